/*
 * Builds the geometry for one family of move effects. draw picks a private routine by the state's
 * kind. Each routine then hands one or more geometry lambdas to the shared renderer through
 * emitCol or the FxKit, BleachKit, JjkKit, AotKit and MhaKit helpers. The routines keep no fields
 * between calls: each one works only from its arguments, from the state's size (passed in as t)
 * and age, and from g, which it runs through FxKit timing helpers to get local phases. Routines
 * that call MoveFxRenderer.face do so before any emit, so each later emit in that routine gets the
 * pose stack as it is after that call.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holder for static drawing routines only. The private constructor below stops instances, and the
 * class is package-private, so only code in this package can call draw.
 */
final class FxMha3
{
    private FxMha3() {}

    /**
     * Dispatches on s.kind and returns whether this class handled it. Every routine gets the same
     * r, s, m, c, g and a, plus t. Across the routines, a is multiplied into the alpha-like fifth
     * argument of each emitCol call, so a = 0 blanks the whole effect.
     */
    static boolean draw(final MoveFxRenderer r, final MoveFxRenderer.State s, final PoseStack m,
            final SubmitNodeCollector c, final float g, final float a)
    {
        // Reads the state's size once and passes it on as t; routines multiply distances by it, so
        // grapeRush blobs travel up to t * 10 and a size of 2 doubles that reach.
        final float t = s.size;
        switch (s.kind)
        {
            case WARP_REFRACTION -> refraction(r, s, m, c, g, a, t);
            case INVISIBLE -> unseen(r, s, m, c, g, a, t);
            case INVISIBLE_STRIKE -> unseenStrike(r, s, m, c, g, a, t);
            case GRAPE_RUSH -> grapeRush(r, s, m, c, g, a, t);
            case POP_OFF_BARRAGE -> grapeBarrage(r, s, m, c, g, a, t);
            case POP_OFF_BOUNCE -> grapeBounce(r, s, m, c, g, a, t);
            case ANIVOICE_BIRDS -> birds(r, s, m, c, g, a, t);
            case ANIVOICE_INSECTS -> insects(r, s, m, c, g, a, t);
            case ANIVOICE_WOLVES -> animals(r, s, m, c, g, a, t);
            case SUGAR_RUSH -> sugarRush(r, s, m, c, g, a, t);
            case SUGAR_SMASH -> sugarSmash(r, s, m, c, g, a, t);
            case SUGAR_SLAM -> sugarSlam(r, s, m, c, g, a, t);
            case OCTOBLOW -> octoblow(r, s, m, c, g, a, t);
            case DUPLI_ARMS_GRAB -> dupliGrab(r, s, m, c, g, a, t);
            case DUPLI_ARMS_EARS -> dupliEars(r, s, m, c, g, a, t);
            case BRAINWASH -> brainwash(r, s, m, c, g, a, t);
            case PERSONA_CHORDS -> persona(r, s, m, c, g, a, t);
            case CAPTURE_TAPE -> shinsoScarf(r, s, m, c, g, a, t);
            case COPY_TOUCH -> copyTouch(r, s, m, c, g, a, t);
            case COPIED_BLAST -> copiedBlast(r, s, m, c, g, a, t);
            case COPIED_STEEL -> copiedSteel(r, s, m, c, g, a, t);
            case STEEL_BODY -> steel(r, s, m, c, g, a, t);
            case STEEL_PUNCH -> steelPunch(r, s, m, c, g, a, t);
            case STEEL_HEADBUTT -> steelHeadbutt(r, s, m, c, g, a, t);
            case VINE_PRISON -> vinePrison(r, s, m, c, g, a, t);
            case VINE_LASH -> vineLash(r, s, m, c, g, a, t);
            case VINE_WALL -> vineWall(r, s, m, c, g, a, t);
            case BIG_FIST -> bigFist(r, s, m, c, g, a, t);
            case BIG_FIST_SLAP -> bigSlap(r, s, m, c, g, a, t);
            case BIG_FIST_GUARD -> bigGuard(r, s, m, c, g, a, t);
            case PHANTOM_MENACE -> phantomMenace(r, s, m, c, g, a, t);
            case PERMEATION_DIVE -> permeationDive(r, s, m, c, g, a, t);
            case PERMEATION -> permeation(r, s, m, c, g, a, t);
            case PERMEATION_PUNCH -> phantomPunch(r, s, m, c, g, a, t);
            case CHIMERA_KRAKEN -> kraken(r, s, m, c, g, a, t);
            case MANIFEST_TALONS -> talons(r, s, m, c, g, a, t);
            case MANIFEST_CLAMS -> clams(r, s, m, c, g, a, t);
            case CHIMERA_MIXTURE -> chimera(r, s, m, c, g, a, t);
            case WAVE_MOTION -> waveMotion(r, s, m, c, g, a, t);
            case GRING_WAVE -> gringWave(r, s, m, c, g, a, t);
            case WAVE_FLIGHT -> waveFlight(r, s, m, c, g, a, t);
            case ERASURE -> erasure(r, s, m, c, g, a, t);
            case CAPTURE_WEAPON -> captureWeapon(r, s, m, c, g, a, t);
            case CAPTURE_BIND -> captureBind(r, s, m, c, g, a, t);
            case ERASER_KICK -> eraserKick(r, s, m, c, g, a, t);
            case VOICE_BLAST -> voice(r, s, m, c, g, a, t);
            case VOICE_SCREAM -> loudVoice(r, s, m, c, g, a, t);
            case VOICE_SHOT -> voiceShot(r, s, m, c, g, a, t);
            case SOMNAMBULIST -> somnambulist(r, s, m, c, g, a, t);
            case MIDNIGHT_WHIP -> midnightWhip(r, s, m, c, g, a, t);
            case SLEEP_MIST -> sleepMist(r, s, m, c, g, a, t);
            // Any kind not listed returns false and draws nothing, so the caller can tell that
            // this class did not handle it; each listed case falls through to return true below.
            default -> { return false; }
        }
        return true;
    }

    // --------------------------- Quirks ---------------------------

    private static void refraction(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        // Two phases from separate FxKit.out windows, (0, 0.30) and (0.30, 0.4): e fades the
        // spiral in, while f fades it out and also drives the sphere and spokes outward.
        float e = FxKit.out(g, 0.0f, 0.30f);
        float f = FxKit.out(g, 0.30f, 0.4f);
        // The spiral's alpha is a * (1 - f) * e, so it is visible only while e has risen and f has
        // not yet reached 1.
        JjkKit.spiralIn(r, s, m, c, a * (1.0f - f) * e, 0xFFFFFF, 701, 24, t * 3.0f, g, 2.0f);
        r.emitCol(c, m, s, 0xFFFFFF, a * FxKit.bump(g, 0.28f, 0.4f), 1.7f, geo -> {
            // The sphere radius grows from 0.3 to 0.3 + 2t; with t = 1 and f = 1 it is 2.3.
            geo.sphere(0.0f, 1.2f, 0.0f, 0.3f + f * t * 2.0f, 10);
            for (int i = 0; i < 16; i++)
            {
                // Sixteen spokes spaced 2π/16 around Y, each tilted by (i % 4 - 1.5) * 0.3, which
                // cycles -0.45, -0.15, 0.15, 0.45. Each spoke starts at 0.3 to match the sphere's
                // base radius and grows with f * t * 5.
                geo.push().tr(0.0f, 1.2f, 0.0f).ry(i * (Mth.TWO_PI) / 16).rx((i % 4 - 1.5f) * 0.3f)
                        .line(0, 0, 0.3f, 0, 0, 0.3f + f * t * 5.0f, 0.06f).pop();
            }
        });
    }

