/*
 * Draws the visual effect for each of a set of move kinds. The draw method switches on s.kind and
 * hands the renderer, state, pose stack and collector to one private method per kind. It returns
 * true when it drew something and false for kinds it has no case for. Each method derives its own
 * timing values from t, scales sizes by s.size and builds geometry through r.emitCol lambdas or
 * the shared kit helpers. Random layouts take their generator from FxKit.rnd with the state and a
 * fixed number, and draw their values in a fixed order each frame.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class FxMha5 {

    private FxMha5() {
    }

    /**
     * Shared by decay, decayWave and the shockwave in catastrophe, so those three effects stay the
     * same tint.
     */
    static final int DECAY_C = 0xA8A898;
    /**
     * Used only by stackedStrike, for the gathered cluster and its fist.
     */
    static final int AFO = 0x2A0A0A;
    /**
     * Shared by cremation, blueBurst and the shockwave in dabiProminence.
     */
    static final int BLUE = 0x3A6AF8;

    /**
     * Reads s.size once into S and passes it with the other arguments to the method for s.kind.
     * The default branch returns false without drawing, and every listed case falls through to
     * return true.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector col,
                        float t, float a) {
        float S = s.size;
        switch (s.kind) {
            case FAT_ABSORB -> fatAbsorb(r, s, pose, col, t, a, S);
            case FAT_RELEASE -> fatRelease(r, s, pose, col, t, a, S);
            case FAT_BELLY -> fatBelly(r, s, pose, col, t, a, S);
            case HYPERSONIC_WAVES -> hypersonic(r, s, pose, col, t, a, S);
            case ORCA_STRIKE -> orcaStrike(r, s, pose, col, t, a, S);
            case ORCA_DIVE -> orcaDive(r, s, pose, col, t, a, S);
            case PAPER_STRIKE -> needle(r, s, pose, col, t, a, S);
            case THOUSAND_NEEDLES -> thousandNeedles(r, s, pose, col, t, a, S);
            case SOUND_SPEED -> soundSpeed(r, s, pose, col, t, a, S);
            case NAGANT_RIFLE_SHOT -> nagantShot(r, s, pose, col, t, a, S);
            case CURVE_SHOT -> curveShot(r, s, pose, col, t, a, S);
            case SPLIT_SHOT -> splitShot(r, s, pose, col, t, a, S);
            case RECOVERY_KISS -> heal(r, s, pose, col, t, a, S);
            case RECOVERY_CANDY -> candy(r, s, pose, col, t, a, S);
            case HIGH_SPEC -> highSpec(r, s, pose, col, t, a, S);
            case NEZU_TRAP -> nezuTrap(r, s, pose, col, t, a, S);
            case DECAY -> decay(r, s, pose, col, t, a, S);
            case DECAY_WAVE -> decayWave(r, s, pose, col, t, a, S);
            case DECAY_CATASTROPHE -> catastrophe(r, s, pose, col, t, a, S);
            case SHIGARAKI_DASH -> shigarakiLunge(r, s, pose, col, t, a, S);
            case AIR_CANNON -> airCannon(r, s, pose, col, t, a, S);
            case QUIRK_STACK_STRIKE -> stackedStrike(r, s, pose, col, t, a, S);
            case BLACK_TENDRILS -> tendrils(r, s, pose, col, t, a, S);
            case ALL_FOR_ONE_STEAL -> steal(r, s, pose, col, t, a, S);
            case FOREARM_SPRINGS -> springs(r, s, pose, col, t, a, S);
            case CHAIN_WARP -> forcedWarp(r, s, pose, col, t, a, S);
            case CREMATION -> cremation(r, s, pose, col, t, a, S);
            case BLUE_FLAME_WALL -> blueWall(r, s, pose, col, t, a, S);
            case BLUE_FLAME_BURST -> blueBurst(r, s, pose, col, t, a, S);
            case DABI_PROMINENCE -> dabiProminence(r, s, pose, col, t, a, S);
            case TOGA_KNIFE -> togaKnife(r, s, pose, col, t, a, S);
            case BLOOD_DRAW -> bloodDraw(r, s, pose, col, t, a, S);
            case TRANSFORM -> transform(r, s, pose, col, t, a, S);
            case TOGA_BLOOD_RUSH -> bloodRush(r, s, pose, col, t, a, S);
            case DOUBLE -> doubles(r, s, pose, col, t, a, S);
            case TWICE_TAPE -> twiceTape(r, s, pose, col, t, a, S);
            case SAD_MANS_PARADE -> parade(r, s, pose, col, t, a, S);
            case COMPRESS -> compress(r, s, pose, col, t, a, S);
            case MARBLE_THROW -> marbles(r, s, pose, col, t, a, S);
            case COMPRESS_ESCAPE -> compressEscape(r, s, pose, col, t, a, S);
            case WARP_GATE -> warpGate(r, s, pose, col, t, a, S);
            case WARP_SWALLOW -> warpSwallow(r, s, pose, col, t, a, S);
            case WARP_SPLIT -> warpCut(r, s, pose, col, t, a, S);
            case MUSCLE_AUGMENT -> muscleAugment(r, s, pose, col, t, a, S);
            case MUSCLE_PUNCH -> musclePunch(r, s, pose, col, t, a, S);
            case MUSCLE_SLAM -> muscleSlam(r, s, pose, col, t, a, S);
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Two layers. The first is a body-sized sphere that squashes and stretches. The second is four
     * rings around the same centre that slowly turn with s.age.
     */
    private static void fatAbsorb(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        float f = BleachKit.fade(t, 0.85f);
        // b is a wobble whose amplitude of 0.06 shrinks to zero as t reaches 1. With b = 0.06 the
        // sphere scales to 1.36 wide and 0.94 tall, and with b = -0.06 to 1.24 wide and 1.06 tall.
        // The volume therefore appears to bulge sideways while dipping in height.
        float b = Mth.sin(s.age * 0.6f) * 0.06f * (1 - t);
        r.emitCol(col, pose, s, 0xF4C878, a * f * 0.45f, 1.08f, g ->
                g.push().sc(1.3f + b, 1f - b, 1.3f + b).sphere(0, 1.1f, 0, 0.9f, 12).pop());
        r.emitCol(col, pose, s, 0xFFE0A0, a * f, 1.2f, g -> {
            // Each ring is turned a further 0.8 rad about Y, plus a shared spin of 0.05 rad per
            // age unit. The rings take the same b so they breathe with the sphere.
            for (int i = 0; i < 4; i++) {
                g.push().tr(0, 1.1f, 0).ry(i * 0.8f + s.age * 0.05f)
                        .ringXY(1f + b, 1.05f + b, 24).pop();
            }
        });
    }

    private static void fatRelease(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        // lunge eases from the out curve over the first 0.25 of t. It moves the fist from z = -1.8
        // at lunge 0 to z = -0.4 at lunge 1.
        float lunge = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        float f = BleachKit.fade(t, 0.6f);
        r.emitCol(col, pose, s, 0xFFE0A0, a * f, 1.35f, g ->
                g.push().tr(0, 0, -1.8f + lunge * 1.4f)
                        .draw(gg -> MhaKit.fist(gg, 0.4f * S)).pop());
        // The air blast and burst both start their own curves at t = 0.2, so they appear only once
        // the fist has mostly travelled.
        MhaKit.airBlast(r, s, pose, col, a * f, 0xFFE0A0, 1201,
                FxKit.out(t, 0.2f, 0.6f), S * 5f, 0.6f, S * 2.2f, 5);
        JjkKit.burst(r, s, pose, col, a * f, 0xFFF0C8, 1202,
                22, S * 3f, FxKit.out(t, 0.2f, 0.5f), 0.1f);
    }

    private static void fatBelly(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float a, float S) {
        // The sphere's horizontal scale is 1.2 + swell * 0.5, so at swell 1 it reaches 1.7 while
        // the height stays 1. The shock ring runs on its own curve starting at t = 0.2.
        float swell = FxKit.bump(t, 0.0f, 0.5f);
        float f = BleachKit.fade(t, 0.65f);
        r.emitCol(col, pose, s, 0xF4C878, a * f * 0.5f, 1.08f, g ->
                g.push().sc(1.2f + swell * 0.5f, 1f, 1.2f + swell * 0.5f).sphere(0, 1f, 0, 0.8f, 12).pop());
        BleachKit.shock(r, s, pose, col, a * f, 0xF4C878, FxKit.out(t, 0.2f, 0.6f), S * 3f, 0.9f);
    }

    private static void hypersonic(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float S) {
        float f = BleachKit.fade(t, 0.7f);
        // Eight crescents travel outward on a repeating cycle. ph = (t * 3 + i / 8) % 1 spaces
        // them an eighth of a cycle apart and wraps each one three times over t from 0 to 1. For t
        // = 0.1, crescent 0 is at ph 0.3 and crescent 4 at ph 0.8.
        for (int i = 0; i < 8; i++) {
            float ph = (t * 3f + i / 8f) % 1f;
            // As ph grows, a crescent moves forward to ph * S * 7, widens to 0.2 + ph * S * 2 and
            // loses alpha by (1 - ph). It then vanishes just before it wraps back to the start.
            r.emitCol(col, pose, s, 0x8AC8F0, a * f * (1 - ph), 1.3f, g ->
                    g.push().tr(0, 0.3f, ph * S * 7f).crescent(0.2f + ph * S * 2f, 0.04f, -1f, 1f, 14).pop());
        }
        r.emitCol(col, pose, s, 0xFFFFFF, a * f * 0.5f, 1.2f, g ->
                g.push().tr(0, 0.3f, 0.1f).ringXY(0.05f, 0.15f, 10).pop());
    }

    private static void orcaStrike(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        // f moves the fist from z = -1.7 to z = -0.4 over the first 0.3 of t.
        float f = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float fade = BleachKit.fade(t, 0.55f);
        r.emitCol(col, pose, s, 0x2A2A3A, a * fade, 1.08f, g ->
                g.push().tr(0, 0, -1.7f + f * 1.3f).draw(gg -> MhaKit.fist(gg, 0.4f * S)).pop());
        // The flattened light sphere sits 0.2 further forward and 0.15 lower than the fist and
        // takes the same f, so it rides along with it.
        r.emitCol(col, pose, s, 0xF4F4F8, a * fade, 1.08f, g ->
                g.push().tr(0, -0.15f, -1.7f + f * 1.3f + 0.2f).sc(1f, 0.4f, 1f).sphere(0, 0, 0, 0.3f * S, 6).pop());
        // The splash alpha and spread both run on the window that starts at t = 0.25. That is just
        // after f has finished.
        r.emitCol(col, pose, s, 0x6AA8D8, a * FxKit.bump(t, 0.25f, 0.35f), 1.15f, g ->
                g.push().tr(0, 0, -0.2f).draw(gg -> RigKit.splash(gg, 0.8f, FxKit.out(t, 0.25f, 0.35f))).pop());
    }

    private static void orcaDive(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float a, float S) {
        // The body follows an arc. Its height is sin(f * PI) * 3, peaking at 3 when f is 0.5 and
        // back at 0 when f is 1, while it moves forward to S * 8. Its pitch goes from -HALF_PI to
        // +HALF_PI across the same f.
        float f = FxKit.ease(FxKit.out(t, 0f, 0.55f));
        float fade = BleachKit.fade(t, 0.65f);
        r.emitCol(col, pose, s, 0x3A3A4A, a * fade, 1.08f, g ->
                g.push().tr(0, Mth.sin(f * Mth.PI) * 3f, f * S * 8f)
                        .rx(-Mth.HALF_PI + f * Mth.PI).sc(0.7f, 0.7f, 1.8f).sphere(0, 0, 0, 0.7f, 9).pop());
        // The splash is placed at z = S * 8 and y = -1.4, which matches where the arc ends. Its
        // alpha only ramps up from t = 0.5, the point where f has finished.
        r.emitCol(col, pose, s, 0x8AC8F0, a * fade * FxKit.out(t, 0.5f, 0.05f), 1.15f, g ->
                g.push().tr(0, -1.4f, S * 8f).draw(gg -> RigKit.splash(gg, 1.4f, FxKit.out(t, 0.5f, 0.4f))).pop());
    }

    private static void needle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector col, float t, float a, float S) {
        // Both lines shift by -f * 4 together, so over the first 0.3 of t they slide 4 units
        // toward -z. The dark line is 0.6 long and the thin light one 2.0 long.
        float f = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float fade = BleachKit.fade(t, 0.55f);
        r.emitCol(col, pose, s, 0x2A2A30, a * fade, 1.2f, g ->
                g.line(0, 1.2f, 2f - f * 4f, 0, 1.2f, 2.6f - f * 4f, 0.03f));
        r.emitCol(col, pose, s, 0xE8E8F0, a * fade, 1.3f, g ->
                g.line(0, 1.2f, 2f - f * 4f, 0, 1.2f, 4f - f * 4f, 0.01f));
        // Sparks begin at t = 0.2, the point where the lines have mostly finished moving.
        BleachKit.sparks(r, s, pose, col, a * FxKit.out(t, 0.2f, 0.05f), 0xC8C8D0, 1211,
                10, FxKit.out(t, 0.2f, 0.4f), 1f);
    }

    private static void thousandNeedles(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                        SubmitNodeCollector col, float t, float a, float S) {
        // f drives how far the needles reach, over the first 0.35 of t.
        float f = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(col, pose, s, 0x3A3A42, a * BleachKit.fade(t, 0.6f), 1.2f, g -> {
            Random rng = FxKit.rnd(s, 1221);
            // Forty lines run from the shared point (0, 1.2, 0) to a point on the ground plane at
            // a random angle. Each reaches f * S * 2 to f * S * 5 out and 0.4 to 2.0 high. Three
            // draws per needle in a fixed order keep each needle's direction the same while f
            // grows.
            for (int i = 0; i < 40; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float dist = f * S * (2f + rng.nextFloat() * 3f);
                float hh = 0.4f + rng.nextFloat() * 1.6f;
                g.line(0, 1.2f, 0, Mth.cos(ang) * dist, hh, Mth.sin(ang) * dist, 0.012f);
            }
        });
    }

    private static void soundSpeed(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float S) {
        float fade = BleachKit.fade(t, 0.5f);
        float f = FxKit.out(t, 0f, 0.4f);
        // The trailing line always spans from S * 6 behind to the origin. Only its alpha changes,
        // through fade.
        r.emitCol(col, pose, s, 0x4A4A52, a * fade, 1.15f, g ->
                g.line(0, 0, -S * 6f, 0, 0, 0, 0.03f));
        // The ring grows its radius from 0.3 to 2.7 as f goes from 0 to 1, and its alpha falls by
        // (1 - f).
        r.emitCol(col, pose, s, 0xE8E8F0, a * (1 - f), 1.3f, g ->
                g.push().tr(0, 0, -0.5f).ringXY(0.3f + f * 2.4f, 0.4f + f * 2.4f, 24).pop());
    }

    private static void nagantShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float S) {
        // f is a short ramp over the first 0.2 of t. It stretches the tracer from z = 0.8 out to
        // 0.8 + S * 30.
        float f = FxKit.ease(FxKit.out(t, 0f, 0.2f));
        float fade = BleachKit.fade(t, 0.55f);
        r.emitCol(col, pose, s, 0x2A2A30, a * fade, 1.05f, g ->
                g.draw(gg -> AotKit.rifle(gg, 1.4f, false)));
        // The muzzle flash alpha is a bump over the first 0.12 of t, so it shows only at the start
        // of the shot.
        AotKit.muzzle(r, s, pose, col, a * FxKit.bump(t, 0f, 0.12f), 1f);
        r.emitCol(col, pose, s, 0x8A5AA8, a * fade, 1.35f, g ->
                g.line(0, 0, 0.8f, 0, 0, 0.8f + f * S * 30f, 0.02f));
    }

    private static void curveShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        float f = FxKit.out(t, 0f, 0.5f);
        // Draws up to 24 segments along a curved path, from (-4, 3, -10) to the origin. The path
        // is traced by u from 0 to 1: x = -4(1 - u) + sin(u * PI) * 3, y = 3(1 - u), z = -10(1 -
        // u). At u = 0.5 the point is (1, 1.5, -5), so the path bulges 3 units sideways
        // mid-flight.
        r.emitCol(col, pose, s, 0x6A3A8A, a * BleachKit.fade(t, 0.65f), 1.35f, g -> {
            float px = -4f, py = 3f, pz = -10f;
            for (int i = 1; i <= 24; i++) {
                float u = i / 24f;
                // The loop stops at the first sample beyond f, so the trail grows from its start
                // as f rises over the first 0.5 of t. px, py and pz start at the u = 0 point so
                // the first segment joins up.
                if (u > f) break;
                float cx = -4f * (1 - u) + Mth.sin(u * Mth.PI) * 3f;
                float cy = 3f * (1 - u);
                float cz = -10f * (1 - u);
                g.line(px, py, pz, cx, cy, cz, 0.025f);
                px = cx;
                py = cy;
                pz = cz;
            }
        });
        // Sparks at the impact point start at t = 0.5, the point where the trail has finished.
        BleachKit.sparks(r, s, pose, col, a * FxKit.out(t, 0.5f, 0.05f), 0xC88AE8, 1231,
                10, FxKit.out(t, 0.5f, 0.4f), 1f);
    }

    private static void splitShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.out(t, 0f, 0.3f);
        float hit = FxKit.out(t, 0.3f, 0.4f);
        r.emitCol(col, pose, s, 0x9A6AB8, a * BleachKit.fade(t, 0.7f), 1.3f, g -> {
            // One line falls as f rises. Its start drops from y = 12 and z = -6 at f = 0 to y = 2
            // and z = 0 at f = 1. Its other end sits 0.6 lower and 0.4 further along z.
            g.line(0, 10f * (1 - f) + 2f, -6f * (1 - f), 0, 2f + 10f * (1 - f) - 0.6f, -6f * (1 - f) + 0.4f, 0.04f);
            // Shards are only built once hit is above zero, from t = 0.3 on. That keeps the
            // generator from being created for frames that show nothing.
            if (hit > 0f) {
                Random rng = FxKit.rnd(s, 1241);
                // Sixteen shards run from (0, 2, 0) to a random angle and a distance of up to hit
                // * S * 2.5. Their ends sink to y = 2 - hit * 2, which reaches the ground level y
                // = 0 when hit is 1.
                for (int i = 0; i < 16; i++) {
                    float ang = rng.nextFloat() * Mth.TWO_PI;
                    float dist = hit * S * 2.5f * rng.nextFloat();
                    g.line(0, 2f, 0, Mth.cos(ang) * dist, 2f - hit * 2f, Mth.sin(ang) * dist, 0.02f);
                }
            }
        });
    }

    private static void heal(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                             SubmitNodeCollector col, float t, float a, float S) {
        float fade = BleachKit.fade(t, 0.8f);
        // A faint column stays around the body for the whole effect. It fades through fade only.
        r.emitCol(col, pose, s, 0xF4C8D8, a * fade * 0.4f, 1.15f, g ->
                g.column(0, 1.9f, 0.5f, 0.45f, 12));
        // Two small spheres, squashed by the scale (1, 0.5, 0.3), are placed near head height at
        // (0.15, 1.65, 0.28). They show only during the bump over the first 0.4 of t.
        r.emitCol(col, pose, s, 0xE86A8A, a * FxKit.bump(t, 0f, 0.4f), 1.2f, g ->
                g.push().tr(0.15f, 1.65f, 0.28f).draw(gg -> gg.push().sc(1f, 0.5f, 0.3f)
                        .sphere(0, 0.03f, 0, 0.06f, 5).sphere(0, -0.03f, 0, 0.06f, 5).pop()).pop());
        r.emitCol(col, pose, s, 0xFFE8F0, a * fade, 1.2f, g -> {
            Random rng = FxKit.rnd(s, 1251);
            for (int i = 0; i < 10; i++) {
                // Each of the ten shapes climbs on its own cycle. rise = (t * 1.5 + random) % 1
                // sets the height to rise * 2.2 and wraps back to the floor. The random offset
                // keeps the ten out of step.
                float rise = (t * 1.5f + rng.nextFloat()) % 1f;
                float ang = rng.nextFloat() * Mth.TWO_PI;
                // Each shape is two spheres side by side and a cone turned over by rz(PI). The
                // shape is then shrunk to 0.08 scale and placed on a circle of radius 0.5.
                g.push().tr(Mth.cos(ang) * 0.5f, rise * 2.2f, Mth.sin(ang) * 0.5f).sc(0.08f)
                        .draw(gg -> gg.sphere(-0.5f, 0, 0, 0.6f, 4).sphere(0.5f, 0, 0, 0.6f, 4)
                                .push().tr(0, -0.4f, 0).rz(Mth.PI).cone(0.95f, 1f, 4).pop()).pop();
            }
        });
    }

    private static void candy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.out(t, 0f, 0.4f);
        float fade = BleachKit.fade(t, 0.75f);
        // The small sphere rises 0.4 and moves 0.1 back as f grows over the first 0.4 of t, and
        // fades out by (1 - f).
        r.emitCol(col, pose, s, 0xF8D8E8, a * (1 - f), 1.1f, g ->
                g.push().tr(0.3f, 1.2f + f * 0.4f, 0.4f - f * 0.1f).sc(1.2f, 0.7f, 0.9f)
                        .sphere(0, 0, 0, 0.08f, 6).pop());
        // The star shows once the window starting at t = 0.35 opens, which is near the end of the
        // rise. It spins with s.age.
        r.emitCol(col, pose, s, 0xFFFFFF, a * fade * FxKit.out(t, 0.35f, 0.05f), 1.3f, g ->
                g.push().tr(0, 1.65f, 0.3f).rz(s.age * 0.2f).draw(gg -> RigKit.star4(gg, 0.2f)).pop());
        r.emitCol(col, pose, s, 0xF4C8D8, a * fade * 0.3f, 1.1f, g -> g.ring(0.1f, 0.5f, 0.6f, 20));
    }

    private static void highSpec(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float a, float S) {
        float fade = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, 0xE8E8E0, a * fade * 0.8f, 1.15f, g -> {
            Random rng = FxKit.rnd(s, 1261);
            // Eighteen small flat boxes hang at radius 1 to 2.2 and height 0.8 to 2.2. ry(-ang +
            // HALF_PI) turns each one to lie along the circle rather than point at the centre. The
            // 0.01 per age unit slowly orbits them all together.
            for (int i = 0; i < 18; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI + s.age * 0.01f;
                float dist = 1f + rng.nextFloat() * 1.2f;
                float hh = 0.8f + rng.nextFloat() * 1.4f;
                float len = 0.1f + rng.nextFloat() * 0.3f;
                g.push().tr(Mth.cos(ang) * dist, hh, Mth.sin(ang) * dist)
                        .ry(-ang + Mth.HALF_PI).box(-len, -0.01f, 0f, len, 0.01f, 0.005f).pop();
            }
        });
        r.emitCol(col, pose, s, 0x8AC8E8, a * fade, 1.2f, g -> g.push().tr(0, 0.05f, 0).ry(s.age * 0.02f)
                .draw(gg -> {
                    // Four L-shaped pairs of lines are drawn at quarter turns. Each pair runs out
                    // along x from 0.3 to 1.4, then along z from 0.3 to 1. The whole set spins
                    // slowly with s.age.
                    for (int i = 0; i < 4; i++) {
                        gg.push().ry(i * Mth.HALF_PI).line(0.3f, 0, 0.3f, 1.4f, 0, 0.3f, 0.02f)
                                .line(1.4f, 0, 0.3f, 1.4f, 0, 1f, 0.02f).pop();
                    }
                }).pop());
    }

    private static void nezuTrap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float a, float S) {
        float fade = BleachKit.fade(t, 0.85f);
        r.emitCol(col, pose, s, 0xD8D8D0, a * fade, 1.02f, g -> {
            // Four walls drop onto the four sides of a square. Wall i starts its own curve at t =
            // i * 0.1, so the last starts at 0.3. Each wall falls from y = 6 to y = 0 as its f
            // goes from 0 to 1.
            for (int i = 0; i < 4; i++) {
                float f = FxKit.ease(FxKit.out(t, i * 0.1f, 0.25f));
                // Each wall sits S * 2 out from the centre and spans from -S * 2 to S * 2 across.
                // With the quarter-turn ry steps, the four therefore meet at the corners of a 4S
                // square.
                g.push().ry(i * Mth.HALF_PI).tr(0, 6f * (1 - f), S * 2f)
                        .box(-S * 2f, 0, -0.2f, S * 2f, 2.5f, 0.2f).pop();
            }
        });
        // Boulders begin at t = 0.3, once the first walls have landed.
        AotKit.boulders(r, s, pose, col, a * fade, 1271, 10, FxKit.out(t, 0.3f, 0.5f), S * 1.6f, 2f, 0.25f);
    }

    private static void decay(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        // f starts at t = 0.1 and drives both how far the cracks have spread and how far the
        // debris has fallen. The open palm shows during a bump over the first 0.35 of t.
        float f = FxKit.out(t, 0.1f, 0.6f);
        float fade = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, 0xD8D0C8, a * FxKit.bump(t, 0f, 0.35f), 1.05f, g ->
                g.push().tr(0, 0, -0.5f).draw(gg -> MhaKit.palm(gg, 0.14f)).pop());
        r.emitCol(col, pose, s, DECAY_C, a * fade, 1.08f, g -> {
            Random rng = FxKit.rnd(s, 1281);
            for (int i = 0; i < 12; i++) {
                // The twelve cracks start evenly spaced around the circle. Each gets up to 0.4 rad
                // of random offset, then bends by up to ±0.45 rad per segment, with each segment
                // 0.25 * S long.
                float ang = i * Mth.TWO_PI / 12f + rng.nextFloat() * 0.4f;
                float px = 0, py = 0;
                // A crack segment is drawn only while j / 5 is at most f, so all five show once f
                // reaches 0.8. Each random draw is made before that check, so every crack uses
                // the same numbers whatever f is.
                for (int j = 0; j < 5; j++) {
                    float u = j / 5f;
                    ang += (rng.nextFloat() - 0.5f) * 0.9f;
                    if (u > f) continue;
                    float nx = px + Mth.cos(ang) * 0.25f * S;
                    float ny = py + Mth.sin(ang) * 0.25f * S;
                    g.line(px, ny * 0 + py, -0.45f, nx, ny, -0.45f, 0.03f);
                    px = nx;
                    py = ny;
                }
            }
        });
        // The debris alpha is multiplied by f, so it is invisible until the cracks begin
        // spreading.
        r.emitCol(col, pose, s, 0x8A8A7A, a * fade * f, 1.02f, g -> {
            Random rng = FxKit.rnd(s, 1282);
            for (int i = 0; i < 20; i++) {
                // Twenty small cubes scatter in a box around the palm. They sink by f * f * 1.5,
                // which makes the drop accelerate: 0.375 at f = 0.5 and 1.5 at f = 1.
                g.push().tr((rng.nextFloat() - 0.5f) * 1.2f, (rng.nextFloat() - 0.5f) * 1.6f - f * f * 1.5f,
                        (rng.nextFloat() - 0.5f) * 0.6f).cbox(0, 0, 0, 0.04f, 0.04f, 0.04f).pop();
            }
        });
    }

    private static void decayWave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        float fade = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, 0x8A8A7A, a * fade, 1.04f, g -> {
            Random rng = FxKit.rnd(s, 1291);
            // Forty chunks spread out ahead. d = random * f is each chunk's share of the current
            // reach. A chunk sits d * S * 14 forward, with a sideways spread up to ±d * S * 3 that
            // widens with distance.
            for (int i = 0; i < 40; i++) {
                float d = rng.nextFloat() * f;
                float sx = (rng.nextFloat() - 0.5f) * d * S * 6f;
                float sz = d * S * 14f;
                float sz2 = 0.1f + rng.nextFloat() * 0.25f;
                // Since d never exceeds f, f - d is never negative. The chunk lifts by
                // sin(clamp((f - d) * 4) * PI) * 0.8, which peaks at 0.8 when f - d = 0.125 and is
                // back to 0 once f - d reaches 0.25. Each chunk thus pops up just behind the wave
                // front and settles.
                float bob = Mth.sin(Mth.clamp((f - d) * 4f, 0, 1) * Mth.PI) * 0.8f;
                g.push().tr(sx, -1.4f + bob, sz).rx(rng.nextFloat() * 4f)
                        .cbox(0, 0, 0, sz2, sz2 * 0.6f, sz2).pop();
            }
        });
        r.emitCol(col, pose, s, DECAY_C, a * fade, 1.1f, g -> {
            // Nine lines fan out from a shared origin on the ground to a front f * S * 14 ahead.
            // Their end x runs from -4 to 4 times f * S * 0.7, so the fan is symmetric and widens
            // as it advances.
            for (int i = 0; i < 9; i++) {
                g.line(0, -1.45f, 0, (i - 4) * f * S * 0.7f, -1.45f, f * S * 14f, 0.05f);
            }
        });
    }

    private static void catastrophe(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float a, float S) {
        // The cracks, cubes and dust spheres all reach out to S * 8 * f, so every layer grows over
        // the same first 0.6 of t.
        float f = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        float fade = BleachKit.fade(t, 0.85f);
        BleachKit.cracks(r, s, pose, col, a * fade, 0x3A3A30, 1301, 24, S * 8f * f);
        r.emitCol(col, pose, s, 0x6A6A5A, a * fade, 1.03f, g -> {
            Random rng = FxKit.rnd(s, 1302);
            for (int i = 0; i < 60; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float dist = rng.nextFloat() * S * 8f * f;
                float sz = 0.15f + rng.nextFloat() * 0.4f;
                // Each cube bobs on its own cycle. ((random + t * 2) % 1) * PI feeds sin, giving a
                // lift from 0 up to 1.5 and back, twice over t from 0 to 1.
                float lift = Mth.sin((rng.nextFloat() + t * 2f) % 1f * Mth.PI) * 1.5f;
                // rx(i + t * 5) gives every cube a different starting tilt and keeps them all
                // tumbling as t advances.
                g.push().tr(Mth.cos(ang) * dist, lift, Mth.sin(ang) * dist).rx(i + t * 5f)
                        .cbox(0, 0, 0, sz, sz, sz).pop();
            }
        });
        r.emitCol(col, pose, s, 0x8A8A7A, a * fade * 0.4f, 0, g -> {
            Random rng = FxKit.rnd(s, 1303);
            for (int i = 0; i < 14; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float dist = rng.nextFloat() * S * 8f * f;
                // The fourteen large dust spheres rise up to 3 * f above height 1 and grow with
                // the same reach, so the cloud billows up as it spreads.
                g.sphere(Mth.cos(ang) * dist, 1f + rng.nextFloat() * 3f * f,
                        Mth.sin(ang) * dist, 0.8f + rng.nextFloat(), 6);
            }
        });
        // The shock ring uses f directly and reaches S * 9, just beyond the S * 8 reach of the
        // debris.
        BleachKit.shock(r, s, pose, col, a * fade, DECAY_C, f, S * 9f, 0.1f);
    }

    private static void shigarakiLunge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                       SubmitNodeCollector col, float t, float a, float S) {
        float fade = BleachKit.fade(t, 0.55f);
        // The hand is pitched by -HALF_PI and placed off to one side at (0.3, 1.2, 0.8). The speed
        // lines and the sphere behind at z = -0.6 share the same fade.
        r.emitCol(col, pose, s, 0xD8D0C8, a * fade, 1.05f, g ->
                g.push().tr(0.3f, 1.2f, 0.8f).rx(-Mth.HALF_PI).draw(gg -> RigKit.hand(gg, 0.12f, 0.2f)).pop());
        MhaKit.speed(r, s, pose, col, a * fade, 0x9A9A8A, 1311, 16, S * 4f, 0.7f);
        r.emitCol(col, pose, s, 0x5A5A52, a * fade * 0.5f, 0, g -> g.sphere(0, 0.1f, -0.6f, 0.4f, 6));
    }

    private static void airCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        // The air blast and the boom each take their own window: the blast from t = 0.05, the boom
        // from t = 0.4.
        float f = FxKit.out(t, 0.05f, 0.5f);
        float fade = BleachKit.fade(t, 0.6f);
        // The dark tube shows only during a bump over the first 0.3 of t.
        r.emitCol(col, pose, s, 0x1A0A0A, a * FxKit.bump(t, 0f, 0.3f), 1.2f, g ->
                g.push().tr(0, 0, 0.2f).tube(0, 0.8f, 0.25f, 0.4f, 10).pop());
        MhaKit.airBlast(r, s, pose, col, a * fade, 0xD8D8E0, 1321, f, S * 12f, 0.5f, S * 3f, 6);
        // The boom alpha is both gated by a short ramp at t = 0.4 and multiplied by fade. It
        // therefore appears late and still dies out with the rest.
        MhaKit.boom(r, s, pose, col, a * FxKit.out(t, 0.4f, 0.05f) * fade,
                0xB8B8C0, 0xFFFFFF, 1322, FxKit.out(t, 0.4f, 0.4f), S * 1.5f);
    }

    private static void stackedStrike(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                      SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        // pull gathers the cluster over the first 0.35 of t. punch then moves it from z = -3 to z
        // = -1 over the next 0.5.
        float pull = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float punch = FxKit.out(t, 0.35f, 0.5f);
        float fade = BleachKit.fade(t, 0.7f);
        // The cluster and the spike layer both start from tr(0, 0.5, -3 + punch * 2), so the
        // spikes ride with the cluster. pose itself is not pushed, so each layer builds its offset
        // inside its own lambda.
        r.emitCol(col, pose, s, AFO, a * fade, 1.3f, g ->
                g.push().tr(0, 0.5f, -3f + punch * 2f).draw(gg -> {
                    Random rng = FxKit.rnd(s, 1331);
                    for (int i = 0; i < 14; i++) {
                        // Fourteen spheres spread out to ±0.8 * pull and back to -2 * pull, and
                        // grow with pull. At pull 0 they all sit at the centre with radius 0.3.
                        gg.sphere((rng.nextFloat() - 0.5f) * pull * 1.6f,
                                (rng.nextFloat() - 0.5f) * pull * 1.6f, -rng.nextFloat() * pull * 2f,
                                0.3f + rng.nextFloat() * 0.5f * pull, 6);
                    }
                    // The fist size is 0.6 * S * pull + 0.2, so it starts at 0.2 rather than zero
                    // and reaches 0.6 * S + 0.2.
                    MhaKit.fist(gg, 0.6f * S * pull + 0.2f);
                }).pop());
        r.emitCol(col, pose, s, 0x8A1A1A, a * fade, 1.25f, g ->
                g.push().tr(0, 0.5f, -3f + punch * 2f).draw(gg -> {
                    for (int i = 0; i < 8; i++) {
                        // Eight cones are turned by 0.8 rad steps, 6.4 rad in all, just over a
                        // full turn. Their height and outward offset both scale with pull.
                        gg.push().rz(i * 0.8f).tr(0, 0.5f * pull, -0.6f).cone(0.06f, 0.6f * pull, 4).pop();
                    }
                }).pop());
        // The crater alpha is gated by a short ramp at t = 0.35, and its growth follows punch. It
        // opens only as the strike lands.
        MhaKit.crater(r, s, pose, col, a * fade * FxKit.out(t, 0.35f, 0.05f), 0x8A1A1A, 1332, punch, S * 4f);
    }

    private static void tendrils(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        float f = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float fade = BleachKit.fade(t, 0.75f);
        r.emitCol(col, pose, s, 0x1A0A0A, a * fade, 1.3f, g -> {
            // The five strands are spread by rz(i * 1.25). Each gets its own phase off = s.age *
            // 0.35 + i * 1.4 so they do not wiggle in step.
            for (int i = 0; i < 5; i++) {
                float off = s.age * 0.35f + i * 1.4f;
                // The base sits 9(1 - f) + 0.1 behind and the strand length is 9f + 0.1, so the
                // two always add up to 9.2.
                g.push().tr(0, 0.3f, -9f * (1 - f) - 0.1f).ry(Mth.PI).rz(i * 1.25f)
                        .draw(gg -> FxKit.wiggle(gg, 9f * f + 0.1f, 0.4f, 2f, off, 0.09f, 0.03f, 18)).pop();
            }
        });
        r.emitCol(col, pose, s, 0xC81A2A, a * fade * 0.7f, 1.2f, g -> {
            // This pass repeats the same placement, phases and lengths as the dark pass with much
            // smaller thickness values. Any change to one pass's placement must be copied to the
            // other, or the red core will drift off its strand.
            for (int i = 0; i < 5; i++) {
                float off = s.age * 0.35f + i * 1.4f;
                g.push().tr(0, 0.3f, -9f * (1 - f) - 0.1f).ry(Mth.PI).rz(i * 1.25f)
                        .draw(gg -> FxKit.wiggle(gg, 9f * f + 0.1f, 0.4f, 2f, off, 0.02f, 0.01f, 18)).pop();
            }
        });
    }

    private static void steal(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector col, float t, float a, float S) {
        // reach starts at t = 0.1 and moves the glowing sphere in toward the hand.
        float reach = FxKit.out(t, 0.1f, 0.6f);
        float fade = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, 0x3A0A1A, a * fade, 1.2f, g ->
                g.push().tr(0, 0.6f, -0.6f).rx(-Mth.HALF_PI).draw(gg -> RigKit.hand(gg, 0.16f, 0.4f)).pop());
        // The spiral is driven by t directly rather than by reach.
        JjkKit.spiralIn(r, s, pose, col, a * fade, 0xE8D8F8, 1341, 20, 1.5f, t, 3f);
        // As reach goes from 0 to 1, the sphere rises 0.4, moves 0.6 toward -z, shrinks to half
        // its radius and fades out by (1 - reach).
        r.emitCol(col, pose, s, 0xF8E8FF, a * fade * (1 - reach), 1.4f, g ->
                g.sphere(0, 0.2f + reach * 0.4f, -reach * 0.6f, 0.2f * (1 - reach * 0.5f), 7));
        r.emitCol(col, pose, s, 0x8A1A3A, a * fade, 1.2f, g ->
                g.ringXY(0.6f, 0.65f, 18));
    }

    private static void springs(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        // pull compresses the coil over the first 0.3 of t. boing then springs it out over the
        // next 0.2, eased.
        float pull = FxKit.out(t, 0f, 0.3f);
        float boing = FxKit.ease(FxKit.out(t, 0.3f, 0.2f));
        float fade = BleachKit.fade(t, 0.6f);
        r.emitCol(col, pose, s, 0x4A1A1A, a * fade, 1.2f, g ->
                g.push().tr(0, 0.3f, -2.6f + boing * 2f).draw(gg -> {
                    // Twenty-four segments wind a coil of radius 0.3 through u * 30 rad, about 4.8
                    // turns. The coil stretches along z from -bulge to 0, measured from the
                    // translated base.
                    for (int i = 0; i < 24; i++) {
                        float u = i / 24f, u2 = (i + 1) / 24f;
                        // bulge = 1.6 * (1 - pull * 0.5 + boing * 0.8). It is 1.6 at rest, 0.8
                        // when fully compressed and 2.08 when pull and boing are both 1.
                        float bulge = 1.6f * (1 - pull * 0.5f + boing * 0.8f);
                        gg.line(Mth.cos(u * 30f) * 0.3f, Mth.sin(u * 30f) * 0.3f, -bulge + u * bulge,
                                Mth.cos(u2 * 30f) * 0.3f, Mth.sin(u2 * 30f) * 0.3f, -bulge + u2 * bulge, 0.05f);
                    }
                    MhaKit.fist(gg, 0.45f * S);
                    // Six small spheres sit at angles 0 to 5 rad, not spread evenly over the full
                    // circle.
                    for (int i = 0; i < 6; i++) {
                        gg.sphere(Mth.cos(i) * 0.35f, Mth.sin(i) * 0.35f, -0.6f, 0.06f, 4);
                    }
                }).pop());
        // The air blast starts at t = 0.45, after the spring has extended.
        MhaKit.airBlast(r, s, pose, col, a * fade, 0xC8A8A8, 1351,
                FxKit.out(t, 0.45f, 0.5f), S * 6f, 0.5f, S * 2f, 4);
    }

    private static void forcedWarp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.out(t, 0f, 0.6f);
        float fade = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, 0x1A0A1A, a * fade, 1.15f, g -> {
            Random rng = FxKit.rnd(s, 1361);
            // Eighteen spheres sit on a circle of radius 0.3 + f * 0.3. Their heights range up to
            // 1.6 above 0.2 and that span shrinks to half as f reaches 1, so the cloud spreads and
            // lowers. The sin term with s.age makes each sphere bob by ±0.1.
            for (int i = 0; i < 18; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float hh = 0.2f + rng.nextFloat() * 1.6f * (1 - f * 0.5f);
                float rr = 0.3f + f * 0.3f;
                g.sphere(Mth.cos(ang) * rr, hh + Mth.sin(s.age * 0.2f + i) * 0.1f, Mth.sin(ang) * rr,
                        0.15f + rng.nextFloat() * 0.15f, 5);
            }
            // The disc and the outer ring both use 0.8 + f. The ring's band stays 0.1 wide just
            // outside the disc edge.
            g.disc(0.03f, 0.8f + f, 20);
        });
        r.emitCol(col, pose, s, 0x5A2A6A, a * fade * 0.6f, 1.2f, g ->
                g.ring(0.04f, 0.8f + f, 0.9f + f, 20));
    }

    private static void cremation(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        // The flame jet's alpha is a quick ramp over the first 0.15 of t times the fade. Its phase
        // comes from s.age * 1.5, so the flames move even while t holds still.
        MhaKit.flameJet(r, s, pose, col, a * BleachKit.fade(t, 0.65f) * FxKit.out(t, 0f, 0.15f),
                BLUE, 0xC8E8FF, 1371, S * 7f, S * 1.5f, s.age * 1.5f);
    }

    private static void blueWall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(col, pose, s, 0x4A8AFF, a * BleachKit.fade(t, 0.8f), 1.3f, g -> {
            Random rng = FxKit.rnd(s, 1381);
            // Twenty-six tongues stand evenly around a circle of radius S * 2.4. Each has its own
            // phase from s.age and i.
            for (int i = 0; i < 26; i++) {
                float a0 = i * Mth.TWO_PI / 26f;
                // The tongue length is a random 1.5 to 3 times S * f. It is scaled again by a
                // flicker of 0.7 + 0.3 * sin(...), which ranges from 0.4 to 1.0.
                float len = (1.5f + rng.nextFloat() * 1.5f) * S * f * (0.7f + 0.3f * Mth.sin(s.age * 0.4f + i));
                float ph = s.age * 0.3f + i;
                g.push().tr(Mth.cos(a0) * S * 2.4f, 0, Mth.sin(a0) * S * 2.4f)
                        .draw(gg -> RigKit.flameTongue(gg, len, 0.3f, ph)).pop();
            }
        });
    }

    private static void blueBurst(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float fade = BleachKit.fade(t, 0.65f);
        // dist carries the burst forward to S * 12 over the first 0.35 of t. It is used both to
        // move the explosion and to place the tube's end.
        float dist = f * S * 12f;
        // The translate is pushed and popped around the boom only, so the tube afterwards is drawn
        // in the unshifted frame.
        pose.pushPose();
        pose.translate(0, 0, dist);
        // The boom's scale argument grows from 0.2 to 0.8 on a curve that starts at t = 0.3.
        MhaKit.boom(r, s, pose, col, a * fade, 0x6AA8FF, 0xE8F4FF, 1391,
                0.2f + FxKit.out(t, 0.3f, 0.5f) * 0.6f, 0.8f * S);
        pose.popPose();
        // The tube runs from dist - S * 4 to dist, clamped to start at 0. With S = 1 it spans 0 to
        // 2.4 at dist 2.4, and 8 to 12 at dist 12, so it trails the burst by at most 4S.
        r.emitCol(col, pose, s, BLUE, a * fade, 1.25f, g ->
                g.tube(Math.max(0, dist - S * 4f), dist, 0.05f, 0.3f * S, 8));
    }

    private static void dabiProminence(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                       SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        float fade = BleachKit.fade(t, 0.65f);
        r.emitCol(col, pose, s, 0x4A8AFF, a * fade, 1.3f, g -> {
            Random rng = FxKit.rnd(s, 1401);
            // Twenty-four tongues stand at random points inside a disc of radius S * 1.4 * f. Each
            // is 2S to 6S long times f, so the whole patch widens and grows over the first 0.4 of
            // t.
            for (int i = 0; i < 24; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float rr = rng.nextFloat() * S * 1.4f * f;
                float len = S * (2f + rng.nextFloat() * 4f) * f;
                float ph = s.age * 0.3f + i;
                g.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr)
                        .draw(gg -> RigKit.flameTongue(gg, len, 0.35f, ph)).pop();
            }
        });
        // The pillar height follows S * 10 * f. The shock ring starts on its own curve at t = 0.2.
        BleachKit.pillar(r, s, pose, col, a * fade * 0.6f, 0xA8D8FF, S * 10f * f, S, S * 0.4f);
        BleachKit.shock(r, s, pose, col, a * fade, BLUE, FxKit.out(t, 0.2f, 0.6f), S * 7f, 0.1f);
        r.emitCol(col, pose, s, 0x4A2A2A, a * fade * 0.7f, 1.05f, g -> g.column(0.2f, 1.7f, 0.36f, 0.32f, 10));
    }

    private static void togaKnife(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        // The knife slides from z = -1.4 to z = -0.3 over the first 0.25 of t.
        float f = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        r.emitCol(col, pose, s, 0xC8C8D0, a * BleachKit.fade(t, 0.55f), 1.15f, g ->
                g.push().tr(0, -0.2f, -1.4f + f * 1.1f).draw(gg -> RigKit.knife(gg, 0.5f)).pop());
        // The slash arc shows during a bump starting at t = 0.15, which overlaps the end of the
        // knife's travel.
        r.emitCol(col, pose, s, 0xE82A4A, a * FxKit.bump(t, 0.15f, 0.3f), 1.25f, g ->
                g.push().tr(0, 0, -0.4f).rz(0.3f).crescent(0.9f, 0.08f, -1f, 1f, 12).pop());
    }

    private static void bloodDraw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        float f = FxKit.out(t, 0.1f, 0.6f);
        float fade = BleachKit.fade(t, 0.7f);
        r.emitCol(col, pose, s, 0xC8C8D0, a * fade, 1.1f, g ->
                g.push().tr(0, 0, -0.6f).tube(0, 0.5f, 0.03f, 0.01f, 5).pop());
        r.emitCol(col, pose, s, 0xC81A2A, a * fade, 1.15f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six droplets cycle along a short path. ph = (f * 2 + i / 6) % 1 spaces them a
                // sixth apart and runs twice over f. Each drop moves 0.6 toward -z and 0.1 down
                // before wrapping back.
                float ph = (f * 2f + i / 6f) % 1f;
                g.sphere(0, -0.1f * ph, -0.1f - ph * 0.6f, 0.05f, 4);
            }
        });
        // The blood spray is briefly visible during a bump starting at t = 0.05, and spreads on
        // the first 0.3 of t.
        BerserkKit.blood(r, s, pose, col, a * FxKit.bump(t, 0.05f, 0.3f), 1411, 6, FxKit.out(t, 0f, 0.3f), 0.4f, 0);
    }

    private static void transform(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.out(t, 0f, 0.6f);
        r.emitCol(col, pose, s, 0x8A5A3A, a * BleachKit.fade(t, 0.7f), 1.04f, g -> {
            Random rng = FxKit.rnd(s, 1421);
            // Twenty-four spheres around the body drop lower and spread outward as f grows. Their
            // top height 1.9 * (1 - f) shrinks toward the 0.05 floor, their radius grows by up to
            // 0.5, and their size grows from 0.12 to 0.22.
            for (int i = 0; i < 24; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float hh = 1.9f * (1 - f) * rng.nextFloat() + 0.05f;
                float rr = 0.35f + f * 0.5f * rng.nextFloat();
                float sz = 0.12f + f * 0.1f;
                g.sphere(Mth.cos(ang) * rr, hh, Mth.sin(ang) * rr, sz, 5);
            }
        });
    }

    private static void bloodRush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        float fade = BleachKit.fade(t, 0.75f);
        // Six crescents flash one after another. Crescent i has its own bump starting at t = i *
        // 0.1, and its yaw and roll both use ang = i * 1.9, so each faces a different way.
        for (int i = 0; i < 6; i++) {
            float fl = FxKit.bump(t, i * 0.1f, 0.25f);
            float ang = i * 1.9f;
            r.emitCol(col, pose, s, 0xE82A4A, a * fade * fl, 1.25f, g ->
                    g.push().ry(ang).tr(0, 1f, 1.4f).rz(ang).crescent(0.7f, 0.07f, -1f, 1f, 12).pop());
        }
        BerserkKit.blood(r, s, pose, col, a * fade, 1431, 18, FxKit.out(t, 0f, 0.8f), 2f, 0.5f);
    }

    private static void doubles(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.out(t, 0f, 0.6f);
        r.emitCol(col, pose, s, 0x6A5A3A, a * BleachKit.fade(t, 0.6f), 1.04f, g -> {
            // The same pair of shapes is placed at x = -1.6 and x = 1.6.
            for (int side = -1; side <= 1; side += 2) {
                // As f goes from 0 to 1, the disc shrinks from radius 0.7 to 0.42. The sphere
                // rises 0.6 and shrinks from radius 0.4 to 0.
                g.push().tr(side * 1.6f, 0.02f, 0.8f).disc(0, 0.7f * (1 - f * 0.4f), 16)
                        .sphere(0, f * 0.6f, 0, 0.4f * (1 - f), 6).pop();
            }
        });
        r.emitCol(col, pose, s, 0xE8D8A8, a * FxKit.bump(t, 0f, 0.35f), 1.05f, g -> {
            for (int side = -1; side <= 1; side += 2) {
                // The rings shrink from 0.5 to 0.3 as f grows. They show only during the bump over
                // the first 0.35 of t.
                g.push().tr(side * 1.6f, 0.9f, 0.8f).ring(0, 0.5f - f * 0.2f, 0.53f - f * 0.2f, 16).pop();
            }
        });
    }

    private static void twiceTape(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float a, float S) {
        // len extends to S * 8 over the first 0.3 of t. The second factor then pulls it back
        // toward zero over the window starting at t = 0.4.
        float len = S * 8f * FxKit.ease(FxKit.out(t, 0f, 0.3f)) * (1 - FxKit.out(t, 0.4f, 0.3f));
        float fade = BleachKit.fade(t, 0.75f);
        r.emitCol(col, pose, s, 0xE8D8A8, a * fade, 1.05f, g -> {
            g.box(-0.04f, -0.008f, 0, 0.04f, 0.008f, len);
            // Tick marks sit every 0.25 along the tape, and their count is (int)(len * 4). For len
            // = 2 that gives 8 ticks at z = 0, 0.25 and so on up to 1.75.
            for (int i = 0; i < (int) (len * 4); i++) {
                g.box(-0.04f, 0.008f, i * 0.25f, 0f, 0.012f, i * 0.25f + 0.02f);
            }
        });
        // A small fixed box marks the start of the tape and stays the same size throughout.
        r.emitCol(col, pose, s, 0xE8C84A, a * fade, 1.05f, g -> g.box(-0.1f, -0.1f, -0.1f, 0.1f, 0.1f, 0.05f));
    }

    private static void parade(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        float fade = BleachKit.fade(t, 0.6f);
        // The ground disc grows to radius S * 3 * f.
        r.emitCol(col, pose, s, 0x6A5A3A, a * fade * 0.8f, 0, g ->
                g.disc(0.03f, S * 3f * f, 28));
        r.emitCol(col, pose, s, 0xE8D8A8, a * fade, 1.1f, g -> {
            // Ten rings sit evenly around a circle of radius S * 2 * f at height 1. They orbit
            // with s.age * 0.1, and ry(-ang) turns each one with its position.
            for (int i = 0; i < 10; i++) {
                float ang = i * Mth.TWO_PI / 10f + s.age * 0.1f;
                g.push().tr(Mth.cos(ang) * S * 2f * f, 1f, Mth.sin(ang) * S * 2f * f).ry(-ang)
                        .ring(0, 0.2f, 0.23f, 10).pop();
            }
        });
    }

    /**
     * Builds the single small sphere used by compress, marbles and compressEscape, so all three
     * show the same shape.
     */
    private static void marble(FxGeo g, float sz) {
        g.sphere(0, 0, 0, sz, 7);
    }

    private static void compress(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float a, float S) {
        // f starts at t = 0.1. It drives both the body shrinking and the small sphere appearing,
        // which hands one over to the other.
        float f = FxKit.ease(FxKit.out(t, 0.1f, 0.4f));
        float fade = BleachKit.fade(t, 0.8f);
        // flat scales the body from 1 at f = 0 down to 0.1 at f = 1, while ry(f * 3) spins it as
        // it shrinks.
        float flat = 0.9f * (1 - f) + 0.1f;
        r.emitCol(col, pose, s, 0xE8C8A0, a * fade, 1.15f, g ->
                g.push().ry(f * 3f).sc(flat).box(-0.5f, -0.9f, -0.5f, 0.5f, 0.9f, 0.5f).pop());
        // The small sphere fades in by f and sinks by f * 0.5. The spiral layer fades out by (1 -
        // f).
        r.emitCol(col, pose, s, 0xF4F0E8, a * fade * f, 1.25f, g ->
                g.push().tr(0, -f * 0.5f, 0).draw(gg -> marble(gg, 0.1f)).pop());
        JjkKit.spiralIn(r, s, pose, col, a * fade * (1 - f), 0xE8C8A0, 1451, 14, 1.4f, t, 2f);
    }

    private static void marbles(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float a, float S) {
        // f drives the volley in flight over the first 0.4 of t, and land takes over on the next
        // 0.4. The volley's alpha (1 - land) and the cubes' alpha land cross-fade between the two.
        float f = FxKit.out(t, 0f, 0.4f);
        float land = FxKit.out(t, 0.4f, 0.4f);
        float fade = BleachKit.fade(t, 0.7f);
        MhaKit.volley(r, s, pose, col, a * fade * (1 - land), 0xF4E0C0, 1461, 5, f, S * 8f, 1.4f, g -> marble(g, 0.08f));
        r.emitCol(col, pose, s, 0x8A7A6A, a * fade * land, 1.04f, g -> {
            Random rng = FxKit.rnd(s, 1461);
            for (int i = 0; i < 5; i++) {
                float sx = (rng.nextFloat() - 0.5f) * 1.4f;
                // The clamp input is 1.2 plus up to 0.6 minus up to 0.2, so it never falls below
                // 1. Every landing cube is therefore placed at z = S * 8, and only its sideways x
                // is random.
                float sz = S * 8f * Mth.clamp(1.2f + rng.nextFloat() * 0.6f - rng.nextFloat() * 0.2f, 0, 1);
                // one draw is consumed without being used
                rng.nextFloat();
                // Each landing cube grows to 0.4 per side as land reaches 1.
                g.push().tr(sx, 0, sz).cbox(0, 0, 0, 0.4f * land, 0.4f * land, 0.4f * land).pop();
            }
        });
    }

    private static void compressEscape(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                       SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.out(t, 0f, 0.5f);
        float fade = BleachKit.fade(t, 0.75f);
        // The body column shrinks toward 0.1 of its size and fades by (1 - f), over the first 0.5
        // of t.
        r.emitCol(col, pose, s, 0xE8C8A0, a * fade * (1 - f), 1.15f, g ->
                g.push().sc(1f - f * 0.9f).column(0, 1.9f, 0.4f, 0.35f, 10).pop());
        // The small sphere rolls forward 1.2 as f grows. rx(s.age * 0.3) keeps it turning as it
        // goes.
        r.emitCol(col, pose, s, 0xF4F0E8, a * fade, 1.25f, g ->
                g.push().tr(0, 0.1f, f * 1.2f).rx(s.age * 0.3f).draw(gg -> marble(gg, 0.1f)).pop());
    }

    /**
     * Draws a round portal in the XY plane of the current pose, with its radius set by rr. Callers
     * orient or place it through the pose before calling.
     */
    private static void gate(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                             SubmitNodeCollector col, float a, float rr, int seed) {
        r.emitCol(col, pose, s, 0x2A0A3A, a * 0.85f, 1.2f, g -> {
            Random rng = FxKit.rnd(s, seed);
            // Twenty spheres sit evenly around the rim. Each radius is rr times a random 0.85 to
            // 1.15, plus a ±0.05 ripple from s.age. The rim turns slowly with 0.02 rad per age
            // unit.
            for (int i = 0; i < 20; i++) {
                float ang = i * Mth.TWO_PI / 20f + s.age * 0.02f;
                float rad = rr * (0.85f + rng.nextFloat() * 0.3f + Mth.sin(s.age * 0.2f + i) * 0.05f);
                g.sphere(Mth.cos(ang) * rad, Mth.sin(ang) * rad, 0, rr * 0.22f, 5);
            }
        });
        // The dark fill is a sphere of radius 0.85 scaled to rr by rr and squashed to 0.05 deep.
        // This gives a disc just inside the rim spheres.
        r.emitCol(col, pose, s, 0x0A0510, a * 0.9f, 0, g ->
                g.push().sc(rr, rr, 0.05f).sphere(0, 0, 0, 0.85f, 10).pop());
    }

    private static void warpGate(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float a, float S) {
        // open multiplies the eased opening over the first 0.3 of t by the fade, so the same value
        // both grows and shrinks the portal.
        float open = FxKit.ease(FxKit.out(t, 0f, 0.3f)) * BleachKit.fade(t, 0.7f);
        // The translate and face turn apply only to the portal. The pop before the second emit
        // leaves the two small spheres placed in the unturned frame.
        pose.pushPose();
        pose.translate(0, 1f, 0.6f);
        MoveFxRenderer.face(pose, s);
        gate(r, s, pose, col, a, 1.1f * open * S, 1471);
        pose.popPose();
        r.emitCol(col, pose, s, 0xF4E040, a * open, 1.4f, g ->
                g.push().tr(0, 1.8f, 0.3f).sphere(-0.1f, 0, 0, 0.04f, 4).sphere(0.1f, 0, 0, 0.04f, 4).pop());
    }

    private static void warpSwallow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float a, float S) {
        // pull opens the portal over the first 0.3 of t, and close shuts it on the curve starting
        // at t = 0.55.
        float pull = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float close = FxKit.out(t, 0.55f, 0.3f);
        pose.pushPose();
        pose.translate(0, 0.1f, 0);
        // The gate is drawn in its XY plane, so the 90 degree turn about X lays it flat at the
        // feet.
        pose.mulPose(Axis.XP.rotationDegrees(90f));
        // The radius is 1.6 * S * pull * (1 - close) + 0.05. The 0.05 term keeps a small rim even
        // when pull is 0 or close is 1.
        gate(r, s, pose, col, a, 1.6f * S * pull * (1 - close) + 0.05f, 1481);
        pose.popPose();
        // The column around the body uses the same pull * (1 - close) factor in its alpha, so it
        // appears and vanishes with the portal.
        r.emitCol(col, pose, s, 0x2A0A3A, a * pull * (1 - close) * 0.6f, 1.1f, g ->
                g.column(0, 2.2f, 1.2f * S, 0.6f * S, 12));
    }

    private static void warpCut(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        // The portal opens and closes during a bump over the first 0.5 of t. The cut starts its
        // own short curve at t = 0.4.
        float open = FxKit.bump(t, 0f, 0.5f);
        float slash = FxKit.out(t, 0.4f, 0.1f);
        gate(r, s, pose, col, a * open, 0.9f * S, 1491);
        // The cut is a thin box tilted 0.5 rad about Z. Its half-length grows to 1.2 * S as slash
        // reaches 1.
        r.emitCol(col, pose, s, 0xC8A8E8, a * FxKit.bump(t, 0.4f, 0.3f), 1.3f, g ->
                g.push().rz(0.5f).box(-1.2f * S * slash, -0.02f, -0.02f, 1.2f * S * slash, 0.02f, 0.02f).pop());
    }

    private static void muscleAugment(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                      SubmitNodeCollector col, float t, float a, float S) {
        float f = FxKit.out(t, 0f, 0.45f);
        r.emitCol(col, pose, s, 0xC83A3A, a * BleachKit.fade(t, 0.55f), 1.1f, g -> {
            Random rng = FxKit.rnd(s, 1501);
            // Twenty-six lines start on a circle of radius 0.45 at random heights from 0.4 to 1.7.
            // They reach out to 0.45 + f times 0.6 to 1.6, with their ends tilted up or down by up
            // to 0.2.
            for (int i = 0; i < 26; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float y0 = 0.4f + rng.nextFloat() * 1.3f;
                float rr = 0.45f + f * (0.6f + rng.nextFloat());
                g.line(Mth.cos(ang) * 0.45f, y0, Mth.sin(ang) * 0.45f,
                        Mth.cos(ang) * rr, y0 + (rng.nextFloat() - 0.5f) * 0.4f, Mth.sin(ang) * rr, 0.05f);
            }
        });
    }

    private static void musclePunch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float a, float S) {
        MoveFxRenderer.face(pose, s);
        // The fist moves from z = -1.8 to z = -0.4 over the first 0.3 of t.
        float f = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float fade = BleachKit.fade(t, 0.55f);
        r.emitCol(col, pose, s, 0xE84A4A, a * fade, 1.1f, g ->
                g.push().tr(0, 0, -1.8f + f * 1.4f).draw(gg -> {
                    MhaKit.fist(gg, 0.45f * S);
                    // Eight lines around the fist, at 0.8 rad steps, flare out from 0.3 * S to 0.4
                    // * S as they run forward.
                    for (int i = 0; i < 8; i++) {
                        gg.push().rz(i * 0.8f).line(0.3f * S, 0, -0.8f, 0.4f * S, 0, 0.1f, 0.06f).pop();
                    }
                }).pop());
        // The crater is gated by a short ramp at t = 0.25 and grows on the window starting there,
        // just as the fist arrives.
        MhaKit.crater(r, s, pose, col, a * fade * FxKit.out(t, 0.25f, 0.05f), 0xE84A4A, 1511,
                FxKit.out(t, 0.25f, 0.5f), S * 1.6f);
    }

    private static void muscleSlam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float a, float S) {
        // f brings the fists down over the first 0.3 of t. crater then grows the impact over the
        // next 0.5.
        float f = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float crater = FxKit.out(t, 0.3f, 0.5f);
        float fade = BleachKit.fade(t, 0.65f);
        // The fists' alpha is (1 - crater), so they fade out as the crater opens. Their height
        // goes from 4 down to 0.4 as f reaches 1.
        r.emitCol(col, pose, s, 0xA82A2A, a * (1 - crater), 1.1f, g ->
                g.push().tr(0, 4f - f * 3.6f, 0).rx(Mth.HALF_PI).draw(gg -> {
                    MhaKit.fist(gg, 0.5f * S);
                    // The second fist is offset 0.4 along x inside the same pitched frame, giving
                    // two fists side by side.
                    gg.push().tr(0.4f, 0, 0).draw(g2 -> MhaKit.fist(g2, 0.5f * S)).pop();
                }).pop());
        // The crater and the boulders share the same crater value and the same S * 2.6 size, so
        // the debris field matches the crater.
        MhaKit.crater(r, s, pose, col, a * fade, 0xA82A2A, 1521, crater, S * 2.6f);
        AotKit.boulders(r, s, pose, col, a * fade, 1522, 12, crater, S * 2.6f, 2f, 0.3f);
    }
}
