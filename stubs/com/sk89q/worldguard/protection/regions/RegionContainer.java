// WorldGuard stand-in.
package com.sk89q.worldguard.protection.regions;

public class RegionContainer {
    private final RegionQuery regions = new RegionQuery();
    /**
     * Gives the same shared query on each call, where WorldGuard makes a new one.
     */
    public RegionQuery createQuery() { return regions; }
}
