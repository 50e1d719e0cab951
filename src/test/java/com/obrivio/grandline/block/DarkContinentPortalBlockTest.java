package com.obrivio.grandline.block;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.world.DarkContinent;
import host.Start;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class DarkContinentPortalBlockTest {
    /** The player steps into the block at pos and stands there a tick. */
    static void walkInto(ServerPlayer p, BlockPos pos) {
        p.teleportTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        TestHost.tick(1);
    }

    @Test
    void thePortalTakesYouAcrossAndTheCampGateBringsYouBack() {
        ServerPlayer p = player();
        ServerLevel home = p.level();
        BlockPos gate = new BlockPos(3400, 64, 3400);
        home.setBlock(gate, ModBlocks.DARK_CONTINENT_PORTAL.defaultBlockState(), 3);
        walkInto(p, gate);
        assertTrue(DarkContinent.in(p.level()), "crossed to " + p.level().dimension());
        assertTrue(String.join("\n", Start.told(p)).contains("This is the Dark Continent."));

        // The camp's own gate stands six blocks north of the camp centre; right after arriving it does nothing.
        BlockPos centre = DarkContinent.campCentre(p.level());
        BlockPos campGate = null;
        for (int y = p.level().getMaxY(); y > p.level().getMinY() && campGate == null; y--)
            if (p.level().getBlockState(new BlockPos(centre.getX(), y, centre.getZ() - 6)).is(ModBlocks.DARK_CONTINENT_PORTAL))
                campGate = new BlockPos(centre.getX(), y, centre.getZ() - 6);
        assertTrue(campGate != null, "the camp has a gate");
        walkInto(p, campGate);
        assertTrue(DarkContinent.in(p.level()), "no bounce straight back");

        // Standing on in it, the player crosses back once the portal cooldown has run out.
        TestHost.tick(100);
        assertEquals(Level.OVERWORLD, p.level().dimension());
        assertEquals(gate, p.blockPosition(), "back where the crossing began");
        assertTrue(String.join("\n", Start.told(p)).contains("You made it back from the Dark Continent."));
        home.removeBlock(gate, false);
    }
}
