/*
 * Draws the second group of move effects. draw switches on st.kind and sends each listed kind to
 * one private routine, with st.size as the scale u. Most routines turn the progress value p into
 * phase values through FxKit.out, FxKit.ease, FxKit.bump and BleachKit.fade. They then submit
 * shapes through r.emitCol lambdas or shared helpers from BleachKit, JjkKit, AotKit and FxJjk1.
 * Scatter comes from FxKit.rnd with a fixed seed per routine. Where two emits must line up, they
 * reuse one seed and draw values in the same order. PoseStack pushes are always closed before the
 * routine returns.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holds only static drawing code and is reached through draw, so it keeps no state between calls.
 */
final class FxJjk2 {

    /**
     * Private so the class is used only through its static methods.
     */
    private FxJjk2() {
    }

    /**
     * Returns true after drawing a kind listed in the switch and false for any other kind, without
     * touching q or col in that case. u is read once from st.size and passed to every routine, so
     * all offsets grow in proportion to it. Several kinds share one routine and differ only in an
     * argument: RESONANCE and STRAW_DOLL_EFFIGY pass the effigy flag, BOOGIE_WOOGIE and
     * BOOGIE_SHUFFLE pass one or three claps, and the two red scale kinds pass the stack flag.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a) {
        float u = st.size;
        switch (st.kind) {
            case DONT_MOVE -> dontMove(r, st, q, col, p, a, u);
            case BLAST_AWAY -> blastAway(r, st, q, col, p, a, u);
            case CRUSH -> crush(r, st, q, col, p, a, u);
            case GET_TWISTED -> twisted(r, st, q, col, p, a, u);
            case SLEEP -> sleep(r, st, q, col, p, a, u);
            case RUN_AWAY -> runAway(r, st, q, col, p, a, u);
            case HAMMER_NAILS -> hammerNails(r, st, q, col, p, a, u);
            case HAIRPIN -> hairpin(r, st, q, col, p, a, u);
            case RESONANCE -> resonance(r, st, q, col, p, a, u, false);
            case STRAW_DOLL_EFFIGY -> resonance(r, st, q, col, p, a, u, true);
            case RATIO_7_3 -> ratio(r, st, q, col, p, a, u);
            case COLLAPSE -> collapse(r, st, q, col, p, a, u);
            case OVERTIME -> overtime(r, st, q, col, p, a, u);
            case WRAPPED_BLADE -> wrappedBlade(r, st, q, col, p, a, u);
            case BOOGIE_WOOGIE -> boogie(r, st, q, col, p, a, u, 1);
            case BOOGIE_SHUFFLE -> boogie(r, st, q, col, p, a, u, 3);
            case VIBRASLAP -> vibraslap(r, st, q, col, p, a, u);
            // This kind reuses the routine from FxJjk1 rather than a local one, with a fixed extra
            // argument of 1.4.
            case TODO_BLACK_FLASH -> FxJjk1.blackFlash(r, st, q, col, p, a, u, 1.4f);
            case SOUL_TOUCH -> soulTouch(r, st, q, col, p, a, u);
            case POLYMORPHIC_SOUL_ISOMER -> isomer(r, st, q, col, p, a, u);
            case BODY_REPEL -> bodyRepel(r, st, q, col, p, a, u);
            case INSTANT_SPIRIT_BODY -> spiritBody(r, st, q, col, p, a, u);
            case SOUL_MULTIPLICITY -> multiplicity(r, st, q, col, p, a, u);
            case EMBER_INSECTS -> emberInsects(r, st, q, col, p, a, u);
            case ERUPTION -> eruption(r, st, q, col, p, a, u);
            case MAXIMUM_METEOR -> meteor(r, st, q, col, p, a, u);
            case FLAME_TORRENT -> flameTorrent(r, st, q, col, p, a, u);
            case CURSED_BUDS -> buds(r, st, q, col, p, a, u);
            case ROOT_BARRAGE -> roots(r, st, q, col, p, a, u);
            case FLOWER_FIELD -> flowerField(r, st, q, col, p, a, u);
            case WOOD_SPEAR -> woodSpear(r, st, q, col, p, a, u);
            case RAINBOW_DRAGON -> rainbowDragon(r, st, q, col, p, a, u);
            case CURSE_SWARM -> curseSwarm(r, st, q, col, p, a, u);
            case UZUMAKI -> uzumaki(r, st, q, col, p, a, u);
            case KUCHISAKE_ONNA -> kuchisake(r, st, q, col, p, a, u);
            case ANTI_GRAVITY -> antiGravity(r, st, q, col, p, a, u);
            case PIERCING_BLOOD -> piercingBlood(r, st, q, col, p, a, u);
            case SUPERNOVA -> supernova(r, st, q, col, p, a, u);
            case CONVERGENCE -> convergence(r, st, q, col, p, a, u);
            case FLOWING_RED_SCALE -> redScale(r, st, q, col, p, a, u, false);
            case RED_SCALE_STACK -> redScale(r, st, q, col, p, a, u, true);
            case SLICING_EXORCISM -> slicingExorcism(r, st, q, col, p, a, u);
            case BLOOD_EDGE -> bloodEdge(r, st, q, col, p, a, u);
            // Unlisted kinds land here; the early return skips the true at the end, so the result
            // tells the caller whether anything was drawn.
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Draws a small emblem at height 1.55 and depth 0.3: two concentric rings plus six spokes. The
     * spokes run from radius 0.15, the outer ring's edge, out to 0.24.
     */
    private static void seal(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float a, int c) {
        r.emitCol(col, q, st, c, a, 1.15f, g -> {
            g.push().tr(0f, 1.55f, 0.3f).ringXY(0.12f, 0.15f, 20).ringXY(0.05f, 0.06f, 12);
            for (int i = 0; i < 6; i++) {
                // Splits the circle into six equal steps, so spoke i sits at i times 60 degrees.
                float ang = i * (Mth.PI * 2f) / 6f;
                g.line(Mth.cos(ang) * 0.15f, Mth.sin(ang) * 0.15f, 0f,
                        Mth.cos(ang) * 0.24f, Mth.sin(ang) * 0.24f, 0f, 0.012f);
            }
            g.pop();
        });
    }

    /**
     * Draws count paired arcs that travel outward on a loop. Each arc's phase cp is (p * speed + i
     * / count) mod 1, so the arcs are evenly staggered and wrap back to the start. Example with
     * count 5 and speed 1.4 at p = 0.5: arc 0 gets cp 0.7 and arc 3 gets (0.7 + 0.6) mod 1 = 0.3.
     * An arc grows in depth and size as cp rises, and its alpha a * (1 - cp) fades it to nothing
     * just before it wraps.
     */
    private static void words(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, int c, int count, float spread, float rise, float speed) {
        for (int i = 0; i < count; i++) {
            float cp = (p * speed + (float) i / count) % 1f;
            float depth = 0.3f + cp * spread;
            float size = 0.2f + cp * rise;
            // The second arc is the first one turned by PI about z, which makes a mirrored pair
            // around the centre line.
            r.emitCol(col, q, st, c, a * (1f - cp), 1.15f, g -> g.push().tr(0f, 1.55f, depth).crescent(size, 0.03f + size * 0.05f, 0.47123894f, 2.670354f, 12).rz(Mth.PI).crescent(size, 0.03f + size * 0.05f, 0.47123894f, 2.670354f, 12).pop());
        }
    }

    /**
     * Combines the emblem, five looping arcs and a fan of five ring stacks. ext starts at 0.25 of
     * progress and shrinks the rings while also raising their alpha.
     */
    private static void dontMove(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float fade = BleachKit.fade(p, 0.75f);
        float ext = FxKit.ease(FxKit.out(p, 0.25f, 0.35f));
        seal(r, st, q, col, a * fade, 0xC8D8FF);
        words(r, st, q, col, p, a * fade, 0xC8D8FF, 5, u * 3f, u * 1.5f, 1.4f);
        r.emitCol(col, q, st, 0xE8F0FF, a * fade * ext, 1.15f, g -> {
            for (int i = 0; i < 5; i++) {
                // (i - 2) * 0.3 gives angles -0.6, -0.3, 0, 0.3 and 0.6 radians, a fan centred on
                // the forward axis.
                float ang = (i - 2) * 0.3f;
                // i % 2 alternates the distance between 1.6u and 2.4u, so the fan is staggered in
                // depth.
                float dist = u * (1.6f + (i % 2) * 0.8f);
                // Size goes from 1.08u at ext 0 down to 0.6u at ext 1, so the rings close in on
                // their targets as ext grows.
                float size = u * 0.6f * (1.8f - ext * 0.8f);
                g.push().tr(Mth.sin(ang) * dist, 0.8f, Mth.cos(ang) * dist);
                for (int j = 0; j < 3; j++) g.ring(j * 0.5f, size, size + 0.05f, 24);
                g.pop();
            }
        });
    }

