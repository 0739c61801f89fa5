/*
 * Carries JSON packets between the server and the client over the pixelliveengine:message plugin
 * channel. On the way out, sendPacket builds a JSON object holding PacketId, Time and the packet's
 * own fields, and send encrypts that text with AESUtil and puts one frame byte in front of it. On
 * the way in, listener drops the frame byte, decrypts and parses the JSON, and passes it to
 * PacketListener by PacketId. register must run before any send or receive, because it opens both
 * channel directions and fills PacketListener's table.
 */
package com.io.yutian.pixelliveengine.network;

import com.io.yutian.pixelliveengine.PixelLiveEngine;
import com.io.yutian.pixelliveengine.listener.PlayerListener;
import com.io.yutian.pixelliveengine.network.packet.ModPacket;
import com.io.yutian.pixelliveengine.util.AESUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.json.JSONObject;

public class ModNetwork {
    public static final String CHANNEL = "pixelliveengine:message";

    public static void register() {
        Bukkit.getServer().getMessenger().registerIncomingPluginChannel(PixelLiveEngine.inst(), CHANNEL, (channel, player, message) -> {
            listener(player, message);
        });
        Bukkit.getServer().getMessenger().registerOutgoingPluginChannel(PixelLiveEngine.inst(), CHANNEL);

        Bukkit.getServer().getPluginManager().registerEvents(new PlayerListener(), PixelLiveEngine.inst());
        PacketListener.register();
    }

    public static void unregister() {
        Bukkit.getServer().getMessenger().unregisterIncomingPluginChannel(PixelLiveEngine.inst(), CHANNEL);
        Bukkit.getServer().getMessenger().unregisterOutgoingPluginChannel(PixelLiveEngine.inst());
    }

    /**
     * The frame is a single 0 byte followed by the UTF-8 ciphertext, so a 24-character ciphertext
     * gives a 25-byte array. The buffer's capacity equals that length exactly, so array() holds
     * only the written bytes.
     */
    private static void send(Player player, String packet) {
        String encrypt = AESUtil.encrypt(packet, "ENCRYPTION_KEY_PLACEHOLDER");

        byte[] b = encrypt.getBytes(StandardCharsets.UTF_8);
        ByteBuf buf = Unpooled.buffer(b.length + 1);
        buf.writeByte(0);
        buf.writeBytes(b);

        player.sendPluginMessage(PixelLiveEngine.inst(), CHANNEL, buf.array());
    }

    public static void sendPacketToAll(ModPacket modPacket) {
        Bukkit.getOnlinePlayers().forEach(player -> {
            sendPacket(player, modPacket);
        });
    }

    /**
     * Fields go in the order PacketId, Time, then the packet's own fields, and write() may
     * overwrite the first two. The onSend hook runs before the message goes out.
     */
    public static void sendPacket(Player player, ModPacket modPacket) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("PacketId", modPacket.id());
        jsonObject.put("Time", System.currentTimeMillis());
        modPacket.write(jsonObject);
        modPacket.onSend(player, modPacket);
        send(player, jsonObject.toString());
    }

    private static String read(byte[] array) {
        ByteBuf buf = Unpooled.wrappedBuffer(array);
        // Drops the leading frame byte without checking its value, matching the 0 that send
        // writes.
        buf.readUnsignedByte();

        String s = buf.toString(StandardCharsets.UTF_8);
        return AESUtil.decrypt(s, "ENCRYPTION_KEY_PLACEHOLDER");
    }

    private static void listener(Player player, byte[] message) {
        String receive = read(message);
        // A null result from read stops handling before any JSON parsing.
        if(receive == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject(receive);
        // A message needs both PacketId and UUID; without either it is logged as invalid and
        // dropped, and only PacketId is used to pick the handler.
        if (jsonObject.has("PacketId") && jsonObject.has("UUID")) {
            String packetId = jsonObject.getString("PacketId");
            PacketListener.parsePacket(player, packetId, jsonObject);
        } else {
            PixelLiveEngine.inst().getLogger().warning("接收到非法的数据包");
        }
    }
}
