/*
 * Builds the shapes for quirk and power effects. Small gizmo methods draw straight into an FxGeo,
 * and each push/pop pair keeps its translate or rotate from reaching later draws. The effect
 * methods wrap their drawing in one or more MoveFxRenderer.emitCol calls, and each call sets its
 * own colour, alpha and float factor. Random layouts come from FxKit.rnd(st, seed), except in
 * arcs, which seeds its own Random. Most effects use age to grow their pieces and multiply alpha
 * by factors such as 1 - age.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Quirk-shaped gizmos (fist, palm, foot, figure) and power FX, all
 * emitted as small batches.
 */
final class MhaKit {
    private MhaKit() {
    }

    /** A clenched fist pointing -z, with a shockwave shell. */
    static void fist(FxGeo g, float s) {
        // The turn of -π/2 about x points RigKit.hand along -z. Its third argument (1.0 here, 0.05
        // in palm) is the only difference between fist and palm.
        g.push().rx(-(float) (Math.PI / 2)).draw(q -> RigKit.hand(q, s, 1.0f)).pop();
        // The shell tube is shifted 1.2·s forward along -z before it is drawn.
        g.push().tr(0, 0, -s * 1.2f).tube(-s * 2.4f, 0, s * 0.45f, s * 0.55f, 8).pop();
    }

    /** An open palm — flat hand pointing -z. */
    static void palm(FxGeo g, float s) {
        g.push().rx(-(float) (Math.PI / 2)).draw(q -> RigKit.hand(q, s, 0.05f)).pop();
    }

    /** A stomping foot pointing -z. */
    static void foot(FxGeo g, float s) {
        g.box(-s * 0.45f, -s * 0.40f, -s * 0.50f, s * 0.45f, s * 0.40f, s * 1.4f);
        // The sole is slightly wider (0.50 against 0.45), longer and sits lower than the upper
        // box.
        g.box(-s * 0.50f, -s * 0.55f, -s * 0.60f, s * 0.50f, -s * 0.35f, s * 1.5f);
        g.push().tr(0, 0, -s * 0.5f).tube(-s * 2.2f, 0, s * 0.4f, s * 0.5f, 8).pop();
    }

    /** Bursting shockwave rings + radial streaks for air blasts. */
    static void airBlast(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                         SubmitNodeCollector sub, float a, int argb, int ringBase,
                         float age, float dist, float rInner, float rOuter, int rings) {
        // At age 1 the rings still keep 30% of a, while the debris pass below fades to zero.
        r.emitCol(sub, ps, st, argb, a * (1f - age * 0.7f), 1.2f, g -> {
            for (int i = 0; i < rings; i++) {
                // Each ring's place along the blast runs forward with age. For example, with
                // rings=3 and age=0.5, u is 0.25, 0.5 and 0.75. Rings whose u passes 1 are
                // skipped, so fewer show as age rises.
                float u = (i + age * 2f) / (rings + 1f);
                if (u > 1f) continue;
                float rad = Mth.lerp(u, rInner, rOuter);
                // The band width is 0.08 plus 6% of the radius, so far, wide rings are drawn
                // thicker.
                g.push().tr(0, 0, u * dist).ringXY(rad, rad + 0.08f + rad * 0.06f, 28).pop();
            }
        });
        // debris streaks shearing off axis
        r.emitCol(sub, ps, st, 0xFFFFFF, a * (1f - age) * 0.6f, 1.05f, g -> {
            // ringBase is only used here, as the seed for the streak layout.
            Random rnd = FxKit.rnd(st, ringBase);
            for (int i = 0; i < 18; i++) {
                float an = rnd.nextFloat() * Mth.TWO_PI;
                float rad = rInner + rnd.nextFloat() * (rOuter - rInner) * 0.8f;
                float z = rnd.nextFloat() * dist * age;
                float z2 = z + dist * 0.25f;
                // The radial factor z/dist + 0.3 flares the streaks outward. At z=0 a streak sits
                // at 0.3·rad, and at z=dist it sits at 1.3·rad. Each streak covers a quarter of
                // dist.
                g.line(Mth.cos(an) * rad * (z / dist + 0.3f), Mth.sin(an) * rad * (z / dist + 0.3f), z,
                        Mth.cos(an) * rad * (z2 / dist + 0.3f), Mth.sin(an) * rad * (z2 / dist + 0.3f), z2, 0.03f);
            }
        });
    }

