/*
 * Draws the alchemy-themed move effects. draw switches on the state's kind and hands the renderer,
 * state, pose stack, collector, t, k and s.size to one private method per kind, and returns false
 * for a kind it has no case for. Each method builds shapes inside FxGeo lambdas passed to
 * h.emitCol, or calls the AlchKit and BleachKit helpers, with timing values from FxKit and
 * BleachKit computed from t, strength scaled from k, and sizes scaled by a. figure, eye and hand
 * build a body, an eye and a reaching hand that several effects share. Each random sequence comes
 * from AlchKit.roll with a number unique to its call site, except that envySouls uses 64 twice so
 * its two passes line up; fatherLightning and envyDisguise instead reseed a Random from s.seed
 * plus a stepped t.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holds only static members and has a private constructor, so it is used through draw and is never
 * instantiated.
 */
final class FxAlch2 {

    private FxAlch2() {}

    /**
     * Shared colour arguments: ST is used by hohenheimSpikes and cornello, ST2 by the rubble in
     * slothSmash, RED by stoneSouls, hohenheimSpikes, hohenheimSouls, marcohCrystal and
     * fatherLightning, and BLACK by gate, prideShadows, prideDevour and truthToll.
     */
    static final int ST = 0x9A9488;
    static final int ST2 = 0x7A746A;
    static final int RED = 0xE8303A;
    static final int BLACK = 0x0A0A0E;

    /**
     * Picks the drawing for s.kind. s.size is read once into a and passed to every branch as the
     * scale, with t as the timing input and k as the strength factor. A kind without a case
     * reaches default and returns false, so the caller can tell that nothing was drawn. Every
     * handled case runs its method and then falls through to return true.
     */
    static boolean draw(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p,
            SubmitNodeCollector q, float t, float k) {
        float a = s.size;
        switch (s.kind) {
            case CLAP_TRANSMUTE -> clap(h, s, p, q, t, k, a);
            case GATE_OF_TRUTH -> gate(h, s, p, q, t, k, a);
            case STONE_SOULS -> stoneSouls(h, s, p, q, t, k, a);
            case WRENCH_THROW -> wrench(h, s, p, q, t, k, a);
            case PINAKO_PIPE -> pipe(h, s, p, q, t, k, a);
            case HOHENHEIM_SPIKES -> hohenheimSpikes(h, s, p, q, t, k, a);
            case HOHENHEIM_SOULS -> hohenheimSouls(h, s, p, q, t, k, a);
            case SIG_PUNCH -> sigPunch(h, s, p, q, t, k, a);
            case MARCOH_CRYSTAL -> marcohCrystal(h, s, p, q, t, k, a);
            case MARCOH_HEAL -> marcohHeal(h, s, p, q, t, k, a);
            case ROSE_PLEA -> rosePlea(h, s, p, q, t, k, a);
            case PANINYA_LEG -> paninya(h, s, p, q, t, k, a);
            case HAVOC_BURST -> havoc(h, s, p, q, t, k, a);
            case BREDA_COVER -> breda(h, s, p, q, t, k, a);
            case FALMAN_RIFLE -> falman(h, s, p, q, t, k, a);
            case FUERY_JAM -> fuery(h, s, p, q, t, k, a);
            case HUGHES_KNIVES -> hughesKnives(h, s, p, q, t, k, a);
            case HUGHES_PHOTO -> hughesPhoto(h, s, p, q, t, k, a);
            case OLIVIER_SLASH -> olivier(h, s, p, q, t, k, a);
            case BRIGGS_WALL -> briggsWall(h, s, p, q, t, k, a);
            case MILES_SHOT -> miles(h, s, p, q, t, k, a);
            case BUCCANEER_SAW -> buccaneer(h, s, p, q, t, k, a);
            case ROSS_PISTOL -> ross(h, s, p, q, t, k, a);
            case BROSH_TACKLE -> brosh(h, s, p, q, t, k, a);
            case GRUMMAN_ORDERS -> grumman(h, s, p, q, t, k, a);
            case SOLDIER_RIFLE -> soldier(h, s, p, q, t, k, a);
            case FATHER_LIGHTNING -> fatherLightning(h, s, p, q, t, k, a);
            case FATHER_DEFLECT -> fatherDeflect(h, s, p, q, t, k, a);
            case FATHER_SUN -> fatherSun(h, s, p, q, t, k, a);
            case LUST_SPEARS -> lust(h, s, p, q, t, k, a);
            case GLUTTONY_DEVOUR -> gluttony(h, s, p, q, t, k, a);
            case FALSE_GATE -> falseGate(h, s, p, q, t, k, a);
            case ENVY_KICK -> envyKick(h, s, p, q, t, k, a);
            case ENVY_DISGUISE -> envyDisguise(h, s, p, q, t, k, a);
            case ENVY_CRUSH -> envyCrush(h, s, p, q, t, k, a);
            case ENVY_SOULS -> envySouls(h, s, p, q, t, k, a);
            case ULTIMATE_SHIELD -> shield(h, s, p, q, t, k, a);
            case GREED_CLAWS -> greedClaws(h, s, p, q, t, k, a);
            case SLOTH_CHARGE -> slothCharge(h, s, p, q, t, k, a);
            case SLOTH_SMASH -> slothSmash(h, s, p, q, t, k, a);
            case WRATH_SWORDS -> wrathSwords(h, s, p, q, t, k, a);
            case ULTIMATE_EYE -> ultimateEye(h, s, p, q, t, k, a);
            case WRATH_CUT -> wrathCut(h, s, p, q, t, k, a);
            case PRIDE_SHADOWS -> prideShadows(h, s, p, q, t, k, a);
            case PRIDE_DEVOUR -> prideDevour(h, s, p, q, t, k, a);
            case TRUTH_TOLL -> truthToll(h, s, p, q, t, k, a);
            case MANNEQUIN_BITE -> mannequin(h, s, p, q, t, k, a);
            case CHIMERA_MAUL -> chimera(h, s, p, q, t, k, a);
            case BARRY_CLEAVER -> barry(h, s, p, q, t, k, a);
            case SLICER_BLADES -> slicer(h, s, p, q, t, k, a);
            case TUCKER_STITCH -> tucker(h, s, p, q, t, k, a);
            case CORNELLO_STONE -> cornello(h, s, p, q, t, k, a);
            case YOKI_FLAIL -> yoki(h, s, p, q, t, k, a);
            case MARTEL_COIL -> martel(h, s, p, q, t, k, a);
            case DOLCETTO_SWORD -> dolcetto(h, s, p, q, t, k, a);
            case ROA_HAMMER -> roa(h, s, p, q, t, k, a);
            case BIDO_CLIMB -> bido(h, s, p, q, t, k, a);
            case HEINKEL_LION -> heinkel(h, s, p, q, t, k, a);
            case DARIUS_GORILLA -> darius(h, s, p, q, t, k, a);
            case ZAMPANO_QUILLS -> zampano(h, s, p, q, t, k, a);
            case JERSO_ACID -> jerso(h, s, p, q, t, k, a);
            case FU_BLADES -> fu(h, s, p, q, t, k, a);
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a standing body from two shapes: a cbox given .3, .9 and .16 at height .9, and a
     * six-segment sphere of radius .24 at height 2.05 for the head. Both sit inside one push/pop
     * with scale sc, so callers can shrink the whole body, as wrathSwords does with .9.
     */
    private static void figure(FxGeo g, float sc) {
        g.push().sc(sc).cbox(0, .9f, 0, .3f, .9f, .16f).sphere(0, 2.05f, 0, .24f, 6).pop();
    }

    /**
     * Draws an eye at (x, y, z) in two emits. The white is a sphere flattened to r by r*.55 by
     * r*.3. The pupil is drawn in col, r*.25 wide, r*.5 tall and .02 deep, and its centre is moved
     * r*.3 along z, which is the white's front edge. With r=1.4 the pupil sits .42 in front of the
     * white's centre. Both emits get the same strength k.
     */
    private static void eye(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float k, float x, float y, float z, float r, int col) {
        h.emitCol(q, p, s, 0xF4F0E8, k, 1.1f, g -> g.push().tr(x, y, z).sc(r, r * .55f, r * .3f)
                .sphere(0, 0, 0, 1, 8).pop());
        h.emitCol(q, p, s, col, k, 1.3f, g -> g.push().tr(x, y, z + r * .3f).sc(r * .25f, r * .5f, .02f)
                .sphere(0, 0, 0, 1, 6).pop());
    }

    /**
     * Draws a reaching hand along local +z: a .12-thick line of length len for the arm, then five
     * thin finger lines that start at its tip and end .6 further on. Finger i gets the angle
     * (i-2)*sp, so the middle finger has 0 and the outer pair have ±2*sp. The sine of that angle
     * spreads the tips sideways by up to .5, and the cosine lifts them by up to .2. With sp=.35
     * the outer tips end at x=±sin(.7)*.5≈±.32 and y≈.15, and the middle tip ends at x=0, y=.2.
     */
    private static void hand(FxGeo g, float len, float sp) {
        g.line(0, 0, 0, 0, 0, len, .12f);
        for (int i = 0; i < 5; i++) {
            float a = (i - 2) * sp;
            g.line(0, 0, len, Mth.sin(a) * .5f, Mth.cos(a) * .2f, len + .6f, .05f);
        }
    }

    /**
     * Two palm boxes meet in front of the body, while a ring spreads from the point where they
     * meet and a reaction burst plays there.
     */
    private static void clap(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        // f drives both the shared fade (1-f) on all three layers and the ring's radius, so the
        // ring gets weaker as it widens.
        float f = FxKit.out(t, 0, .4f);
        h.emitCol(q, p, s, 0xFFF4E8, k * (1 - f), 1.1f, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // Each box sits .25*(1-min(1, t*6)) from the centre, so the two reach x=0 at
                // t=1/6; at t=.1 each is still .1 out. The min clamp holds them at the centre
                // after that, because otherwise the offset would turn negative and the boxes would
                // cross past each other.
                g.push().tr(i * .25f * (1 - Math.min(1, t * 6)), 1.25f, .5f).box(-.05f, -.12f, -.08f, .05f, .16f, .08f).pop();
            }
        });
        AlchKit.reaction(h, s, p, q, k * (1 - f), s.color, 50, 8, .4f, .4f, .3f, 1.05f, t);
        // The ring is centred on the meeting point (0, 1.25, .5), with inner radius f*1.2 and a
        // band .05 wide.
        h.emitCol(q, p, s, s.color, k * (1 - f), 1.3f, g -> g.push().tr(0, 1.25f, .5f).ringXY(f * 1.2f, f * 1.2f + .05f, 18).pop());
    }

