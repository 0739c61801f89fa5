/*
 * Gives every test a new StandInServer with the plug-in loaded and two players joined. Helpers run
 * commands as alex and read the packet list each client keeps. Because assertSent consumes the
 * packets it checks, tests can assert one send after another.
 */
package com.io.yutian.pixelliveengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeEach;

import standin.StandInServer;

/**
 * Loads the plug-in on the stand-in server from plugin.yml, with Alex and Bea online.
 */
abstract class StandInTest {
    protected StandInServer server;
    protected JavaPlugin plugin;
    protected Player alex;
    protected Player bea;

    /**
     * A new server for each test keeps packets, chat and tasks from leaking between tests.
     */
    @BeforeEach
    void start() throws Exception {
        server = new StandInServer();
        plugin = server.loadPlugin();
        alex = server.join("Alex");
        bea = server.join("Bea");
    }

    protected void command(String subCommand) {
        server.dispatchCommand(alex, "/pixelliveengine " + subCommand);
    }

    protected static List<JSONObject> packets(Player player) {
        return player.getClient().getPackets();
    }

    protected static List<String> ids(Player player) {
        return packets(player).stream().map(packet -> packet.getString("PacketId")).toList();
    }

    /**
     * Each given client got this one packet (its fields, with a Time) since the last check; then forgets it.
     */
    protected static void assertSent(String expected, Player... players) {
        for (Player player : players) {
            // Exactly one pending packet is required, so an extra or a missing send fails here.
            assertEquals(1, packets(player).size(), player.getName() + " got " + packets(player));
            JSONObject packet = packets(player).remove(0);
            // Time differs from send to send, so it is only checked to be a Long and is removed
            // before comparing.
            assertTrue(packet.remove("Time") instanceof Long, packet.toString());
            assertTrue(new JSONObject(expected).similar(packet), player.getName() + " got " + packet);
        }
    }

    protected void assertNothingSent() {
        assertEquals(List.of(), packets(alex));
        assertEquals(List.of(), packets(bea));
    }
}