    /** Branching arc/bolts radiating around the user. */
    static void arcs(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                     SubmitNodeCollector sub, float a, int argb, int seed,
                     int bolts, float anchors, float rWorld, float age) {
        r.emitCol(sub, ps, st, argb, a, 1.45f, g -> {
            // re-seed with the coarse clock so bolts re-strike every few ticks
            Random rnd = new Random(st.seed * 31L + seed + (long) (age / 2f) * 7919L);
            for (int i = 0; i < bolts; i++) {
                float an = rnd.nextFloat() * Mth.TWO_PI;
                float y0 = rnd.nextFloat() * anchors;
                // Start radius is 0.8 to 1.3 times rWorld.
                float r0 = rWorld * (0.8f + rnd.nextFloat() * 0.5f);
                float x0 = Mth.cos(an) * r0;
                float z0 = Mth.sin(an) * r0;
                float an2 = an + (rnd.nextFloat() - 0.5f) * 1.2f;
                // The end point swings up to ±0.6 rad around the circle and up to ±0.2·anchors in
                // height. It keeps the same radius r0.
                float y1 = y0 + (rnd.nextFloat() - 0.5f) * anchors * 0.4f;
                MoveFxRenderer.bolt(g, rnd, x0, y0, z0,
                        Mth.cos(an2) * r0, y1, Mth.sin(an2) * r0, 4, 0.12f, 0.025f);
            }
        });
    }

    /** A detonation: core shell + halo + debris + smoke. */
    static void boom(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                     SubmitNodeCollector sub, float a, int core, int halo,
                     int seed, float age, float rMax) {
        // The halo radius grows from 0.2·rMax at age 0 to 0.65·rMax at age 1 as its alpha falls to
        // zero.
        r.emitCol(sub, ps, st, halo, a * (1f - age), 1.4f,
                g -> g.sphere(0, 0, 0, rMax * (0.2f + age * 0.45f), 8));
        r.emitCol(sub, ps, st, core, a * (1f - age * 0.9f), 1.2f, g -> {
            Random rnd = FxKit.rnd(st, seed);
            g.sphere(0, 0, 0, rMax * (0.3f + age * 0.7f), 9);
            for (int i = 0; i < 7; i++) {
                float an = rnd.nextFloat() * Mth.TWO_PI;
                // Elevation runs from -0.18π to +0.42π, so debris lumps lean upward.
                float el = (rnd.nextFloat() - 0.3f) * (float) Math.PI * 0.6f;
                float d = rMax * age * (0.6f + rnd.nextFloat() * 0.5f);
                g.sphere(Mth.cos(an) * Mth.cos(el) * d, Mth.sin(el) * d,
                        Mth.sin(an) * Mth.cos(el) * d, rMax * (0.15f + age * 0.3f), 6);
            }
        });
        // Smoke is a dark grey with a factor of 0. Its puffs rise from 0.4·rMax to 1.6·rMax above
        // the centre as age goes from 0 to 1.
        r.emitCol(sub, ps, st, 0x3A3A3A, a * (1f - age) * 0.55f, 0f, g -> {
            Random rnd = FxKit.rnd(st, seed + 1);
            for (int i = 0; i < 6; i++)
                g.sphere((rnd.nextFloat() - 0.5f) * rMax, rMax * (0.4f + age * 1.2f),
                        (rnd.nextFloat() - 0.5f) * rMax, rMax * (0.2f + age * 0.25f), 5);
        });
    }

