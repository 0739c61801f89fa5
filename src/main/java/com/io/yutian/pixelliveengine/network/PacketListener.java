/*
 * Sends decoded client packets to handlers kept in a static map keyed by packet id, which
 * register() fills. ModNetwork.listener calls parsePacket for each accepted message. The one
 * handler registered turns keyinput packets into a KeyInputEvent fired through the Bukkit plugin
 * manager.
 */
package com.io.yutian.pixelliveengine.network;

import com.io.yutian.pixelliveengine.api.event.KeyInputEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.json.JSONObject;

public class PacketListener {
    private static Map<String, BiConsumer<Player, JSONObject>> packetFunctions = new HashMap<>();

    public static void register() {
        // Clearing first means that calling register() again resets the table instead of adding
        // entries on top of it.
        packetFunctions.clear();

        register("keyinput", PacketListener::onKeyInput);
    }

    private static void register(String type, BiConsumer<Player, JSONObject> function) {
        packetFunctions.put(type, function);
    }

    public static void parsePacket(Player player, String packetId, JSONObject jsonObject) {
        BiConsumer<Player, JSONObject> function = packetFunctions.get(packetId);
        // Packet ids with no handler are ignored and nothing is logged.
        if(function != null) {
            function.accept(player, jsonObject);
        }
    }

    private static void onKeyInput(Player player, JSONObject jsonObject) {
        // org.json's getInt throws JSONException when Key, Action, Modifiers or ScanCode is
        // missing or not numeric, and in that case no event is fired.
        int key = jsonObject.getInt("Key");
        int action = jsonObject.getInt("Action");
        int modifiers = jsonObject.getInt("Modifiers");
        int scanCode = jsonObject.getInt("ScanCode");

        KeyInputEvent event = new KeyInputEvent(player, key, action, modifiers, scanCode);
        Bukkit.getPluginManager().callEvent(event);
    }
}
