/*
 * Draws the particle-and-geometry effects for one family of move kinds, one switch case per kind,
 * and returns false for any kind it does not handle so the caller can try another drawer. Every
 * case turns the progress value a into timing curves through FxKit and BleachKit helpers and
 * scales what it emits by k. It then emits coloured shapes through MoveFxRenderer.emitCol or hands
 * off to shared effect helpers in CsmKit, MhaKit, BleachKit and BerserkKit. Cases that offset a
 * helper's origin wrap the call in pushPose/popPose on the shared PoseStack, so the offset never
 * leaks into the next emission. Four transform kinds share one routine, formFx, which picks the
 * weapon shape by an int code.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Static-only holder of effect drawing code; the private constructor stops instances.
 */
final class FxCsm1 {
    private FxCsm1() {
    }

    /**
     * Packed hex colour values shared by several cases below and by formFx; cases that need a
     * one-off colour write it inline instead.
     */
    static final int CS = 0xF08A2A, CS2 = 0xFFD0A0, BO = 0xFF8A2A, BO2 = 0xFFF0C0,
            KT = 0xD8D8E0, QX = 0xC8A06A, FT = 0xFF6A1A;

    /**
     * Dispatches on s.kind and draws that kind's effect for the current frame. The value a feeds
     * every timing curve and k multiplies every emitted strength, so a k of 0 leaves each emission
     * at zero strength. Returns true once a case has drawn, and false from the default branch for
     * kinds this class does not handle.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                        float a, float k) {
        // Age and size are read once here; the lambdas below capture these locals, and formFx
        // reads s.age directly because it does not receive t.
        float t = s.age, sz = s.size;
        switch (s.kind) {
            case CHAINSAW_ARM -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.ease(FxKit.out(a, 0f, 0.35f));
                float f = BleachKit.fade(a, 0.55f);
                // The arm's pitch sweeps with e: at e = 0 it is -1.3 rad and at e = 1 it is 0.7
                // rad, a 2 rad swing.
                float rev = -1.3f + e * 2f;
                // The blade and the motor are emitted separately with the same push, translate and
                // rotate chain so they stay attached; change both chains together or the motor
                // drifts off the blade.
                r.emitCol(c, p, s, 0xC8C8D0, k * f, 1.15f, g -> g.push().tr(0.3f, 0.4f, -0.6f).rx(rev)
                        .draw(g2 -> CsmKit.chainsaw(g2, 1.2f * sz, sz, t * 0.6f)).pop());
                r.emitCol(c, p, s, CS, k * f, 1.3f, g -> g.push().tr(0.3f, 0.4f, -0.6f).rx(rev)
                        .draw(g2 -> CsmKit.motor(g2, sz)).pop());
                CsmKit.splatter(r, s, p, c, k, 1101, 18, FxKit.out(a, 0.2f, 0.6f), sz * 1.6f);
                BleachKit.sparks(r, s, p, c, k * FxKit.bump(a, 0.15f, 0.4f), CS2, 1102, 10, FxKit.out(a, 0.15f, 0.4f), sz);
            }
            case CHAIN_GRAPPLE -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.ease(FxKit.out(a, 0f, 0.3f));
                // Reach grows with e and is then cut down by the second curve: for sz = 1 and e =
                // 1 the reach is 10 while that curve is 0 and falls to 1 when it reaches 1,
                // because only 90% is removed.
                float extend = sz * 10f * e * (1f - FxKit.out(a, 0.45f, 0.4f) * 0.9f); // launch + retract
                float f = BleachKit.fade(a, 0.7f);
                // The link count scales with reach and never drops below 4: an extend of 0.5 gives
                // (int) 1.5 = 1, so 4 is used, and an extend of 10 gives 30.
                r.emitCol(c, p, s, 0xB8B8C0, k * f, 1.15f, g ->
                        FxKit.chain(g, 0f, 0f, -extend + 0.5f, 0f, 0f, 0.3f, Math.max(4, (int) (extend * 3)), 0.2f * (1f - e)));
                // The three hoops are drawn at the chain's tip (z = -extend + 0.5) and their
                // strength is multiplied by e, so they only show once the chain has launched.
                r.emitCol(c, p, s, 0xB8B8C0, k * f * e, 1.2f, g -> {
                    for (int i = 0; i < 3; i++)
                        g.push().tr(0f, 0.4f + i * 0.35f, -extend + 0.5f).ring(0f, 0.45f, 0.52f, 14).pop();
                });
            }
            case HEAD_SAW_RAM -> {
                float f = BleachKit.fade(a, 0.6f);
                r.emitCol(c, p, s, 0xC8C8D0, k * f, 1.15f, g -> g.push().tr(0f, 1.7f, 0.2f).rx(-0.3f)
                        .draw(g2 -> CsmKit.saw(g2, 0.9f * sz, sz * 1.1f, t * 0.8f)).pop());
                // The integer arguments such as 1111 and 1112 are per-effect seed constants handed
                // to the helpers; each call site in this file uses its own value.
                MhaKit.speed(r, s, p, c, k * f, CS2, 1111, 18, sz * 6f, 0.9f);
                BleachKit.sparks(r, s, p, c, k * f, CS, 1112, 12, FxKit.out(a, 0f, 0.6f), sz * 1.5f);
            }
            case CHAINSAW_RAMPAGE -> {
                float f = BleachKit.fade(a, 0.75f);
                float spin = t * 0.7f;
                r.emitCol(c, p, s, 0xC8C8D0, k * f, 1.15f, g -> {
                    for (int i = 0; i < 4; i++) {
                        float an = spin + i * (float) (Math.PI / 2.0);
                        // Each saw also bobs in pitch by up to 0.5 rad, offset by its index i so
                        // the four do not move in step.
                        g.push().tr(0f, 1.1f, 0f).ry(an).rx(-0.3f + Mth.sin(t * 0.4f + i) * 0.5f)
                                .tr(0f, 0f, 0.3f).draw(g2 -> CsmKit.saw(g2, 1f * sz, sz, t)).pop();
                    }
                });
                // The splatter phase (t * 0.05) % 1 wraps to 0 every 20 units of age, so the spray
                // loops for as long as the effect lives.
                CsmKit.splatter(r, s, p, c, k * f, 1121, 26, (t * 0.05f) % 1f, sz * 3f);
                r.emitCol(c, p, s, CS, k * f * 0.5f, 1.2f, g -> g.ring(0.05f, 0.4f * sz, 2.2f * sz, 24));
            }
            case PULL_STARTER -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.ease(FxKit.out(a, 0f, 0.25f));
                // g2k is the second stage: the cord's strength is k * (1 - g2k), so the cord fades
                // out as the saws scale in with g2k.
                float g2k = FxKit.out(a, 0.25f, 0.4f);
                float f = BleachKit.fade(a, 0.6f);
                r.emitCol(c, p, s, 0x8A8A8A, k * (1f - g2k), 1.1f, g -> { // pull cord
                    g.line(0f, 1.2f, 0.15f, 0f, 1.2f - e * 0.3f, 0.15f + e * 0.9f, 0.015f);
                    g.push().tr(0f, 1.2f - e * 0.3f, 0.15f + e * 0.9f).box(-0.06f, -0.02f, -0.02f, 0.06f, 0.02f, 0.02f).pop();
                });
                r.emitCol(c, p, s, 0xC8C8D0, k * f * g2k, 1.2f, g -> { // roaring saw
                    g.push().tr(0f, 1.75f, 0.1f).rx(-0.5f).draw(g3 -> CsmKit.saw(g3, 0.8f * g2k, 1.1f, t)).pop();
                    // i takes only -1 and 1, putting one saw at x = -0.4 and one at x = 0.4.
                    for (int i = -1; i <= 1; i += 2) g.push().tr(i * 0.4f, 1f, 0.2f)
                            .draw(g3 -> CsmKit.saw(g3, 0.9f * g2k, 1f, t)).pop();
                });
                BleachKit.shock(r, s, p, c, k * f, CS, g2k, sz * 3f, 1f);
                CsmKit.splatter(r, s, p, c, k * f, 1131, 20, g2k, sz * 2f);
            }
            case DRINK_BLOOD -> {
                float e = FxKit.out(a, 0f, 0.8f);
                float f = BleachKit.fade(a, 0.75f);
                r.emitCol(c, p, s, 0xC81A2A, k * f, 1.2f, g -> {
                    // The generator is created inside the lambda, so each time the lambda runs its
                    // draws start over from FxKit.rnd(s, 1141).
                    java.util.Random rr = FxKit.rnd(s, 1141);
                    for (int i = 0; i < 10; i++) {
                        float ang = rr.nextFloat() * Mth.TWO_PI;
                        // Each droplet's distance shrinks as e grows and wraps at 1: with e = 0.5
                        // and a random draw of 0.2, (0.5 + 0.06) % 1 = 0.56 gives 3 * 0.44 = 1.32,
                        // and the 0.3 random spread keeps the droplets from arriving together.
                        float dist = 3f * (1f - (e + rr.nextFloat() * 0.3f) % 1f);
                        // Height varies with Mth.sin(i) so the ten droplets sit at fixed but
                        // uneven heights around 1.5.
                        g.push().tr(Mth.cos(ang) * dist, 1.5f + Mth.sin(i) * 0.2f, Mth.sin(ang) * dist)
                                .draw(g2 -> RigKit.droplet(g2, 0.08f)).pop();
                    }
                });
                r.emitCol(c, p, s, 0x6A0A14, k * f * 0.4f, 1.1f, g -> g.ring(0.05f, 0.5f, 0.7f + e * 0.3f, 18));
            }
            case CHAIN_SWING -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.ease(FxKit.out(a, 0f, 0.5f));
                float f = BleachKit.fade(a, 0.6f);
                // The chain's end point rises from y = 4 to 6 and reaches from z = 3 to 8 as e
                // goes from 0 to 1, with 14 links throughout.
                r.emitCol(c, p, s, 0xB8B8C0, k * f, 1.15f, g ->
                        FxKit.chain(g, 0f, 1.4f, 0f, 0f, 4f + e * 2f, 3f + e * 5f, 14, 0.4f));
                // The swing arc widens with e through its fourth argument, 0.6 + e, matching the
                // chain's sweep.
                r.emitCol(c, p, s, 0xFFFFFF, k * f * 0.4f, 1.05f, g -> // swing arc
                        g.push().tr(0f, 1f, 0f).crescent(2.5f, 0.06f, -0.6f, 0.6f + e, 16).pop());
            }
            case CHAINSAW_HURRICANE -> {
                float e = FxKit.ease(FxKit.out(a, 0f, 0.4f));
                float f = BleachKit.fade(a, 0.7f);
                // Slower spin than CHAINSAW_RAMPAGE (0.35 against 0.7 per unit of age).
                float spin = t * 0.35f;
                r.emitCol(c, p, s, 0xB8B8C0, k * f, 1.1f, g -> {
                    for (int i = 0; i < 6; i++) {
                        // Six chains 60 degrees apart, pushed out to distance d as e grows; d is
                        // 3.5 * sz at e = 1.
                        float an = spin + i * Mth.TWO_PI / 6f;
                        float d = e * sz * 3.5f;
                        // The chain's end point (cos(an) * d, the bobbing height, sin(an) * d) is
                        // the same spot the second lambda computes for each saw, so the saws ride
                        // the chain tips; keep both loops' formulas identical when changing
                        // either.
                        FxKit.chain(g, 0f, 1.2f, 0f, Mth.cos(an) * d, 1f + Mth.sin(t * 0.3f + i) * 0.5f,
                                Mth.sin(an) * d, 10, 0.3f);
                    }
                });
                r.emitCol(c, p, s, 0xC8C8D0, k * f, 1.2f, g -> {
                    for (int i = 0; i < 6; i++) {
                        float an = spin + i * Mth.TWO_PI / 6f;
                        float d = e * sz * 3.5f;
                        // ry(-an) turns each saw to face along its own spoke.
                        g.push().tr(Mth.cos(an) * d, 1f + Mth.sin(t * 0.3f + i) * 0.5f, Mth.sin(an) * d)
                                .ry(-an).draw(g2 -> CsmKit.saw(g2, 0.7f, 0.8f, t)).pop();
                    }
                });
                // The shockwave uses a bump of a rather than the fade, so it rises and falls on
                // its own early window.
                BleachKit.shock(r, s, p, c, k * FxKit.bump(a, 0f, 0.5f), CS, e, sz * 4f, 0.1f);
                MhaKit.crater(r, s, p, c, k * f, CS, 1151, FxKit.out(a, 0.3f, 0.5f), sz * 3f);
            }
            case BOMB_PUNCH -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.out(a, 0.1f, 0.5f);
                float f = BleachKit.fade(a, 0.5f);
                // The fist starts 1 unit behind the origin and moves forward with e, while its
                // strength k * (1 - e) fades it over the same window.
                r.emitCol(c, p, s, 0x3A3A44, k * (1f - e), 1.1f,
                        g -> g.push().tr(0f, 0f, -1f + e).draw(g2 -> MhaKit.fist(g2, 0.3f * sz)).pop());
                MhaKit.boom(r, s, p, c, k * f, BO, BO2, 1201, e, sz * 1.4f);
            }
            case BOMB_TORPEDO -> {
                float f = BleachKit.fade(a, 0.7f);
                // Four blasts along the path; each i starts its window 0.1 later than the last.
                for (int i = 0; i < 4; i++) {
                    // The loop index is copied to a final local because the lambdas below cannot
                    // capture the changing loop variable.
                    int n = i;
                    float d = i * 0.1f, e = FxKit.out(a, d, 0.4f);
                    // A dark outer sphere is emitted with 0 as its fourth float and a slightly
                    // smaller orange core over it; both grow with e and fade with 1 - e.
                    r.emitCol(c, p, s, 0x5A5A5A, k * f * (1f - e) * 0.6f, 0f,
                            g -> g.push().tr(0f, 1f, -n * 1.2f * sz).sphere(0f, 0f, 0f, 0.4f + e * 0.6f, 6).pop());
                    r.emitCol(c, p, s, BO, k * f * (1f - e), 1.3f,
                            g -> g.push().tr(0f, 1f, -n * 1.2f * sz).sphere(0f, 0f, 0f, 0.25f + e * 0.4f, 7).pop());
                }
                MhaKit.speed(r, s, p, c, k * f, BO2, 1211, 14, sz * 6f, 0.7f);
            }
            case BOMB_SCATTER -> {
                MoveFxRenderer.face(p, s);
                for (int i = 0; i < 6; i++) {
                    // Each of the six mines starts 0.08 later than the previous one.
                    float d = i * 0.08f, e = FxKit.out(a, d, 0.35f);
                    // Landing distance grows with the index: for sz = 1, mine 0 lands at 3.5 and
                    // mine 5 at 21.
                    float z = (i + 1) * sz * 3.5f;
                    float rise = e;
                    // Even indices arc on the right (x = 0.4), odd ones on the left.
                    float side = i % 2 == 0 ? 1f : -1f;
                    // arcing mine
                    r.emitCol(c, p, s, 0x2A2A2A, k * (1f - rise) * FxKit.out(a, d - 0.05f, 0.05f), 1.05f, g ->
                            g.push().tr(side > 0 ? 0.4f : -0.4f, 0.4f + Mth.sin(rise * (float) Math.PI) * 0.6f, z * 0.6f)
                                    .sphere(0f, 0f, 0f, 0.12f, 6).pop());
                    // landing boom at distance
                    if (e > 0f) {
                        // The landing blast is offset to z inside its own push/pop so the
                        // translation does not affect the next mine; it is skipped while e is
                        // still 0, and its seed is 1221 + i.
                        p.pushPose();
                        p.translate(0f, 0f, z);
                        MhaKit.boom(r, s, p, c, k * (1f - e), BO, BO2, 1221 + i, e, sz * 1.2f);
                        p.popPose();
                    }
                }
            }
            case BOMB_DETONATION -> {
                float e = FxKit.out(a, 0.05f, 0.6f);
                float f = BleachKit.fade(a, 0.5f);
                // The blast is lifted 1 unit for this call only; the shock and crater below are
                // emitted at the original origin.
                p.pushPose();
                p.translate(0f, 1f, 0f);
                MhaKit.boom(r, s, p, c, k * f, BO, BO2, 1231, e, sz * 4f);
                p.popPose();
                BleachKit.shock(r, s, p, c, k * f, BO2, e, sz * 6f, 0.1f);
                MhaKit.crater(r, s, p, c, k * f, BO, 1232, FxKit.out(a, 0.2f, 0.5f), sz * 3f);
            }
            case PULL_THE_PIN -> {
                MoveFxRenderer.face(p, s);
                // Two stages: pull eases the pin out during the first window, and e then drives
                // the blast from 0.2 onward.
                float pull = FxKit.ease(FxKit.out(a, 0f, 0.2f));
                float e = FxKit.out(a, 0.2f, 0.5f);
                float f = BleachKit.fade(a, 0.6f);
                // The pin moves 0.4 sideways and 0.2 up as pull goes to 1, and its strength k * (1
                // - e) fades it while the blast grows.
                r.emitCol(c, p, s, KT, k * (1f - e), 1.2f, g -> // detached pin
                        g.push().tr(0.1f + pull * 0.4f, 1.45f + pull * 0.2f, 0.15f).ringXY(0.03f, 0.05f, 10).pop());
                p.pushPose();
                // The blast is placed at head height, 1.7, only for this one helper call.
                p.translate(0f, 1.7f, 0f);
                MhaKit.boom(r, s, p, c, k * f, BO, BO2, 1241, e, sz * 1.4f);
                p.popPose();
                BleachKit.shock(r, s, p, c, k * f, BO, e, sz * 2.5f, 1.6f);
            }
            case BOMB_FLIGHT -> {
                float f = BleachKit.fade(a, 0.6f);
                for (int i = 0; i < 3; i++) {
                    // Three blasts start 0.12 apart and are stacked 0.6 lower each, so i = 2 sits
                    // at -1.2.
                    float e = FxKit.out(a, i * 0.12f, 0.35f);
                    float drop = -i * 0.6f;
                    p.pushPose();
                    p.translate(0f, drop, 0f);
                    MhaKit.boom(r, s, p, c, k * f * (1f - e), BO, BO2, 1251 + i, e, sz * 0.8f);
                    p.popPose();
                }
            }
            case CHAIN_EXPLOSION -> {
                // The positions come from this generator created once per frame; each blast's seed
                // 1262 + i is passed separately to boom.
                var rr = FxKit.rnd(s, 1261);
                for (int i = 0; i < 9; i++) {
                    float ang = rr.nextFloat() * Mth.TWO_PI, dist = rr.nextFloat() * sz * 3.5f;
                    float e = FxKit.out(a, i * 0.05f, 0.35f);
                    // Blasts are skipped while their window has not started (e <= 0) and once it
                    // has finished (e >= 1), so at most the active ones are pushed. The random
                    // values are drawn before this check, so skipping a blast does not move the
                    // others.
                    if (e <= 0f || e >= 1f) continue;
                    p.pushPose();
                    p.translate(Mth.cos(ang) * dist, 0.5f, Mth.sin(ang) * dist);
                    MhaKit.boom(r, s, p, c, k * (1f - e), BO, BO2, 1262 + i, e, sz * 1.3f);
                    p.popPose();
                }
                MhaKit.crater(r, s, p, c, k * BleachKit.fade(a, 0.6f), BO, 1271, FxKit.out(a, 0.2f, 0.5f), sz * 4f);
            }
            case BOMB_DEVIL_BLAST -> {
                float e = FxKit.out(a, 0.05f, 0.7f);
                float f = BleachKit.fade(a, 0.55f);
                r.emitCol(c, p, s, BO, k * f, 1.2f, g -> g.column(0f, sz * 5f * e, sz * 0.8f, sz * 0.6f, 12));
                p.pushPose();
                p.translate(0f, sz * 5f * e, 0f);
                MhaKit.boom(r, s, p, c, k * f, BO, BO2, 1281, e, sz * 4f);
                p.popPose();
                // The widest shock in this file, 12 * sz, paired with a 6 * sz crater.
                BleachKit.shock(r, s, p, c, k * f, BO2, e, sz * 12f, 0.1f);
                MhaKit.crater(r, s, p, c, k * f, BO, 1282, FxKit.out(a, 0.15f, 0.6f), sz * 6f);
            }
            case KATANA_HYBRID_SLASH -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.ease(FxKit.out(a, 0f, 0.3f));
                float f = BleachKit.fade(a, 0.5f);
                // The blade sweeps from -1.2 to 1.2 rad, and the crescent's span e * 2.4 grows in
                // step so the trail ends at the blade.
                float arc = -1.2f + e * 2.4f;
                r.emitCol(c, p, s, KT, k * f, 1.25f, g -> g.push().tr(0f, 1.1f, 0f).ry(arc)
                        .tr(0.3f, 0f, 0.3f).rx((float) (Math.PI / 2))
                        .draw(g2 -> BleachKit.katana(g2, 1.3f * sz, 0.15f)).pop());
                r.emitCol(c, p, s, 0xFFFFFF, k * f * 0.6f, 1.3f,
                        g -> g.push().tr(0f, 1.1f, 0f).crescentFlat(0f, 1.5f * sz, 0.15f, e * 2.4f).pop());
            }
            case KATANA_QUICK_DRAW -> {
                // A very short window, 0.12, makes the cut line snap out almost at once; it grows
                // symmetrically to 6 * sz on each side.
                float e = FxKit.out(a, 0f, 0.12f);
                float f = BleachKit.fade(a, 0.3f);
                r.emitCol(c, p, s, 0xFFFFFF, k * f, 1.5f, g -> g.line(-sz * 6f * e, 1.1f, 0f,
                        sz * 6f * e, 1.1f, 0f, 0.05f)); // draw cut
                // A thin full-length line sits just behind the cut (z = 0.02) and does not grow
                // with e.
                r.emitCol(c, p, s, KT, k * f * 0.6f, 1.2f,
                        g -> g.line(-sz * 6f, 1.1f, 0.02f, sz * 6f, 1.1f, 0.02f, 0.015f));
                // The splatter's strength uses its own curve starting at 0.2 instead of the fade.
                CsmKit.splatter(r, s, p, c, k * FxKit.out(a, 0.2f, 0.1f), 1301, 16, FxKit.out(a, 0.2f, 0.5f), sz * 1.4f);
            }
            case KATANA_CROSS_CUT -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.ease(FxKit.out(a, 0f, 0.35f));
                float f = BleachKit.fade(a, 0.55f);
                r.emitCol(c, p, s, 0xFFFFFF, k * f, 1.4f, g -> {
                    // Two lines rotated +0.8 and -0.8 rad about z form an X whose half-length
                    // grows to sz.
                    g.push().rz(0.8f).line(-sz * e, 0f, 0f, sz * e, 0f, 0f, 0.05f).pop();
                    g.push().rz(-0.8f).line(-sz * e, 0f, 0f, sz * e, 0f, 0f, 0.05f).pop();
                });
                CsmKit.splatter(r, s, p, c, k * f, 1311, 14, FxKit.out(a, 0.25f, 0.5f), sz);
            }
            case KATANA_WHIRL -> {
                float f = BleachKit.fade(a, 0.7f);
                float spin = t * 0.8f;
                r.emitCol(c, p, s, KT, k * f, 1.25f, g -> {
                    // Three blades 120 degrees apart, each 0.15 higher than the last, all turning
                    // with spin.
                    for (int i = 0; i < 3; i++)
                        g.push().tr(0f, 1f + i * 0.15f, 0f).ry(spin + i * Mth.TWO_PI / 3f)
                                .tr(0.3f, 0f, 0f).ry((float) (Math.PI / 2)).rx((float) (Math.PI / 2))
                                .draw(g2 -> BleachKit.katana(g2, 1.2f * sz, 0.1f)).pop();
                });
                // A flat ring at height 1.05, from 1.3 * sz to 1.5 * sz, outlines the blades'
                // reach.
                r.emitCol(c, p, s, 0xFFFFFF, k * f * 0.4f, 1.2f, g -> g.ring(1.05f, 1.3f * sz, 1.5f * sz, 30));
            }
            case PULL_KATANA -> {
                MoveFxRenderer.face(p, s);
                // pull moves the scabbard 0.3 across in the first stage; e then grows the three
                // blades and fades the scabbard.
                float pull = FxKit.ease(FxKit.out(a, 0f, 0.3f));
                float e = FxKit.out(a, 0.25f, 0.4f);
                float f = BleachKit.fade(a, 0.6f);
                r.emitCol(c, p, s, 0x5A5A5A, k * (1f - e), 1.1f, g -> // scabbard
                        g.push().tr(-0.35f + pull * 0.3f, 0.9f, 0.3f).box(-0.04f, -0.04f, -0.12f, 0.04f, 0.04f, 0.12f).pop());
                r.emitCol(c, p, s, KT, k * f * e, 1.3f, g -> { // one blade overhead, one at each side
                    g.push().tr(0f, 1.8f, 0f).rx(-0.4f).draw(g3 -> BleachKit.katana(g3, 0.9f * e, 0.1f)).pop();
                    // i takes only -1 and 1, giving one horizontal blade on each side.
                    for (int i = -1; i <= 1; i += 2) g.push().tr(i * 0.4f, 0.9f, 0.2f).rx((float) (Math.PI / 2))
                            .draw(g3 -> BleachKit.katana(g3, 1f * e, 0.1f)).pop();
                });
                CsmKit.splatter(r, s, p, c, k * f, 1321, 12, e, sz * 1.2f);
            }
            case KATANA_CHARGE -> {
                float f = BleachKit.fade(a, 0.6f);
                r.emitCol(c, p, s, KT, k * f, 1.2f,
                        g -> g.push().tr(0.3f, 1.1f, 0.5f).rx((float) (Math.PI / 2))
                                .draw(g2 -> BleachKit.katana(g2, 1.2f * sz, 0.1f)).pop());
                // Only a held blade plus speed lines, with no timing curve beyond the fade.
                MhaKit.speed(r, s, p, c, k * f, 0xFFFFFF, 1331, 20, sz * 6f, 0.8f);
            }
            case THOUSAND_CUTS -> {
                float f = BleachKit.fade(a, 0.75f);
                r.emitCol(c, p, s, 0xFFFFFF, k * f, 1.4f, g -> {
                    // Seeding with s.seed * 31 plus (long) (t / 2) keeps the slash layout fixed
                    // for a span of 2 in age and then changes it: age 5.0 gives 2 and age 6.0
                    // gives 3.
                    java.util.Random rr = new java.util.Random(s.seed * 31L + (long) (t / 2f));
                    for (int i = 0; i < 10; i++) { // streak slashes shift each flicker
                        // off tilts each slash; with (r - 0.3) * 1.2 it lies between -0.36 and
                        // 0.84, so slashes lean upward more often than down.
                        float ang = rr.nextFloat() * Mth.TWO_PI, off = (rr.nextFloat() - 0.3f) * 1.2f;
                        // Half-length L lies between sz and 2 * sz, and each line spans 2 * L
                        // around its random centre.
                        float L = sz * (1f + rr.nextFloat());
                        float cx = (rr.nextFloat() - 0.5f) * 2f * sz, cy = 1f + (rr.nextFloat() - 0.5f) * 1.6f,
                                cz = (rr.nextFloat() - 0.5f) * 2f * sz;
                        g.line(cx - Mth.cos(ang) * L, cy - off * L * 0.4f, cz - Mth.sin(ang) * L,
                               cx + Mth.cos(ang) * L, cy + off * L * 0.4f, cz + Mth.sin(ang) * L, 0.035f);
                    }
                });
                // As in CHAINSAW_RAMPAGE, the splatter phase wraps, here every 1 / 0.06 ≈ 16.7
                // units of age.
                CsmKit.splatter(r, s, p, c, k * f, 1341, 20, (t * 0.06f) % 1f, sz * 2f);
            }
            case CROSSBOW_BOLT -> {
                float e = FxKit.out(a, 0f, 0.4f);
                float f = BleachKit.fade(a, 0.6f);
                // The bolt flies 22 * sz forward over the window; the crossbow shape is drawn with
                // 1 - e as its third argument.
                float travel = e * sz * 22f;
                r.emitCol(c, p, s, QX, k * FxKit.bump(a, 0f, 0.3f), 1.1f,
                        g -> g.push().tr(0f, 0.2f, 0f).draw(g2 -> CsmKit.crossbow(g2, sz, 1f - e)).pop());
                r.emitCol(c, p, s, 0xE8D8B8, k * f, 1.2f,
                        g -> g.push().tr(0f, 0.2f, travel).draw(g2 -> CsmKit.bolt(g2, 0.6f * sz)).pop());
                // The trail runs at most 4 * sz behind the bolt, and Math.max clamps its start at
                // 0 so it never reaches behind the launch point.
                r.emitCol(c, p, s, 0xFFFFFF, k * f * 0.4f, 1.1f,
                        g -> g.line(0f, 0.2f, Math.max(0f, travel - sz * 4f), 0f, 0.2f, travel, 0.02f));
            }
            case CROSSBOW_VOLLEY -> {
                float e = FxKit.out(a, 0f, 0.45f);
                float f = BleachKit.fade(a, 0.6f);
                r.emitCol(c, p, s, 0xE8D8B8, k * f, 1.2f, g -> {
                    // Nine bolts fan out 0.11 rad apart. Java's % keeps the sign, so i % 2 is -1,
                    // 0 or 1: odd negative indices pitch -0.05, odd positive ones +0.05, and even
                    // ones stay level.
                    for (int i = -4; i <= 4; i++)
                        g.push().ry(i * 0.11f).rx((i % 2) * 0.05f).tr(0f, 0.2f, e * sz * 12f)
                                .draw(g2 -> CsmKit.bolt(g2, 0.5f * sz)).pop();
                });
            }
            case QUANXI_BLITZ -> {
                float f = BleachKit.fade(a, 0.6f);
                r.emitCol(c, p, s, 0xF4E8D0, k * f * 0.5f, 1.1f, g -> { // figures around the user
                    // Five figures stand 1.5 from the centre at angles from this generator, each
                    // turned by -ang.
                    var rr = FxKit.rnd(s, 1401);
                    for (int i = 0; i < 5; i++) {
                        float ang = rr.nextFloat() * Mth.TWO_PI;
                        g.push().tr(Mth.cos(ang) * 1.5f, 0f, Mth.sin(ang) * 1.5f).ry(-ang)
                                .draw(g2 -> MhaKit.person(g2, 1.7f, 0.5f, -1.2f, 0.6f, 0.8f)).pop();
                    }
                });
                r.emitCol(c, p, s, 0xFFFFFF, k * f, 1.4f, g -> { // crossing streaks
                    // Like THOUSAND_CUTS, but the streaks reshuffle every 3 units of age, using a
                    // multiplier of 17.
                    java.util.Random rr = new java.util.Random(s.seed * 17L + (long) (t / 3f));
                    for (int i = 0; i < 6; i++) {
                        float an = rr.nextFloat() * Mth.TWO_PI;
                        // Each streak crosses the centre from one side of a 1.6 radius circle to
                        // the opposite side, ending higher by 0.3 plus a random difference.
                        g.line(Mth.cos(an) * 1.6f, 0.6f + rr.nextFloat(), Mth.sin(an) * 1.6f,
                               -Mth.cos(an) * 1.6f, 0.9f + rr.nextFloat(), -Mth.sin(an) * 1.6f, 0.03f);
                    }
                });
            }
            case CROSSBOW_HEADSHOT -> {
                MoveFxRenderer.face(p, s);
                // The bolt closes the last 1.2 units to the origin over a short 0.2 window.
                float e = FxKit.out(a, 0f, 0.2f);
                float f = BleachKit.fade(a, 0.5f);
                r.emitCol(c, p, s, 0xF4E0B0, k * f, 1.4f,
                        g -> g.push().tr(0f, 0f, -1.2f + e * 1.2f).draw(g2 -> CsmKit.bolt(g2, 0.9f * sz)).pop());
                BleachKit.sparks(r, s, p, c, k * f, 0xFFFFFF, 1411, 14, FxKit.out(a, 0.2f, 0.4f), sz * 1.4f);
                CsmKit.splatter(r, s, p, c, k * f, 1412, 10, FxKit.out(a, 0.2f, 0.5f), sz);
            }
            case CROSSBOW_TRANSFORM -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.ease(FxKit.out(a, 0f, 0.4f));
                float f = BleachKit.fade(a, 0.6f);
                // The crossbow is scaled by e as a whole, so it grows from nothing above the head.
                r.emitCol(c, p, s, QX, k * f, 1.3f, g -> g.push().tr(0f, 1.75f, 0.2f).sc(e)
                        .draw(g2 -> CsmKit.crossbow(g2, 1f, 0.5f)).pop());
                BleachKit.shock(r, s, p, c, k * f, QX, e, 2.5f, 1.7f);
            }
            case CROSSBOW_RAIN -> {
                float f = BleachKit.fade(a, 0.75f);
                r.emitCol(c, p, s, 0xE8D8B8, k * f, 1.2f, g -> {
                    var rr = FxKit.rnd(s, 1421);
                    for (int i = 0; i < 30; i++) {
                        // Taking the square root of a uniform value before scaling spreads the
                        // bolts evenly over the 4 * sz disc instead of bunching them near the
                        // centre.
                        float ang = rr.nextFloat() * Mth.TWO_PI, dist = (float) Math.sqrt(rr.nextFloat()) * sz * 4f;
                        // Each bolt's fall phase advances twice per full run of a and wraps, with
                        // a random offset: it drops from y = 10 to y = 0, then starts again at the
                        // top.
                        float drop = (a * 2f + rr.nextFloat()) % 1f;
                        g.push().tr(Mth.cos(ang) * dist, 10f * (1f - drop), Mth.sin(ang) * dist)
                                .rx((float) (Math.PI / 2)).draw(g2 -> CsmKit.bolt(g2, 0.6f)).pop();
                    }
                });
            }
            case SWORD_HYBRID_CUT -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.ease(FxKit.out(a, 0f, 0.3f));
                float f = BleachKit.fade(a, 0.5f);
                // Mirrors the katana slash: the sword sweeps from 1.3 to -1.3 rad, and the
                // crescent's span e * 2.6 matches it.
                float arc = 1.3f - e * 2.6f;
                r.emitCol(c, p, s, 0xC8C8D8, k * f, 1.25f, g -> g.push().tr(0f, 0.9f, 0f).ry(arc)
                        .tr(0.35f, 0f, 0.2f).rx((float) (Math.PI / 2))
                        .draw(g2 -> FxKit.sword(g2, 1.6f * sz)).pop());
                r.emitCol(c, p, s, 0xE8E8F8, k * f * 0.5f, 1.3f, g -> g.push().tr(0f, 0.9f, 0f)
                        .crescentFlat(0f, 1.8f * sz, 0.18f, e * 2.6f).pop());
            }
            case SWORD_HYBRID_THRUST -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.ease(FxKit.out(a, 0f, 0.25f));
                float f = BleachKit.fade(a, 0.5f);
                // The sword starts 1.8 behind the origin and reaches it at e = 1.
                r.emitCol(c, p, s, 0xC8C8D8, k * f, 1.3f, g -> g.push().tr(0f, 0f, -1.8f + e * 1.8f)
                        .rx((float) (Math.PI / 2)).draw(g2 -> FxKit.sword(g2, 1.8f * sz)).pop());
                CsmKit.splatter(r, s, p, c, k * f, 1501, 14, FxKit.out(a, 0.2f, 0.5f), sz * 1.2f);
            }
            case SWORD_HYBRID_DASH -> {
                float f = BleachKit.fade(a, 0.6f);
                // The sword only starts moving halfway through (window start 0.5), sliding forward
                // by e and yawing up to 1.6 rad.
                float e = FxKit.out(a, 0.5f, 0.2f);
                r.emitCol(c, p, s, 0xC8C8D8, k * f, 1.2f, g -> g.push().tr(0.4f, 0.9f, -0.5f + e)
                        .ry(e * 1.6f).rx((float) (Math.PI / 2))
                        .draw(g2 -> FxKit.sword(g2, 1.4f * sz)).pop());
                MhaKit.speed(r, s, p, c, k * f, 0xE8E8F8, 1511, 16, sz * 5f, 0.8f);
            }
            case SWORD_HYBRID_STORM -> {
                float e = FxKit.ease(FxKit.out(a, 0f, 0.3f));
                float f = BleachKit.fade(a, 0.65f);
                r.emitCol(c, p, s, 0xC8C8D8, k * f, 1.2f, g -> {
                    for (int i = 0; i < 8; i++) {
                        // Eight swords 45 degrees apart, turning slowly with age; rz(-1.2) tilts
                        // each outward, and their length grows with e.
                        float an = i * (Mth.TWO_PI / 8f) + t * 0.1f;
                        g.push().tr(0f, 1f, 0f).ry(an).rz(-1.2f)
                                .draw(g2 -> FxKit.sword(g2, 1.6f * sz * e)).pop();
                    }
                });
                BleachKit.shock(r, s, p, c, k * f, 0xE8E8F8, e, sz * 5f, 0.1f);
            }
            // formFx codes: 0 sword, 1 spear, 2 whip, 3 flamethrower; SPEAR, WHIP and FLAMETHROWER
            // transforms below use the other codes.
            case SWORD_TRANSFORM -> formFx(r, s, p, c, a, k, sz, 0xC8C8D8, 0);
            case SPEAR_HYBRID_THRUST -> {
                MoveFxRenderer.face(p, s);
                // A bump instead of a one-way curve, so the spear thrusts out and back within the
                // window.
                float e = FxKit.bump(a, 0f, 0.45f);
                float f = BleachKit.fade(a, 0.6f);
                r.emitCol(c, p, s, 0xA8A8B8, k * f, 1.25f, g -> g.push().tr(0f, 0f, -2.5f + e * 2.5f)
                        .draw(g2 -> RigKit.spear(g2, 0.3f, 2.4f * sz)).pop());
                CsmKit.splatter(r, s, p, c, k * f, 1601, 10, FxKit.out(a, 0.2f, 0.5f), sz);
            }
            case SPEAR_HYBRID_LAUNCH -> {
                float e = FxKit.ease(FxKit.out(a, 0f, 0.3f));
                float out = FxKit.out(a, 0.55f, 0.35f);
                float f = BleachKit.fade(a, 0.7f);
                // Reach rises with e to 18 * sz and is then reeled in by out, which starts at
                // 0.55; it is 0 at the end.
                float dist = sz * 18f * e * (1f - out);
                r.emitCol(c, p, s, 0xA8A8B8, k * f, 1.2f, g -> {
                    // The shaft box spans z from 0 to dist, and the cone tip is placed at dist so
                    // the head always ends the shaft.
                    g.box(-0.05f, -0.05f, 0f, 0.05f, 0.05f, dist);
                    g.push().tr(0f, 0f, dist).coneZ(0.14f, 0.6f, 5).pop();
                });
            }
            case SPEAR_HYBRID_IMPALE -> {
                float e = FxKit.ease(FxKit.out(a, 0f, 0.25f));
                float f = BleachKit.fade(a, 0.7f);
                r.emitCol(c, p, s, 0xA8A8B8, k * f, 1.2f, g -> {
                    var rr = FxKit.rnd(s, 1611);
                    // 26 spikes stand in a ring 0.5 * sz to 4 * sz out, each tilted to point up
                    // with up to 0.3 rad of random lean.
                    for (int i = 0; i < 26; i++) {
                        float an = rr.nextFloat() * Mth.TWO_PI, d = sz * (0.5f + rr.nextFloat() * 3.5f);
                        // Spike length is 1 to 3 times e, so every spike grows from nothing at the
                        // same rate.
                        float len = (1f + rr.nextFloat() * 2f) * e;
                        g.push().tr(Mth.cos(an) * d, 0f, Mth.sin(an) * d)
                                .rx(-(float) (Math.PI / 2) + (rr.nextFloat() - 0.5f) * 0.6f)
                                .draw(g2 -> RigKit.spear(g2, 0f, len)).pop();
                    }
                });
                CsmKit.splatter(r, s, p, c, k * f, 1612, 16, FxKit.out(a, 0.15f, 0.5f), sz * 3f);
            }
            case SPEAR_TRANSFORM -> formFx(r, s, p, c, a, k, sz, 0xA8A8B8, 1);
            case WHIP_HYBRID_LASH -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.out(a, 0f, 0.45f);
                float f = BleachKit.fade(a, 0.6f);
                // The lash yaws from -1 to 1 rad as e rises, while its wave amplitude 0.6 * (1 -
                // e) flattens out.
                r.emitCol(c, p, s, 0x6A4A3A, k * f, 1.15f, g -> g.push().tr(0.3f, 1f, 0f)
                        .ry(-1f + e * 2f)
                        .draw(g2 -> FxKit.wiggle(g2, 4f * sz, 0.6f * (1f - e), 1.5f, e * 8f, 0.06f, 0.015f, 22)).pop());
                // A small flash at the whip's reach, 3 * sz ahead, shows only during its own bump
                // window from 0.3.
                r.emitCol(c, p, s, 0xFFFFFF, k * FxKit.bump(a, 0.3f, 0.2f), 1.4f,
                        g -> g.push().tr(0f, 1f, 3f * sz).sphere(0f, 0f, 0f, 0.12f, 6).pop());
            }
            case WHIP_HYBRID_GRAB -> {
                MoveFxRenderer.face(p, s);
                float e = FxKit.ease(FxKit.out(a, 0f, 0.3f));
                // Same launch-and-retract shape as CHAIN_GRAPPLE: the reach grows to 9 * sz and is
                // then reduced by the second curve, which starts at 0.45.
                float dist = sz * 9f * e * (1f - FxKit.out(a, 0.45f, 0.45f));
                float f = BleachKit.fade(a, 0.7f);
                r.emitCol(c, p, s, 0x6A4A3A, k * f, 1.15f, g -> g.push().tr(0f, 0f, -dist)
                        .draw(g2 -> FxKit.wiggle(g2, dist, 0.2f, 1f, t * 0.4f, 0.02f, 0.06f, 16)).pop());
                // Four binding hoops sit at the whip's tip (z = -dist) and appear with e.
                r.emitCol(c, p, s, 0x6A4A3A, k * f * e, 1.2f, g -> {
                    for (int i = 0; i < 4; i++)
                        g.push().tr(0f, 0.3f + i * 0.3f, -dist).ring(0f, 0.42f, 0.48f, 14).pop();
                });
            }
            case WHIP_HYBRID_CRACK -> {
                float e = FxKit.out(a, 0.1f, 0.5f);
                float f = BleachKit.fade(a, 0.55f);
                // The whip fades out with 1 - e while the air blast grows with e.
                r.emitCol(c, p, s, 0x6A4A3A, k * (1f - e), 1.1f, g -> g.push().tr(0.3f, 1f, 0f)
                        .draw(g2 -> FxKit.wiggle(g2, 3f * sz, 0.2f, 1f, 6f, 0.06f, 0.015f, 18)).pop());
                MhaKit.airBlast(r, s, p, c, k * f, 0xE8D8C8, 1711, e, sz * 10f, 0.4f, sz * 2f, 5);
            }
            case WHIP_TRANSFORM -> formFx(r, s, p, c, a, k, sz, 0x6A4A3A, 2);
            case FLAMETHROWER_TRANSFORM -> formFx(r, s, p, c, a, k, sz, 0x5A5A5A, 3);
            case FLAMETHROWER_BLAST -> {
                float f = BleachKit.fade(a, 0.7f);
                r.emitCol(c, p, s, 0x5A5A5A, k * f, 1.1f,
                        g -> g.push().tr(0f, 0.6f, -0.2f).draw(g2 -> CsmKit.nozzle(g2, 0.8f)).pop());
                // The jet's length grows to 7 * sz over the first 0.2 of a, and age t is passed
                // through.
                MhaKit.flameJet(r, s, p, c, k * f, FT, 0xFFE0A0, 1801,
                        sz * 7f * FxKit.out(a, 0f, 0.2f), sz * 1.4f, t);
            }
            case FLAMETHROWER_STREAM -> {
                float f = BleachKit.fade(a, 0.7f);
                // A longer, narrower jet than FLAMETHROWER_BLAST: 16 * sz long and 0.6 * sz wide.
                MhaKit.flameJet(r, s, p, c, k * f, 0xFFA040, 0xFFF0C0, 1811,
                        sz * 16f * FxKit.out(a, 0f, 0.25f), sz * 0.6f, t);
            }
            case FLAMETHROWER_RING -> {
                float e = FxKit.out(a, 0f, 0.6f);
                float f = BleachKit.fade(a, 0.7f);
                // The flames and the ring use the same radius, sz * 4 * e, so the ring traces the
                // spreading fire.
                BerserkKit.flames(r, s, p, c, k * f, 1821, 24, sz * 4f * e, 1.4f, t);
                r.emitCol(c, p, s, FT, k * f * 0.5f, 1.2f, g -> g.ring(0.05f, sz * 4f * e - 0.3f, sz * 4f * e + 0.3f, 32));
            }
            case FLAMETHROWER_FIRESTORM -> {
                float e = FxKit.out(a, 0f, 0.5f);
                float f = BleachKit.fade(a, 0.65f);
                BerserkKit.flames(r, s, p, c, k * f, 1831, 40, sz * 5f * e, 3f, t);
                // A flame field up to 5 * sz wide, with a pillar whose height grows to 8 as e goes
                // to 1.
                BleachKit.pillar(r, s, p, c, k * f * 0.7f, 0xFFD060, 8f * e, sz * 1.2f, sz * 0.6f);
            }
            default -> {
                // Unhandled kinds fall through here, and the caller gets false.
                return false;
            }
        }
        // Reached only by the handled cases, since the default case returns first.
        return true;
    }

    /** Shared transform effect: the weapon appears at both sides with a splatter; the flamethrower form also jets flame. */
    private static void formFx(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                               float a, float k, float sz, int color, int kind) {
        // Shared by the four transform kinds: e grows the weapon copies from the 0.1 start, and
        // the fade f limits their strength.
        MoveFxRenderer.face(p, s);
        // At e = 0 the sword, spear and nozzle are drawn at length zero, so the weapon visibly
        // grows in.
        float e = FxKit.ease(FxKit.out(a, 0.1f, 0.4f));
        float f = BleachKit.fade(a, 0.6f);
        r.emitCol(c, p, s, color, k * f, 1.3f, g -> {
            // i takes only -1 and 1, one copy at x = -0.4 and one at x = 0.4.
            for (int i = -1; i <= 1; i += 2) {
                // Copied to a final local so the nested lambdas can capture it.
                int side = i;
                g.push().tr(side * 0.4f, 0.9f, 0.2f).draw(g2 -> {
                    // The int code picks the weapon: 0 sword laid flat, 1 spear, 2 whip waving
                    // with age, and any other code the nozzle.
                    switch (kind) {
                        case 0 -> g2.rx((float) (Math.PI / 2)).draw(g3 -> FxKit.sword(g3, 1.5f * e));
                        case 1 -> g2.draw(g3 -> RigKit.spear(g3, 0.2f, 1.8f * e));
                        case 2 -> g2.draw(g3 -> FxKit.wiggle(g3, 2.2f * e, 0.3f, 2f, s.age * 0.3f, 0.06f, 0.02f, 14));
                        default -> {
                            // For the nozzle code only the right-hand pass draws, moved back
                            // toward the centre, so a single nozzle appears.
                            if (side > 0) g2.tr(-0.4f, 0.85f, 0f).draw(g3 -> CsmKit.nozzle(g3, 1.2f * e));
                        }
                    }
                }).pop();
            }
        });
        // The splatter seed is 1521 + kind, so each transform gets its own seed value.
        CsmKit.splatter(r, s, p, c, k * f, 1521 + kind, 14, e, sz * 1.3f);
        // Only the flamethrower code adds a short jet, whose strength rises on its own window from
        // 0.4 and whose length grows to 2.5 with e.
        if (kind == 3) MhaKit.flameJet(r, s, p, c, k * f * FxKit.out(a, 0.4f, 0.2f), FT, 0xFFE0A0, 1531, 2.5f * e, 0.4f, s.age);
    }
}
