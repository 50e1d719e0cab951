/*
 * Draws the procedural look of each move effect kind, one pose stack pass per call. draw seeds a
 * Random from the state's variant and kind, turns the variant into a look index from 0 to 7,
 * narrows it through canon, and hands everything to one family method. Each family reads its shape
 * parameters from that Random in a fixed order, derives timing factors from progress t, and
 * submits geometry through R.emitCol lambdas. Most families end with R.deco. Every pushPose in a
 * family is matched by a popPose before it returns, so the caller's PoseStack comes back
 * unchanged.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * The per-{@link MoveFx.Kind} visual looks. Each kind family has its own
 * method below, and {@link #draw} routes a kind to its family. Inside a family
 * the look is picked from the state's {@code variant}, mapped through
 * {@link #canon}.
 */
final class FxVariants {

    /**
     * Float forms of π/2 and π, so they can be passed to Mth's float trig and to the float
     * crescent angles without casts.
     */
    private static final float HALF_PI = 1.5707964F;
    private static final float PI = 3.1415927F;

    /**
     * Only static helpers; no instances.
     */
    private FxVariants() {}

    /** Draws {@code s} at progress {@code t} scaled by {@code alpha}. @return true if handled. */
    static boolean draw(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
                        float t, float alpha) {
        // A fresh Random with a fixed seed is built on every call, so one effect gets the same
        // tilt, reach, counts and so on each frame. Family methods must keep their r calls in the
        // same order, or every existing variant changes its look. The long literal makes the
        // product long arithmetic, so it does not wrap at int range.
        Random r = new Random(s.variant * 2654435761L + s.kind.ordinal());
        // XOR with variant >>> 7 folds higher bits into the low three, and floorMod keeps the
        // result in 0..7 even for a negative result. Example: variant 130 gives 130 ^ 1 = 131, and
        // 131 mod 8 = 3; variant 3 gives 3 directly.
        int v = canon(s, Math.floorMod(s.variant ^ (s.variant >>> 7), 8));
        // Every family multiplies its lengths and radii by this size.
        float g = s.size;
        switch (s.kind) {
            // The last argument is the number of passes: one plain slash, or two mirrored passes
            // for XSLASH.
            case SLASH, SWING      -> slash(R, s, p, q, t, alpha, g, r, v, 1);
            case XSLASH            -> slash(R, s, p, q, t, alpha, g, r, v, 2);
            case CLAW, HOLLOW_CLAW -> claw(R, s, p, q, t, alpha, g, r, v);
            case CERO, BALA, HEILIG_PFEIL, SHAKKAHO
                                   -> projectile(R, s, p, q, t, alpha, g, r, v);
            case SHUNPO, SONIDO    -> dash(R, s, p, q, t, alpha, g, r, v);
            case FIST, BIGFIST, NEN_KO, TIGER_FIST
                                   -> fist(R, s, p, q, t, alpha, g, r, v);
            case ORB               -> orb(R, s, p, q, t, alpha, g, r, v);
            case SHOCK             -> shockwave(R, s, p, q, t, alpha, g, r, v);
            // Kinds with no family here report false, so the caller knows nothing was drawn.
            default -> { return false; }
        }
        // Reached only after one family method has run.
        return true;
    }

    /**
     * Maps the raw look index {@code v} onto the looks a kind supports. Some
     * kinds have a fixed list of looks picked by the state's variant; slash and
     * fist kinds drop style-specific looks when the style doesn't match.
     */
    private static int canon(MoveFxRenderer.State s, int v) {
        // Style only matters for the slash and fist checks below.
        MoveFx.Style st = s.style;
        // Kinds with a fixed list of looks pick one by variant.
        int[] pair = switch (s.kind) {
            case CERO           -> new int[]{0, 5};
            case BALA           -> new int[]{2, 6};
            case HEILIG_PFEIL   -> new int[]{3};
            case SHAKKAHO       -> new int[]{6};
            case SHUNPO, SONIDO -> new int[]{0, 1};
            case NEN_KO         -> new int[]{0};
            default             -> null;
        };
        // Fixed-list kinds ignore v and index by the raw variant. Example: CERO with variant 7
        // gives floorMod(7, 2) = 1, so look 5. Variant -1 also gives index 1. NEN_KO and
        // HEILIG_PFEIL have one entry, so they always get look 0 and look 3.
        if (pair != null) return pair[Math.floorMod(s.variant, pair.length)];

        // Arrow cases don't fall through, so each group only applies its own remaps and then drops
        // to the final return.
        switch (s.kind) {
            case SLASH, SWING, XSLASH -> {
                // 5, the petal look, only for petal/plant styles; anything else gets look 0.
                if (v == 5 && st != MoveFx.Style.PETAL && st != MoveFx.Style.PLANT) return 0;
            }
            case FIST, BIGFIST, TIGER_FIST -> {
                // 4, the flame look, only for fire/magma styles; anything else gets look 2.
                // 6, the raking look, only for dark/metal/stone styles; anything else gets look 0.
                if (v == 4 && st != MoveFx.Style.FIRE && st != MoveFx.Style.MAGMA) return 2;
                if (v == 6 && st != MoveFx.Style.DARK
                        && st != MoveFx.Style.METAL && st != MoveFx.Style.STONE) return 0;
            }
            // Claws, orbs, shocks and any other kind keep v as computed in draw.
            default -> {}
        }
        return v;
    }

    /** Lightens colour {@code c} by {@code k}. */
    static int light(int c, float k) { return MoveFxRenderer.lighten(c, k); }

