/*
 * Draws the particle and mesh effects for one family of moves, plus two lasting forms. `draw`
 * reads the state's kind and sends it to one private routine, and returns false for any kind
 * outside this family. Each routine turns `progress` into a few phase values and folds them into
 * alpha and placement. It then calls `emitCol` several times, each with a color, an alpha and a
 * lambda that builds shapes on an `FxGeo`, using `push`/`pop` to keep each transform local.
 * Scattered pieces draw from a `Random` obtained through `FxKit.rnd` with the state and a constant
 * that differs per effect.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Move effects for the rewind, hound, claw, support-gear, beast, spinner, mimic and giganto kinds. */
final class FxMha8 {
    /**
     * Holds only static routines, so it is never instantiated.
     */
    private FxMha8() {}

    /**
     * Returns true once the matching routine has emitted its geometry, and false when the kind
     * belongs to another family. In the false case nothing is drawn here.
     */
    static boolean draw(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack pose,
            SubmitNodeCollector submit, float progress, float alpha) {
        // The state's size is read once and passed to every move routine, which multiplies it into
        // its reach and radius values.
        float s = state.size;
        switch (state.kind) {
            case REWIND -> rewind(renderer, state, pose, submit, progress, alpha, s);
            case REWIND_UNDO -> rewindUndo(renderer, state, pose, submit, progress, alpha, s);
            case REWIND_SURGE -> rewindSurge(renderer, state, pose, submit, progress, alpha, s);
            case HOUND_TRACK -> houndTrack(renderer, state, pose, submit, progress, alpha, s);
            case HOUND_RAMPAGE -> houndRampage(renderer, state, pose, submit, progress, alpha, s);
            case HOUND_DOG_BITE -> houndBite(renderer, state, pose, submit, progress, alpha, s);
            case CLAW_TUNNEL -> clawTunnel(renderer, state, pose, submit, progress, alpha, s);
            case CLAW_PITFALL -> clawPitfall(renderer, state, pose, submit, progress, alpha, s);
            case ZOOM -> zoom(renderer, state, pose, submit, progress, alpha, s);
            case BABY_JETPACK -> jetpack(renderer, state, pose, submit, progress, alpha, s);
            case BABY_WIRE_ARROW -> wireArrow(renderer, state, pose, submit, progress, alpha, s);
            case BABY_HOVER_SOLES -> hoverSoles(renderer, state, pose, submit, progress, alpha, s);
            case BABY_BAZOOKA -> bazooka(renderer, state, pose, submit, progress, alpha, s);
            case TELEPATH_ORDERS -> telepathOrders(renderer, state, pose, submit, progress, alpha, s);
            case EARTH_BEASTS -> earthBeasts(renderer, state, pose, submit, progress, alpha, s);
            case EARTH_BEAST_MAUL -> earthBeastMaul(renderer, state, pose, submit, progress, alpha, s);
            case RAGDOLL_POUNCE -> pounce(renderer, state, pose, submit, progress, alpha, s);
            case PLIABODY_SLIP -> slip(renderer, state, pose, submit, progress, alpha, s);
            case GECKO_CLING -> geckoCling(renderer, state, pose, submit, progress, alpha, s);
            case SPINNER_AWAKENED -> spinnerAwakened(renderer, state, pose, submit, progress, alpha, s);
            case MIMIC_CORRIDOR -> corridor(renderer, state, pose, submit, progress, alpha, s);
            case MIMIC_BUILDING_FIST -> buildingFist(renderer, state, pose, submit, progress, alpha, s);
            case GIGANTO_SWAT -> gigantoSwat(renderer, state, pose, submit, progress, alpha, s);
            case GIGANTO_RAMPAGE -> gigantoRampage(renderer, state, pose, submit, progress, alpha, s);
            // The two form kinds take no size argument. They use the state's own color and scale
            // alpha by progress, so they fade in rather than play out a sequence.
            case MX_EARTH_BEASTS -> earthBeastsForm(renderer, state, pose, submit, progress, alpha);
            case MX_SPINNER -> spinnerForm(renderer, state, pose, submit, progress, alpha);
            // Returning false tells the caller that this class emitted nothing for the kind.
            default -> { return false; }
        }
        return true;
    }

    // ---------- Rewind ----------

    private static void clock(FxGeo g, float r, float hand) {
        // The rim band spans 0.94r to r. The tick marks end at the same 0.94r, so they meet the
        // band's inner edge.
        g.ring(0, r * 0.94f, r, 40);
        for (int i = 0; i < 12; i++) {
            float a = i * Mth.TWO_PI / 12f;
            // Every third tick (i = 0, 3, 6, 9) starts further in and so reads longer. For r =
            // 2.2, a long tick runs from 1.716 to 2.068 and a short one from 1.892 to 2.068.
            float io = i % 3 == 0 ? 0.78f : 0.86f;
            g.line(Mth.cos(a) * r * io, 0, Mth.sin(a) * r * io, Mth.cos(a) * r * 0.94f, 0, Mth.sin(a) * r * 0.94f, r * 0.025f);
        }
        // The angle is negated so that a rising hand value sweeps the hand the opposite way around
        // the XZ plane.
        g.line(0, 0, 0, Mth.cos(-hand) * r * 0.7f, 0, Mth.sin(-hand) * r * 0.7f, r * 0.03f);
        // The long hand turns twelve times as fast as the short one. One full turn of the short
        // hand therefore moves the long hand through twelve turns.
        g.line(0, 0, 0, Mth.cos(-hand * 12f) * r * 0.88f, 0, Mth.sin(-hand * 12f) * r * 0.88f, r * 0.018f);
    }

    private static void horn(FxGeo g, float unwind) {
        // The column's second argument grows by 0.3 per unit of unwind from 0.12. `rewind` passes
        // an eased phase, which gives 0.42 if that phase reaches 1. `rewindSurge` passes 2.5 times
        // its phase, which gives 0.87.
        g.push().tr(0.08f, 1.75f, 0.05f).rz(-0.3f).column(0, 0.12f + unwind * 0.3f, 0.05f, 0.005f, 6).pop();
    }

