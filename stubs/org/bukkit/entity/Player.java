// Bukkit API stand-in (see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean op;

    public Player(Location location) {
        super(EntityType.PLAYER, location);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Goes by op status alone, whatever the permission; Bukkit also weighs granted permissions
        // and their defaults.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("Player is told: " + message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("Player hears " + sound + " at " + location);
    }
}
