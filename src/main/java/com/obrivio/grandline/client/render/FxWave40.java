/*
 * Builds procedural 3D effect geometry for one group of move kinds, choosing the builder through
 * the enum switch in draw. Each builder derives phase values from progress through FxKit.out and
 * FxKit.ease, then calls renderer.emitCol once per hex value with a callback that shapes the mesh
 * on an FxGeo stack. Builders share the private helpers (dragonHead, bee, glyph, bolt), which only
 * push transforms, add primitives and pop. Motion that loops, such as spinning, flapping or
 * dripping, is driven by st.age, while one-shot growth is driven by progress, so both advance
 * together.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Procedural effect geometry for the move kinds dispatched from {@link #draw}; kinds this class does not handle make
 * {@link #draw} return {@code false}.
 */
final class FxWave40 {
    /**
     * No instances are made; every entry goes through the static draw.
     */
    private FxWave40() {
    }

    /**
     * The size used by every builder is taken from state.size, progress reaches each builder as p,
     * and the caller's fade factor is passed through unchanged.
     */
    static boolean draw(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack pose,
            SubmitNodeCollector out, float progress, float fade) {
        // s scales distances and radii in most builders, so one shape can serve moves of different
        // sizes.
        float s = state.size;
        switch (state.kind) {
            case NID_FANG -> nidFang(renderer, state, pose, out, progress, fade, s);
            case NID_ASCENT -> nidAscent(renderer, state, pose, out, progress, fade, s);
            case NID_VENOM -> nidVenom(renderer, state, pose, out, progress, fade, s);
            case NID_RAGNAROK -> nidRagnarok(renderer, state, pose, out, progress, fade, s);
            case POUF_SWARM -> poufSwarm(renderer, state, pose, out, progress, fade, s);
            case POUF_SCALES -> poufScales(renderer, state, pose, out, progress, fade, s);
            case POUF_WINGS -> poufWings(renderer, state, pose, out, progress, fade, s);
            case POUF_HIVE -> poufHive(renderer, state, pose, out, progress, fade, s);
            case BEPO_PALM -> bepoPalm(renderer, state, pose, out, progress, fade, s);
            case BEPO_GUARD -> bepoGuard(renderer, state, pose, out, progress, fade, s);
            case BEPO_KICK -> bepoKick(renderer, state, pose, out, progress, fade, s);
            case BEPO_BARRAGE -> bepoBarrage(renderer, state, pose, out, progress, fade, s);
            case ZARA_SNARE -> zaraSnare(renderer, state, pose, out, progress, fade, s);
            case ZARA_BURST -> zaraBurst(renderer, state, pose, out, progress, fade, s);
            case ZARA_GUARD -> zaraGuard(renderer, state, pose, out, progress, fade, s);
            case ZARA_MINES -> zaraMines(renderer, state, pose, out, progress, fade, s);
            case W_SHIRAUO -> shirauo(renderer, state, pose, out, progress, fade, s);
            case W_HANNYABAL -> hannyabal(renderer, state, pose, out, progress, fade, s);
            case W_WEEVIL -> weevil(renderer, state, pose, out, progress, fade, s);
            // Any kind without a case falls through here and gets false, telling the caller that
            // nothing was drawn; each handled kind reaches the true below.
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * The builders' float parameter fade and this method share a name, so fade * fade(p)
     * multiplies the caller's factor by one minus the FxKit.out value for the window starting at
     * 0.75 with span 0.25.
     */
    private static float fade(float progress) {
        return 1F - FxKit.out(progress, 0.75F, 0.25F);
    }

    /**
     * Every push in this helper has a matching pop, so the caller's transform is unchanged
     * afterwards and scale applies to the whole head only.
     */
    private static void dragonHead(FxGeo geo, float jaw, float scale) {
        geo.push().sc(scale);
        geo.box(-0.45F, -0.25F, -0.2F, 0.45F, 0.35F, 1.0F);
        // The upper jaw turns by -jaw and the lower jaw by +jaw around x, so they open
        // symmetrically from the tip of the skull box; jaw 0 closes both.
        geo.push().tr(0, 0.05F, 1.0F).rx(-jaw).box(-0.35F, 0, 0, 0.35F, 0.18F, 0.9F).pop();
        geo.push().tr(0, -0.05F, 1.0F).rx(jaw).box(-0.32F, -0.16F, 0, 0.32F, 0, 0.85F).pop();
        // i takes only -1 and 1, mirroring one horn to each side by flipping both the x offset and
        // the z tilt.
        for (int i = -1; i <= 1; i += 2) {
            geo.push().tr(i * 0.32F, 0.3F, 0.1F).rx(-0.8F).rz(i * 0.3F).cone(0.08F, 0.6F, 5).pop();
        }
        geo.pop();
    }

    /**
     * Draws a sphere body with two thin wing plates; wing is added to the base 0.4 rad tilt, so
     * callers animate flapping by oscillating it.
     */
    private static void bee(FxGeo geo, float wing, float scale) {
        geo.push().sc(scale);
        geo.sphere(0, 0, 0, 0.12F, 5);
        for (int i = -1; i <= 1; i += 2) {
            // The x range is chosen by side so each plate runs outward from the body centre: 0 to
            // 0.3 on the right and -0.3 to 0 on the left.
            geo.push().rz(i * (0.4F + wing)).box(i > 0 ? 0 : -0.3F, -0.01F, -0.06F, i > 0 ? 0.3F : 0, 0.01F, 0.1F)
                    .pop();
        }
        geo.pop();
    }

    /**
     * The outer and inner rings take their radii from radius (0.92 to 1 and 0.55 to 0.6 of it), so
     * the whole glyph scales with one value.
     */
    private static void glyph(FxGeo geo, float radius, float spin) {
        geo.ring(0.03F, radius * 0.92F, radius, 28);
        geo.ring(0.03F, radius * 0.55F, radius * 0.6F, 20);
        // Six plates sit 60 degrees apart at 0.75 of the radius, and spin turns the whole set
        // together.
        for (int i = 0; i < 6; i++) {
            geo.push().ry(spin + i * Mth.TWO_PI / 6F).tr(0, 0.03F, radius * 0.75F)
                    .box(-0.06F, 0, -radius * 0.14F, 0.06F, 0.02F, radius * 0.14F).pop();
        }
    }

    /**
     * Joins five segments from the origin to the end point, each one starting where the last one
     * ended.
     */
    private static void bolt(FxGeo geo, float ox, float oy, float oz, float ex, float ey, float ez, int seed) {
        float px = ox;
        float py = oy;
        float pz = oz;
        for (int i = 1; i <= 5; i++) {
            float t = i / 5F;
            // Intermediate points are pushed up to 0.25 in x and y by sin and cos of the seed; on
            // the fifth step the offset is zero, so the bolt always ends exactly at the end point,
            // and z is never jittered.
            float jx = i == 5 ? 0 : Mth.sin(seed * 3.1F + i * 2.7F) * 0.25F;
            float jy = i == 5 ? 0 : Mth.cos(seed * 1.7F + i * 3.3F) * 0.25F;
            // Example: with origin 0 and end 5 on x, step 2 has t = 0.4 and lands at x = 2 plus
            // its jitter; the same seed always gives the same zigzag.
            float nx = ox + (ex - ox) * t + jx;
            float ny = oy + (ey - oy) * t + jy;
            float nz = oz + (ez - oz) * t;
            geo.line(px, py, pz, nx, ny, nz, 0.05F);
            px = nx;
            py = ny;
            pz = nz;
        }
    }

    // --- Nid -----------------------------------------------------------------------------

    private static void nidFang(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        // The head travels forward over the window from 0 with span 0.3; the bite window starts at
        // 0.25, slightly overlapping the lunge.
        float reach = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        float bite = FxKit.out(p, 0.25F, 0.15F);
        // The jaw opening starts at 0.9 and shrinks as bite rises, reaching 0 when bite reaches 1.
        float open = 0.9F * (1F - bite);
        r.emitCol(out, pose, st, 0x2E5A4A, fade * fade(p), 1.1F, geo -> {
            geo.push().tr(0, 0.6F, 0.4F + reach * 5F * s).draw(g -> dragonHead(g, open, 1.6F * s)).pop();
            for (int i = 1; i < 6; i++) {
                // Body spheres trail 0.7 apart behind the head's forward position.
                float trail = 0.4F + reach * 5F * s - i * 0.7F;
                // Spheres at or behind z 1.2 are skipped, so the body only appears as the head
                // moves out; at reach 0 every trail value is below 0.4 and none is drawn, and with
                // s 1 and reach 1 they sit at z 4.7 down to 1.9.
                if (trail > 1.2F) {
                    geo.push().tr(Mth.sin(i * 1.1F + st.age * 0.3F) * 0.2F, 0.55F, trail)
                            .sphere(0, 0, 0, 0.3F * s, 6).pop();
                }
            }
        });
        r.emitCol(out, pose, st, 0xF0F0D8, fade * fade(p), 1.4F, geo -> {
            for (int i = 0; i < 8; i++) {
                // Eight teeth span x from -0.4 to 0.37, sit 1.7 ahead of the head position, and
                // their cone length drops to half as bite reaches 1.
                geo.push().tr(-0.4F + i * 0.11F, 0.55F, 0.4F + reach * 5F * s + 1.7F)
                        .cone(0.04F, 0.22F * (1F - bite * 0.5F), 4).pop();
            }
        });
    }

    private static void nidAscent(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        MoveFxRenderer.face(pose, st);
        // Wing length grows with reach, while the separate strike window drives the beat.
        float reach = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        float strike = FxKit.out(p, 0.3F, 0.4F);
        // sin(strike * PI) is 0 at strike 0 and at strike 1 and peaks at 0.8 when strike is 0.5,
        // so the wings make one beat over the window.
        float spread = Mth.sin(strike * Mth.PI) * 0.8F;
        r.emitCol(out, pose, st, 0x2A4A3E, fade * fade(p), 1.1F, geo -> {
            for (int wing = -1; wing <= 1; wing += 2) {
                geo.push().tr(wing * 0.3F, 1.4F, -0.3F).rz(wing * (0.2F + spread)).ry(wing * 0.3F);
                // Four bones per wing fan out by 0.22 rad each, and deeper bones extend further
                // along z (0.1 up to 1.9).
                for (int bone = 0; bone < 4; bone++) {
                    geo.push().rz(wing * bone * 0.22F)
                            .box(wing > 0 ? 0 : -3.2F * reach, -0.02F, -0.1F, wing > 0 ? 3.2F * reach : 0, 0.02F, 0.1F + bone * 0.6F)
                            .pop();
                }
                geo.push().box(wing > 0 ? 0 : -3F * reach, -0.01F, 0, wing > 0 ? 3F * reach : 0, 0.01F, 1.9F).pop();
                geo.pop();
            }
        });
        // The ring's inner and outer radii both grow by 2.5 * reach, so its width stays 0.3 while
        // it widens.
        r.emitCol(out, pose, st, 0x5AE8A8, fade * fade(p) * 0.5F, 1.5F, geo -> geo.ring(0.05F, 0.6F + reach * 2.5F, 0.9F + reach * 2.5F, 24));
    }

    private static void nidVenom(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        // The rise from the window starting at 0 with span 0.35 drives column height, droplet
        // height and the pool disc together.
        float rise = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        r.emitCol(out, pose, st, 0x1A1A12, fade * fade(p), 1F, geo -> {
            for (int i = 0; i < 9; i++) {
                float angle = i * 0.7F;
                // Distances cycle through 0.5, 1.5, 2.5 and 3.5 times s by i % 4, and heights
                // through 0.6, 0.85 and 1.1 by i % 3, so neighbouring columns differ.
                float d = (0.5F + i % 4) * s;
                geo.push().tr(Mth.cos(angle) * d, 0, Mth.sin(angle) * d).rz(Mth.sin(i * 2.1F) * 0.4F)
                        .rx(Mth.cos(i * 1.7F) * 0.4F).column(0, 2.6F * rise * (0.6F + (i % 3) * 0.25F), 0.22F, 0.05F, 5).pop();
            }
        });
        r.emitCol(out, pose, st, 0x6AE85A, fade * fade(p) * 0.8F, 1.6F, geo -> {
            for (int i = 0; i < 14; i++) {
                float angle = i * 2.3F;
                float d = (i % 5) * s;
                // Each droplet's phase is the fractional part of an age-based value offset by i *
                // 0.37, so drops fall out of step; one cycle takes about 6.7 age units.
                float drop = (st.age * 0.15F + i * 0.37F) % 1F;
                // A drop falls from 2.2 * rise down by up to 2 and wraps back to the top when its
                // phase wraps.
                float height = 2.2F * rise - drop * 2F;
                geo.push().tr(Mth.cos(angle) * d, height, Mth.sin(angle) * d).draw(g -> RigKit.droplet(g, 0.09F)).pop();
            }
            // The pool disc's radius is tied to the same rise as the columns.
            geo.disc(0.04F, 5F * s * rise, 24);
        });
    }

    private static void nidRagnarok(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        // Three overlapping windows: swoop from 0 (span 0.35), claw from 0.33 (span 0.2), and wall
        // from 0.5 (span 0.3).
        float swoop = FxKit.out(p, 0F, 0.35F);
        float claw = FxKit.out(p, 0.33F, 0.2F);
        float wall = FxKit.out(p, 0.5F, 0.3F);
        // The head layer is scaled by 1 - wall instead of fade(p), so it is hidden by the time the
        // wall window completes.
        r.emitCol(out, pose, st, 0x1E3A2E, fade * (1F - wall), 1.1F, geo -> {
            geo.push().tr(0, 16F * s, -10F * s).rx(0.9F)
                    .draw(g -> dragonHead(g, 0.4F + swoop * 0.6F, 5F * s)).pop();
            for (int i = 0; i < 8; i++) {
                geo.push().tr(Mth.sin(i * 0.8F) * 2F, 16F * s + i * 1.6F, -10F * s - 3F - i * 2.4F)
                        .sphere(0, 0, 0, 1.9F * s, 6).pop();
            }
        });
        r.emitCol(out, pose, st, 0x3AE87A, fade * fade(p) * claw, 1.8F, geo -> {
            for (int i = 0; i < 7; i++) {
                // Seven claw lines have x from -1.8 to 1.8 at the top and land at 2.5 times that
                // on the ground, fanning out to -4.5 to 4.5.
                float x = (i - 3) * 0.6F;
                geo.line(x, 15F * s, -8F * s, x * 2.5F, 0F, 0F, 0.6F * s);
            }
        });
        r.emitCol(out, pose, st, 0x0E1A12, fade * fade(p) * wall, 1.6F, geo -> {
            // The wall sphere and ring both scale with wall, so each starts at zero size when wall
            // is 0.
            geo.sphere(0, 0, 0, 22F * s * FxKit.ease(wall), 18);
            geo.ring(0.1F, 20F * s * wall, 26F * s * wall, 40);
        });
    }

    // --- Pouf ----------------------------------------------------------------------------

    private static void poufSwarm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        // One eased cloud value over the window from 0 with span 0.6 controls how far forward the
        // swarm has advanced.
        float cloud = FxKit.ease(FxKit.out(p, 0F, 0.6F));
        r.emitCol(out, pose, st, 0xE8C8F0, fade * fade(p), 1.3F, geo -> {
            for (int i = 0; i < 40; i++) {
                float angle = (i % 8) / 8F * Mth.TWO_PI;
                // Integer division groups the 40 bees into five rings of eight, each placed 0.9
                // further back than the ring before.
                float ring = (i / 8) * 0.9F;
                float rise = cloud * 16F * s - ring;
                // Rings whose advance is still under 0.3 are skipped, so later rings appear later;
                // with s 1 and cloud 0.1, rings 0 and 1 show (1.6 and 0.7) and ring 2 (-0.2) is
                // skipped.
                if (rise < 0.3F) {
                    continue;
                }
                float dance = st.age * 2.4F;
                float wing = Mth.sin(dance + i) * 0.6F;
                geo.push().tr(Mth.cos(angle + st.age * 0.3F) * 0.9F, 0.5F + Mth.sin(angle + st.age * 0.3F) * 0.7F, rise)
                        .draw(g -> bee(g, wing, 0.9F)).pop();
            }
        });
    }

    private static void poufScales(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        // Both the flake motion and the wrap point follow the single flutter window from 0 with
        // span 0.7.
        float flutter = FxKit.out(p, 0F, 0.7F);
        r.emitCol(out, pose, st, 0xF8E8F8, fade * fade(p) * 0.8F, 1.7F, geo -> {
            for (int i = 0; i < 60; i++) {
                float angle = i * 2.39F;
                float h = (i % 11) / 11F * 5F * s;
                // Height is 6 minus a value wrapped into 0 to 6, so each flake falls as flutter
                // rises and jumps back up on wrapping; for i = 0, flutter 0 gives 6 and flutter
                // 0.5 gives 3.
                float drop = 6F - ((flutter * 6F + i * 0.17F) % 6F);
                geo.push().tr(Mth.cos(angle) * h, drop, Mth.sin(angle) * h).ry(st.age * 0.2F + i)
                        .box(-0.06F, -0.01F, -0.04F, 0.06F, 0.01F, 0.04F).pop();
            }
        });
        // The sphere grows over its own window from 0 with span 0.4, separate from the falling
        // flakes.
        r.emitCol(out, pose, st, 0xC8A8E8, fade * fade(p) * 0.35F, 1.3F,
                geo -> geo.sphere(0F, 1.5F, 0F, 4.5F * s * FxKit.ease(FxKit.out(p, 0F, 0.4F)), 12));
    }

    private static void poufWings(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        MoveFxRenderer.face(pose, st);
        // Both wing plates and the tip spheres open with unfold, while beat adds an age-driven yaw
        // swing of up to plus or minus 0.25 rad.
        float unfold = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        // beat does not depend on progress, so the wings keep beating after unfold is complete.
        float beat = Mth.sin(st.age * 0.5F) * 0.25F;
        r.emitCol(out, pose, st, 0xF2E8F8, fade * fade(p) * 0.85F, 1.3F, geo -> {
            for (int wing = -1; wing <= 1; wing += 2) {
                geo.push().tr(wing * 0.2F, 1.4F, -0.3F).ry(wing * (0.3F + beat));
                float spread = 2.2F * unfold;
                geo.push().rz(wing * 0.5F).box(wing > 0 ? 0 : -spread, -0.01F, -0.9F, wing > 0 ? spread : 0, 0.01F, 0.5F).pop();
                float span = 1.5F * unfold;
                geo.push().rz(-wing * 0.4F).box(wing > 0 ? 0 : -span, -0.01F, -0.6F, wing > 0 ? span : 0, 0.01F, 0.3F).pop();
                geo.pop();
            }
        });
        r.emitCol(out, pose, st, 0x9A6AC8, fade * fade(p), 1.5F, geo -> {
            for (int wing = -1; wing <= 1; wing += 2) {
                // Tip spheres move outward with unfold, from x of plus or minus 0.2 to plus or
                // minus 1.4.
                geo.push().tr(wing * (0.2F + 1.2F * unfold), 1.6F, -0.3F).sphere(0, 0, 0, 0.18F, 5).pop();
            }
        });
    }

    private static void poufHive(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        float unfurl = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        r.emitCol(out, pose, st, 0xE8C8F0, fade * fade(p), 1.3F, geo -> {
            for (int i = 0; i < 70; i++) {
                // The fractional parts of i * 0.618 and i * 0.371 scatter the 70 bees over yaw and
                // pitch without a regular grid; i = 1 gives u 0.618 and v 0.371.
                float u = (i * 0.618F) % 1F;
                float v = (i * 0.371F) % 1F;
                float yaw = u * Mth.TWO_PI + st.age * (0.08F + v * 0.1F);
                float pitch = v * Mth.PI;
                // Distance wobbles between 3 and 5 times s and is multiplied by unfurl, so the
                // shell expands from the centre; vertical spread is squashed to 0.6 and lifted by
                // 1.5.
                float dist = (4F + Mth.sin(i + st.age * 0.2F)) * s * unfurl;
                float flap = Mth.sin(st.age * 2.6F + i) * 0.6F;
                geo.push()
                        .tr(Mth.cos(yaw) * Mth.sin(pitch) * dist, 1.5F + Mth.cos(pitch) * dist * 0.6F, Mth.sin(yaw) * Mth.sin(pitch) * dist)
                        .ry(yaw).draw(g -> bee(g, flap, 1F)).pop();
            }
        });
    }

    // --- Bepo ----------------------------------------------------------------------------

    private static void bepoPalm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        // heave pushes the palm forward by up to 3.5 * s; the bolts below start from that same
        // position.
        float heave = FxKit.ease(FxKit.out(p, 0F, 0.25F));
        r.emitCol(out, pose, st, 0xF4F4F8, fade * fade(p), 1.1F, geo -> {
            geo.push().tr(0, 0.2F, 0.6F + heave * 3.5F * s).box(-0.4F, -0.45F, -0.1F, 0.4F, 0.45F, 0.15F);
            for (int i = 0; i < 4; i++) {
                geo.push().tr(-0.3F + i * 0.2F, 0.5F, 0).box(-0.07F, 0, -0.07F, 0.07F, 0.28F, 0.1F).pop();
            }
            // The fingers are pushed inside the palm's frame, so this pop must come after the loop
            // to keep them attached to the palm.
            geo.pop();
        });
        r.emitCol(out, pose, st, 0xC8F0FF, fade * fade(p), 1.8F, geo -> {
            for (int i = 0; i < 6; i++) {
                float angle = i * Mth.TWO_PI / 6F + st.age * 0.4F;
                float px = Mth.cos(angle) * 1.4F;
                float py = 0.2F + Mth.sin(angle) * 1.4F;
                float pz = 0.6F + heave * 3.5F * s;
                // Each bolt runs from the palm centre to a point on a 1.4-radius circle around it,
                // 0.6 further forward; the circle turns with age, and the seed changes whenever
                // the integer part of age changes.
                bolt(geo, 0, 0.2F, 0.6F + heave * 3.5F * s, px, py, pz + 0.6F, i + (int) st.age);
            }
        });
    }

