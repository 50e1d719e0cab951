/*
 * Draws the per-move client effects for one family of moves, entirely from procedural geometry and
 * a few shared MoveFx.Shape meshes. draw switches on s.kind and issues one or more colour batches
 * through R.emitCol; each batch's lambda builds geometry on an FxGeo using a push/pop transform
 * stack that must stay balanced. Timing comes from out, which turns t into clamped 0–1
 * sub-windows, while s.age drives continuous spin, sway and looping. Random sequences are rebuilt
 * from s.seed on every call, so scattered pieces keep the same layout from frame to frame. The
 * small helpers at the bottom (pins, portals, kunai, ears, arcs, gas blobs, smoke rings) are
 * shared by several cases.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** 招式专属动画（client）——直接坐标绘制(程序 mesh + MoveFx.Shape)。 */
final class FxWave17 {

    private FxWave17() {}

    /**
     * Named 24-bit colour values for the move families below; each one is passed straight to
     * emitCol as the batch colour.
     */
    private static final int PIN = 0xC8C8D8;     // 银针
    private static final int GAS = 0xD8B0E8;     // 毒气
    private static final int DREAM = 0xF8B8E8;   // 梦粉
    private static final int RIPPER = 0x6AE85A;  // 绿
    private static final int STEEL = 0xA8B0B8;   // 钢铁银
    private static final int DEVIL = 0x8A1A2A;   // 恶魔暗红
    private static final int NEN = 0x8AD0FF;     // 念光
    /**
     * Returns true when s.kind is one of the cases here and false otherwise, having emitted
     * nothing in that case. t is only read through out windows and simple phase loops, while s.age
     * feeds the motion that keeps going regardless of t. Every batch passes ease as its fifth
     * emitCol argument, often multiplied by a fade term such as 1 - w.
     */
    static boolean draw(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector out, float t, float ease) {
        // Most distances and radii are multiplied by k, so a size of 2 doubles reach: HARI_VOLLEY
        // pins then travel 36 instead of 18.
        float k = s.size;
        // b is reassigned before most batches, so it is not effectively final and cannot be read
        // inside a lambda; it is passed to emitCol as an argument, and values a lambda needs get
        // their own locals.
        int b;
        switch (s.kind) {
            case HARI_VOLLEY -> { b = PIN; R.emitCol(out, pose, s, b, ease, 1.15f, g -> {
                // Nine pins fan out symmetrically: yaw (i - 4) * 0.09 gives -0.36 rad for i = 0, 0
                // for the centre pin and +0.36 for i = 8. Each starts 0.03 later than the last, so
                // pin 8 leaves at t = 0.24 and reaches 18k at t = 0.69.
                for (int i = 0; i < 9; i++) { float tt = out(t, i * 0.03f, 0.45f); g.push().ry((i - 4) * 0.09f)
                    .tr(0, Mth.sin(i * 1.3f) * 0.1f, tt * 18f * k).draw(f -> pin(f, 1.2f)).pop(); } });
               // Trails reuse each pin's delay and yaw so they stay attached; each line runs from
               // 2 units behind the tip to the tip, with Math.max keeping its start from going
               // behind the origin early in the flight.
               R.emitCol(out, pose, s, 0x6A4A8A, ease * 0.35f, 0f, g -> { for (int i = 0; i < 9; i++) {
                    float tt = out(t, i * 0.03f, 0.45f); g.push().ry((i - 4) * 0.09f).line(0, 0,
                    Math.max(0, tt * 18f * k - 2f), 0, 0, tt * 18f * k, 0.01f).pop(); } }); } // 千本针雨
            // drop depends only on the first 0.2 of t, so after t = 0.2 the window is saturated
            // and the pin holds its final height above 2.1k.
            case NEEDLE_PUPPET -> { float drop = 1 - MoveFxRenderer.ease(out(t, 0f, 0.2f)); b = PIN;
                R.emitCol(out, pose, s, b, ease, 1.1f, g -> g.push().tr(0, 2.1f * k + drop * 2f, 0)
                    .rx(Mth.HALF_PI).draw(f -> pin(f, 1f)).pop());
               // sw swings the four strings by up to ±0.25 rad around their quarter-turn angles,
               // driven by s.age rather than t.
               float sw = Mth.sin(s.age * 0.9f) * 0.25f; b = 0x8A5AC8;
               // Each string runs from radius 0.4 at height 1 out to radius 0.6 at height 4.5k, so
               // the set flares toward the ring drawn at the top.
               R.emitCol(out, pose, s, b, ease * 0.6f, 1.05f, g -> { for (int w = 0; w < 4; w++) { float wa = w * Mth.HALF_PI + sw;
                    g.line(Mth.cos(wa) * 0.4f, 1f, Mth.sin(wa) * 0.4f, Mth.cos(wa) * 0.6f, 4.5f * k,
                    Mth.sin(wa) * 0.6f, 0.012f); } g.ring(4.5f * k, 0.5f, 0.7f, 16); });
               b = 0x2A1A3A;
               // The sphere's radius pulses between 0.30 and 0.40 with sin(s.age).
               R.emitCol(out, pose, s, b, ease * 0.3f, 0f, g -> g.push().tr(0, 1.9f * k, 0)
                    .sphere(0, 0, 0, 0.35f + 0.05f * Mth.sin(s.age), 8).pop()); } // 操偶丝线
            // The whole pin batch fades across t = 0.7 to 1.0 through 1 - out(t, 0.7, 0.3).
            case FACE_SHIFT -> { b = PIN; R.emitCol(out, pose, s, b, ease * (1 - out(t, 0.7f, 0.3f)), 1.1f, g -> {
                for (int i = 0; i < 8; i++) { float a = i * Mth.TWO_PI / 8 + s.age * 0.05f;
                    // The circle radius shrinks from 0.9 by up to 0.55 over the first half of t; r
                    // is the same for every pin, so the ring closes evenly.
                    float r = 0.9f - MoveFxRenderer.ease(out(t, 0f, 0.5f)) * 0.55f;
                    // The yaw depends on a, so each pin keeps the same orientation relative to the
                    // circle as the ring turns with s.age.
                    g.push().tr(Mth.cos(a) * r, 1.6f + Mth.sin(i * 2f) * 0.2f, Mth.sin(a) * r)
                    .ry(-a + Mth.HALF_PI).draw(f -> pin(f, 0.5f)).pop(); } });
               b = 0x6A4A8A;
               // Four concentric rings 0.15 apart, each with its own phase offset r, so their
               // radius and thickness wobble out of step.
               R.emitCol(out, pose, s, b, ease * 0.4f, 0f, g -> { for (int r = 0; r < 4; r++)
                    g.ring(1.3f + r * 0.15f + Mth.sin(s.age * 0.4f + r) * 0.03f, 0.32f,
                    0.36f + 0.04f * Mth.sin(s.age * 0.6f + r), 14); }); }
            case NEEDLE_RAIN -> { b = PIN;
                // The Random is rebuilt from s.seed inside the lambda, so all 40 needles get the
                // same offsets and delays every frame; adding or reordering nextFloat calls
                // reshuffles every needle after the change.
                R.emitCol(out, pose, s, b, ease, 1.15f, g -> { Random rng = new Random(s.seed);
                    // Offsets cover a 9k by 9k square centred on the origin.
                    for (int i = 0; i < 40; i++) { float dx = (rng.nextFloat() - 0.5f) * 9f * k;
                        float dz = (rng.nextFloat() - 0.5f) * 9f * k;
                        // delay lies in [0, 0.6), so start times span 0.15 to 0.51, and each
                        // needle falls over 0.2 of t; the last one lands by about t = 0.71.
                        float delay = rng.nextFloat() * 0.6f; float tt = out(t, 0.15f + delay * 0.6f, 0.2f);
                        // The skip comes after all three random draws, so a landed needle still
                        // consumes its values and the later needles keep their positions.
                        float y = 8f * k * (1 - tt); if (tt >= 1) continue;
                        g.push().tr(dx, y, dz).rx(Mth.HALF_PI).draw(f -> pin(f, 1f)).pop(); } });
               b = 0x6A4A8A;
               // A flattened disc (y scaled to 0.2) sits at height 8k, where the needles start,
               // and fades out between t = 0.2 and 0.5.
               R.emitCol(out, pose, s, b, ease * 0.25f * (1 - out(t, 0.2f, 0.3f)), 0f, g ->
                    g.push().tr(0, 8f * k, 0).sc(1, 0.2f, 1).sphere(0, 0, 0, 4.5f * k, 10).pop()); } // 千本针幕
            // The crescent arc runs from -1.2 to -1.2 + tt * 2.4, so it grows from zero length to
            // the full span ending at 1.2.
            case ROYAL_CLAW -> { float tt = MoveFxRenderer.ease(out(t, 0f, 0.5f)); b = 0xF0E8F4;
                R.emitCol(out, pose, s, b, ease * (1 - out(t, 0.6f, 0.4f)), 1.15f, g -> {
                    // Five stacked rows at heights -0.44 to +0.44 share the same arc, giving a
                    // multi-line claw mark.
                    for (int row = 0; row < 5; row++) g.push().tr(0, (row - 2) * 0.22f, 2.2f * k).rz(-0.5f)
                        .crescent(2.2f * k, 0.05f, -1.2f, -1.2f + tt * 2.4f, 16).pop(); });
                b = 0xE8A8D8;
               R.emitCol(out, pose, s, b, ease * 0.3f, 0f, g ->
                    g.push().tr(0, 0, 2.2f * k).rz(-0.5f).crescent(2.3f * k, 0.6f, -1.2f, -1.2f + tt * 2.4f, 16).pop()); }
            // p combines a straight descent from 7k with a sin hump of height 2; at tt = 0.5 it is
            // 3.5k + 2.
            case CAT_POUNCE -> { float tt = out(t, 0, 0.5f); float p = (1 - tt) * 7f * k + Mth.sin(tt * Mth.PI) * 2f;
               // The cat is drawn only while tt < 1, that is, for t below 0.5.
               if (tt < 1) R.emitCol(out, pose, s, 0xF0E8F4, ease, 1.05f, g -> {
                    // The nesting order matters: body scale is popped before the head, the ears
                    // sit inside the head's push, and the tail line is drawn after the head is
                    // popped so it uses only the outer transform.
                    g.push().tr(-(1 - tt) * 4f, p + 1f, 0).rz(-0.6f)
                     .push().sc(1.6f, 0.6f, 0.7f).sphere(0, 0, 0, 0.6f * k, 8).pop()
                     .push().tr(1f * k, 0.3f, 0).sphere(0, 0, 0, 0.35f * k, 7)
                     .tr(0, 0.3f, 0).draw(f -> ears(f, k)).pop() // 小猫耳
                     .line(-1f * k, 0, 0, -2.2f * k, 0.6f, 0, 0.06f).pop(); });
               // The landing ring expands to radius 4k between t = 0.5 and 0.9 and fades at the
               // same rate.
               float w = out(t, 0.5f, 0.4f); if (w > 0) R.emitCol(out, pose, s, 0xD8C8B8, ease * (1 - w), 0f,
                    g -> g.ring(0.1f, w * 4f * k, w * 4f * k + 0.5f, 28)); } // 猫步突进
            // u drives both the rise of the figure and of the cross (sy), so both move together.
            case DOCTOR_BLYTHE -> { float u = MoveFxRenderer.ease(out(t, 0f, 0.3f));
               // The outer push lifts the whole figure from y = -1 by 1.5 per unit of u; the final
               // pop at the end of the chain closes it after both arms.
               R.emitCol(out, pose, s, 0xF4F0F8, ease, 1.02f, g -> g.push().tr(0, -1f + u * 1.5f, -1.4f)
                    .push().sc(1, 1.6f, 0.8f).sphere(0, 1.6f, 0, 1f, 10).pop()
                    .sphere(0, 4f, 0, 0.8f, 10).push().tr(0, 4.6f, 0).draw(f -> ears(f, 1.6f)).pop()
                    .cbox(0, 4.75f, 0.45f, 0.35f, 0.15f, 0.05f)
                    .push().tr(-1.1f, 2.6f, 0.4f).rx(-0.9f).tube(0, 1.6f, 0.2f, 0.12f, 6).pop()
                    .push().tr(1.1f, 2.6f, 0.4f).rx(-0.9f).tube(0, 1.6f, 0.2f, 0.12f, 6).pop().pop());
               // Two thin boxes with the same centre, one tall and one wide, form a cross that
               // rises by u * 1.5 like the body.
               int SY = 0xE83A5A; float sy = u * 1.5f; R.emitCol(out, pose, s, SY, ease, 1.1f, g ->
                    g.cbox(0, 3.75f + sy, -0.9f, 0.08f, 0.2f, 0.02f).cbox(0, 3.75f + sy, -0.9f, 0.2f, 0.08f, 0.02f));
               int T = 0xF8D0E8;
               // Six arcs whose angle a advances with s.age; tr % 3 spreads their end heights over
               // 0.6, 1.0 and 1.4.
               R.emitCol(out, pose, s, T, ease * 0.6f, 1.1f, g -> { for (int tr = 0; tr < 6; tr++) { float a = s.age * 0.15f + tr;
                    arc(g, Mth.cos(a) * 0.3f, 1.5f, 1f, Mth.cos(a) * 1.3f, 0.6f + (tr % 3) * 0.4f,
                    Mth.sin(a) * 1.3f, 0.5f, 0.015f, 8); } }); }
            // sw both turns the head (ry) and swings the arms, whose tilts have opposite signs so
            // the two arms mirror each other.
            case TERPSICHORA -> { float sw = s.age * 0.3f; int c = 0xE8D8F0;
               R.emitCol(out, pose, s, c, ease, 1.03f, g -> g.push().tr(0, 2f, -0.5f)
                    .push().sc(0.5f, 1f, 0.4f).sphere(0, 0.4f, 0, 0.5f, 8).pop()
                    .push().tr(0, 1.1f, 0).ry(sw).sphere(0, 0, 0, 0.3f, 8)
                    .cbox(0, 0, 0.3f, 0.05f, 0.05f, 0.05f).pop()
                    .push().tr(-0.35f, 0.7f, 0).rz(-(0.8f + Mth.sin(sw) * 0.4f))
                    .tube(0, 0.9f, 0.06f, 0.04f, 5).pop()
                    .push().tr(0.35f, 0.7f, 0).rz(0.8f + Mth.sin(sw) * 0.4f)
                    .tube(0, 0.9f, 0.06f, 0.04f, 5).pop().pop());
               // The per-string push repeats the figure's tr(0, 2, -0.5), so the string ends line
               // up with the figure drawn in the batch above.
               R.emitCol(out, pose, s, 0xC89AE8, ease * 0.6f, 1.05f, g -> { for (int st = 0; st < 4; st++) {
                    // Four (x, y) pairs, in the figure's frame. Each string runs from x·1.6 at
                    // height 3.1 down to (x, y) on the figure.
                    float[] sd = { -0.4f, 1.2f, 0.4f, 1.2f, -0.2f, 0.3f, 0.2f, 0.3f };
                    g.push().tr(0, 2f, -0.5f).line(sd[st * 2] * 1.6f, 3.1f, 0, sd[st * 2], sd[st * 2 + 1], 0, 0.012f).pop(); } }); } // 操偶之舞
            // o opens the portal frame and the dark fill together, so the fill's half-height 0.68k
            // * o tracks the frame gap.
            case PORTAL_JAB -> { float o = MoveFxRenderer.ease(out(t, 0, 0.25f));
               // sin of a 0–1 window times π rises to 1 and back to 0, so the fist pushes out 1.4
               // and retracts between t = 0.25 and 0.65.
               float push = Mth.sin(out(t, 0.25f, 0.4f) * Mth.PI);
               R.emitCol(out, pose, s, 0x8A9AC8, ease, 1.2f, g -> g.push().tr(-1.6f * k, 1.2f, 0).ry(Mth.HALF_PI)
                    .draw(f -> portal(f, 0.7f * k, o)).pop());
               R.emitCol(out, pose, s, 0x101020, ease * 0.8f, 0f, g -> g.push().tr(-1.6f * k, 1.2f, 0)
                    .ry(Mth.HALF_PI).cbox(0, 0, 0, 0.68f * k, 0.68f * k * o, 0.01f).pop());
               R.emitCol(out, pose, s, 0xE8C8A8, ease, 0f, g -> g.push().tr(-1.6f * k + push * 1.4f, 1.2f, 0)
                    .sc(0.5f * k).draw(f -> FxShapes.draw(f, MoveFx.Shape.FIST, t, s.age)).pop()); } // 门内出拳
            case HIDE_SEEK -> { float lid = MoveFxRenderer.ease(out(t, 0f, 0.4f)); int d = 0x5A6A8A;
               // w fades the door, its dark opening and the leaf together between t = 0.5 and 0.9.
               float w = out(t, 0.5f, 0.4f);
               R.emitCol(out, pose, s, d, ease * (1 - w), 1.1f, g -> g.push().tr(0, 1.1f, -0.6f)
                    .cbox(0, 0, 0, 0.6f, 1.1f, 0.03f).pop());
               R.emitCol(out, pose, s, 0x101018, ease * (1 - w), 0f, g -> g.push().tr(0, 1.1f, -0.62f)
                    .cbox(0, 0, 0, 0.55f, 1.05f, 0.01f).pop());
               int dw = 0x8A6A4A;
               // The leaf is moved to its left edge, rotated by lid * 1.6, then moved back by half
               // its width, so it swings about that edge rather than its centre.
               R.emitCol(out, pose, s, dw, ease * (1 - w), 0f, g -> g.push().tr(-0.55f, 1.1f, -0.6f).ry(lid * 1.6f)
                    .tr(0.55f, 0, 0).cbox(0, 0, 0, 0.55f, 1.05f, 0.04f).pop()); } // 门后
            // k2 is a colour here, not a size like k.
            case MARKER_DOOR -> { float tt = out(t, 0, 0.3f); float ease2 = MoveFxRenderer.ease(tt); int k2 = 0x9AB8FF;
               // Four segments make these rings square; both grow with ease2.
               R.emitCol(out, pose, s, k2, ease, 1.2f, g -> { g.ring(0.05f, 1f * ease2, 1.08f * ease2, 4);
                    g.ring(0.05f, 0.7f * ease2, 0.74f * ease2, 4);
                      // Passing open = 1.4 makes the frame's side gap larger than its half-width,
                      // so this portal is taller than it is wide.
                      g.push().tr(0, 0.06f, 0).rx(-Mth.HALF_PI).draw(f -> portal(f, 0.35f * ease2, 1.4f)).pop(); });
               R.emitCol(out, pose, s, 0xC8D8FF, ease * 0.4f, 0f, g2 -> { // 柱光
                    // The column's height shrinks from 2.5 to 0 between t = 0.4 and 1.0.
                    g2.column(0, 2.5f * (1 - out(t, 0.4f, 0.6f)), 0.05f, 0.05f, 6); }); }
            // pull starts at 4.3k and closes to 1.3k once the window saturates, so the four walls
            // and the lid converge on the centre.
            case HIDDEN_ROOM -> { float pull = 3f * k * (1 - MoveFxRenderer.ease(out(t, 0f, 0.35f))) + 1.3f * k; b = 0x8A9AC8;
               // Four walls at quarter turns, each pushed out by pull, plus a lid raised by pull.
               R.emitCol(out, pose, s, b, ease, 1.15f, g -> { for (int i = 0; i < 4; i++)
                    g.push().tr(0, 1f, 0).ry(i * Mth.HALF_PI).tr(0, 0, pull).draw(f -> portal(f, 1.2f * k, 1f)).pop();
                      g.push().tr(0, 1f + pull, 0).rx(Mth.HALF_PI).draw(f -> portal(f, 1.2f * k, 1f)).pop(); });
               // The dark cube, half-size 1.25k, appears only after t passes 0.35.
               if (t > 0.35f) { b = 0x08080F;
                    R.emitCol(out, pose, s, b, ease * 0.85f, 0f, g -> g.cbox(0, 1f, 0, 1.25f * k, 1.25f * k, 1.25f * k)); } } // 封域
            case PROLOGUE -> { b = 0xC8A060;
               R.emitCol(out, pose, s, b, ease * 0.7f, 1.05f, g -> { for (int n = 0; n < 6; n++) {
                    // p = (t * 2 + n / 6) % 1 is a looping phase that repeats twice over t, with
                    // the six rings evenly staggered; at t = 0.25, ring 0 has p = 0.5, z = 6k and
                    // radius 0.3 + 1.2k.
                    float p = (t * 2f + n / 6f) % 1f; float z = p * 12f * k; float cr = 0.3f + p * 2.4f * k;
                    // n % 3 gives the rings 5, 6 or 7 segments so neighbours differ in shape.
                    g.push().tr(0, 0, z).rz(s.age * 0.3f + n).ringXY(cr, cr + 0.06f, 5 + n % 3).pop(); } });
               b = 0x5A3A1A;
               R.emitCol(out, pose, s, b, ease, 0f, g -> {
                    for (int n = 0; n < 5; n++) {
                        // The notes use a different rate, 2.3, and five phases, so they drift out
                        // of step with the rings.
                        float p = (t * 2.3f + n / 5f) % 1f;
                        g.push().tr(Mth.sin(n * 2f) * p * 1.5f,
                                    Mth.cos(n * 3f) * p, p * 12f * k).sc(0.3f)
                         .draw(f -> FxShapes.draw(f, MoveFx.Shape.NOTE, t, s.age)).pop();
                    }
            }); } // 序章音律
            // sp collapses the orbit between t = 0.45 and 0.7, pulling orbs, rings and their fade
            // toward the centre.
            case JUPITER_ORBS -> { float sp = 1 - MoveFxRenderer.ease(out(t, 0.45f, 0.25f)); b = 0xE8C878;
               R.emitCol(out, pose, s, b, ease, 1.2f, g -> { for (int n = 0; n < 6; n++) { float a = s.age * 0.25f + n * Mth.TWO_PI / 6;
                    // tilt takes -0.6, 0 or 0.6 by n % 3, tipping each orbit plane; opposite orbs
                    // share a tilt.
                    float tilt = (n % 3 - 1) * 0.6f; float r = 2.5f * k * sp;
                    g.sphere(Mth.cos(a) * r, 1f + Mth.sin(a) * r * Mth.sin(tilt),
                             Mth.sin(a) * r * Mth.cos(tilt), 0.3f * k, 7); } });
               b = 0xC8A060;
               // The three guide rings use the same tilts, (r - 1) * 0.6, and radii 2.45k–2.55k
               // that bracket the orbit radius 2.5k.
               R.emitCol(out, pose, s, b, ease * 0.3f * sp, 0f, g -> { for (int r = 0; r < 3; r++)
                    g.push().tr(0, 1f, 0).rx((r - 1) * 0.6f).ring(0, 2.45f * k * sp, 2.55f * k * sp, 32).pop(); });
               // A final flash grows to 0.5 + 3k between t = 0.7 and 1.0 while fading out.
               float w = out(t, 0.7f, 0.3f);
               if (w > 0) R.emitCol(out, pose, s, 0xFFF0C0, ease * (1 - w), 1.1f,
                    g -> g.sphere(0, 1f, 0, 0.5f + w * 3f * k, 10)); } // 行星仪
            case BODY_FLUTE -> { b = 0xC8A060; // 风环
               R.emitCol(out, pose, s, b, ease * 0.5f, 0f, g -> { for (int r = 0; r < 3; r++) {
                    // Ring heights are 0.4, 1.0 and 1.6, each bobbing ±0.1 with its own phase.
                    float h = 0.4f + r * 0.6f + Mth.sin(s.age * 0.2f + r) * 0.1f;
                    g.push().tr(0, h, 0).rx(Mth.sin(s.age * 0.1f + r) * 0.4f).ring(0, 0.7f, 0.76f, 20).pop(); } });
               b = 0x5A3A1A;
               R.emitCol(out, pose, s, b, ease, 1.05f, g -> { for (int nn = 0; nn < 6; nn++) {
                    // Each note climbs to height 3 and loops, with six evenly staggered phases; nn
                    // * 1.05 spaces them roughly evenly around the circle.
                    float p = (t * 1.5f + nn / 6f) % 1f; float a = nn * 1.05f + s.age * 0.05f;
                    g.push().tr(Mth.cos(a) * 1f, p * 3f, Mth.sin(a) * 1f).ry(-a).sc(0.3f)
                     .draw(f -> FxShapes.draw(f, MoveFx.Shape.NOTE, t, s.age)).pop(); } }); }
            case GRAND_FINALE -> { b = 0xFFE0A0; // 音环 + 音符
               R.emitCol(out, pose, s, b, ease, 1.1f, g -> { for (int w = 0; w < 4; w++) {
                    // Four waves start 0.12 apart; a wave is skipped before it starts and after it
                    // finishes, so no ring sits at radius zero or at full size.
                    float tt = out(t, w * 0.12f, 0.45f); if (tt <= 0 || tt >= 1) continue;
                    g.ring(0.3f + w * 0.6f, tt * 9f * k, tt * 9f * k + 0.3f, 36); } });
               b = 0x5A3A1A;
               R.emitCol(out, pose, s, b, ease * (1 - t), 0f, g -> {
                    // All twelve notes share one tt and differ only by angle, so they spread
                    // outward as a ring reaching radius 8k at t = 0.7.
                    for (int n = 0; n < 12; n++) { float tt = out(t, 0f, 0.7f); float a = n * Mth.TWO_PI / 12;
                    g.push().tr(Mth.cos(a) * tt * 8f * k, 1f + tt * 2f, Mth.sin(a) * tt * 8f * k).sc(0.4f)
                     .draw(f -> FxShapes.draw(f, MoveFx.Shape.NOTE, t, s.age)).pop(); } }); } // 终曲
            case DESIRE_MIST -> { float g1 = MoveFxRenderer.ease(out(t, 0, 0.35f)); b = GAS;
               // face is called on pose before the emits, so any change it makes to pose applies
               // to every batch after it in this case.
               MoveFxRenderer.face(pose, s);
               // gasBlob gets a fresh Random from s.seed, so the cloud layout is stable; its
               // radius and puff size both grow with g1.
               R.emitCol(out, pose, s, b, ease * 0.3f, 0f, g -> gasBlob(g, new Random(s.seed), 3.5f * k * g1, 1.5f,
                    k * g1, 14, s.age * 0.01f)); // 毒气云
               b = 0x3A1A4A;
               // g2 ties the face's strength to g1, so it appears as the cloud grows.
               float g2 = ease * 0.6f * g1; R.emitCol(out, pose, s, b, g2, 0f, g -> { // 笑脸
                    g.push().tr(0, 2.2f * k, 0).crescent(0.8f * k, 0.08f, 3.4557521f, 5.969026f, 12).pop();
                      g.sphere(-0.35f * k, 2.6f * k, 0, 0.08f, 5).sphere(0.35f * k, 2.6f * k, 0, 0.08f, 5);
                }); }
            case CRAVING -> { b = GAS; // 毒气螺旋柱
               R.emitCol(out, pose, s, b, ease * 0.6f, 1.05f, g -> { float px = 0, py = 0, pz = 0;
                    // 31 points give 30 segments; the angle advances 14 rad over the height (about
                    // 2.2 turns) and turns with s.age.
                    for (int i = 0; i <= 30; i++) { float tt = i / 30f;
                      float a = tt * 14f + s.age * 0.2f, rr = 0.7f * k;
                      float x = Mth.cos(a) * rr, y = tt * 2.2f * k, z = Mth.sin(a) * rr;
                      // Segments start at i = 1 so each one joins the previous point to the
                      // current one.
                      if (i > 0) g.line(px, py, pz, x, y, z, 0.08f); px = x; py = y; pz = z; } });
               b = 0xF8E0FF; // 核心(脉冲)
               // The core radius pulses between 0.17k and 0.33k.
               float pulse = 0.25f + 0.08f * Mth.sin(s.age * 0.5f);
               R.emitCol(out, pose, s, b, ease, 1.3f, g -> g.sphere(0, 2.8f * k, 0, pulse * k, 8)); }
            case GAS_FORM -> { float sh = out(t, 0, 0.5f); b = GAS; // 气体身
               R.emitCol(out, pose, s, b, ease * 0.35f, 0f, g -> { Random rng = new Random(s.seed);
                    // Two draws per puff in a fixed order; h loops upward at rate 1.5 from a
                    // random start, so puffs rise and wrap to the bottom.
                    for (int i = 0; i < 18; i++) { float h = (rng.nextFloat() + t * 1.5f) % 1f;
                      float a = rng.nextFloat() * Mth.TWO_PI; g.sphere(Mth.cos(a) * (0.3f + h),
                      h * 2.5f * sh + 0.1f, Mth.sin(a) * (0.3f + h), 0.3f + h * 0.5f, 6); } });
               // The column's height follows sh, which saturates at t = 0.5.
               b = 0xF8E0FF; R.emitCol(out, pose, s, b, ease * 0.2f, 0f, g ->
                    g.column(0, 2f * sh, 0.5f, 0.2f, 10)); }
            case CALAMITY_CLOUD -> { float e = MoveFxRenderer.ease(out(t, 0, 0.3f)); b = 0xB890C8;
               R.emitCol(out, pose, s, b, ease * 0.3f, 0f, g -> gasBlob(g, new Random(s.seed), 7f * k * e, 5f, 1.6f * k * e, 22, s.age * 0.015f));
               // fl opens the eye between t = 0.3 and 0.5 and closes it between t = 0.85 and 1.0.
               float fl = out(t, 0.3f, 0.2f) * (1 - out(t, 0.85f, 0.15f)); int dark = 0x1A0A2A; // 雷云之眼
               MoveFxRenderer.face(pose, s);
               // The + 0.01 keeps the eye's vertical scale above zero when fl is 0.
               R.emitCol(out, pose, s, dark, ease, 0f, g -> g.push().tr(0, 4f * k, 0.5f).sc(1.8f * k, 0.8f * k * fl + 0.01f, 0.3f).sphere(0, 0, 0, 1f, 10).pop());
               R.emitCol(out, pose, s, 0xF8D0FF, ease * fl, 1.3f, g -> g.push().tr(0, 4f * k, 0.8f).sphere(0, 0, 0, 0.35f * k, 8).pop()); }
            // The bubble travels forward up to 18k over the first 0.7 of t while swaying ±0.3
            // sideways and half that vertically.
            case DREAM_BUBBLE -> { float a = MoveFxRenderer.ease(out(t, 0, 0.7f)) * 18f * k; float sw = Mth.sin(s.age * 0.4f) * 0.3f; b = DREAM; // 梦气泡壳
               R.emitCol(out, pose, s, b, ease * 0.35f, 1.02f, g -> g.push().tr(sw, 0.2f + sw * 0.5f, a).sphere(0, 0, 0, 0.8f * k, 10).pop());
               R.emitCol(out, pose, s, 0xFFF8B0, ease, 1.2f, g -> g.push().tr(sw, 0.2f + sw * 0.5f, a).ry(s.age * 0.3f).sc(0.35f * k).draw(f -> FxShapes.draw(f, MoveFx.Shape.STAR, t, s.age)).pop()); }
            case SWEET_DREAM -> { b = DREAM;
               // Seven puffs spaced evenly on a radius-0.8k circle.
               R.emitCol(out, pose, s, b, ease * 0.5f, 0f, g -> { for (int i = 0; i < 7; i++) { float aa = i * Mth.TWO_PI / 7;
                    g.sphere(Mth.cos(aa) * 0.8f * k, 0.3f, Mth.sin(aa) * 0.8f * k, 0.5f * k, 7); } });
               b = 0xFFF0A0;
               // ang rocks the crescent by ±0.4 rad with s.age.
               float ang = Mth.sin(s.age * 0.12f) * 0.4f; MoveFxRenderer.face(pose, s);
               R.emitCol(out, pose, s, b, ease, 1.2f, g -> g.push().tr(0, 2.8f * k, 0).rz(ang)
                .crescent(0.5f * k, 0.18f * k, -1.2f, 1.2f, 12).pop()); }
            // hh sets the dome height and the edge ring's outer radius, so both grow together.
            case DREAM_WORLD -> { float a = MoveFxRenderer.ease(out(t, 0, 0.35f)); float hh = 12f * k * a; b = DREAM;
               R.emitCol(out, pose, s, b, ease * 0.18f, 0f, g -> g.hemi(hh, 16));
               R.emitCol(out, pose, s, 0xB8E8FF, ease * 0.6f, 1.05f, g -> g.ring(0.05f, hh - 0.3f, hh, 48));
               R.emitCol(out, pose, s, 0xFFF0A0, ease, 1.15f, g -> { Random rng = new Random(s.seed);
                    // Three draws per item in fixed order; rr stays within 0.8 of hh and yy within
                    // 0.4 of hh above height 1, plus a bob.
                    for (int i = 0; i < 12; i++) { float aa = rng.nextFloat() * Mth.TWO_PI + s.age * 0.01f; float rr = rng.nextFloat() * hh * 0.8f;
                      float yy = 1f + rng.nextFloat() * hh * 0.4f + Mth.sin(s.age * 0.1f + i) * 0.3f;
                      // i % 3 cycles STAR, CANDY, HEART, giving four of each over twelve items.
                      MoveFx.Shape sh = i % 3 == 0 ? MoveFx.Shape.STAR : i % 3 == 1 ? MoveFx.Shape.CANDY : MoveFx.Shape.HEART;
                      g.push().tr(Mth.cos(aa) * rr, yy, Mth.sin(aa) * rr).ry(s.age * 0.05f + i).sc(0.5f).draw(f -> FxShapes.draw(f, sh, t, s.age)).pop(); } }); }
            // The body drops from 12k to the ground over the first 0.35 of t.
            case NIGHTMARE -> { float tt = out(t, 0, 0.35f); float drop = (1 - MoveFxRenderer.ease(tt)) * 12f * k; // 天降
                // The squash starts only once the drop has finished: land dips to 0.7 halfway
                // through t = 0.35–0.55 and returns to 1.
                float land = tt >= 1 ? 1 - 0.3f * Mth.sin(out(t, 0.35f, 0.2f) * Mth.PI) : 1f;
                MoveFxRenderer.face(pose, s); b = 0x9A6AC8; int moon = 0xF8F0F8;
                R.emitCol(out, pose, s, b, ease, 1.02f, g -> g.push().tr(0, drop, 0).sc(1, land, 1)
                    .push().sc(1, 0.85f, 1).sphere(0, 2.2f * k, 0, 2.2f * k, 12).pop()
                    .push().tr(-1.2f * k, 4f * k, 0).cone(0.5f * k, 1.2f * k, 6).pop()
                    .push().tr(1.2f * k, 4f * k, 0).cone(0.5f * k, 1.2f * k, 6).pop().pop());
                // The eye batch repeats the body's tr and sc, so the eyes follow the drop and
                // squash.
                R.emitCol(out, pose, s, moon, ease, 1.1f, g -> { g.push().tr(0, drop, 0).sc(1, land, 1);
                    g.sphere(-0.7f * k, 2.6f * k, 1.9f * k, 0.35f * k, 7).sphere(0.7f * k, 2.6f * k, 1.9f * k, 0.35f * k, 7).pop(); });
                // The landing ring expands to 6k between t = 0.35 and 0.75.
                float w = out(t, 0.35f, 0.4f); if (w > 0) R.emitCol(out, pose, s, DREAM, ease * (1 - w), 0f,
                    g -> g.ring(0.1f, w * 6f * k, w * 6f * k + 0.6f, 32)); } // 落地冲击环
            // tt widens the arm and grows the fist over t 0–0.3; rise extends both between t = 0.1
            // and 0.6.
            case TRANSFORM_FIST -> { float tt = MoveFxRenderer.ease(out(t, 0, 0.3f)); float rise = MoveFxRenderer.ease(out(t, 0.1f, 0.5f)) * 6f * k;
                b = 0x8A7A9A; // 变·重拳
                R.emitCol(out, pose, s, b, ease, 1.02f, g -> { g.tube(0, rise + 0.5f, 0.15f, 0.15f + tt * 0.6f * k, 8);
                    g.push().tr(0, 0, rise + 0.9f * tt * k).sc(1.3f * tt * k).draw(f -> FxShapes.draw(f, MoveFx.Shape.FIST, t, s.age)).pop(); });
                // The smoke ring sits at height 0, its radius grows from 0.6 with tt, and it fades
                // between t = 0.3 and 0.7.
                smokeRing(R, s, pose, out, ease * 0.4f * (1 - out(t, 0.3f, 0.4f)), 0, 0.6f + tt, PIN); }
            case DISGUISE_PUFF -> { float tt = MoveFxRenderer.ease(out(t, 0, 0.4f)); b = 0xD8D8E8; // 变·烟雾遮蔽
               // Fresh Random from s.seed, so the 16 puffs keep their angles and heights; all
               // share one radius rr.
               R.emitCol(out, pose, s, b, ease * 0.5f * (1 - out(t, 0.4f, 0.6f)), 0f, g -> { Random rng = new Random(s.seed);
                   for (int i = 0; i < 16; i++) { float a = rng.nextFloat() * Mth.TWO_PI, rr = 0.4f + tt * 1.2f, hh = rng.nextFloat() * 2.2f;
                   g.sphere(Mth.cos(a) * rr, hh, Mth.sin(a) * rr, 0.4f + tt * 0.4f, 7); } });
               // The stars spread by tt and fade as tt grows, so they burst outward and vanish by
               // t = 0.4.
               b = 0xF8E06A; R.emitCol(out, pose, s, b, ease * (1 - tt), 1.2f, g -> { for (int i = 0; i < 6; i++)
                   g.push().tr(Mth.cos(i) * tt * 1.6f, 1f + Mth.sin(i * 2f) * tt, Mth.sin(i) * tt * 1.6f)
                   .sc(0.25f).draw(f -> FxShapes.draw(f, MoveFx.Shape.STAR, t, s.age)).pop(); }); }
            case TRANSFORM_FOE -> { float a = out(t, 0, 0.35f); // 烟环 + 变出的兔子
               // The ring rises from 1 to 1.5 and widens from 0.6 to 1.4 as a goes 0 to 1.
               smokeRing(R, s, pose, out, ease * 0.5f * (1 - out(t, 0.5f, 0.5f)), 1 + a * 0.5f, 0.6f + a * 0.8f, 0xB8B8D0);
               // The rabbit appears once t passes 0.3; Mth.abs keeps the bob at or above 0.5.
               float w = out(t, 0.3f, 0.2f); if (w > 0) { float bob = Mth.abs(Mth.sin(s.age * 0.35f)) * 0.6f; int dog = 0xF8F0F0; // 弹跳
                   R.emitCol(out, pose, s, dog, ease, 1.05f, g -> g.push().tr(0, 0.5f + bob, 0).sc(w * 0.8f * k)
                       .draw(f -> FxShapes.draw(f, MoveFx.Shape.RABBIT, t, s.age)).pop()); } }
            case MONSTER_FORM -> { float e = MoveFxRenderer.ease(out(t, 0, 0.4f)); b = 0x5A4A8A; // 怪物形态
               // clus breathes the whole form by ±4%; both batches apply the same push so the eyes
               // stay on the body.
               float clus = 1 + 0.04f * Mth.sin(s.age * 0.15f);
               R.emitCol(out, pose, s, b, ease * 0.35f, 0f, g -> {
                   g.push().tr(0, 0, -0.8f).sc(e * clus)
                    .push().sc(1.4f, 1.8f, 1f).sphere(0, 1.6f, 0, 1.2f, 10).pop()
                    .sphere(0, 4f, 0.2f, 0.9f, 10);
                   // side takes only -1 and 1, mirroring horns and arms.
                   for (int side = -1; side <= 1; side += 2) {
                       g.push().tr(side * 0.6f, 4.6f, 0).rz(-side * 0.6f).cone(0.25f, 1.3f, 5).pop();
                       g.push().tr(side * 1.8f, 2.6f, 0.4f).rz(side * 0.5f).tube(0, 1.8f, 0.35f, 0.25f, 6).pop();
                   }
                   // Closes the push opened before the loop.
                   g.pop(); });
               b = 0xE8D83A; R.emitCol(out, pose, s, b, ease * e, 1.3f, g -> g.push().tr(0, 0, -0.8f).sc(e * clus)
                   .sphere(-0.35f, 4.1f, 0.95f, 0.12f, 5).sphere(0.35f, 4.1f, 0.95f, 0.12f, 5).pop()); } // 瞳
            // swap starts at t = 0.3, so the second diagonal set begins as the first is finishing.
            case RIPPER_CLAW -> { float d = MoveFxRenderer.ease(out(t, 0, 0.35f)), swap = MoveFxRenderer.ease(out(t, 0.3f, 0.35f)); b = RIPPER; // 交叉爪痕
               R.emitCol(out, pose, s, b, ease * (1 - out(t, 0.7f, 0.3f)), 1.2f, g -> { for (int r = 0; r < 4; r++) {
                   float y = (r - 1.5f) * 0.2f;
                   g.push().tr(0, y, 2.5f * k).rz(0.7f).crescent(2.5f * k, 0.04f, -1.4f, -1.4f + d * 2.8f, 16).pop();
                   // The second arc grows from its end at 1.4 backward, the mirror of the first.
                   if (swap > 0) g.push().tr(0, y, 2.5f * k).rz(-0.7f).crescent(2.5f * k, 0.04f, 1.4f - swap * 2.8f, 1.4f, 16).pop(); } });
            }
            case SLASH_SPIRAL -> { float ang = s.age * 0.6f; b = RIPPER; // 旋风斩
               R.emitCol(out, pose, s, b, ease, 1.15f, g -> { for (int i = 0; i < 10; i++) { float h = i / 10f;
                   // y is the same for every blade: the spiral starts 4k up and descends to 0.2 by
                   // t = 0.5; h stacks the ten blades over 2.5k and winds them 8 rad.
                   float a = ang + h * 8f; float y = 4f * k * (1 - out(t, 0, 0.5f)) + 0.2f;
                   g.push().tr(Mth.cos(a) * 1.2f * k, y + h * 2.5f * k, Mth.sin(a) * 1.2f * k).ry(-a).rz(0.4f)
                    .cbox(0, 0, 0, 0.5f * k, 0.03f, 0.08f).pop(); } });
               int dark = 0x2A5A2A; R.emitCol(out, pose, s, dark, ease * 0.3f, 0f, g -> g.ring(0.05f, 1.1f * k, 1.3f * k, 24)); }
            case BLOODLUST -> { float e = MoveFxRenderer.ease(out(t, 0, 0.3f)); b = RIPPER; // 刺林
               R.emitCol(out, pose, s, b, ease, 1.1f, g -> { Random rng = new Random(s.seed);
                   // Three draws per spike; all sit on a radius-0.35 circle at heights 0.3–1.9.
                   for (int i = 0; i < 16; i++) { float a = rng.nextFloat() * Mth.TWO_PI, rr = 0.35f, y = 0.3f + rng.nextFloat() * 1.6f;
                   // st twitches each spike by ±0.05 rad, with the per-spike phase i.
                   float st = Mth.sin(s.age * 0.8f + i) * 0.05f; g.push().tr(Mth.cos(a) * rr, y, Mth.sin(a) * rr).ry(-a + Mth.HALF_PI)
                      .rx(-0.3f + st).tube(0, 0.7f * e, 0.05f, 0.005f, 4).pop(); } });
               int dark = 0x1A3A1A; R.emitCol(out, pose, s, dark, ease * 0.25f, 0f, g -> g.column(0, 2f, 0.6f, 0.5f, 10)); }
            case DEATH_SCYTHE -> { float tt = MoveFxRenderer.ease(out(t, 0, 0.45f)); b = RIPPER; // 镰刃向前扫
               // The blade and its shaft line share z, which reaches 20k at t = 0.45.
               R.emitCol(out, pose, s, b, ease * (1 - out(t, 0.6f, 0.4f)), 1.15f, g -> { float z = tt * 20f * k;
                   g.push().tr(0, 0.5f, z).rx(Mth.HALF_PI).crescent(3.5f * k, 0.5f * k, -1.6f, 1.6f, 24).pop();
                     g.line(0, 0.5f, 0.0f, 0, 0.5f, z, 0.05f); });
               // The shadow crescent trails 0.4 behind the blade at the same z.
               int dark = 0x0A1A0A; R.emitCol(out, pose, s, dark, ease * 0.6f, 0f, g -> g.push().tr(0, 0.5f, tt * 20f * k - 0.4f).rx(Mth.HALF_PI).crescent(3.3f * k, 0.2f * k, -1.5f, 1.5f, 24).pop()); } // 暗影
            case STEEL_SPEARS -> { b = STEEL;
               R.emitCol(out, pose, s, b, ease, 1.03f, g -> { for (int i = 0; i < 5; i++) {
                    // Spears start 0.08 apart in t; the centre spear (i = 2) is highest, and outer
                    // ones drop 0.15 per step out.
                    float u = MoveFxRenderer.ease(out(t, 0.1f + i * 0.08f, 0.35f)); float off = (i - 2) * 0.6f;
                    // tr(0, 0, 1.8) moves to the shaft's far end before the tip, so the cone sits
                    // at the end of the shaft.
                    g.push().tr(off, 0.8f + Math.abs(i - 2) * -0.15f, -0.5f + u * 18f * k)
                     .tube(0, 1.8f, 0.06f, 0.06f, 6).tr(0, 0, 1.8f).coneZ(0.14f, 0.5f, 6).pop(); } }); } // 钢铁矛雨
            case STEEL_FORTRESS -> { b = STEEL;
               R.emitCol(out, pose, s, b, ease * 0.85f, 1.01f, g -> { for (int i = 0; i < 8; i++) { float a = i * Mth.TWO_PI / 8;
                    // Panels start 0.04 apart and drop from 3 above into place.
                    float u = MoveFxRenderer.ease(out(t, i * 0.04f, 0.25f));
                    g.push().ry(-a).tr(0, (1 - u) * 3f, 1.2f).cbox(0, 1.1f, 0, 0.5f, 1.1f, 0.06f).pop(); } });
               b = 0xE8E8F0; R.emitCol(out, pose, s, b, ease, 1.2f, g -> { for (int i = 0; i < 8; i++) { float a = i * Mth.TWO_PI / 8;
                    float u = MoveFxRenderer.ease(out(t, i * 0.04f, 0.25f));
                    // The rivets use the same angle and timing as the panels but sit 0.07 further
                    // out, so they stay on the panel faces.
                    g.push().ry(-a).tr(0, (1 - u) * 3f, 1.27f)
                     .sphere(-0.35f, 2f, 0, 0.05f, 4).sphere(0.35f, 2f, 0, 0.05f, 4)
                     .sphere(-0.35f, 0.2f, 0, 0.05f, 4).sphere(0.35f, 0.2f, 0, 0.05f, 4).pop(); } }); }
            case STEEL_CAGE -> { float e = MoveFxRenderer.ease(out(t, 0, 0.35f)); b = STEEL; // 钢铁牢笼
               R.emitCol(out, pose, s, b, ease, 1.03f, g -> { for (int n = 0; n < 10; n++) { float a = n * Mth.TWO_PI / 10;
                   float rr = 1.6f * k; float px = Mth.cos(a) * rr, py = 0, pz = Mth.sin(a) * rr;
                   // Each bar bends up a quarter circle to height 2.6k; segments stop once tt
                   // exceeds e, so bars grow from the ground in eighths.
                   for (int st = 1; st <= 8; st++) { float tt = st / 8f; if (tt > e) break; float an = tt * Mth.HALF_PI;
                     float nx = Mth.cos(a) * rr * Mth.cos(an), ny = 2.6f * k * Mth.sin(an), nz = Mth.sin(a) * rr * Mth.cos(an);
                     // px/py/pz carry the previous point so each line segment continues the bar.
                     g.line(px, py, pz, nx, ny, nz, 0.08f); px = nx; py = ny; pz = nz; } }
                  g.ring(0.1f, 1.5f * k, 1.75f * k, 24); }); }
            // up falls from 18k to 2k as lift goes 0 to 1, with lift squared making the fall
            // accelerate.
            case IRON_METEOR -> { float lift = out(t, 0, 0.4f), up = (1 - lift * lift) * 16f * k + 2f * k; b = 0x6A6E74; // 铁陨石
               // The meteor and its trailing column are drawn only while lift < 1, that is, t
               // below 0.4.
               if (lift < 1) { R.emitCol(out, pose, s, b, ease, 1.02f, g -> { g.push().tr(0, up, 0).rx(s.age * 0.1f)
                 .sphere(0, 0, 0, 2f * k, 12);
                 // Eight spikes at equal yaw, alternately tipped by ±0.6 rad.
                 for (int i = 0; i < 8; i++) g.push().ry(i * Mth.TWO_PI / 8) // 棘
                    .rx(i % 2 == 0 ? 0.6f : -0.6f).tr(0, 0, 1.9f * k)
                    .coneZ(0.3f * k, 0.9f * k, 5).pop();
                 // Closes the push opened for the meteor body.
                 g.pop(); });
                 int lava = 0xFF9A4A; R.emitCol(out, pose, s, lava, ease * 0.4f, 0f, g -> g.push()
                   .tr(0, up + 2.5f * k, 0).column(0, 4f * k, 1.6f * k, 0.2f, 10).pop()); }
               // The impact ring starts when the meteor lands at t = 0.4 and expands to 7k by t =
               // 0.85.
               float fall = out(t, 0.4f, 0.45f); if (fall > 0) R.emitCol(out, pose, s, STEEL, ease * (1 - fall), 1.1f,
                 g -> g.ring(0.1f, fall * 7f * k, fall * 7f * k + 0.6f, 36)); } // 爆环
            // a moves the claw out to 5k and back over t 0–0.6; f curls the talons between t =
            // 0.25 and 0.45.
            case DEVIL_TALON -> { float a = Mth.sin(out(t, 0, 0.6f) * Mth.PI) * 5f * k, f = out(t, 0.25f, 0.2f);
               b = 0x1A0A10; R.emitCol(out, pose, s, b, ease, 1.02f, g -> { g.push().tr(0, 0, a)
                  .sc(0.6f * k, 0.5f * k, 0.5f * k).sphere(0, 0, 0, 1f, 8).pop(); // 爪核
                  for (int i = 0; i < 4; i++)
                  g.push().tr(0, 0, a).ry((i - 1.5f) * 0.45f).rx(-0.4f + f * 0.9f)
                   .tube(0.3f * k, 1.6f * k, 0.08f, 0.01f, 4).pop(); }); // 四爪
               // Seeding with s.seed + (int) s.age makes the splash change only when age crosses a
               // whole number; z spreads over the current reach a.
               R.emitCol(out, pose, s, 0xFF3A3A, ease * 0.6f, 1.2f, g -> { Random rng = new Random(s.seed + (int) s.age); // 飞溅
                  for (int i = 0; i < 6; i++) g.sphere(rng.nextFloat() - 0.5f, rng.nextFloat() - 0.5f,
                    rng.nextFloat() * a, 0.05f, 4); }); }
            // e raises the gate from 6k below; flame opens between t = 0.25 and 0.5 and closes
            // between t = 0.85 and 1.0.
            case HELL_GATE -> { float e = MoveFxRenderer.ease(out(t, 0, 0.3f)),
                  flame = MoveFxRenderer.ease(out(t, 0.25f, 0.25f)) * (1 - out(t, 0.85f, 0.15f)); b = 0x2A1A1A;
               MoveFxRenderer.face(pose, s);
               R.emitCol(out, pose, s, b, ease, 1.01f, g -> g.push().tr(0, (e - 1f) * 6f * k, 0)
                  .cbox(-2.2f * k, 2.5f * k, 0, 0.35f * k, 2.5f * k, 0.35f * k)
                  .cbox(2.2f * k, 2.5f * k, 0, 0.35f * k, 2.5f * k, 0.35f * k)
                  .cbox(0, 5.2f * k, 0, 2.6f * k, 0.35f * k, 0.4f * k)
                  .push().tr(-2.4f * k, 5.6f * k, 0).rz(0.5f).cone(0.3f * k, 1.5f * k, 5).pop()
                  .push().tr(2.4f * k, 5.6f * k, 0).rz(-0.5f).cone(0.3f * k, 1.5f * k, 5).pop().pop()); // 门
               R.emitCol(out, pose, s, 0xC81A2A, ease * 0.8f * flame, 1.1f, g -> { g.push().tr(0, 2.5f * k, 0);
                  // Five arcs of growing radius, spaced 1.25 rad apart and turning with s.age.
                  for (int i = 0; i < 5; i++) g.push().rz(s.age * 0.15f + i * 1.25f)
                    .crescent((0.4f + i * 0.35f) * k, 0.12f, 0, 2.2f, 10).pop(); g.pop(); }); // 炎弧
               // The inner fill's half-height follows flame, so the opening grows and shrinks with
               // the flame arcs.
               R.emitCol(out, pose, s, 0x0A0004, ease * flame, 0f, g -> g.push().tr(0, 2.5f * k, -0.05f)
                  .cbox(0, 0, 0, 1.85f * k, 2.5f * k * flame, 0.02f).pop()); } // 深渊内壁
            case DEVIL_UNION -> { float e = MoveFxRenderer.ease(out(t, 0, 0.4f)), hang = Mth.sin(s.age * 0.2f) * 0.25f;
               // side takes only -1 and 1; each wing's push is popped at the end of its iteration.
               b = 0x1A0A10; R.emitCol(out, pose, s, b, ease, 1.01f, g -> { for (int side = -1; side <= 1; side += 2) {
                   g.push().tr(side * 0.2f, 1.6f, -0.3f).ry(side * (0.4f + hang)).sc(e);
                     // Four panels per wing step outward and downward, each yawed 0.25 rad
                     // further.
                     for (int i = 0; i < 4; i++) g.push().ry(side * i * 0.25f)
                       .tr(side * (0.4f + i * 0.45f), 0.5f - i * 0.3f, 0).cbox(0, 0, 0, 0.45f, 0.8f, 0.03f).pop();
                     g.pop(); } });
               b = DEVIL; R.emitCol(out, pose, s, b, ease, 1.1f, g -> { for (int side = -1; side <= 1; side += 2)
                 g.push().tr(side * 0.18f, 2f, 0).rz(-side * 0.4f).cone(0.07f, 0.45f * e, 5).pop(); });
               int dark = 0xFF2A2A; R.emitCol(out, pose, s, dark, ease * 0.25f, 0f, g -> g.ring(0.05f, 1.2f, 1.4f + 0.1f * Mth.sin(s.age * 0.3f), 28)); } // 恶魔双翼
            // y grows the pillar to 9k between t = 0.1 and 0.4; the red core reaches 0.9 of that
            // height.
            case ABYSS_FLAME -> { float y = MoveFxRenderer.ease(out(t, 0.1f, 0.3f)) * 9f * k; b = 0x0A0408; // 深渊烈焰
               R.emitCol(out, pose, s, b, ease * 0.85f, 1.02f, g -> { g.column(0, y, 1.8f * k, 0.6f * k, 12); // 炎柱(外黑)
                    // Flame tips sit at 30%, 50% or 70% of the pillar height by i % 3.
                    for (int i = 0; i < 8; i++) { float a = i * Mth.TWO_PI / 8 + s.age * 0.1f, hh = y * (0.3f + (i % 3) * 0.2f);
                      g.push().tr(Mth.cos(a) * 1.5f * k, hh, Mth.sin(a) * 1.5f * k).cone(0.4f * k, 1.4f * k, 5).pop(); } }); // 盘旋焰尖
               b = 0xE81A2A; R.emitCol(out, pose, s, b, ease * 0.7f, 1.2f, g -> g.column(0, y * 0.9f, 0.7f * k, 0.2f * k, 10)); // 内焰(红核)
               // The base ring fades over the first 0.3 of t.
               int ring = 0x3A0A10; R.emitCol(out, pose, s, ring, ease * 0.5f * (1 - out(t, 0, 0.3f)), 0f, g -> g.ring(0.05f, 0.5f, 2.2f * k, 24)); }
            // The orb travels 20k forward while x bows out to 2 at mid-flight and back to 0.
            case NEN_ORB -> { float e = MoveFxRenderer.ease(out(t, 0f, 0.7f)); float z = e * 20f * k; float x = Mth.sin(e * Mth.PI) * 2f; b = NEN;
               R.emitCol(out, pose, s, b, ease, 1.25f, g -> g.sphere(x, 0.3f, z, 0.45f * k, 9));
               // Two rings about the orb, the second turned a quarter, spin with s.age.
               R.emitCol(out, pose, s, 0xE8F8FF, ease, 1.1f, g -> g.push().tr(x, 0.3f, z).rz(s.age * 0.5f)
                .ringXY(0.5f * k, 0.56f * k, 12).ry(Mth.HALF_PI).ringXY(0.5f * k, 0.56f * k, 12).pop());
               // arc is called with lift 0, so the trail is a straight segmented line from the
               // origin to the orb.
               R.emitCol(out, pose, s, b, ease * 0.3f, 0f, g -> arc(g, 0, 0.3f, 0, x, 0.3f, z, 0, 0.08f, 10)); } // 念弹轨迹
            // e grows the orb; ey then drops it, and ey squared makes the fall accelerate.
            case GREAT_ORB -> { float e = MoveFxRenderer.ease(out(t, 0f, 0.3f)); float ey = out(t, 0.3f, 0.25f);
               float y = 10f * k * (1 - ey * ey) + 3f * k * e; b = NEN;
               // Both orb batches stop once ey reaches 1, at t = 0.55.
               if (ey < 1) R.emitCol(out, pose, s, b, ease * 0.7f, 1.15f, g -> g.sphere(0, y, 0, 3f * k * e, 14));
               if (ey < 1) R.emitCol(out, pose, s, 0xE8F8FF, ease, 1.05f, g -> g.push().tr(0, y, 0).ry(s.age * 0.2f)
                .ring(0, 3.1f * k * e, 3.3f * k * e, 32).pop());
               float fall = out(t, 0.55f, 0.4f);
               // The impact dome starts at size 1 and grows by 7k between t = 0.55 and 0.95.
               if (fall > 0) R.emitCol(out, pose, s, b, ease * (1 - fall), 1.1f, g -> g.hemi(1 + fall * 7f * k, 14)); } // 冲击范围
            case ORB_SHIELD -> { b = NEN;
               R.emitCol(out, pose, s, b, ease, 1.25f, g -> { for (int o = 0; o < 3; o++)
                  for (int op = 0; op < 3; op++) { float a = s.age * 0.2f + op * Mth.TWO_PI / 3 + o;
                    g.push().tr(0, 1.1f, 0).ry(o * Mth.TWO_PI / 3).rx(0.9f)
                     .sphere(Mth.cos(a) * 1.5f, 0, Mth.sin(a) * 1.5f, 0.18f, 6).pop(); } });
               // The guide rings (1.47–1.53) bracket the orb orbit radius 1.5 and use the same
               // transforms.
               R.emitCol(out, pose, s, b, ease * 0.2f, 0f, g -> { for (int o = 0; o < 3; o++)
                 g.push().tr(0, 1.1f, 0).ry(o * Mth.TWO_PI / 3).rx(0.9f)
                  .ring(0, 1.47f, 1.53f, 28).pop(); }); } // 3轨道共转护盾
            case ORB_BARRAGE -> { b = NEN;
               R.emitCol(out, pose, s, b, ease, 1.25f, g -> { for (int i = 0; i < 12; i++) {
                  // i % 4 groups the twelve orbs into four waves 0.12 apart; orbs are hidden
                  // before launch and after arrival.
                  float st = out(t, (i % 4) * 0.12f, 0.4f); if (st <= 0 || st >= 1) continue;
                  float wig = Mth.sin(st * 9f + i) * 0.6f; // 4波连发
                  // (i % 3 - 1) and (i / 3 % 2) spread the start positions across three columns
                  // and two rows before the wiggle is added.
                  g.sphere((i % 3 - 1) * 0.6f + wig, (i / 3 % 2) * 0.4f + Mth.cos(st * 7f + i) * 0.3f,
                    st * 18f * k, 0.2f * k, 6); } }); }
            // up falls from 12k to 0 between t = 0.15 and 0.55, accelerating through u squared.
            case ULT_COPY -> { float u = out(t, 0.15f, 0.4f); float up = (1 - u * u) * 12f * k; b = 0xD8D8F8;
               R.emitCol(out, pose, s, b, ease * 0.6f * (1 - out(t, 0.5f, 0.3f)), 1.05f, g -> { // 环绕面板
                   // Eight panels circle at height 12k, each yawed to face the centre.
                   for (int i = 0; i < 8; i++) { float a = i * Mth.TWO_PI / 8 + s.age * 0.05f;
                   g.push().tr(Mth.cos(a) * 4f * k, 12f * k, Mth.sin(a) * 4f * k).ry(-a)
                    .cbox(0, 0, 0, 0.5f, 0.7f, 0.02f).pop(); } });
               // The head is drawn only while u < 1.
               if (u < 1) R.emitCol(out, pose, s, COPY, ease, 1.15f, g -> g.push().tr(0, up, 0)
                 .rx(Mth.HALF_PI).sc(2.4f * k).draw(f -> FxShapes.draw(f, MoveFx.Shape.DRAGONHEAD, t, s.age)).pop()); // 龙头下落
               // The shock rings expand to 6k between t = 0.55 and 0.95.
               float w = out(t, 0.55f, 0.4f);
               if (w > 0) R.emitCol(out, pose, s, b, ease * (1 - w), 1.1f, g -> {
                   // 两道方形冲击环(错开45°)
                      g.ring(0.1f, w * 6f * k, w * 6f * k + 0.4f, 4);
                      g.push().ry(0.7853982f).ring(0.1f, w * 6f * k, w * 6f * k + 0.4f, 4).pop(); }); }
            case KUNAI_THROW -> { b = 0x3A3A4A;
               // Three kunai launch 0.05 apart, fanned by ±0.06 rad, and spin with s.age.
               R.emitCol(out, pose, s, b, ease, 1.05f, g -> { for (int i = 0; i < 3; i++) { float tt = MoveFxRenderer.ease(out(t, i * 0.05f, 0.5f));
                   g.push().ry((i - 1) * 0.06f).tr(0, 0, tt * 18f * k).rz(s.age * 0.6f)
                    .draw(f -> kunai(f, 1.2f)).pop(); } });
               b = 0xE8E8F0;
               // Trails use the same timing and fan so they follow the kunai, 1.5 long and clamped
               // at the origin.
               R.emitCol(out, pose, s, b, ease * 0.4f, 0f, g -> { for (int i = 0; i < 3; i++) { float tt = MoveFxRenderer.ease(out(t, i * 0.05f, 0.5f));
                   g.push().ry((i - 1) * 0.06f).line(0, 0, Math.max(0, tt * 18f * k - 1.5f), 0, 0, tt * 18f * k, 0.01f).pop(); } }); } // 尾迹
            case SHADOW_CLONE -> { float e = MoveFxRenderer.ease(out(t, 0, 0.4f)); // 分身
               // Two clones slide apart to ±1.5; the left one keeps alpha 0.55 while the right
               // fades as e grows.
               for (int side = -1; side <= 1; side += 2) { float x = side * e * 1.5f;
                  R.emitCol(out, pose, s, 0x2A2A3A, ease * (side < 0 ? 0.55f : 0.3f * (1 - e)), 0f, g -> { g.push().tr(x, 0, 0)
                   .cbox(0, 1f, 0, 0.25f, 0.4f, 0.15f).sphere(0, 1.7f, 0, 0.25f, 7)
                   .cbox(-0.12f, 0.35f, 0, 0.1f, 0.35f, 0.1f).cbox(0.12f, 0.35f, 0, 0.1f, 0.35f, 0.1f).pop(); }); }
               // The ring widens from 0.4 to 2.4 while fading.
               R.emitCol(out, pose, s, 0x8A8AA8, ease * 0.3f * (1 - e), 0f, g -> g.ring(0.05f, 0.4f, 0.4f + e * 2f, 20)); }
            case SMOKE_BOMB -> { float e = MoveFxRenderer.ease(out(t, 0, 0.25f)); b = 0x9A9AA0; // 烟弹
               R.emitCol(out, pose, s, b, ease * 0.45f * (1 - out(t, 0.6f, 0.4f)), 0f, g -> { Random rng = new Random(s.seed);
                   // Four draws per puff in fixed order; radius, height and puff size all scale
                   // with e.
                   for (int i = 0; i < 16; i++) { float a2 = rng.nextFloat() * Mth.TWO_PI, rr = rng.nextFloat() * 4f * e, hh = 0.4f + rng.nextFloat() * 1.5f * e;
                   g.sphere(Mth.cos(a2) * rr, hh, Mth.sin(a2) * rr, (0.7f + rng.nextFloat() * 0.6f) * e, 7); } });
               // The flash fades over the first 0.15 of t.
               b = 0xFFE0A0; R.emitCol(out, pose, s, b, ease * (1 - out(t, 0, 0.15f)), 1.3f, g -> g.sphere(0, 0.2f, 0, 0.6f, 8)); } // 爆闪
            // The second blade starts at t = 0.2, so the two extend one after the other.
            case HIDDEN_BLADE -> { float e = MoveFxRenderer.ease(out(t, 0, 0.3f)), et = MoveFxRenderer.ease(out(t, 0.2f, 0.3f)); b = 0xE8E8F0;
               MoveFxRenderer.face(pose, s);
               R.emitCol(out, pose, s, b, ease * (1 - out(t, 0.6f, 0.4f)), 1.2f, g -> {
                   // Each blade's length is its own easing factor times 1.5.
                   g.push().tr(0, 1.2f, -0.4f).rz(0.8f).cbox(0, 0, 0, 1.5f * e, 0.03f, 0.03f).pop();
                     g.push().tr(0, 1.2f, -0.4f).rz(-0.8f).cbox(0, 0, 0, 1.5f * et, 0.03f, 0.03f).pop(); }); // 双刃探出
               int blade = 0x2A2A3A; R.emitCol(out, pose, s, blade, ease * 0.4f, 0f, g -> g.push()
                 .tr(0, 1.2f, -0.45f).cbox(0, 0, 0, 0.6f, 0.6f, 0.01f).pop()); }
            case COPY_BOLT -> { float tt = MoveFxRenderer.ease(out(t, 0.1f, 0.4f)); b = 0xD8D8F8;
               // The square entrance ring fades between t = 0.4 and 0.7.
               R.emitCol(out, pose, s, b, ease * 0.5f * (1 - out(t, 0.4f, 0.3f)), 1.05f, g -> g.push().tr(0, 0, 0.8f).ringXY(0.5f, 0.62f, 4).pop()); // 入口环
               b = COPY;
               // The beam grows to 20k beyond z = 0.8, and four square rings stay at quarter
               // points along its current length.
               R.emitCol(out, pose, s, b, ease, 1.2f, g -> { g.line(0, 0, 0.8f, 0, 0, 0.8f + tt * 20f * k, 0.18f * k);
                   for (int n = 0; n < 4; n++) g.push().tr(0, 0, 0.8f + tt * 20f * k * (n + 1) / 4f)
                    .rz(s.age * 0.3f + n).ringXY(0.35f, 0.45f, 4).pop(); }); }
            case COPY_CLONE -> { float tt = MoveFxRenderer.ease(out(t, 0, 0.4f)); b = COPY; // 克隆体
               // The clone slides 1.2 sideways as tt grows.
               R.emitCol(out, pose, s, b, ease * 0.55f, 1.05f, g -> { g.push().tr(1.2f * tt, 0, 0.4f)
                   .cbox(0, 1.05f, 0, 0.27f, 0.42f, 0.15f).sphere(0, 1.75f, 0, 0.26f, 8)
                   .cbox(-0.38f, 1.1f, 0, 0.1f, 0.38f, 0.1f).cbox(0.38f, 1.1f, 0, 0.1f, 0.38f, 0.1f)
                   .cbox(-0.12f, 0.33f, 0f, 0.11f, 0.33f, 0.11f).cbox(0.12f, 0.33f, 0f, 0.11f, 0.33f, 0.11f).pop(); });
               // The side ring grows by tt while fading.
               R.emitCol(out, pose, s, 0xD8D8F8, ease * 0.5f * (1 - tt), 0f, g -> g.push().tr(0.6f, 1f, 0.2f).ry(Mth.HALF_PI).ringXY(0.2f + tt, 0.3f + tt, 20).pop()); }
            case STEAL_SPELL -> { b = COPY; // 环绕钩 + 吸入光点
               R.emitCol(out, pose, s, b, ease, 1.15f, g -> { for (int n = 0; n < 4; n++) { float a = n * Mth.HALF_PI + s.age * 0.1f;
                   // Four hooks orbit at radius 0.9, turning with s.age.
                   g.push().tr(Mth.cos(a) * 0.9f, 1.2f, Mth.sin(a) * 0.9f).ry(-a).crescent(0.25f, 0.05f, 0, 4.08407f, 8).pop(); } });
               // p loops 2.5 times over t; points start 3 out and move inward and upward as p
               // falls back toward 0 each loop.
               R.emitCol(out, pose, s, 0xF8E8A0, ease, 1.3f, g -> { for (int n = 0; n < 6; n++) { float p = (t * 2.5f + n / 6f) % 1f;
                   g.sphere(Mth.sin(n * 2f) * 0.4f * (1 - p), 1.2f + p * 0.5f, p * 3f, 0.1f, 5); } }); }
            case PAINT_SPLASH -> {
               // c2 is a final copy of the loop index for the lambda.
               for (int c = 0; c < PAINTS.length; c++) { final int c2 = c;
                  R.emitCol(out, pose, s, PAINTS[c], ease, 1.03f, g -> { for (int pp = 0; pp < 4; pp++) {
                    // Blobs are numbered c2 * 4 + pp (0 to 19), each starting 0.01 later in t and
                    // flying 16k forward.
                    float u = MoveFxRenderer.ease(out(t, (c2 * 4 + pp) * 0.01f, 0.55f));
                    // sin(u * π) arcs each blob up to 1.2 and back down; (c2 * 4 + pp) % 3 picks
                    // one of three sizes.
                    g.sphere(Mth.sin((c2 * 4 + pp) * 1.7f) * u * 1.6f, Mth.sin(u * Mth.PI) * 1.2f + Mth.cos(c2 * 4 + pp) * 0.3f,
                    u * 16f * k, (0.18f + (c2 * 4 + pp) % 3 * 0.06f) * k, 6); } }); }
               // The brush swings from -0.6 to +0.6 rad over the first 0.3 of t.
               R.emitCol(out, pose, s, 0x8A5A3A, ease, 0f, g -> g.push().rx(-0.6f + out(t, 0f, 0.3f) * 1.2f) // 画笔甩动
                  .tube(0, 0.9f, 0.04f, 0.04f, 5).tr(0, 0, 0.9f).coneZ(0.09f, 0.3f, 6).pop()); } // 颜料飞溅
            // lift follows sin(u * π), so the beast rises 1.5 at mid-leap and lands as u reaches
            // 1.
            case PAINT_BEAST -> { float u = MoveFxRenderer.ease(out(t, 0f, 0.4f)), lift = Mth.sin(u * Mth.PI) * 1.5f; // 画纸 + 画兽
               MoveFxRenderer.face(pose, s);
               R.emitCol(out, pose, s, 0xF8F0E0, ease * (1 - u), 0f, g -> g.push().tr(0, 1.4f, 3f) // 画纸
                  .cbox(0, 0, 0, 1.2f, 0.9f, 0.03f).pop());
               // The beast moves from the paper at z = 3 to z = 0 as u grows.
               b = 0x3AA8E8; R.emitCol(out, pose, s, b, ease, 1.05f, g -> g.push().tr(0, 0.6f + lift, 3f - u * 3f) // 兽跃出画纸
                  .sc(1.2f * k, 1.2f * k, 0.35f * k).draw(f -> FxShapes.draw(f, MoveFx.Shape.WOLF, t, s.age)).pop());
               b = 0xF8D83A;
               // Six streaks ride with the beast; n % 2 alternates their height by 0.4.
               R.emitCol(out, pose, s, b, ease * 0.7f, 1.05f, g -> { for (int n = 0; n < 6; n++)
                     g.line(-0.6f + n * 0.25f, 0.6f + lift + (n % 2) * 0.4f, 3f - u * 3f,
                     -0.4f + n * 0.25f, 0.9f + lift + (n % 2) * 0.4f, 3f - u * 3f + 0.3f, 0.04f); }); }
            case CANVAS_WALL -> { float u = MoveFxRenderer.ease(out(t, 0f, 0.2f)); b = 0x6A4A2A; // 画布墙
               // Frame and canvas heights scale with u, so the wall rises out of the ground over t
               // 0–0.2.
               R.emitCol(out, pose, s, b, ease, 0f, g -> g.cbox(0, 2f * u, 0, 3.6f, 2f * u + 0.05f, 0.12f) // 木框
                  .cbox(0, 2f * u, 0, 3.5f, 1.95f * u, 0.13f));
               R.emitCol(out, pose, s, 0xF8F0E0, ease, 0f, g -> g.cbox(0, 2f * u, 0, 3.45f, 1.9f * u, 0.14f)); // 画布
               // Stripes start 0.07 apart in t, and each sweeps its width from 0 to 6.6 over 0.15.
               for (int c = 0; c < PAINTS.length; c++) { float rev = out(t, 0.15f + c * 0.07f, 0.15f); // 各色条依次刷出
                  // Stripe bottoms are 0.75 apart from 0.4, each 0.5 tall, scaled with the wall by
                  // u.
                  float h = 0.4f + c * 0.75f;
                  R.emitCol(out, pose, s, PAINTS[c], ease, 1.02f, g -> g.box(-3.3f, h * u, -0.16f, -3.3f + 6.6f * rev, (h + 0.5f) * u, 0.16f)); } }
            // e opens the frame; r2 drops the dragon head between t = 0.35 and 0.7.
            case MASTERPIECE -> { float e = MoveFxRenderer.ease(out(t, 0, 0.3f)), r2 = out(t, 0.35f, 0.35f); // 画框 + 龙头坠出
               MoveFxRenderer.face(pose, s);
               b = 0xC8A040;
               // Frame and canvas fade between t = 0.7 and 1.0.
               R.emitCol(out, pose, s, b, ease * (1 - out(t, 0.7f, 0.3f)), 1.05f, g -> { g.push().tr(0, 9f * k, 0);
                  g.cbox(0, 3f * k * e, 0, 4f * k, 0.15f, 0.15f).cbox(0, -3f * k * e, 0, 4f * k, 0.15f, 0.15f)
                   .cbox(-4f * k, 0, 0, 0.15f, 3f * k * e, 0.15f).cbox(4f * k, 0, 0, 0.15f, 3f * k * e, 0.15f).pop(); }); // 高处展开
               R.emitCol(out, pose, s, 0xF8F0E0, ease * (1 - out(t, 0.7f, 0.3f)), 0f, g -> g.push().tr(0, 9f * k, -0.05f) // 画布
                  .cbox(0, 0, 0, 3.9f * k, 2.9f * k * e, 0.02f).pop());
               b = 0x3AA8E8;
               // The head falls from 9k to 0 with r2 squared while moving 1.5 forward and pitching
               // 1.2 rad.
               R.emitCol(out, pose, s, b, ease, 1.05f, g -> g.push().tr(0, 9f * k * (1 - r2 * r2), r2 * 1.5f) // 龙头坠出
                  .rx(r2 * 1.2f).sc(2.4f * k).draw(f -> FxShapes.draw(f, MoveFx.Shape.DRAGONHEAD, t, s.age)).pop());
               // Only the first three PAINTS colours are used, one per ring.
               float sh = out(t, 0.7f, 0.3f); // 三层冲击环
               // w2 is a final copy for the lambda; rings reach 5k, 6k and 7k at slightly
               // different heights.
               if (sh > 0) for (int w = 0; w < 3; w++) { final int w2 = w;
                  R.emitCol(out, pose, s, PAINTS[w], ease * (1 - sh), 0f, g -> g.ring(0.05f + w2 * 0.02f, sh * (5 + w2) * k, sh * (5 + w2) * k + 0.5f, 28)); } }
            // gap closes from 1.4k to 0 between t = 0.15 and 0.4, bringing the jaws together.
            case BEAST_FANG -> { float tt = MoveFxRenderer.ease(out(t, 0.15f, 0.25f)), gap = (1 - tt) * 1.4f * k;
               MoveFxRenderer.face(pose, s); b = BEAST; // 上下颚合咬
               R.emitCol(out, pose, s, b, ease * 0.7f, 1.05f, g -> { for (int side = -1; side <= 1; side += 2) {
                   g.push().tr(0, 1.1f + side * (gap + 0.2f), 0).sc(1.8f * k, 0.35f * k, 1.4f * k).sphere(0, 0, 0, 1f, 8).pop();
                   // Six teeth per jaw; the upper jaw's teeth are flipped by π so they point
                   // toward the lower.
                   for (int i = 0; i < 6; i++) g.push().tr((i - 2.5f) * 0.45f * k, 1.1f + side * gap, 0.8f * k)
                     .rx(side < 0 ? 0f : Mth.PI).cone(0.1f * k, 0.45f * k, 4).pop(); } });
            }
            // Body, head, tusks and dust all follow z, which reaches 14k at t = 0.55.
            case TUSK_CHARGE -> { float tt = MoveFxRenderer.ease(out(t, 0f, 0.55f)), z = tt * 14f * k; // 獠牙冲锋
               b = BEAST; R.emitCol(out, pose, s, b, ease * 0.6f, 1.03f, g -> { g.push().tr(0, 0.9f, z)
                  .sc(0.9f, 0.8f, 1.6f).sphere(0, 0, 0, 0.9f * k, 9).pop();
                 g.push().tr(0, 0.9f, z + 1.3f * k).sphere(0, 0, 0, 0.6f * k, 8).pop(); });
               // ip takes only -1 and 1, mirroring the tusks.
               b = 0xF0E8D0; R.emitCol(out, pose, s, b, ease, 1.1f, g -> { for (int ip = -1; ip <= 1; ip += 2)
                  g.push().tr(ip * 0.35f * k, 0.7f, z + 1.6f * k).rx(-0.7f).ry(ip * 0.3f)
                   .tube(0, 1f * k, 0.1f, 0.02f, 5).pop(); });
               // Dust puffs trail behind z, each 0.8 further back and larger.
               b = 0xB89A7A; R.emitCol(out, pose, s, b, ease * 0.3f, 0f, g -> { for (int n = 0; n < 6; n++)
                 g.sphere(Mth.sin(n * 2f) * 0.6f, 0.3f, z - 1f - n * 0.8f, 0.4f + n * 0.08f, 6); }); // 扬尘
            }
            case BEAST_HIDE -> { float tt = MoveFxRenderer.ease(out(t, 0f, 0.4f)); b = BEAST; // 覆身兽皮
               // Eighteen spikes around a radius-0.35 circle grow to 0.6 with tt and sway with
               // s.age.
               R.emitCol(out, pose, s, b, ease, 1.02f, g -> { for (int n = 0; n < 18; n++) { float a = n * Mth.TWO_PI / 18;
                   float sw = Mth.sin(s.age * 0.2f + n) * 0.08f;
                   g.push().tr(Mth.cos(a) * 0.35f, 1.5f, Mth.sin(a) * 0.35f).ry(-a + Mth.HALF_PI).rx(-0.6f + sw)
                    .tube(0, 0.6f * tt, 0.07f, 0.01f, 4).pop(); } });
               // Four straps widen with tt, 0.25 apart in height.
               b = 0xD8C8A8; R.emitCol(out, pose, s, b, ease, 1.03f, g -> { for (int r = 0; r < 4; r++)
                 g.push().tr(0, 0.6f + r * 0.25f, 0.33f).cbox(0, 0, 0, 0.25f * tt, 0.08f, 0.04f).pop(); }); } // 胸带
            // T goes 0 to 1 and back over t 0–0.6, so the beast rises from -3k to 2k and sinks
            // again.
            case GAIA_BEAST -> { float T = Mth.sin(out(t, 0, 0.6f) * Mth.PI); b = 0x6A5A3A; // 大地兽破土而出
               // ss saturates at 1 once T reaches 2/3, and then stops lowering the jaw.
               float ss = Mth.clamp(T * 1.5f, 0, 1); MoveFxRenderer.face(pose, s);
               R.emitCol(out, pose, s, b, ease, 1.01f, g -> { g.push().tr(0, -3f * k + T * 5f * k, 0)
                   .push().sc(3.5f * k, 2.5f * k, 3f * k).sphere(0, 0.5f, 0, 1f, 10).pop()
                   .push().tr(0, -1.2f * k - ss * 1.2f * k, 1f * k).sc(3f * k, 0.7f * k, 2.4f * k).sphere(0, 0, 0, 1f, 8).pop()
                   .push().tr(-2.6f * k, 2.6f * k, 0).rz(0.7f).cone(0.6f * k, 2.4f * k, 6).pop()
                   .push().tr(2.6f * k, 2.6f * k, 0).rz(-0.7f).cone(0.6f * k, 2.4f * k, 6).pop().pop();
               });
               // The eyes use the same vertical offset as the body and brighten with T.
               int roar = 0xFFC83A; R.emitCol(out, pose, s, roar, ease * T, 1.3f, g -> g.push().tr(0, -3f * k + T * 5f * k, 0) // 双眼
                   .sphere(-1.3f * k, 1.2f * k, 2.6f * k, 0.35f * k, 6).sphere(1.3f * k, 1.2f * k, 2.6f * k, 0.35f * k, 6).pop());
               float ego = T; int ground = 0x5A4A2A; // 地面环
               // The ground ring's outer edge grows by T on top of 4.5k.
               R.emitCol(out, pose, s, ground, ease * 0.6f, 0f, g -> { g.ring(0.05f, 2f * k, 4.5f * k + ego, 28); }); }
            // An unlisted kind emits nothing and returns false.
            default -> { return false; }
        }
        return true;
    }

