/*
 * Bootstraps the plugin. On enable it stores the singleton and prints a banner to the console. It
 * then creates the JSON file manager, the SmartInvs inventory manager, the player listener and the
 * command executor. Other classes reach this shared state through getInstance, getMessage and the
 * getters, so none of them work until onEnable has run. GSON is the shared JSON configuration
 * passed to the file managers.
 */
package com.minelor.advancedpluginlistspigot;

import com.minelor.advancedpluginlistspigot.commands.PluginsCommand;
import com.minelor.advancedpluginlistspigot.files.JsonFileManager;
import com.minelor.advancedpluginlistspigot.listener.PlayerListener;
import fr.minuskube.inv.InventoryManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class AdvancedPluginlistSpigot extends JavaPlugin {
    /**
     * Complex map key serialization writes maps whose keys are not strings as arrays of key/value
     * pairs; pretty printing indents the written JSON.
     */
    public static final Gson GSON = new GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create();

    private static AdvancedPluginlistSpigot instance;

    private JsonFileManager jsonFileManager;
    private InventoryManager inventoryManager;

    @Override
    public void onEnable() {
        // Must be assigned before init, because code reached from init or later, such as
        // PluginInventory's static field, calls getInstance.
        instance = this;

        this.sendConsoleMessage();
        this.init();
    }

    @Override
    public void onDisable() {
    }

    public String getMessage(String key) {
        // Delegates to the messages manager, which substitutes the prefix; this only works after
        // init has created the file manager.
        return this.getJsonFileManager().getMessagesFileManager().getMessageReplaced(key);
    }

    /*
    Send the starting message to the console
     */
    private void sendConsoleMessage() {
        Bukkit.getConsoleSender().sendMessage(
                new String[]{
                        "§8╔│ §7・ §2AdvancedPlugins §aenabled",
                        "§8╠│ §7・ §2Developers: §eDevOne §8& §eDevTwo",
                        "§8╠│ §7・ §2Twitter: §b@devone §8& §b@devtwo",
                        "§8╚│ §7・ §2Support: §ehttps://support.example"
                }
        );
    }

    /*
    Init the plugin
     */
    private void init() {
        this.jsonFileManager = new JsonFileManager(this.getDataFolder().getPath());

        this.inventoryManager = new InventoryManager(this);
        // The manager is initialised here so that any SmartInventory built with it can be opened
        // afterwards.
        this.inventoryManager.init();

        this.getServer().getPluginManager().registerEvents(new PlayerListener(), this);

        // The command must be declared under this name in plugin.yml, since that is where Bukkit
        // looks it up.
        this.getCommand("advancedplugins").setExecutor(new PluginsCommand());
    }

    /*
    Get the json file manager
     */
    public JsonFileManager getJsonFileManager() {
        return jsonFileManager;
    }

    public InventoryManager getInventoryManager() {
        return this.inventoryManager;
    }

    /*
    Get an instance
     */
    public static AdvancedPluginlistSpigot getInstance() {
        // Null until onEnable has run.
        return instance;
    }

}
