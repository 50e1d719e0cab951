/*
 * Draws the procedural effects for forty move kinds. draw switches on s.kind and passes the State,
 * pose, collector, pp, tp and s.size to one private method per kind. Each method turns pp into a
 * few curves with FxKit.out, FxKit.ease and FxKit.bump, then makes one or more
 * MoveFxRenderer.emitCol calls. Each call takes a color and a lambda that builds shapes on an
 * FxGeo with balanced push/pop transforms. The lambdas reuse shape builders (mouth, momusou, vial,
 * doll, tadpole, heart), s.age drives the looping motion, and methods that call
 * MoveFxRenderer.face do so before their first emitCol.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * 一组招式的独立渲染逻辑，按招式分支。
 */
final class FxWave34 {

    /**
     * The class has only static methods, so the private constructor keeps it from being
     * instantiated.
     */
    private FxWave34() {
    }

    /** 绘制 MPATH_DOOR 至 TYSON_SEA 各招，未识别种类返回 false。 */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out,
                        float pp, float tp) {
        // s.size is read once and passed on as sz. Every case calls its method with the same
        // argument list, so a new kind needs only a case line and a method with this signature.
        float sz = s.size;
        switch (s.kind) {
            case MPATH_DOOR -> mpathDoor(r, s, pose, out, pp, tp, sz);
            case MPATH_SWALLOW -> mpathSwallow(r, s, pose, out, pp, tp, sz);
            case MPATH_SHARE -> mpathShare(r, s, pose, out, pp, tp, sz);
            case MPATH_SEASON -> mpathSeason(r, s, pose, out, pp, tp, sz);
            case BIOH_TOUCH -> biohTouch(r, s, pose, out, pp, tp, sz);
            case BIOH_SWARM -> biohSwarm(r, s, pose, out, pp, tp, sz);
            case BIOH_GROUND -> biohGround(r, s, pose, out, pp, tp, sz);
            case BIOH_WEAPONS -> biohWeapons(r, s, pose, out, pp, tp, sz);
            case HARZ_SEED -> harzSeed(r, s, pose, out, pp, tp, sz);
            case HARZ_GROW -> harzGrow(r, s, pose, out, pp, tp, sz);
            case HARZ_BLOOM -> harzBloom(r, s, pose, out, pp, tp, sz);
            case HARZ_FULL -> harzFull(r, s, pose, out, pp, tp, sz);
            case MOMO_ASK -> momoAsk(r, s, pose, out, pp, tp, sz);
            case MOMO_PULL -> momoPull(r, s, pose, out, pp, tp, sz);
            case MOMO_SECLUDE -> momoSeclude(r, s, pose, out, pp, tp, sz);
            case MOMO_SWARM -> momoSwarm(r, s, pose, out, pp, tp, sz);
            case TSUB_VENOM -> tsubVenom(r, s, pose, out, pp, tp, sz);
            case TSUB_STIM -> tsubStim(r, s, pose, out, pp, tp, sz);
            case TSUB_MIST -> tsubMist(r, s, pose, out, pp, tp, sz);
            case TSUB_HAZE -> tsubHaze(r, s, pose, out, pp, tp, sz);
            case LUZU_BAIT -> luzuBait(r, s, pose, out, pp, tp, sz);
            case LUZU_TRAP -> luzuTrap(r, s, pose, out, pp, tp, sz);
            case LUZU_GIFT -> luzuGift(r, s, pose, out, pp, tp, sz);
            case LUZU_PRISON -> luzuPrison(r, s, pose, out, pp, tp, sz);
            case OMO_EYES -> omoEyes(r, s, pose, out, pp, tp, sz);
            case OMO_DOLLS -> omoDolls(r, s, pose, out, pp, tp, sz);
            case OMO_STRINGS -> omoStrings(r, s, pose, out, pp, tp, sz);
            case OMO_THEATER -> omoTheater(r, s, pose, out, pp, tp, sz);
            case RETZ_JAB -> retzJab(r, s, pose, out, pp, tp, sz);
            case RETZ_PULL -> retzPull(r, s, pose, out, pp, tp, sz);
            case RETZ_MARIONETTE -> retzMarionette(r, s, pose, out, pp, tp, sz);
            case RETZ_WALTZ -> retzWaltz(r, s, pose, out, pp, tp, sz);
            case JED_FIST -> jedFist(r, s, pose, out, pp, tp, sz);
            case JED_AURA -> jedAura(r, s, pose, out, pp, tp, sz);
            case JED_POSSESS -> jedPossess(r, s, pose, out, pp, tp, sz);
            case JED_ERUPT -> jedErupt(r, s, pose, out, pp, tp, sz);
            case TYSON_KISS -> tysonKiss(r, s, pose, out, pp, tp, sz);
            case TYSON_BOND -> tysonBond(r, s, pose, out, pp, tp, sz);
            case TYSON_VOW -> tysonVow(r, s, pose, out, pp, tp, sz);
            case TYSON_SEA -> tysonSea(r, s, pose, out, pp, tp, sz);
            // A kind not listed here returns false without drawing, while every listed case
            // returns true after its method runs; the boolean tells the caller whether this class
            // drew the effect.
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Fade multiplier used by most emits in this class: 1 minus FxKit.out(pp, 0.75f, 0.25f).
     * Changing these two numbers changes the fade-out of every effect that uses it.
     */
    private static float fade(float pp) {
        return 1f - FxKit.out(pp, 0.75f, 0.25f);
    }

    /** 牙口环：一圈 10 颗牙 */
    private static void mouth(FxGeo g, float r, float size) {
        // Builds a band from radius 0.8r to r in the XY plane and places ten cones on it at radius
        // 0.85r, 36 degrees apart (i·2π/10), each turned by a + π/2. size scales only the cone
        // length 0.25r·size. Example: r = 1.2 and size = 1 put the teeth at radius 1.02 with
        // length 0.3; size 0 leaves the band with flat teeth.
        g.ringXY(r * 0.8f, r, 24);
        for (int i = 0; i < 10; i++) {
            float a = i * Mth.TWO_PI / 10f;
            g.push().tr(Mth.cos(a) * r * 0.85f, Mth.sin(a) * r * 0.85f, 0)
                    .rz(a + Mth.HALF_PI).coneZ(r * 0.06f, r * 0.25f * size, 3).pop();
        }
    }

    /* ===== MPATH ===== */

    private static void mpathDoor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        // open is an eased FxKit.out window on pp. a multiplies open by 1.3 and by (1 −
        // FxKit.out(pp, 0.5f, 0.3f)), so the mouth radius grows and then shrinks back as that
        // second window advances. The first two emits share the offset (0, 1.1, ~0.4).
        MoveFxRenderer.face(pose, s);
        float open = FxKit.ease(FxKit.out(pp, 0, 0.35f));
        float a = 1.3f * open * (1f - FxKit.out(pp, 0.5f, 0.3f));
        r.emitCol(out, pose, s, 0x8A5AC8, tp * fade(pp), 1.3f,
                g -> g.push().tr(0, 1.1f, 0.4f)
                        .draw(x -> mouth(x, a, open)).pop());
        // The dark disk's radius a·0.8 equals the inner band radius that mouth uses (r·0.8), so
        // the disk fills the opening. It sits 0.05 further along z. If either factor changes, keep
        // the two equal.
        r.emitCol(out, pose, s, 0x2A1040, tp * fade(pp) * 0.8f, 0.6f,
                g -> g.push().tr(0, 1.1f, 0.45f).ringXY(0, a * 0.8f, 20).pop());

        // A paler mouth 6·sz ahead, with a fixed radius of 1.2 and full-length teeth. Its factor
        // is FxKit.bump(pp, 0.6f, 0.3f) with no fade, so it is zero wherever that bump is zero.
        float str = FxKit.bump(pp, 0.6f, 0.3f);
        r.emitCol(out, pose, s, 0xC8A8F0, tp * str, 1.4f,
                g -> g.push().tr(0, 1.1f, 6f * sz)
                        .draw(x -> mouth(x, 1.2f, 1f)).pop());
    }

    /**
     * rx(−π/2) lays the XY-plane mouth flat, and a column of height open·2.5 rises from it. A
     * second mouth 9 units up is turned the opposite way, +π/2, toward the first. This method does
     * not call face.
     */
    private static void mpathSwallow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float open = FxKit.ease(FxKit.out(pp, 0, 0.4f));
        r.emitCol(out, pose, s, 0x8A5AC8, tp * fade(pp), 1.2f,
                g -> {
                    g.push().rx(-Mth.HALF_PI).draw(x -> mouth(x, 1.4f * sz, open)).pop();
                    g.column(0, open * 2.5f, 1.3f * sz, 1.1f * sz, 16);
                });
        r.emitCol(out, pose, s, 0xC8A8F0, tp * FxKit.out(pp, 0.4f, 0.4f) * fade(pp), 1.3f,
                g -> g.push().tr(0, 9, 0).rx(Mth.HALF_PI)
                        .draw(x -> mouth(x, 1.2f * sz, 1f)).pop());
    }

    /**
     * Fourteen rings form a bent tube. q = i/13 runs from 0 to 1 and z = q·12·open·sz, while the
     * sin and cos offsets bend the tube sideways and up. With open = 1 and sz = 1 the rings sit
     * about 0.92 apart, out to z = 12.
     */
    private static void mpathShare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float open = FxKit.ease(FxKit.out(pp, 0, 0.5f));
        r.emitCol(out, pose, s, 0x8A5AC8, tp * fade(pp) * 0.7f, 1.1f,
                g -> {
                    for (int i = 0; i < 14; i++) {
                        float q = i / 13f;
                        g.push().tr(Mth.sin(q * 4) * 0.6f, 1.1f + Mth.cos(q * 3) * 0.3f, q * 12f * open * sz)
                                .ringXY(1f, 1.15f, 16).pop();
                    }
                });
        // Three stars run along the tube. ((pp·2) + i·0.3) % 1 wraps each star into 0..1 before it
        // is scaled to the tube length. Example: pp = 0.6 and i = 2 give 1.8 % 1 = 0.8, so z =
        // 9.6·open·sz. The factor 2 makes the stars loop twice as pp goes from 0 to 1.
        r.emitCol(out, pose, s, 0xE8D8FF, tp * fade(pp), 1.4f,
                g -> {
                    for (int i = 0; i < 3; i++) {
                        g.push().tr((i - 1) * 0.5f, 0.9f, ((pp * 2f) + i * 0.3f) % 1f * 12f * open * sz)
                                .draw(w -> RigKit.star4(w, 0.35999998f)).pop();
                    }
                });
    }

    /**
     * Traces the parametric heart x = 16 sin³t, z = 13cos t − 5cos 2t − 2cos 3t − cos 4t, scaled
     * by 0.14, with t·π sweeping 0..π·grow. The sign in note mirrors x, so the two passes draw the
     * two halves. At t = 0, z = −(13−5−2−1)·0.14 = −0.7, which is why pz starts at −0.7. At t = 1,
     * z = 17·0.14 = 2.38 and x = 0, where the halves meet.
     */
    private static void mpathSeason(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.6f));
        // 心形曲线的左右两半，-1 与 1 各一半（色调不同）
        for (int end = -1; end <= 1; end += 2) {
            // A lambda can capture only effectively final locals, so the loop variable end is
            // copied into note.
            int note = end;
            r.emitCol(out, pose, s, end < 0 ? 0x8A5AC8 : 0xE88AC8, tp * fade(pp), 1.2f, g -> {
                // The starting y equals the curve's y at t = 0, sin(0 + age·0.2), so the first
                // segment starts without a gap. Keep this in step with the y formula below.
                float px = 0, py = 0.5f + Mth.sin(s.age * 0.2f) * 0.15f, pz = -0.7f;
                for (int i = 1; i <= 24; i++) {
                    float t = i / 24f * grow;
                    float sx = (float) Math.pow(Mth.sin(t * Mth.PI), 3);
                    float x = 16f * sx * note * 0.14f;
                    float z = -(13f * Mth.cos(t * Mth.PI)
                            - 5f * Mth.cos(2f * t * Mth.PI)
                            - 2f * Mth.cos(3f * t * Mth.PI)
                            - Mth.cos(4f * t * Mth.PI)) * 0.14f;
                    float y = 0.5f + Mth.sin(t * 9f + s.age * 0.2f) * 0.15f;
                    // The width tapers from 0.18 to 0.13 as t reaches 1. px, py and pz carry the
                    // previous point, so the 24 segments form one continuous line.
                    g.line(px, py, pz, x, y, z, 0.18f - t * 0.05f);
                    px = x;
                    py = y;
                    pz = z;
                }
            });
        }
    }

    /* ===== BIOH ===== */

    private static void biohTouch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        // Seven arcs start at z = 0.4 and end at random angles on a circle of radius 1.4·grow,
        // with each arc taking one nextFloat. The count of 7 and the order of calls decide which
        // angle each arc gets.
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.6f));
        r.emitCol(out, pose, s, 0x6AC84A, tp * fade(pp), 1.3f,
                g -> {
                    Random rnd = FxKit.rnd(s, 3);
                    for (int i = 0; i < 7; i++) {
                        float a = rnd.nextFloat() * Mth.TWO_PI;
                        FxKit.arc(g, 0, 0, 0.4f, Mth.cos(a) * 1.4f * grow, Mth.sin(a) * 1.4f * grow,
                                3.5f * grow, 0.5f, 0.04f, 8);
                    }
                });
        // A small sphere at the arcs' origin, scaled by FxKit.bump(pp, 0, 0.3f) with no fade.
        r.emitCol(out, pose, s, 0xC8F0A8, tp * FxKit.bump(pp, 0, 0.3f), 1.5f,
                g -> g.push().tr(0, 0, 0.4f).sphere(0, 0, 0, 0.15f, 5).pop());
    }

    /**
     * Sixteen insects each take four nextFloat values in order: start angle, angular speed
     * 0.05–0.15 per age unit, radius 1 to 1 + 3·sz, and height 0.3–1.8. Adding or reordering a
     * draw reshuffles every later insect. Their height also bobs ±0.2 with s.age.
     */
    private static void biohSwarm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        r.emitCol(out, pose, s, 0x6A5A3A, tp * fade(pp), 0.8f,
                g -> {
                    Random rnd = FxKit.rnd(s, 5);
                    for (int i = 0; i < 16; i++) {
                        float a = rnd.nextFloat() * Mth.TWO_PI + s.age * (0.05f + rnd.nextFloat() * 0.1f);
                        float r0 = 1f + rnd.nextFloat() * 3f * sz;
                        float y = 0.3f + rnd.nextFloat() * 1.5f + Mth.sin(s.age * 0.4f + i) * 0.2f;
                        // This push positions and yaws the insect and stays open through the wings
                        // and legs, so those parts are built in the insect's local frame until the
                        // g.pop() after them.
                        g.push().tr(Mth.cos(a) * r0, y, Mth.sin(a) * r0).ry(-a)
                                .sphere(0, 0, 0, 0.12f, 4);
                        // 一对扇动的翅膀 + 两根细线
                        float flap = Mth.sin(s.age * 1.5f + i) * 0.6f;
                        // The two wings mirror each other: one box spans x 0..0.22 and turns by
                        // flap, the other spans −0.22..0 and turns by −flap. flap swings ±0.6 rad,
                        // and the + i offset keeps the insects from beating in step.
                        g.push().rz(flap).box(0, 0, -0.04f, 0.22f, 0.01f, 0.04f).pop();
                        g.push().rz(-flap).box(-0.22f, 0, -0.04f, 0, 0.01f, 0.04f).pop();
                        for (int z = -1; z <= 1; z += 2)
                            g.line(z * 0.06f, -0.05f, 0, z * 0.14f, -0.16f, 0.05f, 0.015f);
                        // Closes the insect's push from the tr/ry above; without it the next
                        // insect would be placed relative to this one.
                        g.pop();
                    }
                });
    }

    /**
     * Twelve tentacles stand 30 degrees apart on a circle of radius 2.5·sz. The phase s.age·0.15 +
     * a offsets each one by its angle, so they don't sway in unison. Only the length 1.8·grow
     * depends on pp.
     */
    private static void biohGround(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.4f));
        r.emitCol(out, pose, s, 0x4A8A3A, tp * fade(pp), 1.1f,
                g -> {
                    for (int i = 0; i < 12; i++) {
                        float a = i * Mth.TWO_PI / 12f;
                        float rad = 2.5f * sz;
                        g.push().tr(Mth.cos(a) * rad, 0, Mth.sin(a) * rad)
                                .draw(x -> FxKit.tentacle(x, 1.8f * grow, 0.12f, 1.2f, s.age * 0.15f + a, 8));
                        g.pop();
                    }
                });
        r.emitCol(out, pose, s, 0x6ac84a, tp * fade(pp) * 0.5f, 1.2f,
                g -> g.ring(0.05f, 2.2f * sz, 2.8f * sz, 32));
    }

    /**
     * Three blades, 120 degrees apart, orbit at radius 1.6 and height 1.2, turning 0.06 rad per
     * age unit. Each blade has its own emitCol and captures its own a. The blade spans ±0.6·grow
     * in y, and two leaves at its tip open by ±wob; wob = |sin(...)|·0.5 stays within 0..0.5 rad.
     */
    private static void biohWeapons(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.5f));
        for (int i = 0; i < 3; i++) {
            float a = i * Mth.TWO_PI / 3f + s.age * 0.06f;
            r.emitCol(out, pose, s, 0x6ac84a, tp * fade(pp), 1.2f,
                    g -> {
                        g.push().tr(Mth.cos(a) * 1.6f, 1.2f, Mth.sin(a) * 1.6f).ry(-a)
                                .rz(Mth.sin(s.age * 0.3f) * 0.3f);
                        g.box(-0.04f, -0.6f * grow, -0.08f, 0.04f, 0.6f * grow, 0.08f);
                        float wob = Mth.abs(Mth.sin(s.age * 0.5f + a)) * 0.5f;
                        g.push().tr(0, 0.6f * grow, 0).rx(wob)
                                .box(-0.1f, 0, -0.02f, 0.1f, 0.3f, 0.02f).pop();
                        g.push().tr(0, 0.6f * grow, 0).rx(-wob)
                                .box(-0.1f, 0, -0.02f, 0.1f, 0.3f, 0.02f).pop();
                        // Closes the push opened by the tr/ry/rz chain at the start of the lambda.
                        g.pop();
                    });
        }
    }

    /* ===== HARZ ===== */

    private static void harzSeed(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        // A stretched seed flies out to dist = fly·18·sz. rt uses FxKit.out(pp, 0.35f, 0.4f),
        // whose start matches the end of fly's window, and it scales the sprout and leaves so they
        // grow after the flight.
        float fly = FxKit.ease(FxKit.out(pp, 0, 0.35f));
        float rt = FxKit.out(pp, 0.35f, 0.4f);
        float dist = fly * 18f * sz;
        r.emitCol(out, pose, s, 0x8a6a2a, tp * fade(pp), 1.1f,
                g -> g.push().tr(0, 0, dist).sc(1, 1, 1.4f).sphere(0, 0, 0, 0.12f, 5).pop());
        r.emitCol(out, pose, s, 0x9ac85a, tp * rt * fade(pp), 1.2f,
                g -> {
                    g.push().tr(0, 0, dist)
                            .draw(x -> FxKit.wiggle(x, 1.2f * rt, 0.2f, 2f, s.age * 0.1f, 0.05f, 0.02f, 8)).pop();
                    // The three leaves each step 0.1 higher and 0.3 further along z, and are
                    // turned 2 rad apart around z. Their length 0.3·rt grows with the sprout.
                    for (int i = 0; i < 3; i++)
                        g.push().tr(0, 0.1f * i, dist + 0.3f + i * 0.3f).rz(i * 2f)
                                .box(0, -0.02f, -0.1f, 0.3f * rt, 0.02f, 0.1f).pop();
                });
    }

    /**
     * Twenty leaves spiral up at angle i·1.7 rad and height 0.2 + (i/20)·2·grow, which puts the
     * top leaf at 2.1 when grow = 1. The radius is 0.45 ± 0.1 through sin(i). Six light spheres
     * then climb 0.3·grow apart and turn slowly with s.age.
     */
    private static void harzGrow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.5f));
        r.emitCol(out, pose, s, 0x9ac85a, tp * fade(pp), 1.2f,
                g -> {
                    for (int i = 0; i < 20; i++) {
                        float a = i * 1.7f;
                        float y = 0.2f + (i / 20f) * 2f * grow;
                        float rr = 0.45f + 0.1f * Mth.sin(i);
                        g.push().tr(Mth.cos(a) * rr, y, Mth.sin(a) * rr).ry(-a).rz(0.6f)
                                .box(0, -0.01f, -0.06f, 0.22f * grow, 0.01f, 0.06f).pop();
                    }
                });
        r.emitCol(out, pose, s, 0xf0e0a0, tp * fade(pp), 1.4f,
                g -> {
                    for (int i = 0; i < 6; i++) {
                        float a = i * 1.05f + s.age * 0.05f;
                        g.push().tr(Mth.cos(a) * 0.5f, 0.6f + i * 0.3f * grow, Mth.sin(a) * 0.5f)
                                .sphere(0, 0, 0, 0.06f * grow, 4).pop();
                    }
                });
    }

    /**
     * A hemisphere of radius 2.6·grow, squashed 0.8 in y, carries 30 five-petal flowers. The step
     * of 2.4 rad is close to the golden angle, so the flowers don't line up in rows. el =
     * (i%10)/10·π/2 gives ten elevation bands from 0 to 81 degrees, three flowers each, and each
     * flower's y is scaled 0.8 to match the dome.
     */
    private static void harzBloom(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.5f));
        r.emitCol(out, pose, s, 0x5a8a3a, tp * fade(pp) * 0.4f, 1.0f,
                g -> g.sc(1, 0.8f, 1).hemi(2.6f * grow, 14));
        r.emitCol(out, pose, s, 0xf28ab8, tp * fade(pp), 1.3f,
                g -> {
                    for (int i = 0; i < 30; i++) {
                        float a = i * 2.4f;
                        float el = (i % 10) / 10f * Mth.HALF_PI;
                        float rr = 2.6f * grow;
                        g.push().tr(Mth.cos(a) * Mth.cos(el) * rr, Mth.sin(el) * rr * 0.8f, Mth.sin(a) * Mth.cos(el) * rr);
                        // Five petals per flower, 72 degrees apart around y. The flower's position
                        // push stays open until the g.pop() below.
                        for (int p = 0; p < 5; p++)
                            g.push().ry(p * Mth.TWO_PI / 5f)
                                    .box(0, -0.01f, -0.04f, 0.12f * grow, 0.01f, 0.04f).pop();
                        g.pop();
                    }
                });
    }

    /**
     * Tree positions are drawn once, before either emitCol, into bx and bz so that trunks and
     * canopies share them. Each tree takes two nextFloat values: an angle and a radius up to
     * 3.5·sz.
     */
    private static void harzFull(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        Random rnd = FxKit.rnd(s, 11);
        int n = 7;
        float[] bx = new float[n], bz = new float[n];
        for (int i = 0; i < n; i++) {
            float a = rnd.nextFloat() * Mth.TWO_PI;
            float rr = rnd.nextFloat() * 3.5f * sz;
            bx[i] = Mth.cos(a) * rr;
            bz[i] = Mth.sin(a) * rr;
        }
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.45f));
        r.emitCol(out, pose, s, 0x6a4a2a, tp * fade(pp), 1f,
                g -> {
                    for (int i = 0; i < n; i++)
                        g.push().tr(bx[i], 0, bz[i])
                                .column(0, 5f * grow, 0.3f, 0.15f, 6).pop();
                });
        // Each canopy's center sits 0.6 above its trunk top at 5·grow, squashed 0.8 in y, with
        // radius 1.4·grow.
        r.emitCol(out, pose, s, 0x5aa83a, tp * fade(pp), 1.1f,
                g -> {
                    for (int i = 0; i < n; i++)
                        g.push().tr(bx[i], 5f * grow + 0.6f, bz[i]).sc(1, 0.8f, 1)
                                .sphere(0, 0, 0, 1.4f * grow, 7).pop();
                });
    }

    /* ===== MOMO ===== */

    private static void momusou(FxGeo g, float wob) {
        // sc(1, 0.8, 1.3) followed by sc(1, 1.25, 1/1.3) undoes the body's scale without a push,
        // since 0.8·1.25 = 1 and 1.3·(1/1.3) = 1. The antenna and limbs below therefore start
        // unscaled, and changing one factor requires the matching reciprocal. The four limbs sit
        // about 90 degrees (1.57 rad) apart and all turn together by wob.
        g.sc(1, 0.8f, 1.3f).sphere(0, 0, 0, 0.18f, 6).sc(1, 1.25f, 1f / 1.3f);
        // 头顶的细须
        g.push().tr(0, 0.22f, 0)
                .draw(x -> FxKit.arc(x, -0.08f, 0, 0, 0.06f, 0.18f, 0, 0.6f, 0.025f, 6))
                .box(-0.015f, -0.08f, -0.015f, 0.015f, -0.03f, 0.015f).pop();
        // 摆动的 4 只触手
        for (int i = 0; i < 4; i++)
            g.push().ry(i * 1.57f + wob).line(0.15f, -0.05f, 0, 0.28f, -0.14f, 0, 0.02f).pop();
    }

    /**
     * The creature sinks as rise grows: y = 1.2 + (1 − rise)·2 goes from 3.2 down to 1.2. It spins
     * 0.2 rad per age unit at scale 1.6. The halo ring sits at the final height 1.2 and is scaled
     * by bump(pp, 0.4f, 0.4f)·0.6.
     */
    private static void momoAsk(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float rise = FxKit.ease(FxKit.out(pp, 0, 0.4f));
        r.emitCol(out, pose, s, 0xE88AC8, tp * fade(pp), 1.3f,
                g -> g.push().tr(0, 1.2f + (1 - rise) * 2f, 0).ry(s.age * 0.2f).sc(1.6f)
                         .draw(x -> momusou(x, Mth.sin(s.age * 0.6f) * 0.4f)).pop());
        r.emitCol(out, pose, s, 0xFFE0F0, tp * FxKit.bump(pp, 0.4f, 0.4f) * 0.6f, 1.2f,
                g -> g.push().tr(0, 1.2f, 0).ring(0, 0.6f, 0.7f, 16).pop());
    }

    /**
     * len = (1 − arc)·1.5 shrinks to 0 as arc rises, and −6·(1 − rip)·sz goes from −6·sz to 0 as
     * rip rises. Those two values move the arc's ends while the creature stays at height 1.2.
     */
    private static void momoPull(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float arc = FxKit.ease(FxKit.out(pp, 0, 0.3f));
        float rip = FxKit.out(pp, 0.3f, 0.4f);
        r.emitCol(out, pose, s, 0xE88AC8, tp * fade(pp), 1.3f,
                g -> {
                    float len = (1 - arc) * 1.5f;
                    FxKit.arc(g, 0, 1.2f, 0, 0, 1.4f - len, -6f * (1 - rip) * sz, -len, 0.05f, 12);
                    g.push().tr(0, 1.2f, 0).sc(1.2f).draw(x -> momusou(x, s.age * 0.3f)).pop();
                });
    }

    /**
     * Sixteen thin panels, 22.5 degrees apart, stand on a circle of radius about 1.2 that breathes
     * ±0.1 with s.age. Each panel is yawed by −a. The ring sits at 2.65·grow, just above the panel
     * tops at 2.6·grow, so it caps them as they grow.
     */
    private static void momoSeclude(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.5f));
        r.emitCol(out, pose, s, 0xE88AC8, tp * fade(pp) * 0.6f, 1.1f,
                g -> {
                    for (int i = 0; i < 16; i++) {
                        float a = i * Mth.TWO_PI / 16f;
                        float rr = 1.2f + Mth.sin(s.age * 0.2f + i) * 0.1f;
                        g.push().tr(Mth.cos(a) * rr, 0, Mth.sin(a) * rr).ry(-a)
                                .box(-0.02f, 0, -0.25f, 0.02f, 2.6f * grow, 0.25f).pop();
                    }
                });
        r.emitCol(out, pose, s, 0xC85AA8, tp * fade(pp), 1.2f,
                g -> g.push().tr(0, 2.65f * grow, 0).ring(0, 1.00f, 1.35f, 20).pop());
    }

    /**
     * Twenty-four creatures fall in a loop. drop = (pp·1.6 + random) % 1 and y = 6 − 6·drop, so
     * each one falls from 6 to 0 from its own phase and wraps back to the top. Example: pp = 0.5
     * and a random of 0.4 give 1.2 % 1 = 0.2, so y = 4.8. Each creature takes three nextFloat
     * values in a fixed order.
     */
    private static void momoSwarm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0xE88AC8, tp * fade(pp), 1.2f,
                g -> {
                    Random rnd = FxKit.rnd(s, 7);
                    for (int i = 0; i < 24; i++) {
                        float a = rnd.nextFloat() * Mth.TWO_PI;
                        float rr = 1.5f + rnd.nextFloat() * 6f * sz;
                        float drop = (pp * 1.6f + rnd.nextFloat()) % 1f;
                        float y = 6f - drop * 6f;
                        g.push().tr(Mth.cos(a) * rr, y, Mth.sin(a) * rr).ry(s.age * 0.3f + i)
                                .draw(x -> momusou(x, s.age * 0.1f)).pop();
                    }
                });
    }

    /* ===== TSUB ===== */

    private static void tsubVenom(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        // Fourteen drops start 0.02 apart on pp, and drops whose t is still ≤ 0 are skipped. The
        // height zz·0.4 − zz²·0.05 is a parabola in zz = t·9·sz. With sz = 1 it peaks at zz = 4
        // with height 0.8 and reaches −0.45 at zz = 9. Drop sizes cycle 0.08, 0.11 and 0.14 by i %
        // 3.
        r.emitCol(out, pose, s, 0x8AE8A8, tp * fade(pp), 1.2f,
                g -> {
                    for (int i = 0; i < 14; i++) {
                        float t = FxKit.out(pp, i * 0.02f, 0.5f);
                        if (t <= 0) continue;
                        float zz = t * 9f * sz;
                        g.push().tr(Mth.sin(i * 2.3f) * 0.3f, zz * 0.4f - zz * zz * 0.05f, zz)
                                .sphere(0, 0, 0, 0.08f + (i % 3) * 0.03f, 4).pop();
                    }
                });
        // The splash ring sits at the landing distance 9·sz, at y = −1.2, and its factor is a bump
        // with no fade.
        r.emitCol(out, pose, s, 0x3A8A5A, tp * FxKit.bump(pp, 0.4f, 0.4f) * 0.6f, 1.0f,
                g -> g.push().tr(0, -1.2f, 9f * sz).ring(0, 0.40f, 1.60f, 20).pop());
    }

    /**
     * The glass body is 0.35 tall with radius 0.09, topped by a neck 0.12 tall. The liquid column
     * is narrower (radius 0.075), starts at 0.01 and rises 0.32·fill, so fill = 0 gives it zero
     * height.
     */
    private static void vial(FxGeo g, float fill) {
        g.column(0, 0.35f, 0.09f, 0.09f, 8).push().tr(0, 0.35f, 0).column(0, 0.12f, 0.04f, 0.04f, 6).pop();
        g.column(0.01f, 0.01f + 0.32f * fill, 0.075f, 0.075f, 8);
    }

    private static void tsubStim(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float inj = FxKit.out(pp, 0.2f, 0.5f);
        // The glass is drawn with fill 0, and the liquid is drawn in the next emit in its own
        // color. Both emits apply the same tr and rz so the liquid stays inside the glass, and it
        // drains as 1 − inj falls.
        r.emitCol(out, pose, s, 0xE8F8F0, tp * fade(pp) * 0.7f, 1.0f,
                g -> g.push().tr(0.35f, 1.3f + inj * 0.3f, 0.3f).rz(inj * 2f).draw(x -> vial(x, 0)).pop());
        r.emitCol(out, pose, s, 0x8AE8A8, tp * fade(pp), 1.5f,
                g -> g.push().tr(0.35f, 1.3f + inj * 0.3f, 0.3f).rz(inj * 2f)
                        .column(0.01f, 0.01f + 0.32f * (1 - inj), 0.07f, 0.07f, 8).pop());
        // Eight sparks, 0.785 rad (about 45 degrees) apart, loop upward from 0.4 to 2.0 with
        // s.age. They are gated by FxKit.out(pp, 0.6f, 0.2f).
        r.emitCol(out, pose, s, 0xC8FFD8, tp * FxKit.out(pp, 0.6f, 0.2f) * fade(pp), 1.4f,
                g -> {
                    for (int i = 0; i < 8; i++)
                        g.push().ry(i * 0.785f).tr(0.6f, 0.4f + ((s.age * 0.1f + i * 0.13f) % 1f) * 1.6f, 0)
                                .cbox(0, 0, 0, 0.04f, 0.10f, 0.04f).pop();
                });
    }

    /**
     * Twelve flattened puffs are placed 0.52 rad apart, which covers about one full turn (12·0.52
     * ≈ 2π). They spread out to grow·5·sz times 0.6, 0.8 or 1.0 by i % 3, at alternating heights
     * 0.4 and 0.7. A vial with fill 0.6, tilted by rx(−0.8), uses a bump-only factor.
     */
    private static void tsubMist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.6f));
        r.emitCol(out, pose, s, 0xD8F8E0, tp * fade(pp) * 0.35f, 0.9f,
                g -> {
                    for (int i = 0; i < 12; i++) {
                        float a = i * 0.52f;
                        float rr = grow * 5f * sz * (0.6f + (i % 3) * 0.2f);
                        g.push().tr(Mth.cos(a) * rr, 0.4f + (i % 2) * 0.3f, Mth.sin(a) * rr)
                                .sc(1.4f, 0.6f, 1.4f).sphere(0, 0, 0, 0.9f, 6).pop();
                    }
                });
        r.emitCol(out, pose, s, 0xF0FFF4, tp * FxKit.bump(pp, 0, 0.3f), 1.2f,
                g -> g.push().tr(0.3f, 1.2f, 0.4f).rx(-0.8f).draw(x -> vial(x, 0.6f)).pop());
    }

    /**
     * Two cloud layers in different colors: the second sits 0.6 higher and turns the other way
     * (−0.05 against 0.04 per age unit). Puff radii step through 1.5, 2.5, 3.5 and 4.5 times
     * grow·sz by i % 4. Ten puffs at 0.63 rad span about one turn.
     */
    private static void tsubHaze(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.5f));
        for (int cloud = 0; cloud < 2; cloud++) {
            // The loop counter is copied so the lambda captures an effectively final value.
            int c = cloud;
            r.emitCol(out, pose, s, c == 0 ? 0x8AE8A8 : 0xA87AE8, tp * fade(pp) * 0.35f, 1.0f,
                    g -> {
                        for (int i = 0; i < 10; i++) {
                            float a = i * 0.63f + s.age * (c == 0 ? 0.04f : -0.05f);
                            float rr = grow * (1.5f + (i % 4)) * sz;
                            g.push().tr(Mth.cos(a) * rr, 0.5f + c * 0.6f, Mth.sin(a) * rr)
                                    .sc(1.5f, 0.5f, 1.5f).sphere(0, 0, 0, 0.8f, 6).pop();
                        }
                    });
        }
    }

    /* ===== LUZU ===== */

    private static void luzuBait(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        // The chest bobs ±0.15 around height 1 and spins with s.age. sc(grow) scales the box and
        // lid together, so the chest has no size at grow 0. Eight stars orbit 45 degrees apart at
        // radius 0.9 ± 0.2.
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.3f));
        r.emitCol(out, pose, s, 0xF2C840, tp * fade(pp), 1.6f,
                g -> g.push().tr(0, 1.0f + Mth.sin(s.age * 0.2f) * 0.15f, 0).ry(s.age * 0.1f).sc(grow)
                        .draw(x -> {
                            // 方盒 + 半球盖
                            x.box(-0.4f, 0, -0.25f, 0.4f, 0.4f, 0.25f);
                            // The lid is a hemisphere of radius 0.4, squashed to 0.6 in y and set
                            // on the box top at 0.4. push/pop keeps the squash off later shapes.
                            x.push().tr(0, 0.4f, 0).sc(1, 0.6f, 1).hemi(0.4f, 8).pop();
                        })
                        .pop());
        r.emitCol(out, pose, s, 0xFFF0A0, tp * fade(pp) * 0.6f, 1.6f,
                g -> {
                    for (int i = 0; i < 8; i++)
                        g.push().tr(0, 1.2f, 0).ry(i * 0.785f + s.age * 0.05f)
                                .tr(0.9f + Mth.sin(s.age * 0.3f + i) * 0.2f, 0, 0)
                                .draw(x -> FxKit.star(x, 0.12f, 0.02f)).pop();
                });
    }

    /**
     * Ten bars on a ring of radius 1.1 lean by (1 − deploy)·0.8 rad and stand upright at deploy =
     * 1. The cone top lowers from y = 3 to 2.3 (2.3·deploy + 3·(1 − deploy)), so it sits at 2.65
     * when deploy is 0.5.
     */
    private static void luzuTrap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float deploy = FxKit.ease(FxKit.out(pp, 0, 0.4f));
        r.emitCol(out, pose, s, 0xC89A3A, tp * fade(pp), 1.3f,
                g -> {
                    for (int i = 0; i < 10; i++) {
                        float a = i * Mth.TWO_PI / 10f;
                        g.push().tr(Mth.cos(a) * 1.1f, 0, Mth.sin(a) * 1.1f).ry(-a)
                                .rz((1 - deploy) * 0.8f)
                                .box(-0.04f, 0, -0.04f, 0.04f, 2.4f, 0.04f).pop();
                    }
                    g.ring(0.05f, 1.0f, 1.2f, 20);
                    g.push().tr(0, 2.3f * deploy + (1 - deploy) * 3f, 0).cone(1.2f, 0.7f, 10).pop();
                });
    }

    /**
     * Twenty-two discs rise and spread in a loop with life = (pp·1.8 + random) % 1. y = 0.2 +
     * 2.4·life − 1.2·life² climbs from 0.2 to 1.4, its peak at life = 1, and the horizontal
     * distance 0.4 + life·1.2·rr grows outward, with rr between 0.5 and 1.5. Example: life 0.5
     * gives y = 1.1. Each disc takes three nextFloat values in a fixed order.
     */
    private static void luzuGift(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0xF2C840, tp * fade(pp), 1.5f,
                g -> {
                    Random rnd = FxKit.rnd(s, 13);
                    for (int i = 0; i < 22; i++) {
                        float a = rnd.nextFloat() * Mth.TWO_PI;
                        float rr = 0.5f + rnd.nextFloat();
                        float life = (pp * 1.8f + rnd.nextFloat()) % 1f;
                        float y = 0.2f + life * 2.4f - life * life * 1.2f;
                        g.push().tr(Mth.cos(a) * (0.4f + life * 1.2f * rr), y, Mth.sin(a) * (0.4f + life * 1.2f * rr))
                                .rx(s.age * 0.3f + i)
                                .column(-0.015f, 0.015f, 0.09f, 0.09f, 8).pop();
                    }
                });
    }

    /**
     * The radius 7·sz·raise is shared by the dome, the twelve arcs and the base ring, so all three
     * grow together, and a change must be made in each place. The arcs are yawed 30 degrees apart.
     * Ten stars circle at 3·sz·raise and bob ±0.5 around height 1.5.
     */
    private static void luzuPrison(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float raise = FxKit.ease(FxKit.out(pp, 0, 0.5f));
        r.emitCol(out, pose, s, 0xF2D870, tp * fade(pp) * 0.35f, 1.1f,
                g -> g.hemi(7f * sz * raise, 18));
        r.emitCol(out, pose, s, 0xC89A3A, tp * fade(pp), 1.3f,
                g -> {
                    for (int i = 0; i < 12; i++)
                        g.push().ry(i * Mth.TWO_PI / 12f)
                                .draw(x -> FxKit.arc(x, 7f * sz * raise, 0, 0, 0, 7f * sz * raise, 0, 3f * raise, 0.06f, 14)).pop();
                    g.ring(0.05f, 7f * sz * raise - 0.15f, 7f * sz * raise, 40);
                });
        r.emitCol(out, pose, s, 0xFFF4C8, tp * fade(pp) * 0.7f, 1.5f,
                g -> {
                    for (int i = 0; i < 10; i++)
                        g.push().ry(i * 0.63f + s.age * 0.03f)
                                .tr(3f * sz * raise, 1.5f + Mth.sin(s.age * 0.2f + i) * 0.5f, 0)
                                .draw(x -> FxKit.star(x, 0.2f, 0.03f)).pop();
                });
    }

    /* ===== OMO ===== */

    private static void doll(FxGeo g, float sz) {
        // 小人偶：球头、锥身、两条胳膊
        g.push().sc(sz);
        // The doll is scaled by sz about its base: a cone body 1.1 tall, a head at 1.3, and arm
        // boxes at height 0.95 (1.10 − 0.15) on both sides. The push opened with sc(sz) is closed
        // by the last pop, so the scale does not reach the caller, and sz = 0 collapses the doll.
        g.push().tr(0, 1.30f, 0).sphere(0, 0, 0, 0.22f, 7).pop();
        g.cone(0.32f, 1.1f, 8);
        g.push().tr(0, 1.10f, 0).cbox(0.25f, -0.15f, 0, 0.05f, 0.2f, 0.05f)
                            .cbox(-0.25f, -0.15f, 0, 0.05f, 0.2f, 0.05f).pop();
        g.pop();
    }

    /**
     * by = 1.6 + sin(glide·π)·1.2 peaks at 2.8 when glide = 0.5 and returns to 1.6 at glide = 1.
     * Meanwhile bz moves to −6·sz and the side offset 0.15·(1 − glide) closes to zero. Both emits
     * recompute the same by and bz, and the pupils add 0.10 in z, so change both loops alike.
     */
    private static void omoEyes(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float glide = FxKit.ease(FxKit.out(pp, 0.1f, 0.6f));
        r.emitCol(out, pose, s, 0xC8C8E8, tp * fade(pp), 1.8f,
                g -> {
                    for (int e = -1; e <= 1; e += 2) {
                        float by = 1.6f + Mth.sin(glide * Mth.PI) * 1.2f;
                        float bz = -glide * 6f * sz;
                        g.push().tr(e * 0.15f * (1 - glide), by, bz).sc(1, 0.6f, 1).sphere(0, 0, 0, 0.12f, 6).pop();
                    }
                });
        r.emitCol(out, pose, s, 0x3A2A6A, tp * fade(pp), 1.2f,
                g -> {
                    for (int e = -1; e <= 1; e += 2) {
                        float by = 1.6f + Mth.sin(glide * Mth.PI) * 1.2f;
                        float bz = -glide * 6f * sz;
                        g.push().tr(e * 0.15f * (1 - glide), by, bz + 0.10f).sphere(0, 0, 0, 0.05f, 4).pop();
                    }
                });
    }

    /**
     * The chest sits at z = 1.4 with its back edge at 1.05 (1.4 − 0.35), where the lid is hinged;
     * the lid opens by box·1.8 rad. Four dolls fan out at −0.9, −0.3, 0.3 and 0.9 rad and move
     * from z = 1.4 to 2.9 with spawn.
     */
    private static void omoDolls(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float box = FxKit.ease(FxKit.out(pp, 0, 0.3f));
        float spawn = FxKit.ease(FxKit.out(pp, 0.2f, 0.4f));
        r.emitCol(out, pose, s, 0x6A3A2A, tp * fade(pp), 1.0f,
                g -> {
                    // 木箱
                    g.push().tr(0, 0, 1.4f).box(-0.6f, 0, -0.35f, 0.6f, 0.5f, 0.35f).pop();
                    // 箱盖
                    g.push().tr(0, 0.5f, 1.05f).rx(-box * 1.8f)
                            .box(-0.6f, 0, 0, 0.6f, 0.08f, 0.7f).pop();
                });
        // Each doll has its own emitCol so the color can alternate by i % 2. The lambda captures
        // that iteration's a.
        for (int i = 0; i < 4; i++) {
            float a = -0.9f + i * 0.6f;
            r.emitCol(out, pose, s, i % 2 == 0 ? 0xF0E8F0 : 0xC8A8D8, tp * fade(pp), 1.3f,
                    g -> g.push().ry(a).tr(0, 0, 1.4f + spawn * 1.5f).draw(x -> doll(x, 0.6f * spawn)).pop());
        }
    }

    /**
     * Six strings hang from height 9 on a circle of radius 0.5, about 1.05 rad apart. Their lower
     * ends drop by hang·(9 − 0.6 − (i%3)·0.4), ending at y 0.6, 1.0 or 1.4 when hang = 1. drop
     * moves only the top anchors outward, up to twice the radius at drop = 1.
     */
    private static void omoStrings(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float hang = FxKit.ease(FxKit.out(pp, 0, 0.3f));
        float drop = FxKit.out(pp, 0.3f, 0.2f);
        r.emitCol(out, pose, s, 0xE8E8F8, tp * fade(pp), 1.5f,
                g -> {
                    for (int i = 0; i < 6; i++) {
                        float a = i * 1.05f;
                        float x = Mth.cos(a) * 0.5f, z = Mth.sin(a) * 0.5f;
                        float top = 9f;
                        g.line(x * (1 + drop), top, z * (1 + drop), x, top - hang * (top - 0.6f - (i % 3) * 0.4f), z, 0.012f);
                    }
                });
        r.emitCol(out, pose, s, 0xC8C8E8, tp * fade(pp) * 0.7f, 1.3f,
                g -> g.push().tr(0, 9, 0).ring(0, 0.4f, 0.9f, 16).pop());
    }

    /**
     * Two curtains of six planks each stand at z = 3.5. The inner plank moves from x = ±0.2 to
     * ±3.4 as open grows, while plank spacing shrinks from 0.25 to 0.125. Seven dolls stand 0.9
     * apart from −2.7 to 2.7 and lean by puppet·0.6 rad. Their emit is scaled by open, so it is
     * zero while open is 0.
     */
    private static void omoTheater(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float open = FxKit.ease(FxKit.out(pp, 0, 0.4f));
        float puppet = FxKit.bump(pp, 0.4f, 0.4f);
        r.emitCol(out, pose, s, 0x8A1A2A, tp * fade(pp), 1.0f,
                g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        float x0 = side * (0.2f + open * 3.2f);
                        for (int i = 0; i < 6; i++)
                            g.push().tr(x0 + side * i * 0.25f * (1 - open * 0.5f), 0, 3.5f)
                                    .box(-0.12f, 0, -0.06f, 0.12f, 4.5f, 0.06f).pop();
                    }
                    // 横杆
                    g.push().tr(0, 4.5f, 3.5f).box(-4.5f, 0, -0.1f, 4.5f, 0.6f, 0.1f).pop();
                });
        r.emitCol(out, pose, s, 0xF0E8F0, tp * open * fade(pp), 1.3f,
                g -> {
                    for (int i = -3; i <= 3; i++)
                        g.push().tr(i * 0.9f, 0, 3.2f)
                                .rx(puppet * 0.6f).draw(x -> doll(x, 0.7f)).pop();
                });
    }

    /* ===== RETZ ===== */

    private static void retzJab(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        // snap = bump(pp, 0, 0.4) moves every part forward by snap·1.5. A tube runs to 0.7 plus
        // that shift, then a knuckle sphere and a second tube of 0.6, then a tip sphere at 1.3
        // plus the shift. The ring at 1.6 + snap·1.5 widens with snap, and its emit uses snap with
        // no fade.
        float snap = FxKit.bump(pp, 0, 0.4f);
        r.emitCol(out, pose, s, 0xF0D8D0, tp * fade(pp), 1.2f,
                g -> {
                    g.tube(0, 0.7f + snap * 1.5f, 0.08f, 0.08f, 8);
                    g.push().tr(0, 0, 0.7f + snap * 1.5f).sphere(0, 0, 0, 0.10f, 6).tube(0, 0.6f, 0.07f, 0.07f, 8).pop();
                    g.push().tr(0, 0, 1.3f + snap * 1.5f).sphere(0, 0, 0, 0.13f, 6).pop();
                });
        r.emitCol(out, pose, s, 0xE8A8A8, tp * snap, 1.5f,
                g -> g.push().tr(0, 0, 1.6f + snap * 1.5f).ringXY(0.20f, 0.4f * snap + 0.25f, 14).pop());
    }

    /**
     * len = 14·sz·stretch·(1 − retract) reaches 14·sz and then shrinks back to zero as retract
     * rises. The ring at the string's end follows len, and the near end wobbles in x by
     * sin(s.age)·0.1.
     */
    private static void retzPull(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float stretch = FxKit.ease(FxKit.out(pp, 0, 0.3f));
        float retract = FxKit.out(pp, 0.35f, 0.4f);
        r.emitCol(out, pose, s, 0xF0E0E8, tp * fade(pp), 1.5f,
                g -> {
                    float len = 14f * sz * stretch * (1 - retract);
                    // 拉线
                    g.line(0, 0, 0.3f, Mth.sin(s.age) * 0.1f, 0, len, 0.015f);
                    g.push().tr(0, 0, len).ringXY(0.10f, 0.18f, 10).pop();
                });
    }

    /**
     * Five strings run from anchors at height 6, spaced 2.2 times wider than their joints, down to
     * the (x, y) joint points. Even-indexed joints add sway and odd ones subtract it, so neighbors
     * move against each other, with sway = sin(age·0.9)·0.4. The control cross tilts by half the
     * sway.
     */
    private static void retzMarionette(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float sway = Mth.sin(s.age * 0.9f) * 0.4f;
        r.emitCol(out, pose, s, 0xF0E0E8, tp * fade(pp), 1.5f,
                g -> {
                    float top = 6f;
                    float[][] joints = {{0.3f, 1.4f}, {-0.3f, 1.4f}, {0.15f, 0.4f}, {-0.15f, 0.4f}, {0, 1.9f}}; // x, y
                    for (int i = 0; i < joints.length; i++) {
                        g.line(joints[i][0] * 2.2f, top, 0, joints[i][0], joints[i][1] + (i % 2 == 0 ? sway : -sway),
                                0, 0.012f);
                    }
                    // 控线十字
                    g.push().tr(0, top + 0.1f, 0).rz(sway * 0.5f)
                            .box(-0.8f, -0.04f, -0.04f, 0.8f, 0.04f, 0.04f)
                            .box(-0.04f, -0.04f, -0.6f, 0.04f, 0.04f, 0.6f).pop();
                });
    }

    /**
     * Twelve strings run from (0, 1.2, 0) out to a circle of radius 3.5·sz·grow that turns 0.35
     * rad per age unit. The cone in the second emit turns at the same rate, so the two stay
     * aligned.
     */
    private static void retzWaltz(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.4f));
        r.emitCol(out, pose, s, 0xF0E0E8, tp * fade(pp), 1.4f,
                g -> {
                    for (int i = 0; i < 12; i++) {
                        float a = i * Mth.TWO_PI / 12f + s.age * 0.35f;
                        float rr = 3.5f * sz * grow;
                        g.line(0, 1.2f, 0, Mth.cos(a) * rr, 0.8f + Mth.sin(s.age * 0.5f + i) * 0.6f, Mth.sin(a) * rr, 0.015f);
                    }
                });
        r.emitCol(out, pose, s, 0xE8A8A8, tp * fade(pp) * 0.6f, 1.2f,
                g -> {
                    g.ring(0.05f, 0.4f, 0.7f, 16);
                    g.push().ry(s.age * 0.35f).cone(0.5f, 0.8f, 8).pop();
                });
    }

    /* ===== JED ===== */

    private static void jedFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        // A dark, stretched sphere moves forward by strike·1.2. Ten wisps start on a 0.3 circle
        // around it. Each takes two nextFloat values, and its length of −1.2 − random lies between
        // −1.2 and −2.2, so every wisp gets a negative length.
        float strike = FxKit.bump(pp, 0, 0.4f);
        r.emitCol(out, pose, s, 0x1A0A14, tp * fade(pp), 0.6f,
                g -> g.push().tr(0, 0, 0.5f + strike * 1.2f).sc(1, 1, 1.3f).sphere(0, 0, 0, 0.30f, 7).pop());
        r.emitCol(out, pose, s, 0xA81A2A, tp * fade(pp) * 0.7f, 1.3f,
                g -> {
                    Random rnd = FxKit.rnd(s, 17);
                    for (int i = 0; i < 10; i++) {
                        float a = rnd.nextFloat() * Mth.TWO_PI;
                        float len = -1.2f - rnd.nextFloat();
                        float ph = s.age * 0.3f + i;
                        g.push().tr(Mth.cos(a) * 0.3f, Mth.sin(a) * 0.3f, 0.5f + strike * 1.2f)
                                .draw(x -> FxKit.wiggle(x, len, 0.15f, 2f, ph, 0.1f, 0.01f, 6)).pop();
                    }
                });
    }

    /**
     * Fourteen puffs loop upward: y = ((pp·1.4 + i·0.07) % 1)·3.2 spans 0..3.2, and both the orbit
     * radius 0.5 + 0.15y and the size 0.35 + 0.1y grow with height. Example: pp = 0.5 and i = 3
     * give 0.91, so y ≈ 2.91, radius ≈ 0.94 and size ≈ 0.64.
     */
    private static void jedAura(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0x1A0A14, tp * fade(pp) * 0.7f, 0.5f,
                g -> {
                    for (int i = 0; i < 14; i++) {
                        float a = i * 0.45f;
                        float y = ((pp * 1.4f + i * 0.07f) % 1f) * 3.2f;
                        float rr = 0.5f + y * 0.15f;
                        g.push().tr(Mth.cos(a + s.age * 0.05f) * rr, y, Mth.sin(a + s.age * 0.05f) * rr)
                                .sphere(0, 0, 0, 0.35f + y * 0.10f, 5).pop();
                    }
                });
        r.emitCol(out, pose, s, 0xA81A2A, tp * fade(pp) * 0.6f, 1.2f,
                g -> g.ring(0.05f, 0.90f, 1.10f, 20));
    }

    /**
     * The hand comes in from z = 2.5 as in rises (2.5·(1 − in)) and then moves 0.4 further with
     * clamp. The palm is 0.4 wide, with five fingers 0.08 apart tilted −0.2 rad, built inside one
     * push.
     */
    private static void jedPossess(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float in = FxKit.ease(FxKit.out(pp, 0, 0.4f));
        float clamp = FxKit.out(pp, 0.4f, 0.4f);
        r.emitCol(out, pose, s, 0x1A0A14, tp * fade(pp) * 0.85f, 0.6f,
                g -> {
                    // 手掌与五指
                    g.push().tr(0, 1.2f, 2.5f * (1 - in) - clamp * 0.4f);
                    g.box(-0.20f, -0.15f, -0.10f, 0.20f, 0.15f, 0.10f);
                    for (int i = 0; i < 5; i++)
                        g.push().tr(-0.16f + i * 0.08f, 0.15f, 0).rx(-0.2f)
                                .box(-0.025f, 0, -0.025f, 0.025f, 0.3f, 0.025f).pop();
                    // Closes the hand's push so that FxKit.arc below draws in the lambda's base
                    // frame.
                    g.pop();
                    // 控线
                    FxKit.arc(g, 0, 1.2f, 2.5f * (1 - in), 0, 1.2f, 6f, 0.6f, 0.08f, 10);
                });
        r.emitCol(out, pose, s, 0xA81A2A, tp * clamp * fade(pp), 1.4f,
                g -> g.push().tr(0, 1.2f, 0).ringXY(0.15f, 0.35f, 12).pop());
    }

    /**
     * The height y = 22·sz·rise·(1 − settle) climbs and then sinks as settle grows, and the
     * column, cloud sphere and face all use it. Example: rise 1, settle 0.5 and sz 1 give y = 11.
     * The face sits on the sphere's front at z = 5·sz·rise, and the ground ring spreads from 2 out
     * to 24·sz·settle.
     */
    private static void jedErupt(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float rise = FxKit.ease(FxKit.out(pp, 0, 0.4f));
        float settle = FxKit.out(pp, 0.55f, 0.25f);
        float y = 22f * sz * rise * (1 - settle);
        r.emitCol(out, pose, s, 0x1A0A14, tp * fade(pp) * 0.85f, 0.6f,
                g -> {
                    // 蘑菇云体
                    g.column(0, y, 3f * sz, 2f * sz, 14);
                    g.push().tr(0, y, 0).sphere(0, 0, 0, 5f * sz * rise, 10).pop();
                });
        r.emitCol(out, pose, s, 0xE83A3A, tp * rise * fade(pp), 1.6f,
                g -> {
                    // 顶端的两眼与一圈嘴
                    g.push().tr(0, y, 5f * sz * rise);
                    // The eyes are mirrored at x = ±1.4·sz, 1·sz above center. The mouth ring
                    // below is stretched 1.3 in y inside its own push.
                    g.cbox(-1.4f * sz, 1f * sz, 0, 0.4f * sz, 0.3f * sz, 0.05f);
                    g.cbox(1.4f * sz, 1f * sz, 0, 0.4f * sz, 0.3f * sz, 0.05f);
                    g.push().tr(0, -1.4f * sz, 0).sc(1, 1.3f, 1).ringXY(0.5f * sz, 1.1f * sz, 16).pop();
                    // Closes the push from the tr at the top of the lambda, so the face offset
                    // does not reach later emits.
                    g.pop();
                });
        r.emitCol(out, pose, s, 0xA81A2A, tp * settle * fade(pp), 1.3f,
                g -> g.ring(0.05f, 2f, 24f * sz * settle, 40));
    }

    /* ===== TYSON ===== */

    // 蝌蚪：身体在原点，尾巴向 -z 摆动，尾端挂一颗小心
    private static void tadpole(FxGeo g, float wag) {
        // The body sphere is scaled (1, 0.85, 1.2) and then restored with the reciprocal factors,
        // as in momusou. The tail starts at z = −0.18 with length −0.45, and a small heart hangs
        // at z = −0.65, swinging sideways by sin(wag)·0.05.
        g.sc(1, 0.85f, 1.2f).sphere(0, 0, 0, 0.16f, 6).sc(1, 1 / 0.85f, 1 / 1.2f);
        g.push().tr(0, 0, -0.18f)
                .draw(x -> FxKit.wiggle(x, -0.45f, 0.08f, 1.5f, wag, 0.05f, 0.01f, 6)).pop();
        g.push().tr(Mth.sin(wag) * 0.05f, 0, -0.65f).draw(x -> heart(x, 0.08f)).pop();
    }

    // 小心心：两球一菱形
    private static void heart(FxGeo g, float s) {
        // Two spheres of radius 0.6s, centered 0.5s to either side, form the lobes. A box turned
        // 45 degrees (0.7853982 rad, π/4) sits −0.4s behind them as the point. All sizes scale
        // with s.
        g.push().tr(-s * 0.5f, 0, 0).sphere(0, 0, 0, s * 0.6f, 5).pop()
         .push().tr(s * 0.5f, 0, 0).sphere(0, 0, 0, s * 0.6f, 5).pop();
        g.push().tr(0, 0, -s * 0.4f).ry(0.7853982f).cbox(0, 0, 0, s * 0.55f, s * 0.40f, s * 0.55f).pop();
    }

    /**
     * One tadpole flies forward to z = 10·sz as fly reaches 1, weaving sideways by sin(fly·9)·0.3
     * and vertically by cos(fly·7)·0.2. Its wag comes from s.age.
     */
    private static void tysonKiss(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float fly = FxKit.ease(FxKit.out(pp, 0, 0.6f));
        r.emitCol(out, pose, s, 0xF2A8C8, tp * fade(pp), 1.4f,
                g -> g.push().tr(Mth.sin(fly * 9f) * 0.3f, Mth.cos(fly * 7f) * 0.2f, fly * 10f * sz)
                        .sc(1.4f).draw(x -> tadpole(x, s.age * 0.6f)).pop());
    }

    /**
     * Six tadpoles, 60 degrees apart, each have two emits and capture their own angle a. Four
     * hearts mark the path at k/5 of the tadpole's distance fly·6·sz, so with fly = 1 and sz = 1
     * they sit at 1.2, 2.4, 3.6 and 4.8.
     */
    private static void tysonBond(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float fly = FxKit.ease(FxKit.out(pp, 0, 0.6f));
        for (int i = 0; i < 6; i++) {
            float a = i * Mth.TWO_PI / 6f;
            r.emitCol(out, pose, s, 0xF2A8C8, tp * fade(pp), 1.4f,
                    g -> g.push().ry(-a).tr(0, 1.0f + Mth.sin(s.age * 0.3f + a) * 0.2f, fly * 6f * sz)
                            .draw(x -> tadpole(x, s.age * 0.5f + a)).pop());
            r.emitCol(out, pose, s, 0xFFD8E8, tp * fade(pp) * 0.6f, 1.5f,
                    g -> {
                        for (int k = 1; k <= 4; k++)
                            g.push().ry(-a).tr(0, 1.0f, fly * 6f * sz * k / 5f)
                                    .draw(x -> heart(x, 0.06f)).pop();
                    });
        }
    }

    /**
     * The color switches once close reaches 0.5, and it is chosen once per call. The tadpole is
     * turned by π and moves back by seal·0.4. Six spikes 1.05 rad apart use a factor of seal
     * alone.
     */
    private static void tysonVow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        float close = FxKit.out(pp, 0.1f, 0.3f);
        float seal = FxKit.bump(pp, 0.4f, 0.3f);
        r.emitCol(out, pose, s, close < 0.5f ? 0xF2A8C8 : 0x8A1A2A, tp * fade(pp), 1.4f,
                g -> {
                    // 调转方向的蝌蚪
                    g.push().tr(0, 1.3f, 0.6f - seal * 0.4f).ry(Mth.PI).sc(1.8f)
                            .draw(x -> tadpole(x, s.age * 0.8f)).pop();
                });
        r.emitCol(out, pose, s, 0xE83A3A, tp * seal, 1.5f,
                g -> {
                    for (int i = 0; i < 6; i++)
                        g.push().tr(0, 1.3f, 0.3f).rz(i * 1.05f).box(-0.02f, 0.1f, -0.02f, 0.02f, 0.35f, 0.02f).pop();
                });
    }

    /**
     * Sixty tadpoles lie on a spiral. q = i/60, the angle q·2π·3 makes three turns, and the radius
     * q·9·sz·grow grows linearly outward. Example: i = 30 gives q = 0.5, an angle of 3π plus
     * s.age·0.08, and radius 4.5 when sz = grow = 1. Adding a to each wag keeps neighbors out of
     * step.
     */
    private static void tysonSea(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float pp, float tp, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(pp, 0, 0.6f));
        r.emitCol(out, pose, s, 0xF2A8C8, tp * fade(pp), 1.3f,
                g -> {
                    // 蝌蚪海：沿螺旋游动
                    for (int i = 0; i < 60; i++) {
                        float q = i / 60f;
                        float a = q * Mth.TWO_PI * 3 + s.age * 0.08f;
                        float rr = q * 9f * sz * grow;
                        g.push().tr(Mth.cos(a) * rr, 0.6f + Mth.sin(s.age * 0.3f + i) * 0.2f, Mth.sin(a) * rr)
                                .ry(-a).draw(x -> tadpole(x, s.age * 0.6f + a)).pop();
                    }
                });
    }
}
