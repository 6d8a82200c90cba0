// WorldGuard stand-in: the list of regions.
package com.sk89q.worldguard.protection.regions;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class RegionQuery extends ArrayList<ProtectedRegion> {
    /**
     * Returns a plain list here, where WorldGuard returns an ApplicableRegionSet.
     */
    public List<ProtectedRegion> getApplicableRegions(Location location) { return stream().filter(region -> region.contains(location)).toList(); }
}
