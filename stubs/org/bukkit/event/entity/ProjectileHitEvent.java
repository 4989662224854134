// Bukkit API stand-in (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Projectile;

/**
 * Lacks Bukkit's hit block and hit entity.
 */
public record ProjectileHitEvent(Projectile getEntity) {

    public EntityType getEntityType() {
        return getEntity.getType();
    }
}
