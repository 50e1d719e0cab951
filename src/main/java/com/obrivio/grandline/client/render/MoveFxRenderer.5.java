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

    public static class State extends EntityRenderState {
        MoveFx.Kind kind = MoveFx.Kind.ORB;
        MoveFx.Shape shape = MoveFx.Shape.NONE;
        MoveFx.Style style = MoveFx.Style.NONE;
        int color = 0xFFFFFF;
        float size = 1.0F, age, life = 20.0F, yaw, pitch;
        int seed, variant, form = -1;
        double ox, oy, oz;
        boolean mine;
    }

    // ---- presets ----

    private void beam(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z,
                      Random rng) {
        // The argument to ease reaches 1 at pr = 0.15.
        float len = 26.0F * z * ease(pr / 0.15F);
        // The thickness pulses by plus or minus 12 percent and shrinks linearly to zero over the
        // last 30 percent of progress. For example, pr = 0.85 gives a factor of 0.15 / 0.3 = 0.5.
        float th = 0.35F * z * (1.0F + Mth.sin(s.age * 1.3F) * 0.12F)
                * (pr > 0.7F ? (1.0F - pr) / 0.3F : 1.0F);
        switch (s.style) {
            case BOLT -> {
                emitCol(c, p, s, lighten(s.color, 0.3F), a, 0.0F, g -> {
                    // Reseeding from the seed and age / 2 keeps the bolt pattern fixed for two age
                    // units before it reshuffles, and the same on every frame in between. For
                    // example, seed 3 at age 5.4 gives 3 * 11 + 2 = 35.
                    Random r2 = new Random(s.seed * 11L + (int) (s.age / 2.0F));
                    for (int i = 0; i < 4; i++) {
                        bolt(g, r2, 0.0F, 0.0F, 0.0F, (r2.nextFloat() - 0.5F) * 2.0F * z,
                                (r2.nextFloat() - 0.5F) * 2.0F * z, len, 12, 1.4F * z, 0.09F * z);
                    }
                });
                emit(c, p, s, a * 0.35F, 0.0F, g -> g.tube(0, len, th, th * 1.6F, 8));
            }
            case FIRE -> {
                emit(c, p, s, a, 1.5F, g -> g.tube(0, len, th * 0.6F, th * 2.2F, 10));
                emit(c, p, s, a, 0.0F, g -> {
                    Random r2 = new Random(s.seed * 5L + (int) (s.age / 2.0F));
                    for (int i = 0; i < 22; i++) {
                        float d = r2.nextFloat() * len;
                        float ang = r2.nextFloat() * 6.2831855F;
                        // Math.max keeps the divisor at least 1, so a zero-length beam at pr = 0
                        // divides safely. Tongues near the far end sit up to three times wider
                        // than those at the origin.
                        float rad = th * (0.5F + (d / Math.max(1.0F, len)) * 2.0F);
                        g.push().tr(Mth.cos(ang) * rad, Mth.sin(ang) * rad, d).rx(-1.5707964F);
                        RigKit.flameTongue(g, th * (1.5F + r2.nextFloat() * 2.0F), th * 0.5F, s.age * 0.4F + i);
                        g.pop();
                    }
                });
            }
            default -> {
                emit(c, p, s, a, 1.9F, g -> g.tube(0, len, th, th * 0.85F, 10));
                for (int i = 0; i < 6; i++) {
                    // Taking the modulus against at least 1 keeps each ring within the beam length
                    // and avoids a modulus of zero. The rings start 4 units apart and slide
                    // forward with age.
                    float off = (s.age * 0.8F + i * 4) % Math.max(1.0F, len);
                    p.pushPose();
                    p.translate(0.0F, 0.0F, off);
                    p.mulPose(Axis.ZP.rotationDegrees(s.age * 10.0F + i * 30));
                    if (s.style == MoveFx.Style.MAGIC) {
                        emit(c, p, s, a * 0.8F, 0.0F, g -> {
                            g.ringXY(th * 1.6F, th * 1.9F, 16);
                            for (int q = 0; q < 6; q++) {
                                float a2 = 6.2831855F * q / 6.0F;
                                g.cbox(Mth.cos(a2) * th * 2.2F, Mth.sin(a2) * th * 2.2F, 0, 0.06F, 0.06F, 0.02F);
                            }
                        });
                    } else {
                        emit(c, p, s, a * 0.8F, 0.0F, g -> g.ringXY(th * 1.6F, th * 2.1F, 16));
                    }
                    p.popPose();
                }
            }
        }
        // shape motes spiraling along the beam
        if (s.shape != MoveFx.Shape.NONE) {
            for (int i = 0; i < 8; i++) {
                float d = (s.age * 0.6F + i * 3.3F) % Math.max(1.0F, len);
                p.pushPose();
                p.translate(Mth.sin(d + i) * th * 2.0F, Mth.cos(d * 0.7F + i) * th * 2.0F, d);
                // Each mote sits at its own spacing along the beam and swings around the beam axis
                // by up to twice the thickness.
                shape(c, p, s, s.shape, 0.6F * z, a, 0.0F, pr);
                p.popPose();
            }
        }
        // origin bloom + mid-beam decoration
        p.pushPose();
        emit(c, p, s, a, 0.0F, g -> g.ringXY(0.1F, th * 3.5F, 20));
        p.popPose();
        p.pushPose();
        p.translate(0.0F, 0.0F, len * 0.5F);
        // The decoration radius is at least 0.3, so the midpoint decoration stays visible while
        // the beam is still short.
        deco(c, p, s, a, 16, Math.max(1.0F, len * 0.5F) * 0.3F, 0.8F, 10);
        p.popPose();
    }

    private void slash(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z) {
        float reach = 1.5F + 16.0F * z * ease(pr * 0.9F);
        float g = 1.0F + pr * 0.8F;
        int num = s.kind == MoveFx.Kind.XSLASH ? 2 : 1;
        for (int idx = 0; idx < num; idx++) {
            p.pushPose();
            p.translate(0.0F, 0.0F, reach);
            // XSLASH draws two blades at plus and minus 45 degrees. A single slash tilts by seed %
            // 3, giving -20, 0 or 20 degrees. A negative seed gives -40 or -60 instead.
            p.mulPose(Axis.ZP.rotationDegrees(num == 2 ? (idx == 0 ? 45.0F : -45.0F) : (-20.0F + (s.seed % 3) * 20.0F)));
            float rad = 2.0F * z * g;
            float wid = (s.style == MoveFx.Style.WIND || s.style == MoveFx.Style.SOUND) ? 0.45F : 0.9F;
            emit(c, p, s, a, 1.2F, gg -> gg.crescent(rad, wid * z * g, -1.25F, 1.25F, 20));
            // The offsets add up inside this pose. The faint afterimage sits 0.6 behind the blade,
            // and the WIND third layer sits 1.2 behind it.
            p.translate(0.0F, 0.0F, -0.6F);
            emit(c, p, s, a * 0.4F, 0.0F, gg -> gg.crescent(rad * 0.97F, 0.6F * z * g, -1.15F, 1.15F, 16));
            if (s.style == MoveFx.Style.WIND) {
                p.translate(0.0F, 0.0F, -0.6F);
                emit(c, p, s, a * 0.25F, 0.0F, gg -> gg.crescent(rad * 0.9F, 0.35F * z * g, -1.05F, 1.05F, 16));
            }
            p.popPose();
        }
        p.pushPose();
        p.translate(0.0F, 0.0F, reach);
        deco(c, p, s, a, 12, 2.0F * z, 1.0F, 11);
        p.popPose();
    }

    private void orb(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z) {
        boolean big = s.kind == MoveFx.Kind.BIGORB;
        float travel = (big ? 14.0F : 20.0F) * z * ease(pr);
        float r = (big ? 1.6F : 0.75F) * z * (1.0F + Mth.sin(s.age * 0.9F) * 0.08F);
        p.pushPose();
        p.translate(0.0F, 0.0F, travel);
        if (s.shape == MoveFx.Shape.NONE) {
            emit(c, p, s, a, 1.5F, g -> g.sphere(0, 0, 0, r, 8));
            p.pushPose();
            p.mulPose(Axis.ZP.rotationDegrees(s.age * 12.0F));
            p.mulPose(Axis.XP.rotationDegrees(70.0F));
            emit(c, p, s, a * 0.8F, 0.0F, g -> g.ringXY(r * 1.5F, r * 1.75F, 24));
            p.popPose();
        } else {
            shape(c, p, s, s.shape, r * 1.6F, a, 1.25F, pr);
        }
        deco(c, p, s, a, 10, r * 1.6F, r, 12);
        p.popPose();
        // dissipating trail
        for (int i = 1; i <= 5; i++) {
            // Trail copies step back 1.1 radii each. The loop stops at the first copy that would
            // fall behind the origin, so an orb just launched has no trail.
            float back = travel - i * r * 1.1F;
            if (back < 0.0F) break;
            // The fade runs from 5/6 for the first copy down to 1/6 for the fifth.
            float fade = 1.0F - i / 6.0F;
            p.pushPose();
            p.translate(0.0F, 0.0F, back);
            if (s.shape == MoveFx.Shape.NONE) {
                emit(c, p, s, a * fade * 0.6F, 0.0F, g -> g.sphere(0, 0, 0, r * fade, 6));
            } else {
                shape(c, p, s, s.shape, r * 1.6F * fade, a * fade * 0.35F, 0.0F, pr);
            }
            p.popPose();
        }
    }

    private void dragon(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z,
                        float phase, float lift, MoveFx.Shape snake) {
        float reach = 20.0F * z * ease(pr * 1.2F);
        float seg = 0.9F * z;
        boolean smoky = s.style == MoveFx.Style.SMOKE || s.style == MoveFx.Style.CLOUD || s.style == MoveFx.Style.STEAM;
        // Segments are drawn from the tail to the head. Segment i trails reach by i segment
        // lengths, and segments not yet out of the origin are skipped.
        for (int i = 14; i >= 0; i--) {
            float x = reach - i * seg;
            if (x < 0.0F) continue;
            float sx = Mth.sin(x * 0.5F - s.age * 0.4F + phase) * 0.9F * z;
            float sy = Mth.cos(x * 0.35F - s.age * 0.3F + phase) * 0.6F * z + lift;
            // The body tapers toward the tail. Segment 1 has radius 0.715 * z and segment 14 has
            // 0.26 * z, while the head is 0.85 * z.
            float r = (i == 0 ? 0.85F : 0.75F - i * 0.035F) * z;
            p.pushPose();
            p.translate(sx, sy, x);
            if (i == 0) {
                if (snake == MoveFx.Shape.SNAKE) {
                    emit(c, p, s, a, 1.3F, g -> {
                        g.sc(r * 1.6F);
                        FxShapes.draw(g, MoveFx.Shape.SNAKE, pr, s.age);
                    });
                } else {
                    float mw = 0.3F + Mth.sin(s.age * 0.5F) * 0.2F;
                    emit(c, p, s, a, 1.3F, g -> FxShapes.dragonHead(g, r, mw, true));
                }
            } else if (smoky) {
                emit(c, p, s, a, 0.0F, g -> {
                    g.sphere(0, 0, 0, r * 1.1F, 5);
                    g.sphere(r * 0.5F, r * 0.3F, -r * 0.3F, r * 0.7F, 4);
                });
            } else {
                emit(c, p, s, a, 1.3F, g -> {
                    g.sphere(0, 0, 0, r, 6);
                    if (snake != MoveFx.Shape.SNAKE) { // spike on top of the segment
                        g.push().tr(0, r * 0.8F, 0);
                        g.cone(r * 0.25F, r * 0.6F, 4);
                        g.pop();
                    }
                });
            }
            p.popPose();
        }
        p.pushPose();
        p.translate(0.0F, 0.0F, reach * 0.6F);
        deco(c, p, s, a, 14, 2.0F * z, 1.0F, 13);
        p.popPose();
    }

    private void spears(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z,
                        Random rng) {
        // Shapes that are not pointy get 9 spears. Pointy shapes and plain cones get 7.
        int num = (s.shape != MoveFx.Shape.NONE && !FxShapes.pointy(s.shape)) ? 9 : 7;
        for (int i = 0; i < num; i++) {
            // Each spear lags the previous one by 0.05 progress. Spear i starts only once pr
            // exceeds 0.05 * i.
            float reach = 20.0F * z * ease((pr - i * 0.05F) * 1.4F);
            // The spears fan out 6 degrees apart around the centre line. With 7 spears the angles
            // run from -18 to 18 degrees.
            float ang = (i - (num - 1) / 2.0F) * 6.0F;
            // Both jitter values are drawn before the reach check, so every spear uses two floats
            // from rng. Each spear's jitter therefore stays the same whether or not earlier spears
            // are visible yet.
            float jx = (rng.nextFloat() - 0.5F) * 0.8F;
            float jy = (rng.nextFloat() - 0.5F) * 1.0F;
            if (reach <= 0.0F) continue;
            p.pushPose();
            p.mulPose(Axis.YP.rotationDegrees(ang));
            p.translate(jx, jy + Mth.sin(reach * 0.4F + i) * 0.2F, reach);
            if (s.shape == MoveFx.Shape.NONE) {
                p.mulPose(Axis.XP.rotationDegrees(90.0F));
                float len = 2.2F * z;
                emit(c, p, s, a, 1.4F, g -> g.cone(0.18F * z, len, 6));
            } else {
                float size = FxShapes.pointy(s.shape) ? 1.2F * z : 0.7F * z;
                shape(c, p, s, s.shape, size, a, 1.2F, pr);
            }
            p.popPose();
        }
        p.pushPose();
        // The decoration follows 70 percent of the unstaggered reach of the first spear.
        p.translate(0.0F, 0.0F, 20.0F * z * ease(pr * 1.4F) * 0.7F);
        deco(c, p, s, a, 12, 2.0F * z, 0.8F, 14);
        p.popPose();
    }

    private void chain(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z) {
        float len = 15.0F * z * outBack(pr, 0.25F);
        switch (s.shape) {
            case LEAF, DROPLET -> emit(c, p, s, a, 0.0F, g -> {
                // The chain has one segment per 0.5 of length, so it draws nothing until len
                // reaches 0.5. A shape is hung on every second segment.
                int num = (int) (len / 0.5F);
                for (int i = 0; i < num; i++) {
                    float z0 = i * 0.5F;
                    float z1 = (i + 1) * 0.5F;
                    float sa = Mth.sin(z0 * 0.8F - s.age * 0.3F) * 0.2F;
                    float sb = Mth.sin(z1 * 0.8F - s.age * 0.3F) * 0.2F;
                    limb(g, sa, 0, z0, sb, 0, z1, 0.09F * z, 0.09F * z, 5);
                    if (i % 2 == 0) {
                        g.push().tr(sa, 0.1F, z0).ry(i).sc(0.5F * z);
                        FxShapes.draw(g, s.shape, pr, s.age);
                        g.pop();
                    }
                }
            });
            default -> {
                boolean solidic = s.style == MoveFx.Style.STRING || s.style == MoveFx.Style.SLIME;
                if (solidic) {
                    emit(c, p, s, a, 0.0F, g -> {
                        // The sag is zero at the start and end of progress and peaks at 0.6 when
                        // pr = 0.5. Each point drops by sin(t * pi) of that amount, which makes a
                        // downward arc.
                        float sag = Mth.sin(pr * 3.1415927F) * 0.6F;
                        for (int i = 0; i < 12; i++) {
                            float t0 = i / 12.0F;
                            float t1 = (i + 1) / 12.0F;
                            g.line(0.0F, -Mth.sin(t0 * 3.1415927F) * sag, len * t0,
                                    0.0F, -Mth.sin(t1 * 3.1415927F) * sag, len * t1,
                                    s.style == MoveFx.Style.SLIME ? 0.1F : 0.03F);
                        }
                    });
                } else {
                    // Links sit 0.45 apart. Every second link is turned 90 degrees so they
                    // interlock.
                    int num = (int) (len / 0.45F);
                    emit(c, p, s, a, 0.0F, g -> {
                        for (int i = 0; i < num; i++) {
                            float t = i * 0.45F;
                            // The sway grows from nothing at the root to full amplitude at the
                            // tip.
                            float sway = Mth.sin(t * 0.6F - s.age * 0.5F) * 0.25F * (t / Math.max(1.0F, len));
                            g.push().tr(sway, sway * 0.5F, t).rz(i % 2 == 0 ? 0.0F : 1.5707964F);
                            FxShapes.draw(g, MoveFx.Shape.LINK, pr, s.age);
                            g.pop();
                        }
                    });
                }
                if (s.shape != MoveFx.Shape.NONE) {
                    p.pushPose();
                    p.translate(0.0F, 0.0F, len);
                    shape(c, p, s, s.shape, 0.8F * z, a, 1.2F, pr);
                    p.popPose();
                }
            }
        }
        p.pushPose();
        p.translate(0.0F, 0.0F, len);
        deco(c, p, s, a, 8, 0.8F, 0.6F, 15);
        p.popPose();
    }

    private void tornado(SubmitNodeCollector c, PoseStack p, State st, float pr, float a, float z,
                         Random rng) {
        // The funnel reaches full height over the first 30 percent of progress.
        float h = 9.0F * z * ease(pr / 0.3F);
        for (int i = 0; i < 14; i++) {
            float y = h * i / 14.0F;
            // The rings widen upward, from 0.6 * z at the bottom to 4.24 * z at ring 13.
            float rad = (0.6F + i * 0.28F) * z;
            p.pushPose();
            p.translate(Mth.sin(st.age * 0.3F + i * 0.5F) * 0.3F, y, 0.0F);
            p.mulPose(Axis.YP.rotationDegrees(st.age * 25.0F + i * 30));
            float rr = rad;
            if (st.style == MoveFx.Style.SAND || st.style == MoveFx.Style.SNOW || st.style == MoveFx.Style.WIND) {
                emit(c, p, st, a * 0.7F, 0.0F, g -> g.crescent(rr, 0.2F * z, 0.0F, 4.5F, 18));
            } else {
                // Each column is 1.2 ring spacings tall, so it overlaps the next ring by 20
                // percent.
                emit(c, p, st, a * 0.85F, 0.0F, g -> g.column(0, h / 14.0F * 1.2F, rr, rr * 1.12F, 10));
            }
            p.popPose();
        }
        if (st.shape != MoveFx.Shape.NONE) {
            emit(c, p, st, a, 0.0F, g -> {
                // Seeding with the seed alone fixes each mote's height and base angle across
                // frames. Only age moves the motes around the funnel.
                Random r2 = new Random(st.seed);
                for (int i = 0; i < 14; i++) {
                    float y = r2.nextFloat() * h;
                    float ang = r2.nextFloat() * 6.2831855F + st.age * (0.25F + r2.nextFloat() * 0.2F);
                    // This radius ignores z. At y = 9 it comes to 4.95.
                    float rad = (0.6F + (y / 9.0F) * 3.9F) * 1.1F;
                    g.push().tr(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad).ry(-ang).sc(0.45F * z);
                    FxShapes.draw(g, st.shape, pr, st.age + i * 5);
                    g.pop();
                }
            });
        }
        p.pushPose();
        p.translate(0.0F, h * 0.5F, 0.0F);
        deco(c, p, st, a, 24, 3.0F * z, 1.0F, 16);
        p.popPose();
    }

    private void vortex(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z,
                        Random rng) {
        // The vortex opens out over the first 25 percent of progress.
        float r = 4.5F * z * ease(pr / 0.25F);
        p.pushPose();
        p.translate(0.0F, 0.3F, 0.0F);
        emit(c, p, s, a * 0.9F, 0.0F, g -> {
            for (int arm = 0; arm < 5; arm++) {
                // The five arms sit 72 degrees apart, and the whole pattern turns with age.
                g.push().ry(-s.age * 0.16F + arm * 6.2831855F / 5.0F);
                for (int i = 0; i < 10; i++) {
                    float t = i / 10.0F;
                    float rr = r * (1.0F - t);
                    // Each arm winds 4 radians while its radius shrinks linearly toward the
                    // centre.
                    float ang = t * 4.0F;
                    float px = Mth.cos(ang) * rr;
                    float pz = Mth.sin(ang) * rr;
                    float wd = 0.4F * z * (1.0F - t * 0.6F);
                    g.quad(new float[]{px - wd, 0.05F, pz - wd}, new float[]{px + wd, 0.05F, pz - wd},
                            new float[]{px + wd, 0.05F, pz + wd}, new float[]{px - wd, 0.05F, pz + wd});
                }
                g.pop();
            }
        });
        float core = 0.9F * z * ease(pr / 0.25F);
        emitCol(c, p, s, 0x0A0010, a, 0.0F, g -> g.sphere(0, core * 0.6F, 0, core, 8));
        emit(c, p, s, a, 0.0F, g -> g.ring(core * 0.6F, core * 1.05F, core * 1.6F, 24));
        if (s.shape != MoveFx.Shape.NONE) {
            emit(c, p, s, a, 0.0F, g -> {
                Random r2 = new Random(s.seed);
                for (int i = 0; i < 10; i++) {
                    // Each mote has its own seeded phase. As t rises the mote drifts inward and
                    // shrinks, then wraps back to the rim.
                    float t = ((s.age * 0.03F + r2.nextFloat()) % 1.0F);
                    float ang = r2.nextFloat() * 6.2831855F + t * 5.0F;
                    g.push().tr(Mth.cos(ang) * r * (1.0F - t), 0.5F, Mth.sin(ang) * r * (1.0F - t)).ry(ang)
                            .sc(0.5F * z * (1.0F - t * 0.6F));
                    FxShapes.draw(g, s.shape, pr, s.age);
                    g.pop();
                }
            });
        }
        deco(c, p, s, a, 18, r * 0.7F, 1.0F, 17);
        p.popPose();
    }
}
