// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
    /**
     * Keeps the code letter's case; Bukkit lowercases it after the section sign.
     */
    public static String translateAlternateColorCodes(char code, String text) { return text.replaceAll(code + "([0-9a-fk-orA-FK-OR])", "\u00a7$1"); }
}
