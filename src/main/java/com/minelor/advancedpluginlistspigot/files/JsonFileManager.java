/*
 * Turns the plugin's data folder string into a path, creates it through FileUtils and builds the
 * messages manager on the entry named "messages" inside it, using the shared Gson. Both are kept
 * for later lookups.
 */
package com.minelor.advancedpluginlistspigot.files;

import com.minelor.advancedpluginlistspigot.AdvancedPluginlistSpigot;
import com.minelor.advancedpluginlistspigot.files.messages.MessagesFileManager;

import java.nio.file.Path;
import java.nio.file.Paths;

public class JsonFileManager {

    private final Path path;

    private final MessagesFileManager messagesFileManager;

    public JsonFileManager(String pluginPath) {
        path = Paths.get(pluginPath);

        // Runs before the messages manager is constructed, so the directory step always comes
        // first.
        FileUtils.createPath(this.path);

        this.messagesFileManager = new MessagesFileManager(FileUtils.getPathByName(this.path, "messages"), AdvancedPluginlistSpigot.GSON);
    }

    /*
    Get path
     */
    public Path getPath() {
        return path;
    }

    /*
    Get the messages file manager
     */
    public MessagesFileManager getMessagesFileManager() {
        return messagesFileManager;
    }

}
