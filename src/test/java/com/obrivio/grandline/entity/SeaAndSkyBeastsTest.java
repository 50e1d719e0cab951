/*
 * Tests sea, sky and tribe mobs against players standing on prepared ground. The checks cover
 * which players sea kings hunt, the scale drop, the lords' charge and swallow, the kraken's damage
 * cap, the jellyfish sting, the winged ant's bite and carry, and each tribe's mood. near spawns a
 * type a given number of blocks east of the player. lookForTarget ticks the whole server until the
 * mob picks a target, so a null target after it means none was chosen in 100 ticks. Several tests
 * strip melee or stroll goals so that only the behaviour under test acts.
 */
package com.obrivio.grandline.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class SeaAndSkyBeastsTest {
    static <T extends Mob> T near(ServerPlayer p, EntityType<T> type, int east) {
        return type.spawn(p.level(), p.blockPosition().east(east), EntitySpawnReason.COMMAND);
    }

    /** Server ticks until the mob has a target (at most 100). */
    static void lookForTarget(Mob mob) {
        for (int i = 0; i < 100 && mob.getTarget() == null; i++) TestHost.tick(1);
    }

    @Test
    void seaKingsHuntOnlyPlayersInTheWater() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 68000, 60000, 4);
        SeaKingEntity king = near(p, ModEntities.SEA_KING, 3);
        lookForTarget(king);
        // On dry ground, the sea king picks no target in 100 ticks.
        assertNull(king.getTarget());
        // Turning the player's own block to water puts the player in water. The block is set back
        // to air afterwards.
        p.level().setBlockAndUpdate(p.blockPosition(), Blocks.WATER.defaultBlockState());
        lookForTarget(king);
        assertSame(p, king.getTarget());
        p.level().setBlockAndUpdate(p.blockPosition(), Blocks.AIR.defaultBlockState());
        king.discard();
    }

    @Test
    void aSeaKingKilledByAPlayerDropsScales() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 73000, 60000, 4);
        SeaKingEntity king = near(p, ModEntities.SEA_KING, 3);
        king.hurtServer(p.level(), p.damageSources().playerAttack(p), 10_000f);
        // Only items within one block of the dead king's box count toward the scale check.
        assertTrue(p.level().getEntitiesOfClass(ItemEntity.class, king.getBoundingBox().inflate(1)).stream()
                .anyMatch(e -> e.getItem().is(ModItems.SEA_KING_SCALE)));
    }

    @Test
    void coastLordChargesAndTempleFishSwallows() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 69000, 60000, 4);
        SeaLordEntity coast = near(p, ModEntities.COAST_LORD, 3);
        // their bites (the melee goal) taken away, so only the lords' own moves hurt
        coast.getGoalSelector().removeAllGoals(g -> g instanceof MeleeAttackGoal);
        coast.setTarget(p);
        TestHost.tick(60);
        // A player starts at 20 health, so 4 left means one charge of 16 landed in 60 ticks.
        assertEquals(4f, p.getHealth(), "the charge hits for 16");
        coast.discard();
        // A second, unharmed player at another spot faces the temple fish.
        ServerPlayer q = TestHost.ground(TestHost.player(), 69100, 60000, 4);
        SeaLordEntity temple = near(q, ModEntities.TEMPLE_FISH, 2);
        temple.getGoalSelector().removeAllGoals(g -> g instanceof MeleeAttackGoal);
        temple.setTarget(q);
        TestHost.tick(70);
        assertTrue(q.hasEffect(MobEffects.BLINDNESS));
        // Swallowed means held at the fish's exact x.
        assertEquals(temple.getX(), q.getX(), 1e-6, "held inside the fish");
        // Going from 20 to 17 means exactly one bite of 3 landed by tick 70.
        assertEquals(17f, q.getHealth(), "one bite of 3 every 10 ticks");
        temple.discard();
    }

    @Test
    void templeFishLetsGoWhenItTurnsOnAnotherTarget() {
        ServerPlayer q = TestHost.ground(TestHost.player(), 69200, 60000, 4);
        SeaLordEntity temple = near(q, ModEntities.TEMPLE_FISH, 2);
        temple.getGoalSelector().removeAllGoals(g -> g instanceof MeleeAttackGoal);
        temple.setTarget(q);
        TestHost.tick(70);
        // r stands four blocks east of q. r must keep its spawn x of 69204.5 and full health, so
        // switching the target neither pulls r in nor bites it.
        ServerPlayer r = TestHost.ground(TestHost.player(), 69204, 60000, 1);
        temple.setTarget(r);
        TestHost.tick(10);
        assertEquals(69204.5, r.getX(), 1e-6, "not swallowed without a swallow");
        assertEquals(20f, r.getHealth());
        temple.discard();
    }

    @Test
    void krakenTakesAtMostFivePercentAHitAndTheJellyfishStings() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 70000, 60000, 4);
        SeaBeastEntity kraken = near(p, ModEntities.KRAKEN, 6);
        kraken.hurtServer(p.level(), p.damageSources().playerAttack(p), 1000f);
        // The 1000-point hit is capped, so health falls only to 95% of max.
        assertEquals(kraken.getMaxHealth() * 0.95f, kraken.getHealth(), 1e-3);
        // At 1 health, with invulnerability cleared, the next blow kills it and the sinking
        // message is told.
        kraken.setHealth(1f);
        kraken.invulnerableTime = 0;
        kraken.hurtServer(p.level(), p.damageSources().playerAttack(p), 1000f);
        assertFalse(kraken.isAlive());
        assertTrue(Start.told(p).contains("The Kraken sinks into the deep. The sea is calm."));
        // Spawned on the player's own block, the jellyfish is in contact at once. Ten ticks later
        // the player is 4 below max and poisoned.
        SeaBeastEntity jelly = near(p, ModEntities.GIANT_JELLYFISH, 0);
        TestHost.tick(10);
        assertTrue(p.hasEffect(MobEffects.POISON) && p.getHealth() == p.getMaxHealth() - 4f, "stung for 4 and poisoned");
        jelly.discard();
    }

    @Test
    void wingedAntBitesAndCarriesItsPrey() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 71000, 60000, 4);
        SkyBeastEntity ant = near(p, ModEntities.WINGED_ANT, 1);
        ant.setTarget(p);
        // it hovers over its prey until the bite is ready, then drops onto it
        TestHost.tick(42);
        // 20 minus the 7-point bite leaves 13 after 42 ticks.
        assertTrue(p.hasEffect(MobEffects.POISON) && p.getHealth() == 13f, "bitten for 7 and poisoned");
        TestHost.tick(1);
        // One tick later the player hangs 1.6 below the ant's yo.
        assertEquals(ant.yo - 1.6, p.getY(), 1e-6, "carried below the ant (held under it before it climbs on)");
        ant.discard();
    }

    @Test
    void tribesKeepTheirMoods() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 72000, 60000, 16);
        TribeEntity dwarf = near(p, ModEntities.DWARF, 3), kuja = near(p, ModEntities.KUJA, 12);
        // the Kuja keeps to where it is put (its strolls taken away)
        kuja.getGoalSelector().removeAllGoals(g -> g instanceof RandomStrollGoal);
        // With the player 3 and 12 blocks away, neither the neutral dwarf nor the distant Kuja
        // targets them in 100 ticks.
        TestHost.tick(100);
        assertNull(dwarf.getTarget(), "neutral");
        assertNull(kuja.getTarget(), "territorial, but 12 blocks off");
        // The hostile Lunarian targets the player from the same 12 blocks the Kuja ignored.
        TribeEntity lunarian = near(p, ModEntities.LUNARIAN, 12);
        lookForTarget(lunarian);
        assertSame(p, lunarian.getTarget(), "hostile");
        lunarian.discard();
        dwarf.interact(p, InteractionHand.MAIN_HAND, dwarf.position());
        assertTrue(Start.told(p).contains("Tontatta Dwarf: \"Yes! You look like a good person! Probably!\""));
        // Brought within 5 blocks, the territorial Kuja now targets the player.
        kuja.teleportTo(p.getX() + 5, p.getY(), p.getZ());
        lookForTarget(kuja);
        assertSame(p, kuja.getTarget());
        dwarf.discard();
        kuja.discard();
    }
}
