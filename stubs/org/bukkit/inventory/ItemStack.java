// Bukkit API stand-in (see README).
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public ItemMeta getItemMeta() {
        // Gives this meta itself, so edits apply at once; Bukkit's getItemMeta gives a copy that
        // needs setItemMeta.
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        meta.addEnchant(enchantment, level, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack other && type == other.type && meta.equals(other.meta);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, meta);
    }

    @Override
    public String toString() {
        return type + " " + meta;
    }
}
