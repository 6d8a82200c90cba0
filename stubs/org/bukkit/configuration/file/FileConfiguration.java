// Bukkit stand-in: YAML by dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Concrete here; Bukkit's FileConfiguration is abstract.
 */
public class FileConfiguration {
    private Object root;
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean value) {}
    public String getString(String path) { return Objects.toString(get(path), null); }
    public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    /**
     * A missing path gives null here, where Bukkit returns an empty list.
     */
    public List<String> getStringList(String path) { return (List<String>) get(path); }
    public void load(File file) throws IOException { try (InputStream in = new FileInputStream(file)) { load(in); } }
    public void load(InputStream in) { try { root = new Yaml().load(in); } catch (YAMLException e) { throw new InvalidConfigurationException(); } }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }
}
