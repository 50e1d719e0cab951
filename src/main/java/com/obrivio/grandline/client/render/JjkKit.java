/*
 * Builds the geometry for Jujutsu Kaisen move effects: flames, cuts, orbs, spirals, bursts, glyph
 * rings, star fields, domes, creatures, props and hand signs. Helpers that take MoveFxRenderer,
 * State, PoseStack and SubmitNodeCollector wrap their drawing in r.emitCol, passing a color, an
 * intensity and a scale, and draw inside the lambda that receives the FxGeo builder. The other
 * helpers draw straight into a caller's FxGeo through its push/transform/pop stack. Each opens a
 * local frame, draws relative to it and pops it. Motion comes only from the float inputs (age,
 * progress, anim, phase), and the quadrupeds share legs for their gait.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Jujutsu Kaisen 전용 저수준 조형 헬퍼.
 *
 * {@link RigKit}·{@link FxKit}을 재사용하고,
 * 재사용이 아닌 경우(연속 예리선, 복합 형태, 유기 변형 등)에만 JJK 특화로 추가했다.
 */
final class JjkKit {

    /**
     * Static helpers only; no instances are made.
     */
    private JjkKit() {}

    // ───────────────────────────────────────────────────────────
    // 공통 운동
    // ───────────────────────────────────────────────────────────

    /** age 기반 0..1 위상 루프. */
    static float loop(MoveFxRenderer.State s, float period) {
        // Wraps age into 0..1; for example, age 25 with period 10 gives 5/10 = 0.5. A negative age
        // gives a negative phase because Java's % keeps the dividend's sign, and a period of 0
        // yields NaN.
        return (s.age % period) / period;
    }

    // ───────────────────────────────────────────────────────────
    // 유기적 화염 (추상 불꽃)
    // 술식마다 tint만 달리해서 묘사한다.
    // ───────────────────────────────────────────────────────────

    /** 유기 변형 화염 다발. height 위로, width 둘레, licks 혀 개수. tint 색으로 색조. */
    static void cursedFlame(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                            SubmitNodeCollector sub, float morph, int tint, int seed,
                            int licks, float width, float height, float flicker) {
        // The Random is created inside the lambda, so each emission restarts its sequence from
        // FxKit.rnd. The order of nextFloat calls fixes which value each lick gets.
        r.emitCol(sub, p, s, tint, morph, 1.18f, g -> {
            Random rnd = FxKit.rnd(s, seed);
            for (int i = 0; i < licks; i++) {
                float a = rnd.nextFloat() * Mth.TWO_PI;
                float rRad = width * (0.35f + rnd.nextFloat() * 0.65f);
                // Flicker is scaled by a per-lick rate of 0.15..0.40, shifted by a random offset
                // and wrapped into 0..1. For example, flicker 2 at rate 0.25 plus offset 0.7 gives
                // 1.2, which wraps to 0.2.
                float phase = (flicker * (0.15f + rnd.nextFloat() * 0.25f)
                        + rnd.nextFloat()) % 1f;
                // sin(phase*PI) grows the lick from 0 at phase 0 to its full height at 0.5, then
                // shrinks it back by 1. At phase 0.2 the factor is about 0.59 of a 0.4..1.0 share
                // of height.
                float lH = height * (0.4f + rnd.nextFloat() * 0.6f)
                        * Mth.sin(phase * Mth.PI);
                // Skipped licks also skip the tiltX draw below, so dropping a lick shifts the
                // random values that every later lick reads.
                if (lH < 0.05f) continue;
                float bx = Mth.cos(a) * rRad;
                float bz = Mth.sin(a) * rRad;
                float tiltX = (rnd.nextFloat() - 0.5f) * 0.5f;
                // The base rises by a quarter of height times phase, so a growing tongue also
                // lifts. Tongue width is 0.12 + 0.12*lH, and its facing turns with flicker.
                g.push().tr(bx, phase * height * 0.25f, bz)
                        .rz(tiltX).rx(-tiltX * 0.6f)
                        .draw(gg -> RigKit.flameTongue(gg, lH, 0.12f + lH * 0.12f,
                                a + flicker * 0.3f))
                        .pop();
            }
        });
    }

    /** 예리한 주술 참격 — 기본 선 + 중간 구간을 따라 겹치는 굵은 선.
     *  (sx,sy,sz)→(ex,ey,ez)로 그은다. */
    static void cut(FxGeo g, float sx, float sy, float sz,
                    float ex, float ey, float ez, float width) {
        // Draws the full-width base stroke first; the thicker overlay below covers only the
        // middle.
        g.line(sx, sy, sz, ex, ey, ez, width);
        // 중간 구간을 굵게 덧그림
        float mx = (sx + ex) / 2f, my = (sy + ey) / 2f, mz = (sz + ez) / 2f;
        // The overlay runs from 20% of the way to the midpoint to 80% of the way from the midpoint
        // to the end, at 1.8x width. With sx=0 and ex=10 the midpoint is 5, so the overlay spans
        // 1..9.
        g.line(Mth.lerp(0.2f, sx, mx), Mth.lerp(0.2f, sy, my), Mth.lerp(0.2f, sz, mz),
               Mth.lerp(0.8f, mx, ex), Mth.lerp(0.8f, my, ey), Mth.lerp(0.8f, mz, ez),
               width * 1.8f);
    }

    // ───────────────────────────────────────────────────────────
    // 구체
    // ───────────────────────────────────────────────────────────

