/*
 * Drives the plugin through the stub server: start wipes the saved config, redirects the update
 * check, records log messages and enables WorldGuard and the plugin once for all tests; each test
 * then fires events with an acting player and checks whether listeners cancelled them.
 */
package tordalia;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.junit.*;

public class MainTest {
    static final List<String> log = new Vector<>();
    static final Logger logger = Logger.getLogger("Antylogout");
    static final Path config = Paths.get("plugins/Antylogout/config.yml");
    static Command command;

    @BeforeClass
    public static void start() throws Exception {
        Files.deleteIfExists(config);
        System.setProperty("spigot.api", "file:stubs/spigot");
        // The filter records each message and still lets it through, as Vector.add returns true;
        // the update check logs from another thread.
        logger.setFilter(record -> log.add(record.getMessage()));
        Example.start();
        command = Main.getInstance().getCommand("tordalia");
    }

    static boolean call(Event event, Player player) {
        return Bukkit.getServer().callEvent(event, player).isCancelled();
    }

    static Player hit(Player victim) {
        call(new EntityDamageByEntityEvent(new Player("a"), victim), null);
        return victim;
    }

    /**
     * The version check answers on its own thread, so this polls the log and fails after 5
     * seconds.
     */
    @Test(timeout = 5000)
    public void startRegistersCommandAndFindsNoUpdate() throws Exception {
        assertEquals(List.of("reload"), command.completer.onTabComplete(null, command, "", new String[] {"RE"}));
        while (!log.contains("No new update found.")) Thread.sleep(9);
    }

    @Test
    public void fightBlocksUntilDeathAndQuitKillsUnlessAfterKick() {
        Player player = hit(new Player("b"));
        assertTrue(call(new PlayerCommandPreprocessEvent("/spawn"), player));
        assertFalse(call(new PlayerCommandPreprocessEvent("/MSG a"), player));
        assertTrue(call(new InventoryClickEvent(), player));
        call(new PlayerMoveEvent(), player);
        // The player stands at 0,64,0 inside the spawn box and faces +z at yaw 0, so z of -2 is
        // that facing scaled by -2.
        assertEquals(-2, player.velocity.z, 0);
        call(new PlayerDeathEvent(), player);
        call(new EntityDamageByEntityEvent("zombie", player), null);
        assertFalse(call(new InventoryClickEvent(), player));
        call(new PlayerKickEvent(), hit(player));
        call(new PlayerQuitEvent(), player);
        assertEquals(20, player.health, 0);
        call(new PlayerJoinEvent(), player);
        call(new PlayerQuitEvent(), hit(player));
        assertEquals(0, player.health, 0);
    }

    @Test
    public void reloadByNodeHolderEndsTagsAtTimeZero() throws Exception {
        Files.writeString(config, Files.readString(config).replace("30", "0"));
        Player player = new Player("f");
        for (int i = 0; i < 2; i++) {
            // Pass one: no nodes, so no reload and the click stays blocked; pass two: the added
            // node lets RELOAD through, tags get 0 time, and the task run clears the tag.
            command.executor.onCommand(player, command, "", new String[] {"RELOAD"});
            hit(player);
            // Runs the stored timer tasks by hand; the stub scheduler never runs them.
            Bukkit.getServer().tasks.forEach(Runnable::run);
            assertEquals(i == 0, call(new InventoryClickEvent(), player));
            player.permissions.add("tordalia.reload");
        }
    }
}
