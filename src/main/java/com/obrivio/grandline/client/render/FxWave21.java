/*
 * Draws the geometry for one group of move effects and tells the caller whether a given effect
 * kind belongs to this group. draw dispatches on s.kind to one private method per kind and passes
 * along s.size, the collector, the pose and the two floats p and a. Each method turns p into phase
 * values through FxKit helpers, then submits one or more emitCol calls whose lambdas build shapes
 * on an FxGeo. Small builders such as reticle, knife, blossom, puff, arrow, shell and nekomata are
 * shared between methods. The class holds no state of its own, and any scattered layout comes from
 * a Random that FxKit.rnd derives from s and a per-effect integer.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** 一组招式特效的具体几何。不属于本类的招式返回 false。 */
final class FxWave21 {
    /**
     * Has no instances; everything is reached through the static draw.
     */
    private FxWave21() {
    }

    /**
     * Returns true when the kind belongs to this class and was drawn. For any other kind it draws
     * nothing and returns false, so a new kind needs both a case here and its method.
     */
    static boolean draw(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a) {
        // Reads the size once and passes it to every case, so each method scales its distances by
        // sz.
        float sz = s.size;
        switch (s.kind) {
            case MATO_MARK -> matoMark(fx, s, pose, col, p, a, sz);
            case MATO_BARRAGE -> matoBarrage(fx, s, pose, col, p, a, sz);
            case MATO_SLAM -> matoSlam(fx, s, pose, col, p, a, sz);
            case SHIP_DROP -> shipDrop(fx, s, pose, col, p, a, sz);
            case LARIAT -> lariat(fx, s, pose, col, p, a, sz);
            case CHAMP_RUSH -> champRush(fx, s, pose, col, p, a, sz);
            case BUILDING_THROW -> buildingThrow(fx, s, pose, col, p, a, sz);
            case RIKI_METEOR -> rikiMeteor(fx, s, pose, col, p, a, sz);
            case SHELL_BASH -> shellBash(fx, s, pose, col, p, a, sz);
            case SHELL_SPIN -> shellSpin(fx, s, pose, col, p, a, sz);
            case SHELL_FORTRESS -> shellFortress(fx, s, pose, col, p, a, sz);
            case SHELL_CRASH -> shellCrash(fx, s, pose, col, p, a, sz);
            case MUCHI_LASH -> muchiLash(fx, s, pose, col, p, a, sz);
            case MUCHI_SNARE -> muchiSnare(fx, s, pose, col, p, a, sz);
            case HUNDRED_LASHES -> hundredLashes(fx, s, pose, col, p, a, sz);
            case SERPENT_WHIP -> serpentWhip(fx, s, pose, col, p, a, sz);
            case WIDOW_HAIR -> widowHair(fx, s, pose, col, p, a, sz);
            case CLAIRVOYANCE -> clairvoyance(fx, s, pose, col, p, a, sz);
            case BLACK_WIDOW -> blackWidow(fx, s, pose, col, p, a, sz);
            case HAIR_STORM -> hairStorm(fx, s, pose, col, p, a, sz);
            case REBIRTH_PAW -> rebirthPaw(fx, s, pose, col, p, a, sz);
            case NEKOMATA_GUARD -> nekomataGuard(fx, s, pose, col, p, a, sz);
            case NINTH_LIFE -> ninthLife(fx, s, pose, col, p, a, sz);
            case REBIRTH_CURSE -> rebirthCurse(fx, s, pose, col, p, a, sz);
            case WILL_ARROW -> willArrow(fx, s, pose, col, p, a, sz);
            case WILL_VOLLEY -> willVolley(fx, s, pose, col, p, a, sz);
            case PIERCING_WILL -> piercingWill(fx, s, pose, col, p, a, sz);
            case TEN_THOUSAND_ARROW -> tenThousandArrow(fx, s, pose, col, p, a, sz);
            case SKIP_STRIKE -> skipStrike(fx, s, pose, col, p, a, sz);
            case FORESIGHT -> foresight(fx, s, pose, col, p, a, sz);
            case ERASE_TIME -> eraseTime(fx, s, pose, col, p, a, sz);
            case NEN_BEAST_DEVOUR -> nenBeastDevour(fx, s, pose, col, p, a, sz);
            case SPACE_CLEAVE -> spaceCleave(fx, s, pose, col, p, a, sz);
            case SPACE_STEP -> spaceStep(fx, s, pose, col, p, a, sz);
            case SPACE_ERASE -> spaceErase(fx, s, pose, col, p, a, sz);
            case DIMENSION_COLLAPSE -> dimensionCollapse(fx, s, pose, col, p, a, sz);
            case BRONZE_SPEAR -> bronzeSpear(fx, s, pose, col, p, a, sz);
            case BRONZE_WALL -> bronzeWall(fx, s, pose, col, p, a, sz);
            case BRONZE_KICK -> bronzeKick(fx, s, pose, col, p, a, sz);
            case BRONZE_GIANT -> bronzeGiant(fx, s, pose, col, p, a, sz);
            case SAKURA_BLADE -> sakuraBlade(fx, s, pose, col, p, a, sz);
            case SAKURA_MIRAGE -> sakuraMirage(fx, s, pose, col, p, a, sz);
            case SAKURA_STORM -> sakuraStorm(fx, s, pose, col, p, a, sz);
            case SAKURA_TEMPEST -> sakuraTempest(fx, s, pose, col, p, a, sz);
            case SMOKE_FIST -> smokeFist(fx, s, pose, col, p, a, sz);
            case SMOKE_DOUBLE -> smokeDouble(fx, s, pose, col, p, a, sz);
            case SMOKE_PRISON -> smokePrison(fx, s, pose, col, p, a, sz);
            case SMOKE_LEVIATHAN -> smokeLeviathan(fx, s, pose, col, p, a, sz);
            // Any kind without a case here falls through and returns false.
            default -> {
                // 不是本类的招式
                return false;
            }
        }
        // Only reached after one of the cases above has drawn.
        return true;
    }

    /** 锁敌准心。 */
    private static void reticle(FxGeo g, float r, float rot) {
        // The ring spans radius r to r + 0.12, so a reticle of r = 1.6 has an outer edge at 1.72.
        g.ring(0.05f, r, r + 0.12f, 28);
        for (int i = 0; i < 4; i++) {
            // Four ticks a quarter turn apart, all offset by rot, so a growing rot spins the whole
            // cross.
            float a = rot + i * Mth.HALF_PI;
            // Each tick runs radially from 0.6r to 1.3r; at r = 1.6 that is 0.96 to 2.08, crossing
            // the ring at r.
            g.line(Mth.cos(a) * r * 0.6f, 0.06f, Mth.sin(a) * r * 0.6f,
                    Mth.cos(a) * r * 1.3f, 0.06f, Mth.sin(a) * r * 1.3f, 0.06f);
        }
        // A small centre dot whose radius tracks r, at 12% of it.
        g.disc(0.07f, r * 0.12f, 10);
    }

    /** 一柄苦无（前端朝 +Z）。 */
    private static void knife(FxGeo g) {
        // Blade body runs along +Z from 0 to 0.45, which is where the tip cone is placed next.
        g.box(-0.03f, -0.07f, 0.0f, 0.03f, 0.07f, 0.45f);
        // The push/pop keeps the 0.45 translation from moving the handle drawn after it.
        g.push().tr(0.0f, 0.0f, 0.45f).coneZ(0.07f, 0.2f, 4).pop();
        // The handle sits behind the origin, from −0.22 to 0, so the knife's origin is the guard
        // point.
        g.box(-0.05f, -0.03f, -0.22f, 0.05f, 0.03f, 0.0f);
    }

    /** 樱花（一团五瓣）。 */
    private static void blossom(FxGeo g, float r) {
        // Five petals at equal angles of TAU / 5, each centred r away from the middle.
        for (int i = 0; i < 5; i++) {
            float a = i * Mth.TAU / 5;
            // Each petal is a unit sphere squashed to 0.8r across and 0.15r deep, so the flower
            // lies flat in the XY plane.
            g.push().tr(Mth.cos(a) * r, Mth.sin(a) * r, 0.0f)
                    .sc(r * 0.8f, r * 0.8f, r * 0.15f)
                    .sphere(0.0f, 0.0f, 0.0f, 1.0f, 4).pop();
        }
    }

    /** 一团烟。 */
    private static void puff(FxGeo g, float r) {
        // Three overlapping spheres, the two smaller ones offset to the sides, all proportional to
        // r so the whole puff scales together.
        g.sphere(0.0f, 0.0f, 0.0f, r, 5);
        g.sphere(r * 0.7f, r * 0.3f, 0.0f, r * 0.75f, 5);
        g.sphere(-r * 0.6f, r * 0.2f, r * 0.3f, r * 0.7f, 5);
    }

    /**
     * Builds an arrow whose head sits at the origin and points toward +Z, with the shaft trailing
     * back to −len.
     */
    private static void arrow(FxGeo g, float len) {
        // Shaft is 0.05 thick and runs from −len to 0.
        g.box(-0.025f, -0.025f, -len, 0.025f, 0.025f, 0.0f);
        // The head cone is placed with no transform, right at the origin where the shaft ends.
        g.push().coneZ(0.09f, 0.3f, 4).pop();
        // The fletching is two crossed thin plates at the tail, each running from −len to −len +
        // 0.25.
        g.push().tr(0.0f, 0.0f, -len)
                .box(-0.12f, -0.005f, 0.0f, 0.12f, 0.005f, 0.25f)
                .box(-0.005f, -0.12f, 0.0f, 0.005f, 0.12f, 0.25f).pop();
    }

    /**
     * Shows a target mark: a spinning reticle that contracts onto the target and a small hand
     * shape that floats above it, fading in and out.
     */
    private static void matoMark(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // Runs before the first emitCol, so whatever it does to pose applies to both shapes below.
        MoveFxRenderer.face(pose, s);
        // 印记：锁定环由大收小 + 头顶浮现一枚标记
        float gather = 1.0f - FxKit.ease(FxKit.out(p, 0.0f, 0.4f)) * 0.6f;
        // As the eased value runs from 0 to 1, gather goes from 1 to 0.4, so the reticle radius
        // shrinks from 1.6·sz to 0.64·sz; the rotation keeps growing with s.age.
        fx.emitCol(col, pose, s, 13122138, a, 1.2f,
                g -> reticle(g, 1.6f * sz * gather, s.age * 0.08f));
        // p2 scales a for the mark only, so the mark and the reticle fade on separate schedules.
        float p2 = FxKit.bump(p, 0.3f, 0.5f);
        fx.emitCol(col, pose, s, 16747162, a * p2, 1.3f, g -> {
            // Every cbox offset is inside sc(0.5), so the piece at y 0.85 ends up 0.425 above the
            // 1.2 translation, and the whole mark is half the listed size.
            g.push().tr(0.0f, 1.2f, 0.0f).sc(0.5f)
                    .cbox(0.0f, 0.0f, 0.0f, 0.5f, 0.6f, 0.05f)
                    .cbox(-0.35f, 0.75f, 0.0f, 0.08f, 0.3f, 0.05f)
                    .cbox(-0.12f, 0.85f, 0.0f, 0.08f, 0.35f, 0.05f)
                    .cbox(0.12f, 0.85f, 0.0f, 0.08f, 0.35f, 0.05f)
                    .cbox(0.35f, 0.75f, 0.0f, 0.08f, 0.3f, 0.05f)
                    .cbox(0.6f, 0.2f, 0.0f, 0.25f, 0.08f, 0.05f).pop();
        });
    }

