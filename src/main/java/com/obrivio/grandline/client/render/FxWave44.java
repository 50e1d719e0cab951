/*
 * Draws eleven skill effects as layered geometry. draw picks one builder from st.kind and passes
 * st.size as the scale s. Each builder turns the elapsed value et into phase values with FxKit.out
 * and FxKit.ease. It then calls r.emitCol once per colour layer, passing a lambda that adds shapes
 * to an FxGeo through push, translate, rotate, shape and pop. st.age drives continuous spin, and
 * FxKit.rnd(st, n) supplies the random scatter.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** 一组技能特效。 */
final class FxWave44 {
    private FxWave44() {
    }

    /**
     * Returns false for any kind outside this class, with nothing drawn; returns true once one of
     * the eleven effects has been emitted.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float alpha) {
        // s scales distances and sizes in every builder, so one size field stretches a whole
        // effect.
        float s = st.size;
        switch (st.kind) {
            case W_CABAJI -> cabaji(r, st, ps, out, et, alpha, s);
            case W_MR4_BAT -> bat(r, st, ps, out, et, alpha, s);
            case W_VERGO -> vergo(r, st, ps, out, et, alpha, s);
            case W_PICA -> pica(r, st, ps, out, et, alpha, s);
            case W_KYROS -> kyros(r, st, ps, out, et, alpha, s);
            case W_JACK_SICKLES -> jack(r, st, ps, out, et, alpha, s);
            case W_KANJURO -> kanjuro(r, st, ps, out, et, alpha, s);
            case W_PRETZEL -> pretzel(r, st, ps, out, et, alpha, s);
            case W_PEROSPERO -> candy(r, st, ps, out, et, alpha, s);
            case W_KING -> king(r, st, ps, out, et, alpha, s);
            case W_KINEMON -> kinemon(r, st, ps, out, et, alpha, s);
            default -> {
                return false;
            }
        }
        // Reached only after a matching case has run its builder.
        return true;
    }

    /**
     * Emits the crescent from a to b and again from b to a, so every arc in this class is built
     * twice with swapped bounds.
     */
    private static FxGeo arc2(FxGeo g, float radius, float thick, float a, float b, int segs) {
        return g.crescent(radius, thick, a, b, segs).crescent(radius, thick, b, a, segs);
    }

    /**
     * Each effect multiplies its layer alpha by this, so all eleven share one fade-out timing set
     * by the 0.7 and 0.3 arguments.
     */
    private static float fade(float et) {
        return 1f - FxKit.out(et, 0.7f, 0.3f);
    }

    private static void cabaji(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        // Spin comes from st.age rather than et, so the rings keep turning at a steady rate as the
        // effect progresses.
        float spin = st.age * 0.9f;
        float grow = FxKit.out(et, 0.35f, 0.3f);
        r.emitCol(out, ps, st, 0xE8ECF0, a * fade(et), 1.5f, g -> {
            // Three rings sit at heights 1.4, 1.7 and 2.0, each turned a further 2.1 radians so
            // they do not line up.
            for (int i = 0; i < 3; i++) {
                g.push().tr(0, 1.4f + i * 0.3f, 1.5f).rx(spin + i * 2.1f)
                        .ringXY(1.1f * s, 1.25f * s, 18).pop();
            }
            // The radius is 3.2*s*(0.4+grow), so it widens from 1.28*s at grow 0 to 4.48*s at grow
            // 1.
            arc2(g.push().tr(0, 0.15f, 6f * s).rx(Mth.HALF_PI), 3.2f * s * (0.4f + grow), 0.2f, 0f, Mth.TWO_PI,
                    24).pop();
        });
        r.emitCol(out, ps, st, 0xC8302A, a * fade(et) * 0.7f, 1.1f, g -> g.push().tr(0, 1.6f, 1.5f).rx(spin)
                .ringXY(0.4f, 0.55f, 12).pop());
    }

