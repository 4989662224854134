// Bukkit API stand-in (see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {

    public LivingEntity(EntityType type, Location location) {
        super(type, location);
    }

    /**
     * Only prints; Bukkit's addPotionEffect applies the effect and returns a boolean.
     */
    public void addPotionEffect(PotionEffect effect) {
        System.out.println(getType() + " gets " + effect);
    }
}