    private static void rewind(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                               SubmitNodeCollector cmd, float progress, float alpha, float s) {
        float fade = BleachKit.fade(progress, 0.75f);
        // One unit of progress turns the short hand through 4π, which is two turns. The long hand
        // makes twenty-four turns over the same span.
        float hand = progress * Mth.TWO_PI * 2f;
        r.emitCol(cmd, pose, st, 0xF4E8C8, alpha * fade, 1.3f, g -> horn(g, FxKit.ease(FxKit.out(progress, 0f, 0.3f))));
        r.emitCol(cmd, pose, st, 0xF8E8A0, alpha * fade * 0.8f, 1.2f, g -> g.push().tr(0, 0.05f, 0).draw(g2 -> clock(g2, 2.2f * s, hand)).pop());
        r.emitCol(cmd, pose, st, 0xFFF4D8, alpha * fade * 0.6f, 1.15f, g -> {
            // Each particle takes exactly three draws: angle, phase offset and height. Adding or
            // reordering draws in this loop reshuffles every later particle.
            Random rr = FxKit.rnd(st, 2201);
            for (int j = 0; j < 26; j++) {
                // `u` counts down from near 1 to 0 and then wraps, so each particle's cycle
                // repeats 1.6 times per unit of progress. For an offset of 0.3 at progress 0.5,
                // 0.8 + 0.3 = 1.1, the fractional part is 0.1, and u = 0.9.
                float a = rr.nextFloat() * Mth.TWO_PI, u = 1f - ((progress * 1.6f + rr.nextFloat()) % 1f);
                // The radius falls from 2.4s at u = 1 to 0.4s at u = 0. At the same time the angle
                // winds by 2u, so particles spiral inward as they close on the center.
                float dR = (0.4f + u * 2f) * s, spin = a - u * 2f;
                g.sphere(Mth.cos(spin) * dR, 0.3f + rr.nextFloat() * 1.6f, Mth.sin(spin) * dR, 0.05f, 4);
            }
        });
        for (int i = 0; i < 3; i++) {
            // The three rings are a third of a cycle apart. Each ring's alpha rises with `a` while
            // its size falls with 1 - a, so a ring starts large and faint, then shrinks and
            // brightens. It then jumps back out when `a` wraps to 0.
            float a = (progress * 1.5f + i / 3f) % 1f;
            r.emitCol(cmd, pose, st, 0xE8D8A8, alpha * fade * a, 1.2f, g -> g.ring(0.1f + (1f - a) * 1.6f, (1f - a) * 2.6f * s, (1f - a) * 2.6f * s + 0.06f, 32));
        }
    }

    private static void rewindUndo(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                   SubmitNodeCollector cmd, float progress, float alpha, float s) {
        // This is called before any emit, so every later call works on the pose it adjusts.
        MoveFxRenderer.face(pose, st);
        float rv = FxKit.out(progress, 0f, 0.6f), fade = BleachKit.fade(progress, 0.7f);
        // The palm slides from z = -1 to z = -0.5 as `rv` goes from 0 to 1.
        r.emitCol(cmd, pose, st, 0xE8D8C8, alpha * fade, 1.2f, g -> g.push().tr(0, 1.1f, -1f + rv * 0.5f).draw(g2 -> MhaKit.palm(g2, 0.2f)).pop());
        for (int i = 0; i < 5; i++) {
            // The five crescents are stacked from 0.2 to 1.8 in steps of 0.4. Their radius closes
            // from 1.65 at rv = 0 to 0.45 at rv = 1. Each twists backward at 10 radians per unit
            // of progress, and each ring is offset by a further radian.
            float ring = 0.2f + i * 0.4f, rad = 1.2f * (1f - rv) + 0.45f, tw = -progress * 10f + i;
            r.emitCol(cmd, pose, st, 0xF4E8C8, alpha * fade * 0.8f, 1.25f, g -> g.push().tr(0, ring, 0).ry(tw).draw(g2 -> g2.crescentFlat(0, rad, 0.05f, 4.5f)).pop());
        }
        // Alpha is scaled by `rv`, so this dust is invisible while `rv` is 0.
        r.emitCol(cmd, pose, st, 0x8A8A9A, alpha * fade * rv, 1.1f, g -> {
            Random rr = FxKit.rnd(st, 2211);
            for (int j = 0; j < 14; j++) {
                // `dR` is the fractional part of `rv` plus up to 0.3, so it stays in [0, 1). At dR
                // = 0 a bit sits at height 1 with radius 0.15. As `dR` nears 1, it rises toward
                // 2.4 and shrinks toward 0.03.
                float a = rr.nextFloat() * Mth.TWO_PI, dR = (rv + rr.nextFloat() * 0.3f) % 1f;
                g.sphere(Mth.cos(a) * dR * 1.2f, 1f + dR * 1.4f, Mth.sin(a) * dR * 1.2f, 0.12f * (1f - dR) + 0.03f, 5);
            }
        });
    }

    private static void rewindSurge(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector cmd, float progress, float alpha, float s) {
        // The horn unwinds over the early window, while the dome and the clocks share the later
        // `dome` phase.
        float p = FxKit.ease(FxKit.out(progress, 0f, 0.35f)), dome = FxKit.out(progress, 0.2f, 0.5f), fade = BleachKit.fade(progress, 0.8f);
        r.emitCol(cmd, pose, st, 0xF8F0D8, alpha * fade, 1.35f, g -> horn(g, p * 2.5f));
        // The dome's extent is 9s/3, which is 3s per unit of `dome`. `sparks` below uses the same
        // 9s/3, so the sparks reach the dome's edge.
        BleachKit.dome(r, st, pose, cmd, alpha * fade * 0.25f, 0xF8F0D8, dome * 9f * s / 3f);
        for (int i = 0; i < 4; i++) {
            // The radii are (2, 4, 6, 8) · dome · s / 3 + 0.5. For dome = 1 and s = 3 they are
            // 2.5, 4.5, 6.5 and 8.5. Even clocks run their hands at -3 turns per unit of progress
            // and odd clocks at -2, so neighbors drift apart.
            float rad = (2 + i * 2) * dome * s / 3f + 0.5f, sp = progress * Mth.TWO_PI * (i % 2 == 0 ? -3f : -2f);
            // The clocks sit 0.9 apart, from y = 0.1 to y = 2.8.
            float y = 0.1f + i * 0.9f;
            r.emitCol(cmd, pose, st, i % 2 == 0 ? 0xF4E8C8 : 0xE8C878, alpha * fade * 0.7f, 1.2f,
                    g -> g.push().tr(0, y, 0).draw(g2 -> clock(g2, rad, sp)).pop());
        }
        BleachKit.sparks(r, st, pose, cmd, alpha * fade, 0xFFF4D8, 2221, 30, dome, 9f * s / 3f);
    }

    // ---------- Hound ----------

