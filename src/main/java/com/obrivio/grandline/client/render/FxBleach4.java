/*
 * Draws the geometry for a group of move effects. draw switches on the State's kind, sends it to
 * one private routine per effect, and returns false for any kind outside this group. Each routine
 * builds its progress values from the time value t with FxKit.out, ease or bump, and its fade from
 * BleachKit.fade. It then sends coloured shapes through MoveFxRenderer.emitCol lambdas that build
 * on an FxGeo with matched push and pop, or through the shared BleachKit helpers crescent, beam,
 * shock and cracks. Scattered layouts come from FxKit.rnd with a per-effect integer, and figure
 * supplies the small humanoid several effects reuse.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Efeitos de golpes do conjunto Bleach 4 — NIGHTMARE, QUESTION, blut vene/arterie,
 * cheer, hainawa, akon gas, ladle, garra, volcanica, nakeem, bufalo ... mugetsu, hogyoku, keigo,
 * mizuiro, messer, dalk, goethe, gesell, nijigasumi, raikomaru, muramasa, koga slash, reigai, arazome.
 */
final class FxBleach4 {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private FxBleach4() {}

    /**
     * Returns true once a matching routine has drawn, and false only through the default branch,
     * so the caller can tell that this kind belongs to no case here.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                        float t, float a) {
        // Reads the State's size once and passes it to every routine as the scale factor for
        // distances and radii.
        float sz = s.size;
        switch (s.kind) {
            case THE_NIGHTMARE -> daydream(r, s, m, c, t, a, sz);
            case THE_QUESTION -> whither(r, s, m, c, t, a, sz);
            case THE_YOURSELF -> sihUno(r, s, m, c, t, a, sz);
            case BLUT_VENE -> blut(r, s, m, c, t, a, sz, 0x5A6AE8);
            case BLUT_ARTERIE -> blut(r, s, m, c, t, a, sz, 0xC83A5A);
            case JAMES_CHEER -> cheer(r, s, m, c, t, a, sz);
            case HAINAWA -> hainawa(r, s, m, c, t, a, sz);
            case AKON_GAS -> akonGas(r, s, m, c, t, a, sz);
            case YUZU_LADLE -> ladle(r, s, m, c, t, a, sz);
            case SHAWLONG_GARRA -> garra(r, s, m, c, t, a, sz);
            case EDRAD_VOLCANICA -> volcanica(r, s, m, c, t, a, sz);
            case NAKEEM_STOMP -> nakeem(r, s, m, c, t, a, sz);
            case YYLFORDT_BUFALO -> bufalo(r, s, m, c, t, a, sz);
            case RUDBORNN_ARBOL -> gorilla(r, s, m, c, t, a, sz);
            case PESCHE_SLICK -> slick(r, s, m, c, t, a, sz);
            case CERO_SINCRETICO -> sincretico(r, s, m, c, t, a, sz);
            case BAWABAWA_DIVE -> bawabawa(r, s, m, c, t, a, sz);
            case OSSAN_GETSUGA -> ossan(r, s, m, c, t, a, sz);
            case WHITE_GETSUGA -> whiteGetsuga(r, s, m, c, t, a, sz);
            case TENSA_CHAIN -> tensaChain(r, s, m, c, t, a, sz);
            case MUGETSU -> mugetsu(r, s, m, c, t, a, sz);
            case HOGYOKU_WINGS -> hogyokuWings(r, s, m, c, t, a, sz);
            case KEIGO_FLAIL -> keigo(r, s, m, c, t, a, sz);
            case MIZUIRO_CALL -> mizuiro(r, s, m, c, t, a, sz);
            case KARIYA_MESSER -> messer(r, s, m, c, t, a, sz);
            case KOGA_DALK -> dalk(r, s, m, c, t, a, sz);
            case YOSHINO_GOETHE -> goethe(r, s, m, c, t, a, sz);
            case UGAKI_GESELL -> gesell(r, s, m, c, t, a, sz);
            case NIJIGASUMI -> rainbow(r, s, m, c, t, a, sz);
            case RAIKOMARU -> raikomaru(r, s, m, c, t, a, sz);
            case MURAMASA_ECHO -> muramasa(r, s, m, c, t, a, sz);
            case KOGA_KUCHIKI_SLASH -> kogaSlash(r, s, m, c, t, a, sz);
            case REIGAI_COPY -> reigai(r, s, m, c, t, a, sz);
            case ARAZOME -> arazome(r, s, m, c, t, a, sz);
            // Any kind not listed above falls through here and nothing is drawn for it.
            default -> {
                return false;
            }
        }
        return true;
    }

    /** Mini-voxel humanoide. */
    private static void figure(FxGeo g, float x, float z, float sc) {
        // The figure pushes its own transform and pops it at the end, so whatever the caller has
        // pushed around it (translation, yaw, scale) applies to the whole body. Callers must keep
        // their own push/pop balanced around it.
        g.push().tr(x, 0.0F, z).sc(sc);
        g.cbox(0.0F, 0.9F, 0.0F, 0.30F, 0.9F, 0.16F);
        // The head sits 2.05 units above the figure's base in its local scale. Other routines copy
        // this height when they place things at head level.
        g.push().tr(0.0F, 2.05F, 0.0F).sphere(0.0F, 0.0F, 0.0F, 0.24F, 6).pop();
        g.pop();
    }

    // ---------------- NIGHTMARE -----------------------------------------------

