package com.obrivio.grandline.client.render;

import net.minecraft.util.Mth;

/**
 * Part primitives (part 2): quadrupeds, props and figures, assembled from the
 * {@link FxGeo} builder. Complements {@link JjkKit} (part 1). Most sizes derive from {@code s}.
 */
final class JjkKit2 {

    private JjkKit2() {
    }

    /** Four two-segment legs, swinging in diagonal pairs. Coordinates are body-local. */
    static void legs(final FxGeo g, final float s, final float legH, final float bodyW, final float anim,
            final float thick) {
        // Legs 0 and 2 sit on the left and 1 and 3 on the right; legs 0 and 1 are at +z and 2 and
        // 3 at -z.
        for (int i = 0; i < 4; i++) {
            final float lx = (i % 2 == 0 ? -1 : 1) * bodyW * 0.7f;
            final float lz = i < 2 ? s * 0.3f : -s * 0.3f;
            // Legs 0 and 3 share one phase and legs 1 and 2 are offset by PI, so diagonal legs
            // move together.
            final float swing = Mth.sin(anim + (i == 0 || i == 3 ? 0f : Mth.PI)) * 0.45f;
            // The lower segment counter-rotates by 70% of the swing, so the foot trails the knee;
            // one pop closes both segments.
            g.push().tr(lx, legH, lz).rx(swing);
            // upper + lower leg with a slight knee bend
            g.column(-legH * 0.55f, 0, bodyW * 0.26f * thick, bodyW * 0.38f * thick, 6)
                    .tr(0, -legH * 0.55f, 0).rx(-swing * 0.7f)
                    .column(-legH * 0.45f, 0, bodyW * 0.2f * thick, bodyW * 0.26f * thick, 6)
                    .pop();
        }
    }

    // ---- quadrupeds ----
    static void deer(final FxGeo g, final float s, final float anim) {
        final float legH = 0.6f * s, bodyW = 0.22f * s;
        // Thickness 0.8 gives slimmer legs than the ox (1.25) and elephant (1.5).
        legs(g, s, legH, bodyW, anim, 0.8f);
        // body
        g.push().tr(0, legH + bodyW * 0.4f, 0).sc(bodyW * 1.1f, bodyW * 1.05f, s * 0.5f).sphere(0, 0, 0, 1f, 10).pop();
        // head + snout
        g.push().tr(0, legH + bodyW * 1.3f, s * 0.48f);
        g.push().sc(0.8f, 0.9f, 1.2f).sphere(0, 0, 0, bodyW * 0.6f, 8).pop();
        g.push().tr(0, -bodyW * 0.2f, bodyW * 0.6f).sc(0.6f, 0.55f, 1f).sphere(0, 0, 0, bodyW * 0.4f, 6).pop();
        // antlers
        for (int i = -1; i <= 1; i += 2) {
            // Each side grows a four-step chain outward and up. With s = 1, bodyW = 0.22 and the
            // tip ends at x = 0.066 + 4 * 0.077 = 0.374.
            float ax = i * bodyW * 0.3f, ay = bodyW * 0.4f, az = 0f;
            for (int b = 1; b <= 4; b++) {
                final float nx = ax + i * bodyW * 0.35f, ny = ay + bodyW * 0.35f, nz = az - bodyW * 0.08f;
                g.line(ax, ay, az, nx, ny, nz, bodyW * 0.06f);
                // Short tine branching off each chain step; it does not advance the chain.
                g.line(nx, ny, nz, nx + i * bodyW * 0.1f, ny + bodyW * 0.35f, nz + bodyW * 0.1f, bodyW * 0.04f);
                ax = nx;
                ay = ny;
                az = nz;
            }
        }
        g.pop();
    }

