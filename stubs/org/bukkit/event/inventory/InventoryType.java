// Bukkit API stand-in.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, ENDER_CHEST, FURNACE, WORKBENCH, DISPENSER, DROPPER, ENCHANTING, BREWING, ANVIL, BEACON, HOPPER
}
