/*
 * Renders the effect for one move state per call: draw switches on st.kind and, for each handled
 * kind, builds geometry inside r.emitCol lambdas on a builder g or delegates to the shared helper
 * kits, passing along the same PoseStack and collector. Every case scales its distances by st.size
 * and animates with the progress p, the alpha a and, for looping motion, st.age. Random layouts
 * come from FxKit.rnd with a per-layer seed number. Each direct pushPose here is matched by a
 * popPose before the next layer is emitted, so later layers and the caller see the pose unchanged,
 * apart from whatever MoveFxRenderer.face does where it is called. draw returns true when a case
 * handled the kind and false otherwise.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class FxMha1 {
    /**
     * The class holds only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private FxMha1() {}

    // palette
    static final int OFA = 0x6AE88A, OFA2 = 0xC8FFD8;
    static final int BOOM = 0xFFA040, BOOM2 = 0xFFF0C0;
    static final int ICE = 0xC8F0FF, FIRE = 0xFF6A2A;

    /**
     * Picks the effect from st.kind and emits every layer for that kind in order, scaling most
     * amounts by st.size. It returns false only through the default branch, so any kind not listed
     * here is left undrawn by this method.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector c,
                        float p, float a) {
        // Read once so that every case and every lambda can capture a single size factor; a size
        // of 1 gives the base distances written in each case.
        float s = st.size;
        switch (st.kind) {
            // ── OFA ────────────────────────────────────────────────────────
            case DETROIT_SMASH: {
                // face runs before anything is emitted in this case and is not undone inside draw,
                // so whatever it does to pose applies to every layer below.
                MoveFxRenderer.face(pose, st);
                // The fist sits at z = -1.6 + fist * 1.2, so as fist goes from 0 to 1 it moves
                // from -1.6 to -0.4, staying behind the origin the whole time.
                float fist = FxKit.ease(FxKit.out(p, 0.0F, 0.25F));
                float fade = BleachKit.fade(p, 0.5F);
                r.emitCol(c, pose, st, OFA, a * fade, 1.3F, g -> g.push().tr(0.0F, 0.0F, -1.6F + fist * 1.2F)
                        .draw(g2 -> MhaKit.fist(g2, 0.35F * s)).pop());
                // The seeds 101, 102 and 103 differ between the arcs, blast and sparks, so each of
                // the three layers gets its own random layout.
                MhaKit.arcs(r, st, pose, c, a * fade, OFA, 101, 6, 0.6F, 0.4F * s, st.age);
                MhaKit.airBlast(r, st, pose, c, a * fade, OFA2, 102, FxKit.out(p, 0.15F, 0.6F), s * 6.0F, 0.5F, s * 2.2F, 5);
                BleachKit.sparks(r, st, pose, c, a, OFA, 103, 16, FxKit.out(p, 0.15F, 0.5F), s * 2.0F);
                break;
            }
            case DELAWARE_AIR_FORCE: {
                float thrust = FxKit.out(p, 0.05F, 0.5F);
                float fade = BleachKit.fade(p, 0.6F);
                // The head travels 18 * s along z at full thrust; with s = 1 and thrust = 0.5,
                // reach is 9.
                float reach = thrust * s * 18.0F;
                // The hand layer's alpha uses only the early bump of p starting at 0, so it shows
                // during the opening of the move and not for the whole effect.
                r.emitCol(c, pose, st, 0xFFFFFF, a * FxKit.bump(p, 0.0F, 0.2F), 1.1F,
                        g -> g.push().rx((float)-Math.PI / 2.0F).draw(g2 -> RigKit.hand(g2, 0.12F, 0.6F)).pop());
                r.emitCol(c, pose, st, OFA2, a * fade, 1.25F, g -> {
                    g.push().tr(0.0F, 0.0F, reach).sphere(0.0F, 0.0F, 0.0F, 0.18F * s, 7)
                            .rz(st.age * 0.7F).ringXY(0.3F * s, 0.36F * s, 20).pop();
                    // The trail runs at most 4 * s behind the head, clamped at the origin: with s
                    // = 1 and reach = 1.8 it starts at 0, and with reach = 9 it starts at 5.
                    g.line(0.0F, 0.0F, Math.max(0.0F, reach - s * 4.0F), 0.0F, 0.0F, reach, 0.06F);
                });
                // The ring's inner and outer radii both grow by 0.6 * thrust, so its width stays
                // 0.05, while the alpha a * (1 - thrust) fades it out as it widens.
                r.emitCol(c, pose, st, OFA, a * (1.0F - thrust), 1.2F,
                        g -> g.ringXY(0.15F + thrust * 0.6F, 0.2F + thrust * 0.6F, 20));
                break;
            }
            case ST_LOUIS_SMASH: {
                MoveFxRenderer.face(pose, st);
                float up = FxKit.ease(FxKit.out(p, 0.0F, 0.35F));
                float fade = BleachKit.fade(p, 0.55F);
                // If up runs from 0 to 1, the kick angle sweeps from -1.6 to 0.8, a span of 2.4 in
                // the same units as the Math.PI / 2 turns elsewhere.
                float kick = -1.6F + up * 2.4F;
                r.emitCol(c, pose, st, OFA, a * fade, 1.25F, g ->
                    g.push().tr(0.0F, 1.2F, -1.0F).rx(kick).tr(0.0F, 0.0F, 1.2F * s)
                            .draw(g2 -> MhaKit.foot(g2, 0.22F * s)).pop());
                // The crescent is drawn from -1.6 to the current kick angle, the same values the
                // foot uses, so the arc always ends at the foot's present position.
                r.emitCol(c, pose, st, OFA2, a * fade * 0.8F, 1.3F,
                        g -> g.push().tr(0.0F, 1.2F, -1.0F).ry((float)Math.PI / 2.0F)
                                .crescent(1.4F * s, 0.25F, -1.6F, kick, 18).pop());
                // The crater's alpha and size are driven by two different spans of p that both
                // start at 0.3; the first, only 0.1 long, gates visibility and the second grows
                // the crater.
                MhaKit.crater(r, st, pose, c, a * FxKit.out(p, 0.3F, 0.1F), OFA, 111,
                        FxKit.out(p, 0.3F, 0.6F), s * 1.5F);
                break;
            }
            case MANCHESTER_SMASH: {
                float fall = FxKit.out(p, 0.0F, 0.3F);
                float land = FxKit.out(p, 0.28F, 0.55F);
                float fade = BleachKit.fade(p, 0.6F);
                // The foot drops from y = 5 to y = 1 as fall goes from 0 to 1, turning through 1.5
                // full turns on the way, and its alpha is multiplied by 1 - land so it fades as
                // the landing starts.
                r.emitCol(c, pose, st, OFA, a * fade * (1.0F - land), 1.3F, g ->
                    g.push().tr(0.0F, 5.0F - fall * 4.0F, 0.0F).rx(fall * Mth.TWO_PI * 1.5F)
                            .ring(0.0F, 0.8F, 1.0F, 20).draw(g2 -> MhaKit.foot(g2, 0.3F * s)).pop());
                BleachKit.pillar(r, st, pose, c, a * FxKit.bump(p, 0.25F, 0.3F) * 0.6F, OFA2, 6.0F, 0.6F * s, 0.2F * s);
                // land starts at 0.28, just before fall's span ends at 0.3, so the crater begins
                // to grow while the foot is still finishing its descent.
                MhaKit.crater(r, st, pose, c, a * fade, OFA, 121, land, s * 3.0F);
                MhaKit.arcs(r, st, pose, c, a * FxKit.bump(p, 0.25F, 0.4F), OFA, 122, 10, 1.0F, s * 2.5F, st.age);
                break;
            }
            case OKLAHOMA_SMASH: {
                float spin = FxKit.out(p, 0.0F, 0.7F);
                float fade = BleachKit.fade(p, 0.6F);
                // a2 is shared by the crescents and the bar below, so both spin with the same base
                // angle taken from st.age.
                float a2 = st.age * 0.9F;
                r.emitCol(c, pose, st, OFA, a * fade, 1.2F, g -> {
                    // The four crescents are stacked 0.45 apart from y = 0.3, each offset 0.8
                    // further in rotation, and their radius grows by 0.5 * s per level plus 2 *
                    // spin.
                    for (int i = 0; i < 4; i++)
                        g.push().tr(0.0F, 0.3F + i * 0.45F, 0.0F).ry(a2 + i * 0.8F)
                                .crescentFlat(0.0F, 1.0F + i * 0.5F * s + spin * 2.0F, 0.3F, 3.7699115F).pop();
                });
                r.emitCol(c, pose, st, OFA2, a * fade, 1.1F, g ->
                    g.push().tr(0.0F, 1.2F, 0.0F).ry(a2).line(-1.2F, 0.0F, 0.0F, 1.2F, 0.0F, 0.0F, 0.12F).pop());
                // The shock uses the full alpha a, not a * fade, so it is not dimmed by the fade
                // the other layers share.
                BleachKit.shock(r, st, pose, c, a, OFA, spin, s * 4.0F, 0.1F);
                break;
            }
            case FULL_COWL: {
                float charge = FxKit.out(p, 0.0F, 0.5F);
                float fade = BleachKit.fade(p, 0.5F);
                r.emitCol(c, pose, st, OFA, a * fade, 1.4F, g -> {
                    for (int i = 0; i < 8; i++) {
                        // TWO_PI / 8 places the eight bolts 45 degrees apart around the vertical
                        // axis.
                        float ang = i * Mth.TWO_PI / 8.0F;
                        // Each bolt gets its own seed, 131 to 138, so the bolts do not share one
                        // jitter pattern; each runs from radius 0.3 at the ground up to radius
                        // 0.35 at height 2 * charge, so they stay flat at charge 0.
                        MoveFxRenderer.bolt(g, FxKit.rnd(st, 131 + i),
                                Mth.cos(ang) * 0.3F, 0.0F, Mth.sin(ang) * 0.3F,
                                Mth.cos(ang) * 0.35F, 2.0F * charge, Mth.sin(ang) * 0.35F,
                                5, 0.12F, 0.03F);
                    }
                });
                BleachKit.shock(r, st, pose, c, a * fade, OFA2, charge, 2.5F, 1.0F);
                break;
            }
            case TEXAS_SMASH: {
                // open starts at 0.1, so the blast and debris start growing only after the fist
                // layer has had its first tenth of the move.
                float open = FxKit.out(p, 0.1F, 0.65F);
                float fade = BleachKit.fade(p, 0.6F);
                r.emitCol(c, pose, st, OFA, a * FxKit.bump(p, 0.0F, 0.35F), 1.3F, g -> g.push().tr(0.0F, 0.0F, 0.3F)
                        .draw(g2 -> MhaKit.fist(g2, 0.3F * s)).pop());
                // The blast reaches 15 * s at full open; the debris below uses the same 15 * s *
                // open for its depth, so rocks stay inside the blast as it spreads.
                MhaKit.airBlast(r, st, pose, c, a * fade, 0xE8FFEE, 141, open, s * 15.0F, 0.6F, s * 4.0F, 7);
                r.emitCol(c, pose, st, 0x8A7A5A, a * fade * 0.6F, 0.0F, g -> {
                    // The Random is created inside the lambda with seed 142, so every call
                    // rebuilds the debris from that same seed rather than keeping a generator
                    // between frames.
                    java.util.Random rr = FxKit.rnd(st, 142);
                    // Fourteen rocks spread up to 1.5 * s * open to either side, sit between y =
                    // -1.2 and -0.6, and get radii from 0.3 to 0.7.
                    for (int i = 0; i < 14; i++)
                        g.sphere((rr.nextFloat() - 0.5F) * s * 3.0F * open, -1.2F + rr.nextFloat() * 0.6F,
                                rr.nextFloat() * s * 15.0F * open, 0.3F + rr.nextFloat() * 0.4F, 5);
                });
                break;
            }
            case UNITED_STATES_OF_SMASH: {
                // The fist falls from y = 14 to y = 2 as rise goes from 0 to 1, and its alpha a *
                // (1 - impact) fades it once impact begins at 0.28.
                float rise = FxKit.ease(FxKit.out(p, 0.0F, 0.3F));
                float impact = FxKit.out(p, 0.28F, 0.6F);
                float fade = BleachKit.fade(p, 0.65F);
                r.emitCol(c, pose, st, 0xF4E060, a * (1.0F - impact), 1.4F, g ->
                    g.push().tr(0.0F, 14.0F - rise * 12.0F, 0.0F).rx((float)Math.PI / 2.0F)
                            .draw(g2 -> MhaKit.fist(g2, 1.4F * s)).pop());
                BleachKit.pillar(r, st, pose, c, a * FxKit.bump(p, 0.25F, 0.4F) * 0.7F, 0xFFF8C0, 18.0F, 2.2F * s, 1.2F * s);
                MhaKit.crater(r, st, pose, c, a * fade, 0xF4E060, 151, impact, s * 6.0F);
                BleachKit.shock(r, st, pose, c, a * fade, 0xFFFFFF, FxKit.out(p, 0.3F, 0.7F), s * 10.0F, 0.3F);
                // The burst, crater and shock all reach sizes several times s (up to 10 * s for
                // the shock), making this the widest of the OFA cases.
                JjkKit.burst(r, st, pose, c, a * fade, 0xF4E060, 152, 40, s * 8.0F, impact, 0.12F);
                break;
            }

            case BLACKWHIP: {
                MoveFxRenderer.face(pose, st);
                float unfurl = FxKit.ease(FxKit.out(p, 0.0F, 0.35F));
                float fade = BleachKit.fade(p, 0.65F);
                r.emitCol(c, pose, st, 0x14140E, a * fade, 1.35F, g -> {
                    for (int i = 0; i < 5; i++) {
                        // Each tendril's phase is offset by 1.3, so the five wiggles do not move
                        // in step; they are also spread 1.25 apart by rz.
                        float phase = st.age * 0.4F + i * 1.3F;
                        // The tendril's start is pushed back by 8 * (1 - unfurl) while its length
                        // is 8 * unfurl + 0.1; the extra 0.1 keeps the length above zero when
                        // unfurl is 0.
                        g.push().tr(0.0F, 0.0F, -8.0F * (1.0F - unfurl)).ry((float)Math.PI)
                                .rz(i * 1.25F)
                                .draw(g2 -> FxKit.wiggle(g2, 8.0F * unfurl + 0.1F, 0.35F, 2.5F,
                                        phase, 0.07F, 0.03F, 18)).pop();
                    }
                    // Three thin rings are stacked 0.4 apart from y = -0.3, each turned one
                    // further unit about Y on top of the age-driven spin.
                    for (int i = 0; i < 3; i++)
                        g.push().tr(0.0F, -0.3F + i * 0.4F, 0.0F).ry(st.age * 0.3F + i)
                                .ringXY(0.5F, 0.56F, 16).rx((float)Math.PI / 2.0F).pop();
                });
                break;
            }
            case FLOAT: {
                float fade = BleachKit.fade(p, 0.7F);
                for (int i = 0; i < 3; i++) {
                    // The three rings are a third of a cycle apart, and p * 2 runs each through
                    // two cycles over the move: at p = 0.25 rise is 0.5, 0.833 and 0.167 for i =
                    // 0, 1 and 2.
                    float rise = (p * 2.0F + i / 3.0F) % 1.0F;
                    // rise is declared inside the loop, so each lambda captures its own value as
                    // the Java rules on captured locals require.
                    r.emitCol(c, pose, st, 0xF0F0F8, a * fade * (1.0F - rise), 1.1F, g ->
                        g.ring(-0.2F - rise * 0.8F, 0.3F + rise * 0.9F, 0.36F + rise * 0.9F, 24));
                }
                r.emitCol(c, pose, st, 0xFFFFFF, a * fade * 0.5F, 1.05F, g -> {
                    java.util.Random rr = FxKit.rnd(st, 161);
                    for (int i = 0; i < 10; i++) {
                        // Each leaf climbs from 0 to 2.4 and wraps, one cycle per 20 ticks of
                        // st.age, with a random start phase from rr so the leaves are spread out.
                        float up = ((st.age * 0.05F + rr.nextFloat()) % 1.0F) * 2.4F;
                        g.push().tr((rr.nextFloat() - 0.5F) * 1.2F, up, (rr.nextFloat() - 0.5F) * 1.2F)
                                .draw(g2 -> RigKit.leaf(g2, 0.12F, 0.6F)).pop();
                    }
                });
                break;
            }
            case FA_JIN: {
                MoveFxRenderer.face(pose, st);
                float coil = FxKit.out(p, 0.0F, 0.3F);
                float release = FxKit.out(p, 0.3F, 0.5F);
                float fade = BleachKit.fade(p, 0.6F);
                // The swirl's alpha a * (1 - release) is at full strength until release starts at
                // 0.3 and is gone by the time the burst below reaches its end.
                r.emitCol(c, pose, st, 0x6AC8F8, a * (1.0F - release), 1.3F, g -> {
                    for (int i = 0; i < 3; i++)
                        g.push().tr(0.0F, 0.0F, -1.2F).rz(st.age * 0.5F + i * 2.1F).draw(g2 -> {
                            for (int j = 0; j < 16; j++) {
                                float t = j / 16.0F;
                                // Each spiral's radius narrows toward its tip and with coil: at t
                                // = 0 it is 0.8 when coil is 0 and 0.32 when coil is 1, and at the
                                // tip it is half of that. Each step advances the angle by 9 times
                                // t and the depth by 1.2 times t.
                                float rr = (1.0F - coil * 0.6F) * 0.8F * (1.0F - t * 0.5F);
                                g2.line(Mth.cos(t * 9.0F) * rr, Mth.sin(t * 9.0F) * rr, t * 1.2F,
                                        Mth.cos((t + 0.06F) * 9.0F) * rr, Mth.sin((t + 0.06F) * 9.0F) * rr,
                                        (t + 0.06F) * 1.2F, 0.04F);
                            }
                        }).pop();
                });
                // release drives the burst's growth, so the particles spread only after the
                // coiling span of p has ended.
                JjkKit.burst(r, st, pose, c, a * fade, 0x6AC8F8, 171, 28, s * 2.5F, release, 0.08F);
                r.emitCol(c, pose, st, 0xE8F8FF, a * FxKit.bump(p, 0.28F, 0.2F), 1.4F,
                        g -> g.sphere(0.0F, 0.0F, 0.0F, 0.6F * s, 8));
                break;
            }
            case SMOKESCREEN: {
                float spread = FxKit.ease(FxKit.out(p, 0.0F, 0.4F));
                r.emitCol(c, pose, st, 0x8A8A92, a * BleachKit.fade(p, 0.75F) * 0.7F, 0.0F, g -> {
                    java.util.Random rr = FxKit.rnd(st, 181);
                    for (int i = 0; i < 24; i++) {
                        float ang = rr.nextFloat() * Mth.TWO_PI;
                        // Puffs land between 30% and 100% of 4 * s * spread from the centre, so at
                        // spread 0 they are all stacked at the middle.
                        float dist = spread * s * 4.0F * (0.3F + rr.nextFloat() * 0.7F);
                        // Heights run from 0.3 to 2.7, with a sine bob of up to 0.2 whose phase
                        // differs by puff index.
                        float y = 0.3F + rr.nextFloat() * 2.4F + Mth.sin(st.age * 0.05F + i) * 0.2F;
                        g.sphere(Mth.cos(ang) * dist, y, Mth.sin(ang) * dist,
                                0.5F + rr.nextFloat() * 0.6F * spread, 6);
                    }
                });
                break;
            }
            case DANGER_SENSE: {
                float fade = BleachKit.fade(p, 0.6F);
                r.emitCol(c, pose, st, 0xF4E8A0, a * fade, 1.3F, g -> {
                    java.util.Random rr = FxKit.rnd(st, 191);
                    for (int i = 0; i < 12; i++) {
                        float ang = rr.nextFloat() * Mth.TWO_PI;
                        // Each line starts at radius 3 and moves in to 0.6, repeating three times
                        // over p, with a random phase per line; the segment reaches 0.4 further
                        // in.
                        float rad = 3.0F - ((p * 3.0F + rr.nextFloat()) % 1.0F) * 2.4F;
                        g.line(Mth.cos(ang) * rad, 1.7F + (rr.nextFloat() - 0.5F), Mth.sin(ang) * rad,
                                Mth.cos(ang) * (rad - 0.4F), 1.75F, Mth.sin(ang) * (rad - 0.4F), 0.03F);
                    }
                    // The small zigzag hovers at y = 2.1 and slowly turns with st.age; its two
                    // segments share the point (0.2, 0.2).
                    g.push().tr(0.0F, 2.1F, 0.0F).ry(st.age * 0.2F)
                            .line(-0.2F, 0.0F, 0.0F, 0.2F, 0.20F, 0.0F, 0.04F)
                            .line(0.2F, 0.2F, 0.0F, 0.0F, 0.35F, 0.0F, 0.04F).pop();
                });
                break;
            }
            case GEARSHIFT: {
                float fade = BleachKit.fade(p, 0.5F);
                r.emitCol(c, pose, st, 0x4AC8E8, a * fade, 1.25F, g -> {
                    // i takes only -1 and 1, placing two half-size gears at x = -0.45 and 0.45
                    // that turn in opposite directions because the spin is multiplied by i.
                    for (int i = -1; i <= 1; i += 2)
                        g.push().tr(i * 0.45F, 0.2F, -0.4F).rz(st.age * 0.6F * i).sc(0.5F)
                                .draw(AotKit::gear).pop();
                    // The centre gear is larger at 0.7 scale and spins at its own rate against the
                    // side gears.
                    g.push().tr(0.0F, 0.0F, 0.0F).sc(0.7F).rz(-st.age * 0.4F).draw(AotKit::gear).pop();
                });
                MhaKit.speed(r, st, pose, c, a * fade, 0x8AE0F8, 201, 20, s * 6.0F, 0.9F);
                break;
            }
            case TRANSMISSION: {
                float out = FxKit.ease(FxKit.out(p, 0.0F, 0.4F));
                float fade = BleachKit.fade(p, 0.7F);
                r.emitCol(c, pose, st, 0x2AA8E8, a * fade, 1.2F, g -> {
                    for (int i = 0; i < 5; i++) {
                        float ang = i * Mth.TWO_PI / 5.0F;
                        // Five gears sit 72 degrees apart on a circle of radius 2 * s * out; the
                        // rotation angle is scaled by 1 - p, so it shrinks to 0 as p reaches 1.
                        g.push().tr(Mth.cos(ang) * s * 2.0F * out, 1.2F, Mth.sin(ang) * s * 2.0F * out)
                                .ry(-ang).rz(-st.age * 0.2F * (1.0F - p)).sc(0.9F * s).draw(AotKit::gear).pop();
                    }
                });
                // The seal's radius uses the same 3 * s * out growth as the gear ring, so it
                // widens with the gears.
                BleachKit.seal(r, st, pose, c, a * fade, 0x6AC8F8, s * 3.0F * out, 0.1F, -st.age * 0.05F, 12);
                break;
            }
            case ONE_FOR_ALL_100: {
                MoveFxRenderer.face(pose, st);
                float fist = FxKit.ease(FxKit.out(p, 0.0F, 0.25F));
                float wave = FxKit.out(p, 0.2F, 0.6F);
                float fade = BleachKit.fade(p, 0.6F);
                // Like the other fist cases, this fist moves from z = -2.0 to -0.4 while fist goes
                // from 0 to 1, but at a larger scale of 0.5 * s.
                r.emitCol(c, pose, st, 0xF4FFF4, a * fade, 1.5F, g -> g.push().tr(0.0F, 0.0F, -2.0F + fist * 1.6F)
                        .draw(g2 -> MhaKit.fist(g2, 0.5F * s)).pop());
                MhaKit.arcs(r, st, pose, c, a * fade, OFA, 211, 14, 1.2F, 0.9F * s, st.age);
                BleachKit.cracks(r, st, pose, c, a * fade, 0xC81A2A, 212, 6, 0.8F);
                // Six rings are pushed forward by up to 8 * s while their radii grow by 3 * s,
                // keeping a constant width of 0.1 * s; the alpha a * (1 - wave) fades them as they
                // travel.
                r.emitCol(c, pose, st, OFA2, a * (1.0F - wave), 1.3F, g -> {
                    for (int i = 0; i < 6; i++)
                        g.push().rz(i + wave * 4.0F).tr(0.0F, 0.0F, wave * s * 8.0F)
                                .ringXY(s * (0.5F + wave * 3.0F), s * (0.6F + wave * 3.0F), 24).pop();
                });
                JjkKit.burst(r, st, pose, c, a * fade, 0xFFFFFF, 213, 36, s * 7.0F, wave, 0.1F);
                break;
            }

            case EXPLOSION: {
                // The palm layer's alpha uses an early bump of p, so it shows at the start of the
                // move while the blast and sparks follow blast.
                MoveFxRenderer.face(pose, st);
                float blast = FxKit.out(p, 0.05F, 0.6F);
                r.emitCol(c, pose, st, 0xE8C8A0, a * FxKit.bump(p, 0.0F, 0.3F), 1.1F,
                        g -> g.push().tr(0.0F, 0.0F, -1.2F).draw(g2 -> MhaKit.palm(g2, 0.2F)).pop());
                MhaKit.boom(r, st, pose, c, a, BOOM, BOOM2, 221, blast, s * 1.4F);
                BleachKit.sparks(r, st, pose, c, a, 0xFFE080, 222, 14, blast, s * 2.0F);
                break;
            }
            case AP_SHOT: {
                float fire = FxKit.ease(FxKit.out(p, 0.0F, 0.3F));
                float fade = BleachKit.fade(p, 0.55F);
                // The small ring at z = -0.1 has the same fade as the beam, so both vanish
                // together.
                r.emitCol(c, pose, st, 0xE8C8A0, a * fade, 1.05F,
                        g -> g.push().tr(0.0F, 0.0F, -0.1F).ringXY(0.12F, 0.2F, 12).pop());
                // The beam's length is fire * s * 18; the sphere on the next line is placed at
                // that same z, so it stays at the tip as the beam extends.
                BleachKit.beam(r, st, pose, c, a * fade, 0xFFE080, 0xFFFFF0, fire * s * 18.0F, 0.1F * s);
                r.emitCol(c, pose, st, BOOM, a * fade, 1.3F,
                        g -> g.push().tr(0.0F, 0.0F, fire * s * 18.0F).sphere(0.0F, 0.0F, 0.0F, 0.4F * s * fire, 7).pop());
                break;
            }
            case HOWITZER_IMPACT: {
                // fall and boom overlap only slightly: boom starts at 0.38, just before fall's
                // span ends at 0.4.
                float fall = FxKit.out(p, 0.0F, 0.4F);
                float boom = FxKit.out(p, 0.38F, 0.55F);
                r.emitCol(c, pose, st, BOOM, a * (1.0F - boom), 1.3F, g -> {
                    for (int i = 0; i < 30; i++) {
                        float t = i / 30.0F;
                        // Thirty spheres trace three turns of a spiral whose radius shrinks from
                        // 1.8 * s to 0.8 * s, and the spiral turns with st.age.
                        float ang = t * Mth.TWO_PI * 3.0F + st.age * 0.6F;
                        float rad = (1.8F - t) * s;
                        // The spiral spans y = 6 to 9 at the start and drops to y = 1 to 4 at full
                        // fall, while its alpha fades as boom rises.
                        g.sphere(Mth.cos(ang) * rad, 6.0F - fall * 5.0F + t * 3.0F,
                                Mth.sin(ang) * rad, 0.25F + t * 0.2F, 5);
                    }
                });
                // The boom and crater alphas use short spans of p that start at 0.36 and 0.38,
                // right around when the spiral's fall ends.
                MhaKit.boom(r, st, pose, c, a * FxKit.out(p, 0.36F, 0.05F), BOOM, BOOM2, 231, boom, s * 3.5F);
                MhaKit.crater(r, st, pose, c, a * FxKit.out(p, 0.38F, 0.05F), BOOM, 232, boom, s * 3.0F);
                break;
            }
            case STUN_GRENADE: {
                float pop = FxKit.out(p, 0.05F, 0.5F);
                // The flash sphere grows from 0.5 * s to 3.5 * s while its alpha a * (1 - pop)
                // fades it out.
                r.emitCol(c, pose, st, 0xFFFFFF, a * (1.0F - pop), 1.6F,
                        g -> g.sphere(0.0F, 1.4F, 0.0F, s * (0.5F + pop * 3.0F), 10));
                r.emitCol(c, pose, st, 0xFFF8E0, a * (1.0F - pop), 1.3F, g -> {
                    for (int i = 0; i < 12; i++) {
                        float ang = i * Mth.TWO_PI / 12.0F;
                        // Twelve rays are 30 degrees apart; i % 3 - 1 tilts them by -0.3, 0 or 0.3
                        // in turn, and each runs from 0.4 out to 5 * s * pop + 0.5.
                        g.push().tr(0.0F, 1.4F, 0.0F).ry(ang).rx(0.3F * (i % 3 - 1))
                                .line(0.0F, 0.0F, 0.4F, 0.0F, 0.0F, s * 5.0F * pop + 0.5F, 0.05F).pop();
                    }
                });
                break;
            }
            case EXPLOSION_FLIGHT: {
                float fade = BleachKit.fade(p, 0.55F);
                for (int i = 0; i < 4; i++) {
                    // The four pulses start 0.1 apart in p, at 0, 0.1, 0.2 and 0.3.
                    float pulse = FxKit.out(p, i * 0.1F, 0.4F);
                    // Pulses that have not started are skipped before pushPose, so no push is left
                    // without its pop.
                    if (pulse <= 0.0F) continue;
                    pose.pushPose();
                    // Pulses alternate between x = -0.5 and 0.5 by parity and move back to z =
                    // -3.5 as pulse reaches 1.
                    pose.translate(i % 2 == 0 ? -0.5F : 0.5F, 0.2F, -1.0F - pulse * 2.5F);
                    MhaKit.boom(r, st, pose, c, a * fade, BOOM, BOOM2, 241 + i, pulse, 0.6F * s);
                    pose.popPose();
                }
                MhaKit.speed(r, st, pose, c, a * fade, 0xFFD080, 245, 14, s * 4.0F, 0.7F);
                break;
            }
            case AP_SHOT_AUTO_CANNON: {
                float fade = BleachKit.fade(p, 0.7F);
                r.emitCol(c, pose, st, 0xFFD060, a * fade, 1.35F, g -> {
                    for (int i = 0; i < 8; i++) {
                        // Each shell's track starts 0.15 later than the one before and is drawn
                        // only while 0 <= t <= 1: at p = 0.2, t is 0.6, 0.45, 0.3, 0.15 and 0 for
                        // shells 0 to 4, and the rest are skipped.
                        float t = p * 3.0F - i * 0.15F;
                        if (t < 0.0F || t > 1.0F) continue;
                        float dz = t * s * 16.0F;
                        // lx cycles through -0.15, 0 and 0.15 while ly alternates between 0 and
                        // 0.12, so neighbouring shells do not overlap.
                        float lx = (i % 3 - 1) * 0.15F, ly = (i % 2) * 0.12F;
                        // Each tracer is 2.5 * s long and travels 16 * s over its own span, with a
                        // small sphere at its front end.
                        g.line(lx, ly, dz, lx, ly, dz + s * 2.5F, 0.07F);
                        g.sphere(lx, ly, dz + s * 2.5F, 0.12F, 5);
                    }
                });
                // 0.5 + 0.5 * sin keeps the muzzle flicker's alpha factor between 0 and 1.
                r.emitCol(c, pose, st, BOOM2, a * fade * (0.5F + 0.5F * Mth.sin(st.age * 2.0F)), 1.4F,
                        g -> g.sphere(0.0F, 0.0F, 0.0F, 0.25F, 6));
                break;
            }
            case CLUSTER: {
                // One Random feeds all nine bombs in order, four values each when drawn: angle,
                // distance, start delay and height.
                java.util.Random rr = FxKit.rnd(st, 251);
                for (int i = 0; i < 9; i++) {
                    float ang = rr.nextFloat() * Mth.TWO_PI;
                    float dist = rr.nextFloat() * s * 3.0F;
                    float fire = FxKit.out(p, rr.nextFloat() * 0.5F, 0.35F);
                    // A bomb is drawn only between its start and the point where its fire value
                    // reaches 1; each start is delayed by up to 0.5.
                    if (fire <= 0.0F || fire >= 1.0F) continue;
                    pose.pushPose();
                    pose.translate(Mth.cos(ang) * dist, 0.5F + rr.nextFloat(), Mth.sin(ang) * dist);
                    // Bombs alternate between BOOM and a second orange by parity, and each gets
                    // its own seed, 252 to 260.
                    MhaKit.boom(r, st, pose, c, a, i % 2 == 0 ? BOOM : 0xFF8A2A, BOOM2, 252 + i, fire, 0.8F * s);
                    pose.popPose();
                }
                break;
            }
            case BAKUGO_SUPER_NOVA: {
                float charge = FxKit.ease(FxKit.out(p, 0.0F, 0.4F));
                float punch = FxKit.out(p, 0.4F, 0.55F);
                float fade = BleachKit.fade(p, 0.7F);
                pose.pushPose();
                // The orb is raised by 8 * (1 - punch), so it hangs at y = 8 until punch starts at
                // 0.4 and drops to the origin as punch reaches 1, fading at the same time.
                pose.translate(0.0F, 8.0F * (1.0F - punch), 0.0F);
                JjkKit.orb(r, st, pose, c, a * (1.0F - punch), 0xFFF0A0, 0xFFFFFF, s * 1.5F * charge, st.age * 0.3F, 3);
                pose.popPose();
                // The hemisphere's scale is 6 * s * punch, so it starts from nothing and grows
                // with the drop.
                r.emitCol(c, pose, st, 0xFFF4D0, a * fade * (1.0F - punch), 1.5F,
                        g -> g.push().sc(s * 6.0F * punch).hemi(1.0F, 14).pop());
                MhaKit.boom(r, st, pose, c, a * FxKit.out(p, 0.4F, 0.05F), BOOM, 0xFFFFFF, 261, punch, s * 5.0F);
                BleachKit.shock(r, st, pose, c, a * fade, BOOM, punch, s * 8.0F, 0.2F);
                break;
            }

            case ICE_GLACIER: {
                float grow = FxKit.ease(FxKit.out(p, 0.0F, 0.4F));
                r.emitCol(c, pose, st, ICE, a * BleachKit.fade(p, 0.75F), 1.1F, g -> {
                    java.util.Random rr = FxKit.rnd(st, 271);
                    for (int i = 0; i < 26; i++) {
                        float t = i / 26.0F;
                        // With grow = 0.5 the spikes for i = 0 to 13 are drawn, since 13/26 is not
                        // above 0.5. The break comes before that spike takes any values from rr,
                        // so the spikes already shown always read the same positions in the
                        // sequence.
                        if (t > grow) break;
                        // Spikes further along the path are larger, from 0.6 * s up to about 3.8 *
                        // s counting the random extra of up to 1, and each sits t * s * 12 ahead.
                        float size = (0.6F + t * 2.2F + rr.nextFloat()) * s;
                        g.push().tr((rr.nextFloat() - 0.5F) * (0.5F + t * 1.5F), -1.4F,
                                        t * s * 12.0F)
                                .rx(0.4F).rz((rr.nextFloat() - 0.5F) * 0.6F)
                                .draw(g2 -> MhaKit.ice(g2, size, 0.2F + size * 0.1F)).pop();
                    }
                });
                break;
            }
            case FLAME_BLAST: {
                float fade = BleachKit.fade(p, 0.6F);
                // blast reaches its full value at p = 0.2, so the jet's alpha a * fade * blast
                // builds quickly and then follows the fade.
                float blast = FxKit.out(p, 0.0F, 0.2F);
                MhaKit.flameJet(r, st, pose, c, a * fade * blast, FIRE, 0xFFD080, 281, s * 6.0F, s * 1.2F, st.age);
                break;
            }
            case HEAVEN_PIERCING_ICE_WALL: {
                MoveFxRenderer.face(pose, st);
                float rise = FxKit.ease(FxKit.out(p, 0.0F, 0.3F));
                r.emitCol(c, pose, st, 0xE8F8FF, a * BleachKit.fade(p, 0.8F), 1.1F, g -> {
                    java.util.Random rr = FxKit.rnd(st, 291);
                    for (int i = 0; i < 22; i++) {
                        // The 22 spikes step 0.7 * s apart, from -7.7 * s at i = 0 to 7.0 * s at i
                        // = 21.
                        float dx = (i - 11) * 0.7F * s;
                        // Height falls off linearly from the middle: the factor 1 - |i - 11| / 14
                        // is 1 at i = 11, about 0.21 at i = 0 and about 0.29 at i = 21, then
                        // scales a random 8 to 14 times s and rise.
                        float h = (8.0F + rr.nextFloat() * 6.0F) * s * rise * (1.0F - Math.abs(i - 11) / 14.0F);
                        g.push().tr(dx, 0.0F, (rr.nextFloat() - 0.5F) * 1.2F).rz((rr.nextFloat() - 0.5F) * 0.25F)
                                .draw(g2 -> MhaKit.ice(g2, h, 0.5F * s)).pop();
                    }
                });
                // The backing box spans x from -8 * s to 8 * s and rises to 10 * s * rise, and its
                // alpha is a short bump of p at half strength.
                r.emitCol(c, pose, st, 0xFFFFFF, a * FxKit.bump(p, 0.1F, 0.3F) * 0.5F, 1.2F,
                        g -> g.box(-8.0F * s, 0.0F, -0.1F, 8.0F * s, 10.0F * s * rise, 0.1F));
                break;
            }
            case FLASHFREEZE_HEATWAVE: {
                float freeze = FxKit.out(p, 0.0F, 0.3F);
                float blast = FxKit.out(p, 0.35F, 0.5F);
                float fade = BleachKit.fade(p, 0.75F);
                // The ice field fades by 1 - blast, so it is at full alpha until the blast starts
                // at 0.35 and gone when blast reaches 1.
                MhaKit.iceField(r, st, pose, c, a * (1.0F - blast), ICE, 301, 18, s * 3.0F, s * 2.0F, freeze);
                MhaKit.flameJet(r, st, pose, c, a * FxKit.bump(p, 0.25F, 0.25F), FIRE, 0xFFD080, 302, s * 3.0F, s, st.age);
                MhaKit.boom(r, st, pose, c, a * FxKit.out(p, 0.35F, 0.05F) * fade, 0xFFD0A0, 0xFFFFFF, 303, blast, s * 4.0F);
                AotKit.steam(r, st, pose, c, a * fade, 304, 10, s * 3.0F, s * 4.0F, p);
                break;
            }
            case ICE_PATH: {
                float grow = FxKit.ease(FxKit.out(p, 0.0F, 0.5F));
                float fade = BleachKit.fade(p, 0.8F);
                r.emitCol(c, pose, st, 0xD8F4FF, a * fade, 1.1F,
                        g -> g.box(-0.6F, -1.5F, -2.0F, 0.6F, -1.35F, -2.0F + grow * s * 10.0F));
                r.emitCol(c, pose, st, ICE, a * fade, 1.1F, g -> {
                    // Ten fixed-size spikes alternate between the two edges at x = -0.65 and 0.65,
                    // tilted outward, and are spaced s apart along z from -2.
                    for (int i = 0; i < 10; i++)
                        g.push().tr(i % 2 == 0 ? -0.65F : 0.65F, -1.5F, -2.0F + i * s)
                                .rz(i % 2 == 0 ? 0.6F : -0.6F)
                                .draw(g2 -> MhaKit.ice(g2, 0.7F, 0.12F)).pop();
                });
                break;
            }

            case FLASHFIRE_FIST_PHOSPHOR: {
                MoveFxRenderer.face(pose, st);
                float windup = FxKit.ease(FxKit.out(p, 0.0F, 0.3F));
                float fade = BleachKit.fade(p, 0.55F);
                r.emitCol(c, pose, st, 0xFFF4C8, a * fade, 1.4F,
                        g -> g.push().tr(0.0F, 0.0F, -1.6F + windup * 1.3F).draw(g2 -> MhaKit.fist(g2, 0.32F * s)).pop());
                // The flame layer shares the fist's fade, while the boom that follows starts at p
                // = 0.25, close to the end of the windup at 0.3.
                JjkKit.cursedFlame(r, st, pose, c, a * fade, 0xFFD070, 311, 10, 0.5F * s, 1.2F, st.age);
                MhaKit.boom(r, st, pose, c, a * FxKit.out(p, 0.25F, 0.05F), 0xFFE0A0, 0xFFFFFF, 312,
                        FxKit.out(p, 0.25F, 0.5F), s * 1.8F);
                break;
            }
            case FLAME_WALL: {
                MoveFxRenderer.face(pose, st);
                float rise = FxKit.out(p, 0.0F, 0.3F);
                float fade = BleachKit.fade(p, 0.75F);
                // Seven flame columns run from i = -3 to 3, spaced 1.1 * s apart, each with its
                // own seed, 318 to 324.
                for (int i = -3; i <= 3; i++) {
                    pose.pushPose();
                    pose.translate(i * s * 1.1F, 0.0F, 0.0F);
                    // Both the column's alpha and its height are multiplied by rise, so the wall
                    // grows and brightens together.
                    BerserkKit.flames(r, st, pose, c, a * fade * rise, 321 + i, 5, 0.6F, 3.0F * s * rise, st.age * 0.05F);
                    pose.popPose();
                }
                break;
            }
            case GREAT_GLACIER: {
                float grow = FxKit.ease(FxKit.out(p, 0.0F, 0.45F));
                float fade = BleachKit.fade(p, 0.8F);
                // Both ice fields grow with the same grow value; the second uses fewer, larger,
                // white pieces over a smaller radius.
                MhaKit.iceField(r, st, pose, c, a * fade, 0xB8E8FF, 331, 40, s * 6.0F, s * 6.0F, grow);
                MhaKit.iceField(r, st, pose, c, a * fade, 0xFFFFFF, 332, 14, s * 3.0F, s * 9.0F, grow);
                r.emitCol(c, pose, st, 0xE8F8FF, a * fade * 0.4F, 0.0F, g -> g.disc(0.05F, s * 7.0F * grow, 32));
                break;
            }

            case ZERO_GRAVITY: {
                MoveFxRenderer.face(pose, st);
                float touch = FxKit.out(p, 0.0F, 0.3F);
                float fade = BleachKit.fade(p, 0.7F);
                r.emitCol(c, pose, st, 0xF4A8C8, a * fade, 1.3F, g -> {
                    // Five small spheres sit in a row from x = -0.3 to 0.3, 0.15 apart, with the
                    // first lowered by 0.15.
                    for (int i = 0; i < 5; i++)
                        g.push().tr(-0.3F + i * 0.15F, 0.1F + (i == 0 ? -0.15F : 0.0F), -0.4F)
                                .sphere(0.0F, 0.0F, 0.0F, 0.06F, 5).pop();
                    // This ring rises to y = 0.6 as touch goes from 0 to 1 and turns slowly with
                    // st.age.
                    g.push().tr(0.0F, 0.6F * touch, 0.0F).ry(st.age * 0.05F)
                            .ring(0.0F, 0.6F, 0.65F, 24).pop();
                });
                // The lower ring at -1.0 widens from 0.3 to 1.3 while keeping a width of 0.05.
                r.emitCol(c, pose, st, 0xFFE8F4, a * fade * 0.6F, 1.1F, g -> g.ring(-1.0F, 0.3F + touch, 0.35F + touch, 20));
                break;
            }
            case METEOR_SHOWER: {
                // The value named fall is the shared fade and is used only as an alpha factor for
                // both layers.
                float fall = BleachKit.fade(p, 0.8F);
                r.emitCol(c, pose, st, 0x8A7A6A, a * fall, 1.04F, g -> {
                    java.util.Random rr = FxKit.rnd(st, 341);
                    for (int i = 0; i < 26; i++) {
                        float ang = rr.nextFloat() * Mth.TWO_PI;
                        float dist = rr.nextFloat() * s * 4.0F;
                        // Each rock starts its drop after a random delay of up to 0.4 of p.
                        float t = FxKit.out(p, rr.nextFloat() * 0.4F, 0.35F);
                        // y = 14 * (1 - t * t) starts slow and speeds up: t = 0 gives 14, t = 0.5
                        // gives 10.5 and t = 1 gives 0.
                        float y = 14.0F * (1.0F - t * t);
                        float sz = 0.3F + rr.nextFloat() * 0.5F;
                        g.push().tr(Mth.cos(ang) * dist, y, Mth.sin(ang) * dist)
                                .rx(t * 6.0F + i).cbox(0, 0, 0, sz, sz * 0.8F, sz).pop();
                    }
                });
                r.emitCol(c, pose, st, 0xF4C8D8, a * fall, 1.2F, g -> {
                    // The same seed as the rock layer, with the same draws in the same order, puts
                    // each streak over its rock: the extra draw on the next lines stands in for
                    // the size value the rock loop takes.
                    java.util.Random rr = FxKit.rnd(st, 341);
                    for (int i = 0; i < 26; i++) {
                        float ang = rr.nextFloat() * Mth.TWO_PI;
                        float dist = rr.nextFloat() * s * 4.0F;
                        float t = FxKit.out(p, rr.nextFloat() * 0.4F, 0.35F);
                        float y = 14.0F * (1.0F - t * t);
                        // keeps the random sequence in step with the rocks above
                        rr.nextFloat();
                        g.line(Mth.cos(ang) * dist, y, Mth.sin(ang) * dist,
                                Mth.cos(ang) * dist, y + 1.5F, Mth.sin(ang) * dist, 0.04F);
                    }
                });
                break;
            }
            case GUNHEAD_MARTIAL_ARTS: {
                MoveFxRenderer.face(pose, st);
                for (int i = 0; i < 3; i++) {
                    float flick = FxKit.bump(p, i * 0.15F, 0.25F);
                    // A copy of i is needed because the loop variable changes and so cannot be
                    // captured by the lambda under Java's rules on captured locals.
                    final int idx = i;
                    // The three flicks start 0.15 apart; the one with idx 2 is a fist set lower at
                    // y = -0.2, and the other two are palms at x = -0.3 and 0.
                    r.emitCol(c, pose, st, 0xE8A0B8, a * flick, 1.2F, g -> g.push()
                            .tr((idx - 1) * 0.3F, idx == 2 ? -0.2F : 0.1F, -0.8F + flick * 0.4F)
                            .draw(g2 -> { if (idx == 2) MhaKit.fist(g2, 0.18F); else MhaKit.palm(g2, 0.18F); }).pop());
                }
                // The closing slash uses a bump starting at 0.45, after all three flicks have
                // begun.
                r.emitCol(c, pose, st, 0xFFFFFF, a * FxKit.bump(p, 0.45F, 0.25F), 1.2F,
                        g -> g.push().rx(1.0f).crescent(1.1F, 0.15F, -1.4F, 1.4F, 16).pop());
                break;
            }
            case RELEASE: {
                float pulse = FxKit.out(p, 0.1F, 0.5F);
                float fade = BleachKit.fade(p, 0.6F);
                r.emitCol(c, pose, st, 0xF8C8E0, a * FxKit.bump(p, 0.0F, 0.3F), 1.3F,
                        g -> g.push().tr(0.0F, 1.4F, 0.35F)
                                .sphere(-0.04F, 0, 0, 0.05F, 4).sphere(0.04F, 0, 0, 0.05F, 4).pop());
                r.emitCol(c, pose, st, 0xF4A8C8, a * fade, 1.1F, g -> {
                    for (int i = 0; i < 10; i++) {
                        float ang = i * Mth.TWO_PI / 10.0F;
                        // i % 3 cycles the ten lines through three radii: 1.5 * s, 2.1 * s and 2.7
                        // * s.
                        float rad = s * 3.0F * (0.5F + (i % 3) * 0.2F);
                        // Each line spans one unit of height and drops from y = 4 to 5 down to y =
                        // 0 to 1 as pulse goes from 0 to 1.
                        g.line(Mth.cos(ang) * rad, 4.0F - pulse * 4.0F, Mth.sin(ang) * rad,
                                Mth.cos(ang) * rad, 5.0F - pulse * 4.0F, Mth.sin(ang) * rad, 0.04F);
                    }
                });
                BleachKit.shock(r, st, pose, c, a, 0xF8C8E0, pulse, s * 4.0F, 0.05F);
                break;
            }
            case ZERO_GRAVITY_SELF: {
                float fade = BleachKit.fade(p, 0.8F);
                r.emitCol(c, pose, st, 0xF8D8E8, a * fade * 0.6F, 1.1F, g -> {
                    // Four rings are stacked 0.15 apart, each a little wider than the one below
                    // and turned one unit further.
                    for (int i = 0; i < 4; i++)
                        g.push().tr(0.0F, 0.2F + i * 0.15F, 0.0F).ry(st.age * 0.04F + i)
                                .ring(0.0F, 0.5F + i * 0.1F, 0.53F + i * 0.1F, 20).pop();
                });
                r.emitCol(c, pose, st, 0xF4A8C8, a * fade, 1.3F, g -> {
                    // Five small spheres orbit at radius 0.4 around y = 1.0, spaced 1.25 apart in
                    // angle, each bobbing by up to 0.15 with its own phase.
                    for (int i = 0; i < 5; i++)
                        g.sphere(Mth.cos(i * 1.25F + st.age * 0.1F) * 0.4F, 1.0F + Mth.sin(st.age * 0.08F + i) * 0.15F,
                                Mth.sin(i * 1.25F + st.age * 0.1F) * 0.4F, 0.05F, 4);
                });
                break;
            }
            case COMET_HOME_RUN: {
                // The swing starts at p = 0.1, so the rock stays in place for the first tenth
                // while the slash bump at 0.05 plays.
                float swing = FxKit.ease(FxKit.out(p, 0.10F, 0.5F));
                float fade = BleachKit.fade(p, 0.7F);
                // The rock and its glow travel 16 * s forward at full swing.
                float dist = swing * s * 16.0F;
                r.emitCol(c, pose, st, 0x8A7A6A, a * fade, 1.04F, g ->
                    g.push().tr(0.0F, 0.2F, dist).rx(st.age * 0.3F).ry(st.age * 0.2F)
                            .cbox(0, 0, 0, 0.6F * s, 0.5F * s, 0.55F * s).pop());
                r.emitCol(c, pose, st, 0xF4A8C8, a * fade, 1.3F, g -> {
                    g.push().tr(0.0F, 0.2F, dist).sphere(0.0F, 0.0F, 0.0F, 0.75F * s, 8).pop();
                    // Six streak lines start spread between x = -0.25 and 0.25, at most 5 * s
                    // behind the rock and clamped at z = 0, and all end at the rock's centre.
                    for (int i = 0; i < 6; i++)
                        g.line((i - 2.5F) * 0.1F, 0.2F + (i % 2) * 0.15F, Math.max(0.0F, dist - s * 5.0F), 0.0F, 0.2F, dist, 0.06F);
                });
                r.emitCol(c, pose, st, 0xFFFFFF, a * FxKit.bump(p, 0.05F, 0.2F), 1.2F,
                        g -> g.push().ry(1.0F).crescentFlat(0.0F, 1.2F, 0.12F, 2.5F).pop());
                break;
            }
            case ENGINE_KICK: {
                MoveFxRenderer.face(pose, st);
                float windup = FxKit.ease(FxKit.out(p, 0.0F, 0.35F));
                float fade = BleachKit.fade(p, 0.55F);
                // If windup goes from 0 to 1, the foot turns from -2.0 to 0.6; the crescent below
                // uses windup * 2.6 as its span, the same width as this sweep.
                float kick = -2.0F + windup * 2.6F;
                r.emitCol(c, pose, st, 0xE8E8F0, a * fade, 1.1F, g ->
                    g.push().tr(0.0F, -0.2F, -0.9F).ry(kick).tr(0.0F, 0.0F, 0.9F)
                            .ry((float)Math.PI / 2.0F).draw(g2 -> MhaKit.foot(g2, 0.2F)).pop());
                r.emitCol(c, pose, st, 0x6A8AF0, a * fade, 1.35F,
                        g -> g.push().tr(0.0F, -0.2F, -0.9F).crescentFlat(0.0F, 0.95F, 0.25F, windup * 2.6F).pop());
                break;
            }
            case RECIPRO_BURST: {
                float burst = BleachKit.fade(p, 0.5F);
                MhaKit.speed(r, st, pose, c, a * burst, 0xC8D8FF, 351, 28, s * 8.0F, 1.0F);
                // i takes only -1 and 1, giving one jet on each side at x = -0.18 and 0.18.
                for (int i = -1; i <= 1; i += 2) {
                    pose.pushPose();
                    pose.translate(i * 0.18F, -0.9F, -0.4F);
                    // The 180 degree turn about the Y axis points both jets the opposite way from
                    // the unrotated pose, while the push and pop keep the turn local to this jet.
                    pose.mulPose(Axis.YP.rotationDegrees(180.0F));
                    MhaKit.flameJet(r, st, pose, c, a * burst, 0x8AA8FF, 0xFFFFFF, 352 + i, s * 2.5F, 0.25F, st.age * 2.0F);
                    pose.popPose();
                }
                break;
            }
            case RECIPRO_EXTEND: {
                float pulse = BleachKit.fade(p, 0.7F);
                for (int i = 0; i < 5; i++) {
                    // The five figures launch 0.12 apart in p, each fading in and out with its own
                    // bump.
                    float launch = FxKit.bump(p, i * 0.12F, 0.3F);
                    float ang = i * Mth.TWO_PI / 5.0F;
                    // ang is set inside the loop, so each lambda captures its own value; the
                    // figures stand 72 degrees apart at distance 2, each turned half a turn.
                    r.emitCol(c, pose, st, 0xA8C0FF, a * pulse * launch, 1.15F, g -> g.push().ry(ang)
                            .tr(0.0F, 0.0F, 2.0F).ry((float)Math.PI)
                            .draw(g2 -> MhaKit.person(g2, 1.8F, 0.6F, -0.4F, 0.5F, 1.0F)).pop());
                }
                BleachKit.shock(r, st, pose, c, a * pulse, 0xA8C0FF, FxKit.out(p, 0.0F, 0.8F), s * 3.0F, 0.1F);
                break;
            }
            case ENGINE_DASH: {
                float fade = BleachKit.fade(p, 0.8F);
                // i takes only -1 and 1, so there are two streaks, at x = -0.15 and 0.15.
                for (int i = -1; i <= 1; i += 2) {
                    float streak = i * 0.15F;
                    r.emitCol(c, pose, st, 0x4A6AE8, a * fade, 1.35F, g -> {
                        // The Random is rebuilt with seed 361 inside each lambda, so the two sides
                        // are built from the same seed.
                        java.util.Random rr = FxKit.rnd(st, 361);
                        for (int j = 0; j < 8; j++) {
                            // Each puff moves back from z = -0.2 to -1.4 and grows from 0.06 to
                            // 0.18 in radius, wrapping every 1/0.15 ticks of st.age, with a random
                            // phase.
                            float t = (st.age * 0.15F + rr.nextFloat()) % 1.0F;
                            g.sphere(streak, 0.45F, -0.2F - t * 1.2F, 0.06F + t * 0.12F, 5);
                        }
                    });
                }
                r.emitCol(c, pose, st, 0x9A8A6A, a * fade * 0.4F, 0.0F, g -> g.sphere(0.0F, 0.1F, -0.8F, 0.4F, 6));
                break;
            }
            case RECIPRO_TURBO: {
                float fade = BleachKit.fade(p, 0.5F);
                MhaKit.speed(r, st, pose, c, a * fade, 0xFFFFFF, 371, 36, s * 10.0F, 1.1F);
                r.emitCol(c, pose, st, 0xC8D8FF, a * (1.0F - FxKit.out(p, 0.0F, 0.4F)), 1.4F, g -> {
                    // The ring's width stays 0.2 while it grows by 2 in radius, and its alpha uses
                    // the same value, fading it as it expands.
                    float ring = FxKit.out(p, 0.0F, 0.4F);
                    g.push().tr(0.0F, 0.0F, 0.5F).ringXY(0.6F + ring * 2.0F, 0.8F + ring * 2.0F, 28).pop();
                });
                // The cone at z = -0.5 extends -3 * s along z.
                r.emitCol(c, pose, st, 0x8AA8FF, a * fade, 1.3F,
                        g -> g.push().tr(0.0F, 0.0F, -0.5F).coneZ(0.6F, -3.0F * s, 10).pop());
                break;
            }

            // Kinds with no case here return false and nothing is emitted for them.
            default: return false;
        }
        // Reached only after a case's break, meaning that case has emitted its layers.
        return true;
    }
}