    /**
     * Shows four expanding rings pushed forward, plus 30 debris cubes. The cubes' spread and
     * height scale with the same phase t.
     */
    private static void blastAway(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float fade = BleachKit.fade(p, 0.7f);
        float t = FxKit.ease(FxKit.out(p, 0f, 0.6f));
        seal(r, st, q, col, a * fade, 0xF4E8D8);
        for (int i = 0; i < 4; i++) {
            // Ring i lags the phase by 0.12 * i and stays at zero until t passes that delay.
            // Example at t = 0.5: ring 3 uses lag 0.14 while ring 0 uses 0.5.
            float lag = Math.max(0f, t - i * 0.12f);
            float depth = 0.4f + lag * u * 3.2f;
            float radius = 0.3f + lag * u * 1.8f;
            // Alpha falls to 0.4 of its start as lag reaches 1, so the leading ring fades more
            // than the ones behind it.
            r.emitCol(col, q, st, 0xF4E8D8, a * fade * (1f - lag * 0.6f), 1.2f, g -> g.push().tr(0f, 1.4f, depth).ringXY(radius * 0.85f, radius, 32).pop());
        }
        r.emitCol(col, q, st, 0x8A7A6A, a * fade, 0f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 301);
            for (int i = 0; i < 30; i++) {
                // The angle stays within ±0.6 radians of straight ahead.
                float ang = (rnd.nextFloat() - 0.5f) * 1.2f;
                // At t = 0 every cube sits at distance 0.6u and near the ground. At t = 1 the
                // distance spreads up to 3.6u and the height up to 2.2.
                float dist = u * (0.6f + rnd.nextFloat() * 3f * t);
                float high = 0.2f + rnd.nextFloat() * 2f * t;
                g.cbox(Mth.sin(ang) * dist, high, Mth.cos(ang) * dist, 0.12f, 0.12f, 0.12f);
            }
        });
    }

    /**
     * Three rings start about 2.4u ahead and close in toward the centre as rush rises. Ground
     * cracks appear only once rush has reached 1.
     */
    private static void crush(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float fade = BleachKit.fade(p, 0.75f);
        float rush = FxKit.ease(FxKit.out(p, 0.15f, 0.35f));
        seal(r, st, q, col, a * fade, 0xD8A8A8);
        words(r, st, q, col, p, a * fade, 0xD8A8A8, 3, u * 1.5f, u * 0.8f, 1.2f);
        for (int i = 0; i < 3; i++) {
            // The first term shrinks to zero with rush. The constant 0.2 + 0.15 * i keeps the
            // three rings apart in depth even when fully collapsed.
            float depth = u * 2.4f * (1f - rush) + 0.2f + i * 0.15f;
            float size = u * (2.2f - i * 0.3f);
            // Inner rings get a higher alpha: 0.4, 0.6 and 0.8 for i = 0, 1 and 2.
            r.emitCol(col, q, st, 0xC87A7A, a * fade * (0.4f + i * 0.2f), 1.08f,
                    g -> g.ring(depth, size * 0.2f, size, 32));
        }
        // Gates the cracks on the end of the rush, so they show only after the rings have closed
        // in.
        if (rush >= 1f) {
            BleachKit.cracks(r, st, q, col, a * fade, 0x2A1A1A, 302, 14, u * 2f);
        }
    }

    /**
     * Three spiral strands leave the emblem centre at (0, 1.55, 0.3) and widen as they travel
     * forward. coil cuts how much of each spiral is drawn, so the strands grow out over time.
     */
    private static void twisted(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float fade = BleachKit.fade(p, 0.75f);
        float coil = FxKit.ease(FxKit.out(p, 0f, 0.5f));
        seal(r, st, q, col, a * fade, 0xB88AE8);
        for (int s = 0; s < 3; s++) {
            // Starts the strands 120 degrees apart and turns all three together by st.age * 0.4.
            float base = s * (Mth.PI * 2f) / 3f + st.age * 0.4f;
            final int col2 = 0xB88AE8;
            r.emitCol(col, q, st, col2, a * fade, 1.15f, g -> {
                // The polyline starts at the emblem centre, so each strand is joined to it from
                // its first segment.
                float x = 0f, y = 1.55f, z = 0.3f;
                int seg = 30;
                for (int i = 1; i <= seg; i++) {
                    // tt runs from 1/30 up to coil, so at coil 0.5 only the first half of the
                    // spiral is drawn.
                    float tt = (i / (float) seg) * coil;
                    float rad = u * 0.6f * tt;
                    // 14 radians across the full length gives a little over two turns. The radius
                    // grows linearly with tt up to 0.6u.
                    float ang = base + tt * 14f;
                    float nx = Mth.cos(ang) * rad;
                    float ny = 1.55f + Mth.sin(ang) * rad;
                    float nz = 0.3f + tt * u * 3f;
                    g.line(x, y, z, nx, ny, nz, 0.04f);
                    x = nx;
                    y = ny;
                    z = nz;
                }
            });
        }
    }

    /**
     * A slow variant of the words effect, running at 0.6 speed and 0.6 alpha, plus 16 small
     * drifting spheres.
     */
    private static void sleep(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float fade = BleachKit.fade(p, 0.8f);
        seal(r, st, q, col, a * fade, 0xA8C8E8);
        words(r, st, q, col, p, a * fade * 0.6f, 0xA8C8E8, 4, u * 2.5f, u * 1.2f, 0.6f);
        r.emitCol(col, q, st, 0xC8D8F0, a * fade * 0.5f, 1.05f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 311);
            for (int i = 0; i < 16; i++) {
                float ang = (rnd.nextFloat() - 0.5f) * 1.4f;
                float dist = u * (1f + rnd.nextFloat() * 2f);
                // Each sphere bobs up and down by up to 0.2. Adding i to the phase keeps the
                // spheres out of step with each other.
                float high = 0.5f + rnd.nextFloat() * 1.5f + Mth.sin(st.age * 0.1f + i) * 0.2f;
                g.push().tr(Mth.sin(ang) * dist, high, Mth.cos(ang) * dist).sc(0.3f + rnd.nextFloat() * 0.3f).sphere(0f, 0f, 0f, 1f, 5).pop();
            }
        });
    }

    /**
     * Draws twelve arrow shapes on a ring that widens from 0.5u to 2.9u as flee rises. This
     * routine does not call MoveFxRenderer.face before drawing.
     */
    private static void runAway(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float fade = BleachKit.fade(p, 0.7f);
        float flee = FxKit.ease(FxKit.out(p, 0f, 0.6f));
        seal(r, st, q, col, a * fade, 0xE8E8A8);
        final int col2 = 0xE8E8A8;
        r.emitCol(col, q, st, col2, a * fade, 1.15f, g -> {
            for (int i = 0; i < 12; i++) {
                float ang = i * (Mth.PI * 2f) / 12f;
                float dist = u * (0.5f + flee * 2.4f);
                float x = Mth.cos(ang) * dist, z = Mth.sin(ang) * dist;
                // Each arrow is turned by its own ring angle, so all twelve keep the same
                // placement relative to the ring. The three lines form a shaft and two barbs
                // meeting at local z 0.3.
                g.push().tr(x, 1f, z).ry(-ang + Mth.HALF_PI)
                        .line(0f, 0f, -0.5f, 0f, 0f, 0.3f, 0.04f)
                        .line(0f, 0f, 0.3f, -0.2f, 0f, 0.1f, 0.04f)
                        .line(0f, 0f, 0.3f, 0.2f, 0f, 0.1f, 0.04f)
                        .pop();
            }
        });
    }

    /**
     * Five nails sit in a row and are driven from z = -2u toward 0. A second emit adds a trailing
     * streak behind each nail.
     */
    private static void hammerNails(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float drive = FxKit.ease(FxKit.out(p, 0.1f, 0.4f));
        float fade = BleachKit.fade(p, 0.7f);
        r.emitCol(col, q, st, 0xC8C8D0, a * fade, 1.12f, g -> {
            for (int i = 0; i < 5; i++) {
                // x runs -0.8, -0.4, 0, 0.4, 0.8. y alternates 1.2 and 1.5 for even and odd i.
                float x = (i - 2) * 0.4f, y = 1.2f + (i % 2) * 0.3f;
                float z = -u * 2f * (1f - drive);
                g.push().tr(x, y, z).rx(-0.05f).draw(gg -> JjkKit.nail(gg, 0.6f)).pop();
            }
        });
        r.emitCol(col, q, st, 0x5AB8FF, a * fade * 0.8f, 1.2f, g -> {
            for (int i = 0; i < 5; i++) {
                // Repeats the nail position formulas exactly. The streaks belong to the nails only
                // while these match the first loop, so change both together.
                float x = (i - 2) * 0.4f, y = 1.2f + (i % 2) * 0.3f, z = -u * 2f * (1f - drive);
                g.line(x, y, z - 0.5f, x, y, z - 1.6f, 0.02f);
            }
        });
    }

    /**
     * Three nails fly out to u * 3.5. When burst starts they are replaced by bursting spheres and
     * a bolt at that same depth.
     */
    private static void hairpin(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float travel = FxKit.ease(FxKit.out(p, 0f, 0.3f));
        float burst = FxKit.out(p, 0.35f, 0.4f);
        float fade = BleachKit.fade(p, 0.8f);
        float zEnemy = u * 3.5f * travel;
        // The two conditions are exact opposites, so each frame draws either the flying nails or
        // the burst, never both.
        if (burst <= 0f) {
            r.emitCol(col, q, st, 0xC8C8D0, a, 1.1f, g -> {
                for (int i = 0; i < 3; i++) {
                    g.push().tr((i - 1) * 0.3f, (i % 2) * 0.2f, zEnemy).draw(gg -> JjkKit.nail(gg, 0.5f)).pop();
                }
            });
        }
        if (burst > 0f) {
            q.pushPose();
            // u * 3.5 is zEnemy at travel 1, so the burst is centred where the nails stop.
            q.translate(0f, 0f, u * 3.5f);
            for (int i = 0; i < 3; i++) {
                float ox = (i - 1) * 0.6f, oy = (i % 2) * 0.4f;
                // Each sphere grows by up to 0.5u and fades with 1 - burst, so it vanishes as it
                // reaches full size.
                r.emitCol(col, q, st, 0x5AB8FF, a * (1f - burst), 1.3f, g -> g.sphere(ox, oy, 0f, 0.3f + burst * u * 0.5f, 8));
            }
            q.popPose();
            // This emit comes after popPose, so its offset to u * 3.5 is applied inside the lambda
            // instead of through q.
            r.emitCol(col, q, st, 0x8AD8FF, a * fade * (1f - burst), 1.2f, g -> g.push().tr(0f, 0f, u * 3.5f).draw(gg -> MoveFxRenderer.bolt(gg, FxKit.rnd(st, 321), -0.6f, 0f, 0f, 0.6f, 0.4f, 0f, 6, 0.4f, 0.03f)).pop());
        }
    }

    /**
     * Draws a small doll figure at x = -0.9u with a nail through it, then a line from the doll to
     * the point (0, 1.2, 0), then a sphere that grows there. The effigy flag changes the colours,
     * makes the sphere grow 1.2u instead of 0.7u, and adds a particle burst.
     */
    private static void resonance(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u, boolean effigy) {
        MoveFxRenderer.face(q, st);
        float backlash = FxKit.bump(p, 0.1f, 0.25f);
        float lance = FxKit.out(p, 0.3f, 0.5f);
        float fade = BleachKit.fade(p, 0.75f);
        r.emitCol(col, q, st, 0xD8C890, a * fade, 1.05f, g -> {
            // The pieces built from x are a body, a head, a crossbar for the arms and two legs.
            float x = -u * 0.9f;
            g.push().tr(x, 0.4f, 0f).sc(0.25f, 0.4f, 0.12f).sphere(0f, 0f, 0f, 1f, 6).pop();
            g.push().tr(x, 0.95f, 0f).sphere(0f, 0f, 0f, 0.2f, 6).pop();
            g.line(x - 0.4f, 0.55f, 0f, x + 0.4f, 0.55f, 0f, 0.05f)
                    .line(x - 0.12f, 0f, 0f, x - 0.12f, -0.4f, 0f, 0.05f)
                    .line(x + 0.12f, 0f, 0f, x + 0.12f, -0.4f, 0f, 0.05f);
        });
        // The nail is flipped by PI and moves back by up to 0.2 with the backlash bump.
        r.emitCol(col, q, st, 0xC8C8D0, a * fade, 1.1f, g -> g.push().tr(-u * 0.9f, 0.5f, 0.3f + backlash * 0.2f).rx(Mth.PI).draw(gg -> JjkKit.nail(gg, 0.4f)).pop());
        // The line's alpha follows lance, so it appears as the lance phase begins.
        r.emitCol(col, q, st, effigy ? 0xE8C860 : 0x5AB8FF, a * fade * lance, 1.2f, g -> g.line(-u * 0.9f, 0.5f, 0f, 0f, 1.2f, 0f, 0.03f));
        q.pushPose();
        // Moves the origin to the line's end so the sphere and the burst are centred on it.
        q.translate(0f, 1.2f, 0f);
        // The (lance > 0 ? 1 : 0) factor hides the sphere before the lance phase begins. Without
        // it, 1 - lance would show a full-alpha sphere from the start.
        r.emitCol(col, q, st, effigy ? 0xF4D870 : 0x8AD8FF, a * (1f - lance) * (lance > 0f ? 1 : 0), 1.3f,
                g -> g.sphere(0f, 0f, 0f, 0.3f + lance * u * (effigy ? 1.2f : 0.7f), 10));
        if (effigy) {
            JjkKit.burst(r, st, q, col, a * fade, 0xF4D870, 331, 40, u * 1.5f, lance, 0.05f);
        }
        q.popPose();
    }

    /**
     * Draws a grid of eleven horizontal lines with one thick bar, a crescent that sweeps in, and
     * sparks that start late.
     */
    private static void ratio(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float grid = FxKit.ease(FxKit.out(p, 0f, 0.2f));
        float lock = FxKit.ease(FxKit.out(p, 0.25f, 0.15f));
        float fade = BleachKit.fade(p, 0.75f);
        r.emitCol(col, q, st, 0xE8D070, a * fade * 0.6f, 1.05f, g -> {
            for (int i = 0; i <= 10; i++) {
                float y = i * 0.2f;
                g.line(-0.5f * grid, y, 0.45f, 0.5f * grid, y, 0.45f, i == 7 ? 0.015f : 0.005f);
            }
        });
        r.emitCol(col, q, st, 0xFFF4A0, a * fade, 1.3f,
                g -> g.line(-0.8f * grid, 1.4f, 0.5f, 0.8f * grid, 1.4f, 0.5f, 0.04f));
        if (lock > 0f) {
            // The arc runs from PI * (1 - lock) to PI, so it widens from nothing to a half circle
            // as lock rises.
            r.emitCol(col, q, st, 0xF4F0E8, a * fade, 1.25f,
                    g -> g.push().tr(0f, 1.4f, 0.6f).rz(-0.2f).crescent(u * 0.7f, u * 0.08f, Mth.PI * (1f - lock), Mth.PI, 14).pop());
        }
        // The sparks' own phase also starts at 0.38, so they begin from zero when they first
        // appear.
        if (p > 0.38f) {
            BleachKit.sparks(r, st, q, col, a * fade, 0xFFE87A, 341, 26, FxKit.out(p, 0.38f, 0.4f), u * 0.8f);
        }
    }

    /**
     * Shows a brief flash line, then 70 blocks that drop with a squared phase and stop at a floor
     * of 0.1. Steam is added once up passes 0.6.
     */
    private static void collapse(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float up = FxKit.out(p, 0.2f, 0.6f);
        float fade = BleachKit.fade(p, 0.85f);
        // The flash alpha uses a bump over the first quarter of progress rather than the shared
        // fade.
        r.emitCol(col, q, st, 0xFFF4A0, a * FxKit.bump(p, 0f, 0.25f), 1.25f,
                g -> g.line(-u * 2f, u * 1.4f, 0f, u * 2f, u * 1.4f, 0f, 0.06f));
        r.emitCol(col, q, st, 0x8A8A86, a * fade, 0f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 351);
            for (int i = 0; i < 70; i++) {
                float ox = (rnd.nextFloat() - 0.5f) * u * 3.2f;
                float oz = (rnd.nextFloat() - 0.5f) * u * 3.2f;
                float start = u * (1f + rnd.nextFloat() * 2.5f);
                // The drop grows with up squared, so the blocks accelerate. Example: start 2u with
                // factor 1.5 gives 1.25u at up 0.5. At up 1 the value would go below zero, so the
                // block is held at 0.1.
                float y = Math.max(0.1f, start - up * up * start * (1.2f + rnd.nextFloat()));
                float size = 0.2f + rnd.nextFloat() * 0.6f;
                // Tumbling grows with up. ry(i) gives each block a fixed yaw based on its index.
                g.push().tr(ox, y, oz).rx(up * (rnd.nextFloat() * 4f)).ry(i).cbox(0f, 0f, 0f, size, size * 0.6f, size).pop();
            }
        });
        if (up > 0.6f) {
            AotKit.steam(r, st, q, col, a * fade * 0.5f, 352, 18, u * 2f, u * 0.8f, p);
        }
    }

    /**
     * Layers a cursed flame, a short line that tilts over the first 0.3 of progress, and a shock
     * ring.
     */
    private static void overtime(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float fade = BleachKit.fade(p, 0.7f);
        JjkKit.cursedFlame(r, st, q, col, a * fade, 0xE8C060, 361, 22, u * 0.5f, u * 1.2f, st.age);
        r.emitCol(col, q, st, 0x3A78C8, a * FxKit.bump(p, 0f, 0.4f), 1.1f,
                g -> g.push().tr(0f, 1.3f, 0.2f).rz(0.3f * FxKit.out(p, 0f, 0.3f))
                        .line(0f, 0f, 0f, 0f, -0.45f, 0.05f, 0.04f).pop());
        BleachKit.shock(r, st, q, col, a * fade, 0xE8C060, FxKit.out(p, 0.1f, 0.6f), u * 1.4f, 0.1f);
    }

    /**
     * Sweeps a blade box through -1.2 to 1.2 radians around z, with dark wrap strokes and a swept
     * arc trail.
     */
    private static void wrappedBlade(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float swing = FxKit.ease(FxKit.out(p, 0f, 0.35f));
        float fade = BleachKit.fade(p, 0.65f);
        r.emitCol(col, q, st, 0xE8E0D0, a * fade, 1.08f, g -> {
            float ang = -1.2f + swing * 2.4f;
            // The blade runs along local z from 0 to 0.9u, 0.3 ahead of the pivot.
            g.push().rz(ang).tr(0f, 0f, 0.3f).box(-0.06f, -0.04f, 0f, 0.06f, 0.04f, u * 0.9f).pop();
        });
        r.emitCol(col, q, st, 0x3A3A3A, a * fade, 0f, g -> {
            // Recomputes the blade angle so the wrap strokes stay on the blade. Both emits must
            // keep the same formula.
            float ang = -1.2f + swing * 2.4f;
            g.push().rz(ang).tr(0f, 0f, 0.3f);
            for (int i = 0; i < 8; i++) {
                // Eight diagonal strokes spaced 0.11u apart cover the blade from 0 to about 0.83u.
                g.line(-0.07f, -0.05f, i * u * 0.11f, 0.07f, 0.05f, i * u * 0.11f + 0.06f, 0.01f);
            }
            g.pop();
        });
        // The trail covers the same span as the blade's sweep, -1.2 to -1.2 + 2.4 * swing.
        r.emitCol(col, q, st, 0xFFF4A0, a * fade * 0.8f, 1.2f, g -> g.push().tr(0f, 0f, 0.3f).rz(0.3f)
                .crescent(u * 0.9f, u * 0.05f, -1.2f, -1.2f + swing * 2.4f, 14).pop());
    }

    /**
     * count sets how many expanding clap rings play, starting 0.18 of progress apart. For count 3
     * they start at 0, 0.18 and 0.36. Two mirrored hands move together with one bump, and a figure
     * ahead fades out.
     */
    private static void boogie(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u, int count) {
        MoveFxRenderer.face(q, st);
        float fade = BleachKit.fade(p, 0.6f);
        for (int i = 0; i < count; i++) {
            float beat = FxKit.out(p, i * 0.18f, 0.35f);
            float size = 0.2f + beat * u * 1.6f;
            // Skips a ring before its beat starts and after it ends, so a finished ring leaves
            // nothing behind. size is computed first but is not used on the skipped path.
            if (beat <= 0f || beat >= 1f) {
                continue;
            }
            r.emitCol(col, q, st, 0xF4C8A0, a * (1f - beat), 1.15f,
                    g -> g.push().tr(0f, 1.3f, 0.4f).ringXY(size * 0.9f, size, 28).pop());
        }
        // The clap bump lasts 0.12 * count of progress, so more claps keep the hands moving
        // longer.
        float stomp = FxKit.bump(p, 0f, 0.12f * count);
        r.emitCol(col, q, st, 0xE8C8A8, a * fade, 1.05f, g -> {
            // The two hands mirror each other in x offset and z rotation, and stomp moves each 0.1
            // toward the middle.
            g.push().tr(-0.15f + stomp * 0.1f, 1.3f, 0.4f).rz(-Mth.HALF_PI).draw(gg -> RigKit.hand(gg, 0.16f, 0f)).pop();
            g.push().tr(0.15f - stomp * 0.1f, 1.3f, 0.4f).rz(Mth.HALF_PI).draw(gg -> RigKit.hand(gg, 0.16f, 0f)).pop();
        });
        r.emitCol(col, q, st, 0xF4E8D8, a * fade * 0.4f * (1f - FxKit.out(p, 0.2f, 0.5f)), 0f,
                g -> g.push().tr(0f, 0f, u * 1.5f).draw(gg -> MoveFxRenderer.silhouette(gg, 0f)).pop());
    }

    /**
     * Reuses the clap routine with two claps, then adds a stick with a ball that shakes over time,
     * and a particle burst.
     */
    private static void vibraslap(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        boogie(r, st, q, col, p, a, u, 2);
        float fade = BleachKit.fade(p, 0.6f);
        // st.age * 2.4 sets a fast shake. The 0.15 limits it to a small vertical jitter.
        float shake = Mth.sin(st.age * 2.4f) * 0.15f;
        r.emitCol(col, q, st, 0x8A6A4A, a * fade, 1.05f, g -> g.push().tr(0.5f, 1.1f + shake, 0.2f).rz(0.6f)
                .box(-0.03f, 0f, -0.03f, 0.03f, 0.6f, 0.03f).tr(0f, 0.6f, 0f).sphere(0f, 0f, 0f, 0.1f, 5).pop());
        JjkKit.burst(r, st, q, col, a * fade, 0xF4C8A0, 371, 24, u * 1.5f, FxKit.out(p, 0f, 0.6f), 0.03f);
    }

    /**
     * A hand reaches forward, an outline goes wavy as fuse rises, and five stitch lines spread
     * apart.
     */
    private static void soulTouch(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float reach = FxKit.ease(FxKit.out(p, 0f, 0.2f));
        float fuse = FxKit.out(p, 0.2f, 0.6f);
        float fade = BleachKit.fade(p, 0.8f);
        r.emitCol(col, q, st, 0x8AA8C8, a * fade, 1.1f, g -> g.push().tr(0f, 1.2f, -0.6f + reach * 0.4f)
                .rx(-Mth.HALF_PI).draw(gg -> RigKit.hand(gg, 0.18f, 0.1f)).pop());
        r.emitCol(col, q, st, 0x7AA8C8, a * fade * 0.6f, 1.15f, g -> {
            // ox and oy start as a placeholder and are replaced before any line uses them.
            float ox = 0f, oy = 0.2f;
            // The first point has nothing to join to, so the i > 0 check skips the segment from
            // the placeholder start.
            for (int i = 0; i <= 24; i++) {
                // 25 points from 0 to a full turn close the loop, since point 24 lands back on
                // angle 0.
                float ang = i * (Mth.PI * 2f) / 24f;
                // At fuse 0 the outline is an oval 0.45 wide and 0.9 tall. As fuse rises, a
                // three-lobed ripple of up to 0.25 is added to the radius.
                float rad = 0.45f + Mth.sin(ang * 3f + fuse * 8f) * 0.25f * fuse;
                float nx = Mth.cos(ang) * rad, ny = 1.1f + Mth.sin(ang) * 0.9f;
                if (i > 0) {
                    g.line(ox, oy, 0f, nx, ny, 0f, 0.03f);
                }
                ox = nx;
                oy = ny;
            }
        });
        r.emitCol(col, q, st, 0x3A3A4A, a * fade, 0f, g -> {
            for (int i = 0; i < 5; i++) {
                // The stitches start stacked at y 0.9 and fan out in 0.15 steps as fuse reaches 1.
                float y = 0.9f + i * 0.15f * fuse;
                g.line(-0.2f, y, 0.32f, 0.2f, y + 0.05f, 0.32f, 0.01f);
            }
        });
    }

    /**
     * Pushes a sphere forward to 3.5u with nine limbs that stay attached as it moves, plus six
     * dark spots on its front. This routine does not call face.
     */
    private static void isomer(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float push = FxKit.ease(FxKit.out(p, 0f, 0.5f));
        float fade = BleachKit.fade(p, 0.8f);
        float mindZ = push * u * 3.5f;
        r.emitCol(col, q, st, 0x8A8AA8, a * fade, 1.1f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 381);
            g.push().tr(0f, 0f, mindZ).sc(u * 0.4f).sphere(0f, 0f, 0f, 1f, 9).pop();
            for (int i = 0; i < 9; i++) {
                // The limb direction uses an angle around the sphere and an elevation of ±1
                // radian, which places each end 0.7u from the core.
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                float up = (rnd.nextFloat() - 0.5f) * 2f;
                float dx = Mth.cos(ang) * Mth.cos(up) * u * 0.7f;
                float dy = Mth.sin(up) * u * 0.7f;
                float dz = mindZ + Mth.sin(ang) * Mth.cos(up) * u * 0.7f;
                MoveFxRenderer.limb(g, 0f, 0f, mindZ, dx, dy, dz, u * 0.09f, u * 0.05f, 6);
                g.sphere(dx, dy, dz, u * 0.08f, 5);
            }
        });
        r.emitCol(col, q, st, 0x3A2A3A, a * fade, 0f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 382);
            for (int i = 0; i < 6; i++) {
                // z is the core depth plus 0.38u, so the spots sit on the core's surface facing
                // forward.
                g.push().tr((rnd.nextFloat() - 0.5f) * u * 0.5f, (rnd.nextFloat() - 0.5f) * u * 0.5f, mindZ + u * 0.38f)
                        .sc(0.12f, 0.05f, 0.05f).sphere(0f, 0f, 0f, 1f, 4).pop();
            }
        });
    }

    /**
     * 26 spikes grow out of the body at random heights, and a shock ring is drawn alongside them.
     */
    private static void bodyRepel(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float pop = FxKit.ease(FxKit.out(p, 0f, 0.2f));
        float fade = BleachKit.fade(p, 0.6f);
        r.emitCol(col, q, st, 0x6A8AA8, a * fade, 1.1f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 391);
            for (int i = 0; i < 26; i++) {
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                // Tilt ranges from -0.42 to 0.98 radians, so more spikes lean one way than the
                // other.
                float tilt = (rnd.nextFloat() - 0.3f) * 1.4f;
                // Length is multiplied by pop, so the spikes start at zero length and grow out.
                float len = u * (0.5f + rnd.nextFloat() * 0.9f) * pop;
                float y = 0.4f + rnd.nextFloat() * 1.4f;
                g.push().tr(0f, y, 0f).ry(ang).rx(-tilt - Mth.HALF_PI).tr(0f, 0.25f, 0f).cone(0.08f, len, 4).pop();
            }
        });
        BleachKit.shock(r, st, q, col, a * fade, 0x7AA8C8, FxKit.out(p, 0f, 0.5f), u * 1.8f, 0.1f);
    }

    /**
     * A cursed flame and a growing figure, with two horns and six back spikes whose length and
     * alpha follow def, plus a particle burst.
     */
    private static void spiritBody(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float def = FxKit.ease(FxKit.out(p, 0f, 0.35f));
        float fade = BleachKit.fade(p, 0.75f);
        JjkKit.cursedFlame(r, st, q, col, a * fade, 0x5A7A9A, 401, 26, u * 0.4f, u * 0.9f, st.age);
        r.emitCol(col, q, st, 0x4A5A6A, a * fade * def, 1.08f, g -> {
            g.push().sc(1f + def * 0.4f).draw(gg -> JjkKit.figure(gg, 2.2f, 0.25f, -0.4f, -0.4f, 1.5f)).pop();
            // i takes only -1 and 1, which gives two mirrored horns.
            for (int i = -1; i <= 1; i += 2) {
                g.push().tr(i * 0.18f, 2.2f + 0.3f * def, 0.05f).rz(-i * 0.5f).cone(0.06f, 0.5f * def, 4).pop();
            }
            for (int i = 0; i < 6; i++) {
                g.push().tr(0f, 1.1f + i * 0.15f, -0.25f).rx(-1.3f).cone(0.05f, 0.35f * def, 4).pop();
            }
        });
        JjkKit.burst(r, st, q, col, a * fade, 0x8AA8C8, 402, 40, u * 1.6f, def, 0.05f);
    }

    /**
     * Scatters twenty small figures onto a sphere of radius 0.6u * split centred at height 1.5.
     * Once rejoin starts they fade, and a burst with a growing sphere takes over at the same
     * centre.
     */
    private static void multiplicity(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float split = FxKit.ease(FxKit.out(p, 0f, 0.5f));
        float rejoin = FxKit.out(p, 0.55f, 0.4f);
        float fade = BleachKit.fade(p, 0.85f);
        r.emitCol(col, q, st, 0x7A7A9A, a * fade * (1f - rejoin), 1.1f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 411);
            for (int i = 0; i < 20; i++) {
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                // Elevation covers ±PI/2, so the figures can land anywhere on the sphere, poles
                // included.
                float up = (rnd.nextFloat() - 0.5f) * Mth.PI;
                float dist = u * 0.6f * split;
                g.push().tr(Mth.cos(ang) * Mth.cos(up) * dist, 1.5f + Mth.sin(up) * dist, Mth.sin(ang) * Mth.cos(up) * dist)
                        .ry(ang).sc(0.3f * split).draw(gg -> MoveFxRenderer.silhouette(gg, 0.4f)).pop();
            }
        });
        if (rejoin > 0f) {
            q.pushPose();
            // Height 1.5 matches the centre the figures were scattered around.
            q.translate(0f, 1.5f, 0f);
            JjkKit.burst(r, st, q, col, a * (1f - rejoin), 0xA8A8C8, 412, 70, u * 2.6f, rejoin, 0.08f);
            r.emitCol(col, q, st, 0x8A8AA8, a * (1f - rejoin) * 0.7f, 1.2f, g -> g.sphere(0f, 0f, 0f, u * (0.5f + rejoin * 1.6f), 12));
            q.popPose();
        }
    }

    /**
     * Sends 24 insect shapes forward to depth 3.5u at staggered times. They explode at that depth
     * late in the effect.
     */
    private static void emberInsects(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float bloom = FxKit.out(p, 0f, 0.6f);
        r.emitCol(col, q, st, 0xFF8A2A, a * BleachKit.fade(p, 0.75f), 1.2f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 421);
            for (int i = 0; i < 24; i++) {
                // Each insect has a delay d below 0.3, and t = (bloom - d) / 0.7 is clamped.
                // Example: d 0 gives t 1 at bloom 0.7, and d 0.29 gives t about 1 at bloom 0.99.
                // Every insect therefore arrives by bloom 1.
                float t = Mth.clamp((bloom - rnd.nextFloat() * 0.3f) / 0.7f, 0f, 1f);
                // The sideways spread narrows to 30% as t nears 1, so the swarm converges on its
                // target.
                float baseX = (rnd.nextFloat() - 0.5f) * u * (1f - t * 0.7f);
                float baseY = (rnd.nextFloat() - 0.5f) * u * 0.6f + Mth.sin(p * 30f + i) * 0.3f;
                float depth = t * u * 3.5f;
                float flap = Mth.sin(p * 60f + i);
                g.push().tr(baseX, baseY, depth).draw(gg -> RigKit.beetle(gg, 0.15f, flap)).pop();
            }
        });
        if (p > 0.6f) {
            q.pushPose();
            // Uses the insects' full travel depth, so the explosion is centred where they arrive.
            q.translate(0f, 0f, u * 3.5f);
            AotKit.explosion(r, st, q, col, a, 422, FxKit.out(p, 0.6f, 0.4f), u * 1.2f);
            q.popPose();
        }
    }

    /**
     * A cone swells, and once burst starts, two columns and boulders rise from its top. Glowing
     * cracks are drawn on every frame.
     */
    private static void eruption(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float swell = FxKit.ease(FxKit.out(p, 0f, 0.25f));
        float burst = FxKit.out(p, 0.25f, 0.5f);
        float fade = BleachKit.fade(p, 0.82f);
        r.emitCol(col, q, st, 0x4A3A30, a * fade, 0f, g -> g.cone(u * 1.2f, u * (0.4f + swell * 0.6f), 14));
        // The dark disc sits 0.05 below the cone's peak, u * (0.4 + 0.6 * swell), to form a
        // crater.
        r.emitCol(col, q, st, 0x1A0A0A, a * fade, 0f, g -> g.push().tr(0f, u * (0.4f + swell * 0.6f) - 0.05f, 0f).disc(0f, u * 0.35f, 14).pop());
        if (burst > 0f) {
            // The columns start at u, the cone's peak when swell is 1. Their top climbs a further
            // 4u as burst rises.
            float top = u * (1f + swell * 0.6f) + burst * u * 4f;
            r.emitCol(col, q, st, 0xFF5A1A, a * fade, 1.3f, g -> g.column(u, top, u * 0.35f, u * 0.9f, 14));
            r.emitCol(col, q, st, 0xFFD87A, a * fade, 1.05f, g -> g.column(u, top * 0.9f, u * 0.15f, u * 0.4f, 10));
            AotKit.boulders(r, st, q, col, a * fade, 423, 20, burst, u * 2.5f, u * 4f, 0.4f);
        }
        BleachKit.cracks(r, st, q, col, a * fade, 0xFF6A1A, 424, 12, u * 2.2f);
    }

    /**
     * A rock falls from 7.8u down to 0.8u, and the impact effects start at crash. The range where
     * crash is above 0 and below 1 draws both the rock and the impact together.
     */
    private static void meteor(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float fall = FxKit.ease(FxKit.out(p, 0f, 0.55f));
        float crash = FxKit.out(p, 0.55f, 0.4f);
        float fade = BleachKit.fade(p, 0.88f);
        // Height runs from 7u + 0.8u at fall 0 to 0.8u at fall 1.
        float flats = (1f - fall) * u * 7f + u * 0.8f;
        if (crash < 1f) {
            // Every frame uses the same fixed seed for the shard, so the rock keeps its shape
            // while it falls.
            r.emitCol(col, q, st, 0x5A3A2A, a, 0f, g -> g.push().tr(0f, flats, 0f).draw(gg -> RigKit.shard(gg, u * 0.9f, 7L)).pop());
            r.emitCol(col, q, st, 0xFF7A2A, a * 0.7f, 1.3f, g -> g.push().tr(0f, flats, 0f).sphere(0f, 0f, 0f, u * 0.9f * 1.1f, 12).pop());
            // rx(PI) flips the cone so its 3u tail points away from the direction of fall.
            r.emitCol(col, q, st, 0xFF5A1A, a * 0.6f, 1.2f, g -> g.push().tr(0f, flats, 0f).rx(Mth.PI).cone(u * 0.9f * 1.1f, u * 3f, 12).pop());
        }
        if (crash > 0f) {
            AotKit.explosion(r, st, q, col, a * fade, 431, crash, u * 3.2f);
            BleachKit.shock(r, st, q, col, a * fade, 0xFF7A2A, crash, u * 4f, 0.2f);
            BleachKit.cracks(r, st, q, col, a * fade, 0xFF3A0A, 432, 20, u * 3f);
        }
    }

    /**
     * Two tubes out to depth, the inner core reaching 0.8 of it, with 26 flame tongues that spread
     * wider the further along they sit.
     */
    private static void flameTorrent(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float blast = FxKit.ease(FxKit.out(p, 0f, 0.4f));
        float fade = BleachKit.fade(p, 0.75f);
        float depth = blast * u * 3f;
        r.emitCol(col, q, st, 0xFF6A1A, a * fade * 0.8f, 1.25f, g -> g.tube(0.2f, depth, u * 0.15f, u * 0.9f, 14));
        r.emitCol(col, q, st, 0xFFE09A, a * fade, 1.05f, g -> g.tube(0.2f, depth * 0.8f, u * 0.05f, u * 0.4f, 10));
        r.emitCol(col, q, st, 0xFF8A2A, a * fade, 1.2f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 441);
            for (int i = 0; i < 26; i++) {
                float dist = rnd.nextFloat() * depth;
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                // The Math.max floor stops a division by zero when blast is 0. dist is also 0
                // then, so the spread is 0.
                float spread = (dist / Math.max(0.1f, depth)) * u * 0.8f;
                float len = u * (0.2f + rnd.nextFloat() * 0.3f);
                // The seed changes with st.age, so the tongues flicker, and the + i keeps them
                // from matching each other.
                float seed = st.age * 0.5f + i;
                g.push().tr(Mth.cos(ang) * spread, Mth.sin(ang) * spread, dist).rx(-Mth.HALF_PI)
                        .draw(gg -> RigKit.flameTongue(gg, len, u * 0.1f, seed)).pop();
            }
        });
    }

    /**
     * Both emits draw from seed 451 with the same ang and y order, so bud i sits at the tip of
     * stem i. Stems start at radius 0.35 and buds move out to 0.35 + 0.3 * bloom. A spiral joins
     * them as bloom grows.
     */
    private static void buds(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float bloom = FxKit.ease(FxKit.out(p, 0.1f, 0.5f));
        float fade = BleachKit.fade(p, 0.8f);
        r.emitCol(col, q, st, 0x5AA83A, a * fade, 1.08f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 451);
            for (int i = 0; i < 14; i++) {
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                float y = 0.3f + rnd.nextFloat() * 1.5f;
                g.push().tr(Mth.cos(ang) * 0.35f, y, Mth.sin(ang) * 0.35f).ry(-ang).rz(-Mth.HALF_PI)
                        .column(0f, 0.3f * bloom, 0.02f, 0.015f, 4).pop();
            }
        });
        r.emitCol(col, q, st, 0xE86AA8, a * fade, 1.1f, g -> {
            // Must keep the same seed and draw order as the stem loop. An extra draw in either
            // loop would separate the buds from their stems.
            java.util.Random rnd = FxKit.rnd(st, 451);
            for (int i = 0; i < 14; i++) {
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                float y = 0.3f + rnd.nextFloat() * 1.5f;
                float dist = 0.35f + 0.3f * bloom;
                g.push().tr(Mth.cos(ang) * dist, y, Mth.sin(ang) * dist).sc(0.12f * bloom).sphere(0f, 0f, 0f, 1f, 5).pop();
            }
        });
        JjkKit.spiralIn(r, st, q, col, a * fade * bloom, 0x9AE86A, 452, 20, 0.9f, p, 2f);
    }

    /**
     * Nine roots start on the ground 1.2u to 2.2u out and arch in toward the centre. grow limits
     * how far along its arch each root is drawn. Ground cracks are drawn as well.
     */
    private static void roots(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float grow = FxKit.ease(FxKit.out(p, 0f, 0.4f));
        float fade = BleachKit.fade(p, 0.82f);
        r.emitCol(col, q, st, 0x5A3A22, a * fade, 1.05f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 461);
            for (int i = 0; i < 9; i++) {
                // Even 40 degree spacing, plus up to 0.4 radians of jitter per root.
                float ang = (i * (Mth.PI * 2f) / 9f) + rnd.nextFloat() * 0.4f;
                float dist = u * (1.2f + rnd.nextFloat() * 1f);
                float ox = Mth.cos(ang) * dist, oz = Mth.sin(ang) * dist;
                int segs = 10;
                float x = ox, y = 0f, z = oz;
                for (int s = 1; s <= segs; s++) {
                    float tt = (s / (float) segs) * grow;
                    float nx = ox * (1f - tt * 0.9f);
                    // The arch peaks at 1.6u mid-way through. The tt * 0.5 term ends the root 0.5
                    // higher than it started.
                    float ny = Mth.sin(tt * Mth.PI) * u * 1.6f + tt * 0.5f;
                    float nz = oz * (1f - tt * 0.9f);
                    // Thickness tapers to 40% at the tip, and the horizontal radius shrinks to 10%
                    // of the start.
                    MoveFxRenderer.limb(g, x, y, z, nx, ny, nz, u * 0.14f * (1f - tt * 0.6f), u * 0.13f * (1f - tt * 0.6f), 6);
                    x = nx;
                    y = ny;
                    z = nz;
                }
            }
        });
        BleachKit.cracks(r, st, q, col, a * fade, 0x2A1A0A, 462, 14, u * 2.4f);
    }

    /**
     * A green disc grows out to 2.2u with 160 five-petal flowers. There are four colour groups of
     * 40, and each group uses its own seed from 471 to 474.
     */
    private static void flowerField(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float bloom = FxKit.ease(FxKit.out(p, 0f, 0.5f));
        float fade = BleachKit.fade(p, 0.82f);
        r.emitCol(col, q, st, 0x4A8A3A, a * fade, 0f, g -> g.disc(0.03f, u * 2.2f * bloom, 32));
        int[] hues = {0xF4E87A, 0xE87AA8, 0xF4F4F0, 0xA87AE8};
        for (int h = 0; h < 4; h++) {
            final int color = hues[h];
            final int seed = h;
            r.emitCol(col, q, st, color, a * fade, 1.1f, g -> {
                java.util.Random rnd = FxKit.rnd(st, 471 + seed);
                for (int i = 0; i < 40; i++) {
                    float ang = rnd.nextFloat() * Mth.PI * 2f;
                    // The square root of a uniform value spreads the flowers evenly over the
                    // disc's area instead of clumping them at the centre.
                    float dist = u * 2.1f * bloom * (float) Math.sqrt(rnd.nextFloat());
                    float size = 0.12f * bloom;
                    g.push().tr(Mth.cos(ang) * dist, 0.15f + rnd.nextFloat() * 0.2f, Mth.sin(ang) * dist).ry(rnd.nextFloat() * 6f);
                    // Five petals 72 degrees apart. p2 is a local counter and does not replace the
                    // progress value p.
                    for (int p2 = 0; p2 < 5; p2++) {
                        g.push().ry(p2 * (Mth.PI * 2f) / 5f).tr(0f, 0f, size).sc(size * 0.6f, 0.02f, size).sphere(0f, 0f, 0f, 1f, 3).pop();
                    }
                    g.pop();
                }
            });
        }
    }

    /**
     * A spear tip thrusts out to 4u. The shaft trails 1.2u behind it, with six twigs and eight
     * leaves scattered along it.
     */
    private static void woodSpear(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float lunge = FxKit.ease(FxKit.out(p, 0f, 0.45f));
        float fade = BleachKit.fade(p, 0.7f);
        float tip = lunge * u * 4f;
        r.emitCol(col, q, st, 0x7A5A3A, a * fade, 1.05f, g -> {
            // The shaft tube runs from -1.2u to the tip origin, and the cone points forward from
            // there.
            g.push().tr(0f, 0f, tip).tube(-u * 1.2f, 0f, u * 0.06f, u * 0.08f, 6).coneZ(u * 0.08f, u * 0.4f, 6).pop();
            java.util.Random rnd = FxKit.rnd(st, 481);
            for (int i = 0; i < 6; i++) {
                // Twigs sit up to 1.1u behind the tip and lean forward by 0.25u.
                float z = tip - u * rnd.nextFloat() * 1.1f;
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                g.line(0f, 0f, z, Mth.cos(ang) * u * 0.3f, Mth.sin(ang) * u * 0.3f, z + u * 0.25f, 0.03f);
            }
        });
        r.emitCol(col, q, st, 0x6AC84A, a * fade, 1.1f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 482);
            for (int i = 0; i < 8; i++) {
                g.push().tr((rnd.nextFloat() - 0.5f) * u * 0.5f, (rnd.nextFloat() - 0.5f) * u * 0.5f, tip - rnd.nextFloat() * u).sc(0.1f, 0.02f, 0.16f).sphere(0f, 0f, 0f, 1f, 3).pop();
            }
        });
    }

    /**
     * One wavy path from the origin to tip = u + 4u * rush. Six colour emits each walk the full
     * path but draw only the segments where i % 6 equals their band. Over 24 segments each band
     * gets four, and the colours repeat down the body.
     */
    private static void rainbowDragon(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float rush = FxKit.ease(FxKit.out(p, 0f, 0.5f));
        float fade = BleachKit.fade(p, 0.8f);
        float tip = u * 4f * rush + u;
        // wa moves the wave along over time, so the body ripples.
        float wa = st.age * 0.25f;
        int[] ring = {0xE85A5A, 0xE8A85A, 0xE8E85A, 0x5AE88A, 0x5AA8E8, 0xA85AE8};
        for (int c = 0; c < ring.length; c++) {
            final int col2 = ring[c];
            final int band = c;
            r.emitCol(col, q, st, col2, a * fade, 1.1f, g -> {
                float x = 0f, y = 0f, z = 0f;
                int seg = 24;
                for (int i = 1; i <= seg; i++) {
                    float tt = i / (float) seg;
                    float nz = tip * tt;
                    float nx = Mth.sin(tt * 8f + wa) * u * 0.5f * (1f - tt * 0.3f);
                    float ny = Mth.cos(tt * 5f + wa) * u * 0.3f;
                    // Band 0 draws segments 6, 12, 18 and 24, and band 1 draws 1, 7, 13 and 19. x,
                    // y and z still advance on skipped segments, so each band's pieces land on the
                    // shared path.
                    if (i % 6 == band) {
                        MoveFxRenderer.limb(g, x, y, z, nx, ny, nz, u * 0.22f, u * 0.22f, 7);
                    }
                    x = nx;
                    y = ny;
                    z = nz;
                }
            });
        }
        // At tt = 1 the path's x is sin(8 + wa) * 0.5u * 0.7 = sin(8 + wa) * 0.35u, and its y is
        // cos(5 + wa) * 0.3u. The head uses the same numbers, so it sits on the path's last point.
        r.emitCol(col, q, st, 0xE8E8F0, a * fade, 1.1f, g -> g.push().tr(Mth.sin(8f + wa) * u * 0.35f, Mth.cos(5f + wa) * u * 0.3f, tip).draw(gg -> RigKit.horn(gg, u * 0.5f, u * 0.2f)).pop());
    }

    /**
     * Forty creatures with tails circle the centre and close in and drop as rise grows. A second
     * pass draws one eye on each.
     */
    private static void curseSwarm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float rise = FxKit.ease(FxKit.out(p, 0f, 0.6f));
        float fade = BleachKit.fade(p, 0.82f);
        // wa follows progress rather than st.age, so the orbit turns four radians over the whole
        // effect.
        float wa = p;
        r.emitCol(col, q, st, 0x5A6A3A, a * fade, 1.1f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 491);
            for (int i = 0; i < 40; i++) {
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                // The orbit shrinks from 2.5u to 0.5u, and heights drop to 40% as rise reaches 1.
                float dist = u * (2.5f - rise * 2f);
                float y = u * (0.5f + rnd.nextFloat() * 2f) * (1f - rise * 0.6f);
                float x = Mth.cos(ang + wa * 4f) * dist, z = Mth.sin(ang + wa * 4f) * dist;
                float s = 0.2f + rnd.nextFloat() * 0.3f;
                g.push().tr(x, y, z).sc(s).sphere(0f, 0f, 0f, 1f, 5).pop();
                g.line(x, y, z, x + (rnd.nextFloat() - 0.5f) * s * 3f, y - s * 2f, z + (rnd.nextFloat() - 0.5f) * s * 3f, s * 0.2f);
            }
        });
        r.emitCol(col, q, st, 0xE8D040, a * fade, 1.2f, g -> {
            // Uses the body loop's seed 491 and draws ang, height and s in the same order, so each
            // eye lands on its creature.
            java.util.Random rnd = FxKit.rnd(st, 491);
            for (int i = 0; i < 40; i++) {
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                float dist = u * (2.5f - rise * 2f);
                float y = u * (0.5f + rnd.nextFloat() * 2f) * (1f - rise * 0.6f);
                float s = 0.2f + rnd.nextFloat() * 0.3f;
                // Draw the two values the body loop uses for its tail, so both loops stay paired.
                rnd.nextFloat();
                rnd.nextFloat();
                // The eye sits 0.3 * s above the creature's centre and is sized at 0.15 * s.
                g.cbox(Mth.cos(ang + wa * 4f) * dist, y + s * 0.3f, Mth.sin(ang + wa * 4f) * dist, s * 0.15f, s * 0.15f, s * 0.15f);
            }
        });
    }

    /**
     * A 60-segment spiral tightens as swirl grows. Once wrench starts, a tube beam up to 7u long
     * shoots out with four helical strands around it.
     */
    private static void uzumaki(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float swirl = FxKit.ease(FxKit.out(p, 0f, 0.35f));
        float wrench = FxKit.ease(FxKit.out(p, 0.35f, 0.3f));
        float fade = BleachKit.fade(p, 0.82f);
        r.emitCol(col, q, st, 0x6A4A8A, a * fade * (1f - wrench * 0.6f), 1.2f, g -> {
            // The spiral lies flat at z = 0.5u, and z never changes inside the loop.
            float ox = 0f, oy = 0f, z = u * 0.5f;
            int segs = 60;
            for (int i = 1; i <= segs; i++) {
                float tt = i / (float) segs;
                // 30 radians over the whole spiral is almost five turns, and st.age keeps it
                // turning.
                float ang = tt * 30f + st.age * 0.3f;
                // The radius falls to 0.1 at tt = 1, and swirl halves the outer size. The first
                // segment starts from the origin placeholder.
                float rad = u * 1.2f * (1f - tt) * (1f - swirl * 0.5f) + 0.1f;
                float nx = Mth.cos(ang) * rad, ny = Mth.sin(ang) * rad;
                g.line(ox, oy, z, nx, ny, u * 0.5f, 0.05f);
                ox = nx;
                oy = ny;
            }
        });
        if (wrench > 0f) {
            float len = wrench * u * 7f;
            r.emitCol(col, q, st, 0x8A5AC8, a * fade * 0.8f, 1.3f, g -> g.tube(u * 0.5f, u * 0.5f + len, u * 0.5f, u * 0.7f, 16));
            r.emitCol(col, q, st, 0xE8D8FF, a * fade, 1.05f, g -> g.tube(u * 0.5f, u * 0.5f + len, u * 0.15f, u * 0.25f, 10));
            r.emitCol(col, q, st, 0x4A2A6A, a * fade, 1.15f, g -> {
                for (int a2 = 0; a2 < 4; a2++) {
                    // Four strands 90 degrees apart, each advancing 0.6 radians per segment on a
                    // radius of 0.8u.
                    float ang = a2 * Mth.HALF_PI + st.age * 0.5f;
                    float x = 0f, y = 0f, z = u * 0.5f;
                    int segs = 30;
                    for (int i = 1; i <= segs; i++) {
                        float nz = u * 0.5f + len * i / segs;
                        float nx = Mth.cos(ang + i * 0.6f) * u * 0.8f, ny = Mth.sin(ang + i * 0.6f) * u * 0.8f;
                        g.line(x, y, z, nx, ny, nz, 0.06f);
                        x = nx;
                        y = ny;
                        z = nz;
                    }
                }
            });
        }
    }

    /**
     * A figure rises from 2.4 below to its place 1u ahead. A blade pair held above it opens and
     * closes once, and a red mouth line appears as the figure arrives.
     */
    private static void kuchisake(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float limb = FxKit.ease(FxKit.out(p, 0f, 0.35f));
        float rip = FxKit.bump(p, 0.45f, 0.25f);
        float fade = BleachKit.fade(p, 0.8f);
        // ry(PI) turns the figure to face back toward the origin.
        r.emitCol(col, q, st, 0xE8E0E0, a * fade, 1.1f, g -> g.push().tr(0f, -2.4f * (1f - limb), u * 1f).ry(Mth.PI)
                .draw(gg -> JjkKit.figure(gg, 2.6f, 0.2f, -2.4f, -0.5f, 0.9f)).pop());
        r.emitCol(col, q, st, 0xC8C8D0, a * fade * limb, 1.2f, g -> {
            float x = 0.3f, y = 2.6f * limb + 0.4f, z = u * 1f - 0.4f;
            g.push().tr(x, y, z);
            // The two blades turn in opposite directions by 0.6 * rip. rip is a bump, so the pair
            // opens and then shuts.
            g.push().rz(rip * 0.6f).box(-0.04f, 0f, -0.02f, 0.04f, 1.2f, 0.02f).pop();
            g.push().rz(-rip * 0.6f).box(-0.04f, 0f, -0.02f, 0.04f, 1.2f, 0.02f).pop();
            g.ringXY(0.08f, 0.12f, 10);
            g.pop();
        });
        r.emitCol(col, q, st, 0x8A1A1A, a * fade * limb, 0f,
                g -> g.push().tr(0f, 2.4f * limb - 0.15f, u * 1f - 0.2f)
                        .line(-0.15f, 0f, 0f, 0.15f, 0.05f, 0f, 0.02f).pop());
    }

    /**
     * Forty debris pieces rise inside a 2.2u disc and drop back down as slam rises. A ring
     * slightly wider than the disc marks its edge, and a shock ring is added during the slam.
     */
    private static void antiGravity(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float lift = FxKit.ease(FxKit.out(p, 0f, 0.5f));
        float slam = FxKit.out(p, 0.6f, 0.2f);
        float fade = BleachKit.fade(p, 0.85f);
        r.emitCol(col, q, st, 0x5A5060, a * fade, 0f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 501);
            for (int i = 0; i < 40; i++) {
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                float dist = u * 2.2f * (float) Math.sqrt(rnd.nextFloat());
                // The factor (1 - slam squared) brings every piece back to height 0 at slam 1, and
                // it falls slowly at first.
                float y = lift * u * (0.6f + rnd.nextFloat() * 1.8f) * (1f - slam * slam);
                float size = 0.15f + rnd.nextFloat() * 0.5f;
                g.push().tr(Mth.cos(ang) * dist, y, Mth.sin(ang) * dist).rx(lift * rnd.nextFloat() * 3f).ry(i)
                        .cbox(0f, 0f, 0f, size, size * 0.7f, size).pop();
            }
        });
        r.emitCol(col, q, st, 0xA88AE8, a * fade * 0.5f, 1.1f, g -> g.ring(0.05f, u * 2.1f, u * 2.25f, 40));
        if (slam > 0f) {
            BleachKit.shock(r, st, q, col, a * fade, 0xA88AE8, slam, u * 2.6f, 0.1f);
        }
    }

    /**
     * An orb shrinks to 40% as it gathers, then a thin beam 6u long fires with three rings along
     * it.
     */
    private static void piercingBlood(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float gather = FxKit.ease(FxKit.out(p, 0f, 0.2f));
        float strike = FxKit.ease(FxKit.out(p, 0.2f, 0.1f));
        float fade = BleachKit.fade(p, 0.65f);
        // The orb fades with 1 - strike, so it is gone once the beam is fully out.
        r.emitCol(col, q, st, 0xA80A1A, a * (1f - strike), 1.2f,
                g -> g.sphere(0f, 0f, 0.2f, 0.25f * (1f - gather * 0.6f), 8));
        if (strike > 0f) {
            float beam = strike * u * 6f;
            r.emitCol(col, q, st, 0xC81A2A, a * fade, 1.25f, g -> g.tube(0.2f, beam, 0.06f, 0.05f, 8));
            r.emitCol(col, q, st, 0xFF8A8A, a * fade, 1.05f, g -> g.tube(0.2f, beam, 0.02f, 0.02f, 6));
            for (int i = 0; i < 3; i++) {
                // The rings sit at fixed depths of 0.5, 0.5 + 0.6u and 0.5 + 1.2u, set by u and
                // not by how far the beam has reached.
                float z = 0.5f + i * u * 0.6f;
                r.emitCol(col, q, st, 0xF4C8C8, a * fade * 0.5f, 1.1f, g -> g.push().tr(0f, 0f, z).ringXY(0.15f, 0.22f, 20).pop());
            }
        }
    }

    /**
     * Eight orbs orbit at height 1.3 and draw inward toward the centre. They fade as a
     * 110-particle burst goes off from the same height.
     */
    private static void supernova(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float gather = FxKit.ease(FxKit.out(p, 0f, 0.3f));
        float burst = FxKit.out(p, 0.32f, 0.4f);
        float fade = BleachKit.fade(p, 0.8f);
        r.emitCol(col, q, st, 0xA80A1A, a * (1f - burst), 1.2f, g -> {
            for (int i = 0; i < 8; i++) {
                float ang = i * (Mth.PI * 2f) / 8f + st.age * 0.1f;
                // The orbit radius grows with gather up to 0.8u. sin(2 * ang) lifts and lowers the
                // orbs by up to 0.3 around height 1.3.
                g.sphere(Mth.cos(ang) * u * 0.8f * gather, 1.3f + Mth.sin(ang * 2f) * 0.3f, Mth.sin(ang) * u * 0.8f * gather, 0.22f, 7);
            }
        });
        if (burst > 0f) {
            q.pushPose();
            q.translate(0f, 1.3f, 0f);
            JjkKit.burst(r, st, q, col, a * fade, 0xC81A2A, 511, 110, u * 2.8f, burst, 0.03f);
            q.popPose();
        }
    }

    /**
     * A spiral closes in at height 1.2 and fades as rel rises. A sphere flashes there, and sparks
     * follow once rel is above 0.
     */
    private static void convergence(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        MoveFxRenderer.face(q, st);
        float fade = BleachKit.fade(p, 0.6f);
        float rel = FxKit.out(p, 0.3f, 0.3f);
        q.pushPose();
        q.translate(0f, 1.2f, 0f);
        JjkKit.spiralIn(r, st, q, col, a * fade * (1f - rel), 0xA80A1A, 521, 40, u * 1.1f, p, 2f);
        // The alpha factor rel * (1 - rel) * 3 is 0 at both ends and peaks at 0.75 when rel is
        // 0.5, so the sphere flares up and dies away during release.
        r.emitCol(col, q, st, 0xC81A2A, a * rel * (1f - rel) * 3f, 1.3f,
                g -> g.sphere(0f, 0f, 0f, 0.3f + rel * u * 0.9f, 10));
        q.popPose();
        if (rel > 0f) {
            BleachKit.sparks(r, st, q, col, a * fade, 0xC81A2A, 522, 30, rel, u);
        }
    }

    /**
     * Veins wind up a cylinder of radius 0.32 around a cursed flame. The stack flag raises the
     * vein count from 16 to 28, strengthens and enlarges the flame, and adds a shock ring.
     */
    private static void redScale(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u, boolean stack) {
        float fade = BleachKit.fade(p, 0.7f);
        float bulk = FxKit.ease(FxKit.out(p, 0f, 0.3f));
        r.emitCol(col, q, st, 0xC81A2A, a * fade, 1.2f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 531);
            for (int i = 0; i < (stack ? 28 : 16); i++) {
                float ang = rnd.nextFloat() * Mth.PI * 2f;
                float y0 = rnd.nextFloat() * 1.4f;
                float rad = 0.32f;
                float x = Mth.cos(ang) * rad, y = y0, z = Mth.sin(ang) * rad;
                int segs = 4;
                for (int s = 1; s <= segs; s++) {
                    // Each step shifts the vein by up to ±0.3 radians around the cylinder. The
                    // radius stays fixed, so veins stay on the surface.
                    ang += (rnd.nextFloat() - 0.5f) * 0.6f;
                    // Each of the four steps climbs 0.12 * bulk, so a vein reaches 0.48 above its
                    // start at full bulk.
                    float nx = Mth.cos(ang) * rad, ny = y0 + (s * 0.12f) * bulk, nz = Mth.sin(ang) * rad;
                    g.line(x, y, z, nx, ny, nz, 0.012f);
                    x = nx;
                    y = ny;
                    z = nz;
                }
            }
        });
        JjkKit.cursedFlame(r, st, q, col, a * fade * (stack ? 1f : 0.6f), 0xE82A3A, 532, stack ? 26 : 14, u * 0.4f, u * (stack ? 1.2f : 0.8f), st.age);
        if (stack) {
            BleachKit.shock(r, st, q, col, a * fade, 0xE82A3A, FxKit.out(p, 0f, 0.5f), u * 1.4f, 0.1f);
        }
    }

    /**
     * Two spinning toothed discs at ±0.4u sideways travel forward to 4u. wa spins them with
     * st.age.
     */
    private static void slicingExorcism(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float reach = FxKit.ease(FxKit.out(p, 0f, 0.5f));
        float fade = BleachKit.fade(p, 0.75f);
        float tip = reach * u * 4f;
        float wa = st.age * 0.8f;
        for (int side = 0; side < 2; side++) {
            // side 0 and side 1 give offsets of -0.4u and +0.4u.
            float ox = (side - 0.5f) * u * 0.8f;
            r.emitCol(col, q, st, 0xC81A2A, a * fade, 1.2f, g -> {
                g.push().tr(ox, 0f, tip).ry(wa).ring(0f, u * 0.35f, u * 0.45f, 24);
                for (int i = 0; i < 12; i++) {
                    float ang = i * (Mth.PI * 2f) / 12f;
                    // Each tooth runs from the disc edge at 0.45u out to 0.56u, 0.3 radians
                    // further round, giving a slanted saw edge.
                    g.line(Mth.cos(ang) * u * 0.45f, 0f, Mth.sin(ang) * u * 0.45f,
                            Mth.cos(ang + 0.3f) * u * 0.56f, 0f, Mth.sin(ang + 0.3f) * u * 0.56f, 0.03f);
                }
                g.pop();
            });
        }
    }

    /**
     * A thick arc sweeps from -1.4 radians through up to 2.8 radians as swing rises. Twenty
     * droplets are thrown along the part already swept.
     */
    private static void bloodEdge(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack q, SubmitNodeCollector col, float p, float a, float u) {
        float swing = FxKit.ease(FxKit.out(p, 0f, 0.35f));
        float fade = BleachKit.fade(p, 0.6f);
        r.emitCol(col, q, st, 0xA80A1A, a * fade, 1.15f,
                g -> g.push().rz(0.5f).crescent(u * 1.2f, u * 0.12f, -1.4f, -1.4f + swing * 2.8f, 18).pop());
        r.emitCol(col, q, st, 0x5A0A0A, a * fade, 0f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 541);
            for (int i = 0; i < 20; i++) {
                // The droplet angle is limited to the swept range, -1.4 to -1.4 + 2.8 * swing, so
                // none appear ahead of the arc.
                float ang = -1.4f + rnd.nextFloat() * 2.8f * swing;
                float dist = u * (1.2f + rnd.nextFloat() * 0.6f);
                // The same rz(0.5) as the arc keeps the droplets lined up with it, 1.2u to 1.8u
                // from the centre and so on or outside the arc.
                g.push().rz(0.5f).cbox(Mth.cos(ang) * dist, Mth.sin(ang) * dist, rnd.nextFloat() * 0.4f, 0.05f, 0.05f, 0.05f).pop();
            }
        });
    }
}
