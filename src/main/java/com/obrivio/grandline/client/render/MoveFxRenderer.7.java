package com.obrivio.grandline.client.render;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFx.Shape;
import com.obrivio.grandline.fx.MoveFx.Style;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.util.Mth;

/**
 * Renderer for {@link MoveFxEntity}.
 */
public class MoveFxRenderer extends EntityRenderer<MoveFxEntity, MoveFxRenderer.State> {

    public static class State extends EntityRenderState {
        MoveFx.Kind kind = MoveFx.Kind.ORB;
        MoveFx.Shape shape = MoveFx.Shape.NONE;
        MoveFx.Style style = MoveFx.Style.NONE;
        int color = 0xFFFFFF;
        float size = 1f;
        float age;
        float life = 20f;
        float yaw, pitch;
        int seed, variant;
        int form = -1;
        double ox, oy, oz;
        boolean mine;
    }

    /** Radial rings, a sphere shell, the move's shape and debris pieces. */
    private void shock(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        float e = ease(t);
        float r = 7.0f * k * e;
        emit(co, ps, s, a, 0, f -> f.ring(0.15f, r * 0.85f, r, 40));
        emit(co, ps, s, a * 0.35f * (1 - t), 0, f -> f.sphere(0, 0.5f, 0, r * 0.8f, 10));
        float r2 = r * 0.6f;
        emit(co, ps, s, a * 0.7f, 0, f -> f.ring(0.3f, r2 * 0.9f, r2, 32));
        if (s.style == Style.GOLD) emit(co, ps, s, a * (1 - t), 0, f -> f.ring(1.5f + e * 3.0f, r * 0.4f, r * 0.45f, 32));
        if (s.shape != Shape.NONE) {
            ps.pushPose();
            if (s.shape == Shape.FOOT) {
                ps.translate(0, 0.05f, 0);
                face(ps, s);
                // The foot shrinks by up to 20% as t reaches 1.
                shape(co, ps, s, Shape.FOOT, 2.5f * k * (1 - t * 0.2f), a, 0, t);
            } else {
                ps.translate(0, 1.5f, 0);
                face(ps, s);
                shape(co, ps, s, s.shape, 1.3f * k, a, 1.25f, t);
            }
            ps.popPose();
            if (s.shape == Shape.BOMB || s.shape == Shape.NEEDLE || s.shape == Shape.ROCK) {
                emit(co, ps, s, a, 0, f -> {
                    // The generator is re-seeded from s.seed on every frame, so the debris angles
                    // stay the same from frame to frame instead of jittering.
                    var rg = new java.util.Random(s.seed);
                    for (int i = 0; i < 12; i++) {
                        float an = i * Mth.TWO_PI / 12 + rg.nextFloat() * 0.3f;
                        // Pieces sit on a ring at 0.8r. Their height arcs with sin(e·π), peaking
                        // at 2.6 when e = 0.5.
                        f.push().tr(Mth.cos(an) * r * 0.8f, 0.6f + Mth.sin(e * Mth.PI) * 2.0f, Mth.sin(an) * r * 0.8f).ry(-an).sc(0.5f * k);
                        if (FxShapes.pointy(s.shape)) f.ry(Mth.HALF_PI);
                        FxShapes.draw(f, s.shape, t, s.age);
                        f.pop();
                    }
                });
            }
        }
        ps.pushPose();
        ps.translate(0, 0.6f, 0);
        // The max keeps the deco radius at least 1 while r is still near zero.
        deco(co, ps, s, a, 18, Math.max(1f, r * 0.7f), 1f, 23);
        ps.popPose();
    }