    private static void bepoGuard(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        MoveFxRenderer.face(pose, st);
        float erect = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        r.emitCol(out, pose, st, 0xF8F8FC, fade * fade(p) * 0.8F, 1.1F, geo -> {
            for (int i = 0; i < 24; i++) {
                float angle = i * Mth.TWO_PI / 24F;
                // i % 4 sets four lift tiers (0.3, 0.75, 1.2, 1.65), so the 24 cones form a
                // staggered shell.
                float lift = 0.3F + (i % 4) * 0.45F;
                // After rotating to its angle, each cone moves out 0.75 * erect from the centre,
                // and its length also scales with erect.
                geo.push().ry(angle).tr(0, lift, 0.75F * erect).rx(-0.5F).cone(0.08F, 0.45F * erect, 4).pop();
            }
        });
        r.emitCol(out, pose, st, 0xA8E0FF, fade * fade(p) * 0.5F, 1.5F, geo -> geo.ring(1F, 0.9F * erect, 1F * erect, 24));
    }

    private static void bepoKick(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        // The leg's yaw sweeps from -1.4 to 1.4 as swing goes from 0 to 1; the second tr moves to
        // the leg's far end so the foot box sits at the tip.
        float swing = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        r.emitCol(out, pose, st, 0xF4F4F8, fade * fade(p), 1.1F, geo -> geo.push()
                .tr(0, 0.4F, 0.4F).ry(-1.4F + swing * 2.8F).rx(1.2F)
                .box(-0.22F, -0.22F, 0F, 0.22F, 0.22F, 2.2F * s).tr(0, 0, 2.2F * s).box(-0.3F, -0.3F, -0.2F, 0.3F, 0.3F, 0.35F).pop());
        // The arc is given the same start angle of -1.4 and the same swept end as the leg, so it
        // trails the kick; it is turned a quarter turn about x.
        r.emitCol(out, pose, st, 0xC8E8FF, fade * fade(p) * 0.6F, 1.4F,
                geo -> geo.push().tr(0, 0.4F, 0.4F).rx((float) (Math.PI / 2)).crescent(2.6F * s, 0.35F, -1.4F, -1.4F + swing * 2.8F, 18).pop());
    }

