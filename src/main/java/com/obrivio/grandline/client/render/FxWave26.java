/*
 * Picks a builder for each move-effect kind and draws that effect from simple solids. The builders
 * stack boxes, spheres, rings, cones and similar shapes through FxGeo and pass each layer to
 * MoveFxRenderer.emitCol with a colour, an alpha and one further float. draw is the only entry
 * point: it reads s.size once and hands the builder k, a and that size. Many builders first call
 * MoveFxRenderer.face on the pose stack, turn k into phase values through FxKit curves, and then
 * emit one to three layers. Shared helpers build parts that recur inside the caller's transform,
 * and motion also comes from s.age and from Random instances made by FxKit.rnd.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** 动作特效: 各件小几何件复用. */
final class FxWave26 {
    /**
     * All members are static, so this private constructor only stops instances from being made;
     * callers reach the class through draw.
     */
    private FxWave26() {}

    /**
     * Builds the effect for s.kind. Returns false for kinds this class does not handle and draws
     * nothing; returns true once the matching builder has run. Every builder gets k as its
     * progress, and a multiplies every alpha it emits.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c,
                        float k, float a) {
        // Builders multiply travel distances and reach radii by sz, so a larger state size widens
        // the effect. Many fixed-size parts, such as hands, cards and arrows, ignore it.
        float sz = s.size;
        // Each case runs exactly one builder. A new kind needs both a case here and its own
        // builder, or it falls through to the default branch and nothing is drawn.
        switch (s.kind) {
            case HIDDEN_GRAB -> hiddenGrab(r, s, ps, c, k, a, sz);
            case PHANTOM_FIST -> phantomFist(r, s, ps, c, k, a, sz);
            case ARM_SNARE -> armSnare(r, s, ps, c, k, a, sz);
            case HIDDEN_BARRAGE -> hiddenBarrage(r, s, ps, c, k, a, sz);
            case RABID_BITE -> rabidBite(r, s, ps, c, k, a, sz);
            case RABID_FRENZY -> rabidFrenzy(r, s, ps, c, k, a, sz);
            case RABID_HOWL -> rabidHowl(r, s, ps, c, k, a, sz);
            case RABID_RAMPAGE -> rabidRampage(r, s, ps, c, k, a, sz);
            case CLOTH_WRAP -> clothWrap(r, s, ps, c, k, a, sz);
            case POCKET_ESCAPE -> pocketEscape(r, s, ps, c, k, a, sz);
            case BUNDLE_TOSS -> bundleToss(r, s, ps, c, k, a, sz);
            case POCKET_PRISON -> pocketPrison(r, s, ps, c, k, a, sz);
            case LEECH_SHOT -> leechShot(r, s, ps, c, k, a, sz);
            case LEECH_SWARM -> leechSwarm(r, s, ps, c, k, a, sz);
            case BLOOD_DRAIN -> bloodDrain(r, s, ps, c, k, a, sz);
            case LEECH_PLAGUE -> leechPlague(r, s, ps, c, k, a, sz);
            case QUILL_SHOT -> quillShot(r, s, ps, c, k, a, sz);
            case QUILL_ARMOR -> quillArmor(r, s, ps, c, k, a, sz);
            case PORCUPINE_SWELL -> porcupineSwell(r, s, ps, c, k, a, sz);
            case QUILL_STORM -> quillStorm(r, s, ps, c, k, a, sz);
            case BURROW_STRIKE -> burrowStrike(r, s, ps, c, k, a, sz);
            case WORM_TUNNEL -> wormTunnel(r, s, ps, c, k, a, sz);
            case WORM_PIT -> wormPit(r, s, ps, c, k, a, sz);
            case GREAT_WORM -> greatWorm(r, s, ps, c, k, a, sz);
            case NEN_REMOVAL -> nenRemoval(r, s, ps, c, k, a, sz);
            case PURIFY_TOUCH -> purifyTouch(r, s, ps, c, k, a, sz);
            case SEAL_TOUCH -> sealTouch(r, s, ps, c, k, a, sz);
            case GREAT_REMOVAL -> greatRemoval(r, s, ps, c, k, a, sz);
            case MORENA_INFECT -> morenaInfect(r, s, ps, c, k, a, sz);
            case GANG_UP -> gangUp(r, s, ps, c, k, a, sz);
            case RANK_UP -> rankUp(r, s, ps, c, k, a, sz);
            case GANG_UPRISING -> gangUprising(r, s, ps, c, k, a, sz);
            case GI_ACCOMPANY -> giAccompany(r, s, ps, c, k, a, sz);
            case GI_LEVY -> giLevy(r, s, ps, c, k, a, sz);
            case GI_MAGNETIC -> giMagnetic(r, s, ps, c, k, a, sz);
            case RISKY_DICE -> riskyDice(r, s, ps, c, k, a, sz);
            case REMOTE_PUNCH -> remotePunch(r, s, ps, c, k, a, sz);
            case DOCTOR_CARE -> doctorCare(r, s, ps, c, k, a, sz);
            case BRIEFCASE_SMASH -> briefcaseSmash(r, s, ps, c, k, a, sz);
            case REMOTE_BARRAGE -> remoteBarrage(r, s, ps, c, k, a, sz);
            case NEN_ARROW -> nenArrow(r, s, ps, c, k, a, sz);
            case TRIPLE_ARROW -> tripleArrow(r, s, ps, c, k, a, sz);
            case PARALYSIS_ARROW -> paralysisArrow(r, s, ps, c, k, a, sz);
            case POKKLE_RAIN -> pokkleRain(r, s, ps, c, k, a, sz);
            case SPIRIT_CLAW -> spiritClaw(r, s, ps, c, k, a, sz);
            case SPIRIT_WARD -> spiritWard(r, s, ps, c, k, a, sz);
            case SPIRIT_CURSE -> spiritCurse(r, s, ps, c, k, a, sz);
            case SPIRIT_RAMPAGE -> spiritRampage(r, s, ps, c, k, a, sz);
            // Kinds with no case return false before anything is emitted, so the caller can see
            // that this class drew nothing.
            default -> {
                return false;
            }
        }
        // Reached only after a matched case has run its builder, which is what makes a true result
        // mean that something was built.
        return true;
    }

    /**
     * Builds a forearm as a box along +Z of length len, then a palm block at its tip. Four fingers
     * sit at x offsets i*0.1-0.05 for i from -1 to 2, which gives -0.15, -0.05, 0.05 and 0.15.
     * Each finger starts 0.27 past the tip and is tilted about X by gr, so a larger gr curls all
     * four fingers further. The whole hand is scoped by push/pop, so the caller's transform is
     * unchanged afterwards.
     */
    private static void arm(FxGeo g, float len, float gr) {
        g.box(-0.12f, -0.12f, 0, 0.12f, 0.12f, len);
        g.push().tr(0, 0, len).cbox(0, 0, 0.12f, 0.2f, 0.06f, 0.15f).draw(f -> {
            for (int i = -1; i <= 2; i++)
                f.push().tr(i * 0.1f - 0.05f, 0, 0.27f).rx(gr).box(-0.03f, -0.03f, 0, 0.03f, 0.03f, 0.22f).pop();
        }).pop();
    }

    /**
     * Builds a thin panel centred on the origin in the XY plane, 0.7*s wide, 1.0*s tall and 0.02
     * thick. Every caller here passes s=1 and spins the panel with ry.
     */
    private static void card(FxGeo g, float s) {
        g.box(-0.35f * s, -0.5f * s, -0.01f, 0.35f * s, 0.5f * s, 0.01f);
    }

