package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Shape builders for the Chainsaw Man effects: solid shapes in plain
 * colours. The constants are the palette.
 */
final class CsmKit {
    private CsmKit() {}

    static final int SAW_STEEL = 0xC8C8D0;
    static final int SAW_TOOTH = 0xE8E8F0;
    static final int MOTOR = 0xF08A2A;
    static final int BLOOD = 0xC81A2A;
    static final int DARK_BLOOD = 0x6A0A14;
    static final int CHAIN = 0xB8B8C0;

    /** Chainsaw blade along +Z: spine plate, tip cap, and a moving row
     *  of teeth down each edge. */
    static void saw(FxGeo geo, float length, float width, float phase) {
        // w is the blade's half-height and t its half-thickness. The teeth and the tip cap are
        // sized from these two values.
        float w = 0.12f * width, t = 0.03f * width;
        geo.box(-t, -w, 0, t, w, length);
        geo.push().tr(0, 0, length).rx(Mth.HALF_PI).column(-t, t, w, w, 8).pop();
        // There are at least six teeth, and otherwise nine per unit of length. For example, a
        // length of 2 gives 18 teeth.
        int teeth = Math.max(6, (int) (length * 9f));
        for (int i = 0; i < teeth; i++) {
            // Raising phase by 1/3 shifts every tooth one slot (length / teeth) along the blade,
            // and % 1 wraps a tooth past the tip back to the base. In Java a negative phase gives
            // negative remainders, which puts z below 0.
            float z = ((i + phase * 3f) / teeth) % 1f * length;
            geo.cbox(0, w + 0.025f * width, z, t * 1.6f, 0.03f * width, 0.035f * width);
            // The lower row uses length - z, so it moves the opposite way, like a chain looping
            // round the blade.
            geo.cbox(0, -w - 0.025f * width, length - z, t * 1.6f, 0.03f * width, 0.035f * width);
        }
    }

    /** The chainsaw's engine housing: gearbox block plus the top
     *  throttle block. */
    static void motor(FxGeo geo, float width) {
        geo.box(-0.10f * width, -0.14f * width, -0.24f * width,
                0.10f * width, 0.14f * width, 0.02f);
        geo.box(-0.06f * width, 0.14f * width, -0.20f * width,
                0.06f * width, 0.20f * width, -0.04f * width);
    }

    /** A whole chainsaw: motor plus blade. */
    static void chainsaw(FxGeo geo, float length, float width, float phase) {
        geo.draw(g -> motor(g, width));
        geo.draw(g -> saw(g, length, width, phase));
    }

    /** Chain links starting at the origin. */
    static void chain(FxGeo geo, float len, float sag, float sway, int links, float toothPhase) {
        FxKit.chain(geo, 0, 0, 0, len, sag, sway, links, toothPhase);
    }

    /** Blood drops flung outward in random directions, rising and then
     *  falling back as {@code fight} grows. */
    static void splatter(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack pose,
                         SubmitNodeCollector col, float range, int seed, int count,
                         float fight, float hold) {
        // The range shrinks as fight grows, down to 40% of range at fight 1.
        R.emitCol(col, pose, s, BLOOD, range * (1f - fight * 0.6f), 1.1f, g -> {
            // The generator is created inside the lambda, so every run starts again from the same
            // seed. Each drop takes four draws in a fixed order (yaw, lift, distance, size), and
            // changing that order changes the pattern.
            var rng = FxKit.rnd(s, seed);
            for (int i = 0; i < count; i++) {
                float yaw = rng.nextFloat() * Mth.TWO_PI;
                float lift = rng.nextFloat() * 0.8f;
                float d = hold * fight * (0.4f + rng.nextFloat() * 0.8f);
                // Height is 1 + d·(lift − 0.48·fight²). With hold 1, lift 0.4 and a distance
                // factor of 0.8, fight 0.5 gives 1.112 and fight 1 gives 0.936, so drops rise
                // first and then fall. At fight 0 every drop sits at (0, 1, 0).
                g.push().tr(Mth.cos(yaw) * d,
                                1f + lift * d - fight * fight * 1.2f * d * 0.4f,
                                Mth.sin(yaw) * d)
                        .draw(h -> RigKit.droplet(h, 0.05f + rng.nextFloat() * 0.07f)).pop();
            }
        });
    }

