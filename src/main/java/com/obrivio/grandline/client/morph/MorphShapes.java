/*
 * Builds the box-model geometry for every morph form, creature and vehicle as Minecraft layer
 * definitions. Each public factory creates a fresh MeshDefinition and hangs named parts off its
 * root, usually a single "body" part with the other parts nested below it. It fills each part with
 * boxes from the texture-region helpers near the top and places the part with an offset and
 * optional rotation relative to its parent. It then wraps the mesh with layer, so every form
 * shares one texture size. The helpers keep no state and every call starts a new builder, so the
 * factories can run in any order and any number of times. A few factories take a flag or enum
 * value that adds, drops or resizes parts, so the part tree can differ between variants of one
 * form.
 */
package com.obrivio.grandline.client.morph;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Model geometry for every morph form. Forms face -Z and are built from plain
 * boxes into a {@link LayerDefinition}.
 *
 * <p>Texture atlas is 512x512: main boxes sample from (0, 0), skin boxes from
 * (0, 256), accents from (0, 384) and eyes and lights from (256, 384).
 */
public final class MorphShapes {
    /**
     * The constructor is private, so the class is used only through its static factories and
     * helpers.
     */
    private MorphShapes() {}

    /**
     * Texture width and height in texels, passed to LayerDefinition.create by layer. Every texOffs
     * origin used below, such as (256, 384), plus the unwrapped size of its box has to fit inside
     * this square.
     */
    static final int TEX = 512;

    /**
     * Returns a new, empty builder on every call. CubeListBuilder collects boxes, so if two parts
     * shared one builder, each part would get all the boxes. Pivot-only parts such as the spider
     * body or the serpent base use this alone and carry no geometry, only children.
     */
    static CubeListBuilder cubes() {
        return CubeListBuilder.create();
    }

    /**
     * Starts a builder whose UV origin is (0, 0) and adds one box with its minimum corner at (x,
     * y, z), relative to the part pivot, and its size w×h×d. The texOffs value stays on the
     * builder, so boxes chained on with addBox keep sampling this region until another texOffs
     * call changes it.
     */
    static CubeListBuilder mainBoxes(float x, float y, float z, float w, float h, float d) {
        return cubes().texOffs(0, 0).addBox(x, y, z, w, h, d);
    }

    /**
     * Same as mainBoxes, but the first box samples from the skin region at (0, 256). A plain
     * addBox chained onto the result also samples there.
     */
    static CubeListBuilder skinBoxes(float x, float y, float z, float w, float h, float d) {
        return cubes().texOffs(0, 256).addBox(x, y, z, w, h, d);
    }

    /**
     * Same pattern with the accent region at (0, 384). Many callers repeat texOffs(0, 384) before
     * each extra box; the value is unchanged, so those boxes sample the same region either way.
     */
    static CubeListBuilder accentBoxes(float x, float y, float z, float w, float h, float d) {
        return cubes().texOffs(0, 384).addBox(x, y, z, w, h, d);
    }

    /**
     * Samples the eyes-and-lights region at (256, 384). Besides eye strips, parts named windows,
     * windshield, glass, lights, flag, roger, hatch, candle, pipe, banner and bridge use it, so
     * they share that part of the texture.
     */
    static CubeListBuilder eyes(float x, float y, float z, float w, float h, float d) {
        return cubes().texOffs(256, 384).addBox(x, y, z, w, h, d);
    }

    /**
     * Offset only, with no rotation. Offsets are in model units relative to the parent's pivot. At
     * the root, y grows downward and 24 is the ground line of a standard entity model, which is
     * why many body pivots plus leg lengths below add up to 24.
     */
    static PartPose pose(float x, float y, float z) {
        return PartPose.offset(x, y, z);
    }

    /**
     * Offset plus rotations in radians about x, y and z, applied at the part's pivot. A child's
     * rotation stacks on top of all its ancestors' rotations, so the tilts along a chain of
     * segments add up.
     */
    static PartPose pose(float x, float y, float z, float xr, float yr, float zr) {
        return PartPose.offsetAndRotation(x, y, z, xr, yr, zr);
    }

    /**
     * Every public factory returns through here, so each form declares a TEX×TEX (512×512)
     * texture.
     */
    static LayerDefinition layer(MeshDefinition mesh) {
        return LayerDefinition.create(mesh, TEX, TEX);
    }

    // Short names for the helpers above, used by CsmShapes and BeastShapes.
    static CubeListBuilder c() { return cubes(); }
    /**
     * Each short form passes its arguments on unchanged, so geometry built through these names
     * matches the long helpers exactly.
     */
    static CubeListBuilder m(float x, float y, float z, float w, float h, float d) { return mainBoxes(x, y, z, w, h, d); }
    static CubeListBuilder s(float x, float y, float z, float w, float h, float d) { return skinBoxes(x, y, z, w, h, d); }
    static CubeListBuilder a(float x, float y, float z, float w, float h, float d) { return accentBoxes(x, y, z, w, h, d); }
    static PartPose at(float x, float y, float z) { return pose(x, y, z); }
    static PartPose at(float x, float y, float z, float xr, float yr, float zr) { return pose(x, y, z, xr, yr, zr); }
    static LayerDefinition done(MeshDefinition mesh) { return layer(mesh); }

    // =================================================================
    // Birds — wings with tip panels, crest, tail, legs.
    // =================================================================

