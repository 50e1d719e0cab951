/*
 * Draws move effects. The renderer passes a state, a pose stack, a submit collector, a progress
 * value u and a strength p to draw, which switches on the state's kind and calls one private
 * method per kind. Each method turns u into timing factors with FxKit helpers, then passes one or
 * more geometry lambdas to fx.emitCol together with a colour value, a strength and one more float.
 * Shared shape builders such as key, soldier, wedge, frame, needle, nail, tongue, eyeball, clock
 * and bolt are reused across kinds. State age drives continuous spins and re-rolls, and size s
 * scales reach.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holds only static members and is package-private, so it is reached through draw from inside this
 * package.
 */
final class FxWave31 {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private FxWave31() {
    }

    /** Draws the effect for the state's kind. Returns false if this class does not handle that kind. */
    static boolean draw(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q,
            float u, float p) {
        // Size is read once here and passed to every per-kind method as s; those methods use it to
        // scale distances and radii.
        float s = st.size;
        // Every handled kind runs its method and then falls through to return true. Only the
        // default branch returns false, so the caller can try another handler for that kind.
        switch (st.kind) {
            case KAGI_SHOT -> kagiShot(fx, st, ms, q, u, p, s);
            case KAGI_LOCK -> kagiLock(fx, st, ms, q, u, p, s);
            case KAGI_UNLOCK -> kagiUnlock(fx, st, ms, q, u, p, s);
            case KAGI_GRAND -> kagiGrand(fx, st, ms, q, u, p, s);
            case LEGION_SOLDIER -> legionSoldier(fx, st, ms, q, u, p, s);
            case LEGION_SUMMON -> legionSummon(fx, st, ms, q, u, p, s);
            case LEGION_CHARGE -> legionCharge(fx, st, ms, q, u, p, s);
            case LEGION_ENDLESS -> legionEndless(fx, st, ms, q, u, p, s);
            case BARRIER_BASH -> barrierBash(fx, st, ms, q, u, p, s);
            case BARRIER_DOME -> barrierDome(fx, st, ms, q, u, p, s);
            case BARRIER_CAGE -> barrierCage(fx, st, ms, q, u, p, s);
            case BARRIER_FORTRESS -> barrierFortress(fx, st, ms, q, u, p, s);
            case WEDGE_SHOT -> wedgeShot(fx, st, ms, q, u, p, s);
            case WEDGE_WALL -> wedgeWall(fx, st, ms, q, u, p, s);
            case WEDGE_TRAP -> wedgeTrap(fx, st, ms, q, u, p, s);
            case WEDGE_GLACIER -> wedgeGlacier(fx, st, ms, q, u, p, s);
            case MARX_READ -> marxRead(fx, st, ms, q, u, p, s);
            case MEMORY_LINK -> memoryLink(fx, st, ms, q, u, p, s);
            case MEMORY_FORGET -> memoryForget(fx, st, ms, q, u, p, s);
            case MEMORY_FLOOD -> memoryFlood(fx, st, ms, q, u, p, s);
            case COMPASS_NEEDLE -> compassNeedle(fx, st, ms, q, u, p, s);
            case COMPASS_NORTH -> compassNorth(fx, st, ms, q, u, p, s);
            case COMPASS_PULL -> compassPull(fx, st, ms, q, u, p, s);
            case COMPASS_ROSE -> compassRose(fx, st, ms, q, u, p, s);
            case GAME_START -> gameStart(fx, st, ms, q, u, p, s);
            case GAME_RULES -> gameRules(fx, st, ms, q, u, p, s);
            case GAME_BOARD -> gameBoard(fx, st, ms, q, u, p, s);
            case GAME_BATTLE -> gameBattle(fx, st, ms, q, u, p, s);
            case MUCUS_SHOT -> mucusShot(fx, st, ms, q, u, p, s);
            case MUCUS_COAT -> mucusCoat(fx, st, ms, q, u, p, s);
            case MUCUS_TRAP -> mucusTrap(fx, st, ms, q, u, p, s);
            case MUCUS_DELUGE -> mucusDeluge(fx, st, ms, q, u, p, s);
            case OCHRE_SPIKE -> ochreSpike(fx, st, ms, q, u, p, s);
            case OCHRE_ARMOR -> ochreArmor(fx, st, ms, q, u, p, s);
            case OCHRE_PILLARS -> ochrePillars(fx, st, ms, q, u, p, s);
            case OCHRE_WASTE -> ochreWaste(fx, st, ms, q, u, p, s);
            case HAIR_NEEDLE -> hairNeedle(fx, st, ms, q, u, p, s);
            case HAIR_BIND -> hairBind(fx, st, ms, q, u, p, s);
            case HAIR_SHIELD -> hairShield(fx, st, ms, q, u, p, s);
            case HAIR_MAELSTROM -> hairMaelstrom(fx, st, ms, q, u, p, s);
            case NAIL_SHOT -> nailShot(fx, st, ms, q, u, p, s);
            case NAIL_RAIN -> nailRain(fx, st, ms, q, u, p, s);
            case NAIL_CLAWS -> nailClaws(fx, st, ms, q, u, p, s);
            case NAIL_STORM -> nailStorm(fx, st, ms, q, u, p, s);
            case ROBERO_LASH -> roberoLash(fx, st, ms, q, u, p, s);
            case TONGUE_GRAB -> tongueGrab(fx, st, ms, q, u, p, s);
            case TONGUE_TASTE -> tongueTaste(fx, st, ms, q, u, p, s);
            case TONGUE_WHIRL -> tongueWhirl(fx, st, ms, q, u, p, s);
            case SKIN_WHIP -> skinWhip(fx, st, ms, q, u, p, s);
            case SKIN_SHED -> skinShed(fx, st, ms, q, u, p, s);
            case SKIN_WRAP -> skinWrap(fx, st, ms, q, u, p, s);
            case SKIN_SEA -> skinSea(fx, st, ms, q, u, p, s);
            case EYE_BEAM -> eyeBeam(fx, st, ms, q, u, p, s);
            case EYE_WATCH -> eyeWatch(fx, st, ms, q, u, p, s);
            case EYE_GLARE -> eyeGlare(fx, st, ms, q, u, p, s);
            case EYE_HUNDRED -> eyeHundred(fx, st, ms, q, u, p, s);
            case BEEL_FANG -> beelFang(fx, st, ms, q, u, p, s);
            case BEEL_CAGE -> beelCage(fx, st, ms, q, u, p, s);
            case BEEL_UNION -> beelUnion(fx, st, ms, q, u, p, s);
            case BEEL_HOLLOW -> beelHollow(fx, st, ms, q, u, p, s);
            case ASTA_TEAR -> astaTear(fx, st, ms, q, u, p, s);
            case ASTA_SLOW -> astaSlow(fx, st, ms, q, u, p, s);
            case ASTA_SKIP -> astaSkip(fx, st, ms, q, u, p, s);
            case ASTA_END -> astaEnd(fx, st, ms, q, u, p, s);
            case ADRA_LANCE -> adraLance(fx, st, ms, q, u, p, s);
            case ADRA_SACRA -> adraSacra(fx, st, ms, q, u, p, s);
            case ADRA_JUDGE -> adraJudge(fx, st, ms, q, u, p, s);
            case ADRA_PURGE -> adraPurge(fx, st, ms, q, u, p, s);
            case STONE_FIST -> stoneFist(fx, st, ms, q, u, p, s);
            case STONE_SKIN -> stoneSkin(fx, st, ms, q, u, p, s);
            case STONE_RAIN -> stoneRain(fx, st, ms, q, u, p, s);
            case STONE_MOUNTAIN -> stoneMountain(fx, st, ms, q, u, p, s);
            case OWEN_DROP -> owenDrop(fx, st, ms, q, u, p, s);
            case OWEN_RAIN -> owenRain(fx, st, ms, q, u, p, s);
            case OWEN_CLEANSE -> owenCleanse(fx, st, ms, q, u, p, s);
            case OWEN_SPRING -> owenSpring(fx, st, ms, q, u, p, s);
            case GADJAH_STRIKE -> gadjahStrike(fx, st, ms, q, u, p, s);
            case GADJAH_ZONE -> gadjahZone(fx, st, ms, q, u, p, s);
            case GADJAH_CHAIN -> gadjahChain(fx, st, ms, q, u, p, s);
            case GADJAH_SPIRIT -> gadjahSpirit(fx, st, ms, q, u, p, s);
            default -> { return false; }
        }
        return true;
    }

    /**
     * Returns one minus FxKit.out for a window starting at 0.75 of length 0.25. It is 1 wherever
     * that call yields 0 and 0 wherever it yields 1. Most effects multiply their strength by it.
     */
    private static float fade(float u) {
        return 1.0f - FxKit.out(u, 0.75f, 0.25f);
    }

    /** A lightning bolt: jagged segments between two points */
    private static void bolt(FxGeo g, Random r, float x1, float y1, float z1, float x2, float y2, float z2, float th) {
        // Builds six connected segments. Interior points 1 to 5 get x and z jitter of (nextFloat -
        // 0.5) * 0.9, which is within ±0.45. The sixth point takes no jitter, so the bolt always
        // ends exactly at the target. y is interpolated without jitter. Each call consumes ten
        // floats from r, which shifts every later draw from a shared generator.
        float px = x1, py = y1, pz = z1;
        for (int i = 1; i <= 6; i++) {
            float t = i / 6f;
            float nx = Mth.lerp(t, x1, x2) + (i < 6 ? (r.nextFloat() - 0.5f) * 0.9f : 0);
            float ny = Mth.lerp(t, y1, y2);
            float nz = Mth.lerp(t, z1, z2) + (i < 6 ? (r.nextFloat() - 0.5f) * 0.9f : 0);
            g.line(px, py, pz, nx, ny, nz, th);
            px = nx;
            py = ny;
            pz = nz;
        }
    }

    /**
     * A key in unit space, scaled as a whole by size: a ring for the bow, a tube for the shaft and
     * two small boxes for the bit near 0.7 to 0.88 along it. The push and pop confine the scale to
     * this shape.
     */
    private static void key(FxGeo g, float size) {
        g.push().sc(size)
                .ringXY(0.12f, 0.2f, 10)
                .tube(0.2f, 0.9f, 0.04f, 0.04f, 4)
                .box(0, -0.12f, 0.7f, 0.03f, 0, 0.78f)
                .box(0, -0.09f, 0.82f, 0.03f, 0, 0.88f)
                .pop();
    }

    /** keyhole silhouette facing +Z */
    private static void keyhole(FxGeo g, float size) {
        // The round part has an inner radius of 0.25 * size and an outer radius of 0.32 * size.
        // The slot box is 0.16 * size wide and 0.4 * size tall, centred 0.45 * size below the
        // ring. It has no push of its own, so the caller's transform applies directly.
        g.ringXY(size * 0.25f, size * 0.32f, 12);
        g.push().tr(0, -size * 0.45f, 0)
                .box(-size * 0.08f, -size * 0.2f, -0.01f, size * 0.08f, size * 0.2f, 0.01f).pop();
    }

    /**
     * The key moves k * 20 * s along +Z while rolling by age * 0.6 around Z. k is FxKit.ease
     * applied to the window from 0 to 0.45.
     */
    private static void kagiShot(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float k = FxKit.ease(FxKit.out(u, 0, 0.45f));
        fx.emitCol(q, ms, st, 15253568, p * fade(u), 1.4f, g -> g.push()
                .tr(0, 0, k * 20f * s).rz(st.age * 0.6f).draw(gg -> key(gg, 1.2f)).pop());
    }

