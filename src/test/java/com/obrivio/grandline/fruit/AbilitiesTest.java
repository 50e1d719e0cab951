/*
 * Drives each ability and haki key, through the test client or straight through Abilities.use, and
 * checks the result in the world and in PirateData. The checks cover damage or effects on a nearby
 * pig or rival, the cooldown recorded in Abilities.cooldowns, the overlay message, and mastery or
 * haki XP. Each test makes its player with player(n), picks a fruit by writing PirateData.fruit,
 * and reads the same Cooldowns object back after the press, so a readyAt above zero is the sign
 * that a move fired. Refusals are checked too, and so are clashes between two players holding the
 * same fruit.
 */
package com.obrivio.grandline.fruit;

import static com.obrivio.grandline.ClientHost.overlay;
import static com.obrivio.grandline.ClientHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;
import host.Start;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The ability keys (Z R Y H) and haki keys (G V B), pressed on the client: AbilityPayload -> Abilities.use. */
class AbilitiesTest {
    /** A pig dz blocks in front of the player (players look along +z). */
    static Pig pig(ServerPlayer p, double dz) {
        // Only z is shifted from the player's own position, so with the player facing +z the pig
        // lies straight in the path of a forward move.
        return TestHost.spawn(p.level(), EntityTypes.PIG, p.getX(), p.getY(), p.getZ() + dz);
    }

    @Test
    void abilityKeysFireTheFruitsMovesThenRecharge() {
        ServerPlayer p = player(3000);
        Pig pig = pig(p, 4);
        PirateData d = ModAttachments.get(p);
        d.fruit = "gomu";
        // Cooldowns is fetched before the press and read after it, so the assertions below see
        // what the key press wrote into it.
        Abilities.Cooldowns cd = Abilities.cooldowns(p);
        overlay(p, "ability1");
        // Game time is read after the press: readyAt must lie beyond it for the move to count as
        // recharging.
        long now = p.level().getGameTime();
        assertTrue(pig.getHealth() < pig.getMaxHealth(), "Gum-Gum Pistol hits the pig");
        assertTrue(cd.readyAt[0] > now && cd.max[0] == 40, "Z recharges for the fruit's 40 ticks: " + cd.max[0]);
        assertEquals(1, d.masteryXp);
        // A second press before readyAt is refused with the recharge message instead of firing
        // again.
        assertTrue(overlay(p, "ability1").startsWith("[overlay] Recharging... "));
        // H is the fourth move: its own cooldown slot, and 3 mastery
        overlay(p, "ability4");
        assertEquals(600, cd.max[Abilities.ABILITY4]);
        assertEquals(4, d.masteryXp);
    }

    @Test
    void seastoneAndTheSeaRefuseFruitMovesButNotAVow() {
        ServerPlayer p = player(3100);
        PirateData d = ModAttachments.get(p);
        d.fruit = "gomu";
        // Seastone is tested first, then all effects are cleared so that the water case below is
        // tested on its own.
        p.addEffect(new MobEffectInstance(ModEffects.SEASTONE_DRAIN, 200, 0));
        assertEquals("[overlay] Seastone saps your power!", overlay(p, "ability2"));
        p.removeAllEffects();
        BlockPos feet = p.blockPosition();
        // Water at the player's feet puts them in the sea; the finally block puts air back so the
        // spot is left dry.
        p.level().setBlockAndUpdate(feet, Blocks.WATER.defaultBlockState());
        try {
            assertEquals("[overlay] The sea drains your strength...", overlay(p, "ability2"));
            // The refusal leaves slot 1's readyAt at 0, so no cooldown was spent.
            assertEquals(0, Abilities.cooldowns(p).readyAt[1]);
            d.fruit = "ari";     // a Nen vow, not a fruit: the sea doesn't drain it
            overlay(p, "ability2");
            assertTrue(Abilities.cooldowns(p).readyAt[1] > 0);
        } finally {
            p.level().setBlockAndUpdate(feet, Blocks.AIR.defaultBlockState());
        }
    }

