/*
 * Supplies the default message templates to the JsonManager base class, which is given the file
 * path, the shared Gson and the MessagesFile type. It also resolves a message by key with the
 * prefix filled in.
 */
package com.minelor.advancedpluginlistspigot.files.messages;

import com.minelor.advancedpluginlistspigot.files.JsonManager;
import com.google.gson.Gson;

import java.nio.file.Path;
import java.util.HashMap;

public class MessagesFileManager extends JsonManager<MessagesFile> {

    public MessagesFileManager(Path configFile, Gson gson) {
        super(configFile, gson, MessagesFile.class);
    }

    @Override
    protected MessagesFile getDefaults() {
        // The keys here are the ones PluginsCommand asks for; § starts a Minecraft colour or
        // format code.
        HashMap<String, String> messages = new HashMap<>();

        messages.put("prefix", "§2[§aAdvancedPluginlist§2]");
        messages.put("noPermission", "§cYou do not have enough permissions to execute that command!");
        messages.put("pluginNotExist", "%PREFIX% §cThis plugin does not exist!");
        messages.put("pluginDescriptionTitle", "§2§lPlugin description:");
        messages.put("pluginDescriptionContent", "§8- §7%STRING%");
        messages.put("pluginAlreadyEnabled", "%PREFIX% §cThis plugin is already enabled!");
        messages.put("pluginAlreadyDisabled", "%PREFIX% §cThis plugin is already disabled!");
        messages.put("pluginEnabledSuccess", "%PREFIX% §7Plugin §2%STRING% §7is now §aenabled§7.");
        messages.put("pluginDisabledSuccess", "%PREFIX% §7Plugin §2%STRING% §7is now §adisabled§7.");


        return new MessagesFile(messages);
    }

    public String getMessageReplaced(String key) {
        // Only %PREFIX% is replaced here; %STRING% is left for the caller. Example with the
        // defaults: "pluginNotExist" becomes "§2[§aAdvancedPluginlist§2] §cThis plugin does not
        // exist!".
        return this.get().getMessages().get(key).replace("%PREFIX%", this.get().getMessages().get("prefix"));
    }
}
