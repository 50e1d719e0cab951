/*
 * Generates a small sailing ship as a world-gen feature. place picks a random facing, anchors a
 * ShipBuilder one block below sea level, and gives up on the site unless the sampled points show
 * water below and air above. All blocks and mobs are then placed in the builder's local frame,
 * with x running from the stern at -6 to the bow at 8. halfWidth gives the hull's width for each x
 * and is read by both the hull loop and the stripe loop.
 */
package com.obrivio.grandline.world;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Fluids;

/**
 * A small ship at sea level, facing a random direction: a cabin aft, one mast
 * with a sail of random colour and a black flag, a chest, 2-4 crewmates, and
 * sometimes a port merchant aboard.
 */
public class CrewShipFeature extends Feature<NoneFeatureConfiguration> {
    public CrewShipFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    private static final Block[] SAILS = {
            Blocks.WOOL.yellow(), Blocks.WOOL.orange(), Blocks.WOOL.lime(),
            Blocks.WOOL.lightBlue(), Blocks.WOOL.pink() };

    // hull half-width per column: full width from the stern, narrowing to the bow
    private static int halfWidth(int x) {
        // Outside -6..8 there is no hull (-1); x up to 4 is five wide, x 5 and 6 are three wide,
        // and x 7 and 8 are a single column, so x=6 spans z -1 to 1.
        if (x < -6 || x > 8) return -1;
        if (x <= 4) return 2;
        if (x <= 6) return 1;
        return 0;
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource r = ctx.random();
        BlockPos pos = ctx.origin();
        int y = level.getSeaLevel() - 1; // waterline/deck level

        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(r);
        ShipBuilder b = new ShipBuilder(level, new BlockPos(pos.getX(), y, pos.getZ()), facing);

        // water at the waterline and three below, open air above the hull
        for (int x = -6; x <= 8; x += 3)
            for (int z = -3; z <= 3; z += 3) {
                // Samples x -6, -3, 0, 3 and 6 against z -3, 0 and 3, fifteen columns, through
                // b.pos so the checks use the same local frame as the placed blocks.
                if (!level.getFluidState(b.pos(x, 0, z)).is(Fluids.WATER)) return false;
                if (!level.getFluidState(b.pos(x, -3, z)).is(Fluids.WATER)) return false;
                if (!level.getBlockState(b.pos(x, 2, z)).isAir()) return false;
            }

        BlockState PLANKS = Blocks.OAK_PLANKS.defaultBlockState();
        BlockState STRIPPED_LOG = Blocks.STRIPPED_OAK_LOG.defaultBlockState()
                .setValue(BlockStateProperties.AXIS, facing.getAxis());
        BlockState BIRCH = Blocks.BIRCH_PLANKS.defaultBlockState();
        BlockState FENCE = Blocks.OAK_FENCE.defaultBlockState();
        BlockState AIR = Blocks.AIR.defaultBlockState();
        BlockState SAIL = SAILS[r.nextInt(SAILS.length)].defaultBlockState();

        // hull: log and plank sides, birch deck, open space above
        for (int x = -6; x <= 8; x++) {
            int hw = halfWidth(x);
            if (hw < 0) continue;
            for (int z = -hw; z <= hw; z++) {
                // Side cells are the outer z edge plus the whole stern row at x=-6; inside cells
                // get a plank floor, an air gap at layer 1 and a birch deck at layer 2.
                boolean side = Math.abs(z) == hw || x == -6;
                b.set(x, 0, z, side ? STRIPPED_LOG : PLANKS);
                b.set(x, 1, z, side ? PLANKS : AIR);
                b.set(x, 2, z, side ? STRIPPED_LOG : BIRCH);
                // The space up to 11 is cleared before the rail is set, so the fence at layer 3
                // survives; the mast, sail and flag later reach 11.
                for (int dy = 3; dy <= 11; dy++) b.set(x, dy, z, AIR);
                if (side) b.set(x, 3, z, FENCE); // rail
            }
        }
        // yellow stripe along both hull sides
        for (int dx = -5; dx <= 6; dx++) {
            int hw = halfWidth(dx);
            // The stripe covers x -5 to 6; the stern row and the single-column bow tip at 7 and 8
            // (half-width 0) keep their planks.
            if (hw > 0) {
                b.set(dx, 1, hw, Blocks.DYED_TERRACOTTA.yellow().defaultBlockState());
                b.set(dx, 1, -hw, Blocks.DYED_TERRACOTTA.yellow().defaultBlockState());
            }
        }

        // figurehead pumpkin + bow rail
        b.set(9, 3, 0, FENCE);
        b.set(10, 4, 0, FENCE);
        // The pumpkin sits on the bow tip and replaces the rail fence the hull loop set there.
        b.set(8, 3, 0, Blocks.CARVED_PUMPKIN.defaultBlockState()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, facing));

