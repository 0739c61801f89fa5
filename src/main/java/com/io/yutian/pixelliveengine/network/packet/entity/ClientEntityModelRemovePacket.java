/*
 * Builds the entity_model_remove packet, which carries one entity UUID and no model id.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.UUID;

import org.json.JSONObject;

public class ClientEntityModelRemovePacket implements ModPacket {
    private UUID uuid;

    public ClientEntityModelRemovePacket(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public String id() {
        return "entity_model_remove";
    }

    @Override
    public void write(JSONObject jsonObject) {
        // A null uuid throws NullPointerException here, while the message is being built.
        jsonObject.put("EntityUUID", uuid.toString());
    }
}
