/*
 * Turns one move effect into queued 3D geometry for the current frame. The entry point `draw`
 * reads the effect kind from the shared `MoveFxRenderer.State` and passes control to one builder
 * per kind. Each builder first works out a few phase values from the raw progress `t` using the
 * `FxKit` and `BleachKit` curve helpers. It then submits shapes through `r.emitCol`, giving each
 * call a colour, an alpha and a lambda that builds geometry on the builder `gr`. Offsets are
 * applied either on the `PoseStack` or inside `gr` push/pop pairs, and every push is matched by a
 * pop before the builder returns. Scattered detail comes from `FxKit.rnd` generators keyed by a
 * different small number in each builder.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * A static-only holder with no fields, so nothing carries over between frames except what `State`
 * supplies.
 */
final class FxJjk1 {

    /**
     * The private constructor means the class is only ever used through its static methods.
     */
    private FxJjk1() {}

    // Returns false when the kind is not one of the effects drawn here.
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q, float t, float a) {
        // `size` is read once and passed on as `sc`, the scale that nearly every distance and
        // radius below is multiplied by.
        float sc = s.size;
        switch (s.kind) {
            // Paired kinds share one builder and differ only in the boolean flag, which switches
            // sizes, counts and extra rings.
            case BLUE -> blue(r, s, stack, q, t, a, sc, false);
            case BLUE_MAX -> blue(r, s, stack, q, t, a, sc, true);
            case RED -> red(r, s, stack, q, t, a, sc, false);
            case RED_MAX -> red(r, s, stack, q, t, a, sc, true);
            case HOLLOW_PURPLE -> purple(r, s, stack, q, t, a, sc, false);
            case PURPLE_200 -> purple(r, s, stack, q, t, a, sc, true);
            case INFINITY -> infinity(r, s, stack, q, t, a, sc);
            case GOJO_TELEPORT -> teleport(r, s, stack, q, t, a, sc);
            case DISMANTLE -> dismantle(r, s, stack, q, t, a, sc);
            case CLEAVE -> cleave(r, s, stack, q, t, a, sc);
            case SPIDERWEB -> spiderweb(r, s, stack, q, t, a, sc);
            case DIVINE_FLAME -> fuga(r, s, stack, q, t, a, sc);
            case WORLD_CUTTING_SLASH -> worldCut(r, s, stack, q, t, a, sc);
            case DIVINE_DOGS -> divineDogs(r, s, stack, q, t, a, sc);
            case NUE -> nue(r, s, stack, q, t, a, sc);
            case GREAT_SERPENT -> serpentStrike(r, s, stack, q, t, a, sc);
            case MAX_ELEPHANT -> elephant(r, s, stack, q, t, a, sc);
            case TOAD -> toad(r, s, stack, q, t, a, sc);
            case RABBIT_ESCAPE -> rabbits(r, s, stack, q, t, a, sc);
            case DIVINE_DOG_TOTALITY -> totality(r, s, stack, q, t, a, sc);
            case MAHORAGA -> mahoragaRitual(r, s, stack, q, t, a, sc);
            case DOMAIN_EXPANSION -> domainOpen(r, s, stack, q, t, a, sc);
            case DOMAIN_COLLAPSE -> domainCollapse(r, s, stack, q, t, a, sc);
            case DOMAIN_CLASH -> clash(r, s, stack, q, t, a, sc);
            case SIMPLE_DOMAIN -> simpleDomain(r, s, stack, q, t, a, sc);
            case DOMAIN_AMPLIFICATION -> amplification(r, s, stack, q, t, a, sc);
            case RCT -> rct(r, s, stack, q, t, a, sc);
            // The power argument scales the spike radius and bolt widths, and this kind always
            // uses 1.
            case BLACK_FLASH_IMPACT -> blackFlash(r, s, stack, q, t, a, sc, 1f);
            case TECHNIQUE_BURNOUT -> burnout(r, s, stack, q, t, a, sc);
            case TECHNIQUE_AWAKEN -> awaken(r, s, stack, q, t, a, sc);
            case FINGER_EAT -> fingerEat(r, s, stack, q, t, a, sc);
            case VOW_SWORN -> vow(r, s, stack, q, t, a, sc);
            case PRISON_REALM -> prisonRealm(r, s, stack, q, t, a, sc);
            case POWER_SEVERED -> severed(r, s, stack, q, t, a, sc);
            case INFINITY_RIPPLE -> ripple(r, s, stack, q, t, a, sc);
            default -> { return false; }
        }
        // Reached only when a case above matched, so `true` means the frame was drawn here.
        return true;
    }

    /**
     * Draws a pulsing orb with an inward spiral and orbiting debris, all raised to height `cy`,
     * followed by a ground shock ring at the caster's origin.
     */
    private static void blue(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                             float raw, float a, float sc, boolean max) {
        float in = FxKit.ease(FxKit.out(raw, 0f, 0.15f));
        float fade = BleachKit.fade(raw, 0.82f);
        // The max form lifts the orb higher in proportion to size, for example `sc` 2 gives 1.4 +
        // 0.8 = 2.2.
        float cy = 1.4f + (max ? sc * 0.4f : 0f);
        // The radius grows with `in` and pulses by ±8% through the sine of age, so at `in` 1 and
        // `sc` 1 the normal orb swings between about 0.202 and 0.238.
        float sph = (max ? 0.32f : 0.22f) * sc * in * (1f + 0.08f * Mth.sin(s.age * 1.3f));
        // Everything up to the matching `popPose` is drawn relative to the raised orb centre.
        stack.pushPose();
        stack.translate(0f, cy, 0f);
        JjkKit.orb(r, s, stack, q, a * fade, 0x2A6AFF, 0xE8F4FF, sph, s.age * 0.2f, max ? 3 : 2);
        // A dark core at 35% of the orb radius, emitted with 0 in the slot where the glowing
        // layers use values above 1.
        r.emitCol(q, stack, s, 0x0A1A4A, a * fade, 0f, gr -> gr.sphere(0, 0, 0, sph * 0.35f, 6));
        JjkKit.spiralIn(r, s, stack, q, a * fade, 0x6AA8FF, 31, max ? 120 : 70,
                (max ? 2.4f : 1.6f) * sc, raw, max ? 6f : 4f);
        r.emitCol(q, stack, s, 0x5A5A62, a * fade, 0f, gr -> {
            Random rr = FxKit.rnd(s, 32);
            int n = max ? 60 : 26;
            for (int i = 0; i < n; i++) {
                // Each piece starts at a random angle and turns with progress at its own speed of
                // 6 to 10 radians per unit of `raw`, so the debris orbits unevenly.
                float an = Mth.TWO_PI * rr.nextFloat() + (raw * (6f + rr.nextFloat() * 4f));
                // The orbit radius shrinks as `raw` rises and is halved at `raw` 1, which pulls
                // the debris inward over the effect.
                float rad = sc * (0.4f + rr.nextFloat() * (max ? 1.8f : 1.0f)) * (1f - raw * 0.5f);
                float yy = (rr.nextFloat() - 0.5f) * sc * (max ? 1.2f : 0.6f);
                float sz = 0.08f + rr.nextFloat() * (max ? 0.5f : 0.2f);
                // Rotations use the loop index as well as progress, so cubes with equal random
                // sizes still tumble differently.
                gr.push().tr(Mth.cos(an) * rad, yy, Mth.sin(an) * rad)
                  .rx(raw * 9f + i).ry(i)
                  .cbox(0, 0, 0, sz, sz, sz).pop();
            }
        });
        // Only the max form adds a wide spinning disc and two thin counter-rotating rings.
        if (max) {
            r.emitCol(q, stack, s, 0x3A7AFF, a * fade * 0.6f, 1.15f, gr ->
                    gr.push().ry(s.age * 0.15f).ring(0, sc * 0.5f, sc * 2.2f, 40).pop());
            r.emitCol(q, stack, s, 0x8AB8FF, a * fade * 0.5f, 1.1f, gr ->
                    gr.push().ry(-s.age * 0.1f)
                      .ring(0.05f, sc * 0.6f, sc * 0.68f, 40)
                      .ring(0.05f, sc * 1.4f, sc * 1.45f, 40).pop());
        }
        // The pose is popped before the shock, so the ring sits at the caster's feet and not at
        // the orb height.
        stack.popPose();
        BleachKit.shock(r, s, stack, q, a * fade * 0.6f, 0x2A6AFF,
                1f - FxKit.out(raw, 0f, 0.8f), (max ? 2.6f : 1.6f) * sc, 0.05f);
    }

    /**
     * Draws an orb that is fired forward along z, with a rear cone, repeating rings, a burst and a
     * connecting trail.
     */
    private static void red(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                            float raw, float a, float sc, boolean max) {
        float in = FxKit.ease(FxKit.out(raw, 0f, 0.18f));
        // The firing phase begins at raw 0.16, slightly before the 0.18 span used for the orb to
        // grow, so the orb is still swelling as it starts to travel.
        float fire = FxKit.ease(FxKit.out(raw, 0.16f, 0.5f));
        float fade = BleachKit.fade(raw, 0.8f);
        // Distance travelled is `fire` times 5.5 or 7 times size, so at `fire` 1 with `sc` 1 the
        // normal orb ends 5.5 units ahead.
        float z = fire * (max ? 7f : 5.5f) * sc;
        float sph = (max ? 0.34f : 0.2f) * sc * in;
        stack.pushPose();
        // The orb, cone and rings below are all placed at the travelled distance.
        stack.translate(0f, 0f, z);
        JjkKit.orb(r, s, stack, q, a * fade, 0xFF2A2A, 0xFFE8E0, sph, s.age * 0.3f, 2);
        // The cone is moved back by one orb radius and flipped half a turn about x, so it trails
        // behind the orb.
        r.emitCol(q, stack, s, 0xFF4A3A, a * fade * 0.5f * fire, 1.2f, gr ->
                gr.push().tr(0, 0, -sph).rx(Mth.PI)
                  .coneZ(sph * (max ? 3f : 2.2f), sc * (max ? 2.2f : 1.4f), 14).pop());
        for (int i = 0; i < 4; i++) {
            // Four rings are a quarter cycle apart and loop three times over the effect. For
            // example, with raw 0.1 and i 1, pr is 0.55, so the ring radius runs from 2.65 to 2.8
            // times `sph` and alpha is multiplied by 0.45.
            float pr = (raw * 3f + i * 0.25f) % 1f;
            r.emitCol(q, stack, s, 0xFF6A5A, a * fade * (1f - pr), 1.1f, gr ->
                    gr.push().tr(0, 0, sph * 0.5f)
                      .ringXY(sph * (1f + pr * 3f), sph * (1.15f + pr * 3f), 28).pop());
        }
        // The burst and trail below are drawn in the caster's frame again.
        stack.popPose();
        JjkKit.burst(r, s, stack, q, a * fade * fire, 0xFF7A5A, 41, max ? 70 : 40,
                (max ? 2f : 1.3f) * sc, FxKit.out(raw, 0.2f, 0.5f), 0.06f);
        // The trail is skipped until firing starts. Its far end is clamped to at least 0.6, so
        // with `z` near 0 it is still 0.1 long instead of reversed.
        if (fire > 0) {
            r.emitCol(q, stack, s, 0x8A1A1A, a * fade * 0.35f, 1.1f, gr ->
                    gr.tube(0.5f, Math.max(0.6f, z - sph), sph * 0.5f, sph * 0.8f, 10));
        }
    }

    /**
     * Draws two small orbs that converge, a flash where they meet, then a merged sphere pushed
     * forward with a trailing tube. The `hidden` flag enlarges everything and adds a glyph ring.
     */
    private static void purple(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                               float raw, float a, float sc, boolean hidden) {
        float in = FxKit.ease(FxKit.out(raw, 0f, 0.26f));
        // The flash bump starts at raw 0.24, just before the convergence phase ends at 0.3, so the
        // flash overlaps the moment the orbs meet.
        float clap = FxKit.bump(raw, 0.24f, 0.12f);
        float push = FxKit.ease(FxKit.out(raw, 0.32f, 0.5f));
        float fade = BleachKit.fade(raw, 0.82f);
        float nodeR = (hidden ? 0.42f : 0.28f) * sc;
        // The push distance scales to 6.5 or 9 times size. It is measured from the 0.6 * `sc`
        // start point shared by the orbs, the flash and the tube.
        float dist = push * (hidden ? 9f : 6.5f) * sc;

        // The glyph ring exists only in the hidden form and only during the first 30% of the
        // effect, with alpha following a bump over that same window.
        if (hidden && raw < 0.3f) {
            r.emitCol(q, stack, s, 0xC88AFF, a * FxKit.bump(raw, 0f, 0.3f), 1.15f, gr ->
                    gr.push().tr(0, 0, 0.5f * sc).rx(Mth.HALF_PI)
                      .draw(h -> JjkKit.glyphRing(h, sc * 0.7f, 9, s.age * 0.1f, sc * 0.14f)).pop());
        }
        if (raw < 0.3f) {
            // The gap between the two orbs closes as `in` rises. For example, `in` 0.5 and `sc` 1
            // put them 0.45 either side of centre, and at `in` 1 they coincide.
            float gap = (1f - in) * sc * 0.9f;
            stack.pushPose();
            stack.translate(-gap, 0, sc * 0.6f);
            JjkKit.orb(r, s, stack, q, a, 0x2A6AFF, 0xE8F4FF, nodeR * 0.55f, s.age * 0.3f, 1);
            stack.popPose();
            stack.pushPose();
            stack.translate(gap, 0, sc * 0.6f);
            // The second orb spins the opposite way by negating age.
            JjkKit.orb(r, s, stack, q, a, 0xFF2A2A, 0xFFE8E0, nodeR * 0.55f, -s.age * 0.3f, 1);
            stack.popPose();
            JjkKit.spiralIn(r, s, stack, q, a * in, 0xB86AFF, 51, 40,
                    sc * 1.2f, raw, 3f);
        }
        if (clap > 0) {
            r.emitCol(q, stack, s, 0xF4E8FF, a * clap, 1.4f, gr ->
                    gr.push().tr(0, 0, sc * 0.6f).sphere(0, 0, 0, nodeR * (1f + clap * 3f), 10).pop());
        }
        // The merged form starts at 0.28, which overlaps the last part of the convergence window
        // before 0.3, so it is already present for two hundredths of progress before the separate
        // orbs vanish.
        if (raw >= 0.28f) {
            stack.pushPose();
            stack.translate(0, 0, sc * 0.6f + dist);
            float rot = s.age * 0.25f;
            r.emitCol(q, stack, s, 0x8A2AE8, a * fade, 1.35f, gr -> gr.sphere(0, 0, 0, nodeR * 1.6f, 12));
            r.emitCol(q, stack, s, 0xF4E8FF, a * fade, 1.05f, gr -> gr.sphere(0, 0, 0, nodeR * 0.9f, 10));
            r.emitCol(q, stack, s, 0x5A1AA8, a * fade * 0.8f, 1.2f, gr -> {
                for (int i = 0; i < 5; i++) {
                    // The five rings are spread 1.26 radians apart about z and tipped by
                    // increasing x angles, so they form a cage around the sphere.
                    gr.push().rz(rot + i * 1.26f).rx(i * 0.4f)
                      .ringXY(nodeR * 1.8f, nodeR * 2f, 30).pop();
                }
            });
            stack.popPose();
            float tubeLen = dist;
            r.emitCol(q, stack, s, 0x6A2AC8, a * fade * 0.35f, 1.1f, gr ->
                    gr.tube(sc * 0.6f, sc * 0.6f + tubeLen, nodeR * 1.4f, nodeR * 1.5f, 16));
            r.emitCol(q, stack, s, 0xD8B8FF, a * fade * 0.7f, 1.05f, gr -> {
                Random rr = FxKit.rnd(s, 52);
                for (int i = 0; i < (hidden ? 90 : 50); i++) {
                    // Sparks are spread uniformly along the tube's current length and sit just
                    // outside its radius, at 1.5 to 2.1 times `nodeR`.
                    float z = sc * 0.6f + rr.nextFloat() * tubeLen;
                    float an = rr.nextFloat() * Mth.TWO_PI;
                    float rad = nodeR * (1.5f + rr.nextFloat() * 0.6f);
                    gr.cbox(Mth.cos(an) * rad, Mth.sin(an) * rad, z,
                            0.05f, 0.05f, 0.05f + rr.nextFloat() * 0.2f);
                }
            });
        }
    }

    /**
     * Draws three nested shells that cycle inward and fade, under a slowly turning glyph ring at
     * height 1.
     */
    private static void infinity(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                 float raw, float a, float sc) {
        float fade = BleachKit.fade(raw, 0.5f);
        for (int i = 0; i < 3; i++) {
            // Shells are offset by thirds of a cycle and loop 1.6 times over the effect. For
            // example, raw 0.25 and i 2 give pp of about 0.067, a radius of about 1.55 * `sc`, and
            // an alpha factor of about 0.56.
            float pp = (raw * 1.6f + i / 3f) % 1f;
            // The radius falls from 1.6 to 0.8 times size through each cycle, while the alpha term
            // (1 - pp) fades the shell to nothing.
            float rr = sc * (1.6f - pp * 0.8f);
            r.emitCol(q, stack, s, 0xB8E0FF, a * fade * (1f - pp) * 0.6f, 1.05f, gr ->
                    gr.push().tr(0, 1f, 0).sc(rr).sphere(0, 0, 0, 1f, 10).pop());
        }
        r.emitCol(q, stack, s, 0xE8F4FF, a * fade, 1.1f, gr ->
                gr.push().tr(0, 1f, 0).ry(s.age * 0.05f)
                  .draw(h -> JjkKit.glyphRing(h, sc * 0.9f, 6, 0, sc * 0.12f)).pop());
    }

    /**
     * Draws a vertical ring, a fading silhouette and a spiral, all turned by `face` to match the
     * state's facing.
     */
    private static void teleport(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                 float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        float out = FxKit.ease(FxKit.out(raw, 0f, 0.4f));
        float fade = BleachKit.fade(raw, 0.3f);
        r.emitCol(q, stack, s, 0x8AB8FF, a * fade, 1.2f, gr ->
                gr.push().tr(0, 1f, 0).sc(0.15f + (1f - out) * 0.6f, 1.2f, 1f)
                  .ringXY(sc * 0.5f, sc * 0.6f, 24).pop());
        // Silhouette alpha is scaled by (1 - out), so the figure disappears as the ring narrows.
        r.emitCol(q, stack, s, 0xE8F4FF, a * fade * 0.5f * (1f - out), 0f, gr ->
                gr.draw(h -> MoveFxRenderer.silhouette(h, 0)));
        JjkKit.spiralIn(r, s, stack, q, a * fade, 0xB8D8FF, 61, 24, sc * 1.4f, raw, 2f);
    }

    private static void dismantle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                  float raw, float a, float sc) {
        float sweep = FxKit.ease(FxKit.out(raw, 0f, 0.35f));
        float fade = BleachKit.fade(raw, 0.55f);
        // Only the low three bits of `variant` are used, giving eight tilts evenly spread from
        // -0.42 to +0.42 radians. For example, variant 5 gives (5 - 3.5) * 0.12 = 0.18.
        float tilt = ((s.variant & 7) - 3.5f) * 0.12f;
        float reach = sweep * 5.5f * sc;
        float width = sc * 0.9f;
        for (int i = 0; i < 3; i++) {
            // Each later cut lags by a quarter of size, is 15% narrower and is 30% dimmer, so at i
            // 2 the cut has 70% width and 40% alpha.
            float z = reach - i * sc * 0.25f;
            float wScale = width * (1f - i * 0.15f);
            float aa = a * fade * (1f - i * 0.3f);
            // Cuts that have not yet moved past the caster are skipped, so early in the sweep
            // fewer than three are shown.
            if (z <= 0) continue;
            r.emitCol(q, stack, s, 0xF4F4FF, aa, 1.25f, gr ->
                    gr.push().tr(0, 0, z).rz(tilt)
                      .draw(h -> JjkKit.cut(h, -wScale, 0, 0, wScale, 0, 0, 0.02f + sc * 0.008f)).pop());
        }
        r.emitCol(q, stack, s, 0xC8C8D8, a * fade * 0.5f, 1.1f, gr ->
                gr.push().rz(tilt).line(0, 0, 0.5f, 0, 0, Math.max(0.6f, reach), 0.015f).pop());
        // The ground scar uses a later fade point of 0.8 than the cuts, so it outlasts them.
        r.emitCol(q, stack, s, 0x1A1A1E, a * BleachKit.fade(raw, 0.8f), 0f, gr ->
                gr.push().tr(0, -1.25f, 0).line(0, 0, 1f, 0, 0, Math.max(1.1f, reach), 0.08f).pop());
    }

    /**
     * Draws a flurry of short cuts that appear one after another, plus a burst of dark red sparks.
     */
    private static void cleave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                               float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        float fade = BleachKit.fade(raw, 0.6f);
        r.emitCol(q, stack, s, 0xF4F0F0, a * fade, 1.25f, gr -> {
            Random rr = FxKit.rnd(s, 71);
            int n = 18;
            for (int i = 0; i < n; i++) {
                // Each of the 18 cuts gets a start time spread over the first 45% of the effect,
                // for example cut 9 starts at 0.225.
                float dl = (i / (float) n) * 0.45f;
                // Start times rise with the index, so skipped cuts always form the tail of the
                // loop. The random draws below are therefore consumed in the same order for every
                // cut already shown.
                if (raw < dl) continue;
                // Each cut reaches full length 0.06 of progress after its start, so cut 9 at raw
                // 0.255 is half drawn.
                float cutRaw = Math.min(1f, (raw - dl) / 0.06f);
                float hh = 0.2f + rr.nextFloat() * 2f;
                float an = rr.nextFloat() * Mth.PI;
                float rad = sc * (0.3f + rr.nextFloat() * 0.4f) * cutRaw;
                // The y extent is reduced to 60%, flattening each cut, and the angle is limited to
                // half a turn because the segment is symmetric about its centre.
                float hx = Mth.cos(an) * rad, hy = Mth.sin(an) * rad * 0.6f;
                gr.push().tr(0, hh, 0.2f)
                  .ry(rr.nextFloat() * Mth.PI)
                  .draw(h -> JjkKit.cut(h, -hx, -hy, 0, hx, hy, 0, 0.02f)).pop();
            }
        });
        BleachKit.sparks(r, s, stack, q, a * fade, 0xA81A1A, 72, 30,
                FxKit.out(raw, 0.4f, 0.4f), sc * 0.8f);
    }

    /**
     * Draws a flat web that spreads over the ground and rubble slabs that lift and tip once the
     * web snaps.
     */
    private static void spiderweb(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                  float raw, float a, float sc) {
        float sweep = FxKit.ease(FxKit.out(raw, 0f, 0.35f));
        float snap = FxKit.ease(FxKit.out(raw, 0.35f, 0.3f));
        float fade = BleachKit.fade(raw, 0.75f);
        // Spoke length grows with `sweep` up to 2.2 times size.
        float rad = sc * 2.2f * sweep;
        r.emitCol(q, stack, s, 0xF4F0F0, a * fade, 1.2f, gr -> {
            int n = 10;
            for (int i = 0; i < n; i++) {
                // Odd spokes are nudged by 0.13 radians, so the ten spokes are not evenly spaced.
                float an = Mth.TWO_PI * i / n + 0.13f * (i % 2);
                float x1 = Mth.cos(an) * rad, z1 = Mth.sin(an) * rad;
                gr.line(0, 0.06f, 0, x1, 0.06f, z1, 0.04f);
            }
            for (int r2 = 1; r2 <= 4; r2++) {
                // Rings sit at 1/4.5 to 4/4.5 of the spoke length (about 22% to 89%), so the outer
                // ring stays inside the spoke tips.
                float rr2 = rad * r2 / 4.5f;
                for (int k = 0; k < n; k++) {
                    // Each ring is drawn as ten straight chords between neighbouring spoke angles,
                    // making a polygon rather than a curve.
                    float a1 = Mth.TWO_PI * k / n, a2 = Mth.TWO_PI * (k + 1) / n;
                    gr.line(Mth.cos(a1) * rr2, 0.06f, Mth.sin(a1) * rr2,
                            Mth.cos(a2) * rr2, 0.06f, Mth.sin(a2) * rr2, 0.03f);
                }
            }
        });
        r.emitCol(q, stack, s, 0x6A5A4A, a * fade, 0f, gr -> {
            Random rr = FxKit.rnd(s, 81);
            for (int i = 0; i < 28; i++) {
                float an = rr.nextFloat() * Mth.TWO_PI;
                float dd = sc * (0.4f + rr.nextFloat() * 1.8f);
                // Lift and tilt are both multiplied by `snap`, so the slabs lie flat and level
                // until the second phase starts at 0.35.
                float h = snap * (0.3f + rr.nextFloat() * 1.2f) * sc * 0.4f;
                gr.push().tr(Mth.cos(an) * dd, h, Mth.sin(an) * dd)
                  .rx((rr.nextFloat() - 0.5f) * snap).rz((rr.nextFloat() - 0.5f) * snap)
                  .cbox(0, 0, 0, 0.4f * sc * 0.3f, 0.12f, 0.3f * sc * 0.3f).pop();
            }
        });
    }

    /**
     * Draws a drawn-bow stage, then a forward blast carrying flame tongues, then a bloom at the
     * far end.
     */
    private static void fuga(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                             float raw, float a, float sc) {
        float fire = FxKit.ease(FxKit.out(raw, 0f, 0.3f));
        float blast = FxKit.ease(FxKit.out(raw, 0.32f, 0.45f));
        float fade = BleachKit.fade(raw, 0.82f);
        if (raw < 0.38f) {
            // Bow alpha holds at 1 until raw 0.32, then drops over the next 0.06. The bow is also
            // not drawn at all from 0.38, where the condition above ends.
            float pos = raw < 0.32f ? 1f : 1f - FxKit.out(raw, 0.32f, 0.06f);
            r.emitCol(q, stack, s, 0xFF7A1A, a * pos, 1.25f, gr -> {
                gr.push().tr(0, 0, sc * 0.3f).rz(Mth.HALF_PI)
                  .crescent(sc * 0.55f, sc * 0.06f, -1f, 1f, 16).pop();
                // The string and arrow shift back by up to 0.2 * `sc` as `fire` rises, which reads
                // as drawing the bow.
                gr.line(0, sc * 0.46f, sc * 0.18f - fire * sc * 0.2f,
                        0, -sc * 0.46f, sc * 0.18f - fire * sc * 0.2f, 0.02f);
            });
            r.emitCol(q, stack, s, 0xFFE8A0, a * pos, 1.1f, gr ->
                    gr.push().tr(0, 0, sc * 0.1f - fire * sc * 0.2f)
                      .tube(0, sc * 0.9f, 0.05f, 0.03f, 6).pop());
            JjkKit.cursedFlame(r, s, stack, q, a * pos, 0xFF6A1A, 91, 14,
                    sc * 0.4f, sc * 0.4f, s.age);
        }
        if (blast > 0) {
            // Reach grows to 8 times size with `blast`, and both cone heads ride at that reach.
            float len = blast * 8f * sc;
            stack.pushPose();
            stack.translate(0, 0, len);
            r.emitCol(q, stack, s, 0xFFB03A, a * fade, 1.3f, gr ->
                    gr.coneZ(sc * 0.18f, sc * 0.7f, 8));
            r.emitCol(q, stack, s, 0xFFF4C8, a * fade, 1.05f, gr ->
                    gr.coneZ(sc * 0.08f, sc * 0.6f, 6));
            stack.popPose();
            r.emitCol(q, stack, s, 0xFF5A0A, a * fade * 0.7f, 1.2f, gr -> {
                Random rr = FxKit.rnd(s, 92);
                for (int i = 0; i < 40; i++) {
                    // Flame tongues are spread along the current reach, and each is animated by
                    // age plus its index so they flicker out of step.
                    float z = rr.nextFloat() * len;
                    float an = rr.nextFloat() * Mth.TWO_PI;
                    float rad = sc * 0.2f * rr.nextFloat();
                    float tongueLen = sc * (0.3f + rr.nextFloat() * 0.4f);
                    float t = s.age * 0.4f + i;
                    gr.push().tr(Mth.cos(an) * rad, Mth.sin(an) * rad, z)
                      .rx(-0.9424779f)
                      .draw(h -> RigKit.flameTongue(h, tongueLen, sc * 0.1f, t)).pop();
                }
            });
        }
        // The bloom is fixed at 8 * `sc`, the same reach `len` has when `blast` is 1, so it
        // appears where the blast ends.
        if (raw > 0.7f) {
            float bloom = FxKit.out(raw, 0.7f, 0.3f);
            stack.pushPose();
            stack.translate(0, 0, 8f * sc);
            // The sphere grows from 0.5 to 3 times size as its alpha falls by the same curve.
            r.emitCol(q, stack, s, 0xFF7A1A, a * (1f - bloom), 1.3f, gr ->
                    gr.sphere(0, 0, 0, sc * (0.5f + bloom * 2.5f), 12));
            stack.popPose();
        }
    }

    /**
     * Draws a hand sign briefly, then a long dark slab with bright edges and two shaking side
     * lines, all rolled by a fixed 0.35 radians.
     */
    private static void worldCut(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                 float raw, float a, float sc) {
        float slash = FxKit.ease(FxKit.out(raw, 0.05f, 0.12f));
        float fade = BleachKit.fade(raw, 0.7f);
        float bend = 0.35f;
        // The half-width grows to 3 times size within the window from raw 0.05 to 0.17, so the
        // slash opens almost at once.
        float len = sc * 3f * slash;
        float depth = sc * 7f;

        // The hand sign is shown only in the first 12% of progress, with alpha following a bump
        // over that window.
        if (raw < 0.12f) {
            r.emitCol(q, stack, s, 0xE8E0E0, a * FxKit.bump(raw, 0f, 0.12f), 1.1f, gr ->
                    gr.push().tr(0, -1.3f, -0.3f).draw(h -> JjkKit.handSign(h, 0.18f, 1)).pop());
        }
        // The dark slab spans from 0.5 to `depth` along z, and the bright lines mark its two long
        // faces and its far end.
        r.emitCol(q, stack, s, 0x0A0A0E, a * fade, 0f, gr ->
                gr.push().rz(bend)
                  .box(-len, -0.04f, 0.5f, len, 0.04f, depth).pop());
        r.emitCol(q, stack, s, 0xFFFFFF, a * fade, 1.3f, gr ->
                gr.push().rz(bend)
                  .line(-len, 0.06f, 0.5f, len, 0.06f, 0.5f, 0.03f)
                  .line(-len, -0.06f, 0.5f, len, -0.06f, 0.5f, 0.03f)
                  .line(-len, 0, depth, len, 0, depth, 0.05f).pop());
        // Shake peaks inside 0.15 to 0.65 and is capped at 0.15 times size by the factor.
        float shake = FxKit.bump(raw, 0.15f, 0.5f) * sc * 0.15f;
        r.emitCol(q, stack, s, 0xB8B8C8, a * fade * 0.4f, 1.05f, gr ->
                gr.push().rz(bend)
                  .tr(0, shake, 0).line(-len, 0.15f, depth * 0.5f, len, 0.15f, depth * 0.5f, 0.02f)
                  .tr(0, -2f * shake, 0).line(-len, -0.15f, depth * 0.5f, len, -0.15f, depth * 0.5f, 0.02f).pop());
    }

    /**
     * Package-visible helper that draws a dark disc with a ring whose inner edge breathes between
     * 85% and 95% of `rad` on a sine of age.
     */
    static void shadowPool(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                           float a, float rad) {
        r.emitCol(q, stack, s, 0x0C0A12, a, 0f, gr -> gr.disc(0.04f, rad, 28));
        r.emitCol(q, stack, s, 0x3A3A5A, a * 0.6f, 1.05f, gr ->
                gr.ring(0.05f, rad * (0.9f + 0.05f * Mth.sin(s.age * 0.4f)), rad, 28));
    }

    /**
     * Draws two animals, one light and one dark, rising out of a shadow pool and leaping toward
     * the centre.
     */
    private static void divineDogs(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                   float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        float summon = FxKit.ease(FxKit.out(raw, 0f, 0.3f));
        float leap = FxKit.bump(raw, 0.25f, 0.5f);
        float fade = BleachKit.fade(raw, 0.75f);
        // The 0.2 floor keeps a small pool visible before `summon` rises.
        shadowPool(r, s, stack, q, a * fade, sc * 0.9f * summon + 0.2f);
        for (int side = -1; side <= 1; side += 2) {
            // `side` changes each pass and so cannot be captured by the lambda, which is why it is
            // copied into `dir`.
            int dir = side;
            // The horizontal offset shrinks as `leap` rises, from 0.7 * `sc` to 0.2 * `sc` when
            // leap is 1.
            float ox = dir * sc * (0.7f - leap * 0.5f);
            // Each animal starts 0.4 * `sc` below ground while `summon` is 0 and lifts by the same
            // amount at the peak of `leap`.
            float rise = -sc * 0.4f * (1f - summon) + leap * sc * 0.4f;
            int body = dir < 0 ? 0xF4F4F0 : 0x1A1A22;
            r.emitCol(q, stack, s, body, a * fade, 1.12f, gr ->
                    gr.push().tr(ox, rise, 0).ry(-dir * Mth.HALF_PI).rx(-leap * 0.4f)
                      .draw(h -> JjkKit.dog(h, sc * 0.9f, s.age * 0.6f, 0.4f + leap * 0.6f)).pop());
        }
    }

    /**
     * Draws a bird that descends and comes forward to the caster, with wing bolts and a final bolt
     * to the ground.
     */
    private static void nue(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                            float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        float rise = FxKit.ease(FxKit.out(raw, 0f, 0.5f));
        float fade = BleachKit.fade(raw, 0.75f);
        // Height falls from 3.4 * `sc` at `rise` 0 to 0.4 * `sc` at `rise` 1, while the bird also
        // comes forward from 2 * `sc` behind.
        float y = (1f - rise) * sc * 3f + sc * 0.4f;
        float wave = Mth.sin(s.age * 0.9f) * 0.5f;
        r.emitCol(q, stack, s, 0xE8E8F0, a * fade, 1.1f, gr ->
                gr.push().tr(0, y, -(1f - rise) * sc * 2f).rx(0.6f * (1f - rise))
                  .draw(h -> JjkKit.bird(h, sc * 1.6f, wave, true)).pop());
        r.emitCol(q, stack, s, 0x8AD8FF, a * fade, 1.3f, gr -> {
            // The seed offset is the integer part of age / 2, so the bolt shapes change in steps
            // of two age units instead of every frame.
            Random rr = FxKit.rnd(s, 101 + (int) (s.age / 2));
            for (int side = -1; side <= 1; side += 2) {
                MoveFxRenderer.bolt(gr, rr, side * sc * 0.2f, y, -(1f - rise) * sc * 2f,
                        side * sc * 0.8f, y - sc * 0.1f, -(1f - rise) * sc * 2f - sc * 0.2f,
                        5, sc * 0.15f, 0.03f);
            }
            // The final bolt to the origin appears only once `rise` passes 0.9.
            if (rise > 0.9f) {
                MoveFxRenderer.bolt(gr, rr, 0f, y, 0f, 0f, 0f, 0f, 6, sc * 0.3f, 0.05f);
            }
        });
        // The shock ring starts halfway through, after the bird has landed.
        if (raw > 0.5f) {
            BleachKit.shock(r, s, stack, q, a, 0x8AD8FF,
                    FxKit.out(raw, 0.5f, 0.4f), sc * 1.4f, 0.1f);
        }
    }

    /**
     * Draws a serpent that rears, straightens to strike and then sinks back into its pool, with
     * ground cracks.
     */
    private static void serpentStrike(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                      float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        float rear = FxKit.ease(FxKit.out(raw, 0f, 0.35f));
        float strike = FxKit.ease(FxKit.out(raw, 0.35f, 0.15f));
        float wither = FxKit.out(raw, 0.75f, 0.25f);
        float fade = BleachKit.fade(raw, 0.85f);
        shadowPool(r, s, stack, q, a * fade, sc * 1.1f);
        // Length grows with `rear` and then loses up to 90% as `wither` goes to 1, so a fully
        // withered serpent keeps a tenth of its length.
        float len = sc * 2.4f * rear * (1f - wither * 0.9f);
        float sink = wither * sc;
        // The curve goes from 0.95 to 0.05 as `strike` rises, so the body straightens during the
        // strike.
        float bend = 0.9f * (1f - strike) + 0.05f;
        r.emitCol(q, stack, s, 0xE8E4DC, a * fade, 1.08f, gr ->
                gr.push().tr(0, -sink, -sc * 0.6f)
                  .draw(h -> JjkKit.serpent(h, len, sc * 0.32f, s.age * 0.1f, bend)).pop());
        BleachKit.cracks(r, s, stack, q, a * fade, 0x2A2A2A, 103, 10, sc * 1.5f);
    }

    /**
     * Builds a head and ears, legs and a segmented trunk, all grown by `summon`, then a water jet
     * from the trunk tip.
     */
    private static void elephant(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                 float raw, float a, float sc) {
        float summon = FxKit.ease(FxKit.out(raw, 0f, 0.25f));
        // The jet phase starts at 0.2, before the 0.25 summon window ends, so the jet begins while
        // the head is still growing.
        float blast = FxKit.out(raw, 0.2f, 0.6f);
        float fade = BleachKit.fade(raw, 0.8f);
        float headY = sc * 0.8f;

        r.emitCol(q, stack, s, 0xC8C8D0, a * fade * summon, 1.08f, gr -> {
            gr.push().tr(0, headY, 0).sc(sc * 0.7f * summon, sc * 0.6f * summon, sc * 0.9f * summon)
              .sphere(0, 0, 0, 1f, 10).pop();
            gr.push().tr(0, headY + sc * 0.4f * summon, sc * 0.75f * summon)
              .sc(sc * 0.45f * summon).sphere(0, 0, 0, 1f, 8).pop();
            for (int side = -1; side <= 1; side += 2) {
                gr.push().tr(side * sc * 0.45f * summon, headY + sc * 0.45f * summon, sc * 0.7f * summon)
                  .ry(side * 0.6f)
                  .box(-0.05f, -sc * 0.35f * summon, -sc * 0.25f * summon,
                       0.05f, sc * 0.3f * summon, sc * 0.25f * summon).pop();
            }
            for (int i = 0; i < 4; i++) {
                // The four legs take their x sign from the index's parity and their z sign from
                // its half, which puts one leg at each corner.
                gr.push().tr((i % 2 == 0 ? -1 : 1) * sc * 0.35f * summon, headY - sc * 0.4f * summon,
                             (i < 2 ? -1 : 1) * sc * 0.45f * summon)
                  .column(-sc * 0.5f * summon, 0f, sc * 0.12f * summon, sc * 0.14f * summon, 7).pop();
            }
        });

        float trunkLen = sc * 0.9f * summon;
        r.emitCol(q, stack, s, 0xA8A8B0, a * fade * summon, 1.05f, gr -> {
            float x0 = 0, y0 = headY + sc * 0.3f * summon, z0 = sc * 1.1f * summon;
            // Eight limb segments each start where the last ended, through the x0, y0 and z0
            // carry. The trunk sags by half its length and tapers to about half its radius at the
            // tip.
            for (int i = 1; i <= 8; i++) {
                float t = i / 8f;
                float nx = 0, ny = headY + sc * 0.3f * summon - t * trunkLen * 0.5f,
                      nz = sc * 1.1f * summon + t * trunkLen;
                MoveFxRenderer.limb(gr, x0, y0, z0, nx, ny, nz,
                        sc * 0.12f * (1f - t * 0.5f), sc * 0.12f * (1f - t * 0.55f), 6);
                x0 = nx; y0 = ny; z0 = nz;
            }
        });

        if (blast > 0) {
            // These two values recompute the trunk tip from the loop at t = 1. Changing the trunk
            // formulas means changing both places, or the jet will leave the trunk.
            float trunkEnd = headY + sc * 0.3f * summon - trunkLen * 0.5f;
            float zEnd = sc * 1.1f * summon + trunkLen;
            // The jet reaches 7 times size when `blast` is 1, and the inner core stops at 95% of
            // that reach.
            float gz = blast * 7f * sc;
            stack.pushPose();
            stack.translate(0, trunkEnd, zEnd);
            r.emitCol(q, stack, s, 0x3A8AE8, a * fade * 0.8f, 1.2f, gr ->
                    gr.tube(0, gz, sc * 0.2f, sc * 0.9f, 14));
            r.emitCol(q, stack, s, 0xC8E8FF, a * fade, 1.05f, gr ->
                    gr.tube(0, gz * 0.95f, sc * 0.08f, sc * 0.4f, 10));
            stack.popPose();
        }
    }

    /**
     * Draws a pool, a squat body with two eyes, and a tongue arc that shoots out and back.
     */
    private static void toad(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                             float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        float leap = FxKit.ease(FxKit.out(raw, 0f, 0.2f));
        float hit = FxKit.bump(raw, 0.2f, 0.5f);
        float fade = BleachKit.fade(raw, 0.8f);
        // Everything is offset 1.2 * `sc` to one side of the caster.
        float start = -sc * 1.2f;
        shadowPool(r, s, stack, q, a * fade, sc * 0.5f);
        r.emitCol(q, stack, s, 0x4A6A3A, a * fade * leap, 1.08f, gr ->
                gr.push().tr(start, sc * 0.3f * leap, 0)
                  .sc(sc * 0.5f * leap, sc * 0.32f * leap, sc * 0.55f * leap)
                  .sphere(0, 0, 0, 1f, 8).pop());
        r.emitCol(q, stack, s, 0xE8D040, a * fade * leap, 0f, gr ->
                gr.push().tr(start, sc * 0.55f * leap, sc * 0.25f)
                  .sphere(-sc * 0.15f, 0, 0, sc * 0.07f, 4)
                  .sphere(sc * 0.15f, 0, 0, sc * 0.07f, 4).pop());
        // The arc's far end moves 1.3 * `sc` further out at the peak of `hit` and returns as the
        // bump falls.
        r.emitCol(q, stack, s, 0xE86A8A, a * fade, 1.1f, gr ->
                gr.draw(h -> FxKit.arc(h, start + sc * 0.3f, sc * 0.3f, sc * 0.2f,
                        start + sc * 0.3f + hit * sc * 1.3f, sc * 0.9f, 0, sc * 0.25f, 0.06f, 10)));
    }

    /**
     * Scatters ninety small animals outward from a pool, each built from a body, a head and two
     * ears.
     */
    private static void rabbits(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                float raw, float a, float sc) {
        float burst = FxKit.out(raw, 0f, 0.85f);
        float fade = BleachKit.fade(raw, 0.75f);
        shadowPool(r, s, stack, q, a * fade, sc * 0.6f);
        r.emitCol(q, stack, s, 0xF4F4F0, a * fade, 1.06f, gr -> {
            Random rr = FxKit.rnd(s, 111);
            for (int i = 0; i < 90; i++) {
                float an = rr.nextFloat() * Mth.TWO_PI;
                float dd = 0.6f + rr.nextFloat() * 1f;
                // The distance factor of 0.6 to 1.6 varies how far each animal gets. It also sets
                // its hop rate, so farther animals hop faster.
                float r2 = burst * sc * 1.8f * dd;
                // The absolute sine keeps the hop from 0 to 0.5 above ground.
                float hop = Math.abs(Mth.sin(burst * 10f * dd + i)) * 0.5f;
                // A random extra height of up to 1.6 is scaled by (1 - burst), so the animals
                // start spread vertically and settle as they spread out.
                float x = Mth.cos(an) * r2, z = Mth.sin(an) * r2, y = hop + rr.nextFloat() * 1.6f * (1f - burst);
                // The rotation turns each animal to face away from the centre, and the outer push
                // is closed only after all parts are drawn.
                gr.push().tr(x, y, z).ry(-an + Mth.HALF_PI);
                gr.push().sc(0.14f, 0.12f, 0.2f).sphere(0, 0.9f, 0, 1f, 5).pop();
                gr.push().tr(0, 0.18f, 0.16f).sc(0.09f).sphere(0, 0, 0, 1f, 4).pop();
                gr.box(-0.04f, 0.22f, 0.12f, -0.01f, 0.42f, 0.16f)
                  .box(0.01f, 0.22f, 0.12f, 0.04f, 0.42f, 0.16f);
                gr.pop();
            }
        });
    }

    /**
     * Draws one large dark animal rising from a pool with a lunge, cursed flame, and a shock ring
     * during the lunge.
     */
    private static void totality(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                 float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        float summon = FxKit.ease(FxKit.out(raw, 0f, 0.4f));
        float blast = FxKit.bump(raw, 0.4f, 0.5f);
        float fade = BleachKit.fade(raw, 0.8f);
        shadowPool(r, s, stack, q, a * fade, sc * 1.2f);
        // The animal starts a full size below ground and rises with `summon`, pitching forward by
        // up to 0.5 radians at the peak of `blast`.
        r.emitCol(q, stack, s, 0x14141C, a * fade, 1.15f, gr ->
                gr.push().tr(sc * 0.9f, -sc * (1f - summon), 0).rx(-blast * 0.5f)
                  .draw(h -> JjkKit.dog(h, sc * 1.6f, 0, blast)).pop());
        JjkKit.cursedFlame(r, s, stack, q, a * fade * 0.6f, 0x3A3A5A, 121, 20,
                sc * 0.8f, sc * 0.8f, s.age);
        // The shock ring exists only while the blast bump is above 0, with its alpha following
        // that bump.
        if (blast > 0) {
            BleachKit.shock(r, s, stack, q, a * blast, 0x5A5A7A,
                    FxKit.out(raw, 0.4f, 0.5f), sc * 2.2f, sc * 0.8f);
        }
    }

    /**
     * Draws a figure rising from a pool, with a spinning eight-spoke halo over its head and a
     * blade held at its side.
     */
    private static void mahoragaRitual(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                       float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        float cast = FxKit.ease(FxKit.out(raw, 0f, 0.25f));
        float rise = FxKit.ease(FxKit.out(raw, 0.2f, 0.5f));
        float fade = BleachKit.fade(raw, 0.85f);
        shadowPool(r, s, stack, q, a * fade, sc * 0.7f * cast + 0.5f);
        // `h` is the figure's height and sets every vertical offset below. Each part is lowered by
        // h * (1 - rise), so all parts rise together.
        float h = sc * 1.3f;
        r.emitCol(q, stack, s, 0xE8E4D8, a * fade, 1.1f, gr ->
                gr.push().tr(0, -h * (1f - rise), -sc * 0.5f)
                  .draw(f -> JjkKit.figure(f, h, 0.05f, -0.3f, -1.2f, 1.4f)).pop());
        r.emitCol(q, stack, s, 0xD8C890, a * fade * cast, 1.2f, gr -> {
            // The halo sits at 1.12 times the figure's height. The ring, spokes and knobs share
            // one push, closed after the loop.
            gr.push().tr(0, h * 1.12f - h * (1f - rise), -sc * 0.5f).ry(s.age * 0.04f)
              .ring(0, sc * 0.32f, sc * 0.38f, 32);
            for (int i = 0; i < 8; i++) {
                float an = i * Mth.TWO_PI / 8f;
                gr.line(0, 0, 0, Mth.cos(an) * sc * 0.5f, 0, Mth.sin(an) * sc * 0.5f, 0.05f);
                gr.cbox(Mth.cos(an) * sc * 0.52f, 0, Mth.sin(an) * sc * 0.52f, 0.08f, 0.08f, 0.08f);
            }
            gr.pop();
        });
        r.emitCol(q, stack, s, 0xF4F4FF, a * fade * rise, 1.25f, gr ->
                gr.push().tr(h * 0.22f, h * 0.55f - h * (1f - rise), -sc * 0.5f + h * 0.1f)
                  .rx(-0.4f)
                  .box(-0.04f, -h * 0.5f, -0.06f, 0.04f, 0, 0.06f).pop());
    }

    /**
     * Draws a hand sign that fades out while a dark dome, a rim ring, a glyph ring and a burst
     * expand in the state's colour.
     */
    private static void domainOpen(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                   float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        // The hand sign bump covers the first 30%, while the dome starts growing at 0.12, so the
        // two overlap.
        float focus = FxKit.bump(raw, 0f, 0.3f);
        float bloom = FxKit.ease(FxKit.out(raw, 0.12f, 0.6f));
        float fade = BleachKit.fade(raw, 0.8f);
        r.emitCol(q, stack, s, s.color, a * focus, 1.2f, gr -> gr.draw(h -> JjkKit.handSign(h, 0.16f, 0)));
        float rad = sc * 2.4f * bloom;
        // The dome is a unit hemisphere scaled to the current radius, and the rim ring straddles
        // that radius at ±3%.
        r.emitCol(q, stack, s, 0x08060C, a * fade * 0.85f, 0f, gr -> gr.push().sc(rad).hemi(1f, 14).pop());
        r.emitCol(q, stack, s, s.color, a * fade, 1.15f, gr -> gr.ring(0.1f, rad * 0.97f, rad * 1.03f, 48));
        r.emitCol(q, stack, s, s.color, a * fade * 0.8f, 1.1f, gr ->
                gr.push().tr(0, 0.5f, 0).draw(h -> JjkKit.glyphRing(h, rad * 0.8f, 12, s.age * 0.05f, sc * 0.2f)).pop());
        JjkKit.burst(r, s, stack, q, a * fade, s.color, 131, 60,
                sc * 3f, bloom, 0.06f);
    }

    /**
     * Drops eighty dark shards from the surface of a dome with an accelerating fall, plus a burst.
     */
    private static void domainCollapse(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                       float raw, float a, float sc) {
        float shatter = FxKit.out(raw, 0f, 0.9f);
        float fade = BleachKit.fade(raw, 0.5f);
        r.emitCol(q, stack, s, 0x14101A, a * fade, 0f, gr -> {
            Random rr = FxKit.rnd(s, 141);
            for (int i = 0; i < 80; i++) {
                float an = rr.nextFloat() * Mth.TWO_PI;
                // Elevations fall between 0 and a quarter turn, so every shard starts on the upper
                // half of the dome.
                float al = rr.nextFloat() * Mth.HALF_PI;
                float rad = sc * 2.4f;
                float x = Mth.cos(an) * Mth.cos(al) * rad;
                // The fall grows with the square of `shatter`, reaching 80% of the radius at
                // `shatter` 1. The top shard then ends at 0.2 * 2.4 * `sc`.
                float y = Mth.sin(al) * rad - shatter * shatter * rad * 0.8f;
                float z = Mth.sin(an) * Mth.cos(al) * rad;
                float size = 0.4f + rr.nextFloat() * 0.6f;
                // The loop index is copied to a local so the lambda can capture it as the shard's
                // shape seed.
                long seed = i;
                gr.push().tr(x, y, z).rx(shatter * 6f + i).ry(i)
                  .draw(h -> RigKit.shard(h, size, seed)).pop();
            }
        });
        JjkKit.burst(r, s, stack, q, a * fade, 0xC8B8E8, 142, 40,
                sc * 2f, shatter, 0.05f);
    }

    /**
     * Draws two swaying hemispheres side by side with bolts jumping across the gap between them.
     */
    private static void clash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                              float raw, float a, float sc) {
        float fade = BleachKit.fade(raw, 0.75f);
        float fight = Mth.sin(s.age * 0.3f) * 0.15f;
        for (int side = -1; side <= 1; side += 2) {
            // Since `side * side` is 1, this equals side * 0.9 * `sc` + fight * `sc`, so both
            // domes move the same way together. At fight 0.15 the left sits at -0.75 * `sc` and
            // the right at 1.05 * `sc`.
            float ax = side * sc * (0.9f + fight * side);
            r.emitCol(q, stack, s, side < 0 ? s.color : 0x8A8A9A,
                    a * fade * 0.4f, 1.1f, gr -> gr.push().tr(ax, 0, 0).sc(sc).hemi(1f, 10).pop());
        }
        r.emitCol(q, stack, s, 0xFFFFFF, a * fade, 1.3f, gr -> {
            // Like the bird's bolts, the seed changes in steps of two age units so the lightning
            // redraws in jumps.
            Random rr = FxKit.rnd(s, 151 + (int) (s.age / 2));
            for (int i = 0; i < 6; i++) {
                MoveFxRenderer.bolt(gr, rr, 0, rr.nextFloat() * sc * 1.5f, -sc * 0.8f,
                        0, rr.nextFloat() * sc * 1.5f, sc * 0.8f, 6, sc * 0.2f, 0.04f);
            }
        });
    }

    /**
     * Draws a double ground ring and a glyph ring that open to 1.3 times size.
     */
    private static void simpleDomain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                     float raw, float a, float sc) {
        float in = FxKit.ease(FxKit.out(raw, 0f, 0.4f));
        float fade = BleachKit.fade(raw, 0.7f);
        float rad = sc * 1.3f * in;
        r.emitCol(q, stack, s, 0xA8D8F0, a * fade, 1.1f, gr ->
                gr.ring(0.05f, rad * 0.95f, rad, 40).ring(0.05f, rad * 0.3f, rad * 0.33f, 24));
        r.emitCol(q, stack, s, 0xC8E8FF, a * fade, 1.1f, gr ->
                gr.push().tr(0, 0.3f, 0).draw(h -> JjkKit.glyphRing(h, rad * 0.85f, 10, s.age * 0.06f, 0.25f)).pop());
    }

    /**
     * Draws a tall dark shell around the body, grown by `in`, with an inward spiral.
     */
    private static void amplification(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                      float raw, float a, float sc) {
        float in = FxKit.ease(FxKit.out(raw, 0f, 0.35f));
        float fade = BleachKit.fade(raw, 0.7f);
        r.emitCol(q, stack, s, 0x2A2A4A, a * fade * 0.6f, 1.08f, gr ->
                gr.push().tr(0, 1f, 0).sc(0.55f * in, 1.05f * in, 0.55f * in)
                  .sphere(0, 0, 0, 1f, 10).pop());
        JjkKit.spiralIn(r, s, stack, q, a * fade, 0x8AA8F0, 161, 30,
                sc * 1.2f, raw, 3f);
    }

    /**
     * Draws a spiral and a pulsing upright sphere, both moved up 1 unit.
     */
    private static void rct(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                            float raw, float a, float sc) {
        float fade = BleachKit.fade(raw, 0.6f);
        stack.pushPose();
        stack.translate(0, 1f, 0);
        JjkKit.spiralIn(r, s, stack, q, a * fade, 0xF8F4E8, 171, 50,
                sc * 1.1f, raw, 2f);
        // The sphere is stretched vertically (0.6 by 1.1) and appears only inside the bump between
        // 0.2 and 0.8.
        r.emitCol(q, stack, s, 0xFFFFFF, a * fade * FxKit.bump(raw, 0.2f, 0.6f), 1.2f, gr ->
                gr.sc(0.6f, 1.1f, 0.6f).sphere(0, 0, 0, 1f, 8));
        stack.popPose();
    }

    /**
     * Package-visible so `power` can be set by the caller. Draws dark and red bolt spikes with a
     * dark core, raised 1 unit, and then a red shock ring at ground level.
     */
    static void blackFlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                           float raw, float a, float sc, float power) {
        float snap = FxKit.ease(FxKit.out(raw, 0f, 0.25f));
        float fade = BleachKit.fade(raw, 0.45f);
        stack.pushPose();
        stack.translate(0, 1f, 0);
        // Spike reach is 1.4 times size times power, so power 2 doubles the reach and the bolt
        // widths.
        float rad = sc * 1.4f * power;
        r.emitCol(q, stack, s, 0x0A0608, a * fade, 1.35f, gr -> {
            Random rr = FxKit.rnd(s, 181);
            for (int i = 0; i < 9; i++) {
                float an = rr.nextFloat() * Mth.TWO_PI;
                float al = (rr.nextFloat() - 0.5f) * 1.6f;
                // Each dark spike gets a random length of 60% to 120% of the reach, grown by
                // `snap`. Red spikes all use the full reach.
                float l2 = rad * (0.6f + rr.nextFloat() * 0.6f) * snap;
                MoveFxRenderer.bolt(gr, rr, 0, 0, 0,
                        Mth.cos(an) * Mth.cos(al) * l2,
                        Mth.sin(al) * l2,
                        Mth.sin(an) * Mth.cos(al) * l2,
                        6, l2 * 0.25f, 0.06f * power);
            }
        });
        r.emitCol(q, stack, s, 0xE81A2A, a * fade * 0.7f, 1.2f, gr -> {
            Random rr = FxKit.rnd(s, 182);
            for (int i = 0; i < 6; i++) {
                float an = rr.nextFloat() * Mth.TWO_PI;
                float l2 = rad * snap;
                MoveFxRenderer.bolt(gr, rr, 0, 0, 0,
                        Mth.cos(an) * l2, (rr.nextFloat() - 0.5f) * l2, Mth.sin(an) * l2,
                        5, l2 * 0.3f, 0.03f * power);
            }
        });
        // The dark core is visible only during the opening bump and doubles in radius as `snap`
        // goes to 1.
        r.emitCol(q, stack, s, 0x0A0608, a * FxKit.bump(raw, 0f, 0.25f), 0f, gr ->
                gr.sphere(0, 0, 0, rad * 0.25f * (1f + snap), 8));
        stack.popPose();
        // Drawn after the pop, so the shock sits on the ground and not at the raised centre.
        BleachKit.shock(r, s, stack, q, a * fade, 0xE81A2A, snap, rad * 1.2f, 0.1f);
    }

    /**
     * Draws fourteen smoke puffs that rise and swell in staggered cycles above head height, with
     * pale sparks.
     */
    private static void burnout(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                float raw, float a, float sc) {
        float fade = BleachKit.fade(raw, 0.5f);
        r.emitCol(q, stack, s, 0x6A6A6A, a * fade * 0.6f, 1.05f, gr -> {
            Random rr = FxKit.rnd(s, 191);
            for (int i = 0; i < 14; i++) {
                // Each puff has a random phase and loops 1.5 times over the effect. The modulo
                // wraps it back to the bottom once it reaches the top.
                float ph = (raw * 1.5f + rr.nextFloat()) % 1f;
                // Puffs start at 1.9 and rise 0.8 * `sc` per cycle while their radius grows from
                // 0.15 to 0.5.
                float y = 1.9f + ph * sc * 0.8f;
                float cr = 0.15f + ph * 0.35f;
                float dx = (rr.nextFloat() - 0.5f) * 0.4f, dz = (rr.nextFloat() - 0.5f) * 0.4f;
                long seed = i;
                gr.push().tr(dx, y, dz).draw(h -> RigKit.cloud(h, cr, seed, ph)).pop();
            }
        });
        BleachKit.sparks(r, s, stack, q, a * fade, 0xC8C8C8, 192, 20,
                FxKit.out(raw, 0f, 0.5f), sc * 0.6f);
    }

    /**
     * Draws a helical line winding up to 2.4 times size as `converge` grows, with a glyph ring and
     * flame.
     */
    private static void awaken(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                               float raw, float a, float sc) {
        float converge = FxKit.ease(FxKit.out(raw, 0f, 0.6f));
        float fade = BleachKit.fade(raw, 0.75f);
        r.emitCol(q, stack, s, s.color, a * fade, 1.2f, gr -> {
            float px = 0, py = 0, pz = 0;
            for (int i = 1; i <= 40; i++) {
                // All 40 points are spread over [0, converge], so the helix lengthens by
                // stretching its segments and keeps the same number of them.
                float t = i / 40f * converge;
                float an = t * 18f;
                float rad = sc * 0.6f * (1f - t * 0.4f);
                float x = Mth.cos(an) * rad, y = t * sc * 2.4f, z = Mth.sin(an) * rad;
                // The first point is only stored, so the line starts at point 1 and not at the
                // origin held in px, py and pz.
                if (i > 1) gr.line(px, py, pz, x, y, z, 0.05f);
                px = x; py = y; pz = z;
            }
        });
        r.emitCol(q, stack, s, s.color, a * fade, 1.1f, gr ->
                gr.push().tr(0, 1f, 0).draw(h -> JjkKit.glyphRing(h, sc * 0.8f, 8, s.age * 0.08f, sc * 0.15f)).pop());
        JjkKit.cursedFlame(r, s, stack, q, a * fade * 0.7f, s.color, 201, 18,
                sc * 0.5f, sc * 0.9f, s.age);
    }

    /**
     * Draws cursed flame around the body, six dark lines drooping from head height, two arm lines
     * and a pair of red points.
     */
    private static void fingerEat(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                  float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        float raise = FxKit.ease(FxKit.out(raw, 0f, 0.5f));
        float fade = BleachKit.fade(raw, 0.7f);
        JjkKit.cursedFlame(r, s, stack, q, a * fade, 0x8A1A2A, 211, 26,
                sc * 0.5f, sc * 1.4f, s.age);
        r.emitCol(q, stack, s, 0x0A0608, a * fade, 0f, gr -> {
            for (int i = 0; i < 6; i++) {
                // The six offsets run from -0.2 to +0.2 and widen by half at their lower ends, so
                // the lines fan out as they droop.
                float fx = (i - 2.5f) * 0.08f;
                gr.line(fx, 1.75f, 2f * 0.135f, fx * 1.5f, 1.75f - 0.5f * raise, 2f * 0.135f, 0.012f);
            }
            gr.line(-0.3f, 1.4f, 0.15f, -0.3f - 0.1f * raise, 1.4f - 0.6f * raise, 0.15f, 0.015f);
            gr.line(0.3f, 1.4f, 0.15f, 0.3f + 0.1f * raise, 1.4f - 0.6f * raise, 0.15f, 0.015f);
        });
        // The red points appear only within the bump from 0.3 to 0.9.
        r.emitCol(q, stack, s, 0xFF2A2A, a * fade * FxKit.bump(raw, 0.3f, 0.6f), 1.3f, gr ->
                gr.sphere(-0.1f, 1.62f, 0.3f, 0.025f, 4)
                  .sphere(0.1f, 1.62f, 0.3f, 0.025f, 4));
    }

    /**
     * Draws two helical strands half a turn apart, rising and narrowing to 20% of their radius,
     * with a star where they meet.
     */
    private static void vow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                            float raw, float a, float sc) {
        float sear = FxKit.ease(FxKit.out(raw, 0f, 0.6f));
        float fade = BleachKit.fade(raw, 0.7f);
        for (int strand = 0; strand < 2; strand++) {
            // The π offset puts the second strand opposite the first.
            float off = strand * Mth.PI;
            r.emitCol(q, stack, s, strand == 0 ? 0xF4E8A0 : 0xE8C860, a * fade, 1.15f, gr -> {
                float px = 0, py = 0.2f, pz = 0;
                for (int i = 1; i <= 30; i++) {
                    float t = i / 30f * sear;
                    float an = t * 12f + off;
                    float rad = sc * 0.5f * (1f - t * 0.8f);
                    float x = Mth.cos(an) * rad, y = 0.2f + t * sc * 1.8f, z = Mth.sin(an) * rad;
                    // Unlike the helix in `awaken`, the first segment here is drawn from the start
                    // point at height 0.2.
                    gr.line(px, py, pz, x, y, z, 0.04f);
                    px = x; py = y; pz = z;
                }
            });
        }
        // The star's height matches the strands' last point at t = sear, so it stays on their tip
        // as they grow.
        r.emitCol(q, stack, s, 0xFFF4C8, a * FxKit.bump(raw, 0.55f, 0.4f), 1.3f, gr ->
                gr.push().tr(0, 0.2f + sc * 1.8f * sear, 0).draw(h -> RigKit.star4(h, sc * 0.3f)).pop());
    }

    /**
     * Draws four walls rising around the caster that close in and fold over, each banded, with an
     * eye shape above.
     */
    private static void prisonRealm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                    float raw, float a, float sc) {
        MoveFxRenderer.face(stack, s);
        float wall = FxKit.ease(FxKit.out(raw, 0f, 0.3f));
        float seal = FxKit.ease(FxKit.out(raw, 0.35f, 0.4f));
        float fade = BleachKit.fade(raw, 0.85f);
        r.emitCol(q, stack, s, 0xD8C8A8, a * fade, 1.05f, gr -> {
            for (int i = 0; i < 4; i++) {
                // Each wall is turned a quarter turn further about y, pushed out, and then tilted
                // inward. Sealing pulls the walls in to 40% of their distance and folds them by up
                // to 90% of a right angle.
                gr.push().ry(i * Mth.HALF_PI)
                  .tr(0, 0, sc * 0.9f * (1f - seal * 0.6f))
                  .rx(-Mth.HALF_PI * seal * 0.9f)
                  .box(-sc * 0.9f, 0, -0.08f, sc * 0.9f, sc * 1.6f * wall, 0.08f)
                  .pop();
            }
        });
        r.emitCol(q, stack, s, 0x8A3A3A, a * fade, 0f, gr -> {
            for (int i = 0; i < 4; i++) {
                // The bands reuse the wall transform but sit 0.1 nearer the centre, so they lie on
                // the inner face.
                gr.push().ry(i * Mth.HALF_PI)
                  .tr(0, 0, sc * 0.9f * (1f - seal * 0.6f) - 0.1f)
                  .rx(-Mth.HALF_PI * seal * 0.9f);
                for (int b = 0; b < 5; b++) {
                    // Five bands are spaced 0.3 * `sc` apart scaled by `wall`, and each slopes up
                    // by 0.2 across its width.
                    gr.line(-sc * 0.8f, sc * 0.3f * b * wall, 0, sc * 0.8f,
                            sc * 0.3f * b * wall + 0.2f, 0, 0.03f);
                }
                gr.pop();
            }
        });
        // Both parts of the eye use the same bump from 0.05 to 0.55, so they appear and fade
        // together.
        r.emitCol(q, stack, s, 0xF4E8A0, a * fade * FxKit.bump(raw, 0.05f, 0.5f), 1.2f, gr ->
                gr.push().tr(0, sc * 2f, 0).sc(sc * 0.4f, sc * 0.2f, sc * 0.2f).sphere(0, 0, 0, 1f, 8).pop());
        r.emitCol(q, stack, s, 0x1A0A0A, a * fade * FxKit.bump(raw, 0.05f, 0.5f), 0f, gr ->
                gr.push().tr(0, sc * 2f, sc * 0.15f).sphere(0, 0, 0, sc * 0.1f, 6).pop());
    }

    /**
     * Draws three rings of twelve small links that spread outward and then fall at three different
     * speeds, with a burst at the split.
     */
    private static void severed(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                                float raw, float a, float sc) {
        float split = FxKit.out(raw, 0.2f, 0.1f);
        float fall = FxKit.out(raw, 0.3f, 0.7f);
        float fade = BleachKit.fade(raw, 0.6f);
        r.emitCol(q, stack, s, s.color, a * fade, 1.15f, gr -> {
            for (int i = 0; i < 3; i++) {
                float y = 0.5f + i * 0.55f;
                float rad = 0.6f + split * 0.3f;
                for (int k = 0; k < 12; k++) {
                    float an = k * Mth.TWO_PI / 12f + i;
                    // The two cosine terms add up to cos(an) * (0.6 + 0.7 * split), so the links
                    // push out from radius 0.6 to 1.3.
                    float dx = Mth.cos(an) * rad + Mth.cos(an) * split * 0.4f;
                    float dz = Mth.sin(an) * rad + Mth.sin(an) * split * 0.4f;
                    // The fall factor is 0.6, 1.2 or 1.8 times fall squared, cycling with k % 3,
                    // so neighbouring links drop at different rates.
                    float dropY = y - fall * fall * 2f * (k % 3 + 1) * 0.3f;
                    // Every other link is rolled a quarter turn, which alternates the link
                    // orientation around the ring.
                    gr.push().tr(dx, dropY, dz).ry(-an).rz(k % 2 == 0 ? 0 : Mth.HALF_PI)
                      .ringXY(0.06f, 0.1f, 8).pop();
                }
            }
        });
        if (split > 0) {
            JjkKit.burst(r, s, stack, q, a * fade, 0xFFFFFF, 221, 30,
                    sc * 1.5f, FxKit.out(raw, 0.2f, 0.4f), 0.04f);
        }
    }

    /**
     * Draws a single sphere at height 1 that grows over the whole effect and fades to 30% of its
     * alpha factor at the end.
     */
    private static void ripple(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack stack, SubmitNodeCollector q,
                               float raw, float a, float sc) {
        float out = FxKit.ease(FxKit.out(raw, 0f, 1f));
        r.emitCol(q, stack, s, 0xB8E0FF, a * (1f - out) * 0.7f, 1.05f, gr ->
                gr.push().tr(0, 1f, 0).sc(0.6f + out * sc * 0.8f).sphere(0, 0, 0, 1f, 10).pop());
    }
}