    private static void unseen(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        // The loop runs only for i = -1 and i = 1 (step 2), which mirrors a hand and a box to each
        // side of the origin.
        r.emitCol(c, m, s, 0xFFFFFF, a * BleachKit.fade(g, 0.8f), 1.02f, geo -> {
            for (int i = -1; i <= 1; i += 2)
            {
                // Each hand bobs by ±0.05. Adding i to the phase puts the two hands out of step.
                geo.push().tr(i * 0.35f, 0.85f + Mth.sin(s.age * 0.1f + i) * 0.05f, 0.1f)
                        .draw(go -> RigKit.hand(go, 0.07f, 0.3f)).pop();
                // Boxes near the ground at x ±0.12, mirrored with the hands.
                geo.push().tr(i * 0.12f, 0.06f, 0).box(-0.07f, -0.06f, -0.12f, 0.07f, 0.06f, 0.15f).pop();
            }
        });
        // The column's alpha peaks through FxKit.bump on (0.0, 0.4) and is capped at 0.4 of a.
        r.emitCol(c, m, s, 0xF4F4FF, a * FxKit.bump(g, 0.0f, 0.4f) * 0.4f, 1.2f,
                geo -> geo.column(0, 1.8f, 0.4f, 0.35f, 12));
    }

    private static void unseenStrike(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        // w is the eased phase of the window (0, 0.25); the fist's z goes from -1.2 to 0 as w goes
        // from 0 to 1.
        float w = FxKit.ease(FxKit.out(g, 0.0f, 0.25f));
        r.emitCol(c, m, s, 0xFFFFFF, a * FxKit.bump(g, 0.0f, 0.45f), 1.05f, geo -> {
            geo.push().tr(0, 1.2f, -1.2f + w * 1.2f).draw(go -> MhaKit.fist(go, 0.08f)).pop();
        });
        // Sparks use seed 711 and start from the window (0.2, 0.4), after the fist has begun
        // moving.
        BleachKit.sparks(r, s, m, c, a, 0xE8E8F8, 711, 10, FxKit.out(g, 0.2f, 0.4f), 1.0f);
    }

    /**
     * Draws one grape: a body sphere of radius s and a small sphere of radius 0.2s offset to
     * (0.4s, 0.4s, 0.5s). For s = 0.2 that is a 0.04 sphere at (0.08, 0.08, 0.1).
     */
    private static void grapeBlob(FxGeo geo, float s)
    {
        geo.sphere(0, 0, 0, s, 7);
        geo.sphere(s * 0.4f, s * 0.4f, s * 0.5f, s * 0.2f, 4);
    }