    // ── slashes / strikes ──────────────────────────────────────────────────
    /**
     * Energy blades. {@code streaks} is 2 for a crossed slash, which draws the
     * look twice with mirrored tilt.
     */
    private static void slash(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
                              float t, float a, float g, Random r, int v, int streaks) {
        // The parameters below come from r in a fixed order: tilt in roughly ±1.1 rad, then arc,
        // reach (1.4–2.6 × size), width (0.12–0.40 × size), stack of 1–4 crescents, bow and glint.
        // bow takes one or two floats depending on its coin flip, so glint's value depends on that
        // branch.
        float tilt = (r.nextFloat() - 0.5f) * 2.2f;
        float arcSize = 1.6F + r.nextFloat() * 1.6F;          // some whisper, some half-circles
        float reach = (1.4f + r.nextFloat() * 1.2f) * g;
        float w = (0.12f + r.nextFloat() * 0.28f) * g;
        int stack = 1 + r.nextInt(4);
        // Half of variants have no bow. The rest push the blade 6–14 × size forward as it swings,
        // and the default look also spins.
        float bow = r.nextFloat() < 0.5f ? 0f : (6f + r.nextFloat() * 8f) * g;
        float glint = 0.35F + r.nextFloat() * 0.5F;           // how much brighter the bright edge is

        // win drives how much of each arc is swept; the crescents grow from their start angle as
        // it rises.
        float win = FxKit.ease(FxKit.out(t, 0.0f, 0.22f));
        float fade = BleachKit.fade(t, 0.55f);
        float hang = (bow * FxKit.ease(FxKit.out(t, 0.1f, 0.6f))); // forward bow of the energy mass
        // Crossed slashes draw every look twice with mirrored tilt.
        for (int pass = 0; pass < streaks; pass++) {
            // Crossed passes split the tilt 0.8 rad either side of the base tilt. Example: tilt
            // 0.3 gives 1.1 for the first pass and -0.5 for the second.
            float ptilt = streaks == 2 ? (pass == 0 ? tilt + 0.8f : tilt - 0.8f) : tilt;
            // The second crossed pass starts its sweep 0.06 later in t, so the two cuts land one
            // after the other.
            float pwin = streaks == 2 ? FxKit.ease(FxKit.out(t, pass * 0.06f, 0.22f)) : win;
            // Each pass gets its own pose, so the tilt of one pass never adds to the next. popPose
            // below restores it before the next pass.
            p.pushPose();
            // Lifted 0.2 down and pushed forward, plus the bow's current forward offset.
            p.translate(0, -0.2f, 0.6f + hang);
            p.mulPose(Axis.ZP.rotation(ptilt));
            // v here is the canon result, 0..7. A v of 7 uses the default look.
            switch (v) {
                case 0 -> { // a stack of delayed crescents under a bright edge
                    // Each deeper crescent starts d = 0.12·i rad earlier, shrinks its radius by
                    // 0.4·d and loses 22% alpha per step. With the max stack of 4, the last has
                    // alpha factor 1 - 3·0.22 = 0.34, so none reaches zero.
                    for (int i = 0; i < stack; i++) {
                        float d = i * 0.12f;
                        // Only the front crescent uses the base colour and the non-zero fifth
                        // argument. The trailing ones are lightened by 0.2 and pass 0.
                        R.emitCol(q, p, s, i == 0 ? s.color : light(s.color, 0.2F), a * fade * (1 - i * 0.22f),
                                i == 0 ? 1.3f : 0, geo -> geo.push().rx(HALF_PI)
                                        .crescent(reach * (1 - d * 0.4f), w,
                                                HALF_PI - arcSize / 2f - d, HALF_PI - arcSize / 2f - d + arcSize * pwin, 22).pop());
                    }
                    // The bright edge runs just outside the front crescent, at radius reach +
                    // 0.2w, a quarter of the width, with the same sweep.
                    R.emitCol(q, p, s, light(s.color, glint), a * fade, 0, geo -> geo.push().rx(HALF_PI)
                            .crescent(reach + w * 0.2f, w * 0.25f, HALF_PI - arcSize / 2, HALF_PI - arcSize / 2 + arcSize * pwin, 22).pop());
                }
                case 1 -> { // three parallel crescents, the middle one brightest
                    for (int i = -1; i <= 1; i++) {
                        // The three crescents are offset sideways by -2.2w, 0 and +2.2w. The
                        // centre one, i == 0, takes the glint colour.
                        float off = i * w * 2.2f;
                        R.emitCol(q, p, s, i == 0 ? light(s.color, glint) : s.color,
                                a * fade, 1.2f, geo -> geo.push().tr(0, off, 0).rx(HALF_PI)
                                        .crescent(reach, w * 0.35f, HALF_PI - arcSize / 2, HALF_PI - arcSize / 2 + arcSize * pwin, 20).pop());
                    }
                }
                case 2 -> { // a jagged line of light with sparks
                    R.emitCol(q, p, s, light(s.color, glint), a * fade, 1.4f, geo -> {
                        // Reseeding inside the lambda gives the same jagged teeth every frame.
                        // Points are produced in order and the loop stops at the sweep, so a
                        // growing sweep never moves earlier teeth.
                        Random tt = new Random(s.variant + 3);
                        float px = -reach, py = 0; int n = 8;
                        for (int i = 1; i <= n; i++) {
                            // Eight segments span -reach to +reach. A segment is drawn only once
                            // its end fraction is within pwin; e.g. pwin 0.5 draws the first four.
                            float ff = i / (float) n; if (ff > pwin) break;
                            float x = -reach + reach * 2 * ff, y = (tt.nextFloat() - 0.5f) * w * 3;
                            geo.line(px, py, 0, x, y, 0, w * 0.3f); px = x; py = y; // jagged tooth edge
                        }
                    });
                    // Sparks use the base colour and a count of 12, with the variant as seed and a
                    // spread of reach.
                    BleachKit.sparks(R, s, p, q, a * fade, s.color, s.variant, 12, FxKit.out(t, 0.15f, 0.4f), reach);
                }
                case 3 -> { // a helix of energy
                    R.emitCol(q, p, s, s.color, a * fade * 0.85f, 1.15f, geo -> {
                        float[] pa = null, pb = null; int n = 30;
                        for (int i = 0; i <= n; i++) {
                            // The helix winds 9 rad over its length and turns with age. The full
                            // sweep only covers f up to pwin, so the coil lengthens as the slash
                            // opens.
                            float f = i / (float) n * pwin, ang = f * 9f + s.age * 0.6f;
                            // The radius tapers to half at the far end. The two rails ca and cb
                            // sit 0.5 rad apart, the outer one w further out, and advance along z
                            // by 2.4·reach.
                            float rad = reach * 0.35f * (1 - f * 0.5f);
                            float[] ca = {Mth.cos(ang) * rad, Mth.sin(ang) * rad, f * reach * 2.4f};
                            float[] cb = {Mth.cos(ang + 0.5f) * (rad + w), Mth.sin(ang + 0.5f) * (rad + w), f * reach * 2.4f};
                            // The first point has no predecessor, so quads start from the second
                            // ring. The second quad lists the same corners in reverse order, so
                            // both faces of the ribbon are emitted.
                            if (pa != null) { geo.quad(pa, ca, cb, pb); geo.quad(pb, cb, ca, pa); }
                            pa = ca; pb = cb;
                        }
                    });
                }
                case 4 -> { // a diamond blade with shards rising off it
                    R.emitCol(q, p, s, light(s.color, glint), a * fade, 1.35f, geo -> {
                        // Two triangles share the long axis to form a flat diamond. Its length
                        // grows with pwin to 2·reach, and its half-height is w.
                        float len = reach * 2.0F * pwin, thick = w;
                        geo.tri(new float[]{-len / 2, 0, 0}, new float[]{0, thick, 0}, new float[]{len / 2, 0, 0});
                        geo.tri(new float[]{-len / 2, 0, 0}, new float[]{len / 2, 0, 0}, new float[]{0, -thick, 0});
                    });
                    R.emitCol(q, p, s, s.color, a * fade, 0, geo -> {
                        // The seed gives each variant a fixed scatter of 10 shards. All shards
                        // share one rise factor, which lifts them by up to 1.5 × size and widens
                        // their vertical spread to as much as four times.
                        Random tt = new Random(s.variant + 5);
                        for (int i = 0; i < 10; i++) {
                            float x = (tt.nextFloat() - 0.5f) * reach * 2 * pwin, rise = FxKit.out(t, 0.15f, 0.5f);
                            // Copied into a local so the nested lambda captures a fixed per-shard
                            // seed.
                            long seed = s.variant + i;
                            geo.push().tr(x, (tt.nextFloat() - 0.5f) * w * 4 * (1 + rise * 3), rise * 1.5F * g).rx(i + t * 9f)
                                    .draw(ga -> RigKit.shard(ga, w * 0.6f, seed)).pop();
                        }
                    });
                }
                case 5 -> { // a crescent that fades as petals bloom along its arc
                    // As bloom rises, the crescent's alpha falls by the same amount, so it has
                    // vanished when bloom reaches 1.
                    float bloom = FxKit.out(t, 0.25f, 0.5f);
                    R.emitCol(q, p, s, s.color, a * fade * (1 - bloom), 1.25f, geo -> geo.push().rx(HALF_PI)
                            .crescent(reach, w, HALF_PI - arcSize / 2, HALF_PI - arcSize / 2 + arcSize * pwin, 20).pop());
                    if (bloom > 0) R.emitCol(q, p, s, light(s.color, 0.3f), a * fade, 1.05f, geo -> { // the bloom itself
                        for (int i = 0; i < 20; i++) {
                            // The 20 petals sit at evenly spaced angles along the full arc, not
                            // just the swept part, on a radius that grows to 1.6 × reach at full
                            // bloom.
                            float ang = HALF_PI - arcSize / 2f + arcSize * i / 20f;
                            float rr = reach * (1 + bloom * 0.6f);
                            geo.push().tr(Mth.cos(ang) * rr, Mth.sin(ang) * rr * 0.2f, Mth.sin(ang) * rr + bloom * 2f)
                                    .rx(i + t * 10f).rz(i).draw(gg -> RigKit.bladePetal(gg, w * 1.6f)).pop();
                        }
                    });
                }
                case 6 -> { // an upright crescent, then a thin bar once fully swept
                    // Turned upright by ry. The crescent starts at HALF_PI and sweeps towards
                    // smaller angles, downwards by arcSize·pwin.
                    R.emitCol(q, p, s, s.color, a * fade, 1.3f, geo -> geo.push().ry(HALF_PI)
                            .crescent(reach * 1.2f, w * 1.3f, HALF_PI, HALF_PI - arcSize * pwin, 22).pop());
                    // The bar appears only once the sweep is complete. It fades on its own faster
                    // schedule and stretches along z up to 3 × reach.
                    if (pwin >= 1) R.emitCol(q, p, s, light(s.color, glint), a * BleachKit.fade(t, 0.4f), 0,
                            geo -> geo.box(-w * 0.3f, -1.1f, 0, w * 0.3f, -1.05f, reach * 3 * FxKit.out(t, 0.22f, 0.3f)));
                }
                default -> { // a wide crescent, spinning when bowed, with white speed lines
                    // Multiplying by 0 or 1 spins the crescent with age only for bowed variants;
                    // unbowed ones stay still.
                    R.emitCol(q, p, s, light(s.color, 0.15F), a * fade, 1.25f, geo -> geo.push()
                            .rz(s.age * 0.5f * (bow > 0 ? 1 : 0)).rx(HALF_PI)
                            .crescent(reach * 0.8f, w * 0.8f, 0, 4.08407F * pwin, 24).pop());
                    R.emitCol(q, p, s, 0xFFFFFF, a * fade * 0.4f, 0, geo -> {
                        // Six white lines at x from -2.5w to +2.5w, each running from 2 × size
                        // behind to just behind the origin.
                        for (int i = 0; i < 6; i++)
                            geo.line((i - 2.5f) * w, 0, -2f * g, (i - 2.5f) * w, 0, -0.3f, 0.015f);
                    });
                }
            }
            // Balances the pushPose at the top of this pass.
            p.popPose();
        }
        // Called once, outside the passes' tilted pose, so crossed slashes still get a single
        // deco.
        R.deco(q, p, s, a * fade, 8, reach, 0.6f * g, 31);
    }

