/*
 * Places the physical pieces of a shared move effect in one of several counted formations around
 * the hand, the target or the caster. draw checks that the move is shared, resolves a formation
 * index through family, seeds a Random from the variant and kind, and hands off to hand, target or
 * self by the move's kind. Each of those three builds sizes, counts and a fade from that seed,
 * poses every piece through at or pointAt, and lets one draw it with the shape from body. All of
 * them push and pop the shared PoseStack around each piece, so the caller's transform is unchanged
 * on return.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Count patterns for every shared move: how many physical pieces, and where. */
final class FxFormations {

    private FxFormations() {
    }

    /**
     * Returns true only when a formation was submitted; false tells the caller to draw the move's
     * own art instead.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector col, float p,
            float a) {
        if (!FxShared.shared(s.kind, s.shape)) {
            return false;
        }
        // An index of 0 is ORIGINAL, and -1 means the form is missing from the pool for this
        // placement. Both end here.
        int pick = family(s);
        if (pick <= 0) {
            // ORIGINAL (ou forma fora da tabela): fica a arte própria do golpe.
            return false;
        }
        // The seed uses only the variant and kind, so every frame of the same move draws the same
        // sizes and counts and the layout does not flicker.
        Random rng = new Random(s.variant * 977L + s.kind.ordinal() * 31L);

        switch (s.kind) {
            case THRUST:
            case SWING:
            case WHIP:
            case CHOMP:
            case FLURRY:
            case GATLING:
            case SPEARS:
            case CHAIN:
            case QUAKE:
            case BREATH:
                hand(r, s, pose, col, p, a, pick, rng);
                return true;
            case FIST:
            case BIGFIST:
            case SLASH:
            case XSLASH:
            case CLAW:
            case ORB:
            case BIGORB:
                // These kinds join a formation only when the state carries an explicit shape.
                if (s.shape == MoveFx.Shape.NONE) {
                    return false;
                }
                hand(r, s, pose, col, p, a, pick, rng);
                return true;
            case DROP:
            case RISE:
            case RAIN:
            case SPIKES:
            case PILLAR:
            case BIND:
            case CAGE:
            case STORM:
                target(r, s, pose, col, p, a, pick, rng);
                return true;
            case BLAST:
                if (s.shape == MoveFx.Shape.NONE) {
                    return false;
                }
                target(r, s, pose, col, p, a, pick, rng);
                return true;
            case ORBIT:
            case AURA:
            case BURST:
            case SUMMON:
            case MUSTER:
            case BUFF:
                self(r, s, pose, col, p, a, pick, rng);
                return true;
            default:
                return false;
        }
    }

    // Cada gesto aceita só as formas que conseguem apresentá-lo. A variante continua servindo,
    // mas escolhe entre os padrões que fazem sentido.
    private static final MoveFx.Form[] HAND_F = { MoveFx.Form.ORIGINAL, MoveFx.Form.FAN, MoveFx.Form.CORKSCREW,
            MoveFx.Form.VOLLEY, MoveFx.Form.BOOMERANG, MoveFx.Form.GIANT, MoveFx.Form.ZIGZAG,
            MoveFx.Form.PINCER, MoveFx.Form.SKY, MoveFx.Form.RING };
    /**
     * Array order is the formation index that family returns, so it must match the case numbers in
     * target: 1 CLOSE through 8 DIVE, with STAND at 9 handled by default. HAND_F follows the same
     * rule for hand, where RING at 9 is the default.
     */
    private static final MoveFx.Form[] TARGET_F = { MoveFx.Form.ORIGINAL, MoveFx.Form.CLOSE, MoveFx.Form.SHOWER,
            MoveFx.Form.SPIRAL, MoveFx.Form.CROSS, MoveFx.Form.GIANT, MoveFx.Form.FIELD,
            MoveFx.Form.CONVERGE, MoveFx.Form.DIVE, MoveFx.Form.STAND };
    /**
     * WALL sits at index 6, which family remaps to 7 before self takes it modulo 7.
     */
    private static final MoveFx.Form[] SELF_F = { MoveFx.Form.ORIGINAL, MoveFx.Form.ORBIT, MoveFx.Form.SPIRAL,
            MoveFx.Form.HALO, MoveFx.Form.BURST, MoveFx.Form.WINGS, MoveFx.Form.WALL };

