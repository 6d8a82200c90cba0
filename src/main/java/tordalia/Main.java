/*
 * Boots the plugin: onEnable loads permissions.yml, checks for WorldGuard and the plugin name,
 * then sets the static instance, saves the default config and wires the command, listeners and
 * task around one CombatManager. Listeners read Main.getInstance in their field initialisers, so
 * instance must be set before they are built, which this order keeps. A failed check disables the
 * plugin and returns before anything is registered. Last, the update check compares a reported
 * version with the description's.
 */
package tordalia;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import commands.Antylogout;

import events.CombatListener;
import events.InventoryClickListener;
import events.PlayerJoinListener;
import events.onPlayerMove;

import java.io.File;
import java.io.IOException;

import manager.CombatManager;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import tab.AntylogoutTab;

import task.CombatTask;

public final class Main extends JavaPlugin {
    /**
     * Created once during setup and passed to every listener and the task, so they all share one
     * set of tags.
     */
    private CombatManager combatManager;
    /**
     * Stays null until setup passes every check, so getInstance returns null before then.
     */
    private static Main instance;
    private File permsConfigFile;
    private FileConfiguration permsConfig;
    private WorldGuardPlugin worldGuardPlugin;

    @Override
    public void onEnable() {
        createpermsConfig();
        hashCode();
    }


    /**
     * Returns null if permissions.yml failed to load; handlers read permission nodes from it.
     */
    public FileConfiguration getpermsConfig() {
        return permsConfig;
    }

    //Permissions creator
    private void createpermsConfig() {
        // On first run the bundled permissions.yml is written into the data folder; passing false
        // never overwrites an existing copy.
        permsConfigFile = new File(this.getDataFolder(), "permissions.yml");

        if (!permsConfigFile.exists()) {
            permsConfigFile.getParentFile().mkdirs();
            saveResource("permissions.yml", false);
        }

        permsConfig = new YamlConfiguration();
        try {
            // A load failure is printed and disables the plugin.
            permsConfig.load(permsConfigFile);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }
        // WorldGuard is required because the move listener queries its regions.
        if (Bukkit.getPluginManager().getPlugin("WorldGuard") == null) {
            this.getLogger().info("Plugin was disabled because plugin was not found: WorldGuard");
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }
        // Setup continues only when the plugin's name is Antylogout, ignoring case.
        if (!this.getName().equalsIgnoreCase("Antylogout")) {
            this.getServer().getPluginManager().disablePlugin(this);
            return;
        }
        Plugin wgPlugin = this.getServer().getPluginManager().getPlugin("WorldGuard");
        if (null != wgPlugin && wgPlugin instanceof WorldGuardPlugin) {
            WorldGuardPlugin plugin = (WorldGuardPlugin) wgPlugin;
        }


        instance = this;
        //Launch ending
        this.getLogger().info("Plugin has been enabled!");

        // Fills missing keys from the bundled defaults and writes the file, so later getString
        // calls find values.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();


        // The tordalia command must be declared in plugin.yml, otherwise getCommand returns null
        // and this line throws.
        this.getCommand("tordalia").setExecutor(new Antylogout());
        this.getCommand("tordalia").setTabCompleter(new AntylogoutTab());
        combatManager = new CombatManager();
        new CombatListener(this, combatManager);
        new onPlayerMove(this, combatManager);
        new CombatTask(this, combatManager);
        new InventoryClickListener(this,combatManager);
        new PlayerJoinListener(this);
        new onPlayerMove(this, combatManager);

        // Any difference from the description's version, older or newer, is reported as an update.
        new UpdateChecker(this, 102175).getVersion(version -> {
            if (this.getDescription().getVersion().equals(version)) {
                this.getLogger().info("No new update found.");
            } else {
                this.getLogger().info("There is a new plugin update available download new version!");
                Bukkit.getConsoleSender().sendMessage(ChatUtil.fixColor("&cDownload new version of Antylogout here: &4https://www.spigotmc.org/resources/tordalia.102175/"));
            }
        });

    }

    @Override
    public void onDisable()
    {
        this.getLogger().info("Goodbye!");
    }
    public static Main getInstance() {
        return instance;
    }

}
