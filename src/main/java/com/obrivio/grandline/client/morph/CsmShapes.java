/*
 * Builds the layer definitions for a set of morph models, with one public static factory per kind.
 * Each factory creates a fresh MeshDefinition, adds a "body" part to its root, hangs named
 * children under it (head, eye, jaw, arm_l/arm_r, legs, tail segments and others), then passes the
 * mesh to MorphShapes.done. Three private helpers add pieces that several kinds share: a leg pair
 * with shins and foot plates, a forearm with finger cubes, and a toothed chainsaw bar appended to
 * an existing builder. No factory shares state with another, so they can be called in any order.
 * Part names matter because addOrReplaceChild replaces any earlier child of the same parent that
 * has the same name.
 */
package com.obrivio.grandline.client.morph;

import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Bespoke shapes sculpted for each kind, built from purpose-made parts
 * (jaws, chainsaws, claws, ribbed hulls, wing membranes, glowing eyes).
 */
public final class CsmShapes {

    /**
     * Holds only static factories, so no instance is ever needed.
     */
    private CsmShapes() {}

    /** Pair of legs at +/-ox, vertical y, width w, total height h; each leg has a shin with a foot plate. */
    private static void legs(PartDefinition root, float ox, float y, float w, float h, boolean four) {
        // Runs twice, with i = -1 and then 1. The negative side gets the "_l" names and the x
        // argument -ox. The shin's y offset of h/2 equals the height passed for the upper leg. The
        // shin's numbers are inset 0.2 per side, so it is w - 0.4 wide. For blackChainsaw's w =
        // 4.2 and h = 14, that gives widths of 4.2 and 3.8 with a height of 7 each.
        for (int i = -1; i <= 1; i += 2) {
            PartDefinition leg = root.addOrReplaceChild(i < 0 ? "leg_l" : "leg_r",
                    MorphShapes.m(-w / 2, 0, -w / 2, w, h / 2, w), MorphShapes.at(i * ox, y, 0));
            // The foot plate fills the shin's last 1.2 units in y and is 0.2 wider than w on each
            // x side. In z it spans -w/2 - 1.2 to w/2, so it juts 1.2 toward negative z, the side
            // the eye boxes face. The four flag only chooses MorphShapes.s over MorphShapes.m for
            // the shin, and locust is the only caller that passes true.
            leg.addOrReplaceChild(i < 0 ? "shin_l" : "shin_r",
                    (four ? MorphShapes.s(-w / 2 + 0.2f, 0, -w / 2 + 0.2f, w - 0.4f, h / 2, w - 0.4f)
                            : MorphShapes.m(-w / 2 + 0.2f, 0, -w / 2 + 0.2f, w - 0.4f, h / 2, w - 0.4f))
                            .texOffs(0, 256).addBox(-w / 2 - 0.2f, h / 2 - 1.2f, -w / 2 - 1.2f, w + 0.4f, 1.2f, w + 1.2f),
                    MorphShapes.at(0, h / 2, 0));
        }
    }

    /** Clawed arm: forearm with finger cubes hanging from its end. */
    private static PartDefinition arm(PartDefinition parent, String name, float ox, float y, float w, float h, int fingers, float fingerLen) {
        // Finger boxes are appended to this same builder, so they belong to the single arm part
        // and share its placement.
        CubeListBuilder b = MorphShapes.m(-w / 2, 0, -w / 2, w, h, w);
        // Fingers are spread across the width with a step of w / (fingers - 1), and the divisor is
        // clamped to at least 1. Without the clamp, a single finger would compute 0 * Infinity =
        // NaN. For w = 4 and three fingers the step is 2, which puts the 0.6-wide boxes at x -2.3,
        // -0.3 and 1.7, centred on -2, 0 and 2. Each finger hangs fingerLen from y = h. With zero
        // fingers the loop never runs.
        for (int f = 0; f < fingers; f++) {
            b.texOffs(0, 384).addBox(-w / 2 + f * (w / Math.max(1, fingers - 1)) - 0.3f, h, -0.3f, 0.6f, fingerLen, 0.6f);
        }
        // The last argument is -0.08 only for the exact name "arm_l" and 0.08 for every other
        // name, which mirrors the two sides. Every caller passes exactly "arm_l" or "arm_r".
        return parent.addOrReplaceChild(name, b, MorphShapes.at(ox, y, 0, 0, 0, name.equals("arm_l") ? -0.08f : 0.08f));
    }

    /** Chainsaw bar: a spine with rows of teeth along its top and bottom edges. */
    private static CubeListBuilder saw(CubeListBuilder b, float cx, float cy, float z, float depth, float r) {
        // The spine is 1 wide and r tall, centred on cx and cy, and runs from z - depth up to z.
        // The same builder is returned so that callers can chain more boxes or pass it straight to
        // addOrReplaceChild.
        b.texOffs(0, 384).addBox(cx - 0.5f, cy - r / 2, z - depth, 1.0f, r, depth); // spine/tongue
        // Teeth start 0.5 in and repeat every 1.6 units while a stays below depth - 0.5. For depth
        // 12 this gives a = 0.5, 2.1, ..., 10.1, which is seven pairs, because 11.7 fails the
        // test. Depth 7 gives four pairs, depth 8 gives five and depth 14 gives nine.
        for (float a = 0.5f; a < depth - 0.5f; a += 1.6f) {
            // Each tooth is 1.4 wide, centred on cx, and 0.7 tall. This tooth rests on the spine's
            // top edge at cy - r/2, and its partner on the next line starts at the bottom edge cy
            // + r/2.
            b.texOffs(0, 256).addBox(cx - 0.7f, cy - r / 2 - 0.7f, z - depth + a, 1.4f, 0.7f, 0.7f);
            b.texOffs(0, 256).addBox(cx - 0.7f, cy + r / 2, z - depth + a, 1.4f, 0.7f, 0.7f);
        }
        return b;
    }

