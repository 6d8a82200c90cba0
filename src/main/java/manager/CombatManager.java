package manager;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/**
 * Keeps each combat-tagged player with the epoch millisecond at which the tag ends.
 */
public class CombatManager {
    private final Map<Player, Long> combat = new HashMap<>();

    public void combat(Player player, long end) {
        combat.put(player, end);
    }

    public boolean hasCombat(Player player) {
        return combat.containsKey(player);
    }

    public void delete(Player player) {
        combat.remove(player);
    }

    public Map<Player, Long> getCombat() {
        return combat;
    }
}
