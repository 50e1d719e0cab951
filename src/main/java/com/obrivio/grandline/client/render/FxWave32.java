/*
 * Draws hand-built effect geometry for the W_* move kinds. draw switches on st.kind, hands each
 * listed kind to a private builder and returns true, or returns false for any other kind. Each
 * builder turns the progress p into curves through FxKit. It then submits coloured layers through
 * r.emitCol, each with a lambda that places shapes on the builder g using push, transforms and
 * pop. gp is a factor in the value after the colour in every emitCol call, st.age drives spin and
 * wobble, and s (copied from st.size) scales reach in some builders.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Hand-built FX for the W_* kinds. */
final class FxWave32 {
    private FxWave32() {}

    /**
     * Only the kinds listed here draw anything; any other kind reaches default and returns false,
     * so adding a kind needs both a case and a builder.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp) {
        float s = st.size;
        switch (st.kind) {
            case W_PEACOCK -> peacock(r, st, pose, nc, p, gp, s);
            case W_EISEN -> eisen(r, st, pose, nc, p, gp, s);
            case W_COOL -> cool(r, st, pose, nc, p, gp, s);
            case W_KUKRI -> kukri(r, st, pose, nc, p, gp, s);
            case W_SHARK -> shark(r, st, pose, nc, p, gp, s);
            case W_JAVELIN -> javelin(r, st, pose, nc, p, gp, s);
            case W_MASTERSON -> masterson(r, st, pose, nc, p, gp, s);
            case W_MOMONGA -> momonga(r, st, pose, nc, p, gp, s);
            case W_INUARASHI -> inuarashi(r, st, pose, nc, p, gp, s);
            case W_DOBERMAN -> doberman(r, st, pose, nc, p, gp, s);
            case W_BENZ -> benz(r, st, pose, nc, p, gp, s);
            case W_IKALGO -> ikalgo(r, st, pose, nc, p, gp, s);
            case W_KOALA -> koala(r, st, pose, nc, p, gp, s);
            case W_BLOWGUN -> blowgun(r, st, pose, nc, p, gp, s);
            case W_FANZELL -> fanzell(r, st, pose, nc, p, gp, s);
            case W_HEATH -> heath(r, st, pose, nc, p, gp, s);
            case W_TOPS -> tops(r, st, pose, nc, p, gp, s);
            case W_BEES -> bees(r, st, pose, nc, p, gp, s);
            default -> { return false; }
        }
        return true;
    }

    /**
     * Shared multiplier for many layers, equal to 1 minus FxKit.out(p, 0.7f, 0.3f); it is
     * multiplied into gp rather than replacing it.
     */
    private static float fade(float p) { return 1.0f - FxKit.out(p, 0.7f, 0.3f); }

    private static void peacock(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float sp = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        for (int i = 0; i < 4; i++) {
            // Lambdas may only capture effectively final locals, and i changes each pass, so the
            // loop index is copied; the same copy appears in the other per-index loops below.
            final int ii = i;
            // Each feather swings with sp and is offset by 0.15 per index; for example i = 0 at sp
            // = 0 gives ang = -1.2 and len = 3.0, while i = 3 at sp = 1 gives ang = 1.65 and len =
            // 4.2.
            float ang = -1.2f + sp * 2.4f + i * 0.15f, len = 3.0f + i * 0.4f;
            r.emitCol(nc, pose, st, 0xF0F0F0, gp * fade(p), 1f, g ->
                    g.line(0, 0, 0.4f, Mth.sin(ang) * len, 0.2f * ii, Mth.cos(ang) * len, 0.01f));
            // The ring is moved to the same end point the line above reaches, so the two layers
            // must keep matching position formulas.
            r.emitCol(nc, pose, st, 0xE8A0C0, gp * fade(p), 1.3f, g ->
                    g.push().tr(Mth.sin(ang) * len, 0.2f * ii, Mth.cos(ang) * len).ry(st.age)
                            .ringXY(0.15f, 0.28f, 10).pop());
        }
    }

