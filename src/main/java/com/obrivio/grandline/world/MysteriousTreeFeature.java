/*
 * Grows a short dark-oak trunk with a one-block lean, a rough azalea canopy and a single fruit
 * block, on dirt-like ground with open space above. place checks the ground block and a column of
 * room, builds the trunk, and centres the canopy on the last log. It then tries random spots under
 * the canopy for the fruit before falling back to a fixed spot.
 */
package com.obrivio.grandline.world;

import com.obrivio.grandline.registry.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A small leaning tree with a flowering azalea canopy. A Mysterious Fruit
 * hangs beneath the leaves.
 */
public class MysteriousTreeFeature extends Feature<NoneFeatureConfiguration> {
    public MysteriousTreeFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource r = ctx.random();
        BlockPos o = ctx.origin();
        BlockPos base = new BlockPos(o.getX(),
                level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, o.getX(), o.getZ()), o.getZ());
        BlockState under = level.getBlockState(base.below());
        // The block under the surface must carry the dirt or overworld-substrate tag, or be grass.
        if (!(under.is(BlockTags.DIRT) || under.is(BlockTags.SUBSTRATE_OVERWORLD) || under.is(Blocks.GRASS_BLOCK))) return false;
        if (!level.getFluidState(base).isEmpty()) return false;
        // The trunk is 5 or 6 logs tall.
        int height = 5 + r.nextInt(2);
        // room check
        for (int y = 0; y < height + 3; y++) {
            // The room test covers only the base column, from 0 up to height+2, and accepts air,
            // replaceable blocks and leaves.
            BlockState s = level.getBlockState(base.above(y));
            if (!s.isAir() && !s.canBeReplaced() && !s.is(BlockTags.LEAVES)) return false;
        }
        BlockState log = Blocks.DARK_OAK_LOG.defaultBlockState();
        // Persistent leaves are exempt from leaf decay.
        BlockState leavesA = Blocks.FLOWERING_AZALEA_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true);
        BlockState leavesB = Blocks.AZALEA_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true);
        // trunk
        BlockPos p = base;
        Direction lean = Direction.Plane.HORIZONTAL.getRandomDirection(r);
        for (int y = 0; y < height; y++) {
            // At y=3 the trunk steps one block toward lean, so logs 0..2 stand over the base and
            // the rest rise from the shifted column.
            if (y == 3) p = p.relative(lean);
            setBlock(level, p.above(y), log);
        }
        BlockPos top = p.above(height - 1);
        // canopy: squashed sphere
        for (int x = -3; x <= 3; x++) for (int y = -1; y <= 2; y++) for (int z = -3; z <= 3; z++) {
            // Weighting y by 2.2 flattens the blob: (3,0,0) gives 9 and (0,2,0) gives 8.8, both
            // kept, while (3,1,1) gives 12.2 and is dropped.
            double dist = x * x + z * z + y * y * 2.2;
            if (dist > 10.5) continue;
            // Points past 8 are skipped one time in three, which roughens the rim.
            if (dist > 8 && r.nextInt(3) == 0) continue;
            BlockPos lp = top.offset(x, y, z);
            // Only air or replaceable blocks take leaves, and roughly one in three of these is
            // plain rather than flowering.
            if (level.getBlockState(lp).isAir() || level.getBlockState(lp).canBeReplaced())
                setBlock(level, lp, r.nextInt(3) == 0 ? leavesB : leavesA);
        }
        // The count comes before the fruit step, which places a fruit on either path.
        WorldGenStats.hit("mysterious_tree");
        // one fruit hanging under the leaves
        for (int i = 0; i < 12; i++) {
            // Up to 12 tries pick a spot 2 below the top within ±2 on x and z; the first that is
            // air with leaves above gets the fruit. If all of them fail, the fruit goes two blocks
            // opposite the lean and two below the top, with no check of the spot.
            BlockPos fp = top.offset(r.nextInt(5) - 2, -2, r.nextInt(5) - 2);
            if (level.getBlockState(fp).isAir() && level.getBlockState(fp.above()).is(BlockTags.LEAVES)) {
                // Flag 2 sends the change to clients without notifying neighbours.
                level.setBlock(fp, ModBlocks.MYSTERIOUS_FRUIT.defaultBlockState(), 2);
                return true;
            }
        }
        // otherwise place one on the side opposite the lean
        level.setBlock(top.relative(lean.getOpposite(), 2).below(2), ModBlocks.MYSTERIOUS_FRUIT.defaultBlockState(), 2);
        return true;
    }
}