    // ── claw rakes ─────────────────────────────────────────────────────────
    private static void claw(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
                             float t, float a, float g, Random r, int v) {
        // Draws 3–5 claw marks, a tilt of ±1.2 rad, reach 1.6–3.2 × size, width 0.14–0.30 × size
        // and a sideways bend of ±0.7, read from r in that order.
        int n = 3 + r.nextInt(3);
        float tilt = (r.nextFloat() - 0.5f) * 2.4f;
        float reach = (1.6f + r.nextFloat() * 1.6f) * g, w = (0.14f + r.nextFloat() * 0.16f) * g;
        float bend = (r.nextFloat() - 0.5f) * 1.4f;

        float win = FxKit.ease(FxKit.out(t, 0.0f, 0.18f));
        float fade = BleachKit.fade(t, 0.5f);
        p.pushPose();
        // Rakes sit 1.0 forward and 0.1 down, then tilt around the view axis.
        p.translate(0, -0.1f, 1.0f);
        p.mulPose(Axis.ZP.rotation(tilt));
        for (int i = 0; i < n; i++) {
            // The marks are centred on the axis. Example: n = 4 gives offsets -1.5w, -0.5w, 0.5w,
            // 1.5w.
            float off = (i - (n - 1) / 2f) * w;
            // Even looks rake all marks together. Odd looks start each mark 0.04 later in t than
            // the one before.
            float delay = v % 2 == 0 ? 0 : i * 0.04f; // staggered rake wave
            // The loop counter isn't effectively final, so the lambda captures this copy.
            int idx = i;
            // Even-numbered marks are lightened by 0.4 to alternate light and dark streaks.
            R.emitCol(q, p, s, i % 2 == 0 ? light(s.color, 0.4F) : s.color, a * fade, 1.3f, geo -> {
                float px = -reach / 2, py = off; int seg = 10;
                // Each mark computes its own sweep from its delay, so staggered marks finish at
                // different times.
                float pwin = FxKit.ease(FxKit.out(t, delay, 0.18f));
                for (int j = 1; j <= seg; j++) {
                    float f = j / (float) seg; if (f > pwin) break;
                    float x = -reach / 2 + f * reach;
                    // sin(f·π) bows the mark most at its middle and not at all at its ends. Looks
                    // 4 and above add a fast ripple of 0.15w, phased per mark by idx.
                    float y = off + Mth.sin(f * PI) * bend * w * 2 + (v >= 4 ? Mth.sin(f * 20 + idx) * w * 0.15f : 0);
                    // Stroke width is thickest mid-mark: 0.30w at the centre against 0.18w at the
                    // tips.
                    geo.line(px, py, 0, x, y, 0, w * (0.18f + 0.12f * Mth.sin(f * PI)));
                    px = x; py = y;
                }
            });
        }
        p.popPose();
        // Looks 6 and 7 add a blood spray of 8, placed outside the tilted pose.
        if (v >= 6) BerserkKit.blood(R, s, p, q, a * fade, s.variant, 8, FxKit.out(t, 0.15f, 0.4f), 1.2f * g, 0); // blood spray
        R.deco(q, p, s, a * fade, 6, reach * 0.5f, 0.5f * g, 33);
    }

