/*
 * Tests the dials and the Clima-Tact. Most checks go through arena, which sets up a foe for the
 * player at a given x, and then compare health lost on each side as max minus current health
 * within 1e-4. Foes are discarded at the end. The weather test resets the weather in a finally
 * block so rain does not carry over.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.arena;
import static com.obrivio.grandline.TestHost.use;
import static com.obrivio.grandline.item.FlintlockItemTest.shots;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** Dials, the reject dial and the Clima-Tact. */
class DialItemTest {
    @Test
    void anImpactDialCrushesWhatIsAheadAndJoltsItsUser() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 6500);
        ItemStack dial = new ItemStack(ModItems.IMPACT_DIAL);
        assertEquals(InteractionResult.SUCCESS, use(p, dial));
        // Impact dial: 16 damage to the foe, and the user drops from 20 to 17, a jolt of 3.
        assertEquals(16f, foe.getMaxHealth() - foe.getHealth(), 1e-4);
        assertEquals(17f, p.getHealth(), 1e-4);
        // One use both starts the cooldown and wears the dial by one point.
        assertTrue(p.getCooldowns().isOnCooldown(dial) && dial.getDamageValue() == 1);
        // the flame dial burns instead, and spares its user
        LivingEntity next = arena(p, 6600);
        use(p, new ItemStack(ModItems.FLAME_DIAL));
        // Flame dial: 6 damage and fire, with the user's health unchanged at 17.
        assertEquals(6f, next.getMaxHealth() - next.getHealth(), 1e-4);
        assertTrue(next.isOnFire());
        assertEquals(17f, p.getHealth(), 1e-4);
        foe.discard();
        next.discard();
    }

    @Test
    void theRejectDialCostsItsUserFourHeartsOutsideCreative() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 6700);
        ItemStack dial = new ItemStack(ModItems.REJECT_DIAL);
        use(p, dial);
        // Reject dial: 32 damage to the foe, and the user loses 8, four hearts, going from 20 to
        // 12.
        assertEquals(32f, foe.getMaxHealth() - foe.getHealth(), 1e-4);
        assertEquals(12f, p.getHealth(), 1e-4);
        assertTrue(p.getCooldowns().isOnCooldown(dial));
        // instabuild is the creative-mode ability flag, the case where the dial costs no health.
        p.getAbilities().instabuild = true;
        use(p, new ItemStack(ModItems.REJECT_DIAL));
        assertEquals(12f, p.getHealth(), 1e-4);
        foe.discard();
    }

    @Test
    void theClimaTactCallsLightningOrTurnsTheWeather() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(6800, 0, 0);
        ServerLevel level = p.level();
        use(p, new ItemStack(ModItems.CLIMA_TACT));
        // nothing in the way: the bolt falls 40 blocks along the look
        assertEquals(1, level.getEntitiesOfClass(LightningBolt.class, new AABB(6800, -2, 38, 6800, 4, 42).inflate(1), e -> true).size());
        TestHost.tick(100); // the strike's cooldown runs out
        // Sneaking switches the staff from lightning to weather, and each further use toggles
        // rain.
        p.setShiftKeyDown(true);
        try {
            use(p, new ItemStack(ModItems.CLIMA_TACT));
            assertEquals(List.of("[overlay] A storm rolls in..."), Start.told(p));
            assertTrue(level.isRaining());
            TestHost.tick(600); // the storm's cooldown runs out
            use(p, new ItemStack(ModItems.CLIMA_TACT));
            assertEquals(List.of("[overlay] Clear skies ahead."), Start.told(p));
            assertFalse(level.isRaining());
        } finally {
            // Clears the weather even when an assertion fails, so other tests do not start in
            // rain.
            p.getServer().setWeatherParameters(0, 0, false, false);
        }
    }
}
