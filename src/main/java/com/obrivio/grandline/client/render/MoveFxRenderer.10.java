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

/** draws a move's visual effect from its effect entity. */
public class MoveFxRenderer extends EntityRenderer<MoveFxEntity, MoveFxRenderer.State> {
    /**
     * Render state filled per frame from the effect entity; the defaults (white, size 1, life 20,
     * form -1) stand until the entity sets them.
     */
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

    
    /** BURST explosion: the form flung outward in a ring (or a fan of cone spokes when there is no shape),
     *  a late flash for bombs, a fading ground ring, and motes. */
    private void burst(SubmitNodeCollector c, PoseStack p, State s, float u, float env, float k) {
        float front = ease(u);
        // Radius of the expanding front: with k = 1 and front = 0.5 the rays sit 4 blocks out,
        // reaching 8 once front is 1.
        float R = 8f * k * front;
        float lift = 1f;
        int rays = 12;
        if (s.shape == MoveFx.Shape.NONE) {
            emit(c, p, s, env, 0f, g -> {
                int spokes = 16;
                for (int i = 0; i < spokes; i++) {
                    float ang = (float) (Math.PI * 2d) * i / spokes;
                    // Spokes start at 0.4 R and their cones are 0.6 R long, so the tips land on R,
                    // where the ground ring's outer edge sits.
                    g.push().tr(Mth.cos(ang) * R * 0.40f, lift, Mth.sin(ang) * R * 0.40f)
                        .ry(-ang + (float) Math.PI / 2f).rx((float) Math.PI / 2f)
                        .sc(1f, 1f, 0.3f);
                    g.cone(0.25f * k, R * 0.6f, 4);
                    g.pop();
                }
            });
        } else {
            for (int i = 0; i < rays; i++) {
                // The seed turns the whole ray ring by up to 0.6 rad, so different casts don't
                // line up; a negative seed turns it the other way.
                float ang = (float) (Math.PI * 2d) * i / rays + (s.seed % 7) * 0.1f;
                // Heights repeat 0, 0.5, 1.0 across consecutive rays.
                float zStag = (i % 3) * 0.5f;
                p.pushPose();
                // The sine arc is 0 at the start and end of the front and peaks 1.5 higher halfway
                // out.
                p.translate(Mth.cos(ang) * R, lift + zStag + Mth.sin(front * (float) Math.PI) * 1.5f, Mth.sin(ang) * R);
                p.mulPose(Axis.YP.rotation(-ang + (float) Math.PI / 2f));
                float ks = (FxShapes.pointy(s.shape) ? 1f : 0.75f) * k;
                shape(c, p, s, s.shape, ks, env, 1.15f, u);
                if (s.shape == MoveFx.Shape.BOMB && u > 0.6f) {
                    // Maps u from 0.6..1 to 0..1; at u = 0.8, popU = 0.5, so the flash radius is
                    // 1.5 k and its alpha is half of env.
                    float popU = (u - 0.6f) / 0.4f;
                    emitCol(c, p, s, 0xFFB040, env * (1f - popU), 1.2f,
                        g -> g.sphere(0f, 0f, 0f, k * (0.5f + popU * 2f), 7));
                }
                p.popPose();
            }
        }
        // Ground ring from 0.85 R to R, fading to nothing as u reaches 1.
        emit(c, p, s, env * (1f - u), 0f, g -> g.ring(0.15f, R * 0.85f, R, 40));
        p.pushPose();
        p.translate(0f, 1f, 0f);
        // The floor of 1 keeps the motes spread out while R is still near 0 at the start.
        deco(c, p, s, env, 18, Math.max(1f, R * 0.6f), 1f, 38);
        p.popPose();
    }

    
    /** AURA buff: a running field that keeps looping with age rather than one instant. each shape has its own aura:
     *    NONE    — a curtain of swaying flame quads rising by the feet, plus the buff layer and motes.
     *    PUFF    — smoke puffs that rise and swell.
     *    WING    — a pair of wings opening behind the caster and gently swaying.
     *    others  — copies of the form rising around the body, over a revolving ring. */
    private void aura(SubmitNodeCollector c, PoseStack p, State s, float u, float env, float k) {
        switch (s.shape) {
            case NONE: {
                emit(c, p, s, env * 0.85f, 0f, g -> {
                    // Reseeded with the same seed every frame so each flame keeps its own phase
                    // offset; only age moves it along.
                    Random r = new Random(s.seed);
                    int n = 30;
                    for (int i = 0; i < n; i++) {
                        float ang = (float) (Math.PI * 2d) * i / n;
                        // The phase wraps every 1 / 0.06 ≈ 16.7 ticks, so a flame climbs and
                        // restarts at the feet.
                        float ph = (s.age * 0.06f + r.nextFloat()) % 1f;
                        float rad = 0.55f * k + Mth.sin(s.age * 0.3f + i) * 0.05f;
                        float x = Mth.cos(ang) * rad;
                        float z = Mth.sin(ang) * rad;
                        float h = (0.5f + ph * 1.2f) * k;
                        float y = 0.1f + ph * 1.8f * k;
                        float sway = Mth.sin(s.age * 0.4f + i) * 0.12f;
                        // a flame tongue: wide base, both top corners meet at the tip
                        g.quad(new float[]{x - 0.1f, y, z}, new float[]{x + 0.1f, y, z},
                            new float[]{x + sway, y + h, z}, new float[]{x + sway, y + h, z});
                    }
                });
                buff(c, p, s, u, env * 0.6f, k);
                p.pushPose();
                p.translate(0f, 1f, 0f);
                deco(c, p, s, env, 18, 1.1f * k, 0.8f, 40);
                p.popPose();
                break;
            }
            case PUFF: {
                emitCol(c, p, s, lighten(s.color, 0.6f), env * 0.75f, 0f, g -> {
                    // Each puff draws exactly four values per pass, so the seeded sequence, and
                    // with it every puff's angle and height, stays the same from frame to frame.
                    Random r = new Random(s.seed);
                    int n = 26;
                    for (int i = 0; i < n; i++) {
                        // About 28.6 ticks for one puff to rise and swell before it restarts
                        // small.
                        float ph = (s.age * 0.035f + r.nextFloat()) % 1f;
                        float ang = r.nextFloat() * (float) (Math.PI * 2d);
                        float rad = 0.25f + r.nextFloat() * 0.25f + ph * 0.5f;
                        float py = 0.3f + r.nextFloat() * 1.5f + ph * 2.2f * k;
                        g.sphere(Mth.cos(ang) * rad, py, Mth.sin(ang) * rad, (0.12f + ph * 0.45f) * k, 5);
                    }
                });
                break;
            }
            case WING: {
                face(p, s);
                // Dividing by 0.2 runs the opening five times faster than the move's own progress.
                float open = 1.5f * k * ease(u / 0.2f);
                for (int side = -1; side <= 1; side += 2) {
                    p.pushPose();
                    p.translate(side * 0.2f, 1.45f, -0.30f);
                    p.scale(side * open, open, open); // negative x mirrors the wing per side
                    p.mulPose(Axis.YP.rotationDegrees(-20f));
                    emit(c, p, s, env, 1.1f, g -> FxShapes.wing(g, Mth.sin(s.age * 0.35f) * 0.5f)); // the wing sways gently with age
                    p.popPose();
                }
                p.pushPose();
                p.translate(0f, 1.4f, -0.8f);
                deco(c, p, s, env, 18, 1.6f * k, 0.9f, 39);
                p.popPose();
                break;
            }
            default: {
                // a staggered rise of the form — each copy grows up, hangs, and shrinks away, looping with age,
                // while the whole ring slowly turns.
                for (int i = 0; i < 9; i++) {
                    // Offsets of i / 9 spread the copies evenly through the 40-tick cycle.
                    float ph = (s.age * 0.025f + i / 9f) % 1f;
                    float ang = (float) (Math.PI * 2d) * i / 9f + s.age * 0.04f;
                    float rad = (0.9f + ph * 0.6f) * k;
                    p.pushPose();
                    p.translate(Mth.cos(ang) * rad, 0.2f + ph * 3.0f * k, Mth.sin(ang) * rad);
                    p.mulPose(Axis.YP.rotation(-ang));
                    // sin(ph·π) is 0 at both ends of the cycle, so a copy wrapping from the top
                    // back to the bottom is invisible at that moment.
                    shape(c, p, s, s.shape, 0.55f * k * Mth.sin(ph * (float) Math.PI), env, 1.15f, u);
                    p.popPose();
                }
                // a slowly revolving ring about the body
                float rr = 1.6f * k;
                p.pushPose();
                // 4° per tick, so one turn every 90 ticks.
                p.mulPose(Axis.YP.rotationDegrees(s.age * 4f));
                emit(c, p, s, env, 0f, g -> { g.ring(0.06f, rr * 0.9f, rr, 32); g.ring(0.06f, rr * 0.55f, rr * 0.62f, 6); });
                p.popPose();
                p.pushPose();
                p.translate(0f, 1f, 0f);
                deco(c, p, s, env, 14, 1.1f * k, 0.8f, 41);
                p.popPose();
                break;
            }
        }
    }

    
    /** ORBIT aura: the form circles the caster — two sweeping legs for FOOT, a winding dragon for DRAGONHEAD,
     *  spinning saw blades for SAW, otherwise a ring of copies over a thin ground ring — plus motes. */
    private void orbit(SubmitNodeCollector c, PoseStack p, State s, float u, float env, float k) {
        // Copies ease out to their full orbit radius over the first fifth of u.
        float form = ease(u / 0.2f);

        {
            switch (s.shape) {
                
                case FOOT: { // two legs sweep around the caster, with swiveling crescent slashes below
                    for (int L = 0; L < 2; L++) {
                        // The two legs sit π apart, on opposite sides of the caster.
                        float ang = s.age * 0.7f + L * (float) Math.PI;
                        float reach = 1.6f * k;
                        p.pushPose();
                        p.translate(0f, 1f, 0f);
                        p.mulPose(Axis.YP.rotation(-ang));
                        emit(c, p, s, env, 0f, g -> {
                            g.tube(0f, reach, 0.12f * k, 0.14f * k, 6);          // the leg, ankle at the core
                            g.push().tr(0f, 0f, reach).rx(-(float) Math.PI / 2f).sc(0.9f * k); // the foot at the end of the leg
                            FxShapes.draw(g, MoveFx.Shape.FOOT, u, s.age);
                            g.pop();
                        });
                        p.popPose();
                    }
                    for (int i = 0; i < 3; i++) {                                  // swiveling crescent slashes below
                        // Slashes at heights 0.6, 1.0 and 1.4, 120° apart, spinning 40° per tick.
                        float a2 = 0.6f + i * 0.4f;
                        p.pushPose();
                        p.translate(0f, a2, 0f);
                        p.mulPose(Axis.YP.rotationDegrees(s.age * 40f + i * 120));
                        p.mulPose(Axis.XP.rotationDegrees(90f));
                        emit(c, p, s, env * 0.6f, 0f, g -> g.crescent(2.0f * k, 0.2f * k, 0f, 3.5f, 16));
                        p.popPose();
                    }
                    break;
                }
                case DRAGONHEAD: { // a single dragon head circles the caster, trailing its body
                    int N = 26;
                    float R = 2.2f * k * form;
                    // Drawn from the tail down to the head, so the head is submitted last.
                    for (int i = N - 1; i >= 0; i--) {
                        float t = (float) i / N;                                  // 0 = head, 1 = tail tip
                        // Example: i = 13 gives t = 0.5, so that node trails the head by 2.75 rad,
                        // sits at 0.6 + 1.5 k and has radius 0.4 k.
                        float ang = s.age * 0.12f - t * 5.5f;                      // slow, so the body winds as it swims
                        float py = 0.6f + t * 3.0f * k;                                // the body rises toward the tail
                        float r  = (i == 0 ? 0.60f : 0.55f - t * 0.30f) * k;        // tapering serpentine body
                        p.pushPose();
                        p.translate(Mth.cos(ang) * R, py, Mth.sin(ang) * R);
                        if (i == 0) {
                            p.mulPose(Axis.YP.rotation(-ang));
                            float jaw = 0.30f + Mth.sin(s.age * 0.5f) * 0.2f;      // snapping jaw
                            emit(c, p, s, env, 1.2f, g -> FxShapes.dragonHead(g, r, jaw, true));
                        } else {
                            emit(c, p, s, env, 1.2f, g -> g.sphere(0f, 0f, 0f, r, 6)); // body node
                        }
                        p.popPose();
                    }
                    break;
                }
                case SAW: { // three blades circling on either side of the caster, edge-on
                    for (int side = -1; side <= 1; side += 2) {
                        for (int i = 0; i < 3; i++) {
                            float ang = s.age * 0.5f + i * (float) (Math.PI * 2d) / 3f;
                            p.pushPose();
                            // face is applied inside each blade's push, so it is undone per blade.
                            face(p, s);
                            p.translate(side * 0.5f + Mth.cos(ang) * 0.5f, 1.2f + Mth.sin(ang) * 0.5f, 0.4f);
                            p.mulPose(Axis.YP.rotationDegrees(90f)); // saw blade edge-on
                            shape(c, p, s, MoveFx.Shape.SAW, 0.6f * k, env, 1.15f, u);
                            p.popPose();
                        }
                    }
                    break;
                }
                default: { // a ring of copies of the form (a ball when shapeless) over a thin ground ring
                    // Three copies only for STAR when this is actually an ORBIT move; every other
                    // case gets seven.
                    int n = (s.shape == MoveFx.Shape.STAR && s.kind == MoveFx.Kind.ORBIT) ? 3 : 7;
                    float R = 1.7f * k * form;
                    for (int i = 0; i < n; i++) {
                        float ang = s.age * 0.10f + (float) (Math.PI * 2d) * i / n;
                        p.pushPose();
                        p.translate(Mth.cos(ang) * R, 1.1f + Mth.sin(s.age * 0.15f + i) * 0.3f, Mth.sin(ang) * R);
                        p.mulPose(Axis.YP.rotation(-ang));
                        shape(c, p, s, (s.shape == MoveFx.Shape.NONE) ? MoveFx.Shape.BALL : s.shape, 0.55f * k, env, 1.15f, u);
                        p.popPose();
                    }
                    // A thin band 0.08 wide centred on R at the copies' base height.
                    emit(c, p, s, env * 0.4f, 0f, g -> g.ring(1.1f, R - 0.04f, R + 0.04f, 40));
                    break;
                }
            }
        }
        p.pushPose();
        p.translate(0f, 1.2f, 0f);
        deco(c, p, s, env, 14, 1.8f * k, 0.8f, 42);
        p.popPose();
    }

    
    /** DASH travel: afterimages of the caster's silhouette and speed streaks trail behind, plus per‑shape details:
     *    - BALL                          : a spiked sphere rolling along.
     *    - NET / ROCK / CLOUD / WHEEL / BISCUIT : the form itself carried along the line.
     *    - STAR / CLOCK / HOURGLASS      : the form overhead with small copies trailing behind.
     *    - SPRING                        : two coils bobbing in place.
     *    - DOOR                          : a door ahead that you rush toward.
     *    - NONE                          : only the afterimages and streaks.
     *    - others (FOOT, PAW, ...)       : prints or copies left along the lunge. */
    private void dash(SubmitNodeCollector c, PoseStack p, State s, float u, float env, float k) {
        // Not wrapped in a push, so whatever face applies holds for the rest of this method,
        // including the final motes.
        face(p, s);          // the lunge is oriented to the move's facing
        {
            // afterimages of the caster's silhouette, falling further behind and fading
            for (int i = 1; i <= 3; i++) {
                // Example: the first afterimage trails 0.65 at u = 0, and the third trails 5.85 at
                // u = 1.
                float off = -1.30f * i * (0.5f + u);
                // Alphas of 0.33, 0.21 and 0.09 of env for the three afterimages.
                float fe = env * (0.45f - i * 0.12f);
                p.pushPose(); p.translate(0f, 0f, off);
                emit(c, p, s, fe, 0f, g -> silhouette(g, 0.5f));
                p.popPose();
            }
            emit(c, p, s, env * 0.6f, 0f, g -> {
                // Seeding with whole ticks reshuffles the streaks once per tick and keeps them
                // still between partial-tick frames.
                Random r = new Random(s.seed + (int) s.age);
                for (int i = 0; i < 16; i++) {
                    float x = (r.nextFloat() - 0.5f) * 2.2f, y = r.nextFloat() * 2.2f,
                          z = -r.nextFloat() * 2.0f;
                    g.line(x, y, z, x, y, z - 2.5f - r.nextFloat() * 2f, 0.025f);
                }
            });
        }
        {
            switch (s.shape) {
                case NET: case ROCK: case CLOUD: case WHEEL: case BISCUIT: {
                    p.pushPose(); p.translate(0f, s.shape == MoveFx.Shape.WHEEL ? 0.6f : -0.2f, 0f);
                    // ROCK 1.6 k, WHEEL 1.3 k, NET, CLOUD and BISCUIT 1.4 k.
                    float r = s.shape == MoveFx.Shape.ROCK ? 1.6f * k : s.shape == MoveFx.Shape.WHEEL ? 1.3f * k : 1.4f * k;
                    if (s.shape == MoveFx.Shape.NET) p.mulPose(Axis.XP.rotationDegrees(90f));   // a net laid flat
                    if (s.shape == MoveFx.Shape.BISCUIT) p.translate(0f, 1.2f, 0.7f);          // the biscuit raised and ahead
                    shape(c, p, s, s.shape, r, env, 1.10f, u);
                    p.popPose();
                    break;
                }
                case NONE: {
                    break;
                }
                case STAR: case CLOCK: case HOURGLASS: {
                    p.pushPose(); p.translate(0f, 2.6f, 0f);
                    shape(c, p, s, s.shape, 0.6f * k, env, 1.15f, u);
                    p.popPose();
                    // small stars (or clocks) trailing behind, fading out
                    for (int i = 1; i <= 3; i++) {
                        // Sideways offsets alternate +0.4, −0.4, +0.4.
                        p.pushPose(); p.translate((i % 2 - 0.5f) * 0.8f, 1f + i * 0.3f, -i * 1.2f);
                        // A trailing HOURGLASS is drawn with CLOCK copies.
                        shape(c, p, s, s.shape == MoveFx.Shape.STAR ? MoveFx.Shape.STAR : MoveFx.Shape.CLOCK, 0.35f * k,
                            env * (1f - i * 0.25f), 0f, u);
                        p.popPose();
                    }
                    break;
                }
                case BALL: {
                    p.pushPose(); p.translate(0f, 0.7f, 0f);
                    p.mulPose(Axis.XP.rotationDegrees(s.age * 40f)); // it actually ROLLS
                    emit(c, p, s, env * 0.8f, 1.2f, g -> {
                        g.sphere(0f, 0f, 0f, 0.75f * k, 8);
                        // Four spikes a quarter turn apart around the rolling sphere.
                        for (int j = 0; j < 4; j++) { g.push().ry(j * (float) Math.PI / 2f); g.cone(0.25f * k, 0.95f * k, 4); g.pop(); }
                    });
                    p.popPose();
                    break;
                }
                case SPRING: {
                    // two coils bobbing in place
                    for (int side = -1; side <= 1; side += 2) {
                        p.pushPose(); p.translate(side * 0.15f, 0.2f, 0f); p.mulPose(Axis.XP.rotationDegrees(90f));
                        // Squash swings between 0.6 and 1.0, about every 7.9 ticks; both coils
                        // share the same phase.
                        float squash = 0.6f + 0.4f * Mth.abs(Mth.sin(s.age * 0.4f));
                        emit(c, p, s, env, 0f, g -> FxShapes.spring(g, 0.8f * squash, 0.18f, 5));
                        p.popPose();
                    }
                    break;
                }
                case DOOR: {
                    p.pushPose(); p.translate(0f, 0f, -2.5f);
                    // Door size is fixed at 1.1 and ignores k.
                    shape(c, p, s, MoveFx.Shape.DOOR, 1.1f, env, 1.05f, u);
                    p.popPose();
                    break;
                }
                case FOOT: case PAW: default: {
                    // prints (FOOT, PAW) near the ground, or raised copies of the form, left along the line
                    for (int i = 0; i < 5; i++) {
                        // Five entries alternate ±0.25 sideways, one block apart from 0.8 behind;
                        // prints stay at 0.05, while other forms climb 0.15 per step.
                        p.pushPose(); p.translate(i % 2 == 0 ? -0.25f : 0.25f, (s.shape == MoveFx.Shape.PAW || s.shape == MoveFx.Shape.FOOT) ? 0.05f : 0.6f + i * 0.15f, -0.8f - i * 1.0f);
                        if (s.shape == MoveFx.Shape.PAW) p.mulPose(Axis.XP.rotationDegrees(90f)); // paw prints lay flat on the ground
                        // Alpha drops by 0.15 per step, reaching 0.4 of env for the fifth.
                        shape(c, p, s, s.shape, 0.60f * k, env * (1f - i * 0.15f), 0f, u);
                        p.popPose();
                    }
                    break;
                }
            }
        }
        p.pushPose(); p.translate(0f, 1f, -1.5f);
        // Radius 1.2 here is not scaled by k.
        deco(c, p, s, env, 14, 1.2f, 0.7f, 43);
        p.popPose();
    }

    
    /** SUMMON: a spinning seal in front of the caster with the form (a giant by default) rising out of it,
     *  or a skull / storm cloud descending onto it, and motes above the seal. */
    private void summon(SubmitNodeCollector c, PoseStack p, State s, float u, float env, float k) {
        face(p, s);          // orient to the move's facing
        // Emergence completes over the first quarter of u.
        float emerge = ease(u / 0.25f);
        MoveFx.Shape o = s.shape == MoveFx.Shape.NONE ? MoveFx.Shape.GIANT : s.shape;
        float size = switch (o) { case SPIDER -> 2.2f * k; case TREE -> 2.4f * k; case CLOUD, SKULL -> 2.6f * k; default -> 2.2f * k; };
        float fromUp = (o == MoveFx.Shape.SKULL || o == MoveFx.Shape.CLOUD) ? 3.5f * k : 0f;  // a skull/storm descends onto the seal
        p.pushPose();
        // At emerge 0 the form is 2·size below the seal, e.g. −4.4 for GIANT at k = 1; at emerge 1
        // it rests at fromUp.
        p.translate(0.6f, fromUp - (fromUp + size * 2f) * (1f - emerge), -2.2f * k);
        shape(c, p, s, o, size, env * 0.9f, 1.06f, u);
        if (o == MoveFx.Shape.SKULL) deco(c, p, s, env, 24, size, 1.4f, 44);                 // extra motes around the skull
        if (o == MoveFx.Shape.CLOUD) {                                       // lightning forked from the cloud down to the ground;
            emit(c, p, s, env, 0f, g -> {                                    // reseeded every two ticks so the bolts flicker
                // Bolts run from the cloud's origin down by fromUp, which reaches the seal once
                // the cloud has settled; their ends spread three times wider than their starts.
                Random r = new Random(s.seed + (int) (s.age / 2f));
                for (int i = 0; i < 3; i++)
                    bolt(g, r, (r.nextFloat() - 0.5f) * size, 0f, (r.nextFloat() - 0.5f) * size,
                         (r.nextFloat() - 0.5f) * size * 3f, -fromUp, (r.nextFloat() - 0.5f) * size * 3f, 6, size * 0.5f, 0.08f);
            });
        }
        p.popPose();
        // the spinning seal on the ground, with motes above it
        float R = 2.2f * k;
        p.pushPose();
        p.translate(0.6f, 0.05f, -2.2f * k);
        // 3° per tick, one full turn every 120 ticks.
        p.mulPose(Axis.YP.rotationDegrees(s.age * 3f));
        emit(c, p, s, env, 0f, g -> { g.ring(0f, R * 0.9f, R, 36); g.ring(0f, R * 0.6f, R * 0.65f, 8); });
        // Lifted after the rotation, so the motes turn with the seal.
        p.translate(0f, 2f * k, 0f);
        deco(c, p, s, env, 18, size, 1f, 45);
        p.popPose();
    }
}
