// Bukkit stand-in.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent extends org.bukkit.event.Event {
    /**
     * Any object may be damager or victim here, where Bukkit requires entities.
     */
    private final Object damager, entity;
    public EntityDamageByEntityEvent(Object damager, Object entity) { this.damager = damager; this.entity = entity; }
    public Object getDamager() { return damager; }
    public Object getEntity() { return entity; }
}
