/*
 * Checks the screen that lists the moves on the player's ability keys. The first test gives an op
 * the gomu fruit by command and binds the first ability key to X. Pressing the moves key must then
 * open the list, with X printed just before the fruit's first move, and K must close it again. The
 * binding goes back to Z in a finally block because key mappings are client state that later tests
 * share. The other two tests open the list while an asauchi is held, and build it from text that
 * is not JSON.
 */
package com.obrivio.grandline.client.screen;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;
import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;
import com.obrivio.grandline.fruit.DevilFruit;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import org.junit.jupiter.api.Test;

class MoveListScreenTest {
    @Test
    void moveKeyListsTheFruitsMovesUnderTheKeysAsBoundAndClosesAgain() {
        // An op is needed so the "grandline fruit set" command runs.
        ServerPlayer p = TestHost.op();
        Minecraft mc = ClientHost.connect(p);
        TestHost.run(p, "grandline fruit set " + p.getName().getString() + " gomu");
        KeyMapping z = ClientHost.key("key.grandline.ability1");
        // Rebinds the key so the test can tell a row that reads the live binding from one that
        // prints the default Z.
        z.setKey(InputConstants.Type.KEYSYM, InputConstants.KEY_X);
        try {
            ClientHost.press(GrandLineClient.MOVES_KEY);
            MoveListScreen screen = assertInstanceOf(MoveListScreen.class, mc.gui.screen());
            List<String> s = ClientHost.frame().strings();
            // The move's row reads the key the player has bound, not the default Z.
            int move = s.indexOf(DevilFruit.GOMU.ability1);
            // move > 0 makes sure a string precedes the move name, and that string must be the
            // bound key's label, X.
            assertTrue(move > 0 && s.get(move - 1).equals("X") && s.contains("Press K or Esc to close."), s.toString());
            // K is handled by the screen's own keyPressed and must close it, leaving no screen
            // open.
            screen.keyPressed(new KeyEvent(InputConstants.KEY_K, 0, 0));
            assertNull(mc.gui.screen());
        } finally {
            // Puts back the default Z even when an assertion fails, so later tests see the usual
            // binding.
            z.setKey(InputConstants.Type.KEYSYM, InputConstants.KEY_Z);
        }
    }

    @Test
    void theNamelessAsauchiInHandStillOpensTheList() {
        ServerPlayer p = TestHost.player();
        Minecraft mc = ClientHost.connect(p);
        // The player has no fruit here, so only the held asauchi can give the list something to
        // show.
        p.setItemInHand(InteractionHand.MAIN_HAND, TestHost.stack("asauchi"));
        ClientHost.press(GrandLineClient.MOVES_KEY);
        assertInstanceOf(MoveListScreen.class, mc.gui.screen());
    }

    @Test
    void aGarbledListShowsNoMovesInsteadOfFailing() {
        Minecraft mc = ClientHost.connect(TestHost.player());
        // The constructor takes the list as a string; text that will not parse must give the empty
        // notice instead of an exception.
        mc.gui.setScreen(new MoveListScreen("not json"));
        assertTrue(ClientHost.frame().strings().contains(
                "Nothing on your ability keys yet: eat a Devil Fruit, read a skill book, or hold a weapon of power."));
    }
}
