/*
 * Draws the procedural effect shapes for forty move kinds. draw switches on the state's kind to
 * one private routine and reports false for any other kind. Each routine reads phases from the
 * progress value p with FxKit.out, often passed through FxKit.ease, and calls r.emitCol once per
 * colour pass. Each emitCol call gets an alpha built from a and usually fade(p), plus a lambda
 * that stacks transforms and primitives on an FxGeo. Shape helpers such as horn, wool and
 * salamander build parts in local space. s.age drives looping motion that runs independently of p,
 * and k, taken from s.size, scales most travel distances.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holder for static drawing routines only; the private constructor keeps it from being
 * instantiated.
 */
final class FxWave38 {
    private FxWave38() {
    }

    /**
     * Returns true once the kind's routine has emitted its passes, and false without drawing
     * anything when the kind has no case here. k is read from s.size once and handed to every
     * routine, so routines that scale by k and those that use fixed distances both get the same
     * value.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a) {
        float k = s.size;
        switch (s.kind) {
            case SHEEP_RAM -> sheepRam(r, s, poseStack, sub, p, a, k);
            case SHEEP_WOOL -> sheepWool(r, s, poseStack, sub, p, a, k);
            case SHEEP_SMOTHER -> sheepSmother(r, s, poseStack, sub, p, a, k);
            case SHEEP_STAMPEDE -> sheepStampede(r, s, poseStack, sub, p, a, k);
            case ALPACA_SPIT -> alpacaSpit(r, s, poseStack, sub, p, a, k);
            case ALPACA_KICK -> alpacaKick(r, s, poseStack, sub, p, a, k);
            case ALPACA_LEAP -> alpacaLeap(r, s, poseStack, sub, p, a, k);
            case ALPACA_HERD -> alpacaHerd(r, s, poseStack, sub, p, a, k);
            case HISOKA_GUM -> hisokaGum(r, s, poseStack, sub, p, a, k);
            case HISOKA_TEXTURE -> hisokaTexture(r, s, poseStack, sub, p, a, k);
            case HISOKA_SLING -> hisokaSling(r, s, poseStack, sub, p, a, k);
            case HISOKA_TRAP -> hisokaTrap(r, s, poseStack, sub, p, a, k);
            case KNUCKLE_LOAN -> knuckleLoan(r, s, poseStack, sub, p, a, k);
            case KNUCKLE_POTCLEAN -> knucklePotclean(r, s, poseStack, sub, p, a, k);
            case KNUCKLE_GUARD -> knuckleGuard(r, s, poseStack, sub, p, a, k);
            case KNUCKLE_BANKRUPT -> knuckleBankrupt(r, s, poseStack, sub, p, a, k);
            case CHROLLO_STAMP -> chrolloStamp(r, s, poseStack, sub, p, a, k);
            case CHROLLO_FISH -> chrolloFish(r, s, poseStack, sub, p, a, k);
            case CHROLLO_BOOK -> chrolloBook(r, s, poseStack, sub, p, a, k);
            case CHROLLO_ORDER -> chrolloOrder(r, s, poseStack, sub, p, a, k);
            case KING_JAB -> kingJab(r, s, poseStack, sub, p, a, k);
            case KING_CHARGE -> kingCharge(r, s, poseStack, sub, p, a, k);
            case KING_GUARD -> kingGuard(r, s, poseStack, sub, p, a, k);
            case KING_PUNCH_BLOW -> kingPunch(r, s, poseStack, sub, p, a, k);
            case CINDRY_PLATE -> cindryPlate(r, s, poseStack, sub, p, a, k);
            case CINDRY_STACK -> cindryStack(r, s, poseStack, sub, p, a, k);
            case CINDRY_ZOMBIE -> cindryZombie(r, s, poseStack, sub, p, a, k);
            case CINDRY_STORM -> cindryStorm(r, s, poseStack, sub, p, a, k);
            case FANA_BREATH -> fanaBreath(r, s, poseStack, sub, p, a, k);
            case FANA_HATE -> fanaHate(r, s, poseStack, sub, p, a, k);
            case FANA_SHIELD -> fanaShield(r, s, poseStack, sub, p, a, k);
            case FANA_STORM -> fanaStorm(r, s, poseStack, sub, p, a, k);
            case PULI_FEATHERS -> puliFeathers(r, s, poseStack, sub, p, a, k);
            case PULI_WINGS -> puliWings(r, s, poseStack, sub, p, a, k);
            case PULI_SHIELD -> puliShield(r, s, poseStack, sub, p, a, k);
            case PULI_DIVE -> puliDive(r, s, poseStack, sub, p, a, k);
            case W_KABUTO -> kabuto(r, s, poseStack, sub, p, a, k);
            case W_SHAKUJO -> shakujo(r, s, poseStack, sub, p, a, k);
            case W_BUGGY -> buggyKnife(r, s, poseStack, sub, p, a, k);
            case W_PARASOL -> parasol(r, s, poseStack, sub, p, a, k);
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Multiplier that stays at 1 wherever the late window starting at 0.75 with length 0.25 yields
     * 0, and drops as that window's value rises. Most routines multiply their alpha by it.
     */
    private static float fade(float p) {
        return 1F - FxKit.out(p, 0.75F, 0.25F);
    }

    /**
     * The rotation and translation on each of the seven steps are applied to g itself rather than
     * inside the inner push. They therefore accumulate, so each box sits 0.11*k further along an
     * axis that has tilted another -0.55 rad, about -3.85 rad in total, which curls the boxes into
     * a spiral. The box half-size shrinks from 0.14*k at i=0 to 0.056*k at i=6, and the sideways
     * nudge grows to side*0.12. The outer push/pop keeps that accumulated transform out of the
     * caller's later shapes.
     */
    private static void horn(FxGeo g, int side, float k) {
        g.push();
        for (int i = 0; i < 7; i++) {
            float r = (0.14F - i * 0.014F) * k;
            g.rx(-0.55F).tr(0, 0.11F * k, 0)
                    .push().tr(side * 0.02F * i, 0, 0).box(-r, -r, -r, r, r, r).pop();
        }
        g.pop();
    }

    /**
     * A clump of four spheres sized relative to r: a main ball of radius r and three lumps of 0.6r
     * to 0.7r offset around it.
     */
    private static void wool(FxGeo g, float r) {
        g.sphere(0, 0, 0, r, 6);
        g.sphere(r * 0.7F, r * 0.2F, 0, r * 0.7F, 5);
        g.sphere(-r * 0.6F, r * 0.3F, r * 0.2F, r * 0.65F, 5);
        g.sphere(0, r * 0.6F, -r * 0.3F, r * 0.6F, 5);
    }

    /**
     * age drives the leg swing: each leg's rotation is sin(age + i*PI/2)*0.35, so the four legs
     * are a quarter cycle apart. i%2 picks the left or right x of ±0.2, and i<2 puts legs 0 and 1
     * at the front (z 0.3) with 2 and 3 at the back. Proportions are fixed here, so callers scale
     * with the transform they push.
     */
    private static void alpaca(FxGeo g, float age) {
        g.push().sc(1, 0.85F, 1.3F).sphere(0, 0.9F, 0, 0.45F, 6).pop();
        g.push().tr(0, 1.1F, 0.45F).rx(-0.25F).column(0, 0.8F, 0.14F, 0.12F, 5).pop();
        g.push().tr(0, 1.95F, 0.62F).sphere(0, 0, 0, 0.17F, 5)
                .box(-0.06F, -0.06F, 0.10F, 0.06F, 0.04F, 0.28F).pop();
        for (int side = -1; side <= 1; side += 2) {
            g.push().tr(side * 0.08F, 2.1F, 0.6F).box(-0.03F, 0, -0.03F, 0.03F, 0.18F, 0.03F).pop();
        }
        for (int i = 0; i < 4; i++) {
            float a = Mth.sin(age + i * ((float) Math.PI / 2F)) * 0.35F;
            g.push().tr(i % 2 == 0 ? -0.2F : 0.2F, 0.6F, i < 2 ? 0.3F : -0.3F)
                    .rx(a).box(-0.05F, -0.6F, -0.05F, 0.05F, 0, 0.05F).pop();
        }
    }

