/*
 * Renders one group of move effects as procedural geometry for the client. draw reads state.kind,
 * and each matching case goes to one private method that builds that effect for the current frame.
 * Each of these methods derives progress values from life, mostly through out and
 * MoveFxRenderer.ease. It then calls renderer.emitCol once per colour layer, scaling the alpha
 * from fade and supplying a lambda that builds shapes on an FxGeo through push, translate, rotate,
 * scale and pop. Nothing is kept between frames: the only shared state is the colour constants,
 * and any randomness comes from a java.util.Random rebuilt from state.seed on each call.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holds only static members; the package-private entry point is draw, and everything else is a
 * private per-effect builder or geometry helper.
 */
final class FxWave16 {
    /**
     * The private constructor keeps the class from being instantiated, since it is used purely
     * through its static methods.
     */
    private FxWave16() {
    }

    /**
     * Dispatches on state.kind and reports whether this class drew the state. For kinds handled
     * here it returns true after drawing; for any other kind it draws nothing and returns false.
     * The life and fade arguments are passed through unchanged, and size is read once from
     * state.size.
     */
    static boolean draw(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack poseStack,
                        SubmitNodeCollector collector, float life, float fade) {
        float size = state.size;
        switch (state.kind) {
            case ANTENNA_STAB -> antennaStab(renderer, state, poseStack, collector, life, fade, size);
            case PUPPET_SIGNAL -> puppetSignal(renderer, state, poseStack, collector, life, fade, size);
            case AUTOPILOT -> autopilot(renderer, state, poseStack, collector, life, fade, size);
            case SIGNAL_TOWER -> signalTower(renderer, state, poseStack, collector, life, fade, size);
            case NEN_STITCH -> nenStitch(renderer, state, poseStack, collector, life, fade, size);
            case THREAD_NET -> threadNet(renderer, state, poseStack, collector, life, fade, size);
            case NEEDLE_THREAD -> needleThread(renderer, state, poseStack, collector, life, fade, size);
            case SUTURE_HEAL -> sutureHeal(renderer, state, poseStack, collector, life, fade, size);
            case LION_SWIPE -> lionSwipe(renderer, state, poseStack, collector, life, fade, size);
            case LION_ROAR -> lionRoar(renderer, state, poseStack, collector, life, fade, size);
            case RENTAL_HEART -> rentalHeart(renderer, state, poseStack, collector, life, fade, size);
            case PRIDE_POUNCE -> pridePounce(renderer, state, poseStack, collector, life, fade, size);
            case FORTUNE_POEM -> fortunePoem(renderer, state, poseStack, collector, life, fade, size);
            case TAROT_SHOT -> tarotShot(renderer, state, poseStack, collector, life, fade, size);
            case FATE_STAR -> fateStar(renderer, state, poseStack, collector, life, fade, size);
            case CRYSTAL_BALL -> crystalBall(renderer, state, poseStack, collector, life, fade, size);
            case WHIRLWIND -> whirlwind(renderer, state, poseStack, collector, life, fade, size);
            case LIGHTNING_SPEED -> lightningSpeed(renderer, state, poseStack, collector, life, fade, size);
            case NARUKAMI -> narukami(renderer, state, poseStack, collector, life, fade, size);
            case GODSPEED_AURA -> godspeedAura(renderer, state, poseStack, collector, life, fade, size);
            case MOON_SONATA -> moonSonata(renderer, state, poseStack, collector, life, fade, size);
            case HEARTBEAT -> heartbeat(renderer, state, poseStack, collector, life, fade, size);
            case LULLABY -> lullaby(renderer, state, poseStack, collector, life, fade, size);
            case FLUTE_BLAST -> fluteBlast(renderer, state, poseStack, collector, life, fade, size);
            case WOOL_BALL -> woolBall(renderer, state, poseStack, collector, life, fade, size);
            case COTTON_CLOUD -> cottonCloud(renderer, state, poseStack, collector, life, fade, size);
            case FEAST_TABLE -> feastTable(renderer, state, poseStack, collector, life, fade, size);
            case GLUTTON_DWARF -> gluttonDwarf(renderer, state, poseStack, collector, life, fade, size);
            case ROCK_FIST -> rockFist(renderer, state, poseStack, collector, life, fade, size);
            case EARTH_WALL -> earthWall(renderer, state, poseStack, collector, life, fade, size);
            case MUD_TRAP -> mudTrap(renderer, state, poseStack, collector, life, fade, size);
            case TERRA_DRAGON -> terraDragon(renderer, state, poseStack, collector, life, fade, size);
            case SALA_BREATH -> salaBreath(renderer, state, poseStack, collector, life, fade, size);
            case FLAME_TAIL -> flameTail(renderer, state, poseStack, collector, life, fade, size);
            case SALA_DIVE -> salaDive(renderer, state, poseStack, collector, life, fade, size);
            case SALA_COIL -> salaCoil(renderer, state, poseStack, collector, life, fade, size);
            case FLOWER_CLOAK -> flowerCloak(renderer, state, poseStack, collector, life, fade, size);
            case GUIDE_FLOWER -> guideFlower(renderer, state, poseStack, collector, life, fade, size);
            case VINE_SNARE -> vineSnare(renderer, state, poseStack, collector, life, fade, size);
            case PETAL_BARRAGE -> petalBarrage(renderer, state, poseStack, collector, life, fade, size);
            case CURSE_MARK -> curseMark(renderer, state, poseStack, collector, life, fade, size);
            case POISON_FOG -> poisonFog(renderer, state, poseStack, collector, life, fade, size);
            case VENOM_NEEDLES -> venomNeedles(renderer, state, poseStack, collector, life, fade, size);
            case CURSED_CHAINS -> cursedChains(renderer, state, poseStack, collector, life, fade, size);
            case BLOCK_SHIFT -> blockShift(renderer, state, poseStack, collector, life, fade, size);
            case GIGANT_BULL -> gigantBull(renderer, state, poseStack, collector, life, fade, size);
            case DOOR_WARP -> doorWarp(renderer, state, poseStack, collector, life, fade, size);
            case CASTLE_CRUSH -> castleCrush(renderer, state, poseStack, collector, life, fade, size);
            // Every kind not listed above falls through here, so adding an effect means adding
            // both a case and its method, or draw keeps returning false for it.
            default -> {
                return false;
            }
        }
        // Reached only after one of the listed cases has drawn its effect.
        return true;
    }

    /**
     * Colours shared by several effects, written as 0xRRGGBB values: EARTH by rockFist, earthWall
     * and terraDragon; POISON by curseMark, venomNeedles and cursedChains; STONE by blockShift,
     * gigantBull's rubble and castleCrush.
     */
    private static final int EARTH = 0x7a5a3a;
    private static final int POISON = 0x7a3aa8;
    private static final int STONE = 0x8a8a8a;

    /**
     * Converts life into the fraction of a sub-window that has elapsed, clamped to 0..1. For
     * example, out(0.55, 0.45, 0.4) gives (0.55 - 0.45) / 0.4 = 0.25; it is 0 before start and 1
     * from start + length onward. A length of 0 would divide by zero, and no caller here passes
     * one.
     */
    private static float out(float life, float start, float length) {
        return net.minecraft.util.Mth.clamp((life - start) / length, 0, 1);
    }

    /**
     * Draws a thin ring at height 0.05 whose inner radius is 93% of the outer one. For r = 2 the
     * band runs from 1.86 to 2. A small segment count such as 5 gives a polygon rather than a
     * circle.
     */
    private static void sig(FxGeo g, float r, int s) {
        g.ring(0.05f, r * 0.93f, r, s);
    }

    /**
     * Builds the antenna prop: a tapering shaft from 0 to 1.2, a small sphere translated to z 1.2
     * so it caps the shaft's far end, and a box near the base. Everything sits inside one
     * push/pop, so the scale sc affects only this prop.
     */
    private static void antenna(FxGeo g, float sc) {
        g.push().sc(sc);
        g.tube(0, 1.2f, 0.03f, 0.02f, 4);
        g.push().tr(0, 0, 1.2f).sphere(0, 0, 0, 0.08f, 5).pop();
        g.push().tr(0, 0, 0.05f).cbox(0, 0, 0, 0.12f, 0.06f, 0.06f).pop();
        g.pop();
    }

    private static void antennaStab(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        // lunge is the forward distance reached by the antenna tip, from 0 to 14 * size over the
        // first 35% of life, after which it holds.
        float lunge = MoveFxRenderer.ease(out(life, 0, 0.35f)) * 14f * size;
        // The antenna is scaled by size, so its tip lies 1.2 * size from its base; translating by
        // lunge - 1.2 * size puts the tip exactly at z = lunge, where the blinking sphere below is
        // drawn.
        renderer.emitCol(collector, ps, state, 0x2a2a2a, fade, 0f, g -> g.push().tr(0, 0, lunge - 1.2f * size)
                .draw(p -> antenna(p, size)).pop());
        // The tip colour alternates every 4 units of age: (int)(age / 4) is even for ages 0 to
        // 3.99 (red) and odd for 4 to 7.99 (green), and so on.
        renderer.emitCol(collector, ps, state, ((int) (state.age / 4f) % 2 == 0) ? 0xff3a3a : 0x3aff6a, fade, 1.3f,
                g -> g.sphere(0, 0, lunge, 0.1f * size, 5));
    }