    /**
     * Builds an arrow pointing along +Z with its tip at the origin. The shaft runs back to z=-len,
     * a 4-sided cone sits on the tip, and two crossed fletching plates start at the tail and reach
     * 0.2 forward. Callers move the tip by translating to where the arrow should be.
     */
    private static void arrow(FxGeo g, float len) {
        g.box(-0.02f, -0.02f, -len, 0.02f, 0.02f, 0).push().coneZ(0.07f, 0.25f, 4).pop();
        g.push().tr(0, 0, -len).box(-0.1f, -0.005f, 0, 0.1f, 0.005f, 0.2f)
                .box(-0.005f, -0.1f, 0, 0.005f, 0.1f, 0.2f).pop();
    }

    /**
     * Builds a worm body from six spheres stepped 0.12 along +Z, so it spans 0 to 0.6. Each sphere
     * sways on X by sin(i*0.8+t)*0.08, so changing t animates a wriggle. The radius
     * 0.08+sin(i/5*PI)*0.04 is 0.08 at both ends, where i is 0 and 5, and largest mid-body; for
     * example i=2 gives about 0.08+0.038.
     */
    private static void leech(FxGeo g, float t) {
        for (int i = 0; i < 6; i++)
            g.sphere(Mth.sin(i * 0.8f + t) * 0.08f, 0, i * 0.12f,
                    0.08f + Mth.sin(i / 5f * Mth.PI) * 0.04f, 4);
    }

    /* ===== 间谍 ===== */
    private static void hiddenGrab(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        // face(ps, s) is applied to the pose stack before any emit, so every later shape in this
        // builder uses that transform. Builders that skip this call draw in whatever frame ps
        // already has.
        MoveFxRenderer.face(ps, s);
        // ext drives both the alpha and the arm length. The base is pushed back to z=-8*(1-ext)
        // and the arm is 8*ext long, so the tip sits at z=16*ext-8. At ext=0 the tip is at -8, at
        // ext=0.5 it is at 0, and at ext=1 it is at 8.
        float ext = FxKit.bump(k, 0, 0.9f);
        // Finger curl starts once k passes the 0.4 start given to FxKit.out, and is scaled to at
        // most 1.2 rad when that curve reaches 1.
        float gr = FxKit.out(k, 0.4f, 0.1f) * 1.2f;
        r.emitCol(c, ps, s, 0x8A8AC8, a * ext * 0.6f, 1.2f, g -> g.push().tr(0, 1f, -8f * (1 - ext))
                .draw(f -> arm(f, 8f * ext, gr)).pop());
    }