    private static void bat(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        float drop = FxKit.ease(FxKit.out(et, 0.1f, 0.35f));
        float impact = FxKit.out(et, 0.4f, 0.3f);
        // As drop goes from 0 to 1, the yaw swings from -1.6 to 1.4 radians, sweeping the club
        // across the front.
        r.emitCol(out, ps, st, 0x8A6A3A, a * fade(et), 1.2f, g -> g.push().tr(0, 1.2f, 0.3f)
                .ry(-1.6f + drop * 3f).rx(-0.2f).tube(0, 3.4f * s, 0.12f, 0.42f * s, 10).pop());
        // impact*(1-impact) is zero at both ends and peaks at 0.25 when impact is 0.5, so the
        // flash sphere grows while it fades in and then out.
        r.emitCol(out, ps, st, 0xE8D8A8, a * impact * (1f - impact), 1.5f, g -> g.push()
                .tr(0, 1f, 2.8f * s).sphere(0, 0, 0, 2.6f * s * impact, 12).pop());
        // The arc runs from PI-drop*PI to PI, so it is empty at drop 0 and covers 0 to PI at drop
        // 1, following the swing.
        r.emitCol(out, ps, st, 0xF2E8C8, a * fade(et) * 0.5f, 1f, g -> arc2(g.push().tr(0, 1.2f, 3f * s),
                2.8f * s, 0.3f, (float) Math.PI - drop * (float) Math.PI, (float) Math.PI, 16).pop());
    }

    private static void vergo(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        float rise = FxKit.ease(FxKit.out(et, 0.05f, 0.2f));
        float lock = FxKit.out(et, 0.2f, 0.5f);
        r.emitCol(out, ps, st, 0x1A1A1E, a * fade(et), 1.1f, g -> {
            // The rod length 5.5*s*rise sets both the chain end and the tip ring position below.
            g.push().tr(0, 1.35f, 0.4f).tube(0, 5.5f * s * rise, 0.09f, 0.09f, 8).pop();
            // Rings sit at i*0.9*s*rise for i from 1 to 5, so the last one is at 4.5*s*rise,
            // inside the rod.
            for (int i = 1; i < 6; i++) {
                g.push().tr(0, 1.35f, 0.4f + i * 0.9f * s * rise).ringXY(0.1f, 0.14f, 8).pop();
            }
        });
        // 末端扩散环
        r.emitCol(out, ps, st, 0x6A3AA8, a * fade(et) * (1f - lock), 1.6f, g -> g.push()
                .tr(0, 1.35f, 0.4f + 5.5f * s * rise).ringXY(0.4f + lock * 1.6f, 0.5f + lock * 1.7f, 18).pop());
    }

    private static void pica(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        float stand = FxKit.ease(FxKit.out(et, 0.0f, 0.3f));
        float collapse = FxKit.ease(FxKit.out(et, 0.3f, 0.12f));
        float wash = FxKit.out(et, 0.42f, 0.4f);
        // The slab's height is 14*s*stand*(1-collapse)+0.5, and its tilt eases from -1.2 radians
        // to flat as collapse reaches 1, so it rises and then falls toward the ground.
        r.emitCol(out, ps, st, 0xA8A8A0, a * fade(et), 1.0f, g -> g.push().tr(0, 14f * s * stand * (1f - collapse)
                + 0.5f, -5f * s).rx(-1.2f + collapse * 1.2f).box(-0.9f * s, 0f, -0.18f, 0.9f * s, 12f * s, 0.18f)
                .pop());
        // Debris starts at wash 0.42, just after collapse's window (0.3 plus 0.12), and
        // wash*(1-wash) makes it appear and then vanish.
        r.emitCol(out, ps, st, 0x6A6A64, a * wash * (1f - wash), 1.2f, g -> {
            Random rnd = FxKit.rnd(st, 3);
            for (int i = 0; i < 14; i++) {
                float an = rnd.nextFloat() * Mth.TWO_PI;
                // The radius spans 1 to 4 times s, scaled by wash, so the pieces spread outward as
                // wash grows.
                float rr = (1f + rnd.nextFloat() * 3f) * s * wash;
                g.push().tr(Mth.cos(an) * rr, 0.3f + rnd.nextFloat() * 1.5f * wash, Mth.sin(an) * rr)
                        .cbox(0, 0, 0, 0.25f, 0.25f, 0.25f).pop();
            }
        });
    }