    /**
     * Stands a two-leaf doorway four units ahead and swings its leaves by open. An eye appears in
     * the opening once open passes .2, and twelve dark hands reach out of the doorway.
     */
    private static void gate(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        // The opening is delayed: open is the eased out(t, .15, .3), so before t=.15 it is
        // whatever out returns at its start.
        float open = FxKit.ease(FxKit.out(t, 0.15f, 0.3f));
        float f = BleachKit.fade(t, 0.85f);
        // A large faint floor disc of radius 9, at 30 percent strength, sits under the whole
        // scene.
        h.emitCol(q, p, s, 0xF4F4F0, k * f * .3f, 1f, g -> g.disc(0.02f, 9f, 32));
        h.emitCol(q, p, s, 0x8A847A, k * f, 1.05f, g -> {
            g.push().tr(0, 0, 4);
            // Two posts stand between x=±2.1 and ±2.6, six units tall, and a lintel spans -2.8 to
            // 2.8 from height 6 to 6.6. All of this is inside the tr(0, 0, 4) push, so the gate
            // stands four units ahead.
            g.box(-2.6f, 0, -.3f, -2.1f, 6f, .3f).box(2.1f, 0, -.3f, 2.6f, 6f, .3f).box(-2.8f, 6f, -.4f, 2.8f, 6.6f, .4f);
            // Each leaf hangs on its post at x=±2.1 and reaches 2.1 toward the centre, so the two
            // leaves meet at x=0 when closed. ry(-i*open*1.3) turns them in opposite directions,
            // by up to 1.3 radians when open is 1.
            for (int i = -1; i <= 1; i += 2)
                g.push().tr(i * 2.1f, 0, 0).ry(-i * open * 1.3f)
                        .box(i > 0 ? -2.1f : 0, 0, -.08f, i > 0 ? 0 : 2.1f, 6f, .08f).pop();
            g.pop();
        });
        // The eye is placed at z=3.9, a tenth nearer than the gate plane at z=4, and its radius is
        // 1.4*open, so it grows as the doors part.
        if (open > .2f) eye(h, s, p, q, k * f, 0, 3f, 3.9f, 1.4f * open, 0x5A2A6A);
        h.emitCol(q, p, s, BLACK, k * f, 1f, g -> {
            var r = AlchKit.roll(s, 51);
            for (int i = 0; i < 12; i++) {
                // Each hand starts at its own random point between t=.3 and t=.5, and its length
                // is four times the eased value.
                float len = FxKit.ease(FxKit.out(t, .3f + r.nextFloat() * .2f, .3f)) * 4f;
                float hx = (r.nextFloat() - .5f) * 3.6f, hy = .5f + r.nextFloat() * 5f;
                // A yaw near π turns the hand's local +z to point back toward the origin, away
                // from the doorway. The spread is ±.3 radians of yaw and ±.25 of pitch.
                float yaw = Mth.PI + (r.nextFloat() - .5f) * .6f, pitch = (r.nextFloat() - .5f) * .5f;
                // The skip comes after all five draws, so every hand takes the same five numbers
                // from r whether it is drawn or not. Moving it above the draws would shift the
                // random values of later hands as t changes, and those hands would jump about.
                if (len <= 0) continue;
                g.push().tr(hx, hy, 3.8f).ry(yaw).rx(pitch);
                hand(g, len, .35f);
                g.pop();
            }
        });
    }

    /**
     * Five souls start at random angles on a ring of radius .6 and rise with t. Each height is 1 +
     * 2t plus up to .4 of random offset, so at t=.5 they float between 2 and 2.4.
     */
    private static void stoneSouls(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        h.emitCol(q, p, s, RED, k * BleachKit.fade(t, .5f), 1.35f, g -> {
            var r = AlchKit.roll(s, 52);
            for (int i = 0; i < 5; i++) {
                float ang = AlchKit.ang(r);
                AlchKit.soul(g, Mth.cos(ang) * .6f, 1f + t * 2f + r.nextFloat() * .4f, Mth.sin(ang) * .6f, .12f);
            }
        });
    }

    /**
     * Throws a spinning wrench in an arc. It does not call face, so it is not turned the way the
     * faced effects are.
     */
    private static void wrench(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float tr = FxKit.ease(FxKit.out(t, 0, .5f));
        h.emitCol(q, p, s, 0xC8CCD8, k * BleachKit.fade(t, .7f), 1.1f, g -> {
            // The height sin(tr*π)*1.2 is 0 at tr=0 and tr=1, and peaks at 1.2 when tr=.5. The
            // forward distance is tr*12*a, so with a=1 the wrench lands 12 ahead. rx(t*30) tumbles
            // it end over end throughout.
            g.push().tr(0, Mth.sin(tr * Mth.PI) * 1.2f, tr * 12f * a).rx(t * 30f);
            g.box(-.05f, -.4f, -.04f, .05f, .4f, .04f);
            // Two rings at the two ends of the handle box, at ±.45, form the wrench's jaws; the
            // upper one is slightly larger.
            g.push().tr(0, .45f, 0).ringXY(.08f, .18f, 8).pop();
            g.push().tr(0, -.45f, 0).ringXY(.06f, .15f, 8).pop();
            g.pop();
        });
    }

