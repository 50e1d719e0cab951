/*
 * Checks race traits applied by the race tick, which runs once a second, so each change is
 * followed by 20 ticks. The first test sets a race by command, then switches it. It checks that
 * attribute bonuses from the old race are gone and the new race's values are in place, including
 * health clamped to a lower maximum. The second puts five players side by side to show low-health
 * and poison traits, with a full-health Kurta and a raceless human as controls. The third shows
 * the Arrancar and Fiend healing on a blow, and the Fiend also gaining blood.
 */
package com.obrivio.grandline.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.csm.Hunter;
import com.obrivio.grandline.registry.ModAttachments;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class RaceTest {
    /** Sets the race and lets the once-a-second race tick run. */
    static void become(ServerPlayer p, Race r) {
        ModAttachments.get(p).race = r.key();
        TestHost.tick(20);
    }

    @Test
    void theChosenRacesTraitTakesHoldAndSwitchingSwapsItCleanly() {
        ServerPlayer p = TestHost.op();
        p.teleportTo(39_000, 100, 0);
        // The command reply spells out the Cyborg bonuses that the asserts below then read from
        // the attributes.
        assertTrue(TestHost.said(p, "grandline race cyborg").contains("You are a Cyborg. Steel body: +6 armor, +2 toughness, knockback resistance"));
        TestHost.tick(20);
        // A player's base armor is 0, so the whole 6 comes from the race.
        assertEquals(6.0, p.getAttributeValue(Attributes.ARMOR), 1e-6);
        assertEquals(2.0, p.getAttributeValue(Attributes.ARMOR_TOUGHNESS), 1e-6);
        assertEquals(0.2, p.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 1e-6);

        TestHost.said(p, "grandline race tontatta");
        TestHost.tick(20);
        // Switching away from Cyborg must drop its armor, back to 0.
        assertEquals(0.0, p.getAttributeValue(Attributes.ARMOR), 1e-6);
        assertEquals(14f, p.getMaxHealth());
        // Current health is clamped from the default 20 down to the new maximum of 14.
        assertEquals(14f, p.getHealth());
        assertEquals(0.45, p.getAttributeValue(Attributes.SCALE), 1e-6);

        // Goes around the command by writing the race field, as become does.
        become(p, Race.GIANT);
        assertEquals(30f, p.getMaxHealth());
        assertEquals(2.0, p.getAttributeValue(Attributes.SCALE), 1e-6);
        // Giant's 0.5 knockback resistance replaces the Cyborg's 0.2; it does not stack on it.
        assertEquals(0.5, p.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 1e-6);
    }

    @Test
    void lowHealthAndPoisonTraits() {
        // calm is a Kurta at full health, and human gets no race, so each serves as a control.
        ServerPlayer kurta = TestHost.player(), calm = TestHost.player(), eldian = TestHost.player(), witch = TestHost.player(), human = TestHost.player();
        for (ServerPlayer p : new ServerPlayer[]{kurta, calm, eldian, witch, human}) p.teleportTo(39_100, 100, 0);
        // 8 of 20 health is low enough for the Kurta and Eldian traits.
        kurta.setHealth(8f);
        eldian.setHealth(8f);
        for (ServerPlayer p : new ServerPlayer[]{witch, human}) p.addEffect(new MobEffectInstance(MobEffects.POISON, 400, 0));
        ModAttachments.get(kurta).race = Race.KURTA.key();
        ModAttachments.get(calm).race = Race.KURTA.key();
        ModAttachments.get(eldian).race = Race.ELDIAN.key();
        ModAttachments.get(witch).race = Race.WITCH.key();
        // One race tick applies every trait for all five players at once.
        TestHost.tick(20);
        // Amplifier 1 is Strength II.
        assertEquals(1, kurta.getEffect(MobEffects.STRENGTH).getAmplifier());
        assertTrue(kurta.hasEffect(MobEffects.SPEED));
        assertTrue(eldian.hasEffect(MobEffects.REGENERATION));
        assertFalse(witch.hasEffect(MobEffects.POISON));
        // The raceless player keeps its poison, so the Witch's cure comes from the race.
        assertTrue(human.hasEffect(MobEffects.POISON));
        // at full health the Kurta eyes stay calm
        assertFalse(calm.hasEffect(MobEffects.STRENGTH));
    }

    @Test
    void anArrancarAndAFiendDrinkFromTheirBlows() {
        ServerPlayer arrancar = TestHost.player(), fiend = TestHost.player();
        arrancar.teleportTo(39_200, 100, 0);
        fiend.teleportTo(39_200, 100, 0);
        LivingEntity pig = EntityTypes.PIG.create(arrancar.level(), EntitySpawnReason.COMMAND);
        ModAttachments.get(arrancar).race = Race.ARRANCAR.key();
        ModAttachments.get(fiend).race = Race.FIEND.key();
        Hunter h = Hunter.of(fiend);
        // The Fiend also holds a "blood" contract, and that Hunter state is saved before the blow.
        h.contracts.add("blood");
        h.blood = 50f;
        h.save(fiend);
        arrancar.setHealth(10f);
        fiend.setHealth(10f);
        for (ServerPlayer p : new ServerPlayer[]{arrancar, fiend})
            p.attack(pig);
        // Both start at 10 health and heal 1 from the blow.
        assertEquals(11f, arrancar.getHealth());
        assertEquals(11f, fiend.getHealth());
        // The Fiend's blood goes from 50 to 54 on the same blow.
        assertEquals(54f, Hunter.of(fiend).blood);
    }
}
