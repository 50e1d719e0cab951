/*
 * Draws the per-kind move effects by turning one effect state into geometry submitted through the
 * renderer's emitCol calls. draw reads s.kind, takes s.size as the scale k and hands the renderer,
 * state, pose stack and collector to one routine per kind. Each routine splits e into phases by
 * comparing it with fixed fractions, and scales alpha from a. Every routine that pushes the
 * PoseStack pops it before returning, so the caller's pose is left as it was. Random objects are
 * rebuilt from s.seed on every call, so scattered pieces keep the same layout from frame to frame.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Static-only holder for the move effect routines; the private constructor keeps it from being
 * instantiated.
 */
final class FxMisc {
    /**
     * Shared RGB colour used by several routines and written as GOLD wherever it appears.
     */
    private static final int GOLD = 0xFFD040;

    private FxMisc() {
    }

    /**
     * Returns true after drawing a handled kind and false for any kind without a case, in which
     * case nothing is drawn and st is left untouched. e drives each effect's timeline phases and a
     * scales the alpha passed to emitCol.
     */
    static boolean draw(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector col,
                        float e, float a) {
        // The state's size becomes the uniform scale k for every routine, so one effect kind can
        // be drawn at different sizes without its own code changing.
        float k2 = s.size;
        switch (s.kind) {
            case JUSTICE_WAVE -> justiceWave(m, s, st, col, e, a, k2);
            case BUSTER_BARRAGE -> busterBarrage(m, s, st, col, e, a, k2);
            case GOLDEN_GIANT_FIST -> goldenFist(m, s, st, col, e, a, k2);
            case PACIFISTA_LASER -> pacifistaLaser(m, s, st, col, e, a, k2);
            case GIANT_CLEAVE -> giantCleave(m, s, st, col, e, a, k2);
            case HAKOKU -> hakoku(m, s, st, col, e, a, k2);
            case RAGNAROK -> ragnarok(m, s, st, col, e, a, k2);
            case LITTLE_FLOWER -> littleFlower(m, s, st, col, e, a, k2);
            case BOMB_MARK -> bombMark(m, s, st, col, e, a, k2);
            case CARD_SPELL -> cardSpell(m, s, st, col, e, a, k2);
            case ZODIAC_WHEEL -> zodiacWheel(m, s, st, col, e, a, k2);
            case CONSTELLATION -> constellation(m, s, st, col, e, a, k2);
            case CHRONO_STASIS -> chronoStasis(m, s, st, col, e, a, k2);
            case CLOCKWORK_BLADES -> clockworkBlades(m, s, st, col, e, a, k2);
            case TIME_ERASURE -> timeErasure(m, s, st, col, e, a, k2);
            case DEVIL_GATE -> devilGate(m, s, st, col, e, a, k2);
            case BONE_SPIKES -> boneSpikes(m, s, st, col, e, a, k2);
            case HEX_SIGIL -> hexSigil(m, s, st, col, e, a, k2);
            case KIKOKU_CUT -> kikokuCut(m, s, st, col, e, a, k2);
            case TEMPO_CLOUD -> tempoCloud(m, s, st, col, e, a, k2);
            case YOYO_THROW -> yoyoThrow(m, s, st, col, e, a, k2);
            case ROD_HOOK -> rodHook(m, s, st, col, e, a, k2);
            case CARD_FAN -> cardFan(m, s, st, col, e, a, k2);
            case ANTI_SLASH -> antiSlash(m, s, st, col, e, a, k2);
            case DWELLER_RELEASE -> dwellerRelease(m, s, st, col, e, a, k2);
            case DESTROYER_SPIN -> destroyerSpin(m, s, st, col, e, a, k2);
            // Any kind not listed above falls here, so adding a new effect kind needs both a case
            // and a routine before it renders.
            default -> { return false; }
        }
        return true;
    }

    // --- 正义 · 正义波：金色光辉沿地面扩散 + 掌印 ---
    private static void justiceWave(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                    float e, float a, float k) {
        // Ground ring radius grows linearly with the eased value: with k = 1 and t = 0.5, grow = 1
        // + 10 * 1 * 0.5 = 6.
        float t = MoveFxRenderer.ease(e);
        float grow = 1f + 10f * k * t;
        // Alpha uses a * (1 - t), so the glow reaches zero alpha when t reaches 1 while its height
        // also drops to the base 0.3 or 0.2.
        m.emitCol(c, st, s, GOLD, a * (1f - t), 0f, g -> {
            g.column(0, 0.3f + 2.5f * k * (1 - t), grow, grow, 48);
            g.column(0, 0.2f + 1.5f * k * (1 - t), grow * 0.7f, grow * 0.7f, 40);
        });
        m.emitCol(c, st, s, 0xFFF4C0, a * (1f - t), 0f, g -> {
            g.ring(0.1f, grow * 0.9f, grow, 48);
            // The palm is lifted just off the ground, spun slowly by age, scaled with k and tipped
            // flat by a quarter turn about X; push and pop keep this transform off the ring.
            g.push().tr(0, 0.12f, 0).ry(s.age * 0.05f).sc(2.5f * k).rx(-Mth.HALF_PI);
            FxShapes.palm(g, 0f);
            g.pop();
        });
    }

    // --- 正义 · 波士加特林：三艘战舰齐射炮弹，落地后炸开 ---
    private static void busterBarrage(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                      float e, float a, float k) {
        // face runs before any push, so both the ships and the shells below share its orientation.
        MoveFxRenderer.face(st, s);
        // Three ship positions on X; shell i launches from the ship at mx[i % 3], so the 16 shells
        // cycle through the three ships.
        float[] mx = {-14, 0, 14};
        for (float x : mx) {
            // Each ship gets its own push and pop so the translate 34k forward and the 1.6k scale
            // never carry into the next ship or the shells.
            st.pushPose();
            st.translate(x * k, 0, 34f * k);
            st.scale(1.6f * k, 1.6f * k, 1.6f * k);
            m.emitCol(c, st, s, 0x5A6A8A, a * 0.55f, 0f, g -> {
                g.box(-4, 0, -1.2f, 4, 1.4f, 1.2f);
                g.box(-2.5f, 1.4f, -0.9f, 2.5f, 2.2f, 0.9f);
                for (int i = -1; i <= 1; i++) {
                    g.box(i * 2 - 0.1f, 1.4f, -0.1f, i * 2 + 0.1f, 6, 0.1f);
                    // tint changes the colour only for the sail box; untint restores the hull
                    // colour before the next mast in the loop.
                    g.tint(0xF4F4F4);
                    g.box(i * 2 - 1.2f, 2.8f, -0.05f, i * 2 + 1.2f, 5.2f, 0.05f);
                    g.untint();
                }
            });
            st.popPose();
        }
        // The seed is fixed per effect, so each shell lands on the same target every frame.
        Random r = new Random(s.seed);
        for (int i = 0; i < 16; i++) {
            float x0 = mx[i % 3] * k, y0 = 3f * k, z0 = 34f * k;
            // Targets are drawn before the skip check below, so shell i always consumes the same
            // two random values whether or not it is visible this frame.
            float tx = (r.nextFloat() - 0.5f) * 12f * k, tz = (r.nextFloat() - 0.5f) * 12f * k;
            // Launches are staggered by 0.045 of e per shell and each flight takes 0.25 of e; for
            // shell 4 at e = 0.3, tt = (0.3 - 0.18) / 0.25 = 0.48, so it is mid-flight.
            float tt = (e - i * 0.045f) / 0.25f;
            // tt from 0 to 1 is the flight and 1 to 1.6 is the blast; outside that range the shell
            // draws nothing.
            if (tt < 0 || tt > 1.6f) continue;
            if (tt < 1f) {
                float x = MoveFxRenderer.lerp(x0, tx, tt), z = MoveFxRenderer.lerp(z0, tz, tt);
                // The arc starts at y0 when tt = 0, since the sine and the tt * y0 term are both
                // zero, and ends at y = 0 when tt = 1, with the sine adding up to 14 at
                // mid-flight.
                float y = y0 + Mth.sin(tt * Mth.PI) * 14f - tt * y0;
                m.emitCol(c, st, s, 0x2A2A30, a, 0f, g -> g.sphere(x, y, z, 0.35f * k, 5));
                // A muzzle flash sits on the firing ship during the first 15% of each shell's
                // flight.
                if (tt < 0.15f) {
                    m.emitCol(c, st, s, 0xFFB040, a, 0f, g -> g.sphere(x0, y0, z0, 1.2f * k, 5));
                }
            } else {
                // Blast progress t runs 0 to 1 over tt 1 to 1.6; radius grows from 0.5k to 3.5k
                // while alpha falls to zero.
                float t = (tt - 1f) / 0.6f;
                m.emitCol(c, st, s, 0xFF8A2A, a * (1 - t), 1.2f,
                        g -> g.sphere(tx, 1f, tz, (0.5f + t * 3f) * k, 7));
            }
        }
    }