    private static void pipe(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .6f);
        h.emitCol(q, p, s, 0xE8E0D0, k * f * .5f, 1.05f, g -> {
            // Six smoke puffs. Their x wobbles by sin(i*2.1)*.3, they are stacked .15 apart, and
            // all rise by t while each radius grows by .2*t.
            for (int i = 0; i < 6; i++)
                g.sphere(Mth.sin(i * 2.1f) * .3f, .5f + i * .15f + t, .3f, .12f + i * .04f + t * .2f, 5);
        });
        // The pipe stem is tilted by -.6 radians plus a bump between t=.2 and t=.5, so it lifts
        // and settles. A short column at the stem's far end, .5 along z, forms the bowl.
        h.emitCol(q, p, s, 0x4A3A2A, k * f, 1.05f, g -> g.push().tr(.4f, .3f, .6f).rz(-.6f + FxKit.bump(t, .2f, .3f))
                .box(-.02f, -.02f, 0, .02f, .02f, .5f).push().tr(0, .05f, .5f).column(0, .1f, .06f, .06f, 6).pop().pop());
    }

    private static void hohenheimSpikes(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        h.emitCol(q, p, s, ST, k * BleachKit.fade(t, .8f), 1.05f, g -> {
            // Two rings of twelve spikes: r=0 is the inner ring and r=1 the outer one.
            for (int r = 0; r < 2; r++) {
                int n = 12;
                for (int i = 0; i < n; i++) {
                    // The outer ring is turned by .26 radians, about half the 2π/12≈.52 gap
                    // between spikes, so its spikes fall between those of the inner ring.
                    float ang = i * Mth.TWO_PI / n + r * .26f;
                    // The inner ring sits at radius 1.8*a and the outer at 3.4*a.
                    float rad = (1.8f + r * 1.6f) * a;
                    // Each spike starts r*.1 + i*.01 later, so spikes erupt in a sweep around each
                    // ring and the outer ring follows .1 behind. The eased growth is scaled to a
                    // height of 2.5*a for the inner ring and 1.9*a for the outer.
                    float grow = FxKit.ease(FxKit.out(t, r * .1f + i * .01f, .15f)) * (2.5f - r * .6f) * a;
                    // Each spike leans by .4 radians, split between the z and x axes by the cosine
                    // and sine of its angle, so the lean follows its direction around the ring.
                    g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad)
                            .rz(Mth.cos(ang) * .4f).rx(-Mth.sin(ang) * .4f);
                    AlchKit.spike(g, grow, .3f);
                    g.pop();
                }
            }
        });
        // A red reaction burst spans the whole ring area, 3.5*a across in x and z, and fades by
        // t=.4, ahead of the spikes at .8.
        AlchKit.reaction(h, s, p, q, k * BleachKit.fade(t, .4f), RED, 53, 12, 3.5f * a, 2f, 3.5f * a, 0, t);
    }

    private static void hohenheimSouls(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .8f);
        h.emitCol(q, p, s, 0xE85A5A, k * f, 1.35f, g -> {
            var r = AlchKit.roll(s, 54);
            for (int i = 0; i < 30; i++) {
                // Each soul starts at a random angle and circles at its own rate of 3 to 5 radians
                // per unit of t.
                float ang = AlchKit.ang(r) + t * (3f + r.nextFloat() * 2f);
                // Each orbit radius is a random 1 to 5 times a, multiplied by an eased growth over
                // t from 0 to .3, so the souls burst outward before they settle into their orbits.
                float rad = (1f + r.nextFloat() * 4f) * a
                        * FxKit.ease(FxKit.out(t, 0, .3f));
                float y = .3f + r.nextFloat() * 2.5f;
                AlchKit.soul(g, Mth.cos(ang) * rad, y, Mth.sin(ang) * rad, .13f);
            }
        });
        // A faint red column, at a fifth of the strength, tapers from 5*a to 4*a over a height of
        // 3 and encloses the orbits.
        h.emitCol(q, p, s, RED, k * f * .2f, 1.1f, g -> g.column(0, 3f, 5f * a, 4f * a, 24));
    }

    private static void sigPunch(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        // f drives the fist's forward slide, the shock rings' size and the rings' fade (1-f).
        float f = FxKit.out(t, 0, .3f);
        // The fist box starts at z=-1 and moves .6 forward to z=-.4 as f goes from 0 to 1.
        h.emitCol(q, p, s, 0xE8C8A0, k * BleachKit.fade(t, .5f), 1.15f,
                g -> g.push().tr(0, .3f, -1f + f * .6f).cbox(0, 0, 0, .45f, .4f, .4f).pop());
        // Three rings sit at z=-.4, 0 and .4. Ring i has radius f*(1 + .5i), so at f=.5 the radii
        // are .5, .75 and 1, each with a band .06 wide.
        h.emitCol(q, p, s, 0xFFFFFF, k * (1 - f) * .7f, 1.2f, g -> {
            for (int i = 0; i < 3; i++)
                g.push().tr(0, .3f, -.4f + i * .4f).ringXY(f * (1f + i * .5f), f * (1f + i * .5f) + .06f, 20).pop();
        });
    }

    private static void marcohCrystal(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        // There is no face call here, so the shards fly along the pose as given.
        float grow = FxKit.ease(FxKit.out(t, 0, .45f));
        h.emitCol(q, p, s, 0xE8607A, k * BleachKit.fade(t, .7f), 1.3f, g -> {
            var r = AlchKit.roll(s, 55);
            for (int i = 0; i < 18; i++) {
                // Each of the 18 shards reaches a random distance of 6 to 18 times a, scaled by
                // grow.
                float len = grow * (6f + r.nextFloat() * 12f) * a;
                float ang = AlchKit.ang(r);
                // The sideways offset is at most 12 percent of the shard's distance, in a random
                // direction, so the shards spread in a narrow cone; a shard at distance 10 is at
                // most 1.2 off the axis.
                float tx = r.nextFloat() * len * .12f;
                // rx(t*9 + i) and rz(i) give each shard its own spin. The unit sphere scaled to
                // .15, .15, .4 with only four segments gives a faceted, elongated crystal.
                g.push().tr(Mth.cos(ang) * tx, Mth.sin(ang) * tx, len)
                        .rx(t * 9f + i).rz(i)
                        .sc(.15f, .15f, .4f).sphere(0, 0, 0, 1, 4).pop();
            }
        });
        AlchKit.circleXY(h, s, p, q, k * BleachKit.fade(t, .3f), RED, .5f, .5f, t * 6f, 6);
    }

    private static void marcohHeal(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .8f);
        // The heal circle has radius 2*a, sits at y=.05 just above the floor and turns by -2t, the
        // opposite way to the circles in tucker and cornello.
        AlchKit.circle(h, s, p, q, k * f, 0xFF8AA0, 2f * a, .05f, -t * 2f, 4);
        // The glow column is drawn at 30 percent strength and narrows from 1.4 to 1 over a height
        // of 2.2.
        h.emitCol(q, p, s, 0xFFC8D8, k * f * .3f, 1.05f, g -> g.column(0, 2.2f, 1.4f, 1f, 16));
        AlchKit.reaction(h, s, p, q, k * f * .6f, 0xFF8AA0, 56, 5, 1f, 2f, 1f, 0, t);
    }

    private static void rosePlea(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .8f);
        // A swarm uses roll number 57 with a size argument of .14. A pale hemisphere of scale 1.6
        // covers it at a quarter of the strength.
        BleachKit.swarm(h, s, p, q, k * f, 0xF8C8D8, 57, 14, 2.5f, 1.5f, 2f, t, .14f);
        h.emitCol(q, p, s, 0xFFF0E0, k * f * .25f, 1.05f, g -> g.push().sc(1.6f).hemi(1f, 10).pop());
    }

    private static void paninya(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        // sw drives the blade leg's length and swing together, so the leg both extends and kicks
        // as it eases in.
        float sw = FxKit.ease(FxKit.out(t, 0, .25f));
        float f = BleachKit.fade(t, .55f);
        // The leg rod starts at y=-.8 and grows to 1.6*sw, with a cone tip moved to its end.
        // rx(-1.2*sw) swings the whole leg up by as much as 1.2 radians.
        h.emitCol(q, p, s, 0xC8CCD8, k * f, 1.15f, g -> g.push().tr(0, -.8f, 0).rx(-1.2f * sw)
                .box(-.05f, 0, -.05f, .05f, 1.6f * sw, .05f).push().tr(0, 1.6f * sw, 0)
                .cone(.1f, .3f, 4).pop().pop());
        // The slash trail is a crescent turned a quarter turn by rz(π/2) so it stands on its side,
        // drawn at half strength.
        h.emitCol(q, p, s, 0xE8F0FF, k * f * .5f, 1.2f, g -> g.push().tr(0, -.4f, .3f).rz(Mth.HALF_PI)
                .crescent(1.4f, .1f, -1.2f, 1.2f, 14).pop());
    }

    private static void havoc(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        h.emitCol(q, p, s, 0xFFD080, k * BleachKit.fade(t, .6f), 1.35f, g -> {
            // Twelve rounds are fired .04 of t apart.
            int n = 12;
            for (int i = 0; i < n; i++) {
                // A round's f comes from out(t, i*.04, .1), and the round is drawn only while f is
                // strictly between 0 and 1, so nothing is left at its start or end point.
                float f = FxKit.out(t, i * .04f, .1f);
                if (f <= 0 || f >= 1) continue;
                // Each streak is one unit long and runs from z=1+14f to z=2+14f, so it travels 14
                // units. The sine and cosine of i give each round its own small fixed yaw and
                // pitch.
                g.push().ry(Mth.sin(i * 2.3f) * .25f).rx(Mth.cos(i * 1.7f) * .06f)
                        .line(0, 0, 1f + f * 14f, 0, 0, f * 14f + 2f, .025f).pop();
            }
        });
        h.emitCol(q, p, s, 0xE8E8E8, k * BleachKit.fade(t, .5f) * .4f, 1.05f, g -> {
            for (int i = 0; i < 5; i++)
                g.sphere(-.3f + Mth.sin(t * 6 + i) * .1f, .4f + i * .2f + t, .1f, .06f + i * .03f, 4);
        });
    }

    private static void breda(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        h.emitCol(q, p, s, 0xC8B898, k * BleachKit.fade(t, .7f) * .6f, 1.05f, g -> {
            // Ten dust puffs land in a line ahead, each starting .05 of t after the one before and
            // skipped until its f is above 0.
            for (int i = 0; i < 10; i++) {
                float f = FxKit.out(t, i * .05f, .3f);
                if (f <= 0) continue;
                float y = -1.4f + f * .6f;
                // (i%2 - .5)*.8 is -.4 for even i and .4 for odd i, so the hits alternate from
                // side to side. The z positions step 1.6 from 3, which puts the tenth puff at
                // 17.4.
                g.sphere((i % 2 - .5f) * .8f, y, 3f + i * 1.6f, .12f + f * .25f, 5);
            }
        });
        h.emitCol(q, p, s, 0xFFE0A0, k * FxKit.bump(t, 0, .5f), 1.3f, g -> {
            for (int i = 0; i < 10; i++) {
                // A tracer to hit i is shown only while t is within .05 of i*.05, a window .1 wide
                // around each hit's start. Its end point uses the same x, y=-1.4 and z as the
                // puff, so the two formulas must change together.
                if (Math.abs(t - i * .05f) < .05f)
                    g.line(0, 0, .5f, (i % 2 - .5f) * .8f, -1.4f, 3f + i * 1.6f, .025f);
            }
        });
    }

    private static void falman(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        // The tracer reaches full length quickly, in .12 of t, and runs from z=.6 to .6 + 24f.
        float f = FxKit.out(t, 0, .12f);
        h.emitCol(q, p, s, 0xFFF0C8, k * BleachKit.fade(t, .3f), 1.3f,
                g -> g.line(0, 0, .6f, 0, 0, .6f + f * 24f, .03f));
        // The muzzle flash is a small sphere at the muzzle, z=.6, whose strength comes from a bump
        // over the same window as the tracer.
        h.emitCol(q, p, s, 0xFFC86A, k * FxKit.bump(t, 0, .12f), 1.4f,
                g -> g.push().tr(0, 0, .6f).sphere(0, 0, 0, .2f, 5).pop());
        // The ejected casing moves sideways as .3 + .8t. Its height .2 + sin(tπ)*.6 - t rises and
        // then falls to -.8 at t=1. rx(t*20) spins it.
        h.emitCol(q, p, s, 0xD8B040, k * BleachKit.fade(t, .7f), 1.1f, g -> g.push().tr(.3f + t * .8f,
                .2f + Mth.sin(t * Mth.PI) * .6f - t, .2f).rx(t * 20f)
                .box(-.02f, -.06f, -.02f, .02f, .06f, .02f).pop());
    }

    private static void fuery(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        // Three signal rings repeat over time, each a third of a cycle apart.
        for (int ring = 0; ring < 3; ring++) {
            // Each ring's phase wraps every 1/1.8 of t. At t=.5 the phases are .9, .233 and .567,
            // so one ring is fading out wide while the others are still small.
            float f = (t * 1.8f + ring / 3f) % 1f;
            // The lambda captures the f declared on this pass of the loop, so each emit draws its
            // own ring's phase.
            h.emitCol(q, p, s, 0x8AE88A, k * (1 - f), 1.25f, g -> {
                int n = 24;
                float x0 = 0, z0 = 0;
                for (int i = 0; i <= n; i++) {
                    float ang = i * Mth.TWO_PI / n;
                    // The radius alternates ±.15 around f*6*a from point to point, which turns the
                    // circle into a zigzag.
                    float r = f * 6f * a + (i % 2 == 0 ? .15f : -.15f);
                    float x = Mth.cos(ang) * r, z = Mth.sin(ang) * r;
                    // The loop runs to i=n inclusive, so the last point, at angle 2π, meets the
                    // first and closes the ring. No segment starts from the initial (0, 0),
                    // because lines are drawn only when i>0.
                    if (i > 0) g.line(x0, 1.2f, z0, x, 1.2f, z, .03f);
                    x0 = x;
                    z0 = z;
                }
            });
        }
        // A small box with a thin upright line on top, held at (.3, 1, .3) beside the body.
        h.emitCol(q, p, s, 0x3A4A3A, k * BleachKit.fade(t, .8f), 1.05f, g -> g.push().tr(.3f, 1f, .3f)
                .box(-.15f, -.1f, -.1f, .15f, .1f, .1f).line(.1f, .1f, 0, .1f, .6f, 0, .015f).pop());
    }

    private static void hughesKnives(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        h.emitCol(q, p, s, 0xD8D8E0, k * BleachKit.fade(t, .65f), 1.15f, g -> {
            // Five knives fan out from i=-2 to 2 with yaw i*.18, so the outer ones are .36 radians
            // off centre.
            for (int i = -2; i <= 2; i++) {
                // The knives launch .04 of t apart, from left to right, and each travels up to
                // 13*a.
                float f = FxKit.ease(FxKit.out(t, (i + 2) * .04f, .3f));
                // Each knife is a thin .4-long blade ahead of its origin and a thicker .25-long
                // grip behind it.
                g.push().ry(i * .18f).tr(0, 0, f * 13f * a)
                        .box(-.03f, -.005f, 0, .03f, .005f, .4f)
                        .box(-.05f, -.03f, -.25f, .05f, .03f, 0).pop();
            }
        });
    }

    private static void hughesPhoto(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .8f);
        // The frame, .6 by .44, is held at z=.6. The picture at z=.62, .5 by .34, sits .02 in
        // front of it, so the picture is not hidden behind the frame.
        h.emitCol(q, p, s, 0xFFFFFF, k * f, 1.1f, g -> g.push().tr(0, 1.5f, .6f)
                .box(-.3f, -.22f, -.01f, .3f, .22f, .01f).pop());
        h.emitCol(q, p, s, 0xF8B8C8, k * f, 1.05f, g -> g.push().tr(0, 1.5f, .62f)
                .box(-.25f, -.17f, -.005f, .25f, .17f, .005f).pop());
        h.emitCol(q, p, s, 0xFF6A8A, k * f, 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight hearts circle the photo, turning by 2t, on a radius 1 + 3t that widens as
                // time passes.
                float ang = i * Mth.TWO_PI / 8 + t * 2;
                float d = 1f + t * 3f;
                // Each heart is two spheres side by side plus a cone flipped by rz(π) below them.
                // The heights bob by sin(t*8 + i)*.3, so the hearts move out of step.
                g.push().tr(Mth.cos(ang) * d, 1.5f + Mth.sin(t * 8 + i) * .3f, Mth.sin(ang) * d)
                        .sphere(-.07f, 0, 0, .09f, 5).sphere(.07f, 0, 0, .09f, 5)
                        .push().tr(0, -.06f, 0).rz(Mth.PI).cone(.12f, .16f, 4).pop().pop();
            }
        });
    }

    private static void olivier(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float f = FxKit.ease(FxKit.out(t, 0, .3f));
        float fade = BleachKit.fade(t, .55f);
        // The crescent's size argument grows from 1.5 to 1.5 + 3*a with f.
        BleachKit.crescent(h, s, p, q, k * fade, 0xD8E8F8, 0xFFFFFF, 1.5f + f * 3f * a, 1.8f * a, .12f, .5f);
        h.emitCol(q, p, s, 0xF4FAFF, k * fade * .6f, 1.2f, g -> {
            var r = AlchKit.roll(s, 58);
            // The ten sparkles use the same 1.5 + f*3*a for their z as the crescent's size
            // argument, so they travel with it; they scatter 3 wide and 1.5 tall.
            for (int i = 0; i < 10; i++)
                g.sphere((r.nextFloat() - .5f) * 3f, (r.nextFloat() - .5f) * 1.5f, 1.5f + f * 3f * a, .04f, 4);
        });
    }

    private static void briggsWall(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = FxKit.ease(FxKit.out(t, 0, .3f));
        float fade = BleachKit.fade(t, .85f);
        h.emitCol(q, p, s, 0xE8F4FF, k * fade * .8f, 1.05f, g -> {
            // Twelve panels stand on a circle of radius 2.2, each turned by -ang to face along the
            // ring. The circumference 2π*2.2≈13.8 gives each panel a share of about 1.15, and the
            // panels are 1.1 wide, so they almost touch.
            for (int i = 0; i < 12; i++) {
                float ang = i * Mth.TWO_PI / 12;
                float r = 2.2f;
                g.push().tr(Mth.cos(ang) * r, 0, Mth.sin(ang) * r).ry(-ang)
                        .box(-.55f, 0, -.1f, .55f, 1.8f * f, .1f).pop();
            }
        });
        h.emitCol(q, p, s, 0x3A4A6A, k * fade, 1.1f, g -> {
            for (int i = 0; i < 12; i++) {
                float ang = i * Mth.TWO_PI / 12;
                float r = 2.12f;
                // The emblems use radius 2.12, .08 inside the panels' 2.2, and are raised to 1.1*f
                // as the wall grows to its full 1.8*f.
                g.push().tr(Mth.cos(ang) * r, 1.1f * f, Mth.sin(ang) * r).ry(-ang)
                        .box(-.12f, -.12f, -.02f, .12f, .12f, .02f).pop();
            }
        });
    }

    private static void miles(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        // The tracer runs from .6 to .6 + 22f, almost the same as falman's but two units shorter.
        float f = FxKit.out(t, 0, .12f);
        h.emitCol(q, p, s, 0xFFE0A0, k * BleachKit.fade(t, .3f), 1.3f,
                g -> g.line(0, 0, .6f, 0, 0, .6f + f * 22f, .03f));
        h.emitCol(q, p, s, 0xF4FAFF, k * BleachKit.fade(t, .6f) * .7f, 1.1f, g -> {
            var r = AlchKit.roll(s, 59);
            for (int i = 0; i < 12; i++) {
                float ang = AlchKit.ang(r);
                // Twelve sparks spread outward by t*1.5 in the x-y plane, at random angles and at
                // depths of .6 to 1.1.
                float d = t * 1.5f;
                float x = Mth.cos(ang) * d, y = Mth.sin(ang) * d, z = .6f + r.nextFloat() * .5f;
                float ss = .05f;
                g.push().tr(x, y, z).draw(gg -> RigKit.star4(gg, ss * 1.8f)).pop();
            }
        });
    }

    private static void buccaneer(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = FxKit.ease(FxKit.out(t, 0, .3f));
        h.emitCol(q, p, s, 0xA8A8B4, k * BleachKit.fade(t, .6f), 1.1f, g -> {
            // The saw arm drops from y=1.6 to 0 while rz goes from -.6 to .6, so it chops down
            // across the body.
            g.push().tr(.8f, 1.6f - f * 1.6f, .8f).rz(-.6f + f * 1.2f)
                    .box(-.1f, -1.4f, -.04f, .1f, 0, .04f);
            for (int i = 0; i < 10; i++)
                g.push().tr(.12f, -.14f * i - t * 3f % .14f, 0).cone(.04f, .1f, 3).pop();
            g.pop();
        });
        // The sparks take their progress from out(t, .2, .4) rather than t, so they begin after
        // the chop starts.
        BleachKit.sparks(h, s, p, q, k, 0xFFE8A0, 60, 14, FxKit.out(t, .2f, .4f), 1.6f);
    }

    private static void ross(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        // Two shots are fired .15 of t apart, each drawn only while its f is strictly between 0
        // and 1.
        for (int i = 0; i < 2; i++) {
            float f = FxKit.out(t, i * .15f, .12f);
            if (f <= 0 || f >= 1) continue;
            // i is changed by the loop and cannot be captured by the lambda, so it is copied into
            // the effectively final shot. shot moves the second streak .08 to the side.
            final int shot = i;
            h.emitCol(q, p, s, 0xFFD8A0, k, 1.35f, g -> {
                // The streak runs from .5 + 18f to 2 + 18f, so it is 1.5 long. The muzzle flash
                // shrinks as .12*(1-f) while the shot flies.
                g.line(shot * .08f, 0, .5f + f * 18f, shot * .08f, 0, f * 18f + 2f, .025f);
                g.push().tr(0, 0, .5f).sphere(0, 0, 0, .12f * (1 - f), 4).pop();
            });
        }
    }

    private static void brosh(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float f = BleachKit.fade(t, .5f);
        h.emitCol(q, p, s, 0xC8B898, k * f * .5f, 1.05f, g -> {
            // Eight dust puffs trail back along -z, .6 apart. Java reads .1f * i % .3f as (.1*i) %
            // .3, so the heights repeat in a cycle of about 0, .1, .2.
            for (int i = 0; i < 8; i++)
                g.sphere(Mth.sin(i * 1.7f) * .5f, -1.3f + .1f * i % .3f, -i * .6f, .2f + i * .04f, 5);
        });
        // A small ellipsoid, .12 by .2 by .12, held at (.35, .5, .2) beside the body.
        h.emitCol(q, p, s, 0x8AC8FF, k * f, 1.2f, g -> g.push().tr(.35f, .5f, .2f).sc(.12f, .2f, .12f).sphere(0, 0, 0, 1, 5).pop());
    }

    private static void grumman(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = FxKit.ease(FxKit.out(t, 0, .3f));
        float fade = BleachKit.fade(t, .8f);
        // There are two passes, one per tile colour. Pass cc draws only the tiles whose (x + z) &
        // 1 equals cc, which makes a checkerboard. The & works for negative sums in two's
        // complement, where % would give -1 for odd negatives.
        for (int col = 0; col < 2; col++) {
            final int cc = col;
            h.emitCol(q, p, s, col == 0 ? 0xE8E0C8 : 0x3A3A3A, k * fade * .6f, 1.05f, g -> {
                // x and z run from -4 to 3, a grid of eight by eight. A tile appears once |x+.5| +
                // |z+.5| is below 6f, so the board grows as a diamond from the centre; at f=1 the
                // corner tile x=3, z=3 scores 7 and is still left out.
                for (int x = -4; x < 4; x++)
                    for (int z = -4; z < 4; z++)
                        if (((x + z) & 1) == cc && Math.abs(x + .5f) + Math.abs(z + .5f) < 6f * f)
                            g.push().tr(x * .6f * a, .03f, z * .6f * a)
                                    .box(0, 0, 0, .6f * a, .02f, .6f * a).pop();
            });
        }
        // A piece stands at (.4, .03, .4): a column that grows to .6*f with a ball on top at .7*f.
        h.emitCol(q, p, s, 0xE8D8A0, k * fade, 1.2f,
                g -> g.push().tr(.4f, .03f, .4f).column(0, .6f * f, .15f, .08f, 8).sphere(0, .7f * f, 0, .1f, 5).pop());
    }

    private static void soldier(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float f = FxKit.out(t, 0, .15f);
        h.emitCol(q, p, s, 0xFFE0A0, k * BleachKit.fade(t, .35f), 1.3f,
                g -> {
                    // Three tracers start at x=-.5, 0 and .5 and end at i*.15, so they converge as
                    // they stretch to 20f.
                    for (int i = -1; i <= 1; i++) g.line(i * .5f, 0, .6f, i * .15f, 0, .6f + f * 20f, .025f);
                });
        h.emitCol(q, p, s, 0xFFC86A, k * FxKit.bump(t, 0, .15f), 1.4f, g -> {
            for (int i = -1; i <= 1; i++) g.sphere(i * .5f, 0, .6f, .15f, 4);
        });
        h.emitCol(q, p, s, 0xC8C8C8, k * BleachKit.fade(t, .6f) * .35f, 1.05f, g -> {
            // Three puffs at the three muzzles rise by t*.6 and swell to .15 + .4t.
            for (int i = -1; i <= 1; i++) g.sphere(i * .5f, t * .6f, .7f, .15f + t * .4f, 5);
        });
    }

    private static void fatherLightning(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p,
            SubmitNodeCollector q, float t, float k, float a) {
        float f = FxKit.ease(FxKit.out(t, 0, .25f));
        float fade = BleachKit.fade(t, .65f);
        // total is the full bolt length, 20*a when f is 1.
        float total = 20f * a * f;
        h.emitCol(q, p, s, RED, k * fade, 1.4f, g -> {
            // The Random is reseeded from s.seed plus the integer part of t*24, so the bolt shapes
            // hold steady within each twenty-fourth of t and jump to new shapes at the next step.
            var r = new Random(s.seed + (int) (t * 24));
            for (int b = 0; b < 4; b++) {
                float px = 0, py = 0, pz = 0;
                // Each of the four bolts has twelve segments, from the origin to z=total.
                for (int i = 1; i <= 12; i++) {
                    float z = total * i / 12f;
                    // The jitter is scaled by i/12, so each bolt starts tight at the origin and
                    // can stray up to ±.8*a near its end.
                    float jit = (r.nextFloat() - .5f) * 1.6f * a * i / 12f;
                    float jit2 = (r.nextFloat() - .5f) * 1.6f * a * i / 12f;
                    // The thickness .07*a*(1.2 - i/12) tapers from about .078*a on the first
                    // segment to .014*a on the last.
                    g.line(px, py, pz, jit, jit2, z, .07f * a * (1.2f - i / 12f));
                    px = jit;
                    py = jit2;
                    pz = z;
                }
            }
        });
        // A small core sphere of radius .3*a sits at the bolts' origin, at z=.3.
        h.emitCol(q, p, s, 0xFFC8C8, k * fade, 1.1f, g -> g.sphere(0, 0, .3f, .3f * a, 6));
    }

    private static void fatherDeflect(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = FxKit.out(t, 0, .4f);
        // A faint sphere and a bright ring expand together to radius 8*a*f, fading as (1-f).
        h.emitCol(q, p, s, 0xF0E8E0, k * (1 - f) * .45f, 1.1f, g -> g.sphere(0, 1f, 0, f * 8f * a, 16));
        h.emitCol(q, p, s, 0xF0E8E0, k * (1 - f), 1.25f, g -> g.ring(1f, f * 8f * a, f * 8f * a + .15f, 40));
        // The cracks grow with f to 6*a*f, while their fade follows fade(t, .6) rather than (1-f),
        // so they remain after the dome has gone.
        BleachKit.cracks(h, s, p, q, k * BleachKit.fade(t, .6f), 0x6A645A, 61, 12, 6f * a * f);
    }

    private static void fatherSun(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float grow = FxKit.ease(FxKit.out(t, 0, .3f));
        float beam = FxKit.ease(FxKit.out(t, .3f, .2f));
        float fall = FxKit.out(t, .5f, .4f);
        float f = BleachKit.fade(t, .85f);
        // The sun sits at height 9 while beam is 0 and comes down to 0 as beam reaches 1.
        float y = 9f * (1 - beam);
        // The effect has two phases: until fall becomes positive the sun and its flares are drawn,
        // and after that only the impact is drawn, so the two never overlap.
        if (fall <= 0) {
            // An inner core of radius 1.4*grow*a and a weaker outer halo of radius 2.2*grow*a
            // share the height y.
            h.emitCol(q, p, s, 0xFFF0C8, k, 1.15f, g -> g.sphere(0, y, 0, 1.4f * grow * a, 14));
            h.emitCol(q, p, s, 0xFFB04A, k * .6f, 1.4f, g -> g.sphere(0, y, 0, 2.2f * grow * a, 14));
            h.emitCol(q, p, s, 0xFFE08A, k * .8f, 1.3f, g -> {
                for (int i = 0; i < 10; i++) {
                    // Ten flares spin around the sun at a rate of 4 per unit of t. Each arcs from
                    // radius 1.5*a out to 2.6*a, offset by .5 radians and rising .8.
                    float ang = i * Mth.TWO_PI / 10 + t * 4;
                    FxKit.arc(g, Mth.cos(ang) * 1.5f * a, y, Mth.sin(ang) * 1.5f * a,
                            Mth.cos(ang + .5f) * 2.6f * a, y + .8f, Mth.sin(ang + .5f) * 2.6f * a,
                            .6f, .08f, 6);
                }
            });
        } else {
            h.emitCol(q, p, s, 0xFFF4D8, k * (1 - fall) * f, 1.2f,
                    g -> g.push().sc(7f * a * fall).hemi(1f, 14).pop());
            // The fire column rises to 14*fall and keeps 30 percent of its strength at the end,
            // where the dome is gone.
            h.emitCol(q, p, s, 0xFF8A2A, k * f * (1 - fall * .7f), 1.35f, g -> g.column(0, 14f * fall, 3f * a, 1.5f, 18));
            BleachKit.shock(h, s, p, q, k, 0xFFE0A0, fall, 12f * a, .05f);
        }
    }

    private static void lust(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        // f is the eased rise over 0 to .2 multiplied by 1 minus out(t, .6, .3), so the spears
        // shoot out and then draw back. It is 0 at both ends of the effect and can reach 1 in
        // between.
        float f = FxKit.ease(FxKit.out(t, 0, .2f)) * (1 - FxKit.out(t, .6f, .3f));
        float fade = BleachKit.fade(t, .8f);
        h.emitCol(q, p, s, 0x1A1A22, k * fade, 1.1f, g -> {
            // Five spear tubes fan out from a point at (.3, -.1, .3). Their yaw is (i-2)*.05, and
            // the odd ones pitch .04, so they are not all in one plane.
            for (int i = 0; i < 5; i++)
                g.push().ry((i - 2) * .05f).rx((i % 2) * .04f).tr(.3f, -.1f, .3f)
                        .tube(0, 16f * a * f, .05f, .02f, 4).pop();
        });
        h.emitCol(q, p, s, 0xC83A5A, k * fade * .7f, 1.3f,
                g -> g.push().tr(.3f, -.1f, .25f).ringXY(.08f, .14f, 10).pop());
    }

    private static void gluttony(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        // open is a bump over 0 to .7, so the mouth opens and then closes again within the same
        // window.
        float open = FxKit.bump(t, 0, .7f);
        float f = BleachKit.fade(t, .75f);
        h.emitCol(q, p, s, 0xA83A4A, k * f * .8f, 1.05f, g -> g.push().tr(0, .2f, .4f)
                .sc(1.2f * a, open * 1f * a, .3f).sphere(0, 0, 0, 1f, 10).pop());
        h.emitCol(q, p, s, 0xF4F0E8, k * f, 1.1f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten teeth per jaw, spaced from -a to a: i=0 gives -a and i=9 gives a.
                float x = (i / 9f - .5f) * 2f * a;
                // The upper teeth are flipped by rx(π) to point down, and each row sits open*.9*a
                // above or below the mouth's centre.
                g.push().tr(x, .2f + open * .9f * a, .5f).rx(Mth.PI).cone(.08f, .25f, 3).pop();
                g.push().tr(x, .2f - open * .9f * a, .5f).cone(.08f, .25f, 3).pop();
            }
        });
        h.emitCol(q, p, s, 0xE8D0C8, k * f * .5f, 1.05f, g -> {
            var r = AlchKit.roll(s, 62);
            for (int i = 0; i < 14; i++) {
                // Each streak's z comes from the wrapped value (t*2 + random) % 1, turned around
                // and scaled to 7*a, so streaks move in toward the mouth and start again at the
                // far end twice per unit of t.
                float z = (1 - (t * 2.0f + r.nextFloat()) % 1f) * 7f * a;
                float ang = AlchKit.ang(r);
                // The sideways offset is scaled by z, so streaks far away are spread wide and
                // close in toward the axis as they approach. Each line runs .8 toward the mouth.
                g.line(Mth.cos(ang) * z * .3f, Mth.sin(ang) * z * .2f, z,
                        Mth.cos(ang) * z * .25f, Mth.sin(ang) * z * .18f, z - .8f, .03f);
            }
        });
    }

    private static void falseGate(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float grow = FxKit.ease(FxKit.out(t, 0, .3f));
        float f = BleachKit.fade(t, .8f);
        // The throat starts to lengthen at t=.15, after the ring has begun to grow, and reaches
        // 14*a.
        float lift = 14f * a * FxKit.ease(FxKit.out(t, .15f, .4f));
        // The tube widens from 1.2*a*grow at its mouth to 2.4*a*grow at its far end.
        h.emitCol(q, p, s, 0x1A0A14, k * f, 1f, g -> g.tube(0, lift, 1.2f * a * grow, 2.4f * a * grow, 16));
        h.emitCol(q, p, s, 0xF4F0E8, k * f, 1.1f, g -> {
            for (int i = 0; i < 14; i++) {
                // Fourteen teeth are spaced evenly on a ring of radius 1.25*a*grow, just outside
                // the tube's 1.2 mouth, at z=.2.
                float ang = i * Mth.TWO_PI / 14;
                g.push().tr(Mth.cos(ang) * 1.25f * a * grow, Mth.sin(ang) * 1.25f * a * grow, .2f)
                        .rx(Mth.HALF_PI).rz(ang + Mth.HALF_PI).cone(.08f, .35f, 3).pop();
            }
        });
        // The eye's strength and size are both scaled by grow, so it appears with the gate.
        eye(h, s, p, q, k * f * grow, 0, 0, .1f, .7f * a * grow, 0x6A1A3A);
    }

    private static void envyKick(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        h.emitCol(q, p, s, 0x3A6A3A, k * BleachKit.fade(t, .5f) * .4f, 1.1f, g -> {
            // Four afterimages of the leg trail behind, each .5 further back along -z and .1
            // higher, all tilted by rx(-1).
            for (int i = 0; i < 4; i++)
                g.push().tr(0, .5f + i * .1f, -1.2f - i * .5f).rx(-1f).box(-.08f, 0, -.08f, .08f, 1f, .08f).pop();
        });
        // The impact ring grows as t*2 and starts to fade after t=.1.
        h.emitCol(q, p, s, 0xC8E8C8, k * (1 - FxKit.out(t, .1f, .3f)), 1.2f,
                g -> g.push().tr(0, .3f, -.4f).ringXY(t * 2f, t * 2f + .06f, 16).pop());
    }

    private static void envyDisguise(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .8f);
        h.emitCol(q, p, s, 0x6AE86A, k * f, 1.35f, g -> {
            // Reseeding from s.seed plus the integer part of t*20 makes the shimmer jump to a new
            // pattern twenty times per unit of t.
            var r = new Random(s.seed + (int) (t * 20));
            for (int i = 0; i < 18; i++) {
                float y = r.nextFloat() * 2.1f;
                float ang = AlchKit.ang(r);
                // Eighteen short strokes at random heights up to 2.1 wrap around the body on an
                // ellipse .4 by .3, each angled .6 radians around it and .2 up.
                g.line(Mth.cos(ang) * .4f, y, Mth.sin(ang) * .3f,
                        Mth.cos(ang + .6f) * .45f, y + .2f, Mth.sin(ang + .6f) * .35f, .03f);
            }
        });
        h.emitCol(q, p, s, 0xE8E8F0, k * f * .35f, 1.05f, g -> {
            // The faint body shakes sideways by sin(t*30)*.15.
            float tw = Mth.sin(t * 30) * .15f;
            g.push().tr(tw, 0, 0);
            figure(g, 1f);
            g.pop();
        });
    }

    private static void envyCrush(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float drop = FxKit.ease(FxKit.out(t, 0, .3f));
        float f = BleachKit.fade(t, .8f);
        h.emitCol(q, p, s, 0x6A8A3A, k * f, 1.05f, g -> {
            // The creature drops from y=4 toward .5 as drop eases to 1, and is scaled to 2.2*a.
            g.push().tr(0, 4f - drop * 3.5f, -1.5f).sc(2.2f * a);
            FxKit.beast(g, t * 3f, .6f);
            g.pop();
        });
        // The shockwave and cracks appear only once drop reaches 1, so they begin at landing and
        // not before.
        if (drop >= 1) {
            BleachKit.shock(h, s, p, q, k, 0x8AA86A, FxKit.out(t, .3f, .5f), 6f * a, .05f);
            BleachKit.cracks(h, s, p, q, k * f, 0x4A4A3A, 63, 10, 5f * a);
        }
    }

    private static void envySouls(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float f = BleachKit.fade(t, .75f);
        float grow = FxKit.ease(FxKit.out(t, 0, .4f));
        h.emitCol(q, p, s, 0xC8A8A0, k * f, 1.1f, g -> {
            var r = AlchKit.roll(s, 64);
            for (int i = 0; i < 9; i++) {
                // Nine faces. Each takes three numbers from r, for x, y and z in that order.
                float x = (r.nextFloat() - .5f) * 3f * a;
                float y = (r.nextFloat() - .5f) * 2f * a;
                float z = grow * (3f + r.nextFloat() * 6f) * a;
                // Each face trails a thick line that starts at 30 percent of its x and y on the
                // z=0 plane, so the faces seem to be pulled out from the centre.
                g.line(x * .3f, y * .3f, 0, x, y, z, .12f);
                g.sphere(x, y, z, .35f, 7);
            }
        });
        h.emitCol(q, p, s, 0x1A0A0A, k * f, 1f, g -> {
            // sockets — the same roll as the souls, so each face sits on its head
            var r = AlchKit.roll(s, 64);
            for (int i = 0; i < 9; i++) {
                // Both loops take three draws per face, in the same order as the first pass;
                // adding or reordering a draw in either loop alone would move the sockets off
                // their faces.
                float x = (r.nextFloat() - .5f) * 3f * a;
                float y = (r.nextFloat() - .5f) * 2f * a;
                // The extra .32 puts the sockets at the front of the .35 face sphere; for example,
                // a face at z=5 gets its sockets at z=5.32.
                float z = grow * (3f + r.nextFloat() * 6f) * a + .32f;
                // Two small eye sockets sit .12 to either side and .08 up, and a slightly larger
                // mouth sits .12 below the centre.
                g.sphere(x - .12f, y + .08f, z, .06f, 4).sphere(x + .12f, y + .08f, z, .06f, 4)
                        .sphere(x, y - .12f, z, .08f, 4);
            }
        });
    }

    private static void shield(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float grow = FxKit.ease(FxKit.out(t, 0, .4f));
        h.emitCol(q, p, s, 0x2A2A34, k * BleachKit.fade(t, .8f), 1.1f, g -> {
            // Seven rows of eight scales. The rows are .3 apart up to 1.8 high, on an ellipse .42
            // by .32 that fits the body.
            for (int i = 0; i < 7; i++)
                for (int j = 0; j < 8; j++) {
                    float y = i * .3f;
                    // A row appears once 2.1*grow reaches its height, so the armour builds from
                    // the feet up.
                    if (y > 2.1f * grow) continue;
                    // Odd rows are turned .39 radians, about half the 2π/8≈.785 gap between
                    // scales, so the scales overlap like brickwork.
                    float ang = j * Mth.TWO_PI / 8 + (i % 2) * .39f;
                    g.push().tr(Mth.cos(ang) * .42f, y, Mth.sin(ang) * .32f)
                            .ry(-ang + Mth.HALF_PI).ringXY(.05f, .14f, 6).pop();
                }
        });
        // A ring glints at height 2.1*grow, following the top edge of the armour as it builds,
        // with its strength taken from a bump over 0 to .4.
        h.emitCol(q, p, s, 0x8A8AA0, k * FxKit.bump(t, 0, .4f), 1.3f, g -> g.ring(2.1f * grow, .45f, .5f, 16));
    }

    private static void greedClaws(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float grow = FxKit.ease(FxKit.out(t, 0, .25f));
        float f = BleachKit.fade(t, .6f);
        h.emitCol(q, p, s, 0x2A2A34, k * f, 1.2f, g -> {
            // Three claw crescents, .25 apart sideways and .1 apart in height, are all tilted by
            // rz(.6).
            for (int i = -1; i <= 1; i++)
                g.push().tr(i * .25f, i * .1f, .6f).rz(.6f)
                        .crescent(1.3f, .07f, -1f, -1f + 2f * grow, 12).pop();
        });
        // The red pass repeats the same three arcs, thinner and .02 nearer at z=.62, so a red edge
        // shows in front of each dark claw.
        h.emitCol(q, p, s, 0xE83A3A, k * f * .5f, 1.3f, g -> {
            for (int i = -1; i <= 1; i++)
                g.push().tr(i * .25f, i * .1f, .62f).rz(.6f)
                        .crescent(1.3f, .025f, -1f, -1f + 2f * grow, 12).pop();
        });
    }

    private static void slothCharge(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float f = BleachKit.fade(t, .55f);
        h.emitCol(q, p, s, 0xE8E0E8, k * f * .5f, 1.15f, g -> {
            // A ring from 1.4*a to 2.2*a sits at z=1.5 in front of the body.
            g.push().tr(0, 0, 1.5f).ringXY(1.4f * a, 2.2f * a, 24).pop();
            for (int i = 0; i < 12; i++) {
                float ang = i * Mth.TWO_PI / 12;
                // Twelve lines run from radius 2*a at z=1.5 back to 2.4*a at z=-5, flaring
                // slightly as they trail behind.
                g.line(Mth.cos(ang) * 2f * a, Mth.sin(ang) * 2f * a, 1.5f,
                        Mth.cos(ang) * 2.4f * a, Mth.sin(ang) * 2.4f * a, -5f, .05f);
            }
        });
        h.emitCol(q, p, s, 0xC8A898, k * f * .4f, 1.05f, g -> {
            for (int i = 0; i < 8; i++)
                g.sphere(Mth.sin(i * 1.3f) * 1.4f, -2f + i * .05f, -i * 1.2f, .4f + i * .08f, 5);
        });
    }

    private static void slothSmash(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float drop = FxKit.ease(FxKit.out(t, 0, .25f));
        float f = BleachKit.fade(t, .8f);
        h.emitCol(q, p, s, 0xB898A8, k * f, 1.05f, g -> {
            // Two fists at x=±1.1*a fall from y=4 to .4 as drop eases to 1.
            for (int i = -1; i <= 1; i += 2)
                g.push().tr(i * 1.1f * a, 4f - drop * 3.6f, 0).cbox(0, 0, 0, .9f * a, .8f * a, .9f * a).pop();
        });
        // Everything after the fall waits until drop reaches 1, so nothing hits the ground while
        // the fists are still in the air.
        if (drop >= 1) {
            BleachKit.shock(h, s, p, q, k, 0xC8B8B0, FxKit.out(t, .25f, .5f), 7f * a, .05f);
            BleachKit.cracks(h, s, p, q, k * f, 0x4A4038, 65, 12, 6f * a);
            h.emitCol(q, p, s, ST2, k * f, 1.05f, g -> {
                var r = AlchKit.roll(s, 66);
                float sp2 = FxKit.out(t, .25f, .5f);
                for (int i = 0; i < 14; i++) {
                    float ang = AlchKit.ang(r);
                    float d = 2f + r.nextFloat() * 3f;
                    // y2 = 3*sp2 - 4*sp2² plus a random lift of up to 1 makes each rock rise and
                    // fall back: it is 0 at sp2=0, peaks at .5625 when sp2=.375, is back to 0 at
                    // .75 and reaches -1 at sp2=1.
                    float y2 = 3f * sp2 - 4f * sp2 * sp2 + r.nextFloat();
                    // Each rock flies out to a random 2 to 5 times a as sp2 goes to 1.
                    AlchKit.rock(g, Mth.cos(ang) * d * sp2 * a, y2, Mth.sin(ang) * d * sp2 * a, .2f);
                }
            });
        }
    }

    private static void wrathSwords(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .6f);
        h.emitCol(q, p, s, 0xE8E8F0, k * f, 1.3f, g -> {
            for (int i = 0; i < 5; i++) {
                // Five strikes, each starting .08 of t after the last and skipped until its fin is
                // positive.
                float fin = FxKit.ease(FxKit.out(t, i * .08f, .15f));
                if (fin <= 0) continue;
                // The strikes are spaced 2π/5 apart and offset by .4 on a ring of radius 3*a,
                // turned by -ang, and alternately tilted by ±.4.
                float ang = i * Mth.TWO_PI / 5 + .4f;
                float r2 = 3f * a;
                g.push().tr(Mth.cos(ang) * r2, 1.2f, Mth.sin(ang) * r2)
                        .ry(-ang).rz(.4f * (i % 2 == 0 ? 1 : -1))
                        .crescent(1.2f, .06f, -1.2f, -1.2f + 2.4f * fin, 12).pop();
            }
        });
        h.emitCol(q, p, s, 0x2A3A6A, k * f * .3f, 1.05f, g -> {
            for (int i = 0; i < 5; i++) {
                float ang = i * Mth.TWO_PI / 5 + .4f;
                float r2 = 3f * a;
                // The faint figures stand at .8 of the strike radius, 2.4*a when a is 1, so each
                // one sits just inside its crescent, at the same angle.
                g.push().tr(Mth.cos(ang) * r2 * .8f, 0, Mth.sin(ang) * r2 * .8f);
                figure(g, .9f);
                g.pop();
            }
        });
    }

    private static void ultimateEye(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .8f);
        float lock = FxKit.ease(FxKit.out(t, 0, .3f));
        // The eye sits at head height (.12, 1.65) and its size doubles from .12 to .24 as lock
        // goes from 0 to 1.
        eye(h, s, p, q, k * f, .12f, 1.65f, .3f, .12f * (1 + lock), 0xE83A3A);
        h.emitCol(q, p, s, 0xE83A3A, k * f, 1.3f, g -> {
            // The lock ring sits .1 in front of the eye and grows to .3 to .34 with lock.
            g.push().tr(.12f, 1.65f, .4f).ringXY(.3f * lock, .34f * lock, 16).pop();
            for (int i = 0; i < 3; i++) {
                // Three scan rings follow each other a third of a cycle apart, each wrapping every
                // half unit of t. Each travels 3 forward and widens to 1.5 before it starts again.
                float fin = (t * 2f + i / 3f) % 1f;
                g.push().tr(.12f, 1.65f, .4f + fin * 3f).ringXY(fin * 1.5f, fin * 1.5f + .03f, 16).pop();
            }
        });
    }

    private static void wrathCut(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float grow = FxKit.ease(FxKit.out(t, 0, .2f));
        float f = BleachKit.fade(t, .5f);
        // A white crescent sweeps from -1.4 to -1.4 + 2.8*grow under rz(-.3).
        h.emitCol(q, p, s, 0xFFFFFF, k * f, 1.3f, g -> g.push().rz(-.3f)
                .crescent(1.8f, .05f, -1.4f, -1.4f + 2.8f * grow, 18).pop());
        // The red crescent uses the same arc at a slightly larger radius, 1.85, and is thinner, so
        // it shows as a fringe outside the white one.
        h.emitCol(q, p, s, 0xE83A3A, k * f * .4f, 1.2f, g -> g.push().rz(-.3f)
                .crescent(1.85f, .02f, -1.4f, -1.4f + 2.8f * grow, 18).pop());
    }

    private static void prideShadows(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float grow = FxKit.ease(FxKit.out(t, 0, .4f));
        float f = BleachKit.fade(t, .75f);
        h.emitCol(q, p, s, BLACK, k * f, 1f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six tentacles start at x from -1.5 to 1.5, since (i-2.5)*.6 gives -1.5 for i=0
                // and 1.5 for i=5, low at y=-1.4, and fan out slightly in yaw.
                g.push().tr((i - 2.5f) * .6f, -1.4f, 0).ry((i - 2.5f) * .06f);
                // Each tentacle reaches 14*a*grow, and sin(t*6 + i)*.3 gives each its own writhe.
                FxKit.tentacle(g, 14f * a * grow, .3f, .6f, Mth.sin(t * 6 + i) * .3f, 12);
                g.pop();
            }
        });
        h.emitCol(q, p, s, 0xE83A3A, k * f, 1.35f, g -> {
            var r = AlchKit.roll(s, 67);
            for (int i = 0; i < 12; i++) {
                // The twelve red sparks lie at random distances along the same 14*a*grow reach, 3
                // wide, near the height the tentacles start from.
                float d = r.nextFloat() * 14f * a * grow;
                float x = (r.nextFloat() - .5f) * 3f;
                float y = -1.2f + r.nextFloat() * .6f;
                float z = d;
                float ss = .06f;
                g.push().tr(x, y, z).draw(gg -> RigKit.star4(gg, ss * 1.8f)).pop();
            }
        });
    }

    private static void prideDevour(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float grow = FxKit.ease(FxKit.out(t, 0, .3f));
        float f = BleachKit.fade(t, .8f);
        h.emitCol(q, p, s, BLACK, k * f, 1f, g -> {
            // The black pool grows to radius 4*a*grow just above the floor.
            g.disc(0.03f, 4f * a * grow, 28);
            for (int i = 0; i < 8; i++) {
                // Eight spikes circle the pool, turning with t, on radius 2.5*a*grow, each pulsing
                // in height as 1.4 + sin(t*9 + i)*.6.
                float ang = i * Mth.TWO_PI / 8 + t;
                float r = 2.5f * a * grow;
                g.push().tr(Mth.cos(ang) * r, 0, Mth.sin(ang) * r)
                        .cone(.3f, 1.4f + Mth.sin(t * 9 + i) * .6f, 5).pop();
            }
        });
        h.emitCol(q, p, s, 0xF4F0E8, k * f, 1.1f, g -> {
            for (int i = 0; i < 5; i++) {
                // Five rows of six teeth circle more slowly, at t*.6, on radius 1.6*a*grow. Each
                // row is .12 apart along x at its point on the circle.
                float ang = i * Mth.TWO_PI / 5 + t * .6f;
                float r = 1.6f * a * grow;
                for (int j = 0; j < 6; j++)
                    g.push().tr(Mth.cos(ang) * r + (j - 2.5f) * .12f, .05f, Mth.sin(ang) * r)
                            .cone(.04f, .15f, 3).pop();
            }
        });
    }

    private static void truthToll(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .8f);
        h.emitCol(q, p, s, BLACK, k * f, 1f, g -> {
            var r = AlchKit.roll(s, 68);
            // Fourteen hands rise from the ground around the body. Each takes a fixed set of draws
            // from r in the same order, whether or not its d is still 0.
            for (int i = 0; i < 14; i++) {
                float ang = AlchKit.ang(r);
                float rad = (1f + r.nextFloat() * 3f) * a;
                // Each hand starts within the first .25 of t and reaches 2 to 4 in length once
                // eased.
                float d = FxKit.ease(FxKit.out(t, r.nextFloat() * .25f, .3f))
                        * (2f + r.nextFloat() * 2f);
                // The hands stand at a random radius of 1 to 3 times a, are turned by rx(-π/2)
                // from their local +z, and are twisted by a fifth of their angle.
                g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad)
                        .rx(-Mth.HALF_PI).ry(-ang * .2f);
                hand(g, d, .3f);
                g.pop();
            }
        });
        // A faint floor disc of radius 4.5*a marks the area the hands reach.
        h.emitCol(q, p, s, 0xF4F4F0, k * f * .4f, 1.05f, g -> g.disc(0.02f, 4.5f * a, 32));
        // The eye hangs at height 3, with its strength from a bump between t=.2 and t=.7 rather
        // than the fade, so it appears after the hands start and goes again.
        eye(h, s, p, q, k * FxKit.bump(t, .2f, .5f), 0, 3f, 0, .6f, 0x5A2A6A);
    }

    private static void mannequin(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        // open is a bump over 0 to .4, so the jaws open and close once.
        float open = FxKit.bump(t, 0, .4f);
        float f = BleachKit.fade(t, .5f);
        h.emitCol(q, p, s, 0xE8E0D8, k * f, 1.05f, g -> {
            // Two jaw plates move apart by ±open*.35 from y=.3.
            for (int i = -1; i <= 1; i += 2)
                g.push().tr(0, .3f + i * open * .35f, .5f).box(-.3f, -.03f, -.1f, .3f, .03f, .1f).pop();
        });
        h.emitCol(q, p, s, 0x1A1A1A, k * f, 1f, g -> {
            for (int i = 0; i < 6; i++)
                g.push().tr(-.25f + i * .1f, .3f + open * .3f, .55f).rx(Mth.PI).cone(.03f, .08f, 3).pop();
        });
    }

    private static void chimera(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = FxKit.ease(FxKit.out(t, 0, .25f));
        h.emitCol(q, p, s, 0x8A6A4A, k * BleachKit.fade(t, .55f), 1.2f, g -> {
            // Three claw crescents .2 apart, tilted by rz(-.9), each growing from -.9 to -.9 +
            // 1.8*f.
            for (int i = -1; i <= 1; i++)
                g.push().tr(i * .2f, 0, .6f).rz(-.9f)
                        .crescent(1.1f, .06f, -.9f, -.9f + 1.8f * f, 10).pop();
        });
        // The sparks take their progress from f, so they grow with the claws.
        BleachKit.sparks(h, s, p, q, k, 0xA8885A, 69, 10, f, 1.2f);
    }

    private static void barry(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = FxKit.ease(FxKit.out(t, 0, .25f));
        float fade = BleachKit.fade(t, .55f);
        h.emitCol(q, p, s, 0xC8C8D0, k * fade, 1.1f,
                g -> g.push().tr(0, 2.2f - f * 2.2f, .4f).rx(-1f + f * 1.2f)
                        .box(-.3f, -.03f, 0, .3f, .03f, .7f).box(-.05f, -.05f, -.5f, .05f, .05f, 0).pop());
        h.emitCol(q, p, s, 0x8A2A2A, k * fade * .6f, 1.2f,
                g -> g.push().tr(0, .6f, .4f).ry(Mth.HALF_PI).crescent(1.4f, .08f, Mth.HALF_PI - .2f, Mth.HALF_PI - .2f + 1.8f * f, 12).pop());
    }

    private static void slicer(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float f = FxKit.ease(FxKit.out(t, 0, .35f));
        float fade = BleachKit.fade(t, .55f);
        // Two matching crescents whose last arguments, .7 and -.7, are mirror images, so the two
        // blades cross.
        BleachKit.crescent(h, s, p, q, k * fade, 0xC8C8D0, 0xFFFFFF, 1.5f + f * 4f * a, 2f * a, .2f, .7f);
        BleachKit.crescent(h, s, p, q, k * fade, 0xC8C8D0, 0xFFFFFF, 1.5f + f * 4f * a, 2f * a, .2f, -.7f);
    }

    private static void tucker(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .75f);
        float stitch = FxKit.ease(FxKit.out(t, 0, .5f));
        // The circle of radius 1.4 sits low at y=-.95 and turns by 2t.
        AlchKit.circle(h, s, p, q, k * f, 0x8AA86A, 1.4f, -.95f, t * 2, 4);
        h.emitCol(q, p, s, 0x3A2A2A, k * f, 1.05f, g -> {
            // The stitch count is the integer part of 10*stitch, so stitches appear one at a time;
            // at stitch=.55 five are drawn.
            for (int i = 0; i < (int) (10 * stitch); i++) {
                // Stitch rows are .18 apart, from y=-.6 up to 1.02 for the tenth.
                float y = -.6f + i * .18f;
                // Each stitch is a .7-wide seam line at z=.35 with two short cross threads at
                // x=±.1, .01 in front of it.
                g.line(-.35f, y, .35f, .35f, y, .35f, .02f);
                g.line(-.1f, y - .06f, .36f, -.1f, y + .06f, .36f, .02f)
                        .line(.1f, y - .06f, .36f, .1f, y + .06f, .36f, .02f);
            }
        });
    }

    private static void cornello(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .75f);
        float rise = FxKit.ease(FxKit.out(t, .1f, .25f));
        // The red circle of radius 2.5*a turns by 3t and fades by t=.4, well before the pillars
        // do.
        AlchKit.circle(h, s, p, q, k * BleachKit.fade(t, .4f), 0xC83A5A, 2.5f * a, .05f, t * 3f, 4);
        h.emitCol(q, p, s, ST, k * f, 1.05f, g -> {
            for (int i = 0; i < 5; i++) {
                // Five pillars stand 2π/5 apart on radius 1.5*a, inside the circle, and rise to
                // 1.8 high with rise, which starts at t=.1.
                float ang = i * Mth.TWO_PI / 5;
                g.push().tr(Mth.cos(ang) * 1.5f * a, 0, Mth.sin(ang) * 1.5f * a)
                        .box(-.25f, 0, -.25f, .25f, 1.8f * rise, .25f).pop();
            }
        });
        AlchKit.reaction(h, s, p, q, k * BleachKit.fade(t, .4f), 0xC83A5A, 70, 8, 2f * a, 1.5f, 2f * a, 0, t);
    }

    private static void yoki(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, .6f);
        h.emitCol(q, p, s, 0xC8B898, k * f * .6f, 1.05f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight dust clouds circle at radius 1.2, turning by 8t, and bob by sin(t*20 +
                // i)*.2.
                float ang = i * Mth.TWO_PI / 8 + t * 8;
                g.sphere(Mth.cos(ang) * 1.2f, .6f + Mth.sin(t * 20 + i) * .2f,
                        Mth.sin(ang) * 1.2f, .3f, 5);
            }
        });
        h.emitCol(q, p, s, 0xE8D8A0, k * f, 1.2f, g -> {
            for (int i = 0; i < 4; i++) {
                // Four stars circle the head at y=1.9, a quarter turn apart, at radius .45,
                // spinning by 10t, each scaled to .15.
                g.push().tr(0, 1.9f, 0).ry(t * 10 + i * Mth.HALF_PI).tr(.45f, 0, 0).sc(.15f);
                FxKit.star(g, 1f, .1f);
                g.pop();
            }
        });
    }

    private static void martel(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float coil = FxKit.ease(FxKit.out(t, 0, .4f));
        h.emitCol(q, p, s, 0x6A8A4A, k * BleachKit.fade(t, .75f), 1.1f, g -> {
            float px = 0, py = 0, pz = 0;
            // The coil shows the integer part of 36*coil points, so it winds on point by point.
            // The loop runs to n inclusive, and lines are drawn only when i>0, so n points give n
            // segments.
            int n = (int) (36 * coil);
            for (int i = 0; i <= n; i++) {
                // f is the fixed fraction i/36 along the full coil, not of the part shown, so
                // partial coils keep their final shape. At coil=.5, n=18 and the coil stops after
                // 1.5 turns at y=.1.
                float f = i / 36f;
                // Three full turns over 36 points, radius .55, climbing from y=-.8 to 1.0.
                float ang = f * Mth.TWO_PI * 3f;
                float r = .55f;
                float x = Mth.cos(ang) * r, y = -.8f + f * 1.8f, z = Mth.sin(ang) * r;
                if (i > 0) g.line(px, py, pz, x, y, z, .1f);
                px = x;
                py = y;
                pz = z;
            }
        });
    }

    private static void dolcetto(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float f = FxKit.ease(FxKit.out(t, 0, .35f));
        float fade = BleachKit.fade(t, .5f);
        // The crescent's size argument grows to 1 + 4*a.
        BleachKit.crescent(h, s, p, q, k * fade, 0xD8D8E0, 0xFFFFFF, 1f + f * 4f * a, 1.4f * a, .15f, 1.2f);
        // A thrust line runs forward from z=.3 to .3 + 5*a*f alongside the crescent.
        h.emitCol(q, p, s, 0xE8E8F0, k * fade, 1.15f, g -> g.line(0, 0, .3f, 0, 0, .3f + f * 5f * a, .03f));
    }

    private static void roa(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        float grow = FxKit.ease(FxKit.out(t, 0, .25f));
        // The hammer comes down from y=3 to .3 as grow eases to 1, while its pitch goes from -.8
        // to 0, so it swings down level. A shaft 1.6 long carries a head at its end.
        h.emitCol(q, p, s, 0x7A6A5A, k * BleachKit.fade(t, .75f), 1.05f, g -> g.push().tr(0, 3f - grow * 2.7f, -.6f)
                .rx(-.8f + grow * .8f)
                .box(-.06f, 0, -.06f, .06f, 1.6f, .06f)
                .push().tr(0, 1.6f, 0).cbox(0, 0, 0, .45f, .3f, .3f).pop().pop());
        // The shockwave starts only once grow reaches 1, at the moment of impact.
        if (grow >= 1) {
            BleachKit.shock(h, s, p, q, k, 0xC8B8A0, FxKit.out(t, .25f, .4f), 3f * a, .05f);
        }
    }

    private static void bido(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        h.emitCol(q, p, s, 0x8AA86A, k * BleachKit.fade(t, .5f), 1.15f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six footprints step back along -z, .8 apart, alternating between x=-.3 and .3.
                float y = -i * .8f;
                float x = i % 2 == 0 ? -.3f : .3f;
                // Each footprint is three short claw lines .06 apart and .3 long, at ground height
                // -1.4.
                for (int j = 0; j < 3; j++)
                    g.line(x + (j - 1) * .06f, -1.4f, y, x + (j - 1) * .06f, -1.4f, y - .3f, .015f);
            }
        });
    }

    private static void heinkel(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float f = BleachKit.fade(t, .55f);
        h.emitCol(q, p, s, 0xE8B04A, k * f * .8f, 1.1f, g -> {
            // The beast is drawn low and ahead at (0, -.8, 1.2), scaled by a, and its first
            // argument advances as t*4.
            g.push().tr(0, -.8f, 1.2f).sc(1f * a);
            FxKit.beast(g, t * 4f, .5f);
            g.pop();
        });
        h.emitCol(q, p, s, 0xFFE8B0, k * f * .6f, 1.2f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three roar rings follow each other a third of a cycle apart, each wrapping every
                // half unit of t. Each moves 4 forward from z=1.5 and widens by 1.5.
                float fin = (t * 2f + i / 3f) % 1f;
                g.push().tr(0, 0, 1.5f + fin * 4f).ringXY(.4f + fin * 1.5f, .45f + fin * 1.5f, 16).pop();
            }
        });
    }

    private static void darius(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        MoveFxRenderer.face(p, s);
        h.emitCol(q, p, s, 0x4A3A3A, k * BleachKit.fade(t, .7f), 1.05f, g -> {
            g.push().sc(a);
            // |sin(t*12)| gives the beast's argument a repeated 0 to 1 pulse.
            FxKit.gorilla(g, Math.abs(Mth.sin(t * 12)));
            g.pop();
        });
        // (t*2.5) % 1 restarts the shockwave every .4 of t, so it repeats with the pounding.
        BleachKit.shock(h, s, p, q, k, 0xC8B8A0, (t * 2.5f) % 1f, 3f * a, .05f);
    }

    private static void zampano(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float grow = FxKit.ease(FxKit.out(t, 0, .35f));
        h.emitCol(q, p, s, 0x8A6A4A, k * BleachKit.fade(t, .6f), 1.1f, g -> {
            var r = AlchKit.roll(s, 71);
            // Sixteen quills spread within ±.4 radians of yaw and ±.15 of pitch.
            for (int i = 0; i < 16; i++) {
                float yaw = (r.nextFloat() - .5f) * .8f;
                float pitch = (r.nextFloat() - .5f) * .3f;
                // Each quill travels a random 6 to 14 times a, scaled by grow, and is drawn as a
                // thin shaft trailing .5 behind its tip.
                float len = grow * (6f + r.nextFloat() * 8f) * a;
                g.push().ry(yaw).rx(pitch).tr(0, 0, len)
                        .box(-.015f, -.015f, -.5f, .015f, .015f, 0).pop();
            }
        });
    }

    private static void jerso(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float jump = FxKit.ease(FxKit.out(t, 0, .4f));
        float f = BleachKit.fade(t, .75f);
        h.emitCol(q, p, s, 0x8AE86A, k * f, 1.25f, g -> {
            for (int i = 0; i < 14; i++) {
                // Fourteen acid blobs mark the jump's path: blob i is placed at the fraction i/14
                // of the path covered so far.
                float fin = i / 14f * jump;
                // The height sin(fin*π)*1.2 - fin*1.4 rises and then drops below the start. At
                // jump=1 the last blob, fin≈.929, is at y≈-1.03 and z≈11.1*a.
                float y = Mth.sin(fin * Mth.PI) * 1.2f - fin * 1.4f;
                // The blob radius throbs by .05*sin(t*20 + i) around .12.
                g.sphere(0, y, fin * 12f * a, .12f + .05f * Mth.sin(t * 20 + i), 5);
            }
        });
        // The splash appears once jump reaches .95, near the landing point at z=12*a.
        if (jump >= .95f) h.emitCol(q, p, s, 0xC8FFA0, k * f * .5f, 1.05f, g -> {
            for (int i = 0; i < 6; i++)
                g.sphere(Mth.sin(i * 2f) * .5f, -1.4f + ((t * 2f + i * .2f) % 1f) * 1.2f,
                        12f * a + Mth.cos(i * 2f) * .5f, .15f, 4);
        });
    }

    private static void fu(MoveFxRenderer h, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
            float t, float k, float a) {
        float f = FxKit.ease(FxKit.out(t, 0, .3f));
        float fade = BleachKit.fade(t, .5f);
        // The light crescent grows to 1 + 4*a with its last argument .9.
        BleachKit.crescent(h, s, p, q, k * fade, 0xC8C8D0, 0xFFFFFF, 1f + f * 4f * a, 1.4f * a, .12f, .9f);
        // The dark crescent starts slightly larger, 1.2 + 4*a*f, with last argument -.9, so it
        // crosses the light one as a second blade.
        BleachKit.crescent(h, s, p, q, k * fade, 0x3A3A44, 0xC8C8D0, 1.2f + f * 4f * a, 1.4f * a, .12f, -.9f);
    }
}
