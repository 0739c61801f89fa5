/*
 * Builds the hud_clear packet, which has no fields, so the message holds only PacketId and Time.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import org.json.JSONObject;

public class ClientHudClearPacket implements ModPacket {
    @Override
    public String id() {
        return "hud_clear";
    }

    @Override
    public void write(JSONObject jsonObject) {
    }
}
