package tordalia;

import org.bukkit.ChatColor;

/**
 * Turns & colour codes into chat colours.
 */
public class ChatUtil {
    public static String fixColor(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