    /**
     * face is called before any emit so that whatever it does to ms applies to both emits here.
     */
    private static void kagiLock(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        MoveFxRenderer.face(ms, st);
        // lk controls the turn, and its window starts at 0.2, after the slide window from 0 to 0.2
        // has finished.
        float lk = FxKit.ease(FxKit.out(u, 0.2f, 0.3f));
        // keyhole holds, key slides in and turns
        fx.emitCol(q, ms, st, 15253568, p * fade(u), 1.4f, g -> {
            // The keyhole is fixed at z 0.8. The key's z is 1.8 minus FxKit.out over the first
            // 0.2, so when that term reaches 1 the key sits at 0.8, in the keyhole's plane. ry(PI)
            // turns the key to face back toward it, and rz turns it a quarter turn as lk reaches
            // 1.
            g.push().tr(0, 1.3f, 0.8f).draw(gg -> keyhole(gg, 1.6f)).pop();
            g.push().tr(0, 1.3f, 1.8f - FxKit.out(u, 0, 0.2f)).ry(Mth.PI).rz(lk * Mth.HALF_PI)
                    .draw(gg -> key(gg, 1.4f)).pop();
        });
        // Four rings at heights 0.3, 0.8, 1.3 and 1.8. Their strength includes lk, so they stay
        // invisible while lk is 0 and brighten as the key turns.
        fx.emitCol(q, ms, st, 13148224, p * lk * fade(u) * 0.5f, 1.1f, g -> {
            for (int i = 0; i < 4; i++) {
                g.push().tr(0, 0.3f + i * 0.5f, 0).ring(0, 0.6f, 0.7f, 12).pop();
            }
        });
    }

    /**
     * sw drives both the door swing and the glow behind the door, so the opening and the light
     * stay in step.
     */
    private static void kagiUnlock(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float sw = FxKit.ease(FxKit.out(u, 0, 0.4f));
        // The frame spans x from -0.75 to 0.75 and is 2.4 tall, at z 1.2. The door is hinged at x
        // -0.7 and rotates by -sw * 1.6 radians, about 92 degrees when sw is 1.
        fx.emitCol(q, ms, st, 15253568, p * fade(u), 1.3f, g -> {
            // gate bars
            g.push().tr(0, 0, 1.2f)
                    .box(-0.75f, 0, -0.04f, -0.7f, 2.4f, 0.04f)
                    .box(0.7f, 0, -0.04f, 0.75f, 2.4f, 0.04f)
                    .box(-0.75f, 2.4f, -0.04f, 0.75f, 2.45f, 0.04f).pop();
            // door swings
            g.push().tr(-0.7f, 0, 1.2f).ry(-sw * 1.6f).box(0, 0.05f, -0.03f, 1.4f, 2.35f, 0.03f).pop();
        });
        // The light panel sits just behind the door plane, at z 1.25 against the door's 1.2. Its
        // strength includes sw, so the panel is invisible while the door is shut.
        fx.emitCol(q, ms, st, 16775376, p * sw * fade(u) * 0.7f, 1.6f,
                g -> g.push().tr(0, 0, 1.25f).box(-0.68f, 0.05f, -0.01f, 0.68f, 2.35f, 0.01f).pop());
    }

