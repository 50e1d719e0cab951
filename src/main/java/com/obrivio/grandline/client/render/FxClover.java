/*
 * Draws two kinds of move effect, a domed mana field and a winged devil form, and reports whether
 * the kind was one of them. Each builder scales its growth by an eased age factor u and fades
 * alpha near the end of the effect. manaZone stacks three color passes: dome rings, latitude bands
 * and floating specks. devilUnion first orients the pose to the caster, then emits wings, horns
 * and a rising spiral in that frame.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Black Clover motifs: mana zone + devil form. */
final class FxClover {
    private FxClover() {}

    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float age, float power) {
        // Kinds not handled here return false so the caller can try another group.
        switch (s.kind) {
            case MANA_ZONE_FIELD -> manaZone(r, s, pose, col, age, power);
            case DEVIL_UNION_FORM -> devilUnion(r, s, pose, col, age, power);
            default -> { return false; }
        }
        return true;
    }

    private static void manaZone(MoveFxRenderer r, MoveFxRenderer.State s,
            PoseStack pose, SubmitNodeCollector col, float age, float power) {
        // The field radius is a fixed 30 units, independent of the effect's size.
        float rad = 30f;
        // u eases from 0 to 1 over the first 35% of age and then stays at 1.
        float u = FxKit.ease(Math.min(1f, age / 0.35f));
        // Alpha stays full until age 0.6, then falls linearly to 0 at age 1. For example, age 0.8
        // gives half power.
        float a = power * (age > 0.6f ? (1f - age) / 0.4f : 1f);
        // pulsing dome globe
        r.emitCol(col, pose, s, s.color, a, 1.15f, geo -> {
            geo.ring(0.15f, rad * u - 0.6f, rad * u, 96);
            geo.ring(0.2f, rad * u * 0.66f - 0.3f, rad * u * 0.66f, 72);
        });
        // latitude seam bands
        r.emitCol(col, pose, s, MoveFxRenderer.lighten(s.color, 0.4f), a * 0.45f, 0f, geo -> {
            for (int i = 1; i <= 6; i++) {
                // Six bands at i/7 of a quarter turn. They sit lower and wider as i grows, with
                // their radius scaled down to 55% of the sphere's.
                float lat = i / 7f * (float) Math.PI / 2f;
                float y = rad * u * Mth.cos(lat);
                float rr2 = rad * u * Mth.sin(lat) * 0.55f;
                geo.ring(rr2, y - 0.12f, y, 80);
            }
        });
        // star specks floating inside the field
        r.emitCol(col, pose, s, MoveFxRenderer.lighten(s.color, 0.7f), a, 1.3f, geo -> {
            // This generator is created anew on each call and drawn in a fixed order, which keeps
            // each speck in place across frames. Adding a draw would move every speck after it.
            Random rr = FxKit.rnd(s, 3);
            for (int i = 0; i < 70; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                float d = (0.15f + rr.nextFloat() * 0.85f) * rad * u;
                // Height loops through [0, 6) as s.age grows, so specks rise and then restart at
                // the floor.
                float y = ((rr.nextFloat() + s.age * 0.012f) % 1f) * 6f;
                geo.push().tr(Mth.cos(ang) * d, y, Mth.sin(ang) * d)
                    .ry(ang + s.age * 0.05f);
                // The shape is drawn after the position values. Each speck is a hollow ring, a
                // plus sign, a triangle outline or a small sphere.
                int shape = rr.nextInt(4);
                if (shape == 0) geo.ringXY(0.25f, 0.33f, 12);
                else if (shape == 1) geo.line(-0.3f, 0, 0, 0.3f, 0, 0, 0.05f)
                    .line(0, -0.3f, 0, 0, 0.3f, 0, 0.05f);
                else if (shape == 2) geo
                    .line(-0.3f, -0.25f, 0, 0, 0.3f, 0, 0.05f)
                    .line(0, 0.3f, 0, 0.3f, -0.25f, 0, 0.05f)
                    .line(-0.3f, -0.25f, 0, 0.3f, -0.25f, 0, 0.05f);
                else geo.sphere(0, 0, 0, 0.12f, 5);
                // Each iteration ends with this pop so that push and pop stay balanced.
                geo.pop();
            }
        });
    }

    private static void devilUnion(MoveFxRenderer r, MoveFxRenderer.State s,
            PoseStack pose, SubmitNodeCollector col, float age, float power) {
        // orient to the caster
        MoveFxRenderer.face(pose, s);
        // The form grows in faster than the field, over the first 25% of age, and fades only after
        // age 0.75.
        float u = FxKit.ease(Math.min(1f, age / 0.25f));
        float a = power * (age > 0.75f ? (1f - age) / 0.25f : 1f);
        int ink = 0x120810;
        // wings: bone spans with a membrane between them
        for (int side = -1; side <= 1; side += 2) {
            // The loop variable is copied to a final local so the lambda can capture it.
            final int sign = side;
            r.emitCol(col, pose, s, ink, a, 1.08f, geo -> {
                geo.push().tr(sign * 0.3f, 1.5f, -0.35f).ry(sign * (0.35f + 0.25f * u))
                    .rz(sign * (-0.2f - 0.6f * u));
                float span = 3.6f * u;
                float flap = Mth.sin(s.age * 0.25f) * 0.12f;
                // Five bones fan from -0.9 rad in 0.45 steps, shifted by flap. Each one is 8%
                // shorter and thinner than the last.
                for (int i = 0; i < 5; i++) {
                    float za = -0.9f + i * 0.45f + flap;
                    float sx = sign * span * Mth.cos(za) * (1f - i * 0.08f);
                    float sy = span * Mth.sin(za) * 0.9f + 0.6f;
                    geo.line(0, 0, 0, sx, sy, -0.3f, 0.08f - i * 0.008f);
                    // Four membrane triangles join each bone to the next one. The fifth bone has
                    // no neighbour to join.
                    if (i < 4) {
                        float za2 = -0.9f + (i + 1) * 0.45f + flap;
                        float sx2 = sign * span * Mth.cos(za2) * (1f - (i + 1) * 0.08f);
                        float sy2 = span * Mth.sin(za2) * 0.9f + 0.6f;
                        geo.tri(new float[]{0, 0, 0}, new float[]{sx, sy, -0.3f},
                            new float[]{sx2, sy2, -0.3f});
                    }
                }
                geo.pop();
            });
        }
        // horns at the brow
        r.emitCol(col, pose, s, s.color, a, 1.2f, geo -> {
            // Draws one horn per side, mirrored by the side sign.
            for (int side = -1; side <= 1; side += 2)
                geo.push().tr(side * 0.22f, 2.0f, 0f).rz(side * -0.5f).rx(-0.3f)
                    .push().rx(-Mth.HALF_PI).cone(0.08f, 0.55f * u, 6).pop()
                    .pop();
            // brow gem
            geo.sphere(0, 1.78f, 0.27f, 0.06f, 5);
        });
        // spiral rising around the body
        r.emitCol(col, pose, s, s.color, a * 0.8f, 1.1f, geo -> {
            // 41 points make 40 segments over 12 radians, about 1.9 turns. The radius narrows from
            // 0.9 to 0.5 while the height grows to 2.6 × u.
            int n = 40; float lx = 0, ly = 0, lz = 0;
            for (int i = 0; i <= n; i++) {
                float t = i / (float) n;
                float ap = t * 12f + s.age * 0.3f;
                float rr = (0.9f - t * 0.4f);
                float x = Mth.cos(ap) * rr, y = t * 2.6f * u, z = Mth.sin(ap) * rr;
                // The first point only seeds the previous position, so no zero-length segment is
                // drawn.
                if (i > 0) geo.line(lx, ly, lz, x, y, z, 0.05f);
                lx = x; ly = y; lz = z;
            }
        });
    }
}
