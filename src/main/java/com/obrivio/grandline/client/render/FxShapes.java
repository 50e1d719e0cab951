/*
 * Builds animated meshes for move effects by issuing primitive calls such as boxes, spheres,
 * cones, tubes, lines and triangles into an FxGeo, mostly inside transform scopes bracketed by
 * push and pop. draw switches on a shape to an inline recipe or to a helper here or in RigKit, and
 * forwards the eight posed-figure shapes to figureShape. deco scatters many small instances of a
 * style, and several styles call back into draw or the hand and heart helpers. Motion comes from
 * the time and flail arguments. The random choices made here come from Random instances seeded
 * from the seed and time arguments, so they repeat for the same inputs. Colour overrides are
 * opened with tint and closed with untint around the parts they colour.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;

import java.util.Random;

import net.minecraft.util.Mth;

/**
 * The procedural library that draws a {@link MoveFx.Shape} or a {@link MoveFx.Style} decoration into an
 * {@link FxGeo} mesh. Weapon-like shapes (swords, spears, axes, ...) delegate to {@link RigKit}.
 */
final class FxShapes {
    private FxShapes() {}

    /**
     * Shared tint colours: DARK is used for eyes, clock markings, the brush tip and weight
     * markings, and WHITE for highlights, teeth, pages, mushroom spots and the mirror glint.
     */
    static final int DARK = 0x120a16;
    static final int WHITE = 0xffffff;

    /** Whether the shape is a pointed, projectile-like one. */
    static boolean pointy(MoveFx.Shape shape) {
        // Pure membership test: the listed constants return true, and any constant not named here
        // falls to default and returns false.
        return switch (shape) {
            case SPEAR, ARROW, NEEDLE, DROPLET, METEOR, BULLET, BLADE, KNIFE, SWORD, LASER,
                 MISSILE, BEAK, HORN, TUSK, BRUSH, SHARD, BOLT, BAMBOO, THORN -> true;
            default -> false;
        };
    }

    /** Whether the shape is a large figure, creature or prop. */
    static boolean figure(MoveFx.Shape shape) {
        // Eighteen constants answer true here, but figureShape has branches for only the first
        // eight (GOLEM through SOLDIER); draw gives the other ten their own cases.
        return switch (shape) {
            case GOLEM, KNIGHT, DEMON, GENIE, BUDDHA, GIANT, PUPPET, SOLDIER,
                 TREE, SPIDER, SKULL, CLOUD, BISCUIT, CANNON, DOOR, MIRROR,
                 WOLF, LION -> true;
            default -> false;
        };
    }

    // ---- Full-body figures ---------------------------------------------------------------

    /** Builds {@code shape} as a posed figure, feet at 0; {@code time} drives the idle sway. */
    static void figureShape(FxGeo geo, MoveFx.Shape shape, float time) {
        // r is the shared idle sway, sin(time*0.15)*0.15, so it stays within ±0.15 and repeats
        // every 2π/0.15 ≈ 41.9 time units; each branch feeds it, often doubled or tripled, into
        // arm, leg, twist or wing angles.
        float r = Mth.sin(time * 0.15f) * 0.15f;
        RigKit.Pose pose;
        // Only the eight full-body shapes have branches; any other shape reaches default and adds
        // nothing to geo.
        switch (shape) {
            case GOLEM -> { // both hands gripped, leaning stance
                pose = new RigKit.Pose();
                pose.lean = 0.25f;
                // The first and third arm values move in opposite directions by 2r, so at r = 0.15
                // they become -0.1 and -0.7 while the second and fourth stay at -0.4.
                pose.arms(-0.4f + r * 2f, -0.4f, -0.4f - r * 2f, -0.4f);
                pose.gripR = 1f; pose.gripL = 1f;
                pose.legs(r, 0.2f, -r, 0.2f);
                RigKit.giant(geo, 2f, pose, 1.6f);
                // giantEyes is wrapped in tint/untint so that only the eyes take the gold colour;
                // it gets the same height 2 and the same pose as the body, so the eyes follow the
                // lean.
                geo.tint(0xffd040); RigKit.giantEyes(geo, 2f, pose); geo.untint();
            }
            case KNIGHT -> { // sword + shield, guarding
                pose = new RigKit.Pose();
                // The third arm value, -2.2 + r*3, is repeated in the sword transform below, so
                // the sword stays aligned with that arm as it sways.
                pose.arms(-0.5f, -0.6f, -2.2f + r * 3f, -0.3f);
                pose.gripR = 1f;
                pose.legs(0.2f, 0.1f, -0.2f, 0.1f);
                RigKit.giant(geo, 2.1f, pose, 1.05f);
                // plume + helm
                geo.push().tr(0, 1.7009999f, 0).box(-0.15f, 0f, -0.15f, 0.15f, 0.28f, 0.15f)
                    .box(-0.02f, 0.28f, -0.2f, 0.02f, 0.45f, 0.12f).pop();
                // shield-ish plate on the guard hand (left)
                geo.push().tr(-0.42f, 1.15f, 0.18f).rx(-0.2f).draw(g -> RigKit.hexPlate(g, 0.32f, 0.04f)).pop();
                // sword on the swinging hand
                geo.push().tr(0.42f, 1.25f, 0).rx(-2.2f + r * 3f).tr(0, -0.75f, 0).rx(Mth.HALF_PI)
                    .draw(g -> RigKit.sword(g, 1f)).pop();
            }
            case DEMON -> { // horned, winged, tailed
                pose = new RigKit.Pose();
                pose.lean = 0.15f;
                pose.arms(-0.8f + r, -0.9f, -0.8f - r, -0.9f);
                pose.shR = 0.5f; pose.shL = 0.5f;
                pose.legs(0.15f, 0.25f, -0.15f, 0.25f);
                RigKit.giant(geo, 2.1f, pose, 1.2f);
                // horns
                float neckY = 1.8509998f;
                // Looping s over -1 and 1 mirrors the horns and wings: s flips the x offsets and
                // the horn's z tilt, and the negative x scale on the s = -1 side mirrors the wing
                // geometry.
                for (int s : new int[]{-1, 1}) {
                    geo.push().tr(s * 0.1f, neckY + 0.08f, 0.02f).rx(-0.3f).rz(-s * 0.6f)
                        .draw(g -> RigKit.horn(g, 0.45f, 0.07f)).pop();
                    // wing from shoulder
                    geo.push().tr(s * 0.35f, 1.5f, -0.25f).sc(s * 0.9f, 0.9f, 0.9f).ry(-0.4f);
                    // The wing flaps by 2r, so up to ±0.3 radians at the ends of the sway.
                    wing(geo, r * 2f);
                    geo.pop();
                }
                // tail
                geo.push().tr(0, 0.95f, -0.2f).rx(0.6f).tube(0, -1f, 0.08f, 0.02f, 5).pop();
                // The eyes come last and sit inside a red tint; untint ends it before control
                // leaves the case.
                geo.tint(0xff2020); RigKit.giantEyes(geo, 2.1f, pose); geo.untint();
            }
            case GENIE -> { // smoke legs, floating, cuffed arms, turban
                // Eight balls spiral down to a point. t runs from 0 to 0.875, the offset from the
                // centre grows as 0.25t, the height falls from 0.9 to about 0.11 and the ball size
                // shrinks from 0.4 to 0.1375; the time*0.3 term in the angle turns the funnel.
                for (int i = 0; i < 8; i++) { // smoke funnel for the lower body
                    float t = i / 8f;
                    geo.ball(Mth.sin(t * 6f + time * 0.3f) * 0.25f * t, 0.9f - t * 0.9f,
                        Mth.cos(t * 6f + time * 0.3f) * 0.25f * t, 0.4f - t * 0.3f);
                }
                geo.box(-0.5f, 0.8f, -0.28f, 0.5f, 1.6f, 0.28f); // torso
                geo.sphere(0, 1.85f, 0, 0.3f, 5);
                geo.push().tr(0, 2.15f, 0); // turban
                geo.cone(0.10f, 0.3f, 5);
                geo.pop();
                geo.box(-0.75f, 1.2f, 0.1f, 0.75f, 1.42f, 0.35f);  // arms across
                geo.tint(0xffd040); geo.box(-0.3f, 1.62f, -0.28f, 0.3f, 1.66f, 0.28f); geo.untint(); // gold sash
            }
            case BUDDHA -> { // seated, serene
                geo.box(-0.85f, 0f, -0.5f, 0.85f, 0.35f, 0.5f);  // lap
                geo.box(-0.55f, 0.35f, -0.3f, 0.55f, 1.40f, 0.30f); // body
                geo.sphere(0, 1.70f, 0, 0.32f, 6);
                geo.ball(0, 2.02f, 0, 0.14f); // top knot
                // The mudra hand needs a single push: the forearm is tilted by rx(-1.4), then the
                // frame moves to its end and rx(1.4) undoes the tilt, so the palm (scaled to 0.35)
                // stands upright before the one pop.
                geo.push().tr(0.6f, 1.25f, 0.1f).rx(-1.4f); // mudra hand
                geo.box(-0.12f, -0.6f, -0.12f, 0.12f, 0, 0.12f);
                geo.tr(0, -0.6f, 0).rx(1.4f).sc(0.35f);
                palm(geo, 0f);
                geo.pop();
                geo.box(-0.75f, 0.45f, 0.15f, -0.2f, 0.65f, 0.4f); // folded leg
                // The halo ring sits 0.45 behind the head centre at the same height, 1.7.
                geo.push().tr(0, 1.7f, -0.45f); // halo
                geo.ringXY(0.55f, 0.68f, 24);
                geo.pop();
            }
            case GIANT -> { // a plain giant with a twisting torso
                pose = new RigKit.Pose();
                pose.arms(-0.3f + r, -0.3f, -1.4f - r * 2, -1f + r);
                pose.gripL = 0.4f; pose.gripR = 1f;
                // Torso twist follows the sway at 0.6r, which is at most ±0.09.
                pose.twist = r * 0.6f;
                pose.legs(0.25f, 0.15f, -0.2f, 0.1f);
                RigKit.giant(geo, 2.2f, pose, 1.3f);
            }
            case PUPPET -> { // marionette hanging from its strings
                // Each side adds a leg, an arm hung outward by s*(0.4+r) and a thin string from
                // the shoulder up to y 3.2; one more string from the head to the same height
                // follows the loop.
                for (int s : new int[]{-1, 1}) {
                    geo.line(s * 0.15f, 0, 0, s * 0.12f, 0.80f, 0, 0.05f);      // leg
                    geo.ball(s * 0.13f, 0.4f, 0, 0.07f);
                    geo.push().tr(s * 0.3f, 1.4f, 0).rz(s * (0.4f + r)); // arm
                    geo.line(0, 0, 0, 0, -0.75f, 0, 0.045f);
                    geo.ball(0, -0.38f, 0, 0.06f);
                    geo.pop();
                    geo.line(s * 0.3f, 1.4f, 0, s * 0.5f, 3.2f, 0, 0.008f); // main string up
                }
                geo.box(-0.25f, 0.8f, -0.12f, 0.25f, 1.45f, 0.12f); // body
                geo.sphere(0, 1.70f, 0, 0.22f, 5);
                geo.line(0, 1.9f, 0, 0, 3.2f, 0, 0.008f);
            }
            case SOLDIER -> { // a guard with a rifle
                pose = new RigKit.Pose();
                pose.arms(-0.15f - r, -0.1f, -1.9f, -1.7f);
                pose.gripR = 1f;
                // The second value of each leg pair is 0.3 only on the side whose swing sign
                // matches r: r > 0 gives it to the first pair, r < 0 to the second, and r exactly
                // 0 gives it to neither.
                pose.legs(r * 2f, r > 0 ? 0.3f : 0f, -r * 2f, r < 0 ? 0.3f : 0f);
                RigKit.giant(geo, 1.9f, pose, 0.9f);
                float hatY = 1.7390001f;
                geo.tint(0x2a2a3a);
                geo.push().tr(0, hatY, 0).column(0, 0.35f, 0.13f, 0.12f, 8).pop(); // tall hat
                geo.untint();
                geo.push().tr(0.25f, 1.45f, 0.05f).rx(-0.15f).box(-0.025f, -0.7f, -0.025f, 0.025f, 0.45f, 0.025f)
                    .box(-0.04f, -0.75f, -0.08f, 0.04f, -0.4f, 0.02f).pop(); // rifle barrel + magazine
            }
            default -> { }
        }
    }

