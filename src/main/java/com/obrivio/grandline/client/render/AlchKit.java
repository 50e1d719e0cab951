/*
 * Draws alchemy effect shapes for MoveFxRenderer: jittery arcs, ring sigils, spikes, rocks and
 * souls. reaction and the circle helpers hand a geometry callback to emitCol along with the layer
 * and age. The other helpers draw straight into a supplied FxGeo inside such a callback. Random
 * values are seeded from the cast's seed plus a salt, so a given cast redraws the same shapes each
 * frame.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Circles, reaction field, spikes, rocks and souls. */
final class AlchKit {

    private AlchKit() {}

    /** 反应电弧：count 条随机折线，每条 4 段，起点在 sx/ty/sz 范围内、高于 baseY */
    static void reaction(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                         SubmitNodeCollector c, float age, int layer, int salt,
                         int count, float sx, float ty, float sz, float baseY, float seg) {
        r.emitCol(c, p, s, layer, age, 1.4F, geo -> {
            // A new generator is built inside the callback, so each emit repeats the same arcs.
            // seg enters the seed as (int)(seg × 30), so the pattern only changes in steps; seg
            // 0.5 contributes 15.
            Random g = new Random(s.seed * 131L + salt * 7919L + (int) (seg * 30));
            for (int i = 0; i < count; i++) {
                // The start point lies within ±sx and ±sz horizontally, and vertically in [baseY,
                // baseY + ty).
                float x = (g.nextFloat() - 0.5F) * 2 * sx;
                float y = baseY + g.nextFloat() * ty;
                float z = (g.nextFloat() - 0.5F) * 2 * sz;
                for (int k = 0; k < 4; k++) {
                    // Each step moves up to 0.3 on every axis, and its end becomes the next start,
                    // so the four segments form one connected bolt.
                    float nx = x + (g.nextFloat() - 0.5F) * 0.6F;
                    float ny = y + (g.nextFloat() - 0.5F) * 0.6F;
                    float nz = z + (g.nextFloat() - 0.5F) * 0.6F;
                    geo.line(x, y, z, nx, ny, nz, 0.035F);
                    x = nx;
                    y = ny;
                    z = nz;
                }
            }
        });
    }
    /** 水平法阵：外环、内环、多边形（sides 为 6 时画两个三角形）、16 条刻度、中心小环 */
    static void circle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                       SubmitNodeCollector c, float age, int layer,
                       float R, float height, float spin, int sides) {
        r.emitCol(c, p, s, layer, age, 1.25F, geo -> {
            geo.push().tr(0, height, 0).ry(spin);
            geo.ring(0, R * 0.94F, R, 48).ring(0, R * 0.72F, R * 0.76F, 40);
            // With six sides, two triangles offset by π/3 make a hexagram. Any other value draws a
            // single polygon, and 0 draws none. Vertices sit at 0.72R, the inner edge of the inner
            // ring.
            int n = sides == 6 ? 3 : sides;
            for (int rep = 0; rep < (sides == 6 ? 2 : 1); rep++) {
                float off = rep * Mth.PI / 3;
                for (int k = 0; k < n; k++) {
                    float a0 = off + k * Mth.TWO_PI / n, a1 = off + (k + 1) * Mth.TWO_PI / n;
                    geo.line(Mth.cos(a0) * R * 0.72F, 0, Mth.sin(a0) * R * 0.72F,
                            Mth.cos(a1) * R * 0.72F, 0, Mth.sin(a1) * R * 0.72F, 0.04F);
                }
            }
            // The tick marks run from 0.8R to 0.9R, in the gap between the two rings.
            for (int k = 0; k < 16; k++) {
                float a = k * Mth.TWO_PI / 16;
                geo.line(Mth.cos(a) * R * 0.8F, 0, Mth.sin(a) * R * 0.8F,
                        Mth.cos(a) * R * 0.9F, 0, Mth.sin(a) * R * 0.9F, 0.03F);
            }
            geo.ring(0, R * 0.16F, R * 0.2F, 20);
            geo.pop();
        });
    }

    /** 竖立法阵：沿 Z 平移 height 后绕 X 轴转 90 度 */
    static void circleXY(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                         SubmitNodeCollector c, float age, int layer,
                         float R, float height, float spin, int sides) {
        p.pushPose();
        // Translating before rotating applies height along the original Z axis, so circle is then
        // called with height 0.
        p.translate(0, 0, height);
        p.mulPose(Axis.XP.rotationDegrees(90F));
        circle(r, s, p, c, age, layer, R, 0, spin, sides);
        p.popPose();
    }

    /** 尖刺 从基点升起 形成尖锥 */
    static void spike(FxGeo geo, float R, float H) {
        AotKit.crystal(geo, R, H * 0.7F);
        // A smaller crystal is offset 0.4H along X and tilted -0.25 rad about Z to form a side
        // prong.
        geo.push().tr(H * 0.4F, 0, 0).rz(-0.25F)
                .draw(g -> AotKit.crystal(g, R * 0.55F, H * 0.45F)).pop();
    }
    /** 岩石碎块 */
    static void rock(FxGeo geo, float x, float y, float z, float size) {
        // The spin and shard seed come from the position, so a rock at a fixed spot keeps its
        // shape. For example x = 1, y = 0, z = 2 gives a seed of 273 and a spin of 17.
        geo.push().tr(x, y, z).ry(x * 3 + z * 7)
                .draw(g -> RigKit.shard(g, size * 1.2F, (long) (x * 131 + y * 17 + z * 71))).pop();
    }
    /** 灵魂：球体加下方拖尾 */
    static void soul(FxGeo geo, float x, float y, float z, float s) {
        geo.sphere(x, y, z, s, 5);
        // The tail runs from the sphere's bottom to 3s below the centre, leaning 0.3s along X.
        geo.line(x, y - s, z, x + s * 0.3F, y - s * 3F, z, s * 0.4F);
    }

    /** Stable per-cast RNG. */
    static Random roll(MoveFxRenderer.State s, int salt) {
        return FxKit.rnd(s, salt);
    }

    /** Random angle helper, in radians. */
    static float ang(Random g) {
        return g.nextFloat() * Mth.TWO_PI;
    }
}
