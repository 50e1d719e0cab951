package com.obrivio.grandline.client.render;

import java.util.Random;

import net.minecraft.util.Mth;

/**
 * The shared prop boards: weapons, hands, creatures, symbols and a posed humanoid rig, all built
 * from {@link FxGeo} primitives at the local origin. Blades and spears point along +Z, hands,
 * flames, horns and hafts rise along +Y, flat symbols lie in the XY plane.
 */
final class RigKit {
    private RigKit() {}

    private static float[] pt(float x, float y, float z) {
        return new float[]{x, y, z};
    }

    // ---- the humanoid rig ---------------------------------------------------------------

    /**
     * Joint angles for {@link #giant}, in radians. All zero stands upright with the arms hanging.
     * A negative arm swing raises the arm toward +Z (the front); a positive knee bends backward.
     */
    static final class Pose {
        float lean, twist, head;
        float armL, elbowL, armR, elbowR;
        /** Sideways lift of each arm away from the body. */
        float shL, shR;
        /** 0 is an open hand, 1 a fist. */
        float gripL, gripR;
        float legL, kneeL, legR, kneeR;

        void arms(float armL, float elbowL, float armR, float elbowR) {
            this.armL = armL;
            this.elbowL = elbowL;
            this.armR = armR;
            this.elbowR = elbowR;
        }

        void legs(float legL, float kneeL, float legR, float kneeR) {
            this.legL = legL;
            this.kneeL = kneeL;
            this.legR = legR;
            this.kneeR = kneeR;
        }
    }

    /**
     * A posed figure {@code h} tall with its feet at 0, facing +Z. The left side is -X. The hips
     * sit at 0.48 h and the neck at 0.81 h; {@code bulk} widens the body and limbs only, so the
     * head lands in the same place for any bulk.
     */
    static void giant(FxGeo g, float h, Pose p, float bulk) {
        float w = 0.09f * h * bulk;
        for (int s = -1; s <= 1; s += 2) { // legs: thigh, shin and a foot pointing forward
            g.push().tr(s * w * 0.5f, 0.48f * h, 0).rx(s < 0 ? p.legL : p.legR)
                    .column(-0.25f * h, 0, w * 0.36f, w * 0.48f, 6)
                    .tr(0, -0.25f * h, 0).rx(s < 0 ? p.kneeL : p.kneeR)
                    .column(-0.23f * h, 0, w * 0.28f, w * 0.36f, 6)
                    .box(-w * 0.3f, -0.23f * h, -w * 0.25f, w * 0.3f, -0.2f * h, w * 0.6f).pop();
        }
        // The torso leans and twists about the hips; the arms ride along.
        g.push().tr(0, 0.48f * h, 0).rx(p.lean).ry(p.twist);
        g.box(-w * 0.8f, 0, -w * 0.5f, w * 0.8f, 0.16f * h, w * 0.5f); // belly
        g.box(-w, 0.14f * h, -w * 0.6f, w, 0.31f * h, w * 0.6f);        // chest
        for (int s = -1; s <= 1; s += 2) {
            g.push().tr(s * (w + 0.03f * h * bulk), 0.29f * h, 0);
            if (s < 0) arm(g, h, 1, p.shL, p.armL, p.elbowL, p.gripL, bulk);
            else arm(g, h, -1, p.shR, p.armR, p.elbowR, p.gripR, bulk);
            g.pop();
        }
        g.pop();
        headFrame(g, h, p).sphere(0, 0, 0, 0.075f * h, 6)
                .column(-0.11f * h, -0.06f * h, 0.03f * h * bulk, 0.03f * h * bulk, 6).pop(); // head and neck
    }

    /** The two eyes of a {@link #giant} of the same height and pose, for a second tinted pass. */
    static void giantEyes(FxGeo g, float h, Pose p) {
        headFrame(g, h, p).sphere(-0.028f * h, 0.01f * h, 0.066f * h, 0.014f * h, 4)
                .sphere(0.028f * h, 0.01f * h, 0.066f * h, 0.014f * h, 4).pop();
    }

    /** Pushes the frame at the centre of a giant's head: hips, lean, twist, neck, nod. */
    private static FxGeo headFrame(FxGeo g, float h, Pose p) {
        return g.push().tr(0, 0.48f * h, 0).rx(p.lean).ry(p.twist)
                .tr(0, 0.33f * h, 0).rx(p.head).tr(0, 0.08f * h, 0);
    }

