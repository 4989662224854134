// Bukkit API stand-in (see README).
package org.bukkit;

public enum Sound {
    ENTITY_TNT_PRIMED
}