    /**
     * Throws nine knives forward as a wall: they start spread wide and tilted, then close into a
     * line as they travel out to 22·sz.
     */
    private static void matoBarrage(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // grow is the single phase value; spread, fan angle, wobble and distance are all derived
        // from it.
        float grow = FxKit.ease(FxKit.out(p, 0.0f, 0.8f));
        // 苦无群：一把把往前盖，像一面钢刃墙
        fx.emitCol(col, pose, s, 14211296, a, 1.05f, g -> {
            // Indices 0 to 8 are centred on i = 4, so (i − 4) runs −4 to 4 and knife 4 stays on
            // the axis.
            for (int i = 0; i < 9; i++) {
                // Sideways spread shrinks to zero as grow reaches 1; at grow 0 the outer knife i =
                // 0 sits at −4·0.35·2.2 = −3.08.
                float x = (i - 4) * 0.35f * (1.0f - grow) * 2.2f;
                float z = grow * 22.0f * sz;
                // Despite its name this value is added to the x offset: a sideways bulge that is
                // zero at grow 0 and 1 and largest at grow 0.5.
                float y = Mth.sin(grow * Mth.PI) * (i - 4) * 0.6f;
                // The vertical wobble sin(i·1.3) also fades with (1 − grow), and ry fans knife i
                // by −(i − 4)·0.25 radians, which is ±1.0 at the ends.
                g.push().tr(x + y, Mth.sin(i * 1.3f) * (1.0f - grow), z)
                        .ry(-(i - 4) * 0.25f * (1.0f - grow))
                        .draw(FxWave21::knife).pop();
            }
        });
        // 地面一排射线
        fx.emitCol(col, pose, s, 13122138, a * 0.5f, 1.2f, g -> {
            // Ground lines end at the same x and z as the knives, but without the bulge or the
            // wobble, so they only match at grow 0 and 1.
            for (int i = 0; i < 9; i++) {
                g.line(0.0f, 0.0f, 0.0f,
                        (i - 4) * 0.35f * (1.0f - grow) * 2.2f, 0.0f,
                        grow * 22.0f * sz, 0.02f);
            }
        });
    }

    /**
     * Drops a tumbling block from 14 units up onto a reticle, then scatters rubble and a ring
     * outward once it lands.
     */
    private static void matoSlam(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 一块重物从天砸落，大地迸开
        float fall = FxKit.out(p, 0.0f, 0.35f);
        // fall is not eased, so the block drops at a constant rate: 14 at fall 0, 7 at fall 0.5, 0
        // at fall 1.
        float y = (1.0f - fall) * 14.0f;
        // The reticle fades by a factor of one minus the value for the window from 0.4 of length
        // 0.2, so it is gone by the time the rubble ring is large.
        fx.emitCol(col, pose, s, 13122138,
                a * (1.0f - FxKit.out(p, 0.4f, 0.2f)), 1.2f,
                g -> reticle(g, 3.0f * sz, s.age * 0.1f));
        // The block is only drawn before p reaches 0.4, which overlaps the burst window that
        // starts at 0.35.
        if (p < 0.4f) {
            fx.emitCol(col, pose, s, 8022602, a, 0.0f, g -> {
                // Besides falling, the block also slides in from z = −10 toward 0, so it arrives
                // at an angle; its spin comes from s.age, not from p.
                g.push().tr(0.0f, y, -(1.0f - fall) * 10.0f)
                        .rx(s.age * 0.3f).rz(s.age * 0.2f)
                        .cbox(0.0f, 0.0f, 0.0f, 1.6f * sz, 1.2f * sz, 1.6f * sz).pop();
            });
        }
        // burst gates the rubble; until it is above zero none of the impact shapes are submitted.
        float burst = FxKit.out(p, 0.35f, 0.4f);
        if (burst > 0.0f) {
            fx.emitCol(col, pose, s, 6969914, a * (1.0f - burst), 0.0f, g -> {
                // All random values come from this stream in a fixed order, two per chunk, so
                // chunk i always takes the same draws.
                Random rnd = FxKit.rnd(s, 3);
                for (int i = 0; i < 18; i++) {
                    float an = rnd.nextFloat() * Mth.TAU;
                    // Each chunk flies out to between 2 and 7 times burst·sz.
                    float rr = burst * (2.0f + rnd.nextFloat() * 5.0f) * sz;
                    // The height term 8·burst·(1 − burst) + 0.3 is a parabola: 0.3 at burst 0,
                    // peak 2.3 at burst 0.5, back to 0.3 at burst 1.
                    g.push().tr(Mth.cos(an) * rr,
                            burst * 4.0f * (1.0f - burst) * 2.0f + 0.3f,
                            Mth.sin(an) * rr)
                            .rx(an)
                            .cbox(0.0f, 0.0f, 0.0f, 0.3f, 0.3f, 0.3f).pop();
                }
            });
            // The ring's inner radius is burst·6·sz and it stays 0.4 wide while it grows.
            fx.emitCol(col, pose, s, 15259832, a * (1.0f - burst), 1.05f,
                    g -> g.ring(0.1f, burst * 6.0f * sz, burst * 6.0f * sz + 0.4f, 30));
        }
    }

    /**
     * Drops a tilted ship hull from 30 units up, then, once it has landed, replaces it with a
     * blast sphere and flying planks.
     */
    private static void shipDrop(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 一条船从高空砸落
        float fall = FxKit.ease(FxKit.out(p, 0.0f, 0.45f));
        // Height runs from 30 to 0 as the eased fall goes from 0 to 1; the hull is drawn a further
        // 3 above this.
        float y = (1.0f - fall) * 30.0f;
        // The reticle fades over the window from 0.45 of length 0.1, which starts where the fall
        // window ends.
        fx.emitCol(col, pose, s, 13122138,
                a * (1.0f - FxKit.out(p, 0.45f, 0.1f)), 1.2f,
                g -> reticle(g, 5.0f * sz, s.age * 0.06f));
        // Hull shapes are only submitted before p reaches 0.5.
        if (p < 0.5f) {
            fx.emitCol(col, pose, s, 7029286, a, 0.0f, g -> {
                // Hull and bow share one push; the inner push moves the bow to the hull's front
                // end at z = 6 and its pop returns to the hull frame before the outer pop.
                g.push().tr(0.0f, y + 3.0f, 0.0f).rx(0.9f).sc(sz)
                        .box(-1.6f, -1.0f, -6.0f, 1.6f, 1.2f, 6.0f)
                        .push().tr(0.0f, 0.0f, 6.0f).box(-1.2f, -0.8f, 0.0f, 1.2f, 1.0f, 2.0f).pop()
                        .pop();
            });
            fx.emitCol(col, pose, s, 15722192, a, 1.02f, g -> {
                // Repeats the hull's exact transform chain, because this emitCol builds its own
                // geometry; if the hull's tr, rx or sc change, the masts and sails must change
                // with them.
                g.push().tr(0.0f, y + 3.0f, 0.0f).rx(0.9f).sc(sz)
                        .box(-0.12f, 1.2f, -1.0f, 0.12f, 9.0f, -0.7f)
                        .box(-2.8f, 3.0f, -0.95f, 2.8f, 7.5f, -0.85f)
                        .box(-2.0f, 4.0f, 2.4f, 2.0f, 7.0f, 2.5f).pop();
            });
        }
        // The burst window starts at 0.45, where the fall window ends.
        float burst = FxKit.out(p, 0.45f, 0.45f);
        if (burst > 0.0f) {
            // The blast sphere's radius grows with burst up to 9·sz, while its strength falls as
            // (1 − burst).
            fx.emitCol(col, pose, s, 16756816, a * (1.0f - burst), 1.3f,
                    g -> g.sphere(0.0f, 1.0f, 0.0f, burst * 9.0f * sz, 8));
            fx.emitCol(col, pose, s, 4861464, a * (1.0f - burst), 0.0f, g -> {
                // Each plank makes three nextFloat calls in a fixed order, so their positions
                // depend only on the seed from s and 7, not on frame timing.
                Random rnd = FxKit.rnd(s, 7);
                for (int i = 0; i < 22; i++) {
                    float an = rnd.nextFloat() * Mth.TAU;
                    float rr = burst * (3.0f + rnd.nextFloat() * 8.0f) * sz;
                    // Each plank rises by sin(burst·PI)·5 times a random fraction, so it goes up
                    // and comes back down to 0 as burst goes from 0 to 1.
                    g.push().tr(Mth.cos(an) * rr, Mth.sin(burst * Mth.PI) * 5.0f * rnd.nextFloat(),
                            Mth.sin(an) * rr)
                            .ry(an).rz(burst * 6.0f)
                            .box(-0.6f, -0.1f, -0.15f, 0.6f, 0.1f, 0.15f).pop();
                }
            });
        }
    }

    /**
     * Swings an arm-and-fist shape through a half turn in front of the user, with a crescent
     * trailing it and a ring pushed forward.
     */
    private static void lariat(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // The angle runs from −PI/2 through 0 to +PI/2 as the eased value goes from 0 to 1,
        // sweeping the arm from one side to the other.
        float ang = FxKit.ease(FxKit.out(p, 0.0f, 0.5f)) * Mth.PI - Mth.HALF_PI;
        fx.emitCol(col, pose, s, 14191162, a, 1.05f, g -> {
            // The arm runs along z to 3.2·sz and the fist sits just past it at 3.4·sz, so both
            // grow with sz.
            g.push().ry(ang)
                    .box(-0.25f, -0.25f, 0.0f, 0.25f, 0.25f, 3.2f * sz)
                    .cbox(0.0f, 0.0f, 3.4f * sz, 0.45f, 0.4f, 0.35f).pop();
        });
        fx.emitCol(col, pose, s, 16769184, a * (1.0f - p), 1.2f, g -> {
            // The crescent uses the same ang, so the trail stays with the arm; its radius 3.4·sz
            // matches the fist distance.
            g.push().ry(ang).crescent(3.4f * sz, 0.6f, -0.6f, 0.6f, 12).pop();
            // 冲击波
            g.push().tr(0.0f, 0.0f, 2.0f + p * 8.0f * sz)
                    .ringXY(p * 3.0f * sz, p * 3.0f * sz + 0.2f, 24).pop();
        });
    }

    /**
     * Sends a string of rings forward as a rushing punch and, late in the move, adds an arc and a
     * ground ring where the rush ends.
     */
    private static void champRush(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // go is the head of the rush, up to 12·sz; every ring and impact shape is placed relative
        // to it.
        float go = FxKit.ease(FxKit.out(p, 0.0f, 0.4f)) * 12.0f * sz;
        // 一溜拳风
        fx.emitCol(col, pose, s, 14191162, a * (1.0f - FxKit.out(p, 0.5f, 0.3f)), 1.1f,
                g -> {
                    // Six rings trail the head, each 0.8 farther back and 0.12 smaller; the last
                    // ring, i = 5, spans radius 0.5 to 0.65.
                    for (int i = 0; i < 6; i++) {
                        g.push().tr(0.0f, -0.4f, go - i * 0.8f)
                                .ringXY(1.1f - i * 0.12f, 1.25f - i * 0.12f, 16).pop();
                    }
                });
        // 终点一记撞击
        float hit = FxKit.out(p, 0.4f, 0.4f);
        if (hit > 0.0f) {
            fx.emitCol(col, pose, s, 16769184, a * (1.0f - hit * 0.5f), 1.2f,
                    g -> {
                        // The arc runs from go back to go − 3, and its height 4·sin(hit·PI) + 0.5
                        // peaks at 4.5 when hit is 0.5.
                        FxKit.arc(g, 0.0f, -0.5f, go, 0.0f, -0.5f, go - 3.0f,
                                4.0f * Mth.sin(hit * Mth.PI) + 0.5f, 0.15f, 12);
                        // This ring sits at the far end of the arc, go − 3, and 1.2 below the rush
                        // line.
                        g.push().tr(0.0f, -1.2f, go - 3.0f)
                                .ring(0.0f, hit * 3.0f, hit * 3.0f + 0.3f, 20).pop();
                    });
        }
    }

