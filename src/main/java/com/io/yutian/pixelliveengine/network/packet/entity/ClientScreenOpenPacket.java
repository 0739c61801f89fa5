/*
 * Builds the packet that opens a screen of the given type on a client. write always adds an empty
 * ScreenData object next to the ScreenType string.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import org.json.JSONObject;

public class ClientScreenOpenPacket implements ModPacket {
    private String screenType;
    public ClientScreenOpenPacket(String screenType) {
        this.screenType = screenType;
    }

    @Override
    public String id() {
        return "screen_open";
    }

    @Override
    public void write(JSONObject jsonObject) {
        jsonObject.put("ScreenType", screenType);
        jsonObject.put("ScreenData", new JSONObject());
    }
}
