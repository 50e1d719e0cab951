/*
 * Draws the visual effects for one group of move and domain kinds. draw switches on the state's
 * kind and hands the renderer, state, pose stack, collector and the two floats to one private
 * routine, or returns false for any other kind. Each routine builds its look from several emitCol
 * layers, each with one color and a strength scaled by i * p, filled by shape calls on the builder
 * g inside a lambda. Domain routines also take the state's size as R and scale their layout with
 * it. Motion comes from s.age through sine waves and modulo phases, and from Random layouts seeded
 * per layer through FxKit.rnd.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * 咒術招式與領域展開的特效繪製。
 */
final class FxJjk5 {

    /**
     * Private constructor: no instances are made, and every member is reached statically.
     */
    private FxJjk5() {
    }

    /**
     * Returns true once a routine has run for s.kind and false from the default branch, having
     * drawn nothing. The JX_ kinds take only the shared arguments; the DOM_ kinds also get s.size,
     * read once into z, as their radius R.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m,
                        SubmitNodeCollector c, float p, float i) {
        float z = s.size;
        switch (s.kind) {
            case JX_INFINITY -> infinity(r, s, m, c, p, i);
            case JX_TOTALITY -> totality(r, s, m, c, p, i);
            case JX_MAHORAGA -> mahoraga(r, s, m, c, p, i);
            case JX_RIKA -> rika(r, s, m, c, p, i);
            case JX_SPIRIT_BODY -> spiritBody(r, s, m, c, p, i);
            case JX_AMBER -> amber(r, s, m, c, p, i);
            case JX_RED_SCALE -> redScale(r, s, m, c, p, i);
            case JX_JACKPOT -> jackpot(r, s, m, c, p, i);
            case JX_INSECT_ARMOR -> insectArmor(r, s, m, c, p, i);
            case JX_ABSOLUTE -> absolute(r, s, m, c, p, i);
            case JX_OVERTIME -> overtime(r, s, m, c, p, i);
            case JX_HEAVENLY -> heavenly(r, s, m, c, p, i);
            case JX_SIMPLE_DOMAIN -> simpleDomain(r, s, m, c, p, i);
            case JX_AMPLIFICATION -> amplification(r, s, m, c, p, i);
            case JX_SUKUNA_MARKS -> marks(r, s, m, c, p, i);
            case DOM_UNLIMITED_VOID -> unlimitedVoid(r, s, m, c, p, i, z);
            case DOM_MALEVOLENT_SHRINE -> shrine(r, s, m, c, p, i, z);
            case DOM_CHIMERA_SHADOW_GARDEN -> shadowGarden(r, s, m, c, p, i, z);
            case DOM_SELF_EMBODIMENT -> selfEmbodiment(r, s, m, c, p, i, z);
            case DOM_COFFIN_IRON_MOUNTAIN -> ironMountain(r, s, m, c, p, i, z);
            case DOM_CEREMONIAL_SEA_OF_LIGHT -> seaOfLight(r, s, m, c, p, i, z);
            case DOM_WOMB_PROFUSION -> wombProfusion(r, s, m, c, p, i, z);
            case DOM_TIME_CELL_MOON_PALACE -> moonPalace(r, s, m, c, p, i, z);
            case DOM_DEADLY_SENTENCING -> courtroom(r, s, m, c, p, i, z);
            case DOM_IDLE_DEATH_GAMBLE -> parlour(r, s, m, c, p, i, z);
            case DOM_AUTHENTIC_MUTUAL_LOVE -> mutualLove(r, s, m, c, p, i, z);
            case DOM_THREEFOLD_AFFLICTION -> threefold(r, s, m, c, p, i, z);
            case DOM_HORIZON_SKANDHA -> skandha(r, s, m, c, p, i, z);
            case DOM_GRAVEYARD_DOMAIN -> graveyard(r, s, m, c, p, i, z);
            // Any kind without a case here falls through to false, so a new kind draws nothing
            // until a case is added above.
            default -> {
                return false;
            }
        }
        // Reached only after one of the case routines has returned.
        return true;
    }

    /**
     * Two layers centred one unit up: a faint ellipsoid squashed to 0.9 by 1.25, and a thin XY
     * ring sharing that shape that grows and fades with loop. At loop 0.5 the ring is scaled
     * 0.975, 1.325, 0.975 and its strength is i * p * 0.175. At loop 1 the strength factor (1 -
     * loop) is zero.
     */
    private static void infinity(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        float loop = JjkKit.loop(s, 50);
        r.emitCol(c, m, s, 0xB8E0FF, i * p * 0.18f, 1.03f, g -> g.push().tr(0, 1, 0).sc(0.9f, 1.25f, 0.9f).sphere(0, 0, 0, 1, 10).pop());
        r.emitCol(c, m, s, 0xE8F4FF, i * p * 0.35f * (1f - loop), 1.05f,
                g -> g.push().tr(0, 1, 0).sc(0.9f + loop * 0.15f, 1.25f + loop * 0.15f, 0.9f + loop * 0.15f).ringXY(0.98f, 1.0f, 30).pop());
    }

    /**
     * The dog breathes by its scale: exp is sin(age * 0.08) * 0.05, so 1 + exp swings between 0.95
     * and 1.05. bx drives the sine passed into JjkKit.dog, which moves three times faster per age
     * unit than the breathing. The light layer with 0f as its fourth argument puts two small
     * spheres 0.3 apart, 1.5 above the dog's anchor at the same x of -2.2.
     */
    private static void totality(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        MoveFxRenderer.face(m, s);
        float bx = s.age * 0.3f;
        float exp = Mth.sin(s.age * 0.08f) * 0.05f;
        r.emitCol(c, m, s, 0x14141C, i * p, 1.12f, g -> g.push().tr(-2.2f, 0, -0.5f).sc(1f + exp).draw(gg -> JjkKit.dog(gg, 2.6f, Mth.sin(bx) * 0.2f, 0.2f)).pop());
        r.emitCol(c, m, s, 0xF4F4F0, i * p * 0.6f, 0f, g -> g.push().tr(-2.2f, 1.5f, 0.85f).sphere(-0.15f, 0, 0, 0.05f, 4).sphere(0.15f, 0, 0, 0.05f, 4).pop());
        JjkKit.cursedFlame(r, s, m, c, i * p * 0.4f, 0x3A3A5A, 1301, 10, 0.9f, 1.2f, s.age);
    }

