// Stand-in for the Bukkit/Paper API (no Paper server can be had here): only what this plug-in and the stand-in server call.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private long wait;
    private long period;

    /**
     * The first run is on the next tick after delay ticks, then one run every period ticks.
     */
    public void runTaskTimer(Plugin plugin, long delay, long period) {
        this.wait = delay;
        this.period = period;
        Bukkit.getServer().getTasks().add(this);
    }

    public void cancel() {
        Bukkit.getServer().getTasks().remove(this);
    }

    /**
     * Called by the stand-in server once a tick.
     */
    public void tick() {
        if (wait-- > 0) {
            return;
        }
        wait = period - 1;
        run();
    }
}