    @Test
    void masteryShortensCooldownsAndStartsOverWithANewFruit() {
        ServerPlayer p = player(3200);
        PirateData d = ModAttachments.get(p);
        d.fruit = "gomu";
        d.masteryFruit = "gomu";
        // One XP short of Mastery.MAX, so the single press below is what crosses into the top
        // level.
        d.masteryXp = Mastery.xpFor(Mastery.MAX) - 1;
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        // Start.told returns the lines sent to the player, and the level-up message is looked for
        // among them.
        List<String> out = Start.told(p);
        // the cooldown is cut at the level held when the move fires (9), then the move's XP reaches 10
        assertEquals(Math.round(40 * (1 - 9 * 0.03f)), Abilities.cooldowns(p).max[0]);
        assertTrue(out.contains("Gomu Gomu no Mi mastery Lv 10! (+50% damage, -30% cooldowns)"), out.toString());
        // With a new fruit, masteryFruit follows it and masteryXp restarts from this one move's 1.
        d.fruit = "mera";
        overlay(p, "ability2");
        assertEquals("mera", d.masteryFruit);
        assertEquals(1, d.masteryXp);
        assertEquals(140, Abilities.cooldowns(p).max[1]);
    }

    @Test
    void hakiKeysWaitForTheirLevels() {
        ServerPlayer p = player(3300);
        // A fresh player's haki is below each key's level, so every message names the level it
        // needs: 1, 2 and later 4.
        assertEquals("[overlay] Train your Haki to sense others (Haki Lv 1).", overlay(p, "observation"));
        assertEquals("[overlay] Your Haki isn't strong enough to harden yet (Haki Lv 2).", overlay(p, "armament"));
        ModAttachments.get(p).conqueror = false;     // not born with it (a join rolls it 15% of the time)
        assertTrue(overlay(p, "conqueror").contains("find a Conqueror's Spark"));
        ModAttachments.get(p).conqueror = true;
        // xpForLevel(3) puts haki at level 3, one short of conqueror's 4; the spark check passes
        // now that conqueror is true.
        ModAttachments.get(p).hakiXp = PirateData.xpForLevel(3);
        assertEquals("[overlay] Your king's will is still asleep (Haki Lv 4).", overlay(p, "conqueror"));
        // A key refused for its level charges no cooldown.
        assertEquals(0, Abilities.cooldowns(p).readyAt[Abilities.CONQUEROR]);
    }

    @Test
    void observationMakesFoesGlow() {
        ServerPlayer p = player(3400);
        Pig pig = pig(p, 10);
        PirateData d = ModAttachments.get(p);
        // Level 1 is just enough for observation.
        d.hakiXp = PirateData.xpForLevel(1);
        assertEquals("[overlay] Observation Haki: you sense everything around you.", overlay(p, "observation"));
        assertTrue(pig.hasEffect(MobEffects.GLOWING));
        assertEquals(1, d.obsXp);
        assertEquals(500 - 25, Abilities.cooldowns(p).max[Abilities.OBSERVATION]);
    }

    @Test
    void armamentTogglesItsHardening() {
        ServerPlayer p = player(3500);
        PirateData d = ModAttachments.get(p);
        d.hakiXp = PirateData.xpForLevel(2);
        // Base attack damage is read first so that the armament bonus can be measured as a
        // difference.
        double base = p.getAttributeValue(Attributes.ATTACK_DAMAGE);
        assertEquals("[overlay] Armament Haki: ON", overlay(p, "armament"));
        assertTrue(d.armamentActive);
        // ON adds 2.7 attack damage; OFF below takes exactly that away again.
        assertEquals(base + 2.7, p.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-6);
        TestHost.tick(20);
        assertEquals("[overlay] Armament Haki: OFF", overlay(p, "armament"));
        assertEquals(base, p.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-6);
    }

