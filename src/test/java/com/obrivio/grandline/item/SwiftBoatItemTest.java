/*
 * Checks boats placed from items onto water: the swift boat pushes ahead only while its rider
 * holds forward and only on water, and the caravel takes its owner's following crewmates aboard
 * and lets them off when the owner leaves. overWater builds the pool and readies the player,
 * launch places the boat and returns it, and each test then boards, ticks and reads the boat's
 * motion or passengers.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.CrewWork;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.SwiftBoatEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class SwiftBoatItemTest {
    /** A pool of water at y 62 around (x, z), and a player above its middle looking down with the boat item. */
    static ServerPlayer overWater(int x, int z, String boat) {
        ServerPlayer p = player();
        // The pool runs from -8 to 8 on each axis, 17 by 17 blocks, leaving room for the boat to
        // be placed and to move.
        for (int dx = -8; dx <= 8; dx++)
            for (int dz = -8; dz <= 8; dz++) p.level().setBlock(new BlockPos(x + dx, 62, z + dz), Blocks.WATER.defaultBlockState(), 3);
        p.teleportTo(x + 0.5, 64, z + 0.5);
        // Pitch 90 looks straight down, so the boat item aims at the water below.
        p.setXRot(90);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get(boat)));
        return p;
    }

    /**
     * Uses the held boat item, requires SUCCESS and an emptied hand, and returns the first
     * SwiftBoatEntity within 4 blocks; get(0) throws if none was placed.
     */
    static SwiftBoatEntity launch(ServerPlayer p) {
        assertEquals(InteractionResult.SUCCESS, TestHost.use(p, p.getMainHandItem()));
        assertTrue(p.getMainHandItem().isEmpty());
        return p.level().getEntitiesOfClass(SwiftBoatEntity.class, p.getBoundingBox().inflate(4)).get(0);
    }

    @Test
    void aSwiftBoatPullsAheadOnlyUnderThrottleOnWater() {
        ServerPlayer p = overWater(7600, 7600, "swift_boat");
        SwiftBoatEntity boat = launch(p);
        boat.interact(p, InteractionHand.MAIN_HAND, boat.position());
        assertTrue(p.getVehicle() == boat);
        TestHost.tick(1);
        assertEquals(0, boat.getDeltaMovement().horizontalDistance(), 1e-9, "no throttle, no push");
        // zza is the player's forward input, so setting it to 1 holds forward for the ticks that
        // follow.
        p.zza = 1;
        TestHost.tick(2);
        // 1.8x: 0.04 * 0.8 = 0.032 a tick on top of the vanilla boat, along the heading (south at yaw 0).
        assertEquals(0.064, boat.getDeltaMovement().z, 1e-4);

        // Replacing the water under the boat with air, and stone below that, takes it off water,
        // so the next tick must add nothing to its z speed.
        p.level().setBlock(boat.blockPosition(), Blocks.AIR.defaultBlockState(), 3);
        p.level().setBlock(boat.blockPosition().below(), Blocks.STONE.defaultBlockState(), 3);
        double before = boat.getDeltaMovement().z;
        TestHost.tick(1);
        assertEquals(before, boat.getDeltaMovement().z, 1e-9, "no push out of the water");
        p.stopRiding();
        boat.discard();
    }

    @Test
    void aCaravelTakesOnTheCaptainsFollowersAndLetsThemOffWithoutHim() {
        ServerPlayer p = overWater(7700, 7700, "caravel");
        ServerLevel level = p.level();
        SwiftBoatEntity boat = launch(p);
        // The mate is owned by p and ordered to follow, while the stranger has no owner; they
        // stand three blocks to either side of the pool's middle.
        CrewmateEntity mate = new CrewmateEntity(ModEntities.CREWMATE, level);
        mate.setOwner(p.getUUID());
        mate.setOrder(CrewWork.Order.FOLLOW, mate.blockPosition(), mate.getDirection(), null);
        mate.snapTo(7703, 63, 7700);
        level.addFreshEntity(mate);
        CrewmateEntity stranger = new CrewmateEntity(ModEntities.CREWMATE, level);
        stranger.snapTo(7697, 63, 7700);
        level.addFreshEntity(stranger);

        boat.interact(p, InteractionHand.MAIN_HAND, boat.position());
        // Ten ticks give the follower time to board after the captain.
        TestHost.tick(10);
        assertTrue(mate.getVehicle() == boat, "a following crewmate boards");
        assertFalse(stranger.isPassenger(), "someone else's crew stays ashore");

        p.stopRiding();
        // Another ten ticks after the captain leaves give the follower time to get off.
        TestHost.tick(10);
        assertNull(mate.getVehicle(), "without the captain only the sail crew stays aboard");
        mate.discard();
        stranger.discard();
        boat.discard();
    }
}
