/*
 * Draws procedural 3D effects for eight move kinds. draw reads s.size as a scale and dispatches on
 * s.kind to one private builder. Each builder works out animation values from t using FxKit.out
 * and FxKit.ease, and uses s.age for continuous motion. It then calls r.emitCol one or more times.
 * Each call passes a colour, an alpha built from i and fade(t), a further float, and a lambda that
 * adds shapes to the FxGeo it receives. puppetHead and fist are shared shape helpers invoked
 * through draw(...) inside those lambdas, and they leave the push/pop stack balanced.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Move effects for Pitou &amp; Youpi.
 * Each move gets a bespoke silhouette with a timed animation.
 */
final class FxWave41 {

    private FxWave41() {
    }

    /**
     * Returns true only when s.kind is one of the eight kinds handled here; any other kind draws
     * nothing and returns false. sc is read from s.size once and passed to every builder.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector col,
                        float t, float i) {
        float sc = s.size;
        switch (s.kind) {
            case PITOU_CLAW -> pitouClaw(r, s, pose, col, t, i, sc);
            case PITOU_DOCTOR -> pitouDoctor(r, s, pose, col, t, i, sc);
            case PITOU_PUPPET -> pitouPuppet(r, s, pose, col, t, i, sc);
            case PITOU_TERPSI -> pitouTerpsi(r, s, pose, col, t, i, sc);
            case YOUPI_ARMS -> youpiArms(r, s, pose, col, t, i, sc);
            case YOUPI_WINGS -> youpiWings(r, s, pose, col, t, i, sc);
            case YOUPI_SPIKES -> youpiSpikes(r, s, pose, col, t, i, sc);
            case YOUPI_BLAST -> youpiBlast(r, s, pose, col, t, i, sc);
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Alpha multiplier equal to 1 minus FxKit.out(t, 0.75f, 0.25f). Every builder multiplies at
     * least one layer's alpha by it, so layers dim late in the timeline.
     */
    private static float fade(float t) {
        return 1f - FxKit.out(t, 0.75f, 0.25f);
    }

