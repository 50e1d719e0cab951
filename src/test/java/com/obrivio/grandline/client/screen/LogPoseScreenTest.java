/*
 * Checks the Log Pose screen's search box. A server payload carrying three place ids and the
 * current place opens the screen on the client after one client tick. Then each query is typed
 * into the box and the test compares the labels of the row buttons that remain. A query may match
 * a display name or part of an id; the current place carries a "(current)" suffix; a query with no
 * match leaves no rows and shows a notice.
 */
package com.obrivio.grandline.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.item.LogPoseItem;
import com.obrivio.grandline.net.LogPoseOpenPayload;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class LogPoseScreenTest {
    /**
     * Collects the label of each Button child in child order, so the search EditBox and any other
     * non-button widget are left out.
     */
    static List<String> rows(Minecraft mc) {
        return mc.gui.screen().children().stream().filter(c -> c instanceof Button).map(c -> ((Button) c).getMessage().getString()).toList();
    }

    @Test
    void searchMatchesNamesOrIdsAndMarksTheCurrentPlace() {
        ServerPlayer p = TestHost.player();
        Minecraft mc = ClientHost.connect(p);
        List<String> ids = List.of("grandline:marineford", "grandline:water_seven", "grandline:whale_island");
        ServerPlayNetworking.send(p, new LogPoseOpenPayload(ids, "grandline:water_seven"));
        // The payload is only handled on a client tick, so the screen does not exist until this
        // runs.
        ClientHost.tick();
        // Relies on the search box being the screen's first child; reordering the widgets breaks
        // this cast.
        EditBox search = (EditBox) mc.gui.screen().children().get(0);
        search.setValue("");
        // An empty query shows every place in payload order, and the current one gets two spaces
        // and "(current)" after its name.
        assertEquals(List.of(LogPoseItem.name(ids.get(0)), LogPoseItem.name(ids.get(1)) + "  (current)", LogPoseItem.name(ids.get(2))), rows(mc));
        search.setValue("water seven");
        assertEquals(List.of(LogPoseItem.name(ids.get(1)) + "  (current)"), rows(mc));
        // Per the test's name, matching covers ids as well as names; this query has the underscore
        // form an id uses.
        search.setValue("whale_");
        assertEquals(List.of(LogPoseItem.name(ids.get(2))), rows(mc));
        search.setValue("atlantis");
        // No row buttons are left, and the rendered frame must still carry the "Nothing matches"
        // text.
        assertTrue(rows(mc).isEmpty() && ClientHost.frame().strings().contains("Nothing matches"));
        search.setValue("");
    }
}
