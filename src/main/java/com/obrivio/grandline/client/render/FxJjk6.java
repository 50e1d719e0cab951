/*
 * Draws the geometry for one group of move effects, chosen by the state's kind. draw routes each
 * kind to a private method and reports whether it drew anything. Each method turns the effect time
 * t, remaining and size into translations, scales and opacity factors, then passes them to
 * MoveFxRenderer.emitCol and to shared helpers in FxKit, BleachKit, JjkKit, RigKit and FxJjk1.
 * Every opacity handed on is scaled by remaining. The PoseStack is shared with the caller, so each
 * pushPose here is paired with a popPose before the method returns.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Per-move shape drawing for {@link MoveFxRenderer}. */
final class FxJjk6 {

    /**
     * Only holds static drawing methods, so it is never instantiated.
     */
    private FxJjk6() {}

    /**
     * Emit geometry for one move effect, sized by the state's {@code size}. Kinds not listed
     * here draw nothing.
     *
     * @return whether this kind is drawn
     */
    static boolean draw(final MoveFxRenderer renderer, final MoveFxRenderer.State state,
            final PoseStack pose, final SubmitNodeCollector collector,
            final float time, final float remaining) {
        // Short aliases keep the long dispatch lines below readable; the values are passed on
        // unchanged.
        final float t = time;
        final float r = remaining;
        final float size = state.size;
        // Each case hands the same renderer, state, pose, collector, time, remaining and size to
        // one private method; only the black-flash cases add an extra argument.
        switch (state.kind) {
            case SIX_EYES -> sixEyes(renderer, state, pose, collector, t, r, size);
            case UNLIMITED_VOID_FLASH -> voidFlash(renderer, state, pose, collector, t, r, size);
            // Three kinds share blackFlash and differ only in the tint used for the extra bolts.
            case GOJO_BLACK_FLASH -> blackFlash(renderer, state, pose, collector, t, r, size, 0x3A7AFF);
            case SUKUNA_BLACK_FLASH -> blackFlash(renderer, state, pose, collector, t, r, size, 0xC81A2A);
            case MAHITO_BLACK_FLASH -> blackFlash(renderer, state, pose, collector, t, r, size, 0x7AA8C8);
            case BLUE_LAPSE_CHAIN -> blueChain(renderer, state, pose, collector, t, r, size);
            case AGITO -> agito(renderer, state, pose, collector, t, r, size);
            case DISMANTLE_BARRAGE -> dismantleBarrage(renderer, state, pose, collector, t, r, size);
            case ROUND_DEER -> roundDeer(renderer, state, pose, collector, t, r, size);
            case PIERCING_OX -> piercingOx(renderer, state, pose, collector, t, r, size);
            case TIGER_FUNERAL -> tigerFuneral(renderer, state, pose, collector, t, r, size);
            case SHADOW_SINK -> shadowSink(renderer, state, pose, collector, t, r, size);
            case TRANSFIGURED_HUMANS -> transfigured(renderer, state, pose, collector, t, r, size);
            case TAMAMO_NO_MAE -> tamamo(renderer, state, pose, collector, t, r, size);
            case GETO_SMALLPOX -> smallpox(renderer, state, pose, collector, t, r, size);
            case KENJAKU_GRAVITY -> gravity(renderer, state, pose, collector, t, r, size);
            case CRIMSON_BINDING -> crimsonBinding(renderer, state, pose, collector, t, r, size);
            case BLOOD_METEORITE -> bloodMeteorite(renderer, state, pose, collector, t, r, size);
            case COPY_SKY -> copySky(renderer, state, pose, collector, t, r, size);
            case YUTA_HEAL -> yutaHeal(renderer, state, pose, collector, t, r, size);

            case COMEDIAN_RETORT -> retort(renderer, state, pose, collector, t, r, size);
            case COMEDIAN_GAG -> gag(renderer, state, pose, collector, t, r, size);
            case COMEDIAN_SKIT -> skit(renderer, state, pose, collector, t, r, size);
            case RECEIPT_TOSS -> receiptToss(renderer, state, pose, collector, t, r, size);
            case REPOSSESS_CAR -> repossessCar(renderer, state, pose, collector, t, r, size);
            case UI_WARP -> uiWarp(renderer, state, pose, collector, t, r, size);
            case UI_EVACUATE -> uiEvacuate(renderer, state, pose, collector, t, r, size);
            case ROT_BLOOD_SHOT -> rotShot(renderer, state, pose, collector, t, r, size);
            case ROT_BROTHERS -> rotBrothers(renderer, state, pose, collector, t, r, size);
            case NANAMI_BLADE_STRIKE -> nanamiStrike(renderer, state, pose, collector, t, r, size);
            case NANAMI_BLADE_MEASURE -> nanamiMeasure(renderer, state, pose, collector, t, r, size);
            case NANAMI_BLADE_SWEEP -> nanamiSweep(renderer, state, pose, collector, t, r, size);
            case NYOI_EXTEND -> nyoiExtend(renderer, state, pose, collector, t, r, size);
            case NYOI_CONDUCT -> nyoiConduct(renderer, state, pose, collector, t, r, size);
            case NYOI_SPIN -> nyoiSpin(renderer, state, pose, collector, t, r, size);
            case AXE_CLEAVE -> axeCleave(renderer, state, pose, collector, t, r, size);
            case AXE_WHIRL -> axeWhirl(renderer, state, pose, collector, t, r, size);
            case AXE_THROW -> axeThrow(renderer, state, pose, collector, t, r, size);
            case SUMO_THRUST -> sumo(renderer, state, pose, collector, t, r, size);
            case DAIDO_CUT -> daido(renderer, state, pose, collector, t, r, size);
            case AWASAKA_INVERSION -> awasaka(renderer, state, pose, collector, t, r, size);
            case CAMERA_CURSE -> camera(renderer, state, pose, collector, t, r, size);
            case HANGING_DOLL -> hangingDoll(renderer, state, pose, collector, t, r, size);
            case RIN_FEAST -> rinFeast(renderer, state, pose, collector, t, r, size);
            // Any kind not matched above falls here and returns false without touching the pose or
            // collector, so the caller can fall back to some other drawer.
            default -> {
                return false; // other kinds draw nothing
            }
        }
        // Reached only after one of the listed cases has run.
        return true;
    }

    /**
     * Two glints at the eyes, random streaks radiating from the head and a ring around it. It
     * calls face first, so every position below is in the facing-aligned frame.
     */
    private static void sixEyes(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        MoveFxRenderer.face(p, s);
        // grow is FxKit.out over the opening 0.30 of t, passed through ease; it drives glint ring
        // size, streak reach and ring widening.
        final float grow = FxKit.ease(FxKit.out(t, 0f, 0.30f));
        final float fade = BleachKit.fade(t, 0.6f);
        // Two eye glints.
        for (int side = -1; side <= 1; side += 2) {
            // side takes only -1 and 1, so the glints sit at x = -0.10 and x = 0.10.
            final float ex = side * 0.10f;
            r.emitCol(o, p, s, 0x8AE8FF, rem * fade * grow, 1.30f, kit -> kit
                    .push().tr(ex, 1.62f, 0.30f).ringXY(0.05f, 0.08f * (1f + grow), 16)
                    .sphere(0, 0, 0, 0.03f, 5).pop());
        }
        // Energy streaks around the gaze.
        r.emitCol(o, p, s, 0xB8F4FF, rem * fade * 0.60f, 1.15f, kit -> {
            // The streaks take all their randomness from this generator, so their layout depends
            // only on what FxKit.rnd returns for this state and constant.
            final Random rnd = FxKit.rnd(s, 6001);
            for (int i = 0; i < 26; i++) {
                final float ang = rnd.nextFloat() * Mth.TWO_PI;
                // Streak reach is 1.5 plus a random share of A*5*grow; with A = 1 and grow = 1 one
                // streak can end up to 6.5 from the axis.
                final float rr = 1.5f + rnd.nextFloat() * A * 5f * grow;
                final float h = rnd.nextFloat() * 3.0f;
                kit.line(0, 1.6f, 0.30f, Mth.sin(ang) * rr, h, Mth.cos(ang) * rr, 0.01f);
            }
        });
        // Widening ring around the head.
        r.emitCol(o, p, s, 0x6AC8FF, rem * fade * (1f - grow * 0.5f), 1.10f,
                kit -> kit.push().tr(0, 1.6f, 0).ringXY(0.30f + grow * A * 2f, 0.33f + grow * A * 2f, 32).pop());
    }

