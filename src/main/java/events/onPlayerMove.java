/*
 * Pushes tagged players back out of a configured WorldGuard region while knockingline.enabled is
 * true. On each move it queries the regions at the player's location, and when one's id matches
 * knockingline.region, ignoring case, it reverses the player's velocity along their facing and
 * shows the configured title. The tag comes from the shared CombatManager, and the cmds node
 * exempts a player.
 */
package events;

import tordalia.ChatUtil;
import tordalia.Main;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;
import com.sk89q.worldguard.protection.regions.RegionQuery;

import manager.CombatManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class onPlayerMove implements Listener {
    private final CombatManager combatManager;
    public onPlayerMove(Main plugin, CombatManager combatManager) {
	    this.combatManager = combatManager;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    /**
     * Field initialisers run before the constructor body, so this is read at construction and
     * needs Main's instance already set.
     */
    Main plugin = Main.getInstance();
    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();

        RegionContainer rg = WorldGuard.getInstance().getPlatform().getRegionContainer();
        RegionQuery query = rg.createQuery();
        if (combatManager.hasCombat(player)){
            if (plugin.getConfig().getBoolean("knockingline.enabled")) {
                for (ProtectedRegion protectedRegion : query.getApplicableRegions(BukkitAdapter.adapt(player.getLocation()))) {
                    // Holders of the node skip every region, so they are never pushed.
                    if (player.hasPermission(plugin.getpermsConfig().getString("tordalia.cmds"))){
                        continue;
                    }
                    if (protectedRegion.getId().equalsIgnoreCase(plugin.getConfig().getString("knockingline.region"))) {
                        // The unit look vector times -2 points backward at double length: facing
                        // (0,0,1) gives velocity (0,0,-2).
                        player.setVelocity(player.getLocation().getDirection().multiply(-2));
                        player.sendTitle(ChatUtil.fixColor(plugin.getConfig().getString("knockingline.title")), ChatUtil.fixColor(plugin.getConfig().getString("knockingline.subtitle")));
                    }
                }
            }
        }
    }
}