    /**
     * Swings a windowed building through the air onto the target and then scatters rubble outward.
     */
    private static void buildingThrow(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 一栋楼被抡飞砸下
        float fly = FxKit.out(p, 0.0f, 0.35f);
        // lift is 6 at fly 0, 3 + 6 = 9 at fly 0.5, and 0 at fly 1, so the building arcs up before
        // coming down.
        float lift = (1.0f - fly) * 6.0f + Mth.sin(fly * Mth.PI) * 6.0f;
        // The building is drawn until p reaches 0.38, a little past the 0.35 end of the fly
        // window, and the rubble starts at 0.35.
        if (p < 0.38f) {
            fx.emitCol(col, pose, s, 9079418, a, 0.0f, g -> {
                // It travels from z = −18 to 0 while turning rx(fly·5), about five radians over
                // the flight.
                g.push().tr(0.0f, lift, -(1.0f - fly) * 18.0f).rx(fly * 5.0f)
                        .box(-2.0f * sz, 0.0f, -1.0f * sz, 2.0f * sz, 5.0f * sz, 1.0f * sz).pop();
            });
        }
        // Windows use the same 0.38 cutoff as the building, so they appear and vanish together.
        if (p < 0.38f) {
            fx.emitCol(col, pose, s, 5917242, a, 0.0f, g -> {
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 4; j++) {
                        // Each window repeats the building's translation and rotation so it
                        // tumbles with the wall; a 3 × 4 grid spans x from −1.2·sz to 1.2·sz and y
                        // from 0.8·sz to 4.1·sz, just in front of the face at 1.02·sz.
                        g.push().tr(0.0f, lift, -(1.0f - fly) * 18.0f).rx(fly * 5.0f)
                                .cbox(-1.2f * sz + i * 1.2f * sz, 0.8f * sz + j * 1.1f * sz,
                                        1.02f * sz, 0.3f, 0.3f, 0.02f).pop();
                    }
                }
            });
        }
        // The rubble window starts at 0.35 and has length 0.5.
        float crash = FxKit.out(p, 0.35f, 0.5f);
        if (crash > 0.0f) {
            fx.emitCol(col, pose, s, 10132106, a * (1.0f - crash), 0.0f, g -> {
                // Uses a fixed second argument of 9, and each chunk makes three draws in a fixed
                // order.
                Random rnd = FxKit.rnd(s, 9);
                for (int i = 0; i < 26; i++) {
                    float an = rnd.nextFloat() * Mth.TAU;
                    // Chunks spread out to between 1 and 7 times crash·sz.
                    float rr = crash * (1.0f + rnd.nextFloat() * 6.0f) * sz;
                    g.push().tr(Mth.cos(an) * rr,
                            Mth.sin(crash * Mth.PI) * 3.0f * rnd.nextFloat() + 0.2f,
                            Mth.sin(an) * rr)
                            .rx(an * 3.0f)
                            .cbox(0.0f, 0.0f, 0.0f, 0.35f, 0.25f, 0.35f).pop();
                }
            });
        }
    }

    /**
     * Drops a glowing body with a trailing column and a dark figure from 22 units up, then expands
     * rings and tips slabs outward when it lands.
     */
    private static void rikiMeteor(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 从高空坠落的陨击
        float fall = FxKit.out(p, 0.0f, 0.36f);
        // Linear descent from 22 at fall 0 to 0 at fall 1, with the fall window ending at 0.36.
        float y = (1.0f - fall) * 22.0f;
        if (p < 0.38f) {
            // The glowing sphere and the column share the y translation; the column starts 1 above
            // it, at the sphere's centre.
            fx.emitCol(col, pose, s, 14191162, a, 1.2f, g -> {
                g.push().tr(0.0f, y, 0.0f).sphere(0.0f, 1.0f, 0.0f, 1.4f * sz, 8)
                        .push().tr(0.0f, 1.0f, 0.0f).column(0.0f, 8.0f, 1.2f * sz, 0.1f, 10).pop()
                        .pop();
            });
            fx.emitCol(col, pose, s, 3811866, a, 0.0f, g -> {
                // The silhouette is translated by the same y, so it falls together with the glow.
                g.push().tr(0.0f, y, 0.0f).draw(g2 -> MoveFxRenderer.silhouette(g2, 0.6f)).pop();
            });
        }
        // The impact window starts at 0.36, where the fall window ends.
        float boom = FxKit.out(p, 0.36f, 0.6f);
        if (boom > 0.0f) {
            fx.emitCol(col, pose, s, 16760928, a * (1.0f - boom), 1.3f, g -> {
                // Three rings with radii boom·4·sz, boom·7·sz and boom·10·sz, each at a slightly
                // greater first argument than the last.
                for (int i = 0; i < 3; i++) {
                    g.ring(0.1f + i * 0.05f, boom * (4 + i * 3) * sz,
                            boom * (4 + i * 3) * sz + 0.5f, 30);
                }
            });
            fx.emitCol(col, pose, s, 5917242, a * (1.0f - boom), 0.0f, g -> {
                for (int i = 0; i < 10; i++) {
                    // Ten slabs on a circle of radius 3·sz; ry(−an) turns each to follow its
                    // angle, and rz(boom·0.6) leans them over as they grow up to 1.5 high.
                    float an = i * Mth.TAU / 10;
                    g.push().tr(Mth.cos(an) * 3.0f * sz, 0.0f, Mth.sin(an) * 3.0f * sz)
                            .ry(-an).rz(boom * 0.6f)
                            .box(-0.5f, 0.0f, -1.0f, 0.5f, boom * 1.5f, 1.0f).pop();
                }
            });
        }
    }

    /**
     * Builds a flattened dome 0.6 times as tall as it is wide, with six small hex rings around its
     * upper side and one on top; every size scales with r.
     */
    private static void shell(FxGeo g, float r) {
        // 龟盾：一枚扣扁的穹壳
        g.push().sc(r, r * 0.6f, r).hemi(1.0f, 6).pop();
        for (int i = 0; i < 6; i++) {
            float a = i * Mth.TAU / 6;
            // Decorations sit at 0.55r around the dome and 0.42r up.
            g.push().tr(Mth.cos(a) * r * 0.55f, r * 0.42f, Mth.sin(a) * r * 0.55f)
                    .ring(0.0f, r * 0.12f, r * 0.2f, 6).pop();
        }
        g.push().tr(0.0f, r * 0.6f, 0.0f).ring(0.0f, r * 0.12f, r * 0.2f, 6).pop();
    }

    /**
     * Pushes a shell forward by up to 4·sz, with a six-sided ring flashing just ahead of it.
     */
    private static void shellBash(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float go = FxKit.ease(FxKit.out(p, 0.0f, 0.4f)) * 4.0f * sz;
        // rx(−HALF_PI) lays the dome on its side so it faces along the push direction.
        fx.emitCol(col, pose, s, 6986314, a, 0.0f,
                g -> g.push().tr(0.0f, -0.3f, go).rx(-Mth.HALF_PI).draw(g2 -> shell(g2, 1.0f * sz)).pop());
        // The ring stays 1 unit ahead of the shell, and six segments make it a hexagon matching
        // the shell decorations.
        fx.emitCol(col, pose, s, 13168800, a * FxKit.bump(p, 0.3f, 0.5f), 1.2f,
                g -> g.push().tr(0.0f, 0.0f, go + 1.0f).ringXY(0.6f, 1.6f * sz, 6).pop());
    }

    /**
     * Sends a spinning shell out to 14·sz over most of the move, leaving a wavering line of shards
     * behind it.
     */
    private static void shellSpin(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float go = FxKit.ease(FxKit.out(p, 0.0f, 0.8f)) * 14.0f * sz;
        // Spin comes from s.age·0.9, independent of how far the shell has gone.
        fx.emitCol(col, pose, s, 6986314, a, 0.0f,
                g -> g.push().tr(0.0f, -1.2f, go).ry(s.age * 0.9f).draw(g2 -> shell(g2, 1.1f * sz)).pop());
        // 后方一串碎片尾迹
        fx.emitCol(col, pose, s, 12114072, a * 0.7f, 1.05f, g -> {
            // Fourteen shards, each 0.7 farther back than the one before.
            for (int i = 0; i < 14; i++) {
                float z = go - i * 0.7f;
                // The offset i shifts each shard's phase, so cos(rot)·1.3 puts the trail on a
                // sideways wave; each shard is also 0.03 higher than the one before.
                float rot = s.age * 0.9f + i;
                g.push().tr(Mth.cos(rot) * 1.3f, -1.1f + i * 0.03f, z)
                        .draw(g2 -> RigKit.shard(g2, 0.096f, 3)).pop();
            }
        });
    }

    /**
     * Raises a large shell around the user and rings it with twelve pulsing hexagons.
     */
    private static void shellFortress(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // The window ends at 0.2, so the wall reaches full size early; up scales both the dome and
        // the ring of hexagons.
        float up = FxKit.ease(FxKit.out(p, 0.0f, 0.2f));
        // 周身升起一面龟壳壁
        fx.emitCol(col, pose, s, 6986314, a * 0.55f, 1.0f,
                g -> g.push().tr(0.0f, 0.1f, 0.0f).draw(g2 -> shell(g2, 2.2f * sz * up)).pop());
        // The factor 0.4 + 0.4·sin swings between 0 and 0.8, making the hexagons pulse in and out.
        fx.emitCol(col, pose, s, 13168800, a * (0.4f + 0.4f * Mth.sin(s.age * 0.4f)), 1.2f,
                g -> {
                    for (int i = 0; i < 12; i++) {
                        float an = i * Mth.TAU / 12;
                        // Twelve hexagons on a circle of radius 2.4·sz·up, just outside the 2.2·sz
                        // dome; ry(−an) turns each to follow its angle.
                        g.push().tr(Mth.cos(an) * 2.4f * sz * up, 1.0f, Mth.sin(an) * 2.4f * sz * up)
                                .ry(-an).ringXY(0.2f, 0.32f, 6).pop();
                    }
                });
    }

    /**
     * Drops an upside-down shell from 12 units up and then spreads cracks across the ground from
     * where it lands.
     */
    private static void shellCrash(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 翻成龟壳扣地
        float over = FxKit.out(p, 0.0f, 0.3f);
        // Linear descent from 12 to 0; the shell is drawn until p reaches 0.32, a little past the
        // 0.3 end of this window.
        float y = (1.0f - over) * 12.0f;
        if (p < 0.32f) {
            fx.emitCol(col, pose, s, 6986314, a, 0.0f, g -> {
                // rx(PI) turns the dome upside down so it lands on its top.
                g.push().tr(0.0f, y, 0.0f).rx(Mth.PI).draw(g2 -> shell(g2, 1.6f * sz)).pop();
            });
        }
        // 地面炸开的裂纹
        fx.emitCol(col, pose, s, 16314464,
                a * (p < 0.32f ? 0.7f : (1.0f - FxKit.out(p, 0.32f, 0.6f))), 1.4f, g -> {
                    Random rnd = FxKit.rnd(s, 11);
                    // While falling, the cracks keep a fixed span of 1.8·sz; afterwards their span
                    // is taken from the window from 0.32 of length 0.5, up to 6·sz.
                    float gro = p < 0.32f ? 1.8f * sz : FxKit.out(p, 0.32f, 0.5f) * 6.0f * sz;
                    // Before landing, the cracks ride at the shell's height y; after landing they
                    // lie at 0.2.
                    float h = p < 0.32f ? y : 0.2f;
                    for (int i = 0; i < 10; i++) {
                        float an = rnd.nextFloat() * Mth.TAU;
                        // Each crack starts at 0.4 of the span and ends at the full span, 0.5
                        // radians further round, giving a slanted spoke; it makes three draws per
                        // crack.
                        g.line(Mth.cos(an) * gro * 0.4f, h + rnd.nextFloat(),
                                Mth.sin(an) * gro * 0.4f,
                                Mth.cos(an + 0.5f) * gro, h + rnd.nextFloat() * 1.5f,
                                Mth.sin(an + 0.5f) * gro, 0.06f);
                    }
                });
    }

    /**
     * Sweeps a winding whip out to 14·sz and flashes a ring and sphere at its tip.
     */
    private static void muchiLash(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float reach = FxKit.ease(FxKit.out(p, 0.0f, 0.5f)) * 14.0f * sz;
        // 一整条弯弯绕绕的鞭子扫过去
        fx.emitCol(col, pose, s, 9067050, a, 0.0f,
                g -> FxKit.wiggle(g, reach, 0.8f * (1.0f - p), 2.5f, s.age * 0.6f, 0.08f, 0.02f, 24));
        // Tip shapes are placed at reach, so they stay on the end of the whip.
        fx.emitCol(col, pose, s, 16769200, a * FxKit.bump(p, 0.4f, 0.4f), 1.3f,
                g -> g.push().tr(0.0f, 0.0f, reach).ringXY(0.1f, 0.8f, 12)
                        .sphere(0.0f, 0.0f, 0.0f, 0.25f, 5).pop());
    }

    /**
     * Throws a line out to 14·sz, coils rings round its end, then pulls the line back in.
     */
    private static void muchiSnare(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // The first term reaches 14·sz by p = 0.3 and the second subtracts up to 12·sz from p =
        // 0.5, so the line ends the move at 2·sz.
        float reach = FxKit.ease(FxKit.out(p, 0.0f, 0.3f)) * 14.0f * sz
                - FxKit.out(p, 0.5f, 0.4f) * 12.0f * sz;
        // 鞭子甩出去、绕住目标、再收回来（进度前半甩出，后半收回）
        fx.emitCol(col, pose, s, 9067050, a, 0.0f, g -> {
            // Math.max keeps the line at least 0.5 long, even when reach is smaller than that.
            g.line(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, Math.max(0.5f, reach), 0.05f);
            for (int i = 0; i < 6; i++) {
                float an = i * 1.1f + s.age * 0.2f;
                // Six coil rings are stacked from −0.5 to 0.75 in steps of 0.25, all at the end of
                // the line.
                g.push().tr(0.0f, -0.5f + i * 0.25f, reach).ring(0.0f, 0.45f, 0.55f, 12).ry(an).pop();
            }
        });
    }

    /**
     * Spins eight whip strokes round the user at 45° steps, with sparkles scattered among them.
     */
    private static void hundredLashes(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // 八道鞭影四射
        fx.emitCol(col, pose, s, 9067050, a * 0.8f, 0.0f, g -> {
            for (int i = 0; i < 8; i++) {
                // The whole set turns with s.age·0.5.
                float an = i * Mth.TAU / 8 + s.age * 0.5f;
                // Copied into a local because the lambda below needs an effectively final value.
                float phase = s.age * 0.9f + i;
                // Each stroke starts 1.2 up; its pitch −0.3 + 0.3·sin swings between −0.6 and 0,
                // and the + i gives each stroke its own timing.
                g.push().tr(0.0f, 1.2f, 0.0f).ry(an).rx(-0.3f + Mth.sin(s.age * 0.7f + i) * 0.3f)
                        .draw(g2 -> FxKit.wiggle(g2, 6.0f * sz, 0.5f, 2.0f, phase,
                                0.05f, 0.015f, 14)).pop();
            }
        });
        fx.emitCol(col, pose, s, 16769200, a, 1.3f, g -> {
            // The second argument is the truncated s.age rather than a fixed constant as in the
            // other methods, so every frame that shares an integer age gets the same value.
            Random rnd = FxKit.rnd(s, (int) s.age);
            for (int i = 0; i < 6; i++) {
                float an = rnd.nextFloat() * Mth.TAU;
                // Only the 3.5 term is scaled by sz, so sparkles sit at least 3 units out for any
                // size.
                float rr = 3.0f + rnd.nextFloat() * 3.5f * sz;
                g.push().tr(Mth.cos(an) * rr, 0.5f + rnd.nextFloat() * 1.5f, Mth.sin(an) * rr)
                        .draw(g2 -> RigKit.star4(g2, 0.324f)).pop();
            }
        });
    }

    /**
     * Drives a snaking line of boxes forward along the ground, arching it up in the middle, then
     * flattens it into a fading strip.
     */
    private static void serpentWhip(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float wave = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        float vanish = FxKit.out(p, 0.35f, 0.4f);
        // 地面拍出一条蛇形鞭影向前追
        fx.emitCol(col, pose, s, 6969914, a, 0.0f, g -> {
            // Thirty segments; f = i/30 runs 0 to 29/30, so the last box sits just short of 26·sz.
            int n = 30;
            for (int i = 0; i < n; i++) {
                float f = i / (float) n;
                float z = f * 26.0f * sz;
                // The arch sin(f·PI)·9 peaks at the middle segment and is scaled by wave·(1 −
                // vanish), so it rises in and drops back out; the second term adds a small ripple
                // that travels with s.age.
                float up = wave * (1.0f - vanish) * Mth.sin(f * Mth.PI) * 9.0f
                        + Mth.sin(f * 9.0f - s.age * 0.4f) * 0.5f;
                // The sideways swing of ±1.5 also fades out with vanish.
                float side = Mth.sin(f * 6.0f + s.age * 0.3f) * 1.5f * (1.0f - vanish);
                // Segments start 1.5 below the origin and taper from 0.6 to 0.24 toward the far
                // end.
                g.push().tr(side, -1.5f + up, z)
                        .cbox(0.0f, 0.0f, 0.0f, 0.6f * (1.0f - f * 0.6f), 0.6f * (1.0f - f * 0.6f), 0.5f)
                        .pop();
            }
        });
        if (vanish > 0.0f) {
            fx.emitCol(col, pose, s, 15259832, a * (1.0f - vanish), 1.1f, g -> {
                // The strip is 6 wide and its length grows with vanish up to the full 26·sz, while
                // its strength fades.
                g.box(-3.0f, -1.5f, 0.0f, 3.0f, -1.4f, 26.0f * sz * vanish);
            });
        }
    }

    /**
     * Sweeps nine wavering hair strands forward in a narrow fan and adds needle points at their
     * tips.
     */
    private static void widowHair(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float reach = FxKit.ease(FxKit.out(p, 0.0f, 0.5f)) * 8.0f * sz;
        // 一束发丝向前扫出
        fx.emitCol(col, pose, s, 1708056, a, 0.0f, g -> {
            for (int i = 0; i < 9; i++) {
                // A spread of (i − 4)·0.12 fans the strands between −0.48 and +0.48 radians.
                float spread = (i - 4) * 0.12f;
                float phase = s.age * 0.4f + i;
                // sin(i·1.7)·0.15 gives each strand a fixed pitch offset; the needles below repeat
                // it exactly.
                g.push().ry(spread).rx(Mth.sin(i * 1.7f) * 0.15f)
                        .draw(g2 -> FxKit.wiggle(g2, reach, 0.3f, 3.0f,
                                phase, 0.04f, 0.01f, 16)).pop();
            }
        });
        // 发尖的针芒
        fx.emitCol(col, pose, s, 15257855, a * FxKit.out(p, 0.35f, 0.2f), 1.2f, g -> {
            for (int i = 0; i < 9; i++) {
                // Uses the same ry and rx as the strands before translating out by reach, so each
                // needle lands on its strand's end; if one set of angles changes, the other must
                // change too.
                g.push().ry((i - 4) * 0.12f).rx(Mth.sin(i * 1.7f) * 0.15f).tr(0.0f, 0.0f, reach)
                        .coneZ(0.05f, 0.4f, 4).pop();
            }
        });
    }

    /**
     * Sends rings outward from under the user and shows a large eye above the head that turns from
     * side to side.
     */
    private static void clairvoyance(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // 脚下一圈圈向外扩散的波纹
        fx.emitCol(col, pose, s, 3824266, a * 0.7f, 1.05f, g -> {
            g.disc(0.05f, 1.6f, 24);
            for (int i = 0; i < 4; i++) {
                // The four rings are a quarter phase apart and wrap with % 1.0; at s.age 0 and sz
                // 1 their radii are 0, 1.5, 3 and 4.5.
                float rr = ((s.age * 0.05f + i * 0.25f) % 1.0f) * 6.0f * sz;
                g.ring(0.07f, rr, rr + 0.1f, 32);
            }
        });
        // 头顶一只四处张望的眼
        float sway = Mth.sin(s.age * 0.15f) * 0.5f;
        fx.emitCol(col, pose, s, 15261951, a, 1.2f, g -> {
            // The eyeball is a unit sphere stretched to 1.2 wide, 0.6 tall and 0.3 deep.
            g.push().tr(0.0f, 2.6f, 0.0f).ry(sway).sc(1.2f, 0.6f, 0.3f)
                    .sphere(0.0f, 0.0f, 0.0f, 1.0f, 8).pop();
        });
        fx.emitCol(col, pose, s, 2759226, a, 0.0f, g -> {
            // The pupil follows the same turn, then moves 0.3 forward, which is the eyeball's
            // depth, so it sits on the front surface.
            g.push().tr(0.0f, 2.6f, 0.0f).ry(sway).tr(0.0f, 0.0f, 0.3f)
                    .sphere(0.0f, 0.0f, 0.0f, 0.32f, 6).pop();
        });
    }

    /**
     * Grows eight spider legs from the user's back, behind a slightly enlarged outline, and lights
     * two eye points.
     */
    private static void blackWidow(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        float morph = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        // 放大一圈的剪影 + 背后张开八条蛛腿
        fx.emitCol(col, pose, s, 1313300, a * 0.6f, 1.02f,
                g -> g.push().sc(1.08f).draw(g2 -> MoveFxRenderer.silhouette(g2, 0.0f)).pop());
        fx.emitCol(col, pose, s, 2759226, a, 0.0f, g -> {
            for (int i = 0; i < 8; i++) {
                // The first four legs go to one side and the last four to the other.
                int side = i < 4 ? -1 : 1;
                // Spreads each side's four legs by −0.675, −0.225, 0.225 and 0.675 radians around
                // the sideways direction.
                float sp = (i % 4 - 1.5f) * 0.45f;
                // The upper segment grows to 1.4·morph; the inner push moves to its tip and bends
                // rx(0.9) for the lower segment, so both lengths scale with morph.
                g.push().tr(side * 0.2f, 1.5f, -0.2f).ry(side * (Mth.HALF_PI + sp))
                        .rz(-0.4f * side)
                        .box(-0.04f, -0.04f, 0.0f, 0.04f, 0.04f, 1.4f * morph)
                        .push().tr(0.0f, 0.0f, 1.4f * morph).rx(0.9f)
                        .box(-0.03f, -0.03f, 0.0f, 0.03f, 0.03f, 1.3f * morph).pop().pop();
            }
        });
        // 两点红光眼
        fx.emitCol(col, pose, s, 15219258, a * morph, 1.4f, g -> {
            // Two eye boxes 0.16 apart at height 1.75, fading in with morph.
            g.cbox(-0.08f, 1.75f, 0.24f, 0.04f, 0.03f, 0.01f)
                    .cbox(0.08f, 1.75f, 0.24f, 0.04f, 0.03f, 0.01f);
        });
    }

    /**
     * Spins twenty-four short hair strands round the user on three radii and marks those radii
     * with rings.
     */
    private static void hairStorm(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // 发丝风暴——短发绕身旋转
        fx.emitCol(col, pose, s, 1708056, a, 0.0f, g -> {
            for (int i = 0; i < 24; i++) {
                float an = i * Mth.TAU / 24 + s.age * 0.35f;
                // The strands use three radii in turn; at sz 1 these are 1.5, 3.7 and 5.9.
                float rr = 1.5f + (i % 3) * 2.2f * sz;
                // Heights step through 0.5, 1.0, 1.5 and 2.0 in turn, independent of the radius
                // cycle.
                float hh = 0.5f + (i % 4) * 0.5f;
                g.push().tr(Mth.cos(an) * rr, hh, Mth.sin(an) * rr).ry(-an)
                        .box(-0.02f, -0.02f, -0.7f, 0.02f, 0.02f, 0.7f).pop();
            }
        });
        fx.emitCol(col, pose, s, 13148392, a * 0.5f, 1.2f, g -> {
            for (int i = 0; i < 3; i++) {
                // Each ring uses the same 1.5 + i·2.2·sz as one strand radius, so the rings stay
                // on the strand circles when sz changes.
                g.ring(0.6f + i * 0.5f, 1.5f + i * 2.2f * sz, 1.6f + i * 2.2f * sz, 30);
            }
        });
    }

    /**
     * Builds a cat figure from spheres and cones with two tails whose sway is set by r.
     */
    private static void nekomata(FxGeo g, float r) {
        // 猫又轮廓：身、头、两只尖耳、两条尾巴
        g.push().sc(1.0f, 1.1f, 1.0f).sphere(0.0f, 0.8f, 0.0f, 0.6f, 6).pop();
        g.sphere(0.0f, 1.7f, 0.15f, 0.45f, 6);
        g.push().tr(-0.25f, 2.1f, 0.15f).cone(0.15f, 0.35f, 4).pop();
        g.push().tr(0.25f, 2.1f, 0.15f).cone(0.15f, 0.35f, 4).pop();
        // i takes only −1 and +1, giving mirrored tails; sp = r·i makes them bend in opposite
        // directions.
        for (int i = -1; i <= 1; i += 2) {
            float sp = r * i;
            g.push().tr(i * 0.2f, 0.4f, -0.5f)
                    .draw(g2 -> FxKit.tentacle(g2, 2.2f, 0.12f, 2.2f, sp, 10)).pop();
        }
    }

    /**
     * Sweeps a large paw across the front of the user and leaves three slanted claw lines.
     */
    private static void rebirthPaw(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // 一只巨大的虚化猫爪横扫而过
        float drop = FxKit.ease(FxKit.out(p, 0.0f, 0.4f)) * 2.0f - 1.0f;
        fx.emitCol(col, pose, s, 15255720, a * (1.0f - FxKit.out(p, 0.4f, 0.3f)), 1.05f,
                g -> {
                    // One pad sphere with three toe spheres above it; all but the 0.3 depth
                    // offsets scale with sz.
                    g.push().tr(drop * 2.5f * sz, 0.5f, 2.5f)
                            .sphere(0.0f, 0.0f, 0.0f, 0.8f * sz, 6)
                            .sphere(-0.5f * sz, 0.55f * sz, 0.3f, 0.25f * sz, 4)
                            .sphere(0.0f, 0.7f * sz, 0.3f, 0.25f * sz, 4)
                            .sphere(0.5f * sz, 0.55f * sz, 0.3f, 0.25f * sz, 4).pop();
                });
        // 爪痕
        fx.emitCol(col, pose, s, 16773344, a * FxKit.out(p, 0.2f, 0.2f) * (1.0f - p), 1.3f,
                g -> {
                    for (int i = -1; i <= 1; i++) {
                        g.line(-2.5f * sz, 1.2f + i * 0.5f, 2.6f,
                                2.5f * sz, -0.2f + i * 0.5f, 2.6f, 0.05f);
                    }
                });
    }

    /**
     * Raises a large cat figure behind the user and lights its two eyes.
     */
    private static void nekomataGuard(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 身后浮现一只巨猫虚影
        float rise = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // The figure scales from 0 to 2·sz with rise, and its tails sway with sin(s.age·0.1).
        fx.emitCol(col, pose, s, 15255720, a * 0.55f, 1.05f,
                g -> g.push().tr(0.0f, 0.0f, -1.5f).sc(2.0f * rise * sz)
                        .draw(g2 -> nekomata(g2, Mth.sin(s.age * 0.1f))).pop());
        // 虚影的两只眼
        fx.emitCol(col, pose, s, 5957722, a * rise, 1.4f, g -> {
            // The eyes are drawn outside the figure's scale, so their height 3.6·rise·sz is set
            // directly to move with the figure.
            g.push().tr(0.0f, 3.6f * rise * sz, -1.0f)
                    .cbox(-0.35f, 0.0f, 0.0f, 0.08f, 0.12f, 0.02f)
                    .cbox(0.35f, 0.0f, 0.0f, 0.08f, 0.12f, 0.02f).pop();
        });
    }

    /**
     * Raises a halo up to 2.4 and circles nine flames beneath it, letting the first one go out.
     */
    private static void ninthLife(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // 升起的光环与九枚命火，第一枚渐渐熄灭
        float rise = FxKit.ease(FxKit.out(p, 0.0f, 0.4f)) * 2.4f;
        fx.emitCol(col, pose, s, 16773320, a, 1.2f, g -> {
            g.push().tr(0.0f, rise, 0.0f).ring(0.0f, 0.9f, 1.0f, 30).pop();
        });
        fx.emitCol(col, pose, s, 9103615, a, 1.4f, g -> {
            for (int i = 0; i < 9; i++) {
                float an = i * Mth.TAU / 9 + s.age * 0.05f;
                // Only flame 0 shrinks, by one minus the value for the window from 0.3 of length
                // 0.3; every flame also flickers between 0.27 and 0.43.
                float len = (i == 0 ? (1.0f - FxKit.out(p, 0.3f, 0.3f)) : 1.0f)
                        * (0.35f + 0.08f * Mth.sin(s.age * 0.5f + i));
                // Skips a flame once its length falls to 0.02 or less, so the spent flame draws
                // nothing.
                if (len > 0.02f) {
                    g.push().tr(Mth.cos(an) * 1.6f, rise - 0.2f, Mth.sin(an) * 1.6f)
                            .cone(0.12f, len, 5).pop();
                }
            }
        });
    }

    /**
     * Shoots seven lines outward from the user and stands three short vertical strokes at the base
     * of each.
     */
    private static void rebirthCurse(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // 向外放射的咒线 + 一圈竖立的线束
        fx.emitCol(col, pose, s, 13113898, a, 1.3f, g -> {
            for (int i = 0; i < 7; i++) {
                float an = i * Mth.TAU / 7;
                // The same for every line, ranging from 2 out to 2 + 14·sz.
                float goN = 2.0f + FxKit.out(p, 0.2f, 0.5f) * 14.0f * sz;
                // The line starts at radius 1.2, height 1.2, and ends at height 1 + sin(an·3),
                // anywhere from 0 to 2.
                g.line(Mth.cos(an) * 1.2f, 1.2f, Mth.sin(an) * 1.2f,
                        Mth.cos(an) * goN, 1.0f + Mth.sin(an * 3.0f), Mth.sin(an) * goN, 0.04f);
            }
        });
        fx.emitCol(col, pose, s, 15255720, a * (1.0f - FxKit.out(p, 0.5f, 0.4f)), 1.2f,
                g -> {
                    for (int i = 0; i < 7; i++) {
                        float an = i * Mth.TAU / 7;
                        for (int c = -1; c <= 1; c++) {
                            // (−sin an, cos an) is at right angles to the spoke, so c = −1, 0, 1
                            // places three strokes 0.2 apart across it, each from height 2 down to
                            // 0.6.
                            g.line(Mth.cos(an) * 1.6f - Mth.sin(an) * c * 0.2f, 2.0f,
                                    Mth.sin(an) * 1.6f + Mth.cos(an) * c * 0.2f,
                                    Mth.cos(an) * 1.6f - Mth.sin(an) * c * 0.2f, 0.6f,
                                    Mth.sin(an) * 1.6f + Mth.cos(an) * c * 0.2f, 0.035f);
                        }
                    }
                });
    }

    /**
     * Fires one arrow straight ahead to 28·sz with a wavering trail of shrinking spheres.
     */
    private static void willArrow(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float fly = FxKit.ease(FxKit.out(p, 0.0f, 0.6f)) * 28.0f * sz;
        // 一支发光长箭笔直射出，拖着光尾
        fx.emitCol(col, pose, s, 15788287, a, 1.2f,
                g -> g.push().tr(0.0f, 0.0f, fly).draw(g2 -> arrow(g2, 1.6f)).pop());
        fx.emitCol(col, pose, s, 13154544, a * 0.6f, 1.15f, g -> {
            for (int i = 1; i < 7; i++) {
                // Trail spheres are 1.2 apart behind the head; radius 0.2·(1 − i/8) runs from
                // 0.175 at i = 1 to 0.05 at i = 6.
                g.push().tr(Mth.sin(s.age + i) * 0.2f, Mth.cos(s.age + i) * 0.2f, fly - i * 1.2f)
                        .sphere(0.0f, 0.0f, 0.0f, 0.2f * (1.0f - i / 8.0f), 4).pop();
            }
        });
    }

    /**
     * Rains twenty-six arrows down onto a circle of radius 6·sz, each starting at its own random
     * time.
     */
    private static void willVolley(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 一片箭雨从天倾泻
        fx.emitCol(col, pose, s, 15788287, a, 1.15f, g -> {
            Random rnd = FxKit.rnd(s, 13);
            for (int i = 0; i < 26; i++) {
                // Each arrow's window starts at a random point between 0 and 0.6 and lasts 0.25.
                float f = FxKit.out(p, rnd.nextFloat() * 0.6f, 0.25f);
                float an = rnd.nextFloat() * Mth.TAU;
                float rr = rnd.nextFloat() * 6.0f * sz;
                // All three draws happen before this skip, so skipping an arrow never shifts the
                // values of the arrows after it.
                if (f <= 0.0f || f >= 1.0f) {
                    continue;
                }
                // Height falls from 14 to 0 as f rises, and rx(HALF_PI) turns the arrow from
                // horizontal to vertical.
                g.push().tr(Mth.cos(an) * rr, (1.0f - f) * 14.0f, Mth.sin(an) * rr)
                        .rx(Mth.HALF_PI).draw(g2 -> arrow(g2, 1.2f)).pop();
            }
        });
        // The ring's radius 6·sz is the largest distance an arrow can land at.
        fx.emitCol(col, pose, s, 13154544, a * 0.5f, 1.1f,
                g -> g.ring(0.05f, 6.0f * sz, 6.2f * sz, 32));
    }

    /**
     * Fires one enlarged arrow out to 40·sz with a spiral of stars and a row of rings behind it.
     */
    private static void piercingWill(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float fly = FxKit.ease(FxKit.out(p, 0.0f, 0.5f)) * 40.0f * sz;
        // 一支巨大的发光箭直线洞穿，沿途留下星点与环
        fx.emitCol(col, pose, s, 15788287, a, 1.25f,
                g -> g.push().tr(0.0f, 0.0f, fly).sc(1.4f).draw(g2 -> arrow(g2, 2.4f)).pop());
        fx.emitCol(col, pose, s, 10124008, a * 0.7f, 1.2f, g -> {
            for (int i = 0; i < 40; i++) {
                // Forty stars evenly spaced from the origin to the arrow; at fly 20 the gap is
                // 0.5.
                float z = i * fly / 40;
                // The angle steps by 0.6 per star and turns with s.age, putting the stars on a
                // twisting spiral of radius 0.35.
                float an = i * 0.6f + s.age * 0.3f;
                g.push().tr(Mth.cos(an) * 0.35f, Mth.sin(an) * 0.35f, z)
                        .draw(g2 -> RigKit.star4(g2, 0.107999995f)).pop();
            }
            for (int i = 1; i <= 5; i++) {
                // Five rings at 1/6 through 5/6 of the distance flown, so they spread out as the
                // arrow travels.
                g.push().tr(0.0f, 0.0f, fly * i / 6.0f).ringXY(0.5f, 0.6f, 14).pop();
            }
        });
    }

    /**
     * Drops a huge arrow from above into a circle of twelve figures and then raises a shrinking
     * column and an expanding ring.
     */
    private static void tenThousandArrow(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 一支巨箭从天坠下，四周一圈人影
        float dive = (1.0f - FxKit.ease(FxKit.out(p, 0.0f, 0.4f))) * 26.0f;
        if (p < 0.45f) {
            fx.emitCol(col, pose, s, 15788287, a, 1.25f, g -> {
                g.push().tr(0.0f, dive + 8.0f, 0.0f).rx(Mth.HALF_PI).sc(4.0f * sz)
                        .draw(g2 -> arrow(g2, 2.2f)).pop();
            });
        }
        // Twelve figures on a circle of radius 8·sz; ry(−an + HALF_PI) turns each by its angle.
        fx.emitCol(col, pose, s, 13154544, a * 0.4f, 1.05f, g -> {
            for (int i = 0; i < 12; i++) {
                float an = i * Mth.TAU / 12;
                g.push().tr(Mth.cos(an) * 8.0f * sz, 0.0f, Mth.sin(an) * 8.0f * sz)
                        .ry(-an + Mth.HALF_PI).draw(g2 -> MoveFxRenderer.silhouette(g2, 0.0f)).pop();
            }
        });
        // The burst window starts at 0.4 and overlaps the arrow until p reaches 0.45.
        float burst = FxKit.out(p, 0.4f, 0.5f);
        if (burst > 0.0f) {
            fx.emitCol(col, pose, s, 16775423, a * (1.0f - burst), 1.4f, g -> {
                // The column's height 10·(1 − burst) shrinks while the ring widens to 9·sz.
                g.column(0.0f, 10.0f * (1.0f - burst), 1.5f * sz, 0.1f, 10);
                g.ring(0.1f, burst * 9.0f * sz, burst * 9.0f * sz + 0.6f, 32);
            });
        }
    }

    /**
     * Shows an afterimage ahead of the user, two clock faces and a diagonal slash flash.
     */
    private static void skipStrike(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 前方一道残影 + 钟面 + 一记斜斩闪光
        fx.emitCol(col, pose, s, 6961896, a * (1.0f - p), 1.1f,
                g -> g.push().tr(0.0f, 0.0f, 3.0f)
                        .draw(g2 -> MoveFxRenderer.silhouette(g2, 0.0f)).pop());
        fx.emitCol(col, pose, s, 15259903, a * (1.0f - p), 1.3f, g -> {
            g.ringXY(0.8f, 0.9f, 24);
            // The second face sits at height 1.2 and 1.5 forward, with a hand 0.5 up and a shorter
            // one 0.35 across.
            g.push().tr(0.0f, 1.2f, 1.5f).ringXY(0.7f, 0.78f, 24)
                    .line(0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.0f, 0.04f)
                    .line(0.0f, 0.0f, 0.0f, 0.35f, 0.0f, 0.0f, 0.04f).pop();
        });
        // The first factor brings the flash in between 0.1 and 0.3 and the second takes it out
        // between 0.6 and 0.9.
        float flash = FxKit.out(p, 0.1f, 0.2f) * (1.0f - FxKit.out(p, 0.6f, 0.3f));
        fx.emitCol(col, pose, s, 1706538, a * flash, 1.2f, g -> {
            g.line(-1.2f, 1.6f, 0.5f, 1.2f, 0.4f, -0.5f, 0.07f);
        });
    }

    /**
     * Lines up four afterimages in front of the user, each appearing a little later than the last,
     * with a clock above the head.
     */
    private static void foresight(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 身前浮现一列半透明的残影
        for (int i = 1; i <= 4; i++) {
            // Copies of i and of the derived z, because the loop variable is changed by i++ and
            // cannot be captured by the lambda.
            float idx = i;
            float z = i * 1.1f;
            // Image i appears over the window starting at i·0.12 and lasting 0.15.
            float f = FxKit.out(p, i * 0.12f, 0.15f);
            // The strength 0.7 − i·0.12 gives 0.58, 0.46, 0.34 and 0.22, so the farthest image is
            // the faintest.
            fx.emitCol(col, pose, s, 6961896, a * f * (0.7f - i * 0.12f), 1.1f,
                    g -> g.push().tr(0.0f, 0.0f, z)
                            .draw(g2 -> MoveFxRenderer.silhouette(g2, Mth.sin(s.age * 0.3f + idx) * 0.4f))
                            .pop());
        }
        // 头顶一只旋转指针的钟面
        fx.emitCol(col, pose, s, 15259903, a, 1.3f, g -> {
            // rz comes after ringXY, so only the hand turns, not the face.
            g.push().tr(0.0f, 2.6f, 0.0f).ringXY(0.5f, 0.56f, 20).rz(-s.age * 0.2f)
                    .line(0.0f, 0.0f, 0.0f, 0.0f, 0.4f, 0.0f, 0.03f).pop();
        });
    }

    /**
     * Spreads a clock face out to 12·sz on the ground with two hands turning at different speeds.
     */
    private static void eraseTime(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float reach = FxKit.ease(FxKit.out(p, 0.0f, 0.3f)) * 12.0f * sz;
        // 以脚下为心铺开的钟面
        fx.emitCol(col, pose, s, 12105928, a * 0.6f, 1.05f, g -> {
            g.ring(0.06f, reach, reach + 0.25f, 48);
            for (int i = 0; i < 12; i++) {
                float an = i * Mth.TAU / 12;
                // Twelve ticks, each from 0.85 of the radius to its edge, so they lengthen as the
                // face grows.
                g.line(Mth.cos(an) * reach * 0.85f, 0.07f, Mth.sin(an) * reach * 0.85f,
                        Mth.cos(an) * reach, 0.07f, Mth.sin(an) * reach, 0.08f);
            }
        });
        // 钟面两根指针，快慢不一地转
        fx.emitCol(col, pose, s, 6961896, a, 1.25f, g -> {
            // The long hand turns twelve times faster than the short one, 0.6 against 0.05 per
            // unit of age.
            float h1 = -s.age * 0.6f;
            float h2 = -s.age * 0.05f;
            // The long hand reaches 0.8 of the radius and is thinner, 0.12 against 0.18 for the
            // 0.5-radius short hand.
            g.line(0.0f, 0.1f, 0.0f, Mth.cos(h1) * reach * 0.8f, 0.1f, Mth.sin(h1) * reach * 0.8f, 0.12f);
            g.line(0.0f, 0.1f, 0.0f, Mth.cos(h2) * reach * 0.5f, 0.1f, Mth.sin(h2) * reach * 0.5f, 0.18f);
        });
    }

    /**
     * Opens a toothed jaw of two plates, then closes it, with two eyes rising above.
     */
    private static void nenBeastDevour(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 一张带齿的巨口张开再合拢
        float open = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        // The close starts at 0.4, a little after the opening window ends at 0.35.
        float clamp = FxKit.out(p, 0.4f, 0.3f);
        fx.emitCol(col, pose, s, 3807834, a * 0.8f, 1.05f, g -> {
            for (int side = -1; side <= 1; side += 2) {
                // Each side leans 0.9 radians at clamp 0 and 0.05 at clamp 1, so the plates come
                // almost upright when closed.
                float ang = side * (0.9f - clamp * 0.85f);
                g.push().rz(ang).sc(sz).box(-0.5f, 0.0f, -5.0f, 0.5f, 7.0f * open, 5.0f).pop();
                for (int i = 0; i < 6; i++) {
                    // Six teeth along each plate's top edge, 1.6 apart from −4 to 4, each turned
                    // inward by side·1.6.
                    g.push().rz(ang).sc(sz).tr(-side * 0.5f, 7.0f * open, -4.0f + i * 1.6f)
                            .rz(side * 1.6f).cone(0.3f, 1.2f, 4).pop();
                }
            }
        });
        // 巨口上方的两只眼
        fx.emitCol(col, pose, s, 15219432, a * open, 1.4f, g -> {
            // The eyes are placed 8·open·sz up and 5.5·sz forward, outside the jaw's scale, so
            // their position is scaled by sz directly.
            g.push().tr(0.0f, 8.0f * open * sz, 5.5f * sz)
                    .cbox(-1.0f, 0.0f, 0.0f, 0.35f, 0.15f, 0.05f)
                    .cbox(1.0f, 0.0f, 0.0f, 0.35f, 0.15f, 0.05f).pop();
        });
    }

    /**
     * Opens a thin slit out to 22·sz ahead with lit edges and stars inside it, then closes it.
     */
    private static void spaceCleave(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float reach = FxKit.ease(FxKit.out(p, 0.0f, 0.4f)) * 22.0f * sz;
        // gap is the slit's half-height: 0.6 until p = 0.6, then it narrows to 0 over the window
        // from 0.6 of length 0.4.
        float gap = 0.6f * (1.0f - FxKit.out(p, 0.6f, 0.4f));
        // 前方的空间被劈开一道裂口
        fx.emitCol(col, pose, s, 657940, a, 0.0f, g -> {
            // The dark slab is only 0.04 thick but 2·gap tall and reach long.
            g.box(-0.02f, -gap, 0.0f, 0.02f, gap, reach);
        });
        // 裂口边缘的光
        fx.emitCol(col, pose, s, 10124008, a, 1.3f, g -> {
            g.line(0.0f, gap, 0.0f, 0.0f, gap, reach, 0.03f);
            g.line(0.0f, -gap, 0.0f, 0.0f, -gap, reach, 0.03f);
            // Two draws per star in a fixed order.
            Random rnd = FxKit.rnd(s, 15);
            for (int i = 0; i < 18; i++) {
                // (r − 0.5)·gap·1.6 keeps each star within ±0.8·gap, inside the edge lines at
                // ±gap.
                float yy = (rnd.nextFloat() - 0.5f) * gap * 1.6f;
                float z = rnd.nextFloat() * reach;
                g.push().tr(0.0f, yy, z)
                        .draw(g2 -> RigKit.star4(g2, 0.072f)).pop();
            }
        });
    }

    /**
     * Shrinks a spinning cube and its edge frame to nothing.
     */
    private static void spaceStep(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // This local shadows the name of s.age: it runs from 1 down to 0 over the window ending at
        // 0.8, while the spin still uses s.age.
        float age = 1.0f - FxKit.ease(FxKit.out(p, 0.0f, 0.8f));
        // 一只旋转收缩的立方体
        fx.emitCol(col, pose, s, 657940, a * 0.8f, 0.0f,
                g -> g.push().tr(0.0f, 1.0f, 0.0f).ry(s.age * 0.1f)
                        .cbox(0.0f, 0.0f, 0.0f, age, age, age).pop());
        fx.emitCol(col, pose, s, 10124008, a, 1.3f, g -> {
            // The frame uses the same ry as the cube and is scaled 5% larger, with four slabs
            // standing on the ±x and ±y faces.
            g.push().tr(0.0f, 1.0f, 0.0f).ry(s.age * 0.1f).sc(age * 1.05f)
                    .box(-1.0f, -1.0f, -1.0f, -0.9f, 1.0f, 1.0f)
                    .box(0.9f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f)
                    .box(-1.0f, -1.0f, -1.0f, 1.0f, -0.9f, 1.0f)
                    .box(-1.0f, 0.9f, -1.0f, 1.0f, 1.0f, 1.0f).pop();
        });
    }

    /**
     * Grows a dark sphere to 4·sz with rings around it, then shrinks it away.
     */
    private static void spaceErase(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float grow = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // The radius grows with grow, then drops to 0 over the window from 0.6 of length 0.35.
        float rr = 4.0f * sz * grow * (1.0f - FxKit.out(p, 0.6f, 0.35f));
        // 一颗先胀后缩的黑球，外绕光环
        fx.emitCol(col, pose, s, 328968, a, 0.0f,
                g -> g.sphere(0.0f, 1.5f, 0.0f, rr, 10));
        fx.emitCol(col, pose, s, 10124008, a, 1.3f, g -> {
            // Two rings crossed at a right angle by ry(HALF_PI), both centred at the sphere's
            // height 1.5 and turning with s.age.
            g.push().tr(0.0f, 1.5f, 0.0f).ry(s.age * 0.1f)
                    .ringXY(rr, rr + 0.15f, 32)
                    .ry(Mth.HALF_PI).ringXY(rr, rr + 0.15f, 32).pop();
            // A third ring whose first argument 1.5 matches the sphere's centre height.
            g.ring(1.5f, rr, rr + 0.15f, 32);
        });
    }

    /**
     * Expands a large cube with three edge frames, then spins and collapses them.
     */
    private static void dimensionCollapse(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 一个巨大立方体展开后旋转坍缩
        float grow = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        // The collapse starts at 0.4, just after the growth window ends at 0.35.
        float collapse = FxKit.out(p, 0.4f, 0.5f);
        fx.emitCol(col, pose, s, 657940, a * (1.0f - collapse), 0.0f, g -> {
            // At collapse 1, the scale factor (1 − 0.9) leaves 10% of the full 8·sz·grow, and the
            // whole cube fades out.
            g.push().tr(0.0f, 4.0f * sz, 0.0f).ry(collapse * 3.0f)
                    .sc(8.0f * sz * grow * (1.0f - collapse * 0.9f))
                    .cbox(0.0f, 0.0f, 0.0f, 0.5f, 0.5f, 0.5f).pop();
        });
        fx.emitCol(col, pose, s, 12099839, a, 1.35f, g -> {
            for (int i = 0; i < 3; i++) {
                // Frame i turns at (2 + i)·collapse plus a fixed 0.4·i offset and tilts by
                // collapse·i, so frame 0 never tilts.
                g.push().tr(0.0f, 4.0f * sz, 0.0f).ry(collapse * (2 + i) + i * 0.4f).rx(collapse * i)
                        .sc(8.0f * sz * grow * (1.0f - collapse * (0.5f + i * 0.2f)) * (1.0f + i * 0.15f))
                        .box(-0.5f, -0.5f, -0.5f, -0.48f, 0.5f, 0.5f)
                        .box(0.48f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f)
                        .box(-0.5f, -0.5f, -0.5f, 0.5f, -0.48f, 0.5f)
                        .box(-0.5f, 0.48f, -0.5f, 0.5f, 0.5f, 0.5f).pop();
            }
        });
    }

    /**
     * Fires a spear out to 20·sz with a blinking glint near its point.
     */
    private static void bronzeSpear(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float go = FxKit.ease(FxKit.out(p, 0.0f, 0.5f)) * 20.0f * sz;
        // 一支铜枪射出
        fx.emitCol(col, pose, s, 12093258, a, 0.0f, g -> {
            // The shaft runs 3 back from go; the head cone is at go and the crossbar sits 0.1
            // behind it.
            g.push().tr(0.0f, 0.0f, go).box(-0.05f, -0.05f, -3.0f, 0.05f, 0.05f, 0.0f)
                    .push().tr(0.0f, 0.0f, 0.0f).coneZ(0.22f, 0.8f, 4).pop()
                    .push().tr(0.0f, 0.0f, -0.1f).sc(0.35f, 0.08f, 0.1f)
                    .cbox(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f).pop().pop();
        });
        // |sin(s.age·0.6)| keeps the glint's factor between 0 and 1 while it blinks.
        fx.emitCol(col, pose, s, 16771248, a * Math.abs(Mth.sin(s.age * 0.6f)), 1.3f, g -> {
            g.push().tr(0.1f, 0.1f, go + 0.3f).sphere(0.0f, 0.0f, 0.0f, 0.12f, 4).pop();
        });
    }

    /**
     * Drops five plates into a wall and studs each with three lit points.
     */
    private static void bronzeWall(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float rise = FxKit.ease(FxKit.out(p, 0.0f, 0.25f));
        // 一排铜板落成墙，板上嵌着亮钉
        fx.emitCol(col, pose, s, 12093258, a, 0.0f, g -> {
            for (int i = -2; i <= 2; i++) {
                // Plates sit 1.2·sz apart from −2.4·sz to 2.4·sz and fall from 4 above into place.
                g.push().tr(i * 1.2f * sz, (1.0f - rise) * 4.0f, 0.0f)
                        .box(-0.55f * sz, 0.0f, -0.1f, 0.55f * sz, 2.6f * sz, 0.1f).pop();
            }
        });
        fx.emitCol(col, pose, s, 16771248, a, 1.2f, g -> {
            for (int i = -2; i <= 2; i++) {
                for (int j = 0; j < 3; j++) {
                    // Studs follow the same drop and sit at z = 0.12, just in front of the plate
                    // face at 0.1; they are 0.8·sz apart from 0.5 up.
                    g.push().tr(i * 1.2f * sz, (1.0f - rise) * 4.0f + 0.5f + j * 0.8f * sz, 0.12f)
                            .sphere(0.0f, 0.0f, 0.0f, 0.06f, 3).pop();
                }
            }
        });
    }

    /**
     * Lays plates one by one along the ground and pushes a shockwave line ahead of them.
     */
    private static void bronzeKick(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float go = FxKit.ease(FxKit.out(p, 0.0f, 0.6f));
        // 一排铜板顺地依次铺开
        fx.emitCol(col, pose, s, 12093258, a, 0.0f, g -> {
            for (int i = 0; i < 6; i++) {
                float f = go * 6.0f;
                // Plate i appears once go·6 passes i; at go 0.5 that is 3, so plates 0, 1 and 2
                // are drawn.
                if (f > i) {
                    // Plates are 2·sz apart, step up 0.15 each and weave sideways by
                    // sin(i·1.4)·0.8.
                    g.push().tr(Mth.sin(i * 1.4f) * 0.8f, -0.8f + i * 0.15f, i * 2 * sz)
                            .box(-0.4f, -0.05f, -0.4f, 0.4f, 0.05f, 0.4f).pop();
                }
            }
        });
        fx.emitCol(col, pose, s, 16771248, a * (1.0f - FxKit.out(p, 0.6f, 0.3f)), 1.3f, g -> {
            // 冲击波贴地往前碾
            float r = go * 12.0f * sz;
            // The line and crescent both end at r, up to 12·sz, and fade from p = 0.6.
            g.line(0.0f, 0.0f, 0.0f, 0.0f, 0.4f, r, 0.08f);
            g.push().tr(0.0f, 0.4f, r).crescent(0.9f, 0.4f, -1.0f, 1.0f, 10).pop();
        });
    }

    /**
     * Raises a large figure out of the ground and swings its fists down, then spreads a ring when
     * they land.
     */
    private static void bronzeGiant(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 一尊铜巨人从地下升起，砸拳
        float rise = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        // The fist swing runs over the window from 0.35 of length 0.15, right after the rise ends.
        float fist = FxKit.out(p, 0.35f, 0.15f);
        fx.emitCol(col, pose, s, 12093258, a, 0.0f, g -> {
            // The body is translated from −6 up to 0 and scaled by 1.6·sz; the pop at the end of
            // the lambda closes this push.
            g.push().tr(0.0f, -6.0f + rise * 6.0f, -4.0f * sz).sc(sz * 1.6f);
            // 躯干 + 头 + 两臂 + 拳头
            g.box(-1.2f, 0.0f, -0.7f, 1.2f, 4.0f, 0.7f)
                    .cbox(0.0f, 4.7f, 0.0f, 0.7f, 0.7f, 0.7f);
            for (int side = -1; side <= 1; side += 2) {
                // Arms turn from −PI, pointing up, to −0.05·PI, nearly straight down, as fist goes
                // from 0 to 1.
                g.push().tr(side * 1.5f, 3.8f, 0.0f).rx(-Mth.PI + fist * Mth.PI * 0.95f)
                        .box(-0.4f, -3.2f, -0.4f, 0.4f, 0.0f, 0.4f)
                        .cbox(0.0f, -3.5f, 0.0f, 0.6f, 0.5f, 0.6f).pop();
            }
            g.pop();
        });
        fx.emitCol(col, pose, s, 16762976, a * rise, 1.4f, g -> {
            // The eyes are drawn outside the figure's scale, so its offsets are pre-multiplied:
            // 7.68 is 4.8 × 1.6 and 1.2 is 0.75 × 1.6; if the 1.6 changes, these must change with
            // it.
            g.push().tr(0.0f, -6.0f + rise * 6.0f + 7.6800003f * sz, -4.0f * sz + 1.2f * sz)
                    .cbox(-0.35f, 0.0f, 0.0f, 0.15f, 0.08f, 0.02f)
                    .cbox(0.35f, 0.0f, 0.0f, 0.15f, 0.08f, 0.02f).pop();
        });
        // The ring starts at 0.5, just as the fist window ends.
        float crash = FxKit.out(p, 0.5f, 0.4f);
        if (crash > 0.0f) {
            fx.emitCol(col, pose, s, 15255696, a * (1.0f - crash), 1.1f,
                    g -> g.ring(0.1f, crash * 8.0f * sz, crash * 8.0f * sz + 0.5f, 30));
        }
    }

    /**
     * Fans sixteen blossoms forward and sweeps an arc in front of them.
     */
    private static void sakuraBlade(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float go = FxKit.ease(FxKit.out(p, 0.0f, 0.6f));
        // 一扇樱花向前飞散，前方一道弧光
        fx.emitCol(col, pose, s, 16300240, a, 1.1f, g -> {
            for (int i = 0; i < 16; i++) {
                // Used as an ry angle, this spreads the blossoms from −0.675 to +0.675 radians.
                float x = (i - 7.5f) * 0.09f;
                // The blossoms travel to 6, 7.5 or 9 times go·sz in a repeating pattern, so the
                // fan has depth.
                float z = go * (6.0f + (i % 3) * 1.5f) * sz;
                float y = Mth.sin(i * 2.1f) * 0.6f;
                g.push().ry(x).tr(0.0f, y, z).rz(s.age * 0.4f + i)
                        .draw(g2 -> blossom(g2, 0.18f)).pop();
            }
        });
        fx.emitCol(col, pose, s, 16777215, a * (1.0f - p), 1.3f, g -> {
            // The arc's distance and radius both grow as go·4·sz, and it fades with (1 − p).
            g.push().tr(0.0f, 0.0f, go * 4.0f * sz).crescent(go * 4.0f * sz, 0.3f, Mth.PI / 5, Mth.PI * 0.8f, 14).pop();
        });
    }

    /**
     * Lets forty blossoms fall round the user in a loop and shows a faint outline of the figure.
     */
    private static void sakuraMirage(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // 樱花花瓣绕身飘落
        fx.emitCol(col, pose, s, 16300240, a, 1.1f, g -> {
            Random rnd = FxKit.rnd(s, 17);
            for (int i = 0; i < 40; i++) {
                float an = rnd.nextFloat() * Mth.TAU;
                // Three draws per blossom in a fixed order: angle, radius from 1 to 2.5, and a
                // start offset for the fall.
                float rr = (1.0f + rnd.nextFloat() * 1.5f);
                // The fall wraps with % 1.0, so each blossom drops from 3 to −0.5 and starts over;
                // age 10 and offset 0.3 give 0.8 and a height of 0.2.
                float y = 3.0f - ((s.age * 0.05f + rnd.nextFloat()) % 1.0f) * 3.5f;
                g.push().tr(Mth.cos(an) * rr, y, Mth.sin(an) * rr).rz(s.age * 0.2f + i)
                        .draw(g2 -> blossom(g2, 0.08f)).pop();
            }
        });
        fx.emitCol(col, pose, s, 16300240, a * 0.3f * (1.0f - p), 1.05f,
                g -> g.draw(g2 -> MoveFxRenderer.silhouette(g2, 0.0f)));
    }

    /**
     * Spirals fifty blossoms up and out round a short trunk, looping them from the bottom.
     */
    private static void sakuraStorm(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        // 一柱樱花绕旋上升
        fx.emitCol(col, pose, s, 16300240, a, 1.1f, g -> {
            for (int i = 0; i < 50; i++) {
                // ph wraps from 0 to 1 with i/50 spacing, so the blossoms are spread evenly along
                // the climb.
                float ph = ((s.age * 0.02f + i / 50.0f) % 1.0f);
                // Steps of 2.4 radians keep nearby blossoms apart round the spiral.
                float an = i * 2.4f + s.age * 0.25f;
                // The radius widens from 1·sz to 5·sz and the height rises from 0 to 8 as ph
                // grows, so the column flares toward the top.
                float rr = (1.0f + ph * 4.0f) * sz;
                float y = ph * 8.0f;
                g.push().tr(Mth.cos(an) * rr, y, Mth.sin(an) * rr).rz(an)
                        .draw(g2 -> blossom(g2, 0.12f)).pop();
            }
        });
        fx.emitCol(col, pose, s, 6961706, a * 0.8f, 0.0f,
                g -> g.push().tr(0.0f, 0.0f, 0.0f).column(0.0f, 2.0f, 0.25f, 0.15f, 6).pop());
    }

    /**
     * Grows a tree with trunk, branches and canopy, then bursts sixty blossoms outward.
     */
    private static void sakuraTempest(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 先长出一棵樱树，再炸开漫天樱花
        float gather = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        fx.emitCol(col, pose, s, 6961706, a, 0.0f, g -> {
            // The trunk grows to 6·sz with gather, narrowing from 0.6·sz to 0.3·sz.
            g.column(0.0f, 6.0f * gather * sz, 0.6f * sz, 0.3f * sz, 8);
            // 枝条
            for (int i = 0; i < 6; i++) {
                float an = i * Mth.TAU / 6;
                // Six branches go from 5·sz up to 7·sz and out to a radius of 3·sz, all scaling
                // with gather.
                g.line(0.0f, 5.0f * gather * sz, 0.0f,
                        Mth.cos(an) * 3.0f * gather * sz, 7.0f * gather * sz,
                        Mth.sin(an) * 3.0f * gather * sz, 0.15f);
            }
        });
        // The canopy sits at 8·gather·sz with radius 4·gather·sz.
        fx.emitCol(col, pose, s, 16304344, a * 0.7f, 1.1f,
                g -> g.sphere(0.0f, 8.0f * gather * sz, 0.0f, 4.0f * gather * sz, 8));
        // 爆发：漫天樱花
        float burst = FxKit.out(p, 0.3f, 0.6f);
        if (burst > 0.0f) {
            fx.emitCol(col, pose, s, 16300240, a * (1.0f - burst * 0.6f), 1.15f, g -> {
                for (int i = 0; i < 60; i++) {
                    float an = i * 2.39f + s.age * 0.3f;
                    // Blossoms spread out to (2 + burst·10·k)·sz with k = (i % 7)/7 + 0.3, from
                    // 0.3 to about 1.16, so they fly out to different distances.
                    float rr = (2.0f + burst * 10.0f * ((i % 7) / 7.0f + 0.3f)) * sz;
                    // Heights cycle 1, 2.2, 3.4, 4.6 and 5.8 with i % 5.
                    g.push().tr(Mth.cos(an) * rr, 1.0f + (i % 5) * 1.2f, Mth.sin(an) * rr)
                            .rz(an).draw(g2 -> blossom(g2, 0.15f)).pop();
                }
            });
        }
    }

    /**
     * Pushes a chain of puffs forward into a fist shape, with small clouds on top of the fist.
     */
    private static void smokeFist(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float go = FxKit.ease(FxKit.out(p, 0.0f, 0.5f)) * 12.0f * sz;
        // 烟拳：一串烟团推出，拳头前端冒出烟云
        fx.emitCol(col, pose, s, 10132136, a * (1.0f - FxKit.out(p, 0.6f, 0.4f)), 1.02f, g -> {
            for (int i = 0; i < 8; i++) {
                // Puffs grow from 0.3 to 0.58 along the chain and sit at go·i/8, so the last one
                // is 1/8 short of the fist.
                float r = 0.3f + i * 0.04f;
                g.push().tr(Mth.sin(i * 2.1f) * 0.2f, Mth.cos(i * 1.3f) * 0.2f, go * i / 8.0f)
                        .draw(g2 -> puff(g2, r)).pop();
            }
            g.push().tr(0.0f, 0.0f, go).cbox(0.0f, 0.0f, 0.0f, 0.6f, 0.55f, 0.5f).pop();
            for (int i = 0; i < 4; i++) {
                // Four clouds are spaced 0.3 apart from x = −0.45 across the top of the fist.
                g.push().tr(-0.45f + i * 0.3f, 0.5f, go + 0.3f).draw(g2 -> RigKit.cloud(g2, 0.234f, 7, 0.0f)).pop();
            }
        });
    }

    /**
     * Walks a smoky copy of the figure forward by up to 4 while puffs rise beside it.
     */
    private static void smokeDouble(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 烟形分身向前走出，冒起烟团
        fx.emitCol(col, pose, s, 10132136, a * 0.7f, 1.02f,
                g -> g.push().tr(0.0f, 0.0f, p * 4.0f)
                        .draw(g2 -> MoveFxRenderer.silhouette(g2, Mth.sin(s.age * 0.3f) * 0.5f)).pop());
        fx.emitCol(col, pose, s, 13158608, a * (1.0f - p), 1.02f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six puffs stacked 0.35 apart, all rising by 2·p and fading with (1 − p).
                g.push().tr(Mth.sin(i * 2.0f) * 0.4f, 0.3f + i * 0.35f + p * 2.0f, Mth.cos(i * 2.0f) * 0.4f)
                        .draw(g2 -> puff(g2, 0.35f)).pop();
            }
        });
    }

    /**
     * Closes a cage of twenty puffs in toward the user.
     */
    private static void smokePrison(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        float close = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        // 一圈烟团向内合拢成笼
        fx.emitCol(col, pose, s, 9079448, a * 0.85f, 1.02f, g -> {
            for (int i = 0; i < 20; i++) {
                float an = i * Mth.TAU / 20 + s.age * 0.05f;
                // Gives five latitudes in turn, −1.2, −0.6, 0, 0.6 and 1.2 radians, so the puffs
                // form a rough sphere.
                float a2 = (i % 5) * 0.6f - 1.2f;
                // The radius shrinks from 8·sz to 2.5·sz as close goes from 0 to 1.
                float rr = (8.0f - close * 5.5f) * sz;
                // Spherical placement centred 1.5 up, with the vertical part squashed to 0.7 so
                // the cage is flatter than it is wide.
                g.push().tr(Mth.cos(an) * Mth.cos(a2) * rr, 1.5f + Mth.sin(a2) * rr * 0.7f,
                        Mth.sin(an) * Mth.cos(a2) * rr)
                        .draw(g2 -> puff(g2, 0.9f)).pop();
            }
        });
    }

    /**
     * Raises a spiral of twenty-six puffs upward and then pulls its last few down to the target,
     * with a ring on impact.
     */
    private static void smokeLeviathan(MoveFxRenderer fx, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float p, float a, float sz) {
        MoveFxRenderer.face(pose, s);
        // 一条烟龙盘旋升起，随后头部俯冲咬下
        float ascend = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        // The drop starts at 0.4, where the rising window ends.
        float bite = FxKit.out(p, 0.4f, 0.25f);
        fx.emitCol(col, pose, s, 9079448, a, 1.02f, g -> {
            int n = 26;
            for (int i = 0; i < n; i++) {
                float f = i / (float) n;
                float an = f * 7.0f + s.age * 0.05f;
                // The spiral narrows from 5·sz at the tail to about 2.1·sz at the head.
                float x = Mth.cos(an) * (5.0f - f * 3.0f) * sz;
                // Height rises to f·16 with ascend and is cut back by (1 − bite); the (1 − f)·0.5
                // term keeps the tail just above the ground.
                float y = f * 16.0f * ascend * (1.0f - bite) + (1.0f - f) * 0.5f;
                float z = Mth.sin(an) * (5.0f - f * 3.0f) * sz;
                // 头部前咬
                if (bite > 0.0f && i > n - 6) {
                    // With n = 26, only i from 21 to 25 is pulled toward (0, 0.5, 0) by bite; at
                    // bite 1 these five sit on that point.
                    y = Mth.lerp(bite, y, 0.5f);
                    x = Mth.lerp(bite, x, 0.0f);
                    z = Mth.lerp(bite, z, 0.0f);
                }
                // Puff size falls from 1.2 to about 0.72 times 1.1·sz along the body, so the tail
                // puffs are the largest.
                g.push().tr(x, y, z).draw(g2 -> puff(g2, 1.1f * sz * (1.2f - f * 0.5f))).pop();
            }
        });
        // 咬合冲击环
        float flash = FxKit.out(p, 0.65f, 0.3f);
        // The impact ring waits until 0.65, after the bite window has ended.
        if (flash > 0.0f) {
            fx.emitCol(col, pose, s, 13158608, a * (1.0f - flash), 1.05f,
                    g -> g.ring(0.1f, flash * 9.0f * sz, flash * 9.0f * sz + 1.2f, 30));
        }
    }
}