    /** Draw a shape into the geo at the local origin, in its natural +Z facing. */
    static void draw(FxGeo geo, MoveFx.Shape shape, float flail, float time) {
        // Any shape without a case reaches default and adds nothing. flail is read only by DOOR,
        // HAND and TALON, and METEOR passes it on in its recursive call; time drives every
        // animated case.
        switch (shape) {
            // ---- weapons: reuse the RigKit boards ----------------------------------------
            case SPEAR -> RigKit.spear(geo, 1.6f, 0.45f);
            // Several weapon cases wrap the RigKit call in push/pop with a fixed rotation, offset
            // or scale, so the adjustment applies to that call alone.
            case SWORD -> geo.push().rz(Mth.HALF_PI).draw(g -> RigKit.sword(g, 1.9f)).pop();
            case KNIFE -> geo.push().tr(0, 0, -0.1f).draw(g -> RigKit.knife(g, 1.15f)).pop();
            case BLADE -> geo.push().tr(0, 0, 0.1f).ry(-Mth.HALF_PI).sc(1, 1, 0.55f)
                .draw(g -> RigKit.bladePetal(g, 2.2f)).pop();
            case AXE -> geo.push().rx(time * 0.8f).draw(g -> RigKit.axe(g, 0.9f)).pop();
            case HAMMER -> RigKit.hammer(geo);
            case WING -> wing(geo, Mth.sin(time * 0.35f) * 0.45f);
            // The beak's second argument swings between 0 and 0.8 as sin(time*0.6) goes from -1 to
            // 1.
            case BEAK -> { RigKit.beak(geo, 1.1f, 0.4f + 0.4f * Mth.sin(time * 0.6f));
                geo.push().tr(0, 0.05f, -0.15f).sc(1f, 0.85f, 1f).sphere(0, 0, 0, 0.3f, 6).pop(); }
            case HORN -> RigKit.horn(geo, 1.3f, 0.2f);
            // Eight segments curve the tusk: at step t it rises by t²*0.7, moves forward by t*1.2
            // and pitches down by t*0.9, while its radius tapers from 0.16 at the base.
            case TUSK -> { for (int i = 0; i < 8; i++) { float t = i / 8f;
                geo.push().tr(0, t * t * 0.7f, t * 1.2f).rx(-t * 0.9f)
                    .tube(0, 0.18f, 0.14f * (1 - t) + 0.02f, 0.14f * (1 - t - 0.125f) + 0.02f, 6).pop(); } }
            // Four side spikes sit at heights 0.3, 0.55, 0.8 and 1.05; each is yawed a further 1.7
            // rad around the stem and tipped outward by rz(1.1).
            case THORN -> { geo.cone(0.25f, 1.4f, 6);
                for (int i = 0; i < 4; i++) { // side spikes
                    geo.push().tr(0, 0.3f + i * 0.25f, 0).ry(i * 1.7f).rz(1.1f);
                    geo.cone(0.05f, 0.3f, 4);
                    geo.pop(); } }
            // ---- generic projectiles ---------------------------------------------------
            case ARROW -> {
                geo.tube(-1f, 0.5f, 0.04f, 0.04f, 4); // shaft
                geo.push().tr(0, 0, 0.45f).coneZ(0.13f, 0.35f, 5); geo.pop(); // head
                // A heart scaled to 0.35 × 0.35 × 0.15 and set at z -0.85 forms the fletching
                // behind the shaft.
                geo.push().tr(0, 0, -0.85f).sc(0.35f, 0.35f, 0.15f); heart(geo); geo.pop(); // fletching
            }
            case NEEDLE -> {
                geo.tube(-0.9f, 0.6f, 0.03f, 0.015f, 4);
                geo.ball(0, 0, -0.9f, 0.06f);
            }
            case DROPLET -> { geo.sphere(0, 0, 0, 0.32f, 5);
                geo.push().tr(0, 0, -0.2f).rx(-Mth.HALF_PI);
                geo.cone(0.27f, 0.7f, 6);
                geo.pop(); }
            case BAMBOO -> { geo.tube(-1.2f, 0.6f, 0.11f, 0.11f, 7);
                // The four joint rings sit at z -1, -0.55, -0.1 and 0.35 along the cane.
                for (int i = 0; i < 4; i++) { geo.push().tr(0, 0, -1f + i * 0.45f); geo.ringXY(0.10f, 0.14f, 8); geo.pop(); }
                geo.push().tr(0, 0, 0.6f).sc(1, 1, 1); geo.coneZ(0.11f, 0.4f, 5); geo.pop(); }
            case SHARD -> geo.push().rx(Mth.HALF_PI).sc(0.35f, 1, 0.35f).draw(g -> RigKit.shard(g, 0.7f, 11)).pop();
            case BULLET -> { geo.tube(-0.4f, 0.2f, 0.12f, 0.12f, 6);
                geo.push().tr(0, 0, 0.2f); geo.coneZ(0.12f, 0.25f, 6); geo.pop(); }
            case MISSILE -> { geo.tube(-0.7f, 0.4f, 0.14f, 0.14f, 8);
                geo.push().tr(0, 0, 0.4f); geo.coneZ(0.14f, 0.35f, 8); geo.pop();
                for (int i = 0; i < 4; i++) { geo.push().rz(Mth.HALF_PI * i); geo.tri( // fins
                    new float[]{0, 0.14f, -0.7f}, new float[]{0, 0.35f, -0.75f}, new float[]{0, 0.14f, -0.35f}); geo.pop(); } }
            // The core is drawn by a recursive call for ROCK under a slow spin; ROCK passes fixed
            // seeds 101–103 to its shards, so only the spin changes with time.
            case METEOR -> { geo.push().ry(time * 0.2f); draw(geo, MoveFx.Shape.ROCK, flail, time); geo.pop();
                // Six flame tongues sit on a circle of radius 0.22, about 60° apart (1.05 rad).
                // Their lengths cycle 1.4, 1.8, 2.2 by i%3, and each gets a flicker of ±0.25.
                for (int i = 0; i < 6; i++) { float a = i * 1.05f; // trailing flames
                    geo.push().tr(Mth.cos(a) * 0.22f, Mth.sin(a) * 0.22f, -0.3f).rx(-Mth.HALF_PI);
                    RigKit.flameTongue(geo, 1.4f + i % 3 * 0.4f + Mth.sin(time * 0.9f + i) * 0.25f, 0.22f, time * 0.5f + i);
                    geo.pop(); } }
            case LASER -> { geo.tube(-1.2f, 1.2f, 0.06f, 0.06f, 6); geo.ball(0, 0, 1.2f, 0.1f); }
            case BOLT -> { // procedural jagged lightning
                // The cast applies to time/2 before the multiply, so the seed changes every two
                // time units: time 5 gives (long)2.5 = 2 and seed 2*31+7 = 69, and the same shape
                // repeats until time reaches 6.
                Random rng = new Random((long) (time / 2f) * 31L + 7L);
                float px = 0, py = 0;
                for (int i = 0; i < 6; i++) {
                    float nx = (rng.nextFloat() - 0.5f) * 0.5f;
                    // Each segment steps back 0.35 in z, from 1.35 down to -0.75 over six
                    // segments. x jitters within ±0.25 and joins the previous end, and y stays 0.
                    geo.line(px, py, 1f - (i - 1) * 0.35f, nx, py, 1f - i * 0.35f, 0.06f);
                    px = nx;
                }
            }
            // NONE and BALL share the plain sphere, so a shape that is not set still renders
            // something.
            case NONE, BALL -> geo.sphere(0, 0, 0, 0.5f, 6);
            case BUBBLE -> { geo.sphere(0, 0, 0, 0.5f, 7); geo.tint(WHITE); geo.ball(-0.18f, 0.2f, 0.32f, 0.09f); geo.untint(); }
            case ROCK -> { RigKit.shard(geo, 0.55f, 101L);
                geo.push().tr(0.15f, 0.12f, -0.05f).ry(1.2f).draw(g -> RigKit.shard(g, 0.38f, 102L)).pop();
                geo.push().tr(-0.18f, -0.06f, 0.12f).rx(0.9f).draw(g -> RigKit.shard(g, 0.34f, 103L)).pop(); }
            case FEATHER -> { geo.box(-0.02f, -0.02f, -0.6f, 0.02f, 0.02f, 0.6f); // quill
                geo.tri(new float[]{0, 0, 0.55f}, new float[]{0.22f, 0, 0.1f}, new float[]{0, 0, -0.5f});
                geo.tri(new float[]{0, 0, 0.55f}, new float[]{-0.18f, 0, 0}, new float[]{0, 0, -0.5f}); }
            case PETAL -> { geo.push().rz(time * 0.3f).rx(time * 0.2f);
                geo.tri(new float[]{0, 0, -0.3f}, new float[]{0.18f, 0, 0}, new float[]{0, 0, 0.3f});
                geo.tri(new float[]{0, 0, -0.3f}, new float[]{-0.18f, 0, 0}, new float[]{0, 0, 0.3f});
                geo.pop(); }
            case COIN -> { geo.push().ry(time * 0.5f).rx(Mth.HALF_PI);
                geo.column(-0.05f, 0.05f, 0.42f, 0.42f, 12); geo.disc(0.05f, 0.42f, 12); geo.disc(-0.05f, 0.42f, 12);
                geo.pop(); }
            case CANDY -> { geo.sphere(0, 0, 0, 0.3f, 5);
                // The two wrapper cones are mirrored by s: each is shifted 0.25 along x and turned
                // by -s*π/2, so the two point away from each other.
                for (int s : new int[]{-1, 1}) { geo.push().tr(s * 0.25f, 0, 0).rz(-s * Mth.HALF_PI); geo.cone(0.25f, 0.35f, 5); geo.pop(); } // wrapper ends
                geo.tint(WHITE); geo.push().rz(0.6f).box(-0.31f, -0.05f, -0.31f, 0.31f, 0.05f, 0.31f).pop(); geo.untint(); }
            case SKULL -> { geo.sphere(0, 0.12f, 0, 0.5f, 6); geo.box(-0.3f, -0.48f, -0.2f, 0.3f, -0.15f, 0.32f); // jaw
                geo.tint(DARK); geo.ball(-0.18f, 0.08f, 0.38f, 0.14f); geo.ball(0.18f, 0.08f, 0.38f, 0.14f); // eyes
                geo.box(-0.04f, -0.14f, 0.42f, 0.04f, -0.02f, 0.47f); geo.untint(); // nose
                // Five tooth boxes step 0.1 in x, from -0.24 to 0.16 on their left edges.
                for (int i = 0; i < 5; i++) geo.box(-0.24f + i * 0.1f, -0.42f, 0.32f, -0.17f + i * 0.1f, -0.30f, 0.35f); } // teeth
            // Five puffs are spaced 1.25 rad apart on an ellipse 0.55 by 0.4, with sizes cycling
            // 0.38, 0.5, 0.62 plus a small wobble. Seeds 40–44 and the centre puff's 47 stay fixed
            // across frames.
            case CLOUD -> { for (int i = 0; i < 5; i++) { float a = i * 1.25f;
                    float s = 0.38f + (i % 3) * 0.12f + Mth.sin(time * 0.2f + i) * 0.03f;
                    long seed = 40 + i;
                    geo.push().tr(Mth.cos(a) * 0.55f, (i % 2) * 0.15f, Mth.sin(a) * 0.4f).draw(g -> RigKit.cloud(g, s, seed, time * 0.04f)).pop(); }
                RigKit.cloud(geo, 0.6f, 47, time * 0.04f); }
            case BISCUIT -> { geo.push().rx(Mth.HALF_PI); geo.column(-0.12f, 0.12f, 0.5f, 0.5f, 10);
                geo.disc(0.12f, 0.5f, 10); geo.disc(-0.12f, 0.5f, 10); geo.pop();
                // i%2 and i/2 map i = 0..3 onto a 2×2 grid at ±0.2, giving the four chips.
                geo.tint(0x8a5a2a); for (int i = 0; i < 4; i++) geo.ball(-0.2f + (i % 2) * 0.4f, -0.2f + (i / 2) * 0.4f, 0.12f, 0.05f); geo.untint(); }
            case CANNON -> { geo.tint(0x3a3a40);
                geo.push().tr(0, 0.45f, 0).rx(-0.3f).tube(-0.5f, 0.9f, 0.25f, 0.2f, 8).pop(); geo.untint();
                // The wheels sit at x ±0.3; ry(π/2) turns each ring so its face points along x.
                for (int s : new int[]{-1, 1}) { geo.push().tr(s * 0.3f, 0.25f, 0).ry(Mth.HALF_PI); geo.ringXY(0.12f, 0.25f, 10); geo.pop(); } } // wheels
            case DOOR -> { geo.box(-0.6f, 0, -0.05f, -0.5f, 2.1f, 0.05f); geo.box(0.5f, 0, -0.05f, 0.6f, 2.1f, 0.05f);
                geo.box(-0.6f, 2f, -0.05f, 0.6f, 2.1f, 0.05f);
                // The door leaf hinges on its left edge at x -0.5 and swings to -clamp(3*flail, 0,
                // 1)*1.6 rad: flail 0.2 gives -0.96, and any flail of 1/3 or more opens it fully
                // to -1.6.
                geo.push().tr(-0.5f, 0, 0).ry(-Mth.clamp(flail * 3f, 0f, 1f) * 1.6f);
                geo.box(0, 0.02f, -0.03f, 1f, 2f, 0.03f); geo.tint(0xffe07a); geo.ball(0.85f, 1f, 0.05f, 0.05f); geo.untint();
                geo.pop(); }
            case MIRROR -> { geo.box(-0.5f, 0, -0.03f, 0.5f, 1.8f, 0.03f); geo.tint(0xf0e0a0);
                geo.box(-0.56f, -0.05f, -0.05f, -0.48f, 1.85f, 0.05f); geo.box(0.48f, -0.05f, -0.05f, 0.56f, 1.85f, 0.05f);
                geo.box(-0.56f, 1.78f, -0.05f, 0.56f, 1.86f, 0.05f); geo.tint(WHITE);
                // The glint climbs the glass and wraps at 1.6: time 40 gives 2.0 % 1.6 = 0.4. The
                // WHITE tint set just above colours it.
                float sh = (time * 0.05f) % 1.6f; geo.line(-0.45f, sh, 0.04f, -0.1f, sh + 0.35f, 0.04f, 0.04f); geo.untint(); }
            case WOLF -> wolf(geo, time);
            case SPIDER -> { geo.sphere(0, 0.5f, -0.3f, 0.45f, 6); geo.sphere(0, 0.45f, 0.25f, 0.28f, 5); // body + head
                // Each of the eight legs is two line segments: up to a bobbing knee at height
                // about 0.8, then down to the ground at x ±0.95, spread 0.2 apart in z.
                for (int s : new int[]{-1, 1}) for (int i = 0; i < 4; i++) { float z = 0.3f - i * 0.2f;
                    float bob = Mth.sin(time * 0.8f + i + s) * 0.1f;
                    geo.line(s * 0.15f, 0.45f, z, s * 0.6f, 0.8f + bob, z + 0.1f, 0.03f);
                    geo.line(s * 0.6f, 0.8f + bob, z + 0.1f, s * 0.95f, 0.0f, z + 0.2f, 0.03f); } // legs
                geo.tint(0xff2020); geo.ball(-0.08f, 0.55f, 0.5f, 0.05f); geo.ball(0.08f, 0.55f, 0.5f, 0.05f); geo.untint(); }
            // The outer push spins the whole mane slowly. Inside it, each of the 14 cones is
            // turned to 2πi/14 and then moved out 0.45, so it points outward from the head.
            case LION -> { geo.push().rz(time * 0.05f); // mane
                    for (int i = 0; i < 14; i++) {
                        geo.push().rz(Mth.TWO_PI * i / 14f);
                        geo.push().tr(0, 0.45f, -0.1f);
                        geo.cone(0.22f, 0.55f, 4);
                        geo.pop();
                        geo.pop();
                    }
                    geo.pop();
                geo.sphere(0, 0, 0, 0.6f, 6); geo.box(-0.30f, -0.35f, 0.3f, 0.30f, 0.05f, 0.85f); // head + muzzle
                // The jaw opens between 0 and 0.3 below the muzzle, following sin(time*0.4).
                float jaw = 0.15f + 0.15f * Mth.sin(time * 0.4f);
                geo.box(-0.27f, -0.45f - jaw, 0.35f, 0.27f, -0.35f - jaw, 0.8f); // jaw
                geo.tint(DARK); geo.ball(-0.2f, 0.18f, 0.52f, 0.07f); geo.ball(0.2f, 0.18f, 0.52f, 0.07f); geo.untint(); }
            // These eight shapes are built by figureShape, and that method's sway uses the same
            // time.
            case GOLEM, KNIGHT, DEMON, GENIE, BUDDHA, GIANT, PUPPET, SOLDIER -> figureShape(geo, shape, time);
            case TREE -> { geo.column(0, 1.4f, 0.22f, 0.14f, 7); // trunk
                // Three roots are spaced 2.1 rad apart, close to a third of a turn each, and reach
                // 0.5 out just below ground level.
                for (int i = 0; i < 3; i++) { float a = i * 2.1f;
                    geo.line(0, 0.1f, 0, Mth.cos(a) * 0.5f, -0.05f, Mth.sin(a) * 0.5f, 0.05f); } // roots
                geo.tint(0x4aa03a); geo.sphere(0, 1.6f, 0, 0.6f, 6);
                geo.sphere(0.4f, 1.35f, 0.1f, 0.42f, 5); geo.sphere(-0.38f, 1.4f, -0.1f, 0.42f, 5); geo.untint(); } // foliage
            // ---- the hands family ------------------------------------------------------
            case FIST -> fist(geo);
            case PALM -> palm(geo, 0f);
            // Fingers start curling at flail 0.4 and are fully curled at 0.55: flail 0.475 gives
            // splay (0.075/0.15) = 0.5, and anything below 0.4 leaves the hand open.
            case HAND -> palm(geo, Mth.clamp((flail - 0.4f) / 0.15f, 0f, 1f));
            case PAW -> { geo.push().sc(1f, 1f, 0.4f).sphere(0, -0.15f, 0, 0.5f, 6);
                // Toe beans sit at x -0.42, -0.14, 0.14 and 0.42, and the middle two are raised by
                // 0.12.
                for (int i = 0; i < 4; i++) geo.ball(-0.42f + i * 0.28f, 0.42f + (i == 1 || i == 2 ? 0.12f : 0f), 0, 0.17f);
                geo.pop();
                geo.tint(0xff9ac0); geo.push().sc(1, 1, 0.45f).sphere(0, -0.15f, 0.02f, 0.3f, 5).pop(); geo.untint(); } // pad
            case FOOT -> { geo.box(-0.22f, 0, -0.55f, 0.22f, 0.25f, 0.35f); geo.ball(0, 0.12f, -0.5f, 0.24f); // sole + heel
                // The first toe (i = 0) is the big toe: it sits 0.06 further forward and is 0.03
                // larger than the others.
                for (int i = 0; i < 5; i++) geo.ball(-0.2f + i * 0.1f, 0.1f, 0.45f + (i == 0 ? 0.06f : 0f), 0.07f + (i == 0 ? 0.03f : 0f)); } // toes
            case TALON -> talons(geo, Mth.clamp(flail * 3f, 0f, 1f));
            case HEART -> heart(geo);
            // wr swings the tapering tail sideways by up to ±0.15 while the head stays put.
            case GHOST -> { float wr = Mth.sin(time * 0.4f) * 0.15f;
                geo.sphere(0, 0.1f, 0, 0.45f, 6); geo.push().tr(wr, 0, 0).tube(-0.05f, -1.1f, 0.42f, 0.04f, 7).pop(); // tapering body
                geo.tint(DARK); geo.ball(-0.15f, 0.18f, 0.38f, 0.09f); geo.ball(0.15f, 0.18f, 0.38f, 0.09f); // eyes
                geo.tint(0xff5a8a); geo.box(-0.12f, -0.12f, 0.38f, 0.12f, -0.02f, 0.46f); geo.untint(); // mouth
                geo.box(-0.62f, -0.05f, -0.1f, -0.42f, 0.05f, 0.05f); geo.box(0.42f, -0.05f, -0.1f, 0.62f, 0.05f, 0.05f); } // arms
            // ---- symbols ----------------------------------------------------------------
            case STAR -> geo.push().rz(time * 0.15f).draw(g -> RigKit.star5(g, 0.85f, 0.36f)).pop();
            // The edge frame uses span 0.52, just past the cube's 0.5 half-size, so the edge bars
            // stand slightly proud of the faces.
            case CUBE -> { geo.cbox(0, 0, 0, 0.5f, 0.5f, 0.5f); edges(geo, 0.52f, 0.04f); }
            case HEARTCUBE -> { edges(geo, 0.55f, 0.04f);
                geo.push().sc(0.5f).ry(time * 0.1f); heart(geo); geo.pop();
                // The heart is drawn inside the frame first, at half scale and turning slowly; the
                // tinted cube at 0.53 then encloses both.
                geo.push().sc(1, 1, 1); geo.tint(0xa0d8ff); geo.cbox(0, 0, 0, 0.53f, 0.53f, 0.53f); geo.untint(); geo.pop(); }
            case RABBIT -> { geo.sphere(0, -0.1f, -0.1f, 0.4f, 5); geo.sphere(0, 0.25f, 0.3f, 0.26f, 5); // body + head
                geo.box(-0.16f, 0.4f, 0.25f, -0.06f, 0.95f, 0.33f); geo.box(0.06f, 0.4f, 0.25f, 0.16f, 0.95f, 0.33f); // ears
                geo.ball(0, -0.05f, -0.52f, 0.13f); // tail
                geo.tint(DARK); geo.ball(-0.12f, 0.3f, 0.52f, 0.05f); geo.ball(0.12f, 0.3f, 0.52f, 0.05f); geo.untint(); } // eyes
            // Both wings share the flap fl (±0.7); rz(s*fl) moves them in mirror image.
            case BAT -> { float fl = Mth.sin(time * 1.2f) * 0.7f;
                geo.ball(0, 0, 0, 0.2f);
                geo.box(-0.12f, 0.15f, -0.02f, -0.04f, 0.32f, 0.04f); geo.box(0.04f, 0.15f, -0.02f, 0.12f, 0.32f, 0.04f); // ears
                for (int s : new int[]{-1, 1}) { geo.push().rz(s * fl);
                    geo.tri(new float[]{0, 0.05f, 0}, new float[]{s * 0.9f, 0.25f, 0}, new float[]{s * 0.75f, -0.25f, 0});
                    geo.tri(new float[]{s * 0.15f, 0, 0}, new float[]{s * 0.75f, -0.25f, 0}, new float[]{s * 0.45f, -0.3f, 0});
                    geo.pop(); } }
            // The body, neck and tail lie in the x = 0 plane; only the two wings tilt by ±fl (at
            // most 0.5).
            case CRANE -> { float fl = Mth.sin(time * 0.8f) * 0.5f;
                geo.tri(new float[]{0, 0, 0.6f}, new float[]{0, 0.18f, -0.3f}, new float[]{0, -0.12f, -0.1f}); // body
                geo.line(0, 0.05f, 0.4f, 0, 0.5f, 0.75f, 0.03f); // neck + head
                geo.line(0, 0.05f, -0.2f, 0, 0.45f, -0.6f, 0.03f); // tail
                for (int s : new int[]{-1, 1}) { geo.push().rz(s * fl);
                    geo.tri(new float[]{0, 0.1f, 0.3f}, new float[]{s * 0.9f, 0.4f, -0.1f}, new float[]{0, 0.1f, -0.25f});
                    geo.pop(); } } // wings
            case CARD -> { geo.push().rz(time * 0.5f); geo.box(-0.3f, -0.45f, -0.02f, 0.3f, 0.45f, 0.02f);
                geo.tint(0xe02040); geo.push().tr(0, 0, 0.03f).sc(0.25f, 0.25f, 0.05f); heart(geo); geo.pop(); geo.untint();
                geo.pop(); }
            case KEY -> { geo.push().rz(time * 0.3f); geo.box(-0.04f, -0.04f, -0.6f, 0.04f, 0.04f, 0.1f);
                geo.push().tr(0, 0, -0.65f).ry(Mth.HALF_PI);
                geo.push().tr(0.3f, 0, 0); geo.ringXY(0.12f, 0.24f, 10); geo.pop(); // bow rings
                geo.push().tr(-0.3f, 0, 0); geo.ringXY(0.12f, 0.24f, 10); geo.pop();
                geo.pop(); geo.pop(); }
            // Blade spread oscillates between 0 and 0.5 rad.
            case SCISSORS -> scissors(geo, 0.25f + 0.25f * Mth.sin(time * 0.8f));
            case NOTE -> { geo.push().rz(-0.4f).sc(1f, 0.7f, 0.5f).sphere(0, 0, 0, 0.25f, 5).pop();
                geo.box(0.17f, 0, -0.03f, 0.23f, 0.85f, 0.03f); geo.box(0.17f, 0.65f, -0.03f, 0.45f, 0.85f, 0.03f); } // flag
            // Jaw opening runs from 0 to 1, which jaws turns into up to 0.6 rad per jaw.
            case JAW -> jaws(geo, 0.5f + 0.5f * Mth.sin(time * 0.5f));
            case DIAMOND -> { geo.push().ry(time * 0.15f);
                // The short upper cone (0.35) and the flipped longer cone (0.75) share the 0.5
                // base radius, giving a cut-gem outline.
                geo.cone(0.5f, 0.35f, 8); geo.push().rx(Mth.PI); geo.cone(0.5f, 0.75f, 8); geo.pop();
                geo.pop(); }
            case WHEEL -> { geo.push().rx(time * 0.6f).rz(Mth.HALF_PI);
                geo.ringXY(0.38f, 0.55f, 16);
                // Six spokes at π/6 steps cover only half a turn, but each spoke spans both sides
                // of the hub, so they fill twelve directions.
                for (int i = 0; i < 6; i++) { geo.push().rz(Mth.PI * i / 6f); geo.box(-0.4f, -0.03f, -0.03f, 0.4f, 0.03f, 0.03f); geo.pop(); } // spokes
                geo.ball(0, 0, 0, 0.1f);
                geo.pop(); }
            // open varies between 0.2 and 0.8 rad and drives both the cover angle and the fan of
            // the pages.
            case BOOK -> { float open = 0.5f + 0.3f * Mth.sin(time * 0.3f);
                for (int s = -1; s <= 1; s += 2) { geo.push().ry(s * open);
                    // min/max keep the box's low corner below its high corner for both s = -1 and
                    // s = 1, so each cover runs from the spine to x ±0.7.
                    geo.box(Math.min(0f, s * 0.7f), -0.45f, -0.02f, Math.max(0f, s * 0.7f), 0.45f, 0.02f); geo.pop(); } // covers
                geo.tint(WHITE);
                for (int i = 0; i < 3; i++) { geo.push().ry((i - 1) * 0.25f * open); geo.box(-0.01f, -0.4f, 0, 0.01f, 0.4f, 0.6f); geo.pop(); } // pages
                geo.untint(); }
            case SNOWFLAKE -> { geo.push().rz(time * 0.05f);
                // Three bars at π/3 steps make six arms, and each half-bar carries a pair of side
                // branches starting at ±0.35.
                for (int i = 0; i < 3; i++) { geo.push().rz(Mth.PI * i / 3f);
                    geo.box(-0.6f, -0.03f, -0.03f, 0.6f, 0.03f, 0.03f);
                    for (int s = -1; s <= 1; s += 2) {
                        geo.line(s * 0.35f, 0, 0, s * 0.5f, 0.15f, 0, 0.025f);
                        geo.line(s * 0.35f, 0, 0, s * 0.5f, -0.15f, 0, 0.025f); }
                    geo.pop(); }
                geo.pop(); }
            case LEAF -> { geo.tri(new float[]{0, 0, -0.5f}, new float[]{0.25f, 0.05f, 0}, new float[]{0, 0, 0.5f});
                geo.tri(new float[]{0, 0, -0.5f}, new float[]{-0.25f, 0.05f, 0}, new float[]{0, 0, 0.5f});
                geo.line(0, 0, -0.7f, 0, 0, 0.45f, 0.02f); } // stem
            // flicker ranges from 0.85 to 1.15 and scales all three tongues together; their phase
            // offsets keep them from moving in step.
            case FLAME -> { float flicker = 1f + Mth.sin(time * 1.3f) * 0.15f;
                geo.sphere(0, 0, 0, 0.3f, 6);
                RigKit.flameTongue(geo, 1f * flicker, 0.32f, time * 0.6f);
                geo.push().tr(0.16f, 0.05f, 0).rz(-0.45f); RigKit.flameTongue(geo, 0.55f * flicker, 0.14f, time * 0.7f + 1f); geo.pop();
                geo.push().tr(-0.16f, 0.05f, 0).rz(0.45f); RigKit.flameTongue(geo, 0.5f * flicker, 0.13f, time * 0.65f + 2f); geo.pop(); }
            case SUN -> { geo.sphere(0, 0, 0, 0.75f, 8);
                geo.push().rz(time * 0.05f);
                for (int i = 0; i < 12; i++) { // rays
                    geo.push().rz(Mth.TWO_PI * i / 12f);
                    geo.push().tr(0, 0.7f, 0);
                    // Twelve rays, each moved out to radius 0.7, grow and shrink between 0.28 and
                    // 0.52 with staggered phases.
                    geo.cone(0.14f, 0.4f + Mth.sin(time * 0.6f + i) * 0.12f, 4);
                    geo.pop();
                    geo.pop();
                }
                geo.pop();
                geo.ringXY(0.9f, 1f, 24); } // corona ring
            case MOON -> { geo.sphere(0, 0, 0, 0.8f, 8); geo.tint(0x8090b0);
                geo.ball(0.3f, 0.25f, 0.68f, 0.16f); geo.ball(-0.25f, -0.2f, 0.72f, 0.12f); geo.ball(0.05f, -0.42f, 0.62f, 0.09f); geo.untint(); // craters
                geo.ringXY(1f, 1.08f, 32); } // halo
            // ---- tools & props ----------------------------------------------------------
            case SAW -> { geo.push().rz(time * 0.9f); geo.ringXY(0.05f, 0.5f, 18); // blade rim
                // Each of the 12 teeth is a triangle spanning 0.26 rad, rising from the rim at 0.5
                // to a tip at 0.72 on its leading edge.
                for (int i = 0; i < 12; i++) { float a = Mth.TWO_PI * i / 12f;
                    geo.tri(new float[]{Mth.cos(a) * 0.5f, Mth.sin(a) * 0.5f, 0},
                        new float[]{Mth.cos(a + 0.26f) * 0.72f, Mth.sin(a + 0.26f) * 0.72f, 0},
                        new float[]{Mth.cos(a + 0.26f) * 0.5f, Mth.sin(a + 0.26f) * 0.5f, 0}); } // teeth
                geo.pop(); }
            case GEAR -> { geo.push().rz(time * 0.25f); geo.ringXY(0.22f, 0.45f, 14);
                for (int i = 0; i < 8; i++) { float a = Mth.TWO_PI * i / 8f;
                    // Eight cogs sit at 45° steps on radius 0.52, just outside the 0.45 ring.
                    geo.cbox(Mth.cos(a) * 0.52f, Mth.sin(a) * 0.52f, 0, 0.09f, 0.09f, 0.08f); } // cogs
                geo.box(-0.45f, -0.04f, -0.06f, 0.45f, 0.04f, 0.06f);
                geo.pop(); }
            case MUSHROOM -> { geo.column(-0.6f, 0, 0.2f, 0.18f, 8); // stem
                geo.push().sc(1, 0.65f, 1); geo.hemi(0.6f, 4); geo.pop(); geo.tint(WHITE); // cap
                for (int i = 0; i < 5; i++) { float a = i * 1.26f;
                    geo.ball(Mth.cos(a) * 0.38f, 0.22f + (i % 2) * 0.1f, Mth.sin(a) * 0.38f, 0.09f); } geo.untint(); }
            // Eight coils over a length of 1.2 with radius 0.25.
            case SPRING -> spring(geo, 1.2f, 0.25f, 8);
            case HEX -> RigKit.hexPlate(geo, 0.5f, 0.05f);
            case BEAD -> { geo.sphere(0, 0, 0, 0.3f, 6); // pearl core
                for (int i = 0; i < 4; i++) { float a = -0.4f - i * 0.4f;
                    // Four trailing balls curl around the core, each 0.4 rad further round, 0.05
                    // further back and 0.04 smaller: from 0.18 down to 0.06.
                    geo.ball(Mth.cos(a) * 0.3f, Mth.sin(a) * 0.3f - 0.05f, -0.15f - i * 0.05f, 0.18f - i * 0.04f); } } // shrinking trail
            // i from -3 to 3 gives seven lines in each direction, 0.25 apart, spanning ±0.75.
            case NET -> { for (int i = -3; i <= 3; i++) {
                    geo.line(i * 0.25f, -0.75f, 0, i * 0.25f, 0.75f, 0, 0.02f);
                    geo.line(-0.75f, i * 0.25f, 0, 0.75f, i * 0.25f, 0, 0.02f); } }
            case BARS -> { geo.column(-1f, 1f, 0.07f, 0.07f, 6);
                geo.push().tr(0, 0.9f, 0); geo.ring(0, 0.07f, 0.14f, 8); geo.pop(); } // head ring
            case TENTACLE -> { for (int i = 0; i < 10; i++) {
                    // Ten segments of length 0.18 run along z. The x offset travels as a wave,
                    // sin(2.2z - 0.4 time)*0.2, and the radius tapers as 0.25*(1 - i/11), from
                    // 0.25 at the root to about 0.023 at the tip.
                    float z0 = i * 0.18f, z1 = (i + 1) * 0.18f;
                    float x0 = Mth.sin(z0 * 2.2f - time * 0.4f) * 0.2f;
                    float x1 = Mth.sin(z1 * 2.2f - time * 0.4f) * 0.2f;
                    float r0 = 0.25f * (1f - i / 11f);
                    float r1 = 0.25f * (1f - (i + 1) / 11f);
                    // The yaw of -2 times the x change turns each segment toward the next point,
                    // so the joints follow the wave.
                    geo.push().tr(x0, 0, z0).ry((x1 - x0) * -2f);
                    geo.tube(0, 0.18f, r0, r1, 6);
                    geo.pop(); } }
            case BOMB -> { geo.tint(0x2a2a30); geo.sphere(0, 0, 0, 0.45f, 6); geo.untint();
                geo.box(-0.08f, 0.4f, -0.08f, 0.08f, 0.55f, 0.08f); // neck
                geo.line(0, 0.55f, 0, 0.12f, 0.75f, 0, 0.02f); // fuse
                float spark = 0.1f + Mth.sin(time * 2f) * 0.06f;
                geo.push().tr(0.12f, 0.78f, 0);
                // Four spark cones turn around the fuse tip; their length 0.12–0.24 pulses with
                // sin(2 time).
                for (int i = 0; i < 4; i++) { geo.push().rz(Mth.HALF_PI * i + time * 0.3f); geo.cone(0.03f, spark + 0.08f, 3); geo.pop(); }
                geo.pop(); }
            case CANDLE -> { geo.tint(0xf8f0d8); geo.column(-0.8f, 0.4f, 0.2f, 0.2f, 8);
                for (int i = 0; i < 3; i++) geo.ball(Mth.cos(i * 2.1f) * 0.2f, 0.2f - i * 0.2f, Mth.sin(i * 2.1f) * 0.2f, 0.07f); // drips
                geo.untint();
                // The flame's height scale wavers between 0.85 and 1.15.
                geo.push().tr(0, 0.45f, 0).sc(1, 1f + Mth.sin(time * 1.5f) * 0.15f, 1); geo.cone(0.08f, 0.3f, 5); geo.pop(); } // flame
            case RING -> { geo.push().ry(time * 0.4f); geo.ringXY(0.38f, 0.5f, 16); geo.pop(); }
            case PAN -> { geo.push().rx(Mth.HALF_PI); geo.column(-0.05f, 0.1f, 0.5f, 0.55f, 12); geo.disc(-0.05f, 0.5f, 12); geo.pop();
                geo.box(-0.05f, -0.05f, -1.2f, 0.05f, 0.05f, -0.5f); } // handle
            case BRICK -> geo.cbox(0, 0, 0, 0.5f, 0.25f, 0.25f);
            case SNAKE -> { geo.push().sc(1f, 0.7f, 1f); geo.sphere(0, 0, 0.1f, 0.42f, 6); geo.pop();
                geo.box(-0.25f, -0.22f, 0.2f, 0.25f, 0.1f, 0.75f); // snout
                geo.tint(0xff2a40); geo.line(0, -0.1f, 0.75f, -0.08f, -0.12f, 1.15f, 0.02f); geo.line(0, -0.1f, 0.75f, 0.08f, -0.12f, 1.15f, 0.02f); // forked tongue
                geo.tint(0xffe040); geo.ball(-0.2f, 0.12f, 0.45f, 0.06f); geo.ball(0.2f, 0.12f, 0.45f, 0.06f); geo.untint(); } // eyes
            // bite ranges from 0.05 to 0.45. The upper jaw lifts by the full bite and the lower
            // drops by half of it.
            case CROC -> { float bite = 0.25f + 0.2f * Mth.sin(time * 0.6f);
                geo.push().rx(-bite); // upper jaw
                geo.box(-0.32f, 0, -0.3f, 0.32f, 0.22f, 1.4f);
                geo.ball(-0.18f, 0.28f, -0.1f, 0.1f); geo.ball(0.18f, 0.28f, -0.1f, 0.1f);
                // side -1 flips the upper teeth to point down; the lower row below passes 1 and
                // points up.
                teeth(geo, 1.3f, -1);
                geo.pop();
                geo.push().rx(bite * 0.5f); // lower jaw
                geo.box(-0.3f, -0.2f, -0.3f, 0.3f, 0, 1.35f);
                teeth(geo, 1.25f, 1);
                geo.pop(); }
            // Three puffs with fixed seeds 5, 6 and 7 are drawn at small offsets and drift with
            // the same time*0.05 phase.
            case PUFF -> { RigKit.cloud(geo, 0.42f, 5L, time * 0.05f);
                geo.push().tr(0.25f, 0.15f, 0.05f).draw(g -> RigKit.cloud(g, 0.3f, 6L, time * 0.05f)).pop();
                geo.push().tr(-0.22f, 0.1f, -0.08f).draw(g -> RigKit.cloud(g, 0.3f, 7L, time * 0.05f)).pop(); }
            // ---- anime-wave props ------------------------------------------------------
            case HOURGLASS -> { geo.push().rz(time * 0.1f);
                geo.cone(0.35f, 0.45f, 7); geo.push().rx(Mth.PI); geo.cone(0.35f, 0.45f, 7); geo.pop(); // two bulbs
                geo.box(-0.42f, 0.45f, -0.42f, 0.42f, 0.52f, 0.42f); geo.box(-0.42f, -0.52f, -0.42f, 0.42f, -0.45f, 0.42f); // caps
                // The four frame posts stand at 45° plus quarter turns (0.78 rad) on radius 0.36,
                // just inside the 0.42 caps.
                for (int i = 0; i < 4; i++) { float a = Mth.HALF_PI * i + 0.78f;
                    geo.box(Mth.cos(a) * 0.36f - 0.03f, -0.45f, Mth.sin(a) * 0.36f - 0.03f,
                        Mth.cos(a) * 0.36f + 0.03f, 0.45f, Mth.sin(a) * 0.36f + 0.03f); } // corner frame
                geo.pop(); }
            case CLOCK -> { geo.ringXY(0.55f, 0.65f, 24); // bezel
                geo.tint(0xf8f4e8); geo.ringXY(0f, 0.55f, 24); geo.tint(DARK);
                for (int i = 0; i < 12; i++) { float a = Mth.TWO_PI * i / 12f; // tick marks
                    geo.cbox(Mth.cos(a) * 0.45f, Mth.sin(a) * 0.45f, 0.02f, 0.03f, 0.03f, 0.02f); }
                // The long hand turns at 0.3 per time unit and the short one at 0.025, a 12:1
                // ratio. Negative angles set the direction of turn, and the small z steps keep the
                // hands in front of the face.
                geo.push().tr(0, 0, 0.03f).rz(-time * 0.3f).box(-0.02f, 0f, 0f, 0.02f, 0.42f, 0.02f).pop(); // hand
                geo.push().tr(0, 0, 0.04f).rz(-time * 0.025f).box(-0.03f, 0f, 0f, 0.03f, 0.28f, 0.02f).pop();
                geo.untint(); }
            case CROSS -> { geo.box(-0.08f, -0.6f, -0.08f, 0.08f, 0.6f, 0.08f); // long
                geo.box(-0.4f, 0.12f, -0.08f, 0.4f, 0.28f, 0.08f); } // cross bar
            case DUMPLING -> { geo.box(-0.02f, -0.9f, -0.02f, 0.02f, 0.75f, 0.02f); // skewer
                // The tint colour is picked per ball from the array by i, so the three balls get
                // three different colours.
                for (int i = 0; i < 3; i++) { geo.tint(new int[]{0xff9ab8, 0xffffff, 0x9ad87a}[i]);
                    geo.sphere(0, 0.45f - i * 0.42f, 0, 0.22f, 5); } geo.untint(); }
            case UMBRELLA -> { geo.push().tr(0, 0, 0.7f).rx(Mth.HALF_PI); geo.cone(0.75f, 0.35f, 8); geo.pop(); // canopy
                geo.box(-0.03f, -0.03f, -0.9f, 0.03f, 0.03f, 1.05f);
                // A half-circle crescent from π to 2π hangs below the shaft's end at z -0.9,
                // forming the crook.
                geo.push().tr(0, -0.12f, -0.9f); geo.crescent(0.12f, 0.05f, Mth.PI, Mth.TWO_PI, 6); geo.pop(); } // crook
            // The jaw drop swings between 0.1 and 0.5 with time, at head scale 0.5 and with horns.
            case DRAGONHEAD -> dragonHead(geo, 0.5f, 0.3f + Mth.sin(time * 0.5f) * 0.2f, true);
            case BRUSH -> { geo.tube(-1.2f, 0.2f, 0.05f, 0.05f, 5);
                geo.tint(DARK); geo.push().tr(0, 0, 0.2f); geo.coneZ(0.12f, 0.4f, 6); geo.pop(); geo.untint(); }
            case LINK -> { geo.box(-0.18f, -0.05f, -0.3f, 0.18f, 0.05f, -0.22f); geo.box(-0.18f, -0.05f, 0.22f, 0.18f, 0.05f, 0.3f);
                geo.box(-0.18f, -0.05f, -0.3f, -0.1f, 0.05f, 0.3f); geo.box(0.1f, -0.05f, -0.3f, 0.18f, 0.05f, 0.3f); }
            case WEIGHT -> { geo.push().ry(Mth.PI * 0.25f);
                // A four-sided column rotated 45° makes a square block, wider at the bottom (0.8)
                // than at the top (0.55). The discs cap both ends.
                geo.column(-0.6f, 0.4f, 0.8f, 0.55f, 4); geo.disc(0.4f, 0.55f, 4); geo.disc(-0.6f, 0.8f, 4);
                geo.pop();
                geo.push().tr(0, 0.55f, 0); geo.ringXY(0.15f, 0.25f, 10); geo.pop(); // handle
                geo.tint(DARK); geo.box(-0.08f, -0.25f, 0.5f, 0.08f, 0.05f, 0.56f);
                geo.box(-0.2f, -0.05f, 0.5f, 0.2f, 0f, 0.56f); geo.untint(); }
            default -> { }
        }
    }

