/*
 * Builds the entity_model_clear packet, which names no entity and has no fields, so the message
 * holds only PacketId and Time.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import org.json.JSONObject;

public class ClientEntityModelClearPacket implements ModPacket {
    public ClientEntityModelClearPacket() {
    }

    @Override
    public String id() {
        return "entity_model_clear";
    }

    @Override
    public void write(JSONObject jsonObject) {
    }
}
