/*
 * Draws a family of short weapon and attack effects, picking one geometry routine by the kind of a
 * MoveFxRenderer.State entry. Each routine takes the normalized age t, the overall alpha a and the
 * entry. It derives a few timing curves from t with FxKit.out, FxKit.ease and FxKit.bump, then
 * submits colored shapes through MoveFxRenderer.emitCol, one call per color layer. The shapes are
 * built in a local frame by chaining push, translate, rotate and pop on the geometry builder.
 * Timing windows in a routine often overlap, so one layer can fade while the next flares.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.client.render.MoveFxRenderer.State;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class FxWave28 {
    private FxWave28() {}

    /**
     * Returns true once one of the listed kinds has been drawn and false for any other kind, so
     * the caller can tell whether this class handled the entry. The entry's size is read once and
     * passed to every routine.
     */
    static boolean draw(MoveFxRenderer renderer, State entry, PoseStack pose,
                        SubmitNodeCollector collector, float age, float amount) {
        float size = entry.size;
        switch (entry.kind) {
            case W_KRIEG -> krieg(renderer, entry, pose, collector, age, amount, size);
            case W_JITTE -> jitte(renderer, entry, pose, collector, age, amount, size);
            case W_MORGAN -> morgan(renderer, entry, pose, collector, age, amount, size);
            case W_SENTOMARU -> sentomaru(renderer, entry, pose, collector, age, amount, size);
            case W_CHAKRAM -> chakram(renderer, entry, pose, collector, age, amount, size);
            case W_TONFA -> tonfa(renderer, entry, pose, collector, age, amount, size);
            case W_RIFLE -> rifle(renderer, entry, pose, collector, age, amount, size);
            case W_KOGATANA -> kogatana(renderer, entry, pose, collector, age, amount, size);
            case W_GABAN -> gaban(renderer, entry, pose, collector, age, amount, size);
            case W_MACE -> mace(renderer, entry, pose, collector, age, amount, size);
            case W_IZO -> izo(renderer, entry, pose, collector, age, amount, size);
            case W_LEORIO -> leorio(renderer, entry, pose, collector, age, amount, size);
            case W_MENCHI -> menchi(renderer, entry, pose, collector, age, amount, size);
            case W_COINS -> coins(renderer, entry, pose, collector, age, amount, size);
            case W_HANZO -> hanzo(renderer, entry, pose, collector, age, amount, size);
            case W_FAN -> fan(renderer, entry, pose, collector, age, amount, size);
            case W_ANTENNA -> antenna(renderer, entry, pose, collector, age, amount, size);
            case W_VOLLEY -> volley(renderer, entry, pose, collector, age, amount, size);
            case W_BOKKEN -> bokken(renderer, entry, pose, collector, age, amount, size);
            case W_STAFF -> staff(renderer, entry, pose, collector, age, amount, size);
            case W_MACHI -> machi(renderer, entry, pose, collector, age, amount, size);
            case W_ICHIKA -> ichika(renderer, entry, pose, collector, age, amount, size);
            case W_MIRROR -> mirror(renderer, entry, pose, collector, age, amount, size);
            case W_LICHT -> licht(renderer, entry, pose, collector, age, amount, size);
            case W_GAVEL -> gavel(renderer, entry, pose, collector, age, amount, size);
            case W_BRUSH -> brush(renderer, entry, pose, collector, age, amount, size);
            case W_CANE -> cane(renderer, entry, pose, collector, age, amount, size);
            case W_BONE -> bone(renderer, entry, pose, collector, age, amount, size);
            case W_JACK -> jack(renderer, entry, pose, collector, age, amount, size);
            case W_BRIAR -> briar(renderer, entry, pose, collector, age, amount, size);
            case W_THREAD -> thread(renderer, entry, pose, collector, age, amount, size);
            default -> { return false; }
        }
        return true;
    }

    /**
     * Shared alpha envelope: 1 minus FxKit.out(p, 0.7, 0.3). When that term is 0 the layer keeps
     * its full alpha, and when it is 1 the layer is gone, so most layers built on it hold steady
     * and then vanish in the last part of the effect.
     */
    private static float fade(float p) {
        return 1f - FxKit.out(p, 0.7f, 0.3f);
    }

    private static void krieg(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        // A thrust progress that drives the shaft forward. At ext 1 the tube spans z 3 to 6.5, and
        // the tip cone below sits at that same far end.
        float ext = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(c, p, e, 0x8A6A3A, a * fade(t), 0.5f,
                g -> g.tube(3f * ext, 3f * ext + 3.5f, 0.06f, 0.06f, 6));
        r.emitCol(c, p, e, 0xC8A040, a * fade(t), 0.7f,
                g -> g.push().tr(0f, 0f, 3f * ext + 3.5f).coneZ(0.2f, 0.8f, 6).pop());
        // The flash sphere sits at z 7.5, one unit past the fully extended tip, and its radius
        // scales with the same bump that sets its alpha, so it grows and shrinks as it brightens
        // and dims.
        float fire = FxKit.bump(t, 0.3f, 0.4f);
        r.emitCol(c, p, e, 0xFF7A1A, a * fire, 1.5f,
                g -> g.sphere(0f, 0f, 3f + 4.5f, 1.8f * fire, 7));
        // Smoke fades in after 0.4, is damped by (1 - t) to reach zero at t 1, and rises and
        // swells with t from the flash point.
        r.emitCol(c, p, e, 0x5A5A5A,
                a * FxKit.out(t, 0.4f, 0.6f) * (1f - t), 0.4f,
                g -> g.sphere(0f, 0.5f + t, 3f + 4.5f, 1f + t * 1.5f, 6));
    }

    private static void jitte(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        // The reach extends, then pulls back by up to 60 percent. At full extension and full
        // retreat it is 1 * (1 - 0.6) = 0.4, so the weapon ends at offset 0.4 + 0.8 = 1.2.
        float reach = FxKit.ease(FxKit.out(t, 0f, 0.3f))
                * (1f - FxKit.out(t, 0.6f, 0.4f) * 0.6f);
        r.emitCol(c, p, e, 0x5A6A7A, a * fade(t), 0.5f, g -> {
            g.push().tr(0f, 0f, 0.4f + reach * 2.0f).draw(g2 -> {
                g2.tube(0f, 2.2f, 0.09f, 0.05f, 6);
                // Two thin boxes offset 0.12 to the side form a hooked side prong: a short
                // crosspiece and a longer tine running along z.
                g2.push().tr(0.12f, 0f, 0.4f).box(0f, -0.03f, 0f, 0.18f, 0.03f, 0.05f)
                        .box(0.14f, -0.03f, 0f, 0.18f, 0.03f, 0.5f).pop();
            }).pop();
        });
        // The impact ring is fixed at z 3.0, near where the extended weapon ends, and pulses with
        // a bump starting at 0.25.
        r.emitCol(c, p, e, 0xB8C8D8, a * FxKit.bump(t, 0.25f, 0.4f), 1.3f,
                g -> g.push().tr(0f, 0f, 3.0f).ringXY(0.3f, 0.9f, 16).pop());
    }

    private static void morgan(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                               float t, float a, float s) {
        // The head rotates about x from -1.8 rad at slam 0 to 0.8 rad at slam 1, a swing of 2.6
        // rad downward.
        float slam = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(c, p, e, 0xA8A8B0, a * fade(t), 0.6f, g -> {
            g.push().tr(0f, 0f, 1f).rx(-1.8f + slam * 2.6f).draw(g2 -> {
                g2.column(0f, 1.6f, 0.08f, 0.08f, 6);
                g2.push().tr(0f, 1.6f, 0f).crescent(0.7f, 0.5f, -0.5f, 3.6415927f, 10).pop();
            }).pop();
        });
        // A swing arc is turned a quarter turn about y so it lies across the swing plane, and it
        // flares mid-swing.
        r.emitCol(c, p, e, 0xE8E8F0, a * FxKit.bump(t, 0.25f, 0.4f), 1.4f, g -> {
            g.push().tr(0f, 0f, 1f).ry(((float) Math.PI) * 0.5f)
                    .crescent(2.4f, 0.15f, -1.2f, 0.6f, 14).pop();
        });
        // A ground crack at y -1.4 runs from z 2 to z 6 and appears only after the slam window has
        // started.
        r.emitCol(c, p, e, 0x6A5A3A,
                a * FxKit.out(t, 0.35f, 0.3f) * (1f - t), 0.4f,
                g -> g.line(0f, -1.4f, 2f, 0f, -1.4f, 6f, 0.15f));
    }

    private static void sentomaru(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                                  float t, float a, float s) {
        // The sweep turns the staff about y from 1.6 rad to -1.6 rad, a side-to-side arc of 3.2
        // rad.
        float sweep = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        r.emitCol(c, p, e, 0x8A8A94, a * fade(t), 0.6f, g -> {
            g.push().ry(1.6f - sweep * 3.2f).draw(g2 -> {
                g2.tube(0f, 3f, 0.07f, 0.07f, 6);
                g2.push().tr(0.4f, 0f, 2.6f).box(0f, -0.6f, -0.3f, 0.06f, 0.6f, 0.3f).pop();
            }).pop();
        });
        // The static ring marks the sweep. The second ring's two size arguments each grow by 6 per
        // unit of t, so it expands while its band width stays 0.4.
        r.emitCol(c, p, e, 0xF0F0F0, a * FxKit.bump(t, 0.2f, 0.5f), 1.3f,
                g -> g.ring(0f, 2.6f, 3.2f, 30));
        r.emitCol(c, p, e, 0xC8C8D0, a * FxKit.out(t, 0.4f, 0.6f) * (1f - t), 1.1f,
                g -> g.ring(-1.2f, 2f + t * 6f, 2.4f + t * 6f, 30));
    }

    private static void chakram(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                                float t, float a, float s) {
        // Flight progress runs twice as fast as t and reaches 1 at t 0.5. The arc term (1 - fly)
        // then damps the wobble to zero, so at t 0.5 arc is 0 and the ring flies straight.
        float fly = Math.min(1f, t * 2f);
        float arc = Mth.sin(fly * (float) Math.PI * 3f) * 0.6f * (1f - fly);
        float x = Mth.sin(arc) * 0.8f;
        // Forward distance follows sin(pi * u) for the return window u, peaking at 1 + 8 = 9 when
        // u is 0.5 and falling back to 1 at u 1, which gives an out-and-back throw.
        float z = 1f + Mth.sin(FxKit.out(t, 0.5f, 0.5f) * (float) Math.PI) * 8f;
        r.emitCol(c, p, e, 0xC8C8D0, a * fade(t), 1.1f, g -> {
            // The vertical offset uses 1 - cos(arc), so the ring dips by up to 0.8 times that
            // amount whenever arc is non-zero. The tether line below repeats the same formula so
            // its far end stays on the ring.
            float yy = 0.3f - (1f - Mth.cos(arc)) * 0.8f;
            g.push().tr(x, yy, z).ry(t * 20f).ringXY(0.3f, 0.36f, 18).pop();
        });
        r.emitCol(c, p, e, 0xF0F0F0, a * FxKit.bump(t, 0f, 0.5f), 1f, g -> {
            float yy = 0.3f - (1f - Mth.cos(arc)) * 0.8f;
            g.line(0f, 1.1f, 1f, x, yy, 1f, 0.01f);
        });
    }

    private static void tonfa(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        // The loop runs twice, with side -1 and then side +1. The right side starts its extension
        // 0.2 later, so the strikes alternate.
        for (int b = -1; b <= 1; b += 2) {
            final int side = b;
            float ext = FxKit.ease(FxKit.out(t, b < 0 ? 0f : 0.2f, 0.3f));
            r.emitCol(c, p, e, 0x6A6A72, a * fade(t), 0.6f, g -> {
                g.push().tr(side * 0.4f, 0f, 0.6f)
                        .box(-0.05f, -0.05f, 0f, 0.05f, 0.05f, 0.9f).pop();
                // The head swings out sideways by sin(ext * pi) * 1.4, which is 0 at both ends of
                // the extension and widest at ext 0.5, while moving forward to z 3.7. The chain is
                // drawn from the grip to that point.
                float xx = side * 0.4f + Mth.sin(ext * (float) Math.PI) * side * 1.4f;
                float zz = 1.5f + ext * 2.2f;
                FxKit.chain(g, side * 0.4f, 0f, 1.5f, xx, 0f, zz, 5, 0.1f);
                g.sphere(xx, 0f, zz, 0.25f, 6);
            });
        }
    }

    private static void rifle(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        // The dark body is a barrel tube from z 0.2 to 1.6 with a stock box slightly below it.
        r.emitCol(c, p, e, 0x3A2A1A, a * fade(t), 0.5f, g -> {
            g.tube(0.2f, 1.6f, 0.05f, 0.04f, 6);
            g.push().tr(0f, -0.08f, 0f).box(-0.06f, -0.1f, -0.4f, 0.06f, 0.05f, 0.4f).pop();
        });
        // The muzzle flash is a short bump in the first 0.15 of t, with the cone at the barrel
        // end, z 1.7.
        r.emitCol(c, p, e, 0xFFD060, a * FxKit.bump(t, 0f, 0.15f), 1.6f,
                g -> g.push().tr(0f, 0f, 1.7f).coneZ(0.2f, 0.6f, 6).pop());
        float puff = FxKit.out(t, 0f, 0.2f);
        // The tracer tube stretches from the muzzle by puff * 40 units. Its alpha is 1 - puff, so
        // it is longest as it disappears.
        r.emitCol(c, p, e, 0xFFF0C0, a * (1f - puff), 1.5f,
                g -> g.tube(1.7f, 1.7f + puff * 40f, 0.03f, 0.03f, 4));
        // Smoke rises 0.6 and swells from 0.15 to 0.65 over the full life, at half strength.
        r.emitCol(c, p, e, 0x9A9A9A, a * (1f - t) * 0.5f, 0.4f,
                g -> g.sphere(0f, t * 0.6f, 1.8f, 0.15f + t * 0.5f, 5));
    }

    private static void kogatana(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                                 float t, float a, float s) {
        r.emitCol(c, p, e, 0xE8E8F0, a * fade(t), 0.8f, g -> {
            // The small blade spins about z at 2 rad per unit of t while it fades.
            g.push().tr(0f, 0f, 0.6f).rz(t * 2f).draw(g2 -> {
                g2.box(-0.015f, -0.015f, 0f, 0.015f, 0.015f, 0.35f);
                g2.box(-0.08f, -0.015f, 0.05f, 0.08f, 0.015f, 0.07f);
            }).pop();
        });
        // The rip starts at 0.15. As it runs from 0 to 1 the line moves from z 2 to z 12 and
        // widens from 0 to 6 units, tilted 0.4 rad about z.
        float rip = FxKit.ease(FxKit.out(t, 0.15f, 0.25f));
        r.emitCol(c, p, e, 0xFFFFFF, a * FxKit.bump(t, 0.15f, 0.7f), 1.6f, g -> {
            g.push().tr(0f, 0f, 2f + rip * 10f).rz(0.4f)
                    .box(-3f * rip, -0.01f, -0.01f, 3f * rip, 0.01f, 0.01f).pop();
        });
    }

    private static void gaban(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        // Both weapons move forward by 2 units and open their roll about z from plus or minus 0.8
        // rad to plus or minus 2.3 rad as throwt goes to 1.
        float throwt = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        r.emitCol(c, p, e, 0x9A9AA4, a * fade(t), 0.6f, g -> {
            for (int b = -1; b <= 1; b += 2) {
                final int side = b;
                g.push().tr(0f, 0f, 1f + throwt * 2f)
                        .rz(side * (0.8f + throwt * 1.5f)).draw(g2 -> {
                    g2.column(-0.6f, 0.6f, 0.05f, 0.05f, 6);
                    g2.push().tr(0.08f, 0.55f, 0f)
                            .box(0f, -0.3f, -0.03f, 0.5f, 0.3f, 0.03f).pop();
                }).pop();
            }
        });
        // Two fixed lines at z 3.4, rolled plus and minus 0.78 rad, form a cross-shaped slash mark
        // that flashes mid-effect.
        r.emitCol(c, p, e, 0xFFFFFF, a * FxKit.bump(t, 0.25f, 0.4f), 1.4f, g -> {
            for (int b = -1; b <= 1; b += 2) {
                final int side = b;
                g.push().tr(0f, 0f, 3.4f).rz(side * 0.78f)
                        .box(-1.6f, -0.02f, -0.02f, 1.6f, 0.02f, 0.02f).pop();
            }
        });
    }

    private static void mace(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                             float t, float a, float s) {
        // The swing pivots about x from -1.6 rad to 0.8 rad.
        float swing = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(c, p, e, 0x5A5A62, a * fade(t), 0.5f, g -> {
            g.push().tr(0f, 0f, 0.8f).rx(-1.6f + swing * 2.4f).draw(g2 -> {
                g2.column(0f, 1.4f, 0.05f, 0.05f, 6);
                g2.sphere(0f, 1.6f, 0f, 0.32f, 6);
                // Six spikes are spread about y by i radians (0 to 5), each tilted 1.2 rad and
                // pushed 0.3 out to sit on the head sphere of radius 0.32.
                for (int i = 0; i < 6; i++) {
                    g2.push().tr(0f, 1.6f, 0f).ry(i).rz(1.2f).tr(0f, 0.3f, 0f)
                            .cone(0.06f, 0.15f, 4).pop();
                }
            }).pop();
        });
        r.emitCol(c, p, e, 0x4A3A2A,
                a * FxKit.out(t, 0.3f, 0.2f) * (1f - t), 0.4f, g -> {
            // Five ground cracks radiate 2 units at angles 1.3 rad apart from the impact point at
            // y -1.45 and z 2.2. They appear after the swing window starts and are gone by t 1.
            for (int i = 0; i < 5; i++) {
                float ang = i * 1.3f;
                g.line(0f, -1.45f, 2.2f, Mth.cos(ang) * 2f, -1.45f, 2.2f + Mth.sin(ang) * 2f, 0.06f);
            }
        });
    }

    private static void izo(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                            float t, float a, float s) {
        // Four staggered shots alternating between the left and right barrel.
        for (int i = 0; i < 4; i++) {
            // Shot i has its own window starting at 0.15 * i, so shots begin at t 0, 0.15, 0.3 and
            // 0.45. A shot is skipped unless its progress is strictly between 0 and 1, so finished
            // or pending shots draw nothing.
            final float tt = FxKit.out(t, i * 0.15f, 0.2f);
            if (tt <= 0f || tt >= 1f) continue;
            // Even shots use the left barrel at x -0.4 and odd shots the right barrel at x 0.4.
            float side = (i % 2 == 0 ? -0.4f : 0.4f);
            r.emitCol(c, p, e, 0xFFD060, a * (1f - tt), 1.5f,
                    g -> g.push().tr(side, 0f, 0.9f).coneZ(0.12f, 0.35f, 5).pop());
            // The bullet travels 22 units along z over its own window while fading with it.
            r.emitCol(c, p, e, 0xE8C8A0, a * (1f - tt), 1.4f,
                    g -> g.push().tr(side, 0f, 1f + tt * 22f).sphere(0f, 0f, 0f, 0.07f, 4).pop());
        }
        // Both gun bodies stay drawn under the shared fade, independently of the shot windows.
        r.emitCol(c, p, e, 0x3A3A3A, a * fade(t), 0.5f, g -> {
            for (int b = -1; b <= 1; b += 2) {
                final int side = b;
                g.push().tr(side * 0.4f, 0f, 0.3f)
                        .box(-0.04f, -0.04f, 0f, 0.04f, 0.04f, 0.55f)
                        .box(-0.04f, -0.25f, 0f, 0.04f, 0f, 0.1f).pop();
            }
        });
    }

    private static void leorio(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                               float t, float a, float s) {
        // Two sequential phases: infl covers t 0 to 0.2 and sway covers 0.2 to 0.5.
        float infl = FxKit.ease(FxKit.out(t, 0f, 0.2f));
        float sway = FxKit.ease(FxKit.out(t, 0.2f, 0.3f));
        r.emitCol(c, p, e, 0xC8C8D0, a * fade(t), 0.8f, g -> {
            g.push().tr(0f, 0f, 0.7f).ry(-0.8f + sway * 1.6f).draw(g2 -> {
                g2.box(-0.03f, -0.04f, 0f, 0.03f, 0.04f, 0.3f);
                // The inner box is rotated about x by pi at infl 0 and by 0 at infl 1, so it flips
                // out from folded alongside the handle to straight ahead.
                g2.push().tr(0f, 0f, 0.3f).rx((1f - infl) * (float) Math.PI)
                        .box(-0.01f, -0.03f, 0f, 0.01f, 0.03f, 0.35f).pop();
            }).pop();
        });
        r.emitCol(c, p, e, 0xFFFFFF, a * FxKit.bump(t, 0.2f, 0.35f), 1.4f, g -> {
            g.push().tr(0f, 0f, 1.2f).rx(-(float) Math.PI / 2f).crescent(1.2f, 0.1f, 0.6f, 2.4f, 10).pop();
        });
    }

    private static void menchi(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                               float t, float a, float s) {
        float throwt = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(c, p, e, 0xD8D8E0, a * fade(t), 1f, g -> {
            for (int i = 0; i < 4; i++) {
                // Four projectiles fan out with yaws of -0.18, -0.06, 0.06 and 0.18 rad and fly 14
                // units forward while tumbling with the entry's age.
                float yaw = (i - 1.5f) * 0.12f;
                g.push().ry(yaw).tr(0f, 0f, 1f + throwt * 14f).rx(e.age * 0.9f).draw(g2 -> {
                    g2.box(-0.015f, -0.08f, 0f, 0.015f, 0.08f, 0.35f);
                    g2.box(-0.025f, -0.03f, -0.18f, 0.025f, 0.03f, 0f);
                }).pop();
            }
        });
    }

    private static void coins(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        r.emitCol(c, p, e, 0xE8C040, a * fade(t), 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // Each of the eight coins starts 0.06 later than the previous one and is skipped
                // outside its open window, so at most a staggered subset is in flight at once.
                final float tt = FxKit.out(t, i * 0.06f, 0.25f);
                if (tt <= 0f || tt >= 1f) continue;
                float ang = i * 2.3f;
                // The small x and y offsets come from fixed sines and cosines of the index, so
                // each coin keeps the same lane every frame.
                float x = Mth.sin(ang) * 0.15f;
                float yy = Mth.cos(i * 1.7f) * 0.15f;
                float z = 0.6f + tt * 20f;
                // The disc is tipped upright by a quarter turn about x and spun about y by the
                // entry's age.
                g.push().tr(x, yy, z).rx((float) Math.PI / 2f).ry(e.age).disc(0f, 0.08f, 8).pop();
            }
        });
        r.emitCol(c, p, e, 0xFFF4C0, a * FxKit.bump(t, 0f, 0.5f), 1.4f,
                g -> g.push().tr(0f, 0f, 0.5f).ringXY(0.05f, 0.15f, 8).pop());
    }

    private static void hanzo(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        // One bump drives both alpha and the blade length, which reaches up to 0.9 and then
        // retracts.
        float grow = FxKit.bump(t, 0f, 0.6f);
        r.emitCol(c, p, e, 0xB8B8C0, a * grow, 0.8f, g -> {
            g.push().tr(0.2f, -0.1f, 0.3f).box(-0.01f, -0.03f, 0f, 0.01f, 0.03f, grow * 0.9f).pop();
        });
        // A dark diagonal slash at z 2.5, rolled -0.5 rad, appears during the middle of the effect
        // at 60 percent strength.
        r.emitCol(c, p, e, 0x3A3A4A, a * FxKit.bump(t, 0.2f, 0.5f) * 0.6f, 0.8f, g -> {
            g.push().tr(0f, 0f, 2.5f).rz(-0.5f).box(-1.5f, -0.04f, -0.04f, 1.5f, 0.04f, 0.04f).pop();
        });
        // A smoke puff at the origin grows from radius 0.4 to 1.4 over the life, at half strength.
        r.emitCol(c, p, e, 0xC8C8C8,
                a * FxKit.out(t, 0.4f, 0.6f) * (1f - t) * 0.5f, 0.4f,
                g -> g.sphere(0f, 0f, 0f, 0.4f + t, 5));
    }

    private static void fan(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                            float t, float a, float s) {
        float open = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(c, p, e, 0xF0F0E8, a * fade(t), 0.9f, g -> {
            // The fan turns about y from -1 rad to 1 rad as it opens.
            g.push().tr(0f, 0f, 0.6f).ry(-1f + open * 2f).draw(g2 -> {
                // Seven vanes are rolled from -0.9 rad in 0.3 rad steps, ending at 0.9, which
                // spreads them symmetrically.
                for (int v = 0; v < 7; v++) {
                    g2.push().rz(-0.9f + v * 0.3f).box(-0.08f, 0f, -0.005f, 0.08f, 0.5f, 0.005f).pop();
                }
            }).pop();
        });
        r.emitCol(c, p, e, 0xFFFFFF, a * (1f - t), 1.1f, g -> {
            java.util.Random rnd = FxKit.rnd(e, 21);
            // Each petal takes three random values in a fixed order: angle, distance and height.
            // Changing the count or the order changes the placement of every later petal.
            for (int i = 0; i < 24; i++) {
                float ang = (rnd.nextFloat() - 0.5f) * 1.2f;
                // Petals start at distance 1 and spread out to between 7 and 13 as the window from
                // 0.2 to 0.8 completes.
                float dist = 1f + FxKit.out(t, 0.2f, 0.6f) * (6f + rnd.nextFloat() * 6f);
                g.push().tr(Mth.sin(ang) * dist, (rnd.nextFloat() - 0.5f) * 1.5f, Mth.cos(ang) * dist)
                        .rz(e.age * 0.3f + i).rx(i)
                        .box(-0.06f, -0.1f, -0.003f, 0.06f, 0.1f, 0.003f).pop();
            }
        });
    }

    private static void antenna(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                                float t, float a, float s) {
        float stretch = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(c, p, e, 0x5A5A6A, a * fade(t), 0.6f, g -> {
            // The whole tip moves forward 8 units as stretch reaches 1, so it ends at z 8.6, where
            // the pulse rings are centered.
            g.push().tr(0f, 0f, 0.6f + stretch * 8f).draw(g2 -> {
                g2.box(-0.015f, -0.015f, 0f, 0.015f, 0.015f, 0.5f);
                g2.push().tr(0f, 0f, 0f).sphere(0f, 0f, 0f, 0.05f, 4).pop();
            }).pop();
        });
        r.emitCol(c, p, e, 0xC83AE8, a * (1f - t), 1.4f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three rings are phase-shifted by a third, and each one's size grows from 0 to
                // 1.5 three times over the life before wrapping back to 0.
                final float tt = (t * 3f + i / 3f) % 1f;
                // This test depends only on t, so no ring is drawn before t 0.3 and all three are
                // drawn after it.
                if (t < 0.3f) continue;
                g.push().tr(0f, 0f, 8.6f).ringXY(tt * 1.5f, tt * 1.5f + 0.06f, 16).pop();
            }
        });
    }

    private static void volley(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                               float t, float a, float s) {
        float toss = FxKit.bump(t, 0f, 0.3f);
        float set = FxKit.ease(FxKit.out(t, 0.25f, 0.4f));
        // The toss lifts the ball up to 1.5 early on. The set then drops it 1.2 and drives it 18
        // forward. The trail rings below follow the same path.
        float by = 0.3f + toss * 1.5f - set * 1.2f, bz = 0.6f + set * 18f;
        r.emitCol(c, p, e, 0xF0F0F0, a * fade(t), 1.1f, g -> {
            // The ball spins about x with the entry's age.
            g.push().tr(0f, by, bz).rx(e.age * 0.6f)
                    .sphere(0f, 0f, 0f, 0.3f, 7).pop();
        });
        r.emitCol(c, p, e, 0xE83A3A, a * FxKit.bump(t, 0.25f, 0.5f), 1.4f, g -> {
            // Four trail rings sit 0.8 to 3.2 behind the ball, with the outer size shrinking by
            // 0.05 per step, from 0.25 down to 0.1.
            for (int i = 1; i < 5; i++) {
                g.push().tr(0f, by, bz - i * 0.8f)
                        .ringXY(0.1f, 0.3f - i * 0.05f, 10).pop();
            }
        });
    }

    private static void bokken(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                               float t, float a, float s) {
        for (int b = -1; b <= 1; b += 2) {
            final int side = b;
            // Each of the two swords has its own cut window, with the right one starting 0.2
            // later. Its flash window starts 0.2 later too, at 0.3 instead of 0.1.
            float cut = FxKit.ease(FxKit.out(t, b < 0 ? 0f : 0.2f, 0.3f));
            r.emitCol(c, p, e, 0x8A5A3A, a * fade(t), 0.5f,
                    g -> g.push().tr(side * 0.3f, 0f, 0.5f).rx((float) Math.PI / 2f).rz(side * (1.2f - cut * 2.4f))
                            .draw(g2 -> FxKit.sword(g2, 1.1f)).pop());
            r.emitCol(c, p, e, 0xF0F0F0, a * FxKit.bump(t, b < 0 ? 0.1f : 0.3f, 0.3f), 1.3f,
                    g -> g.push().tr(0f, 0f, 1.4f).rz(side * 0.8f)
                            .box(-1.2f, -0.02f, -0.02f, 1.2f, 0.02f, 0.02f).pop());
        }
        r.emitCol(c, p, e, 0xC8C8D0, a * fade(t), 0.8f, g -> {
            // A fixed chain links the two grips at x -0.3 and 0.3.
            FxKit.chain(g, -0.3f, 0f, 0.5f, 0.3f, 0f, 0.5f, 5, 0.2f);
        });
    }

    private static void staff(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        // The spin covers two full turns (4 pi rad), eased, within the first 0.45 of t.
        float spin = FxKit.ease(FxKit.out(t, 0f, 0.45f)) * ((float) Math.PI * 2f) * 2f;
        float plant = FxKit.ease(FxKit.out(t, 0.45f, 0.2f));
        r.emitCol(c, p, e, 0x6A4A2A, a * fade(t), 0.5f, g -> {
            // Once plant becomes non-zero the spin angle is dropped and the staff is stood upright
            // by a quarter turn about x. The planting then pushes it 2 units forward, so it ends
            // at z 2.8.
            g.push().tr(0f, 0f, 0.8f + plant * 2f).rz(plant > 0f ? 0f : spin)
                    .rx(plant > 0f ? (float) Math.PI / 2f : 0f)
                    .column(-1f, 1f, 0.04f, 0.04f, 6).pop();
        });
        // The spin ring at z 0.8 glows only during the spin window, at 60 percent strength.
        r.emitCol(c, p, e, 0xE8E0C8, a * FxKit.bump(t, 0f, 0.45f) * 0.6f, 1.2f,
                g -> g.push().tr(0f, 0f, 0.8f).ringXY(0.9f, 1.05f, 20).pop());
        // The impact ring at z 3.8 flashes after 0.5, one unit beyond the planted staff position.
        r.emitCol(c, p, e, 0xFFFFFF, a * FxKit.bump(t, 0.5f, 0.3f), 1.4f,
                g -> g.push().tr(0f, 0f, 3.8f).ringXY(0.1f, 0.5f, 12).pop());
    }

    private static void machi(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        float throwt = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        float wrap = FxKit.out(t, 0.5f, 0.3f);
        r.emitCol(c, p, e, 0xE8D8F8, a * fade(t), 1.4f, g -> {
            // The thread is a polyline of 10 segments, each starting where the previous one ended.
            // It begins at z 0.5 and its i-th point reaches z 0.5 + 1.2 * i * throwt.
            float x = 0f, yy = 0f, z = 0.5f;
            for (int i = 1; i <= 10; i++) {
                float nz = 0.5f + i * throwt * 1.2f;
                // The points zig-zag between x 0.6 and -0.6 with a sine-based y wobble. The whole
                // wobble is scaled by (1 - wrap), so the thread straightens as wrap reaches 1.
                float nx = (i % 2 == 0 ? 0.6f : -0.6f) * (1f - wrap);
                float ny = Mth.sin(i) * 0.2f * (1f - wrap);
                g.line(x, yy, z, nx, ny, nz, 0.012f);
                x = nx; yy = ny; z = nz;
            }
        });
        r.emitCol(c, p, e, 0xC8C8D0, a * fade(t), 0.9f, g -> {
            // The needle is placed at the tenth point: z 0.5 + 12 * throwt, and x 0.6 * (1 -
            // wrap), which is the value even indices take.
            g.push().tr((1f - wrap) * 0.6f, 0f, 0.5f + 10f * throwt * 1.2f)
                    .box(-0.008f, -0.008f, -0.15f, 0.008f, 0.008f, 0.15f).pop();
        });
    }

    private static void ichika(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                               float t, float a, float s) {
        float ext = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        r.emitCol(c, p, e, 0xD8D8E0, a * fade(t), 0.8f, g -> {
            // The sword is laid flat and rolled about z from 1.4 rad to -1.4 rad over the first
            // quarter of the life.
            g.push().tr(0f, 0f, 0.5f).rx((float) Math.PI / 2f).rz(1.4f - ext * 2.8f)
                    .draw(g2 -> FxKit.sword(g2, 1.3f)).pop();
        });
        // The purple slash arc is tipped by -pi/2 about x so it lies along the cut, and it shows
        // at 80 percent strength.
        r.emitCol(c, p, e, 0x8A3AE8, a * FxKit.bump(t, 0.1f, 0.5f) * 0.8f, 1.4f, g -> {
            g.push().tr(0f, 0f, 1.2f).rx(-(float) Math.PI / 2f).crescent(2.2f, 0.3f, 0.3f, 2.8415928f, 14).pop();
        });
    }

    private static void mirror(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                               float t, float a, float s) {
        r.emitCol(c, p, e, 0xC8E8F8, a * fade(t), 1.3f, g -> {
            // The glass face at z 0.8 is a filled ring out to 0.35, and the darker frame ring
            // below covers 0.35 to 0.42.
            g.push().tr(0f, 0.2f, 0.8f).disc(0f, 0.01f, 3).ringXY(0f, 0.35f, 16).pop();
        });
        r.emitCol(c, p, e, 0x5A3A2A, a * fade(t), 0.5f, g -> {
            g.push().tr(0f, 0.2f, 0.8f).ringXY(0.35f, 0.42f, 16).pop();
        });
        // The beam starts at 0.15. As snap goes from 0 to 1, the tube grows from zero length to 24
        // units in front of the face.
        float snap = FxKit.out(t, 0.15f, 0.3f);
        r.emitCol(c, p, e, 0xF0F8FF, a * FxKit.bump(t, 0.15f, 0.6f), 1.6f, g -> {
            g.tube(0.85f, 0.85f + snap * 24f, 0.15f, 0.15f, 8);
        });
        // The bright flash sphere is confined to the first 0.2 of t and sits just in front of the
        // face.
        r.emitCol(c, p, e, 0xFFFFFF, a * FxKit.bump(t, 0f, 0.2f), 1.7f,
                g -> g.sphere(0f, 0.2f, 0.85f, 0.5f, 6));
    }

    private static void licht(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        float slash = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(c, p, e, 0xE8F0E0, a * fade(t), 1.2f, g -> {
            // The sword rolls from -1.4 rad to 1.4 rad, the opposite direction to the ichika cut.
            g.push().tr(0f, 0f, 0.5f).rx((float) Math.PI / 2f).rz(-1.4f + slash * 2.8f)
                    .draw(g2 -> FxKit.sword(g2, 1.5f)).pop();
        });
        // Shrapnel burst at the impact point in front.
        r.emitCol(c, p, e, 0x8AE87A, a * (1f - t), 1.4f, g -> {
            java.util.Random rnd = FxKit.rnd(e, 31);
            for (int i = 0; i < 16; i++) {
                // The angle range is -1.2 to -1.2 + 2.4 * slash, so shards fan across the arc only
                // as far as the blade has already swept. Each shard then drops by up to 1.5 * t.
                float ang = -1.2f + rnd.nextFloat() * 2.4f * slash;
                float dist = 1.5f + rnd.nextFloat() * 0.5f;
                float yy = -t * 1.5f * rnd.nextFloat();
                // Each shard is a four-pointed star squashed by scale 0.5, 1 and 0.1 into a flat
                // sliver, and spun by its index plus a slow age term.
                g.push().tr(Mth.sin(ang) * dist, yy, 0.5f + Mth.cos(ang) * dist)
                        .rz(i + e.age * 0.1f).sc(0.5f, 1f, 0.1f)
                        .draw(g2 -> RigKit.star4(g2, 0.21599999f)).pop();
            }
        });
    }

    private static void gavel(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        // The lift is a single pivot about x from -1.4 rad to 0.8 rad.
        float lift = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(c, p, e, 0x5A3A2A, a * fade(t), 0.5f, g -> {
            g.push().tr(0f, 0f, 1f).rx(-1.4f + lift * 2.2f).draw(g2 -> {
                g2.column(0f, 1.6f, 0.05f, 0.05f, 6);
                // The head is a thick column turned a quarter turn about z so it lies across the
                // top of the handle at height 1.8.
                g2.push().tr(0f, 1.8f, 0f).rz((float) Math.PI / 2f)
                        .column(-0.45f, 0.45f, 0.25f, 0.25f, 8).pop();
            }).pop();
        });
        r.emitCol(c, p, e, 0xE8C040, a * FxKit.bump(t, 0.3f, 0.65f), 1.5f, g -> {
            // Two concentric golden rings at y -1.4 and z 2.8 mark the impact. The four spokes
            // below are 1.4 long, the inner edge of the outer ring, and are spaced a quarter turn
            // apart.
            g.push().tr(0f, -1.4f, 2.8f).ring(0f, 1.4f, 1.55f, 30).ring(0f, 0.9f, 1f, 24).pop();
            for (int i = 0; i < 4; i++) {
                g.push().tr(0f, -1.38f, 2.8f).ry(i * (float) Math.PI / 2f)
                        .box(-0.03f, 0f, 0f, 0.03f, 0.02f, 1.4f).pop();
            }
        });
    }

    private static void brush(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        // Four wavy paint bands stroked left to right, then droplets spraying outward.
        float stroke = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        // Each band uses one color and sits 0.15 lower than the previous one.
        int[] colors = {0xE83A3A, 0xE8C83A, 0x3AA8E8, 0x8AE83A};
        for (int l = 0; l < colors.length; l++) {
            final int band = l;
            r.emitCol(c, p, e, colors[l], a * fade(t), 1.3f, g -> {
                float prevX = -1.2f, prevY = 0.6f - band * 0.15f;
                for (int i = 1; i <= 12; i++) {
                    // The 12 segments of a band span the stroke progress, so a band is only drawn
                    // as far as x = -1.2 + 2.4 * stroke. The sine phase is offset by the band
                    // index so the bands do not wave in step.
                    float tt = (i / 12f) * stroke;
                    float x = -1.2f + tt * 2.4f;
                    float yy = 0.6f - band * 0.15f + Mth.sin(tt * 6f + band) * 0.3f;
                    g.line(prevX, prevY, 1.8f, x, yy, 1.8f, 0.07f);
                    prevX = x; prevY = yy;
                }
            });
        }
        // The droplets start at 0.45. The (dry > 0) factor makes their alpha exactly 0 before
        // then, even though (1 - dry) would be 1.
        float dry = FxKit.out(t, 0.45f, 0.5f);
        r.emitCol(c, p, e, 0xF0A0E8, a * (1f - dry) * (dry > 0f ? 1f : 0f), 1.3f, g -> {
            for (int i = 0; i < 14; i++) {
                float ang = i * 1f;
                float rad = dry * 3f;
                // Droplet i sits at angle i rad and moves out to radius 3, with height up to 2 and
                // 5 units forward as dry reaches 1.
                g.push().tr(Mth.cos(ang) * rad, Mth.sin(i * 1.7f) * dry * 2f, 1.8f + dry * 5f)
                        .draw(g2 -> RigKit.droplet(g2, 0.15f)).pop();
            }
        });
    }

    private static void cane(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                             float t, float a, float s) {
        // The cane dips by up to 0.4 in y with a bump over the first quarter, then returns.
        float plant = FxKit.bump(t, 0f, 0.25f);
        r.emitCol(c, p, e, 0x1A1A22, a * fade(t), 0.4f, g -> {
            g.push().tr(0.4f, -0.3f - plant * 0.4f, 0.7f)
                    .column(-1.1f, 0.3f, 0.03f, 0.03f, 6)
                    .sphere(0f, 0.35f, 0f, 0.07f, 5).pop();
        });
        // This layer holds full alpha until 0.8 and then fades out over the rest of the life.
        r.emitCol(c, p, e, 0x2A1A3A, a * (1f - FxKit.out(t, 0.8f, 0.2f)), 0.3f, g -> {
            // Five wavy strands fan 0.3 rad apart about y from the ground point. Each grows up to
            // 8 long after 0.2 and is phase-offset by its index.
            for (int i = -2; i <= 2; i++) {
                g.push().tr(0f, -1.4f, 0.7f).ry(i * 0.3f);
                FxKit.wiggle(g, FxKit.out(t, 0.2f, 0.4f) * 8f, 0.3f, 2f, e.age * 0.4f + i, 0.12f, 0.02f, 12);
                g.pop();
            }
        });
    }

    private static void bone(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                             float t, float a, float s) {
        float grow = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(c, p, e, 0xE8E0C8, a * fade(t), 0.7f, g -> {
            // The shaft and tip cone both move forward by 2 units as grow reaches 1, so the tip
            // ends at z 5.5.
            g.tube(0.3f + grow * 2f, 3.5f + grow * 2f, 0.07f, 0.05f, 6);
            g.push().tr(0f, 0f, 3.5f + grow * 2f).coneZ(0.18f, 0.7f, 5).pop();
            // Six barbs are spaced 0.4 apart along the shaft, rolled 1.3 rad apart, and their
            // length is grow * 0.4, so they sprout together with the thrust.
            for (int i = 0; i < 6; i++) {
                float z = 1.2f + grow * 2f + i * 0.4f;
                g.push().tr(0f, 0f, z).rz(i * 1.3f).rx(-0.5f)
                        .cone(0.05f, grow * 0.4f, 4).pop();
            }
        });
        // The dark ring at z 6 sits just ahead of the final tip position.
        r.emitCol(c, p, e, 0x3A2A3A, a * FxKit.bump(t, 0.25f, 0.4f) * 0.7f, 1.0f,
                g -> g.push().tr(0f, 0f, 6f).ringXY(0.1f, 0.6f, 12).pop());
    }

    private static void jack(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                             float t, float a, float s) {
        // The two crescents open from side * 0.9 rad to side * -0.7 rad about y as open goes from
        // 0 to 1, so they swing past each other.
        float open = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(c, p, e, 0x8AE87A, a * fade(t), 1.3f, g -> {
            for (int b = -1; b <= 1; b += 2) {
                final int side = b;
                g.push().tr(side * 0.4f, 0f, 0.5f).ry(side * (0.9f - open * 1.6f))
                        .crescent(2.2f, 0.12f, -0.2f, 0.6f, 12).pop();
            }
        });
        r.emitCol(c, p, e, 0xFFFFFF, a * FxKit.bump(t, 0.2f, 0.35f), 1.4f, g -> {
            for (int i = 0; i < 4; i++) {
                g.push().tr(0f, -0.3f + i * 0.2f, 2.4f).rz((i - 1.5f) * 0.3f)
                        .box(-1.5f, -0.015f, -0.015f, 1.5f, 0.015f, 0.015f).pop();
            }
        });
    }

    private static void briar(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                              float t, float a, float s) {
        float grow = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float fade2 = FxKit.out(t, 0.6f, 0.4f);
        // The reach grows with grow and then retracts to 30 percent as fade2 reaches 1. For
        // example, with grow 1 and fade2 0.5 it is 0.65, so the vine reaches 5.85.
        float reach = grow * (1f - fade2 * 0.7f);
        // The vine layer keeps alpha a throughout. It does not use the shared fade; only its
        // length shrinks.
        r.emitCol(c, p, e, 0x3A6A2A, a * 1f, 0.5f, g -> {
            FxKit.wiggle(g, reach * 9f, 0.5f, 1.5f, e.age * 0.3f, 0.07f, 0.03f, 16);
            // Thorns along the bore.
            for (int i = 1; i < 10; i++) {
                // Thorns sit at z = 0.9 * i * reach for i from 1 to 9, so the last one is at 8.1 *
                // reach, short of the tip at 9 * reach.
                float z = i * reach * 0.9f;
                // The sideways offset runs one and a half sine waves along the nine thorns and
                // drifts with the entry's age.
                float wind = Mth.sin(i / 10f * 1.5f * (float) Math.PI * 2f + e.age * 0.3f) * 0.5f;
                g.push().tr(wind, 0f, z).rz(i * 2.1f).cone(0.03f, 0.18f, 3).pop();
            }
        });
        // The flower at the vine tip follows reach, so it retracts with the vine.
        r.emitCol(c, p, e, 0xE83A6A, a * FxKit.bump(t, 0.3f, 0.5f), 1.3f,
                g -> g.push().tr(0f, 0f, reach * 9f).sphere(0f, 0f, 0f, 0.15f, 5).pop());
    }

    private static void thread(MoveFxRenderer r, State e, PoseStack p, SubmitNodeCollector c,
                               float t, float a, float s) {
        float wind = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        float flare = FxKit.out(t, 0.4f, 0.4f);
        // The spool spins about z with the entry's age.
        r.emitCol(c, p, e, 0xE8E0D0, a * fade(t), 0.7f,
                g -> g.push().tr(0f, 0f, 0.6f).rz(e.age * 0.5f)
                        .column(-0.1f, 0.1f, 0.15f, 0.15f, 10).pop());
        r.emitCol(c, p, e, 0xE83A5A, a * fade(t), 1.3f, g -> {
            for (int i = 0; i < 3; i++) {
                float yaw = (i - 1) * 0.3f;
                // Three arcs at yaws of -0.3, 0 and 0.3 rad run from z 0.6 out to 0.6 + 8 * wind,
                // with a bend argument of -0.6, 0 and 0.6 respectively.
                FxKit.arc(g, 0f, 0f, 0.6f, yaw, 0f, 0.6f + wind * 8f, 0.6f * (i - 1), 0.012f, 10);
            }
            for (int i = 0; i < 4; i++) {
                // Four rings at y -0.4, -0.05, 0.3 and 0.65 sit at the thread ends. Their sizes
                // grow with flare from 0.05 to 0.55, keeping a band 0.03 wide.
                g.push().tr(0f, -0.4f + i * 0.35f, 0.6f + wind * 8f)
                        .ring(0f, 0.5f * flare + 0.05f, 0.5f * flare + 0.08f, 14).pop();
            }
        });
    }
}
