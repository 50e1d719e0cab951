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
        int color = 0xffffff;
        float size = 1.0f;
        float age;
        float life = 20.0f;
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

    // ---- Gatling --------------------------------------------------------
    private void gatling(SubmitNodeCollector collector, PoseStack stack, State state,
                         float progress, float alpha, float scale) {
        float s = 0.42f * scale;
        boolean spring = state.shape == MoveFx.Shape.SPRING;
        // A rack of arms, alternating sides, each ending in a fist that snaps
        // out and whips back. A blur of phantoms trails each fist, and a spray
        // bursts ahead of every fist at full extension.
        emit(collector, stack, state, alpha, 0, g -> {
            // All three Gatling passes seed with state.seed and draw px, py, far and then the
            // phase offset in the same order, so arm i lines up across the arm, blur and spray
            // passes. A draw added to one loop must be added at the same spot in all three, or the
            // blur and spray drift off their fists.
            Random rng = new Random(state.seed);
            for (int i = 0; i < 18; i++) {
                float side = i % 2 == 0 ? -0.38f : 0.38f;
                float px = (rng.nextFloat() - 0.5f) * 3.4f * scale;
                float py = (rng.nextFloat() - 0.5f) * 2.2f * scale;
                float far = (6.5f + rng.nextFloat() * 2.5f) * scale;
                // each arm owns its own beat so they're never in sync — the
                // offset shifts WHEN it punches, not how hard each punch lands
                float phase = (progress * 6 + rng.nextFloat()) % 1;
                // the lunge: shoulder to knuckle, snapping out and whipping back
                float snap = Mth.sin(phase * Mth.PI);
                // Snap is 0 at phase 0 and 1, so every fist starts and ends back at its shoulder
                // (side, -0.1, -0.2).
                float tx = lerp(side, px, snap);
                float ty = lerp(-0.1f, py, snap);
                float tz = lerp(-0.2f, far, snap);
                // spring arms coil between the shoulder and the knuckle
                if (spring) {
                    g.push().tr(side, -0.1f, -0.2f);
                    aim(g, 0, 0, 0, tx - side, ty + 0.1f, tz + 0.2f);
                    // This is the shoulder-to-fist length. It sets the coil length and, truncated
                    // with a floor of 2, the last argument: en 7.8 gives 7, en 0.5 gives 2.
                    float en = Mth.sqrt((tx - side) * (tx - side) + (ty + 0.1f) * (ty + 0.1f)
                        + (tz + 0.2f) * (tz + 0.2f));
                    g.tr(0, 0, en / 2);
                    FxShapes.spring(g, en, s * 0.35f, Math.max(2, (int) en));
                    g.pop();
                } else {
                    limb(g, side, -0.1f, -0.2f, tx, ty, tz, s * 0.22f, s * 0.26f, 6);
                }
                // and the fist itself
                g.push().tr(tx, ty, tz);
                aim(g, side, -0.1f, -0.2f, tx, ty, tz);
                g.sc(s);
                FxShapes.fist(g);
                g.pop();
            }
        });
        // the blur of speed between snaps
        emit(collector, stack, state, alpha * 0.35f, 0, g -> {
            Random rng = new Random(state.seed);
            for (int i = 0; i < 18; i++) {
                float side = i % 2 == 0 ? -0.38f : 0.38f;
                float px = (rng.nextFloat() - 0.5f) * 3.4f * scale;
                float py = (rng.nextFloat() - 0.5f) * 2.2f * scale;
                float far = (6.5f + rng.nextFloat() * 2.5f) * scale;
                float base = rng.nextFloat();
                for (int k = 1; k <= 2; k++) {
                    // The +1 keeps the value non-negative before the modulo, because Java's % on a
                    // negative float returns a negative result. For example, progress 0, base 0.03
                    // and k 2 give -0.07 + 1, so the phase is 0.93.
                    float phase = (progress * 6 + base - k * 0.05f + 1) % 1;
                    float snap = Mth.sin(phase * Mth.PI);
                    g.push().tr(lerp(side, px, snap), lerp(-0.1f, py, snap),
                        lerp(-0.2f, far, snap)).sc(s * (1 + k * 0.15f));
                    FxShapes.fist(g);
                    g.pop();
                }
            }
        });
        // the knuckle spray — every outstretched fist bursting downrange
        emitCol(collector, stack, state, 0xffffff, alpha * 0.8f, 0, g -> {
            Random rng = new Random(state.seed);
            for (int i = 0; i < 18; i++) {
                float px = (rng.nextFloat() - 0.5f) * 3.4f * scale;
                float py = (rng.nextFloat() - 0.5f) * 2.2f * scale;
                float far = (6.5f + rng.nextFloat() * 2.5f) * scale;
                float phase = (progress * 6 + rng.nextFloat()) % 1;
                // Only within 0.08 of phase 0.5, where snap = sin(0.5 * PI) = 1, so the spray
                // fires only while the fist is near full extension (phase 0.42 to 0.58).
                if (Math.abs(phase - 0.5f) > 0.08f) continue;
                g.push().tr(px, py, far + s);
                // a starburst of flattened spikes forward of the knuckle
                for (int d = 0; d < 6; d++) {
                    // This spaces six spikes 60 degrees apart, each squashed to a fifth of its
                    // depth along z.
                    g.push().rz(6.2831855f * d / 6).sc(1, 1, 0.2f);
                    g.cone(0.08f, 0.7f * s * 2, 3);
                    g.pop();
                }
                g.pop();
            }
        });
    }

    // ---- Bajrang --------------------------------------------------------
    private void bajrang(SubmitNodeCollector collector, PoseStack stack, State state,
                         float progress, float alpha, float scale) {
        int color = state.color;
        float reach = 16f * scale * outBack(progress, 0.32f);
        float girth = (0.5f + ease(progress / 0.3f) * 1.0f) * scale;
        // The arm: a glowing tube thrust down-range with a huge fist at its end.
        emitCol(collector, stack, state, state.style == MoveFx.Style.CLOUD ? 0x16101c : color, alpha, 1.15f, g -> {
            g.tube(0, reach, girth * 0.22f, girth * 0.36f, 10);
            // the fist at the far end
            g.push().tr(0, 0, reach).sc(girth);
            FxShapes.fist(g);
            g.pop();
        });
        // lightning crawling along the arm
        emitCol(collector, stack, state, 0xe0182a, alpha, 0, g -> {
            // The (int) (state.age / 2) term reseeds the bolts only every 2 units of age, so they
            // flicker in steps rather than every frame.
            Random rng = new Random(state.seed * 17L
                + (int) (state.age / 2));
            for (int i = 0; i < 6; i++) {
                float depth = rng.nextFloat() * reach;
                float ang = rng.nextFloat() * 6.2831855f;
                float r = girth * (0.5f + rng.nextFloat() * 0.9f);
                bolt(g, rng, Mth.cos(ang) * r, Mth.sin(ang) * r, depth,
                    Mth.cos(ang + 1.5f) * r, Mth.sin(ang + 1.5f) * r,
                    Math.min(reach + girth, depth + 3), 4, girth * 0.5f, 0.05f);
            }
        });
        // The CLOUD style darkens the arm and swaps the fist scatter for puffs along the arm.
        if (state.style == MoveFx.Style.CLOUD) {
            emitCol(collector, stack, state, 0xffffff, alpha * 0.7f, 0, g -> {
                Random rng = new Random(state.seed);
                for (int i = 0; i < 10; i++) {
                    float depth = rng.nextFloat() * reach;
                    g.sphere((rng.nextFloat() - 0.5f) * girth,
                        (rng.nextFloat() - 0.5f) * girth + girth * 0.4f, depth,
                        girth * (0.15f + rng.nextFloat() * 0.2f), 5);
                }
            });
        } else {
            // the shared scatter at the fist
            stack.pushPose();
            stack.translate(0, 0, reach);
            deco(collector, stack, state, alpha, 14, girth * 1.2f, girth * 0.6f, 2);
            stack.popPose();
        }
        // Impact as the fist lands.
        if (progress > 0.28f && progress < 0.60f) {
            // This remaps the 0.28 to 0.60 window onto 0 to 1; progress 0.44 gives t = 0.5.
            float t = (progress - 0.28f) / 0.32f;
            impact(collector, stack, state, t, alpha, 0, 0, reach + girth, girth * 2.5f);
        }
    }

    // ---- Gear 5 ---------------------------------------------------------
    private void gear5(SubmitNodeCollector collector, PoseStack stack, State state,
                       float progress, float alpha, float scale) {
        // White puffs rising overhead, a spinning ring of puffs and a trailing
        // wisp behind, plus expanding rings.
        emitCol(collector, stack, state, 0xffffff, alpha, 0, g -> {
            // rising puffs, each on its own cycle
            Random rng = new Random(state.seed);
            for (int i = 0; i < 16; i++) {
                float ang = 6.2831855f * i / 16;
                // With age * 0.05 each puff rises over a 20-unit cycle, staggered by its own
                // random offset.
                float t = (state.age * 0.05f + rng.nextFloat()) % 1;
                float r = 0.32f + t * 0.25f;
                g.sphere(Mth.cos(ang) * r, 1.75f + t * 0.9f * scale, Mth.sin(ang) * r,
                    (0.28f - t * 0.2f) * scale, 5);
            }
            // a spinning ring of puffs
            for (int i = 0; i < 10; i++) {
                float ang = 6.2831855f * i / 10 + state.age * 0.05f;
                g.sphere(Mth.cos(ang) * 0.38f, 1.45f + Mth.sin(ang * 2) * 0.05f,
                    Mth.sin(ang) * 0.38f, 0.17f, 4);
            }
            // a swaying trail of shrinking puffs behind
            for (int i = 0; i < 6; i++) {
                g.sphere(Mth.sin(state.age * 0.08f + i * 0.5f) * 0.3f,
                    1.4f - i * 0.12f, -0.4f - i * 0.35f, 0.2f - i * 0.02f, 4);
            }
        });
        // three concentric rings expanding outward
        for (int ring = 0; ring < 3; ring++) {
            // The rings are offset by 6 units of an 18-unit cycle, so they stay evenly spaced. At
            // age 10 the phases are 10/18, 16/18 and 4/18, and each fades to 0 alpha as it reaches
            // its full radius.
            float phase = ((state.age + ring * 6) % 18) / 18f;
            // At scale 1 the radius runs from 0.5 to 5.
            float r = 0.5f + phase * 4.5f * scale;
            emit(collector, stack, state, alpha * (1 - phase) * 0.8f, 0,
                g -> g.ring(1.1f, r * 0.9f, r, 32));
        }
        deco(collector, stack, state, alpha, 10, 1.2f, 0.8f, 3);
    }

    // ---- Hiken ----------------------------------------------------------
    private void hiken(SubmitNodeCollector collector, PoseStack stack, State state,
                       float progress, float alpha, float scale) {
        int color = state.color;
        // The fist flies out along the path.
        float fly = 14f * scale * ease(progress / 0.35f);
        // A trail of flame cones along the path, widening toward the far end.
        emitCol(collector, stack, state, color, alpha, 0, g -> {
            int echoes = 18;
            for (int i = 0; i < echoes; i++) {
                // i never reaches echoes, so the last slice sits at 17/18 of fly, just short of
                // the fist.
                float depth = fly * i / echoes;
                // the cross-section grows along the path: a tapered wedge
                float r = (0.25f + (float) i / echoes * 1.1f) * scale;
                // Each echo gets its own seed from i, so the slices along the trail don't repeat
                // one flame pattern. The age / 2 term makes them flicker in 2-unit steps.
                Random rng = new Random(state.seed * 7L + i * 13L
                    + (int) (state.age / 2));
                for (int j = 0; j < 7; j++) {
                    float ang = rng.nextFloat() * 6.2831855f;
                    float rr = r * (0.5f + rng.nextFloat() * 0.6f);
                    g.push().tr(Mth.cos(ang) * rr, Mth.sin(ang) * rr, depth)
                        .rx(-Mth.PI / 2 + (rng.nextFloat() - 0.5f) * 0.6f);
                    g.cone(0.25f * scale, (0.8f + rng.nextFloat()
                        * 1.2f) * scale, 5);
                    g.pop();
                }
            }
        });
        // a faint tapered tube across the travel
        emitCol(collector, stack, state, color, alpha * 0.45f, 0,
            g -> g.tube(0, fly, 0.2f * scale, 1.25f * scale, 12));
        // The pose is pushed so the fist and its sparks sit at the tip without moving anything
        // drawn after this method.
        stack.pushPose();
        stack.translate(0, 0, fly);
        float head = 1.1f * scale;
        emitCol(collector, stack, state, color, alpha, 1.3f, g -> {
            g.sc(head);
            FxShapes.fist(g);
        });
        // knuckle sparks
        deco(collector, stack, state, alpha, 18, head * 1.4f, head * 0.9f, 4);
        stack.popPose();
    }

    // ---- Entei ----------------------------------------------------------
    private void entei(SubmitNodeCollector collector, PoseStack stack, State state,
                       float progress, float alpha, float scale) {
        // A flaming sphere swells overhead, then lunges forward and down.
        float grow;
        float y;
        float z;
        if (progress < 0.45f) {
            grow = 2.2f * scale * ease(progress / 0.4f);
            y = 3.5f * scale;
            z = -0.5f;
        } else {
            // Over the second phase, t runs from 0 at progress 0.45 to 1 at progress 1. The sphere
            // drops from 3.5 * scale to the ground while travelling up to 24 * scale forward.
            float t = (progress - 0.45f) / 0.55f;
            grow = 2.2f * scale;
            y = 3.5f * scale * (1 - t);
            z = -0.5f + 24f * scale * ease(t);
        }
        stack.pushPose();
        stack.translate(0, y, z);
        float r = grow;
        // bright core + flame licks radiating out
        emitCol(collector, stack, state, lighten(state.color, 0.3f), alpha, 1.25f, g -> g.sphere(0, 0, 0, r, 10));
        emitCol(collector, stack, state, state.color, alpha, 0, g -> {
            Random rng = new Random(state.seed * 3L
                + (int) (state.age / 2));
            for (int i = 0; i < 26; i++) {
                float yaw = rng.nextFloat() * 6.2831855f;
                float pitch = (rng.nextFloat() - 0.5f) * Mth.PI;
                g.push().ry(yaw).rx(pitch).tr(0, 0, r * 0.9f).rx(Mth.PI / 2);
                g.cone(r * 0.18f, r * (0.4f + rng.nextFloat() * 0.6f), 5);
                g.pop();
            }
        });
        // halo ring spinning about the core
        stack.mulPose(Axis.YP.rotationDegrees(state.age * 6));
        stack.mulPose(Axis.XP.rotationDegrees(70));
        emit(collector, stack, state, alpha * 0.8f, 0, g -> g.ringXY(r * 1.35f, r * 1.5f, 32));
        stack.popPose();
    }

    // ---- Ice Age --------------------------------------------------------
    private void iceAge(SubmitNodeCollector collector, PoseStack stack, State state,
                        float progress, float alpha, float scale) {
        float reach = 20f * scale * ease(progress / 0.35f);
        // A flat sheet of ice races forward along the ground, widening with
        // distance.
        emitCol(collector, stack, state, lighten(state.color, 0.3f), alpha * 0.55f, 0, g -> {
            int slabs = 12;
            for (int s = 0; s < slabs; s++) {
                // The sheet starts 3 units behind the origin and widens by 0.35 per unit. At reach
                // 20 it goes from half-width 0.8 at z -3 to 7.8 at z 17.
                float z0 = -3 + reach * s / slabs;
                float z1 = -3 + reach * (s + 1) / slabs;
                float w0 = 0.8f + (z0 + 3) * 0.35f;
                float w1 = 0.8f + (z1 + 3) * 0.35f;
                g.quad(new float[]{-w0, 0.06f, z0}, new float[]{w0, 0.06f, z0},
                    new float[]{w1, 0.06f, z1}, new float[]{-w1, 0.06f, z1});
            }
        });
        // jagged shards jutting up out of the sheet at seeded spots
        emit(collector, stack, state, alpha, 0, g -> {
            Random rng = new Random(state.seed);
            for (int i = 0; i < 46; i++) {
                // The z range is drawn over the full 20 * scale regardless of reach, so each shard
                // keeps its spot from frame to frame and only appears once the front passes it.
                float z = rng.nextFloat() * 20f * scale - 3;
                float x = (rng.nextFloat() - 0.5f) * 2f * (0.8f + (z + 3) * 0.35f);
                float h = (0.4f + rng.nextFloat() * 1.8f) * scale;
                float lean = (rng.nextFloat() - 0.5f) * 0.8f;
                float spin = rng.nextFloat() * 6.2831855f;
                // The skip has to come after all five draws. Skipping earlier would shift the
                // random sequence for every later shard, and the shards would jump around as the
                // sheet advances.
                if (z > reach - 3) continue;
                // shards grow in behind the advancing front, none ahead of it
                float built = Mth.clamp((reach - 3 - z) / 2.5f, 0, 1);
                for (int j = 0; j < 3; j++) {
                    g.push().tr(x + (j - 1) * 0.2f, 0, z).ry(spin + j * 2)
                        .rz(lean + (j - 1) * 0.4f);
                    g.cone(0.18f * scale, h * built * (1 - j * 0.25f), 4);
                    g.pop();
                }
            }
        });
        // frost mist blooming along the sheet
        stack.pushPose();
        stack.translate(0, 0.5f, reach * 0.5f);
        // The spread is held at a minimum of 1, so the mist still has a size while reach is near 0
        // early in the move.
        deco(collector, stack, state, alpha, 22, Math.max(1, reach * 0.5f), 1.2f, 5);
        stack.popPose();
    }

    // ---- El Thor --------------------------------------------------------
    private void elThor(SubmitNodeCollector collector, PoseStack stack, State state,
                        float progress, float alpha, float scale) {
        float height = 24;
        // A storm cloud hangs overhead; after a short delay a lightning column
        // drops from it with bolts around it, and a shock ring spreads over
        // the ground.
        thundercloud(collector, stack, state, alpha, height, 4.5f * scale);
        // Nothing below the cloud is drawn for the first 0.12 of the move.
        float strike = progress > 0.12f ? 1 : 0;
        if (strike > 0) {
            // the column thins out over the last part of the strike
            float girth = 1.3f * scale * (progress > 0.6f ? (1 - progress) / 0.4f : 1) + 0.1f;
            emitCol(collector, stack, state, lighten(state.color, 0.4f), alpha, 1.5f, g -> g.column(0, height, girth, girth * 0.8f, 12));
            emit(collector, stack, state, alpha, 0, g -> {
                Random rng = new Random(state.seed * 31L
                    + (int) (state.age / 2));
                for (int i = 0; i < 5; i++) {
                    bolt(g, rng, (rng.nextFloat() - 0.5f) * 2f * scale, height,
                        (rng.nextFloat() - 0.5f) * 2f * scale,
                        (rng.nextFloat() - 0.5f) * 3f * scale, 0,
                        (rng.nextFloat() - 0.5f) * 3f * scale, 10, 2.2f * scale, 0.12f * scale);
                }
            });
            // shock ring racing across the ground on impact
            float t = ease((progress - 0.12f) / 0.4f);
            emit(collector, stack, state, alpha * (1 - t), 0, g -> {
                g.ring(0.1f, 7f * scale * t * 0.85f, 7f * scale * t, 40);
                for (int j = 0; j < 12; j++) {
                    float ang = 6.2831855f * j / 12;
                    g.line(0, 0.08f, 0, Mth.cos(ang) * 4f * scale * t, 0.08f,
                        Mth.sin(ang) * 4f * scale * t, 0.12f);
                }
            });
            deco(collector, stack, state, alpha, 16, 3f * scale, 1.4f, 6);
        }
    }

    void thundercloud(SubmitNodeCollector collector, PoseStack stack, State state,
                      float alpha, float height, float spread) {
        // The push and pop keep the lift to cloud height from reaching the caller's pose.
        stack.pushPose();
        stack.translate(0, height, 0);
        // a lumpy cloud: seeded puffs forming a flat-ish mass
        emitCol(collector, stack, state, 0x3a3848, alpha * 0.9f, 0, g -> {
            // The cloud is seeded only with state.seed, so its shape holds still for the whole
            // move.
            Random rng = new Random(state.seed);
            for (int i = 0; i < 16; i++) {
                float ang = rng.nextFloat() * 6.2831855f;
                float rr = rng.nextFloat() * spread;
                g.sphere(Mth.cos(ang) * rr, (rng.nextFloat() - 0.5f) * 1.2f,
                    Mth.sin(ang) * rr, 1.2f + rng.nextFloat() * 1.3f, 5);
            }
        });
        stack.popPose();
    }

    // ---- Quake Bubble ---------------------------------------------------
    private void quakeBubble(SubmitNodeCollector collector, PoseStack stack, State state,
                             float progress, float alpha, float scale) {
        float reach = 1.1f * scale * ease(progress / 0.15f);
        boolean fractured = progress > 0.30f;
        // A bubble forms in front, cracks spread over it, and it shatters.
        stack.pushPose();
        stack.translate(0, 0, 1.6f);
        if (!fractured) {
            // the translucent bubble itself, until it shatters
            emitCol(collector, stack, state, 0xffffff, alpha * 0.35f, 0, g -> g.sphere(0, 0, 0, reach, 10));
        }
        emitCol(collector, stack, state, 0xffffff, alpha, 0, g -> {
            Random rng = new Random(state.seed);
            // Cracks have zero angular length until progress 0.12 and reach full length at 0.27.
            float coil = Mth.clamp((progress - 0.12f) / 0.15f, 0, 1);
            // Each crack always makes 2 + 4 * 2 draws whatever the progress, so the crack layout
            // is the same every frame.
            for (int i = 0; i < 7; i++) {
                float baseAng = rng.nextFloat() * 6.2831855f;
                float lift = (rng.nextFloat() - 0.5f) * 2.4f;
                // each crack runs in jagged segments over the shell, lengthening
                // as it spreads and flying outward once the bubble shatters
                for (int j = 0; j < 4; j++) {
                    float ang = baseAng + j * 0.25f * coil;
                    float nextAng = baseAng + (j + 1) * 0.25f * coil;
                    float tilt = lift + (rng.nextFloat() - 0.5f) * 0.4f;
                    float tiltTo = lift + (rng.nextFloat() - 0.5f) * 0.4f;
                    // Before shattering the lines sit 1% outside the shell surface. After that
                    // they fly out; at progress 0.5 the radius is 2.2 times reach.
                    float rr = reach * (fractured ? 1 + (progress - 0.30f) * 6 : 1.01f);
                    g.line(rr * Mth.cos(tilt) * Mth.cos(ang),
                        rr * Mth.sin(tilt),
                        rr * Mth.cos(tilt) * Mth.sin(ang),
                        rr * Mth.cos(tiltTo) * Mth.cos(nextAng),
                        rr * Mth.sin(tiltTo),
                        rr * Mth.cos(tiltTo) * Mth.sin(nextAng), 0.04f);
                }
            }
        });
        // The pop comes before quake, so the spreading quake is placed at the caller's origin
        // rather than 1.6 ahead.
        stack.popPose();
        // Once shattered, the quake spreads out.
        if (fractured) {
            // This remaps 0.30 to 1 onto 0 to 1, clamped to stay in range.
            quake(collector, stack, state, Mth.clamp((progress - 0.30f) / 0.70f, 0, 1), alpha, scale);
        }
    }
}