    private static void eisen(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float sp = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        // fan grows with sp and is then cut by up to 60% by the second curve, so the spread opens
        // and partly closes again.
        float fan = sp * (1f - 0.6f * FxKit.out(p, 0.6f, 0.4f));
        r.emitCol(nc, pose, st, 0x8A8A9A, gp, 0.7f, g -> {
            for (int i = 0; i < 14; i++) {
                // Boxes are spaced evenly along z and shrink by 0.008 per index, so box 13 is
                // 0.096 across against 0.2 for box 0.
                float dist = i * fan * 0.9f * s;
                float x = Mth.sin(i * 0.5f + st.age * 0.3f) * 0.6f, y = Mth.sin(i * 0.3f) * 0.8f * fan;
                g.push().tr(x, y, dist).cbox(0, 0, 0, 0.2f - i * 0.008f, 0.2f - i * 0.008f, 0.35f).pop();
            }
        });
    }

    private static void cool(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float sp = FxKit.ease(FxKit.out(p, 0.0f, 0.45f));
        r.emitCol(nc, pose, st, 0xA8E8FF, gp * fade(p) * 0.6f, 1.3f, g ->
                g.tube(0.6f, 0.6f + sp * 16f * s, 0.2f, 1.6f, 10));
        r.emitCol(nc, pose, st, 0xFFFFFF, gp * fade(p), 1.4f, g -> {
            // Each nextFloat call takes the next value from rg, so reordering the three calls
            // below reassigns values among x, y and z.
            Random rg = FxKit.rnd(st, 3);
            for (int i = 0; i < 16; i++) {
                // The sideways spread and the forward reach (1 to 1 + 15 when sp = 1) both scale
                // with sp.
                g.push().tr((rg.nextFloat() - 0.5f) * 2f * sp, (rg.nextFloat() - 0.5f) * 2f * sp, 1f + rg.nextFloat() * 15f * sp)
                        .ry(i).rx(i * 2).sc(1f, 0.2f, 0.2f).box(-0.2f, -0.2f, -0.2f, 0.2f, 0.2f, 0.2f).pop();
            }
        });
    }

    private static void kukri(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        // Two passes, k = -1 and k = 1, mirror the cut; the second pass starts its curves at 0.12
        // instead of 0.0.
        for (int k = -1; k <= 1; k += 2) {
            final int dir = k;
            float ca = FxKit.ease(FxKit.out(p, k < 0 ? 0.0f : 0.12f, 0.3f));
            r.emitCol(nc, pose, st, 0xF0F0F8, gp * FxKit.bump(p, k < 0 ? 0.0f : 0.12f, 0.5f), 1.4f, g ->
                    g.push().tr(0, 0, 1.4f).rz(dir * 0.8f).ry(dir * (0.8f - ca * 1.6f))
                            .crescent(1.8f, 0.12f, -0.4f, 0.4f, 10).pop());
        }
    }

    private static void shark(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float rp = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        r.emitCol(nc, pose, st, 0x8AA8C8, gp * fade(p), 0.7f, g ->
                g.push().tr(0, 0, 1f).rx(-1.6f + rp * 2.4f).draw(ic -> {
                    ic.column(0, 1f, 0.07f, 0.07f, 5);
                    ic.push().tr(0, 1f, 0).box(-0.06f, 0, -0.5f, 0.06f, 2.6f, 0.5f).pop();
                    // Eight teeth sit from y = 1.2 to 3.3 in 0.3 steps, inside the blade box that
                    // spans y = 1 to 3.6 after its shift by 1.
                    for (int i = 0; i < 8; i++) ic.push().tr(0, 1.2f + i * 0.3f, 0.5f).rx(Mth.HALF_PI)
                            .cone(0.1f, 0.25f, 3).pop();
                }).pop());
        // The arc layer uses its own bump timing starting at 0.25, independent of the weapon
        // swing.
        r.emitCol(nc, pose, st, 0xE8F0FF, gp * FxKit.bump(p, 0.25f, 0.4f), 1.3f, g ->
                g.push().tr(0, 0, 1f).ry(Mth.HALF_PI).crescent(3.6f, 0.3f, -1.2f, 0.4f, 14).pop());
    }

