// Bukkit stand-in: the server's part of a run.
package org.bukkit;

import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Example {
    public static void start() {
        WorldGuard.getInstance().createQuery().add(new ProtectedRegion("spawn", new Location(-9, 0, -9, 0), new Location(9, 99, 9, 0)));
        Bukkit.getServer().enablePlugin(new WorldGuardPlugin());
        Bukkit.getServer().enablePlugin(new tordalia.Main());
    }

    public static void main(String[] args) {
        start();
        // Bukkit's Player is an interface with no constructor, but this stub builds a player from
        // a name.
        Player victim = new Player("Alex");
        Bukkit.getServer().callEvent(new EntityDamageByEntityEvent(new Player("Steve"), victim), null);
        Bukkit.getServer().callEvent(new PlayerQuitEvent(), victim);
        System.out.println("Alex's health: " + victim.health);
    }
}
