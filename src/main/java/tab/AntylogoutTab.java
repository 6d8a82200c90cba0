/*
 * Offers reload only for the first argument, when the typed text lowercased is a prefix of it, so
 * RE or an empty argument match; otherwise an empty list.
 */
package tab;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Completes the first argument of /tordalia with reload.
 */
public class AntylogoutTab implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return args.length == 1 && "reload".startsWith(args[0].toLowerCase()) ? List.of("reload") : List.of();
    }
}
