// Bukkit stand-in.
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent extends org.bukkit.event.Event {
    private final String message;
    /**
     * Takes only the message; Bukkit's constructor also takes the player.
     */
    public PlayerCommandPreprocessEvent(String message) { this.message = message; }
    public String getMessage() { return message; }
}
