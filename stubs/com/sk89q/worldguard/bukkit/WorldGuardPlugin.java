// WorldGuard stand-in.
package com.sk89q.worldguard.bukkit;

import org.bukkit.plugin.Plugin;

public class WorldGuardPlugin implements Plugin {
    public String getName() { return "WorldGuard"; }
    /**
     * Enabling does nothing here, where the real plugin starts WorldGuard.
     */
    public void onEnable() {}
}
