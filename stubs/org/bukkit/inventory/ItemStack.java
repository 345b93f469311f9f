// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final short durability;
    private ItemMeta itemMeta = new ItemMeta();

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.durability = durability;
    }

    public Material getType() {
        return this.type;
    }

    public short getDurability() {
        return this.durability;
    }

    /**
     * Returns the stored meta itself; Bukkit returns a copy on each call.
     */
    public ItemMeta getItemMeta() {
        return this.itemMeta;
    }

    public void setItemMeta(ItemMeta itemMeta) {
        this.itemMeta = itemMeta;
    }

}
