package com.obrivio.grandline.world;

import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Ancient ruins built around a Poneglyph. A circular courtyard with broken columns and a
 * central dais; the Poneglyph sits on the dais with candles, a loot chest is buried beside
 * it, and pirates or a Cipher Pol agent may guard the site. Sandstone is used on sandy or
 * terracotta ground, stone bricks elsewhere.
 */
public class PoneglyphRuinsFeature extends Feature<NoneFeatureConfiguration> {

    public PoneglyphRuinsFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();

        // Require fairly level solid ground across the whole site.
        int lo = Integer.MAX_VALUE;
        int hi = Integer.MIN_VALUE;
        // Samples a 3x3 grid at offsets -6, 0 and 6, nine heights in all.
        for (int dx = -6; dx <= 6; dx += 6) {
            for (int dz = -6; dz <= 6; dz += 6) {
                int gy = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        origin.getX() + dx, origin.getZ() + dz);
                lo = Math.min(lo, gy);
                hi = Math.max(hi, gy);
            }
        }
        // Rejects sites whose sampled heights differ by more than 5. With at most 5 blocks of
        // spread, clearing y 0 to 8 reaches above every sampled surface.
        if (hi - lo > 5) return false;
        // The site rests on the lowest sample.
        BlockPos ground = new BlockPos(origin.getX(), lo, origin.getZ());
        // The heightmap gives the first position above the surface, so ground.below() is the
        // surface block. Water there or at ground rejects the site.
        if (!level.getFluidState(ground.below()).isEmpty()
                || !level.getFluidState(ground).isEmpty()) {
            return false;
        }

        // Ruin palette: sandstone on sandy ground, stone brick elsewhere.
        boolean sand = level.getBlockState(ground.below()).is(BlockTags.SAND)
                || level.getBlockState(ground.below()).is(Blocks.RED_SAND)
                || level.getBlockState(ground.below()).is(BlockTags.TERRACOTTA);
        BlockState base = sand ? Blocks.CUT_SANDSTONE.defaultBlockState()
                : Blocks.STONE_BRICKS.defaultBlockState();
        BlockState wall = sand ? Blocks.SANDSTONE.defaultBlockState()
                : Blocks.MOSSY_STONE_BRICKS.defaultBlockState();
        BlockState worn = sand ? Blocks.SMOOTH_SANDSTONE.defaultBlockState()
                : Blocks.CRACKED_STONE_BRICKS.defaultBlockState();
        BlockState etched = sand ? Blocks.CHISELED_SANDSTONE.defaultBlockState()
                : Blocks.CHISELED_STONE_BRICKS.defaultBlockState();
        BlockState slab = sand ? Blocks.SANDSTONE_SLAB.defaultBlockState()
                : Blocks.STONE_BRICK_SLAB.defaultBlockState();

        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        ShipBuilder b = new ShipBuilder(level, ground, facing);

        // Circular courtyard: foundation, cleared space above and a patchy worn floor.
        for (int dx = -7; dx <= 7; dx++) {
            for (int dz = -7; dz <= 7; dz++) {
                // Radius 7.3 keeps cells with dx² + dz² up to 53. For example, (7, 2) and (6, 4)
                // are in, while (7, 3) is out.
                if (Math.sqrt(dx * dx + dz * dz) > 7.3) continue;
                b.foundation(dx, dz, base, 6);
                for (int y = 0; y <= 8; y++) b.set(dx, y, dz, Blocks.AIR.defaultBlockState());
                // Floor at y -1: 25% of cells are left as they are. The rest get wall 50%, worn
                // 25% and base 25%.
                if (random.nextFloat() < 0.75f) {
                    b.set(dx, -1, dz, random.nextBoolean() ? wall
                            : (random.nextBoolean() ? worn : base));
                }
            }
        }

        // Ruined ring of columns of varied heights, some with fallen fragments at the base.
        int pillars = 8;
        for (int i = 0; i < pillars; i++) {
            double angle = i * (2 * Math.PI / pillars);
            // Radius 6 at 45° steps rounds to (6, 0), (4, 4), (0, 6) and so on around the ring.
            int px = (int) Math.round(Math.cos(angle) * 6);
            int pz = (int) Math.round(Math.sin(angle) * 6);
            // Heights run from 1 to 5; only columns of 4 or 5 get the etched cap.
            int height = 1 + random.nextInt(5);
            for (int y = 0; y < height; y++) {
                boolean top = y == height - 1 && height >= 4;
                b.set(px, y, pz, top ? etched : (random.nextBoolean() ? wall : worn));
            }
            // Fallen fragments near the foot of the shorter columns.
            if (height <= 2 && random.nextBoolean()) {
                b.set(px + 1, 0, pz, slab);
                b.set(px + 2, 0, pz, wall);
            }
            // Moss on top of some columns in stone ruins.
            if (!sand && random.nextBoolean()) {
                b.set(px, height, pz, Blocks.MOSS_CARPET.defaultBlockState());
            }
        }

        // Central dais: a 3x3 pedestal, the Poneglyph, and offering light.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                b.set(dx, 0, dz, etched);
            }
        }
        b.set(0, 1, 0, ModBlocks.PONEGLYPH.defaultBlockState()
                .setValue(HorizontalDirectionalBlock.FACING, facing));
        b.set(1, 1, -1, Blocks.CANDLE.defaultBlockState());
        b.set(-1, 1, 1, Blocks.CANDLE.defaultBlockState());

        // Loot chest buried under a slab beside the dais.
        b.chest(-2, -1, 0, facing, "chests/poneglyph_ruins", random);
        // Runs after the floor loop and the chest at y -1, capping the chest with a slab.
        b.set(-2, 0, 0, slab);

        // Guardians: a pair of pirates, or a Cipher Pol agent prowling the ruin.
        float guard = random.nextFloat();
        // One draw: 30% two pirates, 15% a Cipher Pol agent, 55% no guard.
        if (guard < 0.3f) {
            b.spawn(ModEntities.PIRATE, 3, 0, 2);
            b.spawn(ModEntities.PIRATE, -3, 0, -2);
        } else if (guard < 0.45f) {
            b.spawn(ModEntities.CP9_AGENT, 3, 0, 0);
        }

        // Reached only when the site checks passed.
        WorldGenStats.hit("poneglyph_ruins");
        return true;
    }
}
