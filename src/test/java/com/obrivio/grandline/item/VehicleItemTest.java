/*
 * Exercises the vehicle items through the server test host. `aimDown` puts a player at a chosen
 * column looking straight down with a named vehicle item in the main hand. `use` plays that item,
 * and `vehiclesAround` collects any `VehicleEntity` near the player. The ship test launches the
 * Going Merry onto water, boards it, steers it, fires both weapon slots over client networking,
 * then punches it back into an item. The tank test checks that a blocked spot refuses the item and
 * that only the driver works the main gun. Both tests finish by discarding the cannonballs they
 * fired.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.CannonballEntity;
import com.obrivio.grandline.entity.VehicleEntity;
import com.obrivio.grandline.entity.VehicleWeapons;
import com.obrivio.grandline.net.AbilityPayload;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class VehicleItemTest {
    /** A player standing at (x, 64, z) looking straight down at the block under the feet, the vehicle item in hand. */
    static ServerPlayer aimDown(int x, int z, String vehicle) {
        // The player's X and Z are offset by 0.5 so they stand at the centre of the block column
        // they aim at.
        ServerPlayer p = player();
        p.teleportTo(x + 0.5, 64, z + 0.5);
        // A pitch of 90 degrees looks straight down, so the item's aim falls on the column under
        // the player's feet.
        p.setXRot(90);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get(vehicle)));
        return p;
    }

    static InteractionResult use(ServerPlayer p) {
        return TestHost.use(p, p.getMainHandItem());
    }

    static List<VehicleEntity> vehiclesAround(ServerPlayer p) {
        // The search box is the player's bounding box grown by 8 blocks on every side; callers
        // take `get(0)` and so rely on the vehicle they just placed being found there.
        return p.level().getEntitiesOfClass(VehicleEntity.class, p.getBoundingBox().inflate(8));
    }

    @Test
    void aShipIsLaunchedBoardedSteeredAndFiresItsGuns() {
        ServerPlayer p = aimDown(6000, 6000, "going_merry");
        ServerLevel level = p.level();
        // Water goes at y 62, two blocks below the player's feet at 64. Flag 3 updates neighbours
        // and sends the change to clients.
        level.setBlock(new BlockPos(6000, 62, 6000), Blocks.WATER.defaultBlockState(), 3);
        assertEquals(InteractionResult.SUCCESS, use(p));
        assertTrue(p.getMainHandItem().isEmpty(), "the item is used up");
        VehicleEntity ship = vehiclesAround(p).get(0);
        // 62.9 is 0.1 below the top face of the water block at y 62, which lies at y 63.
        assertEquals(62.9, ship.getY(), 1e-6, "floats near the water's top");

        // Interacting with the ship in the player's own hand seats the player as its driver.
        ship.interact(p, InteractionHand.MAIN_HAND, ship.position());
        assertTrue(p.getVehicle() == ship);
        // All messages the player was told are joined with newlines so the control hint can be
        // found wherever it landed.
        assertTrue(String.join("\n", Start.told(p)).contains("Left-click: fire the bow cannon · Right-click: broadside"));

        // The driver steers: the ship turns to his heading and sails on under forward input.
        double x0 = ship.getX();
        // A yaw of -90 degrees faces east, along +X.
        p.setYRot(-90); // east
        // `zza` is the forward input. It is set for one tick only and then cleared, so the
        // distance checked below comes from a single tick.
        p.zza = 1;
        TestHost.tick(1);
        p.zza = 0;
        assertEquals(-90, ship.getYRot(), 1e-3);
        // One tick at a quarter of 0.56 moves the ship 0.14 blocks along X.
        assertEquals(x0 + 0.56 * 0.25, ship.getX(), 1e-3, "a quarter of the Merry's 0.56 speed in the first tick");

        // Connecting the client as `p` makes the following `ClientPlayNetworking.send` calls
        // arrive on the server from `p`.
        ClientHost.connect(p);
        ClientPlayNetworking.send(new AbilityPayload(VehicleWeapons.PRIMARY));
        ClientPlayNetworking.send(new AbilityPayload(VehicleWeapons.PRIMARY)); // still reloading
        AABB around = ship.getBoundingBox().inflate(10);
        // The second primary press fired nothing, so only one cannonball is within 10 blocks of
        // the ship.
        assertEquals(1, level.getEntitiesOfClass(CannonballEntity.class, around).size());
        ClientPlayNetworking.send(new AbilityPayload(VehicleWeapons.SECONDARY)); // the broadside: five a side
        // The secondary fires five cannonballs on each side: 1 + 5 + 5 = 11.
        assertEquals(11, level.getEntitiesOfClass(CannonballEntity.class, around).size());

        // A punch from someone on foot packs the ship back into its item.
        p.stopRiding();
        ServerPlayer other = player();
        // A single point of player-attack damage from a different player is enough to remove the
        // ship.
        ship.hurtServer(level, level.damageSources().playerAttack(other), 1);
        assertTrue(ship.isRemoved());
        Item merry = ModItems.ALL.get("going_merry");
        // The ship must leave a dropped item of the Going Merry within the 10-block box.
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, around).stream().anyMatch(e -> e.getItem().is(merry)));
        // The cannonballs keep flying after the counts, so a 200-block box around the ship's last
        // position is cleared.
        level.getEntitiesOfClass(CannonballEntity.class, new AABB(ship.position(), ship.position()).inflate(200)).forEach(e -> e.discard());
    }

    @Test
    void aVehicleNeedsRoomAndOnlyATanksDriverFires() {
        ServerPlayer p = aimDown(6100, 6100, "briggs_tank");
        ServerLevel level = p.level();
        // Stone at y 62 gives ground under the aim. The player at y 64 looks down through the air
        // at y 63.
        level.setBlock(new BlockPos(6100, 62, 6100), Blocks.STONE.defaultBlockState(), 3);
        // This stone sits one block east at the tank's own height, forming the wall that blocks
        // placement.
        level.setBlock(new BlockPos(6101, 63, 6100), Blocks.STONE.defaultBlockState(), 3);
        assertEquals(InteractionResult.FAIL, use(p), "a wall in the way");
        assertFalse(p.getMainHandItem().isEmpty(), "the item is kept");

        // Once the wall is gone, the same stack is used again at the same spot.
        level.removeBlock(new BlockPos(6101, 63, 6100), false);
        assertEquals(InteractionResult.SUCCESS, use(p));
        VehicleEntity tank = vehiclesAround(p).get(0);
        // 63.0 is the top face of the stone block at y 62.
        assertEquals(63.0, tank.getY(), 1e-6, "sits on the ground where aimed");
        ServerPlayer gunner = player();
        gunner.teleportTo(6100.5, 64, 6100.5);
        // `p` interacts first and so becomes the driver; the gunner interacts second and takes the
        // other seat.
        tank.interact(p, InteractionHand.MAIN_HAND, tank.position());
        tank.interact(gunner, InteractionHand.MAIN_HAND, tank.position());
        assertTrue(gunner.getVehicle() == tank);

        ClientHost.connect(gunner);
        ClientPlayNetworking.send(new AbilityPayload(VehicleWeapons.PRIMARY));
        // The gunner's primary press leaves the tank's cooldown at 0, meaning no shot was fired.
        assertEquals(0, tank.weaponCooldown, "only the driver works the main gun");
        ClientHost.connect(p);
        ClientPlayNetworking.send(new AbilityPayload(VehicleWeapons.PRIMARY));
        assertTrue(tank.weaponCooldown > 0, "the driver fired");
        // Passengers are put off before the tank is discarded.
        tank.ejectPassengers();
        tank.discard();
        level.getEntitiesOfClass(CannonballEntity.class, new AABB(tank.position(), tank.position()).inflate(200)).forEach(e -> e.discard());
    }
}
