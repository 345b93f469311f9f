// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {

    private final Map<String, Object> values;

    public PluginDescriptionFile(InputStream stream) {
        // No required keys are checked here; Bukkit throws InvalidDescriptionException when name,
        // version or main is missing.
        this.values = new Yaml().load(stream);
    }

    private String get(String key) {
        Object value = this.values.get(key);
        return value == null ? null : value.toString();
    }

    public String getName() {
        return this.get("name");
    }

    public String getVersion() {
        return this.get("version");
    }

    public String getDescription() {
        return this.get("description");
    }

    public String getMain() {
        return this.get("main");
    }

    @SuppressWarnings("unchecked")
    public List<String> getAuthors() {
        List<String> authors = new ArrayList<>((List<String>) this.values.getOrDefault("authors", Collections.emptyList()));
        if(this.values.containsKey("author")) {
            authors.add(0, this.get("author"));
        }
        return authors;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) this.values.getOrDefault("commands", Collections.emptyMap());
    }

}