    private static void javelin(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float sp = FxKit.ease(FxKit.out(p, 0.0f, 0.45f));
        r.emitCol(nc, pose, st, 0xC8A060, gp * fade(p), 0.6f, g ->
                g.push().tr(0, 0, sp * 22f * s).tube(-2.2f, 0, 0.05f, 0.05f, 5)
                        .coneZ(0.12f, 0.5f, 4).pop());
        r.emitCol(nc, pose, st, 0xFF7A2A, gp * fade(p), 1.5f, g -> {
            // Eight embers step 0.5 back from the head, radius falling by 0.03 each, from 0.3 to
            // 0.09.
            for (int i = 0; i < 8; i++) g.push().tr(Mth.sin(i * 2 + st.age) * 0.15f, Mth.cos(i * 3) * 0.15f, sp * 22f * s - i * 0.5f)
                    .sphere(0, 0, 0, 0.3f - i * 0.03f, 4).pop();
        });
    }

    private static void masterson(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        // fl drives the tracer below: its length grows by 44 per unit of fl while its strength is
        // 1 - fl.
        float fl = FxKit.out(p, 0.05f, 0.2f);
        r.emitCol(nc, pose, st, 0x6A5A3A, gp * fade(p), 0.5f, g -> g.tube(0, 1.8f, 0.06f, 0.05f, 6));
        r.emitCol(nc, pose, st, 0xFFE070, gp * FxKit.bump(p, 0.05f, 0.12f), 1.7f, g ->
                g.push().tr(0, 0, 1.9f).ringXY(0.05f, 0.4f, 10).pop());
        r.emitCol(nc, pose, st, 0xFFF8D0, gp * (1f - fl), 1.6f, g -> g.tube(1.9f, 1.9f + fl * 44f, 0.025f, 0.025f, 4));
        // The smoke puff rises by p * 0.5 and widens from 0.1 to 0.5 in radius while its strength
        // falls with 1 - p.
        r.emitCol(nc, pose, st, 0x9A9A9A, gp * (1f - p) * 0.4f, 0.4f, g ->
                g.sphere(0, p * 0.5f, 2f, 0.1f + p * 0.4f, 5));
    }

    private static void momonga(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float sp = FxKit.ease(FxKit.out(p, 0.0f, 0.25f));
        r.emitCol(nc, pose, st, 0xE8E8F0, gp * fade(p), 0.8f, g ->
                g.push().tr(0, 0.2f, 0.6f).rx(-1.6f + sp * 2.2f).draw(ic -> FxKit.sword(ic, 1.4f)).pop());
        r.emitCol(nc, pose, st, 0xFFFFFF, gp * FxKit.bump(p, 0.15f, 0.5f), 1.5f, g ->
                g.push().tr(0, 0.5f, 3f).box(-0.015f, -2.5f, -0.015f, 0.015f, 2.5f, 0.015f).pop());
    }

    private static void inuarashi(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float sp = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        r.emitCol(nc, pose, st, 0xE8E8F0, gp * FxKit.bump(p, 0.0f, 0.6f), 1.3f, g ->
                g.push().tr(0, 0, 1f).ry(1f - sp * 2f).crescent(2.6f * s, 0.15f, -0.5f, 0.5f, 12).pop());
        r.emitCol(nc, pose, st, 0x8AE8FF, gp * FxKit.bump(p, 0.0f, 0.7f), 1.7f, g -> {
            // The second argument changes only when age crosses a multiple of 2, e.g. age 5.9
            // gives 2 and 6.0 gives 3.
            Random rg = FxKit.rnd(st, (int) (st.age / 2f));
            for (int i = 0; i < 6; i++) {
                // Strokes follow the crescent's rotation through the same 1 - sp * 2 term, plus a
                // random spread of -0.5 to 0.5.
                float ang = -0.5f + rg.nextFloat() + (1f - sp * 2f), y0 = (rg.nextFloat() - 0.5f) * 0.6f;
                // Each stroke starts on the arc of radius 2.6 * s and ends 0.6 farther out,
                // rotated 0.2 further.
                g.line(Mth.sin(ang) * 2.6f * s, y0, 1f + Mth.cos(ang) * 2.6f * s, Mth.sin(ang + 0.2f) * (2.6f * s + 0.6f), (rg.nextFloat() - 0.5f) * 0.8f, 1f + Mth.cos(ang + 0.2f) * (2.6f * s + 0.6f), 0.03f);
            }
        });
    }

