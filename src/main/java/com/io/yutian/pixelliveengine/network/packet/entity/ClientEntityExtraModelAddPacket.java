/*
 * Builds the entity_extra_model_add packet, which names an entity by UUID and gives a model id and
 * a separate Id string.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.UUID;

import org.json.JSONObject;

public class ClientEntityExtraModelAddPacket implements ModPacket {
    private UUID uuid;
    private String modelId;
    private String id;

    public ClientEntityExtraModelAddPacket(UUID uuid, String modelId, String id) {
        this.uuid = uuid;
        this.modelId = modelId;
        this.id = id;
    }

    @Override
    public String id() {
        return "entity_extra_model_add";
    }

    @Override
    public void write(JSONObject jsonObject) {
        // uuid must not be null because toString() is called on it, while a null modelId or id
        // only drops that key from the JSON.
        jsonObject.put("EntityUUID", uuid.toString());
        jsonObject.put("ModelId", modelId);
        jsonObject.put("Id", id);
    }
}