    private void quake(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        ps.pushPose();
        ps.translate(0, 0, 1.5f);
        // Seeded from s.seed on every call, so the nine cracks keep the same layout from frame to
        // frame.
        var rg = new java.util.Random(s.seed);
        for (int c = 0; c < 9; c++) {
            float an = c * Mth.TWO_PI / 9 + rg.nextFloat() * 0.4f;
            float len = (2.0f + rg.nextFloat() * 2.5f) * k * ease(t / 0.15f);
            // The midpoint is turned 0.3 rad off the crack angle at half its length, which makes
            // each crack bend.
            float px = Mth.cos(an + 0.3f) * len * 0.5f, py = Mth.sin(an + 0.3f) * len * 0.5f;
            float qx = Mth.cos(an) * len, qy = Mth.sin(an) * len;
            emit(co, ps, s, a, 0, f -> {
                // Two quads per crack. The first runs from the origin to the bent midpoint with
                // 0.12 width. In the second, the last two vertices coincide, so it narrows to a
                // point at q.
                f.quad(new float[]{0, 0, 0}, new float[]{0.16f, 0.16f, 0}, new float[]{px + 0.12f, py + 0.12f, 0}, new float[]{px, py, 0});
                f.quad(new float[]{px, py, 0}, new float[]{px + 0.12f, py + 0.12f, 0}, new float[]{qx, qy, 0}, new float[]{qx, qy, 0});
            });
        }
        ps.popPose();
        for (int p = 0; p < 4; p++) {
            // The four pulses start 0.12 apart. Pulse 3 first shows at t ≈ 0.26 and reaches pt = 1
            // at t ≈ 0.97.
            float pt = Mth.clamp(t * 1.4f - p * 0.12f, 0, 1);
            // A pulse that has not started is skipped rather than drawn as a full-alpha ring at
            // the origin.
            if (pt <= 0) continue;
            ps.pushPose();
            ps.translate(0, 0, 1.5f + pt * 14.0f * k);
            float w = (0.8f + pt * 3.0f) * k;
            emit(co, ps, s, a * (1 - pt), 0, f -> f.ringXY(w * 0.82f, w, 28));
            ps.popPose();
        }
    }

    private void dome(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        float r = 6.5f * k * ease(t / 0.2f);
        if (s.shape == Shape.HEX) {
            emit(co, ps, s, a * 0.18f, 0, f -> f.hemi(r, 8));
            emit(co, ps, s, a, 0, f -> {
                for (int i = 0; i < 6; i++) {
                    float rx = Mth.HALF_PI * (i + 0.5f) / 6;
                    // Fewer tiles fit as the rows near the top. Row 0 (rx ≈ 0.13) gets 13 tiles,
                    // and row 5 (rx ≈ 1.44, cos ≈ 0.13) gets 1. The max keeps at least one tile in
                    // every row.
                    int n = Math.max(1, (int)(Mth.cos(rx) * 14));
                    for (int j = 0; j < n; j++) {
                        // Odd rows are shifted half a step so the hex tiles stagger.
                        float az = Mth.TWO_PI * (j + (i % 2) * 0.5f) / n;
                        f.push().tr(r * Mth.cos(rx) * Mth.cos(az), r * Mth.sin(rx), r * Mth.cos(rx) * Mth.sin(az)).ry(-az + Mth.HALF_PI).rx(-rx).sc(r * 0.38f);
                        FxShapes.draw(f, Shape.HEX, 0, 0);
                        f.pop();
                    }
                }
            });
        } else {
            emit(co, ps, s, a * 0.3f, 0, f -> f.hemi(r, 6));
            emit(co, ps, s, a, 0, f -> {
                for (int i = 0; i < 12; i++) {
                    float az = Mth.TWO_PI * i / 12;
                    for (int j = 0; j < 6; j++) {
                        float b0 = Mth.HALF_PI * j / 6, b1 = Mth.HALF_PI * (j + 1) / 6;
                        float[] p0 = d(r, b0, az), p1 = d(r, b1, az);
                        f.quad(p0, new float[]{p0[0], p0[1] + 0.06f, p0[2]}, new float[]{p1[0], p1[1] + 0.06f, p1[2]}, p1);
                    }
                }
                f.ring(0.05f, r - 0.08f, r + 0.08f, 48);
            });
            if (s.shape == Shape.CLOCK) {
                ps.pushPose();
                ps.translate(0, r + 1.0f, 0);
                face(ps, s);
                shape(co, ps, s, Shape.CLOCK, 3.0f * k, a, 1.1f, t);
                ps.popPose();
            }
        }
        ps.pushPose();
        ps.translate(0, r * 0.4f, 0);
        deco(co, ps, s, a, 24, r * 0.7f, 1.2f, 24);
        ps.popPose();
    }