    private static void doberman(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        // The first factor rises early and the second falls after p = 0.5, so the thrust extends
        // and then draws back.
        float sp = FxKit.ease(FxKit.out(p, 0.0f, 0.25f)) * (1f - FxKit.out(p, 0.5f, 0.5f));
        r.emitCol(nc, pose, st, 0xC8C8D0, gp * fade(p), 0.8f, g ->
                g.push().tr(0, 0, 0.4f + sp * 3f).rx(Mth.HALF_PI).draw(ic -> FxKit.sword(ic, 1.3f)).pop());
        // The tube tapers from 0.15 to 0.02 and its length follows the same sp, so it shrinks back
        // with the blade.
        r.emitCol(nc, pose, st, 0xFFFFFF, gp * FxKit.bump(p, 0.1f, 0.4f), 1.4f, g -> g.tube(1.5f, 1.5f + sp * 7f * s, 0.15f, 0.02f, 6));
    }

    private static void benz(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float sp = FxKit.ease(FxKit.out(p, 0.0f, 0.25f));
        r.emitCol(nc, pose, st, 0xD8D8E0, gp * fade(p), 0.8f, g ->
                g.push().tr(0.3f, 0, 0.8f).ry(0.8f - sp * 1.6f).box(-0.015f, -0.04f, 0, 0.015f, 0.04f, 0.5f)
                        .push().tr(0, 0, 0.5f).ry(0.4f).box(-0.015f, -0.03f, 0, 0.015f, 0.03f, 0.2f).pop().pop());
        r.emitCol(nc, pose, st, 0x8A3AC8, gp * FxKit.bump(p, 0.1f, 0.6f), 1.3f, g -> {
            g.push().tr(0, 0, 1f).ry(0.8f - sp * 1.6f).crescent(1.6f, 0.08f, -0.4f, 0.4f, 10).pop();
            // Six droplets lie on the crescent's circle of radius 1.6 around z = 1 and drop by p *
            // i * 0.2, so later ones fall faster.
            for (int i = 0; i < 6; i++) g.sphere(Mth.sin(i - sp * 2f) * 1.6f, -p * i * 0.2f, 1f + Mth.cos(i - sp * 2f) * 1.6f, 0.06f, 3);
        });
    }

    private static void ikalgo(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        r.emitCol(nc, pose, st, 0xC86A4A, gp * fade(p), 0.6f, g -> {
            for (int i = 0; i < 4; i++) {
                // Tentacle roots sit at x = -0.75, -0.25, 0.25 and 0.75, with y alternating -0.4
                // and 0.1 by parity.
                g.push().tr((i - 1.5f) * 0.5f, -0.4f + (i % 2) * 0.5f, 0.2f).rx(-Mth.HALF_PI);
                // The tentacle is drawn through g itself, so the pop after it restores the
                // transform pushed above.
                FxKit.tentacle(g, 0.6f, 0.08f, 0.5f, st.age * 0.3f + i, 6); g.pop();
            }
        });
        for (int i = 0; i < 4; i++) {
            final int ii = i;
            // Each spark starts 0.12 later than the previous one.
            float q = FxKit.out(p, i * 0.12f, 0.2f);
            // A spark is skipped while q is at or below 0 or at or above 1.
            if (q <= 0 || q >= 1) continue;
            r.emitCol(nc, pose, st, 0xFFD060, gp * (1f - q), 1.6f, g ->
                    g.push().tr((ii - 1.5f) * 0.5f, -0.4f + (ii % 2) * 0.5f, 1f + q * 20f).sphere(0, 0, 0, 0.07f, 4).pop());
        }
    }