    /** 에너지 구체 — 바깥 구 + 안쪽 구 + 회전 위성 고리들. */
    static void orb(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                    SubmitNodeCollector sub, float v, int coreCol, int ringCol,
                    float radius, float pulse, int rings) {
        // 바깥 구
        r.emitCol(sub, p, s, coreCol, v * 0.75f, 1.30f,
                g -> g.sphere(0, 0, 0, radius, 10));
        // 안쪽 구
        r.emitCol(sub, p, s, ringCol, v, 1.05f,
                g -> g.sphere(0, 0, 0, radius * 0.55f, 8));
        // 위성 고리들 (회전)
        r.emitCol(sub, p, s, coreCol, v * 0.9f, 1.12f, g -> {
            // Rings are the third pass, after the outer and inner spheres. Ring i turns by i*1.1
            // plus pulse*(0.6+0.3i), so outer rings spin faster as pulse grows. Radii step out by
            // 0.12*radius: with radius 1, ring 2 spans 1.39..1.46. If rings is 0 or less, no ring
            // is drawn.
            for (int i = 0; i < rings; i++) {
                float a = i * 1.1f + pulse * (0.6f + i * 0.3f);
                g.push().rx(a).rz(i * 0.7f)
                        .ringXY(radius * (1.15f + i * 0.12f),
                                radius * (1.22f + i * 0.12f), 30)
                        .pop();
            }
        });
    }

    // ───────────────────────────────────────────────────────────
    // 나선 / 수렴
    // ───────────────────────────────────────────────────────────

    /** 한 점으로 빨려 드는 나선 — 반경이 0으로 수렴.
     *  progress에 따라 선분이 바깥에서 중심으로 반복 이동한다. */
    static void spiralIn(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                         SubmitNodeCollector sub, float v, int color, int seed,
                         int count, float radius, float progress, float twist) {
        r.emitCol(sub, p, s, color, v, 1.10f, g -> {
            Random rnd = FxKit.rnd(s, seed);
            for (int i = 0; i < count; i++) {
                float ang = rnd.nextFloat() * Mth.TWO_PI;
                float elev = (rnd.nextFloat() - 0.5f) * Mth.PI;
                // Each segment cycles from the rim to the center 2.2 times as progress goes 0 to
                // 1. The random offset staggers segments so they do not arrive together.
                float t = ((progress * 2.2f + rnd.nextFloat())) % 1f;
                // 반경이 바깥(radius)에서 중심(0)으로 수렴. twist로 소용돌이.
                float r0 = radius * (1f - t);
                // The segment's inner end sits 0.08 further along, clamped at 1 so its radius
                // never goes negative. For example, radius 2 at t 0.5 gives r0 1.0 and r1 0.84.
                float r1 = radius * (1f - Math.min(1f, t + 0.08f));
                // The angle advances with t*twist, so segments curl as they close in. A twist of 0
                // gives straight radial paths.
                float a0 = ang + t * twist;
                float a1 = ang + Math.min(1f, t + 0.08f) * twist;
                // Spherical placement with a fixed elevation in -PI/2..PI/2: cos(elev) scales the
                // horizontal ring and sin(elev) the height.
                float x0 = Mth.cos(a0) * Mth.cos(elev) * r0;
                float y0 = Mth.sin(elev) * r0;
                float z0 = Mth.sin(a0) * Mth.cos(elev) * r0;
                float x1 = Mth.cos(a1) * Mth.cos(elev) * r1;
                float y1 = Mth.sin(elev) * r1;
                float z1 = Mth.sin(a1) * Mth.cos(elev) * r1;
                // Width thins toward the center, from 0.04 + 0.01*radius at the rim to 0.04 at the
                // center.
                float w = 0.04f + r0 * 0.01f;
                g.line(x0, y0, z0, x1, y1, z1, w);
            }
        });
    }

    // ───────────────────────────────────────────────────────────
    // 파편 버스트
    // ───────────────────────────────────────────────────────────

    /** 한 점에서 사방으로 터져나가는 파편 — progress 0→1에 바깥으로 비행+페이드. */
    static void burst(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                      SubmitNodeCollector sub, float v, int color, int seed,
                      int count, float radius, float progress, float shardSize) {
        // Intensity fades linearly from v at progress 0 to 0.2*v at progress 1.
        r.emitCol(sub, p, s, color, v * (1f - progress * 0.8f), 1.15f, g -> {
            Random rnd = FxKit.rnd(s, seed);
            for (int i = 0; i < count; i++) {
                float a = rnd.nextFloat() * Mth.TWO_PI;
                float elev = (rnd.nextFloat() - 0.5f) * Mth.PI;
                // The speed factor of 0.6..1.2 spreads shards so they do not travel as one shell.
                float spd = 0.6f + rnd.nextFloat() * 0.6f;
                // The tail sits at 60% of the head's distance, so each shard spans the outer 40%
                // of its travel and lengthens with progress. For example, radius 4, progress 0.5
                // and speed 1 give 1.2..2.0. At progress 0 every shard has zero length at the
                // origin.
                float d0 = radius * progress * spd * 0.6f;
                float d1 = radius * progress * spd;
                float dx = Mth.cos(a) * Mth.cos(elev);
                float dy = Mth.sin(elev);
                float dz = Mth.sin(a) * Mth.cos(elev);
                // 짧은 선분(파편)
                g.line(dx * d0, dy * d0, dz * d0, dx * d1, dy * d1, dz * d1,
                        shardSize * (1f - progress * 0.5f));
            }
        });
    }

    // ───────────────────────────────────────────────────────────
    // 각인 패턴
    // ───────────────────────────────────────────────────────────

