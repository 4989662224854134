/*
 * Drives the plug-in end to end: each test builds a fresh Server, which loads plugin.yml and
 * enables the plug-in, then types console lines through run and compares what was printed. Lines
 * within one test share that server, so op status and filled inventory slots carry over between
 * run calls.
 */
package me.dalvalia.mightyweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertLinesMatch;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the plug-in on the stand-in server, types console lines and reads what the server prints. */
class MightyWeaponsTest {
    private static final Path CONFIG = Path.of("plugins/MightyWeapons/config.yml");
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Otherwise a can-craft: false left by an earlier test would override the shipped
        // defaults, and saveDefaultConfig would not rewrite the file.
        Files.deleteIfExists(CONFIG);
        server = new Server();
    }

    private String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                server.run(line);
            }
        } finally {
            // Restored in finally so that later tests don't print into this buffer if a command
            // throws.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void startWritesTheDefaultConfigAndDeclaresTheCommandsTheConsoleCannotUse() throws Exception {
        assertEquals("can-craft: true\n", Files.readString(CONFIG));
        for (String command : List.of("giveboombow", "givesmitesword", "giveboneclub")) {
            // Without a slash the console sends the command; the "/command" line fits the usage
            // text that PluginCommand.execute sends when the executor returns false.
            assertEquals("You need to be a Player to use this command!!\n/" + command + "\n", run(command));
        }
    }

    @Test
    void giveBoomBowNeedsThePermission() {
        // Player.hasPermission is false before op, and the refusal leaves slot 0 empty for the
        // next item.
        assertEquals("Player is told: §cYou don't have the correct permission to spawn this item!!\n",
                run("/giveboombow"));
        assertEquals("Player receives BOW {ARROW_INFINITE=1, lore=[Explodes arrows that are shot], name=§eBoom Bow,"
                + " unbreakable=true} in slot 0\n", run("op", "/giveboombow"));
    }

    @Test
    void giveSmiteSword() {
        assertEquals("Player receives GOLDEN_SWORD {lore=[Smites foes that are hit, §cDoes AOE damage, wear armor!!],"
                + " name=§9Smite Sword, unbreakable=true} in slot 0\n", run("op", "/givesmitesword"));
    }

    @Test
    void giveBoneClub() {
        assertEquals("Player receives BONE {DAMAGE_ALL=6, HIDE_ENCHANTS=true, KNOCKBACK=3, lore=[Disorientates and"
                + " knocks back enemies], name=§cBone Club, unbreakable=true} in slot 0\n", run("op", "/giveboneclub"));
    }

    @Test
    void recipesOnlyWhenCanCraft() throws Exception {
        // Expected lines that aren't equal are read as regular expressions, hence the escapes;
        // ingredients print in key order from ShapedRecipe's TreeMap.
        assertLinesMatch(List.of("&\\*\\|,\\*\\^\\|,&\\*\\| \\{&=DIAMOND_BLOCK, \\*=BLAZE_ROD, \\^=NETHER_STAR, \\|=STRING} makes BOW .*",
                "%%%,%\\*%,%%% \\{%=GOLD_BLOCK, \\*=DIAMOND_SWORD} makes GOLDEN_SWORD .*",
                "i%%,%\\*%,%%i \\{%=ROTTEN_FLESH, \\*=BONE, i=IRON_BLOCK} makes BONE .*"), run("recipes").lines().toList());
        Files.writeString(CONFIG, "can-craft: false\n");
        // The config is read only when the plug-in is enabled, so a new server is needed to see
        // can-craft: false.
        server = new Server();
        assertEquals("", run("recipes"));
    }

    @Test
    void boomBowArrowsExplodeAndPlainOnesDoNot() {
        // The boom bow fills slot 0, which is held by default, and the plain bow goes to slot 1.
        run("op", "/giveboombow", "give BOW");
        assertLinesMatch(List.of("Player hears ENTITY_TNT_PRIMED at .*", "Explosion at .* with power 5.0", "ARROW removed"),
                run("shoot 0.5").lines().toList());
        assertEquals("", run("hold 1", "shoot 1"));
    }

    @Test
    void smiteSwordStrikesLightningAtTheTargetOnly() {
        run("op", "/givesmitesword");
        // Server.run puts every hit target at z = 2, while the player stands at z = 0.
        assertEquals("Lightning strikes at Location[world=World[name=world], x=0.0, y=64.0, z=2.0]\n", run("hit ZOMBIE"));
    }

    @Test
    void boneClubBlindsAndSlowsLivingTargetsOnly() {
        run("op", "/giveboneclub");
        assertEquals("ZOMBIE gets PotionEffect[type=BLINDNESS, duration=40, amplifier=1]\n"
                + "ZOMBIE gets PotionEffect[type=SLOW, duration=40, amplifier=1]\n", run("hit ZOMBIE"));
        // MINECART is not alive, so the target is a plain Entity, not a LivingEntity.
        assertEquals("", run("hit MINECART"));
    }
}