    /** circulo de sete figuras emergindo do chao. */
    private static void daydream(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                 float t, float a, float sz) {
        // Orients the PoseStack through MoveFxRenderer.face before any emission, so every pass
        // below shares that frame.
        MoveFxRenderer.face(m, s);
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        float fade = BleachKit.fade(t, 0.8F);
        // A flat dark disc of radius 4·sz is drawn first as the ground under the ring of figures.
        r.emitCol(c, m, s, 0x14101E, a * fade, 0.7F, g -> g.disc(0.05F, 4.0F * sz, 24));
        r.emitCol(c, m, s, 0x3A2A5A, a * fade, 1.0F, g -> {
            for (int i = 0; i < 7; i++) {
                // Seven figures are spaced 2π/7 ≈ 0.898 rad apart, and adding t turns the whole
                // ring as time passes.
                float an = i * (float) (Math.PI * 2) / 7.0F + t;
                float rx = 2.6F * sz;
                // The height term -2.2 + bud·2.2 lifts each figure from 2.2 below the ground (bud
                // 0) to ground level (bud 1). ry(-an) turns each one to match its place on the
                // ring.
                g.push().tr(Mth.cos(an) * rx, -2.2F + bud * 2.2F, Mth.sin(an) * rx).ry(-an).sc(sz);
                figure(g, 0, 0, 1.0F);
                for (int k = -1; k <= 1; k += 2)
                    g.line(k * 0.30F, 1.5F, 0, k * 0.2F, 1.6F + Mth.sin(t * 8 + i) * 0.3F, -1.2F, 0.06F);
                g.pop();
            }
        });
        // orbes na altura das cabecas
        r.emitCol(c, m, s, 0xC83A5A, a * fade, 1.3F, g -> {
            // Repeats the ring maths of the figure pass with the same angle, radius and rise, so
            // each orb follows its figure. The two loops must change together.
            for (int i = 0; i < 7; i++) {
                float an = i * (float) (Math.PI * 2) / 7.0F + t;
                float rx = 2.6F * sz;
                // Head height is 2.05·sz because the figure pass scales each figure by sz. For
                // example, with sz = 1.5 the orb sits 3.075 above the rising base. No yaw is
                // applied because a sphere looks the same from any angle.
                g.push().tr(Mth.cos(an) * rx, -2.2F + bud * 2.2F + 2.05F * sz, Mth.sin(an) * rx)
                        .sphere(0, 0, 0, 0.05F, 4).pop();
            }
        });
    }

    // ---------------- QUESTION / YOURSELF ----------------------------------------

    /** seis formas de interrogacao orbitando e se abrindo. */
    private static void whither(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        float fade = BleachKit.fade(t, 0.8F);
        // spread scales the orbit radius, so the six glyphs start stacked at the centre and fan
        // out to 2·sz as the eased progress reaches 1.
        float spread = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        r.emitCol(c, m, s, 0xE8C86A, a * fade, 1.25F, g -> {
            for (int i = 0; i < 6; i++) {
                // Spacing is 2π/6 per glyph, and the t·3 term spins the ring three times faster
                // than the ring in daydream.
                float an = i * (float) (Math.PI * 2) / 6.0F + t * 3;
                float rx = 2.0F * sz * spread;
                // Each glyph bobs by up to ±0.4 around height 1.6, offset by its index, and is
                // scaled to 0.6 before its parts are drawn.
                g.push().tr(Mth.cos(an) * rx, 1.6F + Mth.sin(t * 6 + i) * 0.4F, Mth.sin(an) * rx).ry(-an).sc(0.6F);
                // "?": arco + haste + ponto
                g.crescent(0.4F, 0.12F, -0.5F, (float) Math.PI + 0.3F, 10);
                g.line(0.4F, -0.1F, 0, 0, -0.5F, 0, 0.06F);
                g.sphere(0, -0.85F, 0, 0.08F, 4);
                g.pop();
            }
        });
    }

    /** duas copias se afastando de um plano central. */
    private static void sihUno(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                               float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        // bud moves the two copies apart, from 0 to ±1.6 on x.
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        float fade = BleachKit.fade(t, 0.7F);
        r.emitCol(c, m, s, 0xE8E8F0, a * fade * 0.6F, 1.05F, g -> {
            // The copies are placed with opposite x offsets, so they stay mirror images across x =
            // 0 at every value of bud.
            figure(g, -bud * 1.6F, 0, 1.0F);
            figure(g, bud * 1.6F, 0, 1.0F);
        });
        // plano de espelho
        r.emitCol(c, m, s, 0xFFFFFF, a * fade, 1.3F, g -> g.push().tr(0, 1.0F, 0).box(-0.02F, -1.0F, -0.8F, 0.02F, 1.4F, 0.8F).pop());
    }

    // ---------------- BLUT VENE / ARTERIE ----------------------------------------

    /** veios subindo em volta do corpo. */
    private static void blut(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                             float t, float a, float sz, int rgb) {
        MoveFxRenderer.face(m, s);
        // bud here is not eased, so vein growth follows FxKit.out directly.
        float bud = FxKit.out(t, 0.0F, 0.4F);
        float fade = BleachKit.fade(t, 0.75F);
        r.emitCol(c, m, s, rgb, a * fade, 1.3F, g -> {
            // Each vein takes four nextFloat values in a fixed order (angle, start height, length
            // factor, kink). Adding or reordering a call shifts every later vein's layout.
            Random rgn = FxKit.rnd(s, 1);
            for (int i = 0; i < 18; i++) {
                float an = rgn.nextFloat() * (float) (Math.PI * 2);
                float sp = rgn.nextFloat() * 1.9F;
                float h = bud * (0.4F + rgn.nextFloat() * 0.6F);
                // Veins start on an ellipse of half-axes 0.42 on x and 0.3 on z around the body,
                // at a random height between 0 and 1.9.
                float bx = Mth.cos(an) * 0.42F, bz = Mth.sin(an) * 0.3F;
                // First segment: it pushes outward by 5% while rising by h, and h grows with bud
                // to between 0.4 and 1.0 units at full progress.
                g.line(bx, sp, bz, bx * 1.05F, sp + h, bz * 1.05F, 0.03F);
                // Second segment: a short kink that rises another 0.3 and moves x by up to ±0.15
                // at random.
                g.line(bx * 1.05F, sp + h, bz * 1.05F, bx * 1.1F + (rgn.nextFloat() - 0.5F) * 0.3F, sp + h + 0.3F, bz, 0.025F);
            }
        });
        // A faint column (0.25 of the vein alpha) in the same colour surrounds the body behind the
        // veins.
        r.emitCol(c, m, s, rgb, a * fade * 0.25F, 1.1F, g -> g.column(0, 2.1F, 0.6F, 0.5F, 12));
    }

    // ---------------- JAMES / CHEER ----------------------------------------------

