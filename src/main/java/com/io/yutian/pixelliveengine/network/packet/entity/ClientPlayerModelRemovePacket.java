/*
 * Builds the packet that asks a client to drop the model on an entity; write stores only the UUID,
 * as a string under EntityUUID.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.UUID;

import org.json.JSONObject;

public class ClientPlayerModelRemovePacket implements ModPacket{

    private UUID uuid;

    public ClientPlayerModelRemovePacket(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public String id() {
        return "player_model_remove";
    }

    @Override
    public void write(JSONObject jsonObject) {
        jsonObject.put("EntityUUID", uuid.toString());
    }
}