    /**
     * One arm of a figure {@code h} tall, hanging from the shoulder at the origin along -Y: upper
     * arm, forearm bent by {@code bend}, then a hand closed by {@code grip}. {@code spread} lifts
     * it sideways toward -{@code side}·X, so an arm on the +X side takes side -1.
     */
    static void arm(FxGeo g, float h, float side, float spread, float swing, float bend, float grip, float bulk) {
        float r = 0.035f * h * bulk;
        g.push().rz(-side * spread).rx(swing)
                .column(-0.19f * h, 0, r * 0.85f, r, 6)
                .tr(0, -0.19f * h, 0).rx(bend)
                .column(-0.17f * h, 0, r * 0.7f, r * 0.85f, 6)
                .tr(0, -0.17f * h, 0).rx(Mth.PI); // the hand carries on down the arm
        hand(g, 0.045f * h * bulk, grip);
        g.pop();
    }

    /** A hand with its wrist at the origin and the fingers along +Y; {@code grip} 1 is a fist. */
    static void hand(FxGeo g, float size, float grip) {
        // FxShapes.palm is about one unit wide with the wrist at y -0.55.
        g.push().sc(size).tr(0, 0.55f, 0);
        FxShapes.palm(g, grip);
        g.pop();
    }

    // ---- weapons ------------------------------------------------------------------------

    /** A straight sword: blade {@code len} along +Z, edge up and down, a 0.3 grip behind. */
    static void sword(FxGeo g, float len) {
        g.box(-0.02f, -0.07f, 0, 0.02f, 0.07f, len * 0.88f);                           // blade
        g.tri(pt(0, -0.07f, len * 0.88f), pt(0, 0.07f, len * 0.88f), pt(0, 0, len));  // point
        g.box(-0.05f, -0.2f, -0.05f, 0.05f, 0.2f, 0);                                 // guard
        g.box(-0.035f, -0.035f, -0.3f, 0.035f, 0.035f, -0.05f);                      // grip
    }

    /** A knife with a clip point, blade {@code len} along +Z and a short handle behind. */
    static void knife(FxGeo g, float len) {
        float w = len * 0.09f;
        g.box(-w * 0.2f, -w, 0, w * 0.2f, w, len * 0.7f);                              // blade
        g.tri(pt(0, -w, len * 0.7f), pt(0, w, len * 0.7f), pt(0, -w * 0.6f, len));     // point
        g.box(-w * 0.6f, -w * 1.6f, -w * 0.5f, w * 0.6f, w * 1.6f, 0);                // guard
        g.box(-w * 0.5f, -w * 0.7f, -len * 0.4f, w * 0.5f, w * 0.7f, -w * 0.5f);      // handle
    }

    /** A broad blade standing {@code len} tall along +Y, {@code w} half-wide, grip below 0. */
    static void greatBlade(FxGeo g, float len, float w) {
        g.box(-w, 0, -w * 0.1f, w, len * 0.82f, w * 0.1f);                            // blade
        g.tri(pt(-w, len * 0.82f, 0), pt(w, len * 0.82f, 0), pt(0, len, 0));          // point
        g.box(-w * 1.8f, -w * 0.25f, -w * 0.3f, w * 1.8f, 0, w * 0.3f);               // guard
        g.box(-w * 0.3f, -len * 0.2f, -w * 0.25f, w * 0.3f, -w * 0.25f, w * 0.25f);   // grip
    }

    /** A flat petal-shaped blade lying along +X, {@code size} long, with a raised ridge. */
    static void bladePetal(FxGeo g, float size) {
        float[] base = pt(0, 0, 0), tip = pt(size, 0, 0), ridge = pt(size * 0.4f, size * 0.04f, 0);
        g.quad(base, pt(size * 0.4f, 0, size * 0.14f), tip, ridge);
        g.quad(base, ridge, tip, pt(size * 0.4f, 0, -size * 0.14f));
    }

