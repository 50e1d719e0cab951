/*
 * Tests the camera shake mixin by calling its handler directly through reflection, where the
 * loader would run it at the end of GameRenderer.bobHurt. A fresh pose stack is passed in and the
 * result is whether the handler changed it. The test shows no shake after the client settles, a
 * shake once a strong effect nearby has gone through the renderer, and none again after 80 more
 * client ticks.
 */
package com.obrivio.grandline.client.mixin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.obrivio.grandline.registry.ModEntities;

import java.lang.reflect.Method;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.server.level.ServerPlayer;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.junit.jupiter.api.Test;

class CameraShakeMixinTest {
    /** The end of GameRenderer.bobHurt with the mixin applied: answers whether the camera pose was turned. */
    static boolean bob() throws Exception {
        // The handler is found by its exact name and parameter types; changing either makes this
        // throw NoSuchMethodException.
        Method hook = CameraShakeMixin.class.getDeclaredMethod("grandline$shake", CameraRenderState.class, PoseStack.class, CallbackInfo.class);
        hook.setAccessible(true);
        PoseStack pose = new PoseStack();
        hook.invoke(new CameraShakeMixin(), new CameraRenderState(), pose, new CallbackInfo("bobHurt", false));
        // Compared with the last pose of an untouched stack, so any rotation or translation counts
        // as a shake.
        return !pose.last().pose().equals(new PoseStack().last().pose());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void aBigImpactNearbyShakesTheCameraUntilItDiesDown() throws Exception {
        ServerPlayer p = TestHost.player();
        p.teleportTo(7400, 80, 7000);
        ClientHost.connect(p);
        // Eighty client ticks run before the baseline check, and the same count runs after the
        // shake.
        for (int i = 0; i < 80; i++) Minecraft.getInstance().tick();
        assertFalse(bob());
        // The first kind is used at strength 4 in white, with null for the last argument.
        MoveFx.spawn(p, MoveFx.Kind.values()[0], 4f, 0xFFFFFF, null);
        EntityRenderer r = EntityRendererRegistry.create(ModEntities.MOVE_FX, new EntityRendererProvider.Context());
        // Each effect within 20 blocks gets a render state and is then discarded, so only that
        // render pass, not a live effect, can cause the shake seen next.
        for (MoveFxEntity fx : p.level().getEntitiesOfClass(MoveFxEntity.class, p.getBoundingBox().inflate(20), e -> true)) {
            r.createRenderState(fx, 0f);
            fx.discard();
        }
        assertTrue(bob());
        for (int i = 0; i < 80; i++) Minecraft.getInstance().tick();
        assertFalse(bob());
    }
}
