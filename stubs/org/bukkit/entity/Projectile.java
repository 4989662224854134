// Bukkit API stand-in (see README).
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
    private final LivingEntity shooter;

    public Projectile(EntityType type, Location location, LivingEntity shooter) {
        super(type, location);
        this.shooter = shooter;
    }

    /**
     * Bukkit's getShooter returns a ProjectileSource.
     */
    public LivingEntity getShooter() {
        return shooter;
    }
}
