// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {

    private final HumanEntity whoClicked;
    private final Inventory clickedInventory;
    private final int slot;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory clickedInventory, int slot) {
        this.whoClicked = whoClicked;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() {
        return this.whoClicked;
    }

    public Inventory getClickedInventory() {
        return this.clickedInventory;
    }

    public int getSlot() {
        return this.slot;
    }

    // The stand-in's only click
    public InventoryAction getAction() {
        // Always PICKUP_ALL in this stub; Bukkit reports the click's actual action.
        return InventoryAction.PICKUP_ALL;
    }

    /**
     * Flag is discarded; Bukkit keeps it.
     */
    public void setCancelled(boolean cancelled) {
        // No item moves here
    }

}
