/*
 * Builds the entity_model_animation_stop packet, which carries only the entity UUID and no Id.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.UUID;

import org.json.JSONObject;

public class ClientEntityModelAnimationStopPacket implements ModPacket {
    private UUID entityUUID;

    public ClientEntityModelAnimationStopPacket(UUID entityUUID) {
        this.entityUUID = entityUUID;
    }

    @Override
    public String id() {
        return "entity_model_animation_stop";
    }

    @Override
    public void write(JSONObject jsonObject) {
        // A null entityUUID throws NullPointerException here, while the message is being built.
        jsonObject.put("EntityUUID", entityUUID.toString());
    }
}
