/*
 * Draws one family of move effects as procedural geometry: draw() switches on the state's kind and
 * passes the renderer, state, pose stack, collector, local time lt, alpha a and the state's size
 * to one private method per kind. Each method turns lt into progress and fade values through FxKit
 * and BleachKit, then submits layers through r.emitCol, each with a colour, an alpha and one more
 * float, and builds shapes in a callback from paired push/pop transforms. Several methods call
 * MoveFxRenderer.face first, so their pose stack is oriented before anything is emitted. Scatter
 * layers take positions from Random instances built from the state and a per-layer number, so the
 * count and order of nextFloat calls decide where each element lands.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Berserk move effects, part 3.
 */
final class FxBerserk3 {

    /**
     * Everything here is static, so the private constructor keeps the class from being
     * instantiated.
     */
    private FxBerserk3() {
    }

    /**
     * Reads s.size once and hands it to every branch as sz, so each shape scales by the same
     * factor. Returns true when a branch drew something and false for any kind this class has no
     * case for. The caller can use that result to try another handler.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                        float lt, float a) {
        float sz = s.size;
        switch (s.kind) {
            case ZODD_BEAST_RAKE -> zoddRake(r, s, ps, q, lt, a, sz);
            case ZODD_FLIGHT -> zoddFlight(r, s, ps, q, lt, a, sz);
            case WYALD_GRAB -> wyaldGrab(r, s, ps, q, lt, a, sz);
            case WYALD_ROAR -> wyaldRoar(r, s, ps, q, lt, a, sz);
            case GRUNBELD_DRAGON -> grunbeldDragon(r, s, ps, q, lt, a, sz);
            case LOCUS_CENTAUR -> locusCentaur(r, s, ps, q, lt, a, sz);
            case IRVINE_BEAST_ARROW -> irvineBeast(r, s, ps, q, lt, a, sz);
            case RAKSHAS_FORM -> rakshas(r, s, ps, q, lt, a, sz);
            case BORKOFF_FLAME -> borkoff(r, s, ps, q, lt, a, sz);
            case FALCON_OF_LIGHT -> falconOfLight(r, s, ps, q, lt, a, sz);
            case VOID_WARP -> voidWarp(r, s, ps, q, lt, a, sz);
            case SLAN_TENDRILS -> slan(r, s, ps, q, lt, a, sz);
            case UBIK_ILLUSION -> ubik(r, s, ps, q, lt, a, sz);
            case CONRAD_PLAGUE -> conrad(r, s, ps, q, lt, a, sz);
            case FEMTO_CRUSH -> femtoCrush(r, s, ps, q, lt, a, sz);
            case GANISHKA_SHAPE -> ganishkaShape(r, s, ps, q, lt, a, sz);
            case GANISHKA_LIGHTNING -> ganishkaLightning(r, s, ps, q, lt, a, sz);
            case DAIBA_FOG -> daiba(r, s, ps, q, lt, a, sz);
            case KUSHAN_SCIMITAR -> scimitar(r, s, ps, q, lt, a, sz);
            case PISHACA_CLAW -> pishaca(r, s, ps, q, lt, a, sz);
            case TAPASA_BLADE -> tapasa(r, s, ps, q, lt, a, sz);
            case SEA_GOD_MAW -> seaGod(r, s, ps, q, lt, a, sz);
            case MERROW_BITE -> merrow(r, s, ps, q, lt, a, sz);
            case APOSTLE_RAM -> apostleRam(r, s, ps, q, lt, a, sz);
            case APOSTLE_MAW -> apostleMaw(r, s, ps, q, lt, a, sz);
            case APOSTLE_EYES -> apostleEyes(r, s, ps, q, lt, a, sz);
            case SKULL_KNIGHT_SLASH -> skullKnightSlash(r, s, ps, q, lt, a, sz);
            case BERSERKER_SNAP -> berserkerSnap(r, s, ps, q, lt, a, sz);
            case ECLIPSE_SKY -> eclipseSky(r, s, ps, q, lt, a, sz);
            case BRAND_BLEED -> brandBleed(r, s, ps, q, lt, a, sz);
            case APOSTLE_BIRTH -> apostleBirth(r, s, ps, q, lt, a, sz);
            // Any kind not listed exits here with false, before the true return below.
            default -> { return false; }
        }
        return true;
    }

    /* ---------------- Armored Zodd ---------------- */

    private static void zoddRake(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                 float lt, float a, float sz) {
        // Orients the pose stack to the state before the claw layers below are emitted.
        MoveFxRenderer.face(ps, s);
        // The claw mass moves by tr x = 1.5 - e*3, so it sweeps across the target: x is 1.5 at e =
        // 0 and -1.5 at e = 1.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.2f));
        // The crescents and blood use this longer fade. The armoured mass uses its own fade(lt,
        // 0.3f) and fades sooner.
        float f = BleachKit.fade(lt, 0.6f);
        // Armored claw mass
        r.emitCol(q, ps, s, 0x6A4A2A, a * BleachKit.fade(lt, 0.3f), 1.05f, geo ->
                geo.push().tr(1.5f - e * 3, 1.5f, -0.8f).sc(sz)
                        .draw(g -> {
                            // Inside the sz-scaled frame, so the block and its four spikes grow
                            // together.
                            g.cbox(0, 0, 0, 0.5f, 0.4f, 0.4f);
                            // Spike x offsets are -0.36, -0.12, 0.12 and 0.36. Each spike is
                            // tilted 0.6 rad and pushed and popped on its own, so the tilt does
                            // not build up across the loop.
                            for (int i = 0; i < 4; i++) {
                                g.push().tr(-0.36f + i * 0.24f, -0.4f, 0.2f).rx(0.6f)
                                        .cone(0.08f, -0.6f, 4).pop();
                            }
                        }).pop());
        // Four stacked claw crescents
        r.emitCol(q, ps, s, 0xA8303A, a * f, 1.25f, geo -> {
            // The crescents stack upward at 1.0, 1.35, 1.7 and 2.05 when sz = 1. The fourth
            // crescent argument runs from -1.0 to 1.0 as e goes from 0 to 1, so all four unfold
            // together.
            for (int i = 0; i < 4; i++) {
                geo.push().tr(0, 1.0f + i * 0.35f * sz, -0.4f).rz(0.25f)
                        .crescent(1.8f * sz, 0.07f, -1.0f, -1.0f + e * 2.0f, 14).pop();
            }
        });
        // Uses seed number 100. Its progress window starts at 0.15, so the blood comes in after
        // the swipe has begun.
        BerserkKit.blood(r, s, ps, q, a * f, 100, 14, FxKit.out(lt, 0.15f, 0.5f), 2.5f * sz, 0.8f);
    }

