// Bukkit stand-in.
package org.bukkit.event.player;

/**
 * Carries no kick reason or leave message, unlike Bukkit's.
 */
public class PlayerKickEvent extends org.bukkit.event.Event {}
