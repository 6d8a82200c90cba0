// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location extends Vector {
    public final float yaw;
    public Location(double x, double y, double z, float yaw) { super(x, y, z); this.yaw = yaw; }
    /**
     * Flat direction from yaw alone; Bukkit's also tilts by pitch, which this Location lacks.
     */
    public Vector getDirection() { return new Vector(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw))); }
}
