// Bukkit API stand-in.
package org.bukkit.event.inventory;

public enum InventoryAction {
    NOTHING, PICKUP_ALL, COLLECT_TO_CURSOR, MOVE_TO_OTHER_INVENTORY
}
