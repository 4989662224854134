/*
 * Gives a player the Smite Sword by command and defines the sword item. onCommand requires a
 * player sender holding the explosivebow.spawn permission and adds the sword from getSword to
 * their inventory. The main plugin's damage listener strikes lightning when the attacker's
 * main-hand item equals a freshly built sword from getSword.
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
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class SpawnSmiteSword implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        MightyWeapons mightyWeapons = MightyWeapons.getPlugin(MightyWeapons.class);

        // A console sender skips both player branches, gets a line on standard output, and the
        // false return triggers Bukkit's usage message.
        if (sender instanceof Player && sender.hasPermission("explosivebow.spawn")) {
            Player player = (Player) sender;
            //add the sword as an itemStack
            ItemStack smite_sword = getSword(mightyWeapons);
            player.getInventory().addItem(smite_sword);
        } else if (sender instanceof Player) {
            sender.sendMessage(ChatColor.RED + "You don't have the correct permission to spawn this item!!");
    } else{
            System.out.println("You need to be a Player to use this command!!");
            return false;
        }


        return true;
    }

    /**
     * Creates the sword anew on each call. When can-craft is set, it also registers a crafting
     * recipe for it.
     */
    public static ItemStack getSword(MightyWeapons plugin) {
        //creates a golden sword with a new name and lore
        ItemStack smite_sword = new ItemStack(Material.GOLDEN_SWORD);
        ItemMeta meta = smite_sword.getItemMeta();
        assert meta != null;
        meta.setDisplayName(ChatColor.BLUE + "Smite Sword");
        meta.setUnbreakable(true);
        ArrayList<String> lore = new ArrayList<>();
        lore.add("Smites foes that are hit");
        // The lightning strike comes from the listener in the main plugin class; this line is only
        // tooltip text.
        lore.add(ChatColor.RED + "Does AOE damage, wear armor!!");
        meta.setLore(lore);
        smite_sword.setItemMeta(meta);

        if (plugin.getConfig().getBoolean("can-craft")) {

            ShapedRecipe smiteSword = new ShapedRecipe(smite_sword);
            // A diamond sword in the centre cell, surrounded by eight gold blocks.
            smiteSword.shape("%%%", "%*%", "%%%"); //each string is one row of the crafting grid
            smiteSword.setIngredient('%', Material.GOLD_BLOCK, 0);
            smiteSword.setIngredient('*', Material.DIAMOND_SWORD, 0);
            Bukkit.getServer().addRecipe(smiteSword); //enables the shaped craft for the Smite Sword
        }
        return smite_sword;
    }
}