    private static void bepoBarrage(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        r.emitCol(out, pose, st, 0xE0F4FF, fade * fade(p), 1.9F, geo -> {
            for (int i = 0; i < 6; i++) {
                float angle = i * Mth.TWO_PI / 6F + st.age * 0.15F;
                float rad = 3.5F * s;
                // Each bolt is live for 3 of every 8 age units, staggered by 3 per index; at age
                // 0, bolts 0 (0) and 3 (9 % 8 = 1) are live and the others are not.
                boolean live = (st.age + i * 3) % 8F < 3F;
                if (live) {
                    bolt(geo, Mth.cos(angle) * rad, 7F, Mth.sin(angle) * rad, Mth.cos(angle) * rad, 0F, Mth.sin(angle) * rad, i + (int) st.age);
                }
            }
            geo.ring(0.05F, 5.5F * s, 6F * s, 30);
        });
        r.emitCol(out, pose, st, 0xF4F4F8, fade * fade(p), 1.1F, geo -> {
            // The multiplication happens before the modulo, so fall is the fractional part of age
            // * 0.35, and the blocks repeatedly drop from y 3 to 0.
            float fall = st.age * 0.35F % 1F;
            for (int i = 0; i < 4; i++) {
                float angle = i * Mth.HALF_PI + st.age * 0.2F;
                geo.push().tr(Mth.cos(angle) * 2.5F * s, 3F - fall * 3F, Mth.sin(angle) * 2.5F * s)
                        .box(-0.35F, -0.35F, -0.35F, 0.35F, 0.35F, 0.35F).pop();
            }
        });
    }

