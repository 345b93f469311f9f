// Bukkit API stand-in.
package org.bukkit.inventory;

public class InventoryView {

    private final Inventory topInventory;

    public InventoryView(Inventory topInventory) {
        this.topInventory = topInventory;
    }

    public Inventory getTopInventory() {
        return this.topInventory;
    }

}