    /**
     * k (window from 0 to 0.3) lowers the keys, and rd (window from 0.35 to 0.65) turns them, so
     * the turn starts only after the drop has finished.
     */
    private static void kagiGrand(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float k = FxKit.ease(FxKit.out(u, 0, 0.3f));
        float rd = FxKit.ease(FxKit.out(u, 0.35f, 0.3f));
        // 8 keys drop into a ring, then turn
        fx.emitCol(q, ms, st, 15253568, p * fade(u), 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // A step of 0.785 radians over eight keys totals 6.28, close to one full turn,
                // which spaces the keys evenly on a circle of radius 12 * s.
                float ang = i * 0.785f;
                // Each key's height is 6 - k * 6, from 6 down to 0 as k goes from 0 to 1. rx lays
                // the key flat and rz turns it by up to a quarter turn.
                g.push().tr(Mth.cos(ang) * 12f * s, 6f - k * 6f, Mth.sin(ang) * 12f * s)
                        .rx(Mth.HALF_PI).rz(rd * Mth.HALF_PI)
                        .draw(gg -> key(gg, 5f)).pop();
            }
        });
        // The ring runs from 11.5 * s to 12.5 * s, bracketing the keys' radius of 12 * s. Its
        // strength includes rd, so it appears with the turn.
        fx.emitCol(q, ms, st, 13148224, p * rd * fade(u), 1.2f,
                g -> g.ring(0.1f, 11.5f * s, 12.5f * s, 48));
    }

    /**
     * The second argument is passed straight to MoveFxRenderer.silhouette. The staff and hat are
     * added around it at fixed offsets.
     */
    private static void soldier(FxGeo g, float s) {
        MoveFxRenderer.silhouette(g, s);
        // Nested push and pop place the cone tip at the staff's top (y 2.4) without disturbing the
        // outer offset.
        g.push().tr(0.4f, 0.8f, 0.2f).column(0, 2.4f, 0.03f, 0.03f, 4)
                .push().tr(0, 2.4f, 0).cone(0.08f, 0.3f, 4).pop().pop(); // staff
        // hat
        g.push().tr(0, 1.75f, 0).cone(0.32f, 0.35f, 6).pop();
    }

    /**
     * th times the crescent sweep. ry(1 - th * 2) swings it from 1 radian to -1 radian as th goes
     * from 0 to 1.
     */
    private static void legionSoldier(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float th = FxKit.ease(FxKit.out(u, 0.2f, 0.3f));
        // one soldier appears beside us and a crescent sweep follows
        fx.emitCol(q, ms, st, 15223434, p * fade(u) * 0.7f, 1.1f,
                g -> g.push().tr(0.8f, -1.5f, 1.4f).draw(gg -> soldier(gg, 0)).pop());
        // The crescent's strength uses FxKit.bump over the window starting at 0.2, separate from
        // the soldier's fade.
        fx.emitCol(q, ms, st, 16763104, p * FxKit.bump(u, 0.2f, 0.5f), 1.4f,
                g -> g.push().tr(0, 0, 1.5f).ry(1 - th * 2f).crescent(3f * s, 0.18f, -0.4f, 0.4f, 12).pop());
    }

    /**
     * Eight soldiers on a circle of radius 4. Each angle is offset by age * 0.04, so the wheel
     * rotates steadily.
     */
    private static void legionSummon(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // the wheel of soldiers marching
        fx.emitCol(q, ms, st, 15223434, p * fade(u) * 0.7f, 1.1f, g -> {
            for (int i = 0; i < 8; i++) {
                float ang = i * 0.785f + st.age * 0.04f;
                // ry(-ang) turns each soldier with its position on the circle. The push before it
                // is closed by the pop after soldier, so each soldier starts from the same
                // transform.
                g.push().tr(Mth.cos(ang) * 4f, 0, Mth.sin(ang) * 4f).ry(-ang);
                // Each soldier gets its own phase i in the sine, so the wheel's values differ from
                // soldier to soldier.
                soldier(g, Mth.sin(st.age * 0.5f + i) * 0.4f);
                g.pop();
            }
        });
        // The ring from 3.6 to 4.4 brackets the soldiers' radius of 4.
        fx.emitCol(q, ms, st, 16763104, p * fade(u) * 0.6f, 1.2f,
                g -> g.ring(0.05f, 3.6f, 4.4f, 32));
    }

    /**
     * m moves all fifteen soldiers forward by m * 22 * s along +Z.
     */
    private static void legionCharge(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float m = FxKit.ease(FxKit.out(u, 0, 0.6f));
        // ranks advance
        fx.emitCol(q, ms, st, 15223434, p * fade(u) * 0.7f, 1.1f, g -> {
            // Three rows by five columns. Columns sit at x from -2.4 to 2.4 in steps of 1.2, and
            // each row trails the one ahead by 1.6.
            for (int row = 0; row < 3; row++) {
                for (int col = -2; col <= 2; col++) {
                    g.push().tr(col * 1.2f, -1.5f, m * 22f * s - row * 1.6f);
                    soldier(g, Mth.sin(st.age * 0.8f + col + row));
                    g.pop();
                }
            }
        });
    }

    /**
     * face is applied first so both emits share its effect on ms.
     */
    private static void legionEndless(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        MoveFxRenderer.face(ms, st);
        // 6 portals; a column of soldiers flows out of each
        fx.emitCol(q, ms, st, 16763104, p * fade(u), 1.3f, g -> {
            for (int i = 0; i < 6; i++) {
                // A step of 1.05 radians over six portals totals 6.3, about one full turn, at
                // radius 14 * s.
                float ang = i * 1.05f;
                g.push().tr(Mth.cos(ang) * 14f * s, 0.05f, Mth.sin(ang) * 14f * s)
                        .ry(st.age * 0.1f)
                        .draw(gg -> {
                            gg.ring(0, 1.6f, 1.8f, 20);
                            gg.ring(0, 0.9f, 1.0f, 5);
                        }).pop();
            }
        });
        fx.emitCol(q, ms, st, 15223434, p * fade(u) * 0.7f, 1.1f, g -> {
            // Eighteen soldiers, three per portal: i % 6 picks the portal and the integer division
            // i / 6 (0, 1 or 2) adds a phase offset of 0, 0.33 or 0.66.
            for (int i = 0; i < 18; i++) {
                float ang = (i % 6) * 1.05f;
                // out cycles from 0 to 1 two and a half times over u. For example, at u = 0.2 and
                // i = 7 it is (0.5 + 0.33) % 1 = 0.83, so that soldier is at 14 * s * 0.17 from
                // the centre.
                float out = (u * 2.5f + (i / 6) * 0.33f) % 1f;
                // The radius shrinks with out, so each soldier walks from its portal toward the
                // centre and then wraps back to the portal.
                g.push().tr(Mth.cos(ang) * 14f * s * (1 - out), 0, Mth.sin(ang) * 14f * s * (1 - out))
                        .ry(-ang + Mth.HALF_PI);
                soldier(g, Mth.sin(st.age * 0.8f + i));
                g.pop();
            }
        });
    }

    /**
     * Both emits compute the same z, 1 + th * 7 * s, so the panel and its rim move together. Any
     * change to one z must be matched in the other.
     */
    private static void barrierBash(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float th = FxKit.ease(FxKit.out(u, 0, 0.35f));
        // a shield panel with a bright rim pushes forward
        fx.emitCol(q, ms, st, 12118256, p * fade(u) * 0.5f, 1.4f,
                g -> g.push().tr(0, 0, 1f + th * 7f * s)
                        .box(-1.4f, -1.2f, -0.05f, 1.4f, 1.2f, 0.05f).pop());
        // Four thin boxes around the 2.8 by 2.4 panel, each 0.05 thick and slightly deeper than
        // the panel, form its rim.
        fx.emitCol(q, ms, st, 16777215, p * fade(u), 1.5f, g -> g.push().tr(0, 0, 1f + th * 7f * s)
                .draw(gg -> {
                    gg.box(-1.45f, -1.25f, -0.06f, 1.45f, -1.2f, 0.06f);
                    gg.box(-1.45f, 1.2f, -0.06f, 1.45f, 1.25f, 0.06f);
                    gg.box(-1.45f, -1.25f, -0.06f, -1.4f, 1.25f, 0.06f);
                    gg.box(1.4f, -1.25f, -0.06f, 1.45f, 1.25f, 0.06f);
                }).pop());
    }

    private static void barrierDome(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // r scales both the hemisphere and the meridian rings to r * 8 * s, so they grow together.
        float r = FxKit.ease(FxKit.out(u, 0, 0.35f));
        fx.emitCol(q, ms, st, 12118256, p * fade(u) * 0.3f, 1.3f,
                g -> g.hemi(r * 8f * s, 10));
        fx.emitCol(q, ms, st, 16777215, p * fade(u), 1.5f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six rings rotated 0.52 radians apart cover 3.12 radians, about half a turn.
                // Because each ringXY is a full circle, half a turn already gives twelve meridian
                // lines around the dome.
                g.push().ry(i * 0.52f).ringXY(r * 8f * s - 0.05f, r * 8f * s, 24).pop();
            }
        });
    }

    private static void barrierCage(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied before the emit so its effect on ms covers all five panels.
        MoveFxRenderer.face(ms, st);
        float slide = FxKit.ease(FxKit.out(u, 0, 0.3f));
        // four panels close in; roof drops
        fx.emitCol(q, ms, st, 12118256, p * fade(u) * 0.35f, 1.3f, g -> {
            for (int i = 0; i < 4; i++) {
                // Each wall starts at distance 3.9 (0.9 + 3) and closes to 0.9 as slide reaches 1.
                // Walls span ±0.9 in width, so at the end their edges meet in a 1.8 by 1.8 box.
                // The tr in y and the box from -1.2 to 1.2 make each wall span heights 0 to 2.4.
                g.push().ry(i * Mth.HALF_PI).tr(0, 1.2f, 0.9f + (1 - slide) * 3f)
                        .box(-0.9f, -1.2f, -0.04f, 0.9f, 1.2f, 0.04f).pop();
            }
            // The roof lands at y 2.4, the top of the walls, by starting 3 units higher and
            // sharing the same (1 - slide) term.
            g.push().tr(0, 2.4f + (1 - slide) * 3f, 0).box(-0.9f, -0.04f, -0.9f, 0.9f, 0.04f, 0.9f).pop();
        });
    }

    /**
     * Both emits recompute the same per-tier radius, so the rim rings stay on top of their panels.
     * A change to the formula must be made in both.
     */
    private static void barrierFortress(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        fx.emitCol(q, ms, st, 12118256, p * fade(u) * 0.3f, 1.3f, g -> {
            for (int tier = 1; tier <= 3; tier++) {
                // Tiers start at 0.1, 0.2 and 0.3 of u, so the inner tier leads. Final radii are
                // 4.5, 9 and 13.5 times s.
                float r = FxKit.ease(FxKit.out(u, tier * 0.1f, 0.4f)) * tier * 4.5f * s;
                // Tier heights are 3, 4 and 5.
                float h = 2 + tier;
                for (int i = 0; i < 12; i++) {
                    // Each panel is 0.54 * r wide, slightly more than the chord of 0.518 * r
                    // between neighbours 0.52 radians apart, so adjacent panels overlap a little.
                    g.push().ry(i * 0.52f) // 12 panels
                            .tr(0, 0, r).box(-r * 0.27f, 0, -0.05f, r * 0.27f, h, 0.05f).pop();
                }
            }
        });
        fx.emitCol(q, ms, st, 16777215, p * fade(u), 1.5f, g -> {
            for (int tier = 1; tier <= 3; tier++) {
                float r = FxKit.ease(FxKit.out(u, tier * 0.1f, 0.4f)) * tier * 4.5f * s;
                // The ring sits at y 2 + tier, the top of that tier's panels, and spans 0.2 around
                // the radius.
                g.ring(2 + tier, r * 1f - 0.1f, r * 1f + 0.1f, 12);
            }
        });
    }

    /**
     * A cone squashed to half width in x and to 0.3 in z, sized by l. Callers pass 0 to hide it.
     */
    private static void wedge(FxGeo g, float l) {
        g.push().sc(0.5f, 1, 0.3f).cone(l * 0.6f, l * 2f, 3).pop();
    }

    private static void wedgeShot(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float k = FxKit.ease(FxKit.out(u, 0, 0.45f));
        // The wedge travels k * 20 * s forward. rx lays it along the flight path and rz spins it
        // by age * 0.4.
        fx.emitCol(q, ms, st, 11065592, p * fade(u), 1.3f, g -> g.push()
                .tr(0, 0, k * 20f * s).rx(Mth.HALF_PI).rz(st.age * 0.4f)
                .draw(gg -> wedge(gg, 0.6f)).pop());
        fx.emitCol(q, ms, st, 15792383, p * fade(u), 1.2f, g -> {
            // Seven trail cubes, 1.2 apart behind the wedge. Their sideways offsets come from
            // sin(i * 3) and cos(i * 2), which depend only on the index, so the trail shape is the
            // same every frame.
            for (int i = 1; i < 8; i++) { // trail
                g.push().tr(Mth.sin(i * 3) * 0.2f, Mth.cos(i * 2) * 0.2f, k * 20f * s - i * 1.2f)
                        .cbox(0, 0, 0, 0.05f, 0.05f, 0.05f).pop();
            }
        });
    }

    private static void wedgeWall(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // b is the growth factor for every wedge in the ring.
        float b = FxKit.ease(FxKit.out(u, 0, 0.3f));
        // wedges erupt from the ground in a ring
        fx.emitCol(q, ms, st, 11065592, p * fade(u), 1.2f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten wedges at 0.63 radians apart, which totals 6.3, about a full circle, at
                // radius 3. rx(-0.3) tilts each one.
                g.push().ry(i * 0.63f).tr(0, 0, 3f).rx(-0.3f);
                // i % 2 alternates the size between b and 1.5 * b.
                wedge(g, b * (1f + (i % 2) * 0.5f));
                g.pop();
            }
        });
    }

    private static void wedgeTrap(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied before the emit so its effect on ms covers every wedge.
        MoveFxRenderer.face(ms, st);
        float r = FxKit.ease(FxKit.out(u, 0, 0.25f));
        // a minefield in three rings
        fx.emitCol(q, ms, st, 11065592, p * fade(u), 1.2f, g -> {
            for (int i = 0; i < 14; i++) {
                // Fourteen steps of 0.45 radians total 6.3, about one turn. i % 3 places wedges on
                // radii of 1.4, 2.8 and 4.2 times s, in three rings.
                float ang = i * 0.45f;
                float rr = (1 + i % 3) * 1.4f * s;
                // The tilts use the cosine and sine of the wedge's own angle, so each wedge leans
                // according to where it sits on the circle.
                g.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr)
                        .rz(-Mth.cos(ang) * 0.4f).rx(Mth.sin(ang) * 0.4f)
                        .draw(gg -> wedge(gg, r * 1.3f)).pop();
            }
        });
    }

    private static void wedgeGlacier(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        fx.emitCol(q, ms, st, 11065592, p * fade(u), 1.2f, g -> {
            // Twenty-eight wedges. i % 7 gives seven rings at radii 2, 4, up to 14 times s, and
            // delays each ring's growth by 0.04 more, so the outermost ring starts at u 0.24.
            for (int i = 0; i < 28; i++) { // staggered rows of ice wedges
                float ang = i * 0.9f;
                float rr = (2 + (i % 7) * 2) * s;
                float grow = FxKit.ease(FxKit.out(u, (i % 7) * 0.04f, 0.25f));
                g.push().tr(Mth.cos(ang) * rr, -0.5f, Mth.sin(ang) * rr)
                        .rz(Mth.sin(i) * 0.3f);
                // i % 3 sets the full size to 2, 3 or 4 before grow scales it.
                wedge(g, grow * (2 + i % 3));
                g.pop();
            }
        });
        // The disc's radius of 16 * s reaches past the outermost ring at 14 * s.
        fx.emitCol(q, ms, st, 15792383, p * fade(u) * 0.4f, 1.3f,
                g -> g.disc(0.05f, 16f * s, 30));
    }

    private static void frame(FxGeo g, float s) {
        // picture frame panel, 4 sticks
        g.box(-s, -s * 0.7f, -0.01f, s, -s * 0.6f, 0.01f);
        g.box(-s, s * 0.6f, -0.01f, s, s * 0.7f, 0.01f);
        g.box(-s, -s * 0.7f, -0.01f, -s * 0.9f, s * 0.7f, 0.01f);
        g.box(s * 0.9f, -s * 0.7f, -0.01f, s, s * 0.7f, 0.01f);
    }

    /**
     * face is applied first so its effect on ms covers all five frames.
     */
    private static void marxRead(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        MoveFxRenderer.face(ms, st);
        fx.emitCol(q, ms, st, 13150440, p * fade(u), 1.3f, g -> {
            for (int i = 0; i < 5; i++) {
                // Each frame loops 1.5 times over u, with a phase offset of 0.2 per index. As k
                // goes from 0 to 1 the frame rises from y 1.4 to 3.4 and moves up to 2 units
                // outward.
                float k = (u * 1.5f + i * 0.2f) % 1f;
                g.push().tr(Mth.cos(i * 1.3f) * k * 2f, 1.4f + k * 2f, Mth.sin(i * 1.3f) * k * 2f)
                        .ry(i).draw(gg -> frame(gg, 0.4f)).pop();
            }
        });
    }

    /**
     * The strength follows a bump over almost the whole life. Arcs are re-aimed every frame as age
     * turns them by 0.03 per unit.
     */
    private static void memoryLink(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        fx.emitCol(q, ms, st, 13150440, p * FxKit.bump(u, 0f, 0.95f), 1.3f, g -> {
            for (int i = 0; i < 6; i++) {
                float ang = i * 1.05f + st.age * 0.03f;
                // Six arcs run from the hub at height 1.6 to points at radius 10 * s and height
                // 1.4, spaced 1.05 radians apart.
                FxKit.arc(g, 0, 1.6f, 0, Mth.cos(ang) * 10f * s, 1.4f, Mth.sin(ang) * 10f * s, 2f, 0.03f, 12);
            }
            // The sphere sits at the arcs' shared start point, covering where they meet.
            g.sphere(0, 1.6f, 0, 0.3f, 5);
        });
    }

    private static void memoryForget(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        MoveFxRenderer.face(ms, st);
        // out uses the window from 0.3 to 0.8, so the frames hold their places before drifting.
        float out = FxKit.out(u, 0.3f, 0.5f);
        // frames tumble away and shrink
        fx.emitCol(q, ms, st, 13150440, p * fade(u), 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                float ang = i * 0.785f;
                // The radius grows from 2 to 8 as out goes to 1. The frame size 0.5 * (1 - out *
                // 0.5) halves, to 0.25, at the same point.
                float r = 2f + out * 6f;
                // Height starts at 2 plus a per-index wobble of ±0.5, and drops by out.
                g.push().tr(Mth.cos(ang) * r * s, 2f + Mth.sin(i * 2) * 0.5f - out, Mth.sin(ang) * r * s)
                        .ry(ang + out * 3f).rz(out * 2f)
                        .draw(gg -> frame(gg, 0.5f * (1 - out * 0.5f))).pop();
            }
        });
    }

    private static void memoryFlood(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // The local is named g0 so it does not clash with the lambda parameter g.
        float g0 = FxKit.ease(FxKit.out(u, 0, 0.6f));
        fx.emitCol(q, ms, st, 13150440, p * fade(u), 1.3f, g -> {
            for (int i = 0; i < 30; i++) {
                float ang = i * 0.21f + st.age * 0.15f;
                // i % 6 gives radii 1, 4, 7, 10, 13 and 16, all scaled by g0 * s. i % 5 spreads
                // heights from 0.5 to 2.9.
                float r = (1 + (i % 6) * 3) * g0 * s;
                g.push().tr(Mth.cos(ang) * r, 0.5f + (i % 5) * 0.6f, Mth.sin(ang) * r)
                        .ry(-ang).draw(gg -> frame(gg, 0.45f)).pop();
            }
        });
    }

    /**
     * Two cones of length len point in +Z and -Z from the same base, giving a double-ended needle.
     * It is flattened to 0.08 in y and 0.3 in x.
     */
    private static void needle(FxGeo g, float len) {
        g.push().sc(0.3f, 0.08f, 1f).draw(gg -> {
            gg.coneZ(0.3f, len, 4);
            gg.coneZ(0.3f, -len, 4);
        }).pop();
    }

    /**
     * Both needles use the same k, so the pale needle stays exactly 0.8 behind the red one.
     */
    private static void compassNeedle(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float k = FxKit.ease(FxKit.out(u, 0, 0.4f));
        // red needle flies out with a pale one trailing
        fx.emitCol(q, ms, st, 15219258, p * fade(u), 1.3f,
                g -> g.push().tr(0, 0, k * 22f * s).draw(gg -> needle(gg, 0.8f)).pop());
        fx.emitCol(q, ms, st, 15790320, p * fade(u), 1.2f,
                g -> g.push().tr(0, 0, k * 22f * s - 0.8f).draw(gg -> needle(gg, 0.5f)).pop());
    }

    private static void compassNorth(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // a compass card opens on self with a spinning needle
        fx.emitCol(q, ms, st, 15253600, p * FxKit.bump(u, 0f, 0.95f), 1.3f, g -> {
            // The ring from 1.6 to 1.75 is the card's rim.
            g.ring(0.05f, 1.6f, 1.75f, 28);
            // Eight points at 45-degree steps. Even indices are longer (0.6) than odd ones (0.35),
            // so the four main directions stand out.
            for (int i = 0; i < 8; i++) {
                g.push().ry(i * 0.785f).tr(0, 0.05f, 1.2f).sc(1, 0.2f, 1)
                        .coneZ(0.15f, i % 2 == 0 ? 0.6f : 0.35f, 3).pop();
            }
        });
        // The needle spins freely by age * 0.3. It shares the card's bump strength so both fade
        // together.
        fx.emitCol(q, ms, st, 15219258, p * FxKit.bump(u, 0f, 0.95f), 1.4f, g -> g.push()
                .tr(0, 0.08f, 0).ry(st.age * 0.3f).draw(gg -> needle(gg, 1.1f)).pop());
    }

    private static void compassPull(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers all twelve needles.
        MoveFxRenderer.face(ms, st);
        // needles close in on the center, each pointing at it
        fx.emitCol(q, ms, st, 15219258, p * fade(u), 1.3f, g -> {
            for (int i = 0; i < 12; i++) {
                float ang = i * 0.52f;
                // The radius falls linearly from 10 * s at u = 0 to 4 * s at u = 1, without
                // easing.
                float rr = (10f - u * 6f) * s;
                g.push().tr(Mth.cos(ang) * rr, 1, Mth.sin(ang) * rr)
                        .ry(Mth.HALF_PI - ang + Mth.PI) // point at center
                        .draw(gg -> needle(gg, 0.6f)).pop();
            }
        });
    }

    private static void compassRose(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // Sixteen rays at 0.39 radians (16 × 0.39 = 6.24). Even rays are 3 long and odd rays 1.8,
        // and the whole rose spins by age * 0.2.
        fx.emitCol(q, ms, st, 15253600, p * fade(u), 1.3f, g -> g.push()
                .tr(0, 0.1f, 0).ry(st.age * 0.2f).draw(gg -> {
                    for (int i = 0; i < 16; i++) {
                        gg.push().ry(i * 0.39f).sc(1, 0.2f, 1).coneZ(0.4f, i % 2 == 0 ? 3f : 1.8f, 3).pop();
                    }
                }).pop());
        fx.emitCol(q, ms, st, 15219258, p * fade(u), 1.3f, g -> {
            for (int i = 0; i < 16; i++) {
                // Each needle loops three times over u, with an offset of i / 16 so the needles
                // are staggered along the ray.
                float k = (u * 3f + i / 16f) % 1f;
                // The angle adds the same age * 0.2 as the rose's spin, so each flying needle
                // stays lined up with its ray.
                float ang = i * 0.39f + st.age * 0.2f;
                g.push().tr(Mth.cos(ang) * k * 16f * s, 1, Mth.sin(ang) * k * 16f * s)
                        .ry(Mth.HALF_PI - ang).draw(gg -> needle(gg, 0.5f)).pop();
            }
        });
    }

    private static void token(FxGeo g, float s) {
        // The token is built bottom up from a base column, a head sphere at 0.9 * s and a neck
        // column between them, all scaled by s.
        g.column(0, 0.3f * s, 0.5f * s, 0.5f * s, 10); // base
        g.sphere(0, 0.9f * s, 0, 0.3f * s, 6);
        g.column(0.3f * s, 0.7f * s, 0.25f * s, 0.15f * s, 6); // neck
    }

    private static void gameStart(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers both emits.
        MoveFxRenderer.face(ms, st);
        float lo = FxKit.ease(FxKit.out(u, 0, 0.3f));
        // a game piece drops in, then a banner flashes above
        fx.emitCol(q, ms, st, 5949672, p * fade(u), 1.2f,
                g -> g.push().tr(0, 6f - lo * 6f, 0).draw(gg -> token(gg, 1.8f)).pop());
        // The banner's strength is a bump over the window starting at 0.25, so it shows mostly
        // after the drop window ends at 0.3.
        fx.emitCol(q, ms, st, 15913024, p * FxKit.bump(u, 0.25f, 0.6f), 1.5f,
                g -> g.push().tr(0, 3.4f, 0).box(-1.2f, -0.25f, -0.03f, 1.2f, 0.25f, 0.03f).pop());
    }

    private static void gameRules(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float b = FxKit.ease(FxKit.out(u, 0, 0.45f));
        // a checkerboard spreads across the floor, alternating tones
        for (int pass = 0; pass < 2; pass++) {
            // The copy of pass is effectively final and can be used inside the lambda.
            int parity = pass;
            fx.emitCol(q, ms, st, pass == 0 ? 5949672 : 15790320,
                    p * fade(u) * 0.7f, 1, g -> {
                        // An eight by eight grid with i and j from -4 to 3. Each cell is 1.8 * b
                        // wide, so the board spans -7.2 * b to 7.2 * b.
                        for (int i = -4; i < 4; i++) {
                            for (int j = -4; j < 4; j++) {
                                // The & 1 test also works for negative indices. For example, i =
                                // -1 and j = 0 gives -1 & 1 = 1, so that cell is drawn only in
                                // pass 1.
                                if (((i + j) & 1) != parity) {
                                    continue;
                                }
                                g.box(i * 1.8f * b, 0.03f, j * 1.8f * b, (i + 1) * 1.8f * b, 0.06f, (j + 1) * 1.8f * b);
                            }
                        }
                    });
        }
    }

    private static void gameBoard(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        MoveFxRenderer.face(ms, st);
        // spin is 12 radians times (1 - eased). It reaches 0 when the ease reaches 1, so the board
        // comes to rest unrotated.
        float spin = (1 - FxKit.ease(FxKit.out(u, 0, 0.5f))) * 12f;
        // the board spins to a stop with a star on top
        fx.emitCol(q, ms, st, 5949672, p * fade(u), 1.2f, g -> g.push().tr(0, 0.05f, 0)
                .ry(spin).box(-1.1f, 0, -1.1f, 1.1f, 0.1f, 1.1f).pop());
        // The star uses the same spin as the board so it turns with it.
        fx.emitCol(q, ms, st, 15913024, p * fade(u), 1.4f, g -> g.push()
                .tr(0, 0.2f, 0).ry(spin).sc(0.6f).draw(gg -> FxKit.star(gg, 1f, 0.2f)).pop());
    }

    private static void gameBattle(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // slam lowers and flips the board. shock starts at 0.35, where the slam window ends.
        float slam = FxKit.ease(FxKit.out(u, 0, 0.35f));
        float shock = FxKit.out(u, 0.35f, 0.5f);
        // a huge board flips down from above, then a shockwave rolls out
        fx.emitCol(q, ms, st, 5949672, p * (1 - shock), 1.1f, g -> {
            // At slam 0 the board is at y 8.2, flipped by PI. At slam 1 it is at 0.2, flat. It is
            // 28 * s wide.
            g.push().tr(0, 8f * (1 - slam) + 0.2f, 0).rx(Mth.PI * (1 - slam))
                    .box(-14f * s, 0, -14f * s, 14f * s, 0.3f, 14f * s).pop();
        });
        // The factor (shock > 0 ? 1 : 0) keeps the ring at zero strength until shock becomes
        // positive. The ring then grows to 16 * s.
        fx.emitCol(q, ms, st, 15790320, p * (1 - shock) * (shock > 0 ? 1 : 0), 1.3f,
                g -> g.ring(0.4f, shock * 16f * s, shock * 16f * s + 0.6f, 40));
    }

    /**
     * k carries the head blob 16 * s forward.
     */
    private static void mucusShot(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float k = FxKit.ease(FxKit.out(u, 0, 0.5f));
        fx.emitCol(q, ms, st, 9095226, p * fade(u) * 0.8f, 1,
                g -> {
                    // head blob, jiggling, with a trailing gob chain
                    g.push().tr(0, 0, k * 16f * s).sc(1f + Mth.sin(st.age) * 0.15f, 1f, 1.3f)
                            .sphere(0, 0, 0, 0.4f, 6).pop();
                    // Five gobs trail 0.5 apart behind the head, each 0.08 lower than the one
                    // before.
                    for (int i = 1; i < 6; i++) {
                        g.push().tr(0, -i * 0.08f, k * 16f * s - i * 0.5f)
                                .sphere(0, 0, 0, 0.1f, 4).pop();
                    }
                    // The tether runs from z 0.5 to the head's z, ending 0.2 lower.
                    g.line(0, 0, 0.5f, 0, -0.2f, k * 16f * s, 0.04f); // tether
                });
    }

    private static void mucusCoat(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // a mucus coat around self with drops running down it
        fx.emitCol(q, ms, st, 9095226, p * FxKit.bump(u, 0, 0.95f) * 0.5f, 1.1f, g -> {
            // The coat is a column 2.1 tall, narrowing from radius 0.5 to 0.45.
            g.column(0, 2.1f, 0.5f, 0.45f, 12);
            for (int i = 0; i < 8; i++) {
                // Each of the eight drops loops 1.5 times over u, offset by i / 8, and runs from y
                // 2 down to 0.
                float k = (u * 1.5f + i / 8f) % 1f;
                float ang = i * 0.78f;
                float rr = 0.5f;
                float y = 2f - k * 2f;
                // The variable named ry is used as the z coordinate and rx as the x coordinate in
                // the translation below.
                float ry = Mth.sin(ang) * rr;
                float rx = Mth.cos(ang) * rr;
                float r = 0.08f;
                g.push().tr(rx, y, ry).draw(gg -> RigKit.droplet(gg, r)).pop();
            }
        });
    }

    private static void mucusTrap(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the pool and its bubbles.
        MoveFxRenderer.face(ms, st);
        float r = FxKit.ease(FxKit.out(u, 0, 0.35f));
        // a floor lake of mucus with popping bubbles
        fx.emitCol(q, ms, st, 9095226, p * fade(u) * 0.8f, 1, g -> {
            g.disc(0.05f, r * 5f * s, 24);
            for (int i = 0; i < 10; i++) {
                // Each bubble loops twice over u. As k goes to 1 it rises from 0.1 to 0.4 and its
                // radius shrinks from 0.2 to 0.
                float k = (u * 2f + i * 0.1f) % 1f;
                // i % 4 puts bubbles at distances 0 to 3 times s from the centre. Every fourth
                // bubble sits at the centre.
                g.sphere(Mth.cos(i * 2.3f) * (i % 4) * s, 0.1f + k * 0.3f, Mth.sin(i * 2.3f) * (i % 4) * s,
                        0.2f * (1 - k), 4);
            }
        });
    }

    private static void mucusDeluge(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float spread = FxKit.ease(FxKit.out(u, 0, 0.55f));
        fx.emitCol(q, ms, st, 9095226, p * fade(u) * 0.7f, 1, g -> {
            // Twenty gobs at 0.314 radians apart (20 × 0.314 = 6.28), flattened to 0.6 in y.
            for (int i = 0; i < 20; i++) { // gobs spreading out in a ring
                float ang = i * 0.314f;
                g.push().tr(Mth.cos(ang) * spread * 14f * s, 0, Mth.sin(ang) * spread * 14f * s)
                        .sc(1f, 0.6f, 1f).sphere(0, 0, 0, 1.4f, 5).pop();
            }
            // The disc's radius of 13 * s stays just inside the gob ring's 14 * s.
            g.disc(0.05f, spread * 13f * s, 32); // the surface they left
        });
    }

    private static void ochreSpike(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the whole cluster.
        MoveFxRenderer.face(ms, st);
        // The same bump drives both strength and spike height, so the spikes grow and sink as they
        // brighten and fade.
        float r = FxKit.bump(u, 0, 0.9f);
        // a cluster of spikes rises and sinks
        fx.emitCol(q, ms, st, 11029034, p * r, 0.6f, g -> {
            g.cone(0.6f, r * 3.5f, 4);
            for (int i = 0; i < 5; i++) {
                // Five side spikes at 1.26 radians apart (5 × 1.26 = 6.3), pushed out 0.9 and
                // tilted by rz(-0.3).
                g.push().ry(i * 1.26f).tr(0.9f, 0, 0).rz(-0.3f).cone(0.25f, r * 1.6f, 4).pop();
            }
        });
    }

    private static void ochreArmor(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float b = FxKit.ease(FxKit.out(u, 0, 0.5f));
        // armor plates build up the body row by row
        fx.emitCol(q, ms, st, 11029034, p * fade(u), 0.6f, g -> {
            // Twelve plates in four rows at heights 0, 0.55, 1.1 and 1.65, three per row, each
            // turned by i * 0.9.
            for (int i = 0; i < 12; i++) {
                float y = (i % 4) * 0.55f;
                // A plate shows once b * 2.2 reaches its row height. For example, the top row at
                // 1.65 needs b of at least 0.75. The loop uses continue because row height does
                // not increase with i.
                if (y > b * 2.2f) {
                    continue;
                }
                g.push().tr(0, y, 0).ry(i * 0.9f)
                        .tr(0, 0, 0.5f).box(-0.3f, 0, -0.05f, 0.3f, 0.5f, 0.05f).pop();
            }
        });
    }

    private static void ochrePillars(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers all three rings.
        MoveFxRenderer.face(ms, st);
        // 3 rings of pillars rise one after another
        fx.emitCol(q, ms, st, 11029034, p * fade(u), 0.6f, g -> {
            for (int ring = 0; ring < 3; ring++) {
                // Rings rise in windows starting at 0, 0.25 and 0.5. A ring is skipped while its
                // bump is zero or less.
                float h = FxKit.bump(u, ring * 0.25f, 0.3f);
                if (h <= 0) {
                    continue;
                }
                // Ring counts are 6, 9 and 12 at radii 1, 3 and 5 times s. The angle step divides
                // a full turn by the same count, so spacing is exactly even.
                for (int i = 0; i < 6 + ring * 3; i++) {
                    float ang = i * Mth.TWO_PI / (6 + ring * 3);
                    float rr = (1 + ring * 2f) * s;
                    g.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr)
                            .box(-0.35f, 0, -0.35f, 0.35f, h * 2.5f, 0.35f).pop();
                }
            }
        });
    }

    private static void ochreWaste(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        fx.emitCol(q, ms, st, 11029034, p * fade(u), 0.6f, g -> {
            // Thirty-six spikes. i % 9 picks nine radii from 1.5 to 14.3 times s and delays each
            // by 0.03 more. i % 3 gives sizes 2, 3 or 4.
            for (int i = 0; i < 36; i++) { // dense field of spikes
                float ang = i * 0.97f;
                float rr = (1.5f + (i % 9) * 1.6f) * s;
                float grow = FxKit.ease(FxKit.out(u, (i % 9) * 0.03f, 0.25f));
                g.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr).rz(Mth.sin(i) * 0.4f)
                        .cone(0.4f, grow * (2 + i % 3), 4).pop();
            }
        });
        // The ground disc of radius 16 * s covers the outermost spikes at 14.3 * s.
        fx.emitCol(q, ms, st, 5909018, p * fade(u) * 0.6f, 0.4f,
                g -> g.disc(0.04f, 16f * s, 30));
    }

    private static void hairNeedle(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float k = FxKit.ease(FxKit.out(u, 0, 0.4f));
        // needle-strands shoot forward
        fx.emitCol(q, ms, st, 1710618, p * fade(u), 0.4f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six strands, each 1.2 long and spaced 0.3 back along Z. Their small sideways
                // offsets depend only on the index.
                g.push().tr(Mth.sin(i * 2.1f) * 0.3f, Mth.cos(i * 1.3f) * 0.3f, k * 18f * s - i * 0.3f)
                        .box(-0.01f, -0.01f, 0, 0.01f, 0.01f, 1.2f).pop();
            }
        });
    }

    private static void hairBind(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers all six strands.
        MoveFxRenderer.face(ms, st);
        float sn = FxKit.ease(FxKit.out(u, 0, 0.4f));
        // hair whips around target and cinches
        fx.emitCol(q, ms, st, 1710618, p * fade(u), 0.4f, g -> {
            for (int i = 0; i < 6; i++) {
                // As sn rises, the strands turn an extra sn * 3 radians around the target while
                // their wiggle length grows to 2.2.
                g.push().ry(i * 1.05f + sn * 3f).tr(0.6f, 0, 0).rx(-Mth.HALF_PI);
                // The index i is passed as the phase, so each strand wiggles differently.
                FxKit.wiggle(g, sn * 2.2f, 0.15f, 3f, i, 0.03f, 0.01f, 12);
                g.pop();
            }
        });
    }

    private static void hairShield(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // a curtain of hair strands hanging down around self
        fx.emitCol(q, ms, st, 1710618, p * FxKit.bump(u, 0, 0.95f) * 0.8f, 0.4f, g -> {
            // Sixteen strands spaced 0.39 radians, at radius 0.55, starting at height 2.3 and
            // flipped by rx(PI).
            for (int i = 0; i < 16; i++) {
                g.push().ry(i * 0.39f).tr(0.55f, 2.3f, 0).rx(Mth.PI);
                // The phase advances with age * 0.1 so the curtain keeps moving while the bump
                // holds the strength.
                FxKit.wiggle(g, 2.3f, 0.08f, 2f, st.age * 0.1f + i, 0.03f, 0.02f, 10);
                g.pop();
            }
        });
    }

    private static void hairMaelstrom(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // a spinning spiral of strands
        fx.emitCol(q, ms, st, 1710618, p * fade(u), 0.4f, g -> {
            for (int i = 0; i < 24; i++) {
                // Twenty-four strands turn by age * 0.3. i % 3 sets the length to 6, 9 or 12 times
                // s, and i % 6 sets heights from 0.3 to 2.3.
                float ang = i * 0.26f + st.age * 0.3f;
                float rr = (6 + (i % 3) * 3) * s;
                g.push().tr(0, 0.3f + (i % 6) * 0.4f, 0).ry(-ang);
                FxKit.wiggle(g, rr, 0.4f, 2f, st.age * 0.3f + i, 0.04f, 0.01f, 14);
                g.pop();
            }
        });
    }

    private static void nail(FxGeo g, float s) {
        // flattened nail silhouette
        g.push().sc(s).sc(1, 0.25f, 1).draw(gg -> {
            gg.box(-0.12f, -0.1f, 0, 0.12f, 0.1f, 0.3f);
            gg.push().tr(0, 0, 0.3f).coneZ(0.12f, 0.2f, 4).pop();
        }).pop();
    }

    private static void nailShot(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // The nail flies k * 20 * s forward, rolling by age * 0.7.
        float k = FxKit.ease(FxKit.out(u, 0, 0.35f));
        fx.emitCol(q, ms, st, 15255752, p * fade(u), 1.1f,
                g -> g.push().tr(0, 0, k * 20f * s).rz(st.age * 0.7f).draw(gg -> nail(gg, 1.6f)).pop());
    }

    private static void nailRain(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers all thirty nails.
        MoveFxRenderer.face(ms, st);
        // an overhead hail of nails
        fx.emitCol(q, ms, st, 15255752, p * fade(u), 1.1f, g -> {
            // Each nail takes three floats in a fixed order: x, then z, then the fall phase.
            // Reordering those calls changes which value lands where.
            var rr = FxKit.rnd(st, 4);
            for (int i = 0; i < 30; i++) {
                float x = (rr.nextFloat() - 0.5f) * 12f * s;
                float z = (rr.nextFloat() - 0.5f) * 12f * s;
                // Each nail falls from y 7 to 0 twice over u, starting at a random phase.
                float y = 7f - ((u * 2f + rr.nextFloat()) % 1f) * 7f;
                g.push().tr(x, y, z).rx(Mth.HALF_PI).draw(gg -> nail(gg, 1f)).pop();
            }
        });
    }

    private static void nailClaws(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // r moves each claw arc's start and end points, pulling them along as it rises.
        float r = FxKit.ease(FxKit.out(u, 0, 0.3f));
        // five claw arcs rake forward as one
        fx.emitCol(q, ms, st, 15255752, p * FxKit.bump(u, 0, 0.6f), 1.2f, g -> {
            for (int i = 0; i < 5; i++) {
                // Five claws from x -0.5 to 0.5, 0.25 apart, all tilted by rz(-0.5).
                float x = -0.5f + i * 0.25f;
                g.push().tr(x, 0, 1.2f).rz(-0.5f)
                        .draw(gg -> FxKit.arc(gg, 0, -1f + r * 0.3f, 0, 0, 1f - (1 - r) * 1.6f, 0.4f, 0.3f, 0.02f, 8)).pop();
            }
        });
    }

    private static void nailStorm(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float rr = FxKit.ease(FxKit.out(u, 0, 0.45f));
        // a fanned volley of nails
        fx.emitCol(q, ms, st, 15255752, p * fade(u), 1.1f, g -> {
            // Twenty-four nails in three rows of eight. The yaw (i % 8 - 3.5) * 0.12 gives a
            // symmetric fan from -0.42 to 0.42. The pitch (i / 8 - 1) * 0.1 gives -0.1, 0 and 0.1.
            for (int i = 0; i < 24; i++) {
                // i % 3 sets the travel distance to 16, 18 or 20 times s, scaled by rr.
                g.push().ry((i % 8 - 3.5f) * 0.12f).rx((i / 8 - 1) * 0.1f)
                        .tr(0, 0, rr * (16 + (i % 3) * 2) * s)
                        .draw(gg -> nail(gg, 1.2f)).pop();
            }
        });
    }

    private static void tongue(FxGeo g, float len, float age) {
        // wobbling flesh lash along +Z with a shard at the tip
        FxKit.wiggle(g, len, 0.25f, 1.5f, age, 0.18f, 0.1f, 14);
        // The tip is moved sideways by a sine of age with the same 0.25 amplitude passed to
        // wiggle, and placed at the end of the lash at z len.
        g.push().tr(Mth.sin(9.424778f + age) * 0.25f, 0, len)
                .sc(1, 0.4f, 1).draw(gg -> RigKit.shard(gg, 0.24000001f, 3L)).pop();
    }

    private static void roberoLash(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // reach rises over the window from 0 to 0.35, then is cut by the factor that starts at
        // 0.55, so the lash extends and then pulls back.
        float reach = FxKit.ease(FxKit.out(u, 0, 0.35f)) * (1 - FxKit.out(u, 0.55f, 0.45f));
        // Math.max keeps the lash at least 0.2 long even when reach is 0.
        fx.emitCol(q, ms, st, 15231626, p, 0.8f,
                g -> g.draw(gg -> tongue(gg, Math.max(0.2f, reach * 12f * s), st.age * 0.5f)));
    }

    private static void tongueGrab(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the three rings.
        MoveFxRenderer.face(ms, st);
        float cl = FxKit.ease(FxKit.out(u, 0, 0.3f));
        // three stacked rings cinch tight around target
        fx.emitCol(q, ms, st, 15231626, p * fade(u), 0.8f, g -> {
            // The (2 - cl) factor shrinks each ring from twice its size to its final radii of 0.6
            // to 0.75 as cl reaches 1. The rings sit at heights 0.6, 1.1 and 1.6 and tilt by -0.2,
            // 0 and 0.2.
            for (int i = 0; i < 3; i++) {
                g.push().tr(0, 0.6f + i * 0.5f, 0).rx(0.2f * (i - 1))
                        .ring(0, 0.6f * (2f - cl), 0.75f * (2f - cl), 14).pop();
            }
        });
    }

    private static void tongueTaste(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the tongue and the motes.
        MoveFxRenderer.face(ms, st);
        // r drives both the tongue's strength and its length of up to 2.
        float r = FxKit.bump(u, 0, 0.4f);
        fx.emitCol(q, ms, st, 15231626, p * r, 0.8f,
                g -> g.push().tr(0, 1.2f, -2f).draw(gg -> tongue(gg, 2f * r, st.age * 0.3f)).pop());
        // The motes' strength is the out value for the window starting at 0.3, times (1 - u), so
        // they appear midway and are gone at u = 1.
        fx.emitCol(q, ms, st, 13122106,
                p * FxKit.out(u, 0.3f, 0.5f) * (1 - u), 1.3f, g -> {
                    // motes running back along the tongue
                    for (int i = 0; i < 6; i++) {
                        // Each of the six motes loops twice over u, offset by i / 6, moving from z
                        // 0 to -5 at height 1.2.
                        float k = (u * 2f + i / 6f) % 1f;
                        g.sphere(Mth.sin(i) * 0.2f, 1.2f, -k * 5f, 0.1f, 4);
                    }
                });
    }

    private static void tongueWhirl(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // two tongues spinning around us the whole time
        fx.emitCol(q, ms, st, 15231626, p * fade(u), 0.8f, g -> g.push()
                .tr(0, 1f, 0).ry(st.age * 0.6f)
                .draw(gg -> {
                    // The two tongues are PI apart and share the outer spin of age * 0.6. Their
                    // length eases up to 9 * s over the window from 0 to 0.3.
                    for (int i = 0; i < 2; i++) {
                        gg.push().ry(i * Mth.PI).draw(g2 -> tongue(g2, 9f * s * FxKit.ease(FxKit.out(u, 0, 0.3f)),
                                st.age * 0.3f)).pop();
                    }
                }).pop());
        // The ring from 8.5 * s to 9.5 * s at height 1 surrounds the tongues' full length of 9 *
        // s.
        fx.emitCol(q, ms, st, 15773888, p * fade(u) * 0.5f, 1.1f,
                g -> g.ring(1f, 8.5f * s, 9.5f * s, 32));
    }

    private static void skinWhip(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // reach uses the same rise-then-retract shape as roberoLash.
        float reach = FxKit.ease(FxKit.out(u, 0, 0.35f)) * (1 - FxKit.out(u, 0.55f, 0.45f));
        fx.emitCol(q, ms, st, 15253664, p, 0.7f, g -> {
            // waving skin segments along +Z, narrowing toward the tip
            for (int i = 0; i < 10; i++) {
                // Each segment is reach * 1.2 * s long and starts where the previous one ends, so
                // the ten segments form one continuous strip.
                float z = i * reach * 1.2f * s;
                float w = Mth.sin(i * 0.6f + st.age * 0.4f) * 0.4f;
                // The half width shrinks by 0.015 per segment, from 0.25 down to 0.115 at segment
                // 9.
                g.push().tr(w, 0, z).box(-0.25f + i * 0.015f, -0.02f, 0,
                        0.25f - i * 0.015f, 0.02f, reach * 1.2f * s).pop();
            }
        });
    }

    private static void skinShed(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // the old skin fades while flakes fly outward
        fx.emitCol(q, ms, st, 15253664, p * (1 - u) * 0.5f, 0.7f,
                g -> g.draw(gg -> MoveFxRenderer.silhouette(gg, 0)));
        fx.emitCol(q, ms, st, 13148288, p * (1 - u), 0.6f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten flakes start at heights 0.3 to 1.92 and all drop by u. They spread outward
                // by u * 1.5 and spin by u * 3.
                g.push().tr(Mth.cos(i) * u * 1.5f, 0.3f + i * 0.18f - u, Mth.sin(i) * u * 1.5f)
                        .rz(i + u * 3f).box(-0.2f, -0.01f, -0.15f, 0.2f, 0.01f, 0.15f).pop();
            }
        });
    }

    private static void skinWrap(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the bands.
        MoveFxRenderer.face(ms, st);
        float r = FxKit.ease(FxKit.out(u, 0, 0.45f));
        // bands spiral up the body
        fx.emitCol(q, ms, st, 15253664, p * fade(u), 0.7f, g -> {
            for (int i = 0; i < 6; i++) {
                float y = i * 0.38f;
                // Band heights go 0, 0.38, up to 1.9, always increasing, so the first band above r
                // * 2.2 ends the loop with break.
                if (y > r * 2.2f) {
                    break;
                }
                g.push().tr(0, y, 0).ry(i * 0.6f).rz(0.15f)
                        .ring(0, 0.5f, 0.75f, 14).pop();
            }
        });
    }

    private static void skinSea(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float r = FxKit.ease(FxKit.out(u, 0, 0.6f));
        // lapping skin rings rolling outward
        fx.emitCol(q, ms, st, 15253664, p * fade(u) * 0.8f, 0.7f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ring radius is (i + 1) * 1.4 * r * s, reaching 14 * r * s for the tenth ring.
                // Each ring is 0.5 wide.
                float rad = (i + 1) * 1.4f * r * s;
                // Each ring bobs ±0.15 with its own phase i.
                g.push().tr(0, 0.05f + Mth.sin(st.age * 0.3f + i) * 0.15f, 0)
                        .ring(0, rad - 0.5f, rad, 30).pop();
            }
        });
    }

    /**
     * Three emits share p and centre. The iris is pushed forward to z + 0.85 * s and the pupil to
     * z + 0.95 * s, both flattened to 0.3 in z, so they sit on the front surface of the sphere.
     */
    private static void eyeball(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q,
            float p, float x, float y, float z, float s) {
        // white body, red iris, dark pupil
        fx.emitCol(q, ms, st, 16316664, p, 1.2f, g -> g.sphere(x, y, z, s, 6));
        fx.emitCol(q, ms, st, 13122106, p, 1.3f,
                g -> g.push().tr(x, y, z + s * 0.85f).sc(1, 1, 0.3f)
                        .sphere(0, 0, 0, s * 0.45f, 5).pop());
        fx.emitCol(q, ms, st, 657930, p, 0.3f,
                g -> g.push().tr(x, y, z + s * 0.95f).sc(1, 1, 0.3f)
                        .sphere(0, 0, 0, s * 0.2f, 4).pop());
    }

    private static void eyeBeam(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // an eye fires a beam forward
        eyeball(fx, st, ms, q, p * fade(u), 0, 0.6f, 0.4f, 0.35f);
        // The beam's window starts at 0.1, after the eye has appeared. It fades from 0.6 of u
        // onward.
        float beam = FxKit.ease(FxKit.out(u, 0.1f, 0.3f));
        // The beam starts at z 0.8, just past the front of the eye (0.4 + 0.35), and extends to
        // beam * 26 * s.
        fx.emitCol(q, ms, st, 15219258, p * (1 - FxKit.out(u, 0.6f, 0.4f)), 1.6f,
                g -> g.push().tr(0, 0.6f, 0.8f)
                        .tube(0, beam * 26f * s, 0.08f, 0.08f, 6).pop());
    }

    private static void eyeWatch(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // eyes orbiting the body
        for (int i = 0; i < 8; i++) {
            // Eight eyes at radius 2.4 orbit slowly with age * 0.03.
            float ang = i * 0.785f + st.age * 0.03f;
            // Each eye's bump starts 0.05 later than the previous one. The same b sets its
            // strength and its radius of 0.3 * b + 0.01, so the radius is at least 0.01.
            float b = FxKit.bump(u, i * 0.05f, 0.8f);
            eyeball(fx, st, ms, q, p * b, Mth.cos(ang) * 2.4f, 2f + Mth.sin(i * 2) * 0.5f,
                    Mth.sin(ang) * 2.4f, 0.3f * b + 0.01f);
        }
    }

    private static void eyeGlare(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the eye and the cone.
        MoveFxRenderer.face(ms, st);
        float open = FxKit.bump(u, 0, 0.9f);
        // a large eye opens overhead and casts a glare cone
        eyeball(fx, st, ms, q, p * open, 0, 3.4f, -0.6f, 1.1f * open + 0.01f);
        // The cone starts from the eye's centre at (0, 3.4, -0.6) and tilts downward by rx(0.9).
        fx.emitCol(q, ms, st, 15219258, p * FxKit.bump(u, 0.3f, 0.4f) * 0.5f, 1.3f,
                g -> g.push().tr(0, 3.4f, -0.6f).rx(0.9f).coneZ(0.4f, 3.5f, 8).pop());
    }

    private static void eyeHundred(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // a slowly turning field of eyes
        for (int i = 0; i < 20; i++) {
            // Twenty eyes at 0.31 radians apart (20 × 0.31 = 6.2). i % 4 sets radii of 2 to 5.6,
            // and i % 5 sets heights of 3 to 5.
            float ang = i * 0.31f + st.age * 0.02f;
            float rr = 2f + (i % 4) * 1.2f;
            eyeball(fx, st, ms, q, p * fade(u), Mth.cos(ang) * rr, 3f + (i % 5) * 0.5f,
                    Mth.sin(ang) * rr, 0.25f);
        }
        fx.emitCol(q, ms, st, 15219258, p * fade(u), 1.6f, g -> {
            // every fourth eye fires a line outward, rotating over time
            for (int i = 0; i < 20; i++) {
                // Picks the eyes where (int)(age / 2) + i is a multiple of four, five of the
                // twenty at a time. The pick shifts every two units of age. For example, with the
                // integer part at 0, eyes 0, 4, 8 and so on fire; at 1, eyes 3, 7, 11 and so on.
                if (((int) (st.age / 2.0f) + i) % 4 != 0) {
                    continue;
                }
                // These position formulas repeat the ones in the eyeball loop above, so the lines
                // start at the eyes. The two must be changed together.
                float ang = i * 0.31f + st.age * 0.02f;
                float rr = 2f + (i % 4) * 1.2f;
                // Each line runs from its eye down to ground level at radius 20 * s along the same
                // angle.
                g.line(Mth.cos(ang) * rr, 3f + (i % 5) * 0.5f, Mth.sin(ang) * rr,
                        Mth.cos(ang) * 20f * s, 0, Mth.sin(ang) * 20f * s, 0.05f);
            }
        });
    }

    private static void beelFang(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float k = FxKit.ease(FxKit.out(u, 0, 0.4f));
        // two fangs lunge forward
        fx.emitCol(q, ms, st, 1706532, p * fade(u), 0.3f, g -> {
            // side takes only the values -1 and 1, mirroring the offset, yaw and pitch of the two
            // fangs.
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 0.4f, 0, k * 18f * s).ry(-side * 0.3f).rx(side * 0.2f)
                        .coneZ(0.25f, 1.6f, 4).pop();
            }
        });
        // The tube runs from z 0.5 to the fangs' position k * 18 * s.
        fx.emitCol(q, ms, st, 9067208, p * fade(u), 1.4f,
                g -> g.tube(0.5f, k * 18f * s, 0.05f, 0.4f, 6));
    }

    private static void beelCage(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the globe and the bars.
        MoveFxRenderer.face(ms, st);
        float b = FxKit.ease(FxKit.out(u, 0, 0.35f));
        // curved bars close in around a dark globe
        fx.emitCol(q, ms, st, 1706532, p * fade(u) * 0.5f, 0.3f,
                g -> g.sphere(0, 1.1f, 0, 1.6f, 8));
        // Eight arcs around the globe's centre at height 1.1. Their distance 0.2 + (1 - b) * 2
        // closes from 2.2 to 0.2, inside the globe's radius of 1.6.
        fx.emitCol(q, ms, st, 15261904, p * fade(u), 0.8f, g -> {
            for (int i = 0; i < 8; i++) {
                g.push().tr(0, 1.1f, 0).ry(i * 0.785f)
                        .draw(gg -> FxKit.arc(gg, 0, -1.5f, 0.2f + (1 - b) * 2f, 0, 1.5f, 0.2f + (1 - b) * 2f,
                                1.2f, 0.06f, 10)).pop();
            }
        });
    }

    private static void beelUnion(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // j drives the horn length, the wing spread and the column's width together.
        float j = FxKit.ease(FxKit.out(u, 0, 0.5f));
        // horns grow and two wings spread
        fx.emitCol(q, ms, st, 1706532, p * fade(u), 0.3f, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // i takes only the values -1 and 1, mirroring the horns and wings.
                g.push().tr(i * 0.2f, 2.1f, 0).rz(i * -0.4f)
                        .cone(0.07f, j * 0.7f, 4).pop();
                // The wing box reaches from -1.8 * j to 0 on the left and from 0 to 1.8 * j on the
                // right, so each wing grows outward from the body. Its tilt opens from 0.4 to 1.0
                // radian.
                g.push().tr(i * 0.2f, 1.4f, -0.3f).rz(i * (0.4f + j * 0.6f))
                        .box(i < 0 ? -1.8f * j : 0, -0.03f, -0.4f, i < 0 ? 0 : 1.8f * j, 0.03f, 0.3f).pop();
            }
        });
        fx.emitCol(q, ms, st, 9067208, p * fade(u) * 0.5f, 1.3f,
                g -> g.column(0, 2.4f, 0.8f * j, 0.2f, 12));
    }

    private static void beelHollow(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers all three emits.
        MoveFxRenderer.face(ms, st);
        // wall grows the sphere until 0.55. dim then shrinks it quickly over 0.15, and hole from
        // 0.68 fades everything and drives the final ring.
        float wall = FxKit.ease(FxKit.out(u, 0, 0.55f));
        float dim = FxKit.out(u, 0.55f, 0.15f);
        float hole = FxKit.out(u, 0.68f, 0.32f);
        // a dark sphere grows, then collapses while everything is pulled inward
        fx.emitCol(q, ms, st, 656656, p * (1 - hole), 0.2f,
                g -> g.sphere(0, 8f, 0, wall * 16f * s * (1 - dim * 0.95f) + 0.2f, 12));
        fx.emitCol(q, ms, st, 9067208, p * (1 - hole) * 0.7f, 1.4f, g -> {
            for (int ring = 0; ring < 6; ring++) { // rings closing inward
                // Six rings loop twice over u, offset by ring / 6. rr falls from 1 to 0, so each
                // ring closes from 28 * s toward the centre and then restarts.
                float rr = 1 - ((u * 2f + ring / 6f) % 1f);
                g.ring(0.3f, rr * 28f * s, rr * 28f * s + 0.4f, 40);
            }
            // Each of the twenty motes takes two floats in order, angle then phase.
            var r = FxKit.rnd(st, 3);
            for (int i = 0; i < 20; i++) { // swallowed motes racing inward
                float ang = r.nextFloat() * Mth.TWO_PI;
                float k = (u * 1.5f + r.nextFloat()) % 1f;
                // A mote moves from 26 * s to the centre as k goes to 1, while rising to height 8,
                // near the sphere's centre.
                float rr = (1 - k) * 26f * s;
                g.push().tr(Mth.cos(ang) * rr, k * 8f, Mth.sin(ang) * rr)
                        .cbox(0, 0, 0, 0.4f, 0.4f, 0.4f).pop();
            }
        });
        // a final ring rolling outward
        fx.emitCol(q, ms, st, 15259903, p * (1 - hole) * (hole > 0 ? 1 : 0), 1.6f,
                g -> g.ring(0.4f, hole * 30f * s, hole * 30f * s + 2f, 60));
    }

    private static void clock(FxGeo g, float rad, float spin) {
        // The face ring's width is 8% of rad, and the twelve hour ticks sit 0.82 * rad from the
        // centre at 0.52-radian steps.
        g.ringXY(rad - rad * 0.08f, rad, 30); // face
        for (int i = 0; i < 12; i++) {
            g.push().rz(i * 0.52f).tr(0, rad * 0.82f, 0)
                    .box(-rad * 0.02f, -rad * 0.06f, -0.01f, rad * 0.02f, rad * 0.06f, 0.01f).pop();
        }
        // The long hand turns by -spin and the short hand by -spin / 12, so the short hand makes
        // one turn for every twelve of the long hand.
        g.push().rz(-spin).box(-rad * 0.025f, 0, -0.01f, rad * 0.025f, rad * 0.75f, 0.01f).pop(); // hand
        g.push().rz(-spin / 12f).box(-rad * 0.035f, 0, -0.01f, rad * 0.035f, rad * 0.5f, 0.01f).pop();
    }

    private static void astaTear(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float k = FxKit.ease(FxKit.out(u, 0, 0.4f));
        // a spinning clock flies forward with a jagged trail
        fx.emitCol(q, ms, st, 6961864, p * fade(u), 1.3f, g -> {
            // The clock travels with k and rolls by age * 0.3, while its hands use age as their
            // spin.
            g.push().tr(0, 0, k * 20f * s).rz(st.age * 0.3f).draw(gg -> clock(gg, 0.9f, st.age)).pop();
            // Each of the eight points takes two floats, for x then y.
            var r = FxKit.rnd(st, 3);
            float x = 0, y = 0, z = 0.5f;
            for (int i = 1; i <= 8; i++) { // time-tear streak behind it
                float nx = (r.nextFloat() - 0.5f) * 0.6f, ny = (r.nextFloat() - 0.5f) * 0.6f;
                // z steps evenly to 0.5 + k * 20 * s at i = 8, so the streak ends at the clock's
                // distance plus 0.5. Each point wanders up to ±0.3 in x and y.
                float nz = 0.5f + i * k * 20f * s / 8f;
                g.line(x, y, z, nx, ny, nz, 0.04f);
                x = nx;
                y = ny;
                z = nz;
            }
        });
    }

    private static void astaSlow(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // slow-time zone: a large floor clock with six small clocks around it
        fx.emitCol(q, ms, st, 6961864, p * fade(u), 1.3f, g -> {
            // The floor clock lies flat through rx(HALF_PI). Its radius eases to 16 * s over the
            // window from 0 to 0.3, and its hands turn slowly at age * 0.05.
            g.push().tr(0, 0.05f, 0).rx(Mth.HALF_PI)
                    .draw(gg -> clock(gg, 16f * s * FxKit.ease(FxKit.out(u, 0, 0.3f)), st.age * 0.05f)).pop();
            for (int i = 0; i < 6; i++) {
                float ang = i * 1.05f;
                // Six small clocks at radius 5 * s and height 2. The extra ry(HALF_PI) turns each
                // face, and the index added to the spin offsets their hands.
                g.push().ry(ang).tr(5f * s, 2f, 0).ry(Mth.HALF_PI);
                clock(g, 0.6f, st.age * 0.02f + i);
                g.pop();
            }
        });
    }

    private static void astaSkip(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the afterimages and the clock.
        MoveFxRenderer.face(ms, st);
        // afterimages step away, with a clock running backwards
        fx.emitCol(q, ms, st, 6961864, p * (1 - u), 1.3f, g -> {
            for (int i = 0; i < 5; i++) {
                // The five afterimages start 0.08 apart in u and each slides up to 6 along -Z.
                float step = FxKit.out(u, i * 0.08f, 0.4f);
                g.push().tr(0, 1f, -step * 6f).draw(gg -> MoveFxRenderer.silhouette(gg, 0)).pop();
            }
        });
        // The spin is negative, so this clock's hands turn the opposite way from the other clocks.
        fx.emitCol(q, ms, st, 13150463, p * FxKit.bump(u, 0, 0.5f), 1.4f,
                g -> g.push().tr(0, 1.2f, -1f).draw(gg -> clock(gg, 1f, -st.age * 0.8f)).pop());
    }

    private static void astaEnd(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        MoveFxRenderer.face(ms, st);
        // a giant clock's hand sweeps, then shards scatter and a flash grows
        float sweep = (1 - FxKit.ease(FxKit.out(u, 0, 0.6f))) * 30f;
        // The clock fades over the same window that drives wave, so it hands over to the shards.
        fx.emitCol(q, ms, st, 6961864, p * (1 - FxKit.out(u, 0.62f, 0.38f)), 1.4f,
                g -> g.push().tr(0, 1f, 0).rx(Mth.HALF_PI).draw(gg -> clock(gg, 24f * s, sweep)).pop());
        float wave = FxKit.out(u, 0.62f, 0.38f);
        // The gating factor keeps the shards and sphere at zero strength until wave becomes
        // positive.
        fx.emitCol(q, ms, st, 13150463, p * (1 - wave) * (wave > 0 ? 1 : 0), 1.5f, g -> {
            var r = FxKit.rnd(st, 7);
            // Each of the forty shards takes three floats in order: angle, radius, then rise. They
            // spread out to 24 * s and lift up to 10 as wave grows.
            for (int i = 0; i < 40; i++) { // scattered time-shards
                float ang = r.nextFloat() * Mth.TWO_PI;
                float rr = r.nextFloat() * 24f * s;
                g.push().tr(Mth.cos(ang) * rr, 1f + wave * r.nextFloat() * 10f, Mth.sin(ang) * rr)
                        .rx(i).rz(i * 2f).box(-0.6f, -0.02f, -0.3f, 0.6f, 0.02f, 0.3f).pop();
            }
            // The flash sphere grows with wave to 20 * s.
            g.sphere(0, 1f, 0, wave * 20f * s, 10);
        });
    }

    private static void adraLance(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float k = FxKit.ease(FxKit.out(u, 0, 0.35f));
        // light javelin hurled from hand
        fx.emitCol(q, ms, st, 16773296, p * fade(u), 1.7f, g -> g.push()
                .tr(0, 0, k * 24f * s).coneZ(0.2f, 1.6f, 6).tube(-2f, 0, 0.08f, 0.15f, 6).pop());
        // The trail tube ends at k * 24 * s - 2, where the shaft ends, and fades as (1 - u) * 0.5.
        fx.emitCol(q, ms, st, 16777215, p * (1 - u) * 0.5f, 1.6f,
                g -> g.tube(0.5f, k * 24f * s - 2f, 0.02f, 0.05f, 6));
    }

    private static void adraSacra(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // a halo over a pillar of light
        float app = FxKit.bump(u, 0, 0.95f);
        // The halo rises a little with an early bump, dipping by up to 0.2 from 2.6, and shares
        // app with the pillar so both fade together.
        fx.emitCol(q, ms, st, 16773296, p * app, 1.6f,
                g -> g.push().tr(0, 2.6f - FxKit.bump(u, 0, 0.5f) * 0.2f, 0).ring(0, 0.4f, 0.5f, 18).pop());
        fx.emitCol(q, ms, st, 16777215, p * app * 0.3f, 1.5f,
                g -> g.column(0, 3f, 1f, 0.4f, 12));
    }

    private static void adraJudge(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers both columns.
        MoveFxRenderer.face(ms, st);
        float b = FxKit.bump(u, 0.05f, 0.6f);
        // the column of judgment: a bright shell over a hot core
        fx.emitCol(q, ms, st, 16773296, p * b, 1.7f,
                g -> g.column(0, 30, 1.1f, 1.1f, 14));
        // The core column is 0.4 wide inside the 1.1 shell. The ground ring's outer edge grows
        // from 1.2 to 3.4 as b reaches 1.
        fx.emitCol(q, ms, st, 16777215, p * b, 1.7f,
                g -> g.column(0, 30, 0.4f, 0.4f, 8).ring(0.1f, 1.1f, 2.2f * b + 1.2f, 20));
    }

    private static void adraPurge(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers all pillars.
        MoveFxRenderer.face(ms, st);
        // a turning ring of pillars with a ground ring beneath
        fx.emitCol(q, ms, st, 16773296, p * fade(u), 1.7f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten pillars at 0.63 radians apart (about a full turn) turn by age * 0.08 on
                // radius 10 * s. The ring from 9.5 to 10.5 times s runs under them.
                float ang = i * 0.63f + st.age * 0.08f;
                g.push().tr(Mth.cos(ang) * 10f * s, 0, Mth.sin(ang) * 10f * s)
                        .column(0, 14, 0.5f, 0.3f, 8).pop();
            }
            g.ring(0.1f, 9.5f * s, 10.5f * s, 40);
        });
    }

    private static void stoneFist(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // k rises over the window from 0 to 0.3 and is cut back from 0.6 onward, so the fist
        // extends and then withdraws.
        float k = FxKit.ease(FxKit.out(u, 0, 0.3f)) * (1 - FxKit.out(u, 0.6f, 0.4f));
        // a stone fist punches forward on an extending arm
        fx.emitCol(q, ms, st, 9079418, p, 0.4f, g -> g.push()
                .tr(0, 0, 0.6f + k * 6f * s).cbox(0, 0, 0, 0.8f * s, 0.7f * s, 0.6f * s).pop()
                .tube(0, k * 6f * s, 0.4f, 0.5f, 6));
        fx.emitCol(q, ms, st, 5921354, p * (1 - u), 0.4f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six debris cubes trail 0.4 apart behind the fist, with fixed per-index offsets.
                // Their strength falls as (1 - u).
                g.push().tr(Mth.cos(i) * 0.8f, Mth.sin(i * 2) * 0.6f, 0.6f + k * 6f * s - i * 0.4f)
                        .cbox(0, 0, 0, 0.12f, 0.12f, 0.12f).pop();
            }
        });
    }

    private static void stoneSkin(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        float r = FxKit.ease(FxKit.out(u, 0, 0.5f));
        // stone scales build up the body row by row
        fx.emitCol(q, ms, st, 9079418, p * fade(u), 0.4f, g -> {
            // Eighteen scales in six rows 0.38 apart, three per row. A row shows once r * 2.2
            // reaches its height; the top row at 1.9 needs r of at least about 0.864. The loop
            // uses continue because height does not increase with i.
            for (int i = 0; i < 18; i++) {
                float y = (i % 6) * 0.38f;
                if (y > r * 2.2f) {
                    continue;
                }
                g.push().tr(0, y, 0).ry(i * 1.1f).tr(0, 0, 0.5f)
                        .cbox(0, 0.15f, 0, 0.22f, 0.17f, 0.07f).pop();
            }
        });
    }

    private static void stoneRain(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers all rocks.
        MoveFxRenderer.face(ms, st);
        // rocks fall one after another in a ring around target
        fx.emitCol(q, ms, st, 9079418, p * fade(u), 0.4f, g -> {
            for (int i = 0; i < 6; i++) {
                // Rock i falls in a window of 0.15 starting at 0.08 + i * 0.11, so starts run from
                // 0.08 to 0.63.
                float drop = FxKit.out(u, 0.08f + i * 0.11f, 0.15f);
                // Rocks outside the open range from 0 to 1 are skipped, so each rock is drawn only
                // while it is falling from height 10 to 0.
                if (drop <= 0 || drop >= 1) {
                    continue;
                }
                // An angle step of 2.1 radians scatters the six rocks around the circle of radius
                // 4 * s rather than placing them in order.
                float ang = i * 2.1f;
                g.push().tr(Mth.cos(ang) * 4f * s, 10f * (1 - drop), Mth.sin(ang) * 4f * s)
                        .rx(i).ry(i * 2f).cbox(0, 0, 0, 0.9f, 0.8f, 0.9f).pop();
            }
        });
    }

    private static void stoneMountain(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the peak and the dust.
        MoveFxRenderer.face(ms, st);
        // an inverted peak crashes down from above
        float fall = FxKit.ease(FxKit.out(u, 0, 0.35f));
        float dust = FxKit.out(u, 0.35f, 0.6f);
        fx.emitCol(q, ms, st, 9079418, p * (1 - dust), 0.4f, g -> {
            // The peak descends from y 30 to 2 as fall reaches 1. rx(PI) turns the cone upside
            // down.
            g.push().tr(0, 30f - fall * 28f, 0).rx(Mth.PI)
                    .draw(gg -> gg.cone(10f * s, 14f * s, 7)).pop();
        });
        // The gating factor keeps the dust at zero strength until dust becomes positive.
        fx.emitCol(q, ms, st, 5921354, p * (1 - dust) * (dust > 0 ? 1 : 0), 0.4f, g -> {
            g.ring(0.2f, dust * 12f * s, dust * 12f * s + 1f, 36);
            var r = FxKit.rnd(st, 2);
            for (int i = 0; i < 16; i++) {
                // Each cube takes three floats in order: x, rise, z. x and z spread over ±10 and
                // do not use s.
                g.push().tr((r.nextFloat() - 0.5f) * 20f, dust * 6f * r.nextFloat(),
                        (r.nextFloat() - 0.5f) * 20f).cbox(0, 0, 0, 0.5f, 0.5f, 0.5f).pop();
            }
        });
    }

    private static void owenDrop(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // The drop falls from y 4 to 2 and fades out over 0.35 to 0.55.
        float k = FxKit.ease(FxKit.out(u, 0, 0.35f));
        // a water drop falls, ripples spreading on impact
        fx.emitCol(q, ms, st, 5949672, p * (1 - FxKit.out(u, 0.35f, 0.2f)), 1.4f,
                g -> g.push().tr(0, 4f - k * 2f, 0).sc(1f, 1.4f, 1f).sphere(0, 0, 0, 0.25f, 6).pop());
        // The rings sit at height 2, where the drop lands. The strength is the out value for the
        // window starting at 0.35, times (1 - u).
        fx.emitCol(q, ms, st, 11069695, p * FxKit.out(u, 0.35f, 0.6f) * (1 - u), 1.4f, g -> {
            for (int i = 0; i < 3; i++) { // impact rings
                float rr = FxKit.out(u, 0.35f + i * 0.1f, 0.5f);
                // Each of the three rings starts 0.1 after the previous one and is drawn only
                // while its value is strictly between 0 and 1.
                if (rr > 0 && rr < 1) {
                    g.push().tr(0, 2f, 0).ring(0, rr * 1.6f, rr * 1.6f + 0.06f, 20).pop();
                }
            }
        });
    }

    private static void owenRain(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // rain streaks over the whole area
        fx.emitCol(q, ms, st, 5949672, p * FxKit.bump(u, 0, 0.95f), 1.4f, g -> {
            // Each streak takes three floats: x, z and fall phase. Streaks cover 20 * s square and
            // fall from 6 to 0 twice over u.
            var r = FxKit.rnd(st, 6);
            for (int i = 0; i < 36; i++) {
                float x = (r.nextFloat() - 0.5f) * 20f * s;
                float z = (r.nextFloat() - 0.5f) * 20f * s;
                float y = 6f - ((u * 2f + r.nextFloat()) % 1f) * 6f;
                g.line(x, y + 0.4f, z, x, y, z, 0.03f);
            }
        });
    }

    private static void owenCleanse(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // a flat wave ring sweeping across the area
        float r = FxKit.ease(FxKit.out(u, 0, 0.6f));
        // The wave is a sphere flattened to 0.25 in y. The outline ring on the next emit uses the
        // same radius, r * 12 * s.
        fx.emitCol(q, ms, st, 11069695, p * (1 - u) * 0.6f, 1.4f,
                g -> g.push().sc(1, 0.25f, 1).sphere(0, 1f, 0, r * 12f * s, 10).pop());
        fx.emitCol(q, ms, st, 16777215, p * (1 - u), 1.5f, g -> g.ring(0.4f, r * 12f * s - 0.2f, r * 12f * s + 0.2f, 36));
    }

    private static void owenSpring(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // a spring bursts upward, drops arcing out around it
        float b = FxKit.bump(u, 0, 0.9f);
        fx.emitCol(q, ms, st, 5949672, p * b, 1.4f, g -> {
            g.column(0, b * 6f, 0.8f, 0.4f, 12);
            for (int i = 0; i < 12; i++) {
                float ang = i * 0.52f;
                // Each of the twelve drops loops twice over u, offset by i / 12, and moves out to
                // radius 5.
                float k = (u * 2f + i / 12f) % 1f;
                // y = b * 6 * (1 - k * k) traces a falling curve. For example, k = 0.5 gives 0.75
                // of the column height, and k = 1 reaches the ground.
                float x = Mth.cos(ang) * k * 5f, y = b * 6f * (1 - k * k), z = Mth.sin(ang) * k * 5f;
                float r = 0.15f;
                g.push().tr(x, y, z).draw(gg -> RigKit.droplet(gg, r)).pop();
            }
        });
        // The pool disc has a radius of 6 * s and follows half of b's strength.
        fx.emitCol(q, ms, st, 11069695, p * b * 0.5f, 1.3f,
                g -> g.disc(0.05f, 6f * s, 28));
    }

    private static void gadjahStrike(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the bolt and the ring.
        MoveFxRenderer.face(ms, st);
        // a bolt of lightning from the sky
        fx.emitCol(q, ms, st, 15786080, p * FxKit.bump(u, 0, 0.4f), 1.7f,
                g -> bolt(g, FxKit.rnd(st, (int) (st.age / 2f)), 0, 20f, 0, 0, 0, 0, 0.18f));
        fx.emitCol(q, ms, st, 16777215, p * FxKit.bump(u, 0.1f, 0.4f), 1.7f,
                g -> g.ring(0.1f, 0.5f, 3f * s, 20));
    }

    private static void gadjahZone(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // arcs crackling around the zone, re-rolled every few ticks
        fx.emitCol(q, ms, st, 15786080, p * FxKit.bump(u, 0, 0.95f), 1.6f, g -> {
            // The seed changes every three units of age.
            var r = FxKit.rnd(st, (int) (st.age / 3f));
            for (int i = 0; i < 8; i++) {
                float ang = r.nextFloat() * Mth.TWO_PI;
                float rr = 1f + r.nextFloat() * 3f;
                // Java evaluates the arguments left to right, so the two heights are drawn before
                // bolt runs. Each arc therefore takes four floats for its endpoints and then ten
                // inside bolt.
                bolt(g, r, Mth.cos(ang) * rr, 0.2f + r.nextFloat() * 2f, Mth.sin(ang) * rr,
                        Mth.cos(ang + 0.6f) * rr, 0.2f + r.nextFloat() * 2f, Mth.sin(ang + 0.6f) * rr, 0.03f);
            }
        });
    }

    private static void gadjahChain(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the whole chain.
        MoveFxRenderer.face(ms, st);
        // a bolt chaining between points in a zig-zag
        fx.emitCol(q, ms, st, 15786080, p * fade(u), 1.7f, g -> {
            var r = FxKit.rnd(st, (int) (st.age / 2f));
            // The chain starts at the origin, and each hop starts where the last one ended.
            float px = 0, pz = 0;
            for (int i = 0; i < 7; i++) {
                // Seven hops with an angle step of 2.4 radians. i % 3 sets radii of 2, 4.5 and 7
                // times s, so the chain zig-zags around the centre at height 1.
                float ang = i * 2.4f;
                float rr = 2f + (i % 3) * 2.5f;
                float nx = Mth.cos(ang) * rr * s, nz = Mth.sin(ang) * rr * s;
                bolt(g, r, px, 1, pz, nx, 1, nz, 0.06f);
                px = nx;
                pz = nz;
            }
        });
    }

    private static void gadjahSpirit(MoveFxRenderer fx, MoveFxRenderer.State st, PoseStack ms, SubmitNodeCollector q, float u, float p, float s) {
        // face is applied first so its effect on ms covers the spirit and all strikes.
        MoveFxRenderer.face(ms, st);
        // a spirit circles overhead while bolts strike down in a ring
        fx.emitCol(q, ms, st, 15786080, p * fade(u) * 0.6f, 1.5f,
                g -> g.push().ry(st.age * 0.15f).tr(6f * s, 10f, 0).sc(1.2f, 1.6f, 1.2f)
                        .sphere(0, 0, 0, 1f, 7).pop());
        for (int i = 0; i < 8; i++) {
            // Strike i is visible in a window of 0.12 starting at 0.06 + i * 0.1. Neighbouring
            // windows overlap by 0.02.
            float drop = FxKit.bump(u, 0.06f + i * 0.1f, 0.12f);
            // Strikes with zero or negative bump are skipped without emitting anything.
            if (drop <= 0) {
                continue;
            }
            float ang = i * 0.8f;
            // Strikes sit at radius 6 * s, matching the spirit's orbit radius, 0.8 radians apart.
            float x = Mth.cos(ang) * 6f * s, z = Mth.sin(ang) * 6f * s;
            // ii is an effectively final copy of the loop index for the lambda.
            final int ii = i;
            // Each strike has its own emitCol call, so each can use its own drop strength.
            fx.emitCol(q, ms, st, 16775328, p * drop, 1.7f,
                    g -> {
                        // The seed 50 + ii does not change with age, so each strike keeps the same
                        // jagged shape for its whole window.
                        bolt(g, FxKit.rnd(st, 50 + ii), x, 18f, z, x, 0, z, 0.2f);
                        g.push().tr(x, 0, z).ring(0.1f, 0.3f, 2f, 14).pop();
                    });
        }
    }
}