    /**
     * Everything is scaled by k inside the push, so the body, the two tilted cones and the front
     * box keep their proportions at any size.
     */
    private static void potclean(FxGeo g, float k) {
        g.push().sc(k);
        g.sphere(0, 0.35F, 0, 0.3F, 6);
        for (int side = -1; side <= 1; side += 2) {
            g.push().tr(side * 0.22F, 0.62F, 0).rz(-side * 0.5F).cone(0.07F, 0.25F, 4).pop();
        }
        g.box(-0.16F, 0.22F, 0.27F, 0.16F, 0.36F, 0.33F);
        g.pop();
    }

    /**
     * The base box, column and top sphere are scaled together by k, with the sphere at 0.55
     * sitting above the column.
     */
    private static void stamp(FxGeo g, float k) {
        g.push().sc(k);
        g.box(-0.3F, 0, -0.3F, 0.3F, 0.12F, 0.3F);
        g.column(0.12F, 0.45F, 0.08F, 0.08F, 6);
        g.sphere(0, 0.55F, 0, 0.14F, 6);
        g.pop();
    }

    /**
     * The body is an ellipsoid stretched 1.3 along z. swim turns only the tail fin, which is
     * hinged at z -0.32, about the y axis. The three small boxes sit at the front (z 0.3) at x =
     * -0.06, 0 and 0.06.
     */
    private static void fish(FxGeo g, float swim) {
        g.push().sc(0.7F, 0.7F, 1.3F).sphere(0, 0, 0, 0.25F, 6).pop();
        g.push().tr(0, 0, -0.32F).ry(swim).box(-0.02F, -0.18F, -0.25F, 0.02F, 0.18F, 0).pop();
        for (int i = -1; i <= 1; i++) {
            g.push().tr(i * 0.06F, -0.06F, 0.3F).box(-0.02F, 0, -0.02F, 0.02F, 0.06F, 0.02F).pop();
        }
    }

    /**
     * The ring runs from 0.8r to r, so it outlines the outer fifth of the disc's radius.
     */
    private static void plate(FxGeo g, float r) {
        g.disc(0, r, 12);
        g.ring(0.02F, r * 0.8F, r, 12);
    }

    /**
     * Tail segment i follows the body backwards at z = -0.3i. Its sideways sway is sin(age +
     * 0.8i)*0.15*i/3, so segment 0 never sways and segment 5 swings up to 0.25. Segment radii
     * taper from 0.24 to 0.09. The legs use the same i%2 and i<2 layout as alpaca, with the back
     * pair at z -0.55.
     */
    private static void salamander(FxGeo g, float age, float k) {
        g.push().sc(k);
        g.push().sc(1, 0.6F, 1.2F).sphere(0, 0, 0.5F, 0.28F, 6).pop();
        for (int i = 0; i < 6; i++) {
            g.push().tr(Mth.sin(age + i * 0.8F) * 0.15F * i / 3F, 0, -i * 0.3F)
                    .sphere(0, 0, 0, 0.24F - i * 0.03F, 5).pop();
        }
        for (int i = 0; i < 4; i++) {
            g.push().tr(i % 2 == 0 ? -0.25F : 0.25F, -0.15F, i < 2 ? 0.25F : -0.55F)
                    .box(-0.06F, -0.10F, -0.06F, 0.06F, 0.05F, 0.06F).pop();
        }
        g.pop();
    }

    /**
     * The shaft runs along +z for len. The vane is a sphere flattened to 0.08 in y and centred at
     * 0.55*len.
     */
    private static void feather(FxGeo g, float len) {
        g.line(0, 0, 0, 0, 0, len, 0.015F);
        g.push().sc(0.6F, 0.08F, 1).sphere(0, 0, len * 0.55F, len * 0.4F, 5).pop();
    }

    /**
     * The six segments fan out at angles side*(0.2 + 0.22*seg)*spread. With spread 1, segment 0 is
     * at 0.2 rad and segment 5 at 1.3 rad. Segment length shrinks by 8% per step, down to 0.6*len
     * for segment 5. The box is built toward +x for side>0 and toward -x otherwise, so the same
     * call mirrors the wing.
     */
    private static void wing(FxGeo g, int side, float spread, float len) {
        for (int seg = 0; seg < 6; seg++) {
            g.push().rz(side * (0.2F + seg * 0.22F) * spread)
                    .tr(side * 0.1F, 0, 0)
                    .box(side > 0 ? 0 : -len * (1F - seg * 0.08F), -0.05F, -0.02F,
                            side > 0 ? len * (1F - seg * 0.08F) : 0, 0.12F, 0.02F)
                    .pop();
        }
    }

    /**
     * The palm sphere, the thumb lump and the cuff column are all scaled by k together.
     */
    private static void glove(FxGeo g, float k) {
        g.push().sc(k);
        g.push().sc(1, 0.9F, 1.1F).sphere(0, 0, 0, 0.3F, 6).pop();
        g.sphere(0.22F, 0.05F, 0.05F, 0.12F, 4);
        g.column(-0.45F, -0.2F, 0.18F, 0.2F, 6);
        g.pop();
    }

    /**
     * Five cones are spaced 2*PI/5 apart on a circle of radius k at height 0.4k; for example i=1
     * sits at 72 degrees. All sizes scale with k.
     */
    private static void crown(FxGeo g, float k) {
        g.column(0, k * 0.4F, k, k, 10);
        for (int i = 0; i < 5; i++) {
            float a = i * (2 * (float) Math.PI) / 5F;
            g.push().tr(Mth.cos(a) * k, k * 0.4F, Mth.sin(a) * k)
                    .cone(k * 0.18F, k * 0.45F, 4).pop();
        }
    }