    /** An axe {@code size} long: haft along +Y, the head at the top with its edge toward +Z. */
    static void axe(FxGeo g, float size) {
        g.box(-0.03f * size, -0.1f * size, -0.03f * size, 0.03f * size, size, 0.03f * size); // haft
        g.box(-0.04f * size, 0.72f * size, -0.12f * size, 0.04f * size, 0.92f * size, 0.1f * size); // head
        g.quad(pt(0, 0.68f * size, 0.1f * size), pt(0, 0.96f * size, 0.1f * size),
                pt(0, 1.1f * size, 0.42f * size), pt(0, 0.54f * size, 0.42f * size));   // bit
    }

    /** A war hammer: haft along +Y and a block head across Z at the top. */
    static void hammer(FxGeo g) {
        g.box(-0.05f, -0.7f, -0.05f, 0.05f, 0.45f, 0.05f);
        g.cbox(0, 0.6f, 0, 0.22f, 0.2f, 0.42f);
    }

    /**
     * A spear flying along +Z from its tail at the origin: a {@code shaft} long haft, then a
     * {@code head} long flattened point. A zero shaft draws the head alone.
     */
    static void spear(FxGeo g, float shaft, float head) {
        g.tube(0, shaft, 0.04f, 0.04f, 6);
        g.push().tr(0, 0, shaft).sc(1f, 0.4f, 1f).coneZ(0.05f + head * 0.12f, head, 4).pop();
    }

    // ---- body parts and creatures ------------------------------------------------------

    /** A bone {@code len} long along +Y with knobbed ends. */
    static void bone(FxGeo g, float len) {
        g.column(0, len, len * 0.05f, len * 0.05f, 6);
        for (int s = -1; s <= 1; s += 2) {
            g.sphere(s * len * 0.06f, 0, 0, len * 0.08f, 4);
            g.sphere(s * len * 0.06f, len, 0, len * 0.08f, 4);
        }
    }

    /** A horn {@code len} long rising along +Y from a base of radius {@code r}, curving back. */
    static void horn(FxGeo g, float len, float r) {
        float seg = len / 4f;
        g.push();
        for (int i = 0; i < 3; i++) {
            g.column(0, seg, r * (1f - i / 4f), r * (1f - (i + 1) / 4f), 6).tr(0, seg, 0).rx(-0.25f);
        }
        g.cone(r * 0.25f, seg, 6);
        g.pop();
    }

    /** A beak {@code len} long pointing +Z; {@code open} parts the two halves (radians). */
    static void beak(FxGeo g, float len, float open) {
        g.push().rx(-open * 0.5f).sc(1f, 0.5f, 1f).coneZ(len * 0.3f, len, 5).pop();
        g.push().rx(open * 0.5f).sc(1f, 0.35f, 0.8f).coneZ(len * 0.25f, len, 5).pop();
    }

    /** A beetle facing +Z: shell, head, six legs and two wings lifted by {@code wing}. */
    static void beetle(FxGeo g, float s, float wing) {
        g.push().sc(0.6f, 0.45f, 1f).sphere(0, 0, 0, s, 5).pop();
        g.sphere(0, 0, s * 1.05f, s * 0.35f, 4);
        for (int side = -1; side <= 1; side += 2) {
            for (int i = -1; i <= 1; i++) {
                g.line(side * s * 0.5f, 0, i * s * 0.5f, side * s * 1.1f, -s * 0.5f, i * s * 0.8f, s * 0.05f);
            }
            g.push().tr(side * s * 0.15f, s * 0.4f, s * 0.4f).rz(side * (0.2f + wing * 0.6f));
            g.tri(pt(0, 0, 0), pt(side * s * 0.9f, 0, -s * 0.6f), pt(side * s * 0.2f, 0, -s * 1.3f));
            g.pop();
        }
    }

    /**
     * A big cat {@code size} long facing +Z, feet at 0: legs swinging with the gait phase
     * {@code gait}, body, head with its jaw dropped by {@code jaw}, and a tail.
     */
    static void lion(FxGeo g, float size, float gait, float jaw) {
        JjkKit.legs(g, size, 0.4f * size, 0.2f * size, gait, 1.2f);
        g.push().tr(0, 0.5f * size, 0).sc(0.19f * size, 0.16f * size, 0.45f * size).sphere(0, 0, 0, 1f, 8).pop();
        g.push().tr(0, 0.55f * size, 0.52f * size).sphere(0, 0, 0, 0.11f * size, 6)
                .box(-0.06f * size, -0.06f * size, 0.05f * size, 0.06f * size, 0.01f * size, 0.17f * size) // muzzle
                .tr(0, -0.05f * size, 0.04f * size).rx(jaw * 0.6f)
                .box(-0.05f * size, -0.03f * size, 0, 0.05f * size, 0, 0.12f * size).pop();                // jaw
        g.push().tr(0, 0.55f * size, -0.42f * size).ry(Mth.PI);
        FxKit.wiggle(g, 0.4f * size, 0.05f * size, 1f, gait, 0.025f * size, 0.015f * size, 4);
        g.pop();
    }