    private static void houndTrack(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                   SubmitNodeCollector cmd, float progress, float alpha, float s) {
        MoveFxRenderer.face(pose, st);
        // `front` sets how far the trail has been laid and is reused both to stretch the track and
        // to cut it off.
        float fade = BleachKit.fade(progress, 0.8f), front = FxKit.out(progress, 0f, 0.6f);
        r.emitCol(cmd, pose, st, 0xA88A6A, alpha * fade * 0.7f, 1.15f, g -> {
            Random rr = FxKit.rnd(st, 2231);
            for (int j = 0; j < 24; j++) {
                // `f` is each print's place along the trail. `xx` weaves within ±1.4, and `zz`
                // stretches with `front`. For j = 12 and front = 0.5, f = 0.5 and zz = 1 + 0.5 ·
                // 14 · 0.5 = 4.5.
                float f = j / 24f, xx = Mth.sin(f * 9f + rr.nextFloat()) * 1.4f, zz = 1f + f * 14f * front;
                // The bob is offset by j, so neighboring prints rise and fall out of step.
                float bob = Mth.sin(st.age * 0.3f + j) * 0.1f;
                // With front = 0.5, prints j = 0 through 12 are drawn. The weave draw is taken for
                // every j, but the size draw only for drawn prints. Drawn prints always form a
                // leading run, so their draws stay fixed as the trail grows.
                if (f <= front) {
                    g.sphere(xx, 0.15f + bob, zz, 0.07f + rr.nextFloat() * 0.06f, 4);
                    g.sphere(xx + 0.2f, 0.4f + bob * 2f, zz + 0.1f, 0.04f, 4);
                }
            }
        });
        for (int i = 0; i < 3; i++) {
            // The three puffs are spaced a third of a cycle apart. Each drifts from z = 0.3 to z =
            // 0.9 and widens by 0.25, fading out as `a` nears 1.
            float a = (progress * 3f + i / 3f) % 1f;
            r.emitCol(cmd, pose, st, 0xE8D8B8, alpha * fade * (1f - a), 1.2f, g -> g.push().tr(0, 1.7f, 0.3f + a * 0.6f).ringXY(0.05f + a * 0.25f, 0.08f + a * 0.25f, 12).pop());
        }
    }

    private static void dogHead(FxGeo g, float s, float bite) {
        // The skull is a sphere squashed to 0.9 in Y and stretched to 1.1 in Z.
        g.push().sc(1f, 0.9f, 1.1f).sphere(0, 0, 0, s, 8).pop();
        g.push().tr(0, -s * 0.15f, s * 0.8f).box(-s * 0.35f, 0, 0, s * 0.35f, s * 0.35f, s * 0.9f).pop();
        // The lower jaw is hinged at the snout base and rotated about X by `bite`, so a larger
        // bite opens the mouth wider.
        g.push().tr(0, -s * 0.2f, s * 0.8f).rx(bite).box(-s * 0.3f, -s * 0.25f, 0, s * 0.3f, 0, s * 0.85f).pop();
        // The step of 2 visits only -1 and 1, which mirrors each ear across X.
        for (int side = -1; side <= 1; side += 2) {
            g.push().tr(side * s * 0.7f, s * 0.2f, -s * 0.1f).rz(side * 0.4f)
                    .box(-s * 0.12f, -s * 0.9f, -s * 0.3f, s * 0.12f, 0, s * 0.3f).pop();
        }
    }

    private static void houndRampage(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector cmd, float progress, float alpha, float s) {
        float fade = BleachKit.fade(progress, 0.8f);
        for (int i = 0; i < 7; i++) {
            // Seven heads each get their own bump window, 0.1 apart. Adding 2.1 radians per head
            // places consecutive heads roughly a third of a turn apart. `bite` runs from 0.2 to
            // 0.7 with `t`.
            float t = FxKit.bump(progress, i * 0.1f, 0.22f), ang = i * 2.1f + 0.3f, bite = 0.2f + t * 0.5f;
            // Each head closes from 2.4 to 0.8 out as `t` rises, then turns by π to face the
            // center. At t = 1 it reaches the same 0.8 distance as the fang marks.
            r.emitCol(cmd, pose, st, 0x6A4A2A, alpha * fade * t, 1.1f,
                    g -> g.push().ry(ang).tr(0, 0.9f, 2.4f - t * 1.6f).ry(Mth.PI).draw(g2 -> dogHead(g2, 0.35f, bite)).pop());
            r.emitCol(cmd, pose, st, 0xF4F0E8, alpha * fade * t, 1.2f,
                    g -> g.push().ry(ang).tr(0, 0.9f, 0.8f).draw(g2 -> {
                        // Five vertical fang strokes sit 0.08 apart, centered on x = 0.
                        for (int f = -2; f <= 2; f++) g2.line(f * 0.08f, 0.15f, 0, f * 0.08f, -0.15f, 0.05f, 0.025f);
                    }).pop());
        }
        // These speed lines use their own seed, 2241, so they do not repeat the scatter of the
        // other effects.
        MhaKit.speed(r, st, pose, cmd, alpha * fade * 0.6f, 0x8A6A4A, 2241, 16, 3f, 1.4f);
    }

    private static void houndBite(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                  SubmitNodeCollector cmd, float progress, float alpha, float s) {
        MoveFxRenderer.face(pose, st);
        // The head is posed by an eased phase that starts at 0.1, and the sparks below brighten
        // with the same phase.
        float p = FxKit.ease(FxKit.out(progress, 0.1f, 0.25f)), fade = BleachKit.fade(progress, 0.6f);
        r.emitCol(cmd, pose, st, 0x8A6A4A, alpha * fade, 1.1f,
                g -> g.push().tr(0, 1.1f, -1.4f + p * 0.6f).draw(g2 -> dogHead(g2, 0.45f * s, 0.8f * (1f - p))).pop());
        // The sparks' alpha and the phase argument both use `p`, so the sparks appear only as the
        // jaw shuts.
        BleachKit.sparks(r, st, pose, cmd, alpha * fade * p, 0xE8E8F0, 2251, 10, p, 1f);
    }

    // ---------- Claw ----------

    private static void claws(FxGeo g, float s) {
        // This loop steps by 1, unlike the mirror loops, so it draws three claws at -0.18s, 0 and
        // 0.18s. Each claw is tilted 0.3 about X.
        for (int side = -1; side <= 1; side++) {
            g.push().tr(side * s * 0.18f, 0, 0).rx(0.3f).draw(g2 -> FxKit.arc(g2, 0, 0, 0, 0, -s * 0.4f, s, s * 0.25f, s * 0.06f, 6)).pop();
        }
    }

