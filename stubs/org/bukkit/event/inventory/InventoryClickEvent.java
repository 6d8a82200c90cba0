// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryClickEvent extends org.bukkit.event.Event {
    /**
     * Returns a Player, where Bukkit gives a HumanEntity.
     */
    public Player getWhoClicked() { return player; }
}
