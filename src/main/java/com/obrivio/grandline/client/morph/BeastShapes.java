/*
 * Builds Minecraft client model layers for creature morph shapes, with one public static method
 * per creature. Each builder makes a fresh MeshDefinition, hangs a tree of named parts off its
 * root with PartDefinition.addOrReplaceChild, and returns done(mesh). Because addOrReplaceChild
 * returns the new child, chained calls nest each part under the one before it. The private helpers
 * quadLegs and insectLegs add leg parts under a builder's body part, while eightDog and eyeBeast
 * lay out their eight legs in their own loops. No state is shared between calls, so the builders
 * can run in any order and each call yields a separate mesh.
 */
package com.obrivio.grandline.client.morph;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

import static com.obrivio.grandline.client.morph.MorphShapes.a;
import static com.obrivio.grandline.client.morph.MorphShapes.at;
import static com.obrivio.grandline.client.morph.MorphShapes.c;
import static com.obrivio.grandline.client.morph.MorphShapes.done;
import static com.obrivio.grandline.client.morph.MorphShapes.eyes;
import static com.obrivio.grandline.client.morph.MorphShapes.m;
import static com.obrivio.grandline.client.morph.MorphShapes.s;

/**
 * Shape builders for beast/creature morph models. Each method returns a finished layer
 * whose parts are named {@code body}, {@code tail0(+1)}, {@code head}, {@code eye},
 * {@code jaw} and legs named {@code leg_fl/leg_fr/leg_bl/leg_br} (quadrupeds) or
 * {@code sleg<i>/slow<i>} (invertebrates). The head faces {@code -Z} — see {@link MorphShapes}.
 */
public final class BeastShapes {

    /**
     * Private so no instance can be made; every method here is static.
     */
    private BeastShapes() {
    }

    /** Four quadruped legs (leg_fl/fr/bl/br), each with a wider foot cube at its lower end. */
    private static void quadLegs(PartDefinition body, float sx, float zF, float zB,
                                 float w, float len, float y) {
        // names[i] is paired with ls[i], so this fl, fr, bl, br order must match the order of the
        // coordinate pairs in ls.
        String[] names = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        // Front legs get zF and back legs get zB. The first leg of each pair gets +sx and the
        // second gets -sx, so leg_fl and leg_bl are on the +X side. For the bear (sx 4.5, zF -8.5,
        // zB 8.5) this puts leg_fl at (4.5, -8.5) and leg_br at (-4.5, 8.5), and all four share y.
        float[][] ls = {{sx, zF}, {-sx, zF}, {sx, zB}, {-sx, zB}};
        for (int i = 0; i < 4; i++) {
            // The leg box spans y 0..len and is centred in x and z. The foot box added after
            // texOffs(0, 384) covers the bottom 1.5 of that span and is 0.6 larger in x and z. It
            // is shifted so it reaches 0.8 past the leg toward -Z but stops 0.2 short at the back.
            // Bear example with w 5 and len 9: the leg spans x -2.5..2.5, and the foot spans y
            // 7.5..9, x -2.8..2.8 and z -3.3..2.3. A len under 1.5 would put the foot's top beyond
            // the leg's top.
            body.addOrReplaceChild(names[i],
                    m(-w / 2, 0, -w / 2, w, len, w).texOffs(0, 384)
                            .addBox(-w / 2 - 0.3f, len - 1.5f, -w / 2 - 0.8f, w + 0.6f, 1.5f, w + 0.6f),
                    at(ls[i][0], y, ls[i][1]));
        }
    }

    /**
     * Pairs of insect legs: {@code sleg<i>} hinged at the body, {@code slow<i>} hinged at the
     * knee. The first {@code perSide} legs sit at {@code +X}, the rest mirrored at {@code -X}.
     */
    private static void insectLegs(PartDefinition body, int perSide, float sx, float jointY,
                                   float[] zPositions, float thigh, float shin) {
        // Makes perSide legs on each side. With perSide 0 the loop body never runs.
        for (int i = 0; i < perSide * 2; i++) {
            boolean right = i < perSide;
            // Right legs take indices 0..perSide-1 and left legs start at 4. With three per side
            // the names are sleg0-2 and sleg4-6 (slow likewise), and index 3 is skipped. Indices
            // stay distinct only while perSide is at most 4. Beyond that, a left leg would reuse a
            // right leg's name, and addOrReplaceChild would replace that part.
            int idx = right ? i : 4 + (i - perSide);
            // i % perSide gives the n-th right leg and the n-th left leg the same z, so zPositions
            // must hold at least perSide values. For example, crabFish passes {-5, 1, 7}, which
            // puts both sleg0 and sleg4 at z -5.
            float z = zPositions[i % perSide];
            // The thigh box runs from 0 to thigh on the right and from -thigh to 0 on the left.
            // The shin child is given ±thigh as its first value, which is the thigh box's outer
            // end. Both angle values flip sign between sides (-0.45/0.45 for the thigh, 1.4/-1.4
            // for the shin), so the two rows mirror each other across X.
            body.addOrReplaceChild("sleg" + idx,
                    right ? m(0, -0.6f, -0.6f, thigh, 1.2f, 1.2f)
                            : m(-thigh, -0.6f, -0.6f, thigh, 1.2f, 1.2f),
                    at(right ? sx : -sx, jointY, z, 0, 0, right ? -0.45f : 0.45f))
                    .addOrReplaceChild("slow" + idx,
                            right ? s(0, -0.5f, -0.5f, shin, 1.0f, 1.0f)
                                    : s(-shin, -0.5f, -0.5f, shin, 1.0f, 1.0f),
                            at(right ? thigh : -thigh, 0, 0, 0, 0, right ? 1.4f : -1.4f));
        }
    }