    // ── ranged projectiles ─────────────────────────────────────────────────
    /**
     * Beams and bolts: an optional charge glow, the look itself along the
     * travelled distance, and a release burst once the full length is reached.
     */
    private static void projectile(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
                                   float t, float a, float g, Random r, int v) {
        // BALA takes fixed length, radius, timing and no charge. Those ternaries never evaluate
        // their r branch, so BALA reads r only once, for spindles.
        boolean bala = s.kind == MoveFx.Kind.BALA;
        boolean heilig = s.kind == MoveFx.Kind.HEILIG_PFEIL;
        float len = (bala ? 22 : 26) * g, rad = (bala ? 0.22f : 0.45f + r.nextFloat() * 0.35f) * g;
        // shootT is the span of t the projectile spends travelling after the charge; bolts take
        // 0.2, others 0.30–0.45.
        float shootT = bala ? 0.2f : 0.3f + r.nextFloat() * 0.15f;
        int spindles = 2 + r.nextInt(5);
        float chargeT = bala ? 0f : 0.08f + r.nextFloat() * 0.1f;

        // sp runs up to 1 over the flight, so flyDistance grows from 0 to the full length. Each
        // look draws only along what has been flown so far.
        float sp = FxKit.ease(FxKit.out(t, chargeT, shootT));
        float flyDistance = sp * len;
        float fade = BleachKit.fade(t, 0.6f);
        int hot = light(s.color, 0.55F);

        // The charge glow lasts until 0.05 past the charge end. Its alpha flickers between 0.2 and
        // 1.0 with sin(90t), and its sphere at z 0.6 grows as the charge fills.
        if (chargeT > 0 && t < chargeT + 0.05f) { // flickering charge glow
            float w = 0.6f + 0.4f * Mth.sin(t * 90f);
            R.emitCol(q, p, s, hot, a * w, 1.6f, geo -> geo.sphere(0, 0, 0.6f, rad * (0.5f + FxKit.out(t, 0, chargeT)), 8));
        }
        // v is a parameter, so this reassignment only affects this call.
        if (heilig && v < 4) v = 3; // Heilig Pfeil keeps the arrow look for the lower looks

        switch (v) {
            case 0 -> { // layered hot force, spindled
                R.emitCol(q, p, s, s.color, a * fade, 1.6f, geo -> geo.tube(0.5f, flyDistance, rad, rad * 0.8f, 10));
                R.emitCol(q, p, s, hot, a * fade, 0, geo -> geo.tube(0.5f, flyDistance, rad * 0.45f, rad * 0.4f, 8));
                R.emitCol(q, p, s, light(s.color, 0.3F), a * fade, 1.1f, geo -> {
                    for (int i = 0; i < spindles; i++) {
                        // Each ring travels with age and wraps back within the current beam
                        // length. The phases are spaced len/spindles apart. max(1, ·) keeps the
                        // divisor at least 1 while the beam is still very short, since float % 0
                        // would give NaN.
                        float z = (s.age * 0.9f + i * len / spindles) % Math.max(1f, flyDistance);
                        // Rings sit just outside the outer tube (1.3–1.55 × rad) and each spins at
                        // its own phase.
                        geo.push().tr(0, 0, z).rz(s.age * 0.3f + i).ringXY(rad * 1.3f, rad * 1.55f, 16).pop();
                    }
                });
            }
            case 1 -> { // two spirals coiling along the length around a thin core
                R.emitCol(q, p, s, s.color, a * fade, 1.4f, geo -> {
                    for (int e = 0; e < 2; e++) { // two intertwined spirals
                        float px = 0, py = 0, pz = 0.5f;
                        for (int i = 1; i <= 24; i++) {
                            // Starting half a turn (π) apart, the two spirals stay on opposite
                            // sides of the core. The angle depends on z and age, so the coil moves
                            // as it grows.
                            float fz = 0.5f + flyDistance * i / 24f, ang = fz * 0.9f + e * PI + s.age * 0.3f;
                            float x = Mth.cos(ang) * rad, y = Mth.sin(ang) * rad;
                            geo.line(px, py, pz, x, y, fz, rad * 0.35f); px = x; py = y; pz = fz;
                        }
                    }
                });
                R.emitCol(q, p, s, hot, a * fade, 0, geo -> geo.tube(0.5f, flyDistance, rad * 0.25f, rad * 0.25f, 6));
            }
            case 2 -> { // a string of receding beads
                R.emitCol(q, p, s, s.color, a * fade, 1.5f, geo -> {
                    for (int i = 0; i < 7; i++) {
                        // Beads step back 2.6 × rad from the head and shrink 10% each. The loop
                        // stops before passing z 0.5, where the tubes start, so a short flight
                        // shows fewer beads.
                        float z = flyDistance - i * rad * 2.6f;
                        if (z < 0.5f) break;
                        geo.sphere(0, 0, z, rad * (1 - i * 0.1f), 8); // receding beads
                    }
                });
                R.emitCol(q, p, s, hot, a * fade, 0, geo -> geo.sphere(0, 0, flyDistance, rad * 0.5F, 6));
            }
            case 3 -> { // an arrow: cone head, shaft and fins
                R.emitCol(q, p, s, hot, a * fade, 1.5f, geo -> {
                    // The cone head sits at the flown tip. The shaft below runs from four radii
                    // behind it up to the tip.
                    geo.push().tr(0, 0, flyDistance).coneZ(rad * 0.5F, rad * 4f, 6).pop();
                    geo.tube(flyDistance - rad * 4f, flyDistance, rad * 0.18f, rad * 0.4f, 6);
                    // Four fins a quarter turn apart, spinning slowly with age.
                    for (int f = 0; f < 4; f++) // tiny wings of force
                        geo.push().tr(0, 0, flyDistance - rad * 3.5f).rz(f * HALF_PI + s.age * 0.2f)
                                .box(-0.01f, 0, 0, 0.01f, rad * 0.8F, rad * 1.2F).pop();
                });
                // max(0.5, ·) keeps the wake from running back past the origin while the arrow is
                // still shorter than its head.
                R.emitCol(q, p, s, s.color, a * fade * 0.6f, 0, geo ->
                        geo.line(0, 0, 0.5f, 0, 0, Math.max(0.5f, flyDistance - rad * 4f), rad * 0.12f)); // trailing wake
            }
            case 4 -> { // a capsule with rotating hex plates along it
                R.emitCol(q, p, s, s.color, a * fade * 0.7f, 1.3f, geo -> geo.tube(0.5f, flyDistance, rad * 0.5f, rad * 0.5f, 6));
                R.emitCol(q, p, s, light(s.color, 0.3F), a * fade, 1.1f, geo -> {
                    // Hex plates are spaced 2.5 × rad apart from z 1 to the tip, each turned by
                    // its own z, so the row looks twisted.
                    for (float z = 1; z < flyDistance; z += rad * 2.5f)
                        geo.push().tr(0, 0, z).rz(z * 0.3f).draw(ga -> RigKit.hexPlate(ga, rad * 1.1f, rad * 0.06f)).pop();
                });
            }
            case 5 -> { // a widening cone with a hot core
                // The outer tube widens from 0.4 × rad at the origin to 3 × rad at the tip.
                R.emitCol(q, p, s, s.color, a * fade * 0.75f, 1.3f, geo -> geo.tube(0.5f, flyDistance, rad * 0.4f, rad * 3f, 14));
                R.emitCol(q, p, s, hot, a * fade, 0, geo -> geo.tube(0.5f, flyDistance, rad * 0.15f, rad * 1.2F, 10));
            }
            case 6 -> { // a hot ball with a cone trailing behind it
                R.emitCol(q, p, s, hot, a * fade, 1.6f, geo -> geo.sphere(0, 0, flyDistance, rad * 1.2f, 9));
                R.emitCol(q, p, s, s.color, a * fade * 0.7f, 1.2f, geo ->
                        geo.push().tr(0, 0, flyDistance).coneZ(rad * 1.2f, -Math.min(flyDistance, rad * 12f), 10).pop());
            }
            default -> { // a ball with jagged bolts trailing back
                R.emitCol(q, p, s, hot, a * fade, 1.6f, geo -> geo.sphere(0, 0, flyDistance, rad, 8));
                R.emitCol(q, p, s, light(s.color, 0.2F), a * fade, 1.3f, geo -> {
                    // The seed includes the integer part of age / 2, so the bolt pattern holds for
                    // two age units and then jumps to a new shape.
                    Random tt = new Random(s.variant * 7L + (int) (s.age / 2));
                    for (int i = 0; i < 6; i++) {
                        float px = 0, py = 0, pz = flyDistance;
                        // Each of the six bolts takes four random steps sideways and only
                        // backwards in z from the ball.
                        for (int b2 = 0; b2 < 4; b2++) {
                            float nx = px + (tt.nextFloat() - 0.5f) * rad * 1.6f, ny = py + (tt.nextFloat() - 0.5f) * rad * 1.6f;
                            float nz = pz - tt.nextFloat() * rad * 2;
                            geo.line(px, py, pz, nx, ny, nz, rad * 0.08f); px = nx; py = ny; pz = nz;
                        }
                    }
                });
            }
        }

        // Release burst at the end of the path.
        if (sp >= 1) {
            // The burst sits at the full length and uses a, not a·fade, so it keeps its own
            // strength once the flight has ended.
            p.pushPose(); p.translate(0, 0, len);
            // The shock and sparks both time from the end of the flight, chargeT + shootT, over
            // 0.3 of t.
            BleachKit.shock(R, s, p, q, a, s.color, FxKit.out(t, chargeT + shootT, 0.3f), rad * 6f, 0);
            BleachKit.sparks(R, s, p, q, a, light(s.color, 0.4F), s.variant + 9, 12, FxKit.out(t, chargeT + shootT, 0.3f), rad * 5f);
            p.popPose();
        }
        // Placed in the unshifted pose, around the origin rather than the tip.
        R.deco(q, p, s, a * fade, 6, rad * 2, 0.6f * g, 35);
    }

