/*
 * Draws the move effects for one group of move kinds by turning a kind, a life value and a size
 * into calls on MoveFxRenderer. draw picks one private method per kind and returns false for any
 * kind it does not list. Each method turns life into phase progress with out (often passed through
 * MoveFxRenderer.ease), then calls emitCol once per colour layer, building the shape in an FxGeo
 * lambda. Those lambdas pair push with pop so transforms do not leak into the next shape. Effects
 * with scattered pieces rebuild a Random from s.seed on every call, while s.age drives steady
 * spinning and pulsing; the only shared fields are the colour constants.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Move FX for the ant, hellbell, papillon, zobae and expedition kinds, built from {@link FxGeo} primitives. */
final class FxWave39 {
    private FxWave39() {}

    /**
     * Packed 0xRRGGBB colours given names so several effects can use them; the other effects pass
     * their colours inline.
     */
    private static final int CHITIN = 0x4A3218;
    private static final int ACID = 0x9AE83A;
    private static final int HELL = 0xC83A6A;
    private static final int PLAGUE = 0x6AA83A;

    /**
     * Returns true once the matching effect has been submitted, and false without drawing anything
     * when the kind is not handled here. life is the effect's progress and a its base alpha, and
     * s.size is read once here and passed down as sz.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                        SubmitNodeCollector col, float life, float a) {
        float sz = s.size;
        switch (s.kind) {
            case ANT_MANDIBLE -> mandible(r, s, pose, col, life, a, sz);
            case ANT_LANCE -> lance(r, s, pose, col, life, a, sz);
            case ANT_CARAPACE_SLAM -> carapaceSlam(r, s, pose, col, life, a, sz);
            case ANT_BOULDER -> boulder(r, s, pose, col, life, a, sz);
            case ANT_ACID_SPIT -> acidSpit(r, s, pose, col, life, a, sz);
            case ANT_ACID_POOL -> acidPool(r, s, pose, col, life, a, sz);
            case ANT_WING_SLASH -> wingSlash(r, s, pose, col, life, a, sz);
            case ANT_DIVE -> antDive(r, s, pose, col, life, a, sz);
            case ANT_DRAG -> antDrag(r, s, pose, col, life, a, sz);
            case ANT_PHEROMONE -> pheromone(r, s, pose, col, life, a, sz);
            case PRIMAL_BROOD -> brood(r, s, pose, col, life, a, sz);
            case PRIMAL_CRUSH -> queenCrush(r, s, pose, col, life, a, sz);
            case PRIMAL_ACID_RAIN -> acidRain(r, s, pose, col, life, a, sz);
            case HELLBELL_FANGS -> twinFangs(r, s, pose, col, life, a, sz);
            case HELLBELL_TAILS -> twinTails(r, s, pose, col, life, a, sz);
            case HELLBELL_MADNESS -> madness(r, s, pose, col, life, a, sz);
            case MADDENED_FRENZY -> frenzy(r, s, pose, col, life, a, sz);
            case PAP_GRASP -> papGrasp(r, s, pose, col, life, a, sz);
            case PAP_LULL -> papLull(r, s, pose, col, life, a, sz);
            case PAP_DEVOUR -> papDevour(r, s, pose, col, life, a, sz);
            case KEPT_PLEA -> keptPlea(r, s, pose, col, life, a, sz);
            case ZOBAE_PLAGUE -> plague(r, s, pose, col, life, a, sz);
            case ZOBAE_UNDYING -> undying(r, s, pose, col, life, a, sz);
            case ZOBAE_BLIGHT -> blight(r, s, pose, col, life, a, sz);
            case INFECTED_COUGH -> cough(r, s, pose, col, life, a, sz);
            case EXPEDITION_FLARE -> flare(r, s, pose, col, life, a, sz);
            case EXPEDITION_BLADE -> expeditionBlade(r, s, pose, col, life, a, sz);
            default -> { return false; }
        }
        return true;
    }

    /**
     * Maps life into the window [start, start+len] and clamps it to 0..1, so a phase holds at 0
     * before it starts and at 1 after it ends. For example, out(0.30, 0.20, 0.25) = 0.4, and any
     * life from 0.45 upward gives 1.
     */
    private static float out(float life, float start, float len) {
        return Mth.clamp((life - start) / len, 0f, 1f);
    }

    /** Shared mandible: chitin jaws opening from a head at the origin. */
    private static void jaw(FxGeo g, float side, float open, float len) {
        // side is -1 or +1, so the same code draws the left or right jaw mirrored. The jaw is
        // turned by side*open about Y, then moved slightly outward. At open 0 both jaws point
        // straight ahead.
        g.push().ry(side * open).tr(side * 0.15f, 0f, 0f);
        float px = 0f, pz = 0f;
        // Six segments trace a curve whose sideways bulge is sin(t*1.8) scaled by 0.35*len. Line
        // width shrinks from 0.07*1.2 toward 0.07*0.2 so each jaw tapers to a tip, and each
        // segment starts where the previous one ended.
        for (int i = 1; i <= 6; i++) {
            float t = i / 6f;
            float x = side * Mth.sin(t * 1.8f) * 0.35f * len;
            float z = t * len;
            g.line(px, 0f, pz, x, 0f, z, 0.07f * (1.2f - t));
            px = x;
            pz = z;
        }
        g.pop();
    }

