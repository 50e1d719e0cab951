/*
 * Tests the Dark Continent herb plants. `canSurvive` is false over air and true over stone, and
 * the nitro rice plant refuses an oak fence below it. Breaking a cure herb plant set on stone
 * yields exactly one `CURE_HERB` item.
 */
package com.obrivio.grandline.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModItems;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class DCPlantBlockTest {
    @Test
    void theHerbsNeedSolidGroundUnderThem() {
        ServerLevel level = TestHost.server().overworld();
        BlockPos pos = new BlockPos(10500, 64, 10500);
        var herb = ModBlocks.CURE_HERB_PLANT.defaultBlockState();
        assertFalse(herb.canSurvive(level, pos), "not on air");
        level.setBlock(pos.below(), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(herb.canSurvive(level, pos));
        // The stone below is replaced by a fence in the same spot, so the fence check reuses the
        // position checked over stone.
        level.setBlock(pos.below(), Blocks.OAK_FENCE.defaultBlockState(), 3);
        assertFalse(ModBlocks.NITRO_RICE_PLANT.defaultBlockState().canSurvive(level, pos), "not on a fence post");
    }

    @Test
    void aPickedCureHerbPlantGivesItsHerb() {
        ServerPlayer p = TestHost.player();
        BlockPos pos = new BlockPos(10510, 64, 10500);
        p.level().setBlock(pos.below(), Blocks.STONE.defaultBlockState(), 3);
        p.level().setBlock(pos, ModBlocks.CURE_HERB_PLANT.defaultBlockState(), 3);
        // `breakBlock` output is compared to a one-element list, so the plant must give the herb
        // and nothing else.
        assertEquals(List.of(ModItems.CURE_HERB), TestHost.breakBlock(p, pos));
    }
}
