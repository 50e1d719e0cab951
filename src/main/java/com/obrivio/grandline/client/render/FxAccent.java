/*
 * Adds a per-variant accent layer on top of a move effect. applies decides whether the layer is
 * used at all. transform rolls and stretches the pose. draw picks one motif from the list that
 * fits the style and shape, then emits it around the body with a seeded radius, count and spin.
 * Every random choice is seeded from s.variant, so one variant looks the same on each frame while
 * separate casts differ. hue, glow, accent and mix produce the packed RGB colors the motifs are
 * drawn with.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Per-variant accent layer on top of the style/shape visual. */
final class FxAccent {
    private FxAccent() {}

    /** Seeded per-variant roll and stretch so repeat casts vary. */
    static void transform(MoveFxRenderer.State s, PoseStack pose, boolean moving) {
        // The fixed seed gives one variant the same roll and stretch on every frame. Both values
        // come from the first two draws, so reordering them changes every variant's look.
        Random rr = new Random(s.variant * 31L + 17L);
        // The roll falls in [-25, 25) degrees. While the effect is not moving, the roll is tripled
        // and applied as yaw instead, giving [-75, 75).
        float roll = (rr.nextFloat() - 0.5f) * 50f;
        // The stretch falls in [0.85, 1.2) and is used as the X scale.
        float stretch = 0.85f + rr.nextFloat() * 0.35f;
        if (moving) pose.mulPose(Axis.ZP.rotationDegrees(roll));
        else pose.mulPose(Axis.YP.rotationDegrees(roll * 3f));
        // The Y scale falls as X widens, which keeps the shape from simply growing. At stretch
        // 0.85, Y = min(1.2, 1.235) = 1.2. At stretch 1.2, Y = 2 - 1.08 = 0.92.
        pose.scale(stretch, Math.min(1.2f, 2f - stretch * 0.9f), 1f);
    }

    /** Tiny seeded hue tweak of the group color, snapped to a small grid of steps. */
    static int glow(int seed, int basec) {
        // floorMod keeps the step in 0..8 even for negative seeds, and subtracting 4 centres it.
        // Seed 0 gives 3 - 4 = -1, a shift of -0.01 turn. Seed 1 gives 10 mod 9 - 4 = -3, a shift
        // of -0.03 turn.
        int z = Math.floorMod(seed * 7 + 3, 9) - 4;               // -4..+4 steps
        return hue(basec, z * 0.01f);
    }

    /** Element hint → which themed motif layers suit this style/shape, followed by the
     *  layers every style can use. */
    private static int[] fits(MoveFxRenderer.State s) {
        // The motif ids here are the case labels in draw. Id 11 has no case of its own, so it
        // reaches the default cast-flash branch.
        int[] always = {2, 10, 11};                                             // coil + chevrons + cast flash
        int[] base;
        switch (s.style) {
            case FIRE: case MAGMA: base = new int[]{4, 9}; break;               // flames + cloud
            case ICE: case SNOW:   base = new int[]{5}; break;                  // crystals
            case BOLT:             base = new int[]{6}; break;                  // lightning
            case PLANT: case PETAL: base = new int[]{7}; break;                 // leaves
            case FEATHER:          base = new int[]{8}; break;                  // blades
            case WIND:             base = new int[]{7}; break;                  // leaves
            case SMOKE: case STEAM: case POISON: case GHOST: case DARK:
                                   base = new int[]{9}; break;                  // cloud
            case LIGHT: case STAR: case HEART:
                                   base = new int[]{0, 1}; break;               // wheels + sparkles
            case AURA:             base = new int[]{1}; break;                  // sparkles
            case MAGIC: case PAPER: case INK:
                                   base = new int[]{3, 1}; break;               // seals + sparkles
            case GOLD: case STONE: case SAND: case METAL:
                                   base = new int[]{5}; break;                  // crystals
            // Unlisted styles contribute nothing, so they get only the three always-available
            // layers {2, 10, 11}.
            default: base = new int[0];
        }
        // Themed shape matches take precedence — a feather/leaf MOVE should read as that.
        int[] shape = base;
        // A feather or wing shape replaces the style's pick outright rather than adding to it.
        if (s.shape == MoveFx.Shape.FEATHER || s.shape == MoveFx.Shape.WING) shape = new int[]{8};
        if (s.shape == MoveFx.Shape.LEAF || s.shape == MoveFx.Shape.PETAL || s.shape == MoveFx.Shape.TREE) shape = new int[]{7};
        // Themed picks first, then the always-available layers.
        int[] out = new int[always.length + shape.length];
        System.arraycopy(shape, 0, out, 0, shape.length);
        System.arraycopy(always, 0, out, shape.length, always.length);
        return out;
    }

