// Bukkit stand-in: the server, its plugin manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.Plugin;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    public final List<Runnable> tasks = new ArrayList<>();
    public static Bukkit getServer() { return server; }
    public static Bukkit getPluginManager() { return server; }
    public static Bukkit getScheduler() { return server; }
    public static CommandSender getConsoleSender() { return System.out::println; }
    public static void broadcastMessage(String message) { System.out.println(message); }
    public void enablePlugin(Plugin plugin) { plugins.put(plugin.getName(), plugin); plugin.onEnable(); }
    public Plugin getPlugin(String name) { return plugins.get(name); }
    public void disablePlugin(Plugin plugin) { plugins.remove(plugin.getName()); plugin.onDisable(); }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    /**
     * Ignores delay and period and only stores the task; Bukkit runs it on server ticks.
     */
    public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) { tasks.add(task); }
    public void runTaskAsynchronously(Plugin plugin, Runnable task) { new Thread(task).start(); }

    /**
     * Sets the player and returns the event, where Bukkit's callEvent returns nothing and logs
     * listener errors.
     */
    public <T extends Event> T callEvent(T event, Player player) {
        event.player = player;
        try {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return event;
    }
}