    /** Quais padrões fazem sentido para cada gesto. */
    private static MoveFx.Form[] fits(MoveFx.Kind kind) {
        // Each list holds ORIGINAL, so a variant that lands on it draws the move's own art instead
        // of a formation.
        return switch (kind) {
        case THRUST -> formsNamed("ORIGINAL", "FAN", "VOLLEY", "GIANT", "RING");
        case SWING -> formsNamed("ORIGINAL", "GIANT", "FAN", "VOLLEY");
        case WHIP -> formsNamed("ORIGINAL", "ZIGZAG", "PINCER", "FAN");
        case CHOMP -> formsNamed("ORIGINAL", "GIANT", "PINCER");
        case FLURRY, GATLING -> formsNamed("ORIGINAL", "VOLLEY", "FAN");
        case SPEARS -> formsNamed("ORIGINAL", "FAN", "VOLLEY", "RING", "SKY", "CORKSCREW");
        case CHAIN -> formsNamed("ORIGINAL", "ZIGZAG", "PINCER", "CORKSCREW", "FAN");
        case QUAKE -> formsNamed("ORIGINAL", "GIANT", "VOLLEY");
        case BREATH -> formsNamed("ORIGINAL", "FAN", "GIANT");
        case FIST, BIGFIST -> formsNamed("ORIGINAL", "VOLLEY", "GIANT");
        case SLASH, XSLASH -> formsNamed("ORIGINAL", "FAN", "VOLLEY", "GIANT");
        case CLAW -> formsNamed("ORIGINAL", "PINCER", "FAN");
        case ORB, BIGORB -> formsNamed("ORIGINAL", "VOLLEY", "CORKSCREW", "FAN", "GIANT", "RING");
        case DROP -> formsNamed("ORIGINAL", "GIANT", "SHOWER", "DIVE");
        case RISE, PILLAR -> formsNamed("ORIGINAL", "FIELD", "STAND", "CROSS", "SPIRAL");
        case RAIN -> formsNamed("ORIGINAL", "SHOWER");
        case SPIKES -> formsNamed("ORIGINAL", "FIELD", "CROSS", "STAND", "CONVERGE");
        case BIND, CAGE -> formsNamed("ORIGINAL", "STAND", "CLOSE", "SPIRAL");
        case STORM -> formsNamed("ORIGINAL", "SHOWER", "SPIRAL", "DIVE");
        case BLAST -> formsNamed("ORIGINAL", "GIANT", "SHOWER", "CLOSE");
        case ORBIT -> formsNamed("ORIGINAL", "ORBIT", "HALO", "SPIRAL");
        case AURA, BUFF -> formsNamed("ORIGINAL", "SPIRAL", "HALO", "ORBIT");
        case BURST -> formsNamed("ORIGINAL", "BURST");
        case SUMMON, MUSTER -> formsNamed("ORIGINAL", "WALL", "ORBIT");
        default -> formsNamed("ORIGINAL");
        };
    }

    /**
     * Form.valueOf throws IllegalArgumentException for a name the enum lacks. A fresh array is
     * built on every call.
     */
    private static MoveFx.Form[] formsNamed(String... names) {
        MoveFx.Form[] f = new MoveFx.Form[names.length];
        for (int i = 0; i < names.length; i++) {
            f[i] = MoveFx.Form.valueOf(names[i]);
        }
        return f;
    }

    /** Padrão de contagem: a forma pedida pelo estado, ou uma escolhida entre as que cabem. */
    private static int family(MoveFxRenderer.State s) {
        // The pool is chosen by where the kind plays, and a form's position in that pool is the
        // index that the drawing switches use.
        MoveFx.Form[] pool = switch (s.kind.place) {
        case TARGET -> TARGET_F;
        case SELF -> SELF_F;
        default -> HAND_F;
        };
        MoveFx.Form pick = null;
        // An out-of-range or negative form leaves pick null, and the code then falls back to a
        // variant-based choice.
        if (s.form >= 0 && s.form < MoveFx.Form.values().length) {
            pick = MoveFx.Form.values()[s.form];
        }
        int index = pick == null ? -1 : Arrays.asList(pool).indexOf(pick);
        if (index < 0) {
            MoveFx.Form[] fit = fits(s.kind);
            // Espalha a variante também pelos bits altos.
            pick = fit[Math.floorMod(s.variant * 3 + (s.variant >>> 9), fit.length)];
            index = Arrays.asList(pool).indexOf(pick);
        }
        // WALL em SELF vira 7, que em self() cai no padrão default (7 % 7 == 0).
        if (s.kind.place == MoveFx.Place.SELF && index == 6) {
            return 7;
        }
        return index;
    }

