// Bukkit API stand-in (see README).
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }
}
