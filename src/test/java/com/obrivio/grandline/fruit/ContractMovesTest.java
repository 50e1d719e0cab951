/*
 * Drives the contract and devil-hunter moves: items used from the off hand seal contracts, ability
 * keys go through ClientHost, and ContractMoves.use is also called directly with a slot, returning
 * a cooldown in ticks or a negative code. Hunter state is read with Hunter.of(p) and written back
 * with save before the next step reads it. Messages are checked through Start.told, which the
 * tests also call with the result ignored to set aside earlier messages. Each scene is placed at
 * its own x coordinate with a pig in front, so the tests do not meet.
 */
package com.obrivio.grandline.fruit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;
import com.obrivio.grandline.csm.Hunter;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ContractMovesTest {
    /**
     * Uses a fresh stack of the registered item from the off hand, then empties that hand; the
     * returned stack shows the outcome, empty when the item was consumed and still holding 1 when
     * it was refused.
     */
    static ItemStack use(ServerPlayer p, String id) {
        ItemStack stack = new ItemStack(ModItems.ALL.get(id));
        TestHost.use(p, InteractionHand.OFF_HAND, stack);
        p.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        return stack;
    }

    /**
     * The pig comes back through a one-element array because the method already returns the
     * player.
     */
    static ServerPlayer facingAPig(int x, LivingEntity[] pig) {
        ServerPlayer p = TestHost.player();
        p.teleportTo(x, 100, 0);
        p.setYRot(0);
        // Yaw 0 faces +z, where the pig stands 3 blocks away; from eye height 1.62 a 21-degree
        // pitch drops about 3 × tan 21° ≈ 1.15 blocks, meeting the pig about 0.47 above its feet.
        p.setXRot(21); // looking down at the pig's middle
        pig[0] = TestHost.spawn(p.level(), EntityTypes.PIG, x, 100, 3);
        return p;
    }

    @Test
    void pochitasHeartThenTheStarterCordThenTheChainsaws() {
        LivingEntity[] pig = new LivingEntity[1];
        ServerPlayer p = facingAPig(35_000, pig);
        ClientHost.connect(p);
        // The first heart is consumed and seals the contract; the identical second use is refused
        // and the stack keeps its one item.
        assertTrue(use(p, "heart_chainsaw").isEmpty());
        assertTrue(Start.told(p).get(0).startsWith("Contract sealed: The Chainsaw Devil (Pochita). "));
        assertEquals(1, use(p, "heart_chainsaw").getCount());
        assertTrue(Start.told(p).contains("[overlay] You already have a contract with The Chainsaw Devil (Pochita)."));

        // a hybrid must transform first: sneak + Z pulls the cord
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        assertTrue(Start.told(p).contains("[overlay] Transform first: sneak + Z (Pull the Starter Cord)."));
        p.setShiftKeyDown(true);
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        p.setShiftKeyDown(false);
        // transformed is asked about the current game time, so the form is judged at this tick.
        assertTrue(Hunter.of(p).transformed(p.level().getGameTime()));
        assertTrue(Start.told(p).contains("[overlay] Pull the Starter Cord!"));

        TestHost.tick(20);
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        // The check passes whether the chainsaw only hurt the pig or killed it outright.
        assertTrue(pig[0].getHealth() < pig[0].getMaxHealth() || !pig[0].isAlive());
        assertTrue(Hunter.of(p).blood < 90f);
        assertTrue(p.hasEffect(MobEffects.STRENGTH));

        // the form burns blood; dry, it falls away
        Hunter h = Hunter.of(p);
        // Blood is set to 0.3 and saved so that a single tick runs it dry; Start.told is emptied
        // first so the message check below sees only the change-back notice.
        h.blood = 0.3f;
        h.save(p);
        Start.told(p);
        TestHost.tick(1);
        assertFalse(Hunter.of(p).transformed(p.level().getGameTime()));
        assertTrue(Start.told(p).contains("[overlay] Out of blood: you change back. (Hit something living, eat, or drink blood to refuel.)"));
        // The pig is discarded at the end so it does not stay in the level.
        pig[0].discard();
    }

    @Test
    void theThirdCurseNailCallsTheCurseDevilForYearsOfLife() {
        LivingEntity[] pig = new LivingEntity[1];
        ServerPlayer p = facingAPig(35_100, pig);
        // 500 health keeps the pig alive through three nails so Wither can still be checked on it.
        pig[0].getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH).setBaseValue(500);
        pig[0].setHealth(500);
        use(p, "contract_curse");
        Start.told(p);
        // Each nail returns a 10-tick cooldown; the first two only count nails, and the third
        // calls the devil.
        assertEquals(10, ContractMoves.use(p, 0));
        assertEquals(10, ContractMoves.use(p, 0));
        assertEquals(List.of("[overlay] Nail 1 of 3.", "[overlay] Nail 2 of 3."), Start.told(p));
        assertEquals(10, ContractMoves.use(p, 0));
        List<String> told = Start.told(p);
        assertTrue(told.get(0).startsWith("[overlay] The third nail. \"Curse Devil!\""), told.toString());
        // The call costs life: maximum health falls from the default 20 to 17.
        assertEquals(17f, p.getMaxHealth());
        // Wither on the pig is checked after 14 ticks rather than at once.
        TestHost.tick(14);
        assertTrue(pig[0].hasEffect(MobEffects.WITHER));
        pig[0].discard();
    }

    @Test
    void threeContractsAtMostOneHeartAndSneakISwitches() {
        ServerPlayer p = TestHost.player();
        ClientHost.connect(p);
        use(p, "heart_chainsaw");
        // A second heart is refused while the chainsaw heart is held, so the bomb stack keeps its
        // count of 1.
        assertEquals(1, use(p, "heart_bomb").getCount());
        assertTrue(Start.told(p).contains("[overlay] Your body already holds a devil's heart (The Chainsaw Devil (Pochita))."));
        use(p, "contract_curse");
        use(p, "contract_fox");
        Start.told(p);
        // A fourth contract pushes one out: chainsaw, curse, fox becomes chainsaw, curse, ghost,
        // so the fox is released, not the first contract.
        use(p, "contract_ghost");
        assertTrue(Start.told(p).contains("[overlay] You can only hold 3 contracts: The Fox Devil lets you go."));
        assertEquals(List.of("chainsaw", "curse", "ghost"), Hunter.of(p).contracts);

        // Sneak is set on the client's own player rather than on p; sneak with the vow key makes
        // chainsaw the active contract.
        Minecraft.getInstance().player.setShiftKeyDown(true);
        ClientHost.press(GrandLineClient.VOW_KEY);
        Minecraft.getInstance().player.setShiftKeyDown(false);
        assertEquals("chainsaw", Hunter.of(p).active().key);
        // The expected prefix keeps the double space between move entries exactly as sent.
        assertTrue(Start.told(p).get(0).startsWith("[overlay] The Chainsaw Devil (Pochita): Z Chainsaw Arm,  R "));
    }

    @Test
    void devilHunterGearCutsWithoutAContract() {
        LivingEntity[] pig = new LivingEntity[1];
        ServerPlayer p = facingAPig(35_200, pig);
        // The katana in the main hand with no contract sealed: slot 0 answers a 20-tick cooldown
        // and hurts the pig.
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get("aki_katana")));
        assertEquals(20, ContractMoves.use(p, 0));
        assertTrue(pig[0].getHealth() < pig[0].getMaxHealth());
        // the katana has three moves: H is left to the other systems
        assertEquals(-2, ContractMoves.use(p, 6));
        pig[0].discard();
    }
}
