/*
 * Static path helpers: create a folder together with its parents, and name a .json file inside a
 * folder.
 */
package com.minelor.advancedpluginlistspigot.files;

import java.nio.file.Path;

public class FileUtils {

    public static void createPath(Path path) {
        path.toFile().mkdirs();
    }

    public static Path getPathByName(Path path, String name) {
        return path.resolve(name + ".json");
    }

}