    /** A fox head: round skull, upper and lower jaw opening with
     *  {@code bite}, ears and small eyes. */
    static void foxHead(FxGeo geo, float size, float bite) {
        // skull, then the two jaws
        geo.sphere(0, 0, 0, size, 12);
        // The lower jaw turns 0.6 rad per unit of bite against the upper jaw's 0.35, so most of
        // the opening comes from below.
        geo.push().tr(0, -size * 0.1f, size * 0.7f).rx(-bite * 0.35f)
                .box(-size * 0.45f, 0, 0, size * 0.45f, size * 0.35f, size * 1.3f).pop();
        geo.push().tr(0, -size * 0.2f, size * 0.7f).rx(bite * 0.6f)
                .box(-size * 0.4f, -size * 0.3f, 0, size * 0.4f, 0, size * 1.2f).pop();
        for (int s : new int[]{-1, 1}) {
            geo.push().tr(s * size * 0.5f, size * 0.8f, -size * 0.1f).rz(-s * 0.3f)
                    .cone(size * 0.3f, size * 0.9f, 4).pop();
        }
        for (int s : new int[]{-1, 1}) {
            geo.push().tr(s * size * 0.35f, size * 0.25f, size * 0.75f)
                    .sphere(0, 0, 0, size * 0.08f, 5).pop();
        }
    }

    /** Alternating upper and lower teeth along a jaw. */
    static void fangs(FxGeo geo, float size, float jaw, int count, float phase) {
        for (int i = 0; i < count; i++) {
            // Each tooth sits at the centre of its slot. A jaw of 1 with count 4 gives 0.125,
            // 0.375, 0.625 and 0.875. A count of 0 draws nothing.
            float z = jaw * (i + 0.5f) / count;
            float side = (i % 2 == 0 ? -1 : 1) * size * 0.3f;
            // Upper teeth are flipped to point down, and lower teeth sit on the opposite side. At
            // phase 0 both rows lie at y 0.
            geo.push().tr(side, size * 0.1f * phase, z).rx(Mth.PI)
                    .cone(size * 0.06f, size * 0.25f, 4).pop();
            geo.push().tr(-side, -size * 0.1f * phase, z)
                    .cone(size * 0.06f, size * 0.25f, 4).pop();
        }
    }

    /** The Curse Devil: gaunt humanoid with a spiked head and reaching
     *  arms that extend with {@code grow}. */
    static void curseDevil(FxGeo geo, float scale, float grow) {
        // The figure is built about three units tall, so scale is roughly its final height.
        geo.push().sc(scale / 3f).draw(g -> {
            // thin body with rib rings, head with spikes, arms with hands
            g.column(0.9f, 2.0f, 0.18f, 0.12f, 6);
            for (int i = 0; i < 5; i++) {
                g.push().tr(0, 1.1f + i * 0.18f, 0).ring(0, 0.2f, 0.45f - i * 0.04f, 10).pop();
            }
            g.sphere(0, 2.4f, 0, 0.32f, 8);
            for (int i = 0; i < 6; i++) {
                g.push().tr(0, 2.6f, 0).ry(i * Mth.TWO_PI / 6f).rz(0.5f)
                        .cone(0.04f, 0.5f, 4).pop();
            }
            for (int s : new int[]{-1, 1}) {
                g.push().tr(s * 0.5f, 1.9f, 0).rz(-s * (0.6f + grow))
                        .draw(arm -> RigKit.bone(arm, 1.2f)).pop();
                // Hands are placed in the body frame rather than at the bone tip, so they only
                // roughly follow the arm. Each unit of grow moves them 0.6 outward and 1 up.
                g.push().tr(s * (1.1f + grow * 0.6f), 1.2f + grow, 0.2f)
                        .draw(h -> RigKit.hand(h, 0.35f, 0.4f)).pop();
            }
        }).pop();
    }

    /** A large clawed hand on a long wrist tube, fingers curling with
     *  {@code spread}. */
    static void hellHand(FxGeo geo, float size, float spread) {
        geo.box(-size * 0.6f, -size * 0.15f, -size * 0.5f, size * 0.6f, size * 0.15f, size * 0.5f);
        for (int i = 0; i < 6; i++) {
            // For size 1 the finger x positions are −0.55, −0.33, −0.11, 0.11, 0.33 and 0.55, all
            // inside the palm's ±0.6.
            float t = -size * 0.55f + i * size * 0.22f;
            geo.push().tr(t, 0, size * 0.5f).rx(spread * 1.2f)
                    .box(-size * 0.07f, -size * 0.07f, 0, size * 0.07f, size * 0.07f, size * 0.9f).pop();
        }
        geo.push().tr(0, 0, -size * 0.5f).tube(-size * 4f, 0, size * 0.35f, size * 0.45f, 10).pop();
    }

