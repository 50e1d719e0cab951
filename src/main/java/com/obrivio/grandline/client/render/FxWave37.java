/*
 * Renders the animated 3D effects for 52 signature-move kinds. draw dispatches on s.kind to one
 * private builder per kind. Each builder turns the progress value p into phase values using FxKit
 * curves, then makes one or more MoveFxRenderer.emitCol calls. Each call takes a colour, an alpha
 * and a lambda that stacks shapes on an FxGeo through paired push/pop transforms. The alpha is
 * usually the caller's fade multiplied by the local fade(p) tail. Some builders first call
 * MoveFxRenderer.face to orient the pose. Looping motion is driven by s.age, one-shot motion by p,
 * and many distances scale with s.size.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Signature move effects for one group of effect kinds. */
final class FxWave37 {
    /**
     * Holds only static helpers, so the private constructor keeps the class from being
     * instantiated.
     */
    private FxWave37() {}

    /**
     * Reads s.size once and hands it to every builder as sc. Returns true once a listed kind has
     * been drawn. Any other kind reaches the default branch and returns false without emitting
     * anything, which tells the caller this group does not handle it.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c,
            float p, float fade) {
        float sc = s.size;
        switch (s.kind) {
            case STUSSY_BITE -> stussyBite(r, s, pose, c, p, fade, sc);
            case STUSSY_KISS -> stussyKiss(r, s, pose, c, p, fade, sc);
            case STUSSY_WINGS -> stussyWings(r, s, pose, c, p, fade, sc);
            case STUSSY_NIGHT -> stussyNight(r, s, pose, c, p, fade, sc);
            case RIHAN_MARK -> rihanMark(r, s, pose, c, p, fade, sc);
            case RIHAN_STUDY -> rihanStudy(r, s, pose, c, p, fade, sc);
            case RIHAN_LUNGE -> rihanLunge(r, s, pose, c, p, fade, sc);
            case RIHAN_ENEMY -> rihanEnemy(r, s, pose, c, p, fade, sc);
            case MUSSE_OWL -> musseOwl(r, s, pose, c, p, fade, sc);
            case MUSSE_BIRDS -> musseBirds(r, s, pose, c, p, fade, sc);
            case MUSSE_WINDOW -> musseWindow(r, s, pose, c, p, fade, sc);
            case MUSSE_FLOCK -> musseFlock(r, s, pose, c, p, fade, sc);
            case SHIKAKU_THROW -> shikakuThrow(r, s, pose, c, p, fade, sc);
            case SHIKAKU_SEAL -> shikakuSeal(r, s, pose, c, p, fade, sc);
            case SHIKAKU_SELF -> shikakuSelf(r, s, pose, c, p, fade, sc);
            case SHIKAKU_DECK -> shikakuDeck(r, s, pose, c, p, fade, sc);
            case USHOUHI_STEP -> ushouhiStep(r, s, pose, c, p, fade, sc);
            case USHOUHI_POSSESS -> ushouhiPossess(r, s, pose, c, p, fade, sc);
            case USHOUHI_KNIFE -> ushouhiKnife(r, s, pose, c, p, fade, sc);
            case USHOUHI_DEATH -> ushouhiDeath(r, s, pose, c, p, fade, sc);
            case REBECCA_CUT -> rebeccaCut(r, s, pose, c, p, fade, sc);
            case REBECCA_SHIELD -> rebeccaShield(r, s, pose, c, p, fade, sc);
            case REBECCA_DODGE -> rebeccaDodge(r, s, pose, c, p, fade, sc);
            case REBECCA_FLURRY -> rebeccaFlurry(r, s, pose, c, p, fade, sc);
            case HAJ_PUNCH -> hajPunch(r, s, pose, c, p, fade, sc);
            case HAJ_ROAR -> hajRoar(r, s, pose, c, p, fade, sc);
            case HAJ_STOMP -> hajStomp(r, s, pose, c, p, fade, sc);
            case HAJ_GERTH -> hajGerth(r, s, pose, c, p, fade, sc);
            case LAF_CANE -> lafCane(r, s, pose, c, p, fade, sc);
            case LAF_SWAY -> lafSway(r, s, pose, c, p, fade, sc);
            case LAF_WINGS -> lafWings(r, s, pose, c, p, fade, sc);
            case LAF_BALLROOM -> lafBallroom(r, s, pose, c, p, fade, sc);
            case IGA_SHOT -> igaShot(r, s, pose, c, p, fade, sc);
            case IGA_VOLLEY -> igaVolley(r, s, pose, c, p, fade, sc);
            case IGA_OATH -> igaOath(r, s, pose, c, p, fade, sc);
            case IGA_BARRAGE -> igaBarrage(r, s, pose, c, p, fade, sc);
            case VICTOR_BASH -> victorBash(r, s, pose, c, p, fade, sc);
            case VICTOR_WALL -> victorWall(r, s, pose, c, p, fade, sc);
            case VICTOR_CHARGE -> victorCharge(r, s, pose, c, p, fade, sc);
            case VICTOR_QUAKE -> victorQuake(r, s, pose, c, p, fade, sc);
            case VINCENT_BLOW -> vincentBlow(r, s, pose, c, p, fade, sc);
            case VINCENT_BARRAGE -> vincentBarrage(r, s, pose, c, p, fade, sc);
            case VINCENT_UP -> vincentUp(r, s, pose, c, p, fade, sc);
            case VINCENT_CANNON -> vincentCannon(r, s, pose, c, p, fade, sc);
            case LILY_FIST -> lilyFist(r, s, pose, c, p, fade, sc);
            case LILY_RAIN -> lilyRain(r, s, pose, c, p, fade, sc);
            case LILY_GATE -> lilyGate(r, s, pose, c, p, fade, sc);
            case LILY_CLEAVE -> lilyCleave(r, s, pose, c, p, fade, sc);
            case W_SOUL_SOLID -> soulSolid(r, s, pose, c, p, fade, sc);
            case W_MOGURA -> mogura(r, s, pose, c, p, fade, sc);
            case W_GOLD_HOOK -> goldHook(r, s, pose, c, p, fade, sc);
            case W_POKKLE -> pokkle(r, s, pose, c, p, fade, sc);
            default -> { return false; }
        }
        return true;
    }

    /**
     * Shared tail fade: one minus FxKit.out over the window that starts at 0.75 and is 0.25 long.
     * For example, an out value of 0.4 gives a factor of 0.6. The builders' parameter is also
     * named fade, and Java keeps the two apart only because fade(p) is a call, so expressions like
     * fade * fade(p) use both.
     */
    private static float fade(float p) { return 1f - FxKit.out(p, 0.75f, 0.25f); }

    /**
     * Builds a bat from a body sphere and three small wing plates per side. Each side is rotated
     * by side * (0.3 + wing * 0.6). With wing fed from a sine in -1..1, the tilt swings between
     * -0.3 and 0.9 radians, which makes the wings beat.
     */
    private static void bat(FxGeo g, float wing) {
        g.sphere(0, 0, 0, 0.12f, 5);
        // side takes only the values -1 and 1, so one loop body mirrors the geometry for the left
        // and right sides.
        for (int side = -1; side <= 1; side += 2) {
            g.push().rz(side * (0.3f + wing * 0.6f));
            for (int i = 0; i < 3; i++) {
                // Each further plate sits 0.12 farther out and 0.03 lower, so the three plates fan
                // down and away from the body.
                g.push().tr(side * (0.15f + i * 0.12f), -i * 0.03f, 0)
                        .box(-0.07f, -0.05f, -0.01f, 0.07f, 0.05f, 0.01f).pop();
            }
            g.pop();
        }
    }

