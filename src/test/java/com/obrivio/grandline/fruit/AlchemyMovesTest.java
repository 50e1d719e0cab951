/*
 * Runs the moves bound to alchemy items, through a key press or AlchemyMoves.use with a slot. It
 * checks the refusals that depend on Alchemist state (learned, truth), the hunger paid for a move,
 * the Philosopher's Stone paying in hunger's place from the off hand, and what a move leaves in
 * the world. use returns -1 when a move is refused and a positive value when it fires.
 */
package com.obrivio.grandline.fruit;

import static com.obrivio.grandline.TestHost.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.alchemy.Alchemist;
import host.Start;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class AlchemyMovesTest {
    /**
     * A fresh player at height 100, looking level along +z, so anything spawned at the same x with
     * positive z lies straight ahead.
     */
    static ServerPlayer at(int x) {
        ServerPlayer p = TestHost.player();
        p.teleportTo(x, 100, 0);
        p.setYRot(0);
        p.setXRot(0);
        return p;
    }

    @Test
    void ignitionGlovesNeedTheTextbookThenBurnHungerAndTarget() {
        ServerPlayer p = at(32_000);
        ClientHost.connect(p);
        p.setItemInHand(InteractionHand.MAIN_HAND, stack("flame_alchemy"));
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        // Before learned is set, the key only shows the textbook message.
        assertTrue(Start.told(p).contains("[overlay] You don't understand alchemy. Study an Alchemy Textbook first."));

        Alchemist a = Alchemist.of(p);
        a.learned = true;
        // Alchemist changes are written back with save before the next move reads them.
        a.save(p);
        // With saturation at 0, the hunger cost comes straight off the food level read below.
        p.getFoodData().setSaturation(0);
        LivingEntity pig = TestHost.spawn(p.level(), EntityTypes.PIG, 32_000, 100, 6);
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        // Four ticks let the fire reach and hurt the pig.
        TestHost.tick(4);
        // Equivalent Exchange: 5 hunger at twice the rate
        assertEquals(18, p.getFoodData().getFoodLevel());
        assertTrue(pig.getHealth() < pig.getMaxHealth() && pig.getRemainingFireTicks() > 0);
        assertTrue(Start.told(p).contains("[overlay] A snap of the fingers: the spark, the oxygen, the fire."));
        pig.discard();

        // nothing left to give
        p.getFoodData().setFoodLevel(2);
        assertEquals(-1, AlchemyMoves.use(p, 1));
        assertTrue(Start.told(p).contains("[overlay] Equivalent Exchange: you have nothing left to give. Eat something."));
    }

    @Test
    void aPhilosophersStonePaysInSoulsAndCrumbles() {
        ServerPlayer p = at(32_100);
        Alchemist a = Alchemist.of(p);
        a.learned = true;
        a.save(p);
        p.setItemInHand(InteractionHand.MAIN_HAND, stack("flame_alchemy"));
        // With the stone in the off hand it pays instead of hunger: it takes one point of damage,
        // while food stays 20 and saturation 5.0.
        ItemStack stone = stack("philosophers_stone");
        p.setItemInHand(InteractionHand.OFF_HAND, stone);
        assertTrue(AlchemyMoves.use(p, 5) > 0);
        assertEquals(1, stone.getDamageValue());
        assertEquals(20, p.getFoodData().getFoodLevel());
        assertEquals(5.0f, p.getFoodData().getSaturationLevel());
        // One point below max damage, so this use spends the stone's last point and it breaks.
        stone.setDamageValue(stone.getMaxDamage() - 1);
        // Earlier messages are drained so that the crumble message is checked against this use
        // alone.
        Start.told(p);
        assertTrue(AlchemyMoves.use(p, 5) > 0);
        assertTrue(stone.isEmpty());
        assertTrue(Start.told(p).contains("[overlay] The Philosopher's Stone crumbles: every soul in it is spent."));
    }

    @Test
    void clapAlchemyNeedsTheTruthRaisesAWallAndSneakUsesTheExtraMove() {
        ServerPlayer p = at(32_200);
        p.setItemInHand(InteractionHand.MAIN_HAND, stack("fullmetal_alchemy"));
        Alchemist a = Alchemist.of(p);
        a.learned = true;
        a.save(p);
        // learned alone isn't enough for slot 6; truth is also required.
        assertEquals(-1, AlchemyMoves.use(p, 6));
        assertTrue(Start.told(p).contains("[overlay] Transmuting without a circle takes having seen the Truth (a Human Transmutation)."));
        a.truth = true;
        a.save(p);
        // H: a stone wall rises four blocks ahead, then crumbles
        assertEquals(90, AlchemyMoves.use(p, 6));
        TestHost.tick(10);
        // The wall is expected at z = 4, and y from 90 to 109 is scanned to allow for where it
        // starts.
        BlockPos ahead = new BlockPos(32_200, 100, 4);
        int stone = 0;
        for (int y = 90; y < 110; y++) if (p.level().getBlockState(ahead.atY(y)).is(Blocks.STONE)) stone++;
        assertTrue(stone >= 5, "stone blocks: " + stone);
        // 270 ticks after the cast, every scanned block must be air again.
        TestHost.tick(260);
        for (int y = 90; y < 110; y++) assertTrue(p.level().getBlockState(ahead.atY(y)).isAir());

        // sneak + H: Rebuild mends a damaged tool by a third
        ItemStack sword = new ItemStack(net.minecraft.world.item.Items.IRON_SWORD);
        sword.setDamageValue(200);
        p.setItemInHand(InteractionHand.OFF_HAND, sword);
        // Sneaking turns slot 6 from the wall into Rebuild; shift is released right after.
        p.setShiftKeyDown(true);
        Start.told(p);
        AlchemyMoves.use(p, 6);
        p.setShiftKeyDown(false);
        List<String> told = Start.told(p);
        assertTrue(told.contains("[overlay] Mended 1 item."), told.toString());
        // The sword started at 200 damage; a third of its max damage is taken off.
        assertEquals(200 - sword.getMaxDamage() / 3, sword.getDamageValue());
    }
}
