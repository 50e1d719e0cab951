/*
 * Tests ordeals triggered by death. A player carrying a trigger item who takes a lethal hit stays
 * alive and starts a timed event instead. The event raises an arena and sends waves of mobs tagged
 * gl_death_event. It ends when the player dies inside it or clears every wave. Each test builds a
 * 7-by-7 grass patch at its own far coordinates, ticks the server to move the event along, and
 * reads the player's messages through Start.told. Closing ticks let the land be restored and late
 * messages go out before another test runs.
 */
package com.obrivio.grandline.event;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class DeathEventsTest {
    /**
     * Lays grass at y 63 in a 7-by-7 square centred on x, z and stands the player on it at y 64.
     * It then adds one of the mod item looked up by id in ModItems.ALL.
     */
    static ServerPlayer carrying(int x, int z, String trigger) {
        ServerPlayer p = player();
        for (int dx = -3; dx <= 3; dx++)
            for (int dz = -3; dz <= 3; dz++) p.level().setBlock(new BlockPos(x + dx, 63, z + dz), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        p.teleportTo(x + 0.5, 64, z + 0.5);
        p.getInventory().add(new ItemStack(ModItems.ALL.get(trigger)));
        return p;
    }

    static List<Mob> foes(ServerPlayer p) {
        // Counts only mobs carrying the event tag within 100 blocks, so wild mobs nearby are left
        // out.
        return p.level().getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(100), m -> m.entityTags().contains("gl_death_event"));
    }

    @Test
    void dyingWithTheVivreCardStartsTheSummitWarAndDyingInsideEndsIt() {
        ServerPlayer p = carrying(14000, 14000, "ace_vivre_card");
        ServerLevel level = p.level();
        // A generic kill for Float.MAX_VALUE would surely kill; the carried card turns it into the
        // event.
        p.hurtServer(level, p.damageSources().genericKill(), Float.MAX_VALUE);
        String out = String.join("\n", Start.told(p));
        assertTrue(p.isAlive(), "you don't die");
        assertTrue(out.contains("THE SUMMIT WAR") && out.contains("Marco the Phoenix comes for you"), out);
        assertTrue(p.hasEffect(MobEffects.RESISTANCE));
        assertFalse(p.getInventory().contains(new ItemStack(ModItems.ALL.get("ace_vivre_card"))), "the card burns away");

        TestHost.tick(15);
        // After 15 ticks, bedrock sits at y 62, one below the grass, under the spot where the
        // player fell.
        assertTrue(level.getBlockState(new BlockPos(14000, 62, 14000)).is(Blocks.BEDROCK), "the arena rises from where you fell");
        TestHost.tick(70);
        // After 85 ticks in all, the first wave has arrived with 5 tagged foes.
        assertTrue(String.join("\n", Start.told(p)).contains("Wave 1: they close in."));
        assertEquals(5, foes(p).size(), "3 + 2 per wave");

        // This second death happens inside the arena with the card already gone, so it is real.
        // The event ends and its mobs are removed at once.
        p.hurtServer(level, p.damageSources().genericKill(), Float.MAX_VALUE);
        assertTrue(p.isDeadOrDying());
        assertTrue(String.join("\n", Start.told(p)).contains("The summit war is over. You fell."));
        assertTrue(foes(p).isEmpty(), "the Navy leaves with you");
        TestHost.tick(60);
        // Sixty ticks later the grass is back at y 63 and the bedrock at y 62 is gone.
        assertTrue(level.getBlockState(new BlockPos(14000, 63, 14000)).is(Blocks.GRASS_BLOCK), "the land is put back");
        assertTrue(level.getBlockState(new BlockPos(14000, 62, 14000)).isAir());
    }

    @Test
    void oneOrdealEndingLeavesTheFoesOfAnotherOrdealNearby() {
        // Two players 10 blocks apart each start their own ordeal.
        ServerPlayer p = carrying(14600, 14600, "ace_vivre_card"), q = carrying(14610, 14600, "ace_vivre_card");
        ServerLevel level = p.level();
        p.hurtServer(level, p.damageSources().genericKill(), Float.MAX_VALUE);
        q.hurtServer(level, q.damageSources().genericKill(), Float.MAX_VALUE);
        TestHost.tick(85);
        // Both first waves are within 100 blocks of q, so all 10 foes are counted.
        assertEquals(10, foes(q).size(), "5 each");
        p.hurtServer(level, p.damageSources().genericKill(), Float.MAX_VALUE);
        // p's death removes only the wave of p's own ordeal; q's 5 remain.
        assertEquals(5, foes(q).size(), "the other ordeal's wave stays");
        q.hurtServer(level, q.damageSources().genericKill(), Float.MAX_VALUE);
        assertTrue(foes(q).isEmpty());
        // Gives the land restore time to finish before the next test.
        TestHost.tick(60);
    }

    @Test
    void clearingEveryWaveOfTheBusterCallWinsItsReward() {
        ServerPlayer p = carrying(14300, 14300, "golden_den_den_mushi");
        ServerLevel level = p.level();
        // The bounty is read before the event so the reward can be checked as a difference.
        long bounty = ModAttachments.get(p).bounty;
        p.hurtServer(level, p.damageSources().genericKill(), Float.MAX_VALUE);
        String out = "";
        // Runs for at most 2000 ticks and stops once the victory line shows up. Messages are
        // appended every tick so the checks below see every line sent during the loop.
        for (int t = 0; t < 2000 && !out.contains("The fleet's guns fall silent"); t++) {
            TestHost.tick(1);
            // the player clears the field each tick: the wave's foes and any wild mob that wanders in
            level.getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(100), m -> true).forEach(Mob::discard);
            // Refilling health every tick keeps mob damage from ending the event with a death.
            p.setHealth(p.getMaxHealth());
            out += String.join("\n", Start.told(p));
        }
        assertTrue(out.contains("Wave 5: they close in.") && out.contains("The last wave: the Fleet Admiral comes for you himself."), out);
        assertTrue(out.contains("The fleet's guns fall silent."), out);
        // The reward adds 800,000,000 to the bounty. It also gives 16 seastone ingots, summed
        // across all inventory slots below.
        assertEquals(bounty + 800_000_000L, ModAttachments.get(p).bounty);
        int ingots = 0;
        for (int i = 0; i < p.getInventory().getContainerSize(); i++)
            if (p.getInventory().getItem(i).is(ModItems.ALL.get("seastone_ingot"))) ingots += p.getInventory().getItem(i).getCount();
        assertEquals(16, ingots);
        // Nothing carrying the event tag is left around the player's block after the win.
        assertTrue(level.getEntitiesOfClass(Mob.class, new AABB(p.blockPosition()).inflate(100), m -> m.entityTags().contains("gl_death_event")).isEmpty());
        TestHost.tick(100); // the bounty's rank-up news goes out now, not in someone else's test
    }
}
