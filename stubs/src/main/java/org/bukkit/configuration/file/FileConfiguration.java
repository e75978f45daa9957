// Stand-in for the Bukkit server's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> root;

    public FileConfiguration(InputStream yaml) { root = new Yaml().load(yaml); }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public void set(String path, Object value) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        section.put(keys[keys.length - 1], value);
    }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public boolean contains(String path) { return get(path) != null; }
    public FileConfiguration options() { return this; }
    /**
     * Empty here, while in Bukkit it makes default values be copied into the config that gets
     * saved.
     */
    public void copyDefaults(boolean copy) { }
    public String saveToString() { return new Yaml().dumpAsMap(root); }
}
