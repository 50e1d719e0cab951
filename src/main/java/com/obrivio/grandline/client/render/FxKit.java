/*
 * Static helpers shared by the effect renderers: functions that map progress into 0..1 windows, a
 * seeded Random factory, and builders that append polylines, spheres and rig figures to an FxGeo.
 * Helpers that push the builder's transform pop it before returning, so callers can chain them
 * without leaking transforms.
 */
package com.obrivio.grandline.client.render;

import java.util.Random;

import net.minecraft.util.Mth;

/**
 * 动画FX渲染器共用的缓动、节奏、随机种子与风格化几何辅助。
 * 全部作为 {@link MoveFxRenderer} 的同包伙伴使用。
 */
final class FxKit {
    private FxKit() {
    }

    /**
     * 0→1的归一化时间：t从start到start+len。
     */
    static float out(float t, float start, float len) {
        // For example t 0.3, start 0 and len 0.4 gives 0.75; values before start give 0 and values
        // past start + len give 1.
        return Mth.clamp((t - start) / len, 0f, 1f);
    }

    /**
     * 小山坡：在start..start+len之间0→1→0。
     */
    static float bump(float t, float start, float len) {
        // For example t 0.15 over 0..0.3 gives sin(π/2) = 1, and outside the window the clamp
        // fixes the input at 0 or π, so the result is about 0.
        return Mth.sin(out(t, start, len) * Mth.PI);
    }

    /**
     * 缓动，委托给MoveFxRenderer.ease。
     */
    static float ease(float v) {
        return MoveFxRenderer.ease(v);
    }

    /**
     * 由state种子与salt决定的确定性随机源（每次调用新建）。
     */
    static Random rnd(MoveFxRenderer.State s, int salt) {
        // The seed is widened to long before the multiply by 977, and different salts give
        // separate streams for the same state.
        return new Random(s.seed * 977L + salt);
    }

    /**
     * 弧线：起点到终点的segs段折线，bulge为中部凸起高度。
     * 段k与k+1首尾相接。
     */
    static void arc(FxGeo g, float x0, float y0, float z0, float x1, float y1, float z1,
                    float bulge, float th, int segs) {
        // The previous point is carried forward so segments join; sin(kπ) is zero at both ends, so
        // the bulge is largest at mid-length and the end point is exact; segs 0 or less draws
        // nothing.
        float px = x0, py = y0, pz = z0;
        for (int i = 1; i <= segs; i++) {
            float k = i / (float) segs;
            float bow = Mth.sin(k * Mth.PI) * bulge;
            float nx = Mth.lerp(k, x0, x1);
            float ny = Mth.lerp(k, y0, y1) + bow;
            float nz = Mth.lerp(k, z0, z1);
            g.line(px, py, pz, nx, ny, nz, th);
            px = nx;
            py = ny;
            pz = nz;
        }
    }

    /**
     * 摆尾：沿z方向首尾相接的折线，摆幅随k增大，粗细从th0过渡到th1。
     */
    static void wiggle(FxGeo g, float len, float amp, float freq, float phase, float th0, float th1, int segs) {
        float px = 0, py = 0, pz = 0;
        for (int i = 1; i <= segs; i++) {
            float k = i / (float) segs;
            // Swing scales with k so the base stays at the origin; y uses half the frequency at
            // 40% of the amplitude.
            float x = Mth.sin(k * freq * Mth.TWO_PI - phase) * amp * k;
            float y = Mth.cos(k * freq * Mth.PI - phase) * amp * 0.4f * k;
            float z = k * len;
            g.line(px, py, pz, x, y, z, Mth.lerp(k, th0, th1));
            px = x;
            py = y;
            pz = z;
        }
    }

    /**
     * 触手：逐段球节加连线，沿长度渐细，sin(phase+k*3)横向摆动。
     */
    static void tentacle(FxGeo g, float len, float th, float bend, float phase, int segs) {
        float px = 0, py = 0, pz = 0;
        for (int i = 0; i < segs; i++) {
            float k = (i + 1) / (float) segs;
            // bend grows with k squared, so it gathers near the tip, and the sphere radius tapers
            // to 15% of th at the tip.
            float bf = k * k * bend;
            float wx = Mth.sin(phase + k * 3f) * 0.3f * k * len;
            // Mth.HALF_PI is π/2. Height reaches len once k ≥ 1/1.2 (~0.83), reduced by the bend.
            float wy = Mth.sin(Mth.HALF_PI * Math.min(1f, k * 1.2f)) * len * Mth.cos(bf * 0.5f);
            float wz = Mth.sin(bf) * len * 0.35f;
            float r = th * (1f - k * 0.85f);
            g.push().tr(wx, wy, wz).sphere(0, 0, 0, r, 5).pop();
            g.line(px, py, pz, wx, wy, wz, r * 0.9f);
            px = wx;
            py = wy;
            pz = wz;
        }
    }

    /**
     * 狮形体（RigKit.lion），pitch换算为反正弦角。
     */
    static void beast(FxGeo g, float pitch, float gaitSpeed) {
        // pitch / 0.6 is clamped to [-1, 1] before asin, so pitches beyond ±0.6 give ±π/2;
        // negative gait speed counts as 0, giving 0.2.
        RigKit.lion(g, 1f, (float) Math.asin(Mth.clamp(pitch / 0.6f, -1, 1)), 0.2f + Math.max(0, gaitSpeed) * 0.4f);
    }

    /**
     * 猩猩姿态，t控制双臂抬起。
     */
    static void gorilla(FxGeo g, float t) {
        RigKit.Pose p = new RigKit.Pose();
        p.lean = 0.45f;
        p.arms(-t * 2.6f, -0.3f, -t * 2.6f, -0.3f);
        p.shR = 0.35f;
        p.shL = 0.35f;
        p.gripR = 1f;
        p.gripL = 1f;
        p.legs(-0.3f, 0.6f, -0.3f, 0.6f);
        // The push and pop around giant keep the 0.9 vertical squash on this figure only.
        g.push().sc(1f, 0.9f, 1f);
        RigKit.giant(g, 2.2f, p, 1.8f);
        g.pop();
    }

    /**
     * 五角星：内径固定为外径的0.42倍，ri不参与。
     */
    static void star(FxGeo g, float ro, float ri) {
        RigKit.star5(g, ro, ro * 0.42f);
    }

    /**
     * 刀：绕X轴转-90°并缩放0.6后绘制。
     */
    static void sword(FxGeo g, float blade) {
        // blade is divided by 0.6 to cancel the 0.6 scale, then 0.3 is taken off.
        g.push().rx(-Mth.HALF_PI).sc(0.6f).draw(x -> RigKit.sword(x, blade / 0.6f - 0.3f)).pop();
    }

    /**
     * 链条：链环沿两点间下垂的曲线排列，相邻链环交替旋转90°。
     */
    static void chain(FxGeo g, float x0, float y0, float z0, float x1, float y1, float z1,
                      int links, float sag) {
        for (int i = 0; i < links; i++) {
            // Links sit at segment centres, e.g. 4 links at k 0.125, 0.375, 0.625 and 0.875, so
            // none sits on an end point; links 0 or less draws nothing.
            float k = (i + 0.5f) / links;
            float dip = Mth.sin(k * Mth.PI) * sag;
            float x = Mth.lerp(k, x0, x1);
            float y = Mth.lerp(k, y0, y1) - dip;
            float z = Mth.lerp(k, z0, z1);
            g.push().tr(x, y, z).rz(i % 2 == 0 ? 0f : Mth.HALF_PI).ringXY(0.07f, 0.11f, 8).pop();
        }
    }

}
