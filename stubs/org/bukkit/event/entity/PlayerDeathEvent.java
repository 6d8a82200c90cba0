// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * It extends Event directly here, whereas Bukkit's version extends EntityDeathEvent.
 */
public class PlayerDeathEvent extends org.bukkit.event.Event {
    public Player getEntity() { return player; }
}