    /**
     * rise is ease(p), and every layer subtracts 4.2 * (1 - rise) from its y. The figure, wheel
     * and box therefore travel up together from 4.2 below their rest height. Any new piece has to
     * carry the same offset, or it will stay behind while the rest rises.
     */
    private static void mahoraga(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        MoveFxRenderer.face(m, s);
        float rise = FxKit.ease(p);
        r.emitCol(c, m, s, 0xE8E4D8, i * p, 1.08f, g -> g.push().tr(2.4f, -4.2f * (1f - rise), -1f)
                .draw(gg -> JjkKit.figure(gg, 4.2f, 0.05f, -0.3f + Mth.sin(s.age * 0.05f) * 0.1f, -1f, 1.4f)).pop());
        r.emitCol(c, m, s, 0xD8C890, i * p, 1.2f, g -> {
            // The wheel hub sits 4.704 above the figure's base (4.2 * 1.12) and turns 0.01 rad per
            // age unit about y. The loop adds eight spokes at 45 degree steps, each a line out to
            // 0.75 with a small cube at 0.78 just past its tip.
            g.push().tr(2.4f, 4.704f - 4.2f * (1f - rise), -1f).ry(s.age * 0.01f).ring(0, 0.5f, 0.58f, 32);
            for (int a = 0; a < 8; a++) {
                float ang = a * Mth.TWO_PI / 8f;
                g.line(0, 0, 0, Mth.cos(ang) * 0.75f, 0, Mth.sin(ang) * 0.75f, 0.05f);
                g.cbox(Mth.cos(ang) * 0.78f, 0, Mth.sin(ang) * 0.78f, 0.08f, 0.08f, 0.08f);
            }
            g.pop();
        });
        // A thin box 2.1 long hanging down from its pivot, tilted -0.5 rad about x. It uses the
        // same rising offset as the figure.
        r.emitCol(c, m, s, 0xF4F4FF, i * p, 1.25f, g -> g.push().tr(3.324f, 2.31f - 4.2f * (1f - rise), -0.37f).rx(-0.5f)
                .box(-0.05f, -2.1f, -0.07f, 0.05f, 0, 0.07f).pop());
    }

    /**
     * The body and the dark ring both add 0.4 - 4.6 * (1 - ease(p)) to their y, so they rise as
     * one. The ring's y of 3.910 is 4.6 * 0.85 above the body's base. The flame layer after them
     * is drawn at full position from the start.
     */
    private static void rika(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        MoveFxRenderer.face(m, s);
        r.emitCol(c, m, s, 0xE8E0F0, i * p, 1.1f, g -> g.push().tr(0, -4.6f * (1f - FxKit.ease(p)) + 0.4f, -2.2f)
                .draw(gg -> FxJjk3.rikaBody(gg, 4.6f, s.age)).pop());
        r.emitCol(c, m, s, 0x2A1A2A, i * p, 0f,
                g -> g.push().tr(0, 3.910f - 4.6f * (1f - FxKit.ease(p)) + 0.4f, -1.648f).ringXY(0.09199999f, 0.23f, 16).pop());
        JjkKit.cursedFlame(r, s, m, c, i * p * 0.6f, 0xC8B8FF, 1311, 16, 1.6f, 2.2f, s.age);
    }

