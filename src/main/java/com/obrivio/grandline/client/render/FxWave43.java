/*
 * Draws procedural 3D effects for four move kinds. draw reads s.size as a scale and dispatches on
 * s.kind to one builder, returning false for any other kind. Builders derive animation values from
 * t with FxKit.out and FxKit.ease, or from s.age for spinning. They then emit coloured layers
 * through r.emitCol, adding shapes to the FxGeo passed to each lambda. Every layer's alpha is
 * multiplied by fade(t), which is 1 minus FxKit.out(t, 0.75f, 0.25f).
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Move effects for Jack.
 */
final class FxWave43 {

    private FxWave43() {
    }

    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector col,
                        float t, float i) {
        float sc = s.size;
        switch (s.kind) {
            case JACK_CLAWS -> claws(r, s, pose, col, t, i, sc);
            case JACK_SPIRAL -> spiral(r, s, pose, col, t, i, sc);
            case JACK_GRID -> grid(r, s, pose, col, t, i, sc);
            case JACK_RIPPER -> ripper(r, s, pose, col, t, i, sc);
            default -> {
                return false;
            }
        }
        return true;
    }

    private static float fade(float t) {
        return 1f - FxKit.out(t, 0.75f, 0.25f);
    }

    // =========================================================================
    private static void claws(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector col, float t, float i, float sc) {
        // flit grows the slash length from 0; strike, starting at 0.2, sweeps their yaw.
        float flit = FxKit.ease(FxKit.out(t, 0.0f, 0.25f));
        float strike = FxKit.ease(FxKit.out(t, 0.2f, 0.3f));
        r.emitCol(col, pose, s, 0x7AF07A, i * fade(t), 1.6f, g -> {
            // five razor slashes, blinking forward
            int slashes = 5;
            for (int k = 0; k < slashes; k++) {
                // off runs -2 to 2, centring the five slashes on the middle one.
                float off = (k - (slashes - 1) / 2f);
                // Middle blade yaw is -0.6 at strike 0 and 0.6 at strike 1; neighbours differ by
                // 0.08 each.
                g.push().tr(off * 0.12f, 1.3f + off * 0.05f, 0.4f)
                        .ry(-0.6f + strike * 1.2f + off * 0.08f)
                        .box(-0.03f, -0.015f, 0, 0.03f, 0.015f, 6.5f * sc * flit).pop();
            }
        });
        r.emitCol(col, pose, s, 0x2A8A3A, i * fade(t) * 0.6f, 1.2f, g -> {
            g.push().tr(0, 1.3f, 3.5f * sc).crescent(3.4f * sc, 0.18f, -1, 1, 16).pop();
        });
    }

    // =========================================================================
    private static void spiral(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector col, float t, float i, float sc) {
        // Six crescent blades spinning around the caster.
        float arc = s.age * 0.7f;
        r.emitCol(col, pose, s, 0x7AF07A, i * fade(t), 1.6f, g -> {
            int blades = 6;
            for (int k = 0; k < blades; k++) {
                // 1.047 spaces six blades evenly around a full turn. arc grows with s.age, so they
                // spin at constant speed. Heights cycle 0.4, 1.1, 1.8 via k % 3.
                float phase = arc + k * 1.047f;
                float rr = 5.5f * sc;
                g.push().tr(0, 0.4f + (k % 3) * 0.7f, 0).ry(phase)
                        .crescent(rr, 0.14f, -0.5f, 0.5f, 10).pop();
            }
        });
        // ring traced by the blades
        r.emitCol(col, pose, s, 0x1A5A2A, i * fade(t) * 0.5f, 1.0f, g -> {
            // Inner radius 5.5 * sc matches the blade radius rr.
            g.ring(0.05f, 5.5f * sc, 6.0f * sc, 30);
        });
    }

    // =========================================================================
    private static void grid(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                             SubmitNodeCollector col, float t, float i, float sc) {
        // open contracts the grid from 0.10; burst adds a flash from 0.30.
        float open = FxKit.ease(FxKit.out(t, 0.10f, 0.25f));
        float burst = FxKit.out(t, 0.30f, 0.15f);
        r.emitCol(col, pose, s, 0x7AF07A, i * fade(t), 1.7f, g -> {
            // interlocking translucent slash grid
            float len = 5.0f * sc * (1.6f - open * 0.6f);
            int lines = 3;
            for (int k = -lines; k <= lines; k++) {
                float off = k * len / lines;
                // The two sets' heights (0.6 + 0.15k and 1.1 - 0.15k) would only meet at k ≈ 1.67,
                // so with integer k no x-line shares a height with a z-line.
                g.line(-len, 0.6f + k * 0.15f, off, len, 0.6f + k * 0.15f, off, 0.06f);
                g.line(off, 1.1f - k * 0.15f, -len, off, 1.1f - k * 0.15f, len, 0.06f);
            }
        });
        r.emitCol(col, pose, s, 0xE8FFE8, i * fade(t) * burst, 1.9f, g -> {
            g.sphere(0, 0.8f, 0, 3.0f * sc * burst, 10);
        });
    }

    // =========================================================================
    private static void ripper(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector col, float t, float i, float sc) {
        // leap spreads the speed lines, drop lowers the sword from 0.30, and clap grows the ground
        // marks from 0.38.
        float leap = FxKit.out(t, 0.0f, 0.30f);
        float drop = FxKit.ease(FxKit.out(t, 0.30f, 0.12f));
        float clap = FxKit.out(t, 0.38f, 0.45f);
        r.emitCol(col, pose, s, 0x7AF07A, i * fade(t), 1.8f, g -> {
            // greatsword falling vertically above the target
            float dist = 26.0f * sc * (1 - drop);
            // The blade spans 22 * sc upward from dist + 1, and dist falls from 26 * sc to 0 as
            // drop goes 0 to 1.
            g.push().tr(0, dist + 1.0f, 0).box(-0.9f * sc, 0, -0.15f, 0.9f * sc, 22.0f * sc, 0.15f).pop();
            // rx(PI) turns the tip cone half a turn about x, flipping its y direction relative to
            // an unrotated cone.
            g.push().tr(0, dist + 1.0f, 0).rx(Mth.PI).cone(0.9f * sc, 2.5f * sc, 4).pop();
            // speed-crease lines
            for (int k = 0; k < 8; k++) {
                float a = k * 0.8f;
                // Lines run from a ring of radius 3 * leap at dist + 20 * sc to a point on the
                // axis at dist + 23 * sc.
                g.line(Mth.cos(a) * 3.0f * leap, dist + 20.0f * sc, Mth.sin(a) * 3.0f * leap,
                        0, dist + 23.0f * sc, 0, 0.05f);
            }
        });
        // impact crack in the ground
        r.emitCol(col, pose, s, 0x0E2A12, i * fade(t) * clap, 1.2f, g -> {
            // The crack is 1.6 * sc wide and 32 * sc * clap long along z.
            g.push().box(-0.8f * sc, 0.02f, -16.0f * sc * clap, 0.8f * sc, 0.06f, 16.0f * sc * clap).pop();
            g.disc(0.04f, 6.0f * sc * clap, 24);
        });
        // shockwave rings
        r.emitCol(col, pose, s, 0xC8FFC8, i * fade(t) * clap, 1.9f, g -> {
            g.ring(0.10f, 7.0f * sc * clap, 9.0f * sc * clap, 32);
        });
    }
}
