/*
 * Builds the entity_extra_model_animation_stop packet, which names the target by entity UUID plus
 * an Id string and has no other data.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.UUID;

import org.json.JSONObject;

public class ClientEntityExtraModelAnimationStopPacket implements ModPacket {
    private UUID entityUUID;
    private String id;

    public ClientEntityExtraModelAnimationStopPacket(UUID entityUUID, String id) {
        this.entityUUID = entityUUID;
        this.id = id;
    }

    @Override
    public String id() {
        return "entity_extra_model_animation_stop";
    }

    @Override
    public void write(JSONObject jsonObject) {
        // entityUUID must not be null because toString() is called on it, while a null id only
        // drops the Id key.
        jsonObject.put("EntityUUID", entityUUID.toString());
        jsonObject.put("Id", id);
    }
}
