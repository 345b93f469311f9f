/*
 * Replaces the /pl and /plugins commands with the plugin inventory: the first word of each typed
 * command is compared without case, and on a match the command is cancelled and the shared
 * inventory opens for that player.
 */
package com.minelor.advancedpluginlistspigot.listener;

import com.minelor.advancedpluginlistspigot.inventories.PluginInventory;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerListener implements Listener {

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        String command = event.getMessage().split(" ")[0];

        if(command.equalsIgnoreCase("/pl") || command.equalsIgnoreCase("/plugins")) {
            event.setCancelled(true);
            PluginInventory.PLUGIN_INVENTORY.open(event.getPlayer());
        }
    }

}
