// Stand-in for the Bukkit/Paper API (no Paper server can be had here): only what this plug-in and the stand-in server call.
package org.bukkit.plugin.messaging;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Messenger {
    private final Map<String, PluginMessageListener> incoming = new HashMap<>();
    private final Map<Plugin, Set<String>> outgoing = new HashMap<>();

    public void registerIncomingPluginChannel(Plugin plugin, String channel, PluginMessageListener listener) {
        incoming.put(channel, listener);
    }

    public void unregisterIncomingPluginChannel(Plugin plugin, String channel) {
        incoming.remove(channel);
    }

    public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
        outgoing.computeIfAbsent(plugin, key -> new HashSet<>()).add(channel);
    }

    public void unregisterOutgoingPluginChannel(Plugin plugin) {
        outgoing.remove(plugin);
    }

    public boolean isIncomingChannelRegistered(Plugin plugin, String channel) {
        return incoming.containsKey(channel);
    }

    public boolean isOutgoingChannelRegistered(Plugin plugin, String channel) {
        return outgoing.getOrDefault(plugin, Set.of()).contains(channel);
    }

    /**
     * A message from a client reaches the listener of its channel; on a channel nobody listens to it is dropped.
     * What the listener throws is logged, as a server does, and goes no further.
     */
    public void dispatchIncomingMessage(Player source, String channel, byte[] message) {
        PluginMessageListener listener = incoming.get(channel);
        try {
            if (listener != null) {
                listener.onPluginMessageReceived(channel, source, message);
            }
        } catch (RuntimeException e) {
            System.out.println("[server] could not pass incoming plugin message on " + channel + ": " + e);
        }
    }
}