    /**
     * An explicit shape on the state wins. Otherwise each kind gets a default body.
     */
    private static MoveFx.Shape body(MoveFxRenderer.State s) {
        if (s.shape != MoveFx.Shape.NONE) {
            return s.shape;
        }
        return switch (s.kind) {
        case THRUST, SPEARS -> MoveFx.Shape.SPEAR;
        case SWING, FLURRY -> MoveFx.Shape.BLADE;
        case WHIP, CHAIN -> MoveFx.Shape.LINK;
        case CHOMP -> MoveFx.Shape.JAW;
        case GATLING, QUAKE -> MoveFx.Shape.FIST;
        case BREATH -> MoveFx.Shape.FLAME;
        case DROP, RAIN -> MoveFx.Shape.METEOR;
        case RISE, SPIKES, PILLAR -> MoveFx.Shape.SHARD;
        case BIND, CAGE -> MoveFx.Shape.LINK;
        case ORBIT, AURA, BURST, BUFF -> MoveFx.Shape.STAR;
        case SUMMON, MUSTER -> MoveFx.Shape.SOLDIER;
        default -> MoveFx.Shape.BALL;
        };
    }

    private static void one(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector col,
            float p, float a, float scale) {
        // Every piece in every formation goes through this call, so changing the body or the shape
        // arguments changes all of them.
        r.shape(col, pose, s, body(s), scale, a, 1.25F, p);
    }

