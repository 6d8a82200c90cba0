/*
 * Tags both players in a player-versus-player hit as in combat and enforces that tag through
 * Bukkit events. Damage hands an end time to the shared CombatManager, while quit, kick and death
 * clear it and command use is checked against it. A kick while tagged drops the tag and records
 * the name in the static kicked list. Messages come from the main config and permission nodes from
 * permissions.yml, both through the Main instance.
 */
package events;

import tordalia.Main;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import manager.CombatManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class CombatListener implements Listener {
    private final CombatManager combatManager;
    /**
     * Read at construction, so Main.getInstance must already be set; Main sets it before building
     * listeners.
     */
    Main plugin = Main.getInstance();

    /**
     * Static, so it is shared by every instance of this listener.
     */
    public static ArrayList<String> kicked = new ArrayList<>();
    /**
     * Registering here means constructing the listener is enough to activate its handlers.
     */
    public CombatListener(Main plugin, CombatManager combatManager) {
        this.combatManager = combatManager;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @SuppressWarnings("all")
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event) {
        // Projectiles and mobs are non-player damagers, so only direct player hits tag anyone.
        if (!(event.getEntity() instanceof Player) || !(event.getDamager() instanceof Player)) {
            return;
        }
        Player victim = (Player) event.getEntity();
        Player damager = (Player) event.getDamager();
        // Hits already cancelled by an earlier handler tag nobody.
        if (event.isCancelled()) {
            return;
        }
        // Tag end in epoch milliseconds: with tordalia.time 30 at 1,000,000 ms it is 1,030,000;
        // a missing key reads as 0 and ends the tag at once.
        long combat = Instant.now().plusSeconds(plugin.getConfig().getInt("tordalia.time")).toEpochMilli();

        combatManager.combat(victim, combat);
        combatManager.combat(damager, combat);
    }
    @EventHandler
    public void onKick(PlayerKickEvent event){
        Player player = event.getPlayer();
        // Clearing the tag here means the quit that follows the kick finds no tag and goes
        // unpunished.
        if (combatManager.hasCombat(player)){
            combatManager.delete(player);
            kicked.add(player.getName());
        }
    }


    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        if (this.combatManager.hasCombat(player)) {
            // Holders of the logout node leave freely; others get a broadcast with %player% filled
            // in and are killed by setting health to zero.
            if (!player.hasPermission(plugin.getpermsConfig().getString("tordalia.logout"))) {
                if (!kicked.contains(player.getName())) {
                    Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("tordalia.logout").replace("%player%", player.getName())));
                    player.setHealth(0.0D);
                    combatManager.delete(player);
                } else {
                    combatManager.delete(player);
                    kicked.remove(player.getName());
                }
            } else {
                combatManager.delete(player);
            }
        }

    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        if (this.combatManager.hasCombat(player)) {
            combatManager.delete(player);
        }
    }

    @SuppressWarnings("all")
    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();

        if (combatManager.hasCombat(player)) {
            if (!player.hasPermission(plugin.getpermsConfig().getString("tordalia.cmds"))) {
                List<String> commands = plugin.getConfig().getStringList("commands.whitelist");
                // Only the first word is compared, lowercased and with its slash, so entries must
                // look like /msg: for "/MSG Steve hi" the key is /msg.
                if (commands.contains(event.getMessage().split(" ")[0].toLowerCase())) {
                    event.setCancelled(false);
                    return;
                }
                // %command% gets the first word without its slash, so "/home set" shows home.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("commands.message").replace("%command%", event.getMessage().split(" ")[0].replaceFirst("/", ""))));
                event.setCancelled(true);
            } else {
                event.setCancelled(false);
            }
        }

    }
}