    private static void zoddFlight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                   float lt, float a, float sz) {
        // The flight runs over a 0.45 window of lt. Both the forward travel and the arc height are
        // driven by this one eased value.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.45f));
        float f = BleachKit.fade(lt, 0.65f);
        // With sz = 1, the body ends 18 units ahead once e reaches 1.
        float dist = e * 18 * sz;
        // Gives a single hop: alt is 0 at e = 0, peaks at 3 at e = 0.5 and is back to 0 at e = 1.
        float alt = Mth.sin(e * Mth.PI) * 3;
        // Winged beast form rocketing forward
        r.emitCol(q, ps, s, 0x4A3A2A, a * f, 1.1f, geo ->
                geo.push().tr(0, alt, dist).draw(g -> {
                    // Flap angle is 0.2 ± 0.3, so the wings swing between -0.1 and 0.5 at a rate
                    // of 16 radians per unit of lt.
                    float beat = 0.2f + Mth.sin(lt * 16) * 0.3f;
                    // rx(0.7853982f) is a 45-degree (π/4) tilt applied to the wing before scaling.
                    g.push().tr(0.3f, 0, 0).rx(0.7853982f).sc(sz * 1.4f)
                            .draw(gg -> BerserkKit.wing(gg, 2.6f, beat, 5)).pop();
                    // The negative x scale mirrors the same wing shape onto the left side. That is
                    // why both wings can share one BerserkKit.wing call.
                    g.push().tr(-0.3f, 0, 0).rx(0.7853982f).sc(-sz * 1.4f, sz * 1.4f, sz * 1.4f)
                            .draw(gg -> BerserkKit.wing(gg, 2.6f, beat, 5)).pop();
                    // The body box is scaled by sz directly here, because the wings' scale is
                    // popped before this line.
                    g.cbox(0, 0, 0, 0.5f * sz, 0.4f * sz, 0.9f * sz);
                }).pop());
        // The horns ride at the same alt and dist as the body, pushed 0.9*sz further ahead, so
        // they stay at its front throughout the flight.
        r.emitCol(q, ps, s, 0xE8E0C8, a * f, 1.05f, geo ->
                geo.push().tr(0, alt + 0.2f * sz, dist + 0.9f * sz).rx(Mth.HALF_PI).sc(sz).draw(g -> {
                    g.push().tr(-0.25f, 0, 0).rz(0.4f).draw(gg -> BerserkKit.horn(gg, 1f, 0.12f, 1.6f)).pop();
                    // sc(-1, 1, 1) mirrors the right horn from the left one, so the pair is
                    // symmetric without a second horn shape.
                    g.push().tr(0.25f, 0, 0).rz(-0.4f).sc(-1, 1, 1)
                            .draw(gg -> BerserkKit.horn(gg, 1f, 0.12f, 1.6f)).pop();
                }).pop());
        // The dust swarm follows the body's dist at half the effect's alpha, using seed number
        // 101.
        BleachKit.swarm(r, s, ps, q, a * f * 0.5f, 0x9A8A6A, 101, 20, dist, 2.5f, 2f, lt, 0.15f);
    }

    /* ---------------- Wyald ---------------- */

    private static void wyaldGrab(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                  float lt, float a, float sz) {
        // Oriented to the state first, so the arm's -z start lies behind the facing direction.
        MoveFxRenderer.face(ps, s);
        // Reach runs over lt 0 to 0.3. The squeeze window starts at 0.3, the same value that ends
        // the reach, so the fingers close after the arm arrives.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.3f));
        float squeeze = FxKit.ease(FxKit.out(lt, 0.3f, 0.2f));
        float f = BleachKit.fade(lt, 0.7f);
        // Long arm reaching out, fingers closing around the target
        r.emitCol(q, ps, s, 0x8A6A5A, a * f, 1.05f, geo ->
                geo.push().tr(0, 1, -5 + e * 4.5f).sc(sz).draw(g -> {
                    // The forearm tube reaches back 4 units from the hand along -z.
                    g.tube(-4, 0, 0.5f, 0.55f, 10);
                    g.cbox(0, 0, 0.3f, 0.7f, 0.5f, 0.4f);
                    // Finger angles are -0.9, -0.3, 0.3 and 0.9 rad. They sit on an ellipse 0.6
                    // wide and 0.3 tall around the hand.
                    for (int i = 0; i < 4; i++) {
                        float ang = -0.9f + i * 0.6f;
                        // rx(-squeeze*1.4f) bends each finger up to 1.4 rad as squeeze goes to 1.
                        g.push().tr(Mth.sin(ang) * 0.6f, Mth.cos(ang) * 0.3f, 0.6f)
                                .rx(-squeeze * 1.4f)
                                .box(-0.12f, -0.12f, 0, 0.12f, 0.12f, 1.1f).pop();
                    }
                    // The thumb closes sideways with ry, starting at -0.6 rad and turning a
                    // further radian as squeeze reaches 1.
                    g.push().tr(0.7f, -0.2f, 0.3f).ry(-0.6f - squeeze)
                            .box(-0.12f, -0.12f, 0, 0.12f, 0.12f, 0.8f).pop();
                }).pop());
        // Streaks trailing behind the arm
        r.emitCol(q, ps, s, 0x5A3A2A, a * f * 0.6f, 1.02f, geo -> {
            // Uses seed number 102. Each streak takes four nextFloat values in a fixed order (x,
            // y, trail depth, tip offset), so adding a draw shifts every streak after it.
            Random rnd = AlchKit.roll(s, 102);
            for (int i = 0; i < 24; i++) {
                // Streaks lag behind the hand by up to 4*sz units along z, with a spread of
                // ±0.6*sz across it.
                geo.push().tr((rnd.nextFloat() - 0.5f) * 1.2f * sz,
                        1f + (rnd.nextFloat() - 0.5f) * 1.2f * sz,
                        -5 + e * 4.5f - 4f * rnd.nextFloat() * sz)
                        .line(0, 0, 0, (rnd.nextFloat() - 0.5f) * 0.3f, 0.3f, 0, 0.02f).pop();
            }
        });
    }

    private static void wyaldRoar(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                  float lt, float a, float sz) {
        // Faces the target before the body, rings and spikes are placed.
        MoveFxRenderer.face(ps, s);
        // The rings and spikes fade with this 0.75 value. The body uses a shorter fade(lt, 0.5f),
        // so it vanishes first.
        float f = BleachKit.fade(lt, 0.75f);
        // abs(sin) gives a 0 to 1 twitch that repeats every π/12 of lt. It is passed to
        // FxKit.gorilla as the pose amount.
        float convulse = Mth.abs(Mth.sin(lt * 12));
        // Gorilla form convulsing as it roars
        r.emitCol(q, ps, s, 0x8A6A5A, a * BleachKit.fade(lt, 0.5f), 1.05f, geo ->
                geo.push().tr(0, 0, 1.5f).sc(sz * 1.4f)
                        .draw(g -> FxKit.gorilla(g, convulse)).pop());
        // Expanding roar rings
        for (int i = 0; i < 3; i++) {
            BleachKit.shock(r, s, ps, q, a * f, 0x8A7A6A,
                    (FxKit.out(lt, 0, 0.9f) + i * 0.33f) % 1f, 8f * sz, 0.05f);
        }
        // The spikes use seed number 103 and their own window starting at lt 0.1.
        BleachKit.spikes(r, s, ps, q, a * f, 0x7A6A5A, 103, 14, 6f * sz, 1.4f,
                FxKit.ease(FxKit.out(lt, 0.1f, 0.3f)));
    }

    /* ---------------- Grunbeld ---------------- */

    private static void grunbeldDragon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                       float lt, float a, float sz) {
        // The flame reach runs over lt 0 to 0.35. The jaw snap uses a separate 0.8-long bump.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.35f));
        float f = BleachKit.fade(lt, 0.7f);
        float dist = e * 16 * sz;
        // The jaw angle rises from 0.2 toward 0.7 and back as the bump rises and falls. The lower
        // jaw below turns only 0.6 of that.
        float jaw = 0.2f + FxKit.bump(lt, 0, 0.8f) * 0.5f;
        // Dragon head
        r.emitCol(q, ps, s, 0xC84A2A, a * f, 1.05f, geo ->
                geo.push().tr(0, 0.8f, -0.5f).sc(sz * 1.3f).draw(g -> {
                    // Articulated snapping jaws
                    g.push().rx(-jaw).cbox(0, 0.15f, 0.5f, 0.5f, 0.2f, 0.9f).pop();
                    // The lower jaw rotates the opposite way with a smaller plate, so the mouth
                    // opens both up and down.
                    g.push().rx(jaw * 0.6f).cbox(0, -0.15f, 0.5f, 0.45f, 0.12f, 0.8f).pop();
                    // Five spikes along the head step from x = -0.4 to 0.4 and move slightly back
                    // in z with each step.
                    for (int i = 0; i < 5; i++) {
                        g.push().tr(-0.4f + i * 0.2f, 0.4f, -0.2f + i * 0.05f).rx(-0.6f)
                                .cone(0.07f, 0.5f, 4).pop();
                    }
                }).pop());
        // Flame stream
        r.emitCol(q, ps, s, 0xFF6A2A, a * f, 1.3f, geo ->
                geo.push().tr(0, 0.8f, 0.8f).coneZ(e * 4 * sz, dist, 18).pop());
        // The brighter inner cone has 1.8/4 of the outer cone's first argument and 0.75 of its
        // length, so it stays inside the main stream.
        r.emitCol(q, ps, s, 0xFFF0A0, a * f, 1.1f, geo ->
                geo.push().tr(0, 0.8f, 0.8f).coneZ(e * 1.8f * sz, dist * 0.75f, 12).pop());
        // The sparks use seed number 104 and the same eased value e as the flame.
        BleachKit.sparks(r, s, ps, q, a * f, 0xFFB04A, 104, 22, e, 4 * sz);
    }

    /* ---------------- Locus ---------------- */

    private static void locusCentaur(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                     float lt, float a, float sz) {
        // The charge runs over lt 0 to 0.4. travel reaches 18*sz once e is 1, and the body, lance
        // and trail line all read it.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.4f));
        float f = BleachKit.fade(lt, 0.6f);
        float travel = e * 18 * sz;
        // Charging centaur
        r.emitCol(q, ps, s, 0xC8D8FF, a * f, 1.05f, geo ->
                geo.push().tr(0, -1.4f, travel - 2).sc(1.6f * sz).draw(g -> {
                    // sin(lt*22)*0.5 animates the gait passed to FxKit.beast. The second argument
                    // stays at 0.
                    FxKit.beast(g, Mth.sin(lt * 22) * 0.5f, 0);
                    // The rider's torso column and head sphere are placed on top of the beast in
                    // the same scaled frame.
                    g.push().tr(0, 1.1f, 0.6f).column(0, 0.9f, 0.18f, 0.14f, 8)
                            .sphere(0, 1.05f, 0, 0.16f, 6).pop();
                    // The four crown horns step in x by 0.1 and fan from -0.6 to 0.6 rad around
                    // the head.
                    for (int i = 0; i < 4; i++) {
                        g.push().tr(-0.15f + i * 0.1f, 2.2f, 0.6f).rz(-0.6f + i * 0.4f)
                                .draw(gg -> BerserkKit.horn(gg, 0.4f, 0.03f, 1f)).pop();
                    }
                }).pop());
        // Couched lance of light
        r.emitCol(q, ps, s, 0xE8F0FF, a * f, 1.25f, geo ->
                geo.push().tr(0.4f, 0.4f * sz, travel).draw(g -> BerserkKit.lance(g, 3.5f * sz)).pop());
        // A faint line from the origin to the lance marks the whole path charged so far.
        r.emitCol(q, ps, s, 0xFFFFFF, a * f * 0.4f, 1.4f, geo ->
                geo.line(0, 0, 0, 0, 0, travel, 0.12f));
    }

    /* ---------------- Irvine ---------------- */

    private static void irvineBeast(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                    float lt, float a, float sz) {
        // The irvineBeast method has two phases chosen by burst: a falling arrow while burst is at
        // most 0, then an impact burst.
        MoveFxRenderer.face(ps, s);
        float e = FxKit.ease(FxKit.out(lt, 0, 0.3f));
        // The burst window starts at 0.3, which is where the fall window (0 to 0.3) ends, so the
        // two phases hand over at that point.
        float burst = FxKit.out(lt, 0.3f, 0.45f);
        float f = BleachKit.fade(lt, 0.7f);
        // The falling arrow is drawn at full alpha a, not a*f, since nothing has faded yet.
        if (burst <= 0) {
            // The beast arrow falling toward the target
            r.emitCol(q, ps, s, 0xC8A880, a, 1.1f, geo ->
                    geo.push().tr(0, 10 - e * 10, -2 + e * 2).rx(1.2566371f).draw(g -> {
                        // The shaft wiggles with phase lt*20, and the cone at z 2.4 is its tip.
                        g.draw(gg -> FxKit.wiggle(gg, 2.4f, 0.15f, 2f, lt * 20, 0.12f, 0.04f, 14));
                        g.push().tr(0, 0, 2.4f).coneZ(0.12f, 0.4f, 5).pop();
                    }).pop());
        } else {
            // Impact bloom + volley of arrows
            r.emitCol(q, ps, s, 0xFFE0A0, a * (1 - burst), 1.35f, geo ->
                    geo.sphere(0, 0.5f, 0, (0.5f + burst * 4) * sz, 12));
            r.emitCol(q, ps, s, 0xC8A880, a * f, 1.05f, geo -> {
                // Uses seed number 105. Each arrow takes an angle from AlchKit.ang and one
                // distance factor, so every arrow flies along its own fixed direction.
                Random rnd = AlchKit.roll(s, 105);
                for (int i = 0; i < 12; i++) {
                    float ang = AlchKit.ang(rnd);
                    // Arrows travel burst × 3 to 6 units × sz outward. Their height follows
                    // sin(burst*π)*1.5, so they arc up and land.
                    float d = burst * (3f + rnd.nextFloat() * 3f) * sz;
                    // ry(-ang) turns each arrow to point along its outward direction before the
                    // 0.5 rad pitch.
                    geo.push().tr(Mth.cos(ang) * d, 0.5f + Mth.sin(burst * Mth.PI) * 1.5f,
                                    Mth.sin(ang) * d).ry(-ang).rx(0.5f)
                            .draw(gg -> BerserkKit.arrow(gg, 0.6f)).pop();
                }
            });
            // The shock ring's progress is the burst value itself, at full alpha a.
            BleachKit.shock(r, s, ps, q, a, 0xC8A880, burst, 5f * sz, 0.05f);
        }
    }

    /* ---------------- Rakshas ---------------- */

    private static void rakshas(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // Both the fog and the blades spread out to a radius of 7*sz*e.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.35f));
        float f = BleachKit.fade(lt, 0.7f);
        float spread = 7f * sz * e;
        // Dark fog flooding outward
        r.emitCol(q, ps, s, 0x1A1A22, a * f * 0.9f, 1.25f, geo -> {
            // Uses seed number 106. Each cloud takes four nextFloat values (angle through
            // AlchKit.ang, distance, height, radius). The whole ring of clouds turns at lt*2.
            Random rnd = AlchKit.roll(s, 106);
            for (int i = 0; i < 24; i++) {
                float ang = AlchKit.ang(rnd) + lt * 2;
                float d = rnd.nextFloat() * spread;
                float fh = rnd.nextFloat() * 1.5f;
                float rr = 0.4f + rnd.nextFloat() * 0.5f;
                // Each cloud gets seed + index, so every cloud in the ring has a different shape.
                long fs = s.seed + i;
                // s.age*0.05f is passed as the cloud's animation value.
                geo.push().tr(Mth.cos(ang) * d, fh, Mth.sin(ang) * d)
                        .draw(gg -> RigKit.cloud(gg, rr, fs, s.age * 0.05f)).pop();
            }
        });
        // Blades stabbing out of the fog
        r.emitCol(q, ps, s, 0xD8D8E0, a * f, 1.2f, geo -> {
            // Uses seed number 107, separate from the fog's sequence.
            Random rnd = AlchKit.roll(s, 107);
            for (int i = 0; i < 18; i++) {
                float ang = AlchKit.ang(rnd);
                float d = rnd.nextFloat() * spread;
                // Each blade's bump window starts at a random lt from 0 to 0.5, so the blades stab
                // up at staggered times. h is 0 outside a blade's window.
                float h = FxKit.bump(lt, rnd.nextFloat() * 0.5f, 0.25f) * 1.4f;
                geo.push().tr(Mth.cos(ang) * d, 0.5f, Mth.sin(ang) * d)
                        .rx(rnd.nextFloat() - 0.5f).rz(rnd.nextFloat() - 0.5f)
                        .cone(0.06f, h, 3).pop();
            }
        });
        // Two glowing eyes above the center
        r.emitCol(q, ps, s, 0xFFFFFF, a * f, 1.4f, geo ->
                geo.push().tr(0, 2, 0).sphere(0.12f, 0, 0.3f, 0.05f, 3)
                        .sphere(-0.12f, 0, 0.3f, 0.05f, 3).pop());
    }

    /* ---------------- Borkoff ---------------- */

    private static void borkoff(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                float lt, float a, float sz) {
        // The flame cone reaches dist = 12*sz once e is 1. The body itself does not move.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.35f));
        float f = BleachKit.fade(lt, 0.7f);
        float dist = e * 12 * sz;
        // Beast body
        r.emitCol(q, ps, s, 0xC84A1A, a * f, 1.05f, geo ->
                geo.push().tr(0, -1, -1).sc(sz).draw(g -> {
                    // The body block is centred 0.6 up in a frame lowered by 1 and pulled back by
                    // 1.
                    g.cbox(0, 0.6f, 0, 0.5f, 0.35f, 1.4f);
                    // Six flickering legs
                    for (int i = 0; i < 3; i++) {
                        // side takes only -1 and 1, giving legs on both flanks at z = -0.9, 0 and
                        // 0.9.
                        for (int side = -1; side <= 1; side += 2) {
                            // Each pair swings by sin(lt*20 + i)*0.2 around a 0.6 rad splay. The
                            // +i phase keeps the three pairs out of step.
                            g.push().tr(side * 0.5f, 0.5f, -0.9f + i * 0.9f)
                                    .rz(side * (0.6f + Mth.sin(lt * 20 + i) * 0.2f))
                                    .box(-0.07f, -0.7f, -0.07f, 0.07f, 0, 0.07f).pop();
                        }
                    }
                    // Head
                    g.push().tr(0, 0.8f, 1.5f).sc(1, 0.6f, 1.2f).sphere(0, 0, 0, 0.45f, 8).pop();
                }).pop());
        // Flame breath cone
        r.emitCol(q, ps, s, 0xFF6A2A, a * f, 1.3f, geo ->
                geo.push().tr(0, -0.2f, 0.6f).sc(1.6f, 0.5f, 1.0f)
                        .coneZ(e * 2.4f * sz, dist, 16).pop());
        // The flame particles use seed number 108 at 0.6 of the layer's alpha.
        BerserkKit.flames(r, s, ps, q, a * f * 0.6f, 108, 10, 1.4f * sz, 1, lt);
    }

    /* ---------------- Falcon ---------------- */

    private static void falconOfLight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                      float lt, float a, float sz) {
        float e = FxKit.ease(FxKit.out(lt, 0, 0.4f));
        float f = BleachKit.fade(lt, 0.7f);
        // The falcon reaches 22*sz once e is 1. The trail tube and swarm read the same dist.
        float dist = e * 22 * sz;
        // The wing flap is ±0.3 around the 0.2 base passed to feathers.
        float wing = Mth.sin(lt * 10) * 0.3f;
        // Falcon of light
        r.emitCol(q, ps, s, 0xFFFFFF, a * f, 1.35f, geo ->
                geo.push().tr(0, 0.5f, dist).draw(g -> {
                    // rx(1.0995574f) is 0.35π, about 63 degrees. The left wing reuses the shape
                    // with a negative x scale.
                    g.push().tr(0.3f, 0, 0).rx(1.0995574f).sc(sz * 1.6f)
                            .draw(gg -> BerserkKit.feathers(gg, 3f, 0.2f + wing)).pop();
                    g.push().tr(-0.3f, 0, 0).rx(1.0995574f).sc(-sz * 1.6f, sz * 1.6f, sz * 1.6f)
                            .draw(gg -> BerserkKit.feathers(gg, 3f, 0.2f + wing)).pop();
                    // Beaked body
                    g.push().sc(sz).cbox(0, 0, 0, 0.35f, 0.3f, 0.8f).push().tr(0, 0.1f, 0.9f)
                            .sphere(0, 0, 0, 0.3f, 7).push().tr(0, -0.05f, 0.3f)
                            .coneZ(0.1f, 0.3f, 4).pop().pop().pop();
                }).pop());
        // Light trail behind the falcon
        r.emitCol(q, ps, s, 0xFFF8E0, a * f * 0.5f, 1.45f, geo ->
                geo.tube(0, dist, 0.3f, 1.5f * sz, 14));
        // The light particles use seed number 109 and follow dist.
        BleachKit.swarm(r, s, ps, q, a * f, 0xFFFFFF, 109, 26, dist, 2, 1, lt, 0.12f);
    }

    /* ---------------- Femto ---------------- */

    private static void voidWarp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                 float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        float f = BleachKit.fade(lt, 0.8f);
        // open scales both the spiral radius and the core, so the whole vortex grows in over lt 0
        // to 0.3.
        float open = FxKit.ease(FxKit.out(lt, 0, 0.3f));
        // Spiral arms twisting around a dark core
        r.emitCol(q, ps, s, 0x3A1A3A, a * f, 1.3f, geo -> {
            // Five arms are spaced 2π/5 (72 degrees) apart. Each is a chain of 30 line segments
            // whose start is the previous point.
            for (int i = 0; i < 5; i++) {
                float prevX = 0, prevY = 0.5f, prevZ = 0;
                // One spiral arm, descending as it widens
                for (int step = 1; step <= 30; step++) {
                    // Along an arm, u goes from 1/30 to 1. The angle twists by u*6 rad and the
                    // whole vortex spins at lt*8.
                    float u = step / 30f;
                    float ang = i * Mth.TWO_PI / 5 + u * 6 - lt * 8;
                    // The radius grows with u up to 6*sz*open, while y falls from about 2.43 at
                    // the first step to 0.5 at the last.
                    float rad = u * 6 * sz * open;
                    float x = Mth.cos(ang) * rad, z = Mth.sin(ang) * rad;
                    float y = 0.5f + (1 - u) * 2;
                    // Line width shrinks from about 0.07 near the top to 0.012 at u = 1, so each
                    // arm thins toward its outer end.
                    geo.line(prevX, prevY, prevZ, x, y, z, 0.06f * (1.2f - u));
                    // The endpoint is carried over so the next segment continues the arm without a
                    // gap.
                    prevX = x;
                    prevY = y;
                    prevZ = z;
                }
            }
        });
        // The void core
        r.emitCol(q, ps, s, 0x1A1A22, a * f, 1.0f, geo ->
                geo.sphere(0, 2.4f, 0, 0.6f * open, 10));
        // The eye's size follows open, so the eye and the core grow together.
        BerserkKit.eye(r, s, ps, q, a * f, 0, 2.4f, 0.55f * open, 0.15f, 0xA8202A);
    }

    /* ---------------- Slan ---------------- */

    private static void slan(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                             float lt, float a, float sz) {
        // Tendril length grows with e over lt 0 to 0.4, and the dark sphere below scales by the
        // same e.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.4f));
        float f = BleachKit.fade(lt, 0.7f);
        // Fan of writhing tendrils
        for (int i = 0; i < 7; i++) {
            // Fan angles run from -0.6 to 0.6 rad in steps of 0.2, centred on the middle tendril
            // (i = 3).
            float ang = (i - 3) * 0.2f;
            float tilt = Mth.sin(i * 1.7f) * 0.25f;
            // i % 3 * 2 is (i % 3) * 2, so the base lengths cycle through 8, 10 and 12 before e
            // and sz scale them.
            float len = e * (8 + i % 3 * 2) * sz;
            float ph = lt * 6 + i;
            // Each tendril is its own emitCol call because the callback captures this iteration's
            // ang, tilt, len and phase.
            r.emitCol(q, ps, s, 0x6A1A2A, a * f, 1.2f, geo ->
                    geo.push().ry(ang).rx(tilt).draw(gg ->
                            FxKit.wiggle(gg, len, 0.6f, 2.5f, ph, 0.2f, 0.03f, 22)).pop());
        }
        r.emitCol(q, ps, s, 0x1A1A22, a * f * 0.6f, 1.3f, geo ->
                geo.sphere(0, 0, 0, 1.2f * e, 10));
    }

    /* ---------------- Ubik ---------------- */

    private static void ubik(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                             float lt, float a, float sz) {
        // Oriented first so the panel ring and eyes sit around the state's facing.
        MoveFxRenderer.face(ps, s);
        float f = BleachKit.fade(lt, 0.8f);
        // Illusion panels circling the caster
        r.emitCol(q, ps, s, 0xC8A8E8, a * f * 0.45f, 1.15f, geo -> {
            // Ten panels are spaced 36 degrees apart and the ring turns at lt*1.5. Each panel's
            // radius pulses 3 ± 0.5 with its own phase.
            for (int i = 0; i < 10; i++) {
                float ang = i * Mth.TWO_PI / 10 + lt * 1.5f;
                float rad = 3f + Mth.sin(lt * 6 + i) * 0.5f;
                // Panel height 1.2 + sin(i)*0.6 is fixed per index, so the ring stays uneven over
                // time. ry(-ang + lt*3) keeps each panel spinning as it orbits.
                geo.push().tr(Mth.cos(ang) * rad * sz, 1.2f + Mth.sin(i) * 0.6f,
                                Mth.sin(ang) * rad * sz).ry(-ang + lt * 3)
                        .box(-0.6f, -0.9f, -0.01f, 0.6f, 0.9f, 0.01f).pop();
            }
        });
        // The three eyes orbit at radius 2, a third of the cycle apart (phase i*2), at heights
        // 2.5, 2.9 and 3.3.
        for (int i = 0; i < 3; i++) {
            BerserkKit.eye(r, s, ps, q, a * f,
                    Mth.sin(lt * 4 + i * 2) * 2, 2.5f + i * 0.4f, Mth.cos(lt * 4 + i * 2) * 2,
                    0.2f, 0x8A3AA8);
        }
    }

    /* ---------------- Conrad ---------------- */

    private static void conrad(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                               float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        float f = BleachKit.fade(lt, 0.8f);
        // Both the flood radius and the swarm radius scale by this value over lt 0 to 0.5.
        float spread = FxKit.ease(FxKit.out(lt, 0, 0.5f));
        // The rotting plague flood
        r.emitCol(q, ps, s, 0x6A7A3A, a * f * 0.45f, 1.1f, geo -> {
            // Uses seed number 110. The square root on the radius spreads points evenly over the
            // disc's area instead of bunching them at the centre.
            Random rnd = AlchKit.roll(s, 110);
            for (int i = 0; i < 26; i++) {
                float ang = AlchKit.ang(rnd);
                float d = (float) Math.sqrt(rnd.nextFloat()) * 6 * sz * spread;
                geo.sphere(Mth.cos(ang) * d, 0.3f + rnd.nextFloat() * 0.8f, Mth.sin(ang) * d,
                        0.6f + rnd.nextFloat() * 0.6f, 6);
            }
        });
        // Small bodies swarming across the ground
        r.emitCol(q, ps, s, 0x4A3A30, a * f, 1.02f, geo -> {
            // 24 bodies are 15 degrees apart and circle at lt*5 in three lanes, radius 2, 3 and 4
            // times sz*spread by i % 3.
            for (int i = 0; i < 24; i++) {
                float ang = i * Mth.TWO_PI / 24 + lt * 5;
                float d = (2 + i % 3) * sz * spread;
                // Each body turns with ry(-ang) to face along its orbit, then is squashed into an
                // oval 0.22 long.
                geo.push().tr(Mth.cos(ang) * d, 0.1f, Mth.sin(ang) * d).ry(-ang)
                        .sc(0.1f, 0.08f, 0.22f).sphere(0, 0, 0, 1f, 5).pop();
            }
        });
    }

    /* ---------------- Femto Crush ---------------- */

    private static void femtoCrush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                   float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        float drop = FxKit.ease(FxKit.out(lt, 0, 0.3f));
        float f = BleachKit.fade(lt, 0.8f);
        // R sets the dome, ground ring, cracks and shock radius together. With sz = 1 it is 6.
        float R = 6f * sz;
        // Dome pressing down
        r.emitCol(q, ps, s, 0x1A1A22, a * f * 0.5f, 1.2f, geo ->
                geo.push().tr(0, 4 * (1 - drop), 0).hemi(R, 20).pop());
        // Ground ring + cracks
        r.emitCol(q, ps, s, 0x5A2A7A, a * f * 0.7f, 1.3f, geo ->
                geo.ring(0.05f, R - 0.2f, R + 0.2f, 48));
        // The cracks use seed number 111 and R as their reach.
        BleachKit.cracks(r, s, ps, q, a * f, 0x1A1A22, 111, 18, R);
        // The shock appears only once drop has reached 1. Its window starts at 0.3, the value that
        // ends the drop window.
        if (drop >= 1) {
            BleachKit.shock(r, s, ps, q, a, 0x2A1A3A, FxKit.out(lt, 0.3f, 0.4f), R * 1.4f, 0.05f);
        }
    }

    /* ---------------- Ganishka ---------------- */

    private static void ganishkaShape(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                      float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // The mass and tentacles grow with e over lt 0 to 0.45.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.45f));
        float f = BleachKit.fade(lt, 0.8f);
        // Pale growing mass with writhing tentacles
        r.emitCol(q, ps, s, 0xC8C8E8, a * f * 0.85f, 1.05f, geo -> {
            // Uses seed number 112. The mass takes its draws first and the tentacle angles and
            // tilts come after, so changes to mass() shift the tentacles.
            Random rnd = AlchKit.roll(s, 112);
            // This push scales both the mass and all ten tentacles by sz*e. It is undone by the
            // pop after the loop.
            geo.push().sc(sz * e);
            BerserkKit.mass(geo, rnd, 3f, 10);
            for (int i = 0; i < 10; i++) {
                float ang = AlchKit.ang(rnd);
                float tilt = rnd.nextFloat() * 1.2f;
                // Tentacles rise from 1.5 up, each turned to a random heading and leaned up to 1.2
                // rad. The sway phase includes ang, so they move out of step.
                geo.push().tr(0, 1.5f, 0).ry(ang).rx(-tilt)
                        .draw(gg -> FxKit.tentacle(gg, 4f, 0.25f, 1.2f,
                                Mth.sin(lt * 5 + ang) * 0.4f, 10)).pop();
            }
            geo.pop();
        });
        // The shock starts at lt 0.2 and reaches 9*sz.
        BleachKit.shock(r, s, ps, q, a, 0xE8E8FF, FxKit.out(lt, 0.2f, 0.6f), 9f * sz, 0.05f);
    }

    private static void ganishkaLightning(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                          float lt, float a, float sz) {
        // The bolt reaches full length fast, over lt 0 to 0.2, out to 28*sz.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.2f));
        float f = BleachKit.fade(lt, 0.5f);
        float dist = e * 28 * sz;
        // Jagged lightning bolt with side branches
        r.emitCol(q, ps, s, 0xC8C8FF, a * f, 1.45f, geo -> {
            // The seed only changes when (int)(lt*20) steps, so the same jagged shape is redrawn
            // until lt crosses the next 0.05 boundary.
            Random rnd = new Random(s.seed * 31 + (int) (lt * 20));
            float prevX = 0, prevY = 0;
            // Splits dist into 16 equal z steps. Each joint gets a random offset of ±0.8 in x and
            // ±0.6 in y, and the first segment starts at the origin.
            for (int i = 1; i <= 16; i++) {
                float z = dist * i / 16;
                float x = (rnd.nextFloat() - 0.5f) * 1.6f;
                float y = (rnd.nextFloat() - 0.5f) * 1.2f;
                geo.line(prevX, prevY, dist * (i - 1) / 16, x, y, z, 0.09f);
                // Joints 4, 8, 12 and 16 get a side branch running 1 down and 1.5 forward, with up
                // to ±1.5 sideways.
                if (i % 4 == 0) {
                    geo.line(x, y, z, x + (rnd.nextFloat() - 0.5f) * 3, y - 1, z + 1.5f, 0.04f);
                }
                // The z of the previous joint is recomputed from i - 1, so only x and y need
                // carrying.
                prevX = x;
                prevY = y;
            }
        });
        // A thin bright core tube flashes only during the bump at the start, then its alpha
        // returns to zero.
        r.emitCol(q, ps, s, 0xFFFFFF, a * FxKit.bump(lt, 0, 0.2f), 1.5f, geo ->
                geo.tube(0, dist, 0.05f, 0.05f, 6));
    }

    /* ---------------- Daiba ---------------- */

    private static void daiba(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                              float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        float f = BleachKit.fade(lt, 0.8f);
        // The fog radius and the circle's size argument both follow this value over lt 0 to 0.5.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.5f));
        // Spreading fog
        r.emitCol(q, ps, s, 0x8A6AA8, a * f * 0.45f, 1.1f, geo -> {
            // Uses seed number 113. The angle shift of lt makes the fog drift slowly, and the
            // square root keeps the puffs evenly spread over the disc.
            Random rnd = AlchKit.roll(s, 113);
            for (int i = 0; i < 22; i++) {
                float ang = AlchKit.ang(rnd) + lt;
                float d = (float) Math.sqrt(rnd.nextFloat()) * 5 * sz * e;
                geo.sphere(Mth.cos(ang) * d, 0.4f + rnd.nextFloat() * 1.6f,
                        Mth.sin(ang) * d, 0.5f + rnd.nextFloat() * 0.7f, 6);
            }
        });
        // The circle's 2.4*e argument grows with the fog, and lt*2 is passed as its animation
        // value.
        AlchKit.circle(r, s, ps, q, a * f, 0xE8B04A, 2.4f * e, 0.05f, lt * 2, 5);
    }

    /* ---------------- Kushan ---------------- */

    private static void scimitar(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                 float lt, float a, float sz) {
        // The sweep runs over lt 0 to 0.24. The fourth crescent argument goes from -1.3 to 1.3 as
        // e goes from 0 to 1.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.24f));
        float f = BleachKit.fade(lt, 0.5f);
        // Scimitar sweep with a thin golden edge
        r.emitCol(q, ps, s, 0xD8D8E0, a * f, 1.2f, geo ->
                geo.push().tr(0, 0, 1.6f).rz(0.5f)
                        .crescent(1.2f * sz, 0.18f, -1.3f, -1.3f + e * 2.6f, 16).pop());
        // The edge layer shares the blade's placement, rotation and sweep, so they stay together.
        // Only its first two arguments and its alpha differ.
        r.emitCol(q, ps, s, 0xE8C040, a * f * 0.6f, 1.25f, geo ->
                geo.push().tr(0, 0, 1.6f).rz(0.5f)
                        .crescent(1.38f * sz, 0.04f, -1.3f, -1.3f + e * 2.6f, 16).pop());
    }

    /* ---------------- Pishaca ---------------- */

    private static void pishaca(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // The first set of swipes runs over lt 0 to 0.15. e2 starts at 0.15, which is where the
        // first window ends, so the crossing set follows it.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.15f));
        float e2 = FxKit.ease(FxKit.out(lt, 0.15f, 0.15f));
        // Three claw swipes, then three crossing back
        r.emitCol(q, ps, s, 0x8A3A8A, a * BleachKit.fade(lt, 0.55f), 1.25f, geo -> {
            // The swipes sit at x offsets -0.2, 0 and 0.2. The first set is tilted +0.7 rad and
            // the return set -0.7 rad, which makes them cross.
            for (int i = -1; i <= 1; i++) {
                geo.push().tr(i * 0.2f, 0, -0.4f).rz(0.7f)
                        .crescent(1f, 0.05f, -0.9f, -0.9f + e * 1.8f, 12).pop();
                // The return swipes are skipped until e2 rises above 0.
                if (e2 > 0) {
                    geo.push().tr(i * 0.2f, 0, -0.4f).rz(-0.7f)
                            .crescent(1f, 0.05f, -0.9f, -0.9f + e2 * 1.8f, 12).pop();
                }
            }
        });
    }

    /* ---------------- Tapasa ---------------- */

    private static void tapasa(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                               float lt, float a, float sz) {
        float e = FxKit.ease(FxKit.out(lt, 0, 0.3f));
        float f = BleachKit.fade(lt, 0.55f);
        // With sz = 1 the trail reaches 9 once e is 1.
        float len = e * 9 * sz;
        // Blade trail and crescent at its tip
        r.emitCol(q, ps, s, 0xE8C86A, a * f * 0.4f, 1.2f, geo ->
                geo.push().tr(0, -0.5f, len / 2).box(-0.25f, -0.6f, -len / 2, 0.25f, 0.6f, len / 2).pop());
        // The crescent sits at z = len, so it moves with the tip of the trail.
        r.emitCol(q, ps, s, 0xD8D8E0, a * f, 1.2f, geo ->
                geo.push().tr(0, 0, len).crescent(1.5f * sz, 0.2f, -0.5f, 0.5f, 10).pop());
    }

    /* ---------------- Sea God ---------------- */

    private static void seaGod(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                               float lt, float a, float sz) {
        // The jaws rise from y = -2 to 0 over lt 0 to 0.4, 6*sz ahead.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.4f));
        float f = BleachKit.fade(lt, 0.8f);
        // The jaw angle goes from 0.3 up toward 1.1 and back during the bump.
        float jaw = 0.3f + FxKit.bump(lt, 0, 0.9f) * 0.8f;
        // Huge jaws rising from below
        r.emitCol(q, ps, s, 0x3A6A6A, a * f, 1.05f, geo ->
                geo.push().tr(0, -2 + e * 2, 6 * sz).sc(sz * 2).draw(g -> {
                    // The lower plate turns only 0.6 of the upper jaw's angle.
                    g.push().rx(-jaw).cbox(0, 0.4f, 0.6f, 1.6f, 0.3f, 1.4f).pop();
                    g.push().rx(jaw * 0.6f).cbox(0, -0.4f, 0.6f, 1.5f, 0.3f, 1.3f).pop();
                }).pop());
        r.emitCol(q, ps, s, 0xE8E0C8, a * f, 1.05f, geo ->
                geo.push().tr(0, -2 + e * 2, 6 * sz).sc(sz * 2).draw(g -> {
                    // Twelve teeth per jaw run from x = -1.4 to 1.35. Each tooth is rotated with
                    // the same rx as its jaw, before being moved out, so it follows that jaw.
                    for (int i = 0; i < 12; i++) {
                        float x = -1.4f + i * 0.25f;
                        // rz(Mth.PI) flips the upper teeth so they point down toward the lower
                        // jaw.
                        g.push().rx(-jaw).tr(x, 0.1f, 1.8f).rz(Mth.PI).cone(0.08f, 0.35f, 3).pop();
                        g.push().rx(jaw * 0.6f).tr(x, -0.1f, 1.7f).cone(0.08f, 0.3f, 3).pop();
                    }
                }).pop());
        // The negative length runs the cone back from 6*sz toward the caster.
        r.emitCol(q, ps, s, 0x4AA8C8, a * f * 0.5f, 1.2f, geo ->
                geo.push().tr(0, -1, 6 * sz).coneZ(4 * sz, -6 * sz, 16).pop());
    }

    /* ---------------- Merrow ---------------- */

    private static void merrow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                               float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        float e = FxKit.ease(FxKit.out(lt, 0, 0.25f));
        // abs(sin(25 lt)) snaps the jaws shut every π/25 of lt.
        float chomp = Mth.abs(Mth.sin(lt * 25));
        float f = BleachKit.fade(lt, 0.55f);
        // Small snapping jaws
        r.emitCol(q, ps, s, 0x4A8A8A, a * f, 1.05f, geo ->
                geo.push().tr(0, 1.2f, -1.5f + e * 1.2f).draw(g -> {
                    // The jaws open in opposite directions by up to 0.4 rad each.
                    g.push().rx(-0.4f * chomp).cbox(0, 0.08f, 0.2f, 0.18f, 0.06f, 0.25f).pop();
                    g.push().rx(0.4f * chomp).cbox(0, -0.08f, 0.2f, 0.16f, 0.05f, 0.22f).pop();
                }).pop());
        r.emitCol(q, ps, s, 0xE8F8FF, a * f, 1.1f, geo -> {
            // Scattered droplets around the bite
            Random rnd = AlchKit.roll(s, 114);
            // Ten small droplets fill a one-unit-wide box around the bite, from 0.6 to 1.4 high
            // and from z -0.6 to 0.4.
            for (int i = 0; i < 10; i++) {
                geo.sphere(rnd.nextFloat() - 0.5f, 0.6f + rnd.nextFloat() * 0.8f,
                        -0.6f + rnd.nextFloat(), 0.05f, 3);
            }
        });
    }

    /* ---------------- Apostle Ram ---------------- */

    private static void apostleRam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                   float lt, float a, float sz) {
        float e = FxKit.ease(FxKit.out(lt, 0, 0.4f));
        float f = BleachKit.fade(lt, 0.65f);
        // The charge reaches 12*sz once e is 1, and the horns and swarm follow the same dist.
        float dist = e * 12 * sz;
        r.emitCol(q, ps, s, 0x8A5A4A, a * f, 1.05f, geo -> {
            // Uses seed number 115. The mass is shaken sideways by sin(lt*20)*0.3 during the
            // charge.
            Random rnd = AlchKit.roll(s, 115);
            geo.push().tr(Mth.sin(lt * 20) * 0.3f, -0.5f, dist).sc(sz);
            BerserkKit.mass(geo, rnd, 1.2f, 6);
            geo.pop();
        });
        // Two uneven horns
        r.emitCol(q, ps, s, 0xE8E0C8, a * f, 1.05f, geo ->
                geo.push().tr(0, 0.3f, dist + 0.8f * sz).rx(1.0995574f).sc(sz).draw(g -> {
                    g.push().tr(-0.4f, 0, 0).draw(gg -> BerserkKit.horn(gg, 1.1f, 0.14f, 3f)).pop();
                    // The right horn is mirrored, scaled 1.2 and given 3.5 instead of 3, so the
                    // pair looks uneven.
                    g.push().tr(0.45f, 0.1f, 0).sc(-1.2f, 1.2f, 1.2f)
                            .draw(gg -> BerserkKit.horn(gg, 1.1f, 0.14f, 3.5f)).pop();
                }).pop());
        // The dust swarm uses seed number 116 and follows dist.
        BleachKit.swarm(r, s, ps, q, a * f * 0.5f, 0x8A7A6A, 116, 16, dist, 1.4f, 3, lt, 0.14f);
    }

    /* ---------------- Apostle Maw ---------------- */

    private static void apostleMaw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                   float lt, float a, float sz) {
        // The jaw angle rises from 0.2 toward 1.1 and back during the bump.
        float jaw = 0.2f + FxKit.bump(lt, 0, 0.8f) * 0.9f;
        float f = BleachKit.fade(lt, 0.7f);
        // Gaping jaws
        r.emitCol(q, ps, s, 0xC88A7A, a * f, 1.05f, geo ->
                geo.push().tr(0, 0, 1f).sc(sz).draw(g -> {
                    // Each jaw is a sphere flattened in y. The lower one turns 0.7 of the upper
                    // angle the other way.
                    g.push().rx(-jaw).sc(1, 0.4f, 1).sphere(0, 0.4f, 0.4f, 1f, 10).pop();
                    g.push().rx(jaw * 0.7f).sc(1, 0.35f, 1).sphere(0, -0.4f, 0.4f, 0.95f, 10).pop();
                }).pop());
        // Throat
        r.emitCol(q, ps, s, 0xA8101A, a * f, 1.0f, geo ->
                geo.push().tr(0, 0, 1.4f * sz).sc(sz).sc(1, jaw, 0.4f)
                        .sphere(0, 0, 0, 0.7f, 8).pop());
        r.emitCol(q, ps, s, 0xE8E0C8, a * f, 1.05f, geo ->
                geo.push().tr(0, 0, 1f).sc(sz).draw(g -> {
                    // Nine teeth per jaw run from x = -0.8 to 0.8. Each follows its jaw's
                    // rotation, and the upper row is flipped to point down.
                    for (int i = 0; i < 9; i++) {
                        float x = -0.8f + i * 0.2f;
                        g.push().rx(-jaw).tr(x, 0.05f, 1.2f).rz(Mth.PI).cone(0.06f, 0.25f, 3).pop();
                        g.push().rx(jaw * 0.7f).tr(x, -0.05f, 1.15f).cone(0.06f, 0.22f, 3).pop();
                    }
                }).pop());
        r.emitCol(q, ps, s, 0xC88A7A, a * f * 0.4f, 1.2f, geo -> {
            // Three rings one third of a cycle apart repeat every 0.5 of lt. For lt = 0.1 the
            // first ring has u = 0.8, so it sits 1.4 + 4.8*sz ahead with radius 1.76*sz.
            for (int i = 0; i < 3; i++) {
                // As lt grows u falls toward 0, so each ring moves toward the mouth and shrinks
                // before jumping back out.
                float u = 1 - (lt * 2 + i * 0.33f) % 1f;
                geo.push().tr(0, 0, 1.4f + u * 6 * sz).ringXY(u * 2.2f * sz, u * 2.2f * sz + 0.08f, 20).pop();
            }
        });
    }

    /* ---------------- Apostle Eyes ---------------- */

    private static void apostleEyes(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                    float lt, float a, float sz) {
        float f = BleachKit.fade(lt, 0.65f);
        float bloom = FxKit.ease(FxKit.out(lt, 0.15f, 0.35f));
        // The apostle core
        r.emitCol(q, ps, s, 0xC88A7A, a * f, 1.05f, geo -> {
            // Uses seed number 117 for the mass and a separate number 118 for the eyes, so the two
            // do not share a sequence.
            Random rnd = AlchKit.roll(s, 117);
            geo.push().tr(0, 0, 0.6f).sc(sz * 0.8f);
            BerserkKit.mass(geo, rnd, 1.4f, 7);
            geo.pop();
        });
        // Eyes scattered over the front of the mass
        Random rnd = AlchKit.roll(s, 118);
        // Each eye takes five draws in order: x, y, z, size, then beam length. y is biased upward,
        // from -0.24 to 0.96 times sz.
        for (int i = 0; i < 9; i++) {
            float x = (rnd.nextFloat() - 0.5f) * 1.6f * sz;
            float y = (rnd.nextFloat() - 0.2f) * 1.2f * sz;
            float z = 1.2f * sz + rnd.nextFloat() * 0.3f;
            // Eye sizes vary from 0.12 to 0.22.
            BerserkKit.eye(r, s, ps, q, a * f, x, y, z, 0.12f + rnd.nextFloat() * 0.1f, 0xE8C86A);
            // Beam shooting forward from each eye
            float len = bloom * (10 + rnd.nextFloat() * 8) * sz;
            // A separate emit per eye is needed because the callback captures this eye's x, y, z
            // and len. The end point at 0.4 of x and y pulls each beam toward the centre line.
            r.emitCol(q, ps, s, 0xE8C86A, a * f * 0.8f, 1.35f, geo ->
                    geo.line(x, y, z, x * 0.4f, y * 0.4f, z + len, 0.04f));
        }
    }

    /* ---------------- Skull Knight ---------------- */

    private static void skullKnightSlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                         float lt, float a, float sz) {
        float e = FxKit.ease(FxKit.out(lt, 0, 0.25f));
        float f = BleachKit.fade(lt, 0.55f);
        // The slash starts moving forward at lt 0.05 and reaches 7*sz. Its unfolding (e) runs from
        // lt 0 to 0.25.
        float dist = FxKit.ease(FxKit.out(lt, 0.05f, 0.4f)) * 7 * sz;
        r.emitCol(q, ps, s, 0x2A2A30, a * f, 1.2f, geo ->
                geo.push().tr(0, 0, dist).rz(-0.4f)
                        .crescent(1.8f * sz, 0.3f, -1.3f, -1.3f + e * 2.6f, 18).pop());
        // Pale glowing edge
        r.emitCol(q, ps, s, 0x8A8AFF, a * f * 0.7f, 1.3f, geo ->
                geo.push().tr(0, 0, dist + 0.02f).rz(-0.4f)
                        .crescent(1.95f * sz, 0.05f, -1.3f, -1.3f + e * 2.6f, 18).pop());
    }

    /* ---------------- Berserker ---------------- */

    private static void berserkerSnap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                      float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // The armour closes over lt 0 to 0.25. The red eyes below stay unlit until e is 1.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.25f));
        float f = BleachKit.fade(lt, 0.6f);
        // Armor snapping shut around the body
        r.emitCol(q, ps, s, 0x3A3A42, a * f, 1.05f, geo -> {
            // Plates closing in from all sides
            for (int i = 0; i < 8; i++) {
                // Eight plates are 45 degrees apart. Each turns by -ang + π/2 so it lies along the
                // ring instead of across it.
                float ang = i * Mth.TWO_PI / 8;
                // Plates slide in from 2.95 to 0.45 units out as e goes from 0 to 1.
                float d = 0.45f + (1 - e) * 2.5f;
                // i % 4 * 0.4 stacks plates at 0.4, 0.8, 1.2 and 1.6, and the pattern repeats once
                // around the ring.
                geo.push().tr(Mth.cos(ang) * d, 0.4f + i % 4 * 0.4f, Mth.sin(ang) * d)
                        .ry(-ang + Mth.HALF_PI).box(-0.25f, -0.2f, -0.04f, 0.25f, 0.2f, 0.04f).pop();
            }
            // Helmet visor sliding into place
            geo.push().tr(0, 1.75f, 0.3f + (1 - e) * 0.8f).box(-0.15f, -0.18f, 0, 0.15f, 0.05f, 0.4f).pop();
            geo.push().tr(0, 1.9f, 0).draw(g -> {
                // The right horn mirrors the left with sc(-1, 1, 1), both at head height 2.0.
                g.push().tr(-0.15f, 0.1f, 0).rz(0.4f).draw(gg -> BerserkKit.horn(gg, 0.3f, 0.04f, 1f)).pop();
                g.push().tr(0.15f, 0.1f, 0).rz(-0.4f).sc(-1, 1, 1)
                        .draw(gg -> BerserkKit.horn(gg, 0.3f, 0.04f, 1f)).pop();
            }).pop();
        });
        // Red eyes light up once the armor has closed
        r.emitCol(q, ps, s, 0xFF1A1A, a * (e >= 1 ? f : 0), 1.6f, geo ->
                geo.sphere(0.09f, 1.75f, 0.45f, 0.04f, 4).sphere(-0.09f, 1.75f, 0.45f, 0.04f, 4));
        // A dark column 2.4 tall wraps the body.
        r.emitCol(q, ps, s, 0x1A1A22, a * f * 0.6f, 1.35f, geo ->
                geo.column(0, 2.4f, 0.9f, 0.6f, 12));
        // The shock starts at lt 0.2, after the plates start closing.
        BleachKit.shock(r, s, ps, q, a, 0x8A1A1A, FxKit.out(lt, 0.2f, 0.5f), 5f * sz, 0.05f);
    }

    /* ---------------- Eclipse ---------------- */

    private static void eclipseSky(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                   float lt, float a, float sz) {
        // Fades in quickly, holds, then fades out near the end
        float glow = a * Math.min(1f, lt * 6) * BleachKit.fade(lt, 0.8f);
        // With sz = 1, R is 10. Every shell, ring and disk dimension below is a multiple of R.
        float R = 10f * sz;
        // Layered hemispheric shells form the darkened sky
        r.emitCol(q, ps, s, 0x0A0002, glow * 0.62f, 1f, geo ->
                geo.hemi(R * 1.6f, 32));
        r.emitCol(q, ps, s, 0x3A0006, glow * 0.38f, 1f, geo ->
                geo.hemi(R * 1.5f, 28));
        // A flat band from 1.1R to 1.5R, lifted 0.05R, lies under the shells.
        r.emitCol(q, ps, s, 0x5A0008, glow * 0.22f, 1f, geo ->
                geo.push().tr(0, R * 0.05f, 0)
                        .ring(0, R * 1.1f, R * 1.5f, 40).pop());
        // Eclipse disk high overhead
        float ex = 0, ey = R * 1.25f, ez = R * 0.15f;
        float disk = R * 0.16f;
        r.emitCol(q, ps, s, 0x1A1A22, glow, 1f, geo ->
                geo.push().tr(ex, ey, ez).rx(0.25f).ringXY(0f, disk, 48).pop());
        // The rim runs from the disk edge out to 1.12 times its radius. The 0.1 offset in z keeps
        // it out of the disk's plane.
        r.emitCol(q, ps, s, 0xFF2A1A, glow * 0.9f, 1.25f, geo ->
                geo.push().tr(ex, ey, ez - 0.1f).rx(0.25f).ringXY(disk, disk * 1.12f, 48).pop());
        // Corona spikes around eclipse.
        r.emitCol(q, ps, s, 0xC81A10, glow * 0.45f, 1.4f, geo ->
                geo.push().tr(ex, ey, ez - 0.2f).rx(0.25f).draw(g -> {
                    // 32 spikes start at 1.1 times the disk radius and reach 1.1 to 1.9 times it.
                    // Each flickers at its own i*3 phase.
                    for (int i = 0; i < 32; i++) {
                        float ang = i * Mth.TWO_PI / 32;
                        float spike = disk * (1.5f + 0.4f * Mth.sin(i * 3 + lt * 6));
                        g.line(Mth.cos(ang) * disk * 1.1f, Mth.sin(ang) * disk * 1.1f, 0,
                                Mth.cos(ang) * spike, Mth.sin(ang) * spike, 0, R * 0.012f);
                    }
                }).pop());
    }

    /* ---------------- Brand ---------------- */

    private static void brandBleed(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                   float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // The brand, blood and ring all use this fade.
        float f = BleachKit.fade(lt, 0.6f);
        // The blood runs down over lt 0 to 0.8. The drip and ring both read this value.
        float drip = FxKit.out(lt, 0, 0.8f);
        // The glowing brand on the caster
        r.emitCol(q, ps, s, 0xFF1A2A, a * f, 1.5f, geo ->
                geo.push().tr(0.18f, 1.55f, -0.1f).ry(Mth.HALF_PI).sc(0.12f)
                        .draw(g -> BerserkKit.brand(g, 1f)).pop());
        // Blood running down from the brand
        r.emitCol(q, ps, s, 0xA8101A, a * f, 1.05f, geo ->
                geo.line(0.2f, 1.45f, -0.1f, 0.2f, 1.45f - drip * 0.6f, -0.1f, 0.025f)
                        .sphere(0.2f, 1.45f - drip * 0.6f, -0.1f, 0.03f, 4));
        // Ring widening around the body
        r.emitCol(q, ps, s, 0xA8101A, a * f * 0.3f, 1.3f, geo ->
                geo.push().tr(0, 1, 0).ring(0, 0.6f + drip * 0.4f, 0.7f + drip * 0.4f, 20).pop());
    }

    /* ---------------- Apostle Birth ---------------- */

    private static void apostleBirth(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
                                     float lt, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // The swelling runs over lt 0 to 0.5. e drives the mass scale, pillar height, blood and
        // shock.
        float e = FxKit.ease(FxKit.out(lt, 0, 0.5f));
        float f = BleachKit.fade(lt, 0.7f);
        // Flesh mass swelling up
        r.emitCol(q, ps, s, 0x8A4A4A, a * f, 1.05f, geo -> {
            // Uses seed number 119. The mass scales from 0.4*sz at e = 0 to 1.6*sz at e = 1.
            Random rnd = AlchKit.roll(s, 119);
            geo.push().tr(0, 0.5f, 0).sc(sz * (0.4f + e * 1.2f));
            BerserkKit.mass(geo, rnd, 1.4f, 9);
            geo.pop();
        });
        // Blood-red pillar rising from within
        r.emitCol(q, ps, s, 0xA8101A, a * f * 0.6f, 1.4f, geo ->
                geo.column(0, 4 * e * sz, 0.6f * sz, 0.1f, 12));
        // The blood uses seed number 120 and e as its progress.
        BerserkKit.blood(r, s, ps, q, a * f, 120, 24, e, 3.5f * sz, 1f);
        // The shock starts at lt 0.1 at full alpha a, while the other layers use a*f.
        BleachKit.shock(r, s, ps, q, a, 0xA8101A, FxKit.out(lt, 0.1f, 0.5f), 5f * sz, 0.05f);
    }
}
