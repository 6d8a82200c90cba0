package task;

import tordalia.Main;

import manager.CombatManager;

/**
 * Ends each combat tag once its time is over; runs every second.
 */
public class CombatTask implements Runnable {
    private final CombatManager combatManager;

    public CombatTask(Main plugin, CombatManager combatManager) {
        this.combatManager = combatManager;
        plugin.getServer().getScheduler().runTaskTimer(plugin, this, 20L, 20L);
    }

    @Override
    public void run() {
        combatManager.getCombat().values().removeIf(end -> end <= System.currentTimeMillis());
    }
}