    /** Point on a sphere of radius r at elevation b and azimuth a. */
    private static float[] d(float r, float b, float a) {
        // Elevation b is measured from the horizontal. b = 0 lies on y = 0 and b = π/2 is the top.
        return new float[]{r * Mth.cos(b) * Mth.cos(a), r * Mth.sin(b), r * Mth.cos(b) * Mth.sin(a)};
    }

    private void buff(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        for (int h = 0; h < 3; h++) {
            for (int i = 0; i < 16; i++) {
                float f = i / 16f;
                float an = f * 7f + s.age * 0.35f + h * Mth.TWO_PI / 3;
                float y = f * 3.2f * k + t * 0.8f;
                float ra = 1.1f * k * (1 - f * 0.3f);
                // y1 equals the next step's y, so the 16 ribbon pieces of each helix meet end to
                // end. Each piece is 0.3 tall.
                float x0 = Mth.cos(an) * ra, z0 = Mth.sin(an) * ra, x1 = Mth.cos(an + 0.45f) * ra, z1 = Mth.sin(an + 0.45f) * ra, y1 = y + 3.2f * k / 16;
                emit(co, ps, s, a * (1 - f * 0.6f), 0, f2 -> f2.quad(new float[]{x0, y, z0}, new float[]{x1, y1, z1}, new float[]{x1, y1 + 0.3f, z1}, new float[]{x0, y + 0.3f, z0}));
            }
        }
        float rr = 1.6f * k;
        ps.pushPose();
        ps.mulPose(Axis.YP.rotationDegrees(s.age * 4));
        emit(co, ps, s, a, 0, f -> {
            f.ring(0.06f, rr * 0.9f, rr, 32);
            f.ring(0.06f, rr * 0.55f, rr * 0.62f, 6);
        });
        ps.popPose();
    }

    private void thrust(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        float reach = 7.0f * k * outBack(t, 0.22f);
        Shape ws = s.shape == Shape.NONE ? Shape.SPEAR : s.shape;
        float len = switch (ws) { case SPEAR, SWORD, NEEDLE, HORN, TUSK, BEAK -> 1.6f * k; case KNIFE -> 2.2f * k; case FOOT -> 1.6f * k; default -> 1.1f * k; } ;
        ps.pushPose();
        ps.translate(0, 0, reach);
        if (ws == Shape.FOOT) ps.mulPose(Axis.XP.rotationDegrees(-90));
        if (ws == Shape.KNIFE)
            emit(co, ps, s, a * 0.8f, 1.4f, f -> {
                // The knife scale pulses ±6% with age.
                f.sc(len * (1 + Mth.sin(s.age * 1.5f) * 0.06f));
                FxShapes.draw(f, Shape.KNIFE, t, s.age);
            });
        else shape(co, ps, s, ws, len, a, 1.2f, t);
        deco(co, ps, s, a, 10, len, 0.7f, 25);
        ps.popPose();
        float r0 = reach;
        emit(co, ps, s, a * 0.5f, 0, f -> {
            // Re-seeded from s.seed each frame, so the six speed streaks stay put while the spear
            // advances.
            var rg = new java.util.Random(s.seed);
            for (int l = 0; l < 6; l++) {
                float an = rg.nextFloat() * Mth.TWO_PI, rd = 0.2f + rg.nextFloat() * 0.4f * k;
                // The streak start is clamped at 0 so it never begins behind the origin.
                f.line(Mth.cos(an) * rd, Mth.sin(an) * rd, Math.max(0, r0 - 4.0f), Mth.cos(an) * rd, Mth.sin(an) * rd, r0 - 0.3f, 0.025f);
            }
        });
        // Progress (t - 0.18) / 0.32 runs from 0 to 1 over the window. The burst sits at the
        // weapon tip, reach + len.
        if (t > 0.18f && t < 0.5f) impact(co, ps, s, (t - 0.18f) / 0.32f, a, 0, 0, reach + len, len);
    }