    @Test
    void conquerorFellsTheWeakAndShakesPlayers() {
        ServerPlayer p = player(3600), rival = TestHost.player();
        // The rival is moved beside the caster so the blast can reach it as well as the pig.
        rival.teleportTo(3600, 0, 5);
        Pig pig = pig(p, 6);
        PirateData d = ModAttachments.get(p);
        d.conqueror = true;
        d.hakiXp = PirateData.xpForLevel(4);
        // The count covers only the pig; the rival player is shaken but not counted.
        assertEquals("[overlay] Conqueror's Haki! 1 foes overwhelmed.", overlay(p, "conqueror"));
        // The pig ends near half its max health; the 1.5 tolerance absorbs rounding.
        assertEquals(pig.getMaxHealth() / 2, pig.getHealth(), 1.5f);
        assertTrue(pig.hasEffect(MobEffects.SLOWNESS));
        // A player caught in the blast loses no health and only gets nausea.
        assertEquals(20f, rival.getHealth());
        assertTrue(rival.hasEffect(MobEffects.NAUSEA));
        assertEquals(3 + 2, d.conqXp);
    }

    @Test
    void timeStopLetsTheMobMoveAgainWhenCastTwice() {
        // Both casters come from player(3700), so they stand together and their stops reach the
        // same pig.
        ServerPlayer p = player(3700), other = player(3700);
        Pig pig = pig(p, 4);
        ModAttachments.get(p).fruit = "toki";
        ModAttachments.get(other).fruit = "toki";
        Abilities.use(p, 1);
        // The second stop is cast 40 ticks into the first, so the two overlap.
        TestHost.tick(40);
        Abilities.use(other, 1);
        assertTrue(pig.isNoAi());
        // 81 more ticks (121 after the first cast) run past both stops, and the pig's AI must be
        // back on once both have ended.
        TestHost.tick(81);
        assertFalse(pig.isNoAi(), "both stops are over");
    }

    @Test
    void togeSpikesAnswerAHitButNotAnotherTogesSpikes() {
        ServerPlayer p = player(3800), rival = player(3800);
        ModAttachments.get(p).fruit = "toge";
        ModAttachments.get(rival).fruit = "toge";
        // Rival hits for 4: p drops from 20 to 16 and p's spikes deal 3 back, leaving 17; rival's
        // own spikes don't answer that, or p would be under 16.
        assertTrue(p.hurtServer(p.level(), p.damageSources().playerAttack(rival), 4f));
        assertEquals(16f, p.getHealth());
        assertEquals(17f, rival.getHealth(), "spiked for 3");
    }

    @Test
    void twoSwitchShieldsTurnABlowBackOnce() {
        ServerPlayer a = TestHost.player(), b = TestHost.player();
        for (ServerPlayer p : List.of(a, b)) {
            ModAttachments.get(p).fruit = "kokan";
            // Each player raises the kokan shield with slot 1 before the exchange.
            Abilities.use(p, 1);
        }
        // false means the blow was turned back: a keeps 20 health, and b's own shield doesn't
        // return it a second time, so b is hurt.
        assertFalse(a.hurtServer(a.level(), a.damageSources().playerAttack(b), 4f), "turned back");
        assertEquals(20f, a.getHealth());
        assertTrue(b.getHealth() < 20f, "the blow lands on its owner");
    }

    @Test
    void everyFruitsMovesRun() {
        ServerPlayer p = TestHost.player();
        PirateData d = ModAttachments.get(p);
        List<String> failed = new ArrayList<>();
        // Each fruit gets its own arena 300 blocks further along x, starting at 300_300, so one
        // fruit's effects don't reach the next foe.
        int x = 300_000;
        for (DevilFruit f : DevilFruit.values()) {
            LivingEntity foe = TestHost.arena(p, x += 300);
            d.fruit = f.key;
            // forget runs before each fruit so that a slot's readyAt above zero can be credited to
            // this fruit's move.
            Abilities.forget(p);
            int fired = 0;
            // Slots 0, 1, ABILITY3 and ABILITY4 are the four move keys.
            for (int slot : new int[] {0, 1, Abilities.ABILITY3, Abilities.ABILITY4}) {
                try {
                    Abilities.use(p, slot);
                    if (Abilities.cooldowns(p).readyAt[slot] > 0) fired++;
                } catch (RuntimeException e) {
                    failed.add(f + " slot " + slot + ": " + e);
                }
            }
            // A fruit fails here only if none of its four slots fired; a slot may refuse without
            // error.
            if (fired == 0) failed.add(f + ": no move fired");
            // One tick lets delayed effects run before the foe is discarded.
            TestHost.tick(1);
            foe.discard();
        }
        assertEquals(List.of(), failed);
    }
}
