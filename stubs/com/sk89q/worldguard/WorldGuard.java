// WorldGuard stand-in.
package com.sk89q.worldguard;

import com.sk89q.worldguard.protection.regions.RegionContainer;

public class WorldGuard extends RegionContainer {
    private static final WorldGuard instance = new WorldGuard();
    public static WorldGuard getInstance() { return instance; }
    /**
     * Platform and region container are this one object here; in WorldGuard they are separate
     * objects.
     */
    public WorldGuard getPlatform() { return this; }
    public WorldGuard getRegionContainer() { return this; }
}