    // --- Zara ----------------------------------------------------------------------------

    private static void zaraSnare(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        // close gates the chains' visibility, while root, starting at 0.2 with span 0.25, moves
        // their inner ends.
        float close = FxKit.out(p, 0F, 0.2F);
        float root = FxKit.ease(FxKit.out(p, 0.2F, 0.25F));
        r.emitCol(out, pose, st, 0xD8E0A8, fade * fade(p), 1.7F, geo -> glyph(geo, 3F * s, st.age * 0.05F));
        r.emitCol(out, pose, st, 0xF0F0C8, fade * fade(p) * close, 1.8F, geo -> {
            for (int i = 0; i < 8; i++) {
                float angle = i * Mth.TWO_PI / 8F;
                float ex = Mth.cos(angle) * 3F * s;
                float ez = Mth.sin(angle) * 3F * s;
                // Each chain starts at a point on the 3 * s circle; its inner end moves from
                // radius 0.6 on the ground (root 0) to the point 0, 1.6, 0 above the centre (root
                // 1).
                FxKit.chain(geo, ex, 0, ez, Mth.cos(angle) * 0.6F * (1F - root), 1.6F * root, Mth.sin(angle) * 0.6F * (1F - root), 6, 0.2F);
            }
        });
    }

    private static void zaraBurst(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        float channel = FxKit.out(p, 0F, 0.45F);
        float lift = FxKit.out(p, 0.45F, 0.35F);
        // The glyph's factor brightens from 0.4 to 1 as channel rises and is cut by 1 - lift; its
        // spin angle is age scaled by channel, so it does not spin at channel 0.
        r.emitCol(out, pose, st, 0xA8A890, fade * (1F - lift) * (0.4F + channel * 0.6F), 1.2F + channel, geo -> glyph(geo, 4F * s, st.age * 0.1F * channel));
        r.emitCol(out, pose, st, 0x8A8478, fade * fade(p) * lift, 1.4F, geo -> {
            for (int i = 0; i < 20; i++) {
                float angle = i * 2.4F;
                // i % 5 picks five elevation angles from 0 to 1.2 rad, so the debris spreads up as
                // well as out.
                float tilt = (i % 5) * 0.3F;
                // Spread radius and sphere size follow lift, with the spheres shrinking to half
                // their size as lift reaches 1.
                float p2 = 4.5F * s * FxKit.ease(lift);
                float x = Mth.cos(angle) * p2 * Mth.cos(tilt);
                float y = 0.3F + p2 * Mth.sin(tilt);
                float z = Mth.sin(angle) * p2 * Mth.cos(tilt);
                geo.push().tr(x, y, z).sphere(0, 0, 0, 0.35F * (1F - lift * 0.5F), 5).pop();
            }
        });
        r.emitCol(out, pose, st, 0xFF8A3A, fade * fade(p) * lift, 1.9F, geo -> geo.sphere(0F, 0.6F, 0F, 3.2F * s * FxKit.ease(lift), 12));
    }