    // ===== 招式专属 helper =====
    private static float out(float t, float d, float dur) { return Mth.clamp((t - d) / dur, 0f, 1f); } // 时间窗口
    /**
     * Draws seg straight segments from a to b, raised by lift * sin(f * π), so the ends stay exact
     * and the middle bows up by lift; lift 0 gives a straight segmented line.
     */
    private static void arc(FxGeo g, float ax, float ay, float az, float bx, float by, float bz, float lift, float th, int seg) {
        float px = ax, py = ay, pz = az;
        for (int i = 1; i <= seg; i++) { float f = (float) i / seg, wave = Mth.sin(f * Mth.PI) * lift;
            float nx = Mth.lerp(f, ax, bx), ny = Mth.lerp(f, ay, by) + wave, nz = Mth.lerp(f, az, bz);
            // The previous point is carried forward so the segments form one chain.
            g.line(px, py, pz, nx, ny, nz, th); px = nx; py = ny; pz = nz; }
    }

    private static void pin(FxGeo g, float sc) { // 银针:细长锥
        // The whole needle is scaled by sc inside its own push, so callers' transforms are
        // unaffected.
        g.push().sc(sc).tube(0, 0.9f, 0.015f, 0.006f, 4).sphere(0, 0, 0, 0.05f, 5).pop();
    }

