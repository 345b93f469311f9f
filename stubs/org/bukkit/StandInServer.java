// Stand-in for a Spigot server: loads and enables the plugins, then plays the lines that one player types.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

// The server plays the lines that its one player types, so it is that player too.
public class StandInServer implements Server, PluginManager, Player {

    public static final List<Runnable> TASKS = new ArrayList<>();

    public final Set<String> permissions;
    final ConsoleCommandSender console;
    private final PrintStream out;
    private InventoryView view;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    // Arguments: the plugins folder, then the permissions of the player
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"), new File(args[0]), Arrays.copyOfRange(args, 1, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for(String line = in.readLine(); line != null; line = in.readLine()) {
            server.type(line);
        }
    }

    public StandInServer(PrintStream out, File folder, String... permissions) throws Exception {
        this.out = out;
        this.console = out::println;
        this.permissions = new HashSet<>(Arrays.asList(permissions));
        Bukkit.server = this;

        folder.mkdirs();
        this.load(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"), folder, true);
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".yml"));
        Arrays.sort(files);
        for(File file : files) {
            try(InputStream stream = new FileInputStream(file)) {
                this.load(stream, folder, false);
            }
        }
        for(Plugin plugin : this.getPlugins()) {
            this.enablePlugin(plugin);
        }
    }

    // Only the plugin on the class path has its code here
    private void load(InputStream stream, File folder, boolean withCode) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(stream);
        JavaPlugin plugin = withCode ? Class.forName(description.getMain()).asSubclass(JavaPlugin.class).newInstance() : new JavaPlugin() {
        };
        plugin.init(this, description, new File(folder, description.getName()));
        this.plugins.put(description.getName(), plugin);

        description.getCommands().forEach((name, values) -> {
            PluginCommand command = new PluginCommand((String) values.getOrDefault("usage", "/<command>"));
            this.commands.put(name.toLowerCase(), command);
            for(Object alias : (List<?>) values.getOrDefault("aliases", Collections.emptyList())) {
                this.commands.put(alias.toString().toLowerCase(), command);
            }
        });
    }

    public void type(String line) {
        try {
            if(line.startsWith("console /")) {
                this.dispatch(this.console, line.substring(9));
            } else if(line.startsWith("tab /")) {
                String[] words = line.substring(5).split(" ", -1);
                PluginCommand command = this.commands.get(words[0].toLowerCase());
                this.out.println(command == null ? "[]" : command.tabComplete(this, words[0], Arrays.copyOfRange(words, 1, words.length)));
            } else if(line.startsWith("click ")) {
                this.callEvent(new InventoryClickEvent(this, this.view == null ? null : this.view.getTopInventory(), Integer.parseInt(line.substring(6))));
            } else if(line.startsWith("/")) {
                PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, line);
                this.callEvent(event);
                if(!event.isCancelled()) {
                    this.dispatch(this, line.substring(1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace(this.out);
        }
        // Timer tasks each run once after every typed line here, not on each tick.
        TASKS.forEach(Runnable::run);
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = this.commands.get(words[0].toLowerCase());
        if(command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private void callEvent(Event event) throws Exception {
        for(Listener listener : this.listeners) {
            for(Method method : listener.getClass().getDeclaredMethods()) {
                // Handlers run in registration order here, with no event priorities.
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.setAccessible(true);
                    method.invoke(listener, event);
                }
            }
        }
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public PluginCommand getPluginCommand(String name) {
        return this.commands.get(name);
    }

    public Plugin getPlugin(String name) {
        return this.plugins.get(name);
    }

    public Plugin[] getPlugins() {
        return this.plugins.values().toArray(new Plugin[0]);
    }

    public void enablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(true);
    }

    /**
     * Only flips the flag: the plugin's listeners stay registered and no PluginDisableEvent fires,
     * unlike Bukkit.
     */
    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(false);
    }

    /**
     * The plugin is ignored here; Bukkit refuses a listener from a plugin that is not enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        this.listeners.add(listener);
    }

    public void sendMessage(String message) {
        this.out.println("[to Player] " + message);
    }

    /**
     * Only the listed permissions count; there are no operators or permission defaults here.
     */
    public boolean hasPermission(String permission) {
        return this.permissions.contains(permission);
    }

    /**
     * No InventoryOpenEvent fires here; the contents are printed instead.
     */
    public InventoryView openInventory(Inventory inventory) {
        this.out.println("[Player opens] " + inventory.getTitle());
        for(int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if(item != null) {
                List<String> lore = item.getItemMeta().getLore();
                this.out.println("  " + slot + ": " + item.getType() + ":" + item.getDurability() + " " + item.getItemMeta().getDisplayName() + (lore == null ? "" : " " + lore));
            }
        }
        return this.view = new InventoryView(inventory);
    }

    public InventoryView getOpenInventory() {
        return this.view;
    }

    /**
     * No InventoryCloseEvent fires here, unlike Bukkit.
     */
    public void closeInventory() {
        this.view = null;
    }

    /**
     * Does nothing here; Bukkit resends the inventory to the client.
     */
    public void updateInventory() {
    }

}
