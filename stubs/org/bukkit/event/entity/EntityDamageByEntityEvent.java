// Bukkit API stand-in (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public record EntityDamageByEntityEvent(Entity getDamager, Entity getEntity) {
}