    private static void portal(FxGeo g, float half, float open) { // 门框:空心框(open 0=合拢 1=全开)
        // gap is the half-height of the frame; open 0 collapses the top and bottom bars onto the
        // centre, and open > 1 makes the frame taller than wide.
        float gap = half * open;
        g.cbox(0, gap, 0, half, 0.06f, 0.06f).cbox(0, -gap, 0, half, 0.06f, 0.06f) // 上下框
            .cbox(-half, 0, 0, 0.06f, gap, 0.06f).cbox(half, 0, 0, 0.06f, gap, 0.06f); // 左右框
    }

    private static void kunai(FxGeo g, float sc) { // 飞镖:锥+尾环
        // Tip cone at the origin, shaft 0.35 behind it and tail ring at -0.45, all scaled by sc.
        g.push().sc(sc).coneZ(0.1f, 0.5f, 4).push().tr(0, 0, -0.35f).tube(0, 0.35f, 0.03f, 0.03f, 4).pop()
         .push().tr(0, 0, -0.45f).ringXY(0.05f, 0.09f, 8).pop().pop();
    }

    private static void ears(FxGeo g, float sc) { // 猫耳:两三角
        // The outer push/pop scales both ears together without leaking the scale.
        g.push().sc(sc);
        g.push().tr(-0.25f, 0, 0).rz(0.3f).cone(0.15f, 0.4f, 4).pop();
        g.push().tr(0.25f, 0, 0).rz(-0.3f).cone(0.15f, 0.4f, 4).pop();
        g.pop();
    }