    /** 원형 배열 각인 부호 — 네 가지 상형을 번갈아 배치.
     *  각 부호를 얇은 깊이의 판과 선으로 낸다. */
    static void glyphRing(FxGeo g, float radius, int count, float rotV, float glyphSize) {
        for (int i = 0; i < count; i++) {
            // Glyphs are spaced evenly around the circle, and rotV turns the whole ring. A count
            // of 0 skips the loop, so the division never runs.
            float ang = i * Mth.TWO_PI / count + rotV;
            float gx = Mth.cos(ang) * radius;
            float gz = Mth.sin(ang) * radius;
            // The yaw depends on ang, so every glyph keeps the same orientation relative to its
            // radial direction.
            g.push().tr(gx, 0, gz).ry(-ang + Mth.HALF_PI);
            // 부호 종류 분기 — 서로 다른 상형
            switch (i % 4) {
                // All boxes in this switch are 0.04 deep whatever glyphSize is. This shape is a
                // full-width top bar over a thin vertical post.
                case 0: // 기둥+횡선
                    g.box(-glyphSize * 0.5f, 0, -0.02f,
                            glyphSize * 0.5f, glyphSize * 0.12f, 0.02f)
                     .box(-glyphSize * 0.06f, -glyphSize * 0.5f, -0.02f,
                            glyphSize * 0.06f, glyphSize * 0.5f, 0.02f);
                    break;
                // Bottom, top and left bars only, leaving the right side open.
                case 1: // 격자사각
                    g.box(-glyphSize * 0.4f, -glyphSize * 0.4f, -0.02f,
                            glyphSize * 0.4f, -glyphSize * 0.3f, 0.02f)
                     .box(-glyphSize * 0.4f, glyphSize * 0.3f, -0.02f,
                            glyphSize * 0.4f, glyphSize * 0.4f, 0.02f)
                     .box(-glyphSize * 0.4f, -glyphSize * 0.4f, -0.02f,
                            -glyphSize * 0.3f, glyphSize * 0.4f, 0.02f);
                    break;
                // Two crossing diagonals plus a bar above them.
                case 2: // X자+윗줄
                    g.line(-glyphSize * 0.4f, -glyphSize * 0.4f, 0,
                            glyphSize * 0.4f, glyphSize * 0.4f, 0, glyphSize * 0.06f)
                     .line(-glyphSize * 0.4f, glyphSize * 0.4f, 0,
                            glyphSize * 0.4f, -glyphSize * 0.4f, 0, glyphSize * 0.06f)
                     .box(-glyphSize * 0.5f, glyphSize * 0.45f, -0.02f,
                            glyphSize * 0.5f, glyphSize * 0.55f, 0.02f);
                    break;
                // A vertical post, a short crossbar just below center and a short slash at the
                // lower left.
                default: // 십자+사선
                    g.box(-glyphSize * 0.06f, -glyphSize * 0.5f, -0.02f,
                            glyphSize * 0.06f, glyphSize * 0.5f, 0.02f)
                     .box(-glyphSize * 0.4f, -glyphSize * 0.1f, -0.02f,
                            glyphSize * 0.4f, 0, 0.02f)
                     .line(-glyphSize * 0.4f, -glyphSize * 0.5f, 0,
                            -glyphSize * 0.1f, -glyphSize * 0.2f, 0, glyphSize * 0.05f);
                    break;
            }
            // Matches the push at the loop's start, so the next glyph is placed from the ring's
            // center frame.
            g.pop();
        }
    }

    // ───────────────────────────────────────────────────────────
    // 유기체 형태 (소환체·수인)
    // ───────────────────────────────────────────────────────────

    /** 사냥개 — lion(사자)에서 파생하고 귀를 덧붙인다.
     *  size 스케일, stride 걸음, lean 전경. */
    static void dog(FxGeo g, float size, float stride, float lean) {
        // The ears are added in the caller's frame after the lion body. Their offsets scale with
        // size, and the second ear is offset 0.08*size to the side.
        RigKit.lion(g, size, stride, lean);
        // 짧은 귀로 사냥개 실루엣
        g.push().tr(0, size * 0.62f, size * 0.55f).cone(size * 0.06f, size * 0.18f, 4).pop();
        g.push().tr(size * 0.08f, size * 0.60f, size * 0.52f).cone(size * 0.05f, size * 0.16f, 4).pop();
    }

    /** 비행체 — 날개(얇은 판)·몸통·부리·꼬리로 구성한 새.
     *  spread 날개 z축 회전각, wingUp이면 머리깃을 단다. */
    static void bird(FxGeo g, float size, float spread, boolean wingUp) {
        // 몸통 (긴 타원체)
        g.push().sc(size * 0.12f, size * 0.12f, size * 0.30f)
                .sphere(0, 0, 0, 1f, 6).pop();
        // 부리
        g.push().tr(0, size * 0.03f, size * 0.30f)
                .draw(gg -> RigKit.beak(gg, size * 0.12f, 0.2f)).pop();
        // 좌우 날개 — 얇은 판(x로 넓게, y 납작, z로 길게)
        for (int side = -1; side <= 1; side += 2) {
            final int sd = side;
            // One roll per wing, mirrored by the sign of sd, so spread opens both wings
            // symmetrically.
            g.push().rz(sd * spread);
            // 깃털 판 6장
            for (int k = 0; k < 6; k++) {
                // Six feather plates, each stepping 0.075*size outward, 0.02*size back and yawing
                // 0.15*k. They lengthen toward the tip: k=5 sits 0.455*size out and reaches back
                // 0.38*size.
                g.push().tr(sd * size * (0.08f + k * 0.075f), 0, -size * 0.02f * k)
                        .ry(-sd * 0.15f * k)
                        .box(-size * 0.035f, -0.02f, -size * (0.18f + k * 0.04f),
                                size * 0.035f, 0.02f, size * 0.05f)
                        .pop();
            }
            // Closes the wing's roll frame before the other side mirrors it.
            g.pop();
        }
        // 머리깃/볏 (옵션)
        if (wingUp) {
            // wingUp adds three crest cones stepping back 0.05*size; it does not change the wing
            // pose.
            for (int i = 0; i < 3; i++)
                g.push().tr(0, size * 0.10f, size * 0.15f - i * size * 0.05f)
                        .rx(-0.8f).cone(size * 0.02f, size * 0.15f, 3).pop();
        }
        // 꼬리깃 부채
        g.push().tr(0, 0, -size * 0.32f)
                .box(-size * 0.08f, -0.02f, -size * 0.25f,
                        size * 0.08f, 0.02f, 0)
                .pop();
    }