    // ---- hands & rigs -------------------------------------------------------------------

    /** A clenched fist: flat top, bent knuckles and a thumb, palm along +Z. */
    static void fist(FxGeo geo) {
        // The back box spans z 0 to 0.62. The curled fingers then go in front of it, each as an
        // upper and a lower box.
        geo.box(-0.46f, -0.05f, 0f, 0.46f, 0.42f, 0.62f); // palm/back
        for (int i = 0; i < 4; i++) { // knuckles
            float x = -0.34f + i * 0.228f;
            // The outer two fingers (i = 0 and 3) reach only 90% as far forward, rounding the
            // front of the fist.
            float s = (i == 0 || i == 3) ? 0.9f : 1f;
            geo.sphere(x, 0.3f, 0.66f, 0.13f, 5);
            geo.box(x - 0.1f, -0.05f, 0.58f, x + 0.1f, 0.3f, 0.80f * s); // curled finger
            geo.box(x - 0.1f, -0.38f, 0.50f, x + 0.1f, -0.05f, 0.78f * s);
        }
        geo.push().tr(-0.4f, -0.22f, 0.30f).ry(0.9f).box(-0.09f, -0.09f, 0f, 0.09f, 0.09f, 0.5f).pop(); // thumb
        geo.push().tr(0, 0.18f, 0).tube(-0.35f, 0f, 0.3f, 0.36f, 8).pop(); // knuckle ridge
    }

