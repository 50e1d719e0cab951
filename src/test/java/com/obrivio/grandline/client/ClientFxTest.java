/*
 * Tests camera shake and impact frames on a headless client driven through `ClientHost`. `caster`
 * gives an op player a fruit by running the grandline fruit command at a spot. `calm` ticks the
 * client 80 times to let old shake fade. `see` makes the client handle every nearby move effect,
 * then removes it. `fills` counts fill calls in the current frame. The tests compare frame fills
 * with a baseline and `ClientFx.shake(0)` for the caster, an onlooker, and a weaker move.
 */
package com.obrivio.grandline.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.obrivio.grandline.registry.ModEntities;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class ClientFxTest {
    /** A caster with the fruit, standing at x, z. */
    static ServerPlayer caster(String fruit, int x, int z) {
        ServerPlayer p = TestHost.op();
        p.teleportTo(x, 80, z);
        TestHost.run(p, "grandline fruit set " + p.getName().getString() + " " + fruit);
        return p;
    }

    /** Lets any earlier shake die down, on the client alone. */
    static void calm() {
        for (int i = 0; i < 80; i++) Minecraft.getInstance().tick();
    }

    /** The client draws the effects near p (extracting each one's render state is when the client first sees it). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void see(ServerPlayer p) {
        // A MOVE_FX renderer is built fresh each call from an empty provider context.
        EntityRenderer r = EntityRendererRegistry.create(ModEntities.MOVE_FX, new EntityRendererProvider.Context());
        // Effects within 30 blocks are each handled once, then removed so a later `see` does not
        // count them again.
        for (MoveFxEntity fx : p.level().getEntitiesOfClass(MoveFxEntity.class, p.getBoundingBox().inflate(30), e -> true)) {
            r.createRenderState(fx, 0f);
            fx.discard();
        }
    }

    static int fills() {
        return ClientHost.frame().fills().size();
    }

    @Test
    void theCastersQuakeShakesTheCameraAndLandsAnImpactFrame() {
        ServerPlayer p = caster("gura", 7200, 7000);
        ClientHost.connect(p);
        calm();
        // Baseline fill count taken after calming, before the move.
        int quiet = fills();
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        see(p);
        assertNotNull(ClientFx.shake(0));
        for (int i = 0; i < 4; i++) ClientHost.tick();
        // Four client ticks after the quake, more than ten extra fills must be drawn.
        assertTrue(fills() > quiet + 10, "no impact frame");
    }

    @Test
    void anOnlookerOnlyShakesAndAWeakMoveShakesNobody() {
        ServerPlayer q = caster("gura", 7300, 7000);
        // The onlooker stands three blocks from the caster with a different fruit, and the client
        // is connected as the onlooker.
        ServerPlayer p = caster("gomu", 7303, 7000);
        ClientHost.connect(p);
        calm();
        int quiet = fills();
        // The caster's move is run on the server side, not from the onlooker's keys.
        Abilities.use(q, 0);
        see(q);
        assertNotNull(ClientFx.shake(0));
        for (int i = 0; i < 4; i++) ClientHost.tick();
        // The onlooker's camera shakes but the fill count stays at baseline, so no impact frame is
        // drawn.
        assertEquals(quiet, fills());
        calm();
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        see(p);
        // The onlooker's own ability 1, after calming, produces no shake.
        assertNull(ClientFx.shake(0));
    }
}
