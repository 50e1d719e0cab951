package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Shared Attack-on-Titan pieces for the move renderers – the ODM blade, wire,
 * gear, titan parts and recurring FX, all built from {@link FxGeo} primitives.
 */
final class AotKit {
    /**
     * Static helpers only; the class is never instantiated.
     */
    private AotKit() {
    }

    static final int STEEL_C = 0xD8E0E8, EDGE_C = 0xF8FCFF, GRIP_C = 0x3A3A42, WIRE = 0x9A9EA6,
            GAS = 0xF4F4F4, SKIN = 0xD8A08A, SKIN2 = 0xB87A68, MUSCLE = 0xB8484A, STEAM_C = 0xF0F0EC,
            BOLT = 0xFFE860, BOLT2 = 0xFFFFC8, CRYSTAL_C = 0xC8F0FF, CRYSTAL2 = 0x8AD8F4, OLIVE_C = 0x5A6A4A,
            FLASH = 0xFFE8A0, FIRE_C = 0xFF7A2A, SMOKE = 0x4A4642, BLOOD_C = 0xB01020, BONE_C = 0xF0E8D8,
            EARTH = 0x8A7A62, WOOD_C = 0x6A4A2A;

    /** The curved blade – grip, guard, a straight back and a hooked tip. */
    static void odmBlade(FxGeo geo, float bladeLength) {
        geo.box(-0.05f, -0.42f, -0.05f, 0.05f, 0.02f, 0.05f);           // grip haft
        geo.box(0.05f, -0.30f, -0.015f, 0.11f, -0.10f, 0.015f);         // guard
        geo.box(-0.07f, 0.02f, -0.06f, 0.07f, 0.12f, 0.06f);            // spine fairing
        geo.box(-0.07f, 0.12f, -0.010f, 0.06f, bladeLength, 0.010f);    // straight back seg
        // Starts at 1, so there is no tick at the base of the blade. Each tick is 0.022 tall, so
        // the edge is a row of ticks rather than a solid strip. With bladeLength 1.6, tick 7 spans
        // y 1.52 to 1.542.
        for (int i = 1; i < 8; i++) {                                   // swept edge chain
            geo.box(-0.075f, 0.12f + i * bladeLength / 8f, -0.014f,
                0.065f, 0.130f + i * bladeLength / 8f + 0.012f, 0.014f);
        }
        // The hook pivots at the blade top and is turned 0.5 rad about z.
        geo.push().tr(0.06f, bladeLength, 0.0f).rz(0.5f)                // the hook
            .box(-0.13f, -0.02f, -0.010f, 0.0f, 0.08f, 0.010f).pop();
    }

    /** Two fanned blades, one on each side, tilted by {@code spread}. */
    static void twinBlades(FxGeo geo, float bladeLength, float spread) {
        // The blades are mirrored: opposite x offset and opposite z tilt. The shared rx of 0.45π
        // (about 81°) lays both blades forward.
        geo.push().tr(-0.30f, 0, 0).rz(spread).rx((float) Math.PI * 0.45f)
            .draw(g -> AotKit.odmBlade(g, bladeLength)).pop();
        geo.push().tr(0.30f, 0, 0).rz(-spread).rx((float) Math.PI * 0.45f)
            .draw(g -> AotKit.odmBlade(g, bladeLength)).pop();
    }

    /** The wall anchor – a cone head with four tines. */
    static void anchor(FxGeo geo, float scale) {
        // This scale stays pushed through the tine loop, so the tines scale with the head. The pop
        // at the end closes it.
        geo.push().sc(scale).coneZ(0.08f, 0.30f, 6);
        for (int i = 0; i < 4; i++) {
            geo.push().rz(i * ((float) Math.PI / 2f))
                .line(0, 0, 0.08f, 0.12f, 0, -0.08f, 0.020f).pop();
        }
        geo.pop();
    }

    /** A sagging wire segmented from (x0,y0,z0) to (x1,y1,z1); {@code span} is the drawn fraction. */
    static void wire(FxGeo geo, float x0, float y0, float z0,
                     float x1, float y1, float z1, float span, float sag) {
        float px = x0, py = y0, pz = z0;
        // The segment count is fixed, so a shorter span gives shorter segments, not fewer of them.
        int segs = 12;
        for (int i = 1; i <= segs; i++) {
            // t only reaches span. With span 0.5 the tip stops halfway, at the point of full sag,
            // because sin(0.5π) = 1. The sag is zero at both ends only when span is 1.
            float t = span * i / segs;
            float x = Mth.lerp(t, x0, x1);
            float y = Mth.lerp(t, y0, y1) - Mth.sin(t * (float) Math.PI) * sag;
            float z = Mth.lerp(t, z0, z1);
            geo.line(px, py, pz, x, y, z, 0.018f);
            px = x;
            py = y;
            pz = z;
        }
    }