    // ===== shared puppet head: sphere + ears =====
    private static void puppetHead(FxGeo g, float r, boolean ears) {
        // The scale set on this push also applies to the ears, because they are added inside it
        // before the closing pop. The ear cones are mirrored by side = -1 and +1: each is offset
        // 0.3 sideways and tilted by -side * 0.4.
        g.push().sc(r).sphere(0, 0, 0, 0.5f, 10);
        if (ears) {
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 0.3f, 0.4f, 0).rz(-side * 0.4f)
                        .cone(0.16f, 0.4f, 4).pop();
            }
        }
        g.pop();
    }

    // Fist on an arm extended along +Z.
    private static void fist(FxGeo g, float len, float size) {
        // The arm box spans z 0 to len, and the fist box spans len to len + 0.45. Both sit inside
        // the sc(size) frame, so size also scales len: len 3 at size 2 puts the fist front at z
        // 6.9.
        g.push().sc(size);
        g.box(-0.12f, -0.12f, 0, 0.12f, 0.12f, len);
        g.push().tr(0, 0, len).box(-0.28f, -0.24f, 0, 0.28f, 0.24f, 0.45f).pop();
        g.pop();
    }

    // =========================================================================
    private static void pitouClaw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float i, float sc) {
        // reach sets how far along its curve each talon has grown; the curve is split into 6
        // segments spanning parameter 0 to reach.
        float reach = FxKit.ease(FxKit.out(t, 0.10f, 0.35f));
        r.emitCol(col, pose, s, 0xF4F0FA, i * fade(t), 1.5f, g -> {
            // Four talons with off = -0.675, -0.225, 0.225, 0.675. At parameter a, x runs from
            // -2.4 to 2.4 and y drops by 1.6. z is 2.5 + 1.5 * sin(a * PI), so z peaks at 4.0 at a
            // = 0.5 (all values times sc).
            for (int tal = 0; tal < 4; tal++) {
                float off = (tal - 1.5f) * 0.45f;
                int segs = 6;
                for (int seg = 0; seg < segs; seg++) {
                    float a = seg / (float) segs * reach, b = (seg + 1) / (float) segs * reach;
                    float ax = (-2.4f + a * 4.8f) * sc, ay = (1.8f - a * 1.6f + off) * sc, az = (2.5f + Mth.sin(a * Mth.PI) * 1.5f) * sc;
                    float bx = (-2.4f + b * 4.8f) * sc, by = (1.8f - b * 1.6f + off) * sc, bz = (2.5f + Mth.sin(b * Mth.PI) * 1.5f) * sc;
                    // Outer talons are thinner: |off| 0.675 gives 0.07 * 1.13 ≈ 0.079, and |off|
                    // 0.225 gives 0.07 * 1.31 ≈ 0.092.
                    g.line(ax, ay, az, bx, by, bz, 0.07f * (1.4f - Math.abs(off) * 0.4f));
                }
            }
        });
        // Four cones at x -0.75, -0.25, 0.25, 0.75 move forward with reach, from z 1.2 to z 3.2
        // when reach is 1.
        r.emitCol(col, pose, s, 0xE8C8E0, i * fade(t) * 0.5f, 1.3f, g -> {
            for (int tal = 0; tal < 4; tal++)
                g.push().tr((-1.5f + tal) * 0.5f, 0.9f, 1.2f + reach * 2f).rx(-0.6f).cone(0.1f, 0.6f, 4).pop();
        });
    }

    // =========================================================================
    private static void pitouDoctor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float i, float sc) {
        // Runs before any emit, so its change to pose applies to all three layers of this move.
        MoveFxRenderer.face(pose, s);
        float stomp = FxKit.ease(FxKit.out(t, 0.0f, 0.3f));
        // The head and its red details share the stomp * 2.6 rise, while the body and arms share
        // stomp * 1.6, so each group moves together.
        r.emitCol(col, pose, s, 0xF2EEF4, i * fade(t), 1.2f, g -> {
            // cream puppet standing a few blocks tall
            g.push().tr(0, 1.5f + stomp * 2.6f, -1.6f).draw(h -> puppetHead(h, 1.6f, true)).pop();
            g.push().tr(0, 0.4f + stomp * 1.6f, -1.8f).box(-0.9f, -0.2f, -0.5f, 0.9f, 1.6f, 0.5f).pop();
            // dangling string arms
            for (int side = -1; side <= 1; side += 2) {
                // Sway is offset by side, so the two arms swing out of step.
                float sway = Mth.sin(s.age * 0.6f + side) * 0.4f;
                g.push().tr(side * 0.9f, 1.4f + stomp * 1.6f, -1.4f).rx(-0.9f + sway)
                        .box(-0.08f, -0.08f, 0, 0.08f, 0.08f, 1.9f).pop();
            }
        });
        r.emitCol(col, pose, s, 0xC83A5A, i * fade(t), 1.5f, g -> {
            g.push().tr(0, 1.35f + stomp * 2.6f, -0.85f).box(-0.45f, -0.06f, 0, 0.45f, 0.06f, 0.05f).pop();
            g.push().tr(0, 1.9f + stomp * 2.6f, -0.85f).sphere(0, 0, 0, 0.12f, 5).pop();
        });
        // string lines stretching up to the puppet
        r.emitCol(col, pose, s, 0xF8E8F8, i * fade(t) * 0.7f, 1.6f, g -> {
            for (int k = 0; k < 8; k++) {
                // k * 0.785 spaces the 8 strings evenly around a radius-0.5 circle, which turns
                // with s.age. Start heights cycle 0.4, 0.8, 1.2, 1.6 via k % 4, and all strings
                // end near x = cos(a) * 0.2, z = -1.2.
                float a = k * 0.785f + s.age * 0.15f;
                float sx = Mth.cos(a) * 0.5f, sz = Mth.sin(a) * 0.5f;
                g.line(sx, 0.4f + k % 4 * 0.4f, sz, Mth.cos(a) * 0.2f, 1.6f + stomp * 1.2f, -1.2f, 0.02f);
            }
        });
    }

    // =========================================================================
    private static void pitouPuppet(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float i, float sc) {
        // A raised puppet whose cross of pins sends legs down to the floor.
        float lower = FxKit.ease(FxKit.out(t, 0.0f, 0.35f));
        // Body and pin positions scale with sc, but the head radius 1.4 does not.
        r.emitCol(col, pose, s, 0xE8E0F0, i * fade(t), 1.2f, g -> {
            // head and body held high
            g.push().tr(0, 9.0f * sc, 0).draw(h -> puppetHead(h, 1.4f, true)).pop();
            g.push().tr(0, 7.6f * sc, 0).box(-0.4f, -0.8f, -0.2f, 0.4f, 0.6f, 0.2f).pop();
            // cross of long pins
            g.push().tr(0, 8.2f * sc, 0).box(-2.6f * sc, -0.07f, -0.07f, 2.6f * sc, 0.07f, 0.07f).pop();
            g.push().tr(0, 8.2f * sc, 0).box(-0.07f, -0.07f, -2.6f * sc, 0.07f, 0.07f, 2.6f * sc).pop();
        });
        // legs reaching from the pins down to the floor
        r.emitCol(col, pose, s, 0xFFFFFF, i * fade(t) * 0.75f, 1.7f, g -> {
            // Start points cycle by leg % 4 through centre, +x pin end, +z pin end, -x pin end.
            // For example leg 1 gives sx = 2.6 * sc, sz = 0, and leg 2 gives sx = 0, sz = 2.6 *
            // sc. Targets lie at angle leg * 2.4 with radius (1 + leg % 6) * sc.
            for (int leg = 0; leg < 12; leg++) {
                float a = leg * 2.4f;
                float tx = Mth.cos(a) * ((1 + leg % 6) * sc), tz = Mth.sin(a) * ((1 + leg % 6) * sc);
                float sx = (leg % 4 < 2 ? 1 : -1) * 2.6f * sc * (leg % 2), sz = (leg % 4 < 2 ? 0 : 1) * 2.6f * sc * ((leg + 1) % 2);
                // Each leg end is interpolated by lower from its pin start (height 8.2 * sc) to
                // its floor target at height 0.6.
                float ex = sx + (tx - sx) * lower, ey = 8.2f * sc - (8.2f * sc - 0.6f) * lower, ez = sz + (tz - sz) * lower;
                g.line(sx, 8.2f * sc, sz, ex, ey, ez, 0.025f);
            }
            // ring on the floor
            g.ring(0.04f, 6.6f * sc * lower, 7.0f * sc * lower, 32);
        });
    }

    // =========================================================================
    private static void pitouTerpsi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float i, float sc) {
        // A puppet doll descends, then a sphere and ring burst outward.
        float drop = FxKit.out(t, 0.0f, 0.35f);
        // Three staggered windows: drop from 0, doll from 0.12, pulse from 0.37.
        float doll = FxKit.out(t, 0.12f, 0.25f);
        float pulse = FxKit.out(t, 0.37f, 0.30f);
        // This layer fades by 1 - pulse instead of fade, so the doll vanishes as the burst grows.
        r.emitCol(col, pose, s, 0xF0E8F4, i * (1 - pulse), 1.2f, g -> {
            // puppet doll with swaying arms and legs
            float sway = Mth.sin(s.age * 0.4f) * 0.5f * drop;
            // This frame stays open until the final pop, so the head, body and all limbs descend
            // from 10 * sc to 6 * sc and tilt by sway together. Sway is zero while drop is zero.
            g.push().tr(0, 10.0f * sc - doll * 4.0f * sc, -2.0f * sc).rz(sway);
            g.draw(h -> puppetHead(h, 1.3f * sc, true));
            g.push().tr(0, -2.4f * sc, 0).box(-0.35f * sc, 0, -0.2f * sc, 0.35f * sc, 2.0f * sc, 0.2f * sc).pop();
            for (int side = -1; side <= 1; side += 2) {
                // Arms tilt by side * (0.8 + sway) and legs by side * (0.3 - sway), so they swing
                // in opposite directions.
                g.push().tr(side * 0.4f * sc, -0.6f * sc, 0).rz(side * (0.8f + sway))
                        .box(-0.07f, -2.2f * sc, -0.07f, 0.07f, 0, 0.07f).pop();
                g.push().tr(side * 0.2f * sc, -2.4f * sc, 0).rz(side * (0.3f - sway))
                        .box(-0.08f, -2.6f * sc, -0.08f, 0.08f, 0, 0.08f).pop();
            }
            g.pop();
        });
        // descending beam, then an expanding sphere and ring
        r.emitCol(col, pose, s, 0xFFFFFF, i * fade(t), 1.8f, g -> {
            // The 4-unit beam's base falls from 14 * sc toward 0 as doll grows, and it thins by 1
            // - pulse.
            g.line(0, 14.0f * sc * (1 - doll), 0, 0, 14.0f * sc * (1 - doll) + 4f, 0, 0.35f * (1 - pulse));
            g.sphere(0, 0.5f, 0, 9.0f * sc * FxKit.ease(pulse), 14);
            g.ring(0.06f, 8.0f * sc * pulse, 9.5f * sc * pulse, 36);
        });
    }

    // =========================================================================
    private static void youpiArms(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float i, float sc) {
        r.emitCol(col, pose, s, 0x7A3A44, i * fade(t), 1.1f, g -> {
            // wave of shadow fists rushing outward
            for (int f = 0; f < 12; f++) {
                // f % 3 puts the 12 fists into three waves starting at 0, 0.18 and 0.36. Each
                // wave's travel window starts right after its launch.
                float launch = FxKit.out(t, (f % 3) * 0.18f, 0.18f);
                float travel = FxKit.out(t, (f % 3) * 0.18f + 0.18f, 0.12f);
                // With launch and travel both 0, len is 1.5 * sc, so for sc below 0.2 the fist is
                // skipped by the next check.
                float len = (1.5f + FxKit.ease(launch) * 5.5f - travel * 4.0f) * sc;
                if (len < 0.3f) continue;
                // Yaw spreads from -0.605 to 0.605 across f; pitch cycles -0.18, -0.06, 0.06, 0.18
                // with f % 4.
                float yaw = (f - 5.5f) * 0.11f, pitch = (f % 4 - 1.5f) * 0.12f;
                g.push().tr(0, 1.3f, -0.2f).ry(yaw).rx(-pitch)
                        .draw(fg -> fist(fg, len, 1.0f)).pop();
            }
        });
        // impact rings
        r.emitCol(col, pose, s, 0xE85A3A, i * fade(t) * 0.5f, 1.5f, g -> {
            for (int w = 0; w < 3; w++) {
                // Ring w appears once FxKit.out for its window starting at 0.12, 0.30 or 0.48 is
                // positive. That is 0.12 after wave w launches, and all three rings are placed at
                // the same spot.
                if (FxKit.out(t, w * 0.18f + 0.12f, 0.10f) <= 0) continue;
                g.push().tr(0, 1.2f, 6.5f * sc).ring(0.05f, 1.2f, 1.6f, 18).pop();
            }
        });
    }

    // =========================================================================
    private static void youpiWings(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float i, float sc) {
        // Applies to pose before both layers are emitted.
        MoveFxRenderer.face(pose, s);
        float unfold = FxKit.ease(FxKit.out(t, 0.0f, 0.3f));
        // sin(x * PI) is 0 at x = 0 and x = 1 and peaks at 0.9 when x = 0.5, so the wings beat
        // once and settle.
        float flap = Mth.sin(FxKit.out(t, 0.3f, 0.4f) * Mth.PI) * 0.9f;
        r.emitCol(col, pose, s, 0x4A1E2A, i * fade(t), 1.1f, g -> {
            for (int side = -1; side <= 1; side += 2) {
                // The outer frame per side holds the struts and membrane until its pop, so flap
                // tilts the whole wing.
                g.push().tr(side * 0.35f, 1.5f, -0.3f)
                        .rz(side * (0.15f + flap)).ry(side * 0.25f);
                int struts = 5;
                for (int st = 0; st < struts; st++) {
                    float span = st * 0.5f;
                    // Extents are chosen by side so min stays at or below max: 0 to 3.6 * unfold
                    // on the right, -3.6 * unfold to 0 on the left. Strut st fans by st * 0.2 and
                    // reaches z 0.08 + st * 0.5.
                    g.push().rz(side * st * 0.2f)
                            .box(side > 0 ? 0 : -3.6f * unfold, -0.03f, -0.08f,
                                    side > 0 ? 3.6f * unfold : 0f, 0.03f, 0.08f + span).pop();
                }
                // A thin membrane, 0.01 half-thick, spanning 3.3 * unfold sideways and 2.1 deep.
                g.push().box(side > 0 ? 0 : -3.3f * unfold, -0.01f, 0, side > 0 ? 3.3f * unfold : 0f, 0.01f, 2.1f).pop();
                g.pop();
            }
        });
        // shoulder glow
        r.emitCol(col, pose, s, 0xC82A3A, i * fade(t) * 0.6f, 1.5f, g -> {
            // Grows from radii 0.7–1.0 to 3.7–4.0 as unfold goes 0 to 1.
            g.ring(0.05f, 0.7f + unfold * 3f, 1.0f + unfold * 3f, 24);
        });
    }

    // =========================================================================
    private static void youpiSpikes(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float i, float sc) {
        float erupt = FxKit.ease(FxKit.out(t, 0.05f, 0.3f));
        r.emitCol(col, pose, s, 0x8A3A4A, i * fade(t), 1.1f, g -> {
            int spikes = 22;
            // s2 and r2 are needed because a lambda body cannot declare locals named s or r while
            // those parameters are in scope.
            for (int s2 = 0; s2 < spikes; s2++) {
                // Radius cycles 0.4 to 4.6 times sc via s2 % 7, and length cycles 1.4 to 3.2 via
                // s2 % 5, scaled by erupt.
                float a = s2 * 2.39f, r2 = (0.4f + (s2 % 7) * 0.7f) * sc;
                float len = (1.4f + (s2 % 5) * 0.45f) * erupt * sc;
                float ox = Mth.cos(a) * r2, oz = Mth.sin(a) * r2;
                // Tilts come from s2 alone, so the spike field is identical every frame.
                g.push().tr(ox, 0, oz).rz(Mth.sin(s2 * 1.3f) * 0.35f).rx(Mth.cos(s2 * 1.9f) * 0.35f)
                        .cone(0.28f * sc, len, 5).pop();
            }
        });
        // ground disc under the spikes
        r.emitCol(col, pose, s, 0x2A0E14, i * fade(t) * 0.7f, 1.0f, g -> {
            g.disc(0.03f, 5.0f * sc * erupt, 24);
        });
    }

    // =========================================================================
    private static void youpiBlast(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float i, float sc) {
        // Dark globe swells around the target, then detonates.
        float implode = FxKit.out(t, 0.0f, 0.33f);
        // implode runs over 0–0.33 and detonate begins at 0.33; the globe layer fades by 1 -
        // detonate.
        float detonate = FxKit.out(t, 0.33f, 0.35f);
        r.emitCol(col, pose, s, 0x6A2A3A, i * (1 - detonate), 1.2f, g -> {
            // heavy dark globe swelling/throbbing
            float radius = (2.0f + implode * 4.0f) * sc + Mth.sin(s.age * 1.3f) * 0.3f * implode;
            // Centred at radius + 1 so the globe's bottom always rests at y = 1.
            g.sphere(0, radius + 1.0f, 0, radius, 16);
            for (int k = 0; k < 10; k++) {
                // 10 lumps at k * 0.63 nearly close a full circle (6.3 rad). Their heights vary by
                // sin(k * 1.7) * radius * 0.5 around the centre.
                float a = k * 0.63f;
                g.push().tr(Mth.cos(a) * radius, radius + 1.0f + Mth.sin(k * 1.7f) * radius * 0.5f,
                        Mth.sin(a) * radius).sphere(0, 0, 0, radius * 0.22f, 6).pop();
            }
        });
        // detonation flash + shockwave
        r.emitCol(col, pose, s, 0xE83A2A, i * fade(t) * detonate, 1.9f, g -> {
            // This layer's alpha includes detonate, so it is invisible before detonation begins.
            g.sphere(0, 1.0f, 0, 22.0f * sc * FxKit.ease(detonate), 20);
            g.ring(0.10f, 20.0f * sc * detonate, 27.0f * sc * detonate, 44);
            for (int k = 0; k < 16; k++) {
                float a = k * 0.39f;
                // 16 rays at k * 0.39 span about 6.24 rad. At detonate 1 their ends reach 26 * sc
                // out and rise 0, 3 or 6 by k % 3.
                g.line(0, 1.0f, 0, Mth.cos(a) * 26.0f * sc * detonate, 1.0f + (k % 3) * 3 * detonate,
                        Mth.sin(a) * 26.0f * sc * detonate, 0.5f * sc);
            }
        });
        // A dark ground disc grows to 18 * sc with detonate.
        r.emitCol(col, pose, s, 0x1A0A0E, i * fade(t) * detonate * 0.8f, 1.2f, g -> {
            g.disc(0.05f, 18.0f * sc * detonate, 32);
        });
    }
}
