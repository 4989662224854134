// Bukkit API stand-in (see README).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private static final Map<Class<?>, JavaPlugin> PLUGINS = new HashMap<>();
    private Server server;
    private File configFile;
    private FileConfiguration config;

    /**
     * Creates the main class, reads plugins/NAME/config.yml over the shipped config.yml, and enables it.
     */
    public static void enable(Server server, String name, String main) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.configFile = new File("plugins/" + name + "/config.yml");
        Map<String, Object> values = new Yaml().load(plugin.getClass().getResourceAsStream("/config.yml"));
        if (plugin.configFile.exists()) {
            // Top-level keys of the saved file replace the shipped ones whole; Bukkit falls back
            // to defaults path by path.
            values.putAll(new Yaml().load(Files.readString(plugin.configFile.toPath())));
        }
        plugin.config = new FileConfiguration(values);
        PLUGINS.put(plugin.getClass(), plugin);
        plugin.onEnable();
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        // A class never enabled gives null here; Bukkit's getPlugin throws.
        return clazz.cast(PLUGINS.get(clazz));
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
