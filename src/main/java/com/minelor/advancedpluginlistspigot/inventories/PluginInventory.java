/*
 * Shows a paged chest menu of every plugin on the server, with one painting per plugin giving its
 * version, authors and whether it is enabled. init fills the top two rows through SmartInvs
 * pagination. It fills the bottom row with filler panes and previous/next buttons, which reopen
 * the same inventory at the neighbouring page. The plugin items are display only, so clicking them
 * does nothing.
 */
package com.minelor.advancedpluginlistspigot.inventories;

import com.minelor.advancedpluginlistspigot.AdvancedPluginlistSpigot;
import fr.minuskube.inv.ClickableItem;
import fr.minuskube.inv.SmartInventory;
import fr.minuskube.inv.content.InventoryContents;
import fr.minuskube.inv.content.InventoryProvider;
import fr.minuskube.inv.content.Pagination;
import fr.minuskube.inv.content.SlotIterator;
import com.minelor.advancedpluginlistspigot.utils.ItemBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class PluginInventory implements InventoryProvider {

    /**
     * Built when the class is first loaded, reading the inventory manager from the main plugin.
     * The class must therefore not be touched before onEnable's init has run. Size is 3 rows of 9
     * slots.
     */
    public static final SmartInventory PLUGIN_INVENTORY = SmartInventory.builder()
            .id("pluginInventory")
            .provider(new PluginInventory())
            .size(3, 9)
            .title(ChatColor.DARK_GREEN + "All loaded plugins")
            .manager(AdvancedPluginlistSpigot.getInstance().getInventoryManager())
            .build();

    @Override
    public void init(Player player, InventoryContents contents) {
        Pagination pagination = contents.pagination();

        pagination.setItems(this.loadItems());
        // 18 is two full rows of 9, which leaves row 2 for navigation. For example, 40 plugins
        // give pages of 18, 18 and 4.
        pagination.setItemsPerPage(18);

        // Starts at row 0, column 0, and fills left to right, wrapping into row 1.
        pagination.addToIterator(contents.newIterator(SlotIterator.Type.HORIZONTAL, 0, 0));

        // Filled first so that the two buttons set next overwrite columns 0 and 8 of the same row.
        contents.fillRow(2, ClickableItem.empty(new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 15).setDisplayName(" ").build()));
        contents.set(2, 0, ClickableItem.of(new ItemBuilder(Material.STONE_BUTTON).setDisplayName("§4Previous page").build(), e -> {
            // Reopening runs init again, so the plugin list is rebuilt from the server's current
            // state.
            PLUGIN_INVENTORY.open(player, pagination.previous().getPage());
        }));
        contents.set(2, 8, ClickableItem.of(new ItemBuilder(Material.STONE_BUTTON).setDisplayName("§2Next page").build(), e -> {
            PLUGIN_INVENTORY.open(player, pagination.next().getPage());
        }));
    }

    /**
     * Left empty, so the enabled state shown is the one read when the menu was opened.
     */
    @Override
    public void update(Player player, InventoryContents contents) {

    }

    private ClickableItem[] loadItems() {
        List<ClickableItem> clickableItems = new ArrayList<>();

        // Items follow the order of the plugin manager's array.
        for(Plugin plugin: Bukkit.getPluginManager().getPlugins()) {
            clickableItems.add(this.getItem(plugin));
        }

        return clickableItems.toArray(new ClickableItem[0]);
    }

    private ClickableItem getItem(Plugin plugin) {
        PluginDescriptionFile description = plugin.getDescription();

        StringJoiner joiner = new StringJoiner(" ");
        // Authors are joined with single spaces, so a plugin with none shows an empty author line
        // and ["A", "B"] shows "A B".
        description.getAuthors().forEach(joiner::add);

        return ClickableItem.empty(new ItemBuilder(Material.PAINTING).setDisplayName(ChatColor.GREEN + plugin.getName()).setLores(
                Arrays.asList(
                        "§8» §aVersion: §7" + description.getVersion(),
                        "§8» §aAuthor: §7" + joiner,
                        "§8» §aEnabled: " + (plugin.isEnabled() ? "§2Yes" : "§4No")
                )
        ).build());

    }

}