    public static LayerDefinition bird(boolean eagleCrest, boolean longTail, boolean longBeak) {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivot sits at y 14. The legs pivot 4 below it, and their foot plates end 6
        // lower still, so 14 + 4 + 6 = 24 puts the feet on the ground line.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-4f, -4f, -7f, 8f, 8f, 14f), pose(0f, 14f, 0f));
        body.addOrReplaceChild("chest", skinBoxes(-3f, -1f, -7.5f, 6f, 6f, 6f), pose(0f, 0f, 0f));

        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-2.5f, -5f, -4f, 5f, 5f, 5f), pose(0f, -3f, -7f));
        // The part is named "beak" in both variants. The long beak is 8 deep and runs from z -12
        // to -4, well past the head front at -4. The short beak is 3 deep and carries an extra
        // 1-unit hook box; that box samples the accent region like the beak box does.
        head.addOrReplaceChild("beak", longBeak
                ? accentBoxes(-1f, -3f, -12f, 2f, 2f, 8f)
                : accentBoxes(-1f, -3f, -7f, 2f, 2f, 3f).texOffs(0, 384).addBox(-0.5f, -1f, -6.5f, 1f, 1f, 1f),
            pose(0f, 0f, 0f));
        // The eye strip is 5.2 wide against the head's 5, so it sticks out 0.1 on each side (x
        // -2.6 to 2.6) and its texels show on both flanks.
        head.addOrReplaceChild("eye", eyes(-2.6f, -4f, -3f, 5.2f, 1f, 1f), pose(0f, 0f, 0f));
        // Both branches add a part named "crest", so it exists in every variant. The eagle crest
        // is a 9-long accent blade that reaches back along +Z from y -2 and is pitched 0.45. The
        // other crest is a small skin tuft set higher, at y -5, and pitched forward by -0.3.
        if (eagleCrest) {
            head.addOrReplaceChild("crest", accentBoxes(-0.5f, -3f, 0f, 1f, 3f, 9f), pose(0f, -2f, 0f, 0.45f, 0f, 0f));
        } else {
            head.addOrReplaceChild("crest", skinBoxes(-0.5f, -2f, -1f, 1f, 3f, 4f), pose(0f, -5f, 0f, -0.3f, 0f, 0f));
        }

        // Each wing box runs 16 units outward from a shoulder pivot at x ±4: the left box spans
        // 0..16 and the right spans -16..0. A rotation on a wing part therefore swings it from the
        // body edge. Each tip pivots at ±16, the wing's far edge, inset 0.5 in z so the 9-deep tip
        // fits inside the 10-deep wing.
        PartDefinition wl = body.addOrReplaceChild("wing_l",
            mainBoxes(0f, -0.5f, 0f, 16f, 1f, 10f), pose(4f, -3f, -4f));
        wl.addOrReplaceChild("wtip_l", skinBoxes(0f, -0.25f, 0f, 14f, 0.5f, 9f), pose(16f, 0f, 0.5f));
        PartDefinition wr = body.addOrReplaceChild("wing_r",
            mainBoxes(-16f, -0.5f, 0f, 16f, 1f, 10f), pose(-4f, -3f, -4f));
        wr.addOrReplaceChild("wtip_r", skinBoxes(-14f, -0.25f, 0f, 14f, 0.5f, 9f), pose(-16f, 0f, 0.5f));

        // With longTail, tail0 is 9 long and tail1 is added at z 9, exactly at tail0's tip.
        // Without longTail, tail0 is 7 long and no tail1 part exists, so the part tree differs
        // between the two variants.
        PartDefinition tail0 = body.addOrReplaceChild("tail0",
            skinBoxes(-3f, 0f, 0f, 6f, 1f, longTail ? 9f : 7f), pose(0f, -2f, 7f, -0.15f, 0f, 0f));
        if (longTail) {
            tail0.addOrReplaceChild("tail1", skinBoxes(-4f, 0f, 0f, 8f, 0.5f, 12f), pose(0f, 0.2f, 9f));
        }

        // Short legs with flat feet.
        body.addOrReplaceChild("leg_l",
            accentBoxes(-0.5f, 0f, -0.5f, 1f, 6f, 1f).texOffs(0, 384).addBox(-1.5f, 5.5f, -2f, 3f, 0.5f, 3f), pose(2f, 4f, 1f));
        // This is the mirror of leg_l at x -2. The flat foot plate at y 5.5..6 reaches 0.5 past
        // the leg's bottom end and 1.5 toward -Z, in front of the leg.
        body.addOrReplaceChild("leg_r",
            accentBoxes(-0.5f, 0f, -0.5f, 1f, 6f, 1f).texOffs(0, 384).addBox(-1.5f, 5.5f, -2f, 3f, 0.5f, 3f), pose(-2f, 4f, 1f));
        return layer(m);
    }

    // =================================================================
    // Quadruped generator — 4 legs, head with snout/ears, tail, extras.
    // =================================================================

    public enum Quad { WOLF, FOX, LEOPARD, BOAR }

    /**
     * One builder covers four species. The enum picks the body size, the extras and the tail. All
     * variants share body, leg_fl, leg_fr, leg_bl, leg_br, head, snout, eye, jaw and ears. Only
     * WOLF and BOAR get mane, only BOAR gets tusks, only FOX gets ftail0..ftail8, all but FOX get
     * tail0, and only WOLF and LEOPARD get tail1.
     */
    public static LayerDefinition quadruped(Quad which) {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        boolean sleek = which == Quad.LEOPARD;
        // Worked sizes: LEOPARD is 8 wide and 8 high, BOAR 10×11, and WOLF and FOX 10×10. All are
        // 20 long. The 11 and 10 in the height expression are int literals promoted to float.
        float bodyW = sleek ? 8f : 10f;
        float bodyH = sleek ? 8f : which == Quad.BOAR ? 11 : 10;
        float bodyL = 20f;

        // The main box is centred on the pivot; for WOLF it spans -5..5 in x and y and -10..10 in
        // z. The second box is a skin belly strip inset 1 at the sides and 2 at each end. It runs
        // from bodyH/2 - 1.5 to bodyH/2 + 0.5, so it hangs 0.5 below the main box (WOLF: y
        // 3.5..5.5, x -4..4, z -8..8).
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-bodyW / 2f, -bodyH / 2f, -bodyL / 2f, bodyW, bodyH, bodyL)
                .texOffs(0, 256).addBox(-bodyW / 2f + 1f, bodyH / 2f - 1.5f, -bodyL / 2f + 2f, bodyW - 2f, 2f, bodyL - 4f),
            pose(0f, 12f, 0f));

        // For WOLF the mane is a 12×11×7 skin ruff around the front of the body, from z -11 to -4.
        // For BOAR it is a 2-wide accent ridge along the back from z -8 to 7, rising to y -7.5
        // above the body top at -5.5.
        if (which == Quad.WOLF || which == Quad.BOAR) {
            body.addOrReplaceChild("mane", which == Quad.WOLF
                    ? skinBoxes(-6f, -6f, -11f, 12f, 11f, 7f)
                    : accentBoxes(-1f, -7.5f, -8f, 2f, 3f, 15f),
                pose(0f, 0f, 0f));
        }

        float legH = 8f;
        String[] legNames = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        // Each legA row holds {x, z} and matches legNames by index: front-left, front-right,
        // back-left, back-right. The legs pivot at y 4 under the body pivot at 12, and legH is 8,
        // so 12 + 4 + 8 = 24 reaches the ground line. The hoof box ends at legH as well.
        float[][] legA = {{3.2f, -7f}, {-3.2f, -7f}, {3.2f, 7f}, {-3.2f, 7f}};
        for (int i = 0; i < 4; i++) {
            // BOAR legs are 3.5 thick, the others 3. The hoof is lw + 0.5 in x and z, centred in
            // x, but it starts 0.75 forward and ends 0.25 short at the back. That makes a toe
            // toward -Z: for lw 3 it spans z -2.25..1.25.
            float lw = which == Quad.BOAR ? 3.5f : 3f;
            body.addOrReplaceChild(legNames[i],
                mainBoxes(-lw / 2f, 0f, -lw / 2f, lw, legH, lw).texOffs(0, 384)
                    .addBox(-lw / 2f - 0.25f, legH - 1.5f, -lw / 2f - 0.75f, lw + 0.5f, 1.5f, lw + 0.5f),
                pose(legA[i][0], 4f, legA[i][1]));
        }

        // The head pivots at the top front of the body: z -10, and y -bodyH/2 + 2, which gives -3
        // for WOLF and FOX, -2 for LEOPARD and -3.5 for BOAR. The head box reaches forward to z
        // -7, and the snout continues to -11.
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-4f, -4f, -7f, 8f, 7f, 7f), pose(0f, -bodyH / 2f + 2f, -bodyL / 2f));
        head.addOrReplaceChild("snout", skinBoxes(-2f, -1f, -11f, 4f, 3.5f, 4.5f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("eye", eyes(-3.5f, -2.5f, -7.2f, 7f, 1.2f, 0.4f), pose(0f, 0f, 0f));
        // The jaw pivot sits at the lower front edge of the head box (y 2.5, z -7), so any x
        // rotation applied to it swings the 4-long jaw from that edge.
        head.addOrReplaceChild("jaw", skinBoxes(-1.8f, 0f, -4f, 3.6f, 1.2f, 4f), pose(0f, 2.5f, -7f));

        if (which == Quad.BOAR) {
            // Four accent boxes, all in one part so they move together: two 1-unit cubes at x -3
            // and 2, and above them two 3-tall posts spanning y -5..-2. The part pivots at (0, 3,
            // -10) near the snout.
            head.addOrReplaceChild("tusks", accentBoxes(-3f, -2f, -1f, 1f, 1f, 1f).texOffs(0, 384).addBox(2f, -2f, -1f, 1f, 1f, 1f)
                    .texOffs(0, 384).addBox(-3f, -5f, -1f, 1f, 3f, 1f).texOffs(0, 384).addBox(2f, -5f, -1f, 1f, 3f, 1f),
                pose(0f, 3f, -10f));
            // BOAR ears are 2×2×1 stubs at the head's upper outer corners; they reach 0.5 past the
            // head sides at x ±4.5.
            head.addOrReplaceChild("ears", mainBoxes(-4.5f, -6f, -3f, 2f, 2f, 1f).texOffs(0, 0).addBox(2.5f, -6f, -3f, 2f, 2f, 1f), pose(0f, 0f, 0f));
        } else {
            // Ear height is 4.5 for FOX and 3.5 for WOLF and LEOPARD. Each box starts at y -4 -
            // earH, so its base sits on the head top at -4 (FOX: -8.5..-4).
            float earH = which == Quad.FOX ? 4.5f : 3.5f;
            head.addOrReplaceChild("ears", mainBoxes(-4f, -4f - earH, -3f, 2.5f, earH, 1f).texOffs(0, 0)
                    .addBox(1.5f, -4f - earH, -3f, 2.5f, earH, 1f), pose(0f, 0f, 0f));
        }

        if (which == Quad.FOX) {
            // Nine-part brush tail fanned out behind the body.
            for (int i = 0; i < 9; i++) {
                // The fan is symmetric around the middle index. For i = 0, 4 and 8, s is -1.2, 0
                // and 1.2. That gives x offsets -2.4, 0 and 2.4, yaw equal to s, and roll
                // (i-4)*0.1 from -0.4 to 0.4. The pitch is 0.7 at the middle and rises by 0.12 per
                // step outward, to 1.18 at both ends. Each piece is a 7-long stem plus a wider
                // 6-long skin tuft.
                float s = (float) (i - 4) * 0.3f;
                body.addOrReplaceChild("ftail" + i,
                    mainBoxes(-1.6f, -1.6f, 0f, 3.2f, 3.2f, 7f).texOffs(0, 256).addBox(-2.2f, -2.2f, 7f, 4.4f, 4.4f, 6f),
                    pose(s * 2f, -bodyH / 2f + 1.5f, bodyL / 2f - 0.5f, 0.7f + Math.abs(i - 4) * 0.12f, s, (float) (i - 4) * 0.1f));
            }
        } else {
            // Tail length: LEOPARD 9, BOAR 3, WOLF 7 (FOX never reaches this branch). LEOPARD's
            // tail is pitched 0.15 and stays nearly level; the others drop at 0.55. tail1 pivots
            // at z tl, exactly at tail0's tip, and WOLF's tail1 is a thicker skin brush.
            float tl = sleek ? 9f : which == Quad.BOAR ? 3f : 7f;
            PartDefinition t0 = body.addOrReplaceChild("tail0",
                mainBoxes(-1f, -1f, 0f, 2f, 2f, tl), pose(0f, -bodyH / 2f + 1.5f, bodyL / 2f - 0.5f,
                    sleek ? 0.15f : 0.55f, 0f, 0f));
            if (which != Quad.BOAR) {
                t0.addOrReplaceChild("tail1", which == Quad.WOLF
                        ? skinBoxes(-1.5f, -1.5f, 0f, 3f, 3f, 6f)
                        : mainBoxes(-0.8f, -0.8f, 0f, 1.6f, 1.6f, 8f), pose(0f, 0f, tl));
            }
        }

        return layer(m);
    }

    // =================================================================
    // Mammoth — heavy body, hump, trunk, tusks.
    // =================================================================

    public static LayerDefinition mammoth() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 6. The skin band is 0.5 wider on each side and hangs from y -2 to 7
        // below the main box. The legs pivot 8 lower and are 10 long, so 6 + 8 + 10 = 24.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-9f, -8f, -13f, 18f, 16f, 26f).texOffs(0, 256).addBox(-9.5f, -2f, -13.5f, 19f, 9f, 27f),
            pose(0f, 6f, 0f));
        // The hump pivots on the body top at y -8, and its box rises from -4 to 0 above that
        // point, toward the front half (z -10..2 in body space).
        body.addOrReplaceChild("hump", mainBoxes(-7f, -4f, -4f, 14f, 4f, 12f), pose(0f, -8f, -6f));

        String[] names = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        float[][] legA = {{5.5f, -8.5f}, {-5.5f, -8.5f}, {5.5f, 8.5f}, {-5.5f, 8.5f}};
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild(names[i], mainBoxes(-3f, 0f, -3f, 6f, 10f, 6f).texOffs(0, 384)
                    .addBox(-3.25f, 9f, -3.25f, 6.5f, 1f, 6.5f), pose(legA[i][0], 8f, legA[i][1]));
        }

        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-6f, -7f, -8f, 12f, 12f, 9f), pose(0f, -3f, -13f));
        head.addOrReplaceChild("eye", eyes(-5.5f, -3f, -8.3f, 11f, 1.4f, 0.4f), pose(0f, 0f, 0f));
        // The ears are flat skin plates, 1 thick. They are yawed by -0.5 and +0.5 so the two
        // mirror each other around the head.
        head.addOrReplaceChild("ear_l", skinBoxes(0f, -5f, 0f, 6f, 9f, 1f), pose(5.5f, -2f, -3f, 0f, -0.5f, 0f));
        head.addOrReplaceChild("ear_r", skinBoxes(-6f, -5f, 0f, 6f, 9f, 1f), pose(-5.5f, -2f, -3f, 0f, 0.5f, 0f));
        // Long trunk, 3 segments hanging from the muzzle.
        PartDefinition tp = head.addOrReplaceChild("trunk0", mainBoxes(-2f, 0f, -2f, 4f, 6f, 4f),
            pose(0f, 3f, -7.5f, -0.15f, 0f, 0f));
        // Each trunk segment pivots near the lower end of the one before: trunk0 is 6 long and
        // trunk1 pivots at 5.5; trunk1 is 5 long and trunk2 pivots at 4.5. The pitches -0.15,
        // +0.15 and +0.3 add up to 0 at trunk1 and 0.3 at trunk2, so only the last segment curls.
        PartDefinition t1 = tp.addOrReplaceChild("trunk1", mainBoxes(-1.6f, 0f, -1.6f, 3.2f, 5f, 3.2f), pose(0f, 5.5f, 0f, 0.15f, 0f, 0f));
        t1.addOrReplaceChild("trunk2", mainBoxes(-1.2f, 0f, -1.2f, 2.4f, 4f, 2.4f), pose(0f, 4.5f, 0f, 0.3f, 0f, 0f));
        // Tusks on both sides of the head, with upturned tips.
        head.addOrReplaceChild("tusk_l", accentBoxes(-1f, -1f, -11f, 2f, 2f, 11f).texOffs(0, 384)
                .addBox(-0.75f, -7f, -12f, 1.5f, 7f, 1.5f), pose(3.5f, 4f, -6f, -0.35f, 0.15f, 0f));
        // This mirrors tusk_l, with x -3.5 and yaw -0.15. Each tusk is an 11-long shaft toward -Z
        // with a 7-tall tip box at z -12..-10.5 rising from the shaft. The whole tusk is pitched
        // -0.35.
        head.addOrReplaceChild("tusk_r", accentBoxes(-1f, -1f, -11f, 2f, 2f, 11f).texOffs(0, 384)
                .addBox(-0.75f, -7f, -12f, 1.5f, 7f, 1.5f), pose(-3.5f, 4f, -6f, -0.35f, -0.15f, 0f));
        // Short little tail.
        body.addOrReplaceChild("tail0", mainBoxes(-1f, 0f, -1f, 2f, 8f, 2f).texOffs(0, 256)
                .addBox(-1.5f, 7f, -1.5f, 3f, 3f, 3f), pose(0f, -5f, 13f, 0.4f, 0f, 0f));
        return layer(m);
    }

    // =================================================================
    // Brachiosaurus — big body, long segmented neck, small head,
    // long tail.
    // =================================================================

    public static LayerDefinition brachio() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 6. The legs pivot 6 below it and are 12 long, so 6 + 6 + 12 = 24.
        // The skin box is a belly plate at y 5..8, reaching 1 below the main box.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-7f, -7f, -12f, 14f, 14f, 24f).texOffs(0, 256).addBox(-6f, 5f, -10f, 12f, 3f, 20f),
            pose(0f, 6f, 0f));
        // Four thick legs.
        String[] names = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        float[][] legA = {{4.5f, -8f}, {-4.5f, -8f}, {4.5f, 8f}, {-4.5f, 8f}};
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild(names[i], mainBoxes(-2.5f, 0f, -2.5f, 5f, 12f, 5f),
                pose(legA[i][0], 6f, legA[i][1]));
        }
        // Neck: three segments tipping up-forward from the chest.
        PartDefinition n0 = body.addOrReplaceChild("neck0",
            mainBoxes(-2.5f, -12f, -2.5f, 5f, 12f, 5f).texOffs(0, 256).addBox(-2f, -12f, -3f, 4f, 12f, 1f),
            pose(0f, -3f, -11f, 0.45f, 0f, 0f));
        // Each neck segment pivots 11.5 up the one before, and neck0 and neck1 are 12 tall, so the
        // joints overlap by 0.5. The pitches 0.45, -0.2 and -0.15 of the three segments and -0.1
        // of the head add up to 0, so the neck climbs forward while the head ends level. The thin
        // skin strips sit just forward of each segment as a throat.
        PartDefinition n1 = n0.addOrReplaceChild("neck1",
            mainBoxes(-2f, -12f, -2f, 4f, 12f, 4f).texOffs(0, 256).addBox(-1.5f, -12f, -2.5f, 3f, 12f, 1f),
            pose(0f, -11.5f, 0f, -0.2f, 0f, 0f));
        PartDefinition n2 = n1.addOrReplaceChild("neck2",
            mainBoxes(-1.75f, -10f, -1.75f, 3.5f, 10f, 3.5f), pose(0f, -11.5f, 0f, -0.15f, 0f, 0f));
        // The head pivots at the top of neck2, which is 10 tall. The second box is also from the
        // main region (texOffs(0, 0) repeats it) and forms a 4×2×4 bump on the crown.
        PartDefinition head = n2.addOrReplaceChild("head",
            mainBoxes(-2.5f, -3f, -6f, 5f, 4f, 7f).texOffs(0, 0).addBox(-2f, -4.5f, -3f, 4f, 2f, 4f),
            pose(0f, -10f, 0f, -0.1f, 0f, 0f));
        head.addOrReplaceChild("eye", eyes(-2.6f, -2.5f, -3.5f, 5.2f, 1f, 1f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("jaw", skinBoxes(-2f, 0f, -5.5f, 4f, 1f, 6f), pose(0f, 1f, 0f));
        // Long tapering tail.
        PartDefinition t0 = body.addOrReplaceChild("tail0",
            mainBoxes(-3f, -3f, 0f, 6f, 6f, 10f), pose(0f, -3f, 11.5f, -0.25f, 0f, 0f));
        // The tail tapers from 6 to 4 to 2 thick. Each 10-long segment pivots at 9.5 on the one
        // before, and the pitches -0.25, -0.1 and -0.05 add up to -0.4 at the tip.
        PartDefinition t1 = t0.addOrReplaceChild("tail1",
            mainBoxes(-2f, -2f, 0f, 4f, 4f, 10f), pose(0f, 0f, 9.5f, -0.1f, 0f, 0f));
        t1.addOrReplaceChild("tail2", mainBoxes(-1f, -1f, 0f, 2f, 2f, 10f), pose(0f, 0f, 9.5f, -0.05f, 0f, 0f));
        return layer(m);
    }

    // =================================================================
    // Sea Serpent — segmented body, tail fluke, back ridge, claws.
    // =================================================================

    public static final int SERPENT_SEGS = 10;

    /**
     * SERPENT_SEGS sets how many segments are chained and which one gets the fluke, SERPENT_SEGS -
     * 1. The claw pairs are tied to fixed indices 1 and 6, so a count below 7 drops the second
     * pair. The width formula reaches zero near i = 15 and goes negative after it.
     */
    public static LayerDefinition serpent(boolean horns) {
        MeshDefinition m = new MeshDefinition();
        // The base has no boxes. It moves the whole serpent 24 units toward -Z, so the head sits
        // at its pivot and the segment chain runs back along +Z from there.
        PartDefinition base = m.getRoot().addOrReplaceChild("base", cubes(), pose(0f, 12f, -24f));

        PartDefinition head = base.addOrReplaceChild("head",
            mainBoxes(-4f, -4f, -9f, 8f, 7f, 10f).texOffs(0, 256).addBox(-3f, -1f, -14f, 6f, 4f, 6f),
            pose(0f, 0f, 0f));
        head.addOrReplaceChild("eye", eyes(-4.1f, -3f, -8f, 8.2f, 1.5f, 2f), pose(0f, 0f, 0f));
        // The jaw pivots just below and behind the head pivot, at (0, 3, -1), and its 12-long box
        // reaches z -13, under the skin snout that ends at -14.
        head.addOrReplaceChild("jaw", skinBoxes(-3f, 0f, -13f, 6f, 2f, 12f), pose(0f, 3f, -1f));
        // Horns or antlers.
        head.addOrReplaceChild("horns", horns
                ? accentBoxes(-4f, -9f, -2f, 2f, 6f, 2f).texOffs(0, 384).addBox(2f, -9f, -2f, 2f, 6f, 2f)
                    .texOffs(0, 384).addBox(-6f, -6f, 2f, 2f, 2f, 5f).texOffs(0, 384).addBox(4f, -6f, 2f, 2f, 2f, 5f)
                : accentBoxes(-3f, -4f, 0f, 1f, 1f, 9f).texOffs(0, 384).addBox(2f, -4f, 0f, 1f, 1f, 9f)
                    .texOffs(0, 384).addBox(-3.5f, -7f, 6f, 1f, 4f, 1f).texOffs(0, 384).addBox(2.5f, -7f, 6f, 1f, 4f, 1f),
            pose(0f, -2f, 0f, 0.35f, 0f, 0f));
        // Whiskers.
        head.addOrReplaceChild("whisk_l", accentBoxes(0f, 0f, 0f, 10f, 0.5f, 0.5f), pose(3f, 1.5f, -12f, 0f, -0.5f, 0.3f));
        // This mirrors whisk_l. The box runs -10..0, so it extends outward from a pivot at the
        // snout side (x -3). Yaw and roll carry the opposite signs.
        head.addOrReplaceChild("whisk_r", accentBoxes(-10f, 0f, 0f, 10f, 0.5f, 0.5f), pose(-3f, 1.5f, -12f, 0f, 0.5f, -0.3f));
        head.addOrReplaceChild("mane", skinBoxes(-4.5f, -5f, 0f, 9f, 9f, 3f), pose(0f, -1f, 0f));

        // Body segments: each seg has a belly strip and a small back spike.
        PartDefinition parent = base;
        // parent starts at base and moves one step down the chain on each pass, so every segment
        // is a child of the one before it. A rotation on an early segment therefore carries all
        // later segments and the fluke.
        for (int i = 0; i < SERPENT_SEGS; i++) {
            // Width stays at 7 for the first three segments, then shrinks by 0.55 per step: i = 3
            // gives 6.45, i = 6 gives 4.8 and i = 9 gives 3.15.
            float r = i < 3 ? 7f : 7f - (i - 2) * 0.55f;
            // Each box is 8.2 long, but the next segment pivots 8 further on, so neighbours
            // overlap by 0.2. The skin belly strip lies along the underside at y r/2 - 0.5..r/2 +
            // 0.5. The 2-tall accent spike stands on the back from z 2 to 5.
            CubeListBuilder dims = mainBoxes(-r / 2f, -r / 2f, 0f, r, r, 8.2f)
                    .texOffs(0, 256).addBox(-r / 2f + 0.5f, r / 2f - 0.5f, 0f, r - 1f, 1f, 8f)
                    .texOffs(0, 384).addBox(-0.5f, -r / 2f - 2f, 2f, 1f, 2f, 3f)
                    ;
            // Flat tail fluke on the last segment.
            if (i == SERPENT_SEGS - 1) {
                // The fluke is added to the same builder before it becomes a part, so it belongs
                // to the last segment and moves with it. It is a flat 6×1 plate that runs from z 7
                // to 14, past the segment's end.
                dims.texOffs(0, 256).addBox(-3f, -0.5f, 7f, 6f, 1f, 7f);
            }
            // The first segment sits 0.5 behind the base pivot; the head box ends at z 1, so the
            // two overlap. Every later segment is 8 behind its parent.
            PartDefinition seg = parent.addOrReplaceChild("seg" + i, dims,
                pose(0f, 0f, i == 0 ? 0.5f : 8f));
            // Clawed leg pairs on segments 1 and 6.
            if (i == 1 || i == 6) {
                // Claws attach at the segment side, x ±r/2. On segment 1 (r 7) that is ±3.5, and
                // on segment 6 (r 4.8) it is ±2.4. The index in the names keeps the two pairs
                // distinct under their parents.
                seg.addOrReplaceChild("claw_l" + i, accentBoxes(-0.75f, 0f, -0.75f, 1.5f, 5f, 1.5f).texOffs(0, 384)
                        .addBox(-1.5f, 4.5f, -2f, 3f, 1f, 3f), pose(r / 2f, 1f, 3f, 0.4f, 0f, -0.3f));
                seg.addOrReplaceChild("claw_r" + i, accentBoxes(-0.75f, 0f, -0.75f, 1.5f, 5f, 1.5f).texOffs(0, 384)
                        .addBox(-1.5f, 4.5f, -2f, 3f, 1f, 3f), pose(-r / 2f, 1f, 3f, 0.4f, 0f, 0.3f));
            }
            // Moves the attachment point to the segment just made, so the next one chains behind
            // it.
            parent = seg;
        }
        return layer(m);
    }

    // =================================================================
    // Hydra — body with five independent heads.
    // =================================================================

    public static final int HYDRA_HEADS = 5;

    /**
     * HYDRA_HEADS sets how many neck-and-head chains are built. Their spread is centred through
     * (HYDRA_HEADS - 1) / 2f, which uses float division, so an even count still gives a symmetric
     * fan, just with half-step offsets.
     */
    public static LayerDefinition hydra() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 14. The legs pivot 4 below and end with foot plates 6 down, so 14 +
        // 4 + 6 = 24.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-7f, -5f, -9f, 14f, 10f, 18f).texOffs(0, 256).addBox(-6f, 4f, -8f, 12f, 2f, 16f),
            pose(0f, 14f, 0f));
        // Four stubby clawed legs.
        String[] names = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        float[][] legA = {{6f, -6f}, {-6f, -6f}, {6f, 6f}, {-6f, 6f}};
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild(names[i], mainBoxes(-2f, 0f, -2f, 4f, 6f, 4f).texOffs(0, 384)
                    .addBox(-2.5f, 5f, -3.5f, 5f, 1f, 5f), pose(legA[i][0], 4f, legA[i][1]));
        }
        // Five serpent necks fanning from the shoulders, each ending in its own head.
        for (int i = 0; i < HYDRA_HEADS; i++) {
            // side runs -2, -1, 0, 1, 2 for five heads. The sideways offset xs is 3 per step, from
            // -6 to 6, and lean is 0.42 per step, from -0.84 to 0.84.
            float side = i - (HYDRA_HEADS - 1) / 2f;
            float xs = side * 3f;                 // fan width
            float lean = side * 0.42f;            // sideways tilt away from centre
            // Even heads are pitched 0.15 at z -7 and odd heads 0.6 at z -4, which makes two
            // staggered rows. The expression -7 + (i % 2) * 3 is int arithmetic promoted to float.
            float up0 = 0.15f + (i % 2) * 0.45f;
            // The neck's roll of -lean tilts each neck away from the centre line. The upper neck
            // adds lean * 0.4 back, so for i = 0 the roll is 0.84 at the base and 0.84 - 0.336 =
            // 0.504 at the head. The middle neck has no roll.
            PartDefinition n0 = body.addOrReplaceChild("hneck" + i,
                mainBoxes(-1.6f, -9f, -1.6f, 3.2f, 9f, 3.2f).texOffs(0, 256).addBox(-1.2f, -9f, -2f, 2.4f, 9f, 0.5f),
                pose(xs, -3f, -7 + (i % 2) * 3, up0, 0f, -lean));
            // The upper neck pivots 8.5 up the 9-tall lower neck, with 0.5 overlap. Its head
            // pivots at the top of the upper neck, at -9.
            PartDefinition n1 = n0.addOrReplaceChild("hneckb" + i,
                mainBoxes(-1.4f, -9f, -1.4f, 2.8f, 9f, 2.8f), pose(0f, -8.5f, 0f, -0.25f, 0f, lean * 0.4f));
            // The head and its two small accent horn nubs share one part, so they move together.
            // The index suffix keeps hhead0..hhead4 distinct.
            PartDefinition head = n1.addOrReplaceChild("hhead" + i,
                mainBoxes(-2.5f, -2.5f, -6f, 5f, 4f, 7f).texOffs(0, 384).addBox(-2.5f, -4f, -1f, 1f, 2f, 1f)
                    .texOffs(0, 384).addBox(1.5f, -4f, -1f, 1f, 2f, 1f),
                pose(0f, -9f, 0f, -0.1f, 0f, 0f));
            head.addOrReplaceChild("heye" + i, eyes(-2.6f, -2f, -4.5f, 5.2f, 1f, 1f), pose(0f, 0f, 0f));
            head.addOrReplaceChild("hjaw" + i, skinBoxes(-2f, 0f, -5.5f, 4f, 1f, 6f), pose(0f, 1.5f, 0f));
        }
        // Single thick serpent tail.
        PartDefinition tail0 = body.addOrReplaceChild("tail0",
            mainBoxes(-2.5f, -2.5f, 0f, 5f, 5f, 9f), pose(0f, -1f, 8.5f, 0.1f, 0f, 0f));
        // The second tail segment pivots 8.5 along the 9-long first one. Each is pitched 0.1, so
        // the tip drops 0.2 in total.
        tail0.addOrReplaceChild("tail1", mainBoxes(-1.5f, -1.5f, 0f, 3f, 3f, 9f), pose(0f, 0f, 8.5f, 0.1f, 0f, 0f));
        return layer(m);
    }

    // =================================================================
    // Horse — slender long-legged body, tail, optional feathered wings
    // (Pegasus).
    // =================================================================

    public static LayerDefinition horse(boolean wings) {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 11. The legs pivot at the body pivot height and run 11 down, with
        // hooves at 10.5..13, so 11 + 13 = 24.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-5f, -5f, -11f, 10f, 10f, 22f), pose(0f, 11f, 0f));
        // Slim legs with hooves.
        String[] names = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        // The back legs sit at z 8.5 against -8 for the front ones, so they are 0.5 further back.
        float[][] legA = {{3f, -8f}, {-3f, -8f}, {3f, 8.5f}, {-3f, 8.5f}};
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild(names[i], mainBoxes(-1.5f, 0f, -1.5f, 3f, 11f, 3f).texOffs(0, 384)
                    .addBox(-1.75f, 10.5f, -1.75f, 3.5f, 2.5f, 3.5f), pose(legA[i][0], 0f, legA[i][1]));
        }
        // Neck + head, with a mane running up the neck.
        PartDefinition neck = body.addOrReplaceChild("neck0",
            mainBoxes(-2f, -11f, -3f, 4f, 12f, 6f), pose(0f, -3f, -9f, 0.55f, 0f, 0f));
        neck.addOrReplaceChild("mane", skinBoxes(-1f, -12f, 2.5f, 2f, 13f, 2.5f), pose(0f, 0f, 0f));
        // The head pivots at the neck top, y -11. Its pitch of -0.55 cancels neck0's 0.55, so the
        // head stays level while the neck leans forward. The two extra main-region boxes are ears
        // on the rear top of the head.
        PartDefinition head = neck.addOrReplaceChild("head",
            mainBoxes(-2.5f, -3f, -9f, 5f, 5f, 10f).texOffs(0, 0).addBox(-2.25f, -5.5f, -0.5f, 1.5f, 3f, 1f)
                .texOffs(0, 0).addBox(0.75f, -5.5f, -0.5f, 1.5f, 3f, 1f),
            pose(0f, -11f, 0f, -0.55f, 0f, 0f));
        head.addOrReplaceChild("eye", eyes(-2.6f, -2f, -2.5f, 5.2f, 1f, 1f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("jaw", mainBoxes(-2f, 0f, -8.5f, 4f, 1.5f, 8f), pose(0f, 1.8f, 0f));
        // Tail.
        body.addOrReplaceChild("tail0", skinBoxes(-1.5f, 0f, -1f, 3f, 14f, 3f), pose(0f, -4f, 10.5f, 0.55f, 0f, 0f));
        // Wings exist only when the flag is set, so the part tree has no wing parts otherwise.
        // They follow the bird pattern: 14-long skin wings from shoulders at x ±4.5, with 13-long
        // tips pivoting at ±14.
        if (wings) {
            PartDefinition wl = body.addOrReplaceChild("wing_l",
                skinBoxes(0f, -0.5f, 0f, 14f, 1f, 10f), pose(4.5f, -5f, -6f));
            wl.addOrReplaceChild("wtip_l", skinBoxes(0f, -0.25f, 0f, 13f, 0.5f, 9f), pose(14f, 0f, 0.5f));
            PartDefinition wr = body.addOrReplaceChild("wing_r",
                skinBoxes(-14f, -0.5f, 0f, 14f, 1f, 10f), pose(-4.5f, -5f, -6f));
            wr.addOrReplaceChild("wtip_r", skinBoxes(-13f, -0.25f, 0f, 13f, 0.5f, 9f), pose(-14f, 0f, 0.5f));
        }
        return layer(m);
    }

    // =================================================================
    // Spinosaurus — deep body, huge sail, small arms, croc jaw.
    // =================================================================

    public static LayerDefinition spino() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 7. The skin box is a belly plate at y 4..6, 1 narrower at each side
        // than the body.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-5f, -5f, -12f, 10f, 10f, 22f).texOffs(0, 256).addBox(-4f, 4f, -11f, 8f, 2f, 18f),
            pose(0f, 7f, 0f));
        // Sail along the back.
        body.addOrReplaceChild("sail", skinBoxes(-0.5f, -12f, -9f, 1f, 12f, 18f), pose(0f, -4.5f, 0f));
        // Jointed legs: thigh, shin, foot.
        for (String s : new String[]{"l", "r"}) {
            // Each pass builds one side, selected by s. It adds leg_, shin_ and foot_ parts plus
            // arm_, each suffixed with l or r so no names clash. The thigh sits at x 4 or -4, and
            // the arm at 0.9 of that, ±3.6.
            float x = s.equals("l") ? 4f : -4f;
            PartDefinition leg = body.addOrReplaceChild("leg_" + s,
                mainBoxes(-2f, -1f, -3f, 4f, 9f, 6f), pose(x, 3f, 4f));
            // The shin pivots at y 8, near the thigh's bottom (the thigh spans -1..9), and is
            // pitched 0.3. The foot's -0.3 cancels that, so the foot ends level.
            PartDefinition shin = leg.addOrReplaceChild("shin_" + s,
                mainBoxes(-1.5f, 0f, -1.5f, 3f, 6f, 3f), pose(0f, 8f, 1f, 0.3f, 0f, 0f));
            shin.addOrReplaceChild("foot_" + s, accentBoxes(-2f, 0f, -4f, 4f, 1.5f, 5f), pose(0f, 5.5f, 0f, -0.3f, 0f, 0f));
            // Small arm dangling under the chest.
            body.addOrReplaceChild("arm_" + s, mainBoxes(-1f, 0f, -1f, 2f, 6f, 2f).texOffs(0, 384)
                    .addBox(-1.5f, 5.5f, -2f, 3f, 1f, 2f), pose(x * 0.9f, 2f, -10f, -0.6f, 0f, 0f));
        }
        // Long croc head.
        PartDefinition head = body.addOrReplaceChild("neck0",
            mainBoxes(-3f, -3f, -7f, 6f, 6f, 7f), pose(0f, -2f, -12f, -0.25f, 0f, 0f));
        // neck0 is pitched -0.25 and the head +0.25, so the 12-long snout ends level. The small
        // accent box on top is a ridge at z -6..-2.
        PartDefinition hd = head.addOrReplaceChild("head",
            mainBoxes(-2.5f, -2.5f, -12f, 5f, 4f, 12f).texOffs(0, 384).addBox(-0.5f, -4f, -6f, 1f, 1.5f, 4f),
            pose(0f, -0.5f, -6.5f, 0.25f, 0f, 0f));
        hd.addOrReplaceChild("eye", eyes(-2.6f, -2f, -3f, 5.2f, 1f, 1f), pose(0f, 0f, 0f));
        // The skin jaw carries a thin accent strip on its upper face (y -0.8..0) along most of its
        // length.
        hd.addOrReplaceChild("jaw", skinBoxes(-2f, 0f, -11.5f, 4f, 1.5f, 11f).texOffs(0, 384)
                .addBox(-1.8f, -0.8f, -11f, 3.6f, 0.8f, 9f), pose(0f, 1.5f, 0f));
        // Tail with a dorsal ridge.
        PartDefinition t0 = body.addOrReplaceChild("tail0",
            mainBoxes(-3.5f, -3.5f, 0f, 7f, 7f, 10f), pose(0f, -1f, 9.5f, -0.1f, 0f, 0f));
        // Both later tail segments carry a 1-wide skin sail above them, 5 tall on tail1 and 4 tall
        // on tail2. The segments pivot 9.5 apart with no added pitch, so only tail0's -0.1 tilts
        // the whole tail.
        PartDefinition t1 = t0.addOrReplaceChild("tail1",
            mainBoxes(-2.5f, -2.5f, 0f, 5f, 5f, 10f).texOffs(0, 256).addBox(-0.5f, -7f, 0f, 1f, 5f, 10f), pose(0f, 0f, 9.5f));
        t1.addOrReplaceChild("tail2", mainBoxes(-1.5f, -1.5f, 0f, 3f, 3f, 10f).texOffs(0, 256).addBox(-0.5f, -5f, 0f, 1f, 4f, 10f), pose(0f, 0f, 9.5f));
        return layer(m);
    }

    // =================================================================
    // Giant Spider — wide abdomen, 8 angled legs, small head.
    // =================================================================

    public static LayerDefinition spider(boolean crown) {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body is an empty pivot at y 15. The abdomen, head and all sixteen leg parts hang
        // from it.
        PartDefinition body = root.addOrReplaceChild("body", cubes(), pose(0f, 15f, 0f));
        // Abdomen stretches back from the low-set chest.
        body.addOrReplaceChild("abdomen",
            mainBoxes(-6f, -5f, 0f, 12f, 10f, 13f).texOffs(0, 256).addBox(-3f, -5.5f, 2f, 6f, 1f, 9f),
            pose(0f, -2f, 2f, 0.25f, 0f, 0f));

        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-4.5f, -3.5f, -8f, 9f, 7f, 9f), pose(0f, 0f, 0f));
        // The eye part holds two boxes from the eye region: a 7-wide strip 0.3 in front of the
        // head face at z -8, and a smaller upper strip above it.
        head.addOrReplaceChild("eye", eyes(-3.5f, -3f, -8.3f, 7f, 2f, 0.4f)
                .texOffs(256, 384).addBox(-2f, -4.5f, -7.5f, 4f, 1.5f, 1f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("fang_l", accentBoxes(-0.75f, 0f, -0.75f, 1.5f, 4f, 1.5f), pose(1.5f, 2f, -7.5f, -0.3f, 0f, 0f));
        head.addOrReplaceChild("fang_r", accentBoxes(-0.75f, 0f, -0.75f, 1.5f, 4f, 1.5f), pose(-1.5f, 2f, -7.5f, -0.3f, 0f, 0f));
        // The crown exists only when the flag is set: three accent spikes, with the middle one 1
        // taller.
        if (crown) {
            head.addOrReplaceChild("crown", accentBoxes(-4f, -6f, -6f, 1f, 3f, 1f).texOffs(0, 384)
                    .addBox(3f, -6f, -6f, 1f, 3f, 1f).texOffs(0, 384).addBox(-0.5f, -7f, -5f, 1f, 4f, 1f), pose(0f, 0f, 0f));
        }

        // Eight jointed legs, four per side: the upper segment (sleg<i>) points out
        // from the body, the lower segment (slow<i>) bends down at the knee.
        float[] legLen = {12f, 18f};          // upper, lower segment lengths
        // legLen[0] is both the upper box length and, through upX, the lower segment's pivot, so
        // the knee always sits at the upper segment's tip. legZ spaces the four leg pairs 3 apart
        // along the body, from -5.5 to 3.5.
        float[] legZ = {-5.5f, -2.5f, 0.5f, 3.5f};
        // Indices 0..3 go to the +X side and 4..7 to the -X side. i % 4 reuses the same z slots on
        // both sides.
        for (int i = 0; i < 8; i++) {
            boolean right = i < 4;
            float x = right ? 4f : -4f;
            float z = legZ[i % 4];
            // Fan the legs forward/back along the body.
            float splay = (i % 4 - 1.5f) * 0.35f;
            // The lower pivot sits at x +12 or -12, the far end of the upper box. The upper
            // segment's roll of ∓0.6 and the lower's ±1.6 together give a net 1.0 at the foot.
            float upX = right ? legLen[0] : -legLen[0];
            // Upper segment at (x, 0, z): extend out along X, tilt down.
            PartDefinition upper = body.addOrReplaceChild("sleg" + i,
                right ? mainBoxes(0f, -1f, -1f, upX, 2f, 2f)
                      : mainBoxes(-legLen[0], -1f, -1f, legLen[0], 2f, 2f),
                pose(x, 0f, z, 0f, right ? -splay : splay, right ? -0.6f : 0.6f));
            // Lower segment hangs from the upper segment's far end down to the ground.
            upper.addOrReplaceChild("slow" + i,
                right ? skinBoxes(0f, -0.75f, -0.75f, legLen[1], 1.5f, 1.5f)
                      : skinBoxes(-legLen[1], -0.75f, -0.75f, legLen[1], 1.5f, 1.5f),
                pose(upX, 0f, 0f, 0f, 0f, right ? 1.6f : -1.6f));
        }
        return layer(m);
    }

    // =================================================================
    // Crocodile — long low body, segmented tail, long jaw.
    // =================================================================

    public static LayerDefinition croc() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 18. The legs pivot 3 lower and are 3 tall, so 18 + 3 + 3 = 24
        // before roll. The third box is a main-region ridge along the back, 2 wide, at y -5..-3.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-6f, -3.5f, -10f, 12f, 7f, 22f).texOffs(0, 256)
                .addBox(-5f, 3f, -9f, 10f, 1f, 20f).texOffs(0, 0).addBox(-1f, -5f, -8f, 2f, 2f, 18f),
            pose(0f, 18f, 0f));
        // Four short legs splayed out.
        String[] names = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        float[][] legA = {{6f, -7f}, {-6f, -7f}, {6f, 8f}, {-6f, 8f}};
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild(names[i], mainBoxes(-2f, 0f, -2f, 4f, 3f, 4f).texOffs(0, 384)
                    .addBox(-2.5f, 2.5f, -3f, 5f, 0.5f, 5f), pose(legA[i][0], 3f, legA[i][1], 0f, 0f, legA[i][0] > 0 ? -0.3f : 0.3f));
        }
        // The head's second box is a long main-region snout that runs from z -7 to -18 in front of
        // the 7-deep skull.
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-4.5f, -3f, -7f, 9f, 5f, 7f).texOffs(0, 0).addBox(-3.5f, -2f, -18f, 7f, 3f, 11f),
            pose(0f, -0.5f, -10f));
        head.addOrReplaceChild("eye", eyes(-4f, -4.5f, -6f, 8f, 1.5f, 2f), pose(0f, 0f, 0f));
        // Three accent boxes stacked higher and narrower, pitched 0.3 together.
        head.addOrReplaceChild("crest", accentBoxes(-1.5f, -9f, -5f, 3f, 6f, 3f).texOffs(0, 384)
                .addBox(-1f, -11f, -3f, 2f, 3f, 2f).texOffs(0, 384).addBox(-0.5f, -12f, -1.5f, 1f, 2f, 1f),
            pose(0f, 0f, 0f, 0.3f, 0f, 0f));
        head.addOrReplaceChild("jaw", skinBoxes(-3.5f, 0f, -17f, 7f, 2f, 12f).texOffs(0, 384)
                .addBox(-3f, -0.8f, -16f, 6f, 0.8f, 10f), pose(0f, 2f, -1f));
        // The tail tapers from 8 to 6 to 3 wide over three 10-long segments that pivot 9.5 apart
        // with no pitch, so the tail runs straight back. Only tail0 carries the thin main-region
        // ridge.
        PartDefinition t0 = body.addOrReplaceChild("tail0",
            mainBoxes(-4f, -2.5f, 0f, 8f, 5f, 10f).texOffs(0, 0).addBox(-0.5f, -4f, 0f, 1f, 2f, 10f),
            pose(0f, -0.5f, 11.5f));
        PartDefinition t1 = t0.addOrReplaceChild("tail1", mainBoxes(-3f, -2f, 0f, 6f, 4f, 10f), pose(0f, 0f, 9.5f));
        t1.addOrReplaceChild("tail2", mainBoxes(-1.5f, -1.5f, 0f, 3f, 3f, 10f), pose(0f, 0f, 9.5f));
        return layer(m);
    }

    // =================================================================
    // Triceratops — bulky body, huge frill, three horns.
    // =================================================================

    public static LayerDefinition triceratops() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 11. The legs pivot 4 lower, and their foot pads run from 8 to 9.5,
        // so they reach 24.5, half a unit past the ground line.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-7f, -6f, -11f, 14f, 12f, 24f).texOffs(0, 256).addBox(-6f, 5f, -10f, 12f, 1.5f, 22f),
            pose(0f, 11f, 0f));
        String[] names = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        float[][] legA = {{4.5f, -8f}, {-4.5f, -8f}, {4.5f, 9f}, {-4.5f, 9f}};
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild(names[i], mainBoxes(-2.5f, 0f, -2.5f, 5f, 9f, 5f).texOffs(0, 384)
                    .addBox(-3f, 8f, -3.5f, 6f, 1.5f, 6f), pose(legA[i][0], 4f, legA[i][1]));
        }
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-5f, -4f, -12f, 10f, 8f, 12f), pose(0f, -1f, -11f));
        // Huge frill arching back over the body, topped with three knobs.
        head.addOrReplaceChild("frill", skinBoxes(-11f, -14f, -1f, 22f, 15f, 2f)
                .texOffs(0, 384).addBox(-10f, -15f, -0.5f, 2f, 2f, 2f).texOffs(0, 384).addBox(8f, -15f, -0.5f, 2f, 2f, 2f)
                .texOffs(0, 384).addBox(-1f, -16f, -0.5f, 2f, 2f, 2f),
            pose(0f, -1f, 0f, -0.35f, 0f, 0f));
        // Three horns: two over the eyes, one short nose horn.
        head.addOrReplaceChild("horn_l", accentBoxes(-1f, -1f, -12f, 2f, 2f, 12f), pose(3f, -4f, -6f, 0.45f, 0.1f, 0f));
        // The two brow horns mirror each other: both 12 long and pitched 0.45, at x ±3 with yaw
        // ±0.1. The nose horn is 5 long, pivots at the snout front (z -12) and is pitched 0.6.
        head.addOrReplaceChild("horn_r", accentBoxes(-1f, -1f, -12f, 2f, 2f, 12f), pose(-3f, -4f, -6f, 0.45f, -0.1f, 0f));
        head.addOrReplaceChild("horn_n", accentBoxes(-1f, -1f, -5f, 2f, 2f, 5f), pose(0f, -1f, -12f, 0.6f, 0f, 0f));
        head.addOrReplaceChild("eye", eyes(-5.2f, -3f, -9f, 10.4f, 1.5f, 2f), pose(0f, 0f, 0f));
        // The skin jaw holds a 3×2.5×2 beak box at z -12..-10, the front of the jaw.
        head.addOrReplaceChild("jaw", skinBoxes(-3.5f, 0f, -10f, 7f, 2.5f, 10f).texOffs(0, 384)
                .addBox(-1.5f, 0f, -12f, 3f, 2.5f, 2f), pose(0f, 3f, -1f));
        // tail1 pivots 8.5 along the 9-long tail0. The pitches -0.2 and -0.15 add to -0.35, so the
        // tail tips upward.
        PartDefinition t0 = body.addOrReplaceChild("tail0",
            mainBoxes(-4f, -3.5f, 0f, 8f, 7f, 9f), pose(0f, -2f, 12.5f, -0.2f, 0f, 0f));
        t0.addOrReplaceChild("tail1", mainBoxes(-2f, -2f, 0f, 4f, 4f, 10f), pose(0f, 0f, 8.5f, -0.15f, 0f, 0f));
        return layer(m);
    }

    // =================================================================
    // Turtle — domed shell with plastron, four legs, small head.
    // =================================================================

    public static LayerDefinition turtle() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The shell is four layered boxes on the body part: the main hull, a skin dome on top, a
        // smaller skin cap above that, and an accent rim at y 1..3. The rim is 1 wider than the
        // hull on every side.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-8f, -3f, -10f, 16f, 6f, 20f).texOffs(0, 256).addBox(-7f, -7f, -9f, 14f, 4f, 18f)
                .texOffs(0, 256).addBox(-5f, -9f, -6f, 10f, 2f, 12f)
                .texOffs(0, 384).addBox(-9f, 1f, -11f, 18f, 2f, 22f),
            pose(0f, 15f, 0f));
        String[] names = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        float[][] legA = {{7f, -7f}, {-7f, -7f}, {7f, 7f}, {-7f, 7f}};
        for (int i = 0; i < 4; i++) {
            // The legs pivot at the shell corners, x ±7 and z ±7, 2 below the body pivot at 15.
            // Each has an accent pad 7×1.5×8 at y 6..7.5, so the pads reach 24.5.
            body.addOrReplaceChild(names[i], mainBoxes(-2.5f, 0f, -3f, 5f, 7f, 6f).texOffs(0, 384)
                    .addBox(-3.5f, 6f, -4f, 7f, 1.5f, 8f), pose(legA[i][0], 2f, legA[i][1]));
        }
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-3.5f, -3f, -7f, 7f, 6f, 7f), pose(0f, -1f, -10f));
        head.addOrReplaceChild("eye", eyes(-3.7f, -2f, -5f, 7.4f, 1.5f, 2f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("jaw", skinBoxes(-3f, 0f, -6f, 6f, 2f, 6f).texOffs(0, 384)
                .addBox(-1f, 0f, -7f, 2f, 2f, 1f), pose(0f, 2f, -1f));
        body.addOrReplaceChild("tail0", mainBoxes(-1.5f, -1.5f, 0f, 3f, 3f, 4f), pose(0f, 0f, 10f, -0.2f, 0f, 0f));
        return layer(m);
    }

    // =================================================================
    // Scorpion — segmented tail arched over the body, big claws.
    // =================================================================

    public static LayerDefinition scorpion() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 17. The skin box is a belly plate at y 3..4, inset 1 on each side.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-6f, -3.5f, -8f, 12f, 7f, 18f).texOffs(0, 256).addBox(-5f, 3f, -7f, 10f, 1f, 16f),
            pose(0f, 17f, 0f));
        // Head forward with eyes and a small jaw.
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-4.5f, -2.5f, -5f, 9f, 5f, 5f), pose(0f, 0f, -8f));
        head.addOrReplaceChild("eye", eyes(-3f, -3f, -5.3f, 6f, 1.5f, 0.4f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("jaw", accentBoxes(-2f, 0f, -2f, 4f, 1.5f, 2f), pose(0f, 2f, -5f));
        // Two big claw arms in front.
        PartDefinition arm_l = body.addOrReplaceChild("arm_l", mainBoxes(0f, -1.5f, -9f, 3f, 3f, 9f),
            pose(5f, 0f, -8f, 0f, -0.5f, 0f));
        // The claw pivots at the arm's tip (z -9). Its yaw of 0.6 against the arm's -0.5 gives a
        // net 0.1, which turns the pincer back to nearly straight ahead. The small accent box is
        // the closing tip, 5 long, in front of the claw.
        arm_l.addOrReplaceChild("claw_l", accentBoxes(-1.5f, -2.5f, -7f, 5f, 5f, 7f).texOffs(0, 384)
                .addBox(-1f, -1f, -11f, 2f, 2f, 5f), pose(1.5f, 0f, -9f, 0f, 0.6f, 0f));
        PartDefinition arm_r = body.addOrReplaceChild("arm_r", mainBoxes(-3f, -1.5f, -9f, 3f, 3f, 9f),
            pose(-5f, 0f, -8f, 0f, 0.5f, 0f));
        arm_r.addOrReplaceChild("claw_r", accentBoxes(-3.5f, -2.5f, -7f, 5f, 5f, 7f).texOffs(0, 384)
                .addBox(-1f, -1f, -11f, 2f, 2f, 5f), pose(-1.5f, 0f, -9f, 0f, -0.6f, 0f));
        // Four walking leg-pairs.
        float[] legZ = {-5f, -1.5f, 2f, 5.5f};
        // The leg pattern follows the spider, with shorter segments. The upper segments are 8 long
        // from x ±5, the lower ones 9 long pivoting at x ±8. The splay is 0.3 per slot (-0.45 to
        // 0.45). Rolls of ∓0.5 and ±1.4 give a net 0.9 at the tip.
        for (int i = 0; i < 8; i++) {
            boolean right = i < 4;
            float z = legZ[i % 4];
            float splay = (i % 4 - 1.5f) * 0.3f;
            PartDefinition seg = body.addOrReplaceChild("sleg" + i,
                right ? mainBoxes(0f, -1f, -1f, 8f, 2f, 2f) : mainBoxes(-8f, -1f, -1f, 8f, 2f, 2f),
                pose(right ? 5f : -5f, 1f, z, 0f, right ? -splay : splay, right ? -0.5f : 0.5f));
            seg.addOrReplaceChild("slow" + i,
                right ? skinBoxes(0f, -0.75f, -0.75f, 9f, 1.5f, 1.5f)
                      : skinBoxes(-9f, -0.75f, -0.75f, 9f, 1.5f, 1.5f),
                pose(right ? 8f : -8f, 0f, 0f, 0f, 0f, right ? 1.4f : -1.4f));
        }
        // Segmented tail arching up and over, with a stinger at the tip.
        PartDefinition t0 = body.addOrReplaceChild("tail0",
            mainBoxes(-2.5f, -2.5f, 0f, 5f, 5f, 8f), pose(0f, -1f, 9.5f, -0.9f, 0f, 0f));
        // Each tail segment pivots at the previous one's tip. The pitches -0.9, -0.8, -0.9 and the
        // sting's -0.8 add to -3.4 radians, so the tail turns more than a half-circle and the
        // sting ends above the body, pointing forward.
        PartDefinition t1 = t0.addOrReplaceChild("tail1", mainBoxes(-2f, -2f, 0f, 4f, 4f, 8f), pose(0f, 0f, 7.5f, -0.8f, 0f, 0f));
        PartDefinition t2 = t1.addOrReplaceChild("tail2", mainBoxes(-1.5f, -1.5f, 0f, 3f, 3f, 7f), pose(0f, 0f, 7.5f, -0.9f, 0f, 0f));
        t2.addOrReplaceChild("sting", accentBoxes(-1.5f, -1.5f, 0f, 3f, 3f, 3f).texOffs(0, 384)
                .addBox(-0.5f, -0.5f, 3f, 1f, 1f, 4f), pose(0f, 0f, 6.5f, -0.8f, 0f, 0f));
        return layer(m);
    }

    // =================================================================
    // Octopus — a great dome-head with eight arms.
    // =================================================================

    public static LayerDefinition octopus() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body is an empty pivot at y 14. addOrReplaceChild returns the new head part, and the
        // chained call hangs the eye on the head rather than on the body.
        PartDefinition body = root.addOrReplaceChild("body", cubes(), pose(0f, 14f, 0f));
        // Big dome head above the arms.
        body.addOrReplaceChild("head", mainBoxes(-7f, -14f, -7f, 14f, 14f, 14f).texOffs(0, 256)
            .addBox(-6f, -17f, -6f, 12f, 3f, 12f), pose(0f, 0f, 0f))
            .addOrReplaceChild("eye", eyes(-6f, -6f, -7.3f, 12f, 2.5f, 0.4f), pose(0f, 0f, 0f));
        // Eight arms around the base, each two segments bending outwards.
        for (int i = 0; i < 8; i++) {
            // The arms sit at 45° steps (π/4), from i = 0 at angle 0 to i = 7 at 315°.
            float ang = (float) i * (float) Math.PI / 4f;
            int side = i < 4 ? 1 : 0;
            // Each arm pivots on a radius-5 ring around the body pivot. The pitch sin(ang) × 0.6
            // and roll -cos(ang) × 0.6 lean it outward along its own direction. For i = 0 that is
            // (5, 0, 0) with roll -0.6; for i = 2 it is about (0, 0, 5) with pitch 0.6.
            PartDefinition upper = body.addOrReplaceChild("sleg" + i,
                mainBoxes(-1.75f, 0f, -1.75f, 3.5f, 6f, 3.5f).texOffs(0, 384)
                    .addBox(-1.5f, 0f, -2f, 3f, 6f, 0.5f),
                pose((float) Math.cos(ang) * 5f, 0f, (float) Math.sin(ang) * 5f,
                    (float) Math.sin(ang) * 0.6f, 0f, -(float) Math.cos(ang) * 0.6f));
            // The lower segment pivots 5.5 down the 6-long upper one and repeats the same tilt, so
            // each arm bends twice, to 1.2 radians in total.
            upper.addOrReplaceChild("slow" + i, mainBoxes(-1.25f, 0f, -1.25f, 2.5f, 7f, 2.5f),
                pose(0f, 5.5f, 0f, (float) Math.sin(ang) * 0.6f, 0f, -(float) Math.cos(ang) * 0.6f));
        }
        return layer(m);
    }

    // =================================================================
    // Fish family — fusiform body, tapered tail, side fins.
    // =================================================================

    public enum Fish { SKY_SHARK, COAST_LORD, LAKE_LORD, TEMPLE_FISH }

    /**
     * len, high and fin come from the switch, and wide from the ternary chain. Everything below,
     * including the pivots, is derived from these four values, so a new Fish constant needs an arm
     * in both places.
     */
    public static LayerDefinition fish(Fish kind) {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        float len;
        float high;
        float fin;
        switch (kind) {
            case SKY_SHARK -> { len = 12f; high = 7f; fin = 8f; }
            case COAST_LORD -> { len = 14f; high = 12f; fin = 5f; }
            case LAKE_LORD -> { len = 14f; high = 9f; fin = 5f; }
            case TEMPLE_FISH -> { len = 12f; high = 10f; fin = 5f; }
            // This is a switch statement, not an expression, so Java's definite-assignment rule
            // needs the default arm for len, high and fin to count as assigned. With the four
            // constants listed, a non-null kind never reaches it.
            default -> { len = 12f; high = 10f; fin = 5f; }
        }
        // Widths: SKY_SHARK 7, COAST_LORD 11, LAKE_LORD 10, TEMPLE_FISH 9.
        float wide = kind == Fish.SKY_SHARK ? 7f : kind == Fish.COAST_LORD ? 11f : kind == Fish.LAKE_LORD ? 10f : 9f;

        CubeListBuilder bodyDims = mainBoxes(-wide / 2f, -high / 2f, -len / 2f, wide, high, len)
                .texOffs(0, 256).addBox(-wide / 2f + 0.5f, high / 2f - 2f, -len / 2f + 0.5f, wide - 1f, 2f, len - 1f);
        // Each species extra is added to the same body builder, so the dorsal parts are boxes of
        // the body part rather than separate parts. The texOffs(0, 384) call makes each one sample
        // the accent region.
        if (kind == Fish.SKY_SHARK) bodyDims.texOffs(0, 384).addBox(-0.75f, -high / 2f - 7f, -2f, 1.5f, 7f, 5f); // dorsal sail
        if (kind == Fish.COAST_LORD) bodyDims.texOffs(0, 384).addBox(-1f, -high / 2f - 3f, -6f, 2f, 3f, 12f); // kingfish dorsal
        if (kind == Fish.TEMPLE_FISH) {
            for (int i = 0; i < 5; i++) {
                // Five 4-tall accent spines at z -5, -2.5, 0, 2.5 and 5. The i % 2 term lowers
                // every odd spine by 1; with high 10 they start at y -9 and -8 alternately.
                bodyDims.texOffs(0, 384).addBox(-0.5f, -high / 2f - 4f + (i % 2), -5f + i * 2.5f, 1f, 4f, 1f);
            }
        }
        // The pivot y of 24 - high/2 - 2 always puts the body's underside at y 22, 2 above the
        // ground line. SKY_SHARK gives 18.5, COAST_LORD 16, LAKE_LORD 17.5 and TEMPLE_FISH 17.
        PartDefinition body = root.addOrReplaceChild("body", bodyDims, pose(0f, 24f - high / 2f - 2f, 0f));

        // Head slightly narrower than the body.
        float headW = wide - 1f;
        float headH = high - 1f;
        float jaw = kind == Fish.COAST_LORD ? 10f : 7f;
        // The head is 1 narrower and 1 lower than the body. Its box is only headH - 3 tall,
        // leaving room below for the jaw. For SKY_SHARK, headW and headH are 6 and the box spans y
        // -3..0.
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-headW / 2f, -headH / 2f, -7f, headW, headH - 3f, 7f),
            pose(0f, 0f, -len / 2f));
        head.addOrReplaceChild("eye", eyes(-headW / 2f - 0.1f, -headH / 2f + 1.5f, -6f, headW + 0.2f, 1.5f, 2f), pose(0f, 0f, 0f));
        // The jaw is 7 long, or 10 for COAST_LORD. It is inset 0.5 on each side and hangs from a
        // pivot at headH/2 - 3, exactly the head box's bottom, so the jaw sits flush under the
        // head.
        CubeListBuilder jb = skinBoxes(-headW / 2f + 0.5f, 0f, -jaw, headW - 1f, 3f, jaw);
        if (kind != Fish.LAKE_LORD) {
            // Teeth on all but the lake lord.
            for (int i = 0; i < 4; i++) {
                // The four teeth are spaced (headW - 2) / 3.5 apart, starting 1 in from the jaw's
                // left side. For headW 6 they start at x -2, about -0.86, 0.29 and 1.43. Each is
                // 1.5 tall and rises above the jaw top.
                jb.texOffs(0, 384).addBox(-headW / 2f + 1f + i * (headW - 2f) / 3.5f, -1.5f, -jaw + 0.5f, 1f, 1.5f, 1f);
            }
        }
        // The teeth are already on jb, so they become boxes of the jaw part and move with it.
        head.addOrReplaceChild("jaw", jb, pose(0f, headH / 2f - 3f, 0f));
        if (kind == Fish.LAKE_LORD) {
            // Whiskers.
            head.addOrReplaceChild("whisk_l", accentBoxes(0f, 0f, 0f, 9f, 0.6f, 0.6f), pose(headW / 2f - 1f, 0f, -6f, 0f, -0.4f, 0.5f));
            // The whiskers exist only for LAKE_LORD. They mirror each other: 9 long, pivoting 1
            // inside each head side.
            head.addOrReplaceChild("whisk_r", accentBoxes(-9f, 0f, 0f, 9f, 0.6f, 0.6f), pose(-headW / 2f + 1f, 0f, -6f, 0f, 0.4f, -0.5f));
        }
        if (kind == Fish.TEMPLE_FISH) {
            // Lantern lure on a stalk.
            head.addOrReplaceChild("lure", accentBoxes(-0.4f, -9f, -0.4f, 0.8f, 9f, 0.8f).texOffs(256, 384)
                    .addBox(-1.5f, -11f, -1.5f, 3f, 3f, 3f), pose(0f, -headH / 2f, -4f, -0.6f, 0f, 0f));
        }

        // Side fins.
        body.addOrReplaceChild("fin_l", accentBoxes(0f, 0f, -2f, fin, 1f, 5f), pose(wide / 2f, high / 2f - 3f, -len / 4f, 0f, 0f, 0.45f));
        body.addOrReplaceChild("fin_r", accentBoxes(-fin, 0f, -2f, fin, 1f, 5f), pose(-wide / 2f, high / 2f - 3f, -len / 4f, 0f, 0f, -0.45f));
        // Tail: peduncle + caudal fin.
        PartDefinition t0 = body.addOrReplaceChild("tail0",
            mainBoxes(-wide / 2f + 1f, -high / 2f + 1f, 0f, wide - 2f, high - 2f, 8f), pose(0f, 0f, len / 2f));
        // The tail narrows by 2 and then by 4 from the body's width and height. Segments pivot at
        // len/2, then 7.5 and 6.5, each overlapping its 8- or 7-long parent by 0.5.
        PartDefinition t1 = t0.addOrReplaceChild("tail1",
            mainBoxes(-wide / 2f + 2f, -high / 2f + 2f, 0f, wide - 4f, high - 4f, 7f), pose(0f, 0f, 7.5f));
        // SKY_SHARK gets a forked fin, a 9-tall upper lobe and a 6-tall lower lobe, and the caudal
        // part is pitched 0.35. The other kinds get one 12-tall unpitched fin.
        CubeListBuilder caudal = kind == Fish.SKY_SHARK
                ? accentBoxes(-0.5f, -9f, 0f, 1f, 9f, 4f).texOffs(0, 384).addBox(-0.5f, 0f, 0f, 1f, 6f, 4f)
                : accentBoxes(-0.5f, -6f, 0f, 1f, 12f, 5f);
        // addOrReplaceChild returns tail2, and the chained call hangs the caudal fin on tail2 at z
        // 4.5, so the fin follows every tail segment above it.
        t1.addOrReplaceChild("tail2", mainBoxes(-1.5f, -1.5f, 0f, 3f, 3f, 5f), pose(0f, 0f, 6.5f))
          .addOrReplaceChild("caudal", caudal, pose(0f, 0f, 4.5f, kind == Fish.SKY_SHARK ? 0.35f : 0f, 0f, 0f));
        return layer(m);
    }

    // =================================================================
    // Winged Ant — six jointed legs, antennae, two wings.
    // =================================================================

    public static LayerDefinition wingedAnt() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 14. The accent box is a 6×2×7 plate on the back, at y -5..-3.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-4f, -3.5f, -6f, 8f, 7f, 12f).texOffs(0, 384).addBox(-3f, -5f, -4f, 6f, 2f, 7f),
            pose(0f, 14f, 0f));
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-3.5f, -3.5f, -6f, 7f, 7f, 6f), pose(0f, -1f, -6f));
        head.addOrReplaceChild("eye", eyes(-3.7f, -2.5f, -5f, 7.4f, 2.5f, 3f), pose(0f, 0f, 0f));
        // Two 2-wide accent mandibles in one part, at x -3.5 and 1.5. The part pivots at the front
        // bottom of the head.
        head.addOrReplaceChild("jaw", accentBoxes(-3.5f, 0f, -5f, 2f, 1.5f, 5f).texOffs(0, 384)
                .addBox(1.5f, 0f, -5f, 2f, 1.5f, 5f), pose(0f, 2f, -5f));
        // The antennae are named ear_l and ear_r. Each is a 6-tall, 0.6-thin rod pitched -0.4,
        // with mirrored roll ±0.3.
        head.addOrReplaceChild("ear_l", accentBoxes(0f, -6f, 0f, 0.6f, 6f, 0.6f), pose(1.5f, -3f, -4f, -0.4f, 0f, 0.3f));
        head.addOrReplaceChild("ear_r", accentBoxes(-0.6f, -6f, 0f, 0.6f, 6f, 0.6f), pose(-1.5f, -3f, -4f, -0.4f, 0f, -0.3f));
        // Gaster (abdomen) with two bands.
        body.addOrReplaceChild("abdomen", skinBoxes(-4.5f, -4f, 0f, 9f, 8f, 12f).texOffs(0, 0)
                .addBox(-4f, -4.5f, 2f, 8f, 1f, 2f).texOffs(0, 0).addBox(-4f, -4.5f, 6f, 8f, 1f, 2f),
            pose(0f, 0.5f, 6f, -0.2f, 0f, 0f));
        // Six legs; the left side is numbered 4..6.
        float[] legZ = {-4f, 0f, 4f};
        // For i = 0, 1, 2 the names are sleg0..sleg2, and for i = 3, 4, 5 the index 4 + i - 3
        // gives sleg4..sleg6. No sleg3 or slow3 part is built, so any loop over indices has to
        // skip 3. The upper segments are 7 long, the lower ones 8 long pivoting at x ±7.
        for (int i = 0; i < 6; i++) {
            boolean right = i < 3;
            PartDefinition seg = body.addOrReplaceChild("sleg" + (right ? i : 4 + i - 3),
                right ? mainBoxes(0f, -0.75f, -0.75f, 7f, 1.5f, 1.5f)
                      : mainBoxes(-7f, -0.75f, -0.75f, 7f, 1.5f, 1.5f),
                pose(right ? 3.5f : -3.5f, 2.5f, legZ[i % 3], 0f, 0f, right ? -0.4f : 0.4f));
            seg.addOrReplaceChild("slow" + (right ? i : 4 + i - 3),
                right ? skinBoxes(0f, -0.6f, -0.6f, 8f, 1.2f, 1.2f)
                      : skinBoxes(-8f, -0.6f, -0.6f, 8f, 1.2f, 1.2f),
                pose(right ? 7f : -7f, 0f, 0f, 0f, 0f, right ? 1.3f : -1.3f));
        }
        // Two flat wings with tip panels.
        body.addOrReplaceChild("wing_l", skinBoxes(0f, -0.25f, -3f, 12f, 0.5f, 7f), pose(3.5f, -3.5f, -2f, 0f, 0f, -0.1f))
                .addOrReplaceChild("wtip_l", skinBoxes(0f, -0.25f, -2.5f, 9f, 0.5f, 6f), pose(12f, 0f, 0.5f));
        // This mirrors wing_l. The chained call hangs wtip_r on the wing, at its outer edge (x
        // -12), so the tip follows the wing.
        body.addOrReplaceChild("wing_r", skinBoxes(-12f, -0.25f, -3f, 12f, 0.5f, 7f), pose(-3.5f, -3.5f, -2f, 0f, 0f, 0.1f))
                .addOrReplaceChild("wtip_r", skinBoxes(-9f, -0.25f, -2.5f, 9f, 0.5f, 6f), pose(-12f, 0f, 0.5f));
        return layer(m);
    }

    // =================================================================
    // Vehicles.
    // =================================================================

    /** Mini Merry — small hull, sheep figurehead, paddle wheel. */
    public static LayerDefinition miniMerry() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 20. The two skin rails stand 2 above the hull top along both sides,
        // and the accent keel stripe lies at y 2..3 under it.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-7f, -4f, -13f, 14f, 6f, 26f)
                .texOffs(0, 256).addBox(-8f, -6f, -12f, 1f, 3f, 24f)      // port rail
                .texOffs(0, 256).addBox(7f, -6f, -12f, 1f, 3f, 24f)        // starboard rail
                .texOffs(0, 384).addBox(-6f, 2f, -11f, 12f, 1f, 22f),      // keel stripe
            pose(0f, 20f, 0f));
        PartDefinition head = body.addOrReplaceChild("head",
            skinBoxes(-3.5f, -4f, -6f, 7f, 7f, 6f).texOffs(0, 384)
                .addBox(-1f, -1f, -8f, 2f, 2f, 2f),                        // snout
            pose(0f, -6f, -13f));
        head.addOrReplaceChild("eye", eyes(-3.6f, -2f, -5f, 7.2f, 1.5f, 2f), pose(0f, 0f, 0f));
        // The horns mirror each other: a 3-unit cube beside the head at x ±3.5 and a 2-unit curl
        // below and in front of it.
        head.addOrReplaceChild("horn_l", accentBoxes(0f, -1.5f, -1.5f, 3f, 3f, 3f).texOffs(0, 384)
                .addBox(2f, 0f, -3f, 2f, 2f, 2f), pose(3.5f, -2f, -2f));
        head.addOrReplaceChild("horn_r", accentBoxes(-3f, -1.5f, -1.5f, 3f, 3f, 3f).texOffs(0, 384)
                .addBox(-4f, 0f, -3f, 2f, 2f, 2f), pose(-3.5f, -2f, -2f));
        // Post, paddle-wheel axle + 6 paddles.
        body.addOrReplaceChild("post", skinBoxes(-2.5f, -6f, -2f, 5f, 7f, 4f), pose(0f, -3f, -12f, -0.3f, 0f, 0f));
        PartDefinition axle = body.addOrReplaceChild("axle",
            accentBoxes(-5f, -0.5f, -0.5f, 10f, 1f, 1f), pose(0f, -1f, 15f));
        // The six paddles are children of the axle, each turned about x by a further π/3 (60°).
        // Together they make a full wheel, and turning the axle part turns all of them.
        for (int i = 0; i < 6; i++) {
            axle.addOrReplaceChild("paddle" + i, mainBoxes(-4.5f, 0f, -0.5f, 9f, 5f, 1f),
                pose(0f, 0f, 0f, (float) i * (float) Math.PI / 3f, 0f, 0f));
        }
        body.addOrReplaceChild("seat", skinBoxes(-5f, -2f, 0f, 10f, 2f, 6f), pose(0f, -4f, -2f));
        return layer(m);
    }

    /** Shark Sub — hull, conning tower, toothed jaw, side fins, tail fin. */
    public static LayerDefinition sharkSub() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 17. The skin box is a belly plate at y 4..7. The accent box is a
        // tall fin rising to y -16 on the top.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-8f, -8f, -14f, 16f, 14f, 28f).texOffs(0, 256)
                .addBox(-7f, 4f, -13f, 14f, 3f, 26f)
                .texOffs(0, 384).addBox(-1f, -16f, -2f, 2f, 8f, 8f),       // conning tower
            pose(0f, 17f, 0f));
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-7f, -6f, -8f, 14f, 11f, 8f), pose(0f, 0f, -14f));
        head.addOrReplaceChild("eye", eyes(-7.2f, -4f, -6f, 14.4f, 3f, 3f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("jaw", skinBoxes(-6f, 0f, -7f, 12f, 3f, 7f).texOffs(0, 384)
                .addBox(-5f, -1f, -7f, 10f, 1f, 1f), pose(0f, 4f, -1f));
        // The hatch is a 6×2×6 box from the eye-and-light region, lying on the hull top at y
        // -9.5..-7.5.
        body.addOrReplaceChild("hatch", eyes(-3f, -9.5f, -6f, 6f, 2f, 6f), pose(0f, 0f, 0f));
        body.addOrReplaceChild("fin_l", accentBoxes(0f, 0f, -3f, 9f, 1f, 7f), pose(8f, 3f, -4f, 0f, 0f, 0.35f));
        body.addOrReplaceChild("fin_r", accentBoxes(-9f, 0f, -3f, 9f, 1f, 7f), pose(-8f, 3f, -4f, 0f, 0f, -0.35f));
        PartDefinition t0 = body.addOrReplaceChild("tail0",
            mainBoxes(-5f, -5f, 0f, 10f, 10f, 9f), pose(0f, -1f, 14f));
        // One accent part holds a 20-tall vertical tail fin, at z 6..11 from its pivot, and a
        // 4-unit hub in front of it.
        t0.addOrReplaceChild("tail1", accentBoxes(-0.5f, -10f, 6f, 1f, 20f, 5f).texOffs(0, 384)
                .addBox(-2f, -2f, 2f, 4f, 4f, 4f), pose(0f, 0f, 3f));
        return layer(m);
    }

    /** Skateboard — deck, kicked nose and tail, four wheels. */
    public static LayerDefinition skateboard() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The deck pivots at y 21.5. The wheels hang 0.5 below and are 2 tall, so 21.5 + 0.5 + 2 =
        // 24. The grip tape is a thin skin layer on top, 0.4 thick.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-3.5f, -0.5f, -9f, 7f, 1f, 18f).texOffs(0, 256)
                .addBox(-3.5f, -0.9f, -8f, 7f, 0.4f, 16f),                 // grip tape top
            pose(0f, 21.5f, 0f));
        // The nose and tail are separate 3-long boards hinged at the deck ends (z ∓9) and pitched
        // ∓0.45, so both kick upward.
        body.addOrReplaceChild("nose", mainBoxes(-3.5f, -0.5f, -3f, 7f, 1f, 3f), pose(0f, 0f, -9f, -0.45f, 0f, 0f));
        body.addOrReplaceChild("tail", mainBoxes(-3.5f, -0.5f, 0f, 7f, 1f, 3f), pose(0f, 0f, 9f, 0.45f, 0f, 0f));
        // Wheel placement: even i at x 2.5 and odd i at -2.5, with i < 2 at the front (z -6) and
        // the rest at the back (z 6).
        for (int i = 0; i < 4; i++) {
            float x = (i % 2 == 0) ? 2.5f : -2.5f;
            float z = (i < 2) ? -6f : 6f;
            body.addOrReplaceChild("wheel" + i, accentBoxes(-1f, 0f, -1f, 2f, 2f, 2f),
                pose(x - (i % 2 == 0 ? 0 : 0), 0.5f, z));
        }
        body.addOrReplaceChild("truck", skinBoxes(-3f, 0.5f, -6.5f, 6f, 0.5f, 1f).texOffs(0, 256)
                .addBox(-3f, 0.5f, 5.5f, 6f, 0.5f, 1f), pose(0f, 0f, 0f));
        return layer(m);
    }

    /** Blimp — stacked envelope rings, tail fins, gondola. */
    public static LayerDefinition blimp() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        PartDefinition body = root.addOrReplaceChild("body", cubes(), pose(0f, 0f, 0f));
        // The half-sizes of the ten envelope rings, from nose to tail. Each ring is a square slab
        // 2r across, so the profile swells from 8 wide to 20 and back.
        float[] rings = {4f, 7f, 9f, 10f, 10f, 10f, 10f, 9f, 7f, 4f};
        for (int i = 0; i < rings.length; i++) {
            // Each envelope ring is a square slab; rings 3 and 6 use the skin band.
            float r = rings[i];
            // Rings 3 and 6 sample the skin region, and the rest the main region.
            CubeListBuilder rb = (i == 3 || i == 6)
                    ? skinBoxes(-r, -r, 0f, r * 2f, r * 2f, 4.2f)
                    : mainBoxes(-r, -r, 0f, r * 2f, r * 2f, 4.2f);
            // Each ring is 4.2 deep and placed 4.2 after the previous one, so they touch with no
            // gap. z runs from -21 for ring 0 to 16.8 for ring 9, whose back face is at 21.
            // Everything sits 8 above the body pivot.
            body.addOrReplaceChild("env" + i, rb, pose(0f, -8f, -21f + i * 4.2f));
        }
        // Rear fin and tailplane.
        body.addOrReplaceChild("fins", accentBoxes(-0.5f, -16f, 0f, 1f, 14f, 6f).texOffs(0, 384)
                .addBox(-8f, -9.5f, 0f, 16f, 1f, 6f), pose(0f, 0f, 17f));
        // Gondola under the envelope + rigging struts.
        body.addOrReplaceChild("gondola", mainBoxes(-5f, 0f, -9f, 10f, 7f, 18f).texOffs(256, 384)
                .addBox(-5.2f, 2f, -8f, 10.4f, 2f, 16f).texOffs(0, 256)
                .addBox(-6f, 7f, -10f, 12f, 1f, 20f), pose(0f, 6f, 0f));
        // Four 4-tall accent posts in one part at the corners x -4 and 3, z -6 and 5, between the
        // envelope and the gondola.
        body.addOrReplaceChild("struts", accentBoxes(-4f, 0f, -6f, 1f, 4f, 1f).texOffs(0, 384)
                .addBox(3f, 0f, -6f, 1f, 4f, 1f).texOffs(0, 384).addBox(-4f, 0f, 5f, 1f, 4f, 1f)
                .texOffs(0, 384).addBox(3f, 0f, 5f, 1f, 4f, 1f), pose(0f, 2f, 0f));
        // Propeller.
        body.addOrReplaceChild("prop", accentBoxes(-0.5f, -4f, -0.5f, 1f, 8f, 1f).texOffs(0, 384)
                .addBox(-4f, -0.5f, -0.5f, 8f, 1f, 1f), pose(0f, 9f, 10f));
        return layer(m);
    }

    /** Broom — long handle + flared bristle head. */
    public static LayerDefinition broom() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-0.75f, -0.75f, -16f, 1.5f, 1.5f, 26f), pose(0f, 16f, 0f));
        // The band sits where the handle ends (handle z -16..10, band z 9..10.5). The bristles
        // start at 10.5 and widen from 5 to 7 across at z 5.
        body.addOrReplaceChild("band", accentBoxes(-1.25f, -1.25f, 0f, 2.5f, 2.5f, 1.5f), pose(0f, 0f, 9f));
        body.addOrReplaceChild("bristles", skinBoxes(-2.5f, -2.5f, 0f, 5f, 5f, 10f).texOffs(0, 256)
                .addBox(-3.5f, -3.5f, 5f, 7f, 7f, 6f), pose(0f, 0f, 10.5f));
        return layer(m);
    }

    /** Kurosai — cart with a rhino head and two big wheels. */
    public static LayerDefinition kurosai() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // Long narrow cart frame.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-3.5f, -3f, -10f, 7f, 6f, 20f).texOffs(0, 256)
                .addBox(-3f, -5f, -2f, 6f, 2f, 10f),
            pose(0f, 15f, 0f));
        // Rhino head forward on the frame.
        PartDefinition rhino = body.addOrReplaceChild("rhino",
            mainBoxes(-3f, -3f, -7f, 6f, 6f, 7f).texOffs(0, 384)
                .addBox(-1f, -6f, -7f, 2f, 4f, 2f).texOffs(0, 384).addBox(-0.5f, -4f, -3f, 1f, 2f, 1f),
            pose(0f, -1f, -10f));
        rhino.addOrReplaceChild("eye", eyes(-3.1f, -2f, -5f, 6.2f, 1.2f, 1.5f), pose(0f, 0f, 0f));
        // Handlebar + two big wheels along the body.
        body.addOrReplaceChild("bars", accentBoxes(-5f, 0f, 0f, 10f, 1f, 1f), pose(0f, -5f, -7f));
        // Two accent wheels, 9 tall and 3 thick, centred under the body at z -8 and 8. Each has a
        // skin hub box that sticks out 0.3 past the tire on both sides.
        for (int s = 0; s < 2; s++) {
            body.addOrReplaceChild("wheel" + s,
                accentBoxes(-1.5f, -4.5f, -4.5f, 3f, 9f, 9f).texOffs(0, 256)
                    .addBox(-1.8f, -1.5f, -1.5f, 3.6f, 3f, 3f),
                pose(0f, 4f, s == 0 ? -8f : 8f));
        }
        body.addOrReplaceChild("pipes", skinBoxes(2.5f, 0f, 4f, 1.5f, 1.5f, 8f).texOffs(0, 256)
                .addBox(-4f, 0f, 4f, 1.5f, 1.5f, 8f), pose(0f, 1f, 0f));
        return layer(m);
    }

    /** Armoured tank with a brachio neck and roller treads. */
    public static LayerDefinition brachioTank() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 18. The two accent boxes are side skirts, 3 thick at x -9..-6 and
        // 6..9, and 1 longer than the hull at each end.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-8f, -5f, -12f, 16f, 8f, 24f).texOffs(0, 384)
                .addBox(-9f, 1f, -13f, 3f, 5f, 26f).texOffs(0, 384).addBox(6f, 1f, -13f, 3f, 5f, 26f),
            pose(0f, 18f, 0f));
        body.addOrReplaceChild("hatch", skinBoxes(-4f, -3f, -4f, 8f, 3f, 8f), pose(0f, -5f, 4f));
        // Long neck topped by the brachio head.
        PartDefinition neck = body.addOrReplaceChild("neck", mainBoxes(-2f, -18f, -2f, 4f, 18f, 4f),
            pose(0f, -4f, -9f, -0.5f, 0f, 0f));
        // The head is pitched 0.5, which cancels the neck's -0.5, so it stays level atop the
        // 18-tall neck. The extra accent box is a 3-long snout.
        PartDefinition head = neck.addOrReplaceChild("brachio_head",
            mainBoxes(-2.5f, -3f, -7f, 5f, 4f, 8f).texOffs(0, 384).addBox(-1f, -1f, -9f, 2f, 2f, 3f),
            pose(0f, -18f, 0f, 0.5f, 0f, 0f));
        head.addOrReplaceChild("eye", eyes(-2.6f, -2.5f, -5f, 5.2f, 1f, 1.5f), pose(0f, 0f, 0f));
        body.addOrReplaceChild("tailgun", mainBoxes(-1.5f, -1.5f, 0f, 3f, 3f, 9f),
            pose(0f, -2f, 12f, 0.3f, 0f, 0f));
        // Four roller barrels under the hull.
        for (int i = 0; i < 4; i++) {
            // The four rollers span the full hull width, 19 across, and are spaced 6 apart at z
            // -9, -3, 3 and 9. The int expression -9 + i * 6 is promoted to float.
            body.addOrReplaceChild("roller" + i,
                skinBoxes(-9.5f, -2f, -2f, 19f, 4f, 4f),
                pose(0f, 4f, -9 + i * 6));
        }
        return layer(m);
    }

    // =================================================================
    // Ships and other rideable vehicles. Faces -Z.
    // =================================================================

    /** Thousand Sunny — lion figurehead, two masts, stern cabin. */
    public static LayerDefinition thousandSunny() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 20. The second main box is a narrower keel under the hull, and the
        // two skin boxes are 2-tall rails along both sides.
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-9f, -6f, -20f, 18f, 8f, 40f)
            .texOffs(0, 0).addBox(-7f, 2f, -16f, 14f, 2f, 32f)
            .texOffs(0, 256).addBox(-9.5f, -8f, -20f, 1f, 2f, 40f)
            .texOffs(0, 256).addBox(8.5f, -8f, -20f, 1f, 2f, 40f), pose(0f, 20f, 0f));
        PartDefinition lion = body.addOrReplaceChild("lion", accentBoxes(-4f, -4f, -4f, 8f, 8f, 4f), pose(0f, -9f, -23f));
        // Twelve accent petals sit 30° apart on a radius-4.5 ring around the figurehead centre.
        // Each is rolled by its ring angle minus π/2, so all twelve keep the same orientation
        // relative to the centre.
        for (int i = 0; i < 12; i++) {
            float a = i * (float) Math.PI * 2f / 12f;
            lion.addOrReplaceChild("petal" + i, accentBoxes(-1f, 0f, -0.5f, 2f, 4f, 1f),
                pose((float) Math.cos(a) * 4.5f, (float) Math.sin(a) * 4.5f, 0.5f, 0f, 0f, a - (float) Math.PI / 2f));
        }
        lion.addOrReplaceChild("eye", eyes(-3f, -2f, -4.2f, 6f, 1.2f, 0.4f), pose(0f, 0f, 0f));
        // The mainmast is 36 tall from a pivot at y -6, so its top is at -42. The mainsail pivots
        // at -26 and hangs its 14-tall box upward to -40. The emblem plate sits 0.2 in front of
        // the sail.
        body.addOrReplaceChild("mainmast", mainBoxes(-0.75f, -36f, -0.75f, 1.5f, 36f, 1.5f), pose(0f, -6f, -2f));
        body.addOrReplaceChild("mainsail", skinBoxes(-11f, -14f, -0.3f, 22f, 14f, 0.6f), pose(0f, -26f, -3f));
        body.addOrReplaceChild("roger", eyes(-3f, -3f, -0.4f, 6f, 6f, 0.8f), pose(0f, -19f, -3.2f));
        body.addOrReplaceChild("foremast", mainBoxes(-0.6f, -22f, -0.6f, 1.2f, 22f, 1.2f), pose(0f, -6f, -13f));
        body.addOrReplaceChild("foresail", skinBoxes(-7f, -9f, -0.3f, 14f, 9f, 0.6f), pose(0f, -17f, -14f));
        body.addOrReplaceChild("cabin", mainBoxes(-8f, -8f, 0f, 16f, 8f, 9f).texOffs(0, 256).addBox(-8.5f, -9f, -0.5f, 17f, 1f, 10f), pose(0f, -6f, 11f));
        // The flag pivots at y -44 and spans -44..-41, around the mainmast top at -42, and extends
        // 5 units to +X.
        body.addOrReplaceChild("flag", eyes(0f, 0f, -0.2f, 5f, 3f, 0.4f), pose(0f, -44f, -2f));
        return layer(m);
    }

    /** Going Merry — small caravel, sheep figurehead, one square mast. */
    public static LayerDefinition goingMerry() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 21. The two skin boxes are 2-tall side rails along its full 32
        // length.
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-7f, -5f, -16f, 14f, 7f, 32f)
            .texOffs(0, 256).addBox(-7.5f, -7f, -16f, 1f, 2f, 32f).texOffs(0, 256).addBox(6.5f, -7f, -16f, 1f, 2f, 32f), pose(0f, 21f, 0f));
        PartDefinition sheep = body.addOrReplaceChild("sheep", skinBoxes(-3f, -3f, -5f, 6f, 6f, 6f), pose(0f, -9f, -18f));
        sheep.addOrReplaceChild("eye", eyes(-3.1f, -1.5f, -4.5f, 6.2f, 1f, 1.5f), pose(0f, 0f, 0f));
        sheep.addOrReplaceChild("horn_l", accentBoxes(0f, -1.5f, -1.5f, 3f, 3f, 3f).texOffs(0, 384).addBox(2f, 0f, -3f, 2f, 2f, 2f), pose(3f, -2f, -2f));
        sheep.addOrReplaceChild("horn_r", accentBoxes(-3f, -1.5f, -1.5f, 3f, 3f, 3f).texOffs(0, 384).addBox(-4f, 0f, -3f, 2f, 2f, 2f), pose(-3f, -2f, -2f));
        // The bow post is pitched -0.4 at the front of the deck. The mast top is at -5 - 28 = -33,
        // and the sail hangs from -20 up to -32.
        body.addOrReplaceChild("post", mainBoxes(-1.5f, -5f, -1.5f, 3f, 6f, 3f), pose(0f, -5f, -16f, -0.4f, 0f, 0f));
        body.addOrReplaceChild("mast", mainBoxes(-0.6f, -28f, -0.6f, 1.2f, 28f, 1.2f), pose(0f, -5f, -1f));
        body.addOrReplaceChild("sail", skinBoxes(-9f, -12f, -0.3f, 18f, 12f, 0.6f), pose(0f, -20f, -2f));
        body.addOrReplaceChild("roger", eyes(-2.5f, -2.5f, -0.4f, 5f, 5f, 0.8f), pose(0f, -14f, -2.2f));
        body.addOrReplaceChild("cabin", mainBoxes(-6f, -6f, 0f, 12f, 6f, 7f), pose(0f, -5f, 8f));
        return layer(m);
    }

    /** Striker — small one-mast boat with a stern engine. */
    public static LayerDefinition striker() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 22. The accent box is a bow block 2 ahead of the hull, at z
        // -14..-11.
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-3.5f, -2f, -12f, 7f, 4f, 22f)
            .texOffs(0, 384).addBox(-2.5f, -3f, -14f, 5f, 3f, 3f), pose(0f, 22f, 0f));
        // The engine's second box samples the eye-and-light region. It is a 3×3×1 panel on the
        // engine's back face at z 4.
        body.addOrReplaceChild("engine", accentBoxes(-2.5f, -4f, 0f, 5f, 5f, 4f).texOffs(256, 384).addBox(-1.5f, -3f, 4f, 3f, 3f, 1f), pose(0f, -1f, 7f));
        body.addOrReplaceChild("mast", mainBoxes(-0.5f, -20f, -0.5f, 1f, 20f, 1f), pose(0f, -2f, -4f));
        body.addOrReplaceChild("sail", skinBoxes(-6f, -10f, -0.2f, 12f, 10f, 0.4f), pose(0f, -12f, -4.6f));
        body.addOrReplaceChild("mark", eyes(-2f, -2f, -0.3f, 4f, 4f, 0.6f), pose(0f, -17f, -4.9f));
        return layer(m);
    }

    /** Coffin boat — throne seat and two candle posts. */
    public static LayerDefinition coffinBoat() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-4f, -3f, -10f, 8f, 5f, 18f)
            .texOffs(0, 0).addBox(-5f, -3f, -6f, 10f, 5f, 4f).texOffs(0, 256).addBox(-3.5f, -3.5f, -9.5f, 7f, 1f, 17f), pose(0f, 21f, 0f));
        body.addOrReplaceChild("throne", accentBoxes(-3f, -12f, 0f, 6f, 12f, 2f).texOffs(0, 384)
            .addBox(-3f, -2f, -4f, 6f, 2f, 4f).texOffs(0, 384).addBox(-3.5f, -6f, -4f, 1f, 4f, 4f)
            .texOffs(0, 384).addBox(2.5f, -6f, -4f, 1f, 4f, 4f), pose(0f, -3f, 3f));
        // s is -1 and then 1, so this adds postl and candlel at x -3.5 and postr and candler at x
        // 3.5. Each candle pivots at y -14, just above its post's top at -13.
        for (int s = -1; s <= 1; s += 2) {
            body.addOrReplaceChild("post" + (s < 0 ? "l" : "r"), mainBoxes(-0.5f, -10f, -0.5f, 1f, 10f, 1f), pose(s * 3.5f, -3f, -8f));
            body.addOrReplaceChild("candle" + (s < 0 ? "l" : "r"), eyes(-1f, -2f, -1f, 2f, 2f, 2f), pose(s * 3.5f, -14f, -8f));
        }
        return layer(m);
    }

    /** Polar Tang — submarine with observation tower. */
    public static LayerDefinition polarTang() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // Three 14.4-wide strips from the eye-and-light region wrap the hull at z -12, -2 and 8.
        // Each sticks out 0.2 past the hull sides.
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-7f, -7f, -18f, 14f, 14f, 36f)
            .texOffs(0, 256).addBox(-6f, -6f, -21f, 12f, 12f, 3f) // bow cone
            .texOffs(256, 384).addBox(-7.2f, -2f, -12f, 14.4f, 3f, 2f).texOffs(256, 384).addBox(-7.2f, -2f, -2f, 14.4f, 3f, 2f).texOffs(256, 384).addBox(-7.2f, -2f, 8f, 14.4f, 3f, 2f), pose(0f, 17f, 0f));
        body.addOrReplaceChild("tower", mainBoxes(-3f, -6f, -4f, 6f, 6f, 8f).texOffs(0, 384).addBox(-3.5f, -6.5f, -4.5f, 7f, 1f, 9f), pose(0f, -7f, -4f));
        // A yaw of π/2 turns the thin 0.4-deep plate so its thickness lies along x. At x 7.3 it
        // lies flat against the hull's side face at x 7.
        body.addOrReplaceChild("roger", eyes(-2.5f, -2.5f, -0.2f, 5f, 5f, 0.4f), pose(7.3f, 0f, 0f, 0f, (float) Math.PI / 2f, 0f));
        // The tail is a cross of two 12-long fins, vertical and horizontal, and the propeller a
        // cross of two 6-long blades, 5 further back.
        body.addOrReplaceChild("tail", accentBoxes(-0.5f, -6f, 0f, 1f, 12f, 5f).texOffs(0, 384).addBox(-6f, -0.5f, 0f, 12f, 1f, 5f), pose(0f, 0f, 18f));
        body.addOrReplaceChild("prop", skinBoxes(-3f, -0.5f, -0.5f, 6f, 1f, 1f).texOffs(0, 256).addBox(-0.5f, -3f, -0.5f, 1f, 6f, 1f), pose(0f, 0f, 23f));
        return layer(m);
    }

    /** Hunter Exam ship — two-masted ship with a bowsprit and a wheelhouse. */
    public static LayerDefinition hunterExamShip() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 21. The second main box is a bow block ahead of the hull (z
        // -20..-16), and the accent boxes are thin rails along both sides.
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-7f, -5f, -16f, 14f, 7f, 32f)
            .texOffs(0, 0).addBox(-4f, -4f, -20f, 8f, 5f, 4f).texOffs(0, 384).addBox(-7.5f, -6f, -16f, 1f, 1f, 32f).texOffs(0, 384).addBox(6.5f, -6f, -16f, 1f, 1f, 32f), pose(0f, 21f, 0f));
        body.addOrReplaceChild("bowsprit", accentBoxes(-0.5f, -0.5f, -8f, 1f, 1f, 8f), pose(0f, -4f, -20f, 0.35f, 0f, 0f));
        body.addOrReplaceChild("mast_f", mainBoxes(-0.6f, -26f, -0.6f, 1.2f, 26f, 1.2f), pose(0f, -5f, -8f));
        body.addOrReplaceChild("mast_a", mainBoxes(-0.6f, -22f, -0.6f, 1.2f, 22f, 1.2f), pose(0f, -5f, 4f));
        body.addOrReplaceChild("sail_f", skinBoxes(-8f, -11f, -0.3f, 16f, 11f, 0.6f), pose(0f, -18f, -8.7f));
        body.addOrReplaceChild("sail_a", skinBoxes(-7f, -9f, -0.3f, 14f, 9f, 0.6f), pose(0f, -15f, 3.3f));
        // The flag hangs off the fore mast's top (-5 - 26 = -31) and is offset 0.6 to one side,
        // past the mast's 0.6 half-width.
        body.addOrReplaceChild("flag", eyes(0f, 0f, -0.2f, 4f, 2f, 0.4f), pose(0.6f, -31f, -8f));
        body.addOrReplaceChild("wheelhouse", mainBoxes(-5f, -7f, 0f, 10f, 7f, 6f).texOffs(256, 384).addBox(-4f, -5f, -0.3f, 8f, 2f, 0.3f), pose(0f, -5f, 9f));
        return layer(m);
    }

    /** Kukuroo tour bus — boxy body, windows, sign board, four wheels. */
    public static LayerDefinition kukurooTourBus() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 21, and the wheels centre 0.5 below it with a 2.5 radius, so they
        // reach 24. The accent box is a roof plate 1 above the body top.
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-7f, -14f, -17f, 14f, 12f, 34f)
            .texOffs(0, 256).addBox(-7.2f, -4f, -17.2f, 14.4f, 2f, 34.4f)
            .texOffs(0, 384).addBox(-6.5f, -15f, -16f, 13f, 1f, 32f), pose(0f, 21f, 0f));
        body.addOrReplaceChild("windows", eyes(-7.3f, -4f, -15f, 14.6f, 4f, 30f), pose(0f, -8f, 0f));
        body.addOrReplaceChild("windshield", eyes(-6f, -5f, -0.3f, 12f, 5f, 0.6f), pose(0f, -8f, -17f));
        body.addOrReplaceChild("board", skinBoxes(-5f, -2f, -0.4f, 10f, 2f, 0.4f), pose(0f, -13.5f, -17f));
        for (int i = 0; i < 4; i++) {
            // Even i goes at x -7 and odd i at 7; i < 2 is the front axle at z -11, the rest the
            // back at 11.
            body.addOrReplaceChild("wheel" + i, accentBoxes(-1f, -2.5f, -2.5f, 2f, 5f, 5f), pose(i % 2 == 0 ? -7f : 7f, 0.5f, i < 2 ? -11f : 11f));
        }
        return layer(m);
    }

    // =================================================================
    // Sub-forms & extras.
    // =================================================================

    /** Dragon head on a short serpent body. */
    public static LayerDefinition dragonHead() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The short body is 8 long, from z -4 to 4. The head pivots at its front and the first
        // segment at its back, 4.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-3f, -3f, -4f, 6f, 6f, 8f), pose(0f, 18f, 0f));
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-3.5f, -3.5f, -7f, 7f, 6f, 7f).texOffs(0, 256)
                .addBox(-2.5f, -1f, -11f, 5f, 3f, 4f), pose(0f, -1f, -4f));
        head.addOrReplaceChild("eyes", eyes(-3.6f, -2.5f, -6f, 7.2f, 1.5f, 2f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("horn_l", accentBoxes(-0.5f, -6f, -0.5f, 1f, 6f, 1f), pose(2f, -3f, -1f, 0.6f, 0f, 0.3f));
        head.addOrReplaceChild("horn_r", accentBoxes(-0.5f, -6f, -0.5f, 1f, 6f, 1f), pose(-2f, -3f, -1f, 0.6f, 0f, -0.3f));
        head.addOrReplaceChild("whisker_l", accentBoxes(0f, -0.25f, -0.25f, 7f, 0.5f, 0.5f), pose(2.5f, 1f, -10f, 0f, 0.5f, 0.2f));
        head.addOrReplaceChild("whisker_r", accentBoxes(-7f, -0.25f, -0.25f, 7f, 0.5f, 0.5f), pose(-2.5f, 1f, -10f, 0f, -0.5f, -0.2f));
        // Serpent body, 4 segments trailing behind.
        PartDefinition seg = body;
        // These values go into the yaw slot and alternate in sign, so the four-segment chain
        // zigzags from side to side.
        float[] up = {0.25f, -0.3f, 0.3f, -0.25f};
        for (int i = 0; i < 4; i++) {
            // The width drops by 1 per segment: 5.5, 4.5, 3.5, 2.5. Each segment is 7 long and
            // pivots 7 behind its parent, so the segments touch end to end.
            float r = 5.5f - i;
            seg = seg.addOrReplaceChild("seg" + i,
                mainBoxes(-r / 2f, -r / 2f, 0f, r, r, 7f).texOffs(0, 384)
                    .addBox(-0.5f, -r / 2f - 1.5f, 1f, 1f, 1.5f, 5f),
                pose(0f, 0f, i == 0 ? 4f : 7f, 0f, up[i], 0f));
        }
        // After the loop, seg holds the last segment, so the tail fin hangs at its far end.
        seg.addOrReplaceChild("tail", skinBoxes(-0.5f, -2.5f, 0f, 1f, 5f, 4f), pose(0f, 0f, 7f));
        return layer(m);
    }

    /** Black Whale ferry — long hull, two deck levels, funnel. */
    public static LayerDefinition blackWhaleFerry() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 21. The second main box is a bow stem ahead of the hull, and the
        // accent box a waterline stripe 0.2 wider than the hull.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-8f, -6f, -18f, 16f, 8f, 36f).texOffs(0, 0)
                .addBox(-5f, -5f, -22f, 10f, 6f, 4f)         // stem
                .texOffs(0, 384).addBox(-8.2f, -3f, -18f, 16.4f, 1f, 36f), // waterline stripe
            pose(0f, 21f, 0f));
        // Each deck carries a band from the eye-and-light region just outside its sides, 0.2 out
        // on each side. deck2 pivots 6 above deck1, whose box is 6 tall, so it sits on top of it.
        body.addOrReplaceChild("deck1", skinBoxes(-7f, -6f, -10f, 14f, 6f, 22f)
            .texOffs(256, 384).addBox(-7.2f, -4.5f, -9f, 14.4f, 2f, 20f), pose(0f, -6f, 2f));     // superstructure
        body.addOrReplaceChild("deck2", skinBoxes(-5f, -5f, -6f, 10f, 5f, 14f)
            .texOffs(256, 384).addBox(-5.2f, -4f, -5f, 10.4f, 2f, 12f), pose(0f, -12f, 3f));     // bridge deck
        body.addOrReplaceChild("funnel", accentBoxes(-2f, -7f, -2f, 4f, 7f, 4f).texOffs(0, 256)
            .addBox(-2.2f, -8f, -2.2f, 4.4f, 1.5f, 4.4f), pose(0f, -17f, 7f));
        body.addOrReplaceChild("bridge", eyes(-4f, -1.5f, -0.3f, 8f, 1.5f, 0.6f), pose(0f, -14f, -3.2f)); // window band
        return layer(m);
    }

    /** Yorknew car — body, cabin, headlight bar, four wheels. */
    public static LayerDefinition yorknewCar() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 21, and the wheels reach 21 + 0.5 + 2.5 = 24. The accent box is a
        // trim band around the lower body, 0.2 larger on each side.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-6f, -6f, -14f, 12f, 5f, 28f).texOffs(0, 384)
                .addBox(-6.2f, -2f, -14.2f, 12.4f, 1f, 28.4f), pose(0f, 21f, 0f));
        body.addOrReplaceChild("cabin", mainBoxes(-5.5f, -5f, -7f, 11f, 5f, 13f), pose(0f, -6f, 1f));
        body.addOrReplaceChild("glass", skinBoxes(-5.7f, -4f, -6f, 11.4f, 3f, 11f), pose(0f, -6.5f, 1f));
        body.addOrReplaceChild("lights", eyes(-5f, -1f, -0.3f, 10f, 1.5f, 0.6f), pose(0f, -3.5f, -14f)); // headlight bar
        for (int i = 0; i < 4; i++) {
            // The wheels follow the four-corner pattern: even i at x -6 and odd at 6, front pair
            // at z -9 and back pair at 9.
            body.addOrReplaceChild("wheel" + i, accentBoxes(-1f, -2.5f, -2.5f, 2f, 5f, 5f), pose(i % 2 == 0 ? -6f : 6f, 0.5f, i < 2 ? -9f : 9f));
        }
        return layer(m);
    }

    /** Heavenly Wind Ark — flat hull, raised prow and stern, side fins. */
    public static LayerDefinition heavenlyWindArk() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 20. The skin boxes are 2-tall side rails. The prow and stern are
        // pitched -0.5 and 0.5, so both rise outward from the hull ends.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-6f, -2f, -14f, 12f, 3f, 28f).texOffs(0, 256)
                .addBox(-6.5f, -4f, -14f, 1f, 2f, 28f).texOffs(0, 256).addBox(5.5f, -4f, -14f, 1f, 2f, 28f), pose(0f, 20f, 0f));
        body.addOrReplaceChild("prow", skinBoxes(-3f, -6f, -4f, 6f, 6f, 4f), pose(0f, 0f, -14f, -0.5f, 0f, 0f));
        body.addOrReplaceChild("stern", skinBoxes(-3f, -6f, 0f, 6f, 6f, 4f), pose(0f, 0f, 14f, 0.5f, 0f, 0f));
        // Three fins per side at z -9, 0 and 9, with the int expression promoted to float. The
        // left and right fins carry opposite rolls, -0.4 and 0.4.
        for (int i = 0; i < 3; i++) {
            body.addOrReplaceChild("fin_l" + i, accentBoxes(0f, -0.5f, -3f, 6f, 1f, 6f), pose(6f, -1f, -9 + i * 9, 0f, 0f, -0.4f));
            body.addOrReplaceChild("fin_r" + i, accentBoxes(-6f, -0.5f, -3f, 6f, 1f, 6f), pose(-6f, -1f, -9 + i * 9, 0f, 0f, 0.4f));
        }
        body.addOrReplaceChild("swirl", eyes(-2f, -2f, -0.3f, 4f, 4f, 0.6f), pose(0f, -5f, -17f)); // bow disc
        return layer(m);
    }

    // =================================================================
    // More rideable forms.
    // =================================================================

    /** Bustling Lazy Vehicle — base, wagon, cushion, four puffs and a pipe. */
    public static LayerDefinition bustlingLazyVehicle() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The base pivots at y 20. Both base boxes sample the skin region. The wagon's accent box
        // is a 4-tall backboard at its rear.
        PartDefinition body = root.addOrReplaceChild("body",
            skinBoxes(-8f, -4f, -12f, 16f, 5f, 24f).texOffs(0, 256)
                .addBox(-9f, -3f, -10f, 18f, 4f, 20f), pose(0f, 20f, 0f));
        body.addOrReplaceChild("wagon", mainBoxes(-6f, -5f, -9f, 12f, 5f, 18f).texOffs(0, 384)
                .addBox(-6f, -9f, 7f, 12f, 4f, 2f), pose(0f, -4f, 0f));
        body.addOrReplaceChild("cushion", accentBoxes(-5f, -1f, -8f, 10f, 1f, 16f), pose(0f, -9f, 0f));
        for (int i = 0; i < 4; i++) {
            // Four skin cubes, 6 across, at the base corners (x ±8, z ±8), centred on the base's
            // top edge.
            body.addOrReplaceChild("puff" + i, skinBoxes(-3f, -3f, -3f, 6f, 6f, 6f), pose(i % 2 == 0 ? -8f : 8f, 0f, i < 2 ? -8f : 8f));
        }
        body.addOrReplaceChild("pipe", eyes(-1f, -6f, -1f, 2f, 6f, 2f), pose(4f, -8f, -7f));
        return layer(m);
    }

    /** Sea Dragon's Cradle — box shell on a dragon neck. */
    public static LayerDefinition seaDragonsCradle() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // A plain addBox after texOffs(0, 256) keeps that origin, so the cap, belly and both side
        // fins all sample the skin region. The shell pivots at y 22, and the belly box reaches 24.
        PartDefinition shell = root.addOrReplaceChild("body",
            mainBoxes(-10f, -18f, -10f, 20f, 18f, 20f).texOffs(0, 256)
                .addBox(-8f, -20f, -8f, 16f, 2f, 16f)    // shell cap
                .addBox(-8f, 0f, -8f, 16f, 2f, 16f)      // shell belly
                .addBox(-12f, -15f, -8f, 2f, 12f, 16f)   // fin
                .addBox(10f, -15f, -8f, 2f, 12f, 16f),   // fin
            pose(0f, 22f, 0f));
        // The neck is pitched -0.4 and the head 0.4, which cancels it, so the head ends level on
        // the neck top at y -10.
        PartDefinition neck = shell.addOrReplaceChild("neck", skinBoxes(-2.5f, -10f, -2.5f, 5f, 10f, 5f), pose(0f, -16f, -9f, -0.4f, 0f, 0f));
        PartDefinition head = neck.addOrReplaceChild("head", skinBoxes(-3.5f, -4f, -9f, 7f, 5f, 9f), pose(0f, -10f, 0f, 0.4f, 0f, 0f));
        head.addOrReplaceChild("eyes", eyes(-3.6f, -3f, -7f, 7.2f, 1.5f, 2f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("fin", accentBoxes(-0.5f, -4f, -2f, 1f, 4f, 8f), pose(0f, -4f, 0f));
        return layer(m);
    }

    /** Mother Earth Golem — enormous stone titan. */
    public static LayerDefinition motherEarthGolem() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 2 and spans up to -16. The skin box is a shoulder slab 1 wider on
        // each side, at y -18..-15.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-10f, -16f, -6f, 20f, 16f, 12f).texOffs(0, 256).addBox(-11f, -18f, -7f, 22f, 3f, 14f), pose(0f, 2f, 0f));
        PartDefinition head = body.addOrReplaceChild("head", mainBoxes(-4f, -7f, -5f, 8f, 7f, 8f), pose(0f, -18f, -3f));
        head.addOrReplaceChild("eyes", eyes(-3f, -5f, -5.3f, 6f, 1.5f, 0.6f), pose(0f, 0f, 0f));
        // The arms hang from the shoulders at x ±10. Each is 20 long, with an accent fist at y
        // 16..21 that is 1 wider on the outer side.
        body.addOrReplaceChild("arm_l", skinBoxes(0f, -2f, -3f, 6f, 20f, 6f).texOffs(0, 384).addBox(0f, 16f, -3.5f, 7f, 5f, 7f), pose(10f, -16f, 0f));
        body.addOrReplaceChild("arm_r", skinBoxes(-6f, -2f, -3f, 6f, 20f, 6f).texOffs(0, 384).addBox(-7f, 16f, -3.5f, 7f, 5f, 7f), pose(-10f, -16f, 0f));
        // The legs run 22 down from the body pivot, so 2 + 22 = 24.
        body.addOrReplaceChild("leg_l", skinBoxes(-3.5f, 0f, -3.5f, 7f, 22f, 7f), pose(5f, 0f, 0f));
        body.addOrReplaceChild("leg_r", skinBoxes(-3.5f, 0f, -3.5f, 7f, 22f, 7f), pose(-5f, 0f, 0f));
        body.addOrReplaceChild("moss", accentBoxes(-9f, -1f, -6.2f, 18f, 2f, 0.4f), pose(0f, -10f, 0f));
        return layer(m);
    }

    /** Hideout giant bull — horns and a tower on its back. */
    public static LayerDefinition hideoutBull() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 6. The legs pivot 1 lower and are 17 long, so 6 + 1 + 17 = 24.
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-9f, -12f, -16f, 18f, 13f, 30f), pose(0f, 6f, 0f));
        PartDefinition head = body.addOrReplaceChild("head", mainBoxes(-5f, -6f, -9f, 10f, 10f, 9f).texOffs(0, 256).addBox(-3f, 0f, -11f, 6f, 4f, 3f), pose(0f, -6f, -16f));
        head.addOrReplaceChild("eyes", eyes(-5.1f, -4f, -8f, 10.2f, 1.5f, 2f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("horn_l", accentBoxes(0f, -1.5f, -1.5f, 7f, 3f, 3f).texOffs(0, 384).addBox(6f, -5f, -1f, 2f, 4f, 2f), pose(5f, -4f, -4f));
        head.addOrReplaceChild("horn_r", accentBoxes(-7f, -1.5f, -1.5f, 7f, 3f, 3f).texOffs(0, 384).addBox(-8f, -5f, -1f, 2f, 4f, 2f), pose(-5f, -4f, -4f));
        for (int i = 0; i < 4; i++) {
            // Even i goes at x -6 and odd at 6; i < 2 is the front at z -11, the rest the back at
            // 9.
            body.addOrReplaceChild("leg" + i, skinBoxes(-3f, 0f, -3f, 6f, 17f, 6f), pose(i % 2 == 0 ? -6f : 6f, 1f, i < 2 ? -11f : 9f));
        }
        // Tower on the back, with a banner in front of it.
        body.addOrReplaceChild("tower", skinBoxes(-4f, -10f, -4f, 8f, 10f, 8f).texOffs(0, 256).addBox(-5f, -12f, -5f, 10f, 2f, 10f), pose(0f, -12f, 6f));
        // The tower sits on the back at z 6 and rises 10, with a 2-thick skin cap. The banner
        // plate sits at y -16, in front of the tower.
        body.addOrReplaceChild("banner", eyes(-2.5f, -3f, -0.2f, 5f, 6f, 0.4f), pose(0f, -16f, 1.8f));
        return layer(m);
    }

    /** Moby Dick — whale-head bow, three masts, stern castle. */
    public static LayerDefinition mobyDick() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 21, with 2-tall accent rails along both sides.
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-8f, -6f, -18f, 16f, 8f, 36f)
            .texOffs(0, 384).addBox(-8.5f, -7f, -18f, 1f, 2f, 36f).texOffs(0, 384).addBox(7.5f, -7f, -18f, 1f, 2f, 36f), pose(0f, 21f, 0f));
        PartDefinition whale = body.addOrReplaceChild("whale", skinBoxes(-7f, -7f, -9f, 14f, 11f, 9f), pose(0f, -2f, -18f));
        whale.addOrReplaceChild("mouth", accentBoxes(-6.5f, 1f, -9.2f, 13f, 1f, 8f), pose(0f, 0f, 0f));
        whale.addOrReplaceChild("eyes", eyes(-7.2f, -4f, -6f, 14.4f, 2f, 2f), pose(0f, 0f, 0f));
        // Three masts, each a little shorter than the one before.
        for (int i = 0; i < 3; i++) {
            // The masts shrink by 3 per index: 30, 27 and 24 tall, at z -10, -1 and 8. Each sail
            // is centred on x with widths 18, 16 and 14, pivots 2 lower per index, and sits 0.7
            // ahead of its mast. The int arguments are promoted to float.
            body.addOrReplaceChild("mast" + i, mainBoxes(-0.7f, -30 + i * 3, -0.7f, 1.4f, 30 - i * 3, 1.4f), pose(0f, -6f, -10 + i * 9));
            body.addOrReplaceChild("sail" + i, skinBoxes(-9 + i, -11f, -0.3f, 18 - i * 2, 11f, 0.6f), pose(0f, -20 + i * 2, -10.7f + i * 9));
        }
        body.addOrReplaceChild("roger", eyes(-3f, -3f, -0.4f, 6f, 6f, 0.8f), pose(0f, -15f, -11f));
        body.addOrReplaceChild("castle", mainBoxes(-7f, -9f, 0f, 14f, 9f, 8f).texOffs(256, 384).addBox(-6f, -7f, -0.3f, 12f, 2f, 0.3f), pose(0f, -6f, 10f));
        return layer(m);
    }

    /** Red Force — dragon figurehead on a neck, two masts, stern cabin. */
    public static LayerDefinition redForce() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-7f, -5f, -17f, 14f, 7f, 34f)
            .texOffs(0, 384).addBox(-7.5f, -6f, -17f, 1f, 1f, 34f).texOffs(0, 384).addBox(6.5f, -6f, -17f, 1f, 1f, 34f), pose(0f, 21f, 0f));
        // The figurehead neck is pitched -0.5 and the head 0.5, which cancels it, so the head
        // stays level atop the 10-tall neck.
        PartDefinition neck = body.addOrReplaceChild("neck", accentBoxes(-1.5f, -10f, -1.5f, 3f, 10f, 3f), pose(0f, -4f, -17f, -0.5f, 0f, 0f));
        PartDefinition head = neck.addOrReplaceChild("head", accentBoxes(-2.5f, -3f, -6f, 5f, 4f, 6f).texOffs(0, 384).addBox(-2f, -1f, -9f, 4f, 2f, 3f), pose(0f, -10f, 0f, 0.5f, 0f, 0f));
        head.addOrReplaceChild("eyes", eyes(-2.6f, -2.5f, -5f, 5.2f, 1f, 1.5f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("horn_l", skinBoxes(-0.5f, -4f, -0.5f, 1f, 4f, 1f), pose(1.5f, -3f, -1f, -0.5f, 0f, 0.2f));
        head.addOrReplaceChild("horn_r", skinBoxes(-0.5f, -4f, -0.5f, 1f, 4f, 1f), pose(-1.5f, -3f, -1f, -0.5f, 0f, -0.2f));
        // Two identical masts at z -8 and 2, with each sail 0.7 ahead of its mast.
        for (int i = 0; i < 2; i++) {
            body.addOrReplaceChild("mast" + i, mainBoxes(-0.6f, -26f, -0.6f, 1.2f, 26f, 1.2f), pose(0f, -5f, -8 + i * 10));
            body.addOrReplaceChild("sail" + i, skinBoxes(-8f, -10f, -0.3f, 16f, 10f, 0.6f), pose(0f, -18f, -8.7f + i * 10));
        }
        body.addOrReplaceChild("roger", eyes(-2.5f, -2.5f, -0.4f, 5f, 5f, 0.8f), pose(0f, -13f, -8.9f));
        body.addOrReplaceChild("cabin", mainBoxes(-6f, -6f, 0f, 12f, 6f, 7f).texOffs(0, 384).addBox(-6.2f, -6.5f, -0.2f, 12.4f, 1f, 7.4f), pose(0f, -5f, 9f));
        return layer(m);
    }

    /** Oro Jackson — crowned prow, three masts, stern castle. */
    public static LayerDefinition oroJackson() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        PartDefinition body = root.addOrReplaceChild("body", mainBoxes(-8f, -6f, -19f, 16f, 8f, 38f)
            .texOffs(0, 384).addBox(-8.5f, -7f, -19f, 1f, 2f, 38f).texOffs(0, 384).addBox(7.5f, -7f, -19f, 1f, 2f, 38f), pose(0f, 21f, 0f));
        PartDefinition prow = body.addOrReplaceChild("prow", accentBoxes(-2f, -6f, -6f, 4f, 6f, 6f), pose(0f, -4f, -19f, -0.3f, 0f, 0f));
        prow.addOrReplaceChild("crown", skinBoxes(-2.5f, -2f, -2.5f, 5f, 2f, 5f), pose(0f, -6f, -3f));
        prow.addOrReplaceChild("eyes", eyes(-2.1f, -4.5f, -6.1f, 4.2f, 1f, 1f), pose(0f, 0f, 0f));
        for (int i = 0; i < 3; i++) {
            // The masts are 32, 30 and 28 tall at z -11, -2 and 7. The sails are 18, 16 and 14
            // wide and sit 0.7 ahead of their masts.
            body.addOrReplaceChild("mast" + i, mainBoxes(-0.7f, -32 + i * 2, -0.7f, 1.4f, 32 - i * 2, 1.4f), pose(0f, -6f, -11 + i * 9));
            body.addOrReplaceChild("sail" + i, skinBoxes(-9 + i, -12f, -0.3f, 18 - i * 2, 12f, 0.6f), pose(0f, -21 + i * 2, -11.7f + i * 9));
        }
        body.addOrReplaceChild("roger", eyes(-3f, -3f, -0.4f, 6f, 6f, 0.8f), pose(0f, -16f, -12f));
        body.addOrReplaceChild("castle", mainBoxes(-7.5f, -11f, 0f, 15f, 11f, 9f).texOffs(256, 384).addBox(-6.5f, -9f, -0.3f, 13f, 3f, 0.3f), pose(0f, -6f, 10f));
        return layer(m);
    }

    /** Red Earth boar — ridged back, tusks, four legs. */
    public static LayerDefinition redEarthBoar() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 15. The skin box is a 3-wide ridge on the back, at y -11..-9.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-6f, -9f, -12f, 12f, 10f, 22f).texOffs(0, 256)
                .addBox(-1.5f, -11f, -10f, 3f, 2f, 18f), pose(0f, 15f, 0f));
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-4.5f, -4f, -7f, 9f, 8f, 7f).texOffs(0, 256).addBox(-2.5f, 0f, -9f, 5f, 3f, 2f), pose(0f, -4f, -12f));
        head.addOrReplaceChild("eyes", eyes(-4.6f, -2.5f, -6f, 9.2f, 1.2f, 2f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("tusk_l", accentBoxes(-0.5f, -3f, -0.5f, 1f, 3f, 1f), pose(2.5f, 2f, -8f, 0.4f, 0f, 0.3f));
        head.addOrReplaceChild("tusk_r", accentBoxes(-0.5f, -3f, -0.5f, 1f, 3f, 1f), pose(-2.5f, 2f, -8f, 0.4f, 0f, -0.3f));
        for (int i = 0; i < 4; i++) {
            // The legs pivot at 15 + 1 and are 8 long, so they end at 24. Even i goes at x -3.5
            // and odd at 3.5; i < 2 is the front at z -8, the rest the back at 7.
            body.addOrReplaceChild("leg" + i, skinBoxes(-1.5f, 0f, -1.5f, 3f, 8f, 3f), pose(i % 2 == 0 ? -3.5f : 3.5f, 1f, i < 2 ? -8f : 7f));
        }
        return layer(m);
    }

    /** Tenchuren — banded pillar with a railed deck on top. */
    public static LayerDefinition tenchuren() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The pillar stands on a pivot at y 24 and rises 20. The two skin boxes both use the (0,
        // 256) origin, which stays on the builder. They cross each other so the column looks
        // rounded.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-6f, -20f, -6f, 12f, 20f, 12f).texOffs(0, 256)
                .addBox(-4.5f, -20f, -7f, 9f, 20f, 14f).addBox(-7f, -20f, -4.5f, 14f, 20f, 9f),
            pose(0f, 24f, 0f));
        for (int i = 0; i < 3; i++) {
            // The bands sit 7 apart at y -3, -10 and -17, each 1.5 tall and 1.5 wider than the
            // column on every side.
            body.addOrReplaceChild("band" + i, accentBoxes(-7.5f, 0f, -7.5f, 15f, 1.5f, 15f), pose(0f, -3 - i * 7, 0f));
        }
        body.addOrReplaceChild("deck", skinBoxes(-9f, 0f, -9f, 18f, 1.5f, 18f), pose(0f, -21.5f, 0f));
        body.addOrReplaceChild("cap", accentBoxes(-3f, -3f, -3f, 6f, 3f, 6f), pose(0f, -21.5f, 0f));
        // Corner posts around the deck.
        for (int i = 0; i < 4; i++) {
            // The posts go at the deck corners: i < 2 at x -8, even i at z -8. They rise 4 from
            // the deck level at -21.5.
            body.addOrReplaceChild("post" + i, accentBoxes(-0.5f, -4f, -0.5f, 1f, 4f, 1f), pose(i < 2 ? -8f : 8f, -21.5f, i % 2 == 0 ? -8f : 8f));
        }
        return layer(m);
    }

    /** Hell butterfly — thin body, antennae, four wings with edged tips. */
    public static LayerDefinition hellButterfly() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-1f, -1f, -6f, 2f, 2f, 12f), pose(0f, 18f, 0f));
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-1.5f, -1.5f, -3f, 3f, 3f, 3f), pose(0f, 0f, -6f));
        head.addOrReplaceChild("eyes", eyes(-1.6f, -1f, -2.5f, 3.2f, 1f, 1f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("antenna_l", accentBoxes(-0.25f, -5f, -0.25f, 0.5f, 5f, 0.5f), pose(0.8f, -1.5f, -2f, -0.5f, 0f, 0.3f));
        head.addOrReplaceChild("antenna_r", accentBoxes(-0.25f, -5f, -0.25f, 0.5f, 5f, 0.5f), pose(-0.8f, -1.5f, -2f, -0.5f, 0f, -0.3f));
        // Each wing has an accent edge box 2 wide along its outer end. Its y -0.3..0.3 is slightly
        // thicker than the wing's -0.25..0.25, so the edge shows on both faces.
        body.addOrReplaceChild("wing_fl", mainBoxes(0f, -0.25f, -6f, 14f, 0.5f, 9f).texOffs(0, 384)
            .addBox(12f, -0.3f, -6f, 2f, 0.6f, 9f), pose(1f, -0.5f, -2f, 0f, 0f, -0.25f));
        body.addOrReplaceChild("wing_fr", mainBoxes(-14f, -0.25f, -6f, 14f, 0.5f, 9f).texOffs(0, 384)
            .addBox(-14f, -0.3f, -6f, 2f, 0.6f, 9f), pose(-1f, -0.5f, -2f, 0f, 0f, 0.25f));
        body.addOrReplaceChild("wing_hl", mainBoxes(0f, -0.25f, 0f, 9f, 0.5f, 8f).texOffs(0, 384)
            .addBox(7f, -0.3f, 0f, 2f, 0.6f, 8f), pose(1f, -0.5f, 1f, 0f, 0f, -0.15f));
        body.addOrReplaceChild("wing_hr", mainBoxes(-9f, -0.25f, 0f, 9f, 0.5f, 8f).texOffs(0, 384)
            .addBox(-9f, -0.3f, 0f, 2f, 0.6f, 8f), pose(-1f, -0.5f, 1f, 0f, 0f, 0.15f));
        return layer(m);
    }

    /** Briggs tank — tracked hull, turret with a long gun, road wheels. */
    public static LayerDefinition briggsTank() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 18. The two skin boxes are the tracks, 4 wide at x -10..-6 and
        // 6..10, 1 longer than the hull at each end.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-9f, -6f, -14f, 18f, 7f, 28f).texOffs(0, 256)
                .addBox(-10f, -1f, -15f, 4f, 7f, 30f).texOffs(0, 256).addBox(6f, -1f, -15f, 4f, 7f, 30f),
            pose(0f, 18f, 0f));
        body.addOrReplaceChild("glacis", mainBoxes(-8f, -2f, -4f, 16f, 3f, 5f), pose(0f, -5f, -13f, 0.5f, 0f, 0f));
        // The gun hangs on the turret, so it follows the turret part. It is 18 long toward -Z with
        // a wider 2-long muzzle box at z -19..-17.
        PartDefinition turret = body.addOrReplaceChild("turret",
            mainBoxes(-6f, -5f, -6f, 12f, 5f, 12f).texOffs(0, 256).addBox(-4.5f, -6f, -4.5f, 9f, 1f, 9f), pose(0f, -6f, 1f));
        turret.addOrReplaceChild("gun", accentBoxes(-1f, -1f, -18f, 2f, 2f, 18f).texOffs(0, 384)
            .addBox(-1.5f, -1.5f, -19f, 3f, 3f, 2f), pose(0f, -2.5f, -5f));
        turret.addOrReplaceChild("hatch", skinBoxes(-2f, -1f, -2f, 4f, 1f, 4f), pose(2f, -6f, 2f));
        for (int i = 0; i < 5; i++) {
            // Five road wheels, 5.5 apart from z -11 to 11. Each is 21 wide, spanning both tracks.
            body.addOrReplaceChild("wheel" + i, accentBoxes(-10.5f, -2f, -2f, 21f, 4f, 4f), pose(0f, 4f, -11f + i * 5.5f));
        }
        return layer(m);
    }

    /** War elephant — armoured elephant carrying a roofed howdah. */
    public static LayerDefinition warElephant() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 6. The legs pivot 8 lower and are 10 long, so they reach 24. The
        // skin box is a barding layer 1 wider on each side at y -4..6.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-9f, -8f, -13f, 18f, 16f, 26f).texOffs(0, 256).addBox(-10f, -4f, -12f, 20f, 10f, 18f),
            pose(0f, 6f, 0f));
        String[] names = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        float[][] legA = {{5.5f, -8.5f}, {-5.5f, -8.5f}, {5.5f, 8.5f}, {-5.5f, 8.5f}};
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild(names[i], mainBoxes(-3f, 0f, -3f, 6f, 10f, 6f).texOffs(0, 384)
                    .addBox(-3.5f, 7f, -3.5f, 7f, 3f, 7f), pose(legA[i][0], 8f, legA[i][1]));
        }
        // Howdah: floor with four corner posts, roof, rail and banner.
        PartDefinition howdah = body.addOrReplaceChild("howdah",
            skinBoxes(-7f, -3f, -7f, 14f, 3f, 14f).texOffs(256, 0)
                .addBox(-7f, -10f, -7f, 1f, 7f, 1f).texOffs(256, 0)
                .addBox(6f, -10f, -7f, 1f, 7f, 1f).texOffs(256, 0)
                .addBox(-7f, -10f, 6f, 1f, 7f, 1f).texOffs(256, 0)
                .addBox(6f, -10f, 6f, 1f, 7f, 1f), pose(0f, -8f, 2f));
        // The roof pivots at y -10 on the howdah, the tops of the four 7-tall posts. A smaller
        // accent box forms a peak above it.
        howdah.addOrReplaceChild("roof", accentBoxes(-8f, -2f, -8f, 16f, 2f, 16f).texOffs(0, 384)
                .addBox(-4f, -5f, -4f, 8f, 3f, 8f), pose(0f, -10f, 0f));
        howdah.addOrReplaceChild("rail", skinBoxes(-7f, -3f, -7f, 14f, 3f, 1f).texOffs(0, 256)
                .addBox(-7f, -3f, 6f, 14f, 3f, 1f), pose(0f, -3f, 0f));
        // The banner is a thin 0.5-wide plate, 8 tall and 5 deep, hung above the roof from y -18.
        howdah.addOrReplaceChild("banner", eyes(0f, -8f, 0f, 0.5f, 8f, 5f), pose(0f, -18f, 0f));
        PartDefinition head = body.addOrReplaceChild("head",
            mainBoxes(-6f, -7f, -8f, 12f, 12f, 9f).texOffs(0, 384)
                .addBox(-6.5f, -8f, -9f, 13f, 6f, 3f), pose(0f, -3f, -13f));
        head.addOrReplaceChild("eye", eyes(-5.5f, -3f, -8.3f, 11f, 1.4f, 0.4f), pose(0f, 0f, 0f));
        head.addOrReplaceChild("ear_l", skinBoxes(0f, -5f, 0f, 7f, 10f, 1f), pose(5.5f, -2f, -3f, 0f, -0.5f, 0f));
        head.addOrReplaceChild("ear_r", skinBoxes(-7f, -5f, 0f, 7f, 10f, 1f), pose(-5.5f, -2f, -3f, 0f, 0.5f, 0f));
        // Long trunk, 3 segments hanging from the muzzle.
        PartDefinition tp = head.addOrReplaceChild("trunk0", mainBoxes(-2f, 0f, -2f, 4f, 6f, 4f),
            pose(0f, 3f, -7.5f, -0.15f, 0f, 0f));
        PartDefinition t1 = tp.addOrReplaceChild("trunk1", mainBoxes(-1.6f, 0f, -1.6f, 3.2f, 5f, 3.2f), pose(0f, 5.5f, 0f, 0.15f, 0f, 0f));
        t1.addOrReplaceChild("trunk2", mainBoxes(-1.2f, 0f, -1.2f, 2.4f, 4f, 2.4f), pose(0f, 4.5f, 0f, 0.3f, 0f, 0f));
        // Capped tusks.
        head.addOrReplaceChild("tusk_l", accentBoxes(-1f, -1f, -9f, 2f, 2f, 9f).texOffs(0, 384)
                .addBox(-1.5f, -1.5f, -10f, 3f, 3f, 1f), pose(3.5f, 4f, -6f, -0.25f, 0.1f, 0f));
        head.addOrReplaceChild("tusk_r", accentBoxes(-1f, -1f, -9f, 2f, 2f, 9f).texOffs(0, 384)
                .addBox(-1.5f, -1.5f, -10f, 3f, 3f, 1f), pose(-3.5f, 4f, -6f, -0.25f, -0.1f, 0f));
        body.addOrReplaceChild("tail0", mainBoxes(-1f, 0f, -1f, 2f, 8f, 2f), pose(0f, -5f, 13f, 0.4f, 0f, 0f));
        return layer(m);
    }

    /** Flying boat — hull, high wing with two engines and floats, tail. */
    public static LayerDefinition flyingBoat() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 18. The second box samples (256, 0) and forms a cabin hump on top,
        // at y -9..-5.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-5f, -5f, -22f, 10f, 8f, 40f).texOffs(256, 0)
                .addBox(-4f, -9f, -14f, 8f, 4f, 12f), pose(0f, 18f, 0f));
        body.addOrReplaceChild("nose", mainBoxes(-4f, -4f, 0f, 8f, 6f, 4f), pose(0f, 0f, -26f));
        body.addOrReplaceChild("tail", mainBoxes(-2f, -4f, 0f, 4f, 4f, 10f).texOffs(0, 384)
                .addBox(-0.5f, -14f, 6f, 1f, 10f, 6f).texOffs(0, 384)
                .addBox(-9f, -6f, 7f, 18f, 1f, 5f), pose(0f, -2f, 18f));
        // The wing spans 68 units, from x -34 to 34, on a pivot 12 above the hull. The engines,
        // props, floats and struts all hang from it.
        PartDefinition wing = body.addOrReplaceChild("wing",
            mainBoxes(-34f, -1f, -4f, 68f, 2f, 10f), pose(0f, -12f, -6f));
        wing.addOrReplaceChild("struts", accentBoxes(-10f, 0f, 0f, 1f, 6f, 1f).texOffs(0, 384)
                .addBox(9f, 0f, 0f, 1f, 6f, 1f), pose(0f, 1f, 0f));
        for (int s = -1; s <= 1; s += 2) {
            // s is -1 and then 1, so the names are "engine-1" and "engine1", and "float-1" and
            // "float1". Each engine has a child named "prop"; names only need to be unique under
            // one parent.
            wing.addOrReplaceChild("engine" + s, skinBoxes(-2.5f, -2.5f, -6f, 5f, 5f, 8f), pose(s * 12, 0f, -3f))
                .addOrReplaceChild("prop", accentBoxes(-0.5f, -7f, -0.5f, 1f, 14f, 1f).texOffs(0, 384)
                    .addBox(-7f, -0.5f, -0.5f, 14f, 1f, 1f), pose(0f, 0f, -6.5f));
            // The floats hang 8 below the wing at x ±26, inside the wing tips at ±34.
            wing.addOrReplaceChild("float" + s, skinBoxes(-1.5f, 0f, -6f, 3f, 3f, 12f), pose(s * 26, 8f, 0f));
        }
        body.addOrReplaceChild("eye", eyes(-3f, -8f, -14.3f, 6f, 2f, 0.4f), pose(0f, 0f, 0f));
        return layer(m);
    }

    /** Seahorse ship — seahorse figurehead, three masts with topsails, side guns. */
    public static LayerDefinition seahorseShip() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The hull pivots at y 20. The two skin boxes are 3-tall side rails.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-8f, -6f, -20f, 16f, 8f, 40f).texOffs(0, 256)
                .addBox(-8.5f, -9f, -20f, 1f, 3f, 40f).texOffs(0, 256)
                .addBox(7.5f, -9f, -20f, 1f, 3f, 40f), pose(0f, 20f, 0f));
        body.addOrReplaceChild("stern", mainBoxes(-8f, -8f, 0f, 16f, 8f, 10f).texOffs(256, 0)
                .addBox(-6f, -11f, 2f, 12f, 3f, 7f), pose(0f, -6f, 10f));
        body.addOrReplaceChild("forecastle", mainBoxes(-7f, -4f, 0f, 14f, 4f, 8f), pose(0f, -6f, -20f));
        PartDefinition prow = body.addOrReplaceChild("prow", accentBoxes(-1.5f, -2f, -6f, 3f, 3f, 6f),
            pose(0f, -6f, -20f, -0.5f, 0f, 0f));
        // The prow is pitched -0.5 and the seahorse 0.5, which cancels it, so the figurehead
        // stands upright on the angled prow.
        PartDefinition seahorse = prow.addOrReplaceChild("seahorse",
            skinBoxes(-1.5f, -6f, -2f, 3f, 6f, 3f).texOffs(256, 0).addBox(-1f, -9f, -4f, 2f, 3f, 4f),
            pose(0f, -1f, -6f, 0.5f, 0f, 0f));
        seahorse.addOrReplaceChild("eye", eyes(-1.1f, -8.5f, -3f, 2.2f, 0.8f, 0.8f), pose(0f, 0f, 0f));
        seahorse.addOrReplaceChild("fin", accentBoxes(-0.3f, -5f, 1f, 0.6f, 5f, 2f), pose(0f, 0f, 0f));
        // mastZ and mastH go together by index. The middle mast is the tallest, at 34.
        float[] mastZ = {-11f, -1f, 9f};
        float[] mastH = {26f, 34f, 24f};
        for (int i = 0; i < 3; i++) {
            body.addOrReplaceChild("mast" + i, mainBoxes(-0.7f, -mastH[i], -0.7f, 1.4f, mastH[i], 1.4f), pose(0f, -6f, mastZ[i]));
            // The sail pivots scale with each mast's height, at 0.55 and 0.88 of it above the deck
            // (y -6). For heights 26, 34 and 24 the lower sails sit at about -20.3, -24.7 and
            // -19.2, and the topsails at about -28.9, -35.9 and -27.1. The sail widths shrink by 2
            // per index.
            body.addOrReplaceChild("sail" + i, skinBoxes(-9 + i, -10f, -0.3f, 18 - 2 * i, 10f, 0.6f),
                pose(0f, -6f - mastH[i] * 0.55f, mastZ[i] - 0.8f));
            body.addOrReplaceChild("top" + i, skinBoxes(-6 + i, -7f, -0.3f, 12 - 2 * i, 7f, 0.6f),
                pose(0f, -6f - mastH[i] * 0.88f, mastZ[i] - 0.8f));
        }
        body.addOrReplaceChild("crest", eyes(-3f, -3f, -0.4f, 6f, 6f, 0.8f), pose(0f, -24f, -1.9f));
        // Four guns per side, 6 apart at z -12, -6, 0 and 6. The left boxes run outward from x 8
        // and the right ones from x -8.
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild("gun_l" + i, accentBoxes(0f, -1f, -1f, 3f, 2f, 2f), pose(8f, -3f, -12 + i * 6));
            body.addOrReplaceChild("gun_r" + i, accentBoxes(-3f, -1f, -1f, 3f, 2f, 2f), pose(-8f, -3f, -12 + i * 6));
        }
        return layer(m);
    }

    /**
     * Wraps an amount in a CubeDeformation; boxes built with it are inflated by that amount on
     * every side.
     */
    static CubeDeformation grow(float d) {
        return new CubeDeformation(d);
    }

    // =================================================================
    // UA bus — long body, windows, stripe, mirrors, six wheels.
    // =================================================================

    public static LayerDefinition uaBus() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 21, and the wheels reach 21 + 0.5 + 2.5 = 24. The skin box is a
        // skirt 0.3 larger all round at y -4..-2.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-7f, -15f, -20f, 14f, 13f, 40f).texOffs(0, 256)
                .addBox(-7.3f, -4f, -20.3f, 14.6f, 2f, 40.6f), pose(0f, 21f, 0f));
        body.addOrReplaceChild("windows", eyes(-7.4f, -4f, -17f, 14.8f, 4f, 34f), pose(0f, -8f, 0f));
        body.addOrReplaceChild("windshield", eyes(-6f, -6f, -0.3f, 12f, 6f, 0.6f), pose(0f, -7f, -20f));
        body.addOrReplaceChild("board", accentBoxes(-4f, -1.5f, -0.4f, 8f, 1.5f, 0.4f), pose(0f, -13.5f, -20f));
        body.addOrReplaceChild("stripe", accentBoxes(-7.5f, -1f, -19f, 15f, 1f, 38f), pose(0f, -9.5f, 0f));
        body.addOrReplaceChild("mirror_l", accentBoxes(0f, -2f, -0.5f, 2f, 3f, 1f), pose(7f, -9f, -19f));
        body.addOrReplaceChild("mirror_r", accentBoxes(-2f, -2f, -0.5f, 2f, 3f, 1f), pose(-7f, -9f, -19f));
        // Six wheels: even i at x -7 and odd at 7. i < 2 is the front axle at z -13, i 2..3 at 9
        // and i 4..5 at 14, which gives a double rear axle.
        for (int i = 0; i < 6; i++) {
            body.addOrReplaceChild("wheel" + i, accentBoxes(-1f, -2.5f, -2.5f, 2f, 5f, 5f),
                pose(i % 2 == 0 ? -7f : 7f, 0.5f, i < 2 ? -13f : i < 4 ? 9f : 14f));
        }
        return layer(m);
    }

    // =================================================================
    // Hercules — low car with a rear fin, spoiler and side seams.
    // =================================================================

    public static LayerDefinition hercules() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 21. The wheels are 3 in radius under a 0.5 offset, so they reach
        // 24.5. The accent box is a trim band 0.2 larger around the lower body.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-7f, -5f, -15f, 14f, 5f, 30f).texOffs(0, 384)
                .addBox(-7.2f, -1.5f, -15.2f, 14.4f, 1f, 30.4f), pose(0f, 21f, 0f));
        // Low slanted hood in front of the cabin.
        body.addOrReplaceChild("hood", skinBoxes(-6f, -1.5f, -6f, 12f, 2f, 12f), pose(0f, -5f, -8f, 0.12f, 0f, 0f));
        body.addOrReplaceChild("cabin", mainBoxes(-5.5f, -4f, -5f, 11f, 4f, 10f), pose(0f, -5f, 3f));
        body.addOrReplaceChild("glass", eyes(-5.7f, -3f, -4f, 11.4f, 2.5f, 8f), pose(0f, -5.5f, 3f));
        // The second lamp box sets texOffs(256, 384) again, so both headlights sample the
        // eye-and-light region. They are 3-wide blocks at x -6..-3 and 3..6, 0.3 ahead of the
        // nose.
        body.addOrReplaceChild("lights", eyes(-6f, -1f, -0.3f, 3f, 1.5f, 0.6f).texOffs(256, 384).addBox(3f, -1f, -0.3f, 3f, 1.5f, 0.6f), pose(0f, -3f, -15f));
        // Rear fin + spoiler.
        body.addOrReplaceChild("fin", accentBoxes(-0.5f, -4f, 0f, 1f, 4f, 5f), pose(0f, -5f, 10f));
        body.addOrReplaceChild("spoiler", accentBoxes(-6f, -0.5f, -1f, 12f, 1f, 2.5f).texOffs(0, 384).addBox(-5f, 0f, 0f, 1f, 2f, 1f).texOffs(0, 384).addBox(4f, 0f, 0f, 1f, 2f, 1f), pose(0f, -7f, 13f));
        // Side seams running the length of the hull.
        for (int s = -1; s <= 1; s += 2) {
            // s is -1 and then 1, so the parts are named "seam-1" and "seam1". They sit at x ±7.1,
            // just outside the body's sides at ±7.
            body.addOrReplaceChild("seam" + s, accentBoxes(-0.2f, -3.5f, -14f, 0.4f, 3.5f, 28f), pose(s * 7.1f, -0.5f, 0f));
        }
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild("wheel" + i, accentBoxes(-1.2f, -3f, -3f, 2.4f, 6f, 6f), pose(i % 2 == 0 ? -7f : 7f, 0.5f, i < 2 ? -10f : 10f));
        }
        return layer(m);
    }

    // =================================================================
    // Fighter jet — nose -Z, wings along X, fins toward +Z.
    // =================================================================

    public static LayerDefinition fighterJet() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The fuselage pivots at y 18 and spans z -18..18. The nose and its accent probe extend to
        // z -30. The engine plates sit on the tail face at z 36 in body space.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-3.5f, -4f, -18f, 7f, 6f, 36f), pose(0f, 18f, 0f));
        body.addOrReplaceChild("nose", mainBoxes(-2.5f, -3f, -8f, 5f, 4f, 8f).texOffs(0, 384)
            .addBox(-1f, -2f, -12f, 2f, 2f, 4f), pose(0f, 0f, -18f));
        body.addOrReplaceChild("canopy", eyes(-2.5f, -3f, -6f, 5f, 3f, 10f), pose(0f, -4f, -12f));
        // s is -1 and then 1, so the names carry "-1" or "1". For s < 0 the wing and stabiliser
        // boxes start at -22 or -8, so they extend outward from pivots at x ±3.5. The yaw of s ×
        // 0.35 mirrors the sweep. The tail fins roll outward by s × 0.3.
        for (int s = -1; s <= 1; s += 2) {
            body.addOrReplaceChild("wing" + s, skinBoxes(s < 0 ? -22f : 0f, -0.5f, -6f, 22f, 1f, 14f),
                pose(s * 3.5f, 0f, 2f, 0f, s * 0.35f, 0f));
            body.addOrReplaceChild("tail" + s, accentBoxes(-0.5f, -9f, 0f, 1f, 9f, 7f),
                pose(s * 2.5f, -3f, 10f, 0f, 0f, s * 0.3f));
            body.addOrReplaceChild("stab" + s, skinBoxes(s < 0 ? -8f : 0f, -0.5f, 0f, 8f, 1f, 6f),
                pose(s * 3.5f, 0f, 12f));
            body.addOrReplaceChild("engine" + s, eyes(-1.5f, -1.5f, 0f, 3f, 3f, 1f), pose(s * 1.8f, -1f, 18f));
        }
        return layer(m);
    }

    // =================================================================
    // Police car — body, cabin, light bar, four wheels.
    // =================================================================

    public static LayerDefinition policeCar() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition root = m.getRoot();
        // The body pivots at y 21, and the wheels reach 24. The accent box is a trim band 0.2
        // larger around the lower body.
        PartDefinition body = root.addOrReplaceChild("body",
            mainBoxes(-6f, -6f, -14f, 12f, 5f, 28f).texOffs(0, 384)
                .addBox(-6.2f, -2f, -14.2f, 12.4f, 1f, 28.4f), pose(0f, 21f, 0f));
        body.addOrReplaceChild("cabin", skinBoxes(-5.5f, -5f, -7f, 11f, 5f, 14f), pose(0f, -6f, 1f));
        body.addOrReplaceChild("glass", eyes(-5.7f, -4f, -6f, 11.4f, 3f, 12f), pose(0f, -6.5f, 1f));
        body.addOrReplaceChild("lightbar", accentBoxes(-4f, -1.5f, -1f, 8f, 1.5f, 2f), pose(0f, -11f, 1f));
        body.addOrReplaceChild("lights", eyes(-5f, -1f, -0.3f, 10f, 1.5f, 0.6f), pose(0f, -3.5f, -14f));
        // The wheels follow the four-corner pattern: even i at x -6 and odd at 6, front pair at z
        // -9 and back pair at 9.
        for (int i = 0; i < 4; i++) {
            body.addOrReplaceChild("wheel" + i, accentBoxes(-1f, -2.5f, -2.5f, 2f, 5f, 5f), pose(i % 2 == 0 ? -6f : 6f, 0.5f, i < 2 ? -9f : 9f));
        }
        return layer(m);
    }
}
