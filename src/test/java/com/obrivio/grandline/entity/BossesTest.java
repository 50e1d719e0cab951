/*
 * Checks how bosses take damage. The rules under test are a cap on what one hit can take from a
 * boss, a one-time enrage below 30 percent, and halved or passing blows when the attacker has no
 * armament Haki. Other checks cover an Elder Star waking from dormancy and drops and rewards on a
 * kill. blow deals a player attack through hurtServer and returns the health lost, clearing the
 * hurt cooldown first so blows can follow each other. wrapped calls BossDamageMixin's private hook
 * through reflection, with an Operation that records the amount it passes on. Each test grounds
 * its player at a different spot and discards the bosses it leaves alive.
 */
package com.obrivio.grandline.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.aot.Nape;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.mixin.BossDamageMixin;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;

class BossesTest {
    static <T extends LivingEntity> T near(ServerPlayer p, EntityType<T> type) {
        // Spawns the entity 3 blocks east of the player.
        return type.spawn(p.level(), p.blockPosition().east(3), EntitySpawnReason.COMMAND);
    }

    /** Health lost to one blow of the player. */
    static float blow(ServerPlayer p, LivingEntity boss, float amount) {
        float before = boss.getHealth();
        // Without clearing the damage cooldown, a blow right after another one could be ignored
        // and show a loss of 0.
        boss.invulnerableTime = 0;
        boss.hurtServer(p.level(), p.damageSources().playerAttack(p), amount);
        // A blow that passes through the boss gives 0 here.
        return before - boss.getHealth();
    }

    static boolean dropped(LivingEntity boss, Item item) {
        // Looks for a dropped stack of the item within 2 blocks of the boss's box.
        return !boss.level().getEntitiesOfClass(ItemEntity.class, boss.getBoundingBox().inflate(2), i -> i.getItem().is(item)).isEmpty();
    }

    /** BossDamageMixin's wrap of hurtServer, run as the loader's injection would run it; answers the amount the
     *  hit goes on with. */
    static float wrapped(LivingEntity target, DamageSource src, float amount) throws Exception {
        // The hook is found by its exact name and parameter list; renaming or changing it makes
        // this throw NoSuchMethodException.
        Method hook = BossDamageMixin.class.getDeclaredMethod("grandline$scaled", LivingEntity.class, ServerLevel.class,
                DamageSource.class, float.class, Operation.class);
        hook.setAccessible(true);
        // A one-element array, because the lambda cannot assign a local variable.
        float[] went = new float[1];
        Operation<Boolean> original = args -> {
            // args[2] is the amount the hook passes on; it is recorded before the real hurtServer
            // call.
            went[0] = (float) args[2];
            return target.hurtServer((ServerLevel) args[0], (DamageSource) args[1], went[0]);
        };
        target.invulnerableTime = 0;
        // The null receiver means the hook is static. If it never calls original, went[0] stays 0.
        hook.invoke(null, target, target.level(), src, amount, original);
        return went[0];
    }