    // ───────────────────────────────────────────────────────────
    // 용/서펀트
    // ───────────────────────────────────────────────────────────

    /** 용 몸체 — 물결치는 몸통 세그먼트 사슬 + 턱 달린 머리·뿔.
     *  size 몸 길이, thickness 몸통 두께, phase 웨이브, headTilt 턱 기울기. */
    static void serpent(FxGeo g, float size, float thickness, float phase, float headTilt) {
        // Sixteen linked segments; each limb runs from the previous endpoint, so the body stays
        // continuous from the origin.
        final int seg = 16;
        float px = 0, py = 0, pz = 0;
        for (int i = 1; i <= seg; i++) {
            float t = i / (float) seg;
            // 수평 S자 웨이브 + 약한 수직 물결
            float nx = Mth.sin(t * 4f + phase) * size * 0.18f * t;
            float ny = t * size;
            float nz = Mth.sin(t * 2.4f) * size * 0.30f;
            // 몸통 두께: 끝으로 갈수록 가늘게
            MoveFxRenderer.limb(g, px, py, pz, nx, ny, nz,
                    thickness * (1.05f - t * 0.5f), thickness * (1f - t * 0.5f), 8);
            // Carries the endpoint forward so the next segment starts where this one ends. Radii
            // taper to 0.55/0.5 of thickness at the tip.
            px = nx; py = ny; pz = nz;
        }
        // 머리 (타원 두상)
        float hr = thickness * 0.9f;
        // The head frame opens at the last body point and is pitched 0.9 rad; it stays open for
        // the jaw and horns until the final pop.
        g.push().tr(px, py, pz).rx(0.9f);
        // The skull is stretched 1.6x along z and set hr forward of the neck point.
        g.push().sc(1f, 0.7f, 1.6f).sphere(0, 0, hr, hr, 7).pop();
        // 긴 턱/주둥이
        g.push().tr(0, -hr * 0.3f, hr * 0.6f).rx(headTilt)
                .sc(1f, 0.4f, 1.4f).sphere(0, 0, hr * 0.8f, hr * 0.85f, 6).pop();
        // 양쪽 뿔
        for (int side = -1; side <= 1; side += 2) {
            // Horns sit 2*hr forward, mirrored in x and pitched 1.6 rad.
            g.push().tr(side * hr * 0.5f, -hr * 0.2f, hr * 2f).rx(1.6f)
                    .cone(hr * 0.12f, hr * 0.7f, 4).pop();
        }
        // Closes the head frame opened before the skull.
        g.pop();
    }

    // ───────────────────────────────────────────────────────────
    // 수인(印) 손 형태
    // ───────────────────────────────────────────────────────────

    /** 수인 손 자세 — 두 손을 교차/겹쳐 잡은 형태, 개체의 전면에 놓는다.
     *  form: 0=합장, 1=교차, 2=위아래로 엇갈린 손, 그 외=한 손. */
    static void handSign(FxGeo g, float size, int form) {
        // 손들은 개체 전방 중앙에 놓이게.
        g.push().tr(0, 1.30f, 0.45f);
        // The hand frame sits at a fixed 1.30 up and 0.45 forward whatever size is. Each form
        // passes its own third value to RigKit.hand.
        switch (form) {
            // Two hands rolled ±0.4 rad; the second is moved 0.05 forward.
            case 0 -> { // 합장
                g.push().rz(0.4f).draw(gg -> RigKit.hand(gg, size, 0.6f)).pop();
                g.push().rz(-0.4f).tr(0, 0, 0.05f).draw(gg -> RigKit.hand(gg, size, 0.6f)).pop();
            }
            // Hands placed 0.2*size either side of center with a slight inward roll.
            case 1 -> { // 교차(결수)
                g.push().tr(-size * 0.2f, 0, 0).rz(0.1f).draw(gg -> RigKit.hand(gg, size, 0.3f)).pop();
                g.push().tr(size * 0.2f, 0, 0).rz(-0.1f).draw(gg -> RigKit.hand(gg, size, 0.3f)).pop();
            }
            // The lower hand is pitched flat; the upper one is raised 0.4*size, pitched the same
            // way and rolled PI to face down.
            case 2 -> { // 눕힌 손
                g.push().rx(Mth.HALF_PI).draw(gg -> RigKit.hand(gg, size, 0.1f)).pop();
                // 위쪽에 뒤집어 얹은 손
                g.push().tr(0, size * 0.4f, 0).rx(Mth.HALF_PI).rz(Mth.PI)
                        .draw(gg -> RigKit.hand(gg, size, 0.4f)).pop();
            }
            // A single hand drawn straight into the shared frame, with no extra push.
            default -> g.draw(gg -> RigKit.hand(gg, size, 0.0f));
        }
        g.pop();
    }

    // ───────────────────────────────────────────────────────────
    // 별
    // ───────────────────────────────────────────────────────────

