/*
 * Draws the visual effect for one move or form by picking, from st.kind, a private routine that
 * submits colored geometry through MoveFxRenderer.emitCol and several shared helper kits. draw is
 * the entry point: it copies st.size into r, dispatches, and reports whether the kind was handled.
 * Move routines turn p into timing values with FxKit.out, FxKit.ease, FxKit.bump and
 * BleachKit.fade, fold them into s as the weight of each emitted piece, and animate continuous
 * motion from st.age. Scattered layouts draw from FxKit.rnd(st, salt), each with its own integer
 * salt. Form routines take no r and weight their pieces by s * p.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * MHA animal-char forms and shared move effects.
 */
final class FxMha7 {
    /**
     * The private constructor blocks instances; every member of the class is static and reached
     * through draw.
     */
    private FxMha7() { }

    /**
     * Each case hands the same R, st, ps, c, p and s to one routine. Adding a kind means adding a
     * case here, or it falls to the default branch.
     */
    static boolean draw(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps,
            net.minecraft.client.renderer.SubmitNodeCollector c, float p, float s) {
        // r is read once from st.size and passed only to the move routines, which scale their
        // sizes and distances by it; the form cases further down do not receive it.
        float r = st.size;
        // Arrow-style cases never fall through, so each matched kind runs exactly one routine
        // before control reaches the final return.
        switch (st.kind) {
            // ---- Nomu command set ----
            case NOMU_SMASH -> nomuSmash(R, st, ps, c, p, s, r);
            case SHOCK_ABSORPTION -> shockAbsorb(R, st, ps, c, p, s, r);
            case SUPER_REGENERATION -> regeneration(R, st, ps, c, p, s, r);
            case NOMU_WING_DIVE -> wingDive(R, st, ps, c, p, s, r);
            case HIGH_END_BARRAGE -> highEnd(R, st, ps, c, p, s, r);

            // ---- Z-class ----
            case GIGANTO_STOMP -> gigantoStomp(R, st, ps, c, p, s, r);
            case GIGANTO_DIG -> gigantoDig(R, st, ps, c, p, s, r);
            case EARTH_FLOW -> earthFlow(R, st, ps, c, p, s, r);
            case TELEPATH -> telepath(R, st, ps, c, p, s, r);
            case SEARCH -> search(R, st, ps, c, p, s, r);
            case PLIABODY -> pliabody(R, st, ps, c, p, s, r);

            // ---- animal-char ----
            case HOUND_DOG_HOWL -> howl(R, st, ps, c, p, s, r);
            case IRON_CLAWS -> ironClaws(R, st, ps, c, p, s, r);
            case MIMICRY -> mimicry(R, st, ps, c, p, s, r);
            case SPINNER_GECKO -> gecko(R, st, ps, c, p, s, r);
            case HERO_PUNCH -> heroPunch(R, st, ps, c, p, s, r);

            // ---- shared E-class ----
            case VILLAIN_STRIKE -> villainStrike(R, st, ps, c, p, s, r);
            case QUIRK_SHOT -> quirkShot(R, st, ps, c, p, s, r);
            case ALL_MIGHT_TEXAS -> amTexas(R, st, ps, c, p, s, r);
            case ALL_MIGHT_DETROIT -> amDetroit(R, st, ps, c, p, s, r);

            // ---- shared I-class ----
            case ALL_MIGHT_CAROLINA -> carolina(R, st, ps, c, p, s, r);
            case ALL_MIGHT_NEW_HAMPSHIRE -> newHampshire(R, st, ps, c, p, s, r);
            case QUIRK_AWAKEN -> awaken(R, st, ps, c, p, s, r);
            case PLUS_ULTRA -> plusUltra(R, st, ps, c, p, s, r);
            case QUIRK_OVERUSE -> overuse(R, st, ps, c, p, s, r);
            case BONES_BREAK -> bonesBreak(R, st, ps, c, p, s, r);
            case QUIRK_ERASED -> erased(R, st, ps, c, p, s, r);
            case OFA_PERCENT -> ofaPercent(R, st, ps, c, p, s, r);
            case TRIGGER_INJECT -> trigger(R, st, ps, c, p, s, r);
            case QUIRK_DESTROYED -> destroyed(R, st, ps, c, p, s, r);
            case HERO_RANK_UP -> rankUp(R, st, ps, c, p, s, r);
            case OFA_INHERIT -> inherit(R, st, ps, c, p, s, r);

            // ---- Mecha forms ----
            case MX_FULL_COWL -> cowlForm(R, st, ps, c, p, s);
            case MX_HARDENING -> hardForm(R, st, ps, c, p, s);
            case MX_STEEL -> steelForm(R, st, ps, c, p, s);
            case MX_BLACK_ANKH -> ankhForm(R, st, ps, c, p, s);
            case MX_UNBREAKABLE -> unbreakableForm(R, st, ps, c, p, s);
            case MX_DRAGON -> dragonForm(R, st, ps, c, p, s);
            case MX_GIANT -> giantForm(R, st, ps, c, p, s);
            case MX_MUSCLE -> muscleForm(R, st, ps, c, p, s);
            case MX_TRANSFORM -> disguiseForm(R, st, ps, c, p, s);
            case MX_OVERHAUL -> fusionForm(R, st, ps, c, p, s);
            case MX_STOCKPILE -> stockpileForm(R, st, ps, c, p, s);
            case MX_PLUS_ULTRA -> plusForm(R, st, ps, c, p, s);
            case MX_DARK_SHADOW -> shadowForm(R, st, ps, c, p, s);
            case MX_CLONES -> clonesForm(R, st, ps, c, p, s);
            case MX_DOUBLES -> doublesForm(R, st, ps, c, p, s);
            case MX_PUPPETS -> puppetsForm(R, st, ps, c, p, s);
            case MX_ANIMALS -> animalsForm(R, st, ps, c, p, s);

            // The default branch returns false before the trailing return true, so false tells the
            // caller that this class drew nothing for st.kind.
            default -> { return false; }
        }
        return true;
    }

    // ---- shared Nomu parts ----

    private static void nomuHead(FxGeo g, float r) {
        // All three parts scale with r, each inside its own push/pop pair. With r = 1: a dome of
        // radius 1, a second sphere of radius 0.75 offset 0.5 up and 0.1 back, and a jaw box 0.8
        // wide offset 0.4 down and 0.6 forward.
        g.push().sc(1f, .8f, 1f).sphere(0, 0, 0, r, 8).pop();                       // rough dome
        g.push().tr(0, r * .5f, -r * .1f).sc(1.1f, .7f, 1.2f).sphere(0, 0, 0, r * .75f, 8).pop();
        g.push().tr(0, -r * .4f, r * .6f).box(-r * .4f, -r * .35f, 0, r * .4f, r * .1f, r * .5f).pop(); // jaw
    }

    // ---- E battle moves ----

    private static void nomuSmash(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        // face runs before any emit, and nothing here pushes or pops ps around it, so whatever it
        // leaves on ps applies to the fists and the crater alike.
        MoveFxRenderer.face(ps, st);
        // d sets the fists' height as 3 - 2.8d, so they start at y 3 and reach y 0.2 if d reaches
        // 1.
        float d = FxKit.ease(FxKit.out(p, 0, .30f));
        // imp does two jobs: the fists are weighted by 1 - imp, so they fade as imp grows, and the
        // crater receives imp directly as its growth value.
        float imp = FxKit.out(p, .30f, .50f);
        float f = BleachKit.fade(p, .60f);
        // The fist pair is weighted by s alone, without f, so its disappearance depends only on
        // imp.
        R.emitCol(c, ps, st, 0x2A2A3A, s * (1 - imp), 1.10f,
                g -> g.push().tr(0, 3f - d * 2.8f, -1f).rx((float) (Math.PI / 2)).draw(g2 -> {
                    MhaKit.fist(g2, .55f * r);
                    // The second fist repeats the first at an offset of 0.6r along x, giving a
                    // two-fisted slam of equal fist size 0.55r.
                    g2.push().tr(.6f * r, 0, 0).draw(g3 -> MhaKit.fist(g3, .55f * r)).pop();
                }).pop());
        // The crater uses salt 1901 and radius 2.5r; for r = 1 that is 2.5.
        MhaKit.crater(R, st, ps, c, s * f, 0x6A8A9A, 1901, imp, r * 2.5f);
    }

