/*
 * Tests the move-effect renderer. draw counts the vertices submitted at a given age. points
 * records where every vertex lands, one list per custom-geometry submit, by catching positions in
 * a stub vertex consumer. steady walks an effect's life in hundredths of a tick. In each submit
 * whose vertex count changes, it requires the vertices before and after one run to stay within 0.1
 * of their place, and it splits the interval in two when more than one run changed. The tests
 * check a fruit move's effect, every effect kind over sampled ages, and that the jackpot and
 * dismantle barrage effects add and drop pieces without moving the rest.
 */
package com.obrivio.grandline.client.render;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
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
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.server.level.ServerPlayer;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class MoveFxRendererTest {
    /**
     * Created on first use and then shared by every helper call and test in this class.
     */
    private static MoveFxRenderer renderer;

    /** Vertices submitted for the effect at that age. */
    static int draw(MoveFxEntity fx, int age) {
        if (renderer == null) renderer = (MoveFxRenderer) EntityRendererRegistry.create(ModEntities.MOVE_FX, new EntityRendererProvider.Context());
        // The age is written into tickCount; draw always renders at partial tick 0.5.
        fx.tickCount = age;
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(renderer.createRenderState(fx, 0.5f), new PoseStack(), collector, new CameraRenderState());
        return collector.vertices();
    }

    /** Where each vertex of the effect lands at that age (in ticks, with the part tick), one list per submit. */
    static List<List<Vector3f>> points(MoveFxEntity fx, float age) {
        if (renderer == null) renderer = (MoveFxRenderer) EntityRendererRegistry.create(ModEntities.MOVE_FX, new EntityRendererProvider.Context());
        // The whole part of the age becomes tickCount and the rest the partial tick; for example
        // 12.37 gives 12 and about 0.37.
        fx.tickCount = (int) age;
        List<List<Vector3f>> out = new ArrayList<>();
        VertexConsumer buf = new VertexConsumer() {
            // Each vertex goes to the list the latest submit opened; colour, UV, overlay, light
            // and normal are ignored because only positions are compared.
            public VertexConsumer addVertex(float x, float y, float z) { out.getLast().add(new Vector3f(x, y, z)); return this; }
            public VertexConsumer setColor(int argb) { return this; }
            public VertexConsumer setUv(float u, float v) { return this; }
            public VertexConsumer setOverlay(int overlay) { return this; }
            public VertexConsumer setLight(int light) { return this; }
            public VertexConsumer setNormal(float x, float y, float z) { return this; }
        };
        SubmitNodeCollector collector = new SubmitNodeCollector() {
            @Override
            public void submitCustomGeometry(PoseStack pose, RenderType type, CustomGeometryRenderer geometry) {
                out.add(new ArrayList<>());
                // Positions are whatever the geometry writes through this pose; the stack starts
                // empty.
                geometry.render(pose.last(), buf);
            }
        };
        renderer.submit(renderer.createRenderState(fx, age - (int) age), new PoseStack(), collector, new CameraRenderState());
        return out;
    }

    /**
     * Whether, over the effect's life from that share of it on, each submit that gains or loses vertices keeps the
     * rest where they were (moved less than 0.1) around the one run that appears or vanishes.
     */
    static boolean steady(MoveFxEntity fx, float from) {
        // Steps are hundredths of a tick; for example life 40 from 0.5 compares 20.00 with 20.01,
        // and so on up to 39.99 with 40.00.
        for (int step = (int) (from * fx.life() * 100); step < fx.life() * 100; step++) {
            if (!steady(fx, step / 100f, (step + 1) / 100f)) return false;
        }
        return true;
    }

    /** The same between two ages; where more than one run changes between them, each half is looked at alone. */
    static boolean steady(MoveFxEntity fx, float from, float to) {
        List<List<Vector3f>> last = points(fx, from), now = points(fx, to);
        // Each submit is compared with the one at the same index, and only when both ages produced
        // the same number of submits; otherwise the pair passes unchecked.
        for (int k = 0; k < last.size() && last.size() == now.size(); k++) {
            List<Vector3f> a = last.get(k), b = now.get(k);
            int n = Math.min(a.size(), b.size()), head = 0, tail = 0;
            while (head < n && a.get(head).distance(b.get(head)) < 0.1f) head++;
            while (head + tail < n && a.get(a.size() - 1 - tail).distance(b.get(b.size() - 1 - tail)) < 0.1f) tail++;
            // Worked example: 12 vertices becoming 16 with four new ones in the middle gives head
            // 8 and tail 4, which covers all 12 and passes. Submits whose size does not change are
            // never judged, even if their vertices move.
            if (a.size() != b.size() && head + tail < n) {
                // The halves are split until the span drops to 1e-4 of a tick; a change that
                // survives below that span fails.
                return to - from > 1e-4f && steady(fx, from, (from + to) / 2) && steady(fx, (from + to) / 2, to);
            }
        }
        return true;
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
        // At age 3 the effect must submit more than 100 vertices.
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
            // Every effect found near the player is checked and discarded before the next kind is
            // spawned.
            for (MoveFxEntity fx : effects(p)) {
                int v = 0;
                // The ages are summed, so a kind passes if it draws at any one of them.
                for (int age : new int[]{2, 5, 12, 25, 40}) v += draw(fx, age);
                if (v == 0) blank.add(kind);
                fx.discard();
            }
        }
        assertTrue(blank.isEmpty(), "drawn as nothing: " + blank);
    }

    @Test
    void jackpotCoinsKeepTheirPlacesWhileOthersStartAndLand() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(7000, 80, 7300);
        // This spawn form returns the entity, so it can be checked and discarded directly.
        MoveFxEntity fx = MoveFx.spawn(p, MoveFx.parse("JACKPOT", MoveFx.Style.NONE, 0xFF8800), null, false);
        // From half its life on the coins pour, and the reels have all landed.
        assertTrue(steady(fx, 0.5f));
        fx.discard();
    }

    @Test
    void dismantleBarrageSlashesKeepTheirPlacesWhileOthersAppearAndExpire() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(7000, 80, 7400);
        MoveFxEntity fx = MoveFx.spawn(p, MoveFx.parse("DISMANTLE_BARRAGE", MoveFx.Style.NONE, 0xFF8800), null, false);
        // From 0, so the whole life is checked.
        assertTrue(steady(fx, 0f));
        fx.discard();
    }
}