    /** Padrões da mão: as peças avançam pelo +Z local. */
    private static void hand(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector col,
            float p, float a, int family, Random rng) {
        // The length falls in 10 to 18 times size, the scale in 0.7 to 1.2 times size, and the
        // count n in 3 to 6, all drawn from the seeded rng in a fixed order. Reordering these
        // draws would change every layout.
        float size = s.size;
        float len = (10.0F + rng.nextFloat() * 8.0F) * size;
        float scale = (0.7F + rng.nextFloat() * 0.5F) * size;
        // The fade stays at full alpha until p reaches 0.7 and then falls linearly to 0 at p = 1.
        // For example, p = 0.85 gives 0.15 / 0.30 = 0.5 of a.
        float fade = Math.min(1.0F, (1.0F - p) / 0.30F) * a;
        int n = 3 + rng.nextInt(4);
        float t = FxKit.ease(FxKit.out(p, 0.0F, 0.45F));

        switch (family) {
        case 1 -> {
            // Leque: vários gestos da mesma peça abrindo lado a lado.
            float spread = 0.15F + rng.nextFloat() * 0.25F;
            // The side value is passed to at as a yaw angle, so the fan opens by angle. With n = 4
            // and spread 0.2, the sides are -0.3, -0.1, 0.1 and 0.3 radians.
            for (int i = 0; i < n; i++) {
                float side = (i - (n - 1) / 2.0F) * spread;
                at(r, s, pose, col, p, fade, side, 0.0F, t * len, scale, 0.0F);
            }
        }
        case 2 -> {
            // Saca-rolhas: três peças girando em espiral enquanto avançam.
            for (int i = 0; i < 3; i++) {
                float ang = t * 10.0F + i * Mth.TWO_PI / 3.0F;
                // The orbit radius shrinks from 0.8 times size at t = 0 to 0.32 times size at t =
                // 1, which tightens the spiral as it advances.
                float r0 = 0.8F * size * (1.0F - t * 0.6F);
                pose.pushPose();
                pose.translate(Mth.cos(ang) * r0, Mth.sin(ang) * r0, t * len);
                pose.mulPose(Axis.ZP.rotation(ang));
                one(r, s, pose, col, p, fade, scale * 0.8F);
                pose.popPose();
            }
        }
        case 3 -> {
            // Chuva de golpes espalhada pela frente.
            Random cloud = new Random(s.variant);
            // The cloud is seeded by the variant alone, so each piece's offsets repeat every
            // frame. Each piece starts 0.05 later than the one before it.
            for (int i = 0; i < n + 3; i++) {
                float d = FxKit.ease(FxKit.out(p, i * 0.05F, 0.30F));
                // The lx value is a yaw of at most 0.1 radians either side, not a distance.
                float lx = (cloud.nextFloat() - 0.5F) * 0.2F;
                float ly = (cloud.nextFloat() - 0.5F) * 0.6F * size;
                // Each piece shows only while its own window is in progress. Its offsets are drawn
                // before the skip, so it keeps its place as others start or finish.
                if (d <= 0.0F || d >= 1.0F) {
                    continue;
                }
                at(r, s, pose, col, p, fade, lx, ly, d * len, scale * 0.7F, 0.0F);
            }
        }
        case 4 -> {
            // Pendular: indo e voltando, esticando e recolhendo.
            float swing = p < 0.5F ? FxKit.ease(p / 0.5F) : 1.0F - FxKit.ease((p - 0.5F) / 0.5F);
            // The swing rises to full reach at p = 0.5 and eases back to zero at p = 1, while the
            // sideways arc peaks at mid-swing.
            float arc = Mth.sin(p * Mth.PI) * 2.0F * size;
            pose.pushPose();
            pose.translate(arc, 0.0F, swing * len * 0.8F);
            pose.mulPose(Axis.YP.rotation(s.age * 0.8F));
            one(r, s, pose, col, p, fade, scale);
            pose.popPose();
        }
        case 5 -> {
            // Peça gigante que avança e abre impacto no fim.
            float drop = FxKit.ease(FxKit.out(p, 0.05F, 0.60F));
            at(r, s, pose, col, p, fade, 0.0F, 0.0F, drop * len, scale * 2.3F, 0.0F);
            // The shock only appears once the giant piece has finished travelling and sits at the
            // full length.
            if (drop >= 1.0F) {
                pose.pushPose();
                pose.translate(0.0F, 0.0F, len);
                BleachKit.shock(r, s, pose, col, a, s.color, FxKit.out(p, 0.65F, 0.30F), 4.0F * size, 0.0F);
                pose.popPose();
            }
        }
        case 6 -> {
            // Zigue-zague: gesto que vibra de um lado para o outro.
            float wag = ((int) (t * 6.0F) % 2 == 0 ? 1 : -1) * (t * 6.0F % 1.0F - 0.5F) * 2.0F * size;
            // The wag follows a sawtooth over six segments of t and flips its sign each segment.
            // For example, t = 0.1 gives 0.6, which is segment 0 with sign +1, so the wag is (0.6
            // - 0.5) * 2 = 0.2 times size.
            at(r, s, pose, col, p, fade, 0.0F, 0.0F, t * len, scale, 0.0F);
            pose.pushPose();
            pose.translate(wag, 0.0F, 0.0F);
            at(r, s, pose, col, p, fade * 0.5F, 0.0F, 0.0F, t * len * 0.85F, scale * 0.6F, 0.0F);
            pose.popPose();
        }
        case 7 -> {
            // Pinça: dois gestos convergindo dos lados para o meio.
            for (int side = -1; side <= 1; side += 2) {
                // At t = 0 each side starts 3 times size out, since sin(HALF_PI) is 1, and reaches
                // the centre at t = 1.
                float lx = side * Mth.sin((1.0F - t) * Mth.HALF_PI) * 3.0F * size;
                float lz = t * len;
                pose.pushPose();
                pose.translate(lx, 0.0F, lz);
                // The inward yaw decays with 1 - t, so both pieces face straight ahead as they
                // meet.
                pose.mulPose(Axis.YP.rotation(-side * (1.0F - t) * 0.8F));
                one(r, s, pose, col, p, fade, scale);
                pose.popPose();
            }
        }
        case 8 -> {
            // Céu: peças caindo de cima sobre o alvo.
            Random sky = new Random(s.variant + 2);
            for (int i = 0; i < n; i++) {
                // Each piece's window starts 0.06 after the previous one, and a piece is skipped
                // until its window has begun.
                float d = FxKit.ease(FxKit.out(p, i * 0.06F, 0.25F));
                if (d <= 0.0F) {
                    continue;
                }
                float lx = (sky.nextFloat() - 0.5F) * 2.5F * size;
                float lz = len + (sky.nextFloat() - 0.5F) * 2.5F * size;
                pose.pushPose();
                // Pieces start 8 times size above their landing spot and descend as d reaches 1.
                pose.translate(lx, 8.0F * size * (1.0F - d), lz);
                // The quarter turn about X tips each piece from facing +Z to facing along the
                // vertical axis.
                pose.mulPose(Axis.XP.rotation(Mth.HALF_PI));
                one(r, s, pose, col, p, fade, scale * 0.8F);
                pose.popPose();
            }
        }
        default -> {
            // Anel: vários gestos em círculo na frente.
            for (int i = 0; i < n + 3; i++) {
                float ang = i * Mth.TWO_PI / (n + 3);
                // The ring radius grows from 0 to 3 times size with t, while the ring drifts only
                // 0.3 of the length forward.
                float r0 = t * 3.0F * size;
                pose.pushPose();
                pose.translate(Mth.cos(ang) * r0, Mth.sin(ang) * r0, 1.0F + t * len * 0.3F);
                pose.mulPose(Axis.ZP.rotation(ang));
                pose.mulPose(Axis.XP.rotation(-0.6F * t));
                one(r, s, pose, col, p, fade, scale * 0.7F);
                pose.popPose();
            }
        }
        }
        // Decoration is added after every formation, with the same fade, so it vanishes together
        // with the pieces.
        r.deco(col, pose, s, fade, 8, 1.2F * size, 0.5F * size, 43);
    }