    /**
     * charge eases over the first window, and the horns and wool advance by charge*5*k along z.
     * For example, with k=1 and a full charge, the horns reach z 5.6.
     */
    private static void sheepRam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float charge = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        r.emitCol(sub, poseStack, s, 0xC8B890, a * fade(p), 1.2F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                // The loop variable changes on every pass, so it is copied into an effectively
                // final local before the lambda can capture it.
                int fs = side;
                g.push().tr(fs * 0.35F, 0.2F, 0.6F + charge * 5F * k).rz(fs * 0.3F)
                        .draw(h -> horn(h, fs, 1.4F)).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0xF4F0E4, a * fade(p) * 0.6F, 1.2F, g -> {
            // Each puff trails 0.5 behind the previous one, and its sideways and vertical offsets
            // come from fixed sin/cos of its index, so the scatter stays the same from frame to
            // frame.
            for (int i = 0; i < 5; i++) {
                g.push().tr(Mth.sin(i * 2.1F) * 0.4F, Mth.cos(i * 1.3F) * 0.3F,
                                charge * 5F * k - i * 0.5F)
                        .draw(h -> wool(h, 0.12F)).pop();
            }
        });
    }

    /**
     * face is called before any pass, and every emitCol below receives the same poseStack.
     */
    private static void sheepWool(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float grow = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        r.emitCol(sub, poseStack, s, 0xF4F0E4, a * fade(p) * 0.85F, 1.1F, g -> {
            // The angles step 0.45 rad, so the 14 puffs cover about 5.85 rad, just short of a full
            // circle. i%5 stacks them on five height bands from 0.3 to 1.9. The radius grows with
            // grow and wobbles by ±0.05 with s.age, and puff size is 0.22*grow, so the puffs start
            // at zero size.
            for (int i = 0; i < 14; i++) {
                float ang = i * 0.45F;
                float ring = 0.3F + (i % 5) * 0.4F;
                float rr = 0.7F * grow + Mth.sin(s.age * 0.1F + i) * 0.05F;
                g.push().tr(Mth.cos(ang) * rr, ring, Mth.sin(ang) * rr).draw(h -> wool(h, 0.22F * grow)).pop();
            }
        });
    }

    private static void sheepSmother(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float fall = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        float burst = FxKit.out(p, 0.35F, 0.35F);
        r.emitCol(sub, poseStack, s, 0xF0ECDC, a * fade(p) * 0.9F, 1.1F, g -> {
            // Puff 0 gets radius 0 and falls down the centre, while the other six sit on a 2.2*k
            // circle. All seven drop from y 5 to 0.6 as fall reaches 1, then swell from 0.4 to 1.0
            // in size with the later burst window.
            for (int i = 0; i < 7; i++) {
                float ang = i * 0.9F;
                float rr = (i == 0 ? 0 : 2.2F) * k;
                float y = 5F - fall * 4.4F;
                g.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr)
                        .draw(h -> wool(h, 0.4F + burst * 0.6F)).pop();
            }
        });
    }

    private static void sheepStampede(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        // Every part of the stampede is placed relative to z, which runs from 0.6 to 0.6 + 16*k.
        // For example, at run 0.5 and k=1, z is 8.6.
        float run = FxKit.ease(FxKit.out(p, 0F, 0.55F));
        float z = 0.6F + run * 16F * k;
        r.emitCol(sub, poseStack, s, 0xF4F0E4, a * fade(p) * 0.9F, 1.1F, g -> {
            // The lead puff is closed by the separate pop on the next line, so the followers start
            // from the untranslated transform.
            g.push().tr(0, 0.4F, z).draw(h -> wool(h, 1));
            g.pop();
            // Each follower trails a further 1.4 behind and is offset sideways by sin(1.9i)*1.2.
            for (int i = 1; i < 6; i++) {
                g.push().tr(Mth.sin(i * 1.9F) * 1.2F, 0.2F, z - i * 1.4F).draw(h -> wool(h, 0.5F)).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0xB89870, a * fade(p), 1.2F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                int fs = side;
                // These horns use scale 3.2 against sheepRam's 1.4 and sit 0.4 ahead of the lead
                // puff.
                g.push().tr(fs * 0.9F, 1.1F, z + 0.4F).rz(fs * 0.3F).draw(h -> horn(h, fs, 3.2F)).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0x1A1A1A, a * fade(p), 1.4F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                // The two small spheres ride 0.95 ahead of z, in front of the lead puff.
                g.push().tr(side * 0.35F, 0.7F, z + 0.95F).sphere(0, 0, 0, 0.1F, 4).pop();
            }
        });
    }

    /**
     * The glob flies during the first window, and the splash takes over once the second window
     * yields more than zero.
     */
    private static void alpacaSpit(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float arc = FxKit.out(p, 0F, 0.45F);
        float burst = FxKit.out(p, 0.45F, 0.3F);
        r.emitCol(sub, poseStack, s, 0x8AC84A, a * fade(p), 1.3F, g -> {
            // While burst is still at or below zero, the glob is drawn on its arc. Its height
            // sin(arc*PI)*1.2 peaks at 1.2 when arc is 0.5 and returns to 0 at arc 1, where z
            // reaches 0.6 + 16*k.
            if (burst <= 0F) {
                float arcY = Mth.sin(arc * (float) Math.PI) * 1.2F;
                g.push().tr(0, arcY, 0.6F + arc * 16F * k).sc(1, 0.8F, 1.4F)
                        .sphere(0, 0, 0, 0.18F, 5).pop();
            } else {
                // The splash is centred at the arc's end point. Its eight droplets are spaced
                // about PI/4 apart on a circle whose radius equals burst.
                for (int i = 0; i < 8; i++) {
                    float ang = i * 0.785F;
                    float rr = burst * 1.0F;
                    g.push().tr(Mth.cos(ang) * rr, Mth.sin(ang) * rr, 0.6F + 16F * k)
                            .draw(h -> RigKit.droplet(h, 0.08F)).pop();
                }
            }
        });
    }

    private static void alpacaKick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        // swing is sin(phase*PI), so it rises to 1 mid-window and returns to 0. The kick goes out
        // and back within the single window.
        float swing = Mth.sin(FxKit.out(p, 0F, 0.35F) * (float) Math.PI);
        r.emitCol(sub, poseStack, s, 0xD8B888, a * fade(p), 1.2F, g -> {
            // The outer push tilts the column and the hoof box together by -1.2*swing; the pop
            // below closes it.
            g.push().tr(0, -0.2F, 0.4F).rx(-1.2F * swing);
            g.push().sc(1, 1.0F, 1.0F).column(-1.4F, 0, 0.16F, 0.1F, 6).pop();
            g.push().tr(0, -1.5F, 0).box(-0.12F, -0.1F, -0.15F, 0.12F, 0.1F, 0.15F).pop();
            g.pop();
        });
        // The ring's alpha is scaled by swing rather than fade, so it shows only while the leg is
        // extended. Its outer edge grows from 0.55 to 1.15.
        r.emitCol(sub, poseStack, s, 0xF4E8C8, a * swing * 0.6F, 1.3F, g -> {
            g.push().tr(0, -0.2F, 1.6F).rx(Mth.HALF_PI).ring(0, 0.4F, 0.55F + swing * 0.6F, 16).pop();
        });
    }

    private static void alpacaLeap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float spread = FxKit.out(p, 0F, 0.5F);
        // Alpha is a*(1 - spread), so the dust vanishes exactly as it finishes spreading rather
        // than following fade.
        r.emitCol(sub, poseStack, s, 0xC8B090, a * (1F - spread), 1.0F, g -> {
            // Angle steps of 0.63 over ten puffs cover about 6.3 rad, roughly a full circle. The
            // puffs move out from radius 0.3 to 1.9 and grow from 0.18 to 0.38.
            for (int i = 0; i < 10; i++) {
                float ang = i * 0.63F;
                float rr = 0.3F + spread * 1.6F;
                g.push().tr(Mth.cos(ang) * rr, 0.1F + spread * 0.3F, Mth.sin(ang) * rr)
                        .sphere(0, 0, 0, 0.18F + spread * 0.2F, 4).pop();
            }
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 0.18F, 0.02F, 0).box(-0.08F, 0, -0.12F, 0.08F, 0.03F, 0.12F).pop();
            }
        });
    }

    private static void alpacaHerd(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float gather = FxKit.ease(FxKit.out(p, 0F, 0.2F));
        r.emitCol(sub, poseStack, s, 0xE8D8B8, a * fade(p), 1.1F, g -> {
            // The eight alpacas sit 2*PI/8 apart on a 5*k*gather circle that revolves at
            // s.age*0.12. ry(-ang) turns each one to match its angle. Adding i to the gait phase
            // keeps the eight from stepping in unison.
            for (int i = 0; i < 8; i++) {
                float ang = i * (2 * (float) Math.PI) / 8F + s.age * 0.12F;
                float rr = 5F * k * gather;
                float age = s.age * 0.6F + i;
                g.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr)
                        .ry(-ang)
                        .draw(h -> alpaca(h, age)).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0xA88A60, a * fade(p) * 0.5F, 1.0F, g -> {
            // The ground band spans 4.5 to 5.5 times k*gather, so it brackets the herd circle and
            // grows with it.
            g.ring(0.05F, 4.5F * k * gather, 5.5F * k * gather, 40);
        });
    }

    private static void hisokaGum(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float reach = FxKit.out(p, 0F, 0.3F);
        float belt = FxKit.out(p, 0.3F, 0.4F);
        // The length extends with reach and then retracts with belt. For example, with k=1, full
        // reach and belt 0.5 give 8*0.55 = 4.4, and both windows complete leave 0.8.
        float len = 8F * k * (reach - belt * 0.9F);
        r.emitCol(sub, poseStack, s, 0xF07AB8, a * fade(p), 1.5F, g -> {
            g.push().tr(0, 1.0F, 0);
            // Math.max keeps the strand at least 0.2 long even while len is near zero. The wiggle
            // amplitude falls from 0.18 at the start to 0.03 at full reach.
            FxKit.wiggle(g, Math.max(0.2F, len), 0.15F * (1F - reach) + 0.03F, 3.0F, s.age * 0.4F, 0.06F, 0.04F, 18);
            g.pop();
            // The tip ball uses the same clamped length, so it stays on the end of the strand.
            g.push().tr(0, 1.0F, Math.max(0.2F, len)).sphere(0, 0, 0, 0.18F, 6).pop();
        });
    }

    private static void hisokaTexture(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float morph = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        float burst = FxKit.out(p, 0.5F, 0.4F);
        r.emitCol(sub, poseStack, s, 0xE8D8E8, a * (1F - burst), 1.1F, g -> {
            // The six panels are spaced 60 degrees apart around y and pushed out 0.55 by morph.
            // During burst they spin an extra 2 rad, rise by i*0.3*burst so the stack staggers,
            // move out 1.5 and tip forward. Alpha is 1 - burst, so they vanish as they scatter.
            for (int i = 0; i < 6; i++) {
                g.push().ry(i * (2 * (float) Math.PI) / 6F + burst * 2F)
                        .tr(0, 1.0F + burst * i * 0.3F, 0.55F * morph + burst * 1.5F)
                        .rx(burst * 1.2F)
                        .box(-0.3F, -0.9F, -0.01F, 0.3F, 0.9F, 0.01F).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0xC83A8A, a * (1F - burst), 1.5F, g -> {
            // The same per-panel transform is repeated, but at 0.56 instead of 0.55, so each
            // square turned 45 degrees sits just in front of its panel.
            for (int i = 0; i < 6; i++) {
                g.push().ry(i * (2 * (float) Math.PI) / 6F + burst * 2F)
                        .tr(0, 1.2F + burst * i * 0.3F, 0.56F * morph + burst * 1.5F)
                        .rz((float) Math.PI / 4F)
                        .box(-0.08F, -0.08F, -0.015F, 0.08F, 0.08F, 0.015F).pop();
            }
        });
    }

    private static void hisokaSling(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float stretch = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        float fire = FxKit.out(p, 0.3F, 0.2F);
        // pull draws the strands back to -1.5 on z while stretching, and fire brings it back to 0.
        float pull = 1.5F * stretch * (1F - fire);
        r.emitCol(sub, poseStack, s, 0xF07AB8, a * fade(p), 1.5F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                // The two anchors sit at (±2.5, 1.2, 2.5), and both strands meet at the same
                // pulled point.
                g.line(side * 2.5F, 1.2F, 2.5F, 0, 1.0F, -pull, 0.05F);
                g.push().tr(side * 2.5F, 1.2F, 2.5F).sphere(0, 0, 0, 0.12F, 5).pop();
            }
        });
    }

    private static void hisokaTrap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float spread = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        float snap = FxKit.out(p, 0.35F, 0.25F);
        // The web opens to 6*k and then snaps inward to 15% of that. For example, with k=1, snap
        // 0.5 gives a radius of 6*0.575 = 3.45.
        float rr = 6F * k * spread * (1F - snap * 0.85F);
        r.emitCol(sub, poseStack, s, 0xF07AB8, a * fade(p), 1.5F, g -> {
            for (int i = 0; i < 12; i++) {
                float ang = i * (2 * (float) Math.PI) / 12F;
                // Each of the twelve spokes runs from the hub at height 1.5 down to the rim at
                // 0.4.
                g.line(0, 1.5F, 0, Mth.cos(ang) * rr, 0.4F, Mth.sin(ang) * rr, 0.04F);
                // The cross strand links spoke i to spoke i+1 at 0.6 of the radius. For i = 11 the
                // angle is 2*PI, which closes the ring back onto spoke 0.
                float ang2 = (i + 1) * (2 * (float) Math.PI) / 12F;
                g.line(Mth.cos(ang) * rr * 0.6F, 0.75F, Mth.sin(ang) * rr * 0.6F,
                        Mth.cos(ang2) * rr * 0.6F, 0.75F, Mth.sin(ang2) * rr * 0.6F, 0.03F);
            }
            // The hub ball grows from 0.2 to 0.5 as the web snaps.
            g.push().tr(0, 1.5F, 0).sphere(0, 0, 0, 0.2F + snap * 0.3F, 6).pop();
        });
    }

    private static void knuckleLoan(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float punch = FxKit.out(p, 0F, 0.3F);
        float bill = FxKit.ease(FxKit.out(p, 0.25F, 0.3F));
        r.emitCol(sub, poseStack, s, 0xE8C040, a * fade(p), 1.4F, g -> {
            // sin(punch*PI)*1.6 moves the glove out to z 2.1 at mid-window and back to 0.5.
            // rx(-HALF_PI) turns it to face forward.
            g.push().tr(0, 0, 0.5F + Mth.sin(punch * (float) Math.PI) * 1.6F).rx(-Mth.HALF_PI)
                    .draw(h -> glove(h, 1.2F)).pop();
        });
        r.emitCol(sub, poseStack, s, 0xF4F4F4, a * bill * fade(p), 1.6F, g -> {
            // The bill's alpha and width both scale with bill, so it unrolls from zero width to
            // 0.7 at z 2.8.
            g.push().tr(0, 1.2F, 2.8F).box(-0.35F * bill, -0.15F, -0.02F, 0.35F * bill, 0.15F, 0.02F).pop();
        });
        r.emitCol(sub, poseStack, s, 0x1A1A1A, a * bill * fade(p), 1.0F, g -> {
            for (int i = 0; i < 3; i++) {
                // Three marks at x -0.2, 0 and 0.2 sit at z 2.77, just on the near side of the
                // bill's face.
                g.push().tr(-0.2F + i * 0.2F, 1.2F, 2.77F)
                        .box(-0.06F, -0.10F, -0.01F, 0.06F, 0.10F, 0.01F).pop();
            }
        });
    }

    private static void knucklePotclean(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float drop = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        float fill = FxKit.out(p, 0.3F, 0.6F);
        r.emitCol(sub, poseStack, s, 0x8A5AC8, a * fade(p), 1.2F, g -> {
            // drop lowers the pot from 5.2 to 2.2 while it turns slowly with s.age.
            g.push().tr(0, 2.2F + (1F - drop) * 3F, 0).ry(s.age * 0.05F)
                    .draw(h -> potclean(h, 1.4F)).pop();
        });
        r.emitCol(sub, poseStack, s, 0xE8C040, a * fade(p), 1.6F, g -> {
            // Because the loop runs to i <= n, there are n + 1 boxes. One shows even at fill 0,
            // and fill 1 gives ten, stacked 0.18 apart from 3.2 up to 4.82.
            int n = (int) (fill * 9F);
            for (int i = 0; i <= n; i++) {
                g.push().tr(0, 3.2F + i * 0.18F, 0).ry(s.age * 0.05F)
                        .box(-0.12F, -0.06F, -0.01F, 0.12F, 0.06F, 0.01F).pop();
            }
        });
    }

    private static void knuckleGuard(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float raise = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        r.emitCol(sub, poseStack, s, 0xE8C040, a * fade(p), 1.4F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                // Both gloves lift by up to 0.6 as raise reaches 1.
                g.push().tr(side * 0.3F, 0.9F + raise * 0.6F, 0.45F)
                        .draw(h -> glove(h, 0.9F)).pop();
            }
            // Three rings per glove at radii 0.5, 0.75 and 1.0 each pulse by ±0.05 with s.age, in
            // offset phases.
            for (int i = 0; i < 3; i++) {
                float rr = 0.5F + i * 0.25F + Mth.sin(s.age * 0.3F + i) * 0.05F;
                for (int side = -1; side <= 1; side += 2) {
                    g.push().tr(side * 0.3F, 1.5F, 0.45F).rx((float) Math.PI / 2F)
                            .ring(0, rr, rr + 0.04F, 18).pop();
                }
            }
        });
    }

    private static void knuckleBankrupt(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float fall = FxKit.ease(FxKit.out(p, 0F, 0.45F));
        float hit = FxKit.out(p, 0.5F, 0.15F);
        r.emitCol(sub, poseStack, s, 0x6A3AA8, a * fade(p), 1.2F, g -> {
            // The pot rises 2 and scales from 1 to 6 over the fall window.
            g.push().tr(0, 1.0F + fall * 2F, 0).draw(h -> potclean(h, 1.0F + fall * 5F)).pop();
        });
        r.emitCol(sub, poseStack, s, 0xC83A3A, a * fade(p), 1.4F, g -> {
            // The stamp drops from y 9 to 0.2 during the short hit window starting at 0.5.
            g.push().tr(0, 9.0F - hit * 8.8F, 0).draw(h -> stamp(h, 3.5F * k)).pop();
        });
        r.emitCol(sub, poseStack, s, 0xC83A3A, a * hit * fade(p) * 0.7F, 1.4F, g -> {
            // The shock ring's radius and alpha both scale with hit, so it appears only after the
            // stamp lands.
            g.ring(0.05F, 3.0F * k * hit, 3.0F * k * hit + 0.4F, 32);
        });
    }

    /**
     * The crescent is drawn at radius r, and eight short rays 45 degrees apart stand off from
     * 1.05r to 1.35r.
     */
    private static void sunMoon(FxGeo g, float r) {
        g.crescent(r, r * 0.35F, 0.4F, 3.5415928F, 12);
        for (int i = 0; i < 8; i++) {
            g.push().rz(i * (float) Math.PI / 4F)
                    .box(r * 1.05F, -0.02F, -0.01F, r * 1.35F, 0.02F, 0.01F).pop();
        }
    }

    private static void chrolloStamp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float desc = FxKit.ease(FxKit.out(p, 0F, 0.25F));
        float burst = FxKit.out(p, 0.55F, 0.3F);
        // The mark closes in from z 3.0 to 2.4 and fades as 1 - burst. The burst sphere then grows
        // from 0.3 to 2.1 at that same z 2.4.
        r.emitCol(sub, poseStack, s, 0x1A1A2A, a * (1F - burst), 1.4F, g -> {
            g.push().tr(0, 0, 3.0F - desc * 0.6F).draw(h -> sunMoon(h, 0.4F)).pop();
        });
        r.emitCol(sub, poseStack, s, 0xF2C040, a * burst * fade(p), 1.8F, g -> {
            g.push().tr(0, 0, 2.4F).sphere(0, 0, 0, 0.3F + burst * 1.8F, 8).pop();
        });
    }

    private static void chrolloFish(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        r.emitCol(sub, poseStack, s, 0xB8C8E8, a * fade(p) * 0.75F, 1.4F, g -> {
            // The five fish circle 2.2*k apart by 2*PI/5 and bob 0.6 around height 1.0. Their
            // motion depends only on s.age, so p changes only the fade.
            for (int i = 0; i < 5; i++) {
                float ang = s.age * 0.12F + i * 2 * (float) Math.PI / 5F;
                float rr = 2.2F * k;
                float y = 1.0F + Mth.sin(s.age * 0.1F + i) * 0.6F;
                float swim = Mth.sin(s.age * 0.6F + i) * 0.5F;
                g.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr)
                        .ry(-ang).sc(2.0F).draw(h -> fish(h, swim)).pop();
            }
        });
    }

    private static void chrolloBook(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float unfold = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        r.emitCol(sub, poseStack, s, 0x1A1A2A, a * fade(p), 1.1F, g -> {
            g.push().tr(0.5F, 1.3F + Mth.sin(s.age * 0.15F) * 0.05F, 0.5F);
            for (int side = -1; side <= 1; side += 2) {
                // At unfold 0 each cover stands at ±PI/2, which is closed. At unfold 1 it lies at
                // ±(PI/2 - 1.3), about 0.27 rad.
                g.push().rz(side * (Mth.HALF_PI - unfold * 1.3F))
                        .box(side > 0 ? 0 : -0.35F, -0.01F, -0.25F, side > 0 ? 0.35F : 0, 0.01F, 0.25F).pop();
            }
            g.pop();
        });
        r.emitCol(sub, poseStack, s, 0xF4E8D0, a * fade(p), 1.3F, g -> {
            for (int i = 0; i < 4; i++) {
                // flip cycles from 0 to 1, turning each page from -PI/2 through PI/2. The four
                // pages are a quarter cycle apart.
                float flip = (s.age * 0.12F + i * 0.25F) % 1F;
                g.push().tr(0.5F, 1.32F, 0.5F).rz(-Mth.HALF_PI + flip * (float) Math.PI)
                        .box(0, 0, -0.22F, 0.32F, 0.005F, 0.22F).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0xC81A1A, a * fade(p), 1.6F, g -> {
            g.push().tr(0.5F, 1.3F, 0.5F).sc(1, 1.0F, 0.3F)
                    .box(-0.06F, 0.02F, -0.06F, 0.06F, 0.04F, 0.06F).pop();
        });
    }

    private static void chrolloOrder(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float drop = FxKit.ease(FxKit.out(p, 0F, 0.4F));
        float start = FxKit.out(p, 0.4F, 0.3F);
        r.emitCol(sub, poseStack, s, 0x1A1A2A, a * (1F - start), 1.3F, g -> {
            // Integer division makes i%3 and i/3 a 3x3 grid spaced 3*k: i=0 sits at (-3k, -3k),
            // i=4 at the centre and i=8 at (3k, 3k). The stamps drop from height 8 to 0.4.
            for (int i = 0; i < 9; i++) {
                float ox = (i % 3 - 1) * 3 * k;
                float oz = (i / 3 - 1) * 3 * k;
                g.push().tr(ox, 8F - drop * 7.6F, oz).draw(h -> stamp(h, 1)).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0xC81A1A, a * start * fade(p), 1.8F, g -> {
            // This uses the same grid as the stamps, so each mark appears where its stamp landed,
            // rising from 1.2 to 1.7 as start grows while the stamps fade out.
            for (int i = 0; i < 9; i++) {
                float ox = (i % 3 - 1) * 3 * k;
                float oz = (i / 3 - 1) * 3 * k;
                g.push().tr(ox, 1.2F + start * 0.5F, oz).ry(s.age * 0.1F)
                        .draw(h -> sunMoon(h, 0.3F)).pop();
            }
        });
    }

    private static void kingJab(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        // The jab goes out and back with sin(phase*PI)*2, and the crown pass reuses z so it rides
        // on the fist.
        float z = Mth.sin(FxKit.out(p, 0F, 0.25F) * (float) Math.PI) * 2.0F;
        r.emitCol(sub, poseStack, s, 0xE8C040, a * fade(p), 1.4F, g -> {
            g.push().tr(0, 0, 0.5F + z).sc(0.7F, 0.7F, 1.0F).box(-0.3F, -0.3F, -0.3F, 0.3F, 0.3F, 0.3F).pop();
        });
        r.emitCol(sub, poseStack, s, 0xF8E8A0, a * fade(p), 1.7F, g -> {
            g.push().tr(0, 0.28F, 0.6F + z).draw(h -> crown(h, 0.14F)).pop();
        });
    }

    private static void kingCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float wind = FxKit.out(p, 0F, 0.8F);
        r.emitCol(sub, poseStack, s, 0xE8C040, a * fade(p), 1.6F, g -> {
            // t = i/18 and an angle of t*12 give about 1.9 turns of a helix rising from 0.9 to
            // 1.7. The helix radius is rr*0.3, shrinking from 0.15 to 0.06 as wind grows.
            for (int i = 0; i < 18; i++) {
                float t = i / 18F;
                float ang = t * 12F + s.age * 0.4F;
                float rr = 0.5F - wind * 0.3F;
                g.push().tr(0.35F + Mth.cos(ang) * rr * 0.3F, 0.9F + t * 0.8F, 0.2F + Mth.sin(ang) * rr * 0.3F)
                        .draw(h -> RigKit.shard(h, 0.060000002F, 3L)).pop();
            }
            // The core grows from 0.15 to 0.35, the opposite of the tightening helix.
            g.push().tr(0.35F, 0.9F, 0.2F).sphere(0, 0, 0, 0.15F + wind * 0.2F, 6).pop();
        });
    }

    private static void kingGuard(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float ring = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        r.emitCol(sub, poseStack, s, 0xC8A040, a * fade(p), 1.3F, g -> {
            for (int i = 0; i < 8; i++) {
                // The eight panels sit 45 degrees apart at distance 1.3. They rise from y -1.4 to
                // 0 as ring reaches 1.
                float ang = i * (2 * (float) Math.PI) / 8F;
                g.push().ry(ang).tr(0, -1.4F + ring * 1.4F, 1.3F)
                        .box(-0.35F, 0.1F, -0.04F, 0.35F, 1.3F, 0.04F).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0xF8E8A0, a * fade(p), 1.6F, g -> {
            for (int i = 0; i < 8; i++) {
                float ang = i * (2 * (float) Math.PI) / 8F;
                // Each crown uses its panel's angle and lift plus 1.0 in height, and sits 1.35
                // out, just in front of the panel at 1.3.
                g.push().ry(ang).tr(0, -1.4F + ring * 1.4F + 1.0F, 1.35F)
                        .draw(h -> crown(h, 0.12F)).pop();
            }
        });
    }

    private static void kingPunch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float out = FxKit.ease(FxKit.out(p, 0F, 0.4F));
        // The fist travels from z 1 to 1 + 28*k. For example, with k=1 and out 0.5, z is 15.
        float z = 1F + out * 28F * k;
        r.emitCol(sub, poseStack, s, 0xE8C040, a * fade(p), 1.6F, g -> {
            g.push().tr(0, 0, z).sc(2.2F * k, 2.2F * k, 2.0F * k)
                    .box(-1, -1, -1, 1, 1, 1).pop();
            // The four knuckle boxes step 1.07*k apart from -1.6*k, so they land at about -1.6k,
            // -0.53k, 0.54k and 1.61k, on top of the fist and 1.1*k ahead of its centre.
            for (int i = 0; i < 4; i++) {
                g.push().tr(-1.6F * k + i * 1.07F * k, 2.2F * k, z + 1.1F * k)
                        .box(-0.45F * k, -0.5F * k, -0.45F * k, 0.45F * k, 0.5F * k, 0.45F * k).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0xF8E8A0, a * fade(p) * 0.6F, 1.4F, g -> {
            // The trail's radius term grows with out, and its far end stays 2.0 behind the fist at
            // z - 2.0.
            g.push().tube(0.5F, z - 2.0F, 2.4F * k * out, 0.4F, 16).pop();
        });
        r.emitCol(sub, poseStack, s, 0xFFF4C8, a * fade(p), 1.8F, g -> {
            g.push().tr(0, 3.2F * k, z).draw(h -> crown(h, 1.0F * k)).pop();
        });
    }

    private static void cindryPlate(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float threw = FxKit.out(p, 0F, 0.4F);
        r.emitCol(sub, poseStack, s, 0xF4F4F8, a * fade(p), 1.3F, g -> {
            // The plate flies out to 0.6 + 18*k, tilted by 0.3 and spinning with s.age.
            g.push().tr(0, 0, 0.6F + threw * 18F * k).rz(0.3F).ry(s.age * 1.4F).draw(h -> plate(h, 0.35F)).pop();
        });
        r.emitCol(sub, poseStack, s, 0x3A6AC8, a * fade(p), 1.3F, g -> {
            // The rim repeats the plate's exact transform chain so it stays registered on the
            // spinning plate.
            g.push().tr(0, 0.02F, 0.6F + threw * 18F * k).rz(0.3F).ry(s.age * 1.4F).ring(0.03F, 0.22F, 0.25F, 12).pop();
        });
    }

    private static void cindryStack(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float stack = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        r.emitCol(sub, poseStack, s, 0xF4F4F8, a * fade(p), 1.2F, g -> {
            // The four stacks sit a quarter turn apart on a circle of radius 0.9 and orbit with
            // s.age. The push here is closed by the pop after the inner loop.
            for (int t = 0; t < 4; t++) {
                float a0 = s.age * 0.15F + t * Mth.HALF_PI;
                g.push().tr(Mth.cos(a0) * 0.9F, 0.3F, Mth.sin(a0) * 0.9F);
                // The plate count is the truncated stack*10: zero at first, five at stack 0.55,
                // and ten only when stack reaches 1. Plates sit 0.12 apart.
                for (int i = 0; i < (int) (stack * 10); i++) {
                    g.push().tr(0, i * 0.12F, 0).draw(h -> plate(h, 0.3F)).pop();
                }
                g.pop();
            }
        });
    }

    private static void cindryZombie(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        // Because this window starts at 0.1, the stitches hold still briefly before shrinking.
        float rise = FxKit.ease(FxKit.out(p, 0.1F, 0.5F));
        r.emitCol(sub, poseStack, s, 0x5A3A6A, a * fade(p), 1.5F, g -> {
            for (int i = 0; i < 6; i++) {
                float y = 0.7F + i * 0.18F;
                // w narrows both strokes of each X from ±0.25 to 0 as rise reaches 1.
                float w = 0.25F * (1F - rise);
                g.push().tr(0.4F, y, 0.15F)
                        .line(-w, -0.06F, 0, w, 0.06F, 0, 0.025F)
                        .line(-w, 0.06F, 0, w, -0.06F, 0, 0.025F).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0x8AE89A, a * fade(p) * 0.6F, 1.4F, g -> {
            for (int i = 0; i < 8; i++) {
                // Each sparkle loops from height 0.3 to 2.1. Phase offsets of 0.125 space the
                // eight sparkles evenly around the cycle.
                float t = ((s.age * 0.04F + i * 0.125F) % 1F);
                g.push().tr(Mth.sin(i * 2.7F) * 0.5F, 0.3F + t * 1.8F, Mth.cos(i * 1.9F) * 0.5F)
                        .draw(h -> RigKit.star4(h, 0.089999996F)).pop();
            }
        });
    }

    private static void cindryStorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        r.emitCol(sub, poseStack, s, 0xF4F4F8, a * fade(p), 1.3F, g -> {
            for (int i = 0; i < 24; i++) {
                // The per-index offset spreads the 24 fall phases across about one cycle. i%6
                // picks the radius, so every sixth plate falls down the centre. h drops from 7 to
                // 0, for example 3.5 at fall 0.5.
                float fall = (s.age * 0.05F + i * 0.0417F) % 1F;
                float ang = i * 2.4F;
                float rr = (i % 6) * 1.2F * k;
                float h = 7F * (1F - fall);
                // Once fall passes 0.85 (h below about 1.05), the plate is replaced by three flat
                // shards on the ground near its spot until its phase wraps.
                if (fall < 0.85F) {
                    g.push().tr(Mth.cos(ang) * rr, h, Mth.sin(ang) * rr).rx(ang)
                            .draw(hh -> plate(hh, 0.3F)).pop();
                } else {
                    for (int j = 0; j < 3; j++) {
                        g.push().tr(Mth.cos(ang) * rr + (j - 1) * 0.2F, 0.1F, Mth.sin(ang) * rr)
                                .ry(j * 1.1F).box(-0.12F, 0, -0.04F, 0.12F, 0.02F, 0.04F).pop();
                    }
                }
            }
        });
    }

    private static void fanaBreath(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float flame = FxKit.out(p, 0F, 0.4F);
        r.emitCol(sub, poseStack, s, 0xC81A1A, a * fade(p), 1.4F, g -> {
            // ry(PI) turns the salamander to face back toward the origin, with its tail sway
            // driven by s.age.
            g.push().tr(0, 0.4F, 0.4F).ry((float) Math.PI).sc(1.3F)
                    .draw(h -> salamander(h, s.age * 0.3F, 1.0F)).pop();
        });
        r.emitCol(sub, poseStack, s, 0xF2A040, a * fade(p) * 0.85F, 1.8F, g -> {
            for (int i = 0; i < 14; i++) {
                // Puff t loops from 0 to 1 over time, moving forward by t*14*k*flame while
                // spreading and growing from 0.15 to 0.75. While flame is 0, every puff stays at z
                // 1.2.
                float t = (s.age * 0.08F + i / 14F) % 1F;
                g.push().tr(Mth.sin(i * 2.1F) * t * 0.8F, 0.4F + Mth.cos(i * 1.4F) * t * 0.5F,
                                1.2F + t * 14F * k * flame)
                        .sphere(0, 0, 0, 0.15F + t * 0.6F, 5).pop();
            }
        });
    }

    private static void fanaHate(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float rise = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        r.emitCol(sub, poseStack, s, 0x8A1A1A, a * fade(p) * 0.85F, 1.6F, g -> {
            // Both columns rise with rise, the inner one reaching 6.5 against the outer one's 6.0.
            g.column(0, 6.0F * rise, 1.6F * k, 0.8F * k, 12);
        });
        r.emitCol(sub, poseStack, s, 0xF26A2A, a * fade(p) * 0.7F, 1.8F, g -> {
            g.column(0, 6.5F * rise, 1.0F * k, 0.3F, 10);
        });
        r.emitCol(sub, poseStack, s, 0xF4F4F4, a * fade(p), 1.9F, g -> {
            // This flattened sphere and the smaller sphere in the next pass share height and spin,
            // so the second sits at its centre.
            g.push().tr(0, 3.5F * rise, 0).ry(s.age * 0.05F).sc(1, 0.5F, 1).sphere(0, 0, 0, 0.5F, 8).pop();
        });
        r.emitCol(sub, poseStack, s, 0x1A0A0A, a * fade(p), 1.0F, g -> {
            g.push().tr(0, 3.5F * rise, 0).ry(s.age * 0.05F).sphere(0, 0, 0, 0.18F, 6).pop();
        });
    }

    private static void fanaShield(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float wrap = FxKit.ease(FxKit.out(p, 0F, 0.4F));
        r.emitCol(sub, poseStack, s, 0xE84A2A, a * fade(p), 1.6F, g -> {
            for (int i = 0; i < 16; i++) {
                // Scaling t by wrap makes the coil unroll. At wrap 0 all 16 segments collapse to
                // one point, and at wrap 1 they spiral about 1.6 turns up to a height of about
                // 2.1.
                float t = i / 16F * wrap;
                float ang = t * 10F + s.age * 0.1F;
                g.push().tr(Mth.cos(ang) * 0.8F, 0.2F + t * 2.0F, Mth.sin(ang) * 0.8F)
                        .sphere(0, 0, 0, 0.22F - t * 0.1F, 5).pop();
            }
            // The head uses t = wrap, one step past the last segment at 15/16 of wrap, so it leads
            // the coil.
            float head = wrap * 10F + s.age * 0.1F;
            g.push().tr(Mth.cos(head) * 0.8F, 0.2F + wrap * 2.0F, Mth.sin(head) * 0.8F)
                    .ry(-head).sc(1, 0.6F, 1.3F).sphere(0, 0, 0, 0.3F, 6).pop();
        });
    }

    private static void fanaStorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float rise = FxKit.ease(FxKit.out(p, 0F, 0.4F));
        r.emitCol(sub, poseStack, s, 0xC81A1A, a * fade(p) * 0.8F, 1.5F, g -> {
            // The salamander rises from 2 to 8 behind at z -6*k. Its scale is 6*k*rise, so it is
            // invisible until rise grows.
            g.push().tr(0, 2.0F + rise * 6F, -6F * k).rx(-0.9F)
                    .sc(6F * k * rise).draw(h -> salamander(h, s.age * 0.2F, 1.0F)).pop();
        });
        r.emitCol(sub, poseStack, s, 0xF2A040, a * fade(p), 1.9F, g -> {
            for (int i = 0; i < 20; i++) {
                // Index offsets of 0.05 spread the twenty embers over most of one cycle. Each
                // falls from 10 to 0, and i%5 sets five radii, the first at the centre.
                float t = (s.age * 0.06F + i * 0.05F) % 1F;
                float ang = i * 2.4F;
                float rr = (i % 5) * 1.8F * k;
                float h = 10F * (1F - t);
                g.push().tr(Mth.cos(ang) * rr, h, Mth.sin(ang) * rr)
                        .sphere(0, 0, 0, 0.35F, 5).pop();
            }
        });
    }

    private static void puliFeathers(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        r.emitCol(sub, poseStack, s, 0xF8F4EC, a * fade(p), 1.4F, g -> {
            for (int wave = 0; wave < 3; wave++) {
                // The three waves start 0.12 apart and each runs its own 0.4 window. A wave is
                // skipped while its window still yields zero or less.
                float start = FxKit.out(p, wave * 0.12F, 0.4F);
                if (start <= 0F) {
                    continue;
                }
                for (int i = -2; i <= 2; i++) {
                    // Each wave is a five-feather fan at ry offsets of ±0.12 and ±0.24 that flies
                    // out to 0.5 + 18*k.
                    g.push().ry(i * 0.12F).tr(0, 0, 0.5F + start * 18F * k)
                            .draw(h -> feather(h, 0.6F)).pop();
                }
            }
        });
    }

    private static void puliWings(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float grow = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        // beat flaps both wings by ±0.15, while grow drives how wide they spread.
        float beat = Mth.sin(s.age * 0.5F) * 0.15F;
        r.emitCol(sub, poseStack, s, 0xF8F4EC, a * fade(p), 1.4F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                int fs = side;
                g.push().tr(fs * 0.15F, 1.4F, -0.25F).rz(fs * beat)
                        .draw(h -> wing(h, fs, grow, 1.6F)).pop();
            }
        });
    }

    private static void puliShield(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float in = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        r.emitCol(sub, poseStack, s, 0xF8F4EC, a * fade(p), 1.3F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                int fs = side;
                // At in 0 each wing is turned ±PI/2. As in reaches 1 the turn closes to ±(PI/2 -
                // 1.3).
                g.push().tr(fs * 0.2F, 1.4F, -0.2F).ry(fs * (Mth.HALF_PI - in * 1.3F) * -1)
                        .draw(h -> wing(h, fs, 0.6F, 1.2F)).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0xF2E8A0, a * in * fade(p) * 0.4F, 1.3F, g -> {
            // The dome's alpha is scaled by in, so it shows only as the wings close.
            g.push().tr(0, 1.0F, 0).sc(1, 1.4F, 1).sphere(0, 0, 0, 1.0F, 10).pop();
        });
    }

    private static void puliDive(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float soar = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        float echo = FxKit.out(p, 0.3F, 0.4F);
        r.emitCol(sub, poseStack, s, 0xF8F4EC, a * (1F - echo), 1.5F, g -> {
            // The wings descend from y 14 to 0.5 and are flipped with rz(PI); this push is closed
            // on the pop below.
            g.push().tr(0, 14F - soar * 13.5F, 0);
            for (int side = -1; side <= 1; side += 2) {
                int fs = side;
                g.push().rz((float) Math.PI).draw(h -> wing(h, fs, 0.4F, 1.4F)).pop();
            }
            g.pop();
            // The streak starts at the wings' height and is 14 minus that height tall, so it
            // always reaches y 14 above. For example, it is 13.5 long once soar is 1.
            g.push().tr(0, 14F - soar * 13.5F, 0).box(-0.08F, 0, -0.08F, 0.08F, 14F - (14F - soar * 13.5F), 0.08F).pop();
        });
        r.emitCol(sub, poseStack, s, 0xF8F4EC, a * echo * fade(p), 1.4F, g -> {
            // Sixteen feathers ring outward to 6*k*echo and rise 0.3 + echo. ry(-ang + HALF_PI)
            // turns each one tangent to the ring.
            for (int i = 0; i < 16; i++) {
                float ang = i * 2 * (float) Math.PI / 16F;
                float rr = echo * 6F * k;
                g.push().tr(Mth.cos(ang) * rr, 0.3F + echo, Mth.sin(ang) * rr)
                        .ry(-ang + Mth.HALF_PI).draw(h -> feather(h, 0.5F)).pop();
            }
        });
    }

    private static void kabuto(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float flight = FxKit.out(p, 0F, 0.45F);
        float sway = Mth.sin(s.age * 1.2F) * 0.4F;
        r.emitCol(sub, poseStack, s, 0xF2802A, a * fade(p), 1.8F, g -> {
            // The body travels out to 0.6 + flight*38 without k scaling, and its wings sway by
            // ±0.4 with s.age.
            g.push().tr(0, 0.2F, 0.6F + flight * 38F);
            g.push().sc(0.6F, 0.6F, 1.3F).sphere(0, 0, 0, 0.25F, 6).pop();
            for (int side = -1; side <= 1; side += 2) {
                g.push().rz(side * sway).box(side > 0 ? 0 : -0.8F, -0.02F, -0.15F, side > 0 ? 0.8F : 0, 0.02F, 0.15F).pop();
            }
            g.push().tr(0, 0, -0.3F).cone(0.15F, -0.6F, 5).pop();
            g.pop();
        });
        r.emitCol(sub, poseStack, s, 0xF2D040, a * fade(p) * 0.6F, 1.6F, g -> {
            // The trail tube runs from the start at 0.6 to the body's current z.
            g.push().tube(0.6F, 0.6F + flight * 38F, 0.04F, 0.18F, 6).pop();
        });
    }

    private static void shakujo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float swing = Mth.sin(FxKit.out(p, 0F, 0.35F) * (float) Math.PI);
        r.emitCol(sub, poseStack, s, 0x8A5A2A, a * fade(p), 1.1F, g -> {
            // The staff thrusts out and back by swing*6 along z, spanning -1.5 to 1.5 around that
            // offset.
            g.push().tr(0, 0, swing * 6F).tube(-1.5F, 1.5F, 0.05F, 0.05F, 6).pop();
        });
        r.emitCol(sub, poseStack, s, 0xE8C040, a * fade(p), 1.6F, g -> {
            // The head ring sits 0.2 past the staff's end at 1.5 and moves with the same swing.
            g.push().tr(0, 0, 1.7F + swing * 6F).rx(Mth.HALF_PI).ring(0, 0.25F, 0.3F, 14).pop();
            for (int i = 0; i < 4; i++) {
                // The four small rings sit 0.28 out, a quarter turn apart, and jingle together by
                // ±0.3 rad with s.age.
                float ang = i * Mth.HALF_PI + Mth.sin(s.age * 0.8F) * 0.3F;
                g.push().tr(Mth.cos(ang) * 0.28F, Mth.sin(ang) * 0.28F, 1.7F + swing * 6F)
                        .rx(Mth.HALF_PI).ring(0, 0.06F, 0.09F, 8).pop();
            }
        });
    }

    private static void buggyKnife(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        float hurl = FxKit.out(p, 0F, 0.4F);
        // The lob peaks at 0.6 when hurl is 0.5 and lands back at 0.3, while z reaches 18.6 at
        // hurl 1.
        float arc = Mth.sin(hurl * (float) Math.PI) * 0.6F;
        r.emitCol(sub, poseStack, s, 0xF4E0D0, a * fade(p), 1.2F, g -> {
            // Each of the three passes repeats this translate and spin, so the block, blade and
            // handle move as one object.
            g.push().tr(0, 0.3F + arc, 0.6F + hurl * 18F).ry(s.age * 0.2F);
            g.box(-0.12F, -0.08F, -0.12F, 0.12F, 0.08F, 0.12F);
            for (int i = 0; i < 4; i++) {
                g.push().tr(-0.09F + i * 0.06F, 0, 0.12F).box(-0.02F, -0.03F, 0, 0.02F, 0.03F, 0.12F).pop();
            }
            g.pop();
        });
        r.emitCol(sub, poseStack, s, 0xC8C8D8, a * fade(p), 1.6F, g -> {
            g.push().tr(0, 0.3F + arc, 0.6F + hurl * 18F).ry(s.age * 0.2F)
                    .tr(0, 0, 0.3F).box(-0.02F, -0.05F, 0, 0.02F, 0.05F, 0.45F).pop();
        });
        r.emitCol(sub, poseStack, s, 0xC8262A, a * fade(p), 1.4F, g -> {
            g.push().tr(0, 0.3F + arc, 0.6F + hurl * 18F).ry(s.age * 0.2F)
                    .tr(0, 0, -0.18F).column(-0.05F, 0.05F, 0.14F, 0.14F, 8).pop();
        });
    }

    private static void parasol(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack poseStack, SubmitNodeCollector sub, float p, float a, float k) {
        MoveFxRenderer.face(poseStack, s);
        float open = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        float wobble = FxKit.out(p, 0.4F, 0.15F);
        float revolve = FxKit.out(p, 0.55F, 0.35F);
        // y climbs to 5 as the parasol opens, then the wobble window brings it back down by up to
        // 5. For example, with open 1 and wobble 0.5, y is 2.5.
        float y = 1.0F + open * 4F - wobble * 5F;
        r.emitCol(sub, poseStack, s, 0xF2D040, a * fade(p), 1.4F, g -> {
            g.push().tr(0, y + 2.1F, 0).hemi(1.0F, 10).pop();
            // The shaft starts at y + 1.0 and its 1.1 height reaches the canopy base at y + 2.1.
            g.push().tr(0, y + 1.0F, 0).column(0, 1.1F, 0.03F, 0.03F, 5).pop();
        });
        r.emitCol(sub, poseStack, s, 0xE86A2A, a * fade(p), 1.4F, g -> {
            for (int i = 0; i < 8; i++) {
                // The eight ribs are 45 degrees apart, each running from the canopy top out to the
                // rim.
                g.push().tr(0, y + 2.1F, 0).ry(i * (float) Math.PI / 4F)
                        .line(0, 0.98F, 0, 1.0F, 0.05F, 0, 0.03F).pop();
            }
        });
        r.emitCol(sub, poseStack, s, 0xD8C8A8, a * revolve * fade(p) * 0.7F, 1.2F, g -> {
            // The ground ring grows to radius 4, and its alpha follows revolve, so it appears only
            // in the last window.
            g.ring(0.05F, 4.0F * revolve, 4.0F * revolve + 0.5F, 32);
        });
    }
}
