/*
 * Draws the animated release effects for one group of move kinds. draw switches on s.kind and
 * hands the renderer, state, pose stack and submit collector to one of 32 private routines, and
 * returns false for any other kind. Each routine turns u into a grow-in factor inT through in(),
 * scales alpha and many sizes by it, and animates with s.age; geometry is built inside r.emitCol
 * callbacks on a builder g, where every push must be matched by a pop. release is a separate
 * shared burst sequence whose sizes are all multiplied by F. Random layers get their generators
 * from FxKit.rnd with a fixed seed for each layer.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** 卍解の演出描画。 */
final class FxBankai {
    /**
     * Private constructor: the class only holds static drawing routines and is not instantiated.
     */
    private FxBankai() {}

    /**
     * Each case forwards all six arguments unchanged to the routine for that kind. The default
     * branch returns false before reaching return true, so the result tells the caller whether
     * this class drew anything for s.kind.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector q, float u, float a) {
        switch (s.kind) {
            case BK_TENSA -> tensa(r, s, pose, q, u, a);
            case BK_KAGEYOSHI -> kageyoshi(r, s, pose, q, u, a);
            case BK_DAIGUREN -> daiguren(r, s, pose, q, u, a);
            case BK_HAKKA -> hakka(r, s, pose, q, u, a);
            case BK_HIHIO -> hihio(r, s, pose, q, u, a);
            case BK_ZANKA -> zanka(r, s, pose, q, u, a);
            case BK_RYUMON -> ryumon(r, s, pose, q, u, a);
            case BK_KAMISHINI -> kamishini(r, s, pose, q, u, a);
            case BK_RAIKOBEN -> raikoben(r, s, pose, q, u, a);
            case BK_KONJIKI -> konjiki(r, s, pose, q, u, a);
            case BK_KARAMATSU -> karamatsu(r, s, pose, q, u, a);
            case BK_KANNONBIRAKI -> kannonbiraki(r, s, pose, q, u, a);
            case BK_MYOO -> myoo(r, s, pose, q, u, a);
            case BK_ENMA -> enma(r, s, pose, q, u, a);
            case BK_MINAZUKI -> minazuki(r, s, pose, q, u, a);
            case BK_NOZARASHI -> nozarashi(r, s, pose, q, u, a);
            case BK_TEKKEN -> tekken(r, s, pose, q, u, a);
            case BK_KINSHARA -> kinshara(r, s, pose, q, u, a);
            case BK_GONRYO -> gonryo(r, s, pose, q, u, a);
            case BK_SHIRAFUDE -> shirafude(r, s, pose, q, u, a);
            case BK_LETZT -> letzt(r, s, pose, q, u, a);
            case BK_PANTERA -> pantera(r, s, pose, q, u, a);
            case BK_MURCIELAGO -> murcielago(r, s, pose, q, u, a);
            case BK_SANTA_TERESA -> santaTeresa(r, s, pose, q, u, a);
            case BK_LOS_LOBOS -> losLobos(r, s, pose, q, u, a);
            case BK_TIBURON -> tiburon(r, s, pose, q, u, a);
            case BK_ARROGANTE -> arrogante(r, s, pose, q, u, a);
            case BK_BRUJERIA -> brujeria(r, s, pose, q, u, a);
            case BK_FORNICARAS -> fornicaras(r, s, pose, q, u, a);
            case BK_GLOTONERIA -> glotoneria(r, s, pose, q, u, a);
            case BK_IRA -> ira(r, s, pose, q, u, a);
            case BK_GAMUZA -> gamuza(r, s, pose, q, u, a);
            // A kind with no case here is reported as unhandled. Adding a kind needs both a case
            // and a routine.
            default -> { return false; }
        }
        return true;
    }

    /**
     * Shared grow-in curve: every per-kind routine computes inT = in(u) once and reuses it, so
     * changing this line retimes all 32 effects at once.
     */
    private static float in(float u) { return FxKit.ease(u); }

    /** 卍解解放の共通演出。 */
    static void release(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                        SubmitNodeCollector q, float u, float a, float F) {
        // Every distance in the sequence is multiplied by F, and u is compared against fractions
        // (0.15, 0.18, 0.22, 0.24, 0.72) to stage the phases. face is applied before any layer, so
        // all of them are drawn in the faced frame.
        MoveFxRenderer.face(pose, s);
        // These four factors are computed once and shared. starIn drives pillar height; burst
        // drives the first shock, the dome, the boulders and the streaks; bandA fades the pillars,
        // spiral strands, cracks, boulders and streaks together.
        float settle = FxKit.out(u, 0, 0.18f);
        float starIn = FxKit.ease(FxKit.out(u, 0.15f, 0.25f));
        float burst = FxKit.out(u, 0.18f, 0.5f);
        float bandA = BleachKit.fade(u, 0.72f);

        // ① 開始直後の渦
        if (u < 0.22f) {
            pose.pushPose(); pose.translate(0, 1, 0);
            JjkKit.spiralIn(r, s, pose, q, a * (1 - FxKit.out(u, 0.15f, 0.07f)),
                    s.color, 2001, 90, F * 4f, settle, 5f);
            pose.popPose();
        }
        // ② 光の柱（外側は技の色、中心は白の二重）
        float h = F * 30 * starIn;
        // Two stacked pillars: a coloured outer layer at 0.6 alpha with the wider sizes (1.4F,
        // 2.8F), then a white core at full alpha with the narrower sizes (0.4F, 0.9F).
        BleachKit.pillar(r, s, pose, q, a * bandA * 0.6f, s.color, h, 1.4f * F, 2.8f * F);
        BleachKit.pillar(r, s, pose, q, a * bandA, 0xFFFFFF, h, 0.4f * F, 0.9f * F);
        // 柱に巻きつく3本の螺旋
        r.emitCol(q, pose, s, s.color, a * bandA * 0.8f, 1.2f, g -> {
            // Three strands, started 2π/3 apart, wind around the pillars.
            for (int i = 0; i < 3; i++) {
                float px = 0, py = 0, pz = 0;
                // At k = 1 the loop only records the start point, so each strand has 29 segments.
                // The radius shrinks from about 2.36F near the bottom to 1.2F at the top, and the
                // angle advances 10 radians (about 1.6 turns) plus s.age·0.2, which makes the
                // strands rotate over time.
                for (int k = 1; k <= 30; k++) {
                    float t = k / 30f, ang = i * Mth.TWO_PI / 3f + t * 10 + s.age * 0.2f;
                    float rr = F * (2.4f - t * 1.2f);
                    float nx = Mth.cos(ang) * rr, ny = t * h, nz = Mth.sin(ang) * rr;
                    if (k > 1) g.line(px, py, pz, nx, ny, nz, 0.08f * F);
                    px = nx; py = ny; pz = nz;
                }
            }
        });
        // ③ 衝撃波
        BleachKit.shock(r, s, pose, q, a, s.color, burst, 9f * F, 0.10f);
        // The white ring takes its own progress value starting at 0.24 instead of burst, so it
        // trails the coloured ring. Its radius is 7F against 9F.
        BleachKit.shock(r, s, pose, q, a * 0.7f, 0xFFFFFF, FxKit.out(u, 0.24f, 0.5f), 7f * F, 0.15f);
        // ④ 広がるドームと地割れ・岩
        r.emitCol(q, pose, s, s.color, a * (1 - burst) * 0.35f, 1.1f,
                g -> g.push().sc(F * 6f * burst + 0.1f).hemi(1f, 14).pop());
        // The cracks, boulders, streaks and vortex each pass their own seed (2002, 2003, 2004,
        // 2001).
        BleachKit.cracks(r, s, pose, q, a * bandA, 0x2A2A2A, 2002, 16, 5f * F);
        AotKit.boulders(r, s, pose, q, a * bandA, 2003, 30, burst, 5f * F, 4f * F, 0.3f * F);
        // ⑤ 舞い上がる光の筋
        r.emitCol(q, pose, s, s.color, a * bandA * 0.8f, 1.2f, g -> {
            // The generator is created inside the callback, and each streak consumes four draws in
            // order: angle, radius, base height, length. Reordering these reassigns every streak.
            // Radius spans F·(1..6)·burst and base height up to 8F·burst, while length
            // (0.3F..0.9F) ignores burst, so the streaks keep their length as they spread and
            // rise.
            Random rr = FxKit.rnd(s, 2004);
            for (int i = 0; i < 60; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI, rad = F * (1 + rr.nextFloat() * 5) * burst;
                float h2 = rr.nextFloat() * F * 8 * burst, len = F * (0.3f + rr.nextFloat() * 0.6f);
                g.line(Mth.cos(ang) * rad, h2, Mth.sin(ang) * rad,
                        Mth.cos(ang) * rad, h2 + len, Mth.sin(ang) * rad, 0.04f * F);
            }
        });
    }