    /** estrelas subindo e linhas onduladas acima. */
    private static void cheer(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                              float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        float fade = BleachKit.fade(t, 0.8F);
        r.emitCol(c, m, s, 0xFFD040, a * fade, 1.3F, g -> {
            // estrelas subindo em ciclo
            Random rgn = FxKit.rnd(s, 3);
            for (int i = 0; i < 14; i++) {
                float an = rgn.nextFloat() * (float) (Math.PI * 2);
                float rx = rgn.nextFloat() * 3.0F * sz;
                // Height cycles from 1 to 4 and wraps. The period in t is 1/1.4 ≈ 0.71, and the
                // random phase staggers the stars; for example t = 0.5 with phase 0.6 gives (0.7 +
                // 0.6) % 1 = 0.3, so y = 1.9.
                float y = 1.0F + ((t * 1.4F + rgn.nextFloat()) % 1.0F) * 3.0F;
                // Each star spins by t·4 plus its index and is drawn at a quarter size.
                g.push().tr(Mth.cos(an) * rx, y, Mth.sin(an) * rx).ry(t * 4 + i).sc(0.25F);
                FxKit.star(g, 1.0F, 0.12F);
                g.pop();
            }
        });
        // linhas onduladas
        r.emitCol(c, m, s, 0xE83A2A, a * fade, 1.1F, g -> {
            for (int i = 0; i < 6; i++) {
                // ry(i) turns by i radians, so the six wavy lines sit at 0 to 5 rad rather than at
                // even spacing, all at height 2.2.
                g.push().ry(i).tr(0, 2.2F, 0);
                // The phase t·10 + i gives each line its own ripple timing.
                FxKit.wiggle(g, 2.0F * sz, 0.3F, 2.0F, t * 10 + i, 0.05F, 0.02F, 10);
                g.pop();
            }
        });
    }

    // ---------------- HAINAWA ----------------------------------------------------

    /** espiral de linha se desenrolando. */
    private static void hainawa(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        // bud is used unchanged and sets how much of the spiral exists at this moment.
        float bud = FxKit.out(t, 0.0F, 0.4F);
        r.emitCol(c, m, s, 0xFFE88A, a * BleachKit.fade(t, 0.8F), 1.3F, g -> {
            float px = 0, py = 0, pz = 0;
            // The loop runs to (int)(30·bud), so at bud 0 only i = 0 runs and no line is drawn; at
            // bud 0.5 it reaches i = 15, which is 1.5 of the 3 turns.
            for (int i = 0; i <= (int) (30.0F * bud); i++) {
                float f = i / 30.0F;
                float an = f * (float) (Math.PI * 2) * 3.0F;
                // The radius narrows from 3.5 at f = 0 to 0.5 at f = 1 while y climbs from 1.0 to
                // 1.4, so the line winds inward as it unrolls.
                float rx = 0.5F + (1.0F - f) * 3.0F;
                float x = Mth.cos(an) * rx, y = 1.0F + f * 0.4F, z = Mth.sin(an) * rx;
                // Each segment joins the previous point to the current one; the first point only
                // seeds px, py and pz.
                if (i > 0) g.line(px, py, pz, x, y, z, 0.05F);
                px = x;
                py = y;
                pz = z;
            }
        });
    }

    // ---------------- AKON ------------------------------------------------------

    /** nuvem de gas expandindo a frente do canhao. */
    private static void akonGas(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                float t, float a, float sz) {
        // The cloud's reach grows with eased progress to a maximum depth of 8·sz.
        float exp = FxKit.ease(FxKit.out(t, 0.0F, 0.5F));
        float fade = BleachKit.fade(t, 0.6F);
        float rx = exp * 8.0F * sz;
        r.emitCol(c, m, s, 0x8AC85A, a * fade * 0.5F, 1.05F, g -> {
            Random rgn = FxKit.rnd(s, 5);
            for (int i = 0; i < 26; i++) {
                // Each puff lies at a random depth along z inside the current reach. Its sideways
                // spread bR and its radius both grow with depth; at dist 5, bR = 2.3 (x within
                // ±2.3, y within ±1.15) and the radius is 0.7.
                float dist = rgn.nextFloat() * rx;
                float bR = 0.3F + dist * 0.4F;
                g.sphere((rgn.nextFloat() - 0.5F) * bR * 2, (rgn.nextFloat() - 0.5F) * bR, dist,
                        0.3F + dist * 0.08F, 5);
            }
        });
        // canhao
        r.emitCol(c, m, s, 0xC8C8D0, a * BleachKit.fade(t, 0.3F), 1.0F, g ->
                g.push().tr(0, 0, 0.4F).rx((float) Math.PI / 2).column(-0.2F, 0.2F, 0.12F, 0.12F, 8).pop());
    }

    // ---------------- YUZU ------------------------------------------------------

    /** Yuzu acerta com uma concha. */
    private static void ladle(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                              float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        // swingP drives the ladle from a raised, tilted pose to the strike pose over the first
        // part of the time window.
        float swingP = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        float fade = BleachKit.fade(t, 0.5F);
        // As swingP goes from 0 to 1 the handle's pivot drops from height 2.2 to 1.2 and its pitch
        // turns from -1.0 to 0.4 rad. The bowl stays fixed to the handle's far end at local y 1.0.
        r.emitCol(c, m, s, 0xC8C8D0, a * fade, 1.05F, g ->
                g.push().tr(0, 2.2F - swingP, 0.2F).rx(-1.0F + swingP * 1.4F)
                        .box(-0.04F, 0, -0.04F, 0.04F, 1.0F, 0.04F)
                        .push().tr(0, 1.0F, 0).hemi(0.25F, 5).pop()
                        .pop());
        // The impact star is emitted only once the swing progress has reached 1, so it never shows
        // mid-swing.
        if (swingP >= 1.0F)
            r.emitCol(c, m, s, 0xFFF0A0, a * fade, 1.2F, g -> {
                g.push().tr(0, 2.2F, 0).ry(t * 8).sc(0.3F);
                FxKit.star(g, 1.0F, 0.08F);
                g.pop();
            });
    }

    // ---------------- SHAWLONG --------------------------------------------------

    /** cinco riscos avancando em leque. */
    private static void garra(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                              float t, float a, float sz) {
        // The fan does not call MoveFxRenderer.face, so the claw lines use the PoseStack exactly
        // as received.
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        r.emitCol(c, m, s, 0xE8E8E0, a * BleachKit.fade(t, 0.55F), 1.25F, g -> {
            for (int i = 0; i < 5; i++) {
                // (i - 2)·0.12 gives yaws of -0.24, -0.12, 0, 0.12 and 0.24 rad. Each stroke runs
                // from z 0.5 forward to 0.5 + bud·9·sz and dips from y 0.2 to -0.3.
                g.push().ry((i - 2) * 0.12F)
                        .line(0, 0.2F, 0.5F, 0, -0.3F, 0.5F + bud * 9.0F * sz, 0.05F)
                        .pop();
            }
        });
    }

    // ---------------- EDRAD -----------------------------------------------------

