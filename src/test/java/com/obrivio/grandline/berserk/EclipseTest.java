/*
 * Tests the Eclipse, which starts when a player carrying an awakened behelit takes a lethal hit.
 * That hit is survived at full health, the behelit is used up, and `Eclipse.inside` turns true.
 * Ticking then raises bedrock under the player and announces the first wave. A second lethal hit
 * ends the Eclipse, and after more ticks the bedrock is air again. The second test shows that
 * stopping and restarting the server also clears `inside` and restores the block.
 */
package com.obrivio.grandline.berserk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class EclipseTest {
    @Test
    void dyingWithAnAwakenedBehelitCallsTheEclipseAndDyingInsideEndsIt() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(40_000, 100, 0);
        p.getInventory().add(new ItemStack(ModItems.ALL.get("behelit_awakened")));
        // A generic kill for 1000 damage; the assertions below show it is absorbed rather than
        // fatal.
        p.hurtServer(p.level(), p.damageSources().genericKill(), 1000f);
        assertTrue(p.isAlive());
        assertEquals(p.getMaxHealth(), p.getHealth());
        assertTrue(Eclipse.inside(p));
        assertEquals(0, p.getInventory().countItem(ModItems.ALL.get("behelit_awakened")));
        assertTrue(Start.told(p).contains("THE ECLIPSE"));

        // the arena of flesh rises, and the first wave comes after three seconds
        TestHost.tick(61);
        // y 98 is two blocks under the player's y of 100, where the arena floor is checked.
        assertTrue(p.level().getBlockState(new BlockPos(40_000, 98, 0)).is(Blocks.BEDROCK));
        List<String> told = Start.told(p);
        assertTrue(told.contains("Wave 1: the Apostles close in."), told.toString());

        // a death inside is not spared, and the field is put back
        p.hurtServer(p.level(), p.damageSources().genericKill(), 1000f);
        // This time the hit is not turned aside: `inside` becomes false and the closing line is
        // told.
        assertFalse(Eclipse.inside(p));
        assertTrue(Start.told(p).contains("The Apostles have you. The Eclipse closes over your body."));
        // The block is checked only after 100 ticks, so restoring the field need not happen on the
        // same tick.
        TestHost.tick(100);
        assertTrue(p.level().getBlockState(new BlockPos(40_000, 98, 0)).isAir());
    }

    @Test
    void aServerThatStopsDuringTheEclipsePutsTheFieldBack() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(40_200, 100, 0);
        p.getInventory().add(new ItemStack(ModItems.ALL.get("behelit_awakened")));
        p.hurtServer(p.level(), p.damageSources().genericKill(), 1000f);
        TestHost.tick(61);
        assertTrue(p.level().getBlockState(new BlockPos(40_200, 98, 0)).is(Blocks.BEDROCK));

        // Same server object stopped then started; the assertions after it require the field
        // already put back and the player no longer inside.
        p.level().getServer().stop();
        p.level().getServer().start();
        assertFalse(Eclipse.inside(p));
        assertTrue(p.level().getBlockState(new BlockPos(40_200, 98, 0)).isAir());
    }
}