    private void swing(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        Shape ws = s.shape == Shape.NONE ? Shape.SWORD : s.shape;
        // The arc sweeps from 1.4 to -1.4 rad over the first 0.4 of t.
        float a0 = 1.4f, a1 = -1.4f, rel = lerp(a0, a1, ease(t / 0.4f));
        float len = (ws == Shape.SWORD || ws == Shape.BLADE ? 1.9f : 1.4f) * k * 1.5f;
        ps.pushPose();
        ps.mulPose(Axis.ZP.rotationDegrees(-25));
        emit(co, ps, s, a * 0.5f, 0, f -> {
            int n = 16;
            for (int j = 0; j < n; j++) {
                // The trail spans from the start angle to the current angle, so it grows behind
                // the blade.
                float b0 = lerp(a0, rel, (float) j / n), b1 = lerp(a0, rel, (float) (j + 1) / n);
                float r0 = len * 0.35f, r1 = len * 1.15f;
                f.quad(new float[]{Mth.sin(b0) * r0, 0, Mth.cos(b0) * r0}, new float[]{Mth.sin(b1) * r0, 0, Mth.cos(b1) * r0}, new float[]{Mth.sin(b1) * r1, 0, Mth.cos(b1) * r1}, new float[]{Mth.sin(b0) * r1, 0, Mth.cos(b0) * r1});
            }
        });
        // This rotation comes after the trail emit, so the trail stays in the fixed swing plane
        // and only the weapon turns with rel.
        ps.mulPose(Axis.YP.rotation(rel));
        float shk = ws == Shape.SWORD ? len / 2 : (ws == Shape.SCISSORS ? len / 1.4f : len / 1.6f);
        if (ws == Shape.SCISSORS)
            emit(co, ps, s, a, 1.2f, f -> {
                f.sc(shk);
                // The scissors start 0.65 open and close to 0.05 at t = 0.4, then stay at 0.05.
                FxShapes.scissors(f, t < 0.4f ? 0.05f + 0.6f * (1 - t / 0.4f) : 0.05f);
            });
        else {
            ps.translate(0, 0, ws == Shape.SWORD ? 0.3f : len * 0.5f);
            shape(co, ps, s, ws, shk, a, 1.2f, t);
        }
        // This adds to the earlier translate on the non-scissors branch.
        ps.translate(0, 0, len * 0.6f);
        deco(co, ps, s, a, 10, len * 0.5f, 0.8f, 26);
        ps.popPose();
    }