    /** 별 입자 — 구면에 분산된 반짝이는 점/선(별빛). radius 범위.
     *  flicker 반짝임, count 별 개수, streak>0이면 세 번째 별마다 잔광선으로. */
    static void starfield(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                          SubmitNodeCollector sub, float v, int color, int seedBase,
                          int count, float radius, float flicker, float streak) {
        r.emitCol(sub, p, s, color, v, 1.20f, g -> {
            Random rnd = FxKit.rnd(s, seedBase);
            for (int i = 0; i < count; i++) {
                // 구 균일 분포
                float a = rnd.nextFloat() * Mth.TWO_PI;
                // Taking asin of a uniform -1..1 value makes sin(elev) uniform, which spreads
                // stars evenly over the sphere's surface instead of bunching them at the poles.
                float u = (rnd.nextFloat() * 2f - 1f);
                float elev = (float) Math.asin(u);
                // Stars sit in a shell from 0.55 to 1.0 of radius.
                float rr = radius * (0.55f + rnd.nextFloat() * 0.45f);
                // 반짝임: 시간+인덱스로 밝기 변조 (0..1) — 어두운 별은 더 작게
                float twinkle = 0.5f + 0.5f * Mth.sin(flicker * (0.1f + rnd.nextFloat() * 0.3f) + i);
                float sx = Mth.cos(a) * Mth.cos(elev) * rr;
                // The whole field is lifted by 0.2*radius.
                float sy = Mth.sin(elev) * rr + radius * 0.2f;
                float sz = Mth.sin(a) * Mth.cos(elev) * rr;
                // Size ranges from 0.03 when dim to 0.09 when bright.
                float size = 0.03f + twinkle * 0.06f;
                // When streak > 0, stars 0, 3, 6 and so on become streaks. Neither branch reads
                // the Random, so toggling streak leaves every star's position unchanged.
                if (streak > 0f && i % 3 == 0) {
                    // 중심쪽으로 잔광선
                    float mv = 1f - streak * 0.25f * twinkle;
                    g.line(sx, sy, sz, sx * mv, sy * mv + radius * 0.02f, sz * mv, size);
                } else {
                    // Centered cube of the twinkle-based size.
                    g.cbox(sx, sy, sz, size, size, size);
                }
            }
        });
    }

    /** 반구형 에너지 배리어(돔) — 반구 껍질 + 경선 격자 + 바닥 링. */
    static void barrier(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                        SubmitNodeCollector sub, float v, int color, float radius,
                        int latCount, float pulse) {
        // 외곽 반투명 껍질 (옅게, 넓게)
        r.emitCol(sub, p, s, color, v * 0.25f, 1.05f,
                g -> g.push().sc(radius).hemi(1f, 12).pop());
        // 경선 격자: 정상에서 바닥으로 내려오는 세로 호들
        r.emitCol(sub, p, s, color, v, 1.10f, g -> {
            // latCount meridians spaced evenly and turned by pulse. With latCount 0 the loop is
            // skipped, the division never runs, and only the ring is drawn.
            for (int i = 0; i < latCount; i++) {
                // 한 경선 = 사분원 호를 y축 회전해서
                float lonAng = i * Mth.TWO_PI / latCount + pulse;
                // 호: 정상(y=radius)에서 바닥(y=0)으로
                float prevX = 0, prevY = radius, prevZ = 0;
                // Ten line steps from the apex (0, radius, 0) down to the equator, each 9 degrees.
                // At k=5 the point is at latitude PI/4, 0.707*radius high.
                for (int k = 1; k <= 10; k++) {
                    float tt = k / 10f;
                    // 위도 각(PI/2=정상 → 0=적도)
                    float lat = Mth.HALF_PI * (1f - tt);
                    float nx = Mth.cos(lonAng) * Mth.cos(lat) * radius;
                    float ny = Mth.sin(lat) * radius;
                    float nz = Mth.sin(lonAng) * Mth.cos(lat) * radius;
                    // Line width grows with the dome: 0.04 + 0.004*radius.
                    g.line(prevX, prevY, prevZ, nx, ny, nz, 0.04f + radius * 0.004f);
                    prevX = nx; prevY = ny; prevZ = nz;
                }
            }
            // 적도 링(발밑 경계)
            g.ring(0.05f, radius * 0.98f, radius * 1.02f, 48);
        });
    }

    // ───────────────────────────────────────────────────────────
    // 거인 인영
    // ───────────────────────────────────────────────────────────

    /** 거인형 인영 — RigKit.giant에 자세를 지정해 그린다.
     *  size 스케일, lean 전경, armL/armR 팔 들림, legStride는 giant에 그대로 전달. */
    static void figure(FxGeo g, float size, float lean, float armL, float armR,
                       float legStride) {
        // Builds a new Pose each call. Both arms take -0.3 as their second value, and the legs are
        // fixed; only lean, the two arm lifts and legStride vary.
        RigKit.Pose pose = new RigKit.Pose();
        pose.lean = lean;
        pose.arms(armL, -0.3f, armR, -0.3f);
        pose.legs(0.10f, 0.2f, -0.10f, 0.2f);
        RigKit.giant(g, size, pose, legStride);
    }

    // ───────────────────────────────────────────────────────────
    // 투사체 형태 — 못 / 판
    // ───────────────────────────────────────────────────────────

    /** 못 — 납작한 머리 + 전방(+z)으로 뻗은 몸대 + 뾰족한 촉. */
    static void nail(FxGeo g, float size) {
        // 못 머리 (납작한 판)
        g.box(-size * 0.12f, -size * 0.12f, 0, size * 0.12f, size * 0.12f, size * 0.05f);
        // 몸대(전방으로 뻗음)
        g.tube(0, size, size * 0.035f, size * 0.025f, 5);
        // 끝 날카로운 촉
        g.push().tr(0, 0, size).coneZ(size * 0.03f, size * 0.12f, 4).pop();
    }

    /** 얇은 판 — 폭 w, 높이 h, 두께 d. 바닥(y=0)에서 위로 세운다. */
    static void plate(FxGeo g, float w, float h, float d) {
        // Centered in x and z and standing from y=0 up to h.
        g.box(-w / 2, 0, -d / 2, w / 2, h, d / 2);
    }

    // Part primitives: quadrupeds, props and figures, assembled from the FxGeo builder. Most
    // sizes derive from s.