    private static void grapeRush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        r.emitCol(c, m, s, 0x9A4AB8, a * BleachKit.fade(g, 0.75f), 1.05f, geo -> {
            for (int i = 0; i < 8; i++)
            {
                // Staggered launch: blob i starts once g exceeds i / 18. For example, blob 7 stays
                // hidden until g reaches about 0.389.
                float lag = g * 1.8f - i * 0.1f;
                if (lag < 0) continue;
                // lag is clamped to 1, so each blob stops at t * 10 along z instead of flying on.
                float travel = Math.min(1.0f, lag) * t * 10.0f;
                // Arc height is sin(π * lag) * 0.8: zero at launch and at landing, 0.8 at lag 0.5.
                // Odd blobs sit 0.15 higher, and x = (i % 3 - 1) * 0.2 cycles -0.2, 0, 0.2.
                float arc = Mth.sin(Math.min(1.0f, lag) * Mth.PI) * 0.8f + (i % 2) * 0.15f;
                geo.push().tr((i % 3 - 1) * 0.2f, arc, travel).draw(go -> grapeBlob(go, 0.2f)).pop();
            }
        });
    }

    private static void grapeBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        r.emitCol(c, m, s, 0x8A3AA8, a * BleachKit.fade(g, 0.85f), 1.05f, geo -> {
            // The generator is fetched inside the lambda. Each iteration draws exactly three
            // floats in the order yaw, distance, delay, so adding or reordering a draw changes
            // which value feeds which blob.
            Random rnd = FxKit.rnd(s, 721);
            for (int i = 0; i < 28; i++)
            {
                float yaw = rnd.nextFloat() * Mth.TWO_PI;
                float dist = rnd.nextFloat() * t * 3.0f;
                // Each blob's FxKit.out window starts at a random point in [0, 0.4), which spreads
                // the landings over time.
                float rise = FxKit.out(g, rnd.nextFloat() * 0.4f, 0.3f);
                // Height is sin(rise * π) * 2 + (1 - rise) * 0.2 + 0.15: 0.35 at rise 0, about
                // 2.25 at rise 0.5.
                float drop = Mth.sin(rise * Mth.PI) * 2.0f + (1.0f - rise) * 0.2f + 0.15f;
                // Horizontal reach is dist * rise along yaw. Once rise is at least 1 the blob sits
                // at height 0.15 and is scaled 1.2; otherwise it follows drop.
                geo.push().tr(Mth.cos(yaw) * dist * rise, rise < 1 ? drop : 0.15f, Mth.sin(yaw) * dist * rise)
                        .sc(rise >= 1 ? 1.2f : 1.0f).draw(go -> grapeBlob(go, 0.17f)).pop();
            }
        });
    }

    private static void grapeBounce(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.6f);
        r.emitCol(c, m, s, 0xA85AC8, a * af, 1.05f, geo -> {
            for (int i = 0; i < 3; i++)
            {
                // Each of the three blobs has its own bump window, starting at 0, 0.15 and 0.30,
                // so the squashes run one after another.
                float hit = FxKit.bump(g, i * 0.15f, 0.2f);
                // Blobs sit at x -0.8, 0, 0.8 and z 0, 1.6, 3.2. At hit = 1 the scale is (1.5,
                // 0.6, 1.5), which flattens the blob while widening it.
                geo.push().tr((i - 1) * 0.8f, -1.3f, i * 1.6f)
                        .sc(1.0f + hit * 0.5f, 1.0f - hit * 0.4f, 1.0f + hit * 0.5f)
                        .draw(go -> grapeBlob(go, 0.25f)).pop();
            }
        });
        // The speed lines share af with the blobs, so both fade together.
        MhaKit.speed(r, s, m, c, a * af, 0xC88AE8, 731, 10, t * 3.0f, 0.5f);
    }

    private static void birds(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        // f comes from the window (0, 0.7) and drives the flock's spread and its forward reach.
        float f = FxKit.out(g, 0, 0.7f);
        r.emitCol(c, m, s, 0x5A5A4A, a * BleachKit.fade(g, 0.75f), 1.03f, geo -> {
            Random rnd = FxKit.rnd(s, 741);
            for (int i = 0; i < 18; i++)
            {
                // x spans ±1.5 and y spans 0 to 2, both multiplied by f below, so the birds start
                // bunched at the origin and fan out. Random draws run x, y, then the z factor.
                float x = (rnd.nextFloat() - 0.5f) * 3.0f, y = rnd.nextFloat() * 2.0f;
                // Forward distance is f * t * 8 scaled by a random 0.5 to 1, so birds end at
                // different depths.
                float z = f * t * 8.0f * (0.5f + rnd.nextFloat() * 0.5f);
                // Adding i to the phase gives each bird its own wing beat.
                float flap = Mth.sin(s.age * 0.9f + i);
                geo.push().tr(x * f, y * f, z).draw(go -> JjkKit.bird(go, 0.4f, flap, false)).pop();
            }
        });
    }

    private static void insects(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float f = FxKit.ease(FxKit.out(g, 0, 0.4f));
        r.emitCol(c, m, s, 0x2A2416, a * BleachKit.fade(g, 0.8f), 1.03f, geo -> {
            Random rnd = FxKit.rnd(s, 751);
            for (int i = 0; i < 60; i++)
            {
                // Each insect orbits from a random base angle at its own rate of 0.05 to 0.15
                // radians per age unit.
                float a2 = rnd.nextFloat() * Mth.TWO_PI + s.age * (0.05f + rnd.nextFloat() * 0.1f);
                // Orbit radius is random up to t * 3 and is scaled by the eased f, so the swarm
                // opens outward.
                float d = rnd.nextFloat() * t * 3.0f * f;
                float y = 0.4f + rnd.nextFloat() * 2.4f + Mth.sin(s.age * 0.3f + i) * 0.2f;
                // k is a copy of i, because the lambda below may only capture an effectively final
                // local and i changes each loop.
                final int k = i;
                // ry(-a2) turns each beetle to match its orbit angle before drawing.
                geo.push().tr(Mth.cos(a2) * d, y, Mth.sin(a2) * d).ry(-a2)
                        .draw(go -> RigKit.beetle(go, 0.06f, Mth.sin(s.age * 2.0f + k))).pop();
            }
        });
    }

    private static void animals(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.7f);
        for (int i = 0; i < 3; i++)
        {
            // Three pulses looping at rate 2, offset by a third. At g = 0.25 the lags are 0.5,
            // 0.833 and 0.167. Alpha falls with 1 - lag while the ring radius grows from 0.3
            // toward 5.3, with a width of 0.06.
            float lag = (g * 2.0f + i / 3.0f) % 1.0f;
            r.emitCol(c, m, s, 0x8A7A5A, a * af * (1.0f - lag), 1.2f,
                    geo -> geo.ring(1.6f, 0.3f + lag * 5.0f, 0.36f + lag * 5.0f, 28));
        }
        // Four footprint tracks spaced π/2 apart and rotated 0.4; each has six prints at distance
        // 6 - k - 4g.
        r.emitCol(c, m, s, 0x5A4A2A, a * af, 1.03f, geo -> {
            for (int wolf = 0; wolf < 4; wolf++)
            {
                float a2 = wolf * Mth.HALF_PI + 0.4f;
                for (int k = 0; k < 6; k++)
                {
                    float d = 6 - k - g * 4.0f;
                    // Prints closer than 0.5 are skipped. At g = 1 the distance is 2 - k, so only
                    // k = 0 and k = 1 remain; odd prints shift 0.15 in x to stagger the stride.
                    if (d < 0.5f) continue;
                    geo.push().tr(Mth.cos(a2) * d + (k % 2) * 0.15f, 0.02f, Mth.sin(a2) * d)
                            .box(-0.07f, 0, -0.07f, 0.07f, 0.01f, 0.07f).pop();
                }
            }
        });
    }

    private static void sugarRush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        // sl, from the window (0, 0.3), drives both emits in opposite directions.
        float sl = FxKit.out(g, 0, 0.3f), af = BleachKit.fade(g, 0.8f);
        // A small cube at head height sinks 0.2 and spins by sl * 4 radians, fading out with 1 -
        // sl.
        r.emitCol(c, m, s, 0xFFFFFF, a * (1.0f - sl), 1.1f,
                geo -> geo.push().tr(0, 1.7f - sl * 0.2f, 0.3f).rx(sl * 4).cbox(0, 0, 0, 0.06f, 0.06f, 0.06f).pop());
        // The aura column fades in with sl, capped at 0.3 of a * af, as the cube fades out.
        r.emitCol(c, m, s, 0xF4C8A8, a * af * sl * 0.3f, 1.05f,
                geo -> geo.column(0.5f, 1.6f, 0.45f + sl * 0.1f, 0.55f + sl * 0.12f, 10));
        // Steam uses seed 761 and shares af.
        AotKit.steam(r, s, m, c, a * af, 761, 6, 0.6f, 2.2f, g);
    }

    private static void sugarSmash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        float st = FxKit.ease(FxKit.out(g, 0.05f, 0.3f)), af = BleachKit.fade(g, 0.55f);
        // sweep goes from -1.6 to 0 radians as st rises from 0 to 1.
        float sweep = -1.6f + st * 1.6f;
        r.emitCol(c, m, s, 0xE8B898, a * af, 1.05f, geo -> {
            // The translate, rotate, translate-back pattern swings the fist around a pivot at
            // (0.3, 0.2, -0.8) at radius 0.8; at sweep 0 it lands at z 0.
            geo.push().tr(0.3f, 0.2f, -0.8f).ry(sweep).tr(0, 0, 0.8f)
                    .draw(go -> MhaKit.fist(go, 0.32f * t)).pop();
        });
        // The crescent flash uses the same pivot and a bump starting at 0.25, near the end of the
        // swing.
        r.emitCol(c, m, s, 0xFFFFFF, a * FxKit.bump(g, 0.25f, 0.3f), 1.2f,
                geo -> geo.push().tr(0.3f, 0.2f, -0.8f).crescentFlat(0, 0.9f, 0.18f, 1.6f).pop());
        // The shock wave starts from the window (0.3, 0.5) and uses offset -0.8, matching the
        // pivot's z.
        BleachKit.shock(r, s, m, c, a * af, 0xF4C8A8, FxKit.out(g, 0.3f, 0.5f), t * 1.4f, -0.8f);
    }

    private static void sugarSlam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        // Three phases: st moves the fists down, imp (window (0.3, 0.5)) drives the impact, and af
        // is the overall fade.
        float st = FxKit.ease(FxKit.out(g, 0, 0.3f)), imp = FxKit.out(g, 0.3f, 0.5f), af = BleachKit.fade(g, 0.65f);
        // The fists fade with 1 - imp as the crater and boulders take over.
        r.emitCol(c, m, s, 0xD8A888, a * (1.0f - imp), 1.05f, geo -> {
            // f runs only -1 and 1, placing one fist at each x ±0.3; each drops from y 3.0 to 0.4
            // and is pitched by π/2 to point down.
            for (int f = -1; f <= 1; f += 2)
                geo.push().tr(f * 0.3f, 3.0f - st * 2.6f, 0).rx(Mth.HALF_PI)
                        .draw(go -> MhaKit.fist(go, 0.35f * t)).pop();
        });
        // Crater and boulders, with seeds 771 and 772, both grow with imp and share af.
        MhaKit.crater(r, s, m, c, a * af, 0xF4C8A8, 771, imp, t * 2.2f);
        AotKit.boulders(r, s, m, c, a * af, 772, 10, imp, t * 2.0f, 1.4f, 0.22f);
    }

    private static void octoblow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.75f);
        r.emitCol(c, m, s, 0xC8A88A, a * af, 1.05f, geo -> {
            for (int i = 0; i < 6; i++)
            {
                // max(0, sin) keeps each fist retracted during the negative half of its cycle; a
                // phase step of 1.1 per index staggers the punches.
                float lift = Math.max(0, Mth.sin(s.age * 1.4f + i * 1.1f));
                // The integer division i / 2 puts the six fists in rows at y 1.0, 1.25 and 1.5;
                // even indices go left (f = -1) and odd go right.
                float y = 1.0f + (i / 2) * 0.25f, f = (i % 2 == 0) ? -1.0f : 1.0f;
                // Each fist is angled slightly inward by -f * 0.3 and reaches from z 0.3 to 1.2.
                geo.push().tr(f * 0.35f, y, 0).ry(-f * 0.3f).tr(0, 0, 0.3f + lift * 0.9f)
                        .draw(go -> MhaKit.fist(go, 0.15f)).pop();
            }
        });
        // The rings use the same x and y grid as the fists at a fixed z of 1.4, just past the
        // fists' full reach.
        r.emitCol(c, m, s, 0xFFFFFF, a * af * 0.5f, 1.15f, geo -> {
            for (int i = 0; i < 6; i++)
                geo.push().tr((i % 2 == 0 ? -1 : 1) * 0.35f, 1.0f + (i / 2) * 0.25f, 1.4f)
                        .ringXY(0.15f, 0.2f, 12).pop();
        });
    }

    private static void dupliGrab(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        float ext = FxKit.ease(FxKit.out(g, 0, 0.4f)), af = BleachKit.fade(g, 0.75f);
        r.emitCol(c, m, s, 0xB8987A, a * af, 1.04f, geo -> {
            // The fan angle is (i - 2.5) * 0.45 * (1.6 - ext). For i = 0 that is ±1.8 radians at
            // ext 0 but ±0.675 at ext 1, so the fan closes as the arms extend. Tubes grow to 1.6 *
            // ext, and the second translate puts each palm at its tube's tip.
            for (int i = 0; i < 6; i++)
                geo.push().tr(0, 0.2f, -1.6f).ry((i - 2.5f) * 0.45f * (1.6f - ext)).rx(-0.3f + (i % 2) * 0.4f)
                        .tube(0, 1.6f * ext, 0.07f, 0.06f, 6)
                        .tr(0, 0, 1.6f * ext).draw(go -> MhaKit.palm(go, 0.12f)).pop();
        });
        // The ring radius 0.9 * (1.4 - ext) shrinks from 1.26 to 0.36 as the arms extend.
        r.emitCol(c, m, s, 0xE8D0B8, a * af * 0.4f, 1.02f,
                geo -> geo.push().tr(0, 0.2f, -0.2f).ringXY(0.9f * (1.4f - ext), 0.95f * (1.4f - ext), 18).pop());
    }

    private static void dupliEars(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.8f);
        r.emitCol(c, m, s, 0xD8B89A, a * af, 1.04f, geo -> {
            for (int i = 0; i < 6; i++)
            {
                // Six stalks 60° apart, all swaying together by ±0.2 radians.
                float yaw = i * Mth.TWO_PI / 6 + Mth.sin(s.age * 0.05f) * 0.2f;
                // Each stalk is a 0.9-long tube tilted up by 0.5. The sphere at its tip is scaled
                // (1, 1.4, 0.4) into a flattened shape.
                geo.push().tr(0, 1.4f, 0).ry(yaw).rx(-0.5f)
                        .tube(0, 0.9f, 0.05f, 0.05f, 6).tr(0, 0, 0.9f).sc(1, 1.4f, 0.4f)
                        .sphere(0, 0, 0, 0.1f, 6).pop();
            }
        });
        for (int i = 0; i < 3; i++)
        {
            // lag is inverted, so these rings contract rather than expand. For g = 0.1 and i = 0,
            // lag is 0.8, which gives radius 4.0 and alpha factor 0.2 * 0.6; alpha is highest as a
            // ring reaches its smallest size.
            float lag = 1.0f - (g * 2.0f + i / 3.0f) % 1.0f;
            r.emitCol(c, m, s, 0xF4E8D8, a * af * (1.0f - lag) * 0.6f, 1.1f,
                    geo -> geo.ring(1.4f, 0.8f + lag * 4.0f, 0.85f + lag * 4.0f, 28));
        }
    }

    private static void brainwash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        r.emitCol(c, m, s, 0x8A6AC8, a * BleachKit.fade(g, 0.75f), 1.25f, geo -> {
            for (int i = 0; i < 3; i++)
            {
                // Three rings looping at rate 1.5, offset by a third, with radius 0.1 + lag * t *
                // 3 and width 0.03.
                float lag = (g * 1.5f + i / 3.0f) % 1.0f;
                geo.push().tr(0, 1.7f, 0.3f).ringXY(0.1f + lag * t * 3.0f, 0.13f + lag * t * 3.0f, 20).pop();
            }
            // The spiral spins with age * 0.1 around the 1.7 height.
            geo.push().tr(0, 1.7f, 0).ry(s.age * 0.1f).draw(go -> {
                for (int k = 0; k < 20; k++)
                {
                    // Twenty segments sweep the angle from 0 to 12 radians while the radius grows
                    // linearly from 0 to 0.4, making a flat spiral of just under two turns at y
                    // 0.4.
                    float a0 = k / 20.0f * 12.0f, a1 = (k + 1) / 20.0f * 12.0f;
                    float r0 = k / 20.0f * 0.4f, r1 = (k + 1) / 20.0f * 0.4f;
                    go.line(Mth.cos(a0) * r0, 0.4f, Mth.sin(a0) * r0, Mth.cos(a1) * r1, 0.4f, Mth.sin(a1) * r1, 0.025f);
                }
            }).pop();
        });
    }

    private static void persona(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.75f);
        // A flat box at head height in front of the face, sharing af with the rings.
        r.emitCol(c, m, s, 0x3A3A42, a * af, 1.02f,
                geo -> geo.push().tr(0, 1.55f, 0.28f).box(-0.15f, -0.08f, 0, 0.15f, 0.06f, 0.05f).pop());
        for (int i = 0; i < 4; i++)
        {
            // Four shapes looping at rate 2, offset by a quarter. Each moves forward lag * t * 4,
            // scales from 1 to 4 and fades with 1 - lag.
            float lag = (g * 2.0f + i / 4.0f) % 1.0f;
            r.emitCol(c, m, s, 0xA88AE8, a * af * (1.0f - lag), 1.2f,
                    geo -> geo.push().tr(0, 1.55f, 0.35f + lag * t * 4.0f).sc(1.0f + lag * 3.0f).draw(go -> {
                        // Each shape is a circle with two dots and a short line.
                        go.ringXY(0.25f, 0.28f, 16);
                        go.sphere(-0.08f, 0.06f, 0, 0.025f, 4);
                        go.sphere(0.08f, 0.06f, 0, 0.025f, 4);
                        go.line(-0.08f, -0.1f, 0, 0.08f, -0.1f, 0, 0.015f);
                    }).pop());
        }
    }

    private static void shinsoScarf(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        // len is 8 * ext; the ribbon's third argument 0.6 * (1 - ext) drops to 0 at full
        // extension, and its last argument animates with age.
        float ext = FxKit.ease(FxKit.out(g, 0, 0.3f)), len = 8.0f * ext, af = BleachKit.fade(g, 0.75f);
        r.emitCol(c, m, s, 0xC8C8D0, a * af, 1.03f, geo -> {
            // The ribbon is anchored at z = -len and is passed len, so its reach grows as ext
            // rises.
            geo.push().tr(0, 0.6f, -len).draw(go -> MhaKit.ribbon(go, 0, -0.6f, len, 0.6f * (1 - ext), 0.07f, s.age * 0.4f)).pop();
            // Three rings stacked at 0.6, 0.95 and 1.3, each spinning at age * 0.3 with a
            // different phase.
            for (int i = 0; i < 3; i++)
                geo.push().tr(0, 0.6f + i * 0.35f, 0).ry(s.age * 0.3f + i).ring(0, 0.4f, 0.44f, 16).pop();
        });
    }

    private static void copyTouch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        r.emitCol(c, m, s, 0xE8D070, a * BleachKit.fade(g, 0.75f), 1.3f, geo -> {
            for (int i = 0; i < 4; i++)
            {
                // Four rings looping at rate 2 move inward: z goes from 2.0 to 0.5 and radius from
                // 0.45 to 0.15 as lag goes from 0 to 1.
                float lag = (g * 2.0f + i / 4.0f) % 1.0f;
                geo.push().tr(0, 1.2f, 0.5f + 1.5f * (1.0f - lag)).ringXY(0.15f + 0.3f * (1.0f - lag), 0.2f + 0.3f * (1.0f - lag), 16).pop();
            }
            // The hand is pitched by -π/2 at z 0.45, just inside the rings' end point of 0.5.
            geo.push().tr(0, 1.2f, 0.45f).rx(-Mth.HALF_PI).draw(go -> RigKit.hand(go, 0.1f, 0.1f)).pop();
        });
        // Spark alpha follows a bump on (0.0, 0.4) while the spark spread follows an out over the
        // same window.
        BleachKit.sparks(r, s, m, c, a * FxKit.bump(g, 0.0f, 0.4f), 0xFFF0A0, 781, 10, FxKit.out(g, 0.0f, 0.4f), 0.8f);
    }

    private static void copiedBlast(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        // depth = e * t * 12 sets both the head's position and the trail's length.
        float e = FxKit.ease(FxKit.out(g, 0, 0.3f)), af = BleachKit.fade(g, 0.6f), depth = e * t * 12.0f;
        // The sphere and ring move together to z = depth.
        r.emitCol(c, m, s, 0xF4E0A0, a * af, 1.3f, geo -> geo.push().tr(0, 0, depth)
                .sphere(0, 0, 0, 0.35f * t, 8).ringXY(0.45f * t, 0.5f * t, 16).pop());
        // The trail line runs from the origin to the head, at 0.6 of its alpha.
        r.emitCol(c, m, s, 0xE8D070, a * af * 0.6f, 1.1f,
                geo -> geo.line(0, 0, 0, 0, 0, depth, 0.12f));
        // A short flash at the origin on the bump window (0.0, 0.2).
        r.emitCol(c, m, s, 0xFFFFFF, a * FxKit.bump(g, 0.0f, 0.2f), 1.2f,
                geo -> geo.ringXY(0.2f, 0.3f, 12));
    }

    private static void copiedSteel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        // arm comes from the window (0, 0.5); the column's second argument and the ring's first
        // both use 1.9 * arm, so the ring moves with the column.
        float arm = FxKit.out(g, 0, 0.5f), af = BleachKit.fade(g, 0.8f);
        r.emitCol(c, m, s, 0xA8A8B0, a * af * 0.55f, 1.05f, geo -> geo.column(0, 1.9f * arm, 0.4f, 0.36f, 10));
        r.emitCol(c, m, s, 0xE8D070, a * af, 1.25f, geo -> geo.ring(1.9f * arm, 0.38f, 0.44f, 16));
    }

    private static void steel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        // The ring's first argument grows to 1.9 with wave.
        float wave = FxKit.out(g, 0, 0.45f), af = BleachKit.fade(g, 0.55f);
        r.emitCol(c, m, s, 0x8A8E96, a * af, 1.15f, geo -> geo.ring(1.9f * wave, 0.34f, 0.48f, 16));
        // Spark alpha is gated by out(g, 0.4, 0.1) as well as af, so no sparks show before the
        // window at 0.4.
        BleachKit.sparks(r, s, m, c, a * FxKit.out(g, 0.4f, 0.1f) * af, 0xFFF0C0, 791, 14, FxKit.out(g, 0.4f, 0.4f), 1.2f);
    }

    private static void steelPunch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        // The fist's z goes from -1.4 to -0.3 as st rises; the flash ring below sits at that end
        // point.
        float st = FxKit.ease(FxKit.out(g, 0, 0.25f));
        r.emitCol(c, m, s, 0xA8A8B0, a * BleachKit.fade(g, 0.5f), 1.1f,
                geo -> geo.push().tr(0, 0, -1.4f + st * 1.1f).draw(go -> MhaKit.fist(go, 0.28f * t)).pop());
        // Sparks spread over t * 1.8 with seed 791.
        BleachKit.sparks(r, s, m, c, a, 0xFFF0C0, 791, 20, FxKit.out(g, 0.2f, 0.4f), t * 1.8f);
        // The ring has only six segments and peaks on a bump starting at 0.2.
        r.emitCol(c, m, s, 0xFFFFFF, a * FxKit.bump(g, 0.2f, 0.25f), 1.3f,
                geo -> geo.push().tr(0, 0, -0.3f).ringXY(0.3f, 0.5f, 6).pop());
    }

    private static void steelHeadbutt(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        // The sphere moves from z -1.6 to -0.4, where the star flash appears on a bump starting at
        // 0.25.
        float st = FxKit.ease(FxKit.out(g, 0, 0.3f)), af = BleachKit.fade(g, 0.55f);
        r.emitCol(c, m, s, 0x9A9AA2, a * af, 1.1f,
                geo -> geo.push().tr(0, 0.5f, -1.6f + st * 1.2f).sphere(0, 0, 0, 0.3f * t, 8).pop());
        r.emitCol(c, m, s, 0xFFF0C0, a * FxKit.bump(g, 0.25f, 0.3f), 1.4f,
                geo -> geo.push().tr(0, 0.5f, -0.4f).rz(s.age * 0.1f).draw(go -> RigKit.star5(go, 0.7f, 0.25f)).pop());
        // Crater alpha is gated by out(g, 0.3, 0.05) and the crater grows with out(g, 0.3, 0.5).
        MhaKit.crater(r, s, m, c, a * af * FxKit.out(g, 0.3f, 0.05f), 0x9A9AA2, 801, FxKit.out(g, 0.3f, 0.5f), t * 1.2f);
    }

    /**
     * Draws a vine as a 10-segment line strip from the origin to height len. seed shifts the sine
     * and cosine phases so neighbouring vines differ.
     */
    private static void vine(FxGeo geo, float len, float sway, float seed)
    {
        float px = 0, py = 0, pz = 0;
        for (int k = 1; k <= 10; k++)
        {
            float f = k / 10.0f;
            // The sideways offset scales with f, so the base stays on the origin and the sway
            // widens toward the tip; z sways half as far as x.
            float x = Mth.sin(f * 5 + seed) * sway * f, y = f * len, z = Mth.cos(f * 4 + seed) * sway * 0.5f * f;
            // Thickness 0.06 * (1.2 - f) tapers from 0.066 at the first segment to 0.012 at the
            // tip.
            geo.line(px, py, pz, x, y, z, 0.06f * (1.2f - f));
            // A leaf on every even step, five in all, turned by ry(k) so each points a different
            // way.
            if (k % 2 == 0) geo.push().tr(x, y, z).ry(k).rx(0.8f).draw(go -> RigKit.leaf(go, 0.14f, 0.5f)).pop();
            // Carrying the last end point makes each segment start where the previous one ended.
            px = x; py = y; pz = z;
        }
    }

    private static void vinePrison(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float gr = FxKit.ease(FxKit.out(g, 0, 0.45f));
        r.emitCol(c, m, s, 0x4A8A3A, a * BleachKit.fade(g, 0.85f), 1.04f, geo -> {
            for (int i = 0; i < 10; i++)
            {
                float yaw = i * Mth.TWO_PI / 10;
                final int k = i;
                // Ten vines spaced evenly on a circle of radius t * 1.5. Each is turned by -yaw
                // and leaned by rz(0.6 * gr) as it grows to 3t * gr; the vine index is the seed.
                geo.push().tr(Mth.cos(yaw) * t * 1.5f, 0, Mth.sin(yaw) * t * 1.5f).ry(-yaw).rz(0.6f * gr)
                        .draw(go -> vine(go, 3.0f * t * gr, 0.30f, k)).pop();
            }
        });
    }

    private static void vineLash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float ln = FxKit.ease(FxKit.out(g, 0, 0.35f));
        r.emitCol(c, m, s, 0x5A9A4A, a * BleachKit.fade(g, 0.65f), 1.04f, geo -> {
            for (int v = 0; v < 3; v++)
            {
                final int k = v;
                // Three vines 0.15 apart, starting at y -1.2 and tipped by a fixed rx.
                geo.push().tr((v - 1) * 0.15f, -1.2f, 0).rx(1.4207964f)
                        .draw(go -> vine(go, t * 9.0f * ln, 0.40f, k * 2 + s.age * 0.2f)).pop();
            }
        });
    }

    private static void vineWall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float gr = FxKit.ease(FxKit.out(g, 0, 0.4f));
        r.emitCol(c, m, s, 0x3A7A2A, a * BleachKit.fade(g, 0.85f), 1.04f, geo -> {
            for (int k = 0; k < 9; k++)
            {
                final int i = k;
                // Nine vines spaced 0.3 apart across x -1.2 to 1.2 at z 1.2, each growing to 2.6 *
                // gr.
                geo.push().tr((k - 4) * 0.3f, 0, 1.2f).draw(go -> vine(go, 2.6f * gr, 0.15f, i)).pop();
            }
        });
    }

    // --------------------------- Big Fist ---------------------------

    private static void bigFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        // form scales the fist from 0.2t to t; strike lowers it by 1.3 and pitches it by 0.6
        // radians.
        float form = FxKit.ease(FxKit.out(g, 0, 0.25f)), strike = FxKit.ease(FxKit.out(g, 0.2f, 0.2f)), af = BleachKit.fade(g, 0.6f);
        r.emitCol(c, m, s, 0xE8C8A8, a * af, 1.04f, geo -> geo.push().tr(0, 1.5f - strike * 1.3f, -2.0f).rx(strike * 0.6f)
                .draw(go -> MhaKit.fist(go, (0.2f + form * 0.8f) * t)).pop());
        // Crater alpha is gated by out(g, 0.38, 0.05) and the crater grows with out(g, 0.4, 0.5).
        MhaKit.crater(r, s, m, c, a * af * FxKit.out(g, 0.38f, 0.05f), 0x8AC8F0, 811, FxKit.out(g, 0.4f, 0.5f), t * 2.0f);
    }

    private static void bigSlap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float st = FxKit.ease(FxKit.out(g, 0, 0.35f)), af = BleachKit.fade(g, 0.6f);
        // sw goes from -1.3 to 1.3 as st rises.
        float sw = -1.3f + st * 2.6f;
        // The palm swings at radius 2t around the origin; the trailing ry(π/2) turns it sideways.
        r.emitCol(c, m, s, 0xF0D0B0, a * af, 1.04f, geo -> geo.push().ry(sw).tr(0, 0, 2.0f * t).ry(Mth.HALF_PI)
                .draw(go -> MhaKit.palm(go, 0.9f * t)).pop());
        // The crescent's last argument, st * 2.6, grows at the same rate as the swing.
        r.emitCol(c, m, s, 0xFFFFFF, a * af * 0.6f, 1.15f,
                geo -> geo.crescentFlat(0, 2.2f * t, 0.3f, st * 2.6f));
    }

    private static void bigGuard(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float w = FxKit.ease(FxKit.out(g, 0, 0.3f));
        r.emitCol(c, m, s, 0xE8C8A8, a * BleachKit.fade(g, 0.85f), 1.04f, geo -> {
            // side runs only -1 and 1: two palms at x ±0.3, tilted ±0.3 radians, pitched by π/2
            // and growing from 0.2 to 0.65.
            for (int side = -1; side <= 1; side += 2)
                geo.push().tr(side * 0.3f, 1.2f, 0.9f).rz(side * 0.3f).rx(Mth.HALF_PI)
                        .draw(go -> MhaKit.palm(go, 0.2f + w * 0.45f)).pop();
        });
    }

    // --------------------------- Permeation ---------------------------

    /** Phantom figures popping up one after another around the user. */
    private static void phantomMenace(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.75f);
        for (int i = 0; i < 6; i++)
        {
            // Each figure's bump window starts 0.1 after the previous one, so the figures appear
            // one after another.
            float pop = FxKit.bump(g, i * 0.1f, 0.25f);
            // Figures are placed every 2.1 radians at distance 1.6. ry(π) after the translate
            // turns each figure back toward the origin.
            float yaw = i * 2.1f;
            r.emitCol(c, m, s, 0xF4D040, a * af * pop, 1.1f,
                    geo -> geo.push().ry(yaw).tr(0, 0, 1.6f).ry(Mth.PI)
                            .draw(go -> MhaKit.person(go, 1.85f, 0.5f, -1.4f, 0.3f, 1.15f)).pop());
            // A ground ring under each figure, with the same yaw and timing.
            r.emitCol(c, m, s, 0xF8E070, a * af * pop, 1.2f,
                    geo -> geo.push().ry(yaw).tr(0, 0.02f, 1.6f).ring(0, 0.3f, 0.6f, 16).pop());
        }
    }

    /** A figure surfacing from the ground. */
    private static void permeationDive(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.7f);
        for (int i = 0; i < 3; i++)
        {
            // Three ripples looping at rate 2 expand from 0 to a radius of 1.4 at height 0.03 and
            // fade with 1 - lag.
            float lag = (g * 2.0f + i / 3.0f) % 1.0f;
            r.emitCol(c, m, s, 0xF8E070, a * af * (1.0f - lag), 1.2f,
                    geo -> geo.ring(0.03f, lag * 1.4f, lag * 1.4f + 0.08f, 24));
        }
        // The figure rises from y -1.8 to 0 as out(g, 0.3, 0.4) goes from 0 to 1; a bump on (0.3,
        // 0.5) controls its visibility.
        r.emitCol(c, m, s, 0xF4D040, a * FxKit.bump(g, 0.3f, 0.5f), 1.1f,
                geo -> geo.push().tr(0, -1.8f + FxKit.out(g, 0.3f, 0.4f) * 1.8f, 0)
                        .draw(go -> MhaKit.person(go, 1.85f, 0, -0.3f, -0.3f, 1.15f)).pop());
    }

    /** Translucent figure with rings sliding along it. */
    private static void permeation(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.8f);
        // The figure is drawn at 0.35 alpha so it reads as see-through.
        r.emitCol(c, m, s, 0xF8F0C0, a * af * 0.35f, 1.15f,
                geo -> geo.draw(go -> MhaKit.person(go, 1.85f, 0, -0.2f, -0.2f, 1.1f)));
        r.emitCol(c, m, s, 0xF4D040, a * af * 0.6f, 1.2f,
                geo -> {
                    for (int i = 0; i < 5; i++)
                        geo.ring(i * 0.4f + (s.age * 0.02f) % 0.4f, 0.42f, 0.45f, 18);
                });
    }

    private static void phantomPunch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        // late comes from the window (0.2, 0.1) and raises the fist's alpha factor from 0.3 to
        // 1.0.
        float st = FxKit.ease(FxKit.out(g, 0, 0.3f)), af = BleachKit.fade(g, 0.55f), late = FxKit.out(g, 0.2f, 0.1f);
        r.emitCol(c, m, s, 0xF4D040, a * af * (0.3f + late * 0.7f), 1.1f,
                geo -> geo.push().tr(0, 0, -1.4f + st * 1.1f).draw(go -> MhaKit.fist(go, 0.26f * t)).pop());
        // The shock wave is gated by late, so it fades in only with the fist.
        BleachKit.shock(r, s, m, c, a * af * late, 0xF4D040, FxKit.out(g, 0.25f, 0.5f), t * 1.4f, 0f);
    }

    // --------------------------- Chimera ---------------------------

    private static void kraken(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float rise = FxKit.ease(FxKit.out(g, 0, 0.35f)), af = BleachKit.fade(g, 0.7f);
        r.emitCol(c, m, s, 0xC86A8A, a * af, 1.08f, geo -> {
            for (int i = 0; i < 10; i++)
            {
                float wig = s.age * 0.3f + i;
                // Ten tentacles in two rows of five: x runs from -0.24 to 0.24, y is -0.1 or 0.1,
                // and each is fanned by ry((i % 5 - 2) * 0.2) and rx(±0.15).
                geo.push().tr((i % 5 - 2) * 0.12f, (i / 5) * 0.2f - 0.1f, 0).ry((i % 5 - 2) * 0.2f).rx((i / 5 - 0.5f) * 0.3f)
                        .draw(go -> FxKit.wiggle(go, t * 5.0f * rise, 0.4f, 1.5f, wig, 0.1f, 0.04f, 14)).pop();
            }
        });
        r.emitCol(c, m, s, 0xF8C8D8, a * af, 1.15f, geo -> {
            for (int i = 0; i < 10; i++)
                geo.sphere((i % 5 - 2) * 0.12f + Mth.sin(i) * 0.2f, (i / 5) * 0.2f - 0.1f, t * 2.5f * rise, 0.05f, 4);
        });
    }

    private static void talons(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        float out = FxKit.ease(FxKit.out(g, 0, 0.3f));
        r.emitCol(c, m, s, 0xE8C86A, a * BleachKit.fade(g, 0.55f), 1.1f, geo -> {
            // Four claws at x -0.27, -0.09, 0.09 and 0.27 slide from y 1.0 down to -0.6 as out
            // rises.
            for (int i = 0; i < 4; i++)
                geo.push().tr((i - 1.5f) * 0.18f, 1.0f - out * 1.6f, -0.5f).rx(-0.4f).cone(0.05f, 0.4f, 4).pop();
        });
        r.emitCol(c, m, s, 0xFFFFFF, a * FxKit.bump(g, 0.15f, 0.3f), 1.2f, geo -> {
            for (int i = 0; i < 4; i++)
                geo.line((i - 1.5f) * 0.18f, 1.0f, -0.4f, (i - 1.5f) * 0.18f + 0.2f, -0.6f, -0.4f, 0.03f);
        });
    }

    private static void clams(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float emerge = FxKit.out(g, 0, 0.5f);
        r.emitCol(c, m, s, 0xD8D0C8, a * BleachKit.fade(g, 0.85f), 1.04f, geo -> {
            for (int i = 0; i < 5; i++)
            {
                // Five shells fanned by 0.45 radians around yaw π at radius 0.4; odd ones sit 0.2
                // higher.
                float yaw = Mth.PI + (i - 2) * 0.45f;
                // sc(emerge) grows each shell from nothing to full size.
                geo.push().tr(Mth.sin(yaw) * 0.4f, 1.1f + (i % 2) * 0.2f, Mth.cos(yaw) * 0.4f).ry(yaw).sc(emerge)
                        .draw(go -> {
                            // Five slats fanned by 0.3 radians, with a flattened sphere behind
                            // them.
                            for (int b = 0; b < 5; b++)
                                go.push().rz((b - 2) * 0.3f).box(-0.04f, 0, -0.02f, 0.04f, 0.45f, 0.02f).pop();
                            go.push().tr(0, 0.2f, -0.03f).sc(1.2f, 1, 0.3f).sphere(0, 0, 0, 0.25f, 7).pop();
                        }).pop();
            }
        });
    }

    private static void chimera(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float g, float a, float t)
    {
        // grow, from the window (0, 0.4), drives tentacle length, horn length and the size of the
        // sphere below.
        float af = BleachKit.fade(g, 0.8f), grow = FxKit.ease(FxKit.out(g, 0, 0.4f));
        r.emitCol(c, m, s, 0x8A6AA8, a * af, 1.08f, geo -> {
            for (int i = 0; i < 8; i++)
            {
                float wig = s.age * 0.25f + i;
                // Eight tentacles 45° apart from y 1.1, tilted up by 0.4; their length t * 3 *
                // grow uses a per-tentacle wiggle phase.
                geo.push().tr(0, 1.1f, 0).ry(i * Mth.TWO_PI / 8).rx(-0.4f)
                        .draw(go -> FxKit.wiggle(go, t * 3.0f * grow, 0.5f, 1.2f, wig, 0.12f, 0.04f, 12)).pop();
            }
        });
        r.emitCol(c, m, s, 0xE8C86A, a * af, 1.1f, geo -> {
            // f runs only -1 and 1: two cones at x ±0.5 growing to 0.5.
            for (int f = -1; f <= 1; f += 2)
                geo.push().tr(f * 0.5f, 0.9f, 0.4f).rx(-1.0f).cone(0.08f, 0.5f * grow, 4).pop();
        });
        // This emit passes 0f as its sixth argument where the others pass 1.03 or more.
        r.emitCol(c, m, s, 0x14141A, a * af * 0.6f, 0f, geo -> geo.sphere(0, 0.6f, 0, t * 1.6f * grow, 8));
    }

    private static void waveMotion(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        // depth = e * t * 12 limits how far the helices have been drawn.
        float e = FxKit.ease(FxKit.out(g, 0, 0.35f)), af = BleachKit.fade(g, 0.6f), depth = e * t * 12.0f;
        r.emitCol(c, m, s, 0x6AD8F0, a * af, 1.3f, geo -> {
            for (int k = 0; k < 60; k++)
            {
                float f0 = k / 60.0f, f1 = (k + 1) / 60.0f;
                // Segment k is skipped once its end passes depth. With e = 0.5 the depth is 6t, so
                // the loop stops at k = 30 and draws 30 segments per helix.
                if (f1 * t * 12.0f > depth) break;
                for (int beam = 0; beam < 2; beam++)
                {
                    // Two helices half a turn apart.
                    float off = beam * Mth.PI;
                    // Ten turns over the full length, spinning with age * 0.4.
                    float a0 = f0 * 20 + off - s.age * 0.4f, a1 = f1 * 20 + off - s.age * 0.4f;
                    // The helix radius widens from 0.3 to 0.8 along the length.
                    float rr = 0.3f + f0 * 0.5f;
                    geo.line(Mth.cos(a0) * rr, Mth.sin(a0) * rr, f0 * t * 12.0f,
                            Mth.cos(a1) * rr, Mth.sin(a1) * rr, f1 * t * 12.0f, 0.05f);
                }
            }
        });
    }

    private static void gringWave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float e = FxKit.ease(FxKit.out(g, 0, 0.4f)), af = BleachKit.fade(g, 0.6f), depth = e * t * 16.0f;
        r.emitCol(c, m, s, 0x8AE8FF, a * af, 1.35f, geo -> {
            for (int i = 0; i < 14; i++)
            {
                // Fourteen crescents spaced t * 16 / 14 apart; the loop breaks at the first one
                // past depth.
                float f = i / 14.0f;
                if (f * t * 16 > depth) break;
                // Each crescent is twisted by f * 6 and spun by age * 0.3, and its radius grows
                // along the length from 0.6.
                geo.push().tr(0, 0, f * t * 16.0f).rz(f * 6.0f - s.age * 0.3f)
                        .crescent(0.6f + f * t * 1.6f, 0.2f, 0, 4.3982296f, 18).pop();
            }
        });
        // The beam shares depth, so it matches the crescents' reach.
        BleachKit.beam(r, s, m, c, a * af * 0.6f, 0x6AD8F0, 0xE8FFFF, depth, 0.3f * t);
    }

    private static void waveFlight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.8f);
        for (int i = 0; i < 4; i++)
        {
            // Four rings looping at rate 3, offset by a quarter; each fades with 1 - lag.
            float lag = (g * 3.0f + i / 4.0f) % 1.0f;
            r.emitCol(c, m, s, 0xA8F0FF, a * af * (1.0f - lag), 1.25f,
                    geo -> geo.push().ry(lag * 5).draw(go -> {
                        for (int k = 0; k < 24; k++)
                        {
                            float a0 = k * Mth.TWO_PI / 24, a1 = (k + 1) * Mth.TWO_PI / 24;
                            // The ring widens from 0.2 to 1.0 while dropping to -1.2. sin(a0 * 3)
                            // adds three 0.05 ripples around it.
                            float rr = 0.2f + lag * 0.8f;
                            go.line(Mth.cos(a0) * rr, -lag * 1.2f + Mth.sin(a0 * 3) * 0.05f, Mth.sin(a0) * rr,
                                    Mth.cos(a1) * rr, -lag * 1.2f + Mth.sin(a1 * 3) * 0.05f, Mth.sin(a1) * rr, 0.04f);
                        }
                    }).pop());
        }
    }

    private static void erasure(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        // emit comes from the window (0, 0.3) and drives the eye beams, the shrinking flame and
        // the ring's growth.
        float af = BleachKit.fade(g, 0.75f), emit = FxKit.out(g, 0, 0.3f);
        r.emitCol(c, m, s, 0xE8202A, a * af, 1.5f, geo -> {
            // eye runs only -1 and 1: two eyes at x ±0.12, y 0.5, z -2.5.
            for (int eye = -1; eye <= 1; eye += 2)
                geo.push().tr(eye * 0.12f, 0.5f, -2.5f).sphere(0, 0, 0, 0.06f, 5)
                        .line(0, 0, 0, eye * 0.05f, -0.02f, 2.3f * emit, 0.012f).pop();
        });
        // The flame fades with 1 - emit as the beams reach full length; it uses seed 821.
        JjkKit.cursedFlame(r, s, m, c, a * af * (1.0f - emit), 0x8A8A92, 821, 6, 0.4f, 0.8f, s.age);
        r.emitCol(c, m, s, 0xE8202A, a * af * 0.5f, 1.2f, geo -> geo.ringXY(0.5f + emit * 0.2f, 0.55f + emit * 0.2f, 20));
    }

    private static void captureWeapon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        float ext = FxKit.ease(FxKit.out(g, 0, 0.3f)), len = 9.0f * ext, af = BleachKit.fade(g, 0.75f);
        r.emitCol(c, m, s, 0xC8C8D0, a * af, 1.03f, geo -> {
            // Two ribbons at x offsets 0 and 0.15.
            for (int k = 0; k < 2; k++)
            {
                float side = k * 0.15f;
                // -side is passed back so both ribbons are given the same point. The side * 5 term
                // gives the second ribbon a phase offset of 0.75. The third argument 0.8 * (1 -
                // ext) reaches 0 at full extension.
                geo.push().tr(side, 1.0f, -len).draw(go -> MhaKit.ribbon(go, -side, -1.0f, len, 0.8f * (1 - ext), 0.06f, s.age * 0.35f + side * 5)).pop();
            }
        });
    }

    private static void captureBind(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float closeIn = FxKit.out(g, 0, 0.45f);
        r.emitCol(c, m, s, 0xD8D8E0, a * BleachKit.fade(g, 0.85f), 1.03f, geo -> {
            // The cast truncates, so closeIn 0.49 gives three rings and only closeIn = 1 gives all
            // eight.
            int rings = (int) (closeIn * 8);
            for (int k = 0; k < rings; k++)
            {
                // The radius shrinks with ring index and with closeIn: at closeIn 1, ring 7 has
                // radius 0.5 - 7 * 0.03 = 0.29.
                float rr = 0.5f - k * 0.015f * (1.0f + closeIn);
                // Rings are stacked 0.12 apart from y -0.2, with tilts alternating ±0.2 radians.
                geo.push().tr(0, -0.2f + k * 0.12f, 0).rx(0.2f * (k % 2 == 0 ? 1 : -1))
                        .ring(0, rr, rr + 0.05f, 16).pop();
            }
        });
    }

    private static void eraserKick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        MoveFxRenderer.face(m, s);
        float st = FxKit.ease(FxKit.out(g, 0, 0.3f)), af = BleachKit.fade(g, 0.55f);
        // swing goes from -1.6 to 0.4 radians as st rises.
        float swing = -1.6f + st * 2.0f;
        r.emitCol(c, m, s, 0x2A2A30, a * af, 1.1f,
                geo -> geo.push().tr(0, -0.4f, -1.0f).ry(swing).tr(0, 0, 1.0f).ry(Mth.HALF_PI)
                        .draw(go -> MhaKit.foot(go, 0.2f)).pop());
        r.emitCol(c, m, s, 0xC8C8D0, a * af, 1.03f,
                geo -> geo.push().tr(0, 0.2f, -1.0f).ry(swing + 0.5f)
                        .draw(go -> MhaKit.ribbon(go, 0, -0.2f, 1.6f, 0.2f, 0.05f, s.age * 0.3f)).pop());
    }

    private static void voice(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.65f);
        for (int i = 0; i < 7; i++)
        {
            // Seven rings looping at rate 2.5 travel lag * t * 8 forward and fade with 1 - lag.
            float lag = (g * 2.5f + i / 7.0f) % 1.0f;
            r.emitCol(c, m, s, 0xF4E840, a * af * (1.0f - lag), 1.25f,
                    geo -> geo.push().tr(0, 0.3f, lag * t * 8.0f).draw(go -> {
                        for (int k = 0; k < 24; k++)
                        {
                            float a0 = k * Mth.TWO_PI / 24, a1 = (k + 1) * Mth.TWO_PI / 24;
                            // wob changes sign on each segment, and each segment starts at rr +
                            // wob and ends at rr - wob. Neighbouring segments therefore meet at
                            // the same radius, which makes a continuous zigzag whose depth grows
                            // from 0.08 to 0.16 with lag.
                            float rr = 0.2f + lag * t * 2.2f, wob = (k % 2 == 0 ? 0.08f : -0.08f) * (1 + lag);
                            go.line(Mth.cos(a0) * (rr + wob), Mth.sin(a0) * (rr + wob), 0,
                                    Mth.cos(a1) * (rr - wob), Mth.sin(a1) * (rr - wob), 0, 0.05f);
                        }
                    }).pop());
        }
    }

    private static void loudVoice(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.65f);
        for (int i = 0; i < 4; i++)
        {
            // Four domes looping at rate 2 grow from scale 0.3 to 0.3 + 4t at head height, at 0.6
            // alpha.
            float lag = (g * 2.0f + i / 4.0f) % 1.0f;
            r.emitCol(c, m, s, 0xF8F080, a * af * (1.0f - lag) * 0.6f, 1.25f,
                    geo -> geo.push().tr(0, 1.6f, 0).sc(0.3f + lag * t * 4.0f).hemi(1.0f, 10).pop());
        }
        // A box at the mouth, drawn at full af.
        r.emitCol(c, m, s, 0x3A3A42, a * af, 1.02f,
                geo -> geo.push().tr(0, 1.55f, 0.3f).box(-0.12f, -0.04f, 0, 0.12f, 0.04f, 0.15f).pop());
    }

    private static void voiceShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float e = FxKit.ease(FxKit.out(g, 0, 0.3f)), af = BleachKit.fade(g, 0.6f), depth = e * t * 14.0f;
        r.emitCol(c, m, s, 0xF4E840, a * af, 1.3f, geo -> {
            // Five rings trail the head at 0.6 intervals; their z is clamped at 0 so rings still
            // behind the start sit at the origin. Radii shrink from 0.3 to 0.14.
            for (int k = 0; k < 5; k++)
                geo.push().tr(0, 0.3f, Math.max(0, depth - k * 0.6f)).ringXY(0.3f - k * 0.04f, 0.36f - k * 0.04f, 16).pop();
        });
    }

    // --------------------------- Dream ---------------------------

    private static void somnambulist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float af = BleachKit.fade(g, 0.8f), spread = FxKit.ease(FxKit.out(g, 0, 0.5f));
        r.emitCol(c, m, s, 0xC86A9A, a * af * 0.45f, 0f, geo -> {
            Random rnd = FxKit.rnd(s, 831);
            for (int i = 0; i < 18; i++)
            {
                // Random draws run yaw, distance, height, then radius. The cloud turns slowly with
                // age * 0.01 and spreads to t * 4 as spread rises.
                float yaw = rnd.nextFloat() * Mth.TWO_PI + s.age * 0.01f, dist = spread * t * 4.0f * rnd.nextFloat();
                geo.sphere(Mth.cos(yaw) * dist, 0.8f + rnd.nextFloat() * 1.2f, Mth.sin(yaw) * dist, 0.5f + rnd.nextFloat() * 0.5f, 6);
            }
        });
        r.emitCol(c, m, s, 0xF8C8E0, a * af, 1.2f, geo -> {
            for (int i = 0; i < 4; i++)
            {
                // Four symbols looping at rate 1.5 rise from y 1.6 to 3.1, placed at radius 2
                // every 1.6 radians.
                float lag = (g * 1.5f + i / 4.0f) % 1.0f;
                float cx = Mth.cos(i * 1.6f) * 2.0f, cz = Mth.sin(i * 1.6f) * 2.0f, y = 1.6f + lag * 1.5f, sz = 0.2f;
                // Top bar, diagonal and bottom bar of a Z shape, 0.4 wide.
                geo.line(cx - sz, y + sz, cz, cx + sz, y + sz, cz, 0.03f);
                geo.line(cx + sz, y + sz, cz, cx - sz, y - sz, cz, 0.03f);
                geo.line(cx - sz, y - sz, cz, cx + sz, y - sz, cz, 0.03f);
            }
        });
    }

    private static void midnightWhip(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float e = FxKit.ease(FxKit.out(g, 0, 0.3f));
        // The whip's pitch goes from -0.6 to 0.3 radians as e rises, while the wiggle amount 0.6 *
        // (1 - e) falls to zero.
        r.emitCol(c, m, s, 0x2A1A2A, a * BleachKit.fade(g, 0.55f), 1.15f,
                geo -> geo.push().rx(-0.6f + e * 0.9f)
                        .draw(go -> FxKit.wiggle(go, t * 4.5f, 0.6f * (1 - e), 1.5f, s.age * 0.5f, 0.05f, 0.015f, 16)).pop());
        // The crack flash sits at z t * 4.4, just short of the whip's length t * 4.5, on a bump
        // starting at 0.25.
        r.emitCol(c, m, s, 0xFFFFFF, a * FxKit.bump(g, 0.25f, 0.2f), 1.3f,
                geo -> geo.push().tr(0, -0.4f, t * 4.4f).ringXY(0.1f, 0.25f, 12).pop());
    }

    private static void sleepMist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
            float g, float a, float t)
    {
        float drift = FxKit.ease(FxKit.out(g, 0, 0.4f)), af = BleachKit.fade(g, 0.8f);
        r.emitCol(c, m, s, 0xE8A8C8, a * af * 0.5f, 0f, geo -> {
            Random rnd = FxKit.rnd(s, 841);
            for (int i = 0; i < 20; i++)
            {
                float yaw = rnd.nextFloat() * Mth.TWO_PI;
                // Taking the square root of a uniform draw spreads the puffs evenly over the
                // disc's area instead of crowding the centre.
                float dist = t * 3.0f * drift * (float) Math.sqrt(rnd.nextFloat());
                // The height range shrinks as g grows: up to 1.5 above 0.3 at g = 0, and 0.75 at g
                // = 1.
                float y = 0.3f + rnd.nextFloat() * 1.5f * (1.0f - g * 0.5f);
                geo.sphere(Mth.cos(yaw) * dist, y, Mth.sin(yaw) * dist, 0.5f + rnd.nextFloat() * 0.6f, 6);
            }
        });
        // The ring's inner radius t * 3 * drift matches the mist's widest reach, so it outlines
        // the cloud.
        r.emitCol(c, m, s, 0xF8D8E8, a * af, 1.15f,
                geo -> geo.ring(0.05f, t * 3.0f * drift, t * 3.0f * drift + 0.1f, 28));
    }
}
