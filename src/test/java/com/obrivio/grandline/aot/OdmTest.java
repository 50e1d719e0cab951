/*
 * Tests the ODM gear through the client keys and the gas canister item. A player faces a stone
 * wall with blades in hand and gear in the inventory, and ability keys are pressed through
 * ClientHost, which sends their payloads and ticks the server. Odm's static helpers then read the
 * gas on the gear stack and whether the player is reeling.
 */
package com.obrivio.grandline.aot;

import static com.obrivio.grandline.TestHost.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import host.Start;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class OdmTest {
    /** A player far from the others, looking along +Z at a stone wall 10 blocks off. */
    static ServerPlayer atWall(int x) {
        ServerPlayer p = TestHost.player();
        p.teleportTo(x, 100, 0);
        p.setYRot(0);
        p.setXRot(0);
        for (int y = 95; y < 106; y++) p.level().setBlock(new BlockPos(x, y, 10), Blocks.STONE.defaultBlockState(), 3);
        return p;
    }

    @Test
    void bladeKeysFlyOnGearGasAndReloadFromACanister() {
        ServerPlayer p = atWall(31_000);
        // Makes p the client's own, so key presses reach the server as p's.
        ClientHost.connect(p);
        p.setItemInHand(InteractionHand.MAIN_HAND, stack("odm_blades"));
        // no gear: the grapple (Z) is refused
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        assertTrue(Start.told(p).contains("[overlay] You need ODM gear in your inventory."));
        assertTrue(!Odm.reeling(p));

        p.getInventory().add(stack("odm_gear"));
        // Keeps the inventory's gear stack so gas is later read off the same stack the keys drain.
        ItemStack gear = Odm.gear(p);
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        assertTrue(Odm.reeling(p));
        // The grapple takes a new gear stack down to 296 gas.
        assertEquals(296, Odm.gas(gear));
        // the line reels the player toward the wall
        TestHost.tick(1);
        assertTrue(p.getDeltaMovement().z > 0.5, p.getDeltaMovement().toString());

        // a dry tank takes one canister (half a tank) for the Gas Burst (Y, 6 gas)
        Odm.refill(gear, -300);
        // Two canisters so one can be seen left over: refill -300 empties the tank, one canister
        // adds 150, the burst spends 6, and 150 - 6 = 144.
        p.getInventory().add(stack("gas_canister").copyWithCount(2));
        ClientHost.press(ClientHost.key("key.grandline.ability3"));
        assertEquals(144, Odm.gas(gear));
        assertEquals(1, p.getInventory().countItem(stack("gas_canister").getItem()));
    }

    @Test
    void gasCanisterRefillsTheGearOrSaysThereIsNone() {
        // Without gear the canister is refused and all three are kept.
        ServerPlayer p = TestHost.player();
        ItemStack canister = stack("gas_canister").copyWithCount(3);
        TestHost.use(p, canister);
        assertTrue(Start.told(p).contains("You have no ODM gear to fill."));
        assertEquals(3, canister.getCount());

        p.getInventory().add(stack("odm_gear"));
        ItemStack gear = Odm.gear(p);
        // Refill -200 takes the new tank down to 100; one canister adds 150, giving 250 / 300 and
        // leaving 2 canisters.
        Odm.refill(gear, -200);
        TestHost.use(p, canister);
        assertTrue(Start.told(p).contains("[overlay] Gas refilled: 250 / 300"));
        assertEquals(2, canister.getCount());
        // the tank never holds more than 300
        TestHost.use(p, canister);
        // A third canister on 250 would make 400, but the gas stops at Odm.MAX_GAS.
        assertEquals(Odm.MAX_GAS, Odm.gas(gear));
    }
}
