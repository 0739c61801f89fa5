/*
 * Builds the player_change_camera_type packet, which carries one int as CameraType.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import org.json.JSONObject;

public class ClientPlayerChangeCameraTypePacket implements ModPacket {
    private int cameraType;

    public ClientPlayerChangeCameraTypePacket(int cameraType) {
        this.cameraType = cameraType;
    }

    @Override
    public String id() {
        return "player_change_camera_type";
    }

    @Override
    public void write(JSONObject jsonObject) {
        // No range is checked, so any int value is sent as it is.
        jsonObject.put("CameraType", cameraType);
    }
}
