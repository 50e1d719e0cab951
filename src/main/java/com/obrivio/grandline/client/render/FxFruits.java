/*
 * Builds procedural geometry for a large set of move effects, choosing one recipe from s.kind in a
 * single switch and returning false for any kind it does not handle. Each recipe turns the move
 * progress t, the running clock s.age, the size factor s.size and the seed s.seed into shape
 * positions. It then passes drawing callbacks to r.emit or r.emitCol, which give them an FxGeo g
 * to fill. Placement uses either the shared PoseStack, where every pushPose in a case is matched
 * by a popPose before the case ends, or g's own push and pop stack inside a callback. The private
 * helpers at the bottom build bodies, legs, wings and symbols that cases call with their own
 * stride, flap or size.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class FxFruits {
    /**
     * Blocks instances; every member is static, and draw is the only member reachable from outside
     * the class.
     */
    private FxFruits() {
    }

    /**
     * Colours are plain 0xRRGGBB ints with no alpha byte. Opacity travels separately as the a
     * argument of emit and emitCol, and the same ints are passed to g.tint inside callbacks.
     */
    private static final int SCALE = 0x4A6A2A;
    private static final int SCALE_DARK = 0x2A3A18;
    private static final int TIGER = 0xE88A2A;
    private static final int STRIPE = 0x1A120A;
    private static final int FANG = 0xF4F0E0;
    private static final int FUR = 0x5A3A22;
    private static final int HORN = 0xE8E0C8;
    private static final int GYUKI = 0x2A1A22;
    private static final int CURSE = 0xC01A3A;
    private static final int WATER = 0x3A8AE8;
    private static final int FOAM = 0xF0F8FF;
    private static final int ASH = 0x6A6460;
    private static final int EMBER = 0xFF7A2A;
    private static final int GOLD = 0xFFD040;
    private static final int RAGE = 0xC0101A;
    private static final int CHITIN = 0x4A2A4A;
    private static final int WING = 0xB06AE8;
    private static final int AURA_DARK = 0x3A1A5A;

    /** Five parallel staff lines running along +Z. */
    private static void staffLines(FxGeo g, float half, float gap, float w) {
        // k runs over -2..2, giving five lines stacked around y = 0; with gap 0.12 they sit at y =
        // -0.24, -0.12, 0, 0.12 and 0.24. Each runs from z = 0 out to z = half, so the half
        // argument is the full line length.
        for (int k = -2; k <= 2; k++) {
            g.line(0, k * gap, 0, 0, k * gap, half, w);
        }
    }

    /** Draws a fruit move. @return false if the kind is not handled here. */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector q,
            float t, float a) {
        // Most lengths and radii below are multiplied by k, so one size value rescales a whole
        // effect. Fixed offsets and many line widths are not multiplied and stay the same at any
        // size.
        float k = s.size;
        // Every handled case ends by falling out of the switch to return true; only the default
        // branch returns false, and it draws nothing.
        switch (s.kind) {
            case NOTE_SHACKLES -> { // staff-line helices with notes riding them
                // Helix radius shrinks as the ease term grows: at k = 1 it is 2.5 when the term is
                // 0 and 2.5 - 1.4 = 1.1 when it is 1, so the staff closes in around the target.
                float r0 = (2.5f - MoveFxRenderer.ease(t / 0.35f) * 1.4f) * k;
                // Two helices with 48 segments each; i * PI puts the second strand half a turn
                // from the first. For every segment five lines, c = -2..2, are drawn 0.07 apart
                // vertically, which forms a staff that climbs from y 0.2 to 0.2 + 2.2k.
                r.emit(q, ps, s, a, 0, g -> {
                    int segs = 48;
                    for (int i = 0; i < 2; i++) {
                        for (int j = 0; j < segs; j++) {
                            float u0 = (float) j / segs;
                            float u1 = (j + 1f) / segs;
                            // u * TWO_PI * 3 gives three full turns over the height; adding s.age
                            // * 0.05 to both ends turns the whole helix over time without changing
                            // its shape.
                            float ang0 = u0 * Mth.TWO_PI * 3f + i * Mth.PI + s.age * 0.05f;
                            float ang1 = u1 * Mth.TWO_PI * 3f + i * Mth.PI + s.age * 0.05f;
                            for (int c = -2; c <= 2; c++) {
                                g.line(Mth.cos(ang0) * r0, 0.2f + u0 * 2.2f * k + c * 0.07f, Mth.sin(ang0) * r0,
                                        Mth.cos(ang1) * r0, 0.2f + u1 * 2.2f * k + c * 0.07f, Mth.sin(ang1) * r0,
                                        0.012f);
                            }
                        }
                    }
                });
                // Ten notes ride the same helix path at 1.05 times the radius, so they sit just
                // outside the lines. Their place and angle use the same formula as the lines, so
                // each note stays on the staff as both spin.
                r.emitCol(q, ps, s, 0x2A1A3A, a, 0, g -> {
                    for (int i = 0; i < 10; i++) {
                        // Adding s.age * 0.01 and wrapping with % 1 makes each note climb and
                        // restart at the bottom; with i = 3 and age 0, u is 0.3 and the note sits
                        // 30 percent of the way up.
                        float u = (i / 10f + s.age * 0.01f) % 1f;
                        float ang = u * Mth.TWO_PI * 3f + s.age * 0.05f;
                        // ry(-ang) turns each note to match its place on the circle; sc is applied
                        // after tr so the offset is not shrunk by the 0.35k note scale.
                        g.push().tr(Mth.cos(ang) * r0 * 1.05f, 0.2f + u * 2.2f * k, Mth.sin(ang) * r0 * 1.05f)
                                .ry(-ang).sc(0.35f * k);
                        FxShapes.draw(g, MoveFx.Shape.NOTE, t, s.age);
                        g.pop();
                    }
                });
            }
            case UTA_WORLD -> { // dome, stage disc, light beams and floating staves
                // lr is the dome radius and also sizes the beams and staves below, so all of them
                // grow together; at k = 1 it reaches 12 when the ease term is 1.
                float lr = 12f * k * MoveFxRenderer.ease(t / 0.2f);
                r.emitCol(q, ps, s, 0xFFC8E8, a * 0.12f, 0, g -> g.hemi(lr, 12));
                // A stage disc of radius 3k with a pink rim from 3k to 3.3k; the tint covers only
                // the ring and untint restores the callback colour.
                r.emitCol(q, ps, s, 0xF4F0FF, a, 0, g -> {
                    g.disc(0.06f, 3f * k, 32);
                    g.tint(0xFF6AA8);
                    g.ring(0.08f, 3f * k, 3.3f * k, 32);
                    g.untint();
                });
                // One tone per beam. th sets the beams at quarter turns, and each top end sits at
                // 0.85 lr around and 0.45 lr up on the dome.
                int[] tones = {0xFF6AA8, 0x6AC8FF, 0xFFE06A, 0xB06AFF};
                for (int i = 0; i < 4; i++) {
                    float th = Mth.TWO_PI * i / 4;
                    // amp swings between -0.4 and 0.4 with a phase of i per beam, and the bottom
                    // end is placed at (3 amp, 0, -3 amp), so each beam sweeps diagonally across
                    // the floor out of step with the others.
                    float amp = Mth.sin(s.age * 0.05f + i) * 0.4f;
                    // ax, az, ay and amp are declared inside the loop, so each lambda captures its
                    // own effectively final values for that beam.
                    float ax = Mth.cos(th) * lr * 0.85f, az = Mth.sin(th) * lr * 0.85f;
                    float ay = lr * 0.45f;
                    r.emitCol(q, ps, s, tones[i], a * 0.25f, 0, g -> MoveFxRenderer.limb(
                            g, ax, ay, az, amp * 3f, 0, -amp * 3f, 0.2f, 2f * k, 12));
                }
                // Five staves on a circle of radius lr * 0.5, one per fifth of a turn, stacked at
                // heights 3, 4.1, 5.2, 6.3 and 7.4, all turning slowly with s.age * 0.01.
                r.emitCol(q, ps, s, 0xFFF0FA, a, 0, g -> {
                    for (int i = 0; i < 5; i++) {
                        float ang = Mth.TWO_PI * i / 5 + s.age * 0.01f;
                        g.push().tr(Mth.cos(ang) * lr * 0.5f, 3f + i * 1.1f, Mth.sin(ang) * lr * 0.5f).ry(-ang);
                        // Staff lines are 5k long and 0.12 apart, so the outer lines sit at plus
                        // and minus 0.24.
                        staffLines(g, 5f * k, 0.12f, 0.015f);
                        // Four notes per staff at z 0.8, 1.9, 3.0 and 4.1; (nn % 3 - 1) * 0.12
                        // gives heights -0.12, 0, 0.12 and -0.12, so each note lands on one of the
                        // lines.
                        for (int nn = 0; nn < 4; nn++) {
                            g.push().tr(0, (nn % 3 - 1) * 0.12f, 0.8f + nn * 1.1f).ry(Mth.HALF_PI).sc(0.3f);
                            FxShapes.draw(g, MoveFx.Shape.NOTE, t, s.age);
                            g.pop();
                        }
                        g.pop();
                    }
                });
            }
            case SCORE_KNIGHTS -> { // five knights rise in a fan from beneath
                // Called once before the per-knight pushes, so whatever it does to ps applies to
                // all five knights.
                MoveFxRenderer.face(ps, s);
                for (int i = 0; i < 5; i++) {
                    // Each knight starts 0.05 of t after the previous one, so they rise in a wave.
                    // Its y offset is -2 * (1 - rise): two units below the ground while rise is 0,
                    // and at ground level once rise is 1.
                    float rise = MoveFxRenderer.ease((t - i * 0.05f) / 0.25f);
                    // Fan angles run -1.1, -0.55, 0, 0.55 and 1.1 rad. Placing at sin and cos of
                    // the angle at radius 3k puts the middle knight straight ahead on +Z, and the
                    // YP rotation turns each knight along its own spoke.
                    float ang = -1.1f + 2.2f * i / 4f;
                    ps.pushPose();
                    ps.translate(Mth.sin(ang) * 3f * k, -2f * (1f - rise), Mth.cos(ang) * 3f * k);
                    ps.mulPose(Axis.YP.rotation(ang));
                    // The scale comes after the translate, so only the knight's shape is sized by
                    // k; its place in the fan is already multiplied by k.
                    ps.scale(k, k, k);
                    r.emitCol(q, ps, s, 0x2A1A3A, a, 0, g -> {
                        // Five thin bars 0.17 apart between y 0.8 and 1.5, framed by two uprights,
                        // form the torso; two boxes below are legs, a note sits on top, and a long
                        // box tilted with rx reaches forward along +Z.
                        for (int st = 0; st < 5; st++) {
                            g.box(-0.3f, 0.8f + st * 0.17f, -0.02f, 0.3f, 0.82f + st * 0.17f, 0.02f);
                        }
                        g.box(-0.3f, 0.8f, -0.02f, -0.28f, 1.5f, 0.02f);
                        g.box(0.28f, 0.8f, -0.02f, 0.3f, 1.5f, 0.02f);
                        g.box(-0.18f, 0.0f, -0.05f, -0.08f, 0.8f, 0.05f);
                        g.box(0.08f, 0.0f, -0.05f, 0.18f, 0.8f, 0.05f);
                        g.push().tr(-0.1f, 1.75f, 0).sc(0.7f);
                        FxShapes.draw(g, MoveFx.Shape.NOTE, t, s.age);
                        g.pop();
                        g.push().tr(0.45f, 1.1f, 0.2f).rx(-0.3f);
                        g.box(-0.03f, -0.1f, 0.0f, 0.03f, 0.03f, 1.1f);
                        g.pop();
                    });
                    ps.popPose();
                }
            }
            case TOT_MUSICA -> { // a towering figure rises behind, with spiked hair and blade fans
                MoveFxRenderer.face(ps, s);
                // u is the figure's unit length: the pose is scaled by u, so a box 1.8 tall stands
                // 7.2 tall at k = 1.
                float ap = MoveFxRenderer.ease(t / 0.35f);
                float u = 4f * k;
                // The dark ground disc is emitted before the push, so it stays at the origin while
                // the figure rises behind.
                r.emitCol(q, ps, s, 0x0A0612, a, 0, g -> g.disc(0.05f, 5f * k, 32));
                ps.pushPose();
                // The figure sits 4k behind and starts 3u below ground; when ap is 1 the y offset
                // is 0 and it stands fully risen.
                ps.translate(0, -u * 3f * (1f - ap), -4f * k);
                ps.scale(u, u, u);
                r.emitCol(q, ps, s, 0x14101C, a, 0, g -> {
                    g.box(-0.9f, 0, -0.5f, 0.9f, 1.8f, 0.5f);
                    g.push().tr(0, 2.3f, 0).sc(1.1f, 0.9f, 1f);
                    g.sphere(0, 0, 0, 0.7f, 7);
                    g.pop();
                    // Nine spikes fan from -1.2 to 1.2 rad in steps of 0.3. Each cone length is
                    // 0.8 plus up to 0.2 from a sine with phase i, so neighbouring spikes pulse
                    // out of step.
                    for (int i = 0; i < 9; i++) {
                        float th = -1.2f + 2.4f * i / 8;
                        g.push().tr(Mth.sin(th) * 0.5f, 2.7f, -0.1f).rz(-th * 0.6f);
                        g.cone(0.15f, 0.8f + Mth.sin(s.age * 0.3f + i) * 0.2f, 4);
                        g.pop();
                    }
                    // side takes only -1 and 1, mirroring one arm on each side; the rz sway shares
                    // one sine, so both arms swing together.
                    for (int side = -1; side <= 1; side += 2) {
                        g.push().tr(side * 1.1f, 1.6f, 0).rz(side * (0.5f + Mth.sin(s.age * 0.1f) * 0.15f));
                        g.box(-0.2f, -1.5f, -0.2f, 0.2f, 0.0f, 0.2f);
                        g.pop();
                    }
                });
                // Nine light teeth 0.08 wide set every 0.1 from x -0.45. Eight dark gap boxes are
                // then laid slightly in front, and i % 7 != 2 holds for every i from 0 to 7 except
                // 2, so exactly one gap is left out.
                r.emitCol(q, ps, s, 0xF4F0E8, a, 0, g -> { // teeth
                    for (int i = 0; i < 9; i++) {
                        g.box(-0.45f + i * 0.1f, 1.95f, 0.55f, -0.37f + i * 0.1f, 2.15f, 0.62f);
                    }
                    g.tint(0x0A0A0A);
                    for (int i = 0; i < 8; i++) {
                        if (i % 7 != 2) {
                            g.box(-0.4f + i * 0.1f, 2.05f, 0.61f, -0.36f + i * 0.1f, 2.15f, 0.65f);
                        }
                    }
                    g.untint();
                });
                // Four eyes at x -0.36, -0.12, 0.12 and 0.36; i % 2 lifts every second one by 0.1,
                // giving a staggered row.
                r.emitCol(q, ps, s, 0xFF3A1A, a, 1.2f, g -> { // eyes
                    for (int i = 0; i < 4; i++) {
                        g.ball(-0.36f + i * 0.24f, 2.45f + (i % 2) * 0.1f, 0.6f, 0.07f);
                    }
                });
                // Five blades per side fan from 0.4 to 1.4 rad, each 0.2 shorter than the last
                // (2.4 down to 1.6). The tinted section adds five dark bands 0.35 apart on each
                // blade, and untint restores the blade colour before the next one.
                r.emitCol(q, ps, s, 0xE8E0D0, a * 0.8f, 0, g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        for (int i = 0; i < 5; i++) {
                            float th = side * (0.4f + i * 0.25f) + Mth.sin(s.age * 0.1f) * 0.1f * side;
                            g.push().tr(side * 0.7f, 1.5f, -0.4f).rz(-th).ry(side * 0.4f);
                            g.box(-0.08f, 0, -0.01f, 0.08f, 2.4f - i * 0.2f, 0.01f);
                            g.tint(0x2A1A3A);
                            for (int hl = 0; hl < 5; hl++) {
                                g.box(-0.08f, 0.4f + hl * 0.35f, 0.012f, 0.08f, 0.42f + hl * 0.35f, 0.02f);
                            }
                            g.untint();
                            g.pop();
                        }
                    }
                });
                // Balances the push at the start of the figure so the u scale and offset do not
                // leak into the caller's pose.
                ps.popPose();
            }

            case ANACONDA_COIL -> { // serpent coils upward, head at the top
                // rr is the coil radius. After t 0.35 it is squeezed by up to 15 percent with
                // |sin((t - 0.35) * 20)|; at t about 0.4285 the sine is 1 and the radius is 0.85
                // of 1.3k.
                float ap = MoveFxRenderer.ease(t / 0.35f);
                float rr = 1.3f * k * (t > 0.35f ? 1f - 0.15f * Mth.abs(Mth.sin((t - 0.35f) * 20f)) : 1f);
                r.emitCol(q, ps, s, SCALE, a, 0, g -> {
                    int segs = 60;
                    for (int j = 0; j < segs; j++) {
                        float u0 = (float) j / segs, u1 = (j + 1f) / segs;
                        // Segments appear only while u1 stays at or below ap, so the coil grows
                        // upward. With 60 segments and ap 0.5, j runs to 29 and 30 segments are
                        // drawn; break is enough because u1 only increases.
                        if (u1 > ap) break;
                        // Three full turns spread over a height of 2.4k starting at y 0.3.
                        float ang0 = u0 * 3f * Mth.TWO_PI, ang1 = u1 * 3f * Mth.TWO_PI;
                        // Every fourth segment is drawn darker; untint runs on each pass, so only
                        // that one segment takes the tint.
                        if (j % 4 == 0) g.tint(SCALE_DARK);
                        MoveFxRenderer.limb(g, Mth.cos(ang0) * rr, 0.3f + u0 * 2.4f * k, Mth.sin(ang0) * rr,
                                Mth.cos(ang1) * rr, 0.3f + u1 * 2.4f * k, Mth.sin(ang1) * rr,
                                0.38f * k, 0.37f * k, 7);
                        g.untint();
                    }
                    // The head is drawn only when ap passes 0.95, at y 3.4k, above the coil's top
                    // of 0.3 + 2.4k. jy sways it sideways by up to 0.3, and sc follows tr so the
                    // offset is not rescaled.
                    if (ap > 0.95f) { // the head
                        float jy = Mth.sin(s.age * 0.2f) * 0.3f;
                        g.push().tr(jy, 3.4f * k, rr * 0.4f).rx(0.4f).sc(1.4f * k);
                        FxShapes.draw(g, MoveFx.Shape.SNAKE, t, s.age);
                        g.pop();
                    }
                });
            }
            case SERPENT_LUNGE -> { // a living lance of scale, jaws open at the tip
                // lr is the lance length, and the jaws are later moved to z = lr so they sit at
                // the tip.
                float lr = 11f * k * MoveFxRenderer.outBack(t, 0.25f);
                int segs = 18;
                r.emitCol(q, ps, s, SCALE, a, 0, g -> {
                    float px = 0, pz = 0;
                    for (int i = 1; i <= segs; i++) {
                        float u = (float) i / segs;
                        float z = lr * u;
                        // The sideways wave has amplitude 0.8k * (1 - u); it shrinks to zero at u
                        // = 1, so the last segment meets the axis at x = 0 where the jaws are
                        // placed.
                        float x = Mth.sin(u * 7f - s.age * 0.5f) * 0.8f * k * (1f - u);
                        if (i % 3 == 0) g.tint(SCALE_DARK);
                        // Each segment runs from the previous end point (px, pz), which starts at
                        // the origin, so the body stays one connected chain.
                        MoveFxRenderer.limb(g, px, 0, pz, x, 0, z, 0.35f * k, 0.35f * k, 7);
                        g.untint();
                        px = x;
                        pz = z;
                    }
                });
                ps.pushPose();
                ps.translate(0, 0, lr);
                // bite is 1 until t 0.3, then drops by 6 per unit of t and is held at 0 from t
                // about 0.467 (0.3 + 1/6). For example, at t 0.4 it is 0.4.
                float bite = t < 0.3f ? 1f : Math.max(0f, 1f - (t - 0.3f) * 6f);
                r.emitCol(q, ps, s, SCALE, a, 1.1f, g -> { // jaws with glinting eyes
                    g.sc(1.2f * k);
                    FxShapes.jaws(g, bite);
                    g.tint(0xFFE040);
                    g.ball(-0.25f, 0.3f, 0.2f, 0.07f);
                    g.ball(0.25f, 0.3f, 0.2f, 0.07f);
                    g.untint();
                });
                ps.popPose();
            }
            case TAIL_SPIN -> { // tail sweeps around in a full circle
                // sp is the sweep angle, a full turn once the ease term is 1.
                float sp = MoveFxRenderer.ease(t / 0.6f) * Mth.TWO_PI;
                float cr = 5f * k;
                r.emitCol(q, ps, s, SCALE, a, 0, g -> {
                    int segs = 10;
                    for (int j = 0; j < segs; j++) { // tail arm sweeping out horizontally
                        float u0 = (float) j / segs, u1 = (j + 1f) / segs;
                        // Each point trails the sweep by u * 0.6 rad, so the tip lags 0.6 rad
                        // behind the root and the arm curves. u0 = 0 puts the root at the origin,
                        // and the thickness tapers from 0.45k to 0.09k at the tip.
                        float ang0 = sp - u0 * 0.6f, ang1 = sp - u1 * 0.6f;
                        MoveFxRenderer.limb(g, Mth.sin(ang0) * cr * u0, 0.5f, Mth.cos(ang0) * cr * u0,
                                Mth.sin(ang1) * cr * u1, 0.5f, Mth.cos(ang1) * cr * u1,
                                0.45f * k * (1f - u0 * 0.8f), 0.45f * k * (1f - u1 * 0.8f), 6);
                    }
                });
                r.emitCol(q, ps, s, 0x9A8A70, a * 0.6f, 0, g -> { // dust trailing the sweep
                    for (int i = 0; i < 18; i++) {
                        // Dust sits behind the leading edge every 0.25 rad. break stops before any
                        // angle below 0, so dust never trails past the start: with sp = 1 the
                        // angles are 1, 0.75, 0.5, 0.25 and 0, giving five puffs of growing size.
                        float ang = sp - i * 0.25f;
                        if (ang < 0f) break;
                        g.sphere(Mth.sin(ang) * cr, 0.4f, Mth.cos(ang) * cr, (0.3f + i * 0.04f) * k, 4);
                    }
                });
            }
            case SHED_SKIN -> { // the husk rises and drifts away
                // sk drives the husk: it lifts it 2.5 units and also fades it, since the alpha is
                // a * (1 - 0.6 sk) * 0.6, which is 0.24 a when sk is 1.
                float sk = MoveFxRenderer.ease(t / 0.8f);
                r.emitCol(q, ps, s, 0xE8E0C0, a * (1f - sk * 0.6f) * 0.6f, 0, g -> {
                    // Ten short rings 0.22 apart form the husk. Each widens by up to 0.5, drifts
                    // toward +X and -Z, and tilts with rz as sk grows.
                    for (int ring = 0; ring < 10; ring++) {
                        float ly = ring * 0.22f + sk * 2.5f;
                        float width = 0.45f + sk * 0.5f + Mth.sin(ring + s.age * 0.1f) * 0.05f;
                        g.push().tr(sk * 0.5f, ly, -sk * 0.6f).rz(sk * 0.4f);
                        g.column(0, 0.2f, width, width, 12);
                        g.pop();
                    }
                });
                r.emitCol(q, ps, s, 0xFFFFFF, a, 0, g -> {
                    // A new Random is seeded with s.seed on each call, so every frame draws the
                    // same sequence and each flake keeps a fixed place; only sk and bob move it.
                    Random rn = new Random(s.seed);
                    for (int i = 0; i < 16; i++) { // glinting flakes
                        // bob runs 0..1 per flake with its own phase, and the scale 0.1 * bob
                        // shrinks a flake to nothing at 0, which makes it twinkle.
                        float bob = Mth.sin(s.age * 0.4f + i * 1.7f) * 0.5f + 0.5f;
                        g.push().tr((rn.nextFloat() - 0.5f) * 1.5f, rn.nextFloat() * 2.5f + sk * 2f,
                                        (rn.nextFloat() - 0.5f) * 1.5f).ry(i).sc(0.1f * bob);
                        g.box(-1f, -1f, -0.1f, 1f, 1f, 0.1f);
                        g.pop();
                    }
                });
            }

            case SABER_FANG -> { // twin fangs swing down
                float sp = MoveFxRenderer.ease(t / 0.3f);
                r.emitCol(q, ps, s, FANG, a, 1.1f, g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        // The fangs sit at x plus and minus 0.6k and y 1.6k, and z 2.2 is not
                        // scaled. rx goes from -0.4 to 1.2 rad as sp goes from 0 to 1, swinging
                        // them down.
                        g.push().tr(side * 0.6f * k, 1.6f * k, 2.2f).rx(-0.4f + sp * 1.6f);
                        int segs = 8;
                        for (int j = 0; j < segs; j++) {
                            float u0 = (float) j / segs, u1 = (j + 1f) / segs;
                            // Each fang runs 2.4k downward and bends forward by u squared * 0.8k.
                            // Its thickness tapers from 0.25k to 0, and the added 0.01 keeps the
                            // end cap from reaching zero.
                            MoveFxRenderer.limb(g, 0, -u0 * 2.4f * k, u0 * u0 * 0.8f * k,
                                    0, -u1 * 2.4f * k, u1 * u1 * 0.8f * k,
                                    0.25f * k * (1f - u0), 0.25f * k * (1f - u1) + 0.01f, 6);
                        }
                        g.pop();
                    }
                });
                // The impact runs only for t between 0.28 and 0.6; (t - 0.28) / 0.32 maps that
                // window to 0..1.
                if (t > 0.28f && t < 0.6f) {
                    r.impact(q, ps, s, (t - 0.28f) / 0.32f, a, 0, 0, 3f, 1.6f * k);
                }
            }
            case TIGER_POUNCE -> { // tiger leaps forward
                float ap = MoveFxRenderer.ease(t / 0.45f);
                // The leap covers 9k forward. ly is an arc, sin(ap * PI) * 3 - 0.8: -0.8 at both
                // ends and 2.2 at the midpoint.
                float lz = ap * 9f * k;
                float ly = Mth.sin(ap * Mth.PI) * 3f - 0.8f;
                ps.pushPose();
                ps.translate(0, ly, lz);
                // The pitch follows -cos(ap * PI) * 0.5, going from -0.5 rad at the start to 0.5
                // rad at the end, so the body tilts through the arc.
                ps.mulPose(Axis.XP.rotation(-Mth.cos(ap * Mth.PI) * 0.5f));
                ps.scale(1.2f * k, 1.2f * k, 1.2f * k);
                // While ap is below 0.9 the stride stays 1, holding the legs spread in flight;
                // after that sin(s.age) swings them.
                r.emitCol(q, ps, s, TIGER, a, 0, g -> tigerBody(g, ap < 0.9f ? 1f : Mth.sin(s.age)));
                ps.popPose();
                // The streaks start at z 9k, the same place lz reaches when ap is 1, and at y
                // -0.8, the landing height of ly. Three streaks at x -0.4, 0 and 0.4 each slant
                // 0.3 sideways.
                if (ap > 0.9f) {
                    r.emitCol(q, ps, s, 0xE01A1A, a, 0, g -> { // three claw streaks at the landing
                        for (int i = -1; i <= 1; i++) {
                            g.line(i * 0.4f, -0.8f, 9f * k - 0.5f, i * 0.4f + 0.3f, -0.8f, 9f * k + 1.8f, 0.05f);
                        }
                    });
                }
            }
            case STRIPE_RAKE -> { // four claw marks raked at reach
                // The marks start 1.5 ahead and move out by 15k as the ease term grows.
                float reach = 1.5f + MoveFxRenderer.ease(t) * 15f * k;
                for (int gauge = 0; gauge < 2; gauge++) { // dark underlay, then thinner orange over it
                    // col and w are fixed per pass, so each lambda captures its own colour and
                    // width.
                    int col = gauge == 0 ? STRIPE : TIGER;
                    float w = gauge == 0 ? 0.14f : 0.08f;
                    r.emitCol(q, ps, s, col, a, 0, g -> {
                        for (int i = 0; i < 4; i++) {
                            // (i - 1.5) * 0.55k gives offsets -0.825, -0.275, 0.275 and 0.825 at k
                            // = 1: four evenly spaced marks.
                            float off = (i - 1.5f) * 0.55f * k;
                            int segs = 10;
                            for (int j = 0; j < segs; j++) {
                                float u0 = (float) j / segs, u1 = (j + 1f) / segs;
                                // Each mark falls from y 1.4k to -1.4k in ten pieces with a small
                                // sine jitter in x. The width follows sin(PI * (j + 0.5) / 10), so
                                // the mark is thin at the ends and thickest in the middle; at j =
                                // 0 the first pass gives about 0.14 * 0.156 + 0.01 = 0.032.
                                g.line(off + Mth.sin(j * 0.9f) * 0.15f, (1.4f - 2.8f * u0) * k, reach,
                                        off + Mth.sin((j + 1) * 0.9f) * 0.15f, (1.4f - 2.8f * u1) * k, reach,
                                        w * k * Mth.sin(Mth.PI * (j + 0.5f) / segs) + 0.01f);
                            }
                        }
                    });
                }
            }
            case SABER_ROAR -> { // roaring head with shockwave rings
                // mouth swings between 0.3 and 0.9. The upper jaw turns by -mouth * 0.5 and the
                // lower by +mouth * 0.5, so they open in opposite directions.
                float mouth = 0.3f + 0.6f * Mth.abs(Mth.sin(s.age * 0.4f));
                ps.pushPose();
                ps.translate(0, 0.4f, 2.5f);
                ps.scale(2f * k, 2f * k, 2f * k);
                r.emitCol(q, ps, s, TIGER, a * 0.75f, 1.05f, g -> { // saber-toothed face
                    g.box(-0.6f, -0.1f, -0.6f, 0.6f, 0.8f, 0.4f);
                    g.push().tr(-0.45f, 0.8f, -0.2f);
                    g.cone(0.15f, 0.35f, 4);
                    g.pop();
                    g.push().tr(0.45f, 0.8f, -0.2f);
                    g.cone(0.15f, 0.35f, 4);
                    g.pop();
                    g.push().tr(0, 0.15f, 0.4f).rx(-mouth * 0.5f);
                    g.box(-0.45f, 0, 0, 0.45f, 0.3f, 0.6f);
                    g.pop();
                    g.push().tr(0, 0.05f, 0.4f).rx(mouth * 0.5f);
                    g.box(-0.4f, -0.25f, 0, 0.4f, 0, 0.55f);
                    g.pop();
                    // Three dark stripes are slightly wider than the face box (0.62 against 0.6),
                    // so they sit over its sides.
                    g.tint(STRIPE);
                    for (int st = 0; st < 3; st++) {
                        g.box(-0.62f, 0.3f + st * 0.15f, -0.4f, 0.62f, 0.35f + st * 0.15f, -0.1f);
                    }
                    g.untint();
                });
                ps.popPose();
                for (int ring = 0; ring < 4; ring++) { // the shockwave rings pushing out
                    // ph wraps with % 1 and each ring is a quarter cycle from the next, so four
                    // rings are always spread out. Each cycles 2.5 times per unit of t; at t 0.1
                    // ring 0 has ph 0.25, z 6 and radius 2 at k = 1.
                    float ph = (t * 2.5f + ring / 4f) % 1f;
                    ps.pushPose();
                    ps.translate(0, 0.6f, 3f + ph * 12f * k);
                    float r0 = (1f + ph * 4f) * k;
                    // Alpha is a * (1 - ph), so each ring fades out as it reaches its farthest and
                    // widest point, just before it wraps back.
                    r.emitCol(q, ps, s, TIGER, a * (1f - ph), 0, g -> {
                        g.ringXY(r0 * 0.88f, r0, 28);
                    });
                    ps.popPose();
                }
            }
            case BISON_CHARGE -> { // bison charges forward
                // The bison starts 3 behind and travels 16k forward; the dust below reads the same
                // z.
                float z = -3f + 16f * k * MoveFxRenderer.ease(t / 0.8f);
                ps.pushPose();
                ps.translate(0, 0, z);
                ps.scale(1.5f * k, 1.5f * k, 1.5f * k);
                r.emitCol(q, ps, s, FUR, a, 0, g -> bison(g, Mth.sin(s.age * 1.2f)));
                ps.popPose();
                r.emitCol(q, ps, s, 0xA89070, a * 0.6f, 0, g -> { // dust kicked up behind the charge
                    for (int i = 0; i < 14; i++) {
                        // Puffs trail 1 + 0.6i behind the bison, and break stops at the first one
                        // behind the start line z -3. At z = 0 the puffs land at -1, -1.6, -2.2
                        // and -2.8, and the fifth at -3.4 ends the loop.
                        float dz = z - 1f - i * 0.6f;
                        if (dz < -3f) break;
                        g.sphere(Mth.sin(i * 1.7f) * 0.8f, 0.4f + i * 0.05f, dz, (0.4f + i * 0.08f) * k, 4);
                    }
                });
            }
            case HORN_HOOK -> { // upward hook with the horns
                // Pitch starts at 0.9 rad and swung moves toward -1.0 as the ease term grows; the
                // trail below reuses both values.
                float swing = 0.9f; // start pitch
                float swung = MoveFxRenderer.lerp(swing, -1.0f, MoveFxRenderer.ease(t / 0.35f));
                ps.pushPose();
                ps.translate(0, -0.3f, 1.2f); // pivot near the brow
                ps.mulPose(Axis.XP.rotation(swung));
                r.emitCol(q, ps, s, HORN, a, 1.1f, g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        int segs = 8;
                        for (int j = 0; j < segs; j++) {
                            float u0 = (float) j / segs, u1 = (j + 1f) / segs;
                            // Each horn has 8 segments. x goes out from 0.3 to about 1.21 (0.3 +
                            // sin 2), y rises to about 0.61 (sin 2.4 * 0.9), and z goes 1.2
                            // forward, all times k; the thickness tapers to 0.02.
                            MoveFxRenderer.limb(g,
                                    side * (0.3f + Mth.sin(u0 * 2f) * 1.0f) * k, Mth.sin(u0 * 2.4f) * 0.9f * k,
                                    u0 * 1.2f * k,
                                    side * (0.3f + Mth.sin(u1 * 2f) * 1.0f) * k, Mth.sin(u1 * 2.4f) * 0.9f * k,
                                    u1 * 1.2f * k,
                                    0.2f * k * (1f - u0) + 0.02f, 0.2f * k * (1f - u1) + 0.02f, 5);
                        }
                    }
                });
                ps.popPose();
                // Drawn after popPose, so the trail points are built in the unrotated pose: 12
                // pieces around the pivot (0, -0.3, 1.2) at radius 2.2k. The angles are
                // interpolated between swing and swung, so the arc covers only the part already
                // swept.
                r.emit(q, ps, s, a * 0.4f, 0, g -> { // the lifting arc trail
                    for (int j = 0; j < 12; j++) {
                        float u0 = MoveFxRenderer.lerp(swing, swung, j / 12f);
                        float u1 = MoveFxRenderer.lerp(swing, swung, (j + 1f) / 12f);
                        g.line(0, -0.3f + Mth.sin(-u0) * 2.2f * k, 1.2f + Mth.cos(u0) * 2.2f * k,
                                0, -0.3f + Mth.sin(-u1) * 2.2f * k, 1.2f + Mth.cos(u1) * 2.2f * k, 0.12f * k);
                    }
                });
            }
            case STAMPEDE -> { // a bison herd charges forward
                // The herd moves from 3 behind over 22k; each bison adds its own offset from the
                // table.
                float z = -3f + 22f * k * MoveFxRenderer.ease(t / 0.85f);
                // Offsets are {x, z} rows: one leader, then two, three and two bison at 3, 6 and 9
                // units behind. x is spread by 1.3k and z by k.
                int[][] herd = {{0, 0}, {-2, -3}, {2, -3}, {-4, -6}, {0, -6}, {4, -6}, {-2, -9}, {2, -9}};
                for (int i = 0; i < herd.length; i++) {
                    ps.pushPose();
                    ps.translate(herd[i][0] * 1.3f * k, 0, z + herd[i][1] * k);
                    ps.scale(k, k, k);
                    // ph copies the loop index into an effectively final variable for the lambda;
                    // adding it to the sine phase keeps the strides out of step.
                    final int ph = i;
                    r.emitCol(q, ps, s, FUR, a * 0.85f, 0, g -> bison(g, Mth.sin(s.age * 1.2f + ph)));
                    ps.popPose();
                }
                r.emitCol(q, ps, s, 0xA89070, a * 0.5f, 0, g -> { // dust cloud behind the herd
                    for (int i = 0; i < 20; i++) {
                        // Twenty puffs in four rows of five. (i % 5 - 2) * 2 spreads x from -4 to
                        // 4 (times k), and integer i / 5 steps each row 1.5 further back from z -
                        // 10k.
                        g.sphere((i % 5 - 2) * 2 * k, 0.6f, z - 10f * k - (i / 5) * 1.5f, 1.2f * k, 4);
                    }
                });
            }

            case SPADE_SPEAR -> { // spear lunges forward
                // fwd moves the whole spear; its shaft is a tube from -4k to 0, so it trails
                // behind the head.
                float tu = MoveFxRenderer.outBack(t, 0.22f);
                float fwd = 5f * k * tu;
                ps.pushPose();
                ps.translate(0, 0, fwd);
                r.emitCol(q, ps, s, 0x6A4A2A, a, 0, g -> g.tube(-4f * k, 0, 0.07f * k, 0.07f * k, 6));
                r.emitCol(q, ps, s, 0xC8C8D0, a, 1.1f, g -> {
                    g.box(-0.45f * k, -0.04f, 0, 0.45f * k, 0.04f, 0.9f * k);
                    // The blade tip is a cone flattened to 8 percent height and placed at the end
                    // of the flat box, 0.9k ahead.
                    g.push().tr(0, 0, 0.9f * k).sc(1, 0.08f, 1);
                    g.cone(0.45f * k, 0.6f * k, 4);
                    g.pop();
                });
                ps.popPose();
                // The impact shows only between t 0.18 and 0.5, with progress (t - 0.18) / 0.32
                // going 0..1; its z argument follows fwd.
                if (t > 0.18f && t < 0.5f) {
                    r.impact(q, ps, s, (t - 0.18f) / 0.32f, a, 0, 0, fwd + 1.5f * k, 1.2f * k);
                }
            }
            case SPIDER_LEGS -> { // eight legs spread out and spear downward
                float sp = MoveFxRenderer.ease(t / 0.3f);
                r.emitCol(q, ps, s, GYUKI, a, 0, g -> {
                    for (int i = 0; i < 8; i++) {
                        // Eight legs at 45 degree steps turned by 0.2 rad. The knee sits at 55
                        // percent of the reach and 3.5k up, and the tip at the full reach rr.
                        float ang = Mth.TWO_PI * i / 8f + 0.2f;
                        float rr = 4.5f * k * sp;
                        // The tips lower from y 2 to 0 as sp grows; past t 0.3 they are pinned at
                        // 0 whatever sp is.
                        float sy = t > 0.3f ? 0f : (1f - sp) * 2f; // legs already down once the spike lands
                        spiderLeg(g, 0, 1.4f, 0,
                                Mth.cos(ang) * rr * 0.55f, 3.5f * k, Mth.sin(ang) * rr * 0.55f,
                                Mth.cos(ang) * rr, sy, Mth.sin(ang) * rr, 0.18f * k);
                    }
                });
                // From t 0.28 the rings grow at the eight leg tips, at the full reach of 4.5k.
                // They widen to radius 1.2 and fade as st reaches 1.
                if (t > 0.28f) { // rings spreading where the legs strike
                    float st = MoveFxRenderer.ease((t - 0.28f) / 0.4f);
                    r.emitCol(q, ps, s, CURSE, a * (1f - st), 0, g -> {
                        for (int i = 0; i < 8; i++) {
                            float ang = Mth.TWO_PI * i / 8f + 0.2f;
                            g.push().tr(Mth.cos(ang) * 4.5f * k, 0.06f, Mth.sin(ang) * 4.5f * k);
                            g.ring(0, st * 1.2f, st * 1.2f + 0.1f, 14);
                            g.pop();
                        }
                    });
                }
            }
            case HORN_RAY -> { // beam fired forward from between the horns
                r.emitCol(q, ps, s, HORN, a, 0, g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        // Each side has a two-piece horn: out from near the centre, then bending
                        // up and forward to a thin point.
                        MoveFxRenderer.limb(g, side * 0.2f, 0.4f, 0, side * 0.7f * k, 0.7f, 0.2f,
                                0.09f, 0.07f, 5);
                        MoveFxRenderer.limb(g, side * 0.7f * k, 0.7f, 0.2f, side * 0.6f * k, 1.2f, 0.5f,
                                0.07f, 0.02f, 5);
                    }
                });
                // len grows to 26k. w stays at 0.35k until t 0.7, then falls linearly to 0 at t 1;
                // at t 0.85 it is 0.175k.
                float len = 26f * k * MoveFxRenderer.ease(t / 0.2f);
                float w = 0.35f * k * (t > 0.7f ? (1 - t) / 0.3f : 1f);
                ps.pushPose();
                ps.translate(0, 0.6f, 0.3f);
                // A dark sheath 1.8 to 2.4 times w wide is emitted before the narrower bright core
                // of w to 1.2 w.
                r.emitCol(q, ps, s, 0x0A0608, a, 0, g -> g.tube(0, len, w * 1.8f, w * 2.4f, 10));
                r.emitCol(q, ps, s, CURSE, a, 1.3f, g -> g.tube(0, len, w, w * 1.2f, 8));
                r.emitCol(q, ps, s, CURSE, a, 0, g -> { // twin helices around the beam
                    for (int h = 0; h < 2; h++) {
                        for (int i = 0; i < 30; i++) {
                            float u0 = len * i / 30f, u1 = len * (i + 1f) / 30f;
                            // The angle grows by 1.2 rad per unit of length, so a turn spans about
                            // 5.24 units. The h * PI term puts the two strands opposite each
                            // other, and -s.age * 0.4 spins them at radius 3w.
                            float ang0 = u0 * 1.2f + h * Mth.PI - s.age * 0.4f;
                            float ang1 = u1 * 1.2f + h * Mth.PI - s.age * 0.4f;
                            g.line(Mth.cos(ang0) * w * 3f, Mth.sin(ang0) * w * 3f, u0,
                                    Mth.cos(ang1) * w * 3f, Mth.sin(ang1) * w * 3f, u1, 0.04f);
                        }
                    }
                });
                ps.popPose();
            }
            case CURSE_WEB -> { // web spreads in front, with a pulsing ring
                MoveFxRenderer.face(ps, s);
                // wr is the web radius, also used by the pulsing ring below.
                float wr = 3.5f * k * MoveFxRenderer.ease(t / 0.3f);
                ps.pushPose();
                ps.translate(0, 1.4f, 0.6f);
                r.emitCol(q, ps, s, CURSE, a, 0, g -> {
                    for (int i = 0; i < 10; i++) {
                        float ang = Mth.TWO_PI * i / 10f;
                        g.line(0, 0, 0, Mth.cos(ang) * wr, Mth.sin(ang) * wr, 0, 0.03f);
                    }
                    int rings = 6;
                    // Sixty pieces make one spiral. The angle steps a tenth of a turn per piece,
                    // so each piece ends on one of the ten spokes, while the radius grows from 0
                    // to wr over six turns.
                    for (int i = 0; i < rings * 10; i++) {
                        float u0 = (float) i / (rings * 10), u1 = (i + 1f) / (rings * 10);
                        float ang0 = Mth.TWO_PI * i / 10f, ang1 = Mth.TWO_PI * (i + 1) / 10f;
                        g.line(Mth.cos(ang0) * wr * u0, Mth.sin(ang0) * wr * u0, 0,
                                Mth.cos(ang1) * wr * u1, Mth.sin(ang1) * wr * u1, 0, 0.02f);
                    }
                });
                // pulse = |sin(s.age * 0.2)| runs 0..1. The ring grows to wr and its alpha (1 -
                // pulse) * 0.7 fades to zero as it reaches the edge.
                float pulse = Mth.abs(Mth.sin(s.age * 0.2f));
                r.emitCol(q, ps, s, CURSE, a * (1f - pulse) * 0.7f, 0, g -> {
                    g.ringXY(pulse * wr, pulse * wr + 0.1f, 24);
                });
                ps.popPose();
            }
            case GYUKI_STOMP -> { // giant legs slam the ground, then a shockwave ring
                float st = 0.45f;
                // sp falls as 1 - (t / 0.45) squared: 0.75 at t 0.225 and 0 from t 0.45 on.
                float sp = t < st ? 1f - (t / st) * (t / st) : 0f;
                r.emitCol(q, ps, s, GYUKI, a, 0, g -> {
                    for (int i = 0; i < 4; i++) {
                        // Four legs at 45, 135, 225 and 315 degrees (0.785 about a quarter of PI).
                        // The hips are at height 22, not scaled by k, and the knees at radius 5k
                        // and height 12 + 6 sp.
                        float ang = Mth.TWO_PI * i / 4f + 0.785f;
                        float fr = 1.6f * k;
                        spiderLeg(g, Mth.cos(ang) * 3f * k, 22f, Mth.sin(ang) * 3f * k,
                                Mth.cos(ang) * 5f * k, (12f + sp * 6f), Mth.sin(ang) * 5f * k,
                                Mth.cos(ang) * fr, sp * 14f, Mth.sin(ang) * fr,
                                0.5f * k);
                    }
                });
                // The ring starts only at the slam, t 0.45, and spreads over 0.4 of t to radius
                // 7k, with its inner edge at 85 percent.
                if (t >= st) {
                    float ph = MoveFxRenderer.ease((t - st) / 0.4f);
                    r.emitCol(q, ps, s, CURSE, a * (1f - ph), 0, g -> {
                        g.ring(0.1f, 7f * k * ph * 0.85f, 7f * k * ph, 40);
                    });
                }
            }

            case WATER_LANCE -> { // spear of water wrapped in three swirling strands
                float len = 22f * k * MoveFxRenderer.ease(t / 0.2f);
                // Same timing as the horn beam: w holds until t 0.7, then falls linearly to 0 at t
                // 1.
                float w = 0.35f * k * (t > 0.7f ? (1 - t) / 0.3f : 1f);
                r.emitCol(q, ps, s, WATER, a * 0.5f, 0, g -> g.tube(0, len, w, w * 1.3f, 10));
                r.emitCol(q, ps, s, 0x8ACCFF, a, 0, g -> { // helix strands of water
                    for (int h = 0; h < 3; h++) {
                        for (int i = 0; i < 40; i++) {
                            float u0 = len * i / 40f, u1 = len * (i + 1f) / 40f;
                            // Three strands sit 2.09 rad apart (about a third of a turn). The
                            // angle grows 2 rad per unit of length and turns with s.age * 0.6, at
                            // radius 1.5w.
                            float ang0 = u0 * 2f + h * 2.09f + s.age * 0.6f;
                            float ang1 = u1 * 2f + h * 2.09f + s.age * 0.6f;
                            float wr = w * 1.5f;
                            g.line(Mth.cos(ang0) * wr, Mth.sin(ang0) * wr, u0,
                                    Mth.cos(ang1) * wr, Mth.sin(ang1) * wr, u1, 0.06f * k);
                        }
                    }
                });
                r.emitCol(q, ps, s, FOAM, a, 0, g -> { // foam droplets along the lance
                    // The seed adds (int) s.age, so droplet places stay the same until the integer
                    // part of age changes and then jump, not shift smoothly each frame.
                    Random rn = new Random(s.seed + (int) s.age);
                    for (int i = 0; i < 20; i++) {
                        float u = rn.nextFloat() * len;
                        float ang = rn.nextFloat() * Mth.TWO_PI;
                        float rr = w * (2f + rn.nextFloat() * 2f);
                        g.ball(Mth.cos(ang) * rr, Mth.sin(ang) * rr, u, 0.06f);
                    }
                });
            }
            case TIDAL_WAVE -> { // a wall of water surging forward
                // fwd carries the wave from 3 behind over 22k, and all sheet and foam positions
                // are offset by it.
                float fwd = -3f + 22f * k * MoveFxRenderer.ease(t / 0.9f);
                // crest rises to 7k at t about 0.385, where 1.3t is 0.5, and returns to about 0 at
                // t about 0.769. Math.min holds the sine argument at PI after that, so the height
                // stays near zero.
                float crest = 7f * k * Mth.sin(Mth.PI * Math.min(1f, t * 1.3f));
                float wx = 6f * k;
                r.emitCol(q, ps, s, WATER, a * 0.6f, 0, g -> {
                    // A 16 by 8 grid spans x from -wx to wx. Row height is v * crest, and the v
                    // cubed * 2.5k shift pushes the upper rows forward, so the face curls over; at
                    // v = 0.5 the shift is 0.3125k.
                    int cols = 16, rws = 8;
                    for (int i = 0; i < cols; i++) {
                        float lx0 = -wx + 2f * wx * i / cols, lx1 = -wx + 2f * wx * (i + 1f) / cols;
                        for (int j = 0; j < rws; j++) {
                            float v0 = (float) j / rws, v1 = (j + 1f) / rws;
                            float ly0 = v0 * v0 * v0 * 2.5f * k, ly1 = v1 * v1 * v1 * 2.5f * k;
                            // tw depends only on the column i and age, so a whole vertical strip
                            // shifts back and forth together.
                            float tw = Mth.sin(i * 0.8f + s.age * 0.2f) * 0.2f; // top undulates
                            g.quad(new float[]{lx0, v0 * crest, fwd + ly0 - tw}, new float[]{lx1, v0 * crest, fwd + ly0 - tw},
                                    new float[]{lx1, v1 * crest, fwd + ly1 - tw}, new float[]{lx0, v1 * crest, fwd + ly1 - tw});
                        }
                    }
                });
                r.emitCol(q, ps, s, FOAM, a, 0, g -> { // foam line crowning the wave
                    // 17 foam spheres (i up to 16 inclusive) run across the full width at the
                    // crest height and at fwd + 2.5k, the forward shift of the top row.
                    for (int i = 0; i <= 16; i++) {
                        float lx = -wx + 2f * wx * i / 16f;
                        g.sphere(lx, crest, fwd + 2.5f * k, (0.35f + 0.15f * Mth.sin(i + s.age * 0.3f)) * k, 4);
                    }
                    Random rn = new Random(s.seed + (int) s.age);
                    for (int i = 0; i < 20; i++) { // spray cast forward
                        g.ball((rn.nextFloat() - 0.5f) * 2f * wx, crest + rn.nextFloat() * 1.5f, fwd + 2f + rn.nextFloat() * 2f, 0.1f);
                    }
                });
            }
            case WATER_PRISON -> { // globe of swirling water
                float r0 = 1.8f * k * MoveFxRenderer.ease(t / 0.25f);
                r.emitCol(q, ps, s, WATER, a * 0.4f, 0, g -> {
                    int bands = 10;
                    // outer membrane warped by the swirl noise
                    for (int i = 0; i < bands; i++) {
                        // Ten latitude bands from -PI/2 to PI/2, each split into 20 longitude
                        // cells covering PI * 20 / 10 = 2 PI, form a full sphere centred at y 1.1.
                        float lat0 = Mth.PI * i / bands - Mth.HALF_PI, lat1 = Mth.PI * (i + 1f) / bands - Mth.HALF_PI;
                        for (int j = 0; j < bands * 2; j++) {
                            float lon0 = Mth.PI * j / bands, lon1 = Mth.PI * (j + 1f) / bands;
                            float[][] pts = new float[4][];
                            float[][] src = {{lat0, lon0}, {lat0, lon1}, {lat1, lon1}, {lat1, lon0}};
                            for (int m = 0; m < 4; m++) {
                                // The radius wobbles by up to 6 percent from a function of
                                // latitude, longitude and age only. Each corner is worked out
                                // again from its own angles, so neighbouring quads agree on shared
                                // corners and no gaps open between them.
                                float rr = r0 * (1f + 0.06f * Mth.sin(src[m][0] * 4f + src[m][1] * 3f + s.age * 0.3f));
                                pts[m] = new float[]{rr * Mth.cos(src[m][0]) * Mth.cos(src[m][1]), 1.1f + rr * Mth.sin(src[m][0]), rr * Mth.cos(src[m][0]) * Mth.sin(src[m][1])};
                            }
                            g.quad(pts[0], pts[1], pts[2], pts[3]);
                        }
                    }
                });
                r.emitCol(q, ps, s, FOAM, a, 0, g -> { // bubbles rising inside
                    // Reseeded each call, so each bubble keeps its start phase, angle and
                    // distance. The order of nextFloat calls ties those values to bubble i.
                    Random rn = new Random(s.seed);
                    for (int i = 0; i < 14; i++) {
                        // u wraps with % 1, so each bubble climbs from 1.1 - 0.8 r0 to 1.1 + 0.8
                        // r0 and restarts at the bottom; it grows from 0.08 to 0.13 in radius as
                        // it rises.
                        float u = (s.age * 0.04f + rn.nextFloat()) % 1f;
                        float ang = rn.nextFloat() * Mth.TWO_PI, rr = rn.nextFloat() * r0 * 0.7f;
                        g.sphere(Mth.cos(ang) * rr, 1.1f - r0 * 0.8f + u * r0 * 1.6f, Mth.sin(ang) * rr, 0.08f + u * 0.05f, 4);
                    }
                });
            }
            case MAELSTROM -> { // spinning vortex with spiral arms
                float rr = 6f * k * MoveFxRenderer.ease(t / 0.25f);
                r.emitCol(q, ps, s, WATER, a * 0.6f, 0, g -> {
                    for (int i = 0; i < 6; i++) { // water rings stacked into a vortex
                        // Six rings step 0.8 downward and shrink by a sixth each, so the last is
                        // rr / 6. Deeper rings spin faster, by a factor of 1 + 0.3i.
                        float lift = -i * 0.8f;
                        float rr2 = rr * (1f - i / 6f);
                        g.push().tr(0, lift, 0).ry(s.age * 0.2f * (1f + i * 0.3f));
                        g.ring(0, rr2 * 0.75f, rr2, 32);
                        g.pop();
                    }
                });
                r.emitCol(q, ps, s, FOAM, a, 0, g -> { // white spiral arms
                    // Four arms a quarter turn apart. Each twists 4 rad inward while dropping 2
                    // units, and its radius rr * (1 - u) reaches 0 at the bottom; the width tapers
                    // from 0.14 to 0.02.
                    for (int arm = 0; arm < 4; arm++) {
                        float ang0 = arm * Mth.HALF_PI - s.age * 0.15f;
                        for (int j = 0; j < 16; j++) {
                            float u0 = (float) j / 16f, u1 = (j + 1f) / 16f;
                            float a0 = ang0 + u0 * 4f, a1 = ang0 + u1 * 4f;
                            g.line(Mth.cos(a0) * rr * (1 - u0), 0.1f - u0 * 2f, Mth.sin(a0) * rr * (1 - u0),
                                    Mth.cos(a1) * rr * (1 - u1), 0.1f - u1 * 2f, Mth.sin(a1) * rr * (1 - u1),
                                    0.12f * (1 - u0) + 0.02f);
                        }
                    }
                });
            }
            case ASH_CLOUD -> { // dense ash cloud drifts outward
                float rr = 3f * k * MoveFxRenderer.ease(t / 0.3f);
                r.emitCol(q, ps, s, ASH, a * 0.85f, 0, g -> { // merged ashen puffs
                    // Reseeded each call, so the puffs keep their places and only the slow age
                    // terms move them.
                    Random rn = new Random(s.seed);
                    for (int i = 0; i < 14; i++) {
                        float ang = rn.nextFloat() * Mth.TWO_PI + s.age * 0.01f;
                        float u = rn.nextFloat() * rr;
                        float yy = rn.nextFloat() * 3.5f * k * MoveFxRenderer.ease(t / 0.3f) + Mth.sin(s.age * 0.05f + i) * 0.3f;
                        float pr = (1f + rn.nextFloat() * 0.7f) * k;
                        // Each puff gets its own long seed, seed + i, so RigKit.cloud gets a
                        // steady, distinct value per puff from frame to frame.
                        long sd = s.seed + i;
                        g.push().tr(Mth.cos(ang) * u, yy, Mth.sin(ang) * u).draw(pg -> RigKit.cloud(pg, pr, sd, s.age * 0.02f)).pop();
                    }
                });
                r.emitCol(q, ps, s, EMBER, a, 0, g -> { // embers sparking inside
                    // Seeded with s.seed * 3L, a different stream from the puffs, so ember places
                    // are not tied to puff places.
                    Random rn = new Random(s.seed * 3L);
                    for (int i = 0; i < 18; i++) {
                        float pulse = Mth.sin(s.age * 0.5f + i * 2f) * 0.5f + 0.5f;
                        // Embers spread up to 2.5k either way in x and z once the ease term is 1,
                        // and 3.5k up. pulse sizes them between 0.08 and 0.14 with a phase step of
                        // 2 per ember.
                        g.push().tr((rn.nextFloat() - 0.5f) * 5f * k * MoveFxRenderer.ease(t / 0.3f), rn.nextFloat() * 3.5f * k, (rn.nextFloat() - 0.5f) * 5f * k * MoveFxRenderer.ease(t / 0.3f)).ry(i).rx(s.age * 0.1f).sc(0.08f + pulse * 0.06f);
                        RigKit.shard(g, 1.2f, s.seed + i);
                        g.pop();
                    }
                });
            }
            case CINDER_FIST -> { // fist flies forward leaving an ash trail
                // lr starts at 1, so the fist begins just ahead of the origin, and moves out 12k
                // further.
                float lr = 1f + 12f * k * MoveFxRenderer.ease(t / 0.4f);
                ps.pushPose();
                ps.translate(0, 0, lr);
                r.emitCol(q, ps, s, 0x2A2624, a, 0, g -> { g.sc(1.1f * k); FxShapes.fist(g); });
                r.emitCol(q, ps, s, EMBER, a, 1.05f, g -> { // glowing cracks
                    g.sc(1.1f * k);
                    // A fixed seed gives the same crack pattern every frame. Each pass draws one
                    // crack on each side face, at x plus and minus 0.52, and one across the top at
                    // y 0.43, in the fist's scaled space.
                    Random rn = new Random(s.seed);
                    for (int i = 0; i < 8; i++) {
                        float a1 = (rn.nextFloat() - 0.5f) * 0.8f, a2 = a1 + (rn.nextFloat() - 0.5f) * 0.4f;
                        g.line(-0.52f, a1, rn.nextFloat() * 0.7f, -0.52f, a2, rn.nextFloat() * 0.7f, 0.02f);
                        g.line(0.52f, a1, rn.nextFloat() * 0.7f, 0.52f, a2, rn.nextFloat() * 0.7f, 0.02f);
                        g.line(rn.nextFloat() - 0.5f, 0.43f, rn.nextFloat() * 0.7f, rn.nextFloat() - 0.5f, 0.43f, rn.nextFloat() * 0.7f, 0.02f);
                    }
                });
                ps.popPose();
                // The trail is emitted after popPose, so its points are built from the origin and
                // placed back from the fist at z = lr - u.
                r.emitCol(q, ps, s, ASH, a * 0.7f, 0, g -> { // ash trail left behind the flight
                    Random rn = new Random(s.seed * 5L);
                    for (int i = 0; i < 20; i++) {
                        // Trail length is capped at 6 by Math.min. Bits farther back sag by u
                        // squared * 0.08, so a bit 5 behind hangs 2 lower.
                        float u = rn.nextFloat() * Math.min(lr, 6f);
                        g.push().tr((rn.nextFloat() - 0.5f) * 1.1f * k, (rn.nextFloat() - 0.5f) * 1.1f * k - u * u * 0.08f, lr - u).ry(i).sc(0.08f);
                        g.cbox(0, 0, 0, 1, 1, 1);
                        g.pop();
                    }
                });
            }
            case ASH_STORM -> { // cyclone: rising column, swirling debris, embers
                // Math.min caps the ease input at 1 once t passes 0.3, so the radius settles at
                // 8k.
                float rr = 8f * k * MoveFxRenderer.ease(Math.min(1f, t / 0.3f));
                r.emitCol(q, ps, s, ASH, a * 0.85f, 0, g -> { // rising, winding column
                    for (int i = 0; i < 5; i++) { // stacked rings rising from below
                        float yy = i * 0.8f * k;
                        // Five stacked bands widen going up: w = rr * (0.35 + 0.14i), 0.91 rr for
                        // the top one. Their spin rate 0.12 - 0.012i slows with height, and + i
                        // staggers their starting angle.
                        float w = rr * (0.35f + i * 0.14f);
                        float spin = s.age * (0.12f - i * 0.012f) + i;
                        float[] pa = null, pb = null;
                        // 25 points, j 0 to 24, close the loop, because j = 24 lands a full turn
                        // from j = 0. The upper edge leads by 0.3 rad and is 10 percent wider,
                        // which twists each band.
                        for (int j = 0; j <= 24; j++) {
                            float th = spin + j * Mth.TWO_PI / 24f;
                            float wob = Mth.sin(j * 1.7f + s.age * 0.2f) * 0.25f * k;
                            float[] lo = {Mth.cos(th) * w, yy + wob, Mth.sin(th) * w};
                            float[] hi = {Mth.cos(th + 0.3f) * w * 1.1f, yy + 0.65f * k + wob, Mth.sin(th + 0.3f) * w * 1.1f};
                            // No cell is drawn for the first point, which has no previous one, or
                            // where j % 3 == 0, which leaves gaps. Of the 24 cells, 16 are drawn.
                            // Each is emitted twice with reversed corner order so both faces get
                            // geometry.
                            if (pa != null && j % 3 != 0) {
                                g.quad(pa, lo, hi, pb);
                                g.quad(pb, hi, lo, pa);
                            }
                            pa = lo;
                            pb = hi;
                        }
                    }
                });
                r.emitCol(q, ps, s, ASH, a, 0, g -> { // swirling debris
                    Random rn = new Random(s.seed);
                    for (int i = 0; i < 40; i++) {
                        // u sets both the distance and the orbit speed: s.age * 0.12 * (1.5 - u)
                        // moves the inner bits (u near 0) at 0.18 per unit of age and the outer
                        // ones at 0.06.
                        float u = rn.nextFloat(), th = u * 9f + s.age * 0.12f * (1.5f - u);
                        float rd = u * rr;
                        float yy = 0.3f + rn.nextFloat() * 3f * k;
                        g.push().tr(Mth.cos(th) * rd, yy, Mth.sin(th) * rd).ry(th).rx(s.age * 0.2f + i)
                                .draw(pg -> RigKit.leaf(pg, 0.3f, 0.8f)).pop();
                    }
                });
                r.emitCol(q, ps, s, EMBER, a, 1.3f, g -> { // ember streaks
                    for (int i = 0; i < 14; i++) {
                        // The radius fraction (i * 0.37) % 1 scatters the streaks without
                        // randomness; for i = 3 it is 0.11. (i % 4) cycles them over four heights
                        // from 1 to 1 + 2.1k.
                        float th = i * 0.63f + s.age * 0.15f, lr2 = rr * ((i * 0.37f) % 1f), yy = 1f + (i % 4) * 0.7f * k;
                        g.line(Mth.cos(th) * lr2, yy, Mth.sin(th) * lr2, Mth.cos(th + 0.3f) * lr2, yy + 0.1f, Mth.sin(th + 0.3f) * lr2, 0.035f);
                        // ss is a long per streak, captured by the lambda, so each end shard keeps
                        // the same seed.
                        long ss = i * 7L;
                        g.push().tr(Mth.cos(th + 0.3f) * lr2, yy + 0.1f, Mth.sin(th + 0.3f) * lr2).draw(pg -> RigKit.shard(pg, 0.06f, ss)).pop();
                    }
                });
                r.emitCol(q, ps, s, 0x3A2A20, a * 0.5f, 0, g -> g.disc(0.04f, rr * 0.9f, 32)); // ground dust skirt
            }
            case POMPEII -> { // column collapsing into a ring
                // prog is 0 until t 0.3, then rises to 1 at t 0.6; clamp holds it in 0..1.
                float prog = Mth.clamp((t - 0.3f) / 0.3f, 0f, 1f);
                // The column grows to 18k by t 0.3. As prog goes to 1 it sinks to 15 percent of
                // its height, 2.7k at k = 1 once the ease term is 1.
                float colH = 18f * k * MoveFxRenderer.ease(t / 0.3f) * (1f - prog * 0.85f);
                r.emitCol(q, ps, s, ASH, a, 0, g -> {
                    for (int i = 0; i < 12; i++) { // puffs stacking the column
                        float yy = colH * i / 12f;
                        float cr = (1.8f + i * 0.14f) * k;
                        // Two puffs per level on opposite sides (j * PI). Each level turns 0.9
                        // rad, so the pair spirals up the column, and the puff radius grows with
                        // height.
                        for (int j = 0; j < 2; j++) {
                            float th = j * Mth.PI + i * 0.9f + s.age * 0.02f;
                            // The seed is unique per level and side, seed + 5i + j, which works
                            // because j is only 0 or 1.
                            long sd = s.seed + i * 5L + j;
                            g.push().tr(Mth.cos(th) * cr * 0.4f, yy, Mth.sin(th) * cr * 0.4f).draw(pg -> RigKit.cloud(pg, cr * 0.75f, sd, s.age * 0.02f)).pop();
                        }
                    }
                    // The ring waits for prog to pass 0, so it starts as the column sinks. Its
                    // twelve puffs move out to radius 9k.
                    if (prog > 0f) { // the ring dropped at the feet
                        float rr = 9f * k * prog;
                        for (int i = 0; i < 12; i++) {
                            float th = Mth.TWO_PI * i / 12f;
                            long sd = s.seed * 7 + i;
                            float pr = (1.4f + Mth.sin(i * 2.3f) * 0.3f) * k;
                            g.push().tr(Mth.cos(th) * rr, 0.8f * k, Mth.sin(th) * rr).draw(pg -> RigKit.cloud(pg, pr, sd, s.age * 0.03f)).pop();
                        }
                    }
                });
                // Same condition as the ring of puffs, so the glowing skirt with radius 9k * prog
                // appears together with them.
                if (prog > 0f) {
                    r.emitCol(q, ps, s, EMBER, a * 0.8f, 0, g -> { // glowing ring skirt
                        g.ring(0.1f, 9f * k * prog * 0.9f, 9f * k * prog, 40);
                    });
                }
            }

            case LUCKY_STRIKE -> { // golden fist punch bursts into a four-leaf clover
                float ap = MoveFxRenderer.outBack(t, 0.22f);
                // fwd moves the fist; the burst below is placed in the same push, so it moves with
                // the fist.
                float fwd = 4f * k * ap;
                ps.pushPose();
                ps.translate(0, 0, fwd);
                r.emitCol(q, ps, s, GOLD, a, 1.1f, g -> { g.sc(0.6f * k); FxShapes.fist(g); });
                if (t > 0.2f) {
                    float bu = MoveFxRenderer.ease((t - 0.2f) / 0.4f);
                    // The extra translate and the Z spin stack on the fist's push, and popPose at
                    // the end of this case clears all three.
                    ps.translate(0, 0, 0.8f);
                    ps.mulPose(Axis.ZP.rotation(bu * 2f));
                    // The clover grows from 0.8k to 2.4k and fades to half alpha as bu reaches 1.
                    r.emitCol(q, ps, s, 0x4AD04A, a * (1f - bu * 0.5f), 0, g -> clover(g, (0.8f + bu * 1.6f) * k));
                    r.emitCol(q, ps, s, 0xF4F4F4, a, 0, g -> { // tumbling dice
                        for (int i = 0; i < 3; i++) {
                            // Three dice 2.09 rad apart (about a third of a turn) drift outward by
                            // 3 bu and drop by 2 bu squared, so at bu = 1 each ends 3 out and 2
                            // lower.
                            float ang = i * 2.09f;
                            g.push().tr(Mth.cos(ang) * bu * 3f, Mth.sin(ang) * bu * 3f - bu * bu * 2f, 0)
                                    .ry(s.age * 0.4f + i).rx(s.age * 0.3f);
                            // A small cube with dark pips on three faces: +Z, +X and +Y.
                            g.cbox(0, 0, 0, 0.2f, 0.2f, 0.2f);
                            g.tint(0x1A1A1A);
                            g.ball(0, 0, 0.21f, 0.04f);
                            g.ball(0.21f, 0.08f, 0, 0.04f);
                            g.ball(-0.08f, 0.21f, 0.08f, 0.04f);
                            g.untint();
                            g.pop();
                        }
                    });
                }
                ps.popPose();
            }
            case JACKPOT -> { // slot-machine sign locks 7-7-7 with a coin shower
                MoveFxRenderer.face(ps, s);
                ps.pushPose();
                // The sign is lifted 6k and scaled by 1.6k; all three reels below are drawn in
                // this scaled space.
                ps.translate(0, 6f * k, 0);
                ps.scale(1.6f * k, 1.6f * k, 1.6f * k);
                r.emitCol(q, ps, s, 0xC01A2A, a, 0, g -> g.box(-1.7f, -0.8f, -0.25f, 1.7f, 0.8f, 0.2f));
                for (int i = 0; i < 3; i++) {
                    // Reels land one after another at t 0.2, 0.3 and 0.4. landed and ii are fixed
                    // per pass, so each lambda reads its own reel.
                    boolean landed = t > 0.2f + i * 0.1f;
                    final int ii = i;
                    // Each window is 0.9 wide, from -1.5 + 1.05i to -0.6 + 1.05i, so the sevens at
                    // -1.05 + 1.05i (-1.05, 0, 1.05) sit in their centres.
                    r.emitCol(q, ps, s, 0xF8F4E8, a, 0, g -> g.box(-1.5f + ii * 1.05f, -0.6f, 0.2f, -0.6f + ii * 1.05f, 0.6f, 0.25f));
                    r.emitCol(q, ps, s, landed ? GOLD : 0x8A8A8A, a, landed ? 1.1f : 0f, g -> {
                        // Before landing, the seven loops through the window: (s.age * 0.4) % 1.2
                        // - 0.6 is a sawtooth from -0.6 up to 0.6. Once landed it rests at 0 and
                        // turns gold.
                        g.tr(-1.05f + ii * 1.05f, landed ? 0f : ((s.age * 0.4f) % 1.2f) - 0.6f, 0.3f);
                        seven(g);
                    });
                }
                ps.popPose();
                if (t > 0.45f) {
                    // ct runs 0..1 across the last 0.55 of t. With a delay draw of 0.5 (wait 0.3),
                    // at ct 0.5 a coin has ph 0.5 and sits at 5.5k * 0.5 height.
                    float ct = (t - 0.45f) / 0.55f; // coins pour downward for the rest of the move
                    r.emitCol(q, ps, s, GOLD, a, 0, g -> {
                        Random rn = new Random(s.seed);
                        for (int i = 0; i < 40; i++) {
                            // Each coin waits a random share of up to 0.6 of ct and then falls
                            // over 0.4 of it. Coins that have not started or have already landed
                            // are skipped, after their place is drawn, so every coin keeps its
                            // own values.
                            float ph = Mth.clamp((ct - rn.nextFloat() * 0.6f) / 0.4f, 0f, 1f);
                            float cx = (rn.nextFloat() - 0.5f) * 5f * k, cz = (rn.nextFloat() - 0.5f) * 5f * k;
                            if (ph <= 0f || ph >= 1f) continue;
                            g.push().tr(cx, 5.5f * k * (1f - ph), cz).ry(s.age * 0.5f + i).rx(i);
                            // i % 5 == 0 picks 8 of the 40 pieces to be flat bars; the other 32
                            // are drawn as coins scaled to 0.3.
                            if (i % 5 == 0) {
                                g.box(-0.3f, -0.1f, -0.15f, 0.3f, 0.1f, 0.15f); // bar part of the shower
                            } else {
                                g.sc(0.3f);
                                FxShapes.draw(g, MoveFx.Shape.COIN, t, s.age + i);
                            }
                            g.pop();
                        }
                    });
                }
            }
            case BAD_LUCK -> { // rain cloud overhead while a black cat crosses in front
                MoveFxRenderer.face(ps, s);
                r.emitCol(q, ps, s, 0x4A4A58, a, 0, g -> {
                    for (int i = 0; i < 6; i++) { // the cloud
                        // Six lumps at 1.047 rad steps (about a sixth of a turn) on an ellipse 0.7
                        // wide and 0.5 deep, with alternate lumps raised 0.2.
                        float ang = i * 1.047f;
                        g.sphere(Mth.cos(ang) * 0.7f, 3.6f + (i % 2) * 0.2f, Mth.sin(ang) * 0.5f, 0.55f, 5);
                    }
                });
                r.emitCol(q, ps, s, 0x8AB8E8, a, 0, g -> { // rain streaks falling from it
                    Random rn = new Random(s.seed);
                    for (int i = 0; i < 16; i++) {
                        float x = (rn.nextFloat() - 0.5f) * 1.6f, z = (rn.nextFloat() - 0.5f) * 1.2f;
                        // Each streak falls from 3.3 to 0 and wraps. The random start spreads them
                        // out, and because of the fixed seed each streak keeps its own x, z and
                        // offset from frame to frame.
                        float bolt = 3.3f - ((s.age * 0.15f + rn.nextFloat() * 3.3f) % 3.3f);
                        g.line(x, bolt, z, x, bolt - 0.35f, z, 0.015f);
                    }
                });
                // (t * 1.4) % 1 crosses from -3 to 3 and wraps at t about 0.714, so the cat walks
                // across about 1.4 times; the value is applied as the X offset.
                float punchZ = ((t * 1.4f) % 1f) * 6f - 3f; // the cat walking across
                ps.pushPose();
                ps.translate(punchZ, 0, 1.4f);
                // The 90 degree Y turn points the cat's +Z head along +X, the direction it walks.
                ps.mulPose(Axis.YP.rotationDegrees(90));
                r.emitCol(q, ps, s, 0x101010, a, 0, g -> { // black cat
                    float flex = Mth.sin(s.age * 0.8f);
                    g.box(-0.12f, 0.25f, -0.3f, 0.12f, 0.45f, 0.3f);
                    g.box(-0.1f, 0.38f, 0.28f, 0.1f, 0.58f, 0.45f);
                    g.push().tr(-0.06f, 0.58f, 0.36f); g.cone(0.04f, 0.1f, 3); g.pop();
                    g.push().tr(0.06f, 0.58f, 0.36f); g.cone(0.04f, 0.1f, 3); g.pop();
                    // i < 2 are front legs and even i are on the -X side. Even legs swing with
                    // flex and odd with -flex, so the two sides step in opposite phase.
                    for (int i = 0; i < 4; i++) {   // legs
                        g.push().tr(i % 2 == 0 ? -0.08f : 0.08f, 0.27f, i < 2 ? 0.22f : -0.22f)
                                .rx((i % 2 == 0 ? flex : -flex) * 0.6f);
                        g.box(-0.03f, -0.27f, -0.03f, 0.03f, 0, 0.03f);
                        g.pop();
                    }
                    MoveFxRenderer.limb(g, 0, 0.42f, -0.3f, 0, 0.8f, -0.45f, 0.03f, 0.02f, 4); // tail
                });
                r.emitCol(q, ps, s, 0xFFE040, a, 0, g -> { // eyes
                    g.ball(-0.05f, 0.50f, 0.45f, 0.025f);
                    g.ball( 0.05f, 0.50f, 0.45f, 0.025f);
                });
                ps.popPose();
            }
            case ROULETTE -> { // spinning roulette wheel with a counter-rolling ball
                // The wheel reaches full size over the first 0.15 of t.
                float sp = MoveFxRenderer.ease(t / 0.15f);
                float wr = 2.6f * k * sp;
                // The spin is age times (1.2 - t); the factor falls from 1.2 to 0.2 as t runs out.
                float winSpin = s.age * 0.15f * (1.2f - t);
                ps.pushPose();
                ps.translate(0, 0.08f, 0);
                ps.mulPose(Axis.YP.rotation(winSpin));
                int slices = 18;
                // One emit per colour; each pass draws only the slices whose class matches its
                // band, so all slices are covered once.
                for (int band = 0; band < 3; band++) { // red/black/green bands by slice index
                    final int ph = band;
                    int tint = band == 0 ? 0xC01A2A : (band == 1 ? 0x101010 : 0x1A8A3A);
                    r.emitCol(q, ps, s, tint, a, 0, g -> {
                        for (int i = 0; i < slices; i++) {
                            // Slot 0 is class 2 (green), odd slots class 1 (black) and the
                            // remaining even slots class 0 (red): 1 green, 9 black and 8 red
                            // across 18 slices.
                            int cls = i == 0 ? 2 : (i % 2); // slot 0 green
                            if (cls != ph) continue;
                            float u0 = Mth.TWO_PI * i / slices, u1 = Mth.TWO_PI * (i + 1f) / slices;
                            // Each slice is a flat ring piece from 0.45 wr to wr, one eighteenth
                            // of a turn wide.
                            g.quad(new float[]{Mth.cos(u0) * wr * 0.45f, 0, Mth.sin(u0) * wr * 0.45f},
                                    new float[]{Mth.cos(u1) * wr * 0.45f, 0, Mth.sin(u1) * wr * 0.45f},
                                    new float[]{Mth.cos(u1) * wr, 0, Mth.sin(u1) * wr},
                                    new float[]{Mth.cos(u0) * wr, 0, Mth.sin(u0) * wr});
                        }
                    });
                }
                r.emitCol(q, ps, s, GOLD, a, 0, g -> {
                    g.ring(0.02f, wr, wr * 1.08f, 40);
                    g.disc(0.03f, wr * 0.25f, 16); // center spindle
                });
                ps.popPose();
                // The ball is drawn after popPose, so the wheel spin does not move it. Its angle
                // has the opposite sign, so it runs the other way at 0.95 wr while bouncing
                // between 0.25 and 0.40 high.
                float bsp = -s.age * 0.35f * (1.2f - t); // ball counter-spin
                r.emitCol(q, ps, s, 0xFFFFFF, a, 0, g -> {
                    g.sphere(Mth.cos(bsp) * wr * 0.95f, 0.25f + Mth.abs(Mth.sin(s.age * 0.6f)) * 0.15f,
                            Mth.sin(bsp) * wr * 0.95f, 0.13f, 5);
                });
            }
            case RAGE_BLAST -> { // charged cocoon erupts into a spike ring
                // The move has two phases split at t 0.35: a charging sphere before, the spike
                // burst after.
                if (t < 0.35f) {
                    float ct = t / 0.35f;
                    // The sphere grows from 0.9k to 2.3k over the charge, with an 8 percent
                    // flicker from s.age * 1.5.
                    float pr = (0.9f + ct * 1.4f) * k * (1f + 0.08f * Mth.sin(s.age * 1.5f));
                    r.emitCol(q, ps, s, RAGE, a * 0.5f, 0, g -> g.sphere(0, 1.1f, 0, pr, 10));
                    r.emitCol(q, ps, s, 0xFF4A4A, a, 0, g -> { // crackling discharge sparks
                        // Fixed seed: the twelve sparks keep their directions each frame and only
                        // lengthen as ct grows.
                        Random rn = new Random(s.seed);
                        for (int i = 0; i < 12; i++) {
                            float dir = rn.nextFloat() * Mth.TWO_PI;
                            float len = (0.95f + ct * 1.4f) * k;
                            float dy = 1.1f + (rn.nextFloat() - 0.5f) * len;
                            g.line(Mth.cos(dir) * len, dy, Mth.sin(dir) * len, Mth.cos(dir + 0.4f) * len, dy + 0.5f, Mth.sin(dir + 0.4f) * len, 0.05f);
                        }
                    });
                } else {
                    // bu covers 0.45 of t, so the burst finishes at t 0.8 when the ease term
                    // reaches 1; rr goes from 2 to 2 + 9k and alpha fades to zero.
                    float bu = MoveFxRenderer.ease((t - 0.35f) / 0.45f);
                    float rr = 2f + bu * 9f * k;
                    r.emitCol(q, ps, s, RAGE, a * (1f - bu), 0, g -> {
                        for (int i = 0; i < 28; i++) { // spikes blasting outward and up
                            float ang = Mth.TWO_PI * i / 28f;
                            float tilt = (i % 4) * 0.25f;
                            // After the lift, ry aims each spike along its spoke, and rz(HALF_PI -
                            // tilt) tips it off vertical. tilt cycles 0, 0.25, 0.5 and 0.75, so
                            // the spikes fan at four elevations. The last tr moves each spike out
                            // rr * 0.5 along its new axis.
                            g.push().tr(0, 1f, 0).ry(-ang).rz(Mth.HALF_PI - tilt).tr(0, rr * 0.5f, 0);
                            g.cone(0.35f * k, rr * 0.5f, 4);
                            g.pop();
                        }
                        g.ring(0.1f, rr * 0.9f, rr, 40);
                    });
                    r.emitCol(q, ps, s, 0xFFB0A0, a * (1f - bu) * 0.4f, 0, g -> {
                        g.sphere(0, 1f, 0, rr * 0.6f, 10);
                    });
                }
            }

            case MORPH_ARMS -> { // seven writhing arms ending in fists
                float ap = MoveFxRenderer.outBack(t, 0.25f);
                float arm = 9f * k * ap;
                r.emitCol(q, ps, s, CHITIN, a, 0, g -> {
                    // Fixed seed, so each arm keeps its direction and phase. side gives a yaw of
                    // up to 0.6 rad either way and a0 a pitch of up to 0.4 rad.
                    Random rn = new Random(s.seed);
                    for (int i = 0; i < 7; i++) {
                        float side = (rn.nextFloat() - 0.5f) * 1.2f;
                        float a0 = (rn.nextFloat() - 0.5f) * 0.8f;
                        float ph = rn.nextFloat() * 6f;
                        int segs = 12;
                        float px = 0, py = 0, pz = 0;
                        for (int j = 1; j <= segs; j++) {
                            float u = (float) j / segs;
                            float len = arm * u;
                            // Each arm stretches along a fixed direction by len and adds a wriggle
                            // whose size grows with u, so the base stays still and the end
                            // thrashes.
                            float x = Mth.sin(side) * len + Mth.sin(u * 6f + s.age * 0.4f + ph) * 0.4f * u;
                            float y = Mth.sin(a0) * len + Mth.cos(u * 5f + s.age * 0.3f + ph) * 0.3f * u;
                            float z = Mth.cos(side) * len;
                            MoveFxRenderer.limb(g, px, py, pz, x, y, z, 0.16f * k, 0.15f * k, 5);
                            px = x;
                            py = y;
                            pz = z;
                        }
                        // After the loop px, py and pz hold the last point, so the fist sits at
                        // the arm's end, turned by the arm's yaw.
                        g.push().tr(px, py, pz).ry(side).sc(0.45f * k);
                        FxShapes.fist(g);
                        g.pop();
                    }
                });
            }
            case MOUTH_CANNON -> { // jaws open, then a beam fires forward
                float ap = MoveFxRenderer.ease(t / 0.25f);
                ps.pushPose();
                ps.translate(0, -0.4f, 0.4f);
                r.emitCol(q, ps, s, CHITIN, a, 0, g -> {
                    g.sc(1.4f * k);
                    FxShapes.jaws(g, ap);
                });
                ps.popPose();
                if (t > 0.25f) {
                    // The beam starts at t 0.25 and reaches 28k by t 0.4 when the ease term is 1.
                    // Its width holds until t 0.75, then falls linearly to 0 at t 1.
                    float lr = 28f * k * MoveFxRenderer.ease((t - 0.25f) / 0.15f);
                    float w = 1.1f * k * (t > 0.75f ? (1 - t) / 0.25f : 1f);
                    ps.pushPose();
                    ps.translate(0, -0.3f, 1f);
                    r.emitCol(q, ps, s, 0xFFC0A0, a, 1.5f, g -> g.tube(0, lr, w, w * 1.3f, 12));
                    for (int i = 0; i < 6; i++) {
                        // The six rings move along the beam and wrap at its current length.
                        // Math.max keeps the divisor at least 1, because a float remainder by 0
                        // gives NaN when lr is still 0.
                        float u = (s.age * 1.1f + i * 4.5f) % Math.max(1f, lr);
                        ps.pushPose();
                        ps.translate(0, 0, u);
                        r.emitCol(q, ps, s, RAGE, a * 0.7f, 0, g -> g.ringXY(w * 1.3f, w * 1.6f, 24));
                        ps.popPose();
                    }
                    ps.popPose();
                }
            }
            case CHIMERA_FORM -> { // webbed wings spread from the back, with rising licks around the base
                MoveFxRenderer.face(ps, s);
                float ap = MoveFxRenderer.ease(t / 0.3f);
                r.emitCol(q, ps, s, CHITIN, a, 0, g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        // sc(side, 1, 1) mirrors the left wing from the right one. The rz opens
                        // the wing by 0.5 rad as ap grows and adds a shared flap of plus or minus
                        // 0.15.
                        g.push().tr(side * 0.25f, 1.5f, -0.25f).sc(side, 1f, 1f)
                                .rz(-0.2f - ap * 0.5f + Mth.sin(s.age * 0.3f) * 0.15f);
                        // wing: leading edge with webbing fan back
                        int edges = 4;
                        for (int j = 0; j < edges; j++) {
                            // Four ribs at 0.2, 0.55, 0.9 and 1.25 rad. Each is 0.2k shorter than
                            // the last, its height squashed to 60 percent and dropped 0.2 per rib,
                            // all scaled by ap so the wing unfolds from nothing.
                            float ang = 0.2f + j * 0.35f;
                            float rr = (1.8f - j * 0.2f) * k * ap;
                            float x = Mth.cos(ang) * rr, y = Mth.sin(ang) * rr * 0.6f - j * 0.2f;
                            MoveFxRenderer.limb(g, 0, 0, 0, x, y, 0, 0.05f, 0.02f, 4);
                            // webbing to the next edge
                            float ang2 = 0.2f + (j + 1) * 0.35f;
                            float rr2 = (1.8f - (j + 1) * 0.2f) * k * ap;
                            // Only the first three ribs get webbing, since each triangle joins a
                            // rib to the next one; the values for the fourth rib's neighbour go
                            // unused.
                            if (j < edges - 1) {
                                g.tri(new float[]{0, 0, 0},
                                        new float[]{x, y, 0},
                                        new float[]{Mth.cos(ang2) * rr2, Mth.sin(ang2) * rr2 * 0.6f - (j + 1) * 0.2f, 0});
                            }
                        }
                        g.pop();
                        // Drawn after pop, outside the wing's mirror and rotation; it rises by 0.3
                        // as ap grows.
                        MoveFxRenderer.limb(g, side * 0.15f, 1.85f, 0.1f, side * 0.35f, 2.2f + ap * 0.3f, -0.1f, 0.06f, 0.01f, 4);
                    }
                });
                r.emitCol(q, ps, s, RAGE, a * 0.6f, 0, g -> { // licks rising around the base
                    for (int i = 0; i < 20; i++) {
                        float ang = Mth.TWO_PI * i / 20f;
                        float y = 1.6f + Mth.sin(s.age * 0.5f + i) * 0.4f;
                        // Twenty flames around a base of radius 0.6. The two top corners are the
                        // same point at radius 0.75, so each quad is a triangle whose tip bobs
                        // between 1.2 and 2.0.
                        g.quad(new float[]{Mth.cos(ang) * 0.6f - 0.06f, 0, Mth.sin(ang) * 0.6f},
                                new float[]{Mth.cos(ang) * 0.6f + 0.06f, 0, Mth.sin(ang) * 0.6f},
                                new float[]{Mth.cos(ang) * 0.75f, y, Mth.sin(ang) * 0.75f},
                                new float[]{Mth.cos(ang) * 0.75f, y, Mth.sin(ang) * 0.75f});
                    }
                });
            }
            case BEELZEBUB -> { // a swarm of winged figures orbiting
                float ap = MoveFxRenderer.ease(t / 0.25f);
                r.emitCol(q, ps, s, 0xE8D8F0, a, 0, g -> {
                    Random rn = new Random(s.seed);
                    for (int i = 0; i < 40; i++) {
                        // Each figure gets a random start angle and its own orbit rate from 0.08
                        // to 0.16 per unit of age; the two nextFloat calls in this line take
                        // values from the stream in order.
                        float ang = rn.nextFloat() * Mth.TWO_PI + s.age * (0.08f + rn.nextFloat() * 0.08f);
                        float lat = (rn.nextFloat() - 0.5f) * 2.4f;
                        float rr = (1f + rn.nextFloat() * 2.5f) * k * ap;
                        // lat up to 1.2 rad either way spreads figures over a shell of radius 1 to
                        // 3.5 (times k and ap), squashed vertically by 0.6 and centred at y 1.2.
                        g.push().tr(rr * Mth.cos(lat) * Mth.cos(ang), 1.2f + rr * Mth.sin(lat) * 0.6f, rr * Mth.cos(lat) * Mth.sin(ang)).ry(-ang).sc(0.18f);
                        MoveFxRenderer.silhouette(g, 0.2f);
                        // These transforms stack on the figure's push, so the wings sit on its
                        // back at the figure's scale; pop then clears all of them together.
                        g.tr(0, 1.4f, -0.15f).sc(0.6f);
                        butterfly(g, Mth.sin(s.age * 1.2f + i) * 0.8f, WING);
                        g.pop();
                    }
                });
            }
            case SPIRIT_SCALES -> { // four layers of scales spiraling upward
                int[] tints = {0xFF8AE8, 0x8AE8FF, 0xFFE88A, 0xB08AFF};
                for (int layer = 0; layer < tints.length; layer++) {
                    final int ph = layer;
                    r.emitCol(q, ps, s, tints[layer], a, 0, g -> {
                        // Each layer has its own seed, seed * 7 + layer, so the four layers do not
                        // repeat the same pattern.
                        Random rn = new Random(s.seed * 7L + ph);
                        for (int i = 0; i < 26; i++) {
                            float u = (rn.nextFloat() + s.age * 0.01f) % 1f;
                            // Four turns as a scale climbs 3k. The radius narrows from 1.6k to
                            // 1.0k, and ph * 1.57 (about a quarter turn) offsets each layer.
                            float ang = u * Mth.TWO_PI * 4f + ph * 1.57f;
                            float rr = (1.6f - u * 0.6f) * k;
                            g.push().tr(Mth.cos(ang) * rr, u * 3f * k, Mth.sin(ang) * rr).ry(s.age * 0.3f + i).rx(i)
                                    .sc(0.06f + 0.04f * Mth.sin(s.age * 0.5f + i));
                            g.box(-1, -1, -0.1f, 1, 1, 0.1f);
                            g.pop();
                        }
                    });
                }
            }
            case BUTTERFLY_WINGS -> { // wings unfold and flap
                MoveFxRenderer.face(ps, s);
                float ap = MoveFxRenderer.ease(t / 0.25f);
                ps.pushPose();
                ps.translate(0, 1.4f, -0.35f);
                // The whole pose scale includes ap, so the wings grow from nothing to 2.4k. flap
                // is 0.3 plus or minus 0.5, from -0.2 to 0.8.
                ps.scale(2.4f * k * ap, 2.4f * k * ap, 2.4f * k * ap);
                r.emitCol(q, ps, s, WING, a * 0.85f, 1.05f, g -> butterfly(g, 0.3f + Mth.sin(s.age * 0.2f) * 0.5f, 0x1A0A2A));
                ps.popPose();
            }
            case SCALE_STORM -> { // colored scales streaming forward in three layers
                float rr = 12f * k;
                int[] tints = {0xFF8AE8, 0x8AE8FF, 0xFFE88A};
                for (int layer = 0; layer < 3; layer++) {
                    final int ph = layer;
                    r.emitCol(q, ps, s, tints[layer], a, 0, g -> {
                        Random rn = new Random(s.seed * 3L + ph);
                        for (int i = 0; i < 30; i++) {
                            // Scales flow from z 0 to rr (12k) and wrap. The spread ox grows with
                            // u, so the stream forms a widening cone up to 4.8k across at the far
                            // end.
                            float u = (s.age * 0.06f + rn.nextFloat()) % 1f;
                            // Past t 0.85 every iteration continues before drawing, so the stream
                            // stops drawing entirely.
                            if (t > 0.85f) continue;
                            float ang = rn.nextFloat() * Mth.TWO_PI;
                            float ox = (rn.nextFloat()) * u * rr * 0.4f;
                            g.push().tr(Mth.cos(ang) * ox, Mth.sin(ang) * ox, u * rr)
                                    .ry(s.age * 0.6f + i).rx(i).sc(0.08f + u * 0.05f);
                            g.box(-1, -1, -0.1f, 1, 1, 0.1f);
                            g.pop();
                        }
                    });
                }
            }

            case AURA_BULLET -> { // shaped energy bullet
                // ease(t) is used with no divisor, so the bullet travels the whole move, from 1 to
                // 1 + 22k.
                float fwd = 1f + 22f * k * MoveFxRenderer.ease(t);
                ps.pushPose();
                ps.translate(0, 0, fwd);
                float bd = 0.7f * k;
                r.emitCol(q, ps, s, 0xFFFFFF, a, 1.4f, g -> g.sphere(0, 0, 0, bd * 0.7f, 8));
                r.emit(q, ps, s, a, 0, g -> {
                    for (int i = 0; i < 14; i++) {
                        float ang = Mth.TWO_PI * i / 14f;
                        float len = (1.6f + Mth.sin(s.age * 0.7f + i * 1.3f) * 0.6f) * k;
                        // Fourteen flames ring the core at 0.6 bd. Each is turned by rx and swayed
                        // by a small rz, and its length flickers between 1.0k and 2.2k.
                        g.push().tr(Mth.cos(ang) * bd * 0.6f, Mth.sin(ang) * bd * 0.6f, 0).rx(-Mth.HALF_PI).rz(Mth.sin(s.age * 0.3f + i) * 0.2f);
                        g.cone(bd * 0.3f, len, 4);
                        g.pop();
                    }
                    g.push().rz(s.age * 0.3f);
                    g.ringXY(bd * 0.95f, bd * 1.1f, 20);
                    g.pop();
                });
                ps.popPose();
            }
            case AURA_PILLAR -> { // rooted column rising high
                float colH = 26f * k * MoveFxRenderer.ease(t / 0.25f);
                r.emit(q, ps, s, a, 0, g -> { // flickering blades tapering upward
                    for (int seg = 0; seg < 40; seg++) {
                        float ang = Mth.TWO_PI * seg / 40f;
                        // Forty blades round the base at radius 1.2k plus or minus 0.25k. Each
                        // reaches 40 to 100 percent of colH with its own sine phase, so the top
                        // edge flickers.
                        float rr = (1.2f + Mth.sin(s.age * 0.4f + seg * 2.1f) * 0.25f) * k;
                        float yy = colH * (0.7f + 0.3f * Mth.sin(s.age * 0.3f + seg * 1.7f));
                        float off = Mth.sin(s.age * 0.5f + seg) * 0.4f; // the sway
                        float w = 0.15f;
                        // The base is widened only along x by plus or minus w; the top two corners
                        // are one point at 60 percent radius, shifted by off, so each blade is a
                        // swaying triangle.
                        g.quad(new float[]{Mth.cos(ang) * rr - w, 0, Mth.sin(ang) * rr},
                                new float[]{Mth.cos(ang) * rr + w, 0, Mth.sin(ang) * rr},
                                new float[]{Mth.cos(ang) * rr * 0.6f + off, yy, Mth.sin(ang) * rr * 0.6f},
                                new float[]{Mth.cos(ang) * rr * 0.6f + off, yy, Mth.sin(ang) * rr * 0.6f});
                    }
                });
                r.emitCol(q, ps, s, 0xFFFFFF, a * 0.6f, 0, g -> g.column(0, colH, 0.6f * k, 0.3f * k, 10));
                for (int i = 0; i < 3; i++) { // spreading ground rings
                    // Three rings spaced a third of a cycle apart loop on s.age rather than t.
                    // Each grows from radius 1.5 to 1.5 + 8k and fades to zero just before it
                    // wraps.
                    float ph = (s.age * 0.03f + i / 3f) % 1f;
                    float r0 = 1.5f + ph * 8f * k;
                    r.emit(q, ps, s, a * (1f - ph), 0, g -> g.ring(0.08f, r0 * 0.93f, r0, 40));
                }
            }
            case AURA_TENDRILS -> { // writhing tendrils spiraling up
                float ap = MoveFxRenderer.ease(t / 0.35f);
                r.emitCol(q, ps, s, AURA_DARK, a, 0, g -> {
                    for (int i = 0; i < 6; i++) {
                        float ang0 = Mth.TWO_PI * i / 6f;
                        int segs = 18;
                        for (int j = 0; j < segs; j++) {
                            float u0 = (float) j / segs, u1 = (j + 1f) / segs;
                            // As in the coil above, pieces are drawn only while u1 stays at or
                            // below ap, so the tendrils grow upward; break works because u1 only
                            // rises.
                            if (u1 > ap) break;
                            float a0 = ang0 + u0 * 4f + Mth.sin(s.age * 0.1f + i) * 0.3f;
                            float a1 = ang0 + u1 * 4f + Mth.sin(s.age * 0.1f + i) * 0.3f;
                            // Each tendril twists 4 rad while rising 3.2k. Its radius narrows from
                            // 2.4k to 1.1k and its ribbon half-width from 0.35k to 30 percent of
                            // that.
                            float r0 = (2.4f - u0 * 1.3f) * k, r1 = (2.4f - u1 * 1.3f) * k;
                            float y0 = u0 * 3.2f * k, y1 = u1 * 3.2f * k;
                            float w = 0.35f * k * (1f - u0 * 0.7f);
                            float[] p0 = {Mth.cos(a0) * r0, y0, Mth.sin(a0) * r0};
                            float[] p1 = {Mth.cos(a1) * r1, y1, Mth.sin(a1) * r1};
                            // The ribbon is a vertical strip: both ends get plus and minus w on y,
                            // so it faces outward.
                            g.quad(new float[]{p0[0], p0[1] - w, p0[2]}, new float[]{p1[0], p1[1] - w, p1[2]},
                                    new float[]{p1[0], p1[1] + w, p1[2]}, new float[]{p0[0], p0[1] + w, p0[2]});
                        }
                    }
                });
                r.emitCol(q, ps, s, 0xFF4AE8, a, 0, g -> { // flickering sparks among the tendrils
                    for (int i = 0; i < 6; i++) {
                        float ang = Mth.TWO_PI * i / 6f;
                        float wave = ap * 2f;
                        // A spark shows only while its sine is at least 0.3, so each blinks on and
                        // off with its own phase 2i.
                        if (Mth.sin(s.age * 0.2f + i * 2f) < 0.3f) continue;
                        g.ball(Mth.cos(ang + wave) * 1.6f * k, 1.4f * k + i * 0.2f, Mth.sin(ang + wave) * 1.6f * k, 0.07f);
                    }
                });
            }
            case AURA_NOVA -> { // charged contraction, then the blast ring
                if (t < 0.35f) {
                    float ct = t / 0.35f;
                    // The shell shrinks from 5k to 0.5k over the first 0.35 of t.
                    float r0 = (5f - ct * 4.5f) * k; // contracting inward
                    r.emit(q, ps, s, a * 0.4f, 0, g -> g.sphere(0, 1.2f, 0, r0, 10));
                    r.emitCol(q, ps, s, 0xFFFFFF, a, 0, g -> { // inward streaks
                        for (int i = 0; i < 20; i++) {
                            float ang = Mth.TWO_PI * i / 20f;
                            // (i % 5 - 2) * 0.5 gives latitudes -1, -0.5, 0, 0.5 and 1 rad. Each
                            // streak runs from the shell surface in to 60 percent of the radius,
                            // pointing at the centre.
                            float lat = (i % 5 - 2) * 0.5f;
                            float sx = Mth.cos(lat) * Mth.cos(ang), sy = Mth.sin(lat), sz = Mth.cos(lat) * Mth.sin(ang);
                            g.line(sx * r0, 1.2f + sy * r0, sz * r0, sx * r0 * 0.6f, 1.2f + sy * r0 * 0.6f, sz * r0 * 0.6f, 0.03f);
                        }
                    });
                } else {
                    float bu = MoveFxRenderer.ease((t - 0.35f) / 0.45f);
                    float rr = 0.5f + bu * 9f * k;
                    r.emit(q, ps, s, a * (1f - bu), 0, g -> {
                        for (int i = 0; i < 30; i++) {
                            // ang repeats every ten spikes, and integer i / 10 gives lat -0.7, 0
                            // and 0.7, so 30 spikes form three rings of ten.
                            float ang = Mth.TWO_PI * i / 10f, lat = (i / 10 - 1) * 0.7f;
                            // Each spike is lifted to the centre, aimed by ry and rz, then pushed
                            // 0.4 rr out along its axis, so the ring expands with rr.
                            g.push().tr(0, 1.2f, 0).ry(ang).rz(Mth.HALF_PI - lat).tr(0, rr * 0.4f, 0);
                            g.cone(0.25f * k, rr * 0.6f, 4);
                            g.pop();
                        }
                    });
                    r.emitCol(q, ps, s, 0xFFFFFF, a * (1f - bu) * 0.4f, 0, g -> g.sphere(0, 1.2f, 0, rr * 0.7f, 10));
                }
            }
            // Kinds without a case draw nothing here and report false.
            default -> {
                return false;
            }
        }
        return true;
    }

    /** Tiger body; stride swings the legs. */
    private static void tigerBody(FxGeo g, float stride) {
        // The trunk runs z -1.1 to 0.9 and the head box sits forward from 0.85 to 1.45.
        g.box(-0.35f, 0.5f, -1.1f, 0.35f, 1.05f, 0.9f);
        g.box(-0.3f, 0.7f, 0.85f, 0.3f, 1.2f, 1.45f);
        for (int i = 0; i < 4; i++) {
            // i < 2 are front legs at z 0.6, the rest rear at -0.8; even i go on the -X side. Each
            // hangs 0.55 from a hip at y 0.55, so a straight leg ends at y 0.
            float lz = i < 2 ? 0.6f : -0.8f;
            float lx = i % 2 == 0 ? -0.22f : 0.22f;
            // Even and odd legs swing in opposite directions; at stride 1 each is turned 0.7 rad.
            g.push().tr(lx, 0.55f, lz).rx((i % 2 == 0 ? stride : -stride) * 0.7f);
            g.box(-0.1f, -0.55f, -0.1f, 0.1f, 0, 0.1f);
            g.pop();
        }
        g.push().tr(0, 0.95f, -1.1f).rx(0.9f); // tail
        g.tube(0, -1f, 0.08f, 0.05f, 5);
        g.pop();
        // Stripe boxes are 0.72 wide, just over the trunk's 0.7, so they sit on its sides. Five of
        // them are laid every 0.4 from z -0.9.
        g.tint(STRIPE);
        for (int i = 0; i < 5; i++) {
            g.box(-0.36f, 0.75f, -0.9f + i * 0.4f, 0.36f, 1.06f, -0.82f + i * 0.4f);
        }
        // The tint switches straight from STRIPE to FANG; the single untint at the end restores
        // the body colour after both.
        g.tint(FANG);
        // rx(PI) flips each cone to point down from the head front.
        g.push().tr(-0.15f, 0.75f, 1.4f).rx(Mth.PI);
        g.cone(0.05f, 0.4f, 4);
        g.pop();
        g.push().tr(0.15f, 0.75f, 1.4f).rx(Mth.PI);
        g.cone(0.05f, 0.4f, 4);
        g.pop();
        g.untint();
    }

    /** Bison body with horns; stride swings the legs. */
    private static void bison(FxGeo g, float stride) {
        g.box(-0.5f, 0.7f, -1.2f, 0.5f, 1.4f, 0.9f);
        // A higher, wider box over the front of the trunk makes the hump, and a third box forward
        // is the head.
        g.box(-0.55f, 1.2f, 0.1f, 0.55f, 1.9f, 0.95f);
        g.box(-0.35f, 0.6f, 0.9f, 0.35f, 1.25f, 1.6f);
        for (int i = 0; i < 4; i++) {
            // Same leg layout as the tiger but longer: 0.75 from a hip at y 0.75, swinging 0.6 rad
            // at stride 1.
            float lz = i < 2 ? 0.6f : -0.9f;
            float lx = i % 2 == 0 ? -0.3f : 0.3f;
            g.push().tr(lx, 0.75f, lz).rx((i % 2 == 0 ? stride : -stride) * 0.6f);
            g.box(-0.12f, -0.75f, -0.12f, 0.12f, 0, 0.12f);
            g.pop();
        }
        g.tint(HORN);
        for (int side = -1; side <= 1; side += 2) {
            // Each horn is two limbs, out sideways then up, with matching thickness at the joint
            // (0.06) so they meet smoothly.
            MoveFxRenderer.limb(g, side * 0.3f, 1.2f, 1.3f, side * 0.65f, 1.35f, 1.35f, 0.08f, 0.06f, 4);
            MoveFxRenderer.limb(g, side * 0.65f, 1.35f, 1.35f, side * 0.6f, 1.7f, 1.4f, 0.06f, 0.02f, 4);
        }
        g.untint();
    }

    /** Two-segment leg from hip through knee to a pointed tip. */
    private static void spiderLeg(FxGeo g, float hx, float hy, float hz, float kx, float ky, float kz,
            float tx, float ty, float tz, float w) {
        // The knee thickness 0.8w is shared by both segments, so they join without a step, and the
        // lower one tapers to 0.2w.
        MoveFxRenderer.limb(g, hx, hy, hz, kx, ky, kz, w, w * 0.8f, 5);
        MoveFxRenderer.limb(g, kx, ky, kz, tx, ty, tz, w * 0.8f, w * 0.2f, 5);
    }

    /** Four hearts arranged as a clover. */
    private static void clover(FxGeo g, float size) {
        // The whole clover is scaled by size first, so the petal offsets below scale with it.
        g.push().sc(size);
        for (int i = 0; i < 4; i++) {
            // Petals sit at 45 degrees (0.7853982 is a quarter of PI) plus quarter turns. Each is
            // pushed 0.35 out along its turned axis and shrunk to 0.6.
            g.push().rz(i * Mth.HALF_PI + 0.7853982f).tr(0, 0.35f, 0).sc(0.6f);
            FxShapes.heart(g);
            g.pop();
        }
        g.pop();
    }

    /** A block-figure 7. */
    private static void seven(FxGeo g) {
        // A horizontal top bar 0.6 wide, then a stem tilted -0.35 rad about Z under it.
        g.box(-0.3f, 0.4f, -0.03f, 0.3f, 0.55f, 0.03f);
        g.push().rz(-0.35f);
        g.box(-0.07f, -0.55f, -0.03f, 0.08f, 0.45f, 0.03f);
        g.pop();
    }

    /** Mirrored pair of wings opened by flap, each with a star mark in the given color. */
    private static void butterfly(FxGeo g, float flap, int mark) {
        for (int side = -1; side <= 1; side += 2) {
            // sc(side, 1, 1) mirrors the left wing. ry(-flap) comes after the mirror, so the two
            // wings open symmetrically.
            g.push().sc(side, 1f, 1f).ry(-flap);
            // Both lobes are flattened to a tenth of their depth: an upper lobe of radius 0.55 and
            // a lower one of 0.38.
            g.push().sc(1f, 1f, 0.1f);
            g.sphere(0.55f, 0.35f, 0, 0.55f, 6);
            g.sphere(0.4f, -0.35f, 0, 0.38f, 5);
            g.pop();
            g.tint(mark);
            // The mark is flattened to 12 percent depth, a little deeper than the wing's 10
            // percent, and sits on the upper lobe; its size is 0.36.
            g.push().sc(1f, 1f, 0.12f);
            g.push().tr(0.6f, 0.4f, 0).draw(pg -> RigKit.star4(pg, 0.2f * 1.8f)).pop();
            g.pop();
            g.untint();
            g.pop();
        }
    }
}
