/*
 * Tests the ship seat with three players. A sneaking player's click passes without seating. A
 * normal click mounts the player on a `SeatEntity` at y 64.3 facing the block's EAST direction. A
 * second player cannot take the occupied seat, and the seated player's click passes. Removing the
 * block and ticking once dismounts the player and kills the seat entity.
 */
package com.obrivio.grandline.block;

import static com.obrivio.grandline.TestHost.click;
import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.SeatEntity;
import com.obrivio.grandline.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class ShipSeatBlockTest {
    @Test
    void oneSitsFacingTheSeatAndTheSeatGoesWithTheBlock() {
        ServerPlayer p = player(), q = player(), sneaker = player();
        ServerLevel level = p.level();
        BlockPos pos = new BlockPos(10100, 64, 10100);
        level.setBlock(pos, ModBlocks.SHIP_SEAT.defaultBlockState().setValue(ShipSeatBlock.FACING, Direction.EAST), 3);
        sneaker.setShiftKeyDown(true);
        // Sneaking makes the click pass, so no seat is made for that player.
        assertEquals(InteractionResult.PASS, click(sneaker, pos));

        click(p, pos);
        Entity seat = p.getVehicle();
        assertInstanceOf(SeatEntity.class, seat);
        // The seat rides 0.3 above the block's base y of 64, and the rider's yaw is taken from the
        // block's facing.
        assertEquals(64.3, seat.getY(), 1e-6);
        assertEquals(Direction.EAST.toYRot(), p.getYRot(), 1e-6);
        click(q, pos);
        assertNull(q.getVehicle(), "the seat is taken");
        // A click by a player already seated returns PASS.
        assertEquals(InteractionResult.PASS, click(p, pos), "already seated");

        level.removeBlock(pos, false);
        TestHost.tick(1);
        // One tick after the block goes, the rider is off and the seat entity is no longer alive.
        assertFalse(p.isPassenger());
        assertFalse(seat.isAlive(), "the seat is gone with its block");
    }
}