    /** The ODM gear pack – waist frame, twin gas cylinders and the hanging blade boxes. */
    static void gear(FxGeo geo) {
        geo.box(-0.22f, -0.15f, -0.12f, 0.22f, 0.05f, 0.12f);           // waist frame
        // Runs only for side -1 and +1, one cylinder and blade box per side.
        for (int side = -1; side <= 1; side += 2) {
            geo.push().tr(side * 0.32f, -0.05f, -0.10f).tube(-0.25f, 0.25f, 0.08f, 0.08f, 8).pop();
            geo.box(side * 0.28f - 0.06f, -0.60f, -0.08f, side * 0.28f + 0.06f, -0.20f, 0.12f);
        }
    }

    /** The gas burst behind the body – blobs streaming back, growing
     *  and dimming as {@code p} grows. */
    static void gasJet(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col, float a,
                       int salt, int count, float p, float dist, float height) {
        // Alpha falls to 30% of a at p = 1, never to zero.
        r.emitCol(col, ps, s, GAS, a * (1f - p * 0.7f), 1.15f, g -> {
            Random rr = FxKit.rnd(s, salt);
            for (int i = 0; i < count; i++) {
                // Blob size runs from p*0.7 to 0.5 + p*0.7. Bigger blobs sit further back (-z
                // scaled by dist) and scatter wider.
                float sz = rr.nextFloat() * 0.5f + p * 0.7f;
                g.sphere((rr.nextFloat() - 0.5f) * 0.4f * (1f + sz * 2f),
                         height + (rr.nextFloat() - 0.5f) * 0.4f * (1f + sz),
                         -0.2f - sz * dist, 0.12f + sz * 0.45f, 5);
            }
        });
    }

    // ===== Titan body parts =====

    /** An arm: a tapering bone from the part origin along +z, ended by a fist.
     *  Call under the arm part transform. */
    static void titanArm(FxGeo g, float len, float r, boolean armor) {
        // forearm bone
        g.push().tube(0, len, r * 0.75f, r * 0.62f, 8).pop();
        // This push stays open until the final pop. The knuckles, thumb and plates are placed
        // relative to the fist centre, not the shoulder.
        g.push().tr(0, 0, len + r * 0.55f)
            .box(-r * 0.75f, -r * 0.65f, -r * 0.55f, r * 0.75f, r * 0.60f, r * 0.55f); // fist base
        for (int i = 0; i < 4; i++) { // knuckles
            g.cbox(-r * 0.56f + i * r * 0.37f, r * 0.15f, r * 0.58f, r * 0.17f, r * 0.20f, r * 0.08f);
        }
        g.cbox(-r * 0.85f, -r * 0.10f, 0, r * 0.15f, r * 0.30f, r * 0.30f); // thumb
        if (armor) { // armored variant – bony plates over the fist
            for (int i = 0; i < 3; i++) {
                g.cbox(0, r * 0.66f, -r * 0.40f + i * r * 0.40f, r * 0.70f, r * 0.06f, r * 0.18f);
            }
        }
        g.pop();
    }

    /** An open titan hand; {@code reach} curls the fingers and swings the thumb. */
    static void titanHand(FxGeo g, float s, float reach) {
        g.box(-s * 0.7f, -s * 0.2f, 0, s * 0.7f, s * 0.2f, s * 1.0f); // palm
        for (int i = 0; i < 4; i++) {            // 2-segment fingers
            // The second rx adds to the first, so at full reach the fingertip segment is bent
            // 2.6*reach from the palm.
            g.push().tr(-s * 0.52f + i * s * 0.35f, 0, s).rx(reach * 1.4f)
                .box(-s * 0.13f, -s * 0.13f, 0, s * 0.13f, s * 0.13f, s * 0.55f)
                .tr(0, 0, s * 0.55f).rx(reach * 1.2f)
                .box(-s * 0.12f, -s * 0.12f, 0, s * 0.12f, s * 0.12f, s * 0.45f).pop();
        }
        // thumb jutting from the side
        g.push().tr(-s * 0.75f, 0, s * 0.3f).ry(-0.7f + reach * 1.1f)
            .box(-s * 0.14f, -s * 0.14f, 0, s * 0.14f, s * 0.14f, s * 0.6f).pop();
    }