    // --- 正义 · 黄金巨臂：巨拳落下 + 金光印记 ---
    private static void goldenFist(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                   float e, float a, float k) {
        // Quadratic fall from 30 units above: at e = 0.225 the ratio is 0.5, so drop = 30 * (1 -
        // 0.25) = 22.5; at and after e = 0.45 the fist rests at 0.
        float drop = e < 0.45f ? 30f * (1f - (e / 0.45f) * (e / 0.45f)) : 0f;
        float R = 3.5f * k;
        st.pushPose();
        st.translate(0, drop + R * 0.5f, 0);
        m.emitCol(c, st, s, GOLD, a, 1.06f, g -> {
            // The column running from R * 0.6 up to 60 forms the arm above the fist; the rx and sc
            // that follow apply only to the fist shape drawn after them.
            g.column(R * 0.6f, 60, R * 0.45f, R * 0.6f, 12);
            g.rx(Mth.HALF_PI).sc(R);
            FxShapes.fist(g);
        });
        st.popPose();
        m.emitCol(c, st, s, 0xC8C0D0, a * 0.8f, 0f, g -> {
            // Eight spheres at radius 6 and height 40 sit at 0.785 radian steps, which goes nearly
            // all the way round a full circle.
            for (int i = 0; i < 8; i++)
                g.sphere(Mth.cos(i * 0.785f) * 6f, 40f, Mth.sin(i * 0.785f) * 6f, 4f, 5);
        });
        // The impact ring only starts once the fist has landed, expanding over the next 0.4 of e
        // with inner radius 85% of the outer.
        if (e >= 0.45f) {
            float t = MoveFxRenderer.ease((e - 0.45f) / 0.4f);
            m.emitCol(c, st, s, GOLD, a * (1 - t), 0f,
                    g -> g.ring(0.1f, 9f * k * t * 0.85f, 9f * k * t, 48));
        }
    }

    // --- 正义 · 碧眼激光：向内蓄力 → 单一光柱 ---
    private static void pacifistaLaser(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                       float e, float a, float k) {
        st.pushPose();
        st.translate(0, 0.25f, 0);
        // Charge phase: a small core grows from radius 0.1 to 0.35 while eight lines shrink
        // inward.
        if (e < 0.3f) {
            float t = e / 0.3f;
            m.emitCol(c, st, s, 0xFFF0A0, a, 1.3f,
                    g -> g.sphere(0, 0, 0.2f, 0.1f + t * 0.25f, 6));
            m.emitCol(c, st, s, 0xFFF0A0, a, 0f, g -> {
                for (int i = 0; i < 8; i++) {
                    float ang = i * 0.785f;
                    // Each line runs from radius 1.2 * (1 - t) to the centre, so at t = 1 the
                    // lines collapse to zero length.
                    g.line(Mth.cos(ang) * (1 - t) * 1.2f, Mth.sin(ang) * (1 - t) * 1.2f, 0.2f, 0, 0, 0.2f, 0.02f);
                }
            });
        } else {
            // The beam extends over only 0.1 of e after charging ends, reaching length 24k.
            float t = MoveFxRenderer.ease((e - 0.3f) / 0.1f);
            float len = 24f * k * t;
            // Two coaxial tubes with the same length: a thin core of radius 0.06k inside a wider
            // sheath of 0.16k at 70% alpha.
            m.emitCol(c, st, s, 0xFFFFFF, a, 0f, g -> g.tube(0.2f, len, 0.06f * k, 0.06f * k, 6));
            m.emitCol(c, st, s, GOLD, a * 0.7f, 0f, g -> g.tube(0.2f, len, 0.16f * k, 0.16f * k, 8));
            // The impact burst at the beam's far end is drawn only once the extension value t
            // reaches 1.
            if (t >= 1f) {
                // Burst progress is clamped to 0..1 over e 0.4 to 0.8, growing the sphere from
                // 0.6k to 3.1k as alpha falls to zero.
                float ie = Mth.clamp((e - 0.4f) / 0.4f, 0, 1);
                m.emitCol(c, st, s, 0xFFB040, a * (1 - ie), 1.2f,
                        g -> g.sphere(0, 0, len, (0.6f + ie * 2.5f) * k, 8));
            }
        }
        st.popPose();
    }

    // --- 烈火 · 粉碎球：下劈 + 地裂冲击 ---
    private static void giantCleave(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                    float e, float a, float k) {
        // The weapon pitches from -2.2 to 0.25 radians about X across the first 0.35 of e.
        float pitch = MoveFxRenderer.lerp(-2.2f, 0.25f, MoveFxRenderer.ease(e / 0.35f));
        float L = 5f * k;
        st.pushPose();
        // Both the handle and the head use this rotation; the translate by L afterwards moves the
        // head to the end of the handle.
        st.mulPose(Axis.XP.rotation(pitch));
        m.emitCol(c, st, s, 0x5A3A22, a, 0f, g -> g.tube(0, L, 0.15f * k, 0.15f * k, 6));
        st.translate(0, 0, L);
        m.emitCol(c, st, s, 0xC8C8D0, a, 1.05f, g -> {
            g.box(-0.1f * k, -0.2f * k, -0.6f * k, 0.1f * k, 0.8f * k, 0.4f * k);
            // The blade crescent is raised above the head block and turned a quarter turn about Y;
            // push and pop keep that turn inside this lambda.
            g.push().tr(0, 0.9f * k, -0.1f * k).ry(Mth.HALF_PI);
            g.crescent(1.1f * k, 0.8f * k, -1.2f, 1.2f, 12);
            g.pop();
        });
        st.popPose();
        // The ground crack begins just before the swing ends and spreads over the next 0.3 of e.
        if (e > 0.33f) {
            float t = MoveFxRenderer.ease((e - 0.33f) / 0.3f);
            m.emitCol(c, st, s, 0x3A2A1A, a, 0f, g -> {
                // Reseeding inside the lambda gives the crack the same zigzag on every frame.
                Random r = new Random(s.seed);
                float px = 0;
                for (int i = 0; i < 12; i++) {
                    // Each segment starts where the previous one ended on Z (3 + i * 1.5k * t) and
                    // on X (px), so the 12 segments form one connected line whose length scales
                    // with t.
                    float nz = 3f + (i + 1) * 1.5f * k * t;
                    float nx = (r.nextFloat() - 0.5f) * 0.8f;
                    g.line(px, -1.4f, 3f + i * 1.5f * k * t, nx, -1.4f, nz, 0.25f * k);
                    px = nx;
                }
            });
        }
    }

