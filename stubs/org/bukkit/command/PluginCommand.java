// Bukkit API stand-in.
package org.bukkit.command;

import java.util.*;

public final class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        // No permission check or enabled-plugin check runs here, unlike Bukkit's
        // PluginCommand.execute.
        if(!this.executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(this.usage.replace("<command>", label));
        }
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return this.executor instanceof TabCompleter ? ((TabCompleter) this.executor).onTabComplete(sender, this, alias, args) : Collections.emptyList();
    }

}