    /** An open hand; {@code splay} curls the fingers and swings the thumb. */
    static void palm(FxGeo geo, float splay) {
        geo.box(-0.5f, -0.55f, -0.1f, 0.5f, 0.45f, 0.1f); // palm
        // Both joints sit in one push, so the second rotation adds to the first: at splay 1 the
        // tip section is bent 1.3 + 1.2 = 2.5 rad from straight. The outer fingers use length 0.45
        // and the inner ones 0.55.
        for (int i = 0; i < 4; i++) { // fingers, two joints each, curled by splay
            float x = -0.42f + i * 0.28f;
            float len = (i == 0 || i == 3) ? 0.45f : 0.55f;
            geo.push().tr(x, 0.45f, 0).rx(splay * 1.3f);
            geo.box(-0.11f, 0f, -0.09f, 0.11f, len * 0.55f, 0.09f);
            geo.tr(0, len * 0.55f, 0).rx(splay * 1.2f);
            geo.box(-0.10f, 0f, -0.08f, 0.10f, len * 0.5f, 0.08f);
            geo.pop();
        }
        // thumb, on the +X side
        geo.push().tr(0.5f, -0.2f, 0).rz(-0.8f + splay * 0.6f).ry(splay * 0.8f);
        geo.box(-0.10f, 0f, -0.09f, 0.10f, 0.5f, 0.09f);
        geo.pop();
    }

