/*
 * Defines a packet sent to the client: id() supplies PacketId, write() adds the packet's fields,
 * and onSend is an optional hook that runs before sending.
 */
package com.io.yutian.pixelliveengine.network.packet;

import org.bukkit.entity.Player;
import org.json.JSONObject;

public interface ModPacket {
    String id();

    void write(JSONObject jsonObject);

    default void onSend(Player player, ModPacket modPacket) {
    }
}