    private static void mandible(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float life, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // The jaws stay wide at 1.1 minus the eased value until life 0.20, then close over the
        // next 0.25 of life. When the eased value reaches 1, open is 0.1.
        float open = 1.1f - MoveFxRenderer.ease(out(life, 0.20f, 0.25f)) * 1.0f;
        r.emitCol(col, pose, s, CHITIN, a, 1.02f, g -> {
            g.push().tr(0f, 1.1f, -1.2f * sz).sc(sz);
            jaw(g, -1f, open, 2.0f);
            jaw(g, 1f, open, 2.0f);
            g.pop();
        });
        // The pale snap flash fades in over life 0.30 to 0.40 and fades out over 0.60 to 0.90, so
        // it is only fully visible between 0.40 and 0.60.
        r.emitCol(col, pose, s, 0xE8E0C8, a * out(life, 0.30f, 0.10f) * (1f - out(life, 0.60f, 0.30f)), 1.2f,
                g -> g.sphere(0f, 1.1f, 0f, 0.30f * sz, 6));
    }

    private static void lance(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector col, float life, float a, float sz) {
        // The spear tip moves forward up to 10*sz over the first half of life and then holds
        // there.
        float thrust = MoveFxRenderer.ease(out(life, 0.0f, 0.5f)) * 10.0f * sz;
        r.emitCol(col, pose, s, 0xA07A3A, a, 1.03f,
                g -> g.push().tr(0f, 0f, thrust).coneZ(0.30f * sz, 1.6f * sz, 6).pop());
        // Five rings trail behind the tip, each 0.8 further back and 0.08 wider than the one
        // before. Because they are placed relative to thrust, they travel with the spear.
        r.emitCol(col, pose, s, CHITIN, a * 0.4f, 0f, g -> {
            for (int i = 0; i < 5; i++) {
                g.push().tr(0f, 0f, thrust - 1.0f - i * 0.8f).ringXY(0.2f + i * 0.08f, 0.26f + i * 0.08f, 10).pop();
            }
        });
    }

