/*
 * Dispatches a move-effect state to one of many per-kind drawing routines and reports whether its
 * kind was handled. Each routine builds shapes through the renderer's emitCol callbacks and the
 * shared helper kits. draw reads the state's size once into z and passes r, s, pose, c, t and a
 * unchanged to the chosen routine. Routines split an effect into phases by comparing FxKit.out
 * results against 0 or 1, drawing an approach before the threshold and an impact after it. Most
 * routines scale distances by z and multiply a by their own fade or bump factors. Every PoseStack
 * translate here sits between pushPose and popPose.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class FxAot3 {
    /**
     * Colour passed to emitCol for the thrown rock in zekePitch; no other code in this class reads
     * it.
     */
    static final int ROCK2 = 0x8A8478;

    /**
     * The class has only static members, so the private constructor keeps it from being
     * instantiated.
     */
    private FxAot3() {}

    /**
     * Draws the effect and returns true when s.kind matches one of the listed cases. For any other
     * kind the default branch returns false without drawing anything.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                        SubmitNodeCollector c, float t, float a) {
        // Size is read once and passed down as z, and routines multiply reach and radii by it.
        // With z = 2, for example, the forward reach in ackermanSlash becomes 24 instead of 12.
        float z = s.size;
        switch (s.kind) {
            // ===== AoT: Survey Corps arsenal =====
            case ACKERMAN_SLASH -> ackermanSlash(r, s, pose, c, t, a, z);
            case LEVI_SPIN -> leviSpin(r, s, pose, c, t, a, z);
            case LEVI_NAPE -> leviNape(r, s, pose, c, t, a, z);
            case MIKASA_THRUST -> mikasaThrust(r, s, pose, c, t, a, z);
            case ERWIN_CHARGE -> erwinCharge(r, s, pose, c, t, a, z);
            case HANGE_EXPERIMENT -> hangeSpear(r, s, pose, c, t, a, z);
            case ARMIN_PLAN -> arminPlan(r, s, pose, c, t, a, z);
            case JEAN_COMMAND -> jeanCommand(r, s, pose, c, t, a, z);
            case SASHA_ARROWS -> sashaArrows(r, s, pose, c, t, a, z);
            case SASHA_RIFLE -> sashaRifle(r, s, pose, c, t, a, z);
            case CONNIE_DASH -> connieDash(r, s, pose, c, t, a, z);
            case MIKE_SNIFF -> mikeSniff(r, s, pose, c, t, a, z);
            case HANNES_STAND -> hannesStand(r, s, pose, c, t, a, z);
            case PIXIS_ORDER -> pixisOrder(r, s, pose, c, t, a, z);
            case KEITH_DRILL -> keithDrill(r, s, pose, c, t, a, z);
            case CADET_SWING -> cadetSwing(r, s, pose, c, t, a, z);
            case MP_MUSKET -> mpMusket(r, s, pose, c, t, a, z);
            case GARRISON_CANNON -> wallCannon(r, s, pose, c, t, a, z);
            // ===== AoT: opposing forces =====
            case KENNY_SHOT -> kennyShot(r, s, pose, c, t, a, z);
            case KENNY_SLICE -> kennySlice(r, s, pose, c, t, a, z);
            case ROD_SERUM -> rodSerum(r, s, pose, c, t, a, z);
            case HISTORIA_RESOLVE -> historiaResolve(r, s, pose, c, t, a, z);
            case YMIR_FRITZ_SAND -> ymirSand(r, s, pose, c, t, a, z);
            case ZEKE_PITCH -> zekePitch(r, s, pose, c, t, a, z);
            case ANNIE_KICK -> annieKick(r, s, pose, c, t, a, z);
            case REINER_TACKLE -> reinerTackle(r, s, pose, c, t, a, z);
            case WARRIOR_KNIFE -> warriorKnife(r, s, pose, c, t, a, z);
            case MARLEY_VOLLEY -> marleyVolley(r, s, pose, c, t, a, z);
            case MAGATH_ORDER -> magathOrder(r, s, pose, c, t, a, z);
            case WILLY_DECLARATION -> willyDeclaration(r, s, pose, c, t, a, z);
            case GABI_GRENADE -> gabiGrenade(r, s, pose, c, t, a, z);
            case GABI_RIFLE -> gabiRifle(r, s, pose, c, t, a, z);
            case YELENA_PISTOL -> yelenaPistol(r, s, pose, c, t, a, z);
            case JAEGERIST_RIFLE -> jaegeristRifle(r, s, pose, c, t, a, z);
            case KIYOMI_FLYING_BOAT -> flyingBoat(r, s, pose, c, t, a, z);
            // ===== Berserker Armor =====
            case TITAN_GRAB -> titanGrab(r, s, pose, c, t, a, z);
            case TITAN_STOMP -> titanStomp(r, s, pose, c, t, a, z);
            case TITAN_BITE -> titanBite(r, s, pose, c, t, a, z);
            case ABNORMAL_LEAP -> abnormalLeap(r, s, pose, c, t, a, z);
            case ROD_BURNING_CRAWL -> burningCrawl(r, s, pose, c, t, a, z);
            case WALL_TITAN_MARCH -> wallTitanMarch(r, s, pose, c, t, a, z);
            case SMILING_GRAB -> smilingGrab(r, s, pose, c, t, a, z);
            case FALCO_FLIGHT -> falcoFlight(r, s, pose, c, t, a, z);
            case YMIR_TITAN_CLAW -> ymirClaw(r, s, pose, c, t, a, z);
            // Kinds with no case here exit through this branch, so the return true after the
            // switch is skipped.
            default -> {
                return false;
            }
        }
        return true;
    }

    // ===== shared =====

    private static void order(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float z, int col, int seed) {
        // Shared rally effect drawn by erwinCharge, jeanCommand, pixisOrder and magathOrder. It
        // combines a shock ring, three cycling rings and a spark burst. col tints the shock and
        // rings. seed goes straight to BleachKit.sparks, and each caller passes a distinct value
        // (205, 208, 213, 224).
        float fade = BleachKit.fade(t, 0.7f);
        float grow = FxKit.out(t, 0.0f, 0.5f);
        BleachKit.shock(r, s, p, c, a * fade, col, grow, 8.0f * z, 0.1f);
        r.emitCol(c, p, s, col, a * fade * 0.6f, 1.2f, g -> {
            for (int i = 0; i < 3; i++) {
                // The three rings are offset by thirds and wrap with % 1, so they cycle without a
                // gap. At t = 0.5 their k values are 0.75, 0.083 and 0.417, and each ring's first
                // argument and both radii grow with k before snapping back.
                float k = (t * 1.5f + i / 3f) % 1f;
                g.ring(k * 2.4f, 0.6f + k * 2.5f * z, 0.7f + k * 2.5f * z, 28);
            }
        });
        BleachKit.sparks(r, s, p, c, a * fade, 0xFFF0C0, seed, 12, grow, 3.0f * z);
    }

    // ===== AoT: Survey Corps arsenal =====

    private static void ackermanSlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        // Swing progress runs over the window t 0–0.25 and is eased. fwd turns it into distance,
        // reaching 12 * z when the swing completes, and the blades and both side trails share fwd
        // so they move together.
        float swing = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        float fwd = swing * 12f * z;
        float fade = BleachKit.fade(t, 0.5f);
        r.emitCol(c, p, s, 0xD8E0E8, a * fade, 1.1f, g -> g.push().tr(0, -0.3f, fwd).draw(gg -> AotKit.twinBlades(gg, 1f, 0.6f)).pop());
        r.emitCol(c, p, s, s.color, a * fade * 0.8f, 1.3f, g -> {
            g.line(-0.5f, -0.2f, 0, -0.4f, -0.4f, fwd, 0.04f);
            g.line(0.5f, -0.2f, 0, 0.4f, -0.4f, fwd, 0.04f);
        });
        // The crossed flash appears only once swing has reached 1. The rotations compose, so
        // rz(0.8) and then rz(-1.6) leave the second bar at -0.8 radians, mirroring the first into
        // an X.
        if (swing >= 1f) {
            r.emitCol(c, p, s, 0xF8FCFF, a * BleachKit.fade(t, 0.3f), 1.4f, g ->
                    g.push().tr(0, -0.3f, fwd + 0.6f).rz(0.8f).box(-1.2f * z, -0.03f, -0.03f, 1.2f * z, 0.03f, 0.03f)
                     .rz(-1.6f).box(-1.2f * z, -0.03f, -0.03f, 1.2f * z, 0.03f, 0.03f).pop());
        }
        // The jet receives swing as its progress argument, so it follows the slash rather than t
        // directly.
        AotKit.gasJet(r, s, p, c, a * fade * 0.6f, 200, 8, swing, 2.0f * z, -0.3f);
    }

    private static void leviSpin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        // Gives seven full turns as t goes from 0 to 1. Both blades share spins and are offset by
        // π so they stay opposite each other.
        float spins = t * Mth.TWO_PI * 7f;
        float fade = BleachKit.fade(t, 0.6f);
        // Rise eases up to 6 * z over t 0–0.6. The six trailing rings below use it minus 0.4 * z
        // per ring, so they hang below the blades.
        float rise = FxKit.ease(FxKit.out(t, 0f, 0.6f)) * 6f * z;
        // two blades whirling around him
        r.emitCol(c, p, s, 0xD8E0E8, a * fade, 1.1f, g -> {
            for (int i = 0; i < 2; i++) {
                g.push().tr(0, 1.1f, rise).rz(spins + i * Mth.PI).tr(0, 0.35f, 0).rx(-Mth.HALF_PI)
                        .draw(gg -> AotKit.odmBlade(gg, 1f)).pop();
            }
        });
        r.emitCol(c, p, s, 0xF8FCFF, a * fade * 0.6f, 1.3f, g -> {
            for (int i = 0; i < 6; i++) {
                // Each trailing ring lags the blades by 0.6 radians more than the one before,
                // which spreads them into a spiral.
                g.push().tr(0, 1.1f, rise - i * 0.4f * z).rz(spins - i * 0.6f).ringXY(1.1f * z, 1.2f * z, 18).pop();
            }
        });
        BerserkKit.blood(r, s, p, c, a * fade, 201, 16, FxKit.out(t, 0.2f, 0.6f), 3.0f * z, 1.0f);
    }

    private static void leviNape(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float dash = FxKit.ease(FxKit.out(t, 0.05f, 0.12f));
        float fade = BleachKit.fade(t, 0.5f);
        // A short white flash uses bump over t 0–0.10, which precedes the dash window starting at
        // 0.05.
        r.emitCol(c, p, s, 0xFFFFFF, a * FxKit.bump(t, 0f, 0.10f), 1.8f, g -> g.sphere(0, 1.6f, -0.6f, 0.4f, 7));
        r.emitCol(c, p, s, 0xF8FCFF, a * fade, 1.4f, g ->
                g.push().tr(0, 1.5f, -0.4f).rx(Mth.HALF_PI).crescent(1.1f * z, 0.12f, -0.4f, -0.4f + dash * 2.6f, 20).pop());
        // The red cut and blood appear only after dash is complete.
        if (dash >= 1f) {
            r.emitCol(c, p, s, 0xB01020, a * fade, 1.2f, g ->
                    g.push().tr(0, 1.5f, -0.35f).box(-0.6f * z, -0.03f, -0.03f, 0.6f * z, 0.03f, 0.03f).pop());
            p.pushPose();
            p.translate(0, 0.5f, -0.4f);
            // The blood window starts at 0.17, where the dash ends (0.05 + 0.12). The translate is
            // popped afterward so nothing drawn later in this routine is shifted.
            BerserkKit.blood(r, s, p, c, a, 202, 14, FxKit.out(t, 0.17f, 0.5f), 2.0f * z, 1.0f);
            p.popPose();
        }
    }

    private static void mikasaThrust(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float snap = FxKit.ease(FxKit.out(t, 0f, 0.2f));
        float fade = BleachKit.fade(t, 0.55f);
        // fwd starts at -4 * z and reaches 0 when snap hits 1; with z = 1 and snap = 0.5 it is -2.
        float fwd = -4f * z + snap * 4f * z;
        r.emitCol(c, p, s, 0xC81A22, a * fade, 1.2f, g -> {
            // ry(π) turns the wiggled strip around so it extends the other way along z from fwd -
            // 0.2.
            g.push().tr(0, 1.4f, fwd - 0.2f).ry(Mth.PI);
            FxKit.wiggle(g, 2.4f * z, 0.3f, 2f, t * 20f, 0.08f, 0.03f, 12);
            g.pop();
        });
        r.emitCol(c, p, s, 0xD8E0E8, a * fade, 1.1f, g -> g.push().tr(0, 1.2f, fwd).draw(gg -> AotKit.twinBlades(gg, 1f, 0.1f)).pop());
        // Sparks and blood begin only after snap completes at t = 0.2, and their windows start at
        // that same point.
        if (snap >= 1f) {
            BleachKit.sparks(r, s, p, c, a * fade, 0xF8FCFF, 203, 12, FxKit.out(t, 0.2f, 0.3f), 1.6f * z);
            BerserkKit.blood(r, s, p, c, a * fade, 204, 10, FxKit.out(t, 0.2f, 0.4f), 1.6f * z, 1.0f);
        }
    }

    private static void erwinCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float lunge = FxKit.ease(FxKit.out(t, 0f, 0.2f));
        float fade = BleachKit.fade(t, 0.7f);
        // Both blade rotations start at -0.2 and -0.3 and ease to 0 as the lunge finishes.
        r.emitCol(c, p, s, 0xD8E0E8, a * fade, 1.1f, g ->
                g.push().tr(0.4f, 1.4f, 0.1f).rz(-0.2f + lunge * 0.2f).rx(-0.3f + lunge * 0.3f)
                        .draw(gg -> AotKit.odmBlade(gg, 1.2f)).pop());
        // banners streaming from the charge
        r.emitCol(c, p, s, 0xF4F4F0, a * fade * lunge, 1.2f, g -> {
            for (int i = 0; i < 6; i++) {
                g.push().tr(0, 3.2f, 0).rz(0.2f + i * 0.16f).box(-0.04f, 0f, -0.02f, 0.04f, 0.9f - i * 0.08f, 0.02f).pop();
            }
        });
        r.emitCol(c, p, s, 0x2A4A8A, a * fade * lunge, 1.2f, g -> {
            for (int i = 0; i < 6; i++) {
                g.push().tr(0, 3.2f, 0).rz(-0.2f - i * 0.16f).box(-0.04f, 0f, -0.02f, 0.04f, 0.9f - i * 0.08f, 0.02f).pop();
            }
        });
        order(r, s, p, c, t, a, z, 0x3A6A3A, 205);   // the commander's presence rallies
    }

    private static void hangeSpear(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float flight = FxKit.out(t, 0f, 0.32f);
        // Flight covers t 0–0.32, and fwd eases out to 24 * z.
        float fwd = FxKit.ease(flight) * 24f * z;
        // Waver oscillates with sin(50t), and its amplitude 0.3 * (1 - flight) shrinks to nothing
        // on arrival; at flight 0.5 the amplitude is 0.15.
        float waver = Mth.sin(t * 50f) * 0.3f * (1 - flight);
        // Before arrival only the spear and its smoke trail are drawn, and afterward only the two
        // blasts, so no frame shows both.
        if (flight < 1f) {
            r.emitCol(c, p, s, 0x5A6A4A, a, 1.05f, g ->
                    g.push().tr(waver, 0, fwd).ry(waver).draw(gg -> AotKit.thunderSpear(gg, 1.1f)).pop());
            r.emitCol(c, p, s, 0xD8D0C0, a * 0.6f, 1.1f, g -> {
                for (int i = 0; i < 14; i++) {
                    // Each of the 14 puffs sits at fraction tt of fwd. Its radius shrinks from
                    // 0.35 at the start to about 0.12 for the last puff (tt = 13/14).
                    float tt = i / 14f;
                    g.sphere(Mth.sin(tt * 9f + t * 30f) * 0.3f, Mth.cos(tt * 7f) * 0.2f,
                            fwd * tt, 0.10f + (1 - tt) * 0.25f, 5);
                }
            });
        } else {
            // main blast plus a smaller secondary one
            p.pushPose();
            p.translate(0.4f * z, 0, fwd);
            AotKit.explosion(r, s, p, c, a, 206, FxKit.out(t, 0.32f, 0.5f), 2.8f * z);
            p.popPose();
            p.pushPose();
            p.translate(-0.6f * z, 0.5f * z, fwd - 0.6f * z);
            // The second blast starts 0.06 later (0.38 against 0.32). It sits offset to the side,
            // up and back, at 0.7 alpha and half the first blast's radius.
            AotKit.explosion(r, s, p, c, a * 0.7f, 207, FxKit.out(t, 0.38f, 0.5f), 1.4f * z);
            p.popPose();
        }
    }

    private static void arminPlan(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        // Build eases over t 0–0.4 and scales every ground element, so the ring, arrows and centre
        // line grow out together.
        float build = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        float fade = BleachKit.fade(t, 0.7f);
        // the plan laid out on the ground
        r.emitCol(c, p, s, s.color, a * fade * 0.8f, 1.2f, g -> {
            g.ring(0.1f, 2.6f * z * build, 2.7f * z * build, 32);
            // i takes only -1 and 1, mirroring the arc and arrowhead to both sides.
            for (int i = -1; i <= 1; i += 2) {     // flanking arrows
                FxKit.arc(g, 0, 0.12f, 0, i * 3f * z * build, 0.12f, 4f * z * build, 0, 0.04f, 10);
                g.push().tr(i * 3f * z * build, 0.12f, 4f * z * build).ry(i * 0.4f).rx(Mth.HALF_PI)
                        .cone(0.18f, 0.4f, 4).pop();
            }
            g.line(0, 0.12f, 0, 0, 0.12f, 5f * z * build, 0.03f);
        });
        r.emitCol(c, p, s, 0xF8F0D8, a * fade * 0.6f, 1.1f, g -> {   // drifting plan papers
            for (int i = 0; i < 4; i++) {
                // The four boxes orbit at radius 0.6 with quarter-turn spacing, turning at 2
                // radians per unit t and bobbing by sin(6t + i) * 0.1.
                g.push().tr(0, 1.8f + Mth.sin(t * 6f + i) * 0.1f, 0).ry(t * 2f + i * Mth.HALF_PI)
                        .tr(0, 0, 0.6f).box(-0.15f, -0.2f, -0.005f, 0.15f, 0.2f, 0.005f).pop();
            }
        });
    }

    private static void jeanCommand(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        // pt eases over t 0–0.35. The line and the cone both use 4 * z * pt, so the arrowhead
        // stays on the line's end.
        float pt = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(c, p, s, 0xE8D8A8, a * BleachKit.fade(t, 0.7f), 1.2f, g -> {
            g.line(0, 0.1f, 0.5f, 0, 0.1f, 4f * z * pt, 0.1f);   // his finger indicating
            g.push().tr(0, 0.1f, 4f * z * pt).rx(Mth.HALF_PI).cone(0.35f, 0.7f, 4).pop();
        });
        order(r, s, p, c, t, a, z, s.color, 208);
    }

    private static void sashaArrows(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float fade = BleachKit.fade(t, 0.7f);
        // hunting bow + a stream of arrows
        r.emitCol(c, p, s, 0x6A4A2A, a * fade, 1.04f, g ->
                g.push().tr(-0.2f, 0, 0.3f).ry(Mth.HALF_PI).crescent(0.6f, 0.05f, -1.2f, 1.2f, 12).pop());
        r.emitCol(c, p, s, 0xD8C8A0, a * fade, 1.05f, g -> {   // arrows streaming along her line of sight
            for (int i = 0; i < 3; i++) {
                // Arrow i starts at t = 0.12 * i, giving launches at 0, 0.12 and 0.24, and each
                // flight lasts 0.25.
                float prog = FxKit.out(t, i * 0.12f, 0.25f);
                float ahead = prog * 20f * z;
                // Arrows that have not started or have already finished are skipped. Height
                // follows sin(prog * π), peaking at 0.6 mid-flight and returning to 0 at the end.
                if (prog <= 0f || prog >= 1f) continue;
                // ry((i - 1) * 0.05) fans the three arrows to -0.05, 0 and 0.05 radians.
                g.push().ry((i - 1) * 0.05f).tr(-0.2f, Mth.sin(prog * Mth.PI) * 0.6f, ahead)
                        .draw(gg -> BerserkKit.arrow(gg, 0.7f)).pop();
            }
        });
    }

    private static void sashaRifle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        // lift covers t 0–0.25 and shot covers 0.25–0.35, so aiming finishes exactly as the shot
        // begins.
        float lift = FxKit.out(t, 0f, 0.25f), shot = FxKit.out(t, 0.25f, 0.1f);
        r.emitCol(c, p, s, 0x6A4A2A, a * BleachKit.fade(t, 0.6f), 1.02f,
                g -> g.push().tr(0.1f, -0.15f, 0).draw(gg -> AotKit.rifle(gg, 1.3f, false)).pop());
        // thin aiming line
        r.emitCol(c, p, s, 0xFF3A2A, a * lift * (1 - shot), 1.5f, g -> g.line(0.1f, -0.12f, 0.9f, 0.1f, -0.12f, 40f * z, 0.006f));
        if (t >= 0.25f) {
            p.pushPose();
            p.translate(0.1f, -0.12f, 0.9f);
            AotKit.muzzle(r, s, p, c, a * FxKit.bump(t, 0.25f, 0.1f), 1f);
            p.popPose();
            // The tracer is a 6-unit segment ending at shot * 40 * z; with z = 1 and shot = 0.5 it
            // spans 14 to 20.
            AotKit.tracer(r, s, p, c, a * (1 - shot), 0.1f, -0.12f, shot * 40f * z - 6f, shot * 40f * z);
        }
        // Impact sparks are drawn at the far end of the aiming line, 40 * z, only once the shot is
        // complete.
        if (shot >= 1f) {
            p.pushPose();
            p.translate(0.1f, -0.12f, 40f * z);
            BleachKit.sparks(r, s, p, c, a, 0xC8B898, 209, 10, FxKit.out(t, 0.35f, 0.3f), 1.2f);
            p.popPose();
        }
    }

    private static void connieDash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        // Dash eases to 14 * z over t 0–0.3. The blades and the puff trail both use it, so they
        // stay together.
        float dash = FxKit.ease(FxKit.out(t, 0f, 0.3f)) * 14f * z;
        float fade = BleachKit.fade(t, 0.5f);
        // The line runs from the blades' position to a fixed point at (1.5z, 3z, 16z) that does
        // not move with dash.
        r.emitCol(c, p, s, 0x9A9EA6, a * fade, 1.1f, g -> g.line(0, -0.2f, dash, 1.5f * z, 3f * z, 16f * z, 0.015f));
        r.emitCol(c, p, s, 0xF4F4F4, a * fade * 0.6f, 1.1f, g -> {
            for (int i = 0; i < 10; i++) {
                float tt = i / 10f;
                // Ten puffs are spread evenly from 0 to dash, growing larger toward the far end.
                g.sphere(Mth.sin(tt * 12f) * 0.3f, -0.4f + Mth.cos(tt * 10f) * 0.2f, dash * tt, 0.12f + tt * 0.15f, 5);
            }
        });
        r.emitCol(c, p, s, 0xD8E0E8, a * fade, 1.1f, g -> g.push().tr(0, -0.3f, dash).draw(gg -> AotKit.twinBlades(gg, 0.9f, 0.4f)).pop());
    }

    private static void mikeSniff(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float fade = BleachKit.fade(t, 0.7f);
        r.emitCol(c, p, s, s.color, a * fade * 0.6f, 1.15f, g -> {
            // Each streak draws three values from rg in a fixed order. Changing how many nextFloat
            // calls the loop makes shifts every later streak.
            var rg = FxKit.rnd(s, 210);
            for (int i = 0; i < 16; i++) {        // wind streaks converging from every bearing
                float bearing = rg.nextFloat() * Mth.TWO_PI, far = (6f + rg.nextFloat() * 10f) * z;
                // phase wraps at 1, and near = far * (1 - phase) pulls each streak inward. For
                // example, far 10 at phase 0.25 gives 7.5.
                float phase = (t * 1.6f + rg.nextFloat()) % 1f;
                float near = far * (1f - phase);
                float x = Mth.cos(bearing) * near, y = 1.7f + Mth.sin(phase * 9f + i) * 0.4f,
                      zz = Mth.sin(bearing) * near;
                // Each segment runs from its point to 90% of that distance, so it points toward
                // the centre.
                g.line(x, y, zz, x * 0.9f, y, zz * 0.9f, 0.025f);
            }
        });
        // scent sources flaring in the distance
        r.emitCol(c, p, s, 0xE83A2A, a * FxKit.out(t, 0.4f, 0.2f) * fade, 1.5f, g -> {
            // Uses its own seed (211), so these points do not depend on the streak loop's draws.
            var rr = FxKit.rnd(s, 211);
            for (int i = 0; i < 4; i++) {
                float bearing = rr.nextFloat() * Mth.TWO_PI, far = (8f + rr.nextFloat() * 10f) * z;
                // Height is 2 at t = 0.4 and rises by 6 per unit t after that, reaching 5.6 at t =
                // 1.
                g.sphere(Mth.cos(bearing) * far, 2f + (t - 0.4f) * 6f, Mth.sin(bearing) * far, 0.25f, 6);
            }
        });
    }

    private static void hannesStand(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float stab = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        // arc lifts the blades by sin(stab * π) * 1.2, which is 1.2 mid-stab and back to 0 when
        // the stab lands.
        float fwd = stab * 10f * z, arc = Mth.sin(stab * Mth.PI) * 1.2f;
        float fade = BleachKit.fade(t, 0.5f);
        r.emitCol(c, p, s, 0xD8E0E8, a * fade, 1.1f, g ->
                g.push().tr(0, -0.1f + arc, fwd).rz(stab * 2f).draw(gg -> AotKit.twinBlades(gg, 1f, 0.8f)).pop());
        r.emitCol(c, p, s, s.color, a * fade * 0.6f, 1.2f, g ->
                FxKit.arc(g, 0, -0.1f, 0, 0, -0.1f, fwd, 1.2f * stab, 0.05f, 12));
        // Sparks begin only when stab has finished at t = 0.3.
        if (stab >= 1f) BleachKit.sparks(r, s, p, c, a * fade, 0xD8E0E8, 212, 10, FxKit.out(t, 0.3f, 0.3f), 1.4f * z);
    }

    private static void pixisOrder(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7f);
        // out eases over t 0–0.25 and raises the flask by up to 0.5.
        float out = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        // the raised flask
        r.emitCol(c, p, s, 0xB8B8C0, a * fade, 1.04f, g ->
                g.push().tr(0.35f, 1.3f + out * 0.5f, 0.2f).box(-0.06f, 0, -0.03f, 0.06f, 0.2f, 0.03f)
                        .box(-0.02f, 0.2f, -0.02f, 0.02f, 0.26f, 0.02f).pop());
        r.emitCol(c, p, s, 0xA82A2A, a * fade * 0.7f, 1.2f, g -> {
            g.push().tr(0, 2.4f, 0).draw(gg -> {
                // Five spheres sit at fifths of a turn at radius 0.18 and rotate together as t
                // grows.
                for (int i = 0; i < 5; i++) gg.push().ry(i * Mth.TWO_PI / 5 + t).tr(0, 0, 0.18f).sphere(0, 0, 0, 0.12f, 5).pop();
                // The two bars are mirrored at x ±0.4 and tilted ±0.7 radians.
                gg.push().tr(-0.4f, -0.3f, 0).rz(0.7f).box(-0.03f, 0, -0.01f, 0.03f, 0.9f, 0.01f).pop();
                gg.push().tr(0.4f, -0.3f, 0).rz(-0.7f).box(-0.03f, 0, -0.01f, 0.03f, 0.9f, 0.01f).pop();
            }).pop();
        });
        order(r, s, p, c, t, a, z, s.color, 213);
    }

    private static void keithDrill(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7f);
        // shout rings rolling forward
        r.emitCol(c, p, s, 0xE8E0C8, a * fade * 0.7f, 1.2f, g -> {
            for (int i = 0; i < 6; i++) {
                // k cycles three times per unit t, and the six rings are offset by sixths. Each
                // ring moves from 0.4 to 0.4 + 5z forward while widening by 1.5z. sc(1, 0.5, 1)
                // halves their vertical size.
                float k = (t * 3f + i / 6f) % 1f;
                g.push().tr(0, 1.6f, 0.4f + k * 5f * z).sc(1, 0.5f, 1f).ringXY(0.2f + k * 1.5f * z, 0.28f + k * 1.5f * z, 18).pop();
            }
        });
        r.emitCol(c, p, s, s.color, a * fade, 1.3f, g -> {   // exclamation marks overhead
            for (int i = 0; i < 3; i++) {
                // The three marks sit at x -0.3, 0 and 0.3 and jitter by sin(40t + i) * 0.05.
                g.push().tr((i - 1) * 0.3f, 2.3f + Mth.sin(t * 40f + i) * 0.05f, 0.3f)
                        .box(-0.03f, 0, -0.03f, 0.03f, 0.3f, 0.03f).sphere(0, -0.1f, 0, 0.04f, 4).pop();
            }
        });
    }

    private static void cadetSwing(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float swing = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float fade = BleachKit.fade(t, 0.5f);
        // The blade uses a fade argument of 0.35, unlike the trail's 0.5.
        r.emitCol(c, p, s, 0xD8E0E8, a * BleachKit.fade(t, 0.35f), 1.1f,
                g -> g.push().tr(0.3f, -0.2f, 0.4f).ry(1f - swing * 2f).rx(Mth.HALF_PI)
                        .draw(gg -> AotKit.odmBlade(gg, 0.9f)).pop());
        r.emitCol(c, p, s, s.color, a * fade * 0.6f, 1.2f, g ->
                g.push().tr(0.3f, -0.2f, 0.4f).ry(Mth.HALF_PI).rx(Mth.HALF_PI).crescent(1.2f * z, 0.08f, -1f, -1f + swing * 2f, 14).pop());
        // Seed 214 goes to the swarm, and t is passed through directly.
        BleachKit.swarm(r, s, p, c, a * fade * 0.5f, 0xD8B888, 214, 10, 0.4f, 1f, 2f, t, 0.05f);
    }

    private static void mpMusket(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        // echo covers t 0–0.12, the same window as the muzzle flash bump.
        float echo = FxKit.out(t, 0f, 0.12f);
        r.emitCol(c, p, s, 0x7A5A3A, a * BleachKit.fade(t, 0.6f), 1.02f,   // a long rifle
                g -> g.push().tr(0.12f, -0.2f, 0).draw(gg -> AotKit.rifle(gg, 1.4f, false)).pop());
        p.pushPose();
        p.translate(0.12f, -0.17f, 0.95f);
        AotKit.muzzle(r, s, p, c, a * FxKit.bump(t, 0f, 0.12f), 1.4f);
        p.popPose();
        // The tracer is a 5-unit segment ending at echo * 30 * z, and it fades as it travels.
        AotKit.tracer(r, s, p, c, a * (1 - echo), 0.12f, -0.17f, echo * 30f * z - 5f, echo * 30f * z);
        r.emitCol(c, p, s, 0xB8B4AC, a * BleachKit.fade(t, 0.5f) * 0.6f, 1.05f, g -> {   // muzzle smoke
            var rg = FxKit.rnd(s, 215);
            // Ten puffs come from seed 215. Their height gains t and their radius gains 0.4 * t,
            // so the smoke rises and swells.
            for (int i = 0; i < 10; i++) g.sphere(0.12f + (rg.nextFloat() - 0.5f) * 0.8f,
                    -0.1f + rg.nextFloat() * 0.6f + t, 1.1f + rg.nextFloat() * 1.5f, 0.2f + rg.nextFloat() * 0.3f + t * 0.4f, 5);
        });
    }

    private static void wallCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float lift = FxKit.out(t, 0f, 0.3f);
        if (lift < 1f) {        // a cannonball arcing in
            // h lerps from 18z down to 0.3 and adds a sine hump of up to 3z. With z = 1 and lift =
            // 0.5 that is 9.15 + 3 = 12.15.
            float h = Mth.lerp(lift, 18f * z, 0.3f) + Mth.sin(lift * Mth.PI) * 3f * z;
            // fwd moves from -20z to 0 as the ball lands at the origin.
            float fwd = (1 - lift) * -20f * z;
            r.emitCol(c, p, s, 0x2A2A30, a, 1.02f, g -> g.sphere(0, h, fwd, 0.3f * z, 7));
            // The trail starts 2z above and 2.5z behind the ball and ends at its centre.
            r.emitCol(c, p, s, 0xC8C4BC, a * 0.5f, 1.05f, g -> g.line(0, h + 2f * z, fwd - 2.5f * z, 0, h, fwd, 0.08f));
        } else {
            // After landing, the explosion and boulders run over t 0.3–0.8. Boulder alpha is
            // multiplied by 1 - boom, so it falls as the blast grows.
            float boom = FxKit.out(t, 0.3f, 0.5f);
            AotKit.explosion(r, s, p, c, a, 216, boom, 2.6f * z);
            AotKit.boulders(r, s, p, c, a * (1 - boom), 217, 14, boom, 4f * z, 2f * z, 0.12f * z);
        }
    }

    private static void kennyShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float map = FxKit.out(t, 0f, 0.22f);
        // one pistol on each side
        for (int i = -1; i <= 1; i += 2) {
            // The right pistol's flash bump starts 0.08 after the left one.
            float off = i * 0.35f, roll = i < 0 ? 0f : 0.08f;
            r.emitCol(c, p, s, 0x3A3A42, a * BleachKit.fade(t, 0.5f), 1.02f,
                    g -> g.push().tr(off, -0.35f, 0.2f).box(-0.06f, -0.05f, -0.1f, 0.06f, 0.05f, 0.4f).pop());
            p.pushPose();
            p.translate(off, -0.35f, 0.6f);
            AotKit.muzzle(r, s, p, c, a * FxKit.bump(t, roll, 0.12f), 1.1f);
            p.popPose();
        }
        // Twenty rays from seed 218 travel out to 14 * z. Alpha 1 - map makes them vanish as they
        // arrive.
        r.emitCol(c, p, s, 0xFFE8A0, a * (1 - map), 1.2f, g -> {
            var rg = FxKit.rnd(s, 218);
            for (int i = 0; i < 20; i++) {
                // Each ray's direction comes from two small random angles. Its segment spans 90%
                // to 100% of far, so the streaks move outward.
                float ax = (rg.nextFloat() - 0.5f) * 0.8f, ay = (rg.nextFloat() - 0.5f) * 0.4f;
                float far = map * 14f * z;
                g.line(Mth.sin(ax) * far * 0.9f, -0.35f + Mth.sin(ay) * far * 0.9f, Mth.cos(ax) * far * 0.9f,
                       Mth.sin(ax) * far, -0.35f + Mth.sin(ay) * far, Mth.cos(ax) * far, 0.02f);
            }
        });
    }

    private static void kennySlice(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float sever = FxKit.out(t, 0f, 0.45f);
        float fade = BleachKit.fade(t, 0.55f);
        // the cable arc with the anchor at its end
        float arc = sever * Mth.TWO_PI, reach = 4f * z * Mth.sin(sever * Mth.PI);
        // At sever 0.25 with z = 1, arc is π/2 and reach is 4 * sin(π/4) ≈ 2.83. That gives ex ≈
        // 1.70 and ez ≈ 2.26.
        float ex = Mth.sin(arc) * reach * 0.6f, ez = (1 - Mth.cos(arc)) * reach * 0.8f;
        r.emitCol(c, p, s, 0x6A6A72, a * fade, 1.12f, g -> g.line(0, -0.3f, 0.3f, ex, -0.3f, ez, 0.02f));
        r.emitCol(c, p, s, 0x8A8A92, a * fade, 1.2f, g ->
                g.push().tr(ex, -0.3f, ez).ry(arc).draw(gg -> AotKit.anchor(gg, 1.6f)).pop());
        r.emitCol(c, p, s, 0xC8C8D0, a * fade * 0.5f, 1.2f, g -> {   // trail along the arc
            float px = 0, pz = 0;
            // The trail recomputes the same formulas at 16 fractions of sever, so it must be kept
            // in step with the two lines above. It starts at the origin.
            for (int i = 1; i <= 16; i++) {
                float tt = sever * i / 16f, aa = tt * Mth.TWO_PI, rr = 4f * z * Mth.sin(tt * Mth.PI);
                float xx = Mth.sin(aa) * rr * 0.6f, zz = (1 - Mth.cos(aa)) * rr * 0.8f;
                g.line(px, -0.3f, pz, xx, -0.3f, zz, 0.03f);
                // Each segment's end becomes the next segment's start.
                px = xx; pz = zz;
            }
        });
    }

    private static void rodSerum(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7f);
        // Insert lifts both columns by up to 0.4 over t 0–0.3. The two emits share that offset.
        float insert = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(c, p, s, 0xE8E8EC, a * fade * 0.7f, 1.05f, g ->
                g.push().tr(0.3f, 1.1f + insert * 0.4f, 0.3f).column(0, 0.25f, 0.05f, 0.05f, 8).pop());   // the hypodermic
        r.emitCol(c, p, s, s.color, a * fade, 1.5f, g ->
                g.push().tr(0.3f, 1.1f + insert * 0.4f, 0.3f).column(0.02f, 0.18f, 0.035f, 0.035f, 8).pop());
        r.emitCol(c, p, s, s.color, a * fade * 0.4f, 1.1f, g -> {   // the glow spreading outward
            var rg = FxKit.rnd(s, 219);
            for (int i = 0; i < 14; i++) {
                // phase wraps, so each of the 14 blobs restarts at the centre and spreads out to
                // 6z, growing from radius 0.2 to 0.6.
                float dir = rg.nextFloat() * Mth.TWO_PI, phase = (t + rg.nextFloat()) % 1f, spread = phase * 6f * z;
                g.sphere(Mth.cos(dir) * spread, 0.2f + rg.nextFloat() * 0.2f, Mth.sin(dir) * spread, 0.2f + phase * 0.4f, 5);
            }
        });
    }

    private static void historiaResolve(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float fade = BleachKit.fade(t, 0.7f);
        // a pillar of light around her
        BleachKit.pillar(r, s, p, c, a * fade * 0.35f, s.color, 4f * z, 0.5f, 0.2f);
        r.emitCol(c, p, s, 0xFFF4C8, a * fade * 0.7f, 1.2f, g -> {
            for (int i = 0; i < 3; i++) {
                // The three rings cycle at 1.2 per unit t, offset by thirds.
                float k = (t * 1.2f + i / 3f) % 1f;
                g.ring(0.1f + k * 2.4f, 0.40f + k * 1.4f, 0.48f + k * 1.4f, 26);
            }
        });
        BleachKit.sparks(r, s, p, c, a * fade, 0xFFE880, 220, 14, FxKit.out(t, 0f, 0.6f), 2.4f);
    }

    private static void ymirSand(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7f);
        float rise = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(c, p, s, s.color, a * fade, 1.1f, g -> {   // sand spiraling up
            var rg = FxKit.rnd(s, 221);
            for (int i = 0; i < 60; i++) {
                // Each of the 60 grains starts at a random angle and turns at its own speed of 2
                // to 4 radians per unit t.
                float ang = rg.nextFloat() * Mth.TWO_PI + t * (2f + rg.nextFloat() * 2f);
                float rad = (0.5f + rg.nextFloat() * 3.5f) * z, h = rg.nextFloat() * 4f * z * rise;
                // The radius factor 1 - h / (6z) pulls grains inward as they rise: 0.5 at h = 3z
                // and 1/3 at the top, h = 4z.
                g.sphere(Mth.cos(ang) * rad * (1 - h / (6f * z)), h, Mth.sin(ang) * rad * (1 - h / (6f * z)),
                        0.05f * z, 4);
            }
        });
        r.emitCol(c, p, s, 0xF0F4FF, a * fade * 0.5f, 1.3f, g ->   // a light column rising through it
                g.column(0, 4f * z * rise, 0.4f * z, 0.15f * z, 10));
        // The seal turns at -2 radians per unit t.
        BleachKit.seal(r, s, p, c, a * fade * 0.6f, 0xF0E8C8, 4f * z, 0.1f, -t * 2f, 8);
    }

    private static void zekePitch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        // wind covers t 0–0.18 and fly covers 0.18–0.40, so the throw starts the moment the
        // wind-up ends.
        float wind = FxKit.ease(FxKit.out(t, 0f, 0.18f));
        float fly = FxKit.out(t, 0.18f, 0.22f);
        float fwd = FxKit.ease(fly) * 26f * z;
        r.emitCol(c, p, s, 0xE8C8A8, a * BleachKit.fade(t, 0.3f), 1.03f, g ->
                g.push().tr(0.35f, 0.1f, -0.1f).rx(-2.6f + wind * 3.4f)
                        .column(0, 0.7f, 0.06f, 0.05f, 6).pop());
        // The rock and its trail exist only after t 0.18, when fly begins.
        if (t > 0.18f) {     // the thrown rock
            r.emitCol(c, p, s, ROCK2, a, 1.05f, g ->
                    g.push().tr(0.3f, 0, fwd).rx(t * 40f).cbox(0, 0, 0, 0.12f, 0.10f, 0.11f).pop());
            r.emitCol(c, p, s, 0xFFFFFF, a * 0.7f, 1.3f, g ->
                    g.line(0.3f, 0, Math.max(0, fwd - 5f * z), 0.3f, 0, fwd, 0.04f));
            // Impact sparks appear once fly is complete at t = 0.4, at the rock's final position.
            if (fly >= 1f) {
                p.pushPose();
                p.translate(0.3f, 0, fwd);
                BleachKit.sparks(r, s, p, c, a, 0xC8B898, 222, 12, FxKit.out(t, 0.4f, 0.3f), 1.6f);
                p.popPose();
            }
        }
    }

    private static void annieKick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float kick = FxKit.ease(FxKit.out(t, 0f, 0.2f));
        float fade = BleachKit.fade(t, 0.5f);
        r.emitCol(c, p, s, 0x2A2A3A, a * BleachKit.fade(t, 0.35f), 1.03f, g ->   // the kicking leg
                g.push().tr(0, 0.6f, -0.8f).ry(-1.4f + kick * 2.4f).rx(1.3707963f).column(0, 1f, 0.08f, 0.07f, 6).pop());
        r.emitCol(c, p, s, s.color, a * fade * 0.7f, 1.25f, g ->
                g.push().tr(0, 0.5f, -0.8f).rx(Mth.HALF_PI).crescent(1f * z, 0.12f, 0.1707964f, 0.1707964f + kick * 2.4f, 16).pop());
        // The shock starts only after the kick completes at t = 0.2.
        if (kick >= 1f) BleachKit.shock(r, s, p, c, a, s.color, FxKit.out(t, 0.2f, 0.3f), 1.6f * z, 0.3f);
    }

    private static void reinerTackle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float rush = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float fwd = rush * 8f * z;
        float fade = BleachKit.fade(t, 0.5f);
        r.emitCol(c, p, s, s.color, a * fade * 0.7f, 1.2f, g -> {
            // The three cones step back 0.5 each and widen by 0.15 each.
            for (int i = 0; i < 3; i++) g.push().tr(0, -0.4f, fwd - i * 0.5f).coneZ(0.5f + i * 0.15f, 0.6f, 8).pop();
        });
        r.emitCol(c, p, s, 0xFFFFFF, a * fade * 0.5f, 1.1f, g -> {   // speed lines
            for (int i = 0; i < 6; i++)
                g.line(-0.5f + i * 0.2f, -0.9f + (i % 2) * 0.6f, Math.max(0, fwd - 3f * z),
                       -0.5f + i * 0.2f, -0.9f + (i % 2) * 0.6f, fwd, 0.02f);
        });
        // The shock starts once the rush completes.
        if (rush >= 1f) BleachKit.shock(r, s, p, c, a, s.color, FxKit.out(t, 0.3f, 0.3f), 2f * z, -1.2f);
    }

    private static void warriorKnife(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        // Stab covers t 0–0.15 and moves the blade from z = -1.2 to -0.2.
        float stab = FxKit.ease(FxKit.out(t, 0f, 0.15f));
        float fade = BleachKit.fade(t, 0.5f);
        r.emitCol(c, p, s, 0xD8E0E8, a * fade, 1.1f, g ->
                g.push().tr(0.2f, 1f, -1.2f + stab * 1f).box(-0.02f, -0.02f, 0, 0.02f, 0.02f, 0.3f)
                        .push().tr(0, 0, -0.12f).box(-0.03f, -0.03f, 0, 0.03f, 0.03f, 0.12f).pop().pop());
        // The flash bump spans 0.12–0.24, overlapping the last part of the stab.
        r.emitCol(c, p, s, 0xFFFFFF, a * FxKit.bump(t, 0.12f, 0.12f), 1.6f, g -> g.sphere(0.2f, 1f, 0, 0.08f, 5));
        if (stab >= 1f) BerserkKit.blood(r, s, p, c, a * fade, 223, 8, FxKit.out(t, 0.15f, 0.3f), 1f, 1f);
    }

    private static void marleyVolley(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float fade = BleachKit.fade(t, 0.6f);
        for (int i = 0; i < 7; i++) {     // a line of seven rifles firing from the center outward
            // off places rifles from -2.1 to 2.1 in steps of 0.7. off2 delays each by 0.03 per
            // step from the centre, so the centre fires at 0 and the ends at 0.09.
            float off = (i - 3) * 0.7f;
            float off2 = Math.abs(i - 3) * 0.03f;
            float echo = FxKit.out(t, off2, 0.14f);
            r.emitCol(c, p, s, 0x5A6A4A, a * fade * 0.7f, 1.02f,
                    g -> g.push().tr(off, -0.25f, -0.2f).draw(gg -> AotKit.rifle(gg, 1.1f, true)).pop());
            p.pushPose();
            p.translate(off, -0.22f, 0.85f);
            AotKit.muzzle(r, s, p, c, a * FxKit.bump(t, off2, 0.10f), 0.8f);
            p.popPose();
            // Tracers are drawn only while echo is strictly between 0 and 1. Their x drifts inward
            // to 40% of off as they travel.
            if (echo > 0f && echo < 1f)
                AotKit.tracer(r, s, p, c, a, off * (1 - echo * 0.6f), -0.22f, echo * 26f * z - 4f, echo * 26f * z);
        }
        r.emitCol(c, p, s, 0xA8A49C, a * fade * 0.4f, 1.05f, g ->
                g.push().tr(0, -0.1f, 1.3f).box(-2.6f, -0.2f, -0.3f, 2.6f, 0.3f + t * 0.4f, 0.3f + t).pop());
    }

    private static void magathOrder(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7f);
        float rise = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        // The star is scaled by rise, so it grows from nothing over t 0–0.3 while turning at 2
        // radians per unit t.
        r.emitCol(c, p, s, 0xE8C440, a * fade, 1.3f, g ->   // a star turning overhead
                g.push().tr(0, 2.6f, 0).ry(t * 2f).sc(rise).draw(gg -> FxKit.star(gg, 0.6f, 0.06f)).pop());
        order(r, s, p, c, t, a, z, s.color, 224);
    }

    private static void willyDeclaration(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7f);
        r.emitCol(c, p, s, 0xFFF4D0, a * fade * 0.35f, 1.1f, g ->   // a spotlight cone
                g.push().tr(0, 0, 0).cone(1.4f, 9f, 16).pop());
        r.emitCol(c, p, s, 0x8A1A22, a * fade, 1.03f, g -> {   // banners
            // i takes only -1 and 1, placing the two tall boxes at x ±2.2.
            for (int i = -1; i <= 1; i += 2) g.push().tr(i * 2.2f, 0, -0.8f).box(-0.6f, 0, -0.05f, 0.6f, 4f, 0.05f).pop();
        });
        r.emitCol(c, p, s, s.color, a * fade * 0.6f, 1.2f, g -> {
            for (int i = 0; i < 5; i++) {
                // Five rings cycle at 1.5 per unit t. Each travels 14z forward while widening by
                // 4z.
                float k = (t * 1.5f + i / 5f) % 1f;
                g.push().tr(0, 1.7f, 0.5f + k * 14f * z).ringXY(0.3f + k * 4f * z, 0.38f + k * 4f * z, 24).pop();
            }
        });
    }

    private static void gabiGrenade(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        // The phases chain: arc covers t 0–0.25, land starts at 0.25 and lasts 0.12, and the
        // explosion starts at 0.37 = 0.25 + 0.12.
        float arc = FxKit.out(t, 0f, 0.25f), land = FxKit.out(t, 0.25f, 0.12f);
        if (arc < 1f) {
            // The grenade climbs to 3z + 0.15 at mid-arc and moves from -8z - 1 to -1 along z.
            float h = 3f * z * Mth.sin(arc * Mth.PI) + 0.15f, fwd = (1 - arc) * -8f * z - 1f;
            r.emitCol(c, p, s, 0x5A6A4A, a, 1.02f, g -> g.push().tr(0, h, fwd).rx(arc * 12f)
                    .sphere(0, 0, 0, 0.14f, 6).box(-0.03f, 0.12f, -0.03f, 0.03f, 0.2f, 0.03f).pop());   // the grenade in flight
        } else if (land < 1f) {
            // After the arc it hops once, up to 0.8, while sliding from -1 to 0.
            float h = Mth.sin(land * Mth.PI) * 0.8f + 0.15f, fwd = -1f + land;
            r.emitCol(c, p, s, 0x5A6A4A, a, 1.02f, g -> g.push().tr(0, h, fwd).sphere(0, 0, 0, 0.14f, 6).pop());
        } else {
            float boom = FxKit.out(t, 0.37f, 0.45f);
            AotKit.explosion(r, s, p, c, a, 225, boom, 1.8f * z);
            BleachKit.sparks(r, s, p, c, a, 0xFFC060, 226, 16, boom, 3f * z);
        }
    }

    private static void gabiRifle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        // The two recoil bumps at t 0 and 0.30 each add up to 0.2 radians of upward tilt.
        float b1 = FxKit.bump(t, 0f, 0.12f), b2 = FxKit.bump(t, 0.30f, 0.12f);
        r.emitCol(c, p, s, 0x6A4A2A, a * BleachKit.fade(t, 0.6f), 1.02f,
                g -> g.push().tr(0.12f, -0.2f, -0.1f).rx(-b1 * 0.2f - b2 * 0.2f).draw(gg -> AotKit.rifle(gg, 1.1f, false)).pop());
        for (int i = 0; i < 2; i++) {   // two quick rounds
            // The rounds fire at d = 0 and 0.30. Each tracer is a 6-unit segment travelling to 36
            // * z over 0.1.
            float d = i * 0.30f, echo = FxKit.out(t, d, 0.1f);
            p.pushPose();
            p.translate(0.12f, -0.17f, 0.85f);
            AotKit.muzzle(r, s, p, c, a * FxKit.bump(t, d, 0.10f), 0.9f);
            p.popPose();
            if (echo > 0f && echo < 1f)
                AotKit.tracer(r, s, p, c, a, 0.12f, -0.17f, echo * 36f * z - 6f, echo * 36f * z);
        }
    }

    private static void yelenaPistol(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        // The shot starts at t 0.05, and the flash bump uses the same offset.
        float echo = FxKit.out(t, 0.05f, 0.1f);
        r.emitCol(c, p, s, 0x2A2A30, a * BleachKit.fade(t, 0.6f), 1.02f, g ->
                g.push().tr(0.25f, -0.35f, 0.2f).box(-0.03f, -0.03f, -0.05f, 0.03f, 0.04f, 0.25f)   // the pistol
                        .box(-0.025f, -0.18f, -0.05f, 0.025f, -0.03f, 0.03f).pop());
        p.pushPose();
        p.translate(0.25f, -0.34f, 0.46f);
        AotKit.muzzle(r, s, p, c, a * FxKit.bump(t, 0.05f, 0.10f), 0.7f);
        p.popPose();
        AotKit.tracer(r, s, p, c, a * (1 - echo), 0.25f, -0.34f, echo * 24f * z - 4f, echo * 24f * z);
        // The casing moves 0.5 sideways, rises by a sine hump of 0.4 while dropping 0.5, and spins
        // 18 radians. Its alpha falls as casing nears 1.
        float casing = FxKit.out(t, 0.10f, 0.30f);   // brass case spinning from the ejection port
        r.emitCol(c, p, s, 0xD8B048, a * (1 - casing), 1.1f, g ->
                g.push().tr(0.35f + casing * 0.5f, -0.3f + Mth.sin(casing * Mth.PI) * 0.4f - casing * 0.5f, 0.2f)
                        .rz(casing * 18f).box(-0.012f, -0.03f, -0.012f, 0.012f, 0.03f, 0.012f).pop());
    }

    private static void jaegeristRifle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float echo = FxKit.out(t, 0f, 0.12f);
        r.emitCol(c, p, s, 0x6A4A2A, a * BleachKit.fade(t, 0.6f), 1.02f,
                g -> g.push().tr(0.12f, -0.2f, 0).draw(gg -> AotKit.rifle(gg, 1.2f, true)).pop());
        r.emitCol(c, p, s, 0xB01A20, a * BleachKit.fade(t, 0.6f), 1.2f, g ->
                g.push().tr(-0.25f, -0.15f, 0.1f).box(-0.06f, -0.05f, -0.12f, 0.06f, 0.05f, 0.12f).pop());
        p.pushPose();
        // The flash sits at z = 1.1, and the tracer is a 6-unit segment reaching 34 * z.
        p.translate(0.12f, -0.17f, 1.1f);
        AotKit.muzzle(r, s, p, c, a * FxKit.bump(t, 0f, 0.12f), 1f);
        p.popPose();
        AotKit.tracer(r, s, p, c, a * (1 - echo), 0.12f, -0.17f, echo * 34f * z - 6f, echo * 34f * z);
    }

    private static void flyingBoat(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float glide = FxKit.ease(FxKit.out(t, 0f, 0.6f)) * 20f * z;
        float fade = BleachKit.fade(t, 0.6f);
        r.emitCol(c, p, s, 0xE8E8EC, a * fade, 1.03f, g -> {   // the flying boat
            // sc(z) scales the whole craft, so the hull, wing, tail and engine coordinates inside
            // are in unscaled units.
            g.push().tr(0, 0.6f * z, glide).sc(z);
            g.box(-0.25f, -0.2f, -1.4f, 0.25f, 0.2f, 1.2f);          // hull
            g.box(-2.6f, 0.25f, -0.2f, 2.6f, 0.32f, 0.35f);          // wing
            g.box(-0.9f, 0.1f, -1.6f, 0.9f, 0.15f, -1.35f);          // tail
            // The engines at x ±0.9 sit inside the scaled group.
            for (int i = -1; i <= 1; i += 2) g.push().tr(i * 0.9f, 0.45f, 0.4f).tube(-0.4f, 0.3f, 0.1f, 0.12f, 8).pop();   // engines
            g.pop();
        });
        r.emitCol(c, p, s, 0xC8C8D0, a * fade * 0.6f, 1.2f, g -> {   // propellers
            for (int i = -1; i <= 1; i += 2)
                g.push().tr(i * 0.9f * z, 1.05f * z, glide + 0.72f * z).rz(t * 60f * i).ringXY(0.05f * z, 0.5f * z, 3).pop();
        });
        r.emitCol(c, p, s, 0xC81A1A, a * fade, 1.1f, g -> g.push().tr(0, 0.6f * z, glide + 0.2f * z).sphere(0, 0, 0.15f * z, 0.1f * z, 5).pop());
        r.emitCol(c, p, s, 0xFFFFFF, a * fade * 0.4f, 1.1f, g -> {   // speed lines
            // The six lines span x -2z to 2z and trail the craft, clamped at 0.
            for (int i = 0; i < 6; i++) g.line((i - 2.5f) * 0.8f * z, 0.6f * z, Math.max(0, glide - 6f * z),
                    (i - 2.5f) * 0.8f * z, 0.6f * z, glide - 1.4f * z, 0.03f * z);
        });
    }

    // ===== Berserker Armor =====

    private static void titanGrab(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        // Reach covers t 0–0.25 and seal covers 0.22–0.34, so the hand starts closing just before
        // the reach ends.
        MoveFxRenderer.face(p, s);
        float reach = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        float seal = FxKit.ease(FxKit.out(t, 0.22f, 0.12f));
        float fade = BleachKit.fade(t, 0.55f);
        r.emitCol(c, p, s, 0xD8A08A, a * fade, 1.03f, g ->   // a massive hand reaching
                g.push().tr(0, 2.5f * z - reach * 2f * z, -1.6f * z + reach * 0.8f * z).rx(0.9f - reach * 0.6f)
                        .tr(0, 0, -0.5f * z).draw(gg -> AotKit.titanHand(gg, 0.6f * z, seal)).pop());
        // Repeats the hand's transform chain exactly, so hand and forearm line up; change both
        // together.
        r.emitCol(c, p, s, 0xB87A68, a * fade, 1.03f, g ->   // the forearm
                g.push().tr(0, 2.5f * z - reach * 2f * z, -1.6f * z + reach * 0.8f * z).rx(0.9f - reach * 0.6f)
                        .tr(0, 0, -0.5f * z).tube(-2.4f * z, 0, 0.35f * z, 0.3f * z, 8).pop());
        // Dust appears only once seal passes 0.5.
        if (seal > 0.5f) BleachKit.swarm(r, s, p, c, a * fade * 0.4f, 0x9A8A72, 227, 10, 0.1f, 1.4f * z, 2f, t, 0.06f * z);
    }

    private static void titanStomp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float drop = FxKit.ease(FxKit.out(t, 0f, 0.2f));
        BleachKit.fade(t, 0.6f);
        // The foot drops from 2.6z to the ground as drop eases over t 0–0.2.
        r.emitCol(c, p, s, 0xD8A08A, a * BleachKit.fade(t, 0.5f), 1.03f, g ->   // colossal foot from the sky
                g.push().tr(0, 2.6f * z * (1 - drop), 0).draw(gg -> AotKit.titanFoot(gg, 0.9f * z)).pop());
        // After landing the impact runs over t 0.2–0.7. Before landing, a colour-0 disc is drawn
        // whose alpha grows with drop to 0.3 * a.
        if (drop >= 1f) {
            FxAot2.impact(r, s, p, c, a, 228, FxKit.out(t, 0.2f, 0.5f), 3f * z);   // the impact crater
        } else r.emitCol(c, p, s, 0, a * drop * 0.3f, 0, g -> g.disc(0.05f, 0.9f * z, 16));
    }

    private static void titanBite(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float snap = FxKit.ease(FxKit.out(t, 0f, 0.2f));
        // Bite follows snap while t < 0.2, then runs 1 - ease over t 0.2–0.28, so it rises to 1
        // and falls back to 0.
        float bite = t < 0.2f ? snap : 1f - FxKit.ease(FxKit.out(t, 0.2f, 0.08f));
        float fade = BleachKit.fade(t, 0.55f);
        r.emitCol(c, p, s, 0xD8A08A, a * fade, 1.03f, g ->
                g.push().tr(0, 1.4f * z, -1.6f * z + snap * 1.2f * z)
                        .draw(gg -> AotKit.titanHead(gg, 0.6f * z, bite, true)).pop());
        // Blood starts at 0.25, just after the bite finishes.
        if (t > 0.25f) BerserkKit.blood(r, s, p, c, a * fade, 229, 12, FxKit.out(t, 0.25f, 0.4f), 1.6f * z, 1f * z);
    }

    private static void abnormalLeap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float jump = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        // Lift is a sine hump of 4z minus 1z. It starts at -1z, peaks at 3z mid-leap and lands
        // back at -1z.
        float fwd = jump * 12f * z, lift = Mth.sin(jump * Mth.PI) * 4f * z - 1f * z;
        r.emitCol(c, p, s, 0xD8A08A, a * BleachKit.fade(t, 0.55f), 1.03f, g -> {
            // body, head and flailing arms
            g.push().tr(0, lift, fwd).rx(jump * 1.2f).column(-0.6f * z, 0.6f * z, 0.3f * z, 0.35f * z, 8);
            g.push().tr(0, 0.8f * z, 0).draw(gg -> AotKit.titanHead(gg, 0.3f * z, 0.6f, true)).pop();
            for (int i = -1; i <= 1; i += 2)
                g.push().tr(i * 0.35f * z, 0.4f * z, 0).rz(i * (1.2f + Mth.sin(t * 30f) * 0.8f))
                        .column(0, 0.9f * z, 0.08f * z, 0.07f * z, 6).pop();
            g.pop();
        });
        if (jump >= 1f) {
            p.pushPose();
            // The impact is placed at -1.3z and fwd once the leap completes at t = 0.45.
            p.translate(0, -1.3f * z, fwd);
            FxAot2.impact(r, s, p, c, a, 230, FxKit.out(t, 0.45f, 0.4f), 2.6f * z);
            p.popPose();
        }
    }

    private static void burningCrawl(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float fade = BleachKit.fade(t, 0.7f);
        BerserkKit.flames(r, s, p, c, a * fade, 231, 22, 1.4f * z, 0.9f * z, t);
        AotKit.steam(r, s, p, c, a * fade, 232, 34, 1.6f * z, 1.5f * z, t);
        // The disc's radius grows from 1.6z to 3.2z over t 0–0.6.
        r.emitCol(c, p, s, 0xFFB060, a * fade * 0.5f, 1.15f, g -> g.disc(0.05f, (1f + FxKit.out(t, 0f, 0.6f)) * 1.6f * z, 28));
        BleachKit.shock(r, s, p, c, a * fade, 0xFF7A2A, FxKit.out(t, 0f, 0.7f), 3.5f * z, 0.1f);
    }

    private static void wallTitanMarch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float step = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float fade = BleachKit.fade(t, 0.6f);
        // Ground height is shared by the foot, the debris and the impact.
        float y = -1.3f * z;
        r.emitCol(c, p, s, 0xB8484A, a * BleachKit.fade(t, 0.5f), 1.03f, g ->   // one colossal foot crashing forward
                g.push().tr(0, y + 2.4f * z * (1 - step), 2f * z).draw(gg -> AotKit.titanFoot(gg, 1f * z)).pop());
        r.emitCol(c, p, s, 0xC8C0B0, a * fade, 1.03f, g -> {   // debris thrown up by the footfall
            var rg = FxKit.rnd(s, 233);
            for (int i = 0; i < 14; i++) {
                // Each of the 14 pieces starts after a random delay of up to 0.3 and lasts 0.4.
                // Height (1 - k²) * 5z falls from 5z to the ground.
                float k = FxKit.out(t, rg.nextFloat() * 0.3f, 0.4f);
                // Pieces scatter ±1.5z around the footfall point 2z ahead.
                float ox = (rg.nextFloat() - 0.5f) * 3f * z, oz = 2f * z + (rg.nextFloat() - 0.5f) * 3f * z;
                float size = (0.12f + rg.nextFloat() * 0.15f) * z;
                g.push().tr(ox, y + (1 - k * k) * 5f * z, oz).rx(k * 6f + i).cbox(0, 0, 0, size, size * 0.6f, size).pop();
            }
        });
        if (step >= 1f) {
            p.pushPose();
            p.translate(0, y, 2f * z);
            // The impact sits at the foot's landing point and starts as step completes.
            FxAot2.impact(r, s, p, c, a, 234, FxKit.out(t, 0.3f, 0.5f), 4f * z);
            p.popPose();
        }
        AotKit.steam(r, s, p, c, a * fade * 0.5f, 235, 10, 1.2f * z, 3f * z, t);
    }

    private static void smilingGrab(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(p, s);
        float reach = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        // Seal covers t 0.28–0.40, closing the hand just before the reach ends at 0.3.
        float seal = FxKit.ease(FxKit.out(t, 0.28f, 0.12f));
        float fade = BleachKit.fade(t, 0.55f);
        r.emitCol(c, p, s, 0xF0C8A8, a * fade, 1.03f, g ->   // the titan's head, peering
                g.push().tr(0, 2.2f * z, -2.6f * z).draw(gg -> AotKit.titanHead(gg, 0.7f * z, 0.1f, true)).pop());
        r.emitCol(c, p, s, 0xD8A08A, a * fade, 1.03f, g ->   // the reaching arm
                g.push().tr(0.4f * z, 1.6f * z - reach * 1f * z, -1.8f * z + reach * 1.2f * z).rx(0.5f - reach * 0.3f)
                        .draw(gg -> AotKit.titanHand(gg, 0.55f * z, seal)).pop());
        r.emitCol(c, p, s, 0x1A1A1E, a * fade, 0, g -> {   // its eyes
            // The eyes sit at z -2z, 0.6z in front of the head, and both are 2.4z high.
            g.sphere(-0.25f * z, 2.4f * z, -2.6f * z + 0.6f * z, 0.08f * z, 5);
            g.sphere(0.25f * z, 2.4f * z, -2.6f * z + 0.6f * z, 0.08f * z, 5);
        });
    }

    private static void falcoFlight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float sweep = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        float fwd = sweep * 18f * z;
        // Lift is a sine hump peaking at 2z mid-sweep. fwd reaches 18z over t 0–0.5.
        float lift = Mth.sin(sweep * Mth.PI) * 2f * z;
        // Both wings use the same flap angle, sin(24t) * 0.6.
        float flap = Mth.sin(t * 24f) * 0.6f;
        float fade = BleachKit.fade(t, 0.6f);
        r.emitCol(c, p, s, s.color, a * fade, 1.04f, g -> {
            g.push().tr(0, lift, fwd);
            // wings
            g.push().tr(-0.3f * z, 0, 0).rz(flap).draw(gg -> BerserkKit.feathers(gg, 2.4f * z, 0)).pop();
            // ry(π) mirrors the second wing so rz(flap) swings both symmetrically.
            g.push().tr(0.3f * z, 0, 0).ry(Mth.PI).rz(flap).draw(gg -> BerserkKit.feathers(gg, 2.4f * z, 0)).pop();
            // body
            g.column(-0.4f * z, 0.4f * z, 0.25f * z, 0.2f * z, 8);
            g.pop();
        });
        r.emitCol(c, p, s, 0xF0ECE0, a * fade, 1.06f, g ->   // the snapping jaw
                g.push().tr(0, lift, fwd + 0.4f * z).draw(gg -> AotKit.hardJaw(gg, 0.4f * z, 0.5f + 0.5f * Mth.sin(t * 12f))).pop());
        r.emitCol(c, p, s, 0xFFFFFF, a * fade * 0.3f, 1.1f, g -> {
            // The four lines span x -0.9z to 0.9z at the body's height, clamped at 0.
            for (int i = 0; i < 4; i++) g.line((i - 1.5f) * 0.6f * z, lift, Math.max(0, fwd - 6f * z),
                    (i - 1.5f) * 0.6f * z, lift, fwd - 1.5f * z, 0.02f * z);
        });
    }

    private static void ymirClaw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a, float z) {
        float fade = BleachKit.fade(t, 0.5f);
        for (int i = 0; i < 4; i++) {   // four slashing strokes
            // The four strokes start at t 0, 0.07, 0.14 and 0.21, and each lasts 0.12.
            float k = FxKit.ease(FxKit.out(t, i * 0.07f, 0.12f));
            // off alternates sides and drifts by 0.1 per stroke, giving 0.6, -0.5, 0.8 and -0.3
            // radians. Depth steps 0.15 further per stroke.
            float off = (i % 2 == 0 ? 0.6f : -0.6f) + i * 0.1f, depth = 1f * z + i * 0.15f;
            // Strokes that have not started are skipped.
            if (k <= 0f) continue;
            r.emitCol(c, p, s, 0xF0E8D8, a * fade, 1.25f, g -> {
                g.push().tr(0, -0.2f, depth).rz(off);
                for (int j = 0; j < 3; j++) g.line(-0.8f * z, (j - 1) * 0.12f * z, 0, -0.8f * z + k * 1.6f * z, (j - 1) * 0.12f * z, 0, 0.03f * z);
                g.pop();
            });
        }
        BerserkKit.blood(r, s, p, c, a * fade, 236, 10, FxKit.out(t, 0.1f, 0.5f), 1.6f * z, 0f);
    }
}
