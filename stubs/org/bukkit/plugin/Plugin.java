// Bukkit stand-in.
package org.bukkit.plugin;

public interface Plugin {
    String getName();
    void onEnable();
    /**
     * A no-op default here, where Bukkit's Plugin leaves onDisable abstract.
     */
    default void onDisable() {}
}
