/*
 * Draws the move effects for the art kinds listed in draw, which sends each kind to one builder
 * and reports whether any matched. Each builder reads the state's size once as sz. It turns age
 * into progress values through FxKit.ease and FxKit.out, and into alpha factors through
 * BleachKit.fade or FxKit.bump. It then calls r.emitCol once per colour layer, with a lambda that
 * builds geometry through FxGeo push, transform and pop chains. The shared helpers bolt, wing and
 * skeleton build shapes in local space from inside those lambdas, and later phases such as
 * shockwaves or beams start at offsets that line up with the end of earlier ones.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;

/**
 * Move-FX art for one group of art kinds (frame kind → builder). Every
 * builder draws through {@link FxGeo} and the move-family kits; motion rides
 * the kits' easing curves scaled by {@code state.size}.
 */
final class FxBleach5 {
    /**
     * Holds only static builders, so the private constructor keeps instances from being made.
     */
    private FxBleach5() {}

    /** @return true if a builder handled the kind. */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base) {
        // sz is read once here and handed to every builder, so each builder scales its lengths and
        // radii by the same size.
        float sz = s.size;
        switch (s.kind) {
            case SHO -> sho(r, s, q, order, age, base, sz);
            case SAI -> sai(r, s, q, order, age, base, sz);
            case GEKI -> geki(r, s, q, order, age, base, sz);
            case SOKATSUI -> sokatsui(r, s, q, order, age, base, sz);
            case ENKOSEN -> enkosen(r, s, q, order, age, base, sz);
            case KAIDO -> kaido(r, s, q, order, age, base, sz);
            case HAIEN -> haien(r, s, q, order, age, base, sz);
            case TENRAN -> tenran(r, s, q, order, age, base, sz);
            case RAIKOHO -> raikoho(r, s, q, order, age, base, sz);
            case SAJO_SABAKU -> sajo(r, s, q, order, age, base, sz);
            case KUYO_SHIBARI -> kuyo(r, s, q, order, age, base, sz);
            case HIRYUGEKIZOKU -> hiryu(r, s, q, order, age, base, sz);
            case ITTO_KASO -> ittoKaso(r, s, q, order, age, base, sz);
            case HAKUTEIKEN -> hakuteiken(r, s, q, order, age, base, sz);
            case MINAMI -> minami(r, s, q, order, age, base, sz);
            case GRILLAR_GRILLO -> grillar(r, s, q, order, age, base, sz);
            case KAMISORI_BENIHIME -> kamisori(r, s, q, order, age, base, sz);
            case JUZU_TSUNAGI -> juzu(r, s, q, order, age, base, sz);
            case TAKAONI -> takaoni(r, s, q, order, age, base, sz);
            case IROONI -> irooni(r, s, q, order, age, base, sz);
            case LETZT_STIL_PFEIL -> letztPfeil(r, s, q, order, age, base, sz);
            case LETZT_STIL_REGEN -> letztRegen(r, s, q, order, age, base, sz);
            case RAIJU_SENKEI -> raiju(r, s, q, order, age, base, sz);
            case BISKIEL -> biskiel(r, s, q, order, age, base, sz);
            case JILLIEL -> jilliel(r, s, q, order, age, base, sz);
            case HOHEITSGEBIET -> hoheit(r, s, q, order, age, base, sz);
            case VERRUGA -> verruga(r, s, q, order, age, base, sz);
            // Any kind not listed falls through to here and returns false without emitting
            // anything; every matched case draws and then reaches the true return below.
            default -> { return false; }
        }
        return true;
    }

    // ---- shared geometry helpers -------------------------------------------------

    /** Jagged lightning from the origin along local +Z — a seeded polyline zig-zag. */
    private static void bolt(FxGeo g, MoveFxRenderer.State s, float age, int salt,
            float length, float jag, float w) {
        // The seed mixes the state's seed, the salt and age in 1/24 steps, so the zig-zag keeps
        // its shape for each 1/24 of age and then jumps to a new one. Different salts give one
        // state several bolts that do not match.
        Random rng = new Random(s.seed * 31 + salt * 977 + (int) (age * 24));
        float px = 0, py = 0, pz = 0;
        // Segment count grows with length but never falls below four: for length 16 it is (int)24
        // = 24, and for length 2 it is 3, raised to 4.
        int segs = Math.max(4, (int) (length * 1.5f));
        for (int i = 1; i <= segs; i++) {
            float z = length * i / segs;
            // The last vertex has zero jitter on both axes, so every bolt ends on the local Z axis
            // at exactly length, while the inner vertices stray up to jag/2 either way.
            float jx = i == segs ? 0 : (rng.nextFloat() - 0.5f) * jag;
            float jy = i == segs ? 0 : (rng.nextFloat() - 0.5f) * jag;
            g.line(px, py, pz, jx, jy, z, w);
            px = jx; py = jy; pz = z;
        }
    }

    /** Fan of wing blades along local ±X, thickened lines. */
    private static void wing(FxGeo g, float side, float span, float open, int blades) {
        for (int i = 0; i < blades; i++) {
            // v runs from 0 at the first blade to 1 at the last (callers pass five to nine
            // blades); it widens each blade's angle and length and thins its width.
            float v = (float) i / (blades - 1);
            // With open at 1 and seven blades, blade 3 has v 0.5 and angle (0.2 + 0.55) = 0.75
            // rad, so its tip sits at span*0.8*(side*cos 0.75, sin 0.75) and its width is 0.1*(1.2
            // - 0.3) = 0.09.
            float a = (0.2f + v * 1.1f) * open;
            float tx = side * net.minecraft.util.Mth.cos(a) * span * (0.6f + v * 0.4f);
            float ty = net.minecraft.util.Mth.sin(a) * span * 0.8f;
            // Later blades tilt back along -Z, up to -0.3 for the last one, so the fan has some
            // depth and is not flat.
            float tz = -0.3f * v;
            g.line(0, 0, 0, tx, ty, tz, 0.1f * (1.2f - v * 0.6f));
        }
    }

    /** A hunched skeleton figure — composable in local space (head at +Y). */
    private static void skeleton(FxGeo g, float slump) {
        // The slump rotation wraps the whole figure, and the pop at the end restores the caller's
        // transform, so skeletons can be placed and scaled freely by their caller.
        g.push().rx(slump);
        g.line(0, 0, 0, 0, 1.3f, 0, 0.06f); // spine
        for (int r = 0; r < 4; r++) {
            float y = 0.75f + r * 0.13f;
            // Each rib is 0.02 narrower on each side than the one below it: the half-width goes
            // from 0.22 on the lowest rib to 0.16 on the top one.
            g.line(-0.22f + r * 0.02f, y, 0, 0.22f - r * 0.02f, y, 0, 0.03f); // ribs
        }
        g.line(-0.1f, 0, 0, -0.18f, -0.9f, 0, 0.05f); // legs
        g.line(0.1f, 0, 0, 0.18f, -0.9f, 0, 0.05f);
        g.line(-0.25f, 1.2f, 0, -0.45f, 0.6f, 0.4f, 0.04f); // arms
        g.line(0.25f, 1.2f, 0, 0.45f, 0.6f, 0.4f, 0.04f);
        g.sphere(0, 1.55f, 0, 0.22f, 6); // skull
        g.pop();
    }

    // ---- move builders -----------------------------------------------------------

    /** SHO — a small bright core ahead of three expanding rings. */
    private static void sho(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        // t reaches full size over the first 0.5 of age. The rings fade with a 0.5 window, while
        // the core below uses 0.2, so the core goes out first.
        float t = FxKit.ease(FxKit.out(age, 0.0f, 0.5f));
        r.emitCol(order, q, s, 0xe8f0ff, base * BleachKit.fade(age, 0.5f) * 0.7f, 1.1f, g -> {
            for (int i = 0; i < 3; i++) {
                // Each ring lags the previous one by 0.15 of t and stays at zero until t passes
                // that lag. At t 0.5 the rings use tt 0.5, 0.35 and 0.2, and the first sits at z
                // 0.5 + 2*sz.
                float tt = Math.max(0, t - i * 0.15f);
                g.push().tr(0, 0, 0.5f + tt * 4.0f * sz).ringXY(0.2f + tt * 1.2f * sz, 0.28f + tt * 1.25f * sz, 20).pop();
            }
        });
        r.emitCol(order, q, s, 0xffffff, base * BleachKit.fade(age, 0.2f), 1.3f, g ->
                g.push().tr(0, 0, 0.4f).sphere(0, 0, 0, 0.12f, 5).pop());
    }

    /** SAI — a closing ring with two digits converging on a small spinning ring. */
    private static void sai(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        // j closes over the first 0.25 of age and drives both the shrinking ring and the
        // converging digits.
        float j = FxKit.ease(FxKit.out(age, 0.0f, 0.25f));
        r.emitCol(order, q, s, 0xf0f0ff, base * BleachKit.fade(age, 0.7f), 1.3f, g -> {
            // Ring closing in
            g.ring(0.1f, 0.55f + (1 - j) * 1.5f, 0.62f + (1 - j) * 1.5f, 24);
            // Two digits converging forward
            for (int i = -1; i <= 1; i += 2) {
                // i takes only -1 and 1. Each digit runs from x ±0.5 at the front to x ±0.1*j at z
                // -0.45, so at j 1 the two tips end 0.2 apart around the spinning ring.
                float tx = i * 0.5f, fr = j * 0.1f;
                g.line(tx, 0.1f, 0, i * fr, 0.1f, -0.45f, 0.05f);
            }
            g.push().tr(0, 0.1f, -0.45f).ry(age * 6).ringXY(0.08f, 0.14f, 10).pop();
        });
    }

    /** Geki — four rising pillars capped by rings, inside a faint column. */
    private static void geki(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        float rise = FxKit.out(age, 0.0f, 0.3f);
        float out = BleachKit.fade(age, 0.75f);
        // The sine term makes alpha flicker between 0.5 and 1.0 of base*out, about five cycles per
        // unit of age.
        r.emitCol(order, q, s, 0xff5a3a, base * out * (0.75f + 0.25f * net.minecraft.util.Mth.sin(age * 30)), 1.4f, g -> {
            // Four lines rising from the floor
            float h = 1.1f * rise;
            for (int a = -1; a <= 1; a += 2)
                for (int b = -1; b <= 1; b += 2) {
                    // The local is named sz2 because a lambda cannot declare a variable that
                    // shares a name with the enclosing parameter sz.
                    float sx = a * 0.45f, sz2 = b * 0.35f;
                    // Pillars stand at the four corners (±0.45, ±0.35) and rise from y -1 to -1 +
                    // 2.2*rise, ending at y 1.2 when rise is 1.
                    g.line(sx, -1, sz2, sx, -1 + 2.2f * rise, sz2, 0.04f);
                }
            g.ring(-1 + 2.2f * rise, 0.5f, 0.56f, 16);
            g.ring(-1 + h, 0.55f, 0.6f, 16);
        });
        r.emitCol(order, q, s, 0xff5a3a, base * out * 0.18f, 1.1f, g ->
                g.column(-1, 1.2f, 0.6f, 0.55f, 12)); // faint column inside the pillars
    }

    /** Sokatsui — a blue beam studded with flickering spikes around a bright core. */
    private static void sokatsui(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float thrust = FxKit.ease(FxKit.out(age, 0.0f, 0.45f));
        float out = BleachKit.fade(age, 0.6f);
        // len sets the length of all three layers, up to 10*sz once thrust reaches 1.
        float len = thrust * 10 * sz;
        r.emitCol(order, q, s, 0x2a5ae8, base * out * 0.7f, 1.25f, g ->
                g.tube(0, len, 0.30f, 1.3f * sz, 14)); // outer beam
        r.emitCol(order, q, s, 0x8ac8ff, base * out, 1.15f, g -> {
            // Flickering spikes scattered along the beam
            var rng = FxKit.rnd(s, 33);
            for (int i = 0; i < 22; i++) {
                // The two draws per spike must stay in this order: z first, then the angle.
                float z = rng.nextFloat() * len, a = rng.nextFloat() * 6.2831855f;
                // The spike radius widens with distance along the beam. The max(1, len) keeps the
                // divisor at least 1, so while len is still below 1, as at age 0, z/len cannot
                // divide by zero. With len 10 and z 5, rr is 0.2 + 0.55*sz.
                float rr = 0.2f + z / Math.max(1, len) * 1.1f * sz;
                g.push().tr(net.minecraft.util.Mth.cos(a) * rr, net.minecraft.util.Mth.sin(a) * rr, z)
                        .rx(-1.5707964f).cone(0.12f, 0.4f + net.minecraft.util.Mth.sin(age * 20 + i) * 0.2f, 4).pop();
            }
        });
        r.emitCol(order, q, s, 0xe8f4ff, base * out, 1.05f, g ->
                g.tube(0, len * 0.9f, 0.12f, 0.4f, 10)); // bright inner core
    }

    /** Enkosen — a spinning double ring linked by slanted spokes, over a faint disc. */
    private static void enkosen(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        // swing grows over just 0.2 of age, and both layers scale by it, so the rings and disc
        // open from a point together.
        float swing = FxKit.ease(FxKit.out(age, 0.0f, 0.2f));
        float out = BleachKit.fade(age, 0.8f);
        r.emitCol(order, q, s, 0xe8f4ff, base * out, 1.25f, g -> {
            // Twin rings spinning open
            g.push().tr(0, 1.3f, 0.9f).rz(age * 14).sc(swing);
            g.ringXY(1.05f, 1.15f, 36);
            g.ringXY(0.6f, 0.66f, 28);
            // Slanted spokes between the rings
            for (int i = 0; i < 8; i++) {
                // The spokes join the inner ring at angle a to the outer ring at a + 0.4 rad,
                // which slants each of the eight spokes the same way.
                float a = i * 6.2831855f / 8, rr = 1.05f;
                g.line(net.minecraft.util.Mth.cos(a) * 0.66f, net.minecraft.util.Mth.sin(a) * 0.66f, 0,
                        net.minecraft.util.Mth.cos(a + 0.4f) * rr, net.minecraft.util.Mth.sin(a + 0.4f) * rr, 0, 0.04f);
            }
            g.pop();
        });
        // The disc sits 0.02 further along Z than the rings and spins the other way at 9 rad per
        // unit of age, at a quarter of the alpha.
        r.emitCol(order, q, s, 0xe8f4ff, base * out * 0.25f, 1.05f, g ->
                g.push().tr(0, 1.3f, 0.92f).rz(-age * 9).sc(swing).ringXY(0.0f, 1.05f, 30).pop());
    }

    /** Kaido — a faint dome with rising star sparks and two pulsing eyes. */
    private static void kaido(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        float out = BleachKit.fade(age, 0.75f);
        r.emitCol(order, q, s, 0x6ae89a, base * out * 0.25f, 1.05f, g -> // faint dome
                g.push().sc(2.2f * sz).hemi(1, 10).pop());
        r.emitCol(order, q, s, 0xb8ffd0, base * out, 1.3f, g -> {
            // Star sparks rising around the caster
            var rng = FxKit.rnd(s, 7);
            for (int i = 0; i < 20; i++) {
                float a = rng.nextFloat() * 6.2831855f, d = rng.nextFloat() * 2.0f * sz;
                // Each spark loops from height 0 to 2.6 once every 1.25 units of age, offset by
                // its own random phase. With phase 0.3 at age 1, the fraction of 1.1 is 0.1,
                // giving a height of 0.26.
                float rise = ((age * 0.8f + rng.nextFloat()) % 1) * 2.6f;
                g.push().tr(net.minecraft.util.Mth.cos(a) * d, rise, net.minecraft.util.Mth.sin(a) * d)
                        .draw(gg -> RigKit.star4(gg, 0.06f * 1.8f)).pop();
            }
            for (int e = -1; e <= 1; e += 2)
                g.sphere(e * 0.3f, 1.1f, 0.45f, 0.14f + 0.04f * net.minecraft.util.Mth.sin(age * 16), 6); // eyes
        });
    }

    /** Haien — a swelling violet ellipsoid crowned with flickering spikes. */
    private static void haien(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        // wave grows over 0.35 of age and scales both the envelope and the ring the spikes stand
        // on.
        float wave = FxKit.ease(FxKit.out(age, 0.0f, 0.35f));
        float out = BleachKit.fade(age, 0.7f);
        r.emitCol(order, q, s, 0xb04ae8, base * out * 0.75f, 1.25f, g ->
                g.push().sc(1.1f * sz * wave, 1.5f * sz * wave, 1.1f * sz * wave)
                        .sphere(0, 0, 0, 1, 10).pop()); // swelling envelope
        r.emitCol(order, q, s, 0xe8b8ff, base * out, 1.15f, g -> {
            var rng = FxKit.rnd(s, 54);
            for (int i = 0; i < 14; i++) {
                float a = rng.nextFloat() * 6.2831855f, d = 0.9f * sz * wave;
                // Spikes stand on a circle of radius 0.9*sz*wave at heights from 0.6*wave up to
                // 0.6 more. Their cone heights flicker between 0.3 and 0.9.
                g.push().tr(net.minecraft.util.Mth.cos(a) * d, 0.6f * wave + rng.nextFloat() * 0.6f,
                        net.minecraft.util.Mth.sin(a) * d)
                        .cone(0.14f, 0.6f + net.minecraft.util.Mth.sin(age * 18 + i) * 0.3f, 4).pop(); // spikes
            }
        });
    }

    /** Tenran — four spiralling streaks twisting forward inside a faint tube. */
    private static void tenran(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float drop = FxKit.ease(FxKit.out(age, 0.0f, 0.5f));
        float out = BleachKit.fade(age, 0.6f);
        // The spirals and tube share len, which reaches 9*sz once drop is 1.
        float len = drop * 9 * sz;
        r.emitCol(order, q, s, 0xc8f0e8, base * out * 0.8f, 1.15f, g -> {
            // Four spirals widening along the path
            for (int i = 0; i < 4; i++) {
                float px = 0, py = 0, pz = 0;
                for (int j = 1; j <= 28; j++) {
                    float tt = (float) j / 28, z = tt * len;
                    // The four spirals are offset by a quarter turn each and make 14 rad of twist
                    // over the path while spinning at 22 rad per unit of age. At j 14, tt is 0.5,
                    // z is half of len, and rr is 0.2 + 0.8*sz.
                    float a = tt * 14 + age * 22 + i * 1.5707964f, rr = 0.2f + tt * 1.6f * sz;
                    float x = net.minecraft.util.Mth.cos(a) * rr, y = net.minecraft.util.Mth.sin(a) * rr;
                    // The first point only seeds px, py and pz, so each spiral has 27 segments
                    // starting at j 1 and not at the origin.
                    if (j > 1) g.line(px, py, pz, x, y, z, 0.05f);
                    px = x; py = y; pz = z;
                }
            }
        });
        r.emitCol(order, q, s, 0xe8fff8, base * out * 0.3f, 1.05f, g ->
                g.tube(0, len, 0.2f, 1.5f * sz, 14)); // faint tube
    }

    /** Raikoho — three lightning bolts around a bright core. */
    private static void raikoho(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float grow = FxKit.ease(FxKit.out(age, 0.0f, 0.35f));
        float out = BleachKit.fade(age, 0.6f);
        // Bolt lengths are fractions of len (1, 0.8 and 0.6), and the shorter bolts jag more and
        // are thinner. Salts 1 to 3 keep their shapes apart.
        float len = grow * 16 * sz;
        r.emitCol(order, q, s, 0xffe85a, base * out, 1.35f, g -> {
            bolt(g, s, age, 1, len, 0.9f * sz, 0.14f * sz); // thunder bolt 1
            bolt(g, s, age, 2, len * 0.8f, 1.4f * sz, 0.06f * sz); // thunder bolt 2
            bolt(g, s, age, 3, len * 0.6f, 1.8f * sz, 0.05f * sz); // thunder bolt 3
        });
        r.emitCol(order, q, s, 0xfffff0, base * out, 1.05f, g ->
                g.sphere(0, 0, 0.3f, 0.45f * sz, 8)); // white core
        // The glow shares the core's centre with a larger radius and half the alpha, so it reads
        // as a halo around the white core.
        r.emitCol(order, q, s, 0xffe85a, base * out * 0.5f, 1.3f, g ->
                g.sphere(0, 0, 0.3f, 0.8f * sz, 8)); // charge glow
    }

    /** Sajo Sabaku — a golden ribbon of links chaining to four grounded anchors. */
    private static void sajo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        float races = FxKit.ease(FxKit.out(age, 0.0f, 0.4f));
        r.emitCol(order, q, s, 0xffe8a0, base * BleachKit.fade(age, 0.8f), 1.3f, g -> {
            // Links spiralling downward around the target
            int n = (int) (races * 26);
            for (int i = 0; i < n; i++) {
                // Links wind 2.5 turns on radius 0.62, going down from y 0.9 to about 0.9 -
                // 1.3*25/26 for the last link.
                float u = (float) i / 26, a = u * 6.2831855f * 2.5f, y = 0.9f - u * 1.3f;
                float rr = 0.62f;
                g.push().tr(net.minecraft.util.Mth.cos(a) * rr, y, net.minecraft.util.Mth.sin(a) * rr)
                        .ry(-a).rz(i % 2 == 0 ? 0 : 1.5707964f).ringXY(0.06f, 0.11f, 8).pop();
            }
            // Four grounded chains pinning the bindings
            for (int i = 0; i < 4; i++) {
                // The four anchors are a quarter turn apart, offset by 0.4 rad, and move out to
                // radius 2.2*races at floor height -1.
                float a = i * 1.5707964f + 0.4f, ex = net.minecraft.util.Mth.cos(a) * 2.2f * races, ez = net.minecraft.util.Mth.sin(a) * 2.2f * races;
                // Each chain runs from the binding circle (radius 0.62, y -0.4) to its anchor; the
                // cone below marks the anchor point.
                FxKit.chain(g, net.minecraft.util.Mth.cos(a) * 0.62f, -0.4f, net.minecraft.util.Mth.sin(a) * 0.62f, ex, -1, ez, 6, 0.1f);
                g.push().tr(ex, -1, ez).cone(0.1f, 0.5f, 4).pop();
            }
        });
    }

    /** Kuyo Shibari — eight dark discs ringed in violet around a central one. */
    private static void kuyo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        float bloom = FxKit.ease(FxKit.out(age, 0.0f, 0.3f));
        float out = BleachKit.fade(age, 0.8f);
        // The dark pass and the violet pass below use the same angle and radius formula, so each
        // border ring lines up with its disc. Both sets turn at 0.6 rad per unit of age.
        r.emitCol(order, q, s, 0x0a0a12, base * out, 1.0f, g -> {
            for (int i = 0; i < 8; i++) {
                float a = i * 6.2831855f / 8 + age * 0.6f, rr = 1.4f * sz;
                // The 0.9 factor on the sine squashes the orbit into an ellipse, lifted by 0.2.
                g.push().tr(net.minecraft.util.Mth.cos(a) * rr, net.minecraft.util.Mth.sin(a) * rr * 0.9f + 0.2f, 0.6f)
                        .sc(bloom).ringXY(0, 0.32f, 16).pop();
            }
            g.push().tr(0, 0.3f, 0.65f).sc(bloom).ringXY(0, 0.4f, 16).pop(); // central disc
        });
        r.emitCol(order, q, s, 0x6a5ae8, base * out, 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                float a = i * 6.2831855f / 8 + age * 0.6f, rr = 1.4f * sz;
                // The borders sit at z 0.58, slightly nearer than the discs at 0.6. Their inner
                // radius 0.32 equals the disc's outer radius.
                g.push().tr(net.minecraft.util.Mth.cos(a) * rr, net.minecraft.util.Mth.sin(a) * rr * 0.9f + 0.2f, 0.58f)
                        .sc(bloom).ringXY(0.32f, 0.38f, 16).pop(); // border ring
            }
            g.push().tr(0, 0.3f, 0.60f).sc(bloom).ringXY(0.4f, 0.47f, 16).pop(); // central border ring
        });
    }

    /** Hiryugekizoku — a wide beam wrapped in six orbiting bolts, with a seal behind. */
    private static void hiryu(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float grow = FxKit.ease(FxKit.out(age, 0.0f, 0.3f));
        float out = BleachKit.fade(age, 0.6f);
        // The beam reaches 20*sz, the longest of these effects, after 0.3 of age; the bolts below
        // run to 90% of it.
        float len = grow * 20 * sz;
        r.emitCol(order, q, s, 0xfff06a, base * out * 0.55f, 1.3f, g ->
                g.tube(0, len, 1.0f * sz, 1.6f * sz, 18)); // beam body
        r.emitCol(order, q, s, 0xfffff4, base * out, 1.05f, g ->
                g.tube(0, len, 0.45f * sz, 0.7f * sz, 12)); // bright spine
        r.emitCol(order, q, s, 0xfff06a, base * out, 1.4f, g -> {
            // Six bolts orbiting the beam
            for (int i = 0; i < 6; i++) {
                float a = i * 6.2831855f / 6 + age * 3;
                // Rotating about Z first and then moving out along X puts each of the six bolts on
                // a circle of radius 1.4*sz, 60° apart, and the whole set turns at 3 rad per unit
                // of age.
                g.push().rz(a).tr(1.4f * sz, 0, 0);
                // Salts 10 to 15 keep these bolts from repeating each other's zig-zags.
                bolt(g, s, age, 10 + i, len * 0.9f, 1.6f * sz, 0.08f * sz);
                g.pop();
            }
        });
        // The seal is only added once age passes 0.1.
        if (age > 0.1f)
            BleachKit.seal(r, s, q, order, base * out, 0xfff06a, 2.2f * sz, 0, age * 4, 8);
    }

    /** Itto Kaso — a giant blade swings down from upright and lands with a shockwave. */
    private static void ittoKaso(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float fall = FxKit.ease(FxKit.out(age, 0.0f, 0.35f));
        // The blade grows over ages 0 to 0.35, then slam runs from 0.35 to 0.55. The shockwave's
        // start of 0.55 below is the end of this window.
        float slam = FxKit.ease(FxKit.out(age, 0.35f, 0.2f));
        float out = BleachKit.fade(age, 0.75f);
        float len = 18 * sz * fall;
        r.emitCol(order, q, s, 0xff3a1a, base * out, 1.3f, g -> {
            // Blade starts upright and swings flat as it lands
            g.push().rx(-1.5707964f * (1 - slam));
            g.box(-0.9f * sz, -0.25f * sz, 0, 0.9f * sz, 0.25f * sz, len);
            // The tip cone is pushed to the blade's end at len, so it moves as the blade grows.
            g.push().tr(0, 0, len).coneZ(0.9f * sz, 2.5f * sz, 4).pop();
            g.pop();
        });
        r.emitCol(order, q, s, 0xffe08a, base * out, 1.05f, g ->
                g.push().rx(-1.5707964f * (1 - slam))
                        .box(-0.35f * sz, -0.1f * sz, 0, 0.35f * sz, 0.1f * sz, len * 0.95f).pop()); // bright core
        r.emitCol(order, q, s, 0xff8a2a, base * out * 0.8f, 1.2f, g -> { // flames along the blade
            var rng = FxKit.rnd(s, 96);
            for (int i = 0; i < 24; i++) {
                float u = rng.nextFloat();
                // Each flame calls the generator three times in this order: u first (drawn above),
                // then x, then y. They are spread within ±sz across the blade's width and ±0.5*sz
                // in height along its length.
                g.push().rx(-1.5707964f * (1 - slam)).tr((rng.nextFloat() - 0.5f) * 2 * sz, (rng.nextFloat() - 0.5f) * sz, u * len)
                        .cone(0.18f, 0.6f + net.minecraft.util.Mth.sin(age * 22 + i) * 0.3f, 4).pop();
            }
        });
        // The shockwave is only drawn once slam reaches 1, with its own progress starting at age
        // 0.55.
        if (slam >= 1) BleachKit.shock(r, s, q, order, base, 0xff6a2a, FxKit.out(age, 0.55f, 0.4f), 8 * sz, -1.2f);
    }

    /** Hakuteiken — white wings, a sword and swirling flakes, then a thin beam. */
    private static void hakuteiken(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float open = FxKit.ease(FxKit.out(age, 0.0f, 0.3f));
        float out = BleachKit.fade(age, 0.7f);
        r.emitCol(order, q, s, 0xffffff, base * out, 1.35f, g -> {
            g.push().tr(0, 0.3f, -0.8f);
            for (int a = -1; a <= 1; a += 2)
                wing(g, a, 2.6f * sz, open, 7); // wings
            g.ring(1.6f, 0.4f, 0.5f, 20); // pressure ring
            g.pop();
        });
        r.emitCol(order, q, s, 0xffffff, base * out, 1.1f, g -> {
            g.push().tr(0.2f, -0.2f, 0.2f);
            // The blade's length grows with open, up to 3.4*sz.
            BleachKit.katana(g, 3.4f * sz * open, 0.05f); // the blade
            g.pop();
        });
        r.emitCol(order, q, s, 0xf8c8e0, base * out * 0.6f, 1.15f, g -> { // flakes swirling inward
            var rng = FxKit.rnd(s, 88);
            for (int i = 0; i < 24; i++) {
                // The flake circle shrinks as open grows, from radius 3.3 at open 0 to 0.3 at open
                // 1, so the flakes gather inward while the wings spread.
                float a = rng.nextFloat() * 6.2831855f, d = (1 - open) * 3 + 0.3f;
                g.push().tr(net.minecraft.util.Mth.cos(a) * d, net.minecraft.util.Mth.sin(a) * d, rng.nextFloat() * 2)
                        .rz(age * 10 + i).cbox(0, 0, 0, 0.12f, 0.02f, 0.08f).pop();
            }
        });
        // This beam's alpha comes from FxKit.bump with a start of 0.25, not from the fade the
        // other layers use.
        r.emitCol(order, q, s, 0xffffff, base * FxKit.bump(age, 0.25f, 0.4f) * 0.7f, 1.2f, g ->
                g.tube(0, 14 * sz, 0.08f, 0.02f, 8)); // the long thin beam
    }

    /** Minami — a ring of skeletons rising from the ground among flickering spikes over a dark disc. */
    private static void minami(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        // The fade value is used only as alpha for all three layers; the skeletons' motion comes
        // from their own progress values.
        float spread = BleachKit.fade(age, 0.8f);
        r.emitCol(order, q, s, 0xe8dcc0, base * spread, 1.1f, g -> { // rising skeletons
            var rng = FxKit.rnd(s, 4);
            for (int i = 0; i < 22; i++) {
                // Each skeleton draws four values in this order: angle, distance (2.5 to 2.5 +
                // 7*sz), start delay (0 to 0.35) and scale. Changing the order reshuffles the
                // crowd.
                float a = rng.nextFloat() * 6.2831855f, d = 2.5f + rng.nextFloat() * 7 * sz;
                float ease = FxKit.ease(FxKit.out(age, rng.nextFloat() * 0.35f, 0.3f));
                // Each skeleton rises 2.6 from below ground over 0.3 of age, starting at its own
                // delay.
                float y = -2.6f + ease * 2.6f;
                g.push().tr(net.minecraft.util.Mth.cos(a) * d, y, net.minecraft.util.Mth.sin(a) * d)
                        .ry(-a + 1.5707964f).sc(1.0f + rng.nextFloat() * 0.4f);
                // Slump goes from 0.3 while buried to 0 once upright, with a ±0.08 sway that
                // differs for each index.
                skeleton(g, 0.3f - ease * 0.3f + net.minecraft.util.Mth.sin(age * 9 + i) * 0.08f);
                g.pop();
            }
        });
        r.emitCol(order, q, s, 0xff6a1a, base * spread * 0.8f, 1.25f, g -> { // flickering spikes
            // Salt 5 gives the spikes a sequence apart from the skeletons' salt 4.
            var rng = FxKit.rnd(s, 5);
            for (int i = 0; i < 40; i++) {
                float a = rng.nextFloat() * 6.2831855f, d = 2.0f + rng.nextFloat() * 8 * sz;
                g.push().tr(net.minecraft.util.Mth.cos(a) * d, 0, net.minecraft.util.Mth.sin(a) * d)
                        .cone(0.2f, 0.5f + net.minecraft.util.Mth.sin(age * 20 + i) * 0.3f, 4).pop();
            }
        });
        r.emitCol(order, q, s, 0x3a2a1a, base * spread * 0.5f, 1.0f, g -> // dark ground disc
                g.disc(0.03f, 10 * sz, 32));
    }

    /** Grillar Grillo — two pairs of chattering wing blades with expanding rings. */
    private static void grillar(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        float bite = FxKit.ease(FxKit.out(age, 0.0f, 0.35f));
        float out = BleachKit.fade(age, 0.8f);
        // snap adds up to ±0.25 rad of yaw to every blade in both layers, which gives the fast
        // chatter.
        float snap = net.minecraft.util.Mth.sin(age * 50) * 0.25f; // chattering
        for (int layer = 0; layer < 2; layer++) {
            // L is a copy of layer because lambdas can only capture effectively final locals. The
            // lower pair sits 0.5 lower, rolls 1.0 rad instead of 0.5, and is 25% shorter.
            int L = layer; // 0 = upper pair, 1 = lower pair, shorter and steeper
            r.emitCol(order, q, s, 0x8aa8f0, base * out * 0.35f, 1.05f, g -> { // blade bodies
                for (int side = -1; side <= 1; side += 2) {
                    g.push().tr(side * 0.2f, 1.6f - L * 0.5f, -0.3f).ry(side * (0.3f + snap)).rz(side * (0.5f + L * 0.5f));
                    // The unit box spans 0 to 1 in X. Scaling X by side*length stretches it out
                    // along +X for side 1 and mirrors it to -X for side -1.
                    g.push().sc(side * 2.6f * bite * (1 - L * 0.25f), 0.7f, 0.05f).box(0, -0.5f, -0.5f, 1, 0.5f, 0.5f).pop();
                    g.pop();
                }
            });
            r.emitCol(order, q, s, 0x2a3a6a, base * out, 1.2f, g -> { // ribs along the blades
                for (int side = -1; side <= 1; side += 2) {
                    // The ribs repeat the blade's exact transform, so they lie on the blade
                    // bodies.
                    g.push().tr(side * 0.2f, 1.6f - L * 0.5f, -0.3f).ry(side * (0.3f + snap)).rz(side * (0.5f + L * 0.5f));
                    for (int t = 0; t < 4; t++)
                        g.line(0, 0, 0, side * 2.6f * bite * (1 - L * 0.25f), (t - 1.5f) * 0.22f, 0, 0.025f);
                    g.pop();
                }
            });
        }
        r.emitCol(order, q, s, 0x6a8af0, base * out * 0.6f, 1.2f, g -> { // expanding rings
            for (int i = 0; i < 3; i++) {
                // The three rings are a third of a cycle apart. Each grows from radius 0 to 4*sz
                // every 0.5 of age and then wraps back to zero.
                float u = (age * 2 + i / 3f) % 1;
                g.ring(1.0f, u * 4 * sz, u * 4 * sz + 0.1f, 28);
            }
        });
    }

    /** Kamisori Benihime — a trail of four red crescents. */
    private static void kamisori(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float draw = FxKit.ease(FxKit.out(age, 0.0f, 0.4f));
        float out = BleachKit.fade(age, 0.55f);
        for (int i = 0; i < 4; i++) {
            // Each later crescent starts 0.08 of draw later and is 18% dimmer; the fourth has an
            // alpha factor of 0.46. The max keeps the delayed ones' first length value from going
            // below zero.
            BleachKit.crescent(r, s, q, order, base * out * (1 - i * 0.18f), 0xe8303a, 0xffe8e8,
                    Math.max(0, draw - i * 0.08f) * 10 * sz, 2.2f * sz, 0.08f, -0.1f + i * 0.05f);
        }
    }

    /** Juzu Tsunagi — a string of beads that burst one by one into swelling blasts. */
    private static void juzu(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        float turn = FxKit.ease(FxKit.out(age, 0.0f, 0.3f));
        float out = BleachKit.fade(age, 0.85f);
        r.emitCol(order, q, s, 0xc82a3a, base * out, 1.25f, g -> { // the bead string
            // Beads appear as turn grows, with up to 16*turn shown. Bead i is shown only while i <
            // 16*turn.
            for (int i = 0; i < 16 * turn; i++) {
                // Bead i starts dissolving at age 0.35 + t*0.4, within a 0.05 window, so they
                // vanish in turn along the string. Bead 8 (t 0.5) goes at 0.55.
                float t = i / 16f, dissolve = FxKit.out(age, 0.35f + t * 0.4f, 0.05f);
                if (dissolve >= 1) continue;
                // Beads lie along x from -3*sz to 2.625*sz, and z follows one full sine wave of
                // amplitude 1.5*sz.
                g.sphere((t - 0.5f) * 6 * sz, 0.3f, net.minecraft.util.Mth.sin(t * 6.2831855f) * 1.5f * sz,
                        0.18f, 6);
            }
        });
        r.emitCol(order, q, s, 0xff8a3a, base * out, 1.3f, g -> { // each bead bursts as it vanishes
            for (int i = 0; i < 16; i++) {
                float t = i / 16f, starttime = 0.35f + t * 0.4f;
                // Each burst uses the same start as its bead's dissolve, so the blast swells as
                // the bead vanishes. Bursts with no bump yet are skipped.
                float flee = FxKit.bump(age, starttime, 0.12f);
                if (flee <= 0) continue;
                g.sphere((t - 0.5f) * 6 * sz, 0.4f, net.minecraft.util.Mth.sin(t * 6.2831855f) * 1.5f * sz,
                        0.3f + flee * 1.1f, 7);
            }
        });
    }

    /** Takaoni — a tilted crescent dropping onto a ring, with a shockwave on landing. */
    private static void takaoni(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        // dive starts at age 0.1 and reaches 1 at 0.4. The shockwave's start of 0.4 below follows
        // on from it.
        float dive = FxKit.ease(FxKit.out(age, 0.1f, 0.3f));
        float out = BleachKit.fade(age, 0.6f);
        r.emitCol(order, q, s, 0xe85aa0, base * out, 1.3f, g -> {
            // The crescent drops from y 3.5 to 0.5 with a fixed tilt of 0.628 rad about X.
            g.push().tr(0, 3.5f - dive * 3.0f, 0).rx(0.62831855f) // tilted crescent
                    .crescent(1.8f * sz, 0.18f, -1.3f, 1.3f, 18).pop();
        });
        r.emitCol(order, q, s, 0xf8c8e0, base * out, 1.05f, g -> { // ring at the impact point
            g.ring(-0.9f, 0.3f, 0.36f, 16);
            for (int i = 0; i < 6; i++) { // streaks trailing the fall
                // The end height is the same for all six streaks. They fan from one point at y 4.2
                // to x offsets from -0.375 to 0.375, following the crescent down to y 0.2.
                float y = 4.2f - dive * 4.0f;
                g.line(0, 4.2f, 0, (i - 2.5f) * 0.15f, y, 0, 0.03f);
            }
        });
        if (dive >= 1) BleachKit.shock(r, s, q, order, base, 0xe85aa0, FxKit.out(age, 0.4f, 0.4f), 3 * sz, -0.9f);
    }

    /**
     * Eight coloured orbs circle the caster. After age 0.45, one orb chosen from the seed
     * brightens, the rest dim, and a slash in the chosen colour appears.
     */
    private static void irooni(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        int[] cols = {0xe83a3a, 0xe8a03a, 0xe8e83a, 0x3ae85a, 0x3a8ae8, 0x8a3ae8, 0xf0f0f0, 0x1a1a1a};
        float ring = FxKit.ease(FxKit.out(age, 0.0f, 0.3f));
        float out = BleachKit.fade(age, 0.75f);
        // A fresh java.util.Random with the same seed always returns the same first value, so pick
        // stays on one colour for the life of this state.
        int pick = new Random(s.seed).nextInt(cols.length);
        for (int i = 0; i < cols.length; i++) { // the wheel of hues
            // idx and c are copies of the loop variables, because the lambda can only capture
            // effectively final locals.
            int idx = i;
            int c = cols[i];
            boolean chosen = (i == pick) && age > 0.45f;
            // Before age 0.45 every orb is at 0.9 alpha. After that the chosen one goes to 1.0,
            // and it also gets 1.4 in the next argument instead of 1.1, while the others drop to
            // 0.3.
            r.emitCol(order, q, s, c, base * out * (chosen ? 1.0f : (age > 0.45f ? 0.3f : 0.9f)), chosen ? 1.4f : 1.1f, g -> {
                // Orbs are evenly spaced around the circle, which turns at 4 rad per unit of age,
                // and their radius grows with ring up to 1.6*sz.
                float a = idx * 6.2831855f / cols.length + age * 4;
                g.push().tr(net.minecraft.util.Mth.cos(a) * 1.6f * sz * ring, 0.4f, net.minecraft.util.Mth.sin(a) * 1.6f * sz * ring)
                        .sphere(0, 0, 0, 0.22f, 6).pop();
            });
        }
        if (age > 0.45f) r.emitCol(order, q, s, cols[pick], base * out, 1.3f, g ->
                g.push().ry(age * 2).rz(0.7f).crescent(1.4f * sz, 0.15f, -1.4f, 1.4f, 16).pop()); // chosen hue sends the slash
    }

    /**
     * A bow forms and draws back its string; once the draw is done, an arrow flies forward along Z
     * with a trail behind it.
     */
    private static void letztPfeil(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float bloom = FxKit.ease(FxKit.out(age, 0.0f, 0.3f));
        // shoot starts at age 0.3, exactly where bloom finishes, so the arrow only moves once the
        // string is fully drawn.
        float shoot = FxKit.ease(FxKit.out(age, 0.3f, 0.3f));
        float out = BleachKit.fade(age, 0.7f);
        // The bow fades with a 0.5 window, sooner than the arrow's 0.7, so the bow goes out first.
        r.emitCol(order, q, s, 0xc8f0ff, base * BleachKit.fade(age, 0.5f), 1.3f, g -> { // the bow
            g.push().tr(0, 0, 0.6f).crescent(1.8f * sz, 0.12f, -1.0f, 1.0f, 18).pop();
            for (int a = -1; a <= 1; a += 2)
                g.push().tr(0, 0, 0.6f).rz(a * 0.8f).ringXY(1.8f * sz, 1.88f * sz, 6).pop();
            // The string runs from the bow tips at ±1.6*sz to a nock point pulled back to z 0.6 -
            // 0.9*bloom. At full bloom that is -0.3, the arrow's start position.
            g.line(0, 1.6f * sz, 0.6f, 0, 0, 0.6f - bloom * 0.9f, 0.03f);
            g.line(0, -1.6f * sz, 0.6f, 0, 0, 0.6f - bloom * 0.9f, 0.03f);
        });
        r.emitCol(order, q, s, 0xf4fcff, base * out, 1.2f, g -> // the arrow
                g.push().tr(0, 0, -0.3f + shoot * 22 * sz)
                        .tube(-2.4f * sz, 0, 0.08f * sz, 0.12f * sz, 8).coneZ(0.35f * sz, 0.9f * sz, 6).pop());
        // The trail is drawn only once shoot is above zero, from the origin to the arrow's
        // distance.
        if (shoot > 0) r.emitCol(order, q, s, 0x8ac8ff, base * out * 0.4f, 1.1f, g ->
                g.tube(0, shoot * 22 * sz, 0.05f, 0.4f * sz, 10)); // arrow trail
    }

    /**
     * A seal is drawn overhead while forty arrows loop from height 9 down to the ground around the
     * caster.
     */
    private static void letztRegen(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float out = BleachKit.fade(age, 0.8f);
        BleachKit.seal(r, s, q, order, base * out * 0.8f, 0xc8f0ff, 4 * sz, 9, age * 3, 5); // seal overhead
        r.emitCol(order, q, s, 0xe8f8ff, base * out, 1.25f, g -> {
            var rng = FxKit.rnd(s, 12);
            for (int i = 0; i < 40; i++) {
                // Taking the square root of a uniform value spreads the arrows evenly over the
                // area of the disc of radius 4*sz, not bunched near the centre.
                float a = rng.nextFloat() * 6.2831855f, d = (float) Math.sqrt(rng.nextFloat()) * 4 * sz;
                // Each arrow falls from 9 to 0 every 1/2.2 ≈ 0.45 of age and then wraps back to
                // the top, offset by its own random phase.
                float y = 9 - ((age * 2.2f + rng.nextFloat()) % 1) * 9; // sky to ground loop
                g.push().tr(net.minecraft.util.Mth.cos(a) * d, y, net.minecraft.util.Mth.sin(a) * d)
                        .rx(1.5707964f).tube(-1.2f, 0, 0.03f, 0.05f, 5).coneZ(0.12f, 0.3f, 4).pop(); // falling arrows
            }
        });
    }

    /**
     * Five bolts twist forward as a group, and a beast head rides at their tip.
     */
    private static void raiju(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float charge = FxKit.ease(FxKit.out(age, 0.0f, 0.35f));
        float out = BleachKit.fade(age, 0.6f);
        // len drives both the bolts' length and the head's distance, so the head stays at the tips
        // as they grow.
        float len = charge * 14 * sz;
        r.emitCol(order, q, s, 0xb86aff, base * out, 1.4f, g -> {
            for (int i = 0; i < 5; i++) { // bolts twisting ahead
                // The bolts are 72° apart on radius 0.6*sz, and the group turns at 6 rad per unit
                // of age. Salts 20 to 24 keep them apart from the other bolt users.
                g.push().rz(i * 6.2831855f / 5 + age * 6).tr(0.6f * sz, 0, 0);
                bolt(g, s, age, 20 + i, len, 0.9f * sz, 0.06f * sz);
                g.pop();
            }
        });
        r.emitCol(order, q, s, 0xe8d8ff, base * out, 1.2f, g -> { // beast head at the bolts' tip
            // The head is scaled by sz after the move, so the ear and whisker offsets below are in
            // unit space.
            g.push().tr(0, 0.2f, len).sc(sz);
            g.sphere(0, 0, 0, 0.8f, 8);
            for (int e = -1; e <= 1; e += 2)
                g.push().tr(e * 0.5f, 0.6f, 0).rz(-e * 0.3f).cone(0.25f, 0.7f, 4).pop(); // ears
            for (int e = -1; e <= 1; e += 2)
                for (int m = 0; m < 3; m++)
                    g.line(e * 0.4f, -0.1f + m * 0.1f, 0.6f, e * 1.4f, -0.2f + m * 0.15f, 0.7f, 0.025f); // whiskers
            g.pop();
        });
    }

    /**
     * Wings, a halo with a star inside it, and a beam that starts at age 0.25.
     */
    private static void biskiel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float open = FxKit.ease(FxKit.out(age, 0.0f, 0.3f));
        float out = BleachKit.fade(age, 0.7f);
        r.emitCol(order, q, s, 0xf0f4ff, base * out, 1.3f, g -> {
            g.push().tr(0, 0.6f, -0.6f);
            for (int a = -1; a <= 1; a += 2) wing(g, a, 3.2f * sz, open, 9); // wings
            g.pop();
            g.push().tr(0, 1.6f, -0.4f).ring(0, 0.45f, 0.55f, 24).pop(); // halo
            // Each of the five lines joins a point on the radius-0.5 circle to the point two steps
            // further around, starting at the top, which traces a five-pointed star.
            for (int i = 0; i < 5; i++)
                g.push().tr(0, 1.6f, -0.4f).line(net.minecraft.util.Mth.cos(i * 6.2831855f / 5 + 1.5707964f) * 0.5f, 0,
                        net.minecraft.util.Mth.sin(i * 6.2831855f / 5 + 1.5707964f) * 0.5f,
                        net.minecraft.util.Mth.cos((i + 2) * 6.2831855f / 5 + 1.5707964f) * 0.5f, 0,
                        net.minecraft.util.Mth.sin((i + 2) * 6.2831855f / 5 + 1.5707964f) * 0.5f, 0.03f).pop(); // pentagram inside the halo
        });
        // The beam appears only after age 0.25 and then grows to 18*sz over the next 0.3 of age.
        if (age > 0.25f) BleachKit.beam(r, s, q, order, base * out, 0xe8f0ff, 0xffffff,
                FxKit.ease(FxKit.out(age, 0.25f, 0.3f)) * 18 * sz, 0.5f * sz);
    }

    /**
     * Two tiers of wings, a double halo, a volley of seven thin bolts and a cross sigil.
     */
    private static void jilliel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        float open = FxKit.ease(FxKit.out(age, 0.0f, 0.3f));
        float out = BleachKit.fade(age, 0.65f);
        r.emitCol(order, q, s, 0xc8e0ff, base * out, 1.3f, g -> {
            g.push().tr(0, 0.6f, -0.6f);
            for (int a = -1; a <= 1; a += 2) {
                wing(g, a, 2.6f * sz, open, 6); // large wings
                // The lower wing on each side is turned 0.3 rad outward, hangs 0.6 lower, and
                // opens only 80% as far as the upper wing.
                g.push().ry(a * 0.3f).tr(0, -0.6f, 0);
                wing(g, a, 2.0f * sz, open * 0.8f, 5); // smaller lower wing
                g.pop();
            }
            g.pop();
            g.push().tr(0, 1.7f, -0.4f).ring(0, 0.5f, 0.58f, 24).ring(0.1f, 0.3f, 0.34f, 18).pop(); // double halo
        });
        // The volley starts at age 0.2, before the wings finish opening at 0.3.
        float send = FxKit.ease(FxKit.out(age, 0.2f, 0.25f));
        r.emitCol(order, q, s, 0xf4f8ff, base * out, 1.15f, g -> { // volley of thin bolts
            for (int i = -3; i <= 3; i++)
                g.push().ry(i * 0.05f).rx(i % 2 * 0.03f).tube(0, send * 30 * sz, 0.06f, 0.04f, 6).pop();
        });
        r.emitCol(order, q, s, 0xc8e0ff, base * out, 1.3f, g ->
                g.push().tr(0, 0, 0.5f).rz(0.7853982f).line(-0.5f, 0, 0, 0.5f, 0, 0, 0.08f).line(0, -0.5f, 0, 0, 0.5f, 0, 0.08f).pop()); // cross sigil
    }

    /**
     * A sword drops from overhead with a light column behind it. On landing it sets off two
     * shockwaves and ground cracks.
     */
    private static void hoheit(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        float fall = FxKit.ease(FxKit.out(age, 0.0f, 0.35f));
        float out = BleachKit.fade(age, 0.8f);
        float top = 12 * sz;
        r.emitCol(order, q, s, 0xffe89a, base * out, 1.2f, g -> { // sword descending from above
            // The sword starts at height 12*sz - 1 and lands at -1 when fall reaches 1. The column
            // follows the same offset, so the two move together.
            g.push().tr(0, top * (1 - fall) - 1.0f, 0).sc(sz * 4);
            FxKit.sword(g, 3.0f);
            g.pop();
        });
        r.emitCol(order, q, s, 0xfff8d8, base * out * 0.4f, 1.1f, g ->
                g.push().tr(0, top * (1 - fall) - 1.0f, 0).column(0, 12 * sz, 0.6f * sz, 0.2f * sz, 10).pop());
        // Landing effects are drawn only once fall has reached 1, which happens at age 0.35. Their
        // progress starts from that same age.
        if (fall >= 1) {
            float out0 = FxKit.out(age, 0.35f, 0.5f);
            BleachKit.shock(r, s, q, order, base, 0xffe89a, out0, 7 * sz, 0.05f);
            // The white inner shockwave trails the gold one by 0.15 of progress, held at zero
            // until then by the max.
            BleachKit.shock(r, s, q, order, base, 0xffffff, Math.max(0, out0 - 0.15f), 5 * sz, 0.08f);
            BleachKit.cracks(r, s, q, order, base * out, 0x6a5a3a, 9, 10, 5 * sz); // ground cracks
        }
    }

    /**
     * Spines burst out from above the caster while a shockwave and ground cracks are drawn
     * alongside them.
     */
    private static void verruga(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack q,
            SubmitNodeCollector order, float age, float base, float sz) {
        MoveFxRenderer.face(q, s);
        float burst = FxKit.ease(FxKit.out(age, 0.0f, 0.3f));
        float out = BleachKit.fade(age, 0.7f);
        r.emitCol(order, q, s, 0xe8c86a, base * out, 1.25f, g -> { // outer spines
            for (int a = -1; a <= 1; a += 2) {
                // The outer spines sit at x ±0.35, height 2.0. They are rolled outward by 0.9 rad,
                // and their length grows to 1.4 with burst.
                g.push().tr(a * 0.35f, 2.0f, 0.2f).rz(-a * 0.9f).rx(-0.3f)
                        .cone(0.14f, 1.4f * burst, 5).pop();
            }
            for (int a = -1; a <= 1; a += 2) // central spines thrust outward
                g.push().tr(a * 0.2f, 1.5f, 0.45f).rx(-1.2f).rz(a * 0.4f).cone(0.08f, 0.6f * burst, 4).pop();
        });
        // Unlike the landing effects in the other builders, this shockwave and the cracks below
        // are not gated. They are drawn every frame, with the shock's progress starting at age
        // 0.2.
        BleachKit.shock(r, s, q, order, base, 0xe8c86a, FxKit.out(age, 0.2f, 0.5f), 5 * sz, 0.05f);
        BleachKit.cracks(r, s, q, order, base * out, 0x5a4a2a, 21, 8, 4 * sz);
    }
}
