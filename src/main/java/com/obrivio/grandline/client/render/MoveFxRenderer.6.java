package com.obrivio.grandline.client.render;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.util.Mth;

public class MoveFxRenderer extends EntityRenderer<MoveFxEntity, MoveFxRenderer.State> {

    // =========================================================================
    // State
    // =========================================================================

    public static class State extends EntityRenderState {
        MoveFx.Kind kind = MoveFx.Kind.ORB;
        MoveFx.Shape shape = MoveFx.Shape.NONE;
        MoveFx.Style style = MoveFx.Style.NONE;
        int color = 0xFFFFFF;
        float size = 1f;
        float age;
        float life = 20f;
        float yaw;
        float pitch;
        int seed;
        int variant;
        int form = -1;
        double ox;
        double oy;
        double oz;
        boolean mine;
    }

    // =========================================================================
    // Per-kind emitters
    // =========================================================================

    private void pillar(SubmitNodeCollector col, PoseStack ps, State s, float p, float a, float sz) {
        float grow = ease(p / 0.15f);
        // The radius holds until p = 0.6 and then shrinks linearly to the 0.05 floor at p = 1. For
        // example, at p = 0.8 it is 0.55 * sz + 0.05.
        float r = 1.1f * sz * (p > 0.6f ? (1f - p) / 0.4f : 1f) + 0.05f;
        float h = 22f;
        switch (s.style) {
            case BOLT -> {
                // massive pillar of light
                emit(col, ps, s, a, 1.6f, g -> g.column(h * (1f - grow), h, r, r * 1.2f, 12));
                emit(col, ps, s, a * 0.9f, 0, g -> {
                    // The seed includes (int)(age / 2), so the bolt paths stay fixed for two age
                    // units and then jump to new ones. A change every frame would flicker.
                    Random rnd = new Random(s.seed * 31L + (int) (s.age / 2f));
                    for (int i = 0; i < 3; i++) {
                        bolt(g, rnd, 0, h, 0, (rnd.nextFloat() - 0.5f) * 2f * sz, 0,
                                (rnd.nextFloat() - 0.5f) * 2f * sz, 8, 2.4f * sz, 0.06f);
                    }
                });
            }
            case FIRE -> {
                float flameH = h * 0.7f * ease(p / 0.2f);
                // solid flame core, wide at the base
                emit(col, ps, s, a, 1.4f, g -> g.column(0, flameH, r * 1.3f, r * 0.6f, 12));
                // flame tongues hugging the core surface
                emit(col, ps, s, a, 0, g -> {
                    // Same two-unit reseed as the bolts, with a different multiplier so the
                    // tongues don't line up with the bolt paths.
                    Random rnd = new Random(s.seed * 3L + (int) (s.age / 2f));
                    for (int i = 0; i < 26; i++) {
                        float y = rnd.nextFloat() * flameH;
                        float ang = rnd.nextFloat() * (float) Math.PI * 2f;
                        // Math.max(1, flameH) avoids dividing by zero at p = 0, when flameH is 0.
                        // The radius tapers from 1.3r at the base to 0.6r at the top, matching the
                        // core column so the tongues sit on its surface.
                        float rr = r * (1.3f - (y / Math.max(1, flameH)) * 0.7f);
                        g.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr);
                        g.cone(r * 0.35f, r * (1f + rnd.nextFloat() * 1.5f), 5);
                        g.pop();
                    }
                });
            }
            case WIND -> {
                for (int i = 0; i < 6; i++) {
                    // Each of the six rings loops three times over the effect, and the rings are
                    // offset from each other by 1/6. For example, at p = 0.1 and i = 2, t2 is
                    // about 0.63. A ring falls from 0.6h to the ground while it widens from 1.5r
                    // to 4r and grows brighter.
                    float t2 = (p * 3f + i / 6f) % 1f;
                    float y = h * 0.6f * (1f - t2);
                    float rr = r * (1.5f + t2 * 2.5f);
                    emit(col, ps, s, a * (0.4f + t2 * 0.6f), 0, g -> g.ring(y, rr * 0.85f, rr, 28));
                }
                emit(col, ps, s, a * 0.25f, 0, g -> g.column(0, h * 0.6f, r * 2f, r * 1.5f, 14));
            }
            default -> { // solid energy column with rising bands
                emit(col, ps, s, a, 1.6f, g -> g.column(h * (1f - grow), h, r, r * 1.2f, 12));
                for (int i = 0; i < 4; i++) {
                    // Each band rises 0.6 per age unit, and the bands are spaced 5 apart. They
                    // wrap back to the ground at the top of the column.
                    float y = ((s.age * 0.6f + i * 5) % h);
                    emit(col, ps, s, a * 0.7f, 0, g -> g.ring(y, r * 1.3f, r * 1.6f, 20));
                }
            }
        }
        // shared ground ring
        float gr = 5f * sz * ease(p / 0.5f);
        // The ground ring fades linearly and is invisible at p = 1.
        emit(col, ps, s, a * (1f - p), 0, g -> g.ring(0.1f, gr * 0.8f, gr, 32));
        ps.pushPose();
        ps.translate(0, 2, 0);
        deco(col, ps, s, a, 16, 2.0f * sz, 1.0f, 18);
        ps.popPose();
    }

    private void spikes(SubmitNodeCollector col, PoseStack ps, State s, float p, float a, float sz, Random rnd) {
        int count = 16;
        for (int i = 0; i < count; i++) {
            // Spikes 0 to 7 form the inner ring. Spikes 8 to 15 form the outer ring, turned by 0.4
            // rad and starting 0.08 progress later. i / 8 wraps past a full turn for the outer
            // ring, so both rings get the same eight directions.
            float radius = i < 8 ? 1.6f : 3.2f;
            float ang = (float) Math.PI * 2f * i / 8f + (i >= 8 ? 0.4f : 0f);
            float out = outBack(p - (i >= 8 ? 0.08f : 0f), 0.15f);
            // Both random values are drawn before the skip check, so every spike uses the same
            // number of draws whether it is drawn or not. This keeps the heights and tilts of
            // later spikes from shifting when an early spike is skipped.
            float h = (2.2f + rnd.nextFloat() * 1.6f) * sz * out;
            float tilt = -20f - rnd.nextFloat() * 15f;
            if (h <= 0.05f) continue;
            ps.pushPose();
            ps.translate(Mth.cos(ang) * radius * sz, 0, Mth.sin(ang) * radius * sz);
            // 57.295776 is 180/π and converts the radian angle to degrees.
            ps.mulPose(Axis.YP.rotationDegrees(-ang * 57.295776f));
            if (s.shape == MoveFx.Shape.NONE) {
                ps.mulPose(Axis.ZP.rotationDegrees(tilt));
                float base = 0.45f * sz;
                emit(col, ps, s, a, 1.25f, g -> g.cone(base, h, 5));
            } else if (FxShapes.pointy(s.shape) || s.shape == MoveFx.Shape.THORN) {
                // a themed prop pointing up, rising from the ground
                ps.mulPose(Axis.ZP.rotationDegrees(tilt * 0.5f));
                float hh = h / 2f;
                emit(col, ps, s, a, 1.2f, g -> {
                    if (s.shape == MoveFx.Shape.THORN) g.sc(hh * 0.9f);
                    else g.rx(-Mth.HALF_PI).sc(hh);
                    FxShapes.draw(g, s.shape, p, s.age);
                });
            } else {
                // other shapes leaping up from the ground
                float size = 0.6f * sz * out;
                // The prop is lifted by 0.4h. The HAND box below reaches back down by the same
                // 0.4h, forming an arm down to the ground.
                ps.translate(0, h * 0.4f, 0);
                emit(col, ps, s, a, 1.15f, g -> {
                    if (s.shape == MoveFx.Shape.HAND) {
                        g.box(-0.12f * size, -h * 0.4f, -0.12f * size, 0.12f * size, 0, 0.12f * size);
                        g.ry(Mth.HALF_PI).rz(Mth.sin(s.age * 0.3f + ang) * 0.3f);
                    }
                    g.sc(size * 1.4f);
                    FxShapes.draw(g, s.shape, 0.2f + 0.3f * Mth.sin(s.age * 0.2f + ang), s.age);
                });
            }
            ps.popPose();
        }
        // center burst
        ps.pushPose();
        ps.translate(0, 1.5f, 0);
        deco(col, ps, s, a, 16, 3.0f * sz, 1.0f, 19);
        ps.popPose();
    }

    private void rain(SubmitNodeCollector col, PoseStack ps, State s, float p, float a, float sz, Random rnd) {
        for (int i = 0; i < 16; i++) {
            // Three values are drawn for every drop before the skip check, so skipped drops still
            // use up their draws and later drops keep their own values. Each drop starts after a
            // random delay of up to 0.5 progress and falls over 0.35 progress. For example, with a
            // delay of 0.2 at p = 0.375, lt is 0.5 and the drop is at y = 9.
            float lt = Mth.clamp((p - rnd.nextFloat() * 0.5f) / 0.35f, 0f, 1f);
            float ox = (rnd.nextFloat() - 0.5f) * 8f * sz;
            float oz = (rnd.nextFloat() - 0.5f) * 8f * sz;
            if (lt <= 0f || lt >= 1f) continue;
            float y = 18f * (1f - lt);
            ps.pushPose();
            // The drop drifts 3 units sideways while falling and lands exactly at ox, which is
            // where the ripple is drawn.
            ps.translate(ox + 3f * (1f - lt), y, oz);
            if (s.shape == MoveFx.Shape.NONE) {
                ps.mulPose(Axis.ZP.rotationDegrees(160f));
                float b = 0.35f * sz;
                emit(col, ps, s, a, 1.4f, g -> {
                    g.cone(b, 2.4f * sz, 6);
                    g.sphere(0, 0, 0, b, 5);
                });
            } else {
                boolean flat = FxShapes.pointy(s.shape) || s.shape == MoveFx.Shape.FIST || s.shape == MoveFx.Shape.METEOR;
                float size = (s.shape == MoveFx.Shape.PALM ? 2.2f : flat ? 1.1f : 0.8f) * sz;
                emit(col, ps, s, a, 1.2f, g -> {
                    // A quarter turn plus 0.3 rad, so flat shapes fall tilted rather than edge-on.
                    if (flat) g.rx(1.8707964f);
                    else if (s.shape == MoveFx.Shape.PALM) g.rx(Mth.HALF_PI);
                    g.sc(size);
                    FxShapes.draw(g, s.shape, p, s.age);
                });
            }
            ps.popPose();
            // impact ripple
            if (lt > 0.9f) {
                ps.pushPose();
                ps.translate(ox, 0.1f, oz);
                // rr rises from 0 to 1 over the last 10% of the fall. The ring widens while its
                // alpha a * (1 - rr) fades to zero.
                float rr = (lt - 0.9f) * 10f;
                emit(col, ps, s, a * (1f - rr), 0, g -> g.ring(0, rr * 1.2f * sz, rr * 1.5f * sz, 16));
                ps.popPose();
            }
        }
        ps.pushPose();
        ps.translate(0, 6f, 0);
        deco(col, ps, s, a, 18, 4.0f * sz, 1.0f, 20);
        ps.popPose();
    }

    private void cage(SubmitNodeCollector col, PoseStack ps, State s, float p, float a, float sz) {
        float radius = 4.5f * sz;
        float h = 7f * sz;
        float grow = ease(p / 0.3f);
        switch (s.shape) {
            case BARS, CANDY -> emit(col, ps, s, a, 1.1f, g -> {
                for (int i = 0; i < 18; i++) {
                    float ang = (float) Math.PI * 2f * i / 18f;
                    g.push().tr(Mth.cos(ang) * radius, 0, Mth.sin(ang) * radius);
                    g.column(0, h * 0.7f * grow, 0.14f * sz, 0.14f * sz, 6);
                    if (s.shape == MoveFx.Shape.CANDY) {
                        g.tint(0xFFFFFF);
                        for (int band = 0; band < 5; band++) {
                            // The five bands are spaced 0.14h apart and end near 0.63h, below the
                            // bar top at 0.7h.
                            g.cbox(0, (band + 0.5f) * h * 0.14f * grow, 0, 0.16f * sz, 0.06f, 0.16f * sz);
                        }
                        g.untint();
                    }
                    g.pop();
                }
                g.ring(h * 0.7f * grow, radius - 0.15f, radius + 0.15f, 36);
                g.ring(0.1f, radius - 0.15f, radius + 0.15f, 36);
            });
            case MIRROR -> emit(col, ps, s, a, 0, g -> {
                for (int i = 0; i < 8; i++) {
                    float ang = (float) Math.PI * 2f * i / 8f;
                    g.push().tr(Mth.cos(ang) * radius, 0, Mth.sin(ang) * radius)
                            .ry(-ang + Mth.HALF_PI).sc(2.4f * sz * grow, 2.0f * sz * grow, 1f);
                    FxShapes.draw(g, MoveFx.Shape.MIRROR, p, s.age + i * 9);
                    g.pop();
                }
            });
            case NET -> emit(col, ps, s, a, 0, g -> {
                float r2 = radius * 0.7f;
                // The net apex sinks from 1.2h to 0.6h as grow goes from 0 to 1, as if the net
                // drops onto the target.
                float hh = h * 0.6f * (2f - grow);
                // radial stays
                for (int i = 0; i < 14; i++) {
                    float ang = (float) Math.PI * 2f * i / 14f;
                    g.line(0, hh, 0, Mth.cos(ang) * r2, 0, Mth.sin(ang) * r2, 0.03f);
                }
                // concentric strands
                for (int i = 1; i <= 4; i++) {
                    float t2 = i / 5f;
                    g.ring(hh * (1f - t2), r2 * t2 - 0.03f, r2 * t2 + 0.03f, 28);
                }
            });
            default -> {
                // energy cage: slanted bars converging at the apex
                for (int i = 0; i < 16; i++) {
                    float ang = (float) Math.PI * 2f * i / 16f;
                    float rx = Mth.cos(ang) * radius;
                    float rz = Mth.sin(ang) * radius;
                    // The lower ends of the bars start at the apex height and slide down to the
                    // ground. The tops stay at h + 1. The two quads per bar give it some width
                    // from two sides.
                    float y = h * (1f - grow);
                    emit(col, ps, s, a, 0, g -> {
                        g.quad(new float[]{0, h + 1, 0}, new float[]{0.04f, h + 1, 0.04f},
                                new float[]{rx + 0.04f, y, rz + 0.04f}, new float[]{rx, y, rz});
                        g.quad(new float[]{0, h + 1, 0}, new float[]{-0.04f, h + 1, 0.04f},
                                new float[]{rx - 0.04f, y, rz + 0.04f}, new float[]{rx, y, rz});
                    });
                }
                emit(col, ps, s, a * 0.6f, 0, g -> g.ring(0.05f, radius - 0.1f, radius + 0.1f, 32));
            }
        }
        ps.pushPose();
        ps.translate(0, h * 0.4f, 0);
        deco(col, ps, s, a, 14, radius * 0.8f, 1.0f, 21);
        ps.popPose();
    }

    private void wall(SubmitNodeCollector col, PoseStack ps, State s, float p, float a, float sz, Random rnd) {
        float rise = ease(p / 0.2f);
        float w = 4.0f * sz;
        float h = 3.5f * sz * rise;
        switch (s.shape) {
            case MIRROR -> {
                // mirror panel with a frame
                emit(col, ps, s, a * 0.45f, 0, g -> g.quad(
                        new float[]{-w, 0, 0}, new float[]{w, 0, 0},
                        new float[]{w, h, 0}, new float[]{-w, h, 0}));
                emit(col, ps, s, a, 0, g -> {
                    g.tint(0xF0E0A0);
                    g.box(-w - 0.15f, 0, -0.08f, -w, h, 0.08f);
                    g.box(w, 0, -0.08f, w + 0.15f, h, 0.08f);
                    g.box(-w - 0.15f, h, -0.08f, w + 0.15f, h + 0.15f, 0.08f);
                    g.untint();
                    // a sweeping glint
                    float glint = s.age * 0.15f % (2f * w) - w;
                    g.line(glint, 0.2f, 0.06f, glint + h * 0.5f, h - 0.2f, 0.06f, 0.08f);
                    g.line(glint + 0.5f, 0.2f, 0.06f, glint + 0.5f + h * 0.5f, h - 0.2f, 0.06f, 0.04f);
                });
            }
            case NET -> emit(col, ps, s, a, 0, g -> {
                for (int i = 0; i <= 12; i++) {
                    float x = -w + 2f * w * i / 12f;
                    g.line(x, 0, 0, x, h, 0, 0.03f);
                }
                for (int i = 0; i <= 6; i++) {
                    g.line(-w, h * i / 6f, 0, w, h * i / 6f, 0, 0.03f);
                }
            });
            case HEX -> emit(col, ps, s, a, 0, g -> emitHexWall(g, w, h));
            case BRICK, ROCK, TREE -> emit(col, ps, s, a, 1.05f, g -> {
                // There are floor(2w) unit-wide cells, each centred at -w + i + 0.5.
                int cols = (int) (w * 2f / 1.0f);
                for (int i = 0; i < cols; i++) {
                    float x = -w + (i + 0.5f) * 1.0f;
                    switch (s.shape) {
                        case BRICK -> {
                            for (int j = 0; j < (int) (h / 0.5f); j++) {
                                // Odd rows are shifted by half a brick. The row count floor(h /
                                // 0.5) grows with h, so rows of bricks appear as the wall rises.
                                g.cbox(x + (j % 2) * 0.5f - 0.25f, j * 0.5f + 0.25f, 0, 0.47f, 0.23f, 0.3f);
                            }
                        }
                        case TREE -> {
                            g.push().tr(x, 0, 0);
                            g.column(0, h, 0.42f, 0.42f, 7);
                            g.tr(0, h, 0).cone(0.42f, 0.6f, 7);
                            g.pop();
                        }
                        default -> {
                            g.push().tr(x, h * 0.5f, 0).ry(i * 1.3f).sc(1.1f, h * 0.9f, 1f);
                            FxShapes.draw(g, MoveFx.Shape.ROCK, p, 0);
                            g.pop();
                        }
                    }
                }
            });
            case DIAMOND -> emit(col, ps, s, a, 1.05f, g -> {
                for (int i = 0; i < 9; i++) {
                    for (int j = 0; j < 4; j++) {
                        g.push().tr(-w + (i + 0.5f) * w * 2f / 9f, (j + 0.5f) * h / 4f, 0)
                                .rz(0.785f).sc(w / 9f, h / 7f, 0.15f);
                        g.cbox(0, 0, 0, 0.7f, 0.7f, 1.0f);
                        g.pop();
                    }
                }
            });
            default -> {
                emit(col, ps, s, a * 0.55f, 0, g -> g.quad(
                        new float[]{-w, 0, 0}, new float[]{w, 0, 0},
                        new float[]{w, h, 0}, new float[]{-w, h, 0}));
                emit(col, ps, s, a, 0, g -> {
                    for (int i = -4; i <= 4; i++) {
                        g.box(i * w / 4f - 0.04f, 0, -0.04f, i * w / 4f + 0.04f, h, 0.04f);
                    }
                    for (int i = 0; i <= 3; i++) {
                        g.box(-w, i * h / 3f - 0.04f, -0.04f, w, i * h / 3f + 0.04f, 0.04f);
                    }
                });
                if (s.shape != MoveFx.Shape.NONE) {
                    ps.pushPose();
                    ps.translate(0, h * 0.5f, 0.2f);
                    shape(col, ps, s, s.shape, 1.4f * sz, a, 1.2f, p);
                    ps.popPose();
                }
            }
        }
        ps.pushPose();
        ps.translate(0, h * 0.5f, 0);
        deco(col, ps, s, a, 16, w * 0.7f, 1.0f, 22);
        ps.popPose();
    }

    private static void emitHexWall(FxGeo g, float w, float h) {
        float cell = 0.6f;
        int cols = (int) (w * 2f / (cell * 1.5f));
        int rows = (int) (h / (cell * 1.73f)) + 1;
        for (int c = 0; c <= cols; c++) {
            for (int r = 0; r < rows; r++) {
                float x = -w + c * cell * 1.5f;
                // Columns are 1.5 cells apart and rows are 1.73 cells apart. Odd columns are
                // raised by 0.87 cell so the hexagons interlock.
                float y = r * cell * 1.73f + (c % 2) * cell * 0.87f + cell * 0.8f;
                // Cells above the current height are skipped, so the grid fills in as the wall
                // rises.
                if (y > h) continue;
                g.push().tr(x, y, 0).sc(cell * 2f);
                FxShapes.draw(g, MoveFx.Shape.HEX, 0f, 0f);
                g.pop();
            }
        }
    }

}
