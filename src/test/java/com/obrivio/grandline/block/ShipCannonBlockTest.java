/*
 * Tests firing the ship cannon. A west-facing cannon clicked with no cannonball in the inventory
 * fails. With two balls in slot 5 a click succeeds, uses one, and spawns exactly one cannonball
 * within three blocks. That ball is west of the block, moving west faster than 1 block a tick, and
 * owned by the clicking player.
 */
package com.obrivio.grandline.block;

import static com.obrivio.grandline.TestHost.click;
import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.entity.CannonballEntity;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModItems;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class ShipCannonBlockTest {
    @Test
    void theCannonSpendsABallAndFiresAlongItsBarrel() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        BlockPos pos = new BlockPos(10300, 64, 10300);
        level.setBlock(pos, ModBlocks.SHIP_CANNON.defaultBlockState().setValue(ShipCannonBlock.FACING, Direction.WEST), 3);
        // No cannonball anywhere in the inventory gives FAIL, so nothing is fired.
        assertEquals(InteractionResult.FAIL, click(p, pos), "no cannonball, no shot");

        ItemStack balls = new ItemStack(ModItems.CANNONBALL, 2);
        p.getInventory().setItem(5, balls);
        assertEquals(InteractionResult.SUCCESS, click(p, pos));
        // The same stack object went from 2 to 1, so the ball is taken from the inventory stack
        // itself.
        assertEquals(1, balls.getCount());
        List<CannonballEntity> shot = level.getEntitiesOfClass(CannonballEntity.class, new AABB(pos).inflate(3));
        assertEquals(1, shot.size());
        assertTrue(shot.get(0).getX() < pos.getX() && shot.get(0).getDeltaMovement().x < -1, "out of the barrel, westward");
        assertTrue(shot.get(0).getOwner() == p);
        // Removes the fired ball so it does not outlive the test.
        shot.get(0).discard();
    }
}
