/*
 * Draws the timed visual effects for one group of move kinds. draw picks a routine from s.kind and
 * returns false for any kind it does not list. Each routine gets the renderer r, the effect state
 * s, the pose stack, the submit collector, a progress value t and a strength a. It builds its look
 * from r.emitCol layers and the shared helpers in AotKit, BleachKit, BerserkKit and FxKit, and
 * picks its phases by comparing t, or values derived from it, with fixed thresholds. Every direct
 * translate or rotation on ps here sits between pushPose and popPose, so later layers keep the
 * incoming transform.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Move effects for the Attack on Titan kit: ODM gear, thunder spears, AP gear, rifles, flares and titans. */
final class FxAot1 {

    private FxAot1() {}

    /**
     * Each listed case draws its effect and then reaches the final return true. Any other kind
     * hits default and returns false without touching ps or sn. sc is read once from s.size and
     * passed to every routine as the common scale.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                        float t, float a) {
        float sc = s.size;
        switch (s.kind) {
            case ODM_GRAPPLE -> grapple(r, s, ps, sn, t, a, sc);
            case NAPE_SLASH -> napeSlash(r, s, ps, sn, t, a, sc);
            case GAS_BURST -> gasBurst(r, s, ps, sn, t, a, sc);
            case SPINNING_SLASH -> spinningSlash(r, s, ps, sn, t, a, sc);
            case TS_ANCHOR -> tsAnchor(r, s, ps, sn, t, a, sc);
            case THUNDER_SPEAR -> thunderSpearShot(r, s, ps, sn, t, a, sc);
            case TS_VOLLEY -> tsVolley(r, s, ps, sn, t, a, sc);
            case TS_POINT_BLANK -> tsPointBlank(r, s, ps, sn, t, a, sc);
            case AP_ANCHOR -> apAnchor(r, s, ps, sn, t, a, sc);
            case AP_BUCKSHOT -> apBuckshot(r, s, ps, sn, t, a, sc);
            case AP_DOUBLE -> apDouble(r, s, ps, sn, t, a, sc);
            case AP_HOOK -> apHook(r, s, ps, sn, t, a, sc);
            case MARLEY_RIFLE_SHOT -> rifleShot(r, s, ps, sn, t, a, sc);
            case BAYONET_CHARGE -> bayonetCharge(r, s, ps, sn, t, a, sc);
            case MARLEY_RIFLE_VOLLEY -> rifleVolley(r, s, ps, sn, t, a, sc);
            case STICK_GRENADE -> stickGrenade(r, s, ps, sn, t, a, sc);
            case GREEN_FLARE -> greenFlare(r, s, ps, sn, t, a, sc);
            case RED_FLARE -> redFlare(r, s, ps, sn, t, a, sc);
            case BLACK_FLARE -> blackFlare(r, s, ps, sn, t, a, sc);
            case PURPLE_FLARE -> purpleFlare(r, s, ps, sn, t, a, sc);
            case TITAN_LIGHTNING -> titanLightning(r, s, ps, sn, t, a, sc);
            case TITAN_STEAM -> titanSteam(r, s, ps, sn, t, a, sc);
            case NAPE_CUT -> napeCut(r, s, ps, sn, t, a, sc);
            case ODM_CABLE -> odmCable(r, s, ps, sn, t, a, sc);
            case TITAN_EMERGE -> titanEmerge(r, s, ps, sn, t, a, sc);
            default -> { return false; }
        }
        return true;
    }

    // ODM gear grapple: wires shoot out and the anchors bite.
    private static void grapple(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        // meet drives both the wire reach and the anchor travel. The impact sparks and gas below
        // start only once it reaches 1.
        float meet = FxKit.ease(FxKit.out(t, 0f, 0.22f));
        float fade = BleachKit.fade(t, 0.6f);
        // dip is passed to both wires alongside meet. It is 0.8 at meet 0 and shrinks to 0 at meet
        // 1.
        float dip = (1f - meet) * 0.8f;
        float sp = 2.2f * sc, yStart = 7f * sc, zEnd = 14f * sc;
        r.emitCol(sn, ps, s, 0x3A3A42, a * fade, 1.02f, g -> g.push().tr(0f, 0.95f, 0f).draw(AotKit::gear).pop());
        r.emitCol(sn, ps, s, 0x9A9EA6, a * fade, 1.15f, g -> {
            AotKit.wire(g, -0.32f, 0.9f, 0f, -sp, yStart, zEnd, meet, dip);
            AotKit.wire(g, 0.32f, 0.9f, 0f, sp, yStart, zEnd, meet, dip);
        });
        r.emitCol(sn, ps, s, 0xD8E0E8, a * fade, 1.2f, g -> {
            for (int sgn = -1; sgn <= 1; sgn += 2) {
                // Each anchor head is lerped from its mount at x ±0.32, y 0.9, z 0 toward (±sp,
                // yStart, zEnd). These are the same start and end points the two wires above
                // receive.
                float tx = Mth.lerp(meet, sgn * 0.32f, sgn * sp), ty = Mth.lerp(meet, 0.9f, yStart);
                float tz = Mth.lerp(meet, 0f, zEnd);
                // The yaw atan2(sgn*sp, zEnd) points each head along its wire's sideways spread.
                // Because sp and zEnd both carry sc, the angle is atan2(2.2, 14), about ±0.156
                // rad, at any scale.
                g.push().tr(tx, ty, tz).ry((float) Math.atan2(sgn * sp, zEnd)).rx(-0.45f)
                        .draw(g0 -> AotKit.anchor(g0, 1.4f)).pop();
            }
        });
        if (meet >= 1f) {
            BleachKit.sparks(r, s, ps, sn, a * fade, 0xE8E8F0, 1, 8, FxKit.out(t, 0.22f, 0.3f), 1.2f * sc);
            AotKit.gasJet(r, s, ps, sn, a * fade, 2, 14, FxKit.out(t, 0.22f, 0.6f), 3f * sc, 0.9f);
        }
    }

    // Nape strike: twin blades sweep with crescent trails, then a blood line and steam.
    private static void napeSlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                  float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        // motion drives the blade yaw and the crescent sweep. The blood line, blood spray and
        // steam appear only after motion reaches 1.
        float motion = FxKit.ease(FxKit.out(t, 0.05f, 0.25f));
        float fade = BleachKit.fade(t, 0.55f);
        // The blades use a shorter fade than the trails, and their yaw runs from 1.8 at motion 0
        // to -1.8 at motion 1, a 3.6 rad sweep.
        r.emitCol(sn, ps, s, 0xD8E0E8, a * BleachKit.fade(t, 0.35f), 1.1f, g -> g.push().tr(0f, 1.25f, 0.4f)
                .ry(1.8f - motion * 3.6f).draw(g0 -> AotKit.twinBlades(g0, 1.0f, 0.25f)).pop());
        r.emitCol(sn, ps, s, 0xF8FCFF, a * fade * 0.85f, 1.3f, g -> {
            // Mth.HALF_PI is π/2, a quarter turn about X.
            g.push().tr(0f, 1.35f, 0.4f).rx(Mth.HALF_PI).crescent(1.4f * sc, 0.18f, -0.6f, -0.6f + motion * 2.4f, 18).pop();
            g.push().tr(0f, 1.05f, 0.4f).rx(Mth.HALF_PI).crescent(1.3f * sc, 0.14f, -0.5f, -0.5f + motion * 2.2f, 18).pop();
        });
        if (motion >= 1f) {
            float blood = FxKit.out(t, 0.25f, 0.5f);
            // The blood line's top edge rises from 0.05 to 0.30 as blood grows, while its alpha
            // a*(1-blood) falls, so it thickens as it fades.
            r.emitCol(sn, ps, s, 0xB01020, a * (1f - blood), 1.2f, g -> g.push().tr(0f, 1.2f, 1.4f)
                    .box(-1.0f * sc, -0.05f, -0.05f, 1.0f * sc, 0.05f + blood * 0.25f, 0.05f).pop());
            BerserkKit.blood(r, s, ps, sn, a, 3, 18, blood, 2.5f * sc, 1.0f);
            AotKit.steam(r, s, ps, sn, a * fade, 4, 12, 0.9f * sc, 3f * sc, t);
        }
    }

    // Gas burst: twin puffs at the tanks and a forward gas jet.
    private static void gasBurst(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                 float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        float gush = FxKit.out(t, 0f, 0.5f);
        float fade = BleachKit.fade(t, 0.5f);
        AotKit.gasJet(r, s, ps, sn, a * fade, 5, 22, gush, 5.0f * sc, 0.95f);
        // The two tank puffs at x ±0.32 behind the body use a bump on t, not the slower fade, so
        // they flash briefly at the start.
        r.emitCol(sn, ps, s, 0xF4F4F4, a * FxKit.bump(t, 0f, 0.2f), 1.4f, g -> {
            g.push().tr(-0.32f, 0.95f, -0.3f).sphere(0, 0, 0, 0.45f * sc, 7).pop();
            g.push().tr(0.32f, 0.95f, -0.3f).sphere(0, 0, 0, 0.45f * sc, 7).pop();
        });
        r.emitCol(sn, ps, s, 0xFFFFFF, a * fade * 0.6f, 1.1f, g -> {
            // Twelve streaks are placed from one random stream. Each iteration draws x, y and z in
            // that order, so reordering the nextFloat calls changes where every streak lands.
            Random rr = FxKit.rnd(s, 6);
            for (int i = 0; i < 12; i++) {
                float x = (rr.nextFloat() - 0.5f) * 1.6f, y = 0.2f + rr.nextFloat() * 1.8f;
                // Each streak starts 1 to 4 units out, plus gush*4, and is 1.2 units long. Both
                // values are scaled by sc only at the g.line call, so the random spread in x and y
                // stays unscaled.
                float z = 1.0f + rr.nextFloat() * 3f + gush * 4f;
                g.line(x, y, z * sc, x, y, (z + 1.2f) * sc, 0.02f);
            }
        });
        BleachKit.shock(r, s, ps, sn, a, 0xF4F4F4, gush, 2.5f * sc, 0.1f);
    }

    // Spinning slash: twin blades spin between two taut wires.
    private static void spinningSlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                      float t, float a, float sc) {
        // spin is t*2π*4, so as t runs from 0 to 1 the blades make four full turns. This routine
        // does not call MoveFxRenderer.face.
        float spin = t * Mth.TWO_PI * 4f;
        float fade = BleachKit.fade(t, 0.6f);
        float len = 1.6f * sc;
        // The two wires are fixed lines from the body point (0, 1, 0) out to (∓8, 4, ±3)·sc. They
        // do not depend on t, which keeps them taut while the blades spin.
        r.emitCol(sn, ps, s, 0x9A9EA6, a * fade * 0.8f, 1.1f, g -> {
            g.line(0, 1, 0, -8f * sc, 4f * sc, 3f * sc, 0.018f);
            g.line(0, 1, 0, 8f * sc, 4f * sc, -3f * sc, 0.018f);
        });
        r.emitCol(sn, ps, s, 0xD8E0E8, a * fade, 1.1f, g -> {
            for (int i = 0; i < 2; i++)
                g.push().tr(0, 1.1f, 0).ry(spin + i * Mth.PI).tr(0, 0, 0.35f).rx(Mth.HALF_PI).sc(sc)
                        .draw(g0 -> AotKit.odmBlade(g0, 1.1f)).pop();
        });
        r.emitCol(sn, ps, s, 0xF8FCFF, a * fade * 0.7f, 1.3f, g -> {
            for (int i = 0; i < 3; i++)
                g.push().tr(0, 0.7f + i * 0.4f, 0).ry(spin * (i % 2 == 0 ? 1 : -1)).rx(Mth.HALF_PI)
                        .crescent(len, 0.12f, 0f, 4.2f, 24).pop();
        });
        BleachKit.sparks(r, s, ps, sn, a * fade, 0xB01020, 7, 16, FxKit.out(t, 0.1f, 0.7f), 3.0f * sc);
        AotKit.gasJet(r, s, ps, sn, a * fade * 0.6f, 8, 8, FxKit.out(t, 0f, 0.8f), 1.5f * sc, 1.0f);
    }

    // Thunder Spear rig: spears on the back, anchor fired on its wire.
    private static void tsAnchor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                 float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        float drive = FxKit.ease(FxKit.out(t, 0f, 0.18f));
        float fade = BleachKit.fade(t, 0.6f);
        // sp is 0, so the wire and the anchor head travel straight forward and up to (0, yEnd,
        // zEnd) with no sideways spread. The anchor's x stays sp*drive = 0.
        float sp = 0.0f, yEnd = 12f * sc, zEnd = 8f * sc;
        r.emitCol(sn, ps, s, 0x5A6A4A, a * fade, 1.05f, g -> {
            for (int sgn = -1; sgn <= 1; sgn += 2)
                g.push().tr(sgn * 0.4f, 0.9f, -0.15f).rx(-0.2f).draw(g0 -> AotKit.thunderSpear(g0, 1.0f)).pop();
        });
        r.emitCol(sn, ps, s, 0x9A9EA6, a * fade, 1.15f, g -> AotKit.wire(g, 0f, 0.95f, 0f, sp, yEnd, zEnd, drive, 0.2f));
        // The anchor position repeats the wire's end-point lerp with drive, so the head sits at
        // the wire tip throughout.
        r.emitCol(sn, ps, s, 0xD8E0E8, a * fade, 1.2f, g -> g.push().tr(sp * drive, Mth.lerp(drive, 0.95f, yEnd), zEnd * drive)
                .rx(-1.0f).draw(g0 -> AotKit.anchor(g0, 1.6f)).pop());
        // shock is shared by the shock ring and the disc. The disc grows from radius 0.5 to
        // 0.5+1.2·sc while its alpha 1-shock falls to 0.
        float shock = FxKit.out(t, 0.15f, 0.4f);
        BleachKit.shock(r, s, ps, sn, a, 0xF4F4F4, shock, 2.2f * sc, 0.05f);
        r.emitCol(sn, ps, s, 0xF4F4F4, a * (1f - shock), 1.2f, g -> g.disc(0.05f, 0.5f + shock * 1.2f * sc, 18));
    }

    // Thunder Spear thrown: spear in flight with a smoke trail, then detonation.
    private static void thunderSpearShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                         float t, float a, float sc) {
        float ease = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float z = ease * 30f * sc, x = 0.25f, y = -0.1f;
        // t below 0.5 is the flight phase: spear, smoke trail and, on arrival, a glowing tip. From
        // 0.5 on, only the explosion and sparks are drawn, centred where the spear stopped.
        if (t < 0.5f) {
            r.emitCol(sn, ps, s, 0x5A6A4A, a, 1.05f, g -> g.push().tr(x, y, z).sc(sc)
                    .draw(g0 -> AotKit.thunderSpear(g0, 1.1f)).pop());
            r.emitCol(sn, ps, s, 0xE8E8E0, a * 0.7f, 1.1f, g -> {
                Random rr = FxKit.rnd(s, 10);
                for (int i = 0; i < 18; i++) {
                    // The 18 smoke puffs lie at z*f for f from 0 to 17/18. Radius 0.12+(1-f)*0.25
                    // makes them 0.37 at the launch point and about 0.134 near the spear, and
                    // their sideways jitter widens with f.
                    float f = i / 18f;
                    g.sphere(x + (rr.nextFloat() - 0.5f) * 0.2f * (1f + f), y + (rr.nextFloat() - 0.5f) * 0.2f,
                            z * f, 0.12f + (1f - f) * 0.25f, 5);
                }
            });
            // Once ease reaches 1 the orange tip glows with alpha 0.5+0.5·sin(90t), so it pulses
            // several times before the blast at t 0.5.
            if (ease >= 1f)
                r.emitCol(sn, ps, s, 0xFF7A2A, a * (0.5f + 0.5f * Mth.sin(t * 90f)), 1.5f,
                        g -> g.sphere(x, y, z, 0.15f * sc, 5));
        } else {
            // The translate to (x, y, z) centres the explosion and sparks on the spear's last
            // position. popPose keeps that offset from reaching the caller.
            ps.pushPose();
            ps.translate(x, y, z);
            AotKit.explosion(r, s, ps, sn, a, 11, FxKit.out(t, 0.5f, 0.45f), 2.4f * sc);
            BleachKit.sparks(r, s, ps, sn, a, 0xFFD080, 12, 20, FxKit.out(t, 0.5f, 0.4f), 4.0f * sc);
            ps.popPose();
        }
    }

    // Thunder Spear volley: six spears fall around the target and detonate.
    private static void tsVolley(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                 float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        // rr is shared by all six spears and gives two values per spear, the angle and then the
        // distance. Each spear's target therefore depends on loop order, and the stream is not
        // touched elsewhere in the loop.
        Random rr = FxKit.rnd(s, 13);
        for (int i = 0; i < 6; i++) {
            float ang = rr.nextFloat() * Mth.TWO_PI, dist = rr.nextFloat() * 4f * sc;
            float tx = Mth.cos(ang) * dist, tz = Mth.sin(ang) * dist;
            // Spears are staggered 0.05 apart, so spear 0 starts at t 0 and spear 5 at 0.25. Each
            // one's burst starts 0.3 after its own start.
            float start = i * 0.05f, grow = FxKit.out(t, start, 0.2f), burst = FxKit.out(t, start + 0.3f, 0.4f);
            int seed = 14 + i;
            if (grow < 1f) { // in flight
                // The launch point is offset from the target by (-4, 12, -14)·sc. The flight
                // height lerps from sy down to 0.4, the same height where the landed spear is
                // drawn.
                float sx = tx - 4f * sc, sy = 12f * sc, sz = tz - 14f * sc;
                float y = Mth.lerp(grow, sy, 0.4f), z = Mth.lerp(grow, sz, tz), x = Mth.lerp(grow, sx, tx);
                // Because the horizontal offset is always (4, 14)·sc, yaw is atan2(4, 14), about
                // 0.278 rad, for every spear. pitch is atan2(12, √212), about 0.689 rad, at any
                // scale.
                float yaw = (float) Math.atan2(tx - sx, tz - sz);
                float pitch = (float) Math.atan2(sy, Mth.sqrt((tx - sx) * (tx - sx) + (tz - sz) * (tz - sz)));
                r.emitCol(sn, ps, s, 0x5A6A4A, a, 1.05f, g -> g.push().tr(x, y, z).ry(yaw).rx(pitch).sc(sc)
                        .draw(g0 -> AotKit.thunderSpear(g0, 1.1f)).pop());
                // The smoke streak starts 70% of the way from the launch point to the spear's
                // current position and ends at the spear, so it is a short trail that moves with
                // it.
                r.emitCol(sn, ps, s, 0xE8E8E0, a * 0.5f, 1.1f, g -> g.line(sx * 0.3f + x * 0.7f, sy * 0.3f + y * 0.7f, sz * 0.3f + z * 0.7f, x, y, z, 0.12f));
            } else if (burst > 0f) {
                ps.pushPose();
                ps.translate(tx, 0, tz);
                AotKit.explosion(r, s, ps, sn, a, seed, burst, 2.0f * sc);
                ps.popPose();
            } else {
                r.emitCol(sn, ps, s, 0x5A6A4A, a, 1.05f, g -> g.push().tr(tx, 0.4f, tz).rx(-0.7f).sc(sc)
                        .draw(g0 -> AotKit.thunderSpear(g0, 1.1f)).pop());
            }
        }
        // The ground cracks do not depend on the spears' phases; they fade with t over the whole
        // move.
        BleachKit.cracks(r, s, ps, sn, a * BleachKit.fade(t, 0.6f), 0x4A4642, 20, 12, 5.0f * sc);
    }

    // Point-blank launch: spear detonates against the target, launching boulders.
    private static void tsPointBlank(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                     float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        // strike slides the spear from z -1.6 to -0.4 behind the face point and drives nothing
        // else.
        float strike = FxKit.ease(FxKit.out(t, 0f, 0.15f));
        r.emitCol(sn, ps, s, 0x5A6A4A, a * BleachKit.fade(t, 0.3f), 1.05f, g -> g.push().tr(0f, 1.1f, -1.6f + strike * 1.2f)
                .sc(sc).draw(g0 -> AotKit.thunderSpear(g0, 1.2f)).pop());
        // A white flash sphere shows only while t is strictly between 0.15 and 0.28, just before
        // the blast phase begins at 0.28.
        if (t > 0.15f && t < 0.28f)
            r.emitCol(sn, ps, s, 0xFFFFFF, a, 1.8f, g -> g.sphere(0, 1.1f, 0, 0.5f * sc, 8));
        if (t >= 0.28f) {
            float blast = FxKit.out(t, 0.28f, 0.6f);
            ps.pushPose();
            // The explosion is lifted 0.6·sc inside its own push, while the boulders and crystals
            // after popPose use the unshifted pose.
            ps.translate(0, 0.6f * sc, 0);
            AotKit.explosion(r, s, ps, sn, a, 21, blast, 3.4f * sc);
            ps.popPose();
            AotKit.boulders(r, s, ps, sn, a * BleachKit.fade(t, 0.6f), 22, 12, blast, 6.0f * sc, 4.0f * sc, 0.18f * sc);
            r.emitCol(sn, ps, s, 0xC8F0FF, a * (1f - blast), 1.2f, g -> {
                Random rr = FxKit.rnd(s, 23);
                for (int i = 0; i < 10; i++) {
                    // Each crystal flies out to blast·5·sc times a random 0.5 to 1.5. Its height
                    // 1+sin(blast·π)·3·sc·random peaks at blast 0.5 and is back at 1 when blast is
                    // 1, giving an arc.
                    float ang = rr.nextFloat() * Mth.TWO_PI, d = blast * 5f * sc * (0.5f + rr.nextFloat());
                    g.push().tr(Mth.cos(ang) * d, 1f + Mth.sin(blast * Mth.PI) * 3f * sc * rr.nextFloat(), Mth.sin(ang) * d)
                            .rz(i).draw(g0 -> AotKit.crystal(g0, 0.5f * sc, 0.1f * sc)).pop();
                }
            });
        }
    }

    // AP gear: twin anchors fired from the rig mounts.
    private static void apAnchor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                 float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        float go = FxKit.ease(FxKit.out(t, 0f, 0.16f));
        float fade = BleachKit.fade(t, 0.6f);
        // For each side, the two boxes form a mount at x ±0.45, y 1.2: a barrel running from z
        // -0.15 to 0.35 and a grip hanging below it.
        r.emitCol(sn, ps, s, 0x3A3A42, a * fade, 1.02f, g -> {
            for (int sgn = -1; sgn <= 1; sgn += 2)
                g.push().tr(sgn * 0.45f, 1.2f, 0.4f).box(-0.06f, -0.06f, -0.15f, 0.06f, 0.06f, 0.35f)
                        .box(-0.04f, -0.3f, -0.1f, 0.04f, -0.06f, 0.0f).pop();
        });
        r.emitCol(sn, ps, s, 0x6A6A72, a * fade, 1.15f, g -> {
            // The wires start at z 0.75, just past the mount's front, and reach (±5, 2.5, 16)·sc
            // with a small 0.1 sag argument.
            AotKit.wire(g, -0.45f, 1.2f, 0.75f, -5f * sc, 2.5f * sc, 16f * sc, go, 0.1f);
            AotKit.wire(g, 0.45f, 1.2f, 0.75f, 5f * sc, 2.5f * sc, 16f * sc, go, 0.1f);
        });
        r.emitCol(sn, ps, s, 0x8A8A92, a * fade, 1.2f, g -> {
            for (int sgn = -1; sgn <= 1; sgn += 2)
                g.push().tr(Mth.lerp(go, sgn * 0.45f, sgn * 5 * sc), Mth.lerp(go, 1.2f, 2.5f * sc), Mth.lerp(go, 0.75f, 16f * sc))
                        .ry(sgn * 0.3f).draw(g0 -> AotKit.anchor(g0, 1.2f)).pop();
        });
        // A muzzle flash is placed at each wire origin, and its push and pop keep the translate
        // from leaking to the next side.
        for (int sgn = -1; sgn <= 1; sgn += 2) {
            ps.pushPose();
            ps.translate(sgn * 0.45f, 1.2f, 0.75f);
            AotKit.muzzle(r, s, ps, sn, a * FxKit.bump(t, 0f, 0.12f), 0.7f);
            ps.popPose();
        }
    }

    // AP buckshot: twin muzzles spray pellets and smoke.
    private static void apBuckshot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                   float t, float a, float sc) {
        float shot = FxKit.out(t, 0f, 0.25f);
        float fade = BleachKit.fade(t, 0.5f);
        for (int sgn = -1; sgn <= 1; sgn += 2) {
            ps.pushPose();
            // The two muzzles sit at x ±0.18, 0.3 forward. Their brief bump on t fires them
            // together at the start.
            ps.translate(sgn * 0.18f, -0.1f, 0.3f);
            AotKit.muzzle(r, s, ps, sn, a * FxKit.bump(t, 0f, 0.14f), 1.2f);
            ps.popPose();
        }
        // Pellet streaks fade as shot grows, since alpha is a*(1-shot), so they vanish by the time
        // they reach full range.
        r.emitCol(sn, ps, s, 0xFFE8A0, a * (1f - shot), 1.2f, g -> {
            Random rr = FxKit.rnd(s, 30);
            for (int i = 0; i < 26; i++) {
                // Each pellet gets a yaw sx within ±0.45 rad and a pitch-like sy within ±0.25. Its
                // travel d is shot·14·sc times a random 0.7 to 1.0.
                float sx = (rr.nextFloat() - 0.5f) * 0.9f, sy = (rr.nextFloat() - 0.5f) * 0.5f;
                float d = shot * 14f * sc * (0.7f + rr.nextFloat() * 0.3f);
                float x = Mth.sin(sx) * d, y = -0.1f + Mth.sin(sy) * d, z = Mth.cos(sx) * d;
                // Each streak runs from 90% of the pellet's position to the position itself, so
                // its length is a tenth of the distance travelled.
                g.line(x * 0.9f, y * 0.9f, z * 0.9f, x, y, z, 0.025f);
            }
        });
        r.emitCol(sn, ps, s, 0x8A8680, a * fade * 0.5f, 1.05f, g -> {
            Random rr = FxKit.rnd(s, 31);
            for (int i = 0; i < 9; i++)
                g.sphere((rr.nextFloat() - 0.5f) * 1.2f, -0.1f + rr.nextFloat() * 0.5f, 0.6f + rr.nextFloat() * 2f * sc, 0.2f + rr.nextFloat() * 0.3f, 5);
        });
    }

    // AP double shot: two rounds fired together.
    private static void apDouble(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                 float t, float a, float sc) {
        float fire = FxKit.bump(t, 0f, 0.18f);
        // Both rounds travel the same distance fly, up to 22·sc, and differ only in x, via lx
        // below.
        float fly = FxKit.ease(FxKit.out(t, 0f, 0.3f)) * 22f * sc, y = -0.1f;
        // The gun body tips back by fire·0.5 rad during the short firing bump, then returns as the
        // bump ends.
        r.emitCol(sn, ps, s, 0x3A3A42, a * BleachKit.fade(t, 0.5f), 1.02f, g -> g.push().tr(0, -0.15f, 0.1f).rx(-fire * 0.5f)
                .box(-0.24f, -0.07f, -0.1f, 0.24f, 0.07f, 0.5f).pop());
        for (int sgn = -1; sgn <= 1; sgn += 2) {
            // lx puts the two rounds 0.12 to each side of centre. It is declared inside the loop
            // so each lambda captures its own value.
            float lx = sgn * 0.12f;
            r.emitCol(sn, ps, s, 0xFFF0C0, a * (1f - FxKit.ease(FxKit.out(t, 0f, 0.3f)) * 0.5f), 1.3f,
                    g -> g.push().tr(lx, y, fly).sphere(0, 0, 0, 0.1f * sc, 5).pop());
            // Each tracer runs from 4·sc behind the round to the round itself and fades fully as
            // the travel ease completes, while the round itself keeps at least half its alpha.
            AotKit.tracer(r, s, ps, sn, a * (1f - FxKit.ease(FxKit.out(t, 0f, 0.3f))), lx, y, fly - 4f * sc, fly);
            r.emitCol(sn, ps, s, 0xC8C4BC, a * BleachKit.fade(t, 0.4f) * 0.7f, 1.1f, g -> {
                // Three smoke rings per barrel sit 0.5 apart starting 0.6 ahead. They drift up to
                // 1.5 further and widen with the same travel ease, each ring 0.08 larger than the
                // one before.
                for (int i = 0; i < 3; i++)
                    g.push().tr(lx, y, 0.6f + i * 0.5f + FxKit.ease(FxKit.out(t, 0f, 0.3f)) * 1.5f)
                            .ringXY(0.12f + FxKit.ease(FxKit.out(t, 0f, 0.3f)) * 0.25f + i * 0.08f,
                                    0.2f + FxKit.ease(FxKit.out(t, 0f, 0.3f)) * 0.3f + i * 0.08f, 12).pop();
            });
        }
    }

    // Anchor hook: grab, then the wire yanks the anchor back.
    private static void apHook(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                               float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        float grab = FxKit.ease(FxKit.out(t, 0f, 0.18f));
        float pull = FxKit.ease(FxKit.out(t, 0.25f, 0.4f));
        float fade = BleachKit.fade(t, 0.6f);
        // The anchor starts at z startZ = -10·sc, reaches zHit 0 as grab completes, then pull
        // drags it a further 3·sc back. It ends at -3·sc.
        float zEnd = -10f * sc, zHit = 0f;
        float startZ = zEnd, y = 1.5f;
        float tx = 0f, ty = 1.0f, tz = Mth.lerp(grab, startZ, zHit) + pull * -3f * sc;
        // The wire is one straight line from the fixed point (tx, 1.5, startZ) to the anchor, so
        // it shortens as the anchor is pulled back toward it.
        r.emitCol(sn, ps, s, 0x6A6A72, a * fade, 1.15f, g -> g.line(tx, y, startZ, tx, ty, tz, 0.02f));
        r.emitCol(sn, ps, s, 0x8A8A92, a * fade, 1.2f, g -> g.push().tr(tx, ty, tz).draw(g0 -> AotKit.anchor(g0, 1.4f)).pop());
        // The impact sparks and ground drag lines appear only after grab reaches 1, the moment the
        // anchor hits.
        if (grab >= 1f) {
            BleachKit.sparks(r, s, ps, sn, a * fade, 0xB01020, 32, 10, FxKit.out(t, 0.18f, 0.3f), 1.5f * sc);
            r.emitCol(sn, ps, s, 0xC8C8D0, a * fade * 0.6f, 1.1f, g -> {
                // The four drag lines sit at x -0.3, -0.1, 0.1 and 0.3 just above the ground. Each
                // runs from z 0 to the anchor's current z, so they lengthen as it is yanked back.
                for (int i = 0; i < 4; i++) g.line(tx - 0.3f + i * 0.2f, 0.05f, 0f, tx - 0.3f + i * 0.2f, 0.05f, tz, 0.03f);
            });
        }
    }

    // Marley rifle shot.
    private static void rifleShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                  float t, float a, float sc) {
        // kick tilts the rifle back by up to 0.25 rad. kick and shot both start at t 0.05, when
        // the muzzle flash fires.
        float kick = FxKit.bump(t, 0.05f, 0.15f);
        float shot = FxKit.out(t, 0.05f, 0.12f);
        r.emitCol(sn, ps, s, 0x6A4A2A, a * BleachKit.fade(t, 0.5f), 1.02f, g -> g.push().tr(0.15f, -0.2f, 0f)
                .rx(-kick * 0.25f).draw(g0 -> AotKit.rifle(g0, 1.2f, true)).pop());
        ps.pushPose();
        // The muzzle point (0.15, -0.17, 1.1) shares its x with the rifle offset and the tracer,
        // so flash and tracer start at the barrel.
        ps.translate(0.15f, -0.17f, 1.1f);
        AotKit.muzzle(r, s, ps, sn, a * FxKit.bump(t, 0.05f, 0.12f), 1.0f);
        ps.popPose();
        // The tracer's head is at shot·40·sc and its tail 6 units behind, so at shot 0 it starts
        // behind the muzzle. It fades as shot rises.
        AotKit.tracer(r, s, ps, sn, a * (1f - shot), 0.15f, -0.17f, shot * 40f * sc - 6f, shot * 40f * sc);
        float casing = FxKit.out(t, 0.2f, 0.35f);
        // The casing moves out to x 0.85 while its height follows
        // -0.1+0.6·sin(casing·π)-0.6·casing. That is -0.1 at the start, 0.2 at casing 0.5 and -0.7
        // at the end, a pop-up-and-drop arc, spinning by casing·20 rad.
        r.emitCol(sn, ps, s, 0xD8B048, a * (1f - casing), 1.1f, g -> g.push().tr(0.25f + casing * 0.6f, -0.1f + Mth.sin(casing * Mth.PI) * 0.6f - casing * 0.6f, 0.2f).rz(casing * 20f).box(-0.02f, -0.06f, -0.02f, 0.02f, 0.06f, 0.02f).pop());
    }

    // Marley bayonet charge: rush forward with blades fixed.
    private static void bayonetCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                      float t, float a, float sc) {
        // rush carries the rifle up to 9·sc forward. The flash and speed lines are placed relative
        // to it, so all three move together.
        float rush = FxKit.ease(FxKit.out(t, 0f, 0.35f)) * 9f * sc;
        float fade = BleachKit.fade(t, 0.55f);
        r.emitCol(sn, ps, s, 0x6A4A2A, a * fade, 1.02f, g -> g.push().tr(0.2f, -0.35f, rush).draw(g0 -> AotKit.rifle(g0, 1.3f, true)).pop());
        // The glint sits 1.2 ahead of the rifle, a small sphere with a horizontal and a vertical
        // line through it, shown during the bump that starts at t 0.25.
        r.emitCol(sn, ps, s, 0xFFFFFF, a * FxKit.bump(t, 0.25f, 0.2f), 1.6f, g -> g.push().tr(0.2f, -0.38f, rush + 1.2f).sphere(0, 0, 0, 0.12f, 5).line(-0.4f, 0, 0, 0.4f, 0, 0, 0.02f).line(0, -0.4f, 0, 0, 0.4f, 0, 0.02f).pop());
        r.emitCol(sn, ps, s, s.color, a * fade * 0.5f, 1.15f, g -> {
            // Six speed lines at x -0.5 to 0.5 in steps of 0.2 use i%3 for three heights: -0.9,
            // -0.5 and -0.1. Each trails up to 4·sc behind rush, and Math.max keeps the tail from
            // going behind z 0.
            for (int i = 0; i < 6; i++) g.line(-0.5f + i * 0.2f, -0.9f + (i % 3) * 0.4f, Math.max(0, rush - 4f * sc), -0.5f + i * 0.2f, -0.9f + (i % 3) * 0.4f, rush, 0.025f);
        });
        BleachKit.swarm(r, s, ps, sn, a * fade * 0.5f, 0x9A8A6A, 33, 12, 0.1f, 1.0f, 2.0f, t, 0.1f);
    }

    // Rifle volley: a line of five rifles firing in quick succession.
    private static void rifleVolley(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                    float t, float a, float sc) {
        float fade = BleachKit.fade(t, 0.6f);
        for (int i = 0; i < 5; i++) {
            // The five rifles stand at x -1.8, -0.9, 0, 0.9 and 1.8.
            float x = (i - 2) * 0.9f;
            // Each rifle fires 0.04 later than the one to its left, so the last starts at t 0.16.
            // x, delay and fire are per-iteration locals, which the lambdas need because captures
            // must be effectively final.
            float delay = i * 0.04f, fire = FxKit.out(t, delay, 0.14f);
            r.emitCol(sn, ps, s, 0x6A4A2A, a * fade, 1.02f, g -> g.push().tr(x, -0.2f, 0f).draw(g0 -> AotKit.rifle(g0, 1.2f, true)).pop());
            ps.pushPose();
            ps.translate(x, -0.17f, 1.1f);
            AotKit.muzzle(r, s, ps, sn, a * FxKit.bump(t, delay, 0.1f), 0.9f);
            ps.popPose();
            // A tracer is drawn only while fire is strictly between 0 and 1. Its x is scaled by
            // 1-fire·0.5, so the outer tracers drift halfway toward the centre line as they fly.
            if (fire > 0 && fire < 1f)
                AotKit.tracer(r, s, ps, sn, a, x * (1 - fire * 0.5f), -0.17f, fire * 26f * sc - 5f, fire * 26f * sc);
        }
        r.emitCol(sn, ps, s, 0xA8A49C, a * fade * 0.45f, 1.05f, g -> {
            Random rr = FxKit.rnd(s, 34);
            for (int i = 0; i < 14; i++)
                g.sphere((rr.nextFloat() - 0.5f) * 4.5f, -0.1f + rr.nextFloat() * 0.6f, 1.2f + rr.nextFloat() * 1.5f, 0.25f + rr.nextFloat() * 0.3f, 5);
        });
    }

    // Stick grenade.
    private static void stickGrenade(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                     float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        float fly = FxKit.out(t, 0f, 0.3f);
        // Three phases: flight while fly is below 1, a fuse phase until t 0.42, then the blast.
        if (fly < 1f) {
            // The grenade flies from z -10·sc toward the face point, along a height of
            // 4·sc·sin(fly·π)+0.2 that peaks at fly 0.5, tumbling fly·14 rad.
            float arc = 4f * sc * Mth.sin(fly * Mth.PI) + 0.2f, z = (1 - fly) * -10f * sc;
            r.emitCol(sn, ps, s, 0x6A4A2A, a, 1.02f, g -> g.push().tr(0f, arc, z).rx(fly * 14f)
                    .box(-0.03f, -0.3f, -0.03f, 0.03f, 0.1f, 0.03f).push().tr(0, 0.18f, 0).column(-0.08f, 0.08f, 0.1f, 0.1f, 8).pop().pop());
        } else if (t < 0.42f) {
            // Lying on its side, turned a quarter turn about Z, the grenade's fuse smoke grows
            // with t-0.3. At t 0.42 the puff is at height 0.92 with radius 0.28.
            r.emitCol(sn, ps, s, 0x6A4A2A, a, 1.02f, g -> g.push().tr(0f, 0.1f, 0f).rz(Mth.HALF_PI)
                    .box(-0.03f, -0.3f, -0.03f, 0.03f, 0.1f, 0.03f).push().tr(0, 0.18f, 0).column(-0.08f, 0.08f, 0.1f, 0.1f, 8).pop().pop());
            r.emitCol(sn, ps, s, 0xC8C8C0, a * 0.6f, 1.1f, g -> g.sphere(0.3f, 0.2f + (t - 0.3f) * 6f, 0f, 0.1f + (t - 0.3f) * 1.5f, 5));
        } else {
            // Explosion and boulders share blast, and the boulders fade as a·(1-blast).
            float blast = FxKit.out(t, 0.42f, 0.45f);
            AotKit.explosion(r, s, ps, sn, a, 35, blast, 2.2f * sc);
            AotKit.boulders(r, s, ps, sn, a * (1f - blast), 36, 10, blast, 4.0f * sc, 2.5f * sc, 0.1f * sc);
        }
    }

    // Green signal flare: launched at an angle with a muzzle flash.
    private static void greenFlare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                   float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        float rise = FxKit.out(t, 0f, 0.55f);
        ps.pushPose();
        ps.translate(0f, 1.4f, 0f);
        // The 25° tilt about X is applied only inside this push, so the flare flies at an angle
        // while the muzzle flash after popPose sits at the unrotated launch point.
        ps.mulPose(Axis.XP.rotationDegrees(25));
        AotKit.flare(r, s, ps, sn, a, 0x3AE85A, rise, 26f * sc, 40);
        ps.popPose();
        r.emitCol(sn, ps, s, 0xFFE8A0, a * FxKit.bump(t, 0f, 0.1f), 1.5f, g -> g.sphere(0, 1.4f, 0.2f, 0.3f, 6));
    }

    // Red signal flare: vertical rocket with a spark burst at the top.
    private static void redFlare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                 float t, float a, float sc) {
        float rise = FxKit.out(t, 0f, 0.5f);
        float yEnd = 26f * sc;
        ps.pushPose();
        ps.translate(0f, 1.4f, 0f);
        AotKit.flare(r, s, ps, sn, a, 0xE83A2A, rise, yEnd, 41);
        if (rise >= 1f) {
            // This translate comes after the flare call but inside the same push, so only the
            // sparks move to the top of the flare's path. popPose then undoes both translations.
            ps.translate(0f, yEnd, 0f);
            BleachKit.sparks(r, s, ps, sn, a, 0xFF5A3A, 42, 28, FxKit.out(t, 0.5f, 0.45f), 5.0f * sc);
        }
        ps.popPose();
    }

    // Black signal flare with a smoke plume.
    private static void blackFlare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                   float t, float a, float sc) {
        float rise = FxKit.out(t, 0f, 0.5f);
        float yEnd = 24f * sc;
        // plume follows the eased rise up to yEnd, so the smoke column grows with the flare.
        float plume = yEnd * FxKit.ease(rise);
        ps.pushPose();
        ps.translate(0f, 1.4f, 0f);
        AotKit.flare(r, s, ps, sn, a, 0x1A1A1E, rise, yEnd, 43);
        r.emitCol(sn, ps, s, 0x1A1A1E, a * 0.7f, 1.1f, g -> {
            Random rr = FxKit.rnd(s, 44);
            for (int i = 0; i < 16; i++) {
                float ph = rr.nextFloat();
                // Each puff's height is plume·ph and its radius (0.6+ph)·sc, so puffs higher in
                // the column are larger. Both are measured from the 1.4 launch height set above.
                g.sphere((rr.nextFloat() - 0.5f) * 3f * sc, plume * ph, (rr.nextFloat() - 0.5f) * 3f * sc, (0.6f + ph) * sc, 6);
            }
        });
        ps.popPose();
    }

    // Purple signal flares: two tilted flares, then sparks and a shockwave.
    private static void purpleFlare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                    float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        float rise = FxKit.out(t, 0f, 0.5f);
        for (int sgn = -1; sgn <= 1; sgn += 2) {
            ps.pushPose();
            ps.translate(sgn * 0.3f, 1.4f, 0f);
            // Each flare is tilted ±14° about Z inside its own push, so the two fan apart. The
            // values 45+sgn give them the distinct arguments 44 and 46.
            ps.mulPose(Axis.ZP.rotationDegrees(sgn * 14));
            AotKit.flare(r, s, ps, sn, a, 0xA83AE8, rise, 22f * sc, 45 + sgn);
            ps.popPose();
        }
        if (rise >= 1f) {
            ps.pushPose();
            // The spark burst sits at 1.4+21·sc above the centre. The shock after popPose is drawn
            // at the base.
            ps.translate(0f, 1.4f + 21f * sc, 0f);
            BleachKit.sparks(r, s, ps, sn, a, 0xD08AFF, 47, 30, FxKit.out(t, 0.5f, 0.45f), 4.0f * sc);
            ps.popPose();
            BleachKit.shock(r, s, ps, sn, a, 0xA83AE8, FxKit.out(t, 0.5f, 0.4f), 6.0f * sc, 0.1f);
        }
    }

    // Titan lightning: a flickering bolt, blast, steam and ground cracks.
    private static void titanLightning(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                       float t, float a, float sc) {
        float reach = 14f * sc;
        // The bolt shows only while t is below 0.25. Its seed argument 50+(int)(t·12) steps from
        // 50 to 51 at t 1/12 and to 52 at t 1/6, so the bolt's shape changes twice, while its
        // alpha flickers with sin(120t).
        if (t < 0.25f)
            AotKit.titanBolt(r, s, ps, sn, a * (0.6f + 0.4f * Mth.sin(t * 120f)), 50 + (int) (t * 12f), reach * 1.4f, 0.35f * sc);
        // The blast, steam, shock and cracks run regardless of the bolt window, each with its own
        // fade or start.
        AotKit.blast(r, s, ps, sn, a * BleachKit.fade(t, 0.2f), FxKit.out(t, 0.05f, 0.4f), 5.0f * sc);
        AotKit.steam(r, s, ps, sn, a * BleachKit.fade(t, 0.5f), 51, 30, 3.0f * sc, reach, t);
        BleachKit.shock(r, s, ps, sn, a, 0xFFE860, FxKit.out(t, 0.05f, 0.35f), 9.0f * sc, 0.1f);
        BleachKit.cracks(r, s, ps, sn, a * BleachKit.fade(t, 0.6f), 0x6A5A3A, 52, 12, 5.0f * sc);
    }

    // Titan steam: two steam columns over a glowing disc.
    private static void titanSteam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                   float t, float a, float sc) {
        // reach falls from 12·sc at t 0 to 6·sc at t 1. The second, thinner column uses 1.6 times
        // that height and runs at 0.7 of t.
        float reach = 12f * sc * (1f - t * 0.5f);
        AotKit.steam(r, s, ps, sn, a, 53, 40, 2.6f * sc, reach, t);
        AotKit.steam(r, s, ps, sn, a * 0.6f, 54, 16, 1.2f * sc, reach * 1.6f, t * 0.7f);
        r.emitCol(sn, ps, s, 0xFFB08A, a * BleachKit.fade(t, 0.3f) * 0.5f, 1.1f, g -> g.disc(0.05f, 2.5f * sc, 20));
    }

    // Nape cut: slash marks high up at the nape, with blood and steam.
    private static void napeCut(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        // The cut sits 5.2·sc up and 0.45·sc behind the face point.
        float y = 5.2f * sc, z = -0.45f * sc;
        float focus = FxKit.ease(FxKit.out(t, 0f, 0.18f));
        float fade = BleachKit.fade(t, 0.5f);
        r.emitCol(sn, ps, s, 0xB01020, a * fade, 1.25f, g -> {
            // focus widens the two red slash marks from zero to 1.2·sc and 1.0·sc wide. The lower
            // mark is 0.25·sc below the upper one.
            g.push().tr(0f, y, z).box(-0.6f * sc * focus, -0.05f * sc, -0.05f, 0.6f * sc * focus, 0.05f * sc, 0.05f).pop();
            g.push().tr(0f, y - 0.25f * sc, z).box(-0.5f * sc * focus, -0.04f * sc, -0.05f, 0.5f * sc * focus, 0.04f * sc, 0.05f).pop();
        });
        ps.pushPose();
        // The blood spray starts 1.0 below the cut height inside its own push.
        ps.translate(0f, y - 1.0f, z);
        BerserkKit.blood(r, s, ps, sn, a, 55, 20, FxKit.out(t, 0.1f, 0.5f), 2.2f * sc, 1.0f);
        ps.popPose();
        r.emitCol(sn, ps, s, 0xF0F0EC, a * fade * 0.6f, 1.2f, g -> {
            Random rr = FxKit.rnd(s, 56);
            for (int i = 0; i < 10; i++) {
                // Each steam puff's phase wraps with %1. For example, t 0.5 with a random 0.4
                // gives 1.15 % 1 = 0.15. Puffs climb 2·sc, drift back 1.5·sc and swell, then
                // restart low.
                float ph = (t * 1.5f + rr.nextFloat()) % 1f;
                g.sphere((rr.nextFloat() - 0.5f) * 0.6f * sc, y + ph * 2f * sc, z - ph * 1.5f * sc, (0.15f + ph * 0.4f) * sc, 5);
            }
        });
    }

    // ODM cable: the anchor shoots out and reels back in.
    private static void odmCable(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                 float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        // pull eases up to its peak over t 0 to 0.4, then counts down as 1 minus the second ease
        // starting at 0.4, so the anchor goes out and comes back.
        float pull = t < 0.4f ? FxKit.ease(FxKit.out(t, 0f, 0.4f)) : 1f - FxKit.ease(FxKit.out(t, 0.4f, 0.5f));
        float yEnd = 3f * sc, zEnd = 10f * sc;
        r.emitCol(sn, ps, s, 0x9A9EA6, a, 1.15f, g -> AotKit.wire(g, 0f, 0.95f, 0f, 0f, yEnd, zEnd, pull, 0.3f));
        // The anchor's z is pull·10·sc, the same as zEnd·pull, and its height lerps to yEnd, so
        // the head stays at the wire's end.
        r.emitCol(sn, ps, s, 0xD8E0E8, a, 1.2f, g -> g.push().tr(0, Mth.lerp(pull, 0.95f, yEnd), pull * 10f * sc).draw(g0 -> AotKit.anchor(g0, 1.2f)).pop());
    }

    // Titan emergence: a ribbed body sinks and flattens while plates appear around it.
    private static void titanEmerge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector sn,
                                    float t, float a, float sc) {
        MoveFxRenderer.face(ps, s);
        float grow = FxKit.ease(FxKit.out(t, 0.2f, 0.7f));
        float fade = BleachKit.fade(t, 0.5f);
        r.emitCol(sn, ps, s, 0xB8484A, a * fade * (1f - grow * 0.6f), 1.05f, g -> {
            // The outer push lowers the body from 4·sc to 1.2·sc and squashes its height to 0.4 as
            // grow goes from 0 to 1. The g.pop after the column closes it, and removing either
            // call would unbalance g's stack.
            g.push().tr(0f, 4f * sc * (1f - grow * 0.7f), -1.2f * sc).sc(1f, 1f - grow * 0.6f, 1f);
            // segmented spine with ribs
            for (int i = 0; i < 6; i++) {
                // The six rib pairs sit 0.45·sc apart downward, and their yaw opens from ±0.4 to
                // ±1.0 rad as grow rises.
                float y = -i * 0.45f * sc;
                g.push().tr(0, y, 0).ry(-0.4f - grow * 0.6f).line(0, 0, 0, -1.6f * sc, -0.4f * sc, 1.0f * sc, 0.08f * sc).pop();
                g.push().tr(0, y, 0).ry(0.4f + grow * 0.6f).line(0, 0, 0, 1.6f * sc, -0.4f * sc, 1.0f * sc, 0.08f * sc).pop();
            }
            g.column(-3f * sc, 0.4f * sc, 0.18f * sc, 0.15f * sc, 6);
            g.pop();
        });
        // The plates' alpha includes grow, so they are invisible until grow starts at t 0.2. Each
        // plate uses ry(i), i radians, for a varied heading.
        r.emitCol(sn, ps, s, 0xF0E8D8, a * fade * grow, 1.03f, g -> {
            Random rr = FxKit.rnd(s, 57);
            for (int i = 0; i < 8; i++)
                g.push().tr((rr.nextFloat() - 0.5f) * 3f * sc, 0.1f, -1.2f * sc + (rr.nextFloat() - 0.5f) * 3f * sc).ry(i)
                        .box(-0.6f * sc, 0, -0.05f * sc, 0.6f * sc, 0.1f * sc, 0.05f * sc).pop();
        });
        AotKit.steam(r, s, ps, sn, a * fade, 58, 26, 2.4f * sc, 6.0f * sc, t);
    }
}
