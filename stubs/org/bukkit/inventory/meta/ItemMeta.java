// Bukkit API stand-in (see README).
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/** Name, lore, unbreakable, each enchantment with its level and each flag, compared by value. */
public class ItemMeta {
    private final Map<String, Object> values = new TreeMap<>();

    public void setDisplayName(String name) {
        values.put("name", name);
    }

    public void setLore(List<String> lore) {
        values.put("lore", List.copyOf(lore));
    }

    /**
     * Stores any level, ignoring ignoreLevelRestriction; Bukkit rejects out-of-range levels when
     * it is false.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return values.put(enchantment.name(), level) == null;
    }

    public void addItemFlags(ItemFlag... flags) {
        for (ItemFlag flag : flags) {
            values.put(flag.name(), true);
        }
    }

    public void setUnbreakable(boolean unbreakable) {
        values.put("unbreakable", unbreakable);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemMeta other && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
