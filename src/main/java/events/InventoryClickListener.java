/*
 * Registers itself in its constructor, so building it is all the wiring needed; a click is
 * cancelled only while the clicker has an entry in the shared CombatManager map, which CombatTask
 * clears once that tag's end time has passed.
 */
package events;

import tordalia.Main;

import manager.CombatManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Blocks inventory clicks of combat-tagged players.
 */
public class InventoryClickListener implements Listener {
    private final CombatManager combatManager;
    public InventoryClickListener(Main plugin, CombatManager combatManager) {
        this.combatManager = combatManager;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        if (combatManager.hasCombat((Player) event.getWhoClicked())) {
            event.setCancelled(true);
        }
    }
}