    private static void clawTunnel(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                   SubmitNodeCollector cmd, float progress, float alpha, float s) {
        // `reach` is 14s and caps both the claws' travel and the length of the cracks.
        float p = FxKit.ease(FxKit.out(progress, 0f, 0.7f)), fade = BleachKit.fade(progress, 0.7f), reach = 14f * s;
        r.emitCol(cmd, pose, st, 0xD8C040, alpha * fade, 1.15f,
                g -> g.push().tr(0, -0.6f + Mth.sin(p * Mth.PI) * -0.8f, p * reach).draw(g2 -> {
                    // The pushed, offset geometry is handed to `claws` and popped straight after.
                    // This keeps the -0.25 offset from carrying into the second set at +0.25.
                    claws(g2.push().tr(-0.25f, 0, 0), 0.6f);
                    g2.pop();
                    claws(g2.push().tr(0.25f, 0, 0), 0.6f);
                    g2.pop();
                }).pop());
        r.emitCol(cmd, pose, st, 0x6A4A2A, alpha * fade, 1.04f, g -> {
            Random rr = FxKit.rnd(st, 2261);
            for (int j = 0; j < 26; j++) {
                // Multiplying by `p` keeps every clod at or behind the claws' current depth along
                // Z.
                float f = rr.nextFloat() * p, side = 0.15f + rr.nextFloat() * 0.2f;
                // Each clod takes three draws, in a fixed order: depth, size, then side offset.
                // Its tumble angle grows with depth at 9 radians per unit.
                g.push().tr((rr.nextFloat() - 0.5f) * 1.4f, Mth.sin(f * 40f + j) * 0.3f + 0.2f, f * reach)
                        .rx(f * 9f).cbox(0, 0, 0, side, side, side).pop();
            }
        });
        // The crack length tracks the claws' current depth.
        BleachKit.cracks(r, st, pose, cmd, alpha * fade, 0x2A2016, 2262, 6, reach * p);
    }

    private static void clawPitfall(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector cmd, float progress, float alpha, float s) {
        // The pit radius is 1.5s.
        float p = FxKit.ease(FxKit.out(progress, 0f, 0.45f)), fade = BleachKit.fade(progress, 0.75f), rad = 3f * s / 2f;
        // The disc sits 0.02 above the origin and grows to the full radius as `p` reaches 1.
        r.emitCol(cmd, pose, st, 0x3A2A1A, alpha * fade, 1.02f, g -> g.push().tr(0, 0.02f, 0).disc(0, rad * p, 24).pop());
        for (int i = 0; i < 4; i++) {
            // Four claws are a quarter turn apart, starting at 0.4 radians. Their bump windows are
            // staggered by 0.08.
            float ang = i * Mth.HALF_PI + 0.4f, drop = FxKit.bump(progress, i * 0.08f, 0.3f);
            r.emitCol(cmd, pose, st, 0xB8A020, alpha * fade * drop, 1.2f,
                    g -> g.push().ry(ang).tr(0, 1.6f - drop * 1.6f, rad * 0.6f).rx(Mth.HALF_PI).draw(g2 -> claws(g2, 0.8f)).pop());
        }
        r.emitCol(cmd, pose, st, 0x6A4A2A, alpha * fade, 1.04f, g -> {
            Random rr = FxKit.rnd(st, 2271);
            for (int j = 0; j < 18; j++) {
                float a = rr.nextFloat() * Mth.TWO_PI, shard = 0.12f + rr.nextFloat() * 0.18f;
                // Each shard's fall window opens at a random point between 0.3 and 0.6. It sinks
                // 1.5 and tumbles 4 radians over that window.
                float fall = FxKit.out(progress, 0.3f + rr.nextFloat() * 0.3f, 0.3f);
                // Shards sit on the rim of the growing disc, because they use the same rad · p as
                // its radius.
                g.push().tr(Mth.cos(a) * rad * p, -fall * 1.5f, Mth.sin(a) * rad * p).rx(fall * 4f)
                        .cbox(0, 0, 0, shard, shard, shard).pop();
            }
        });
    }

    // ---------- Zoom ----------

    private static void zoom(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                             SubmitNodeCollector cmd, float progress, float alpha, float s) {
        // Every piece here is placed after the pose adjustment, so the reticles and the glint line
        // up with it.
        MoveFxRenderer.face(pose, st);
        float p = FxKit.ease(FxKit.out(progress, 0f, 0.5f)), fade = BleachKit.fade(progress, 0.75f);
        r.emitCol(cmd, pose, st, 0xE8C040, alpha * fade, 1.25f, g -> {
            for (int i = 0; i < 4; i++) {
                // The four reticles spread along Z while shrinking. For i = 3 at p = 1, zz = 10
                // and rr = 0.5 · 0.3 · 1.6 = 0.24. At p = 0 all four stack at z = 1.
                float zz = 1f + i * 3 * p, rr = 0.5f * (1f - 0.7f * p) * (1f + i * 0.2f);
                g.push().tr(0, 1.6f, zz).ringXY(rr, rr + 0.04f, 24).pop();
                // Each crosshair tick runs from 0.6rr to 1.3rr, leaving a gap inside the ring.
                g.push().tr(0, 1.6f, zz).line(-rr * 1.3f, 0, 0, -rr * 0.6f, 0, 0, 0.02f)
                        .line(rr * 0.6f, 0, 0, rr * 1.3f, 0, 0, 0.02f)
                        .line(0, -rr * 1.3f, 0, 0, -rr * 0.6f, 0, 0.02f)
                        .line(0, rr * 0.6f, 0, 0, rr * 1.3f, 0, 0.02f).pop();
            }
        });
        // The glint near y = 1.62 shows only during its bump window.
        r.emitCol(cmd, pose, st, 0xFFFFFF, alpha * fade * FxKit.bump(progress, 0.3f, 0.3f), 1.5f, g -> g.push().tr(0, 1.62f, 0.3f).sphere(0, 0, 0, 0.06f, 5).pop());
    }

    // ---------- Support gear ----------

    private static void pack(FxGeo g) {
        // The box sits behind the body, between z = -0.35 and z = -0.15.
        g.box(-0.25f, 0.9f, -0.35f, 0.25f, 1.45f, -0.15f);
        // This draws two nozzle columns, mirrored at x = ±0.16.
        for (int side = -1; side <= 1; side += 2) g.push().tr(side * 0.16f, 0.9f, -0.3f).column(-0.18f, 0, 0.08f, 0.06f, 8).pop();
    }

    private static void jetpack(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                SubmitNodeCollector cmd, float progress, float alpha, float s) {
        float fade = BleachKit.fade(progress, 0.7f), p = FxKit.out(progress, 0f, 0.5f);
        // The pack and both flames are moved by the same p · 6 along Z, so they travel together.
        r.emitCol(cmd, pose, st, 0xE84A8A, alpha * fade, 1.05f, g -> g.push().tr(0, -1f, p * 6f).draw(FxMha8::pack).pop());
        for (int side = -1; side <= 1; side += 2) {
            // A fresh local copy is taken because the lambda may capture only an effectively final
            // variable, not the loop counter.
            int xx = side;
            r.emitCol(cmd, pose, st, 0xFFC86A, alpha * fade, 1.35f, g -> g.push().tr(xx * 0.16f, -1.2f, p * 6f - 0.3f).rx(-0.4f)
                    .draw(g2 -> g2.coneZ(0.09f, -0.9f - Mth.sin(st.age * 1.4f) * 0.15f, 8)).pop());
        }
        for (int i = 0; i < 4; i++) {
            // Four smoke rings are a quarter cycle apart. Each trails up to 4 behind the pack,
            // widens by 0.4 and fades as `a` nears 1.
            float a = (progress * 2f + i / 4f) % 1f;
            r.emitCol(cmd, pose, st, 0xD8D8E0, alpha * fade * (1f - a) * 0.5f, 1.05f,
                    g -> g.push().tr(0, -1.4f, p * 6f - a * 4f).ringXY(0.2f + a * 0.4f, 0.32f + a * 0.4f, 14).pop());
        }
    }

