/*
 * Draws the client-side visual for one move effect per frame. draw switches on state.kind, takes
 * state.size as the scale sc, and hands the renderer, pose, collector, the progress value e and
 * the fade factor to one private method per kind. Each kind method turns e into timing values
 * through FxKit.out, FxKit.ease and FxKit.bump, scales its alpha by fade and submits one or more
 * batches through renderer.emitCol, each built by a lambda on an FxGeo. Shared shape builders
 * (silW, wraithW, mushW, die, bolt, swirl, wraith, mushroom) are reused across kinds. Effects that
 * need scatter take a Random from FxKit.rnd and read it in a fixed order inside the geometry
 * lambda.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holds only static methods, and the private constructor below stops instances from being made;
 * the class is package-private, so only code in this package can call draw.
 */
final class FxWave27 {
    private FxWave27() {
    }

    /**
     * Returns true when state.kind has a case here and its method ran, and false from the default
     * branch without drawing anything. e and fade are passed through unchanged, and every branch
     * passes the same sc, so the kind methods get identical inputs apart from which one runs.
     */
    static boolean draw(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector submit,
                        float e, float fade) {
        // Read once and passed as sc to whichever method runs; kinds that scale their reach or
        // radius by sc grow linearly with it, while offsets written as bare constants do not
        // change with size.
        float sc = state.size;
        switch (state.kind) {
            case CLEAR_STRIKE -> clearStrike(renderer, state, pose, submit, e, fade, sc);
            case VANISH -> vanish(renderer, state, pose, submit, e, fade, sc);
            case TRANSPARENT_PRISON -> transparentPrison(renderer, state, pose, submit, e, fade, sc);
            case INVISIBLE_ARMY -> invisibleArmy(renderer, state, pose, submit, e, fade, sc);
            case MUTANT_ARM -> mutantArm(renderer, state, pose, submit, e, fade, sc);
            case MODIFY_TOUCH -> modifyTouch(renderer, state, pose, submit, e, fade, sc);
            case CHIMERA_SPAWN -> chimeraSpawn(renderer, state, pose, submit, e, fade, sc);
            case MUTATION_WAVE -> mutationWave(renderer, state, pose, submit, e, fade, sc);
            case GLASS_SHARD -> glassShard(renderer, state, pose, submit, e, fade, sc);
            case GLASS_WALL -> glassWall(renderer, state, pose, submit, e, fade, sc);
            case GLASS_CAGE -> glassCage(renderer, state, pose, submit, e, fade, sc);
            case GLASS_CATHEDRAL -> glassCathedral(renderer, state, pose, submit, e, fade, sc);
            case SAND_LANCE -> sandLance(renderer, state, pose, submit, e, fade, sc);
            case SAND_SHIELD -> sandShield(renderer, state, pose, submit, e, fade, sc);
            case QUICKSAND -> quicksand(renderer, state, pose, submit, e, fade, sc);
            case SAND_TSUNAMI -> sandTsunami(renderer, state, pose, submit, e, fade, sc);
            case VORTEX_SHOT -> vortexShot(renderer, state, pose, submit, e, fade, sc);
            case VORTEX_PULL -> vortexPull(renderer, state, pose, submit, e, fade, sc);
            case WHIRL_CAGE -> whirlCage(renderer, state, pose, submit, e, fade, sc);
            case GREAT_VORTEX -> greatVortex(renderer, state, pose, submit, e, fade, sc);
            case REVCHI_LASH -> revchiLash(renderer, state, pose, submit, e, fade, sc);
            case REVCHI_BIND -> revchiBind(renderer, state, pose, submit, e, fade, sc);
            case REVCHI_SNATCH -> revchiSnatch(renderer, state, pose, submit, e, fade, sc);
            case REVCHI_PRISON -> revchiPrison(renderer, state, pose, submit, e, fade, sc);
            case GEL_SHOT -> gelShot(renderer, state, pose, submit, e, fade, sc);
            case GEL_TRAP -> gelTrap(renderer, state, pose, submit, e, fade, sc);
            case GEL_GOLEM -> gelGolem(renderer, state, pose, submit, e, fade, sc);
            case GEL_FLOOD -> gelFlood(renderer, state, pose, submit, e, fade, sc);
            case WRAITH_GRASP -> wraithGrasp(renderer, state, pose, submit, e, fade, sc);
            case WRAITH_PUPPET -> wraithPuppet(renderer, state, pose, submit, e, fade, sc);
            case WRAITH_WALL -> wraithWall(renderer, state, pose, submit, e, fade, sc);
            case WRAITH_LEGION -> wraithLegion(renderer, state, pose, submit, e, fade, sc);
            case SPORE_SHOT -> sporeShot(renderer, state, pose, submit, e, fade, sc);
            case FUNGUS_BLOOM -> fungusBloom(renderer, state, pose, submit, e, fade, sc);
            case MUSHROOM_BIND -> mushroomBind(renderer, state, pose, submit, e, fade, sc);
            case SPORE_FOREST -> sporeForest(renderer, state, pose, submit, e, fade, sc);
            case DICE_THROW -> diceThrow(renderer, state, pose, submit, e, fade, sc);
            case LUCKY_ROLL -> luckyRoll(renderer, state, pose, submit, e, fade, sc);
            case DOUBLE_SIX -> doubleSix(renderer, state, pose, submit, e, fade, sc);
            case GAMBLERS_FATE -> gamblersFate(renderer, state, pose, submit, e, fade, sc);
            case DANCE_KICK -> danceKick(renderer, state, pose, submit, e, fade, sc);
            case WHIRL_STEP -> whirlStep(renderer, state, pose, submit, e, fade, sc);
            case DANCE_RAGE -> danceRage(renderer, state, pose, submit, e, fade, sc);
            case FINAL_DANCE -> finalDance(renderer, state, pose, submit, e, fade, sc);
            case SUN_RAY -> sunRay(renderer, state, pose, submit, e, fade, sc);
            case SOLAR_FLARE -> solarFlare(renderer, state, pose, submit, e, fade, sc);
            case CORONA -> corona(renderer, state, pose, submit, e, fade, sc);
            case SUN_DESCENT -> sunDescent(renderer, state, pose, submit, e, fade, sc);
            case MOON_BLADE -> moonBlade(renderer, state, pose, submit, e, fade, sc);
            case MOON_VEIL -> moonVeil(renderer, state, pose, submit, e, fade, sc);
            case LUNAR_PULL -> lunarPull(renderer, state, pose, submit, e, fade, sc);
            case MOONFALL -> moonfall(renderer, state, pose, submit, e, fade, sc);
            case BLOOD_LANCE -> bloodLance(renderer, state, pose, submit, e, fade, sc);
            case BLOOD_PUPPET -> bloodPuppet(renderer, state, pose, submit, e, fade, sc);
            case BLOOD_HEAL -> bloodHeal(renderer, state, pose, submit, e, fade, sc);
            case BLOOD_SEA -> bloodSea(renderer, state, pose, submit, e, fade, sc);
            case AIR_BULLET -> airBullet(renderer, state, pose, submit, e, fade, sc);
            case AIR_WALL -> airWall(renderer, state, pose, submit, e, fade, sc);
            case AIR_VACUUM -> airVacuum(renderer, state, pose, submit, e, fade, sc);
            case AIR_STORM -> airStorm(renderer, state, pose, submit, e, fade, sc);
            case SNOW_BARRAGE -> snowBarrage(renderer, state, pose, submit, e, fade, sc);
            case SNOW_HEAL -> snowHeal(renderer, state, pose, submit, e, fade, sc);
            case BLIZZARD_WALL -> blizzardWall(renderer, state, pose, submit, e, fade, sc);
            case AVALANCHE -> avalanche(renderer, state, pose, submit, e, fade, sc);
            case IRON_FIST -> ironFist(renderer, state, pose, submit, e, fade, sc);
            case IRON_SKIN -> ironSkin(renderer, state, pose, submit, e, fade, sc);
            case IRON_SPIKES -> ironSpikes(renderer, state, pose, submit, e, fade, sc);
            case IRON_MOUNTAIN -> ironMountain(renderer, state, pose, submit, e, fade, sc);
            case SOUND_BLADE -> soundBlade(renderer, state, pose, submit, e, fade, sc);
            case SOUND_REINFORCE -> soundReinforce(renderer, state, pose, submit, e, fade, sc);
            case ECHO_BURST -> echoBurst(renderer, state, pose, submit, e, fade, sc);
            case SHOCK_SYMPHONY -> shockSymphony(renderer, state, pose, submit, e, fade, sc);
            case KOMORI_SPEAR -> komoriSpear(renderer, state, pose, submit, e, fade, sc);
            case THUNDER_STEP -> thunderStep(renderer, state, pose, submit, e, fade, sc);
            case STATIC_FIELD -> staticField(renderer, state, pose, submit, e, fade, sc);
            case THUNDER_GOD -> thunderGod(renderer, state, pose, submit, e, fade, sc);
            case WIND_KUNAI -> windKunai(renderer, state, pose, submit, e, fade, sc);
            case GUST_STEP -> gustStep(renderer, state, pose, submit, e, fade, sc);
            case CYCLONE_CAGE -> cycloneCage(renderer, state, pose, submit, e, fade, sc);
            case HINO_TYPHOON -> hinoTyphoon(renderer, state, pose, submit, e, fade, sc);
            case DAIZA_FIST -> daizaFist(renderer, state, pose, submit, e, fade, sc);
            case STONE_ARMOR -> stoneArmor(renderer, state, pose, submit, e, fade, sc);
            case EARTH_PILLARS -> earthPillars(renderer, state, pose, submit, e, fade, sc);
            case EARTHQUAKE_SUMO -> earthquakeSumo(renderer, state, pose, submit, e, fade, sc);
            // The only path that returns false; every listed case falls through to the return true
            // after the switch.
            default -> {
                return false;
            }
        }
        return true;
    }

    // ---- helpers --------------------------------------------------------

    private static Consumer<FxGeo> silW(float t, float y) {
        // sin(t) * y is evaluated once, when the consumer is built, so the value passed to
        // silhouette is fixed for that consumer however often it runs. For example t = 0 gives 0,
        // and t = π/2 gives y itself (0.5 for invisibleArmy, 0.6 for danceRage).
        float s = Mth.sin(t) * y;
        return g -> MoveFxRenderer.silhouette(g, s);
    }

    /**
     * Captures t so a loop can hand each ghost its own phase through draw without writing a new
     * lambda per call site; wraithWall passes st.age * 0.3 + i.
     */
    private static Consumer<FxGeo> wraithW(float t) {
        return g -> wraith(g, t);
    }

    /**
     * Captures the stem height sz for mushroom; sporeForest computes a different sz per mushroom
     * before wrapping it.
     */
    private static Consumer<FxGeo> mushW(float sz) {
        return g -> mushroom(g, sz);
    }

    /**
     * Builds the die as a single cbox whose three extents are all s, so the cube's size is the
     * only thing that varies between callers (0.25 for thrown dice, 3 * sc for gamblersFate).
     */
    private static void die(FxGeo g, float s, int face) {
        g.cbox(0, 0, 0, s, s, s);
    }

    /**
     * Draws a jagged line from A to B as six straight segments. Points sit at t = 1/6 … 6/6 along
     * the straight path; the five inner points get x and z offsets in [-0.4, 0.4), while y follows
     * the straight line exactly. The final point is B with no offset, so the bolt always ends
     * where asked. Each call reads exactly ten floats from rnd (two per inner point), which
     * matters when several bolts share one Random.
     */
    private static void bolt(FxGeo g, Random rnd, float ax, float ay, float az, float bx, float by, float bz,
                             float w) {
        // The previous point starts at A, so the first segment runs from A to the first jittered
        // point.
        float px = ax, py = ay, pz = az;
        for (int i = 1; i <= 6; i++) {
            float t = i / 6f;
            // The i < 6 test skips the random draw for the last point, so the bolt's end is exact
            // and rnd is consumed only five times per axis.
            float x = Mth.lerp(t, ax, bx) + (i < 6 ? (rnd.nextFloat() - 0.5f) * 0.8f : 0);
            float y = Mth.lerp(t, ay, by);
            float z = Mth.lerp(t, az, bz) + (i < 6 ? (rnd.nextFloat() - 0.5f) * 0.8f : 0);
            g.line(px, py, pz, x, y, z, w);
            px = x;
            py = y;
            pz = z;
        }
    }

    /**
     * Draws arms spiral arms, each a 12-segment polyline rising from y = 0 to y = h. Along an arm
     * the angle turns by 5 radians and the radius grows from 0.3 × rad to 1.3 × rad; with rad =
     * 1.2 that is 0.36 to 1.56. Arms start evenly spaced by 2π / arms and the whole spiral turns
     * with spin. With arms = 0 the outer loop never runs, so the division by arms is never
     * reached.
     */
    private static void swirl(FxGeo g, float h, float rad, float spin, int arms) {
        for (int a = 0; a < arms; a++) {
            float px = 0, py = 0, pz = 0;
            // k runs 0 … 12 inclusive, giving 13 points and 12 segments per arm.
            for (int k = 0; k <= 12; k++) {
                float t = k / 12f;
                // Linear in t, so the twist is even along the arm; spin shifts every arm by the
                // same amount, which is how callers animate rotation by passing st.age times a
                // rate.
                float ang = spin + a * Mth.TWO_PI / arms + t * 5f;
                float r = rad * (0.3f + t);
                float x = Mth.cos(ang) * r;
                float y = t * h;
                float z = Mth.sin(ang) * r;
                // At k = 0 there is no previous point yet, so only the position is stored and no
                // segment is drawn.
                if (k > 0) {
                    g.line(px, py, pz, x, y, z, 0.06f);
                }
                px = x;
                py = y;
                pz = z;
            }
        }
    }