    private static void zaraGuard(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        MoveFxRenderer.face(pose, st);
        float raise = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        r.emitCol(out, pose, st, 0xD8E0A8, fade * fade(p) * 0.8F, 1.6F, geo -> {
            for (int i = 0; i < 3; i++) {
                // The three glyphs turn at 0.06, 0.09 and 0.12 times age, and the middle one turns
                // the opposite way.
                float angle = st.age * (0.06F + i * 0.03F) * (i % 2 == 0 ? 1 : -1);
                float scale = (1.1F - i * 0.15F) * raise;
                geo.push().tr(0, 0.4F + i * 0.7F, 0).ry(angle).draw(g -> glyph(g, scale, 0F)).pop();
            }
        });
    }

    private static void zaraMines(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        r.emitCol(out, pose, st, 0xC8C8A0, fade * fade(p), 1.5F, geo -> {
            for (int i = 0; i < 9; i++) {
                float angle = i * 2.3F;
                // Distance grows from 2 to 10 times s with index, and combined with the 2.3 rad
                // step this lays the mines on a spiral.
                float d = (2 + i) * s;
                // each mine arms at its own tick offset, scaled into the effect's progress range
                float arm = FxKit.out(p, (6 + i * 5) / Math.max(1F, st.life), 0.12F);
                geo.push().tr(Mth.cos(angle) * d, 0, Mth.sin(angle) * d);
                // At arm 0 or less the mine shows as a spinning glyph, between 0 and 1 it is a
                // growing sphere, and at 1 or more nothing is drawn; for example, with life 60,
                // mine 0 starts at 0.1 and mine 8 at about 0.77.
                if (arm <= 0F) {
                    geo.draw(g -> glyph(g, 1.2F, st.age * 0.1F));
                } else if (arm < 1F) {
                    geo.sphere(0, 0.5F, 0, 2.5F * FxKit.ease(arm), 8);
                }
                // This pop is reached in all three cases, keeping the stack balanced even when
                // nothing was drawn.
                geo.pop();
            }
        });
    }

