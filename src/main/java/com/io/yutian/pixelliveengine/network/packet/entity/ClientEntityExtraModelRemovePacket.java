/*
 * Builds the entity_extra_model_remove packet, which names one entity UUID and one Id string.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.UUID;

import org.json.JSONObject;

public class ClientEntityExtraModelRemovePacket implements ModPacket {
    private UUID uuid;
    private String id;

    public ClientEntityExtraModelRemovePacket(UUID uuid, String id) {
        this.uuid = uuid;
        this.id = id;
    }

    @Override
    public String id() {
        return "entity_extra_model_remove";
    }

    @Override
    public void write(JSONObject jsonObject) {
        // uuid must not be null because toString() is called on it, while a null id only drops the
        // Id key.
        jsonObject.put("EntityUUID", uuid.toString());
        jsonObject.put("Id", id);
    }
}