    /**
     * A faint silhouette 1.4 units behind the origin plus a thin white slash. The silhouette's
     * alpha is 0.4 × fade × the bump over the first half of e, and the slash uses a bump that
     * starts at 0.3, so the slash shows up after the figure has begun to appear.
     */
    private static void clearStrike(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 透明的斩击：淡淡的人影与一道剑光
        MoveFxRenderer.face(pose, st);
        float inv = fade * FxKit.bump(e, 0f, 0.5f);
        r.emitCol(submit, pose, st, 0xC8E8F0, inv * 0.4f, 1.3f, g -> g.push().tr(0, 0, -1.4f)
                .draw(gg -> MoveFxRenderer.silhouette(gg, 0.4f)).pop());
        // The slash is a 2-unit box (x from -1 to 1, 0.04 thick) placed at y = 1 and z = -0.6,
        // tilted by rz(0.6).
        r.emitCol(submit, pose, st, 0xFFFFFF, fade * FxKit.bump(e, 0.3f, 0.4f), 1.4f, g -> g.push().tr(0, 1f, -0.6f)
                .rz(0.6f).box(-1f, -0.02f, -0.02f, 1f, 0.02f, 0.02f).pop());
    }

    /**
     * Sixteen four-point stars drift outward at radius 0.4 + e while their alpha falls with 1 - e.
     */
    private static void vanish(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                               float e, float fade, float sc) {
        // 散开的星粒
        r.emitCol(submit, pose, st, 0xC8E8F0, fade * (1 - e) * 0.5f, 1.2f, g -> {
            for (int i = 0; i < 16; i++) {
                // The angle is the integer i in radians, not i × 2π / 16, so the stars are not
                // evenly spaced around the circle. Height 0.2 + (i % 8) × 0.25 gives eight levels
                // from 0.2 to 1.95, each shared by two stars.
                g.push().tr(Mth.cos(i) * (0.4f + e), 0.2f + (i % 8) * 0.25f, Mth.sin(i) * (0.4f + e))
                        .draw(gg -> RigKit.star4(gg, 0.144f)).pop();
            }
        });
    }

    /**
     * A translucent box membrane that tightens, plus four thin vertical bars. Both batches share
     * the same late fade term (FxKit.out starting at 0.85 over 0.15), so they disappear together.
     */
    private static void transparentPrison(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                          SubmitNodeCollector submit, float e, float fade, float sc) {
        // 透明的牢笼薄膜与四根铁栏
        MoveFxRenderer.face(pose, st);
        // Used only to shrink the membrane's x and z scale from 1.6 toward 1.2 (1.6 - rise × 0.4);
        // the y scale stays 1.4.
        float rise = FxKit.ease(FxKit.out(e, 0f, 0.3f));
        r.emitCol(submit, pose, st, 0xC8E8F0, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.35f, 1.3f,
                g -> g.push().tr(0, 1f, 0).sc(1.6f - rise * 0.4f, 1.4f, 1.6f - rise * 0.4f).cbox(0f, 0f, 0f,
                                         0.8f, 1f, 0.8f)
                        .pop());
        r.emitCol(submit, pose, st, 0xFFFFFF, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.4f, g -> {
            for (int i = 0; i < 4; i++) {
                // Each bar is rotated by a quarter turn before being moved to (1.1, 0, 1.1), so
                // the four bars land at the four diagonal corners; each is 2.6 tall and 0.04 wide.
                g.push().ry(i * (Mth.HALF_PI)).tr(1.1f, 0f, 1.1f).box(-0.02f, 0f, -0.02f, 0.02f, 2.6f, 0.02f).pop();
            }
        });
    }