    @Test
    void aBossLosesAtMostItsCapToAHitAndEnragesOnceBelowThirtyPercent() throws Exception {
        ServerPlayer p = TestHost.ground(TestHost.player(), 65000, 60000, 4);
        // Armament on, so an Admiral's pass-through for hits without Haki plays no part in this
        // test.
        ModAttachments.get(p).armamentActive = true;
        AdmiralEntity kizaru = near(p, ModEntities.KIZARU);
        kizaru.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1024);
        kizaru.setHealth(1024);
        DamageSource blow = p.damageSources().playerAttack(p);
        // 6% of its 1024 HP
        assertEquals(61.44f, wrapped(kizaru, blow, 768f), 1e-3);
        assertEquals(1024 - 61.44f, kizaru.getHealth(), 1e-3);
        // 320 of 1024 is 31.25 percent. The next hit takes 61.44 and leaves 258.56, about 25
        // percent, so it enrages; the hit after that must not announce it again.
        kizaru.setHealth(320);
        wrapped(kizaru, blow, 768f);
        wrapped(kizaru, blow, 768f);
        // Exactly one enrage line for the two hits.
        assertEquals(1, Start.told(p).stream().filter(l -> l.endsWith(" is ENRAGED!")).count());
        assertTrue(kizaru.hasEffect(MobEffects.STRENGTH));
        // TitanNapeMixin's re-run of an adjusted hit was scaled already and goes on as it is.
        Nape.BUSY.set(true);
        try {
            assertEquals(100f, wrapped(kizaru, blow, 100f));
        } finally {
            // Cleared in finally so the flag cannot stay set after a failing assertion.
            Nape.BUSY.set(false);
        }
        kizaru.discard();
    }

    @Test
    void emperorsHalveBlowsWithoutHakiAndDropTheirFruitWhenSlain() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 62000, 60000, 4);
        PirateData d = ModAttachments.get(p);
        EmperorEntity whitebeard = near(p, ModEntities.WHITEBEARD), shanks = near(p, ModEntities.SHANKS);
        // With no Haki, a blow of 20 on an Emperor costs it 10.
        assertEquals(10f, blow(p, whitebeard, 20f));
        d.armamentActive = true;
        // With armament on, the same blow lands in full.
        assertEquals(20f, blow(p, whitebeard, 20f));
        whitebeard.setHealth(1f);
        blow(p, whitebeard, 20f);
        assertFalse(whitebeard.isAlive());
        assertTrue(dropped(whitebeard, ModItems.FRUITS.get(DevilFruit.GURA)));
        // The Haki xp must be exactly 100 after the kill.
        assertEquals(100, d.hakiXp);
        assertTrue(d.bounty >= 625_000_000L, "an Emperor's bounty " + d.bounty);
        shanks.setHealth(1f);
        blow(p, shanks, 20f);
        // Shanks has no fruit of his own, so his kill must drop Yoru.
        assertTrue(dropped(shanks, ModItems.YORU), "Shanks has no fruit: Yoru instead");
    }

    @Test
    void admiralsTakeTheirOwnFormAndLetBlowsWithoutHakiPass() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 63000, 60000, 4);
        AdmiralEntity generic = near(p, ModEntities.ADMIRAL);
        // Pinned: the rolled Fleet style turns into a folk, not an admiral.
        AdmiralEntity.Style style = AdmiralEntity.Style.MAGMA;
        generic.setStyle(style);
        // A few ticks let the generic Admiral turn into the entity of its style; only one live
        // Admiral may remain nearby.
        TestHost.tick(3);
        List<AdmiralEntity> found = p.level().getEntitiesOfClass(AdmiralEntity.class, p.getBoundingBox().inflate(8), LivingEntity::isAlive);
        assertEquals(1, found.size());
        AdmiralEntity admiral = found.get(0);
        // TARGET maps the style to the entity type the Admiral turns into.
        assertSame(AdmiralEntity.TARGET.get(style), admiral.getType());
        assertEquals(style.title, admiral.getName().getString());
        int passed = 0;
        // Counts the blows that did no damage; at least one of 40 must pass through and send the
        // overlay.
        for (int i = 0; i < 40; i++) if (blow(p, admiral, 1f) == 0f) passed++;
        assertTrue(passed > 0 && Start.told(p).contains("[overlay] Your attack passes through the Admiral! You need Haki or seastone."));
        ModAttachments.get(p).armamentActive = true;
        // With armament on, no blow passes: each of 20 lands in full.
        for (int i = 0; i < 20; i++) assertEquals(1f, blow(p, admiral, 1f));
        admiral.discard();
    }

    @Test
    void elderStarsWakeWhenStruckAndTheSovereignShrugsOffBlowsWithoutHaki() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 64000, 60000, 4);
        ElderStarEntity saturn = near(p, ModEntities.SATURN);
        // Saturn starts asleep in its seat.
        saturn.setDormant(true);
        // A blow of 20 on Saturn costs 5, and it wakes and targets whoever struck it.
        assertEquals(5f, blow(p, saturn, 20f));
        assertFalse(saturn.isDormant());
        assertSame(p, saturn.getTarget());
        assertTrue(String.join("\n", Start.told(p)).contains("rises from its seat: \"You dare enter the Holy Citadel?\""));
        SovereignEntity sovereign = near(p, ModEntities.SOVEREIGN);
        // Without Haki the Sovereign takes 15 of a 100 blow; with armament on it takes all 100.
        assertEquals(15f, blow(p, sovereign, 100f), 1e-3);
        ModAttachments.get(p).armamentActive = true;
        assertEquals(100f, blow(p, sovereign, 100f), 1e-3);
        saturn.discard();
        sovereign.discard();
    }
}