        // cabin aft: 3x5 box with side windows, roofed with slabs
        for (int x = -5; x <= -3; x++)
            for (int z = -2; z <= 2; z++) {
                // Edge cells replace the rail fences at z ±2 with plank walls.
                boolean edge = x == -5 || x == -3 || Math.abs(z) == 2;
                for (int dy = 3; dy <= 4; dy++) b.set(x, dy, z, edge ? PLANKS : AIR);
                b.set(x, 5, z, Blocks.OAK_SLAB.defaultBlockState());
            }
        b.set(-3, 3, 0, AIR); // doorway
        b.set(-3, 4, 0, AIR);
        b.set(-4, 4, 2, Blocks.GLASS_PANE.defaultBlockState());
        b.set(-4, 4, -2, Blocks.GLASS_PANE.defaultBlockState());

        b.chest(-4, 3, 1, facing, "chests/crew_ship", r);
        b.set(-4, 3, -1, Blocks.BARREL.defaultBlockState());
        b.set(-4, 4, 0, Blocks.LANTERN.defaultBlockState()
                .setValue(LanternBlock.HANGING, true));

        // mast at x=2
        for (int dy = 1; dy <= 11; dy++) b.set(2, dy, 0, Blocks.OAK_LOG.defaultBlockState());
        for (int dy = 5; dy <= 9; dy++)
            for (int z = -2; z <= 2; z++) b.set(3, dy, z, SAIL); // mainsail
        for (int dy = 10; dy <= 11; dy++) // flag
            for (int z = 1; z <= 2; z++)
                b.set(2, dy, z, dy == 11 && z == 2 ? Blocks.WOOL.white().defaultBlockState()
                        : Blocks.WOOL.black().defaultBlockState());

        // cargo on deck: barrel, hay, a lantern
        b.set(5, 3, 1, Blocks.BARREL.defaultBlockState());
        b.set(0, 3, -1, Blocks.HAY_BLOCK.defaultBlockState());
        b.set(5, 3, -1, Blocks.LANTERN.defaultBlockState());

        CrewmateEntity.Role[] roles = {CrewmateEntity.Role.SHIPWRIGHT, CrewmateEntity.Role.MUSICIAN,
                CrewmateEntity.Role.ARCHAEOLOGIST, CrewmateEntity.Role.HELMSMAN};
        int crew = 2 + r.nextInt(3);
        for (int i = 0; i < crew; i++) {
            int sx, sz;
            do { // skip the mast column and the hay block
                // Crew land on x -1 to 4 and z -1 to 1; the loop draws again on the mast at (2,0)
                // and the hay at (0,-1), while the barrel and lantern at x 5 are out of range.
                sx = -1 + r.nextInt(6);
                sz = -1 + r.nextInt(3);
            } while ((sx == 2 && sz == 0) || (sx == 0 && sz == -1));
            CrewmateEntity m = b.spawn(ModEntities.CREWMATE, sx, 3, sz);
            // Only the crewmate from the first draw, if it spawned, gets one of the four roles.
            if (m != null && i == 0) m.becomeRole(roles[r.nextInt(roles.length)], r);
            if (m != null) m.setCaptive(false);
        }
        // In 30% of ships a merchant is added beside the hay block.
        if (r.nextFloat() < 0.3f) b.spawn(ModEntities.PORT_MERCHANT, 0, 3, 1);

        WorldGenStats.hit("crew_ship");
        return true;
    }
}