    private static void phantomFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector c, float k, float a, float sz) {
        // The eased curve extends the arm early in k, and the second factor pulls it back after
        // 0.6. The arm length is 1+ext*8*sz; with sz=1 and ext=1 this is 9, the full reach.
        float ext = FxKit.ease(FxKit.out(k, 0f, 0.3f)) * (1 - FxKit.out(k, 0.6f, 0.4f));
        r.emitCol(c, ps, s, 0x8A8AC8, a * 0.55f, 1.25f, g -> g.push().tr(-0.5f, 0, 0)
                .draw(f -> arm(f, 1f + ext * 8f * sz, 1.4f)).pop());
        // The impact ring stays at z=1.4+8*sz, which is 0.4 past the arm tip at full reach, so it
        // lines up with the fist only while ext is near 1. It is offset by the same -0.5 on X as
        // the arm.
        r.emitCol(c, ps, s, 0xE8E8FF, a * FxKit.bump(k, 0.2f, 0.3f), 1.4f,
                g -> g.push().tr(-0.5f, 0, 1.4f + 8f * sz).ringXY(0.2f, 1f, 14).pop());
    }

    private static void armSnare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                 SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // f stays at 1 for most of the effect and fades the rings only after k passes 0.85.
        float f = 1 - FxKit.out(k, 0.85f, 0.15f);
        r.emitCol(c, ps, s, 0x8A8AC8, a * f * 0.6f, 1.2f, g -> {
            // Three rings are turned 2.1 rad apart around Y and stacked at heights 0.6, 1.1 and
            // 1.6. Each is tilted 0.157 rad about X, and the shared s.age*0.05 term spins all
            // three together.
            for (int i = 0; i < 3; i++)
                g.push().ry(2.1f * i + s.age * 0.05f).tr(0, 0.6f + i * 0.5f, 0).rx(0.15707964f)
                        .ring(0, 0.6f, 0.8f, 16).pop();
        });
    }

    /* ===== 傀儡 ===== */
    private static void hiddenBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                      SubmitNodeCollector c, float k, float a, float sz) {
        // The fade factor stays at 1 until k passes 0.85, so the barrage keeps full strength for
        // most of the run.
        float f = 1 - FxKit.out(k, 0.85f, 0.15f);
        r.emitCol(c, ps, s, 0x8A8AC8, a * f * 0.55f, 1.25f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight arms are spaced evenly around Y, and the whole fan turns by s.age*0.15.
                float ang = i * Mth.TWO_PI / 8 + s.age * 0.15f;
                // Each arm length is |sin(age*0.5+i)|*5, which ranges from 0 to 5. The +i phase
                // makes the arms pump out of step; where the sine crosses zero, an arm briefly
                // shrinks to just its hand.
                float ext = Mth.abs(Mth.sin(s.age * 0.5f + i)) * 5f;
                g.push().ry(ang).tr(0, 1f, 0.5f).draw(fg -> arm(fg, ext, 1.4f)).pop();
            }
        });
    }

    /* ===== 狂犬 ===== */
    private static void rabidBite(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector c, float k, float a, float sz) {
        // The jaw rows sit at y=±(0.15+close). With close=1 they are at ±1.15; as close falls to 0
        // they meet at ±0.15, snapping the bite shut after k passes 0.2.
        float close = 1 - FxKit.out(k, 0.2f, 0.15f);
        r.emitCol(c, ps, s, 0xE8E0C8, a * (1 - FxKit.out(k, 0.6f, 0.4f)), 1.1f, g -> {
            // Two rows (i = -1 and +1) each have seven teeth at x = -0.9 to 0.9 in steps of 0.3,
            // placed 2.5 ahead. The upper row is turned PI about Z, so the two rows of cones face
            // opposite ways.
            for (int i = -1; i <= 1; i += 2)
                for (int t = -3; t <= 3; t++)
                    g.push().tr(t * 0.3f, i * (0.15f + close), 2.5f)
                            .rz(i > 0 ? Mth.PI : 0).cone(0.1f, 0.45f, 4).pop();
        });
        // Six drops sit at x=sin(i)*0.8 and sink as y=-0.5-k. They fall one unit over the whole
        // run while their bump alpha fades them in and out.
        r.emitCol(c, ps, s, 0xC8E8A0, a * FxKit.bump(k, 0.2f, 0.6f), 1.2f, g -> {
            for (int i = 0; i < 6; i++)
                g.push().tr(Mth.sin(i) * 0.8f, -0.5f - k, 2.5f + Mth.cos(i) * 0.3f)
                        .sphere(0, 0, 0, 0.08f, 4).pop();
        });
    }

    private static void rabidFrenzy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // Twelve spikes stand on a circle of radius 0.7 that turns by age*0.3. Each spike is
        // 1.4+sin(age+i)*0.6 tall, so heights swing between 0.8 and 2.0 out of phase with each
        // other.
        r.emitCol(c, ps, s, 0x8A3A2A, a * FxKit.bump(k, 0, 0.9f) * 0.5f, 1.2f, g -> {
            for (int i = 0; i < 12; i++) {
                float ang = i * Mth.TWO_PI / 12 + s.age * 0.3f;
                g.push().tr(Mth.cos(ang) * 0.7f, 0.2f, Mth.sin(ang) * 0.7f)
                        .cone(0.12f, 1.4f + Mth.sin(s.age + i) * 0.6f, 4).pop();
            }
        });
        // Both small spheres share one push. The second tr is applied after the first sphere, so
        // the pair sits at x=-0.2 and x=+0.2 at height 1.65.
        r.emitCol(c, ps, s, 0xFF3A2A, a * FxKit.bump(k, 0, 0.6f), 1.5f,
                g -> g.push().tr(-0.2f, 1.65f, 0.3f).sphere(0, 0, 0, 0.06f, 4)
                        .tr(0.4f, 0, 0).sphere(0, 0, 0, 0.06f, 4).pop());
    }

    private static void rabidHowl(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // The alpha a*(1-k) fades the howl linearly across the whole effect.
        r.emitCol(c, ps, s, 0xC8E8A0, a * (1 - k), 1.15f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three rings are offset by 0.33 in phase, and each runs its cycle twice over k.
                // For k=0.4 and i=1 the phase is (0.8+0.33)%1=0.13, so the inner radius is 1.3*sz
                // and the outer is 0.4 more. When the sum wraps past 1, that ring restarts near
                // radius 0.
                float rr = (k * 2 + i * 0.33f) % 1f;
                g.push().tr(0, 1.8f, 0.5f).rx(-0.4f).ringXY(rr * 10f * sz, rr * 10f * sz + 0.4f, 24).pop();
            }
        });
        r.emitCol(c, ps, s, 0xE8E0C8, a * (1 - k), 1.1f, g -> {
            // Ten stars sit at angles of i radians, 0 to 9, rather than even fractions of a turn.
            // They spread outward to radius k*6 and sink as y=1.4-k.
            for (int i = 0; i < 10; i++)
                g.push().tr(Mth.cos(i) * k * 6f, 1.4f - k, Mth.sin(i) * k * 6f)
                        .draw(f -> RigKit.star4(f, 0.17999999f)).pop();
        });
    }

    private static void rabidRampage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                     SubmitNodeCollector c, float k, float a, float sz) {
        // Six beasts launch in sequence: beast i starts its curve at k=i*0.1, so the last one
        // starts at 0.5.
        for (int i = 0; i < 6; i++) {
            // fi is an effectively final copy of i, so the draw lambda can capture the beast's
            // index and use it as a phase offset.
            final int fi = i;
            float p = FxKit.out(k, i * 0.1f, 0.3f);
            float ang = i * Mth.TWO_PI / 6 + 0.4f;
            // Beasts outside their own window are skipped. At p<=0 a beast would still get alpha
            // a*0.8 and sit at the origin; at p>=1 its alpha is already zero.
            if (p <= 0 || p >= 1) continue;
            // ry(ang) sets each beast's heading. It travels p*9*sz outward and arcs up
            // sin(p*PI)*1.5, peaking at 1.5 when p=0.5.
            r.emitCol(c, ps, s, 0x8A3A2A, a * (1 - p) * 0.8f, 0.6f, g -> g.push().ry(ang)
                    .tr(0, Mth.sin(p * Mth.PI) * 1.5f, p * 9f * sz).sc(1.3f)
                    .draw(f -> FxKit.beast(f, Mth.sin(s.age * 1.1f + fi) * 0.8f, -0.4f)).pop());
            // A white slash bar rides 1 unit ahead of each beast, tilted 0.7 rad about Z. It is
            // brightest at launch and fades with 1-p.
            r.emitCol(c, ps, s, 0xFFFFFF, a * (1 - p), 1.3f,
                    g -> g.push().ry(ang).tr(0, 0.6f, p * 9f * sz + 1f).rz(0.7f)
                            .box(-0.6f, -0.02f, -0.02f, 0.6f, 0.02f, 0.02f).pop());
        }
    }

    /* ===== 能力 ===== */
    private static void clothWrap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // a1 brings the cloth in. At a1=0 it sits at (0, 3, -8); at a1=1 it reaches (0, 1, 0)
        // above the target.
        float a1 = FxKit.ease(FxKit.out(k, 0, 0.35f));
        // drape starts at k=0.35 and reshapes the cloth. At drape=0 the scale is 1.6 by 0.1 by
        // 1.6, a flat sheet; at 1 it is 1.0 by 1.6 by 1.0, an upright shroud. The spin age*0.2
        // slows to a stop as drape reaches 1.
        float drape = FxKit.out(k, 0.35f, 0.3f);
        r.emitCol(c, ps, s, 0xC8A87A, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 0.5f,
                g -> g.push().tr(0, 1f + (1 - a1) * 2f, -(1 - a1) * 8f)
                        .ry(s.age * 0.2f * (1 - drape)).sc(1.6f - drape * 0.6f, 0.1f + drape * 1.5f, 1.6f - drape * 0.6f)
                        .sphere(0, 0, 0, 0.8f, 6).pop());
        // A ground ring appears with the same drape value, so it fades in only as the cloth
        // settles.
        r.emitCol(c, ps, s, 0x8A5A2A, a * drape, 0.4f, g -> g.ring(1.9f, 0.4f, 0.6f, 12));
    }

    private static void pocketEscape(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                     SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // As e eases to 1, the flat sheet rises 1.5, rolls 3 rad about Z and shrinks in x and z
        // from 1.4 to 1.4*0.2=0.28, so it folds away over the first half of k.
        float e = FxKit.ease(FxKit.out(k, 0, 0.5f));
        r.emitCol(c, ps, s, 0xC8A87A, a * (1 - FxKit.out(k, 0.7f, 0.3f)), 0.5f, g -> g
                .push().tr(0, 1f + e * 1.5f, 0).rz(e * 3f).sc(1.4f * (1 - e * 0.8f), 0.04f, 1.4f * (1 - e * 0.8f))
                .box(-1, -1, -1, 1, 1, 1).pop());
    }

    private static void bundleToss(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // Flight starts at k=0.2. Height follows sin(p*PI)*8, peaking at 8 when p=0.5 and landing
        // at p=1, while the bundle moves 12*p forward and tumbles by age*0.3.
        float p = FxKit.out(k, 0.2f, 0.6f);
        r.emitCol(c, ps, s, 0xC8A87A, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 0.5f,
                g -> g.push().tr(0, 1f + Mth.sin(p * Mth.PI) * 8f, p * 12f).rx(s.age * 0.3f)
                        .sphere(0, 0, 0, 0.9f, 6).push().tr(0, 0.9f, 0).cone(0.2f, 0.4f, 5).pop().pop());
    }

    private static void pocketPrison(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                     SubmitNodeCollector c, float k, float a, float sz) {
        r.emitCol(c, ps, s, 0xC8A87A, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 0.5f, g -> {
            for (int i = 0; i < 8; i++) {
                float ang = i * Mth.TWO_PI / 8 + s.age * 0.05f;
                // d is the same for all eight walls. They start 6+6*sz out and close in to 6*sz as
                // the eased curve reaches 1; with sz=1 that is from 12 down to 6.
                float d = (1 - FxKit.ease(FxKit.out(k, 0, 0.4f))) * 6 + 6 * sz;
                // Each wall is a 3.2 by 2.4 panel at radius d, raised to 1.5 and tipped 0.2 rad
                // about X. The eight walls turn slowly together by age*0.05.
                g.push().ry(ang).tr(0, 1.5f, d).rx(0.2f).box(-1.6f, -1.2f, -0.02f, 1.6f, 1.2f, 0.02f).pop();
            }
        });
    }

    /* ===== 吸血 ===== */
    private static void leechShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector c, float k, float a, float sz) {
        // The four leeches are fanned on x at -0.45, -0.15, 0.15 and 0.45. Each trails 0.4 behind
        // the one before, and all advance ex*16*sz.
        float ex = FxKit.ease(FxKit.out(k, 0f, 0.5f));
        r.emitCol(c, ps, s, 0x5A2A3A, a * (1 - FxKit.out(k, 0.7f, 0.3f)), 0.6f, g -> {
            for (int i = 0; i < 4; i++) {
                g.push().tr((i - 1.5f) * 0.3f, Mth.sin(i * 2) * 0.2f, ex * 16f * sz - i * 0.4f);
                // Each leech gets the phase age*0.5+i, so the four wriggle out of step; g.pop()
                // closes the push opened on the line above.
                leech(g, s.age * 0.5f + i); g.pop();
            }
        });
    }

    private static void leechSwarm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        r.emitCol(c, ps, s, 0x5A2A3A, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 0.6f, g -> {
            // rng is made inside the emit lambda by FxKit.rnd with 4 as the second argument. Each
            // leech takes its values in a fixed order: angle, spin sign, radius, height, then
            // wriggle phase.
            Random rng = FxKit.rnd(s, 4);
            for (int i = 0; i < 24; i++) {
                // The random sign makes roughly half the leeches circle clockwise and half
                // counter-clockwise as age grows.
                float ang = rng.nextFloat() * Mth.TWO_PI + s.age * 0.1f * (rng.nextBoolean() ? 1 : -1);
                // Leeches scatter out to radius 5*sz, at heights from 0.2 to 2.2.
                float rr = rng.nextFloat() * 5f * sz;
                g.push().tr(Mth.cos(ang) * rr, 0.2f + rng.nextFloat() * 2f, Mth.sin(ang) * rr)
                        .ry(ang).draw(f -> leech(f, s.age * 0.6f + rng.nextFloat() * 6)).pop();
            }
        });
    }

    private static void bloodDrain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        r.emitCol(c, ps, s, 0xC81A2A, a * (1 - FxKit.out(k, 0.8f, 0.2f)), 1.2f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight drops are offset by 0.125 in phase, and each runs its cycle twice over k.
                // Each drop's distance d grows from 0 to 8 along -Z. For k=0.3 and i=3 the phase
                // is (0.6+0.375)%1=0.975, so d is 7.8.
                float d = ((k * 2 + i * 0.125f) % 1f) * 8f;
                g.push().tr(0, 1f, -d).draw(f -> RigKit.droplet(f, 0.12f)).pop();
            }
            // The line runs from the origin to z=-8 at height 1, matching the path the drops
            // travel along.
            g.line(0, 1f, 0, 0, 1f, -8f, 0.04f);
        });
    }

    private static void leechPlague(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector c, float k, float a, float sz) {
        // grow sets the radius for both the 40 leeches and the pool disc, 14*sz*grow, so the swarm
        // and the red pool widen together.
        float grow = FxKit.ease(FxKit.out(k, 0, 0.5f));
        r.emitCol(c, ps, s, 0x5A2A3A, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 0.6f, g -> {
            Random rng = FxKit.rnd(s, 6);
            for (int i = 0; i < 40; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float rr = rng.nextFloat() * 14f * sz * grow;
                g.push().tr(Mth.cos(ang) * rr, 0.1f, Mth.sin(ang) * rr).ry(ang + s.age * 0.05f)
                        .draw(f -> leech(f, s.age * 0.4f + rng.nextFloat() * 6)).pop();
            }
        });
        // The pool's alpha a*(1-k)*0.4 fades linearly and is kept below half strength.
        r.emitCol(c, ps, s, 0xC81A2A, a * (1 - k) * 0.4f, 1.2f,
                g -> g.disc(0.05f, 14f * sz * grow, 32));
    }

    /* ===== 穿刺 ===== */
    private static void quillShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector c, float k, float a, float sz) {
        // Seven quills are fanned by (i-3)*0.06 rad, from -0.18 to 0.18, at alternating heights 0
        // and 0.2. All of them advance ex*18*sz along the fan.
        float ex = FxKit.ease(FxKit.out(k, 0f, 0.5f));
        r.emitCol(c, ps, s, 0xD8D0B8, a * (1 - FxKit.out(k, 0.7f, 0.3f)), 0.6f, g -> {
            for (int i = 0; i < 7; i++)
                g.push().ry((i - 3) * 0.06f).tr(0, (i % 2) * 0.2f, ex * 18f * sz)
                        .box(-0.015f, -0.015f, -0.5f, 0.015f, 0.015f, 0.5f).pop();
        });
    }

    private static void quillArmor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        float ex = FxKit.ease(FxKit.out(k, 0f, 0.3f));
        r.emitCol(c, ps, s, 0x6A6A5A, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 0.5f, g -> {
            // The 28 spines use a yaw step of 2.4 rad to scatter them around the body. i%7 gives
            // seven heights from 0.2 to 2.0, so each height gets four spines.
            for (int i = 0; i < 28; i++) {
                float yaw = i * 2.4f;
                float h = 0.2f + (i % 7) * 0.3f;
                // Each spine is pushed 0.45 out from the axis and tipped -0.4 rad about X. Its
                // length 0.6*ex grows from nothing as the armour forms.
                g.push().tr(0, h, 0).ry(yaw).tr(0, 0, 0.45f).rx(-0.4f)
                        .box(-0.02f, -0.02f, 0, 0.02f, 0.02f, 0.6f * ex).pop();
            }
        });
    }

    private static void porcupineSwell(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                       SubmitNodeCollector c, float k, float a, float sz) {
        // s1 swells the body radius to 0.8+s1*1.8, up to 2.6. burst starts at k=0.3 and fades the
        // body and spines while the white shock ring expands to 6*sz.
        float s1 = FxKit.bump(k, 0, 0.6f), burst = FxKit.out(k, 0.3f, 0.5f);
        r.emitCol(c, ps, s, 0x6A6A5A, a * (1 - burst) * 0.7f, 0.5f, g -> g
                .sphere(0, 1f, 0, 0.8f + s1 * 1.8f, 7));
        r.emitCol(c, ps, s, 0xD8D0B8, a * (1 - burst), 0.6f, g -> {
            // Twenty spines are aimed by ry(i*1.3) and rx(i*0.7), then pushed out by the same
            // radius as the sphere, so they stay on the swelling surface.
            for (int i = 0; i < 20; i++)
                g.push().tr(0, 1f, 0).ry(i * 1.3f).rx(i * 0.7f).tr(0, 0, 0.8f + s1 * 1.8f)
                        .box(-0.02f, -0.02f, 0, 0.02f, 0.02f, 0.7f).pop();
        });
        r.emitCol(c, ps, s, 0xFFFFFF, a * (1 - burst), 1.2f,
                g -> g.ring(0.2f, burst * 6f * sz, burst * 6f * sz + 0.4f, 24));
    }

    private static void quillStorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        r.emitCol(c, ps, s, 0xD8D0B8, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 0.6f, g -> {
            for (int i = 0; i < 40; i++) {
                // Forty quills are offset by 0.025 in phase, which spans a full cycle, and each
                // travels out to 12*sz three times over k. For k=0.5 and i=10 the phase is
                // (1.5+0.25)%1=0.75, so d is 9*sz.
                float d = (k * 3 + i * 0.025f) % 1f * 12f * sz;
                float yaw = i * 2.4f + s.age * 0.02f;
                // The pitch -0.2+(i%5)*0.1 spreads quills over five tilts, from -0.2 to 0.2 rad.
                // The yaw drifts by age*0.02.
                g.push().tr(0, 1f, 0).ry(yaw).rx(-0.2f + (i % 5) * 0.1f).tr(0, 0, d)
                        .box(-0.02f, -0.02f, -0.4f, 0.02f, 0.02f, 0.4f).pop();
            }
        });
    }

    /* ===== 钻地 ===== */
    private static void wormBody(FxGeo g, float len, float thick, float seed) {
        // Ten segments climb +Y to 0.9*len. Each wobbles in x and z by sine and cosine terms
        // shifted by seed, and the radius tapers from thick down to 0.73*thick.
        for (int i = 0; i < 10; i++) {
            float t = i / 10f;
            g.push().tr(Mth.sin(t * 4 + seed) * 0.4f * thick, t * len, Mth.cos(t * 3 + seed) * 0.3f * thick)
                    .sphere(0, 0, 0, thick * (1 - t * 0.3f), 6).pop();
        }
        // The mouth ring uses the same wobble at t=1, so it sits where an eleventh segment would
        // be, at the full length len.
        g.push().tr(Mth.sin(4 + seed) * 0.4f * thick, len, Mth.cos(3 + seed) * 0.3f * thick)
                .ring(0, thick * 0.3f, thick * 0.7f, 12).pop(); // 口
    }

    private static void burrowStrike(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                     SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // rise sets both the alpha and the length, rise*4. The worm base is 1 below the origin, so
        // a small rise leaves most of it underground.
        float rise = FxKit.bump(k, 0.2f, 0.7f);
        r.emitCol(c, ps, s, 0x8A5A6A, a * rise, 0.4f, g -> g.push().tr(0, -1f, 0)
                .draw(f -> wormBody(f, rise * 4f, 0.6f, s.age * 0.2f)).pop());
        // The dirt ring peaks on a shorter bump than the worm, so it flashes at the moment of
        // emergence.
        r.emitCol(c, ps, s, 0x6A5A3A, a * FxKit.bump(k, 0.2f, 0.4f), 0.4f,
                g -> g.ring(0.1f, 0.5f, 1.8f, 16));
    }

    private static void wormTunnel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        // ex grows over the first 0.6 of k and sets how far the tunnel reaches, ex*16*sz.
        float ex = FxKit.ease(FxKit.out(k, 0, 0.6f));
        r.emitCol(c, ps, s, 0x6A5A3A, a * (1 - k), 0.4f, g -> {
            for (int i = 0; i < 12; i++) {
                float dz = i * 1.4f;
                // The loop stops at the first mound beyond the reach. For ex=0.5 and sz=1 the
                // limit is 8, so mounds 0 to 5 (dz 0 to 7.0) are drawn and mound 6, at 8.4, ends
                // the loop. All twelve need a limit of at least 15.4.
                if (dz > ex * 16f * sz) break;
                g.push().tr(0, -1.4f, dz).hemi(0.6f + Mth.sin(i) * 0.2f, 4).pop();
            }
        });
    }

    private static void wormPit(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // sp turns each pit ring by age*0.15. The extra +i per ring keeps them out of alignment.
        float sp = s.age * 0.15f;
        r.emitCol(c, ps, s, 0x5A4A2A, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 0.3f, g -> {
            // Four concentric rings step down from y 0.05 to -0.25 while their radii grow from 1
            // to 4, each 0.3 wide, which forms a funnel.
            for (int i = 0; i < 4; i++)
                g.push().ry(sp + i).ring(0.05f - i * 0.1f, 1 + i, 1.3f + i, 24).pop();
        });
        r.emitCol(c, ps, s, 0x8A5A6A, a * FxKit.bump(k, 0.3f, 0.6f), 0.4f, g -> {
            // Five small worms stand at yaw steps of 1.26 rad, 3 units out. They all share the
            // seed age*0.3, so they wriggle in unison.
            for (int i = 0; i < 5; i++)
                g.push().ry(i * 1.26f).tr(0, -0.5f, 3f)
                        .draw(f -> wormBody(f, 1.5f, 0.25f, s.age * 0.3f + 0f)).pop();
        });
    }

    private static void greatWorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // rise drives the alpha and the body length, 16*sz. The body is 3*sz thick and based 3
        // below the ground.
        float rise = FxKit.bump(k, 0.15f, 0.75f);
        r.emitCol(c, ps, s, 0x8A5A6A, a * rise, 0.4f,
                g -> g.push().tr(0, -3f, 0).draw(f -> wormBody(f, rise * 16f * sz, 3f * sz, s.age * 0.1f)).pop());
        r.emitCol(c, ps, s, 0x6A5A3A, a * FxKit.bump(k, 0.1f, 0.5f), 0.4f, g -> {
            // Twenty debris cubes are placed with rng from FxKit.rnd with 3 as the second
            // argument.
            Random rng = FxKit.rnd(s, 3);
            for (int i = 0; i < 20; i++) {
                // The debris radius grows from 3 to at most 3+8*k as k advances. The height
                // sin(k*PI)*5*rand peaks at k=0.5 and returns to 0 at k=1.
                float ang = rng.nextFloat() * Mth.TWO_PI, rr = (3f + k * 8f * rng.nextFloat());
                g.push().tr(Mth.cos(ang) * rr, Mth.sin(k * Mth.PI) * 5f * rng.nextFloat(), Mth.sin(ang) * rr)
                        .cbox(0, 0, 0, 0.4f, 0.4f, 0.4f).pop();
            }
        });
    }

    /* ===== 除念 4 ===== */
    private static void nenRemoval(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // pull starts at k=0.2. Ten motes on a ring widen from radius 0.8 to 3.8, rise from 1 to 3
        // and shrink to 40% of 0.12 as pull reaches 1.
        float pull = FxKit.ease(FxKit.out(k, 0.2f, 0.6f));
        r.emitCol(c, ps, s, 0xE8C8D8, a * (1 - FxKit.out(k, 0.8f, 0.2f)), 1.3f, g -> {
            for (int i = 0; i < 10; i++) {
                float ang = i * Mth.TWO_PI / 10, rr = 0.8f + pull * 3f;
                g.push().tr(Mth.cos(ang) * rr, 1f + pull * 2f, Mth.sin(ang) * rr)
                        .sphere(0, 0, 0, 0.12f * (1 - pull * 0.6f), 4).pop();
            }
            // The ring stays fixed at height 1 while the motes lift away from it.
            g.push().tr(0, 1f, 0).ringXY(0.9f, 1f, 18).pop();
        });
    }

    private static void purifyTouch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector c, float k, float a, float sz) {
        r.emitCol(c, ps, s, 0xF8E8F0, a * FxKit.bump(k, 0, 0.9f), 1.3f, g -> {
            // The column's height is 3*k, and the eight stars rise to 2.5*k on a 1.4 circle. Their
            // 0.78 rad step is just under an eighth of a turn, and they turn by age*0.1.
            g.column(0, 3f * k, 1.2f, 0.4f, 12);
            for (int i = 0; i < 8; i++)
                g.push().ry(i * 0.78f + s.age * 0.1f).tr(0, 2.5f * k, 1.4f)
                        .draw(f -> RigKit.star4(f, 0.144f)).pop();
        });
    }

    private static void sealTouch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // grow scales the whole seal, the ring and both crossbars, from nothing to full size over
        // the first 0.3 of k.
        float grow = FxKit.ease(FxKit.out(k, 0, 0.3f));
        r.emitCol(c, ps, s, 0xE8C8D8, a * (1 - FxKit.out(k, 0.8f, 0.2f)), 1.3f,
                g -> g.push().tr(0, 1f, 0.5f).sc(grow).ringXY(0.6f, 0.75f, 18)
                        .box(-0.6f, -0.04f, -0.01f, 0.6f, 0.04f, 0.01f)
                        .box(-0.04f, -0.6f, -0.01f, 0.04f, 0.6f, 0.01f).pop());
    }

    private static void greatRemoval(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                     SubmitNodeCollector c, float k, float a, float sz) {
        // sweep eases a ring out to 16*sz over the first 0.7 of k. The 24 sparkles are scattered
        // inside that swept radius, so none appear outside it.
        float sweep = FxKit.ease(FxKit.out(k, 0, 0.7f));
        r.emitCol(c, ps, s, 0xE8C8D8, a * (1 - k), 1.3f,
                g -> g.ring(0.15f, sweep * 16f * sz, sweep * 16f * sz + 0.6f, 40));
        r.emitCol(c, ps, s, 0xFFFFFF, a * (1 - k), 1.4f, g -> {
            Random rng = FxKit.rnd(s, 7);
            for (int i = 0; i < 24; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI, rr = rng.nextFloat() * 16f * sz * sweep;
                // Sparkle heights rise from 0.5 by up to 4*k.
                g.push().tr(Mth.cos(ang) * rr, 0.5f + k * 4f * rng.nextFloat(), Mth.sin(ang) * rr)
                        .draw(f -> RigKit.star4(f, 0.17999999f)).pop();
            }
        });
    }

    /* ===== 结社 4 ===== */
    private static void morenaInfect(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                     SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // e brings the pair of flattened spheres in from z=-8 to z=0 at height 1.4. The same e
        // grows the ground ring to radii from 1.2 to 1.4.
        float e = FxKit.ease(FxKit.out(k, 0, 0.4f));
        r.emitCol(c, ps, s, 0xE83A6A, a * (1 - FxKit.out(k, 0.8f, 0.2f)), 1.35f, g -> {
            g.push().tr(0, 1.4f, -(1 - e) * 8f)
                    .draw(f -> f.push().rz(0.8f).sc(0.3f, 0.3f, 0.1f).sphere(-0.4f, 0, 0, 1f, 5)
                            .sphere(0.4f, 0, 0, 1f, 5).pop()).pop();
            g.push().tr(0, 0.05f, 0).ring(0, 1.2f * e, 1.4f * e, 20).pop();
        });
    }

    private static void gangUp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                               SubmitNodeCollector c, float k, float a, float sz) {
        // Six silhouettes stand evenly spaced at radius 3, and the ring from 2.6 to 3.2 runs under
        // them.
        r.emitCol(c, ps, s, 0xE83A6A, a * FxKit.bump(k, 0, 0.9f), 1.25f, g -> {
            for (int i = 0; i < 6; i++)
                g.push().ry(i * Mth.TWO_PI / 6).tr(0, 0, 3f)
                        .draw(f -> MoveFxRenderer.silhouette(f, 0)).pop();
            g.ring(0.1f, 2.6f, 3.2f, 30);
        });
    }

    private static void rankUp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                               SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        r.emitCol(c, ps, s, 0xF2D040, a * FxKit.bump(k, 0, 0.9f), 1.4f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three chevrons stack 0.35 apart from y=2.4 and all rise by k.
                float y = 2.4f + i * 0.35f + k;
                // Each chevron is two bars turned +PI/4 and -PI/4. The left bar extends to x=-0.3
                // and the right to x=0.3, and the two meet near x=0.
                g.push().tr(0, y, 0.2f).rz(0.7853982f).box(-0.3f, -0.05f, -0.02f, 0.05f, 0.05f, 0.02f).pop();
                g.push().tr(0, y, 0.2f).rz(-0.7853982f).box(-0.05f, -0.05f, -0.02f, 0.3f, 0.05f, 0.02f).pop();
            }
        });
        // The column's alpha a*(1-k) fades while the chevrons climb.
        r.emitCol(c, ps, s, 0xE83A6A, a * (1 - k), 1.2f, g -> g.column(0, 2.2f, 0.7f, 0.5f, 12));
    }

    private static void gangUprising(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                     SubmitNodeCollector c, float k, float a, float sz) {
        r.emitCol(c, ps, s, 0xE83A6A, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 1.35f, g -> {
            Random rng = FxKit.rnd(s, 9);
            for (int i = 0; i < 30; i++) {
                // Thirty shapes are scattered within radius 18*sz.
                float ang = rng.nextFloat() * Mth.TWO_PI, rr = rng.nextFloat() * 18f * sz;
                // Each shape falls from 8 to 0 and wraps, running its cycle 1.5 times over k from
                // a random phase. For k=0.4 and a draw of 0.5, (0.6+0.5)%1=0.1, so y is 7.2.
                float y = 8f - (k * 1.5f + rng.nextFloat()) % 1f * 8f;
                g.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr).rz(0.8f).sc(0.2f, 0.2f, 0.08f)
                        .sphere(-0.4f, 0, 0, 1, 4).sphere(0.4f, 0, 0, 1, 4).pop();
            }
        });
        // The ring widens linearly with k to 18*sz, the same radius the falling shapes are
        // scattered over.
        r.emitCol(c, ps, s, 0xF2D040, a * (1 - k), 1.2f, g -> g.ring(0.1f, k * 18f * sz, k * 18f * sz + 0.4f, 40));
    }

    /* ===== 普通人 ===== */
    private static void giAccompany(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // up starts at k=0.2 and eases a beam skyward: the sphere climbs to 20 while the column
        // grows from 0 to the same height.
        float up = FxKit.ease(FxKit.out(k, 0.2f, 0.6f));
        r.emitCol(c, ps, s, 0xC8A040, a * FxKit.bump(k, 0, 0.4f), 1.2f,
                g -> g.push().tr(0, 2.2f, 0.4f).ry(s.age * 0.3f).draw(f -> card(f, 1f)).pop());
        r.emitCol(c, ps, s, 0xFFF0B0, a * (1 - FxKit.out(k, 0.8f, 0.2f)), 1.4f, g -> g
                .push().tr(0, up * 20f, 0).sphere(0, 0, 0, 0.6f, 6).pop()
                .column(0, up * 20f, 0.08f, 0.02f, 6));
    }

    private static void giLevy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                               SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        r.emitCol(c, ps, s, 0xC8A040, a * FxKit.bump(k, 0, 0.5f), 1.2f,
                g -> g.push().tr(0, 2.4f, 0).ry(s.age * 0.3f).draw(f -> card(f, 1f)).pop());
        r.emitCol(c, ps, s, 0x8AE8B8, a * (1 - FxKit.out(k, 0.8f, 0.2f)), 1.3f, g -> {
            for (int i = 0; i < 6; i++)
                g.push().tr(0, 1f, (k * 2 + i / 6f) % 1f * -8f).sphere(0, 0, 0, 0.15f, 4).pop();
        });
    }

    private static void giMagnetic(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        r.emitCol(c, ps, s, 0xC8A040, a * FxKit.bump(k, 0, 0.4f), 1.2f,
                g -> g.push().tr(0, 2.4f, 0).ry(s.age * 0.3f).draw(f -> card(f, 1f)).pop());
        r.emitCol(c, ps, s, 0x6A8AE8, a * (1 - k), 1.3f, g -> {
            for (int i = 0; i < 4; i++) {
                // rr=1-phase makes the rings shrink inward, from 20*sz toward 0. Four rings are
                // offset by 0.25, twice over k. For k=0.1 and i=1 the phase is 0.45, so rr is 0.55
                // and the radius is 11*sz.
                float rr = 1 - ((k * 2 + i * 0.25f) % 1f);
                g.ring(0.6f, rr * 20f * sz, rr * 20f * sz + 0.3f, 40);
            }
        });
    }

    /* ===== 手羽先 ===== */
    private static void riskyDice(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // toss runs over the first 0.4 of k and lock starts at 0.45; the die layer's alpha curve
        // starts at 0.45 too, so the die fades over the next 0.1 as the pillar takes over.
        float toss = FxKit.out(k, 0, 0.4f), lock = FxKit.out(k, 0.45f, 0.5f);
        r.emitCol(c, ps, s, 0xF0F0F0, a * (1 - FxKit.out(k, 0.45f, 0.1f)), 0.8f, g -> g.push()
                .tr(0, 1.5f + Mth.abs(Mth.sin(toss * Mth.PI * 3f)) * 4f * (1 - toss), -(1 - toss) * 6f)
                .rx(toss * 9f).ry(toss * 7f).sc(1.2f)
                .draw(f -> { f.sphere(0, 0, 0, 0.7f, 2); f.cbox(0, 0, 0, 0.55f, 0.55f, 0.55f); }).pop());
        // (lock>0 ? 1 : 0) keeps this layer hidden until lock begins. At lock=0 the factor 1-lock
        // would otherwise give full alpha to a zero-radius pillar. The pillar is 40 tall with
        // radii 28*sz*lock and 20*sz*lock, and the ring reaches 34*sz*lock.
        r.emitCol(c, ps, s, 0xC8A040, a * (1 - lock) * (lock > 0 ? 1 : 0), 1.5f, g -> g
                .column(0, 40f, 28f * sz * lock, 20f * sz * lock, 20)
                .ring(0.4f, lock * 34f * sz, lock * 34f * sz + 1.4f, 50));
    }

    private static void remotePunch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // fist lifts the fist from y=-1 to at most +1. The forearm box sits below it inside the
        // same push, so both rise together.
        float fist = FxKit.bump(k, 0.1f, 0.6f);
        r.emitCol(c, ps, s, 0x3A3A8A, a * fist, 1.3f, g -> g
                .push().tr(0, -1f + fist * 2f, 0.8f).cbox(0, 0, 0, 0.45f, 0.4f, 0.35f)
                .box(-0.2f, -1.5f, -0.2f, 0.2f, -0.4f, 0.2f).pop());
        // The ground ring is placed at the same 0.8 forward offset as the fist and flashes on an
        // earlier, shorter bump.
        r.emitCol(c, ps, s, 0x8A8AE8, a * FxKit.bump(k, 0, 0.4f), 1.3f,
                g -> g.push().tr(0, 0.05f, 0.8f).ring(0, 0.4f, 0.9f, 16).pop());
    }

    private static void doctorCare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        r.emitCol(c, ps, s, 0x8AE8A8, a * FxKit.bump(k, 0, 0.9f), 1.35f, g -> {
            for (int i = 0; i < 4; i++) {
                // Four crosses sit a quarter turn apart at radius 1.5 and turn by age*0.06. Each
                // bobs ±0.2 around height 1.5, out of phase.
                float ang = i * Mth.PI / 2 + s.age * 0.06f;
                g.push().ry(ang).tr(0, 1.5f + Mth.sin(s.age * 0.2f + i) * 0.2f, 1.5f)
                        .box(-0.25f, -0.07f, -0.02f, 0.25f, 0.07f, 0.02f)
                        .box(-0.07f, -0.25f, -0.02f, 0.07f, 0.25f, 0.02f).pop();
            }
        });
        r.emitCol(c, ps, s, 0xF4F4F4, a * (1 - k), 1.2f, g -> g.ring(0.1f, 2.5f, 3f, 24));
    }

    private static void briefcaseSmash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                       SubmitNodeCollector c, float k, float a, float sz) {
        // strike swings the case about Y from -1.2 rad to 0.8 rad at radius 1.8 over the first 0.3
        // of k.
        float strike = FxKit.ease(FxKit.out(k, 0, 0.3f));
        r.emitCol(c, ps, s, 0x5A3A1A, a * (1 - FxKit.out(k, 0.6f, 0.4f)), 0.4f,
                g -> g.push().ry(-1.2f + strike * 2f).tr(0, 0, 1.8f).cbox(0, 0, 0, 0.5f, 0.35f, 0.12f).pop());
        // The impact ring at z=2.5 flashes on a bump that starts at k=0.25, just before the swing
        // ends.
        r.emitCol(c, ps, s, 0xFFFFFF, a * FxKit.bump(k, 0.25f, 0.3f), 1.3f,
                g -> g.push().tr(0, 0, 2.5f).ringXY(0.2f, 1.2f, 14).pop());
    }

    private static void remoteBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                      SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        r.emitCol(c, ps, s, 0x3A3A8A, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 1.3f, g -> {
            // rng comes from FxKit.rnd with 12 as the second argument. Each fist's start time is
            // drawn first, then its x and z offsets inside the 14*sz square.
            Random rng = FxKit.rnd(s, 12);
            for (int i = 0; i < 18; i++) {
                // Each of the 18 fists gets a random start in [0, 0.75) and a 0.15 bump. Fists
                // outside their bump are skipped, and p lifts each one from y=-1 up to as high as
                // 1.5.
                float p = FxKit.bump(k, rng.nextFloat() * 0.75f, 0.15f);
                if (p <= 0) continue;
                float wx = (rng.nextFloat() - 0.5f) * 14f * sz, wz = (rng.nextFloat() - 0.5f) * 14f * sz;
                g.push().tr(wx, -1f + p * 2.5f, wz).cbox(0, 0, 0, 0.4f, 0.35f, 0.3f).pop();
            }
        });
        // A faint ring at 7.5*sz to 8*sz marks the edge of the square the fists are scattered in.
        r.emitCol(c, ps, s, 0x8A8AE8, a * (1 - k) * 0.5f, 1.2f,
                g -> g.ring(0.1f, 7.5f * sz, 8f * sz, 36));
    }

    /* ===== 弓箭手 ===== */
    private static void nenArrow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                 SubmitNodeCollector c, float k, float a, float sz) {
        // fly eases the arrow out to 28*sz over the first 0.4 of k. The tip sits at 1+fly.
        float fly = FxKit.ease(FxKit.out(k, 0, 0.4f)) * 28f * sz;
        r.emitCol(c, ps, s, 0xF0D8A0, a * (1 - FxKit.out(k, 0.6f, 0.4f)), 1.35f,
                g -> g.push().tr(0, 0, 1f + fly).draw(f -> arrow(f, 1.1f)).pop()
                        .tube(fly - 4f, fly, 0.01f, 0.08f, 6));
    }

    private static void tripleArrow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector c, float k, float a, float sz) {
        // Three arrows are fanned by -0.18, 0 and 0.18 rad and share one flight distance of at
        // most 24*sz.
        float fly = FxKit.ease(FxKit.out(k, 0, 0.45f)) * 24f * sz;
        r.emitCol(c, ps, s, 0xF0D8A0, a * (1 - FxKit.out(k, 0.6f, 0.4f)), 1.35f, g -> {
            for (int i = -1; i <= 1; i++)
                g.push().ry(i * 0.18f).tr(0, 0, 1f + fly).draw(f -> arrow(f, 1f)).pop();
        });
    }

    private static void paralysisArrow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                       SubmitNodeCollector c, float k, float a, float sz) {
        float fly = FxKit.ease(FxKit.out(k, 0, 0.45f)) * 26f * sz;
        r.emitCol(c, ps, s, 0xF0E040, a * (1 - FxKit.out(k, 0.6f, 0.4f)), 1.4f, g -> {
            // The arrow flies like the single arrow but reaches 26*sz. The six sparks below trail
            // it.
            g.push().tr(0, 0, 1f + fly).draw(f -> arrow(f, 1.1f)).pop();
            // Sparks are spaced 0.5 apart behind the flight point. Each jitters ±0.25 in x and y
            // by age, at different rates on each axis.
            for (int i = 0; i < 6; i++)
                g.push().tr(Mth.sin(s.age + i) * 0.25f, Mth.cos(s.age * 1.3f + i) * 0.25f, fly - i * 0.5f)
                        .box(-0.02f, -0.1f, -0.02f, 0.02f, 0.1f, 0.02f).pop();
        });
    }

    private static void pokkleRain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        r.emitCol(c, ps, s, 0xF0D8A0, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 1.3f, g -> {
            // rng comes from FxKit.rnd with 15 as the second argument. Each of the 36 arrows draws
            // a start in [0, 0.65), then a spot in an 18*sz square.
            Random rng = FxKit.rnd(s, 15);
            for (int i = 0; i < 36; i++) {
                float p = FxKit.out(k, rng.nextFloat() * 0.65f, 0.15f);
                // Only arrows inside their own window are drawn, so each falls once, from y=14 to
                // y=0 as p goes from 0 to 1. rx(HALF_PI) turns the arrow's Z axis vertical.
                if (p <= 0 || p >= 1) continue;
                float wx = (rng.nextFloat() - 0.5f) * 18f * sz, wz = (rng.nextFloat() - 0.5f) * 18f * sz;
                g.push().tr(wx, 14f - p * 14f, wz).rx(Mth.HALF_PI).draw(f -> arrow(f, 1f)).pop();
            }
        });
    }

    /* ===== 幽灵 ===== */
    private static void guardian(FxGeo g, float armGr) {
        // Builds a guardian figure: a body sphere stretched 1.2 in Y, two horn cones leaning
        // outward, and a hand box tilted by armGr, the only input that changes the pose.
        g.push().sc(1, 1.2f, 1).sphere(0, 1.6f, 0, 0.9f, 6).pop(); // 躯干
        for (int i = -1; i <= 1; i += 2)
            g.push().tr(i * 0.5f, 2.6f, 0).rz(-i * 0.5f).cone(0.12f, 0.8f, 4).pop(); // 头角
        g.push().tr(0, 1.2f, 0.7f).rx(armGr).box(-0.3f, -0.15f, 0, 0.3f, 0, 0.6f).pop(); // 手
    }

    private static void spiritClaw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        // swing moves the crescent arc window forward by up to 0.5 rad over the first 0.35 of k.
        // The arc span itself stays 1.26 rad wide.
        float swing = FxKit.ease(FxKit.out(k, 0, 0.35f));
        r.emitCol(c, ps, s, 0x6A3AA8, a * (1 - FxKit.out(k, 0.6f, 0.4f)) * 0.7f, 1.2f,
                g -> g.push().tr(0, 0.5f, -1f).draw(f -> guardian(f, 0.3f)).pop());
        // Three crescents side by side at x -0.4, 0 and 0.4, 3 ahead and tilted 0.5 rad about Z,
        // have radius 2*sz. Their fade starts earlier, at 0.5, than the guardian's, at 0.6.
        r.emitCol(c, ps, s, 0xC8A8FF, a * (1 - FxKit.out(k, 0.5f, 0.5f)), 1.4f, g -> {
            for (int i = -1; i <= 1; i++)
                g.push().tr(i * 0.4f, 0, 3f).rz(0.5f)
                        .crescent(2f * sz, 0.15f, 0.9424779f + swing * 0.5f, 2.1991148f + swing * 0.5f, 8).pop();
        });
    }

    private static void spiritWard(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // The guardian stands 1.2 behind at 1.3 scale, with its hand flat. The dome of radius 1.8
        // shares its bump alpha.
        r.emitCol(c, ps, s, 0x6A3AA8, a * FxKit.bump(k, 0, 0.9f) * 0.6f, 1.2f,
                g -> g.push().tr(0, 0, -1.2f).sc(1.3f).draw(f -> guardian(f, 0)).pop());
        r.emitCol(c, ps, s, 0xC8A8FF, a * FxKit.bump(k, 0, 0.9f), 1.3f, g -> g.hemi(1.8f, 6));
    }

    private static void spiritCurse(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        r.emitCol(c, ps, s, 0x2A0A3A, a * (1 - FxKit.out(k, 0.85f, 0.15f)), 0.4f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight arcs start on a radius-3 circle that turns by age*0.1 and are passed the
                // point (0, 1.2, 0) as their second point.
                float ang = i * Mth.TWO_PI / 8 + s.age * 0.1f;
                FxKit.arc(g, Mth.cos(ang) * 3f, 0.1f, Mth.sin(ang) * 3f, 0, 1.2f, 0, 1.5f, 0.05f, 8);
            }
        });
        // The dark orb at height 1.2 appears on a bump that starts at k=0.3.
        r.emitCol(c, ps, s, 0xA83AE8, a * FxKit.bump(k, 0.3f, 0.6f), 1.4f,
                g -> g.sphere(0, 1.2f, 0, 0.6f, 6));
    }

    private static void spiritRampage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                      SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // grow scales the guardian to 4*sz. Its arm swings as sin(age*0.4)*0.4+0.3, so armGr
        // ranges from -0.1 to 0.7.
        float grow = FxKit.ease(FxKit.out(k, 0, 0.3f));
        r.emitCol(c, ps, s, 0x6A3AA8, a * (1 - FxKit.out(k, 0.8f, 0.2f)) * 0.75f, 1.2f,
                g -> g.push().tr(0, 0, -2f).sc(4f * sz * grow)
                        .draw(f -> guardian(f, Mth.sin(s.age * 0.4f) * 0.4f + 0.3f)).pop());
        r.emitCol(c, ps, s, 0xC8A8FF, a * (1 - k), 1.4f, g -> {
            // Eight crescents fly out along spokes an eighth of a turn apart. They are offset by
            // 0.125 in phase and each travels to 16*sz three times over k.
            for (int i = 0; i < 8; i++)
                g.push().ry(i * Mth.TWO_PI / 8)
                        .tr(0, 1f, (k * 3 + i * 0.125f) % 1f * 16f * sz).rz(0.6f)
                        .crescent(1.2f, 0.2f, 0.4f, 2.6f, 8).pop();
            // The ring grows linearly to 16*sz, the same reach as the crescents, and fades with
            // 1-k.
            g.ring(0.2f, k * 16f * sz, k * 16f * sz + 0.5f, 36);
        });
    }
}
