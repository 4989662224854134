// Bukkit API stand-in (see README).
package org.bukkit;

public enum ChatColor {
    /**
     * Bukkit has many more colours and formats; only these three exist here.
     */
    RED('c'), YELLOW('e'), BLUE('9');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
