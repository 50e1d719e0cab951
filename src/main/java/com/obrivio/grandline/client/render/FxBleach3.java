/*
 * Draws the animated effect for each move kind in one group of attacks. `draw` switches on
 * `state.kind` and turns the time value `t` into phase values with `FxKit.out`, `FxKit.ease`,
 * `FxKit.bump` and `BleachKit.fade`. It then submits shapes through `renderer.emitCol`, whose
 * lambda builds geometry on `g` with balanced `push`/`pop` transform scopes. Shared shapes such as
 * crescents, shocks, sparks and beams come from `BleachKit`. `draw` returns true when the kind has
 * a case and false otherwise, and `wingAt` is a helper used only by the `CIRUCCI_GOLONDRINA` case.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Move effects for the third set of Bleach attacks, one switch case per move kind.
 */
final class FxBleach3 {

    /**
     * Private constructor: the class holds only static drawing code and is never instantiated.
     */
    private FxBleach3() {}

    /**
     * `opacity` scales every alpha passed below, and `t` drives all motion. Cases that call
     * `MoveFxRenderer.face` do so before emitting anything, so all of that case's geometry uses
     * the adjusted pose.
     */
    static boolean draw(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack pose,
            SubmitNodeCollector collector, float t, float opacity) {
        // `s` is the per-instance size factor, and almost every distance and radius below is
        // multiplied by it.
        float s = state.size;
        // Each case computes its phase values first and then emits layers in order. A kind with no
        // case here falls to `default` and makes `draw` return false.
        switch (state.kind) {
            case KANSHI_KONJIKI -> {
                MoveFxRenderer.face(pose, state);
                // `rise` and `spread` call `FxKit.out` with different start arguments (0 and
                // 0.40), so the column growth and the blade opening are driven separately.
                float rise = FxKit.ease(FxKit.out(t, 0f, 0.40f));
                float spread = FxKit.ease(FxKit.out(t, 0.40f, 0.40f));
                float fade = BleachKit.fade(t, 0.8f);
                renderer.emitCol(collector, pose, state, 13148208,
                        opacity * fade, 1.05f, g -> { for (int i = 0; i < 10; i++) {
                    float a = i / 9.0f;
                    float ang = a * 5.0f;
                    g.push().tr(Mth.cos(ang) * 2.0f * s * (1f - a), a * 7.0f * s * rise,
                            Mth.sin(ang) * 2.0f * s * (1f - a))
                            .sc(s * (1.1f - a * 0.5f)).sphere(0, 0, 0, 1.0f, 7).pop(); } });
                // The crown sphere sits at `7.6s*rise`, just above the last spiral sphere at
                // `7s*rise`, so the two stay stacked while rising.
                renderer.emitCol(collector, pose, state, 15255728,
                        opacity * fade, 1.05f, g -> g.push().tr(0, 7.6f * s * rise, 0)
                        .sc(1.3f * s).sphere(0, 0, 0, 1.0f, 8).pop());
                // Eight blades spaced an eighth turn apart at height `7s`. Both the tilt (`0.6 +
                // 0.9*spread`) and the blade length (`4*spread`) grow with `spread`, and the alpha
                // is also multiplied by `spread` so the blades appear from nothing.
                renderer.emitCol(collector, pose, state, 9058984,
                        opacity * fade * spread, 1.15f, g -> { for (int i = 0; i < 8; i++) {
                    g.push().tr(0, 7.0f * s, 0).ry(i * Mth.TWO_PI / 8).rz(0.6f + spread * 0.9f)
                            .sc(s).box(-0.2f, 0, -0.8f, 0.2f, 4.0f * spread, 0.8f).pop(); } });
                // A hemisphere scaled by `spread` on all axes, flattened to a height of
                // `2.5*spread`, at half alpha.
                renderer.emitCol(collector, pose, state, 12116058,
                        opacity * fade * 0.5f, 1.1f, g -> g.push()
                        .sc(spread * 8.0f * s, 2.5f * spread, spread * 8.0f * s)
                        .hemi(1.0f, 10).pop());
            }
            case ITOMAKI_NO_KATA -> {
                MoveFxRenderer.face(pose, state);
                // `dance` controls how much of each thread is drawn, and `tighten` shrinks the
                // thread radius.
                float dance = FxKit.out(t, 0f, 0.6f);
                float tighten = FxKit.out(t, 0.6f, 0.2f);
                renderer.emitCol(collector, pose, state, 9050682,
                        opacity * BleachKit.fade(t, 0.85f), 1.10f, g -> {
                    // Six threads; the thread index `s2` offsets both the phase and the height
                    // slightly so the threads do not overlap.
                    for (int s2 = 0; s2 < 6; s2++) {
                        float px = 0, py = 0, pz = 0;
                        // `n` truncates toward zero. For example, `dance = 0.5` gives `n = 30`, so
                        // the thread stops at `a = 0.5`, halfway along its full 60-step path.
                        int n = (int) (60 * dance);
                        for (int i = 0; i <= n; i++) {
                            float a = i / 60.0f;
                            // Five full turns across `a` from 0 to 1.
                            float phase = Mth.TWO_PI * a * 5.0f + s2;
                            // The radius starts at `3.5s` and shrinks to `0.9s` as `tighten`
                            // reaches 1, since 3.5 − 2.6 = 0.9. It also narrows by up to 30%
                            // toward the thread's end.
                            float r = (3.5f - tighten * 2.6f) * s * (1f - a * 0.3f);
                            float y = 0.2f + a * 3.4f + s2 * 0.05f;
                            float x = Mth.cos(phase) * r;
                            float z = Mth.sin(phase) * r;
                            // Builds a polyline: each point is joined to the one before it, and
                            // the first point only seeds `px`/`py`/`pz`.
                            if (i > 0) g.line(px, py, pz, x, y, z, 0.035f);
                            px = x; py = y; pz = z;
                        }
                    }
                });
            }
            case GETSUGA_JUJISHO -> {
                float arc = FxKit.ease(FxKit.out(t, 0f, 0.65f));
                // `push` is the forward distance of both crescents: 1 at the start and `1 + 16s`
                // once `arc` reaches 1.
                float push = 1.0f + arc * 16.0f * s;
                float grow = (1.6f + arc * 1.6f) * s;
                // `fade` already includes `opacity`, so it is passed to the helpers and `emitCol`
                // unchanged.
                float fade = BleachKit.fade(t, 0.6f) * opacity;
                // The two crescents use roll values of 0.785 and 2.3565927, about a right angle
                // apart, which forms a cross. The second sits 0.1 further forward.
                BleachKit.crescent(renderer, state, pose, collector, fade, 10148095,
                        16055551, push, grow, 0.8f * s, 0.785f);
                BleachKit.crescent(renderer, state, pose, collector, fade, 1706512,
                        15212586, push + 0.1f, grow, 0.8f * s, 2.3565927f);
                // A small sphere marks the crossing point at the same `push` distance.
                renderer.emitCol(collector, pose, state, 16777215, fade, 1.3f,
                        g -> g.push().tr(0, 0, push).sphere(0, 0, 0, 0.4f * s, 8).pop());
            }
            case ZANGETSU_TWIN -> {
                float bloom = FxKit.ease(FxKit.out(t, 0f, 0.3f));
                float drop = FxKit.ease(FxKit.out(t, 0.2f, 0.3f));
                float fade = BleachKit.fade(t, 0.55f);
                renderer.emitCol(collector, pose, state, 15265012,
                        opacity * fade, 1.25f, g -> {
                    // The second-to-last crescent argument sweeps from −1.3 to 1.3 as `bloom` goes
                    // from 0 to 1, against the fixed −1.3, so the arc extends over time.
                    g.push().tr(0, 0, 2.0f).rz(0.6f).crescent(2.4f * s, 0.50f * s, -1.3f,
                            -1.3f + bloom * 2.6f, 16).pop();
                    // A roll of 2.5415926 equals π − 0.6, which mirrors the first crescent's 0.6
                    // roll. This arc is driven by `drop`, whose `FxKit.out` start argument is
                    // later (0.2).
                    g.push().tr(0, 0, 2.2f).rz(2.5415926f)
                            .crescent(1.6f * s, 0.35f * s, -1.3f, -1.3f + drop * 2.6f, 14).pop();
                });
                // A thinner crescent using the same transform and sweep as the first one, drawn at
                // 60% alpha and sitting 0.05 behind it.
                renderer.emitCol(collector, pose, state, 2763322,
                        opacity * fade * 0.6f, 1.0f, g -> g.push().tr(0, 0, 2.05f).rz(0.6f)
                        .crescent(2.4f * s, 0.15f * s, -1.3f, -1.3f + bloom * 2.6f, 16).pop());
            }
            case ICHIMONJI_STROKE, ICHIMONJI_STROKE_B -> {
                float draw = FxKit.ease(FxKit.out(t, 0f, 0.5f));
                float fade = BleachKit.fade(t, 0.7f);
                // `reach` is the current stroke length: `draw` multiplied by the full `16s`.
                float reach = draw * 16.0f * s;
                // Both variants share the geometry and differ only in the two colours chosen here.
                // The `ICHIMONJI_STROKE_B` case falls to `default`.
                int inkRole = switch (state.kind) {
                    case ICHIMONJI_STROKE -> 657934;
                    default -> 16053488;
                };
                int sparkRole = switch (state.kind) {
                    case ICHIMONJI_STROKE -> 2763312;
                    default -> 14211296;
                };
                // The ternary ties the final float argument of this call to the variant: 0.6 for
                // the first colour, 1.2 for the other.
                renderer.emitCol(collector, pose, state, inkRole, opacity * fade,
                        inkRole == 657934 ? 0.6f : 1.2f, g -> {
                    for (int seg = 0; seg < 24; seg++) {
                        float a = seg / 24.0f;
                        // `a*16s > reach` reduces to `a > draw` when `s` is positive. With `draw =
                        // 0.5`, segments 0 to 12 are drawn (12/24 = 0.5 is not greater) and
                        // segment 13 stops the loop.
                        if (a * 16.0f * s > reach) break;
                        // `sin(a*π)` peaks mid-stroke, so segment width swells to `1.5s` in the
                        // middle and narrows at both ends.
                        float wob = Mth.sin(a * Mth.PI) * 0.9f;
                        g.push().tr(Mth.sin(a * 5f) * 0.3f, Mth.sin(a * 3f) * 0.2f,
                                1.0f + a * 16.0f * s)
                                .cbox(0, 0, 0, (0.6f + wob) * s, 0.18f * s, 0.4f).pop(); }
                });
                // 18 specks scattered across the stroke's current length. Each speck draws three
                // random values in a fixed order.
                renderer.emitCol(collector, pose, state, sparkRole, opacity * fade * 0.5f, 1.1f,
                        g -> { var r = FxKit.rnd(state, 11); for (int i = 0; i < 18; i++)
                            g.sphere((r.nextFloat() - 0.5f) * 2.4f * s,
                                    -0.3f - r.nextFloat() * draw, 1.0f + r.nextFloat() * reach,
                                    0.12f, 4); });
                // A shaft with a cone at the stroke's leading tip, placed at `1 + reach`. It uses
                // its own shorter fade of 0.4.
                renderer.emitCol(collector, pose, state, 9071178,
                        opacity * BleachKit.fade(t, 0.4f), 1.0f, g -> g.push()
                        .tr(0, 0.2f, 1.0f + reach).rx(0.5f)
                        .box(-0.08f, 0, -0.08f, 0.08f, 2.4f, 0.08f)
                        .push().tr(0, -0.4f, 0).cone(0.25f, 0.5f, 6).pop().pop());
            }
            case SHIRAFUDE -> {
                MoveFxRenderer.face(pose, state);
                float shock = FxKit.ease(FxKit.out(t, 0f, 0.45f));
                float fade = BleachKit.fade(t, 0.85f);
                renderer.emitCol(collector, pose, state, 657934,
                        opacity * fade * 0.85f, 0.6f, g -> g.disc(0.04f, 6.0f * s * shock, 30));
                renderer.emitCol(collector, pose, state, 16053488,
                        opacity * fade, 1.25f, g -> {
                    for (int i = 0; i < 6; i++) {
                        // Each of the six bars grows in turn. `leaf = clamp(shock*6 - i)`, so at
                        // `shock = 0.5` bars 0 to 2 are full, bar 3 gets 0 and the loop stops
                        // there.
                        float leaf = Math.clamp(shock * 6.0f - i, 0.0f, 1.0f);
                        if (leaf <= 0f) break;
                        // Bars are 1.05 radians apart, so six bars cover about a full turn.
                        float ang = i * 1.05f;
                        float reach = 3.2f * s * leaf;
                        // Each box spans `-reach` to `reach`, so a single bar extends to both
                        // sides of the centre.
                        g.push().tr(0, 0.08f, 0).ry(ang)
                                .box(-reach, 0, -0.18f * s, reach, 0.04f, 0.18f * s).pop();
                    }
                    g.ring(0.06f, 5.8f * s * shock, 6.0f * s * shock, 40);
                });
                // A faint column whose height and two radii all scale with `shock`.
                renderer.emitCol(collector, pose, state, 16053488,
                        opacity * fade * 0.3f, 1.10f, g -> g.column(0, 4.0f * s * shock,
                        6.0f * s * shock, 5.6f * s * shock, 30));
            }
            case HISAGOMARU_RELEASE -> {
                float cloud = FxKit.out(t, 0f, 0.30f);
                float burst = FxKit.ease(FxKit.out(t, 0.30f, 0.25f));
                float fade = BleachKit.fade(t, 0.7f);
                // Ten rings stacked forward at 0.15 spacing. Their outer radius grows from 0.10 to
                // 0.40 with `cloud`, and they use a shorter fade of 0.35.
                renderer.emitCol(collector, pose, state, 9103520,
                        opacity * BleachKit.fade(t, 0.35f), 1.2f, g -> {
                    for (int i = 0; i < 10; i++)
                        g.push().tr(0, 0, 0.30f + i * 0.15f)
                                .ringXY(0.05f, 0.10f + cloud * 0.30f, 10).pop(); });
                // The beam appears only after `burst` rises above zero.
                if (burst > 0f) {
                    // The translate is wrapped in `pushPose`/`popPose` so the 1.6 forward offset
                    // applies only to the beam and the caller's pose comes back unchanged.
                    pose.pushPose();
                    pose.translate(0.0f, 0.0f, 1.6f);
                    BleachKit.beam(renderer, state, pose, collector, opacity * fade,
                            15219258, 16769248,
                            burst * 18.0f * s, 0.9f * s);
                    pose.popPose();
                }
            }
            case PANTERA_CLAWS -> {
                MoveFxRenderer.face(pose, state);
                float fade = BleachKit.fade(t, 0.7f);
                renderer.emitCol(collector, pose, state, 6998271,
                        opacity * fade, 1.30f, g -> {
                    var r = FxKit.rnd(state, 13);
                    // The scar count grows with time: `t = 0.45` gives 3 + 4 = 7 scars.
                    int scars = 3 + (int) (t * 10);
                    // Each scar draws exactly three random values, in the same order each time, so
                    // scar `i` always uses draws `3i` to `3i+2` of the generator.
                    for (int i = 0; i < scars; i++) {
                        float ang = r.nextFloat() * Mth.TWO_PI;
                        float rad = (2.0f + r.nextFloat() * 4.0f) * s;
                        float hgt = 0.6f + r.nextFloat() * 1.6f;
                        // Five parallel claw lines per scar, 0.2 apart in x, each running
                        // diagonally downward by 1.4.
                        for (int c = -2; c <= 2; c++)
                            g.line(Mth.cos(ang) * rad + c * 0.2f, hgt + 0.8f, Mth.sin(ang) * rad,
                                    Mth.cos(ang) * rad + c * 0.2f + 0.6f, hgt - 0.6f,
                                    Mth.sin(ang) * rad + 0.3f, 0.04f);
                    }
                });
                // A faint ring spanning radius `2s` to `6s`.
                renderer.emitCol(collector, pose, state, 16053488,
                        opacity * fade * 0.35f, 1.0f, g -> g.ring(0.1f, 2.0f * s, 6.0f * s, 30));
            }
            case LUZ_DE_LA_LUNA -> {
                float fade = BleachKit.fade(t, 0.65f);
                renderer.emitCol(collector, pose, state, 7012234,
                        opacity * fade, 1.35f, g -> { for (int i = 0; i < 7; i++) {
                    // Arrow `i` is passed a start argument of `i*0.05`, so the arrows launch one
                    // after another.
                    float a = FxKit.out(t, i * 0.05f, 0.40f);
                    float ang = (i - 3) * 0.13f;
                    float dist = 0.6f + a * 18.0f * s;
                    // Arrows whose progress is still zero are skipped. `ang` and `dist` are
                    // computed first but go unused for those arrows.
                    if (a <= 0f) continue;
                    g.push().ry(ang).tr(0, 0, dist)
                            .box(-0.05f, -0.05f, -1.4f, 0.05f, 0.05f, 1.4f)
                            .push().tr(0, 0, 1.4f).coneZ(0.14f, 0.5f, 4).pop().pop(); } });
            }
            case SANTA_TERESA_THROW -> {
                // `FxKit.bump` drives the whip length here, in place of the `FxKit.out` curve used
                // by most cases.
                float whip = FxKit.bump(t, 0f, 0.85f);
                float fade = BleachKit.fade(t, 0.75f);
                float reach = 1.0f + whip * 14.0f * s;
                float spin = t * 26.0f;
                renderer.emitCol(collector, pose, state, 15259808,
                        opacity * fade, 1.08f, g -> {
                    // The chain runs from the origin to `reach` along z. Its link count is `reach`
                    // truncated, with a minimum of 2, so a reach of 1 still gets two links.
                    FxKit.chain(g, 0, 0, 0, 0, 0, reach, Math.max(2, (int) reach), 0.5f);
                    // This push opens a scope at the chain tip, spun by `spin` and scaled by `s`.
                    // It stays open across both blades and is closed by the `pop` after the loop.
                    g.push().tr(0, 0, reach).rz(spin).sc(s);
                    // Two crescent blades, half a turn apart.
                    for (int b = 0; b < 2; b++) g.push().rz(b * Mth.PI)
                            .tr(0.4f, 0, 0).crescent(1.1f, 0.5f, -1.0f, 1.6f, 12).pop();
                    g.pop();
                });
            }
            case LOS_LOBOS_WOLVES -> {
                MoveFxRenderer.face(pose, state);
                float fade = BleachKit.fade(t, 0.8f);
                renderer.emitCol(collector, pose, state, 6986472,
                        opacity * fade, 1.20f, g -> {
                    // Each wolf draws its random angle before the skip test, so a finished wolf
                    // still consumes its draw and the remaining wolves keep their angles.
                    var r = FxKit.rnd(state, 15);
                    for (int i = 0; i < 9; i++) {
                        float ang = r.nextFloat() * Mth.TWO_PI;
                        // Wolves are passed start arguments staggered by 0.03.
                        float a = FxKit.out(t, i * 0.03f, 0.40f);
                        // Each wolf closes in from `9s + 0.5` out to 0.5 as `a` goes from 0 to 1.
                        float dist = (1.0f - a) * 9.0f * s + 0.5f;
                        // `|sin(9a)|` makes the wolves bound up and down while running.
                        float lift = Math.abs(Mth.sin(a * 9f)) * 0.8f;
                        // A wolf that has arrived (`a >= 1`) is no longer drawn.
                        if (a >= 1f) continue;
                        g.push().tr(Mth.cos(ang) * dist, 0.4f + lift, Mth.sin(ang) * dist)
                                .ry(-ang + Mth.HALF_PI).sc(0.6f * s);
                        FxKit.beast(g, Mth.sin(a * 20f) * 0.4f, 0.3f);
                        g.pop();
                    }
                });
                // The impact layer starts from a start argument of 0.4, and nothing is emitted
                // while `burst` is zero.
                float burst = FxKit.out(t, 0.4f, 0.35f);
                if (burst > 0f) {
                    // Nine puffs use their own generator key (16), separate from the wolves' key
                    // (15).
                    renderer.emitCol(collector, pose, state, 13164799,
                            opacity * fade, 1.3f, g -> { var r = FxKit.rnd(state, 16);
                        for (int i = 0; i < 9; i++)
                            g.push().tr((r.nextFloat() - 0.5f) * 3, 0.6f,
                                    (r.nextFloat() - 0.5f) * 3).sphere(0, 0, 0,
                                    burst * 1.6f * s, 7).pop(); });
                    BleachKit.shock(renderer, state, pose, collector, opacity,
                            6986472, burst, 6.0f * s, 0.10f);
                }
            }
            case CASCADA -> {
                MoveFxRenderer.face(pose, state);
                float hang = FxKit.ease(FxKit.out(t, 0f, 0.35f));
                float fade = BleachKit.fade(t, 0.8f);
                float top = 18.0f * s;
                // `base` drops from `top` to 0 as `hang` goes from 0 to 1. At the start the column
                // is just `0.5` tall (`top - base + 0.5`).
                float base = top * (1f - hang);
                renderer.emitCol(collector, pose, state, 3844328,
                        opacity * fade * 0.75f, 1.15f, g -> g.push().tr(0, base, 0)
                        .column(0, top - base + 0.5f, 3.0f * s, 2.0f * s, 18).pop());
                renderer.emitCol(collector, pose, state, 15268095,
                        opacity * fade, 1.10f, g -> { var r = FxKit.rnd(state, 17);
                    // 40 droplets, each with a random angle, radius and phase offset.
                    for (int i = 0; i < 40; i++) {
                        float ang = r.nextFloat() * Mth.TWO_PI;
                        float rad = r.nextFloat() * 3.0f * s;
                        // `(t*3 + rand) % 1` loops each droplet down the column three times per
                        // unit of `t`. For example, `t = 0.5` with a draw of 0.7 gives `2.2 % 1 =
                        // 0.2`.
                        float y = base + ((t * 3.0f + r.nextFloat()) % 1f) * (top - base);
                        g.push().tr(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad)
                                .rx(Mth.PI).draw(gg -> RigKit.droplet(gg, 0.10f)).pop(); } });
                // The splash shock is emitted only once the water has fully fallen (`hang >= 1`).
                if (hang >= 1f) BleachKit.shock(renderer, state, pose, collector, opacity,
                        10148095, FxKit.out(t, 0.35f, 0.5f), 8.0f * s, 0.15f);
            }
            case GRAN_CAIDA -> {
                float drop = FxKit.ease(FxKit.out(t, 0f, 0.55f));
                float fade = BleachKit.fade(t, 0.65f);
                // The spinning blade travels forward from 1 to `1 + 16s`.
                float reach = 1.0f + drop * 16.0f * s;
                float spin = t * 22.0f;
                renderer.emitCol(collector, pose, state, 2759226,
                        opacity * fade, 1.0f, g -> {
                    // This outer scope holds the shaft and the blade together, so they spin as
                    // one.
                    g.push().tr(0, 0, reach).rx(spin).sc(s * 1.3f);
                    g.box(-0.08f, -1.6f, -0.08f, 0.08f, 1.6f, 0.08f);
                    g.push().tr(0, 1.4f, 0).ry(Mth.HALF_PI)
                            .crescent(0.9f, 0.6f, -1.5f, 1.5f, 12).pop();
                    g.pop();
                });
                renderer.emitCol(collector, pose, state, 6965898,
                        opacity * fade * 0.5f, 1.1f, g -> { var r = FxKit.rnd(state, 19);
                    // Twenty trail specks scattered along z from 0 to the current `reach`.
                    for (int i = 0; i < 20; i++) g.sphere((r.nextFloat() - 0.5f) * 1.6f,
                            (r.nextFloat() - 0.5f) * 1.6f, r.nextFloat() * reach, 0.15f, 4); });
            }
            case SEELE_SCHNEIDER -> {
                float reach = FxKit.ease(FxKit.out(t, 0f, 0.35f));
                float fade = BleachKit.fade(t, 0.55f);
                // `tremor` jitters the first crescent's radius by ±0.05.
                float tremor = Mth.sin(t * 90.0f) * 0.05f;
                renderer.emitCol(collector, pose, state, 9095423,
                        opacity * fade, 1.35f, g -> {
                    // The first crescent sweeps open from −1.3 to `-1.3 + 2.6*reach`. The second
                    // slides forward by `6s*reach` with a fixed sweep.
                    g.push().tr(0, 0, 1.0f).rz(-0.5f)
                            .crescent(1.8f * s + tremor, 0.25f * s, -1.3f, -1.3f + reach * 2.6f, 16).pop();
                    g.push().tr(0, 0, 1.0f + reach * 6.0f * s).rz(-0.5f)
                            .crescent(1.6f * s, 0.15f * s, -1.1f, 1.1f, 12).pop();
                });
                // A thin white streak, emitted with a short fade of 0.35.
                renderer.emitCol(collector, pose, state, 16777215,
                        opacity * BleachKit.fade(t, 0.35f), 1.3f,
                        g -> g.push().rz(-0.5f).box(-0.03f, -0.03f, 0, 0.03f, 0.03f, 1.4f).pop());
            }
            case SPRENGER -> {
                MoveFxRenderer.face(pose, state);
                float flip = FxKit.ease(FxKit.out(t, 0f, 0.35f));
                float burst = FxKit.ease(FxKit.out(t, 0.4f, 0.3f));
                float fade = BleachKit.fade(t, 0.8f);
                // `r` is the radius of the five posts.
                float r = 4.0f * s;
                renderer.emitCol(collector, pose, state, 9095423,
                        opacity * fade, 1.3f, g -> { for (int i = 0; i < 5; i++) {
                    // Five posts a fifth of a turn apart, with the first at π/2.
                    float a = i * Mth.TWO_PI / 5.0f + Mth.HALF_PI;
                    // The posts lower from a height of 4 down to 0 as `flip` reaches 1.
                    g.push().tr(Mth.cos(a) * r, 4.0f * (1f - flip), Mth.sin(a) * r)
                            .box(-0.05f, 0, -0.05f, 0.05f, 1.6f, 0.05f).pop();
                    // Once the posts land, each one joins the post two steps ahead, which draws a
                    // five-pointed star. Indices 5 and 6 wrap because sine and cosine repeat every
                    // 2π.
                    if (flip >= 1f) { float b = (i + 2) * Mth.TWO_PI / 5.0f + Mth.HALF_PI;
                        g.line(Mth.cos(a) * r, 0.1f, Mth.sin(a) * r,
                                Mth.cos(b) * r, 0.1f, Mth.sin(b) * r, 0.06f); } } });
                // The pillar and dome appear only after `burst`'s start argument of 0.4 has
                // passed.
                if (burst > 0f) {
                    BleachKit.pillar(renderer, state, pose, collector, opacity * fade,
                            13166847, 14.0f * s * burst, r, r * 0.6f);
                    renderer.emitCol(collector, pose, state, 16777215,
                            opacity * fade * 0.6f, 1.3f,
                            g -> g.push().sc(burst * r).hemi(1.0f, 10).pop());
                }
            }
            case GINJO_GETSUGA -> {
                float arc = FxKit.ease(FxKit.out(t, 0f, 0.65f));
                float push = 1.0f + arc * 15.0f * s;
                float grow = (1.5f + arc * 1.5f) * s;
                float fade = BleachKit.fade(t, 0.6f) * opacity;
                // A single crescent with a fixed roll, plus a cross of two lines at the same
                // `push` distance.
                BleachKit.crescent(renderer, state, pose, collector, fade, 3836522,
                        1320990, push, grow, 0.9f * s, 1.9207964f);
                renderer.emitCol(collector, pose, state, 7006392, fade, 1.2f,
                        g -> g.push().tr(0, 0, push).line(0, -0.7f, 0, 0, 0.7f, 0, 0.05f)
                        .line(-0.45f, 0.25f, 0, 0.45f, 0.25f, 0, 0.05f).pop());
            }
            case BOOKMARK_SLASH -> {
                float slash = FxKit.ease(FxKit.out(t, 0f, 0.30f));
                float fade = BleachKit.fade(t, 0.55f);
                renderer.emitCol(collector, pose, state, 15261896,
                        opacity * fade, 1.15f, g -> g.push().tr(0, 0, 1.5f).rz(-0.3f)
                        .crescent(1.8f * s, 0.25f * s, -1.3f, -1.3f + slash * 2.6f, 14).pop());
                // A swarm of 18 drawn with key 21, using `t` for its own motion.
                BleachKit.swarm(renderer, state, pose, collector, opacity * fade * 0.8f,
                        16051416, 21, 18, 4.0f * s, 1.4f * s, 3.0f, t, 0.22f);
            }
            case LUPPI_TREPADORA -> {
                float crowd = FxKit.bump(t, 0f, 0.80f);
                float fade = BleachKit.fade(t, 0.75f);
                renderer.emitCol(collector, pose, state, 12101848,
                        opacity * fade, 1.05f, g -> { for (int i = 0; i < 8; i++) {
                    g.push().ry((i - 3.5f) * 0.14f).rx((i % 2 - 0.5f) * 0.3f);
                    // The length is `1 + 10s*crowd`. The wiggle phase `t*10 + i` gives each
                    // tentacle its own offset.
                    FxKit.wiggle(g, 1.0f + crowd * 10.0f * s, 0.6f, 2.0f,
                            t * 10.0f + i, 0.22f, 0.06f, 14);
                    g.pop(); } });
            }
            case WONDERWEISS_EXTINGUIR -> {
                MoveFxRenderer.face(pose, state);
                float fade = BleachKit.fade(t, 0.7f);
                renderer.emitCol(collector, pose, state, 15259880,
                        opacity * fade, 1.15f, g -> { for (int i = 0; i < 4; i++) {
                    float a = FxKit.out(t, i * 0.1f, 0.5f);
                    g.push().tr(0, 1.4f, 0).sc(a * 8.0f * s).sphere(0, 0, 0, 1.0f, 10).pop(); } });
                // Six lines spinning about y at a rate of `t*4`, each offset by one radian.
                renderer.emitCol(collector, pose, state, 9071272,
                        opacity * fade * 0.6f, 1.1f, g -> { for (int i = 0; i < 6; i++)
                    g.push().tr(0, 1.6f, 0).ry(i + t * 4)
                            .line(0, 0, 0, 0, 1.4f, 2.4f, 0.06f).pop(); });
            }
            case DORDONI_GIRALDA -> {
                float tower = FxKit.ease(FxKit.out(t, 0f, 0.6f));
                float fade = BleachKit.fade(t, 0.65f);
                // The twin ring trails reach from the origin to `push`.
                float push = 1.0f + tower * 14.0f * s;
                renderer.emitCol(collector, pose, state, 13166832,
                        opacity * fade * 0.7f, 1.15f, g -> { for (int side = -1; side <= 1; side += 2)
                    for (int seg = 0; seg < 10; seg++) {
                        float a = seg / 10.0f;
                        // Ring `seg` sits at `push*(0.3 + 0.7a)` and widens with `a`. The sine
                        // term sways each trail sideways.
                        g.push().tr(side * 0.9f + Mth.sin(t * 20f + seg) * 0.2f, 0,
                                push * (0.3f + a * 0.7f)).rx(-Mth.HALF_PI)
                                .ry(t * 30f + seg).ring(0, 0.3f + a * 0.8f, 0.4f + a * 0.8f, 12).pop(); } });
            }
            case CIRUCCI_GOLONDRINA -> {
                float burst = FxKit.out(t, 0f, 0.5f);
                renderer.emitCol(collector, pose, state, 11025002,
                        opacity * BleachKit.fade(t, 0.6f), 1.15f, g -> { var r = FxKit.rnd(state, 23);
                    for (int i = 0; i < 30; i++) {
                        float yaw = (r.nextFloat() - 0.5f) * 1.2f;
                        float pitch = (r.nextFloat() - 0.5f) * 0.5f;
                        // Each petal travels between 60% and 100% of the full `14s` burst
                        // distance.
                        float dist = 1.0f + burst * 14.0f * s * (0.6f + r.nextFloat() * 0.4f);
                        g.push().ry(yaw).rx(pitch).tr(0, 0, dist).ry(-Mth.HALF_PI)
                                .draw(gg -> RigKit.bladePetal(gg, 1.0f)).pop(); }
                    // Two wings, one per side, opening as `BleachKit.fade(t, 0.3)` changes.
                    for (int wing = -1; wing <= 1; wing += 2) wingAt(g, wing,
                            BleachKit.fade(t, 0.3f)); });
            }
            case DRAGRA -> {
                MoveFxRenderer.face(pose, state);
                float rear = FxKit.ease(FxKit.out(t, 0f, 0.30f));
                float strike = FxKit.ease(FxKit.out(t, 0.30f, 0.40f));
                float fade = BleachKit.fade(t, 0.7f);
                renderer.emitCol(collector, pose, state, 13134378,
                        opacity * fade, 1.25f, g -> {
                    g.push()
                            .tr(0, 0.4f + strike * 4.0f * s, -(1f - rear) * 4.0f).rx(-Mth.HALF_PI * strike)
                            .sc(s);
                    BleachKit.dragon(g, 3.0f, 0.4f, t * 8f, 0.3f);
                    g.pop(); });
                // The shock grows with `strike`, so it stays empty until the strike phase begins.
                BleachKit.shock(renderer, state, pose, collector, opacity,
                        15247466, strike, 4.0f * s, 0.1f);
            }
            case GGIO_COLMILLO -> {
                // The four fang lines and the crescent all end at `lunge*10s`.
                float lunge = FxKit.out(t, 0f, 0.30f);
                renderer.emitCol(collector, pose, state, 15247402,
                        opacity * BleachKit.fade(t, 0.5f), 1.3f, g -> { for (int i = 0; i < 4; i++)
                    g.line(-0.6f + i * 0.4f, 0.5f, 0, -0.4f + i * 0.4f, -0.5f,
                            lunge * 10.0f * s, 0.05f);
                    g.push().tr(0, 0, lunge * 10.0f * s).rz(0.4f)
                            .crescent(1.2f, 0.25f, -1.2f, 1.2f, 12).pop(); });
            }
            case AYON_QUIMERA -> {
                MoveFxRenderer.face(pose, state);
                float conjure = FxKit.ease(FxKit.out(t, 0f, 0.40f));
                float leap = FxKit.out(t, 0.45f, 0.20f);
                float fade = BleachKit.fade(t, 0.8f);
                renderer.emitCol(collector, pose, state, 3811866,
                        opacity * fade, 1.02f, g -> {
                    // The whole figure sits `3s` behind, in a scope scaled by `s*1.4`. The body,
                    // head and legs rise with `conjure`.
                    g.push().tr(0, 0, -3.0f * s).sc(s * 1.4f);
                    g.push().tr(0, 2.5f * conjure, 0).cbox(0, 0, 0, 1.0f, 1.4f, 0.7f).pop();
                    g.push().tr(0, 4.4f * conjure, 0.1f).sphere(0, 0, 0, 0.6f, 7).pop();
                    // Two legs swing forward by up to −1.4 radians as `leap` completes.
                    for (int side = -1; side <= 1; side += 2) g.push()
                            .tr(side * 1.3f, 3.0f * conjure, 0).rx(-1.4f * leap)
                            .box(-0.35f, -2.4f, -0.35f, 0.35f, 0.0f, 0.35f).pop();
                    g.pop();
                });
                // This height repeats the first group's `4.4*conjure`, multiplied by the same
                // `s*1.4` factor that group scales by.
                renderer.emitCol(collector, pose, state, 15261896,
                        opacity * fade, 1.05f, g -> g.push()
                        .tr(0, 4.4f * conjure * s * 1.4f, -3.0f * s + 0.6f).sc(0.5f * s)
                        .box(-1.0f, -0.4f, 0, 1.0f, 0.4f, 0.4f).pop());
                // The landing shock and ground cracks start only after `leap` reaches 1.
                if (leap >= 1f) {
                    BleachKit.shock(renderer, state, pose, collector, opacity,
                            9071178, FxKit.out(t, 0.65f, 0.30f), 6.0f * s, 0.10f);
                    BleachKit.cracks(renderer, state, pose, collector, opacity * fade,
                            3811866, 25, 8, 4.0f * s);
                }
            }
            case NANANA_UNDERBELLY -> {
                MoveFxRenderer.face(pose, state);
                float slam = FxKit.out(t, 0f, 0.30f);
                renderer.emitCol(collector, pose, state, 15263912,
                        opacity * BleachKit.fade(t, 0.75f), 1.3f, g -> {
                    // The ring shrinks from radii 0.9–1.06 to 0.3–0.36 as `slam` goes from 0 to 1.
                    g.push().tr(0, 1.2f, 0).ringXY(0.6f * (1f - slam) + 0.3f,
                            0.7f * (1f - slam) + 0.36f, 18).pop();
                    g.line(-0.8f, 1.2f, 0, 0.8f, 1.2f, 0, 0.03f);
                    g.line(0, 0.4f, 0, 0, 2.0f, 0, 0.03f);
                    // Five lines run from a radius of about `6.3` at height 3 in to the point (0,
                    // 1.2, 0). Their outer ends contract to near the centre as `slam` reaches 1.
                    for (int i = 0; i < 5; i++) { float a = i * 1.25f;
                        g.line(Mth.cos(a) * 6.0f * (1f - slam) + Mth.cos(a) * 0.3f, 3.0f,
                                Mth.sin(a) * 6.0f * (1f - slam), 0, 1.2f, 0, 0.04f); } });
            }
            case DRISCOLL_OVERKILL -> {
                MoveFxRenderer.face(pose, state);
                float awaken = FxKit.ease(FxKit.out(t, 0f, 0.40f));
                float fade = BleachKit.fade(t, 0.75f);
                renderer.emitCol(collector, pose, state, 9071162,
                        opacity * fade * 0.6f, 1.15f,
                        g -> g.column(0, 3.4f, 1.2f + awaken, 0.8f + awaken * 0.6f, 16));
                // The sparks and the shock share the same phase expression, so they expand
                // together.
                BleachKit.sparks(renderer, state, pose, collector, opacity * fade,
                        15255658, 27, 30,
                        FxKit.out(t, 0.2f, 0.6f), 6.0f * s);
                BleachKit.shock(renderer, state, pose, collector, opacity,
                        9071162, FxKit.out(t, 0.2f, 0.6f), 7.0f * s, 0.1f);
            }
            case BG9_MISSILES -> {
                float fade = BleachKit.fade(t, 0.7f);
                // Missiles launch at start arguments staggered by 0.03. A missile is drawn only
                // while its progress is strictly between 0 and 1.
                renderer.emitCol(collector, pose, state, 9079450,
                        opacity * fade, 1.05f, g -> { var r = FxKit.rnd(state, 29);
                    for (int i = 0; i < 14; i++) {
                        float a = FxKit.out(t, i * 0.03f, 0.45f);
                        // The skip happens before any random draw, so a skipped missile consumes
                        // nothing.
                        if (a <= 0f || a >= 1f) continue;
                        float yaw = (r.nextFloat() - 0.5f) * 0.9f;
                        // `sin(a*π)` lifts the mid-flight pitch by up to 0.3, which arcs the path.
                        float pitch = (r.nextFloat() - 0.5f) * 0.4f + Mth.sin(a * Mth.PI) * 0.3f;
                        g.push().ry(yaw).rx(-pitch).tr(0, 0, 0.6f + a * 16.0f * s)
                                .tube(-0.5f, 0, 0.08f, 0.08f, 6).coneZ(0.08f, 0.2f, 6).pop(); } });
                // This pass repeats the missile pass's generator key, loop, skip test and draw
                // order. Given equal sequences, each flame follows its missile, sitting 0.7 behind
                // it along the path.
                renderer.emitCol(collector, pose, state, 16747066,
                        opacity * fade, 1.30f, g -> { var r = FxKit.rnd(state, 29);
                    for (int i = 0; i < 14; i++) {
                        float a = FxKit.out(t, i * 0.03f, 0.45f);
                        if (a <= 0f || a >= 1f) continue;
                        float yaw = (r.nextFloat() - 0.5f) * 0.9f;
                        float pitch = (r.nextFloat() - 0.5f) * 0.4f + Mth.sin(a * Mth.PI) * 0.3f;
                        g.push().ry(yaw).rx(-pitch).tr(0, 0, 0.6f + a * 16.0f * s - 0.7f)
                                .draw(gg -> RigKit.flameTongue(gg, 0.35999998f, 0.12f, 0.0f)).pop(); } });
            }
            case PEPE_LOVE -> {
                MoveFxRenderer.face(pose, state);
                float rush = FxKit.out(t, 0f, 0.40f);
                float pop = FxKit.out(t, 0.45f, 0.30f);
                float fade = BleachKit.fade(t, 0.8f);
                // The heart fades as `pop` rises, so it is gone once `pop` reaches 1. Meanwhile
                // its scale grows from `0.6s` to `1.6s`.
                renderer.emitCol(collector, pose, state, 16018088,
                        opacity * (1f - pop), 1.30f, g -> {
                    // The heart flies in from 8 units behind and 2 units up, reaching its spot as
                    // `rush` completes.
                    g.push().tr(0, 1.4f + (1f - rush) * 2.0f, -(1f - rush) * 8.0f)
                            .ry(t * 6.0f).sc(s * (0.6f + pop));
                    // Two spheres and a downward cone make up the heart shape.
                    g.push().tr(-0.3f, 0.2f, 0).sphere(0, 0, 0, 0.36f, 7).pop();
                    g.push().tr(0.3f, 0.2f, 0).sphere(0, 0, 0, 0.36f, 7).pop();
                    g.push().rz(Mth.PI).cone(0.6f, 0.7f, 6).pop();
                    g.pop(); });
                // Sparks are emitted only after the pop phase has begun.
                if (pop > 0f) BleachKit.sparks(renderer, state, pose, collector, opacity * fade,
                        16756944, 31, 24, pop, 3.0f * s);
            }
            case JEROME_ROAR -> {
                renderer.emitCol(collector, pose, state, 13150314,
                        opacity * BleachKit.fade(t, 0.7f), 1.15f, g -> { for (int i = 0; i < 6; i++) {
                    // Six rings evenly staggered by a sixth and wrapped with `% 1`. For example,
                    // at `t = 0.5` ring 0 is at `0.9` and ring 1 at `0.9 + 0.167 ≈ 1.07 % 1 =
                    // 0.07`, so it restarts near the mouth.
                    float a = (t * 1.8f + i / 6.0f) % 1f;
                    // Each ring moves forward and widens as its `a` grows.
                    g.push().tr(0, 0, 0.5f + a * 12.0f * s)
                            .ringXY(0.3f + a * 3.0f * s, 0.45f + a * 3.0f * s, 20).pop(); } });
            }
            case TENJIRO_SPRING -> {
                MoveFxRenderer.face(pose, state);
                float rise = FxKit.ease(FxKit.out(t, 0f, 0.30f));
                float fade = BleachKit.fade(t, 0.85f);
                renderer.emitCol(collector, pose, state, 9099496,
                        opacity * fade * 0.7f, 1.1f,
                        g -> g.disc(0.3f * rise, 3.0f * s * rise, 26));
                renderer.emitCol(collector, pose, state, 8022618,
                        opacity * fade, 1.0f, g -> { for (int i = 0; i < 14; i++) {
                    // Fourteen spheres evenly spaced on a circle of radius `3.1s*rise`.
                    float a = i * Mth.TWO_PI / 14.0f;
                    g.push().tr(Mth.cos(a) * 3.1f * s * rise, 0.2f,
                            Mth.sin(a) * 3.1f * s * rise).sphere(0, 0, 0, 0.35f, 5).pop(); } });
                renderer.emitCol(collector, pose, state, 16054527,
                        opacity * fade * 0.4f, 1.05f, g -> { var r = FxKit.rnd(state, 33);
                    for (int i = 0; i < 16; i++) {
                        float ang = r.nextFloat() * Mth.TWO_PI;
                        float rad = r.nextFloat() * 2.6f * s;
                        // Each bubble loops up over a height of 3 once per unit of `t`, and its
                        // radius grows with its height.
                        float y = 0.4f + ((t + r.nextFloat()) % 1f) * 3.0f;
                        g.push().tr(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad)
                                .sphere(0, 0, 0, 0.3f + y * 0.1f, 5).pop(); } });
            }
            case SENJUMARU_LOOM -> {
                MoveFxRenderer.face(pose, state);
                float shuttle = FxKit.ease(FxKit.out(t, 0f, 0.40f));
                float fade = BleachKit.fade(t, 0.85f);
                // `top` is the frame height. Two posts and a crossbar form the frame at x = ±4s.
                float top = 6.0f * s;
                renderer.emitCol(collector, pose, state, 5913178,
                        opacity * fade, 1.0f, g -> { g.box(-4.0f * s, top, -0.15f, 4.0f * s, top + 0.3f, 0.15f);
                    for (int side = -1; side <= 1; side += 2)
                        g.box(side * 4 * s - 0.15f, 0, -0.15f, side * 4 * s + 0.15f, top, 0.15f); });
                renderer.emitCol(collector, pose, state, 15255784,
                        opacity * fade, 1.2f, g -> {
                    // Eighteen threads spaced evenly from `-4s` to `4s` (`i = 17` gives `-4 + 8 =
                    // 4`). Each one hangs down to `top*(1 - shuttle)` while narrowing toward the
                    // centre.
                    for (int i = 0; i < 18; i++) { float x = (-4.0f + i * 8 / 17.0f) * s;
                        g.line(x, top, 0, x * 0.3f, top - top * shuttle, 0, 0.025f); }
                    for (int row = 0; row < 6; row++) {
                        // Six cross rows descend with `shuttle`. At `shuttle = 1` they sit at 6/7
                        // down to 1/7 of `top`, each 10% narrower than the row above.
                        float y = top - (row + 1) * top / 7.0f * shuttle;
                        g.line(-4.0f * s * (1f - row * 0.1f), y, 0.05f,
                                4.0f * s * (1f - row * 0.1f), y, 0.05f, 0.025f); } });
            }
            case OETSU_FLURRY -> {
                float fade = BleachKit.fade(t, 0.65f);
                renderer.emitCol(collector, pose, state, 15263984,
                        opacity * fade, 1.15f, g -> { for (int i = 0; i < 9; i++) {
                    // Nine swords fanned by `(i-4)*0.12` and passed start arguments staggered by
                    // 0.04. Swords whose progress is still zero are skipped.
                    float a = FxKit.out(t, i * 0.04f, 0.40f);
                    float off = (i - 4) * 0.12f;
                    if (a <= 0f) continue;
                    g.push().ry(off).tr(0, 0, 0.6f + a * 12.0f * s)
                            .rx(Mth.HALF_PI).rz(t * 20f + i).sc(0.8f);
                    FxKit.sword(g, 1.6f); g.pop(); } });
            }
            case KIRIO_HANDS -> {
                MoveFxRenderer.face(pose, state);
                // `pull` starts from a start argument of 0.10. The two hands slide from x = ±4s in
                // to ±0.6s (4 − 3.4).
                float pull = FxKit.ease(FxKit.out(t, 0.10f, 0.30f));
                renderer.emitCol(collector, pose, state, 15247466,
                        opacity * BleachKit.fade(t, 0.75f), 1.02f, g -> { for (int side = -1; side <= 1; side += 2) {
                    g.push().tr(side * (4.0f - pull * 3.4f) * s, 1.6f, 0)
                            .sc(s * 1.4f);
                    g.cbox(0, 0, 0, 0.2f, 1.0f, 0.7f);
                    // Four fingers spaced 0.33 apart along z, on top of each palm box.
                    for (int f = 0; f < 4; f++)
                        g.push().tr(0, 1.1f, -0.5f + f * 0.33f)
                                .cbox(0, 0.3f, 0, 0.18f, 0.35f, 0.12f).pop();
                    g.pop(); } });
                // The clap shock fires only once the hands have met (`pull >= 1`).
                if (pull >= 1f) BleachKit.shock(renderer, state, pose, collector, opacity,
                        16044192, FxKit.out(t, 0.4f, 0.4f), 4.0f * s, 1.6f);
            }
            case YUKIO_INVADERS -> {
                MoveFxRenderer.face(pose, state);
                float fade = BleachKit.fade(t, 0.8f);
                renderer.emitCol(collector, pose, state, 7006314,
                        opacity * fade, 1.20f, g -> { for (int i = -2; i <= 2; i++)
                    for (int f = -2; f <= 2; f++) {
                        float drop = FxKit.ease(FxKit.out(t, ((i + 2) * 5 + (f + 2)) * 0.012f, 0.25f));
                        // Each cube drops from a height of 7.4 to 0.4 as its own `drop` completes.
                        g.push().tr(i * 1.1f * s, 7.0f * (1f - drop) + 0.4f, f * 1.1f * s)
                                .cbox(0, 0, 0, 0.45f * s, 0.45f * s, 0.45f * s).pop(); } });
                // A ring drawn with only 4 segments.
                renderer.emitCol(collector, pose, state, 1718810,
                        opacity * fade * 0.6f, 1.0f, g -> g.ring(0.05f, 3.3f * s, 3.5f * s, 4));
            }
            case JACKIE_KICK -> {
                MoveFxRenderer.face(pose, state);
                float stomp = FxKit.ease(FxKit.out(t, 0f, 0.25f));
                float fade = BleachKit.fade(t, 0.65f);
                renderer.emitCol(collector, pose, state, 3811866,
                        opacity * fade, 1.0f, g -> g.push().tr(0, 1.2f + (1f - stomp) * 2.0f,
                        -(1f - stomp) * 3.0f).rx(0.8f)
                        .cbox(0, 0, 0, 0.25f, 0.5f, 0.35f).pop());
                // The debris emit runs only after the stomp lands. Its `rim` phase starts from a
                // start argument of 0.25.
                if (stomp >= 1f) renderer.emitCol(collector, pose, state, 6965802,
                        opacity * fade, 1.0f, g -> { var r = FxKit.rnd(state, 35);
                    float rim = FxKit.out(t, 0.25f, 0.50f);
                    for (int i = 0; i < 24; i++) {
                        float ang = r.nextFloat() * Mth.TWO_PI;
                        float dist = rim * (1.0f + r.nextFloat() * 2.5f) * s;
                        // `sin(rim*π)` raises each shard up and then back down over the rim phase.
                        float hgt = 1.2f + Mth.sin(rim * Mth.PI) * r.nextFloat() * 1.5f;
                        // `seed` is a fresh local on each iteration, so each shard's lambda
                        // captures its own value, `state.seed + i`.
                        long seed = state.seed + i;
                        g.push().tr(Mth.cos(ang) * dist, hgt, Mth.sin(ang) * dist).ry(i)
                                .draw(gg -> RigKit.shard(gg, 0.13f, seed)).pop(); } });
            }
            case GIRIKO_CLOCK -> {
                MoveFxRenderer.face(pose, state);
                float open = FxKit.ease(FxKit.out(t, 0f, 0.25f));
                float fade = BleachKit.fade(t, 0.85f);
                // The clock radius opens with `open`. The outer ring band spans `0.94r` to `r`.
                float r = 3.0f * s * open;
                renderer.emitCol(collector, pose, state, 15255658,
                        opacity * fade, 1.20f, g -> { g.ring(0.06f, r * 0.94f, r, 40);
                    // Twelve tick marks spanning `0.8r` to `0.92r`.
                    for (int i = 0; i < 12; i++) { float a = i * Mth.TWO_PI / 12.0f;
                        g.line(Mth.cos(a) * r * 0.8f, 0.07f, Mth.sin(a) * r * 0.8f,
                                Mth.cos(a) * r * 0.92f, 0.07f, Mth.sin(a) * r * 0.92f, 0.06f); }
                    // The long hand turns 1.2 revolutions per unit of `t`. The short hand uses
                    // `hand/12`, so it moves twelve times slower.
                    float hand = t * Mth.TWO_PI * 1.2f;
                    g.line(0, 0.08f, 0, Mth.cos(hand) * r * 0.75f, 0.08f, Mth.sin(hand) * r * 0.75f, 0.08f);
                    g.line(0, 0.08f, 0, Mth.cos(hand / 12f) * r * 0.5f, 0.08f,
                            Mth.sin(hand / 12f) * r * 0.5f, 0.10f); });
            }
            case KON_KICK -> {
                MoveFxRenderer.face(pose, state);
                float hit = FxKit.out(t, 0f, 0.20f);
                renderer.emitCol(collector, pose, state, 15253568,
                        opacity * BleachKit.fade(t, 0.55f), 1.2f, g -> { g.push()
                        .tr(0, 0.6f, -1.0f + hit).ringXY(hit * 0.8f, hit * 0.8f + 0.1f, 14).pop();
                    FxKit.star(g, 0.4f * (1f + hit), 0.05f); });
                BleachKit.sparks(renderer, state, pose, collector, opacity,
                        16773280, 37, 14, FxKit.out(t, 0.15f, 0.40f), 1.6f * s);
            }
            case KANONJI_BAZOOKA -> {
                float blast = FxKit.out(t, 0.10f, 0.50f);
                float fade = BleachKit.fade(t, 0.6f);
                // The shell travels from 0.6 to `0.6 + 12s`. Its height arcs by
                // `sin(blast*π)*0.8`, peaking at `blast = 0.5`.
                float dist = 0.6f + blast * 12.0f * s;
                renderer.emitCol(collector, pose, state, 9096703,
                        opacity * fade, 1.3f, g -> g.push()
                        .tr(0, Mth.sin(blast * Mth.PI) * 0.8f, dist)
                        .sphere(0, 0, 0, 0.35f * s, 7).pop());
                renderer.emitCol(collector, pose, state, 16777215,
                        opacity * BleachKit.fade(t, 0.25f), 1.2f,
                        g -> { for (int i = 0; i < 5; i++) { float a = i * Mth.TWO_PI / 5.0f + t * 6f;
                    g.push().tr(Mth.cos(a) * 0.6f, Mth.sin(a) * 0.6f, 0.4f)
                            .sc(0.2f);
                    FxKit.star(g, 1.0f, 0.1f);
                    g.pop(); } });
            }
            case TATSUKI_PUNCH -> {
                MoveFxRenderer.face(pose, state);
                float snap = FxKit.out(t, 0f, 0.20f);
                renderer.emitCol(collector, pose, state, 15261904,
                        opacity * BleachKit.fade(t, 0.5f), 1.2f, g -> { for (int i = 0; i < 6; i++)
                    g.line(-0.4f + i * 0.16f, 1.2f, -3.0f,
                            -0.2f + i * 0.08f, 1.2f, -3.0f + snap * 3.0f, 0.03f);
                    // The impact ring grows to radius 1.2 as `snap` completes.
                    g.push().tr(0, 1.2f, 0).ringXY(snap * 1.2f, snap * 1.2f + 0.08f, 16).pop(); });
            }
            case JINTA_HOMERUN -> {
                MoveFxRenderer.face(pose, state);
                float swing = FxKit.ease(FxKit.out(t, 0f, 0.25f));
                float fade = BleachKit.fade(t, 0.55f);
                renderer.emitCol(collector, pose, state, 13146698,
                        opacity * BleachKit.fade(t, 0.35f), 1.0f, g -> g.push()
                        .tr(0.6f, 1.0f, -0.6f).ry(-1.8f + swing * 2.8f).rz(Mth.HALF_PI)
                        .column(0, 1.6f, 0.06f, 0.14f, 6).pop());
                renderer.emitCol(collector, pose, state, 16052448,
                        opacity * fade, 1.20f, g -> g.push().tr(0, 1.0f, 0)
                        .ry(swing).ring(0, 1.5f, 1.65f, 20).pop());
            }
            case URURU_CANNON -> {
                renderer.emitCol(collector, pose, state, 15255658,
                        opacity * BleachKit.fade(t, 0.65f), 1.2f, g -> { var r = FxKit.rnd(state, 39);
                    for (int i = 0; i < 26; i++) {
                        float a = FxKit.out(t, i * 0.018f, 0.30f);
                        if (a <= 0f || a >= 1f) continue;
                        float yaw = (r.nextFloat() - 0.5f) * 0.5f;
                        float pitch = (r.nextFloat() - 0.5f) * 0.2f;
                        g.push().ry(yaw).rx(pitch).tr(0, 0, 0.6f + a * 16.0f * s)
                                .rx(Mth.HALF_PI).draw(gg -> RigKit.droplet(gg, 0.07f)).pop(); } });
                // The muzzle flash radius flickers as `0.2 ± 0.05` following `sin(t*80)`.
                renderer.emitCol(collector, pose, state, 16747066,
                        opacity * BleachKit.fade(t, 0.5f), 1.3f,
                        g -> g.push().tr(0, 0, 0.5f).sphere(0, 0, 0,
                                0.2f + Mth.sin(t * 80.0f) * 0.05f, 5).pop());
            }
            case KARIN_SHOT -> {
                float fly = FxKit.out(t, 0f, 0.45f);
                float fade = BleachKit.fade(t, 0.6f);
                float dist = 0.6f + fly * 14.0f * s;
                // The ball and its ring use the same translate and spin expressions, so the ring
                // stays wrapped around the ball.
                renderer.emitCol(collector, pose, state, 16053488,
                        opacity * fade, 1.05f,
                        g -> g.push().tr(0, -0.3f + Mth.sin(fly * Mth.PI) * 1.2f, dist)
                        .rx(t * 30f).sphere(0, 0, 0, 0.3f, 6).pop());
                renderer.emitCol(collector, pose, state, 1710618,
                        opacity * fade, 1.0f,
                        g -> g.push().tr(0, -0.3f + Mth.sin(fly * Mth.PI) * 1.2f, dist)
                        .rx(t * 30f).ring(0, 0.25f, 0.31f, 6).pop());
            }
            case METASTACIA_TENTACLES -> {
                float strike = FxKit.bump(t, 0f, 0.85f);
                float fade = BleachKit.fade(t, 0.75f);
                // Six tentacles fanned by `(i-2.5)*0.2`. Their pitch cycles through −0.2, −0.05
                // and 0.1 with `i % 3`.
                renderer.emitCol(collector, pose, state, 3811930,
                        opacity * fade, 1.05f, g -> { for (int i = 0; i < 6; i++) {
                    g.push().ry((i - 2.5f) * 0.20f).rx(-0.2f + (i % 3) * 0.15f);
                    FxKit.wiggle(g, 1.0f + strike * 9.0f * s, 0.8f, 2.5f,
                            t * 8f + i * 1.3f, 0.26f, 0.05f, 16);
                    g.pop(); } });
                // Fourteen droplets spread along z up to `9s*strike`.
                renderer.emitCol(collector, pose, state, 13154536,
                        opacity * fade * 0.5f, 1.2f, g -> { var r = FxKit.rnd(state, 41);
                    for (int i = 0; i < 14; i++)
                        g.sphere((r.nextFloat() - 0.5f) * 3.0f, (r.nextFloat() - 0.5f) * 2.0f,
                                1.0f + r.nextFloat() * 9.0f * s * strike, 0.07f, 4); });
            }
            case SONIDO -> {
                float fade = BleachKit.fade(t, 0.25f);
                renderer.emitCol(collector, pose, state, 15790312,
                        opacity * fade * 0.5f, 1.05f, g -> {
                    // A faint silhouette of a torso box and a head sphere, at half alpha.
                    g.push().tr(0, -0.6f, -0.2f).cbox(0, 0, 0, 0.3f, 0.9f, 0.16f).pop();
                    g.push().tr(0, 0.55f, -0.2f).sphere(0, 0, 0, 0.22f, 6).pop(); });
                renderer.emitCol(collector, pose, state, 16777215,
                        opacity * fade, 1.3f, g -> { var r = FxKit.rnd(state, 43 + (int) (t * 20));
                    float px = 0, py = 0, pz = 0;
                    // Eight joined segments from the origin, each advancing `0.9s` in z with
                    // random x and y offsets.
                    for (int i = 1; i <= 8; i++) { float zz = i * 0.9f * s;
                        float x = (r.nextFloat() - 0.5f) * 1.2f, y = (r.nextFloat() - 0.5f) * 1.6f;
                        g.line(px, py, pz, x, y, zz, 0.025f); px = x; py = y; pz = zz; } });
            }
            case HIRENKYAKU -> {
                float skid = FxKit.out(t, 0f, 0.35f);
                renderer.emitCol(collector, pose, state, 9095423,
                        opacity * BleachKit.fade(t, 0.3f), 1.3f, g -> { for (int i = 0; i < 8; i++)
                    g.push().tr(0, -1.3f, i * skid * s).ringXY(0.3f, 0.5f, 5).pop();
                    g.box(-0.5f, -1.35f, 0, 0.5f, -1.3f, skid * 8.0f * s); });
            }
            case BRINGER_LIGHT -> {
                float fade = BleachKit.fade(t, 0.3f);
                float flash = FxKit.out(t, 0f, 0.35f);
                renderer.emitCol(collector, pose, state, 7006392,
                        opacity * fade, 1.3f, g -> { g.box(-0.08f, -1.4f, 0, 0.08f, -1.36f, flash * 8.0f * s);
                    for (int i = 0; i < 6; i++)
                        g.push().tr(0, -1.38f, i * 1.2f * flash * s)
                                .ring(0, 0.2f, 0.3f + i * 0.03f, 10).pop(); });
            }
            // Unknown kinds draw nothing and return false. Every handled case falls through to
            // `return true`.
            default -> { return false; }
        }
        return true;
    }

    /** Five wing lines fanned out on one side, mirrored by {@code side}. */
    private static void wingAt(FxGeo g, int side, float fade) {
        // The scope moves out by `side*0.4` and turns by `side*(0.6 + 0.6*fade)`. Its x scale of
        // `side` mirrors the wing for `side = -1`.
        g.push().tr(side * 0.4f, 0.4f, -0.4f).ry(side * (0.6f + fade * 0.6f)).sc(side, 1, 1);
        // Five wing lines from the shoulder, with end heights stepping down from 0.4 to −0.6.
        for (int strip = 0; strip < 5; strip++)
            g.line(0, 0, 0, 1.8f, 0.4f - strip * 0.25f, -0.2f, 0.05f);
        // Closes the scope opened above, restoring `g`'s transform for the other wing.
        g.pop();
    }
}