    static void ox(final FxGeo g, final float s, final float anim, final float nod) {
        final float legH = 0.5f * s, bodyW = 0.26f * s;
        legs(g, s, legH, bodyW, anim, 1.25f);
        // barrel body
        g.push().tr(0, legH + bodyW * 0.5f, 0).sc(bodyW * 1.2f, bodyW * 1.1f, s * 0.55f).sphere(0, 0, 0, 1f, 10).pop();
        // shoulder hump
        g.push().tr(0, legH + bodyW * 1.25f, -s * 0.05f).sc(bodyW * 1.1f, bodyW * 0.6f, s * 0.3f).sphere(0, 0, 0, 1f, 8).pop();
        // head — nods toward the ground
        g.push().tr(0, legH + bodyW * 0.6f - nod * bodyW * 0.6f, s * 0.55f).rx(nod * 0.5f);
        g.push().sc(0.9f, 0.85f, 1.1f).sphere(0, 0, 0, bodyW * 0.65f, 8).pop();
        // horns
        for (int i = -1; i <= 1; i += 2) {
            g.push().tr(i * bodyW * 0.55f, bodyW * 0.3f, bodyW * 0.1f).ry(i * -0.5f).rx(Mth.PI * 0.45f)
                    .cone(bodyW * 0.16f, bodyW * 1.4f, 6).pop();
        }
        // Closes the head frame, so the horns move with the nod.
        g.pop();
    }

    static void tiger(final FxGeo g, final float s, final float anim, final float growl) {
        RigKit.lion(g, s, anim, growl); // reuses the lion rig
    }

    /** Stripe second-pass: rings hugging the body. */
    static void stripes(final FxGeo g, final float s) {
        final float y = 0.55f * s, r = 0.16f * s;
        // Seven rings spaced 0.11 * s apart along z, from -0.35 * s to +0.31 * s.
        for (int i = 0; i < 7; i++) {
            g.push().tr(0, y, -s * 0.35f + i * s * 0.11f).rx(Mth.HALF_PI)
                    .ringXY(r * 1.0f, r * 1.07f, 10).pop();
        }
    }

    static void elephant(final FxGeo g, final float s, final float anim, final float trunk) {
        final float legH = 0.5f * s, bodyW = 0.32f * s;
        legs(g, s, legH, bodyW, anim, 1.5f);
        // barrel
        g.push().tr(0, legH + bodyW * 0.55f, 0).sc(bodyW * 1.15f, bodyW * 1.05f, s * 0.55f).sphere(0, 0, 0, 1f, 10).pop();
        // head bump
        g.push().tr(0, legH + bodyW * 1.0f, s * 0.55f).sphere(0, 0, 0, bodyW * 0.7f, 8);
        // ears
        for (int i = -1; i <= 1; i += 2) {
            g.push().tr(i * bodyW * 0.6f, 0, -bodyW * 0.1f).ry(i * 0.4f)
                    .box(-0.05f, -bodyW * 0.6f, -bodyW * 0.5f, 0.05f, bodyW * 0.5f, bodyW * 0.3f).pop();
        }
        // trunk — segmented tube curling under/forward
        float px = 0, py = -bodyW * 0.2f, pz = bodyW * 0.6f;
        for (int b = 1; b <= 8; b++) {
            final float t = b / 8f;
            final float nx = 0;
            // At trunk = 0 the tip hangs to y = -1.6 * bodyW. At trunk = 1 the t² term lifts it
            // back to 0 and pushes it forward to z = 1.7 * bodyW.
            final float ny = -bodyW * 0.2f - t * bodyW * 1.4f + trunk * t * t * bodyW * 1.6f;
            final float nz = bodyW * 0.6f + t * bodyW * 0.5f + trunk * t * bodyW * 0.6f;
            // Radius tapers from 0.2 * bodyW at the base to about half at the tip.
            MoveFxRenderer.limb(g, px, py, pz, nx, ny, nz, bodyW * 0.2f * (1f - t * 0.5f), bodyW * 0.2f * (1f - t * 0.55f), 6);
            px = nx;
            py = ny;
            pz = nz;
        }
        g.pop();
    }