    private static void koala(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        r.emitCol(nc, pose, st, 0x5A5A4A, gp * fade(p), 0.5f, g ->
                g.tube(0, 2.2f, 0.07f, 0.06f, 6).push().tr(0, 0.15f, 0.6f).tube(0, 0.6f, 0.06f, 0.06f, 6).pop());
        r.emitCol(nc, pose, st, 0xFFFFFF, gp * FxKit.bump(p, 0.0f, 0.15f), 1.7f, g ->
                g.push().tr(0, 0.15f, 1.25f).sc(0.4f).draw(ic -> FxKit.star(ic, 0.5f, 0.1f)).pop());
        float q = FxKit.out(p, 0.1f, 0.2f);
        // Tracer from the barrel tip at 2.2: length grows by 48 per unit of q while strength falls
        // as 1 - q.
        r.emitCol(nc, pose, st, 0xF0E8C8, gp * (1f - q), 1.6f, g -> g.tube(2.2f, 2.2f + q * 48f, 0.03f, 0.03f, 4));
    }

    private static void blowgun(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float sp = FxKit.ease(FxKit.out(p, 0.05f, 0.3f));
        r.emitCol(nc, pose, st, 0x8A8A5A, gp * fade(p), 0.5f, g -> g.tube(0, 1.6f, 0.04f, 0.04f, 5));
        r.emitCol(nc, pose, st, 0xE8E0C8, gp * FxKit.bump(p, 0.0f, 0.2f) * 0.6f, 1.0f, g ->
                g.push().tr(0, 0, 1.7f).sphere(0, 0, 0, 0.2f, 4).pop());
        // The dart travels to 1.7 + sp * 28, so at sp = 1 it reaches z = 29.7.
        r.emitCol(nc, pose, st, 0xC8C8D0, gp * fade(p), 1.1f, g ->
                g.push().tr(0, 0, 1.7f + sp * 28f).tube(-0.3f, 0, 0.015f, 0.015f, 4)
                        .push().tr(0, 0, -0.3f).box(-0.06f, -0.06f, -0.08f, 0.06f, 0.06f, 0).pop().pop());
        // The impact puff is fixed at z = 29.7, where the dart ends, and its strength also rises
        // through FxKit.out from 0.35; changing the travel distance above means moving this too.
        r.emitCol(nc, pose, st, 0xC8B8F8, gp * FxKit.out(p, 0.35f, 0.4f) * fade(p), 1.2f, g ->
                g.push().tr(0, 0.6f, 29.7f).sc(1f, 0.6f, 1f).sphere(0, 0, 0, 0.6f, 5).pop());
    }

    private static void fanzell(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float sp = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // sp2 starts at 0.15, so the outer crescents move out after the first slash begins.
        float sp2 = FxKit.ease(FxKit.out(p, 0.15f, 0.5f));
        r.emitCol(nc, pose, st, 0xE8E8F0, gp * FxKit.bump(p, 0.0f, 0.5f), 1.4f, g ->
                g.push().tr(0, 0, 1f).ry(1f - sp * 2f).crescent(2.2f, 0.12f, -0.4f, 0.4f, 12).pop());
        r.emitCol(nc, pose, st, 0x8AE8C8, gp * fade(p) * 0.7f, 1.3f, g -> {
            // Three crescents at y = -0.3, 0 and 0.3 travel out to 1 + 12 * s and spin with age,
            // each offset by its index.
            for (int i = 0; i < 3; i++) g.push().tr(0, (i - 1) * 0.3f, 1f + sp2 * 12f * s).ry(st.age * 0.4f + i)
                    .crescent(1.2f + i * 0.2f, 0.06f, 0f, 2.2f, 10).pop();
        });
    }

    private static void heath(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        float sp = FxKit.ease(FxKit.out(p, 0.0f, 0.45f));
        r.emitCol(nc, pose, st, 0x9AD8FF, gp * fade(p), 1.3f, g ->
                g.push().tr(0, 0, sp * 22f * s).draw(ic -> {
                    ic.coneZ(0.25f, 1.2f, 4);
                    ic.tube(-2f, 0, 0.06f, 0.2f, 4);
                    // Four fletching cones sit from z = -0.4 to -1.6 behind the head, each turned
                    // a further 1.6 about z.
                    for (int i = 0; i < 4; i++) ic.push().tr(0, 0, -0.4f - i * 0.4f).rz(i * 1.6f)
                            .ry(0.6f).coneZ(0.06f, -0.4f, 3).pop();
                }).pop());
        r.emitCol(nc, pose, st, 0xF0F8FF, gp * (1f - p), 1.2f, g -> {
            // Trail cubes start at i = 1 and sit at head - 2 - i, from head - 3 to head - 11.
            for (int i = 1; i < 10; i++) { float z = sp * 22f * s - 2f - i;
                g.push().tr(Mth.sin(i * 2f) * 0.2f, Mth.cos(i * 3f) * 0.2f, z).cbox(0, 0, 0, 0.05f, 0.05f, 0.05f).pop(); }
        });
    }