    private static void carapaceSlam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector col, float life, float a, float sz) {
        // After life 0.20 the shell shards fly outward over half a life. Alpha is scaled by 1 - t,
        // so shards and ring are fully faded when t reaches 1.
        float t = out(life, 0.20f, 0.5f);
        r.emitCol(col, pose, s, 0x6A5A4A, a * (1f - t), 1.02f, g -> {
            // The Random is reseeded on every call so each shard keeps the same jitter from frame
            // to frame. Inside the loop the two nextFloat calls must stay in this order, or every
            // shard's values shift.
            Random rng = new Random(s.seed);
            for (int i = 0; i < 12; i++) {
                // Twelve shards are spaced 2π/12 apart, with up to 0.3 rad of random jitter. Their
                // radius is t*4*sz, which gives 2 at t = 0.5 when sz = 1.
                float ang = i * (float) (2 * Math.PI) / 12 + rng.nextFloat() * 0.3f;
                float r0 = t * 4.0f * sz;
                // Lift follows sin(t*π), so shards rise and come back to 0.2 by the end. The
                // random factor (1..2) makes each shard's peak height differ.
                float lift = 0.2f + Mth.sin(t * (float) Math.PI) * (1f + rng.nextFloat());
                g.push().tr(Mth.cos(ang) * r0, lift, Mth.sin(ang) * r0).ry(-ang).rx(t * 4f)
                        .cbox(0f, 0f, 0f, 0.30f, 0.06f, 0.22f).pop();
            }
        });
        r.emitCol(col, pose, s, 0xD8C8A8, a * (1f - t), 0f, g -> g.ring(0.05f, t * 5.0f * sz, t * 5.0f * sz + 0.4f, 28));
    }

    private static void boulder(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float life, float a, float sz) {
        float up = out(life, 0.0f, 0.55f);
        // The boulder arcs in from 8*sz ahead. At up = 0, h = 2 and dist = 8*sz; at up = 0.5, h =
        // 5*sz + 1 and dist = 4*sz; at up = 1 both reach 0.
        float h = Mth.sin(up * (float) Math.PI) * 5.0f * sz + (1f - up) * 2f;
        float dist = (1f - up) * 8f * sz;
        // The boulder stops drawing exactly when up hits 1 at life 0.55. That is the same life at
        // which the splash window below opens.
        if (up < 1f) r.emitCol(col, pose, s, 0x7A6A5A, a, 1.01f,
                g -> g.push().tr(0f, h + 0.8f, dist).rx(s.age * 0.3f).sphere(0f, 0f, 0f, 0.9f * sz, 7)
                        .cbox(0.5f, 0.3f, 0f, 0.4f, 0.4f, 0.4f).pop());
        float splash = out(life, 0.55f, 0.35f);
        // Eight debris balls spread out to a radius of 3*splash. They bob along sin(splash*π) and
        // fade as splash goes from 0 to 1 over life 0.55 to 0.90.
        if (splash > 0f) r.emitCol(col, pose, s, 0x8A7A5A, a * (1f - splash), 0f, g -> {
            for (int i = 0; i < 8; i++) {
                float ang = i * (float) (2 * Math.PI / 8);
                g.sphere(Mth.cos(ang) * splash * 3f, 0.3f + Mth.sin(splash * (float) Math.PI) * 0.8f,
                        Mth.sin(ang) * splash * 3f, 0.25f, 5);
            }
        });
    }

    private static void acidSpit(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float life, float a, float sz) {
        float t = MoveFxRenderer.ease(out(life, 0f, 0.7f));
        // The glob travels 16*sz forward over 70% of life. Its height arcs up to 1.5 at the
        // midpoint and drops back to 0 at the end.
        float travel = t * 16f * sz;
        float arc = Mth.sin(t * (float) Math.PI) * 1.5f;
        r.emitCol(col, pose, s, ACID, a, 1.2f,
                g -> g.push().tr(0f, arc, travel).sc(1f, 0.8f, 1.3f).sphere(0f, 0f, 0f, 0.35f * sz, 8).pop());
        r.emitCol(col, pose, s, 0x5AA81A, a * 0.6f, 1.1f, g -> {
            // Trail droplets sit 0.9 apart behind the glob. The loop stops at the first one that
            // would be behind the origin, because later ones are further back still: with travel =
            // 2, droplets go at 1.1 and 0.2, and the third (-0.7) ends the loop.
            for (int i = 1; i <= 5; i++) {
                float z = travel - i * 0.9f;
                if (z < 0) break;
                g.sphere(Mth.sin(i * 2.0f) * 0.1f, arc - i * 0.18f * t, z, 0.1f, 4);
            }
        });
    }

    private static void acidPool(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float life, float a, float sz) {
        // The pool radius eases up to 2.8*sz over the first 30% of life and then stays at full
        // size.
        float grow = MoveFxRenderer.ease(out(life, 0.0f, 0.3f));
        r.emitCol(col, pose, s, 0x7AC82A, a * 0.55f, 1.05f, g -> g.disc(0.05f, 2.8f * sz * grow, 24));
        r.emitCol(col, pose, s, 0xC8FF6A, a, 1.2f, g -> {
            Random rng = new Random(s.seed);
            for (int i = 0; i < 10; i++) {
                // Each bubble's phase starts at a seeded offset and advances by life*3, so it runs
                // the 0..1 cycle three times over the effect. It rises from 0.1 to 0.5 while
                // shrinking to nothing, then wraps back to the bottom.
                float ph = (rng.nextFloat() + life * 3f) % 1f;
                float ang = rng.nextFloat() * (float) (2 * Math.PI);
                // The scatter radius is also scaled by grow, so bubbles stay inside the pool while
                // it spreads. The three nextFloat calls per bubble must keep their order.
                float rr = rng.nextFloat() * 2.4f * sz * grow;
                g.sphere(Mth.cos(ang) * rr, 0.1f + ph * 0.4f, Mth.sin(ang) * rr, 0.12f * (1f - ph), 5);
            }
        });
    }

    private static void wingSlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float life, float a, float sz) {
        // t opens the wings over the first half of life, and fade removes them over life 0.6 to
        // 1.0. Only the membranes use fade; the spars below keep full alpha.
        float t = MoveFxRenderer.ease(out(life, 0f, 0.5f));
        float fade = 1f - out(life, 0.6f, 0.4f);
        r.emitCol(col, pose, s, 0xC8D8E8, a * 0.55f * fade, 1.1f, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // For i = -1 and +1 the wing is yawed by i*(1.4 - 1.4t), sweeping from ±1.4 rad at
                // t = 0 to straight ahead at t = 1. It is then pushed out by 1.2*sz and flattened
                // into a thin blade.
                g.push().tr(i * 0.4f, 0.3f, 0f).ry(i * (1.4f - t * 1.4f)).tr(0f, 0f, 1.2f * sz)
                        .sc(0.5f * sz, 0.04f, 1.6f * sz).sphere(0f, 0f, 0f, 1f, 8).pop();
            }
        });
        r.emitCol(col, pose, s, 0x3A4A5A, a, 0f, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // The spars repeat the same translate and yaw as the membranes so each line runs
                // along its wing. If one transform chain is changed, the other must change to
                // match.
                g.push().tr(i * 0.4f, 0.3f, 0f).ry(i * (1.4f - t * 1.4f))
                        .line(0f, 0f, 0f, 0f, 0f, 2.8f * sz, 0.02f).pop();
            }
        });
    }

    private static void antDive(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float life, float a, float sz) {
        float dive = out(life, 0f, 0.45f);
        // Height falls as (1 - dive²)*12*sz, which is slow at first and faster near the ground. At
        // dive = 0.5 it is 9*sz, and it reaches 0 at life 0.45.
        float h = (1f - dive * dive) * 12f * sz;
        if (dive < 1f) {
            r.emitCol(col, pose, s, 0x2A3A4A, a, 1.01f, g -> {
                // The body is pitched π/2 about X so the elongated sphere points head-down. The
                // inner push/pop scales only the body, so the head sphere that follows is not
                // stretched.
                g.push().tr(0f, h + 1.0f, 0f).rx((float) (Math.PI / 2));
                g.push().sc(0.4f, 0.4f, 1.2f).sphere(0f, 0f, 0f, 0.8f * sz, 7).pop();
                g.sphere(0f, 0f, 1.0f * sz, 0.35f * sz, 6);
                g.pop();
            });
            r.emitCol(col, pose, s, 0xC8D8E8, a * 0.4f, 1.05f,
                    g -> g.push().tr(0f, h + 1.6f, 0f).cbox(0f, 0f, 0f, 0.12f, 1.2f * sz, 0.5f).pop());
        }
        // The impact ring starts at life 0.45, the same moment the diver stops drawing. It widens
        // to 4*sz while fading out by life 0.85.
        float imp = out(life, 0.45f, 0.4f);
        if (imp > 0f) r.emitCol(col, pose, s, 0x8A9AAA, a * (1f - imp), 0f,
                g -> g.ring(0.05f, imp * 4.0f * sz, imp * 4.0f * sz + 0.3f, 24));
    }

    private static void antDrag(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float life, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // pull eases from 0 to 1 between life 0.20 and 0.80.
        float pull = MoveFxRenderer.ease(out(life, 0.20f, 0.6f));
        r.emitCol(col, pose, s, 0x8A5A3A, a, 1.02f, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // Each side draws two linked segments, from an anchor high and back down to a
                // point pulled toward the caster, then down to a hook. As pull grows the joint
                // moves from z = -0.3 to z = -3.3.
                float z = -0.3f - pull * 3.0f;
                g.line(i * 1.5f, 3.0f, -2.5f, i * 0.6f, 1.6f, z, 0.06f);
                g.line(i * 0.6f, 1.6f, z, i * 0.2f, 0.9f, z + 0.4f, 0.05f);
            }
        });
        // The faint ground disc slides back along with the pull, up to 2 units.
        r.emitCol(col, pose, s, 0xE8C8A8, a * 0.3f, 0f,
                g -> g.push().tr(0f, 0.05f, -pull * 2.0f).disc(0f, 0.8f, 12).pop());
    }

    private static void pheromone(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float life, float a, float sz) {
        r.emitCol(col, pose, s, 0xE8A86A, a * 0.35f, 0f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three rings are spaced a third of a cycle apart. life*2 makes each ring run
                // through two expansion cycles, and all of the ring's arguments grow with the
                // phase before it wraps back to the centre.
                float ph = (life * 2f + i / 3f) % 1f;
                g.ring(0.4f + ph, ph * 9f * sz, ph * 9f * sz + 0.6f, 32);
            }
        });
        r.emitCol(col, pose, s, 0xF8D8A8, a, 1.2f, g -> {
            Random rng = new Random(s.seed);
            for (int i = 0; i < 12; i++) {
                // Sparkles spiral outward from radius 0.4 to 2.4 and upward from 1.4 to 3.0 as
                // their seeded phase advances with life. They wrap once per unit of life.
                float ph = (rng.nextFloat() + life) % 1f;
                float ang = rng.nextFloat() * (float) (2 * Math.PI);
                float rad = 0.4f + ph * 2.0f;
                float y = 1.4f + ph * 1.6f;
                float x = Mth.cos(ang) * rad;
                float z = Mth.sin(ang) * rad;
                float sRng = 0.06f;
                g.push().tr(x, y, z).draw(g2 -> RigKit.star4(g2, sRng * 1.8f));
                g.pop();
            }
        });
    }

    private static void brood(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector col, float life, float a, float sz) {
        // The sac pulses by ±10% with s.age, independent of life, so it keeps breathing for as
        // long as the effect is drawn.
        float pulse = 1f + 0.1f * Mth.sin(s.age * 0.6f);
        r.emitCol(col, pose, s, 0x8A6A3A, a * 0.5f, 1.02f,
                g -> g.push().tr(0f, 1.4f, -2.4f).sc(pulse * 1.2f, pulse, pulse * 1.6f)
                        .sphere(0f, 0f, 0f, 1.4f * sz, 10).pop());
        r.emitCol(col, pose, s, 0xF0E8D0, a, 1.05f, g -> {
            Random rng = new Random(s.seed);
            for (int i = 0; i < 30; i++) {
                // Each of the 30 beetles waits a random delay of up to 0.5 and then crawls out
                // over 0.4 of life, so all of them have arrived by life 0.9.
                float delay = rng.nextFloat() * 0.5f;
                float t = out(life, delay, 0.4f);
                float ang = rng.nextFloat() * (float) (2 * Math.PI);
                float reach = t * (3f + rng.nextFloat() * 5f) * sz;
                // The skip check comes after the beetle's three random values have been read. That
                // keeps every later beetle's values the same whether or not this one has started.
                if (t <= 0f) continue;
                // Adding the index to the flap phase stops all the beetles from beating their
                // wings in step.
                float wing = Mth.sin(s.age * 2f + i);
                g.push().tr(Mth.cos(ang) * reach, 0.15f + Mth.sin(t * (float) Math.PI) * 0.5f,
                        Mth.sin(ang) * reach - 1f).ry(-ang).draw(g2 -> RigKit.beetle(g2, 0.18f, wing));
                g.pop();
            }
        });
    }

    private static void queenCrush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float life, float a, float sz) {
        float t = out(life, 0f, 0.5f);
        // The leg lifts and comes back down. drop = 2 + sin(tπ)*6*sz peaks at 2 + 6*sz at life
        // 0.25 and is back to 2 at life 0.5, which is when the impact begins.
        float drop = 2f + Mth.sin(t * (float) Math.PI) * 6f * sz;
        r.emitCol(col, pose, s, CHITIN, a, 1.01f, g -> {
            g.line(-3f * sz, drop + 3f, -4f * sz, 0f, drop, 0f, 0.45f * sz);
            g.line(0f, drop, 0f, 0.1f, drop - 2.2f * sz, 0.2f, 0.3f * sz);
            // The claw cone sits at the end of the lower segment, 2.4*sz below the joint. Its
            // negative height points it downward.
            g.push().tr(0.1f, drop - 2.4f * sz, 0.2f).cone(0.35f * sz, -0.8f * sz, 5).pop();
        });
        float imp = out(life, 0.5f, 0.4f);
        if (imp > 0f) r.emitCol(col, pose, s, 0x5A4A2A, a * (1f - imp), 0f, g -> {
            // Six crack lines and a ring spread out to 5*sz and 4*sz. They fade out over life 0.5
            // to 0.9.
            for (int i = 0; i < 6; i++) {
                float ang = i * (float) (2 * Math.PI) / 6;
                g.line(0f, 0.05f, 0f, Mth.cos(ang) * imp * 5f * sz, 0.05f, Mth.sin(ang) * imp * 5f * sz, 0.1f);
            }
            g.ring(0.05f, imp * 4.0f * sz, imp * 4.0f * sz + 0.5f, 28);
        });
    }

    private static void acidRain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float life, float a, float sz) {
        // The overhead cloud is a sphere flattened to a quarter of its height at 9*sz. It fades
        // over the last 30% of life.
        r.emitCol(col, pose, s, 0x5A8A1A, a * 0.3f * (1f - out(life, 0.7f, 0.3f)), 0f,
                g -> g.push().tr(0f, 9f * sz, 0f).sc(1f, 0.25f, 1f).sphere(0f, 0f, 0f, 5f * sz, 10).pop());
        r.emitCol(col, pose, s, ACID, a, 1.15f, g -> {
            Random rng = new Random(s.seed);
            for (int i = 0; i < 40; i++) {
                float x = (rng.nextFloat() - 0.5f) * 9f * sz;
                float z = (rng.nextFloat() - 0.5f) * 9f * sz;
                // Each of the 40 streaks falls from 9*sz down to 0 in a seeded phase, wrapping 2.5
                // times over life. The x, z and phase draws must keep their order so streak
                // positions stay stable between frames.
                float y = 9f * sz * (1f - ((rng.nextFloat() + life * 2.5f) % 1f));
                g.line(x, y, z, x, y - 0.5f, z, 0.04f);
            }
        });
        // The acid puddle fades in between life 0.3 and 0.6 and then stays.
        r.emitCol(col, pose, s, 0x7AC82A, a * 0.4f * out(life, 0.3f, 0.3f), 0f, g -> g.disc(0.04f, 4.5f * sz, 28));
    }

    /** Shared beast head at the origin (scaled). */
    private static void head(FxGeo g, float sz, float open) {
        // The outer push scales the whole head by sz. The inner pairs shape the skull and the jaw
        // separately.
        g.push().sc(sz);
        g.push().sc(0.5f, 0.35f, 1.2f).sphere(0f, 0f, 0f, 0.6f, 8).pop();            // skull
        // The jaw is rotated by open before it is translated, so it swings around the head's
        // origin like a hinge.
        g.push().rx(open).tr(0f, -0.18f, 0.35f).sc(0.45f, 0.12f, 0.8f).sphere(0f, 0f, 0f, 0.5f, 6).pop(); // jaw
        g.pop();
    }

    private static void twinFangs(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float life, float a, float sz) {
        // Two necks are drawn, sgn = -1 and +1. sg is copied into a final local because the
        // lambdas below capture it.
        for (int sgn = -1; sgn <= 1; sgn += 2) {
            final int sg = sgn;
            // The left head strikes first and the right one 0.20 later. Each bite follows sin(tπ),
            // which peaks halfway through its half-life window.
            float t = out(life, sg < 0 ? 0f : 0.20f, 0.5f);
            float bite = Mth.sin(t * (float) Math.PI);
            // This y is passed as the forward (z) distance of the head, reaching 0.5 + 4*sz at the
            // peak of the bite. headX draws in from 1.2 toward 0.3 on each side.
            float y = 0.5f + bite * 4.0f * sz;
            float side = 1.4f;
            float headX = sg * (1.2f - bite * 0.9f);
            r.emitCol(col, pose, s, 0x6A1A2A, a, 1.01f, g -> {
                float px = sg * side, pz = -0.5f;
                // Eight segments run from the neck root at (±1.4, z -0.5) to just behind the head.
                // A small sin wobble makes each neck curve.
                for (int i = 1; i <= 8; i++) {
                    float u = i / 8f;
                    float x = Mth.lerp(u, sg * side, headX) + Mth.sin(u * 6f) * 0.2f;
                    float z = Mth.lerp(u, -0.5f, y - 0.6f);
                    g.line(px, 0.6f, pz, x, 0.6f, z, 0.22f * sz);
                    px = x;
                    pz = z;
                }
                g.push().tr(headX, 0.6f, y).draw(g2 -> head(g2, sz, 0.3f + bite * 0.6f));
                g.pop();
            });
            // The fang cone sits just below and ahead of the head. It follows the same headX and y
            // as that head.
            r.emitCol(col, pose, s, 0xFFE8F0, a, 1.2f,
                    g -> g.push().tr(headX, 0.45f, y + 0.6f * sz).cone(0.04f, -0.25f, 4).pop());
        }
    }

    private static void twinTails(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float life, float a, float sz) {
        // spin eases through a full turn over 60% of life, and the crescents fade over the last
        // 30%.
        float spin = MoveFxRenderer.ease(out(life, 0f, 0.6f));
        r.emitCol(col, pose, s, HELL, a * (1f - out(life, 0.7f, 0.3f)), 1.05f, g -> {
            g.push().ry(spin * (float) (2 * Math.PI)).crescent(4.0f * sz, 0.5f, 0f, 1.6f, 16).pop();
            // The upper crescent turns the other way and starts half a turn off, so the two tails
            // sweep against each other.
            g.push().tr(0f, 1.4f, 0f).ry(-spin * (float) (2 * Math.PI) + (float) Math.PI)
                    .crescent(3.4f * sz, 0.4f, 0f, 1.6f, 16).pop();
        });
        r.emitCol(col, pose, s, 0x2A0A1A, a * 0.4f, 0f, g -> g.ring(0.05f, 3.6f * sz, 4.2f * sz, 32));
    }

    private static void madness(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float life, float a, float sz) {
        r.emitCol(col, pose, s, 0x3A0A1A, a * 0.45f, 0f, g -> {
            float px = 0f, py = 0f, pz = 0f;
            // There are 29 points and 28 segments, since no line is drawn for i = 0. The spiral
            // makes about 12/2π turns, its radius tapers to half at the top, and it rotates with
            // s.age.
            for (int i = 0; i <= 28; i++) {
                float t = i / 28f;
                float ang = t * 12f - s.age * 0.25f;
                float rr = 1.2f * sz * (1f - t * 0.5f);
                float x = Mth.cos(ang) * rr, y = t * 2.6f * sz, z = Mth.sin(ang) * rr;
                if (i > 0) g.line(px, py, pz, x, y, z, 0.12f);
                px = x;
                py = y;
                pz = z;
            }
        });
        // face is called only after the spiral has been emitted, so whatever it does to the pose
        // affects the eyes and not the spiral.
        MoveFxRenderer.face(pose, s);
        r.emitCol(col, pose, s, 0xFF2A4A, a * out(life, 0.2f, 0.2f), 1.3f, g -> {
            // Five eyes sit on an ellipse 2.2*sz wide and 1.2*sz tall around height 1.4. Each one
            // blinks by squashing its Y scale between 0.1 and 0.6, offset by its index.
            for (int i = 0; i < 5; i++) {
                float ang = i * (float) (2 * Math.PI) / 5 + 0.3f;
                float x = Mth.cos(ang) * 2.2f * sz;
                float y = 1.4f + Mth.sin(ang) * 1.2f * sz;
                g.push().tr(x, y, 0.4f).sc(1f, 0.35f + 0.25f * Mth.sin(s.age * 0.3f + i), 1f)
                        .sphere(0f, 0f, 0f, 0.18f, 6).pop();
            }
        });
    }

    private static void frenzy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector col, float life, float a, float sz) {
        r.emitCol(col, pose, s, 0xC83A3A, a * (1f - out(life, 0.7f, 0.3f)), 1.15f, g -> {
            Random rng = new Random(s.seed);
            for (int i = 0; i < 5; i++) {
                // The five slashes start 0.10 of life apart and each sweeps over 0.25, so the last
                // one finishes at 0.65. They start in index order, so the ones skipped here never
                // read a tilt ahead of an earlier slash.
                float delay = i * 0.10f;
                float t = out(life, delay, 0.25f);
                if (t <= 0f) continue;
                float tilt = (rng.nextFloat() - 0.5f) * 2.4f;
                // The crescent's end runs from -1 to +1 as t grows, so each slash draws in along
                // its arc. The seeded tilt rolls each slash a different way about Z.
                g.push().tr(0f, 0.2f, 1.6f * sz).rz(tilt)
                        .crescent(1.6f * sz, 0.05f, -1f, -1f + t * 2f, 10).pop();
            }
        });
    }

    private static void papGrasp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float life, float a, float sz) {
        float grip = MoveFxRenderer.ease(out(life, 0f, 0.35f));
        r.emitCol(col, pose, s, 0xE8B8D0, a, 1.02f, g -> {
            // The body is a flattened sphere held at 3.4*sz above the target.
            g.push().tr(0f, 3.4f * sz, 0f).sc(1.3f * sz, 0.6f * sz, 1.3f * sz)
                    .sphere(0f, 0f, 0f, 1f, 10).pop();
            // Four legs at right angles, turned by 0.4 rad, hang from the body's edge to the
            // ground. As grip closes, their ground reach shrinks from 2.2*sz to 1.0*sz.
            for (int i = 0; i < 4; i++) {
                float ang = i * (float) (Math.PI / 2) + 0.4f;
                float rr = (2.2f - grip * 1.2f) * sz;
                g.line(Mth.cos(ang) * 0.9f * sz, 3.2f * sz, Mth.sin(ang) * 0.9f * sz,
                        Mth.cos(ang) * rr, 0.4f, Mth.sin(ang) * rr, 0.35f * sz);
            }
        });
        r.emitCol(col, pose, s, 0xF8E0F0, a * 0.5f, 1.1f, g -> g.ring(0.05f, 1.0f * sz, 1.2f * sz, 20));
    }

    private static void papLull(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float life, float a, float sz) {
        // Taking the absolute value of the sine keeps warp between 0 and 1, so the ring's inner
        // radius breathes between 1.5 and 3.0.
        float warp = Mth.abs(Mth.sin(s.age * 0.15f));
        r.emitCol(col, pose, s, 0xF0A8E8, a * 0.4f, 0f, g -> g.ring(0.1f, 1.5f + warp * 1.5f, 1.7f + warp * 1.5f, 24));
        r.emitCol(col, pose, s, 0xFFD8F0, a, 1.2f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six hearts are spaced 1.05 rad apart, which is close to a full circle. They
                // orbit slowly with s.age and bob at twice the orbit rate.
                float ang = s.age * 0.05f + i * 1.05f;
                float x = Mth.cos(ang) * 1.2f;
                float z = Mth.sin(ang) * 1.2f;
                g.push().tr(x, 1.4f + Mth.sin(ang * 2f) * 0.4f, z).sc(0.25f)
                        .draw(g2 -> FxShapes.draw(g2, MoveFx.Shape.HEART, life, s.age));
                g.pop();
            }
        });
    }

    private static void papDevour(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float life, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // The mouth stays open until life 0.3 and snaps shut over the next 0.3.
        float gulp = out(life, 0.3f, 0.3f);
        float open = 1.0f - MoveFxRenderer.ease(gulp);
        r.emitCol(col, pose, s, 0xC86AA8, a, 1.02f, g -> {
            // The upper lip rises 1.4*sz*open above 1.2 and the lower lip drops 0.6*sz*open below
            // 1.0, so the two close toward each other as open falls.
            g.push().tr(0f, 1.2f + open * 1.4f * sz, 0f).sc(2.2f * sz, 0.5f * sz, 1.6f * sz)
                    .sphere(0f, 0f, 0f, 1f, 10).pop();
            g.push().tr(0f, 1.0f - open * 0.6f * sz, 0f).sc(2.0f * sz, 0.45f * sz, 1.5f * sz)
                    .sphere(0f, 0f, 0f, 1f, 10).pop();
        });
        r.emitCol(col, pose, s, 0xFFF8F0, a, 1.1f, g -> {
            for (int i = 0; i < 7; i++) {
                // Seven teeth run from -1.5*sz to +1.5*sz. Their height matches the upper lip's
                // offset, so they hang from it as it moves.
                float x = (i - 3) * 0.5f * sz;
                g.push().tr(x, 1.0f + open * 1.4f * sz, 0.9f * sz).cone(0.12f * sz, -0.4f * sz, 4).pop();
            }
        });
    }

    private static void keptPlea(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float life, float a, float sz) {
        // t grows the three strands to 0.6 over the first half of life, and the strands fade over
        // life 0.6 to 1.0.
        float t = MoveFxRenderer.ease(out(life, 0f, 0.5f));
        r.emitCol(col, pose, s, 0xE8C8D8, a * (1f - out(life, 0.6f, 0.4f)), 1.05f, g -> {
            for (int i = 0; i < 3; i++) {
                g.push().tr((i - 1) * 0.20f, 0.4f, 1.0f).rz(0.4f).cbox(0f, 0f, 0f, 0.6f * t, 0.02f, 0.02f).pop();
            }
        });
        // The tear falls from 1.6 to 0.4 as t grows and does not fade with the strands.
        r.emitCol(col, pose, s, 0x9AC8F0, a, 1.2f,
                g -> g.sphere(0.15f, 1.6f - t * 1.2f, 0.2f, 0.06f, 5));
    }

    private static void plague(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector col, float life, float a, float sz) {
        // bloom scales both the spread and the size of each cloud ball, so the cloud grows out of
        // nothing over the first 35% of life.
        float bloom = MoveFxRenderer.ease(out(life, 0f, 0.35f));
        r.emitCol(col, pose, s, 0x5A7A3A, a * 0.3f, 0f, g -> {
            Random rng = new Random(s.seed);
            for (int i = 0; i < 12; i++) {
                // A small term in s.age slowly turns the whole seeded layout. The four nextFloat
                // calls per ball must stay in order.
                float ang = rng.nextFloat() * (float) (2 * Math.PI) + s.age * 0.01f;
                float rad = rng.nextFloat() * 3f * sz * bloom;
                g.sphere(Mth.cos(ang) * rad, 0.6f + rng.nextFloat() * 1.4f, Mth.sin(ang) * rad,
                        (0.8f + rng.nextFloat() * 0.6f) * sz * bloom, 7);
            }
        });
        r.emitCol(col, pose, s, 0xC8FF8A, a, 1.25f, g -> {
            // The second stream is seeded from s.seed + 1, so the sparks do not land on the same
            // positions as the cloud balls.
            Random rng = new Random(s.seed + 1);
            for (int i = 0; i < 16; i++) {
                // Sparks rise from 0.3 to 2.8, each wrapping 1.5 times over life from its seeded
                // start.
                float ph = (rng.nextFloat() + life * 1.5f) % 1f;
                float ang = rng.nextFloat() * (float) (2 * Math.PI);
                float rad = rng.nextFloat() * 3f * sz;
                float x = Mth.cos(ang) * rad, z = Mth.sin(ang) * rad;
                float y = 0.3f + ph * 2.5f;
                float sp = 0.05f;
                g.push().tr(x, y, z).draw(g2 -> RigKit.cloud(g2, sp * 1.3f, 7L, 0f));
                g.pop();
            }
        });
    }

    private static void undying(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float life, float a, float sz) {
        r.emitCol(col, pose, s, 0x9AE86A, a * 0.6f, 1.2f, g -> {
            // Four six-sided rings are stacked 0.5 apart. Neighbouring rings spin in opposite
            // directions with s.age, and each radius pulses about 0.5 with its own phase.
            for (int ring = 0; ring < 4; ring++) {
                float y = 0.3f + ring * 0.5f;
                float pulse = 0.5f + 0.1f * Mth.sin(s.age * 0.3f + ring);
                g.push().tr(0f, y, 0f).ry(s.age * 0.1f * (ring % 2 == 0 ? 1 : -1))
                        .ring(0f, pulse, pulse + 0.05f, 6).pop();
            }
        });
        // arc rises and falls once over the whole life and lifts all 14 stars together to at most
        // 1.8.
        float arc = Mth.sin(out(life, 0f, 1f) * (float) Math.PI);
        r.emitCol(col, pose, s, 0x8A8A6A, a * 0.5f, 0f, g -> {
            for (int i = 0; i < 14; i++) {
                float ang = i * (float) (2 * Math.PI) / 14;
                float x = Mth.cos(ang) * 1.6f;
                float z = Mth.sin(ang) * 1.6f;
                float y = arc * 1.8f;
                float sp = 0.15f;
                g.push().tr(x, y, z).draw(g2 -> RigKit.star4(g2, sp * 1.8f));
                g.pop();
            }
        });
    }

    private static void blight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector col, float life, float a, float sz) {
        // The hand reaches out to 3*sz and draws back over the first 60% of life, following
        // sin(progress*π). After that reach stays at 0.
        float reach = Mth.sin(out(life, 0f, 0.6f) * (float) Math.PI) * 3f * sz;
        r.emitCol(col, pose, s, 0x4A6A3A, a, 1.02f, g -> {
            g.push().tr(0f, 0f, reach).sc(0.5f * sz).draw(g2 -> FxShapes.draw(g2, MoveFx.Shape.HAND, life, s.age));
            g.pop();
        });
        r.emitCol(col, pose, s, PLAGUE, a * 0.6f, 1.15f, g -> {
            // Eight clouds circle the hand in its own XY plane at the same forward distance, so
            // they travel with it. They turn with s.age.
            for (int i = 0; i < 8; i++) {
                float ang = i * (float) (2 * Math.PI / 8) + s.age * 0.2f;
                float x = Mth.cos(ang) * 0.5f * sz;
                float y = Mth.sin(ang) * 0.5f * sz;
                float z = reach;
                float sp = 0.08f;
                g.push().tr(x, y, z).draw(g2 -> RigKit.cloud(g2, sp * 1.3f, 7L, 0f));
                g.pop();
            }
        });
    }

    private static void cough(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector col, float life, float a, float sz) {
        r.emitCol(col, pose, s, 0x8AB86A, a * 0.4f, 0f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight puffs start 0.04 of life apart, each travelling 5*sz forward over half a
                // life. The skip removes puffs that have not started yet and those that have
                // finished.
                float t = out(life, i * 0.04f, 0.5f);
                float d = t * 5f * sz;
                if (t <= 0f || t >= 1f) continue;
                // The sideways and vertical drift and the radius (0.2 + 0.15*d) all grow with
                // distance, so the spray widens as it moves out.
                g.sphere(Mth.sin(i * 2f) * d * 0.3f, Mth.cos(i * 3f) * d * 0.15f, d,
                        0.2f + d * 0.15f, 6);
            }
        });
    }

    private static void flare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector col, float life, float a, float sz) {
        // The spark climbs to 6*sz over the first 35% of life. The burst then runs from 0.35 to
        // 0.75, and the spark stops drawing when the burst begins.
        float t = out(life, 0f, 0.35f);
        float burst = out(life, 0.35f, 0.4f);
        if (t < 1f) r.emitCol(col, pose, s, 0xFFB040, a, 1.3f, g -> {
            g.sphere(0f, t * 6f * sz, 0f, 0.15f, 5);
            g.line(0f, 0f, 0f, 0f, t * 6f * sz, 0f, 0.03f);
        });
        if (burst > 0f) {
            float fade = 1f - burst;
            // The star at the top of the climb grows from 1 to 3 times its size and fades out,
            // with a glow sphere of radius 3*sz*burst behind it.
            r.emitCol(col, pose, s, 0xFFF0C0, a * fade, 1.3f,
                    g -> g.push().tr(0f, 6f * sz, 0f).sc(1f + burst * 2f)
                            .draw(g2 -> FxShapes.draw(g2, MoveFx.Shape.STAR, life, s.age)).pop());
            r.emitCol(col, pose, s, 0xFFB040, a * 0.4f * fade, 0f,
                    g -> g.sphere(0f, 6f * sz, 0f, burst * 3f * sz, 10));
        }
    }

    private static void expeditionBlade(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                        SubmitNodeCollector col, float life, float a, float sz) {
        // arc eases the cut through 2.2 rad over the first 40% of life, and only the trail fades
        // over 0.6 to 1.0.
        float arc = MoveFxRenderer.ease(out(life, 0f, 0.4f));
        float fade = 1f - out(life, 0.6f, 0.4f);
        // The trail's end angle runs from -1.1 to +1.1, so the crescent draws in behind the blade
        // as arc grows.
        r.emitCol(col, pose, s, 0xE8E8F0, a * fade, 1.15f, g ->
                g.push().tr(0f, 0.3f, 1.2f * sz).rz(-0.3f)
                        .crescent(1.4f * sz, 0.08f, -1.1f, -1.1f + arc * 2.2f, 14).pop());
        // The blade is yawed to the same -1.1 + 2.2*arc as the trail's leading end so it stays at
        // the front of the cut. Any change to one angle needs the same change to the other.
        r.emitCol(col, pose, s, 0x3A3A2A, a, 0f, g -> g.push()
                .ry(-1.1f + arc * 2.2f).tr(0f, 0.3f, 0.6f).cbox(0f, 0f, 0f, 0.04f, 0.04f, 0.6f).pop());
    }
}
