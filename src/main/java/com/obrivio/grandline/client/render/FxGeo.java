/*
 * Builds procedural effect meshes by writing vertices straight into one VertexConsumer, with a
 * local 3x4 affine matrix applied to every point first. Callers chain push, tr/sc/rx/ry/rz and pop
 * to place each part, then call a shape method. Every shape breaks down into quad calls, and quad
 * hands each corner to v for transformation and emission. The matrix and current colour are
 * mutable state shared by all calls on one instance, so a transform or tint stays in effect until
 * it is popped or untinted. The crescent shape takes its variant from a seed set with cut, which
 * is zero until then.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayDeque;
import java.util.function.Consumer;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;

/**
 * Procedural geometry builder: a small affine transform stack plus primitive mesh builders
 * (quad, box, tube, cone, ring, sphere) that all write into one vertex buffer.
 */
final class FxGeo {
    final PoseStack.Pose pose;
    final VertexConsumer buf;
    final int baseArgb;
    final boolean glow;
    /**
     * Colour written into each vertex. tint changes it and untint resets it to baseArgb.
     */
    int argb;
    final float scroll;
    /**
     * Row-major 3x4 affine matrix: rows are (m0 m1 m2 | m3), (m4 m5 m6 | m7), (m8 m9 m10 | m11),
     * with the translation in the last column. It starts as the identity.
     */
    private float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0};
    /**
     * Saved copies of m. Each pop must follow a matching push, or ArrayDeque.pop throws
     * NoSuchElementException on the empty deque.
     */
    private final ArrayDeque<float[]> stack = new ArrayDeque<>();
    static int variant;

    FxGeo(PoseStack.Pose pose, VertexConsumer buf, int argb, float scroll, boolean glow) {
        this.pose = pose;
        this.buf = buf;
        this.argb = argb;
        this.baseArgb = argb;
        this.scroll = scroll;
        this.glow = glow;
    }

    FxGeo draw(Consumer<FxGeo> scene) {
        // Runs the scene callback against this builder, so the scene sees the current matrix and
        // tint.
        scene.accept(this);
        return this;
    }

    FxGeo push() {
        // Pushes a clone rather than m itself, because tr, sc and the rotations edit m in place
        // and would otherwise corrupt the saved state.
        stack.push(m.clone());
        return this;
    }

    FxGeo pop() {
        m = stack.pop();
        return this;
    }

    FxGeo tr(float x, float y, float z) {
        // Adds the rotated and scaled offset to the translation column, so the move happens in the
        // current local frame. For example, after sc(2), tr(1,0,0) shifts later points by 2 units.
        m[3] += m[0] * x + m[1] * y + m[2] * z;
        m[7] += m[4] * x + m[5] * y + m[6] * z;
        m[11] += m[8] * x + m[9] * y + m[10] * z;
        return this;
    }

    FxGeo sc(float s) {
        return sc(s, s, s);
    }

    FxGeo sc(float sx, float sy, float sz) {
        // Multiplies each column of the linear part, which scales local axes before any earlier
        // transforms. From identity, tr(1,0,0) then sc(2) maps local (1,0,0) to world x = 2*1 + 1
        // = 3.
        for (int i = 0; i < 3; i++) {
            m[i * 4] *= sx;
            m[i * 4 + 1] *= sy;
            m[i * 4 + 2] *= sz;
        }
        return this;
    }

    FxGeo ry(float a) {
        float c = Mth.cos(a), s = Mth.sin(a);
        // Mixes columns 0 and 2 row by row, which post-multiplies a Y rotation. The turn is
        // therefore about the local Y axis, and the translation column is left untouched.
        for (int i = 0; i < 3; i++) {
            float x = m[i * 4], z = m[i * 4 + 2];
            m[i * 4] = c * x - s * z;
            m[i * 4 + 2] = s * x + c * z;
        }
        return this;
    }

    FxGeo rx(float a) {
        float c = Mth.cos(a), s = Mth.sin(a);
        // Post-multiplies an X rotation by mixing columns 1 and 2. At a = PI/2, local +Y ends up
        // along the previous +Z, which coneZ relies on.
        for (int i = 0; i < 3; i++) {
            float y = m[i * 4 + 1], z = m[i * 4 + 2];
            m[i * 4 + 1] = c * y + s * z;
            m[i * 4 + 2] = -s * y + c * z;
        }
        return this;
    }

    FxGeo rz(float a) {
        float c = Mth.cos(a), s = Mth.sin(a);
        // Post-multiplies a Z rotation by mixing columns 0 and 1.
        for (int i = 0; i < 3; i++) {
            float x = m[i * 4], y = m[i * 4 + 1];
            m[i * 4] = c * x + s * y;
            m[i * 4 + 1] = -s * x + c * y;
        }
        return this;
    }

    FxGeo tint(int rgb) {
        // Ignored when glow is set. Otherwise only RGB is replaced and the base alpha is kept, so
        // baseArgb 0x80FFFFFF with tint(0x123456) gives 0x80123456.
        if (!glow) {
            argb = (baseArgb & 0xFF000000) | (rgb & 0xFFFFFF);
        }
        return this;
    }

    FxGeo untint() {
        argb = baseArgb;
        return this;
    }

    void v(float x, float y, float z, float u, float vx) {
        // Applies m to the local point before the pose. Colour, the UV offset by scroll, a fixed
        // packed light value and a fixed up normal are the same for every vertex, so lighting does
        // not depend on face direction.
        float wx = m[0] * x + m[1] * y + m[2] * z + m[3];
        float wy = m[4] * x + m[5] * y + m[6] * z + m[7];
        float wz = m[8] * x + m[9] * y + m[10] * z + m[11];
        buf.addVertex(pose, wx, wy, wz)
                .setColor(argb)
                .setUv(u, vx + scroll)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(15728880)
                .setNormal(pose, 0f, 1f, 0f);
    }

    // All quads are emitted double-sided.
    void quad(float[] a, float[] b, float[] c, float[] d) {
        v(a[0], a[1], a[2], 0, 0);
        v(b[0], b[1], b[2], 1, 0);
        v(c[0], c[1], c[2], 1, 1);
        v(d[0], d[1], d[2], 0, 1);
        // The second pass repeats the four corners in reverse winding, so each quad costs eight
        // vertices.
        v(d[0], d[1], d[2], 0, 1);
        v(c[0], c[1], c[2], 1, 1);
        v(b[0], b[1], b[2], 1, 0);
        v(a[0], a[1], a[2], 0, 0);
    }

    void tri(float[] a, float[] b, float[] c) {
        // Repeating c collapses the fourth corner, turning the quad into a triangle.
        quad(a, b, c, c);
    }

    /** Axis-aligned box spanning the given corner coordinates. */
    FxGeo box(float x0, float y0, float z0, float x1, float y1, float z1) {
        float[] P000 = {x0, y0, z0}, P100 = {x1, y0, z0}, P110 = {x1, y1, z0}, P010 = {x0, y1, z0};
        float[] P001 = {x0, y0, z1}, P101 = {x1, y0, z1}, P111 = {x1, y1, z1}, P011 = {x0, y1, z1};
        // Six faces, each emitted from both sides, give 48 vertices per box.
        quad(P000, P100, P110, P010);
        quad(P001, P101, P111, P011);
        quad(P000, P001, P011, P010);
        quad(P100, P101, P111, P110);
        quad(P010, P110, P111, P011);
        quad(P000, P100, P101, P001);
        return this;
    }

    /** Axis-aligned box centered at (cx,cy,cz) with half-extents (hx,hy,hz). */
    FxGeo cbox(float cx, float cy, float cz, float hx, float hy, float hz) {
        return box(cx - hx, cy - hy, cz - hz, cx + hx, cy + hy, cz + hz);
    }

    /** Tube along Z from z0 (radius r0) to z1 (radius r1). */
    FxGeo tube(float z0, float z1, float r0, float r1, int seg) {
        // One quad per segment around the local Z axis. A seg of zero or less draws nothing.
        // Angles step by 2*PI/seg, so seg = 4 makes a square section.
        for (int i = 0; i < seg; i++) {
            float a0 = (float) Math.PI * 2 * i / seg;
            float a1 = (float) Math.PI * 2 * (i + 1) / seg;
            float c0 = Mth.cos(a0), s0 = Mth.sin(a0), c1 = Mth.cos(a1), s1 = Mth.sin(a1);
            quad(new float[]{c0 * r0, s0 * r0, z0}, new float[]{c1 * r0, s1 * r0, z0},
                    new float[]{c1 * r1, s1 * r1, z1}, new float[]{c0 * r1, s0 * r1, z1});
        }
        return this;
    }

    /** Conical frustum along Y from y0 (radius r0) to y1 (radius r1), axis through origin. */
    FxGeo column(float y0, float y1, float r0, float r1, int seg) {
        // The same sweep as tube, but around Y, with the ring points placed in X and Z.
        for (int i = 0; i < seg; i++) {
            float a0 = (float) Math.PI * 2 * i / seg;
            float a1 = (float) Math.PI * 2 * (i + 1) / seg;
            float c0 = Mth.cos(a0), s0 = Mth.sin(a0), c1 = Mth.cos(a1), s1 = Mth.sin(a1);
            quad(new float[]{c0 * r0, y0, s0 * r0}, new float[]{c1 * r0, y0, s1 * r0},
                    new float[]{c1 * r1, y1, s1 * r1}, new float[]{c0 * r1, y1, s0 * r1});
        }
        return this;
    }

    /** UV sphere centered at (cx,cy,cz) of the given radius. */
    FxGeo sphere(float cx, float cy, float cz, float radius, int seg) {
        // seg latitude bands run from -PI/2 to PI/2, with 2*seg longitude steps of PI/seg each
        // covering the full circle. ball's seg = 5 gives 5 * 10 = 50 quads.
        for (int la = 0; la < seg; la++) {
            float t0 = (float) Math.PI * la / seg - (float) Math.PI / 2;
            float t1 = (float) Math.PI * (la + 1) / seg - (float) Math.PI / 2;
            for (int lo = 0; lo < seg * 2; lo++) {
                float p0 = (float) Math.PI * lo / seg;
                float p1 = (float) Math.PI * (lo + 1) / seg;
                quad(sp(cx, cy, cz, radius, t0, p0), sp(cx, cy, cz, radius, t0, p1),
                        sp(cx, cy, cz, radius, t1, p1), sp(cx, cy, cz, radius, t1, p0));
            }
        }
        return this;
    }

    /** Low-poly sphere at (cx,cy,cz). */
    void ball(float cx, float cy, float cz, float r) {
        sphere(cx, cy, cz, r, 5);
    }

    private static float[] sp(float cx, float cy, float cz, float r, float t, float p) {
        // Latitude t sets the height through sin(t) and shrinks the XZ circle through cos(t).
        // Longitude p picks the direction in XZ.
        return new float[]{cx + r * Mth.cos(t) * Mth.cos(p), cy + r * Mth.sin(t),
                cz + r * Mth.cos(t) * Mth.sin(p)};
    }

    /** Hemisphere cap on the +Y side (dome), UV-textured. */
    FxGeo hemi(float r, int seg) {
        // Latitude runs only from 0 to PI/2, so the cap rises from the equator to the +Y pole
        // around the local origin. Longitude uses seg*4 steps, so seg = 2 gives 2 * 8 = 16 quads.
        for (int la = 0; la < seg; la++) {
            float t0 = (float) Math.PI / 2 * la / seg;
            float t1 = (float) Math.PI / 2 * (la + 1) / seg;
            for (int lo = 0; lo < seg * 4; lo++) {
                float p0 = 2 * (float) Math.PI * lo / (seg * 4);
                float p1 = 2 * (float) Math.PI * (lo + 1) / (seg * 4);
                quad(sp(0, 0, 0, r, t0, p0), sp(0, 0, 0, r, t0, p1),
                        sp(0, 0, 0, r, t1, p1), sp(0, 0, 0, r, t1, p0));
            }
        }
        return this;
    }

    /** Flat ring in the XZ plane at height y, inner radius r0, outer radius r1. */
    FxGeo ring(float y, float r0, float r1, int seg) {
        // Each segment joins an arc at radius r0 to one at r1. With r0 = 0, as in disc, the inner
        // corners meet at the centre and each quad becomes a triangle.
        for (int i = 0; i < seg; i++) {
            float a0 = (float) Math.PI * 2 * i / seg;
            float a1 = (float) Math.PI * 2 * (i + 1) / seg;
            float c0 = Mth.cos(a0), s0 = Mth.sin(a0), c1 = Mth.cos(a1), s1 = Mth.sin(a1);
            quad(new float[]{c0 * r0, y, s0 * r0}, new float[]{c1 * r0, y, s1 * r0},
                    new float[]{c1 * r1, y, s1 * r1}, new float[]{c0 * r1, y, s0 * r1});
        }
        return this;
    }

    /** Flat ring in the XY plane at z=0, inner radius r0, outer radius r1. */
    FxGeo ringXY(float r0, float r1, int seg) {
        for (int i = 0; i < seg; i++) {
            float a0 = (float) Math.PI * 2 * i / seg;
            float a1 = (float) Math.PI * 2 * (i + 1) / seg;
            float c0 = Mth.cos(a0), s0 = Mth.sin(a0), c1 = Mth.cos(a1), s1 = Mth.sin(a1);
            quad(new float[]{c0 * r0, s0 * r0, 0}, new float[]{c1 * r0, s1 * r0, 0},
                    new float[]{c1 * r1, s1 * r1, 0}, new float[]{c0 * r1, s0 * r1, 0});
        }
        return this;
    }

    int cutOf() {
        return cut;
    }

    /**
     * Tapered crescent in the XY plane between angles a0 and a1. The shape variant and edge
     * sharpness are picked from the cut seed.
     */
    FxGeo crescent(float centre, float depth, float a0, float a1, int seg) {
        // form is always 0..5, since floorMod stays non-negative even if cut*31 overflows. cut = 0
        // gives 7 mod 6 = 1. edge is 1, 1.5 or 2, chosen by bits above the low three of the seed.
        int form = Math.floorMod(this.cut * 31 + 7, 6);
        float edge = 1.0F + Math.floorMod(this.cut >> 3, 3) * 0.5F;
        for (int i = 0; i < seg; i++) {
            float u0 = (float) i / seg;
            float u1 = (float) (i + 1) / seg;
            // Form 2 drops every third segment, leaving gaps along the blade.
            if (form == 2 && i % 3 == 2) {
                continue;
            }
            // sin(u*PI) is zero at both ends and 1 in the middle, so the width tapers to points.
            // Raising it to 1/edge with edge > 1 fattens the profile toward blunter shoulders.
            float g0 = depth * (float) Math.pow(Mth.sin(u0 * (float) Math.PI), 1.0f / edge);
            float g1 = depth * (float) Math.pow(Mth.sin(u1 * (float) Math.PI), 1.0f / edge);
            if (form == 1 && i % 2 == 1) {
                // Form 1 stretches the near side and shrinks the far side on odd segments, making
                // a saw-tooth inner edge.
                g0 *= 1.45F;
                g1 *= 0.6F;
            }
            float t0 = a0 + (a1 - a0) * u0;
            float t1 = a0 + (a1 - a0) * u1;
            // The blade reaches g*tipScale past the centre radius and a full g inside it. Form 4
            // uses a thinner outer lip.
            float tipScale = form == 4 ? 0.05F : 0.3F;
            quad(new float[]{Mth.cos(t0) * (centre - g0), Mth.sin(t0) * (centre - g0), 0},
                    new float[]{Mth.cos(t1) * (centre - g1), Mth.sin(t1) * (centre - g1), 0},
                    new float[]{Mth.cos(t1) * (centre + g1 * tipScale), Mth.sin(t1) * (centre + g1 * tipScale), 0},
                    new float[]{Mth.cos(t0) * (centre + g0 * tipScale), Mth.sin(t0) * (centre + g0 * tipScale), 0});
            if (form == 3) {
                // Form 3 adds a second, narrower band just beyond the main blade, at centre +
                // 0.9*depth.
                float ic = centre + depth * 0.9F;
                quad(new float[]{Mth.cos(t0) * (ic - g0 * 0.3F), Mth.sin(t0) * (ic - g0 * 0.3F), 0},
                        new float[]{Mth.cos(t1) * (ic - g1 * 0.3F), Mth.sin(t1) * (ic - g1 * 0.3F), 0},
                        new float[]{Mth.cos(t1) * ic, Mth.sin(t1) * ic, 0},
                        new float[]{Mth.cos(t0) * ic, Mth.sin(t0) * ic, 0});
            }
            if (form == 4) {
                float h0 = g0 * 0.25F;
                float h1 = g1 * 0.25F;
                // Form 4 lifts a mid-line ridge off the plane by 0.25 of the local width, then
                // bridges inner edge to ridge and ridge to outer edge.
                float[] a = {Mth.cos(t0) * (centre - g0 * 0.4F), Mth.sin(t0) * (centre - g0 * 0.4F), h0};
                float[] b = {Mth.cos(t1) * (centre - g1 * 0.4F), Mth.sin(t1) * (centre - g1 * 0.4F), h1};
                float[] c = {Mth.cos(t0) * (centre + g0 * tipScale), Mth.sin(t0) * (centre + g0 * tipScale), 0};
                float[] d = {Mth.cos(t1) * (centre + g1 * tipScale), Mth.sin(t1) * (centre + g1 * tipScale), 0};
                quad(new float[]{Mth.cos(t0) * (centre - g0), Mth.sin(t0) * (centre - g0), 0},
                        new float[]{Mth.cos(t1) * (centre - g1), Mth.sin(t1) * (centre - g1), 0},
                        b,
                        a);
                quad(a, b, d, c);
            }
            if (form == 5 && i % 4 == 0) {
                float sx = Mth.cos(t0) * (centre - g0);
                float sy = Mth.sin(t0) * (centre - g0);
                // Form 5 adds a spike on every fourth segment, from the inner edge toward -Z with
                // a length scaled by depth.
                line(sx, sy, 0, sx * 0.85F, sy * 0.85F, -depth * 1.5F, depth * 0.08F);
            }
        }
        return this;
    }

    /**
     * Stores the seed that crescent reads. It must be called before crescent for the seed to take
     * effect.
     */
    FxGeo cut(int seed) {
        this.cut = seed;
        return this;
    }

    private int cut;
    /** Tapered cone along Y from (0,0,0) to apex (0,h,0). */
    FxGeo cone(float r, float h, int seg) {
        float[] apex = {0, h, 0};
        for (int i = 0; i < seg; i++) {
            float a0 = (float) Math.PI * 2 * i / seg;
            float a1 = (float) Math.PI * 2 * (i + 1) / seg;
            float c0 = Mth.cos(a0), s0 = Mth.sin(a0), c1 = Mth.cos(a1), s1 = Mth.sin(a1);
            // Passing the apex twice makes each side a triangle. No base cap is drawn, so the cone
            // is open at y = 0.
            quad(new float[]{c0 * r, 0, s0 * r}, new float[]{c1 * r, 0, s1 * r}, apex, apex);
        }
        return this;
    }

    /** The cone from {@link #cone} rotated a quarter turn about X. */
    FxGeo coneZ(float r, float h, int seg) {
        // The quarter turn about X puts the apex at local (0,0,h). The surrounding push and pop
        // leave the caller's matrix as it was.
        push().rx(Mth.PI / 2.0f);
        this.cone(r, h, seg);
        pop();
        return this;
    }

    /**
     * Ribbon line between two points with half-width {@code w}, built from two crossed
     * double-sided quads so it stays visible from any side.
     */
    FxGeo line(float x1, float y1, float z1, float x2, float y2, float z2, float w) {
        float dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
        float len = Mth.sqrt(dx * dx + dy * dy + dz * dz);
        // Near-zero-length segments are skipped, which also avoids dividing by len.
        if (len < 1.0e-4f) {
            return this;
        }
        float fx = dx / len, fy = dy / len, fz = dz / len;
        // Perpendicular in the XZ plane (a YZ-plane one if near vertical).
        float px, py, pz;
        // Away from vertical, the perpendicular (-fz,0,fx) lies in XZ. For near-vertical
        // directions it would be almost zero, so (0,fz,-fy) is used instead, where |fy| >= 0.9
        // keeps it from vanishing.
        if (Math.abs(fy) < 0.9f) {
            px = -fz;
            py = 0;
            pz = fx;
        } else {
            px = 0;
            py = fz;
            pz = -fy;
        }
        float pl = Mth.sqrt(px * px + py * py + pz * pz);
        px /= pl;
        py /= pl;
        pz /= pl;
        float ox = px * w, oy = py * w, oz = pz * w;
        // Second perpendicular: cross(f, p) — orthogonal to both.
        float qx = fy * oz - fz * oy;
        float qy = fz * ox - fx * oz;
        float qz = fx * oy - fy * ox;
        // Emit the two crossed quads.
        quad(new float[]{x1 - ox, y1 - oy, z1 - oz}, new float[]{x1 + ox, y1 + oy, z1 + oz},
                new float[]{x2 + ox, y2 + oy, z2 + oz}, new float[]{x2 - ox, y2 - oy, z2 - oz});
        quad(new float[]{x1 - qx, y1 - qy, z1 - qz}, new float[]{x1 + qx, y1 + qy, z1 + qz},
                new float[]{x2 + qx, y2 + qy, z2 + qz}, new float[]{x2 - qx, y2 - qy, z2 - qz});
        return this;
    }

    /** Flat arc in the XZ plane at height y, from radius r1 out to r1 + r2, swept over the given angle. */
    FxGeo crescentFlat(float y, float r1, float r2, float sweep) {
        // Always four segments regardless of sweep. Angles start at 0 and run to sweep in radians,
        // so a negative sweep turns the other way.
        int seg = 4;
        for (int i = 0; i < seg; i++) {
            float a0 = sweep * i / seg;
            float a1 = sweep * (i + 1) / seg;
            quad(new float[]{Mth.cos(a0) * r1, y, Mth.sin(a0) * r1},
                    new float[]{Mth.cos(a1) * r1, y, Mth.sin(a1) * r1},
                    new float[]{Mth.cos(a1) * (r1 + r2), y, Mth.sin(a1) * (r1 + r2)},
                    new float[]{Mth.cos(a0) * (r1 + r2), y, Mth.sin(a0) * (r1 + r2)});
        }
        return this;
    }

    /** Filled disc in XZ plane (ring with inner radius 0). */
    FxGeo disc(float y, float r, int seg) {
        // Inner radius zero collapses each ring segment into a pie slice meeting at the centre.
        return ring(y, 0, r, seg);
    }
}
