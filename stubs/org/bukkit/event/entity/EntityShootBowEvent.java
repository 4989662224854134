// Bukkit API stand-in (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public record EntityShootBowEvent(LivingEntity getEntity, Entity getProjectile, float getForce) {
}
