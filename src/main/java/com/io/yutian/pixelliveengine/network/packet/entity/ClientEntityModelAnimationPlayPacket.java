/*
 * Builds the entity_model_animation_play packet for one entity UUID, giving an animation name and
 * a play speed; unlike the extra-model form, it has no Id.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.UUID;

import org.json.JSONObject;

public class ClientEntityModelAnimationPlayPacket implements ModPacket {
    private UUID entityUUID;
    private String animationName;
    private double speed;

    public ClientEntityModelAnimationPlayPacket(UUID entityUUID, String animationName) {
        // The two-argument form sends PlaySpeed 1.
        this(entityUUID, animationName, 1);
    }

    public ClientEntityModelAnimationPlayPacket(UUID entityUUID, String animationName, double speed) {
        this.entityUUID = entityUUID;
        this.animationName = animationName;
        this.speed = speed;
    }

    @Override
    public String id() {
        return "entity_model_animation_play";
    }

    @Override
    public void write(JSONObject jsonObject) {
        jsonObject.put("EntityUUID", entityUUID.toString());
        jsonObject.put("AnimationName", animationName);
        // The speed is sent unchanged with no range check, but org.json throws JSONException for
        // NaN or an infinite value.
        jsonObject.put("PlaySpeed", speed);
    }
}
