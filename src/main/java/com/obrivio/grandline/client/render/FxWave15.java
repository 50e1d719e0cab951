/*
 * Draws one group of procedural move effects. draw picks a routine from the state's kind, and each
 * routine builds its shapes from the time value t, the value a, and the state's size, seed and
 * age. A routine calls MoveFxRenderer.emitCol once per colored layer and passes a lambda that adds
 * geometry to an FxGeo builder. Timing comes from out, which turns t into 0..1 progress over a
 * sub-span, so an effect can stage phases such as travel, impact and fade. Where pieces are
 * scattered at random, a java.util.Random seeded with s.seed is created inside the lambda, so
 * every frame replays the same numbers and the pieces hold their places.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Procedural renderers for one group of move effects. */
final class FxWave15 {
    /**
     * No instances are made; every member is static and is reached through draw.
     */
    private FxWave15() {
    }

    /** Draws the effect for the state's kind; returns false when the kind is not handled here. */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float t, float a) {
        // The state's size becomes the scale sc. Every routine multiplies it into lengths, radii
        // and offsets, so an effect can be drawn larger or smaller without changing its timing.
        float sc = s.size;
        // Each handled kind calls its routine and then leaves the switch to return true. The
        // routines return nothing, so a handled kind reports true even when its current phase
        // emits no geometry.
        switch (s.kind) {
            case CHOP_CANNON -> chopCannon(r, s, pose, col, t, a, sc);
            case CHOP_SPLIT -> chopSplit(r, s, pose, col, t, a, sc);
            case CHOP_FESTIVAL -> chopFestival(r, s, pose, col, t, a, sc);
            case MUGGY_BALL -> muggyBall(r, s, pose, col, t, a, sc);
            case DOME_RAM -> domeRam(r, s, pose, col, t, a, sc);
            case DINO_CHARGE -> dinoCharge(r, s, pose, col, t, a, sc);
            case ULTI_METEOR -> ultiMeteor(r, s, pose, col, t, a, sc);
            case SKULL_QUAKE -> skullQuake(r, s, pose, col, t, a, sc);
            case SALT_LANCE -> saltLance(r, s, pose, col, t, a, sc);
            case SALT_CRUST -> saltCrust(r, s, pose, col, t, a, sc);
            case BRINE_GEYSER -> brineGeyser(r, s, pose, col, t, a, sc);
            case DEAD_SEA -> deadSea(r, s, pose, col, t, a, sc);
            case BLADE_ARM -> bladeArm(r, s, pose, col, t, a, sc);
            case NEEDLE_BODY -> needleBody(r, s, pose, col, t, a, sc);
            case WING_SMASH -> wingSmash(r, s, pose, col, t, a, sc);
            case ARM_HYDRA -> armHydra(r, s, pose, col, t, a, sc);
            case FLOATING_HANDS -> floatingHands(r, s, pose, col, t, a, sc);
            case SOUL_GRAB -> soulGrab(r, s, pose, col, t, a, sc);
            case HAND_ORBIT -> handOrbit(r, s, pose, col, t, a, sc);
            case RAFFLESIA -> rafflesia(r, s, pose, col, t, a, sc);
            case MEMORY_BULLET -> memoryBullet(r, s, pose, col, t, a, sc);
            case MEMORY_READ -> memoryRead(r, s, pose, col, t, a, sc);
            case MEMORY_BOMB -> memoryBomb(r, s, pose, col, t, a, sc);
            case REVOLVER_FAN -> revolverFan(r, s, pose, col, t, a, sc);
            case BLOOD_SPEARS -> bloodSpears(r, s, pose, col, t, a, sc);
            case BLOOD_MOON -> bloodMoon(r, s, pose, col, t, a, sc);
            case BLOOD_SERPENT -> bloodSerpent(r, s, pose, col, t, a, sc);
            case CRIMSON_BLOOM -> crimsonBloom(r, s, pose, col, t, a, sc);
            case BONE_SPEAR -> boneSpear(r, s, pose, col, t, a, sc);
            case RIB_CAGE -> ribCage(r, s, pose, col, t, a, sc);
            case BONE_WINGS -> boneWings(r, s, pose, col, t, a, sc);
            case SKELETON_ARM -> skeletonArm(r, s, pose, col, t, a, sc);
            case SEAL_PECK -> sealPeck(r, s, pose, col, t, a, sc);
            case SEAL_LOCK -> sealLock(r, s, pose, col, t, a, sc);
            case CROW_FLOCK -> crowFlock(r, s, pose, col, t, a, sc);
            case SEAL_DOME -> sealDome(r, s, pose, col, t, a, sc);
            case STRONG_RIGHT -> strongRight(r, s, pose, col, t, a, sc);
            case COUP_DE_VENT -> coupDeVent(r, s, pose, col, t, a, sc);
            case RADICAL_BEAM -> radicalBeam(r, s, pose, col, t, a, sc);
            case GENERAL_FRANKY -> generalFranky(r, s, pose, col, t, a, sc);
            case HANAUTA -> hanauta(r, s, pose, col, t, a, sc);
            case SOUL_SOLID -> soulSolid(r, s, pose, col, t, a, sc);
            case EN_AVANT -> enAvant(r, s, pose, col, t, a, sc);
            case SOUL_PARADE -> soulParade(r, s, pose, col, t, a, sc);
            case IAI_FLASH -> iaiFlash(r, s, pose, col, t, a, sc);
            case EN_CIRCLE -> enCircle(r, s, pose, col, t, a, sc);
            case DRAW_FLURRY -> drawFlurry(r, s, pose, col, t, a, sc);
            case SEVERING_MOON -> severingMoon(r, s, pose, col, t, a, sc);
            case COIN_TOSS -> coinToss(r, s, pose, col, t, a, sc);
            case COIN_BARRAGE -> coinBarrage(r, s, pose, col, t, a, sc);
            case RICOCHET -> ricochet(r, s, pose, col, t, a, sc);
            case MILLION_COIN -> millionCoin(r, s, pose, col, t, a, sc);
            case MERCURY_SPEARS -> mercurySpears(r, s, pose, col, t, a, sc);
            case MERCURY_RAIN -> mercuryRain(r, s, pose, col, t, a, sc);
            case SILVER_ARMOR -> silverArmor(r, s, pose, col, t, a, sc);
            case SILVER_EAGLE -> silverEagle(r, s, pose, col, t, a, sc);
            case THREAD_BIND -> threadBind(r, s, pose, col, t, a, sc);
            case SILK_CRADLE -> silkCradle(r, s, pose, col, t, a, sc);
            case RED_THREAD -> redThread(r, s, pose, col, t, a, sc);
            case THREAD_LASH -> threadLash(r, s, pose, col, t, a, sc);
            case TRAP_SIGIL -> trapSigil(r, s, pose, col, t, a, sc);
            case FIRE_TRAP -> fireTrap(r, s, pose, col, t, a, sc);
            case PITFALL_TRAP -> pitfallTrap(r, s, pose, col, t, a, sc);
            case TRAP_CANNON -> trapCannon(r, s, pose, col, t, a, sc);
            default -> {
                // Kinds outside this group return false, so the caller can try another group, and
                // nothing is emitted for them.
                return false;
            }
        }
        return true;
    }

    /** Progress of t through the span starting at s with length len, clamped to 0..1. */
    private static float out(float t, float s, float len) {
        // Example: t = 0.6, s = 0.5, len = 0.5 gives 0.1 / 0.5 = 0.2. Any t before s gives 0 and
        // any t past s + len gives 1, so callers use the result directly as a phase fraction. len
        // must not be zero; every caller here passes a positive constant.
        return Mth.clamp((t - s) / len, 0f, 1f);
    }

    private static void chopCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // reach is 0.6 plus 16sc times the eased progress through t 0..0.5. From t = 0.5 on, the
        // progress input stays at 1, so reach stops changing.
        float reach = 0.6f + MoveFxRenderer.ease(out(t, 0f, 0.5f)) * 16f * sc;
        r.emitCol(c, p, s, 0xF0D0B0, a, 1.04f, g -> {
            // The fist is moved out to reach and given a quarter turn about x. The box sits 0.5sc
            // behind it, so the arm moves with the fist.
            g.push().tr(0, 0, reach).rx((float) Math.PI / 2).sc(0.6f * sc);
            FxShapes.fist(g);
            g.pop();
            g.cbox(0, 0, reach - 0.5f * sc, 0.18f * sc, 0.18f * sc, 0.25f * sc);
        });
        r.emitCol(c, p, s, 0xD8D8E0, a, 0f, g -> {
            // Three speed lines sit at lateral steps -1, 0 and 1 just past the fist. They start
            // 0.15sc apart and end 0.2sc apart, so they fan slightly.
            for (int i = -1; i <= 1; i++) {
                g.line(i * 0.15f * sc, 0.1f, reach + 0.2f, i * 0.2f * sc, 0.1f, reach + 0.9f * sc, 0.04f);
            }
        });
        r.emitCol(c, p, s, 0xC8262A, a * 0.6f, 0f, g -> {
            // Four rings sit at 0, 1/4, 1/2 and 3/4 of reach, so they stay evenly spread along the
            // arm as it stretches. The ring for i = 0 stays at the origin.
            for (int i = 0; i < 4; i++) {
                g.push().tr(0, 0, reach * i / 4f).ringXY(0.2f * sc, 0.24f * sc, 12).pop();
            }
        });
    }

    private static void chopSplit(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // split = sin(π · clamp(1.2t)) · 0.7sc. It peaks at 0.7sc near t ≈ 0.417 and is back to 0
        // at t ≈ 0.833. It stays 0 after that because clamp holds the input at 1.
        float split = Mth.sin((float) Math.PI * Mth.clamp(t * 1.2f, 0f, 1f)) * 0.7f * sc;
        int[] cols = {0xC8262A, 0xF0D0B0, 0x2A3A8A, 0xF0D0B0, 0x2A3A8A};
        // Each piece is {x, y, width, height}. cols gives the color of the piece at the same
        // index, so the two arrays must keep the same length and order.
        float[][] pieces = {
                {0f, 1.3f, 0.3f, 0.35f},
                {0f, 1.75f, 0.22f, 0.22f},
                {0f, 0.6f, 0.3f, 0.3f},
                {0.45f, 1.2f, 0.12f, 0.3f},
                {-0.45f, 1.2f, 0.12f, 0.3f}};
        for (int i = 0; i < pieces.length; i++) {
            float[] pc = pieces[i];
            // Pieces on the centre line (x = 0) move only vertically; side pieces move outward by
            // split in the direction of their x sign. Vertically, each piece moves away from y =
            // 1.2 in proportion to its distance from it. At split = 0.7 the piece at y = 1.75
            // rises by 0.385 and the one at y = 0.6 drops by 0.42.
            float sx = pc[0] == 0f ? 0f : Math.signum(pc[0]) * split;
            float sy = (pc[1] - 1.2f) * split;
            r.emitCol(c, p, s, cols[i], a * 0.55f, 0f,
                    g -> g.cbox(pc[0] + sx, pc[1] + sy, 0, pc[2], pc[3], 0.2f));
        }
        // The ring layer's a factor falls linearly to 0 at t = 1. i % 3 cycles the ring heights
        // through 0.95, 1.35 and 1.75. The split term moves the lowest ring down by split and the
        // highest up by split, while the middle one stays put.
        r.emitCol(c, p, s, 0xFFFFFF, a * 0.5f * (1f - t), 0f, g -> {
            for (int i = 0; i < 12; i++) {
                g.ring(0.95f + (i % 3) * 0.4f + split * (i % 3 - 1), 0.4f, 0.43f, 12);
            }
        });
    }

    private static void chopFestival(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // ring stays at 1.2sc until t = 0.5, then eases wider by up to 7sc over t 0.5..1. The
        // parts spin with s.age rather than t, so they keep turning at a steady rate during both
        // phases.
        float ring = (1.2f + MoveFxRenderer.ease(out(t, 0.5f, 0.5f)) * 7.0f) * sc;
        r.emitCol(c, p, s, 0xF0D0B0, a, 1.03f, g -> {
            for (int i = 0; i < 12; i++) {
                // Twelve parts sit 30° apart. i % 3 picks both the part type (fist, palm or box)
                // and its height (0.8, 1.3 or 1.8), so each type keeps to its own level. ry(-ang)
                // turns each part to match its place around the ring.
                float ang = (float) (Math.PI * 2) * i / 12 + s.age * 0.35f;
                g.push().tr(Mth.cos(ang) * ring, 0.8f + (i % 3) * 0.5f, Mth.sin(ang) * ring)
                        .ry(-ang).sc(0.35f * sc);
                if (i % 3 == 0) FxShapes.fist(g);
                else if (i % 3 == 1) FxShapes.palm(g, 0.3f);
                else g.cbox(0, 0, 0, 0.3f, 0.2f, 0.6f);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0xD8D8E0, a, 0f, g -> {
            for (int i = 0; i < 12; i++) {
                // The (i + 0.5) offset puts each streak halfway between two parts. The streak runs
                // 0.7 outward from the ring radius at height 1.2.
                float ang = (float) (Math.PI * 2) * (i + 0.5f) / 12 + s.age * 0.35f;
                g.line(Mth.cos(ang) * ring, 1.2f, Mth.sin(ang) * ring,
                        Mth.cos(ang) * (ring + 0.7f), 1.2f, Mth.sin(ang) * (ring + 0.7f), 0.05f);
            }
        });
        r.emitCol(c, p, s, 0xFFD040, a * 0.4f, 0f, g -> g.ring(0.05f, ring - 0.1f, ring + 0.1f, 40));
    }

    private static void muggyBall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        float dropEnd = 0.35f;
        // Phase one, t < 0.35, drops the ball linearly from height 18: at t = 0.175, h = 9. Phase
        // two starts at impact, and out pins the burst once t passes 0.8.
        if (t < dropEnd) {
            float h = 18f * (1f - t / dropEnd);
            r.emitCol(c, p, s, 0x1A1A1A, a, 0f, g -> g.sphere(0, h + 0.8f * sc, 0, 0.8f * sc, 12));
            r.emitCol(c, p, s, 0xC8262A, a, 0f, g -> g.ring(h + 0.8f * sc, 0.78f * sc, 0.85f * sc, 20));
            r.emitCol(c, p, s, 0xF0F0F0, a, 0f, g -> {
                // The skull shape rides on the ball's front at z = 0.8sc and moves down with h.
                g.push().tr(0, h + 0.8f * sc, 0.8f * sc).sc(0.5f * sc);
                FxShapes.draw(g, MoveFx.Shape.SKULL, t, s.age);
                g.pop();
            });
        } else {
            // u is the eased progress from impact over t 0.35..0.8. Both spheres grow with u while
            // their a factors scale by (1 - u). The outer red sphere grows faster: 9sc per unit of
            // u against 7sc.
            float u = MoveFxRenderer.ease(out(t, dropEnd, 0.45f));
            r.emitCol(c, p, s, 0xFFE040, a * (1f - u), 1.2f, g -> g.sphere(0, 1.0f, 0, (1f + u * 7f) * sc, 14));
            r.emitCol(c, p, s, 0xC8262A, a * (1f - u) * 0.7f, 0f, g -> g.sphere(0, 1.0f, 0, (1.5f + u * 9f) * sc, 14));
            r.emitCol(c, p, s, 0x2A2A2A, a * (1f - u), 0f, g -> {
                // Reseeding every frame lets each of the 16 fragments keep its angle and height
                // ratio. Only the radius u · 10sc changes, so fragments move straight outward and
                // upward instead of jumping around.
                Random rnd = new Random(s.seed);
                for (int i = 0; i < 16; i++) {
                    float ang = rnd.nextFloat() * (float) (Math.PI * 2);
                    float rad = u * 10f * sc;
                    float ay = rnd.nextFloat();
                    g.cbox(Mth.cos(ang) * rad, 0.5f + ay * rad * 0.6f, Mth.sin(ang) * rad,
                            0.2f, 0.2f, 0.2f);
                }
            });
        }
    }

    /**
     * Builds a head scaled by sc: a sphere centred at y 0.4, a box jutting forward at z 0.45, and
     * a crest of eight cones. The crest angles run from 0 to π in steps of π/7, which places the
     * cones on a half circle over the sphere's centre. rz(ang - π/2) turns each cone away from
     * that centre. The outer push/pop keeps the scale from reaching the caller's later shapes.
     */
    private static void domeHead(FxGeo g, float sc) {
        g.push().sc(sc);
        g.sphere(0, 0.4f, 0, 0.55f, 10);
        g.cbox(0, 0f, 0.45f, 0.3f, 0.25f, 0.35f);
        for (int i = 0; i < 8; i++) {
            float ang = (float) Math.PI * i / 7;
            g.push().tr(Mth.cos(ang) * 0.55f, 0.4f + Mth.sin(ang) * 0.55f, 0).rz(ang - (float) Math.PI / 2);
            g.cone(0.08f, 0.25f, 4);
            g.pop();
        }
        g.pop();
    }

    private static void domeRam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // rush eases from 1 toward 1 + 7sc over t 0..0.35 and then holds. The head therefore stops
        // at its impact point while the stars play.
        float rush = 1.0f + MoveFxRenderer.ease(out(t, 0f, 0.35f)) * 7f * sc;
        r.emitCol(c, p, s, 0x8AA060, a, 1.03f, g -> {
            g.push().tr(0, 0, rush);
            domeHead(g, 1.6f * sc);
            g.pop();
        });
        r.emitCol(c, p, s, 0xE8E0C8, a * 0.6f, 0f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten streaks are spread across angles from -π/2 to π/2. Each runs from rush - 0.2
                // back to rush - 0.6, so the streaks follow just behind the head.
                float ang = (float) Math.PI * (i / 9f) - (float) Math.PI / 2;
                g.line(Mth.sin(ang) * 0.9f * sc, 0.4f * sc + Mth.cos(ang) * 0.3f * sc, rush - 0.2f,
                        Mth.sin(ang) * 1.2f * sc, 0.6f * sc, rush - 0.6f, 0.06f);
            }
        });
        // After t = 0.35, six stars spread on a circle in front of the head. The circle's radius
        // goes from 1 to 3 (times sc) over t 0.35..0.75, and the stars' a factor reaches 0 as b
        // reaches 1.
        if (t > 0.35f) {
            float b = out(t, 0.35f, 0.4f);
            r.emitCol(c, p, s, 0xFFF0A0, a * (1f - b), 1.2f, g -> {
                for (int i = 0; i < 6; i++) {
                    float ang = (float) (Math.PI * 2) * i / 6;
                    float rr = 1f + b * 2f;
                    g.push().tr(Mth.cos(ang) * rr * sc, 0.5f + Mth.sin(ang) * rr * sc,
                            rush + 1.2f * sc).sc(0.5f * sc);
                    FxShapes.draw(g, MoveFx.Shape.STAR, t, s.age);
                    g.pop();
                }
            });
        }
    }

    private static void dinoCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // Unlike most routines here, the charge is eased over all of t, heading toward 14sc at t =
        // 1. bob uses the absolute sine of age, so the body only bounces upward from 1.2sc.
        float z = MoveFxRenderer.ease(t) * 14f * sc;
        float bob = Math.abs(Mth.sin(s.age * 0.8f)) * 0.3f;
        r.emitCol(c, p, s, 0x6A8A4A, a, 1.02f, g -> {
            // The frames nest. The outer push moves the whole body, and the inner push places the
            // head 1.3sc ahead of the body centre. The pops must stay in this order, or the lines
            // after the head would be drawn in the head's frame.
            g.push().tr(0, 1.2f * sc + bob, z);
            g.cbox(0, 0, 0, 0.6f * sc, 0.6f * sc, 1.2f * sc);
            g.push().tr(0, 0.5f * sc, 1.3f * sc);
            domeHead(g, 0.9f * sc);
            g.pop();
            g.line(0, 0, -1.2f * sc, 0, 0.3f * sc, -3f * sc, 0.25f * sc);
            // tail moves the two lower lines in opposite z directions from one shared sine, so
            // they alternate.
            float tail = Mth.sin(s.age * 0.8f) * 0.5f;
            g.line(0.35f * sc, -0.4f * sc, 0, 0.35f * sc, -1.2f * sc, tail * sc, 0.18f * sc);
            g.line(-0.35f * sc, -0.4f * sc, 0, -0.35f * sc, -1.2f * sc, -tail * sc, 0.18f * sc);
            g.pop();
        });
        r.emitCol(c, p, s, 0xB8A888, a * 0.5f, 0f, g -> {
            for (int i = 0; i < 10; i++) {
                // Dust puffs are laid behind the body every 1.2 units, growing with i. The loop
                // stops at the first puff that would fall behind the origin, so fewer puffs show
                // early on: at z = 3 only i = 0, 1 and 2 are drawn.
                float zz = z - i * 1.2f;
                if (zz < 0) break;
                g.sphere((i % 2 == 0 ? 0.8f : -0.8f) * sc, 0.2f + i * 0.08f, zz, (0.3f + i * 0.12f) * sc, 6);
            }
        });
    }

    private static void ultiMeteor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        float fallEnd = 0.45f;
        // The head falls linearly from y 22 to 0 over t 0..0.45, and airY stays 0 after that.
        float airY = t < fallEnd ? 22f * (1f - t / fallEnd) : 0f;
        // The head keeps drawing until t = 0.5, overlapping the impact phase by 0.05, so it is
        // still there as the slabs start to rise. rx(π) flips it over. The column from airY + 1.5
        // to airY + 9 follows it down.
        if (t < fallEnd + 0.05f) {
            r.emitCol(c, p, s, 0x8AA060, a, 1.05f, g -> {
                g.push().tr(0, airY + 1.0f, 0).rx((float) Math.PI);
                domeHead(g, 1.8f * sc);
                g.pop();
            });
            r.emitCol(c, p, s, 0xFF8A2A, a * 0.6f, 0f, g -> g.column(airY + 1.5f, airY + 9f, 1.1f * sc, 0.2f, 10));
        }
        if (t >= fallEnd) {
            // Ten slabs ring the impact point, moving out from 1.5sc toward 4.5sc and tilting by
            // up to 0.6 rad. min(1, 3u) brings their height to full at u = 1/3, so they jut up
            // quickly and then lean.
            float u = MoveFxRenderer.ease(out(t, fallEnd, 0.45f));
            r.emitCol(c, p, s, 0x6A5A48, a * (1f - u * 0.5f), 0f, g -> {
                for (int i = 0; i < 10; i++) {
                    float ang = (float) (Math.PI * 2) * i / 10;
                    float rr = (1.5f + u * 3f) * sc;
                    g.push().tr(Mth.cos(ang) * rr, 0f, Mth.sin(ang) * rr).ry(-ang).rz(u * 0.6f);
                    g.box(-0.2f, 0f, -0.5f, 0.2f, 1.2f * sc * Math.min(1f, u * 3f), 0.5f);
                    g.pop();
                }
            });
            // The shockwave ring's inner radius is 85% of its outer radius, and both grow as 6sc ·
            // u.
            r.emitCol(c, p, s, 0xFFC860, a * (1f - u), 0f, g -> g.ring(0.05f, 6f * sc * u * 0.85f, 6f * sc * u, 32));
        }
    }

    private static void skullQuake(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // u is eased over all of t. Three rings of slabs at radius ring · 2.4sc · u hold 10, 14
        // and 18 slabs (6 + 4 · ring), 42 in all. The ring · 0.3 term in the angle staggers the
        // rings so their slabs do not line up radially.
        float u = MoveFxRenderer.ease(t);
        r.emitCol(c, p, s, 0x7A6A58, a, 0f, g -> {
            for (int ring = 1; ring <= 3; ring++) {
                float rr = ring * 2.4f * sc * u;
                int count = 6 + ring * 4;
                for (int i = 0; i < count; i++) {
                    float ang = (float) (Math.PI * 2) * (i + ring * 0.3f) / count;
                    g.push().tr(Mth.cos(ang) * rr, -0.3f, Mth.sin(ang) * rr)
                            .ry(-ang).rz(0.7f * (1f - u));
                    // Slab height follows sin(π u): zero at u = 0, highest at u = 0.5 and back to
                    // zero at u = 1. Over the same span, rz(0.7 · (1 - u)) levels the slabs as
                    // they sink.
                    g.box(-0.4f, 0f, -0.5f, 0.4f, (0.5f + ring * 0.3f) * sc * Mth.sin((float) Math.PI * u), 0.5f);
                    g.pop();
                }
            }
        });
        r.emitCol(c, p, s, 0x8AA060, a * (1f - u), 0f, g -> g.ring(0.05f, u * 9f * sc, u * 9f * sc + 0.4f, 40));
    }

    /**
     * A centred cube of size sc, turned by a fixed yaw of 0.6 and pitch of 0.4 so its faces are
     * not aligned with the axes. push/pop keeps the turn from reaching the caller's later shapes.
     */
    private static void crystal(FxGeo g, float sc) {
        g.push().ry(0.6f).rx(0.4f);
        g.cbox(0, 0, 0, sc, sc, sc);
        g.pop();
    }

    private static void saltLance(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // reach eases toward 16sc over t 0..0.3 and then holds.
        float reach = MoveFxRenderer.ease(out(t, 0f, 0.3f)) * 16f * sc;
        r.emitCol(c, p, s, 0xF4F4F0, a, 1.03f, g -> {
            float z = 0.5f;
            // Cubes are laid every 0.45sc from z = 0.5 up to reach, so none are drawn while reach
            // ≤ 0.5. Size tapers toward the tip: with reach = 16 and z = 8, sz = 0.25sc · (1 -
            // 8/17 · 0.6) ≈ 0.18sc. rz(z · 0.8) twists each cube by its distance from the origin.
            while (z < reach) {
                float sz = 0.25f * sc * (1f - z / (reach + 1f) * 0.6f);
                g.push().tr(0, 0, z).rz(z * 0.8f);
                g.cbox(0, 0, 0, sz, sz, sz * 1.2f);
                g.pop();
                z += 0.45f * sc;
            }
        });
        r.emitCol(c, p, s, 0xC8E8F0, a * 0.5f, 0f, g -> {
            // Side crystals sit every 1.3 units on a helix of radius 0.4 around the lance axis,
            // using z itself as the angle.
            for (float z = 1f; z < reach; z += 1.3f) {
                g.push().tr(Mth.sin(z) * 0.4f, Mth.cos(z) * 0.4f, z);
                crystal(g, 0.12f * sc);
                g.pop();
            }
        });
    }

    private static void saltCrust(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // h is the crust height, eased toward 2.4sc over t 0..0.5. Each of the 40 crystals has a
        // fixed random height in that same range and appears once h passes it, so the crust builds
        // from the ground up.
        float h = MoveFxRenderer.ease(out(t, 0f, 0.5f)) * 2.4f * sc;
        r.emitCol(c, p, s, 0xF4F4F0, a, 1.02f, g -> {
            Random rnd = new Random(s.seed);
            for (int i = 0; i < 40; i++) {
                float ang = rnd.nextFloat() * (float) (Math.PI * 2);
                float y = rnd.nextFloat() * 2.4f * sc;
                float rr = (0.6f + rnd.nextFloat() * 0.25f) * sc;
                float cs = (0.15f + rnd.nextFloat() * 0.15f) * sc;
                // All four random values are drawn before the skip, so each crystal uses the same
                // numbers every frame. Skipping before the draws would shift later crystals
                // whenever h changed.
                if (y > h) continue;
                g.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr);
                crystal(g, cs);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0xE0F0F8, a * 0.3f, 0f, g -> g.column(0, h, 0.75f * sc, 0.6f * sc, 8));
    }

    private static void brineGeyser(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // u is the eased progress over t 0.15..0.5. The eight radial ground lines are drawn for
        // the whole effect; the column and crystals start only after t = 0.15.
        float u = MoveFxRenderer.ease(out(t, 0.15f, 0.35f));
        r.emitCol(c, p, s, 0xF0F0E8, a, 0f, g -> {
            for (int i = 0; i < 8; i++) {
                float ang = (float) (Math.PI * 2) * i / 8;
                g.line(0, 0.05f, 0, Mth.cos(ang) * 2.5f * sc, 0.05f, Mth.sin(ang) * 2.5f * sc, 0.08f);
            }
        });
        if (t > 0.15f) {
            // The column's a factor drops to 0 over t 0.7..1, and its height follows u toward
            // 12sc.
            r.emitCol(c, p, s, 0xB8E0F0, a * 0.6f * (1f - out(t, 0.7f, 0.3f)), 0f,
                    g -> g.column(0, u * 12f * sc, 1.3f * sc, 0.6f * sc, 12));
            r.emitCol(c, p, s, 0xFFFFFF, a, 0f, g -> {
                Random rnd = new Random(s.seed);
                for (int i = 0; i < 14; i++) {
                    float ang = rnd.nextFloat() * (float) (Math.PI * 2);
                    // Each crystal keeps a random fraction of the current column height. It sits
                    // on a circle whose radius grows from sc to 2sc, so the spray climbs and
                    // widens with the column.
                    float y = u * 12f * sc * rnd.nextFloat();
                    g.push().tr(Mth.cos(ang) * (1f + u) * sc, y, Mth.sin(ang) * (1f + u) * sc);
                    crystal(g, 0.18f * sc);
                    g.pop();
                }
            });
        }
    }

    private static void deadSea(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // rr is the salt field's radius, eased toward 9sc over t 0..0.4.
        float rr = MoveFxRenderer.ease(out(t, 0f, 0.4f)) * 9f * sc;
        r.emitCol(c, p, s, 0xF4F4EE, a * 0.85f, 0f, g -> g.disc(0.04f, rr, 40));
        r.emitCol(c, p, s, 0xD8E8F0, a, 0f, g -> {
            for (int i = 0; i < 6; i++) {
                float ang = (float) (Math.PI * 2) * i / 6;
                for (float rr2 = 1.5f; rr2 < rr; rr2 += 1.5f) g.ring(0.06f, rr2, rr2 + 0.05f, 6);
                g.line(0, 0.07f, 0, Mth.cos(ang) * rr, 0.07f, Mth.sin(ang) * rr, 0.04f);
            }
        });
        r.emitCol(c, p, s, 0xFFFFFF, a, 1.02f, g -> {
            Random rnd = new Random(s.seed);
            for (int i = 0; i < 26; i++) {
                float ang = rnd.nextFloat() * (float) (Math.PI * 2);
                // d is a fixed random fraction of rr. Each crystal therefore stays inside the disc
                // and moves outward in proportion as the disc grows.
                float d = rnd.nextFloat() * rr;
                g.push().tr(Mth.cos(ang) * d, 0.2f, Mth.sin(ang) * d);
                crystal(g, (0.15f + rnd.nextFloat() * 0.3f) * sc);
                g.pop();
            }
        });
    }

    private static void bladeArm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The sweep angle goes from -1.4 toward 1.4 rad about y over t 0.1..0.45.
        float swing = MoveFxRenderer.lerp(-1.4f, 1.4f, MoveFxRenderer.ease(out(t, 0.1f, 0.35f)));
        // The swing is applied to the pose stack, not to the FxGeo builder, so it turns both the
        // arm tube and the blade. popPose afterward leaves the trail unrotated.
        p.pushPose();
        p.mulPose(Axis.YP.rotation(swing));
        r.emitCol(c, p, s, 0x6A3A2A, a, 0f, g -> g.tube(0, 2f * sc, 0.35f * sc, 0.3f * sc, 8));
        r.emitCol(c, p, s, 0xC8B8A8, a, 1.04f, g -> {
            // The blade crescent starts at the end of the 2sc arm and is rolled a quarter turn
            // about z.
            g.push().tr(0, 0, 2f * sc).rz((float) Math.PI / 2);
            g.crescent(3.5f * sc, 0.9f * sc, -0.2f, 1.1f, 16);
            g.pop();
        });
        p.popPose();
        // Between t 0.1 and 0.6, a thin crescent covering the whole -1.4..1.4 sweep is drawn in
        // the unrotated frame as the swing's trail.
        if (t > 0.1f && t < 0.6f) {
            r.emitCol(c, p, s, 0xFFFFFF, a * 0.4f, 0f, g -> g.push().rz((float) Math.PI / 2)
                    .crescent(5f * sc, 0.15f * sc, -1.4f, 1.4f, 24).pop());
        }
    }

    private static void needleBody(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // u springs up through outBack over t 0..0.3 and is multiplied by (1 - out(t, 0.7, 0.3)),
        // so the needles shrink to zero length over t 0.7..1.
        float u = MoveFxRenderer.outBack(out(t, 0f, 0.3f), 1.5f) * (1f - out(t, 0.7f, 0.3f));
        r.emitCol(c, p, s, 0x5A2A2A, a, 1.02f, g -> {
            Random rnd = new Random(s.seed);
            for (int i = 0; i < 60; i++) {
                // ay is picked uniformly in -1..1, and the radius of that slice is sqrt(1 - ay²).
                // This spreads directions evenly over a sphere rather than bunching them at the
                // poles. Each needle starts on an ellipsoid around y = 1 (0.5 across, 0.8 tall)
                // and extends outward by its own random length times u.
                float ay = rnd.nextFloat() * 2f - 1f;
                float ang = rnd.nextFloat() * (float) (Math.PI * 2);
                float s1 = Mth.sqrt(1f - ay * ay);
                float len = (1.5f + rnd.nextFloat() * 2.5f) * sc * u;
                float dx = s1 * Mth.cos(ang), dy = ay, dz = s1 * Mth.sin(ang);
                g.line(dx * 0.5f, 1f + dy * 0.8f, dz * 0.5f,
                        dx * (0.5f + len), 1f + dy * (0.8f + len), dz * (0.5f + len), 0.07f * sc);
            }
        });
    }

    private static void wingSmash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // flap goes from 1.2 toward -0.6 over t 0.2..0.5.
        float flap = MoveFxRenderer.lerp(1.2f, -0.6f, MoveFxRenderer.ease(out(t, 0.2f, 0.3f)));
        // Both sides use one wing drawing. The negative x scale for side -1 mirrors it, and side ·
        // flap rotates the two sides in opposite directions. Each side has its own
        // pushPose/popPose, so its transform does not carry into the other side or the ring.
        for (int side : new int[]{-1, 1}) {
            p.pushPose();
            p.translate(side * 0.3f, 0.6f, -0.5f);
            p.mulPose(Axis.ZP.rotation(side * flap));
            p.scale(side * 2.5f * sc, 2.5f * sc, 2.5f * sc);
            r.emitCol(c, p, s, 0x3A2A3A, a, 0f, g -> FxShapes.wing(g, flap));
            p.popPose();
        }
        // After t = 0.45, a ring 1 unit below the origin and 3sc ahead spreads out to 5sc over t
        // 0.45..0.85.
        if (t > 0.45f) {
            float b = out(t, 0.45f, 0.4f);
            r.emitCol(c, p, s, 0xE8D8C8, a * (1f - b), 0f, g -> g.push().tr(0, -1f, 3f * sc)
                    .ring(0f, b * 5f * sc, b * 5f * sc + 0.4f, 32).pop());
        }
    }

    private static void armHydra(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0x6A3A2A, a, 1.02f, g -> {
            for (int i = 0; i < 12; i++) {
                // Twelve arms start on a circle of radius 1.2sc centred at height 0.6. Each one
                // ends at 60% of that offset, where its fist is placed.
                float ang = (float) (Math.PI * 2) * i / 12;
                float ax = Mth.cos(ang) * 1.2f * sc;
                float ay = 0.6f + Mth.sin(ang) * 1.2f * sc;
                // Reach pulses between 2sc and 5sc through |sin|. The i · 0.9 phase shift makes
                // each arm pump at a different moment. Taking the argument modulo 2π leaves the
                // sine's value unchanged.
                float reach = (2f + 3f * Math.abs(Mth.sin((s.age * 0.6f + i * 0.9f) % (float) (Math.PI * 2)))) * sc;
                g.line(ax, ay, -0.5f, ax * 0.6f, ay * 0.6f, reach, 0.18f * sc);
                g.push().tr(ax * 0.6f, ay * 0.6f, reach).rx((float) Math.PI / 2).sc(0.4f * sc);
                FxShapes.fist(g);
                g.pop();
            }
        });
    }

    /**
     * Palm shape with curl 0.5, scaled by sc; push/pop keeps the scale to this hand.
     */
    private static void floatHand(FxGeo g, float sc) {
        g.push().sc(sc);
        FxShapes.palm(g, 0.5f);
        g.pop();
    }

    private static void floatingHands(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // Three hands start on a circle of radius 1.5sc + 0.4. Over t 0..0.5 they close in toward
        // radius 0.4 while flying out toward 1 + 12sc, and their positions around the circle turn
        // slowly with s.age.
        float u = MoveFxRenderer.ease(out(t, 0f, 0.5f));
        r.emitCol(c, p, s, 0xE8E0F0, a, 1.04f, g -> {
            for (int i = 0; i < 3; i++) {
                float ang = (float) (Math.PI * 2) * i / 3 + s.age * 0.1f;
                float cone = (1f - u) * 1.5f * sc + 0.4f;
                g.push().tr(Mth.cos(ang) * cone, Mth.sin(ang) * cone, 1.0f + u * 12f * sc).rz(ang);
                floatHand(g, 0.6f * sc);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0x9A8AE8, a * 0.4f, 0f, g -> {
            for (int i = 0; i < 3; i++) {
                float ang = (float) (Math.PI * 2) * i / 3 + s.age * 0.1f;
                // Tethers run from 0.5 in front of the origin at the hands' angles. They end at
                // radius 0.4 and the hands' distance, so they meet the hands exactly once the
                // hands have closed in.
                g.line(0, 0, 0.5f, Mth.cos(ang) * 0.4f, Mth.sin(ang) * 0.4f, 1.0f + u * 12f * sc, 0.03f);
            }
        });
    }

    private static void soulGrab(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        float reach = MoveFxRenderer.ease(out(t, 0f, 0.35f));
        // The hand comes down from 3.2 to 1.2 (times sc) as reach goes from 0 to 1 over t 0..0.35.
        // It then lifts by up to 2.5 over t 0.45..0.85. The palm's argument reach · 0.8 changes
        // with the same reach.
        float rise = 1.2f + 2f * (1f - reach) + MoveFxRenderer.ease(out(t, 0.45f, 0.4f)) * 2.5f;
        r.emitCol(c, p, s, 0xC8C0F0, a * 0.7f, 1.04f, g -> {
            g.push().tr(0, rise * sc, 0).rx((float) Math.PI).sc(0.8f * sc);
            FxShapes.palm(g, reach * 0.8f);
            g.pop();
        });
        // From t = 0.45 an orb hangs 0.4sc below the palm and rises with it.
        if (t > 0.45f) {
            r.emitCol(c, p, s, 0x8AF0FF, a, 1.3f, g -> g.sphere(0, (rise - 0.4f) * sc, 0, 0.3f * sc, 8));
        }
    }

    private static void handOrbit(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0xE8E0F0, a, 1.03f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three hands 120° apart circle at radius 1.6sc, each bobbing 0.3 with its own
                // phase i. ry(-ang + π/2) turns each hand by its place on the orbit.
                float ang = (float) (Math.PI * 2) * i / 3 + s.age * 0.18f;
                g.push().tr(Mth.cos(ang) * 1.6f * sc, 1.2f + Mth.sin(s.age * 0.2f + i) * 0.3f,
                        Mth.sin(ang) * 1.6f * sc).ry(-ang + (float) Math.PI / 2);
                floatHand(g, 0.55f * sc);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0x9A8AE8, a * 0.25f, 0f, g -> g.ring(1.2f, 1.55f * sc, 1.65f * sc, 32));
    }

    private static void rafflesia(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // There are two phases. The cage drops from y 6 to the ground over t 0..0.25, then the
        // flower opens on top of it over t 0.3..0.6.
        float drop = MoveFxRenderer.ease(out(t, 0f, 0.25f));
        float bloom = MoveFxRenderer.ease(out(t, 0.3f, 0.3f));
        float dropY = (1f - drop) * 6f;
        r.emitCol(c, p, s, 0xC8C8D0, a, 0f, g -> {
            for (int i = 0; i < 12; i++) {
                // Twelve bars lean inward from radius 1.3sc at the base to 0.5sc at 3sc up, with a
                // ring around the base. All of them move down with dropY.
                float ang = (float) (Math.PI * 2) * i / 12;
                g.line(Mth.cos(ang) * 1.3f * sc, dropY, Mth.sin(ang) * 1.3f * sc,
                        Mth.cos(ang) * 0.5f * sc, dropY + 3f * sc, Mth.sin(ang) * 0.5f * sc, 0.05f);
            }
            g.ring(dropY, 1.25f * sc, 1.35f * sc, 24);
        });
        r.emitCol(c, p, s, 0xC83A3A, a, 1.03f, g -> {
            for (int i = 0; i < 5; i++) {
                // Five petals sit 72° apart. Their tilt goes from -1.5 toward -0.3 rad as bloom
                // rises, and the scale bloom · sc keeps them at zero size until t = 0.3.
                g.push().tr(0, dropY + 3.1f * sc, 0).ry(i * (float) (Math.PI * 2) / 5).rx(-0.3f - (1f - bloom) * 1.2f)
                        .sc(bloom * sc);
                g.cbox(0, 0, 0.8f, 0.6f, 0.08f, 0.7f);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0xF0E8C8, a, 0f, g -> {
            for (int i = 0; i < 12; i++) {
                float ang = (float) (Math.PI * 2) * i / 12;
                // Twelve small spheres lie on a circle that spreads toward 0.9sc with bloom, just
                // above the petals' base.
                g.sphere(Mth.cos(ang) * 0.9f * bloom * sc, dropY + 3.25f * sc, Mth.sin(ang) * 0.9f * bloom * sc,
                        0.08f * sc, 4);
            }
        });
    }

    /**
     * A flat strip w to each side of the axis, running length from z = 0. Pairs of raised marks
     * near both edges sit every 0.3 starting at 0.15, so a length of 0.15 or less gives no marks.
     */
    private static void filmStrip(FxGeo g, float length, float w) {
        g.box(-w, -0.02f, 0, w, 0.02f, length);
        for (float z = 0.15f; z < length; z += 0.3f) {
            g.cbox(w * 0.85f, 0.03f, z, 0.04f, 0.02f, 0.06f);
            g.cbox(-w * 0.85f, 0.03f, z, 0.04f, 0.02f, 0.06f);
        }
    }

    private static void memoryBullet(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The bullet eases out toward 20sc over t 0.05..0.45. The gun body's a factor drops to 0
        // over t 0.3..0.6.
        float run = MoveFxRenderer.ease(out(t, 0.05f, 0.4f)) * 20f * sc;
        r.emitCol(c, p, s, 0x3A3A3A, a * (1f - out(t, 0.3f, 0.3f)), 0f, g -> {
            g.cbox(0, 0, 0.5f, 0.08f, 0.12f, 0.4f);
            // The short cylinder spins about z with s.age.
            g.push().tr(0, 0, 0.3f).rz(s.age * 0.3f);
            g.tube(-0.1f, 0.1f, 0.15f, 0.15f, 6);
            g.pop();
        });
        r.emitCol(c, p, s, 0xFFE0A0, a, 1.3f, g -> g.push().tr(0, 0, run).sc(0.4f * sc)
                .draw(gg -> FxShapes.draw(gg, MoveFx.Shape.BULLET, t, s.age)).pop());
        r.emitCol(c, p, s, 0x2A2A2A, a * 0.8f, 0f, g -> {
            // The strip trails the bullet: it starts at max(0, run - 6sc) and is min(run, 6sc)
            // long. Its far end therefore always meets the bullet, and it is never longer than
            // 6sc. With sc = 1, run = 3 gives 0..3 and run = 10 gives 4..10.
            g.push().tr(0, 0, Math.max(0, run - 6f * sc)).rz(s.age * 0.1f);
            filmStrip(g, Math.min(run, 6f * sc), 0.18f * sc);
            g.pop();
        });
    }

    private static void memoryRead(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0xE8D0C0, a, 0f, g -> g.push().tr(0, 2.2f * sc, 0).rx((float) Math.PI).sc(0.5f * sc)
                .draw(gg -> FxShapes.palm(gg, 0.2f)).pop());
        r.emitCol(c, p, s, 0x2A2A2A, a, 0f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six sheets cycle continuously. life = (1.5t + i/6) mod 1 staggers them by a
                // sixth each. Each sheet spirals two turns while its radius grows from 0.6 to 1.6
                // and its height from 2 to 5 (times sc), then wraps back. For i = 0 at t = 0.5,
                // life = 0.75.
                float life = (t * 1.5f + i / 6f) % 1f;
                float ang = life * (float) (Math.PI * 2) * 2f + i;
                g.push().tr(Mth.cos(ang) * (0.6f + life) * sc, (2f + life * 3f) * sc, Mth.sin(ang) * (0.6f + life) * sc)
                        .ry(-ang).rx((float) Math.PI / 2);
                g.box(-0.3f * sc, -0.02f, -0.22f * sc, 0.3f * sc, 0.02f, 0.22f * sc);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0xFFF0C0, a * 0.8f, 1.2f, g -> {
            for (int i = 0; i < 6; i++) {
                // This repeats the dark sheets' placement exactly, so each smaller light face
                // lands on its own sheet, raised 0.03 to sit just above it.
                float life = (t * 1.5f + i / 6f) % 1f;
                float ang = life * (float) (Math.PI * 2) * 2f + i;
                g.push().tr(Mth.cos(ang) * (0.6f + life) * sc, (2f + life * 3f) * sc + 0.03f, Mth.sin(ang) * (0.6f + life) * sc)
                        .ry(-ang).rx((float) Math.PI / 2);
                g.box(-0.24f * sc, -0.01f, -0.16f * sc, 0.24f * sc, 0.01f, 0.16f * sc);
                g.pop();
            }
        });
    }

    private static void memoryBomb(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // u is the eased progress over t 0.15..0.75. The core grows from 0.3sc as its a factor
        // falls to 0, while the sheets keep 30% of a at the end.
        float u = MoveFxRenderer.ease(out(t, 0.15f, 0.6f));
        r.emitCol(c, p, s, 0xFFE0A0, a * (1f - u), 1.3f, g -> g.sphere(0, 1.5f, 0, (0.3f + u * 2f) * sc, 10));
        r.emitCol(c, p, s, 0x2A2A2A, a * (1f - u * 0.7f), 0f, g -> {
            Random rnd = new Random(s.seed);
            for (int i = 0; i < 18; i++) {
                // This uses the same even spread of sphere directions as the needles. The 18
                // sheets fly outward toward 5sc and tumble with s.age.
                float ay = rnd.nextFloat() * 2f - 1f;
                float ang = rnd.nextFloat() * (float) (Math.PI * 2);
                float s1 = Mth.sqrt(1f - ay * ay);
                float rr = u * 5f * sc;
                g.push().tr(s1 * Mth.cos(ang) * rr, 1.5f + ay * rr, s1 * Mth.sin(ang) * rr).ry(ang).rx(ay + s.age * 0.1f);
                g.box(-0.3f, -0.02f, -0.2f, 0.3f, 0.02f, 0.2f);
                g.pop();
            }
        });
    }

    private static void revolverFan(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0x3A3A3A, a, 0f, g -> {
            // The cylinder spins about z with s.age at 0.6 per unit.
            g.push().tr(0, 0, 0.4f).rz(s.age * 0.6f);
            g.tube(-0.15f, 0.15f, 0.25f * sc, 0.25f * sc, 6);
            g.pop();
        });
        r.emitCol(c, p, s, 0xFFE0A0, a, 1.3f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six shots leave 0.06 apart in t, and each takes 0.4 to finish; shots that have
                // not started are skipped. yaw = (i - 2.5) · 0.12 spreads them symmetrically from
                // -0.3 to 0.3 rad. Placing each at (sin yaw, cos yaw) · run keeps every shot on
                // its own straight line from the origin.
                float b = out(t, i * 0.06f, 0.4f);
                if (b <= 0) continue;
                float yaw = (i - 2.5f) * 0.12f;
                float run = MoveFxRenderer.ease(b) * 18f * sc;
                g.push().tr(Mth.sin(yaw) * run, 0, Mth.cos(yaw) * run).ry(yaw).sc(0.35f * sc);
                FxShapes.draw(g, MoveFx.Shape.BULLET, t, s.age);
                g.pop();
            }
        });
    }

    private static void bloodSpears(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0xA0101A, a, 1.02f, g -> {
            for (int i = 0; i < 5; i++) {
                // Five spears start 0.04 apart from t = 0.1 and fan from -0.3 to 0.3 rad. The
                // outer ones sit 0.2 higher per step from the centre. Spears that have not
                // launched are still drawn at run 0.
                float b = out(t, 0.1f + i * 0.04f, 0.35f);
                float yaw = (i - 2) * 0.15f;
                float run = MoveFxRenderer.ease(b) * 16f * sc;
                g.push().ry(yaw).tr(0, Math.abs(i - 2) * 0.2f, run);
                // The shaft reaches 1.6sc back from the tip, and the point cone sits at the tip.
                g.tube(-1.6f * sc, 0, 0.06f * sc, 0.12f * sc, 6);
                g.coneZ(0.14f * sc, 0.5f * sc, 6);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0x6A0A10, a * 0.7f, 0f, g -> {
            Random rnd = new Random(s.seed);
            for (int i = 0; i < 10; i++) {
                // Ten drips keep random x in -0.75..0.75 and z in 0..3 from the seed. Their y
                // falls from -0.4 to -2.4 with s.age and then wraps, and the + i term spreads
                // their phases.
                g.sphere((rnd.nextFloat() - 0.5f) * 1.5f, -0.4f - ((s.age * 0.1f + i) % 2f), rnd.nextFloat() * 3f, 0.06f, 4);
            }
        });
    }

    private static void bloodMoon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // grow fills out the orb over t 0..0.35; fall runs from 0 to 1 over t 0.4..0.65.
        float grow = MoveFxRenderer.ease(out(t, 0f, 0.35f));
        float fall = out(t, 0.4f, 0.25f);
        // Squaring fall makes the drop start slowly and speed up: at fall = 0.5 the weight given
        // to lerp is only 0.25.
        float yy = MoveFxRenderer.lerp(14f, 1f, fall * fall);
        // Before t = 0.7, the orb and five smaller blobs beside it are drawn at height yy. From t
        // = 0.7 they are replaced by the splash.
        if (t < 0.7f) {
            r.emitCol(c, p, s, 0xA0101A, a, 1.05f, g -> g.sphere(0, yy * sc, 0, 3f * grow * sc, 16));
            r.emitCol(c, p, s, 0x5A0008, a * 0.7f, 0f, g -> {
                for (int i = 0; i < 5; i++) {
                    g.sphere(Mth.cos(i * 1.3f) * 2f * grow * sc, (yy + Mth.sin(i * 1.7f)) * sc, 2.4f * grow * sc, 0.5f * grow * sc, 6);
                }
            });
        } else {
            float u = out(t, 0.7f, 0.3f);
            r.emitCol(c, p, s, 0xA0101A, a * (1f - u), 0f, g -> {
                g.disc(0.05f, (3f + u * 6f) * sc, 32);
                for (int i = 0; i < 12; i++) {
                    float ang = (float) (Math.PI * 2) * i / 12;
                    // Twelve droplets move outward from 3sc to 10sc. Their height follows 0.3 + 2
                    // · sin(π u), peaking at 2.3 when u = 0.5 and coming back to 0.3 at u = 1.
                    g.sphere(Mth.cos(ang) * (3f + u * 7f) * sc, 0.3f + Mth.sin((float) Math.PI * u) * 2f,
                            Mth.sin(ang) * (3f + u * 7f) * sc, 0.3f * sc, 5);
                }
            });
        }
    }

    private static void bloodSerpent(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The serpent's length eases toward 12sc over t 0..0.4 and holds. Its sway comes from
        // s.age, so it keeps moving after it reaches full length.
        float u = MoveFxRenderer.ease(out(t, 0f, 0.4f));
        float len = u * 12f * sc;
        r.emitCol(c, p, s, 0xA0101A, a, 1.02f, g -> {
            float px = 0, py = 0, pz = 0;
            int segs = 20;
            // Each of the twenty segments starts where the previous one ended, because px, py and
            // pz carry over, which makes one connected body. The sway is multiplied by f, so the
            // base at the origin stays fixed and the far end moves most. Thickness tapers from
            // about 0.245sc to 0.15sc.
            for (int i = 1; i <= segs; i++) {
                float f = i / (float) segs;
                float z = f * len;
                float x = Mth.sin(f * 7f + s.age * 0.4f) * 0.8f * sc * f;
                float y = Mth.cos(f * 5f + s.age * 0.3f) * 0.4f * sc * f;
                g.line(px, py, pz, x, y, z, (0.25f - f * 0.1f) * sc);
                px = x; py = y; pz = z;
            }
            // The jaws are placed at the last computed point, the body's far end, and open and
            // close with s.age.
            g.push().tr(px, py, pz).sc(0.6f * sc);
            FxShapes.jaws(g, 0.5f + 0.4f * Mth.sin(s.age * 0.5f));
            g.pop();
        });
    }

    private static void crimsonBloom(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // Eight petals sit 45° apart. As u rises over t 0..0.5 they twist by up to 0.5 rad, tilt
        // from -0.2 toward -1.2 rad, and move out and lengthen. Their a factor falls to 0 over t
        // 0.7..1, while the disc below keeps full a.
        float u = MoveFxRenderer.ease(out(t, 0f, 0.5f));
        r.emitCol(c, p, s, 0xA0101A, a * (1f - out(t, 0.7f, 0.3f)), 1.02f, g -> {
            for (int i = 0; i < 8; i++) {
                g.push().tr(0, 0.2f, 0).ry(i * (float) (Math.PI * 2) / 8 + u * 0.5f).rx(-0.2f - u * 1.0f);
                g.cbox(0, 0, (1f + u * 3f) * sc, 0.8f * sc, 0.06f, (1f + u * 2.5f) * sc);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0x5A0008, a, 0f, g -> g.disc(0.05f, u * 5f * sc, 24));
    }

    /**
     * A shaft of radius r and the given length. At each end there are two spheres offset ±r in x,
     * giving four knobs.
     */
    private static void bone(FxGeo g, float length, float r) {
        g.tube(0, length, r, r, 6);
        g.sphere(r, 0, 0, r * 1.5f, 5);
        g.sphere(-r, 0, 0, r * 1.5f, 5);
        g.sphere(r, 0, length, r * 1.5f, 5);
        g.sphere(-r, 0, length, r * 1.5f, 5);
    }

    private static void boneSpear(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The bone is placed 3sc behind the tip, so its far end meets the cone at run and the two
        // parts move as one.
        float run = MoveFxRenderer.ease(out(t, 0f, 0.35f)) * 14f * sc;
        r.emitCol(c, p, s, 0xEDE6D2, a, 1.03f, g -> {
            g.push().tr(0, 0, run - 3f * sc);
            bone(g, 3f * sc, 0.12f * sc);
            g.pop();
            g.push().tr(0, 0, run);
            g.coneZ(0.2f * sc, 0.6f * sc, 6);
            g.pop();
        });
    }

    private static void ribCage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // u is the eased progress over t 0.1..0.45. The spine runs from -2sc to 2sc along z, with
        // seven rib pairs 0.6sc apart along it: 14 ribs of six segments each.
        float u = MoveFxRenderer.ease(out(t, 0.1f, 0.35f));
        r.emitCol(c, p, s, 0xEDE6D2, a, 1.02f, g -> {
            g.line(0, 0, -2f * sc, 0, 0, 2f * sc, 0.18f * sc);
            for (int i = -3; i <= 3; i++) {
                for (int side : new int[]{-1, 1}) {
                    float z = i * 0.6f * sc;
                    float x = side * 1.4f * sc, y = 0;
                    for (int j = 1; j <= 6; j++) {
                        float f = j / 6f;
                        // Each rib follows an arc whose end angle grows with u, from 0.4 · π/2
                        // (36°) to π/2 (90°), so the ribs curl upward as u rises. The x offset
                        // shrinks by up to 30% toward the rib's end, which bends the ribs inward.
                        float ang = f * (float) Math.PI * 0.5f * (0.4f + 0.6f * u);
                        float nx = side * 1.4f * sc * Mth.cos(ang) * (1f - f * 0.3f);
                        float ny = 2.6f * sc * Mth.sin(ang);
                        g.line(x, y, z, nx, ny, z, 0.08f * sc);
                        x = nx; y = ny;
                    }
                }
            }
        });
    }

    private static void boneWings(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // u is the eased progress over t 0..0.4. Each wing's main bone runs from the shoulder at
        // (±0.3, 1.5) to a tip that moves outward toward 2.5sc. Four finger bones hang from points
        // stepping back from the tip toward the body, each longer than the last, and they grow
        // with u.
        float u = MoveFxRenderer.ease(out(t, 0f, 0.4f));
        r.emitCol(c, p, s, 0xEDE6D2, a, 1.02f, g -> {
            for (int side : new int[]{-1, 1}) {
                float bx = side * 0.3f, by = 1.5f;
                float tipX = side * (0.3f + 2.2f * u) * sc, tipY = by + 0.8f * sc;
                g.line(bx, by, -0.3f, tipX, tipY, -0.5f, 0.08f * sc);
                for (int j = 0; j < 4; j++) {
                    float fx = tipX - side * j * 0.3f * sc;
                    g.line(fx, tipY, -0.5f, fx + side * (0.2f + j * 0.2f) * sc * u, tipY - (1.5f + j * 0.4f) * sc * u, -0.6f, 0.05f * sc);
                }
            }
        });
    }

    private static void skeletonArm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // face(p, s) changes the pose stack before anything else, so every part below, including
        // the ground ring, is drawn in the pose it leaves.
        MoveFxRenderer.face(p, s);
        float u = MoveFxRenderer.ease(out(t, 0f, 0.3f));
        // lean goes from -0.2 toward 1.4 rad about x over t 0.35..0.55, after the arm has extended
        // over t 0..0.3.
        float lean = MoveFxRenderer.lerp(-0.2f, 1.4f, MoveFxRenderer.ease(out(t, 0.35f, 0.2f)));
        p.pushPose();
        // The arm's base is 1 below and 3sc behind the origin, and the lean pivots about that
        // base. The matching popPose keeps this offset out of the ground ring.
        p.translate(0, -1f, -3f * sc);
        p.mulPose(Axis.XP.rotation(lean));
        r.emitCol(c, p, s, 0xEDE6D2, a, 1.03f, g -> {
            float len = 5f * sc * u;
            g.push().rx(-(float) Math.PI / 2);
            // Two parallel tubes 0.3sc apart, both len long, with five finger lines fanning out
            // and up from their far end.
            g.tube(0, len, 0.18f * sc, 0.18f * sc, 6);
            g.push().tr(0.3f * sc, 0, 0);
            g.tube(0, len, 0.12f * sc, 0.12f * sc, 6);
            g.pop();
            for (int i = -2; i <= 2; i++) {
                g.line(i * 0.2f * sc, 0, len, i * 0.25f * sc, 0.4f * sc, len + 1.2f * sc, 0.07f * sc);
            }
            g.pop();
        });
        p.popPose();
        // A ground ring spreads to 5sc over t 0.55..0.95, and its a factor falls to 0 as it grows.
        if (t > 0.55f) {
            float b = out(t, 0.55f, 0.4f);
            r.emitCol(c, p, s, 0xC8B898, a * (1f - b), 0f,
                    g -> g.ring(0.05f, b * 5f * sc, b * 5f * sc + 0.4f, 32));
        }
    }

    /**
     * A small bird: a body box, a beak cone 0.4 ahead, and one line per wing reaching 0.6 to the
     * side. Each wing tip dips by flap · 0.4; callers pass a sine of age, so the wings beat.
     */
    private static void bird(FxGeo g, float flap) {
        g.cbox(0, 0, 0, 0.15f, 0.15f, 0.35f);
        g.push().tr(0, 0.05f, 0.4f).coneZ(0.1f, 0.25f, 4).pop();
        for (int side : new int[]{-1, 1}) {
            float w = side * 0.6f;
            float dip = flap * 0.4f;
            g.line(0, 0, 0, w, dip, -0.1f, 0.05f);
        }
    }

    /**
     * Two concentric rings built with four segments each, the outer at 0.92..1 of r and the inner
     * at 0.62..0.68. Four spokes at 45°, 135°, 225° and 315° cross them, all at height 0 in the
     * caller's frame.
     */
    private static void sigil(FxGeo g, float r) {
        g.ring(0, r * 0.92f, r, 4);
        g.ring(0, r * 0.62f, r * 0.68f, 4);
        for (int i = 0; i < 4; i++) {
            float ang = (float) (Math.PI * 2) * i / 4 + (float) Math.PI / 4;
            g.line(0, 0, 0, Mth.cos(ang) * r, 0, Mth.sin(ang) * r, 0.03f);
        }
    }

    private static void sealPeck(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The bird eases out toward 14sc over t 0..0.4. A sigil sits 0.8sc ahead of it, given a
        // quarter turn about x and spinning with s.age.
        float run = MoveFxRenderer.ease(out(t, 0f, 0.4f)) * 14f * sc;
        r.emitCol(c, p, s, 0x1A1A2A, a, 1.03f, g -> g.push().tr(0, 0, run).sc(1.2f * sc)
                .draw(gg -> bird(gg, Mth.sin(s.age * 1.2f))).pop());
        r.emitCol(c, p, s, 0xC8C8FF, a, 0f, g -> g.push().tr(0, 0, run + 0.8f * sc).rx((float) Math.PI / 2)
                .ry(s.age * 0.3f).draw(gg -> sigil(gg, 0.6f * sc)).pop());
    }

    private static void sealLock(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        float expand = MoveFxRenderer.ease(out(t, 0f, 0.3f));
        r.emitCol(c, p, s, 0xC8C8FF, a, 1.05f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three sigils at heights 0.3, 1.1 and 1.9 (times sc) spin in directions that
                // alternate with i % 2. All three shrink from 2.5sc toward 0.9sc over t 0..0.3.
                g.push().tr(0, (0.3f + i * 0.8f) * sc, 0).ry(s.age * (i % 2 == 0 ? 0.08f : -0.08f));
                sigil(g, (2.5f - expand * 1.6f) * sc);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0x5A5A7A, a, 0f, g -> {
            for (int i = 0; i < 4; i++) {
                float ang = (float) (Math.PI * 2) * i / 4;
                // The four bars use the same shrinking radius and run from 0.3sc to 1.9sc, so they
                // stay on the rims of the lowest and highest sigils.
                float rr = (2.5f - expand * 1.6f) * sc;
                g.line(Mth.cos(ang) * rr, 0.3f * sc, Mth.sin(ang) * rr, Mth.cos(ang) * rr, 1.9f * sc, Mth.sin(ang) * rr, 0.05f);
            }
        });
    }

    private static void crowFlock(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0x1A1A2A, a, 0f, g -> {
            Random rnd = new Random(s.seed);
            for (int i = 0; i < 20; i++) {
                // Twenty birds each start after a random delay of up to 0.3 and fly 14sc over 0.5
                // of t, weaving with their own random widths. All three random values are read
                // before the skip, so each bird keeps the same numbers every frame.
                float delay = rnd.nextFloat() * 0.3f;
                float b = out(t, delay, 0.5f);
                float xr = (0.5f + rnd.nextFloat() * 1.5f) * sc;
                float yr = (0.3f + rnd.nextFloat()) * sc;
                if (b <= 0) continue;
                float x = Mth.sin(b * 6f + i) * xr;
                float y = Mth.cos(b * 5f + i) * yr;
                float z = b * 14f * sc;
                g.push().tr(x, y, z).sc(0.6f * sc);
                bird(g, Mth.sin(s.age * 1.4f + i));
                g.pop();
            }
        });
    }

    private static void sealDome(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The dome is five rows of tiles on a hemisphere of radius 3sc. Row i sits at latitude i ·
        // π/10 and holds 12, 10, 8, 6 and then 4 tiles, 40 in all.
        float u = MoveFxRenderer.ease(out(t, 0f, 0.4f));
        float rr = 3f * sc;
        r.emitCol(c, p, s, 0xC8C8FF, a * 0.6f, 0f, g -> {
            for (int i = 0; i < 5; i++) {
                float lat = (i / 5f) * (float) Math.PI / 2;
                int n = 12 - i * 2;
                for (int j = 0; j < n; j++) {
                    float lon = (float) (Math.PI * 2) * j / n;
                    // Tiles appear around each row as u grows: tile j shows once j/n ≤ u, so at u
                    // = 0.5 the 12-tile row shows tiles 0 to 6. Tile 0 of every row shows from the
                    // start.
                    if ((float) j / n > u) continue;
                    g.push().tr(Mth.cos(lon) * Mth.cos(lat) * rr, Mth.sin(lat) * rr, Mth.sin(lon) * Mth.cos(lat) * rr)
                            .ry(-lon).rz(lat - (float) Math.PI / 2);
                    g.box(-0.5f, -0.02f, -0.5f, 0.5f, 0.02f, 0.5f);
                    g.pop();
                }
            }
        });
        r.emitCol(c, p, s, 0x5A5AC8, a, 0f, g -> sigil(g, rr));
    }

    private static void strongRight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // z0 = sin(π · clamp(1.4t)) rises to 1 at t ≈ 0.36, is back at 0 at t ≈ 0.71, and stays 0
        // after that. The fist therefore goes out to 0.5 + 14sc and returns.
        float z0 = Mth.sin((float) Math.PI * Mth.clamp(t * 1.4f, 0f, 1f));
        float len = 0.5f + z0 * 14f * sc;
        r.emitCol(c, p, s, 0x8AA8C8, a, 1.04f, g -> {
            g.push().tr(0, 0, len).rx((float) Math.PI / 2).sc(0.8f * sc);
            FxShapes.fist(g);
            g.pop();
            g.push().tr(0, 0, len - 0.6f * sc);
            g.tube(-0.3f * sc, 0, 0.3f * sc, 0.3f * sc, 8);
            g.pop();
        });
        r.emitCol(c, p, s, 0x5A5A5A, a, 0f, g -> {
            // Chain links sit every 0.3 along the arm, stopping 0.6 short of its length. Each is
            // twisted by z · 6, so neighbouring links differ.
            for (float z = 0.3f; z < len - 0.6f; z += 0.3f) {
                g.push().tr(0, 0, z).rz(z * 6f).cbox(0, 0, 0, 0.08f, 0.03f, 0.12f).pop();
            }
        });
        // The cone's a factor is a · z0, so it is strongest at full extension and gone once the
        // fist is back.
        r.emitCol(c, p, s, 0xFF8A2A, a * z0, 0f,
                g -> g.push().tr(0, 0, len - 0.9f * sc).coneZ(0.2f * sc, -0.8f * sc, 6).pop());
    }

    private static void coupDeVent(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0x8AA8C8, a, 0f, g -> g.tube(0, 0.6f, 0.25f, 0.3f, 8));
        // Six rings sit at 1/6, 2/6 and so on up to the whole of the travel 12sc · u. Their radius
        // grows by 0.35sc per ring, so the farthest ring is the widest. All of them share the a
        // factor (1 - u), with u eased over t 0.1..0.6.
        float u = MoveFxRenderer.ease(out(t, 0.1f, 0.5f));
        r.emitCol(c, p, s, 0xE8F4FF, a * (1f - u), 0f, g -> {
            for (int i = 0; i < 6; i++) {
                float z = 1f + u * 12f * sc * (i + 1) / 6;
                float rr = (0.4f + i * 0.35f) * sc;
                g.push().tr(0, 0, z).ringXY(rr * 0.85f, rr, 20).pop();
            }
        });
    }

    private static void radicalBeam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The charge orb grows from 0.2sc to 0.5sc over t 0..0.25. fire eases the beam out toward
        // 30sc over the short span t 0.25..0.35.
        float charge = out(t, 0f, 0.25f);
        float fire = MoveFxRenderer.ease(out(t, 0.25f, 0.1f));
        r.emitCol(c, p, s, 0x8AF0FF, a, 1.3f, g -> g.sphere(0, 0, 0.6f, (0.2f + charge * 0.3f) * sc, 8));
        if (t > 0.25f) {
            float len = 30f * sc * fire;
            r.emitCol(c, p, s, 0xFFFFFF, a, 0f, g -> g.tube(0.6f, len, 0.3f * sc, 0.3f * sc, 10));
            r.emitCol(c, p, s, 0x3A8AFF, a * 0.6f, 0f, g -> {
                // Five lines turn with s.age around the beam, narrowing from radius 0.6sc at its
                // start to 0.3sc at its end.
                for (int i = 0; i < 5; i++) {
                    float ang = (float) (Math.PI * 2) * i / 5 + s.age * 0.1f;
                    g.line(Mth.cos(ang) * 0.6f * sc, Mth.sin(ang) * 0.6f * sc, 0.6f,
                            Mth.cos(ang) * 0.3f * sc, Mth.sin(ang) * 0.3f * sc, len, 0.12f * sc);
                }
            });
        }
    }

    private static void generalFranky(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The figure is built 2 · body behind the origin at scale body = 1.4sc. Every part's
        // height is multiplied by u, so all parts start at y = 0 and rise into place over t
        // 0..0.4. The second layer repeats the same transform, so its details line up with the
        // boxes.
        float u = MoveFxRenderer.ease(out(t, 0f, 0.4f));
        float body = 1.4f * sc;
        r.emitCol(c, p, s, 0x3A6AC8, a * 0.85f, 1.02f, g -> {
            g.push().tr(0, 0, -2f * body).sc(body);
            g.cbox(0, 2.6f * u, 0, 1.0f, 1.1f, 0.6f);
            g.cbox(0, 4.0f * u, 0, 0.5f, 0.45f, 0.45f);
            g.cbox(1.4f, 2.6f * u, 0, 0.4f, 1.0f, 0.4f);
            g.cbox(-1.4f, 2.6f * u, 0, 0.4f, 1.0f, 0.4f);
            g.cbox(0.5f, 0.8f * u, 0, 0.35f, 0.8f, 0.4f);
            g.cbox(-0.5f, 0.8f * u, 0, 0.35f, 0.8f, 0.4f);
            g.pop();
        });
        r.emitCol(c, p, s, 0xE8C83A, a, 0f, g -> {
            g.push().tr(0, 0, -2f * body).sc(body);
            g.cbox(0, 4.2f * u, 0.46f, 0.35f, 0.08f, 0.02f);
            g.push().tr(1.4f, 3.8f * u, 0).coneZ(0.25f, 1.2f, 8).pop();
            g.pop();
        });
    }

    private static void hanauta(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // flip opens the crescent's span from 0 to ±1.2 rad over t 0.4..0.55. The crescent is held
        // 3sc ahead and rolled by 0.4 rad.
        float flip = out(t, 0.4f, 0.15f);
        r.emitCol(c, p, s, 0xF4F4FF, a, 1.2f, g -> {
            g.push().tr(0, 0, 3f * sc).rz(0.4f);
            g.crescent(3f * sc, 0.05f * sc, -1.2f * flip, 1.2f * flip, 24);
            g.pop();
        });
        r.emitCol(c, p, s, 0x2A2A2A, a * (1f - out(t, 0.6f, 0.4f)), 0f, g -> {
            // The note rises with t, and its a factor falls to 0 over t 0.6..1.
            g.push().tr(0.5f, 0.6f + t, 1.5f).sc(0.4f * sc);
            FxShapes.draw(g, MoveFx.Shape.NOTE, t, s.age);
            g.pop();
        });
    }

    private static void soulSolid(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The column and its eight edge lines rise toward 2.2sc over t 0..0.5. The lines lean in
        // from radius 0.8sc at the base to 0.7sc at the top.
        float u = MoveFxRenderer.ease(out(t, 0f, 0.5f));
        r.emitCol(c, p, s, 0xA8E8FF, a * 0.6f, 0f, g -> g.column(0, 2.2f * sc * u, 0.8f * sc, 0.6f * sc, 10));
        r.emitCol(c, p, s, 0xE8F8FF, a, 1.03f, g -> {
            for (int i = 0; i < 8; i++) {
                float ang = (float) (Math.PI * 2) * i / 8;
                g.line(Mth.cos(ang) * 0.8f * sc, 0, Mth.sin(ang) * 0.8f * sc,
                        Mth.cos(ang) * 0.7f * sc, 2.2f * sc * u, Mth.sin(ang) * 0.7f * sc, 0.05f);
            }
        });
        r.emitCol(c, p, s, 0xC8F0FF, a * 0.5f, 0f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three ghosts 2.1 rad apart (about 120°) orbit at 1.2sc with s.age, at heights
                // 1.0, 1.6 and 2.2.
                float ang = s.age * 0.1f + i * 2.1f;
                g.push().tr(Mth.cos(ang) * 1.2f * sc, 1.0f + i * 0.6f, Mth.sin(ang) * 1.2f * sc).sc(0.4f * sc);
                FxShapes.draw(g, MoveFx.Shape.GHOST, t, s.age);
                g.pop();
            }
        });
    }

    private static void enAvant(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The point eases out toward 12sc over t 0..0.25, with a line back to 0.5. Four dim boxes
        // at 1/5 to 4/5 of the distance travelled mark the path.
        float z = MoveFxRenderer.ease(out(t, 0f, 0.25f)) * 12f * sc;
        r.emitCol(c, p, s, 0xE8E8F0, a, 1.1f, g -> {
            g.push().tr(0, 0, z).coneZ(0.05f, 1.6f * sc, 4).pop();
            g.line(0, 0, 0.5f, 0, 0, z, 0.02f);
        });
        r.emitCol(c, p, s, 0x2A2A3A, a * 0.3f, 0f, g -> {
            for (int i = 1; i < 5; i++) {
                g.cbox(0, -0.4f, z * i / 5f, 0.25f, 0.8f, 0.1f);
            }
        });
    }

    private static void soulParade(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // u is the eased progress over t 0.2..0.5. Six columns lean outward by up to 0.2 rad
        // toward their place on the circle. By i % 3 they reach 3, 4 or 5 times sc · u, while the
        // ghost rises toward 5sc.
        float u = MoveFxRenderer.ease(out(t, 0.2f, 0.3f));
        r.emitCol(c, p, s, 0xC8F0FF, a, 0f, g -> g.disc(0.05f, 2.5f * sc, 24));
        r.emitCol(c, p, s, 0xE8F8FF, a * 0.8f, 1.03f, g -> {
            for (int i = 0; i < 6; i++) {
                float ang = (float) (Math.PI * 2) * i / 6;
                g.push().tr(Mth.cos(ang) * 0.6f * sc, 0f, Mth.sin(ang) * 0.6f * sc)
                        .rz(Mth.cos(ang) * 0.2f).rx(Mth.sin(ang) * 0.2f);
                g.column(0, u * (3 + i % 3) * sc, 0.35f * sc, 0.02f, 4);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0xFFFFFF, a * 0.6f, 0f, g -> g.push().tr(0, u * 5f * sc, 0).sc(0.8f * sc)
                .draw(gg -> FxShapes.draw(gg, MoveFx.Shape.GHOST, t, s.age)).pop());
    }

    private static void iaiFlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // draw opens over the very short span t 0.25..0.31. Over that span the sheath tube's a
        // factor falls to 0 while the slash opens to ±1.3 rad.
        float draw = out(t, 0.25f, 0.06f);
        r.emitCol(c, p, s, 0x2A2A2A, a * (1f - draw), 0f,
                g -> g.push().ry(0.6f).tube(-0.6f, 0.6f, 0.06f, 0.06f, 6).pop());
        if (t > 0.25f) {
            // From t = 0.25 the slash shows, and its a factor falls to 0 over t 0.4..0.9.
            float shock = out(t, 0.4f, 0.5f);
            r.emitCol(c, p, s, 0xFFFFFF, a * (1f - shock), 1.4f, g -> g.push().tr(0, 0, 4f * sc)
                    .crescent(5f * sc, 0.04f * sc, -1.3f * draw, 1.3f * draw, 30).pop());
        }
    }

    private static void enCircle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The radius grows toward 4sc over t 0..0.25. It is drawn as a faint dome, a rim ring 0.1
        // wide, and one radius line that sweeps around with s.age.
        float u = MoveFxRenderer.ease(out(t, 0f, 0.25f));
        float rr = u * 4f * sc;
        r.emitCol(c, p, s, 0xC8E8FF, a * 0.15f, 0f, g -> g.hemi(rr, 16));
        r.emitCol(c, p, s, 0xFFFFFF, a * 0.8f, 0f, g -> {
            g.ring(0.05f, rr - 0.05f, rr + 0.05f, 48);
            g.push().ry(s.age * 0.2f).line(0, 1f, 0, rr, 1f, 0, 0.02f).pop();
        });
    }

    private static void drawFlurry(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0xFFFFFF, a, 1.3f, g -> {
            Random rnd = new Random(s.seed);
            // Fourteen slashes each start at a random time in 0..0.6 and last 0.12 of t. Slashes
            // outside their window are skipped, so only those in progress show. All random values
            // are read before the skip, which keeps each slash's place and roll fixed across
            // frames.
            for (int i = 0; i < 14; i++) {
                float b = out(t, rnd.nextFloat() * 0.6f, 0.12f);
                float ox = (rnd.nextFloat() - 0.5f) * 3f * sc;
                float oy = (rnd.nextFloat() - 0.5f) * 2f * sc;
                float oz = (2f + rnd.nextFloat() * 5f) * sc;
                float rot = rnd.nextFloat() * (float) (Math.PI * 2);
                if (b <= 0 || b >= 1) continue;
                g.push().tr(ox, oy, oz).rz(rot);
                g.crescent(1.5f * sc, 0.03f * sc, -1.2f * b, 1.2f * b, 14);
                g.pop();
            }
        });
    }

    private static void severingMoon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The crescent travels toward 24sc over t 0.1..0.7. Both passes use the same 0.47123894
        // rad roll (about 27°). The second pass is 1 unit behind, slightly wider and thinner, and
        // uses 0.4 of a.
        float z0 = MoveFxRenderer.ease(out(t, 0.1f, 0.6f)) * 24f * sc;
        r.emitCol(c, p, s, 0xF0F4FF, a, 1.2f, g -> g.push().tr(0, 0, z0).rz(0.47123894f)
                .crescent(4f * sc, 0.6f * sc, -1.4f, 1.4f, 30).pop());
        r.emitCol(c, p, s, 0xC8D8FF, a * 0.4f, 0f, g -> g.push().tr(0, 0, z0 - 1f)
                .rz(0.47123894f).crescent(4.2f * sc, 0.2f * sc, -1.4f, 1.4f, 30).pop());
    }

    /**
     * A disc of radius 0.3 and thickness 0.1, scaled by sc and turned by spin about x. Callers
     * pass spins based on age, so the coins tumble.
     */
    private static void coin(FxGeo g, float sc, float spin) {
        g.push().rx(spin).sc(sc);
        g.tube(-0.05f, 0.05f, 0.3f, 0.3f, 12);
        g.pop();
    }

    private static void coinToss(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The coin flies toward 22sc over t 0.1..0.4. The trail starts at max(0.3, z - 4), so it
        // is at most 4 long and never starts behind 0.3.
        float z = MoveFxRenderer.ease(out(t, 0.1f, 0.3f)) * 22f * sc;
        r.emitCol(c, p, s, 0xE8C040, a, 1.3f,
                g -> g.push().tr(0, 0, z).draw(gg -> coin(gg, sc, s.age * 1.5f)).pop());
        r.emitCol(c, p, s, 0xFFF0A0, a * 0.4f, 0f,
                g -> g.line(0, 0, Math.max(0.3f, z - 4f), 0, 0, z, 0.03f));
    }

    private static void coinBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0xE8C040, a, 1.2f, g -> {
            for (int i = 0; i < 24; i++) {
                // Each of the 24 coins loops along z three times as t goes from 0 to 1, offset by
                // i/24 so the coins stream evenly. x alternates ±0.4, and the sine and cosine
                // jitter grows with b, so the coins spread as they travel.
                float b = (t * 3f + i / 24f) % 1f;
                float ang = i % 2 == 0 ? -0.4f : 0.4f;
                g.push().tr(ang + Mth.sin(i * 1.7f) * 0.3f * b, Mth.cos(i * 2.3f) * 0.3f * b, b * 18f * sc);
                coin(g, 0.6f * sc, s.age + i);
                g.pop();
            }
        });
    }

    private static void ricochet(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0xFFF0A0, a * 0.5f, 0f, g -> {
            Random rnd = new Random(s.seed);
            // The path starts at (2.5sc, 1, 0) and gains one segment per 1/14 of t: at t = 0.5,
            // stages = 7. The generator is reseeded each frame, so the existing segments repeat
            // exactly and the path only grows at its end. Each bounce point lies on the circle of
            // radius 2.5sc at a random height from 0.5 to 2.5.
            float px = 2.5f * sc, py = 1f, pz = 0;
            int stages = (int) (t * 14f);
            for (int i = 0; i < stages; i++) {
                float ang = rnd.nextFloat() * (float) (Math.PI * 2);
                float x = Mth.cos(ang) * 2.5f * sc;
                float y = 0.5f + rnd.nextFloat() * 2f;
                float z = Mth.sin(ang) * 2.5f * sc;
                g.line(px, py, pz, x, y, z, 0.03f);
                px = x; py = y; pz = z;
            }
        });
        // One coin circles at radius 2sc with s.age, apart from the path.
        r.emitCol(c, p, s, 0xE8C040, a, 1.2f, g -> g.push().tr(Mth.cos(s.age) * 2f * sc, 1.2f, Mth.sin(s.age) * 2f * sc)
                .draw(gg -> coin(gg, 0.7f * sc, s.age * 2f)).pop());
    }

    private static void millionCoin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0xE8C040, a, 1.2f, g -> {
            Random rnd = new Random(s.seed);
            // Fifty coins at fixed random x and z within ±4sc fall through a 14-unit band: skyY =
            // 14 - ((30t + r · 14) mod 14), so each one wraps back to 14 after reaching 0. With t
            // = 0.1 and r = 0.5, skyY = 14 - 10 = 4.
            for (int i = 0; i < 50; i++) {
                float x = (rnd.nextFloat() - 0.5f) * 8f * sc;
                float z = (rnd.nextFloat() - 0.5f) * 8f * sc;
                float height = 14f;
                float skyY = height - ((t * 30f + rnd.nextFloat() * height) % height);
                g.push().tr(x, skyY, z);
                coin(g, 0.5f * sc, s.age * 0.5f + i);
                g.pop();
            }
        });
        // The disc reaches 4sc over t 0.2..0.7, growing linearly.
        r.emitCol(c, p, s, 0xC8A030, a * 0.6f, 0f, g -> g.disc(0.05f, 4f * sc * out(t, 0.2f, 0.5f), 24));
    }

    private static void mercurySpears(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0xD0D8E0, a, 1.15f, g -> {
            for (int i = 0; i < 4; i++) {
                // Four spears start 0.05 apart, each taking 0.35 of t to ease out toward 18sc.
                // side places them at -0.9, -0.3, 0.3 and 0.9 (times sc), with the outer pair 0.45
                // higher and the inner pair 0.15 higher. The tail grows from 0.3 to 1.8 in length
                // with b.
                float b = out(t, i * 0.05f, 0.35f);
                float run = MoveFxRenderer.ease(b) * 18f * sc;
                float side = (i - 1.5f) * 0.6f;
                float len = 0.3f + b * 1.5f;
                g.push().tr(side * sc, 0.3f * Math.abs(i - 1.5f), run);
                g.tube(-len * sc, 0, 0.04f * sc, 0.16f * sc, 8);
                g.sphere(0, 0, 0, 0.16f * sc, 6);
                g.pop();
            }
        });
    }

    private static void mercuryRain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0xA8B0C0, a * 0.6f, 0f, g -> {
            for (int i = 0; i < 8; i++) {
                // A lambda can only capture effectively final locals, and i changes on every pass.
                // The copy idx therefore carries this cloud's index into the lambda, and seed +
                // idx gives each cloud its own value.
                final int idx = i;
                // Eight clouds at height 9 are placed by cos(i) and sin(1.3i), which scatters them
                // without a random generator.
                g.push().tr(Mth.cos(i) * 2.5f * sc, 9f, Mth.sin(i * 1.3f) * 2.5f * sc)
                        .draw(gg -> RigKit.cloud(gg, 1.4f * sc, s.seed + idx, s.age * 0.03f)).pop();
            }
        });
        r.emitCol(c, p, s, 0xD0D8E0, a, 1.2f, g -> {
            Random rnd = new Random(s.seed);
            for (int i = 0; i < 40; i++) {
                float x = (rnd.nextFloat() - 0.5f) * 6f * sc;
                float z = (rnd.nextFloat() - 0.5f) * 6f * sc;
                float height = 8f;
                // Forty drops fall through an 8-unit band, five passes per unit of t, each
                // wrapping back to the top. Their x and z are fixed at random within ±3sc.
                float skyY = height - ((t * 40f + rnd.nextFloat() * height) % height);
                g.push().tr(x, skyY, z).draw(gg -> RigKit.droplet(gg, 0.09f * sc));
                g.pop();
            }
        });
    }

    private static void silverArmor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The column and its top ring rise toward 2.1 over t 0..0.5. These heights and radii do
        // not use sc.
        float u = MoveFxRenderer.ease(out(t, 0f, 0.5f));
        r.emitCol(c, p, s, 0xD0D8E0, a * 0.7f, 1.05f, g -> g.column(0, 2.1f * u, 0.45f, 0.4f, 12));
        r.emitCol(c, p, s, 0xFFFFFF, a, 0f, g -> g.ring(2.1f * u, 0.44f, 0.5f, 16));
        r.emitCol(c, p, s, 0x8890A0, a * 0.6f, 0f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six motes circle at radius 0.7 and climb with s.age, wrapping back to the ground
                // once they reach 2.2.
                g.sphere(Mth.cos(i + s.age * 0.1f) * 0.7f, (i * 0.37f + s.age * 0.05f) % 2.2f, Mth.sin(i + s.age * 0.1f) * 0.7f, 0.07f, 4);
            }
        });
    }

    private static void silverEagle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The eagle eases out toward 18sc over t 0.1..0.6 and flaps with s.age.
        float z = MoveFxRenderer.ease(out(t, 0.1f, 0.5f)) * 18f * sc;
        float flap = Mth.sin(s.age * 0.6f);
        p.pushPose();
        // The travel is applied to the pose stack once, so the body and both wings move together.
        // The outer popPose must come after the wing loop.
        p.translate(0, 0, z);
        r.emitCol(c, p, s, 0xD0D8E0, a, 1.08f, g -> {
            g.cbox(0, 0, 0, 0.4f * sc, 0.4f * sc, 1.0f * sc);
            g.push().tr(0, 0.2f * sc, 1.2f * sc).coneZ(0.2f * sc, 0.5f * sc, 6).pop();
        });
        for (int side : new int[]{-1, 1}) {
            p.pushPose();
            // Same mirrored-wing scheme as the wing smash: the negative x scale mirrors side -1,
            // and side · flap · 0.5 rolls the two sides in opposite directions.
            p.mulPose(Axis.ZP.rotation(side * flap * 0.5f));
            p.scale(side * 2.4f * sc, 2.4f * sc, 2.4f * sc);
            r.emitCol(c, p, s, 0xD0D8E0, a, 0f, g -> FxShapes.wing(g, flap));
            p.popPose();
        }
        p.popPose();
    }

    private static void threadBind(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        float u = MoveFxRenderer.ease(out(t, 0f, 0.35f));
        // Six helices, offset by π/3, each make two turns while climbing 2.2sc in 30 segments.
        // Their radius tightens from 2sc toward 0.7sc over t 0..0.35.
        float rr = (2f - u * 1.3f) * sc;
        r.emitCol(c, p, s, 0xF8E0F0, a, 1.1f, g -> {
            for (int i = 0; i < 6; i++) {
                float px = 0, py = 0, pz = 0;
                for (int j = 0; j <= 30; j++) {
                    float f = j / 30f;
                    float ang = f * 4f * (float) Math.PI + i * (float) Math.PI / 3;
                    float x = Mth.cos(ang) * rr;
                    float y = f * 2.2f * sc;
                    float z = Mth.sin(ang) * rr;
                    // The j > 0 guard makes the first point only set the previous position, so no
                    // segment is drawn from the origin.
                    if (j > 0) g.line(px, py, pz, x, y, z, 0.012f);
                    px = x; py = y; pz = z;
                }
            }
        });
    }

    private static void silkCradle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        float u = MoveFxRenderer.ease(out(t, 0f, 0.5f));
        float rr = 2.2f * sc;
        r.emitCol(c, p, s, 0xF8E8F8, a * 0.8f, 1.05f, g -> {
            for (int i = 0; i < 16; i++) {
                float f = i / 16f;
                // Ring i appears once u reaches i/16, so the 16 tilted rings fill in one by one
                // over t 0..0.5; ring 0 shows from the start. Each ring's tilt depends only on i,
                // so a ring does not move once it is shown.
                if (f > u) continue;
                g.push().ry(i * 0.9f).rx(i * 0.37f).ring(0, rr * 0.98f, rr, 32).pop();
            }
        });
        // A faint dome whose a factor is 0.1 · u, so it is absent at the start.
        r.emitCol(c, p, s, 0xF8E0F0, a * 0.1f * u, 0f, g -> g.hemi(rr, 12));
    }

    private static void redThread(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        r.emitCol(c, p, s, 0xE81A3A, a, 1.2f, g -> {
            // The spiral begins from (0, 1, 0), so its first segment runs from there to the first
            // spiral point. Its 61 points make three turns while the radius widens from sc to 2sc
            // and the height climbs from 0.3 to 2.7, with the whole spiral turning slowly with
            // s.age.
            float px = 0, py = 1f, pz = 0;
            int segs = 60;
            for (int i = 0; i <= segs; i++) {
                float f = i / (float) segs;
                float ang = f * 6f * (float) Math.PI + s.age * 0.1f;
                float x = Mth.cos(ang) * (1f + f) * sc;
                float y = 0.3f + f * 2.4f;
                float z = Mth.sin(ang) * (1f + f) * sc;
                g.line(px, py, pz, x, y, z, 0.02f);
                px = x; py = y; pz = z;
            }
        });
        r.emitCol(c, p, s, 0xE81A3A, a * 0.8f, 0f, g -> {
            // A small figure of spheres, two cones and a line, scaled by 0.4sc at (0.5, 2.1, 0).
            // The inner push/pop pairs keep each part's offset local to that part.
            g.push().tr(0.5f, 2.1f, 0).sc(0.4f * sc);
            g.sphere(0, 0, 0, 0.5f, 8);
            g.push().tr(0, 0.6f, 0.2f).sphere(0, 0, 0, 0.35f, 8).pop();
            g.push().tr(0.2f, 0.95f, 0.2f).cone(0.1f, 0.25f, 4).pop();
            g.push().tr(-0.2f, 0.95f, 0.2f).cone(0.1f, 0.25f, 4).pop();
            g.line(0, 0, -0.4f, 0, 0.6f, -0.9f, 0.08f);
            g.pop();
        });
    }

    private static void threadLash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // Five strands lengthen toward 10sc over t 0..0.3. Each is 16 connected segments whose
        // sway grows toward the far end because it is multiplied by f. (i - 2) · 0.05 separates
        // the strands vertically.
        float len = MoveFxRenderer.ease(out(t, 0f, 0.3f)) * 10f * sc;
        r.emitCol(c, p, s, 0xF8E0F0, a, 1.1f, g -> {
            for (int i = 0; i < 5; i++) {
                float px = 0, py = 0, pz = 0;
                int segs = 16;
                for (int j = 1; j <= segs; j++) {
                    float f = j / (float) segs;
                    float z = f * len;
                    float x = Mth.sin(f * 6f + i + s.age * 0.5f) * 0.6f * sc * f;
                    float y = Mth.cos(f * 5f + i) * 0.3f * sc * f + (i - 2) * 0.05f;
                    g.line(px, py, pz, x, y, z, 0.015f);
                    px = x; py = y; pz = z;
                }
            }
        });
    }

    /**
     * A ground rune at height 0.05: an outer ring of six segments, an inner ring of three, and six
     * spokes running from 0.6r to r.
     */
    private static void trapRune(FxGeo g, float r) {
        g.ring(0.05f, r * 0.92f, r, 6);
        g.ring(0.05f, r * 0.55f, r * 0.6f, 3);
        for (int i = 0; i < 6; i++) {
            float ang = (float) (Math.PI * 2) * i / 6;
            g.line(Mth.cos(ang) * r * 0.6f, 0.05f, Mth.sin(ang) * r * 0.6f,
                    Mth.cos(ang) * r, 0.05f, Mth.sin(ang) * r, 0.03f);
        }
    }

    private static void trapSigil(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // spawn, over t 0..0.4, raises the rune's a factor from 30% to full. sink, over t
        // 0.5..0.9, lowers it to 0 while a column rises to 6sc.
        float spawn = out(t, 0f, 0.4f);
        float sink = out(t, 0.5f, 0.4f);
        r.emitCol(c, p, s, 0x9AE8FF, a * (0.3f + 0.7f * spawn) * (1f - sink), 0f, g -> trapRune(g, 2f * sc));
        if (t > 0.5f) {
            r.emitCol(c, p, s, 0xC8F0FF, a * (1f - sink), 1.2f, g -> g.column(0, sink * 6f * sc, 2f * sc, 0.5f * sc, 6));
        }
    }

    private static void fireTrap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The rune keeps full a throughout. After t = 0.25, an outer column (1.8sc wide, up to 7sc
        // tall) and an inner one (1.1sc wide, up to 5sc tall) grow over t 0.25..0.55 and fade over
        // t 0.7..1.
        float grow = MoveFxRenderer.ease(out(t, 0.25f, 0.3f));
        r.emitCol(c, p, s, 0xFF8A2A, a, 0f, g -> trapRune(g, 2f * sc));
        if (t > 0.25f) {
            r.emitCol(c, p, s, 0xFF5A1A, a * (1f - out(t, 0.7f, 0.3f)), 1.1f, g -> g.column(0, grow * 7f * sc, 1.8f * sc, 0.6f * sc, 6));
            r.emitCol(c, p, s, 0xFFE06A, a * (1f - out(t, 0.7f, 0.3f)), 0f, g -> g.column(0, grow * 5f * sc, 1.1f * sc, 0.2f * sc, 6));
        }
    }

    private static void pitfallTrap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The pit opens over t 0.1..0.5. A dark disc widens toward 2sc, and a wall column reaches
        // from 0.02 down to -3 · open, with both sharing the opening radius.
        float open = MoveFxRenderer.ease(out(t, 0.1f, 0.4f));
        r.emitCol(c, p, s, 0x9AE8FF, a, 0f, g -> trapRune(g, 2.2f * sc));
        r.emitCol(c, p, s, 0x0A0A14, a, 0f, g -> g.disc(0.03f, 2f * sc * open, 6));
        r.emitCol(c, p, s, 0x3A3A4A, a * 0.8f, 0f, g -> g.column(-3f * open, 0.02f, 2f * sc * open, 2f * sc * open, 6));
    }

    private static void trapCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
            float t, float a, float sc) {
        // The rune stands 1 unit ahead, given a quarter turn about x, and its a factor falls to 0
        // over t 0.6..1.
        r.emitCol(c, p, s, 0x9AE8FF, a * (1f - out(t, 0.6f, 0.4f)), 0f,
                g -> g.push().tr(0, 0, 1f).rx((float) Math.PI / 2).draw(gg -> trapRune(gg, 1f * sc)).pop());
        // The shot eases toward 18sc over t 0.2..0.6. It is drawn only after t = 0.2, with a line
        // running back to the rune at z = 1.
        float chargeZ = MoveFxRenderer.ease(out(t, 0.2f, 0.4f)) * 18f * sc;
        if (t > 0.2f) {
            r.emitCol(c, p, s, 0xE8FAFF, a, 1.3f, g -> {
                g.sphere(0, 0, chargeZ, 0.3f * sc, 8);
                g.line(0, 0, 1f, 0, 0, chargeZ, 0.08f * sc);
            });
        }
    }
}
