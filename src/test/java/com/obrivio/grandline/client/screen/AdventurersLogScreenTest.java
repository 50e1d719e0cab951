/*
 * Drives the Adventurer's Log through the connected client. click finds a text run by its label in
 * a captured frame, clicks 2 pixels inside its top-left corner and ticks so the server's reply can
 * arrive. One test tracks a quest, checks that the open log refreshes in place and that the log
 * key closes it, then reads the tracker on the right half of the HUD. The other shows that search
 * narrows the list and that the log key typed into the search box does not close the screen.
 */
package com.obrivio.grandline.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;

import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import org.junit.jupiter.api.Test;

class AdventurersLogScreenTest {
    static void click(Minecraft mc, String label) {
        // orElseThrow fails the test when no run has that label; if several do, the first one
        // drawn is clicked.
        GuiGraphicsExtractor.Text t = ClientHost.frame().texts().stream().filter(x -> x.text().equals(label)).findFirst().orElseThrow();
        mc.gui.screen().mouseClicked(new MouseButtonEvent(t.x() + 2, t.y() + 2, 0), false);
        ClientHost.tick();
    }

    @Test
    void trackingAQuestFromTheLogPutsItOnTheHudAndTheLogKeyClosesIt() {
        Minecraft mc = ClientHost.connect(TestHost.player());
        ClientHost.press(GrandLineClient.LOG_KEY);
        AdventurersLogScreen log = assertInstanceOf(AdventurersLogScreen.class, mc.gui.screen());
        click(mc, "Track");
        // The server's reply refreshes the open log in place.
        assertTrue(mc.gui.screen() == log);
        List<String> s = ClientHost.frame().strings();
        assertTrue(s.contains("In progress (tracked)") && s.contains("Stop tracking"), s.toString());
        // The search box is not focused here, so J closes the log.
        log.keyPressed(new KeyEvent(InputConstants.KEY_J, 0, 0));
        assertNull(mc.gui.screen());
        // The tracker stands at the right: the quest's title, then its open objectives.
        GuiGraphicsExtractor g = ClientHost.frame();
        // Only runs in the right half of the GUI are taken as the tracker.
        List<String> hud = g.texts().stream().filter(t -> t.x() > g.guiWidth() / 2).map(GuiGraphicsExtractor.Text::text).toList();
        // The first tracker line must also appear in the log, as the quest's title, and the next
        // must be indented by two spaces.
        assertTrue(hud.size() > 1 && s.contains(hud.get(0)) && hud.get(1).startsWith("  "), hud.toString());
    }

    @Test
    void searchNarrowsTheListAndTypingTheLogKeyDoesNotClose() {
        Minecraft mc = ClientHost.connect(TestHost.player());
        ClientHost.press(GrandLineClient.LOG_KEY);
        AdventurersLogScreen log = assertInstanceOf(AdventurersLogScreen.class, mc.gui.screen());
        EditBox search = (EditBox) log.children().stream().filter(c -> c instanceof EditBox).findFirst().orElseThrow();
        log.setFocused(search);
        // The filter is matched against "arlong", which must keep Arlong Park and drop Enies
        // Lobby.
        search.insertText("arlong");
        List<String> s = ClientHost.frame().strings();
        assertTrue(s.contains("Arlong Park") && !s.contains("Enies Lobby"), s.toString());
        // With the search box focused, J is taken as text and the log stays open.
        log.keyPressed(new KeyEvent(InputConstants.KEY_J, 0, 0));
        assertEquals(log, mc.gui.screen());
        search.setValue("");
        // Clearing the search must bring entries back; only non-emptiness is checked.
        assertFalse(ClientHost.frame().strings().isEmpty());
    }
}
