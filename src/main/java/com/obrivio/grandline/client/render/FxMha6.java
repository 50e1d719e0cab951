/*
 * Draws one group of move effects: draw switches on the state's kind and, for each kind it
 * handles, builds that effect's shapes for the current frame and returns true; any other kind
 * returns false. Each case turns the progress value t into local curves with out, ease, bump and
 * fade, and scales reach by s.size. It sends shapes either through r.emitCol, which takes a
 * colour, an alpha of a times a curve and a lambda that builds geometry, or through shared helpers
 * in BleachKit, MhaKit, AotKit, BerserkKit and RigKit. Timed phases follow t, while spinning,
 * bobbing and looping motion follows s.age, and scattered pieces take their numbers from rnd(s,
 * seed) with a fixed seed per effect. The private helpers at the end build props such as pads,
 * bracers, gloves, discs and bound blades inside push/pop pairs.
 */
package com.obrivio.grandline.client.render;

import static com.obrivio.grandline.client.render.BleachKit.fade;
import static com.obrivio.grandline.client.render.FxKit.arc;
import static com.obrivio.grandline.client.render.FxKit.bump;
import static com.obrivio.grandline.client.render.FxKit.ease;
import static com.obrivio.grandline.client.render.FxKit.out;
import static com.obrivio.grandline.client.render.FxKit.rnd;
import static com.obrivio.grandline.client.render.MoveFxRenderer.face;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * The sixth chunk of MY HERO ACADEMIA move effects. {@link #draw} returns false for kinds it does not handle.
 */
final class FxMha6 {

    /**
     * Private and empty, so nothing outside the class can create an instance; everything is
     * reached through the static methods.
     */
    private FxMha6() {
    }

    /**
     * Handles one effect per call: the switch selects a case, the case emits its shapes, and
     * control reaches the final return true, so only the default branch reports false. The cases
     * that translate p themselves wrap the change in pushPose/popPose, so the stack is left as it
     * was found for the next emit.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a) {
        // Read once and captured by the lambdas below; it multiplies reach and length, so a size
        // of 2 turns the gas cloud's sz * 4 radius into 8.
        float sz = s.size;
        switch (s.kind) {

            case KNOCKOUT_GAS -> {
                // a cloud of gas lobes spreading out along the floor
                float e = ease(out(t, 0, .5f));
                // Alpha is halved so the overlapping lobes stay see-through. rr is created inside
                // the lambda, so each call restarts the sequence from the same seed, and the lobes
                // keep their layout from frame to frame as long as rnd gives the same numbers for
                // the same arguments.
                r.emitCol(c, p, s, 0xA8C86A, a * fade(t, .85f) * .5f, 0, g -> {
                    java.util.Random rr = rnd(s, 1601);
                    for (int i = 0; i < 26; i++) {
                        // The square root of a uniform number spreads lobes evenly over the disc's
                        // area instead of bunching them at the centre. The s.age * .005 term
                        // slowly turns the whole layout, and both the radius and the height scale
                        // with e, so the cloud starts small and widens.
                        float ang = rr.nextFloat() * Mth.TWO_PI + s.age * .005f, rad = sz * 4f * e * (float) Math.sqrt(rr.nextFloat());
                        float y = .3f + rr.nextFloat() * 1.4f * e;
                        g.sphere(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad, .6f + rr.nextFloat() * .6f, 6);
                    }
                });
            }

            case GAS_PISTOL -> {
                // a small dart fired with a muzzle flash and a tracer
                float f = out(t, 0, .2f);
                r.emitCol(c, p, s, 0x6A6A72, a * fade(t, .5f), 1.04f, g -> g.box(-.04f, -.12f, -.05f, .04f, .04f, .30f));
                // The flash is scaled by bump(t, 0, .12) rather than the fade the dart and tracer
                // use, so it follows its own short timing at the start.
                AotKit.muzzle(r, s, p, c, a * bump(t, 0f, .12f), .8f);
                // The tracer is a segment 2 long whose far end is f * sz * 18; with sz 1 and f .5
                // it spans 7 to 9. Its near end sits behind the origin while f * sz * 18 is under
                // 2.
                AotKit.tracer(r, s, p, c, a * fade(t, .5f), 0, 0, f * sz * 18f - 2f, f * sz * 18f);
            }

            case MAGNETISM_PULL -> {
                face(p, s);
                // six bowed magnet lines reaching forward, each carrying a spark, with a pull-ring around the body
                float fade = fade(t, .75f);
                r.emitCol(c, p, s, 0xE84AA8, a * fade, 1.3f, g -> {
                    for (int i = 0; i < 6; i++) {
                        // i from 0 to 5 gives bends of -1.25, -.75, -.25, .25, .75 and 1.25, a
                        // symmetric fan with no straight middle line.
                        float bend = (i - 2.5f) * .5f;
                        arc(g, 0, 0, 0, 0, 0, -6f, bend, .03f, 16);
                        // Each spark's phase is offset by a sixth, and % 1 wraps it back to the
                        // hand. For t .3 and i 2, k is .6 + .333 = .933, putting the spark at z
                        // -5.6, near the line's far end at -6.
                        float k = (t * 2f + i / 6f) % 1f;
                        // a spark travelling out along the line
                        g.sphere(Mth.sin(k * Mth.PI) * bend * 0, Mth.sin(k * Mth.PI) * bend, -6f * k, .06f, 4);
                    }
                });
                // The ring's spin comes from s.age rather than t, so it keeps turning at a steady
                // rate for as long as the effect lasts.
                r.emitCol(c, p, s, 0xE84AA8, a * fade, 1.3f, g -> {
                    g.push().ry(s.age * .2f).ring(0, .5f, .56f, 16).pop();
                });
            }

            case MAGNETISM_PUSH -> {
                // magnet lines arcing outward from overhead with a shockwave
                float fade = fade(t, .65f);
                r.emitCol(c, p, s, 0xA84AE8, a * fade, 1.25f, g -> {
                    // Each pass rotates the frame by a further eighth turn about the vertical
                    // axis, so one arc call repeated eight times fans out evenly; each arc runs
                    // from (.4, 1, 0) to (sz * 3, 1, 0) in its rotated frame.
                    for (int i = 0; i < 8; i++) g.push().ry(i * Mth.TWO_PI / 8).draw(gg -> arc(gg, .4f, 1f, 0, sz * 3f, 1f, 0, .6f, .03f, 12)).pop();
                });
                // The shockwave reaches sz * 3.5, just past where the arcs end at sz * 3.
                BleachKit.shock(r, s, p, c, a * fade, 0xA84AE8, out(t, 0, .6f), sz * 3.5f, .5f);
            }

            case MAGNE_SWING -> {
                face(p, s);
                // a wide swing — a grey bar tracing a low arc with a crescent above it
                float sw = ease(out(t, 0, .35f)), fade = fade(t, .55f);
                r.emitCol(c, p, s, 0x6A6A72, a * fade, 1.04f, g -> {
                    // The bar pivots at (.4, 1, -1); its pitch goes from -1.4 at sw 0 to .6 at sw
                    // 1, a sweep of 2 radians, and its length along z is 2.4 * sz.
                    g.push().tr(.4f, 1f, -1f).rx(-1.4f + sw * 2f).box(-.12f, -.12f, 0, .12f, .12f, 2.4f * sz).pop();
                });
                r.emitCol(c, p, s, 0xE84AA8, a * bump(t, .2f, .35f), 1.2f, g -> {
                    // The crescent is scaled by bump(t, .2, .35), so it shows over its own window
                    // inside the swing rather than for the whole fade.
                    g.push().tr(.4f, 1f, -1f).ry(Mth.HALF_PI).crescent(2.3f * sz, .15f, -1.4f, .6f, 14).pop();
                });
                // Both of the crater's timing terms start at .3, near the end of the swing's .35
                // window, so the crater belongs to the landing rather than the wind-up.
                MhaKit.crater(r, s, p, c, a * fade * out(t, .3f, .05f), 0xE84AA8, 1611, out(t, .3f, .5f), sz * 1.3f);
            }

            case BLOODCURDLE -> {
                // three stacked rings tightening around the target with vertical bars, and a spray of blood
                float fade = fade(t, .8f);
                r.emitCol(c, p, s, 0xC81A1A, a * fade, 1.3f, g -> {
                    for (int i = 0; i < 3; i++) {
                        float off = i * .6f;
                        // The rings sit .6 apart from y -.6 to .6, each twisted a further .4. Both
                        // radii shrink by .15 times out(t, 0, .3), so at full tightening the ring
                        // spans .45 to .5.
                        g.push().tr(0, -.6f + off, 0).ry(i * .4f).ring(0, .6f - out(t, 0, .3f) * .15f, .65f - out(t, 0, .3f) * .15f, 18).pop();
                    }
                    for (int i = 0; i < 6; i++) {
                        // Six vertical bars at sixth-turn steps, each from y -.8 to .8, move in
                        // from .8 to .6 with the same out(t, 0, .3) term as the rings, so bars and
                        // rings close in together.
                        g.push().ry(i * Mth.TWO_PI / 6).line(.8f - out(t, 0, .3f) * .2f, -.8f, 0, .8f - out(t, 0, .3f) * .2f, .8f, 0, .02f).pop();
                    }
                });
                BerserkKit.blood(r, s, p, c, a * bump(t, 0, .3f), 1621, 8, out(t, 0, .3f), .6f, 0);
            }

            case STAIN_SLASH -> {
                // a horizontal cut — the katana snapping across with a crescent
                float sw = ease(out(t, 0, .3f)), fade = fade(t, .55f);
                r.emitCol(c, p, s, 0xC8C8D0, a * fade, 1.1f, g -> {
                    // The katana yaws from -1.2 to 1.2 as sw goes from 0 to 1, a 2.4 radian cut
                    // across the front, with a fixed .1 tilt about x and a drop of .3.
                    g.push().tr(0, -.3f, 0).ry(-1.2f + sw * 2.4f).rx(.1f).draw(gg -> BleachKit.katana(gg, 1.1f, .05f)).pop();
                });
                BleachKit.crescent(r, s, p, c, a * bump(t, .1f, .35f), 0xC81A1A, 0xF4F4F8, .6f, 1.6f * sz, .18f, -.25f);
            }

            case STAIN_LEAP -> {
                // a leaping dive — a long arc closing on the spot, a knife flipping overhead
                float sw = ease(out(t, 0, .4f)), fade = fade(t, .55f);
                r.emitCol(c, p, s, 0x8A1A1A, a * fade, 1.2f, g -> {
                    // The leap arc has fixed ends, (-2, 0, -2) and (0, 1, 0), so it is the same
                    // every frame; only the knife and the crescent change with t.
                    arc(g, -2f, 0, -2f, 0, 1f, 0, 2.5f, .04f, 14);
                    // The knife turns about x by sw * 3 radians, close to half a turn by the end
                    // of the swing.
                    g.push().tr(0, 1.2f, 0).rx(sw * 3f).draw(gg -> RigKit.knife(gg, .4f)).pop();
                });
                BleachKit.crescent(r, s, p, c, a * bump(t, .3f, .3f), 0xC81A1A, 0xFFFFFF, .3f, 1.0f, .12f, 1f);
            }

            case ELASTIC_AIR -> {
                // four small trampolines around him, their dip gently bobbing
                float fade = fade(t, .8f);
                for (int i = 0; i < 4; i++) {
                    // Steps a quarter turn per pad and adds the same offset to all four.
                    float ang = i * Mth.HALF_PI + .7853982f;
                    // Each pad's arch uses s.age plus its own index, so the four bob out of step
                    // within ±.2. ang and arch are fresh locals on each pass, which lets the
                    // lambda below capture them.
                    float arch = Mth.sin(s.age * .4f + i) * .2f;
                    // The frame rises to y 1, turns by ang and then moves 1.6 along z, so the pads
                    // ring the user at that distance, each drawn by its own emit.
                    r.emitCol(c, p, s, 0xD8C8A8, a * fade, 1.2f, g -> g.push().tr(0, 1f, 0).ry(ang).tr(0, 0, 1.6f).draw(gg -> trampoline(gg, .7f, arch)).pop());
                }
            }

            case ELASTIC_BOUNCE -> {
                // a trampoline below the feet sagging under the bounce, with speed lines
                float bounce = bump(t, 0f, .4f);
                float fade = fade(t, .65f);
                // rx lays the pad's grid, which trampoline builds in the XY plane, flat; passing
                // -bounce * .6 as the dip deflects its centre by up to .6 as bounce rises.
                r.emitCol(c, p, s, 0xE8D8B8, a * fade, 1.2f, g -> g.push().tr(0, -1.4f, -.3f).rx(Mth.HALF_PI).draw(gg -> trampoline(gg, .8f, -bounce * .6f)).pop());
                // The speed lines use only fade, so they stay while the pad's bounce comes and
                // goes.
                MhaKit.speed(r, s, p, c, a * fade, 0xF4E8C8, 1631, 10, sz * 4f, .6f);
            }


            case ELASTIC_WEB -> {
                // a flat elastic net dropping down and sagging
                float sw = ease(out(t, 0, .4f));
                // One sw drives both the drop from y 2.5 down to 1 and the sag of -sw * .4, so the
                // net sinks and deepens together; its half-width is 1.4 * sz.
                r.emitCol(c, p, s, 0xF4E8C8, a * fade(t, .85f), 1.2f, g -> g.push().tr(0, 2.5f - sw * 1.5f, 0).rx(Mth.HALF_PI).draw(gg -> trampoline(gg, 1.4f * sz, -sw * .4f)).pop());
            }

            case LOVE_BOOST -> {
                // small pink hearts rising around a faint warm bloom
                float fade = fade(t, .85f);
                r.emitCol(c, p, s, 0xF46AA8, a * fade, 1.3f, g -> {
                    java.util.Random rr = rnd(s, 1641);
                    for (int i = 0; i < 14; i++) {
                        // rise is t * 1.2 plus a random start, wrapped by % 1, so hearts reach the
                        // top at different times and start again at the bottom. With rise .5 a
                        // heart is at height 1.3 and scaled by .17.
                        float rise = (t * 1.2f + rr.nextFloat()) % 1f;
                        float ang = rr.nextFloat() * Mth.TWO_PI, rad = .6f + rr.nextFloat() * 1.4f;
                        // All three parts, two side-by-side spheres over a cone turned upside down
                        // by rz(PI), sit inside the frame scaled by sc, so the heart keeps its
                        // shape at every size.
                        g.push().tr(Mth.cos(ang) * rad, rise * 2.6f, Mth.sin(ang) * rad).sc(.12f + rise * .10f)
                                .draw(gg -> gg.sphere(-.5f, 0, 0, .6f, 4).sphere(.5f, 0, 0, .6f, 4).push().tr(0, -.4f, 0).rz(Mth.PI).cone(.95f, 1f, 4).pop()).pop();
                    }
                });
                // The bloom is a column drawn at .3 of the hearts' alpha, so it stays faint behind
                // them.
                r.emitCol(c, p, s, 0xF8A8C8, a * fade * .3f, 1.1f, g -> g.column(0, 2f, .6f, .5f, 12));
            }

            case LA_BRAVA_HACK -> {
                // a quiet hack — a small laptop in front and flickering code strips circling up around the user
                float fade = fade(t, .85f);
                // The laptop is two thin boxes: a base .02 high and a lid .32 high along its back
                // edge, tilted together by rx(-.5) and placed at z .5.
                r.emitCol(c, p, s, 0x2A2A30, a * fade, 1.02f, g -> g.push().tr(0, 1f, .5f).rx(-.5f).box(-.25f, 0, -.18f, .25f, .02f, .18f).box(-.25f, 0, .16f, .25f, .32f, .18f).pop());
                r.emitCol(c, p, s, 0xF48AC8, a * fade, 1.25f, g -> {
                    java.util.Random rr = rnd(s, 1651);
                    for (int i = 0; i < 20; i++) {
                        float ang = rr.nextFloat() * Mth.TWO_PI, rad = 1.4f + rr.nextFloat() * 2f;
                        // Height follows s.age at .06 per unit plus each strip's random offset,
                        // wrapped by % 1 into a 0 to 2.4 band, so strips keep rising and
                        // restarting whatever t is; only the alpha follows t.
                        float y = ((s.age * .06f + rr.nextFloat()) % 1f) * 2.4f;
                        float w = .05f + rr.nextFloat() * .15f;
                        // ry(-ang) turns each strip by its own angle on the circle, so the strips
                        // follow the ring around the user.
                        g.push().tr(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad).ry(-ang)
                                .box(-w, -.015f, 0, w, .015f, .005f).pop();
                    }
                });
            }

            case OVERHAUL -> {
                // a cloud of cubes bursting outward from the body then pulling back in, with an open palm in front
                float sw = out(t, .1f, .3f), collapse = out(t, .45f, .3f), fade = fade(t, .8f);
                // r2 grows with sw and falls back with collapse. At sw 1 and collapse 0, r2 is 1.2
                // and each cube sits at 1 + 2.4 = 3.4 times its base radius; once collapse reaches
                // 1, r2 is 0 and the cubes are back at their base radius.
                float r2 = sw * (1f - collapse) * 1.2f;
                r.emitCol(c, p, s, 0x8A2A2A, a * fade, 1.08f, g -> {
                    java.util.Random rr = rnd(s, 1661);
                    for (int i = 0; i < 30; i++) {
                        // ph is a latitude between -π/2 and π/2, so the cos/sin products below put
                        // each cube on a sphere of radius rr2 around the body.
                        float ang = rr.nextFloat() * Mth.TWO_PI, ph = (rr.nextFloat() - .5f) * Mth.PI;
                        float rad = .2f + rr.nextFloat() * .6f;
                        float rr2 = rad * (1f + r2 * 2f), sz2 = .06f + rr.nextFloat() * .08f;
                        // rx uses the index plus sw * 3, so each cube starts at its own tilt and
                        // all tumble together as the burst opens.
                        g.push().tr(Mth.cos(ang) * Mth.cos(ph) * rr2, Mth.sin(ph) * rr2, Mth.sin(ang) * Mth.cos(ph) * rr2)
                                .rx((float) i + sw * 3f).cbox(0, 0, 0, sz2, sz2, sz2).pop();
                    }
                });
                // The palm uses bump(t, 0, .3) instead of fade, so it shows only early, in front
                // at z -.5.
                r.emitCol(c, p, s, 0xE8E0D8, a * bump(t, 0, .3f), 1.1f, g -> g.push().tr(0, 0, -.5f).draw(gg -> MhaKit.palm(gg, .12f)).pop());
            }

            case OVERHAUL_SPIKES -> {
                // rooted spike outcrops — short heavy plinths and prisms erupting from the ground in a cluster
                float sw = ease(out(t, .05f, .35f)), fade = fade(t, .85f);
                r.emitCol(c, p, s, 0x6A5A4A, a * fade, 1.03f, g -> {
                    java.util.Random rr = rnd(s, 1671);
                    for (int i = 0; i < 26; i++) {
                        float ang = rr.nextFloat() * Mth.TWO_PI;
                        float rad = sz * 3.5f * (float) Math.sqrt(rr.nextFloat());
                        // h scales with sw, so the outcrops grow out of the ground; the plinth
                        // takes .7 of h and a cone built from w * 1.3 and h * .4 is stacked on its
                        // top.
                        float h = (1f + rr.nextFloat() * 2.5f) * sz * sw, w = .12f + rr.nextFloat() * .15f;
                        // Each outcrop tilts randomly by up to ±.35 in x and in z, so the cluster
                        // leans in mixed directions.
                        g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad).rx((rr.nextFloat() - .5f) * .7f).rz((rr.nextFloat() - .5f) * .7f)
                                .box(-w, 0, -w, w, h * .7f, w).tr(0, h * .7f, 0).cone(w * 1.3f, h * .4f, 4).pop();
                    }
                });
                // The cracks reach sz * 3, a little inside the spikes' sz * 3.5 spread.
                BleachKit.cracks(r, s, p, c, a * fade, 0x3A2A1A, 1672, 10, sz * 3f);
            }

            case OVERHAUL_REPAIR -> {
                // scattered pieces drawing back in and settling, with a white glow column
                float pour = ease(out(t, 0, .6f)), fade = fade(t, .85f);
                r.emitCol(c, p, s, 0xE8E0D8, a * fade, 1.15f, g -> {
                    java.util.Random rr = rnd(s, 1681);
                    for (int i = 0; i < 24; i++) {
                        // At pour 0 a piece sits .4 + 1 to 3 out; with a random .5 that is 2.4. At
                        // pour 1 the extra term is gone and every piece rests at .4.
                        float ang = rr.nextFloat() * Mth.TWO_PI, rad = .4f + (1f - pour) * (1f + rr.nextFloat() * 2f);
                        float yy = .2f + rr.nextFloat() * 1.6f;
                        // The extra roll shrinks from 6 radians to 0 as pour goes to 1, so pieces
                        // stop turning as they settle.
                        float roll = i + (1f - pour) * 6f;
                        g.push().tr(Mth.cos(ang) * rad, yy, Mth.sin(ang) * rad).rx(roll).cbox(0, 0, 0, .06f, .06f, .06f).pop();
                    }
                });
                // The glow column starts with bump(t, .5, .4), after the pieces have mostly drawn
                // in, and is drawn at half alpha.
                r.emitCol(c, p, s, 0xFFFFFF, a * bump(t, .5f, .4f) * .5f, 1.2f, g -> g.column(0, 1.9f, .45f, .4f, 12));
            }

            case OVERHAUL_FUSION -> {
                // fragments spiralling inward and rising as they fuse
                float lift = out(t, 0, .7f), fade = fade(t, .65f);
                r.emitCol(c, p, s, 0x8A2A2A, a * fade, 1.1f, g -> {
                    java.util.Random rr = rnd(s, 1691);
                    for (int i = 0; i < 40; i++) {
                        // Every angle gains lift * 6 radians, so the fragments swing round
                        // together, while the shared radius shrinks from 2.9 at lift 0 to .4 at
                        // lift 1.
                        float ang = rr.nextFloat() * Mth.TWO_PI + lift * 6f, rad = (1f - lift) * 2.5f + .4f;
                        // The height range widens from .3 up to .3 + 3 * lift, so the fragments
                        // rise as they close in.
                        float y = .3f + rr.nextFloat() * 3f * lift;
                        g.push().tr(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad).rx((float) i + lift * 5f).cbox(0, 0, 0, .08f, .08f, .08f).pop();
                    }
                });
            }

            case CHRONOSTASIS -> {
                // a clock face over the target, its two hands turning at different speeds
                float fade = fade(t, .85f);
                r.emitCol(c, p, s, 0xE8E8F0, a * fade, 1.25f, g -> g.push().tr(0, .4f, 0).draw(gg -> {
                    gg.ring(0, .9f, .95f, 32);
                    // Twelve tick marks at twelfth-turn steps run from .78 to .88, just inside the
                    // face's ring at .9.
                    for (int i = 0; i < 12; i++) gg.push().ry(i * Mth.TWO_PI / 12).box(.78f, -.01f, -.02f, .88f, .01f, .02f).pop();
                    // The long hand turns at s.age * .01 and the short, thicker hand at s.age *
                    // .0008, 12.5 times slower; both use a minus, so they turn the same way.
                    gg.push().ry(-s.age * .01f).line(0, 0, 0, .7f, 0, 0, .03f).pop();
                    gg.push().ry(-s.age * .0008f).line(0, 0, 0, .45f, 0, 0, .05f).pop();
                }).pop());
            }

            case CLOCK_HANDS -> {
                // a single clock hand shooting straight out with an arrow tip, then retracting
                float sw = ease(out(t, 0, .25f)), retract = out(t, .45f, .3f), fade = fade(t, .75f);
                // The hand extends with sw and shrinks with retract: with sz 1, sw 1 and retract
                // .5, len is 8 * .5 = 4.
                float len = sz * 8f * sw * (1f - retract);
                r.emitCol(c, p, s, 0xD8D8E0, a * fade, 1.15f, g -> {
                    // After the shaft the frame moves to z len, so the arrow tip always sits at
                    // the end whatever len is.
                    g.push().tr(0, .6f, 0).box(-.03f, -.015f, 0, .03f, .015f, len).tr(0, 0, len).coneZ(.08f, .3f, 4).pop();
                    g.push().tr(0, .6f, 0).ring(0, .06f, .1f, 10).pop();
                });
            }

            case STRONGARM_RUSH -> {
                // an advance of fists — a run of knuckles rolling forward in succession like a charge
                float fade = fade(t, .8f);
                r.emitCol(c, p, s, 0xE8A06A, a * fade, 1.1f, g -> {
                    java.util.Random rr = rnd(s, 1691);
                    for (int i = 0; i < 16; i++) {
                        float sd = rr.nextFloat(), xx = (rr.nextFloat() - .5f) * 1.2f, y = .9f + rr.nextFloat() * .8f;
                        // ph wraps s.age * .5 plus each fist's random offset into 0 to 1, so each
                        // fist travels from z .5 to 1.9 and jumps back, out of step with the
                        // others; t only affects the alpha.
                        float ph = (s.age * .5f + sd) % 1f, z = .5f + ph * 1.4f;
                        g.push().tr(xx, y, z).draw(gg -> MhaKit.fist(gg, .13f)).pop();
                    }
                });
                r.emitCol(c, p, s, 0xFFFFFF, a * fade * .4f, 1.15f, g -> {
                    // i % 3 - 1 gives columns -1, 0 and 1 and i / 3 gives rows 0 and 1, so six
                    // rings form a 3 by 2 grid at x -.4, 0 and .4 and y 1 and 1.4, all at z 2.
                    for (int i = 0; i < 6; i++) g.push().tr((i % 3 - 1) * .4f, 1f + (i / 3) * .4f, 2f).ringXY(.1f, .18f, 10).pop();
                });
            }

            case STRONGARM_PUNCH -> {
                face(p, s);
                // a big fist driving forward with a burst of air
                float sw = ease(out(t, 0, .2f)), fade = fade(t, .55f);
                // The fist moves along z from -1.5 at sw 0 to -.3 at sw 1, with its size set by .3
                // * sz.
                r.emitCol(c, p, s, 0xF0B07A, a * fade, 1.1f, g -> g.push().tr(0, 0, -1.5f + sw * 1.2f).draw(gg -> MhaKit.fist(gg, .3f * sz)).pop());
                // The air blast's timing starts at .15, as the punch's .2 window is ending, so the
                // burst follows the fist.
                MhaKit.airBlast(r, s, p, c, a * fade, 0xF8D0A0, 1701, out(t, .15f, .5f), sz * 4f, .5f, sz * 1.6f, 4);
            }

            case STRESS_STOCKPILE -> {
                // stored power building as a shockwave and ground cracks, with glowing eyes
                float build = out(t, 0, .5f), fade = fade(t, .55f);
                BleachKit.shock(r, s, p, c, a * fade, 0x2A2A3A, build, 3.5f, .1f);
                // The cracks' reach is 2.5 * build, so they spread with the same build value that
                // drives the shockwave.
                BleachKit.cracks(r, s, p, c, a * fade, 0x14141E, 1711, 10, 2.5f * build);
                // Two small spheres at x ±.08 and height 1.68 make the eyes, shown with bump(t, 0,
                // .4) rather than fade.
                r.emitCol(c, p, s, 0xFFFFFF, a * bump(t, 0, .4f), 1.5f, g -> g.push().tr(0, 1.68f, .3f).sphere(-.08f, 0, 0, .06f, 5).sphere(.08f, 0, 0, .06f, 5).pop());
            }

            case STOCKPILE_PUNCH -> {
                face(p, s);
                // a huge fist slamming down into a crater
                float sw = ease(out(t, 0, .3f)), fade = fade(t, .6f);
                // The fist travels from (0, 1.5, -2) to (0, .3, -.6) and pitches by up to .5,
                // coming down and forward as sw rises.
                r.emitCol(c, p, s, 0x3A3A4A, a * fade, 1.1f, g -> g.push().tr(0, 1.5f - sw * 1.2f, -2f + sw * 1.4f).rx(.5f * sw).draw(gg -> MhaKit.fist(gg, .6f * sz)).pop());
                // The crater's timing starts at .28 and .3, right as the fist's .3 window closes.
                MhaKit.crater(r, s, p, c, a * fade * out(t, .28f, .05f), 0x4A4A5A, 1721, out(t, .3f, .5f), sz * 2f);
            }

            case STOCKPILE_WAVE -> {
                // three expanding shock rings and spreading ground cracks
                float fade = fade(t, .7f);
                for (int i = 0; i < 3; i++) {
                    // Ring i starts .1 later than the one before and reaches a larger radius: sz *
                    // 3, 4.5 and 6. The last argument grows too: .05, .15 and .25.
                    BleachKit.shock(r, s, p, c, a * fade, 0x4A4A5A, out(t, (float) i * .1f, .5f), sz * (3f + i * 1.5f), .05f + i * .1f);
                }
                // The cracks spread out to sz * 4 as their own out(t, 0, .5) rises.
                BleachKit.cracks(r, s, p, c, a * fade, 0x14141E, 1731, 14, sz * 4f * out(t, 0, .5f));
            }

            case GLACIATION -> {
                // a path of ice spikes running forward, with frost motes
                float sw = ease(out(t, 0, .45f)), fade = fade(t, .75f);
                r.emitCol(c, p, s, 0xA8E0F8, a * fade, 1.1f, g -> {
                    java.util.Random rr = rnd(s, 1741);
                    for (int i = 0; i < 24; i++) {
                        // fan is the spike's place along the path. With sw .5, spikes 0 to 12 pass
                        // the check and 13 onward stop the loop. Since the loop stops before later
                        // spikes take their random numbers, earlier spikes draw the same numbers
                        // in the same order at any sw.
                        float fan = i / 24f;
                        if (fan > sw) break;  // spikes appear as the path advances
                        // The sine term sizes spikes by place: at fan 0 it is sin .4, about .39;
                        // it peaks at 1 near fan .75 and is about .92 at the end.
                        float rad = (1.0f + rr.nextFloat() * 1.5f) * sz * Mth.sin(fan * Mth.PI * .5f + .4f);
                        // sd spreads spikes up to ±1.2 * sz sideways, and len places them along z
                        // up to sz * 10, the path's full length.
                        float sd = (rr.nextFloat() - .5f) * 2.4f * sz, len = fan * sz * 10f;
                        g.push().tr(sd, -1.4f, len).rx(.9f).rz((rr.nextFloat() - .5f) * 1.2f).draw(gg -> MhaKit.ice(gg, rad, .15f + rad * .08f)).pop();
                    }
                });
                r.emitCol(c, p, s, 0xE8F8FF, a * fade * .5f, 1.15f, g -> {
                    java.util.Random rr = rnd(s, 1742);
                    // The motes' z reach is sz * 10 * sw, matching how far the spikes have grown
                    // along the path.
                    for (int i = 0; i < 10; i++) g.sphere((rr.nextFloat() - .5f) * 3f, rr.nextFloat() * 1.5f - .5f, rr.nextFloat() * sz * 10f * sw, .15f, 5);
                });
            }

            case ICE_SPEARS -> {
                // a ring of ice spikes erupting around the user
                float sw = ease(out(t, 0, .35f)), fade = fade(t, .8f);
                r.emitCol(c, p, s, 0xC8F0FF, a * fade, 1.1f, g -> {
                    int n = 10;
                    for (int i = 0; i < n; i++) {
                        float ang = i * Mth.TWO_PI / n;
                        // Ten spikes sit a tenth of a turn apart on a circle of radius sz * 2.4;
                        // each frame is turned by -ang - HALF_PI for its place, then tipped by .9,
                        // and the spike's size 2.6 * sz * sw grows with the swing.
                        g.push().tr(Mth.cos(ang) * sz * 2.4f, 0, Mth.sin(ang) * sz * 2.4f).ry(-ang - Mth.HALF_PI).rx(.9f).draw(gg -> MhaKit.ice(gg, 2.6f * sz * sw, .15f)).pop();
                    }
                });
            }

            case BLADE_TOOTH -> {
                // a fan of five serrated blades shooting forward
                float sw = ease(out(t, 0, .35f)), fade = fade(t, .65f);
                r.emitCol(c, p, s, 0xC8C8D0, a * fade, 1.12f, g -> {
                    for (int i = 0; i < 5; i++) {
                        // off fans the blades from -.24 to .24 radians. The length factor runs .6,
                        // .7, .8, .9 and 1.0, so with sz 1 and sw 1 the blades are 4.8 to 8 long.
                        float off = (i - 2) * .12f, ph = sz * 8f * sw * (.6f + i * .1f);
                        g.push().tr(0, .4f, 0).ry(off).rx((i % 2 - .5f) * .15f).box(-.03f, -.08f, 0, .03f, .08f, ph).draw(gg -> {
                            // Three teeth sit at a quarter, half and three quarters of the blade,
                            // yawed alternately -.5, .5, -.5, each a quarter of the blade's
                            // length.
                            for (int k = 1; k < 4; k++) gg.push().tr(0, 0, ph * k / 4f).ry(k % 2 == 0 ? .5f : -.5f).box(-.02f, -.05f, 0, .02f, .05f, ph * .25f).pop();
                        }).pop();
                    }
                });
            }

            case TOOTH_FOREST -> {
                // a field of thin blades sprouting from the ground around the user
                float sw = ease(out(t, 0, .35f)), fade = fade(t, .8f);
                r.emitCol(c, p, s, 0xD8D8E0, a * fade, 1.12f, g -> {
                    java.util.Random rr = rnd(s, 1751);
                    for (int i = 0; i < 22; i++) {
                        // The square root spreads the blades evenly over the disc's area out to sz
                        // * 3.
                        float ang = rr.nextFloat() * Mth.TWO_PI, rad = sz * 3f * (float) Math.sqrt(rr.nextFloat());
                        // Height grows with sw from 0 to between 1 and 3.5 times sz, so the field
                        // sprouts together.
                        float ph = (1f + rr.nextFloat() * 2.5f) * sz * sw;
                        g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad).ry(ang).rz((rr.nextFloat() - .5f) * .6f).box(-.03f, 0, -.1f, .03f, ph, .1f).pop();
                    }
                });
            }

            case LANDMINE -> {
                // mines marked as rings across the floor, going off one after another
                java.util.Random rm = rnd(s, 1761);
                int n = 7;
                for (int i = 0; i < n; i++) {
                    // Both random numbers are drawn before the skip below, so a skipped mine does
                    // not shift the numbers used by the mines after it.
                    float ang = rm.nextFloat() * Mth.TWO_PI, rad = rm.nextFloat() * sz * 3f;
                    float boom = out(t, i * .07f, .35f);  // staggered detonations
                    // A mine whose progress is 0 or less, or 1 or more, is skipped. The last
                    // mine's start is 6 * .07 = .42, so the blasts run one after another.
                    if (boom <= 0 || boom >= 1) continue;
                    // The translation is confined to this push/pop, so the next mine and the rings
                    // after the loop start from the untranslated pose.
                    p.pushPose();
                    p.translate(Mth.cos(ang) * rad, .2f, Mth.sin(ang) * rad);
                    // The seed 1762 + i differs per mine, so each blast takes a different random
                    // pattern.
                    MhaKit.boom(r, s, p, c, a, 0xE88A3A, 0xFFE0A0, 1762 + i, boom, .9f * sz);
                    p.popPose();
                }
                r.emitCol(c, p, s, 0xE88A3A, a * fade(t, .3f), 1.3f, g -> {
                    // This uses the same seed and draw order as the mine loop, so the rings land
                    // under the blasts as long as rnd gives the same numbers for the same
                    // arguments.
                    java.util.Random rr = rnd(s, 1761);
                    for (int i = 0; i < n; i++) {
                        float ang = rr.nextFloat() * Mth.TWO_PI, rad = rr.nextFloat() * sz * 3f;
                        g.push().tr(Mth.cos(ang) * rad, .04f, Mth.sin(ang) * rad).ring(0, .15f, .25f, 10).pop();
                    }
                });
            }

            case LANDMINE_TOUCH -> {
                // a palm pressed forward marking a point that then explodes
                face(p, s);
                // prime fades the palm in and out early, and mark drives the blast, whose timing
                // starts at .25.
                float prime = bump(t, 0, .3f), mark = out(t, .25f, .5f);
                r.emitCol(c, p, s, 0xE8D0B8, a * prime, 1.05f, g -> g.push().tr(0, 0, -.5f).draw(gg -> MhaKit.palm(gg, .12f)).pop());
                // The small ring at the palm uses bump(t, .05, .25), so it shows between the press
                // and the blast.
                r.emitCol(c, p, s, 0xF4A050, a * bump(t, .05f, .25f), 1.4f,
                        g -> g.push().tr(0, 0, -.4f).ringXY(.1f, .15f, 10).pop());
                // Both the alpha term out(t, .25, .02) and mark start at .25, so the blast is
                // hidden until the palm has pressed.
                MhaKit.boom(r, s, p, c, a * out(t, .25f, .02f), 0xF4A050, 0xFFF0C0, 1771, mark, sz * 1.4f);
            }

            case INCITE -> {
                // a cone at the mouth, rings spreading out around the field, and stars circling overhead
                float fade = fade(t, .8f);
                r.emitCol(c, p, s, 0xC8A040, a * fade, 1.05f, g -> g.push().tr(0, 1.55f, .35f).coneZ(.25f, .5f, 10).pop());
                for (int i = 0; i < 4; i++) {
                    // Each ring's k is offset by a quarter and wrapped by % 1. For t .2 and i 1, k
                    // is .3 + .25 = .55, so the ring's alpha is .45 of the fade and its inner
                    // radius is .6 + 3.3 * sz.
                    float rad0 = 1.5f, k = (t * 1.5f + i / 4f) % 1f;
                    // rad0 and k are fresh per pass, so each emit's lambda captures its own ring.
                    // The alpha falls as (1 - k), so each ring fades as it widens.
                    r.emitCol(c, p, s, 0xF4C840, a * fade * (1f - k), 1.25f, g -> g.ring(rad0, .6f + k * sz * 6f, .68f + k * sz * 6f, 32));
                }
                r.emitCol(c, p, s, 0xF4C840, a * fade, 1.3f, g -> {
                    // Six stars step by 1.05 radians on a circle of radius 2.5 at height 2.2,
                    // bobbing ±.2 out of step through s.age plus their index.
                    for (int i = 0; i < 6; i++) g.push().tr(Mth.cos(i * 1.05f) * 2.5f, 2.2f + Mth.sin(s.age * .2f + i) * .2f, Mth.sin(i * 1.05f) * 2.5f).draw(gg -> RigKit.star5(gg, .15f, .06f)).pop();
                });
            }

            case PUPPET_ARMY -> {
                // strings running down from the hand to six marked spots on the ground
                float rise = ease(out(t, 0, .4f)), fade = fade(t, .6f);
                r.emitCol(c, p, s, 0xE8E8F0, a * fade, 1.2f, g -> {
                    int k = 6;
                    for (int i = 0; i < k; i++) {
                        float ang = i * Mth.TWO_PI / k, rad = 2f * rise;
                        // Each string runs from the hand at (0, 1.6, 0) to a point at radius 2 *
                        // rise and height 1.6 - 1.5 * rise; at rise 1 it ends at radius 2 and
                        // height .1, just above the rings below.
                        g.line(0, 1.6f, 0, Mth.cos(ang) * rad, 1.6f - rise * 1.5f, Mth.sin(ang) * rad, .01f);
                    }
                });
                r.emitCol(c, p, s, 0x8A8AA8, a * fade, 1.2f, g -> {
                    // The six rings sit at radius 2 on the ground at the strings' end points;
                    // their outer radius grows from .1 to .3 with rise.
                    for (int i = 0; i < 6; i++) g.push().tr(Mth.cos(i * Mth.TWO_PI / 6) * 2f, .05f, Mth.sin(i * Mth.TWO_PI / 6) * 2f)
                            .ring(0, .1f, .2f * rise + .1f, 10).pop();
                });
            }

            case INASA_WHIRLWIND -> {
                // a broad whirlwind blasting outward with debris swirling in it
                float sw = out(t, 0, .55f), fade = fade(t, .65f);
                MhaKit.airBlast(r, s, p, c, a * fade, 0x8AC8E8, 1781, sw, sz * 10f, .5f, sz * 2.6f, 6);
                // The debris swarm's reach is sz * 10 * sw, the same radius the air blast uses, so
                // the debris travels with the wind.
                BleachKit.swarm(r, s, p, c, a * fade, 0x6A9A4A, 1782, 20, sz * 10f * sw, sz * 1.5f, 6f, t, .08f);
            }

            case INASA_TORNADO -> {
                // stacked spinning wind arcs rising into a funnel, with debris whirling up it
                float sw = ease(out(t, 0, .35f)), fade = fade(t, .8f);
                r.emitCol(c, p, s, 0xA8D8F0, a * fade * .7f, 1.2f, g -> {
                    for (int i = 0; i < 14; i++) {
                        // Arc i sits at height i * .6 * sz * sw, so the funnel stretches upward as
                        // sw grows, and its size grows .18 per level, wider toward the top.
                        float y = i * .6f * sz * sw, sc = (.5f + i * .18f) * sz;
                        // Each arc spins at s.age * .5, offset by .7 per level, so the levels turn
                        // out of phase.
                        g.push().tr(0, y, 0).ry(s.age * .5f + i * .7f).crescentFlat(0, sc, .12f, 4.08407f).pop();
                    }
                });
                r.emitCol(c, p, s, 0x6A5A4A, a * fade, 1.03f, g -> {
                    java.util.Random rr = rnd(s, 1791);
                    for (int i = 0; i < 18; i++) {
                        // The debris angle adds s.age * .4, so it circles the funnel, and its
                        // height is spread up to 8 * sz * sw.
                        float ang = rr.nextFloat() * Mth.TWO_PI + s.age * .4f, y = rr.nextFloat() * 8f * sz * sw;
                        // The radius widens with height to follow the funnel; Math.max keeps the
                        // divisor at .3 or more when sz is small or zero. With sz 1 and y 4, rad
                        // is .5 + .72 = 1.22.
                        float rad = .5f + y * .18f / Math.max(.3f, sz);
                        g.push().tr(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad).rx(s.age * .3f + i).cbox(0, 0, 0, .10f, .08f, .12f).pop();
                    }
                });
            }

            case WIND_FLIGHT -> {
                // spinning wind arcs under the feet, with swirling debris
                float fade = fade(t, .8f);
                r.emitCol(c, p, s, 0xC8E8F8, a * fade, 1.2f, g -> {
                    for (int i = 0; i < 3; i++) {
                        // Three arcs sit at y -.1, -.4 and -.7 with sizes .6, .85 and 1.1, each
                        // spinning at s.age * .6 plus its index.
                        float off = -.1f - i * .3f;
                        g.push().tr(0, off, 0).ry(s.age * .6f + i).crescentFlat(0, .6f + i * .25f, .08f, 4.3982296f).pop();
                    }
                });
                BleachKit.swarm(r, s, p, c, a * fade * .6f, 0x8AB86A, 1801, 8, 1.4f, 1.2f, 8f, t, .06f);
            }

            case SCARF_LASH -> {
                // the scarf whipping straight out and snapping taut, with a spinning ring around the body
                face(p, s);
                float sw = ease(out(t, 0, .3f)), fade = fade(t, .75f);
                // L reaches 8 at sw 1 and sets how far forward the scarf is thrown.
                float L = sw * 8f;
                r.emitCol(c, p, s, 0xC8C8D0, a * fade, 1.03f, g -> {
                    // The frame moves to z -L before the ribbon is drawn with length L, and its
                    // 0.9 * (1 - sw) term goes to 0 at full reach, which is where the scarf is
                    // pulled taut.
                    g.push().tr(0, 0.8f, -L).draw(gg -> MhaKit.ribbon(gg, 0, -0.8f, L, 0.9f * (1f - sw), 0.08f, s.age * .4f)).pop();
                    g.push().ry(s.age * .4f).ring(0.2f, 0.42f, 0.47f, 16).pop();
                });
                // A second ribbon with the same path and .015 width is laid over the grey one in
                // white at .4 alpha.
                r.emitCol(c, p, s, 0xFFFFFF, a * fade * .4f, 1.1f, g -> g.push().tr(0, 0.8f, -L).draw(gg -> MhaKit.ribbon(gg, 0, -0.8f, L, 0.9f * (1f - sw), 0.015f, s.age * .4f)).pop());
            }

            case SCARF_BIND -> {
                // scarf loops wrapping up around the target one by one
                float k = out(t, 0, .5f), fade = fade(t, .85f);
                r.emitCol(c, p, s, 0xD8D8E0, a * fade, 1.03f, g -> {
                    // The loop count grows with k: at k .55 it is (int) 5.5 = 5 loops, at y -.6,
                    // -.47, -.34, -.21 and -.08.
                    int turns = (int) (k * 10f);
                    for (int j = 0; j < turns; j++) {
                        float y = -0.6f + j * 0.13f, rr = .44f;
                        // Loops tilt +.35 and -.35 about z in turn, so neighbouring wraps cross
                        // each other.
                        g.push().tr(0, y, 0).rz(0.35f * ((j % 2 == 0) ? 1 : -1)).ring(0, rr, .5f, 16).pop();
                    }
                });
            }

            case SCARF_SWING -> {
                // the scarf swinging from a high anchor, with a white arc tracing the swing
                float sw = ease(out(t, 0, .5f)), fade = fade(t, .7f);
                // The scarf hangs from a fixed anchor at height 5 and depth 7 * sz; only its twist
                // follows s.age, while the swing is shown by the crescent.
                r.emitCol(c, p, s, 0xB8B8C0, a * fade, 1.03f, g -> g.draw(gg -> MhaKit.ribbon(gg, 0, 5f, 7f * sz, -0.6f, 0.07f, s.age * .2f)));
                // The crescent sits at the same anchor, flipped by rx(PI) and turned a quarter
                // about y; its last range grows with sw from -.6 toward .7, tracing the swing.
                r.emitCol(c, p, s, 0xFFFFFF, a * fade * .5f, 1.1f, g -> g.push().tr(0, 5f, 7f * sz).rx(Mth.PI).ry(Mth.HALF_PI).crescent(5.5f, 0.08f, -0.6f, -0.6f + sw * 1.3f, 12).pop());
            }

            case BRACER_BLAST -> {
                // the bracer firing an explosion that travels forward with a blast of air
                float k = out(t, 0.05f, .5f), fade = fade(t, .6f);
                r.emitCol(c, p, s, 0xD8B040, a * fade, 1.08f, g -> g.draw(gg -> bracer(gg, 0.2f)));
                // The translation sits inside this push/pop, so only the blast moves forward; the
                // air blast after popPose stays at the bracer.
                p.pushPose(); p.translate(0, 0, 0.4f + k * sz * 4f);
                MhaKit.boom(r, s, p, c, a * fade, 0xFFA040, 0xFFF0C0, 1811, k, sz * 1.6f);
                p.popPose();
                // The air blast uses the same k as the explosion, so the wind spreads as the blast
                // travels, with reach sz * 6.
                MhaKit.airBlast(r, s, p, c, a * fade * .7f, 0xFFD080, 1812, k, sz * 6f, .4f, sz * 1.8f, 4);
            }

            case MAX_CAPACITY -> {
                // the bracer fired at full capacity — a ring puffing up off it, a large explosion carried forward and a wide beam
                float k = out(t, 0.1f, .6f), fade = fade(t, .7f);
                r.emitCol(c, p, s, 0xD8B040, a * fade, 1.08f, g -> g.draw(gg -> bracer(gg, 0.22f)));
                // The puffing ring rises from y .6 to 1.2 as out(t, 0, .1) grows and shows only
                // through bump(t, 0, .15).
                r.emitCol(c, p, s, 0xC8C8D0, a * bump(t, 0, .15f), 1.2f, g -> g.push().tr(0, .6f + out(t, 0, .1f) * .6f, -.1f).ring(0, .04f, .07f, 8).pop());
                // The explosion starts 1 ahead and travels a further sz * 6 * k, inside its own
                // push/pop.
                p.pushPose(); p.translate(0, 0, 1f + k * sz * 6f);
                MhaKit.boom(r, s, p, c, a * fade, 0xFFE080, 0xFFFFFF, 1821, k, sz * 4f);
                p.popPose();
                // The beam's length sz * 14 * k grows with the explosion's progress, and its alpha
                // is further shaped by bump(t, .05, .5).
                BleachKit.beam(r, s, p, c, a * fade * bump(t, .05f, .5f), 0xFFC060, 0xFFFFE0, sz * 14f * k, sz * 1.2f);
            }

            case BRACER_PUNCH -> {
                // the bracer driving forward, throwing sparks on impact
                face(p, s);
                float sw = ease(out(t, 0, .3f));
                // The bracer moves along z from -1.6 to -.3 with sw, sized .25 * sz.
                r.emitCol(c, p, s, 0xD8B040, a * fade(t, .55f), 1.08f, g -> g.push().tr(0, 0, -1.6f + sw * 1.3f).draw(gg -> bracer(gg, .25f * sz)).pop());
                // The sparks use the full alpha a without fade, timed from .25, near the end of
                // the bracer's drive.
                BleachKit.sparks(r, s, p, c, a, 0xFFE080, 1831, 14, out(t, .25f, .4f), sz * 1.4f);
            }

            case GLOVE_AIR_FORCE -> {
                // the glove firing a bolt of air down a long lane
                float sw = out(t, .05f, .5f), fade = fade(t, .6f);
                // L is the bolt's distance down the lane: with sz 1 and sw .5 it is 9.
                float L = sw * sz * 18f;
                r.emitCol(c, p, s, 0x2A6A5A, a * fade, 1.05f, g -> g.draw(gg -> glove(gg, .13f)));
                r.emitCol(c, p, s, 0xC8F8D0, a * fade, 1.25f, g -> {
                    g.push().tr(0, 0, L).sphere(0, 0, 0, .16f * sz, 7).pop();
                    // Three rings trail behind the bolt .6 apart, each a bit larger than the one
                    // ahead.
                    for (int i = 0; i < 3; i++) g.push().tr(0, 0, L - i * .6f).ringXY(.2f + i * .05f, .24f + i * .05f, 16).pop();
                });
                // A thin line runs from the glove at the origin to the bolt at z L, so the lane
                // fills in as the bolt flies.
                r.emitCol(c, p, s, 0x6AE88A, a * fade * .5f, 1.1f, g -> g.line(0, 0, 0, 0, 0, L, .01f));
            }

            case GLOVE_DOUBLE_SHOT -> {
                // two air bolts fired in quick succession, converging as they fly
                float fade = fade(t, .6f);
                for (int flip = -1; flip <= 1; flip += 2) {
                    // The left bolt starts at 0 and the right at .12, so the two fire in turn.
                    float sk = out(t, flip < 0 ? 0 : .12f, .5f);
                    float L = sk * sz * 16f;
                    // Each bolt starts .5 to its side and moves in as sk rises; at sk .5 its
                    // offset is .25 and at sk 1 it is on the centre line.
                    float off = flip * 0.5f * (1f - sk);
                    // The alpha is multiplied by 0 while sk is 0 or less, so a bolt is hidden
                    // until it launches.
                    r.emitCol(c, p, s, 0xA8F0B8, a * fade * (sk > 0 ? 1 : 0), 1.25f, g -> g.push().tr(off, 0, L).sphere(0, 0, 0, .15f * sz, 7).ringXY(.2f, .25f, 14).pop());
                }
                r.emitCol(c, p, s, 0x2A6A5A, a * fade, 1.05f, g -> g.draw(gg -> glove(gg, .13f)));
            }

            case GLOVE_PALM -> {
                // an open palm pushing out expanding panels of air
                float k = out(t, .05f, .5f), fade = fade(t, .6f);
                r.emitCol(c, p, s, 0x2A6A5A, a * bump(t, 0, .35f), 1.05f, g -> g.draw(gg -> MhaKit.palm(gg, .15f)));
                r.emitCol(c, p, s, 0xD8F8E0, a * fade * (1f - k), 1.2f, g -> {
                    for (int i = 0; i < 4; i++) {
                        // Four panels sit .3 apart and move out with k * sz * 4; their half-size
                        // grows from .4 * sz toward 1.4 * sz while the alpha falls as (1 - k).
                        float z = k * sz * 4f + i * .3f, hw = sz * (.4f + k * 1f);
                        g.push().tr(0, 0, z).box(-hw, -hw, 0, hw, hw, .02f).pop();
                    }
                });
            }

            case POINTER_DISC -> {
                // a spinning disc launched straight forward from the hand
                float sw = ease(out(t, 0, .35f)), fade = fade(t, .7f);
                // oz is the disc's distance, sz * 14 at sw 1, shared by the disc and its glow.
                float oz = sw * sz * 14f;
                r.emitCol(c, p, s, 0x3A3A42, a * fade, 1.03f, g -> {
                    // This fixed box is the launcher in the hand; only the disc moves.
                    g.box(-.08f, -.06f, -.2f, .08f, .06f, .1f);
                    // The disc spins about its flight axis at s.age * .6 while it travels.
                    g.push().tr(0, 0, oz).rz(s.age * .6f).draw(gg -> disc(gg, .1f)).pop();
                });
                r.emitCol(c, p, s, 0xF4E8A0, a * fade, 1.3f, g -> g.push().tr(0, 0, oz).sphere(0, 0, 0.03f, .04f, 4).pop());
            }

            case POINTER_CHAIN -> {
                // six discs scattered around, linked one after another by sparks
                float fade = fade(t, .75f);
                // The positions are worked out once, outside the lambdas, so the discs and the
                // zaps between them share the same points.
                java.util.Random rr = rnd(s, 1841);
                float[] bx = new float[6]; float[] bz = new float[6];
                for (int i = 0; i < 6; i++) {
                    float ang = rr.nextFloat() * Mth.TWO_PI, rad = rr.nextFloat() * sz * 3f;
                    bx[i] = Mth.cos(ang) * rad; bz[i] = Mth.sin(ang) * rad;
                }
                r.emitCol(c, p, s, 0x3A3A42, a * fade, 1.03f, g -> {
                    for (int i = 0; i < 6; i++) g.push().tr(bx[i], .8f, bz[i]).draw(gg -> disc(gg, .1f)).pop();
                });
                // staggered zaps between consecutive discs
                int slash = (int) (t * 8f);
                // slash counts steps of an eighth of t: at t .3, (int) 2.4 = 2 zaps, linking discs
                // 0 to 1 and 1 to 2. Math.min(5, slash) keeps i + 1 within the six discs.
                for (int i = 0; i < Math.min(5, slash); i++) {
                    // (int) (s.age / 2) changes every 2 units of age, so each zap's seed, and its
                    // pattern, changes at that rate; at age 7 the term is 3 * 11 = 33.
                    MhaKit.zap(r, s, p, c, a * fade, 0xFFF080, 1842 + i + (int) (s.age / 2f) * 11, bx[i], .8f, bz[i], bx[i + 1], .8f, bz[i + 1], .06f);
                }
            }

            case POINTER_SPREAD -> {
                // discs fanned out in many directions, then arcing sparks
                float sw = out(t, 0, .4f), fade = fade(t, .7f);
                MhaKit.volley(r, s, p, c, a * fade, 0x3A3A42, 1851, 8, sw, sz * 7f, 3f, g -> disc(g, .09f));
                // The sparks start after t passes .4, when the volley's out(t, 0, .4) window has
                // ended, and the bump also starts at .4.
                if (t > .4f) {
                    MhaKit.arcs(r, s, p, c, a * bump(t, .4f, .4f), 0xF4E040, 1852, 6, 1.5f, sz * 4f, s.age);
                }
            }

            case STAIN_KATANA_SLASH -> {
                float sw = ease(out(t, 0, .25f));
                // The blade sweeps from 1.4 to -1.4 radians, a 2.8 radian cut, as sw grows.
                r.emitCol(c, p, s, 0xC8C8D0, a * fade(t, .55f), 1.1f, g -> g.push().ry(1.4f - sw * 2.8f).draw(gg -> {
                    BleachKit.katana(gg, 1.2f, .05f);
                    // Four small notches sit along the blade at z .25, .5, .75 and 1.
                    for (int i = 1; i < 5; i++) gg.push().tr(0, 0.04f, i * .25f).box(-.01f, 0, 0, .01f, .03f, .03f).pop();
                }).pop());
                // The red crescent's last argument is sw * 2.8, the angle the blade has already
                // swept, so the trail follows the cut.
                r.emitCol(c, p, s, 0xC81A1A, a * bump(t, .1f, .4f), 1.3f, g -> g.push().tr(0, 0, .4f).crescentFlat(0, 1.4f * sz, .04f, sw * 2.8f).pop());
            }
            case STAIN_KATANA_LICK -> {
                face(p, s); float fade = fade(t, .8f), k = out(t, 0, .3f);
                // The katana is held in front at (.3, .8, -2.4), tilted up by rx(-1.2), and stays
                // put for the whole effect.
                r.emitCol(c, p, s, 0xC8C8D0, a * fade, 1.1f, g -> g.push().tr(.3f, .8f, -2.4f).rx(-1.2f).draw(gg -> BleachKit.katana(gg, 1.1f, .05f)).pop());
                r.emitCol(c, p, s, 0xC81A1A, a * fade, 1.3f, g -> {
                    // The drop rises from y .8 to 1.3 as k grows.
                    g.push().tr(.3f, .8f + k * .5f, -2.2f).draw(gg -> RigKit.droplet(gg, .06f)).pop(); // a drop of blood lifting off the blade
                    // Two rings at y -.6 and .6 turn together at s.age * .05.
                    g.push().ry(s.age * .05f).ring(-.6f, .6f, .65f, 18).ring(.6f, .6f, .65f, 18).pop();
                });
            }
            case STAIN_KATANA_THROW -> {
                float k = ease(out(t, 0, .3f)), fade = fade(t, .6f);
                // flight is the knife's distance, sz * 12 at full k.
                float flight = k * sz * 12f;
                // The knife spins about x at s.age * .9 while it flies. The streak after it covers
                // the last 2 units behind the knife, with Math.max keeping its start from going
                // below 0.
                r.emitCol(c, p, s, 0xD8D8E0, a * fade, 1.1f, g -> g.push().tr(0, 0, flight).rx(s.age * .9f).draw(gg -> RigKit.knife(gg, .35f)).pop());
                // motion streak
                r.emitCol(c, p, s, 0xFFFFFF, a * fade * .4f, 1.1f, g -> g.line(0, 0, Math.max(0, flight - 2f), 0, 0, flight, .015f));
            }

            case SPINNER_CLEAVE -> {
                float sw = ease(out(t, 0, .35f));
                // The bound blade pitches from -1.3 to .7 as sw grows.
                r.emitCol(c, p, s, 0x8A8A72, a * fade(t, .55f), 1.05f, g -> g.push().tr(0, 0.3f, 0).rx(-1.3f + sw * 2f).draw(gg -> boundBlade(gg, 1.6f * sz)).pop());
                // The crescent's alpha follows bump(t, .1, .35), a window inside the cleave.
                BleachKit.crescent(r, s, p, c, a * bump(t, .1f, .35f), 0x9A9A82, 0xE8E8D0, .8f, 1.6f * sz, .3f, Mth.HALF_PI);
            }
            case SPINNER_SPIN -> {
                // ang is shared by both emits, so the blade and its white crescent spin together.
                float fade = fade(t, .65f), ang = s.age * .8f;
                r.emitCol(c, p, s, 0x9A9A82, a * fade, 1.05f, g -> g.push().tr(0, 1f, 0).ry(ang).draw(gg -> boundBlade(gg, 1.6f * sz)).pop());
                r.emitCol(c, p, s, 0xE8E8D0, a * fade * .6f, 1.15f, g -> g.push().tr(0, 1f, 0).ry(ang).crescentFlat(0, 1.7f * sz, .3f, 2f).pop());
            }
            case SPINNER_LUNGE -> {
                float k = ease(out(t, 0, .4f)), fade = fade(t, .55f);
                r.emitCol(c, p, s, 0x7A7A62, a * fade, 1.05f, g -> {
                    // The take-off arc has fixed ends at (-1.5, 0, -2) and (0, 1, 0), and its
                    // streaks sit at that same x and z.
                    arc(g, -1.5f, 0, -2f, 0, 1f, 0, 2f, .05f, 12);
                    // The blade's pitch falls from 1 to 0 as k rises, levelling it for the lunge.
                    g.push().tr(0, 1f, 0).rx(1f - k).draw(gg -> boundBlade(gg, 1.3f)).pop();
                });
                r.emitCol(c, p, s, 0x5A8A4A, a * fade * .6f, 1.1f, g -> { // streaks at the take-off point
                    for (int i = 0; i < 4; i++) g.line(-1.5f + i * .1f, i * .6f, -2f, -1.4f + i * .1f, i * .6f + .3f, -2f, .03f);
                });
            }


            default -> {
                // Any kind outside the cases above draws nothing and returns false.
                return false;
            }
        }
        // Reached only after a handled case has emitted its shapes.
        return true;
    }


    /**
     * Builds a grid of five lines each way on the XY plane, in steps of a quarter of s from -s/2
     * to s/2, plus a frame from ringXY. Each line's z is dip * (1 - t²/s²), so middle lines take
     * the full dip and outer lines .75 of it. With s .8, t runs -.4, -.2, 0, .2, .4.
     */
    private static void trampoline(FxGeo g, float s, float dip) {
        for (int i = 0; i < 5; i++) {
            float t = (i - 2) * s / 4f;
            g.line(-s, t, dip * (1 - t * t / (s * s)), s, t, dip * (1 - t * t / (s * s)), .02f);
            g.line(t, -s, dip * (1 - t * t / (s * s)), t, s, dip * (1 - t * t / (s * s)), .02f);
        }
        g.ringXY(s * 1.35f, s * 1.4f, 4);
    }

    /**
     * The box runs from -1.6 * s to .6 * s along z, so most of the bracer extends toward -z, and a
     * small ring sits on top at height 1.1 * s.
     */
    private static void bracer(FxGeo g, float s) {
        g.box(-s, -s, -s * 1.6f, s, s, s * .6f);
        g.push().tr(0, s * 1.1f, -s * .4f).ring(0, s * .15f, s * .25f, 8).pop();
    }

    /**
     * The hand is turned by -HALF_PI about x, then a small block, .4 * s wide and .3 * s high, is
     * added on top near its back.
     */
    private static void glove(FxGeo g, float s) {
        g.push().rx(-Mth.HALF_PI).draw(gg -> RigKit.hand(gg, s, .6f)).pop();
        g.push().tr(0, s * .6f, -s * .3f).box(-s * .2f, 0, -s * .2f, s * .2f, s * .3f, s * .2f).pop();
    }

    /**
     * The plate is a flat square .04 thick, with a sphere of radius r * .3 just in front of it.
     */
    private static void disc(FxGeo g, float r) {
        g.box(-r, -r, -.02f, r, r, .02f);
        g.push().tr(0, 0, .03f).sphere(0, 0, 0, r * .3f, 4).pop(); // hub
    }

    private static void boundBlade(FxGeo g, float L) {
        g.tube(-.4f, 0, .04f, .04f, 6); // grip
        for (int i = 0; i < 7; i++) {  // a bundle of blade strips, slightly staggered
            // x spreads the strips from -.15 to .15; d cycles .8, .9, 1.0, so the strip lengths, L
            // * d, vary.
            float x = (i - 3) * .05f, d = .8f + (i % 3) * .1f;
            // Odd strips are raised .04, and each strip yaws by (i - 3) * .06, so the bundle
            // flares slightly.
            g.push().tr(x, (i % 2) * .04f, 0).ry((i - 3) * .06f).box(-.012f, -.08f, 0, .012f, .08f, L * d).pop();
        }
        // Three bands wrap the bundle at a quarter, half and three quarters of L.
        for (int i = 1; i < 4; i++) g.push().tr(0, 0, L * i / 4f).box(-.22f, -.1f, -.03f, .22f, .1f, .03f).pop(); // binding bands
    }
}