    /** A roaring flame jet with a hot core. */
    static void flameJet(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                         SubmitNodeCollector sub, float a, int outer, int core,
                         int seed, float dist, float widthEnd, float age) {
        r.emitCol(sub, ps, st, outer, a, 1.25f, g -> {
            Random rnd = FxKit.rnd(st, seed);
            for (int i = 0; i < 22; i++) {
                // Each blob has a random phase that advances 0.08 per unit of age and wraps at 1.
                // For example, age 5 with phase 0.7 gives 1.1 % 1 = 0.1. Blobs far along the jet
                // have a wider spread but draw spheres shrunk by (1 - 0.4f).
                float f = (age * 0.08f + rnd.nextFloat()) % 1f;
                float z = f * dist;
                float rr = widthEnd * (0.3f + f) * (0.7f + rnd.nextFloat() * 0.6f);
                float an = rnd.nextFloat() * Mth.TWO_PI;
                g.sphere(Mth.cos(an) * rr * 0.4f, Mth.sin(an) * rr * 0.4f, z,
                        rr * (1f - f * 0.4f), 6);
            }
        });
        r.emitCol(sub, ps, st, core, a, 1.05f, g ->
                g.tube(0, dist * 0.6f, widthEnd * 0.25f, widthEnd * 0.5f, 8));
    }

    /** An ice shard gizmo (delegates to AotKit's crystal). */
    static void ice(FxGeo g, float len, float w) {
        AotKit.crystal(g, len, w);
    }

    /** Spreads shards around a column (ice fields, crystal out-thrusts). */
    static void iceField(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                         SubmitNodeCollector sub, float a, int argb, int seed,
                         int count, float rWorld, float len, float age) {
        r.emitCol(sub, ps, st, argb, a, 1.1f, g -> {
            Random rnd = FxKit.rnd(st, seed);
            for (int i = 0; i < count; i++) {
                float an = rnd.nextFloat() * Mth.TWO_PI;
                // The square root spreads shards evenly over the disc's area instead of bunching
                // them at the centre.
                float r0 = rWorld * (float) Math.sqrt(rnd.nextFloat());
                // Shards grow with age, from 0.4 to 1.2 times len, and each is tilted up to ±0.4
                // rad about x and z.
                float l = len * (0.4f + rnd.nextFloat() * 0.8f) * age;
                g.push().tr(Mth.cos(an) * r0, 0, Mth.sin(an) * r0)
                        .rx((rnd.nextFloat() - 0.5f) * 0.8f)
                        .rz((rnd.nextFloat() - 0.5f) * 0.8f)
                        .draw(q -> ice(q, l, 0.10f + l * 0.1f)).pop();
            }
        });
    }

    /** Motion streaks trailing behind the user. */
    static void speed(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                      SubmitNodeCollector sub, float a, int argb, int seed,
                      int streaks, float dist, float spread) {
        r.emitCol(sub, ps, st, argb, a, 1.1f, g -> {
            Random rnd = FxKit.rnd(st, seed);
            for (int i = 0; i < streaks; i++) {
                float an = rnd.nextFloat() * Mth.TWO_PI;
                float rr = spread * (0.3f + rnd.nextFloat() * 0.7f);
                // Each streak starts up to 0.3·dist behind the user at height 1. It then runs
                // another 0.4 to 1.0 of dist toward -z.
                float z = -rnd.nextFloat() * dist * 0.3f;
                g.line(Mth.cos(an) * rr, 1 + Mth.sin(an) * rr, z,
                        Mth.cos(an) * rr, 1 + Mth.sin(an) * rr, z - dist * (0.4f + rnd.nextFloat() * 0.6f), 0.025f);
            }
        });
    }

    /** A posed humanoid figure built on the giant rig. */
    static void person(FxGeo g, float stature, float legL, float armL, float armR, float head) {
        RigKit.Pose p = new RigKit.Pose();
        p.arms(armL, -0.3f, armR, -0.3f);
        // The legs get opposite values (legL and -legL), while the arms take armL and armR on
        // their own.
        p.legs(legL, 0.25f, -legL, 0.25f);
        RigKit.giant(g, stature, p, head);
    }

