/*
 * Checks that the throne sigil summons a SovereignEntity on the ground eight blocks ahead of the
 * player, sets the player as its target, and is spent unless the player can build instantly as in
 * creative mode.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.SovereignEntity;
import com.obrivio.grandline.registry.ModItems;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ThroneSigilItemTest {
    @Test
    void theSigilCallsTheSovereignOntoTheGroundAheadAndIsSpent() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        // Stone at y 62 eight blocks south, with leaves at y 70 above it, makes ground under a
        // canopy, so the spawn must land on the stone rather than on the leaves.
        level.setBlock(new BlockPos(8000, 62, 8008), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(new BlockPos(8000, 70, 8008), Blocks.OAK_LEAVES.defaultBlockState(), 3);
        p.teleportTo(8000.5, 63, 8000.5); // facing south
        ItemStack sigil = new ItemStack(ModItems.THRONE_SIGIL);
        TestHost.use(p, sigil);

        // A 16-block search covers the spot eight blocks away.
        List<SovereignEntity> found = level.getEntitiesOfClass(SovereignEntity.class, p.getBoundingBox().inflate(16));
        assertEquals(1, found.size());
        SovereignEntity boss = found.get(0);
        assertEquals(new BlockPos(8000, 63, 8008), boss.blockPosition(), "eight blocks ahead, on the ground under the canopy");
        assertTrue(boss.getTarget() == p);
        assertTrue(sigil.isEmpty());
        boss.discard();

        // instabuild is the creative-mode ability flag, and with it set the stack is not reduced.
        p.getAbilities().instabuild = true;
        sigil = new ItemStack(ModItems.THRONE_SIGIL);
        TestHost.use(p, sigil);
        assertEquals(1, sigil.getCount(), "a creative player keeps it");
        // The second summon is not counted, so every sovereign nearby is discarded.
        level.getEntitiesOfClass(SovereignEntity.class, p.getBoundingBox().inflate(16)).forEach(SovereignEntity::discard);
    }
}