    /** Beast "bear": wide quadruped, full tail, visible ears. */
    public static LayerDefinition bear() {
        MeshDefinition mesh = new MeshDefinition();
        // The main box spans z -12..12, so the head's z of -12 and tail0's z of 12 fall on its
        // front and back faces. The texOffs calls only change the texture origin for the boxes
        // after them. The 12x2x20 underside box reads from (0, 256), and the 15x3x10 slab at y
        // -8..-5, z -12..-2 reads from (0, 0).
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                m(-7, -6.5f, -12, 14, 13, 24).texOffs(0, 256)
                        .addBox(-6, 5.5f, -10, 12, 2, 20)
                        .texOffs(0, 0).addBox(-7.5f, -8, -12, 15, 3, 10),
                at(0, 10, 0));
        // The legs start at y 5, which is 1.5 inside the body box's bottom face at 6.5. Each leg
        // box then runs 9 from there.
        quadLegs(body, 4.5f, -8.5f, 8.5f, 5f, 9f, 5f);
        PartDefinition head = body.addOrReplaceChild("head",
                m(-5, -5, -8, 10, 9, 8), at(0, -3, -12));
        // The snout box spans z -15..-8 and continues from the head box's front face at -8. The
        // small nose box, textured from (0, 384), sits at its tip at z -15.5.
        head.addOrReplaceChild("snout", s(-2.5f, -1, -15, 5, 4, 7).texOffs(0, 384)
                .addBox(-1, -1.6f, -15.5f, 2, 1.5f, 1.5f), at(0, 0, 0));
        // The jaw gets z -8, the head box's front face, and its 6-deep box runs from there toward
        // -Z under the snout.
        head.addOrReplaceChild("jaw", s(-2.2f, 0, -6, 4.4f, 1.5f, 6), at(0, 3, -8));
        head.addOrReplaceChild("eye", eyes(-4, -3, -8.2f, 8, 1.4f, 0.4f), at(0, 0, 0));
        // ear_l and ear_r use identical boxes. Only the signs of the first and last values passed
        // to at differ (3.2/0.15 against -3.2/-0.15). Each ear has a 0.4-thin inner box at
        // texOffs(0, 256) just in front of the 1.5-deep outer one.
        head.addOrReplaceChild("ear_l", m(-1.5f, -7, -1, 3, 7, 1.5f).texOffs(0, 256)
                .addBox(-1, -6, -1.2f, 2, 5, 0.4f), at(3.2f, -4, -3, 0, 0, 0.15f));
        head.addOrReplaceChild("ear_r", m(-1.5f, -7, -1, 3, 7, 1.5f).texOffs(0, 256)
                .addBox(-1, -6, -1.2f, 2, 5, 0.4f), at(-3.2f, -4, -3, 0, 0, -0.15f));
        // tail grows toward +Z, up out of the back
        body.addOrReplaceChild("tail0", m(-2.5f, -2.5f, 0, 5, 5, 8), at(0, -4, 12, 0.6f, 0, 0))
                .addOrReplaceChild("tail1", s(-3.5f, -3.5f, 0, 7, 7, 8).texOffs(0, 384)
                        .addBox(-2, -2, 7.5f, 4, 4, 3), at(0, 0, 7.5f));
        return done(mesh);
    }

    /**
     * "Crab-fish" (beast): fish body with six walking legs, side claws and a chain of
     * tail segments ending in a fin.
     */
    public static LayerDefinition crabFish() {
        MeshDefinition mesh = new MeshDefinition();
        // The body box spans z -10..10, so the head at -10 and tail0 at 10 attach to its faces.
        // The 2-wide fin box spans y -9..-6 and ends where the main box's top at -6 begins.
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                m(-7, -6, -10, 14, 12, 20).texOffs(0, 256)
                        .addBox(-6, 4, -9, 12, 2, 18)
                        .texOffs(0, 384).addBox(-1, -9, -6, 2, 3, 12),   // belly fin + dorsal fin
                at(0, 12, 0));
        PartDefinition head = body.addOrReplaceChild("head",
                m(-6, -5, -8, 12, 9, 8), at(0, -1, -10));
        // The eye strip spans x -6.2..6.2, which is 0.2 wider on each side than the head box's
        // -6..6. This lets it show on both flanks.
        head.addOrReplaceChild("eye", eyes(-6.2f, -3, -6, 12.4f, 2, 2), at(0, 0, 0));
        // The jaw is 11 wide, inside the head's 12. Its two 1x1x1 tooth boxes sit at x -5 and x 4,
        // and each is preceded by its own texOffs(0, 384).
        head.addOrReplaceChild("jaw", s(-5.5f, 0, -9, 11, 3, 9).texOffs(0, 384)
                .addBox(-5, -1, -8.5f, 1, 1, 1).texOffs(0, 384).addBox(4, -1, -8.5f, 1, 1, 1), at(0, 3, 0));
        // The whiskers mirror each other. The left box spans x 0..10 and the right spans -10..0,
        // and the x value and the last two values passed to at flip sign.
        head.addOrReplaceChild("whisk_l", a(0, 0, 0, 10, 0.6f, 0.6f), at(5, 2, -7, 0, -0.5f, 0.4f));
        head.addOrReplaceChild("whisk_r", a(-10, 0, 0, 10, 0.6f, 0.6f), at(-5, 2, -7, 0, 0.5f, -0.4f));
        // side claw arms
        body.addOrReplaceChild("arm_l", a(-1, 0, -1, 2.5f, 7, 2.5f).texOffs(0, 384)
                .addBox(-2, 6, -5, 4, 3, 6).texOffs(0, 384).addBox(-2, 9, -5, 4, 1, 3), at(5, 4, -9, -0.6f, 0, -0.2f));
        // arm_r's upper box starts at x -1.5 where arm_l's starts at -1. This makes the 2.5-wide
        // arm span -1.5..1 against -1..1.5, a mirror image about its attachment point. The two
        // claw boxes are the same on both arms.
        body.addOrReplaceChild("arm_r", a(-1.5f, 0, -1, 2.5f, 7, 2.5f).texOffs(0, 384)
                .addBox(-2, 6, -5, 4, 3, 6).texOffs(0, 384).addBox(-2, 9, -5, 4, 1, 3), at(-5, 4, -9, -0.6f, 0, 0.2f));
        // Three legs per side at z -5, 1 and 7, with a 9-long thigh and an 11-long shin. The legs
        // are named sleg0-2 and sleg4-6.
        insectLegs(body, 3, 6f, 4f, new float[]{-5, 1, 7}, 9f, 11f);
        // tail segments trailing behind, ending in an upright fin
        body.addOrReplaceChild("tail0", m(-5, -4.5f, 0, 10, 9, 8), at(0, -1, 10))
                .addOrReplaceChild("tail1", m(-3.5f, -3, 0, 7, 6, 7), at(0, 0, 7.5f))
                .addOrReplaceChild("tail2", a(-0.5f, -7, 0, 1, 14, 6), at(0, 0, 6.5f));
        return done(mesh);
    }

    /** Frog: squat body, big bulging eyes, long hind legs. */
    public static LayerDefinition frog() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                m(-6, -4, -6, 12, 8, 13).texOffs(0, 256)
                        .addBox(-5, 2.5f, -5, 10, 2, 11),
                at(0, 18, 0, -0.25f, 0, 0));
        PartDefinition head = body.addOrReplaceChild("head",
                m(-6.5f, -3, -8, 13, 4, 8), at(0, -2, -5));
        // Two 3.5 cubes at x -5.5..-2 and 2..5.5 form the eye pair, and the second is textured
        // from (256, 384). They span y -6..-2.5, which reaches past the head box's top at -3.
        head.addOrReplaceChild("eye", eyes(-5.5f, -6, -6, 3.5f, 3.5f, 3.5f).texOffs(256, 384)
                .addBox(2, -6, -6, 3.5f, 3.5f, 3.5f), at(0, 0, 0));
        // The jaw box is 13 wide like the head. The 0.3-thin plate textured from (0, 384) lies
        // just inside its top face.
        head.addOrReplaceChild("jaw", s(-6.5f, 0, -8, 13, 2.5f, 8).texOffs(0, 384)
                .addBox(-6, -0.3f, -7.5f, 12, 0.3f, 7), at(0, 1, 0));
        // front legs fold under
        body.addOrReplaceChild("leg_fl", m(-1, 0, -1, 2, 5, 2).texOffs(0, 384)
                .addBox(-2, 4.5f, -3, 4, 0.5f, 4), at(4.5f, 2, -4, 0.25f, 0, 0));
        // leg_fr differs from leg_fl only in the sign of the first value passed to at.
        body.addOrReplaceChild("leg_fr", m(-1, 0, -1, 2, 5, 2).texOffs(0, 384)
                .addBox(-2, 4.5f, -3, 4, 0.5f, 4), at(-4.5f, 2, -4, 0.25f, 0, 0));
        // long hind legs folded up
        body.addOrReplaceChild("leg_bl", m(-2, -2, -5, 4, 4, 9).texOffs(0, 384)
                .addBox(-2.5f, 1.5f, -8, 5, 0.6f, 5), at(6.5f, 2, 4, 0.25f, 0, 0));
        // Each hind leg box spans z -5..4, and its foot plate spans z -8..-3, so the foot reaches
        // 3 past the leg's front face. The second leg differs only in the sign of the x value
        // passed to at.
        body.addOrReplaceChild("leg_br", m(-2, -2, -5, 4, 4, 9).texOffs(0, 384)
                .addBox(-2.5f, 1.5f, -8, 5, 0.6f, 5), at(-6.5f, 2, 4, 0.25f, 0, 0));
        return done(mesh);
    }

    /** Butterfly: thin body, long antennae, two-part wings, two legs. */
    public static LayerDefinition butterfly() {
        MeshDefinition mesh = new MeshDefinition();
        // The body is 10 long (z -5..5), so the head's z of -5 is its front face.
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                s(-1, -1, -5, 2, 2, 10), at(0, 16, 0));
        PartDefinition head = body.addOrReplaceChild("head",
                s(-1.5f, -1.5f, -3, 3, 3, 3), at(0, 0, -5));
        head.addOrReplaceChild("eye", eyes(-1.7f, -1, -2.5f, 3.4f, 1.5f, 1.5f), at(0, 0, 0));
        // Each antenna is a 0.4-thick rod spanning y -6..0, topped by a 1.2 cube spanning y
        // -7..-5.8. ear_r's rod starts at x -0.4 instead of 0, and its cube starts at -0.8 instead
        // of -0.4, which mirrors the pair.
        head.addOrReplaceChild("ear_l", a(0, -6, 0, 0.4f, 6, 0.4f).texOffs(0, 384)
                .addBox(-0.4f, -7, -0.4f, 1.2f, 1.2f, 1.2f), at(0.6f, -1, -2, -0.6f, 0, 0.3f));
        head.addOrReplaceChild("ear_r", a(-0.4f, -6, 0, 0.4f, 6, 0.4f).texOffs(0, 384)
                .addBox(-0.8f, -7, -0.4f, 1.2f, 1.2f, 1.2f), at(-0.6f, -1, -2, -0.6f, 0, -0.3f));
        // wings, each with a tip section behind it
        body.addOrReplaceChild("wing_l", m(0, -0.2f, -7, 12, 0.4f, 9), at(1, -1, -1))
                .addOrReplaceChild("wtip_l", m(-2, -0.2f, 0, 9, 0.4f, 8), at(2, 0.05f, 2));
        // wing_r's box spans x -12..0, mirroring wing_l's 0..12. Each tip gets ±2 as its x and
        // extends 2 back toward the body, so it starts inside its wing.
        body.addOrReplaceChild("wing_r", m(-12, -0.2f, -7, 12, 0.4f, 9), at(-1, -1, -1))
                .addOrReplaceChild("wtip_r", m(-7, -0.2f, 0, 9, 0.4f, 8), at(-2, 0.05f, 2));
        // The two legs use the same box and differ only in the sign of x.
        body.addOrReplaceChild("leg_l", a(-0.2f, 0, -0.2f, 0.4f, 4, 0.4f), at(0.8f, 1, -2));
        body.addOrReplaceChild("leg_r", a(-0.2f, 0, -0.2f, 0.4f, 4, 0.4f), at(-0.8f, 1, -2));
        return done(mesh);
    }

    /** Mushroom: stubby stem with a wide cap. */
    public static LayerDefinition mushroom() {
        MeshDefinition mesh = new MeshDefinition();
        // The chain nests the head under the stem and the eye under the head. The stem box spans y
        // -9..0, so the head's y of -9 is the stem's top. The cap tiers narrow from 16 to 12 to 6
        // wide across y -5..0, -8..-5 and -9.5..-8. A 15-wide plate textured from (0, 256) sits at
        // y 0..0.5 beneath them.
        mesh.getRoot().addOrReplaceChild("body",
                s(-3, -9, -3, 6, 9, 6).texOffs(0, 256).addBox(-3.5f, -2, -3.5f, 7, 2, 7), at(0, 24, 0))
                .addOrReplaceChild("head",
                        m(-8, -5, -8, 16, 5, 16).texOffs(0, 0)
                                .addBox(-6, -8, -6, 12, 3, 12)
                                .texOffs(0, 0).addBox(-3, -9.5f, -3, 6, 1.5f, 6)
                                .texOffs(0, 256).addBox(-7.5f, 0, -7.5f, 15, 0.5f, 15),
                        at(0, -9, 0))
                .addOrReplaceChild("eye", eyes(-3, 0.5f, -3.2f, 6, 1.4f, 0.3f), at(0, 0, 0));
        return done(mesh);
    }

    /** Six-legged flyer: wide wings, beak, six legs. */
    public static LayerDefinition sixFlyer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                m(-4.5f, -4, -9, 9, 8, 18).texOffs(0, 256)
                        .addBox(-3.5f, 3, -8, 7, 1.5f, 16),
                at(0, 13, 0));
        PartDefinition head = body.addOrReplaceChild("head",
                m(-3, -3, -6, 6, 6, 6), at(0, -2, -9));
        // The beak box spans z -11..-6 and starts at the head box's front face (-6). A 2-unit tip
        // box, textured from (0, 384), extends to z -12.
        head.addOrReplaceChild("beak", a(-1.5f, -1.5f, -11, 3, 3, 5).texOffs(0, 384)
                .addBox(-1, 1, -12, 2, 2, 2), at(0, 0, 0));
        head.addOrReplaceChild("eye", eyes(-3.2f, -2, -5, 6.4f, 1.3f, 1.5f), at(0, 0, 0));
        head.addOrReplaceChild("jaw", s(-1.2f, 0, -5, 2.4f, 1.0f, 5), at(0, 1.5f, -6));
        // head crest, swept along the body
        head.addOrReplaceChild("crest", a(-0.5f, -6, 0, 1, 6, 6), at(0, -2, -2, -0.6f, 0, 0));
        // flat wings in XZ with a thinner tip section
        body.addOrReplaceChild("wing_l", m(0, -0.5f, 0, 18, 1, 11), at(4.5f, -3, -6))
                .addOrReplaceChild("wtip_l", s(0, -0.25f, 0, 16, 0.5f, 9), at(18, 0, 1));
        // Each wing tip gets ±18 as its x, which is the outer edge of the 18-wide wing box. Its z
        // span of 1..10 lies inside the wing's 0..11, so the tip is both narrower and thinner.
        body.addOrReplaceChild("wing_r", m(-18, -0.5f, 0, 18, 1, 11), at(-4.5f, -3, -6))
                .addOrReplaceChild("wtip_r", s(-16, -0.25f, 0, 16, 0.5f, 9), at(-18, 0, 1));
        // Three legs per side at z -5, 0 and 5, hinged at x ±3.5 and y 3, with a 6-long thigh and
        // a 7-long shin.
        insectLegs(body, 3, 3.5f, 3f, new float[]{-5, 0, 5}, 6f, 7f);
        // long tail grows toward +Z, just below the wings
        body.addOrReplaceChild("tail0", m(-2, -2, 0, 4, 4, 9), at(0, -1, 9))
                .addOrReplaceChild("tail1", s(-3, -0.5f, 0, 6, 1, 8), at(0, 0, 8.5f));
        return done(mesh);
    }

    /** Eight-legged dog: short wide body, four splayed leg pairs, short tail. */
    public static LayerDefinition eightDog() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                m(-5, -4, -8, 10, 8, 16).texOffs(0, 256)
                        .addBox(-4, 3, -7, 8, 1.5f, 14),
                at(0, 16, 0));
        PartDefinition head = body.addOrReplaceChild("head",
                m(-3.5f, -3.5f, -6, 7, 7, 6), at(0, -2, -8));
        head.addOrReplaceChild("snout", s(-2, -0.5f, -9, 4, 3, 3).texOffs(0, 384)
                .addBox(-0.75f, -0.8f, -9.3f, 1.5f, 1, 1), at(0, 0, 0));
        head.addOrReplaceChild("eye", eyes(-2.8f, -2, -6.2f, 5.6f, 1.2f, 0.3f), at(0, 0, 0));
        head.addOrReplaceChild("ear_l", m(-1, -1, -1, 2, 4, 1), at(3.5f, -3, -2, 0, 0, -0.5f));
        head.addOrReplaceChild("ear_r", m(-1, -1, -1, 2, 4, 1), at(-3.5f, -3, -2, 0, 0, 0.5f));
        // 8 splayed legs
        for (int i = 0; i < 8; i++) {
            // The first four legs are on the right. z = -6 + (i % 4) * 4 gives -6, -2, 2 and 6 on
            // each side. Unlike insectLegs, the names run continuously from sleg0 to sleg7.
            boolean right = i < 4;
            float z = -6 + (i % 4) * 4;
            // The upper box is 3 long, running outward, and the lower box is the same on both
            // sides. Only the lower box's ±2.5 offset and the sign of its angle change, and ±2.5
            // lies within the 3-long upper box.
            body.addOrReplaceChild("sleg" + i,
                    right ? m(0, -1, -1, 3, 2, 2) : m(-3, -1, -1, 3, 2, 2),
                    at(right ? 4 : -4, 3, z, 0, 0, right ? -0.2f : 0.2f))
                    .addOrReplaceChild("slow" + i,
                            right ? s(-1, 0, -1, 2, 5, 2) : s(-1, 0, -1, 2, 5, 2),
                            at(right ? 2.5f : -2.5f, 0, 0, 0, 0, right ? 0.2f : -0.2f));
        }
        // tail angled up out of the back, growing toward +Z
        body.addOrReplaceChild("tail0", m(-1, -1, 0, 2, 2, 5), at(0, -3, 8, 0.8f, 0, 0));
        return done(mesh);
    }

    /** Tiny flying bug: glowing abdomen, spread wings, antennae. */
    public static LayerDefinition firefly() {
        MeshDefinition mesh = new MeshDefinition();
        // The body box spans z -4..2. The head is given z -4, its front face, and the abdomen sits
        // behind it at z 2.
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                m(-2, -1.5f, -4, 4, 3, 6), at(0, 16, 0));
        PartDefinition head = body.addOrReplaceChild("head",
                m(-1.5f, -1.5f, -2.5f, 3, 3, 2.5f), at(0, 0, -4));
        head.addOrReplaceChild("eye", eyes(-1.7f, -1, -2, 3.4f, 1, 1), at(0, 0, 0));
        head.addOrReplaceChild("ear_l", a(0, -4, 0, 0.3f, 4, 0.3f), at(0.6f, -1, -2, -0.8f, 0, 0.3f));
        head.addOrReplaceChild("ear_r", a(-0.3f, -4, 0, 0.3f, 4, 0.3f), at(-0.6f, -1, -2, -0.8f, 0, -0.3f));
        // glowing lower abdomen
        body.addOrReplaceChild("abdomen", eyes(-2, -1.5f, 0, 4, 3, 5), at(0, 0.3f, 2, -0.15f, 0, 0));
        // flat wings in XZ, each with a tip section
        body.addOrReplaceChild("wing_l", s(0, -0.15f, -2, 6, 0.3f, 4), at(1.5f, -1.5f, -2))
                .addOrReplaceChild("wtip_l", s(0, -0.15f, -1.5f, 4, 0.3f, 3), at(6, 0, 0.5f));
        // The tips get ±6 as their x, which is the outer end of each 6-wide wing box.
        body.addOrReplaceChild("wing_r", s(-6, -0.15f, -2, 6, 0.3f, 4), at(-1.5f, -1.5f, -2))
                .addOrReplaceChild("wtip_r", s(-4, -0.15f, -1.5f, 4, 0.3f, 3), at(-6, 0, 0.5f));
        body.addOrReplaceChild("leg_l", a(-0.2f, 0, -0.2f, 0.4f, 3, 0.4f), at(1, 1, -1));
        body.addOrReplaceChild("leg_r", a(-0.2f, 0, -0.2f, 0.4f, 3, 0.4f), at(-1, 1, -1));
        return done(mesh);
    }

    /** Rat: sleek body, four short legs, long tail. */
    public static LayerDefinition rat() {
        MeshDefinition mesh = new MeshDefinition();
        // The body spans z -6..6. The head attaches at -6, and tail0 at 6.
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                m(-4, -3.5f, -6, 8, 7, 12).texOffs(0, 256)
                        .addBox(-3, 2.5f, -5, 6, 1.5f, 10),
                at(0, 19, 0));
        // With w 2 and len 2.5, the 1.5-tall foot box covers y 1..2.5, most of each short leg. The
        // legs are set at x ±2.8 and z ±4, inside the body's 8x12 footprint.
        quadLegs(body, 2.8f, -4, 4, 2f, 2.5f, 3f);
        // A 3x3x3 muzzle box at z -8..-5 sits ahead of the head box's front at -5. The eye strip
        // at -5.2 sits just in front of that face.
        PartDefinition head = body.addOrReplaceChild("head",
                m(-3, -3, -5, 6, 5.5f, 5).texOffs(0, 256)
                        .addBox(-1.5f, -1, -8, 3, 3, 3),
                at(0, -1, -6));
        head.addOrReplaceChild("eye", eyes(-2.6f, -2, -5.2f, 5.2f, 1.2f, 0.3f), at(0, 0, 0));
        head.addOrReplaceChild("ear_l", s(-2, -4, -0.3f, 4, 4, 0.6f), at(2.5f, -2.5f, -2, 0, 0, 0.3f));
        head.addOrReplaceChild("ear_r", s(-2, -4, -0.3f, 4, 4, 0.6f), at(-2.5f, -2.5f, -2, 0, 0, -0.3f));
        // The whiskers are given z -7.5, near the muzzle tip at -8, and mirror each other in x and
        // in the last two angle values.
        head.addOrReplaceChild("whisk_l", a(0, 0, 0, 5, 0.3f, 0.3f), at(1.2f, 0.5f, -7.5f, 0, -0.3f, 0.1f));
        head.addOrReplaceChild("whisk_r", a(-5, 0, 0, 5, 0.3f, 0.3f), at(-1.2f, 0.5f, -7.5f, 0, 0.3f, -0.1f));
        // long thin tail trailing toward +Z
        body.addOrReplaceChild("tail0", a(-0.6f, -0.6f, 0, 1.2f, 1.2f, 7), at(0, 0, 6, -0.2f, 0, 0))
                .addOrReplaceChild("tail1", a(-0.5f, -0.5f, 0, 1, 1, 7), at(0, 0, 6.5f))
                .addOrReplaceChild("tail2", a(-0.4f, -0.4f, 0, 0.8f, 0.8f, 6), at(0, 0, 6.5f));
        return done(mesh);
    }

    /** Beetle: domed carapace, mandibled head with antennae, six short legs. */
    public static LayerDefinition beetle() {
        MeshDefinition mesh = new MeshDefinition();
        // The body is built with c(). The abdomen child holds the 10x6x13 shell along with a
        // 0.6-wide ridge at y -4..-3, just beyond the shell's top at -3.5.
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body", c(), at(0, 19, 0));
        // elytra plus a spine ridge running back over the carapace
        body.addOrReplaceChild("abdomen", m(-5, -3.5f, -2, 10, 6, 13).texOffs(0, 0)
                .addBox(-0.3f, -4, -2, 0.6f, 1, 13), at(0, 0, 0));
        // The head's z of -2 is the front face of the abdomen box, which spans z -2..11.
        PartDefinition head = body.addOrReplaceChild("head",
                m(-3.5f, -2.5f, -5, 7, 5, 5), at(0, -0.5f, -2));
        head.addOrReplaceChild("eye", eyes(-3.7f, -1.5f, -4, 7.4f, 1.2f, 1.2f), at(0, 0, 0));
        // mandibles angled in toward each other, each with a raised nub and an inward tip
        head.addOrReplaceChild("fang_l", a(-1, -1, -11, 2, 2, 11).texOffs(0, 384)
                        .addBox(-1, -3, -10, 1.5f, 2, 1.5f)
                        .texOffs(0, 384).addBox(-2.5f, -1, -11, 2, 2, 2),
                at(2.5f, 0, -4, 0, 0.35f, 0));
        // fang_r mirrors fang_l. Its nub box starts at x -0.5 instead of -1, and its tip box spans
        // x 0.5..2.5 instead of -2.5..-0.5, so each tip points toward the centre line. The 0.35
        // angle flips sign as well.
        head.addOrReplaceChild("fang_r", a(-1, -1, -11, 2, 2, 11).texOffs(0, 384)
                        .addBox(-0.5f, -3, -10, 1.5f, 2, 1.5f)
                        .texOffs(0, 384).addBox(0.5f, -1, -11, 2, 2, 2),
                at(-2.5f, 0, -4, 0, -0.35f, 0));
        head.addOrReplaceChild("ear_l", a(0, -3, 0, 0.4f, 3, 0.4f), at(1.5f, -2, -4, -0.6f, 0, 0.5f));
        head.addOrReplaceChild("ear_r", a(-0.4f, -3, 0, 0.4f, 3, 0.4f), at(-1.5f, -2, -4, -0.6f, 0, -0.5f));
        // six short legs
        insectLegs(body, 3, 4.5f, 2f, new float[]{-1, 3, 7}, 5f, 6f);
        return done(mesh);
    }

    /** Puffball: round puffed-out body with small legs and a tiny face. */
    public static LayerDefinition puffball() {
        MeshDefinition mesh = new MeshDefinition();
        // The main box spans y -6..5. The two caps sit just beyond its top and bottom, at y -7..-6
        // and 5..5.5, and the rims sit just beyond its sides, at x -7..-6 and 6..7. The last
        // addBox has no texOffs of its own, so it reuses the (0, 0) set for the rim before it.
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                m(-6, -6, -6, 12, 11, 12).texOffs(0, 256)
                        .addBox(-5, -7, -5, 10, 1, 10)   // top cap
                        .texOffs(0, 256).addBox(-5, 5, -5, 10, 0.5f, 10)  // bottom cap
                        .texOffs(0, 0).addBox(-7, -5, -5, 1, 9, 10)       // side puff rim
                        .addBox(6, -5, -5, 1, 9, 10),
                at(0, 17, 0));
        // The face parts under this head are placed at z -6.3, 0.3 in front of the body box's
        // front face at -6.
        PartDefinition head = body.addOrReplaceChild("head", c(), at(0, 0, 0));
        head.addOrReplaceChild("eye", eyes(-4, -3, -6.3f, 3, 3, 0.4f).texOffs(256, 384)
                .addBox(1, -3, -6.3f, 3, 3, 0.4f), at(0, 0, 0));
        head.addOrReplaceChild("jaw", s(-2, 0, -6.3f, 4, 1.5f, 0.4f), at(0, 1.5f, 0));
        // The feet span y 5..7, starting at the body box's bottom face at 5.
        body.addOrReplaceChild("leg_l", a(-1.5f, 0, -2, 3, 2, 4), at(3, 5, 0));
        body.addOrReplaceChild("leg_r", a(-1.5f, 0, -2, 3, 2, 4), at(-3, 5, 0));
        return done(mesh);
    }

    /** Eye beast: one huge eye with tendril legs. */
    public static LayerDefinition eyeBeast() {
        MeshDefinition mesh = new MeshDefinition();
        // The body cube spans z -8..8. The eye's three layers sit at z -8.6, -9.2 and -9.6, each
        // further forward, so the white (12x11), the iris (7x7, from 256, 384) and the pupil (3x4,
        // from 0, 384) never share a plane.
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                m(-8, -8, -8, 16, 15, 16).texOffs(0, 256)
                        .addBox(-6, -10, -6, 12, 2, 12),
                at(0, 8, 0));
        PartDefinition head = body.addOrReplaceChild("head", c(), at(0, 0, 0));
        head.addOrReplaceChild("eye", s(-6, -6, -8.6f, 12, 11, 0.6f).texOffs(256, 384)
                .addBox(-3.5f, -3.5f, -9.2f, 7, 7, 0.6f)
                .texOffs(0, 384).addBox(-1.5f, -2, -9.6f, 3, 4, 0.4f), at(0, 0, 0));
        // wide mouth along the face
        head.addOrReplaceChild("jaw", a(-6.5f, -7, -8.8f, 13, 2, 1), at(0, 0, 0));
        // tendril legs
        for (int i = 0; i < 8; i++) {
            // z = -5 + (i % 4) * 3.3 gives -5, -1.7, 1.6 and 4.9, shared by both sides. Both
            // branches of the upper-box ternary build the same centred box, so the sides differ
            // only by x ±4.5 and the sign of the angle. The lower segment starts at y 6.5, 0.5
            // inside the upper box's 7-unit length.
            boolean right = i < 4;
            float z = -5 + (i % 4) * 3.3f;
            body.addOrReplaceChild("sleg" + i,
                    right ? m(-1.2f, 0, -1.2f, 2.4f, 7, 2.4f) : m(-1.2f, 0, -1.2f, 2.4f, 7, 2.4f),
                    at(right ? 4.5f : -4.5f, 6, z, 0, 0, right ? -0.25f : 0.25f))
                    .addOrReplaceChild("slow" + i,
                            s(-0.9f, 0, -0.9f, 1.8f, 8, 1.8f),
                            at(0, 6.5f, 0, 0, 0, right ? 0.2f : -0.2f));
        }
        return done(mesh);
    }

    /** Slime blob: a heaped gel mound on a broad base, with a lump on top. */
    public static LayerDefinition slimeBlob() {
        MeshDefinition mesh = new MeshDefinition();
        // The shell spans y -14..0, and the 8x7x8 shoulder box at y -10..-3 lies fully inside it.
        // The 18x18 base at y -3..0 sticks out 1 on every side. The eyes at z -8.3 sit 0.3 in
        // front of the shell's front face.
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body",
                m(-8, -14, -8, 16, 14, 16).texOffs(0, 256)
                        .addBox(-4, -10, -4, 8, 7, 8)        // tapered shoulders
                        .texOffs(0, 0).addBox(-9, -3, -9, 18, 3, 18),  // broad squashed base
                at(0, 24, 0));
        PartDefinition head = body.addOrReplaceChild("head", c(), at(0, -7, 0));
        head.addOrReplaceChild("eye", eyes(-5, -4, -8.3f, 3, 2.5f, 0.4f).texOffs(256, 384)
                .addBox(2, -4, -8.3f, 3, 2.5f, 0.4f), at(0, 0, 0));
        head.addOrReplaceChild("jaw", a(-4, 0, -8.4f, 8, 3, 0.4f), at(0, 0, 0));
        // lump on top, offset to one side and back
        body.addOrReplaceChild("tail0", m(-3, -3, -3, 6, 5, 6), at(5, -13, 3));
        return done(mesh);
    }

    /** Worm: a segmented column with a toothed mouth. */
    public static LayerDefinition worm() {
        MeshDefinition mesh = new MeshDefinition();
        // The root part here is named base, not body. The head and seg0 both hang directly off it.
        PartDefinition base = mesh.getRoot().addOrReplaceChild("base", c(), at(0, 12, -16));
        // head with a toothed mouth plate
        PartDefinition head = base.addOrReplaceChild("head",
                m(-5, -5, -8, 10, 10, 9), at(0, 0, 0));
        // The 8x8 mouth plate spans z -9..-8, just in front of the head box's front face at -8.
        // Four 1x1x2 teeth sit at its corners (x -3 or 2, y -3 or 2) and reach to z -10. Each
        // tooth is preceded by its own texOffs(0, 384).
        head.addOrReplaceChild("jaw", a(-4, -4, -9, 8, 8, 1).texOffs(0, 384)
                .addBox(-3, -3, -10, 1, 1, 2).texOffs(0, 384)
                .addBox(2, -3, -10, 1, 1, 2).texOffs(0, 384)
                .addBox(-3, 2, -10, 1, 1, 2).texOffs(0, 384)
                .addBox(2, 2, -10, 1, 1, 2), at(0, 0, 0));
        head.addOrReplaceChild("eye", s(-2.5f, -2.5f, -9.2f, 5, 5, 0.4f), at(0, 0, 0));
        // body segments trailing back toward +Z, each chained to the previous one
        PartDefinition prev = base;
        // prev starts at base and is replaced by each new segment, so seg0 hangs off base, seg1
        // off seg0, and seg7 ends up eight levels below base.
        for (int i = 0; i < 8; i++) {
            // w stays 9 for i 0 and 1, then drops 0.7 per step: seg2 is 8.3 and seg7 is 9 - 6 *
            // 0.7 = 4.8. If the loop ran to i 14, w would reach 9 - 13 * 0.7 = -0.1.
            float w = 9f - (i < 2 ? 0 : (i - 1) * 0.7f);
            // Each segment is 7.2 deep and, after the first (0.5), is placed 7 further along, so
            // neighbours overlap by 0.2. The rim box spans z 5.5..6.7 and is 0.4 larger than the
            // segment on every side.
            prev = prev.addOrReplaceChild("seg" + i,
                    m(-w / 2, -w / 2, 0, w, w, 7.2f).texOffs(0, 256)
                            .addBox(-w / 2 - 0.4f, -w / 2 - 0.4f, 5.5f, w + 0.8f, w + 0.8f, 1.2f),
                    at(0, 0, i == 0 ? 0.5f : 7f));
        }
        return done(mesh);
    }

    /**
     * Tiger: a low, long predator — quadruped skeleton in feline proportions plus a
     * long tail. The horned variant adds a horn on the head and a longer, thinner tail tip.
     */
    public static LayerDefinition tiger(boolean horned) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        float s = horned ? 1.0f : 0.6f;
        // The body spans z -11..11. The head attaches at -11 and tail0 at 11.
        PartDefinition body = root.addOrReplaceChild("body",
                m(-4.5f, -4.5f, -11, 9, 9, 22).texOffs(0, 256)
                        .addBox(-3.5f, 3.5f, -9, 7, 1.5f, 18),
                at(0, 11, 0));
        // The legs sit at x ±3.2 and z ±8 with y 4. With w 3.5 and len 9, each foot covers y
        // 7.5..9.
        quadLegs(body, 3.2f, -8, 8, 3.5f, 9f, 4f);
        PartDefinition head = body.addOrReplaceChild("head",
                m(-4, -4, -7, 8, 7.5f, 7), at(0, -2, -11));
        head.addOrReplaceChild("snout", s(-2.5f, -0.5f, -9.5f, 5, 3.5f, 3), at(0, 0, 0));
        head.addOrReplaceChild("eye", eyes(-3.5f, -2.5f, -7.2f, 7, 1.2f, 0.4f), at(0, 0, 0));
        head.addOrReplaceChild("jaw", s(-2, 0, -4, 4, 1.2f, 4), at(0, 3, -6));
        head.addOrReplaceChild("ear_l", m(-1.3f, -2.5f, -0.5f, 2.6f, 2.5f, 1), at(3, -4, -3, 0, 0, 0.2f));
        head.addOrReplaceChild("ear_r", m(-1.3f, -2.5f, -0.5f, 2.6f, 2.5f, 1), at(-3, -4, -3, 0, 0, -0.2f));
        // Only the horned variant gets horn_n. It is a 2x9x2 shaft spanning y -9..0, with a 1x2x1
        // tip spanning y -11..-9 textured from (0, 384).
        if (horned) {
            // horn on top of the head, tilted forward
            head.addOrReplaceChild("horn_n", a(-1, -9, -1, 2, 9, 2).texOffs(0, 384)
                    .addBox(-0.5f, -11, -0.5f, 1, 2, 1), at(0, -4, -5, -0.5f, 0, 0));
        }
        // long tail growing toward +Z, just off the rump
        body.addOrReplaceChild("tail0", m(-1, -1, 0, 2, 2, 10), at(0, -3, 11, horned ? 0.3f : 0.9f, 0, 0))
                .addOrReplaceChild("tail1", horned ? m(-0.8f, -0.8f, 0, 1.6f, 1.6f, 9)
                                : s(-1.5f, -1.5f, 0, 3, 3, 7),
                        at(0, 0, 9.5f));
        // Besides the horn, horned changes the tail. tail0's fourth value passed to at is 0.3
        // instead of 0.9, and tail1 becomes a 1.6x1.6x9 box built with m in place of a 3x3x7 box
        // built with s.
        return done(mesh);
    }
}