    private static void spiritBody(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        MoveFxRenderer.face(m, s);
        r.emitCol(c, m, s, 0x4A5A6A, i * p * 0.8f, 1.06f, g -> {
            // side takes only -1 and 1. Each pair is mirrored through the sign on both its x
            // offset and its z roll.
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 0.18f, 2f, 0.05f).rz(-side * 0.5f).cone(0.06f, 0.5f, 4).pop();
            }
            // Six small cones stacked every 0.15 from y 1 to y 1.75. Each is pitched back by -1.3
            // rad and set 0.25 behind the centre.
            for (int k = 0; k < 6; k++) {
                g.push().tr(0, 1 + k * 0.15f, -0.25f).rx(-1.3f).cone(0.05f, 0.35f, 4).pop();
            }
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 0.4f, 1.2f, 0.1f).rz(side * 0.3f).box(-0.06f, -0.5f, -0.04f, 0.06f, 0.1f, 0.04f).pop();
            }
        });
        JjkKit.cursedFlame(r, s, m, c, i * p * 0.5f, 0x5A7A9A, 1321, 12, 0.4f, 0.9f, s.age);
    }

    /**
     * A faint ellipsoid shell, and seven jagged bolts that start at (0, 1, 0) inside it.
     */
    private static void amber(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        r.emitCol(c, m, s, 0xE8F8FF, i * p * 0.35f, 1.2f, g -> g.push().tr(0, 1, 0).sc(0.5f, 1.05f, 0.5f).sphere(0, 0, 0, 1, 10).pop());
        r.emitCol(c, m, s, 0x8AE8FF, i * p, 1.3f, g -> {
            // The seed rises by one for every two units of age, so the bolt layout is drawn from a
            // new seed each time (int)(age / 2) changes.
            Random rnd = FxKit.rnd(s, 1331 + (int) (s.age / 2));
            for (int k = 0; k < 7; k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                // The elevation v runs from -0.42 to 0.98 rad, so most bolts lean upward. Length
                // ln runs from 0.8 to 2.2, and the end point is placed on a sphere of radius ln
                // around the start.
                float v = (rnd.nextFloat() - 0.3f) * 1.4f;
                float ln = 0.8f + rnd.nextFloat() * 1.4f;
                MoveFxRenderer.bolt(g, rnd, 0, 1, 0, Mth.cos(h) * Mth.cos(v) * ln, 1 + Mth.sin(v) * ln, Mth.sin(h) * Mth.cos(v) * ln, 6, ln * 0.3f, 0.03f);
            }
        });
    }

    /**
     * The strength factor 0.6 + 0.4 * sin(age * 0.35) pulses between 0.2 and 1.0 of i * p.
     */
    private static void redScale(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        r.emitCol(c, m, s, 0xC81A2A, i * p * (0.6f + 0.4f * Mth.sin(s.age * 0.35f)), 1.2f, g -> {
            Random rnd = FxKit.rnd(s, 1341);
            // 18 strands on a cylinder of radius 0.32. Each starts at a random angle and height
            // from 0 to 1.5, then climbs four segments of 0.12, 0.48 in all. At each step its
            // angle drifts by up to 0.3 rad either way.
            for (int k = 0; k < 18; k++) {
                float a0 = rnd.nextFloat() * Mth.TWO_PI;
                float y0 = rnd.nextFloat() * 1.5f;
                float rd = 0.32f;
                float px = Mth.cos(a0) * rd, py = y0, pz = Mth.sin(a0) * rd, h = a0;
                for (int n = 1; n <= 4; n++) {
                    h += (rnd.nextFloat() - 0.5f) * 0.6f;
                    float nx = Mth.cos(h) * rd, ny = y0 + n * 0.12f, nz = Mth.sin(h) * rd;
                    g.line(px, py, pz, nx, ny, nz, 0.012f);
                    // Carry the end point forward so the next segment starts where this one
                    // stopped.
                    px = nx;
                    py = ny;
                    pz = nz;
                }
            }
        });
    }

    private static void jackpot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        JjkKit.cursedFlame(r, s, m, c, i * p * 0.7f, 0x6AE8A0, 1351, 18, 0.5f, 1.4f, s.age);
        // Eight spheres 45 degrees apart on a radius of 0.9, turning 0.08 rad per age unit. Each
        // bobs 0.3 around y 1.2 with a sine of twice its angle, so opposite pairs bob in step.
        r.emitCol(c, m, s, 0xF4D040, i * p, 1.2f, g -> {
            for (int k = 0; k < 8; k++) {
                float ang = k * Mth.TWO_PI / 8f + s.age * 0.08f;
                g.sphere(Mth.cos(ang) * 0.9f, 1.2f + Mth.sin(ang * 2 + s.age * 0.1f) * 0.3f, Mth.sin(ang) * 0.9f, 0.08f, 5);
            }
        });
        // The factor 0.5 + 0.5 * sin(age * 0.5) takes the ring's strength from 0 to 0.5 of i * p
        // and back.
        r.emitCol(c, m, s, 0xC8FFD8, i * p * 0.5f * (0.5f + 0.5f * Mth.sin(s.age * 0.5f)), 1.1f, g -> g.ring(0.05f, 0.9f, 1.0f, 24));
    }

    private static void insectArmor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        MoveFxRenderer.face(m, s);
        // wing flaps by up to 0.25 rad around a base roll of 0.5, with a sine of age * 1.4.
        float wing = Mth.sin(s.age * 1.4f) * 0.25f;
        r.emitCol(c, m, s, 0x1A1A22, i * p, 1.06f, g -> {
            // Six rings stacked every 0.2 from y 0.6.
            for (int k = 0; k < 6; k++) {
                g.push().tr(0, 0.6f + k * 0.2f, 0).ring(0, 0.3f, 0.36f, 12).pop();
            }
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 0.2f, 1.4f, -0.2f).rz(side * (0.5f + wing)).ry(side * 0.3f)
                        .box(-0.02f, -0.1f, -1.4f, 0.02f, 0.25f, 0).pop();
            }
        });
        // The glow layer repeats the dark wing transform exactly but draws a box about 0.01 to
        // 0.02 smaller on each side, so it sits inside the dark wing. Both transforms have to
        // change together.
        r.emitCol(c, m, s, 0x8AE8C8, i * p * 0.4f, 1.15f, g -> {
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 0.2f, 1.4f, -0.2f).rz(side * (0.5f + wing)).ry(side * 0.3f)
                        .box(-0.01f, -0.08f, -1.38f, 0.01f, 0.23f, -0.02f).pop();
            }
        });
    }

    private static void absolute(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        MoveFxRenderer.face(m, s);
        r.emitCol(c, m, s, 0x5A6A7A, i * p, 1.06f, g -> {
            // Two blocks mirrored at x ±0.36, plus one wider plate at y 1.25 set 0.3 behind the
            // centre.
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 0.36f, 1.35f, -0.1f).box(-0.12f, -0.15f, -0.2f, 0.12f, 0.15f, 0.2f).pop();
            }
            g.push().tr(0, 1.25f, -0.3f).box(-0.25f, -0.3f, -0.08f, 0.25f, 0.3f, 0.06f).pop();
        });
        r.emitCol(c, m, s, 0x8AE8FF, i * p, 1.3f, g -> {
            for (int side = -1; side <= 1; side += 2) {
                // rx(PI) turns each cone over. Its length is 0.5 ± 0.1, and the phase is offset by
                // side so the two cones pulse out of step.
                g.push().tr(side * 0.2f, 1.1f, -0.38f).rx(Mth.PI).cone(0.08f, 0.5f + Mth.sin(s.age * 0.9f + side) * 0.1f, 8).pop();
            }
        });
    }

    private static void overtime(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        JjkKit.cursedFlame(r, s, m, c, i * p * 0.6f, 0xE8C060, 1361, 12, 0.45f, 1.0f, s.age);
        // A thin ring at y 1.4 turning slowly, 0.03 rad per age unit, over the flame.
        r.emitCol(c, m, s, 0xFFF4A0, i * p * 0.4f, 1.1f, g -> g.push().tr(0, 1.4f, 0).ry(s.age * 0.03f).ring(0, 0.5f, 0.52f, 20).pop());
    }

    /**
     * One faint ellipsoid, 0.5 wide and 1 tall, centred one unit up, at 0.15 of i * p.
     */
    private static void heavenly(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        r.emitCol(c, m, s, 0xC8C8C8, i * p * 0.15f, 1.02f, g -> g.push().tr(0, 1, 0).sc(0.5f, 1, 0.5f).sphere(0, 0, 0, 1, 8).pop());
    }

    private static void simpleDomain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        // R grows with ease(p) up to 1.4. At R = 1.4 the outer band spans 1.344 to 1.4, the inner
        // band 0.42 to 0.462, and the glyph ring sits at 1.148.
        float R = 1.4f * FxKit.ease(p);
        r.emitCol(c, m, s, 0xA8D8F0, i * p * 0.8f, 1.08f, g -> g.ring(0.05f, R * 0.96f, R, 40).ring(0.05f, R * 0.3f, R * 0.33f, 24));
        r.emitCol(c, m, s, 0xC8E8FF, i * p * 0.6f, 1.08f,
                g -> g.push().tr(0, 0.2f, 0).draw(gg -> JjkKit.glyphRing(gg, R * 0.82f, 10, s.age * 0.03f, 0.2f)).pop());
    }

    private static void amplification(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        r.emitCol(c, m, s, 0x2A2A4A, i * p * 0.3f, 1.04f, g -> g.push().tr(0, 1, 0).sc(0.5f, 1.02f, 0.5f).sphere(0, 0, 0, 1, 10).pop());
        r.emitCol(c, m, s, 0x8AA8F0, i * p * 0.5f, 1.08f, g -> {
            // Three rings at y 0.3, 0.9 and 1.5. Each bobs 0.1 with a phase shifted by k so they
            // move out of step.
            for (int k = 0; k < 3; k++) {
                g.push().tr(0, 0.3f + k * 0.6f + 0.1f * Mth.sin(s.age * 0.1f + k), 0).ring(0, 0.5f, 0.53f, 20).pop();
            }
        });
    }

    private static void marks(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i) {
        MoveFxRenderer.face(m, s);
        // The dark layer, with 0f as its fourth argument, holds four slanted strokes falling from
        // y 1.82 to 1.6 on the plane z = 0.27, then three short strokes per side at x ±0.3 to
        // ±0.38.
        r.emitCol(c, m, s, 0x0A0608, i * p, 0f, g -> {
            for (int k = 0; k < 4; k++) {
                g.line(-0.2f + k * 0.13f, 1.82f, 0.27f, -0.25f + k * 0.17f, 1.6f, 0.27f, 0.01f);
            }
            for (int side = -1; side <= 1; side += 2) {
                for (int k = 0; k < 3; k++) {
                    g.line(side * 0.3f, 1.3f - k * 0.15f, 0.12f, side * 0.38f, 1.25f - k * 0.15f, 0.12f, 0.012f);
                }
            }
        });
        // Two small spheres 0.2 apart at y 1.68. Their strength pulses between 0.2 and 1.0 of i *
        // p.
        r.emitCol(c, m, s, 0xFF2A2A, i * p * (0.6f + 0.4f * Mth.sin(s.age * 0.2f)), 1.2f,
                g -> g.sphere(-0.1f, 1.68f, 0.28f, 0.02f, 4).sphere(0.1f, 1.68f, 0.28f, 0.02f, 4));
    }

    /**
     * Two starfields of 260 and 120 points fill radii of 0.95R and 0.9R. Their seeds are 1401 and
     * 1402, and they are fed different age rates.
     */
    private static void unlimitedVoid(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        JjkKit.starfield(r, s, m, c, i * p, 0xE8F4FF, 1401, 260, R * 0.95f, s.age, 1.0f);
        JjkKit.starfield(r, s, m, c, i * p * 0.6f, 0x8AB8FF, 1402, 120, R * 0.9f, s.age * 1.3f, 0);
        // The push and translate raise only the spiral and the white core to 0.45R. The matching
        // popPose comes before the falling streaks, so those are placed from the base. The push
        // and pop must stay paired.
        m.pushPose();
        m.translate(0, R * 0.45f, 0);
        r.emitCol(c, m, s, 0x6A8AFF, i * p * 0.5f, 1.15f, g -> {
            g.push().rx(0.35f).ry(s.age * 0.005f);
            // Three arms 120 degrees apart, 24 segments each. Along an arm t goes from 1/24 to 1,
            // its angle turns through 5 rad, and its radius grows in proportion to 0.5R. The width
            // tapers from 0.23 near the centre to 0.08 at the tip.
            for (int arm = 0; arm < 3; arm++) {
                // Each arm starts at the centre, so its first segment runs out from the origin.
                float px = 0, pz = 0;
                for (int n = 1; n <= 24; n++) {
                    float t = n / 24f;
                    float ang = arm * Mth.TWO_PI / 3f + t * 5f;
                    float rr = t * R * 0.5f;
                    float nx = Mth.cos(ang) * rr, nz = Mth.sin(ang) * rr;
                    g.line(px, 0, pz, nx, 0, nz, 0.08f + (1 - t) * 0.15f);
                    px = nx;
                    pz = nz;
                }
            }
            g.pop();
        });
        r.emitCol(c, m, s, 0xFFFFFF, i * p, 1.3f, g -> g.sphere(0, 0, 0, R * 0.04f, 8));
        m.popPose();
        r.emitCol(c, m, s, 0xC8E0FF, i * p * 0.5f, 1.1f, g -> {
            Random rnd = FxKit.rnd(s, 1403);
            for (int k = 0; k < 30; k++) {
                float ang = rnd.nextFloat() * Mth.TWO_PI;
                float rr = R * 0.8f * rnd.nextFloat();
                // ph is a phase in [0, 1) that moves at 0.004 to 0.01 per age unit, from a random
                // start. yy falls from 0.9R to 0 and then wraps back to the top. With R = 20 each
                // streak is 2.4 long.
                float ph = (s.age * (0.004f + rnd.nextFloat() * 0.006f) + rnd.nextFloat()) % 1f;
                float sx = Mth.cos(ang) * rr, sz = Mth.sin(ang) * rr, yy = R * (1 - ph) * 0.9f;
                g.line(sx, yy, sz, sx, yy - R * 0.12f, sz, 0.02f);
            }
        });
    }

    private static void shrine(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        // A dim dome scaled to R, and a red band from 0.97R to R.
        r.emitCol(c, m, s, 0x8A1A1A, i * p * 0.18f, 0f, g -> g.push().sc(R).hemi(1, 14).pop());
        r.emitCol(c, m, s, 0xC82A2A, i * p * 0.5f, 1.1f, g -> g.ring(0.1f, R * 0.97f, R, 64));
        r.emitCol(c, m, s, 0xF4F0F0, i * p, 1.25f, g -> {
            // This seed steps once every three age units, so the slashes jump to a new layout at
            // that rate.
            Random rnd = FxKit.rnd(s, 1411 + (int) (s.age / 3));
            // The number of slashes grows with R and is capped at 140. R = 40 gives 26, and the
            // cap is reached near R = 215.
            int n = (int) Math.min(140, 26 * R / 40f);
            for (int k = 0; k < n; k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                // Taking the square root of a uniform value spreads points evenly over the disc's
                // area instead of bunching them at the centre.
                float rr = R * (float) Math.sqrt(rnd.nextFloat());
                float yy = rnd.nextFloat() * R * 0.4f;
                float tilt = rnd.nextFloat() * Mth.PI;
                // Each slash is a cut from -l to l along its local x, with l from 1 to 5. It is
                // spun randomly about y and tilted up to PI about z.
                float l = 1.0f + rnd.nextFloat() * 4.0f;
                g.push().tr(Mth.cos(h) * rr, yy, Mth.sin(h) * rr).ry(rnd.nextFloat() * 6).rz(tilt)
                        .draw(gg -> JjkKit.cut(gg, -l, 0, 0, l, 0, 0, 0.03f)).pop();
            }
        });
        r.emitCol(c, m, s, 0xE8E0D0, i * p, 0f, g -> {
            Random rnd = FxKit.rnd(s, 1412);
            // The bound works out to min(180, R), since 40 * R / 40 is R. It is recomputed each
            // pass but is the same every time.
            for (int k = 0; k < (int) Math.min(180, 40 * R / 40f); k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                float rr = R * 0.9f * (float) Math.sqrt(rnd.nextFloat());
                // Flattened ellipsoids 0.2 above the ground, spread evenly out to 0.9R.
                g.push().tr(Mth.cos(h) * rr, 0.2f, Mth.sin(h) * rr).sc(0.25f, 0.22f, 0.28f).sphere(0, 0, 0, 1, 5).pop();
            }
        });
    }

    private static void shadowGarden(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0x0A0810, i * p, 0f, g -> g.disc(0.15f, R * 0.95f, 48));
        r.emitCol(c, m, s, 0x3A3A5A, i * p * 0.5f, 1.05f, g -> {
            for (int t = 0; t < 4; t++) {
                // Four bands near 0.2R, 0.4R, 0.6R and 0.8R, each 0.01R wide. Each wobbles by
                // 0.03R with its own phase t.
                g.ring(0.17f, R * (0.2f + t * 0.2f + 0.03f * Mth.sin(s.age * 0.05f + t)),
                        R * (0.21f + t * 0.2f + 0.03f * Mth.sin(s.age * 0.05f + t)), 40);
            }
        });
        r.emitCol(c, m, s, 0x14141C, i * p, 1.1f, g -> {
            Random rnd = FxKit.rnd(s, 1421);
            for (int k = 0; k < 12; k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                float rr = R * 0.85f * (float) Math.sqrt(rnd.nextFloat());
                float yy = Mth.sin(s.age * 0.04f + k * 1.7f) * 1.5f;
                // k runs 0 to 11, so k % 3 == 0 picks 0, 3, 6 and 9: four dogs set 1.0 lower, and
                // eight hands. Every figure bobs 1.5 up and down with its own phase of k * 1.7.
                if (k % 3 == 0) {
                    g.push().tr(Mth.cos(h) * rr, yy - 1.0f, Mth.sin(h) * rr).ry(h).draw(gg -> JjkKit.dog(gg, 1.6f, 0, 0.5f)).pop();
                } else {
                    g.push().tr(Mth.cos(h) * rr, yy, Mth.sin(h) * rr).draw(gg -> RigKit.hand(gg, 0.4f, 0.3f)).pop();
                }
            }
        });
    }

    private static void selfEmbodiment(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0x6A8AA8, i * p, 1.08f, g -> {
            Random rnd = FxKit.rnd(s, 1431);
            for (int k = 0; k < 60; k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                // Elevation stays below 0.9 of a right angle, so the points cover the upper dome
                // but not the very top.
                float v = rnd.nextFloat() * Mth.HALF_PI * 0.9f;
                // q pulses between 0.55 and 0.85, and each point sits at R * q along its
                // direction.
                float q = 0.7f + 0.15f * Mth.sin(s.age * 0.05f + k);
                float rr = R * q;
                float sx = Mth.cos(h) * Mth.cos(v) * rr, sy = Mth.sin(v) * rr, sz = Mth.sin(h) * Mth.cos(v) * rr;
                // Dividing by q gives the same direction at radius R, because sx is the direction
                // scaled by R * q. The limb therefore always starts on the fixed shell and reaches
                // in to the pulsing point. With R = 30 and q = 0.7 it runs from 30 to 21.
                MoveFxRenderer.limb(g, sx / q, sy / q, sz / q, sx, sy, sz, 0.18f, 0.15f, 6);
                // At each point the builder is first aimed toward (0, 0.2R, 0), then pitched a
                // quarter turn before the hand is drawn.
                g.push().tr(sx, sy, sz).draw(gg -> MoveFxRenderer.aim(gg, sx, sy, sz, 0, R * 0.2f, 0))
                        .rx(Mth.HALF_PI).draw(gg -> RigKit.hand(gg, 0.3f, 0.2f)).pop();
            }
        });
        r.emitCol(c, m, s, 0x3A4A5A, i * p * 0.6f, 0f, g -> g.disc(0.12f, R * 0.95f, 40));
    }

    private static void ironMountain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0xFF5A1A, i * p * 0.7f, 1.2f, g -> {
            Random rnd = FxKit.rnd(s, 1441);
            // Eight glowing cracks leave the centre 0.15 above the ground. Each takes eight steps
            // of 0.11R, up to 0.88R in all, and its heading drifts up to 0.3 rad per step.
            for (int k = 0; k < 8; k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                float py = 0.15f, pxx = 0, pzz = 0;
                for (int n = 1; n <= 8; n++) {
                    h += (rnd.nextFloat() - 0.5f) * 0.6f;
                    float nx = pxx + Mth.cos(h) * R * 0.11f, nz = pzz + Mth.sin(h) * R * 0.11f;
                    g.line(pxx, py, pzz, nx, py, nz, 0.25f);
                    pxx = nx;
                    pzz = nz;
                }
            }
        });
        r.emitCol(c, m, s, 0xFF8A2A, i * p, 1.25f, g -> {
            Random rnd = FxKit.rnd(s, 1442);
            for (int k = 0; k < 50; k++) {
                // 50 streaks fall at 0.01 to 0.02 phase per age unit, from 0.8R down to 0, each
                // 0.8 long. They wrap to the top once ph passes 1.
                float ph = (s.age * (0.01f + rnd.nextFloat() * 0.01f) + rnd.nextFloat()) % 1f;
                float h = rnd.nextFloat() * Mth.TWO_PI;
                float rr = R * 0.85f * rnd.nextFloat();
                g.line(Mth.cos(h) * rr, R * (1 - ph) * 0.8f, Mth.sin(h) * rr, Mth.cos(h) * rr, R * (1 - ph) * 0.8f - 0.8f, Mth.sin(h) * rr, 0.06f);
            }
        });
        // A dark dome at 0.98R, drawn after the cracks and streaks.
        r.emitCol(c, m, s, 0x2A1A14, i * p * 0.5f, 0f, g -> g.push().sc(R * 0.98f).hemi(1, 12).pop());
    }

    private static void seaOfLight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0x4A8A3A, i * p, 0f, g -> g.disc(0.12f, R * 0.95f, 48));
        // Three colors, one layer each, with 60 flattened ellipsoids per layer at height 0.4.
        int[] stripes = {0xF4E87A, 0xE87AA8, 0xF4F4F0};
        for (int k = 0; k < 3; k++) {
            // The lambda needs an effectively final copy of k. lay also makes the seeds 1451, 1452
            // and 1453, so each layer gets its own layout.
            final int lay = k;
            r.emitCol(c, m, s, stripes[k], i * p, 1.08f, g -> {
                Random rnd = FxKit.rnd(s, 1451 + lay);
                for (int n = 0; n < 60; n++) {
                    float h = rnd.nextFloat() * Mth.TWO_PI;
                    float rr = R * 0.9f * (float) Math.sqrt(rnd.nextFloat());
                    // Each ellipsoid rocks up to 0.1 rad about z, with its phase set by its index
                    // n.
                    float bob = Mth.sin(s.age * 0.05f + n) * 0.1f;
                    g.push().tr(Mth.cos(h) * rr, 0.4f, Mth.sin(h) * rr).rz(bob).sc(0.2f, 0.05f, 0.2f).sphere(0, 0, 0, 1, 4).pop();
                }
            });
        }
        r.emitCol(c, m, s, 0xFFF8D8, i * p * 0.3f, 1.2f, g -> {
            // Six columns, 60 degrees apart, on a circle of 0.5R turning 0.002 rad per age unit.
            // Each reaches 0.9R high, with a sphere of 0.08R at 0.8R above the centre.
            for (int k = 0; k < 6; k++) {
                float ang = k * Mth.TWO_PI / 6f + s.age * 0.002f;
                float rr = R * 0.5f;
                g.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr).column(0, R * 0.9f, 0.6f, 1.6f, 10).pop();
            }
            g.sphere(0, R * 0.8f, 0, R * 0.08f, 10);
        });
    }

    private static void wombProfusion(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0x3A0A1A, i * p * 0.15f, 0f, g -> g.push().sc(R).hemi(1, 16).pop());
        r.emitCol(c, m, s, 0xC83A5A, i * p * 0.5f, 1.1f, g -> g.ring(0.1f, R * 0.97f, R, 72));
        // Four bands share one loop value, a quarter of a phase apart. Each ph is in [0, 1), and
        // its strength factor (1 - ph) fades the band as it grows.
        float loop = JjkKit.loop(s, 60);
        for (int ring = 0; ring < 4; ring++) {
            float ph = (loop + ring / 4f) % 1f;
            // With R = 40 and ph = 0.5, rmin (the first ring argument) is 9, rmax is 24 and the
            // band's outer edge is 24.4.
            float rmin = R * 0.45f * (1 - ph);
            float rmax = R * (0.25f + ph * 0.7f);
            r.emitCol(c, m, s, 0x8A3A6A, i * p * (1 - ph) * 0.8f, 1.15f, g -> g.ring(rmin, rmax, rmax + 0.4f, 64));
        }
        r.emitCol(c, m, s, 0xE8C8D8, i * p * 0.7f, 1.15f, g -> {
            Random rnd = FxKit.rnd(s, 1461);
            for (int k = 0; k < 70; k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                float rr = R * (float) Math.sqrt(rnd.nextFloat());
                // Each line starts at a height that falls from 0.4R to 0 at 0.04 per age unit,
                // wraps at the bottom, and reaches 2.5 above its start.
                float yy = R * 0.4f * (1 - (s.age * 0.04f + rnd.nextFloat()) % 1f);
                g.line(Mth.cos(h) * rr, yy, Mth.sin(h) * rr, Mth.cos(h) * rr, yy + 2.5f, Mth.sin(h) * rr, 0.06f);
            }
        });
        r.emitCol(c, m, s, 0xE8D040, i * p, 1.2f, g -> {
            Random rnd = FxKit.rnd(s, 1462);
            for (int k = 0; k < 24; k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                // 24 blobs on radii from 4 to 4 + 0.3R, at heights from 2 to 20, so some can sit
                // outside R when R is small.
                float rr = 4 + rnd.nextFloat() * R * 0.3f;
                float yy = 2 + rnd.nextFloat() * 18f;
                // b is clamped at zero, so for half of each cycle a blob flattens to a height
                // scale of 0.02 instead of turning inside out.
                float b = Math.max(0, Mth.sin(s.age * 0.03f + k * 2));
                g.push().tr(Mth.cos(h) * rr, yy, Mth.sin(h) * rr).sc(0.6f, 0.3f * b + 0.02f, 0.6f).sphere(0, 0, 0, 1, 5).pop();
            }
        });
    }

    private static void moonPalace(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0xE8E8F0, i * p * 0.6f, 1.08f, g -> {
            Random rnd = FxKit.rnd(s, 1471);
            // 40 open frames, each four thin boxes that outline a 1.6 by 1.15 rectangle. Even and
            // odd frames turn in opposite directions at 0.002 rad per age unit, on top of their
            // random heading h.
            for (int k = 0; k < 40; k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                float rr = R * 0.85f * (float) Math.sqrt(rnd.nextFloat());
                float yy = 1 + rnd.nextFloat() * R * 0.5f;
                g.push().tr(Mth.cos(h) * rr, yy, Mth.sin(h) * rr).ry(h + s.age * 0.002f * (k % 2 == 0 ? 1 : -1));
                g.box(-0.8f, 0, -0.01f, 0.8f, 0.05f, 0.01f);
                g.box(-0.8f, 1.1f, -0.01f, 0.8f, 1.15f, 0.01f);
                g.box(-0.8f, 0, -0.01f, -0.75f, 1.15f, 0.01f);
                g.box(0.75f, 0, -0.01f, 0.8f, 1.15f, 0.01f);
                g.pop();
            }
        });
        // One crescent of radius 0.12R, placed 0.75R up and 0.5R behind the centre.
        r.emitCol(c, m, s, 0xF4F0D8, i * p, 1.3f,
                g -> g.push().tr(0, R * 0.75f, -R * 0.5f).crescent(R * 0.12f, R * 0.04f, 0.6f, 5.6831856f, 20).pop());
    }

    private static void courtroom(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0x5A3A22, i * p, 1.05f, g -> {
            // In order: a wide block at +0.5R deep, one 2.4-wide block just behind the centre, and
            // five pillars at 0.15R spacing for k from -2 to 2, all along z = -0.5R.
            g.box(-R * 0.35f, 0, R * 0.45f, R * 0.35f, R * 0.18f, R * 0.55f);
            g.box(-1.2f, 0, -R * 0.2f, 1.2f, 1.1f, -R * 0.2f + 0.3f);
            for (int k = -2; k <= 2; k++) {
                g.box(k * R * 0.15f - 0.1f, 0, -R * 0.5f, k * R * 0.15f + 0.1f, R * 0.4f, -R * 0.5f + 0.2f);
            }
        });
        // The figure stands on top of the front block, at height 0.18R. It is turned half a circle
        // about y and scaled by 0.08R.
        r.emitCol(c, m, s, 0x2A2A30, i * p, 1.08f, g -> g.push().tr(0, R * 0.18f, R * 0.5f).ry(Mth.PI).sc(R * 0.08f)
                .draw(gg -> JjkKit.figure(gg, 4, 0, -0.3f, -1.2f, 1.1f)).pop());
        r.emitCol(c, m, s, 0xE8D070, i * p * 0.7f, 1.15f, g -> g.push().tr(0, R * 0.45f, R * 0.5f)
                .line(-1.5f, 0, 0, 1.5f, 0, 0, 0.06f).ring(-0.6f, 0, 0.5f, 12).pop());
    }

    private static void parlour(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0x3A4A3A, i * p, 1.04f, g -> {
            // A 5 by 9 grid of 45 cabinets. Along x they are a fixed 2.2 apart; along z the
            // spacing is 0.25R, so only depth grows with the domain.
            for (int zi = -2; zi <= 2; zi++) {
                for (int xi = -4; xi <= 4; xi++) {
                    g.box(xi * 2.2f - 0.8f, 0, zi * R * 0.25f - 0.4f, xi * 2.2f + 0.8f, 2.4f, zi * R * 0.25f + 0.4f);
                }
            }
        });
        // Pulsing panels on the same 45 cells, thin boxes between z -0.42 and -0.41. Each sits
        // just in front of its cabinet's face at -0.4, so both grid loops must use the same
        // spacing.
        r.emitCol(c, m, s, 0x6AE8A0, i * p * (0.6f + 0.4f * Mth.sin(s.age * 0.6f)), 1.2f, g -> {
            for (int zi = -2; zi <= 2; zi++) {
                for (int xi = -4; xi <= 4; xi++) {
                    g.box(xi * 2.2f - 0.6f, 1.6f, zi * R * 0.25f - 0.42f, xi * 2.2f + 0.6f, 2.2f, zi * R * 0.25f - 0.41f);
                }
            }
        });
        r.emitCol(c, m, s, 0xC8C8D0, i * p, 1.1f, g -> {
            Random rnd = FxKit.rnd(s, 1481);
            for (int k = 0; k < 60; k++) {
                // 60 spheres on a square 1.4R wide. All fall at 0.02 phase per age unit from 0.6R,
                // each with its own start phase, and wrap at the ground.
                float ph = (s.age * 0.02f + rnd.nextFloat()) % 1f;
                g.sphere((rnd.nextFloat() - 0.5f) * R * 1.4f, R * 0.6f * (1 - ph), (rnd.nextFloat() - 0.5f) * R * 1.4f, 0.12f, 4);
            }
        });
    }

    private static void mutualLove(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0xD8E0EC, i * p, 1.08f, g -> {
            Random rnd = FxKit.rnd(s, 1491);
            // 90 blades spread evenly out to 0.9R. Each leans up to 0.2 rad on x and z before
            // rx(-HALF_PI) turns it to its final pose.
            for (int k = 0; k < 90; k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                float rr = R * 0.9f * (float) Math.sqrt(rnd.nextFloat());
                g.push().tr(Mth.cos(h) * rr, 0, Mth.sin(h) * rr).rx((rnd.nextFloat() - 0.5f) * 0.4f)
                        .rz((rnd.nextFloat() - 0.5f) * 0.4f).rx(-Mth.HALF_PI)
                        .draw(gg -> BleachKit.katana(gg, 1.6f, 0.05f)).pop();
            }
        });
        // A thin ring from 0.7R to 0.74R, 0.6R up, turning 0.005 rad per age unit.
        r.emitCol(c, m, s, 0xF4E8FF, i * p * 0.6f, 1.2f,
                g -> g.push().tr(0, R * 0.6f, 0).ry(s.age * 0.005f).ring(0, R * 0.7f, R * 0.74f, 64).pop());
    }

    private static void threefold(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0xC8CCD8, i * p * 0.8f, 1.1f, g -> g.disc(0.12f, R * 0.95f, 48));
        r.emitCol(c, m, s, 0xE8ECF4, i * p * 0.6f, 1.05f, g -> {
            // Five bands spaced a fifth of a phase apart. Each grows from 0 to 0.9R at 0.01 per
            // age unit and jumps back to 0 once its phase wraps. Each band is 0.1 wide.
            for (int t = 0; t < 5; t++) {
                float ph = (s.age * 0.01f + t / 5f) % 1f;
                g.ring(0.14f, R * ph * 0.9f, R * ph * 0.9f + 0.1f, 48);
            }
        });
        r.emitCol(c, m, s, 0xB8BCC8, i * p, 1.08f, g -> {
            // Three tilted cubes of size 1.2, 120 degrees apart on 0.5R, 0.25R up. Each orbits and
            // spins slowly, with a sphere of 0.08R at 0.45R above the centre.
            for (int k = 0; k < 3; k++) {
                float ang = k * Mth.TWO_PI / 3f + s.age * 0.004f;
                float rr = R * 0.5f;
                g.push().tr(Mth.cos(ang) * rr, R * 0.25f, Mth.sin(ang) * rr).ry(s.age * 0.01f).rx(0.6f)
                        .cbox(0, 0, 0, 1.2f, 1.2f, 1.2f).pop();
            }
            g.sphere(0, R * 0.45f, 0, R * 0.08f, 12);
        });
    }

    private static void skandha(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        // Two thin slabs split the floor at z = 0: a sand-colored half from -0.9R to 0, and a blue
        // half from 0 to 0.9R.
        r.emitCol(c, m, s, 0xE8D8A8, i * p, 0f, g -> g.push().tr(0, 0.12f, 0).box(-R * 0.9f, 0, -R * 0.9f, R * 0.9f, 0.02f, 0).pop());
        r.emitCol(c, m, s, 0x2A7AC8, i * p * 0.8f, 1.08f, g -> g.push().tr(0, 0.12f, 0).box(-R * 0.9f, 0, 0, R * 0.9f, 0.04f, R * 0.9f).pop());
        r.emitCol(c, m, s, 0xE8F4FF, i * p, 1.1f, g -> {
            for (int t = 0; t < 4; t++) {
                // Four lines a quarter phase apart sweep across the blue half, from z = 0.9R
                // toward z = 0, then wrap.
                float ph = (s.age * 0.01f + t / 4f) % 1f;
                g.line(-R * 0.8f, 0.2f, R * 0.9f * (1 - ph), R * 0.8f, 0.2f, R * 0.9f * (1 - ph), 0.12f);
            }
        });
        r.emitCol(c, m, s, 0x5A8AC8, i * p, 1.08f, g -> {
            Random rnd = FxKit.rnd(s, 1501);
            for (int k = 0; k < 40; k++) {
                // 40 ellipsoids between 0.2R and 0.8R out. Even and odd indices drift in opposite
                // directions, and ry(-h) turns each one to match its place on the circle.
                float h = rnd.nextFloat() * Mth.TWO_PI + s.age * 0.01f * (k % 2 == 0 ? 1 : -1);
                float rr = R * (0.2f + rnd.nextFloat() * 0.6f);
                float yy = 1 + rnd.nextFloat() * R * 0.4f;
                g.push().tr(Mth.cos(h) * rr, yy, Mth.sin(h) * rr).ry(-h).sc(0.2f, 0.25f, 0.6f).sphere(0, 0, 0, 1, 4).pop();
            }
        });
        // One bright sphere of 0.06R, 0.7R up and 0.8R out over the blue half.
        r.emitCol(c, m, s, 0xFFF4C8, i * p, 1.3f, g -> g.sphere(0, R * 0.7f, R * 0.8f, R * 0.06f, 10));
    }

    private static void graveyard(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c, float p, float i, float R) {
        r.emitCol(c, m, s, 0x8A8A86, i * p, 1.04f, g -> {
            Random rnd = FxKit.rnd(s, 1511);
            // 40 slabs spread evenly out to 0.9R. Each gets a small random turn and a height from
            // 1 to 1.5.
            for (int k = 0; k < 40; k++) {
                float h = rnd.nextFloat() * Mth.TWO_PI;
                float rr = R * 0.9f * (float) Math.sqrt(rnd.nextFloat());
                g.push().tr(Mth.cos(h) * rr, 0, Mth.sin(h) * rr).ry(rnd.nextFloat()).box(-0.4f, 0, -0.1f, 0.4f, 1 + rnd.nextFloat() * 0.5f, 0.1f).pop();
            }
        });
        r.emitCol(c, m, s, 0x3A2A1A, i * p, 1.04f, g -> {
            for (int k = 0; k < 4; k++) {
                float ang = k * Mth.HALF_PI + 0.4f;
                float rr = R * 0.4f;
                // rise is clamped at zero. Each of the four boxes, 2.2 tall, waits at y -2.2 with
                // its top at ground level for half its cycle, then lifts until its base reaches
                // 0.2.
                float rise = Math.max(0, Mth.sin(s.age * 0.02f + k));
                g.push().tr(Mth.cos(ang) * rr, -2.2f + rise * 2.4f, Mth.sin(ang) * rr).box(-0.5f, 0, -0.35f, 0.5f, 2.2f, 0.35f).pop();
            }
        });
        // A large faint disc out to 0.9R, at a quarter of i * p.
        r.emitCol(c, m, s, 0x8AA86A, i * p * 0.25f, 1.02f, g -> g.disc(0.6f, R * 0.9f, 40));
    }
}
