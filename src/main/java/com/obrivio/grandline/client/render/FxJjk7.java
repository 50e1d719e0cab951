/*
 * Routes one move-effect state to a drawing routine chosen by its kind, and each routine builds
 * geometry on the FxGeo builder through r.emitCol lambdas and submits it to the collector. draw
 * returns true when it handled the kind and false otherwise, so a caller can offer the state to
 * other dispatchers. Looping effects animate from s.age, while one-shot effects shape their timing
 * from t through FxKit.out, FxKit.ease and BleachKit.fade. Random layouts come from FxKit.rnd with
 * a fixed salt per routine, so the same state yields the same layout every frame.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * 咒术FX：六眼、式神调伏、帐、虎杖领域、黑闪预兆等。
 */
final class FxJjk7 {
    private FxJjk7() {}

    /**
     * sz is read once from s.size and passed only to routines that take a size; t and a go to
     * every routine unchanged, and an unlisted kind draws nothing and returns false.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a) {
        float sz = s.size;
        switch (s.kind) {
            case JX_SIX_EYES -> sixEyes(r, s, pose, c, t, a);
            case JX_AGITO -> agito(r, s, pose, c, t, a);
            case JX_BASKET -> basket(r, s, pose, c, t, a);
            case JX_FALLING_BLOSSOM -> blossom(r, s, pose, c, t, a);
            case JX_CURTAIN -> curtain(r, s, pose, c, t, a, sz);
            // The eight taming kinds share tame, and the index 0..7 picks both the colour and the
            // figure.
            case JX_TAME_NUE -> tame(r, s, pose, c, t, a, 0);
            case JX_TAME_SERPENT -> tame(r, s, pose, c, t, a, 1);
            case JX_TAME_TOAD -> tame(r, s, pose, c, t, a, 2);
            case JX_TAME_ELEPHANT -> tame(r, s, pose, c, t, a, 3);
            case JX_TAME_RABBIT -> tame(r, s, pose, c, t, a, 4);
            case JX_TAME_DEER -> tame(r, s, pose, c, t, a, 5);
            case JX_TAME_OX -> tame(r, s, pose, c, t, a, 6);
            case JX_TAME_TIGER -> tame(r, s, pose, c, t, a, 7);
            case DOM_YUJI_DOMAIN -> yujiDomain(r, s, pose, c, t, a, sz);
            case FALLING_BLOSSOM_COUNTER -> counter(r, s, pose, c, t, a, sz);
            // Both ritual kinds share one routine; the flag reverses how the shadow pool grows,
            // changes the colour and adds sparks.
            case TAMING_RITUAL -> ritual(r, s, pose, c, t, a, sz, false);
            case SHIKIGAMI_TAMED -> ritual(r, s, pose, c, t, a, sz, true);
            case CURTAIN_FALL -> curtainFall(r, s, pose, c, t, a, sz);
            case PAGE_SWITCH -> page(r, s, pose, c, t, a, sz);
            case BLACK_FLASH_READY -> flashReady(r, s, pose, c, t, a, sz);
            default -> {
                return false;
            }
        }
        return true;
    }

    private static void sixEyes(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a) {
        MoveFxRenderer.face(pose, s);
        // flash swings between 0.6 and 1.0 as age advances, scaling the brightness of both small
        // glyphs.
        float flash = 0.8f + 0.2f * Mth.sin(s.age * 0.2f);
        // side takes only -1 and 1, placing the two glyphs at x = -0.1 and x = 0.1.
        for (int side = -1; side <= 1; side += 2) {
            float ex = side * 0.1f;
            r.emitCol(c, pose, s, 0x8AE8FF, a * t * flash, 1.4f, g ->
                    g.push().tr(ex, 1.62f, 0.27f).sphere(0, 0, 0, 0.035f, 5).ringXY(0.045f, 0.06f, 12).pop());
        }
        // The ring widens by ring * 3 while its alpha is scaled by 1 - ring; for example ring 0.5
        // gives radii 1.9 to 1.92 at alpha a * t * 0.125.
        float ring = JjkKit.loop(s, 60f);
        r.emitCol(c, pose, s, 0xB8F4FF, a * t * 0.25f * (1f - ring), 1.05f, g ->
                g.push().tr(0, 1.6f, 0).ringXY(0.4f + ring * 3f, 0.42f + ring * 3f, 32).pop());
    }

    private static void agito(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a) {
        MoveFxRenderer.face(pose, s);
        r.emitCol(c, pose, s, 0xD8D0C0, a * t, 1.08f, g ->
                g.push().tr(-2.4f, 0, -0.6f).draw(x -> JjkKit.agito(x, 3.4f, s.age * 0.08f)).pop());
        JjkKit.cursedFlame(r, s, pose, c, a * t * 0.35f, 0x3A3A5A, 7001, 10, 1.0f, 2.2f, s.age);
    }

    private static void basket(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a) {
        // ang turns the whole basket slowly with age.
        float ang = s.age * 0.03f;
        r.emitCol(c, pose, s, 0xC8A86A, a * t * 0.8f, 1.1f, g -> {
            for (int i = 0; i < 12; i++) {
                float a1 = i * Mth.TWO_PI / 12 + ang;
                // Each strut's top is offset by +0.6 or -0.6 rad by index parity, so neighbouring
                // struts lean opposite ways and cross, ending at 0.85 of the base radius 1.3.
                float a2 = a1 + 0.6f * (i % 2 == 0 ? 1 : -1);
                g.line(Mth.cos(a1) * 1.3f, 0.05f, Mth.sin(a1) * 1.3f,
                        Mth.cos(a2) * 1.3f * 0.85f, 2.2f, Mth.sin(a2) * 1.3f * 0.85f, 0.02f);
            }
            // Four rings sit at y 0.2, 0.8, 1.4 and 2.0, each 4% narrower than the one below, from
            // 1.3 down to 1.144.
            for (int i = 0; i < 4; i++) {
                float y = 0.2f + i * 0.6f;
                g.ring(y, 1.3f * (1f - i * 0.04f), 1.3f * (1f - i * 0.04f) + 0.03f, 28);
            }
        });
    }

    private static void blossom(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a) {
        r.emitCol(c, pose, s, 0xF4C8E0, a * t * 0.3f, 1.05f, g ->
                g.push().tr(0, 1.0f, 0).sc(0.55f, 1.05f, 0.55f).sphere(0, 0, 0, 1f, 10).pop());
        r.emitCol(c, pose, s, 0xF8D8E8, a * t, 1.15f, g -> {
            // A new Random with the same salt is made each frame and read in the same order, so
            // each petal keeps its own random offset and angle across frames.
            java.util.Random rng = FxKit.rnd(s, 7011);
            for (int i = 0; i < 14; i++) {
                // k is a petal's fall progress: age moves all petals together, the random offset
                // staggers them, and % 1 wraps, e.g. 0.9 + 0.3 becomes 0.2; the petal falls from y
                // 2 to 0 while its radius grows from 0.5 to 1.7.
                float k = (s.age * 0.012f + rng.nextFloat()) % 1f;
                float ang = rng.nextFloat() * Mth.TWO_PI + k * 2f;
                float rr = 0.5f + k * 1.2f;
                g.push().tr(Mth.cos(ang) * rr, 2f - k * 2f, Mth.sin(ang) * rr).ry(ang).rz(k * 6f)
                        .box(-0.06f, -0.01f, -0.04f, 0.06f, 0.01f, 0.04f).pop();
            }
        });
    }

    private static void curtain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float time, float a, float sz) {
        // open eases from 0 to 1 over the first 50 units of age and stays at 1 afterwards because
        // of the clamp.
        float open = FxKit.ease(Mth.clamp(s.age / 50f, 0f, 1f));
        // The hemisphere is scaled vertically by open, so the dome rises from flat as it opens.
        r.emitCol(c, pose, s, 0x08080C, a * time * 0.55f, 0.0f, g ->
                g.push().sc(sz, sz * open, sz).hemi(1f, 18).pop());
        r.emitCol(c, pose, s, 0x2A2A3A, a * time, 1.05f, g -> {
            for (int i = 0; i < 16; i++) {
                float ang = i * Mth.TWO_PI / 16;
                // lift runs from π/2 when closed to 0 when open: at open 0 every rib collapses to
                // the origin, at open 1 it runs from the apex (0, sz, 0) down to the rim at radius
                // sz.
                float lift = Mth.HALF_PI * (1f - open);
                g.line(0, sz * open, 0, Mth.cos(ang) * Mth.cos(lift) * sz, Mth.sin(lift) * sz * open,
                        Mth.sin(ang) * Mth.cos(lift) * sz, 0.06f);
            }
            // The ground ring's width is 2% of the current radius, so it also starts at zero size.
            g.ring(0.05f, sz * open * 0.98f, sz * open, 48);
        });
    }

    private static void tame(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a, int idx) {
        MoveFxRenderer.face(pose, s);
        float spin = s.age * 0.35f;
        // Indices 1, 6 and 7, and any index outside 0..7, take the dark default colour.
        int col = switch (idx) {
            case 0 -> 0xE8E8F0;
            case 2 -> 0x4A6A3A;
            case 3 -> 0xC8C8D0;
            case 4 -> 0xF0F0F4;
            case 5 -> 0xF4F0E4;
            default -> 0x2A2A30;
        };
        r.emitCol(c, pose, s, col, a * t, 1.06f, g -> {
            switch (idx) {
                // This figure bobs between heights 0.6 and 1.0.
                case 0 -> g.push().tr(0, 0.8f + Mth.sin(s.age * 0.15f) * 0.2f, 0)
                        .draw(x -> JjkKit.bird(x, 3.2f, Mth.sin(s.age * 0.4f) * 0.6f, true)).pop();
                case 1 -> g.draw(x -> JjkKit.serpent(x, 4.5f, 0.45f, s.age * 0.1f, 0.4f + 0.3f * Mth.sin(s.age * 0.2f)));
                case 2 -> g.draw(x -> JjkKit.toad(x, 1.6f, Mth.sin(s.age * 0.2f)));
                case 3 -> g.draw(x -> JjkKit.elephant(x, 4.2f, spin * 0.5f, 0.3f + 0.3f * Mth.sin(s.age * 0.1f)));
                case 4 -> {
                    // Five rabbits sit at x -1 to 1 in steps of 0.5, odd ones pushed 0.5 back in
                    // z; ii gives the lambda a fixed copy of the loop index and shifts each
                    // rabbit's phase by 1.
                    for (int i = 0; i < 5; i++) {
                        final int ii = i;
                        g.push().tr((i - 2) * 0.5f, 0, (i % 2) * 0.5f).draw(x -> JjkKit.rabbit(x, 0.6f, s.age * 0.4f + ii)).pop();
                    }
                }
                case 5 -> g.draw(x -> JjkKit.deer(x, 2.6f, spin * 0.5f));
                case 6 -> g.draw(x -> JjkKit.ox(x, 2.8f, spin, 0.6f));
                // The default branch covers index 7 and any index outside 0..6.
                default -> g.draw(x -> JjkKit.tiger(x, 2.8f, spin, 0.4f + 0.4f * Mth.sin(s.age * 0.2f)));
            }
        });
        // Only index 7 adds a second, lighter stripes layer over its figure.
        if (idx == 7) {
            r.emitCol(c, pose, s, 0xE8E0D0, a * t * 0.7f, 1.04f, g -> g.draw(x -> JjkKit.stripes(x, 2.8f)));
        }
        // Every index gets the shadow pool and flame, and the salt 7021 + idx gives each figure
        // its own flame layout.
        FxJjk1.shadowPool(r, s, pose, c, a * t * 0.8f, 1.6f);
        JjkKit.cursedFlame(r, s, pose, c, a * t * 0.3f, 0x3A3A5A, 7021 + idx, 8, 1.2f, 1.6f, s.age);
    }

    private static void yujiDomain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a, float sz) {
        r.emitCol(c, pose, s, 0x3A2A3A, a * t * 0.8f, 0.0f, g ->
                g.push().sc(sz * 0.98f).sphere(0, 0, 0, 1f, 18).pop());
        // The orb sits at height 0.25 * sz and 0.9 * sz forward, with radius 0.12 * sz.
        r.emitCol(c, pose, s, 0xF4A860, a * t * 0.7f, 1.3f, g ->
                g.push().tr(0, sz * 0.25f, sz * 0.9f).sphere(0, 0, 0, sz * 0.12f, 12).pop());
        // Widths of these grey boxes scale with sz, but their depths and heights are fixed units,
        // so only their x extent follows the effect size.
        r.emitCol(c, pose, s, 0x8A8A86, a * t, 1.03f, g -> {
            g.box(-sz * 0.6f, 0f, -1.6f, sz * 0.6f, 0.8f, 1.6f);
            for (int i = -1; i <= 1; i += 2) {
                g.box(-sz * 0.9f, 0f, i * 3.4f - 0.08f, sz * 0.9f, 0.12f, i * 3.4f + 0.08f);
            }
            // i runs from -6 to 6, giving 13 thin strips with centres from x = -8.4 to 8.4.
            for (int i = -6; i <= 6; i++) {
                g.box(i * 1.4f - 0.15f, 0f, -4.2f, i * 1.4f + 0.15f, 0.06f, 4.2f);
            }
            g.box(-0.08f, 0.8f, 0f, 0.08f, 3.2f, 0.16f).box(-1.4f, 2.6f, 0f, 1.4f, 3.4f, 0.12f);
            g.box(-sz * 0.4f, 0.8f, -1.4f, -sz * 0.4f + 0.12f, 3.6f, -1.28f)
                    .box(sz * 0.4f - 0.12f, 0.8f, -1.4f, sz * 0.4f, 3.6f, -1.28f)
                    .box(-sz * 0.4f, 3.6f, -1.6f, sz * 0.4f, 3.8f, 1.6f);
        });
        r.emitCol(c, pose, s, 0x6A8A4A, a * t, 1.03f, g -> {
            java.util.Random rng = FxKit.rnd(s, 7031);
            // 70 blades get a random angle, a radius of 0.45 to 0.9 * sz and a height of 0.4 to
            // 0.9; adding i to the sway phase keeps the tips from moving in step.
            for (int i = 0; i < 70; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float rr = sz * (0.45f + rng.nextFloat() * 0.45f);
                float h = 0.4f + rng.nextFloat() * 0.5f;
                float wob = Mth.sin(s.age * 0.05f + i) * 0.1f;
                g.line(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr, Mth.cos(ang) * rr + wob, h, Mth.sin(ang) * rr, 0.04f);
            }
        });
        // The rim ring is 3% of sz wide at the outer edge of the dome.
        r.emitCol(c, pose, s, 0xF4C890, a * t * 0.5f, 1.1f, g -> g.ring(0.05f, sz * 0.97f, sz, 64));
    }

    private static void counter(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a, float sz) {
        // pop eases 0 to 1 across the first 40% of t and drives both the burst spread and the
        // sphere radius.
        float pop = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        float fade = BleachKit.fade(t, 0.5f);
        // The upward shift of 1 is pushed and popped around the burst and sphere so it does not
        // carry into later emissions.
        pose.pushPose();
        pose.translate(0, 1f, 0);
        JjkKit.burst(r, s, pose, c, a * fade, 0xF4C8E0, 7041, 30, sz * 1.6f, pop, 0.04f);
        // The sphere's alpha rises and falls over t 0 to 0.3 while its radius grows from 0.3 to
        // 0.3 + 0.5 * sz.
        r.emitCol(c, pose, s, 0xFFE8F4, a * FxKit.bump(t, 0f, 0.3f), 1.3f, g -> g.sphere(0, 0, 0, 0.3f + pop * sz * 0.5f, 8));
        pose.popPose();
    }

    private static void ritual(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a, float sz, boolean tamed) {
        // rise eases 0 to 1 over the first 40% of t.
        float rise = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        float fade = BleachKit.fade(t, 0.6f);
        // Untamed, the pool grows from 0.4 * sz to 1.8 * sz; tamed, it shrinks from 1.5 * sz to
        // 0.3 * sz.
        FxJjk1.shadowPool(r, s, pose, c, a * fade, sz * (tamed ? 1.2f * (1f - rise) + 0.3f : 0.4f + rise * 1.4f));
        int col = tamed ? 0xC8D8FF : 0x6A6A9A;
        r.emitCol(c, pose, s, col, a * fade, 1.15f, g ->
                g.push().tr(0, 0.06f, 0).draw(x -> JjkKit.glyphRing(x, sz * 1.4f, 10, s.age * 0.05f, 0.2f)).pop());
        // face is called after the pool and glyph ring have been emitted, so only the hand sign is
        // drawn after it.
        MoveFxRenderer.face(pose, s);
        r.emitCol(c, pose, s, 0x2A2A34, a * fade, 1.05f, g -> g.draw(x -> JjkKit.handSign(x, 0.28f, 2)));
        if (tamed) {
            BleachKit.sparks(r, s, pose, c, a * fade, 0xC8D8FF, 7051, 20, rise, sz * 1.4f);
        }
    }

    private static void curtainFall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a, float sz) {
        // fall eases over the first half of t: the dark ellipsoid drops from y 13 to y 1 while its
        // radius grows from 0.3 to 0.6, and the ground ring grows from 0 to 2 * sz.
        float fall = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        float fade = BleachKit.fade(t, 0.6f);
        r.emitCol(c, pose, s, 0x0A0A10, a * fade, 0.0f, g ->
                g.push().tr(0, 12.0f * (1f - fall) + 1f, 0).sc(1f, 1.4f, 1f).sphere(0, 0, 0, 0.3f + fall * 0.3f, 8).pop());
        r.emitCol(c, pose, s, 0x3A3A4A, a * fade, 1.05f, g -> g.ring(0.05f, fall * sz * 2f, fall * sz * 2f + 0.1f, 32));
    }

    private static void page(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // flip eases over the first 60% of t and turns the glyph ring half a turn about y.
        float flip = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        float fade = BleachKit.fade(t, 0.5f);
        // This effect takes its colour from s.color instead of a fixed value.
        r.emitCol(c, pose, s, s.color, a * fade, 1.2f, g ->
                g.push().tr(0, 1.2f, 0.6f).ry(flip * Mth.PI).draw(x -> JjkKit.glyphRing(x, 0.5f, 8, 0, 0.12f)).pop());
    }

    private static void flashReady(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float t, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        float fade = BleachKit.fade(t, 0.6f);
        // crkle keeps only the positive half-waves of sin(4πt): it peaks at t = 0.125 and 0.625
        // and is zero for t 0.25 to 0.5 and 0.75 to 1.
        float crkle = Math.max(0f, Mth.sin(t * Mth.PI * 4f));
        for (int side = -1; side <= 1; side += 2) {
            float hx = side * 0.38f;
            r.emitCol(c, pose, s, 0x0A0608, a * fade, 1.3f, g -> {
                // The seed changes only every 2 units of age, so bolt shapes hold for two ticks;
                // both sides use the same seed and so share random offsets.
                java.util.Random rng = FxKit.rnd(s, 7061 + (int) (s.age / 2f));
                for (int i = 0; i < 3; i++) {
                    // Each of the three bolts starts at (hx, 0.9, 0.3) and ends up to 0.4 away in
                    // x and y and 0 to 0.5 further forward.
                    MoveFxRenderer.bolt(g, rng, hx, 0.9f, 0.3f, hx + (rng.nextFloat() - 0.5f) * 0.8f,
                            0.9f + (rng.nextFloat() - 0.5f) * 0.8f, 0.3f + rng.nextFloat() * 0.5f, 4, 0.12f, 0.025f);
                }
            });
            // The red sphere at the bolt origin pulses with crkle and vanishes while crkle is
            // zero.
            r.emitCol(c, pose, s, 0xE81A2A, a * fade * crkle, 1.25f, g -> g.sphere(hx, 0.9f, 0.3f, 0.12f + crkle * 0.08f, 6));
        }
        r.emitCol(c, pose, s, 0xE81A2A, a * fade * crkle * 0.5f, 1.1f, g ->
                g.push().tr(0, 1.0f, 0).ringXY(0.6f + crkle * 0.4f, 0.64f + crkle * 0.4f, 24).pop());
    }
}
