// Bukkit API stand-in (see README).
package org.bukkit.entity;

public enum EntityType {
    /**
     * Only four of Bukkit's entity types exist here.
     */
    ARROW(false), PLAYER(true), ZOMBIE(true), MINECART(false);

    private final boolean alive;

    EntityType(boolean alive) {
        this.alive = alive;
    }

    public boolean isAlive() {
        return alive;
    }
}