    /**
     * Eight faint silhouettes on a ring that widens and turns as e grows; at e = 0 they stand 3
     * units out, at e = 1 they stand 9 out and the ring has turned one more radian.
     */
    private static void invisibleArmy(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                      SubmitNodeCollector submit, float e, float fade, float sc) {
        // 8 个淡影向外散开
        r.emitCol(submit, pose, st, 0xC8E8F0, fade * FxKit.bump(e, 0, 0.8f) * 0.3f, 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // silW gets st.age × 0.5 + i, so the value passed to each silhouette is offset by
                // its index and the eight figures do not move in step.
                g.push().ry(i * Mth.TWO_PI / 8 + e).tr(0, 0, 3 + e * 6).draw(silW(st.age * 0.5f + i, 0.5f)).pop();
            }
        });
    }

    /**
     * A tube arm pushed out to extend × 7 × sc with three finger cones at its end, plus a trail of
     * five spheres. extend rises over the first 0.35 of e, and the arm fades through its own
     * window starting at 0.65.
     */
    private static void mutantArm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 伸出的手臂与三根指尖
        float extend = FxKit.ease(FxKit.out(e, 0f, 0.35f));
        r.emitCol(submit, pose, st, 0x6A8A5A, fade * (1 - FxKit.out(e, 0.65f, 0.35f)), 0.5f, g -> {
            // The tube runs from z = 0 to the same extend × 7 × sc used to place the fingers, so
            // the fingers stay on the tip as it grows.
            g.tube(0, extend * 7f * sc, 0.3f, 0.5f, 8);
            for (int f = -1; f <= 1; f++) {
                // f = -1, 0, 1 puts the fingers at x = -0.35, 0 and 0.35 and fans them by -0.3, 0
                // and 0.3 radians.
                g.push().tr(0.35f * f, 0, extend * 7f * sc).ry(f * 0.3f).coneZ(0.12f, 1f, 4).pop();
            }
        });
        r.emitCol(submit, pose, st, 0xA83AE8, fade * (1 - e) * 0.6f, 1.2f, g -> {
            for (int i = 0; i < 5; i++) {
                // Sphere i sits at z = i × 1.2 × extend, so the trail stretches with the arm; x
                // and y take sin and cos of integer multiples of i (in radians), which scatters
                // them within ±0.4.
                g.push().tr(Mth.sin(i * 2) * 0.4f, Mth.cos(i * 3) * 0.4f, i * 1.2f * extend).sphere(0, 0, 0, 0.15f,
                        4).pop();
            }
        });
    }

    /**
     * Six lines around the body that spin with st.age, plus a pulsing sphere at y = 1 whose radius
     * swings between 0.35 and 0.65.
     */
    private static void modifyTouch(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 绕身的念线
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0xA83AE8, fade * (1 - FxKit.out(e, 0.8f, 0.2f)), 1.3f, g -> {
            for (int i = 0; i < 6; i++) {
                float ang = i * Mth.TWO_PI / 6 + st.age * 0.15f;
                // Each line runs from a point at radius 1.5 and height 0.3 + 0.3i (0.3 … 1.8) to a
                // point at radius 0.5 and y = 1, turned 2 radians further on, so every line cuts
                // inward across the body.
                g.line(Mth.cos(ang) * 1.5f, 0.3f + i * 0.3f, Mth.sin(ang) * 1.5f, Mth.cos(ang + 2f) * 0.5f, 1f,
                        Mth.sin(ang + 2f) * 0.5f,
                        0.04f);
            }
        });
        r.emitCol(submit, pose, st, 0x6A8A5A, fade * FxKit.bump(e, 0.3f, 0.6f), 0.8f,
                g -> g.sphere(0, 1f, 0, 0.5f + Mth.sin(st.age * 0.6f) * 0.15f, 5));
    }

    /**
     * Three beasts at 120° steps, 2 units from the center, each rising from underground. Each
     * beast gets its own emitCol call, so its alpha can follow its own rise value.
     */
    private static void chimeraSpawn(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 从地下升起的三只兽
        MoveFxRenderer.face(pose, st);
        for (int i = 0; i < 3; i++) {
            // The start offset i × 0.1 staggers the beasts: windows begin at e = 0, 0.1 and 0.2,
            // each over 0.3.
            float rise = FxKit.out(e, i * 0.1f, 0.3f);
            float ang = i * Mth.TWO_PI / 3f;
            // The copy exists because the lambda cannot capture the loop variable i, which changes
            // each pass; phase, like ang and rise, is assigned once per pass and can be captured.
            int phase = i;
            // The y offset -1.2 + rise × 1.2 lifts each beast from 1.2 below the origin up to 0;
            // ry(-ang) turns each one by the opposite of its position angle.
            r.emitCol(submit, pose, st, 0x6A8A5A, fade * rise * (1 - FxKit.out(e, 0.85f, 0.15f)), 0.6f, g -> g.push()
                    .tr(Mth.cos(ang) * 2f, -1.2f + rise * 1.2f, Mth.sin(ang) * 2f)
                    .ry(-ang).sc(1.4f).draw(gg -> {
                        FxKit.beast(gg, Mth.sin(st.age * 0.6f + phase) *
                                0.5f, 0.3f);
                        // The cones use a local push/pop around two chained tr calls, so the
                        // second cone's offset (0.2, -0.2, -0.4) is added on top of the first
                        // cone's (0, 0.9, 0.2).
                        gg.push().tr(0, 0.9f, 0.2f).cone(0.08f, 0.5f, 4).tr(0.2f, -0.2f, -0.4f).cone(0.06f, 0.4f, 4).pop();
                    }).pop());
        }
    }

    /**
     * Twenty-four cones on a circle of radius grow × 16 × sc, plus a ring at the same radius. grow
     * rises over the first 0.6 of e; the cones fade with the late window at 0.85, the ring with 1
     * - e.
     */
    private static void mutationWave(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector submit, float e, float fade, float sc) {
        float grow = FxKit.ease(FxKit.out(e, 0f, 0.6f));
        r.emitCol(submit, pose, st, 0x6A8A5A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.6f, 1.1f, g -> {
            for (int i = 0; i < 24; i++) {
                float ang = i * Mth.TWO_PI / 24;
                // Recomputed for each cone but the same for all of them. Cone heights 1.5 +
                // sin(st.age × 0.4 + i) × 0.8 range from 0.7 to 2.3 and ripple around the circle
                // because of the + i.
                float rad = grow * 16f * sc;
                g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad).cone(0.4f, 1.5f + Mth.sin(st.age * 0.4f +
                                                                                                         i) * 0.8f
                        , 5)
                        .pop();
            }
        });
        r.emitCol(
                submit, pose, st, 0xA83AE8, fade * (1 - e), 1.3f, g -> g.ring(0.15f, grow * 16f * sc - 0.5f, grow *
                        16f * sc + 0.5f, 40));
    }

    /**
     * Six thin glass panes fly forward together. flight rises over the first half of e and moves
     * the group up to 20 × sc ahead.
     */
    private static void glassShard(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 玻璃碎片：一串玻璃薄片向前飞出
        float flight = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(
                submit, pose, st, 0xB8E8F0, fade * (1 - FxKit.out(e, 0.7f, 0.3f)) * 0.7f, 1.4f, g -> {
                    for (int i = 0; i < 6; i++) {
                        // x = (i - 2.5) × 0.2 spreads the panes from -0.5 to 0.5, and the - i ×
                        // 0.4 in z makes each later pane trail 0.4 behind the one before it. rz(i)
                        // gives each pane a different roll.
                        g.push().tr((i - 2.5f) * 0.2f, Mth.sin(i * 2) * 0.2f, flight * 20f * sc - i * 0.4f).rz(i)
                                .box(
                                        -0.05f, -0.3f, -0.3f, 0.05f, 0.3f, 0.3f).pop();
                    }
                });
    }

    /**
     * A 6-unit-wide glass panel 2.5 ahead that rises to 4 units tall, plus a white frame along its
     * top and sides. Both batches use the same up and fadeOut, so the frame always matches the
     * panel's current height.
     */
    private static void glassWall(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 玻璃墙：升起的透明玻璃屏壁
        float up = FxKit.ease(FxKit.out(e, 0f, 0.3f));
        // Computed once and shared, so panel and frame start fading at e = 0.75 together.
        float fadeOut = FxKit.out(e, 0.75f, 0.25f);
        r.emitCol(submit, pose, st, 0xB8E8F0, fade * (1 - fadeOut) * 0.4f, 1.3f, g -> g.push().tr(0, -1.4f, 2.5f)
                .box(-3f, 0f, -0.05f, 3f, up * 4f, 0.05f)
                .pop());
        // The first box is the top edge, 0.05 tall, sitting at up × 4; the next two are 0.05-wide
        // side posts at x = -3 and x = 3 that reach the same height.
        r.emitCol(submit, pose, st, 0xFFFFFF, fade * (1 - fadeOut), 1.4f, g -> g.push().tr(0, -1.4f, 2.5f)
                .box(-3f, up *
                             4f, -0.06f, 3f, up * 4f + 0.05f, 0.06f)
                .box(-3f, 0f, -0.06f, -2.95f, up * 4f, 0.06f)
                .box(
                        2.95f, 0f, -0.06f, 3f, up * 4f, 0.06f).pop());
    }

    /**
     * Six glass panes around the target, each rotated a sixth of a turn and pushed out by 1.2 + (1
     * - grow) × 3: they start 4.2 units out and close in to 1.2 as grow reaches 1.
     */
    private static void glassCage(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 玻璃牢笼：六面玻璃向内合拢
        MoveFxRenderer.face(pose, st);
        float grow = FxKit.ease(FxKit.out(e, 0f, 0.3f));
        r.emitCol(submit, pose, st, 0xB8E8F0, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.4f, 1.3f, g -> {
            for (int i = 0; i < 6; i++) {
                g.push().ry(i * Mth.TWO_PI / 6).tr(0, 0, 1.2f + (1 - grow) * 3f).box(-0.7f, 0f, -0.04f, 0.7f, 2.4f
                        , 0.04f).pop();
            }
        });
    }

    /**
     * Three rings of cones that grow out of the ground, then white shards scattering once the fade
     * window opens at e = 0.6. Ring s (1 to 3) has 8 + 4s cones (12, 16 and 20, so 48 in all) at
     * radius 4.5s × sc. Full cone height is 8 - 1.5s, so 6.5, 5 and 3.5, tallest on the inside.
     */
    private static void glassCathedral(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                       SubmitNodeCollector submit, float e, float fade, float sc) {
        // 玻璃大教堂：三圈玻璃尖锥，消散时碎片四散
        float grow = FxKit.ease(FxKit.out(e, 0f, 0.4f));
        float fadeOut = FxKit.out(e, 0.6f, 0.4f);
        r.emitCol(submit, pose, st, 0xB8E8F0, fade * (1 - fadeOut) * 0.6f, 1.3f, g -> {
            for (int s = 1; s <= 3; s++) {
                for (int i = 0; i < 8 + s * 4; i++) {
                    // The + s offset turns each ring by a different amount, so the rings' cones do
                    // not line up.
                    float ang = i * Mth.TWO_PI / (8 + s * 4) + s;
                    g.push().tr(Mth.cos(ang) * s * 4.5f * sc, 0, Mth.sin(ang) * s * 4.5f * sc).cone(0.5f, grow * (8f - s
                            * 1.5f), 4)
                            .pop();
                }
            }
        });
        // Multiplying by (fadeOut > 0 ? 1 : 0) keeps the shards at zero alpha until the fade
        // window has opened, and the 1 - fadeOut term then fades them as they fly out.
        r.emitCol(submit, pose, st, 0xFFFFFF, fade * (1 - fadeOut) * (fadeOut > 0 ? 1 : 0), 1.4f, g -> {
            // The same seed argument is used every frame. Each shard reads three floats in a fixed
            // order (angle, radius factor, height), so shard i always takes the same three values
            // from the sequence.
            Random rnd = FxKit.rnd(st, 5);
            for (int i = 0; i < 30; i++) {
                // Shard radius is fadeOut × (6 to 16) × sc, so the shards start at the center when
                // the fade opens and spread as it proceeds.
                float ang = rnd.nextFloat() * Mth.TWO_PI, rad = fadeOut * (6f + rnd.nextFloat() * 10f) * sc;
                g.push().tr(Mth.cos(ang) * rad, 2f + rnd.nextFloat() * 4f - fadeOut * 2f, Mth.sin(ang) * rad).rz(i)
                        .box(-0.03f, -0.25f, -0.15f, 0.03f, 0.25f, 0.15f).pop();
            }
        });
    }

    /**
     * A tapering sand tube thrust forward plus twelve shards along it. The tube runs from z = 0.5
     * to 0.5 + grow × 20 × sc; 0.4 and 0.05 are its two end sizes.
     */
    private static void sandLance(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 砂枪：砂柱向前刺出
        float grow = FxKit.ease(FxKit.out(e, 0f, 0.4f));
        r.emitCol(
                submit, pose, st, 0xD8C080, fade * (1 - FxKit.out(e, 0.7f, 0.3f)), 0.7f, g -> g.tube(0.5f, 0.5f + grow
                        *
                        20f * sc, 0.4f, 0.05f, 8));
        r.emitCol(submit, pose, st, 0xF0E0B0, fade * (1 - e), 0.8f, g -> {
            for (int i = 0; i < 12; i++) {
                // Shard i sits at z = i × 1.6 × grow × sc, so at full grow with sc = 1 the shards
                // span 0 to 17.6, inside the tube's reach of 20.5.
                g.push().tr(Mth.sin(i * 2.7f) * 0.6f, Mth.cos(i * 1.9f) * 0.6f, i * 1.6f * grow * sc)
                        .draw(gg -> RigKit.shard(gg, 0.08400001f, 3L)).pop();
            }
        });
    }

    /**
     * A swirl of six arms, 2.4 high, turning with st.age × 0.3; with rad 1.2 the arms run from
     * radius 0.36 to 1.56. Alpha follows a bump over almost all of e, times 0.6.
     */
    private static void sandShield(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 砂盾：周身旋转的砂流
        float full = FxKit.bump(e, 0, 0.9f);
        r.emitCol(submit, pose, st, 0xD8C080, fade * full * 0.6f, 0.7f,
                g -> g.draw(gg -> swirl(gg, 2.4f, 1.2f, st.age * 0.3f, 6)));
    }

    /**
     * Five concentric bands, with even bands turning one way and odd bands the other at st.age ×
     * 0.12.
     */
    private static void quicksand(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                  float e, float fade, float sc) {
        // 流沙：交替反向旋转的同心环
        MoveFxRenderer.face(pose, st);
        float spin = st.age * 0.12f;
        r.emitCol(submit, pose, st, 0xC8A870, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 0.6f, g -> {
            for (int ring = 0; ring < 5; ring++) {
                // The first ring argument 0.05 - ring × 0.08 gives 0.05, -0.03, -0.11, -0.19 and
                // -0.27, a different value per band. Inner and outer radii ring × 1.2 and + 0.6
                // make band 0 a filled 0 to 0.6 and the others 0.6-wide bands starting at 1.2,
                // 2.4, 3.6 and 4.8.
                g.push().ry(spin * (ring % 2 == 0 ? 1 : -1)).ring(0.05f - ring * 0.08f, ring * 1.2f, ring * 1.2f +
                                                                                                              0.6f, 24)
                        .pop();
            }
        });
    }

    /**
     * A wall of thirteen tilted sand columns that travels rise × 36 × sc forward, with a crest
     * strip along its top. Both batches are placed at the same forward distance and use the same
     * h, so the crest stays on the wall.
     */
    private static void sandTsunami(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 砂海啸：向前推进的砂墙
        float rise = FxKit.ease(FxKit.out(e, 0f, 0.75f));
        // Height swells and subsides once: h = 2 at e = 0, peaks at 9 when e × 1.4 = 0.5 (e ≈
        // 0.357), and is back to 2 from e = 1/1.4 ≈ 0.714 onward, because min clamps the sine's
        // input at 1 (sin π = 0).
        float h = 2f + Mth.sin(Math.min(1f, e * 1.4f) * Mth.PI) * 7f;
        r.emitCol(submit, pose, st, 0xD8C080, fade * (1 - FxKit.out(e, 0.8f, 0.2f)) * 0.8f, 0.6f, g -> g.push()
                .tr(0, -1.5f, rise * 36f * sc).draw(gg -> {
                    for (int i = -6; i <= 6; i++) {
                        // Columns i = -6 … 6 sit 1.2 × sc apart, spanning ±7.2 × sc, and their z
                        // wobbles by up to 0.6 with st.age. Each is tilted by rx(-0.5) and reaches
                        // up to h.
                        gg.push().tr(i * 1.2f * sc, 0, Mth.sin(i * 0.8f + st.age * 0.2f) * 0.6f)
                                .rx(-0.5f).box(-0.7f * sc, 0, -1f, 0.7f * sc, h, 0.5f).pop();
                    }
                }).pop());
        // The crest is placed at y = h - 1.4, 0.1 above the columns' nominal top at -1.5 + h, and
        // its 16 × sc width covers the column span.
        r.emitCol(
                submit, pose, st, 0xF0E0B0, fade * (1 - e), 0.8f, g -> g.push().tr(0, h - 1.4f, rise * 36f * sc)
                        .box(-8f * sc, 0, -0.5f, 8f * sc, 0.4f, 0.5f).pop());
    }

    /**
     * A four-arm swirl, 1.2 high and 0.6 in radius, carried forward to flight × 20 × sc and turned
     * by rx(π/2) before it is drawn.
     */
    private static void vortexShot(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                   float e, float fade, float sc) {
        // 旋涡向前飞出
        float flight = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(submit, pose, st, 0x8A5AC8, fade * (1 - FxKit.out(e, 0.7f, 0.3f)), 1.3f,
                g -> g.push().tr(0, 0, flight * 20f * sc).rx(Mth.HALF_PI)
                      .draw(gg -> swirl(gg, 1.2f, 0.6f, st.age * 0.6f, 4)).pop());
    }

    /**
     * A flat six-arm swirl (0.4 high) whose radius factor shrinks from 8 at e = 0 to 4 at e = 1,
     * so its outer reach (1.3 × that factor) drops from 10.4 to 5.2. The negative spin turns it
     * the opposite way from swirls given a positive spin.
     */
    private static void vortexPull(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                   float e, float fade, float sc) {
        // 向内吸回的旋涡
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0x6A3A8A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.7f, 1.2f,
                g -> g.draw(gg -> swirl(gg, 0.4f, 8f * (1 - e * 0.5f), -st.age * 0.3f, 6)));
    }

    /**
     * A five-arm swirl 3 high and 1.3 in radius, turning with st.age × 0.5; it stays whole and
     * only fades through the late window starting at 0.85.
     */
    private static void whirlCage(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                  float e, float fade, float sc) {
        // 周身的旋涡笼
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0x8A5AC8, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.25f, g -> {
            g.draw(gg -> swirl(gg, 3.0f, 1.3f, st.age * 0.5f, 5));
        });
    }

    /**
     * A sixteen-unit-tall, eight-arm swirl moving forward to flight × 44 × sc, with sixteen debris
     * cubes orbiting at the same forward distance.
     */
    private static void greatVortex(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector submit, float e, float fade, float sc) {
        // 向前推进的巨大旋涡与碎块
        float flight = FxKit.ease(FxKit.out(e, 0f, 0.75f));
        r.emitCol(submit, pose, st, 0x8A5AC8, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.25f,
                g -> g.push().tr(0, -1.5f, flight * 44f * sc).draw(gg -> swirl(gg, 16f, 4f * sc,
                        st.age * 0.4f, 8))
                        .pop());
        r.emitCol(submit, pose, st, 0x6A5A4A, fade * (1 - e), 0.4f, g -> {
            // Each piece reads two floats in a fixed order (angle, then height) and derives its
            // radius from the height, so each piece keeps its own values as long as the same
            // sequence is returned.
            Random rnd = FxKit.rnd(st, 6);
            for (int i = 0; i < 16; i++) {
                // Radius grows with height, (1 + h × 0.25) × sc: a piece at h = 0 sits at 1 × sc,
                // one at h = 14 at 4.5 × sc, following the widening swirl. Adding st.age × 0.3 to
                // every angle makes the debris orbit.
                float ang = rnd.nextFloat() * Mth.TWO_PI + st.age * 0.3f, h = rnd.nextFloat() * 14f,
                        rad = (1f + h * 0.25f) * sc;
                g.push().tr(Mth.cos(ang) * rad, h - 1.5f, flight * 44f * sc + Mth.sin(ang) * rad).cbox(0, 0, 0, 0.3f,
                                                                                                        0.3f, 0.3f)
                        .pop();
            }
        });
    }

    /**
     * One chain thrown forward, then pulled partway back. snap rises through the first 0.4 of e
     * and is then multiplied down to 0.3 of its peak by the second factor, whose window starts at
     * 0.6.
     */
    private static void revchiLash(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 甩出的锁链
        float snap = FxKit.ease(FxKit.out(e, 0f, 0.4f)) * (1 - FxKit.out(e, 0.6f, 0.4f) * 0.7f);
        r.emitCol(
                submit, pose, st, 0x8A8A94, fade, 0.6f, g -> FxKit.chain(g, 0, 0, 0, Mth.sin(snap * 3f) * 0.6f, 0,
                        snap * 14f * sc
                        , (int) (4 + snap * 16f), 0.4f * (1 - snap)));
    }

    /**
     * Three bands of twelve links around the target, at heights 0.5, 1.1 and 1.7, that tighten as
     * e grows.
     */
    private static void revchiBind(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 三圈收紧的链环
        MoveFxRenderer.face(pose, st);
        // seal goes from 1 down to 0.6, so band radius 0.9 × seal shrinks from 0.9 to 0.54.
        float seal = 1 - FxKit.ease(FxKit.out(e, 0f, 0.4f)) * 0.4f;
        r.emitCol(submit, pose, st, 0x8A8A94, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 0.6f, g -> {
            for (int band = 0; band < 3; band++) {
                float y = 0.5f + band * 0.6f;
                for (int i = 0; i < 12; i++) {
                    float ang = i * Mth.TWO_PI / 12 + band;
                    // Each band's angles are shifted by its index (in radians) so links in
                    // neighbouring bands are staggered; alternate links get rz(π/2) so
                    // neighbouring rings lie at right angles.
                    g.push().tr(Mth.cos(ang) * 0.9f * seal, y, Mth.sin(ang) * 0.9f * seal).ry(-ang).rz(i % 2 == 0 ? 0 :
                                    Mth.HALF_PI)
                            .ringXY(0.07f, 0.11f, 8).pop();
                }
            }
        });
    }

    /**
     * A chain that reaches out behind and a yellow sphere moving back along -z. strike bumps over
     * the first 0.8 of e.
     */
    private static void revchiSnatch(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector submit, float e, float fade, float sc) {
        // 锁链拉回目标
        MoveFxRenderer.face(pose, st);
        float strike = FxKit.bump(e, 0, 0.8f);
        // The chain runs from (0, 1, -10 × (1 - 0.95 × strike)) to (0, 1, 0) with 14 links: its
        // far end sits 10 back at strike 0 and 0.5 back at strike 1.
        r.emitCol(submit, pose, st, 0x8A8A94, fade * strike, 0.6f, g -> FxKit.chain(g, 0, 1f, -10f * (1 - strike * 0.95f), 0, 1f, 0, 14, 0.5f));
        // The sphere's z = -e × 8, so it moves steadily from the origin to 8 behind over the whole
        // effect; its alpha bump starts at 0.4.
        r.emitCol(submit, pose, st, 0xF2D040, fade * FxKit.bump(e, 0.4f, 0.5f), 1.3f, g -> g.push().tr(0, 1f, -e * 8f)
                .sphere(0, 0, 0, 0.25f, 5).pop());
    }

    /**
     * Ten chains fanned evenly from a point 3 above the origin down to ground points at radius 12
     * × sc × open; open rises over the first 0.4 of e.
     */
    private static void revchiPrison(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector submit, float e, float fade, float sc) {
        // 十条向外伸展的锁链
        float open = FxKit.ease(FxKit.out(e, 0f, 0.4f));
        r.emitCol(submit, pose, st, 0x8A8A94, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 0.6f, g -> {
            for (int i = 0; i < 10; i++) {
                float ang = i * Mth.TWO_PI / 10;
                FxKit.chain(g, 0, 3f, 0, Mth.cos(ang) * 12f * sc * open, 0, Mth.sin(ang) * 12f * sc
                        * open, 14, 0.4f);
            }
        });
    }

    /**
     * A gel sphere flying forward to flight × 16 × sc that wobbles: x and y scale move opposite
     * ways by sin(st.age) × 0.2 (for example 1.2 and 0.8), while z stays stretched at 1.2.
     */
    private static void gelShot(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                float e, float fade, float sc) {
        // 凝胶球向前飞出
        float flight = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(submit, pose, st, 0x8AE8A8, fade * (1 - FxKit.out(e, 0.7f, 0.3f)) * 0.75f, 1.2f,
                g -> g.push().tr(0, 0, flight * 16f * sc).sc(1f + Mth.sin(st.age) * 0.2f, 1f - Mth.sin(st.age) * 0.2f
                        , 1.2f)
                        .sphere(0, 0, 0, 0.45f, 6).pop());
    }

    /**
     * A hemisphere of radius 4 × sc whose y scale rises from 0 to 0.6 with flatten, so it swells
     * up from a flat footprint over the first 0.3 of e.
     */
    private static void gelTrap(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                float e, float fade, float sc) {
        // 地面的凝胶穹顶
        MoveFxRenderer.face(pose, st);
        float flatten = FxKit.ease(FxKit.out(e, 0f, 0.3f));
        r.emitCol(submit, pose, st, 0x8AE8A8, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.6f, 1.2f,
                g -> g.push().sc(1f, flatten * 0.6f, 1f).hemi(4f * sc, 6).pop());
    }

    /**
     * A gorilla shape 1.5 behind the origin, scaled uniformly by 1.6 × grow so it starts at zero
     * size; the value passed to FxKit.gorilla sways with sin(st.age × 0.3) × 0.3.
     */
    private static void gelGolem(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                 float e, float fade, float sc) {
        // 凝胶猩猩
        MoveFxRenderer.face(pose, st);
        float grow = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(submit, pose, st, 0x8AE8A8, fade * FxKit.bump(e, 0, 0.95f) * 0.6f, 1.2f,
                g -> g.push().tr(0, 0, -1.5f).sc(1.6f * grow).draw(gg -> FxKit.gorilla(gg, Mth.sin(st.age * 0.3f) *
                        0.3f)).pop());
    }

    /**
     * Twenty flattened blobs on a ring of radius spread × 16 × sc, plus a center sphere of radius
     * spread × 15 × sc squashed to a tenth of its height, which fills the ring with a thin layer.
     */
    private static void gelFlood(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                 float e, float fade, float sc) {
        // 向外扩散的凝胶
        float spread = FxKit.ease(FxKit.out(e, 0f, 0.7f));
        r.emitCol(submit, pose, st, 0x8AE8A8, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.6f, 1.2f, g -> {
            for (int i = 0; i < 20; i++) {
                float ang = i * Mth.TWO_PI / 20;
                g.push().tr(Mth.cos(ang) * spread * 16f * sc, 0, Mth.sin(ang) * spread * 16f * sc).sc(1f, 0.5f, 1f)
                        .sphere(0, 0, 0, 1.4f, 5).pop();
            }
            g.push().sc(1f, 0.1f, 1f).sphere(0, 0, 0, spread * 15f * sc, 8).pop();
        });
    }

    /**
     * Builds one ghost: a stretched sphere for the head at y = 1.6, a column from y = 0.2 to 1.4,
     * and a small cone pushed sideways by sin(t) × 0.3, so t sets the sway.
     */
    private static void wraith(FxGeo g, float t) {
        g.push().sc(0.8f, 1.2f, 0.8f).sphere(0, 1.6f, 0, 0.45f, 5).pop();
        g.column(0.2f, 1.4f, 0.1f, 0.45f, 8);
        g.push().tr(Mth.sin(t) * 0.3f, 0, 0).cone(0.1f, 0.3f, 4).pop();
    }

    /**
     * Six arcs, each starting at radius 1.5 around the origin and 0.5 below it and ending at (0,
     * 1.2, 0) above it, evenly spaced around the circle.
     */
    private static void wraithGrasp(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 地面伸出的六只鬼手
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0x8A9AAA, fade * FxKit.bump(e, 0, 0.9f) * 0.6f, 1.2f, g -> {
            for (int i = 0; i < 6; i++) {
                float ang = i * Mth.TWO_PI / 6;
                FxKit.arc(g, Mth.cos(ang) * 1.5f, -0.5f, Mth.sin(ang) * 1.5f, 0, 1.2f, 0, 0.5f, 0.07f, 8);
            }
        });
    }

    /**
     * One ghost descending as up rises: its base moves from y = 3 at up 0 to y = 1 at up 1, over
     * the first half of e.
     */
    private static void wraithPuppet(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 缓缓降下的幽灵
        MoveFxRenderer.face(pose, st);
        float up = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(submit, pose, st, 0x8A9AAA, fade * (1 - FxKit.out(e, 0.8f, 0.2f)) * 0.6f, 1.2f,
                g -> g.push().tr(0, 3f - up * 2f, 0).draw(gg -> wraith(gg, st.age * 0.2f)).pop());
        // The eyes fade in with up. They sit at x = −0.2 and +0.2 (the second tr moves 0.4), near
        // the head at y = 1.6 above the ghost's base, and descend with it.
        r.emitCol(submit, pose, st, 0x5ADAFF, fade * up * (1 - FxKit.out(e, 0.8f, 0.2f)), 1.4f, g -> g.push().tr(-0.2f,
                        3f - up * 2f + 1.65f, 0.3f)
                .sphere(0, 0, 0, 0.06f, 4).tr(0.4f, 0, 0).sphere(0, 0, 0, 0.06f, 4).pop());
    }

    /**
     * Seven ghosts in a row 2.5 ahead and 1.5 down, spaced 0.9 apart (x = -2.7 … 2.7); wraithW
     * gets st.age × 0.3 + i, so adjacent ghosts sway out of step.
     */
    private static void wraithWall(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 一排幽灵
        r.emitCol(submit, pose, st, 0x8A9AAA, fade * FxKit.bump(e, 0, 0.9f) * 0.5f, 1.2f, g -> {
            for (int i = -3; i <= 3; i++) {
                g.push().tr(i * 0.9f, -1.5f, 2.5f).draw(wraithW(st.age * 0.3f + i)).pop();
            }
        });
    }

    /**
     * Sixteen ghosts on a slowly turning ring whose radius grows from 2 to 2 + 14 × sc as spread
     * reaches 1 over the first 0.8 of e.
     */
    private static void wraithLegion(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 向外扩散的幽灵群
        float spread = FxKit.ease(FxKit.out(e, 0f, 0.8f));
        r.emitCol(submit, pose, st, 0x8A9AAA, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.55f, 1.2f,
                g -> {
                    for (int i = 0; i < 16; i++) {
                        float ang = i * Mth.TWO_PI / 16 + st.age * 0.06f,
                                rad = (2f + spread * 14f * sc);
                        // y = -1 + min(1, e × 4) lifts the ring from -1 to 0 during the first
                        // quarter of e and then holds it. ang is declared fresh each pass, so each
                        // ghost's lambda sees its own angle as part of its sway.
                        g.push().tr(Mth.cos(ang) * rad, -1f + Math.min(1f, e * 4f), Mth.sin(ang) * rad)
                         .draw(gg -> wraith(gg, st.age * 0.3f + ang))
                         .pop();
                    }
                });
    }

    /**
     * Builds one mushroom: a stem column from 0 to sz, tapering from 0.12 × sz to 0.09 × sz, and a
     * half-height cap of radius 0.4 × sz placed on top.
     */
    private static void mushroom(FxGeo g, float sz) {
        g.column(0, sz, 0.12f * sz, 0.09f * sz, 6);
        g.push().tr(0, sz, 0).sc(1, 0.5f, 1).hemi(0.4f * sz, 4).pop();
    }

    /**
     * Fourteen spore clouds moving forward as a loose column: spread in x and y grows with flight,
     * and each later cloud trails 0.4 behind the one before in z.
     */
    private static void sporeShot(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit
            , float e, float fade, float sc) {
        // 孢子云向前飞出
        float flight = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(submit, pose, st, 0xC8D8A0, fade * (1 - FxKit.out(e, 0.7f, 0.3f)), 1.2f, g -> {
            for (int i = 0; i < 14; i++) {
                g.push().tr(Mth.sin(i * 2.1f) * flight, Mth.cos(i * 1.7f) * flight * 0.6f, flight * 18f * sc - i
                        * 0.4f).draw(gg -> RigKit.cloud(gg, 0.13f, 7, 0))
                        .pop();
            }
        });
    }

    /**
     * Fourteen mushrooms scattered within 6 × sc of the center, each growing on its own schedule,
     * plus a ground disc of radius 6 × sc that fades with 1 - e.
     */
    private static void fungusBloom(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector submit, float e, float fade, float sc) {
        // 地面长出的蘑菇
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0x8A9A5A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 0.6f, g -> {
            // Each mushroom reads three floats in a fixed order: angle, radius and the start of
            // its growth window.
            Random rnd = FxKit.rnd(st, 3);
            for (int i = 0; i < 14; i++) {
                // Growth windows start anywhere from 0 to 0.3 of e and last 0.3, so mushroom size
                // 0.5 + gro × 1.5 goes from 0.5 to 2 at different times.
                float ang = rnd.nextFloat() * Mth.TWO_PI, rad = rnd.nextFloat() * 6f * sc,
                        gro = FxKit.out(e, rnd.nextFloat() * 0.3f, 0.3f);
                g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad)
                 .draw(gg -> mushroom(gg, 0.5f + gro * 1.5f))
                 .pop();
            }
        });
        r.emitCol(submit, pose, st, 0xC8D8A0, fade * (1 - e) * 0.5f, 1.1f,
                g -> g.disc(0.6f, 6f * sc, 24));
    }

    /**
     * Eight mushrooms in a ring 0.8 out, each tilted by rx(-0.2); size grow × 1.8 starts at zero,
     * so they sprout from nothing.
     */
    private static void mushroomBind(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector submit, float e, float fade, float sc) {
        // 八株蘑菇围住目标
        MoveFxRenderer.face(pose, st);
        float grow = FxKit.ease(FxKit.out(e, 0f, 0.4f));
        r.emitCol(submit, pose, st, 0x8A9A5A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 0.6f, g -> {
            for (int i = 0; i < 8; i++) {
                g.push().ry(i * Mth.TWO_PI / 8).tr(0, 0, 0.8f).rx(-0.2f)
                 .draw(gg -> mushroom(gg, grow * 1.8f))
                 .pop();
            }
        });
    }

    /**
     * A field of twenty growing mushrooms plus forty spore clouds drifting upward.
     */
    private static void sporeForest(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 蘑菇林与孢子云
        r.emitCol(submit, pose, st, 0x8A9A5A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 0.6f, g -> {
            for (int i = 0; i < 20; i++) {
                // ang = i × 2.4 scatters the mushrooms around the circle, and (3 + (i % 5) × 3) ×
                // sc puts them at radii 3, 6, 9, 12 and 15. Growth starts at i × 0.02, from 0 to
                // 0.38 of e, and size gro × (3 + i % 3) peaks at 3, 4 or 5.
                float ang = i * 2.4f, rad = (3 + i % 5 * 3f) * sc, gro = FxKit.out(e, i * 0.02f, 0.3f);
                g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad).draw(mushW(gro * (3 + i % 3)))
                 .pop();
            }
        });
        r.emitCol(submit, pose, st, 0xC8D8A0, fade * FxKit.bump(e, 0.2f, 0.8f), 1.1f, g -> {
            // Each cloud reads x, height and z in that order; x and z span ±15 × sc and height 0
            // to 6, with e × 2 added so all clouds rise together.
            Random rnd = FxKit.rnd(st, 8);
            for (int i = 0; i < 40; i++) {
                g.push().tr((rnd.nextFloat() - 0.5f) * 30f * sc, rnd.nextFloat() * 6f + e * 2f,
                                 (rnd.nextFloat() - 0.5f) * 30f * sc)
                 .draw(gg -> RigKit.cloud(gg, 0.13f, 7, 0))
                 .pop();
            }
        });
    }

    /**
     * Three dice thrown forward, one after another: x = -0.5, 0 and 0.5, each trailing the
     * previous by 0.6 in z, while tumbling with st.age.
     */
    private static void diceThrow(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 三颗骰子向前飞出
        float flight = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(
                submit, pose, st, 0xF0F0F0, fade * (1 - FxKit.out(e, 0.7f, 0.3f)), 0.8f, g -> {
                    for (int i = 0; i < 3; i++) {
                        // The height |sin(flight × 8 + i)| × 0.8 never goes below 0, so each die
                        // hops up to 0.8 and back several times over the flight; + i puts the dice
                        // out of step.
                        g.push().tr((i - 1) * 0.5f, Math.abs(Mth.sin(flight * 8f + i)) * 0.8f, flight * 18f * sc - i
                                * 0.6f).rx(st.age * 0.5f).ry(st.age * 0.3f + i).draw(gg -> die(gg, 0.25f, 0)).pop();
                    }
                });
    }

    /**
     * One die hovering 2.8 up whose spin slows to rest, with a yellow ring flash once e passes
     * 0.6.
     */
    private static void luckyRoll(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 上空旋转的骰子
        MoveFxRenderer.face(pose, st);
        // spin starts at 20 radians and falls to 0 as the eased window over the first 0.6 of e
        // completes; ry uses 0.7 of it, so both rotations stop together.
        float spin = (1 - FxKit.ease(FxKit.out(e, 0f, 0.6f))) * 20f;
        r.emitCol(
                submit, pose, st, 0xF0F0F0, fade * FxKit.bump(e, 0, 0.95f), 0.8f, g -> g.push().tr(0, 2.8f, 0)
                        .rx(spin).ry(spin * 0.7f).draw(gg -> die(gg, 0.4f, 6))
                        .pop());
        r.emitCol(submit, pose, st, 0xF2D040, fade * FxKit.bump(e, 0.6f, 0.3f), 1.4f,
                g -> g.push().tr(0, 2.8f, 0).ringXY(0.6f, 0.9f, 18).pop());
    }

    /**
     * Two dice dropping side by side at x = ±0.8, from y = 6 to y = 1.5 (6 - gather × 4.5),
     * turning less as they land, with a red ground ring bumping in from e = 0.4.
     */
    private static void doubleSix(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 两颗骰子落下
        MoveFxRenderer.face(pose, st);
        float gather = FxKit.ease(FxKit.out(e, 0f, 0.4f));
        r.emitCol(submit, pose, st, 0xF0F0F0, fade * (1 - FxKit.out(e, 0.8f, 0.2f)), 0.8f, g -> {
            for (int s = -1; s <= 1; s += 2) {
                // Both spins scale with 1 - gather, so they are 0 once gather reaches 1; the ry
                // term uses s so the two dice turn in opposite directions.
                g.push().tr(s * 0.8f, 6f - gather * 4.5f, 0).rx((1 - gather) * 10f).ry((1 - gather) * 6f * s)
                 .draw(gg -> die(gg, 0.6f, 6))
                 .pop();
            }
        });
        r.emitCol(
                submit, pose, st, 0xC83A3A, fade * FxKit.bump(e, 0.4f, 0.4f), 1.4f, g -> g.ring(0.1f, 0.5f, 2.5f, 20));
    }

    /**
     * A big die falls, bounces and then gives way to a burst sphere and a ground ring. drop covers
     * e 0 to 0.3, the bounce 0.3 to 0.45, and pillar starts at 0.45.
     */
    private static void gamblersFate(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector submit, float e, float fade, float sc) {
        // 巨骰落下后爆开
        MoveFxRenderer.face(pose, st);
        float drop = FxKit.ease(FxKit.out(e, 0f, 0.3f));
        // sin of a 0-to-π ramp rises and falls back to 0, giving one hop of up to 3 units after
        // the drop.
        float bounce = Mth.sin(FxKit.out(e, 0.3f, 0.15f) * Mth.PI) * 3f;
        float pillar = FxKit.out(e, 0.45f, 0.5f);
        // The die is drawn only while pillar is not above 0; once the burst starts it is not
        // submitted at all.
        if (pillar <= 0) {
            r.emitCol(submit, pose, st, 0xF0F0F0, fade, 0.8f,
                    g -> g.push().tr(0, 14f - drop * 11f + bounce, 0).rx(drop * 6f).ry(drop * 4f)
                     .draw(gg -> die(gg, 3f * sc, 6))
                     .pop());
        }
        r.emitCol(
                submit, pose, st, 0xF2D040, fade * (1 - pillar) * (pillar > 0 ? 1 : 0), 1.5f, g -> g.sphere(0, 2f, 0
                        , pillar *
                        12f * sc, 9).ring(0.3f, pillar * 14f * sc, pillar * 14f * sc + 1f, 36));
    }

    /**
     * A crescent sweep that makes one full turn (sweep goes up to 2π) 1.5 ahead, plus a ring flash
     * 4 ahead that bumps in around e = 0.3.
     */
    private static void danceKick(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 旋踢的弧光
        float sweep = FxKit.ease(FxKit.out(e, 0f, 0.4f)) * Mth.TWO_PI;
        r.emitCol(
                submit, pose, st, 0xE8A83A, fade * (1 - FxKit.out(e, 0.6f, 0.4f)), 1.3f,
                g -> g.push().tr(0, -0.5f, 1.5f).ry(sweep).crescent(1.6f * sc, 0.35f, -0.6f, 0.6f, 10).pop());
        r.emitCol(
                submit, pose, st, 0xFFF0C0, fade * FxKit.bump(e, 0.3f, 0.3f), 1.4f, g -> g.push().tr(0, -0.5f, 4f)
                        .ringXY(0.2f, 1f, 14).pop());
    }

    /**
     * Three crescents, 1.8 in radius, stacked at y = 0.3, 0.8 and 1.3 and turned 2.1 radians
     * apart, all spinning together with st.age × 0.6 while fading with 1 - e.
     */
    private static void whirlStep(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit
            , float e, float fade, float sc) {
        // 三道旋转的弧光
        r.emitCol(submit, pose, st, 0xE8A83A, fade * (1 - e), 1.25f, g -> {
            for (int i = 0; i < 3; i++) {
                g.push().ry(st.age * 0.6f + i * 2.1f).tr(0, 0.3f + i * 0.5f, 0)
                 .crescent(1.8f, 0.3f, 0, 2.0f, 10)
                 .pop();
            }
        });
    }

    /**
     * Six silhouettes circling 1.6 out and turning with st.age × 0.15, plus a tapering central
     * column 2.4 tall that fades with 1 - e.
     */
    private static void danceRage(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                  float e, float fade, float sc) {
        // 环绕的六个舞影
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0xE8A83A, fade * FxKit.bump(e, 0, 0.9f) * 0.6f, 1.3f, g -> {
            for (int i = 0; i < 6; i++) {
                g.push().ry(i * Mth.TWO_PI / 6 + st.age * 0.15f).tr(0, 0, 1.6f).draw(silW(st.age * 0.4f + i, 0.6f))
                 .pop();
            }
        });
        r.emitCol(submit, pose, st, 0xFF6A1A, fade * (1 - e), 1.3f,
                g -> g.column(0, 2.4f, 0.5f, 0.2f, 10));
    }

    /**
     * Six stacked crescents that repeatedly sweep outward, plus a four-arm swirl at the center.
     */
    private static void finalDance(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 扩张的弧光与旋涡
        r.emitCol(submit, pose, st, 0xE8A83A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.3f, g -> {
            for (int i = 0; i < 6; i++) {
                g.push().ry(st.age * 0.4f + i).tr(0, 0.5f + i * 0.25f, 0)
                 .crescent(1f + ((e * 3f + i / 6f) % 1f) * 8f * sc, 0.3f, 0, 1.5f, 10)
                 .pop();
            }
            g.draw(gg -> swirl(gg, 3f, 0.8f, st.age * 0.6f, 4));
        });
    }

    /**
     * A beam tube from z = 0.6 out to 0.6 + beam × 26 × sc, plus a glow sphere at the tube's start
     * that fades over the first 0.4 of e.
     */
    private static void sunRay(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                               float e, float fade, float sc) {
        // 向前的阳光光束
        float beam = FxKit.ease(FxKit.out(e, 0f, 0.3f));
        r.emitCol(submit, pose, st, 0xFFC830, fade * (1 - FxKit.out(e, 0.65f, 0.35f)), 1.6f,
                g -> g.tube(0.6f, 0.6f + beam * 26f * sc, 0.35f, 0.25f, 10));
        r.emitCol(submit, pose, st, 0xFFF4C0, fade * FxKit.bump(e, 0, 0.4f), 1.6f,
                g -> g.push().tr(0, 0, 0.6f).sphere(0, 0, 0, 0.5f, 6).pop());
    }

    /**
     * A flash sphere that swells to radius 5 with the bump over the first half of e, and sixteen
     * lines radiating at y = 1.2 whose length e × 14 × sc grows the whole time.
     */
    private static void solarFlare(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 闪光球与放射光线
        float pulse = FxKit.bump(e, 0, 0.5f);
        r.emitCol(submit, pose, st, 0xFFF8D0, fade * pulse, 1.7f,
                g -> g.sphere(0, 1.2f, 0, 1f + pulse * 4f, 8));
        r.emitCol(submit, pose, st, 0xFFC830, fade * (1 - e), 1.5f, g -> {
            for (int i = 0; i < 16; i++) {
                float ang = i * Mth.TWO_PI / 16;
                g.line(0, 1.2f, 0, Mth.cos(ang) * e * 14f * sc, 1.2f, Mth.sin(ang) * e * 14f * sc, 0.1f);
            }
        });
    }

    /**
     * A sphere of radius 1.3 at y = 1.1 with twelve cones around it. Each cone is moved out 1.3,
     * the sphere's radius, so it sits on the surface. The angle step 0.52 × 12 = 6.24 just under a
     * full turn, and rz(sin(...) × 0.4) makes each flame lean up and down.
     */
    private static void corona(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                               float e, float fade, float sc) {
        // 日冕：光球与一圈火舌
        r.emitCol(submit, pose, st, 0xFFC830, fade * FxKit.bump(e, 0, 0.95f) * 0.6f, 1.5f, g -> {
            g.sphere(0, 1.1f, 0, 1.3f, 7);
            for (int i = 0; i < 12; i++) {
                g.push().tr(0, 1.1f, 0).ry(i * 0.52f + st.age * 0.05f).rz(Mth.sin(st.age * 0.2f + i) * 0.4f)
                 .tr(1.3f, 0, 0).rz(-Mth.HALF_PI)
                 .cone(0.2f, 0.7f, 4)
                 .pop();
            }
        });
    }

    /**
     * A sun drops from 40 units up while growing, then is replaced by a burst sphere and ring.
     * grow spans e 0 to 0.35, rise starts at 0.35 over 0.3, and burst starts at 0.62.
     */
    private static void sunDescent(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit
            , float e, float fade, float sc) {
        // 太阳落下后爆开
        MoveFxRenderer.face(pose, st);
        float grow = FxKit.ease(FxKit.out(e, 0f, 0.35f));
        float rise = FxKit.ease(FxKit.out(e, 0.35f, 0.3f));
        float burst = FxKit.out(e, 0.62f, 0.38f);
        // rise lowers the sun from y = 40 at rise 0 to y = 0 at rise 1.
        float height = 40f - rise * 40f;
        // Sun and flames are submitted only while burst is not above 0; after that only the burst
        // batches remain.
        if (burst <= 0) {
            r.emitCol(
                    submit, pose, st, 0xFFC830, fade, 1.7f, g -> g.push().tr(0, height, 0)
                            .sphere(0, 0, 0, 3f + grow * 8f, 10)
                            .pop());
            r.emitCol(submit, pose, st, 0xFF8030, fade * grow, 1.5f, g -> {
                for (int i = 0; i < 16; i++) {
                    // Each flame is moved out by the current sun radius 3 + grow × 8 (3 to 11), so
                    // the sixteen flames stay on the surface as it grows; 16 × 0.39 = 6.24 radians
                    // spreads them around.
                    g.push().tr(0, height, 0).ry(i * 0.39f + st.age * 0.05f)
                     .rz(Mth.sin(st.age * 0.2f + i) * 0.5f)
                     .tr(3f + grow * 8f, 0, 0)
                     .rz(-Mth.HALF_PI)
                     .cone(1f, 3f, 4)
                     .pop();
                }
            });
        }
        r.emitCol(
                submit, pose, st, 0xFFF8E0, fade * (1 - burst) * (burst > 0 ? 1 : 0), 1.7f,
                g -> g.sphere(0, 2f, 0, burst * 30f * sc, 12));
        r.emitCol(
                submit, pose, st, 0xFF5A1A, fade * (1 - burst) * (burst > 0 ? 1 : 0), 1.5f,
                g -> g.ring(0.4f, burst * 34f * sc, burst * 34f * sc + 2f, 60));
    }

    /**
     * A crescent blade flying forward to flight × 20 × sc, turned by rx(-π/2). Its angle arguments
     * 0.3 and 2.8415928 add to π, so the end is π minus the start.
     */
    private static void moonBlade(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit
            , float e, float fade, float sc) {
        // 月刃向前飞出
        float flight = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(
                submit, pose, st, 0xC8D8FF, fade * (1 - FxKit.out(e, 0.7f, 0.3f)), 1.5f, g -> g.push().tr(0, 0, flight *
                        20f * sc)
                        .rx(-Mth.HALF_PI).crescent(2f * sc, 0.6f, 0.3f, 2.8415928f, 14)
                        .pop());
    }

    /**
     * A faint sphere of radius 1.6 around the body (alpha 0.35 × the bump) and a brighter crescent
     * 3 above it tilted by rz(0.4); both use the same bump over the first 0.9 of e.
     */
    private static void moonVeil(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                 float e, float fade, float sc) {
        // 环身的月光球与上方的新月
        r.emitCol(submit, pose, st, 0xC8D8FF, fade * FxKit.bump(e, 0, 0.9f) * 0.35f, 1.3f,
                g -> g.sphere(0, 1f, 0, 1.6f, 8));
        r.emitCol(submit, pose, st, 0xF0F4FF, fade * FxKit.bump(e, 0, 0.9f), 1.4f,
                g -> g.push().tr(0, 3f, 0).rz(0.4f).crescent(0.8f, 0.4f, 0.4f, 4.3982296f, 12).pop());
    }

    /**
     * A sphere 6 above the target and three rings that shrink toward the center and restart.
     */
    private static void lunarPull(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit
            , float e, float fade, float sc) {
        // 上空的月与向内收缩的环
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0xC8D8FF, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.4f,
                g -> g.push().tr(0, 6f, 0).sphere(0, 0, 0, 1.5f, 8).pop());
        r.emitCol(submit, pose, st, 0x8A9AE8, fade * (1 - e), 1.3f, g -> {
            for (int i = 0; i < 3; i++) {
                // fall = 1 - ((e × 2 + i × 0.33) % 1) runs from 1 down to 0 twice as e goes 0 to
                // 1, so each ring closes from radius 10 × sc to 0 and jumps back. At e = 0 the
                // rings sit at 10, 6.7 and 3.4 (× sc).
                float fall = 1f - ((e * 2f + i * 0.33f) % 1f);
                g.ring(0.2f, fall * 10f * sc, fall * 10f * sc + 0.3f, 30);
            }
        });
    }

    /**
     * A moon falls from 50 units up and bursts on landing. rise covers e 0 to 0.62 and the burst
     * starts at 0.62, so the moon reaches its lowest point, y = 5, when the burst takes over.
     */
    private static void moonfall(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                 float e, float fade, float sc) {
        // 月体从天而降后爆开
        MoveFxRenderer.face(pose, st);
        float rise = FxKit.ease(FxKit.out(e, 0f, 0.62f));
        float burst = FxKit.out(e, 0.62f, 0.38f);
        float height = 50f - rise * 45f;
        // Moon and fragments are drawn only until the burst starts.
        if (burst <= 0) {
            r.emitCol(
                    submit, pose, st, 0xE0E8FF, fade, 1.4f,
                    g -> g.push().tr(0, height, 0).sphere(0, 0, 0, 10f * sc, 12).pop());
            r.emitCol(submit, pose, st, 0x8A9AB8, fade, 0.5f, g -> {
                // Each fragment reads three floats in a fixed order: two rotation angles and a
                // size.
                Random rnd = FxKit.rnd(st, 4);
                for (int i = 0; i < 10; i++) {
                    // Each fragment is pushed 9.6 × sc out from the moon's center, just inside its
                    // 10 × sc radius, and flattened to 0.2 along z, so the fragments read as
                    // plates on the surface.
                    g.push().tr(0, height, 0).ry(rnd.nextFloat() * 6f).rx(rnd.nextFloat() * 6f).tr(0, 0, 9.6f * sc)
                     .sc(1f, 1f, 0.2f).sphere(0, 0, 0, 1f + rnd.nextFloat() * 1.5f, 5).pop();
                }
            });
        }
        r.emitCol(
                submit, pose, st, 0xC8D8FF, fade * (1 - burst) * (burst > 0 ? 1 : 0), 1.5f,
                g -> g.ring(0.4f, burst * 32f * sc, burst * 32f * sc + 2f, 60).sphere(0, 2f, 0, burst * 20f * sc, 10));
    }

    /**
     * A thin tube stabbed forward to 0.5 + grow × 22 × sc, with eight droplets trailing from the
     * tip.
     */
    private static void bloodLance(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 向前刺出的血枪
        float grow = FxKit.ease(FxKit.out(e, 0f, 0.4f));
        r.emitCol(
                submit, pose, st, 0xA81A2A, fade * (1 - FxKit.out(e, 0.7f, 0.3f)), 1.2f, g -> g.tube(0.5f, 0.5f + grow
                        *
                        22f * sc, 0.25f, 0.04f, 8));
        r.emitCol(submit, pose, st, 0xE83A4A, fade * (1 - e), 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // Droplet i sits i × 1.2 behind the current tip and i × 0.05 lower, so the trail
                // follows the tip as grow rises.
                g.push().tr(Mth.sin(i * 3) * 0.3f, -i * 0.05f, grow * 22f * sc - i * 1.2f).draw(gg -> RigKit.droplet(gg
                        , 0.07f))
                        .pop();
            }
        });
    }

    /**
     * Five threads hanging from a horizontal bar 6 up. Thread tops sit at x = -0.6 … 0.6 and their
     * lower ends are drawn in to 0.6 of that, ending at y = 1.2 or 1.6 alternately.
     */
    private static void bloodPuppet(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 从横杆垂下的血线
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0xA81A2A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.2f, g -> {
            for (int i = 0; i < 5; i++) {
                float x = (i - 2) * 0.3f;
                g.line(x, 6f, 0, x * 0.6f, 1.2f + (i % 2) * 0.4f, 0, 0.025f);
            }
            g.push().tr(0, 6f, 0).box(-0.8f, -0.05f, -0.05f, 0.8f, 0.05f, 0.05f).pop();
        });
    }

    /**
     * Ten droplets circling at radius 1.2 and climbing. Height ((e + i × 0.1) % 1) × 2.4 wraps
     * each droplet from 2.4 back to 0, and the 0.1 offsets keep them spread over the height.
     */
    private static void bloodHeal(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 环身上升的血珠
        r.emitCol(submit, pose, st, 0xE83A4A, fade * FxKit.bump(e, 0, 0.9f), 1.3f, g -> {
            for (int i = 0; i < 10; i++) {
                float ang = i * Mth.TWO_PI / 10 + st.age * 0.08f;
                g.push().tr(Mth.cos(ang) * 1.2f, ((e + i * 0.1f) % 1f) * 2.4f, Mth.sin(ang) * 1.2f).sc(1f, 1.4f, 1f)
                        .draw(gg -> RigKit.droplet(gg, 0.12f)).pop();
            }
        });
    }

    /**
     * A dark disc flooding out to radius flood × 20 × sc, with twenty-four spikes popping up at
     * random spots inside it.
     */
    private static void bloodSea(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                 float e, float fade, float sc) {
        // 扩散的血海与此起彼伏的血刺
        float flood = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(
                submit, pose, st, 0x7A0A1A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.8f, 0.8f,
                g -> g.disc(0.05f, flood * 20f * sc, 40));
        r.emitCol(submit, pose, st, 0xA81A2A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.2f, g -> {
            // Each spike reads angle, radius and the start of its pop window in that order.
            Random rnd = FxKit.rnd(st, 11);
            for (int i = 0; i < 24; i++) {
                // Spike radius is multiplied by flood, so spikes stay within the disc as it
                // spreads. Pop windows start between e = 0.2 and 0.8 and last 0.2; spike height
                // pop × 3 rises and falls within that window.
                float ang = rnd.nextFloat() * Mth.TWO_PI, rad = rnd.nextFloat() * 20f * sc * flood,
                        pop = FxKit.bump(e, 0.2f + rnd.nextFloat() * 0.6f, 0.2f);
                g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad).cone(0.25f, pop * 3f, 4).pop();
            }
        });
    }

    /**
     * An air sphere flying to flight × 24 × sc, with three rings 1.4, 2.8 and 4.2 behind it whose
     * radii grow by 0.1 per step.
     */
    private static void airBullet(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit
            , float e, float fade, float sc) {
        // 向前飞出的气弹与尾环
        float flight = FxKit.ease(FxKit.out(e, 0f, 0.4f));
        r.emitCol(
                submit, pose, st, 0xE8F8FF, fade * (1 - FxKit.out(e, 0.65f, 0.35f)) * 0.7f, 1.2f, g -> {
                    g.push().tr(0, 0, flight * 24f * sc).sphere(0, 0, 0, 0.35f, 6).pop();
                    for (int i = 1; i < 4; i++) {
                        g.push().tr(0, 0, flight * 24f * sc - i * 1.4f).ringXY(0.2f + i * 0.1f, 0.3f + i * 0.1f, 12)
                                .pop();
                    }
                });
    }

    /**
     * Four 6 × 4 panels pushed forward from 1.5 to 7.5 as push rises, kept 0.5 apart; alpha falls
     * with 1 - e.
     */
    private static void airWall(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                float e, float fade, float sc) {
        // 向前推出的气墙
        float push = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(submit, pose, st, 0xE8F8FF, fade * (1 - e) * 0.5f, 1.2f, g -> {
            for (int i = 0; i < 4; i++) {
                g.push().tr(0, 0, 1.5f + push * 6f + i * 0.5f).box(-3f, -2f, -0.02f, 3f, 2f, 0.02f).pop();
            }
        });
    }

    /**
     * Four spherical shells at y = 1 that shrink toward the center and restart. fall = 1 - ((e × 2
     * + i × 0.25) % 1) sends each from radius 7 × sc to 0 twice over e, with shells a quarter
     * cycle apart.
     */
    private static void airVacuum(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 向内收缩的球壳
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0xC8F0FF, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.2f, g -> {
            for (int i = 0; i < 4; i++) {
                float fall = 1f - ((e * 2f + i * 0.25f) % 1f);
                g.push().tr(0, 1f, 0).sphere(0, 0, 0, fall * 7f * sc, 6).pop();
            }
        });
    }

    /**
     * Sixteen random air bursts across a 20 × sc square, each swelling and shrinking in its own
     * window, plus a wide six-arm swirl 10 high.
     */
    private static void airStorm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                 float e, float fade, float sc) {
        // 四处的气爆与旋风
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0xE8F8FF, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.7f, 1.2f, g -> {
            Random rnd = FxKit.rnd(st, 7);
            for (int i = 0; i < 16; i++) {
                // Pop windows start anywhere from 0 to 0.7 of e and last 0.2; a burst's sphere
                // radius is pop × 2.5.
                float pop = FxKit.bump(e, rnd.nextFloat() * 0.7f, 0.2f);
                // Each burst reads its timing float first and its three position floats every
                // frame, drawn or not, so each burst keeps the same four floats and its position.
                float x = (rnd.nextFloat() - 0.5f) * 20f * sc, y = 0.5f + rnd.nextFloat() * 4f,
                        z = (rnd.nextFloat() - 0.5f) * 20f * sc;
                if (pop <= 0) {
                    continue;
                }
                g.push().tr(x, y, z)
                        .sphere(0, 0, 0, pop * 2.5f, 6)
                        .pop();
            }
            // The swirl is drawn after the loop in the same batch, so it appears whether or not
            // any burst is active.
            g.draw(gg -> swirl(gg, 10f, 6f * sc, st.age * 0.3f, 6));
        });
    }

    /**
     * Eight snowballs thrown forward in a repeating stream. y = (e × 2.5 + i × 0.125) % 1 is each
     * ball's place along its arc; it sets distance y × 20 × sc and adds a lift of sin(y × π),
     * peaking at 1 halfway.
     */
    private static void snowBarrage(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 向前抛出的雪球
        r.emitCol(submit, pose, st, 0xF8FCFF, fade * (1 - FxKit.out(e, 0.8f, 0.2f)), 1.2f, g -> {
            for (int i = 0; i < 8; i++) {
                float y = (e * 2.5f + i * 0.125f) % 1f;
                g.push().tr(Mth.sin(i * 2.3f) * 0.6f, Mth.cos(i * 1.7f) * 0.4f + Mth.sin(y * Mth.PI), y * 20f * sc)
                        .sphere(0, 0, 0, 0.3f, 5).pop();
            }
        });
    }

    /**
     * Twenty-four flakes falling through a 4-tall, 8 × 8 area, plus a separate ring of radius 3.6
     * to 4 that fades with 1 - e.
     */
    private static void snowHeal(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                 float e, float fade, float sc) {
        // 落下的雪花
        r.emitCol(submit, pose, st, 0xF8FCFF, fade * FxKit.bump(e, 0, 0.95f), 1.3f, g -> {
            // Each flake reads x, z and a phase, in that order.
            Random rnd = FxKit.rnd(st, 2);
            for (int i = 0; i < 24; i++) {
                float x = (rnd.nextFloat() - 0.5f) * 8f, z = (rnd.nextFloat() - 0.5f) * 8f,
                        y = 4f - ((e + rnd.nextFloat()) % 1f) * 4f;
                // Each flake is two crossed thin boxes, 0.2 long in x and in y, turned by ry(i).
                g.push().tr(x, y, z).ry(i).box(-0.1f, -0.01f, -0.01f, 0.1f, 0.01f, 0.01f).box(-0.01f, -0.1f, -0.01f,
                                                      0.01f,
                                                      0.1f, 0.01f)
                        .pop();
            }
        });
        r.emitCol(
                submit, pose, st, 0x8AE8A8, fade * (1 - e), 1.2f, g -> g.ring(0.1f, 3.6f, 4f, 24));
    }

    /**
     * Thirty snow puffs gathering into a wall 3 to 5 ahead, drifting a further e × 4 forward.
     */
    private static void blizzardWall(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector submit, float e, float fade, float sc) {
        // 前方的雪墙
        float gather = FxKit.ease(FxKit.out(e, 0f, 0.3f));
        r.emitCol(submit, pose, st, 0xF0F8FF, fade * (1 - FxKit.out(e, 0.8f, 0.2f)) * 0.6f, 1.2f, g -> {
            Random rnd = FxKit.rnd(st, 9);
            for (int i = 0; i < 30; i++) {
                // Each puff reads four floats in a fixed order: x (±5), height, depth and size;
                // height is scaled by gather, so puffs start at -1.5 and rise up to 4 higher.
                g.push().tr((rnd.nextFloat() - 0.5f) * 10f, -1.5f + rnd.nextFloat() * 4f * gather, 3f + rnd.nextFloat() *
                                                                                                           2f + e * 4f)
                        .sphere(0, 0, 0, 0.3f + rnd.nextFloat() * 0.3f, 4)
                        .pop();
            }
        });
    }

    /**
     * Sixteen snow blocks fall from high behind onto the target in a 4 × 4 grid, followed by a
     * wide flattened dome that fades in from e = 0.5.
     */
    private static void avalanche(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                  float e, float fade, float sc) {
        // 雪崩：从高处砸下的雪块
        MoveFxRenderer.face(pose, st);
        float fall = FxKit.ease(FxKit.out(e, 0f, 0.6f));
        r.emitCol(submit, pose, st, 0xF4F8FF, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.85f, 1.1f, g -> {
            for (int i = 0; i < 16; i++) {
                // Each block has its own progress: fall × 1.6 - i × 0.04, clamped to 0..1, so
                // block 0 lands when fall reaches 0.625 and block 15 when it reaches 1. At fall
                // 0.5 block 0 has y = 0.8.
                float y = Mth.clamp(fall * 1.6f - i * 0.04f, 0f, 1f);
                // Progress moves a block from height 14 to 1 and from z = -10 to 0, so block 0 at
                // y = 0.8 sits at height 3.6 and z = -2. x = (i % 4 - 1.5) × 3 × sc gives columns
                // -4.5, -1.5, 1.5 and 4.5, and the integer division i / 4 adds 0, 2, 4 or 6 per
                // row.
                g.push().tr((i % 4 - 1.5f) * 3f * sc, 14f - y * 13f, -10f + y * 10f + (i / 4) * 2f).sphere(0, 0, 0,
                                 1.6f * sc, 6)
                        .pop();
            }
        });
        r.emitCol(
                submit, pose, st, 0xFFFFFF, fade * FxKit.out(e, 0.5f, 0.3f) * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.2f,
                g -> g.push().sc(1f, 0.25f, 1f).hemi(14f * sc, 8).pop());
    }

    /**
     * A fist box driven forward and pulled back, with an arm tube behind it and a ring flash at
     * the fist's furthest point.
     */
    private static void ironFist(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                 float e, float fade, float sc) {
        // 向前伸出的钢拳
        float reach = FxKit.ease(FxKit.out(e, 0f, 0.3f)) * (1 - FxKit.out(e, 0.6f, 0.4f));
        r.emitCol(
                submit, pose, st, 0x6A6A72, fade, 0.5f, g -> g.push().tr(0, 0, 0.6f + reach * 5f * sc)
                 .cbox(0, 0, 0, 0.55f * sc, 0.5f * sc, 0.45f * sc).pop()
                 .tube(0, reach * 5f * sc + 0.2f, 0.25f, 0.3f, 8));
        r.emitCol(
                submit, pose, st, 0xFFD080, fade * FxKit.bump(e, 0.25f, 0.3f), 1.4f,
                g -> g.push().tr(0, 0, 1.2f + 5f * sc).ringXY(0.2f, 1.3f, 14).pop());
    }

    /**
     * Eighteen plates cover the body from the bottom up as rise grows over the first half of e.
     */
    private static void ironSkin(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                 float e, float fade, float sc) {
        // 自下而上逐层覆盖的钢片
        float rise = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(submit, pose, st, 0x6A6A72, fade * (1 - FxKit.out(e, 0.85f, 0.15f)) * 0.7f, 0.6f, g -> {
            for (int i = 0; i < 18; i++) {
                // Heights 0.1 + (i % 6) × 0.38 give six levels from 0.1 to 2.0, three plates each;
                // ang = i × 1.05 spreads the plates around.
                float ang = i * 1.05f, y = 0.1f + (i % 6) * 0.38f;
                // A plate shows once its height is at most rise × 2.3. At rise 0 none show, since
                // the lowest is at 0.1; at rise 0.5 the limit 1.15 admits the levels 0.1, 0.48 and
                // 0.86.
                if (y > rise * 2.3f) {
                    continue;
                }
                g.push().tr(0, y, 0).ry(ang).tr(0, 0, 0.45f)
                 .box(-0.25f, 0, -0.03f, 0.25f, 0.35f, 0.03f)
                 .pop();
            }
        });
    }

    /**
     * Twelve spikes poking up around the target. Radius (i % 4) × 1.6 × sc puts them at 0, 1.6,
     * 3.2 and 4.8; angle i × 2.4 spreads them. Height rise × (2.5 + i % 3) peaks at 2.5, 3.5 or
     * 4.5 with the bump from 0.1 over 0.85.
     */
    private static void ironSpikes(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 地面刺出的钢锥
        MoveFxRenderer.face(pose, st);
        float rise = FxKit.bump(e, 0.1f, 0.85f);
        r.emitCol(submit, pose, st, 0x6A6A72, fade * rise, 0.6f, g -> {
            for (int i = 0; i < 12; i++) {
                float ang = i * 2.4f, rad = (i % 4) * 1.6f * sc;
                g.push().tr(Mth.cos(ang) * rad, -0.5f, Mth.sin(ang) * rad).rz(Mth.sin(i) * 0.3f)
                 .cone(0.35f, rise * (2.5f + i % 3), 4)
                 .pop();
            }
        });
    }

    /**
     * A cone mountain rises, is squashed at impact, and gives way to a shock ring. dive covers e 0
     * to 0.4, hit 0.45 to 0.6, and shock starts at 0.55.
     */
    private static void ironMountain(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 升起后压扁的钢山与冲击波
        MoveFxRenderer.face(pose, st);
        float dive = FxKit.ease(FxKit.out(e, 0f, 0.4f));
        float hit = FxKit.out(e, 0.45f, 0.15f);
        float shock = FxKit.out(e, 0.55f, 0.45f);
        // y = -2 + dive × 2 - hit × 2 lifts the base to 0 and drops it back to -2 on impact, while
        // y scale 1 - hit × 0.8 squashes the cone to 0.2 of its dive × 14 × sc height. The 1 -
        // shock factor fades the mountain as the ring spreads.
        r.emitCol(
                submit, pose, st, 0x6A6A72, fade * (1 - shock), 0.6f, g -> g.push().tr(0, -2f + dive * 2f - hit * 2f,
                        0).sc(1f, 1f - hit * 0.8f, 1f).cone(10f * sc, dive * 14f * sc, 8)
                        .pop());
        r.emitCol(
                submit, pose, st, 0xFFD080, fade * (1 - shock) * (shock > 0 ? 1 : 0), 1.3f, g -> g.ring(0.3f, shock *
                        14f * sc
                        , shock * 14f * sc + 1f, 36));
    }

    /**
     * Four crescents moving forward 1.2 apart, radii 1.6 to 2.2. The angle pair 0.6 and 2.5415926
     * add to π.
     */
    private static void soundBlade(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit
            , float e, float fade, float sc) {
        // 等间隔推进的音刃
        float push = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(
                submit, pose, st, 0xE8C8F8, fade * (1 - FxKit.out(e, 0.7f, 0.3f)), 1.4f, g -> {
                    for (int i = 0; i < 4; i++) {
                        g.push().tr(0, 0, push * 20f * sc - i * 1.2f).rx(-Mth.HALF_PI)
                                .crescent(1.6f + i * 0.2f, 0.12f, 0.6f, 2.5415926f, 12).pop();
                    }
                });
    }

    /**
     * Five rings and three orbiting notes around the body. Each ring's first argument ((e × 2 + i
     * × 0.2) % 1) × 2.4 cycles from 0 to 2.4 twice over e, a fifth of a cycle apart; inner and
     * outer radii stay 0.6 and 0.75.
     */
    private static void soundReinforce(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 五道音波环与环绕的音符
        r.emitCol(submit, pose, st, 0xE8C8F8, fade * FxKit.bump(e, 0, 0.9f), 1.35f, g -> {
            for (int i = 0; i < 5; i++) {
                float rad = ((e * 2f + i * 0.2f) % 1f) * 2.4f;
                g.ring(rad, 0.6f, 0.75f, 18);
            }
            for (int i = 0; i < 3; i++) {
                // Each note is a thin box plus a small sphere at the box's lower end, placed 2.6
                // up and 0.8 out and turned 2.1 radians apart, orbiting with st.age × 0.1.
                g.push().ry(i * 2.1f + st.age * 0.1f).tr(0, 2.6f, 0.8f).box(-0.04f, -0.25f, -0.01f, 0.04f, 0.25f,
                                                                            0.01f)
                        .sphere(-0.08f, -0.25f, 0, 0.1f, 4).pop();
            }
        });
    }

    /**
     * Three spheres at y = 1 expanding in sequence: layer windows start at e = 0.1, 0.35 and 0.6,
     * each lasting 0.3, and radius gro × 5 × sc.
     */
    private static void echoBurst(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 层层扩张的回声球
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0xE8C8F8, fade * (1 - e), 1.35f, g -> {
            for (int layer = 0; layer < 3; layer++) {
                float gro = FxKit.out(e, 0.1f + layer * 0.25f, 0.3f);
                // Layers whose window has not started or has finished are skipped, so at most the
                // layers in progress are drawn; at e = 0.4, layer 0 (past 0.4) and layer 2 (not
                // yet begun) are skipped and only layer 1 draws.
                if (gro <= 0 || gro >= 1) {
                    continue;
                }
                g.push().tr(0, 1f, 0).sphere(0, 0, 0, gro * (5f) * sc, 7).pop();
            }
        });
    }

    /**
     * Four waves, each a ground ring plus an upright ring at y = 1 at half the radius.
     */
    private static void shockSymphony(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 四层震波环
        r.emitCol(submit, pose, st, 0xE8C8F8, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.35f, g -> {
            for (int i = 0; i < 4; i++) {
                // Windows start at e = 0, 0.2, 0.4 and 0.6 and last 0.35; the check below draws a
                // wave only while its window is in progress.
                float t = FxKit.out(e, i * 0.2f, 0.35f);
                if (t <= 0 || t >= 1) {
                    continue;
                }
                // Wave i reaches t × (6 + 4i) × sc, so the final sizes are 6, 10, 14 and 18 × sc.
                float rad = t * (6 + i * 4f) * sc;
                g.ring(0.2f, rad, rad + 0.5f, 40);
                g.push().tr(0, 1f, 0).ringXY(rad * 0.5f, rad * 0.5f + 0.3f, 30).pop();
            }
        });
    }

    /**
     * A jagged bolt shot straight forward from z = 0.5 to 0.5 + fall × 24 × sc, with a cone at its
     * head; fall rises over the first 0.3 of e.
     */
    private static void komoriSpear(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 向前射出的雷枪
        float fall = FxKit.ease(FxKit.out(e, 0f, 0.3f));
        r.emitCol(submit, pose, st, 0xF0E040, fade * (1 - FxKit.out(e, 0.6f, 0.4f)), 1.6f, g -> {
            // The seed argument (int)(st.age / 2f) changes only when st.age crosses a multiple of
            // 2, so the jitter pattern is tied to that step rather than to each frame.
            Random rnd = FxKit.rnd(st, (int) (st.age / 2f));
            bolt(g, rnd, 0, 0, 0.5f, 0, 0f, 0.5f + fall * 24f * sc, 0.08f);
            g.push().tr(0, 0, 0.5f + fall * 24f * sc).coneZ(0.2f, 0.8f, 5).pop();
        });
    }

    /**
     * Three bolts running forward at y = -1, at x = -0.4, 0 and 0.4, all reaching show × 14 × sc.
     */
    private static void thunderStep(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 三道贴地向前的闪电
        float show = FxKit.ease(FxKit.out(e, 0f, 0.25f));
        r.emitCol(submit, pose, st, 0xF0E040, fade * (1 - e), 1.6f, g -> {
            // One Random serves all three bolts, and each bolt reads ten floats, so bolt 1's
            // jitter comes from the values after bolt 0's and the bolts differ from one another.
            Random rnd = FxKit.rnd(st, (int) (st.age / 2f));
            for (int i = 0; i < 3; i++) {
                bolt(g, rnd, (i - 1) * 0.4f, -1f, 0f, (i - 1) * 0.4f, -1f, show * 14f * sc, 0.05f);
            }
        });
    }

    /**
     * Eight bolts from (0, 1, 0) out to ground points, plus a ring at radius 9 × sc.
     */
    private static void staticField(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 周身向外放射的电弧
        r.emitCol(submit, pose, st, 0xF0E040, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.5f, g -> {
            // The seed argument steps when st.age crosses a multiple of 3.
            Random rnd = FxKit.rnd(st, (int) (st.age / 3f));
            for (int i = 0; i < 8; i++) {
                // Each arc reads its angle and radius first, then bolt reads ten more floats,
                // twelve per arc. End radius 2 + (0 to 7) × sc reaches at most 9 at sc = 1, the
                // ring's inner edge.
                float ang = rnd.nextFloat() * Mth.TWO_PI, rad = 2f + rnd.nextFloat() * 7f * sc;
                bolt(g, rnd, 0, 1f, 0, Mth.cos(ang) * rad, 0.1f, Mth.sin(ang) * rad, 0.04f);
            }
            g.ring(0.1f, 9f * sc, 9.3f * sc, 36);
        });
    }

    /**
     * Six strikes landing one after another 5 × sc from the center, each a bolt from 24 up to the
     * ground with a ring around its foot, followed by a large faint flash sphere bumping in from e
     * = 0.7.
     */
    private static void thunderGod(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 六道依次落下的雷
        MoveFxRenderer.face(pose, st);
        for (int i = 0; i < 6; i++) {
            // Copied because the lambda below needs the index and cannot capture the changing loop
            // variable i.
            int idx = i;
            // Windows start at e = 0.1, 0.19, … 0.55 and last 0.12; strikes outside their window
            // are skipped and never submitted.
            float hit = FxKit.bump(e, 0.1f + i * 0.09f, 0.12f);
            if (hit <= 0) {
                continue;
            }
            // Positions use cos(i) and sin(i) with i in radians, so the six strikes are not evenly
            // spaced around the circle.
            float x = Mth.cos(i) * 5f * sc, z = Mth.sin(i) * 5f * sc;
            r.emitCol(submit, pose, st, 0xFFF8A0, fade * hit, 1.7f, g -> {
                // Each strike gets its own Random with seed argument 40 + idx, so its shape does
                // not depend on how many other strikes drew before it.
                bolt(g, FxKit.rnd(st, 40 + idx), x, 24f, z, x, 0f, z, 0.25f);
                g.ring(0.1f, 0.5f, 3f, 18);
            });
        }
        r.emitCol(
                submit, pose, st, 0xFFFFFF, fade * FxKit.bump(e, 0.7f, 0.2f) * 0.4f, 1.6f,
                g -> g.sphere(0, 4f, 0, 12f * sc, 8));
    }

    /**
     * Seven kunai in a fan (ry from -0.24 to 0.24 radians) flying to flight × 22 × sc, plus three
     * wiggle trails reaching the same distance.
     */
    private static void windKunai(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit
            , float e, float fade, float sc) {
        // 扇形齐射的苦无与风痕
        float flight = FxKit.ease(FxKit.out(e, 0f, 0.45f));
        r.emitCol(submit, pose, st, 0x8AE8D8, fade * (1 - FxKit.out(e, 0.65f, 0.35f)), 1.3f, g -> {
            for (int i = -3; i <= 3; i++) {
                // The inner push/pop nests inside the outer one, so the small ring 0.1 behind each
                // tip is placed relative to that kunai's turned and moved frame.
                g.push().ry(i * 0.08f).tr(0, 0, flight * 22f * sc).coneZ(0.1f, 0.5f, 4).push().tr(0, 0, -0.1f)
                        .ringXY(0.02f, 0.08f, 6).pop().pop();
            }
        });
        r.emitCol(submit, pose, st, 0xE8FFF8, fade * (1 - e), 1.2f, g -> {
            for (int i = 0; i < 3; i++) {
                FxKit.wiggle(g, flight * 22f * sc, 0.4f, 2f, st.age * 0.5f + i, 0.03f, 0.01f, 12);
            }
        });
    }

    /**
     * A four-arm swirl around the body plus a tube stretching forward to e × 14 × sc, both fading
     * with 1 - e.
     */
    private static void gustStep(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit,
                                 float e, float fade, float sc) {
        // 身周旋风与向前的风道
        r.emitCol(submit, pose, st, 0x8AE8D8, fade * (1 - e), 1.3f, g -> {
            g.draw(gg -> swirl(gg, 1.5f, 1.2f, st.age * 0.6f, 4));
            g.tube(0, e * 14f * sc, 1f, 0.1f, 10);
        });
    }

    /**
     * Two swirls 3.5 tall turning opposite ways: six arms at radius 1.3 with spin st.age × 0.5 and
     * four arms at radius 1.0 with spin -st.age × 0.4.
     */
    private static void cycloneCage(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 反向旋转的双层旋风
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0x8AE8D8, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.3f, g -> {
            g.draw(gg -> swirl(gg, 3.5f, 1.3f, st.age * 0.5f, 6));
            g.draw(gg -> swirl(gg, 3.5f, 1.0f, -st.age * 0.4f, 4));
        });
    }

    /**
     * A ten-arm swirl 18 tall carried forward to grow × 44 × sc, with eighteen flat debris pieces
     * orbiting at the same forward distance.
     */
    private static void hinoTyphoon(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 向前推进的台风与卷起的碎片
        float grow = FxKit.ease(FxKit.out(e, 0f, 0.75f));
        r.emitCol(submit, pose, st, 0x8AE8D8, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 1.3f,
                g -> g.push().tr(0, -1.5f, grow * 44f * sc)
                        .draw(gg -> swirl(gg, 18f, 5f * sc, st.age * 0.5f, 10))
                        .pop());
        r.emitCol(submit, pose, st, 0x5A6A3A, fade * (1 - e), 0.4f, g -> {
            // Each piece reads its angle and height in that order; radius (1 + h × 0.28) × sc
            // grows with height, from 1 × sc at the base to about 5.5 × sc at h = 16.
            Random rnd = FxKit.rnd(st, 2);
            for (int i = 0; i < 18; i++) {
                float ang = rnd.nextFloat() * Mth.TWO_PI + st.age * 0.4f, h = rnd.nextFloat() * 16f,
                        rad = (1f + h * 0.28f) * sc;
                g.push().tr(Mth.cos(ang) * rad, h - 1.5f, grow * 44f * sc + Mth.sin(ang) * rad).rz(i)
                        .box(-0.3f, -0.05f, -0.2f, 0.3f, 0.05f, 0.2f).pop();
            }
        });
    }

    /**
     * A rock box pounded forward and pulled back, with eight pebbles trailing behind it.
     */
    private static void daizaFist(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit
            , float e, float fade, float sc) {
        // 向前冲出的岩拳与碎石
        float pound = FxKit.ease(FxKit.out(e, 0f, 0.3f)) * (1 - FxKit.out(e, 0.6f, 0.4f));
        r.emitCol(
                submit, pose, st, 0x8A6A3A, fade, 0.4f, g -> g.push().tr(0, 0, 0.6f + pound * 5f * sc)
                        .cbox(0, 0, 0, 0.7f * sc, 0.6f * sc, 0.5f * sc).pop());
        r.emitCol(submit, pose, st, 0x6A5A3A, fade * (1 - e), 0.4f, g -> {
            for (int i = 0; i < 8; i++) {
                // Pebble i sits i × 0.3 behind the box, so the trail follows it both ways; cos(i)
                // and sin(i × 2) scatter the pebbles in x and y.
                g.push().tr(Mth.cos(i) * 0.7f, Mth.sin(i * 2) * 0.5f, 0.6f + pound * 5f * sc - i * 0.3f)
                        .cbox(0, 0, 0, 0.12f, 0.12f, 0.12f).pop();
            }
        });
    }

    /**
     * Fourteen stone plates close in on the body. Distance 0.5 + (1 - rise) × 3 moves them from
     * 3.5 to 0.5; heights 0.1 + (i % 7) × 0.35 give seven levels, two plates each.
     */
    private static void stoneArmor(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector submit
            , float e, float fade, float sc) {
        // 向身体聚拢的石片
        float rise = FxKit.ease(FxKit.out(e, 0f, 0.5f));
        r.emitCol(submit, pose, st, 0x8A7A5A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 0.4f, g -> {
            for (int i = 0; i < 14; i++) {
                float ang = i * 2.4f, h = (0.1f + (i % 7) * 0.35f);
                g.push().tr(0, h, 0).ry(ang).tr(0, 0, 0.5f + (1 - rise) * 3f).cbox(0, 0, 0, 0.25f, 0.2f, 0.08f).pop();
            }
        });
    }

    /**
     * Nine pillars rising around the target. Radius (i % 3) × 2.2 × sc places them at 0, 2.2 and
     * 4.4; each pillar's bump starts at i × 0.04 and lasts 0.7, and height on × 4 rises and falls
     * with it.
     */
    private static void earthPillars(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 依次升起的土柱
        MoveFxRenderer.face(pose, st);
        r.emitCol(submit, pose, st, 0x8A6A3A, fade * (1 - FxKit.out(e, 0.85f, 0.15f)), 0.4f, g -> {
            for (int i = 0; i < 9; i++) {
                float ang = i * 2.1f, rad = (i % 3) * 2.2f * sc, on = FxKit.bump(e, i * 0.04f, 0.7f);
                g.push().tr(Mth.cos(ang) * rad, -1f, Mth.sin(ang) * rad).box(-0.6f, 0, -0.6f, 0.6f, on * 4f, 0.6f)
                        .pop();
            }
        });
    }

    /**
     * A stomp followed by cracks and a ground ring spreading out. slam bumps over the first 0.3 of
     * e, and spread starts at 0.25 and lasts 0.7.
     */
    private static void earthquakeSumo(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector
            submit, float e, float fade, float sc) {
        // 踏地后放射的裂纹与震波环
        MoveFxRenderer.face(pose, st);
        float slam = FxKit.bump(e, 0f, 0.3f);
        float spread = FxKit.out(e, 0.25f, 0.7f);
        // The foot box is raised to 0.2 + slam × 2.5, up to 2.7, and drops back as the bump ends,
        // while 1 - spread fades it.
        r.emitCol(
                submit, pose, st, 0x8A6A3A, fade * (1 - spread), 0.4f,
                g -> g.push().tr(0.5f, 0.2f + slam * 2.5f, 0.6f).cbox(0, 0, 0, 0.4f, 0.2f, 0.6f).pop());
        r.emitCol(submit, pose, st, 0x5A4A2A, fade * (1 - spread), 0.4f, g -> {
            for (int i = 0; i < 12; i++) {
                // Twelve cracks at 30° steps, each shifted by sin(i) × 0.2 radians so they are not
                // perfectly regular, growing to spread × 20 × sc.
                float ang = i * Mth.TWO_PI / 12 + Mth.sin(i) * 0.2f;
                g.line(0, 0.05f, 0, Mth.cos(ang) * spread * 20f * sc, 0.05f, Mth.sin(ang) * spread * 20f * sc,
                       0.25f);
            }
            // The ring's inner radius equals the crack length, so it marks the crack tips as both
            // spread.
            g.ring(0.2f, spread * 20f * sc, spread * 20f * sc + 0.8f, 40);
        });
    }
}
