/*
 * Exercises the mod's key bindings on a connected test client. The log key opens the Adventurer's
 * Log. A key pressed while the vow screen is open is used up rather than queued. The dodge dash
 * follows the held movement key relative to where the player faces. Sneaking while pressing the
 * vow key sends an overlay message instead of opening a screen.
 */
package com.obrivio.grandline.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.screen.AdventurersLogScreen;
import com.obrivio.grandline.client.screen.BindingVowScreen;
import com.obrivio.grandline.fruit.Abilities;
import host.Start;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class KeysTest {
    @Test
    void logKeyOpensTheAdventurersLog() {
        ClientHost.connect(TestHost.player());
        ClientHost.press(GrandLineClient.LOG_KEY);
        // The log screen is checked after a client tick, unlike the vow screen below, which is
        // checked right after its press.
        ClientHost.tick();
        assertInstanceOf(AdventurersLogScreen.class, Minecraft.getInstance().gui.screen());
    }

    @Test
    void keysPressedBehindAScreenAreDroppedNotKeptForLater() {
        ServerPlayer p = TestHost.op();
        Minecraft mc = ClientHost.connect(p);
        TestHost.run(p, "grandline fruit set " + p.getName().getString() + " gomu");
        // I opens the vow screen on the client alone; Z pressed while it is open is used up and sent nowhere.
        ClientHost.press(GrandLineClient.VOW_KEY);
        assertInstanceOf(BindingVowScreen.class, mc.gui.screen());
        // Ability 1 is pressed while the vow screen is still open.
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        mc.gui.setScreen(null);
        // This tick gives a press that had been kept for later the chance to fire, so a kept press
        // would show up as a cooldown.
        ClientHost.tick();
        // readyAt of 0 means ability 1 has not been used.
        assertEquals(0, Abilities.cooldowns(p).readyAt[0]);
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        // Once no screen is open the same key does fire, pushing readyAt past the current game
        // time.
        assertTrue(Abilities.cooldowns(p).readyAt[0] > p.level().getGameTime());
    }

    /** Dodges with the movement key held and answers where the dash went, relative to where the player looks. */
    static double[] dodge(KeyMapping held) {
        ServerPlayer p = TestHost.player();
        ClientHost.connect(p);
        // Yaw 0 fixes the facing, so the results of different calls are comparable.
        p.setYRot(0);
        held.setDown(true);
        // finally releases the held key even if the press throws, so later tests do not start with
        // it held down.
        try {
            ClientHost.press(GrandLineClient.DODGE_KEY);
        } finally {
            held.setDown(false);
        }
        Vec3 look = p.getLookAngle(), d = p.getDeltaMovement();
        // The first value is the speed along the look vector (forward), the second along (-look.z,
        // look.x) (sideways); with look (0, 0, 1) they reduce to d.z and -d.x.
        return new double[]{d.x * look.x + d.z * look.z, d.x * -look.z + d.z * look.x};
    }

    @Test
    void dodgeDashesTheWayTheMovementKeysPoint() {
        Minecraft mc = Minecraft.getInstance();
        double[] back = dodge(mc.options.keyDown);
        // Backwards means forward speed below -0.5 with almost no sideways part; left means
        // sideways below -0.5 with almost no forward part.
        assertTrue(back[0] < -0.5 && Math.abs(back[1]) < 0.01, "back: " + back[0] + ", " + back[1]);
        double[] left = dodge(mc.options.keyLeft);
        assertTrue(Math.abs(left[0]) < 0.01 && left[1] < -0.5, "left: " + left[0] + ", " + left[1]);
    }

    @Test
    void sneakingWithTheVowKeyTurnsTheJujutsuPageInstead() {
        ServerPlayer p = TestHost.player();
        Minecraft mc = ClientHost.connect(p);
        // Sneak is set on the client's player and undone in finally, so it cannot leak into other
        // tests.
        mc.player.setShiftKeyDown(true);
        try {
            ClientHost.press(GrandLineClient.VOW_KEY);
        } finally {
            mc.player.setShiftKeyDown(false);
        }
        assertNull(mc.gui.screen());
        // The single line the player was told must be this overlay message.
        assertEquals("[overlay] You have no Cursed Technique.", String.join("\n", Start.told(p)));
    }
}