    /** Ground impact: cracks, flying rubble and a shockwave. */
    static void crater(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                       SubmitNodeCollector sub, float a, int dust, int seed,
                       float age, float rWorld) {
        BleachKit.cracks(r, st, ps, sub, a * (1f - age * 0.5f), 0x2A2420, seed, 9,
                rWorld * (0.4f + age * 0.6f));
        // flying rubble kicked out radially
        r.emitCol(sub, ps, st, 0x6A5A4A, a * (1f - age * 0.6f), 0f, g -> {
            Random rnd = FxKit.rnd(st, seed + 3);
            for (int i = 0; i < 14; i++) {
                // The 14 angles are evenly spaced, plus up to 0.3 rad of jitter each.
                float an = i * Mth.TWO_PI / 14f + rnd.nextFloat() * 0.3f;
                float r0 = rWorld * (0.5f + age * 0.5f);
                float sz = 0.15f + rnd.nextFloat() * 0.2f;
                // The height term sin(age·π) lifts the rubble by at most 0.6 at age 0.5, and it is
                // back to sz at age 0 and 1.
                g.push().tr(Mth.cos(an) * r0, sz + Mth.sin(age * (float) Math.PI) * 0.6f, Mth.sin(an) * r0)
                        .rx(an + age * 3f).cbox(0, 0, 0, sz, sz, sz * 1.3f).pop();
            }
        });
        BleachKit.shock(r, st, ps, sub, a, dust, age, rWorld * 1.4f, 0.05f);
    }

    /** Capsule / laser / lightning-restraint lines, double-pass (core+glow). */
    static void zap(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                    SubmitNodeCollector sub, float a, int argb, int seed,
                    float x0, float y0, float z0, float x1, float y1, float z1, float thick) {
        for (int pass = 0; pass < 2; pass++) {
            // Pass 0 draws the full-thickness coloured bolt. Pass 1 draws a white one at 35% of
            // the thickness.
            float t2 = pass == 0 ? thick : thick * 0.35f;
            int col = pass == 0 ? argb : 0xFFFFFF;
            r.emitCol(sub, ps, st, col, a, pass == 0 ? 1.5f : 1.1f,
                    g -> MoveFxRenderer.bolt(g, FxKit.rnd(st, seed), x0, y0, z0, x1, y1, z1, 7, 0.25f, t2));
        }
    }

    /** A sagging, waving line from the origin to a point (threads, restraints, hair). */
    static void ribbon(FxGeo g, float x1, float y1, float z1, float sag, float w, float wave) {
        int segs = 14;
        float px = 0, py = 0, pz = 0;
        // The line is built from 14 straight segments, each starting where the last one ended,
        // beginning at the origin.
        for (int i = 1; i <= segs; i++) {
            float t = i / (float) segs;
            // The wobble is not zero at t=1, so the end lands up to 0.08 away from x1 in x.
            float x = x1 * t + Mth.sin(t * 6f + wave) * 0.08f;
            // Sag peaks at t=0.5, where sin(π/2)=1 lowers the line by the full sag.
            float y = y1 * t - Mth.sin(t * (float) Math.PI) * sag;
            float z = z1 * t;
            g.line(px, py, pz, x, y, z, w);
            px = x;
            py = y;
            pz = z;
        }
    }

    /** Multiplies a projectile shape across a volley to the target. */
    static void volley(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                       SubmitNodeCollector sub, float a, int argb, int seed,
                       int count, float age, float dist, float spread, MoveFxRenderer.Draw shape) {
        r.emitCol(sub, ps, st, argb, a, 1.1f, g -> {
            Random rnd = FxKit.rnd(st, seed);
            for (int i = 0; i < count; i++) {
                // each needle flies along its own slightly-off-axis lane
                float sx = (rnd.nextFloat() - 0.5f) * spread;
                float sy = (rnd.nextFloat() - 0.5f) * spread * 0.6f;
                // Each projectile has a speed factor of 1.2 to 1.8 and a delay of up to 0.2. For
                // example, age 0.5, factor 1.5 and delay 0.1 give life 0.65, clamped into [0,1].
                float life = Mth.clamp(age * (1.2f + rnd.nextFloat() * 0.6f) - rnd.nextFloat() * 0.2f, 0f, 1f);
                float z = dist * life;
                // The sideways offset scales with z/dist, so all lanes start at the centre and fan
                // out to (sx, sy) at the target.
                g.push().tr(sx * z / dist, sy * z / dist, z).ry(sx * 0.1f).draw(shape::draw).pop();
            }
        });
    }

}