    /**
     * Dark core, starfield, an expanding pressure ring and a four-armed cross flash, all scaled by
     * R = A*5. It does not call face, so it draws in the frame the caller set up.
     */
    private static void voidFlash(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // pop comes from FxKit.bump with 0.05 and 0.25 and gates both the core and the cross
        // flash; the ring uses fade instead, so it can stay visible after the flash fades.
        final float pop = FxKit.bump(t, 0.05f, 0.25f);
        final float fade = BleachKit.fade(t, 0.55f);
        final float R = A * 5f;
        // Dark core swelling and fading.
        r.emitCol(o, p, s, 0x05051A, rem * pop * 0.85f, 0f, kit -> kit
                .push().sc(R).sphere(0, 0.30f, 0, 1f, 16).pop());
        // Starfield burst.
        JjkKit.starfield(r, s, p, o, rem * pop, 0xE8F4FF, 6011, 160, R, s.age, 1.4f);
        // Pressure ring expanding fast.
        r.emitCol(o, p, s, 0x8AC8FF, rem * fade, 1.20f,
                kit -> kit.ring(0.10f, R * FxKit.ease(FxKit.out(t, 0f, 0.3f)), R * FxKit.ease(FxKit.out(t, 0f, 0.3f)) + 0.2f, 48));
        // Cross-flash at chest height.
        r.emitCol(o, p, s, 0xF4F8FF, rem * pop, 1.30f, kit -> {
            // Four arms, each turned a further quarter turn about Y, each running from the
            // head-height origin out to distance R along the rotated Z axis.
            for (int i = 0; i < 4; i++) {
                kit.push().tr(0, 1.6f, 0).ry(i * Mth.HALF_PI)
                        .line(0, 0, 0, 0, 0, R, 0.04f).pop();
            }
        });
    }

    /**
     * Shared black-flash visuals from FxJjk1 plus five bolts in the colour passed as cursedHex.
     */
    private static void blackFlash(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A, final int cursedHex) {
        // Reuse the shared black-flash effect, then add tinted bolts.
        FxJjk1.blackFlash(r, s, p, o, t, rem, A, 1.5f);
        final float grow = FxKit.ease(FxKit.out(t, 0f, 0.30f));
        final float fade = BleachKit.fade(t, 0.50f);
        // Lifting the pose by 1.0 puts the bolt origin above the feet; popPose below restores the
        // caller's pose.
        p.pushPose();
        p.translate(0, 1.0f, 0);
        r.emitCol(o, p, s, cursedHex, rem * fade * 0.80f, 1.25f, kit -> {
            final Random rnd = FxKit.rnd(s, 6021);
            for (int i = 0; i < 5; i++) {
                final float ang = rnd.nextFloat() * Mth.TWO_PI;
                // far grows with grow, so bolts start with zero length; with A = 1 and grow = 1
                // each tip lies 1.8 out horizontally, with a random height offset within plus or
                // minus 0.9.
                final float far = A * 1.8f * grow;
                MoveFxRenderer.bolt(kit, rnd, 0, 0, 0, Mth.cos(ang) * far,
                        (rnd.nextFloat() - 0.5f) * far, Mth.sin(ang) * far, 5, far * 0.3f, 0.025f);
            }
        });
        p.popPose();
    }

    /**
     * Three orbs appear one after another along a line in the facing frame, each with an inward
     * spiral, joined by a straight chain line.
     */
    private static void blueChain(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        MoveFxRenderer.face(p, s);
        final float fade = BleachKit.fade(t, 0.8f);
        // Cursed-energy orbs forming along a line ahead.
        for (int i = 0; i < 3; i++) {
            // Each orb's ramp starts 0.18 later than the previous one (0, 0.18, 0.36 of t), which
            // makes them appear in sequence.
            final float z = FxKit.out(t, i * 0.18f, 0.30f);
            // An orb whose ramp is not positive is skipped; continue runs before pushPose, so the
            // stack stays balanced.
            if (z <= 0) {
                continue;
            }
            // The orbs sit at x = -1.6A, 0 and +1.6A; the chain line below spans exactly these two
            // outer positions.
            final float xx = (i - 1) * A * 1.6f;
            final float yy = 1.4f;
            // A pulse of plus or minus 15 percent driven by s.age, offset by i so the three orbs
            // do not pulse together.
            final float pl = 1f + 0.15f * Mth.sin(s.age * 0.8f + i);
            p.pushPose();
            p.translate(xx, yy, 0);
            JjkKit.orb(r, s, p, o, rem * fade * z, 0x3A7AFF, 0xC8E0FF, A * 0.45f * pl, s.age * 0.2f, 4);
            // Spiral inward core on each orb.
            JjkKit.spiralIn(r, s, p, o, rem * fade * z * 0.8f, 0x6AA8FF, 6031 + i, 22, A * 1.6f, (t * 2f + i * 0.3f) % 1f, 3f);
            p.popPose();
        }
        // Chain line itself.
        r.emitCol(o, p, s, 0x8AB8FF, rem * fade * 0.5f, 1.10f, kit -> kit
                .line(-A * 1.6f, 1.4f, 0, A * 1.6f, 1.4f, 0, 0.03f));
    }

    /**
     * A shadow pool, a figure rising out of it and a cursed flame below, in the facing frame.
     */
    private static void agito(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        MoveFxRenderer.face(p, s);
        final float rise = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        final float fade = BleachKit.fade(t, 0.8f);
        // The pool radius is A*1.1 and its opacity follows fade.
        FxJjk1.shadowPool(r, s, p, o, rem * fade, A * 1.1f);
        // Summon rising from the shadow.
        final float h = A * 2f * rise;
        // The vertical offset -h*(1 - rise) equals -2A*rise*(1 - rise): 0 at the start, deepest at
        // -0.5A when rise is 0.5, and back to 0 at full height, so the figure dips as it emerges.
        r.emitCol(o, p, s, 0xD8D0C0, rem * fade, 1.08f, kit -> kit
                .push().tr(0, -h * (1f - rise), -1.5f)
                .draw(k -> JjkKit.agito(k, h, s.age * 0.1f)).pop());
        // Cursed flame below.
        JjkKit.cursedFlame(r, s, p, o, rem * fade * 0.5f, 0x3A3A5A, 6041, 12, A * 0.8f, A * 2f, s.age);
    }

    /**
     * Up to forty slashes at random spots inside a square of half-width reach, each opening over a
     * short span of t and vanishing 0.30 after its start, plus ground cracks of the same reach.
     */
    private static void dismantleBarrage(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        final float fade = BleachKit.fade(t, 0.75f);
        // reach = A*3.4, so the slash centres range over plus or minus 3.4A in X and Z.
        final float reach = A * 3.4f;
        r.emitCol(o, p, s, 0xF0F0F8, rem * fade, 1.20f, kit -> {
            final Random rnd = FxKit.rnd(s, 6051);
            for (int i = 0; i < 40; i++) {
                // All six draws happen on every pass, before the skip, so each slash always gets
                // the same values whichever earlier slashes are skipped at this t.
                final float delay = rnd.nextFloat() * 0.7f;
                final float cx = (rnd.nextFloat() - 0.5f) * reach * 2f;
                final float cz = (rnd.nextFloat() - 0.5f) * reach * 2f;
                final float ang = rnd.nextFloat() * Mth.PI;
                final float len = A * (0.8f + rnd.nextFloat());
                final float y = 0.3f + rnd.nextFloat() * 2.4f;
                // f opens the slash over 0.08 of t; with delay 0.2 and t = 0.24, f = 0.5, so the
                // slash is drawn at half its length.
                final float f = Mth.clamp((t - delay) / 0.08f, 0f, 1f);
                // A slash is drawn only while delay < t <= delay + 0.30; with delay 0.2 it is gone
                // from t = 0.51 onward.
                if (f <= 0 || t - delay > 0.30f) {
                    continue;
                }
                // The half-length offsets are applied on both sides of the centre, so the slash
                // grows symmetrically from its midpoint.
                final float dx = Mth.cos(ang) * len * f;
                final float dz = Mth.sin(ang) * len * f;
                kit.line(cx - dx, y, cz - dz,
                        cx + dx, y, cz + dz, 0.025f);
            }
        });
        BleachKit.cracks(r, s, p, o, rem * fade * 0.6f, 0x8A8A92, 6052, 14, reach);
    }

