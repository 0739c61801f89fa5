/*
 * Builds the hud_set packet, which sends a list of text lines as the Lines array.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientHudSetPacket implements ModPacket {
    private List<String> lines;

    public ClientHudSetPacket(List<String> lines) {
        this.lines = lines;
    }

    @Override
    public String id() {
        return "hud_set";
    }

    @Override
    public void write(JSONObject jsonObject) {
        JSONArray jsonArray = new JSONArray();
        // Lines keep their list order; a null list throws NullPointerException, and an empty list
        // sends an empty array.
        for (String line : lines) {
            jsonArray.put(line);
        }
        jsonObject.put("Lines", jsonArray);
    }
}
