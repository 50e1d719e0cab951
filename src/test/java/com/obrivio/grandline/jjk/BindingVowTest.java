/*
 * Tests binding vows both through the vow screen and through `BindingVow.action` directly.
 * `button(row)` takes the row-th child widget of the open screen, so it depends on the order the
 * screen adds its buttons. The first test opens the screen with the vow key and checks that a
 * permanent vow needs a second press before the server records it. The second test checks the
 * cursed energy maximum after a vow, that the two Heavenly Restrictions exclude each other, the XP
 * cost of renouncing a permanent vow against a free standing vow, and the refusal of a use-vow
 * with nothing to act on.
 */
package com.obrivio.grandline.jjk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;
import com.obrivio.grandline.client.screen.BindingVowScreen;
import host.Start;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class BindingVowTest {
    static Button button(int row) {
        // The widgets come from whatever screen the client shows now; the cast on the next line
        // fails if that row isn't a `Button`.
        List<AbstractWidget> widgets = Minecraft.getInstance().gui.screen().children();
        return (Button) widgets.get(row);
    }

    @Test
    void keyIOpensTheVowsAndAPermanentVowTakesTwoPresses() {
        ServerPlayer p = TestHost.player();
        ClientHost.connect(p);
        ClientHost.press(GrandLineClient.VOW_KEY);
        BindingVowScreen screen = assertInstanceOf(BindingVowScreen.class, Minecraft.getInstance().gui.screen());
        // `frame().strings()` holds the text drawn in the last rendered frame, so this reads what
        // the screen actually shows.
        assertTrue(ClientHost.frame().strings().contains("Heavenly Restriction (Physical Gifted)  (permanent)"));

        // row 1: the Cursed Energy restriction; the first press only asks to be sure
        button(1).onPress();
        assertEquals("Sure? (permanent)", button(1).getMessage().getString());
        assertFalse(Jujutsu.of(p).vows.contains("cursed_restriction"));
        button(1).onPress();
        // One client tick passes before the server state is checked, so the sworn vow can be seen
        // afterwards.
        ClientHost.tick();
        assertTrue(Jujutsu.of(p).vows.contains("cursed_restriction"));
        assertTrue(Start.told(p).get(0).startsWith("Binding Vow sworn: Heavenly Restriction (Cursed Energy). "));
        // The same row now offers Renounce, and the drawn list marks the vow with a tick.
        assertEquals("Renounce", button(1).getMessage().getString());
        assertTrue(ClientHost.frame().strings().contains("✔ Heavenly Restriction (Cursed Energy)  (permanent)"));
        screen.onClose();
        ClientHost.tick();
    }

    @Test
    void renouncingAPermanentVowCostsEveryXpAndTheTwoRestrictionsExcludeEachOther() {
        ServerPlayer p = TestHost.player();
        Jujutsu j = Jujutsu.of(p);
        j.xp = 900;
        // The XP change is only written to the player by `save`; the actions below read the
        // player's state afresh.
        j.save(p);
        BindingVow.action(p, "swear", "cursed_restriction");
        // With 900 XP and the Cursed Energy restriction sworn, the expected maximum is 3 × (100 +
        // 300) = 1200.
        assertEquals(3 * (100 + 300), Jujutsu.of(p).max());
        Start.told(p);
        BindingVow.action(p, "swear", "heavenly_restriction");
        assertTrue(Start.told(p).contains("Your body can only carry one Heavenly Restriction."));
        BindingVow.action(p, "renounce", "cursed_restriction");
        // All 900 XP is gone after renouncing the permanent vow.
        assertEquals(0, Jujutsu.of(p).xp);
        assertTrue(Start.told(p).contains("A vow sworn with your whole body can't be taken back cheaply: your jujutsu XP is gone."));
        // a standing vow comes off for free
        j = Jujutsu.of(p);
        j.xp = 50;
        j.save(p);
        BindingVow.action(p, "swear", "overtime");
        BindingVow.action(p, "renounce", "overtime");
        // The 50 XP set just before is unchanged after swearing and renouncing "overtime".
        assertEquals(50, Jujutsu.of(p).xp);
        // a use-vow needs something to act on
        Start.told(p);
        BindingVow.action(p, "swear", "disclosure");
        assertTrue(Start.told(p).contains("You have no technique to disclose."));
        // An unknown vow id looks up to null.
        assertNull(BindingVow.get("no_such_vow"));
    }
}