    private static void shockAbsorb(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .80f);
        // Four rings run with phases a quarter apart. At p = 0 their phases are 0, 0.25, 0.5 and
        // 0.75.
        for (int i = 0; i < 4; i++) {                                    // rapid pulses
            // Doubling p makes each ring wrap twice for every unit p advances. Each ring grows
            // from radius 0.10 toward 0.90 while keeping a constant width of 0.04.
            float pp = (p * 2f + i / 4f) % 1f;
            // The weight is scaled by 1 - pp, so a ring is strongest when small and vanishes as it
            // reaches full size.
            R.emitCol(c, ps, st, 0x3A3A4A, s * f * (1 - pp), 1.15f,
                    g -> g.push().tr(0, 1.2f, 0.45f).ringXY(0.10f + pp * 0.80f, 0.14f + pp * 0.80f, 18).pop());
        }
        // The factor 1 + 0.04 sin(0.6 st.age) makes the field swell and shrink by up to 4 percent
        // around its base size.
        R.emitCol(c, ps, st, 0x6A8A9A, s * f * .3f, 1.08f,      // dissipated absorb field
                g -> g.push().sc(1 + Mth.sin(st.age * 0.6f) * .04f).column(0, 2.2f, 0.6f, 0.55f, 12).pop());
    }

    private static void regeneration(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .85f);
        float out = FxKit.out(p, 0, .7f);
        R.emitCol(c, ps, st, 0x5A3A4A, s * f, 1.10f, g -> {
            // Salt 1911 keeps this layout apart from the other routines' random streams. Each
            // stitch takes two draws from rr, an angle and a height from 0.3 to 1.9.
            Random rr = FxKit.rnd(st, 1911);
            for (int i = 0; i < 20; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                float h = .3f + rr.nextFloat() * 1.6f;
                // The outer end shrinks from radius 1.35 toward 0.45 as out goes 0 to 1. The inner
                // end stays at 0.45, shifted 0.5 radian round, so at out = 1 each stitch is only a
                // short chord.
                float rad = .9f * (1 - out) + .45f;     // stitches inward
                g.line(Mth.cos(ang) * rad, h, Mth.sin(ang) * rad,
                       Mth.cos(ang + .5f) * .45f, h + .2f, Mth.sin(ang + .5f) * .45f, .035f);
            }
        });
        // The ring's first argument repeats from 0 up toward 2 every 20 units of st.age, while its
        // radii stay fixed at 0.50 and 0.56.
        R.emitCol(c, ps, st, 0xC81A2A, s * f * .5f, 1.20f,      // scar fade
                g -> g.ring((st.age * 0.05f % 1f) * 2f, 0.5f, 0.56f, 16));
    }

    private static void wingDive(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        // d moves the diver from height 3 down to 0 and forward to 8r, the pair of terms in the tr
        // call below.
        float d = FxKit.ease(FxKit.out(p, 0, .5f));
        float f = BleachKit.fade(p, .60f);
        // fl is a flap value in the range -0.4 to 0.4. It is multiplied by 1 - d both in the wing
        // tilt and in the wing size term, so the flapping settles as the dive completes.
        float fl = Mth.sin(st.age * 0.8f) * .4f;
        // With r = 1 and d = 1 the whole figure ends at y 0 and z 8.
        R.emitCol(c, ps, st, 0x3A2A3A, s * f, 1.10f, g -> g.push().tr(0, 3f * (1 - d), d * r * 8f).draw(g2 -> {
            // e takes -1 then 1. It sets the side of the offset, the sign of the tilt and the sign
            // of the first sc factor, so both wings come from one recipe.
            for (int e = -1; e <= 1; e += 2)
                g2.push().tr(e * .3f, .8f, 0).rz(e * (.3f + fl * (1 - d))).sc(e, 1, 1)
                  .draw(g3 -> BerserkKit.wing(g3, 2.4f * r * (1 - d * .5f), fl, 4)).pop();
            // The head uses a fixed 0.3 rather than r, so it does not grow with st.size.
            g2.push().tr(0, 1.1f, 0.3f).draw(g3 -> nomuHead(g3, 0.3f)).pop();
        }).pop());
        // The speed lines use salt 1921, 14 streaks and a length of 6r.
        MhaKit.speed(R, st, ps, c, s * f, 0x6A5A6A, 1921, 14, r * 6f, 1f);
    }

    private static void highEnd(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .75f);
        // Each of the eight hits starts 0.08 later than the one before. The last starts at 0.56,
        // so all hits overlap within the first part of p.
        for (int b = 0; b < 8; b++) {                           // 8 rapid barrage hits
            float bp = FxKit.bump(p, b * 0.08f, 0.20f);
            // A step of 2.4 radians per hit spreads the angles round the target rather than
            // clustering them, for example 0, 2.4, 4.8 and 7.2 radians for the first four.
            float ang = b * 2.4f;
            // Hit heights cycle 0.8, 1.2, 1.6 through b % 3.
            float hh = 0.8f + (b % 3) * 0.4f;
            // Fist distance is 2.2 - 1.4bp, so at bp = 1 a fist reaches 0.8 from the centre, just
            // past the ring drawn at 0.6 on the same angle and height.
            R.emitCol(c, ps, st, 0x1A1A2A, s * f * bp, 1.15f,
                    g -> g.push().ry(ang).tr(0, hh, 2.2f - bp * 1.4f).ry((float) Math.PI)
                          .draw(g2 -> MhaKit.fist(g2, 0.30f * r)).pop());
            // The flash is weighted by half of bp, so it brightens and fades with its fist.
            R.emitCol(c, ps, st, 0xFFFFFF, s * f * bp * .5f, 1.20f,   // white impact ring on hit
                    g -> g.push().ry(ang).tr(0, hh, .6f).ringXY(0.20f, 0.30f, 12).pop());
        }
    }

    // ---- Z abilities ----

    private static void gigantoStomp(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        // The foot descends as 10 - 9.5d, from y 10 down to 0.5 at d = 1.
        float d = FxKit.ease(FxKit.out(p, 0, .30f));
        float imp = FxKit.out(p, .30f, .60f);
        float f = BleachKit.fade(p, .75f);
        // As in nomuSmash, the foot is weighted by s(1 - imp) and disappears while the ground
        // effects grow.
        R.emitCol(c, ps, st, 0x6A4A3A, s * (1 - imp), 1.04f,
                g -> g.push().tr(0, 10f - d * 9.5f, 0).rx((float) (Math.PI / 2)).draw(g2 -> MhaKit.foot(g2, 2f * r)).pop());
        // Three waves start at 0.30, 0.37 and 0.44 and have radii 4r, 6.5r and 9r, so outer waves
        // trail the inner ones.
        for (int w = 0; w < 3; w++)
            BleachKit.shock(R, st, ps, c, s * f, 0x8A6A4A, FxKit.out(p, .30f + w * .07f, .60f), r * (4f + w * 2.5f), 0.10f);
        // The boulders use salt 1931 and 20 pieces over radius 6r, growing with imp.
        AotKit.boulders(R, st, ps, c, s * f, 1931, 20, imp, r * 6f, 4f, .50f);
        // The crack radius is 6r times imp, so the cracks spread out as the impact builds.
        BleachKit.cracks(R, st, ps, c, s * f, 0x2A2016, 1932, 16, r * 6f * imp);
    }

    private static void gigantoDig(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .60f);
        // Salt 1941 drives 26 rubble pieces, each taking three draws: a phase offset, an angle and
        // a size from 0.2 to 0.6.
        R.emitCol(c, ps, st, 0x5A3A2A, s * f, 1.04f, g -> {
            Random rr = FxKit.rnd(st, 1941);
            for (int i = 0; i < 26; i++) {          // rubble tunneling ahead
                // Each piece loops its own t every 1/0.06, about 16.7 units of st.age, with a
                // random offset so the pieces stay out of step.
                float t = (st.age * 0.06f + rr.nextFloat()) % 1f;
                float ang = rr.nextFloat() * Mth.TWO_PI;
                float sz = .2f + rr.nextFloat() * .4f;
                // For t = 0.5 a piece sits 2.5 out from the axis, at height 3.5 (the top of the
                // sine arc) and 3 units back along -z. The tumble angle 5t + i differs per piece.
                g.push().tr(Mth.cos(ang) * (1 + t * 3f), .5f + Mth.sin(t * Mth.PI) * 3f, -t * 6f)
                 .rx(t * 5f + i).cbox(0, 0, 0, sz, sz, sz).pop();
            }
        });
        // The half dome sits at (0, 0.5, 1), with radius 1.2r before the sc factors are applied.
        R.emitCol(c, ps, st, 0x6A4A3A, s * f, 1.04f,                        // back-giant arm
                g -> g.push().tr(0, .5f, 1f).sc(2f, 1.6f, 1f).hemi(1.2f * r, 10).pop());
        // The speed lines use salt 1942, 20 streaks, length 8r and a last argument of 2.5.
        MhaKit.speed(R, st, ps, c, s * f, 0x9A7A5A, 1942, 20, r * 8f, 2.5f);
    }

    private static void earthFlow(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float d = FxKit.ease(FxKit.out(p, 0, .5f));
        float f = BleachKit.fade(p, .80f);
        R.emitCol(c, ps, st, 0x8A6A3A, s * f, 1.03f, g -> {     // rising wall surrounding arena
            // Sixteen segments, each 2π/16 (22.5 degrees) apart, form the ring.
            for (int w = 0; w < 16; w++) {
                float ang = w * Mth.TWO_PI / 16f;
                // The ring closes from radius 3.5r to 0.7r as d goes 0 to 1.
                float pos = r * 3.5f * (1 - d * .8f);
                // Height follows sin(dπ): with r = 1 it is 0.3 at d = 0, peaks at 2.8 at d = 0.5,
                // and drops back to 0.3 at d = 1.
                float wh = Mth.sin(d * Mth.PI) * r * 2.5f + .3f;
                g.push().tr(Mth.cos(ang) * pos, 0, Mth.sin(ang) * pos).ry(-ang)
                 .box(-0.5f, 0, -0.3f, .5f, wh, .3f).pop();
            }
        });
        // The caps recompute ang, pos and wh with the same formulas as the walls and sit at y =
        // wh, so both loops must change together or the caps will leave the wall tops.
        R.emitCol(c, ps, st, 0x4A8A3A, s * f, 1.04f,            // thin cap on top of each wall segment
                g -> { for (int w = 0; w < 16; w++) {
                    float ang = w * Mth.TWO_PI / 16f;
                    float pos = r * 3.5f * (1 - d * .8f);
                    float wh = Mth.sin(d * Mth.PI) * r * 2.5f + .3f;
                    g.push().tr(Mth.cos(ang) * pos, wh, Mth.sin(ang) * pos)
                     .box(-0.5f, 0, -0.3f, .5f, .06f, .3f).pop(); } });
    }

    // ---- T telepathy ----

    private static void telepath(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .85f);
        // Three waves run a third of a cycle apart. Their phase advances 1.5 times as fast as p.
        for (int k = 0; k < 3; k++) {                           // mind-ping waves
            float t = (p * 1.5f + k / 3f) % 1f;
            // The weight (1 - t) times 0.7 fades each wave as it grows.
            R.emitCol(c, ps, st, 0xE8A0C8, s * f * (1 - t) * .7f, 1.25f,
                    g -> g.push().tr(0, 1.7f, 0).sc(0.2f + t * 8f)
                          .draw(g2 -> g2.ring(0f, 0.95f, 1.0f, 32).push().rx((float) (Math.PI / 2)).ringXY(0.95f, 1.0f, 32).pop()).pop());
        }
        // The core is a fixed 0.12-radius sphere just above the waves' height of 1.7.
        R.emitCol(c, ps, st, 0xF8D8E8, s * f, 1.30f,            // thought core
                g -> g.push().tr(0, 1.75f, 0).sphere(0, 0, 0, 0.12f, 6).pop());
    }

    private static void search(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .85f);
        R.emitCol(c, ps, st, 0xA8E06A, s * f, 1.30f, g -> {     // glowing eyes and markers
            // The eye spheres sit 0.08 each side of centre, at height 1.68 and 0.3 forward.
            g.push().tr(0, 1.68f, 0.3f).sphere(-0.08f, 0, 0, 0.04f, 4).sphere(0.08f, 0, 0, 0.04f, 4).pop();
            // Salt 1951 places eight markers. Each takes an angle and a distance from 4 to 12.
            Random rr = FxKit.rnd(st, 1951);
            for (int i = 0; i < 8; i++) {                        // marker cones scattered around the area
                float ang = rr.nextFloat() * Mth.TWO_PI;
                float len = 4f + rr.nextFloat() * 8f;
                // The i in the sine gives each marker its own phase. Height stays within 2.25 to
                // 2.55.
                float flick = 2.4f + Mth.sin(st.age * 0.2f + i) * .15f;   // bobbing marker height
                g.push().tr(Mth.cos(ang) * len, flick, Mth.sin(ang) * len).rz((float) Math.PI).cone(.18f, .35f, 4).pop();
            }
        });
        // The sweep radius is (0.3 st.age) mod 12, so the ring crawls out to 12 and restarts every
        // 40 units of age. Its outer edge always stays 0.12 beyond the inner one.
        R.emitCol(c, ps, st, 0xA8E06A, s * f * .5f, 1.10f,      // expanding search sweep ring
                g -> g.ring(0.05f, (st.age * .3f) % 12f, ((st.age * .3f) % 12f) + .12f, 40));
    }

    private static void pliabody(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        MoveFxRenderer.face(ps, st);
        // bend sets how far the limb bows sideways. reach starts only at 0.35 and weights and
        // moves the fist.
        float bend = FxKit.bump(p, 0, .4f);
        float reach = FxKit.ease(FxKit.out(p, .35f, .20f));
        float f = BleachKit.fade(p, .60f);
        R.emitCol(c, ps, st, 0xE8C86A, s * f, 1.08f,            // bending stretched limb
                g -> g.push().tr(0, -0.4f, -2f).draw(g2 -> {
                    // px and py carry the previous point, so the ten segments join into one
                    // polyline that starts at the origin.
                    float px = 0, py = 0;
                    for (int i = 1; i <= 10; i++) {
                        float t = i / 10f;
                        // x = 0.8 bend sin(tπ) is 0 at both ends and largest at t = 0.5. With bend
                        // = 1 the midpoint sits at (0.8, 0.8) and the tip at (0, 1.6).
                        float cx = Mth.sin(t * Mth.PI) * bend * .8f, cy = t * 1.6f;
                        g2.line(px, py, 0, cx, cy, 0, 0.14f); px = cx; py = cy;
                    }
                }).pop());
        // The fist moves from z -1.8 to -0.4 as reach goes to 1, and it is invisible while reach
        // is 0.
        R.emitCol(c, ps, st, 0xE8C86A, s * f * reach, 1.10f,    // slam fist
                g -> g.push().tr(0, 0, -1.8f + reach * 1.4f).draw(g2 -> MhaKit.fist(g2, 0.25f)).pop());
    }

    // ---- G animal-char ----

    private static void howl(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .65f);
        // Six waves run a sixth of a cycle apart. Their phase advances 2.2 times as fast as p.
        for (int k = 0; k < 6; k++) {                            // cone of sound waves
            float t = (p * 2.2f + k / 6f) % 1f;
            R.emitCol(c, ps, st, 0x8A6A4A, s * f * (1 - t), 1.25f,
                    g -> g.push().tr(0, 0.3f, t * r * 7f).draw(g2 -> {
                        for (int i = 0; i < 20; i++) {
                            // a0 and a1 step through 20 slices from -π/2 to π/2. sin gives x from
                            // -cr to cr and cos gives y from 0 to cr, squashed by 0.6, so each
                            // wave is a flattened arch over the top.
                            float a0 = i * Mth.PI / 20f - (float) (Math.PI / 2);
                            float a1 = (i + 1) * Mth.PI / 20f - (float) (Math.PI / 2);
                            // cr grows from 0.3 to 0.3 + 2.4r. With r = 1 and t = 0.5 that is 1.5,
                            // so the peak is at y 0.9.
                            float cr = 0.3f + t * r * 2.4f;
                            g2.line(Mth.sin(a0) * cr, Mth.cos(a0) * cr * 0.6f, 0, Mth.sin(a1) * cr, Mth.cos(a1) * cr * 0.6f, 0, 0.06f);
                        }
                    }).pop());
        }
        R.emitCol(c, ps, st, 0xF4F4F0, s * f, 1.05f,           // bared fangs
                g -> { for (int i = -2; i <= 2; i++) g.push().tr(i * .05f, .25f, .05f)
                        .rz((float) Math.PI).cone(.02f, .08f, 3).pop(); });
    }

    private static void ironClaws(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float d = FxKit.ease(FxKit.out(p, 0, .45f));
        float f = BleachKit.fade(p, .85f);
        R.emitCol(c, ps, st, 0xD8C040, s * f, 1.08f,            // steel claws
                g -> { for (int i = 0; i < 3; i++) g.push().tr(-1.6f + i * .15f, .2f - d * .3f, -1.6f)
                        .rx(0.9f).cone(.08f, .6f, 4).pop(); });
        // This piece passes 0.0f as the sixth emitCol argument, where the routine's other pieces
        // use values above 1.
        R.emitCol(c, ps, st, 0x3A2A1A, s * f, 0.0f,             // rending wave
                g -> g.push().tr(0, 0.02f, 0).disc(0, r * 2.2f * d, 24).pop());
        // The boulders use salt 1961 and 12 pieces, grow with d, and spread over the same 2.2r
        // radius as the disc.
        AotKit.boulders(R, st, ps, c, s * f, 1961, 12, d, r * 2.2f, 1.5f, 0.25f);
    }

    private static void mimicry(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float d = FxKit.ease(FxKit.out(p, 0, .5f));
        float f = BleachKit.fade(p, .85f);
        R.emitCol(c, ps, st, 0x8A8A7A, s * f, 1.02f, g -> {     // wall counterfeit
            // The four sides are quarter turns apart and enclose a square.
            for (int w = 0; w < 4; w++) {
                float ay = w * Mth.HALF_PI;
                // The square's half-size closes from 3r to 1.05r as d goes 0 to 1, because 1 -
                // 0.65 leaves 0.35.
                float pos = r * 3f * (1 - d * .65f);
                g.push().ry(ay).tr(0, 0, pos).draw(g2 -> { for (int b = 0; b < 4; b++)
                    g2.box(-pos, b * .8f, -0.2f - Mth.sin(b + st.age * .15f) * .15f * d, pos, b * .8f + .75f, .2f); })
                 .pop();
            }
        });
        // The face reuses the wall distance formula minus 0.25, so it floats just in front of the
        // quarter turn with ay = 0. Change both formulas together.
        R.emitCol(c, ps, st, 0x2A2A24, s * f, 1.02f,            // the counterfeit image
                g -> g.push().tr(0, 1.8f, r * 3f * (1 - d * .65f) - 0.25f)
                 .sphere(-0.3f, 0, 0, 0.12f, 5).sphere(0.3f, 0, 0, 0.12f, 5).box(-0.3f, -0.5f, 0, .3f, -0.4f, .05f).pop());
    }

    private static void gecko(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .60f);
        R.emitCol(c, ps, st, 0x5A8A4A, s * f, 1.10f, g -> {    // sticky footprints
            // The eight prints step back 0.5 each along -z, alternating x between -0.25 and 0.25
            // on even and odd i.
            for (int i = 0; i < 8; i++) {
                float z = -i * .5f;
                float fx = (i % 2 == 0) ? -.25f : .25f;
                // The yaw fx times 2 turns left prints by -0.5 radian and right prints by +0.5.
                g.push().tr(fx, -1.3f, z).ry(fx * 2f).box(-.06f, 0, -.1f, .06f, .01f, .1f).pop();
            }
        });
        // The speed lines use salt 1971, 14 streaks, length 5r and a last argument of 0.6.
        MhaKit.speed(R, st, ps, c, s * f, 0x8AB87A, 1971, 14, r * 5f, .6f);
    }

    private static void heroPunch(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        MoveFxRenderer.face(ps, st);
        // d reaches its end within the first 0.25 window, making this the quickest punch in the
        // file.
        float d = FxKit.ease(FxKit.out(p, 0, .25f));
        float f = BleachKit.fade(p, .50f);
        // The fist travels from z -1.4 to -0.3, which is where the star is drawn, so the flash
        // appears where the fist stops.
        R.emitCol(c, ps, st, 0x4A8AE8, s * f, 1.15f,            // punching fist
                g -> g.push().tr(0, 0, -1.4f + d * 1.1f).draw(g2 -> MhaKit.fist(g2, 0.20f)).pop());
        // The flash is weighted by bump alone, without f, so it can show while the fist still
        // carries full weight.
        R.emitCol(c, ps, st, 0xFFFFFF, s * FxKit.bump(p, .20f, .25f), 1.20f, // star flash on impact
                g -> g.push().tr(0, 0, -.3f).draw(g2 -> RigKit.star4(g2, 0.40f)).pop());
    }

    // ---- shared E-class short moves ----

    private static void villainStrike(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        MoveFxRenderer.face(ps, st);
        float d = FxKit.ease(FxKit.out(p, 0, .30f));
        float f = BleachKit.fade(p, .50f);
        // ty is the swing angle. It goes from -1.2 to 0.6 as d goes 0 to 1, a sweep of 1.8
        // radians.
        float ty = -1.2f + d * 1.8f;
        // The fist sits between two tr calls: one shared with the crescent at (0.3, 0.2, -1), then
        // 1 along z after the ry turn, so the swing arcs around that shared spot.
        R.emitCol(c, ps, st, 0x6A3A6A, s * f, 1.20f,
                g -> g.push().tr(0.3f, 0.2f, -1f).ry(ty).tr(0, 0, 1f).draw(g2 -> MhaKit.fist(g2, 0.20f)).pop());
        // The crescent is weighted by bump over 0.15 to 0.30 and ignores f.
        R.emitCol(c, ps, st, 0x3A1A3A, s * FxKit.bump(p, .15f, .30f), 1.20f,
                g -> g.push().tr(0.3f, 0.2f, -1f).crescentFlat(0, 1f, .12f, 1.8f).pop());
    }

    private static void quirkShot(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float d = FxKit.ease(FxKit.out(p, 0, .3f));
        float f = BleachKit.fade(p, .60f);
        // z is the distance travelled: up to 12r, or 12 when r = 1.
        float z = d * r * 12f;
        R.emitCol(c, ps, st, 0x8AC8E8, s * f, 1.30f,
                g -> g.push().tr(0, 0, z).sphere(0, 0, 0, 0.22f, 7).rz(st.age * 0.4f)
                      .draw(g2 -> RigKit.star4(g2, 0.35f)).pop()); // spinning shot
        // The tail starts 3 behind the shot, but never before z = 0, so early on it runs from the
        // origin to the shot.
        R.emitCol(c, ps, st, 0xC8E8F8, s * f * .5f, 1.10f,
                g -> g.line(0, 0, Math.max(0, z - 3f), 0, 0, z, 0.05f)); // forward streak
    }

    // ---- shared I high moves ----

    private static void amTexas(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        // fist drives the blast and the puffs. It starts at 0.05, so nothing moves right at p = 0.
        float fist = FxKit.out(p, 0.05f, 0.65f);
        float f = BleachKit.fade(p, .65f);
        // The fist is weighted only by bump over the first 0.35 and has a fixed size of 0.45.
        R.emitCol(c, ps, st, 0xF4E060, s * FxKit.bump(p, 0, .35f), 1.35f,
                g -> g.push().tr(0, 0, 0.5f).draw(g2 -> MhaKit.fist(g2, 0.45f)).pop());
        // The air blast uses salt 2001 and reaches 16r, with a width term of 5r and a count of 8.
        MhaKit.airBlast(R, st, ps, c, s * f, 0xFFF8D0, 2001, fist, r * 16f, .9f, r * 5f, 8);
        R.emitCol(c, ps, st, 0x3A5AC8, s * f * .4f, 1.10f,      // sky puffs pushed by the fist pressure
                g -> { Random rr = FxKit.rnd(st, 2002);
                    // Ten puffs spread up to ±4fist sideways, sit from 6 to 8 high, ride out to
                    // 16r fist plus up to 4, and have radii from 1 to 2.
                    for (int i = 0; i < 10; i++) g.sphere((rr.nextFloat() - .5f) * 8f * fist,
                            6f + rr.nextFloat() * 2f, r * 16f * fist + rr.nextFloat() * 4f, 1f + rr.nextFloat(), 6); });
    }

    private static void amDetroit(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        MoveFxRenderer.face(ps, st);
        // The fist moves from z -2 to -0.4 as d finishes over 0.25.
        float d = FxKit.ease(FxKit.out(p, 0, .25f));
        float imp = FxKit.out(p, .20f, .60f);
        float f = BleachKit.fade(p, .65f);
        R.emitCol(c, ps, st, 0xF4E060, s * f, 1.40f,
                g -> g.push().tr(0, 0, -2f + d * 1.6f).draw(g2 -> MhaKit.fist(g2, 0.55f * r)).pop());
        // The blast uses salt 2011 and the crater salt 2012, so their random layouts differ though
        // both grow with imp.
        MhaKit.airBlast(R, st, ps, c, s * f, 0xFFF8D0, 2011, imp, r * 8f, .8f, r * 3.5f, 6);
        // The crater's weight also multiplies in FxKit.out(p, .20f, .05f) with a much shorter
        // second argument than imp's window.
        MhaKit.crater(R, st, ps, c, s * f * FxKit.out(p, .20f, .05f), 0xF4E060, 2012, imp, r * 2.5f);
    }

    private static void carolina(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        MoveFxRenderer.face(ps, st);
        float d = FxKit.ease(FxKit.out(p, 0, .30f));
        float f = BleachKit.fade(p, .60f);
        // The loop variable t changes, so a lambda cannot capture it. side copies it into an
        // effectively final float for the lambda below.
        for (int t = -1; t <= 1; t += 2) {                      // twin arcs from the fists
            float side = t;
            R.emitCol(c, ps, st, 0xF8E880, s * f, 1.35f,
                    g -> g.push().tr(0, .3f, -0.6f).rz(side * .8f)
                      .crescent(1.6f * r, .3f, -0.4f - d * .9f, 0.4f + d * .9f, 16).pop());
        }
        R.emitCol(c, ps, st, 0xE8D8C8, s * FxKit.bump(p, 0, .35f), 1.10f,
                g -> { for (int t = -1; t <= 1; t += 2) g.push().tr(t * .4f * (1 - d) + t * d * .9f, .3f, -1f)
                        .rz(t * .8f).draw(g2 -> MhaKit.fist(g2, 0.25f)).pop(); });
    }

    private static void newHampshire(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .55f);
        // Only the air blast is moved 1 along -z and turned 180 degrees about Y, so it fires the
        // other way from the other pieces. pushPose and popPose must stay paired.
        ps.pushPose(); ps.translate(0, 0, -1f); ps.mulPose(Axis.YP.rotationDegrees(180f));
        MhaKit.airBlast(R, st, ps, c, s * f, 0xFFF8D0, 2021, FxKit.out(p, 0, .4f), r * 5f, .5f, r * 2f, 4);
        // popPose comes before the speed lines so they use the pose the routine received, not the
        // turned one.
        ps.popPose();
        // The speed lines use salt 2022, 26 streaks and length 8r.
        MhaKit.speed(R, st, ps, c, s * f, 0xF4E060, 2022, 26, r * 8f, 1.2f);
    }

    // ---- shared I form/status moves ----

    private static void awaken(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float d = FxKit.ease(FxKit.out(p, 0, .5f));
        float f = BleachKit.fade(p, .70f);
        // The pillar grows to height 3d, and the seal grows to radius 1.6r d while turning with
        // st.age * 0.05. Both use st.color, so this effect takes the caller's color.
        BleachKit.pillar(R, st, ps, c, s * f * .6f, st.color, 3f * d, .7f, .3f);
        BleachKit.seal(R, st, ps, c, s * f, st.color, r * 1.6f * d, 0.05f, st.age * .05f, 8);
        // The flare is weighted by bump over 0.10 to 0.40. Its radius is 0.25r at height 1.2.
        R.emitCol(c, ps, st, 0xFFFFFF, s * FxKit.bump(p, .10f, .40f), 1.50f,
                g -> g.sphere(0, 1.2f, 0.2f, 0.25f * r, 8));     // white power flare
        // The burst uses salt 2031 and 20 pieces over radius 2r, driven by its own window from
        // 0.2.
        JjkKit.burst(R, st, ps, c, s * f, st.color, 2031, 20, r * 2f, FxKit.out(p, .2f, .6f), 0.06f);
    }

    private static void plusUltra(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        // d is not eased here. It both lengthens the rays and turns the whole fan.
        float d = FxKit.out(p, 0, .5f);
        float f = BleachKit.fade(p, .65f);
        for (int i = 0; i < 3; i++)                             // concentric power rings
            BleachKit.shock(R, st, ps, c, s * f, i == 1 ? 0xFFFFFF : 0xF4D040, FxKit.out(p, i * .08f, .5f), r * (2.5f + i), 0.10f + i * 0.4f);
        R.emitCol(c, ps, st, 0xF4D040, s * f, 1.40f, g -> {      // light rays blasting outward
            // Ten rays sit 36 degrees apart. Adding d to each ray's angle makes the fan rotate as
            // it grows.
            for (int i = 0; i < 10; i++) { float a = i * Mth.TWO_PI / 10f;
                // Each ray starts 0.4 out and lengthens by 3r d. With r = 1 and d = 1 a ray runs
                // from 0.4 to 3.4.
                g.push().tr(0, 1, 0).ry(a + d).rx(-0.6f).line(0, 0, .4f, 0, 0, .4f + d * r * 3f, .06f).pop(); }
        });
        // The column takes st.color and half the strength of a bump over the first half.
        R.emitCol(c, ps, st, st.color, s * FxKit.bump(p, 0, .5f) * .5f, 1.30f, // erupting aura column
                g -> g.column(0, 2.2f, .6f * r, .4f * r, 12));
    }

    private static void overuse(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .75f);
        // The steam uses salt 2041 and a count of 8, and receives p as is.
        AotKit.steam(R, st, ps, c, s * f, 2041, 8, .5f, 2.2f, p);   // power-drain wisps
        // The weight 1 - p fades the motes completely as p reaches 1.
        R.emitCol(c, ps, st, st.color, s * f * (1 - p), 1.10f, g -> {  // sinking into body
            Random rr = FxKit.rnd(st, 2042);
            // Each mote drops by up to 1.6p, scaled by its own draw. At p = 1 heights range from
            // 0.2 to 1.8.
            for (int i = 0; i < 10; i++) g.sphere((rr.nextFloat() - .5f) * .8f, 1.8f - p * 1.6f * rr.nextFloat(),
                    (rr.nextFloat() - .5f) * .8f, .05f, 4);
        });
        // The outer radius grows from 0.6 to 1.0 with p while the inner radius stays at 0.5, so
        // the ring thickens.
        R.emitCol(c, ps, st, 0x5A5A62, s * f * .5f, 1.05f,      // warning rings
                g -> g.ring(0.05f, .5f, .6f + p * .4f, 18));
    }

    private static void bonesBreak(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float d = FxKit.out(p, 0, .30f);
        float f = BleachKit.fade(p, .70f);
        R.emitCol(c, ps, st, 0xC81A2A, s * f, 1.30f, g -> {     // crack lines running down both arms
            Random rr = FxKit.rnd(st, 2051);
            // Both arms draw from the same rr. The right arm, i = 1, takes its six values after
            // the left arm's six, so the two cracks differ.
            for (int i = -1; i <= 1; i += 2) { float x = i * .38f, y = 1.4f;
                // The check trims the crack to the progress d. At d = 0 only the first segment
                // shows, at d = 0.5 segments 0 to 3 show, and all six show once d passes 5/6. Each
                // segment drops 0.12, so a full crack runs from y = 1.4 down to 0.68.
                for (int j = 0; j < 6; j++) { float nx = x + (rr.nextFloat() - .5f) * .10f, ny = y - .12f;
                    // nx is drawn before the skip, so each segment uses one value whether shown or
                    // not and the visible part of the crack keeps its shape as d grows.
                    if (j / 6f > d) continue;
                    g.line(x, y, .1f, nx, ny, .1f, .03f); x = nx; y = ny; } }
        });
        // The star flash uses bump over the first 0.2 only.
        R.emitCol(c, ps, st, 0xFFFFFF, s * FxKit.bump(p, 0, .2f), 1.50f,
                g -> g.push().tr(0, 1.2f, .3f).draw(g2 -> RigKit.star5(g2, 0.5f, 0.15f)).pop());
        // The bruise weight includes d, so it appears as the cracks lengthen.
        R.emitCol(c, ps, st, 0x5A1A2A, s * f * d * .5f, 1.05f, g -> {   // bruised coloring
            for (int i = -1; i <= 1; i += 2) g.push().tr(i * .38f, 1.1f, .05f)
                    .sc(1, 2.2f, 1).sphere(0, 0, 0, .12f, 6).pop(); });
    }

    private static void erased(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        // d sets how far the ring has closed.
        float d = FxKit.out(p, 0, .40f);
        float f = BleachKit.fade(p, .75f);
        R.emitCol(c, ps, st, 0xE8202A, s * f, 1.35f,            // erasure wave
                g -> g.push().tr(0, 0.4f, 0).ry(st.age * .1f)
                  .ring(0f, 1.2f - d * 0.8f, 1.28f - d * 0.8f, 24).pop());
        // The column's weight grows with d. It starts at y -0.9 and rises 1.9.
        R.emitCol(c, ps, st, 0x8A8A92, s * f * d * .5f, 1.05f,  // Quirk sealed inside
                g -> g.push().tr(0, -.9f, 0).column(0, 1.9f, .42f, .38f, 10).pop());
        R.emitCol(c, ps, st, 0x2A2A30, s * f, 1.05f,            // spinning X mark
                g -> g.push().tr(0, 1.3f, 0).ry(st.age * .05f)
                      .line(-.2f, -.2f, 0, .2f, .2f, 0, .04f).line(-.2f, .2f, 0, .2f, -.2f, 0, .04f).pop());
    }

    private static void ofaPercent(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float f = BleachKit.fade(p, .60f);
        float d = FxKit.ease(FxKit.out(p, 0, .40f));
        R.emitCol(c, ps, st, st.color, s * f, 1.30f,            // forming gauge ring
                g -> { g.ring(1f, 0.60f, 0.64f, 32);
                    // Ten tick boxes are placed 36 degrees apart. Each box spans 0.62 to 0.72 out,
                    // straddling the ring.
                    for (int i = 0; i < 10; i++) g.push().ry(i * Mth.TWO_PI / 10f)
                        .box(0.62f, 0.97f, -0.015f, 0.72f, 1.03f, 0.015f).pop();
                    // The needle turns by d times 0.6 of a full turn, so d = 1 leaves it at 216
                    // degrees.
                    g.push().ry(d * Mth.TWO_PI * .6f).line(0, 1, 0, .6f, 1, 0, .04f).pop(); });
        // The arcs use salt 2061 and a count of 5, and take st.age for their motion.
        MhaKit.arcs(R, st, ps, c, s * f, st.color, 2061, 5, 1.9f, .4f, st.age);
    }

    private static void trigger(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float d = FxKit.out(p, 0, .5f);
        float f = BleachKit.fade(p, .75f);
        // The syringe tube shows only during bump over the first 0.3 and is tilted 0.8 by rz at
        // (0.3, 1.4, 0.3).
        R.emitCol(c, ps, st, 0xC8C8D0, s * FxKit.bump(p, 0, .3f), 1.10f,
                g -> g.push().tr(0.3f, 1.4f, 0.3f).rz(0.8f).tube(0, 0.3f, .03f, .01f, 5).pop());
        R.emitCol(c, ps, st, 0xC82A6A, s * f, 1.30f, g -> {     // vein streaks spreading from the injection
            Random rr = FxKit.rnd(st, 2071);
            // Sixteen veins each take three draws: an angle, a height from 0.4 to 1.7, and a
            // threshold.
            for (int i = 0; i < 16; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI, len = .4f + rr.nextFloat() * 1.3f;
                // A vein shows only when its threshold draw is at most d, so about a fraction d of
                // the veins appear. Because the draws happen before the check, the same veins stay
                // visible as d grows.
                if (rr.nextFloat() > d) continue;
                g.line(Mth.cos(ang) * .42f, len, Mth.sin(ang) * .42f,
                       Mth.cos(ang + .3f) * .43f, len + .3f, Mth.sin(ang + .3f) * .43f, .03f); }
        });
        // The burst uses salt 2072 and 20 pieces over radius 2.5, with d passed as its growth
        // value.
        JjkKit.burst(R, st, ps, c, s * f, 0xC82A6A, 2072, 20, 2.5f, d, 0.06f);
    }

    private static void destroyed(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float d = FxKit.out(p, 0, .6f);
        R.emitCol(c, ps, st, 0xE8D8F8, s * BleachKit.fade(p, .70f), 1.30f, g -> {  // shattering shards
            Random rr = FxKit.rnd(st, 2081);
            for (int i = 0; i < 20; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                // ang and pitch give each shard a direction on a sphere, with pitch within ±π/2.
                float pitch = (rr.nextFloat() - .5f) * Mth.PI;
                // The distance is 1.6d times a factor from 0.5 to 1.5. At d = 1 shards fly from
                // 0.8 to 2.4 out.
                float tr = d * 1.6f * (0.5f + rr.nextFloat());   // scatters outward, then sinks
                g.push().tr(Mth.cos(ang) * Mth.cos(pitch) * tr,
                            1.2f + Mth.sin(pitch) * tr - d * d,
                            Mth.sin(ang) * Mth.cos(pitch) * tr)
                  .rx(i + d * 4f).draw(g2 -> RigKit.shard(g2, 0.10f, st.seed + 7L)).pop();
            }
        });
        // The small ring at chest height shows only during bump over the first 0.3.
        R.emitCol(c, ps, st, 0xC81A2A, s * FxKit.bump(p, 0, .3f), 1.40f,
                g -> g.push().tr(0, 1.2f, 0.4f).ringXY(0.05f, 0.12f, 10).pop());
    }

    private static void rankUp(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float out = FxKit.ease(FxKit.out(p, 0, .5f));
        float f = BleachKit.fade(p, .75f);
        // The emblem rises from y 2.2 to 3.0 as out reaches 1 and turns with st.age. Its size is
        // 0.5r.
        R.emitCol(c, ps, st, st.color, s * f, 1.40f,
                g -> g.push().tr(0, 2.2f + out * 0.8f, 0).ry(st.age * .1f)
                      .draw(g2 -> RigKit.star5(g2, 0.5f * r, 0.2f)).pop()); // emblem rises and turns
        R.emitCol(c, ps, st, 0xFFFFFF, s * f, 1.30f, g -> {     // orbiting sparkle crown
            // Twelve sparkles sit 30 degrees apart at radius 1.2, circling with st.age * 0.05 and
            // rising from 2.4 to 3.0 with out.
            for (int i = 0; i < 12; i++) { float a = i * Mth.TWO_PI / 12f + st.age * .05f;
                g.sphere(Mth.cos(a) * 1.2f, 2.4f + out * .6f, Mth.sin(a) * 1.2f, .05f, 4); }
        });
    }

    private static void inherit(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s, float r) {
        float d = FxKit.ease(FxKit.out(p, 0, .7f));
        float f = BleachKit.fade(p, .80f);
        // The drop moves from y 1.9 down to 1.6 as d goes 0 to 1. Its weight comes from bump over
        // the first 0.4.
        R.emitCol(c, ps, st, 0xF4E060, s * FxKit.bump(p, 0, .4f), 1.30f,   // small falling drop
                g -> g.push().tr(0.1f, 1.6f + (1 - d) * 0.3f, 0.35f)
                       .line(0, 0, 0, 0.02f, -0.15f, 0, 0.005f).pop());
        R.emitCol(c, ps, st, 0x8AF0A0, s * f, 1.30f, g -> {     // stock particles converging
            for (int i = 0; i < 8; i++) { float a = i * Mth.TWO_PI / 8f + st.age * .03f;
                // The radius shrinks from 2.5 at d = 0 to 0.3 at d = 1, while height falls from
                // 2.5 to 1.0, so the eight spheres spiral down into the body.
                float tr = 2.2f * (1 - d) + 0.3f;
                g.sphere(Mth.cos(a) * tr, 1.0f + (1 - d) * 1.5f, Mth.sin(a) * tr, .12f, 6); }
        });
        // The arcs are weighted by d, so they appear only as the particles arrive. They use salt
        // 2091 and a count of 8.
        MhaKit.arcs(R, st, ps, c, s * f * d, 0x8AF0A0, 2091, 8, 1.9f, .4f, st.age);
    }

    // ---- Mecha forms ----

    private static void cowlForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // Forms weight by s * p directly, with no fade. The arcs use salt 2101 and a count of 9.
        MhaKit.arcs(R, st, ps, c, s * p, st.color, 2101, 9, 1.9f, .4f, st.age);   // crackling arcs
        // The flicker term 0.80 + 0.20 sin(0.5 st.age) ranges from 0.6 to 1.0 and is applied on
        // top of a low 0.12 base.
        R.emitCol(c, ps, st, st.color, s * p * 0.12f * (0.80f + 0.20f * Mth.sin(st.age * 0.5f)), 1.05f,
                g -> g.column(0, 1.9f, .44f, .38f, 12));         // veil aura
        R.emitCol(c, ps, st, 0xC81A2A, s * p * .5f, 1.15f,      // streaks along the arms
                g -> { for (int i = -1; i <= 1; i += 2) g.push().tr(i * .38f, .8f, .05f)
                        .line(0, 0, 0, i * .02f, .55f, 0, .015f).pop(); });
    }

    private static void hardForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        R.emitCol(c, ps, st, st.color, s * p, 1.06f, g -> {    // diamond spikes
            // Salt 2111 places 22 cones at radius 0.35 and heights from 0.7 to 1.7. Each cone
            // takes a third draw for a length from 0.10 to 0.16.
            Random rr = FxKit.rnd(st, 2111);
            for (int i = 0; i < 22; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI, h = 0.7f + rr.nextFloat() * 1.0f;
                g.push().tr(Mth.cos(ang) * .35f, h, Mth.sin(ang) * .35f).ry(-ang).rx(.5f)
                 .cone(.05f, 0.10f + rr.nextFloat() * .06f, 4).pop();
            }
        });
    }

    private static void steelForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        R.emitCol(c, ps, st, st.color, s * p * .4f, 1.04f, g -> g.column(0, 1.9f, .42f, .38f, 12));
        R.emitCol(c, ps, st, 0xE8E8F0, s * p, 1.15f, g -> {     // flowing steel sheen
            // sin * 0.5 + 0.5 maps into 0 to 1, so the ring's first argument slides between 0 and
            // 1.9 and back.
            g.ring(((Mth.sin(st.age * 0.06f) * .5f + .5f)) * 1.9f, .4f, .44f, 16);
            // A step of 1.7 radians per index scatters the twelve dots around the body. i % 6
            // gives six heights from 0.30 to 1.55, each used twice.
            for (int i = 0; i < 12; i++) g.sphere(Mth.cos(i * 1.7f) * .42f, .3f + (i % 6) * .25f, Mth.sin(i * 1.7f) * .42f, .025f, 4);
        });
    }

    private static void ankhForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // long-beaked armor with gloves and a feather cloak
        float pulse = 1 + 0.03f * Mth.sin(st.age * 0.2f);
        // pulse is 1 ± 0.03 from sin(0.2 st.age). It scales both column radii, so the body
        // breathes slightly.
        R.emitCol(c, ps, st, st.color, s * p, 1.15f, g -> {
            g.column(0.1f, 1.6f, .38f * pulse, .44f * pulse, 10);   // slim gothic body
            // The beak's second argument sways between 0.05 and 0.15.
            g.push().tr(0, 1.75f, .2f).draw(g2 -> RigKit.beak(g2, .3f, 0.1f + .05f * Mth.sin(st.age * 0.1f))).pop(); // long gothic beak
            for (int i = -1; i <= 1; i += 2)
                g.push().tr(i * .5f, .75f, .1f).draw(g2 -> RigKit.hand(g2, .12f, .5f)).pop(); // dark gloves
            // Six cones fan across (i - 2.5) times 0.3, from -0.75 to +0.75 radian around the
            // backward direction π. Each flutters on its own phase, i.
            for (int i = 0; i < 6; i++)                          // sable feather cloak pinwheel
                g.push().tr(0, 1.6f, -0.2f).ry((float) Math.PI + (i - 2.5f) * .3f)
                 .rx(0.6f + Mth.sin(st.age * 0.15f + i) * .1f).cone(.06f, .5f, 4).pop();
        });
        R.emitCol(c, ps, st, 0xF8E8FF, s * p, 1.40f, g -> {     // eye glints
            g.push().tr(0, 1.78f, .38f).sphere(-0.08f, 0, 0, .025f, 4).sphere(0.08f, 0, 0, .025f, 4).pop();
        });
    }

    private static void unbreakableForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        float pulse = 1 + 0.03f * Mth.sin(st.age * 0.3f);
        R.emitCol(c, ps, st, st.color, s * p, 1.08f, g -> {
            // Salt 2121 places 60 cones, each taking four draws: angle, height, a tilt jitter of
            // ±0.5, and a length from 0.18 to 0.33.
            Random rr = FxKit.rnd(st, 2121);
            for (int i = 0; i < 60; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI, h = 0.2f + rr.nextFloat() * 1.7f;
                // Cones with heights strictly between 1.1 and 1.6 sit 0.10 further out, forming a
                // thicker band.
                float rad = .42f + (h > 1.1f && h < 1.6f ? .10f : 0f);
                g.push().tr(Mth.cos(ang) * rad * pulse, h, Mth.sin(ang) * rad * pulse).ry(-ang + Mth.HALF_PI)
                 .rz(-Mth.HALF_PI + (rr.nextFloat() - .5f)).cone(.07f, 0.18f + rr.nextFloat() * .15f, 4).pop();
            }
        });
        // The second column also takes pulse, so the shell and the glow under it breathe together.
        R.emitCol(c, ps, st, 0xE84A3A, s * p * .3f, 1.05f, g -> g.column(0, 1.9f, .46f * pulse, .42f * pulse, 10));
    }

    private static void dragonForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // gr = ease(p) goes to sc around the whole model, so the dragon appears at the size the
        // form has reached.
        float gr = FxKit.ease(p);
        // fl, from -0.3 to 0.3, adds to the wing tilt and is also passed to BerserkKit.wing.
        float fl = Mth.sin(st.age * 0.15f) * .3f;
        R.emitCol(c, ps, st, st.color, s * p, 1.05f, g -> g.push().sc(gr).draw(g2 -> {
            g2.push().sc(1.3f, 1, 2f).sphere(0, 2.2f, 0, 1.3f, 10).pop();      // barrel torso
            g2.push().tr(0, 3.2f, 2.4f).rx(-0.5f + Mth.sin(st.age * 0.05f) * .1f)   // dragon neck + head
                    .tube(0, 1.6f, .45f, .3f, 8).tr(0, 0, 1.8f).draw(g3 -> FxMha4.dragonHead(g3, 2f, 0.2f)).pop();
            g2.push().tr(0, 2f, -2.2f).rx(.4f).ry(Mth.sin(st.age * 0.08f) * .3f).tube(0, -4f, .5f, .05f, 8).pop(); // tail
            for (int i = -1; i <= 1; i += 2)                     // bat wings
                g2.push().tr(i * 1.2f, 3f, 0).rz(i * (.5f + fl)).sc(i, 1, 1)
                  .draw(g3 -> BerserkKit.wing(g3, 4.5f, fl, 4)).pop();
            // i % 2 picks the left or right x of ±0.8, and i < 2 picks the front or back z of
            // ±1.2, giving four legs at the corners.
            for (int i = 0; i < 4; i++)                          // legs
                g2.push().tr(i % 2 == 0 ? -.8f : .8f, 1.3f, i < 2 ? 1.2f : -1.2f)
                  .column(-1.3f, 0, .25f, .3f, 6).pop();
        }).pop());
    }

    private static void giantForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        R.emitCol(c, ps, st, st.color, s * p * .25f, 1.10f, g -> {   // gigantified heat shimmer
            // The three rings sit 0.4 apart and all drift out by (0.01 st.age) mod 0.4. Each one
            // reaches the next one's start radius just as it wraps, every 40 units of age.
            for (int i = 0; i < 3; i++) { float a = i * .4f;
                g.ring(0.05f, 1.2f + a + (st.age * .01f) % .4f, 1.25f + a + (st.age * .01f) % .4f, 28); }
        });
        R.emitCol(c, ps, st, 0xF4E8FF, s * p * .4f, 1.20f, g -> {   // rising motes
            Random rr = FxKit.rnd(st, 2131);
            // Salt 2131 gives each of eight motes a phase offset and an angle. Each mote climbs to
            // height 2 and restarts every 50 units of age.
            for (int i = 0; i < 8; i++) { float hh = (st.age * .02f + rr.nextFloat()) % 1f;
                float ang = rr.nextFloat() * Mth.TWO_PI;
                g.sphere(Mth.cos(ang) * .5f, hh * 2f, Mth.sin(ang) * .5f, .04f, 4); }
        });
    }

    private static void muscleForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        float pulse = 1 + 0.04f * Mth.sin(st.age * 0.3f);
        R.emitCol(c, ps, st, st.color, s * p, 1.08f, g -> {   // muscle fibre strands around the body
            Random rr = FxKit.rnd(st, 2141);
            // Salt 2141 places 30 strands, each with an angle and a height from 0.2 to 1.6.
            for (int i = 0; i < 30; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI, h = 0.2f + rr.nextFloat() * 1.4f;
                // Strands above h 0.9 sit at radius 0.60 instead of 0.45, before pulse, bulking
                // the upper body.
                float rad = (.45f + (h > 0.9f ? .15f : 0f)) * pulse;
                // Each strand rises 0.4 while turning 0.4 radian, so strands wrap diagonally.
                g.line(Mth.cos(ang) * rad, h, Mth.sin(ang) * rad, Mth.cos(ang + .4f) * rad, h + .4f, Mth.sin(ang + .4f) * rad, .08f);
            }
        });
        R.emitCol(c, ps, st, 0x8A1A1A, s * p * .4f, 1.05f, g -> g.push().sc(pulse).column(.1f, 1.7f, .5f, .62f, 12).pop());
    }

    /**
     * The aura flicker factor 0.6 + 0.4 sin(0.2 st.age) ranges from 0.2 to 1.0, so it dips much
     * lower than the other form auras.
     */
    private static void disguiseForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // flickering aura in the form's color
        R.emitCol(c, ps, st, st.color, s * p * 0.15f * (0.6f + 0.4f * Mth.sin(st.age * 0.2f)), 1.12f,
                g -> g.column(0, 1.9f, .44f, .40f, 12));
        R.emitCol(c, ps, st, 0x8A5A3A, s * p, 1.04f, g -> {
            // The drop loops every 1/0.03, about 33 units of st.age. It falls from y 1.4 to 0
            // while its radius shrinks from 0.05 to 0.
            float t = (st.age * .03f) % 1f;
            g.sphere(.3f, 1.4f - t * 1.4f, .1f, .05f * (1 - t), 4);
        });
    }

    private static void fusionForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // hulking fused giant
        float gr = FxKit.ease(p);
        // fl, from -0.2 to 0.2, feeds the main arms with opposite signs and the extra arms' tilt.
        float fl = Mth.sin(st.age * 0.12f) * .2f;
        R.emitCol(c, ps, st, st.color, s * p, 1.06f, g -> g.push().sc(gr).draw(g2 -> {
            RigKit.Pose pose = new RigKit.Pose();
            // The two main arm values differ by 2fl, swaying in opposite directions. The leg
            // values are fixed mirrors.
            pose.arms(0.9f + fl, -0.6f, 0.9f - fl, -0.6f); pose.legs(.2f, .3f, -.2f, .3f);
            RigKit.giant(g2, 4.2f, pose, 1.5f);              // giant body
            for (int i = -1; i <= 1; i += 2)                 // extra arms
                g2.push().tr(i * .9f, 2.5f, -.3f).rz(i * (1.2f - fl)).column(-1.5f, 0, .18f, .25f, 7).pop();
            // Eight spikes fan across (i - 3.5) times 0.3, from -1.05 to +1.05 radian around the
            // backward direction.
            for (int i = 0; i < 8; i++)                      // fan of spikes on the back
                g2.push().tr(0, 2.6f, -.4f).ry((float) Math.PI + (i - 3.5f) * .3f).rx(0.8f).cone(.10f, .6f, 4).pop();
        }).pop());
    }

    private static void stockpileForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // crackling lines across the body
        float pulse = 1 + 0.03f * Mth.sin(st.age * 0.25f);
        R.emitCol(c, ps, st, st.color, s * p, 1.15f, g -> {
            // Salt 2151 drives 20 lines. Each takes an angle, a height from 0 to 1.8, an angle
            // shift of ±0.4 and a rise from 0.25 to 0.55.
            Random rr = FxKit.rnd(st, 2151);
            for (int i = 0; i < 20; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI, h = rr.nextFloat() * 1.8f;
                float rad = .45f * pulse;
                float a2 = ang + (rr.nextFloat() - .5f) * .8f;
                g.line(Mth.cos(ang) * rad, h, Mth.sin(ang) * rad, Mth.cos(a2) * rad, h + .25f + rr.nextFloat() * .3f, Mth.sin(a2) * rad, .04f);
            }
        });
        // The eyes use the same height 1.68, depth 0.3 and spacing ±0.08 as the search routine,
        // but a larger radius of 0.035.
        R.emitCol(c, ps, st, 0xFFFFFF, s * p, 1.30f, g -> g.push().tr(0, 1.68f, .3f)
                .sphere(-0.08f, 0, 0, .035f, 4).sphere(0.08f, 0, 0, .035f, 4).pop());
    }

    /**
     * The aura factor 0.80 + 0.20 sin(0.6 st.age) ranges from 0.6 to 1.0 and rides on a 0.20 base
     * with a fixed gold color, not st.color.
     */
    private static void plusForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // pulsing aura column with rising streaks
        R.emitCol(c, ps, st, 0xF4D040, s * p * 0.20f * (0.80f + 0.20f * Mth.sin(st.age * 0.6f)), 1.15f,
                g -> g.column(0, 2.1f, .55f, .45f, 14));
        R.emitCol(c, ps, st, 0xFFF0A0, s * p, 1.30f, g -> {
            // Salt 2161 gives each of 12 streaks a phase offset and an angle. A streak climbs to
            // 2.4, restarting every 25 units of age, and each segment is 0.2 long.
            Random rr = FxKit.rnd(st, 2161);
            for (int i = 0; i < 12; i++) {                  // streaks rising around the body
                float hh = (st.age * 0.04f + rr.nextFloat()) % 1f;
                float ang = rr.nextFloat() * Mth.TWO_PI;
                g.line(Mth.cos(ang) * .5f, hh * 2.4f, Mth.sin(ang) * .5f,
                       Mth.cos(ang) * .5f, hh * 2.4f + .2f, Mth.sin(ang) * .5f, .025f);
            }
        });
    }

    private static void shadowForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // shadow bird companion
        float bob = Mth.sin(st.age * 0.1f) * .15f;
        // The bird and the eye glints repeat the same tr and ry expressions, so the eyes stay on
        // the bird. Change both together.
        R.emitCol(c, ps, st, st.color, s * p, 1.30f, g -> g.push().tr(.7f, 1.2f + bob, -.3f)
                .ry(Mth.sin(st.age * 0.04f) * .6f).draw(g2 -> FxMha2.shadowBird(g2, 1.3f, 0.3f + .2f * Mth.sin(st.age * 0.2f), .2f)).pop());
        R.emitCol(c, ps, st, 0xF8E8FF, s * p, 1.40f, g -> g.push().tr(.7f, 1.2f + bob, -.3f)
                .ry(Mth.sin(st.age * 0.04f) * .6f).sphere(-0.09f, 1.25f, 0.32f, .03f, 4).sphere(0.09f, 1.25f, 0.32f, .03f, 4).pop());
    }

    // ---- clone families ----

    private static void clonesForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // fl, within ±0.3, is passed the same to all four clones, so they move in step.
        float fl = Mth.sin(st.age * 0.25f) * .3f;
        R.emitCol(c, ps, st, 0xE8E8E0, s * p * .8f, 1.10f, g -> {
            for (int i = 0; i < 4; i++) {                    // four independent shimmering clones
                // Four clones sit a quarter turn apart at radius 2.2. The whole ring turns slowly
                // with st.age * 0.01.
                float ang = i * Mth.HALF_PI + st.age * .01f;
                g.push().tr(Mth.cos(ang) * 2.2f, 0, Mth.sin(ang) * 2.2f).ry(-ang - Mth.HALF_PI)
                 .draw(g2 -> MhaKit.person(g2, 1.9f, fl, .3f, -.3f, 1f)).pop();
            }
        });
        // The outlines reuse the clones' angle formula and radius, so they stay matched only while
        // both loops agree.
        R.emitCol(c, ps, st, 0x2A2A30, s * p, 1.02f,            // mirage outlines
                g -> { for (int i = 0; i < 4; i++) { float ang = i * Mth.HALF_PI + st.age * .01f;
                    g.push().tr(Mth.cos(ang) * 2.2f, 0, Mth.sin(ang) * 2.2f)
                     .column(0, .5f, .05f, .05f, 5).sphere(0, 1.75f, 0, .13f, 6).pop(); } });
    }

    private static void doublesForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // fl, within ±0.4, is the motion value passed to MhaKit.person below.
        float fl = Mth.sin(st.age * 0.25f) * .4f;
        R.emitCol(c, ps, st, st.color, s * p, 1.05f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three figures sit 120 degrees apart at radius 1.8, offset by 0.4 radian.
                float ang = i * Mth.TWO_PI / 3f + 0.4f;
                // Even indices take +fl and odd take -fl, so figures 0 and 2 move together and
                // figure 1 moves opposite.
                float f = fl * (i % 2 == 0 ? 1 : -1);
                g.push().tr(Mth.cos(ang) * 1.8f, 0, Mth.sin(ang) * 1.8f).ry(-ang + Mth.HALF_PI)
                 .draw(g2 -> MhaKit.person(g2, 1.85f, f, .3f, -.3f, 1f)).pop();
            }
        });
        // The rings use the same angle formula and radius 1.8, placing one ring at height 1.2 over
        // each figure.
        R.emitCol(c, ps, st, 0xE8D8A8, s * p, 1.05f,
                g -> { for (int i = 0; i < 3; i++) { float ang = i * Mth.TWO_PI / 3f + 0.4f;
                    g.push().tr(Mth.cos(ang) * 1.8f, 1.2f, Mth.sin(ang) * 1.8f).ring(0, 0.3f, .33f, 14).pop(); } });
    }

    private static void puppetsForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        float fl = Mth.sin(st.age * 0.35f) * .3f;
        R.emitCol(c, ps, st, st.color, s * p, 1.05f, g -> {
            for (int i = 0; i < 5; i++) {                   // stiff copies around the host
                // Five puppets sit 72 degrees apart at radius 2, alternating the sign of fl by i %
                // 2.
                float ang = i * Mth.TWO_PI / 5f;
                float f = fl * (i % 2 == 0 ? 1 : -1);
                g.push().tr(Mth.cos(ang) * 2f, 0, Mth.sin(ang) * 2f).ry(-ang)
                 .draw(g2 -> MhaKit.person(g2, 1.3f, f, .2f, -.2f, .8f)).pop();
            }
        });
        R.emitCol(c, ps, st, 0xE8E8F0, s * p * .6f, 1.20f, g -> {   // wire tethers up to the finger
            // Each tether runs from (0, 1.6, 0) down to height 1.3 at the matching puppet's angle
            // and radius 2, so the count and angles must match the loop above.
            for (int i = 0; i < 5; i++) { float ang = i * Mth.TWO_PI / 5f;
                g.line(0, 1.6f, 0, Mth.cos(ang) * 2f, 1.3f, Mth.sin(ang) * 2f, .008f); }
        });
    }

    private static void animalsForm(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector c, float p, float s) {
        // fl grows with st.age without wrapping, and it goes to all four animals as their motion
        // value.
        float fl = st.age * 0.3f;
        R.emitCol(c, ps, st, st.color, s * p, 1.04f, g -> {
            // The dog and the lion share the ry(st.age * 0.02) turn, and the lion adds π, so they
            // circle on opposite sides at radii 1.6 and 1.8.
            g.push().ry(st.age * .02f).tr(-1.6f, 0, 0).draw(g2 -> JjkKit.dog(g2, 1.1f, fl, .2f)).pop();
            g.push().ry(st.age * .02f + (float) Math.PI).tr(-1.8f, 0, 0).draw(g2 -> RigKit.lion(g2, 1.6f, fl * .7f, .3f)).pop();
            // Math.abs keeps the rabbit's value between 0 and 1, where sin alone would go
            // negative.
            g.push().tr(.6f, 0, .6f).draw(g2 -> JjkKit.rabbit(g2, .4f, Math.abs(Mth.sin(fl)))).pop();
            // The rabbit and the fox sit at fixed offsets and do not circle with the other two.
            g.push().tr(-.6f, 0, .7f).draw(g2 -> JjkKit.fox(g2, .6f, fl, 1, fl)).pop();
        });
    }
}