    private void whip(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        int seg = 22; float span = 9.0f * k;
        float th = switch (s.shape) { case SNAKE -> 0.30f * k; case TENTACLE -> 0.38f * k; case FOOT -> 0.32f * k; case NONE -> s.style == Style.STRING ? 0.05f : (s.style == Style.WIND ? 0.18f * k : 0.22f * k); default -> 0.12f; } ;
        float[] x = new float[seg + 1], z = new float[seg + 1], y = new float[seg + 1];
        float wx = 0, wz = 0;
        for (int m = 0; m <= seg; m++) {
            // Each segment lags the one before it by 0.012 of t, so the tip (m = 22) trails the
            // root by 0.264 and the whip cracks outward.
            float rel = lerp(1.4f, -1.4f, ease((t - m * 0.012f) / 0.45f));
            x[m] = wx; z[m] = wz; y[m] = Mth.sin(m * 0.3f + s.age * 0.3f) * 0.15f;
            wx += Mth.sin(rel) * span / seg; wz += Mth.cos(rel) * span / seg;
        }
        emit(co, ps, s, a, 0, f -> {
            for (int m = 0; m < seg; m++) {
                // Thickness tapers 2% per segment, so the last segment ends at 0.56 × th.
                float sw = th * (1 - m * 0.02f), sw1 = th * (1 - (m + 1) * 0.02f);
                if (s.shape == Shape.LINK) {
                    f.push().tr(x[m], y[m], z[m]); aim(f, x[m], y[m], z[m], x[m + 1], y[m + 1], z[m + 1]); f.rz(m % 2 == 0 ? 0 : Mth.HALF_PI); FxShapes.draw(f, Shape.LINK, t, s.age); f.pop();
                } else limb(f, x[m], y[m], z[m], x[m + 1], y[m + 1], z[m + 1], sw, sw1, 6);
            }
            if (s.shape == Shape.FOOT || s.shape == Shape.SNAKE) {
                // The end piece is aimed along the last segment. This needs seg ≥ 1.
                f.push().tr(x[seg], y[seg], z[seg]); aim(f, x[seg - 1], y[seg - 1], z[seg - 1], x[seg], y[seg], z[seg]);
                if (s.shape == Shape.FOOT) f.rx(-Mth.HALF_PI);
                f.sc(s.shape == Shape.FOOT ? 1.8f * k : 0.9f * k); FxShapes.draw(f, s.shape, t, s.age); f.pop();
            }
        });
        // faint sweep fan along the swing arc
        emit(co, ps, s, a * 0.3f, 0, f -> {
            // The fan follows the unlagged root angle, not the lagging tip.
            float end = lerp(1.4f, -1.4f, ease(t / 0.45f));
            for (int m = 0; m < 14; m++) {
                float b0 = lerp(1.4f, end, m / 14f), b1 = lerp(1.4f, end, (m + 1) / 14f);
                f.quad(new float[]{Mth.sin(b0) * span * 0.7f, 0, Mth.cos(b0) * span * 0.7f}, new float[]{Mth.sin(b1) * span * 0.7f, 0, Mth.cos(b1) * span * 0.7f}, new float[]{Mth.sin(b1) * span, 0, Mth.cos(b1) * span}, new float[]{Mth.sin(b0) * span, 0, Mth.cos(b0) * span});
            }
        });
        ps.pushPose(); ps.translate(x[seg], y[seg], z[seg]);
        deco(co, ps, s, a, 10, 1.2f * k, 0.8f, 27); ps.popPose();
    }

    private void chomp(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        // jaws close until 0.28, then spring open; the snap lands at 0.34
        float bite = t < 0.28f ? ease(t / 0.28f) : Math.max(0, 1 - (t - 0.28f) / 0.08f);
        float snap = t > 0.34f ? 1 : 0;
        float size = 2.0f * k;
        ps.pushPose();
        ps.translate(0, 0, 1.2f);
        switch (s.shape) {
            case SCISSORS -> emit(co, ps, s, a, 1.2f, f -> {
                f.sc(size * 1.2f);
                FxShapes.scissors(f, 0.03f + bite * 0.7f);
            });
            case TALON -> emit(co, ps, s, a, 1.2f, f -> {
                f.sc(size);
                // Talons and palm take the opening amount, so they are passed 1 - bite.
                FxShapes.talons(f, 1 - bite);
            });
            case HAND -> emit(co, ps, s, a, 1.2f, f -> {
                f.tr(0, -0.5f, 1.5f).sc(size * 1.3f);
                FxShapes.palm(f, 1 - bite);
            });
            case CROC -> emit(co, ps, s, a, 1.2f, f -> {
                f.sc(size, size, size * 1.6f);
                FxShapes.jaws(f, bite);
            });
            case WOLF -> emit(co, ps, s, a, 1.2f, f -> {
                f.sc(size);
                FxShapes.jaws(f, bite);
                f.cbox(0, 0.35f, -0.2f, 0.45f, 0.35f, 0.4f); f.push().tr(-0.3f, 0.7f, -0.2f); f.cone(0.12f, 0.35f, 4); f.pop(); f.push().tr(0.3f, 0.7f, -0.2f); f.cone(0.12f, 0.35f, 4); f.pop();
            });
            default -> emit(co, ps, s, a, 1.2f, f -> {
                f.sc(size);
                FxShapes.jaws(f, bite);
            });
        }
        ps.popPose();
        // bite burst
        if (snap > 0 && t < 0.6f) impact(co, ps, s, (t - 0.34f) / 0.26f, a, 0, 0, 1.2f + size, size);
        ps.pushPose();
        ps.translate(0, 0, 2.5f);
        deco(co, ps, s, a, 10, size, 0.8f, 28);
        ps.popPose();
    }

}
