/*
 * Exercises the hireable crewmate through real interactions on the test server: paying emeralds to
 * recruit it, trading a book for its fighting style, ordering it to tunnel, and having it fight at
 * its owner's side. Two helpers do the setup each test repeats. crewmate spawns one two blocks
 * east of the player and assigns it a role. click puts a stack in the player's main hand,
 * right-clicks the crewmate and returns everything the player was told as one newline-joined
 * string. Each test discards what it spawned.
 */
package com.obrivio.grandline.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.npc.NpcPowers;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;
import host.Start;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class CrewmateTest {
    static CrewmateEntity crewmate(ServerPlayer p, CrewmateEntity.Role role) {
        CrewmateEntity c = ModEntities.CREWMATE.spawn(p.level(), p.blockPosition().east(2), EntitySpawnReason.COMMAND);
        c.assignRole(role);
        return c;
    }

    /**
     * Callers read the main-hand stack afterwards to see how much the interaction took from it.
     */
    static String click(ServerPlayer p, CrewmateEntity c, ItemStack held) {
        p.setItemInHand(InteractionHand.MAIN_HAND, held);
        c.interact(p, InteractionHand.MAIN_HAND, c.position());
        return String.join("\n", Start.told(p));
    }

    @Test
    void crewmateSignsOnForTenEmeraldsAndTeachesItsFightingStyle() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 65000, 60000, 4);
        CrewmateEntity cook = crewmate(p, CrewmateEntity.Role.COOK);
        // Nine emeralds are one short of the price, so the crewmate only quotes it and stays
        // unrecruited.
        assertTrue(click(p, cook, new ItemStack(Items.EMERALD, 9)).contains("\"Pay me 10 emeralds and I'll sail with you, captain.\""));
        assertFalse(cook.isRecruited());
        // With 12 held, 10 are taken and 2 remain in hand, as the next checks expect.
        assertTrue(click(p, cook, new ItemStack(Items.EMERALD, 12)).contains("the Cook joined your crew!"));
        assertTrue(cook.isRecruited());
        assertEquals(2, p.getMainHandItem().getCount());
        // Once recruited, a book buys the role's style. The Cook's is Black Leg, stored as the key
        // black_leg on the player's attachment, and the single book is used up.
        assertTrue(click(p, cook, new ItemStack(Items.BOOK)).contains("the Cook trains you in Black Leg!"));
        assertEquals("black_leg", ModAttachments.get(p).style);
        assertTrue(p.getMainHandItem().isEmpty());
        // Asking for a style the player already has keeps the book, so the hand still holds one.
        assertTrue(click(p, cook, new ItemStack(Items.BOOK)).contains("You already fight with Black Leg."));
        assertEquals(1, p.getMainHandItem().getCount());
        // Black Leg: +5 unarmed damage, kept up by the player's tick
        p.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        // The baseline is read with an empty hand, before the ticks that apply the bonus. Five
        // ticks later the attribute must be exactly 5 higher.
        double before = p.getAttributeValue(Attributes.ATTACK_DAMAGE);
        TestHost.tick(5);
        assertEquals(before + 5, p.getAttributeValue(Attributes.ATTACK_DAMAGE));
        cook.discard();
    }

    @Test
    void orderedToMineACrewmateDigsTheTunnelIntoItsPack() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 66000, 60000, 6);
        CrewmateEntity miner = crewmate(p, CrewmateEntity.Role.SHIPWRIGHT);
        miner.setOwner(p.getUUID());
        BlockPos home = p.blockPosition().east(2);
        // Builds a face of planks two steps east of home and two blocks high, four planks in all.
        for (int step = 0; step < 2; step++)
            for (int h = 0; h < 2; h++) p.level().setBlockAndUpdate(home.east(step).above(h), Blocks.OAK_PLANKS.defaultBlockState());
        // MINE from home facing east. step counts how far the tunnel has advanced, and the loop
        // ticks until it reaches 2 or until 200 ticks pass.
        miner.setOrder(CrewWork.Order.MINE, home, Direction.EAST, null);
        for (int i = 0; i < 200 && miner.step < 2; i++) TestHost.tick(1);
        assertEquals(2, miner.step);
        assertTrue(p.level().getBlockState(home.east()).isAir() && p.level().getBlockState(home.east().above()).isAir());
        // All four planks must end up in the pack. The count is summed over every slot, since they
        // may sit in separate stacks.
        assertEquals(4, java.util.stream.IntStream.range(0, miner.pack.getContainerSize())
                .map(i -> miner.pack.getItem(i).is(Items.OAK_PLANKS) ? miner.pack.getItem(i).getCount() : 0).sum());
        miner.discard();
    }

    @Test
    void crewJoinTheirCaptainsFightsButNeverTurnOnHim() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 67000, 60000, 6);
        CrewmateEntity swordsman = crewmate(p, CrewmateEntity.Role.SWORDSMAN);
        swordsman.setOwner(p.getUUID());
        NpcPowers.markForPower(swordsman, 0f); // no devil fruit of its own: its blows here are its sword's
        Ravager foe = EntityTypes.RAVAGER.spawn(p.level(), p.blockPosition().west(1), EntitySpawnReason.COMMAND);
        Ravager beside = EntityTypes.RAVAGER.spawn(p.level(), p.blockPosition().west(2), EntitySpawnReason.COMMAND);
        // The owner takes a mob attack whose source is foe, which should turn the swordsman on foe
        // within 10 ticks.
        p.hurtServer(p.level(), p.damageSources().mobAttack(foe), 1f);
        TestHost.tick(10);
        assertSame(foe, swordsman.getTarget());
        TestHost.tick(55);
        // beside stands one block past foe. Exactly 9 below its max means it took the sweep during
        // the next 55 ticks.
        assertEquals(beside.getMaxHealth() - 9, beside.getHealth(), "the swordsman's sweep cleaves the foe beside its target too");
        // A blow from its own captain is refused, so hurtServer returns false.
        assertFalse(swordsman.hurtServer(p.level(), p.damageSources().playerAttack(p), 5f));
        // struck by the foe it strikes back; set passive, it drops the foe and strikes no more
        swordsman.hurtServer(p.level(), p.damageSources().mobAttack(foe), 1f);
        TestHost.tick(1);
        swordsman.setStance(CrewWork.Stance.PASSIVE);
        // Foe's health is read after the stance change. Over 40 more ticks it must not drop, and
        // the target must be cleared.
        float left = foe.getHealth();
        TestHost.tick(40);
        assertNull(swordsman.getTarget());
        assertEquals(left, foe.getHealth(), "a passive crewmate strikes no more");
        swordsman.discard();
        foe.discard();
        beside.discard();
    }
}
