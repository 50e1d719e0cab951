/*
 * Tests what a released Bankai does around its user. The player comes from `SoulTest.zangetsu`
 * with 1000 soul XP and the bankai flag saved. Release returns 40 and throws a pig three blocks
 * east to an x speed above 1. After the pig is reset, ten ticks must show exactly one BK_TENSA
 * effect within 4 blocks and slowness on the pig. 200 further ticks remove that effect.
 */
package com.obrivio.grandline.bleach;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.fx.MoveFxEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class BankaiAuraTest {
    @Test
    void aReleasedBankaiBlastsNeighboursAwayShowsItsCreatureAndPressesTheWeak() {
        ServerPlayer p = SoulTest.zangetsu(34_500, 1000);
        Soul s = Soul.of(p);
        s.bankai = true;
        s.save(p);
        LivingEntity pig = TestHost.spawn(p.level(), EntityTypes.PIG, 34_503, 100, 0);
        assertEquals(40, Soul.release(p));
        assertTrue(pig.getDeltaMovement().x > 1.0);
        // The pig is moved back and stopped so the slowness check that follows stands apart from
        // the knockback.
        pig.snapTo(34_503, 100, 0, 0, 0);
        pig.setDeltaMovement(net.minecraft.world.phys.Vec3.ZERO);

        TestHost.tick(10);
        AABB near = p.getBoundingBox().inflate(4);
        assertEquals(1, p.level().getEntitiesOfClass(MoveFxEntity.class, near, e -> e.kind().name().equals("BK_TENSA")).size());
        assertTrue(pig.hasEffect(MobEffects.SLOWNESS));
        // the creature shows for ten seconds only
        TestHost.tick(200);
        assertEquals(0, p.level().getEntitiesOfClass(MoveFxEntity.class, near, e -> e.kind().name().equals("BK_TENSA")).size());
        // Seals the Bankai with false and removes the pig as clean-up.
        Soul.seal(p, false);
        pig.discard();
    }
}
