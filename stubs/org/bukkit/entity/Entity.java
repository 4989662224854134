// Bukkit API stand-in (see README).
package org.bukkit.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity {
    private final EntityType type;
    private Location location;
    private final Map<String, List<FixedMetadataValue>> metadata = new HashMap<>();

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.world();
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public void setMetadata(String key, FixedMetadataValue value) {
        // Replaces the list whatever the plugin; Bukkit keeps one value per owning plugin.
        metadata.put(key, List.of(value));
    }

    public List<FixedMetadataValue> getMetadata(String key) {
        return metadata.getOrDefault(key, List.of());
    }

    public void remove() {
        System.out.println(type + " removed");
    }
}