    /** A small ragdoll whose limbs swing with {@code hold}. */
    static void doll(FxGeo geo, float size, float hold) {
        // The doll is built about two units tall, so size is roughly its height.
        geo.push().sc(size / 2f).draw(g -> {
            // stick limbs, round head, crossbar through the head
            g.box(-0.18f, 0.90f, -0.10f, 0.18f, 1.50f, 0.10f);
            g.sphere(0, 1.70f, 0, 0.18f, 8);
            g.box(-0.22f, 1.68f, -0.02f, 0.22f, 1.72f, 0.02f);
            for (int s : new int[]{-1, 1}) {
                // The arms swing in opposite directions by hold radians, and the legs
                // counter-swing at 60%.
                g.push().tr(s * 0.24f, 1.45f, 0).rx(hold * s)
                        .box(-0.05f, -0.55f, -0.05f, 0.05f, 0, 0.05f).pop();
                g.push().tr(s * 0.10f, 0.90f, 0).rx(-hold * s * 0.6f)
                        .box(-0.06f, -0.90f, -0.06f, 0.06f, 0, 0.06f).pop();
            }
        }).pop();
    }

    /** Arms rising from random points around the origin, each ending in a
     *  hand; {@code axis} scales their length. */
    static void darkArms(FxGeo geo, Random rng, int count, float spread,
                         float len, float phase, float axis) {
        // Each arm takes four draws from the caller's generator in a fixed order, so the generator
        // advances by 4·count.
        for (int i = 0; i < count; i++) {
            float ang = rng.nextFloat() * Mth.TWO_PI;
            float off = spread * (0.2f + rng.nextFloat() * 0.8f);
            float l = len * (0.5f + rng.nextFloat() * 0.6f) * axis;
            // sin(phase + i) gives each arm its own sway of up to 0.15 rad on top of the random
            // lean.
            float tilt = (rng.nextFloat() - 0.5f) * 0.8f + Mth.sin(phase + i) * 0.15f;
            geo.push().tr(Mth.cos(ang) * off, 0, Mth.sin(ang) * off).ry(ang).rx(tilt)
                    .column(0, l, 0.09f, 0.05f, 5)
                    .tr(0, l, 0).draw(h -> RigKit.hand(h, 0.14f, 0.3f)).pop();
        }
    }

    /** Spiderweb in the XY plane: radial strands and concentric rings. */
    static void web(FxGeo geo, float len, int strands, int rings) {
        for (int s = 0; s < strands; s++) {
            float ang = s * Mth.TWO_PI / strands;
            geo.line(0, 0, 0, Mth.cos(ang) * len, Mth.sin(ang) * len, 0, 0.012f);
        }
        for (int r = 1; r <= rings; r++) {
            // Ring radii are even fractions of len. With len 1 and 4 rings they are 0.25, 0.5,
            // 0.75 and 1.0, and the last one meets the strand tips.
            float rad = len * r / rings;
            for (int i = 0; i < strands; i++) {
                float a = i * Mth.TWO_PI / strands, b = (i + 1) * Mth.TWO_PI / strands;
                // Each segment joins strand i to strand i + 1 and ends at 96% of the radius, so it
                // slopes slightly inward. The last segment returns to angle 2π, which closes the
                // ring.
                geo.line(Mth.cos(a) * rad, Mth.sin(a) * rad, 0,
                        Mth.cos(b) * rad * 0.96f, Mth.sin(b) * rad * 0.96f, 0, 0.01f);
            }
        }
    }

