/*
 * Draws the 3D move effects for one group of power kinds, picked by a dispatcher that returns
 * whether the state's kind belongs to this group. Each renderer gets a progress value t, an alpha
 * a and a size sc. It turns t into phase values with FxKit.out, FxKit.ease, FxKit.bump and
 * BleachKit.fade, then sends shapes to r.emitCol with a color, an alpha and a per-layer factor.
 * Shapes are built on a transform stack where each push is closed by a pop in the same chain.
 * Random layouts come from generators seeded by the state plus a per-effect salt, so the same
 * scatter is rebuilt each frame. Helper shapes (girder, gauntlet, revolver, helm, stormCloud) are
 * shared by several renderers.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Renderers for a group of My Hero Academia move effects. */
final class FxMha11 {

    /**
     * The private constructor keeps the class from being instantiated; every member is static and
     * reached through draw.
     */
    private FxMha11() {}

    /**
     * Returns false, drawing nothing, for kinds this class does not handle, and true once a
     * renderer has run. The state's size is passed on as sc.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                        SubmitNodeCollector col, float t, float a) {
        // The size is read once here and passed to each renderer, so they all scale from the same
        // value.
        float sc = s.size;
        // Only the kinds listed here are drawn by this class; any other kind falls through to the
        // default branch.
        switch (s.kind) {
            case BARRIER -> barrier(r, s, pose, col, t, a, sc);
            case BARRIER_PRESS -> barrierPress(r, s, pose, col, t, a, sc);
            case CRYSTAL_SPEAR -> crystalSpear(r, s, pose, col, t, a, sc);
            case CRYSTAL_ARMOR -> crystalArmor(r, s, pose, col, t, a, sc);
            case LARCENY -> larceny(r, s, pose, col, t, a, sc);
            case TABE_DEVOUR -> devour(r, s, pose, col, t, a, sc);
            case CONFESSION -> confession(r, s, pose, col, t, a, sc);
            case DRUNKEN_HAZE -> drunk(r, s, pose, col, t, a, sc);
            case ENERGY_SUCK -> energySuck(r, s, pose, col, t, a, sc);
            case CLOUD_RIDE -> cloudRide(r, s, pose, col, t, a, sc);
            case CLOUD_SHROUD -> cloudShroud(r, s, pose, col, t, a, sc);
            case CLOUD_CATCH -> cloudCatch(r, s, pose, col, t, a, sc);
            case METAL_SPIKES -> metalSpikes(r, s, pose, col, t, a, sc);
            case METAL_PRISON -> metalPrison(r, s, pose, col, t, a, sc);
            case METAL_TOWER -> metalTower(r, s, pose, col, t, a, sc);
            case WEATHER_LIGHTNING -> thunderbolt(r, s, pose, col, t, a, sc);
            case WEATHER_TORNADO -> tornado(r, s, pose, col, t, a, sc);
            case WEATHER_DRAGON -> stormDragon(r, s, pose, col, t, a, sc);
            case REFLECT_ARMOR -> reflectArmor(r, s, pose, col, t, a, sc);
            case REFLECT_RETURN -> reflectReturn(r, s, pose, col, t, a, sc);
            case DARK_MIGHT_SMASH -> darkSmash(r, s, pose, col, t, a, sc);
            case DARK_MIGHT_SWALLOW -> fortressSwallow(r, s, pose, col, t, a, sc);
            case GAUNTLET_SMASH -> gauntletSmash(r, s, pose, col, t, a, sc);
            case GAUNTLET_BURST -> gauntletBurst(r, s, pose, col, t, a, sc);
            case SNIPE_HOMING_ROUND -> homingRound(r, s, pose, col, t, a, sc);
            case SNIPE_FAN_HAMMER -> fanHammer(r, s, pose, col, t, a, sc);
            case SNIPE_RICOCHET -> ricochet(r, s, pose, col, t, a, sc);
            case ARMORED_RED -> red(r, s, pose, col, t, a, sc);
            case ARMORED_BLACKWHIP -> armoredWhip(r, s, pose, col, t, a, sc);
            case ARMORED_CHARGEBOLT -> chargebolt(r, s, pose, col, t, a, sc);
            case ARMORED_CELLOPHANE -> cellophane(r, s, pose, col, t, a, sc);
            case ARMORED_SHOOT_STYLE -> armoredShoot(r, s, pose, col, t, a, sc);
            case SLICE_HAIR -> sliceHair(r, s, pose, col, t, a, sc);
            case CHIMERA_BREATH -> chimera(r, s, pose, col, t, a, sc);
            case MUMMY_WRAP -> mummy(r, s, pose, col, t, a, sc);
            // Returning false tells the caller that nothing was emitted, so it can offer the state
            // to another renderer group.
            default -> { return false; }
        }
        // Reached only after one of the listed renderers has run, since the default branch returns
        // early.
        return true;
    }

    /** Barrier: a translucent box rising, hex rings studding its four sides. */
    private static void barrier(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float a, float sc) {
        // The pose is turned by face before anything is emitted, so the box and its rings are laid
        // out in that rotated frame.
        MoveFxRenderer.face(pose, s);
        float rise = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        float fade = BleachKit.fade(t, 0.85f);
        // The wall height tracks the rise phase, and the hex loop below reads it to hide rings the
        // wall has not yet reached.
        float wallH = 2.4f * rise;
        // The translucent shell is drawn at 0.22 of the alpha so the brighter hex rings over it
        // stand out.
        r.emitCol(col, pose, s, 0x8AE8D8, a * fade * 0.22f, 1.05f,
                q -> q.box(-1.2f, 0, -1.2f, 1.2f, wallH, 1.2f));
        r.emitCol(col, pose, s, 0x6AC8B8, a * fade, 1.2f, q -> {
            for (int side = 0; side < 4; side++) {
                // Each side turns a quarter turn about Y and moves out to z 1.21, just past the
                // box face at 1.2, so the rings sit on the surface rather than inside it.
                q.push().ry(side * (float) Math.PI / 2f).tr(0, 0, 1.21f).draw(o -> {
                    // The inner counter is named col2 because a lambda body cannot declare a local
                    // that reuses the enclosing parameter name col.
                    for (int row = 0; row < 3; row++)
                        for (int col2 = 0; col2 < 4; col2++) {
                            // row sets the horizontal spot and col2 the height; odd col2 values
                            // shift 0.4 sideways for a staggered honeycomb, so x runs from -0.8 to
                            // 1.2.
                            float x = -0.8f + row * 0.8f + (col2 % 2) * 0.4f;
                            // Ring heights are 0.3, 0.9, 1.5 and 2.1.
                            float y = 0.3f + col2 * 0.6f;
                            // Example: at rise 0.5, wallH is 1.2, so only the rings at 0.3 and 0.9
                            // are drawn and the rest appear as the wall climbs.
                            if (y > wallH) continue;
                            o.push().tr(x, y, 0).rx((float) Math.PI / 2f)
                                    .draw(p -> p.ring(0, 0.26f, 0.3f, 6)).pop();
                        }
                }).pop();
            }
        });
    }

    /** Barrier press: a slab pushed forward with speed lines. */
    private static void barrierPress(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector col, float t, float a, float sc) {
        // The slab travels over the first 0.45 of t and fades from 0.65, so it reaches full
        // distance before it starts to fade.
        float rise = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        float fade = BleachKit.fade(t, 0.65f);
        // At full rise the slab sits 10 units along +Z from the origin.
        float wallZ = rise * 10f;
        // The x extent -1.6f * sc / 1.8f * 1.8f comes out as about -1.6 * sc, so the slab is
        // centered on x; at sc 1.8 it spans -2.88 to 2.88.
        r.emitCol(col, pose, s, 0x6AC8B8, a * fade * 0.3f, 1.05f, q ->
                q.push().tr(0, 0, wallZ).box(-1.6f * sc / 1.8f * 1.8f, -1.2f, 0, 1.6f * sc, 1.6f, 0.15f).pop());
        // The hex overlay sits 0.16 in front of the slab origin, just past its 0.15 depth, so the
        // rings are not hidden inside the box.
        r.emitCol(col, pose, s, 0x8AE8D8, a * fade, 1.25f, q ->
                q.push().tr(0, 0, wallZ + 0.16f).draw(o -> {
                    // Five columns by three rows gives 15 rings. Java's % keeps the sign, so col2
                    // % 2 is -1, 0 and 1, and the rows shift -0.3, 0 and +0.3 for the stagger.
                    for (int row = -2; row <= 2; row++)
                        for (int col2 = -1; col2 <= 1; col2++)
                            o.push().tr(row * 0.6f + (col2 % 2) * 0.3f, 0.2f + col2 * 0.55f, 0)
                                    .rx((float) Math.PI / 2f)
                                    .draw(p -> p.ring(0, 0.24f, 0.28f, 6)).pop();
                }).pop());
        // Speed lines use their own salt, 2801, so their layout does not follow the ring pattern.
        MhaKit.speed(r, s, pose, col, a * fade * 0.5f, 0xC8F8F0, 2801, 10, 4f, 1.2f);
    }

