/*
 * Drives the binding vow screen by clicking a button, picked by its index among the screen's
 * children, and reading that button's label after a tick. A standing vow is sworn on the first
 * press. A permanent vow only asks on the first press and is sworn on the second. After some ticks
 * the standing vow's button reads Renounce and the list marks it with a tick.
 */
package com.obrivio.grandline.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;
import com.obrivio.grandline.jjk.Jujutsu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class BindingVowScreenTest {
    /** Clicks the vow row's button (rows follow BindingVow.ALL; the last button is Done). */
    static String press(Minecraft mc, int row) {
        // The cast fails if the child at that index is not a button.
        Button b = (Button) mc.gui.screen().children().get(row);
        // Clicks one pixel inside the button's top-left corner with the left button.
        mc.gui.screen().mouseClicked(new MouseButtonEvent(b.getX() + 1, b.getY() + 1, 0), false);
        ClientHost.tick();
        // The label is read from whatever child sits at that index after the tick, not from b.
        return ((Button) mc.gui.screen().children().get(row)).getMessage().getString();
    }

    @Test
    void aStandingVowIsSwornAtOnceButAPermanentOneAsksTwice() {
        ServerPlayer p = TestHost.player();
        Minecraft mc = ClientHost.connect(p);
        ClientHost.press(GrandLineClient.VOW_KEY);
        assertInstanceOf(BindingVowScreen.class, mc.gui.screen());
        // Row 2, Overtime, is a standing vow.
        press(mc, 2);
        assertTrue(Jujutsu.of(p).vows.contains("overtime"));
        // Row 0, Heavenly Restriction, is permanent: the first press only asks.
        assertEquals("Sure? (permanent)", press(mc, 0));
        assertFalse(Jujutsu.of(p).vows.contains("heavenly_restriction"));
        // A second press on the same row confirms the permanent vow.
        press(mc, 0);
        assertTrue(Jujutsu.of(p).vows.contains("heavenly_restriction"));
        // Ten ticks pass before the sworn vow's button is expected to read Renounce.
        for (int i = 0; i < 10; i++) ClientHost.tick();
        assertEquals("Renounce", ((Button) mc.gui.screen().children().get(2)).getMessage().getString());
        // A sworn vow is listed with a tick mark before its name.
        assertTrue(ClientHost.frame().strings().stream().anyMatch(s -> s.startsWith("✔ Overtime")));
    }
}