    // --- W -------------------------------------------------------------------------------

    private static void shirauo(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        float bound = FxKit.ease(FxKit.out(p, 0F, 0.3F));
        r.emitCol(out, pose, st, 0xE8F0F4, fade * fade(p), 1.6F, geo -> {
            // The lead crescent moves forward up to 12 * s, and three thinner ones follow 1.4
            // apart, with radii stepping down 1.2, 1.0 and 0.8.
            geo.push().tr(0, 0.4F, 0.8F + bound * 12F * s).rz(0.5F).crescent(1.6F, 0.18F, -1.2F, 1.2F, 14).pop();
            for (int i = 1; i < 4; i++) {
                geo.push().tr(0, 0.4F, 0.8F + bound * 12F * s - i * 1.4F).rz(0.5F)
                        .crescent(1.4F - i * 0.2F, 0.08F, -1F, 1F, 10).pop();
            }
        });
        r.emitCol(out, pose, st, 0x5A8A3A, fade * fade(p) * 0.7F, 1.1F, geo -> {
            for (int i = 0; i < 5; i++) {
                // Five thin columns sit 2 to 4.4 behind the lead, spread from x -1 to 1, and move
                // with it.
                geo.push().tr(-1F + i * 0.5F, 0, 0.8F + bound * 12F * s - 2F - i * 0.6F).column(0, 1.4F, 0.08F, 0.06F, 5).pop();
            }
        });
    }