    private static void puppetSignal(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                     SubmitNodeCollector collector, float life, float fade, float size) {
        // Raises the antenna to 2.2 * size and turns it a quarter turn about x so it stands off
        // the head, at 60% of the effect size.
        renderer.emitCol(collector, ps, state, 0x2a2a2a, fade, 0f, g -> g.push().tr(0, 2.2f * size, 0)
                .rx(-Mth.HALF_PI).draw(p -> antenna(p, 0.6f * size)).pop());
        // Four expanding signal rings sit a quarter cycle apart and repeat three times per life.
        // At life 0.1, ring 1 has t = (0.3 + 0.25) % 1 = 0.55 and radius 1.65 * size, and each
        // ring wraps back to radius 0 when t passes 1.
        renderer.emitCol(collector, ps, state, 0x6affb0, fade * 0.7f, 1.1f, g -> {
            for (int i = 0; i < 4; i++) {
                var t = (life * 3 + i / 4f) % 1;
                g.push().tr(0, 2.9f * size, 0).ring(0, t * 3 * size, t * 3 * size + 0.05f, 24).pop();
            }
        });
        // Four control strings hang at 90-degree steps (1.57 rad), running from radius 0.5 at
        // height 3.2 down to radius 0.4 at 0.3. These values are not multiplied by size.
        renderer.emitCol(collector, ps, state, 0x6affb0, fade * 0.3f, 0, g -> {
            for (int i = 0; i < 4; i++)
                g.line(net.minecraft.util.Mth.cos(i * 1.57f) * 0.5f, 3.2f,
                        net.minecraft.util.Mth.sin(i * 1.57f) * 0.5f,
                        net.minecraft.util.Mth.cos(i * 1.57f) * 0.4f, 0.3f,
                        net.minecraft.util.Mth.sin(i * 1.57f) * 0.4f, 0.01f);
        });
    }

    private static void autopilot(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        // A smaller antenna is tilted by -1.2 rad about x at head height, using a fixed 0.5 scale
        // rather than size.
        renderer.emitCol(collector, ps, state, 0x2a2a2a, fade, 0f,
                g -> g.push().tr(0.1f, 2.1f, 0).rx(-1.2f).draw(p -> antenna(p, 0.5f)).pop());
        renderer.emitCol(collector, ps, state, 0xe83a3a, fade * 0.6f, 1.2f, g -> {
            // The seed changes only when (int)(age / 2) changes, so the ten red sparks hold their
            // layout for two age units and then jump. Two nextFloat calls per spark (height, then
            // angle) fix the order of the random sequence.
            java.util.Random rr = new java.util.Random(state.seed + (int) (state.age / 2f));
            for (int i = 0; i < 10; i++) {
                var y = rr.nextFloat() * 2;
                var a = rr.nextFloat() * Mth.TWO_PI;
                // Each spark runs from radius 0.5 to radius 0.7, twisting 0.4 rad around the body
                // and climbing 0.3, so it looks like a short diagonal crackle off the surface.
                g.line(net.minecraft.util.Mth.cos(a) * 0.5f, y, net.minecraft.util.Mth.sin(a) * 0.5f,
                        net.minecraft.util.Mth.cos(a + 0.4f) * 0.7f, y + 0.3f,
                        net.minecraft.util.Mth.sin(a + 0.4f) * 0.7f, 0.02f);
            }
        });
        renderer.emitCol(collector, ps, state, 0x3a0a0a, fade * 0.25f, 0,
                g -> g.column(0, 2.1f, 0.5f, 0.45f, 10));
    }

    private static void signalTower(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        // h is the tower height, reaching 9 * size over the first 30% of life; the mast,
        // cross-bars, beacon and ring height all follow it.
        var h = MoveFxRenderer.ease(out(life, 0, 0.3f)) * 9f * size;
        renderer.emitCol(collector, ps, state, 0x5a5a6a, fade, 0f, g -> {
            g.column(0, h, 0.3f * size, 0.05f, 4);
            // Cross-bars start at height 1 and repeat every 1.5 while below h. Their half-width
            // 0.6 * size * (1 - y / 10) narrows with height: at y = 7 it is 0.18 * size, so the
            // tower tapers toward the top.
            for (var y = 1f; y < h; y += 1.5f) {
                g.line(-0.6f * size * (1 - y / 10f), y, 0, 0.6f * size * (1 - y / 10f), y, 0, 0.04f);
                g.line(0, y, -0.6f * size * (1 - y / 10f), 0, y, 0.6f * size * (1 - y / 10f), 0.04f);
            }
        });
        // The red beacon sphere sits at the current top of the mast, h.
        renderer.emitCol(collector, ps, state, 0xff3a3a, fade, 1.3f, g -> g.sphere(0, h, 0, 0.2f * size, 6));
        // Three broadcast rings are emitted at 70% of the tower height, a third of a cycle apart
        // and twice per life, each growing to 7 * size before wrapping.
        renderer.emitCol(collector, ps, state, 0x6affb0, fade * 0.5f, 0, g -> {
            for (int i = 0; i < 3; i++) {
                var t = (life * 2 + i / 3f) % 1;
                g.ring(h * 0.7f, t * 7 * size, t * 7 * size + 0.08f, 32);
            }
        });
    }

    private static void nenStitch(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        // face is applied to the pose stack before any emit, and it is not pushed or popped here,
        // so it affects every layer of this effect.
        MoveFxRenderer.face(ps, state);
        var d = MoveFxRenderer.ease(out(life, 0, 0.4f));
        renderer.emitCol(collector, ps, state, 0xe8c8ff, fade, 1.2f, g -> {
            // rows truncates 12 * d, so stitches appear one at a time; at d = 0.5 there are 6.
            // Each stitch crosses from one side at its row height to the opposite side one row
            // higher, and the sides alternate so the stitches form a zigzag.
            var rows = (int) (12 * d);
            for (int i = 0; i < rows; i++) {
                var yy = 0.2f + i * 0.18f * size;
                var xx = (i % 2 == 0 ? -0.6f : 0.6f) * size;
                g.line(xx, yy, 0.7f, -xx, yy + 0.18f * size, 0.7f, 0.015f);
            }
            // The running thread goes straight up from 0.2 to the top of the last finished row.
            g.line(0, 0.2f, 0.7f, 0, 0.2f + rows * 0.18f * size, 0.7f, 0.008f);
        });
        // The needle's height uses the untruncated 12 * d instead of rows. It therefore moves
        // smoothly and sits slightly ahead of the last finished stitch: at d = 0.5 it is at 0.2 +
        // 1.08 * size.
        renderer.emitCol(collector, ps, state, 0xc8c8d0, fade, 0, g -> g.push().tr(0, 0.2f + 12 * d * 0.18f * size, 0.7f)
                .sc(0.3f).draw(p -> FxShapes.draw(p, MoveFx.Shape.NEEDLE, life, state.age)).pop());
    }

    private static void threadNet(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        // y0 is the net's base height. It drops from 5.1 to 0.1 over the first 30% of life, so the
        // net falls onto the target.
        var y0 = (1 - MoveFxRenderer.ease(out(life, 0, 0.3f))) * 5 + 0.1f;
        var s = 2.5f * size;
        renderer.emitCol(collector, ps, state, 0xe8c8ff, fade, 1.1f, g -> {
            // Eleven strands run along each axis, spaced s / 5 apart. Each strand is lifted by (1
            // - xx² / s²) * 1.2, so the centre strands are 1.2 higher than the edge strands at i =
            // ±5, which gives the net a domed look.
            for (var i = -5; i <= 5; i++) {
                var xx = i / 5f * s;
                var yy = y0 + (1 - xx * xx / (s * s)) * 1.2f;
                g.line(xx, yy, -s, xx, yy, s, 0.012f);
                g.line(-s, yy, xx, s, yy, xx, 0.012f);
            }
        });
    }