    /** cone de lava com bolhas e rachaduras. */
    private static void volcanica(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                  float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        float fade = BleachKit.fade(t, 0.75F);
        r.emitCol(c, m, s, 0xE85A1A, a * fade, 1.3F, g -> {
            // The cone is scaled unevenly, 2.6·sz wide and 3.6·sz tall at full bud, so it grows
            // from a point.
            g.push().sc(bud * 2.6F * sz, bud * 3.6F * sz, bud * 2.6F * sz).cone(1.0F, 1.0F, 10).pop();
            Random rgn = FxKit.rnd(s, 7);
            for (int i = 0; i < 16; i++) {
                // Every bubble term is multiplied by bud, so at bud 0 all 16 bubbles collapse to
                // the origin. At bud 1 they sit within ±1.5 on x and z, between 3·sz and 3·sz + 3
                // in height.
                g.push().tr((rgn.nextFloat() - 0.5F) * 3.0F * bud, 3.0F * sz * bud + rgn.nextFloat() * 3.0F * bud, (rgn.nextFloat() - 0.5F) * 3.0F * bud)
                        .sphere(0, 0, 0, 0.25F, 5).pop();
            }
        });
        // Cracks use the same faded alpha as the cone, so both vanish together.
        BleachKit.cracks(r, s, m, c, a * fade, 0xFF8A2A, 9, 8, 4.0F * sz);
    }

    // ---------------- NAKEEM ----------------------------------------------------

    /** bloco caindo, com onda de choque e rachaduras no impacto. */
    private static void nakeem(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                               float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        float stomp = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        float fade = BleachKit.fade(t, 0.75F);
        // The block's height 4·(1 - stomp) + 0.6 falls from 4.6 to 0.6 as stomp goes from 0 to 1.
        r.emitCol(c, m, s, 0x8A6A4A, a * fade, 1.0F, g ->
                g.push().tr(0, 4.0F * (1 - stomp) + 0.6F, 0).sc(sz).cbox(0, 0, 0, 1.2F, 0.6F, 1.8F).pop());
        // Shock and cracks are emitted only after the drop finishes. The shock's own progress
        // window starts at t = 0.3, where the fall's window ends, and it uses the unfaded alpha a.
        if (stomp >= 1.0F) {
            BleachKit.shock(r, s, m, c, a, 0xC8A86A, FxKit.out(t, 0.3F, 0.5F), 7.0F * sz, 0.1F);
            BleachKit.cracks(r, s, m, c, a * fade, 0x3A2A1A, 11, 10, 5.0F * sz);
        }
    }

    // ---------------- YYLFORDT --------------------------------------------------

