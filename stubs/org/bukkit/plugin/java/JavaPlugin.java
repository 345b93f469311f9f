// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private boolean enabled;

    public void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public void setEnabled(boolean enabled) {
        if(this.enabled != enabled) {
            this.enabled = enabled;
            if(enabled) {
                this.onEnable();
            } else {
                this.onDisable();
            }
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getName() {
        return this.description.getName();
    }

    public PluginDescriptionFile getDescription() {
        return this.description;
    }

    public File getDataFolder() {
        return this.dataFolder;
    }

    public Server getServer() {
        return this.server;
    }

    public PluginCommand getCommand(String name) {
        // Looked up as given here; Bukkit lower-cases the name and returns null for a command that
        // another plugin owns.
        return this.server.getPluginCommand(name);
    }

}