    /** Four two-segment legs, swinging in diagonal pairs. Coordinates are body-local. */
    static void legs(final FxGeo g, final float s, final float legH, final float bodyW, final float anim,
            final float thick) {
        // Even i is the left leg (-x) and odd i the right; i < 2 is the front at +0.3*s and the
        // rest is the back.
        for (int i = 0; i < 4; i++) {
            final float lx = (i % 2 == 0 ? -1 : 1) * bodyW * 0.7f;
            final float lz = i < 2 ? s * 0.3f : -s * 0.3f;
            // Legs 0 and 3 (front-left and back-right) share a phase, and 1 and 2 are offset by
            // PI, so diagonal pairs swing ±0.45 rad in opposition.
            final float swing = Mth.sin(anim + (i == 0 || i == 3 ? 0f : Mth.PI)) * 0.45f;
            // The hip sits at legH. The knee drops 0.55*legH and counter-rotates by 0.7 of the
            // swing, and the spans of 0.55 and 0.45 of legH total legH so a straight leg reaches
            // y=0. thick scales both radii.
            g.push().tr(lx, legH, lz).rx(swing);
            // upper + lower leg with a slight knee bend
            g.column(-legH * 0.55f, 0, bodyW * 0.26f * thick, bodyW * 0.38f * thick, 6)
                    .tr(0, -legH * 0.55f, 0).rx(-swing * 0.7f)
                    .column(-legH * 0.45f, 0, bodyW * 0.2f * thick, bodyW * 0.26f * thick, 6)
                    .pop();
        }
    }

    // ---- quadrupeds ----
    static void deer(final FxGeo g, final float s, final float anim) {
        // A slender build: legs 0.6*s, body width 0.22*s, leg thickness 0.8.
        final float legH = 0.6f * s, bodyW = 0.22f * s;
        legs(g, s, legH, bodyW, anim, 0.8f);
        // body
        g.push().tr(0, legH + bodyW * 0.4f, 0).sc(bodyW * 1.1f, bodyW * 1.05f, s * 0.5f).sphere(0, 0, 0, 1f, 10).pop();
        // head + snout
        g.push().tr(0, legH + bodyW * 1.3f, s * 0.48f);
        g.push().sc(0.8f, 0.9f, 1.2f).sphere(0, 0, 0, bodyW * 0.6f, 8).pop();
        g.push().tr(0, -bodyW * 0.2f, bodyW * 0.6f).sc(0.6f, 0.55f, 1f).sphere(0, 0, 0, bodyW * 0.4f, 6).pop();
        // antlers
        for (int i = -1; i <= 1; i += 2) {
            // Each antler takes four steps of 0.35*bodyW out and up and 0.08*bodyW back, adding an
            // upward tine at each joint. After four steps the beam tip is 1.7*bodyW out.
            float ax = i * bodyW * 0.3f, ay = bodyW * 0.4f, az = 0f;
            for (int b = 1; b <= 4; b++) {
                final float nx = ax + i * bodyW * 0.35f, ny = ay + bodyW * 0.35f, nz = az - bodyW * 0.08f;
                g.line(ax, ay, az, nx, ny, nz, bodyW * 0.06f);
                g.line(nx, ny, nz, nx + i * bodyW * 0.1f, ny + bodyW * 0.35f, nz + bodyW * 0.1f, bodyW * 0.04f);
                ax = nx;
                ay = ny;
                az = nz;
            }
        }
        g.pop();
    }

    static void ox(final FxGeo g, final float s, final float anim, final float nod) {
        // A stockier build than the deer, with legs thickened 1.25x.
        final float legH = 0.5f * s, bodyW = 0.26f * s;
        legs(g, s, legH, bodyW, anim, 1.25f);
        // barrel body
        g.push().tr(0, legH + bodyW * 0.5f, 0).sc(bodyW * 1.2f, bodyW * 1.1f, s * 0.55f).sphere(0, 0, 0, 1f, 10).pop();
        // shoulder hump
        g.push().tr(0, legH + bodyW * 1.25f, -s * 0.05f).sc(bodyW * 1.1f, bodyW * 0.6f, s * 0.3f).sphere(0, 0, 0, 1f, 8).pop();
        // head — nods toward the ground
        g.push().tr(0, legH + bodyW * 0.6f - nod * bodyW * 0.6f, s * 0.55f).rx(nod * 0.5f);
        // nod lowers the head frame by nod*0.6*bodyW and pitches it by nod*0.5. At nod 1 the head
        // sits at legH, tilted 0.5 rad.
        g.push().sc(0.9f, 0.85f, 1.1f).sphere(0, 0, 0, bodyW * 0.65f, 8).pop();
        // horns
        for (int i = -1; i <= 1; i += 2) {
            // Mirrored horns, yawed outward and pitched 0.45*PI.
            g.push().tr(i * bodyW * 0.55f, bodyW * 0.3f, bodyW * 0.1f).ry(i * -0.5f).rx(Mth.PI * 0.45f)
                    .cone(bodyW * 0.16f, bodyW * 1.4f, 6).pop();
        }
        // Closes the nodding head frame.
        g.pop();
    }

    static void tiger(final FxGeo g, final float s, final float anim, final float growl) {
        // Passes anim and growl into lion's stride and lean slots, as dog does.
        RigKit.lion(g, s, anim, growl); // reuses the lion rig
    }

    /** Stripe second-pass: rings hugging the body. */
    static void stripes(final FxGeo g, final float s) {
        final float y = 0.55f * s, r = 0.16f * s;
        // Seven rings at height 0.55*s, spaced 0.11*s from z -0.35*s to 0.31*s, each 0.16..0.171*s
        // in radius. They take no animation input.
        for (int i = 0; i < 7; i++) {
            g.push().tr(0, y, -s * 0.35f + i * s * 0.11f).rx(Mth.HALF_PI)
                    .ringXY(r * 1.0f, r * 1.07f, 10).pop();
        }
    }

