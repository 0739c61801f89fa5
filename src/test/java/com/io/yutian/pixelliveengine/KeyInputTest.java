/*
 * Registers a listener that records each KeyInputEvent and a log handler that records each logger
 * message, then feeds client packets in. A valid key packet fires one event carrying the player
 * and the four numbers. Packets lacking PacketId or UUID log a warning, and other bad input is
 * dropped silently.
 */
package com.io.yutian.pixelliveengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.io.yutian.pixelliveengine.api.event.KeyInputEvent;
import com.io.yutian.pixelliveengine.network.ModNetwork;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KeyInputTest extends StandInTest {
    private final List<KeyInputEvent> events = new ArrayList<>();
    private final List<String> warnings = new ArrayList<>();

    public class KeyListener implements Listener {
        @EventHandler
        public void onKeyInput(KeyInputEvent event) {
            events.add(event);
        }
    }

    @BeforeEach
    void listen() {
        server.getPluginManager().registerEvents(new KeyListener(), plugin);
        // The handler keeps every record whatever its level, so any log line, not only a warning,
        // makes the empty checks fail.
        plugin.getLogger().addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                warnings.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    @Test
    void keyInputFiresEventForThePlayer() {
        // The four numbers come back in the same order, as key, action, modifiers and scan code.
        bea.getClient().sendKey(87, 1, 2, 17);
        assertEquals(1, events.size());
        KeyInputEvent event = events.get(0);
        assertSame(bea, event.getPlayer());
        assertEquals(List.of(87, 1, 2, 17), List.of(event.getKey(), event.getAction(), event.getModifiers(), event.getScanCode()));
        assertEquals(List.of(), warnings);
    }

    @Test
    void badPacketsFireNothing() {
        String uuid = "'" + alex.getUniqueId() + "'";
        alex.getClient().send("{UUID:" + uuid + ",Key:1,Action:1,Modifiers:0,ScanCode:2}");
        alex.getClient().send("{PacketId:keyinput,Key:1,Action:1,Modifiers:0,ScanCode:2}");
        // Each of the two packets, one without PacketId and one without UUID, logs the warning
        // once.
        assertEquals(List.of("接收到非法的数据包", "接收到非法的数据包"), warnings);
        warnings.clear();

        // Bytes that do not parse, an unknown PacketId and a keyinput packet without ScanCode are
        // all dropped, with no warning and no event.
        server.getMessenger().dispatchIncomingMessage(alex, ModNetwork.CHANNEL, "\0garbage".getBytes(StandardCharsets.UTF_8));
        alex.getClient().send("{PacketId:jump,UUID:" + uuid + "}");
        alex.getClient().send("{PacketId:keyinput,UUID:" + uuid + ",Key:1,Action:1,Modifiers:0}");
        assertEquals(List.of(), warnings);
        assertEquals(List.of(), events);
    }
}
