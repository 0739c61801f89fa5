/*
 * Builds the disable_key_mapping_remove packet, which carries one key string in the Key field.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import org.json.JSONObject;

public class ClientDisableKeyMappingRemovePacket implements ModPacket {
    private String key;

    public ClientDisableKeyMappingRemovePacket(String key) {
        this.key = key;
    }

    @Override
    public String id() {
        return "disable_key_mapping_remove";
    }

    @Override
    public void write(JSONObject jsonObject) {
        // If key is null, org.json drops the Key entry instead of writing a null.
        jsonObject.put("Key", key);
    }
}