    /** A ring of spikes around the head of a {@link #lion} of the same size, flickering with phase. */
    static void mane(FxGeo g, float size, float phase) {
        g.push().tr(0, 0.55f * size, 0.45f * size);
        for (int i = 0; i < 12; i++) {
            g.push().rz(Mth.TWO_PI * i / 12f).tr(0, 0.1f * size, 0)
                    .cone(0.06f * size, (0.14f + 0.04f * Mth.sin(phase + i * 1.7f)) * size, 4).pop();
        }
        g.pop();
    }

    // ---- nature ------------------------------------------------------------------------

    /** A leaf {@code size} long along X, centred, two halves folded along the midrib. */
    static void leaf(FxGeo g, float size, float width) {
        float h = size * 0.5f, w = size * 0.22f * width;
        for (int s = -1; s <= 1; s += 2) {
            g.quad(pt(-h, 0, 0), pt(-h * 0.2f, w * 0.3f, s * w), pt(h * 0.4f, w * 0.3f, s * w * 0.8f), pt(h, 0, 0));
        }
        g.line(-h * 1.25f, 0, 0, h * 0.9f, 0, 0, size * 0.015f); // stem and midrib
    }

    /** A sheet of paper 2·size square, creased along Z and folded by {@code fold} radians. */
    static void folded(FxGeo g, float size, float fold) {
        for (int s = -1; s <= 1; s += 2) {
            g.push().rz(s * fold * 0.5f);
            g.quad(pt(0, 0, -size), pt(s * size, 0, -size), pt(s * size, 0, size), pt(0, 0, size));
            g.pop();
        }
    }

    /** A water drop of radius {@code s} with its point up. */
    static void droplet(FxGeo g, float s) {
        g.sphere(0, 0, 0, s, 4);
        g.push().tr(0, s * 0.6f, 0).cone(s * 0.8f, s * 1.2f, 4).pop();
    }

    /** A splash crown {@code s} across: a spreading ripple and spikes tossing drops; t runs 0..1. */
    static void splash(FxGeo g, float s, float t) {
        float rise = Mth.sin(t * Mth.PI);
        g.ring(0, s * 0.5f * t, s * (0.15f + 0.6f * t), 16);
        for (int i = 0; i < 10; i++) {
            g.push().ry(Mth.TWO_PI * i / 10f).tr(s * (0.2f + 0.35f * t), 0, 0).rz(-0.35f - t * 0.5f)
                    .cone(s * 0.07f, s * (0.2f + 0.8f * rise), 4)
                    .tr(0, s * (0.3f + 0.9f * rise), 0);
            droplet(g, s * 0.05f);
            g.pop();
        }
    }

    /** A puffy cloud about {@code size} across, its puffs laid out by seed and turned by drift. */
    static void cloud(FxGeo g, float size, long seed, float drift) {
        Random r = new Random(seed);
        g.sphere(0, 0, 0, size * 0.6f, 5);
        for (int i = 0; i < 5; i++) {
            float a = r.nextFloat() * Mth.TWO_PI + drift, d = size * (0.4f + r.nextFloat() * 0.4f);
            float y = (r.nextFloat() - 0.3f) * size * 0.4f;
            float pr = size * (0.3f + r.nextFloat() * 0.25f) * (1f + Mth.sin(drift * 3f + i) * 0.1f);
            g.sphere(Mth.cos(a) * d, y, Mth.sin(a) * d, pr, 4);
        }
    }