    private static void kyros(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        float extend = FxKit.ease(FxKit.out(et, 0.0f, 0.2f));
        float strike = FxKit.out(et, 0.2f, 0.25f);
        // The blade line reaches z=8*s at full extend, which is where the strike flash below is
        // placed.
        r.emitCol(out, ps, st, 0xD8DCE4, a * fade(et), 1.3f, g -> g.line(0, 1f, 0f, 0, 1f, 8f * s * extend, 0.08f));
        r.emitCol(out, ps, st, 0xFFFFFF, a * strike * (1f - FxKit.out(et, 0.5f, 0.3f)), 1.9f, g -> {
            g.push().tr(0, 1.2f, 8f * s).rz(0.6f).box(-2.4f * s, -0.04f, -0.04f, 2.4f * s, 0.04f, 0.04f).pop();
            // FxKit.star is a static helper outside the chain, so the transform is pushed and
            // popped around it by hand.
            g.push().tr(0, 1.2f, 8f * s);
            FxKit.star(g, 0.8f * s * strike, 0.05f);
            g.pop();
        });
    }

    private static void jack(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        float leap = FxKit.ease(FxKit.out(et, 0.05f, 0.35f));
        r.emitCol(out, ps, st, 0xC8CCD4, a * fade(et), 1.4f, g -> {
            // The two arcs mirror each other. The first runs from -1.2 to -1.2+2.4*leap, and the
            // second ends at 4.341593 and starts 2.4*leap before it, so at leap 1 it spans
            // 1.941593 to 4.341593.
            arc2(g.push().tr(0, 1.3f, 3f * s), 3.2f * s, 0.35f, -1.2f, -1.2f + leap * 2.4f, 14).pop();
            arc2(g.push().tr(0, 1.3f, 3f * s), 3.2f * s, 0.35f, 4.341593f - leap * 2.4f,
                    4.341593f, 14).pop();
        });
        r.emitCol(out, ps, st, 0x6A4A3A, a * fade(et) * 0.6f, 1.0f, g -> {
            g.disc(0.05f, 4.5f * s * leap, 24);
        });
    }

    private static void kanjuro(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        float elect = FxKit.out(et, 0.0f, 0.3f);
        float sweep = FxKit.ease(FxKit.out(et, 0.3f, 0.45f));
        // The strokes thin with elect and their alpha drops with (1-sweep), so they fade as the
        // dragon moves away.
        r.emitCol(out, ps, st, 0x1A1A1A, a * fade(et) * (1f - sweep), 1f, g -> {
            for (int i = 0; i < 6; i++) {
                g.line(-1.2f + i * 0.4f, 1f + 0.3f * Mth.sin(i), 1.2f,
                        -1f + i * 0.4f, 1.6f + 0.3f * Mth.cos(i), 1.3f, 0.06f * elect);
            }
        });
        r.emitCol(out, ps, st, 0xC8302A, a * fade(et) * elect, 1.5f, g -> {
            // sweep carries the whole dragon forward by up to 20*s. The cone head is placed 4*s
            // further along inside the same frame, so the two pops must close the inner push
            // first.
            g.push().tr(0, 1.4f, 1.2f + sweep * 20f * s);
            FxKit.wiggle(g, 4f * s, 0.6f, 2f, st.age * 0.4f, 0.35f * s, 0.08f, 16);
            g.push().tr(0, 0, 4f * s).coneZ(0.45f * s, 0.9f * s, 6).pop();
            g.pop();
        });
    }

    private static void pretzel(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        float pull = FxKit.ease(FxKit.out(et, 0.0f, 0.3f));
        float burst = FxKit.ease(FxKit.out(et, 0.25f, 0.2f));
        r.emitCol(out, ps, st, 0xE8C860, a * fade(et), 1.1f, g -> {
            // 八块板环绕并向中心收拢
            for (int i = 0; i < 8; i++) {
                float an = i * Mth.TWO_PI / 8f;
                // dist is 3.5 at pull 0 and 1 at pull 1. Each plate is yawed by -an so it faces
                // the centre from its 45-degree slot.
                float dist = 1f + (1f - pull) * 2.5f;
                g.push().tr(Mth.cos(an) * dist, 1f, Mth.sin(an) * dist).ry(-an)
                        .box(-0.35f, -0.9f, -0.08f, 0.35f, 0.9f, 0.08f).pop();
            }
        });
        // The bolt is a thin box whose far end is 6*s*burst. burst starts at 0.25, before the
        // plates finish closing.
        r.emitCol(out, ps, st, 0xF2E8C8, a * fade(et) * burst, 1.6f, g -> g.push().tr(0, 1.3f, 0.5f)
                .box(-0.06f, -0.06f, 0f, 0.06f, 0.06f, 6f * s * burst).pop());
    }

