/*
 * Runs the plugin: at enable it registers this class as an event listener and binds the three give
 * commands to their executors. It also calls each item builder once, which registers the crafting
 * recipes when can-craft is true. Three listeners give the weapons their effects by comparing the
 * player's main-hand item with a newly built copy of each weapon. Explosive arrows are tagged with
 * metadata when shot, and that metadata is read back when the arrow lands.
 */
package me.dalvalia.mightyweapons;

import java.util.Objects;

import me.dalvalia.mightyweapons.Commands.SpawnBoneClub;
import me.dalvalia.mightyweapons.Commands.SpawnExplosiveBow;
import me.dalvalia.mightyweapons.Commands.SpawnSmiteSword;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class MightyWeapons extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // Plugin startup logic
        getServer().getPluginManager().registerEvents(this, this);

        // getCommand returns null for a command not declared in the plugin descriptor;
        // requireNonNull turns that into an immediate exception during enable.
        Objects.requireNonNull(this.getCommand("giveboombow")).setExecutor(new SpawnExplosiveBow());
        Objects.requireNonNull(this.getCommand("givesmitesword")).setExecutor(new SpawnSmiteSword());
        Objects.requireNonNull(this.getCommand("giveboneclub")).setExecutor(new SpawnBoneClub());
        // The returned items are discarded; these calls run only for their recipe registration.
        SpawnExplosiveBow.getBow(this);
        SpawnSmiteSword.getSword(this);
        SpawnBoneClub.getClub(this);

        saveDefaultConfig();
    }

    @EventHandler
    public void bowShot(EntityShootBowEvent event) {

        if (event.getEntity() instanceof Player) {

            Player p = (Player) event.getEntity();
            // Equality needs the held stack to match the built bow's type, amount and meta, so a
            // renamed or otherwise changed bow counts as a normal one.
            if (p.getInventory().getItemInMainHand().equals(SpawnExplosiveBow.getBow(this))) {

                // The draw force goes on the projectile so the hit handler can scale the blast.
                // BowType distinguishes explosive arrows from normal ones.
                event.getProjectile().setMetadata("ArrowForce", new FixedMetadataValue(this, event.getForce()));
                event.getProjectile().setMetadata("BowType", new FixedMetadataValue(this, "explosive"));
                p.setMetadata("ArrowForce", new FixedMetadataValue(this, event.getForce()));
                p.playSound(event.getProjectile().getLocation(), Sound.ENTITY_TNT_PRIMED, 0.5f, 2.0f);
            } else {
                event.getProjectile().setMetadata("BowType", new FixedMetadataValue(this, "normal"));
            }
        }
    }

    @EventHandler
    public void projectileHitEvent(ProjectileHitEvent event) {

        // Only arrows shot by players are handled; the player's world is used for the explosion.
        if (event.getEntityType() == EntityType.ARROW && event.getEntity().getShooter() instanceof Player) {

            Player p = (Player) event.getEntity().getShooter();
            World w = p.getWorld();

            // Reads the first metadata value stored under BowType, the value that bowShot attached
            // to the arrow.
            if (event.getEntity().getMetadata("BowType").get(0).asString().equals("explosive")) {

                float arrowForce = event.getEntity().getMetadata("ArrowForce").get(0).asFloat();
                // Power is 10 times the draw force, so a full draw of 1.0 gives power 10 and a
                // half draw gives 5. The arrow is then removed so it does not stay stuck in the
                // ground.
                w.createExplosion(event.getEntity().getLocation(), 10 * arrowForce);
                event.getEntity().remove();
            }
        }
    }

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent event) {

        if (event.getDamager() instanceof Player) {

            Player p = (Player) event.getDamager();
            ItemStack currentItem = p.getInventory().getItemInMainHand();

            // The lightning hits the damaged entity's position, so anything close to it, the
            // attacker included, can also be hurt.
            if (currentItem.equals(SpawnSmiteSword.getSword(this))) {
                p.getWorld().strikeLightning(event.getEntity().getLocation());
            }
            // Separate from the sword check above, and it also requires a LivingEntity, because
            // only living entities can take potion effects.
            if (currentItem.equals(SpawnBoneClub.getClub(this)) && event.getEntity() instanceof LivingEntity) {

                LivingEntity hitEnemy = (LivingEntity) event.getEntity();  //To ensure that the player hit an entity which can have potion effects !!
                // 40 ticks is two seconds at 20 ticks per second, and amplifier 1 is level II for
                // both blindness and slowness.
                hitEnemy.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 1));
                hitEnemy.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40, 1));

            }
        }

    }

}