    /**
     * Two sphere lobes and a cone flipped by rx(π) so its tip points down, all flattened to 0.45
     * depth by the outer push; the two pops unwind the cone and then the flattening.
     */
    static void heart(FxGeo geo) {
        geo.push().sc(1f, 1f, 0.45f);
        geo.sphere(-0.26f, 0.15f, 0f, 0.32f, 5);
        geo.sphere(0.26f, 0.15f, 0f, 0.32f, 5);
        geo.push().tr(0, 0.1f, 0).rx(Mth.PI).cone(0.52f, 0.72f, 8);
        geo.pop();
        geo.pop();
    }

    /**
     * Each of the four (a, b) sign pairs adds one bar along each of the three axes, giving the 12
     * edges of a cube of half-size span; t is the bar half-thickness.
     */
    static void edges(FxGeo geo, float span, float t) {
        for (int a = -1; a <= 1; a += 2)
            for (int b = -1; b <= 1; b += 2) {
                geo.cbox(a * span, b * span, 0, t, t, span);
                geo.cbox(a * span, 0, b * span, t, span, t);
                geo.cbox(0, a * span, b * span, span, t, t);
            }
    }

    /**
     * Two rows of seven cones at x ±0.22 run from z 0.05 to 0.05 + 6*len/7: len 1.3 puts the last
     * pair at about 1.16. The WHITE tint is closed with untint before returning.
     */
    static void teeth(FxGeo geo, float len, int side) {
        geo.tint(WHITE);
        for (int i = 0; i < 7; i++) {
            float z = 0.05f + i * len / 7f;
            for (int s : new int[]{-1, 1}) {
                geo.push().tr(s * 0.22f, side < 0 ? 0 : 0, z);
                // A negative side flips each cone so it points down, as for an upper jaw; zero or
                // positive leaves it pointing up.
                if (side < 0) geo.rx(Mth.PI);
                geo.cone(0.05f, 0.14f, 4);
                geo.pop();
            }
        }
        geo.untint();
    }