    /**
     * A shadow pool, a deer figure 1.6 in front, a glowing sphere and a ground ring that both
     * widen with glow, in the facing frame.
     */
    private static void roundDeer(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        MoveFxRenderer.face(p, s);
        final float rise = FxKit.ease(FxKit.out(t, 0f, 0.30f));
        final float fade = BleachKit.fade(t, 0.75f);
        // glow is the plain FxKit.out ramp starting at 0.25 of t, without ease, so the glow starts
        // after the deer has begun to rise.
        final float glow = FxKit.out(t, 0.25f, 0.50f);
        FxJjk1.shadowPool(r, s, p, o, rem * fade, A);
        // Summoned deer emerging + glowing core.
        final float h = A * 1.6f * rise;
        r.emitCol(o, p, s, 0xF4F0E4, rem * fade, 1.08f, kit -> kit
                .push().tr(0, 0, -1.6f).draw(k -> JjkKit.deer(k, h, s.age * 0.05f)).pop());
        // The glow sphere is centred at height 1.0 over the deer's spot; its radius is A*2.5*glow
        // and its opacity carries 0.4*glow.
        p.pushPose();
        p.translate(0, 1.0f, -1.6f);
        r.emitCol(o, p, s, 0xC8F8E0, rem * fade * glow * 0.4f, 1.10f,
                kit -> kit.sphere(0, 0, 0, A * 2.5f * glow, 14));
        p.popPose();
        // This ring is drawn in the caller's pose, not at the deer's spot, with radius A*3*glow
        // and a fixed 0.15 width.
        r.emitCol(o, p, s, 0x8AF0C8, rem * fade * glow, 1.15f,
                kit -> kit.ring(0.10f, A * 3f * glow, A * 3f * glow + 0.15f, 40));
    }

    /**
     * An ox that moves forward along Z, a dust trail over the ground it has crossed and a shock
     * where it stops. It does not call face.
     */
    private static void piercingOx(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // Summoned ox charging forward; a shock lands at the end of the charge.
        final float charge = FxKit.ease(FxKit.out(t, 0.05f, 0.55f));
        final float fade = BleachKit.fade(t, 0.8f);
        final float slam = FxKit.bump(t, 0.55f, 0.25f);
        // Forward distance z = charge*A*8; with A = 1 and charge = 0.5 the ox is at 4.
        final float z = charge * A * 8f;
        r.emitCol(o, p, s, 0x2A2626, rem * fade, 1.06f, kit -> kit
                .push().tr(0, -1.2f, z).draw(k -> JjkKit.ox(k, A * 1.4f, s.age * 0.6f, 1f)).pop());
        // Dust trail.
        r.emitCol(o, p, s, 0x8A7A6A, rem * fade * 0.6f, 0f, kit -> {
            Random rnd = FxKit.rnd(s, 6061);
            for (int i = 0; i < 30; i++) {
                // Each dust box lies at a random point between 0 and z, so the trail always
                // reaches back to the start and lengthens with the ox.
                final float d = rnd.nextFloat() * z;
                final float sz = 0.15f + rnd.nextFloat() * 0.25f;
                kit.cbox((rnd.nextFloat() - 0.5f) * A, -1.1f + rnd.nextFloat() * 0.6f, d, sz, sz, sz);
            }
        });
        // Impact shock at landing.
        if (slam > 0f) {
            p.pushPose();
            p.translate(0, -0.4f, z + A * 0.8f);
            BleachKit.shock(r, s, p, o, rem * slam, 0xC8B8A8, slam, A * 2f, 0f);
            p.popPose();
        }
    }

    /**
     * A tiger leaping forward out of a shadow pool, a stripe overlay on the same transform and
     * sparks while the slash bump is active.
     */
    private static void tigerFuneral(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        MoveFxRenderer.face(p, s);
        // rise drives both the arc of the leap and the forward slide.
        final float rise = FxKit.ease(FxKit.out(t, 0.05f, 0.40f));
        final float slash = FxKit.bump(t, 0.35f, 0.30f);
        final float fade = BleachKit.fade(t, 0.75f);
        FxJjk1.shadowPool(r, s, p, o, rem * fade, A * 1.2f);
        // Leaping tiger.
        final float leap = A * 2.2f;
        // jump = sin(rise*PI)*A is 0 at both ends of the leap and peaks at A when rise is 0.5.
        final float jump = Mth.sin(rise * Mth.PI) * A;
        // slip moves from -2.5A at rise 0 to -0.3A at rise 1, so the tiger starts behind and lands
        // just short of the origin.
        final float slip = -A * 2.5f + rise * A * 2.2f;
        r.emitCol(o, p, s, 0x2A2A30, rem * fade, 1.06f, kit -> kit
                .push().tr(0, jump, slip).rx(-0.3f * Mth.sin(rise * Mth.PI))
                .draw(k -> JjkKit.tiger(k, leap, s.age * 0.4f, slash * 1.4f)).pop());
        // The stripes repeat the tiger's translate and tilt exactly, so they stay on the body; any
        // change to one transform must be copied to the other.
        r.emitCol(o, p, s, 0xE8E0D0, rem * fade * 0.7f, 1.05f, kit -> kit
                .push().tr(0, jump, slip).rx(-0.3f * Mth.sin(rise * Mth.PI))
                .draw(k -> JjkKit.stripes(k, leap)).pop());
        // Slash sparks.
        if (slash > 0f) {
            BleachKit.sparks(r, s, p, o, rem * slash, 0xE8E0D0, 6071, 20, slash, A);
        }
    }

    /**
     * A shadow pool that widens while dark tendrils shrink back into it.
     */
    private static void shadowSink(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        final float sink = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        final float fade = BleachKit.fade(t, 0.6f);
        // Pool radius goes from 0.6A at sink 0 to 1.2A at sink 1.
        FxJjk1.shadowPool(r, s, p, o, rem * fade, A * (0.6f + sink * 0.6f));
        // Receding shadow tendrils.
        r.emitCol(o, p, s, 0x14141C, rem * fade, 0f, kit -> {
            final Random rnd = FxKit.rnd(s, 6081);
            for (int i = 0; i < 14; i++) {
                final float ang = rnd.nextFloat() * Mth.TWO_PI;
                final float rr = A * (0.2f + rnd.nextFloat() * 0.6f);
                // Tendril height is scaled by (1 - sink), so every tendril has zero height once
                // sink reaches 1.
                final float h = (1f - sink) * (0.6f + rnd.nextFloat() * 1.4f);
                // Each tendril runs from a point on the ground to a point above it at 0.6 of that
                // radius, so it leans toward the centre.
                kit.line(Mth.cos(ang) * rr, 0.05f, Mth.sin(ang) * rr, Mth.cos(ang) * rr * 0.6f,
                        h, Mth.sin(ang) * rr * 0.6f, 0.05f);
            }
        });
    }

