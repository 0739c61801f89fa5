/*
 * Builds the packet that tells a client to play a named animation on an entity's model. write puts
 * three values into the caller's JSON object: the entity UUID as a string, the animation name and
 * the playback speed.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.UUID;

import org.json.JSONObject;

public class ClientPlayerModelAnimationPlayPacket implements ModPacket{

    private UUID entityUUID;
    private String animationName;
    private double speed;

    public ClientPlayerModelAnimationPlayPacket(UUID entityUUID, String animationName) {
        // The int 1 widens to the double 1.0, so PlaySpeed is written as 1.0 by default.
        this(entityUUID, animationName, 1);
    }

    public ClientPlayerModelAnimationPlayPacket(UUID entityUUID, String animationName, double speed) {
        this.entityUUID = entityUUID;
        this.animationName = animationName;
        this.speed = speed;
    }

    @Override
    public String id() {
        return "player_model_animation_play";
    }

    @Override
    public void write(JSONObject jsonObject) {
        jsonObject.put("EntityUUID", entityUUID.toString());
        jsonObject.put("AnimationName", animationName);
        jsonObject.put("PlaySpeed", speed);
    }
}