    static void elephant(final FxGeo g, final float s, final float anim, final float trunk) {
        // The heaviest build: body width 0.32*s and legs thickened 1.5x.
        final float legH = 0.5f * s, bodyW = 0.32f * s;
        legs(g, s, legH, bodyW, anim, 1.5f);
        // barrel
        g.push().tr(0, legH + bodyW * 0.55f, 0).sc(bodyW * 1.15f, bodyW * 1.05f, s * 0.55f).sphere(0, 0, 0, 1f, 10).pop();
        // head bump
        g.push().tr(0, legH + bodyW * 1.0f, s * 0.55f).sphere(0, 0, 0, bodyW * 0.7f, 8);
        // ears
        for (int i = -1; i <= 1; i += 2) {
            // The head push just above stays open, so the ears and trunk are placed in the head's
            // frame until the pop at the end.
            g.push().tr(i * bodyW * 0.6f, 0, -bodyW * 0.1f).ry(i * 0.4f)
                    .box(-0.05f, -bodyW * 0.6f, -bodyW * 0.5f, 0.05f, bodyW * 0.5f, bodyW * 0.3f).pop();
        }
        // trunk — segmented tube curling under/forward
        float px = 0, py = -bodyW * 0.2f, pz = bodyW * 0.6f;
        // The trunk is eight chained segments. trunk 0 hangs down 1.4*bodyW, and trunk raises the
        // tip by t²*1.6*bodyW. At trunk 1 the tip ends at y 0 and z 1.7*bodyW.
        for (int b = 1; b <= 8; b++) {
            final float t = b / 8f;
            final float nx = 0;
            final float ny = -bodyW * 0.2f - t * bodyW * 1.4f + trunk * t * t * bodyW * 1.6f;
            final float nz = bodyW * 0.6f + t * bodyW * 0.5f + trunk * t * bodyW * 0.6f;
            MoveFxRenderer.limb(g, px, py, pz, nx, ny, nz, bodyW * 0.2f * (1f - t * 0.5f), bodyW * 0.2f * (1f - t * 0.55f), 6);
            px = nx;
            py = ny;
            pz = nz;
        }
        // Closes the head frame opened for the head bump.
        g.pop();
    }

    static void toad(final FxGeo g, final float s, final float bob) {
        // bob widens the body by 10% per unit.
        g.push().tr(0, s * 0.3f, 0).sc(s * 0.5f * (1 + bob * 0.1f), s * 0.32f, s * 0.55f).sphere(0, 0, 0, 1f, 9).pop();
        // Haunches, front legs and eyes are drawn as mirrored pairs at ±x.
        for (int i = -1; i <= 1; i += 2) {
            // haunches
            g.push().tr(i * s * 0.42f, s * 0.15f, -s * 0.25f).sc(s * 0.16f, s * 0.15f, s * 0.3f).sphere(0, 0, 0, 1f, 6).pop();
            // front legs
            g.push().tr(i * s * 0.3f, s * 0.08f, s * 0.35f)
                    .column(-s * 0.08f, s * 0.1f, s * 0.05f, s * 0.06f, 5).pop();
            // eyes
            g.push().tr(i * s * 0.2f, s * 0.55f, s * 0.3f).sphere(0, 0, 0, s * 0.09f, 6).pop();
        }
    }

    static void rabbit(final FxGeo g, final float s, final float hop) {
        // abs(sin) keeps the hop above ground, peaking at 0.6*s when hop is PI/2.
        final float up = Math.abs(Mth.sin(hop)) * s * 0.6f;
        g.push().tr(0, up + s * 0.3f, 0).sc(s * 0.28f, s * 0.28f, s * 0.38f).sphere(0, 0, 0, 1f, 7).pop();
        // The head frame stays open so the ears inherit its lift and position; it is closed after
        // the ear loop.
        g.push().tr(0, up + s * 0.55f, s * 0.3f).sphere(0, 0, 0, s * 0.18f, 6);
        for (int i = -1; i <= 1; i += 2) {
            g.push().tr(i * s * 0.07f, s * 0.15f, 0).rx(-0.2f).sc(0.4f, 1f, 0.25f).cone(s * 0.12f, s * 0.45f, 5).pop();
        }
        g.pop();
        // The tail is outside the head frame and adds up directly.
        g.push().tr(0, up + s * 0.35f, -s * 0.38f).sphere(0, 0, 0, s * 0.09f, 5).pop(); // scut tail
    }

    static void fox(final FxGeo g, final float s, final float anim, final int tails, final float wag) {
        // A lean build: body width 0.15*s and leg thickness 0.7.
        final float legH = 0.5f * s, bodyW = 0.15f * s;
        legs(g, s, legH, bodyW, anim, 0.7f);
        g.push().tr(0, legH + bodyW * 0.3f, 0).sc(bodyW * 0.9f, bodyW * 0.9f, s * 0.45f).sphere(0, 0, 0, 1f, 8).pop();
        // The head frame holds the head and both ears and is closed after the ear loop.
        g.push().tr(0, legH + bodyW * 1.2f, s * 0.45f);
        g.push().sc(0.9f, 0.8f, 1.4f).sphere(0, 0, 0, bodyW * 0.7f, 7).pop();
        for (int i = -1; i <= 1; i += 2) {
            g.push().tr(i * bodyW * 0.35f, bodyW * 0.5f, -bodyW * 0.1f).cone(bodyW * 0.2f, bodyW * 0.8f, 4).pop();
        }
        g.pop();
        // Tail spreads are centered on 0: three tails get -0.32, 0 and 0.32 rad. ry(PI + spread)
        // points them backward, and wag+t gives each tail its own sway. A tails value of 0 draws
        // none.
        for (int t = 0; t < tails; t++) {
            final float spread = (t - (tails - 1) / 2f) * 0.32f;
            g.push().tr(0, legH + bodyW * 0.6f, -s * 0.42f).ry(Mth.PI + spread).rx(-0.9f + Mth.sin(wag + t) * 0.15f);
            g.draw(q -> FxKit.wiggle(q, s * 0.8f, s * 0.06f, 1.5f, wag, bodyW * 0.45f, bodyW * 0.15f, 8));
            g.pop();
        }
    }