    /**
     * open is scaled by 0.6 and applied in opposite directions to the two jaws: open 1 gives a
     * total gape of 1.2 rad.
     */
    static void jaws(FxGeo geo, float open) {
        float a = open * 0.6f;
        geo.push().rx(-a);
        geo.box(-0.4f, 0, 0f, 0.4f, 0.18f, 1f);
        teeth(geo, 0.9f, -1);
        geo.pop();
        geo.push().rx(a);
        geo.box(-0.36f, -0.16f, 0f, 0.36f, 0f, 0.95f);
        teeth(geo, 0.85f, 1);
        geo.pop();
    }

    /**
     * Each blade is yawed by ±spread. It is two perpendicular triangles tapering to z 1.4, a
     * finger ring behind at z -0.45 and a short shank; the ball at the origin marks the shared
     * pivot.
     */
    static void scissors(FxGeo geo, float spread) {
        for (int s : new int[]{-1, 1}) {
            geo.push().ry(s * spread);
            geo.tri(new float[]{-0.05f, 0, 0}, new float[]{0.05f, 0, 0}, new float[]{0, 0, 1.4f});
            geo.tri(new float[]{0, -0.12f, 0}, new float[]{0, 0.12f, 0}, new float[]{0, 0, 1.4f});
            geo.push().tr(0, 0, -0.45f).ry(Mth.HALF_PI).rz(0f);
            geo.ringXY(0.12f, 0.20f, 10);
            geo.pop();
            geo.box(-0.03f, -0.03f, -0.3f, 0.03f, 0.03f, 0f);
            geo.pop();
        }
        geo.ball(0, 0, 0, 0.07f);
    }