    static void toad(final FxGeo g, final float s, final float bob) {
        // Bob widens the body only along x, by 10% at bob = 1.
        g.push().tr(0, s * 0.3f, 0).sc(s * 0.5f * (1 + bob * 0.1f), s * 0.32f, s * 0.55f).sphere(0, 0, 0, 1f, 9).pop();
        for (int i = -1; i <= 1; i += 2) {
            // haunches
            g.push().tr(i * s * 0.42f, s * 0.15f, -s * 0.25f).sc(s * 0.16f, s * 0.15f, s * 0.3f).sphere(0, 0, 0, 1f, 6).pop();
            // front legs
            g.push().tr(i * s * 0.3f, s * 0.08f, s * 0.35f)
                    .column(-s * 0.08f, s * 0.1f, s * 0.05f, s * 0.06f, 5).pop();
            // eyes
            g.push().tr(i * s * 0.2f, s * 0.55f, s * 0.3f).sphere(0, 0, 0, s * 0.09f, 6).pop();
        }
    }

    static void rabbit(final FxGeo g, final float s, final float hop) {
        // abs(sin) keeps the hop at or above rest height.
        final float up = Math.abs(Mth.sin(hop)) * s * 0.6f;
        g.push().tr(0, up + s * 0.3f, 0).sc(s * 0.28f, s * 0.28f, s * 0.38f).sphere(0, 0, 0, 1f, 7).pop();
        g.push().tr(0, up + s * 0.55f, s * 0.3f).sphere(0, 0, 0, s * 0.18f, 6);
        for (int i = -1; i <= 1; i += 2) {
            g.push().tr(i * s * 0.07f, s * 0.15f, 0).rx(-0.2f).sc(0.4f, 1f, 0.25f).cone(s * 0.12f, s * 0.45f, 5).pop();
        }
        // The head frame is closed before the tail, so the tail is placed relative to the body and
        // not the head.
        g.pop();
        g.push().tr(0, up + s * 0.35f, -s * 0.38f).sphere(0, 0, 0, s * 0.09f, 5).pop(); // scut tail
    }

    static void fox(final FxGeo g, final float s, final float anim, final int tails, final float wag) {
        final float legH = 0.5f * s, bodyW = 0.15f * s;
        legs(g, s, legH, bodyW, anim, 0.7f);
        g.push().tr(0, legH + bodyW * 0.3f, 0).sc(bodyW * 0.9f, bodyW * 0.9f, s * 0.45f).sphere(0, 0, 0, 1f, 8).pop();
        g.push().tr(0, legH + bodyW * 1.2f, s * 0.45f);
        g.push().sc(0.9f, 0.8f, 1.4f).sphere(0, 0, 0, bodyW * 0.7f, 7).pop();
        for (int i = -1; i <= 1; i += 2) {
            g.push().tr(i * bodyW * 0.35f, bodyW * 0.5f, -bodyW * 0.1f).cone(bodyW * 0.2f, bodyW * 0.8f, 4).pop();
        }
        g.pop();
        for (int t = 0; t < tails; t++) {
            // This centres the fan of tails. For 3 tails the spreads are -0.32, 0 and +0.32 rad; a
            // single tail gets 0, and tails <= 0 draws none.
            final float spread = (t - (tails - 1) / 2f) * 0.32f;
            // PI turns the tails backward. Adding t to wag offsets each tail's sway phase.
            g.push().tr(0, legH + bodyW * 0.6f, -s * 0.42f).ry(Mth.PI + spread).rx(-0.9f + Mth.sin(wag + t) * 0.15f);
            g.draw(q -> FxKit.wiggle(q, s * 0.8f, s * 0.06f, 1.5f, wag, bodyW * 0.45f, bodyW * 0.15f, 8));
            g.pop();
        }
    }

    // ---- vehicles & props ----
    static void car(final FxGeo g, final float s) {
        g.box(-s * 0.22f, s * 0.12f, -s * 0.5f, s * 0.22f, s * 0.32f, s * 0.5f);            // body
        g.box(-s * 0.19f, s * 0.32f, -s * 0.25f, s * 0.19f, s * 0.5f, s * 0.2f);            // cabin
        for (int i = 0; i < 4; i++) {
            g.push().tr((i % 2 == 0 ? -1 : 1) * s * 0.23f, s * 0.12f, (i < 2 ? 1 : -1) * s * 0.32f)
                    .rz(Mth.HALF_PI)
                    .column(-s * 0.04f, s * 0.04f, s * 0.11f, s * 0.11f, 10).pop();           // wheels
        }
    }