    // ---- vehicles & props ----
    static void car(final FxGeo g, final float s) {
        g.box(-s * 0.22f, s * 0.12f, -s * 0.5f, s * 0.22f, s * 0.32f, s * 0.5f);            // body
        g.box(-s * 0.19f, s * 0.32f, -s * 0.25f, s * 0.19f, s * 0.5f, s * 0.2f);            // cabin
        // Wheels sit 0.23*s to each side and 0.32*s fore and aft; rz(HALF_PI) turns each column's
        // axis sideways.
        for (int i = 0; i < 4; i++) {
            g.push().tr((i % 2 == 0 ? -1 : 1) * s * 0.23f, s * 0.12f, (i < 2 ? 1 : -1) * s * 0.32f)
                    .rz(Mth.HALF_PI)
                    .column(-s * 0.04f, s * 0.04f, s * 0.11f, s * 0.11f, 10).pop();           // wheels
        }
    }

    static void receipt(final FxGeo g, final float s, final float flutter) {
        // Five strips of 0.2*s are stacked upward. Each rotates about the origin by
        // flutter*i*0.12, so higher strips tilt more: flutter 1 tips strip 4 by 0.48 rad.
        for (int i = 0; i < 5; i++) {
            final float y = i * s * 0.2f;
            g.push().rx(flutter * i * 0.12f).box(-s * 0.14f, y, -0.008f, s * 0.14f, y + s * 0.2f, 0.008f).pop();
        }
    }

    static void phone(final FxGeo g, final float s) {
        g.box(-s * 0.25f, -s * 0.5f, -s * 0.04f, s * 0.25f, s * 0.5f, s * 0.04f); // body
        // A thin disc pitched to face out of the phone's -z face near the top corner.
        g.push().tr(-s * 0.12f, s * 0.36f, -s * 0.05f).rx(Mth.HALF_PI)
                .column(-0.01f, 0.01f, s * 0.07f, s * 0.07f, 10).pop();              // camera bump
    }

    static void doll(final FxGeo g, final float s, final float swing) {
        // The rope hangs from (0, s) to a point 0.45*s high that swings sideways by
        // sin(swing)*0.2*s.
        g.line(0, s, 0, Mth.sin(swing) * s * 0.2f, s * 0.45f, 0, 0.012f); // rope
        // The body frame starts at the rope's end and rolls by 0.3 of swing; it is closed at the
        // end.
        g.push().tr(Mth.sin(swing) * s * 0.2f, s * 0.45f, 0).rz(swing * 0.3f);
        g.sphere(0, -s * 0.08f, 0, s * 0.1f, 6); // head
        g.push().tr(0, -s * 0.28f, 0).sc(s * 0.1f, s * 0.14f, s * 0.07f).sphere(0, 0, 0, 1f, 6).pop();
        for (int i = -1; i <= 1; i += 2) {
            g.line(i * s * 0.08f, -s * 0.22f, 0, i * s * 0.16f, -s * 0.32f, 0, s * 0.03f); // arms
            g.line(i * s * 0.05f, -s * 0.4f, 0, i * s * 0.07f, -s * 0.52f, 0, s * 0.035f);  // legs
        }
        g.pop();
    }

    // ---- cursed ----
    static void agito(final FxGeo g, final float s, final float anim) {
        // The wobble is added to one arm and taken from the other, so the arms sway in opposition.
        final float wobble = Mth.sin(anim) * 0.2f;
        JjkKit.figure(g, s, 0.1f, -0.4f + wobble, -0.4f - wobble, 1.25f);
        // head details: horns and antennae
        g.push().tr(0, s * 0.95f, 0);
        // Head details are drawn in a frame 0.95*s up; each side gets a horn and a three-step
        // antenna.
        for (int i = -1; i <= 1; i += 2) {
            g.push().tr(i * s * 0.06f, 0, s * 0.02f).ry(i * -0.4f).rx(-0.5f)
                    .cone(s * 0.025f, s * 0.16f, 5).pop(); // horn
            // Each antenna step goes 0.05*s out and 0.06*s up; every step starts at z -0.02*s and
            // ends at -0.03*s.
            float mx = i * s * 0.05f, my = s * 0.04f;
            for (int b = 1; b <= 3; b++) {
                final float nx = mx + i * s * 0.05f, ny = my + s * 0.06f;
                g.line(mx, my, -s * 0.02f, nx, ny, -s * 0.03f, s * 0.012f); // antenna
                mx = nx;
                my = ny;
            }
        }
        // Closes the head-detail frame before the limb, which is placed in the figure's own frame.
        g.pop();
        // swaying segmented limb
        float px = 0, py = s * 0.45f, pz = -s * 0.1f;
        // Eight chained segments run 0.4*s down and 0.45*s back. sin(anim + 4t) sends a sway wave
        // of 0.08*s along them, and the radius tapers toward the tip.
        for (int b = 1; b <= 8; b++) {
            final float t = b / 8f;
            final float nx = Mth.sin(anim + t * 4f) * s * 0.08f, ny = s * 0.45f - t * s * 0.4f, nz = -s * 0.1f - t * s * 0.45f;
            MoveFxRenderer.limb(g, px, py, pz, nx, ny, nz, s * 0.05f * (1f - t * 0.6f), s * 0.05f * (1f - t * 0.7f), 6);
            px = nx;
            py = ny;
            pz = nz;
        }
    }
}
