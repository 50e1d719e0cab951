/*
 * Checks building a ship from placed blocks. Using the helm captures the connected blocks into one
 * BuiltShipEntity, removes them from the world and seats the builder. The ship anchor places the
 * blocks back and removes the entity, but only when every spot is free. hull builds a small plank
 * hull on water, with the helm on top. Other tests cover a helm off the water, too small a hull,
 * the Sky Dial Engine lift rule and the hull colliders for walkers.
 */
package com.obrivio.grandline.entity;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class BuiltShipEntityTest {
    static void set(ServerLevel level, int x, int y, int z, BlockState state) {
        // Flag 3 makes setBlock update neighbours and send the change to clients.
        level.setBlock(new BlockPos(x, y, z), state, 3);
    }

    /** The player right-clicks the helm block, as the game does. */
    static String useHelm(ServerPlayer p, BlockPos helm) {
        TestHost.click(p, helm);
        // Returns everything the player was told, joined by newlines, so one contains check covers
        // any message.
        return String.join("\n", Start.told(p));
    }

    /** Water at y 61 around (x, z) and a 5x3 plank hull on it at y 62, with the helm on top at (x, 63, z). */
    static BlockPos hull(ServerLevel level, int x, int z) {
        // A 21 by 21 sheet of water gives the ship room around the hull.
        for (int dx = -10; dx <= 10; dx++)
            for (int dz = -10; dz <= 10; dz++) set(level, x + dx, 61, z + dz, Blocks.WATER.defaultBlockState());
        // 15 planks, the wool sail block east of the helm and the helm itself make the 17 blocks
        // and 1 sail block the helm reports.
        for (int dx = -2; dx <= 2; dx++)
            for (int dz = -1; dz <= 1; dz++) set(level, x + dx, 62, z + dz, Blocks.OAK_PLANKS.defaultBlockState());
        set(level, x + 2, 63, z, Blocks.WOOL.white().defaultBlockState());
        BlockPos helm = new BlockPos(x, 63, z);
        level.setBlock(helm, ModBlocks.SHIP_HELM.defaultBlockState(), 3);
        return helm;
    }

    @Test
    void theHelmSailsAwayWithTheHullAndTheAnchorPutsItBack() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        BlockPos helm = hull(level, 9000, 9000);
        // Stands the builder on the deck just east of the helm.
        p.teleportTo(9001.5, 63, 9000.5);
        String out = useHelm(p, helm);
        assertTrue(out.contains("Your ship is ready! 17 blocks, 1 sail blocks, 0 seats."), out);
        List<BuiltShipEntity> ships = level.getEntitiesOfClass(BuiltShipEntity.class, new AABB(helm).inflate(8));
        assertEquals(1, ships.size());
        BuiltShipEntity ship = ships.get(0);
        // The helm and the plank under it are now air: the blocks became part of the ship.
        assertTrue(level.getBlockState(helm).isAir() && level.getBlockState(helm.below()).isAir(), "the blocks became the ship");
        // A few ticks let the builder be seated.
        TestHost.tick(5);
        assertTrue(p.getVehicle() == ship, "the builder is seated at the helm");
        // The hull is 5 long along x and 3 along z, so the ship faces the long axis; a yaw of 270
        // faces east, toward +x.
        assertEquals(270f, ship.getYRot(), 1e-3, "heads east, along the long axis");

        // The anchor puts every block back where it was captured and removes the ship.
        assertEquals(InteractionResult.SUCCESS, TestHost.use(p, new ItemStack(ModItems.SHIP_ANCHOR)));
        assertTrue(ship.isRemoved());
        assertFalse(p.isPassenger());
        assertTrue(level.getBlockState(helm).is(ModBlocks.SHIP_HELM), "the helm is back");
        assertTrue(level.getBlockState(helm.below()).is(Blocks.OAK_PLANKS));
    }

    @Test
    void aHullNeedsWaterAndSomeSize() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        BlockPos dry = new BlockPos(9100, 70, 9100);
        level.setBlock(dry, ModBlocks.SHIP_HELM.defaultBlockState(), 3);
        set(level, 9100, 69, 9100, Blocks.OAK_PLANKS.defaultBlockState());
        // A helm on a plank with no water under it is refused.
        assertTrue(useHelm(p, dry).contains("Build it on the water first"));

        set(level, 9100, 68, 9100, Blocks.WATER.defaultBlockState());
        // One plank and a helm are too few blocks to make a ship.
        assertTrue(useHelm(p, dry).contains("That's not a ship yet."));
        assertTrue(level.getBlockState(dry).is(ModBlocks.SHIP_HELM), "a failed capture leaves every block");

        // Off the water, Sky Dial Engines must lift every block: one lifts 120.
        BlockPos sky = new BlockPos(9150, 90, 9150);
        // 121 planks, the helm and one engine make the 123 blocks the message reports, 3 over the
        // 120 one engine can lift.
        for (int dx = -5; dx <= 5; dx++)
            for (int dz = -5; dz <= 5; dz++) set(level, 9150 + dx, 89, 9150 + dz, Blocks.OAK_PLANKS.defaultBlockState());
        level.setBlock(sky, ModBlocks.SHIP_HELM.defaultBlockState(), 3);
        set(level, 9151, 90, 9150, ModBlocks.SKY_DIAL_ENGINE.defaultBlockState());
        assertTrue(useHelm(p, sky).contains("Not enough Sky Dial Engines to fly: 1 can lift 120 blocks, this ship has 123."));
        set(level, 9149, 90, 9150, ModBlocks.SKY_DIAL_ENGINE.defaultBlockState());
        // With a second engine, 2 engines lift 240, well over the 124 blocks now there.
        assertTrue(useHelm(p, sky).contains("It flies!"));
        BuiltShipEntity flyer = level.getEntitiesOfClass(BuiltShipEntity.class, new AABB(sky).inflate(8)).get(0);
        assertTrue(flyer.canFly());
        // The helm stood at y 90, and the ship hangs 0.05 above that.
        assertEquals(90.05, flyer.getY(), 1e-6, "it hangs just above where the helm stood");
        flyer.discard();
    }

    @Test
    void walkersBumpIntoTheHullButRidersDoNot() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        BlockPos helm = hull(level, 9200, 9200);
        p.teleportTo(9201.5, 63, 9200.5);
        useHelm(p, helm);
        TestHost.tick(5);
        BuiltShipEntity ship = (BuiltShipEntity) p.getVehicle();

        ServerPlayer walker = player();
        // The walker stands on the deck, west of the helm.
        walker.teleportTo(9199.5, 63.4, 9200.5);
        // Stretches the feet box down by one block so it reaches the deck's top face.
        AABB feet = walker.getBoundingBox().expandTowards(0, -1, 0);
        assertFalse(BuiltShipEntity.addShipColliders(walker, level, List.of(), feet).isEmpty(), "the deck holds a walker up");
        // The same box gives no collider for the seated pilot, nor for the ship itself.
        assertTrue(BuiltShipEntity.addShipColliders(p, level, List.of(), feet).isEmpty(), "the pilot rides through");
        assertTrue(BuiltShipEntity.addShipColliders(ship, level, List.of(), feet).isEmpty(), "ships get none");

        ItemStack anchor = new ItemStack(ModItems.SHIP_ANCHOR);
        set(level, 9200, 62, 9200, Blocks.STONE.defaultBlockState());
        // The spot a plank left on capture now holds stone, so the anchor must refuse, name the
        // spot and keep the ship.
        TestHost.use(p, anchor);
        assertTrue(String.join("\n", Start.told(p)).contains("Something is in the way at 9200, 62, 9200."));
        assertFalse(ship.isRemoved());
        set(level, 9200, 62, 9200, Blocks.AIR.defaultBlockState());
        // With the spot cleared, the anchor succeeds.
        TestHost.use(p, anchor);
        assertTrue(ship.isRemoved());
    }

    @Test
    void aWaterloggedStairIsInTheAnchorsWay() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        BlockPos helm = hull(level, 9300, 9300);
        p.teleportTo(9301.5, 63, 9300.5);
        useHelm(p, helm);
        TestHost.tick(5);
        BuiltShipEntity ship = (BuiltShipEntity) p.getVehicle();
        // A stair that holds water still takes up the spot, so it counts as in the way.
        BlockState stair = Blocks.OAK_STAIRS.defaultBlockState().setValue(StairBlock.WATERLOGGED, true);
        set(level, 9300, 62, 9300, stair);
        TestHost.use(p, new ItemStack(ModItems.SHIP_ANCHOR));
        assertTrue(String.join("\n", Start.told(p)).contains("Something is in the way at 9300, 62, 9300."));
        assertFalse(ship.isRemoved());
        // The refused anchor leaves the stair as it was.
        assertEquals(stair, level.getBlockState(new BlockPos(9300, 62, 9300)));
    }
}
