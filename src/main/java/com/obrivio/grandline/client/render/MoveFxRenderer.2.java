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
     * Snapshot copied into the renderer each frame; form starts at -1 and the colour at white.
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

    /**
     * Dispatch order matters: FxVariants is consulted only when no shape is set, FxFormations
     * next, and the kind switch only if neither of them drew anything.
     */
    private void draw(State st, PoseStack poseStack, SubmitNodeCollector submit, float pt, float a) {
        float s = st.size;
        // Seeded from the state, so a given seed yields the same random layout on every frame
        // instead of flickering.
        Random rnd = new Random(st.seed);
        if (st.shape == MoveFx.Shape.NONE && FxVariants.draw(this, st, poseStack, submit, pt, a)) return;
        if (FxFormations.draw(this, st, poseStack, submit, pt, a)) return;
        switch (st.kind) {
            case PISTOL -> pistol(submit, poseStack, st, pt, a, s);
            case ROCKET -> rocket(submit, poseStack, st, pt, a, s);
            case GATLING -> gatling(submit, poseStack, st, pt, a, s);
            case BAJRANG -> bajrang(submit, poseStack, st, pt, a, s);
            case GEAR5 -> gear5(submit, poseStack, st, pt, a, s);
            case HIKEN -> hiken(submit, poseStack, st, pt, a, s);
            case ENTEI -> entei(submit, poseStack, st, pt, a, s);
            case ICE_AGE -> iceAge(submit, poseStack, st, pt, a, s);
            case EL_THOR -> elThor(submit, poseStack, st, pt, a, s);
            case QUAKE_BUBBLE -> quakeBubble(submit, poseStack, st, pt, a, s);
            case SHATTER -> shatter(submit, poseStack, st, pt, a, s);
            case ROOM -> room(submit, poseStack, st, pt, a, s);
            case SHAMBLES -> shambles(submit, poseStack, st, pt, a, s);
            case BLACK_HOLE -> blackHole(submit, poseStack, st, pt, a, s);
            case GRAVITY -> gravity(submit, poseStack, st, pt, a, s);
            case KANNON -> kannon(submit, poseStack, st, pt, a, s, false);
            case ZERO_HAND -> kannon(submit, poseStack, st, pt, a, s, true);
            case HYDRA -> hydra(submit, poseStack, st, pt, a, s);
            case GOSHIKITO -> goshikito(submit, poseStack, st, pt, a, s);
            // BIGFIST draws about three times wider than FIST (1.7 against 0.55 times size); both
            // use a reach of 10 times size.
            case FIST, BIGFIST -> fist(submit, poseStack, st, pt, a, st.kind == MoveFx.Kind.BIGFIST ? 1.7f * s : 0.55f * s,
                    10f * s, st.kind == MoveFx.Kind.BIGFIST);
            case BEAM -> beam(submit, poseStack, st, pt, a, s, rnd);
            case SLASH, XSLASH -> slash(submit, poseStack, st, pt, a, s);
            case ORB, BIGORB -> orb(submit, poseStack, st, pt, a, s);
            case DRAGON -> dragon(submit, poseStack, st, pt, a, s, 0, 0, st.shape);
            case SPEARS -> spears(submit, poseStack, st, pt, a, s, rnd);
            case CLAW -> {
                // Three claws at x = -0.45, 0 and +0.45 times size, all drifting forward by 3
                // units over the effect's life.
                for (int i = -1; i <= 1; i++) {
                    poseStack.pushPose();
                    poseStack.translate(i * 0.45f * s, 0, 2.2f + pt * 3f);
                    poseStack.mulPose(Axis.ZP.rotationDegrees(-60f));
                    // The sweep end runs from -1.4 toward +1.4 as ease moves from 0 to 1,
                    // finishing by pt = 0.4.
                    float sw = -1.4f + ease(pt / 0.4f) * 2.8f;
                    emit(submit, poseStack, st, a, 1.2f, g -> g.crescent(1.8f * s, 0.22f * s, -1.4f, sw, 12));
                    poseStack.popPose();
                }
                poseStack.pushPose();
                poseStack.translate(0, 0, 3.0f);
                deco(submit, poseStack, st, a, 10, 1.5f * s, 1, 1);
                poseStack.popPose();
            }
            case CHAIN -> chain(submit, poseStack, st, pt, a, s);
            case TORNADO -> tornado(submit, poseStack, st, pt, a, s, rnd);
            case VORTEX -> vortex(submit, poseStack, st, pt, a, s, rnd);
            case PILLAR -> pillar(submit, poseStack, st, pt, a, s);
            case SPIKES -> spikes(submit, poseStack, st, pt, a, s, rnd);
            case RAIN -> rain(submit, poseStack, st, pt, a, s, rnd);
            case CAGE -> cage(submit, poseStack, st, pt, a, s);
            case WALL -> wall(submit, poseStack, st, pt, a, s, rnd);
            case SHOCK -> shock(submit, poseStack, st, pt, a, s);
            case QUAKE -> quake(submit, poseStack, st, pt, a, s);
            case DOME -> dome(submit, poseStack, st, pt, a, s);
            case BUFF -> buff(submit, poseStack, st, pt, a, s);
            case THRUST -> thrust(submit, poseStack, st, pt, a, s);
            case SWING -> swing(submit, poseStack, st, pt, a, s);
            case WHIP -> whip(submit, poseStack, st, pt, a, s);
            case CHOMP -> chomp(submit, poseStack, st, pt, a, s);
            case FLURRY -> flurry(submit, poseStack, st, pt, a, s);
            case BREATH -> breath(submit, poseStack, st, pt, a, s);
            case WAVE -> wave(submit, poseStack, st, pt, a, s);
            case DROP -> drop(submit, poseStack, st, pt, a, s);
            case RISE -> rise(submit, poseStack, st, pt, a, s);
            case BLAST -> blast(submit, poseStack, st, pt, a, s);
            case STORM -> storm(submit, poseStack, st, pt, a, s);
            case POOL -> pool(submit, poseStack, st, pt, a, s);
            case BIND -> bind(submit, poseStack, st, pt, a, s);
            case BURST -> burst(submit, poseStack, st, pt, a, s);
            case AURA -> aura(submit, poseStack, st, pt, a, s);
            case ORBIT -> orbit(submit, poseStack, st, pt, a, s);
            case DASH -> dash(submit, poseStack, st, pt, a, s);
            case SUMMON -> summon(submit, poseStack, st, pt, a, s);
            case MUSTER -> muster(submit, poseStack, st, pt, a, s);
            case PORTAL -> portal(submit, poseStack, st, pt, a, s);
            case CRACKS -> cracks(submit, poseStack, st, pt, a, s);
            // Unlike the others, this receives no size.
            case NUKE -> nuke(submit, poseStack, st, pt, a);
            case MANA_ZONE_FIELD, DEVIL_UNION_FORM -> FxClover.draw(
                    this, st, poseStack, submit, pt, a);
            default -> {
                // The first helper that returns true wins, so the order of this chain decides
                // which one owns a kind; FxJjk receives whatever is left and its result is
                // ignored.
                if (!FxBooks.draw(this, st, poseStack, submit, pt, a))
                if (!FxFruits.draw(this, st, poseStack, submit, pt, a))
                if (!FxMisc.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave15.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave16.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave17.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave18.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave19.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave20.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave21.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave22.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave23.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave24.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave25.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave26.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave27.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave28.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave29.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave30.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave31.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave32.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave33.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave34.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave35.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave36.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave37.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave38.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave39.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave40.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave41.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave42.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave43.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave44.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave45.draw(this, st, poseStack, submit, pt, a))
                if (!FxBleach.draw(this, st, poseStack, submit, pt, a))
                if (!FxBleach2.draw(this, st, poseStack, submit, pt, a))
                if (!FxBleach3.draw(this, st, poseStack, submit, pt, a))
                if (!FxBleach4.draw(this, st, poseStack, submit, pt, a))
                if (!FxBleach5.draw(this, st, poseStack, submit, pt, a))
                if (!FxAlch1.draw(this, st, poseStack, submit, pt, a))
                if (!FxAlch2.draw(this, st, poseStack, submit, pt, a))
                if (!FxAlch3.draw(this, st, poseStack, submit, pt, a))
                if (!FxBerserk1.draw(this, st, poseStack, submit, pt, a))
                if (!FxBerserk2.draw(this, st, poseStack, submit, pt, a))
                if (!FxBerserk3.draw(this, st, poseStack, submit, pt, a))
                if (!FxAot1.draw(this, st, poseStack, submit, pt, a))
                if (!FxAot2.draw(this, st, poseStack, submit, pt, a))
                if (!FxAot3.draw(this, st, poseStack, submit, pt, a))
                FxJjk.draw(this, st, poseStack, submit, pt, a);
            }
        }
    }

    // ---- effect renderers ----

    // Stretching punch: the arm winds back, shoots out to full reach, holds, then retracts.
    private void pistol(SubmitNodeCollector s, PoseStack p, State st, float pt, float a, float sz) {
        float ox = -0.38f, oy = -0.12f, oz = -0.30f;
        float mx = 0, my = -0.12f, mz = 11.0f * sz;
        float gx, gy, gz, recoil;
        if (pt < 0.20f) {               // wind-up: pull the fist back
            float k = ease(pt / 0.2f);
            gx = ox - 0.9f * k;
            gy = oy;
            gz = oz - 3.2f * k;
            recoil = 0.10f;
        } else if (pt < 0.34f) {        // shoot out to full reach
            float k = ease((pt - 0.20f) / 0.14f);
            gx = lerp(ox - 0.9f, mx, k);
            gy = oy;
            gz = lerp(oz - 3.2f, mz, k);
            recoil = 0.05f;
        } else if (pt < 0.52f) {        // hold at full reach with a fading wobble
            gx = mx;
            gy = my;
            // The wobble amplitude shrinks linearly to zero at the end of the hold, from 0.3 *
            // 0.18 * 5 = 0.27 at pt = 0.34.
            gz = mz + Mth.sin((pt - 0.34f) * 40f) * 0.3f * (0.52f - pt) * 5f;
            recoil = 0;
        } else {                        // retract, with a slack wave along the arm
            float k = ease((pt - 0.50f) / 0.4f);
            gx = mx;
            gy = my;
            gz = lerp(mz, oz + 0.5f, k);
            // Slack peaks at 0.6 halfway through the retract (k = 0.5) and is zero at both ends.
            recoil = 0.6f * Mth.sin(k * Mth.PI);
        }
        float sw = 0.55f * sz;
        // This window opens slightly before the wind-up ends, so the spiral appears as the arm
        // starts moving.
        boolean tracers = pt > 0.16f && pt < 0.52f;
        // arm from the shoulder to the fist, then the fist itself
        emit(s, p, st, a, 0, g -> {
            // Each segment starts where the previous one ended; sin(f * PI) is zero at f = 0 and f
            // = 1, so the shoulder and fist ends never sway.
            int n = 18;
            float px2 = ox, py2 = oy, pz2 = oz;
            for (int i = 1; i <= n; i++) {
                float f = i / (float) n;
                float ax = lerp(ox, gx, f)
                        + Mth.sin(f * Mth.PI) * recoil * Mth.sin(st.age * 0.9f + f * 6);
                float ay = lerp(oy, gy, f) + Mth.sin(f * Mth.PI) * recoil * 0.5f
                        * Mth.cos(st.age * 0.7f + f * 5);
                float az = lerp(oz, gz, f);
                limb(g, px2, py2, pz2, ax, ay, az, sw * 0.3f, sw * 0.3f, 7);
                px2 = ax;
                py2 = ay;
                pz2 = az;
            }
            g.push().tr(gx, gy, gz);
            // gz drops below oz only during the wind-up, when the fist is pulled back behind the
            // shoulder.
            if (gz < oz) {
                g.ry(Mth.PI);
            }   // turn the fist around while it is behind the shoulder
            g.sc(sw);
            FxShapes.fist(g);
            g.pop();
        });
        if (tracers) {
            // spiral wound around the stretched arm
            float reach = gz - oz;
            emitCol(s, p, st, 0xC03020, a * 0.8f, 0, g -> {
                // One turn per 1.2 units of reach, with at least 2; for example, full reach at
                // size 1 is 11.3, which gives 9 turns drawn as 54 segments.
                int n = (int) Math.max(2, Math.abs(reach) / 1.2f);
                for (int i = 0; i < n * 6; i++) {
                    float f0 = i / (float) (n * 6), f1 = (i + 1) / (float) (n * 6);
                    // The angle covers n full turns along the arm, and age makes the spiral spin.
                    float a0 = f0 * n * 6.2831855f + st.age, a1 = f1 * n * 6.2831855f + st.age;
                    float rr = sw * 0.33f;
                    g.line(lerp(ox, gx, f0) + Mth.cos(a0) * rr, lerp(oy, gy, f0) + Mth.sin(a0) * rr,
                            oz + reach * f0, lerp(ox, gx, f1) + Mth.cos(a1) * rr, lerp(oy, gy, f1) + Mth.sin(a1) * rr,
                            oz + reach * f1, 0.03f);
                }
            });
            if (pt > 0.20f && pt < 0.34f) {   // speed lines while the arm shoots out
                emit(s, p, st, a * 0.5f, 0, g -> {
                    // The seed changes only when age crosses a whole number, so the lines hold
                    // still between those steps.
                    Random rr = new Random(st.seed + (int) st.age);
                    for (int i = 0; i < 10; i++) {
                        float dd = rr.nextFloat() * 6.2831855f, rad = sw * (1.2f + rr.nextFloat());
                        float z = rr.nextFloat() * gz * 0.8f;
                        g.line(Mth.cos(dd) * rad, Mth.sin(dd) * rad + oy, z, Mth.cos(dd) * rad, Mth.sin(dd) * rad
                                + oy, z + 2.5f, 0.02f);
                    }
                });
            }
        }
        if (pt > 0.31f && pt < 0.58f) {   // impact at the fist's full reach
            // t runs from 0 to 1 across the 0.31 to 0.58 window, so the burst grows and fades out
            // exactly as the window closes.
            impact(s, p, st, (pt - 0.31f) / 0.27f, a, mx, my, mz + sw * 0.9f, sw * 2.2f);
        }
    }

    /**
     * Starburst and ring at a point; the radius grows from 0.6 to 1.6 times maxR as t goes from 0
     * to 1, while opacity (the sz argument) falls to zero at t = 1.
     */
    void impact(SubmitNodeCollector s, PoseStack p, State st, float t, float sz, float x, float y, float z,
        float maxR) {
        p.pushPose();
        p.translate(x, y, z);
        float r = maxR * (0.6f + t);
        emitCol(s, p, st, 0xFFFFFF, sz * (1 - t), 0, g -> {
            for (int i = 0; i < 10; i++) {
                // Flattened along z so the ten spikes form a flat star facing forward; spikes
                // alternate between full and 0.6 length.
                g.push().rz(6.2831855f * i / 10 + 0.2f).sc(1, 1, 0.2f);
                g.cone(0.12f * r, (i % 2 == 0 ? 1.0f : 0.6f) * r, 3);
                g.pop();
            }
        });
        emit(s, p, st, sz * (1 - t), 0, g -> g.ringXY(r * 0.75f, r * 0.9f, 24));
        p.popPose();
    }

    private void rocket(SubmitNodeCollector s, PoseStack p, State st, float pt, float a, float sz) {
        // both arms stretch forward to grab, then the body is slung after them
        float reachX = 2.2f * sz, elY = 0.4f, elZ = 10.0f * sz;
        // The arms finish reaching at pt = 0.3; the body then waits until 0.55 and flies from 0.55
        // to 0.9.
        float t = ease(pt / 0.3f);
        float fly = pt > 0.55f ? ease((pt - 0.55f) / 0.35f) : 0f;
        // The body covers only 95% of the reach, so it stops just short of the palms.
        float fz = elZ * fly * 0.95f;
        // The arms quiver only while stretched and waiting for the body to follow.
        float wob = pt > 0.30f && pt < 0.55f ? Mth.sin((pt - 0.3f) * 60f) * 0.12f : 0f;
        float fsz = 0.5f * sz;
        emit(s, p, st, a, 0, g -> {
            for (int side = -1; side <= 1; side += 2) {
                float ox = side * 0.38f;
                float ex = lerp(ox, side * reachX, t);
                float ey = lerp(0, elY, t), ez = lerp(0, elZ, t);
                int n = 10;
                // The arm roots ride with the body, which is why the chain starts at fz.
                float px2 = ox, py2 = -0.1f, pz2 = fz;
                for (int i = 1; i <= n; i++) {
                    float f = i / (float) n;
                    float tx = lerp(ox, ex, f) + Mth.sin(f * Mth.PI) * wob * side;
                    float ty = lerp(-0.1f, ey, f);
                    float tz = lerp(fz, ez, f);
                    // Keeps segments from lagging behind the body once it overtakes the
                    // interpolated points.
                    if (tz < fz) {
                        tz = fz;
                    }
                    // Arms thin by up to 30% as the flight completes.
                    float k2 = fsz * 0.28f * (1f - fly * 0.3f);
                    limb(g, px2, py2, pz2, tx, ty, tz, k2, k2, 6);
                    px2 = tx;
                    py2 = ty;
                    pz2 = tz;
                }
                g.push().tr(ex, ey, ez).sc(fsz * 1.1f);
                FxShapes.palm(g, t > 0.95f ? 0.85f : 0.1f);
                g.pop();
            }
        });
        if (fly > 0) {
            // speed lines behind the body
            emit(s, p, st, a * 0.6f, 0, g -> {
                // The reseed happens every half unit of age, twice as often as the pistol's speed
                // lines.
                Random rr = new Random(st.seed + (int) (st.age * 2));
                for (int i = 0; i < 14; i++) {
                    float dd = rr.nextFloat() * 6.2831855f, rad = 0.8f + rr.nextFloat() * 1.2f;
                    // Lines begin 1 to 5 units behind the body and extend a further 2.5 back.
                    float z = fz - 1 - rr.nextFloat() * 4;
                    g.line(Mth.cos(dd) * rad, Mth.sin(dd) * rad, z, Mth.cos(dd) * rad, Mth.sin(dd) * rad, z - 2.5f,
                            0.025f);
                }
            });
        }
    }

}