    // ── dashes ─────────────────────────────────────────────────────────────
    private static void dash(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
                             float t, float a, float g, Random r, int v) {
        // Dash reach is 5–11 × size, then 2–4 clones, read from r in that order.
        float reach = (5 + r.nextFloat() * 6) * g;
        float win = FxKit.ease(FxKit.out(t, 0.0f, 0.2f)), fade = BleachKit.fade(t, 0.5f);
        int clones = 2 + r.nextInt(3);
        // Only four looks exist, so v is folded with % 4. The speed lines below then depend on v
        // itself.
        switch (v % 4) {
            case 0 -> { // a run of after-images
                R.emitCol(q, p, s, s.color, a * fade * 0.55f, 0, geo -> {
                    for (int i = 0; i < clones; i++) {
                        // Clones spread evenly from the start to the current end of the path.
                        // Example: 3 clones at win 1 sit at 0, reach/2 and reach. The max guard
                        // keeps the divisor at least 1.
                        float fz = reach * win * i / Math.max(1, clones - 1);
                        geo.push().tr(0, -1.3F, fz).sc(1.0F, 1.0F, 1.0F)
                                .draw(ga -> MoveFxRenderer.silhouette(ga, 0.4F)).pop();
                    }
                });
            }
            case 1 -> { // rings at the start and end of the path
                R.emitCol(q, p, s, light(s.color, 0.3F), a * fade, 1.2f, geo -> {
                    // Both rings grow with this factor. The end ring rides the head of the path
                    // and is 1.6/1.4 wider than the start ring.
                    float w = FxKit.out(t, 0.0f, 0.4f);
                    geo.push().tr(0, -0.2f, 0).ringXY(w * 1.4f * g, w * 1.4f * g + 0.08f, 20).pop();
                    geo.push().tr(0, -0.2f, reach * win).ringXY(w * 1.6f * g, w * 1.6f * g + 0.08f, 20).pop();
                });
            }
            case 2 -> { // paper-thin light trail
                R.emitCol(q, p, s, light(s.color, 0.2F), a * fade, 1.3f, geo -> {
                    // Reseeded from the integer part of age / 2, so the trail flickers to a new
                    // shape every two age units.
                    Random tt = new Random(s.variant * 3L + (int) (s.age / 2));
                    // n is declared float here, so i / n is float division and the eight steps
                    // cover the path evenly.
                    float px = 0, py = -0.2f, pz = 0, n = 8;
                    for (int i = 1; i <= n; i++) {
                        float fz = reach * win * i / n, nx = (tt.nextFloat() - 0.5f) * 0.6f, ny = -0.2f + (tt.nextFloat() - 0.5f) * 0.6f;
                        geo.line(px, py, pz, nx, ny, fz, 0.05f); px = nx; py = ny; pz = fz;
                    }
                });
            }
            default -> { // clouds at the start and end of the path
                R.emitCol(q, p, s, s.color, a * fade * 0.6f, 0, geo -> {
                    // cloud receives the pushed geometry builder; the separate pop afterwards
                    // balances each push.
                    RigKit.cloud(geo.push().tr(0, -0.6F, 0), 0.5F * g, s.variant, s.age * 0.05f); geo.pop();
                    RigKit.cloud(geo.push().tr(0, -0.6F, reach * win), 0.6F * g, s.variant + 1, s.age * 0.05f); geo.pop();
                });
            }
        }
        if (v >= 4) { // white speed lines along the path
            R.emitCol(q, p, s, 0xFFFFFF, a * fade * 0.45f, 0, geo -> {
                // Seven lines spread from x -0.54 to 0.54, their heights cycling through -0.8,
                // -0.3 and 0.2, each running the current length of the path.
                for (int i = 0; i < 7; i++) geo.line((i - 3) * 0.18f, -0.8f + (i % 3) * 0.5f, 0,
                        (i - 3) * 0.18f, -0.8f + (i % 3) * 0.5f, reach * win, 0.015f);
            });
        }
        // Uses a fixed radius tied to size rather than to the path's reach.
        R.deco(q, p, s, a * fade, 6, 1.2F * g, 0.5F * g, 37);
    }

