// Bukkit API stand-in (see README).
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int heldItemSlot;

    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            // Takes the first empty slot without stacking; Bukkit's addItem stacks and returns
            // leftovers.
            int slot = Arrays.asList(slots).indexOf(null);
            slots[slot] = item;
            System.out.println("Player receives " + item + " in slot " + slot);
        }
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    public ItemStack getItemInMainHand() {
        ItemStack held = slots[heldItemSlot];
        return held != null ? held : new ItemStack(Material.AIR);
    }
}
