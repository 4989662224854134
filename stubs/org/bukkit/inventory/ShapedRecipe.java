// Bukkit API stand-in (see README).
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

public class ShapedRecipe {
    private final ItemStack result;
    private String[] rows;
    private final Map<Character, Material> ingredients = new TreeMap<>();

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    public ShapedRecipe shape(String... rows) {
        this.rows = rows;
        return this;
    }

    /**
     * Ignores raw, which Bukkit takes as the ingredient's data value.
     */
    public ShapedRecipe setIngredient(char key, Material ingredient, int raw) {
        ingredients.put(key, ingredient);
        return this;
    }

    @Override
    public String toString() {
        return String.join(",", rows) + " " + ingredients + " makes " + result;
    }
}