    // ── fist shockwaves ────────────────────────────────────────────────────
    private static void fist(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
                             float t, float a, float g, Random r, int v) {
        // BIGFIST and NEN_KO throw further (9 vs 5 × size) with a larger fist; FIST and TIGER_FIST
        // use the small values.
        boolean big = s.kind == MoveFx.Kind.BIGFIST || s.kind == MoveFx.Kind.NEN_KO;
        // Fist size is scaled by a random 0.8–1.3, the first r read in this method.
        float throwDistance = (big ? 9 : 5) * g, fist = (big ? 1.4f : 0.6f) * g * (0.8f + r.nextFloat() * 0.5f);
        float win = FxKit.ease(FxKit.out(t, 0.0f, 0.18f)), fade = BleachKit.fade(t, 0.55f);
        // The fist travels from 0 to the throw distance as win rises.
        float flyPos = win * throwDistance;

        switch (v) {
            // one clean fist
            case 0, 1 -> R.emitCol(q, p, s, s.color, a * fade, 1.3f,
                    geo -> geo.push().tr(0, 0, flyPos).sc(fist).draw(FxShapes::fist).pop());
            // A fixed seed per variant gives the same six fists each frame. They scatter ±1 fist
            // sideways and ±0.75 up or down, and sit between half and all of flyPos, so they lag
            // behind the lead.
            case 2 -> // a scattered volley of smaller fists
                R.emitCol(q, p, s, s.color, a * fade * 0.8f, 1.2f, geo -> {
                    Random tt = new Random(s.variant);
                    for (int i = 0; i < 6; i++) {
                        float ox = (tt.nextFloat() - 0.5f) * fist * 2, oy = (tt.nextFloat() - 0.5f) * fist * 1.5f;
                        float fz = flyPos * (0.5f + tt.nextFloat() * 0.5f); // some lag behind the lead
                        geo.push().tr(ox, oy, fz).sc(fist * 0.6F).draw(FxShapes::fist).pop();
                    }
                });
            case 3 -> // an open palm
                R.emitCol(q, p, s, s.color, a * fade, 1.3f, geo ->
                        geo.push().tr(0, 0, flyPos).sc(fist * 1.1F).draw(ga -> FxShapes.palm(ga, 0)).pop());
            case 4 -> { // a fist with flame tongues chasing it
                R.emitCol(q, p, s, s.color, a * fade, 1.3f, geo -> geo.push().tr(0, 0, flyPos).sc(fist).draw(FxShapes::fist).pop());
                R.emitCol(q, p, s, light(s.color, 0.35F), a * fade, 1.2f, geo -> {
                    for (int i = 0; i < 5; i++) { // lashing fire tongues
                        float ph = s.age * 0.5f + i;
                        // Five tongues are spread across ±0.4 fist, set 0.3 fist above and behind
                        // it and tipped by -1.2 rad. Each has its own phase from age plus its
                        // index.
                        geo.push().tr((i - 2) * fist * 0.2f, fist * 0.3f, flyPos - fist * 0.3f).rx(-1.2f)
                                .draw(ga -> RigKit.flameTongue(ga, fist * 1.4f, fist * 0.25f, ph)).pop();
                    }
                });
            }
            case 5 -> R.emitCol(q, p, s, s.color, a * fade, 1.3f, geo -> { // a spinning spear tip with rings
                geo.push().tr(0, 0, flyPos - fist).rz(s.age * 0.8f).coneZ(fist * 0.7f, fist * 2f, 8).pop();
                // Three rings trail the cone at 1.6, 1.2 and 0.8 fist behind the head, with inner
                // radii 0.5, 0.38 and 0.26 fist.
                for (int k = 0; k < 3; k++) geo.push().tr(0, 0, flyPos - fist * (1.6f - k * 0.4f))
                        .rz(s.age * 0.8f + k).ringXY(fist * (0.5f - k * 0.12f), fist * (0.6f - k * 0.12f), 12).pop();
            });
            case 6 -> R.emitCol(q, p, s, light(s.color, 0.15F), a * fade, 1.2f, geo -> { // a raking fist
                geo.push().tr(0, 0, flyPos).sc(fist).draw(FxShapes::fist).pop(); // a compact fist…
                // The four spikes step 0.228 along x from -0.34. They are placed in the fist's
                // scaled space, so they keep their place on the fist at any size.
                for (int f = 0; f < 4; f++) // …with a row of raking spikes on it
                    geo.push().tr(0, 0, flyPos).sc(fist)
                            .cbox(-0.34f + f * 0.228f, 0.36f, 0.62f, 0.11f, 0.06f, 0.14f).pop();
            });
            default -> // a large fist dropping in from above
                R.emitCol(q, p, s, s.color, a * fade, 1.3f, geo ->
                        geo.push().tr(0, 2 * fist - win * 2 * fist, flyPos).rx(0.6f * (1 - win)).sc(fist * 1.3F)
                                .draw(FxShapes::fist).pop());
        }
        // impact shockwaves ringing outward
        if (win >= 1) {
            // Impact rings appear only once the throw has fully landed. They are placed one fist
            // past the end of the throw.
            p.pushPose();
            p.translate(0, 0, throwDistance + fist);
            // This r read happens only after landing and is the last one in the method, so it does
            // not shift the parameters read earlier.
            int rings = 1 + r.nextInt(3);
            // The alpha falls as the same ring factor k rises, so the rings fade out as they
            // spread.
            R.emitCol(q, p, s, light(s.color, 0.4F), a * (1 - FxKit.out(t, 0.18f, 0.35f)), 1.2f, geo -> {
                float k = FxKit.out(t, 0.18f, 0.35f);
                // Ring i has inner radius k × fist × (1.5 + i) and a fixed thickness of 0.12 fist.
                for (int i = 0; i < rings; i++)
                    geo.ringXY(k * fist * (1.5f + i), k * fist * (1.5f + i) + fist * 0.12f, 24);
            });
            p.popPose();
        }
        // Placed around the origin, sized from the fist.
        R.deco(q, p, s, a * fade, 6, fist * 1.4f, 0.5F * g, 39);
    }

