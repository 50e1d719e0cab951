/*
 * Calls Nape.adjust directly with a base damage and compares the amount it returns, taking as
 * target either a shifted player or a spawned pure titan, with another player as the cutter.
 * Standing at Nape.behindNeck scales the damage up, elsewhere a shifted titan takes less and
 * regenerates, and some damage sources and targets are left unchanged.
 */
package com.obrivio.grandline.aot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.event.Progression;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The nape rule (TitanNapeMixin isn't applied on the stand-in; it calls Nape.adjust on every hit). */
class NapeTest {
    /**
     * Puts the cutter's eyes, not its feet, at the point behindNeck gives, by lowering the
     * teleport by the eye height.
     */
    static void standBehindTheNape(ServerPlayer cutter, LivingEntity titan) {
        Vec3 at = Nape.behindNeck(titan);
        cutter.teleportTo(at.x, at.y - cutter.getEyeHeight(), at.z);
    }

    @Test
    void aShiftedPlayerTakesThreeAndAHalfOnTheNapeAndAThirdOfItElsewhere() {
        // The titan side is a plain player made an Attack Titan by inject then toggle, so adjust
        // treats it as a shifted form.
        ServerPlayer titan = TestHost.player(), cutter = TestHost.player();
        titan.teleportTo(31_300, 100, 0);
        titan.setYRot(0);
        TitanShifter.inject(titan, NineTitan.ATTACK);
        TitanShifter.toggle(titan);
        DamageSource cut = cutter.damageSources().playerAttack(cutter);

        standBehindTheNape(cutter, titan);
        // On the nape 10 damage becomes 35, three and a half times, and the cutter gets the NAPE!
        // overlay.
        assertEquals(35f, Nape.adjust(titan, cut, 10f), 0.001f);
        assertTrue(Start.told(cutter).contains("[overlay] NAPE!"));

        // in front of it, at its feet: the wound steams shut
        cutter.teleportTo(31_300, 100, 5);
        // At z 5, in front of a titan facing yaw 0, 10 becomes 3 and the titan gains regeneration.
        assertEquals(3f, Nape.adjust(titan, cut, 10f), 0.001f);
        assertTrue(titan.hasEffect(MobEffects.REGENERATION));
        // ... unless the hit is a forced nape strike (the Nape Strike move)
        float[] forced = new float[1];
        // Nape.forced runs the lambda as a forced nape strike; the one-element array carries the
        // result out, since a lambda can't assign a local variable.
        Nape.forced(() -> forced[0] = Nape.adjust(titan, cut, 10f));
        assertEquals(35f, forced[0], 0.001f);

        // explosions (Thunder Spears), unowned damage and a Titan's own blows pass unchanged
        assertEquals(10f, Nape.adjust(titan, cutter.damageSources().explosion(cutter, cutter), 10f));
        assertEquals(10f, Nape.adjust(titan, cutter.damageSources().generic(), 10f));
        assertEquals(10f, Nape.adjust(cutter, titan.damageSources().playerAttack(titan), 10f));
        // Once reverted, the player is no titan, so the same cut passes at 10.
        TitanShifter.revert(titan, false);
        assertEquals(10f, Nape.adjust(titan, cut, 10f));
    }

    @Test
    void aPureTitanTakesFiveTimesAndAtLeastAThirdOfItsHealth() {
        ServerPlayer cutter = TestHost.player();
        // Created through Progression.type by its id and cast to GrandFolkEntity, then placed by
        // hand at its own x.
        GrandFolkEntity titan = (GrandFolkEntity) Progression.type("pure_titan_7m").create(cutter.level(), EntitySpawnReason.COMMAND);
        titan.snapTo(31_400, 100, 0, 0, 0);
        cutter.level().addFreshEntity(titan);
        standBehindTheNape(cutter, titan);
        DamageSource cut = cutter.damageSources().playerAttack(cutter);
        // On the nape 100 becomes 500, five times.
        assertEquals(500f, Nape.adjust(titan, cut, 100f), 0.001f);
        // Five times 1 damage would be 5, but the floor of 0.34 times max health wins here, so
        // that floor is the answer.
        assertEquals(titan.getMaxHealth() * 0.34f, Nape.adjust(titan, cut, 1f), 0.001f);
        titan.discard();
    }
}
