/*
 * Draws a set of animated move effects for one frame. draw switches on the state's kind and hands
 * the same renderer, state, pose stack, collector, t and o to one of eighteen private routines,
 * adding the state's size. Each routine turns t into animation factors with FxKit.out, ease and
 * bump and BleachKit.fade. It then emits coloured geometry through r.emitCol lambdas or the
 * AlchKit and BleachKit helpers. The class holds no fields, so every frame is rebuilt from the
 * arguments alone. All routines except absorb, archer and garfiel call MoveFxRenderer.face before
 * emitting anything.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Static-only holder; the private constructor below stops instances from being made.
 */
final class FxAlch3 {
    private FxAlch3() {
    }

    /**
     * Returns true after drawing when the kind has a case here. Any other kind falls to default,
     * which draws nothing and returns false. size is read once from the state and passed to every
     * routine.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                        float t, float o) {
        float size = s.size;
        switch (s.kind) {
            case ED_ARMOR -> edArmor(r, s, p, c, t, o, size);
            case ED_SOUL_GATE -> soulGate(r, s, p, c, t, o, size);
            case REBUILD -> rebuild(r, s, p, c, t, o, size);
            case AL_SEAL -> alSeal(r, s, p, c, t, o, size);
            case FATHER_ABSORB -> absorb(r, s, p, c, t, o, size);
            case HOHENHEIM_SHIELD -> soulWall(r, s, p, c, t, o, size);
            case COUNTER_CIRCLE -> counterCircle(r, s, p, c, t, o, size);
            case CRYSTAL_SPIKES -> crystalSpikes(r, s, p, c, t, o, size);
            case MARCOH_RESTORE -> stoneTreatment(r, s, p, c, t, o, size);
            case PROMISED_DAY -> promisedDay(r, s, p, c, t, o, size);
            case DWARF_WHISPER -> dwarf(r, s, p, c, t, o, size);
            case DOCTOR_SCALPEL -> scalpel(r, s, p, c, t, o, size);
            case ARCHER_PISTOL -> archer(r, s, p, c, t, o, size);
            case HAYATE_BITE -> hayate(r, s, p, c, t, o, size);
            case DEN_BARK -> den(r, s, p, c, t, o, size);
            case GARFIEL_TOOLS -> garfiel(r, s, p, c, t, o, size);
            case DOMINIC_HAMMER -> dominic(r, s, p, c, t, o, size);
            case XIAO_MEI_SWIPE -> xiaoMei(r, s, p, c, t, o, size);
            default -> {
                return false;
            }
        }
        return true;
    }

    private static void edArmor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        // form drives how far the stacked rings have risen; it also scales the height of the
        // reaction below, so both grow together.
        float form = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float f = BleachKit.fade(t, 0.8f);
        // anelli di piastre che salgono man mano che l'effetto si forma
        r.emitCol(c, p, s, 0xB8BCC8, o * f, 1.1f, g -> {
            for (int i = 0; i < 6; i++) {
                float y = i * 0.35f;
                // Rings sit 0.35 apart and stop once their height passes 2.0 * form. For example,
                // with form 0.5 the limit is 1.0: rings 0, 1 and 2 (y 0, 0.35, 0.7) are drawn and
                // ring 3 (y 1.05) breaks the loop.
                if (y > 2.0f * form) break;
                for (int k = 0; k < 6; k++) {
                    // Six plates per ring, 60 degrees apart. The i * 0.5 term twists each ring
                    // against the one below so the plates are staggered.
                    float it = k * Mth.TWO_PI / 6 + i * 0.5f;
                    g.push().tr(Mth.cos(it) * 0.42f, y + 0.1f, Mth.sin(it) * 0.32f)
                            .ry(-it + Mth.HALF_PI).box(-0.16f, -0.12f, -0.02f, 0.16f, 0.12f, 0.02f).pop();
                }
            }
        });
        // Uses its own, shorter fade (0.5) rather than f, and passes 2.1 * form as a size argument
        // so the reaction tracks the plate stack.
        AlchKit.reaction(r, s, p, c, o * BleachKit.fade(t, 0.5f), 0x7AD0FF, 80, 8, 0.6f, 2.1f * form, 0.5f, 0, t);
    }

    private static void soulGate(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                 float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        // up is not eased, unlike most factors here. It widens the reaction's extents (1 + up * 6
        // * size) and feeds the shock call.
        float up = FxKit.out(t, 0.1f, 0.45f);
        float f = BleachKit.fade(t, 0.7f);
        r.emitCol(c, p, s, 0xE8303A, o * f * 0.5f, 1.3f, g -> g.column(0, 2.1f, 0.5f, 0.45f, 12));
        // The sphere radius pulses between 0.2 and 0.4 through sin(t * 40).
        r.emitCol(c, p, s, 0xFFC8C8, o * f, 1.2f, g -> g.sphere(0, 1.2f, 0, 0.3f + 0.1f * Mth.sin(t * 40), 8));
        AlchKit.reaction(r, s, p, c, o * f, 0xE8303A, 81, 24, 1f + up * 6f * size, 2f + up * 3f,
                1f + up * 6f * size, 0, t);
        BleachKit.shock(r, s, p, c, o, 0xE8303A, up, 7f * size, 0.05f);
    }

    private static void rebuild(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        // reb measures how far the pieces have converged. The extra box at the end is drawn only
        // once reb reaches 1.
        float reb = FxKit.ease(FxKit.out(t, 0, 0.6f));
        float f = BleachKit.fade(t, 0.8f);
        AlchKit.circle(r, s, p, c, o * f, 0x7AD0FF, 1.4f, 0.05f, t * 3, 6);
        r.emitCol(c, p, s, 0xC8C0B0, o * f, 1.05f, g -> {
            Random rr = AlchKit.roll(s, 82);
            for (int i = 0; i < 12; i++) {                 // frammenti che convergono verso il centro
                float a = AlchKit.ang(rr);
                // Distance from the centre shrinks to zero as reb reaches 1. The random factor 1
                // to 2.5 scatters the starting spread.
                float d = (1f - reb) * (1f + rr.nextFloat() * 1.5f);
                // Fragments circle the point (0.3, 1). The vertical offset is scaled by 0.6, so
                // the scatter is flattened, and the fragment size grows from 0.08 to 0.1 with reb.
                AlchKit.rock(g, 0.3f + Mth.cos(a) * d, 1f + Mth.sin(a) * d * 0.6f,
                        0.5f + rr.nextFloat() * 0.3f, 0.08f + reb * 0.02f);
            }
        });
        // The solid box sits at x 0.3, y 1, the same point the fragments converge on.
        if (reb >= 1f) r.emitCol(c, p, s, 0x8A6A4A, o * f, 1.1f,
                g -> g.push().tr(0.3f, 1f, 0.55f).box(-0.25f, -0.15f, -0.12f, 0.25f, 0.15f, 0.12f).pop());
    }

    private static void alSeal(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                               float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, 0.8f);
        float draw = FxKit.ease(FxKit.out(t, 0, 0.3f));
        // anello con triangolo inscritto e croce
        r.emitCol(c, p, s, 0xC8302A, o * f, 1.35f, g -> {
            // The same translation (0, 1.5, 0.42) is reused by the expanding waves below, so they
            // start at the seal's centre. The push is popped only after the triangle and cross
            // lines.
            g.push().tr(0, 1.5f, 0.42f).sc(draw).ringXY(0.32f, 0.38f, 20);
            for (int i = 0; i < 3; i++) {
                float a = i * Mth.TWO_PI / 3 + Mth.HALF_PI;
                // 2.0943952 equals TWO_PI / 3, the loop's own step. Each line therefore runs from
                // one vertex to the next on the 0.32 circle, closing a triangle.
                g.line(Mth.cos(a) * 0.32f, Mth.sin(a) * 0.32f, 0,
                        Mth.cos(a + 2.0943952f) * 0.32f, Mth.sin(a + 2.0943952f) * 0.32f, 0, 0.025f);
            }
            g.line(-0.2f, 0.1f, 0, 0.2f, 0.1f, 0, 0.02f).line(0, -0.15f, 0, 0, 0.25f, 0, 0.02f);
            g.pop();
        });
        // onde che si espandono dal sigillo
        r.emitCol(c, p, s, 0xFFE8E0, o * f * 0.4f, 1.1f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three waves are offset by a third of a cycle. At t = 0.5 the phases are 0.75,
                // 0.083 and 0.417, giving radii of about 1.05, 0.12 and 0.58.
                float ph = (t * 1.5f + i / 3f) % 1f;
                g.push().tr(0, 1.5f, 0.42f).ringXY(ph * 1.4f, ph * 1.4f + 0.04f, 18).pop();
            }
        });
    }

    private static void absorb(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                               float t, float o, float size) {
        // No face() call here, so the shapes use the incoming pose unchanged. wave scales both the
        // tentacle length and the soul distances.
        float wave = FxKit.bump(t, 0, 0.8f);
        float f = BleachKit.fade(t, 0.8f);
        r.emitCol(c, p, s, 0x1A0A0E, o * f, 1.0f, g -> {
            for (int k = -3; k <= 3; k++) {
                // Seven tentacles, k -3..3, fan over ±0.45 rad. The sine term adds a small uneven
                // tilt per tentacle.
                g.push().ry(k * 0.15f).rx(Mth.sin(k * 1.3f) * 0.1f).rx(-Mth.HALF_PI);
                FxKit.tentacle(g, 9f * size * wave, 0.18f, 0.4f, Mth.sin(t * 8 + k) * 0.4f, 10);
                g.pop();
            }
        });
        r.emitCol(c, p, s, 0xE8303A, o * f, 1.35f, g -> {
            Random rr = AlchKit.roll(s, 83);
            for (int i = 0; i < 14; i++) {
                // k cycles from 0 to 1 at twice t's rate, with a random offset per soul. As k
                // rises, d = (1 - k) * 9 * size * wave falls, so each soul moves toward the origin
                // and then wraps back out.
                float k = (t * 2 + rr.nextFloat()) % 1f;
                float d = (1f - k) * 9f * size * wave;
                // The lateral spread is ±0.2 * d and the vertical spread ±0.1 * d. With size 1,
                // wave 1 and k 0.25, d is 6.75 and the lateral spread is ±1.35.
                AlchKit.soul(g, (rr.nextFloat() - 0.5f) * d * 0.4f, (rr.nextFloat() - 0.5f) * d * 0.2f, d, 0.08f);
            }
        });
    }

    private static void soulWall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                 float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        float up = FxKit.ease(FxKit.out(t, 0, 0.3f));
        float f = BleachKit.fade(t, 0.8f);
        // A 5.2-wide translucent panel at z 2.5. Its height 3 * up rises from the ground as up
        // grows.
        r.emitCol(c, p, s, 0xE85A5A, o * f * 0.3f, 1.1f,
                g -> g.push().tr(0, 0, 2.5f).box(-2.6f, 0, -0.1f, 2.6f, 3f * up, 0.1f).pop());
        r.emitCol(c, p, s, 0xFFC8C8, o * f, 1.3f, g -> {
            // griglia 6x2 di sfere con due puntini davanti
            for (int i = 0; i < 12; i++) {
                // i % 6 picks one of six columns from x -2.2 to 2.3. Integer division i / 6 picks
                // row 0 or 1, at heights 0.6 or 1.8, both scaled by up.
                float ix = -2.2f + (i % 6) * 0.9f, iy = (0.6f + (i / 6) * 1.2f) * up;
                float wob = Mth.sin(t * 6 + i) * 0.1f;
                g.sphere(ix, iy + wob, 2.4f, 0.22f, 6);
                // The two small spheres sit at z 2.2, just in front of their parent sphere at 2.4,
                // and 0.07 to either side.
                g.sphere(ix - 0.07f, iy + wob + 0.04f, 2.2f, 0.04f, 4)
                        .sphere(ix + 0.07f, iy + wob + 0.04f, 2.2f, 0.04f, 4);
            }
        });
    }

    private static void counterCircle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                      float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        // The lambdas below name their parameter g2 because this local float is already called g,
        // and Java forbids a lambda parameter from reusing an enclosing local's name.
        float g = FxKit.ease(FxKit.out(t, 0, 0.35f));          // il cerchio si spalanca
        float f = BleachKit.fade(t, 0.85f);
        AlchKit.circle(r, s, p, c, o * f, 0xE8F0FF, 6f * size * g, 0.05f, -t * 1.2f, 5);
        AlchKit.circle(r, s, p, c, o * f * 0.8f, 0xE8F0FF, 3.6f * size * g, 0.07f, t * 2f, 6);
        r.emitCol(c, p, s, 0xE8F0FF, o * f * 0.25f, 1.05f,
                g2 -> g2.column(0, 6f * g, 6f * size * g, 5.5f * size * g, 36));
        r.emitCol(c, p, s, 0xFFFFFF, o * f, 1.3f, g2 -> {
            for (int i = 0; i < 5; i++) {
                // -t * 1.2 is the same rotation value given to the outer circle at radius 6 * size
                // * g, so the five vertical lines turn with that ring.
                float a = i * Mth.TWO_PI / 5 - t * 1.2f;
                g2.line(Mth.cos(a) * 6f * size * g, 0.05f, Mth.sin(a) * 6f * size * g,
                        Mth.cos(a) * 6f * size * g, 4f * g, Mth.sin(a) * 6f * size * g, 0.05f);
            }
        });
    }

    private static void crystalSpikes(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                      float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, 0.8f);
        r.emitCol(c, p, s, 0xE8607A, o * f * 0.85f, 1.25f, g -> {
            Random rr = AlchKit.roll(s, 84);
            for (int i = 0; i < 12; i++) {
                float a = AlchKit.ang(rr);
                // Taking the square root of a uniform value spreads the spikes evenly over the
                // disc's area instead of bunching them near the centre.
                float d = (float) Math.sqrt(rr.nextFloat()) * 3.2f * size;
                // Each spike starts at a random delay of 0 to 0.25 in t, and its full length is a
                // random 1.5 to 4.5 before the size factor.
                float len = FxKit.ease(FxKit.out(t, rr.nextFloat() * 0.25f, 0.12f)) * (1.5f + rr.nextFloat() * 3f);
                // The random numbers are drawn in a fixed order: angle, distance, delay, length,
                // then two tilts of ±0.3 rad. Reordering the calls changes which value feeds which
                // parameter.
                g.push().tr(Mth.cos(a) * d, 0, Mth.sin(a) * d)
                        .rx((rr.nextFloat() - 0.5f) * 0.6f).rz((rr.nextFloat() - 0.5f) * 0.6f)
                        .cone(0.35f, len * size, 4).pop();     // punte a quattro lati, crescono con ritardo casuale
            }
        });
        AlchKit.circle(r, s, p, c, o * BleachKit.fade(t, 0.4f), 0xE8607A, 3.4f * size, 0.05f, t * 2f, 3);
    }

    private static void stoneTreatment(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                       float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, 0.85f);
        AlchKit.circle(r, s, p, c, o * f, 0xFF8AA0, 2.6f * size, 0.05f, t * 1.5f, 6);
        // piccolo globo che ondeggia e ruota davanti
        r.emitCol(c, p, s, 0xE8303A, o * f, 1.35f,
                g -> g.push().tr(0, 1.1f + Mth.sin(t * 6) * 0.1f, 0.6f).ry(t * 5f)
                        .sphere(0, 0, 0, 0.16f, 5).pop());
        r.emitCol(c, p, s, 0xFFE0E8, o * f * 0.35f, 1.05f, g -> g.column(0, 2.6f, 1.8f, 1.2f, 20));
        // Unlike most reactions here, its extents are fixed numbers that do not scale with size.
        AlchKit.reaction(r, s, p, c, o * f * 0.7f, 0xFF8AA0, 85, 8, 1.6f, 2.4f, 1.6f, 0, t);
    }

    private static void promisedDay(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        float g = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float f = BleachKit.fade(t, 0.85f);
        // R is shared by the outer circle, the dark disc and the reaction, so all three keep the
        // same radius as g grows.
        float R = 9f * size * g;
        AlchKit.circle(r, s, p, c, o * f, 0xE8303A, R, 0.05f, t * 0.6f, 6);
        AlchKit.circle(r, s, p, c, o * f, 0xE8303A, 5f * size * g, 0.07f, -t, 5);
        r.emitCol(c, p, s, 0x1A0A0E, o * f * 0.6f, 1f, g2 -> g2.disc(0.03f, R, 40));
        // anime che salgono da punti casuali nel disco
        r.emitCol(c, p, s, 0xE8303A, o * f, 1.35f, g2 -> {
            Random rr = AlchKit.roll(s, 86);
            for (int i = 0; i < 36; i++) {
                float a = AlchKit.ang(rr), d = (float) Math.sqrt(rr.nextFloat()) * 9f * size * g;
                // Each soul rises to a height of k * 10 and wraps to 0. For example, at t 0.2 with
                // a random offset of 0.9, k = (0.3 + 0.9) % 1 = 0.2, giving a height of 2.
                float k = (t * 1.5f + rr.nextFloat()) % 1f;
                AlchKit.soul(g2, Mth.cos(a) * d, k * 10f, Mth.sin(a) * d, 0.12f);
            }
        });
        AlchKit.reaction(r, s, p, c, o * f, 0xE8303A, 87, 20, R, 2f, R, 0, t);
    }

    private static void dwarf(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                              float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        float f = BleachKit.fade(t, 0.8f);
        r.emitCol(c, p, s, 0xC8E0E8, o * f * 0.3f, 1.05f, g -> g.push().tr(0, 1.4f, 0)
                .sphere(0, 0, 0, 0.7f, 10).column(0.5f, 1.1f, 0.2f, 0.18f, 8).pop());
        // The dark sphere and the light patch below share the same sin(t * 8) * 0.1 sway, so the
        // patch stays on the sphere's front.
        r.emitCol(c, p, s, 0x1A1A1E, o * f, 1f, g -> g.push()
                .tr(Mth.sin(t * 8) * 0.1f, 1.35f, 0).sphere(0, 0, 0, 0.4f, 8).pop());
        r.emitCol(c, p, s, 0xF4F0E8, o * f, 1.2f, g -> g.push()
                .tr(Mth.sin(t * 8) * 0.1f, 1.45f, 0.38f).sc(0.12f, 0.08f, 0.02f).sphere(0, 0, 0, 1f, 6).pop());
        // anelli onda concentrici
        r.emitCol(c, p, s, 0x1A1A1E, o * f * 0.6f, 1.05f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three rings offset by a third of a cycle each grow to radius 3 and then wrap
                // back to 0.
                float k = (t * 1.6f + i / 3f) % 1f;
                g.push().tr(0, 1.4f, 0).ringXY(k * 3f, k * 3f + 0.05f, 18).pop();
            }
        });
    }

    private static void scalpel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        float g = FxKit.ease(FxKit.out(t, 0, 0.25f));
        r.emitCol(c, p, s, 0xD8D8E0, o * BleachKit.fade(t, 0.5f), 1.25f, g2 -> g2.push().tr(0, 0.2f, 0.5f).rz(0.3f)
                .crescent(0.7f, 0.03f, -1f, -1f + 2f * g, 10).pop());
        // The small highlight uses bump over 0 to 0.3 instead of a fade, so it appears and
        // disappears early.
        r.emitCol(c, p, s, 0xE8C040, o * FxKit.bump(t, 0, 0.3f), 1.4f,
                g2 -> g2.push().tr(0.2f, 1.1f, 0.8f).sphere(0, 0, 0, 0.06f, 4).pop());
    }

    private static void archer(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                               float t, float o, float size) {
        // g is left uneased. The beam's far end moves from z 0.5 out to z 22.5.
        float g = FxKit.out(t, 0f, 0.12f);  // il raggio si allunga in un attimo
        r.emitCol(c, p, s, 0xFFE0A0, o * BleachKit.fade(t, 0.3f), 1.3f, g2 -> g2.line(
                0f, 0f, 0.5f, 0f, 0f, 0.5f + g * 22f, 0.025f));
        // sbuffi di fumo che salgono
        r.emitCol(c, p, s, 0xC8C8C8, o * BleachKit.fade(t, 0.7f) * 0.4f, 1.05f, g2 -> {
            for (int i = 0; i < 6; i++) {
                // Each puff sits higher by 0.12 and is larger by 0.02 than the one before, and all
                // drift up by t * 0.5. Puff 5 has radius 0.15.
                g2.sphere(Mth.sin(t * 5 + i) * 0.08f, i * 0.12f + t * 0.5f, 0.5f, 0.05f + i * 0.02f, 4);
            }
        });
    }

    private static void hayate(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                               float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        float sw = FxKit.bump(t, 0, 0.4f);
        float f = BleachKit.fade(t, 0.5f);
        r.emitCol(c, p, s, 0x2A2A30, o * f, 1.05f, g -> {
            // Two pushes are opened and the two pops on the next line close them, keeping the
            // stack balanced for the next emit.
            g.push().tr(0, -0.5f, -0.8f + sw * 0.6f).sc(0.4f).push().rx(-0.2f);
            g.cbox(0, 0.5f, 0, 0.35f, 0.3f, 0.7f).sphere(0, 0.9f, -0.8f, 0.35f, 6).pop().pop();
        });
        r.emitCol(c, p, s, 0xF4F4F0, o * f, 1.1f, g -> {
            // Stepping by 2 gives only k = -1 and 1, one tooth at each side.
            for (int k = -1; k <= 1; k += 2)
                g.push().tr(k * 0.08f, -0.15f + k * sw * 0.05f, -0.4f + sw * 0.6f).cone(0.03f, 0.08f, 3).pop();
        });
    }

    private static void den(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                            float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        // due anelli che si espandono in avanti sfalsati di mezzo ciclo
        for (int i = 0; i < 2; i++) {
            // The two rings are half a cycle apart. At t 0.3 their k values are 0.6 and 0.1. Alpha
            // o * (1 - k) fades each ring as it grows and moves forward.
            float k = (t * 2f + i * 0.5f) % 1f;
            r.emitCol(c, p, s, 0xE8E8E8, o * (1f - k), 1.2f,
                    g -> g.push().tr(0, 0.4f, 0.4f + k * 2f).ringXY(0.2f + k * 1.2f, 0.25f + k * 1.2f, 14).pop());
        }
        r.emitCol(c, p, s, 0xB8BCC8, o * BleachKit.fade(t, 0.6f), 1.1f, g -> g.push().tr(0.15f, 0.05f, -0.1f)
                .box(-0.04f, 0, -0.04f, 0.04f, 0.3f, 0.04f).pop());
    }

    private static void garfiel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                float t, float o, float size) {
        // No face() call here. Five tools (i -2..2) fan out at 0.2 rad apart and travel out to g *
        // 7 * size.
        float g = FxKit.ease(FxKit.out(t, 0, 0.4f));
        // attrezzi che volano in avanti ruotando
        r.emitCol(c, p, s, 0xC8C8D0, o * BleachKit.fade(t, 0.6f), 1.1f, g2 -> {
            for (int i = -2; i <= 2; i++) {
                float a = i * 0.2f;
                // The spin rate t * 25 gets an offset of i, so the tools are not in phase.
                g2.push().ry(a).tr(0, 0, g * 7f * size).rx(t * 25 + i)
                        .box(-0.03f, -0.25f, -0.02f, 0.03f, 0.25f, 0.02f)
                        .push().tr(0, 0.28f, 0).ringXY(0.04f, 0.09f, 6).pop().pop();
            }
        });
        r.emitCol(c, p, s, 0xFF8AC8, o * BleachKit.fade(t, 0.6f) * 0.8f, 1.3f,
                g2 -> g2.push().tr(0, 0.6f, 0.5f).sphere(-0.06f, 0, 0, 0.06f, 4)
                        .sphere(0.06f, 0, 0, 0.06f, 4).push().tr(0, -0.05f, 0).rz(Mth.PI).cone(0.09f, 0.1f, 4).pop().pop());
    }

    private static void dominic(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        float g = FxKit.ease(FxKit.out(t, 0, 0.25f)); // discesa
        r.emitCol(c, p, s, 0x8A8A96, o * BleachKit.fade(t, 0.6f), 1.1f, g2 -> {
            // The hammer drops from y 1.8 to 0.2 while its tilt goes from -0.9 to 0 rad.
            float y = 1.8f - g * 1.6f;
            g2.push().tr(0, y, 0).rx(-0.9f + g * 0.9f).box(-0.04f, 0, -0.04f, 0.04f, 0.9f, 0.04f)
                    .push().tr(0, 0.9f, 0).cbox(0, 0, 0, 0.2f, 0.12f, 0.12f).pop().pop();
        });
        // Sparks start only after the descent factor reaches 1, and take their own progress from
        // an FxKit.out window that starts at 0.25.
        if (g >= 1f) BleachKit.sparks(r, s, p, c, o, 0xFFD06A, 88, 16, FxKit.out(t, 0.25f, 0.4f), 1.4f);
    }

    private static void xiaoMei(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                float t, float o, float size) {
        MoveFxRenderer.face(p, s);
        float g = FxKit.ease(FxKit.out(t, 0, 0.25f));
        float f = BleachKit.fade(t, 0.55f);
        // The dark sphere slides from x -0.3 to 0.3 as g grows, while the crescent below sweeps
        // from -0.8 to 0.8.
        r.emitCol(c, p, s, 0x1A1A1E, o * f, 1.1f, g2 -> g2.push().tr(-0.3f + g * 0.6f, 0, 0.4f)
                .sphere(0, 0, 0, 0.12f, 6).pop());
        r.emitCol(c, p, s, 0xF4F4F0, o * f, 1.2f, g2 -> {
            g2.push().rz(0.5f).crescent(0.5f, 0.05f, -0.8f, -0.8f + 1.6f * g, 10).pop();
        });
        // The star's alpha comes from bump starting at 0.1, so it shows a little after the swipe
        // begins. It spins at t * 8 and is scaled by 0.15.
        r.emitCol(c, p, s, 0xFFC8E0, o * FxKit.bump(t, 0.1f, 0.4f), 1.3f, g2 -> {
            g2.push().tr(0, 0.6f, 0.4f).ry(t * 8f).sc(0.15f);
            FxKit.star(g2, 1f, 0.12f);
            g2.pop();
        });
    }
}
