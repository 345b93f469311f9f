/*
 * Lets a player with the advancedpluginlist.manage permission show a plugin's description, enable
 * a disabled plugin or disable an enabled one. Plugins are looked up by name through the server's
 * plugin manager. Replies come from the messages file via the main class's getMessage, with
 * %STRING% replaced by the plugin name or description. Tab completion offers the three subcommands
 * first, then the names of all plugins on the server.
 */
package com.minelor.advancedpluginlistspigot.commands;

import com.minelor.advancedpluginlistspigot.AdvancedPluginlistSpigot;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PluginsCommand implements CommandExecutor, TabCompleter {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Console and command block senders are rejected; returning false makes Bukkit reply with
        // the command's usage text.
        if(!(commandSender instanceof Player)) {
            return false;
        }

        Player player = (Player) commandSender;

        if(!player.hasPermission("advancedpluginlist.manage")) {
            player.sendMessage(AdvancedPluginlistSpigot.getInstance().getMessage("noPermission"));
            return false;
        }

        // Only zero or two arguments are handled. Any other count, or two arguments with an
        // unknown first word, falls through to return true with no reply.
        if(args.length == 0) {
            player.sendMessage(
                    new String[] {
                            "§7Usage:",
                            "§8» §7/ap <load, unload> <PluginName>",
                            "§8» §7/ap description <PluginName>"
                    }
            );
        } else if(args.length == 2) {
            if(args[0].equalsIgnoreCase("description")) {
                // get runs a fresh lookup each time it is called; a null result means no loaded
                // plugin has that name.
                if(this.get(args[1]) == null) {
                    player.sendMessage(AdvancedPluginlistSpigot.getInstance().getMessage("pluginNotExist"));
                    return true;
                }

                player.sendMessage(AdvancedPluginlistSpigot.getInstance().getMessage("pluginDescriptionTitle"));

                // A plugin.yml without a description field yields null, which is shown as a
                // placeholder line instead.
                if(this.get(args[1]).getDescription().getDescription() == null) {
                    player.sendMessage("§c-/-");
                    return true;
                }

                // Example: with description "Adds homes" and the default template "§8-
                // §7%STRING%", the player sees "§8- §7Adds homes".
                player.sendMessage(AdvancedPluginlistSpigot.getInstance().getMessage("pluginDescriptionContent").replace("%STRING%", this.get(args[1]).getDescription().getDescription()));
            } else if(args[0].equalsIgnoreCase("load")) {
                if(this.get(args[1]) == null) {
                    player.sendMessage(AdvancedPluginlistSpigot.getInstance().getMessage("pluginNotExist"));
                    return false;
                }

                Plugin plugin = this.get(args[1]);

                if(plugin.isEnabled()) {
                    player.sendMessage(AdvancedPluginlistSpigot.getInstance().getMessage("pluginAlreadyEnabled"));
                    return false;
                }

                // Only plugins the server has already loaded can be found, so this re-enables a
                // plugin that was disabled; it does not load a new jar.
                Bukkit.getPluginManager().enablePlugin(plugin);

                player.sendMessage(AdvancedPluginlistSpigot.getInstance().getMessage("pluginEnabledSuccess").replace("%STRING%", plugin.getName()));
            } else if(args[0].equalsIgnoreCase("unload")) {
                if(this.get(args[1]) == null) {
                    player.sendMessage(AdvancedPluginlistSpigot.getInstance().getMessage("pluginNotExist"));
                    return false;
                }

                Plugin plugin = this.get(args[1]);

                if(!plugin.isEnabled()) {
                    player.sendMessage(AdvancedPluginlistSpigot.getInstance().getMessage("pluginAlreadyDisabled"));
                    return false;
                }

                // Compared with this plugin's own name so it cannot disable itself, which would
                // also take down the command running here.
                if(plugin.getName().equalsIgnoreCase(AdvancedPluginlistSpigot.getInstance().getDescription().getName())) {
                    player.sendMessage("§cYou can not disable the master plugin!");
                    return false;
                }

                Bukkit.getPluginManager().disablePlugin(plugin);

                player.sendMessage(AdvancedPluginlistSpigot.getInstance().getMessage("pluginDisabledSuccess").replace("%STRING%", plugin.getName()));
            }
        }

        return true;
    }

    /**
     * Returns null when no loaded plugin has that name.
     */
    private Plugin get(String name) {
        return Bukkit.getPluginManager().getPlugin(name);
    }

    @Override
    public List<String> onTabComplete(CommandSender commandSender, Command command, String label, String[] args) {

        // Bukkit passes the partly typed word as the last element, so one element means the
        // subcommand is being typed.
        if(args.length == 1) {
            return Arrays.asList(
                    "load",
                    "unload",
                    "description"
            );
        } else if(args.length == 2) {
            // Offered after any first word, including words that are not a subcommand.
            return Arrays.stream(Bukkit.getPluginManager().getPlugins()).map(Plugin::getName).collect(Collectors.toList());
        }

        // An empty list rather than null means no suggestions, instead of Bukkit's default of
        // online player names.
        return Collections.emptyList();
    }

}