    /** chifres do Bufalo avancando com poeira. */
    private static void bufalo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                               float t, float a, float sz) {
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        float fade = BleachKit.fade(t, 0.5F);
        // rx is how far forward the horns travel: up to 12·sz at full eased progress.
        float rx = bud * 12.0F * sz;
        r.emitCol(c, m, s, 0xC8A86A, a * fade, 1.1F, g -> {
            for (int i = -1; i <= 1; i += 2)
                g.push().tr(i * 0.5F, 0.4F, rx).rz(i * 0.6F).coneZ(0.15F, 0.9F, 5).pop();
        });
        r.emitCol(c, m, s, 0xB8A888, a * fade * 0.5F, 1.0F, g -> {
            // The 20 dust puffs trail behind the horns at z between rx - 4 and rx, low to the
            // ground at y -1 to 0, so the dust moves with the horns.
            var rgn = FxKit.rnd(s, 13);
            for (int i = 0; i < 20; i++)
                g.sphere((rgn.nextFloat() - 0.5F) * 2, -1.0F + rgn.nextFloat(), rx - rgn.nextFloat() * 4.0F, 0.3F, 4);
        });
    }

    // ---------------- RUDBORNN --------------------------------------------------

    /** anel de oito figuras emergindo, com olhos escuros. */
    private static void gorilla(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.5F));
        float fade = BleachKit.fade(t, 0.8F);
        // figuras
        r.emitCol(c, m, s, 0xE8E0C8, a * fade, 1.05F, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight figures at π/4 spacing on a fixed ring of radius 3·sz. Unlike daydream,
                // the ring does not rotate with t.
                float an = i * (float) (Math.PI * 2) / 8.0F;
                float rx = 3.0F * sz;
                // Figures rise from 2 below the ground to ground level and are scaled to 0.9,
                // which puts the head centre at 0.9·2.05 ≈ 1.85.
                g.push().tr(Mth.cos(an) * rx, -2.0F + bud * 2.0F, Mth.sin(an) * rx).ry(-an).sc(0.9F);
                figure(g, 0, 0, 1.0F);
                g.pop();
            }
        });
        // olhos
        r.emitCol(c, m, s, 0x1A1A1A, a * fade, 1.0F, g -> {
            for (int i = 0; i < 8; i++) {
                // The eye radius is pulled 0.22 in from the figure ring so the eyes sit on the
                // face's inner side, at the same 1.85 height as the scaled heads.
                float an = i * (float) (Math.PI * 2) / 8.0F, rx = 3.0F * sz - 0.22F;
                // The pair is split ±0.07 along x in the ring's frame and is not turned with each
                // figure.
                for (int k = -1; k <= 1; k += 2)
                    g.push().tr(Mth.cos(an) * rx + k * 0.07F, -2.0F + bud * 2.0F + 1.85F, Mth.sin(an) * rx)
                            .draw(mm -> RigKit.star4(mm, 0.089999996F)).pop();
            }
        });
    }

    // ---------------- PESCHE ----------------------------------------------------

    /** manchas se espalhando rente ao chao. */
    private static void slick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                              float t, float a, float sz) {
        // sw is not eased, so the stains spread at FxKit.out's rate.
        float sw = FxKit.out(t, 0.0F, 0.45F);
        r.emitCol(c, m, s, 0xE8F4C8, a * BleachKit.fade(t, 0.6F) * 0.7F, 1.1F, g -> {
            Random rgn = FxKit.rnd(s, 15);
            for (int i = 0; i < 30; i++) {
                // Yaw within ±0.5 rad keeps the stains in a forward wedge.
                float ang = (rgn.nextFloat() - 0.5F) * 1.0F;
                // Distance is between half and all of sw·9·sz. The next line sinks each stain by
                // 0.05 per unit of distance, so one at 8 units sits at y -0.7.
                float dist = sw * 9.0F * sz * (0.5F + rgn.nextFloat() * 0.5F);
                // The scale 0.25 × 0.06 × 0.4 flattens each unit sphere into a thin oval.
                g.push().ry(ang).tr(0, -0.3F - dist * 0.05F, dist).sc(0.25F, 0.06F, 0.4F)
                        .sphere(0, 0, 0, 1.0F, 5).pop();
            }
        });
    }

    // ---------------- CERO ------------------------------------------------------

    /** dois orbes se fundem e disparam um feixe. */
    private static void sincretico(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                   float t, float a, float sz) {
        // merge covers the first 0.3 of t and fire starts exactly when it ends, lasting 0.25, so
        // the beam begins as the orbs meet.
        float merge = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        float fire = FxKit.ease(FxKit.out(t, 0.3F, 0.25F));
        float fade = BleachKit.fade(t, 0.7F);
        // The orbs use the unfaded alpha a; only the beam fades.
        r.emitCol(c, m, s, 0xE8A83A, a, 1.3F, g -> {
            // dois orbes convergindo
            for (int k = -1; k <= 1; k += 2)
                g.push().tr(k * (1 - merge) * 1.2F, 0, 0.6F).sphere(0, 0, 0, 0.35F * sz, 7).pop();
        });
        // The beam is skipped while fire is 0, so nothing is drawn before the merge completes.
        if (fire > 0) {
            // Pushing before the translate keeps the 0.6 forward offset, which matches the orbs'
            // z, from leaking into draws after popPose.
            m.pushPose();
            m.translate(0, 0, 0.6F);
            BleachKit.beam(r, s, m, c, a * fade, 0xE8A83A, 0xFFF0C8, fire * 20.0F * sz, 0.9F * sz);
            m.popPose();
        }
    }

    // ---------------- BAWABAWA --------------------------------------------------

    /** onda crescendo e quebrando. */
    private static void bawabawa(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                 float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        // The wave's height comes from FxKit.bump, not FxKit.out, over the window 0 to 0.8.
        float bud = FxKit.bump(t, 0.0F, 0.8F);
        r.emitCol(c, m, s, 0xC8B888, a * BleachKit.fade(t, 0.8F), 1.02F, g -> {
            for (int i = 0; i < 10; i++) {
                // f = i/9 puts the ten spheres on both ends of x from -4·sz to +4·sz.
                float f = i / 9.0F;
                float x = (f - 0.5F) * 8.0F * sz;
                // sin(f·π) peaks mid-row and is zero at the ends. With bud 1 and sz 1, the sphere
                // at f ≈ 0.44 rises to about 3.9, while the end spheres stay at -1.
                float y = Mth.sin(f * (float) Math.PI) * 5.0F * sz * bud - 1.0F;
                // The scale 1.1 - |f - 0.5|·0.6 shrinks the spheres from about 1.1 near the middle
                // to 0.8 at the ends.
                g.push().tr(x, y, 0).sc(sz * (1.1F - Mth.abs(f - 0.5F) * 0.6F)).sphere(0, 0, 0, 1.0F, 7).pop();
            }
        });
        // The ground shock has its own window (0 to 0.4) and the unfaded alpha, so it leads the
        // wave's fade.
        BleachKit.shock(r, s, m, c, a, 0xE8D8A8, FxKit.out(t, 0.0F, 0.4F), 5.0F * sz, 0.1F);
    }

    // ---------------- OSSAN -----------------------------------------------------

    /** Getsuga escuro com placas atras. */
    private static void ossan(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                              float t, float a, float sz) {
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.65F));
        // The crescent's radius grows from 1 to 1 + 15·sz; at sz 1 it reaches 16.
        float radius = 1.0F + bud * 15.0F * sz;
        float width = (1.6F + bud * 1.5F) * sz;
        float fade = a * BleachKit.fade(t, 0.6F);
        // The last argument is 0.0 here, while whiteGetsuga passes a nonzero value in the same
        // position.
        BleachKit.crescent(r, s, m, c, fade, 0x14141A, 0x5A5A64, radius, width, 0.9F * sz, 0.0F);
        r.emitCol(c, m, s, 0x2A2A30, fade * 0.6F, 1.0F, g -> {
            // Six plates at x = (i - 2.5)·0.6, that is -1.5 to 1.5 in steps of 0.6, each 1.4
            // behind the crescent's current radius so they trail it outward.
            for (int i = 0; i < 6; i++)
                g.push().tr((i - 2.5F) * 0.6F, 0, radius - 1.4F)
                        .cbox(0, 0, 0, 0.2F, 1.2F, 0.05F).pop();
        });
    }

    // ---------------- GETSUGA ---------------------------------------------------

    /** Getsuga Tensho branco inclinado. */
    private static void whiteGetsuga(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                     float t, float a, float sz) {
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.65F));
        float radius = 1.0F + bud * 15.0F * sz;
        float width = (1.6F + bud * 1.6F) * sz;
        float fade = a * BleachKit.fade(t, 0.6F);
        // The value in the last argument is reused as the rz of the edge pass below, so the edge
        // stays aligned with the main crescent; change both together.
        BleachKit.crescent(r, s, m, c, fade, 0xF4F4F0, 0x14060A, radius, width, 0.9F * sz, 1.2207963F);
        r.emitCol(c, m, s, 0xE8202A, fade * 0.5F, 1.2F, g ->
                g.push().tr(0, 0, radius + 0.05F).rz(1.2207963F).crescent(width * 0.7F, 0.06F, -1.0F, 1.0F, 12).pop());
    }

    // ---------------- TENSA ZANGETSU (chain) -------------------------------------

    /** corrente recolhendo ate o anel. */
    private static void tensaChain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                   float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        // reveal uses FxKit.bump, so the chain's start moves in and back out rather than settling.
        float reveal = FxKit.bump(t, 0.0F, 0.9F);
        r.emitCol(c, m, s, 0x2A2A3A, a * BleachKit.fade(t, 0.8F), 1.02F, g -> {
            // The chain's start runs along z from -8.5 (reveal 0) to -0.5 (reveal 1), and its end
            // stays fixed at the ring centre (0, 1.2, 0).
            FxKit.chain(g, 0, 1.2F, -8.0F * (1 - reveal) - 0.5F, 0, 1.2F, 0, 10, 0.6F);
            // The ring is placed at the same height 1.2 as the chain's end so the chain meets it.
            g.push().tr(0, 1.2F, 0).ring(0, 0.6F, 0.75F, 16).pop();
        });
    }

    // ---------------- MUGETSU ----------------------------------------------------

    /** Mugetsu — massa negra se estendendo a frente. */
    private static void mugetsu(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                float t, float a, float sz) {
        // The extension window starts at t = 0.1, so the mass holds still for the first tenth.
        float dr = FxKit.ease(FxKit.out(t, 0.1F, 0.4F));
        float fade = BleachKit.fade(t, 0.8F);
        // len is the forward length, up to 30·sz; both boxes and the block scatter use it.
        float len = 30.0F * sz * dr;
        r.emitCol(c, m, s, 0x0A0A0E, a * fade * 0.95F, 0.4F, g -> {
            // The core slab spans 1.2·sz across and reaches from -8·sz up to 20·sz·dr, running
            // forward from z 0.5 to len.
            g.box(-0.6F * sz, -8.0F * sz, 0.5F, 0.6F * sz, 20.0F * sz * dr, len);
            Random rgn = FxKit.rnd(s, 17);
            // Thirty blocks at random positions inside the slab's current size: x within ±3·sz, y
            // from -4 to 18·sz·dr - 4, z from 0 to len.
            for (int i = 0; i < 30; i++)
                g.push().tr((rgn.nextFloat() - 0.5F) * 6.0F * sz, rgn.nextFloat() * 18.0F * sz * dr - 4.0F, rgn.nextFloat() * len)
                        .cbox(0, 0, 0, 0.6F, 1.6F, 0.6F).pop();
        });
        // A wider, fainter second slab (3.2·sz across, slightly taller, 95% of the length) is
        // drawn around the core.
        r.emitCol(c, m, s, 0x5A0A14, a * fade * 0.5F, 1.0F, g ->
                g.box(-1.6F * sz, -8.0F * sz, 0.5F, 1.6F * sz, 22.0F * sz * dr, len * 0.95F));
        // faixas ondulando atras
        r.emitCol(c, m, s, 0x0A0A0E, a * BleachKit.fade(t, 0.3F), 0.5F, g -> {
            // Ten ribbons fanned by yaw from -1.35 to 1.35 rad, each sweeping 3 units back with a
            // tip that waves by ±0.4.
            for (int i = 0; i < 10; i++)
                g.push().tr(0, 1.0F, -0.3F).ry((i - 4.5F) * 0.3F)
                        .line(0, 0, 0, 0, Mth.sin(t * 8 + i) * 0.4F, -3.0F, 0.12F).pop();
        });
    }

    // ---------------- HOGYOKU ---------------------------------------------------

    /** asas de Hogyoku e tubo de energia. */
    private static void hogyokuWings(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                     float t, float a, float sz) {
        // form covers 0 to 0.35 and grow starts exactly where it ends, so the wings open first and
        // the tubes extend afterwards.
        float form = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        float grow = FxKit.ease(FxKit.out(t, 0.35F, 0.35F));
        float fade = BleachKit.fade(t, 0.75F);
        r.emitCol(c, m, s, 0x2A1A3A, a * fade, 1.0F, g -> {
            for (int side = 0; side < 6; side++) {
                // Indexes 0 to 2 are one side (s2 = -1) and 3 to 5 the other; row steps each wing
                // 0.5 lower and tilts it 0.5 rad further.
                float s2 = side < 3 ? -1 : 1;
                int row = side % 3;
                // sc(s2, 1, 1) mirrors one side. The later tr(1, 0, 0) runs inside the stretched
                // scale, so a unit sphere stretched to 2.6·sz·form ends up centred at that
                // distance, its inner tip at the pivot. At form 1 and sz 1 it spans 0 to 5.2.
                g.push().tr(s2 * 0.4F, 0.4F - row * 0.5F, -0.6F).rz(s2 * (0.4F + row * 0.5F) * form).sc(s2, 1, 1)
                        .sc(2.6F * sz * form, 0.12F, 0.7F).tr(1, 0, 0).sphere(0, 0, 0, 1.0F, 6).pop();
            }
        });
        // The tubes are skipped until the grow phase starts.
        if (grow > 0) {
            // The outer tube runs from 0.5 out to 0.5 + 18·sz·grow. The inner tube on the next
            // line uses the same length with smaller radii and a lighter colour.
            r.emitCol(c, m, s, 0x6A3AA8, a * fade, 1.3F, g -> g.tube(0.5F, 0.5F + grow * 18.0F * sz, 0.4F, 3.0F * sz * grow, 14));
            r.emitCol(c, m, s, 0xE8D8FF, a * fade * 0.6F, 1.2F, g -> g.tube(0.5F, 0.5F + grow * 18.0F * sz, 0.1F, 1.0F * sz * grow, 10));
        }
    }

    // ---------------- KEIGO / MIZUIRO ---------------------------------------------

    /** gotas se espalhando no alto e haste girando. */
    private static void keigo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                              float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        float fade = BleachKit.fade(t, 0.6F);
        r.emitCol(c, m, s, 0x8AC8E8, a * fade, 1.1F, g -> {
            // Seed 19 gives each drop an angle and a height jitter.
            Random rgn = FxKit.rnd(s, 19);
            for (int i = 0; i < 10; i++) {
                float an = rgn.nextFloat() * (float) (Math.PI * 2);
                // The radius depends only on t, so at any moment all ten drops share one ring (up
                // to 1.6) and differ only in angle and height.
                float rx = FxKit.out(t, 0.0F, 0.6F) * 1.6F;
                g.push().tr(Mth.cos(an) * rx, 2.2F + rgn.nextFloat() * 0.4F, Mth.sin(an) * rx)
                        .sc(0.06F, 0.1F, 0.06F).sphere(0, 0, 0, 1.0F, 4).pop();
            }
        });
        // haste girando
        r.emitCol(c, m, s, 0xE8C86A, a * fade, 1.1F, g -> {
            // Two arms π apart share one pivot at height 1.5 and spin with rz(t·30).
            for (int i = 0; i < 2; i++)
                g.push().tr(0, 1.5F, 0).rz(t * 30 + i * (float) Math.PI)
                        .line(0, 0, 0, 0.9F, 0, 0, 0.08F).pop();
        });
    }

    /** notas azuis orbitando a cabeca. */
    private static void mizuiro(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        float fade = BleachKit.fade(t, 0.75F);
        r.emitCol(c, m, s, 0x8AC8E8, a * fade, 1.25F, g -> {
            for (int i = 0; i < 6; i++) {
                // Six notes, evenly spaced, circling at t·2 and bobbing ±0.2 around height 2.0.
                float an = i * (float) (Math.PI * 2) / 6.0F + t * 2;
                // The radius grows from 1.2 to 2.2 as FxKit.out goes from 0 to 1.
                float rx = 1.2F + FxKit.out(t, 0.0F, 0.5F);
                // Each note is a small sphere with a stem 0.08 to its side, 0.3 tall.
                g.push().tr(Mth.cos(an) * rx, 2.0F + Mth.sin(t * 8 + i) * 0.2F, Mth.sin(an) * rx)
                        .sphere(0, 0, 0, 0.09F, 4).line(0.08F, 0, 0, 0.08F, 0.3F, 0, 0.025F).pop();
            }
        });
    }

    // ---------------- KARIYA -----------------------------------------------------

    /** crescentes girando a frente. */
    private static void messer(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                               float t, float a, float sz) {
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.5F));
        float fade = BleachKit.fade(t, 0.6F);
        // The lead crescent travels from z 1 to 1 + 13·sz.
        float rx = 1.0F + bud * 13.0F * sz;
        r.emitCol(c, m, s, 0x9AE8C8, a * fade * 0.8F, 1.15F, g -> {
            // Four crescents trail at 0.8 intervals (rx, rx - 0.8, rx - 1.6, rx - 2.4). Each has a
            // fixed roll offset of i·0.8 plus a shared spin of t·6.
            for (int i = 0; i < 4; i++)
                g.push().tr(0, 0, rx - i * 0.8F).rz(i * 0.8F + t * 6).crescent(1.2F * sz, 0.2F, -1.2F, 1.2F, 12).pop();
        });
    }

    // ---------------- DALK --------------------------------------------------------

    /** corrente com ponta avancando e voltando. */
    private static void dalk(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                             float t, float a, float sz) {
        // bump makes the tip travel out and come back within the 0 to 0.8 window.
        float bud = FxKit.bump(t, 0.0F, 0.8F);
        float fade = BleachKit.fade(t, 0.7F);
        // At sz 1 the reach rx goes from 1 up to 12 and back.
        float rx = 1.0F + bud * 11.0F * sz;
        r.emitCol(c, m, s, 0x8A6A3A, a * fade, 1.05F, g -> {
            // The link count follows the reach with a floor of 2: rx 1.0 gives 2 links, rx 12.0
            // gives 12.
            FxKit.chain(g, 0, 0, 0, 0, 0, rx, Math.max(2, (int) (rx)), 0.4F);
            // The tip cone is placed at the chain's far end so it moves with the reach.
            g.push().tr(0, 0, rx).coneZ(0.3F, 0.8F, 4).pop();
        });
    }

    // ---------------- GOETHE -----------------------------------------------------

    /** figura gigante com colunas de fogo em volta. */
    private static void goethe(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                               float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        r.emitCol(c, m, s, 0xFF6A2A, a * BleachKit.fade(t, 0.8F), 1.3F, g -> {
            // The giant is set 1.6 behind the centre and scaled by 1.4·sz·bud, so it grows from
            // nothing.
            g.push().tr(0, 0, -1.6F).sc(1.4F * sz * bud);
            figure(g, 0, 0, 1.0F);
            g.pop();
            for (int i = 0; i < 10; i++) {
                // Ten columns at 2π/10 spacing on radius 1.6·sz turn with t·3.
                float an = i * (float) (Math.PI * 2) / 10.0F + t * 3;
                g.push().tr(Mth.cos(an) * 1.6F * sz, 0, Mth.sin(an) * 1.6F * sz)
                        .column(0, 2.4F * bud * (1 + Mth.sin(t * 20 + i) * 0.2F), 0.4F, 0.04F, 6).pop();
            }
        });
    }

    // ---------------- GESELL -----------------------------------------------------

    /** enxame de besouros avancando. */
    private static void gesell(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                               float t, float a, float sz) {
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.5F));
        float fade = BleachKit.fade(t, 0.65F);
        r.emitCol(c, m, s, 0x4A5A2A, a * fade, 1.04F, g -> {
            Random rgn = FxKit.rnd(s, 21);
            for (int i = 0; i < 34; i++) {
                // Each beetle takes three nextFloat values in a fixed order (angle, radius,
                // forward). The ring pass below depends on this same sequence.
                float an = rgn.nextFloat() * (float) (Math.PI * 2) + t * 8;
                float rd = 0.4F + rgn.nextFloat() * 1.4F;
                // Forward distance is a random share of bud·10·sz, so the swarm stretches forward
                // as bud grows.
                float fwd = bud * 10.0F * sz * rgn.nextFloat();
                // fase da animacao das patas
                float stretch = Mth.sin(s.age * 3.0F + i * 1.3F);
                g.push().tr(Mth.cos(an) * rd, Mth.sin(an) * rd, fwd)
                        .rz(Mth.sin(t * 9 + i) * 0.4F)
                        .draw(mm -> RigKit.beetle(mm, 0.14F * sz, stretch)).pop();
            }
        });
        // aneis nas mesmas posicoes (mesma semente)
        r.emitCol(c, m, s, 0xC8E8A0, a * fade * 0.4F, 0.0F, g -> {
            // Uses FxKit.rnd(s, 21) and draws the same three floats per iteration in the same
            // order as the beetle pass, so each ring lands on its beetle, lifted by 0.05·sz.
            // Changing nextFloat calls in either loop breaks the pairing.
            Random rgn = FxKit.rnd(s, 21);
            for (int i = 0; i < 34; i++) {
                float an = rgn.nextFloat() * (float) (Math.PI * 2) + t * 8;
                float rd = 0.4F + rgn.nextFloat() * 1.4F;
                float fwd = bud * 10.0F * sz * rgn.nextFloat();
                g.push().tr(Mth.cos(an) * rd, Mth.sin(an) * rd + 0.05F * sz, fwd).ringXY(0.05F * sz, 0.16F * sz, 8).pop();
            }
        });
    }

    // ---------------- NIJIGASUMI -------------------------------------------------

    /** tubos nas 6 cores. */
    private static void rainbow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                float t, float a, float sz) {
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.5F));
        float fade = BleachKit.fade(t, 0.7F);
        // rx is the shared tube length, up to 10·sz.
        float rx = bud * 10.0F * sz;
        // The six colours are drawn in array order, and each index also sets a tube's roll and
        // radii.
        int[] cores = {0xE85A5A, 0xE8A83A, 0xE8E85A, 0x5AE88A, 0x5A8AE8, 0xA85AE8};
        for (int i = 0; i < cores.length; i++) {
            int cc = cores[i];
            // cc and ii are effectively final copies of the loop values, which Java needs before
            // the lambda can capture them.
            int ii = i;
            // Each tube's roll is ii·0.5 + t·2, and both radius arguments grow with the index,
            // with the second also growing with rx, so no two tubes overlap exactly.
            r.emitCol(c, m, s, cc, a * fade * 0.45F, 1.15F, g -> g.push().rz(ii * 0.5F + t * 2)
                    .tube(0.5F, rx, 0.2F + ii * 0.08F, 1.2F + rx * 0.25F + ii * 0.1F, 12).pop());
        }
    }

    // ---------------- RAIKOMARU --------------------------------------------------

    /** crescente de fogo com colunas subindo no caminho. */
    private static void raikomaru(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                  float t, float a, float sz) {
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.55F));
        float fade = BleachKit.fade(t, 0.6F);
        // The crescent travels out to 1 + 13·sz and is passed -0.4 as its last argument.
        float radius = 1.0F + bud * 13.0F * sz;
        BleachKit.crescent(r, s, m, c, a * fade, 0xFF8A2A, 0xFFE0A0, radius, 1.6F * sz, 0.7F * sz, -0.4F);
        r.emitCol(c, m, s, 0xFF5A1A, a * fade * 0.6F, 1.25F, g -> {
            Random rgn = FxKit.rnd(s, 23);
            // Sixteen columns at random points along the travelled path: x within ±1.2 and z from
            // 0 to the current radius, so columns appear only where the crescent has been.
            for (int i = 0; i < 16; i++)
                g.push().tr((rgn.nextFloat() - 0.5F) * 2.4F, -1.0F, rgn.nextFloat() * radius)
                        .column(0, 1.0F + rgn.nextFloat() * 2.0F, 0.25F, 0.03F, 5).pop();
        });
    }

    // ---------------- MURAMASA ---------------------------------------------------

    /** aneis pulsando e espadas orbitando. */
    private static void muramasa(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                 float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        float fade = BleachKit.fade(t, 0.8F);
        r.emitCol(c, m, s, 0x6A2A8A, a * fade, 1.2F, g -> {
            for (int i = 0; i < 4; i++) {
                // Each ring's radius loops from 0 to 8·sz with a t period of 1/1.3 ≈ 0.77, and
                // index phases 0.25 apart stagger the four. For example, t = 0.5 and i = 1 gives
                // (0.65 + 0.25) % 1 = 0.9, a radius of 7.2·sz.
                float rx = ((t * 1.3F + i * 0.25F) % 1.0F) * 8.0F * sz;
                g.push().tr(0, 1.2F, 0).ring(0, rx, rx + 0.12F, 36).pop();
            }
        });
        r.emitCol(c, m, s, 0xE8E8F0, a * fade, 1.1F, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight swords on a ring of radius 3·sz at height 1.6, turning with t·2. ry(-an)
                // keeps each one aligned with its place on the ring, and rz(π) flips it before
                // scaling to 0.7.
                float an = i * (float) (Math.PI * 2) / 8.0F + t * 2;
                g.push().tr(Mth.cos(an) * 3.0F * sz, 1.6F, Mth.sin(an) * 3.0F * sz).ry(-an).rz((float) Math.PI).sc(0.7F);
                FxKit.sword(g, 1.4F);
                g.pop();
            }
        });
    }

    // ---------------- KOGA KUCHIKI ------------------------------------------------

    /** dois cortes em crescente. */
    private static void kogaSlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                  float t, float a, float sz) {
        // poof sets how far both arcs have swept.
        float poof = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        r.emitCol(c, m, s, 0x8A3AA8, a * BleachKit.fade(t, 0.55F), 1.25F, g -> {
            // The arcs' angle range opens from -1.3 to -1.3 + 2.6·poof, which reaches 1.3 at full
            // progress. The front arc at z 2.0 is thicker than the second arc at z 2.6.
            g.push().tr(0, 0, 2.0F).rz(-0.7F).crescent(2.2F * sz, 0.4F * sz, -1.3F, -1.3F + poof * 2.6F, 16).pop();
            g.push().tr(0, 0, 2.6F).rz(-0.7F).crescent(2.0F * sz, 0.15F * sz, -1.3F, -1.3F + poof * 2.6F, 14).pop();
        });
    }

    // ---------------- REIGAI ------------------------------------------------------

    /** copia saindo de um painel. */
    private static void reigai(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                               float t, float a, float sz) {
        MoveFxRenderer.face(m, s);
        float bud = FxKit.ease(FxKit.out(t, 0.0F, 0.45F));
        float fade = BleachKit.fade(t, 0.8F);
        r.emitCol(c, m, s, 0xC8C8D8, a * fade * 0.6F, 1.1F, g -> {
            // A thin panel at z 1.4, 2.4 wide and 2.8 tall.
            g.push().tr(0, 0, 1.4F).box(-1.2F, 0, -0.02F, 1.2F, 2.8F, 0.02F).pop();
            // figure takes x then z, so the copy starts at the panel's depth (z 1.4) and steps out
            // to 2.8 as bud reaches 1.
            figure(g, 0, 1.4F + bud * 1.4F, 1.0F);
        });
        // The outline ring is centred on the panel's position with only four segments.
        r.emitCol(c, m, s, 0xFFFFFF, a * fade, 1.3F, g -> g.push().tr(0, 0, 1.4F).ring(0, 1.2F, 1.3F, 4).pop());
    }

    // ---------------- ARAZOME ------------------------------------------------------

    /** particulas convergindo seguidas de um feixe. */
    private static void arazome(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector c,
                                float t, float a, float sz) {
        // charge is not eased and covers t from 0 to 0.3. extend starts at 0.3, so the beam starts
        // when the charge window ends.
        float charge = FxKit.out(t, 0.0F, 0.3F);
        float extend = FxKit.ease(FxKit.out(t, 0.3F, 0.25F));
        float fade = BleachKit.fade(t, 0.7F);
        // The particles use the short 0.3 fade, so they clear as the beam arrives.
        r.emitCol(c, m, s, 0xE85A8A, a * BleachKit.fade(t, 0.3F), 1.2F, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten particles staggered by 0.1 in phase wrap within [0, 1). For example, charge
                // 0.5 with i = 7 gives f = 0.2.
                float f = (charge + i * 0.1F) % 1.0F;
                // As f grows each particle moves from z 5.5 in to 0.5 and grows from radius 0.1 to
                // 0.2. With f = 0.2 it sits at z 4.5.
                g.push().tr(0, 0, 0.5F + (1 - f) * 5.0F).sphere(0, 0, 0, 0.1F + f * 0.1F, 5).pop();
            }
        });
        // The beam is skipped until the extend phase starts.
        if (extend > 0) {
            // The push around the translate keeps the 0.5 offset, where the particles converge,
            // local to this beam. The beam grows to 20·sz long.
            m.pushPose();
            m.translate(0, 0, 0.5F);
            BleachKit.beam(r, s, m, c, a * fade, 0xE85A8A, 0xFFE0F0, extend * 20.0F * sz, 0.7F * sz);
            m.popPose();
        }
    }
}
