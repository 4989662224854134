// Game server stand-in (see README): loads the plug-in that plugin.yml names, for one player, and runs
// the lines typed on its console.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface filled in by the server software; this class also loads the
 * plug-in from plugin.yml, keeps one player at (0, 64, 0) and runs typed lines.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<ShapedRecipe> recipes = new ArrayList<>();
    private final World world = new World("world");
    private final Player player = new Player(new Location(world, 0, 64, 0));
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    @SuppressWarnings("unchecked")
    public Server() throws Exception {
        // Each new Server replaces the one Bukkit returns, whereas Bukkit.setServer refuses a
        // second server.
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
        JavaPlugin.enable(this, (String) description.get("name"), (String) description.get("main"));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                server.run(in.nextLine().trim());
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }

    public void run(String line) {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "op" -> player.setOp(true);
            case "give" -> player.getInventory().addItem(new ItemStack(Material.valueOf(words[1])));
            case "hold" -> player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
            case "hit" -> {
                EntityType type = EntityType.valueOf(words[1]);
                Location ahead = new Location(world, 0, 64, 2);
                Entity target = type.isAlive() ? new LivingEntity(type, ahead) : new Entity(type, ahead);
                pluginManager.callEvent(new EntityDamageByEntityEvent(player, target));
            }
            case "shoot" -> {
                // The arrow leaves the player and lands the farther, the stronger the draw.
                float force = Float.parseFloat(words[1]);
                Projectile arrow = new Projectile(EntityType.ARROW, player.getLocation(), player);
                pluginManager.callEvent(new EntityShootBowEvent(player, arrow, force));
                // There is no flight path: the hit follows at once at z = 40 × force, so force 0.5
                // lands at z = 20.
                arrow.teleport(new Location(world, 0, 64, 40 * force));
                pluginManager.callEvent(new ProjectileHitEvent(arrow));
            }
            case "recipes" -> recipes.forEach(System.out::println);
            default -> {
                CommandSender sender = line.startsWith("/") ? player : console;
                String label = words[0].replaceFirst("^/", "");
                PluginCommand command = commands.get(label);
                if (command == null) {
                    sender.sendMessage("Unknown command: " + label);
                } else {
                    command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
                }
            }
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public boolean addRecipe(ShapedRecipe recipe) {
        return recipes.add(recipe);
    }
}
