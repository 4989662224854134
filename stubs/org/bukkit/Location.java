// Bukkit API stand-in (see README).
package org.bukkit;

public record Location(World world, double x, double y, double z) {
}
