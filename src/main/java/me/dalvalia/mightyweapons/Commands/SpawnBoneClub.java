/*
 * Gives a player the Bone Club by command and defines the club item. onCommand accepts only a
 * player with the explosivebow.spawn permission and adds the item from getClub to their inventory.
 * The plugin's enable step and damage listener also call getClub and compare held items against a
 * freshly built club, so every call has to produce an identical item.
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
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class SpawnBoneClub implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        MightyWeapons mightyWeapons = MightyWeapons.getPlugin(MightyWeapons.class);

        // Players without the permission get a red chat message. Console and other non-player
        // senders reach the last branch, which prints to standard output and returns false so
        // Bukkit shows the command's usage text.
        if (sender instanceof Player && sender.hasPermission("explosivebow.spawn")) {

            Player player = (Player) sender;
            ItemStack bone_club = getClub(mightyWeapons);
            player.getInventory().addItem(bone_club);
        } else if (sender instanceof Player) {
            sender.sendMessage(ChatColor.RED + "You don't have the correct permission to spawn this item!!");
        } else {
            System.out.println("You need to be a Player to use this command!!");
            return false;
        }

        return true;
    }

    /**
     * Builds a new bone stack on every call with a fixed name, lore and enchantments. When the
     * config flag can-craft is true, the same call also registers a shaped recipe that produces
     * that stack.
     */
    public static ItemStack getClub(MightyWeapons plugin) {

        ItemStack bone_club = new ItemStack(Material.BONE);
        ItemMeta meta = bone_club.getItemMeta();
        assert meta != null;
        meta.setDisplayName(ChatColor.RED + "Bone Club");
        meta.setUnbreakable(true);
        ArrayList<String> lore = new ArrayList<>();
        lore.add("Disorientates and knocks back enemies");
        // Knockback 3 and Sharpness 6 are both above the vanilla maximums, so the true argument
        // that lifts level limits is required here.
        meta.addEnchant(Enchantment.KNOCKBACK, 3, true);
        meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
        // The enchantments still apply but are hidden from the tooltip, so only the lore describes
        // the effect.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setLore(lore);
        bone_club.setItemMeta(meta);

        if (plugin.getConfig().getBoolean("can-craft")) {

            ShapedRecipe boneClub = new ShapedRecipe(bone_club);
            // Traced cell by cell: iron blocks sit in the top-left and bottom-right corners, the
            // bone in the centre, and rotten flesh fills the other six cells.
            boneClub.shape("i%%", "%*%", "%%i"); //each string is one row of the crafting grid
            boneClub.setIngredient('i', Material.IRON_BLOCK, 0);
            boneClub.setIngredient('%', Material.ROTTEN_FLESH, 0);
            boneClub.setIngredient('*', Material.BONE, 0);
            Bukkit.getServer().addRecipe(boneClub); //enables the shaped craft for the Bone Club
        }

        return bone_club;
    }


}