    /**
     * s scales every dimension. jaw lowers the bottom of the lower jaw box by jaw*s: with s 0.5
     * and jaw 0.3 it reaches 0.15 below -0.2, that is -0.35.
     */
    static void dragonHead(FxGeo geo, float s, float jaw, boolean horns) {
        geo.box(-s, -s * 0.4f, 0f, s, s * 0.6f, s * 2.2f);
        geo.box(-s * 0.8f, -s * 0.4f - jaw * s, 0.2f, s * 0.8f, -s * 0.4f, s * 2.0f);
        if (horns) {
            geo.push().tr(-s * 0.7f, s * 0.5f, 0).rx(-0.9f);
            geo.cone(s * 0.18f, s * 1.4f, 4);
            geo.pop();
            geo.push().tr(s * 0.7f, s * 0.5f, 0).rx(-0.9f);
            geo.cone(s * 0.18f, s * 1.4f, 4);
            geo.pop();
            // Two thin lines trail back and outward from the snout tip at z 2.1s to x ±1.6s,
            // forming whiskers; they are drawn only with the horns.
            geo.line(-s * 0.5f, 0f, s * 2.1f, -s * 1.6f, -s * 0.3f, s * 1.2f, s * 0.04f);
            geo.line(s * 0.5f, 0f, s * 2.1f, s * 1.6f, -s * 0.3f, s * 1.2f, s * 0.04f);
        }
        geo.tint(0xffe040);
        geo.ball(-s * 0.55f, s * 0.35f, s * 1.3f, s * 0.15f);
        geo.ball(s * 0.55f, s * 0.35f, s * 1.3f, s * 0.15f);
        geo.untint();
    }

    /**
     * a = sin(0.9 time) drives both the leg swing and the tail wag.
     */
    static void wolf(FxGeo geo, float time) {
        float a = Mth.sin(time * 0.9f);
        geo.box(-0.22f, 0.45f, -0.60f, 0.22f, 0.80f, 0.45f); // body
        geo.box(-0.20f, 0.60f, 0.40f, 0.20f, 0.95f, 0.75f); // head
        geo.box(-0.10f, 0.60f, 0.75f, 0.10f, 0.78f, 1.05f); // muzzle
        geo.push().tr(-0.13f, 0.95f, 0.55f); // ears
        geo.cone(0.07f, 0.20f, 4);
        geo.pop();
        geo.push().tr(0.13f, 0.95f, 0.55f);
        geo.cone(0.07f, 0.20f, 4);
        geo.pop();
        for (int i = 0; i < 4; i++) {
            // Legs 0 and 1 are the front pair at z 0.3, and legs 2 and 3 are the back pair at
            // -0.45. Even indices sit on the -x side and swing by +0.6a, odd ones by -0.6a, so the
            // two sides move opposite.
            float z = i < 2 ? 0.30f : -0.45f;
            float x = (i % 2 == 0) ? -0.14f : 0.14f;
            geo.push().tr(x, 0.5f, z).rx((i % 2 == 0 ? a : -a) * 0.6f);
            geo.box(-0.06f, -0.5f, -0.06f, 0.06f, 0f, 0.06f);
            geo.pop();
        }
        // The tail hangs back from the rump, pitched 0.8 rad with a ±0.2 wag.
        geo.push().tr(0, 0.75f, -0.60f).rx(0.8f + a * 0.2f).tube(0, -0.5f, 0.08f, 0.02f, 5).pop(); // tail
        geo.tint(WHITE); geo.ball(-0.12f, 0.85f, 0.75f, 0.04f); geo.ball(0.12f, 0.85f, 0.75f, 0.04f); geo.untint();
    }

    /** A wing as a strip of angled feather quads, first bone along +X. */
    static void wing(FxGeo geo, float flap) {
        // The whole wing sits inside one rz(flap) scope, so the feathers and the bone flap
        // together.
        geo.push().rz(flap);
        for (int i = 0; i < 7; i++) {
            // u runs 0 to 1 in sixths. Feather roots step out along the bone to x 1.6 and y 0.5,
            // lengths shrink from 1.2 to 0.7 and the lean angle goes from -0.4 to -1.0: at u = 0.5
            // the root is at (0.8, 0.25) with length 0.95.
            float u = i / 6f, x = u * 1.6f, y = u * 0.5f;
            float len = 1.2f - u * 0.5f, w = 0.3f;
            float ang = -0.4f - u * 0.6f;
            geo.quad(new float[]{x, y, -0.05f}, new float[]{x + w, y, -0.05f},
                new float[]{x + w + Mth.sin(ang) * -len * 0.3f, y + Mth.cos(ang) * -len, 0f},
                new float[]{x + Mth.sin(ang) * -len * 0.3f, y + Mth.cos(ang) * -len, 0f});
        }
        // The bone line reaches slightly past the last feather root at (1.6, 0.5), ending at (1.9,
        // 0.55).
        geo.line(0, 0, 0, 1.9f, 0.55f, 0, 0.06f);
        geo.pop();
    }

    /** Three curved claws out front. */
    static void talons(FxGeo geo, float curl) {
        // s from -1 to 1 gives three claws, yawed -0.45, 0 and 0.45. curl pitches each one by up
        // to 0.9 rad, and a crescent hook on the tip of each 0.5-long shaft finishes it.
        geo.ball(0, 0.15f, -0.1f, 0.2f);
        for (int s = -1; s <= 1; s++) {
            geo.push().ry(s * 0.45f).rx(curl * 0.9f);
            geo.box(-0.04f, -0.04f, 0f, 0.04f, 0.04f, 0.5f);
            geo.push().tr(0, 0, 0.5f).ry(Mth.HALF_PI);
            geo.crescent(0.25f, 0.08f, -Mth.HALF_PI, 0.4f, 6);
            geo.pop();
            geo.pop();
        }
    }

    /** A helix along Z, centred on the origin. */
    static void spring(FxGeo geo, float len, float rad, int turns) {
        // Each turn uses 8 segments of 45°, so turns 8 gives 64 segments. z climbs evenly from
        // -len/2 to len/2, which keeps the helix centred; a turns value of zero or less draws
        // nothing.
        int segs = turns * 8;
        for (int i = 0; i < segs; i++) {
            float a0 = Mth.TWO_PI * i / 8f, a1 = Mth.TWO_PI * (i + 1) / 8f;
            geo.line(Mth.cos(a0) * rad, Mth.sin(a0) * rad, len * i / segs - len / 2f,
                Mth.cos(a1) * rad, Mth.sin(a1) * rad, len * (i + 1) / segs - len / 2f, 0.04f);
        }
    }

