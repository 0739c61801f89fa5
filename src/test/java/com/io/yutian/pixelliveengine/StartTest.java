/*
 * Checks that enabling the plug-in sets the instance and the engine manager and registers
 * ModNetwork.CHANNEL in both directions. It then checks that stopping the server unregisters the
 * channel.
 */
package com.io.yutian.pixelliveengine;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.io.yutian.pixelliveengine.api.PixelLiveEngineAPI;
import com.io.yutian.pixelliveengine.network.ModNetwork;

import org.bukkit.plugin.messaging.Messenger;
import org.junit.jupiter.api.Test;

class StartTest extends StandInTest {
    @Test
    void enableRegistersChannelBothWaysAndDisableUnregistersIt() {
        Messenger messenger = server.getMessenger();
        assertSame(plugin, PixelLiveEngine.inst());
        assertNotNull(PixelLiveEngine.getEngineManage());
        assertTrue(messenger.isIncomingChannelRegistered(plugin, ModNetwork.CHANNEL));
        assertTrue(messenger.isOutgoingChannelRegistered(plugin, ModNetwork.CHANNEL));

        command("set");
        // A command works in between, which shows that the registered channel carries packets.
        assertSent("{PacketId:player_model_set,EntityUUID:'" + alex.getUniqueId() + "',ModelId:player}", alex, bea);

        // Once the server stops, the outgoing channel is gone, so Player.sendPluginMessage refuses
        // it and clearHudText throws IllegalArgumentException.
        server.stop();
        assertFalse(messenger.isIncomingChannelRegistered(plugin, ModNetwork.CHANNEL));
        assertFalse(messenger.isOutgoingChannelRegistered(plugin, ModNetwork.CHANNEL));
        assertThrows(IllegalArgumentException.class, PixelLiveEngineAPI::clearHudText);
    }
}
