// WorldGuard stand-in.
package com.sk89q.worldedit.bukkit;

import org.bukkit.Location;

public class BukkitAdapter {
    /**
     * Hands back the same Bukkit location, where WorldEdit converts it to its own Location type.
     */
    public static Location adapt(Location location) { return location; }
}
