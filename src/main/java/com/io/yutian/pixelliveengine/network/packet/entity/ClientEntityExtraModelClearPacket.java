/*
 * Builds the entity_extra_model_clear packet, which carries only the entity UUID and no Id, so it
 * applies to that entity as a whole.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.UUID;

import org.json.JSONObject;

public class ClientEntityExtraModelClearPacket implements ModPacket {
    private UUID uuid;

    public ClientEntityExtraModelClearPacket(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public String id() {
        return "entity_extra_model_clear";
    }

    @Override
    public void write(JSONObject jsonObject) {
        // A null uuid throws NullPointerException here, while the packet is being built.
        jsonObject.put("EntityUUID", uuid.toString());
    }
}
