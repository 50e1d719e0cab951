/*
 * Draws the client-side visuals for a group of move kinds. draw() switches on the state's kind and
 * passes the renderer, the state, the pose stack, the collector, the progress p and alpha to one
 * private routine per kind, or returns false for kinds it does not cover. Each routine derives
 * timing values from p, scales alpha by a BleachKit.fade term and submits one or more coloured
 * layers through r.emitCol. Each layer builds its geometry in a callback on an FxGeo builder,
 * wrapping transforms in push/pop pairs. Several routines first call MoveFxRenderer.face on the
 * pose, so their coordinates are relative to whatever frame that sets up.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class FxMha10 {

    private FxMha10() {
    }

    /**
     * Dispatches on s.kind and returns true once a routine has drawn the effect. It returns false,
     * drawing nothing, for any kind not listed, so the caller can tell whether this class handled
     * it. The state's size is read once as sc and passed to every routine, including those that
     * ignore it.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                        SubmitNodeCollector coll, float p, float alpha) {
        float sc = s.size;
        switch (s.kind) {
            case CRUST_SHIELD_WALL -> shieldWall(r, s, pose, coll, p, alpha, sc);
            case CRUST_SHIELD_THROW -> shieldThrow(r, s, pose, coll, p, alpha, sc);

            case WASH_BUBBLES -> washBubbles(r, s, pose, coll, p, alpha, sc);
            case WASH_SCRUB -> washScrub(r, s, pose, coll, p, alpha, sc);
            case WATER_CANNON -> waterCannon(r, s, pose, coll, p, alpha, sc);
            case WATER_PUNCH -> waterPunch(r, s, pose, coll, p, alpha, sc);
            case WATER_DELUGE -> deluge(r, s, pose, coll, p, alpha, sc);

            case ROCK_LOCK -> rockLock(r, s, pose, coll, p, alpha, sc);
            case ROCK_LOCK_GROUND -> lockGround(r, s, pose, coll, p, alpha, sc);
            case BURNIN_FLAME -> burninFlame(r, s, pose, coll, p, alpha, sc);
            case BURNIN_KICK -> burninKick(r, s, pose, coll, p, alpha, sc);
            case BUBBLE_SCENT -> bubbleScent(r, s, pose, coll, p, alpha, sc);
            case CENTIPEDE_COIL -> centipede(r, s, pose, coll, p, alpha, sc);
            case SAND_SNATCH -> sandSnatch(r, s, pose, coll, p, alpha, sc);
            case SAND_STORM -> sandStorm(r, s, pose, coll, p, alpha, sc);
            case SNAKE_HAIR_BITE -> snakeHair(r, s, pose, coll, p, alpha, sc);
            case SLUDGE_ENGULF -> sludgeEngulf(r, s, pose, coll, p, alpha, sc);
            case SLUDGE_FLOOD -> sludgeFlood(r, s, pose, coll, p, alpha, sc);
            case GLAMOUR -> glamour(r, s, pose, coll, p, alpha, sc);
            case MEATBALL -> meatball(r, s, pose, coll, p, alpha, sc);
            case MEATBALL_VOLLEY -> meatVolley(r, s, pose, coll, p, alpha, sc);
            case VIBRATE_QUAKE -> vibrateQuake(r, s, pose, coll, p, alpha, sc);
            case VIBRATE_PALM -> vibratePalm(r, s, pose, coll, p, alpha, sc);
            case ICE_FROST -> frostBreath(r, s, pose, coll, p, alpha, sc);
            case ICE_SPIKE_FLOOR -> frozenFloor(r, s, pose, coll, p, alpha, sc);
            case ATTRACT_OBJECTS -> attract(r, s, pose, coll, p, alpha, sc);
            case DEATH_ARMS_PUNCH -> deathArms(r, s, pose, coll, p, alpha, sc);
            case YOROI_MUSHA_CUT -> yoroiCut(r, s, pose, coll, p, alpha, sc);
            case LUNCH_RUSH_FEAST -> lunchRush(r, s, pose, coll, p, alpha, sc);
            case FOURTH_KIND_RUSH -> fourthKind(r, s, pose, coll, p, alpha, sc);
            case PINO_PECK -> pino(r, s, pose, coll, p, alpha, sc);
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a shield of radius r from three pieces. The first is a sphere squashed to 12% depth
     * along z, making a thin disc. The second is a flat ring between 0.92r and 1.02r that forms
     * the rim. The third is a small boss sphere of 0.18r, pushed forward by the disc's
     * half-thickness so it sits on the front face.
     */
    private static void roundShield(FxGeo g, float r) {
        g.push().sc(1, 1, 0.12f).sphere(0, 0, 0, r, 12).pop();
        g.ringXY(r * 0.92f, r * 1.02f, 24);
        g.push().tr(0, 0, r * 0.12f).sphere(0, 0, 0, r * 0.18f, 6).pop();
    }

    /**
     * Draws seven shields in a fan around the caster, plus a brighter rim layer.
     */
    private static void shieldWall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector coll, float p, float alpha, float sc) {
        MoveFxRenderer.face(pose, s);
        // The first layer and the overlay layer both recompute t, angle and height with identical
        // formulas for each index. This keeps each overlay ring on its own shield.
        float a = alpha * BleachKit.fade(p, 0.85f);
        r.emitCol(coll, pose, s, 0x3A6AA8, a, 1.08f, g -> {
            // Yaw is (i-3)*0.4, which spreads the shields from -1.2 to +1.2 radians. Height
            // alternates between 0.6 for even i and 1.3 for odd i, giving a staggered two-row
            // wall. The second argument to FxKit.out grows by 0.06 per shield, so each shield gets
            // a different point on the curve for the same p.
            for (int i = 0; i < 7; i++) {
                float t = FxKit.ease(FxKit.out(p, i * 0.06f, 0.25f));
                float ang = (i - 3) * 0.4f;
                float h = 0.6f + (i % 2) * 0.7f;
                // Shields whose eased value is zero or negative are skipped, so no sphere or ring
                // is built with a non-positive radius.
                if (t <= 0) {
                    continue;
                }
                g.push().ry(ang).tr(0, h, 1.1f).draw(gg -> roundShield(gg, 0.55f * t)).pop();
            }
        });
        r.emitCol(coll, pose, s, 0xC8D8F0, a * 0.6f, 1.2f, g -> {
            for (int i = 0; i < 7; i++) {
                float t = FxKit.ease(FxKit.out(p, i * 0.06f, 0.25f));
                float ang = (i - 3) * 0.4f;
                float h = 0.6f + (i % 2) * 0.7f;
                if (t <= 0) {
                    continue;
                }
                // The ring sits at z 1.13, just in front of the shield centres at 1.1. Its radii
                // (0.5t to 0.56t) fall inside the shield's 0.55t rim.
                g.push().ry(ang).tr(0, h, 1.13f).ringXY(0.5f * t, 0.56f * t, 20).pop();
            }
        });
    }

    /**
     * Throws a single shield forward while it spins.
     */
    private static void shieldThrow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.5f));
        float a = alpha * BleachKit.fade(p, 0.65f);
        // Spin comes from s.age, not from p, so the rotation speed does not depend on how fast the
        // move progresses.
        float spin = s.age * 1.4f;
        r.emitCol(coll, pose, s, 0x6A8AC8, a, 1.1f, g -> {
            // Forward distance is t*16*sc/1.6, so a size of 1.6 reaches 16 units at t=1. Height
            // follows sin(t*pi)*0.6, which is zero at both ends and peaks at 0.6 when t is 0.5.
            // rx(pi/2) lays the shield flat before rz spins it about its own axis.
            g.push().tr(0, Mth.sin(t * (float) Math.PI) * 0.6f, t * 16.0f * sc / 1.6f)
                    .rx((float) (Math.PI / 2)).rz(spin).draw(gg -> roundShield(gg, 0.6f * sc)).pop();
        });
        r.emitCol(coll, pose, s, 0xFFFFFF, a * 0.6f, 1.25f, g -> {
            // A crescent trail follows the same arc as the shield. It skips the flattening
            // rotation.
            g.push().tr(0, Mth.sin(t * (float) Math.PI) * 0.6f, t * 16.0f * sc / 1.6f)
                    .draw(gg -> gg.crescentFlat(0, 0.7f * sc, 0.05f, 5)).pop();
        });
    }


    /**
     * Draws a spray of soap bubbles travelling forward, each with a small highlight.
     */
    private static void washBubbles(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.out(p, 0, 0.6f);
        float a = alpha * BleachKit.fade(p, 0.75f);
        r.emitCol(coll, pose, s, 0x8AC8F0, a * 0.6f, 1.15f, g -> {
            // Both passes use salt 2601 and read the random values in the same order: reach, x, y,
            // radius. When FxKit.rnd seeds from the state and salt, the highlights therefore land
            // on their bubbles. Adding or reordering a nextFloat call in one pass would break
            // this.
            Random rr = FxKit.rnd(s, 2601);
            for (int i = 0; i < 40; i++) {
                // reach is min(t, random), so each bubble stops at its own random distance. A
                // bubble with a random value of 0.3 stays at z 3.6 even after t passes 0.3.
                float reach = Math.min(t, rr.nextFloat());
                g.sphere((rr.nextFloat() - 0.5f) * reach * 8.0f,
                        -1.0f + rr.nextFloat() * 1.2f + Mth.sin(s.age * 0.2f + i) * 0.1f,
                        reach * 12.0f,
                        0.1f + rr.nextFloat() * 0.35f, 7);
            }
        });
        r.emitCol(coll, pose, s, 0xFFFFFF, a * 0.7f, 1.3f, g -> {
            Random rr = FxKit.rnd(s, 2601);
            for (int i = 0; i < 40; i++) {
                float reach = Math.min(t, rr.nextFloat());
                float x = (rr.nextFloat() - 0.5f) * reach * 8.0f;
                float y = -1.0f + rr.nextFloat() * 1.2f + Mth.sin(s.age * 0.2f + i) * 0.1f;
                float z = reach * 12.0f;
                float rad = 0.1f + rr.nextFloat() * 0.35f;
                // The highlight is shifted up and back by 0.4 of the bubble radius and is 0.15 of
                // its size. A bubble of radius 0.3 gets a 0.045 highlight offset by 0.12.
                g.sphere(x - rad * 0.4f, y + rad * 0.4f, z - rad * 0.4f, rad * 0.15f, 4);
            }
        });
    }

    /**
     * Draws a ring of foam spheres and three spinning crescent bands, rotating together with age.
     */
    private static void washScrub(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector coll, float p, float alpha, float sc) {
        float a = alpha * BleachKit.fade(p, 0.85f);
        float spin = s.age * 0.5f;
        r.emitCol(coll, pose, s, 0xC8E8F8, a * 0.6f, 1.15f, g -> {
            // The 24 foam spheres sit at evenly spaced angles that rotate with spin. Lift cycles
            // through six heights, (i%6)*0.35, from 0 to 1.75. Radius wobbles 1.2±0.2 per sphere.
            for (int i = 0; i < 24; i++) {
                float ang = spin + i * Mth.TWO_PI / 24.0f;
                float lift = (i % 6) * 0.35f;
                float rad = 1.2f + Mth.sin(i + spin) * 0.2f;
                g.sphere(Mth.cos(ang) * rad, lift, Mth.sin(ang) * rad, 0.18f + (i % 3) * 0.06f, 6);
            }
        });
        r.emitCol(coll, pose, s, 0x6AA8D8, a * 0.5f, 1.1f, g -> {
            // The crescent bands turn with -spin, opposite to the foam, at heights 0.4, 1.0 and
            // 1.6.
            g.push().ry(-spin).draw(gg -> {
                for (int i = 0; i < 3; i++) {
                    gg.push().tr(0, 0.4f + i * 0.6f, 0).crescentFlat(0, 1.5f, 0.06f, 3.5f).pop();
                }
            }).pop();
        });
    }

    /**
     * Draws a forward water stream of looping droplets, with spray at its tip.
     */
    private static void waterCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.35f));
        float a = alpha * BleachKit.fade(p, 0.7f);
        // At t=1 a size of 1.6 gives a reach of 16.
        float reach = 16.0f * sc / 1.6f * t;
        r.emitCol(coll, pose, s, 0x3A8AE8, a * 0.8f, 1.15f, g -> {
            for (int i = 0; i < 18; i++) {
                // Each of the 18 blobs cycles from 0 to reach as age grows, offset by i/18, so the
                // stream looks continuous. The droop of u*u*0.004 bends the stream down: 0.4 at
                // u=10 and about 1.0 at u=16. The blobs also thicken by 0.02 per unit of distance.
                float u = ((s.age * 0.15f + i / 18.0f) % 1) * reach;
                g.sphere(Mth.sin(i * 2.3f) * 0.06f, Mth.cos(i * 1.7f) * 0.06f - u * u * 0.004f, u,
                        0.18f + u * 0.02f, 6);
            }
        });
        r.emitCol(coll, pose, s, 0xC8E8FF, a, 1.2f, g -> {
            Random rr = FxKit.rnd(s, 2611);
            for (int i = 0; i < 16; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                // The spray uses the same droop formula at the full reach, so it hangs at the
                // stream's tip. Each droplet loops outward along a random angle three times over
                // p, moving up to 1.4 units sideways.
                float u = (p * 3 + rr.nextFloat()) % 1;
                g.push().tr(Mth.cos(ang) * u * 1.4f, Mth.sin(ang) * u * 1.4f - reach * reach * 0.004f,
                        reach + u * 0.5f).draw(gg -> RigKit.droplet(gg, 0.07f)).pop();
            }
        });
    }

    /**
     * Draws a watery fist pushing forward, then a splash as it finishes.
     */
    private static void waterPunch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector coll, float p, float alpha, float sc) {
        MoveFxRenderer.face(pose, s);
        float t = FxKit.ease(FxKit.out(p, 0, 0.25f));
        // wash rises after the punch window. The fist layer fades by (1 - wash) while the splash
        // layer appears by wash, so one hands over to the other.
        float wash = FxKit.out(p, 0.25f, 0.35f);
        float a = alpha * BleachKit.fade(p, 0.65f);
        r.emitCol(coll, pose, s, 0x6AA8F0, alpha * (1.0f - wash), 1.1f, g -> {
            // The fist moves from z -1.3 to -0.4 as t goes 0 to 1. The splash is placed at that
            // end point.
            g.push().tr(0, 1.1f, -1.3f + t * 0.9f).draw(gg -> {
                MhaKit.fist(gg, 0.2f);
                gg.sphere(0, 0, 0.05f, 0.35f, 9);
            }).pop();
        });
        r.emitCol(coll, pose, s, 0xC8E8FF, a * wash, 1.2f, g -> {
            g.push().tr(0, 1.1f, -0.4f).draw(gg -> RigKit.splash(gg, 0.9f, wash)).pop();
        });
    }

    /**
     * Draws a water column that collapses into spreading rings and a burst of droplets.
     */
    private static void deluge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector coll, float p, float alpha, float sc) {
        float col = FxKit.ease(FxKit.out(p, 0, 0.3f));
        float splash = FxKit.out(p, 0.3f, 0.3f);
        float a = alpha * BleachKit.fade(p, 0.8f);
        // The base radius scales with size, so a size of 2.2 gives exactly 2.5.
        float r0 = 2.5f * sc / 2.2f;
        r.emitCol(coll, pose, s, 0x2A6AC8, a * 0.7f * (1.0f - splash), 1.1f, g -> {
            // The column rises to 6*col units and widens at the top from 0.4 to 0.9 of r0. It
            // fades out as splash grows.
            g.column(0, 6.0f * col, r0 * 0.6f, r0 * (0.4f + col * 0.5f), 16);
        });
        r.emitCol(coll, pose, s, 0x6AA8F0, a * splash, 1.1f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three rings sit at heights 0.1, 0.25 and 0.4. Each is 0.25 wide and starts 0.3
                // further in than the one before. With r0 of 2.5 and splash of 1, the rings start
                // at radii 6.5, 6.2 and 5.9.
                g.ring(0.1f + i * 0.15f, r0 * (0.6f + splash * 2.0f) - i * 0.3f,
                        r0 * (0.6f + splash * 2.0f) - i * 0.3f + 0.25f, 28);
            }
        });
        r.emitCol(coll, pose, s, 0xE8F4FF, a * FxKit.bump(p, 0.25f, 0.5f), 1.2f, g -> {
            Random rr = FxKit.rnd(s, 2621);
            for (int i = 0; i < 24; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                float d = r0 * (0.5f + splash * 2.0f) * rr.nextFloat();
                // Droplet height follows sin(splash*pi), so the droplets rise and fall back over
                // the splash phase. Each height is scaled by a random factor between 1 and 3.
                float droplet = Mth.sin(splash * (float) Math.PI) * (1.0f + rr.nextFloat() * 2.0f);
                g.push().tr(Mth.cos(ang) * d, droplet, Mth.sin(ang) * d)
                        .draw(gg -> RigKit.droplet(gg, 0.08f)).pop();
            }
        });
    }

    /**
     * Builds a padlock of size sc. The body is a box 1.2sc wide, 0.9sc tall and 0.5sc deep. A
     * half-turn crescent shackle, from 0 to pi, sits on top at 0.4sc.
     */
    private static void padlock(FxGeo g, float sc) {
        g.box(-sc * 0.6f, -sc * 0.5f, -sc * 0.25f, sc * 0.6f, sc * 0.4f, sc * 0.25f);
        g.push().tr(0, sc * 0.4f, 0).draw(gg -> gg.crescent(sc * 0.45f, sc * 0.1f, 0, (float) Math.PI, 10)).pop();
    }

    /**
     * Drops a padlock in front of the caster and tightens three rings around it.
     */
    private static void rockLock(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector coll, float p, float alpha, float sc) {
        MoveFxRenderer.face(pose, s);
        float t = FxKit.ease(FxKit.out(p, 0.1f, 0.25f));
        float a = alpha * BleachKit.fade(p, 0.8f);
        r.emitCol(coll, pose, s, 0x8A7A6A, a, 1.2f, g -> {
            // The padlock starts 0.6 above its resting height of 1.1 and settles as t reaches 1.
            g.push().tr(0, 1.1f + (1.0f - t) * 0.6f, -0.6f).draw(gg -> padlock(gg, 0.4f * sc)).pop();
        });
        // r0 and r1 are declared inside the loop so each lambda captures its own effectively final
        // copies. The first ring argument takes 0.3, 0.9 and 1.5. Both radii are the same for all
        // three rings, shrinking from 0.9 to 0.6 as t goes 0 to 1, with a width of 0.06.
        for (int i = 0; i < 3; i++) {
            float r0 = 0.3f + i * 0.6f;
            float r1 = 0.9f - t * 0.3f;
            r.emitCol(coll, pose, s, 0xC8B898, a * t, 1.2f, g -> g.ring(r0, r1, r1 + 0.06f, 20));
        }
    }

    /**
     * Draws eight padlocks on the ground, joined by chains into a loop that grows outward.
     */
    private static void lockGround(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.4f));
        float a = alpha * BleachKit.fade(p, 0.8f);
        float rad = 3.0f * sc / 1.8f;
        r.emitCol(coll, pose, s, 0x6A5A4A, a, 1.12f, g -> {
            // Each chain runs from angle i*2pi/8 to (i+1)*2pi/8. The last one ends at 2pi, the
            // same point where the first starts, which closes the loop. Everything scales by
            // rad*t, so the loop grows from the centre; with a size of 1.8 the final radius is 3.
            for (int i = 0; i < 8; i++) {
                float a0 = i * Mth.TWO_PI / 8.0f;
                float a1 = (i + 1) * Mth.TWO_PI / 8.0f;
                FxKit.chain(g, Mth.cos(a0) * rad * t, 0.1f, Mth.sin(a0) * rad * t,
                        Mth.cos(a1) * rad * t, 0.1f, Mth.sin(a1) * rad * t, 6, 0.1f);
                // Each padlock is turned by -a0, so it faces along its own angle around the ring.
                g.push().tr(Mth.cos(a0) * rad * t, 0.35f, Mth.sin(a0) * rad * t)
                        .ry(-a0).draw(gg -> padlock(gg, 0.3f)).pop();
            }
        });
    }


    /**
     * Draws a flame jet from MhaKit.flameJet, with a fan of flame tongues near the caster.
     */
    private static void burninFlame(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.3f));
        float a = alpha * BleachKit.fade(p, 0.7f);
        // Jet length is 10*sc/1.6*t, which is 10 units at a size of 1.6. Width is 0.9*sc.
        MhaKit.flameJet(r, s, pose, coll, a, 0x6AE84A, 0xE8FFC8, 2631,
                10.0f * sc / 1.6f * t, 0.9f * sc, s.age);
        r.emitCol(coll, pose, s, 0x8AF06A, a * 0.7f, 1.3f, g -> {
            for (int i = 0; i < 6; i++) {
                float wob = s.age * 0.3f + i;
                // The six tongues are yawed (i-2.5)*0.3, from -0.75 to +0.75 radians, which is
                // symmetric about centre. Each wobble phase is offset by i so they flicker out of
                // step.
                g.push().tr(0, 0.6f, -0.8f).ry((i - 2.5f) * 0.3f)
                        .draw(gg -> RigKit.flameTongue(gg, 0.7f, 0.2f, wob)).pop();
            }
        });
    }

    /**
     * Swings a foot through an arc and leaves a trail of flame behind it.
     */
    private static void burninKick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector coll, float p, float alpha, float sc) {
        MoveFxRenderer.face(pose, s);
        float t = FxKit.ease(FxKit.out(p, 0, 0.35f));
        float a = alpha * BleachKit.fade(p, 0.65f);
        // lift sweeps from -1.2 to +1.2 radians as t goes 0 to 1. It is used as the yaw for both
        // the foot and the trail.
        float lift = -1.2f + t * 2.4f;
        r.emitCol(coll, pose, s, 0x3A3A42, a, 1.05f, g -> {
            g.push().ry(lift).tr(0, 1.0f, -1.2f).ry((float) (Math.PI / 2))
                    .draw(gg -> MhaKit.foot(gg, 0.22f)).pop();
        });
        r.emitCol(coll, pose, s, 0x8AF06A, a, 1.35f, g -> {
            for (int i = 0; i < 10; i++) {
                // Each trail tongue lags 0.15 radians further behind the foot, on the same 1.2
                // radius. Its length shrinks from 0.4 to 0.04 at i=9, so the trail tapers.
                float ang = lift - i * 0.15f;
                float len = 0.4f * (1.0f - i / 10.0f);
                float wob = s.age * 0.4f + i;
                g.push().tr(Mth.sin(ang) * 1.2f, 1.0f, -Mth.cos(ang) * 1.2f)
                        .draw(gg -> RigKit.flameTongue(gg, len, 0.12f, wob)).pop();
            }
        });
    }

    /**
     * Fills a circular area with rising bubbles and a few drifting scent clouds.
     */
    private static void bubbleScent(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector coll, float p, float alpha, float sc) {
        float a = alpha * BleachKit.fade(p, 0.85f);
        float r0 = 3.5f * sc / 1.8f;
        r.emitCol(coll, pose, s, 0xF4C8E8, a * 0.6f, 1.2f, g -> {
            Random rr = FxKit.rnd(s, 2641);
            for (int i = 0; i < 26; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                float d = rr.nextFloat() * r0;
                // Height wraps: every 50 age units a bubble climbs from 0.3 to 2.8 and restarts at
                // the bottom. The random term offsets each bubble's phase. The angle also drifts
                // by age*0.01, so the whole field slowly turns.
                float y = 0.3f + ((s.age * 0.02f + rr.nextFloat()) % 1) * 2.5f;
                float rad = 0.1f + rr.nextFloat() * 0.25f;
                g.sphere(Mth.cos(ang + s.age * 0.01f) * d, y,
                        Mth.sin(ang + s.age * 0.01f) * d, rad, 7);
            }
        });
        r.emitCol(coll, pose, s, 0xE8A8D8, a * 0.35f, 1.05f, g -> {
            Random rr = FxKit.rnd(s, 2642);
            for (int i = 0; i < 6; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                float d = rr.nextFloat() * r0;
                // Each cloud gets its own seed from s.seed+i, declared inside the loop for the
                // lambda to capture. This gives the six clouds distinct shapes.
                long seed = s.seed + i;
                g.push().tr(Mth.cos(ang) * d, 1.0f + rr.nextFloat(), Mth.sin(ang) * d)
                        .draw(gg -> RigKit.cloud(gg, 0.4f, seed, s.age * 0.05f)).pop();
            }
        });
    }

    /**
     * Builds a centipede coiling upward around the caster, adding segments as t grows.
     */
    private static void centipede(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.5f));
        float a = alpha * BleachKit.fade(p, 0.8f);
        r.emitCol(coll, pose, s, 0x8A3A2A, a, 1.08f, g -> {
            // The segment count is (int)(40*t), but each segment's place uses the fixed i/40.
            // Existing segments therefore stay put while new ones extend the coil. At t=0.5 the
            // coil has 20 segments and covers 1.25 turns.
            int seg = (int) (40 * t);
            for (int i = 0; i < seg; i++) {
                float frac = i / 40.0f;
                // The full coil makes 2.5 turns at radius 0.75. It climbs from 0.2 to about 1.76
                // for the last segment, where frac is 39/40.
                float ang = frac * Mth.TWO_PI * 2.5f;
                float y = 0.2f + frac * 1.6f;
                float rr = 0.75f;
                float x = Mth.cos(ang) * rr;
                float z = Mth.sin(ang) * rr;
                g.push().tr(x, y, z).ry(-ang).draw(gg -> {
                    // Each segment is a squashed sphere with two short leg lines angled down and
                    // out on either side.
                    gg.sc(1, 0.7f, 1.2f).sphere(0, 0, 0, 0.12f, 6);
                    gg.line(0.08f, 0, 0, 0.22f, -0.1f, 0.05f, 0.015f);
                    gg.line(-0.08f, 0, 0, -0.22f, -0.1f, 0.05f, 0.015f);
                }).pop();
            }
        });
    }


    /**
     * Shoots a sand stream forward that pulls back, with a hand shape forming at the caster.
     */
    private static void sandSnatch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector coll, float p, float alpha, float sc) {
        MoveFxRenderer.face(pose, s);
        float t = FxKit.ease(FxKit.out(p, 0, 0.35f));
        float vanish = FxKit.out(p, 0.35f, 0.25f);
        float a = alpha * BleachKit.fade(p, 0.8f);
        // The stream's far end starts at z -8. As vanish goes 0 to 1 it retracts to -2.4, which is
        // 8*(1-0.7).
        float z = 8.0f * (1.0f - vanish * 0.7f);
        r.emitCol(coll, pose, s, 0xD8C08A, a, 1.06f, g -> {
            Random rr = FxKit.rnd(s, 2651);
            for (int i = 0; i < 40; i++) {
                // f is random in [0, t), so the grains run from -z toward the caster as t grows.
                // Grains closer in spread wider, by up to 0.45 at f=1.
                float f = rr.nextFloat() * t;
                float lax = 0.25f + f * 0.2f;
                g.sphere((rr.nextFloat() - 0.5f) * lax, 1.0f + (rr.nextFloat() - 0.5f) * lax,
                        -z + f * z, 0.06f + rr.nextFloat() * 0.05f, 4);
            }
        });
        r.emitCol(coll, pose, s, 0xC8A86A, a * t, 1.05f, g -> {
            // The hand's second parameter grows from 0.3 to 1.0 with vanish.
            float sl = 0.3f + vanish * 0.7f;
            g.push().tr(0, 1.0f, 0).rx((float) (Math.PI / 2))
                    .draw(gg -> RigKit.hand(gg, 0.6f, sl)).pop();
        });
    }

    /**
     * Draws a spinning sand funnel of grains around a faint swirling column.
     */
    private static void sandStorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector coll, float p, float alpha, float sc) {
        float a = alpha * BleachKit.fade(p, 0.85f);
        float spin = s.age * 0.3f;
        float r0 = 3.5f * sc / 2.2f;
        r.emitCol(coll, pose, s, 0xC8A86A, a * 0.7f, 1.06f, g -> {
            Random rr = FxKit.rnd(s, 2661);
            for (int i = 0; i < 120; i++) {
                // Each grain turns at its own rate, between 1 and 2 times spin, so the cloud
                // shears rather than rotating as a block.
                float ang = rr.nextFloat() * Mth.TWO_PI + spin * (1.0f + rr.nextFloat());
                float y = rr.nextFloat() * 4.0f;
                // The radius widens with height: the factor 0.4+y*0.15 goes from 0.4 at the ground
                // to 1.0 at y=4. That makes a funnel open at the top, further jittered by 0.8 to
                // 1.1 per grain.
                float rad = r0 * (0.4f + y * 0.15f) * (0.8f + rr.nextFloat() * 0.3f);
                g.sphere(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad,
                        0.04f + rr.nextFloat() * 0.04f, 3);
            }
        });
        r.emitCol(coll, pose, s, 0xE8D8A8, a * 0.25f, 1.05f, g -> {
            g.push().ry(spin).column(0, 4, r0 * 0.5f, r0 * 1.1f, 16).pop();
        });
    }

    /**
     * Raises three serpents side by side above the caster and curls them forward.
     */
    private static void snakeHair(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector coll, float p, float alpha, float sc) {
        MoveFxRenderer.face(pose, s);
        float t = FxKit.ease(FxKit.out(p, 0.15f, 0.25f));
        float a = alpha * BleachKit.fade(p, 0.65f);
        // The serpents sit at x -0.35, 0 and 0.35. ox and wob are computed inside the loop so each
        // lambda captures its own. Wobble phases differ by i.
        for (int i = -1; i <= 1; i++) {
            float ox = i * 0.35f;
            float wob = Mth.sin(s.age * 0.3f + i) * 0.3f;
            r.emitCol(coll, pose, s, 0x6A8A3A, a, 1.1f, g -> {
                // Tilt goes from -0.5 to -1.6 radians as t grows. Length grows from 1.2 to 1.8,
                // and the last serpent parameter from 0.3 to 0.8.
                g.push().tr(ox, 1.7f, -1.4f).rx(-0.5f - t * 1.1f)
                        .draw(gg -> JjkKit.serpent(gg, 1.2f + t * 0.6f, 0.08f, wob, 0.3f + t * 0.5f)).pop();
            });
        }
    }

    /**
     * Grows a mound of sludge blobs upward with a face near its top.
     */
    private static void sludgeEngulf(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.5f));
        float a = alpha * BleachKit.fade(p, 0.8f);
        float wob = Mth.sin(s.age * 0.3f) * 0.1f;
        r.emitCol(coll, pose, s, 0x5A6A2A, a, 1.06f, g -> {
            Random rr = FxKit.rnd(s, 2671);
            for (int i = 0; i < 16; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                // Blob heights spread up to 2.2*t, so the mound rises with t. The ring radius
                // ripples with height and age around 0.6.
                float y = rr.nextFloat() * 2.2f * t;
                float rad = 0.6f + Mth.sin(y * 3 + s.age * 0.2f) * 0.1f;
                g.sphere(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad,
                        0.4f + rr.nextFloat() * 0.2f + wob, 8);
            }
        });
        r.emitCol(coll, pose, s, 0xF4F4E0, a * t, 1.1f, g -> {
            // The two eye whites sit at height 2.3t, just above the mound top of 2.2t, at z 0.5.
            g.push().tr(0, 2.3f * t, 0.5f).sphere(-0.25f, 0, 0, 0.16f, 6).sphere(0.25f, 0, 0, 0.16f, 6).pop();
        });
        r.emitCol(coll, pose, s, 0x1A1A1E, a * t, 1.0f, g -> {
            // The pupils sit at z 0.64, in front of the eye whites, so they draw on top. The mouth
            // crescent is placed 0.35 below them.
            g.push().tr(0, 2.3f * t, 0.64f).sphere(-0.25f, 0, 0, 0.06f, 4).sphere(0.25f, 0, 0, 0.06f, 4)
                    .draw(gg -> gg.push().tr(0, -0.35f, 0).crescent(0.3f, 0.05f, 3.4557521f, 5.969026f, 10).pop())
                    .pop();
        });
    }

    /**
     * Spreads 24 flattened sludge blobs forward along the ground in a fan.
     */
    private static void sludgeFlood(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.5f));
        float a = alpha * BleachKit.fade(p, 0.8f);
        r.emitCol(coll, pose, s, 0x4A5A1A, a, 1.05f, g -> {
            for (int i = 0; i < 24; i++) {
                // tt runs from 0 to 23/24 of t. Each blob's distance, sideways spread and arc are
                // all driven by tt, so the front moves out as t grows.
                float tt = i / 24.0f * t;
                float x = Mth.sin(i * 1.9f) * tt * 5.0f;
                // The arc sin(tt*pi)*0.5 lifts the middle blobs; blobs at the start and at tt=1
                // stay at -1.3.
                g.push().tr(x, -1.3f + Mth.sin(tt * (float) Math.PI) * 0.5f, tt * 10.0f)
                        .sc(1.4f, 0.5f, 1.2f).sphere(0, 0, 0, 0.5f, 8).pop();
            }
        });
    }

    /**
     * Scatters glittering motes in a growing circle, with five flickering figures around the
     * caster.
     */
    private static void glamour(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector coll, float p, float alpha, float sc) {
        float a = alpha * BleachKit.fade(p, 0.85f);
        float spread = FxKit.out(p, 0, 0.4f);
        r.emitCol(coll, pose, s, 0xF4D88A, a * 0.35f, 1.2f, g -> {
            Random rr = FxKit.rnd(s, 2681);
            for (int i = 0; i < 40; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                // Mote distance scales with spread, so the field grows to radius 4. Heights loop
                // upward over 3 units every 50 age units.
                float d = rr.nextFloat() * 4.0f * spread;
                float y = ((s.age * 0.02f + rr.nextFloat()) % 1) * 3.0f;
                g.sphere(Mth.cos(ang) * d, y, Mth.sin(ang) * d, 0.05f, 4);
            }
        });
        for (int i = 0; i < 5; i++) {
            // The five figures are evenly spaced at radius 2.4 and slowly rotate with age. Each is
            // turned by -ang, which sets its facing relative to its position.
            float ang = i * Mth.TWO_PI / 5 + s.age * 0.02f;
            // shift swings between 0 and 0.6 with a per-figure phase. It scales the opacity, so
            // the figures flicker independently.
            float shift = 0.3f + 0.3f * Mth.sin(s.age * 0.6f + i * 2);
            r.emitCol(coll, pose, s, 0xF8E8B8, a * spread * shift, 1.15f, g -> {
                g.push().tr(Mth.cos(ang) * 2.4f, 0, Mth.sin(ang) * 2.4f).ry(-ang)
                        .draw(gg -> MhaKit.person(gg, 1.7f, 0.0f, 0.3f, -0.3f, 0.9f)).pop();
            });
        }
    }

    /**
     * Squashes a tall blob into a round ball and wraps it with crust lines.
     */
    private static void meatball(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0.1f, 0.5f));
        float a = alpha * BleachKit.fade(p, 0.8f);
        r.emitCol(coll, pose, s, 0xC8885A, a, 1.06f, g -> {
            // From t=0 to t=1 the centre drops from 0.9 to 0.6, the vertical scale goes from 1.8
            // to 0.6, and the horizontal scale goes from 1.0 to 0.8. The radius grows from 0.5 to
            // 0.7, so the shape ends as a slightly flattened ball.
            g.push().tr(0, 0.9f - t * 0.3f, 0)
                    .sc(1.0f - t * 0.2f, 1.8f * (1.0f - t) + 0.6f * t, 1.0f - t * 0.2f)
                    .sphere(0, 0, 0, 0.5f + t * 0.2f, 10).pop();
        });
        r.emitCol(coll, pose, s, 0x8A583A, a * t, 1.04f, g -> {
            for (int i = 0; i < 5; i++) {
                // The five half-turn crescents are yawed i*1.2 apart and tilted by 0.7. They
                // appear only as t grows, because their opacity is a*t.
                g.push().tr(0, 0.6f, 0).ry(i * 1.2f).rx(0.7f)
                        .draw(gg -> gg.crescent(0.66f, 0.03f, 0, (float) Math.PI, 10)).pop();
            }
        });
    }

    /**
     * Fires a volley of eight meatballs with MhaKit.volley, adding crust marks on a second pass.
     */
    private static void meatVolley(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.5f));
        float a = alpha * BleachKit.fade(p, 0.65f);
        // Both volley calls get the same seed, count, t, range and spread. The crust layer is
        // therefore laid out with exactly the same parameters as the balls; changing one call
        // alone would separate them.
        MhaKit.volley(r, s, pose, coll, a, 0xA8683A, 2691, 8, t,
                14.0f * sc / 1.6f, 2.5f, g -> g.sphere(0, 0, 0, 0.22f, 7));
        MhaKit.volley(r, s, pose, coll, a, 0x6A3A1A, 2691, 8, t, 14.0f * sc / 1.6f, 2.5f,
                g -> g.push().rz(1.0f).draw(gg -> gg.crescent(0.24f, 0.03f, 0, (float) Math.PI, 8)).pop());
    }

    /**
     * Sends repeating ground shockwaves outward, with boulders and cracks.
     */
    private static void vibrateQuake(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector coll, float p, float alpha, float sc) {
        float a = alpha * BleachKit.fade(p, 0.85f);
        float rad = 6.0f * sc / 2.4f;
        for (int w = 0; w < 4; w++) {
            // There are four waves, offset by a quarter of a cycle, and each repeats 2.5 times
            // over p. At p=0.5 the waves are at u 0.25, 0.5, 0.75 and 0, since 2.0 wraps to 0.
            // Each fades by (1-u) as it expands.
            float u = ((p * 2.5f + w / 4.0f) % 1);
            r.emitCol(coll, pose, s, 0xA88A5A, a * (1.0f - u), 1.06f, g -> {
                for (int i = 0; i < 40; i++) {
                    float ang = i * Mth.TWO_PI / 40;
                    // d is the wave's radius, u*rad. With a size of 2.4, rad is 6. sin(ang*8+...)
                    // gives each ring eight raised crests that travel with age.
                    float d = u * rad;
                    float ring = Mth.sin(ang * 8 + s.age * 2) * 0.1f;
                    g.push().tr(Mth.cos(ang) * d, 0.05f + ring, Mth.sin(ang) * d)
                            .cbox(0, 0, 0, 0.12f, 0.05f, 0.12f).pop();
                }
            });
        }
        // The boulders get (p*2)%1, so their progress repeats twice over the move. The cracks grow
        // once to rad.
        AotKit.boulders(r, s, pose, coll, a, 2701, 14, (p * 2.0f) % 1, rad, 0.8f, 0.2f);
        BleachKit.cracks(r, s, pose, coll, a, 0x2A2016, 2702, 10, rad * FxKit.out(p, 0, 0.5f));
    }

    /**
     * Pushes a vibrating palm forward with afterimages and expanding rings.
     */
    private static void vibratePalm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector coll, float p, float alpha, float sc) {
        MoveFxRenderer.face(pose, s);
        float t = FxKit.ease(FxKit.out(p, 0, 0.2f));
        float a = alpha * BleachKit.fade(p, 0.7f);
        // vib shakes the palms and rings sideways by up to 0.08, quickly with age.
        float vib = Mth.sin(s.age * 3.0f) * 0.08f;
        for (int i = -1; i <= 1; i++) {
            // The three palms sit at offsets -0.12, 0 and 0.12 plus the shake. The centre palm is
            // fully opaque and the two side afterimages are drawn at 0.4.
            float ox = i * 0.12f + vib;
            r.emitCol(coll, pose, s, 0xC8A87A, a * (i == 0 ? 1.0f : 0.4f), 1.1f, g -> {
                g.push().tr(ox, 1.1f, -1.2f + t * 0.8f).draw(gg -> MhaKit.palm(gg, 0.22f)).pop();
            });
        }
        for (int i = 0; i < 3; i++) {
            // The three rings each loop four times over p, offset by thirds. Each grows by 0.8 in
            // radius while fading with (1-u).
            float u = ((p * 4 + i / 3.0f) % 1);
            r.emitCol(coll, pose, s, 0xE8D8B8, a * (1.0f - u), 1.2f, g -> {
                g.push().tr(vib, 1.1f, -0.3f).ringXY(0.2f + u * 0.8f, 0.24f + u * 0.8f, 18).pop();
            });
        }
    }


    /**
     * Blows a cone of frost clouds forward, with spinning snowflakes.
     */
    private static void frostBreath(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.4f));
        float a = alpha * BleachKit.fade(p, 0.75f);
        r.emitCol(coll, pose, s, 0xC8E8F8, a * 0.5f, 1.15f, g -> {
            Random rr = FxKit.rnd(s, 2711);
            for (int i = 0; i < 30; i++) {
                // Each cloud cycles outward every 25 age units. reach is u*t, so the cone's length
                // and its width of 2.5*reach grow with t. At reach 1 a cloud is at z 9 with a
                // spread of 2.5 and a radius of 0.32.
                float u = ((s.age * 0.04f + rr.nextFloat()) % 1);
                float reach = u * t;
                float width = reach * 2.5f;
                g.sphere((rr.nextFloat() - 0.5f) * width, (rr.nextFloat() - 0.5f) * width * 0.6f,
                        reach * 9.0f, 0.12f + reach * 0.2f, 6);
            }
        });
        r.emitCol(coll, pose, s, 0xF4FCFF, a, 1.3f, g -> {
            Random rr = FxKit.rnd(s, 2712);
            for (int i = 0; i < 10; i++) {
                // Snowflake distance is random within t, matching the cloud cone's 9-unit length
                // and 2.5 width.
                float u = rr.nextFloat() * t;
                g.push().tr((rr.nextFloat() - 0.5f) * u * 2.5f, (rr.nextFloat() - 0.5f) * u * 1.5f, u * 9.0f)
                        .rz(s.age * 0.1f + i).draw(gg -> RigKit.snowflake(gg, 0.12f)).pop();
            }
        });
    }

    /**
     * Freezes a growing disc of floor, with a frost pattern and ice from MhaKit.iceField.
     */
    private static void frozenFloor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.5f));
        float a = alpha * BleachKit.fade(p, 0.85f);
        // With a size of 1.8 the radius is 3.5, and everything scales with rad*t as it grows.
        float rad = 3.5f * sc / 1.8f;
        r.emitCol(coll, pose, s, 0xE8F4FF, a * 0.5f, 1.05f, g -> {
            g.push().tr(0, 0.02f, 0).disc(0, rad * t, 28).pop();
        });
        r.emitCol(coll, pose, s, 0xC8E8F8, a, 1.2f, g -> {
            // Each of the 12 spokes has branches at 1/4, 2/4 and 3/4 of its length. Each branch is
            // a pair of lines angled ±0.4 radians and reaching 0.4 further out. For rr=3.5 the
            // branch roots are at 0.875, 1.75 and 2.625.
            for (int i = 0; i < 12; i++) {
                float ang = i * Mth.TWO_PI / 12.0f;
                float rr = rad * t;
                g.line(0, 0.04f, 0, Mth.cos(ang) * rr, 0.04f, Mth.sin(ang) * rr, 0.03f);
                for (int ring = 1; ring < 4; ring++) {
                    float r2 = ring / 4.0f * rr;
                    g.line(Mth.cos(ang) * r2, 0.04f, Mth.sin(ang) * r2,
                            Mth.cos(ang + 0.4f) * (r2 + 0.4f), 0.04f, Mth.sin(ang + 0.4f) * (r2 + 0.4f), 0.02f);
                    g.line(Mth.cos(ang) * r2, 0.04f, Mth.sin(ang) * r2,
                            Mth.cos(ang - 0.4f) * (r2 + 0.4f), 0.04f, Mth.sin(ang - 0.4f) * (r2 + 0.4f), 0.02f);
                }
            }
        });
        MhaKit.iceField(r, s, pose, coll, a, 0xD8F0FF, 2721, 10, rad, 0.6f, t);
    }

    /**
     * Pulls five small objects from scattered spots on the ground up to a point in front of the
     * caster.
     */
    private static void attract(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector coll, float p, float alpha, float sc) {
        MoveFxRenderer.face(pose, s);
        float t = FxKit.ease(FxKit.out(p, 0, 0.7f));
        float a = alpha * BleachKit.fade(p, 0.8f);
        r.emitCol(coll, pose, s, 0x6AA86A, a, 1.15f, g -> {
            Random rr = FxKit.rnd(s, 2731);
            for (int i = 0; i < 5; i++) {
                // The start x is in [-1.5, 1.5] and the start z in [-5, -2]. Both are lerped
                // toward (0, -0.4) as t goes 0 to 1.
                float x0 = (rr.nextFloat() - 0.5f) * 3.0f;
                float z0 = -2.0f - rr.nextFloat() * 3.0f;
                float x = Mth.lerp(t, x0, 0.0f);
                float z = Mth.lerp(t, z0, -0.4f);
                // Height goes from 0.1 to 1.1, plus an arc of sin(t*pi)*0.4 that peaks at t=0.5.
                float y = Mth.lerp(t, 0.1f, 1.1f) + Mth.sin(t * (float) Math.PI) * 0.4f;
                // Shapes cycle with i%3: indexes 0 and 3 get a column, 1 and 4 a box with a ring,
                // and 2 the default sphere.
                int kind = i % 3;
                g.push().tr(x, y, z).rx(t * 4.0f + i).draw(gg -> {
                    switch (kind) {
                        case 0 -> gg.column(0, 0.12f, 0.06f, 0.05f, 8);
                        case 1 -> gg.box(-0.02f, 0, -0.08f, 0.02f, 0.02f, 0.08f).ringXY(0.03f, 0.05f, 8);
                        default -> gg.sphere(0, 0, 0, 0.05f, 5);
                    }
                }).pop();
            }
        });
        r.emitCol(coll, pose, s, 0xA8E8A8, a * 0.5f, 1.25f, g -> {
            // The ring shrinks from 0.4–0.43 to 0.1–0.13 as t reaches 1, keeping a constant width
            // of 0.03.
            float shrink = 0.1f + (1.0f - t) * 0.3f;
            g.push().tr(0, 1.1f, -0.4f).ringXY(shrink, 0.13f + (1.0f - t) * 0.3f, 14).pop();
        });
    }


    /**
     * Drives a large fist forward, followed by an air blast and a shockwave.
     */
    private static void deathArms(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector coll, float p, float alpha, float sc) {
        MoveFxRenderer.face(pose, s);
        float t = FxKit.ease(FxKit.out(p, 0, 0.25f));
        float a = alpha * BleachKit.fade(p, 0.6f);
        r.emitCol(coll, pose, s, 0x2A2A2A, a, 1.05f, g -> {
            // The fist travels from z -1.8 to -0.5, and its size scales with sc.
            g.push().tr(0.2f, 1.2f, -1.8f + t * 1.3f).draw(gg -> MhaKit.fist(gg, 0.4f * sc)).pop();
        });
        // The air blast and the shock are both given later windows of p, so they start after the
        // fist has moved. The blast's opacity is also scaled by t.
        MhaKit.airBlast(r, s, pose, coll, a * t, 0xD8D0C8, 2741, FxKit.out(p, 0.2f, 0.4f),
                3.0f, 0.3f, 1.4f, 5);
        BleachKit.shock(r, s, pose, coll, a, 0xC8B8A8, FxKit.out(p, 0.25f, 0.4f), 2.0f, 1.2f);
    }

    /**
     * Swings a katana around the caster, with a glowing arc and sparks.
     */
    private static void yoroiCut(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.ease(FxKit.out(p, 0, 0.35f));
        float a = alpha * BleachKit.fade(p, 0.6f);
        // The swing goes from -1.3 to +1.3 radians. The arc trails 0.4 radians behind the blade.
        float lift = -1.3f + t * 2.6f;
        r.emitCol(coll, pose, s, 0xC8C8D0, a, 1.1f, g -> {
            // The blade length works out to 2*sc.
            g.push().ry(lift).tr(0, 0, 0.4f).draw(gg -> BleachKit.katana(gg, 2.0f * sc / 1.8f * 1.8f, 0.15f)).pop();
        });
        r.emitCol(coll, pose, s, 0xF4D880, a * FxKit.bump(p, 0.05f, 0.45f), 1.3f, g -> {
            g.push().ry(lift - 0.4f).draw(gg -> gg.crescentFlat(0, 2.4f * sc, 0.08f, 1.8f)).pop();
        });
        BleachKit.sparks(r, s, pose, coll, a, 0xF4D880, 2751, 10, t, 1.2f);
    }

    /**
     * Raises six trays of bowls in a ring, with steam rising from each.
     */
    private static void lunchRush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector coll, float p, float alpha, float sc) {
        float a = alpha * BleachKit.fade(p, 0.85f);
        float drop = FxKit.ease(FxKit.out(p, 0, 0.3f));
        r.emitCol(coll, pose, s, 0xF4E8C8, a, 1.05f, g -> {
            for (int i = 0; i < 6; i++) {
                float ang = i * Mth.TWO_PI / 6.0f;
                float rad = 1.6f;
                // The trays are not rotated, so each bowl's local x offset stays along world x.
                // The first bowl sits at -0.12.
                g.push().tr(Mth.cos(ang) * rad, 0.9f * drop, Mth.sin(ang) * rad)
                        .draw(gg -> {
                            gg.box(-0.3f, 0, -0.2f, 0.3f, 0.03f, 0.2f);
                            gg.push().tr(-0.12f, 0.03f, 0).column(0, 0.1f, 0.08f, 0.1f, 8).pop();
                            gg.push().tr(0.13f, 0.03f, 0).column(0, 0.06f, 0.07f, 0.08f, 8).pop();
                        }).pop();
            }
        });
        r.emitCol(coll, pose, s, 0xFFFFFF, a * 0.4f, 1.1f, g -> {
            for (int i = 0; i < 6; i++) {
                float ang = i * Mth.TWO_PI / 6.0f;
                float u = ((s.age * 0.04f + i * 0.17f) % 1);
                // The steam is shifted -0.12 in x to sit over the first bowl. It climbs 0.8 above
                // the raised tray height every 25 age units, with i*0.17 phases so the trays are
                // out of step.
                g.push().tr(Mth.cos(ang) * 1.6f - 0.12f, 1.05f * drop + u * 0.8f,
                        Mth.sin(ang) * 1.6f)
                        .sphere(Mth.sin(u * 6) * 0.06f, 0, 0, 0.05f + u * 0.08f, 5).pop();
            }
        });
    }

    /**
     * Throws two rounds of four fists forward, each fist with a ring at z 2.
     */
    private static void fourthKind(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector coll, float p, float alpha, float sc) {
        MoveFxRenderer.face(pose, s);
        float a = alpha * BleachKit.fade(p, 0.85f);
        for (int i = 0; i < 8; i++) {
            // i/4 is 0 for the first four fists and 1 for the last four, which pushes the second
            // round 0.35 later. i%4 adds a further 0.04 per fist. The same bump value drives both
            // opacity and forward motion.
            float t = FxKit.bump(p, (i / 4) * 0.35f + (i % 4) * 0.04f, 0.25f);
            // Positions by i%4: 0 is (-0.45, 1.4), 1 is (0.45, 1.4), 2 is (-0.45, 0.9) and 3 is
            // (0.45, 0.9), so each round fills a 2x2 grid.
            float ox = ((i % 4) % 2 == 0 ? -1 : 1) * 0.45f;
            float oy = (i % 4) < 2 ? 1.4f : 0.9f;
            r.emitCol(coll, pose, s, 0x8A8A9A, a * t, 1.1f, g -> {
                g.push().tr(ox, oy, 0.4f + t * 1.4f).draw(gg -> MhaKit.fist(gg, 0.2f)).pop();
            });
            r.emitCol(coll, pose, s, 0xFFFFFF, a * t * 0.5f, 1.2f, g -> {
                g.push().tr(ox, oy, 2.0f + t * 0.2f).ringXY(0.15f + t * 0.3f, 0.2f + t * 0.3f, 12).pop();
            });
        }
    }

    /**
     * Flies a bird forward with a bump-shaped progress, leaving falling leaves along its path.
     */
    private static void pino(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                             SubmitNodeCollector coll, float p, float alpha, float sc) {
        float t = FxKit.bump(p, 0.0f, 0.7f);
        float a = alpha * BleachKit.fade(p, 0.85f);
        float wob = Mth.sin(s.age * 1.5f) * 0.6f;
        r.emitCol(coll, pose, s, 0xF4E88A, a, 1.15f, g -> {
            // Height adds sin(t*pi)*0.3 on top of 0.6, while z follows t*8.
            float hop = Mth.sin(t * (float) Math.PI) * 0.3f;
            g.push().tr(0, 0.6f + hop, t * 8.0f).draw(gg -> JjkKit.bird(gg, 0.5f, wob, true)).pop();
        });
        r.emitCol(coll, pose, s, 0xFFF8C8, a * 0.6f, 1.1f, g -> {
            Random rr = FxKit.rnd(s, 2761);
            for (int i = 0; i < 5; i++) {
                // Each leaf takes a random point prog along the path, at z prog*8*t. It sits
                // 0.6*prog lower, so leaves further along have dropped more, and it turns by
                // prog*6.
                float prog = rr.nextFloat();
                g.push().tr((rr.nextFloat() - 0.5f), 0.6f - prog * 0.6f, prog * 8.0f * t)
                        .rz(prog * 6.0f).draw(gg -> RigKit.leaf(gg, 0.12f, 0.3f)).pop();
            }
        });
    }
}