    private static void at(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector col, float p,
            float a, float lx, float ly, float lz, float scale, float roll) {
        pose.pushPose();
        // The lx value rotates about Y before the translation, so it acts as an angle and the
        // lateral offset scales with lz.
        pose.mulPose(Axis.YP.rotation(lx));
        pose.translate(0.0F, ly, lz);
        if (roll != 0.0F) {
            pose.mulPose(Axis.ZP.rotation(roll));
        }
        one(r, s, pose, col, p, a, scale);
        pose.popPose();
    }

    private static void target(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector col,
            float p, float a, int family, Random rng) {
        float size = s.size;
        // The spread falls in 2.5 to 5 times size, the scale in 0.7 to 1.2 times size, and n in 5
        // to 9.
        float spread = (2.5F + rng.nextFloat() * 2.5F) * size;
        float scale = (0.7F + rng.nextFloat() * 0.5F) * size;
        float fade = Math.min(1.0F, (1.0F - p) / 0.30F) * a;
        int n = 5 + rng.nextInt(5);
        // Every position below is in the frame that face sets up, so x, y and z are relative to
        // that orientation.
        MoveFxRenderer.face(pose, s);

        switch (family) {
        case 1 -> {
            // Gaiola: anel fechando ao redor.
            float t = FxKit.ease(FxKit.out(p, 0.0F, 0.40F));
            for (int i = 0; i < n; i++) {
                float ang = i * Mth.TWO_PI / n;
                // The radius closes from 1.6 times spread to 0.6 times spread. The direction
                // (-cos, 0, -sin) points each piece at the centre.
                float r0 = spread * (1.6F - t);
                pointAt(r, s, pose, col, p, fade, Mth.cos(ang) * r0, 1.0F, Mth.sin(ang) * r0, -Mth.cos(ang), 0.0F,
                        -Mth.sin(ang), scale);
            }
        }
        case 2 -> {
            // Granizo de peças caindo na área.
            Random hail = new Random(s.variant + 3);
            for (int i = 0; i < n + 3; i++) {
                // All three hail values are drawn before the skip, so a piece's start time and
                // spot stay fixed whether or not it shows. Start times are spread over 0 to 0.4.
                float d = FxKit.ease(FxKit.out(p, hail.nextFloat() * 0.4F, 0.22F));
                float lx = (hail.nextFloat() - 0.5F) * spread * 2.0F;
                float lz = (hail.nextFloat() - 0.5F) * spread * 2.0F;
                if (d <= 0.0F || d >= 1.0F) {
                    continue;
                }
                // Each piece starts 12 times size above and 3 times size toward -X, and travels
                // along the slanted direction (0.3, -1, 0).
                pointAt(r, s, pose, col, p, fade, lx - 3.0F * size * (1.0F - d), 12.0F * size * (1.0F - d), lz,
                        0.3F, -1.0F, 0.0F, scale * 0.8F);
            }
        }
        case 3 -> {
            // Espiral: gestos subindo girando no alvo.
            float t = FxKit.out(p, 0.0F, 0.60F);
            for (int i = 0; i < n; i++) {
                // The fraction wraps, so a piece that reaches the top reappears at the bottom. For
                // example, n = 5, t = 0.9 and i = 1 give (0.9 + 0.2) % 1 = 0.1.
                float frac = (t + (float) i / n) % 1.0F;
                float ang = frac * Mth.TWO_PI * 2.0F;
                // The radius narrows to half the spread as a piece climbs to 5 times size.
                float rr = spread * (1.0F - frac * 0.5F);
                pointAt(r, s, pose, col, p, fade, Mth.cos(ang) * rr, frac * 5.0F * size, Mth.sin(ang) * rr,
                        0.0F, 1.0F, 0.0F, scale * 0.7F);
            }
        }
        case 4 -> {
            // Cruz: peças se abrindo em quatro braços a partir do alvo.
            float t = FxKit.ease(FxKit.out(p, 0.0F, 0.40F));
            // Four arms of three pieces each make twelve pieces, independent of n.
            for (int i = 0; i < 4; i++) {
                for (int d = 1; d <= 3; d++) {
                    float ang = (float) i * Mth.HALF_PI;
                    float rr = spread * (float) d / 3.0F * t;
                    // Outer pieces are smaller: d = 1 scales by 0.95 and d = 3 by 0.65.
                    pointAt(r, s, pose, col, p, fade, Mth.cos(ang) * rr, 0.1F, Mth.sin(ang) * rr,
                            0.0F, 1.0F, 0.0F, scale * (1.1F - d * 0.15F));
                }
            }
        }
        case 5 -> {
            // Queda única e pesada que abre o impacto no alvo.
            float fall = FxKit.ease(FxKit.out(p, 0.0F, 0.35F));
            // The extra 0.5 keeps the giant piece half a block above the target when it lands.
            pointAt(r, s, pose, col, p, fade, 0.0F, 14.0F * size * (1.0F - fall) + 0.5F, 0.0F, 0.0F, -1.0F, 0.0F,
                    scale * 2.6F);
            if (fall >= 1.0F) {
                // The shock radius is twice the spread, and it starts only once the fall is
                // complete.
                BleachKit.shock(r, s, pose, col, a, s.color, FxKit.out(p, 0.35F, 0.40F), spread * 2.0F, 0.1F);
            }
        }
        case 6 -> {
            // Campo: muitos gestos curtos subindo do chão.
            Random mist = new Random(s.variant + 6);
            for (int i = 0; i < n + 4; i++) {
                float lx = (mist.nextFloat() - 0.5F) * spread * 2.0F;
                float lz = (mist.nextFloat() - 0.5F) * spread * 2.0F;
                // Each piece rises from 0.6 times size below ground and grows with d. Until d is
                // large enough, pointAt drops it because scale stays at or below 0.01.
                float d = FxKit.ease(FxKit.out(p, i * 0.035F, 0.12F));
                if (d <= 0.0F) {
                    continue;
                }
                pointAt(r, s, pose, col, p, fade, lx, -0.6F * size * (1.0F - d), lz, 0.0F, 1.0F, 0.0F,
                        scale * 0.7F * d);
            }
        }
        case 7 -> {
            // Convergência: quatro gestos vindo das diagonais e se encontrando no alvo.
            float t = FxKit.ease(FxKit.out(p, 0.0F, 0.40F));
            for (int i = 0; i < 4; i++) {
                // An offset of a quarter of pi places the four arms on the diagonals.
                float ang = (float) i * Mth.HALF_PI + 0.7853982F;
                // The radius falls from 1.8 times spread to 0, and the inward direction keeps each
                // piece aimed at the centre.
                float rr = spread * 1.8F * (1.0F - t);
                pointAt(r, s, pose, col, p, fade, Mth.cos(ang) * rr, 0.3F, Mth.sin(ang) * rr, -Mth.cos(ang), 0.0F,
                        -Mth.sin(ang), scale);
            }
        }
        case 8 -> {
            // Mergulho: gestos girando no alto e depois descendo apontados para baixo.
            float wind = FxKit.out(p, 0.0F, 0.45F);
            // The squeeze begins only after the wind-up window, so the first phase is pure
            // circling.
            float squeeze = FxKit.ease(FxKit.out(p, 0.45F, 0.20F));
            for (int i = 0; i < 3; i++) {
                float ang = wind * Mth.TWO_PI * 1.5F + i * Mth.TWO_PI / 3.0F;
                float rr = spread * (1.0F - squeeze);
                // While the squeeze is 0, pieces point along the circle's tangent. Once it is
                // above 0, they point straight down while height drops from 4 to 0.5 times size.
                pointAt(r, s, pose, col, p, fade, Mth.cos(ang) * rr, (4.0F - squeeze * 3.5F) * size,
                        Mth.sin(ang) * rr, squeeze > 0 ? 0.0F : -Mth.sin(ang), squeeze > 0 ? -1.0F : 0.0F,
                        squeeze > 0 ? 0.0F : Mth.cos(ang), scale);
            }
        }
        default -> {
            // De pé: anel de peças se erguendo em volta do alvo.
            float t = FxKit.ease(FxKit.out(p, 0.0F, 0.30F));
            for (int i = 0; i < n; i++) {
                float ang = i * Mth.TWO_PI / n;
                // The vertical component of the direction equals t, so pieces tilt from lying
                // inward to upright. The scale also grows from 0 with t.
                pointAt(r, s, pose, col, p, fade, Mth.cos(ang) * spread, 0.0F, Mth.sin(ang) * spread, -Mth.cos(ang) * 0.4F, t,
                        -Mth.sin(ang) * 0.4F, scale * t);
            }
        }
        }
        pose.pushPose();
        pose.translate(0.0F, 1.0F, 0.0F);
        r.deco(col, pose, s, fade, 12, spread, 0.6F * size, 47);
        pose.popPose();
    }

