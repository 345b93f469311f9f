// Bukkit API stand-in.
package org.bukkit.inventory;

public interface Inventory {

    int getSize();

    String getTitle();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    void clear();

}
