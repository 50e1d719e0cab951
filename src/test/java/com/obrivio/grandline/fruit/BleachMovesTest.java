/*
 * Tests Soul Reaper blades through BleachMoves and the ability keys. A saved Soul ties the player
 * to a spirit, and moves spend its reiatsu. Sneak + Y picks a kido spell and sneak + H casts it;
 * refusals return -1, and a refused Sai gives its reiatsu back.
 */
package com.obrivio.grandline.fruit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.bleach.Soul;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class BleachMovesTest {
    /**
     * Hands a fresh player the named blade while facing level along +z, and drains earlier
     * messages so each test reads only its own.
     */
    static ServerPlayer holding(String blade, int x) {
        ServerPlayer p = TestHost.player();
        p.teleportTo(x, 100, 0);
        p.setYRot(0);
        p.setXRot(0);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get(blade)));
        Start.told(p);
        return p;
    }

    @Test
    void zCastsTheShikaiMoveForReiatsuAtWhatItFaces() {
        ServerPlayer p = holding("zangetsu", 34_200);
        Soul s = Soul.of(p);
        // A saved spirit that matches the held blade, which the stranger test below lacks.
        s.spirit = "zangetsu";
        s.save(p);
        LivingEntity pig = TestHost.spawn(p.level(), EntityTypes.PIG, 34_200, 100, 6);
        ClientHost.connect(p);
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        TestHost.tick(3);
        assertTrue(pig.getHealth() < pig.getMaxHealth());
        // Reiatsu, full at 100 (see the refund check below), is about 80 after the Shikai move,
        // within 1.
        assertEquals(80f, Soul.of(p).reiatsu, 1f);
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        assertTrue(Start.told(p).stream().anyMatch(m -> m.startsWith("[overlay] Recharging...")));
        pig.discard();
    }

    @Test
    void aSoulReapersBladeWontAnswerAStranger() {
        ServerPlayer p = holding("senbonzakura", 34_300);
        assertEquals(-1, BleachMoves.use(p, 0));
        assertTrue(Start.told(p).contains("[overlay] This blade won't answer you. Awaken your own Asauchi first."));
    }

    @Test
    void sneakYPicksAKidoAndSneakHCastsItWithinTheTier() {
        ServerPlayer p = holding("asauchi", 34_400);
        p.setShiftKeyDown(true);
        // Sneak + Y (slot 5) selects Kidō #1 and returns 4, its reiatsu cost.
        assertEquals(4, BleachMoves.use(p, 5));
        assertEquals(1, Soul.of(p).kido);
        assertTrue(Start.told(p).contains("[overlay] Kidō: Bakudō #1: Sai  (4 reiatsu)  - sneak + H to cast"));
        // Sai binds a target; with none in sight the reiatsu is given back
        assertEquals(-1, BleachMoves.use(p, 6));
        // Back at the full 100, so the 4 reiatsu were returned.
        assertEquals(100f, Soul.of(p).reiatsu);
        assertTrue(Start.told(p).contains("[overlay] No target."));
        // a Shikai-tier spell is out of an Asauchi's reach
        Soul s = Soul.of(p);
        // kido 9 is set directly: a Shikai-tier spell beyond an Asauchi.
        s.kido = 9;
        s.save(p);
        assertEquals(-1, BleachMoves.use(p, 6));
        List<String> told = Start.told(p);
        assertTrue(told.contains("[overlay] Hadō #54: Haien needs your Shikai."), told.toString());
        // Shift is released at the end of the test.
        p.setShiftKeyDown(false);
    }
}