    // --- 烈火 · 铠袭 / 覇気破刃：挥刀前突 + 前向冲击波 ---
    private static void hakoku(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                               float e, float a, float k) {
        // t covers the 0.18 wind-up; slash pulls back to -1.5 on Z, then thrusts from -1.5 to 3
        // over the next 0.12 of e.
        float t = MoveFxRenderer.ease(e / 0.18f);
        float slash = e < 0.18f ? -1.5f * t : MoveFxRenderer.lerp(-1.5f, 3f, MoveFxRenderer.ease((e - 0.18f) / 0.12f));
        float L = 7f * k;
        st.pushPose();
        st.translate(0, 0.1f, slash);
        // The handle tube runs from -0.6L to 0.4L along Z; the blade cone and guard ring sit at
        // its forward end.
        m.emitCol(c, st, s, 0x6A4A2A, a, 0f, g -> g.tube(-L * 0.6f, L * 0.4f, 0.18f * k, 0.18f * k, 8));
        m.emitCol(c, st, s, 0xD8D8E0, a, 1.05f, g -> {
            g.push().tr(0, 0, L * 0.4f);
            g.coneZ(0.45f * k, 1.8f * k, 4);
            g.pop();
            // The guard ring is flattened to 20% depth on Z just behind the cone.
            g.push().tr(0, 0, L * 0.38f).sc(1, 1, 0.2f);
            g.ringXY(0.2f * k, 0.55f * k, 10);
            g.pop();
        });
        st.popPose();
        if (e > 0.28f) {
            // The shockwave starts once the thrust has finished and lasts 0.5 of e.
            float w = MoveFxRenderer.ease((e - 0.28f) / 0.5f);
            // reach grows from 4 to 4 + 26k; with k = 1 and w = 0.5 it is 17.
            float reach = 4f + 26f * k * w;
            m.emitCol(c, st, s, 0xE8F4FF, a * (1 - w) * 0.8f, 0f, g -> {
                for (int i = 0; i < 6; i++) {
                    // Six rings are spaced evenly from z = 4 to reach, since i / 5 runs 0 to 1;
                    // later rings are larger, and all shrink to 80% of their size as w reaches 1.
                    float z = 4f + (reach - 4f) * (i / 5f);
                    float scl = (0.6f + i * 0.35f) * k * (1.2f - w * 0.4f);
                    g.push().tr(0, 0, z);
                    g.ringXY(scl * 0.85f, scl, 20);
                    g.pop();
                }
            });
            m.emitCol(c, st, s, 0xFFFFFF, a * (1 - w), 0f, g -> g.tube(4f, reach, 0.35f * k, 0.08f * k, 10));
            m.emitCol(c, st, s, 0xB8C8D8, a * (1 - w) * 0.6f, 0f, g -> {
                // Reseeding per frame keeps the 14 streaks at fixed angles and depths, while their
                // range stretches with reach.
                Random r = new Random(s.seed);
                for (int i = 0; i < 14; i++) {
                    float ang = r.nextFloat() * Mth.TWO_PI;
                    float rr = (1f + r.nextFloat() * 1.6f) * k;
                    float z = 4f + r.nextFloat() * reach * 0.8f;
                    g.line(Mth.cos(ang) * rr, Mth.sin(ang) * rr, z,
                            Mth.cos(ang) * rr * 1.1f, Mth.sin(ang) * rr * 1.1f, z + 3f * k, 0.05f);
                }
            });
        }
    }

    // --- 地震 · 世界毁灭：巨斧从天而降 + 地面碎岩翻起 ---
    private static void ragnarok(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                 float e, float a, float k) {
        // ts is the landing time of the axe and S its size; both phases below switch on e compared
        // with ts.
        float ts = 0.4f, S = 2.4f * k;
        // rise falls quadratically from 1 to 0 over ts, so the axe starts 32 units up and lands at
        // e = ts.
        float rise = e < ts ? 1f - (e / ts) * (e / ts) : 0f;
        if (e < ts) {
            // A flattened glow at height 34 fades out as the axe drops, gone by landing.
            m.emitCol(c, st, s, 0xFFF0C0, a * (1 - e / ts), 0f, g -> {
                g.push().tr(0, 34, 0).sc(1, 0.1f, 3f);
                g.sphere(0, 0, 0, 2.5f * k, 8);
                g.pop();
            });
        }
        st.pushPose();
        st.translate(0, rise * 32f + S * 1.2f, 0);
        // The tilt about Z grows from 0 to 0.2 radians as rise falls, so the axe leans most at
        // impact.
        st.mulPose(Axis.ZP.rotation(0.2f * (1 - rise)));
        m.emitCol(c, st, s, 0x4A3220, a, 0f, g -> g.column(0, 7f * S, 0.22f * S, 0.22f * S, 8));
        m.emitCol(c, st, s, 0xB8BCC8, a, 1.04f, g -> {
            g.box(-0.12f * S, 0.2f * S, -0.2f * S, 0.12f * S, 2.2f * S, 0.2f * S);
            // Two crescents back to back: the larger blade faces one way, and the smaller one is
            // turned half a turn about Y.
            g.push().tr(0, 1.2f * S, 0).ry(0f);
            g.crescent(1.6f * S, 1.1f * S, -1.3f, 1.3f, 14);
            g.pop();
            g.push().tr(0, 1.2f * S, 0).ry(Mth.PI);
            g.crescent(0.9f * S, 0.6f * S, -1.0f, 1.0f, 10);
            g.pop();
        });
        st.popPose();
        if (e >= ts) {
            // After landing, w runs from 0 to 1 over 0.5 of e for the debris and dust.
            float w = MoveFxRenderer.ease((e - ts) / 0.5f);
            m.emitCol(c, st, s, 0x6A5A48, a * (1 - w * 0.6f), 0f, g -> {
                Random r = new Random(s.seed + 7);
                for (int i = 0; i < 14; i++) {
                    // Fourteen rocks sit evenly around the circle, each shifted by up to 0.2
                    // radians of seeded jitter.
                    float ang = i * Mth.TWO_PI / 14f + r.nextFloat() * 0.2f;
                    float rr = (3f + w * 4f) * k;
                    // Rock height ramps with min(1, 3w), so rocks are full height by w = 1/3 while
                    // the ring keeps widening.
                    float yy = (1.2f + r.nextFloat() * 1.5f) * k * Math.min(1f, w * 3f);
                    // Each rock is turned to face outward by -ang and tipped further by 0.5 * w
                    // about Z.
                    g.push().tr(Mth.cos(ang) * rr, -1.2f, Mth.sin(ang) * rr).ry(-ang).rz(0.5f * w);
                    g.box(-0.3f * k, 0, -0.6f * k, 0.3f * k, yy, 0.6f * k);
                    g.pop();
                }
            });
            m.emitCol(c, st, s, 0xC8B89A, a * (1 - w), 0f, g -> {
                g.column(-1f, 6f * k * w, 2.5f * k * w, 4f * k * w, 16);
                g.ring(-1.1f, 9f * k * w * 0.8f, 9f * k * w, 40);
            });
        }
    }

