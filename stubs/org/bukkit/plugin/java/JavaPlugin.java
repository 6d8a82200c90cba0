// Bukkit stand-in: a plugin with its files in plugins/NAME.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final FileConfiguration description = new YamlConfiguration();
    private final Command command = new Command();
    private FileConfiguration config;
    protected JavaPlugin() { description.load(getClass().getResourceAsStream("/plugin.yml")); }
    public String getName() { return description.getString("name"); }
    public JavaPlugin getDescription() { return this; }
    public String getVersion() { return description.getString("version"); }
    public File getDataFolder() { return new File("plugins", getName()); }
    public Logger getLogger() { return Logger.getLogger(getName()); }
    public Bukkit getServer() { return Bukkit.getServer(); }
    /**
     * Any name in plugin.yml gets one shared Command here; Bukkit makes a PluginCommand per name.
     */
    public Command getCommand(String name) { return description.getString("commands." + name) == null ? null : command; }
    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
    public void saveConfig() {}

    /**
     * Ignores replace and keeps existing files; Bukkit overwrites when replace is true.
     */
    public void saveResource(String name, boolean replace) { copy(name, null); }
    public void reloadConfig() { copy("config.yml", config = new YamlConfiguration()); }

    private void copy(String name, FileConfiguration into) {
        File file = new File(getDataFolder(), name);
        file.getParentFile().mkdirs();
        try {
            if (!file.exists()) Files.copy(getClass().getResourceAsStream("/" + name), file.toPath());
            if (into != null) into.load(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
