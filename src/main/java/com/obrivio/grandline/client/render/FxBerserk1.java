/*
 * Draws the visual effect for one move of the Berserk-themed set, chosen by the kind stored in the
 * render state, at progress p and overall strength in. Each case turns p into a few phase values
 * through FxKit.out, FxKit.ease, FxKit.bump and BleachKit.fade, then hands shape-building lambdas
 * to MoveFxRenderer.emitCol or to shared helpers in BleachKit, BerserkKit and AlchKit. Inside a
 * lambda the builder g is moved with push, tr, rotations and sc, and each push is closed by a pop,
 * so later shapes in the same chain start from the earlier transform. The draw method returns true
 * when it drew the kind and false for any other kind.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Berserk move fx, part 1. */
final class FxBerserk1 {
    /**
     * The private constructor stops instances, so the class is used only through its static
     * method.
     */
    private FxBerserk1() {}

    /**
     * Dispatches on s.kind and draws that move's effect through r and collector c; in multiplies
     * every alpha, and p drives every phase value, so a kind handled here returns true and any
     * other returns false without drawing.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector c, float p, float in) {
        // The state's size scales most distances and radii below, so doubling it doubles reach and
        // ring sizes; a few offsets in some cases are left unscaled.
        float S = s.size;
        switch (s.kind) {
            // Greatsword cleave: the blade swings, a dark sweep follows it, a shockwave runs
            // forward along z, and ground cracks stay behind.
            case DS_CLEAVE -> {
                float wind = FxKit.ease(FxKit.out(p, 0, 0.22f));
                float tr = BleachKit.fade(p, 0.6f);
                // The blade tilt is -2.6 + wind * 2.9 radians about x, so it moves from -2.6 with
                // wind at 0 to 0.3 with wind at 1; its alpha uses a separate fade from the one the
                // trailing effects use.
                r.emitCol(c, pose, s, 0x5a5a62, in * BleachKit.fade(p, 0.35f), 1.05f, g -> g.push().tr(0.4f, 0, 0.4f).rx(-2.6f + wind * 2.9f).sc(S)
                        .push().tr(0, 0.2f, 0).draw(g2 -> BerserkKit.slayer(g2, 2.4f)).pop().pop());
                r.emitCol(c, pose, s, 0x1a1a22, in * tr * 0.85f, 1.25f, g -> g.push().tr(0.4f, 0, 0.4f).ry(Mth.HALF_PI * 1f).sc(S)
                        .draw(g2 -> BerserkKit.sweep(g2, 2.4f, 0.55f, -1.6f, 1.2f, wind)).pop());
                // Reach starts rising only once p passes the 0.2 mark, after the swing has begun;
                // with an eased value of 1 and size 2 it is 14 units.
                float reach = FxKit.ease(FxKit.out(p, 0.2f, 0.5f)) * 7f * S;
                // The pose is moved forward by reach and the box spans -reach * 0.9 to 0 from
                // there, so the ground streak covers the last nine tenths of the path, with the
                // crescent at its leading end.
                r.emitCol(c, pose, s, 0x8a8a92, in * tr, 1.2f, g -> g.push().tr(0, -1.3f, reach)
                        .box(-0.15f, 0f, -reach * 0.9f, 0.15f, 0.08f, 0f).ry(0).crescent(1.6f * S, 0.35f, -1f, 1f, 14).pop());
                // The int arguments passed to the helpers and to AlchKit.roll differ in every case
                // of this method, running from 31 to 64, so no two effects share the same number.
                BleachKit.cracks(r, s, pose, c, in * tr, 0x3a3a42, 31, 7, 2.4f * S);
            }
            case DS_WHIRL -> {
                MoveFxRenderer.face(pose, s);
                // Spin is the eased value times 1.5 full turns, so at 1 the blade has turned 3π
                // radians about y.
                float spin = FxKit.ease(FxKit.out(p, 0, 0.5f)) * Mth.TWO_PI * 1.5f;
                float tr = BleachKit.fade(p, 0.65f);
                // The sword is raised 1.1, turned by spin, laid flat with rz(-π/2), then pushed
                // out 0.4 along its own axis, so it sweeps around the user at chest height.
                r.emitCol(c, pose, s, 0x5a5a62, in * tr, 1.05f, g -> g.push().tr(0, 1.1f, 0).ry(spin).rz(-Mth.HALF_PI).tr(0, 0.4f, 0).sc(S)
                        .draw(g2 -> BerserkKit.slayer(g2, 2.6f)).pop());
                // Two rings mark the swept area: a lighter band from 1.2S to 3.4S and a darker
                // thin edge from 3.2S to 3.6S, drawn at slightly different heights.
                r.emitCol(c, pose, s, 0x8a8a92, in * tr * 0.7f, 1.2f, g -> g.ring(1.1f, 1.2f * S, 3.4f * S, 40));
                r.emitCol(c, pose, s, 0x1a1a22, in * tr * 0.5f, 1.3f, g -> g.ring(1.0f, 3.2f * S, 3.6f * S, 40));
                BleachKit.swarm(r, s, pose, c, in * tr * 0.7f, 0x9a8a7a, 32, 30, 0.1f, 4f * S, 6f, p, 0.16f);
                // Blood spray waits until p passes 0.2, once the spin is underway.
                BerserkKit.blood(r, s, pose, c, in * tr, 33, 14, FxKit.out(p, 0.2f, 0.6f), 4.5f * S, 1.0f);
            }
            case DS_CRUSH -> {
                MoveFxRenderer.face(pose, s);
                // The overhead slam finishes within the first stretch of p, so the impact block
                // below can start early.
                float slam = FxKit.ease(FxKit.out(p, 0, 0.18f));
                float tr = BleachKit.fade(p, 0.7f);
                // The blade rotates about x from -1.8 with slam at 0 to -0.05 with slam at 1, and
                // is scaled 1.2 times the size.
                r.emitCol(c, pose, s, 0x5a5a62, in * BleachKit.fade(p, 0.45f), 1.05f, g -> g.push().tr(0, -1.0f, -1.3f)
                        .rx(-1.8f + slam * 1.75f).sc(S * 1.2f).draw(g2 -> BerserkKit.slayer(g2, 2.6f)).pop());
                // Shockwave, cracks and rocks are drawn only once slam has reached 1, so they
                // never show before the blade lands.
                if (slam >= 1f) {
                    float sh = FxKit.out(p, 0.18f, 0.5f);
                    BleachKit.shock(r, s, pose, c, in, 0x8a7a6a, sh, 4.5f * S, -1.0f);
                    BleachKit.cracks(r, s, pose, c, in * tr, 0x3a3a42, 34, 10, 3.2f * S);
                    r.emitCol(c, pose, s, 0x7a6a5a, in * tr, 1.05f, g -> {
                        var rr = AlchKit.roll(s, 35);
                        for (int i = 0; i < 14; i++) {
                            float a = AlchKit.ang(rr);
                            // Values come from rr in a fixed order per rock (angle, radius, arc,
                            // size); adding or reordering a nextFloat call shifts every later
                            // rock.
                            float rd = (0.6f + rr.nextFloat() * 2.5f) * S;
                            float arc = Mth.sin(sh * Mth.PI) * (0.5f + rr.nextFloat() * 1.8f);
                            // Rocks move outward as sh grows, since their radius is multiplied by
                            // 0.5 + sh, and their height follows sin(sh * π), so they lift and
                            // then settle back to -1.0 when sh reaches 1.
                            AlchKit.rock(g, Mth.cos(a) * rd * (0.5f + sh), -1.0f + arc, Mth.sin(a) * rd * (0.5f + sh), 0.12f + rr.nextFloat() * 0.15f);
                        }
                    });
                }
            }
            case DS_CHARGE -> {
                float lunge = FxKit.ease(FxKit.out(p, 0, 0.4f));
                float tr = BleachKit.fade(p, 0.6f);
                // The dash distance grows to 10 times the size; with size 1 and an eased lunge of
                // 0.5 it is 5.
                float rd = lunge * 10f * S;
                r.emitCol(c, pose, s, 0x1a1a22, in * tr * 0.9f, 1.3f, g -> {
                    // Six speed streaks sit at x = (i - 2.5) * 0.15, from -0.375 to 0.375, each
                    // centred at rd/2 with depth ±rd/2 so it spans from the user to rd; sin(p * 20
                    // + i) makes each one bob on its own phase.
                    for (int i = 0; i < 6; i++) g.push().tr((i - 2.5f) * 0.15f, -0.3f + Mth.sin(p * 20f + i) * 0.1f, rd * 0.5f)
                            .box(-0.06f, -0.6f, -rd * 0.5f, 0.06f, 0.4f, rd * 0.5f).pop();
                });
                // The sword is carried at the front of the dash, at z = rd.
                r.emitCol(c, pose, s, 0x5a5a62, in * tr, 1.05f, g -> g.push().tr(0.5f, -0.9f, rd).rx(1.8707964f)
                        .sc(S).draw(g2 -> BerserkKit.slayer(g2, 2.2f)).pop());
                BleachKit.sparks(r, s, pose, c, in * tr, 0xffb04a, 36, 16, FxKit.out(p, 0, 0.5f), 1.2f);
            }
            // ===== Guts =====
            case GUTS_ARM_CANNON -> {
                // The charge value feeds both the shell's distance and its radius, which grows
                // from 0.4S to 1.0S.
                float charge = FxKit.out(p, 0.05f, 0.35f);
                // The shell travels up to 18 times the size; with size 1 and an eased charge of
                // 0.5 it sits 9 units out.
                float blast = FxKit.ease(charge) * 18f * S;
                r.emitCol(c, pose, s, 0x3a3a42, in * BleachKit.fade(p, 0.5f), 1.02f, g -> g.push().tr(-0.3f, -0.2f, 0.2f)
                        .tube(0, 0.7f, 0.16f, 0.14f, 8).pop());
                // Muzzle flash at the barrel's end, its alpha from FxKit.bump over the start of p.
                r.emitCol(c, pose, s, 0xfff8e0, in * FxKit.bump(p, 0, 0.15f), 1.4f, g -> g.push().tr(-0.3f, -0.2f, 0.9f).sphere(0, 0, 0, 0.8f * S, 8).pop());
                r.emitCol(c, pose, s, 0xffb04a, in * BleachKit.fade(p, 0.6f), 1.25f, g -> g.sphere(-0.3f, -0.2f, blast, (0.4f + charge * 0.6f) * S, 8));
                r.emitCol(c, pose, s, 0x5a5450, in * BleachKit.fade(p, 0.5f) * 0.7f, 1.1f, g -> {
                    var rr = AlchKit.roll(s, 37);
                    // Ten smoke puffs are spread along the shell's path at blast times a random
                    // fraction, so the trail lengthens with the shell.
                    for (int i = 0; i < 10; i++) g.sphere(-0.3f + (rr.nextFloat() - 0.5f) * 0.6f, -0.2f + rr.nextFloat() * 0.5f, blast * rr.nextFloat(), 0.25f + rr.nextFloat() * 0.3f, 6);
                });
                // The impact shock is added only after p passes 0.35, the same point at which the
                // charge phase ends.
                if (p > 0.35f) BleachKit.shock(r, s, pose, c, in, 0xff6a2a, FxKit.out(p, 0.35f, 0.4f), 3.5f * S, -1.3f);
            }
            case REPEATER_CROSSBOW -> {
                float fade = BleachKit.fade(p, 0.7f);
                r.emitCol(c, pose, s, 0x6a5a4a, in * fade, 1.02f, g -> g.push().tr(0.3f, -0.15f, 0.3f).box(-0.5f, -0.03f, -0.05f, 0.5f, 0.03f, 0.05f)
                        .box(-0.04f, -0.04f, -0.3f, 0.04f, 0.04f, 0.4f).push().tr(0, 0.12f, 0).rz(p * 30f).ringXY(0.06f, 0.12f, 8).pop().pop());
                r.emitCol(c, pose, s, 0xc8b898, in * fade, 1.05f, g -> {
                    for (int i = 0; i < 8; i++) {
                        // Each of eight bolts starts later by i * 0.12 of scaled time; at p = 0.1
                        // bolt 0 is at 6.3S while bolt 3 gives a negative value and is skipped.
                        float travel = (p * 3.5f - i * 0.12f) * 18f * S;
                        // Bolts before launch or past 18S are skipped, so bolt i shows only while
                        // p lies between i * 0.12 / 3.5 and (1 + i * 0.12) / 3.5; for bolt 7 that
                        // is about 0.24 to 0.53.
                        if (travel < 0 || travel > 18f * S) continue;
                        // The sideways offset (i % 3 - 1) * 0.2 * travel / 18 fans bolts left,
                        // centre and right, widening to ±0.2S at full range.
                        g.push().tr(0.3f + (i % 3 - 1) * 0.2f * travel / 18f, -0.15f, travel).draw(g2 -> BerserkKit.arrow(g2, 0.6f)).pop();
                    }
                });
            }
            case THROWING_KNIVES -> {
                float fan = FxKit.out(p, 0, 0.6f);
                float fade = BleachKit.fade(p, 0.7f);
                r.emitCol(c, pose, s, 0xd8d8e0, in * fade, 1.1f, g -> {
                    // Five knives fan at 0.12-radian steps, ±0.24 at the edges, all at distance
                    // fan * 14S, spun by p * 40 inside the knife shape.
                    for (int i = -2; i <= 2; i++) g.push().ry(i * 0.12f).tr(0, 0, fan * 14f * S).draw(g2 -> BerserkKit.knife(g2, p * 40f)).pop();
                });
                r.emitCol(c, pose, s, 0xe8e8f0, in * fade * 0.4f, 1.2f, g -> {
                    // Each trail runs from two units behind the knife to the knife; Math.max keeps
                    // the start at 0 while the knives are still within two units.
                    for (int i = -2; i <= 2; i++) g.push().ry(i * 0.12f).line(0, 0, Math.max(0, fan * 14f * S - 2f), 0, 0, fan * 14f * S, 0.015f).pop();
                });
            }
            case GUTS_BOMB -> {
                MoveFxRenderer.face(pose, s);
                // The throw and the blast use split phases: arc runs first, boom starts at p =
                // 0.3.
                float arc = FxKit.out(p, 0, 0.3f);
                float boom = FxKit.out(p, 0.3f, 0.5f);
                // While arc is below 1 only the thrown bomb and its fuse are drawn; once it
                // reaches 1 only the explosion is.
                if (arc < 1f) {
                    // The bomb follows a hop: height 3 * sin(v * π) and z from -6 to 0; at v = 0.5
                    // it is 3 high at z = -3.
                    float v = arc, hx = 0f, hy = 3f * Mth.sin(v * Mth.PI), hz = (1f - v) * -6f;
                    r.emitCol(c, pose, s, 0x1a1a22, in, 1.02f, g -> g.sphere(hx, hy, hz, 0.25f, 7));
                    // The fuse spark sits 0.3 above the bomb and flickers in radius by ±0.03 with
                    // sin(p * 60).
                    r.emitCol(c, pose, s, 0xffb04a, in, 1.4f, g -> g.sphere(hx, hy + 0.3f, hz, 0.08f + Mth.sin(p * 60f) * 0.03f, 4));
                } else {
                    // The outer blast grows from 0.5S to 3.7S and fades out as boom goes to 1,
                    // with a smaller inner sphere drawn inside it.
                    r.emitCol(c, pose, s, 0xffb04a, in * (1f - boom), 1.3f, g -> g.sphere(0, 0, 0, (0.5f + boom * 3.2f) * S, 10));
                    r.emitCol(c, pose, s, 0xff6a2a, in * (1f - boom), 1.2f, g -> g.sphere(0, 0.2f, 0, (0.3f + boom * 2.6f) * S, 10));
                    r.emitCol(c, pose, s, 0x3a3430, in * BleachKit.fade(p, 0.6f) * 0.7f, 1.05f, g -> {
                        var rr = AlchKit.roll(s, 38);
                        // Twelve smoke puffs rise by boom * 3 plus a random extra height, over a
                        // square spread of 3S.
                        for (int i = 0; i < 12; i++) g.sphere((rr.nextFloat() - 0.5f) * 3f * S, boom * 3f + rr.nextFloat() * 1.5f, (rr.nextFloat() - 0.5f) * 3f * S, 0.4f + rr.nextFloat() * 0.5f, 6);
                    });
                    BleachKit.shock(r, s, pose, c, in, 0xff6a2a, boom, 4f * S, -0.9f);
                }
            }
            // ===== Griffith =====
            case GRIFFITH_THRUST -> {
                float lunge = FxKit.ease(FxKit.out(p, 0, 0.15f));
                float fade = BleachKit.fade(p, 0.5f);
                // The sword is pushed out to lunge * 9S and turned π/2 about x so it points along
                // the thrust.
                r.emitCol(c, pose, s, 0xf4f8ff, in * fade, 1.3f, g -> g.push().tr(0.2f, -0.15f, lunge * 9f * S).rx(Mth.HALF_PI)
                        .draw(g2 -> FxKit.sword(g2, 1.1f)).pop());
                // The thrust streak runs from the user to the sword's position, so its length
                // follows the lunge.
                r.emitCol(c, pose, s, 0xe8ecf4, in * fade * 0.5f, 1.4f, g -> g.line(0.2f, -0.15f, 0, 0.2f, -0.15f, lunge * 9f * S, 0.05f));
                // A small flat falling piece drifts right and down as p grows and spins by p * 6;
                // it fades earlier than the sword.
                r.emitCol(c, pose, s, 0xffffff, in * BleachKit.fade(p, 0.3f) * 0.8f, 1.05f, g -> g.push().tr(0.4f + p, 0.4f - p * 1.5f, 1.5f).rz(p * 6f).box(-0.04f, -0.2f, -0.005f, 0.04f, 0.2f, 0.005f).pop());
            }
            case FALCON_SLASH -> {
                float arc = FxKit.ease(FxKit.out(p, 0, 0.5f));
                float fade = BleachKit.fade(p, 0.6f);
                // Crescent distance is the eased arc times 9S, and the two feather wings are
                // placed at the same distance.
                float rd = arc * 9f * S;
                BleachKit.crescent(r, s, pose, c, in * fade, 0xe8ecf4, 0xffffff, rd, 1.6f * S, 0.25f, -0.2f);
                r.emitCol(c, pose, s, 0xf4f8ff, in * fade * 0.6f, 1.15f, g -> {
                    g.push().tr(1.5f * S, 0.1f, rd).sc(0.5f * S).draw(g2 -> BerserkKit.feathers(g2, 1.6f, 0.4f)).pop();
                    // The second wing mirrors the first by a negative x scale.
                    g.push().tr(-1.5f * S, 0.1f, rd).sc(-0.5f * S, 0.5f * S, 0.5f * S).draw(g2 -> BerserkKit.feathers(g2, 1.6f, 0.4f)).pop();
                });
            }
            case HAWK_COMMAND -> {
                MoveFxRenderer.face(pose, s);
                float raise = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.75f);
                // The raised sword grows in length from 1.0 to 1.4 as raise goes to 1.
                r.emitCol(c, pose, s, 0xe8ecf4, in * fade, 1.05f, g -> g.push().tr(0.5f, 1.4f, 0).draw(g2 -> FxKit.sword(g2, 1.0f + raise * 0.4f)).pop());
                r.emitCol(c, pose, s, 0xffffff, in * fade * 0.9f, 1.02f, g -> {
                    // The banner pole runs from height 1.2 to 1.2 + 3.6 * raise, so it extends
                    // with the raise.
                    g.box(-0.03f, 1.2f, -0.6f, 0.03f, 1.2f + 3.6f * raise, -0.55f);
                    for (int i = 0; i < 6; i++) {
                        // Six banner strips, each 0.25 deep, wave sideways by up to 0.12 with
                        // phases 0.7 apart.
                        float wave = Mth.sin(p * 8f + i * 0.7f) * 0.12f;
                        g.push().tr(0, 1.1f + 3.6f * raise - i * 0.0f, -0.55f).box(wave, -0.9f, i * 0.25f, wave + 0.02f, 0, i * 0.25f + 0.25f).pop();
                    }
                });
                // The emblem is drawn at the pole top, moving up with raise, scaled to a quarter,
                // as two slanted lines and a small sphere.
                r.emitCol(c, pose, s, 0x2a2a40, in * fade, 1.0f, g -> g.push().tr(0.03f, 0.65f + 3.6f * raise, 0.2f).sc(0.25f).draw(g2 -> {
                    g2.line(0, 0, 0, -1.2f, 0.6f, 0, 0.12f);
                    g2.line(0, 0, 0, 1.2f, 0.6f, 0, 0.12f);
                    g2.sphere(0, 0.25f, 0, 0.25f, 5);
                }).pop());
                // The rally shock reaches 8 times the size, wider than the impact shocks in this
                // method.
                BleachKit.shock(r, s, pose, c, in, 0xfff0c0, FxKit.out(p, 0.2f, 0.6f), 8f * S, 0.05f);
            }
            case GRIFFITH_FEINT -> {
                MoveFxRenderer.face(pose, s);
                // Dip removes the afterimage: its alpha is in * (1 - dip) * 0.5, so it is gone by
                // the time dip reaches 1.
                float dip = FxKit.out(p, 0, 0.4f);
                float fade = BleachKit.fade(p, 0.5f);
                // The decoy figure is a column with a head sphere set 2.2 ahead and 1.0 below the
                // pose origin.
                r.emitCol(c, pose, s, 0xf4f8ff, in * (1f - dip) * 0.5f, 1.05f, g -> g.push().tr(0, -1.0f, 2.2f).column(0, 1.9f, 0.3f, 0.25f, 8).sphere(0, 2.1f, 0, 0.22f, 6).pop());
                // The real strike is a crescent behind the user at z = -0.8, tilted by rz(0.6).
                r.emitCol(c, pose, s, 0xffffff, in * fade, 1.25f, g -> g.push().tr(0, 0, -0.8f).rz(0.6f).crescent(1.3f * S, 0.12f, -1.1f, 1.1f, 16).pop());
                BleachKit.sparks(r, s, pose, c, in * fade, 0xf4f8ff, 39, 10, FxKit.out(p, 0.1f, 0.4f), 1.4f);
            }
            // ===== Casca =====
            case CASCA_CUT -> {
                float cut = FxKit.ease(FxKit.out(p, 0, 0.2f));
                float fade = BleachKit.fade(p, 0.5f);
                // The arc's end angle moves from -1.2 to 1.2 as cut goes 0 to 1, so the slash is
                // drawn in progressively.
                r.emitCol(c, pose, s, 0xd8d8e0, in * fade, 1.2f, g -> g.push().tr(0, -0.2f, 1.5f).rz(-0.7f).crescent(1.3f * S, 0.14f, -1.2f, -1.2f + cut * 2.4f, 16).pop());
                // A slightly larger and thinner crescent traces the same arc as an outer rim.
                r.emitCol(c, pose, s, 0x5a3a6a, in * fade * 0.4f, 1.3f, g -> g.push().tr(0, -0.2f, 1.5f).rz(-0.7f).crescent(1.45f * S, 0.05f, -1.2f, -1.2f + cut * 2.4f, 16).pop());
            }
            case CASCA_RIPOSTE -> {
                MoveFxRenderer.face(pose, s);
                float rep = BleachKit.fade(p, 0.5f);
                // A parry flash star in front, its alpha given by FxKit.bump over the first
                // quarter of p.
                r.emitCol(c, pose, s, 0xffffff, in * FxKit.bump(p, 0, 0.25f), 1.5f, g -> g.push().tr(0, 0.3f, 1.0f).draw(g2 -> FxKit.star(g2, 0.6f, 0.05f)).pop());
                // The counter cut is drawn behind the user at z = -0.9.
                r.emitCol(c, pose, s, 0xe8e0d0, in * rep, 1.2f, g -> g.push().tr(0, 0, -0.9f).rz(-0.5f).crescent(1.2f * S, 0.12f, -1.0f, 1.0f, 14).pop());
            }
            case CASCA_RALLY -> {
                MoveFxRenderer.face(pose, s);
                float roar = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.75f);
                r.emitCol(c, pose, s, 0xc8c8d0, in * fade, 1.05f, g -> {
                    for (int i = 0; i < 8; i++) {
                        // Eight spears stand evenly on a circle of radius 2.5S, π/4 apart.
                        float a = i * Mth.TWO_PI / 8f;
                        // Each shaft grows to 2.2 * roar high and its cone tip is moved to the
                        // same height, so the tip stays on top as it grows.
                        g.push().tr(Mth.cos(a) * (2.5f * S), 0, Mth.sin(a) * (2.5f * S)).box(-0.03f, 0, -0.03f, 0.03f, 2.2f * roar, 0.03f)
                                .push().tr(0, 2.2f * roar, 0).cone(0.08f, 0.3f, 4).pop().pop();
                    }
                });
                BerserkKit.flames(r, s, pose, c, in * fade * 0.6f, 40, 8, 2.6f * S, 0.6f, p);
                // A ring from 2.3S to 2.6S times roar outlines the spear circle and grows with it.
                r.emitCol(c, pose, s, 0xe8b04a, in * fade * 0.5f, 1.2f, g -> g.ring(0.1f, 2.3f * S * roar, 2.6f * S * roar, 32));
            }
            case CASCA_LUNGE -> {
                float lunge = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.55f);
                // Lunge distance reaches 9 times the size; the trail box is centred at rd/2 so it
                // spans from the user to the blade.
                float rd = lunge * 9f * S;
                r.emitCol(c, pose, s, 0x3a2a3a, in * fade * 0.7f, 1.2f, g -> g.push().tr(0, -0.6f, rd / 2).box(-0.2f, -0.5f, -rd / 2, 0.2f, 0.5f, rd / 2).pop());
                r.emitCol(c, pose, s, 0xd8d8e0, in * fade, 1.2f, g -> g.push().tr(0.2f, -0.2f, rd).rx(Mth.HALF_PI).draw(g2 -> FxKit.sword(g2, 1.0f)).pop());
            }
            // ===== Zod =====
            case ZODD_CLEAVE -> {
                float slam = FxKit.ease(FxKit.out(p, 0, 0.25f));
                float reach = FxKit.ease(FxKit.out(p, 0.1f, 0.5f)) * 8f * S;
                float fade = BleachKit.fade(p, 0.6f);
                // The broad blade swings from rz 1.4 to -1.4 as slam goes 0 to 1, under a fixed x
                // tilt.
                r.emitCol(c, pose, s, 0x8a6a4a, in * BleachKit.fade(p, 0.35f), 1.05f, g -> g.push().tr(0.5f, 0, 0.5f).rz(1.4f - slam * 2.8f).rx(0.9424779f).sc(S).draw(g2 -> BerserkKit.broad(g2, 2.4f, 0.16f)).pop());
                // The main crescent is pushed forward by reach, which starts only after p passes
                // 0.1.
                BleachKit.crescent(r, s, pose, c, in * fade, 0xc8a880, 0xfff0c8, reach, 2.2f * S, 0.5f, 0.3f);
                // A darker, wider crescent sits 0.3 behind the main one as its trailing edge.
                r.emitCol(c, pose, s, 0x6a4a2a, in * fade * 0.6f, 1.3f, g -> g.push().tr(0, 0, reach - 0.3f).rz(0.3f).crescent(2.5f * S, 0.15f, -1.2f, 1.2f, 18).pop());
            }
            case ZODD_ROAR -> {
                MoveFxRenderer.face(pose, s);
                float area = FxKit.out(p, 0, 0.8f);
                float fade = BleachKit.fade(p, 0.7f);
                r.emitCol(c, pose, s, 0xe8c86a, in * fade * 0.6f, 1.2f, g -> {
                    for (int i = 0; i < 4; i++) {
                        // Four pulses are offset by a quarter each and wrapped with % 1, so as one
                        // returns to radius 0 the others stay spread; at area 0.9, pulse 1 is at
                        // 0.15 * 7S.
                        float e = (area + i * 0.25f) % 1f * 7f * S;
                        // Each pulse is drawn twice: as an upright ring at head height 1.8 and as
                        // a ground ring with the same radius.
                        g.push().tr(0, 1.8f, 0).ry(0).ringXY(e, e + 0.15f, 32).pop();
                        g.ring(0.2f, e, e + 0.2f, 32);
                    }
                });
                r.emitCol(c, pose, s, 0x6a4a2a, in * fade, 1.05f, g -> {
                    g.push().tr(-0.3f, 2.2f, 0.2f).rz(0.4f).draw(g2 -> BerserkKit.horn(g2, 0.9f, 0.1f, 2f)).pop();
                    // The second horn mirrors the first through a negative x scale and the
                    // opposite z tilt.
                    g.push().tr(0.3f, 2.2f, 0.2f).rz(-0.4f).sc(-1, 1, 1).draw(g2 -> BerserkKit.horn(g2, 0.9f, 0.1f, 2f)).pop();
                });
                BleachKit.swarm(r, s, pose, c, in * fade * 0.6f, 0x9a8a6a, 41, 24, 0.1f, 6f * S, 2f, p, 0.14f);
            }
            case ZODD_HORN -> {
                float gore = FxKit.ease(FxKit.out(p, 0, 0.35f));
                float fade = BleachKit.fade(p, 0.6f);
                // The charge reaches 12 times the size; both horns and both hoof trails are placed
                // from this distance.
                float rd = gore * 12f * S;
                r.emitCol(c, pose, s, 0xe8e0c8, in * fade, 1.05f, g -> {
                    g.push().tr(-0.4f, 0.1f, rd).rx(1.4137167f).rz(0.3f).sc(S).draw(g2 -> BerserkKit.horn(g2, 1.4f, 0.16f, 2.2f)).pop();
                    // The right horn is the left one mirrored by scaling x by -S.
                    g.push().tr(0.4f, 0.1f, rd).rx(1.4137167f).rz(-0.3f).sc(-S, S, S).draw(g2 -> BerserkKit.horn(g2, 1.4f, 0.16f, 2.2f)).pop();
                });
                // Two ground strips from x -0.6 to -0.3 and 0.3 to 0.6 run from the user to rd,
                // centred at rd/2.
                r.emitCol(c, pose, s, 0x6a4a2a, in * fade * 0.7f, 1.2f, g -> g.push().tr(0, -1.35f, rd / 2).box(-0.6f, 0, -rd / 2, -0.3f, 0.06f, rd / 2)
                        .box(0.3f, 0, -rd / 2, 0.6f, 0.06f, rd / 2).pop());
                // Here the swarm gets rd in the slot other cases fill with 0.1, and a fixed 1
                // where they put a size-scaled value.
                BleachKit.swarm(r, s, pose, c, in * fade * 0.6f, 0x8a7a6a, 42, 20, rd, 1f, 3f, p, 0.12f);
            }
            case ZODD_WINGS -> {
                MoveFxRenderer.face(pose, s);
                float spread = FxKit.ease(FxKit.out(p, 0, 0.35f));
                // Flap swings by ±0.35 with sin(p * 14) and is multiplied by spread, so folded
                // wings stay still.
                float flap = Mth.sin(p * 14f) * 0.35f * spread;
                float fade = BleachKit.fade(p, 0.75f);
                r.emitCol(c, pose, s, 0x4a3a2a, in * fade, 1.05f, g -> {
                    g.push().tr(0.3f, 1.8f, -0.4f).sc(S * spread).draw(g2 -> BerserkKit.wing(g2, 3f, 0.2f + flap, 5)).pop();
                    // The left wing mirrors the right through a negative x scale, and both grow
                    // from zero size with spread.
                    g.push().tr(-0.3f, 1.8f, -0.4f).sc(-S * spread, S * spread, S * spread).draw(g2 -> BerserkKit.wing(g2, 3f, 0.2f + flap, 5)).pop();
                });
                BleachKit.shock(r, s, pose, c, in * fade, 0x9a8a6a, FxKit.out(p, 0.25f, 0.5f), 5f * S, 0.05f);
            }
            // ===== Judeau =====
            case JUDEAU_THROW -> {
                r.emitCol(c, pose, s, 0xd8d8e0, in * BleachKit.fade(p, 0.7f), 1.15f, g -> {
                    for (int i = -3; i <= 3; i++) {
                        // Each of the seven knives starts later by |i| * 0.03, so the centre knife
                        // leads and the outer ones follow.
                        float t = FxKit.out(p, Math.abs(i) * 0.03f, 0.5f);
                        // Knives fan 0.09 radians apart, ±0.27 at the edges, and the outer ones
                        // sit up to 0.15 higher.
                        g.push().ry(i * 0.09f).tr(0, Math.abs(i) * 0.05f, t * 15f * S).draw(g2 -> BerserkKit.knife(g2, 0)).pop();
                    }
                });
                r.emitCol(c, pose, s, 0xffffff, in * FxKit.bump(p, 0, 0.3f), 1.4f, g -> g.sphere(0, 0, 0.3f, 0.2f, 5));
            }
            case JUDEAU_FLICK -> {
                // The knife flies to 18 times the size while t goes 0 to 1.
                float t = FxKit.ease(FxKit.out(p, 0, 0.25f));
                float fade = BleachKit.fade(p, 0.4f);
                r.emitCol(c, pose, s, 0xe8e8f0, in * fade, 1.2f, g -> g.push().tr(0, 0, t * 18f * S).draw(g2 -> BerserkKit.knife(g2, p * 50f)).pop());
                // The streak covers the back half of the flight path, from half the distance to
                // the knife.
                r.emitCol(c, pose, s, 0xffffff, in * fade * 0.5f, 1.3f, g -> g.line(0, 0, t * 18f * S * 0.5f, 0, 0, t * 18f * S, 0.02f));
            }
            case JUDEAU_DODGE -> {
                MoveFxRenderer.face(pose, s);
                float fade = BleachKit.fade(p, 0.6f);
                r.emitCol(c, pose, s, 0xc8b898, in * fade * 0.7f, 1.05f, g -> {
                    for (int i = 0; i < 5; i++) {
                        // Each of five afterimage puffs starts later by i * 0.08, and a puff whose
                        // phase is still 0 or less is skipped.
                        float t = FxKit.out(p, i * 0.08f, 0.3f);
                        if (t <= 0) continue;
                        // Puffs alternate left and right at ±0.3 and trail back along z in 0.6
                        // steps, growing and rising as t rises.
                        g.sphere(i % 2 == 0 ? -0.3f : 0.3f, 0.1f + t * 0.3f, -i * 0.6f, 0.15f + t * 0.25f, 6);
                    }
                });
                r.emitCol(c, pose, s, 0xe8d8a0, in * fade * 0.5f, 1.3f, g -> {
                    // Two speed lines run backward from the user, 3.0 and 2.5 long, at heights 1.0
                    // and 0.5.
                    g.line(0, 1.0f, 0, 0, 1.0f, -3.0f, 0.08f);
                    g.line(0, 0.5f, 0, 0, 0.5f, -2.5f, 0.05f);
                });
            }
            case JUDEAU_BACKSTAB -> {
                MoveFxRenderer.face(pose, s);
                float plunge = FxKit.ease(FxKit.out(p, 0, 0.2f));
                float fade = BleachKit.fade(p, 0.5f);
                // The knife starts 1.4 behind the user and moves 0.9 toward them as plunge goes to
                // 1, ending at z = -0.5.
                r.emitCol(c, pose, s, 0xc8c8d0, in * fade, 1.15f, g -> g.push().tr(0.1f, 0.1f, -1.4f + plunge * 0.9f).draw(g2 -> BerserkKit.knife(g2, 0)).pop());
                BerserkKit.blood(r, s, pose, c, in * fade, 43, 6, FxKit.out(p, 0.15f, 0.4f), 0.8f, 0.2f);
            }
            // ===== Pippin =====
            case PIPPIN_SMASH -> {
                MoveFxRenderer.face(pose, s);
                float slam = FxKit.ease(FxKit.out(p, 0, 0.2f));
                float fade = BleachKit.fade(p, 0.75f);
                // The hammer pivots at z = -1.6 and swings from rx -1.6 to 0; the shaft is 2.4
                // tall with a head and a spike cone at its top.
                r.emitCol(c, pose, s, 0x6a5a4a, in * BleachKit.fade(p, 0.4f), 1.05f, g -> g.push().tr(0, 0, -1.6f).rx(-1.6f + slam * 1.6f).draw(g2 -> {
                    g2.box(-0.05f, 0, -0.05f, 0.05f, 2.4f, 0.05f);
                    g2.push().tr(0, 2.4f, 0).box(-0.08f, -0.1f, -0.7f, 0.08f, 0.1f, 0.5f).push().tr(0, 0, -0.7f).coneZ(0.08f, -0.35f, 4).pop().pop();
                }).pop());
                // Spikes, shock and cracks appear only once slam has reached 1.
                if (slam >= 1f) {
                    float sh = FxKit.out(p, 0.2f, 0.4f);
                    BleachKit.spikes(r, s, pose, c, in * fade, 0x8a7a6a, 44, 10, 3f * S, 1.3f, FxKit.ease(sh));
                    BleachKit.shock(r, s, pose, c, in, 0x8a7a6a, sh, 4f * S, 0.05f);
                    BleachKit.cracks(r, s, pose, c, in * fade, 0x5a4a3a, 45, 8, 3f * S);
                }
            }
            case PIPPIN_GUARD -> {
                MoveFxRenderer.face(pose, s);
                float plant = FxKit.ease(FxKit.out(p, 0, 0.3f));
                r.emitCol(c, pose, s, 0x8a7a6a, in * BleachKit.fade(p, 0.8f) * 0.5f, 1.15f, g -> {
                    // Four walls at right angles are each pushed out 1.1 * plant and rise to 2.4 *
                    // plant, closing a square around the user.
                    for (int i = 0; i < 4; i++) g.push().ry(i * Mth.HALF_PI).tr(0, 0, 1.1f * plant).box(-1f, 0, -0.05f, 1f, 2.4f * plant, 0.05f).pop();
                });
                // A four-segment ring marks the square footprint, shown through a bump in p.
                r.emitCol(c, pose, s, 0xc8b898, in * FxKit.bump(p, 0.1f, 0.3f), 1.3f, g -> g.ring(0.05f, 1.2f, 1.5f, 4));
            }
            case PIPPIN_SWEEP -> {
                MoveFxRenderer.face(pose, s);
                float sweep = FxKit.ease(FxKit.out(p, 0, 0.35f));
                float fade = BleachKit.fade(p, 0.6f);
                // The ground arc is rotated flat by rx(π/2) and sweeps from 0 to a full turn as
                // sweep goes to 1.
                r.emitCol(c, pose, s, 0x8a7a6a, in * fade, 1.2f, g -> g.push().tr(0, 0.5f, 0).rx(Mth.HALF_PI).crescent(3.5f * S, 0.5f, 0, sweep * Mth.TWO_PI, 32).pop());
                BleachKit.swarm(r, s, pose, c, in * fade * 0.7f, 0x6a5a4a, 46, 26, 0.1f, 4f * S, 4f, p, 0.15f);
            }
            case PIPPIN_CHARGE -> {
                float lunge = FxKit.ease(FxKit.out(p, 0, 0.4f));
                float fade = BleachKit.fade(p, 0.6f);
                float rd = lunge * 9f * S;
                r.emitCol(c, pose, s, 0x6a5a4a, in * fade, 1.02f, g -> {
                    for (int i = 0; i < 7; i++) {
                        // Footprints lie at a fixed height of -1.38, 1.3S apart along z,
                        // alternating left and right.
                        float yy = -1.38f, zz = i * 1.3f * S;
                        // Plate i is drawn once lunge passes i / 7; at lunge 0.5 plates 0 to 3
                        // show, since 4/7 is about 0.57.
                        if (i / 7f < lunge) g.push().tr(i % 2 == 0 ? -0.3f : 0.3f, yy, zz).box(-0.18f, 0, -0.3f, 0.18f, 0.04f, 0.3f).pop();
                    }
                });
                // A forward-facing cone at the head of the charge, at z = rd.
                r.emitCol(c, pose, s, 0x9a8a7a, in * fade * 0.6f, 1.2f, g -> g.push().tr(0, -0.4f, rd).coneZ(1.3f, -2.2f, 8).pop());
            }
            // ===== Sylph / Serpico / Salamander / Isidro =====
            case SYLPH_GALE -> {
                float spin = FxKit.ease(FxKit.out(p, 0, 0.5f));
                float fade = BleachKit.fade(p, 0.6f);
                float rd = spin * 16f * S;
                r.emitCol(c, pose, s, 0xc8ffe8, in * fade * 0.6f, 1.3f, g -> {
                    for (int i = 0; i < 3; i++) {
                        // Three wind strands are set 120 degrees apart and all turn together by p
                        // * 8 about z.
                        float a = i * Mth.TWO_PI / 3f;
                        // Phase values are held in new locals per iteration because the lambda can
                        // only capture effectively final variables.
                        float ph = p * 10f + i;
                        g.push().rz(a + p * 8f).draw(g2 -> FxKit.wiggle(g2, rd, 0.9f * S, 3f, ph, 0.08f, 0.02f, 24)).pop();
                    }
                });
                r.emitCol(c, pose, s, 0x8ae8c8, in * fade * 0.5f, 1.2f, g -> g.tube(0, rd, 0.2f, 1.6f * S, 14));
                r.emitCol(c, pose, s, 0xffffff, in * fade, 1.3f, g -> {
                    var rr = AlchKit.roll(s, 47);
                    for (int i = 0; i < 6; i++) {
                        // Six motes sit at random depths up to rd on a circle of radius 0.9,
                        // circling with p * 10.
                        float z = rd * rr.nextFloat();
                        float a = AlchKit.ang(rr) + p * 10f;
                        g.sphere(Mth.cos(a) * 0.9f, Mth.sin(a) * 0.9f, z, 0.08f, 4)
                                .line(Mth.cos(a) * 0.9f - 0.15f, Mth.sin(a) * 0.9f, z, Mth.cos(a) * 0.9f + 0.15f, Mth.sin(a) * 0.9f + 0.1f, z, 0.015f);
                    }
                });
            }
            case SYLPH_CUT -> {
                MoveFxRenderer.face(pose, s);
                float sweep = FxKit.ease(FxKit.out(p, 0, 0.25f));
                float fade = BleachKit.fade(p, 0.55f);
                // The main arc's end angle runs from -1.2 to 1.2 as sweep goes 0 to 1.
                r.emitCol(c, pose, s, 0xe8fff4, in * fade, 1.25f, g -> g.push().tr(0, 0, -0.3f).rz(0.9f).crescent(1.3f * S, 0.1f, -1.2f, -1.2f + sweep * 2.4f, 16).pop());
                r.emitCol(c, pose, s, 0xc8ffe8, in * fade * 0.6f, 1.2f, g -> g.push().tr(0, 0, -0.3f).rz(0.9f).draw(g2 -> {
                    // Three thin arcs step back 0.3 in z and out 0.3S in radius each, their angle
                    // window sliding forward with p.
                    for (int i = 0; i < 3; i++) g2.push().tr(0, 0, 0.3f * i).crescent((1.5f + i * 0.3f) * S, 0.04f, -1f + p, 0.5f + p, 12).pop();
                }).pop());
            }
            case SYLPH_CLOAK -> {
                MoveFxRenderer.face(pose, s);
                float grow = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.8f);
                // The cloak column has radii 0.9 and 0.7 times grow, so it expands from nothing.
                r.emitCol(c, pose, s, 0xc8ffe8, in * fade * 0.35f, 1.15f, g -> g.column(0, 2.2f, 0.9f * grow, 0.7f * grow, 16));
                r.emitCol(c, pose, s, 0x8ae8c8, in * fade * 0.8f, 1.2f, g -> {
                    for (int i = 0; i < 3; i++) {
                        // Strands start 2.1 radians apart and turn with p * 12, so the spiral
                        // rotates over time.
                        float off = p * 12f + i * 2.1f;
                        for (int j = 0; j < 16; j++) {
                            // Each of 16 segments climbs 0.14 and advances 0.5 radians, so a
                            // strand rises about 2.24 over 8 radians.
                            float h = j * 0.14f;
                            float a = off + j * 0.5f, a2 = off + (j + 1) * 0.5f;
                            g.line(Mth.cos(a) * 0.95f * grow, h, Mth.sin(a) * 0.95f * grow,
                                    Mth.cos(a2) * 0.95f * grow, h + 0.14f, Mth.sin(a2) * 0.95f * grow, 0.035f);
                        }
                    }
                });
                BleachKit.swarm(r, s, pose, c, in * fade, 0x6aa84a, 48, 8, 0.1f, 1.2f, 10f, p, 0.1f);
            }
            case SERPICO_STEP -> {
                float thrust = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.5f);
                r.emitCol(c, pose, s, 0x8ae8c8, in * fade * 0.35f, 1.05f, g -> {
                    for (int i = 0; i < 3; i++) {
                        // Afterimages sit at thrust * 12S * i / 3, which is 0, 4S and 8S when
                        // thrust is 1.
                        float stack = i;
                        g.push().tr(0, -1.3f, thrust * 12f * S * stack / 3f).column(0, 1.8f, 0.25f, 0.2f, 8).pop();
                    }
                });
                // A wiggle trail runs the full thrust distance, 12S at full thrust.
                r.emitCol(c, pose, s, 0xc8ffe8, in * fade * 0.6f, 1.25f, g -> g.draw(g2 -> FxKit.wiggle(g2, thrust * 12f * S, 0.3f, 4f, p * 10f, 0.05f, 0.01f, 20)));
            }
            case SALAMANDER_FIRE -> {
                float lick = FxKit.ease(FxKit.out(p, 0, 0.45f));
                float fade = BleachKit.fade(p, 0.6f);
                float rd = lick * 14f * S;
                // Two wiggles share the same path and phase; the outer one has the larger
                // amplitude values, so the inner one rides within it.
                r.emitCol(c, pose, s, 0xff6a2a, in * fade, 1.3f, g -> g.draw(g2 -> FxKit.wiggle(g2, rd, 0.5f * S, 3f, p * 14f, 0.4f * S, 0.15f, 30)));
                r.emitCol(c, pose, s, 0xffb04a, in * fade, 1.05f, g -> g.draw(g2 -> FxKit.wiggle(g2, rd, 0.5f * S, 3f, p * 14f, 0.18f * S, 0.06f, 30)));
                // The salamander head sits at the flame's tip at z = rd, with two small eye
                // spheres.
                r.emitCol(c, pose, s, 0xffe070, in * fade, 1.2f, g -> g.push().tr(0, 0, rd).sphere(0, 0, 0, 0.35f * S, 7)
                        .sphere(0.15f, 0.12f, 0.2f, 0.06f, 4).sphere(-0.15f, 0.12f, 0.2f, 0.06f, 4).pop());
            }
            case FIRE_SLASH -> {
                MoveFxRenderer.face(pose, s);
                float cut = FxKit.ease(FxKit.out(p, 0, 0.2f));
                float fade = BleachKit.fade(p, 0.65f);
                // The slash angle window opens from -1.2 to 1.2 as cut goes to 1.
                r.emitCol(c, pose, s, 0xff6a2a, in * fade, 1.3f, g -> g.push().tr(0, 0, -0.2f).rz(-0.5f).crescent(1.2f * S, 0.18f, -1.2f, -1.2f + cut * 2.4f, 16).pop());
                BerserkKit.flames(r, s, pose, c, in * fade * 0.7f, 49, 10, 1.0f * S, 0.9f, p);
            }
            case ISIDRO_ROLL -> {
                float roll = FxKit.ease(FxKit.out(p, 0, 0.4f));
                float fade = BleachKit.fade(p, 0.55f);
                // The roll covers up to 9 times the size; the ring hoop sits at the front of it
                // and spins by p * 30.
                float rd = roll * 9f * S;
                r.emitCol(c, pose, s, 0xe8c86a, in * fade * 0.5f, 1.2f, g -> g.push().tr(0, -0.8f, rd).rx(p * 30f).ringXY(0.45f, 0.55f, 16).pop());
                r.emitCol(c, pose, s, 0x9a8a7a, in * fade * 0.7f, 1.05f, g -> {
                    // Dust puff i appears once roll passes i / 5, and its radius grows with roll -
                    // i / 5; at roll 1, puff 0 has radius 0.5 and puff 4 about 0.26.
                    for (int i = 0; i < 5; i++) if (i / 5f < roll) g.sphere(0, -1.3f, i * 1.8f * S, 0.2f + (roll - i / 5f) * 0.3f, 5);
                });
            }
            case SLING_STONES -> {
                float whirl = FxKit.out(p, 0, 0.25f);
                float fade = BleachKit.fade(p, 0.7f);
                // The sling swing fades as whirl rises: its alpha is in * (1 - whirl).
                r.emitCol(c, pose, s, 0x6a5a4a, in * (1f - whirl), 1.02f, g -> g.push().tr(0.2f, 0.6f, 0).ry(p * 40f)
                        .line(0, 0, 0, 0.7f, 0, 0, 0.02f).sphere(0.7f, 0, 0, 0.08f, 4).pop());
                r.emitCol(c, pose, s, 0x9a9488, in * fade, 1.02f, g -> {
                    for (int i = -1; i <= 1; i++) {
                        // The stones launch after p passes 0.25 and fly up to 16S; a stone is
                        // drawn only while t is positive.
                        float t = FxKit.out(p, 0.25f, 0.4f) * 16f * S;
                        // Three stones spread 0.08 radians apart and 0.1 apart in height.
                        if (t > 0) g.push().ry(i * 0.08f).tr(0, 0.1f * i, t).sphere(0, 0, 0, 0.1f, 5).pop();
                    }
                });
            }
            // ===== Spirit summons (Schierke) =====
            case SPIRIT_WIND -> {
                float gust = FxKit.ease(FxKit.out(p, 0, 0.45f));
                float fade = BleachKit.fade(p, 0.6f);
                // Both the cone's radius and its length grow with gust, up to 4S and 13S.
                r.emitCol(c, pose, s, 0xc8ffe8, in * fade * 0.5f, 1.2f, g -> g.coneZ(gust * 4f * S, gust * 13f * S, 16));
                r.emitCol(c, pose, s, 0xffffff, in * fade * 0.8f, 1.25f, g -> {
                    var rr = AlchKit.roll(s, 50);
                    for (int i = 0; i < 14; i++) {
                        float a = AlchKit.ang(rr);
                        // Each streak's radial offset d and its length both come from rr and scale
                        // with gust.
                        float d = rr.nextFloat() * 3f * S * gust;
                        float len = (rr.nextFloat() * 0.8f + 0.2f) * 13f * S * gust;
                        // The offset is multiplied by len / (13S), so shorter streaks sit nearer
                        // the axis, keeping them inside the cone; at gust 1 and len 13S the offset
                        // is the full d.
                        g.line(Mth.cos(a) * d * len / (13f * S), Mth.sin(a) * d * len / (13f * S), len - 1.2f, Mth.cos(a) * d * len / (13f * S), Mth.sin(a) * d * len / (13f * S), len, 0.025f);
                    }
                });
                // A summoning circle spins with p * 4 and fades sooner than the gust.
                AlchKit.circleXY(r, s, pose, c, in * BleachKit.fade(p, 0.35f), 0x8a6ae8, 0.6f, 0.6f, p * 4f, 5);
            }
            case UNDINE_WAVE -> {
                float rise = FxKit.ease(FxKit.out(p, 0, 0.55f));
                float fade = BleachKit.fade(p, 0.7f);
                // The wave front travels out to 14 times the size.
                float rd = rise * 14f * S;
                r.emitCol(c, pose, s, 0x4aa8ff, in * fade * 0.7f, 1.2f, g -> {
                    for (int i = -6; i <= 6; i++) {
                        // Thirteen columns sit at x = i * 0.45S for i from -6 to 6.
                        float x = i * 0.45f * S;
                        // Column height is (2.2 - |i| * 0.15) * S times sin(min(1, rise * 1.3) *
                        // π); it peaks at rise about 0.385, when the centre is 2.2S and the edge
                        // 1.3S, and falls back to 0 once rise * 1.3 reaches 1.
                        float h = (2.2f - Math.abs(i) * 0.15f) * S * Mth.sin(Math.min(1, rise * 1.3f) * Mth.PI);
                        // Math.max keeps every column at least 0.05 tall even once the sine
                        // reaches 0.
                        g.push().tr(x, -1.35f, rd).rx(-0.5f).box(-0.24f * S, 0, -0.35f, 0.24f * S, Math.max(0.05f, h), 0.35f).pop();
                    }
                });
                r.emitCol(c, pose, s, 0xe8f8ff, in * fade, 1.1f, g -> {
                    var rr = AlchKit.roll(s, 51);
                    // Eighteen spray droplets fill a band 6S wide just beyond the wave front, at
                    // rd + 0.4.
                    for (int i = 0; i < 18; i++) g.sphere((rr.nextFloat() - 0.5f) * 6f * S, -1.3f + rr.nextFloat() * 2.4f * S, rd + 0.4f, 0.06f + rr.nextFloat() * 0.06f, 4);
                });
            }
            case GNOME_EARTH -> {
                MoveFxRenderer.face(pose, s);
                float heave = BleachKit.fade(p, 0.8f);
                r.emitCol(c, pose, s, 0x8a7a5a, in * heave, 1.05f, g -> {
                    var rr = AlchKit.roll(s, 52);
                    for (int i = 0; i < 7; i++) {
                        float a = AlchKit.ang(rr);
                        float dr = (0.6f + rr.nextFloat() * 2.4f) * S;
                        // Each hand's rise starts after its own random delay of up to 0.25, while
                        // arm uses one shared phase so all fingers curl together.
                        float rise = FxKit.ease(FxKit.out(p, rr.nextFloat() * 0.25f, 0.2f));
                        float arm = FxKit.ease(FxKit.out(p, 0.35f, 0.25f));
                        // Each hand is placed on a random angle and radius, turned by -a + π/2,
                        // and scaled by the size; the matching pop comes after the fingers.
                        g.push().tr(Mth.cos(a) * dr, 0, Mth.sin(a) * dr).ry(-a + Mth.HALF_PI).sc(S);
                        // The palm box reaches from -1 + rise to rise * 1.2, so it emerges from
                        // below as rise grows.
                        g.box(-0.25f, -1f + rise, -0.25f, 0.25f, rise * 1.2f, 0.25f);
                        // Three fingers 0.15 apart sit on top of the palm, grow to 0.5 * rise and
                        // bend by -arm * 1.2 about x.
                        for (int j = 0; j < 3; j++) g.push().tr(-0.15f + j * 0.15f, rise * 1.2f, 0).rx(-arm * 1.2f).box(-0.06f, 0, -0.06f, 0.06f, 0.5f * rise, 0.06f).pop();
                        g.pop();
                    }
                });
                AlchKit.circle(r, s, pose, c, in * BleachKit.fade(p, 0.4f), 0x8a6ae8, 3.6f * S, 0.04f, p * 2f, 5);
            }
            case ASTRAL_PROJECTION -> {
                MoveFxRenderer.face(pose, s);
                // The spirit figure rises by horse * 1.6 above the body.
                float horse = FxKit.ease(FxKit.out(p, 0, 0.5f));
                float fade = BleachKit.fade(p, 0.75f);
                r.emitCol(c, pose, s, 0xc8b8ff, in * fade * 0.45f, 1.1f, g -> g.push().tr(0, horse * 1.6f, 0).column(0, 1.4f, 0.28f, 0.2f, 10).sphere(0, 1.6f, 0, 0.22f, 7).pop());
                // A thin tether runs from height 1.0 on the body to the same height on the lifted
                // figure.
                r.emitCol(c, pose, s, 0xf0e8ff, in * fade, 1.3f, g -> g.line(0, 1.0f, 0, 0.1f, 1.0f + horse * 1.6f, 0, 0.02f));
                // A ring drawn with horse * 2.2 as its first argument, the same slot that sets
                // height in the other ring calls in this method.
                r.emitCol(c, pose, s, 0xe8e0ff, in * fade * 0.6f, 1.2f, g -> g.ring(horse * 2.2f, 0.6f, 0.7f, 20));
            }
            // ===== Farnese =====
            case FARNESE_WHIP -> {
                MoveFxRenderer.face(pose, s);
                float strike = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.6f);
                r.emitCol(c, pose, s, 0x8a5a3a, in * fade, 1.02f, g -> {
                    // The whip is a polyline that starts 3.5S behind the user at height 1.2; cx,
                    // cy, cz hold the previous joint.
                    float cz = -3.5f * S, cy = 1.2f;
                    float cx = 0;
                    for (int i = 1; i <= 14; i++) {
                        float t = i / 14f;
                        // Sideways sway has amplitude 0.4 * (1 - strike), so the lash straightens
                        // as strike goes to 1.
                        float nx = Mth.sin(t * 5f + p * 4f) * 0.4f * (1f - strike);
                        float ny = 1.2f - t * 1.0f * strike;
                        // As strike rises each joint moves forward and down, so the tip reaches z
                        // = 0 and height 0.2 at full strike.
                        float nz = -3.5f * S + t * 3.5f * S * strike;
                        // Segment thickness tapers as 0.04 * (1.1 - t), from about 0.037 at the
                        // first joint to 0.004 at the tip.
                        g.line(cx, cy, cz, nx, ny, nz, 0.04f * (1.1f - t));
                        // The new joint becomes the start of the next segment, which keeps the 14
                        // segments connected.
                        cx = nx; cy = ny; cz = nz;
                    }
                });
                r.emitCol(c, pose, s, 0xffffff, in * FxKit.bump(p, 0.25f, 0.2f), 1.5f, g -> g.draw(g2 -> FxKit.star(g2, 0.4f, 0.03f)));
            }
            case SILVER_SPIRITS -> {
                float drive = FxKit.ease(FxKit.out(p, 0, 0.5f));
                float fade = BleachKit.fade(p, 0.65f);
                r.emitCol(c, pose, s, 0xe8e8ff, in * fade, 1.3f, g -> {
                    for (int i = 0; i < 9; i++) {
                        // Nine strands fan 0.12 radians apart, ±0.48 at the edges.
                        float a = (i - 4) * 0.12f;
                        float d = drive * 13f * S;
                        float ph = p * 8f + i;
                        // After the wiggle, the same pushed pose is moved out by d so the star
                        // sits at the end of its strand.
                        g.push().ry(a).draw(g2 -> FxKit.wiggle(g2, d, 0.2f, 2f, ph, 0.02f, 0.01f, 16)).tr(0, 0, d).draw(g2 -> RigKit.star4(g2, 0.252f)).pop();
                    }
                });
                AlchKit.circleXY(r, s, pose, c, in * BleachKit.fade(p, 0.4f), 0xe8e0ff, 0.5f, 0.4f, -p * 4f, 6);
            }
            case MANDALA -> {
                MoveFxRenderer.face(pose, s);
                // The circle radius, the small rings' orbit and the dome radius all grow with
                // bloom.
                float bloom = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.8f);
                AlchKit.circle(r, s, pose, c, in * fade, 0xe8e0ff, 2.2f * bloom, 0.05f, p * 1.5f, 6);
                r.emitCol(c, pose, s, 0xe8e0ff, in * fade * 0.6f, 1.2f, g -> {
                    for (int i = 0; i < 8; i++) {
                        // Eight small rings orbit at 1.6 * bloom, π/4 apart, turning with p.
                        float a = i * Mth.TWO_PI / 8f + p;
                        g.push().tr(Mth.cos(a) * 1.6f * bloom, 0.06f, Mth.sin(a) * 1.6f * bloom).ry(-a)
                                .ring(0f, 0.18f, 0.24f, 10).pop();
                    }
                });
                BleachKit.dome(r, s, pose, c, in * fade * 0.25f, 0xe8e0ff, 2.2f * bloom);
            }
            case SILVER_DAGGER -> {
                MoveFxRenderer.face(pose, s);
                float fade = BleachKit.fade(p, 0.5f);
                // A short slash arc behind the user, tilted by rz(-0.3).
                r.emitCol(c, pose, s, 0xe8e8f0, in * fade, 1.3f, g -> g.push().tr(0, 0, -0.8f).rz(-0.3f).crescent(0.8f * S, 0.08f, -1f, 1f, 12).pop());
                r.emitCol(c, pose, s, 0xc8c8ff, in * FxKit.bump(p, 0, 0.4f), 1.2f, g -> g.push().tr(0, 0.6f, -0.9f).draw(g2 -> {
                    // A cross of two short lines with a small ring, drawn upright behind the user
                    // and shown through a bump in p.
                    g2.line(-0.2f, 0, 0, 0.2f, 0, 0, 0.02f).line(0, -0.25f, 0, 0, 0.25f, 0, 0.02f);
                    g2.ringXY(0.12f, 0.15f, 12);
                }).pop());
            }
            // ===== Skull Knight =====
            case SPACE_SLASH -> {
                float slash = FxKit.ease(FxKit.out(p, 0, 0.25f));
                // The scar uses a bump phase from 0.15, so it appears after the slash starts and
                // later fades.
                float scar = FxKit.bump(p, 0.15f, 0.8f);
                float reach = FxKit.ease(FxKit.out(p, 0.1f, 0.5f)) * 14f * S;
                // The slash's angle window opens from -1.3 to 1.3 as slash goes to 1.
                r.emitCol(c, pose, s, 0xc8c8ff, in * BleachKit.fade(p, 0.6f), 1.35f, g -> g.push().tr(0, 0, reach).rz(-0.8f)
                        .crescent(3f * S, 0.22f, -1.3f, -1.3f + slash * 2.6f, 22).pop());
                // The dark tear is squashed in y to 0.25 + scar * 0.6, so it opens as scar rises.
                r.emitCol(c, pose, s, 0x1a1a22, in * scar, 1.0f, g -> g.push().tr(0, 0, reach).rz(-0.8f).sc(1, 0.25f + scar * 0.6f, 1)
                        .crescent(2.9f * S, 0.5f, -1.2f, 1.2f, 22).pop());
                r.emitCol(c, pose, s, 0x8a8aff, in * scar * 0.8f, 1.2f, g -> {
                    var rr = AlchKit.roll(s, 53);
                    // Ten motes are scattered around the tear within 4S across, 2 high and ±0.5 in
                    // depth.
                    for (int i = 0; i < 10; i++) g.sphere((rr.nextFloat() - 0.5f) * 4f * S, (rr.nextFloat() - 0.5f) * 2f, reach + (rr.nextFloat() - 0.5f), 0.05f, 4);
                });
            }
            case SKULL_CHARGE -> {
                float lunge = FxKit.ease(FxKit.out(p, 0, 0.45f));
                float fade = BleachKit.fade(p, 0.6f);
                float rd = lunge * 14f * S;
                // The beast's stride comes from sin(p * 30) * 0.4, and the beast moves forward
                // with the charge.
                r.emitCol(c, pose, s, 0xe8e0c8, in * fade * 0.7f, 1.1f, g -> g.push().tr(0, -1.4f, rd).sc(1.3f * S)
                        .draw(g2 -> FxKit.beast(g2, Mth.sin(p * 30f) * 0.4f, 0.4f)).pop());
                // The skull sits 0.6 ahead of the charge front, scaled to a quarter.
                r.emitCol(c, pose, s, 0x3a3a44, in * fade, 1.05f, g -> g.push().tr(0, 0.9f, rd + 0.6f).sc(0.25f).draw(g2 -> BerserkKit.skull(g2, 1f)).pop());
                BleachKit.sparks(r, s, pose, c, in * fade, 0x8a8aff, 54, 14, FxKit.out(p, 0, 0.5f), 1.6f);
            }
            case BEHELIT_SWORD -> {
                MoveFxRenderer.face(pose, s);
                float descend = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.7f);
                // The sword is flipped half a turn about x and lowered from height 2.6 to -0.2 as
                // descend goes to 1.
                r.emitCol(c, pose, s, 0xc8303a, in * fade, 1.1f, g -> g.push().tr(0, 2.6f - descend * 2.8f, 0).rx(Mth.PI).sc(S).draw(g2 -> {
                    g2.box(-0.18f, 0, -0.06f, 0.18f, 2.6f, 0.06f); // blade
                    // Six spheres alternate at x = ±0.08 and climb the blade in 0.38 steps.
                    for (int i = 0; i < 6; i++) g2.sphere(i % 2 == 0 ? -0.08f : 0.08f, 0.3f + i * 0.38f, 0.06f, 0.07f, 5); // wyrm body
                    g2.cone(0.18f, -0.3f, 4);
                }).pop());
                // The column's third argument grows with descend while the fourth stays 0.05.
                r.emitCol(c, pose, s, 0xa8101a, in * fade * 0.6f, 1.35f, g -> g.column(0, 3.0f, 0.3f * descend, 0.05f, 10));
                BerserkKit.blood(r, s, pose, c, in * fade, 55, 16, FxKit.out(p, 0.3f, 0.6f), 2f, 0.2f);
            }
            case SKULL_SHIELD -> {
                MoveFxRenderer.face(pose, s);
                float raise = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.8f);
                // The shield disc and the skull face are both scaled by raise, so they appear from
                // nothing.
                r.emitCol(c, pose, s, 0x3a3a44, in * fade, 1.02f, g -> g.push().tr(0, 1.2f, 0.7f).sc(raise).draw(g2 -> g2.ringXY(0, 0.75f, 20)).pop());
                r.emitCol(c, pose, s, 0xe8e0c8, in * fade, 1.02f, g -> g.push().tr(0, 1.25f, 0.75f).sc(0.25f * raise).draw(g2 -> BerserkKit.skull(g2, 1f)).pop());
                // A glow band from 0.85 to 1.0 times raise rims the shield.
                r.emitCol(c, pose, s, 0x8a8aff, in * fade * 0.4f, 1.2f, g -> g.push().tr(0, 1.2f, 0.7f).ringXY(0.85f * raise, 1.0f * raise, 24).pop());
            }
            // ===== Grunbeld =====
            case GRUNBELD_SMASH -> {
                MoveFxRenderer.face(pose, s);
                float slam = FxKit.ease(FxKit.out(p, 0, 0.22f));
                float fade = BleachKit.fade(p, 0.75f);
                // The axe pivots at z = -2.0 and swings from rx -1.7 to 0; the haft is 3.0 tall
                // with a centred box for the head.
                r.emitCol(c, pose, s, 0x8a3a2a, in * BleachKit.fade(p, 0.4f), 1.05f, g -> g.push().tr(0, 0, -2.0f).rx(-1.7f + slam * 1.7f).sc(S).draw(g2 -> {
                    g2.box(-0.07f, 0, -0.07f, 0.07f, 3.0f, 0.07f); // haft
                    g2.push().tr(0, 3.0f, 0).cbox(0, 0, 0, 0.5f, 0.45f, 0.8f).pop(); // head
                }).pop());
                // Impact effects are drawn only once slam reaches 1.
                if (slam >= 1f) {
                    float sh = FxKit.out(p, 0.22f, 0.4f);
                    BleachKit.shock(r, s, pose, c, in, 0xff8a4a, sh, 5f * S, 0.05f);
                    BleachKit.spikes(r, s, pose, c, in * fade, 0xe8c8a0, 56, 12, 2.5f * S, 1.0f, FxKit.ease(sh));
                    BleachKit.cracks(r, s, pose, c, in * fade, 0x5a2a1a, 57, 10, 3.5f * S);
                }
            }
            case DRAGON_FLAME -> {
                float lick = FxKit.ease(FxKit.out(p, 0, 0.4f));
                float fade = BleachKit.fade(p, 0.7f);
                // Both cones grow with lick: the outer to 3.5S wide and rd long, the inner to 1.8S
                // wide and 0.8 * rd long.
                float rd = lick * 12f * S;
                r.emitCol(c, pose, s, 0xff6a2a, in * fade * 0.8f, 1.3f, g -> g.coneZ(lick * 3.5f * S, rd, 16));
                r.emitCol(c, pose, s, 0xffb04a, in * fade, 1.1f, g -> g.coneZ(lick * 1.8f * S, rd * 0.8f, 12));
                r.emitCol(c, pose, s, 0xfff0a0, in * fade, 1.05f, g -> {
                    var rr = AlchKit.roll(s, 58);
                    for (int i = 0; i < 20; i++) {
                        // Each of 20 flame tongues lies at a random depth up to rd.
                        float d = rr.nextFloat() * rd;
                        // Spread grows with depth, giving a cone; Math.max avoids dividing by zero
                        // when rd is 0, in which case d is also 0 and spread is 0.
                        float spread = d / Math.max(0.1f, rd) * 3f * S * lick;
                        float a = AlchKit.ang(rr) + p * 6f;
                        float x = Mth.cos(a) * spread * rr.nextFloat(), y = Mth.sin(a) * spread * rr.nextFloat();
                        float sz = 0.15f + rr.nextFloat() * 0.25f;
                        // Tongue length is three times its random size of 0.15 to 0.4.
                        g.push().tr(x, y, d).draw(g2 -> RigKit.flameTongue(g2, sz * 3f, sz, 0)).pop();
                    }
                });
            }
            case GRUNBELD_SHIELD -> {
                MoveFxRenderer.face(pose, s);
                float raise = FxKit.ease(FxKit.out(p, 0, 0.25f));
                float fade = BleachKit.fade(p, 0.8f);
                // The shield drops from height 3 to the ground as raise goes 0 to 1, with a blade
                // strip on its front.
                r.emitCol(c, pose, s, 0x6a6a72, in * fade, 1.02f, g -> g.push().tr(0, 3f * (1f - raise), 1.2f)
                        .box(-0.9f, 0, -0.08f, 0.9f, 2.8f, 0.08f) // shield slab
                        .box(-0.1f, 0.4f, 0.08f, 0.1f, 2.4f, 0.14f).pop()); // vertical blade
                // The landing shock appears once raise reaches 1 and uses a fixed radius of 2.5,
                // not scaled by the size.
                if (raise >= 1f) BleachKit.shock(r, s, pose, c, in, 0xff8a4a, FxKit.out(p, 0.25f, 0.4f), 2.5f, 0.05f);
                BerserkKit.flames(r, s, pose, c, in * fade * 0.5f, 59, 8, 1.0f, 0.6f, p);
            }
            case CRYSTAL_SCALES -> {
                float burst = FxKit.ease(FxKit.out(p, 0, 0.5f));
                r.emitCol(c, pose, s, 0xe8a880, in * BleachKit.fade(p, 0.7f), 1.25f, g -> {
                    var rr = AlchKit.roll(s, 60);
                    for (int i = 0; i < 26; i++) {
                        // Each of 26 shards gets a random yaw within ±0.5 and tilt within ±0.3,
                        // keeping them in a forward cone.
                        float a = (rr.nextFloat() - 0.5f) * 1.0f, tilt = (rr.nextFloat() - 0.5f) * 0.6f;
                        // Distance is burst times a random 6S to 14S.
                        float d = burst * (6f + rr.nextFloat() * 8f) * S;
                        // After moving out, each shard gets a random z roll and spins about x with
                        // p * 10.
                        g.push().ry(a).rx(tilt).tr(0, 0, d).rz(rr.nextFloat() * 6f).rx(p * 10f)
                                .cone(0.1f, 0.4f, 4).pop();
                    }
                });
                r.emitCol(c, pose, s, 0xff5a1a, in * FxKit.bump(p, 0, 0.3f), 1.4f, g -> g.sphere(0, 0, 0.5f, 0.6f * S, 8));
            }
            // ===== Locus =====
            case MOONLIGHT_LANCE -> {
                float drive = FxKit.ease(FxKit.out(p, 0, 0.4f));
                float fade = BleachKit.fade(p, 0.6f);
                // The lance drive reaches 16 times the size.
                float rd = drive * 16f * S;
                // The lance is drawn 1.5 behind the drive front, and the spectral mount 2 behind
                // it.
                r.emitCol(c, pose, s, 0xe8f0ff, in * fade, 1.2f, g -> g.push().tr(0.3f, 0, rd - 1.5f).draw(g2 -> BerserkKit.lance(g2, 3.2f)).pop());
                r.emitCol(c, pose, s, 0xc8d8ff, in * fade * 0.4f, 1.05f, g -> g.push().tr(0, -1.4f, rd - 2f).sc(1.2f).draw(g2 -> FxKit.beast(g2, Mth.sin(p * 28f) * 0.4f, 0.5f)).pop());
                // A speed line from the user to the drive front.
                r.emitCol(c, pose, s, 0xffffff, in * fade * 0.5f, 1.4f, g -> g.line(0.3f, 0, 0, 0.3f, 0, rd, 0.04f));
            }
            case MOON_THRUST -> {
                float stab = FxKit.ease(FxKit.out(p, 0, 0.2f));
                // The lance pushes forward up to 4S, and both rings are placed 3.2 further along,
                // at its tip.
                r.emitCol(c, pose, s, 0xe8f0ff, in * BleachKit.fade(p, 0.55f), 1.15f, g -> g.push().tr(0.2f, -0.1f, stab * 4f * S).draw(g2 -> BerserkKit.lance(g2, 3f)).pop());
                r.emitCol(c, pose, s, 0xf4f8ff, in * FxKit.bump(p, 0.15f, 0.4f), 1.3f, g -> g.push().tr(0.2f, -0.1f, stab * 4f * S + 3.2f).ringXY(0, 0.8f * S, 24).pop());
                // An outer ring band from 0.9S to 1.1S surrounds the inner disc, with lower alpha.
                r.emitCol(c, pose, s, 0xc8d8ff, in * FxKit.bump(p, 0.15f, 0.4f) * 0.6f, 1.4f, g -> g.push().tr(0.2f, -0.1f, stab * 4f * S + 3.2f).ringXY(0.9f * S, 1.1f * S, 24).pop());
            }
            case LANCE_SWEEP -> {
                MoveFxRenderer.face(pose, s);
                float sweep = FxKit.ease(FxKit.out(p, 0, 0.35f));
                float fade = BleachKit.fade(p, 0.6f);
                // Lance and trail both use sweep * 2π, so the arc stays under the lance as it
                // makes one full turn.
                r.emitCol(c, pose, s, 0xe8f0ff, in * BleachKit.fade(p, 0.4f), 1.05f, g -> g.push().tr(0, 1.0f, 0).ry(sweep * Mth.TWO_PI)
                        .draw(g2 -> BerserkKit.lance(g2, 4f * S)).pop());
                r.emitCol(c, pose, s, 0xc8d8ff, in * fade * 0.7f, 1.25f, g -> g.push().tr(0, 1.0f, 0).rx(Mth.HALF_PI).crescent(4.2f * S, 0.3f, 0, sweep * Mth.TWO_PI, 36).pop());
            }
            case LOCUS_LEAP -> {
                MoveFxRenderer.face(pose, s);
                float arc = FxKit.ease(FxKit.out(p, 0, 0.4f));
                float fade = BleachKit.fade(p, 0.55f);
                r.emitCol(c, pose, s, 0xe8f0ff, in * fade * 0.5f, 1.3f, g -> {
                    // The leap path is a polyline starting at z = 4 on the ground; py and pz hold
                    // the previous point.
                    float pz = 4f, py = 0f;
                    for (int i = 1; i <= 16; i++) {
                        // t is scaled by arc, so only the first part of the arc is drawn until arc
                        // reaches 1.
                        float t = i / 16f * arc;
                        // Height is 4 * sin(t * π), and z falls from 4 to -1.5; at t = 0.5 the
                        // point is 4 high at z = 1.25.
                        float y = Mth.sin(t * Mth.PI) * 4f, z = 4f - t * 5.5f;
                        g.line(0, py, pz, 0, y, z, 0.05f);
                        py = y; pz = z;
                    }
                });
                // A fixed crescent hangs at height 4.5, the top of the arc.
                r.emitCol(c, pose, s, 0xf4f8ff, in * fade, 1.2f, g -> g.push().tr(0, 4.5f, 0).crescent(0.8f, 0.25f, -1.2f, 1.2f, 16).pop());
                // The landing shock appears once arc reaches 1.
                if (arc >= 1f) BleachKit.shock(r, s, pose, c, in, 0xc8d8ff, FxKit.out(p, 0.4f, 0.4f), 2.5f, -0.9f);
            }
            // ===== Archer =====
            case IRVINE_ARROW -> {
                float flight = FxKit.ease(FxKit.out(p, 0, 0.25f));
                float fade = BleachKit.fade(p, 0.5f);
                // The arrow flies out to 34 times the size, the longest reach in this method.
                float rd = flight * 34f * S;
                r.emitCol(c, pose, s, 0xe8e0c8, in * fade, 1.1f, g -> g.push().tr(0, 0, rd).draw(g2 -> BerserkKit.arrow(g2, 0.9f)).pop());
                // The trail is up to 8 units long; Math.max clamps its start at 0 early in the
                // flight.
                r.emitCol(c, pose, s, 0xffffff, in * fade * 0.4f, 1.3f, g -> g.line(0, 0, Math.max(0, rd - 8f), 0, 0, rd, 0.025f));
                // A small bow arc beside the user, shown through a bump early in p.
                r.emitCol(c, pose, s, 0x6a5a3a, in * FxKit.bump(p, 0, 0.2f), 1.02f, g -> g.push().tr(-0.2f, 0, 0.3f).crescent(0.7f, 0.06f, -1.2f, 1.2f, 14).pop());
            }
            case ARROW_RAIN -> {
                MoveFxRenderer.face(pose, s);
                float fade = BleachKit.fade(p, 0.8f);
                r.emitCol(c, pose, s, 0xe8e0c8, in * fade, 1.05f, g -> {
                    var rr = AlchKit.roll(s, 61);
                    for (int i = 0; i < 40; i++) {
                        float a = AlchKit.ang(rr);
                        // The square root of a uniform value spreads the 40 arrows evenly by area
                        // over a disc of radius 5S.
                        float d = (float) Math.sqrt(rr.nextFloat()) * 5f * S;
                        // Each arrow starts falling after its own delay of up to 0.5 and drops
                        // from height 12.
                        float y2 = 12f - FxKit.ease(FxKit.out(p, rr.nextFloat() * 0.5f, 0.25f)) * 12f;
                        // Math.max stops each arrow at height 0.2; rx(π/2) turns it to point along
                        // y.
                        g.push().tr(Mth.cos(a) * d, Math.max(0.2f, y2), Mth.sin(a) * d).rx(Mth.HALF_PI).draw(g2 -> BerserkKit.arrow(g2, 0.8f)).pop();
                    }
                });
                BleachKit.shock(r, s, pose, c, in * fade, 0xc8a880, FxKit.out(p, 0.3f, 0.5f), 5f * S, 0.05f);
            }
            case BURSTING_ARROW -> {
                float flight = FxKit.ease(FxKit.out(p, 0, 0.2f));
                float burst = FxKit.ease(FxKit.out(p, 0.2f, 0.4f));
                float fade = BleachKit.fade(p, 0.65f);
                r.emitCol(c, pose, s, 0xc8a880, in * fade, 1.1f, g -> {
                    // Until burst turns positive one arrow flies out to 6S; after that it is
                    // replaced by the split arrows.
                    if (burst <= 0) g.push().tr(0, 0, flight * 6f * S).draw(g2 -> BerserkKit.arrow(g2, 0.8f)).pop();
                    else for (int i = 0; i < 12; i++) {
                        // Twelve arrows fan with yaw (i - 5.5) * 0.09, about ±0.5, and pitch steps
                        // of -0.07, 0 and 0.07 cycling with i.
                        float a = (i - 5.5f) * 0.09f, bend = (i % 3 - 1) * 0.07f;
                        // All split arrows start from the burst point at 6S and fly a further
                        // burst * 14S.
                        g.push().tr(0, 0, 6f * S).ry(a).rx(bend).tr(0, 0, burst * 14f * S).draw(g2 -> BerserkKit.arrow(g2, 0.6f)).pop();
                    }
                });
                // A flash at the burst point, shown through a bump starting just before the split.
                r.emitCol(c, pose, s, 0xffe0a0, in * FxKit.bump(p, 0.18f, 0.25f), 1.4f, g -> g.sphere(0, 0, 6f * S, 0.6f, 7));
            }
            case IRVINE_HIDE -> {
                MoveFxRenderer.face(pose, s);
                float fade = BleachKit.fade(p, 0.6f);
                r.emitCol(c, pose, s, 0x6a5a3a, in * fade, 1.02f, g -> g.push().tr(0.5f, 1.0f, 0.3f).draw(g2 -> {
                    g2.line(0, 0, 0, 0, 0.9f, 0, 0.03f); g2.line(0, 0.9f, 0, 0.5f, 0.6f, 0, 0.03f);
                    // The four bow lines form a closed loop, with the last one returning to the
                    // first line's start.
                    g2.line(0.5f, 0.6f, 0, 0.45f, 0, 0, 0.03f); g2.line(0.45f, 0, 0, 0, 0, 0, 0.03f); // bow
                }).pop());
                r.emitCol(c, pose, s, 0xe8e0c8, in * fade * 0.8f, 1.3f, g -> {
                    for (int i = 0; i < 5; i++) {
                        float off = 0.08f + i * 0.08f, wob = Mth.sin(p * 40f + i) * 0.02f;
                        // Five strings sit 0.08 apart and wobble by ±0.02 with sin(p * 40 + i).
                        g.line(0.5f + off + wob, 1.05f, 0.3f, 0.5f + off - wob, 1.85f - i * 0.05f, 0.3f, 0.01f); // strings
                    }
                });
                r.emitCol(c, pose, s, 0x5a7a3a, in * fade * 0.6f, 1.05f, g -> {
                    var rr = AlchKit.roll(s, 62);
                    // Twenty grass blades stand at random points within 1.5, each leaning up to
                    // ±0.3 and 0.3 to 0.9 tall.
                    for (int i = 0; i < 20; i++) { float a = AlchKit.ang(rr); float d = rr.nextFloat() * 1.5f; g.push().tr(Mth.cos(a) * d, 0, Mth.sin(a) * d).rz((rr.nextFloat() - 0.5f) * 0.6f).box(-0.02f, 0, -0.02f, 0.02f, 0.3f + rr.nextFloat() * 0.6f, 0.02f).pop(); }
                });
            }
            // ===== Tarkaz / Tapasa / Azan =====
            case TARKASZ_THROW -> {
                float fly = FxKit.bump(p, 0, 0.9f);
                float fade = BleachKit.fade(p, 0.7f);
                r.emitCol(c, pose, s, 0xd8d8e0, in * fade, 1.15f, g -> {
                    for (int i = 0; i < 4; i++) {
                        // Four stars fan 0.18 radians apart about the centre, lie flat through
                        // rx(π/2) and spin by p * 40.
                        g.push().ry((i - 1.5f) * 0.18f).tr(0, 0, fly * 13f * S).rx(Mth.HALF_PI).ry(p * 40f).draw(g2 -> {
                            // Each star is four thin blades at right angles.
                            for (int j = 0; j < 4; j++) g2.push().ry(j * Mth.HALF_PI).box(0, -0.01f, -0.04f, 0.35f, 0.01f, 0.04f).pop();
                        }).pop();
                    }
                });
                r.emitCol(c, pose, s, 0x8a8a92, in * fade, 1.02f, g -> {
                    // A thin line ties each star back to the user, matching its yaw and distance.
                    for (int i = 0; i < 4; i++) g.push().ry((i - 1.5f) * 0.18f).line(0, 0, 0, 0, 0, fly * 13f * S, 0.01f).pop();
                });
            }
            case TARKASZ_SPIN -> {
                MoveFxRenderer.face(pose, s);
                float spread = FxKit.ease(FxKit.out(p, 0, 0.25f));
                float fade = BleachKit.fade(p, 0.7f);
                // Orbit radius grows to 4S with spread.
                float rd = 4f * S * spread;
                r.emitCol(c, pose, s, 0xd8d8e0, in * fade, 1.15f, g -> {
                    for (int i = 0; i < 4; i++) {
                        // The four stars keep π/2 spacing while the whole group orbits with p *
                        // 18.
                        float a = p * 18f + i * Mth.HALF_PI;
                        g.push().tr(Mth.cos(a) * rd, 1.0f, Mth.sin(a) * rd).ry(p * 40f).draw(g3 -> {
                            for (int j = 0; j < 4; j++) g3.push().ry(j * Mth.HALF_PI).box(0, -0.01f, -0.04f, 0.35f, 0.01f, 0.04f).pop();
                        }).pop();
                        // A line from the centre at height 1.0 to each star forms the spokes.
                        g.line(0, 1.0f, 0, Mth.cos(a) * rd, 1.0f, Mth.sin(a) * rd, 0.01f);
                    }
                });
                // A thin ring 0.2 wide follows the orbit radius.
                r.emitCol(c, pose, s, 0xe8e8f0, in * fade * 0.4f, 1.3f, g -> g.ring(1.0f, rd - 0.1f, rd + 0.1f, 40));
            }
            case SILAT_DASH -> {
                float dash = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.5f);
                // Dash length is 11 times the size; the shadow box spans from the user to rd,
                // centred at rd/2.
                float rd = dash * 11f * S;
                r.emitCol(c, pose, s, 0x3a2a1a, in * fade * 0.6f, 1.1f, g -> g.push().tr(0, -0.4f, rd / 2).box(-0.3f, -0.8f, -rd / 2, 0.3f, 0.6f, rd / 2).pop());
                r.emitCol(c, pose, s, 0xe8c040, in * fade, 1.3f, g -> {
                    // Six sparks lie at rd * i / 6 along the dash, alternating sides at ±0.25.
                    for (int i = 0; i < 6; i++) g.sphere((i % 2 - 0.5f) * 0.5f, 0.2f, rd * i / 6f, 0.05f, 4);
                });
            }
            case TAPASA_CALL -> {
                MoveFxRenderer.face(pose, s);
                float erupt = FxKit.ease(FxKit.out(p, 0, 0.35f));
                float fade = BleachKit.fade(p, 0.75f);
                r.emitCol(c, pose, s, 0x2a1a10, in * fade * 0.7f, 1.05f, g -> {
                    for (int i = 0; i < 6; i++) {
                        // Six pillars sit 60 degrees apart on a circle of radius 3, which is not
                        // scaled by the size.
                        float a = i * Mth.TWO_PI / 6f;
                        // Each pillar rises to 2.4 * erupt, and its head sphere is moved to 0.3
                        // above the top.
                        g.push().tr(Mth.cos(a) * 3f, 0, Mth.sin(a) * 3f).column(0, 2.4f * erupt, 0.35f, 0.3f, 8)
                                .sphere(0, 2.4f * erupt + 0.3f, 0, 0.35f, 6).pop();
                    }
                });
                BleachKit.shock(r, s, pose, c, in * fade, 0xe8b04a, FxKit.out(p, 0, 0.6f), 8f * S, 0.05f);
            }
            case AZAN_SWEEP -> {
                MoveFxRenderer.face(pose, s);
                float sweep = FxKit.ease(FxKit.out(p, 0, 0.35f));
                float fade = BleachKit.fade(p, 0.6f);
                // The glaive turns one full circle about y as sweep goes to 1; the trail arc below
                // uses the same angle.
                r.emitCol(c, pose, s, 0x8a8e98, in * BleachKit.fade(p, 0.4f), 1.05f, g -> g.push().tr(0, 1.0f, 0).ry(sweep * Mth.TWO_PI).draw(g2 -> {
                    g2.tube(0, 4.2f * S, 0.04f, 0.04f, 6); // shaft
                    // The blade is drawn near the shaft's far end at 4S, with a cone tip.
                    g2.push().tr(0, 0, 4f * S).box(-0.04f, -0.5f, -0.3f, 0.04f, 0.3f, 0.3f).coneZ(0.05f, 0.5f, 4).pop(); // blade
                }).pop());
                r.emitCol(c, pose, s, 0xc8c8d0, in * fade * 0.6f, 1.25f, g -> g.push().tr(0, 1.0f, 0).rx(Mth.HALF_PI).crescent(4.2f * S, 0.45f, 0, sweep * Mth.TWO_PI, 36).pop());
            }
            case AZAN_THRUST -> {
                float stab = FxKit.ease(FxKit.out(p, 0, 0.2f));
                float fade = BleachKit.fade(p, 0.55f);
                // The thrust moves the spear forward up to 4S.
                float rd = stab * 4f * S;
                r.emitCol(c, pose, s, 0x8a8e98, in * fade, 1.05f, g -> g.push().tr(0.3f, -0.2f, rd).draw(g2 -> {
                    g2.tube(-2.5f, 3.0f, 0.04f, 0.04f, 6); // long shaft back
                    // The blade is placed 2.8 along the spear from the moved origin.
                    g2.push().tr(0, 0, 2.8f).box(-0.04f, -0.5f, -0.3f, 0.04f, 0, 0.3f).coneZ(0.05f, 0.5f, 4).pop();
                }).pop());
                // The hit star sits at rd + 3.3, just past the blade, shown through a bump in p.
                r.emitCol(c, pose, s, 0xffffff, in * FxKit.bump(p, 0.15f, 0.25f), 1.5f, g -> g.push().tr(0.3f, -0.2f, rd + 3.3f).draw(g2 -> FxKit.star(g2, 0.5f, 0.04f)).pop());
            }
            case BRIDGE_GUARD -> {
                MoveFxRenderer.face(pose, s);
                float plant = FxKit.ease(FxKit.out(p, 0, 0.3f));
                float fade = BleachKit.fade(p, 0.8f);
                // The planted glaive is a 3.2-tall pole with a cross guard near its top.
                r.emitCol(c, pose, s, 0x8a8e98, in * fade, 1.02f, g -> g.push().tr(0.7f, 0, 0.3f).box(-0.04f, 0, -0.04f, 0.04f, 3.2f, 0.04f)
                        .push().tr(0, 3.0f, 0).box(-0.3f, -0.4f, -0.04f, 0.3f, 0.1f, 0.04f).pop().pop());
                r.emitCol(c, pose, s, 0xc8c8d0, in * fade, 1.1f, g -> {
                    for (int i = 0; i < 10; i++) {
                        // Ten chain links join neighbouring points on a circle, all turning
                        // together with p.
                        float a = i * Mth.TWO_PI / 10f + p, b = (i + 1) * Mth.TWO_PI / 10f + p;
                        // Radius 1.4 * plant is stored per iteration so the lambda can capture an
                        // effectively final value.
                        float rr = 1.4f * plant;
                        g.draw(g2 -> FxKit.chain(g2, Mth.cos(a) * rr, 1f, Mth.sin(a) * rr, Mth.cos(b) * rr, 1f, Mth.sin(b) * rr, 2, 0.05f));
                    }
                });
            }
            case AZAN_CHARGE -> {
                float lunge = FxKit.ease(FxKit.out(p, 0, 0.4f));
                float fade = BleachKit.fade(p, 0.6f);
                // The charge reaches 10 times the size; the mount is drawn 1.5 behind the front
                // and the spear tip 1 behind.
                float rd = lunge * 10f * S;
                r.emitCol(c, pose, s, 0x6a5a4a, in * fade * 0.5f, 1.05f, g -> g.push().tr(0, -1.4f, rd - 1.5f).sc(1.1f).draw(g2 -> FxKit.beast(g2, Mth.sin(p * 26f) * 0.4f, 0.5f)).pop());
                r.emitCol(c, pose, s, 0x8a8e98, in * fade, 1.05f, g -> g.push().tr(0.4f, 0, rd - 1f).draw(g2 -> {
                    g2.tube(0, 3.0f, 0.04f, 0.04f, 6);
                    g2.push().tr(0, 0, 3f).coneZ(0.06f, 0.4f, 4).pop();
                }).pop());
                // A thin pennant plate sits above the spear, 0.6 ahead of the front.
                r.emitCol(c, pose, s, 0xf4f0e8, in * fade, 1.02f, g -> g.push().tr(0.4f, 0.2f, rd + 0.6f).box(-0.01f, -0.4f, -0.8f, 0.01f, 0, -0.1f).pop());
            }
            // ===== Femto =====
            case FEMTO_GRAVITY -> {
                MoveFxRenderer.face(pose, s);
                float drop = FxKit.ease(FxKit.out(p, 0, 0.35f));
                float fade = BleachKit.fade(p, 0.75f);
                // Radius is fixed at 6S; only the first argument of the disc call, 6 - drop * 5.5,
                // changes in the first argument, falling to 0.5, while its second grows with drop.
                float rd = 6f * S;
                r.emitCol(c, pose, s, 0x1a1a22, in * fade * 0.85f, 1.2f, g -> g.disc(6f - drop * 5.5f, rd * drop, 40));
                r.emitCol(c, pose, s, 0x5a2a7a, in * fade * 0.6f, 1.3f, g -> {
                    // Four rings at radii 0.3 to 0.9 times rd; their heights start spread 1.2
                    // apart and collapse to 0.1 as drop reaches 1.
                    for (int i = 0; i < 4; i++) g.ring(0.1f + i * 1.2f * (1f - drop), rd * (0.3f + i * 0.2f), rd * (0.3f + i * 0.2f) + 0.12f, 32);
                });
                BleachKit.cracks(r, s, pose, c, in * fade, 0x1a1a22, 63, 14, rd);
                // The final shock appears once drop reaches 1, reaching 1.2 times rd.
                if (drop >= 1f) BleachKit.shock(r, s, pose, c, in, 0x2a1a3a, FxKit.out(p, 0.35f, 0.4f), rd * 1.2f, 0.05f);
            }
            case WARP -> {
                // The exit portal travels out to 18 times the size.
                float reach = 18f * S;
                float t = FxKit.out(p, 0, 0.5f);
                float fade = BleachKit.fade(p, 0.6f);
                // The entry portal at the user shrinks from 0.9 while the exit grows to 0.9; the
                // exit reaches full distance at t = 2/3 because of Math.min(1, t * 1.5).
                r.emitCol(c, pose, s, 0x1a1a22, in * fade, 1.1f, g -> g.push().tr(0, 0, 0.3f).ringXY(0, 0.9f * (1f - t), 20).pop()
                        .push().tr(0, 0, reach * Math.min(1f, t * 1.5f)).ringXY(0, 0.9f * t, 20).pop());
                // Each portal gets a rim band just outside its disc, shrinking and growing with
                // it.
                r.emitCol(c, pose, s, 0x8a3aa8, in * fade * 0.8f, 1.3f, g -> g.push().tr(0, 0, 0.3f).ringXY(0.9f * (1f - t), 1.05f * (1f - t) + 0.02f, 20).pop()
                        .push().tr(0, 0, reach * Math.min(1f, t * 1.5f)).ringXY(0.9f * t, 1.05f * t + 0.02f, 20).pop());
            }
            case DIMENSION_RIP -> {
                float tear = FxKit.ease(FxKit.out(p, 0, 0.35f));
                float fade = BleachKit.fade(p, 0.75f);
                float reach = FxKit.ease(FxKit.out(p, 0.05f, 0.5f)) * 16f * S;
                // Three parallel tears are spaced 0.8S apart, at x = -0.8S, 0 and 0.8S.
                for (int i = -1; i <= 1; i++) {
                    float x = i * 0.8f * S;
                    // The red edge's angle window opens from -1.3 to 1.3 as tear goes to 1.
                    r.emitCol(c, pose, s, 0xa8101a, in * fade, 1.35f, g -> g.push().tr(x, 0, reach).rz(-0.9f).crescent(2.6f * S, 0.18f, -1.3f, -1.3f + tear * 2.6f, 20).pop());
                    // The dark core sits 0.02 further along z, with a narrower window from -1.2 to
                    // 1.2 and a slightly smaller radius.
                    r.emitCol(c, pose, s, 0x1a1a22, in * fade, 1.0f, g -> g.push().tr(x, 0, reach + 0.02f).rz(-0.9f).crescent(2.55f * S, 0.08f, -1.2f, -1.2f + tear * 2.4f, 20).pop());
                }
            }
            case DARK_WINGS -> {
                MoveFxRenderer.face(pose, s);
                float unfurl = FxKit.ease(FxKit.out(p, 0, 0.4f));
                // Flap swings ±0.2 with sin(p * 8) and is multiplied by unfurl, so folded wings
                // stay still.
                float flap = Mth.sin(p * 8f) * 0.2f * unfurl;
                float fade = BleachKit.fade(p, 0.8f);
                r.emitCol(c, pose, s, 0x1a1a22, in * fade, 1.2f, g -> {
                    g.push().tr(0.3f, 1.9f, -0.4f).sc(S * unfurl).draw(g2 -> BerserkKit.feathers(g2, 3.6f, 0.4f + flap)).pop();
                    // The left wing mirrors the right through a negative x scale, and both grow
                    // with unfurl.
                    g.push().tr(-0.3f, 1.9f, -0.4f).sc(-S * unfurl, S * unfurl, S * unfurl).draw(g2 -> BerserkKit.feathers(g2, 3.6f, 0.4f + flap)).pop();
                });
                r.emitCol(c, pose, s, 0x1a1a22, in * fade * 0.8f, 1.05f, g -> {
                    var rr = AlchKit.roll(s, 64);
                    for (int i = 0; i < 14; i++) {
                        // Fourteen flakes fall from height 3 at random rates; a flake with a
                        // random value near 1 falls 6 units by p = 1.
                        float x = (rr.nextFloat() - 0.5f) * 6f * S, y = 3.0f - p * 3.0f * rr.nextFloat() * 2f, z = (rr.nextFloat() - 0.5f) * 3f;
                        // Each flake spins by p * 5 plus its index, so neighbouring flakes are out
                        // of step.
                        g.push().tr(x, y, z).rz(p * 5f + i).box(-0.05f, -0.15f, -0.01f, 0.05f, 0.15f, 0.01f).pop();
                    }
                });
            }
            default -> { return false; } // not a berserk move
        }
        // Reached by every case except default.
        return true;
    }
}
