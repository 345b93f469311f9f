/*
 * Drives the plugin through a scripted player and checks what it prints. start() boots the server
 * twice in a temporary folder. The first run records the enable banner and the default
 * messages.json. The second runs with that file edited, 18 more plugin descriptions and the manage
 * permission. Every test types into that one shared second server.
 */
package com.minelor.advancedpluginlistspigot;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class AdvancedPluginlistTest {

    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    private static PrintStream out;
    private static String banner;
    private static String messages;
    private static StandInServer server;

    @BeforeAll
    static void start(@TempDir Path folder) throws Exception {
        out = new PrintStream(OUTPUT, true, "UTF-8");
        new StandInServer(out, folder.toFile());
        // Only the first start has printed so far, so this text is the enable banner alone.
        banner = OUTPUT.toString("UTF-8");
        // The first start wrote the default file into the plugin's data folder, which is named
        // after the plugin.
        Path file = folder.resolve("AdvancedPluginlist/messages.json");
        messages = new String(Files.readAllBytes(file), "UTF-8");

        // Started again, with an edited messages.json and 19 plugins: two pages
        Files.write(file, messages.replace("This plugin does not exist", "Edited").getBytes("UTF-8"));
        // i runs from 1 to 18, giving P1 to P18; only P1 gets a description, which description()
        // reads back.
        for(int i = 1; i < 19; i++) {
            Files.write(folder.resolve(i + ".yml"), ("{name: P" + i + (i == 1 ? ", description: First}" : "}")).getBytes());
        }
        server = new StandInServer(out, folder.toFile(), "advancedpluginlist.manage");
    }

    private static String type(String line) throws Exception {
        // Reset first so the result holds only what this line, and the timer tasks run after it,
        // print.
        OUTPUT.reset();
        server.type(line);
        return OUTPUT.toString("UTF-8");
    }

    private static void replies(String line, String part) throws Exception {
        String reply = type(line);
        assertTrue(reply.contains(part), reply);
    }

    @Test
    void enable() {
        assertTrue(banner.matches("§8╔│ §7・ §2AdvancedPlugins §aenabled\n(.*\n){2}.*Support.*\n"));
        assertTrue(messages.contains("\"pluginNotExist\": \"%PREFIX% §cThis plugin does not exist!\""));
    }

    @Test
    void usage() throws Exception {
        assertEquals("[to Player] §7Usage:\n[to Player] §8» §7/ap <load, unload> <PluginName>\n[to Player] §8» §7/ap description <PluginName>\n", type("/ap"));
    }

    @Test
    void whoMay() throws Exception {
        server.permissions.clear();
        String reply = type("/advancedplugins");
        // Restored before asserting, so a failed check does not leave later tests without the
        // permission.
        server.permissions.add("advancedpluginlist.manage");
        assertTrue(reply.startsWith("[to Player] §cYou do not have enough permissions"));
        assertEquals("/ap <load, unload, description> <PluginName>\n", type("console /ap"));
    }

    @Test
    void description() throws Exception {
        assertEquals("[to Player] §2§lPlugin description:\n[to Player] §8- §7First\n", type("/ap description P1"));
        assertTrue(type("/ap description P2").endsWith(":\n[to Player] §c-/-\n"));
        // p1 finds no plugin, and the reply carries the edited text, which shows that the second
        // start read the changed messages.json.
        assertEquals("[to Player] §2[§aAdvancedPluginlist§2] §cEdited!\n", type("/ap description p1"));
    }

    @Test
    void load() throws Exception {
        // Unloads first so the test starts from a disabled P4, whatever ran before.
        type("/ap unload P4");
        replies("/ap load P4", "§2P4 §7is now §aenabled");
        assertTrue(Bukkit.getPluginManager().getPlugin("P4").isEnabled());
        replies("/ap load P4", "already enabled");
    }

    @Test
    void unload() throws Exception {
        replies("/ap unload P3", "§2P3 §7is now §adisabled");
        assertFalse(Bukkit.getPluginManager().getPlugin("P3").isEnabled());
        replies("/ap unload P3", "already disabled");
        replies("/ap unload AdvancedPluginlist", "disable the master");
        assertTrue(Bukkit.getPluginManager().getPlugin("AdvancedPluginlist").isEnabled());
    }

    @Test
    void tabCompletion() throws Exception {
        assertEquals("[load, unload, description]\n", type("tab /ap "));
        // Names sort as text, so P10 comes before P2 and P9 is last.
        assertTrue(type("tab /ap load ").matches("\\[AdvancedPluginlist, P1, P10, .*, P9]\n"));
    }

    @Test
    void pluginList() throws Exception {
        replies("/pl", "[Player opens] §2All loaded plugins\n  0: PAINTING:0 §aAdvancedPluginlist [§8» §aVersion: §71.0, §8» §aAuthor: §7DevOne DevTwo, §8» §aEnabled: §2Yes]\n");
        // Cancelled: no "Unknown command" follows
        assertTrue(type("/PLUGINS").matches("(?s).*  18: STONE_BUTTON:0 §4Previous page\n(  \\d\\d: STAINED_GLASS_PANE:15  \n){7}  26: STONE_BUTTON:0 §2Next page\n"));
    }

    @Test
    void paging() throws Exception {
        type("/pl");
        // In text order P9 is the 19th name, and slots 18 to 26 hold the buttons and panes, so 18
        // plugins fit on page one and P9 opens page two.
        replies("click 26", "\n  0: PAINTING:0 §aP9 ");
        replies("click 18", "\n  0: PAINTING:0 §aAdvancedPluginlist ");
    }

}
