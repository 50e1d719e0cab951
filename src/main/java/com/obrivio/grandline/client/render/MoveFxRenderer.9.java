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

    /**
     * Per-frame snapshot of the entity's fx parameters. The defaults apply to any field the entity
     * does not set.
     */
    public static class State extends EntityRenderState {
        MoveFx.Kind kind = MoveFx.Kind.ORB;
        MoveFx.Shape shape = MoveFx.Shape.NONE;
        MoveFx.Style style = MoveFx.Style.NONE;
        int color = 0xFFFFFF;
        float size = 1f, age, life = 20f, yaw, pitch;
        int seed, variant, form = -1;
        double ox, oy, oz;
        boolean mine;
    }

    // ===================================================================
    //  BLAST — expanding detonation
    // ===================================================================
    private void blast(SubmitNodeCollector orders, PoseStack pose, State s, float t, float a, float sz) {
        // t/0.35 reaches 1 at t = 0.35, so core and body growth are timed to the first 35% of the
        // life.
        float k = ease(t / 0.35f);
        float span = 3.2f * sz;

        // inner hot core
        emitCol(orders, pose, s, 0xFFFFFF, a * (1f - k), 0f, g ->
            g.sphere(0, 1.0f, 0, 0.2f + span * 0.6f * k, 8));

        // expanding body, rising as it grows
        emit(orders, pose, s, a * (1f - t * 0.7f), 1.2f, g ->
            g.sphere(0, 1f + t * 2.0f * sz, 0, span * k, 10));

        // low ground-ring
        float ring = 7f * sz * ease(t / 0.5f);
        // The ground ring's inner edge is 85% of its outer radius, and it grows until t = 0.5.
        emit(orders, pose, s, a * (1f - t), 0f, g -> g.ring(0.15f, ring * 0.85f, ring, 40));

        // size>=1.2: tall rising cloud column with a crown on top
        if (sz >= 1.2f) {
            float e = ease(t / 0.6f);
            float h = 7f * sz * e;
            emit(orders, pose, s, a * 0.8f, 0f, g -> {
                for (int i = 0; i < 5; i++) {
                    // Five column clouds climb from the base to 4/5 of h, shrinking slightly with
                    // each step. Each push is popped before the next.
                    RigKit.cloud(g.push().tr(0, h * i / 5f, 0), (0.9f - i * 0.06f) * sz, s.seed + i, s.age * 0.04f);
                    g.pop();
                }
                for (int i = 0; i < 7; i++) {
                    // Seven crown puffs are evenly spaced and rotate slowly with age. Odd ones sit
                    // 0.4*sz higher.
                    float ang = i * 6.2831855f / 7f + s.age * 0.01f;
                    g.push().tr(Mth.cos(ang) * 1.5f * sz * e, h + (i % 2) * 0.4f * sz, Mth.sin(ang) * 1.5f * sz * e);
                    RigKit.cloud(g, 1.3f * sz * e + 0.1f, s.seed * 3 + i, s.age * 0.04f);
                    g.pop();
                }
                RigKit.cloud(g.push().tr(0, h + 0.6f * sz, 0), 1.6f * sz * e + 0.1f, s.seed * 7, s.age * 0.04f);
                g.pop();
            });
        }

        // spawn-shape chunks blown outward (debris shower)
        MoveFx.Shape chunk = s.shape == MoveFx.Shape.NONE ? MoveFx.Shape.SHARD : s.shape;
        emit(orders, pose, s, a, 0f, g -> {
            // A fresh Random from the same seed each frame replays the same sequence, so debris
            // directions and distances stay fixed while the blast animates. Changing the order or
            // number of nextFloat calls moves every chunk.
            Random rnd = new Random(s.seed);
            int n = 14;
            for (int i = 0; i < n; i++) {
                float ang = rnd.nextFloat() * 6.2831855f;
                float r0 = rnd.nextFloat();
                float dist = (4f + rnd.nextFloat() * 5f) * sz * ease(t / 0.6f);
                // The sine arc peaks at t = 0.3125 with height 1 + r0*4*sz. It returns to the base
                // height 1 at t = 0.625 and stays there, because of the min.
                float rise = 1f + r0 * 4f * Mth.sin(Math.min(1f, t * 1.6f) * 3.1415927f) * sz;
                g.push().tr(Mth.cos(ang) * dist, rise, Mth.sin(ang) * dist)
                    .ry(-ang).rx(s.age * 0.3f).sc(0.4f * sz);
                FxShapes.draw(g, chunk, t, s.age);
                g.pop();
            }
        });

        // style deco around the blast
        pose.pushPose();
        pose.translate(0, 1.5f, 0);
        deco(orders, pose, s, a, 22, span * k + 0.5f, 1.2f, 34);
        pose.popPose();
    }

    // ===================================================================
    //  STORM — lightning storms
    // ===================================================================
    private void storm(SubmitNodeCollector orders, PoseStack pose, State s, float t, float a, float sz) {
        float spread = 5f * sz;
        float cloudY = 16f;

        // cloud deck overhead
        thundercloud(orders, pose, s, a, cloudY, spread);

        // bolts strike in one by one
        Random rnd = new Random(s.seed);
        int bolts = 14;
        for (int i = 0; i < bolts; i++) {
            // Each bolt draws strike, bx and bz before the visibility check. That keeps the
            // sequence aligned whether or not a bolt is skipped. Bolt 0 strikes at t 0.08 to 0.11
            // and bolt 13 at 0.795 to 0.825.
            float strike = 0.08f + i * 0.055f + rnd.nextFloat() * 0.03f;
            float bx = (rnd.nextFloat() - 0.5f) * 2f * spread;
            float bz = (rnd.nextFloat() - 0.5f) * 2f * spread;
            // local runs from 0 to 1 over a 0.08 slice of t after the strike. Outside that slice
            // the bolt is not drawn at all.
            float local = (t - strike) / 0.08f;
            if (local < 0f || local > 1f) continue;
            float fade = a * (1f - local * 0.5f);
            // With no shape, or the BOLT shape, real lightning is drawn. Any other shape falls as
            // a fragment instead.
            if (s.shape == MoveFx.Shape.NONE || s.shape == MoveFx.Shape.BOLT) {
                final int bi = i;
                emit(orders, pose, s, fade, 0f,
                    g -> bolt(g, new Random(s.seed * 7L + bi + (int) (s.age / 2f)),
                        bx * 0.6f, cloudY, bz * 0.6f,   // from cloud
                        bx, 0f, bz,                      // to ground
                        9, 1.6f * sz, 0.1f * sz));
            } else {
                // with a material shape, a fragment of it falls from the cloud to the strike point,
                // sized by move size
                float dropH = cloudY * (1f - local);
                // Falls from cloudY (16) down to the ground as local goes from 0 to 1, for example
                // at height 8 when local is 0.5.
                pose.pushPose();
                pose.translate(bx, dropH, bz);
                shape(orders, pose, s, s.shape, 1.1f * sz, fade, 1.2f, t);
                pose.popPose();
            }
            // impact flash rings at ground
            pose.pushPose();
            pose.translate(bx, 0.1f, bz);
            // The flash ring widens from 0 to 2*sz over the bolt's window while it fades out.
            float fr = local * 2.0f * sz;
            emit(orders, pose, s, fade * (1f - local), 0f, g -> g.ring(0f, fr * 0.7f, fr, 20));
            pose.popPose();
        }

        // style deco at half the cloud height
        pose.pushPose();
        pose.translate(0, cloudY * 0.5f, 0);
        deco(orders, pose, s, a, 20, spread * 0.8f, 1.0f, 35);
        pose.popPose();
    }

    // ===================================================================
    //  POOL — magma / water fields
    // ===================================================================
    private void pool(SubmitNodeCollector orders, PoseStack pose, State s, float t, float a, float sz) {
        float grow = ease(t / 0.3f);
        float r = 5f * sz * grow;

        // body
        emit(orders, pose, s, a * 0.75f, 0f, g -> g.disc(0.04f, r, 40));
        // expanding surface rings
        for (int i = 0; i < 3; i++) {
            // The three rings are a third of a cycle apart and each wraps every 50 age units.
            // Alpha drops to zero as a ring reaches the full radius r.
            float phase = (s.age * 0.02f + i / 3f) % 1f;
            float rr = r * phase;
            emit(orders, pose, s, a * (1f - phase) * 0.8f, 0f, g -> g.ring(0.07f, rr * 0.92f, rr, 32));
        }
        // surface bubbles that grow, then pop into a small ring
        emit(orders, pose, s, a, 0f, g -> {
            Random rnd = new Random(s.seed);
            for (int i = 0; i < 12; i++) {
                float ang = rnd.nextFloat() * 6.2831855f;
                // The square root spreads bubbles evenly over the disc's area instead of bunching
                // them toward the centre.
                float d = Mth.sqrt(rnd.nextFloat()) * r * 0.9f;
                // Each bubble cycles once every 20 age units, with a random phase offset. Past
                // 0.85 of the cycle it is drawn as a ring instead of a sphere.
                float rise = ((s.age * 0.05f + rnd.nextFloat()) % 1f);
                float fs = rise < 0.85f ? rise * 0.5f * sz : 0f;
                if (fs > 0f) g.sphere(Mth.cos(ang) * d, 0.05f, Mth.sin(ang) * d, fs, 5);
                else g.ring(0.08f, 0.4f * sz, 0.55f * sz, 10);
            }
        });
        // molten crack glow lines (magma only)
        if (s.style == MoveFx.Style.MAGMA) {
            emitCol(orders, pose, s, 0xFFE070, a, 0f, g -> {
                Random rnd = new Random(s.seed);
                for (int i = 0; i < 14; i++) {
                    float ang = rnd.nextFloat() * 6.2831855f, d = rnd.nextFloat() * r;
                    g.line(Mth.cos(ang) * d, 0.09f, Mth.sin(ang) * d,
                        Mth.cos(ang + 0.5f) * d * 0.8f, 0.09f, Mth.sin(ang + 0.5f) * d * 0.8f, 0.06f);
                }
            });
        }

        pose.pushPose();
        pose.translate(0, 0.6f, 0);
        // Keeps the deco radius at least 0.5 while the pool is still small.
        deco(orders, pose, s, a, 20, Math.max(0.5f, r * 0.7f), 1.0f, 36);
        pose.popPose();
    }

    // ===================================================================
    //  BIND — grab / immobilize
    // ===================================================================
    private void bind(SubmitNodeCollector orders, PoseStack pose, State s, float t, float a, float sz) {
        face(pose, s);
        // closes over the first quarter of the life; alpha carries the fade out
        float close = ease(t / 0.25f);
        float reach = 1.4f * sz;

        switch (s.shape) {
            case LEAF, TENTACLE, HAND -> {
                // reaching vines that curl together around the target
                emit(orders, pose, s, a, 0f, g -> {
                    for (int i = 0; i < 6; i++) {
                        float base = 6.2831855f * i / 6f;
                        float bx = Mth.cos(base) * reach * 1.3f, bz = Mth.sin(base) * reach * 1.3f, by = 0f;
                        // At full close, vine tips pull in to a quarter of their base radius.
                        float tx = bx * (1f - close * 0.75f), tz = bz * (1f - close * 0.75f);
                        float h = (0.8f + (i % 3) * 0.5f) * sz;
                        float thick = (s.shape == MoveFx.Shape.HAND ? 0.12f : 0.16f) * sz;
                        limb(g, bx, by, bz, bx * 0.9f, h * 0.6f, bz * 0.9f, thick * 1.2f, thick, 6);
                        limb(g, bx * 0.9f, h * 0.6f, bz * 0.9f, tx, h, tz, thick, thick * 0.8f, 6);
                        if (s.shape == MoveFx.Shape.HAND) {
                            // a hand at the vine tip
                            g.push().tr(tx, h, tz);
                            aim(g, bx * 0.9f, h * 0.6f, bz * 0.9f, tx, h, tz);
                            g.rx(1.5707964f).sc(0.4f * sz);
                            FxShapes.palm(g, close);
                            g.pop();
                        } else if (s.shape == MoveFx.Shape.LEAF) {
                            // the grassy variant wears a leaf on each vine
                            g.push().tr(bx * 0.95f, h * 0.4f, bz * 0.95f).ry(base).sc(0.5f * sz);
                            FxShapes.draw(g, MoveFx.Shape.LEAF, t, s.age);
                            g.pop();
                        }
                    }
                });
            }
            case BARS -> {
                // iron bars closing in around the target
                emit(orders, pose, s, a, 1.1f, g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        for (int i = 0; i < 5; i++) {
                            // Bars start 4 units beyond reach and slide in to reach as close goes
                            // to 1. Each bar sits at 0.4 to 1.0 of that offset, stepping by 0.15.
                            float bx = side * (reach + (1f - close) * 4f) * (0.4f + i * 0.15f);
                            g.push().tr(bx, 1.2f * sz, (i - 2) * 0.45f * sz).sc(1f, 1.3f * sz, 1f);
                            FxShapes.draw(g, MoveFx.Shape.BARS, t, s.age);
                            g.pop();
                        }
                    }
                });
            }
            case CANDY, HEX, BUBBLE, PUFF, CLOUD -> {
                // blob/dome that closes in from all sides
                float rr = reach * 1.2f * close;
                // HEX and BUBBLE domes are drawn at 0.3 alpha so the target stays visible inside.
                emit(orders, pose, s, a * (s.shape == MoveFx.Shape.HEX || s.shape == MoveFx.Shape.BUBBLE ? 0.3f : 0.85f), 0f, g -> {
                    if (s.shape == MoveFx.Shape.PUFF || s.shape == MoveFx.Shape.CLOUD) {
                        Random rnd = new Random(s.seed);
                        for (int i = 0; i < 14; i++) {
                            float ang = rnd.nextFloat() * 6.2831855f, h = rnd.nextFloat() * 2.4f;
                            g.sphere(Mth.cos(ang) * rr * 0.8f, h, Mth.sin(ang) * rr * 0.8f, 0.5f * sz + Mth.sin(s.age * 0.2f + i) * 0.08f, 5);
                        }
                    } else {
                        g.sphere(0, 1.1f, 0, rr, 10);
                    }
                });
                if (s.shape == MoveFx.Shape.HEX) {
                    // hexagon tiles over the dome
                    emit(orders, pose, s, a, 0f, g -> {
                        // 4 latitude bands of 8 tiles, with latitude from -0.9 to 0.9 radians.
                        // Each band's longitude shifts by 0.4 so the tiles stagger.
                        for (int band = 0; band < 4; band++) for (int i = 0; i < 8; i++) {
                            float lat = -0.9f + band * 0.6f, lon = (6.2831855f * i / 8f) + band * 0.4f;
                            g.push().tr(rr * Mth.cos(lat) * Mth.cos(lon), 1.1f + rr * Mth.sin(lat), rr * Mth.cos(lat) * Mth.sin(lon))
                                .ry(-lon + 1.5707964f).rx(-lat).sc(rr * 0.6f);
                            FxShapes.draw(g, MoveFx.Shape.HEX, 0, 0);
                            g.pop();
                        }
                    });
                }
            }
            case NET -> {
                // netting drops over the target — series of spokes + rings
                emit(orders, pose, s, a, 0f, g -> {
                    float drop = 2.6f * sz + (1f - close) * 4f;
                    for (int i = 0; i < 12; i++) {
                        float ang = 6.2831855f * i / 12f;
                        g.line(0, drop, 0, Mth.cos(ang) * reach * close, 0, Mth.sin(ang) * reach * close, 0.03f);
                    }
                    for (int r = 1; r <= 4; r++) {
                        float fr = r / 5f;
                        g.ring(drop * (1f - fr), reach * close * fr - 0.03f, reach * close * fr + 0.03f, 20);
                    }
                });
            }
            case SNAKE, LINK -> {
                // wraps the target: helix of segments growing upward
                emit(orders, pose, s, a, 0f, g -> {
                    int seg = 40;
                    float h = 2.4f * sz;
                    for (int i = 0; i < seg; i++) {
                        float u0 = i / (float) seg, u1 = (i + 1) / (float) seg;
                        // The helix makes 4 turns over height h and grows with close. At close
                        // 0.5, only the first 20 of the 40 segments are drawn.
                        if (u1 > close) break;
                        float ang0 = u0 * 4f * 6.2831855f + s.age * 0.05f, ang1 = u1 * 4f * 6.2831855f + s.age * 0.05f;
                        float r = reach * 0.8f;
                        if (s.shape == MoveFx.Shape.LINK) {
                            // chain links wrapped around the target
                            g.push().tr(Mth.cos(ang0) * r, u0 * h, Mth.sin(ang0) * r).ry(-ang0)
                                .rz(i % 2 == 0 ? 0f : 1.5707964f).sc(0.8f);
                            FxShapes.draw(g, MoveFx.Shape.LINK, t, s.age);
                            g.pop();
                        } else {
                            limb(g, Mth.cos(ang0) * r, u0 * h, Mth.sin(ang0) * r, Mth.cos(ang1) * r, u1 * h, Mth.sin(ang1) * r, 0.22f * sz, 0.22f * sz, 6);
                        }
                    }
                    // The snake head shows only once the wrap is nearly complete.
                    if (s.shape == MoveFx.Shape.SNAKE && close > 0.95f) {
                        g.push().tr(0, h + 0.4f, reach * 0.5f).sc(0.8f * sz);
                        FxShapes.draw(g, MoveFx.Shape.SNAKE, t, s.age);
                        g.pop();
                    }
                });
            }
            case CANDLE, KEY, CLOCK, NOTE, JAW -> {
                switch (s.shape) {
                    case CANDLE -> {
                        // wax rings stacked around the target
                        emit(orders, pose, s, a, 0f, g -> {
                            for (int i = 0; i < 3; i++) {
                                float cx = 0.3f + i * 0.7f * sz, cy = reach * (1.6f - close * 0.9f);
                                g.ring(cx, cy - 0.12f, cy + 0.12f, 20);
                                g.column(cx - 0.15f, cx + 0.15f, cy, cy, 16);
                            }
                        });
                    }
                    case KEY -> {
                        // spinning key locking the target
                        pose.pushPose();
                        pose.translate(0, 1.3f * sz, -reach);
                        pose.mulPose(Axis.ZP.rotationDegrees(s.age * 10f));
                        shape(orders, pose, s, MoveFx.Shape.KEY, 1.6f * sz, a, 1.2f, t);
                        pose.popPose();
                    }
                    case CLOCK -> {
                        // clock floating above + slow expanding rings
                        pose.pushPose();
                        pose.translate(0, 3.0f * sz, 0);
                        shape(orders, pose, s, MoveFx.Shape.CLOCK, 1.4f * sz, a, 1.2f, t);
                        pose.popPose();
                        // ph repeats every 20 age units, widening the ring from reach to 2*reach
                        // as it fades.
                        float ph = (s.age % 20f) / 20f;
                        emit(orders, pose, s, a * (1f - ph), 0f, g -> g.ring(0.1f, reach * (1f + ph), reach * (1f + ph) + 0.2f, 24));
                    }
                    case NOTE -> {
                        // musical notes — band orbiting
                        emit(orders, pose, s, a, 0f, g -> {
                            for (int i = 0; i < 6; i++) {
                                float ang = 6.2831855f * i / 6f + s.age * 0.08f;
                                g.push().tr(Mth.cos(ang) * reach, 1.4f + Mth.sin(ang * 2f) * 0.3f, Mth.sin(ang) * reach)
                                    .ry(-ang).sc(0.6f * sz);
                                FxShapes.draw(g, MoveFx.Shape.NOTE, t, s.age);
                                g.line(-0.4f, 0, 0.1f, 0.6f, 1f, 0.1f, 0.05f);
                                g.pop();
                            }
                        });
                    }
                    default -> {
                        // a large jaw over the target; its opening shrinks once fully closed in
                        float jaw = close < 1f ? 1f : Math.max(0f, 1f - (t - 0.25f) / 0.1f);
                        pose.pushPose();
                        pose.translate(0, -0.5f, -1.4f * sz);
                        pose.mulPose(Axis.XP.rotationDegrees(-60f));
                        emit(orders, pose, s, a, 1.1f, g -> {
                            g.sc(2.6f * sz);
                            FxShapes.jaws(g, jaw);
                        });
                        pose.popPose();
                    }
                }
            }
            case CUBE -> {
                // cube rises around target + wireframe frame
                float cs = reach * close;
                emit(orders, pose, s, a * 0.45f, 0f, g -> g.box(-cs, 0, -cs, cs, 2.4f * sz * close, cs));
                emit(orders, pose, s, a, 0f, g -> {
                    g.push().tr(0, 1.2f * sz * close, 0);
                    FxShapes.edges(g, cs, 0.05f);
                    g.pop();
                });
            }
            case THORN -> {
                // bramble walls dragging in from both sides + thorns
                emit(orders, pose, s, a, 1.1f, g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        g.push().tr(side * (reach + (1f - close) * 3f), 0, 0).ry(side * 1.5707964f);
                        g.box(-reach, 0, -0.1f, reach, 2.6f * sz, 0.1f);
                        for (int i = 0; i < 9; i++) {
                            g.push().tr(-reach * 0.7f + (i % 3) * reach * 0.7f, 0.5f + (i / 3) * 0.8f * sz, 0)
                                .rx(-side * 0 - 1.5707964f).rx(3.1415927f);
                            g.cone(0.12f, 0.6f * sz, 4);
                            g.pop();
                        }
                        g.pop();
                    }
                });
            }
            default -> {
                // fallback constellation of tethers
                emit(orders, pose, s, a, 0f, g -> {
                    Random rnd = new Random(s.seed);
                    for (int i = 0; i < 10; i++) {
                        float ang = rnd.nextFloat() * 6.2831855f;
                        float r = rnd.nextFloat() * 0.5f;
                        float bx = Mth.cos(ang) * 3f + Mth.sin(s.age * 0.2f + i) * 0.4f;
                        // Tethers start at height 24 when close is 0 and drop to 12 at full close.
                        g.line(bx, 12f * (2f - close), Mth.sin(ang) * 3f, Mth.cos(ang) * r, 0.4f + rnd.nextFloat() * 1.6f, Mth.sin(ang) * r, 0.02f);
                    }
                });
            }
        }
        // style deco around the bound target
        pose.pushPose();
        pose.translate(0, 1.2f, 0);
        deco(orders, pose, s, a, 14, reach, 0.9f, 37);
        pose.popPose();
    }

}