    static void receipt(final FxGeo g, final float s, final float flutter) {
        for (int i = 0; i < 5; i++) {
            final float y = i * s * 0.2f;
            // Tilt grows with index. At flutter = 1 the top strip tilts 0.48 rad, about the origin
            // rather than its own base.
            g.push().rx(flutter * i * 0.12f).box(-s * 0.14f, y, -0.008f, s * 0.14f, y + s * 0.2f, 0.008f).pop();
        }
    }

    static void phone(final FxGeo g, final float s) {
        g.box(-s * 0.25f, -s * 0.5f, -s * 0.04f, s * 0.25f, s * 0.5f, s * 0.04f); // body
        g.push().tr(-s * 0.12f, s * 0.36f, -s * 0.05f).rx(Mth.HALF_PI)
                .column(-0.01f, 0.01f, s * 0.07f, s * 0.07f, 10).pop();              // camera bump
    }

    static void doll(final FxGeo g, final float s, final float swing) {
        g.line(0, s, 0, Mth.sin(swing) * s * 0.2f, s * 0.45f, 0, 0.012f); // rope
        // Same x offset as the rope's end, so the body hangs from the rope tip.
        g.push().tr(Mth.sin(swing) * s * 0.2f, s * 0.45f, 0).rz(swing * 0.3f);
        g.sphere(0, -s * 0.08f, 0, s * 0.1f, 6); // head
        g.push().tr(0, -s * 0.28f, 0).sc(s * 0.1f, s * 0.14f, s * 0.07f).sphere(0, 0, 0, 1f, 6).pop();
        for (int i = -1; i <= 1; i += 2) {
            g.line(i * s * 0.08f, -s * 0.22f, 0, i * s * 0.16f, -s * 0.32f, 0, s * 0.03f); // arms
            g.line(i * s * 0.05f, -s * 0.4f, 0, i * s * 0.07f, -s * 0.52f, 0, s * 0.035f);  // legs
        }
        g.pop();
    }

    // ---- cursed ----
    static void agito(final FxGeo g, final float s, final float anim) {
        final float wobble = Mth.sin(anim) * 0.2f;
        // Wobble is added to one parameter and subtracted from the other, so the two swing in
        // opposition.
        JjkKit.figure(g, s, 0.1f, -0.4f + wobble, -0.4f - wobble, 1.25f);
        // head details: horns and antennae
        g.push().tr(0, s * 0.95f, 0);
        for (int i = -1; i <= 1; i += 2) {
            g.push().tr(i * s * 0.06f, 0, s * 0.02f).ry(i * -0.4f).rx(-0.5f)
                    .cone(s * 0.025f, s * 0.16f, 5).pop(); // horn
            float mx = i * s * 0.05f, my = s * 0.04f;
            for (int b = 1; b <= 3; b++) {
                final float nx = mx + i * s * 0.05f, ny = my + s * 0.06f;
                g.line(mx, my, -s * 0.02f, nx, ny, -s * 0.03f, s * 0.012f); // antenna
                mx = nx;
                my = ny;
            }
        }
        g.pop();
        // swaying segmented limb
        float px = 0, py = s * 0.45f, pz = -s * 0.1f;
        for (int b = 1; b <= 8; b++) {
            final float t = b / 8f;
            // The phase shifts by 4 rad along the length, so the sway travels down the limb.
            final float nx = Mth.sin(anim + t * 4f) * s * 0.08f, ny = s * 0.45f - t * s * 0.4f, nz = -s * 0.1f - t * s * 0.45f;
            MoveFxRenderer.limb(g, px, py, pz, nx, ny, nz, s * 0.05f * (1f - t * 0.6f), s * 0.05f * (1f - t * 0.7f), 6);
            px = nx;
            py = ny;
            pz = nz;
        }
    }

}
