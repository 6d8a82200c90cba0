// WorldGuard stand-in: a box.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.util.Vector;

/**
 * A concrete box here; WorldGuard's ProtectedRegion is abstract, and its cuboid subclass takes
 * such corners.
 */
public class ProtectedRegion {
    private final String id;
    private final Vector min, max;
    public ProtectedRegion(String id, Vector min, Vector max) { this.id = id; this.min = min; this.max = max; }
    public String getId() { return id; }
    boolean contains(Vector v) { return min.x <= v.x && v.x <= max.x && min.y <= v.y && v.y <= max.y && min.z <= v.z && v.z <= max.z; }
}
