/*
 * Gives a player the Boom Bow by command and defines that bow. onCommand requires a player sender
 * with the explosivebow.spawn permission and adds the result of getBow to their inventory. The
 * main plugin class also calls getBow when a bow is shot, to decide whether the arrow is
 * explosive. That check compares the held item with a freshly built bow, so getBow must keep
 * returning an equal item.
 */
package me.dalvalia.mightyweapons.Commands;

import java.util.ArrayList;

import me.dalvalia.mightyweapons.MightyWeapons;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class SpawnExplosiveBow implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        MightyWeapons mightyWeapons = MightyWeapons.getPlugin(MightyWeapons.class);

        // Non-player senders fall to the else branch, which prints to standard output and returns
        // false. Returning false makes Bukkit show the command's usage.
        if (sender instanceof Player && sender.hasPermission("explosivebow.spawn")) {
            Player player = (Player) sender;
            ItemStack explosive_bow = getBow(mightyWeapons);
            player.getInventory().addItem(explosive_bow);
        } else if (sender instanceof Player) {
            sender.sendMessage(ChatColor.RED + "You don't have the correct permission to spawn this item!!");
        } else {
            System.out.println("You need to be a Player to use this command!!");
            return false;
        }

        return true;
    }

    /**
     * Returns a new unbreakable bow with Infinity, a name and lore. If can-craft is true in the
     * config, it also adds a shaped recipe whose result is that bow.
     */
    public static ItemStack getBow(MightyWeapons plugin) {

        ItemStack explosive_bow = new ItemStack(Material.BOW);
        //set infinity enchant on the bow
        explosive_bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE,1);
        // Infinity was added to the stack first, so this meta copy already includes it, and
        // setItemMeta below keeps it.
        ItemMeta meta = explosive_bow.getItemMeta();
        assert meta != null;
        meta.setDisplayName(ChatColor.YELLOW + "Boom Bow");
        meta.setUnbreakable(true);
        ArrayList<String> lore = new ArrayList<>();
        lore.add("Explodes arrows that are shot");
        meta.setLore(lore);
        explosive_bow.setItemMeta(meta);

        if (plugin.getConfig().getBoolean("can-craft")) {

            ShapedRecipe explosiveBow = new ShapedRecipe(explosive_bow);
            // Traced by row: diamond blocks fill the left cell of the top and bottom rows. Blaze
            // rods take the top-middle, middle-left and bottom-middle cells, the nether star is in
            // the centre, and string fills the whole right column.
            explosiveBow.shape("&*|", "*^|", "&*|"); //each string is one row of the crafting grid
            explosiveBow.setIngredient('^', Material.NETHER_STAR, 0);
            explosiveBow.setIngredient('*', Material.BLAZE_ROD, 0);
            explosiveBow.setIngredient('&', Material.DIAMOND_BLOCK, 0);
            explosiveBow.setIngredient('|', Material.STRING, 0);
            Bukkit.getServer().addRecipe(explosiveBow); //enables the shaped craft for the Explosive Bow
        }

        return explosive_bow;
    }
}