    /** A jagged rock shard about {@code size} across, tallest along Y, its facets set by seed. */
    static void shard(FxGeo g, float size, long seed) {
        Random r = new Random(seed);
        float[] top = pt((r.nextFloat() - 0.5f) * size * 0.4f, size * (0.8f + r.nextFloat() * 0.4f), (r.nextFloat() - 0.5f) * size * 0.4f);
        float[] bottom = pt((r.nextFloat() - 0.5f) * size * 0.3f, -size * (0.5f + r.nextFloat() * 0.3f), (r.nextFloat() - 0.5f) * size * 0.3f);
        float[][] ring = new float[5][];
        for (int i = 0; i < 5; i++) {
            float a = Mth.TWO_PI * (i + r.nextFloat() * 0.5f) / 5f, d = size * (0.35f + r.nextFloat() * 0.3f);
            ring[i] = pt(Mth.cos(a) * d, (r.nextFloat() - 0.5f) * size * 0.3f, Mth.sin(a) * d);
        }
        for (int i = 0; i < 5; i++) {
            g.tri(ring[i], ring[(i + 1) % 5], top);
            g.tri(ring[(i + 1) % 5], ring[i], bottom);
        }
    }

    /**
     * A flame tongue {@code len} tall along +Y from a base {@code w} half-wide: two crossed
     * tapering ribbons that waver with {@code phase}.
     */
    static void flameTongue(FxGeo g, float len, float w, float phase) {
        float px = 0, py = 0, pz = 0, pw = w;
        for (int i = 1; i <= 5; i++) {
            float k = i / 5f;
            float x = Mth.sin(phase + k * 4f) * w * 0.6f * k, y = k * len, z = Mth.cos(phase * 0.7f + k * 3f) * w * 0.4f * k;
            float nw = w * (1.05f - k);
            g.quad(pt(px - pw, py, pz), pt(px + pw, py, pz), pt(x + nw, y, z), pt(x - nw, y, z));
            g.quad(pt(px, py, pz - pw), pt(px, py, pz + pw), pt(x, y, z + nw), pt(x, y, z - nw));
            px = x;
            py = y;
            pz = z;
            pw = nw;
        }
    }

    /** A snowflake of radius {@code size} in the XY plane: six arms with two barbs each. */
    static void snowflake(FxGeo g, float size) {
        for (int i = 0; i < 6; i++) {
            g.push().rz(Mth.PI * i / 3f);
            g.line(0, 0, 0, size, 0, 0, size * 0.05f);
            g.line(size * 0.55f, 0, 0, size * 0.8f, size * 0.22f, 0, size * 0.035f);
            g.line(size * 0.55f, 0, 0, size * 0.8f, -size * 0.22f, 0, size * 0.035f);
            g.pop();
        }
    }

    // ---- symbols -----------------------------------------------------------------------

    /** A four-pointed sparkle of radius {@code s} in the XY plane. */
    static void star4(FxGeo g, float s) {
        float[] c = pt(0, 0, 0);
        for (int i = 0; i < 4; i++) {
            float a = Mth.HALF_PI * i, q = Mth.PI / 4f;
            g.quad(c, pt(Mth.cos(a - q) * s * 0.2f, Mth.sin(a - q) * s * 0.2f, 0), pt(Mth.cos(a) * s, Mth.sin(a) * s, 0),
                    pt(Mth.cos(a + q) * s * 0.2f, Mth.sin(a + q) * s * 0.2f, 0));
        }
    }

    /** A bevelled five-pointed star in the XY plane, point up, outer radius ro and inner ri. */
    static void star5(FxGeo g, float ro, float ri) {
        float[] front = pt(0, 0, ri * 0.4f), back = pt(0, 0, -ri * 0.4f);
        for (int i = 0; i < 5; i++) {
            float a = Mth.HALF_PI + Mth.TWO_PI * i / 5f, d = Mth.PI / 5f;
            float[] tip = pt(Mth.cos(a) * ro, Mth.sin(a) * ro, 0);
            float[] l = pt(Mth.cos(a - d) * ri, Mth.sin(a - d) * ri, 0), r = pt(Mth.cos(a + d) * ri, Mth.sin(a + d) * ri, 0);
            g.quad(front, l, tip, r);
            g.quad(back, l, tip, r);
        }
    }

    /** A hexagonal plate of radius {@code r} in the XY plane, {@code t} thick along Z. */
    static void hexPlate(FxGeo g, float r, float t) {
        g.tube(-t * 0.5f, t * 0.5f, r, r, 6);
        g.push().tr(0, 0, t * 0.5f).ringXY(0, r, 6).tr(0, 0, -t).ringXY(0, r, 6).pop();
    }
}