    public static LayerDefinition pochita() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The added slab uses the 0,256 offset and spans x -3 to 3, y 2.5 to 4 and z -4 to 4.
        PartDefinition body = root.addOrReplaceChild("body",
                MorphShapes.m(-4, -3.5f, -5, 8, 7, 10).texOffs(0, 256).addBox(-3, 2.5f, -4, 6, 1.5f, 8), MorphShapes.at(0, 18, 0));
        // four chubby puppy legs
        String[] lg = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        // Each row holds the x and z for the leg whose name has the same index in lg. Front legs
        // sit at z -3.5 and back legs at z 3.5.
        float[][] lp = {{2.5f, -3.5f}, {-2.5f, -3.5f}, {2.5f, 3.5f}, {-2.5f, 3.5f}};
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild(lg[i], MorphShapes.m(-1.2f, 0, -1.2f, 2.4f, 3, 2.4f), MorphShapes.at(lp[i][0], 3, lp[i][1]));
        }
        // With z -6 and depth 8, the saw's spine spans z -14 to -6 and carries five tooth pairs.
        PartDefinition head = body.addOrReplaceChild("head",
                saw(MorphShapes.m(-4, -4, -6, 8, 7, 6), 0, -2.5f, -6, 8, 2.4f)
                        .texOffs(0, 384).addBox(-1.5f, -5, -4, 3, 1.2f, 3), // chainsaw ears
                MorphShapes.at(0, -1, -4));
        head.addOrReplaceChild("eye", MorphShapes.eyes(-3, -1.5f, -6.2f, 2, 2, 0.3f)
                .texOffs(256, 384).addBox(1, -1.5f, -6.2f, 2, 2, 0.3f), MorphShapes.at(0, 0, 0));
        // Two 0.6 cubes at the 0,384 offset sit at x -2.0 and 1.4 along the jaw's front edge.
        head.addOrReplaceChild("jaw", MorphShapes.s(-2.5f, 0, -3, 5, 1, 3).texOffs(0, 384)
                .addBox(-2.0f, -0.5f, -3.2f, 0.6f, 0.6f, 0.6f).texOffs(0, 384).addBox(1.4f, -0.5f, -3.2f, 0.6f, 0.6f, 0.6f),
                MorphShapes.at(0, 2, -3));
        // curly tail
        PartDefinition t0 = body.addOrReplaceChild("tail0", MorphShapes.a(-0.4f, -0.4f, 0, 0.8f, 0.8f, 4), MorphShapes.at(0, -2, 5, 0.5f, 0, 0));
        t0.addOrReplaceChild("tail1", MorphShapes.a(-1.5f, -0.5f, 0, 3, 1, 1.2f), MorphShapes.at(0, 0, 4));
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition blackChainsaw() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        CubeListBuilder brow = MorphShapes.m(-6, -14, -3.5f, 12, 14, 7).texOffs(0, 0).addBox(-6.5f, -14, -4, 13, 3, 8);
        // Four saws are stacked at y -13, -9.8, -6.6 and -3.4. With z 10.5 and depth 7, each spine
        // runs from z 3.5 to 10.5, and each carries four tooth pairs.
        for (int i = 0; i < 4; i++) saw(brow, 0, -13 + i * 3.2f, 10.5f, 7, 1.6f);
        PartDefinition body = root.addOrReplaceChild("body", brow, MorphShapes.at(0, 10, 0));
        legs(body, 3, 0, 4.2f, 14, false);
        // toothed jaw-head: mask face hangs from a jagged maw
        PartDefinition head = body.addOrReplaceChild("head",
                saw(MorphShapes.m(-4, -8, -4, 8, 8, 8), 0, -6, -4, 14, 3.2f), MorphShapes.at(0, -14, 0));
        head.addOrReplaceChild("eye", MorphShapes.eyes(-3, -5.5f, -4.2f, 1.6f, 1.2f, 0.3f)
                .texOffs(256, 384).addBox(1.4f, -5.5f, -4.2f, 1.6f, 1.2f, 0.3f), MorphShapes.at(0, 0, 0));
        head.addOrReplaceChild("jaw", MorphShapes.s(-3.5f, 0, -1, 7, 2, 1.2f), MorphShapes.at(0, -2.5f, -3.4f));
        // saw arms
        for (int i = -1; i <= 1; i += 2) {
            // Passing zero fingers leaves only the forearm. The blade comes from the separate
            // "saw" child, which is a 12-deep bar with seven tooth pairs.
            PartDefinition arm = arm(body, i < 0 ? "arm_l" : "arm_r", i * 7.5f, -13, 3.6f, 12, 0, 0);
            arm.addOrReplaceChild("saw", saw(MorphShapes.c(), 0, 0, 0, 12, 2.4f), MorphShapes.at(0, 10, -1, -1.4f, 0, 0));
        }
        // segmented tail
        PartDefinition t0 = body.addOrReplaceChild("tail0", MorphShapes.m(-0.6f, 0, -0.6f, 1.2f, 1.2f, 7), MorphShapes.at(-2, -2, 3, 0.3f, 0, 0));
        PartDefinition t1 = t0.addOrReplaceChild("tail1", MorphShapes.m(-0.5f, -0.5f, 0, 1, 1, 7), MorphShapes.at(0, 0.6f, 7, 0.4f, 0, 0));
        t1.addOrReplaceChild("tail2", MorphShapes.m(-0.4f, -0.4f, 0, 0.8f, 0.8f, 6), MorphShapes.at(0, 0, 7, 0.3f, 0, 0));
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition gunDevil() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The two thin side plates, 1 wide each, span x -11 to -10 and x 10 to 11 at the 0,256
        // offset.
        CubeListBuilder body = MorphShapes.m(-10, -9, -12, 20, 18, 24).texOffs(0, 0).addBox(-8, -14, -8, 16, 6, 16)
                .texOffs(0, 256).addBox(-11, -4, -10, 1, 10, 18).texOffs(0, 256).addBox(10, -4, -10, 1, 10, 18);
        // barrels sticking out of the hull; b[3] picks the axis (0 up, 1 sideways, 2 backwards)
        float[][] bar = {{-6, -14, -2, 0}, {4, -14, 3, 0}, {-11, -6, -6, 1}, {11, -2, 2, 1},
                {-11, 2, 6, 1}, {11, 4, -8, 1}, {0, -6, 12, 2}, {-5, 0, 12, 2}, {6, -10, 12, 2},
                {-3, -15, 6, 0}, {7, -12, -6, 0}};
        // Each entry holds x, y, z and an axis code, and every barrel is 7 long and 1.4 thick.
        // Code 0 grows from y - 7 up to y. Code 1 grows sideways away from x = 0. Any other code
        // grows toward positive z, starting at z. For {-11, -6, -6, 1}, x is negative, so the box
        // spans x -18 to -11; {11, -2, 2, 1} spans 11 to 18.
        for (float[] b : bar) {
            if (b[3] == 0) body.texOffs(0, 384).addBox(b[0] - 0.7f, b[1] - 7, b[2] - 0.7f, 1.4f, 7, 1.4f);
            else if (b[3] == 1) body.texOffs(0, 384).addBox(b[0] < 0 ? b[0] - 7 : b[0], b[1] - 0.7f, b[2] - 0.7f, 7, 1.4f, 1.4f);
            else body.texOffs(0, 384).addBox(b[0] - 0.7f, b[1] - 0.7f, b[2], 1.4f, 1.4f, 7);
        }
        // The barrels were appended to the body builder above, so they become part of the body's
        // cube list.
        PartDefinition bodyP = root.addOrReplaceChild("body", body, MorphShapes.at(0, 6, 0));
        String[] lg = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        // Legs sit at the corners x ±7 and z ±8, paired by index with lg. Each foot plate is 7 x
        // 1.5 x 8, starting at y 8.5.
        float[][] lp = {{7, -8}, {-7, -8}, {7, 8}, {-7, 8}};
        for (int i = 0; i < 4; i++) {
            bodyP.addOrReplaceChild(lg[i], MorphShapes.m(-3, 0, -3, 6, 10, 6).texOffs(0, 256)
                    .addBox(-3.5f, 8.5f, -4.5f, 7, 1.5f, 8), MorphShapes.at(lp[i][0], 8, lp[i][1]));
        }
        PartDefinition head = bodyP.addOrReplaceChild("head",
                MorphShapes.s(-5, -5, -14, 10, 9, 14).texOffs(0, 0).addBox(-5.5f, -6, -6, 11, 3, 8), MorphShapes.at(0, -6, -12));
        head.addOrReplaceChild("eye", MorphShapes.eyes(-4, -3, -14.3f, 2.6f, 2.6f, 0.4f)
                .texOffs(256, 384).addBox(1.4f, -3, -14.3f, 2.6f, 2.6f, 0.4f), MorphShapes.at(0, 0, 0));
        // An 8 x 0.8 x 0.8 strip at the 0,256 offset sits along the jaw's front top edge.
        head.addOrReplaceChild("jaw", MorphShapes.s(-4.5f, 0, -13, 9, 2.5f, 13).texOffs(0, 256)
                .addBox(-4.0f, -0.8f, -13.0f, 8.0f, 0.8f, 0.8f), MorphShapes.at(0, 4, -1));
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition typhoon() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // coiled funnel: a stack of widening/tilting discs reads as a spinning vortex
        CubeListBuilder vortex = MorphShapes.c();
        // Eight discs, each 3.5 tall, are placed every 4 units in y, which leaves a 0.5 gap
        // between neighbours. The half width r grows from 3 (6 wide) at i = 0 to 10.7 (21.4 wide)
        // at i = 7.
        for (int i = 0; i < 8; i++) {
            float r = 3 + i * 1.1f;
            float y = -i * 4;
            // sk alternates between +0.8 and -0.8. Adding it to x and subtracting it from z shifts
            // each disc diagonally opposite to the one below, and the texture offset alternates in
            // step.
            float sk = ((i % 2 == 0) ? 1 : -1) * 0.8f;
            vortex.texOffs(0, i % 2 == 0 ? 0 : 256).addBox(-r + sk, y - 3.5f, -r - sk, r * 2, 3.5f, r * 2);
        }
        PartDefinition body = root.addOrReplaceChild("body", vortex, MorphShapes.at(0, 24, 0));
        // The top disc spans y -31.5 to -28 in the body builder, and the y of -32 passed for the
        // head lies just beyond it.
        PartDefinition head = body.addOrReplaceChild("head",
                MorphShapes.m(-9, -14, -8, 18, 14, 16).texOffs(0, 256).addBox(-9.5f, -15, -8.5f, 19, 3, 17),
                MorphShapes.at(0, -32, 0));
        head.addOrReplaceChild("eye", MorphShapes.eyes(-6, -10, -8.3f, 4, 3, 0.4f)
                .texOffs(256, 384).addBox(2, -10, -8.3f, 4, 3, 0.4f), MorphShapes.at(0, 0, 0));
        head.addOrReplaceChild("jaw", MorphShapes.a(-7, 0, -1, 14, 3, 1), MorphShapes.at(0, -4, -7.6f));
        // The arms attach at x ±12 and y -30, level with the widest top discs.
        for (int i = -1; i <= 1; i += 2) arm(body, i < 0 ? "arm_l" : "arm_r", i * 12, -30, 4, 18, 3, 3);
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition zombie() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The added box is a 10 x 9 plate, 0.4 thick, at z -5.3 using the 0,256 offset.
        PartDefinition body = root.addOrReplaceChild("body",
                MorphShapes.m(-8, -16, -5, 16, 16, 10).texOffs(0, 256).addBox(-5, -14, -5.3f, 10, 9, 0.4f), MorphShapes.at(0, 10, 0, 0.35f, 0, 0));
        legs(body, 4, 0, 5, 14, false);
        PartDefinition head = body.addOrReplaceChild("head",
                MorphShapes.m(-7, -10, -9, 14, 10, 10), MorphShapes.at(0, -15, -2));
        head.addOrReplaceChild("eye", MorphShapes.eyes(-4, -9, -9.2f, 1.5f, 1.2f, 0.3f)
                .texOffs(256, 384).addBox(2.5f, -9, -9.2f, 1.5f, 1.2f, 0.3f), MorphShapes.at(0, 0, 0));
        // gaping many-toothed maw: upper brow + lower row of tall teeth
        CubeListBuilder jaw = MorphShapes.s(-6, 0, -9, 12, 4, 9);
        for (int t = 0; t < 6; t++) jaw.texOffs(0, 384).addBox(-5.5f + t * 2, -1.2f, -9.2f, 1.0f, 1.2f, 0.6f);
        head.addOrReplaceChild("jaw", jaw, MorphShapes.at(0, -2, 0));
        // These teeth are separate named children, tooth0 to tooth5, rather than boxes in the
        // head's list. Their x steps by 2.2, from -5.5 to 5.5.
        for (int t = 0; t < 6; t++)
            head.addOrReplaceChild("tooth" + t, MorphShapes.a(-0.5f, 0, -0.5f, 1, 1.6f, 0.6f), MorphShapes.at(-5.5f + t * 2.2f, -6, -9.2f));
        for (int i = -1; i <= 1; i += 2) arm(body, i < 0 ? "arm_l" : "arm_r", i * 9.5f, -15, 4.4f, 18, 4, 2);
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition bat() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition body = root.addOrReplaceChild("body",
                MorphShapes.m(-7, -14, -5, 14, 16, 10).texOffs(0, 256).addBox(-5, -12, -5.3f, 10, 12, 0.4f), MorphShapes.at(0, 8, 0));
        legs(body, 3.5f, 2, 3, 14, false);
        PartDefinition head = body.addOrReplaceChild("head",
                MorphShapes.m(-6, -10, -6, 12, 10, 11), MorphShapes.at(0, -14, 0));
        // The two ears mirror each other, with x of 4 and -4 and opposite signs on the last
        // argument.
        head.addOrReplaceChild("ear_l", MorphShapes.m(-1.5f, -9, -1, 3, 9, 2), MorphShapes.at(4, -9, -1, -0.2f, 0, 0.2f));
        head.addOrReplaceChild("ear_r", MorphShapes.m(-1.5f, -9, -1, 3, 9, 2), MorphShapes.at(-4, -9, -1, -0.2f, 0, -0.2f));
        head.addOrReplaceChild("eye", MorphShapes.eyes(-4, -7, -6.2f, 2.5f, 1.6f, 0.3f)
                .texOffs(256, 384).addBox(1.5f, -7, -6.2f, 2.5f, 1.6f, 0.3f), MorphShapes.at(0, 0, 0));
        CubeListBuilder fangs = MorphShapes.s(-4.5f, 0, -1, 9, 2.5f, 1);
        // Five fangs sit at x -4, -2, 0, 2 and 4 along the jaw's front.
        for (int t = 0; t < 5; t++) fangs.texOffs(0, 384).addBox(-4 + t * 2, -0.6f, -1.2f, 1, 1, 0.4f);
        head.addOrReplaceChild("jaw", fangs, MorphShapes.at(0, -3.5f, -5.2f));
        // leathery wings
        for (int i = -1; i <= 1; i += 2) {
            // Here the positive side is named "_l", the reverse of legs and arm. The side decides
            // whether the 18-long bar and its 18 x 14 membrane both start at x 0 and extend toward
            // +x, or start at -18. Either way the wing extends outward from its attachment at x
            // ±6.
            PartDefinition arm = body.addOrReplaceChild(i > 0 ? "wing_l" : "wing_r",
                    (i > 0 ? MorphShapes.m(0, -1, -1, 18, 2, 2) : MorphShapes.m(-18, -1, -1, 18, 2, 2)).texOffs(0, 256)
                            .addBox(i > 0 ? 0 : -18, 0, 0, 18, 14, 0.4f), MorphShapes.at(i * 6, -12, 3));
            // The tip's offset of i * 18 matches the 18 length of the bar. The tip repeats the
            // same layout at 16 long, with an 11-tall membrane.
            arm.addOrReplaceChild(i > 0 ? "wtip_l" : "wtip_r",
                    (i > 0 ? MorphShapes.m(0, -0.8f, -0.8f, 16, 1.6f, 1.6f) : MorphShapes.m(-16, -0.8f, -0.8f, 16, 1.6f, 1.6f)).texOffs(0, 256)
                            .addBox(i > 0 ? 0 : -16, 0, 0, 16, 11, 0.4f), MorphShapes.at(i * 18, 0, 0));
        }
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition leech() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition body = root.addOrReplaceChild("body",
                MorphShapes.m(-5, -16, -3, 10, 16, 6).texOffs(0, 256).addBox(-6, -4, -3.5f, 12, 6, 7), MorphShapes.at(0, 14, 0));
        legs(body, 2.5f, 0, 3.2f, 10, false);
        // rings of teeth = a sucker mouth: nested cone rings
        CubeListBuilder cone = MorphShapes.c();
        // Ring i is inset 0.2 per side and shrinks by 0.4 in width and height, so it stays centred
        // while tapering from 6 down to 4.4. It occupies z -2.4(i + 1) to -2.4i, so the five rings
        // run from z 0 to -12, and their texture offsets alternate.
        for (int i = 0; i < 5; i++) {
            cone.texOffs(0, i % 2 == 0 ? 0 : 256).addBox(-3 + i * 0.2f, -3 + i * 0.2f, -i * 2.4f - 2.4f, 6 - i * 0.4f, 6 - i * 0.4f, 2.4f);
        }
        // The texture offset carries over between addBox calls, so setting 0,0 here fixes the head
        // block's region regardless of which ring came last. The head block joins the rings in the
        // same builder.
        PartDefinition head = body.addOrReplaceChild("head",
                cone.texOffs(0, 0).addBox(-3, -6, -2, 6, 6, 5), MorphShapes.at(0, -16, 0, -0.5f, 0, 0));
        // The jaw's z of -12 is the far end of the last ring. The small disc at the 256,384 offset
        // sits 0.2 in front of the jaw's face.
        head.addOrReplaceChild("jaw", MorphShapes.a(-1.8f, -1.8f, -0.6f, 3.6f, 3.6f, 0.6f)
                .texOffs(256, 384).addBox(-1.0f, -1.0f, -0.8f, 2.0f, 2.0f, 0.3f), MorphShapes.at(0, 0, -12));
        for (int i = -1; i <= 1; i += 2) arm(body, i < 0 ? "arm_l" : "arm_r", i * 6.5f, -15, 2.6f, 15, 3, 2.5f);
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition eternity() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // rotten monolithic cube with mismatched slab/eye patches = looming, wrong
        CubeListBuilder slab = MorphShapes.m(-14, -12, -12, 28, 12, 24);
        float[][] patch = {{-12, -20, -9, 13, 9, 15}, {-1, -22, -10, 14, 11, 17}, {-8, -28, -5, 12, 8, 12},
                {2, -30, -3, 8, 9, 9}, {-15, -9, -6, 5, 9, 14}, {12, -11, -10, 6, 11, 12},
                {-6, -6, -14, 14, 6, 3}, {-13, -15, 6, 9, 6, 8}, {6, -17, 5, 9, 7, 9}, {-4, -34, -2, 6, 5, 6}};
        // Each patch row holds x, y, z, width, height and depth. Patches at indices 1, 4 and 7
        // take the 0,256 offset, and all others take 0,0.
        for (int i = 0; i < patch.length; i++) {
            float[] p = patch[i];
            slab.texOffs(0, i % 3 == 1 ? 256 : 0).addBox(p[0], p[1], p[2], p[3], p[4], p[5]);
        }
        // scattered eye-growths on the hide
        for (float[] e : new float[][]{{-9, -12, -14.2f}, {4, -19, -10.2f}, {-5, -26, -5.2f}, {8, -8, -10.2f},
                {-11, -18, -9.2f}, {1, -5, -14.2f}, {4, -27, -3.2f}}) {
            // Each growth is a 3 x 2 x 0.4 box at the 256,384 offset, the region the eye boxes of
            // other kinds use. These growths are added to the body list, and this kind has no
            // "eye" child.
            slab.texOffs(256, 384).addBox(e[0], e[1], e[2], 3, 2, 0.4f);
        }
        PartDefinition body = root.addOrReplaceChild("body", slab, MorphShapes.at(0, 24, 0));
        // The head carries only the jaw child, and no boxes are added to its builder here.
        PartDefinition head = body.addOrReplaceChild("head", MorphShapes.c(), MorphShapes.at(0, -14, -12));
        head.addOrReplaceChild("jaw", MorphShapes.a(-6, 0, -1.2f, 12, 3, 1.2f).texOffs(0, 0)
                .addBox(-5, -0.8f, -1.3f, 10, 0.8f, 0.4f), MorphShapes.at(0, 0, 0));
        // trailing rotten tendrils instead of a symmetric tail
        PartDefinition tail = body;
        String[] tl = {"tail0", "tail1", "tail2"};
        // tail is reassigned on each pass, so each segment becomes a child of the one before it.
        // The first segment is offset from the body at (6, -20, 8), and later ones use z 10, the
        // depth given for the previous segment. Sizes shrink 4, 3, 2 while the start of -2 + 0.5i
        // keeps each segment centred.
        for (int i = 0; i < 3; i++) {
            tail = tail.addOrReplaceChild(tl[i], MorphShapes.s(-2 + i * 0.5f, -2 + i * 0.5f, 0, 4 - i, 4 - i, 10),
                    MorphShapes.at(i == 0 ? 6 : 0, i == 0 ? -20 : 0, i == 0 ? 8 : 10, -0.4f, 0, 0));
        }
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition ghost() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // diaphanous tapering shroud: long narrow body that trails into rags
        CubeListBuilder robe = MorphShapes.m(-6, -20, -3, 12, 20, 6);
        // Rags 0 and 1 span x -14 to -6, meeting the robe's x argument of -6, and rags 2 and 3
        // span x 6 to 14. i % 2 places one rag of each pair at y -18 and the other at y -12.
        for (int i = 0; i < 4; i++) robe.texOffs(0, 256).addBox(i < 2 ? -14 : 6, -18 + (i % 2) * 6, 2, 8, 2, 2); // trailing rags
        PartDefinition body = root.addOrReplaceChild("body", robe, MorphShapes.at(0, 8, 0));
        legs(body, 3, 0, 3.4f, 16, false);
        // The four thin 0,384 boxes lie at z -4.75 to -4.4. Two are horizontal bars 2.4 wide and
        // two are vertical strokes 1.4 tall.
        PartDefinition head = body.addOrReplaceChild("head",
                MorphShapes.m(-4.5f, -10, -4.5f, 9, 10, 9).texOffs(0, 384).addBox(-3.5f, -6.5f, -4.7f, 2.4f, 0.4f, 0.3f)
                        .texOffs(0, 384).addBox(1.1f, -6.5f, -4.7f, 2.4f, 0.4f, 0.3f).texOffs(0, 384).addBox(-2.6f, -7.2f, -4.75f, 0.3f, 1.4f, 0.3f)
                        .texOffs(0, 384).addBox(2.3f, -7.2f, -4.75f, 0.3f, 1.4f, 0.3f), MorphShapes.at(0, -20, 0));
        head.addOrReplaceChild("jaw", MorphShapes.a(-2, 0, -0.4f, 4, 0.6f, 0.4f), MorphShapes.at(0, -3, -4.5f));
        for (int i = -1; i <= 1; i += 2) arm(body, i < 0 ? "arm_l" : "arm_r", i * 7.5f, -19, 3, 26, 4, 3);
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition darkness() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition body = root.addOrReplaceChild("body",
                MorphShapes.m(-5, -22, -3, 10, 22, 6).texOffs(0, 256).addBox(-7, -6, -4, 14, 10, 8), MorphShapes.at(0, 6, 0));
        legs(body, 2.5f, 0, 3, 18, false);
        // featureless hooded head: glowing slits instead of eyes
        PartDefinition head = body.addOrReplaceChild("head",
                MorphShapes.m(-4, -14, -4, 8, 14, 8).texOffs(256, 384).addBox(-2.5f, -10, -4.2f, 1.4f, 4, 0.3f)
                        .texOffs(256, 384).addBox(1.1f, -10, -4.2f, 1.4f, 4, 0.3f), MorphShapes.at(0, -22, 0));
        head.addOrReplaceChild("jaw", MorphShapes.a(-1.5f, 0, -0.4f, 3, 4, 0.4f), MorphShapes.at(0, -5, -4));
        for (int i = -1; i <= 1; i += 2) arm(body, i < 0 ? "arm_l" : "arm_r", i * 6.5f, -21, 2.4f, 28, 5, 4);
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition falling() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition body = root.addOrReplaceChild("body",
                MorphShapes.m(-5, -14, -3, 10, 14, 6).texOffs(0, 0).addBox(-9, 0, -7, 18, 14, 14), MorphShapes.at(0, 10, 0));
        PartDefinition head = body.addOrReplaceChild("head",
                MorphShapes.m(-4.5f, -9, -4.5f, 9, 9, 9).texOffs(0, 256).addBox(-4, -17, -4, 8, 8, 8)
                        .texOffs(0, 256).addBox(-5, -19, -5, 10, 3, 10), MorphShapes.at(0, -14, 0));
        head.addOrReplaceChild("eye", MorphShapes.eyes(-3, -2.5f, -4.7f, 2, 1.4f, 0.3f)
                .texOffs(256, 384).addBox(1, -2.5f, -4.7f, 2, 1.4f, 0.3f), MorphShapes.at(0, 0, 0));
        head.addOrReplaceChild("jaw", MorphShapes.a(-2.5f, 0, -0.4f, 5, 1.5f, 0.4f), MorphShapes.at(0, -7.5f, -4.4f));
        for (int i = -1; i <= 1; i += 2) arm(body, i < 0 ? "arm_l" : "arm_r", i * 6.5f, -13, 2.6f, 16, 4, 1.5f);
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition aging() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        CubeListBuilder body = MorphShapes.m(-9, -16, -6, 18, 16, 12).texOffs(0, 256).addBox(-7, -14, -6.3f, 14, 3, 0.4f)
                .texOffs(0, 256).addBox(-7, -9, -6.3f, 14, 2, 0.4f);
        // crooked struts rising from the back; s[3] is the negative strut height
        float[][] strut = {{-6, -16, 4, -10}, {4, -16, 3, -13}, {-1, -14, 6, -16}, {7, -10, 5, -8}};
        // Each strut row holds x, y, z and a negative height. The box starts at y + height and is
        // -height tall, so it rises from y. For {-6, -16, 4, -10}, the strut spans y -26 to -16
        // and measures 1.6 x 10 x 1.6.
        for (float[] s : strut) body.texOffs(0, 384).addBox(s[0], s[1] + s[3], s[2], 1.6f, -s[3], 1.6f);
        PartDefinition bodyP = root.addOrReplaceChild("body", body, MorphShapes.at(0, 10, 0, 0.20f, 0, 0));
        legs(bodyP, 5, 0, 5.5f, 14, false);
        PartDefinition head = bodyP.addOrReplaceChild("head",
                MorphShapes.m(-8, -14, -8, 16, 14, 14).texOffs(0, 256).addBox(-6, -11, -8.3f, 12, 2, 0.4f),
                MorphShapes.at(0, -16, -1));
        head.addOrReplaceChild("eye", MorphShapes.eyes(-5, -8, -8.3f, 2.5f, 2, 0.3f)
                .texOffs(256, 384).addBox(2.5f, -8, -8.3f, 2.5f, 2, 0.3f), MorphShapes.at(0, 0, 0));
        head.addOrReplaceChild("jaw", MorphShapes.a(-4, 0, -0.5f, 8, 2.5f, 0.5f), MorphShapes.at(0, -4, -7.9f));
        for (int i = -1; i <= 1; i += 2) arm(bodyP, i < 0 ? "arm_l" : "arm_r", i * 11, -15, 5, 18, 5, 2);
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition justice() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition body = root.addOrReplaceChild("body", MorphShapes.m(-5, -18, -3, 10, 18, 6),
                MorphShapes.at(0, 8, 0, 0.20f, 0, 0));
        legs(body, 2.5f, 0, 3, 16, false);
        PartDefinition head = body.addOrReplaceChild("head",
                MorphShapes.m(-5, -12, -5, 10, 12, 10).texOffs(0, 256).addBox(-5.5f, -13, -5.5f, 11, 7, 11),
                MorphShapes.at(0, -18, 0));
        head.addOrReplaceChild("eye", MorphShapes.eyes(-3.5f, -9, -5.2f, 2, 1.2f, 0.3f)
                .texOffs(256, 384).addBox(1.5f, -9, -5.2f, 2, 1.2f, 0.3f), MorphShapes.at(0, 0, 0));
        // jaw with a row of teeth along its top edge
        CubeListBuilder mouth = MorphShapes.a(-4.5f, 0, -0.6f, 9, 5, 0.6f);
        // Five 1 x 1.3 teeth sit at x -4, -2, 0, 2 and 4, starting at the jaw's top y of 0 and
        // lying 0.2 in front of it at z -0.8.
        for (int i = 0; i < 5; i++) mouth.texOffs(0, 0).addBox(-4 + i * 2, 0, -0.8f, 1.0f, 1.3f, 0.3f);
        head.addOrReplaceChild("jaw", mouth, MorphShapes.at(0, -6, -4.6f));
        for (int i = -1; i <= 1; i += 2) arm(body, i < 0 ? "arm_l" : "arm_r", i * 6.5f, -17, 2.6f, 24, 4, 3.5f);
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition locust() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // chitinous torso with a back plate and a belly plate
        PartDefinition body = root.addOrReplaceChild("body",
                MorphShapes.m(-5, -16, -4, 10, 16, 8).texOffs(0, 256).addBox(-4.5f, -15, 4, 9, 14, 1.2f)
                        .texOffs(0, 256).addBox(-4.5f, -2, -4.3f, 9, 6, 0.4f), MorphShapes.at(0, 10, 0));
        legs(body, 3, 0, 3.4f, 14, true);
        PartDefinition head = body.addOrReplaceChild("head",
                MorphShapes.m(-3.5f, -9, -9, 7, 9, 10).texOffs(0, 384).addBox(-2, -10, -8, 0.6f, 1, 0.6f),
                MorphShapes.at(0, -16, 0));
        // Each eye box is 0.4 thin in x and 3 x 3 in y and z. At x -3.8 and 3.4, the boxes
        // straddle ±3.5, the side x values passed for the head, rather than its front.
        head.addOrReplaceChild("eye", MorphShapes.eyes(-3.8f, -7, -6, 0.4f, 3, 3)
                .texOffs(256, 384).addBox(3.4f, -7, -6, 0.4f, 3, 3), MorphShapes.at(0, 0, 0));
        // two long swaying antennae
        head.addOrReplaceChild("ant_l", MorphShapes.a(-0.3f, -12, -0.3f, 0.6f, 12, 0.6f), MorphShapes.at(1.5f, -8, -7, -0.6f, 0, 0.2f));
        head.addOrReplaceChild("ant_r", MorphShapes.a(-0.3f, -12, -0.3f, 0.6f, 12, 0.6f), MorphShapes.at(-1.5f, -8, -7, -0.6f, 0, -0.2f));
        head.addOrReplaceChild("jaw", MorphShapes.a(-2.5f, 0, -1.5f, 5, 2, 1.5f), MorphShapes.at(0, -1, -8));
        for (int i = -1; i <= 1; i += 2) arm(body, i < 0 ? "arm_l" : "arm_r", i * 6, -15, 2.4f, 13, 2, 3);
        // two pairs of jointed side legs
        for (int i = 0; i < 2; i++) {
            // Positive-side segments are named with i (sleg0, sleg1), and negative-side ones with
            // 4 + i (sleg4, sleg5), so all four names stay distinct. Each lower "slow" segment
            // attaches at s * 8, the far end of its 8-long upper segment, and the leg rows sit at
            // y -9 and -5.
            for (int s = -1; s <= 1; s += 2) {
                body.addOrReplaceChild("sleg" + (s > 0 ? i : 4 + i), s > 0 ? MorphShapes.m(0, -0.5f, -0.5f, 8, 1, 1) : MorphShapes.m(-8, -0.5f, -0.5f, 8, 1, 1),
                        MorphShapes.at(s * 5, -9 + i * 4, 0, 0, 0, s > 0 ? -0.3f : 0.3f))
                        .addOrReplaceChild("slow" + (s > 0 ? i : 4 + i), s > 0 ? MorphShapes.s(0, -0.4f, -0.4f, 8, 0.8f, 0.8f) : MorphShapes.s(-8, -0.4f, -0.4f, 8, 0.8f, 0.8f),
                                MorphShapes.at(s * 8, 0, 0, 0, 0, s > 0 ? 1.1f : -1.1f));
            }
        }
        return MorphShapes.done(mesh);
    }

    public static LayerDefinition guillotine() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // upright animated execution frame: two uprights, crossbeam, and the raised blade
        PartDefinition body = root.addOrReplaceChild("body",
                MorphShapes.m(-8, -30, -2, 2.5f, 30, 4).texOffs(0, 0).addBox(5.5f, -30, -2, 2.5f, 30, 4)
                        .texOffs(0, 0).addBox(-9, -33, -2.5f, 18, 3, 5).texOffs(0, 256).addBox(-6, -8, -2, 12, 5, 4),
                MorphShapes.at(0, 12, 0));
        legs(body, 5, 0, 3, 12, false);   // stocks feet
        // The blade is a child of its own rather than a box in the body list. The 1-tall strip
        // along its lower edge, y 6 to 7, uses the 0,384 offset.
        body.addOrReplaceChild("blade",
                MorphShapes.a(-5.5f, 0, -0.4f, 11, 6, 0.8f).texOffs(0, 384).addBox(-5.5f, 6, -0.4f, 11, 1, 0.8f),
                MorphShapes.at(0, -28, 0, 0, 0, 0.15f));
        // The y of -5.5 passed for the head falls inside the y -8 to -3 range of the block between
        // the uprights.
        PartDefinition head = body.addOrReplaceChild("head",
                MorphShapes.s(-3, -3, -3, 6, 6, 5), MorphShapes.at(0, -5.5f, -2));
        head.addOrReplaceChild("eye", MorphShapes.eyes(-2.2f, -1.5f, -3.2f, 1.4f, 1, 0.3f)
                .texOffs(256, 384).addBox(0.8f, -1.5f, -3.2f, 1.4f, 1, 0.3f), MorphShapes.at(0, 0, 0));
        head.addOrReplaceChild("jaw", MorphShapes.a(-1.5f, 0, -0.3f, 3, 1, 0.3f), MorphShapes.at(0, 1, -3));
        // The arms at x ±9.5 sit just outside ±8, the outer x of the uprights.
        for (int i = -1; i <= 1; i += 2) arm(body, i < 0 ? "arm_l" : "arm_r", i * 9.5f, -26, 2.4f, 14, 3, 2);
        return MorphShapes.done(mesh);
    }
}