    private static void tensa(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        // Two flame layers are drawn first: a dark base (seed 2101) and a red overlay (seed 2102)
        // at 0.7 alpha. The overlay's time input is s.age·1.2, so it advances 1.2 times as fast.
        JjkKit.cursedFlame(r, s, pose, q, a * inT, 0x14080C, 2101, 26, 0.7f, 2.8f, s.age);
        JjkKit.cursedFlame(r, s, pose, q, a * inT * 0.7f, 0xD81A2A, 2102, 14, 0.9f, 2.2f, s.age * 1.2f);
        // face comes after the flames, so the flames use the incoming pose and only the strands
        // that follow use the faced one.
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0x14080C, a * inT, 0, g -> {
            for (int i = 0; i < 5; i++) {
                // Five strands start between x = −0.24 and 0.24 at height 1.0 and run down to 0.1
                // behind the body. Each swing has its own phase from i. The end x spreads 1.4
                // times wider plus 0.3·swing, and the end z is −0.45 − swing, so the ±0.2 swing
                // moves the tips both sideways and in depth.
                float x = (i - 2) * 0.12f;
                float swing = Mth.sin(s.age * 0.15f + i) * 0.2f;
                g.line(x, 1.0f, -0.18f, x * 1.4f + swing * 0.3f, 0.1f, -0.45f - swing, 0.06f);
            }
        });
    }

    private static void kageyoshi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xE8ECF4, a * inT, 1.08f, g -> {
            // Two rows of 13 blades (b from −6 to 6), 26 in all. x runs from −7.8 to 7.8, and the
            // rows sit at z = −4 and z = −6.2.
            for (int i = 0; i < 2; i++)            // 2列の大刀
                for (int b = -6; b <= 6; b++) {
                    float x = b * 1.3f, z = -4 - i * 2.2f;
                    // Java's % keeps the sign of the left operand. With b = −5 and i = 0, (−5) % 3
                    // = −2, giving length 3.2 − 1.2 = 2.0; with b = 1 it gives 3.8. Lengths
                    // therefore range from 2.0 to 4.4 times inT. lenB must be a per-iteration
                    // local so the draw lambda can capture it.
                    float lenB = (3.2f + ((b + i) % 3) * 0.6f) * inT;
                    g.push().tr(x, 0, z).draw(gg -> RigKit.greatBlade(gg, lenB, 0.2f)).pop();
                }
        });
        // Two petal passes use the same seed (2111) and the same draw order. Pass 0 draws wider
        // pink petals (0.3) and pass 1 narrower pale ones (0.18). col and pw are effectively final
        // locals for the lambda.
        for (int i = 0; i < 2; i++) {
            int col = i == 0 ? 0xF4A8C8 : 0xFFE0EE;
            float pw = i == 0 ? 0.3f : 0.18f;
            r.emitCol(q, pose, s, col, a * inT, i == 0 ? 1.1f : 0, g -> {
                Random rr = FxKit.rnd(s, 2111);
                for (int p = 0; p < 120; p++) {
                    // Orbit radius spans 2.5..6 times inT. Each petal draws its own speed
                    // (0.02..0.05 per age unit), so petals circle at different rates. Height is
                    // 0.5..3.5 plus a ±0.6 wave, and rx(s.age·0.2 + p) tumbles each petal out of
                    // phase with the others.
                    float ang = rr.nextFloat() * Mth.TWO_PI, rad = (2.5f + rr.nextFloat() * 3.5f) * inT;
                    float sp = 0.02f + rr.nextFloat() * 0.03f;
                    float an = ang + s.age * sp;
                    float py = 0.5f + rr.nextFloat() * 3.0f + Mth.sin(an * 2 + p) * 0.6f;
                    g.push().tr(Mth.cos(an) * rad, py, Mth.sin(an) * rad).ry(-an)
                            .rx(s.age * 0.2f + p).draw(gg -> RigKit.bladePetal(gg, pw)).pop();
                }
            });
        }
    }

    private static void daiguren(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector q, float u, float a) {
        // sway (±0.12 rad) is shared by both wings and added to each wing root's roll, with the
        // sign mirrored by side.
        float inT = in(u), sway = Mth.sin(s.age * 0.08f) * 0.12f;
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xB8EAFF, a * inT, 1.15f, g -> {
            for (int side = -1; side <= 1; side += 2) {   // 氷の双翼
                // The wing root push stays open across the seven crystals and is closed by g.pop
                // after the loop, so each crystal's transform stacks on the root.
                g.push().tr(side * 0.25f, 1.45f, -0.25f).rz(side * (0.25f + sway)).ry(side * 0.25f);
                for (int i = 0; i < 7; i++) {
                    // For example, len grows from 1.6 (i = 0) to 3.1 (i = 6) times inT. The x
                    // offset runs outward from 0.3 to 3.0 times inT, each crystal sits 0.12
                    // higher, and the roll flattens from 0.6 to 0.12 rad.
                    float len = (1.6f + i * 0.25f) * inT;
                    g.push().tr(side * (0.3f + i * 0.45f) * inT, i * 0.12f, -i * 0.08f)
                            .rz(-side * (0.6f - i * 0.08f))
                            .draw(gg -> AotKit.crystal(gg, len, 0.12f)).pop();
                }
                g.pop();
            }
            // Ten tail segments are chained from the previous end point. At t = 1 the tip reaches
            // y = 0.3 and z = −0.3 − 3.2·inT. The sideways wiggle amplitude 0.4·t is largest at
            // the tip, and both limb size arguments shrink to 30% there.
            float px = 0, py = 0.9f, pz = -0.3f;          // 後ろへ伸びる尾
            for (int i = 1; i <= 10; i++) {
                float t = i / 10f, x = Mth.sin(t * 4 + s.age * 0.05f) * 0.4f * t,
                        y = 0.9f - t * 0.6f, z = -0.3f - t * 3.2f * inT;
                MoveFxRenderer.limb(g, px, py, pz, x, y, z, 0.12f * (1 - t * 0.7f), 0.1f * (1 - t * 0.7f), 6);
                px = x; py = y; pz = z;
            }
        });
        r.emitCol(q, pose, s, 0xE8F8FF, a * inT, 1.1f, g -> {
            // Twelve flakes sit on a vertical circle of radius 1.6 centred at (0, 2, −1.2).
            // rz(ang) turns each flake with its slot, and the circle is not scaled by inT.
            for (int i = 0; i < 12; i++) {
                float ang = i * Mth.TWO_PI / 12;
                g.push().tr(Mth.cos(ang) * 1.6f, 2.0f + Mth.sin(ang) * 1.6f, -1.2f).rz(ang)
                        .draw(gg -> RigKit.snowflake(gg, 0.35f)).pop();
            }
        });
    }

    private static void hakka(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        // The ground disc is drawn at half of the flakes' alpha, and its size is 5·inT.
        r.emitCol(q, pose, s, 0xF4FCFF, a * inT * 0.5f, 1.1f, g -> g.disc(0.04f, 5f * inT, 40));
        r.emitCol(q, pose, s, 0xE8F8FF, a * inT, 1.12f, g -> {
            Random rr = FxKit.rnd(s, 2121);
            for (int i = 0; i < 40; i++) {
                // Taking the square root of the uniform draw spreads the flakes evenly over the
                // disc's area instead of crowding them at the centre. For example, a draw of 0.25
                // gives a radius of 0.5 × 4.5·inT = 2.25·inT.
                float ang = rr.nextFloat() * Mth.TWO_PI, rad = 4.5f * inT * (float) Math.sqrt(rr.nextFloat());
                float h = 0.3f + rr.nextFloat() * 2.5f + Mth.sin(s.age * 0.05f + i) * 0.2f;
                g.push().tr(Mth.cos(ang) * rad, h, Mth.sin(ang) * rad).ry(s.age * 0.02f + i)
                        .draw(gg -> RigKit.snowflake(gg, 0.18f)).pop();
            }
        });
        // The unit sphere is scaled to (0.5, 1.05, 0.5) and centred at y = 1, so the shell spans
        // roughly y −0.05 to 2.05 with a horizontal radius of 0.5.
        r.emitCol(q, pose, s, 0xFFFFFF, a * inT * 0.4f, 1.15f, g -> g.push().tr(0, 1, 0)   // 体を包む氷の殻
                .sc(0.5f, 1.05f, 0.5f).sphere(0, 0, 0, 1f, 10).pop());
    }

    private static void hihio(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector q, float u, float a) {
        // spin is shared by the body and mane lambdas, so the head and mane turn together.
        float inT = in(u), spin = s.age * 0.03f;
        r.emitCol(q, pose, s, 0xE8E0D0, a * inT, 1.06f, g -> {
            float px = 0, py = 0, pz = 0;                  // 螺旋に立ち上がる胴
            // The body is 27 spheres (i from 0 to 26) joined by 26 lines. The angle covers 7
            // radians, the radius grows from 2.2 to 3.6 times inT, the height reaches 0.4 +
            // 5.5·inT, and the sphere scale tapers from 0.605 to 0.385.
            for (int i = 0; i <= 26; i++) {
                float t = i / 26f, ang = t * 7 + spin, rad = (2.2f + t * 1.4f) * inT;
                float x = Mth.cos(ang) * rad, y = 0.4f + t * 5.5f * inT, z = Mth.sin(ang) * rad;
                g.push().tr(x, y, z).sc(0.55f * (1.1f - t * 0.4f)).sphere(0, 0, 0, 1f, 6).pop();
                if (i > 0) g.line(px, py, pz, x, y, z, 0.15f);
                px = x; py = y; pz = z;
            }
            // After the loop, px, py and pz hold the i = 26 point, so the head ellipsoid sits on
            // the last body sphere.
            g.push().tr(px, py, pz).sc(1.3f, 1.1f, 1.6f).sphere(0, 0, 0, 0.6f, 8).pop();
        });
        r.emitCol(q, pose, s, 0xC8302A, a * inT, 1.12f, g -> {   // 頭から広がるたてがみ
            // The mane recomputes the i = 26 point (angle 7 + spin, radius 3.6·inT, height 0.4 +
            // 5.5·inT) because the body's loop variables live in the other lambda. Any change to
            // the body formula must be repeated here.
            float ang = 7 + spin, rad = 3.6f * inT;
            float px = Mth.cos(ang) * rad, py = 0.4f + 5.5f * inT, pz = Mth.sin(ang) * rad;
            // Fourteen strands fan out 1.2 sideways and rise 0.8, with a ±0.3 ripple from
            // sin(2·an).
            for (int i = 0; i < 14; i++) {
                float an = i * Mth.TWO_PI / 14;
                g.line(px, py + 0.3f, pz, px + Mth.cos(an) * 1.2f, py + 0.8f + Mth.sin(an * 2) * 0.3f,
                        pz + Mth.sin(an) * 1.2f, 0.08f);
            }
        });
    }

    private static void zanka(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        r.emitCol(q, pose, s, 0x1A0A08, a * inT, 0, g -> g.disc(0.03f, 6f * inT, 40)); // 焼けた地面
        r.emitCol(q, pose, s, 0xFF6A1A, a * inT * 0.6f, 1.15f, g -> {  // 地面の燠火
            Random rr = FxKit.rnd(s, 2131);
            for (int i = 0; i < 40; i++) {
                // This uses the same square-root spread as the snow flakes, over a radius of
                // 6·inT. The embers are flat boxes 0.06 above the ground.
                float ang = rr.nextFloat() * Mth.TWO_PI, rad = 6f * inT * (float) Math.sqrt(rr.nextFloat());
                g.cbox(Mth.cos(ang) * rad, 0.06f, Mth.sin(ang) * rad, 0.08f, 0.02f, 0.08f);
            }
        });
        for (int i = 0; i < 4; i++) {   // 立ち昇って薄れる4重の熱の輪
            // Each ring's phase is offset by a quarter, and each wraps every 100 age units. The
            // value named ang goes into ring's first argument, the slot enma fills with a latitude
            // height, so it rises from 0 to 5 while the radius grows from 1.2 to 3.2. For example,
            // at age 50 with i = 0, ph = 0.5, giving 2.5, radius 2.2 and alpha 0.125·a·inT. ang
            // and rad are per-pass locals captured by the lambda.
            float ph = (s.age * 0.01f + i / 4f) % 1, ang = ph * 5f, rad = 1.2f + ph * 2f;
            r.emitCol(q, pose, s, 0xFFC88A, a * inT * (1 - ph) * 0.25f, 1.05f,
                    g -> g.ring(ang, rad * 0.97f, rad, 32));
        }
        // The halo's position and size are fixed; only its alpha follows inT.
        r.emitCol(q, pose, s, 0xFFE8A0, a * inT * 0.3f, 1.3f, g -> g.push().tr(0, 3.6f, -1.4f)
                .ringXY(1.2f, 1.6f, 40).pop());   // 背後の光輪
    }

    private static void ryumon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector q, float u, float a) {
        // bite is a sawtooth that climbs from 0 towards 1 over 400 age units, then drops back.
        float inT = in(u), bite = (s.age % 400f) / 400f;        // 400tickの周期
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xE8E8F0, a * inT, 1.06f, g -> {
            // The anchors (−1.8, 1.2, −1), (1.8, 1.2, −1) and (0, 2.4, −1.4) are repeated in the
            // chain endpoints below. Moving a weapon means editing both places.
            g.push().tr(-1.8f, 1.2f, -1f).rz(0.4f).draw(gg -> RigKit.axe(gg, 2.2f * inT)).pop();   // 斧
            g.push().tr(1.8f, 1.2f, -1f).rz(-0.4f).draw(gg -> RigKit.spear(gg, 0.5f, 2f * inT)).pop(); // 槍
            g.push().tr(0, 2.4f, -1.4f).box(-0.15f, -0.8f * inT, -0.05f, 0.15f, 1.4f * inT, 0.05f).pop(); // 大剣
        });
        r.emitCol(q, pose, s, 0xC82A2A, a * inT, 1.15f, g -> {  // 周期に合わせて伸びる刀身の光
            // The glow's bottom is fixed at −0.7·inT, and its top runs from −0.7·inT (zero height
            // at bite 0) to 1.3·inT. At bite 0.5 the top is 0.3·inT. This stays within the sword's
            // −0.8..1.4 span, and z = −1.33 ± 0.01 places it just in front of the sword's front
            // face at −1.35.
            float gap = (-0.7f + 2f * bite) * inT;
            g.push().tr(0, 2.4f, -1.33f).box(-0.1f, -0.7f * inT, -0.01f, 0.1f, gap, 0.01f).pop();
        });
        r.emitCol(q, pose, s, 0x8A8E96, a * inT, 1.05f, g -> { // 武器をつなぐ鎖
            // The first chain joins the axe to the sword, and the second joins the sword to the
            // spear.
            g.draw(gg -> FxKit.chain(gg, -1.8f, 1.2f, -1f, 0f, 2.4f, -1.4f, 8, 0.4f));
            g.draw(gg -> FxKit.chain(gg, 0f, 2.4f, -1.4f, 1.8f, 1.2f, -1f, 8, 0.4f));
        });
    }

    private static void kamishini(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector q, float u, float a) {
        // w = sin(π·phase) rises from 0 to 1 and falls back to 0 every 60 age units.
        float inT = in(u), w = Mth.sin(s.age % 60f / 60f * (float) Math.PI);
        MoveFxRenderer.face(pose, s);
        // For example, at phase 0 len is 1; at 15, w² = 0.5 and len is 21; at 30, len is 41. The
        // core and glow lines share len, so they always stay the same length.
        float len = 1 + w * w * 40;                       // 60tick周期で一瞬だけ伸びる刀身
        r.emitCol(q, pose, s, 0xF0F4FF, a * inT, 1.25f, g -> g.push().tr(0.3f, 1.3f, 0.4f)
                .line(0, 0, 0, 0, 0, len, 0.03f).pop());
        r.emitCol(q, pose, s, 0xD8E0E8, a * inT * 0.4f, 1.1f, g -> g.push().tr(0.3f, 1.3f, 0.4f)
                .line(0, 0, 0, 0, 0, len, 0.1f).pop());       // 外側の光の層
    }

    private static void raikoben(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xE8C030, a * inT, 1.08f, g -> {
            // The tube runs along z from 0 to 3·inT. The cone is placed at z = −0.4 + 3·inT so it
            // caps the tube's end, and the two must change together.
            g.push().tr(0.45f, 1.4f, -0.4f).tube(0, 3f * inT, 0.55f, 0.65f, 14).pop(); // 筒
            g.push().tr(0.45f, 1.4f, -0.4f + 3f * inT).coneZ(0.65f, 0.9f, 14).pop();
            // At inT = 1 the rings sit at z = −0.2, 0.5, 1.2 and 1.9, all within the tube's length
            // of 3.
            for (int i = 0; i < 4; i++)   // 筒に巻く4つの輪
                g.push().tr(0.45f, 1.4f, -0.4f + 0.2f + i * 0.7f * inT).ringXY(0.62f, 0.72f, 16).pop();
        });
        // The mouth glow sits 0.1 behind the tube's start (−0.5 against −0.4) and does not scale
        // with inT.
        r.emitCol(q, pose, s, 0xF4F0E8, a * inT, 1.05f,
                g -> g.push().tr(0.45f, 1.4f, -0.5f).ringXY(0.2f, 0.65f, 14).pop()); // 筒口の光
    }

    private static void konjiki(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xB8E05A, a * inT, 1.08f, g -> {
            // Each segment climbs 0.5·inT and steps back 0.35. Segment 7 sits at y = 0.8 + 3.5·inT
            // and z = −5.45, and the radius tapers from 1.1 to 0.75 times inT.
            for (int i = 0; i < 8; i++)    // 後ろへ立ち上がる胴
                g.push().tr(0, 0.8f + i * 0.5f * inT, -3f - i * 0.35f)
                        .sphere(0, 0, 0, (1.1f - i * 0.05f) * inT, 8).pop();
        });
        r.emitCol(q, pose, s, 0xE8C040, a * inT, 1.12f, g -> {
            // The head sits just past the last segment, at height 0.8 + 4·inT and z = −5.8.
            g.push().tr(0, 0.8f + 4f * inT, -5.8f).sc(1.4f * inT).sphere(0, 0, 0, 1f, 10).pop(); // 頭
            // Sixteen arms (8 segments × 2 sides) sit at the segment positions, offset ±inT
            // sideways and rolled ±1.2 rad. The loop variable is named s2 so it does not clash
            // with s.
            for (int i = 0; i < 8; i++)    // 胴の両側に生える腕
                for (int s2 = -1; s2 <= 1; s2 += 2)
                    g.push().tr(s2 * 1f * inT, 0.8f + i * 0.5f * inT, -3f - i * 0.35f).rz(s2 * 1.2f)
                            .box(-0.05f, 0, -0.03f, 0.05f, 1.4f * inT, 0.03f).pop();
        });
        // The mist's position and size are fixed; only its alpha follows inT.
        r.emitCol(q, pose, s, 0x5A1A6A, a * inT * 0.4f, 1.1f,
                g -> g.push().tr(0, 4f, -5f).sc(2.5f, 1f, 2.5f).sphere(0, 0, 0, 1f, 8).pop()); // 頭の周りの毒霧
    }

    private static void karamatsu(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        // The curtain, rain and leaves are all drawn before face, in the incoming pose.
        r.emitCol(q, pose, s, 0x2A1A3A, a * inT * 0.3f, 0, g -> g.column(0, 5f * inT, 5.5f, 5.5f, 32)); // 囲む幕
        r.emitCol(q, pose, s, 0x8AA8C8, a * inT * 0.7f, 1.05f, g -> {   // 降る雨
            Random rr = FxKit.rnd(s, 2141);
            for (int i = 0; i < 50; i++) {
                // Each drop draws, in order, a speed (0.015..0.025), a phase offset, an angle and
                // a radius. Its height falls from 5 to 0 and then wraps back to the top, with a
                // streak 0.4 long.
                float ph = (s.age * (0.015f + rr.nextFloat() * 0.01f) + rr.nextFloat()) % 1;
                float ang = rr.nextFloat() * Mth.TWO_PI, rad = 1 + rr.nextFloat() * 4.5f;
                g.line(Mth.cos(ang) * rad, 5f * (1 - ph), Mth.sin(ang) * rad,
                        Mth.cos(ang) * rad, 5f * (1 - ph) - 0.4f, Mth.sin(ang) * rad, 0.015f);
            }
        });
        r.emitCol(q, pose, s, 0x8A1A3A, a * inT, 1.08f, g -> {   // 舞い落ちる葉
            Random rr = FxKit.rnd(s, 2142);
            for (int i = 0; i < 24; i++) {
                // Leaves loop every 125 age units. Each leaf's angle drifts by up to 2 rad during
                // its fall, and rz spins it by its phase plus its index.
                float ph = (s.age * 0.008f + rr.nextFloat()) % 1;
                float ang = rr.nextFloat() * Mth.TWO_PI + ph * 2, rad = 1 + rr.nextFloat() * 4;
                g.push().tr(Mth.cos(ang) * rad, 5f * (1 - ph), Mth.sin(ang) * rad).rz(ph * 6 + i)
                        .draw(gg -> RigKit.leaf(gg, 0.2f, 0.4f)).pop();
            }
        });
        MoveFxRenderer.face(pose, s);
        // The rope runs from y = 5 down to 2.6, and the ring hangs just below at 2.4 (ring's first
        // argument).
        r.emitCol(q, pose, s, 0xC8B8A0, a * inT, 1.04f, g -> g.push().tr(2f, 0, -2f)   // 吊るされた輪
                .line(0, 5f, 0, 0, 2.6f, 0, 0.03f).ring(2.4f, 0.2f, 0.25f, 12).pop());
    }

    private static void kannonbiraki(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        // S = 7·inT scales the figure and every attachment. At inT = 1 the hood sits at 5.95 and
        // the crown at 6.79.
        float S = 7 * inT;
        r.emitCol(q, pose, s, 0xC82A4A, a * inT, 1.08f, g -> g.push().tr(0, 0, -3f)
                .draw(gg -> JjkKit.figure(gg, S, 0.1f, -0.6f + Mth.sin(s.age * 0.04f) * 0.1f, -0.9f, 1.1f))
                .pop()); // 背後の巨像
        r.emitCol(q, pose, s, 0xF4E8F0, a * inT * 0.5f, 1.05f, g -> g.push().tr(0, S * 0.85f, -3f)
                .sc(S * 0.12f, S * 0.2f, S * 0.1f).hemi(1f, 8).pop()); // 頭巾
        r.emitCol(q, pose, s, 0xE8C040, a * inT, 1.15f, g -> {
            // The crown push is left open so the spikes are placed relative to the crown's centre;
            // g.pop after the loop closes it. The spikes sit at radius 0.06·S, midway between the
            // ring's 0.05·S and 0.07·S.
            g.push().tr(0, S * 0.97f, -3f).ring(0, S * 0.05f, S * 0.07f, 16);   // 冠
            for (int i = 0; i < 7; i++) {
                float ang = i * Mth.TWO_PI / 7;
                g.push().tr(Mth.cos(ang) * S * 0.06f, 0, Mth.sin(ang) * S * 0.06f).cone(0.05f, 0.4f, 4).pop();
            }
            g.pop();
            // This line is drawn in the emit's base frame after the crown pop. At S = 7 it runs
            // from (1.4, 3.5, −2.3) to (1.4, 2.45, −1.95).
            g.line(S * 0.2f, S * 0.5f, -3f + S * 0.1f, S * 0.2f, S * 0.35f, -3f + S * 0.15f, 0.03f);
        });
    }

    private static void myoo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                             SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        // With inT = 1, S = 14: the helmet sits at 12.04, and the sword pivots at (2.94, 7.7,
        // −3.6). Its blade hangs 0.55·S = 7.7, exactly the pivot height, before the −0.4 rad tilt.
        float S = 14 * inT;
        r.emitCol(q, pose, s, 0x2A2A30, a * inT, 1.06f, g -> g.push().tr(0, 0, -5f)
                .draw(gg -> JjkKit.figure(gg, S, 0.05f, -0.2f, -1.1f + Mth.sin(s.age * 0.03f) * 0.1f, 1.5f))
                .pop()); // 鎧の巨人
        r.emitCol(q, pose, s, 0xC8A060, a * inT, 1.1f, g -> {
            g.push().tr(0, S * 0.86f, -5f)
                    .box(-S * 0.08f, 0, -S * 0.06f, S * 0.08f, S * 0.05f, S * 0.06f).pop(); // 兜
            g.push().tr(S * 0.21f, S * 0.55f, -5f + S * 0.1f).rx(-0.4f)
                    .box(-0.15f, -S * 0.55f, -0.06f, 0.15f, 0, 0.06f).pop();              // 刀
        });
        // The eyes sit ±0.025·S apart (±0.35 at S = 14) with radius 0.008·S (0.112), at 0.82·S,
        // just below the helmet at 0.86·S.
        r.emitCol(q, pose, s, 0xFF5A3A, a * inT, 1.25f, g -> g.push()
                .tr(0, S * 0.82f, -5f + S * 0.07f)             // 眼
                .sphere(-S * 0.025f, 0, 0, S * 0.008f, 4).sphere(S * 0.025f, 0, 0, S * 0.008f, 4).pop());
    }

    private static void enma(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                             SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        // The dome is drawn at 0.55 alpha and scaled by 7·inT.
        r.emitCol(q, pose, s, 0x0A0A10, a * inT * 0.55f, 0,
                g -> g.push().sc(7f * inT).hemi(1f, 14).pop()); // 闇のドーム
        r.emitCol(q, pose, s, 0x6A8AC8, a * inT * 0.7f, 1.1f, g -> {
            for (int i = 0; i < 4; i++) {   // ドームの緯線（交互に逆回転）
                // For lat from 0.3 to 1.2, the radius 7·inT·cos(lat) and the first argument
                // 7·inT·sin(lat) put each band on the same radius-7·inT sphere as the dome. For
                // example, lat 0.3 gives radius 6.69 at height 2.07, and lat 1.2 gives 2.54 at
                // 6.52. The inner radius at 0.98 makes each band thin, and i % 2 alternates the
                // spin direction.
                float lat = 0.3f + i * 0.3f, rad = 7f * inT * Mth.cos(lat);
                g.push().ry(s.age * 0.01f * (i % 2 == 0 ? 1 : -1))
                        .ring(7f * inT * Mth.sin(lat), rad * 0.98f, rad, 48).pop();
            }
        });
    }

    private static void minazuki(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        for (int i = 0; i < 4; i++) {   // 周りを泳ぐ4本の帯
            // Mth.HALF_PI is π/2, so the four bands start a quarter turn apart at heights 0.5 to
            // 2.3. ang0 and py are set per pass outside the lambda so it can capture them.
            float ang0 = i * Mth.HALF_PI + s.age * 0.06f, py = 0.5f + i * 0.6f;
            r.emitCol(q, pose, s, 0xA81A1A, a * inT, 1.15f, g -> {
                float px = Mth.cos(ang0) * 2f * inT, pz = Mth.sin(ang0) * 2f * inT;
                // Sixteen segments each advance 0.25 rad, a 4-radian arc. The radius wobbles
                // around 2 by ±0.4, and the width 0.06·(1 − k/20) thins to 0.012 at k = 16.
                for (int k = 1; k <= 16; k++) {
                    float an = ang0 + k * 0.25f, rad = 2f + Mth.sin(k * 0.4f) * 0.4f;
                    float nx = Mth.cos(an) * rad * inT, nz = Mth.sin(an) * rad * inT;
                    g.line(px, py, pz, nx, py + Mth.sin(k * 0.5f) * 0.2f, nz, 0.06f * (1 - k / 20f));
                    px = nx; pz = nz;
                }
            });
        }
        r.emitCol(q, pose, s, 0x5A0A0A, a * inT, 0, g -> {   // 滴り落ちる雫
            Random rr = FxKit.rnd(s, 2151);
            for (int i = 0; i < 20; i++) {
                // The drops loop every 50 age units, falling from 1.6 to 0 within a ±0.3 square
                // under the body.
                float ph = (s.age * 0.02f + rr.nextFloat()) % 1;
                g.push().tr((rr.nextFloat() - 0.5f) * 0.6f, 1.6f * (1 - ph), (rr.nextFloat() - 0.5f) * 0.6f)
                        .draw(gg -> RigKit.droplet(gg, 0.06f)).pop();
            }
        });
    }

    private static void nozarashi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        // The flame uses seed 2161 and is drawn before face.
        JjkKit.cursedFlame(r, s, pose, q, a * inT, 0xD81A1A, 2161, 34, 1f, 4f, s.age * 1.3f);
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xFF3A2A, a * inT, 1.25f, g -> {
            // s2 = ±1 places the horns at x = ±0.2, and the roll −s2·0.4 mirrors their tilt
            // outward.
            for (int s2 = -1; s2 <= 1; s2 += 2)             // 角
                g.push().tr(s2 * 0.2f, 2f, 0).rz(-s2 * 0.4f).draw(gg -> RigKit.horn(gg, 0.9f * inT, 0.1f)).pop();
        });
        // The aura ellipsoid behind the head scales with inT on all three axes.
        r.emitCol(q, pose, s, 0xB81A1A, a * inT * 0.35f, 1.2f, g -> g.push().tr(0, 2.5f, -1.5f)   // 背後の気配
                .sc(2.4f * inT, 3f * inT, 1.2f * inT).sphere(0, 0, 0, 1f, 10).pop());
    }

    private static void tekken(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        // Each side emits twice (four emits in all), and both lambdas capture the per-side x.
        for (int s2 = -1; s2 <= 1; s2 += 2) {   // 両腕の手甲
            float x = s2 * 0.42f;
            r.emitCol(q, pose, s, 0xD8E8F0, a * inT, 1.08f, g -> g.push().tr(x, 0.9f, 0.25f)
                    .box(-0.15f, -0.08f, -0.05f, 0.15f, 0.08f, 0.6f * inT).pop());
            r.emitCol(q, pose, s, 0xC8E8E0, a * inT * 0.6f, 1.12f, g -> {
                // Three rings are stacked 0.2 apart. Each spins 0.4 rad per age unit, offset by k
                // so they are not aligned.
                for (int k = 0; k < 3; k++)
                    g.push().tr(x, 0.9f + k * 0.2f, 0.1f).ry(s.age * 0.4f + k).ring(0, 0.2f, 0.24f, 12).pop();
            });
        }
    }

    private static void kinshara(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xE8C040, a * inT, 1.08f, g -> {
            // The stage is 8·inT wide and 0.4 tall; the dancers below stand on its top at y = 0.4.
            g.push().tr(0, 0, -4f).box(-4f * inT, 0, -1f, 4f * inT, 0.4f, 1f).pop();     // 舞台
            for (int s2 = -1; s2 <= 1; s2 += 2)
                g.push().tr(s2 * 4 * inT, 0, -4f).box(-0.2f, 0, -0.2f, 0.2f, 5f * inT, 0.2f).pop(); // 二本の柱
            // The beam sits at y = 5·inT, the pillars' height. Its half-width 4.2·inT meets the
            // pillars' outer faces (4·inT + 0.2) exactly when inT = 1.
            g.push().tr(0, 5f * inT, -4f).box(-4.2f * inT, 0, -0.2f, 4.2f * inT, 0.3f, 0.2f).pop(); // 梁
        });
        r.emitCol(q, pose, s, 0xF4E070, a * inT, 1.1f, g -> {   // 踊る3体の人影
            for (int i = 0; i < 3; i++) {
                // The dancers sit at x = −2.2, 0 and 2.2 times inT. The bob phase steps by 2 per
                // dancer and the lean phase by 1, so they move out of step.
                float px = (i - 1) * 2.2f * inT, bob = Mth.sin(s.age * 0.1f + i * 2) * 0.3f;
                float lean = Mth.sin(s.age * 0.1f + i) * 0.6f;
                g.push().tr(px, 0.4f + bob, -4f).sc(1.6f * inT)
                        .draw(gg -> MoveFxRenderer.silhouette(gg, lean)).pop();
            }
        });
        r.emitCol(q, pose, s, 0x8A1A2A, a * inT, 1.04f, g -> {   // 両脇の幕
            // Each curtain is centred at 2.5·inT with a half-height of 2.5·inT, spanning 0 to
            // 5·inT like the pillars.
            for (int s2 = -1; s2 <= 1; s2 += 2)
                g.push().tr(s2 * 3.6f * inT, 2.5f * inT, -3.8f).box(-0.5f, -2.5f * inT, -0.05f, 0.5f, 2.5f * inT, 0.05f).pop();
        });
    }

    private static void gonryo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        r.emitCol(q, pose, s, 0xFFF4A0, a * inT, 1.15f, g -> {   // 頭上を回る16本の剣
            // Sixteen swords sit on a radius of 6·inT at a fixed height of 9 and rotate slowly at
            // 0.004 rad per age unit.
            for (int i = 0; i < 16; i++) {
                float ang = i * Mth.TWO_PI / 16 + s.age * 0.004f;
                g.push().tr(Mth.cos(ang) * 6f * inT, 9f, Mth.sin(ang) * 6f * inT).ry(-ang)
                        .draw(gg -> RigKit.greatBlade(gg, 2.4f, 0.2f)).pop();
            }
        });
        r.emitCol(q, pose, s, 0xFFFFFF, a * inT, 1.3f, g -> {    // 剣の間を走る雷（3tickごとに配置替え）
            // The seed changes only when s.age crosses a multiple of 3, so the bolt layout holds
            // between changes. rr is also passed into bolt, so bolt's own draws come from the same
            // sequence as the nextInt calls.
            Random rr = FxKit.rnd(s, 2171 + (int) (s.age / 3));
            for (int i = 0; i < 4; i++) {
                int b = rr.nextInt(16);
                // 0.3926991 is π/8, one sixteenth of a turn, so each bolt runs from sword slot b
                // to the next slot, at radius 6·inT and height 10.
                float ang = b * Mth.TWO_PI / 16, ang2 = ang + 0.3926991f, rad = 6f * inT;
                MoveFxRenderer.bolt(g, rr, Mth.cos(ang) * rad, 10f, Mth.sin(ang) * rad,
                        Mth.cos(ang2) * rad, 10f, Mth.sin(ang2) * rad, 6, 0.6f, 0.04f);
            }
        });
    }

    private static void shirafude(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        // The tr after column moves to the shaft's tip inside the same push, so the cone caps the
        // shaft; one pop closes both.
        r.emitCol(q, pose, s, 0xF4F4F0, a * inT, 1.05f, g -> g.push().tr(0.4f, 1.4f, 0.3f).rx(0.4f)
                .column(0, 1.6f * inT, 0.06f, 0.06f, 6)                    // 白い軸
                .tr(0, 1.6f * inT, 0).cone(0.2f, 0.6f, 8).pop());           // 筆先
        r.emitCol(q, pose, s, 0x0A0A0E, a * inT, 0, g -> {                    // 浮かぶ文字
            Random rr = FxKit.rnd(s, 2181);
            for (int i = 0; i < 12; i++) {
                // Each glyph draws an angle, a radius (1.5..4.5) and a height (0.8..3.8). ry(−ang
                // + π/2) turns it according to its slot, and rz adds a ±0.1 wobble.
                float ang = rr.nextFloat() * Mth.TWO_PI, rad = 1.5f + rr.nextFloat() * 3, py = 0.8f + rr.nextFloat() * 3;
                g.push().tr(Mth.cos(ang) * rad, py, Mth.sin(ang) * rad).ry(-ang + Mth.HALF_PI)
                        .rz(Mth.sin(s.age * 0.02f + i) * 0.1f).draw(gg -> JjkKit.glyphRing(gg, 0.01f, 1, 0, 0.8f)).pop();
            }
        });
    }

    private static void letzt(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector q, float u, float a) {
        float inT = in(u), sway = Mth.sin(s.age * 0.06f) * 0.08f;
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xC8F0FF, a * inT, 1.2f, g -> {
            for (int s2 = -1; s2 <= 1; s2 += 2) {                 // 光の翼
                // The wing root push stays open for the six feathers and is closed by the g.pop
                // after the loop.
                g.push().tr(s2 * 0.2f, 1.5f, -0.3f).rz(s2 * (0.2f + sway));
                for (int i = 0; i < 6; i++)
                    g.push().rz(s2 * i * 0.18f).box(s2 < 0 ? -2.8f * inT : 0, -0.08f, -0.02f,
                                    s2 < 0 ? 0 : 2.8f * inT, 0.08f, 0.02f).pop();
                g.pop();
            }
        });
        // The star and ring share one push. The ring (0.85..0.9 times inT) sits just outside the
        // star's outer size of 0.7·inT.
        r.emitCol(q, pose, s, 0x8AD8FF, a * inT, 1.2f, g -> g.push().tr(0, 1.5f, -0.5f)
                .draw(gg -> RigKit.star5(gg, 0.7f * inT, 0.3f * inT)).ringXY(0.85f * inT, 0.9f * inT, 30).pop()); // 星と輪
    }

    private static void pantera(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        // The flame is drawn before face, so it uses the incoming pose.
        JjkKit.cursedFlame(r, s, pose, q, a * inT * 0.7f, 0x6AC8FF, 2201, 18, 0.5f, 1.6f, s.age * 1.4f);
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0x8AE8FF, a * inT, 1.25f, g -> {
            // Ten claws, five per hand at x = ±0.42 and y = 0.75, fan out over −0.24..0.24 rad
            // from (i − 2)·0.12 and hang 0.7·inT down.
            for (int s2 = -1; s2 <= 1; s2 += 2)                  // 爪
                for (int i = 0; i < 5; i++)
                    g.push().tr(s2 * 0.42f, 0.75f, 0.15f).rz(s2 * (i - 2) * 0.12f)
                            .box(-0.015f, -0.7f * inT, -0.015f, 0.015f, 0.0f, 0.015f).pop();
            for (int i = 0; i < 6; i++) {                          // 頭から背へ垂れる髪
                // Six strands run from the crown (0, 1.85, −0.15) down to y = 1.0, reaching back
                // to z = −0.6..−0.85 and swinging ±0.2 sideways, each with its own phase.
                float ox = Mth.sin(s.age * 0.2f + i) * 0.2f;
                g.line(0, 1.85f, -0.15f, ox, 1.0f, -0.6f - i * 0.05f, 0.03f);
            }
        });
    }

    private static void murcielago(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector q, float u, float a) {
        float inT = in(u), sway = Mth.sin(s.age * 0.07f) * 0.15f;
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0x14141A, a * inT, 1.1f, g -> {
            for (int s2 = -1; s2 <= 1; s2 += 2) {                 // 皮翼
                // The wing root push stays open over the bones and membrane until the g.pop after
                // the membrane.
                g.push().tr(s2 * 0.2f, 1.5f, -0.3f).rz(s2 * (0.15f + sway));
                for (int i = 0; i < 5; i++) {   // 翼の骨
                    float ang = s2 * (0.3f - i * 0.2f), rad = 2.6f * inT;
                    g.line(0, 0, 0, s2 * Mth.cos(ang) * rad, Mth.sin(ang) * rad, -0.1f * i, 0.05f);
                }
                // sc(s2, 1, 1) mirrors one box for the left wing, so the box coordinates only
                // describe the right side. The push/pop confines the mirroring to the membrane.
                g.push().sc(s2, 1, 1).box(0, -1.2f * inT, -0.02f, 2.4f * inT, 0.6f * inT, 0.02f).pop();
                g.pop();
            }
        });
        r.emitCol(q, pose, s, 0x3AE86A, a * inT, 1.3f, g -> {    // 顔の線
            g.line(-0.08f, 1.62f, 0.27f, -0.1f, 1.35f, 0.27f, 0.012f)
                    .line(0.08f, 1.62f, 0.27f, 0.1f, 1.35f, 0.27f, 0.012f);
            // The spear tube spans −1 to 2.2·inT along its axis and is tilted −0.3 rad.
            g.push().tr(0.5f, 1.2f, 0.2f).rx(-0.3f).tube(-1f, 2.2f * inT, 0.05f, 0.03f, 6).pop(); // 光の槍
        });
    }

    private static void santaTeresa(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xE8D8A0, a * inT, 1.1f, g -> {
            for (int i = 0; i < 6; i++) {   // 左右3本ずつの腕と鎌
                // Even i gives side −1 and odd i gives side 1. Integer division i / 2 gives tiers
                // 0, 1, 2, with heights 1.1, 1.35, 1.6 and rolls 1, 1.25, 1.5 (plus sway). For
                // example, i = 3 is the right arm of the middle tier.
                float side = i % 2 == 0 ? -1 : 1, py = 1.1f + (i / 2) * 0.25f;
                float sway = Mth.sin(s.age * 0.05f + i) * 0.2f;
                // One chain per arm: a column from −inT to 0, a move to its far end, a
                // counter-roll of −side·1.5, a half crescent (0 to π), and a single pop.
                g.push().tr(side * 0.3f, py, 0).rz(side * (1 + (i / 2) * 0.25f + sway))
                        .column(-1f * inT, 0, 0.05f, 0.06f, 6)            // 腕
                        .tr(0, -1f * inT, 0).rz(-side * 1.5f)
                        .crescent(0.5f, 0.08f, 0, (float) Math.PI, 10).pop();
            }
            g.push().tr(-0.1f, 1.95f, 0.05f).rz(0.6f).draw(gg -> RigKit.horn(gg, 0.6f * inT, 0.06f)).pop();
        });
    }

    private static void losLobos(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        r.emitCol(q, pose, s, 0x8AB8F0, a * inT * 0.8f, 1.15f, g -> {
            // Eight wolves sit on a radius of 3·inT and rotate at 0.03 rad per age unit. ry(−ang)
            // turns each with its slot, and the tail wag is phased by i. The ring is drawn before
            // face.
            for (int i = 0; i < 8; i++) {   // 周りを回る8匹の狼
                float ang = i * Mth.TWO_PI / 8 + s.age * 0.03f;
                float wag = Mth.sin(s.age * 0.3f + i) * 0.3f;
                g.push().tr(Mth.cos(ang) * 3 * inT, 0, Mth.sin(ang) * 3 * inT).ry(-ang)
                        .draw(gg -> JjkKit.dog(gg, 1.2f, wag, 0.3f)).pop();
            }
        });
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0x6A9AE8, a * inT, 1.3f, g -> {    // 両手の光
            // The hand lights are drawn after face, at x = ±0.45 and y = 1.0.
            g.sphere(-0.45f, 1.0f, 0.3f, 0.12f, 6).sphere(0.45f, 1.0f, 0.3f, 0.12f, 6);
        });
    }

    private static void tiburon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        for (int i = 0; i < 3; i++) {             // 傾きの違う三重の輪
            // The rings tilt 0, 1 and 2 rad about x and spin at 0.05, 0.07 and 0.09. tilt and spin
            // are per-pass locals so each lambda captures its own values.
            float tilt = i * 1.0f, spin = s.age * (0.05f + i * 0.02f);
            r.emitCol(q, pose, s, 0x3AA8E8, a * inT * 0.7f, 1.15f, g -> g.push().tr(0, 1.0f, 0)
                    .rx(tilt).ry(spin).ring(0, 1.6f * inT, 1.8f * inT, 32).pop());
        }
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xE8F4FF, a * inT, 1.12f, g -> g.push().tr(0.45f, 0.9f, 0.1f) // 腕の刃
                .box(-0.04f, -0.9f * inT, -0.25f, 0.04f, 0.2f, 0.25f).pop());
    }

    private static void arrogante(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        r.emitCol(q, pose, s, 0x4A2A6A, a * inT * 0.5f, 1.08f, g -> {
            Random rr = FxKit.rnd(s, 2211);
            for (int i = 0; i < 18; i++) {  // ゆっくり流れる雲
                // Only the extra distance is scaled by inT, so at inT = 0 the clouds still sit at
                // radius 1.
                float ang = rr.nextFloat() * Mth.TWO_PI + s.age * 0.01f, rad = 1 + rr.nextFloat() * 3 * inT;
                float py = rr.nextFloat() * 2;
                // The cloud's shape seed is its index, independent of rr. Each cloud uses four rr
                // draws in order: angle, radius, height, size.
                long seed = i;
                float size = 0.6f + rr.nextFloat() * 0.6f, drift = s.age * 0.01f;
                g.push().tr(Mth.cos(ang) * rad, py, Mth.sin(ang) * rad)
                        .draw(gg -> RigKit.cloud(gg, size, seed, drift)).pop();
            }
        });
        MoveFxRenderer.face(pose, s);
        // The crown ring and cone share one push at y = 2.
        r.emitCol(q, pose, s, 0xE8D040, a * inT, 1.12f, g -> g.push().tr(0, 2.0f, 0) // 頭上の冠
                .ring(0, 0.22f, 0.28f, 14).cone(0.06f, 0.3f, 4).pop());
    }

    private static void brujeria(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        r.emitCol(q, pose, s, 0xE8D8D0, a * inT, 1.06f, g -> {   // 体を囲んで明滅する粒
            Random rr = FxKit.rnd(s, 2221);
            for (int i = 0; i < 30; i++) {
                // lat spans −0.28..1.12 rad, mostly above the centre. The points lie on a sphere
                // of radius 1.4·inT around (0, 1, 0), the same radius as the enclosing sphere
                // below.
                float ang = rr.nextFloat() * Mth.TWO_PI, lat = (rr.nextFloat() - 0.2f) * 1.4f, rad = 1.4f * inT;
                // The clamp flattens the negative half of the sine. For example, sin = −0.7 gives
                // w = 0.05 and a y-scale of 0.005, while the peak reaches 0.1.
                float w = Math.max(0.05f, Mth.sin(s.age * 0.05f + i * 1.3f));               // 開閉の幅
                g.push().tr(Mth.cos(ang) * Mth.cos(lat) * rad, 1 + Mth.sin(lat) * rad,
                        Mth.sin(ang) * Mth.cos(lat) * rad).sc(0.18f, 0.1f * w, 0.18f)
                        .sphere(0, 0, 0, 1f, 5).pop();
            }
        });
        r.emitCol(q, pose, s, 0xE85A9A, a * inT * 0.3f, 1.05f,   // 包む球
                g -> g.push().tr(0, 1, 0).sphere(0, 0, 0, 1.4f * inT, 10).pop());
    }

    private static void fornicaras(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xE88AE8, a * inT, 1.15f, g -> {
            for (int i = 0; i < 8; i++) {  // 背から扇状に広がる8本の触手
                // base runs symmetrically from −1.05 to 1.05 rad and is also passed to tentacle.
                // wav adds ±0.15 rad with a phase set by i.
                float base = (i - 3.5f) * 0.3f, wav = Mth.sin(s.age * 0.06f + i) * 0.15f;
                g.push().tr(0, 1.5f, -0.3f).rz(base + wav)
                        .draw(gg -> FxKit.tentacle(gg, 2.4f * inT, 0.12f, 3f, base, 10)).pop();
            }
        });
    }

    private static void glotoneria(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        r.emitCol(q, pose, s, 0x6A3A8A, a * inT, 1.08f, g -> {
            // The body is an ellipsoid with radii 2, 1, 2 times inT, centred at y = 0.6.
            g.push().tr(0, 0.6f, 0).sc(2f * inT, 1f * inT, 2f * inT).sphere(0, 0, 0, 1f, 10).pop(); // 胴
            for (int i = 0; i < 10; i++) {  // 胴から伸びる10本の触手
                float ang = i * Mth.TWO_PI / 10, h = 0.6f;
                float wav = s.age * 0.05f + i;
                // The roots sit on a radius of 1.6·inT, inside the body's 2·inT. The 0.8 rad lean
                // is split between z and x by the cosine and sine of the slot angle, so its
                // direction turns with the slot. wav offsets each tentacle's wave by i.
                g.push().tr(Mth.cos(ang) * 1.6f * inT, h, Mth.sin(ang) * 1.6f * inT).rz(Mth.cos(ang) * 0.8f)
                        .rx(-Mth.sin(ang) * 0.8f)
                        .draw(gg -> FxKit.tentacle(gg, 2.4f * inT, 0.25f, 2f, wav, 10)).pop();
            }
        });
        r.emitCol(q, pose, s, 0x1A0A1A, a * inT, 0, g -> {   // 胴の周りの口
            for (int i = 0; i < 6; i++) {
                // The six mouths sit at 60° steps offset by 0.3 rad, on a radius of 1.9·inT,
                // flattened to 0.12 in height.
                float ang = i * Mth.TWO_PI / 6 + 0.3f;
                g.push().tr(Mth.cos(ang) * 1.9f * inT, 0.8f, Mth.sin(ang) * 1.9f * inT).sc(0.3f, 0.12f, 0.3f).sphere(0, 0, 0, 1f, 5).pop();
            }
        });
    }

    private static void ira(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                            SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        // S = 16·inT. At inT = 1 the tentacle root is (0, 7.2, −7.6), with length 8 and thickness
        // 0.48, and the eyes sit at height 14.4.
        float S = 16 * inT;
        r.emitCol(q, pose, s, 0x8A4A2A, a * inT * 0.85f, 1.06f, g -> g.push()
                .tr(0, 0, -6).draw(gg -> JjkKit.figure(gg, S, 0.35f, -0.6f, -0.6f, 2f)).pop()); // 背後の巨体
        r.emitCol(q, pose, s, 0x6A3A1A, a * inT, 1.06f, g -> {   // 巨体の背から伸びる触手
            for (int i = 0; i < 6; i++) {
                // The yaw spreads from −0.75 to 0.75 rad, and rx(−2.2) tips every tentacle back
                // over the body.
                float yaw = (i - 2.5f) * 0.3f, wav = s.age * 0.04f + i;
                g.push().tr(0, S * 0.45f, -6 - S * 0.1f).ry(yaw).rx(-2.2f)
                        .draw(gg -> FxKit.tentacle(gg, S * 0.5f, S * 0.03f, 1.5f, wav, 10)).pop();
            }
        });
        r.emitCol(q, pose, s, 0xE8D040, a * inT, 1.25f, g -> g.push()
                .tr(0, S * 0.9f, -6 + S * 0.05f)             // 眼
                .sphere(-S * 0.025f, 0, 0, S * 0.008f, 4).sphere(S * 0.025f, 0, 0, S * 0.008f, 4).pop());
    }

    private static void gamuza(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector q, float u, float a) {
        float inT = in(u);
        MoveFxRenderer.face(pose, s);
        r.emitCol(q, pose, s, 0xC8C0A0, a * inT, 1.06f, g -> g.push().tr(0, 0, -0.8f).sc(1.1f)
                .draw(gg -> RigKit.lion(gg, 1.8f * inT, Mth.sin(s.age * 0.1f) * 0.2f, 0)).pop()); // 獅子の下半身
        r.emitCol(q, pose, s, 0x6AC88A, a * inT, 1.2f, g -> {
            // The shaft spans −1.8·inT..1.8·inT along its axis and is rolled 0.3 rad.
            g.push().tr(0.4f, 1.6f, 0).rz(0.3f).column(-1.8f * inT, 1.8f * inT, 0.05f, 0.05f, 6).pop(); // 槍の柄
            for (int s2 = -1; s2 <= 1; s2 += 2)             // 柄の両端の穂先
                g.push().tr(0.4f + s2 * 0.54f * inT, 1.6f + s2 * 1.7f * inT, 0).rz(0.3f + (s2 < 0 ? (float) Math.PI : 0))
                        .draw(gg -> RigKit.spear(gg, 0, 0.6f)).pop();
            for (int s2 = -1; s2 <= 1; s2 += 2)             // 角
                g.push().tr(s2 * 0.18f, 2.05f, 0).rz(-s2 * 0.8f)
                        .draw(gg -> RigKit.horn(gg, 0.4f * inT, 0.05f)).pop();
        });
    }
}
