/*
 * Tests the Log Pose across client and server. Using it opens LogPoseScreen on the connected
 * client, and picking a row stores the target in the stack's custom data, read back through
 * LogPoseItem.target. The server then searches over several ticks and reports in chat. A finished
 * search clears the log_searching flag, and sneaking re-runs the stored target without the screen.
 * A held pose with a target and a lodestone tracker shows a distance readout, and an unknown id
 * sent over the network is refused.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.screen.LogPoseScreen;
import com.obrivio.grandline.net.LogPoseSelectPayload;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.Optional;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.LodestoneTracker;
import org.junit.jupiter.api.Test;

class LogPoseItemTest {
    @Test
    void usingItOpensThePickListAndPickingWindsTheNeedle() throws Exception {
        ServerPlayer p = player();
        p.teleportTo(3000, 64, 3000);
        // Gives a client for p, so screens opened by server-side uses can be read from mc.gui.
        Minecraft mc = ClientHost.connect(p);
        ItemStack pose = new ItemStack(ModItems.LOG_POSE);
        TestHost.use(p, pose);
        // A client tick lets the open-screen request from the use arrive before the screen is
        // checked.
        ClientHost.tick();

        LogPoseScreen screen = assertInstanceOf(LogPoseScreen.class, mc.gui.screen());
        String drawn = String.join("\n", ClientHost.frame().strings());
        assertTrue(drawn.contains("Choose a place for the needle to point to") && drawn.contains(" of "), drawn);

        screen.keyPressed(new KeyEvent(257, 0, 0)); // Enter picks the top row
        // A client tick sends the pick to the server, which stores it on the held stack.
        ClientHost.tick();
        String target = LogPoseItem.target(pose);
        assertTrue(target.startsWith("grandline:"), "wound onto " + target);
        String out = String.join("\n", Start.told(p));
        assertTrue(out.contains("the needle swings, searching for " + LogPoseItem.name(target)), out);
        // Nothing is generated on the stand-in, so the search runs out and the needle stops searching.
        for (int i = 0; i < 200 && !out.contains("trembles"); i++) {
            // Besides the tick, the sleep gives the search real time; up to 200 rounds of 20 ms, 4
            // seconds in all, are allowed before the check.
            Thread.sleep(20);
            TestHost.tick(1);
            out += String.join("\n", Start.told(p));
        }
        assertTrue(out.contains("The needle trembles... no " + LogPoseItem.name(target) + " within about 5,000 blocks"), out);
        // A finished search removes log_searching from the stack's custom data.
        assertFalse(pose.get(DataComponents.CUSTOM_DATA).copyTag().contains("log_searching"));

        // Sneaking re-searches the last target at once, without the list.
        mc.gui.setScreen(null);
        p.setShiftKeyDown(true);
        TestHost.use(p, pose);
        ClientHost.tick();
        assertNull(mc.gui.screen());
        assertTrue(String.join("\n", Start.told(p)).contains("searching for " + LogPoseItem.name(target)));
    }

    @Test
    void aCarriedPoseWithALockedTargetShowsItsReadout() {
        ServerPlayer p = player();
        p.teleportTo(3100.5, 64, 3000.5);
        // Locked as a finished search leaves it: the target, and the needle on the site found.
        ItemStack pose = new ItemStack(ModItems.LOG_POSE);
        // Writes the target tag directly, as a finished search would leave it.
        CustomData.update(DataComponents.CUSTOM_DATA, pose, t -> t.putString("log_target", "grandline:tavern"));
        // The needle points at 3100, 64, 3200; false means it is not tied to a real lodestone
        // block.
        pose.set(DataComponents.LODESTONE_TRACKER, new LodestoneTracker(Optional.of(GlobalPos.of(p.level().dimension(), new BlockPos(3100, 64, 3200))), false));
        p.setItemInHand(InteractionHand.MAIN_HAND, pose);
        TestHost.tick(10);
        // From the player's block at z 3000 to 3200 is 200 blocks due south.
        assertTrue(Start.told(p).contains("[overlay] Log Pose: Tavern  200 blocks south"));
    }

    @Test
    void anUnknownPlaceLeavesTheNeedleAlone() {
        ServerPlayer p = player();
        ClientHost.connect(p);
        ItemStack pose = new ItemStack(ModItems.LOG_POSE);
        p.setItemInHand(InteractionHand.MAIN_HAND, pose);
        // Sends the selection packet directly, bypassing the screen, with an id that matches no
        // place.
        ClientPlayNetworking.send(new LogPoseSelectPayload("grandline:no_such_place"));
        ClientHost.tick();
        assertTrue(String.join("\n", Start.told(p)).contains("The needle doesn't know that place."));
        // The refused pick leaves the target empty.
        assertEquals("", LogPoseItem.target(pose));
    }
}