    /** Crossbow along +Z: stock, bow arc, string drawn back by
     *  {@code winch}, and the bolt rail. */
    static void crossbow(FxGeo geo, float s, float winch) {
        geo.box(-0.04f * s, -0.04f * s, -0.4f * s, 0.04f * s, 0.04f * s, 0.4f * s);
        geo.push().tr(0, 0, 0.32f * s).crescentFlat(0, 0.45f * s, 0.04f * s, Mth.PI * 0.8f).pop();
        // At winch 0 the string sits on the bow (z 0.32·s), and at winch 1 it sits 0.2·s further
        // back.
        geo.line(-0.42f * s, 0, 0.32f * s - winch * 0.2f * s,
                0.42f * s, 0, 0.32f * s - winch * 0.2f * s, 0.01f);
        geo.push().tr(0, 0.05f * s, 0)
                .box(-0.01f * s, -0.01f * s, -0.3f * s, 0.01f * s, 0.01f * s, 0.45f * s).pop();
    }

    /** Crossbow quarrel along +Z. */
    static void bolt(FxGeo geo, float len) {
        geo.box(-0.015f, -0.015f, 0, 0.015f, 0.015f, len);
        geo.push().tr(0, 0, len).coneZ(0.04f, 0.12f, 4).pop();
        for (int i = 0; i < 3; i++) {
            geo.push().rz(i * Mth.TWO_PI / 3f)
                    .box(-0.005f, 0, 0, 0.005f, 0.05f, 0.12f).pop();
        }
    }

    /** Nozzle barrel with a flared muzzle. */
    static void nozzle(FxGeo geo, float len) {
        geo.tube(0, 0.5f * len, 0.12f * len, 0.08f * len, 8);
        geo.push().tr(0, 0, 0.5f * len).tube(0, 0.12f * len, 0.10f * len, 0.14f * len, 8).pop();
    }

    /** Swept fin stacked along +Y. */
    static void fin(FxGeo geo, float height) {
        for (int i = 0; i < 4; i++) {
            // The fin is four stacked slabs, each a quarter of height tall. Their depth shrinks
            // from 0.75·height at the bottom to 0.225·height at the top.
            float t = i / 4f;
            geo.box(-0.03f, t * height, -height * (0.5f - t * 0.5f),
                    0.03f, (t + 0.25f) * height, height * (0.25f - t * 0.2f));
        }
    }

    /** A bundle of rifle barrels, randomly offset and tilted. */
    static void barrels(FxGeo geo, Random rng, int count, float len, float spread) {
        for (int i = 0; i < count; i++) {
            // Each barrel takes five draws in a fixed order (x, y, yaw, pitch, length). Offsets
            // stay within ±spread/2, tilts within ±0.15 rad, and lengths run from 0.6 to 1.1 of
            // len.
            float a = rng.nextFloat() - 0.5f;
            geo.push().tr(a * spread, (rng.nextFloat() - 0.5f) * spread, 0)
                    .ry((rng.nextFloat() - 0.5f) * 0.3f)
                    .rx((rng.nextFloat() - 0.5f) * 0.3f)
                    .draw(b -> AotKit.rifle(b, len * (0.6f + rng.nextFloat() * 0.5f), false)).pop();
        }
    }

    /** Guillotine frame in the XY plane: two posts, a lintel, and a blade
     *  that drops from the top as {@code drop} 0 → 1. */
    static void guillotine(FxGeo geo, float size, float drop) {
        geo.box(-0.5f * size, 0, -0.08f * size, -0.4f * size, size, 0.08f * size);
        geo.box(0.4f * size, 0, -0.08f * size, 0.5f * size, size, 0.08f * size);
        geo.box(-0.55f * size, size, -0.10f * size, 0.55f * size, size * 1.08f, 0.10f * size);
        // The blade centre falls from 0.9·size at drop 0 to 0.15·size at drop 1, and rz tilts it
        // to give a slanted edge.
        geo.push().tr(0, size * (0.9f - drop * 0.75f), 0).rz(0.25f)
                .box(-0.38f * size, -0.12f * size, -0.02f * size,
                        0.38f * size, 0.06f * size, 0.02f * size).pop();
    }

    /** Locust along +Z: body, head, spread wings. */
    static void locust(FxGeo geo, float size, float phase) {
        geo.box(-size * 0.12f, -size * 0.1f, -size * 0.5f, size * 0.12f, size * 0.1f, size * 0.5f);
        geo.sphere(0, 0, size * 0.55f, size * 0.14f, 5);
        for (int s : new int[]{-1, 1}) {
            geo.push().tr(s * size * 0.1f, size * 0.1f, 0).rz(s * (0.3f + phase))
                    .box(0, -0.005f, -size * 0.4f, s * size * 0.5f, 0.005f, size * 0.3f).pop();
        }
    }
}