    private static void tops(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        // The ring radius grows from 1.5 to 1.5 + 4.5 * s.
        float rad = 1.5f + FxKit.ease(FxKit.out(p, 0.0f, 0.5f)) * 4.5f * s;
        for (int i = 0; i < 8; i++) {
            final int ii = i;
            // Eight tops are spaced a full turn / 8 apart and the whole ring turns with age.
            float ang = i * Mth.TWO_PI / 8f + st.age * 0.15f;
            // Colours alternate by even and odd index.
            r.emitCol(nc, pose, st, i % 2 == 0 ? 0xC86A3A : 0xE8D040, gp * fade(p), 1.0f, g ->
                    g.push().tr(Mth.cos(ang) * rad, 0.4f + Mth.sin(st.age * 0.5f + ii) * 0.1f, Mth.sin(ang) * rad).ry(st.age * 1.2f)
                            .cone(0.35f, -0.4f, 8).push().tr(0, 0, 0).column(0, 0.25f, 0.05f, 0.05f, 4).pop().pop());
            r.emitCol(nc, pose, st, 0xFFFFFF, gp * fade(p) * 0.35f, 1.2f, g ->
                    g.push().tr(Mth.cos(ang) * rad, 0.1f, Mth.sin(ang) * rad).ring(0, 0.3f, 0.42f, 10).pop());
        }
    }

    private static void bees(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector nc, float p, float gp, float s) {
        r.emitCol(nc, pose, st, 0x6A4A2A, gp * FxKit.bump(p, 0.0f, 0.3f), 0.8f, g ->
                g.push().tr(0, 2f, 0).disc(0, 0.45f, 12).column(0, 0.25f, 0.28f, 0.26f, 10).pop());
        for (int i = 0; i < 14; i++) {
            final int ii = i;
            // Each bee starts 0.03 later than the previous; only q at or below 0 is skipped here.
            float q = FxKit.out(p, i * 0.03f, 0.5f);
            if (q <= 0) continue;
            // The sideways wobble narrows from 0.8 to 0.3 as q goes from 0 to 1, and z reaches 18
            // * s at q = 1.
            float z = q * 18f * s, x = Mth.sin(st.age * 0.9f + i * 1.7f) * (0.3f + 0.5f * (1f - q)), y = 1.6f + Mth.cos(st.age * 1.1f + i) * 0.4f;
            r.emitCol(nc, pose, st, 0xF2C040, gp * fade(p), 1.1f, g ->
                    g.push().tr(x, y - q * 0.6f, z).sc(1f, 1f, 1.4f).sphere(0, 0, 0, 0.07f, 4).pop());
            // The stripe box is shifted 0.03 along z on odd bees only.
            r.emitCol(nc, pose, st, 0x1A1A1A, gp * fade(p), 0.6f, g -> g.push().tr(x, y - q * 0.6f, z + 0.03f * (ii % 2))
                    .box(-0.072f, -0.02f, -0.01f, 0.072f, 0.02f, 0.01f).pop());
            r.emitCol(nc, pose, st, 0xFFFFFF, gp * fade(p) * 0.5f, 1.2f, g -> {
                // Wing tilt follows sin of age * 3 plus the bee index, so the wings of
                // neighbouring bees flap out of step.
                float wing = Mth.sin(st.age * 3f + ii);
                g.push().tr(x, y - q * 0.6f + 0.06f, z).rz(wing).box(-0.1f, 0, -0.03f, 0.1f, 0.005f, 0.03f).pop();
            });
        }
    }
}
