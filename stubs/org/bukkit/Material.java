// Bukkit API stand-in (see README).
package org.bukkit;

public enum Material {
    AIR, BOW, STRING, BLAZE_ROD, NETHER_STAR, DIAMOND_BLOCK, GOLDEN_SWORD, GOLD_BLOCK, DIAMOND_SWORD, BONE,
    IRON_BLOCK, ROTTEN_FLESH
}