    // 随机散布的气团球
    private static void gasBlob(FxGeo g, Random rng, float radius, float height, float size, int count, float spin) {
        // Four draws per puff in fixed order; puffs land within radius of the centre, at heights
        // 0.5 to 0.5 + height, with sizes 0.5 to 1.2 times size, all rotated by spin.
        for (int i = 0; i < count; i++) { float a = rng.nextFloat() * Mth.TWO_PI + spin; float rr = rng.nextFloat() * radius;
            g.sphere(Mth.cos(a) * rr, 0.5f + rng.nextFloat() * height, Mth.sin(a) * rr, (0.5f + rng.nextFloat() * 0.7f) * size, 7); }
    }

    /**
     * Five colours; PAINT_SPLASH and CANVAS_WALL loop over all of them, and MASTERPIECE indexes
     * the first three.
     */
    private static final int[] PAINTS = {0x3AA8E8, 0xF8D83A, 0xE84A7A, 0x5AD86A, 0xA86AE8};
    private static final int COPY = 0x7A7AA8, BEAST = 0x8A6A3A;

    private static void smokeRing(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector out, float ease, float y, float sz, int c) {
        // Ten puffs on a circle of radius sz that turns with s.age; puff size grows with sz and
        // each bobs by up to 0.2 around y.
        R.emitCol(out, p, s, c, ease, 0f, g -> { for (int i = 0; i < 10; i++) { float a = i * Mth.TWO_PI / 10 + s.age * 0.05f;
            g.sphere(Mth.cos(a) * sz, y + Mth.sin(i * 3f) * 0.2f, Mth.sin(a) * sz, sz * 0.35f + 0.2f, 6); } });
    }
}