    /**
     * Scatters {@code count} decorations of {@code style} within {@code spread} of the origin,
     * seeded by {@code seed} and animated by {@code time}.
     */
    static void deco(FxGeo geo, MoveFx.Style style, long seed, float time, int count, float spread, float size) {
        // NONE returns before any Random is created, so nothing is drawn.
        if (style == MoveFx.Style.NONE) {
            return;
        }
        // Adding the ordinal gives two styles with the same seed different layouts; multiplying by
        // 7919 spreads nearby seeds apart.
        Random rng = new Random(seed * 7919L + style.ordinal());
        for (int i = 0; i < count; i++) {
            // Every decoration takes exactly seven nextFloat values in this fixed order, and no
            // case below draws from rng. That keeps each decoration's position, speed and size the
            // same from frame to frame; an extra draw inside a case would shift every later
            // decoration.
            float x = (rng.nextFloat() - 0.5f) * 2f * spread;
            float y = (rng.nextFloat() - 0.5f) * 2f * spread;
            float z = (rng.nextFloat() - 0.5f) * 2f * spread;
            float speed = 0.5f + rng.nextFloat();
            // phase is a 0–1 loop at each decoration's own speed and offset: time 50, speed 1 and
            // offset 0.3 give (2.0 + 0.3) % 1 = 0.3.
            float phase = (time * 0.04f * speed + rng.nextFloat()) % 1f;
            float scale = size * (0.6f + rng.nextFloat() * 0.8f);
            float angle = rng.nextFloat() * Mth.TWO_PI;
            geo.push();
            switch (style) {
                case FEATHER, PAPER, PETAL, PLANT -> { // drifting down while swaying
                    // The height runs from +spread/2 at phase 0 down to -spread/2 at phase 1 and
                    // then wraps to the top, while x sways and the roll rocks by up to 0.8 rad.
                    geo.tr(x + Mth.sin(time * 0.1f + i) * 0.3f, y + spread * 0.5f - phase * spread, z).ry(angle + time * 0.1f)
                        .rz(Mth.sin(time * 0.2f + i) * 0.8f).sc(scale * 0.35f);
                    switch (style) {
                        case FEATHER -> draw(geo, MoveFx.Shape.FEATHER, 0f, time);
                        case PAPER -> RigKit.folded(geo, 0.4f, 0.6f + Mth.sin(time * 0.2f + i) * 0.4f);
                        default -> RigKit.leaf(geo, 0.9f, 0.6f + Mth.sin(time * 0.15f + i) * 0.4f);
                    }
                }
                case FIRE -> {
                    // Flames rise by up to 0.8 spread over a cycle and shrink to 30% of their size
                    // by phase 1.
                    geo.tr(x, y + phase * spread * 0.8f, z).sc(scale * (1f - phase * 0.7f));
                    RigKit.flameTongue(geo, 0.6f + Mth.sin(time + i) * 0.1f, 0.16f, time * 0.3f + i);
                }
                case ICE -> {
                    // The second crystal is drawn after rx(π) in the same frame, so it points the
                    // opposite way with the same scale and spin.
                    geo.tr(x, y, z).ry(angle).rz(angle * 0.7f).sc(scale * (0.8f + 0.2f * Mth.sin(time * 0.2f + i)));
                    AotKit.crystal(geo, 0.5f, 0.08f);
                    geo.rx(Mth.PI);
                    AotKit.crystal(geo, 0.22f, 0.07f);
                }
                case SNOW -> {
                    geo.tr(x, y + spread - phase * spread * 2f, z).ry(angle + time * 0.05f).sc(scale * 0.35f);
                    RigKit.snowflake(geo, 0.55f);
                }
                case BOLT -> { // short jagged forks, re-rolled every two ticks
                    // (int)(time/2) changes every two time units, so each fork's path is re-rolled
                    // at that rate. Seeding with seed, i and that step keeps forks apart and
                    // leaves the shared rng untouched.
                    Random forkRng = new Random(seed * 13L + i * 31L + (int) (time / 2f));
                    float px = x, py = y, pz = z;
                    for (int k = 0; k < 3; k++) {
                        float nx = px + (forkRng.nextFloat() - 0.5f) * 0.6f * scale;
                        float ny = py + (forkRng.nextFloat() - 0.5f) * 0.6f * scale;
                        float nz = pz + (forkRng.nextFloat() - 0.5f) * 0.6f * scale;
                        geo.line(px, py, pz, nx, ny, nz, 0.03f * scale);
                        px = nx;
                        py = ny;
                        pz = nz;
                    }
                }
                case SMOKE, STEAM, CLOUD -> {
                    // Puffs rise by one spread per cycle and grow from 0.25 to 0.75 of their
                    // scale.
                    geo.tr(x, y + phase * spread, z).sc(scale * (0.25f + phase * 0.5f));
                    RigKit.cloud(geo, 0.6f, seed + i, time * 0.05f);
                }
                case SAND -> { // grains swirling around the centre
                    // abs(x) and abs(z) act as each grain's orbit radii, and the swirl angle
                    // advances at the grain's own speed.
                    float swirl = angle + time * 0.15f * speed;
                    geo.tr(Mth.cos(swirl) * Math.abs(x) * 1.2f, y + phase * 0.5f, Mth.sin(swirl) * Math.abs(z) * 1.2f)
                        .ry(angle).sc(scale * 0.09f);
                    RigKit.shard(geo, 1f, seed + i);
                }
                case DARK -> { // rising wavy wisps
                    // Each wisp is four line segments, each rising 0.35*scale and wobbling in x
                    // and z; the width narrows by 20% per segment.
                    float px = x, py = y - spread * 0.3f, pz = z;
                    for (int k = 0; k < 4; k++) {
                        float nx = px + Mth.sin(time * 0.2f + i + k) * 0.25f * scale;
                        float ny = py + 0.35f * scale;
                        float nz = pz + Mth.cos(time * 0.17f + i * 2 + k) * 0.25f * scale;
                        geo.line(px, py, pz, nx, ny, nz, 0.06f * scale * (1f - k * 0.2f));
                        px = nx;
                        py = ny;
                        pz = nz;
                    }
                }
                case LIGHT, STAR, MAGIC -> {
                    // pulse is sin(π*phase), so stars grow from nothing to full size at phase 0.5
                    // and vanish at phase 1.
                    float pulse = Mth.sin(phase * Mth.PI);
                    geo.tr(x, y, z).rz(time * 0.1f).sc(scale * pulse * 0.5f);
                    RigKit.star4(geo, 0.6f);
                    if (style == MoveFx.Style.MAGIC) {
                        geo.ringXY(0.35f, 0.45f, 8);
                    }
                }
                case MAGMA, WATER, BLOOD, POISON, SLIME, INK, CANDY -> { // droplets thrown up and falling back
                    // Droplets drift outward as x and z scale from 0.5 to 1.5 of their start. The
                    // height follows sin(π*phase)*0.6 spread minus 0.6 spread*phase: 0 at the
                    // start, +0.3 spread at mid-arc and -0.6 spread at the end.
                    geo.tr(x * (0.5f + phase), y + Mth.sin(phase * Mth.PI) * 0.6f * spread - phase * spread * 0.6f,
                        z * (0.5f + phase)).sc(scale * 0.18f * (1f - phase * 0.5f));
                    geo.sphere(0, 0, 0, 1f, 4);
                    geo.push().tr(0, 0.6f, 0);
                    geo.cone(0.8f, 1.2f, 4);
                    geo.pop();
                }
                case BUBBLE -> {
                    // Bubbles rise by one spread per cycle with a small ±0.15 sideways sway.
                    geo.tr(x + Mth.sin(time * 0.2f + i) * 0.15f, y + phase * spread, z).sc(scale * 0.18f);
                    geo.sphere(0, 0, 0, 1f, 5);
                }
                case GOLD -> {
                    geo.tr(x, y + Mth.sin(time * 0.1f + i) * 0.2f, z).sc(scale * 0.3f);
                    // Adding i*10 to time gives each coin its own spin angle.
                    draw(geo, MoveFx.Shape.COIN, 0f, time + i * 10);
                }
                case STONE -> {
                    // Stones move outward from 0.6 to 1.2 of their start while arcing up to half a
                    // spread, tumbling on two axes.
                    geo.tr(x * (0.6f + phase * 0.6f), y + Mth.sin(phase * Mth.PI) * spread * 0.5f,
                        z * (0.6f + phase * 0.6f)).ry(angle + time * 0.2f).rx(time * 0.15f).sc(scale * 0.22f);
                    RigKit.shard(geo, 1f, seed * 3L + i);
                }
                case WIND -> {
                    // Each gust is an arc lying flat after rx(π/2). Its radius grows with phase
                    // from 0.3 to 0.9 spread, and it turns at the decoration's own speed.
                    geo.tr(x * 0.5f, y, z * 0.5f).ry(angle + time * 0.3f * speed).rx(Mth.HALF_PI);
                    geo.crescent(spread * 0.6f * (0.5f + phase), 0.06f * scale, 0f, 1.6f, 8);
                }
                case SOUND -> {
                    geo.tr(x, y + phase * spread, z).ry(angle).sc(scale * 0.35f);
                    draw(geo, MoveFx.Shape.NOTE, 0f, time);
                }
                // Each string hangs from a point above the centre, at height 2*spread with x and z
                // at 0.3 of the end point, down to the decoration's position.
                case STRING -> geo.line(x * 0.3f, spread * 2f, z * 0.3f, x, y, z, 0.012f);
                case GHOST -> {
                    geo.tr(x + Mth.sin(time * 0.15f + i) * 0.4f, y + Mth.sin(time * 0.1f + i * 2) * 0.3f, z).ry(angle)
                        .sc(scale * 0.3f);
                    // The i*7 time offset keeps the ghosts' tail sway out of step.
                    draw(geo, MoveFx.Shape.GHOST, 0f, time + i * 7);
                }
                // This case opens and closes its own push inside the per-decoration one. The blade
                // flies outward as phase grows and spins by 6 rad per cycle.
                case METAL -> geo.push().tr(x * phase * 1.5f, y * phase + 0.2f, z * phase * 1.5f).ry(angle).rz(phase * 6f)
                    .draw(g -> RigKit.bladePetal(g, 0.3f * scale)).pop();
                case AURA -> { // flame-like spikes rising from a ring
                    float a = angle;
                    float ringR = spread * 0.6f;
                    float ax = Mth.cos(a) * ringR;
                    float az = Mth.sin(a) * ringR;
                    float h = (0.6f + phase * 0.8f) * scale;
                    float sway = Mth.sin(time * 0.5f + i) * 0.15f;
                    // The two top corners are the same point, so each quad is a spike tapering
                    // from a 0.16-wide base on a ring at 0.6 spread. Its height grows with phase
                    // from 0.6 to 1.4 times scale.
                    geo.quad(new float[]{ax - 0.08f, y - spread * 0.4f, az},
                        new float[]{ax + 0.08f, y - spread * 0.4f, az},
                        new float[]{ax + sway, y - spread * 0.4f + h, az},
                        new float[]{ax + sway, y - spread * 0.4f + h, az});
                }
                case HEART -> {
                    // Hearts rise one spread per cycle, and sin(π*phase) in the scale makes them
                    // swell in and shrink away.
                    geo.tr(x, y + phase * spread, z).ry(time * 0.1f).sc(scale * 0.3f * Mth.sin(phase * Mth.PI));
                    heart(geo);
                }
                default -> { }
            }
            // This pop matches the push before the switch, so each decoration's transforms are
            // undone before the next one starts.
            geo.pop();
        }
    }
}