    private static void wireArrow(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                  SubmitNodeCollector cmd, float progress, float alpha, float s) {
        MoveFxRenderer.face(pose, st);
        // `flight` drives the arrow's travel, and `impact`, which starts at 0.35, shortens the
        // wire.
        float flight = FxKit.ease(FxKit.out(progress, 0f, 0.3f)), impact = FxKit.out(progress, 0.35f, 0.5f), fade = BleachKit.fade(progress, 0.75f);
        // `length` is 7 before impact and 1 after. `zz` equals -length · (1 - flight), so the head
        // travels from -length to 0. For flight = 0.5 and impact = 0, zz = -3.5.
        float length = 6f * (1f - impact) + 1f, zz = -length + length * flight;
        // The wire runs from the far anchor at -length to the head. Its last argument falls from
        // 0.2 to 0 as `impact` reaches 1.
        r.emitCol(cmd, pose, st, 0x8A8A92, alpha * fade, 1.1f, g -> AotKit.wire(g, 0, 1.2f, -length, 0, 1.2f, zz, 1f, 0.2f * (1f - impact)));
        r.emitCol(cmd, pose, st, 0xE8E8F0, alpha * fade, 1.2f, g -> g.push().tr(0, 1.2f, zz).draw(g2 -> {
            g2.coneZ(0.08f, 0.3f, 6);
            // Three barbs are spaced a third of a turn apart around the shaft.
            for (int i = 0; i < 3; i++) g2.push().rz(i * Mth.TWO_PI / 3f).line(0, 0, 0.1f, 0.15f, 0, -0.1f, 0.025f).pop();
        }).pop());
    }

    private static void hoverSoles(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                   SubmitNodeCollector cmd, float progress, float alpha, float s) {
        // The bob is shared by both soles, so they rise and fall together within ±0.05.
        float fade = BleachKit.fade(progress, 0.8f), bob = Mth.sin(st.age * 0.3f) * 0.05f;
        for (int side = -1; side <= 1; side += 2) {
            // `px` is a fresh final value on each pass, which the lambdas below can capture.
            float px = side * 0.15f;
            r.emitCol(cmd, pose, st, 0x3A3A42, alpha * fade, 1.02f, g -> g.push().tr(px, 0.05f + bob, 0).box(-0.12f, 0, -0.2f, 0.12f, 0.08f, 0.22f).pop());
            r.emitCol(cmd, pose, st, 0x6AC8E8, alpha * fade, 1.3f, g -> g.push().tr(px, 0.02f + bob, 0.01f).disc(0, 0.11f, 12).pop());
            for (int i = 0; i < 3; i++) {
                // Three rings under each sole are a third of a cycle apart. Each sinks to 0.6
                // below, widens by 0.3 and fades.
                float a = (progress * 3f + i / 3f) % 1f;
                r.emitCol(cmd, pose, st, 0xA8E8F8, alpha * fade * (1f - a) * 0.6f, 1.2f, g -> g.push().tr(px, -a * 0.6f + bob, 0).ring(0, 0.1f + a * 0.3f, 0.13f + a * 0.3f, 14).pop());
            }
        }
    }

    private static void bazooka(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                SubmitNodeCollector cmd, float progress, float alpha, float s) {
        // `travel` opens only after 0.35 and decides, below, whether the shell or the net is
        // drawn.
        float fire = FxKit.ease(FxKit.out(progress, 0.05f, 0.35f)), travel = FxKit.out(progress, 0.35f, 0.25f);
        // `reach` is 14s scaled by `fire`, so the shell or net moves out as the shot is fired.
        float fade = BleachKit.fade(progress, 0.75f), reach = 14f * s * fire;
        // The launcher's alpha is 1 - fire, so it fades as the shot leaves.
        r.emitCol(cmd, pose, st, 0xE84A8A, alpha * (1f - fire), 1.05f, g -> g.push().tr(0.3f, 0.2f, 0).tube(-0.6f, 0.4f, 0.14f, 0.14f, 10).pop());
        // The muzzle flash shows only during a short bump at the start.
        AotKit.muzzle(r, st, pose, cmd, alpha * FxKit.bump(progress, 0.03f, 0.12f), 0.6f);
        // While `travel` is 0 or less, the projectile is a closed shell at the front. After that
        // it is an opening net, and at any moment exactly one of the two is drawn.
        if (travel <= 0f) {
            r.emitCol(cmd, pose, st, 0xD8D8E0, alpha * fade, 1.1f, g -> g.push().tr(0, 0, reach).tube(-0.15f, 0.15f, 0.1f, 0.1f, 8).pop());
        } else {
            r.emitCol(cmd, pose, st, 0xE8E8F0, alpha * fade, 1.1f, g -> g.push().tr(0, -0.3f * travel, reach).draw(g2 -> {
                // The net's half-size grows from 0.4 to 2.6 as `travel` reaches 1.
                float rr = 0.4f + travel * 2.2f;
                for (int i = -4; i <= 4; i++) {
                    float t = i / 4f;
                    // Nine vertical strands are placed at t = -1 to 1 in steps of 0.25. The center
                    // strand sits at z = -0.3, and the edge strands at -0.3 · cos 1 ≈ -0.16, which
                    // bows the net.
                    g2.line(t * rr, -rr * 0.6f, Mth.cos(t) * -0.3f, t * rr, rr * 0.6f, Mth.cos(t) * -0.3f, 0.02f);
                    // Nine horizontal strands stay flat at z = -0.3.
                    g2.line(-rr, t * rr * 0.6f, -0.3f, rr, t * rr * 0.6f, -0.3f, 0.02f);
                }
            }).pop());
        }
    }

    // ---------- Telepath ----------