    /** Rotate a packed RGB color's hue by {@code shift} (fraction of a turn). */
    static int hue(int rgb, float shift) {
        // Only the low 24 bits are read, and the returned value likewise holds RGB with no alpha
        // byte.
        float r = ((rgb >> 16) & 0xff) / 255f, g = ((rgb >> 8) & 0xff) / 255f, b = (rgb & 0xff) / 255f;
        float mx = Math.max(r, Math.max(g, b)), mn = Math.min(r, Math.min(g, b)), c = mx - mn;
        // With no chroma the hue is undefined. The input is returned untouched, including any high
        // bits.
        if (c < 0.0001f) return rgb;                               // grey: hue undefined, leave
        float h;
        // When red is the maximum and green is below blue, h comes out negative. The wrap on the
        // next step brings it back into range.
        if (mx == r) h = ((g - b) / c) / 6f;
        else if (mx == g) h = ((b - r) / c + 2f) / 6f;
        else h = ((r - g) / c + 4f) / 6f;
        // The double modulo maps any sum, including negative ones, into [0, 1). For example, -0.02
        // becomes 0.98.
        h = ((h + shift) % 1f + 1f) % 1f;
        // hsv→rgb with the ORIGINAL saturation/value so brightness is preserved
        float sat = c / mx, v = mx;
        // hi is the 60-degree sector in 0..5, and f is the position inside that sector.
        float hp = h * 6f; int hi = (int) hp; float f = hp - hi;
        // Worked example: pure red shifted by 1/3 gives h = 1/3, hp = 2, hi = 2, f = 0, p = 0 and
        // v = 1. Case 2 then yields 0x00FF00.
        float p = v * (1f - sat), qq = v * (1f - sat * f), t = v * (1f - sat * (1f - f));
        float rr, gg, bb;
        switch (hi % 6) {
            case 0: rr = v; gg = t; bb = p; break;
            case 1: rr = qq; gg = v; bb = p; break;
            case 2: rr = p; gg = v; bb = t; break;
            case 3: rr = p; gg = qq; bb = v; break;
            case 4: rr = t; gg = p; bb = v; break;
            default: rr = v; gg = p; bb = qq;
        }
        // Each channel is truncated, not rounded, so a channel can come out one step low.
        return ((int) (rr * 255) << 16) | ((int) (gg * 255) << 8) | (int) (bb * 255);
    }

    /** Accented palette entry: hot-white core, bright tint or deep shade, chosen by variant. */
    static int accent(int variant, int base) {
        // Bits 5 and up of the variant choose the entry. Variants 0..31 give white, 32..63 give
        // the tint and 64..95 give the shade, and then the cycle repeats. floorMod keeps negative
        // variants in 0..2.
        switch (Math.floorMod(variant >> 5, 3)) {
            case 0: return 0xFFFFFF;                                  // hot white core
            case 1: return mix(base, 0xFFFFFF, 0.45f);                // bright tint
            default: return mix(base, 0x000000, 0.25f);               // deep shade
        }
    }

    /**
     * Blends each channel linearly from a toward b by t, truncating the result. For example, a red
     * channel of 128 mixed with white at 0.45 gives 70.4 + 114.75 = 185.
     */
    private static int mix(int a, int b, float t) {
        int r = (int) (((a >> 16) & 255) * (1 - t) + ((b >> 16) & 255) * t);
        int g = (int) (((a >> 8) & 255) * (1 - t) + ((b >> 8) & 255) * t);
        int bl = (int) ((a & 255) * (1 - t) + (b & 255) * t);
        return (r << 16) | (g << 8) | bl;
    }

