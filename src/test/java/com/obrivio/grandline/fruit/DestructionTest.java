/*
 * Checks that fruit moves and heavy moves carve craters and that the land grows back, by counting
 * air blocks in the layer under the player. Players stand on ground built by TestHost.ground at
 * far-apart coordinates. The REGROW_SECONDS and FRUIT_GRIEFING game rules are changed inside try
 * blocks and set back in finally, to 180 seconds and griefing on. Devastation.after schedules a
 * move's aftermath, and the tests tick the server forward to see exactly when it lands.
 */
package com.obrivio.grandline.fruit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.event.Progression;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gamerules.GameRules;
import org.junit.jupiter.api.Test;

class DestructionTest {
    /** Air blocks in the floor (y 63) within r of the player's column. */
    static int holes(ServerPlayer p, int r) {
        int n = 0;
        for (BlockPos b : BlockPos.betweenClosed(p.blockPosition().offset(-r, -1, -r), p.blockPosition().offset(r, -1, r)))
            if (p.level().getBlockState(b).isAir()) n++;
        return n;
    }

    @Test
    void aQuakeMoveCratersTheGroundWhereItLandsAndTheLandRegrows() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 81000, 60000, 14);
        GameRules rules = p.level().getGameRules();
        ModAttachments.get(p).fruit = "gura";
        // Pitch 60 aims the look point at the ground close in front of the player.
        p.setXRot(60f);
        rules.set(ModGameRules.REGROW_SECONDS, 5);
        try {
            ClientHost.connect(p);
            ClientHost.press(ClientHost.key("key.grandline.ability1"));
            assertTrue(p.level().getBlockState(p.blockPosition().below()).isAir(), "the floor under the look point is gone");
            int holes = holes(p, 14);
            // A radius-6 crater covers roughly π × 36 ≈ 113 columns, inside the accepted range of
            // more than 60 and fewer than 14 × 14 = 196.
            assertTrue(holes > 60 && holes < 14 * 14, "a crater of radius 6: " + holes);
            // One quake use earns exactly one mastery XP point.
            assertEquals(1, ModAttachments.get(p).masteryXp);
            // five seconds later the land grows back
            TestHost.tick(95);
            assertEquals(holes, holes(p, 14));
            TestHost.tick(10);
            assertEquals(0, holes(p, 14));
        } finally {
            rules.set(ModGameRules.REGROW_SECONDS, 180);
        }
    }

    @Test
    void heavyMovesDevastateOnlyWhileFruitGriefingIsOn() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 82000, 60000, 10);
        ServerLevel level = p.level();
        p.setXRot(60f);
        // With griefing off, the Blue aftermath removes nothing within radius 10, even after 8
        // ticks.
        level.getGameRules().set(ModGameRules.FRUIT_GRIEFING, false);
        try {
            Devastation.after(p, "BLUE", 1f);
            TestHost.tick(8);
            assertEquals(0, holes(p, 10));
        } finally {
            level.getGameRules().set(ModGameRules.FRUIT_GRIEFING, true);
        }
        Devastation.after(p, "BLUE", 1f);
        // Six ticks show no holes and the seventh shows the crater, so the aftermath lands exactly
        // 7 ticks after the cast.
        TestHost.tick(6);
        assertEquals(0, holes(p, 10), "the aftermath lands 7 ticks after the cast");
        TestHost.tick(1);
        assertTrue(holes(p, 10) > 30, "Blue leaves a crater of radius 5");
        // The devastation is also written into the player's Progression events.
        assertTrue(Progression.state(p).getAsJsonArray("events").toString().contains("\"devastation\""));
        // an unknown move leaves the land alone
        BlockPos far = p.blockPosition().east(20);
        // Stone is placed under a spot 20 blocks east so the unknown move has a solid block it
        // could remove.
        level.setBlockAndUpdate(far.below(), Blocks.STONE.defaultBlockState());
        p.teleportTo(far.getX() + 0.5, far.getY(), far.getZ() + 0.5);
        Devastation.after(p, "NO_SUCH_MOVE", 1f);
        TestHost.tick(8);
        assertTrue(!level.getBlockState(far.below()).isAir());
    }

    @Test
    void decayTakesBricksButNotTheGrass() {
        // manMade tells built blocks such as bricks from natural ones such as grass, which decay
        // spares.
        assertTrue(Destruction.manMade(Blocks.BRICKS.defaultBlockState()));
        assertFalse(Destruction.manMade(Blocks.GRASS_BLOCK.defaultBlockState()));
    }
}
