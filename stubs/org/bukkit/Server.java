// Stand-in for the Bukkit/Paper API (no Paper server can be had here): only what this plug-in and the stand-in server call.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
    private final Messenger messenger = new Messenger();
    private final PluginManager pluginManager = new PluginManager();
    protected final List<Player> players = new ArrayList<>();
    /** Timer tasks that the stand-in server runs once a tick. */
    protected final List<BukkitRunnable> tasks = new ArrayList<>();

    public Messenger getMessenger() {
        return messenger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Collection<Player> getOnlinePlayers() {
        return players;
    }

    public List<BukkitRunnable> getTasks() {
        return tasks;
    }
}
