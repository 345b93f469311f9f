// Bukkit API stand-in.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    static StandInServer server;

    public static PluginManager getPluginManager() {
        return server;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.console;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Any size is taken here; Bukkit throws IllegalArgumentException unless the size is a
        // multiple of 9.
        ItemStack[] items = new ItemStack[size];
        return new Inventory() {
            public int getSize() {
                return items.length;
            }

            public String getTitle() {
                return title;
            }

            public ItemStack getItem(int index) {
                return items[index];
            }

            public void setItem(int index, ItemStack item) {
                items[index] = item;
            }

            public void clear() {
                Arrays.fill(items, null);
            }
        };
    }

}