    /** A titan foot with five toes out in front (+z) and an ankle column rising
     *  toward the shin. */
    static void titanFoot(FxGeo g, float s) {
        g.box(-s * 0.45f, 0, -s * 0.6f, s * 0.45f, s * 0.35f, s * 0.8f);
        for (int i = 0; i < 5; i++) {            // toes out in front (+z), slightly splayed
            g.cbox(-s * 0.36f + i * s * 0.18f, s * 0.08f, s * 0.9f - Math.abs(i - 1) * s * 0.03f,
                s * 0.08f, s * 0.08f, s * 0.10f);
        }
        g.push().tr(0, s * 0.35f, -s * 0.2f).column(0, s * 1.6f, s * 0.32f, s * 0.42f, 8).pop(); // ankle tapering up
    }

    /** A titan head at the head origin – skull sphere + a lower jaw with teeth.
     *  {@code open} 0-1 drops the jaw; {@code wide} widens the tooth rows. */
    static void titanHead(FxGeo g, float s, float open, boolean wide) {
        // skull
        g.push().sc(s).sphere(0, 0.25f, 0, 0.8f, 8).pop();
        // lower jaw
        g.box(-s * 0.6f, -s * 0.55f - open * s * 0.4f, -s * 0.3f,
              s * 0.6f, -s * 0.25f - open * s * 0.4f, s * 0.7f);
        // teeth rows
        float w = wide ? 0.62f : 0.42f;
        // Eight teeth spread evenly from -s*w to +s*w, a step of 2w/7.
        for (int i = 0; i < 8; i++) {
            float x = -s * w + i * s * w * 2f / 7f;
            g.cbox(x, -s * 0.18f, s * 0.72f, s * 0.06f, s * 0.08f, 0.04f * s); // upper teeth
            // Lower teeth drop by the same open*s*0.4 as the jaw box, so they stay on the jaw.
            g.cbox(x, -s * 0.33f - open * s * 0.4f, s * 0.72f, s * 0.06f, s * 0.08f, 0.04f * s); // lower teeth
        }
    }

    /** An armored titan's jaw – bony plates with tusks instead of a fleshy mouth.
     *  {@code open} 0-1 spreads the plates. */
    static void hardJaw(FxGeo g, float s, float open) {
        g.push().rx(-open * 0.6f).box(-s * 0.4f, 0, 0, s * 0.4f, s * 0.15f, s * 1.1f)
            .push().tr(0, 0, s * 1.1f).rx(0.6f).cone(s * 0.18f, s * 0.3f, 4).pop().pop(); // upper plate + tusk
        // The lower tusk is turned π - 0.6 to mirror the upper tusk's 0.6.
        g.push().rx(open * 0.6f).box(-s * 0.4f, -s * 0.15f, 0, s * 0.4f, 0, s * 1.1f)
            .push().tr(0, 0, s * 1.1f).rx((float) Math.PI - 0.6f).cone(s * 0.18f, s * 0.3f, 4).pop().pop();
        for (int i = 0; i < 5; i++) { // teeth along the upper plate
            // Uses the upper plate's rx(-open*0.6), so the teeth open with that plate.
            g.push().rx(-open * 0.6f).tr(-s * 0.3f + i * s * 0.15f, 0, s * 0.2f + i * s * 0.18f)
                .rx((float) Math.PI).cone(s * 0.05f, s * 0.12f, 4).pop();
        }
    }