    private static void hannyabal(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        float crash = FxKit.ease(FxKit.out(p, 0F, 0.35F));
        r.emitCol(out, pose, st, 0xC8A040, fade * fade(p), 1.2F, geo -> {
            // The yaw sweeps from -1.2 to 1.2 with crash; everything up to the pop shares this
            // frame.
            geo.push().tr(0, 0.6F, 0.3F).ry(-1.2F + crash * 2.4F);
            geo.box(-0.05F, -0.05F, 0F, 0.05F, 0.05F, 3.4F * s);
            // This tr is not wrapped in its own push, so it moves the current frame to the pole's
            // tip before the blade box is placed.
            geo.tr(0, 0, 3.4F * s).box(-0.04F, -0.25F, 0F, 0.04F, 0.25F, 1.2F * s);
            geo.pop();
        });
        // The arc uses the same -1.2 start and swept end as the pole, so it follows the swing,
        // with radius 4.4 * s.
        r.emitCol(out, pose, st, 0xF0E0A0, fade * fade(p) * 0.6F, 1.5F,
                geo -> geo.push().tr(0, 0.6F, 0.3F).rx((float) (Math.PI / 2)).crescent(4.4F * s, 0.5F, -1.2F, -1.2F + crash * 2.4F, 20).pop());
    }

