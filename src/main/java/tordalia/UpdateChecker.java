/*
 * Fetches the reply for the resource id on an async task and passes its first whitespace-separated
 * token to the consumer, which runs off the main thread after getVersion returns; an IO failure is
 * only logged.
 */
package tordalia;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;

/**
 * Reads a SpigotMC resource's newest version.
 */
public class UpdateChecker {
    private final Main plugin;
    private final int resourceId;

    public UpdateChecker(Main plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            // Setting the spigot.api property overrides the base URL; the test points it at a file
            // URL.
            try (Scanner scanner = new Scanner(new URL(System.getProperty("spigot.api", "https://api.spigotmc.org") + "/legacy/update.php?resource=" + resourceId).openStream())) {
                consumer.accept(scanner.next());
            } catch (IOException e) {
                plugin.getLogger().info("Cannot look for updates: " + e.getMessage());
            }
        });
    }
}