    private static void telepathOrders(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                       SubmitNodeCollector cmd, float progress, float alpha, float s) {
        // `link` stretches every line out from the head toward its target.
        float fade = BleachKit.fade(progress, 0.8f), link = FxKit.ease(FxKit.out(progress, 0f, 0.4f));
        r.emitCol(cmd, pose, st, 0xF4C8E0, alpha * fade, 1.25f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight targets are spaced 45° apart. `%` and `*` bind left to right, so the
                // distance cycles through 3, 6 and 9 times `link`. For i = 4, 4 % 3 = 1, giving 6
                // · link.
                float a = i * Mth.TWO_PI / 8f, d = (3 + i % 3 * 3) * link;
                // Each arc runs from the head at height 1.8 to its target at height 1.4.
                FxKit.arc(g, 0, 1.8f, 0, Mth.cos(a) * d, 1.4f, Mth.sin(a) * d, 1.2f, 0.03f, 12);
                g.push().tr(Mth.cos(a) * d, 1.4f, Mth.sin(a) * d).draw(g2 -> {
                    g2.sphere(0, 0, 0, 0.14f, 6);
                    // Four small spheres sit in a row from x = -0.15 to 0.15, just above each
                    // target.
                    for (int j = 0; j < 4; j++) g2.sphere((j - 1.5f) * 0.1f, 0.16f, 0, 0.05f, 4);
                }).pop();
            }
        });
        for (int i = 0; i < 2; i++) {
            // The two pulses are half a cycle apart. Each scales from 0.3 to 3.3 while fading.
            float pulse = (progress * 2f + i * 0.5f) % 1f;
            r.emitCol(cmd, pose, st, 0xE8A0C8, alpha * fade * (1f - pulse), 1.2f, g -> g.push().tr(0, 1.8f, 0).sc(0.3f + pulse * 3f).ring(0, 0.9f, 1f, 28).pop());
        }
    }

    // ---------- Earth beasts ----------

    private static void earthBeast(FxGeo g, float s, float spin) { RigKit.lion(g, s, spin, 0.4f); }

    private static void earthBeasts(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector cmd, float progress, float alpha, float s) {
        MoveFxRenderer.face(pose, st);
        // `wake` raises both beasts and their slabs together and fades the boulders.
        float wake = FxKit.ease(FxKit.out(progress, 0f, 0.5f)), fade = BleachKit.fade(progress, 0.8f), spin = st.age * 0.25f;
        for (int side = -1; side <= 1; side += 2) {
            // The loop counter is copied into a final local so the lambdas can capture it.
            int x = side;
            r.emitCol(cmd, pose, st, 0x7A5A2A, alpha * fade, 1.03f,
                    g -> g.push().tr(x * 2.2f, -1.6f * (1f - wake), 1.5f).draw(g2 -> earthBeast(g2, 2.4f * s / 2f, spin)).pop());
            r.emitCol(cmd, pose, st, 0x4A8A3A, alpha * fade, 1.03f,
                    g -> g.push().tr(x * 2.2f, 1.55f * s / 2f - 1.6f * (1f - wake), 1.2f).box(-0.5f, 0, -0.8f, 0.5f, 0.08f, 0.8f).pop());
        }
        // The boulders fade as 1 - wake, so they vanish once the beasts are fully up.
        AotKit.boulders(r, st, pose, cmd, alpha * fade * (1f - wake), 2281, 14, wake, 3f, 1.5f, 0.3f);
    }

    private static void earthBeastMaul(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                       SubmitNodeCollector cmd, float progress, float alpha, float s) {
        MoveFxRenderer.face(pose, st);
        // The lunge peaks early and falls back, while the slam phase starts at 0.35 and drives the
        // boulders.
        float lunge = FxKit.bump(progress, 0f, 0.45f), slam = FxKit.out(progress, 0.35f, 0.3f), fade = BleachKit.fade(progress, 0.6f);
        r.emitCol(cmd, pose, st, 0x7A5A2A, alpha * fade, 1.04f,
                g -> g.push().tr(0, lunge * 0.8f, -1.8f).rx(-lunge * 0.7f).draw(g2 -> earthBeast(g2, 1.8f, 0f)).pop());
        // The boulders' alpha and spread both follow `slam`.
        AotKit.boulders(r, st, pose, cmd, alpha * fade * slam, 2291, 10, slam, 1.6f, 1.2f, 0.25f);
    }

    // ---------- Pounce, slip, cling ----------

    private static void pounce(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                               SubmitNodeCollector cmd, float progress, float alpha, float s) {
        float p = FxKit.ease(FxKit.out(progress, 0f, 0.5f)), fade = BleachKit.fade(progress, 0.6f);
        r.emitCol(cmd, pose, st, 0x6AA83A, alpha * fade, 1.15f,
                g -> g.push().tr(0, Mth.sin(p * Mth.PI) * 1.5f, p * 8f * s).draw(g2 -> {
                    for (int side = -1; side <= 1; side += 2) g2.push().tr(side * 0.3f, 0, 0.2f).draw(g3 -> MhaKit.palm(g3, 0.18f)).pop();
                }).pop());
        r.emitCol(cmd, pose, st, 0xF4F0E8, alpha * fade * FxKit.bump(progress, 0.4f, 0.4f), 1.3f,
                g -> g.push().tr(0, 0.6f, 8f * s).draw(g2 -> {
                    // Four strokes are spaced 0.4 apart, each slanting 0.3 in X from top to
                    // bottom.
                    for (int i = 0; i < 4; i++) g2.line(-0.6f + i * 0.4f, 0.8f, 0, -0.9f + i * 0.4f, -0.8f, 0, 0.04f);
                }).pop());
        MhaKit.speed(r, st, pose, cmd, alpha * fade, 0x8AC86A, 2301, 12, 6f, 1f);
    }

    private static void slip(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                             SubmitNodeCollector cmd, float progress, float alpha, float s) {
        float p = FxKit.ease(FxKit.out(progress, 0f, 0.6f)), fade = BleachKit.fade(progress, 0.7f);
        r.emitCol(cmd, pose, st, 0xC85A2A, alpha * fade, 1.1f, g -> {
            // Each segment starts where the previous one ended, beginning at (0, 1, 0).
            float px = 0, py = 1f, pz = 0;
            for (int i = 1; i <= 16; i++) {
                // Points are spaced evenly up to `f` = p along an arc that, at its full length,
                // would sweep 1.6π. At p = 0 every segment has zero length.
                float f = i / 16f * p, ang = f * Mth.PI * 1.6f;
                float xx = Mth.sin(ang) * 2f, zz = 1.5f - Mth.cos(ang) * 1.5f, yy = 1f + Mth.sin(f * Mth.TWO_PI) * 0.3f;
                // The width is 0.2 · (1 - |f - p/2|) + 0.05, so the trail is widest, at 0.25,
                // halfway along its drawn length.
                g.line(px, py, pz, xx, yy, zz, 0.2f * (1f - Math.abs(f - p * 0.5f)) + 0.05f);
                px = xx; py = yy; pz = zz;
            }
        });
        r.emitCol(cmd, pose, st, 0xE8C86A, alpha * fade, 1.15f, g -> {
            float ang = p * Mth.PI * 1.6f;
            // The head's X and Z use the same angle as the trail's last vertex at f = p, so it
            // stays on the trail's end.
            g.push().tr(Mth.sin(ang) * 2f, 1f, 1.5f - Mth.cos(ang) * 1.5f).sphere(0, 0, 0, 0.18f, 6).pop();
        });
    }

    private static void geckoCling(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                   SubmitNodeCollector cmd, float progress, float alpha, float s) {
        float fade = BleachKit.fade(progress, 0.75f);
        r.emitCol(cmd, pose, st, 0x6A9A5A, alpha * fade, 1.2f, g -> {
            Random rr = FxKit.rnd(st, 2311);
            for (int i = 0; i < 6; i++) {
                // Six geckos are placed at a random angle and height, and each starts 0.08 after
                // the one before.
                float a = rr.nextFloat() * Mth.TWO_PI, y = rr.nextFloat() * 1.8f, start = FxKit.out(progress, i * 0.08f, 0.1f);
                // Both draws are taken before skipping. This keeps the positions of later geckos
                // from changing as earlier ones appear.
                if (start <= 0f) continue;
                // Each gecko sits 0.55 from the axis and is turned by -a + π/2 to follow the
                // circle.
                g.push().tr(Mth.cos(a) * 0.55f, y, Mth.sin(a) * 0.55f).ry(-a + Mth.HALF_PI).draw(g2 -> {
                    g2.sphere(0, 0, 0, 0.06f, 5);
                    for (int j = 0; j < 5; j++) {
                        // The five toes fan from -0.7 to 0.7 radians.
                        float leg = (j - 2) * 0.35f;
                        g2.line(0, 0, 0, Mth.sin(leg) * 0.16f, Mth.cos(leg) * 0.16f, 0, 0.02f);
                        g2.sphere(Mth.sin(leg) * 0.17f, Mth.cos(leg) * 0.17f, 0, 0.03f, 4);
                    }
                }).pop();
            }
        });
    }

    // ---------- Spinner ----------

    private static void spinnerAwakened(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                        SubmitNodeCollector cmd, float progress, float alpha, float s) {
        float rise = FxKit.ease(FxKit.out(progress, 0f, 0.6f)), fade = BleachKit.fade(progress, 0.75f);
        r.emitCol(cmd, pose, st, 0x3A6A3A, alpha * fade, 1.1f, g -> {
            Random rr = FxKit.rnd(st, 2321);
            for (int i = 0; i < 36; i++) {
                // The plates spread upward to a height of 2 + 3·rise and outward to 0.5 +
                // 1.2·rise, plus up to 0.2 of jitter.
                float a = rr.nextFloat() * Mth.TWO_PI, y = rr.nextFloat() * (2f + rise * 3f);
                float rad = 0.5f + rise * 1.2f + rr.nextFloat() * 0.2f;
                g.push().tr(Mth.cos(a) * rad, y, Mth.sin(a) * rad).ry(-a).rx(0.5f)
                        .draw(g2 -> RigKit.hexPlate(g2, 0.12f + rise * 0.1f, 0.03f)).pop();
            }
        });
        // The shock radius is 6s/2.4, which is 2.5s, and it expands over its own window starting
        // at 0.4.
        BleachKit.shock(r, st, pose, cmd, alpha * fade, 0x6A9A5A, FxKit.out(progress, 0.4f, 0.4f), 6f * s / 2.4f, 0.05f);
        // The dark column scales uniformly by 1 + 1.6·rise, so it grows from 1 to 2.6 times its
        // size.
        r.emitCol(cmd, pose, st, 0x1A1A1E, alpha * fade * 0.5f, 1.2f, g -> g.push().sc(1f + rise * 1.6f).column(0, 2.1f, 0.6f, 0.4f, 12).pop());
    }

    private static void spinnerForm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector cmd, float progress, float alpha) {
        // `d` sways within ±0.4 and bends the tail from side to side.
        float d = Mth.sin(st.age * 0.15f) * 0.4f;
        r.emitCol(cmd, pose, st, st.color, alpha * progress, 1.06f, g -> {
            // Eight spines run down from y = 1.7 in steps of 0.18, each a little shorter than the
            // last.
            for (int i = 0; i < 8; i++) g.push().tr(0, 1.7f - i * 0.18f, -0.28f).rx(-0.4f).cone(0.08f, 0.22f - i * 0.015f, 4).pop();
            float px = 0, py = 0.9f, pz = -0.3f;
            for (int i = 1; i <= 10; i++) {
                // The tail runs from (0, 0.9, -0.3) to a tip at y = 0.1 and z = -1.9. Its sideways
                // swing grows with `f`, so the base stays put while the tip moves most.
                float f = i / 10f, yy = 0.9f - f * 0.8f, xx = Mth.sin(d + f * 2f) * f * 0.9f, zz = -0.3f - f * 1.6f;
                // The width tapers from 0.19 at the base to 0.03 at the tip.
                g.line(px, py, pz, xx, yy, zz, 0.16f * (1f - f) + 0.03f);
                px = xx; py = yy; pz = zz;
            }
        });
    }

    // ---------- Mimic ----------

    private static void corridor(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                 SubmitNodeCollector cmd, float progress, float alpha, float s) {
        MoveFxRenderer.face(pose, st);
        float fade = BleachKit.fade(progress, 0.8f);
        r.emitCol(cmd, pose, st, 0x7A7A6A, alpha * fade, 1.02f, g -> {
            for (int i = 0; i < 6; i++) {
                // `shift` stays within 0 to 1.6. Each slab has its own phase, so the walls ripple.
                float shift = Mth.sin(st.age * 0.25f + i * 1.3f) * 0.8f + 0.8f;
                // Six slabs per side are each 0.9 deep, with 0.1 gaps. The inner face moves
                // between 2.4 and 0.8 from center, while the outer face stays at 4.
                for (int side = -1; side <= 1; side += 2) g.box(side * (2.4f - shift), 0, -3 + i, side * 4f, 3f, -2.1f + i);
            }
        });
        r.emitCol(cmd, pose, st, 0x5A5A4A, alpha * fade, 1.02f,
                g -> g.push().rz(Mth.sin(st.age * 0.1f) * 0.12f).box(-2.4f, -0.1f, -3f, 2.4f, 0, 3f).pop());
        r.emitCol(cmd, pose, st, 0x1A1A1E, alpha * fade, 1.2f, g -> g.push().tr(-2.3f, 1.8f, 0)
                .sphere(0, 0, 0, 0.12f, 5).sphere(0, 0, 0.5f, 0.12f, 5)
                .box(-0.02f, -0.8f, -0.1f, 0.02f, -0.6f, 0.6f).pop());
    }

    private static void buildingFist(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector cmd, float progress, float alpha, float s) {
        MoveFxRenderer.face(pose, st);
        // `k` is an alias for the size. The raise window ends at 0.35, just as the slam window
        // begins.
        float raise = FxKit.ease(FxKit.out(progress, 0f, 0.35f)), slam = FxKit.ease(FxKit.out(progress, 0.35f, 0.2f)),
                fade = BleachKit.fade(progress, 0.7f), k = s;
        // The height is 8k - 7k·slam + 2·raise. For k = 1, it is 10 after the raise and 3 after
        // the slam. The second emit repeats this exact offset, so the two must stay matched.
        r.emitCol(cmd, pose, st, 0x9A9A8A, alpha * fade, 1.03f, g -> g.push().tr(0, 8f * k - slam * 7f * k + raise * 2f, -4f * k).draw(g2 -> {
            g2.box(-1.2f * k, -1.2f * k, -1.2f * k, 1.2f * k, 1.2f * k, 1.2f * k);
            // The arm column rises 6k from the top of the 2.4k cube.
            g2.box(-0.8f * k, 1.2f * k, -0.8f * k, 0.8f * k, 6f * k, 0.8f * k);
        }).pop());
        r.emitCol(cmd, pose, st, 0x3A3A42, alpha * fade, 1.02f, g -> g.push().tr(0, 8f * k - slam * 7f * k + raise * 2f, -4f * k).draw(g2 -> {
            for (int s2 = -1; s2 <= 1; s2++)
                for (int row = 0; row < 3; row++) g2.box(1.21f * k, -0.8f * k + row * 0.7f * k, s2 * 0.6f * k - 0.2f,
                        1.23f * k, -0.4f * k + row * 0.7f * k, s2 * 0.6f * k + 0.2f);
            // Four strokes hang below the cube's underside at -1.2k.
            for (int j = 0; j < 4; j++) g2.line(-0.5f * k + j * 0.3f, -1.2f * k, 0, -0.6f * k + j * 0.35f, -1.8f * k, 0.2f, 0.04f);
        }).pop());
        // The crater's alpha follows `slam`, its spread has its own later window, and its radius
        // is 4k.
        MhaKit.crater(r, st, pose, cmd, alpha * fade * slam, 0x8A8A7A, 2331, FxKit.out(progress, 0.5f, 0.4f), 4f * k);
    }

    // ---------- Giganto ----------

    private static void gigantoSwat(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector cmd, float progress, float alpha, float s) {
        // `k` is 1.4s and scales the hand's reach, height and boulder spread.
        float swing = FxKit.ease(FxKit.out(progress, 0.05f, 0.45f)), fade = BleachKit.fade(progress, 0.65f), k = s * 1.4f;
        // The yaw sweeps from -1.4 to 1.4 radians as `swing` reaches 1.
        float yaw = -1.4f + swing * 2.8f;
        // The hand sits 5k out from the center and is rolled a quarter turn about Z.
        r.emitCol(cmd, pose, st, 0x7A5A4A, alpha * fade, 1.04f, g -> g.push().ry(yaw).tr(0, 1.5f * k, 5f * k).rz(Mth.HALF_PI)
                .draw(g2 -> AotKit.titanHand(g2, 1.4f * k, 0.2f)).pop());
        r.emitCol(cmd, pose, st, 0xC8B8A0, alpha * fade * 0.5f, 1.1f, g -> g.push().tr(0, 1.5f * k, 0).draw(g2 -> {
            for (int i = 0; i < 8; i++) {
                // Eight streaks lag the yaw by up to 0.7 radians. Each sits 0.3 higher than the
                // last and runs from radius 5k to 5.4k, 0.15 radians further back.
                float a = yaw - i / 8f * 0.8f;
                g2.line(Mth.sin(a) * 5f * k, 0.3f * i, Mth.cos(a) * 5f * k, Mth.sin(a - 0.15f) * 5.4f * k, 0.3f * i, Mth.cos(a - 0.15f) * 5.4f * k, 0.06f);
            }
        }).pop());
        // The boulders' alpha and spread both grow with the swing, out to 6k.
        AotKit.boulders(r, st, pose, cmd, alpha * fade * swing, 2341, 16, swing, 6f * k, 1.5f, 0.4f);
    }

    private static void gigantoRampage(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                       SubmitNodeCollector cmd, float progress, float alpha, float s) {
        float fade = BleachKit.fade(progress, 0.85f);
        for (int i = 0; i < 6; i++) {
            // Six fists start 0.12 apart and are turned 2.4 radians apart. They land 4, 6 or 8 out
            // in turn, and each drops from height 10 to 0.5 as its `t` reaches 1.
            float t = FxKit.bump(progress, i * 0.12f, 0.25f), ang = i * 2.4f, distance = 4 + (i % 3) * 2f, drop = 10f - t * 9.5f;
            r.emitCol(cmd, pose, st, 0x5A3A2A, alpha * fade * t, 1.04f,
                    g -> g.push().ry(ang).tr(0, drop, distance).rx(Mth.HALF_PI).draw(g2 -> MhaKit.fist(g2, 1.3f * s / 3.2f * 3f)).pop());
            // Each ring's window opens 0.12 after its fist's window.
            float ring = FxKit.out(progress, i * 0.12f + 0.12f, 0.2f);
            // Before the window opens, `ring` is 0 and 1 - ring would be 1. The 0/1 factor hides
            // the ring until then.
            r.emitCol(cmd, pose, st, 0x8A6A4A, alpha * fade * (1f - ring) * (ring > 0f ? 1 : 0), 1.04f,
                    g -> g.push().ry(ang).tr(0, 0.05f, distance).ring(0, ring * 4f, ring * 4f + 0.3f, 24).pop());
        }
        // The cracks lengthen to 10 over the first 0.6 of progress.
        BleachKit.cracks(r, st, pose, cmd, alpha * fade, 0x2A2016, 2351, 14, 10f * FxKit.out(progress, 0f, 0.6f));
    }

    private static void earthBeastsForm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                        SubmitNodeCollector cmd, float progress, float alpha) {
        // The two beasts sit π apart on a circle of radius 2.6, orbiting at 0.015 radians per unit
        // of age. Each slab is placed with the identical angle and offset, so both loops must keep
        // the same formula.
        float spin = st.age * 0.25f;
        r.emitCol(cmd, pose, st, st.color, alpha * progress, 1.03f, g -> {
            for (int spot = 0; spot < 2; spot++) {
                float a = st.age * 0.015f + spot * Mth.PI;
                g.push().tr(Mth.cos(a) * 2.6f, 0, Mth.sin(a) * 2.6f).ry(-a).draw(g2 -> earthBeast(g2, 1.8f, spin)).pop();
            }
        });
        r.emitCol(cmd, pose, st, 0x4A8A3A, alpha * progress, 1.03f, g -> {
            for (int spot = 0; spot < 2; spot++) {
                float a = st.age * 0.015f + spot * Mth.PI;
                g.push().tr(Mth.cos(a) * 2.6f, 1.15f, Mth.sin(a) * 2.6f).ry(-a).box(-0.4f, 0, -0.6f, 0.4f, 0.06f, 0.6f).pop();
            }
        });
    }
}