    private static void weevil(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector out,
            float p, float fade, float s) {
        MoveFxRenderer.face(pose, st);
        // The weapon drops from y 4 to 0.4 over the window from 0 with span 0.2, and the handle
        // and head boxes move with it.
        float drop = FxKit.ease(FxKit.out(p, 0F, 0.2F));
        // The boom window starts at 0.2, just as the drop window ends, so the ring begins when the
        // weapon lands.
        float boom = FxKit.out(p, 0.2F, 0.5F);
        r.emitCol(out, pose, st, 0xB8B8C0, fade * fade(p), 1.2F, geo -> geo.push()
                .tr(0, 4F - drop * 3.6F, 1.2F).rx(0.2F)
                .box(-0.07F, 0, -0.07F, 0.07F, 3.6F, 0.07F).box(-0.05F, -1.2F, -0.35F, 0.05F, 0, 0.35F).pop());
        // The shockwave is scaled by 1 - boom, and the ring radius and the spike distance both
        // follow ease(boom).
        r.emitCol(out, pose, st, 0xE8E8F0, fade * fade(p) * (1F - boom), 1.6F, geo -> {
            geo.ring(0.1F, 7F * s * FxKit.ease(boom), 7.6F * s * FxKit.ease(boom), 36);
            for (int i = 0; i < 12; i++) {
                float angle = i * Mth.TWO_PI / 12F;
                float d = 6F * s * FxKit.ease(boom);
                // Spike height is 0.9 * (1 - boom), so the spikes flatten to zero height as boom
                // reaches 1.
                geo.push().tr(Mth.cos(angle) * d, 0, Mth.sin(angle) * d).rz(Mth.sin(i) * 0.4F)
                        .box(-0.3F, 0, -0.3F, 0.3F, 0.9F * (1F - boom), 0.3F).pop();
            }
        });
    }
}
