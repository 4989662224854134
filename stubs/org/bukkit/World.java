// Bukkit API stand-in (see README).
package org.bukkit;

public record World(String name) {

    /**
     * Only prints, and returns nothing where Bukkit's returns a boolean.
     */
    public void createExplosion(Location location, float power) {
        System.out.println("Explosion at " + location + " with power " + power);
    }

    public void strikeLightning(Location location) {
        System.out.println("Lightning strikes at " + location);
    }
}
