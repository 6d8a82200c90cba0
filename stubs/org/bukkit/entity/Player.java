// Bukkit stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
    public final String name;
    public final Set<String> permissions = new HashSet<>();
    public Location location = new Location(0, 64, 0, 0);
    public Vector velocity;
    public double health = 20;
    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    /**
     * Only listed nodes count; Bukkit also weighs op status and permission defaults.
     */
    public boolean hasPermission(String node) { return permissions.contains(node); }
    public void sendMessage(String message) { System.out.println(name + " < " + message); }
    public void sendTitle(String title, String subtitle) { sendMessage(title + " " + subtitle); }
    public Location getLocation() { return location; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public void setHealth(double health) { this.health = health; }
}
