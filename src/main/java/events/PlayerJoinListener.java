/*
 * Registers itself when built; each join removes the player's name from CombatListener's static
 * kicked collection, so an earlier kick no longer spares him on his next quit.
 */
package events;

import tordalia.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Forgets a player's kick when he joins again.
 */
public class PlayerJoinListener implements Listener {
    public PlayerJoinListener(Main plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        CombatListener.kicked.remove(event.getPlayer().getName());
    }
}