    private static void candy(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        float sprout = FxKit.ease(FxKit.out(et, 0.05f, 0.3f));
        // 同一随机序列，两种颜色各画一半尖刺
        for (int part = 0; part < 2; part++) {
            final int pt = part;
            r.emitCol(out, ps, st, part == 0 ? 0xE8A8C8 : 0xFFFFFF, a * fade(et), 1.3f, g -> {
                Random rnd = FxKit.rnd(st, 11);
                // All twelve random triples are drawn in both passes, even for skipped spikes. The
                // i%2 test keeps even spikes for the first colour and odd ones for the second.
                for (int i = 0; i < 12; i++) {
                    float x = (rnd.nextFloat() - 0.5f) * 7f * s;
                    float z = 2f + rnd.nextFloat() * 5f * s;
                    float h = (1.2f + rnd.nextFloat() * 1.6f) * sprout;
                    if (i % 2 == pt) {
                        g.push().tr(x, 0, z).column(0, h, 0.35f, 0.05f, 6).pop();
                    }
                }
            });
        }
    }

    private static void king(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        float swing = FxKit.ease(FxKit.out(et, 0.05f, 0.25f));
        float noodle = FxKit.out(et, 0.2f, 0.5f);
        r.emitCol(out, ps, st, 0xE85A2A, a * fade(et), 1.8f, g -> {
            // At swing 1 the arc start is 2.9415927-2.7415926, about 0.2, so it opens back from
            // 2.9415927 to 0.2.
            arc2(g.push().tr(0, 1.2f, 3.5f * s).rz(0.5f), 3.2f * s, 0.45f,
                    2.9415927f - swing * 2.7415926f, 2.9415927f, 16).pop();
            for (int i = 0; i < 7; i++) {
                // Seven strands run from x=-3 to 3, with starting depth cycling 1.5, 2.5, 3.5
                // through i%3. Each extends up by 1.5*noodle and forward by 6*s*noodle.
                float x = -3f + i;
                g.line(x, 1.3f, 1.5f + i % 3, x, 1.3f + 1.5f * noodle, 1.5f + i % 3 + 6f * s * noodle, 0.07f);
            }
        });
        r.emitCol(out, ps, st, 0x1A1A1E, a * fade(et) * 0.6f, 1f, g -> {
            // i takes only -1 and 1, mirroring two bars whose tilt and length sign follow i.
            for (int i = -1; i <= 1; i += 2) {
                g.push().tr(i * 0.6f, 1.9f, -0.3f).rz(i * (0.3f + 0.2f * noodle))
                        .box(0, -0.04f, -0.3f, i * 2.8f * s, 0.04f, 0.3f).pop();
            }
        });
    }

    private static void kinemon(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector out,
            float et, float a, float s) {
        float erupt = FxKit.ease(FxKit.out(et, 0.0f, 0.2f));
        float bloom = FxKit.ease(FxKit.out(et, 0.3f, 0.2f));
        // The bloom phase swaps layers: the erupting arc and cones fade out as the opposite-tilted
        // white arc fades in.
        float fadeOut = 1f - bloom;
        r.emitCol(out, ps, st, 0xE85A2A, a * fade(et) * fadeOut, 1.8f, g -> {
            // At erupt 1 the arc starts at about 0.3 and ends at 2.8415928, matching the span the
            // bloom arc reaches at bloom 1 (0.3 to 2.8415926) with the opposite tilt.
            arc2(g.push().tr(0, 1.2f, 3f * s).rz(0.4f), 2.6f * s, 0.3f, 2.8415928f - erupt * 2.5415926f,
                    2.8415928f, 14).pop();
            Random rnd = FxKit.rnd(st, 7);
            // Eight cones are scattered across x from -2 to 2, at heights 1 to 2.5 and depths 1.5
            // to 1.5+5*s.
            for (int i = 0; i < 8; i++) {
                g.push().tr((rnd.nextFloat() - 0.5f) * 4f, 1f + rnd.nextFloat() * 1.5f,
                        1.5f + rnd.nextFloat() * 5f * s).cone(0.18f, 0.6f, 5).pop();
            }
        });
        r.emitCol(out, ps, st, 0xE8ECF0, a * fade(et) * bloom, 1.9f, g -> arc2(g.push().tr(0, 1.2f, 3f * s).rz(-0.4f),
                2.6f * s, 0.18f, 0.3f, 0.3f + bloom * 2.5415926f, 14).pop());
    }
}