    // ── nen orbs / defensive ───────────────────────────────────────────────
    private static void orb(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
                            float t, float a, float g, Random r, int v) {
        // With the ease applied to t itself, the orb drifts 20 × size forward over the whole
        // effect.
        float grow = FxKit.ease(t), offset = 20f * g * grow;
        // The base radius is 0.6–1.0 × size, swelling and shrinking by 6% with age.
        float rad = (0.6f + r.nextFloat() * 0.4f) * g * (1 + Mth.sin(s.age * 0.9f) * 0.06f); // breathing
        float fade = BleachKit.fade(t, 0.75f);
        int rim = light(s.color, 0.5F);

        // Everything drawn for the orb, deco included, shares this forward offset; the popPose at
        // the end undoes it.
        p.pushPose(); p.translate(0, 0, offset);
        switch (v) {
            case 0 -> { // a ball with a tilted ring
                R.emitCol(q, p, s, s.color, a * fade, 1.5f, geo -> geo.sphere(0, 0, 0, rad, 8));
                R.emitCol(q, p, s, rim, a * fade, 0, geo -> geo.push().rz(s.age * 0.2f).rx(1.2F).ringXY(rad * 1.5F, rad * 1.7F, 24).pop());
            }
            case 1 -> // a spinning star
                R.emitCol(q, p, s, s.color, a * fade, 1.4f, geo -> geo.push().rz(s.age * 0.3f)
                        .draw(ga -> RigKit.star5(ga, rad * 1.5F, rad * 0.6F)).pop());
            case 2 -> { // a ball inside two crossed bands
                R.emitCol(q, p, s, s.color, a * fade, 1.4f, geo -> geo.sphere(0, 0, 0, rad * 0.8F, 8));
                R.emitCol(q, p, s, rim, a * fade, 0, geo -> {
                    geo.push().rx(1.1F).rz(s.age * 0.1f).ringXY(rad * 1.2F, rad * 1.45F, 24).pop();
                    geo.push().ry(1.1F).rz(-s.age * 0.1f).ringXY(rad * 1.3F, rad * 1.5F, 24).pop();
                });
            }
            case 3 -> R.emitCol(q, p, s, s.color, a * fade, 1.3f, geo -> { // blade aura
                for (int i = 0; i < 4; i++)
                    geo.push().rz(s.age * 0.4f + i * HALF_PI).crescent(rad * (0.5f + i * 0.2f), rad * 0.25f, 0, 2.6f, 14).pop();
                geo.sphere(0, 0, 0, rad * 0.35F, 6);
            });
            case 4 -> R.emitCol(q, p, s, s.color, a * fade, 1.3f, geo -> { // a tumbling cube frame
                geo.push().ry(s.age * 0.15f).rx(s.age * 0.1f);
                for (int i = 0; i < 12; i++) {
                    // Edge i runs along axis i / 4 (x, y, z). The two bits of i % 4 choose the
                    // signs of the other two coordinates. Example: i = 5 gives a y-edge at x =
                    // -0.7·rad, z = +0.7·rad. Together the 12 edges form the cube's frame.
                    int ax = i / 4, qd = i % 4; float a0 = (qd / 2 == 0 ? -1 : 1) * rad * 0.7f,
                            a1 = (qd % 2 == 0 ? -1 : 1) * rad * 0.7f;
                    if (ax == 0) geo.line(-rad * 0.7F, a0, a1, rad * 0.7F, a0, a1, rad * 0.06f);
                    else if (ax == 1) geo.line(a0, -rad * 0.7F, a1, a0, rad * 0.7F, a1, rad * 0.06f);
                    else geo.line(a0, a1, -rad * 0.7F, a0, a1, rad * 0.7F, rad * 0.06f);
                }
                // This pop balances the push that started the tumble rotation.
                geo.sphere(0, 0, 0, rad * 0.35F, 6); geo.pop();
            });
            case 5 -> R.emitCol(q, p, s, s.color, a * fade, 1.4f, geo -> { // two orbiting balls
                // Offset by π, the two balls stay opposite each other on their orbit.
                for (int i = 0; i < 2; i++) { float ang = s.age * 0.4f + i * PI;
                    geo.sphere(Mth.cos(ang) * rad * 0.7f, Mth.sin(ang) * rad * 0.7f, 0, rad * 0.5F, 7); }
            });
            case 6 -> R.emitCol(q, p, s, s.color, a * fade, 1.3f, geo -> { // a spherical hex-plate shell
                geo.push().ry(s.age * 0.1f).draw(ga -> {
                    for (int i = 0; i < 12; i++) {
                        // yy steps evenly from 11/12 down to -11/12, and rr is the ring radius at
                        // that height. Example: i = 0 gives yy ≈ 0.917, rr ≈ 0.40. Stepping
                        // longitude by 2.4 rad spirals the 12 plates round the sphere instead of
                        // stacking them in one column.
                        float yy = 1 - 2 * (i + 0.5f) / 12, rr = Mth.sqrt(1 - yy * yy), ang = i * 2.4f;
                        // Each plate is turned by its longitude and tilted by its latitude,
                        // asin(yy), so it follows the sphere's surface.
                        ga.push().tr(Mth.cos(ang) * rr * rad, yy * rad, Mth.sin(ang) * rr * rad)
                                .ry(-ang + HALF_PI).rx((float) Math.asin(yy))
                                .draw(gg -> RigKit.hexPlate(gg, rad * 0.35f, rad * 0.04f)).pop();
                    }
                }).pop();
            });
            default -> { // a core with rays shooting out
                R.emitCol(q, p, s, rim, a * fade, 1.5f, geo -> geo.sphere(0, 0, 0, rad * 0.6f, 7));
                R.emitCol(q, p, s, s.color, a * fade, 1.3f, geo -> {
                    // Reseeded from the integer part of age / 2, so the eight rays jump to new
                    // directions every two age units.
                    Random tt = new Random(s.variant * 5L + (int) (s.age / 2));
                    for (int i = 0; i < 8; i++) {
                        float th = tt.nextFloat() * 2 * PI, ph = tt.nextFloat() * PI;
                        // th and ph are spherical angles, so each ray has length 1.4 × rad in a
                        // random direction.
                        geo.line(0, 0, 0, Mth.sin(ph) * Mth.cos(th) * rad * 1.4f, Mth.cos(ph) * rad * 1.4f,
                                Mth.sin(ph) * Mth.sin(th) * rad * 1.4f, rad * 0.06f);
                    }
                });
            }
        }
        // The deco is inside the orb's translated pose, so it follows the orb forward.
        R.deco(q, p, s, a * fade, 10, rad * 1.6f, rad, 12);
        p.popPose();
    }