    /**
     * Six figures placed evenly around the origin, moving outward as grow rises, plus a ground
     * ring whose radius is A*3*grow.
     */
    private static void transfigured(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // A ring of misshapen figures spreading outward + a ground ring.
        final float grow = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        final float fade = BleachKit.fade(t, 0.8f);
        final int count = 6;
        for (int i = 0; i < count; i++) {
            // Figures are 60 degrees apart, offset by 0.3 so none sits on an axis.
            final float ang = i * Mth.TWO_PI / count + 0.3f;
            // Ring radius goes from 0.6A at grow 0 to 3A at grow 1, matching the ground ring's
            // radius at full grow.
            final float rr = A * (0.6f + grow * 2.4f);
            // Heights cycle 1.2, 1.6, 2.0 over each three figures, so the six use each height
            // twice.
            final float h = 1.2f + (i % 3) * 0.4f;
            final float wob = Mth.sin(s.age * 0.3f + i) * 0.3f;
            // A final copy of i for use inside the lambda, which can only capture effectively
            // final locals.
            final int idx = i;
            r.emitCol(o, p, s, 0x6A7A8A, rem * fade * grow, 1.05f, kit -> {
                // ry(-ang + HALF_PI) turns each figure by its position angle; this push is closed
                // by the kit.pop() after the lump, so the lump shares the figure's frame.
                kit.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr).ry(-ang + Mth.HALF_PI)
                        .draw(k -> JjkKit.figure(k, h, 0.3f + wob, -0.9f, 0.6f, 0.8f + idx % 2 * 0.5f));
                // lopsided lump on the figure
                kit.push().tr(0.15f, h * 0.7f, 0).sc(0.25f, 0.40f, 0.25f).sphere(0, 0, 0, 1f, 5).pop();
                kit.pop();
            });
        }
        r.emitCol(o, p, s, 0x3A4A5A, rem * fade * 0.5f, 1.10f,
                kit -> kit.ring(0.05f, A * 3f * grow, A * 3f * grow + 0.2f, 32));
    }

    /**
     * A figure moving forward along Z, with a flame ahead of it once the eye ramp has started.
     */
    private static void tamamo(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        final float boil = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        final float fade = BleachKit.fade(t, 0.8f);
        final float eye = FxKit.out(t, 0.3f, 0.5f);
        // Fox spirit surging forward.
        final float prog = boil * A * 6f;
        r.emitCol(o, p, s, 0xF4E0A0, rem * fade, 1.08f, kit -> kit
                .push().tr(0, -1.2f, prog).draw(k -> JjkKit.fox(k, A * 1.6f, s.age * 0.5f, 9, s.age * 0.15f)).pop());
        // Flame front ahead of the fox.
        if (eye > 0) {
            p.pushPose();
            p.translate(0, 0, prog + A);
            JjkKit.cursedFlame(r, s, p, o, rem * fade * eye, 0xFFE8B0, 6091, 20, A * 1.2f, A * 2f, s.age);
            p.popPose();
        }
    }

    /**
     * Three slabs rising around the origin and a box whose walls rise with open and whose lid
     * turns as spin advances, plus a sphere above, in the facing frame.
     */
    private static void smallpox(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        MoveFxRenderer.face(p, s);
        final float open = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        // spin ramps over 0.4 to 0.65 of t, after the walls have mostly risen.
        final float spin = FxKit.ease(FxKit.out(t, 0.4f, 0.25f));
        final float fade = BleachKit.fade(t, 0.8f);
        // Three slabs rising around a box whose lid swings open.
        r.emitCol(o, p, s, 0x8A8A86, rem * fade * open, 1.04f, kit -> {
            for (int i = 0; i < 3; i++) {
                // Slabs are a third of a turn apart at radius 1.6A; their height is 1.3*open.
                kit.push().ry(i * Mth.TWO_PI / 3f).tr(0, 0, A * 1.6f)
                        .box(-0.3f, 0, -0.10f, 0.3f, 1.3f * open, 0.10f).pop();
            }
        });
        r.emitCol(o, p, s, 0x5A4A3A, rem * fade * open, 1.04f, kit -> {
            // The four walls use fixed coordinates, so the box does not scale with A; only their
            // height follows 0.9*open.
            kit.box(-0.55f, 0, -1.1f, -0.45f, 0.9f * open, 1.1f).box(0.45f, 0, -1.1f, 0.55f, 0.9f * open, 1.1f);
            kit.box(-0.55f, 0, -1.1f, 0.55f, 0.9f * open, -1.0f).box(-0.55f, 0, 1.0f, 0.55f, 0.9f * open, 1.1f);
            // The lid is hinged at x = 0.55, height 0.9; the rz angle -(1 - spin)*1.6 is -1.6 at
            // spin 0 and 0 at spin 1, where the lid lies flat across the top.
            kit.push().tr(0.55f, 0.9f, 0).rz(-(1f - spin) * 1.6f).box(-1.1f, 0, -1.1f, 0, 0.1f, 1.1f).pop();
        });
        r.emitCol(o, p, s, 0xE8E0D8, rem * fade * 0.8f, 1.10f,
                kit -> kit.push().tr(0, 2.6f, 0).sc(0.5f, 0.6f, 0.5f).sphere(0, 0, 0, 1f, 7).pop());
    }

    /**
     * Five stacked rings descending toward the ground, then a dark disc, cracks and spikes that
     * follow squeeze.
     */
    private static void gravity(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        final float squeeze = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        final float fade = BleachKit.fade(t, 0.8f);
        // Nested rings pressing downward.
        for (int i = 0; i < 5; i++) {
            // With squeeze 0 the rings sit at heights 3.5 to 5.5; with squeeze 1 they reach 0.3 to
            // 2.3, keeping their 0.5 spacing.
            final float y = 3.5f - squeeze * 3.2f + i * 0.5f;
            // With A = 1 the radii are 1.2, 1.65, 2.1, 2.55 and 3.0, so the highest ring is widest
            // and matches the disc and cracks radius A*3.
            final float rr = A * 3f * (0.4f + i * 0.15f);
            // Opacity factor 1 - i*0.15 gives 1, 0.85, 0.7, 0.55 and 0.4 from lowest to highest
            // ring.
            r.emitCol(o, p, s, 0x6A4A9A, rem * fade * (1f - i * 0.15f), 1.15f,
                    kit -> kit.ring(y, rr, rr + 0.10f, 36));
        }
        r.emitCol(o, p, s, 0x2A1A3A, rem * fade * squeeze, 0f,
                kit -> kit.disc(0.03f, A * 3f, 32));
        BleachKit.cracks(r, s, p, o, rem * fade * squeeze, 0x4A3A5A, 6101, 18, A * 3f);
        BleachKit.spikes(r, s, p, o, rem * fade * 0.5f, 0x4A3A5A, 6102, 16, A * 3f, -0.6f, squeeze);
    }

    /**
     * Rings stacking up around the body as carve rises, plus an arc whose opacity falls with (1 -
     * carve), in the facing frame.
     */
    private static void crimsonBinding(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        MoveFxRenderer.face(p, s);
        final float carve = FxKit.ease(FxKit.out(t, 0.1f, 0.4f));
        final float fade = BleachKit.fade(t, 0.8f);
        // Rings of blood stacking up the body.
        r.emitCol(o, p, s, 0xA8102A, rem * fade, 1.20f, kit -> {
            // Ring count is (int)(6*carve) + 1: 1 at carve 0, 4 at carve 0.5 and 7 at carve 1, so
            // at least one ring is always drawn.
            final int discs = (int) (6 * carve) + 1;
            for (int i = 0; i < discs; i++) {
                // Rings are 0.28 apart starting at 0.3; the seventh sits at 1.98.
                final float y = 0.3f + i * 0.28f;
                final float rr = 0.45f + Mth.sin(i) * 0.05f;
                // Alternate rings tilt by plus and minus 0.15 about X, and sin(i) varies each
                // radius by up to 0.05.
                kit.push().tr(0, y, 0).rx(0.15f * (i % 2 == 0 ? 1 : -1)).ring(0, rr, rr + 0.08f, 20).pop();
            }
        });
        r.emitCol(o, p, s, 0xC81A2A, rem * fade * (1f - carve), 1.20f, kit -> kit
                .draw(k -> FxKit.arc(k, 0, 1f, -A * 3f, 0, 1f, 0, 0.8f, 0.05f, 12)));
    }

    /**
     * A mass grows and moves forward, then is replaced by a burst and a sphere whose opacity falls
     * with (1 - boom).
     */
    private static void bloodMeteorite(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        final float charge = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        final float hang = FxKit.ease(FxKit.out(t, 0.25f, 0.35f));
        final float boom = FxKit.out(t, 0.6f, 0.30f);
        final float fade = BleachKit.fade(t, 0.8f);
        // Blood mass gathering, flying forward, then bursting.
        final float hang0 = 0.6f + hang * A * 6f;
        // The two branches exclude each other: the mass is drawn only while boom is 0, and the
        // burst only after boom starts at 0.6 of t.
        if (boom <= 0) {
            r.emitCol(o, p, s, 0x8A0A1A, rem * fade, 1.20f,
                    kit -> kit.sphere(0, 0, hang0, A * 0.35f * charge, 10));
        }
        if (boom > 0) {
            p.pushPose();
            p.translate(0, 0, hang0);
            JjkKit.burst(r, s, p, o, rem * (1f - boom), 0xC81A2A, 6111, 60, A * 2.4f, boom, 0.05f);
            // The burst sphere grows with boom to A*1.2 while its opacity falls with (1 - boom).
            r.emitCol(o, p, s, 0xFF4A4A, rem * (1f - boom), 1.30f,
                    kit -> kit.sphere(0, 0, 0, A * boom * 1.2f, 10));
            p.popPose();
        }
    }

    /**
     * A pane in front of the caster that grows and fades as catch_ rises, shards and a shock once
     * catch_ is positive, and a faint figure behind it.
     */
    private static void copySky(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // A pane held up in front, then shattering into shards.
        MoveFxRenderer.face(p, s);
        // catch_ is the plain ramp starting at 0.25 of t; it drives pane fade, pane scale and
        // shard spread.
        final float catch_ = FxKit.out(t, 0.25f, 0.20f);
        final float fade = BleachKit.fade(t, 0.75f);
        // The pane's opacity is multiplied by (1 - catch_) and its scale goes from 1 to 2.
        r.emitCol(o, p, s, 0xC8E8FF, rem * fade * (1f - catch_), 1.10f, kit -> kit
                .push().tr(0, 1.2f, -1.2f).sc(1f + catch_)
                .box(-A, -A * 0.6f, -0.02f, A, A * 0.6f, 0.02f).pop());
        // Shards and shock are drawn only once catch_ is positive; before that only the pane and
        // the figure show.
        if (catch_ > 0) {
            r.emitCol(o, p, s, 0xE8F4FF, rem * fade, 1.15f, kit -> {
                final Random rnd = FxKit.rnd(s, 6121);
                for (int i = 0; i < 26; i++) {
                    final float ang = rnd.nextFloat() * Mth.TWO_PI;
                    // Shard distance is catch_*A times a random factor from 1 to 3, so the shards
                    // spread outward from the pane's centre.
                    final float rr = catch_ * A * (1f + rnd.nextFloat() * 2f);
                    kit.push()
                            .tr(Mth.cos(ang) * rr, 1.2f + Mth.sin(ang) * rr * 0.6f, -1.2f + rnd.nextFloat() * rr)
                            .ry(ang).rz(rnd.nextFloat())
                            .box(-0.2f, -0.15f, -0.01f, 0.2f, 0.15f, 0.01f).pop();
                }
            });
            p.pushPose();
            p.translate(0, 1.2f, 0);
            BleachKit.shock(r, s, p, o, rem * fade, 0xC8E8FF, catch_, A * 2f, 0f);
            p.popPose();
        }
        // Faint figure behind the pane.
        r.emitCol(o, p, s, 0xE8E0F0, rem * fade * 0.4f, 1.05f,
                kit -> kit.push().tr(0, 0, -2.6f).draw(k -> JjkKit.figure(k, A * 1.8f, 0.2f, -1.2f, -1.2f, 1.3f)).pop());
    }

    /**
     * A dome, rising sparks inside it and a ground ring, all sized by proj.
     */
    private static void yutaHeal(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        final float proj = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        final float fade = BleachKit.fade(t, 0.7f);
        // Dome around the caster.
        r.emitCol(o, p, s, 0xF4F4FF, rem * fade * 0.35f, 1.10f,
                kit -> kit.push().tr(0, 1f, 0).sphere(0, 0, 0, A * 3f * proj, 14).pop());
        // Healing sparks rising inside.
        r.emitCol(o, p, s, 0xC8F8E0, rem * fade, 1.20f, kit -> {
            final Random rnd = FxKit.rnd(s, 6131);
            for (int i = 0; i < 30; i++) {
                final float ang = rnd.nextFloat() * Mth.TWO_PI;
                // Sparks are spread inside the dome's radius by a random factor from 0 up to 1.
                final float rr = A * 3f * proj * rnd.nextFloat();
                // Height (t*2 + random) % 1 wraps, so each spark climbs to 2.5 and then restarts
                // at the bottom, twice per unit of t, with its own random phase.
                final float h = ((t * 2f + rnd.nextFloat()) % 1f) * 2.5f;
                kit.cbox(Mth.cos(ang) * rr, h, Mth.sin(ang) * rr, 0.04f, 0.12f, 0.04f);
            }
        });
        r.emitCol(o, p, s, 0xE8E0F0, rem * fade * 0.6f, 1.15f,
                kit -> kit.ring(0.05f, A * 3f * proj, A * 3f * proj + 0.12f, 40));
    }

    /**
     * Seven fanned boxes swinging through an arc in the facing frame, and ten rays once flash is
     * positive.
     */
    private static void retort(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // A fan swung down, with a burst of rays on the hit.
        MoveFxRenderer.face(p, s);
        final float snap = FxKit.ease(FxKit.out(t, 0f, 0.30f));
        final float flash = FxKit.bump(t, 0.28f, 0.30f);
        r.emitCol(o, p, s, 0xF8E070, rem * BleachKit.fade(t, 0.7f), 1.05f, kit -> {
            // The outer push sets the fan's pivot and swing; it is closed by the kit.pop() after
            // the loop, so every blade shares it. rz goes from -1.4 at snap 0 to 0.8 at snap 1.
            kit.push().tr(0, 1.4f, -0.8f).rz(-1.4f + snap * 2.2f);
            for (int i = 0; i < 7; i++) {
                // Blades are spread by (i - 3)*0.12, giving -0.36 to 0.36 around the swing angle,
                // each A*1.2 long.
                kit.push().rz((i - 3) * 0.12f).box(-0.08f, 0, -0.01f, 0.08f, A * 1.2f, 0.01f).pop();
            }
            kit.pop();
        });
        // flash starts at 0.28 of t, just before the swing ramp ends at 0.30.
        if (flash > 0) {
            r.emitCol(o, p, s, 0xFFFFFF, rem * flash, 1.30f, kit -> {
                for (int i = 0; i < 10; i++) {
                    final float ang = i * Mth.TWO_PI / 10f;
                    // Each ray runs from radius 0.5 to radius A*1.6 around the point (0, 1.2) in
                    // the XY plane.
                    kit.line(Mth.cos(ang) * 0.5f, 1.2f + Mth.sin(ang) * 0.5f, 0, Mth.cos(ang) * A * 1.6f,
                            1.2f + Mth.sin(ang) * A * 1.6f, 0, 0.05f);
                }
            });
        }
    }

    /**
     * A column whose height is 8*drop, and six stars circling above it.
     */
    private static void gag(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // Spotlight column with stars circling overhead.
        final float drop = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        final float lit = BleachKit.fade(t, 0.7f);
        r.emitCol(o, p, s, 0xFFF4C8, rem * lit * 0.3f, 1.05f,
                kit -> kit.column(0, 8f * drop, 0.9f, 2.4f, 16));
        r.emitCol(o, p, s, 0xFFE890, rem * lit, 1.20f, kit -> {
            for (int i = 0; i < 6; i++) {
                // Stars are 60 degrees apart and the whole set turns with s.age, not with t, so it
                // keeps turning at a fixed rate for as long as it is drawn.
                final float ang = i * Mth.TWO_PI / 6f + s.age * 0.15f;
                kit.push().tr(Mth.cos(ang) * 0.6f, 2.2f, Mth.sin(ang) * 0.6f)
                        .draw(k -> RigKit.star5(k, 0.12f, 0.05f)).pop();
            }
        });
    }

    /**
     * A frame coming down from above with lights along the front, and sparks that follow desc, in
     * the facing frame.
     */
    private static void skit(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // A stage frame lowering into place, with footlights in front.
        MoveFxRenderer.face(p, s);
        final float desc = FxKit.ease(FxKit.out(t, 0f, 0.30f));
        final float lit = BleachKit.fade(t, 0.8f);
        final float span = A * 3f;
        // desc 0 gives a top height of 10; desc 1 gives 4.
        final float canopy = 4f + (1f - desc) * 6f; // top beam height, descending to 4
        r.emitCol(o, p, s, 0xA81A2A, rem * lit, 1.04f, kit -> {
            for (int side = -1; side <= 1; side += 2) { // side posts
                for (int i = 0; i < 4; i++) {
                    // Each post is 4 tall and starts at canopy - 4, so the posts always reach the
                    // top beam. With A = 1, span = 3 and the posts on each side sit at 3, 2.7, 2.4
                    // and 2.1.
                    kit.push().tr(side * (span - i * 0.3f), canopy - 4f, -span * 0.3f)
                            .box(-0.15f, 0, -0.10f, 0.15f, 4f, 0.10f).pop();
                }
            }
            // The top beam is 0.6 thick and spans from -span to span.
            kit.box(-span, canopy - 0.6f, -span * 0.3f - 0.1f, span, canopy, -span * 0.3f + 0.1f);
        });
        r.emitCol(o, p, s, 0xF4C830, rem * lit * desc, 1.20f, kit -> {
            for (int i = -4; i <= 4; i++) { // footlights
                // Nine lights with i from -4 to 4 spaced span/4.5 apart; with span 3 the outermost
                // sits at about 2.67, inside the posts.
                kit.sphere(i * span / 4.5f, 0.15f, span * 0.6f, 0.10f, 5);
            }
        });
        BleachKit.sparks(r, s, p, o, rem * lit * desc, 0xF4C830, 6141, 18, desc, A * 1.4f);
    }

    /**
     * Five items fanning out and spinning as they move forward.
     */
    private static void receiptToss(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // Receipts fanning out and spinning forward.
        final float fly = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        final float lit = BleachKit.fade(t, 0.7f);
        for (int i = 0; i < 5; i++) {
            // Fan angles are (i - 2)*0.12, from -0.24 to 0.24 about Y.
            final float side = (i - 2) * 0.12f;
            // Reach is shortened by 8 percent per step from the middle; with fly = 1 and A = 1 the
            // distances are 5.5, 5.1 and 4.7 from centre to edge.
            final float reach = 0.5f + fly * A * 5f * (1f - Math.abs(i - 2) * 0.08f);
            // Spin follows s.age plus i, so the items turn out of step with each other.
            final float flip = s.age * 0.5f + i;
            r.emitCol(o, p, s, 0xF8F4E8, rem * lit, 1.05f, kit -> kit
                    .push().ry(side).tr(0, 0, reach).rz(flip)
                    .draw(k -> JjkKit.receipt(k, 0.6f, 0.4f)).pop());
        }
    }

    /**
     * An item that unrolls and fades, then a car whose size and opacity follow papers, moving
     * forward with streaks behind it.
     */
    private static void repossessCar(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // A receipt unrolls and fades, then the car charges forward.
        final float papers = FxKit.ease(FxKit.out(t, 0f, 0.20f));
        final float charge = FxKit.ease(FxKit.out(t, 0.15f, 0.55f));
        final float lit = BleachKit.fade(t, 0.8f);
        // Opacity (1 - papers) fades the item out while its second size argument grows to 3.
        r.emitCol(o, p, s, 0xF8F4E8, rem * (1f - papers), 1.20f, kit -> kit
                .push().tr(0, 0, 0.8f).draw(k -> JjkKit.receipt(k, 0.6f, papers * 3f)).pop());
        // The car itself.
        final float drive = 1f + charge * A * 6f;
        r.emitCol(o, p, s, 0xC83A3A, rem * lit * papers, 1.04f, kit -> kit
                .push().tr(0, -1.2f, drive).sc(papers).draw(k -> JjkKit.car(k, A * 2.2f)).pop());
        // Speed lines trailing behind it.
        r.emitCol(o, p, s, 0xF4F0E0, rem * lit * papers * 0.6f, 1.10f, kit -> {
            for (int i = 0; i < 8; i++) {
                // The eight streaks sit at x from -0.875 to 0.875 and heights cycling -0.8, -0.5,
                // -0.2; each starts 2A behind the car and is 2*charge long.
                kit.line((i - 3.5f) * 0.25f, -0.8f + (i % 3) * 0.3f, drive - A * 2f,
                        (i - 3.5f) * 0.25f, -0.8f + (i % 3) * 0.3f, drive - A * 2f - 2f * charge, 0.02f);
            }
        });
    }

    /**
     * Four rings turning around the body and a thin dark core, both sized by open.
     */
    private static void uiWarp(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // Warp rings unfolding around the body, brief.
        final float open = FxKit.bump(t, 0f, 0.5f);
        final float lit = BleachKit.fade(t, 0.5f);
        r.emitCol(o, p, s, 0xD8D0F0, rem * lit, 1.20f, kit -> {
            for (int i = 0; i < 4; i++) {
                // The ring planes are a quarter of HALF_PI apart, 45 degrees, and turn together
                // with s.age.
                kit.push().tr(0, 1f, 0).ry(i * Mth.HALF_PI / 2f + s.age * 0.3f)
                        .ringXY(0.3f + open * A * (0.6f + i * 0.2f), 0.34f + open * A * (0.6f + i * 0.2f), 28).pop();
            }
        });
        r.emitCol(o, p, s, 0x1A102A, rem * open, 0f,
                kit -> kit.push().tr(0, 1f, 0).sc(0.3f, 1.2f, 0.3f).sphere(0, 0, 0, open, 8).pop());
    }

    /**
     * A barrier and sparks, both sized by sweep.
     */
    private static void uiEvacuate(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        // An expanding barrier with sparks.
        final float sweep = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        final float lit = BleachKit.fade(t, 0.7f);
        // The barrier radius A*2.5*sweep starts at 0; the 8 and the s.age-driven value are passed
        // through to JjkKit.barrier.
        JjkKit.barrier(r, s, p, o, rem * lit, 0xC8C0E8, A * 2.5f * sweep, 8, s.age * 0.05f);
        BleachKit.sparks(r, s, p, o, rem * lit, 0xE8E0F8, 6151, 20, sweep, A * 2f);
    }

    /**
     * A small sphere moving forward with random boxes trailing it.
     */
    private static void rotShot(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        final float fly = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        final float lit = BleachKit.fade(t, 0.7f);
        // travel starts at 0.4 and ends at 0.4 + A*6 when fly is 1.
        final float travel = 0.4f + fly * A * 6f;
        r.emitCol(o, p, s, 0x7A2A2A, rem * lit, 1.20f, kit -> kit
                .sphere(0, 0, travel, 0.18f, 7));
        r.emitCol(o, p, s, 0x5A6A3A, rem * lit * 0.5f, 1.05f, kit -> {
            final Random rnd = FxKit.rnd(s, 6161);
            for (int i = 0; i < 12; i++) {
                // Each trail box sits between 0.4*travel and travel, behind the sphere.
                final float d = travel - rnd.nextFloat() * travel * 0.6f;
                final float sz = 0.05f + rnd.nextFloat() * 0.08f;
                kit.cbox((rnd.nextFloat() - 0.5f) * 0.3f, rnd.nextFloat() * 0.4f, d, sz, sz, sz);
            }
        });
    }

    /**
     * A dark disc, upright lines across it and two boxes swaying about the body.
     */
    private static void rotBrothers(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        final float swell = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        final float lit = BleachKit.fade(t, 0.8f);
        // rr = A*2.6*swell sets both the disc radius and the area the lines are scattered over.
        final float rr = A * 2.6f * swell;
        r.emitCol(o, p, s, 0x2A1A14, rem * lit * 0.8f, 0f,
                kit -> kit.disc(0.03f, rr, 30));
        r.emitCol(o, p, s, 0x5A1A2A, rem * lit, 1.15f, kit -> {
            Random rnd = FxKit.rnd(s, 6171);
            for (int i = 0; i < 24; i++) {
                final float ang = rnd.nextFloat() * Mth.TWO_PI;
                final float r0 = rr * rnd.nextFloat();
                // Line height is 0.3 plus a random share of 1.2*swell, so every line is at least
                // 0.3 tall even at swell 0.
                final float h = 0.3f + rnd.nextFloat() * 1.2f * swell;
                kit.line(Mth.cos(ang) * r0, 0.05f, Mth.sin(ang) * r0, Mth.cos(ang) * r0, h, Mth.sin(ang) * r0, 0.04f);
            }
        });
        r.emitCol(o, p, s, 0x6A2A3A, rem * lit * 0.7f, 1.10f, kit -> {
            for (int i = -1; i <= 1; i += 2) {
                // i takes only -1 and 1, so the boxes mirror each other; the sway angle is 0.6
                // plus or minus 0.2 from s.age.
                kit.push().tr(0, 1.6f, 0).rz(i * (0.6f + Mth.sin(s.age * 0.3f) * 0.2f))
                        .box(0, -0.02f, -0.3f, i * A * 1.4f, 0.02f, 0.3f).pop();
            }
        });
    }

    /**
     * A blade and handle swinging down in the facing frame, with a shock when shock is positive.
     */
    private static void nanamiStrike(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        MoveFxRenderer.face(p, s);
        final float down = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        final float shock = FxKit.bump(t, 0.3f, 0.30f);
        final float lit = BleachKit.fade(t, 0.7f);
        r.emitCol(o, p, s, 0xD8C890, rem * lit, 1.05f, kit -> kit
                .push().tr(0.3f, 1.4f, -0.6f).rx(-1.4f + down * 2.2f)
                .box(-0.05f, 0, -0.02f, 0.05f, A * 0.9f, 0.02f).pop());
        // The handle repeats the blade's translate and rotation and is offset A*0.3 up the blade,
        // so both parts move as one.
        r.emitCol(o, p, s, 0x2A4A8A, rem * lit * 0.8f, 1.05f, kit -> kit
                .push().tr(0.3f, 1.4f, -0.6f).rx(-1.4f + down * 2.2f).tr(0, A * 0.3f, 0)
                .box(-0.07f, 0, -0.03f, 0.07f, A * 0.4f, 0.03f).pop());
        // The shock begins at 0.3 of t, shortly before the swing ramp ends at 0.35.
        if (shock > 0) {
            BleachKit.shock(r, s, p, o, rem * shock, 0xE8D8A0, shock, A * 1.2f, 0.8f);
        }
    }

    /**
     * Two horizontal lines that grow, a row of tick marks, a vertical line at x = 0.2 and a flash
     * centred on it, in the facing frame.
     */
    private static void nanamiMeasure(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        MoveFxRenderer.face(p, s);
        final float draw = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        final float hit = FxKit.bump(t, 0.35f, 0.30f);
        final float lit = BleachKit.fade(t, 0.7f);
        r.emitCol(o, p, s, 0xF4E8A0, rem * lit * draw, 1.20f, kit -> {
            // Both horizontal lines start at x = -0.5 and are draw long, reaching +0.5 at draw 1.
            kit.line(-0.5f, 0.2f, 0, -0.5f + draw, 0.2f, 0, 0.015f);
            kit.line(-0.5f, 2.0f, 0, -0.5f + draw, 2.0f, 0, 0.015f);
            // Eleven ticks, 0.1 apart, from -0.5 to 0.5; i runs to 10 inclusive so both ends get a
            // mark.
            for (int i = 0; i <= 10; i++) {
                kit.line(-0.5f + i * 0.1f, 0.15f, 0, -0.5f + i * 0.1f, 0.25f, 0, 0.008f);
            }
            kit.line(0.2f, 0.1f, 0, 0.2f, 2.1f, 0, 0.03f);
        });
        // The flash and sparks sit at (0.2, 1.1), the middle of the vertical line from 0.1 to 2.1.
        if (hit > 0) {
            p.pushPose();
            p.translate(0.2f, 1.1f, 0);
            r.emitCol(o, p, s, 0xFFF4C8, rem * hit, 1.30f,
                    kit -> kit.sphere(0, 0, 0, 0.2f + hit * 0.5f, 8));
            BleachKit.sparks(r, s, p, o, rem * hit, 0xF4E8A0, 6181, 18, hit, A);
            p.popPose();
        }
    }

    /**
     * Two crescents opening together as sweep rises, with the same radius scale and sweep angle
     * but different widths.
     */
    private static void nanamiSweep(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float rem, final float A) {
        final float sweep = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        final float lit = BleachKit.fade(t, 0.6f);
        r.emitCol(o, p, s, 0xC8B880, rem * lit, 1.15f,
                kit -> kit.push().tr(0, -0.3f, 0).crescentFlat(0, A * 1.6f, 0.25f, sweep * 2.2f).pop());
        r.emitCol(o, p, s, 0x2A4A8A, rem * lit * 0.6f, 1.05f,
                kit -> kit.push().tr(0, -0.3f, 0).crescentFlat(0, A * 1.5f, 0.08f, sweep * 2.2f).pop());
    }

    // Staff moves.
    private static void nyoiExtend(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        MoveFxRenderer.face(p, s);
        final float grow = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        final float snap = FxKit.out(t, 0.55f, 0.30f); // the staff retracts
        final float fade = BleachKit.fade(t, 0.75f);
        // len = (grow - snap)*size*5 + 0.6; with size = 1 it reaches 5.6 when grow is 1 and snap
        // 0, and returns to 0.6 when snap reaches 1.
        final float len = (grow - snap) * size * 5f + 0.6f;
        r.emitCol(o, p, s, 0x6AC8E8, remaining * fade, 1.05f,
                kit -> kit.push().tr(0, 1.1f, -len).tube(0, len, 0.05f, 0.05f, 8).pop());
        r.emitCol(o, p, s, 0xC8F8FF, remaining * fade, 1.30f, kit -> {
            // The constant grows by one each time s.age passes a multiple of 2, so the bolt shapes
            // change at that rate instead of every frame.
            Random rnd = FxKit.rnd(s, 6191 + (int) (s.age / 2f));
            for (int i = 0; i < 3; i++) {
                MoveFxRenderer.bolt(kit, rnd, 0, 1.1f, -len, 0, 1.1f, 0, 7, 0.2f, 0.015f);
            }
        });
    }

    /**
     * A short tube and bolts running forward from z = 1.2 to len.
     */
    private static void nyoiConduct(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        // Bolts arcing forward from the staff tip.
        final float charge = FxKit.ease(FxKit.out(t, 0.1f, 0.3f));
        final float fade = BleachKit.fade(t, 0.7f);
        // len = charge*size*6 and charge starts at 0.1 of t, so before then the bolts have no
        // forward length.
        final float len = charge * size * 6f;
        r.emitCol(o, p, s, 0x6AC8E8, remaining * fade, 1.05f,
                kit -> kit.tube(0, 1.2f, 0.04f, 0.04f, 8));
        r.emitCol(o, p, s, 0x8AF0FF, remaining * fade, 1.35f, kit -> {
            Random rnd = FxKit.rnd(s, 6201 + (int) (s.age / 2f));
            for (int i = 0; i < 4; i++) {
                // Sideways spread is at most 15 percent of len on either side and vertical spread
                // at most 0.3, so the bolts stay close to a forward line.
                MoveFxRenderer.bolt(kit, rnd, 0, 0, 1.2f, (rnd.nextFloat() - 0.5f) * len * 0.3f,
                        (rnd.nextFloat() - 0.5f) * 0.6f, len, 9, len * 0.08f, 0.03f);
            }
        });
    }

    /**
     * A rod turning about the torso with a ring at the same height and sparks that cycle.
     */
    private static void nyoiSpin(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        // The staff whirls around the torso.
        final float fade = BleachKit.fade(t, 0.7f);
        // The turn follows s.age rather than t, so it keeps turning at one rate however long the
        // effect lasts.
        final float spin = s.age * 0.9f;
        final float r0 = size * 1.2f;
        r.emitCol(o, p, s, 0x5AB8E0, remaining * fade, 1.05f,
                kit -> kit.push().tr(0, 1.1f, 0).ry(spin).line(-r0, 0, 0, r0, 0, 0, 0.05f).pop());
        // The ring spans 0.95 to 1.05 of r0, around the rod's tips at height 1.1.
        r.emitCol(o, p, s, 0xC8F8FF, remaining * fade * 0.7f, 1.20f,
                kit -> kit.ring(1.1f, r0 * 0.95f, r0 * 1.05f, 32));
        // The spark phase (t*3) % 1 restarts three times over a unit of t.
        BleachKit.sparks(r, s, p, o, remaining * fade, 0x8AF0FF, 6211, 14, (t * 3f) % 1f, r0);
    }

    // Axe moves — cleave, whirl, throw; same RigKit.axe prop.
    private static void axeCleave(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        // An axe swinging in the facing frame, with shock and cracks when bite is positive.
        MoveFxRenderer.face(p, s);
        final float rise = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        final float bite = FxKit.bump(t, 0.30f, 0.30f);
        final float fade = BleachKit.fade(t, 0.7f);
        // rx goes from -1.8 at rise 0 to 0.8 at rise 1.
        r.emitCol(o, p, s, 0xA8A8B0, remaining * fade, 1.05f, kit -> kit
                .push().tr(0, 1.3f, -0.8f).rx(-1.8f + rise * 2.6f)
                .draw(k -> RigKit.axe(k, size * 0.9f)).pop());
        // bite starts at 0.30 of t, just before the swing ramp ends at 0.35.
        if (bite > 0) {
            BleachKit.shock(r, s, p, o, remaining * bite, 0xC8C8D0, bite, size * 1.5f, 0.1f);
            BleachKit.cracks(r, s, p, o, remaining * bite, 0x6A6A72, 6221, 8, size * 1.6f);
        }
    }

    /**
     * An axe circling at arm's length with a trailing arc and six dark birds further out.
     */
    private static void axeWhirl(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        // The axe held at arm's length whirling in a wide orbit.
        final float fade = BleachKit.fade(t, 0.7f);
        final float spin = s.age * 0.7f;
        final float radius = size * 1.3f;
        // Turning by spin and then moving out by radius places the axe on a circle of radius
        // size*1.3; rz(-HALF_PI) lays it sideways on that circle.
        r.emitCol(o, p, s, 0x9898A0, remaining * fade, 1.05f, kit -> kit
                .push().tr(0, 1.1f, 0).ry(spin).tr(radius, 0, 0).rz(-Mth.HALF_PI)
                .draw(k -> RigKit.axe(k, size * 0.8f)).pop());
        // Motion arc trailing the blade
        r.emitCol(o, p, s, 0xD8D8E0, remaining * fade * 0.6f, 1.15f,
                kit -> kit.push().tr(0, 1.1f, 0).crescentFlat(0, radius * 1.1f, 0.2f, 5.5f).pop());
        // Birds circling outside the orbit
        r.emitCol(o, p, s, 0x1A1A24, remaining * fade, 0f, kit -> {
            Random rnd = FxKit.rnd(s, 6231);
            for (int i = 0; i < 6; i++) {
                // Bird angles are random but all shift with s.age*0.1, so the flock circles
                // together.
                final float ang = rnd.nextFloat() * Mth.TWO_PI + s.age * 0.1f;
                // Bird distance grows with t, from 1.4 times the radius at t = 0.
                final float rr = radius * (1.4f + t * 2f);
                final float y = 1.8f + rnd.nextFloat();
                // Flap uses sin(s.age + i), so the birds beat out of step with each other.
                final float flap = Mth.sin(s.age + i) * 0.6f;
                kit.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr).ry(-ang)
                        .draw(k -> JjkKit.bird(k, 0.5f, flap, false)).pop();
            }
        });
    }

    /**
     * An axe moving forward while turning about X, with a ring around it.
     */
    private static void axeThrow(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        // The axe flies out spinning.
        final float fly = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        final float fade = BleachKit.fade(t, 0.75f);
        // travel runs from 0.5 to 0.5 + size*6; the ring uses the same translate so it stays on
        // the axe.
        final float travel = 0.5f + fly * size * 6f;
        final float spin = s.age * 1.1f;
        r.emitCol(o, p, s, 0xB8B8C0, remaining * fade, 1.05f, kit -> kit
                .push().tr(0, 0, travel).rx(spin).draw(k -> RigKit.axe(k, size * 0.7f)).pop());
        r.emitCol(o, p, s, 0xD8D8E0, remaining * fade * 0.4f, 1.10f,
                kit -> kit.push().tr(0, 0, travel).ringXY(size * 0.5f, size * 0.55f, 20).pop());
    }

    /**
     * A hand pushing forward in the facing frame, with a shock and cracks that follow thrust.
     */
    private static void sumo(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        MoveFxRenderer.face(p, s);
        final float thrust = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        final float lit = BleachKit.fade(t, 0.7f);
        r.emitCol(o, p, s, 0xE8C8A0, remaining * lit, 1.08f, kit -> kit
                .push().tr(0, 1.2f, -1.0f + thrust * 0.6f).sc(1.6f)
                .draw(k -> RigKit.hand(k, 0.4f, 0)).pop());
        p.pushPose();
        p.translate(0, 1.2f, 0);
        // thrust is passed as the shock's own progress, so the shock follows the push.
        BleachKit.shock(r, s, p, o, remaining * lit, 0xF4E0C0, thrust, size * 1.4f, 0f);
        p.popPose();
        BleachKit.cracks(r, s, p, o, remaining * lit * thrust, 0x8A7A6A, 6241, 6, size);
    }

    /**
     * A crescent whose first size argument grows with gather, plus a brief diagonal line in front.
     */
    private static void daido(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        final float gather = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        BleachKit.crescent(r, s, p, o, remaining * BleachKit.fade(t, 0.55f), 0xF4F4FF, 0xE0E0E8,
                0.6f + gather * size * 1.2f, size * 1.4f, 0.15f, -0.3f);
        // The line falls from +0.3 at -1.4*size to -0.3 at +1.4*size at z = 1; it shows only while
        // the bump from 0.10 of t is positive.
        r.emitCol(o, p, s, 0xFFFFFF, remaining * FxKit.bump(t, 0.10f, 0.20f), 1.30f,
                kit -> kit.line(-size * 1.4f, 0.3f, 1f, size * 1.4f, -0.3f, 1f, 0.03f));
    }

    /**
     * Three copies of one shape shrinking in turn on a repeating cycle.
     */
    private static void awasaka(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        final float fade = BleachKit.fade(t, 0.7f);
        // compress comes from JjkKit.loop with 30, and each copy adds its own offset to it.
        final float compress = JjkKit.loop(s, 30f);
        for (int i = 0; i < 3; i++) {
            // Offsets of a third keep the copies evenly out of step; with compress 0.9 they are at
            // 0.9, 0.233 and 0.567.
            final float each = (compress + i / 3f) % 1f;
            // A copy fades to nothing as its phase reaches 1 and shrinks from scale (1.2, 1.6,
            // 1.2) to (0.5, 0.6, 0.5), then starts again at full size.
            r.emitCol(o, p, s, 0xC8A8E8, remaining * fade * (1f - each), 1.15f, kit -> kit
                    .push().tr(0, 1f, 0)
                    .sc(1.2f - each * 0.7f, 1.6f - each, 1.2f - each * 0.7f)
                    .sphere(0, 0, 0, 0.9f, 10).pop());
        }
    }

    /**
     * A small object in front of the caster, a flash sphere at the same spot, and a rectangular
     * frame that narrows as rise grows, in the facing frame.
     */
    private static void camera(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        MoveFxRenderer.face(p, s);
        final float snap = FxKit.bump(t, 0.10f, 0.20f); // the camera flash
        // rise starts at 0.15 of t, while the flash bump from 0.10 is still in progress.
        final float rise = FxKit.ease(FxKit.out(t, 0.15f, 0.30f));
        final float fade = BleachKit.fade(t, 0.7f);
        r.emitCol(o, p, s, 0xF4F4F8, remaining * fade, 1.05f,
                kit -> kit.push().tr(0, 1.5f, -size * 2f).sc(0.5f).draw(k -> JjkKit.phone(k, 1f)).pop());
        r.emitCol(o, p, s, 0xFFFFFF, remaining * snap, 1.40f, kit -> kit
                .push().tr(0, 1.5f, -size * 2f)
                .sphere(0, 0, 0, 0.6f + snap, 8).pop());
        // The frame half-width goes from 1.6 at rise 0 to 1.0 at rise 1; the frame spans heights
        // 0.2 to 2.2.
        final float span = 1.6f - rise * 0.6f;
        r.emitCol(o, p, s, 0xF4F4F8, remaining * fade * rise, 1.20f, kit -> kit
                .line(-span, 0.2f, 0, span, 0.2f, 0, 0.04f).line(-span, 2.2f, 0, span, 2.2f, 0, 0.04f)
                .line(-span, 0.2f, 0, -span, 2.2f, 0, 0.04f).line(span, 0.2f, 0, span, 2.2f, 0, 0.04f));
    }

    /**
     * A figure swaying beside the caster, then a ring and a line reaching up to 4.5.
     */
    private static void hangingDoll(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        final float toss = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        // snap starts at 0.3 of t, when the toss ramp ends, so the ring and line follow the
        // figure.
        final float snap = FxKit.ease(FxKit.out(t, 0.3f, 0.4f));
        final float fade = BleachKit.fade(t, 0.75f);
        // The sway follows s.age, not t, so it keeps going for as long as the figure is drawn.
        final float drop = Mth.sin(s.age * 0.25f) * 0.6f; // dangling sway
        r.emitCol(o, p, s, 0x8A6A8A, remaining * fade * toss, 1.05f, kit -> kit
                .push().tr(0.8f, 1.5f, 0).draw(k -> JjkKit.doll(k, 1.6f, drop)).pop());
        // The ring lies at height 1.5 + snap*0.4 and the line starts 0.25 above it, so both rise
        // by 0.4 together.
        r.emitCol(o, p, s, 0x5A2A5A, remaining * fade * snap, 1.15f, kit -> kit
                .ring(1.5f + snap * 0.4f, 0.22f, 0.27f, 16) // the noose
                .line(0, 1.75f + snap * 0.4f, 0, 0, 4.5f, 0, 0.02f));
    }

    /**
     * Five objects evenly placed on a circle of radius 1.1, and small boxes rising over them.
     */
    private static void rinFeast(final MoveFxRenderer r, final MoveFxRenderer.State s,
            final PoseStack p, final SubmitNodeCollector o,
            final float t, final float remaining, final float size) {
        final float set = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        final float fade = BleachKit.fade(t, 0.75f);
        r.emitCol(o, p, s, 0xF4C890, remaining * fade * set, 1.05f, kit -> {
            for (int i = 0; i < 5; i++) {
                // The objects are 72 degrees apart.
                final float ang = i * Mth.TWO_PI / 5f;
                kit.push().tr(Mth.cos(ang) * 1.1f, 0.1f, Mth.sin(ang) * 1.1f)
                        .column(0, 0.10f, 0.22f, 0.26f, 10)
                        .sphere(0, 0.15f, 0, 0.15f, 6).pop();
            }
        });
        r.emitCol(o, p, s, 0xF8F4F0, remaining * fade * 0.5f, 1.05f, kit -> {
            Random rnd = FxKit.rnd(s, 6251);
            for (int i = 0; i < 12; i++) {
                final float ang = rnd.nextFloat() * Mth.TWO_PI;
                // Box height 0.3 + ((t*1.5 + random) % 1)*1.5 climbs to 1.8 and wraps back to 0.3,
                // one and a half times per unit of t, each with its own phase.
                final float h = 0.3f + ((t * 1.5f + rnd.nextFloat()) % 1f) * 1.5f;
                kit.cbox(Mth.cos(ang) * 1.1f, h, Mth.sin(ang) * 1.1f, 0.06f, 0.06f, 0.06f);
            }
        });
    }
}
