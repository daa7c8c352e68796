// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    public Object get(String path) {
        Object value = this;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public void set(String path, Object value) {
        Map<String, Object> section = this;
        var keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.compute(keys[i], (key, old) -> old instanceof Map ? old : new LinkedHashMap<>());
        }
        section.put(keys[keys.length - 1], value);
        section.values().remove(null);
    }

    public void addDefault(String path, Object value) { defaults.put(path, value); }

    public FileConfiguration options() { return this; }

    /**
     * Copies missing defaults into the map at once, whereas in Bukkit this call only sets an
     * option.
     */
    public void copyDefaults(boolean copy) { defaults.forEach((path, value) -> set(path, copy && get(path) == null ? value : get(path))); }
}