    /** Billowing steam – soft puffs rising and rolling outward. */
    static void steam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col,
                      float a, int salt, int count, float spread, float rise, float ph) {
        // At most 10 puffs, whatever count is.
        int puffs = Math.min(count, 10);
        r.emitCol(col, ps, s, STEAM_C, a * 0.45f, 0, g -> {
            Random rr = FxKit.rnd(s, salt);
            for (int i = 0; i < puffs; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                float rad = spread * (0.2f + rr.nextFloat() * 0.8f);
                // Each puff cycles at its own rate (0.6 to 1.6) from its own offset, and % wraps
                // it back to 0. A negative ph gives a negative t, because Java's % keeps the
                // dividend's sign. The order of nextFloat calls decides which values each puff
                // gets; reordering them reshuffles every puff.
                float t = (ph * (0.6f + rr.nextFloat()) + rr.nextFloat()) % 1f; // 0 = born, 1 = dissipated
                float y = rise * (0.1f + rr.nextFloat() * 0.4f) + t * rise * 0.9f;
                g.sphere(Mth.cos(ang) * rad * (1f + t * 0.4f), y, Mth.sin(ang) * rad * (1f + t * 0.4f),
                    (0.2f + t * 0.6f) * spread * 0.35f, 5);
            }
        });
    }

    /** A jagged lightning bolt running from {@code length} down to the origin along y,
     *  with short forks. Drawn twice (thick trunk + thinner bright core). */
    static void titanBolt(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col,
                          float a, int salt, float length, float size) {
        // The random source and kink arrays are built once, outside both passes. This keeps the
        // trunk and the core on the same path.
        Random rr = FxKit.rnd(s, salt);
        int segs = 9;
        float[] jx = new float[segs + 1], jy = new float[segs + 1];
        for (int i = 0; i <= segs; i++) { // random kinks, ends pinned to the axis
            // Nodes 0 and 9 are pinned to the axis, so the bolt always runs from (0, length, 0) to
            // the origin.
            float jit = (i == 0 || i == segs) ? 0 : (rr.nextFloat() - 0.5f) * length * 0.12f;
            jx[i] = jit;
            jy[i] = (i == 0 || i == segs) ? 0 : (rr.nextFloat() - 0.5f) * length * 0.12f;
        }
        for (int f = 0; f < 2; f++) {
            int col2 = f == 0 ? BOLT : BOLT2;
            float th = f == 0 ? size : size * 0.4f;
            r.emitCol(col, ps, s, col2, a, f == 0 ? 1.5f : 1.1f, g -> {
                for (int i = 0; i < segs; i++) {
                    g.line(jx[i], length * (1f - (float) i / segs), jy[i],
                        jx[i + 1], length * (1f - (float) (i + 1) / segs), jy[i + 1], th);
                }
                // Forks come off nodes 2, 4 and 6. With length 9, node 2 sits at y 7 and its fork
                // ends 0.72 right, 0.72 lower and 0.45 back.
                for (int i = 2; i < 8; i += 2) { // a short forking shard off even-numbered inner nodes
                    g.line(jx[i], length * (1f - (float) i / segs), jy[i],
                        jx[i] + length * 0.08f, length * (1f - (float) i / segs) - length * 0.08f,
                        jy[i] - length * 0.05f, th * 0.5f);
                }
            });
        }
    }

    /** The discharge blast: an expanding bright dome over a hot-orange half-shell,
     *  plus an expanding flash ring, all fading as {@code p} grows. */
    static void blast(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col,
                      float a, float p, float radius) {
        // The dome scale 0.2 + p stays 0.05 + 0.15p ahead of the fire's 0.15 + 0.85p. At p = 1 the
        // dome is 1.2*radius and the fire 1.0*radius, and the alpha reaches zero.
        r.emitCol(col, ps, s, BOLT2, a * (1f - p), 1.4f,
            g -> { g.push().sc(radius * (0.2f + p)).hemi(1f, 10).pop(); });
        r.emitCol(col, ps, s, FIRE_C, a * (1f - p) * 0.8f, 0,
            g -> { g.push().sc(radius * (0.15f + p * 0.85f)).hemi(1f, 10).pop(); });
        // The ring's outer edge moves out with p while its width stays radius*0.08.
        r.emitCol(col, ps, s, FLASH, a * (1f - p), 1.2f,
            g -> g.ring(0.10f, radius * p * 1.2f, radius * p * 1.2f + radius * 0.08f, 40));
    }

    /** A single crystal: a hexagonal column capped by a point, growing upward from the origin. */
    static void crystal(FxGeo g, float height, float r) {
        // The column takes 78% of the height and the cone 22%, so the tip lands exactly at height.
        g.column(0, height * 0.78f, r, r * 0.9f, 6);
        g.push().tr(0, height * 0.78f, 0).cone(r * 0.9f, height * 0.22f, 6).pop();
    }

    /** A field of tilted crystals scattered over a disc of radius {@code spread},
     *  grown by {@code scale}. Drawn twice: a full-size shell and a thinner core. */
    static void crystalField(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col,
                             float a, int salt, int count, float spread, float height, float scale) {
        for (int f = 0; f < 2; f++) { // outer shell + thinner core
            int color = f == 0 ? CRYSTAL2 : CRYSTAL_C;
            float rr2 = f == 0 ? 1f : 0.6f;
            // Each pass seeds from the same salt and consumes floats in the same order. The core
            // lines up inside the shell only while that holds.
            r.emitCol(col, ps, s, color, a, f == 0 ? 1.12f : 1.02f, g -> {
                Random rr = FxKit.rnd(s, salt);
                for (int i = 0; i < count; i++) {
                    float ang = rr.nextFloat() * Mth.TWO_PI;
                    // The square root spreads the crystals evenly by area instead of bunching them
                    // at the centre.
                    float rad = spread * (float) Math.sqrt(rr.nextFloat());
                    float h = height * (0.4f + rr.nextFloat() * 0.8f) * scale;
                    g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad)
                        .rx((rr.nextFloat() - 0.5f) * 0.7f).rz((rr.nextFloat() - 0.5f) * 0.7f)
                        .draw(sub -> AotKit.crystal(sub, h, (0.12f + h * 0.09f) * rr2)).pop();
                }
            });
        }
    }

    /** Hardening: a crystal shell climbing the body as {@code p} grows,
     *  revealed in eight stepped bands from the bottom up. */
    static void hardenShell(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col,
                            float a, float p, float height, float radius) {
        r.emitCol(col, ps, s, CRYSTAL_C, a * 0.7f, 1.1f, g -> {
            for (int i = 0; i < 8; i++) {
                float y = height * i / 8f;
                // Band i shows once p reaches i/8. Band 0 shows even at p = 0; p = 0.5 shows bands
                // 0 to 4.
                if (y > height * p) break;
                for (int k = 0; k < 10; k++) {
                    // The extra 0.31 rad per band staggers the plates between rows.
                    float ang = k * Mth.TWO_PI / 10f + i * 0.31f;
                    g.push().tr(Mth.cos(ang) * radius, y, Mth.sin(ang) * radius)
                        .ry(-ang)
                        .cbox(0, 0, 0, 0.04f, height / 18f, radius * 0.28f).pop();
                }
            }
        });
    }

    /** A thunder spear: shaft, conical tip and four fins —
     *  local origin at the tail, flying along +z. */
    static void thunderSpear(FxGeo g, float length) {
        g.tube(0, length * 0.80f, 0.06f, 0.06f, 8);
        // The shaft takes 80% and the tip 20%, so the tip ends at length.
        g.push().tr(0, 0, length * 0.80f).coneZ(0.07f, length * 0.20f, 6).pop();
        for (int i = 0; i < 4; i++) { // fins
            g.push().rz(i * ((float) Math.PI / 2f))
                .box(-0.01f, 0.05f, 0, 0.01f, 0.14f, length * 0.18f).pop();
        }
    }

    /** A rifle along +z – stock, barrel and receiver, with an optional blade
     *  under the barrel tip. */
    static void rifle(FxGeo g, float length, boolean bayonet) {
        g.box(-0.05f, -0.12f, -length * 0.35f, 0.05f, 0.03f, length * 0.10f); // stock
        g.box(-0.03f, -0.02f, length * 0.10f, 0.03f, 0.03f, length * 0.60f);  // barrel
        g.box(-0.04f, 0.02f, -length * 0.05f, 0.06f, 0.06f, length * 0.05f);  // receiver
        // The blade runs from 0.60*length to 0.90*length, starting at the barrel end.
        if (bayonet) g.push().tr(0, -0.03f, length * 0.60f)
            .box(-0.01f, -0.025f, 0, 0.01f, 0.01f, length * 0.30f).pop();     // blade
    }

    /** The muzzle-flash bloom at the barrel tip, scaled by {@code grow}. */
    static void muzzle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col,
                       float a, float grow) {
        r.emitCol(col, ps, s, FLASH, a, 1.5f, g -> {
            g.sphere(0, 0, 0, 0.18f * grow, 6);
            for (int i = 0; i < 5; i++) { // star points
                g.push().rz(i * Mth.TWO_PI / 5f)
                    .line(0, 0, 0, 0, 0.25f * grow, 0.35f * grow, 0.05f * grow).pop();
            }
            g.push().coneZ(0.12f * grow, 0.80f * grow, 6).pop();
        });
    }

    /** A glowing tracer streak along z from z0 to z1 (both clamped to 0 or above) at (x, y). */
    static void tracer(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col,
                       float a, float x, float y, float z0, float z1) {
        // Clamping keeps the streak from reaching behind the origin on -z.
        r.emitCol(col, ps, s, FLASH, a, 1.2f,
            g -> g.line(x, y, Math.max(0, z0), x, y, Math.max(0, z1), 0.025f));
    }

    /** A 3D explosion: bright core + orange fireball + rising smoke balls, and a ground
     *  shock-ring from the shared kit's {@code shock}. */
    static void explosion(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col,
                          float a, int salt, float p, float radius) {
        r.emitCol(col, ps, s, 0xFFF4C8, a * (1f - p), 1.35f,
            g -> g.sphere(0, radius * 0.3f, 0, radius * (0.2f + p * 0.5f), 8));
        r.emitCol(col, ps, s, FIRE_C, a * (1f - p), 1.2f,
            g -> g.sphere(0, radius * 0.35f, 0, radius * (0.3f + p * 0.7f), 9));
        // Smoke never fully fades: alpha bottoms out at a*0.14 at p = 1.
        r.emitCol(col, ps, s, SMOKE, a * (1f - p * 0.8f) * 0.7f, 0, g -> {
            Random rr = FxKit.rnd(s, salt);
            for (int i = 0; i < 12; i++) {
                g.sphere((rr.nextFloat() - 0.5f) * radius * 1.4f,
                         radius * (0.3f + p * 1.4f) + rr.nextFloat() * radius * 0.5f,
                         (rr.nextFloat() - 0.5f) * radius * 1.4f,
                         radius * (0.2f + rr.nextFloat() * 0.3f), 6);
            }
        });
        // The shock ring reaches 1.8*radius, wider than the fireball.
        BleachKit.shock(r, s, ps, col, a, FIRE_C, p, radius * 1.8f, 0.1f);
    }

    /** A signal flare rising to {@code rise} with a smoke trail behind it. */
    static void flare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col,
                      float a, int color, float p, float rise, int salt) {
        float h = MoveFxRenderer.ease(p) * rise; // fast up
        // A given color of 0x1A1A1E gets a 0xFF6A4A head instead. The trail keeps the given color.
        r.emitCol(col, ps, s, color == 0x1A1A1E ? 0xFF6A4A : color, a, 1.6f,
            g -> g.sphere(0, h, 0, 0.35f, 7));
        r.emitCol(col, ps, s, color, a * 0.7f, 1.1f, g -> {
            Random rr = FxKit.rnd(s, salt);
            for (int i = 0; i < 26; i++) { // smoke trail, widening toward the ground
                // k runs 0 to 25/26, so the trail stops just below the head. It is widest at the
                // ground: radius 0.95 and scatter ±1.0.
                float k = i / 26f;
                g.sphere((rr.nextFloat() - 0.5f) * (0.4f + (1 - k) * 1.6f), h * k,
                         (rr.nextFloat() - 0.5f) * (0.4f + (1 - k) * 1.6f),
                         0.35f + (1 - k) * 0.6f, 5);
            }
        });
    }

    /** Boulders flung outward over a disc of radius {@code spread} as {@code p} runs 0-1,
     *  arcing up to {@code height} and tumbling as they go. */
    static void boulders(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector col,
                         float a, int salt, int count, float p, float spread, float height,
                         float size) {
        r.emitCol(col, ps, s, EARTH, a, 1.04f, g -> {
            Random rr = FxKit.rnd(s, salt);
            for (int i = 0; i < count; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                // The distance scales with p, so every boulder starts at the origin at p = 0.
                float rad = spread * (0.3f + rr.nextFloat() * 0.7f) * p;
                // sin(pπ) is zero at p = 0 and p = 1, so the boulders leave and land at ground
                // height.
                float by = Mth.sin(p * (float) Math.PI) * height * (0.4f + rr.nextFloat() * 0.6f); // arc
                float sz = size * (0.5f + rr.nextFloat());
                // Adding i offsets each boulder's tumble so they do not spin in step.
                g.push().tr(Mth.cos(ang) * rad, by, Mth.sin(ang) * rad).rx(p * 9f + i).ry(p * 7f + i)
                    .cbox(0, 0, 0, sz, sz * 0.8f, sz * 0.9f).pop();
            }
        });
    }
}
