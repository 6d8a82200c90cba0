/*
 * With exactly one argument, reload in any case, from a sender holding the node stored at
 * tordalia.reload in the permissions config, it calls the plugin's reloadConfig and confirms; any
 * other call only gets the usage line, and true is always returned.
 */
package commands;

import tordalia.ChatUtil;
import tordalia.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /tordalia reload.
 */
public class Antylogout implements CommandExecutor {
    Main plugin = Main.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        boolean reload = args.length == 1 && args[0].equalsIgnoreCase("reload") && sender.hasPermission(plugin.getpermsConfig().getString("tordalia.reload"));
        if (reload) {
            plugin.reloadConfig();
        }
        sender.sendMessage(ChatUtil.fixColor(reload ? "&aAntylogout reloaded." : "&cUsage: /tordalia reload"));
        return true;
    }
}