    /** Per-variant ACCENT SHAPE layer, drawn in 3D over the body. The variant picks a
     *  motif + count/spin so casts vary. Fades out near the end. */
    static void draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float age, float power, boolean ink) {
        // The per-motif count var is 4..9. Most cases reduce it further with a modulo.
        int mode, var, accent;
        { // form pick + size + count + spin
            // The draw order on rr is fixed: radius, count, spin, then the ink depth. Inserting a
            // draw shifts all of these for every variant. The lambdas take their own rr2 argument
            // and do not consume rr.
            Random rr = new Random(s.variant * 131L + 7L);
            int[] fit = fits(s);
            // The unsigned shift folds high variant bits into the index, so variants that differ
            // only there can still pick different motifs.
            mode = fit[Math.floorMod(s.variant * 5 + (s.variant >>> 11), fit.length)];
            accent = accent(s.variant, s.color);
            // A floor of 0.6 keeps very small effects from shrinking the accent to nothing.
            float sz = Math.max(0.6f, s.size);
            // The orbit radius is 0.9 to 1.8 times sz, and every motif shares it.
            float rad = (0.9f + rr.nextFloat() * 0.9f) * sz;                      // single orbit radius
            // amp stays at full power until age 0.65, then falls linearly to zero at age 1. For
            // example, age 0.825 gives 0.5 × power.
            float amp = Math.min(1f, (1f - age) / 0.35f) * power;
            var = 4 + rr.nextInt(6);                                              // count 4..9
            // The direction is random. The magnitude falls in 0.15..0.45, and it multiplies s.age
            // in every angle below.
            float spin = (rr.nextBoolean() ? 1 : -1) * (0.15f + rr.nextFloat() * 0.3f);
            // This push is balanced by the single pop after the switch, so every branch must leave
            // the stack as it found it.
            pose.pushPose();
            if (ink) {
                // In ink mode the layer is pushed out along Z. The push eases in over the first
                // 35% of age and reaches 6 × sz scaled by 0.4..1.0.
                pose.translate(0, 0, FxKit.ease(Math.min(1f, age / 0.35f)) * 6f * sz * (0.4f + rr.nextFloat() * 0.6f));
            } else {
                pose.translate(0, 1f * sz, 0);
            }
            switch (mode) {
                case 0: { // spinning energy wheels
                    r.emitCol(col, pose, s, accent, amp * 0.8f, 1.2f, geo -> {
                        // Draws 2 to 4 rings. Each later ring is 15% wider and tilted a further
                        // 0.5 rad about X.
                        for (int i = 0; i < 2 + var % 3; i++)
                            geo.push().rz(s.age * spin + i).rx(0.6f + i * 0.5f)
                                .ringXY(rad * (1f + i * 0.15f), rad * (1f + i * 0.15f) + 0.05f * sz, 24).pop();
                    });
                    break;
                }
                case 1: { // orbiting sparkle ring
                    r.emitCol(col, pose, s, accent, amp, 1.4f, geo -> {
                        for (int i = 0; i < var; i++) {
                            // Stars are spaced evenly around the orbit, and all of them advance
                            // together with s.age.
                            float a = s.age * spin + i * Mth.TWO_PI / var;
                            // The sine of twice the angle gives two vertical bobs per lap, at 0.3
                            // of the radius.
                            geo.push().tr(Mth.cos(a) * rad, Mth.sin(a * 2) * rad * 0.3f, Mth.sin(a) * rad).rz(s.age * 0.2f)
                                .draw(rr2 -> RigKit.star4(rr2, 0.12f * sz)).pop();
                        }
                    });
                    break;
                }
                case 2: { // helical coil ribbon
                    r.emitCol(col, pose, s, accent, amp * 0.75f, 1.1f, geo -> {
                        float[] prevIn = null, prevOut = null;
                        // 29 samples form 28 strip segments. The coil turns 1 to 3 times and spans
                        // Z from -1.5 to +1.5 radii.
                        for (int q = 0; q <= 28; q++) {
                            float t = q / 28f, a = t * Mth.TWO_PI * (1 + var % 3) + s.age * spin, k = rad * 0.8f;
                            float[] in = {Mth.cos(a) * k, Mth.sin(a) * k, (t - 0.5f) * rad * 3f};
                            float[] out = {Mth.cos(a) * (k + 0.12f * sz), Mth.sin(a) * (k + 0.12f * sz),
                                (t - 0.5f) * rad * 3f + 0.1f};
                            if (prevIn != null) {
                                geo.quad(prevIn, in, out, prevOut);
                                // The same quad is emitted again with reversed winding so the
                                // ribbon shows from both sides.
                                geo.quad(prevOut, out, in, prevIn);
                            }
                            prevIn = in; prevOut = out;
                        }
                    });
                    break;
                }
                case 3: { // ward seals
                    // The ink offset is a fixed 1.25, while the normal offset scales with sz. This
                    // inner push and pop is separate from the outer pair.
                    pose.pushPose(); pose.translate(0, ink ? -1.25f : -0.95f * sz, 0);
                    // The seal count is 3 to 7, taken from var modulo 5.
                    BleachKit.seal(r, s, pose, col, amp * 0.7f, accent, rad * 1.2f, 0.03f, s.age * spin * 0.5f, 3 + var % 5);
                    pose.popPose();
                    break;
                }
                case 4: { // rising flame tongues
                    r.emitCol(col, pose, s, accent, amp, 1.2f, geo -> {
                        // Seeding with the variant alone places the tongues at the same positions
                        // on every frame. Only lift advances over time.
                        Random r3 = new Random(s.variant + 4);
                        for (int i = 0; i < var + 2; i++) {
                            float a = r3.nextFloat() * Mth.TWO_PI, d = r3.nextFloat() * rad;
                            // Lift loops through [0, 1) as s.age grows. Each tongue shrinks toward
                            // zero height as it nears the top, then restarts at the base.
                            float lift = (s.age * 0.03f + r3.nextFloat()) % 1f;
                            float leaf = s.age * 0.4f + i;
                            geo.push().tr(Mth.cos(a) * d, lift * rad * 1.5f, Mth.sin(a) * d)
                                .draw(rr2 -> RigKit.flameTongue(rr2, 0.25f * sz * (1f - lift), 0.06f * sz, leaf)).pop();
                        }
                    });
                    break;
                }
                case 5: { // crystal shards (orbit)
                    r.emitCol(col, pose, s, accent, amp, 1.15f, geo -> {
                        for (int i = 0; i < var; i++) {
                            float a = s.age * spin + i * Mth.TWO_PI / var;
                            // The triple-frequency sine gives three small height waves per lap.
                            geo.push().tr(Mth.cos(a) * rad, Mth.sin(a * 3) * rad * 0.2f, Mth.sin(a) * rad).rz(a)
                                .draw(rr2 -> AotKit.crystal(rr2, 0.35f * sz, 0.06f * sz)).pop();
                        }
                    });
                    break;
                }
                case 6: { // lightning bolts (jagged, flickery)
                    r.emitCol(col, pose, s, accent, amp, 1.4f, geo -> {
                        // The seed changes only when s.age crosses a multiple of 2. Between those
                        // points the bolts hold still, then jump to new shapes, which gives the
                        // flicker.
                        Random rr2 = new Random(s.variant * 3L + (int) (s.age / 2));
                        for (int i = 0; i < 3 + var % 3; i++) {
                            float x = (rr2.nextFloat() - 0.5f) * rad, y = (rr2.nextFloat() - 0.5f) * rad, z = (rr2.nextFloat() - 0.5f) * rad;
                            // Each bolt is a four-step random walk. Every step moves up to ±0.35
                            // radius on each axis from the previous end.
                            for (int seg = 0; seg < 4; seg++) {
                                float nx = x + (rr2.nextFloat() - 0.5f) * rad * 0.7f, ny = y + (rr2.nextFloat() - 0.5f) * rad * 0.7f, nz = z + (rr2.nextFloat() - 0.5f) * rad * 0.7f;
                                geo.line(x, y, z, nx, ny, nz, 0.03f * sz); x = nx; y = ny; z = nz;
                            }
                        }
                    });
                    break;
                }
                case 7: { // drifting leaves / petals
                    r.emitCol(col, pose, s, accent, amp, 1.05f, geo -> {
                        for (int i = 0; i < var; i++) {
                            // Leaves orbit at 70% of the spin speed, and ry(-a) turns each one
                            // along its path.
                            float a = s.age * spin * 0.7f + i * Mth.TWO_PI / var;
                            geo.push().tr(Mth.cos(a) * rad, Mth.sin(s.age * 0.1f + i) * rad * 0.4f, Mth.sin(a) * rad).ry(-a).rx(s.age * 0.2f + i)
                                .draw(rr2 -> RigKit.leaf(rr2, 0.3f * sz, 0.7f)).pop();
                        }
                    });
                    break;
                }
                case 8: { // falling petals / feathers
                    r.emitCol(col, pose, s, accent, amp, 1.05f, geo -> {
                        // Start positions and phase are fixed per variant. Drop height cycles with
                        // s.age, and the sine term adds sideways sway.
                        Random r4 = new Random(s.variant + 8);
                        for (int i = 0; i < var; i++) {
                            float x = (r4.nextFloat() - 0.5f) * rad * 2, z = (r4.nextFloat() - 0.5f) * rad * 2;
                            float fall = (s.age * 0.02f + r4.nextFloat()) % 1f;
                            // Height runs from +rad down to -rad as fall goes from 0 to 1, then
                            // wraps back to the top.
                            geo.push().tr(x + Mth.sin(s.age * 0.1f + i) * 0.3f, rad * (1f - fall * 2f), z).ry(i).rz(Mth.sin(s.age * 0.15f + i) * 0.6f)
                                .draw(rr2 -> RigKit.bladePetal(rr2, 0.45f * sz)).pop();
                        }
                    });
                    break;
                }
                case 9: { // expanding smoke / ash clouds
                    r.emitCol(col, pose, s, accent, amp * 0.5f, 0f, geo -> {
                        for (int i = 0; i < 3 + var % 3; i++) {
                            // Angles are always spaced by a fifth of a turn, so 3 or 4 puffs leave
                            // part of the circle empty.
                            float a = i * Mth.TWO_PI / 5f + s.age * spin * 0.3f;
                            float lift = (s.age * 0.02f + i * 0.3f) % 1f;
                            // Each puff's own seed makes its cloud shape stable across frames.
                            long ss = s.variant + i;
                            geo.push().tr(Mth.cos(a) * rad * 0.8f, lift * rad, Mth.sin(a) * rad * 0.8f)
                                .draw(rr2 -> RigKit.cloud(rr2, 0.3f * sz * (0.5f + lift), ss, s.age * 0.05f)).pop();
                        }
                    });
                    break;
                }
                case 10: { // trailing chevrons
                    r.emitCol(col, pose, s, accent, amp * 0.8f, 1.2f, geo -> {
                        for (int i = 0; i < 3 + var % 3; i++) {
                            // Chevrons step back 0.6 × sz each along -Z. Each one is two lines
                            // meeting at the centre line.
                            float dz = -i * 0.6f * sz;
                            geo.line(-0.5f * sz, 0.3f * sz, dz - 0.3f * sz, 0, 0, dz, 0.04f * sz);
                            geo.line(0.5f * sz, 0.3f * sz, dz - 0.3f * sz, 0, 0, dz, 0.04f * sz);
                        }
                    });
                    break;
                }
                default: { // cast flash — a quick 4-point sparkle at the hands on launch
                    // flash runs from 1 at age 0 to 0 at age 0.25, so this layer appears only
                    // during the first quarter of the effect.
                    float flash = 1f - Math.min(1f, age / 0.25f);
                    if (flash > 0f) {
                        r.emitCol(col, pose, s, accent, power * flash, 1.4f, geo -> {
                            for (int i = 0; i < var + 4; i++) {
                                float a = i * Mth.TWO_PI / (var + 4);
                                // var + 4 rays fan out evenly. They lengthen from 0.8 to 1.4 radii
                                // as the flash fades, while the centre star shrinks.
                                geo.push().rz(a).line(0, 0, 0, 0, rad * (1.4f - flash * 0.6f), 0, 0.05f * sz).pop();
                            }
                            geo.draw(rr2 -> RigKit.star4(rr2, rad * 0.4f * flash));
                        });
                    }
                }
            }
        }
        // This pop matches the push before the switch.
        pose.popPose();
    }

    /** Whether the accent layer applies: shared kinds/shapes, NUKE excluded. */
    static boolean applies(MoveFxRenderer.State s) {
        // NUKE is rejected before the shared kind/shape check is consulted.
        if (s.kind == MoveFx.Kind.NUKE) return false;
        return FxShared.shared(s.kind, s.shape);
    }

}