    /** Peça posicionada em (x, y, z), apontada na direção (dx, dy, dz). */
    private static void pointAt(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector col,
            float p,
            float a, float x, float y, float z, float dx, float dy, float dz, float scale) {
        // Near-zero scales are skipped entirely, which hides pieces that are still growing in.
        if (scale <= 0.01F) {
            return;
        }
        pose.pushPose();
        pose.translate(x, y, z);
        float len = Mth.sqrt(dx * dx + dy * dy + dz * dz);
        if (len > 0.001F) {
            // The yaw comes from atan2(dx, dz) and the pitch from -asin(dy/len). For example, (0,
            // -1, 0) gives a yaw of 0 and a pitch of +HALF_PI. A zero-length direction leaves the
            // piece unrotated.
            pose.mulPose(Axis.YP.rotation((float) Math.atan2(dx, dz)));
            // The clamp keeps float rounding of dy/len just past ±1 from giving asin a NaN.
            pose.mulPose(Axis.XP.rotation((float) -Math.asin(Mth.clamp(dy / len, -1.0F, 1.0F))));
        }
        one(r, s, pose, col, p, a, scale);
        pose.popPose();
    }

    private static void self(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector col, float p,
            float a, int family, Random rng) {
        float size = s.size;
        // The radius falls in 1.2 to 2.4 times size, the scale in 0.4 to 0.75 times size, and n in
        // 4 to 8.
        float radius = (1.2F + rng.nextFloat() * 1.2F) * size;
        float scale = (0.4F + rng.nextFloat() * 0.35F) * size;
        float fade = Math.min(1.0F, (1.0F - p) / 0.30F) * a;
        int n = 4 + rng.nextInt(5);
        // The spin rate per age unit is 0.08 to 0.18, with its direction fixed by the seed, so one
        // move always turns the same way.
        float age = s.age * (0.08F + rng.nextFloat() * 0.10F) * (rng.nextBoolean() ? 1 : -1);
        MoveFxRenderer.face(pose, s);

        // Index 6 and the remapped 7 both reach default here, since there is no case 6 and 7 % 7
        // is 0.
        switch (family % 7) {
        case 1 -> {
            // Órbita única à altura do corpo.
            for (int i = 0; i < n; i++) {
                float ang = age + i * Mth.TWO_PI / n;
                // The direction (-sin, 0, cos) is the tangent of the circle, so pieces point along
                // their orbit.
                pointAt(r, s, pose, col, p, fade, Mth.cos(ang) * radius, 1.0F, Mth.sin(ang) * radius, -Mth.sin(ang),
                        0.0F, Mth.cos(ang), scale);
            }
        }
        case 2 -> {
            // Espiral subindo pelo corpo.
            for (int i = 0; i < n + 2; i++) {
                // The climb repeats every 50 age units, as 50 * 0.02 = 1, independent of p. Pieces
                // shrink by up to 40% near the top.
                float frac = (s.age * 0.02F + (float) i / (n + 2)) % 1.0F;
                float ang = age + frac * Mth.TWO_PI * 2.0F;
                pointAt(r, s, pose, col, p, fade, Mth.cos(ang) * radius, frac * 2.6F * size, Mth.sin(ang) * radius,
                        0.0F, 1.0F, 0.0F, scale * (1.0F - frac * 0.4F));
            }
        }
        case 3 -> {
            // Auréola: anel de peças acima da cabeça.
            for (int i = 0; i < n + 2; i++) {
                float ang = age + i * Mth.TWO_PI / (n + 2);
                // The halo sits at 2.3 times size with 0.6 of the radius, and pieces tilt outward
                // and slightly upward.
                pointAt(r, s, pose, col, p, fade, Mth.cos(ang) * radius * 0.6F, 2.3F * size, Mth.sin(ang) * radius * 0.6F,
                        Mth.cos(ang), 0.3F, Mth.sin(ang), scale * 0.6F);
            }
        }
        case 4 -> {
            // Explosão: anel de peças se afastando do corpo.
            float t = FxKit.ease(FxKit.out(p, 0.0F, 0.50F));
            for (int i = 0; i < n + 4; i++) {
                float ang = i * Mth.TWO_PI / (n + 4);
                float height = 1.0F + Mth.sin(ang * 3.0F) * 0.3F;
                // The ring expands from 0.3 to 2.3 times the radius as t goes from 0 to 1, and
                // sin(3 * ang) gives three bumps in height.
                pointAt(r, s, pose, col, p, fade, Mth.cos(ang) * (radius * (0.3F + t * 2.0F)), height, Mth.sin(ang)
                        * (radius * (0.3F + t * 2.0F)), Mth.cos(ang), 0.0F, Mth.sin(ang), scale);
            }
        }
        case 5 -> {
            // Asas: pares dos lados abrindo.
            for (int side = -1; side <= 1; side += 2) {
                for (int i = 0; i < n; i++) {
                    // The frac value runs from 0 for the innermost feather to 1 for the outermost.
                    float frac = (float) i / Math.max(1, n - 1);
                    // Feathers sweep from 0.3 to 1.5 radians, plus a flap of ±0.1 radians driven
                    // by age.
                    float sweep = 0.3F + frac * 1.2F + Mth.sin(s.age * 0.15F) * 0.1F;
                    pointAt(r, s, pose, col, p, fade, side * Mth.sin(sweep) * radius * 1.4F, 1.4F + Mth.cos(sweep) * radius
                            * 0.9F, -0.4F, side * Mth.sin(sweep), Mth.cos(sweep), -0.2F, scale * (1.0F - frac * 0.3F));
                }
            }
        }
        default -> {
            // Muralha: fileira de peças ondulando à frente do corpo.
            for (int i = 0; i < n; i++) {
                // Pieces are centred on x = 0 and spaced 1.4 times the scale apart, so the wall
                // widens with both n and scale.
                float lx = (i - (n - 1) / 2.0F) * scale * 1.4F;
                // The wall stands at z = radius in front of the caster, and each piece bobs 0.1
                // with its own phase i.
                pointAt(r, s, pose, col, p, fade, lx, 1.0F + Mth.sin(s.age * 0.2F + i) * 0.1F, radius, 0.0F, 1.0F, 0.0F,
                        scale);
            }
        }
        }
        pose.pushPose();
        pose.translate(0.0F, 1.0F, 0.0F);
        // Raising the decoration by one block centres it on the body rather than on the feet.
        r.deco(col, pose, s, fade, 10, radius, 0.5F * size, 49);
        pose.popPose();
    }
}