    private static void needleThread(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                     SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, 0xc8c8d0, fade, 1.1f, g -> {
            // Five needles launch 0.05 of life apart and fan across yaws from -0.24 to +0.24 rad.
            // Each reaches 16 * size when its own 0.35-long window ends.
            for (var i = 0; i < 5; i++) {
                var t = out(life, i * 0.05f, 0.35f);
                var yaw = (i - 2) * 0.12f;
                var dist = MoveFxRenderer.ease(t) * 16f * size;
                g.push().ry(yaw).tr(0, 0, dist).sc(0.4f * size)
                        .draw(p -> FxShapes.draw(p, MoveFx.Shape.NEEDLE, life, state.age)).pop();
            }
        });
        // This loop recomputes the same t, yaw and dist as the needle loop and places each thread
        // end at (sin yaw * dist, 0, cos yaw * dist). Changing the formulas in only one loop would
        // detach the threads from the needles.
        renderer.emitCol(collector, ps, state, 0xe8c8ff, fade * 0.8f, 0, g -> {
            for (var i = 0; i < 5; i++) {
                var t = out(life, i * 0.05f, 0.35f);
                var yaw = (i - 2) * 0.12f;
                var dist = MoveFxRenderer.ease(t) * 16f * size;
                g.line(0, 0, 0.3f, net.minecraft.util.Mth.sin(yaw) * dist, 0,
                        net.minecraft.util.Mth.cos(yaw) * dist, 0.008f);
            }
        });
    }

    private static void sutureHeal(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                   SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, 0xe8ffe8, fade, 1.2f, g -> {
            // Four suture sites sit on a 0.42 radius around the body at angles 0.3, 1.9, 3.5 and
            // 5.1 rad, with heights 0.5, 0.9, 1.3 and 1.7.
            for (var i = 0; i < 4; i++) {
                var a = i * 1.6f + 0.3f;
                var h = 0.5f + i * 0.4f;
                var cx = net.minecraft.util.Mth.cos(a) * 0.42f;
                var cz = net.minecraft.util.Mth.sin(a) * 0.42f;
                // Each site adds up to 6 slanted stitches, and the sites start 0.1 of life apart.
                // At life 0.3, site 1 has out = 0.2 / 0.4 = 0.5, giving 3 stitches; all 6 appear
                // only once out reaches exactly 1.
                var run = (int) (6 * out(life, i * 0.1f, 0.4f));
                for (var k = 0; k < run; k++)
                    g.line(cx - 0.1f, h + k * 0.06f, cz, cx + 0.1f, h + k * 0.06f + 0.04f, cz, 0.012f);
            }
        });
        renderer.emitCol(collector, ps, state, 0x6ae88a, fade * 0.2f, 0,
                g -> g.column(0, 2, 0.55f, 0.5f, 10));
    }

    private static void lionSwipe(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        // The paw angle sweeps from -1.1 to +1.1 rad across the first 35% of life, using
        // MoveFxRenderer.lerp on the eased fraction.
        var a = MoveFxRenderer.lerp(-1.1f, 1.1f, MoveFxRenderer.ease(out(life, 0, 0.35f)));
        renderer.emitCol(collector, ps, state, 0xc89a4a, fade, 1.03f, g -> g.push().ry(a).tr(0, 0.3f, 2 * size)
                .sc(0.9f * size).draw(p -> FxShapes.draw(p, MoveFx.Shape.PAW, life, state.age)).pop());
        // Three claw trails at heights -0.35, 0 and +0.35 times size span from the sweep's start
        // angle -1.1 to the current angle a, so the arc fills in behind the paw. Their alpha falls
        // to 0 between life 0.5 and 1.
        renderer.emitCol(collector, ps, state, 0xffffff, fade * (1 - out(life, 0.5f, 0.5f)), 1.2f, g -> {
            for (var i = -1; i <= 1; i++)
                g.push().tr(0, i * 0.35f * size, 2.5f * size).crescent(2.2f * size, 0.05f, -1.1f, a, 20)
                        .pop();
        });
    }

    private static void lionRoar(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                 SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, 0xe8b04a, fade, 1.03f,
                g -> g.push().tr(0, 0, 1.2f).sc(1.4f * size)
                        .draw(p -> FxShapes.draw(p, MoveFx.Shape.LION, life, state.age)).pop());
        // Sixteen mane spikes are spaced evenly around the head. Each runs from radius 0.6 at z 1
        // outward to radius 1.3 at z 0.7, so the mane fans slightly back.
        renderer.emitCol(collector, ps, state, 0xc86a2a, fade * 0.8f, 0, g -> {
            for (var i = 0; i < 16; i++) {
                var a = Mth.TWO_PI * i / 16f;
                g.line(net.minecraft.util.Mth.cos(a) * 0.6f * size,
                        net.minecraft.util.Mth.sin(a) * 0.6f * size, 1,
                        net.minecraft.util.Mth.cos(a) * 1.3f * size,
                        net.minecraft.util.Mth.sin(a) * 1.3f * size, 0.7f, 0.08f * size);
            }
        });
        // s drives the roar shockwave: it starts at life 0.2, completes at 0.8, and fades the
        // rings out as it grows.
        var s = out(life, 0.2f, 0.6f);
        renderer.emitCol(collector, ps, state, 0xfff0c8, fade * (1 - s), 0, g -> {
            for (var i = 0; i < 4; i++) {
                // The four rings sit at increasing distances, and each radius is a quarter of its
                // distance, so together they trace a widening cone. At s = 0.5, size 1, the ring
                // for i = 3 sits at distance 8 with radius 2 to 2.1.
                var dist = 2 + s * 12 * size * (i + 1) / 4;
                g.push().tr(0, 0, dist).ringXY(dist * 0.25f, dist * 0.25f + 0.1f, 20).pop();
            }
        });
    }

    private static void rentalHeart(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        // The card spins half a turn (0 to PI) in the first 40% of life. Both card and heart add
        // the slow age * 0.02 drift, so they keep turning afterward.
        var s = MoveFxRenderer.ease(out(life, 0, 0.4f)) * Mth.PI;
        renderer.emitCol(collector, ps, state, 0xf8f8f0, fade, 1.03f, g -> g.push().tr(0, 2.8f, 0)
                .ry(s + state.age * 0.02f).box(-0.4f, -0.6f, -0.02f, 0.4f, 0.6f, 0.02f).pop());
        // The heart uses the same translate and rotation chain as the card, then moves 0.03
        // forward. This places it just beyond the card's 0.02 half-thickness, so it stays on the
        // face as the card spins.
        renderer.emitCol(collector, ps, state, 0xe83a5a, fade, 1.2f, g -> g.push().tr(0, 2.8f, 0)
                .ry(s + state.age * 0.02f).tr(0, 0, 0.03f).sc(0.35f).draw(FxShapes::heart).pop());
        renderer.emitCol(collector, ps, state, 0xe8b04a, fade * 0.3f, 0, g -> g.ring(0.05f, 0.9f, 1, 24));
    }

    private static void pridePounce(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        // k is the pounce progress. The height h = sin(PI * (0.5 + 0.5k)) * 6 starts at 6 (sin of
        // PI/2) and lands at 0 (sin of PI): at k = 0.5 it is sin(0.75 PI) * 6 ≈ 4.24.
        var k = MoveFxRenderer.ease(out(life, 0, 0.45f));
        var h = net.minecraft.util.Mth.sin(Mth.PI * (0.5f + k * 0.5f)) * 6f;
        renderer.emitCol(collector, ps, state, 0xc89a4a, fade, 1.03f, g -> {
            // Over the same k, the body moves from 6 behind to the origin and its pitch eases from
            // 0.6 rad to 0, so it levels out on landing. The outer push is closed by the g.pop()
            // two lines below.
            g.push().tr(0, h + 1, (1 - k) * -6f).rx(0.6f * (1 - k)).sc(1.4f * size);
            g.cbox(0, 0, 0, 0.5f, 0.45f, 1.1f).push().tr(0, 0.3f, 1.2f)
                    .draw(p -> FxShapes.draw(p, MoveFx.Shape.LION, life, state.age)).pop();
            g.pop();
        });
        // Landing streaks appear only after the leap ends at life 0.45. Four lines point in the
        // four quarter-turn directions, grow to 3 * size by life 0.85 and fade as they grow.
        if (life > 0.45f) {
            var b = out(life, 0.45f, 0.4f);
            renderer.emitCol(collector, ps, state, 0xffffff, fade * (1 - b), 0, g -> {
                for (var i = 0; i < 4; i++)
                    g.push().ry(i * Mth.HALF_PI).line(0, 0.05f, 0.5f, 0, 0.05f, 0.5f + b * 3 * size, 0.1f)
                            .pop();
            });
        }
    }

    private static void fortunePoem(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        MoveFxRenderer.face(ps, state);
        // The scroll unrolls upward from height 1.5 to its full 1.6 * size length over the first
        // 30% of life.
        var d = MoveFxRenderer.ease(out(life, 0, 0.3f));
        renderer.emitCol(collector, ps, state, 0xf8f0d8, fade, 0f,
                g -> g.box(-0.8f * size, 1.5f, -0.02f, 0.8f * size, 1.5f + 1.6f * d * size, 0.02f));
        renderer.emitCol(collector, ps, state, 0x3a2a5a, fade, 1.1f, g -> {
            // Text rows start appearing once the scroll is open. Multiplying by 4.99 instead of 5
            // caps rows at 4 even when out reaches 1. Rows step down 0.35 * size from near the
            // top, and their widths alternate so the lines look uneven.
            var rows = (int) (out(life, 0.3f, 0.5f) * 4.99f);
            for (var i = 0; i < rows; i++)
                g.box(-0.6f * size, 1.5f + (1.4f - i * 0.35f) * size, 0.03f, (0.2f + (i % 2) * 0.35f) * size,
                        1.5f + (1.45f - i * 0.35f) * size, 0.04f);
        });
    }

    private static void tarotShot(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        // three cards, marked with sun, moon and star
        for (var i = 0; i < 3; i++) {
            // Cards launch 0.08 of life apart and each travels to 18 * size over its own 0.4-long
            // window.
            var t = MoveFxRenderer.ease(out(life, i * 0.08f, 0.4f)) * 18f * size;
            // The loop index is copied into an effectively final local, because the lambdas below
            // cannot capture the changing i.
            var ii = i;
            renderer.emitCol(collector, ps, state, 0x3a2a6a, fade, 1.03f,
                    g -> g.push().tr((ii - 1) * 0.5f, 0, t).rz(state.age * 0.5f + ii).box(-0.25f, -0.4f, -0.02f, 0.25f, 0.4f, 0.02f).pop());
            // Each symbol follows its card's offset and spin but sits 0.03 back from the card's
            // centre, just past the card's 0.02 half-thickness, so it is not buried inside the
            // box. Index 0 gets SUN, 1 MOON and 2 STAR.
            renderer.emitCol(collector, ps, state, 0xffd040, fade, 1.2f, g -> g.push()
                    .tr((ii - 1) * 0.5f, 0, t - 0.03f).rz(state.age * 0.5f + ii).sc(0.2f)
                    .draw(p -> FxShapes.draw(p, ii == 0 ? MoveFx.Shape.SUN : ii == 1 ? MoveFx.Shape.MOON : MoveFx.Shape.STAR, life, state.age)).pop());
        }
    }

    private static void fateStar(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                 SubmitNodeCollector collector, float life, float fade, float size) {
        var split = 0.5f;
        // fall from above; on impact the star becomes a burst
        var y = life < split ? 16f * (1 - life / split) : 0f;
        // The falling star stays drawn until 0.05 past the split, resting on the ground for that
        // short overlap. The burst therefore starts at b = 0.05 / 0.4 = 0.125, with rays already
        // 0.625 * size long.
        if (life < split + 0.05f) {
            renderer.emitCol(collector, ps, state, 0xfff0a0, fade, 1.3f, g -> {
                g.push().tr(0, y + 1, 0).ry(state.age * 0.3f).sc(1.2f * size)
                        .draw(p -> FxShapes.draw(p, MoveFx.Shape.STAR, life, state.age)).pop();
            });
            // shooting-star tail in the fall
            renderer.emitCol(collector, ps, state, 0xfff0a0, fade * 0.4f, 0, g -> {
                g.line(0, y + 1.5f, 0, 0, y + 8f, 0, 0.12f * size);
            });
        } else {
            var b = out(life, split, 0.4f);
            renderer.emitCol(collector, ps, state, 0xfff0a0, fade * (1 - b), 1.2f, g -> {
                // Five rays spread at 72-degree steps, reach 5 * size by life 0.9, and fade out as
                // they grow.
                for (int i = 0; i < 5; i++) {
                    float a = Mth.TWO_PI * i / 5, rr = b * 5 * size;
                    g.line(0, 0.5f, 0, net.minecraft.util.Mth.cos(a) * rr, 0.5f, net.minecraft.util.Mth.sin(a) * rr, 0.12f);
                }
            });
        }
    }

    private static void crystalBall(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        // The ball is a sphere centred at height 1.4, 0.9 in front, with radius 0.45, so its
        // lowest point is at 0.95, the height where the stand below is placed.
        renderer.emitCol(collector, ps, state, 0xc8e8ff, fade * 0.5f, 1.1f, g -> {
            g.sphere(0, 1.4f, 0.9f, 0.45f, 12);
        });
        // Three motes sit 2.1 rad apart and circle inside the ball on a 0.25 radius. Their
        // vertical bob uses 1.3 times the orbit angle, so it does not line up with the orbit.
        renderer.emitCol(collector, ps, state, 0x9a6ae8, fade, 1.2f, g -> {
            for (int i = 0; i < 3; i++) {
                var a = state.age * 0.2f + i * 2.1f;
                g.sphere(net.minecraft.util.Mth.cos(a) * 0.25f, 1.4f + net.minecraft.util.Mth.sin(a * 1.3f) * 0.2f, 0.9f + net.minecraft.util.Mth.sin(a) * 0.25f, 0.08f, 5);
            }
        });
        renderer.emitCol(collector, ps, state, 0xc8a030, fade, 0, g -> g.push().tr(0, 0.95f, 0.9f).column(0, 0.08f, 0.3f, 0.22f, 10).pop());
    }

    /**
     * Wraps MoveFxRenderer.bolt with fixed values 6 and 0.3 so all lightning here looks alike.
     * Callers pass one shared Random, and each call continues that Random's sequence.
     */
    private static void lightningLine(FxGeo g, java.util.Random rr, float ax, float ay, float az,
                                      float bx, float by, float bz, float r) {
        MoveFxRenderer.bolt(g, rr, ax, ay, az, bx, by, bz, 6, 0.3f, r);
    }

    private static void whirlwind(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, 0x9ae8ff, fade, 1.3f, g -> {
            // Reseeding from state.seed plus the integer age keeps the bolt jitter steady within
            // one age unit and gives a new crackle at the next one.
            var rr = new java.util.Random(state.seed + (int) state.age);
            var px = 2f * size;
            var pz = 0f;
            // The eight ring points step 2.4 rad apart, not 2π/8, so each bolt is a long chord
            // across the circle. Together they form a tangled star rather than a smooth ring, and
            // the whole pattern turns with age * 0.3.
            for (int i = 1; i <= 8; i++) {
                var a = i * 2.4f + state.age * 0.3f;
                // jagged bolt from the previous point on the ring to the next
                var cx = net.minecraft.util.Mth.cos(a) * 2f * size;
                var cz = net.minecraft.util.Mth.sin(a) * 2f * size;
                lightningLine(g, rr, px, 1, pz, cx, 1, cz, 0.03f);
                px = cx;
                pz = cz;
            }
        });
        // Four faint wind slabs ride the same 2 * size radius, spaced 1.6 rad apart, and rotate at
        // the same rate as the bolts.
        renderer.emitCol(collector, ps, state, 0xe8f8ff, fade * 0.3f, 0, g -> {
            for (int i = 0; i < 4; i++) {
                var a = i * 1.6f + state.age * 0.3f;
                g.cbox(net.minecraft.util.Mth.cos(a) * 2f * size, 1, net.minecraft.util.Mth.sin(a) * 2f * size, 0.25f, 0.9f, 0.15f);
            }
        });
    }

    private static void lightningSpeed(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                       SubmitNodeCollector collector, float life, float fade, float size) {
        // The dash length reaches 14 * size within the first 20% of life.
        var d = MoveFxRenderer.ease(out(life, 0, 0.2f)) * 14f * size;
        renderer.emitCol(collector, ps, state, 0xe8f8ff, fade * (1 - out(life, 0.4f, 0.6f)), 1.4f, g -> {
            // The seed depends only on state.seed, so every frame replays the same random
            // sequence. The three bolts share the same start and end points but differ because
            // each consumes the next values from that sequence.
            var rr = new java.util.Random(state.seed);
            for (int i = 0; i < 3; i++)
                lightningLine(g, rr, 0, -0.5f, 0, 0, -0.5f, d, 0.05f);
        });
        // A faint tube covers the same 0-to-d path, widening from 0.1 to 0.4 along its length.
        renderer.emitCol(collector, ps, state, 0x6ac8ff, fade * 0.4f, 0, g -> g.tube(0, d, 0.4f, 0.1f, 8));
    }

    private static void narukami(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                 SubmitNodeCollector collector, float life, float fade, float size) {
        // The strike is drawn only during the first half of life, and its jitter reseeds every two
        // age units.
        if (life < 0.5f)
            renderer.emitCol(collector, ps, state, 0xe8f8ff, fade, 1.5f, g -> {
                var rr = new java.util.Random(state.seed + (int) (state.age / 2f));
                // bolt from the sky
                lightningLine(g, rr, 0, 18, 0, 0, 0, 0, 0.18f * size);
                lightningLine(g, rr, 0, 12, 0, 1.5f, 6, 1, 0.06f);
            });
        // The ground ring starts at life 0.1, reaches 5 * size by 0.7 and fades as it grows.
        var d = out(life, 0.1f, 0.6f);
        renderer.emitCol(collector, ps, state, 0x9ae8ff, fade * (1 - d), 0,
                g -> g.ring(0.05f, d * 5 * size, d * 5 * size + 0.2f, 32));
    }

    private static void godspeedAura(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                     SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, 0xe8f8ff, fade, 1.4f, g -> {
            // A single Random supplies the placement values and the bolt jitter, which it reseeds
            // every age unit. Reordering the nextFloat calls or the lightningLine call changes the
            // whole layout.
            var rr = new java.util.Random(state.seed + (int) state.age);
            // static bolts forking off the frame
            for (int i = 0; i < 6; i++) {
                var y = rr.nextFloat() * 2;
                var a = rr.nextFloat() * Mth.TWO_PI;
                lightningLine(g, rr, net.minecraft.util.Mth.cos(a) * 0.4f, y,
                        net.minecraft.util.Mth.sin(a) * 0.4f, net.minecraft.util.Mth.cos(a) * 0.9f, y + 0.6f,
                        net.minecraft.util.Mth.sin(a) * 0.9f, 0.02f);
            }
            // Five crown spikes rise from x spacing 0.08 at height 1.9 to spacing 0.15 at 2.4,
            // fanning outward above the head.
            for (int i = 0; i < 5; i++)
                g.line((i - 2) * 0.08f, 1.9f, 0, (i - 2) * 0.15f, 2.4f, 0, 0.02f);
        });
        renderer.emitCol(collector, ps, state, 0x6ac8ff, fade * 0.2f, 0,
                g -> g.column(0, 2.1f, 0.6f, 0.5f, 10));
    }

    private static void moonSonata(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                   SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, 0xf0f0ff, fade * 0.6f, 1.2f, g -> {
            // The moon rises from height 3 to 4 during the first 30% of life, one unit behind the
            // caster, scaled to 1.5 * size.
            g.push().tr(0, 3 + MoveFxRenderer.ease(out(life, 0, 0.3f)), -1).sc(1.5f * size)
                    .draw(p -> FxShapes.draw(p, MoveFx.Shape.MOON, life, state.age)).pop();
        });
        // Three ground-level rings at height 0.5 are a third of a cycle apart and repeat twice per
        // life, each expanding to 8 * size.
        renderer.emitCol(collector, ps, state, 0xc8c8ff, fade * 0.5f, 0, g -> {
            for (int i = 0; i < 3; i++) {
                var t = (life * 2 + i / 3f) % 1;
                g.ring(0.5f, t * 8 * size, t * 8 * size + 0.08f, 32);
            }
        });
        renderer.emitCol(collector, ps, state, 0x3a3a6a, fade, 0, g -> {
            for (int i = 0; i < 4; i++) {
                // Four notes orbit on a radius of 2, a quarter turn apart. Each bobs 0.3 with its
                // own phase offset i.
                var a = state.age * 0.05f + i * 1.57f;
                g.push().tr(net.minecraft.util.Mth.cos(a) * 2f, 1.5f + net.minecraft.util.Mth.sin(state.age * 0.1f + i) * 0.3f, net.minecraft.util.Mth.sin(a) * 2f).sc(0.3f).draw(p -> FxShapes.draw(p, MoveFx.Shape.NOTE, life, state.age)).pop();
            }
        });
    }

    private static void heartbeat(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        // abs(sin) makes the heart scale throb between 0.3 and 0.4, one beat every PI / 0.25 ≈
        // 12.6 age units.
        var pulse = 0.3f + net.minecraft.util.Mth.abs(net.minecraft.util.Mth.sin(state.age * 0.25f)) * 0.1f;
        renderer.emitCol(collector, ps, state, 0xe83a5a, fade, 1.2f, g -> {
            g.push().tr(0, 1.3f, 0.3f).sc(pulse).draw(FxShapes::heart).pop();
        });
        // de-sync'd pulse wave rings
        renderer.emitCol(collector, ps, state, 0xff8aa8, fade * 0.5f, 0, g -> {
            // The two rings are half a cycle apart and repeat four times per life, each growing to
            // 12 * size at chest height 1.3.
            for (int i = 0; i < 2; i++) {
                var t = (life * 4 + i * 0.5f) % 1;
                g.ring(1.3f, t * 12 * size, t * 12 * size + 0.08f, 32);
            }
        });
    }

    private static void lullaby(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, 0xc8c8ff, fade, 0,
                g -> {
                    // Five notes circle on a 1.3 radius, 1.25 rad apart. They bob at twice the
                    // orbit frequency, so each note rises and falls twice per lap.
                    for (var i = 0; i < 5; i++) {
                        var a = state.age * 0.06f + i * 1.25f;
                        g.push().tr(net.minecraft.util.Mth.cos(a) * 1.3f, 1 + net.minecraft.util.Mth.sin(a * 2) * 0.3f, net.minecraft.util.Mth.sin(a) * 1.3f).sc(0.3f).draw(p -> FxShapes.draw(p, MoveFx.Shape.NOTE, life, state.age)).pop();
                    }
                });
        renderer.emitCol(collector, ps, state, 0xf0f0ff, fade, 0, g -> {
            // Z letters rising as cross-strokes
            for (int i = 0; i < 3; i++) {
                // Each Z has a period of 2/3 of life, offset by a third. During each cycle it
                // rises from height 2 to 4 and drifts 0.8 sideways, then restarts at the bottom.
                var t = (life * 1.5f + i / 3f) % 1;
                var yy = 2 + t * 2f;
                var xx = t * 0.8f;
                // The letters grow with i (half-widths 0.15, 0.2, 0.25). The three strokes are the
                // top bar, the diagonal from top-right to bottom-left, and the bottom bar.
                var s = 0.15f + i * 0.05f;
                g.line(xx - s, yy + s, 0, xx + s, yy + s, 0, 0.03f);
                g.line(xx + s, yy + s, 0, xx - s, yy - s, 0, 0.03f);
                g.line(xx - s, yy - s, 0, xx + s, yy - s, 0, 0.03f);
            }
        });
    }

    private static void fluteBlast(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                   SubmitNodeCollector collector, float life, float fade, float size) {
        // The flute is a 0.6-long tube turned a quarter turn about y and offset to the caster's
        // side.
        renderer.emitCol(collector, ps, state, 0xc8c8d0, fade, 0,
                g -> g.push().tr(0.3f, 0, 0.3f).ry(Mth.PI / 2).tube(-0.3f, 0.3f, 0.04f, 0.04f, 6).pop());
        // c drives both the waves and the notes over the first 60% of life, and the waves fade as
        // it grows.
        var c = out(life, 0, 0.6f);
        renderer.emitCol(collector, ps, state, 0xb8a8ff, fade * (1 - c), 0, g -> { // sound waves spreading forward
            for (int i = 0; i < 5; i++) {
                // The five wave arcs spread evenly out to 1 + 12 * size. Each arc's radius is 30%
                // of its distance and it spans -0.8 to 0.8 rad, so farther waves are wider.
                var rr = 1 + c * 12 * size * (i + 1) / 5;
                g.push().tr(0, 0, rr).crescent(rr * 0.3f, 0.05f, -0.8f, 0.8f, 12).pop();
            }
        });
        renderer.emitCol(collector, ps, state, 0x3a3a6a, fade, 0, g -> {
            // The notes use the same distance scheme over four steps, with side offsets from sin(i
            // * 2.1) and cos(i * 1.7) that grow with c so the notes scatter as they fly.
            for (int i = 0; i < 4; i++)
                g.push().tr(net.minecraft.util.Mth.sin(i * 2.1f) * c * 2, net.minecraft.util.Mth.cos(i * 1.7f) * c, 1 + c * 10 * size * (i + 1) / 4).sc(0.3f).draw(p -> FxShapes.draw(p, MoveFx.Shape.NOTE, life, state.age)).pop();
        });
    }

    /**
     * Builds a cloud-like lump of four spheres around the current origin: a core of radius r, two
     * side lobes of 0.7r raised 0.2r, and a top-front lobe of 0.6r. Callers set position and
     * orientation through the pose.
     */
    private static void puff(FxGeo g, float r) {
        g.sphere(0, 0, 0, r, 8);
        g.sphere(r * 0.7f, r * 0.2f, 0, r * 0.7f, 7);
        g.sphere(-r * 0.7f, r * 0.2f, 0, r * 0.7f, 7);
        g.sphere(0, r * 0.5f, r * 0.4f, r * 0.6f, 7);
    }

    private static void woolBall(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                 SubmitNodeCollector collector, float life, float fade, float size) {
        // The ball rolls out to 16 * size over the first 60% of life.
        var d = MoveFxRenderer.ease(out(life, 0, 0.6f)) * 16f * size;
        renderer.emitCol(collector, ps, state, 0xf8f8f0, fade, 1.02f,
                g -> g.push().tr(0, 0, d).rx(state.age * 0.5f).draw(p -> puff(p, 0.9f * size)).pop());
        // The dark face is drawn in a separate emit without the roll rotation, so it stays facing
        // forward. Its z of d + 0.9 * size equals the puff's core radius, which puts it on the
        // ball's front surface.
        renderer.emitCol(collector, ps, state, 0x2a2a2a, fade, 0,
                g -> g.push().tr(0, 0.3f * size, d + 0.9f * size).cbox(0, 0, 0, 0.3f * size, 0.25f * size, 0.2f * size).pop());
    }

    private static void cottonCloud(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        var d = MoveFxRenderer.ease(out(life, 0, 0.3f));
        renderer.emitCol(collector, ps, state, 0xfff8f8, fade * 0.9f, 1.02f, g -> {
            // The fixed seed gives the same ten cloud lumps every frame. Only the radii change as
            // d grows, so the cloud swells in place. Each lump reads four nextFloat values in a
            // fixed order.
            var rr = new java.util.Random(state.seed);
            for (int i = 0; i < 10; i++)
                g.sphere((rr.nextFloat() - 0.5f) * 2 * size, 0.5f + rr.nextFloat() * 1.8f * size,
                        (rr.nextFloat() - 0.5f) * 2 * size, (0.6f + rr.nextFloat() * 0.5f) * d * size, 7);
        });
    }

    private static void feastTable(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                   SubmitNodeCollector collector, float life, float fade, float size) {
        // h scales the heights of the table parts from 0 to full over the first 30% of life, so
        // the table rises out of the ground.
        var h = MoveFxRenderer.ease(out(life, 0, 0.3f));
        renderer.emitCol(collector, ps, state, 0x8a5a2a, fade, 0, g -> {
            g.box(-1.5f, 0.75f * h, 0.8f, 1.5f, 0.85f * h, 2.2f);
            // The four legs sit at x ±1.3, inside the ±1.5 tabletop. Their z is 0.95 for the c[1]
            // == 1 pair and 2.05 otherwise, inside the tabletop's 0.8 to 2.2 depth.
            for (var c : new int[][]{{-1, 1}, {1, 1}, {-1, 2}, {1, 2}})
                g.cbox(c[0] * 1.3f, 0.4f * h, c[1] == 1 ? 0.95f : 2.05f, 0.06f, 0.4f * h, 0.06f);
        });
        renderer.emitCol(collector, ps, state, 0xf0e0c8, fade, 1.03f, g -> {
            for (var i = 0; i < 4; i++) {
                // Four dishes at x -1.1, -0.37, 0.36 and 1.09 rest just above the tabletop, with
                // candy and biscuit alternating. FxShapes.draw is called on g directly between
                // push and pop, so the pose applies to it.
                g.push().tr(-1.1f + i * 0.73f, 0.95f * h, 1.5f).sc(0.35f);
                FxShapes.draw(g, i % 2 == 0 ? MoveFx.Shape.CANDY : MoveFx.Shape.BISCUIT, life, state.age);
                g.pop();
            }
        });
    }

    private static void gluttonDwarf(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                     SubmitNodeCollector collector, float life, float fade, float size) {
        MoveFxRenderer.face(ps, state);
        // d is the drop height, falling from 8 to 0 over the first 35% of life. The body, hat and
        // mouth all add it, so they land together.
        var d = (1 - MoveFxRenderer.ease(out(life, 0, 0.35f))) * 8;
        renderer.emitCol(collector, ps, state, 0xf8f0e8, fade, 1.02f,
                g -> g.push().tr(0, d + 2 * size, 0).draw(p -> puff(p, 2 * size)).pop());
        renderer.emitCol(collector, ps, state, 0xe83a3a, fade, 0, g -> // party hat
                g.push().tr(0, d + 3.5f * size, 1.5f * size).cone(0.6f * size, 1.2f * size, 8).pop());
        // The jaw opening 0.5 + 0.5 * sin(age * 0.6) cycles between 0 and 1, so the mouth keeps
        // chomping.
        renderer.emitCol(collector, ps, state, 0x2a1a1a, fade, 0, g -> // huge mouth
                g.push().tr(0, d + 1.8f * size, 1.9f * size).rx(-Mth.HALF_PI).sc(1.2f * size)
                        .draw(p -> FxShapes.jaws(p, 0.5f + 0.5f * net.minecraft.util.Mth.sin(state.age * 0.6f))).pop());
    }

    private static void rockFist(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                 SubmitNodeCollector collector, float life, float fade, float size) {
        // The fist extends and returns: clamp(life * 1.5) reaches 1 at life 2/3, so h peaks at 8 *
        // size at life 1/3 and is back at 0 from 2/3 on. At life 0.5, h = sin(0.75 PI) * 8 * size
        // ≈ 5.66 * size.
        var h = net.minecraft.util.Mth.sin(Mth.PI * Mth.clamp(life * 1.5f, 0f, 1f)) * 8 * size;
        renderer.emitCol(collector, ps, state, EARTH, fade, 1.03f, g -> {
            g.push().tr(0, 0, 1 + h).rx(Mth.PI / 2).sc(1.6f * size);
            FxShapes.fist(g);
            g.pop();
            // The arm tube runs from 0.3 to the fist position 1 + h, so the arm stretches with the
            // punch.
            g.tube(0.3f, 1 + h, 0.35f * size, 0.45f * size, 8);
        });
        renderer.emitCol(collector, ps, state, 0x5a4a3a, fade, 0, g -> {
            // The fixed seed keeps the debris layout stable. Each block's z is a random fraction
            // of h + 0.5 above 0.5, so the debris stretches and shrinks with the arm.
            var rr = new java.util.Random(state.seed);
            for (int i = 0; i < 8; i++) // debris on impact
                g.cbox((rr.nextFloat() - 0.5f) * 0.8f * size, (rr.nextFloat() - 0.5f) * 0.8f * size, 0.5f + rr.nextFloat() * (h + 0.5f), 0.12f, 0.12f, 0.12f);
        });
    }

    private static void earthWall(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        // The wall rises to 4 * size over the first 30% of life and sinks back to 0 during the
        // last 15% (life 0.85 to 1).
        var h = MoveFxRenderer.ease(out(life, 0, 0.3f)) * 4 * size * (1 - out(life, 0.85f, 0.15f));
        renderer.emitCol(collector, ps, state, EARTH, fade, 0, g -> {
            // Thirteen boulders are spaced 0.12 rad apart on a circle of radius 4 * size centred 3
            // behind. Each is turned by its own angle to face outward, and their heights drop 3%
            // per step from the centre, to 82% at the ends.
            for (var i = -6; i <= 6; i++) { // voussoir arch of boulders
                var a = i * 0.12f;
                g.push().tr(net.minecraft.util.Mth.sin(a) * 4 * size, 0, net.minecraft.util.Mth.cos(a) * 4 * size - 3).ry(a);
                g.box(-0.3f * size, 0, -0.4f, 0.3f * size, h * (1 - Math.abs(i) * 0.03f), 0.4f);
                g.pop();
            }
        });
        // The green crescent follows the wall top at height h and spans the same ±0.75 rad as the
        // boulders.
        renderer.emitCol(collector, ps, state, 0x5a8a3a, fade, 0, g -> g.push().tr(0, h, 1).crescent(4 * size, 0.4f, -0.75f, 0.75f, 16).pop()); // keystone
    }

    private static void mudTrap(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                SubmitNodeCollector collector, float life, float fade, float size) {
        // d is the pool radius, reaching 2.5 * size over the first 30% of life.
        var d = MoveFxRenderer.ease(out(life, 0, 0.3f)) * 2.5f * size;
        renderer.emitCol(collector, ps, state, 0x5a3a22, fade, 0, g -> g.disc(0.06f, d, 24));
        renderer.emitCol(collector, ps, state, 0x3a2a1a, fade, 0, g -> {
            // The three ridges sit at 30%, 55% and 80% of the pool radius. Only the inner edge
            // wobbles by ±0.1 with age, so each ridge's width pulses.
            for (var i = 0; i < 3; i++) // swirl ridges
                g.ring(0.08f, d * (0.3f + i * 0.25f) + Mth.sin(state.age * 0.2f + i) * 0.1f, d * (0.3f + i * 0.25f) + 0.1f, 20);
        });
        // The rising mud column grows to height 1 between life 0.2 and 0.5.
        renderer.emitCol(collector, ps, state, 0x6a4a2a, fade * 0.8f, 0, g -> g.column(0, 1 * out(life, 0.2f, 0.3f), 0.6f * size, 0.5f * size, 10));
    }

    private static void terraDragon(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        // len is the dragon's length, reaching 16 * size by mid-life. Segments are placed every
        // 0.7 * size up to it.
        var len = MoveFxRenderer.ease(out(life, 0, 0.5f)) * 16 * size;
        renderer.emitCol(collector, ps, state, EARTH, fade, 1.02f, g -> {
            for (var d = 0f; d < len; d += 0.7f * size) { // stone segments writhing
                // wave sways each segment sideways by ±0.8 and travels with age. sink = cos(d *
                // 0.3) * 0.5 - 0.5 stays between -1 and 0, so the body dips into and out of the
                // ground along its length.
                var wave = net.minecraft.util.Mth.sin(d * 0.4f + state.age * 0.2f) * 0.8f;
                var sink = net.minecraft.util.Mth.cos(d * 0.3f) * 0.5f - 0.5f;
                // The radius tapers from 0.6 * size at the tail end to nearly 0.4 * size at the
                // head. The + 1 keeps the divisor above zero when len is 0.
                var r = (0.6f - d / (len + 1) * 0.2f) * size;
                g.push().tr(wave, sink, d).rz(d).cbox(0, 0, 0, r, r, r * 0.8f).pop();
            }
            // The head uses the same sway and sink formulas evaluated at d = len, so it stays
            // attached to the front of the body.
            g.push().tr(net.minecraft.util.Mth.sin(len * 0.4f + state.age * 0.2f) * 0.8f, net.minecraft.util.Mth.cos(len * 0.3f) * 0.5f - 0.5f, len)
                    .sc(1.2f * size).draw(p -> FxShapes.draw(p, MoveFx.Shape.DRAGONHEAD, life, state.age)).pop();
        });
    }

    /**
     * Builds a small lizard facing +z inside one push/pop: six body spheres trailing back along -z
     * that shrink from 0.3 to 0.1 and weave sideways by phase, a head in front, and one front and
     * one back leg on each side.
     */
    private static void lizard(FxGeo g, float sc, float phase) {
        g.push().sc(sc);
        for (var i = 0; i < 6; i++) // spine coils along -z
            g.sphere(net.minecraft.util.Mth.sin(i * 0.8f + phase) * 0.2f, 0, -i * 0.35f, 0.3f - i * 0.04f, 6);
        g.sphere(0, 0.05f, 0.35f, 0.32f, 7); // head toward +z
        for (var s : new int[]{-1, 1}) { // crude legs
            g.line(s * 0.2f, 0, 0, s * 0.6f, -0.25f, 0.2f, 0.06f);
            g.line(s * 0.2f, 0, -1.1f, s * 0.6f, -0.25f, -1.3f, 0.06f);
        }
        g.pop();
    }

    private static void salaBreath(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                   SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, 0xe85a1a, fade, 1.03f, g -> g.push().tr(0, 0, 0.8f).sc(1.2f * size)
                .draw(p -> FxShapes.jaws(p, 0.8f)).pop());
        // The fire cones grow in length and radius from life 0.1 to 0.7. In the last 30% of life
        // both layers fade to nothing.
        var c = out(life, 0.1f, 0.6f); // fire cone lengthens
        renderer.emitCol(collector, ps, state, 0xff8a2a, fade * (1 - out(life, 0.7f, 0.3f)), 1.1f,
                g -> g.push().tr(0, 0, 1.2f).coneZ(3 * size * c, 12 * size * c, 12).pop());
        renderer.emitCol(collector, ps, state, 0xffe06a, fade * (1 - out(life, 0.7f, 0.3f)), 1.2f,
                g -> g.push().tr(0, 0, 1.2f).coneZ(1.4f * size * c, 9 * size * c, 10).pop());
    }

    private static void flameTail(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        // The lead angle turns 1.2 full circles over the whole life.
        var a = MoveFxRenderer.ease(life) * Mth.TWO_PI * 1.2f;
        renderer.emitCol(collector, ps, state, 0xe85a1a, fade, 1.05f, g -> {
            // Ten flame balls trail the lead by 0.15 rad each. Their radius around the caster
            // grows from 1 to 4.15 times size, so the tail spirals outward, and each ball is 0.03
            // * size smaller than the one before.
            for (int i = 0; i < 10; i++) {
                var ang = a - i * 0.15f;
                var rr = (1 + i * 0.35f) * size;
                g.sphere(net.minecraft.util.Mth.cos(ang) * rr, 0.4f, net.minecraft.util.Mth.sin(ang) * rr, (0.4f - i * 0.03f) * size, 6);
            }
        });
        // This ring, from 3.8 to 4.2 times size, sits around the outer end of the spiral.
        renderer.emitCol(collector, ps, state, 0xffc040, fade * 0.6f, 0, g -> g.ring(0.1f, 3.8f * size, 4.2f * size, 40));
    }

    private static void salaDive(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                 SubmitNodeCollector collector, float life, float fade, float size) {
        var cut = 0.45f;
        // The lizard drops from 14 above to the ground by life 0.45.
        var y = life < cut ? 14f * (1 - life / cut) : 0f;
        // As in fateStar, the diver stays drawn for 0.05 after touchdown. The eruption therefore
        // starts at b = 0.05 / 0.45 ≈ 0.11.
        if (life < cut + 0.05f)
            renderer.emitCol(collector, ps, state, 0xe85a1a, fade, 1.05f, g -> g.push().tr(0, 1 + y, 0).rx(Mth.PI / 2)
                    .draw(p -> lizard(p, 2 * size, state.age * 0.5f)).pop());
        else {
            var b = out(life, cut, 0.45f);
            // The fire column grows in height and radius together, to 6 * size tall and 3 * size
            // wide, and the ground ring spreads to 5 * size. Both fade as b approaches 1, at life
            // 0.9.
            renderer.emitCol(collector, ps, state, 0xff8a2a, fade * (1 - b), 1.1f,
                    g -> g.column(0, b * 6 * size, 3 * size * b, 0.5f, 12));
            renderer.emitCol(collector, ps, state, 0xffe06a, fade * (1 - b), 0, g -> g.ring(0.05f, b * 5 * size, b * 5 * size + 0.3f, 32));
        }
    }

    private static void salaCoil(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                 SubmitNodeCollector collector, float life, float fade, float size) {
        // The orbit angle advances 0.12 rad per age unit, giving a lap about every 52 units, and
        // the lizard is placed on a 0.9 circle at height 1.8.
        var a = state.age * 0.12f;
        // ry(-a) turns the lizard along with its orbit position, so it keeps the same heading
        // relative to its path. The ring below traces the same radius at the same height.
        renderer.emitCol(collector, ps, state, 0xe85a1a, fade, 1.05f, g -> g.push().tr(net.minecraft.util.Mth.cos(a) * 0.9f, 1.8f, net.minecraft.util.Mth.sin(a) * 0.9f).ry(-a)
                .draw(p -> lizard(p, 0.7f, state.age * 0.4f)).pop());
        renderer.emitCol(collector, ps, state, 0xff8a2a, fade * 0.3f, 0, g -> g.ring(1.8f, 0.85f, 0.95f, 24));
    }

    /**
     * Builds five petals at 72-degree steps, each pushed 0.35 out from the centre, scaled as a
     * whole by sc.
     */
    private static void flower(FxGeo g, float sc) {
        g.push().sc(sc);
        for (var i = 0; i < 5; i++)
            g.push().ry(i * Mth.TWO_PI / 5).tr(0, 0, 0.35f).cbox(0, 0, 0, 0.2f, 0.04f, 0.3f).pop();
        g.pop();
    }

    private static void flowerCloak(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        var bloom = MoveFxRenderer.ease(out(life, 0, 0.4f));
        renderer.emitCol(collector, ps, state, 0xf0a8d0, fade, 1.03f, g -> {
            for (var i = 0; i < 16; i++) { // cloak of blooms riding the shoulders
                // Blooms appear one at a time as bloom grows: flower i is drawn once i / 16 <=
                // bloom, so at bloom 0.5 flowers 0 to 8 show. The 2.4 rad step scatters them
                // around the body, and heights repeat every 8 flowers.
                if (i / 16f > bloom) break;
                var a = i * 2.4f;
                var yy = 0.2f + (i % 8) * 0.25f;
                g.push().tr(net.minecraft.util.Mth.cos(a) * 0.6f, yy, net.minecraft.util.Mth.sin(a) * 0.6f).ry(-a).rx(Mth.PI / 2).draw(p -> flower(p, 0.6f)).pop();
            }
        });
        renderer.emitCol(collector, ps, state, 0x5a9a3a, fade, 0, g -> {
            for (var i = 0; i < 4; i++) { // vines trailing from the blooms
                var px = 0f;
                var py = 0f;
                var pz = 0f;
                // Each vine has 10 points that spiral round a 0.55 radius, with heights scaled by
                // bloom, so the vines lie flat until the bloom opens. The d > 1 test skips drawing
                // from the zero start values, so the first real point starts the first segment.
                for (var d = 1; d <= 10; d++) {
                    var a2 = i * 1.57f + d * 0.5f;
                    var rr = 0.55f;
                    var xx = net.minecraft.util.Mth.cos(a2) * rr;
                    var yy = d * 0.2f * bloom;
                    var zz = net.minecraft.util.Mth.sin(a2) * rr;
                    if (d > 1)
                        g.line(px, py, pz, xx, yy, zz, 0.03f);
                    px = xx;
                    py = yy;
                    pz = zz;
                }
            }
        });
    }

    private static void guideFlower(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        MoveFxRenderer.face(ps, state);
        renderer.emitCol(collector, ps, state, 0x5a9a3a, fade, 0, g -> g.line(0, 0, 0, 0, 1.5f * size, 0, 0.05f)); // stem
        renderer.emitCol(collector, ps, state, 0xf8e06a, fade, 1.2f, g -> g.push().tr(0, 1.6f * size, 0).rx(1.1f).draw(p -> flower(p, 1.2f * size)).pop());
        // The guide beam lengthens to 2 * size between life 0.2 and 0.6, starting just in front of
        // the flower.
        renderer.emitCol(collector, ps, state, 0xf8f0a0, fade * 0.5f, 1.1f, g -> g.push().tr(0, 1.6f * size, 0.4f).coneZ(0.15f, 2 * size * out(life, 0.2f, 0.4f), 6).pop()); // guide beam
    }

    private static void vineSnare(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        var gro = MoveFxRenderer.ease(out(life, 0, 0.4f));
        renderer.emitCol(collector, ps, state, 0x3a7a2a, fade, 1.02f, g -> {
            for (int i = 0; i < 5; i++) { // thorn snare coiling tight
                var px = 0f;
                var py = 0f;
                var pz = 0f;
                // Each of the five coils has up to 17 points and stops at the growth front: at gro
                // 0.5 the loop breaks after d = 8, giving 8 segments.
                for (var d = 0; d <= 16; d++) {
                    var t = d / 16f;
                    if (t > gro) break;
                    // Along the coil the angle turns 9 rad (about 1.4 turns), the radius narrows
                    // from 1.2 to 0.6 times size, and the height rises to 2.2 * size, so the snare
                    // tightens as it climbs.
                    var a2 = i * 1.26f + t * 9f;
                    var rr = (1.2f - t * 0.6f) * size;
                    var xx = net.minecraft.util.Mth.cos(a2) * rr;
                    var yy = t * 2.2f * size;
                    var zz = net.minecraft.util.Mth.sin(a2) * rr;
                    if (d > 0) g.line(px, py, pz, xx, yy, zz, 0.07f * size);
                    px = xx;
                    py = yy;
                    pz = zz;
                }
            }
        });
        renderer.emitCol(collector, ps, state, 0x5aa03a, fade, 0, g -> {
            // Ten leaves spread around a 0.8 * size radius. Their heights are multiplied by gro,
            // so they climb with the vines.
            for (int i = 0; i < 10; i++) // leaves
                g.push().tr(net.minecraft.util.Mth.cos(i * 2.3f) * 0.8f * size, i * 0.2f * gro, net.minecraft.util.Mth.sin(i * 2.3f) * 0.8f * size).ry(i).sc(0.3f).draw(p -> FxShapes.draw(p, MoveFx.Shape.LEAF, life, state.age)).pop();
        });
    }

    private static void petalBarrage(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                     SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, 0xf0a8d0, fade, 1.05f, g -> {
            for (int i = 0; i < 30; i++) {
                // Thirty petals share a cycle that repeats 2.5 times per life. The offset i / 30
                // spaces them evenly, so the stream looks continuous.
                var t = (life * 2.5f + i / 30f) % 1;
                // Each petal's side and vertical spread grows with t while it flies out to 16 *
                // size, so the barrage widens with distance.
                g.push().tr(net.minecraft.util.Mth.sin(i * 1.9f) * t * 1.5f, net.minecraft.util.Mth.cos(i * 2.7f) * t, t * 16 * size).ry(state.age * 0.4f + i).rx(i).sc(0.25f * size).draw(p -> FxShapes.draw(p, MoveFx.Shape.PETAL, life, state.age)).pop();
            }
        });
    }

    private static void curseMark(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        // d scales the outer circle, the pentagon and the skull together, so the whole mark grows
        // in over the first 40% of life.
        var d = MoveFxRenderer.ease(out(life, 0, 0.4f));
        renderer.emitCol(collector, ps, state, POISON, fade, 1.1f, g -> {
            sig(g, 2 * size * d, 32);
            sig(g, 1.4f * size * d, 5); // inner pentagon
        });
        renderer.emitCol(collector, ps, state, 0xc8a8e8, fade, 1.2f, // skull above
                g -> g.push().tr(0, 0.1f, 0).rx(-Mth.HALF_PI).sc(0.8f * size * d).draw(p -> FxShapes.draw(p, MoveFx.Shape.SKULL, life, state.age)).pop());
    }

    private static void poisonFog(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                  SubmitNodeCollector collector, float life, float fade, float size) {
        var d = MoveFxRenderer.ease(out(life, 0, 0.4f));
        renderer.emitCol(collector, ps, state, 0x8a5ab8, fade * 0.35f, 0, g -> {
            // The fixed seed keeps the fog layout stable. Each cloud reads four values in order:
            // angle, distance up to 4 * size, height above 0.6, and radius factor.
            var rr = new java.util.Random(state.seed);
            for (int i = 0; i < 14; i++) {
                float a = rr.nextFloat() * Mth.TWO_PI, dd = rr.nextFloat() * 4 * size;
                // The clouds turn slowly with age * 0.01. Both their distance from the centre and
                // their radius are multiplied by d, so the fog spreads out from the centre.
                g.sphere(net.minecraft.util.Mth.cos(a + state.age * 0.01f) * dd * d, 0.6f + rr.nextFloat(), net.minecraft.util.Mth.sin(a + state.age * 0.01f) * dd * d, (1 + rr.nextFloat()) * size * d, 7);
            }
        });
    }

    private static void venomNeedles(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                     SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, POISON, fade, 1.05f, g -> {
            // Seven needles launch 0.03 of life apart, fan across ±0.18 rad, and each travels to
            // 16 * size. Small sin/cos(i) offsets keep them from overlapping.
            for (int i = 0; i < 7; i++) {
                var t = out(life, i * 0.03f, 0.3f);
                var yaw = (i - 3) * 0.06f;
                var dist = MoveFxRenderer.ease(t) * 16f * size;
                g.push().ry(yaw).tr(net.minecraft.util.Mth.sin(i) * 0.2f, net.minecraft.util.Mth.cos(i) * 0.2f, dist).sc(0.35f * size).draw(p -> FxShapes.draw(p, MoveFx.Shape.NEEDLE, life, state.age)).pop();
            }
        });
        renderer.emitCol(collector, ps, state, 0xa86ae8, fade * 0.6f, 0, g -> {
            // Each drip follows its needle's distance (minus 0.3) but is not rotated by the yaw.
            // It falls 0.5 below over ten age units and then starts again, because of the modulo.
            for (int i = 0; i < 7; i++) // toxic drip
                g.sphere(net.minecraft.util.Mth.sin(i) * 0.2f, net.minecraft.util.Mth.cos(i) * 0.2f - 0.2f - (state.age * 0.05f) % 0.5f, MoveFxRenderer.ease(out(life, i * 0.03f, 0.3f)) * 16f * size - 0.3f, 0.05f, 4);
        });
    }

    private static void cursedChains(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                     SubmitNodeCollector collector, float life, float fade, float size) {
        var d = MoveFxRenderer.ease(out(life, 0, 0.4f));
        renderer.emitCol(collector, ps, state, POISON, fade, 1.1f, g -> sig(g, 1.6f * size, 24));
        renderer.emitCol(collector, ps, state, 0x4a3a5a, fade, 0, g -> {
            for (int i = 0; i < 4; i++) { // chain helix
                // Each of the four strands adds links while d2 < 12 * d, giving 6 links at d =
                // 0.5. Every link steps 0.5 rad around, rises 0.18 * size and moves 0.05 * size
                // inward.
                for (var d2 = 0; d2 < 12 * d; d2++) {
                    var a = i * 1.57f + d2 * 0.5f;
                    var r = (1.4f - d2 * 0.05f) * size;
                    // Links alternate between 0 and a quarter turn about x, so neighbouring links
                    // look interlocked.
                    g.push().tr(net.minecraft.util.Mth.cos(a) * r, d2 * 0.18f * size, net.minecraft.util.Mth.sin(a) * r).ry(-a).rx(d2 % 2 == 0 ? 0 : Mth.PI / 2);
                    g.ring(0, 0.08f, 0.12f, 8);
                    g.pop();
                }
            }
        });
    }

    private static void blockShift(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                   SubmitNodeCollector collector, float life, float fade, float size) {
        renderer.emitCol(collector, ps, state, STONE, fade, 0, g -> {
            for (int i = 0; i < 12; i++) {
                // cubes lift and swirl around the ring, then settle back down
                var ang = i * Mth.TWO_PI / 12;
                // Cubes fall into three groups by i % 3, started 0.1 of life apart. Each lift
                // rises and falls once: group 0 is back down at life 1 / 1.4 ≈ 0.71 and group 2 at
                // 1.2 / 1.4 ≈ 0.86. For i = 2 at life 0.5 the argument is 0.5, so lift is 1.
                var lift = net.minecraft.util.Mth.sin(Mth.PI * net.minecraft.util.Mth.clamp(life * 1.4f - (i % 3) * 0.1f, 0, 1));
                // Odd and even cubes sit on radii 1.5 and 2.3 times size. While lifted, a cube
                // rises 2 * size, swings up to 1.2 rad around the ring and turns up to 2 rad about
                // y.
                var rr = (1.5f + (i % 2) * 0.8f) * size;
                g.push().tr(net.minecraft.util.Mth.cos(ang + lift * 1.2f) * rr, lift * 2 * size, net.minecraft.util.Mth.sin(ang + lift * 1.2f) * rr).ry(lift * 2);
                g.cbox(0, 0, 0, 0.45f * size, 0.45f * size, 0.45f * size);
                g.pop();
            }
        });
    }

    private static void gigantBull(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                   SubmitNodeCollector collector, float life, float fade, float size) {
        // grow scales the heights of the body parts and horns, so the bull rises from the ground
        // over the first half of life. Its parts sit 2.5 * s behind the caster, scaled by s.
        var grow = MoveFxRenderer.ease(out(life, 0, 0.5f));
        var s = 1.5f * size;
        renderer.emitCol(collector, ps, state, 0x5a4a3a, fade * 0.9f, 0, g -> { // bull body, head and legs
            g.push().tr(0, 0, -2.5f * s).sc(s);
            g.cbox(0, 2.2f * grow, 0, 1, 0.8f, 1.6f);
            g.cbox(0, 2.6f * grow, 1.9f, 0.6f, 0.6f, 0.5f);
            // The four legs sit at x ±0.7 and z ±1.1 under the body.
            for (var c : new int[][]{{-1, -1}, {1, -1}, {-1, 1}, {1, 1}})
                g.cbox(c[0] * 0.7f, 0.7f * grow, c[1] * 1.1f, 0.25f, 0.7f, 0.25f);
            g.pop();
        });
        renderer.emitCol(collector, ps, state, 0xe8e0c8, fade, 0, g -> {
            g.push().tr(0, 0, -2.5f * s).sc(s);
            for (var s2 : new int[]{-1, 1})
                g.line(s2 * 0.5f, 3.1f * grow, 2.1f, s2 * 1.3f, 3.7f * grow, 2.4f, 0.12f);
            g.pop();
        });
        // The rubble moves in from radius 4 toward the bull as grow approaches 1 and fades out
        // over the same span.
        renderer.emitCol(collector, ps, state, STONE, fade * (1 - grow), 0, g -> { // rubble
            for (int i = 0; i < 10; i++)
                g.cbox(net.minecraft.util.Mth.cos(i) * 4 * (1 - grow), 1 + i * 0.4f, -2.5f * s + net.minecraft.util.Mth.sin(i) * 4 * (1 - grow), 0.3f, 0.3f, 0.3f);
        });
    }

    private static void doorWarp(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                 SubmitNodeCollector collector, float life, float fade, float size) {
        // The door starts opening at life 0.2 and is fully open by 0.6.
        var open = MoveFxRenderer.ease(out(life, 0.2f, 0.4f));
        renderer.emitCol(collector, ps, state, 0x6a4a2a, fade, 0, g -> {
            g.cbox(-0.7f, 1.2f, 0.8f, 0.1f, 1.2f, 0.1f);
            g.cbox(0.7f, 1.2f, 0.8f, 0.1f, 1.2f, 0.1f);
            g.cbox(0, 2.45f, 0.8f, 0.8f, 0.1f, 0.1f);
            // The panel's box starts at local x 0 and the pivot is at x -0.6, so it swings about
            // its left edge, opening up to 1.6 rad.
            g.push().tr(-0.6f, 0, 0.8f).ry(open * 1.6f).box(0, 0, -0.04f, 1.2f, 2.35f, 0.04f).pop();
        });
        // The portal's alpha is multiplied by open, so the view through the doorway brightens as
        // the door swings.
        renderer.emitCol(collector, ps, state, 0xc8a8ff, fade * open, 1.3f,
                g -> g.box(-0.6f, 0, 0.78f, 0.6f, 2.35f, 0.8f)); // the room shows through the arch
    }

    private static void castleCrush(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack ps,
                                    SubmitNodeCollector collector, float life, float fade, float size) {
        // a wall of blocks tips over forward, then a dust ring spreads
        MoveFxRenderer.face(ps, state);
        // drop is the tipping progress, from life 0.15 to 0.5.
        var drop = MoveFxRenderer.ease(out(life, 0.15f, 0.35f));
        // This push scopes the pivot translate and the rotation to the wall alone. The later
        // popPose returns to the faced pose, so the dust ring stays flat on the ground.
        ps.pushPose();
        ps.translate(0, 0, -2 * size);
        // Rotating about x by drop * PI / 2 tips the wall a full quarter turn about its base, 2 *
        // size behind the caster.
        ps.mulPose(Axis.XP.rotation(drop * Mth.PI / 2));
        renderer.emitCol(collector, ps, state, STONE, fade, 0, g -> {
            // The wall is 7 columns by 6 rows of blocks at 0.6 * size spacing, rising from 0.3 *
            // size.
            for (int i = -3; i <= 3; i++)
                for (int j = 0; j < 6; j++)
                    g.cbox(i * 0.6f * size, (j * 0.6f + 0.3f) * size, 0, 0.29f * size, 0.29f * size, 0.3f * size);
        });
        ps.popPose();
        // The dust ring starts once life passes 0.5, grows to 5 * size by life 0.9 and fades as it
        // spreads.
        if (life > 0.5f) {
            var b = out(life, 0.5f, 0.4f);
            renderer.emitCol(collector, ps, state, 0xc8c0b0, fade * (1 - b), 0, g -> g.ring(0.05f, b * 5 * size, b * 5 * size + 0.4f, 32));
        }
    }
}
