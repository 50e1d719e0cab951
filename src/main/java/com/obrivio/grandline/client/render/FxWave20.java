/*
 * Renders one family of move effects by switching on state.kind and, for each kind it knows,
 * building layered geometry through owner.emitCol callbacks. Each case derives its animation
 * values from t through FxKit.out, FxKit.ease and FxKit.bump, drives looping motion from
 * state.age, and multiplies most distances by state.size. Geometry is built in lambdas that
 * receive a geo builder and nest push and pop calls, so every push opened inside a lambda must be
 * closed inside it. Private helpers at the end build sub-shapes reused by several cases:
 * rings-and-cross glyphs, double-ended crystals, hands, rune words, a gavel and a music note.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holds only static members; the private constructor below keeps it from being instantiated, so
 * callers use draw directly.
 */
final class FxWave20 {
    private FxWave20() {}

    /**
     * Returns true when state.kind matches one of the cases here and its layers were emitted, and
     * false from the default branch without emitting anything. The arrow-form switch has no
     * fall-through, so each case runs alone and then reaches the final return true. The value t
     * feeds every timed phase, i scales the number passed to each emitCol call after the color,
     * and owner supplies emitCol.
     */
    static boolean draw(MoveFxRenderer owner, MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector submit,
            float t, float i) {
        // Cached once because almost every case multiplies lengths and radii by the state's size;
        // with s at 0 most of those shapes collapse to the origin.
        float s = state.size;
        switch (state.kind) {
            case FAKE_SPEAR -> {
                // The spear tip sits at len along z, reaching 22 * s once the eased phase reaches
                // one; for example s = 1 and an eased value of 0.5 put it at 11.
                float len = 22f * s * FxKit.ease(FxKit.out(t, 0.00f, 0.50f));
                // Since the sine is wrapped in Math.abs, flick stays between 0.35 and 1.0, so the
                // flicker never drops the spear's factor to zero.
                float flick = 0.35f + 0.65f * Math.abs(Mth.sin(state.age * 1.7f));
                // The flicker only applies while t is at most 0.45; after that the factor is plain
                // i, so the spear steadies for the rest of the move.
                owner.emitCol(submit, pose, state, 0xB8B8F0, i * (t > 0.45f ? 1f : flick), 1.15f, geo -> {
                    geo.push().tr(0f, 0f, len).box(-0.04f, -0.04f, -2.4f * s, 0.04f, 0.04f, 0f).coneZ(0.14f, 0.60f, 5).pop();
                });
                // The two decoy shafts sit at x = -0.8 and x = +0.8 and trail at 90 percent of the
                // spear's reach; their factor i * 0.4 * (1 - t) shrinks linearly as t grows.
                owner.emitCol(submit, pose, state, 0xE8E8FF, i * 0.4f * (1f - t), 0f, geo -> {
                    for (int side = -1; side <= 1; side += 2) {
                        geo.push().tr(side * 0.8f, 0f, len * 0.9f).box(-0.03f, -0.03f, -2.0f * s, 0.03f, 0.03f, 0f).pop();
                    }
                });
            }
            case MIRAGE_SWAP -> {
                MoveFxRenderer.face(pose, state);
                // The swap phase out starts at t = 0.50; the silhouette's factor is multiplied by
                // (1 - out) and by a sine term that swings between 0.2 and 1.0 with state.age.
                float out = FxKit.out(t, 0.50f, 0.40f);
                owner.emitCol(submit, pose, state, 0xB8B8F0, i * (1f - out) * (0.6f + 0.4f * Mth.sin(state.age)), 1.08f, geo -> {
                    geo.push().tr(0f, 0f, -2f).draw(t0 -> MoveFxRenderer.silhouette(t0, 0f)).pop();
                });
                // Shards are emitted only once out turns positive, so before the swap the
                // silhouette is the only layer this case submits.
                if (out > 0f) {
                    owner.emitCol(submit, pose, state, 0xE8E8FF, i * (1f - out), 0f, geo -> {
                        // Each shard reads four floats from the generator in a fixed order (x,
                        // height, z, then the rz angle), so adding or reordering a nextFloat call
                        // shifts every later shard's values.
                        Random r = FxKit.rnd(state, 30);
                        for (int n = 0; n < 16; n++) {
                            // The horizontal offsets scale with out times 3, so at out = 0.5
                            // shards lie within 0.75 either side of the silhouette's centre at z =
                            // -2; heights stay between 0 and 2 whatever out is.
                            geo.push().tr((r.nextFloat() - 0.5f) * out * 3f, r.nextFloat() * 2f, -2f + (r.nextFloat() - 0.5f) * out * 3f)
                               .rz(r.nextFloat() * 3f).tri(new float[]{0, 0, 0}, new float[]{0.20f, 0.05f, 0}, new float[]{0.05f, 0.25f, 0});
                            geo.pop();
                        }
                    });
                }
            }
            case FALSE_FLOOR -> {
                // Spread drives the disc, the stars and the ring together, so the floor, its
                // sparkles and its rim all grow from the same eased value.
                float spread = FxKit.ease(FxKit.out(t, 0.10f, 0.30f));
                owner.emitCol(submit, pose, state, 0x1A1A3A, i, 0f, geo -> {
                    geo.disc(0.05f, 5.0f * s * spread, 24);
                });
                owner.emitCol(submit, pose, state, 0xE8E8FF, i, 1.15f, geo -> {
                    // Twenty stars are placed with two floats each for angle and distance plus one
                    // for height, all taken in order from the generator returned by FxKit.rnd for
                    // this state and key 31.
                    Random r = FxKit.rnd(state, 31);
                    for (int n = 0; n < 20; n++) {
                        // Mth.TWO_PI is 2π, so the angle covers a full turn.
                        float a = r.nextFloat() * Mth.TWO_PI;
                        // Distances top out at 4.5 * s * spread while the disc and ring edge sit
                        // at 5.0 * s * spread, so the stars always stay inside the rim.
                        float d = r.nextFloat() * 4.5f * s * spread;
                        // Heights run from 0.06 down to -1.94 because the random part is
                        // subtracted, placing most stars below the floor level.
                        geo.push().tr(Mth.cos(a) * d, 0.06f - r.nextFloat() * 2f, Mth.sin(a) * d)
                           .draw(t0 -> RigKit.star4(t0, 0.089999996f)).pop();
                    }
                    // The ring's band runs from the disc's radius to 0.12 beyond it, so it traces
                    // the disc's edge at every spread value.
                    geo.ring(0.07f, 5.0f * s * spread, 5.0f * s * spread + 0.12f, 30);
                });
            }
            case FAKE_ARMY -> {
                // Ten copies are spaced a tenth of a turn apart and the whole ring drifts by 0.02
                // radians per unit of age.
                for (int copy = 0; copy < 10; copy++) {
                    float a = copy * Mth.TWO_PI / 10f + state.age * 0.02f;
                    // Copies alternate between two radii through copy % 2: even copies sit at 3.0
                    // and odd copies at 4.5, for example copy 3 lands at 4.5.
                    float d = 3.0f + (copy % 2) * 1.5f;
                    // The absolute sine keeps each copy's flicker between 0.4 and 1.0, and the
                    // copy * 1.7 term staggers the copies so they do not pulse in step.
                    float flicker = 0.4f + 0.6f * Math.abs(Mth.sin(state.age * 0.3f + copy * 1.7f));
                    float sway = Mth.sin(state.age * 0.4f + copy) * 0.5f;
                    // The per-copy values are locals declared inside the loop because Java lambdas
                    // may only capture effectively final variables; hoisting them out of the loop
                    // would not compile.
                    owner.emitCol(submit, pose, state, 0xB8B8F0, i * flicker * 0.8f, 1.05f, geo -> {
                        // The silhouette receives the copy's own sway, and the thin box opened by
                        // the inner push is closed before the outer pop, so the staff is drawn
                        // inside the copy's frame.
                        geo.push().tr(Mth.cos(a) * d, 0f, Mth.sin(a) * d).ry(-a - Mth.HALF_PI)
                           .draw(t0 -> MoveFxRenderer.silhouette(t0, sway))
                           .push().tr(0.35f, 1.0f, 0f).box(-0.02f, 0f, -0.02f, 0.02f, 1.6f, 0.02f).pop()
                           .pop();
                    });
                }
            }
            case SYLPH_BREATH -> {
                // The breath cone reaches 12 * s once the eased phase is one; the rings and blades
                // below both read this len.
                float len = 12.0f * s * FxKit.ease(FxKit.out(t, 0.0f, 0.5f));
                owner.emitCol(submit, pose, state, 0x8AF0B8, i * 0.6f, 1.05f, geo -> {
                    for (int ring = 0; ring < 8; ring++) {
                        // s2 runs 0.125, 0.25 up to 1.0, so ring k sits at len * s2 along z with a
                        // radius of 0.35 * len * s2, widening into a cone; at len = 12 the last
                        // ring has radius 4.2.
                        float s2 = (ring + 1) / 8f;
                        geo.push().tr(0f, 0f, len * s2).rz(state.age * 0.3f + ring).ringXY(s2 * len * 0.35f, s2 * len * 0.35f + 0.15f, 16).pop();
                    }
                });
                owner.emitCol(submit, pose, state, 0xE8FFF0, i, 1.20f, geo -> {
                    for (int blade = 0; blade < 12; blade++) {
                        // Each blade's phase cycles through 0 to 1 as age grows; offsets of 0.08
                        // per blade spread the twelve blades over 0.96 of the cycle.
                        float ph = (state.age * 0.06f + blade * 0.08f) % 1f;
                        float a = blade * 2.1f + state.age * 0.3f;
                        // Both the sideways offset (0.3 * len * ph) and the forward distance (len
                        // * ph) scale with ph, so each blade rides outward along the cone as its
                        // phase advances.
                        geo.push().tr(Mth.cos(a) * ph * len * 0.3f, Mth.sin(a) * ph * len * 0.3f, ph * len)
                           .rz(a).box(-0.15f, -0.04f, -0.01f, 0.15f, 0.04f, 0.01f).pop();
                    }
                });
            }
            case SPIRIT_DIVE -> {
                // The serpent's body comes from FxKit.wiggle with length len, and its head is
                // drawn at len so the two stay joined.
                float len = 16.0f * s * FxKit.ease(FxKit.out(t, 0.0f, 0.5f));
                owner.emitCol(submit, pose, state, 0x8AF0B8, i, 1.15f, geo -> {
                    geo.draw(t0 -> FxKit.wiggle(t0, len, 0.40f, 2f, state.age, 0.25f, 0.05f, 20));
                    // The push that moves to the head is left open after the inner push and pop
                    // around the sphere, so the wings are built relative to the head; it is closed
                    // after the wing loop.
                    geo.push().tr(0f, 0f, len).push().sc(0.5f, 0.4f, 1f).sphere(0f, 0f, 0f, 0.4f, 6).pop();
                    for (int wing = -1; wing <= 1; wing += 2) {
                        // The wing flap swings up to 0.5 in either direction with the sine of age,
                        // and the wing sign mirrors both the angle and the box so the wings extend
                        // to -1.2 and +1.2.
                        geo.push().rz(wing * Mth.sin(state.age * 0.8f) * 0.5f)
                           .box(wing > 0 ? 0f : -1.2f, -0.02f, -0.3f, wing > 0 ? 1.2f : 0f, 0.02f, 0.2f).pop();
                    }
                    geo.pop();
                });
            }
            case SYLPH_WINGS -> {
                // Flap multiplies every layer's angle, so with flap at 0 all ten feather boxes lie
                // flat and they fan out as flap grows.
                float flap = FxKit.ease(FxKit.out(t, 0f, 0.4f));
                float buzz = Mth.sin(state.age * 0.3f) * 0.3f;
                owner.emitCol(submit, pose, state, 0x8AF0B8, i * 0.75f, 1.10f, geo -> {
                    for (int wing = -1; wing <= 1; wing += 2) {
                        for (int layer = 0; layer < 5; layer++) {
                            // Layer k fans out by 0.3 + 0.25 * k times flap and is 0.2 * k
                            // shorter, so layers run from 2.2 long down to 1.4 long.
                            geo.push().tr(wing * 0.2f, 1.4f, -0.3f).ry(wing * (0.3f + buzz)).rz(wing * (0.3f + layer * 0.25f) * flap)
                               .box(wing > 0 ? 0f : -2.2f + layer * 0.2f, -0.06f, -0.02f, wing > 0 ? 2.2f - layer * 0.2f : 0f, 0.06f, 0.02f).pop();
                        }
                    }
                });
            }
            case SPIRIT_STORM -> {
                float grow = FxKit.ease(FxKit.out(t, 0f, 0.30f));
                owner.emitCol(submit, pose, state, 0x8AF0B8, i * 0.5f, 1.05f, geo -> {
                    for (int ring = 0; ring < 10; ring++) {
                        // The first ring argument steps by s per ring (0 to 9 * s) while each
                        // ring's band grows wider for higher rings, so the stack widens as it
                        // climbs.
                        float rad = ring * 1.0f * s;
                        float grown = (1.0f + ring * 0.5f) * s * grow;
                        geo.push().ry(state.age * 0.3f + ring).ring(rad, grown, grown + 0.25f, 20).pop();
                    }
                });
                owner.emitCol(submit, pose, state, 0xE8FFF0, i, 1.15f, geo -> {
                    for (int blade = 0; blade < 30; blade++) {
                        // Each blade's rise cycles from 0 to 1; the 0.033 offset spreads the
                        // thirty blades across about 0.99 of the cycle.
                        float rise = (state.age * 0.05f + blade * 0.033f) % 1f;
                        float h = rise * 10f * s;
                        float a = state.age * 0.4f + blade * 0.9f;
                        // Orbit radius grows with height as 1 + h * 0.5 and is then scaled by
                        // grow, so at grow = 1 and h = 4 a blade circles at radius 3.
                        float r = (1f + h * 0.5f) * grow;
                        geo.push().tr(Mth.cos(a) * r, h, Mth.sin(a) * r).ry(-a)
                           .box(-0.15f, -0.03f, -0.01f, 0.15f, 0.03f, 0.01f).pop();
                    }
                });
            }
            case VALKYRIE_LANCE -> {
                // The lance tip reaches 24 * s; the tube, cone and fins are all built from the
                // frame opened at the tip.
                float len = 24.0f * s * FxKit.ease(FxKit.out(t, 0.0f, 0.45f));
                owner.emitCol(submit, pose, state, 0x4A8AE8, i, 1.15f, geo -> {
                    // This push is closed only after the fins, so the tube, cone and both fins
                    // share the tip frame and the spin from state.age * 0.5.
                    geo.push().tr(0f, 0f, len).rz(state.age * 0.5f);
                    geo.tube(-3f * s, 0f, 0.08f, 0.10f, 6).coneZ(0.20f, 0.80f, 6);
                    for (int wing = -1; wing <= 1; wing += 2) {
                        // The fins sit 2.6 * s behind the tip, near the back of the tube that
                        // starts 3 * s behind it.
                        geo.push().tr(0f, 0f, -2.6f * s).rz(wing * 0.6f).box(wing > 0 ? 0f : -0.6f, -0.02f, -0.3f, wing > 0 ? 0.6f : 0f, 0.02f, 0.1f).pop();
                    }
                    geo.pop();
                });
                owner.emitCol(submit, pose, state, 0xC8E8FF, i * 0.6f, 0f, geo -> {
                    for (int drop = 0; drop < 8; drop++) {
                        // Droplets trail from the tube's rear end (len - 3 * s) backwards 0.6
                        // apart and circle it at radius 0.2 with the age-driven sine and cosine.
                        geo.push().tr(Mth.sin(drop * 2 + state.age) * 0.2f, Mth.cos(drop * 2 + state.age) * 0.2f, len - 3f * s - drop * 0.6f)
                           .draw(t0 -> RigKit.droplet(t0, 0.10f)).pop();
                    }
                });
            }
            case UNDINE_EMBRACE -> {
                // The close phase starts at t = 0.30, before the grow phase ends, so the arms
                // begin closing while the silhouette is still growing.
                float grow = FxKit.ease(FxKit.out(t, 0.0f, 0.40f));
                float close = FxKit.ease(FxKit.out(t, 0.30f, 0.40f));
                owner.emitCol(submit, pose, state, 0x4A8AE8, i * 0.6f, 1.08f, geo -> {
                    geo.push().tr(0f, 0f, -1.2f).sc(1.8f * grow).draw(t0 -> MoveFxRenderer.silhouette(t0, 0f)).pop();
                    for (int side = -1; side <= 1; side += 2) {
                        // For each side the arc's inward reach shrinks by (1 - close) while
                        // another argument grows with close, so the arms fold toward the centre as
                        // close goes from 0 to 1.
                        FxKit.arc(geo, side * 0.6f, 2.6f * grow, -1.2f, side * 0.5f * (1f - close), 1.4f, 1.0f * close, 0.4f, 0.12f, 10);
                    }
                });
                owner.emitCol(submit, pose, state, 0xC8E8FF, i * 0.8f, 1.15f, geo -> {
                    for (int drop = 0; drop < 12; drop++) {
                        // Each droplet's phase loops from 0 to 1 as age grows and lifts it from 0
                        // to 2.6; the angle is just the droplet index in radians, so the twelve
                        // columns stay fixed around a radius of 1.2.
                        float ph = (state.age * 0.05f + drop * 0.08f) % 1f;
                        float a = drop;
                        geo.push().tr(Mth.cos(a) * 1.2f, ph * 2.6f, Mth.sin(a) * 1.2f)
                           .draw(t0 -> RigKit.droplet(t0, 0.07f)).pop();
                    }
                });
            }
            case TIDAL_VEIL -> {
                owner.emitCol(submit, pose, state, 0x4A8AE8, i * 0.35f, 1.03f, geo -> {
                    // The droplet helix below spans the same height of 2.1 given here.
                    geo.column(0f, 2.1f, 0.8f, 0.6f, 16);
                });
                owner.emitCol(submit, pose, state, 0xC8E8FF, i * 0.8f, 1.10f, geo -> {
                    for (int ring = 0; ring < 3; ring++) {
                        for (int drop = 0; drop < 20; drop++) {
                            float ph = drop / 20f;
                            // The angle covers two full turns from bottom to top, and each ring
                            // spins at its own speed (0.15, 0.20, 0.25 per unit of age) with a
                            // fixed offset of ring * 2 radians.
                            float a = ph * Mth.TWO_PI * 2f + state.age * (0.15f + ring * 0.05f) + ring * 2;
                            // Mth.lerp moves the radius from 0.82 at the bottom to 0.62 at the
                            // top, so drop 10 (ph = 0.5) sits at radius 0.72.
                            float rad = Mth.lerp(ph, 0.82f, 0.62f);
                            geo.push().tr(Mth.cos(a) * rad, ph * 2.1f, Mth.sin(a) * rad)
                               .draw(t0 -> RigKit.droplet(t0, 0.04f)).pop();
                        }
                    }
                });
            }
            case MOONLIT_TIDE -> {
                // Wall raises the dome, and burst (starting at t = 0.45) decides which of the two
                // layers below is drawn.
                float wall = FxKit.ease(FxKit.out(t, 0.0f, 0.40f));
                float burst = FxKit.out(t, 0.45f, 0.50f);
                // Until burst turns positive only the dome is drawn; after that only the 24 shards
                // are, so the two never appear together.
                if (burst <= 0f) {
                    owner.emitCol(submit, pose, state, 0x4A8AE8, i * 0.6f, 1.08f, geo -> {
                        geo.push().sc(6.0f * s, 6.0f * s * wall, 6.0f * s).hemi(1.0f, 12).pop();
                    });
                } else {
                    owner.emitCol(submit, pose, state, 0x4A8AE8, i * (1f - burst), 1.05f, geo -> {
                        for (int shard = 0; shard < 24; shard++) {
                            float a = shard * Mth.TWO_PI / 24f;
                            // Every shard shares one radius that grows from 6 * s by 5 * s *
                            // burst, while the shard heights shrink by (1 - burst).
                            float rad = (6.0f + burst * 5.0f) * s;
                            geo.push().tr(Mth.cos(a) * rad, 0f, Mth.sin(a) * rad).ry(-a).rz(0.6f)
                               .box(-0.3f, 0f, -0.6f, 0.3f, 2.5f * (1f - burst), 0.6f).pop();
                        }
                    });
                }
                owner.emitCol(submit, pose, state, 0xF0F4FF, i * (1f - burst), 1.30f, geo -> {
                    // The sphere's height 6 * s * wall + 2 follows the dome's top, staying two
                    // units above it; its factor uses (1 - burst) so it is still emitted while
                    // burst is zero.
                    geo.push().tr(0f, 6.0f * s * wall + 2.0f, 0f).sphere(0f, 0f, 0f, 0.8f * s, 8).pop();
                });
            }
            case SEAL_BOLT -> {
                float len = 20.0f * s * FxKit.ease(FxKit.out(t, 0.0f, 0.5f));
                owner.emitCol(submit, pose, state, 0xE8D080, i, 1.20f, geo -> {
                    // The glyph helper is given 0.7 * s as its radius, so the seal scales with the
                    // state's size while the other seal cases below use fixed sizes.
                    geo.push().tr(0f, 0f, len).rz(state.age * 0.4f).draw(t0 -> glyph(t0, 0.7f * s)).pop();
                });
            }
            case SEAL_RESTORE -> {
                for (int glyph = 0; glyph < 5; glyph++) {
                    // Each glyph's bump starts 0.12 later than the previous one, so the five
                    // glyphs appear one after another from t = 0 to t = 0.48.
                    float pop = FxKit.bump(t, glyph * 0.12f, 0.45f);
                    float a = glyph * 1.3f;
                    // Heights climb from 0.4 to 1.8 in steps of 0.35 and angles advance 1.3
                    // radians per glyph, stacking the glyphs in a loose spiral at radius 0.4.
                    float y = 0.4f + glyph * 0.35f;
                    owner.emitCol(submit, pose, state, 0xE8D080, i * pop, 1.20f, geo -> {
                        geo.push().tr(Mth.cos(a) * 0.4f, y, Mth.sin(a) * 0.4f).ry(-a + Mth.HALF_PI).draw(t0 -> glyph(t0, 0.3f)).pop();
                    });
                }
            }
            case SEAL_BARRAGE -> {
                for (int glyph = 0; glyph < 6; glyph++) {
                    // Glyph k starts its flight 0.06 * k later, so the last of six starts at t =
                    // 0.30 and all aim for the same reach of 18 * s.
                    float len = 18.0f * s * FxKit.ease(FxKit.out(t, glyph * 0.06f, 0.55f));
                    // The wobble z is reused as x and, halved and negated, as y, so each glyph
                    // swings diagonally.
                    float z = Mth.sin(state.age * 0.4f + glyph) * 0.4f;
                    owner.emitCol(submit, pose, state, 0xE8D080, i, 1.15f, geo -> {
                        geo.push().tr(z, -z * 0.5f, len).rz(state.age * 0.5f).draw(t0 -> glyph(t0, 0.35f)).pop();
                    });
                }
            }
            case GRAND_SEAL -> {
                float cast = FxKit.ease(FxKit.out(t, 0f, 0.50f));
                float blast = FxKit.out(t, 0.50f, 0.15f);
                owner.emitCol(submit, pose, state, 0xE8D080, i, 1.15f, geo -> {
                    // Both rings and the eight spokes scale with cast, so the outer circle (11 to
                    // 11.4 times s) and inner circle (6 to 6.3 times s) open together.
                    geo.ring(0.08f, 11.0f * s * cast, 11.4f * s * cast, 40).ring(0.08f, 6.0f * s * cast, 6.3f * s * cast, 32);
                    for (int rune = 0; rune < 8; rune++) {
                        // The spokes are offset by (1 - cast) * 2 radians, so the offset shrinks
                        // as cast grows and the spokes turn into their final eighth-turn
                        // positions.
                        float a = rune * Mth.TWO_PI / 8f + (1f - cast) * 2f;
                        geo.line(Mth.cos(a) * 6.0f * s * cast, 0.09f, Mth.sin(a) * 6.0f * s * cast,
                                 Mth.cos(a) * 11.0f * s * cast, 0.09f, Mth.sin(a) * 11.0f * s * cast, 0.10f);
                    }
                });
                // The pillar of light is only emitted once blast is positive; its radius 11 * s
                // matches the outer ring.
                if (blast > 0f) {
                    owner.emitCol(submit, pose, state, 0xFFF4C0, i * (1f - blast), 1.30f, geo -> {
                        geo.column(0f, 6.0f, 11.0f * s, 11.0f * s, 30);
                    });
                }
            }
            case STAR_BULLETS -> {
                for (int bullet = 0; bullet < 7; bullet++) {
                    // Bullets 0 to 6 fan out from -0.24 to +0.24, and bullet % 3 delays their
                    // flight start by 0, 0.05 or 0.10.
                    float spread = (bullet - 3) * 0.08f;
                    float len = 22.0f * s * FxKit.ease(FxKit.out(t, (bullet % 3) * 0.05f, 0.55f));
                    // The height offset is a fixed sine of the bullet index, so each bullet keeps
                    // its own lane between -0.3 and 0.3.
                    float h = Mth.sin(bullet * 1.3f) * 0.3f;
                    owner.emitCol(submit, pose, state, 0x9AC8FF, i, 1.25f, geo -> {
                        geo.push().ry(spread).tr(0f, h, len).rz(state.age * 0.5f).draw(t0 -> FxKit.star(t0, 0.35f, 0.08f)).pop();
                    });
                }
            }
            case STAR_BARRIER -> {
                float raise = FxKit.ease(FxKit.out(t, 0f, 0.30f));
                owner.emitCol(submit, pose, state, 0x6AA0FF, i, 1.20f, geo -> {
                    // All 14 points are computed before any line is drawn, because the line loop
                    // links each point to one three places ahead.
                    int points = 14;
                    float[][] pts = new float[points][];
                    for (int point = 0; point < points; point++) {
                        // Consecutive points jump 2.4 radians around and drift 0.01 per unit of
                        // age, while b cycles through four elevations 0.1, 0.45, 0.8 and 1.15.
                        float a = point * 2.4f + state.age * 0.01f;
                        float b = (point % 4) * 0.35f + 0.1f;
                        // Each point lies on a sphere of radius 2 * raise raised by 0.2, with
                        // cos(b) shrinking the horizontal radius as elevation rises.
                        pts[point] = new float[]{
                            Mth.cos(a) * Mth.cos(b) * 2.0f * raise, 0.2f + Mth.sin(b) * 2.0f * raise, Mth.sin(a) * Mth.cos(b) * 2.0f * raise
                        };
                        geo.push().tr(pts[point][0], pts[point][1], pts[point][2]).draw(t0 -> FxKit.star(t0, 0.15f, 0.04f)).pop();
                    }
                    for (int point = 0; point < points; point++) {
                        float[] p0 = pts[point];
                        // The index wraps with % points, so point 12 links to point 1 and point 13
                        // to point 2, closing the web into loops.
                        float[] p1 = pts[(point + 3) % points];
                        geo.line(p0[0], p0[1], p0[2], p1[0], p1[1], p1[2], 0.012f);
                    }
                });
            }
            case SEVEN_SWORDS -> {
                MoveFxRenderer.face(pose, state);
                // Seven slots, one per sword in the loop below; the loop bound and this table must
                // stay the same length or the index goes out of range.
                float[][] slots = {{-3f, 0f}, {-2f, 0.6f}, {-1f, 0.4f}, {0f, 0f}, {0.6f, -1f}, {2f, -1.2f}, {2.2f, 0.2f}};
                for (int sword = 0; sword < 7; sword++) {
                    float sx = slots[sword][0] * s;
                    float sz = slots[sword][1] * s;
                    // Sword k starts dropping at 0.10 + 0.08 * k, so sword 6 only starts at t =
                    // 0.58, and each drop lasts a window of 0.15.
                    float drop = FxKit.ease(FxKit.out(t, 0.10f + sword * 0.08f, 0.15f));
                    owner.emitCol(submit, pose, state, 0xC8E0FF, i, 1.20f, geo -> {
                        // Each sword falls from height 6 to 0 as its drop goes from 0 to 1, and
                        // the star above it at height 7 shrinks by (1 - drop).
                        geo.push().tr(sx, 6.0f - drop * 6.0f, sz).rz(Mth.PI).draw(t0 -> FxKit.sword(t0, 1.8f)).pop();
                    });
                    owner.emitCol(submit, pose, state, 0x6AA0FF, i * (1f - drop), 1.25f, geo -> {
                        geo.push().tr(sx, 7.0f, sz).draw(t0 -> FxKit.star(t0, 0.25f, 0.05f)).pop();
                    });
                }
            }
            case GALAXY_FALL -> {
                // Three phases run in order: spin grows the galaxy up to t = 0.40, drop brings the
                // orb down from 0.40, and boom begins at 0.52.
                float spin = FxKit.ease(FxKit.out(t, 0f, 0.40f));
                float drop = FxKit.ease(FxKit.out(t, 0.40f, 0.12f));
                float boom = FxKit.out(t, 0.52f, 0.45f);
                owner.emitCol(submit, pose, state, 0x6AA0FF, i * (1f - boom), 1.15f, geo -> {
                    geo.push().tr(0f, 18.0f, 0f).ry(state.age * 0.05f);
                    for (int arm = 0; arm < 3; arm++) {
                        for (int star = 0; star < 20; star++) {
                            float rv = star / 20f;
                            // Each arm starts a third of a turn apart and curls by 4 radians from
                            // centre to rim, with stars spaced by rv from 0 to 0.95.
                            float a = arm * Mth.TWO_PI / 3f + rv * 4f;
                            // Star sizes shrink from 0.22 at the centre to 0.125 at the rim
                            // through the (1 - rv) term.
                            geo.push().tr(Mth.cos(a) * rv * 7.0f * s * spin, 0f, Mth.sin(a) * rv * 7.0f * s * spin)
                               .sphere(0f, 0f, 0f, 0.12f + (1f - rv) * 0.10f, 4).pop();
                        }
                    }
                    geo.pop();
                });
                // Before boom turns positive the falling orb is drawn, moving from height 18 down
                // to 1 as drop reaches one; afterwards only the expanding sphere at height 1 is
                // drawn.
                if (boom <= 0f) {
                    owner.emitCol(submit, pose, state, 0xFFFFFF, i, 1.40f, geo -> {
                        geo.push().tr(0f, 18.0f - drop * 17.0f, 0f).sphere(0f, 0f, 0f, 1.2f * s, 8).pop();
                    });
                } else {
                    owner.emitCol(submit, pose, state, 0x9AC8FF, i * (1f - boom), 1.30f, geo -> {
                        geo.push().tr(0f, 1f, 0f).sphere(0f, 0f, 0f, (1f + boom * 8f) * s, 10).pop();
                    });
                }
            }
            case GRAVITY_BIND -> {
                owner.emitCol(submit, pose, state, 0x6A3A8A, i, 1.15f, geo -> {
                    for (int halo = 0; halo < 5; halo++) {
                        // The remainder keeps each halo between 0 and 3.5 and subtracting it makes
                        // halos sink as age grows; five halos 0.7 apart cover the whole 3.5 cycle,
                        // for example at age 10 halo 0 sits at 2.5.
                        float h = 3.5f - ((state.age * 0.1f + halo * 0.7f) % 3.5f);
                        geo.ring(h, 0.9f * s, 1.05f * s, 20);
                    }
                });
                owner.emitCol(submit, pose, state, 0x2A1A3A, i * 0.6f, 0f, geo -> {
                    geo.push().tr(0f, 0.03f, 0f).sc(1.2f * s, 0.20f, 1.2f * s).hemi(1f, 6).pop();
                });
            }
            case GRAVITY_CRUSH -> {
                float fall = FxKit.ease(FxKit.out(t, 0f, 0.30f));
                float hit = FxKit.out(t, 0.30f, 0.60f);
                owner.emitCol(submit, pose, state, 0x6A3A8A, i * (1f - hit * 0.6f), 1.10f, geo -> {
                    // The slab falls from height 6.2 to 0.2 with fall, and its vertical stretch
                    // shrinks from 0.65 to 0.05 with hit, staying above zero.
                    geo.push().tr(0f, 6.0f * (1f - fall) + 0.2f, 0f).sc(5.0f * s, 0.6f * (1f - hit) + 0.05f, 5.0f * s).sphere(0f, 0f, 0f, 1f, 12).pop();
                });
                owner.emitCol(submit, pose, state, 0x2A1A3A, i * hit, 0f, geo -> {
                    for (int d = 0; d < 12; d++) {
                        float a = d * Mth.TWO_PI / 12f;
                        // Twelve cracks radiate to 5.5 * s, just beyond the 5 * s stretch of the
                        // flattened sphere.
                        geo.line(0f, 0.05f, 0f, Mth.cos(a) * 5.5f * s, 0.05f, Mth.sin(a) * 5.5f * s, 0.06f);
                    }
                });
            }
            case SINGULARITY -> {
                owner.emitCol(submit, pose, state, 0x0A0510, i, 1.30f, geo -> {
                    geo.push().tr(0f, 2.0f, 0f).sphere(0f, 0f, 0f, 0.6f * s, 8).pop();
                });
                owner.emitCol(submit, pose, state, 0x9A6AC8, i * 0.7f, 1.05f, geo -> {
                    geo.push().tr(0f, 2.0f, 0f).rx(0.4f).ry(state.age * 0.3f).ring(0f, 1.0f * s, 1.6f * s, 28).pop();
                    for (int star = 0; star < 24; star++) {
                        // f runs from 1 down toward 0 as age grows, then wraps; star spacing of
                        // 0.042 spreads the 24 stars across just over one cycle.
                        float f = 1f - ((state.age * 0.04f + star * 0.042f) % 1f);
                        float a = star * 1.3f + f * 6f;
                        // Both the orbit radius (9 * s * f) and the height offset shrink with f,
                        // while the angle gains f * 6, so stars spiral inward toward the core at
                        // height 2.
                        geo.push().tr(Mth.cos(a) * f * 9.0f * s, 2.0f + Mth.sin(star) * f * 2.0f, Mth.sin(a) * f * 9.0f * s)
                           .cbox(0f, 0f, 0f, 0.12f, 0.12f, 0.12f).pop();
                    }
                });
            }
            case HELLS_PRESSURE -> {
                float fall = FxKit.ease(FxKit.out(t, 0f, 0.40f));
                float pin = FxKit.out(t, 0.40f, 0.50f);
                owner.emitCol(submit, pose, state, 0x4A2A6A, i * (1f - pin * 0.5f), 1.05f, geo -> {
                    // The slab drops from 16 to 0.5 as fall goes from 0 to 1 (16 - 15.5), and its
                    // half-width of 12 * s matches the ring and seams drawn in the pin layer.
                    geo.push().tr(0f, 16.0f - fall * 15.5f, 0f).box(-12f * s, 0f, -12f * s, 12f * s, 0.6f, 12f * s).pop();
                });
                owner.emitCol(submit, pose, state, 0x9A6AC8, i * pin, 1.20f, geo -> {
                    geo.ring(0.10f, 12.0f * s, 13.0f * s, 40);
                    for (int seam = 0; seam < 16; seam++) {
                        float a = seam * Mth.TWO_PI / 16f;
                        geo.line(0f, 0.08f, 0f, Mth.cos(a) * 12.0f * s, 0.08f, Mth.sin(a) * 12.0f * s, 0.08f);
                    }
                });
            }
            case FROST_LANCE -> {
                float len = 22.0f * s * FxKit.ease(FxKit.out(t, 0f, 0.45f));
                owner.emitCol(submit, pose, state, 0x9AD8FF, i, 1.20f, geo -> {
                    // This push stays open through the shard loop, so the six small crystals are
                    // built in the lance tip's frame; it is closed after the loop.
                    geo.push().tr(0f, 0f, len).rx(Mth.HALF_PI).draw(t0 -> crystal(t0, 0.20f * s, 3.0f * s));
                    for (int sh = 0; sh < 6; sh++) {
                        // The six shards are spread a sixth of a turn apart and offset 0.2 * s
                        // from the lance's axis.
                        geo.push().ry(sh * Mth.TWO_PI / 6f).tr(0.2f * s, 0f, 0f).rz(-0.7f).draw(t0 -> crystal(t0, 0.06f, 0.5f)).pop();
                    }
                    geo.pop();
                });
            }
            case GLACIER_COFFIN -> {
                float rise = FxKit.ease(FxKit.out(t, 0f, 0.20f));
                owner.emitCol(submit, pose, state, 0x9AD8FF, i * 0.8f, 1.08f, geo -> {
                    // The coffin box rises to a height of 2.4 * rise, so with rise at 0 it is
                    // flat.
                    geo.push().sc(s).box(-0.7f, 0f, -0.5f, 0.7f, 2.4f * rise, 0.5f).pop();
                    for (int shard = 0; shard < 10; shard++) {
                        float a = shard * Mth.TWO_PI / 10f;
                        // shard % 3 gives three heights, 1.5, 2.1 and 2.7, each scaled by rise, so
                        // neighbouring shards differ in height.
                        float tall = (1.5f + (shard % 3) * 0.6f) * rise;
                        // The tilt terms use cos and sin of the shard's own angle, leaning each
                        // shard outward from the centre.
                        geo.push().tr(Mth.cos(a) * 0.9f * s, 0f, Mth.sin(a) * 0.9f * s).rz(Mth.cos(a) * -0.3f).rx(Mth.sin(a) * 0.3f)
                           .draw(t0 -> crystal(t0, 0.25f, tall)).pop();
                    }
                });
            }
            case FROZEN_GARDEN -> {
                float spread = FxKit.ease(FxKit.out(t, 0f, 0.20f));
                owner.emitCol(submit, pose, state, 0xC8F0FF, i * 0.5f, 0f, geo -> {
                    geo.disc(0.04f, 9.0f * s * spread, 30);
                });
                owner.emitCol(submit, pose, state, 0x9AD8FF, i, 1.15f, geo -> {
                    Random r = FxKit.rnd(state, 32);
                    for (int crystalN = 0; crystalN < 18; crystalN++) {
                        float a = r.nextFloat() * Mth.TWO_PI;
                        // Crystals land at random distances up to 8.5 * s * spread, inside the 9 *
                        // s * spread disc.
                        float d = r.nextFloat() * 8.5f * s * spread;
                        // grow is capped at 1 and reaches it when spread is two thirds, so crystal
                        // height peaks before the garden finishes spreading.
                        float grow = Math.min(1f, spread * 1.5f);
                        geo.push().tr(Mth.cos(a) * d, 0.05f, Mth.sin(a) * d);
                        // Each cluster has five forks a fifth of a turn apart, all tilted by the
                        // same -0.8.
                        for (int forkN = 0; forkN < 5; forkN++) {
                            geo.push().ry(forkN * Mth.TWO_PI / 5f).rz(-0.8f).draw(t0 -> crystal(t0, 0.06f, 0.4f * grow)).pop();
                        }
                        geo.pop();
                    }
                });
            }
            case ABSOLUTE_ZERO -> {
                float spread = FxKit.ease(FxKit.out(t, 0f, 0.40f));
                owner.emitCol(submit, pose, state, 0xE8F8FF, i * 0.6f, 0f, geo -> {
                    geo.disc(0.06f, 10.0f * s * spread, 32);
                });
                owner.emitCol(submit, pose, state, 0x9AD8FF, i, 1.10f, geo -> {
                    for (int zone = 1; zone <= 3; zone++) {
                        // The three zones hold 16, 22 and 28 crystals, 66 in all, at radii 3.2,
                        // 6.4 and 9.6 times s * spread.
                        int crystalN = 10 + zone * 6;
                        for (int sh = 0; sh < crystalN; sh++) {
                            float a = sh * Mth.TWO_PI / crystalN + zone;
                            float d = zone * 3.2f * s * spread;
                            // Inner zones are taller: 2.8, 2.1 and 1.4 times spread for zones 1 to
                            // 3.
                            float tall = (3.5f - zone * 0.7f) * spread;
                            geo.push().tr(Mth.cos(a) * d, 0f, Mth.sin(a) * d).rz(Mth.cos(a) * 0.25f).rx(-Mth.sin(a) * 0.25f)
                               .draw(t0 -> crystal(t0, 0.40f, tall)).pop();
                        }
                    }
                });
            }
            case CORPSE_HANDS -> {
                float rise = FxKit.ease(FxKit.out(t, 0f, 0.25f));
                // grasp starts at t = 0.25 and is multiplied by 1.2 before it reaches deadHand,
                // where it bends all four fingers.
                float grasp = FxKit.out(t, 0.25f, 0.15f) * 1.2f;
                owner.emitCol(submit, pose, state, 0x8A9A6A, i, 1.05f, geo -> {
                    for (int hand = 0; hand < 6; hand++) {
                        float a = hand * Mth.TWO_PI / 6f;
                        // Six hands rise from -1.2 to 0.4 with rise, each on a ring of radius 0.8
                        // and tilted away from the centre by its angle.
                        geo.push().tr(Mth.cos(a) * 0.8f, -1.2f + rise * 1.6f, Mth.sin(a) * 0.8f).rz(Mth.cos(a) * -0.3f).rx(Mth.sin(a) * 0.3f)
                           .draw(t0 -> deadHand(t0, grasp)).pop();
                    }
                });
                owner.emitCol(submit, pose, state, 0x3A2A1A, i * 0.6f, 0f, geo -> {
                    geo.disc(0.04f, 1.5f, 16);
                });
            }
            case RAISE_DEAD -> {
                float rise = FxKit.ease(FxKit.out(t, 0f, 0.15f));
                for (int corpse = 0; corpse < 6; corpse++) {
                    float a = corpse * Mth.TWO_PI / 6f + state.age * 0.01f;
                    float d = 3.0f;
                    float sway = Mth.sin(state.age * 0.15f + corpse) * 0.25f;
                    owner.emitCol(submit, pose, state, 0x8A9A6A, i * 0.85f, 1.03f, geo -> {
                        // The body and its raised arm share the outer frame, and the mound in the
                        // second layer uses the same cos(a) * d and sin(a) * d, so each mound
                        // stays under its corpse as the ring drifts.
                        geo.push().tr(Mth.cos(a) * d, -2.0f + rise * 2.0f, Mth.sin(a) * d).ry(-a - Mth.HALF_PI).rz(sway)
                           .draw(t0 -> MoveFxRenderer.silhouette(t0, sway * 2f))
                           .push().tr(0.35f, 1.4f, 0f).rx(-Mth.HALF_PI).box(-0.08f, -0.65f, -0.08f, 0.08f, 0f, 0.08f).pop()
                           .pop();
                    });
                    owner.emitCol(submit, pose, state, 0x3A2A1A, i * 0.6f, 0f, geo -> {
                        geo.push().tr(Mth.cos(a) * d, 0.04f, Mth.sin(a) * d).box(-0.5f, 0f, -0.8f, 0.5f, 0.04f, 0.8f).pop();
                    });
                }
            }
            case ZOMBIE_TIDE -> {
                // march is taken from t * 1.1 rather than an FxKit.out window.
                float march = FxKit.ease(t * 1.1f);
                for (int zombie = -4; zombie <= 4; zombie++) {
                    // zombie runs from -4 to 4, giving nine walkers spaced 0.8 * s apart across x.
                    float x = zombie * 0.8f * s;
                    // Java's % keeps the sign of a negative dividend, so Math.abs folds -4 % 3 =
                    // -1 to 1; the stagger is 0, 0.6 or 1.2, for example zombie -4 lags by 0.6.
                    float d = Math.abs(zombie % 3) * 0.6f;
                    float gait = Mth.sin(state.age * 0.3f + zombie) * 0.4f;
                    owner.emitCol(submit, pose, state, 0x8A9A6A, i * 0.85f, 1.03f, geo -> {
                        // Math.max keeps a lagging walker from going behind z = 0 while march is
                        // still small.
                        geo.push().tr(x, -0.5f, Math.max(0f, 20.0f * s * march - d))
                           .draw(t0 -> MoveFxRenderer.silhouette(t0, gait))
                           .push().tr(0.35f, 1.4f, 0f).rx(-Mth.HALF_PI).box(-0.08f, -0.65f, -0.08f, 0.08f, 0f, 0.08f).pop()
                           .push().tr(-0.35f, 1.4f, 0f).rx(-Mth.HALF_PI).box(-0.08f, -0.65f, -0.08f, 0.08f, 0f, 0.08f).pop()
                           .pop();
                    });
                }
            }
            case GRAVE_BURST -> {
                MoveFxRenderer.face(pose, state);
                float rise = FxKit.ease(FxKit.out(t, 0f, 0.30f));
                float burst = FxKit.out(t, 0.35f, 0.50f);
                // Until burst turns positive only the tombstone is drawn; once it does, the bones
                // and the dust ring replace it.
                if (burst <= 0f) {
                    owner.emitCol(submit, pose, state, 0x8A8A90, i, 1.03f, geo -> {
                        geo.push().sc(s).box(-0.6f, 0f, -0.15f, 0.6f, 1.6f * rise, 0.15f)
                           .push().tr(0f, 1.6f * rise, 0f).ry(Mth.HALF_PI).ringXY(0f, 0.6f, 10).pop()
                           .pop();
                    });
                } else {
                    owner.emitCol(submit, pose, state, 0xEDE6D2, i * (1f - burst), 1.08f, geo -> {
                        Random r = FxKit.rnd(state, 33);
                        for (int bone = 0; bone < 30; bone++) {
                            float a = r.nextFloat() * Mth.TWO_PI;
                            float d = (2.0f + r.nextFloat() * 5.0f) * s * burst;
                            // The height rises with burst and falls with burst squared, so at
                            // burst = 1 heights lie between -4 and 2 depending on the random part.
                            float h = r.nextFloat() * 6.0f * burst - burst * burst * 4.0f;
                            geo.push().tr(Mth.cos(a) * d, h, Mth.sin(a) * d).rx(state.age * 0.3f + bone)
                               .draw(t0 -> RigKit.bone(t0, 0.6f)).pop();
                        }
                    });
                    owner.emitCol(submit, pose, state, 0x3A2A1A, i * (1f - burst), 0f, geo -> {
                        // The dust ring starts at radius 0 and reaches 7 * s * burst, a little
                        // wider than the farthest bones at 7 * s * burst.
                        geo.ring(0.05f, 0f, 7.0f * s * burst, 28);
                    });
                }
            }
            case WORD_BURN -> {
                MoveFxRenderer.face(pose, state);
                // A single phase drives both layers: the word's factor shrinks by (1 - igniteBurn)
                // while the flames' factor grows with igniteBurn.
                float igniteBurn = FxKit.out(t, 0.30f, 0.60f);
                owner.emitCol(submit, pose, state, 0x3A1A2A, i * (1f - igniteBurn), 1.20f, geo -> {
                    geo.push().tr(0f, 3.0f, 0f).draw(t0 -> word(t0, 4, 0.5f, 1L)).pop();
                });
                owner.emitCol(submit, pose, state, 0xFF6A2A, i * igniteBurn, 1.30f, geo -> {
                    for (int flame = 0; flame < 10; flame++) {
                        // Ten flames are centred on x with (flame - 4.5) * 0.3, spanning -1.35 to
                        // 1.35, and sink from height 3 by 2.5 * igniteBurn.
                        geo.push().tr((flame - 4.5f) * 0.3f, 3.0f - igniteBurn * 2.5f + Mth.sin(flame) * 0.2f, 0f)
                           .cone(0.15f, 0.6f + Mth.sin(state.age + flame) * 0.2f, 5)
                           .pop();
                    }
                });
            }
            case WORD_KNEEL -> {
                float rise = FxKit.ease(FxKit.out(t, 0f, 0.40f));
                owner.emitCol(submit, pose, state, 0x6A3A5A, i, 1.20f, geo -> {
                    for (int line = 0; line < 6; line++) {
                        float a = line * Mth.TWO_PI / 6f + state.age * 0.03f;
                        // Six words orbit at radius 3 * rise and height 2.5, each turned by -a +
                        // HALF_PI; all use seed 2, so every word shows the same runes.
                        geo.push().tr(Mth.cos(a) * 3.0f * rise, 2.5f, Mth.sin(a) * 3.0f * rise).ry(-a + Mth.HALF_PI).draw(t0 -> word(t0, 3, 0.35f, 2L)).pop();
                    }
                });
                owner.emitCol(submit, pose, state, 0x1A0A14, i * (1f - rise), 0f, geo -> {
                    // The shock ring expands to 12 * s with rise while its factor is multiplied by
                    // (1 - rise).
                    geo.ring(0.10f, rise * 12.0f * s, rise * 12.0f * s + 0.6f, 32);
                });
            }
            case WORD_SHATTER -> {
                MoveFxRenderer.face(pose, state);
                float blast = FxKit.ease(FxKit.out(t, 0f, 0.30f));
                float scatter = FxKit.out(t, 0.30f, 0.60f);
                // The word flies in from z = -6 while scatter is zero, then the 24 shards replace
                // it once scatter turns positive.
                if (scatter <= 0f) {
                    owner.emitCol(submit, pose, state, 0x6A3A5A, i, 1.20f, geo -> {
                        geo.push().tr(0f, 1.5f, -6.0f * (1f - blast)).draw(t0 -> word(t0, 5, 0.5f, 3L)).pop();
                    });
                } else {
                    owner.emitCol(submit, pose, state, 0x6A3A5A, i * (1f - scatter), 1.20f, geo -> {
                        Random r = FxKit.rnd(state, 34);
                        for (int shard = 0; shard < 24; shard++) {
                            float a = r.nextFloat() * Mth.TWO_PI;
                            float b = r.nextFloat();
                            // Shards fly out 2 to 6 times scatter * s, and b lifts each one by up
                            // to that same distance.
                            float d = scatter * (2.0f + r.nextFloat() * 4.0f) * s;
                            geo.push().tr(Mth.cos(a) * d, 1.5f + b * d, Mth.sin(a) * d).rz(state.age * 0.4f + shard)
                               .tri(new float[]{0, 0, 0}, new float[]{0.30f, 0, 0}, new float[]{0, 0.30f, 0});
                            geo.pop();
                        }
                    });
                }
            }
            case WORD_VANISH -> {
                MoveFxRenderer.face(pose, state);
                float drop = FxKit.ease(FxKit.out(t, 0f, 0.45f));
                float timeKill = FxKit.out(t, 0.48f, 0.40f);
                owner.emitCol(submit, pose, state, 0x6A3A5A, i * (1f - timeKill), 1.20f, geo -> {
                    // The word's frame is multiplied by drop * 3 * s, so at drop = 0 the word has
                    // zero size and it swells as drop grows.
                    geo.push().tr(0f, 10.0f, 0f).sc(drop * 3.0f * s).draw(t0 -> word(t0, 6, 0.8f, 4L)).pop();
                });
                // The void sphere and its rim are only emitted once timeKill is positive, with the
                // sphere flattened to 6 * s * timeKill vertically against 8 * s * timeKill across.
                if (timeKill > 0f) {
                    owner.emitCol(submit, pose, state, 0x0A0510, i * (1f - timeKill * 0.5f), 1.10f, geo -> {
                        geo.push().sc(8.0f * s * timeKill, 6.0f * s * timeKill, 8.0f * s * timeKill).sphere(0f, 0f, 0f, 1f, 12).pop();
                    });
                    owner.emitCol(submit, pose, state, 0xC8A0D8, i * (1f - timeKill), 0f, geo -> {
                        geo.ring(0.10f, 8.0f * s * timeKill, 8.0f * s * timeKill + 0.4f, 32);
                    });
                }
            }
            case THOUSAND_BLADES -> {
                // The generator is created before emitCol and consumed inside the lambda, three
                // floats per blade in order (x, y, start delay), so every blade's values depend on
                // the ones drawn before it.
                Random r = FxKit.rnd(state, 35);
                owner.emitCol(submit, pose, state, 0xC8E8FF, i, 1.15f, geo -> {
                    for (int blade = 0; blade < 24; blade++) {
                        float x = (r.nextFloat() - 0.5f) * 3.0f;
                        float y = (r.nextFloat() - 0.5f) * 2.0f;
                        // Each blade's flight starts at a random delay up to 0.3 and flies toward
                        // 20 * s, ending one unit short because of the -1 offset.
                        float fly = FxKit.ease(FxKit.out(t, r.nextFloat() * 0.3f, 0.60f));
                        float z = 20.0f * s * fly;
                        geo.push().tr(x, y, z - 1.0f).rx(Mth.HALF_PI).draw(t0 -> FxKit.sword(t0, 1.2f)).pop();
                    }
                });
            }
            case SWORD_PRISON -> {
                for (int sword = 0; sword < 12; sword++) {
                    float a = sword * Mth.TWO_PI / 12f;
                    // Sword k starts falling 0.02 * k later, so the twelve swords land in a quick
                    // ripple around the ring of radius 1.5 * s.
                    float drop = FxKit.ease(FxKit.out(t, sword * 0.02f, 0.15f));
                    // The tilt is the same for all swords and only starts at t = 0.30, after the
                    // drops, leaning each blade by up to 0.35.
                    float tilt = FxKit.ease(FxKit.out(t, 0.30f, 0.20f)) * 0.35f;
                    owner.emitCol(submit, pose, state, 0xC8E8FF, i, 1.12f, geo -> {
                        geo.push().tr(Mth.cos(a) * 1.5f * s, 6.0f * (1f - drop), Mth.sin(a) * 1.5f * s).ry(-a).rz(Mth.PI + tilt).draw(t0 -> FxKit.sword(t0, 2.6f * s)).pop();
                    });
                }
            }
            case SWORD_DESPAIR -> {
                float slam = FxKit.ease(FxKit.out(t, 0f, 0.30f));
                // The blade first grows with slam, then swell sweeps it from -1 to +1 radians.
                float swell = FxKit.ease(FxKit.out(t, 0.30f, 0.30f));
                owner.emitCol(submit, pose, state, 0x3A2A4A, i, 1.10f, geo -> {
                    geo.push().ry(-1.0f + swell * 2.0f).rx(Mth.HALF_PI).draw(t0 -> FxKit.sword(t0, 5.0f * s * slam)).pop();
                });
                // wash is only computed in this branch; the crescent moves out to 6 * s * swell +
                // 2 and its factor shrinks by (1 - wash).
                if (swell > 0f) {
                    float wash = FxKit.out(t, 0.60f, 0.40f);
                    owner.emitCol(submit, pose, state, 0x5A3A8A, i * (1f - wash), 1.20f, geo -> {
                        geo.push().tr(0f, 0f, 6.0f * s * swell + 2f).crescent(5.0f * s, 1.2f, -1.2f, 1.2f, 22).pop();
                    });
                }
            }
            case SWORD_HOPE -> {
                float dive = FxKit.ease(FxKit.out(t, 0f, 0.44f));
                float bloom = FxKit.out(t, 0.44f, 0.50f);
                owner.emitCol(submit, pose, state, 0xFFF4C0, i * (1f - bloom * 0.7f), 1.15f, geo -> {
                    // The blade descends from height 24 to 2 as dive goes from 0 to 1, and the
                    // bloom layer only appears once bloom is positive.
                    float len = 22.0f * dive;
                    geo.push().tr(0f, 24.0f - len, 0f).rz(Mth.PI).sc(s * 2.5f).draw(t0 -> FxKit.sword(t0, 6.0f));
                    geo.pop();
                });
                if (bloom > 0f) {
                    owner.emitCol(submit, pose, state, 0xC8E8FF, i * (1f - bloom), 1.30f, geo -> {
                        geo.ring(0.10f, bloom * 9.0f * s, bloom * 9.0f * s + 0.6f, 32);
                        geo.push().tr(0f, 1f, 0f).sphere(0f, 0f, 0f, (1f + bloom * 6f) * s, 10).pop();
                    });
                }
            }
            case GAVEL_STRIKE -> {
                MoveFxRenderer.face(pose, state);
                float lift = FxKit.ease(FxKit.out(t, 0f, 0.35f));
                owner.emitCol(submit, pose, state, 0x6A4A2A, i, 1.05f, geo -> {
                    // tilt swings from -1.2 to 1.4 with lift, bringing the gavel through its arc
                    // about the pivot at z = -3 * s.
                    float tilt = -1.2f + lift * 2.6f;
                    geo.push().tr(0f, 0.5f, -3.0f * s).rx(tilt).tr(0f, 3.0f * s, 0f).rx(Mth.PI)
                       .draw(t0 -> gavel(t0, 2.5f * s)).pop();
                });
                // The shock ring's factor is FxKit.bump over t, so it only shows around the strike
                // rather than for the whole move.
                owner.emitCol(submit, pose, state, 0xE8D080, i * FxKit.bump(t, 0.30f, 0.50f), 0f, geo -> {
                    geo.ring(0.08f, 0.5f, 3.0f * s, 20);
                });
            }
            case VERDICT -> {
                MoveFxRenderer.face(pose, state);
                float tilt = FxKit.ease(FxKit.out(t, 0.10f, 0.30f)) * 0.5f;
                owner.emitCol(submit, pose, state, 0xE8D080, i, 1.15f, geo -> {
                    // Two frames are opened here: the outer one at the scale's height and an inner
                    // one tilted by tilt for the beam; the two pops after the hook loop close them
                    // in reverse order.
                    geo.push().tr(0f, 3.5f, 0f);
                    geo.box(-0.04f, -1.2f, -0.04f, 0.04f, 0.2f, 0.04f);
                    geo.push().rz(tilt).box(-1.4f, -0.03f, -0.03f, 1.4f, 0.03f, 0.03f);
                    // The pans hang at x = -1.3 and x = +1.3, just inside the beam's half-length
                    // of 1.4, so they swing with the beam's tilt.
                    for (int hook = -1; hook <= 1; hook += 2) {
                        geo.push().tr(hook * 1.3f, -0.8f, 0f).ring(0f, 0f, 0.4f, 12).line(0f, 0f, 0f, 0f, 0.8f, 0f, 0.01f).pop();
                    }
                    geo.pop();
                    geo.pop();
                });
                owner.emitCol(submit, pose, state, 0x8A8A9A, i * FxKit.out(t, 0.40f, 0.20f), 1.05f, geo -> {
                    for (int chain = 0; chain < 4; chain++) {
                        float a = chain * Mth.HALF_PI;
                        // Four chains run from (0, 2.6, 0) to points a quarter turn apart at
                        // radius 1.2 and height 0.6; the chain layer's factor rises with the out
                        // phase from t = 0.40.
                        geo.draw(t0 -> FxKit.chain(t0, 0f, 2.6f, 0f, Mth.cos(a) * 1.2f, 0.6f, Mth.sin(a) * 1.2f, 6, 0.20f));
                    }
                });
            }
            case COURTROOM -> {
                // The columns rise over a very short window at the start, so the courtroom is
                // nearly complete almost at once.
                float raise = FxKit.ease(FxKit.out(t, 0f, 0.06f));
                owner.emitCol(submit, pose, state, 0xE8E8F0, i * 0.7f, 1.03f, geo -> {
                    for (int column = 0; column < 10; column++) {
                        float a = column * Mth.TWO_PI / 10f;
                        geo.push().tr(Mth.cos(a) * 10.0f * s, 0f, Mth.sin(a) * 10.0f * s).column(0f, 6.0f * raise, 0.45f, 0.40f, 8).pop();
                    }
                    // The ring sits on the column tops at 6 * raise and spans 9.6 * s to 10.4 * s,
                    // straddling the column circle of radius 10 * s.
                    geo.ring(6.0f * raise, 9.6f * s, 10.4f * s, 40);
                });
                owner.emitCol(submit, pose, state, 0x2A2A3A, i * 0.4f, 0f, geo -> {
                    for (int step = 0; step < 5; step++) {
                        // Five concentric steps each one unit wide start at radii 0, 2, 4, 6 and 8
                        // times s.
                        geo.ring(0.04f, step * 2 * s, step * 2 * s + 1.0f, 32);
                    }
                });
            }
            case EXECUTION -> {
                MoveFxRenderer.face(pose, state);
                float rise = FxKit.ease(FxKit.out(t, 0f, 0.25f));
                float fall = FxKit.ease(FxKit.out(t, 0.40f, 0.08f));
                owner.emitCol(submit, pose, state, 0x5A4A3A, i, 0f, geo -> {
                    for (int side = -1; side <= 1; side += 2) {
                        // The uprights stand at x = -2 * s and +2 * s, and the crossbar sits on
                        // their tops at 8 * rise.
                        geo.box(side * 2 * s - 0.2f, 0f, -0.2f, side * 2 * s + 0.2f, 8.0f * rise, 0.2f);
                    }
                    geo.box(-2.2f * s, 8.0f * rise, -0.25f, 2.2f * s, 8.0f * rise + 0.4f, 0.25f);
                });
                owner.emitCol(submit, pose, state, 0xC8C8D8, i, 1.12f, geo -> {
                    // The blade rises to 7.5 * rise + 0.1 and, once fall starts at t = 0.40, drops
                    // back down as (1 - fall) shrinks; its slanted lower edge comes from the 0.8
                    // corner.
                    geo.push().tr(0f, 7.5f * rise * (1f - fall) + 0.1f, 0f)
                       .quad(new float[]{-1.8f * s, 0f, 0f}, new float[]{1.8f * s, 0.8f, 0f}, new float[]{1.8f * s, 1.8f, 0f}, new float[]{-1.8f * s, 1.8f, 0f});
                    geo.pop();
                });
            }
            case HEX_BOLT -> {
                float len = 22.0f * s * FxKit.ease(FxKit.out(t, 0f, 0.50f));
                owner.emitCol(submit, pose, state, 0x8A2A6A, i, 1.25f, geo -> {
                    geo.push().tr(0f, 0f, len).sphere(0f, 0f, 0f, 0.3f * s, 6).pop();
                    for (int shuriken = 0; shuriken < 16; shuriken++) {
                        // rV steps by 1/16, so the sixteen stars spiral 12 radians around the bolt
                        // and trail from the head to 3.75 behind it.
                        float rV = shuriken / 16f;
                        float a = rV * 12f + state.age * 0.4f;
                        geo.push().tr(Mth.cos(a) * 0.4f, Mth.sin(a) * 0.4f, len - rV * 4.0f)
                           .draw(t0 -> RigKit.star4(t0, 0.12f * 0.9f)).pop();
                    }
                });
            }
            case WITHER_CURSE -> {
                float bloom = FxKit.ease(FxKit.out(t, 0f, 0.60f));
                owner.emitCol(submit, pose, state, 0x2A0A1A, i, 1.05f, geo -> {
                    for (int tendril = 0; tendril < 6; tendril++) {
                        float base = tendril * Mth.TWO_PI / 6f;
                        float prevX = Mth.cos(base) * 0.6f;
                        float prevZ = Mth.sin(base) * 0.6f;
                        float prevY = 0f;
                        // Segments stop as soon as their position exceeds bloom, so at bloom = 0.5
                        // segments 1 to 4 are drawn and at bloom = 0 none are.
                        for (int seg = 1; seg <= 8; seg++) {
                            float tV = seg / 8f;
                            if (tV > bloom) {
                                break;
                            }
                            // Each tendril starts at radius 0.6 on its base angle but its segment
                            // points lie at radius 0.5, so the first line steps inward before the
                            // tendril twists up by 3 radians over its height of 2.2.
                            float a = base + tV * 3f;
                            float x = Mth.cos(a) * 0.5f;
                            float z = Mth.sin(a) * 0.5f;
                            float y = tV * 2.2f;
                            geo.line(prevX, prevY, prevZ, x, y, z, 0.04f);
                            geo.push().tr(x, y, z).ry(a).cone(0.03f, 0.15f, 3).pop();
                            // The previous point is updated after each segment so the next line
                            // starts where this one ended, giving a connected tendril.
                            prevX = x;
                            prevY = y;
                            prevZ = z;
                        }
                    }
                });
                owner.emitCol(submit, pose, state, 0x8A2A6A, i * bloom, 1.20f, geo -> {
                    geo.push().tr(0f, 2.6f, 0f).ry(state.age * 0.1f).ringXY(0.30f, 0.36f, 16)
                       .box(-0.03f, -0.25f, -0.01f, 0.03f, 0.25f, 0.01f).pop();
                });
            }
            case CURSE_WARD -> {
                owner.emitCol(submit, pose, state, 0xF0E8D0, i, 1.05f, geo -> {
                    for (int tag = 0; tag < 8; tag++) {
                        float a = state.age * 0.08f + tag * Mth.TWO_PI / 8f;
                        float d = 1.4f;
                        float h = 1.0f + Mth.sin(state.age * 0.15f + tag) * 0.3f;
                        geo.push().tr(Mth.cos(a) * d, h, Mth.sin(a) * d).ry(-a)
                           .box(-0.12f, -0.30f, -0.01f, 0.12f, 0.30f, 0.01f)
                           .pop();
                    }
                });
                owner.emitCol(submit, pose, state, 0x8A2A6A, i * 0.6f, 1.15f, geo -> {
                    // This loop repeats the angle and height formulas of the tag loop above at a
                    // radius of 1.42 instead of 1.40, so both layers must change together to keep
                    // the marks on their tags.
                    for (int tag = 0; tag < 8; tag++) {
                        float a = state.age * 0.08f + tag * Mth.TWO_PI / 8f;
                        float d = 1.42f;
                        float h = 1.0f + Mth.sin(state.age * 0.15f + tag) * 0.3f;
                        geo.push().tr(Mth.cos(a) * d, h, Mth.sin(a) * d).ry(-a)
                           .cbox(0f, 0f, 0f, 0.05f, 0.15f, 0.02f)
                           .pop();
                    }
                });
            }
            case CALAMITY_CURSE -> {
                MoveFxRenderer.face(pose, state);
                float cloud = FxKit.ease(FxKit.out(t, 0f, 0.35f));
                owner.emitCol(submit, pose, state, 0x2A0A1A, i * 0.8f, 1.05f, geo -> {
                    geo.push().tr(0f, 12.0f, 0f).sc(5.0f * s, 2.0f * s * cloud + 0.1f, 1.0f).sphere(0f, 0f, 0f, 1f, 12).pop();
                });
                owner.emitCol(submit, pose, state, 0xC83A9A, i * cloud, 1.25f, geo -> {
                    geo.push().tr(0f, 12.0f, 0.6f).sphere(0f, 0f, 0f, 1.2f * s * cloud, 8).pop();
                });
                owner.emitCol(submit, pose, state, 0x8A2A6A, i * FxKit.out(t, 0.30f, 0.20f), 1.10f, geo -> {
                    Random r = FxKit.rnd(state, 36);
                    for (int rain = 0; rain < 30; rain++) {
                        float x = (r.nextFloat() - 0.5f) * 18f * s;
                        float z = (r.nextFloat() - 0.5f) * 18f * s;
                        // Each streak's phase loops from 0 to 1 and moves it from height 11 down
                        // to 0; its x and z come from the generator, and each streak is 0.8 long.
                        float fall = (state.age * 0.05f + r.nextFloat()) % 1f;
                        geo.line(x, 11.0f * (1f - fall), z, x, 11.0f * (1f - fall) - 0.8f, z, 0.04f);
                    }
                });
            }
            case FLESH_SPEAR -> {
                // The spear extends to 18 * s over the first phase and is multiplied by (1 - out)
                // from t = 0.75, so it retracts at the end.
                float len = 18.0f * s * FxKit.ease(FxKit.out(t, 0f, 0.35f)) * (1f - FxKit.out(t, 0.75f, 0.25f));
                owner.emitCol(submit, pose, state, 0x8A3A3A, i, 1.08f, geo -> {
                    for (int strand = 0; strand < 4; strand++) {
                        float a = strand * Mth.HALF_PI + state.age * 0.1f;
                        // Four strands a quarter turn apart are each offset 0.1 from the axis and
                        // share len, so they braid along the spear.
                        geo.push().rz(a).tr(0.1f, 0f, 0f).draw(t0 -> FxKit.wiggle(t0, len, 0.05f, 3f, state.age * 0.3f, 0.07f, 0.03f, 16)).pop();
                    }
                });
                owner.emitCol(submit, pose, state, 0xEDE6D2, i, 1.05f, geo -> {
                    geo.push().tr(0f, 0f, len).coneZ(0.20f, 0.9f, 5).pop();
                });
            }
            case SINEW_LASH -> {
                float whip = FxKit.ease(FxKit.out(t, 0f, 0.60f));
                owner.emitCol(submit, pose, state, 0x8A3A3A, i, 1.08f, geo -> {
                    // The lash sweeps from +1 to -1 radians as whip goes from 0 to 1.
                    geo.push().ry(1f - whip * 2f).draw(t0 -> FxKit.wiggle(t0, 10.0f * s, 0.50f, 2f, state.age * 0.6f, 0.12f, 0.04f, 20)).pop();
                });
            }
            case REGENERATE -> {
                float grow = FxKit.ease(FxKit.out(t, 0f, 0.70f));
                owner.emitCol(submit, pose, state, 0xC85A5A, i, 1.10f, geo -> {
                    for (int vine = 0; vine < 4; vine++) {
                        for (int seg = 0; seg < 20; seg++) {
                            float tV = seg / 20f;
                            // Segment 0 has position 0, so one segment is drawn even when grow is
                            // zero; at grow = 0.5 segments 0 through 10 are drawn.
                            if (tV > grow) {
                                break;
                            }
                            float a = tV * Mth.TWO_PI * 2f + vine * Mth.HALF_PI;
                            // b is the next segment's angle (tV + 0.05, and 0.05 = 1/20), so
                            // consecutive lines join end to end into a spiral of two turns.
                            float b = (tV + 0.05f) * Mth.TWO_PI * 2f + vine * Mth.HALF_PI;
                            geo.line(Mth.cos(a) * 0.5f, tV * 2.0f, Mth.sin(a) * 0.5f, Mth.cos(b) * 0.5f, (tV + 0.05f) * 2.0f, Mth.sin(b) * 0.5f, 0.04f);
                        }
                    }
                });
            }
            case FLESH_GOLEM -> {
                MoveFxRenderer.face(pose, state);
                float rise = FxKit.ease(FxKit.out(t, 0f, 0.25f));
                float gait = Math.abs(Mth.sin(state.age * 0.2f));
                owner.emitCol(submit, pose, state, 0x8A3A3A, i, 1.04f, geo -> {
                    // The body frame rises from -6 to 0 with rise; the eye layer repeats this same
                    // offset and factor so its spheres stay on the body, and both must change
                    // together.
                    geo.push().tr(0f, -6.0f + rise * 6.0f, -2.0f).sc(2.6f * s);
                    geo.push().sc(1.2f, 1f, 0.9f).sphere(0f, 1.4f, 0f, 0.8f, 8).pop(); // torso
                    geo.sphere(0f, 2.4f, 0.1f, 0.4f, 6); // head
                    for (int arm = -1; arm <= 1; arm += 2) {
                        // Both arms swing by the same -gait * 1.6, where gait is an absolute sine
                        // between 0 and 1, so they rise and fall together.
                        geo.push().tr(arm * 0.9f, 1.9f, 0f).rx(-gait * 1.6f)
                           .box(-0.25f, -1.4f, -0.25f, 0.25f, 0f, 0.25f).sphere(0f, -1.5f, 0f, 0.35f, 6).pop();
                    }
                    for (int leg = -1; leg <= 1; leg += 2) {
                        geo.push().tr(leg * 0.4f, 0.6f, 0f).box(-0.22f, -0.6f, -0.22f, 0.22f, 0f, 0.22f).pop();
                    }
                    geo.pop();
                });
                owner.emitCol(submit, pose, state, 0xEDE6D2, i * 0.6f, 0f, geo -> {
                    geo.push().tr(0f, -6.0f + rise * 6.0f, -2.0f).sc(2.6f * s)
                       .sphere(-0.30f, 1.6f, 0.7f, 0.12f, 4) // eye
                       .sphere(0.40f, 1.2f, 0.75f, 0.10f, 4);
                    geo.pop();
                });
            }
            case SOUL_LANCE -> {
                float len = 24.0f * s * FxKit.ease(FxKit.out(t, 0f, 0.45f));
                owner.emitCol(submit, pose, state, 0xF0E8C8, i, 1.25f, geo -> {
                    // The tube starts 3 * s behind the tip, and the ring opened in the nested push
                    // sits at that same rear end.
                    geo.push().tr(0f, 0f, len).tube(-3f * s, 0f, 0.06f, 0.08f, 6).coneZ(0.18f, 0.70f, 6)
                       .push().tr(0f, 0f, -3f * s).ringXY(0.30f, 0.36f, 14).pop()
                       .pop();
                });
            }
            case SPECTRAL_PALADIN -> {
                float rise = FxKit.ease(FxKit.out(t, 0f, 0.10f));
                float orbit = state.age * 0.03f;
                owner.emitCol(submit, pose, state, 0xF0E8C8, i * 0.7f, 1.10f, geo -> {
                    // The paladin orbits at radius 1.6 with angle age * 0.03, rising from -2 to 0
                    // with rise; the shield, lance and halo are built in its frame before the
                    // final pop.
                    geo.push().tr(Mth.cos(orbit) * 1.6f, -2.0f + rise * 2.0f, Mth.sin(orbit) * 1.6f).ry(-orbit).sc(1.3f)
                       .draw(t0 -> MoveFxRenderer.silhouette(t0, Mth.sin(state.age * 0.2f) * 0.2f))
                       .box(-0.4f, 0.6f, 0.2f, 0.4f, 1.7f, 0.26f) // shield
                       .push().tr(-0.35f, 1.4f, -0.1f).box(-0.02f, 0f, -0.02f, 0.02f, 1.6f, 0.02f).pop() // lance
                       .push().tr(0f, 2.0f, 0f).ringXY(0.20f, 0.26f, 12).pop() // halo
                       .pop();
                });
            }
            case SOUL_EXTRACT -> {
                MoveFxRenderer.face(pose, state);
                // Taking the sine of the phase times PI makes pull rise from 0 to 1 and fall back
                // to 0 over the window, so the soul is drawn out and then returns.
                float pull = Mth.sin(FxKit.out(t, 0f, 0.90f) * Mth.PI);
                owner.emitCol(submit, pose, state, 0xF0E8C8, i * 0.7f, 1.15f, geo -> {
                    float z = -pull * 2.5f;
                    geo.push().tr(0f, 0.3f + pull * 0.5f, z).draw(t0 -> MoveFxRenderer.silhouette(t0, 0f)).pop();
                });
                owner.emitCol(submit, pose, state, 0xE8D080, i, 1.20f, geo -> {
                    for (int guide = 0; guide < 5; guide++) {
                        // Five guide lines fan from x = -0.4 to 0.4 and end at z = -pull * 2.5,
                        // the same offset the silhouette uses, so they stay attached to it.
                        geo.line((guide-2) * 0.2f, 1.2f, 0f, (guide-2) * 0.1f, 1.4f + pull * 0.5f, -pull * 2.5f, 0.02f);
                    }
                });
            }
            case ARCHANGEL_HALO -> {
                float expand = FxKit.ease(FxKit.out(t, 0f, 0.50f));
                owner.emitCol(submit, pose, state, 0xFFF4C0, i, 1.30f, geo -> {
                    geo.push().tr(0f, 4.0f, 0f).ry(state.age * 0.05f).ring(0f, 2.2f * expand, 2.5f * expand, 32).pop();
                });
                owner.emitCol(submit, pose, state, 0xF0E8C8, i * (1f - FxKit.out(t, 0.60f, 0.40f)), 1.15f, geo -> {
                    for (int feather = 0; feather < 24; feather++) {
                        float a = feather * Mth.TWO_PI / 24f;
                        // The feather radius 12 * s * expand is the same for all 24 feathers;
                        // their layer's factor shrinks as the out phase from t = 0.60 grows.
                        float rV = expand * 12.0f * s;
                        geo.push().tr(Mth.cos(a) * rV, 1.0f + expand * 2.0f, Mth.sin(a) * rV)
                           .ry(-a).rx(0.4f).box(-0.12f, -0.02f, -0.5f, 0.12f, 0.02f, 0.5f).pop();
                    }
                });
            }
            case BATTLE_SONG -> {
                owner.emitCol(submit, pose, state, 0xF07AB8, i, 1.20f, geo -> {
                    for (int note = 0; note < 12; note++) {
                        // Each note's phase loops from 0 to 1, sending it from radius 0.6 to 5.6
                        // and from height 1.5 to 3.5 while circling two turns.
                        float ph = (state.age * 0.03f + note / 12f) % 1f;
                        float a = ph * Mth.TWO_PI * 2f + note;
                        float rV = 0.6f + ph * 5.0f;
                        geo.push().tr(Mth.cos(a) * rV, 1.5f + ph * 2.0f, Mth.sin(a) * rV).ry(-a)
                           .draw(t0 -> note(t0, 1.0f)).pop();
                    }
                });
            }
            case FORTISSIMO -> {
                float wave = FxKit.ease(FxKit.out(t, 0f, 0.50f));
                float reach = 16.0f * s * wave;
                owner.emitCol(submit, pose, state, 0xF07AB8, i * 0.7f, 1.05f, geo -> {
                    for (int wdx = 0; wdx < 6; wdx++) {
                        // Math.max keeps the divisor at least 1: with wave at 0, reach is 0 and a
                        // float remainder by 0 would give NaN.
                        float d = (state.age * 0.8f + wdx * 3) % Math.max(1f, reach);
                        geo.push().tr(0f, 0f, d).ringXY(d * 0.3f, d * 0.3f + 0.15f, 20).pop();
                    }
                });
                owner.emitCol(submit, pose, state, 0xFFE0F0, i, 1.20f, geo -> {
                    for (int beam = 0; beam < 6; beam++) {
                        float d = (state.age * 0.6f + beam * 2.5f) % Math.max(1f, reach);
                        geo.push().tr(Mth.sin(beam * 2) * d * 0.2f, Mth.cos(beam * 2) * d * 0.2f, d).rz(state.age * 0.2f)
                           .draw(t0 -> note(t0, 0.8f)).pop();
                    }
                });
            }
            case SIREN_BALLAD -> {
                float bloom = FxKit.ease(FxKit.out(t, 0f, 0.50f));
                owner.emitCol(submit, pose, state, 0xF07AB8, i * 0.4f, 0f, geo -> {
                    for (int ring = 0; ring < 3; ring++) {
                        // Ring k blooms to (6 + 3k) * s, so the three waves reach 6, 9 and 12
                        // times s at bloom = 1, each band 0.6 wide.
                        geo.push().ry(state.age * 0.05f + ring).ring(1.0f + ring * 0.4f, bloom * (6 + ring * 3) * s, bloom * (6 + ring * 3) * s + 0.6f, 32).pop();
                    }
                });
                owner.emitCol(submit, pose, state, 0xFF8AC8, i, 1.20f, geo -> {
                    for (int heart = 0; heart < 10; heart++) {
                        float a = heart * Mth.TWO_PI / 10f + state.age * 0.02f;
                        float rV = bloom * 12.0f * s;
                        // The heart shape is drawn by the fx helper, which hands t and state.age
                        // on to FxShapes.draw.
                        geo.push().tr(Mth.cos(a) * rV, 2.5f + Mth.sin(state.age * 0.2f + heart) * 0.3f, Mth.sin(a) * rV)
                           .sc(0.5f).draw(t0 -> fx(t0, MoveFx.Shape.HEART, t, state.age)).pop();
                    }
                });
            }
            case GRAND_ARIA -> {
                float final_ = FxKit.ease(FxKit.out(t, 0f, 0.50f));
                owner.emitCol(submit, pose, state, 0xF07AB8, i * (1f - final_ * 0.5f), 1.15f, geo -> {
                    for (int ring = 0; ring < 3; ring++) {
                        // Each ring lags the previous by 1.5 * s and is skipped while its radius
                        // is not positive; ring 2 only appears once 14 * final_ exceeds 3.
                        float rV = (14.0f * final_ - ring * 1.5f) * s;
                        if (rV > 0f) {
                            geo.ring(0.5f + ring * 0.6f, rV, rV + 0.4f, 40);
                        }
                    }
                    geo.disc(0.05f, 2.5f, 20);
                });
                owner.emitCol(submit, pose, state, 0xFFE0F0, i, 1.20f, geo -> {
                    for (int note = 0; note < 20; note++) {
                        float a = note * Mth.TWO_PI / 20f + state.age * 0.05f;
                        float rV = final_ * 10.0f * s;
                        geo.push().tr(Mth.cos(a) * rV, 2.0f + Mth.sin(note) * 1.5f, Mth.sin(a) * rV).ry(-a)
                           .draw(t0 -> note(t0, 1.2f)).pop();
                    }
                });
            }
            case NAPOLEON_SLASH -> {
                float raise = FxKit.ease(FxKit.out(t, 0f, 0.50f));
                owner.emitCol(submit, pose, state, 0xFF7A2A, i, 1.25f, geo -> {
                    // The arc's end angle runs from -1.3 to 1.3 with raise, while the start is
                    // fixed at -1.3, so at raise = 0 the crescent spans nothing.
                    float arc = -1.3f + raise * 2.6f;
                    geo.push().tr(0f, 0f, 3.0f * s).crescent(4.0f * s, 1.0f, -1.3f, arc, 22)
                       .pop();
                });
                owner.emitCol(submit, pose, state, 0xFFE07A, i * 0.6f, 1.30f, geo -> {
                    geo.push().tr(0f, 0f, 3.0f * s).crescent(4.3f * s, 0.3f, -1.3f, -1.3f + raise * 2.6f, 22).pop();
                });
            }
            case PIPE_DRAGON -> {
                float dash = FxKit.ease(FxKit.out(t, 0f, 0.40f));
                owner.emitCol(submit, pose, state, 0x1A1A2A, i, 1.15f, geo -> {
                    for (int m = 0; m < 3; m++) {
                        // m from 0 to 2 gives three pipes at x = -0.35, 0 and 0.35, all thrust
                        // forward to 4 * s * dash.
                        geo.push().tr((m-1) * 0.35f, 0f, 4.0f * s * dash).rx(-0.4f + dash)
                           .box(-0.06f, -1.2f, -0.06f, 0.06f, 0.6f, 0.06f)
                           .push().tr(0f, 0.6f, 0f).rx(0.6f).cone(0.06f, 0.4f, 4).pop()
                           .pop();
                    }
                });
                owner.emitCol(submit, pose, state, 0xFF5A2A, i * 0.5f, 0f, geo -> {
                    geo.push().tr(0f, 0f, 4.0f * s * dash).ringXY(0.8f, 1.2f, 18).pop();
                });
            }
            case PUNISHER_SPIN -> {
                owner.emitCol(submit, pose, state, 0xC8CCD8, i, 1.15f, geo -> {
                    geo.push().tr(0f, 1.1f, 0f).ry(state.age * 1.4f);
                    for (int b = 0; b < 2; b++) {
                        // The two blades are PI apart, on opposite sides of the spin at radius 2.2
                        // * s.
                        geo.push().ry(b * Mth.PI).tr(2.2f * s, 0f, 0f).crescent(0.9f, 0.35f, 0f, 2.5132742f, 10).pop();
                    }
                    geo.pop();
                });
                owner.emitCol(submit, pose, state, 0x8A8AA0, i * 0.3f, 0f, geo -> {
                    geo.ring(1.1f, 1.5f * s, 3.1f * s, 28);
                });
            }
            case RAIU_CUT -> {
                Random r = FxKit.rnd(state, 37);
                owner.emitCol(submit, pose, state, 0x9AB8D8, i, 1.20f, geo -> {
                    for (int streak = 0; streak < 30; streak++) {
                        float x = (r.nextFloat() - 0.5f) * 5.0f * s;
                        float z = (3.0f + r.nextFloat() * 10.0f) * s;
                        // Each streak falls five units per cycle of its phase; x, depth and phase
                        // offset come from the generator created before emitCol, three floats per
                        // streak in order.
                        float ph = (state.age * 0.1f + r.nextFloat()) % 1f;
                        geo.line(x, 4.0f - ph * 5.0f, z, x + 0.2f, 3.2f - ph * 5.0f, z, 0.03f);
                    }
                });
            }
            case CHAIN_GAUNTLET -> {
                // The chain's length follows a sine of the phase times PI, so it shoots out to 12
                // * s and pulls back to 0 within the window.
                float len = 12.0f * s * Mth.sin(FxKit.out(t, 0f, 0.90f) * Mth.PI);
                float twirl = Mth.sin(state.age * 0.4f) * 0.6f;
                owner.emitCol(submit, pose, state, 0xD8D8E0, i, 1.10f, geo -> {
                    // The link count is len * 2.5 truncated to an int, with a floor of 2; for len
                    // = 4 that is 10 links, and for len = 0 it is 2.
                    geo.push().ry(twirl)
                       .draw(t0 -> FxKit.chain(t0, 0f, 0f, 0f, 0f, 0f, len, Math.max(2, (int)(len * 2.5f)), 0.60f))
                       .push().tr(0f, 0f, len).sphere(0f, 0f, 0f, 0.20f, 6).pop()
                       .pop();
                });
            }
            case KITE_SCYTHE -> {
                // spin reaches one full turn (TWO_PI) once the eased phase is one, carrying the
                // scythe around at radius 3 * s.
                float spin = FxKit.ease(FxKit.out(t, 0f, 0.60f)) * Mth.TWO_PI;
                owner.emitCol(submit, pose, state, 0xC8C8D8, i, 1.15f, geo -> {
                    geo.push().tr(0f, 1.0f, 0f).ry(spin).tr(3.0f * s, 0f, 0f).rz(0.2f).crescent(1.2f, 0.4f, Mth.HALF_PI, 4.08407f, 12).pop();
                });
                owner.emitCol(submit, pose, state, 0x8A8AA0, i * 0.35f, 0f, geo -> {
                    geo.ring(1.0f, 2.0f * s, 4.0f * s, 30);
                });
            }
            case UMBRELLA_GUN -> {
                float open = FxKit.ease(FxKit.out(t, 0f, 0.20f));
                owner.emitCol(submit, pose, state, 0x2A2A3A, i, 1.05f, geo -> {
                    geo.push().tr(0f, 0f, 1.0f).rx(Mth.HALF_PI);
                    geo.box(-0.02f, -1.0f, -0.02f, 0.02f, 0.4f, 0.02f);
                    for (int spoke = 0; spoke < 8; spoke++) {
                        float a = spoke * Mth.TWO_PI / 8f;
                        // Eight ribs a quarter of PI apart each tilt by -0.3 - open, so they
                        // spread further as open grows.
                        geo.push().ry(a).rz(-0.3f - open).box(0f, -0.01f, -0.1f, 1.0f, 0.01f, 0.1f).pop();
                    }
                    geo.pop();
                });
                owner.emitCol(submit, pose, state, 0xF0E8A0, i, 1.30f, geo -> {
                    for (int tracer = 0; tracer < 6; tracer++) {
                        // Each tracer's distance loops from 0 up to 26 * s, six tracers spaced
                        // four units apart in the loop.
                        float d = (state.age * 1.5f + tracer * 4) % (26.0f * s);
                        geo.push().tr((tracer - 2.5f) * 0.1f, Mth.sin(tracer) * 0.1f, d).box(-0.03f, -0.03f, 0f, 0.03f, 0.03f, 0.5f).pop();
                    }
                });
            }
            case DEME_SUCK -> {
                owner.emitCol(submit, pose, state, 0x8A8AE8, i * 0.5f, 1.05f, geo -> {
                    for (int ring = 0; ring < 6; ring++) {
                        float d = 8.0f * s - ((state.age * 0.5f + ring * 1.4f) % (8.0f * s)); // pulls inward
                        geo.push().tr(0f, 0f, d).rz(state.age * 0.3f + ring).ringXY(d * 0.2f + 0.2f, d * 0.2f + 0.35f, 16).pop();
                    }
                });
                owner.emitCol(submit, pose, state, 0xC8C8F0, i, 1.10f, geo -> {
                    Random r = FxKit.rnd(state, 38);
                    for (int rubble = 0; rubble < 16; rubble++) {
                        // Each piece's phase runs from 1 down toward 0 as age grows, so it moves
                        // from z = 8 * s and radius 2 toward the origin; the generator supplies
                        // the phase offset and the angle.
                        float ph = 1f - ((state.age * 0.05f + r.nextFloat()) % 1f);
                        float a = r.nextFloat() * Mth.TWO_PI;
                        geo.push().tr(Mth.cos(a) * ph * 2.0f, Mth.sin(a) * ph * 2.0f, ph * 8.0f * s).rx(state.age)
                           .draw(t0 -> RigKit.shard(t0, 0.12f * 0.8f, 3L)).pop();
                    }
                });
            }
            case BLACK_CRESCENT -> {
                float sweep = FxKit.ease(FxKit.out(t, 0f, 0.60f));
                // The crescent starts 2 units out and travels a further 14 * s as sweep grows, and
                // the trail line runs from z = 2 out to the same dist.
                float dist = 2.0f + 14.0f * s * sweep;
                owner.emitCol(submit, pose, state, 0x0A0510, i, 1.20f, geo -> {
                    geo.push().tr(0f, 0f, dist).rz(0.3f).crescent(3.0f * s, 0.8f, -1.2f, 1.2f, 20).pop();
                });
                owner.emitCol(submit, pose, state, 0x5A3A8A, i * 0.6f, 0f, geo -> {
                    geo.line(-3.0f * s, 0f, 2f, 3.0f * s, 0f, dist, 0.03f);
                });
            }
            case VALKYRIE_THRUST -> {
                float len = 12.0f * s * FxKit.ease(FxKit.out(t, 0f, 0.35f));
                owner.emitCol(submit, pose, state, 0x4A8AE8, i, 1.20f, geo -> {
                    geo.push().tr(0f, 0f, len).coneZ(0.35f, 1.4f, 8).pop();
                    for (int drop = 0; drop < 12; drop++) {
                        // Droplets spread from the tip back to len - 5.5 and their spiral radius
                        // 0.4 * (1 - ph) narrows the farther back they sit.
                        float ph = drop / 12f;
                        float a = ph * 10f + state.age * 0.3f;
                        geo.push().tr(Mth.cos(a) * 0.4f * (1f - ph), Mth.sin(a) * 0.4f * (1f - ph), len - ph * 6f)
                           .draw(t0 -> RigKit.droplet(t0, 0.15f)).pop();
                    }
                });
            }
            case MAGNA_BAT -> {
                float swing = FxKit.ease(FxKit.out(t, 0.10f, 0.60f));
                // The bat swing uses impact over the first 0.15 of t, from 1.2 to -1.2 radians,
                // and its layer's factor shrinks by the out phase that starts at t = 0.30.
                float impact = FxKit.ease(FxKit.out(t, 0f, 0.15f));
                owner.emitCol(submit, pose, state, 0x6A4A2A, i * (1f - FxKit.out(t, 0.30f, 0.20f)), 1.05f, geo -> {
                    float a = 1.2f - impact * 2.4f;
                    geo.push().ry(a).tr(0.5f, 0f, 0.4f).rz(-Mth.HALF_PI).column(0f, 1.4f, 0.06f, 0.14f, 8).pop();
                });
                owner.emitCol(submit, pose, state, 0xFF6A1A, i, 1.30f, geo -> {
                    // The ball flies to 22 * s with swing, which starts at t = 0.10; seven
                    // trailing spheres sit 0.6 apart behind it and shrink from 0.36 to 0.12.
                    float len = 22.0f * s * swing;
                    geo.push().tr(0f, 0f, len).sphere(0f, 0f, 0f, 0.5f * s, 7).pop();
                    for (int tail = 1; tail < 8; tail++) {
                        geo.push().tr(0f, 0f, len - tail * 0.6f).sphere(0f, 0f, 0f, 0.4f - tail * 0.04f, 4).pop();
                    }
                });
            }
            // Kinds this renderer does not handle return false here without emitting any layer.
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Forwards a shape, progress value and age unchanged to FxShapes.draw, used by SIREN_BALLAD
     * for its hearts.
     */
    private static void fx(FxGeo geo, MoveFx.Shape shape, float progress, float age) {
        FxShapes.draw(geo, shape, progress, age);
    }

    /**
     * Builds a seal of radius r: an outer ring band from 0.85r to r, a cross of two thin boxes
     * spanning from -r to r, and an inner ring band from 0.30r to 0.40r.
     */
    private static void glyph(FxGeo geo, float r) {
        geo.ringXY(r * 0.85f, r, 18);
        geo.box(-r, -0.03f, -0.01f, r, 0.03f, 0.01f).box(-0.03f, -r, -0.01f, 0.03f, r, 0.01f);
        geo.ringXY(r * 0.30f, r * 0.40f, 10);
    }

    /**
     * Draws a six-sided cone of the given height and then, after rx(Mth.PI) inside its own push
     * and pop, a second cone a quarter as tall, giving a crystal with a short opposite point.
     */
    private static void crystal(FxGeo geo, float width, float height) {
        geo.cone(width, height, 6);
        geo.push().rx(Mth.PI).cone(width, height * 0.25f, 6).pop();
    }

    private static void deadHand(FxGeo geo, float grasp) {
        geo.box(-0.08f, -1.2f, -0.08f, 0.08f, 0f, 0.08f); // arm rising out of the dirt
        geo.box(-0.15f, 0f, -0.06f, 0.15f, 0.25f, 0.06f); // palm
        // Four fingers sit at x = -0.12, -0.04, 0.04 and 0.12, inside the palm's half-width of
        // 0.15, and all bend by the same grasp.
        for (int f = 0; f < 4; f++) {
            geo.push().tr((f - 1.5f) * 0.08f, 0.25f, 0f).rx(grasp).box(-0.025f, 0f, -0.025f, 0.025f, 0.28f, 0.025f).pop();
        }
    }

    /**
     * Builds a row of rune glyphs, each made of three random crosses; callers pass different seeds
     * so each word case gets its own runes.
     */
    private static void word(FxGeo geo, int glyphs, float size, long seed) {
        Random g = new Random(seed); // fixed seed: same rune every frame
        // One generator serves the whole word, two floats per stroke and six per glyph, so a
        // glyph's strokes depend on how many glyphs came before it.
        for (int i = 0; i < glyphs; i++) {
            // Glyphs are centred on x = 0 and spaced size * 1.3 apart; for four glyphs of size 0.5
            // the centres are -0.975, -0.325, 0.325 and 0.975.
            geo.push().tr((i - (glyphs - 1) / 2f) * size * 1.3f, 0f, 0f);
            for (int stroke = 0; stroke < 3; stroke++) {
                float sx = (g.nextFloat() - 0.5f) * size, sy = (g.nextFloat() - 0.5f) * size;
                geo.box(sx - size * 0.3f, sy - 0.02f, -0.01f, sx + size * 0.3f, sy + 0.02f, 0.01f)
                   .box(sx - 0.02f, sy - size * 0.3f, -0.01f, sx + 0.02f, sy + size * 0.3f, 0.01f);
            }
            geo.pop();
        }
    }

    /**
     * The outer push wraps both parts so the head and handle share the scale; it must be popped
     * after the handle is drawn.
     */
    private static void gavel(FxGeo geo, float scale) {
        geo.push().sc(scale);
        geo.push().ry(Mth.HALF_PI).tube(-0.5f, 0.5f, 0.25f, 0.25f, 10).pop(); // the hammer head
        geo.box(-0.04f, -1.3f, -0.04f, 0.04f, 0f, 0.04f); // the handle
        geo.pop();
    }

    /**
     * Builds a note from a flattened star head, a stem from x = 0.15 to 0.20 rising 0.7, and a
     * flag at the stem's top reaching out to x = 0.45, all inside one push so scale applies to
     * every part.
     */
    private static void note(FxGeo geo, float scale) {
        geo.push().sc(scale);
        geo.push().sc(1.2f, 0.9f, 0.4f).draw(t -> RigKit.star4(t, 0.36f * 0.9f)).pop(); // the note head
        geo.box(0.15f, 0f, -0.02f, 0.20f, 0.7f, 0.02f); // the stem
        geo.box(0.15f, 0.55f, -0.02f, 0.45f, 0.7f, 0.02f); // the flag
        geo.pop();
    }
}