    /** The spike volley: elongated crystal darts fired forward. */
    private static void crystalSpear(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector col, float t, float a, float sc) {
        // The eased fire phase moves the darts over the first 0.45 of t, and the volley fades from
        // 0.65.
        float fire = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        // Nine darts fly 14 * sc / 1.6 units, which is 14 at sc 1.6; each crystal is turned a
        // quarter turn about X before it is drawn.
        MhaKit.volley(r, s, pose, col, a * BleachKit.fade(t, 0.65f), 0xB8E8F8, 2811,
                9, fire, 14f * sc / 1.6f, 2.8f,
                q -> q.push().rx((float) Math.PI / 2f).draw(o -> AotKit.crystal(o, 0.9f, 0.10f)).pop());
    }

    /** The crystal armor: crystals clustering up around the body. */
    private static void crystalArmor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector col, float t, float a, float sc) {
        // Growth runs over the first 0.6 of t, and each crystal below takes its own window inside
        // it.
        float grow = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        r.emitCol(col, pose, s, 0xD8F0F8, a * BleachKit.fade(t, 0.8f), 1.12f, q -> {
            Random rand = FxKit.rnd(s, 2821);
            // The three random draws for a crystal all happen before the skip test, so a crystal
            // that is not yet showing still uses its share of the stream and later crystals keep
            // their places.
            for (int i = 0; i < 30; i++) {
                float ang = rand.nextFloat() * (float) (Math.PI * 2);
                float h = rand.nextFloat() * 1.9f;
                // Each crystal starts at a random point up to 0.6 into the shared growth and grows
                // over 0.3 after that, so the cluster fills in unevenly.
                float grow2 = FxKit.out(grow, rand.nextFloat() * 0.6f, 0.3f);
                // A crystal whose window has not started is left out, so no zero-size shape is
                // drawn.
                if (grow2 <= 0) continue;
                // Crystals sit on a circle of radius 0.42 at a random height up to 1.9, and the
                // ry(-ang) turn aims each one out from the body.
                q.push().tr(Mth.cos(ang) * 0.42f, h, Mth.sin(ang) * 0.42f)
                        .ry(-ang).rx(1.0995574f)
                        .draw(o -> AotKit.crystal(o, 0.35f * grow2, 0.07f)).pop();
            }
        });
    }

    /** Larceny: a blade arcing forward with a trail and a flash at the hand. */
    private static void larceny(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        // The flight phase starts at t 0.1 and runs 0.5, leaving a short pause before the blade
        // moves.
        float fly = FxKit.ease(FxKit.out(t, 0.1f, 0.5f));
        float fade = BleachKit.fade(t, 0.75f);
        // Forward reach scales with size: at sc 1.4 it is exactly 10.
        float fwd = 10f * sc / 1.4f;
        // The blade's height follows a sine hump, 1.1 + sin(fly*pi)*0.8, which peaks at 1.9
        // halfway and comes back to 1.1. It moves to z -fly*fwd and spins 8 radians about X over
        // the flight.
        r.emitCol(col, pose, s, 0x6A6A8A, a * fade, 1.15f, q -> q.push()
                .tr(0.4f, 1.1f + Mth.sin(fly * (float) Math.PI) * 0.8f, -fly * fwd).rx(fly * 8f)
                .draw(o -> FxKit.sword(o, 0.8f)).pop());
        // The trail arc runs from the hand at (0.4, 1.1, 0) to the blade's current z, and its
        // bulge grows with fly.
        r.emitCol(col, pose, s, 0xA8A8C8, a * fade * 0.6f, 1.2f, q ->
                FxKit.arc(q, 0.4f, 1.1f, 0, 0.4f, 1.1f, -fly * fwd, 0.8f * fly, 0.03f, 14));
        // The hand flash uses a bump over the first 0.3 of t, so it appears only at the start of
        // the throw.
        r.emitCol(col, pose, s, 0x8A8AA8, a * fade * FxKit.bump(t, 0, 0.3f), 1.3f, q ->
                q.push().tr(0.4f, 1.1f, 0).sphere(0, 0, 0, 0.3f, 7).pop());
    }

    /** Devour: jaws with teeth snapping shut, debris flung. */
    private static void devour(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector col, float t, float a, float sc) {
        // chomp is a bump over the first 0.35 of t, and rush starts at 0.3 for 0.15, when the jaws
        // slam shut.
        float chomp = FxKit.bump(t, 0, 0.35f);
        float rush = FxKit.out(t, 0.3f, 0.15f);
        float fade = BleachKit.fade(t, 0.6f);
        r.emitCol(col, pose, s, 0xC86A4A, a * fade, 1.08f, q -> q.push()
                .tr(0, 0, 2.5f).draw(o -> {
                    for (int side = -1; side <= 1; side += 2) {
                        // The loop variable side changes each pass, so it is copied into a local
                        // for the lambda below, which can capture only effectively final values.
                        int jaw = side;
                        // The opening angle is (0.2 + chomp*0.9) scaled by (1 - rush), so the jaws
                        // close completely when rush reaches 1. The two jaws tilt in opposite
                        // directions through the sign of jaw.
                        o.push().rx(jaw * (0.2f + chomp * 0.9f) * (1 - rush))
                                .draw(p -> p.crescent(1.2f * sc / 1.8f * 1.8f, 0.2f,
                                        jaw > 0 ? 3.2986722f : 0.05f,
                                        jaw > 0 ? 6.126106f : 2.984513f, 14)).pop();
                    }
                }).pop());
        r.emitCol(col, pose, s, 0xF4F0E8, a * fade, 1.15f, q -> q.push()
                .tr(0, 0, 2.5f).draw(o -> {
                    for (int i = 0; i < 10; i++) {
                        // Ten teeth are spread over angles from 0.15 to about 0.15 + 0.9pi, so
                        // they follow the front half of the jaw's curve.
                        float ang = i * (float) Math.PI / 10f + 0.15f;
                        // This repeats the jaw opening so the teeth follow the jaws: at chomp 0
                        // and rush 0 the spread is 0.2 and the teeth sit at plus or minus 0.16.
                        float spread = (0.2f + chomp * 0.9f) * (1 - rush);
                        // Upper teeth point down (cone height -0.25) and lower teeth point up
                        // (0.25), so they meet when the spread closes to zero.
                        o.push().tr(Mth.cos(ang) * 1.1f, spread * 0.8f, 0)
                                .draw(p -> p.cone(0.08f, -0.25f, 4)).pop();
                        o.push().tr(Mth.cos(ang) * 1.1f, -spread * 0.8f, 0)
                                .draw(p -> p.cone(0.08f, 0.25f, 4)).pop();
                    }
                }).pop());
        // Debris is scaled by rush both in alpha and in progress, so nothing is thrown until the
        // jaws slam.
        AotKit.boulders(r, s, pose, col, a * fade * rush, 2831, 12, rush, 2f, 1f, 0.2f);
    }

    /** Confession: rings spreading out beneath a domed head with a swaying eye. */
    private static void confession(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float sc) {
        float fade = BleachKit.fade(t, 0.85f);
        // The three rings are offset by a third of a lap each, so a new ring starts at even
        // intervals.
        for (int i = 0; i < 3; i++) {
            // Example: at t 0.5 the laps are 0.75, 0.083 and 0.417. Each ring's alpha is (1 - lap)
            // and its scale is 0.3 + lap*6, so rings fade as they widen.
            float lap = (t * 1.5f + i / 3f) % 1f;
            r.emitCol(col, pose, s, 0x8A8AC8, a * fade * (1 - lap), 1.2f, q ->
                    q.push().tr(0, 1.6f, 0).sc(0.3f + lap * 6f).ring(0, 0.95f, 1f, 32).pop());
        }
        // The head is a dome at height 2.6, stretched 1.1 on Y, with a ring at its base.
        r.emitCol(col, pose, s, 0x4A4A6A, a * fade, 1.1f, q -> q.push()
                .tr(0, 2.6f, 0).draw(o -> {
                    o.push().sc(1f, 1.1f, 1f).hemi(0.4f, 10).pop();
                    o.push().tr(0, -0.05f, 0).ring(0, 0.38f, 0.46f, 16).pop();
                    // The eye sways plus or minus 0.15 on a sine of the state's age, independent
                    // of t, so it keeps moving while the effect fades.
                    o.push().tr(Mth.sin(s.age * 0.3f) * 0.15f, -0.2f, 0)
                            .sphere(0, 0, 0, 0.08f, 5).pop();
                }).pop());
    }

    /** Drunken haze: a swaying haze column with rising bubbles and drifting swirls. */
    private static void drunk(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector col, float t, float a, float sc) {
        float fade = BleachKit.fade(t, 0.85f);
        // The sway follows age rather than t, so the column keeps rocking for the whole life of
        // the effect.
        float sway = Mth.sin(s.age * 0.10f) * 0.25f;
        // The column radius scales with size; at sc 1.8 it is 3, and the top narrows to 0.8 of the
        // base.
        float rad = 3f * sc / 1.8f;
        r.emitCol(col, pose, s, 0xC8A86A, a * fade * 0.25f, 1.05f, q ->
                q.push().rz(sway).column(0, 2.5f, rad, rad * 0.8f, 18).pop());
        r.emitCol(col, pose, s, 0xF4E0A0, a * fade * 0.7f, 1.2f, q -> {
            Random rand = FxKit.rnd(s, 2841);
            // Each bubble gets a fixed angle, distance and height offset from the seeded stream,
            // and only the age term makes it rise.
            for (int i = 0; i < 30; i++) {
                float ang = rand.nextFloat() * (float) (Math.PI * 2);
                float rr = rand.nextFloat() * rad;
                // The height wraps with % 1, so a bubble climbs to 2.5 units (h*2.5) and starts
                // again at the bottom.
                float h = ((s.age * 0.03f) + rand.nextFloat()) % 1f;
                // The sin(h*8) term adds a 0.1 side wobble as a bubble climbs, and its size grows
                // from 0.04 to 0.07 on the way up.
                q.sphere(Mth.cos(ang) * rr + Mth.sin(h * 8) * 0.1f, h * 2.5f,
                        Mth.sin(ang) * rr, 0.04f + h * 0.03f, 4);
            }
        });
        r.emitCol(col, pose, s, 0x8A6A3A, a * fade * 0.5f, 1.05f, q -> {
            // Three swirls at heights 1.8, 2.0 and 2.2 turn slowly with age, start 2 radians
            // apart, and tilt twice as far as the column sways.
            for (int i = 0; i < 3; i++)
                q.push().ry(s.age * 0.05f + i * 2).tr(0, 1.8f + i * 0.2f, 0)
                        .rz(sway * 2).crescentFlat(0, 1f + i * 0.3f, 0.04f, 2f).pop();
        });
    }

    /** Energy suck: an outstretched hand drawing beads in along arcs. */
    private static void energySuck(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        float fade = BleachKit.fade(t, 0.8f);
        // The hand is placed at (0, 1.1, -0.7) and turned a quarter turn about X.
        r.emitCol(col, pose, s, 0x8A2A6A, a * fade, 1.2f,
                q -> q.push().tr(0, 1.1f, -0.7f).rx((float) Math.PI / 2f)
                        .draw(o -> RigKit.hand(o, 0.25f, 0.7f)).pop());
        r.emitCol(col, pose, s, 0xE86AA8, a * fade * 0.8f, 1.25f, q -> {
            Random rand = FxKit.rnd(s, 2851);
            // Ten arcs start on a circle of radius 0.45 at random heights from 0.4 to 1.8 and all
            // end at (0, 1.1, -0.9), near the hand.
            for (int i = 0; i < 10; i++) {
                float ang = rand.nextFloat() * (float) (Math.PI * 2);
                float len = 0.4f + rand.nextFloat() * 1.4f;
                // The bead phase runs twice as fast as t and wraps, so each bead travels its arc
                // twice over the effect.
                float phase = ((t * 2) + rand.nextFloat()) % 1f;
                float ox = Mth.cos(ang) * 0.45f, oz = Mth.sin(ang) * 0.45f;
                FxKit.arc(q, ox, len, oz, 0, 1.1f, -0.9f, 0.3f, 0.02f, 8);
                // Mth.lerp takes the fraction first: at phase 0 the bead sits at the arc's start,
                // and at phase 1 at the point near the hand. It moves in a straight line between
                // them, not along the curved arc.
                q.sphere(Mth.lerp(phase, ox, 0), Mth.lerp(phase, len, 1.1f),
                        Mth.lerp(phase, oz, -0.9f), 0.06f, 4);
            }
        });
    }

    /** Cloud ride: a ring of cloud puffs under the user. */
    private static void cloudRide(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float sc) {
        // The puffs spread out over the first 0.4 of t.
        float rise = FxKit.ease(FxKit.out(t, 0, 0.4f));
        r.emitCol(col, pose, s, 0xF4F8FF, a * BleachKit.fade(t, 0.85f) * 0.8f, 1.1f, q -> {
            for (int i = 0; i < 5; i++) {
                // Five puffs are evenly spaced, 72 degrees apart, and the ring turns slowly with
                // age.
                float ang = i * (float) (Math.PI * 2) / 5f + s.age * 0.02f;
                // Each puff gets the state seed plus its index, so its cloud shape stays the same
                // from frame to frame.
                long seed = s.seed + i;
                // The puff radius is 0.35 * rise + 0.05, so at rise 0 the puffs are small but
                // present, stacked at the center 0.15 below the origin.
                q.push().tr(Mth.cos(ang) * 0.5f * rise, -0.15f, Mth.sin(ang) * 0.5f * rise)
                        .draw(o -> RigKit.cloud(o, 0.35f * rise + 0.05f, seed, s.age * 0.05f)).pop();
            }
        });
    }

    /** The cloud shroud: cloud puffs rolling out around the user. */
    private static void cloudShroud(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float a, float sc) {
        float roll = FxKit.ease(FxKit.out(t, 0, 0.5f));
        float fade = BleachKit.fade(t, 0.85f);
        // The spread radius is 4 * sc / 2; at sc 2 the puffs reach up to 4 units out.
        float radius = 4f * sc / 2f;
        r.emitCol(col, pose, s, 0xE8F0F8, a * fade * 0.7f, 1.06f, q -> {
            Random rand = FxKit.rnd(s, 2861);
            for (int i = 0; i < 14; i++) {
                // The distance is a random fraction of radius*roll, so the whole cloud expands
                // outward as roll goes from 0 to 1.
                float ang = rand.nextFloat() * (float) (Math.PI * 2), rr = rand.nextFloat() * radius * roll;
                float y = 0.3f + rand.nextFloat() * 1.8f;
                // Puff seeds are spaced 13 apart, so they differ from the seeds cloudRide gets for
                // the same state.
                long seed = s.seed + i * 13;
                // Puff size is 0.7 to 1.3 times roll, so every puff grows from nothing together
                // with the spread.
                float cs = 0.7f + rand.nextFloat() * 0.6f;
                q.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr)
                        .draw(o -> RigKit.cloud(o, cs * roll, seed, s.age * 0.04f)).pop();
            }
        });
    }

    /** Cloud catch: a flattened cloud sweeping in and lifting. */
    private static void cloudCatch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        // dash brings the cloud in over the first 0.4 of t, and strike, from 0.35 for 0.4, lifts
        // it, so the two phases overlap slightly.
        float dash = FxKit.ease(FxKit.out(t, 0, 0.4f));
        float strike = FxKit.out(t, 0.35f, 0.4f);
        float fade = BleachKit.fade(t, 0.8f);
        // The cloud moves from z -4 to 0 as dash completes and rises 1.2 units with strike. It is
        // squashed to 0.6 on Y and widened to 1.4 on X.
        r.emitCol(col, pose, s, 0xD8E8F4, a * fade * 0.8f, 1.08f, q ->
                q.push().tr(0, -0.2f + strike * 1.2f, -4f * (1 - dash)).sc(1.4f, 0.6f, 1)
                        .draw(o -> RigKit.cloud(o, 0.8f, s.seed, s.age * 0.05f)).pop());
        // Speed lines fade out as strike rises, so they show only during the approach.
        MhaKit.speed(r, s, pose, col, a * fade * (1 - strike), 0xF4F8FF, 2871, 8, 3f, 0.6f);
    }

    /** A cross-shaped girder of the given height and half-width, topped with a point. */
    private static void girder(FxGeo q, float h, float w) {
        // Two thin crossing boxes make a plus-shaped section, each 0.15 * w thick, filling the
        // lower 85 percent of the height.
        q.box(-w, 0, -w * 0.15f, w, h * 0.85f, w * 0.15f);
        q.box(-w * 0.15f, 0, -w, w * 0.15f, h * 0.85f, w);
        // A four-sided cone caps the top 15 percent. Example: h 2 and w 0.15 give bars up to 1.7
        // and a 0.3 point.
        q.push().tr(0, h * 0.85f, 0).cone(w, h * 0.15f, 4).pop();
    }

    /** Metal spikes: girders jutting from the ground over cracks. */
    private static void metalSpikes(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float a, float sc) {
        float fade = BleachKit.fade(t, 0.8f);
        // The spike spread scales with size, 5 * sc / 2.4, and is reused for the crack radius
        // below.
        float spread = 5f * sc / 2.4f;
        r.emitCol(col, pose, s, 0x8A8A9A, a * fade, 1.06f, q -> {
            Random rand = FxKit.rnd(s, 2881);
            for (int i = 0; i < 18; i++) {
                // Girders stand at least 0.8 out, so none grows through the user.
                float ang = rand.nextFloat() * (float) (Math.PI * 2), rr = 0.8f + rand.nextFloat() * spread;
                // Each girder starts at a random point up to 0.3 into t and grows over 0.2 with
                // easing.
                float grow = FxKit.ease(FxKit.out(t, rand.nextFloat() * 0.3f, 0.2f));
                float h = 1.5f + rand.nextFloat() * 2.5f;
                float tz = (rand.nextFloat() - 0.5f) * 0.8f, tx = (rand.nextFloat() - 0.5f) * 0.8f;
                // All five random draws for this girder are made before the skip, so girders that
                // have not started do not shift the values of later ones.
                if (grow <= 0) continue;
                // Each girder is tilted up to 0.4 radians about Z and X, so they jut at uneven
                // angles.
                q.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr)
                        .rz(tz).rx(tx)
                        .draw(o -> girder(o, h * grow, 0.15f)).pop();
            }
        });
        // The cracks reach 1.2 times the spike spread, just past the farthest girders.
        BleachKit.cracks(r, s, pose, col, a * fade, 0x2A2A30, 2882,
                12, spread * 1.2f);
    }

    /** Metal prison: bars arcing in over a base ring. */
    private static void metalPrison(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float a, float sc) {
        // The bars close over the first half of t.
        float close = FxKit.ease(FxKit.out(t, 0, 0.5f));
        r.emitCol(col, pose, s, 0x6A6A7A, a * BleachKit.fade(t, 0.85f), 1.08f, q -> {
            for (int i = 0; i < 10; i++) {
                float ang = i * (float) (Math.PI * 2) / 10f;
                // Bars start on a circle of radius 1.3, just outside the base ring that spans 1.2
                // to 1.42.
                float ox = Mth.cos(ang) * 1.3f, oz = Mth.sin(ang) * 1.3f;
                // Each arc ends at (ox*(1-close), 2.6*close, oz*(1-close)), so at close 1 all ten
                // bars meet at (0, 2.6, 0); the bulge grows to 0.8 as they close.
                FxKit.arc(q, ox, 0, oz, ox * (1 - close), 2.6f * close,
                        oz * (1 - close), 0.8f * close, 0.08f, 10);
            }
            q.ring(0.05f, 1.2f, 1.42f, 24);
        });
    }

    /** Metal tower: tapered lattice climbing and budding steel girders. */
    private static void metalTower(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float sc) {
        // The tower climbs over the first 0.45 of t.
        float climb = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float fade = BleachKit.fade(t, 0.85f);
        // Height is 22 * sc / 3.2 times climb, so at sc 3.2 and full climb it is 22.
        float h = 22f * sc / 3.2f * climb;
        r.emitCol(col, pose, s, 0x9A9AAA, a * fade, 1.04f, q -> {
            for (int i = 0; i < 12; i++) {
                float ang = i * (float) (Math.PI * 2) / 12f;
                float w = 0.6f;
                // Twelve struts run from radius 3.5 at the ground to radius 1.2 at the top. The
                // top is shifted 0.6 radians ahead, which gives the lattice its twist.
                q.line(Mth.cos(ang) * 3.5f, 0, Mth.sin(ang) * 3.5f,
                        Mth.cos(ang + w) * 1.2f, h, Mth.sin(ang + w) * 1.2f, 0.35f);
            }
            // Rings sit every 3 units from y 2 while below the current height, so none are drawn
            // until the tower passes 2.
            for (int y = 2; y < h; y += 3)
                q.ring(y, 3.5f - y / Math.max(h, 1f) * 2.3f, 3.7f - y / Math.max(h, 1f) * 2.3f, 16);
        });
        r.emitCol(col, pose, s, 0x4A4A5A, a * fade, 1.02f, q -> {
            Random rand = FxKit.rnd(s, 2891);
            for (int i = 0; i < 10; i++) {
                // Ten outlying girders stand 4 to 8 units out and grow 1 to 5 units high with
                // climb.
                float ang = rand.nextFloat() * (float) (Math.PI * 2), rr = 4f + rand.nextFloat() * 4f;
                float gh = (1f + rand.nextFloat() * 4f) * climb;
                q.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr)
                        .rz((rand.nextFloat() - 0.5f) * 0.6f)
                        .draw(o -> girder(o, gh, 0.2f)).pop();
            }
        });
        // The shockwave starts at t 0.1 and expands to radius 10 over 0.5.
        BleachKit.shock(r, s, pose, col, a * fade, 0xA8A8B8, FxKit.out(t, 0.1f, 0.5f), 10f, 0.1f);
    }

    /** A cluster of flattened storm clouds scattered around the given height. */
    private static void stormCloud(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float a, float height, float spread, int salt) {
        r.emitCol(col, pose, s, 0x3A4A6A, a, 1.05f, q -> {
            // The salt seeds both the scatter and the puff seeds, so each caller's cloud gets its
            // own layout.
            Random rand = FxKit.rnd(s, salt);
            for (int i = 0; i < 7; i++) {
                long seed = s.seed + salt + i;
                // Puffs are scattered over a square 1.6 times spread wide, at height to height +
                // 0.6, then flattened to 0.6 on Y.
                q.push().tr((rand.nextFloat() - 0.5f) * spread * 1.6f, height + rand.nextFloat() * 0.6f,
                                (rand.nextFloat() - 0.5f) * spread * 1.6f).sc(1.3f, 0.6f, 1.3f)
                        .draw(o -> RigKit.cloud(o, spread * 0.45f, seed, s.age * 0.03f)).pop();
            }
        });
    }

    /** Thunderbolt: a storm cloud gathering, then bolts striking down with a shock ring. */
    private static void thunderbolt(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float a, float sc) {
        // The cloud gathers over the first 0.3 of t, and the strike bump starts at 0.3 and lasts
        // 0.3.
        float massIn = FxKit.ease(FxKit.out(t, 0, 0.3f));
        float strike = FxKit.bump(t, 0.3f, 0.3f);
        float fade = BleachKit.fade(t, 0.8f);
        // The cloud sits at height 10, and its spread grows from 0.5 to 3.5 with massIn.
        stormCloud(r, s, pose, col, a * fade * massIn * 0.8f, 10f, 3f * massIn + 0.5f, 2901);
        // Bolts and the shock ring are skipped outside the strike bump, where their alpha would be
        // zero anyway.
        if (strike > 0) {
            // Re-seeding every two ticks makes the bolts flicker into new shapes.
            int reBolt = (int) (s.age / 2f);
            // The main bolt is scaled by sc for thickness (0.25 * sc) and is full strength at the
            // peak of the strike.
            MhaKit.zap(r, s, pose, col, a * strike, 0xE8F0FF, 2902 + reBolt,
                    0, 10, 0, 0, 0, 0, 0.25f * sc);
            // A second, dimmer bolt at 0.6 alpha and fixed 0.10 width uses its own salt, so it
            // never takes the same shape as the main bolt.
            MhaKit.zap(r, s, pose, col, a * strike * 0.6f, 0xC8D8FF, 2903 + reBolt,
                    0, 10, 0, 1.5f, 3, 1, 0.10f);
            // The ground ring expands to radius 3 from t 0.3.
            BleachKit.shock(r, s, pose, col, a * strike, 0xE8F0FF,
                    FxKit.out(t, 0.3f, 0.4f), 3f, 0.1f);
        }
    }

    /** Tornado: a stacked funnel whirling up around debris. */
    private static void tornado(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float a, float sc) {
        float raise = FxKit.ease(FxKit.out(t, 0, 0.4f));
        float fade = BleachKit.fade(t, 0.85f);
        // The spin follows age, not t, so the funnel keeps turning at a steady rate however long
        // the effect lasts.
        float spin = s.age * 0.4f;
        float height = 12f * raise;
        r.emitCol(col, pose, s, 0x8AA8C8, a * fade * 0.5f, 1.06f, q -> {
            for (int i = 0; i < 30; i++) {
                float prog = i / 30f;
                float y = prog * height;
                // The funnel radius grows with the square of progress, 0.5 + prog^2 * 4: 0.5 at
                // the bottom, 1.5 halfway up, and about 4.26 at the top layer.
                float R = 0.5f + prog * prog * 4f;
                // Lower layers spin faster, by a factor of 1.5 - prog, and each layer starts 0.8
                // radians ahead of the last so the crescents spiral.
                q.push().tr(0, y, 0).ry(spin * (1.5f - prog) + i * 0.8f)
                        .draw(o -> o.crescentFlat(0, R, 0.06f + prog * 0.06f, 2.5f)).pop();
            }
        });
        r.emitCol(col, pose, s, 0x6A6A5A, a * fade, 1.04f, q -> {
            Random rand = FxKit.rnd(s, 2911);
            for (int i = 0; i < 16; i++) {
                // Debris climbs with age and wraps, so each piece rises to the top and starts
                // again at its own random offset.
                float prog = ((s.age * 0.02f + rand.nextFloat()) % 1f);
                float ang = spin * 2 + rand.nextFloat() * (float) (Math.PI * 2);
                // Debris moves out from radius 0.6 to 3.6 as it rises, staying inside the widening
                // funnel.
                float rr = 0.6f + prog * 3f, y = prog * height;
                float sz = 0.10f + rand.nextFloat() * 0.15f;
                q.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr).rx(prog * 9f)
                        .cbox(0, 0, 0, sz, sz, sz).pop();
            }
        });
        // The cloud sits 0.5 above the current funnel top, so it rises as the tornado grows.
        stormCloud(r, s, pose, col, a * fade * 0.8f, height + 0.5f, 4f, 2912);
    }

    /** Storm dragon: a winding dragon with bolts flickering along it. */
    private static void stormDragon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float a, float sc) {
        float rise = FxKit.ease(FxKit.out(t, 0, 0.6f));
        float fade = BleachKit.fade(t, 0.8f);
        // The dragon reaches up to 30 units at full rise.
        float reach = 30f * rise;
        // It starts at height 2 and is tipped a quarter turn about X before BleachKit.dragon draws
        // it.
        r.emitCol(col, pose, s, 0x4A6AA8, a * fade, 1.1f, q ->
                q.push().tr(0, 2, 0).rx(-(float) Math.PI / 2f)
                        .draw(o -> BleachKit.dragon(o, reach, 1.2f, s.age * 0.2f,
                                1.4f * sc / 3.2f * 3f)).pop());
        // The flicker runs between 0 and 1 on a fast sine of age and scales the bolts' alpha.
        float flick = 0.5f + 0.5f * Mth.sin(s.age * 1.3f);
        r.emitCol(col, pose, s, 0xE8F0FF, a * fade * flick, 1.4f, q -> {
            // A fresh generator from the state seed plus half the age gives new bolt shapes every
            // two ticks, and it is also passed into bolt, so bolt's own draws change the values
            // later loop passes see.
            Random rand = new Random(s.seed + (long) (s.age / 2f));
            for (int i = 0; i < 6; i++) {
                // Bolts fall at random points along the current body, 0 to rise, and li * 30
                // matches the dragon's reach so they stay on it.
                float li = rand.nextFloat() * rise;
                MoveFxRenderer.bolt(q, rand,
                        Mth.sin(li * 8 + s.age * 0.2f) * 1.2f, 2,
                        li * 30, Mth.sin(li * 8 + s.age * 0.2f) * 1.2f + rand.nextFloat() - 0.5f,
                        3, li * 30 + 2, 4, 0.4f, 0.05f);
            }
        });
    }

    // ---- REFLECT ----

    /** Reflect armor: a dome blooming around the body, glints winking. */
    private static void reflectArmor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector col, float t, float a, float sc) {
        // The dome blooms over the first 0.3 of t, to radius 1 centered at height 1, stretched to
        // 0.8 by 1.2 by 0.8.
        float bloom = FxKit.ease(FxKit.out(t, 0, 0.3f));
        float fade = BleachKit.fade(t, 0.85f);
        r.emitCol(col, pose, s, 0xC8D8E8, a * fade * 0.3f, 1.06f, q ->
                q.push().tr(0, 1, 0).sc(0.8f, 1.2f, 0.8f).sphere(0, 0, 0, 1f * bloom, 10).pop());
        r.emitCol(col, pose, s, 0xFFFFFF, a * fade, 1.3f, q -> {
            Random rand = FxKit.rnd(s, 2921);
            for (int i = 0; i < 14; i++) {
                // The angle and height are drawn before the wink test, so hidden glints still use
                // their share of the stream and visible ones keep their places.
                float ang = rand.nextFloat() * (float) (Math.PI * 2), h = rand.nextFloat() * 2f;
                // Each glint has its own phase, i * 2.3, and shows only while its sine is 0.7 or
                // more, a short part of each cycle.
                float wink = Mth.sin(s.age * 0.5f + i * 2.3f);
                if (wink < 0.7f) continue;
                // Glints sit on a circle of radius 0.8 * bloom, matching the dome's horizontal
                // scale of 0.8.
                q.push().tr(Mth.cos(ang) * 0.8f * bloom, h, Mth.sin(ang) * 0.8f * bloom)
                        .draw(o -> FxKit.star(o, 0.12f, 0.02f)).pop();
            }
        });
    }

    /** Reflect return: shards bursting outward with a blast. */
    private static void reflectReturn(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                      SubmitNodeCollector col, float t, float a, float sc) {
        // The shards fly out over the first 0.4 of t.
        float burst = FxKit.ease(FxKit.out(t, 0, 0.4f));
        float fade = BleachKit.fade(t, 0.65f);
        r.emitCol(col, pose, s, 0xE8F0F8, a * fade, 1.2f, q -> {
            Random rand = FxKit.rnd(s, 2931);
            for (int i = 0; i < 24; i++) {
                // vy is drawn from -0.3 to 0.7, so most shards rise and a few drop.
                float ang = rand.nextFloat() * (float) (Math.PI * 2), vy = rand.nextFloat() - 0.3f;
                // The shard radius grows from 0.8 to 5.8; the height is 1 + vy*R*0.5, so shards
                // rise or fall more as they spread.
                float R = 0.8f + burst * 5f;
                // Each shard gets the state seed plus its index, so its shape stays the same while
                // it flies and spins.
                long seed = s.seed + i;
                q.push().tr(Mth.cos(ang) * R, 1 + vy * R * 0.5f, Mth.sin(ang) * R)
                        .rx(burst * 6 + i).draw(o -> RigKit.shard(o, 0.15f, seed)).pop();
            }
        });
        // The blast fades as burst grows, so it flashes at the start and is gone when the shards
        // are farthest out.
        MhaKit.boom(r, s, pose, col, a * fade * (1 - burst),
                0xC8D8E8, 0xFFFFFF, 2932, burst, 1.6f);
    }

    // ---- DARK MIGHT ----

    /** Dark smash: a huge fist crashing down into a crater. */
    private static void darkSmash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        // The slam starts at t 0.1 and lasts 0.25.
        float slam = FxKit.ease(FxKit.out(t, 0.1f, 0.25f));
        float fade = BleachKit.fade(t, 0.7f);
        // The fist goes from (0, 4, -2.5) to (0, 1, -1) and tips 0.8 radians as it lands; 1f * sc
        // / 2.2f * 2.2f comes out as about sc.
        r.emitCol(col, pose, s, 0x2A2A3A, a * fade, 1.06f, q -> q.push()
                .tr(0, 4 - slam * 3, -2.5f + slam * 1.5f).rx(0.8f * slam)
                .draw(o -> MhaKit.fist(o, 1f * sc / 2.2f * 2.2f)).pop());
        // The ring uses the same position as the fist, so it stays on the fist's face through the
        // fall.
        r.emitCol(col, pose, s, 0xC8A040, a * fade * 0.6f, 1.25f, q ->
                q.push().tr(0, 4 - slam * 3, -2.5f + slam * 1.5f)
                        .ringXY(1f, 1.08f, 20).pop());
        // The crater's alpha follows slam and its own progress starts at t 0.3, so it opens after
        // the fist lands.
        MhaKit.crater(r, s, pose, col, a * fade * slam, 0x4A4A5A, 2941,
                FxKit.out(t, 0.3f, 0.5f), 3.5f);
    }

    /** The dark fortress: pillars erupting in a ring to swallow the target. */
    private static void fortressSwallow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                        SubmitNodeCollector col, float t, float a, float sc) {
        float rise = FxKit.ease(FxKit.out(t, 0, 0.6f));
        float fade = BleachKit.fade(t, 0.85f);
        // The pillar ring radius scales with size; at sc 2.8 it is 8.
        float radius = 8f * sc / 2.8f;
        r.emitCol(col, pose, s, 0x3A3A4A, a * fade, 1.04f, q -> {
            for (int i = 0; i < 14; i++) {
                float ang = i * (float) (Math.PI * 2) / 14f;
                // The ring closes in to 40 percent of its radius. At full rise the pillar heights
                // cycle 3, 4.5, 6 with i % 3.
                float rr = radius * (1 - rise * 0.6f), h = 1 + rise * (2 + (i % 3) * 1.5f);
                // ry(-ang) turns each pillar to face the center, so its 1.2-wide face points
                // inward.
                q.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr).ry(-ang)
                        .box(-0.6f, 0, -0.4f, 0.6f, h, 0.4f).pop();
                // Only every third pillar gets a spike: indices 0, 3, 6, 9 and 12, the shortest
                // ones.
                if (i % 3 == 0) q.push().tr(Mth.cos(ang) * rr, h, Mth.sin(ang) * rr)
                        .cone(0.5f, 1f, 4).pop();
            }
        });
        // The spiral uses the same radius as the pillars and runs on t, so it draws in from the
        // ring.
        JjkKit.spiralIn(r, s, pose, col, a * fade * 0.6f, 0xC8A040, 2951,
                30, radius, t, 2f);
    }

    /** A fist in a gauntlet: sleeve tube and three bands across the back. */
    private static void gauntlet(FxGeo q, float sc) {
        MhaKit.fist(q, sc);
        // The sleeve tube is placed at z -1.6 * sc, behind the fist, and everything here scales
        // with sc.
        q.push().tr(0, 0, -sc * 1.6f).tube(-sc * 1.4f, 0, sc * 0.7f, sc * 0.8f, 10).pop();
        // The three bands sit at z -0.8, -1.2 and -1.6 times sc, on top at height 0.7 * sc.
        for (int i = 0; i < 3; i++)
            q.push().tr(0, sc * 0.7f, -sc * (0.8f + i * 0.4f))
                    .box(-sc * 0.4f, 0, -sc * 0.08f, sc * 0.4f, sc * 0.1f, sc * 0.08f).pop();
    }

    /** Gauntlet smash: the gauntlet punching in, plates flying, blast and crater. */
    private static void gauntletSmash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                      SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        // The windup runs from t 0.05 for 0.2, and the slam starts later at 0.3, so the gauntlet
        // has closed in before the plates fly.
        float windup = FxKit.ease(FxKit.out(t, 0.05f, 0.2f));
        float slam = FxKit.out(t, 0.3f, 0.4f);
        float fade = BleachKit.fade(t, 0.7f);
        // The gauntlet's alpha is a * (1 - slam) without the fade, so it disappears as the slam
        // happens. It moves from z -1.6 to -0.4 during the windup.
        r.emitCol(col, pose, s, 0x4A8AE8, a * (1 - slam), 1.1f, q -> q.push()
                .tr(0, 1.2f, -1.6f + windup * 1.2f).draw(o -> gauntlet(o, 0.3f)).pop());
        // Arcs crackle around the gauntlet until the slam, timed by age so they keep flickering.
        MhaKit.arcs(r, s, pose, col, a * fade * (1 - slam), 0x6AE88A, 2961,
                6, 0.8f, 0.4f, s.age);
        r.emitCol(col, pose, s, 0x4A8AE8, a * fade * slam, 1.05f, q -> {
            Random rand = FxKit.rnd(s, 2962);
            for (int i = 0; i < 10; i++) {
                // Ten plates fly out to radius slam * 3 from around (0, 1.2, -0.4). Their height
                // peaks 1.5 higher halfway through, on sin(slam*pi).
                float ang = rand.nextFloat() * (float) (Math.PI * 2), rr = slam * 3f;
                q.push().tr(Mth.cos(ang) * rr, 1.2f + Mth.sin(slam * (float) Math.PI) * 1.5f,
                                -0.4f + Mth.sin(ang) * rr)
                        .rx(slam * 9 + i).cbox(0, 0, 0, 0.10f, 0.05f, 0.14f).pop();
            }
        });
        // The hit: wave, sinking crater.
        MhaKit.airBlast(r, s, pose, col, a * fade * windup, 0xC8F8D0, 2963,
                FxKit.out(t, 0.2f, 0.5f), 10f, 0.5f, 3.5f, 6);
        MhaKit.crater(r, s, pose, col, a * fade * windup, 0x8AB8F0, 2964,
                FxKit.out(t, 0.25f, 0.5f), 4f);
    }

    /** Gauntlet burst: the gauntlet fading as an air blast fires forward. */
    private static void gauntletBurst(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                      SubmitNodeCollector col, float t, float a, float sc) {
        // fly is not eased, so the gauntlet fades and the blast moves at a steady rate.
        float fly = FxKit.out(t, 0.1f, 0.5f);
        float fade = BleachKit.fade(t, 0.6f);
        r.emitCol(col, pose, s, 0x4A8AE8, a * fade * (1 - fly), 1.1f,
                q -> q.push().tr(0, 0, 0.4f).draw(o -> gauntlet(o, 0.22f)).pop());
        // The blast reaches 18 * sc / 2 units; at sc 2 that is 18.
        MhaKit.airBlast(r, s, pose, col, a * fade, 0x8AB8F0, 2971, fly, 18f * sc / 2f, 0.3f, 2.2f, 7);
    }

    // ---- SNIPE ----

    /** A small revolver: barrel, cylinder and grip. */
    private static void revolver(FxGeo q) {
        q.push().tube(0, 0.5f, 0.035f, 0.035f, 8).pop();                       // barrel
        q.push().tr(0, 0, -0.05f).tube(-0.08f, 0.08f, 0.07f, 0.07f, 8).pop(); // cylinder
        q.box(-0.03f, -0.2f, -0.2f, 0.03f, 0, -0.08f);                         // grip
    }

    /** Homing round: a shot curving out along a weaving trail. */
    private static void homingRound(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float a, float sc) {
        // The shot travels over the first half of t, and the trail fades from 0.65.
        float fly = FxKit.ease(FxKit.out(t, 0, 0.5f));
        float fade = BleachKit.fade(t, 0.65f);
        // The revolver fades as the shot flies and is offset 0.1 on X.
        r.emitCol(col, pose, s, 0x5A3A2A, a * (1 - fly), 1.03f,
                q -> q.push().tr(0.1f, 0, 0).draw(FxMha11::revolver).pop());
        // The muzzle flash is a bump over the first 0.12 of t.
        AotKit.muzzle(r, s, pose, col, a * FxKit.bump(t, 0, 0.12f), 0.4f);
        r.emitCol(col, pose, s, 0xD8C890, a * fade, 1.3f, q -> {
            // The trail starts at the muzzle, 0.6 out on Z, and each segment joins the previous
            // end point to the next.
            float px = 0, py = 0, pz = 0.6f;
            for (int i = 1; i <= 16; i++) {
                // k is scaled by fly, so the trail grows longer instead of being drawn whole from
                // the start.
                float k = (i / 16f) * fly;
                // x swings out to 2.5 and back to 0 over one half sine, while y makes a full sine
                // wave of 0.5, giving a weaving curve. Example: fly 1 and i 8 give k 0.5, x 2.5, y
                // about 0 and z 12.6.
                float x = Mth.sin(k * (float) Math.PI) * 2.5f, y = Mth.sin(k * (float) (Math.PI * 2)) * 0.5f;
                float z = 0.6f + k * 24f;
                // Line width grows along the trail, from 0.03*0.4 at the muzzle to 0.042 at the
                // far end.
                q.line(px, py, pz, x, y, z, 0.03f * (0.4f + k));
                px = x; py = y; pz = z;
            }
        });
    }

    /** Fan hammer: the revolver kicking as six rounds spray out. */
    private static void fanHammer(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float sc) {
        float fade = BleachKit.fade(t, 0.7f);
        // (t*6) % 1 restarts the kick six times over t, once for each round, with a peak tilt of
        // 0.3 radians.
        r.emitCol(col, pose, s, 0x5A3A2A, a * fade, 1.03f, q -> q.push()
                .tr(0.1f, 0, 0).rx(-FxKit.bump((t * 6) % 1f, 0, 1) * 0.3f)
                .draw(FxMha11::revolver).pop());
        for (int b = 0; b < 6; b++) {
            // Round b starts at b * 0.08 and flies over 0.2, so the six rounds leave in a quick
            // stagger.
            float k = FxKit.out(t, b * 0.08f, 0.2f);
            // A round that has not started is skipped, along with its muzzle flash.
            if (k <= 0) continue;
            // Angles are (b - 2.5) * 0.18, from -0.45 to 0.45 radians, an even spread around
            // straight ahead.
            float ang = (b - 2.5f) * 0.18f;
            r.emitCol(col, pose, s, 0xE8D8A0, a * fade * (1 - k * 0.5f), 1.3f,
                    q -> q.push().ry(ang).line(0, 0, 0.6f + k * 10f, 0, 0, 1.6f + k * 10f, 0.03f).pop());
            // Each round gets its own flash for its first 0.3 of k, fading in a straight line to
            // zero.
            if (k < 0.3f) AotKit.muzzle(r, s, pose, col, a * (1 - k / 0.3f), 0.3f);
        }
    }

    /** Ricochet: a shot bouncing off a point and back toward the user. */
    private static void ricochet(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        // bounce is split in two halves below, the incoming leg and then the return leg.
        float bounce = FxKit.out(t, 0, 0.5f);
        float fade = BleachKit.fade(t, 0.75f);
        float bx = 1.6f, bz = -2.5f;
        r.emitCol(col, pose, s, 0xC8B880, a * fade, 1.3f, q -> {
            // k1 covers the first half of bounce and k2 the second. Example: at bounce 0.75, k1 is
            // 1 and k2 is 0.5.
            float k1 = Math.min(1f, bounce * 2f), k2 = Math.max(0f, bounce * 2f - 1f);
            // The incoming shot runs from (0.3, 1.4, -12) toward the bounce point (1.6, 0, -2.5).
            q.line(0.3f, 1.4f, -12f, Mth.lerp(k1, 0.3f, bx), Mth.lerp(k1, 1.4f, 0), Mth.lerp(k1, -12f, bz), 0.03f);
            // The return leg runs from the bounce point back to (0, 1.1, 0); at k2 0.5 it has
            // reached (0.8, 0.55, -1.25).
            if (k2 > 0) q.line(bx, 0, bz, Mth.lerp(k2, bx, 0), Mth.lerp(k2, 0, 1.1f), Mth.lerp(k2, bz, 0), 0.03f);
        });
        // Sparks start once bounce passes 0.45, just before the shot hits the bounce point, and
        // use their own progress from t 0.22.
        if (bounce > 0.45f)
            BleachKit.sparks(r, s, pose, col, a * fade, 0xFFE8A0, 2981,
                    10, FxKit.out(t, 0.22f, 0.3f), 0.8f);
    }

    /** A domed helm with two horns. */
    private static void helm(FxGeo q, float sc) {
        q.push().sc(1, 1.1f, 1).hemi(sc, 10).pop();                       // dome
        // i is -1 or 1, so the horns mirror each other in offset and in their outward tilt.
        for (int i = -1; i <= 1; i += 2)                                   // horns
            q.push().tr(i * sc * 0.4f, sc * 0.8f, 0).rz(-i * 0.5f)
                    .cone(sc * 0.25f, sc * 1.1f, 6).pop();
    }

    /** Armored red: plates spiralling in to a ring in front of the chest. */
    private static void red(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                            SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        // The plates spiral in over the first 0.3 of t.
        float spin = FxKit.ease(FxKit.out(t, 0, 0.3f));
        float fade = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, 0xC82A2A, a * fade, 1.12f, q -> {
            for (int i = 0; i < 8; i++) {
                float ang = i * (float) (Math.PI * 2) / 8f;
                // The radius shrinks from 3.2 to 0.7 as spin completes, and the extra angle (1 -
                // spin)*3 unwinds to zero so the plates settle into an even ring.
                float rr = 0.7f + (1 - spin) * 2.5f;
                // With the 0.9 factor the final ring radius is 0.63, centered at (0, 1.2, 1.2).
                // rz(ang) turns each plate to match its spot.
                q.push().tr(Mth.cos(ang + (1 - spin) * 3) * rr * 0.9f,
                                1.2f + Mth.sin(ang + (1 - spin) * 3) * rr * 0.9f, 1.2f)
                        .rz(ang).box(-0.35f, -0.1f, -0.05f, 0.35f, 0.5f, 0.05f).pop();
            }
        });
        // The gold ring is at z 1.22, just in front of the plates, and appears as spin completes.
        r.emitCol(col, pose, s, 0xF4D040, a * fade * spin, 1.3f,
                q -> q.push().tr(0, 1.2f, 1.22f).ringXY(0.95f, 1.05f, 24).pop());
    }

    /** Armored blackwhip: whips lashing in with bands stacked around the body. */
    private static void armoredWhip(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        float lash = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fade = BleachKit.fade(t, 0.8f);
        // The whips start 9 units out along -Z.
        float reach = 9f;
        r.emitCol(col, pose, s, 0x2A2A30, a * fade, 1.1f, q -> {
            for (int arm = 0; arm < 4; arm++) {
                // Four whips are spaced a quarter turn apart and circle slowly with age.
                float base = arm * (float) Math.PI / 2f + s.age * 0.1f;
                // Each wire runs from (0, 1.2, -9) to a point on a 0.5 circle around (0, 1.1).
                // That point's z goes from -9 to 0 with lash, so the whips close in on the body.
                AotKit.wire(q, 0, 1.2f, -reach,
                        Mth.cos(base) * 0.5f, 1.1f + Mth.sin(base) * 0.5f,
                        -reach + reach * lash, 1f, 0.3f);
            }
            // Three bands at heights 0.5, 1.0 and 1.5 wrap the body from the start, without
            // waiting for the lash.
            for (int ring = 0; ring < 3; ring++)
                q.ring(0.5f + ring * 0.5f, 0.5f, 0.56f, 16);
        });
    }

    /** Chargebolt: a wire shooting out, then lightning running along it. */
    private static void chargebolt(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        float fade = BleachKit.fade(t, 0.8f);
        // The wire reaches out over the first 0.3 of t.
        float reach = FxKit.out(t, 0, 0.3f);
        // The wire runs from (0, 1.4, -8) to (0, 1.1, 0), and reach is passed on as the fraction
        // drawn.
        r.emitCol(col, pose, s, 0x3A3A42, a * fade, 1.05f,
                q -> AotKit.wire(q, 0, 1.4f, -8f, 0, 1.1f, 0, reach, 0.4f));
        // Lightning starts only once reach hits 1, after the wire has fully connected.
        if (reach >= 1f) {
            // The salt changes with half the age, so the bolt takes a new shape every two ticks
            // along the same wire ends.
            MhaKit.zap(r, s, pose, col, a * fade, 0xF4E040, 2991 + (int) (s.age / 2f),
                    0, 1.4f, -8f, 0, 1.1f, 0, 0.15f);
            MhaKit.arcs(r, s, pose, col, a * fade, 0xF4E040, 2992, 10, 2f, 0.5f, s.age);
        }
    }

    /** Cellophane Tape: strands launching and nailing to the target. */
    private static void cellophane(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        // The strands fly out over the first 0.3 of t, then hold pulls them in.
        float fly = FxKit.ease(FxKit.out(t, 0, 0.3f));
        float hold = FxKit.out(t, 0.3f, 0.5f);
        float fade = BleachKit.fade(t, 0.85f);
        // reach shrinks from 8 to 2.4 as hold completes, drawing the anchor toward the user.
        float reach = 8f * (1 - hold * 0.7f);
        r.emitCol(col, pose, s, 0xE8E8D8, a * fade, 1.1f, q -> {
            // Two strands sit at x -0.2 and 0.2; their sag of 0.4 * (1 - hold) straightens as they
            // pull.
            for (int i = -1; i <= 1; i += 2)
                q.push().tr(i * 0.2f, 1.1f, -reach)
                        .draw(o -> MhaKit.ribbon(o, 0, 0, reach * fly, 0.4f * (1 - hold),
                                0.07f, s.age * 0.3f)).pop();
        });
        // The anchor column sits at the strands' far end and fades in with fly.
        r.emitCol(col, pose, s, 0xC8C8B8, a * fade * fly, 1.05f,
                q -> q.push().tr(0, 1.1f, -reach).column(-0.15f, 0.15f, 0.18f, 0.18f, 10).pop());
    }

    /** Shoot Style: an armored kick launching forward with spikes trailing it. */
    private static void armoredShoot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector col, float t, float a, float sc) {
        float launch = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float fade = BleachKit.fade(t, 0.65f);
        // The kick travels 10 units along +Z at full launch.
        float fwd = launch * 10f;
        r.emitCol(col, pose, s, 0x2A4AB8, a * fade, 1.08f, q -> q.push()
                .tr(0, 0, fwd).draw(o -> {
                    // The foot size 0.4f * sc / 2.8f * 2.8f comes out as about 0.4 * sc.
                    o.push().tr(0, 0, 0.4f).draw(p -> MhaKit.foot(p, 0.4f * sc / 2.8f * 2.8f)).pop();
                    // Six plates sit on a 0.6 ring behind the foot. Each steps back 0.15 along Z
                    // and turns by its angle, so the plates wind around it.
                    for (int i = 0; i < 6; i++) {
                        float ang = i * (float) (Math.PI * 2) / 6f;
                        o.push().tr(Mth.cos(ang) * 0.6f, Mth.sin(ang) * 0.6f, -0.8f - i * 0.15f)
                                .rz(ang).box(-0.25f, -0.06f, -0.2f, 0.25f, 0.06f, 0.2f).pop();
                    }
                }).pop());
        r.emitCol(col, pose, s, 0xF4D040, a * fade, 1.3f, q -> q.push()
                .tr(0, 0, fwd - 1.6f).draw(o -> {
                    for (int i = 0; i < 6; i++) {
                        float ang = i * (float) (Math.PI * 2) / 6f;
                        o.push().tr(Mth.cos(ang) * 0.6f, Mth.sin(ang) * 0.6f, 0)
                                .coneZ(0.1f, -0.8f, 6).pop();
                    }
                }).pop());
        // The blast follows launch for alpha and runs on its own progress from t 0.3, so it trails
        // the kick.
        MhaKit.airBlast(r, s, pose, col, a * fade * launch, 0xF4E060, 3001,
                FxKit.out(t, 0.3f, 0.5f), 8f, 0.6f, 3f, 6);
        // The helm at height 1.5 fades as the kick launches.
        r.emitCol(col, pose, s, 0x2A4AB8, a * fade * (1 - launch), 1.05f,
                q -> q.push().tr(0, 1.5f, 0).draw(o -> helm(o, 0.3f)).pop());
    }

    /** Slice hair: a volley of hair blades, with strands curling out beforehand. */
    private static void sliceHair(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float sc) {
        float launch = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float fade = BleachKit.fade(t, 0.65f);
        // Twenty-six small blades fly 14 * sc / 1.6 units; each is a 1.6 sword scaled to a
        // quarter.
        MhaKit.volley(r, s, pose, col, a * fade, 0xE8D8E8, 3011,
                26, launch, 14f * sc / 1.6f, 3.5f, q -> q.push().sc(0.25f)
                        .draw(o -> FxKit.sword(o, 1.6f)).pop());
        // The curling strands fade as launch rises, so they show only before the volley flies.
        r.emitCol(col, pose, s, 0xC8A8C8, a * fade * (1 - launch), 1.1f, q -> {
            for (int i = 0; i < 12; i++) {
                // Twelve strands fan about Y from -1.1 to 1.1 radians, centered by the 5.5 offset.
                // Their length grows from 0.3 to 1.8 with launch.
                q.push().tr(0, 0.6f, -0.3f).ry((i - 5.5f) * 0.2f)
                        .draw(o -> FxKit.wiggle(o, 1.5f * launch + 0.3f, 0.1f, 1, s.age * 0.3f, 0.04f, 0.01f, 8)).pop();
            }
        });
    }

    /** Chimera breath: a mane with a flame jet and flickering flames. */
    private static void chimera(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float a, float sc) {
        // The flame forms after a 0.1 delay and over 0.35.
        float form = FxKit.ease(FxKit.out(t, 0.1f, 0.35f));
        float fade = BleachKit.fade(t, 0.7f);
        // The mane is not tied to form, so it shows at full strength while the jet is still
        // forming.
        r.emitCol(col, pose, s, 0x8A5A2A, a * fade, 1.06f,
                q -> q.push().tr(0, -0.4f, -0.6f).sc(1.2f)
                        .draw(o -> RigKit.mane(o, 1f, s.age * 0.1f)).pop());
        // The jet length is 12 * sc / 2 times form, and its width 1.2 * sc / 2 does not depend on
        // form.
        MhaKit.flameJet(r, s, pose, col, a * fade, 0xFF8A2A, 0xFFF0A0, 3021,
                12f * sc / 2f * form, 1.2f * sc / 2f, s.age);
        // The loose flames scale their alpha with form, at 0.6 of the jet's strength.
        BerserkKit.flames(r, s, pose, col, a * fade * form * 0.6f, 3022, 10, 1.5f, 1.5f, s.age);
    }

    /** Mummy wrap: bandage ribbons reaching forward, then a coil winding up the body. */
    private static void mummy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector col, float t, float a, float sc) {
        MoveFxRenderer.face(pose, s);
        // The ribbons reach out over the first 0.3 of t, and the coil winds after that, from 0.3
        // over 0.5.
        float reach = FxKit.ease(FxKit.out(t, 0, 0.3f));
        float coil = FxKit.out(t, 0.3f, 0.5f);
        r.emitCol(col, pose, s, 0xE8E0C8, a * BleachKit.fade(t, 0.85f), 1.08f, q -> {
            // Three ribbons sit at x -0.3, 0 and 0.3. off mirrors each one's x offset, and the
            // phase shift by i keeps them from waving in step.
            for (int i = -1; i <= 1; i++) {
                float off = -i * 0.3f;
                float phase = s.age * 0.3f + i;
                q.push().tr(i * 0.3f, 1.2f, -7f)
                        .draw(o -> MhaKit.ribbon(o, off, 0, 7f * reach, 0.3f, 0.06f, phase)).pop();
            }
            // The coil grows by drawing more of its 30 segments, not by stretching them. At coil
            // 0.5 there are 15 segments.
            int steps = (int) (30 * coil);                          // the coil winding up
            // The start point matches the coil's k 0 point, so the first segment joins the base
            // cleanly.
            float px = 0.45f, py = 0.1f, pz = 0;
            for (int i = 1; i <= steps; i++) {
                // k steps in fixed thirtieths, so the full coil makes 6 turns. At coil 0.5 it has
                // made 3 turns and climbed to 1.0.
                float k = i / 30f, ang = k * (float) (Math.PI * 2) * 6;
                // The coil climbs from 0.1 to 1.9 on a radius of 0.45, and each point becomes the
                // next segment's start.
                float x = Mth.cos(ang) * 0.45f, y = 0.1f + k * 1.8f, z = Mth.sin(ang) * 0.45f;
                q.line(px, py, pz, x, y, z, 0.07f);
                px = x; py = y; pz = z;
            }
        });
    }
}
