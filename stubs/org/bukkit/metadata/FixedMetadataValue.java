// Bukkit API stand-in (see README).
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public record FixedMetadataValue(JavaPlugin owningPlugin, Object value) {

    public String asString() {
        return String.valueOf(value);
    }

    public float asFloat() {
        // Throws on non-numbers; Bukkit parses strings and otherwise gives 0.
        return ((Number) value).floatValue();
    }
}
