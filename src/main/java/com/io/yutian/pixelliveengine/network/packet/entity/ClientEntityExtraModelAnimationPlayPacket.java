/*
 * Builds the entity_extra_model_animation_play packet for one entity UUID and Id, giving an
 * animation name and a play speed.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.UUID;

import org.json.JSONObject;

public class ClientEntityExtraModelAnimationPlayPacket implements ModPacket {
    private UUID entityUUID;
    private String animationName;
    private double speed;
    private String id;

    /**
     * The second argument is the Id and the third is the animation name, which differs from the
     * order the fields are declared in; this form sends PlaySpeed 1.
     */
    public ClientEntityExtraModelAnimationPlayPacket(UUID entityUUID, String id, String animationName) {
        this(entityUUID, id, animationName, 1);
    }

    public ClientEntityExtraModelAnimationPlayPacket(UUID entityUUID, String id, String animationName, double speed) {
        this.entityUUID = entityUUID;
        this.animationName = animationName;
        this.speed = speed;
        this.id = id;
    }

    @Override
    public String id() {
        return "entity_extra_model_animation_play";
    }

    @Override
    public void write(JSONObject jsonObject) {
        jsonObject.put("EntityUUID", entityUUID.toString());
        jsonObject.put("AnimationName", animationName);
        // The speed is sent as given with no range check, but org.json throws JSONException for
        // NaN or an infinite value.
        jsonObject.put("PlaySpeed", speed);
        jsonObject.put("Id", id);
    }
}
