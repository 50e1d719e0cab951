/*
 * Tests the ship as a vehicle: who may board, who steers, and crew at the helm sailing to their
 * captain and going ashore. sloop lays water with stone beyond it, has the player look straight
 * down and use the ship item, then returns the first ship found within 4 blocks. mate builds a
 * crewmate directly, makes the player its owner and adds it at the player's position.
 */
package com.obrivio.grandline.entity;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class PirateShipEntityTest {
    /** Water at y 62 from x-8 to x+8, stone east of it, and a sloop launched from its item by the player. */
    static PirateShipEntity sloop(ServerPlayer p, int x, int z) {
        ServerLevel level = p.level();
        // Water covers dx -8 to 8 and stone dx 9 to 50, all 17 blocks wide. The captain stands on
        // that stone, 40 blocks east, in the sailing test.
        for (int dx = -8; dx <= 50; dx++)
            for (int dz = -8; dz <= 8; dz++)
                level.setBlock(new BlockPos(x + dx, 62, z + dz), (dx <= 8 ? Blocks.WATER : Blocks.STONE).defaultBlockState(), 3);
        p.teleportTo(x + 0.5, 64, z + 0.5);
        // Pitch 90 looks straight down, so the item is used on the water below.
        p.setXRot(90);
        ItemStack item = new ItemStack(ModItems.SLOOP);
        TestHost.use(p, item);
        // get(0) throws if using the item placed no ship.
        return level.getEntitiesOfClass(PirateShipEntity.class, p.getBoundingBox().inflate(4)).get(0);
    }

    static CrewmateEntity mate(ServerPlayer owner) {
        CrewmateEntity c = new CrewmateEntity(ModEntities.CREWMATE, owner.level());
        c.setOwner(owner.getUUID());
        c.snapTo(owner.getX(), owner.getY(), owner.getZ());
        owner.level().addFreshEntity(c);
        return c;
    }

    @Test
    void aPlayerAboardSteersAndOnlyCrewMayBoard() {
        ServerPlayer p = player();
        PirateShipEntity ship = sloop(p, 7300, 7300);
        CrewmateEntity c = mate(p);
        assertTrue(c.startRiding(ship));
        // With only the crewmate aboard, the crewmate is the controlling passenger.
        assertTrue(ship.getControllingPassenger() == c, "crew steer while no player is aboard");
        ship.interact(p, InteractionHand.MAIN_HAND, ship.position());
        assertTrue(ship.getControllingPassenger() == p, "the player takes the wheel though he boarded last");
        var pig = EntityTypes.PIG.create(p.level(), EntitySpawnReason.SPAWN_ITEM_USE);
        pig.snapTo(ship.getX(), ship.getY(), ship.getZ());
        // A pig is not crew, so boarding is refused.
        assertFalse(pig.startRiding(ship));
        ship.ejectPassengers();
        c.discard();
        ship.discard();
    }

    @Test
    void crewAtTheHelmSailToTheCaptainAndGoAshoreBesideHim() {
        ServerPlayer p = player();
        PirateShipEntity ship = sloop(p, 7400, 7400);
        CrewmateEntity c = mate(p);
        // SAIL is ordered before boarding, with the crewmate's own position and facing.
        c.setOrder(CrewWork.Order.SAIL, c.blockPosition(), c.getDirection(), null);
        c.startRiding(ship);
        p.teleportTo(7440.5, 63, 7400.5); // 40 blocks east, on the stone
        p.setOnGround(true);
        TestHost.tick(1);
        assertEquals(-4, ship.getYRot(), 1e-3, "turns at most 4 degrees a tick toward the captain");
        assertTrue(ship.getDeltaMovement().horizontalDistance() > 0.03, "and gets under way");

        // Moving the captain 12 blocks east of the ship, onto the stone, should end the voyage. Up
        // to 20 ticks are allowed for the crew to land.
        p.teleportTo(ship.getX() + 12, 63, ship.getZ());
        for (int i = 0; i < 20 && c.isPassenger(); i++) TestHost.tick(1);
        String out = String.join("\n", Start.told(p));
        assertFalse(c.isPassenger(), "the crew came ashore");
        // Coming ashore switches the order from SAIL to FOLLOW.
        assertEquals(CrewWork.Order.FOLLOW, c.getOrder());
        assertTrue(out.contains("Your crew dropped anchor and came ashore."), out);
        c.discard();
        ship.discard();
    }
}
