// Bukkit stand-in.
package org.bukkit.util;

public class Vector {
    /**
     * Coordinates are public fields here; Bukkit keeps them protected behind getters.
     */
    public double x, y, z;
    public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
}
