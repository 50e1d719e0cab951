/*
 * Tests reading a Poneglyph block by right-clicking it. With no helper, the player cannot read it.
 * With an owned Archaeologist crewmate nearby, the first read gives a rubbing, exactly 40 haki XP,
 * at least 40,000,000 bounty and a record of the stone. A second read of the same stone gives only
 * an "already copied" line. A stone at the final island's centre tells its own line and adds no
 * record. The final island block is restored and the crewmate removed at the end.
 */
package com.obrivio.grandline.block;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import com.obrivio.grandline.world.FinalIsland;
import host.Start;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class PoneglyphBlockTest {
    /** The player right-clicks the block at pos and answers what was told. */
    static String read(ServerPlayer p, BlockPos pos) {
        TestHost.click(p, pos);
        return String.join("\n", Start.told(p));
    }

    @Test
    void anArchaeologistReadsEachStoneOnceForXpBountyAndARubbing() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        BlockPos stone = new BlockPos(10000, 64, 10000);
        level.setBlock(stone, ModBlocks.PONEGLYPH.defaultBlockState(), 3);
        p.teleportTo(10000.5, 64, 10002.5);
        assertTrue(read(p, stone).contains("You can't read a word of it"));

        // The Archaeologist is owned by the player and placed about half a block from the player's
        // standing spot.
        CrewmateEntity scholar = new CrewmateEntity(ModEntities.CREWMATE, level);
        scholar.setRole(CrewmateEntity.Role.ARCHAEOLOGIST);
        scholar.setOwner(p.getUUID());
        scholar.snapTo(10001, 64, 10002);
        level.addFreshEntity(scholar);
        PirateData d = ModAttachments.get(p);
        // Haki XP and bounty are saved first so the gains from one read can be measured.
        int xp = d.hakiXp;
        long bounty = d.bounty;
        String out = read(p, stone);
        assertTrue(out.contains("Your Archaeologist reads the Poneglyph aloud") && out.contains("Poneglyphs read: 1."), out);
        assertTrue(p.getInventory().contains(new net.minecraft.world.item.ItemStack(ModItems.PONEGLYPH_RUBBING)));
        assertEquals(xp + 40, ModAttachments.get(p).hakiXp);
        // The bounty is checked with >= so a rise larger than 40,000,000 still passes.
        assertTrue(ModAttachments.get(p).bounty >= bounty + 40_000_000L);
        assertTrue(read(p, stone).contains("You've already copied this Poneglyph."));
        // One record after two reads of the same stone, so re-reading adds no entry.
        assertEquals(1, ModAttachments.get(p).poneglyphs.size());

        BlockPos last = FinalIsland.center(level);
        // The block at the island centre is saved so it can be put back once the check is done.
        net.minecraft.world.level.block.state.BlockState was = level.getBlockState(last);
        level.setBlock(last, ModBlocks.PONEGLYPH.defaultBlockState(), 3);
        assertTrue(read(p, last).contains("\"The treasure is real.\""));
        assertEquals(1, ModAttachments.get(p).poneglyphs.size(), "the last stone gives nothing else");
        level.setBlock(last, was, 3);
        scholar.discard();
        TestHost.tick(100); // the bounty's rank-up news goes out now, not in someone else's test
    }
}
