/*
 * Builds the disable_key_mapping_add packet, which carries one key string in the Key field.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import org.json.JSONObject;

public class ClientDisableKeyMappingAddPacket implements ModPacket {
    private String key;

    public ClientDisableKeyMappingAddPacket(String key) {
        this.key = key;
    }

    @Override
    public String id() {
        return "disable_key_mapping_add";
    }

    @Override
    public void write(JSONObject jsonObject) {
        // A null key makes org.json remove the Key entry, so the message then carries only
        // PacketId and Time.
        jsonObject.put("Key", key);
    }
}