    // --- 地震 · 小花火：脉冲爆炸花 ---
    private static void littleFlower(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                     float e, float a, float k) {
        // All bloom motion completes in the first 0.4 of e.
        float t = MoveFxRenderer.ease(e / 0.4f);
        st.pushPose();
        st.translate(0, 1.2f, 0);
        m.emitCol(c, st, s, 0xFF8A2A, a, 0f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight petals are spread 0.785 radians apart and tilt further back as t grows;
                // the outer push holds this petal's turn.
                g.push().ry(i * 0.785f).rx(-0.2f - t * 1.1f);
                // The inner push squashes only the sphere into a flat petal; both pops undo the
                // full transform before the next petal.
                g.push().sc(0.8f, 1f, 0.25f);
                // The 0.05 added to the radius keeps each petal visible at t = 0.
                g.sphere(0, 1.1f * k * t, 0, 0.8f * k * t + 0.05f, 5);
                g.pop();
                g.pop();
            }
        });
        m.emitCol(c, st, s, 0xFFF0A0, a * (1 - t * 0.5f), 1.2f,
                g -> g.sphere(0, 0, 0, 0.6f * k * (0.5f + t), 7));
        st.popPose();
        // Smoke alpha rises with t (a * t * 0.6) while the puffs spread outward to radius 1.5t and
        // climb from 2.5 to 4.
        m.emitCol(c, st, s, 0x6A6460, a * t * 0.6f, 0f, g -> {
            for (int i = 0; i < 8; i++)
                g.sphere(Mth.cos(i * 0.785f) * 1.5f * t, 2.5f + t * 1.5f, Mth.sin(i * 0.785f) * 1.5f * t, 0.6f * k, 4);
        });
    }

    // --- 地震 · 爆破印：炸弹标记 + 红色倒计时环 ---
    private static void bombMark(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                 float e, float a, float k) {
        // face is applied before the push, so it stays on st after this routine returns.
        MoveFxRenderer.face(st, s);
        st.pushPose();
        st.translate(0, 2.8f, 0);
        m.shape(c, st, s, MoveFx.Shape.BOMB, 0.8f, a, 1.1f, e);
        // The countdown ring has 10 segments, and cut of them remain visible.
        int segs = 10;
        // Segments drop as e grows: e = 0 shows 10, e = 0.25 shows ceil(7.5) = 8, e = 1 shows
        // none.
        int cut = (int) Math.ceil((1f - e) * segs);
        m.emitCol(c, st, s, 0xFF3A2A, a, 0f, g -> {
            for (int i = 0; i < cut; i++) {
                // Segment 0 starts at the top (HALF_PI) and later ones step 36 degrees clockwise;
                // each covers 80% of its slot, leaving gaps between segments.
                float a0 = Mth.HALF_PI - Mth.TWO_PI * i / segs;
                float a1 = a0 - Mth.TWO_PI / segs * 0.8f;
                g.quad(new float[]{Mth.cos(a0) * 0.9f, Mth.sin(a0) * 0.9f, 0},
                        new float[]{Mth.cos(a1) * 0.9f, Mth.sin(a1) * 0.9f, 0},
                        new float[]{Mth.cos(a1) * 1.1f, Mth.sin(a1) * 1.1f, 0},
                        new float[]{Mth.cos(a0) * 1.1f, Mth.sin(a0) * 1.1f, 0});
            }
        });
        st.popPose();
    }

    // --- 红魂 · 炎花烙印：飞出的卡牌 + 展开的魔法阵 ---
    private static void cardSpell(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                  float e, float a, float k) {
        // The card travels from 1 to 1 + 6k forward during the first 0.3 of e.
        float dist = 1f + 6f * k * MoveFxRenderer.ease(e / 0.3f);
        st.pushPose();
        st.translate(0, 0.3f, dist);
        // While in flight the card spins about Y with age; afterwards the rotation is 0, so it
        // stops facing forward.
        st.mulPose(Axis.YP.rotation(e < 0.3f ? s.age * 0.8f : 0));
        m.emitCol(c, st, s, 0xF4F0E0, a, 0f, g -> g.box(-0.4f * k, -0.6f * k, -0.02f, 0.4f * k, 0.6f * k, 0.02f));
        m.emitCol(c, st, s, 0x3A6AE8, a, 0f, g -> {
            g.box(-0.3f * k, -0.5f * k, 0.02f, 0.3f * k, -0.45f * k, 0.03f);
            g.box(-0.3f * k, 0.45f * k, 0.02f, 0.3f * k, 0.5f * k, 0.03f);
            g.push().tr(0, 0, 0.03f).sc(0.3f * k);
            FxShapes.draw(g, MoveFx.Shape.STAR, e, s.age);
            g.pop();
        });
        if (e > 0.3f) {
            float w = MoveFxRenderer.ease((e - 0.3f) / 0.3f);
            // This translate and rotation come after the card has been emitted, so they move only
            // the magic circle, and the shared popPose at the end undoes both.
            st.translate(0, 0, 0.8f);
            st.mulPose(Axis.ZP.rotation(s.age * 0.1f));
            // Circle alpha is a * (1 - 0.5e), still half of a at e = 1.
            m.emitCol(c, st, s, 0x8AC8FF, a * (1 - e * 0.5f), 0f, g -> {
                // Radius grows from 0 to 2k over e 0.3 to 0.6.
                float R = 2.0f * k * w;
                g.ringXY(R * 0.92f, R, 32);
                g.ringXY(R * 0.6f, R * 0.64f, 24);
                for (int i = 0; i < 6; i++) {
                    // Each line joins vertex i to vertex i + 2 on a 1.047-radian step, so the six
                    // chords trace two overlapping triangles.
                    float a0 = i * 1.047f, a1 = (i + 2) * 1.047f;
                    g.line(Mth.cos(a0) * R * 0.92f, Mth.sin(a0) * R * 0.92f, 0, Mth.cos(a1) * R * 0.92f, Mth.sin(a1) * R * 0.92f, 0, 0.03f);
                }
            });
        }
        st.popPose();
    }

    // --- 猛汉 · 十二星宫：星阵齿轮旋转 ---
    private static void zodiacWheel(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                    float e, float a, float k) {
        // Wheel radius grows from 2k to 8k over the first 0.4 of e.
        float R = (2f + MoveFxRenderer.ease(e / 0.4f) * 6f) * k;
        st.pushPose();
        st.translate(0, 0.3f, 0);
        st.mulPose(Axis.YP.rotation(s.age * 0.04f));
        m.emitCol(c, st, s, GOLD, a, 0f, g -> {
            g.ring(0, R * 0.95f, R, 48);
            g.ring(0, R * 0.55f, R * 0.58f, 36);
            // Twelve spokes link the inner ring (0.58R) to the outer ring (0.95R); each also gets
            // a glyph.
            for (int i = 0; i < 12; i++) {
                float ang = Mth.TWO_PI * i / 12;
                g.line(Mth.cos(ang) * R * 0.58f, 0, Mth.sin(ang) * R * 0.58f, Mth.cos(ang) * R * 0.95f, 0, Mth.sin(ang) * R * 0.95f, 0.03f);
                // Glyphs float at mid-radius 0.77R, offset 0.26 radians from their spoke, and bob
                // by 0.2 with a phase set by i.
                g.push().tr(Mth.cos(ang + 0.26f) * R * 0.77f, 0.6f + Mth.sin(s.age * 0.1f + i) * 0.2f,
                                Mth.sin(ang + 0.26f) * R * 0.77f).ry(-ang);
                // Glyph form cycles every four entries: ring, cross, caret, then crescent for i %
                // 4 == 3.
                switch (i % 4) {
                    case 0 -> g.ringXY(0.15f, 0.22f, 10);
                    case 1 -> { g.line(-0.2f, -0.2f, 0, 0.2f, 0.2f, 0, 0.03f); g.line(-0.2f, 0.2f, 0, 0.2f, -0.2f, 0, 0.03f); }
                    case 2 -> { g.line(-0.2f, -0.2f, 0, 0, 0.25f, 0, 0.03f); g.line(0, 0.25f, 0, 0.2f, -0.2f, 0, 0.03f); }
                    default -> g.crescent(0.2f, 0.06f, 0.5f, 5.5f, 8);
                }
                g.pop();
            }
        });
        st.popPose();
    }

    // --- 猛汉 · 太阳神之试炼：星座连线 ---
    private static void constellation(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                      float e, float a, float k) {
        // Six fixed star positions; x and z are scaled by k but heights 8 to 13 stay in absolute
        // units.
        float[][] st2 = {{-3, 10, 1}, {-1, 12, -1}, {1, 11, 1}, {3, 13, 0}, {2, 9, -2}, {-2, 8, -2}};
        float t = MoveFxRenderer.ease(e / 0.4f);
        m.emitCol(c, st, s, 0xE0E8FF, a, 1.3f, g -> {
            for (float[] p : st2) {
                // Each star twinkles between radius 0.12 and 0.28, phased by its x coordinate.
                float tw = 0.2f + 0.08f * Mth.sin(s.age * 0.5f + p[0]);
                g.sphere(p[0] * k, p[1], p[2] * k, tw, 5);
            }
        });
        m.emitCol(c, st, s, 0xB0C8FF, a, 0f, g -> {
            for (int i = 0; i < st2.length; i++) {
                // The modulo wraps the last star back to the first, closing the outline.
                float[] p = st2[i], q = st2[(i + 1) % st2.length];
                // Each link grows from star p toward star q as t goes 0 to 1 over the first 0.4 of
                // e.
                g.line(p[0] * k, p[1], p[2] * k,
                        MoveFxRenderer.lerp(p[0], q[0], t) * k, MoveFxRenderer.lerp(p[1], q[1], t), MoveFxRenderer.lerp(p[2], q[2], t) * k, 0.03f);
            }
        });
        if (e > 0.45f) {
            // Beam progress is clamped to 0..1 across e 0.45 to 0.75.
            float w = Mth.clamp((e - 0.45f) / 0.3f, 0, 1);
            m.emitCol(c, st, s, 0xFFFFFF, a * (1 - w * 0.5f), 0f, g -> {
                for (float[] p : st2)
                    g.line(p[0] * k, p[1], p[2] * k, p[0] * k * 0.3f, p[1] * (1 - w), p[2] * k * 0.3f, 0.12f);
            });
        }
    }

    /**
     * Builds a gear in the XY plane: a rim from 0.8R to R plus teeth boxes centred at 1.08R,
     * evenly spaced around the circle.
     */
    private static void gear(FxGeo g, float R, int teeth) {
        g.ringXY(R * 0.8f, R, 24);
        for (int i = 0; i < teeth; i++) {
            float ang = Mth.TWO_PI * i / teeth;
            g.cbox(Mth.cos(ang) * R * 1.08f, Mth.sin(ang) * R * 1.08f, 0, R * 0.08f, R * 0.08f, 0.04f);
        }
    }

    // --- 魔钟 · 暴走零式：时序齿轮 + 指针 ---
    private static void chronoStasis(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                     float e, float a, float k) {
        // Gear radius contracts over the first 0.3 of e.
        float t = MoveFxRenderer.ease(e / 0.3f);
        st.pushPose();
        st.translate(0, 1.1f, 0);
        // Each of six gears has its own push and pop, so the per-gear rotations do not stack.
        for (int i = 0; i < 6; i++) {
            st.pushPose();
            st.mulPose(Axis.YP.rotation(i * 0.52f));
            // Even and odd gears spin slowly in opposite directions about X after a fixed tilt of
            // i * 0.9.
            st.mulPose(Axis.XP.rotation(i * 0.9f + s.age * 0.01f * (i % 2 == 0 ? 1 : -1)));
            // R goes from 4.4k at t = 0 down to 1.4k at t = 1.
            float R = (1.4f + (1 - t) * 3.0f) * k;
            m.emitCol(c, st, s, 0xE8D080, a, 0f, g -> gear(g, R, 16));
            st.popPose();
        }
        m.emitCol(c, st, s, 0xFFF4C0, a * 0.2f, 0f, g -> g.sphere(0, 0, 0, 1.4f * k, 10));
        // The two clock hands are fixed boxes, and neither depends on e or age; the shorter one is
        // turned -1.2 radians about Z.
        m.emitCol(c, st, s, 0x2A2A2A, a, 0f, g -> {
            g.box(-0.04f, 0, 0, 0.04f, 0.9f, 0.04f);
            g.push().rz(-1.2f);
            g.box(-0.05f, 0, 0, 0.05f, 0.6f, 0.04f);
            g.pop();
        });
        st.popPose();
    }

    // --- 魔钟 · 克洛诺波尔海：钟表空间投射利刃 ---
    private static void clockworkBlades(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                        float e, float a, float k) {
        for (int i = 0; i < 6; i++) {
            // Blades launch 0.05 of e apart; the factor 1.4 makes each one reach full distance 20k
            // sooner.
            float z = 20f * k * MoveFxRenderer.ease((e - i * 0.05f) * 1.4f);
            // A blade whose distance is not yet positive is skipped, so it neither pushes nor
            // draws.
            if (z <= 0) continue;
            st.pushPose();
            // Yaw spreads the six blades from -17.5 to 17.5 degrees, from (i - 2.5) * 7.
            st.mulPose(Axis.YP.rotationDegrees((i - 2.5f) * 7f));
            // Blades alternate 0.3 above and below the centre line, since i % 2 - 0.5 is -0.5 or
            // 0.5.
            st.translate(0, (i % 2 - 0.5f) * 0.6f, z);
            st.mulPose(Axis.ZP.rotation(s.age * 0.6f + i));
            m.emitCol(c, st, s, 0xE8D080, a, 1.15f, g -> {
                g.box(-0.05f, -0.9f * k, -0.02f, 0.05f, 0.7f * k, 0.02f);
                g.tri(new float[]{-0.25f * k, 0.7f * k, 0}, new float[]{0.25f * k, 0.7f * k, 0},
                        new float[]{0, 1.2f * k, 0});
                g.ringXY(0.1f, 0.18f, 10);
            });
            st.popPose();
        }
    }

    // --- 魔钟 · 时间抹消：扩散的白色抹除 + 裂缝碎屑 ---
    private static void timeErasure(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                    float e, float a, float k) {
        // Erasure expands over the first 0.6 of e.
        float t = MoveFxRenderer.ease(e / 0.6f);
        // Sphere alpha climbs from 0.4a to 0.8a and its radius from 0.5 to 0.5 + 1.8k.
        m.emitCol(c, st, s, 0xFFFFFF, a * (0.4f + t * 0.4f), 0f,
                g -> g.sphere(0, 1.2f, 0, 0.5f + t * 1.8f * k, 10));
        m.emitCol(c, st, s, 0xE8D080, a * (1 - t), 0f, g -> {
            // Reseeding inside the lambda fixes each of the 30 shards' direction and speed across
            // frames.
            Random r = new Random(s.seed);
            for (int i = 0; i < 30; i++) {
                // ang picks a heading around Y and el an elevation between -1 and 1 radians;
                // cos(el) and sin(el) split the distance between horizontal and vertical.
                float ang = r.nextFloat() * Mth.TWO_PI, el = (r.nextFloat() - 0.5f) * 2f;
                // Shards start at 2.5k and drift out by up to 4k more, each scaled by its own
                // random factor.
                float dd = (2.5f + t * 4f * r.nextFloat()) * k;
                g.push().tr(Mth.cos(el) * Mth.cos(ang) * dd, 1.2f + Mth.sin(el) * dd, Mth.cos(el) * Mth.sin(ang) * dd)
                        .ry(ang + s.age * 0.1f).rx(el + i);
                g.tri(new float[]{0, 0, 0}, new float[]{0.5f * k, 0.1f, 0}, new float[]{0.15f, 0.6f * k, 0});
                g.pop();
            }
        });
    }

    // --- 魔王 · 武装色光门：地底升起的巨门 ---
    private static void devilGate(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                  float e, float a, float k) {
        MoveFxRenderer.face(st, s);
        // The gate rises over the first 0.3 of e; R is its scale.
        float t = MoveFxRenderer.ease(e / 0.3f), R = 3f * k;
        st.pushPose();
        // The gate starts 3R below and 4k behind, reaching height 0 at t = 1.
        st.translate(0, -R * 3 * (1 - t), -4f * k);
        // Uniform scale R lets all gate geometry below be written in units of R.
        st.scale(R, R, R);
        m.emitCol(c, st, s, 0x1A0A1A, a, 0f, g -> {
            g.box(-1.6f, 0, -0.3f, -1.1f, 3.4f, 0.3f);
            g.box(1.1f, 0, -0.3f, 1.6f, 3.4f, 0.3f);
            g.box(-1.8f, 3.4f, -0.35f, 1.8f, 3.9f, 0.35f);
            g.sphere(0, 4.1f, 0.1f, 0.45f, 6);
            // s2 takes -1 and then 1, mirroring the two-segment horn on each side.
            for (int s2 = -1; s2 <= 1; s2 += 2) {
                MoveFxRenderer.limb(g, s2 * 0.3f, 4.3f, 0, s2 * 1.0f, 5.0f, -0.2f, 0.12f, 0.06f, 5);
                MoveFxRenderer.limb(g, s2 * 1.0f, 5.0f, -0.2f, s2 * 0.9f, 5.6f, 0.1f, 0.06f, 0.01f, 5);
            }
        });
        m.emitCol(c, st, s, 0x5A1A6A, a * 0.85f, 0f, g -> {
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 12; j++) {
                    // Five spiral arms of 12 segments each, phased 1.256 radians apart and turning
                    // with age.
                    float t0 = j / 12f, t1 = (j + 1) / 12f;
                    float a0 = i * 1.256f + t0 * 3f + s.age * 0.1f, a1 = i * 1.256f + t1 * 3f + s.age * 0.1f;
                    // Arm radius shrinks by (1 - t0) along each arm, so every spiral winds inward
                    // to the point at height 1.7.
                    g.line(Mth.cos(a0) * 1.1f * (1 - t0), 1.7f + Mth.sin(a0) * 1.6f * (1 - t0), 0,
                            Mth.cos(a1) * 1.1f * (1 - t1), 1.7f + Mth.sin(a1) * 1.6f * (1 - t1), 0, 0.08f);
                }
            }
        });
        m.emitCol(c, st, s, 0xFF2A3A, a, 1.2f, g -> {
            for (int i = 0; i < 5; i++) {
                // Each of five eyes shows only while its sine is non-negative, so they blink on
                // and off at different phases.
                if (Mth.sin(s.age * 0.15f + i * 1.9f) < 0) continue;
                g.ball(-0.6f + i * 0.3f, 1.2f + (i % 2) * 0.8f, 0.1f, 0.06f);
            }
        });
        st.popPose();
    }

    // --- 操偶 · 骨刺森林：地面长出骨针丛 ---
    private static void boneSpikes(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                   float e, float a, float k) {
        // Spike height follows outBack of e, called with 0.15.
        float t = MoveFxRenderer.outBack(e, 0.15f);
        m.emitCol(c, st, s, 0xE8E0C8, a, 1.05f, g -> {
            Random r = new Random(s.seed);
            for (int i = 0; i < 14; i++) {
                // All three random values are drawn before the skip check, so each spike keeps its
                // angle, distance and height whether or not earlier spikes are hidden.
                float ang = r.nextFloat() * Mth.TWO_PI, dist = (0.8f + r.nextFloat() * 2.8f) * k;
                float h = (1.5f + r.nextFloat() * 2.0f) * k * t;
                // Spikes shorter than 0.05 are not drawn.
                if (h < 0.05f) continue;
                float x = Mth.cos(ang) * dist, z = Mth.sin(ang) * dist;
                // The tip leans 0.6 outward along the spike's own heading, so the cluster splays
                // away from the centre.
                float tx = x + Mth.cos(ang) * 0.6f, tz = z + Mth.sin(ang) * 0.6f;
                MoveFxRenderer.limb(g, x, 0, z, tx, h, tz, 0.12f * k, 0.08f * k, 5);
                g.sphere(tx, h, tz, 0.16f * k, 4);
                g.sphere(tx + 0.1f, h - 0.1f, tz, 0.12f * k, 4);
            }
        });
    }

    // --- 操偶 · 呪线印章：地面紫色五芒星阵 + 光柱 ---
    private static void hexSigil(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                 float e, float a, float k) {
        // The pentagram draws in over the first 0.3 of e at radius 3k.
        float t = MoveFxRenderer.ease(e / 0.3f), R = 3f * k;
        st.pushPose();
        st.mulPose(Axis.YP.rotation(s.age * 0.02f));
        m.emitCol(c, st, s, 0xB04AFF, a, 0f, g -> {
            g.ring(0.06f, R * 0.95f, R, 40);
            g.ring(0.06f, R * 0.78f, R * 0.82f, 36);
            for (int i = 0; i < 5; i++) {
                // Joining vertex i to vertex i + 2 out of five traces the star; lerp grows each
                // line from its start vertex as t rises.
                float a0 = Mth.TWO_PI * i / 5, a1 = Mth.TWO_PI * (i + 2) / 5;
                float x0 = Mth.cos(a0) * R * 0.8f, z0 = Mth.sin(a0) * R * 0.8f;
                float x1 = Mth.cos(a1) * R * 0.8f, z1 = Mth.sin(a1) * R * 0.8f;
                // Lines sit at height 0.07, just above the rings at 0.06.
                g.line(x0, 0.07f, z0, MoveFxRenderer.lerp(x0, x1, t), 0.07f, MoveFxRenderer.lerp(z0, z1, t), 0.06f);
            }
        });
        st.popPose();
        if (e > 0.3f) {
            // The light column rises to 4k over e 0.3 to 0.6.
            float w = MoveFxRenderer.ease((e - 0.3f) / 0.3f);
            // Column alpha falls linearly from 0.35a at e = 0.3 to zero at e = 1.
            m.emitCol(c, st, s, 0xB04AFF, a * 0.35f * (1 - (e - 0.3f) / 0.7f), 0f,
                    g -> g.column(0, 4f * k * w, R, R, 32));
        }
    }

    // --- 鹰眼 · 幻象龟波斩：光环与三道斩痕，随后碎块散开 ---
    private static void kikokuCut(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                  float e, float a, float k) {
        st.pushPose();
        // The effect sits 5 units ahead; this offset is not scaled by k.
        st.translate(0, 0, 5f);
        // The bubble reaches radius 2.5k within the first 0.15 of e.
        float R = 2.5f * k * MoveFxRenderer.ease(e / 0.15f);
        m.emitCol(c, st, s, 0x6AB8FF, a * 0.2f, 0f, g -> g.sphere(0, 0, 0, R, 10));
        m.emitCol(c, st, s, 0x6AB8FF, a, 0f, g -> {
            g.ringXY(R * 0.98f, R, 32);
            // The three cuts (diagonal, horizontal, vertical) grow over e 0.15 to 0.35, each
            // spanning -R * ft to R * ft.
            float ft = MoveFxRenderer.ease((e - 0.15f) / 0.2f);
            g.line(-R * ft, R * ft, 0.1f, R * ft, -R * ft, 0.1f, 0.04f);
            g.line(-R * ft, 0, 0.1f, R * ft, 0, 0.1f, 0.04f);
            g.line(0, -R * ft, 0.1f, 0, R * ft, 0.1f, 0.04f);
        });
        if (e > 0.35f) {
            float w = MoveFxRenderer.ease((e - 0.35f) / 0.5f);
            m.emitCol(c, st, s, 0x8AC8FF, a, 0f, g -> {
                for (int i = 0; i < 8; i++) {
                    // Integer division maps i to the corners of a cube: i % 2 picks x, (i / 2) % 2
                    // picks y and i / 4 picks z, each at ±0.3R.
                    float ox = (i % 2 - 0.5f) * R * 0.6f, oy = ((i / 2) % 2 - 0.5f) * R * 0.6f, oz = (i / 4 - 0.5f) * R * 0.6f;
                    // Fragments spread outward by (1 + w) and drop by w squared, tumbling faster
                    // the higher their index.
                    g.push().tr(ox * (1 + w), oy * (1 + w) - w * w, oz * (1 + w)).ry(w * i).rx(w * (i + 1));
                    FxShapes.edges(g, R * 0.25f, 0.03f);
                    g.pop();
                }
            });
        }
        st.popPose();
    }

    // --- 鹰眼 · 大跨步影移动：乌云 + 落雷 ---
    private static void tempoCloud(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                   float e, float a, float k) {
        // The cloud puffs out over the first 0.35 of e.
        float t = MoveFxRenderer.ease(e / 0.35f);
        m.emitCol(c, st, s, 0x4A4A5A, a, 0f, g -> {
            for (int i = 0; i < 7; i++) {
                float ang = i * 0.9f;
                // Puffs alternate between height 6 and 6.3 and cycle through three radii, 0.5, 0.7
                // and 0.9 before scaling.
                g.sphere(Mth.cos(ang) * 0.8f * t * k, 6f + i % 2 * 0.3f, Mth.sin(ang) * 0.6f * t * k,
                        (0.5f + i % 3 * 0.2f) * t * k, 5);
            }
        });
        // Lightning appears only while e is strictly between 0.4 and 0.75.
        if (e > 0.4f && e < 0.75f) {
            // The seed changes only when the integer part of age / 2 changes, so the bolt shape
            // holds for two age units and then jumps to a new one.
            m.emitCol(c, st, s, 0xFFF06A, a, 1.3f, g -> MoveFxRenderer.bolt(g, new Random(s.seed + (int) (s.age / 2)), 0, 5.6f, 0, 0, 0, 0, 8, 1.2f, 0.12f * k));
        }
    }

    // --- 初老 · 悬空独楽：两颗悠悠球甩出后收回 ---
    private static void yoyoThrow(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                  float e, float a, float k) {
        // out rises 0 to 1 and back: min(1, 1.1e) reaches 1 at e ≈ 0.91, so out peaks at e ≈ 0.45
        // and is 0 from e ≈ 0.91 on.
        float out = Mth.sin(Math.min(1f, e * 1.1f) * Mth.PI);
        // s2 is -1 and then 1, mirroring the two yo-yos left and right.
        for (int s2 = -1; s2 <= 1; s2 += 2) {
            // The side angle sweeps wider as e grows, and z follows out, reaching 9k at peak.
            float al = s2 * (0.4f + e * 3.0f), z = 9f * k * out;
            float tx = Mth.sin(al) * z * 0.5f + s2 * 0.4f, ty = Mth.cos(e * 6f) * 0.8f * out, tz = z;
            float sx = s2 * 0.3f;
            // The string runs from a hand point at x = ±0.3 to the current yo-yo position.
            m.emitCol(c, st, s, 0xE8E8F0, a, 0f, g -> g.line(sx, 0, 0, tx, ty, tz, 0.012f));
            st.pushPose();
            st.translate(tx, ty, tz);
            st.mulPose(Axis.XP.rotation(s.age * 1.2f));
            m.emitCol(c, st, s, 0x8A9AB0, a, 0f, g -> {
                // The quarter turn about Z orients the three columns (two discs and a hub) before
                // the spin about X.
                g.push().rz(Mth.HALF_PI);
                g.column(-0.22f * k, -0.04f, 0.35f * k, 0.35f * k, 12);
                g.column(0.04f, 0.22f * k, 0.35f * k, 0.35f * k, 12);
                g.column(-0.04f, 0.04f, 0.1f, 0.1f, 6);
                g.pop();
            });
            st.popPose();
        }
    }

    // --- 乔巴 · 淡马钩：鱼竿甩线 → 收回 ---
    private static void rodHook(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                float e, float a, float k) {
        // reach goes from 0 to 1 over the first 0.4 of e.
        float reach = MoveFxRenderer.ease(e / 0.4f);      // 0->1 伸出
        // pick stays 0 until e = 0.5, then rises to 1 over 0.4 of e.
        float pick = e > 0.5f ? MoveFxRenderer.ease((e - 0.5f) / 0.4f) : 0f; // 收回
        // Fully cast, the end sits at 13k; fully reeled it returns to 13k * 0.15 = 1.95k.
        float holdZ = 13f * k * reach * (1f - pick * 0.85f);
        // 鱼竿
        m.emitCol(c, st, s, 0x6A4A2A, a, 0f, g -> MoveFxRenderer.limb(g, 0, -0.3f, -0.2f, 0, 1.6f, 1.8f, 0.05f, 0.025f, 5));
        // 鱼线
        m.emitCol(c, st, s, 0xF4F4F4, a, 0f, g -> {
            int segs = 14;
            // Line sag grows with reach and vanishes as the line is reeled in.
            float droop = (1f - pick) * 2.5f * reach;
            for (int i = 0; i < segs; i++) {
                float t0 = (float) i / segs, t1 = (float) (i + 1) / segs;
                // At t0 = 0 the line starts at the rod tip height 1.6; at t0 = 1 the sine term is
                // zero and y = 1.6 - (1.6 + droop) = -droop.
                float y0 = 1.6f + Mth.sin(t0 * Mth.PI) * 2f * (1 - pick) - t0 * (1.6f + droop * t0);
                float y1 = 1.6f + Mth.sin(t1 * Mth.PI) * 2f * (1 - pick) - t1 * (1.6f + droop * t1);
                // Z runs linearly from the rod tip at 1.8 to holdZ across the 14 segments.
                float z0 = 1.8f + (holdZ - 1.8f) * t0, z1 = 1.8f + (holdZ - 1.8f) * t1;
                g.line(0, y0, z0, 0, y1, z1, 0.012f);
            }
        });
        // 浮标
        float hy = -sag(e, reach, pick);
        st.pushPose();
        // Z is held at 1.8 or more, so the float never moves behind the rod tip.
        st.translate(0, hy, Math.max(1.8f, holdZ));
        m.emitCol(c, st, s, 0xE01A2A, a, 0f, g -> {
            g.sphere(0, 0.25f, 0, 0.12f, 5);
            // tint colours only the lower half of the float; untint restores the base colour.
            g.tint(0xF4F4F4);
            g.sphere(0, 0.13f, 0, 0.12f, 5);
            g.untint();
        });
        // 鱼钩
        m.emitCol(c, st, s, 0xC8C8D0, a, 0f, g -> {
            g.line(0, 0, 0, 0, -0.35f, 0, 0.02f);
            g.push().tr(0, -0.45f, 0.05f).ry(Mth.HALF_PI);
            g.crescent(0.1f, 0.04f, 0.62831855f, 4.3982296f, 6);
            g.pop();
        });
        st.popPose();
    }

    // 浮标的下沉量
    private static float sag(float e, float reach, float pick) {
        // Sag is 0.3 when fully cast (reach 1, pick 0) and 0.1 once fully reeled (pick 1).
        return (1 - pick) * 0.2f + reach * 0.1f;
    }

    // 单张扑克牌：按花色画符号
    private static void card(FxGeo g, int variant) {
        // Card face box first; its colour is the emitCol base colour set by the caller.
        g.box(-0.25f, -0.38f, -0.01f, 0.25f, 0.38f, 0.01f);
        // Even variants use one tint and odd variants the other; the tint covers only the symbol
        // and is cleared at the end.
        g.tint(variant % 2 == 0 ? 0x1A1A1A : 0xE01A2A);
        g.push().tr(0, 0, 0.015f).sc(0.2f, 0.2f, 0.05f);
        // Variant 0 is the heart shape turned a half turn, 1 the upright heart, 2 three spheres,
        // and any other value a box turned 0.785 radians about Z.
        switch (variant) {
            case 0 -> { g.rz(Mth.PI); FxShapes.heart(g); }
            case 1 -> FxShapes.heart(g);
            case 2 -> { g.sphere(0, 0.3f, 0, 0.3f, 4); g.sphere(-0.3f, 0, 0, 0.3f, 4); g.sphere(0.3f, 0, 0, 0.3f, 4); }
            default -> { g.rz(0.7853982f); g.box(-0.4f, -0.4f, -0.2f, 0.4f, 0.4f, 0.2f); }
        }
        g.pop();
        g.untint();
    }

    // --- 切奈 · 扑克扇：3D 卡牌爆射 ---
    private static void cardFan(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                float e, float a, float k) {
        // Five cards leave 0.03 of e apart and travel out to 18k.
        for (int i = 0; i < 5; i++) {
            float z = 18f * k * MoveFxRenderer.ease((e - i * 0.03f) * 1.2f);
            // A card whose distance is not yet positive is skipped.
            if (z <= 0) continue;
            st.pushPose();
            // Yaw fans the cards from -18 to 18 degrees, from (i - 2) * 9.
            st.mulPose(Axis.YP.rotationDegrees((i - 2f) * 9f));
            // Cards bob with a sine of distance and index, so each one weaves on a different
            // phase.
            st.translate(0, Mth.sin(z * 0.3f + i) * 0.3f, z);
            st.mulPose(Axis.XP.rotationDegrees(80f));
            st.mulPose(Axis.ZP.rotation(s.age * 0.9f + i));
            // variant cycles 0 to 3; it is copied to a local so the lambda can capture it.
            int variant = i % 4;
            m.emitCol(c, st, s, 0xF4F0E8, a, 0f, g -> {
                g.sc(1.2f * k);
                card(g, variant);
            });
            st.popPose();
        }
    }

    // --- 巴基 · 反切分：反向弧砍 + 黑色电弧 ---
    private static void antiSlash(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                  float e, float a, float k) {
        // Scaling e by 0.9 means the eased input is only 0.9 at e = 1.
        float t = MoveFxRenderer.ease(e * 0.9f);
        // The slash flies from 1.5 to 1.5 + 15k forward.
        float d = 1.5f + 15f * k * t;
        st.pushPose();
        st.translate(0, 0, d);
        st.mulPose(Axis.ZP.rotationDegrees(-25f));
        m.emitCol(c, st, s, 0x08060A, a, 0f, g -> {
            int n = 14;
            float R = 2.4f * k;
            for (int i = 0; i < n; i++) {
                // Fourteen quads span angles -1.3 to 1.3 radians on an arc of radius 2.4k.
                float a0 = -1.3f + 2.6f * i / n, a1 = -1.3f + 2.6f * (i + 1) / n;
                // Thickness follows a sine, zero at both ends and widest in the middle, and odd
                // steps use 60% of it, giving a jagged inner edge.
                float r0 = 0.9f * k * Mth.sin(Mth.PI * i / n) * (i % 2 == 0 ? 1f : 0.6f);
                float r1 = 0.9f * k * Mth.sin(Mth.PI * (i + 1) / n) * ((i + 1) % 2 == 0 ? 1f : 0.6f);
                g.quad(new float[]{Mth.cos(a0) * (R - r0), Mth.sin(a0) * (R - r0), 0},
                        new float[]{Mth.cos(a1) * (R - r1), Mth.sin(a1) * (R - r1), 0},
                        new float[]{Mth.cos(a1) * R, Mth.sin(a1) * R, 0},
                        new float[]{Mth.cos(a0) * R, Mth.sin(a0) * R, 0});
            }
        });
        m.emitCol(c, st, s, 0x1A1A1A, a, 0f, g -> {
            // Reseeding from age / 2 changes the arcs every two age units; r is also handed to
            // bolt, which takes further values from the same sequence.
            Random r = new Random(s.seed + (int) (s.age / 2));
            for (int i = 0; i < 6; i++) {
                // Arc roots are spread across -1.2 to 1.2 radians on the blade's outer edge and
                // jump 1.2 further out and 0.5 back.
                float ang = -1.2f + r.nextFloat() * 2.4f;
                float x0 = Mth.cos(ang) * 2.4f * k, y0 = Mth.sin(ang) * 2.4f * k;
                MoveFxRenderer.bolt(g, r, x0, y0, 0, Mth.cos(ang) * (2.4f * k + 1.2f), Mth.sin(ang) * (2.4f * k + 1.2f), -0.5f, 3, 0.4f, 0.04f);
            }
        });
        st.popPose();
    }

    // --- 爹爹 · 黑钉解放：三色螺旋链由近及远 ---
    private static void dwellerRelease(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                       float e, float a, float k) {
        // Chains extend over the first 0.25 of e to length L = 22k.
        float t = MoveFxRenderer.ease(e / 0.25f);      // 链条展开
        int n = 40;
        float L = 22f * k * t;
        int[] palette = {0xFF6A2A, 0x6AF0C8, 0x3A8AE8};
        for (int p = 0; p < 3; p++) {
            // Colour and phase index are copied to final locals for capture by the lambda.
            final int pal = palette[p], ph = p;
            m.emitCol(c, st, s, pal, a, 0f, g -> {
                for (int i = 0; i < n; i++) {
                    float z0 = L * i / n, z1 = L * (i + 1) / n;
                    // Helices are offset by 2.09 radians and wind along Z at 0.9 radians per unit,
                    // scrolling backward with age.
                    float ang = z0 * 0.9f + ph * 2.09f - s.age * 0.3f;
                    float ang2 = z1 * 0.9f + ph * 2.09f - s.age * 0.3f;
                    // Helix radius widens with distance: at z = 10 and k = 1 it is 0.3 + 0.6 =
                    // 0.9.
                    float r0 = (0.3f + z0 * 0.06f) * k, r1 = (0.3f + z1 * 0.06f) * k;
                    g.line(Mth.cos(ang) * r0, Mth.sin(ang) * r0, z0,
                            Mth.cos(ang2) * r1, Mth.sin(ang2) * r1, z1, 0.14f * k);
                }
            });
        }
        // A fixed spike along Z, independent of e and age.
        m.emitCol(c, st, s, 0x2A2A2A, a, 0f, g -> g.box(-0.04f, -0.04f, 0, 0.04f, 0.04f, 1.6f));
    }

    // --- 达斯棍 · 逼力喷射：放射裂纹 + 碎片升腾 ---
    private static void destroyerSpin(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack st, SubmitNodeCollector c,
                                      float e, float a, float k) {
        // Crack radius reaches 3.5k within the first 0.2 of e.
        float R = 3.5f * k * MoveFxRenderer.ease(e / 0.2f);
        st.pushPose();
        st.translate(0, 1.0f, 0);
        st.mulPose(Axis.YP.rotation(s.age * 0.5f));
        m.emitCol(c, st, s, 0x0A080C, a, 0f, g -> {
            // Reseeding gives the 16 cracks the same jitter every frame.
            Random r = new Random(s.seed);
            for (int i = 0; i < 16; i++) {
                float ang = Mth.TWO_PI * i / 16;
                float px = 0, pz = 0;
                for (int j = 1; j <= 4; j++) {
                    // Each crack advances in quarter steps of R, with each step's angle jittered
                    // by up to ±0.15 radians.
                    float off = R * j / 4f;
                    float an = ang + (r.nextFloat() - 0.5f) * 0.3f;
                    float nx = Mth.cos(an) * off, nz = Mth.sin(an) * off;
                    // Line width tapers with j: 0.06 * (1.2 - 0.25) = 0.057 at j = 1 down to 0.012
                    // at j = 4.
                    g.line(px, 0, pz, nx, 0, nz, 0.06f * (1.2f - j / 4f));
                    px = nx;
                    pz = nz;
                }
            }
            g.ring(0, R * 0.9f, R, 32);
        });
        // 升腾碎片
        m.emitCol(c, st, s, 0x5A2A6A, a, 0f, g -> {
            // A different seed from the cracks' gives the fragments their own fixed random values.
            Random r = new Random(s.seed * 3L);
            for (int i = 0; i < 12; i++) {
                // Each fragment's rise loops 0 to 1 every 20 age units, offset by its own random
                // phase.
                float rise = ((s.age * 0.05f) + r.nextFloat()) % 1f;
                float ang = r.nextFloat() * Mth.TWO_PI;
                // Fragments drift outward by 3 and up by 1.5 over one loop, starting from the
                // crack ring radius.
                g.push().tr(Mth.cos(ang) * (R + rise * 3f), rise * 1.5f, Mth.sin(ang) * (R + rise * 3f)).ry(i).rx(s.age * 0.3f);
                g.tri(new float[]{0, 0, 0}, new float[]{0.3f, 0, 0}, new float[]{0.1f, 0.35f, 0});
                g.pop();
            }
        });
        st.popPose();
    }
}
