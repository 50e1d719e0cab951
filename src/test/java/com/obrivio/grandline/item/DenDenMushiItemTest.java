/*
 * Tests the recall call of the Den Den Mushi. With no crewmate owned, the call reports that nobody
 * picks up and puts the item on a short cooldown. With an owned crewmate under a stay order far
 * away, the call moves it near the player, switches it to follow and sets a longer cooldown.
 * Cooldowns are checked on a new stack of the same item, since they are tracked per item kind
 * rather than per stack.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.CrewWork;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class DenDenMushiItemTest {
    static String call(ServerPlayer p) {
        ItemStack stack = new ItemStack(ModItems.DEN_DEN_MUSHI);
        TestHost.use(p, stack);
        return String.join("\n", Start.told(p));
    }

    @Test
    void theCallBringsOwnedCrewBackAndANoAnswerCostsLess() {
        ServerPlayer p = player();
        p.teleportTo(2700.5, 64, 2700.5);
        // A 7×7 stone floor at y 63 under the player gives the recall solid ground to place the
        // crewmate on.
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++) p.level().setBlock(new BlockPos(2700 + x, 63, 2700 + z), Blocks.STONE.defaultBlockState(), 3);
        String out = call(p);
        assertTrue(out.contains("nobody picks up"), out);
        // 41 ticks outlasts the 40-tick, 2-second cooldown of a call with no answer.
        TestHost.tick(41);
        assertFalse(p.getCooldowns().isOnCooldown(new ItemStack(ModItems.DEN_DEN_MUSHI)), "a no-answer costs 2 s");

        CrewmateEntity c = new CrewmateEntity(ModEntities.CREWMATE, p.level());
        c.setOwner(p.getUUID());
        // A STAY order shows the call overrides it with FOLLOW.
        c.setOrder(CrewWork.Order.STAY, c.blockPosition(), c.getDirection(), null);
        // Placed 200 blocks off on each axis, so ending within 8 blocks can only come from the
        // recall.
        c.snapTo(2900, 64, 2900);
        p.level().addFreshEntity(c);
        // the recall tries 12 random spots and leaves the crewmate put if none holds it; this seed finds one
        c.getRandom().setSeed(1);
        out = call(p);
        assertTrue(out.contains("gacha! 1 crewmate on the way!"), out);
        assertEquals(CrewWork.Order.FOLLOW, c.getOrder());
        assertTrue(c.distanceTo(p) < 8, "recalled next to the captain, at " + c.position());
        // After the same 41 ticks the 20-second cooldown of a real call is still running.
        TestHost.tick(41);
        assertTrue(p.getCooldowns().isOnCooldown(new ItemStack(ModItems.DEN_DEN_MUSHI)), "a real call costs 20 s");
        // Removes the crewmate so it does not linger in the level.
        c.discard();
    }
}
