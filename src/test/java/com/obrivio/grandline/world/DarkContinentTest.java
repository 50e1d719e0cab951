/*
 * Drives the Dark Continent through a test player and server ticks. Using a MOBIUS_CHART moves the
 * player there, and the first test checks the landing spot, the return portal and the message
 * sent. It then ticks in the camp and out in the wilds until mobs target the player. The second
 * test spawns the same mob type in both dimensions and compares their max health. Both tests
 * discard the mobs they made, so later tests on the shared server do not meet them.
 */
package com.obrivio.grandline.world;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import host.Start;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class DarkContinentTest {
    @Test
    void crossingLandsAtTheCampWhereItIsSafeAndTheWildsHuntAStrayer() {
        ServerPlayer p = player();
        TestHost.use(p, new ItemStack(ModItems.MOBIUS_CHART));
        ServerLevel dc = p.level();
        assertTrue(DarkContinent.in(dc));
        BlockPos camp = DarkContinent.camp(dc);
        // The player must stand at the bottom centre of the block four blocks south (+z) of the
        // camp position.
        assertEquals(Vec3.atBottomCenterOf(camp.offset(0, 0, 4)), p.position());
        // The portal block sits one block above camp height and six blocks north (-z) of the camp.
        assertTrue(dc.getBlockState(new BlockPos(camp.getX(), camp.getY() + 1, camp.getZ() - 6)).is(ModBlocks.DARK_CONTINENT_PORTAL));
        assertTrue(String.join("\n", Start.told(p)).contains("This is the Dark Continent."));
        // Ten seconds in the camp: no miasma.
        TestHost.tick(200);
        assertEquals(p.getMaxHealth(), p.getHealth());
        // Out in the wilds the air hurts every ten seconds, and after 26 s a pack comes hunting (seen as it comes, before it can bring the player down).
        TestHost.ground(p, camp.getX() + 300, camp.getZ(), 30);
        List<Mob> pack = List.of();
        // Ticks one at a time for up to 340 ticks and stops as soon as any mob within 30 blocks
        // targets the player. The 200 camp ticks plus these 340 make 27 s at 20 ticks a second,
        // just past the 26 s named above.
        for (int t = 0; t < 340 && pack.isEmpty(); t++) {
            TestHost.tick(1);
            pack = dc.getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(30), m -> m.getTarget() == p);
        }
        // The health loss and the Hunger effect together show that the miasma acted at least once
        // during the wait.
        assertTrue(p.getHealth() < p.getMaxHealth() && p.hasEffect(MobEffects.HUNGER));
        assertFalse(pack.isEmpty(), "no hunters");
        // The pack is discarded before leaving, so these mobs do not stay in the shared level.
        pack.forEach(m -> m.discard());
        DarkContinent.leave(p);
        assertFalse(DarkContinent.in(p.level()));
    }

    @Test
    void hostilesLoadingIntoTheDarkContinentAreToughenedOnce() {
        // Both spawns go to -900, 80, -900 through the spawn helper at the end of the class.
        ServerLevel dc = TestHost.server().getLevel(DarkContinent.DIM);
        Mob ant = spawn(dc, ModEntities.DC_ANT_SOLDIER);
        Mob elsewhere = spawn(TestHost.server().overworld(), ModEntities.DC_ANT_SOLDIER);
        // If the overworld soldier had 40 max health, the Dark Continent one must have 100, within
        // 0.01.
        assertEquals(elsewhere.getMaxHealth() * 2.5f, ant.getMaxHealth(), 0.01f);
        // Health is raised together with the maximum, so the ant starts at full health.
        assertEquals(ant.getMaxHealth(), ant.getHealth());
        // A second call must not stack: the maximum stays at 2.5 times, not 6.25 times.
        DarkContinent.empower(ant);
        assertEquals(elsewhere.getMaxHealth() * 2.5f, ant.getMaxHealth(), 0.01f);
        // A crewmate is the player's own, not prey.
        Mob crew = spawn(dc, ModEntities.CREWMATE), crewHome = spawn(TestHost.server().overworld(), ModEntities.CREWMATE);
        // A crewmate has the same max health in both dimensions.
        assertEquals(crewHome.getMaxHealth(), crew.getMaxHealth());
        List.of(ant, elsewhere, crew, crewHome).forEach(Mob::discard);
    }

    static Mob spawn(ServerLevel level, EntityType<? extends Mob> type) {
        return TestHost.spawn(level, type, -900, 80, -900);
    }
}
