// Stand-in for the Bukkit/Paper API (no Paper server can be had here): only what this plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

import standin.Client;

public class Player extends Entity implements CommandSender {
    private final String name;
    /** The stand-in of this player's client mod. */
    private final Client client = new Client(this);

    public Player(String name, Location location) {
        super(location);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public Client getClient() {
        return client;
    }

    @Override
    public void sendMessage(String message) {
        client.chat(message);
    }

    /**
     * As on a real server, a channel the plug-in has not registered for outgoing is refused.
     */
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Plugin " + source.getName() + " has not registered outgoing channel " + channel);
        }
        client.receive(message);
    }
}