    /**
     * A thin card-shaped slab 0.36·s wide and 0.52·s tall, centred on the origin; s = 1.2 gives
     * 0.432 by 0.624.
     */
    private static void card(FxGeo g, float s) {
        g.box(-0.18f * s, -0.26f * s, -0.01f, 0.18f * s, 0.26f * s, 0.01f);
    }

    /**
     * Builds a bird: a body sphere stretched to 1.2 along z, a head 0.14 ahead and 0.06 up, and
     * one flat wing per side.
     */
    private static void bird(FxGeo g, float wing) {
        g.push().sc(0.6f, 0.6f, 1.2f).sphere(0, 0, 0, 0.12f, 5).pop();
        g.sphere(0, 0.06f, 0.14f, 0.07f, 4);
        for (int side = -1; side <= 1; side += 2) {
            // Each wing box starts at x = 0 and extends 0.3 outward on its own side, so rz pivots
            // it at the body centre. wing * 0.8 sets the flap angle, mirrored by side.
            g.push().rz(side * wing * 0.8f).box(side > 0 ? 0.0f : -0.3f, -0.01f, -0.06f, side > 0 ? 0.3f : 0.0f, 0.01f, 0.06f).pop();
        }
    }

    private static void stussyBite(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        // Taking the absolute sine of out·π makes the fangs close and reopen over the opening
        // window. For example, an out value of 0.5 gives sin(π/2) = 1, the full 0.25 lift.
        float snap = Mth.abs(Mth.sin(FxKit.out(p, 0.0f, 0.3f) * (float) Math.PI));
        r.emitCol(c, pose, s, 0xF4F4F4, fade * fade(p), 1.3f, g -> {
            // Two cones, 0.3 apart and 1.2 forward, each flipped by a half turn about x so they
            // point down like fangs.
            for (int side = -1; side <= 1; side += 2) g.push().tr(side * 0.15f, 0.25f * snap, 1.2f).rx((float) Math.PI).cone(0.05f, 0.35f, 4).pop();
        });
        r.emitCol(c, pose, s, 0xC81A3A, fade * fade(p) * 0.6f, 1.2f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight sparks spaced 0.125 apart in phase cover the whole 0..1 cycle evenly. At
                // age 10, spark 0 has t = 0.6.
                float t = (s.age * 0.06f + i * 0.125f) % 1.0f;
                // Multiplying every offset by (1 - t) pulls each spark from its scatter point, up
                // to 1.6 forward, toward the origin as t rises, and the wrap at t = 1 restarts it
                // far out.
                g.push().tr(Mth.sin(i * 2.3f) * 0.4f * (1 - t), Mth.cos(i * 1.7f) * 0.3f * (1 - t), 1.6f * (1 - t))
                        .draw(pp -> RigKit.star4(pp, 0.107999995f)).pop();
            }
        });
    }

    private static void stussyKiss(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        // fly drives the fall during the first 0.4 of p; kiss takes over from 0.4, so the falling
        // shape and the burst hand off in sequence.
        float fly = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        float kiss = FxKit.out(p, 0.4f, 0.4f);
        // Alpha uses (1 - kiss) rather than fade(p), so the falling shape fades while the burst
        // brightens. The shape drops from y = 4.0 to 0.5 as fly reaches 1.
        r.emitCol(c, pose, s, 0xE85A8A, fade * (1 - kiss), 1.5f, g ->
                g.push().tr(0, 4.0f - fly * 3.5f, 0).sc(0.8f, 0.4f, 0.1f).sphere(0, 0, 0, 0.8f, 10).pop());
        r.emitCol(c, pose, s, 0xF8A8C8, fade * kiss * fade(p), 1.4f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten steps of 0.63 radians add up to 6.3, just over a full turn, so the stars
                // close a ring of radius 3·sc·kiss that also rises to 1.5.
                float a = i * 0.63f;
                g.push().tr(Mth.cos(a) * 3.0f * sc * kiss, 0.5f + kiss, Mth.sin(a) * 3.0f * sc * kiss)
                        .sc(1, 0.8f, 0.2f).draw(pp -> RigKit.star4(pp, 0.324f)).pop();
            }
        });
    }

    private static void stussyWings(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        // Orients the pose through MoveFxRenderer.face before any geometry, so the wings are built
        // relative to that facing.
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        r.emitCol(c, pose, s, 0x1A0A14, fade * fade(p), 1.0f, g -> {
            // Four membranes per side fan from -0.3 to 0.75 radians (i·0.35 - 0.3) once grow is 1,
            // and all of them start folded flat while grow is 0.
            for (int side = -1; side <= 1; side += 2) for (int i = 0; i < 4; i++) {
                // Each box spans from the shoulder point outward on its own side only, so the
                // rotation hinges it at the shoulder; its length is 1.4·grow.
                g.push().tr(side * 0.2f, 1.4f, -0.25f).rz(side * (i * 0.35f - 0.3f) * grow)
                        .box(side > 0 ? 0.0f : -1.4f * grow, -0.02f, -0.01f, side > 0 ? 1.4f * grow : 0.0f, 0.3f, 0.01f).pop();
            }
        });
        r.emitCol(c, pose, s, 0xC81A3A, fade * fade(p), 1.4f, g -> {
            // A red edge line per side, drawn 0.01 nearer the front than the membranes, reaching
            // 1.3·grow out and 0.4 up.
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(side * 0.2f, 1.4f, -0.24f)
                        .line(0, 0, 0, side * 1.3f * grow, 0.4f, 0, 0.02f).pop();
        });
    }

    private static void stussyNight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float bloom = FxKit.ease(FxKit.out(p, 0.0f, 0.5f));
        r.emitCol(c, pose, s, 0x1A0A14, fade * fade(p), 1.0f, g -> {
            // 24 bats at 0.26-radian steps (6.24 in all) circle once around, and the whole swarm
            // turns with age.
            for (int i = 0; i < 24; i++) {
                float a = i * 0.26f + s.age * 0.15f;
                // i % 5 puts the bats on five rings at 1, 3.2, 5.4, 7.6 and 9.8 times sc, scaled
                // in by bloom. i % 4 gives four heights from 0.8 to 2.6.
                float d = (1.0f + (i % 5) * 2.2f) * sc * bloom;
                float y = 0.8f + (i % 4) * 0.6f;
                float flap = Mth.sin(s.age * 0.8f + i);
                // ry(-a) turns each bat to follow its place on the circle, and flap phases the
                // wings per bat.
                g.push().tr(Mth.cos(a) * d, y, Mth.sin(a) * d).ry(-a).draw(pp -> bat(pp, flap)).pop();
            }
        });
        r.emitCol(c, pose, s, 0xFF2A3A, fade * fade(p), 1.8f, g -> {
            // Stepping i by 3 picks 8 of the 24 bats. The angle, distance and height formulas
            // repeat the bat pass, with y raised by 0.05, so each glint rides on a bat; the two
            // passes must change together.
            for (int i = 0; i < 24; i += 3) {
                float a = i * 0.26f + s.age * 0.15f;
                float d = (1.0f + (i % 5) * 2.2f) * sc * bloom;
                float y = 0.85f + (i % 4) * 0.6f;
                g.push().tr(Mth.cos(a) * d, y, Mth.sin(a) * d).draw(pp -> RigKit.star4(pp, 0.053999998f)).pop();
            }
        });
    }

    private static void rihanMark(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float open = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        r.emitCol(c, pose, s, 0x6AE84A, fade * fade(p), 1.5f, g -> {
            // This push stays open across the four bars below, so they share the lift to y = 1 and
            // the age spin; it is closed after the loop.
            g.push().tr(0, 1.0f, 0).ry(s.age * 0.1f)
                    .ring(0, 3.0f - open * 2.0f, 3.15f - open * 2.0f, 24);
            // Four ticks at quarter turns move in with the ring. At open 1 they span 0.5 to 1.0,
            // just inside the ring's inner edge.
            for (int i = 0; i < 4; i++) g.push().ry(i * Mth.HALF_PI).box(1.1f - open * 0.6f, -0.03f, -0.03f, 1.6f - open * 0.6f, 0.03f, 0.03f).pop();
            // Closes the group push opened before the ring, keeping the stack balanced.
            g.pop();
        });
    }

    private static void rihanStudy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        r.emitCol(c, pose, s, 0x6AE84A, fade * fade(p) * 0.8f, 1.5f, g -> {
            // 14 marks at 0.45-radian steps (6.3 in all) form a ring of radius 0.8 around head
            // height. Each mark bobs ±0.3 on its own phase i.
            for (int i = 0; i < 14; i++) {
                float a = i * 0.45f + s.age * 0.12f;
                float y = 1.7f + Mth.sin(s.age * 0.1f + i) * 0.3f;
                g.push().tr(Mth.cos(a) * 0.8f, y, Mth.sin(a) * 0.8f).ry(-a)
                        .box(-0.12f, -0.01f, -0.01f, 0.12f, 0.01f, 0.01f).pop();
            }
        });
    }

    private static void rihanLunge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float run = FxKit.ease(FxKit.out(p, 0.0f, 0.45f));
        r.emitCol(c, pose, s, 0x4A8A2A, fade * fade(p) * 0.85f, 1.3f, g -> {
            // The beast rides a hop: sin(run·π)·1.5 is 0 at both ends and peaks at 1.5 when run is
            // 0.5. Meanwhile it travels forward from 0.8 to 0.8 + 14·sc.
            g.push().tr(0, Mth.sin(run * (float) Math.PI) * 1.5f, 0.8f + run * 14.0f * sc).sc(1.4f)
                    .draw(pp -> FxKit.beast(pp, s.age * 0.5f, 0.8f)).pop();
            for (int i = 0; i < 3; i++) {
                // Three spikes follow the same hop and forward travel, 1.0 ahead of the beast and
                // 0.8 higher, spread 0.3 apart across x.
                g.push().tr(-0.3f + i * 0.3f, 0.8f + Mth.sin(run * (float) Math.PI) * 1.5f, 1.8f + run * 14.0f * sc)
                        .rx(-0.4f).cone(0.05f, 0.4f, 4).pop();
            }
        });
    }

    private static void rihanEnemy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float emerge = FxKit.ease(FxKit.out(p, 0.0f, 0.45f));
        float jaws = FxKit.out(p, 0.5f, 0.2f);
        r.emitCol(c, pose, s, 0x4A8A2A, fade * fade(p) * 0.85f, 1.3f, g -> {
            // The large beast rises from y = -1 to 0 with emerge and sits 3·sc behind, scaled to
            // 3·sc.
            g.push().tr(0, -1.0f + emerge * 1.0f, -3.0f * sc)
                    .sc(3.0f * sc).draw(pp -> FxKit.beast(pp, 0, 1.2f)).pop();
            // The upper jaw tilts by 0.5 + 0.6·jaws and the lower jaw by -0.3 - 0.4·jaws. The
            // opposite signs pull them apart as jaws grows. Both rise with emerge to 4·sc, the
            // lower one 0.6 below.
            g.push().tr(0, 4.0f * sc * emerge, -1.4f * sc).rx(0.5f + jaws * 0.6f)
                    .box(-1.2f * sc, 0, 0, 1.2f * sc, 0.2f, 2.4f * sc).pop();
            g.push().tr(0, 4.0f * sc * emerge - 0.6f, -1.4f * sc).rx(-0.3f - jaws * 0.4f)
                    .box(-1.1f * sc, -0.2f, 0, 1.1f * sc, 0, 2.2f * sc).pop();
        });
    }

    private static void musseOwl(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float open = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        r.emitCol(c, pose, s, 0x8A6A4A, fade * fade(p), 1.1f, g -> {
            // The group push spans the body and head below. The owl starts 1.5 above its resting
            // height of 1.55 and settles as open reaches 1, turning its head by up to ±1.2 radians
            // with age.
            g.push().tr(0.45f, 1.55f + (1.0f - open) * 1.5f, 0).ry(Mth.sin(s.age * 0.15f) * 1.2f);
            g.push().sc(0.8f, 1.1f, 0.8f).sphere(0, 0.2f, 0, 0.18f, 6).pop();
            g.sphere(0, 0.45f, 0, 0.13f, 6);
            g.pop();
        });
        r.emitCol(c, pose, s, 0xF2D040, fade * fade(p), 1.6f, g -> {
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(0.45f + side * 0.05f, 2.02f + (1.0f - open) * 1.5f, 0.1f)
                        .sphere(0, 0, 0, 0.035f, 4).pop();
        });
        r.emitCol(c, pose, s, 0xE8D8B8, fade * fade(p) * 0.5f, 1.2f, g -> {
            // A ground ring with a radius of 31·sc times FxKit.out over 0.2..0.8 of p and a band
            // 0.3 wide; the out value is computed once for each edge.
            g.ring(0.05f, 31.0f * sc * FxKit.out(p, 0.2f, 0.6f), 31.0f * sc * FxKit.out(p, 0.2f, 0.6f) + 0.3f, 48);
        });
    }

    private static void musseBirds(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float fly = FxKit.out(p, 0.0f, 0.5f);
        r.emitCol(c, pose, s, 0x8A6A4A, fade * fade(p), 1.2f, g -> {
            for (int i = 0; i < 3; i++) {
                float flap = Mth.sin(s.age * 1.2f + i);
                // i - 1 runs -1, 0, 1, so the middle bird leads. The two outer birds sit 0.5 to
                // each side, 0.2 lower and 0.6 behind, forming a V that flies out to 20·sc.
                g.push().tr((i - 1) * 0.5f, Math.abs(i - 1) * -0.2f, 0.8f + fly * 20.0f * sc - Math.abs(i - 1) * 0.6f)
                        .draw(pp -> bird(pp, flap)).pop();
            }
        });
    }

    private static void musseWindow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float burst = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // The frame fades on its own schedule, 1 - out over 0.5..0.8 of p, instead of using
        // fade(p).
        r.emitCol(c, pose, s, 0x8A6A4A, fade * (1 - FxKit.out(p, 0.5f, 0.3f)), 1.2f, g -> {
            g.push().tr(0, 1.0f, 0.5f);
            // Four boxes build the frame: bottom and top bars at y = ±1.0–1.1, then the left and
            // right posts at x = ±0.7–0.8.
            g.box(-0.8f, -1.1f, -0.03f, 0.8f, -1.0f, 0.03f);
            g.box(-0.8f, 1.0f, -0.03f, 0.8f, 1.1f, 0.03f);
            g.box(-0.8f, -1.1f, -0.03f, -0.7f, 1.1f, 0.03f);
            g.box(0.7f, -1.1f, -0.03f, 0.8f, 1.1f, 0.03f);
            // Each shutter is a box that starts at its hinge, x = -0.7 or 0.7, and spans 0.7
            // toward the centre. Opposite ry angles of up to 1.4 radians swing both open outward
            // as burst grows.
            g.push().tr(-0.7f, 0, 0).ry(-burst * 1.4f)
                    .box(0, -1.0f, -0.02f, 0.7f, 1.0f, 0.02f).pop();
            g.push().tr(0.7f, 0, 0).ry(burst * 1.4f)
                    .box(-0.7f, -1.0f, -0.02f, 0, 1.0f, 0.02f).pop();
            g.pop();
        });
    }

    private static void musseFlock(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        r.emitCol(c, pose, s, 0x8A6A4A, fade * fade(p), 1.2f, g -> {
            // 18 birds at 0.35-radian steps circle once, on radii of 2, 4.5 and 7 times sc, chosen
            // by i % 3.
            for (int i = 0; i < 18; i++) {
                float a = i * 0.35f + s.age * 0.2f;
                float d = (2.0f + (i % 3) * 2.5f) * sc;
                // Height swings between 0.5 and 5.5 around 3.0, each bird on its own phase i.
                float y = 3.0f + Mth.sin(s.age * 0.15f + i) * 2.5f;
                float flap = Mth.sin(s.age * 1.1f + i);
                g.push().tr(Mth.cos(a) * d, y, Mth.sin(a) * d).ry(-a).draw(pp -> bird(pp, flap)).pop();
            }
        });
    }

    private static void shikakuThrow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float fly = FxKit.out(p, 0.0f, 0.35f);
        r.emitCol(c, pose, s, 0x5A6AC8, fade * fade(p), 1.4f, g ->
                g.push().tr(0, 0, 0.6f + fly * 18.0f * sc).rx((float) Math.PI / 2f).ry(s.age * 1.2f)
                        .draw(pp -> card(pp, 1f)).pop());
    }

    private static void shikakuSeal(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        // The card first shrinks over 0.0..0.4 of p; flash0 then lifts it by 2 and spins it over
        // 0.45..0.85.
        float shrink = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        float flash0 = FxKit.out(p, 0.45f, 0.4f);
        r.emitCol(c, pose, s, 0x8A9AF8, fade * fade(p), 1.5f, g ->
                g.push().tr(0, 1.0f + flash0 * 2.0f, 0).ry(flash0 * 6.0f)
                        .sc(4.0f * sc * (1 - shrink) + 1.2f * (1 - flash0) + 0.2f).draw(pp -> card(pp, 1f)).pop());
        r.emitCol(c, pose, s, 0x5A6AC8, fade * (1 - flash0) * fade(p) * 0.6f, 1.2f, g ->
                g.ring(0.03f, 4.0f * sc * (1 - shrink) + 0.5f, 4.0f * sc * (1 - shrink) + 0.7f, 24));
    }

    private static void shikakuSelf(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float ring = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        r.emitCol(c, pose, s, 0x5A6AC8, fade * fade(p), 1.4f, g -> {
            for (int i = 0; i < 10; i++) {
                float a = i * 0.63f + s.age * 0.08f;
                // Ten cards at 0.63-radian steps orbit at radius 1.1·ring. Each is turned by a
                // quarter turn relative to its orbit angle, and the ring slowly turns with age.
                g.push().tr(Mth.cos(a) * 1.1f * ring, 1.1f, Mth.sin(a) * 1.1f * ring).ry(-a + Mth.HALF_PI)
                        .draw(pp -> card(pp, 1.2f)).pop();
            }
        });
    }

    private static void shikakuDeck(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float burst = FxKit.ease(FxKit.out(p, 0.0f, 0.6f));
        // The loop draws three values per card from rnd, in the order angle, elevation, distance.
        // Adding or reordering a draw shifts the values of every later card.
        Random rnd = FxKit.rnd(s, 6);
        r.emitCol(c, pose, s, 0x8A9AF8, fade * fade(p), 1.4f, g -> {
            for (int i = 0; i < 40; i++) {
                float a = rnd.nextFloat() * Mth.TWO_PI;
                // The elevation covers -0.1 to 0.7 radians, so most cards fly upward and a few dip
                // slightly below the launch height.
                float b = rnd.nextFloat() * 0.8f - 0.1f;
                // The distance is 10·sc·burst times a factor in [0.5, 1), so cards spread between
                // half and full reach as burst grows.
                float dist = 10.0f * sc * burst * (0.5f + rnd.nextFloat() * 0.5f);
                // Converts angle, elevation and distance to spherical coordinates around a centre
                // 1 unit up.
                g.push().tr(Mth.cos(a) * Mth.cos(b) * dist, 1.0f + Mth.sin(b) * dist, Mth.sin(a) * Mth.cos(b) * dist)
                        .ry(s.age * 0.6f + i).draw(pp -> card(pp, 1f)).pop();
            }
        });
    }

    private static void ushouhiStep(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float warp = FxKit.out(p, 0.0f, 0.5f);
        r.emitCol(c, pose, s, 0x2A1A3A, fade * (1 - warp), 1.0f, g ->
                g.push().tr(0, 0, warp * 12.0f * sc).sc(0.65f).draw(pp -> MoveFxRenderer.silhouette(pp, 0)).pop());
        r.emitCol(c, pose, s, 0x3A2A4A, fade * (1 - warp) * 0.5f, 1.0f, g ->
                g.push().tr(0, 0.02f, warp * 6.0f * sc).box(-0.4f, 0, -warp * 6.0f * sc, 0.4f, 0.02f, warp * 6.0f * sc).pop());
    }

    private static void ushouhiPossess(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float hop = FxKit.ease(FxKit.out(p, 0.0f, 0.6f));
        r.emitCol(c, pose, s, 0x2A1A3A, fade * (1 - hop) * 0.8f, 1.1f, g ->
                g.push().tr(0, 0, 2.0f * (1 - hop)).sc(0.7f).draw(pp -> MoveFxRenderer.silhouette(pp, 0)).pop());
        r.emitCol(c, pose, s, 0x6A3A8A, fade * hop * fade(p), 1.4f, g ->
                g.push().tr(0, 1.0f, 0).ring(0, 0.5f, 0.6f, 16).pop());
    }

    private static void ushouhiKnife(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        // A single FxKit.bump value drives both the blade's push of 1.2 forward and the slash's
        // alpha, so the slash shows only while the blade is thrust.
        float throwK = FxKit.bump(p, 0.0f, 0.3f);
        r.emitCol(c, pose, s, 0x1A1A1A, fade * fade(p), 1.0f, g ->
                g.push().tr(0.2f, 0, 0.6f + throwK * 1.2f).tube(0, 0.7f, 0.04f, 0.005f, 4).pop());
        r.emitCol(c, pose, s, 0xC8C8D8, fade * throwK, 1.6f, g ->
                g.push().tr(0, 0, 1.4f).crescent(0.7f, 0.03f, -0.4f, 0.4f, 8).pop());
    }

    private static void ushouhiDeath(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float drop = FxKit.out(p, 0.85f, 0.1f);
        // Five full turns over p 0..1; the clock hand below rotates by -spin.
        float spin = p * 5.0f * Mth.TWO_PI;
        r.emitCol(c, pose, s, 0x1A0A1A, fade * (1 - drop) * fade(p), 1.2f, g -> {
            // The push at 2.6 height stays open for the hand; the hand rotates inside it and the
            // group is closed after it.
            g.push().tr(0, 2.6f, 0).ringXY(0.5f, 0.58f, 20);
            g.push().rz(-spin).box(-0.02f, 0, -0.01f, 0.02f, 0.45f, 0.01f).pop();
            g.pop();
        });
        // The sphere grows from 0.2 to 1.8 over the late window 0.85..0.95 of p, while the clock
        // fades by (1 - drop).
        r.emitCol(c, pose, s, 0x8A1A3A, fade * drop, 1.7f, g ->
                g.push().tr(0, 1.0f, 0).sphere(0, 0, 0, 1.6f * drop + 0.2f, 10).pop());
    }

    private static void rebeccaCut(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float sweep = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        r.emitCol(c, pose, s, 0xE87AA8, fade * fade(p), 1.4f, g ->
                g.push().tr(0, 0, 1.2f).rz(-0.4f)
                        .crescent(1.3f, 0.08f, -1.2f, -1.2f + 2.4f * sweep, 14).pop());
    }

    private static void rebeccaShield(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float hum = FxKit.ease(FxKit.out(p, 0.0f, 0.25f));
        r.emitCol(c, pose, s, 0xC8C8D0, fade * fade(p), 1.2f, g ->
                g.push().tr(0.2f, 1.2f, 0.6f).sc(1, 1, 0.15f).sphere(0, 0, 0, 0.55f * hum, 12).pop());
        r.emitCol(c, pose, s, 0xE87AA8, fade * fade(p), 1.5f, g -> {
            // The petal group sits 0.1 in front of the shield, so the petals and shield do not
            // share a plane.
            g.push().tr(0.2f, 1.2f, 0.7f);
            // Five petals at 1.26-radian steps (6.3 in all) ring the centre. Each moves out
            // 0.15·hum and grows with hum.
            for (int i = 0; i < 5; i++) g.push().rz(i * 1.26f).tr(0, 0.15f * hum, 0).sc(0.5f, 1, 0.2f).sphere(0, 0, 0, 0.1f * hum, 5).pop();
            g.pop();
        });
    }

    private static void rebeccaDodge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        for (int i = 1; i <= 3; i++) {
            // The lambda can only capture an effectively final variable, so k copies the loop
            // index.
            int k = i;
            // Alpha falls 0.33, 0.21, 0.09 for k = 1..3 while each image sits 0.5 farther back,
            // with sway phases offset by k.
            r.emitCol(c, pose, s, 0xF8A8C8, fade * fade(p) * (0.45f - k * 0.12f), 1.2f, g ->
                    g.push().tr(Mth.sin(s.age * 0.3f + k) * 0.3f, 0, -k * 0.5f).sc(0.6f)
                            .draw(pp -> MoveFxRenderer.silhouette(pp, 0)).pop());
        }
    }

    private static void rebeccaFlurry(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        for (int i = 0; i < 6; i++) {
            int k = i;
            // Each of the six slashes starts 0.1 later. It opens over a 0.15 window and shuts over
            // the next 0.2. Slash 5, for example, opens from 0.5 and shuts over 0.65..0.85.
            float lag = i * 0.10f;
            float open = FxKit.out(p, lag, 0.15f);
            float shut = FxKit.out(p, lag + 0.15f, 0.2f);
            // Skips a slash whose open value is not yet above zero, so no emitCol call is made for
            // it.
            if (open <= 0) continue;
            r.emitCol(c, pose, s, 0xE87AA8, fade * (1 - shut), 1.4f, g ->
                    g.push().tr(0, 0, 1.5f + k * 0.6f).rz(k % 2 == 0 ? 0.7f : -0.7f)
                            .crescent(1.2f, 0.06f, -1.0f, -1.0f + 2.0f * open, 12).pop());
        }
    }

    private static void hajPunch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float jab = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        r.emitCol(c, pose, s, 0x8A5A2A, fade * fade(p), 1.1f, g ->
                g.push().tr(0, 0, 1.0f + jab * 6.0f * sc).sc(2.0f + jab)
                        .cbox(0, 0, 0, 0.4f, 0.35f, 0.35f).pop());
        r.emitCol(c, pose, s, 0xE8C8A0, fade * fade(p) * 0.6f, 1.2f, g ->
                g.push().tr(0, 0, 1.8f + jab * 6.0f * sc).ringXY(0.6f + jab, 0.7f + jab, 18).pop());
    }

    private static void hajRoar(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float cry = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        r.emitCol(c, pose, s, 0x8A8A9A, fade * fade(p), 1.3f, g -> {
            g.push().tr(0, 2.3f, 0).hemi(0.45f * cry, 10).pop();
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(side * 0.4f * cry, 2.4f, 0).rz(-side * 0.9f).cone(0.08f, 0.6f * cry, 5).pop();
        });
        r.emitCol(c, pose, s, 0xE8C8A0, fade * fade(p) * 0.5f, 1.2f, g -> {
            for (int i = 0; i < 3; i++)
                g.push().tr(0, 1.6f, 0.3f).ringXY(0.4f + ((s.age * 0.05f + i * 0.33f) % 1.0f) * 2.5f,
                        0.48f + ((s.age * 0.05f + i * 0.33f) % 1.0f) * 2.5f, 20).pop();
        });
    }

    private static void hajStomp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float slam = FxKit.ease(FxKit.out(p, 0.0f, 0.25f));
        float shock = FxKit.out(p, 0.25f, 0.5f);
        r.emitCol(c, pose, s, 0x5A3A1A, fade * (1 - shock), 1.0f, g ->
                g.push().tr(0, 4.0f * (1 - slam), 1.2f).sc(2.5f).box(-0.3f, 0, -0.5f, 0.3f, 0.3f, 0.6f).pop());
        r.emitCol(c, pose, s, 0x3A2A1A, fade * fade(p), 1.0f, g -> {
            // Nine cracks at 0.7-radian steps (6.3 in all) run from the impact point 1.2 ahead,
            // out to 6·sc·shock, drawn 0.03 above the ground.
            for (int i = 0; i < 9; i++) {
                float a = i * 0.7f;
                g.line(0, 0.03f, 1.2f, Mth.cos(a) * 6.0f * sc * shock, 0.03f, 1.2f + Mth.sin(a) * 6.0f * sc * shock, 0.08f);
            }
        });
    }

    private static void hajGerth(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float swing = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        float shock = FxKit.out(p, 0.35f, 0.4f);
        r.emitCol(c, pose, s, 0x8A8A8A, fade * fade(p), 1.1f, g -> {
            // The pivot sits 8·sc to the side. The tilt goes from 1.5 radians at swing 0 to 0 at
            // swing 1, bringing the hammer down; the push stays open for the shaft and head.
            g.push().tr(-8.0f * sc, 0, 0).rz(-swing * 1.5f + 1.5f);
            g.column(0, 10.0f * sc, 0.3f * sc, 0.3f * sc, 6);
            // The head box sits at the top of the 10·sc shaft, so it follows the same tilt.
            g.push().tr(0, 10.0f * sc, 0).cbox(0, 0, 0, 1.6f * sc, 1.2f * sc, 1.2f * sc).pop();
            g.pop();
        });
        r.emitCol(c, pose, s, 0xE8C8A0, fade * shock * fade(p), 1.3f, g ->
                g.ring(0.05f, 9.0f * sc * shock, 9.0f * sc * shock + 0.6f, 32));
    }

    private static void lafCane(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float strike = FxKit.bump(p, 0.0f, 0.35f);
        r.emitCol(c, pose, s, 0xF4F4F4, fade * fade(p), 1.2f, g ->
                g.push().tr(0, 0, 0.5f + strike * 1.5f).tube(0, 1.6f, 0.03f, 0.03f, 6).pop());
        r.emitCol(c, pose, s, 0xC8A8F8, fade * strike, 1.8f, g ->
                g.push().tr(0, 0, 2.1f + strike * 1.5f).draw(pp -> FxKit.star(pp, 0.3f, 0.03f)).pop());
    }

    private static void lafSway(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        // A pendulum angle of ±0.7 radians, driven by age alone, so it keeps swinging for the
        // whole effect.
        float sway = Mth.sin(s.age * 0.25f) * 0.7f;
        r.emitCol(c, pose, s, 0x8A5AC8, fade * fade(p) * 0.8f, 1.5f, g -> {
            // Hangs from a pivot 4 up; the string and rings below inherit the sway. The push is
            // closed after the rings.
            g.push().tr(0, 4.0f, 0).rz(sway);
            g.line(0, 0, 0, 0, -2.5f, 0, 0.02f);
            // Four concentric rings with a 0.05 band hang 2.8 below the pivot, a little past the
            // 2.5 string end.
            for (int i = 0; i < 4; i++) g.push().tr(0, -2.8f, 0).ringXY(0.15f + i * 0.15f, 0.2f + i * 0.15f, 18).pop();
            g.pop();
        });
    }

    private static void lafWings(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        float flap = Mth.sin(s.age * 0.4f) * 0.2f;
        r.emitCol(c, pose, s, 0x1A1A2A, fade * fade(p), 1.0f, g -> {
            // Six feathers per side: each one sits 0.15·grow farther out, tilts 0.08 more and
            // hangs 0.05 lower, and the shared flap adds ±0.2.
            for (int side = -1; side <= 1; side += 2) for (int i = 0; i < 6; i++) {
                g.push().tr(side * 0.2f, 1.45f, -0.25f).rz(side * (0.1f + flap + i * 0.08f))
                        .box(side > 0 ? i * 0.15f * grow : -i * 0.15f * grow - 0.25f, -0.4f - i * 0.05f, -0.02f,
                                side > 0 ? i * 0.15f * grow + 0.25f : -i * 0.15f * grow, 0.05f, 0.02f).pop();
            }
        });
    }

    private static void lafBallroom(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float spread = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        r.emitCol(c, pose, s, 0x8A5AC8, fade * fade(p) * 0.7f, 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight couples at π/4 steps circle at 6·sc·spread and turn slowly with age. Each
                // couple also spins on its own by age·0.3.
                float a = i * 0.785f + s.age * 0.08f;
                float d = 6.0f * sc * spread;
                g.push().tr(Mth.cos(a) * d, 0, Mth.sin(a) * d).ry(-a + s.age * 0.3f).sc(0.5f)
                        .draw(pp -> MoveFxRenderer.silhouette(pp, 0))
                        .push().tr(0.6f, 0, 0).draw(pp -> MoveFxRenderer.silhouette(pp, 0)).pop()
                        .pop();
            }
        });
        r.emitCol(c, pose, s, 0xC8A8F8, fade * fade(p) * 0.5f, 1.2f, g ->
                g.ring(0.03f, 12.0f * sc * spread, 12.0f * sc * spread + 0.3f, 40));
    }

    private static void igaShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float rise = FxKit.out(p, 0.1f, 0.35f);
        float muzzle = FxKit.bump(p, 0.0f, 0.2f);
        r.emitCol(c, pose, s, 0xC8A040, fade * fade(p), 1.1f, g -> {
            // Three rings spaced 0.35 apart across x at height 1.
            for (int i = -1; i <= 1; i++) g.push().tr(i * 0.35f, 1.0f, 0).ringXY(0.12f, 0.2f, 10).pop();
        });
        // The flash uses a bump over 0.0..0.2 of p for its alpha, so it shows only near the start.
        r.emitCol(c, pose, s, 0xFFE080, fade * muzzle, 1.8f, g -> g.push().tr(0, 1.0f, 0.3f).sphere(0, 0, 0, 0.35f, 6).pop());
        r.emitCol(c, pose, s, 0x2A2A2A, fade * fade(p), 1.0f, g ->
                g.push().tr(0, 1.0f - rise * 0.6f, 0.5f + rise * 20.0f * sc).sphere(0, 0, 0, 0.25f, 8).pop());
    }

    private static void igaVolley(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        for (int i = 0; i < 3; i++) {
            int k = i;
            // The balls start 0.15 apart in p, each falling over its own 0.3 window.
            float fly = FxKit.out(p, i * 0.15f, 0.3f);
            // A ball is emitted only while fly is strictly between 0 and 1, so none is drawn
            // before its window opens or after it lands.
            if (fly <= 0 || fly >= 1) continue;
            r.emitCol(c, pose, s, 0x2A2A2A, fade, 1.0f, g ->
                    g.push().tr((k - 1) * 1.2f, 10.0f * (1 - fly), 0).sphere(0, 0, 0, 0.35f, 8).pop());
        }
        r.emitCol(c, pose, s, 0xFFC060, fade * fade(p) * 0.7f, 1.5f, g ->
                g.ring(0.05f, 2.8f * sc, 3.1f * sc, 24));
    }

    private static void igaOath(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float form = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        r.emitCol(c, pose, s, 0xC8A040, fade * fade(p), 1.5f, g -> {
            // The push at chest height stays open for the two crossed bars below and is closed
            // after them.
            g.push().tr(0, 1.25f, 0.32f).ringXY(0.25f * form, 0.3f * form, 16);
            // The two bars are rotated ±0.785 radians (45°) to form an X inside the ring, and both
            // scale in with form.
            g.push().rz(0.785f).box(-0.04f, -0.25f * form, -0.01f, 0.04f, 0.25f * form, 0.01f).pop();
            g.push().rz(-0.785f).box(-0.04f, -0.25f * form, -0.01f, 0.04f, 0.25f * form, 0.01f).pop();
            g.pop();
        });
    }

    private static void igaBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        Random rnd = FxKit.rnd(s, 12);
        r.emitCol(c, pose, s, 0x2A2A2A, fade * fade(p), 1.0f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten shells spaced 0.1 apart in phase cycle with age.
                float t = (s.age * 0.07f + i * 0.1f) % 1.0f;
                // ox and oz are drawn from rnd in that order. Each shell ends on a random point
                // within ±7·sc.
                float ox = (rnd.nextFloat() - 0.5f) * 14.0f * sc;
                float oz = (rnd.nextFloat() - 0.5f) * 14.0f * sc;
                // The height blends an arc with a fall: at t = 0 y is 12, at t = 0.5 it is 3 + 6 =
                // 9, and at t = 1 it is 0. ox·t and oz·t carry the shell toward its landing point.
                float y = Mth.sin(t * (float) Math.PI) * 3.0f + (1 - t) * 12.0f;
                g.push().tr(ox * t, y, oz * t).sphere(0, 0, 0, 0.3f, 6).pop();
            }
        });
        r.emitCol(c, pose, s, 0xFFC060, fade * fade(p) * 0.5f, 1.4f, g -> {
            // Four rings 2 apart expand from 0 to 8·sc, wrapping with (age·0.2 + 2i) mod 8, so the
            // ground keeps rippling.
            for (int i = 0; i < 4; i++) g.ring(0.05f, ((s.age * 0.2f + i * 2) % 8.0f) * sc, ((s.age * 0.2f + i * 2) % 8.0f) * sc + 0.3f, 28);
        });
    }

    private static void victorBash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float drive = FxKit.bump(p, 0.0f, 0.4f);
        r.emitCol(c, pose, s, 0x7A7A8A, fade * fade(p), 1.2f, g ->
                g.push().tr(0, 0, 0.8f + drive * 4.0f * sc).ringXY(0, 0.9f, 6).pop());
        r.emitCol(c, pose, s, 0xC8C8D8, fade * fade(p), 1.5f, g ->
                g.push().tr(0, 0, 0.82f + drive * 4.0f * sc).ringXY(0.8f, 0.95f, 6).pop());
    }

    private static void victorWall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float rise = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        r.emitCol(c, pose, s, 0x7A7A8A, fade * fade(p) * 0.7f, 1.3f, g ->
                g.push().tr(0, 1.0f, 0.9f).box(-0.9f, -1.0f * rise, -0.06f, 0.9f, 1.3f * rise, 0.06f).pop());
        r.emitCol(c, pose, s, 0xC8C8D8, fade * fade(p), 1.5f, g ->
                g.push().tr(0, 1.15f, 0.97f).ringXY(0.4f * rise, 0.5f * rise, 6).pop());
    }

    private static void victorCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float run = FxKit.ease(FxKit.out(p, 0.0f, 0.5f));
        r.emitCol(c, pose, s, 0x7A7A8A, fade * fade(p), 1.3f, g ->
                g.push().tr(0, 0, 1.0f + run * 12.0f * sc).ringXY(0, 1.1f, 6).pop());
        r.emitCol(c, pose, s, 0xC8C8D8, fade * fade(p) * 0.5f, 1.2f, g -> {
            // Five after-images trail the shield at 1.4 intervals, from i = 1 so none overlaps it.
            for (int i = 1; i < 6; i++)
                g.push().tr(0, 0, 1.0f + run * 12.0f * sc - i * 1.4f).ringXY(1.0f, 1.1f, 6).pop();
        });
    }

    private static void victorQuake(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float slam = FxKit.ease(FxKit.out(p, 0.0f, 0.25f));
        float shock = FxKit.out(p, 0.25f, 0.5f);
        r.emitCol(c, pose, s, 0x7A7A8A, fade * (1 - shock), 1.2f, g ->
                g.push().tr(0, 2.5f * (1 - slam) + 0.8f, 1.0f).rx((float) Math.PI / 2f * slam).ringXY(0, 0.9f, 6).pop());
        r.emitCol(c, pose, s, 0xC8C8D8, fade * shock * fade(p), 1.4f, g -> {
            // Two hexagonal shock rings, at 9·sc and 7·sc. The inner one is turned 0.52 radians,
            // about half a hexagon's 60° step, so the corners alternate.
            g.ring(0.05f, 9.0f * sc * shock, 9.0f * sc * shock + 0.4f, 6);
            g.push().ry(0.52f).ring(0.06f, 7.0f * sc * shock, 7.0f * sc * shock + 0.3f, 6).pop();
        });
    }

    private static void vincentBlow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float swell = FxKit.out(p, 0.0f, 0.4f);
        r.emitCol(c, pose, s, 0xB8D8E8, fade * fade(p) * 0.8f, 1.4f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three rings step 0.5 back from the leading one.
                float z = 0.6f + swell * 16.0f * sc - i * 0.5f;
                // Skips any ring not yet past 0.5. At swell 0, z is 0.6, 0.1 and -0.4, so only the
                // first ring is drawn.
                if (z < 0.5f) continue;
                g.push().tr(0, 0, z).ringXY(0.3f + i * 0.1f, 0.38f + i * 0.1f, 16).pop();
            }
        });
    }

    private static void vincentBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        r.emitCol(c, pose, s, 0xB8D8E8, fade * fade(p) * 0.8f, 1.4f, g -> {
            for (int i = 0; i < 4; i++) {
                // Each puff's distance cycles from 0.6 out to 0.6 + 14·sc with age. The four puffs
                // are 3.5 apart in phase, so they are evenly spaced over that 14-unit cycle.
                float z = 0.6f + ((s.age * 1.2f + i * 3.5f) % 14.0f) * sc;
                // Alternates the puffs 0.2 left and right of centre by parity.
                g.push().tr(i % 2 == 0 ? 0.2f : -0.2f, 0, z).ringXY(0.18f, 0.24f, 12).pop();
            }
        });
    }

    private static void vincentUp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        float ring = FxKit.out(p, 0.0f, 0.5f);
        r.emitCol(c, pose, s, 0xB8D8E8, fade * (1 - ring), 1.4f, g -> {
            for (int i = 0; i < 4; i++)
                g.ring(0.05f + i * 0.15f, 0.5f + ring * (1 + i), 0.6f + ring * (1 + i), 20);
        });
    }

    private static void vincentCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float beam = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        r.emitCol(c, pose, s, 0xB8D8E8, fade * fade(p) * 0.45f, 1.2f, g ->
                g.push().tr(0, 0, 0.5f).tube(0, 24.0f * sc * beam, 0.8f, 2.6f, 14).pop());
        r.emitCol(c, pose, s, 0xF4FCFF, fade * fade(p) * 0.8f, 1.5f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight swirls cycle through the beam's length, 3 apart in phase, and are scaled
                // by beam so they stay inside it.
                float z = 0.5f + ((s.age * 0.8f + i * 3) % 24.0f) * sc * beam;
                g.push().tr(0, 0, z).rz(s.age * 0.3f + i)
                        .crescent(0.8f + z * 0.08f, 0.05f, 0, 3.6f, 12).pop();
            }
        });
    }

    private static void lilyFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float jab = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        r.emitCol(c, pose, s, 0x7AB8E8, fade * fade(p) * 0.75f, 1.3f, g ->
                g.push().tr(0, 0, 1.0f + jab * 6.0f * sc).sc(1.6f)
                        .cbox(0, 0, 0, 0.4f, 0.35f, 0.35f).pop());
        r.emitCol(c, pose, s, 0xF87AA8, fade * fade(p), 1.6f, g ->
                g.push().tr(0, 0, 1.6f + jab * 6.0f * sc)
                        .sc(0.25f, 0.22f, 0.05f).sphere(-0.35f, 0.3f, 0, 0.6f, 6).sphere(0.35f, 0.3f, 0, 0.6f, 6).pop());
    }

    private static void lilyRain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        r.emitCol(c, pose, s, 0xE8F4FF, fade * fade(p) * 0.6f, 1.1f, g ->
                g.push().tr(0, 4.0f, 0).sc(1.8f, 0.5f, 1.8f).sphere(0, 0, 0, 1.0f, 10).pop());
        r.emitCol(c, pose, s, 0x7AB8E8, fade * fade(p), 1.3f, g -> {
            for (int i = 0; i < 20; i++) {
                // Each drop falls from 3.6 down toward 0.2 and wraps back, since the mod keeps the
                // drop below 3.4. The phase offset i·0.37 keeps the drops staggered.
                float y = 3.6f - (s.age * 0.15f + i * 0.37f) % 3.4f;
                // The fixed sin/cos of i scatters the 20 drops within ±1.5 without random numbers,
                // so they hold the same spots every frame.
                g.push().tr(Mth.sin(i * 2.7f) * 1.5f, y, Mth.cos(i * 1.9f) * 1.5f).sc(0.4f, 1.5f, 0.4f)
                        .draw(pp -> RigKit.droplet(pp, 0.06f)).pop();
            }
        });
    }

    private static void lilyGate(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        MoveFxRenderer.face(pose, s);
        // hold is a single bump value used as both alpha and size, so the gate grows and fades in
        // together.
        float hold = FxKit.bump(p, 0.0f, 0.6f);
        r.emitCol(c, pose, s, 0xF2E8A0, fade * hold, 1.7f, g ->
                g.push().tr(0, 1.1f, 0.6f).ringXY(1.0f * hold, 1.15f * hold, 28).pop());
        r.emitCol(c, pose, s, 0xF8F8FF, fade * hold * 0.5f, 1.4f, g ->
                g.push().tr(0, 1.1f, 0.62f).ringXY(0, 1.0f * hold, 28).pop());
    }

    private static void lilyCleave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float split = FxKit.ease(FxKit.out(p, 0.0f, 0.25f));
        float shatter = FxKit.out(p, 0.3f, 0.5f);
        // Each shard draws x, y and z from rnd in that order, for 20 shards.
        Random rnd = FxKit.rnd(s, 15);
        r.emitCol(c, pose, s, 0xFFFFFF, fade * (1 - shatter), 1.9f, g ->
                g.line(-6.0f * sc * split, 1.5f, 0, 6.0f * sc * split, 1.5f, 0, 0.06f));
        r.emitCol(c, pose, s, 0xF2E8A0, fade * shatter * fade(p), 1.5f, g -> {
            for (int i = 0; i < 20; i++) {
                float x = (rnd.nextFloat() - 0.5f) * 12.0f * sc;
                float y = rnd.nextFloat() * 4.0f;
                float z = (rnd.nextFloat() - 0.5f) * 12.0f * sc;
                // Starting at 0.3 of p, the shards drift 30% farther out as shatter grows. rx(i)
                // and ry(2i) tilt each one differently.
                g.push().tr(x * (1 + shatter * 0.3f), y, z * (1 + shatter * 0.3f))
                        .rx(i).ry(i * 2).box(-0.4f, -0.4f, -0.01f, 0.4f, 0.4f, 0.01f).pop();
            }
        });
    }

    private static void soulSolid(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float slash = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        r.emitCol(c, pose, s, 0x8AD8F0, fade * fade(p), 1.5f, g ->
                g.push().tr(0, 0, 1.2f + slash * 4.0f).rz(0.3f)
                        .crescent(1.4f, 0.06f, -1.3f, -1.3f + 2.6f * slash, 14).pop());
        r.emitCol(c, pose, s, 0xE8F8FF, fade * fade(p) * 0.7f, 1.3f, g -> {
            for (int i = 0; i < 4; i++) {
                // Four flattened spheres cycle upward from 0.4 to 1.8, a quarter phase apart.
                float t = (s.age * 0.04f + i * 0.25f) % 1.0f;
                g.push().tr(Mth.sin(i * 2.0f) * 0.6f, 0.4f + t * 1.4f, 1.5f).sc(0.1f, 0.15f, 0.02f)
                        .sphere(0, 0, 0, 1.0f, 5).pop();
            }
        });
    }

    private static void mogura(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        // up runs from 1.5 to 16.5 as the eased value reaches 1; the crossbar and the three spikes
        // are all placed at z = up.
        float up = 1.5f + FxKit.ease(FxKit.out(p, 0.0f, 0.4f)) * 15.0f;
        r.emitCol(c, pose, s, 0xE8E0D0, fade * fade(p), 1.2f, g -> {
            g.push().tube(0.3f, up, 0.06f, 0.06f, 6).pop();
            g.push().tr(0, 0, up).box(-0.3f, -0.03f, 0.0f, 0.3f, 0.03f, 0.05f).pop();
            // Three spikes 0.28 apart on the crossbar, built with coneZ.
            for (int i = -1; i <= 1; i++) g.push().tr(i * 0.28f, 0, up).coneZ(0.05f, 0.4f, 4).pop();
        });
    }

    private static void goldHook(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float fling = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        float impact = FxKit.out(p, 0.4f, 0.4f);
        r.emitCol(c, pose, s, 0xE8C040, fade * fade(p), 1.5f, g ->
                g.push().tr(0, 0, 0.6f + (fling - impact) * 6.0f).rz(-Mth.HALF_PI)
                        .crescent(0.35f, 0.07f, 0, 3.6f, 10).pop());
        r.emitCol(c, pose, s, 0x8A2A8A, fade * fade(p) * 0.7f, 1.3f, g -> {
            for (int i = 0; i < 5; i++)
                g.push().tr(Mth.sin(i * 2) * 0.2f, -0.35f - i * 0.08f, 0.6f + (fling - impact) * 6.0f)
                        .sphere(0, 0, 0, 0.04f, 4).pop();
        });
    }

    private static void pokkle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float fade, float sc) {
        float dart = FxKit.out(p, 0.0f, 0.3f);
        r.emitCol(c, pose, s, 0x8A6A3A, fade * fade(p), 1.1f, g -> {
            // The shaft is 0.8 long. It and its head move 40 units forward with dart; this range
            // is not scaled by sc.
            g.line(0, 0, 0.6f + dart * 40.0f, 0, 0, 1.4f + dart * 40.0f, 0.03f);
            // The head cone sits at the shaft's front end, 1.4 + 40·dart.
            g.push().tr(0, 0, 1.4f + dart * 40.0f).coneZ(0.06f, 0.2f, 4).pop();
        });
        r.emitCol(c, pose, s, 0x8AA85A, fade * fade(p), 1.6f, g ->
                g.push().tr(0, 0, 1.5f + dart * 40.0f).sphere(0, 0, 0, 0.08f, 5).pop());
    }
}
