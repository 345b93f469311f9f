// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.StandInServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    // Run on every tick
    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        StandInServer.TASKS.add(this);
        return new BukkitTask() {
        };
    }

}
