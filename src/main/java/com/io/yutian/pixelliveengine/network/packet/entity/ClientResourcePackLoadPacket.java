/*
 * Builds the packet that tells a client to load a resource pack file. write puts the file name and
 * password strings into the JSON object exactly as they were given to the constructor.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import org.json.JSONObject;

public class ClientResourcePackLoadPacket implements ModPacket{

    private String fileName;
    private String password;

    public ClientResourcePackLoadPacket(String fileName, String password) {
        this.fileName = fileName;
        this.password = password;
    }

    @Override
    public String id() {
        return "resource_pack_load";
    }

    @Override
    public void write(JSONObject jsonObject) {
        jsonObject.put("FileName", fileName);
        jsonObject.put("Password", password);
    }
}
