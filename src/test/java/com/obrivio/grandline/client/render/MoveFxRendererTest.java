package com.obrivio.grandline.client.render;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.obrivio.grandline.registry.ModEntities;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class MoveFxRendererTest {
    private static MoveFxRenderer renderer;

    /** Vertices submitted for the effect at that age. */
    static int draw(MoveFxEntity fx, int age) {
        if (renderer == null) renderer = (MoveFxRenderer) EntityRendererRegistry.create(ModEntities.MOVE_FX, new EntityRendererProvider.Context());
        fx.tickCount = age;
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(renderer.createRenderState(fx, 0.5f), new PoseStack(), collector, new CameraRenderState());
        return collector.vertices();
    }

    static List<MoveFxEntity> effects(ServerPlayer p) {
        return p.level().getEntitiesOfClass(MoveFxEntity.class, p.getBoundingBox().inflate(40), e -> true);
    }

    @Test
    void aFruitMovesEffectIsDrawn() {
        ServerPlayer p = TestHost.op();
        ClientHost.connect(p);
        p.teleportTo(7000, 80, 7100);
        TestHost.run(p, "grandline fruit set " + p.getName().getString() + " mera");
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        List<MoveFxEntity> fx = effects(p);
        assertTrue(!fx.isEmpty() && draw(fx.get(0), 3) > 100);
        fx.forEach(MoveFxEntity::discard);
    }

    @Test
    void everyKindOfEffectDrawsSomethingDuringItsLife() {
        ServerPlayer p = TestHost.player();
        ClientHost.connect(TestHost.player());
        p.teleportTo(7000, 80, 7000);
        List<MoveFx.Kind> blank = new ArrayList<>();
        for (MoveFx.Kind kind : MoveFx.Kind.values()) {
            MoveFx.spawn(p, kind, 1.0f, 0xFF8800, null);
            for (MoveFxEntity fx : effects(p)) {
                int v = 0;
                for (int age : new int[]{2, 5, 12, 25, 40}) v += draw(fx, age);
                if (v == 0) blank.add(kind);
                fx.discard();
            }
        }
        assertTrue(blank.isEmpty(), "drawn as nothing: " + blank);
    }
}