    // ── far shockwaves / impacts ───────────────────────────────────────────
    private static void shockwave(MoveFxRenderer R, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q,
                                  float t, float a, float g, Random r, int v) {
        // The shockwave grows over the first 0.6 of t. Its fade is simply 1 - ex, so it is gone
        // once fully expanded. The max radius is 4–8 × size.
        float ex = FxKit.ease(FxKit.out(t, 0.0f, 0.6f)), maxR = (4 + r.nextFloat() * 4) * g, fade = 1 - ex;
        // 1–4 rings, the second and last r read here.
        int rings = 1 + r.nextInt(4);
        switch (v % 4) {
            case 0 -> R.emitCol(q, p, s, s.color, a * fade, 1.2f, geo -> { // blast rings
                for (int i = 0; i < rings; i++)
                    geo.ring(0.1f, maxR * ex * (1 - i * 0.15f), maxR * ex * (1 - i * 0.15f) + 0.25f, 40); });
            case 1 -> R.emitCol(q, p, s, s.color, a * fade * 0.6f, 1.1f, geo ->
                    geo.push().sc(maxR * ex).hemi(1, 10).pop()); // expanding dome
            case 2 -> { // debris shower thrown outward
                R.emitCol(q, p, s, s.color, a * fade, 1.2f, geo -> geo.ring(0.1f, maxR * ex, maxR * ex + 0.3f, 40));
                R.emitCol(q, p, s, 0x8A7A6A, a * fade, 0, geo -> {
                    for (int i = 0; i < 14; i++) {
                        // 14 shards are spread evenly around the circle on the current radius.
                        // sin(ex·π) lifts them and brings them back to height 0 at full expansion.
                        // Each shard keeps its own seed.
                        float ang = i * 2 * PI / 14; long seed = s.variant + i;
                        geo.push().tr(Mth.cos(ang) * maxR * ex, Mth.sin(ex * PI) * g, Mth.sin(ang) * maxR * ex)
                                .rx(ex * 6 + i).draw(ga -> RigKit.shard(ga, 0.2f * g, seed)).pop();
                    }
                });
            }
            default -> R.emitCol(q, p, s, s.color, a * fade, 1.2f, geo -> // pillar strike
                    geo.column(0, 1.6f * g * (1 - ex * 0.5f), maxR * ex, maxR * ex + 0.15f, 40));
        }
        // The deco spreads to half the current blast radius plus 0.5.
        R.deco(q, p, s, a * fade, 10, maxR * ex * 0.5f + 0.5f, 0.6f * g, 41);
    }
}
