/*
 * Tests the Captain's Orders item: a sneak-use cycles the whole crew's order, and a plain use
 * opens the text menu. use sets the sneak state, uses a fresh stack and joins the messages sent
 * into one string. hire spawns a crewmate owned by p, dx blocks to the side and 3 ahead, so the
 * tests place one on each side.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.CrewWork;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class CaptainsOrdersItemTest {
    static String use(ServerPlayer p, boolean sneak) {
        // Sneak is set on every call, so a plain use after a sneak-use turns it back off.
        p.setShiftKeyDown(sneak);
        ItemStack stack = new ItemStack(ModItems.CAPTAINS_ORDERS);
        TestHost.use(p, stack);
        return String.join("\n", Start.told(p));
    }

    static CrewmateEntity hire(ServerPlayer p, double dx) {
        CrewmateEntity c = new CrewmateEntity(ModEntities.CREWMATE, p.level());
        c.setOwner(p.getUUID());
        c.snapTo(p.getX() + dx, p.getY(), p.getZ() + 3);
        p.level().addFreshEntity(c);
        return c;
    }

    @Test
    void sneakUseCyclesTheWholeCrewAndPlainUseOpensTheMenu() {
        ServerPlayer p = player();
        p.teleportTo(2500, 64, 2500);
        CrewmateEntity a = hire(p, 2), b = hire(p, -2);

        // Two sneak-uses move the crew to Follow and then to Stay, and both crewmates take the
        // Stay order.
        String out = use(p, true);
        assertTrue(out.contains("Whole crew (2): Follow"), out);
        out = use(p, true);
        assertTrue(out.contains("Whole crew (2): Stay"), out);
        assertEquals(CrewWork.Order.STAY, a.getOrder());
        assertEquals(CrewWork.Order.STAY, b.getOrder());

        out = use(p, false);
        // A plain use opens the menu for the 2 nearby crewmates, with entries such as Mine tunnel.
        assertTrue(out.contains("Captain's Orders - whole crew (2 nearby):") && out.contains("[Mine tunnel]"), out);
        a.discard();
        b.discard();
    }

    @Test
    void aCaptainWithoutCrewIsToldSo() {
        ServerPlayer p = player();
        p.teleportTo(2600, 64, 2600);
        String out = use(p, true);
        // With no crewmates, a sneak-use still reports Follow with a count of 0 after the no-crew
        // notice.
        assertTrue(out.contains("No crewmates nearby") && out.contains("Whole crew (0): Follow"), out);
    }
}
