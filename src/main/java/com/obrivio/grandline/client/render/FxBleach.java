/*
 * Draws the effect geometry for a large set of move kinds. draw switches on s.kind and forwards
 * the same arguments, plus the state's size as z, to one private builder per kind; it returns
 * false for any kind it does not list. Each builder turns t into staged progress values with FxKit
 * and BleachKit helpers, then emits coloured geometry through r.emitCol lambdas or BleachKit
 * composites such as crescents, shocks, pillars and cracks. Several builders serve more than one
 * kind and take extra colour, length, scale or mode arguments. Builders that call
 * MoveFxRenderer.face do it before their first emit, and the two that translate ps directly wrap
 * that in pushPose and popPose.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Static-only holder for the per-kind effect builders; draw is its only non-private entry point.
 */
final class FxBleach {

    /**
     * Not meant to be instantiated; every member is static.
     */
    private FxBleach() {
    }

    /**
     * Routes one effect state to its builder, passing r, s, ps, c, t and a through unchanged.
     * Returns true when s.kind matched a case and something was built, and false from the default
     * branch, so the caller can tell that this class had nothing for the kind. Builders write into
     * c through r and ps and return nothing.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a) {
        // The state's size is read once here and handed to every builder as z, which scales reach,
        // radius and height throughout the file.
        float z = s.size;
        switch (s.kind) {

            case SHUNPO -> shunpo(r, s, ps, c, t, a, z);
            // GETSUGA_TENSHO, KURO_GETSUGA and ENGETSU_GETSUGA share one builder and differ only
            // in the rim colour, the core colour and the last argument, a size multiplier of 1.0,
            // 1.4 and 1.1.
            case GETSUGA_TENSHO -> getsuga(r, s, ps, c, t, a, z, 10148095, 16055551, 1.0f);
            case HOLLOWFICATION -> hollowMask(r, s, ps, c, t, a, z);
            case KURO_GETSUGA -> getsuga(r, s, ps, c, t, a, z, 1706512, 15212586, 1.4f);
            case TENSA_RUSH -> tensaRush(r, s, ps, c, t, a, z);
            case HOLLOW_GETSUGA -> hollowGetsuga(r, s, ps, c, t, a, z);
            case SENBONZAKURA_SCATTER -> senbonScatter(r, s, ps, c, t, a, z);
            case BYAKURAI -> byakurai(r, s, ps, c, t, a, z);
            case KAGEYOSHI -> kageyoshi(r, s, ps, c, t, a, z);
            case GOKEI -> gokei(r, s, ps, c, t, a, z);
            case SENKEI -> senkei(r, s, ps, c, t, a, z);

            case HYORINMARU_DRAGON -> iceDragon(r, s, ps, c, t, a, z);
            case RYUSENKA -> ryusenka(r, s, ps, c, t, a, z);
            case GUNCHO_TSURARA -> tsurara(r, s, ps, c, t, a, z);
            case SENNEN_HYORO -> sennenHyoro(r, s, ps, c, t, a, z);
            case HYOTEN_HYAKKASO -> hyakkaso(r, s, ps, c, t, a, z);
            case TSUKISHIRO -> tsukishiro(r, s, ps, c, t, a, z);
            case HAKUREN -> hakuren(r, s, ps, c, t, a, z);
            case SHIRAFUNE -> shirafune(r, s, ps, c, t, a, z);
            case HAKKA_NO_TOGAME -> hakka(r, s, ps, c, t, a, z);

            // ZABIMARU_WHIP and HIHIO_LUNGE share a builder: the float scales segment size, and
            // the int switches the longer ten-segment body with a head and an extra tube on when
            // it is 1.
            case ZABIMARU_WHIP -> zabimaru(r, s, ps, c, t, a, z, 1.0f, 0);
            case HIGA_ZEKKO -> higaZekko(r, s, ps, c, t, a, z);
            case HIKOTSU_TAIHO -> hikotsu(r, s, ps, c, t, a, z);
            case HIHIO_LUNGE -> zabimaru(r, s, ps, c, t, a, z, 2.2f, 1);
            case ZAGA_TEPPO -> zagaTeppo(r, s, ps, c, t, a, z);

            case ENNETSU_JIGOKU -> ennetsu(r, s, ps, c, t, a, z);
            case JOKAKU_ENJO -> jokaku(r, s, ps, c, t, a, z);
            case KYOKUJITSUJIN -> kyokujitsujin(r, s, ps, c, t, a, z);
            case ZANJITSU_GOKUI -> zanjitsu(r, s, ps, c, t, a, z);
            case TENCHI_KAIJIN -> tenchiKaijin(r, s, ps, c, t, a, z);

            // HOZUKIMARU_THRUST supplies the tip colour, a reach of 4 and a line width of 0.06;
            // TONBO_THRUST reuses the same builder from its own method with other values.
            case HOZUKIMARU_THRUST -> spearThrust(r, s, ps, c, t, a, z, 15263984, 4.0f, 0.06f);
            case SANSETSUKON -> sansetsukon(r, s, ps, c, t, a, z);
            case RYUMON_CLEAVE -> ryumonCleave(r, s, ps, c, t, a, z);
            case RYUMON_SPIN -> ryumonSpin(r, s, ps, c, t, a, z);
            case RYUMON_CREST -> ryumonCrest(r, s, ps, c, t, a, z);
            // The SHINSO and KAMISHINI kinds reuse two builders with different numbers: thrusts of
            // length 9 and 26, and flurries of 9 and 22 blades with lengths 7 and 13.
            case SHINSO_THRUST -> shinso(r, s, ps, c, t, a, z, 9.0f, 0.05f);
            case BUTO_RENJIN -> renjin(r, s, ps, c, t, a, z, 7.0f, 9);
            case KAMISHINI_THRUST -> shinso(r, s, ps, c, t, a, z, 26.0f, 0.09f);
            case KAMISHINI_RENJIN -> renjin(r, s, ps, c, t, a, z, 13.0f, 22);

            case KOROSE -> korose(r, s, ps, c, t, a, z);
            case NIGEKI_KESSATSU -> hommonka(r, s, ps, c, t, a, z);
            case SHUNKO -> shunko(r, s, ps, c, t, a, z);
            case JAKUHO_RAIKOBEN -> raikoben(r, s, ps, c, t, a, z);
            case ASHISOGI_CUT -> ashisogi(r, s, ps, c, t, a, z);

            case KONJIKI_POISON -> konjikiBreath(r, s, ps, c, t, a, z);
            case KONJIKI_CRUSH -> konjikiCrush(r, s, ps, c, t, a, z);
            case BUSHOGOMA -> bushogoma(r, s, ps, c, t, a, z);
            case KAGEONI -> kageoni(r, s, ps, c, t, a, z);
            case TSUTA_MUSUBI -> tsutaMusubi(r, s, ps, c, t, a, z);
            case MIZUGOROMO -> mizugoromo(r, s, ps, c, t, a, z);
            case NAKE_BENIHIME -> nakeBenihime(r, s, ps, c, t, a, z);
            case CHIKASUMI_NO_TATE -> chikasumi(r, s, ps, c, t, a, z);
            case KANNONBIRAKI -> kannonbiraki(r, s, ps, c, t, a, z);
            case SHIBARI_BENIHIME -> shibari(r, s, ps, c, t, a, z);

            // TENKEN and MYOO kinds share the blade and fist builders; the float is a size
            // multiplier, and each builder checks s.kind itself to choose between its two poses.
            case TENKEN_BLADE -> tenkenBlade(r, s, ps, c, t, a, z, 1.0f);
            case TENKEN_FIST -> tenkenFist(r, s, ps, c, t, a, z, 1.0f);
            case MYOO_SLASH -> tenkenBlade(r, s, ps, c, t, a, z, 2.6f);
            case MYOO_SMASH -> tenkenFist(r, s, ps, c, t, a, z, 2.4f);

            case SUZUMUSHI_CRY -> suzumushi(r, s, ps, c, t, a, z);
            case BENIHIKO -> benihiko(r, s, ps, c, t, a, z);
            case ENMA_KOROGI -> enmaKorogi(r, s, ps, c, t, a, z);
            case MINAZUKI_RAY -> minazuki(r, s, ps, c, t, a, z);
            case MINAZUKI_BLOOD -> minazukiBlood(r, s, ps, c, t, a, z);
            case HAINEKO_ASH -> hainekoAsh(r, s, ps, c, t, a, z);
            case HAINEKO_SPIRAL -> hainekoSpiral(r, s, ps, c, t, a, z);
            case WABISUKE_STRIKE -> wabisuke(r, s, ps, c, t, a, z);
            case KAZESHINI_THROW -> kazeshiniThrow(r, s, ps, c, t, a, z);
            case KAZESHINI_SPIN -> kazeshiniSpin(r, s, ps, c, t, a, z);
            case KANZEN_SAIMIN -> kanzenSaimin(r, s, ps, c, t, a, z);
            case KUROHITSUGI -> kurohitsugi(r, s, ps, c, t, a, z);
            case TOBIUME_BLAST -> tobiume(r, s, ps, c, t, a, z);
            case RURIIRO_VINES -> ruriiro(r, s, ps, c, t, a, z);

            case NOZARASHI_CLEAVE -> nozarashi(r, s, ps, c, t, a, z);
            case KENPACHI_BANKAI_CLEAVE -> kenpachiBankai(r, s, ps, c, t, a, z);
            case BERSERKER_FRENZY -> frenzy(r, s, ps, c, t, a, z);
            case SOGYO_RETURN -> sogyo(r, s, ps, c, t, a, z);
            case TACHIKAZE_BLADE -> tachikaze(r, s, ps, c, t, a, z);
            case TEKKEN_TACHIKAZE -> tekken(r, s, ps, c, t, a, z);

            case KINSHARA_WHIP -> kinsharaWhip(r, s, ps, c, t, a, z);
            case KINSHARA_BUTODAN -> butodan(r, s, ps, c, t, a, z);
            case GONRYOMARU_PIERCE -> gonryomaru(r, s, ps, c, t, a, z);
            case KOKO_GONRYO_RIKYU -> kokoGonryo(r, s, ps, c, t, a, z);
            case SAKANADE_INVERT -> sakanade(r, s, ps, c, t, a, z);
            case VISORED_CERO -> visoredCero(r, s, ps, c, t, a, z);

            case ENGETSU_GETSUGA -> getsuga(r, s, ps, c, t, a, z, 16742970, 16769184, 1.1f);
            case NEJIBANA_WAVE -> nejibana(r, s, ps, c, t, a, z);
            case GEGETSUBURI_FLAIL -> gegetsuburi(r, s, ps, c, t, a, z);
            case ITEGUMO_SLASH -> itegumo(r, s, ps, c, t, a, z);
            case HAKKYOKEN_REFLECT -> hakkyoken(r, s, ps, c, t, a, z);

            case OROCHI_SAW -> orochi(r, s, ps, c, t, a, z);
            case TONBO_THRUST -> tonbo(r, s, ps, c, t, a, z);
            case TENGUMARU_SMASH -> tengumaru(r, s, ps, c, t, a, z);
            case SHAKKAHO -> shakkaho(r, s, ps, c, t, a, z);
            case SOREN_SOKATSUI -> sokatsui(r, s, ps, c, t, a, z);
            case RIKUJOKORO -> rikujokoro(r, s, ps, c, t, a, z);
            case DANKU -> danku(r, s, ps, c, t, a, z);
            case SANTEN_KESSHUN -> santen(r, s, ps, c, t, a, z);
            case SOTEN_KISSHUN -> soten(r, s, ps, c, t, a, z);
            case KOTEN_ZANSHUN -> koten(r, s, ps, c, t, a, z);
            case KENPACHI_SWING -> kenpachi(r, s, ps, c, t, a, z);

            // Kinds with no case here produce nothing, and the false result tells the caller so.
            default -> {
                return false;
            }
        }
        // Reached only after a case ran its builder.
        return true;
    }

    /**
     * Builds a translucent body and head at 0.55 of the usual strength, plus five streak lines.
     * Both emits use the short fade with argument 0.2, so the effect is gone well before most
     * others in this file.
     */
    private static void shunpo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.out(t, 0, 0.30f);
        float fa = BleachKit.fade(t, 0.2f);
        r.emitCol(c, ps, s, 15263984, a * fa * 0.55f, 1.05f, g -> {
            g.push().tr(0, -0.6f, -0.2f).cbox(0, 0, 0, 0.3f, 0.9f, 0.16f).pop();
            g.push().tr(0, 0.55f, -0.2f).sphere(0, 0, 0, 0.22f, 6).pop();
        });
        r.emitCol(c, ps, s, 16316671, a * fa, 1.2f, g -> {
            // k runs from -2 to 2, so the streaks start fanned out by k*0.18 in x and end closer
            // together at k*0.10; their far ends reach f*7*z forward, which is 7 units when f and
            // z are 1.
            for (int k = -2; k <= 2; k++)
                g.line(k * 0.18f, k * 0.12f - 0.2f, 0, k * 0.10f, k * 0.06f - 0.2f, f * 7f * z, 0.03f);
        });
    }

    /**
     * Builds a forward-flying crescent for three kinds: rim and core are the two colours handed to
     * BleachKit.crescent, and big scales both radius and thickness. With z = 1 and f = 1, d is 15
     * and rad is (1.4 + 1.6) * big, which is 4.2 for KURO_GETSUGA's 1.4.
     */
    private static void getsuga(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z, int rim, int core, float big) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.7f));
        float d = 1.0f + f * 14f * z, rad = (1.4f + f * 1.6f) * z * big;
        float al = a * BleachKit.fade(t, 0.6f);
        BleachKit.crescent(r, s, ps, c, al, rim, core, d, rad, 0.9f * z * big, 1.2207963f);
        // The trail reuses the rim colour at 40% strength and shares d and rad with the main
        // crescent, so it keeps pace with it.
        r.emitCol(c, ps, s, rim, al * 0.4f, 1.1f, g -> {
            // Four afterimages sit k*0.9 behind the head, each 8% smaller than full: the last one,
            // k = 4, is 3.6 units back at 68% of rad.
            for (int k = 1; k <= 4; k++)
                g.push().tr(0, 0, d - k * 0.9f).rz(1.2207963f).crescent(rad * (1 - k * 0.08f), 0.3f * z, -1.1f, 1.1f, 14).pop();
        });
    }

    /**
     * Builds a mask and horns that grow with f, a dark column and a shock ring. face runs on ps
     * first so every part below sees its effect.
     */
    private static void hollowMask(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fa = BleachKit.fade(t, 0.6f);
        r.emitCol(c, ps, s, 16053488, a * fa, 1f, g -> {
            // f scales only the mask's width and height, and the jaw bar's half-width, so at f = 0
            // both collapse to zero width while keeping their depth.
            g.push().tr(0, 1.65f, 0.28f).sc(0.32f * f, 0.38f * f, 0.12f).sphere(0, 0, 0, 1, 8).pop();
            g.push().tr(0, 1.5f, 0.4f).box(-0.18f * f, -0.05f, 0, 0.18f * f, 0.05f, 0.03f).pop();
        });
        r.emitCol(c, ps, s, 13113882, a * fa, 1.1f, g -> {
            // Two mirrored horns start at height 1.95; the tip height 1.45f + 0.5(1 - f) + 0.9
            // moves from 1.4 at f = 0 to 2.35 at f = 1, so the horns swing from pointing down to
            // pointing up.
            for (int side = -1; side <= 1; side += 2)
                g.line(side * 0.10f, 1.95f, 0.4f, side * 0.26f, 1.45f * f + 0.5f * (1 - f) + 0.9f, 0.4f, 0.03f);
        });
        r.emitCol(c, ps, s, 1706512, a * fa * 0.5f, 1.2f, g -> g.column(0, 3.5f * z * f, 1.4f * z, 0.2f, 12));
        // The shock has its own progress starting at t = 0.1 and uses the plain a, not the fade
        // factor.
        BleachKit.shock(r, s, ps, c, a, 13113882, FxKit.out(t, 0.1f, 0.6f), 5f * z, 0.1f);
    }

    /**
     * Builds a ring of afterimages and a growing number of slash lines crossing the centre. Each
     * emit gets its own generator with a different salt, so the two lambdas do not share a draw
     * sequence.
     */
    private static void tensaRush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fa = BleachKit.fade(t, 0.55f);
        r.emitCol(c, ps, s, 2759202, a * fa * 0.6f, 1f, g -> {
            Random rr = FxKit.rnd(s, 3);
            for (int i = 0; i < 8; i++) {
                // Eight figures sit evenly around a 3.2*z circle, each nudged by up to 0.3 radians
                // of random offset and turned by ry(-an).
                float an = i * (float) (Math.PI * 2) / 8 + rr.nextFloat() * 0.3f;
                float d = 3.2f * z;
                g.push().tr(Mth.cos(an) * d, 0.9f, Mth.sin(an) * d).ry(-an)
                    .cbox(0, 0, 0, 0.25f, 0.9f, 0.12f).pop();
            }
        });
        r.emitCol(c, ps, s, 15212586, a * fa, 1.2f, g -> {
            Random rr = FxKit.rnd(s, 4);
            // The slash count grows in whole steps with t: 3 at t = 0, 6 at t = 0.25 and 15 at t =
            // 1.
            int n = 3 + (int) (t * 12);
            for (int i = 0; i < n; i++) {
                float an = rr.nextFloat() * (float) (Math.PI * 2);
                float h = 0.3f + rr.nextFloat() * 2f;
                // Each line runs from a point on a 4*z circle at height h to the opposite point at
                // height 2.3 - h, so every line passes through the vertical axis at height 1.15.
                g.line(Mth.cos(an) * 4 * z, h, Mth.sin(an) * 4 * z,
                    -Mth.cos(an) * 4 * z, 2.3f - h, -Mth.sin(an) * 4 * z, 0.05f);
            }
        });
    }

    /**
     * Builds two stacked crescents and a row of ground strips. The second crescent trails 1.2
     * behind at 80% of the radius and 60% of the strength, and with d = 1 at f = 0 it starts 0.2
     * behind the origin.
     */
    private static void hollowGetsuga(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.75f));
        float d = 1f + f * 18f * z, rad = (2f + f * 2.5f) * z;
        float al = a * BleachKit.fade(t, 0.65f);
        BleachKit.crescent(r, s, ps, c, al, 13113882, 1312266, d, rad, 1.3f * z, (float) (Math.PI / 2));
        BleachKit.crescent(r, s, ps, c, al * 0.6f, 2755082, 15212586, d - 1.2f, rad * 0.8f, 0.7f * z, 2.0707965f);
        r.emitCol(c, ps, s, 2755082, al * 0.6f, 1f, g -> {
            // Ten strips are spread from 0 to 0.9*d along the path, at -0.95*rad below the
            // crescent, so they lengthen and drop as it grows.
            for (int k = 0; k < 10; k++)
                g.push().tr(0, -rad * 0.95f, d * k / 10f).cbox(0, 0, 0, 0.5f * z, 0.08f, 0.4f).pop();
        });
    }

    /**
     * Builds three spiral strands of 30 petals each around the target. After t = 0.45 the lash
     * progress pulls them inward and flattens them, and it also adds sparks.
     */
    private static void senbonScatter(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.out(t, 0, 0.50f);
        float fa = BleachKit.fade(t, 0.65f);
        float lash = FxKit.ease(FxKit.out(t, 0.45f, 0.30f));
        // Pass 0 draws full-size petals in the first colour with 1.12 as the emit's sixth
        // argument; pass 1 draws half-size petals in the second colour, at 85% strength with 0
        // there, at the very same positions, so each small petal sits inside a large one.
        for (int pass = 0; pass < 2; pass++) {
            int col = pass == 0 ? 16033992 : 16774392;
            float sz = pass == 0 ? 1f : 0.5f;
            r.emitCol(c, ps, s, col, a * fa * (pass == 0 ? 1f : 0.85f), pass == 0 ? 1.12f : 0, g -> {
                for (int st = 0; st < 3; st++)
                    for (int i = 0; i < 30; i++) {
                        float u = i / 30f;
                        // Strands start st*2.094 radians apart; each winds 5 radians from bottom
                        // to top, and the whole set turns by t*9.
                        float an = st * 2.094f + u * 5f + t * 9f;
                        // The radius shrinks with f and lash and tapers toward the bottom: with f
                        // = 0 and lash = 0 it is 2.24*z at u = 0 and 3.2*z at u = 1; with f = 1
                        // and lash = 1 only 0.1*z times the taper is left.
                        float rad = (3.2f - f * 1.6f - lash * 1.5f) * z * (0.7f + 0.3f * u);
                        // lash cuts the strand height to 40% of its full 2.6*z span.
                        float h = 0.3f + u * 2.6f * z * (1 - lash * 0.6f);
                        g.push().tr(Mth.cos(an) * rad, h, Mth.sin(an) * rad)
                            .ry(-an).rz(Mth.sin(t * 20 + i) * 0.6f).rx(i * 0.7f + t * 12)
                            .draw(gg -> RigKit.bladePetal(gg, 0.30f * z * sz)).pop();
                    }
            });
        }
        // Sparks are added only once lash has become positive.
        if (lash > 0)
            BleachKit.sparks(r, s, ps, c, a * fa, 16771312, 8, 18, lash, 2.0f * z);
    }

    /**
     * Builds a jagged bolt of eight chained segments reaching len = 18*z*f forward, plus a small
     * sphere at the origin.
     */
    private static void byakurai(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.out(t, 0, 0.15f);
        float fa = BleachKit.fade(t, 0.30f);
        float len = 18f * z * f;
        r.emitCol(c, ps, s, 15791359, a * fa, 1.3f, g -> {
            // The salt is (int)(t*8), so it changes at each eighth of t: t = 0.30 gives 2 and t =
            // 0.40 gives 3; between those steps the salt stays the same.
            Random rr = FxKit.rnd(s, (int) (t * 8));
            float px = 0, py = 0;
            // Each segment starts where the last one ended; segment k spans len*(k-1)/8 to len*k/8
            // along z, and its end is jittered up to 0.2 in x and y.
            for (int k = 1; k <= 8; k++) {
                float x = (rr.nextFloat() - 0.5f) * 0.4f, y = (rr.nextFloat() - 0.5f) * 0.4f;
                g.line(px, py, len * (k - 1) / 8, x, y, len * k / 8, 0.05f);
                px = x; py = y;
            }
            g.sphere(0, 0, 0, 0.18f, 6);
        });
    }

    /**
     * Builds in two phases: a wall of great blades rises from the ground, then from t = 0.32 it
     * breaks into about a hundred petals that sweep forward. The blades fade out as scatter grows,
     * and the petals appear only once it is above zero.
     */
    private static void kageyoshi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float rise = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float scatter = FxKit.ease(FxKit.out(t, 0.32f, 0.50f));
        float fa = BleachKit.fade(t, 0.70f);
        // gy is the shared base height for both the blades and the petals.
        float gy = -1.3f;

        // The blade wall is drawn only while scatter is below 1, with its strength multiplied by 1
        // - scatter.
        if (scatter < 1) {
            r.emitCol(c, ps, s, 15265012, a * fa * (1 - scatter), 1.1f, g -> {
                Random rr = FxKit.rnd(s, 11);
                // 8 rows, 2 sides and 3 depths give 48 blades.
                for (int row = 0; row < 8; row++)
                    for (int side = -1; side <= 1; side += 2)
                        for (int k = 0; k < 3; k++) {
                            // Rows rise in turn: at rise 0.5 the factor is min(1, 0.7 - row*0.05),
                            // 0.7 for row 0 and 0.35 for row 7. At rise 0 no factor is above 0, so
                            // every blade is skipped.
                            float hh = (2f + rr.nextFloat() * 1.4f) * z * Math.min(1, rise * 1.4f - row * 0.05f);
                            // The skip happens after the height draw but before the ry draw, so a
                            // skipped blade uses one random number instead of two and shifts the
                            // numbers later blades receive.
                            if (hh <= 0) continue;
                            // Columns sit 1.6, 2.5 and 3.4 times z from the centre on each side,
                            // and rows are 2*z apart in depth, staggered by k*0.4*z.
                            float x = side * (1.6f + k * 0.9f) * z, zz = (1f + row * 2f + k * 0.4f) * z;
                            g.push().tr(x, gy - hh * 0.1f, zz)
                                .ry(side * 0.25f + (rr.nextFloat() - 0.5f) * 0.3f).rz(-side * 0.12f)
                                .draw(gg -> RigKit.greatBlade(gg, hh, 0.16f * z)).pop();
                        }
            });
        }

        if (scatter > 0)
            for (int pass = 0; pass < 2; pass++) {
                int col = pass == 0 ? 16033992 : 16769262;
                float sz = pass == 0 ? 1f : 0.55f;
                r.emitCol(c, ps, s, col, a * fa, pass == 0 ? 1.12f : 0, g -> {
                    // Both passes ask FxKit.rnd for salt 12 and draw in the same order, one
                    // boolean and four floats per petal.
                    Random rr = FxKit.rnd(s, 12);
                    for (int i = 0; i < 110; i++) {
                        float side = rr.nextBoolean() ? 1 : -1;
                        float x0 = side * (1.6f + rr.nextFloat() * 1.8f) * z;
                        float y0 = gy + rr.nextFloat() * 2.5f * z;
                        float z0 = (1f + rr.nextFloat() * 16f) * z;
                        // Each petal gets its own speed, between 1.2 and 1.8 times scatter, so the
                        // fastest ones reach u = 1 when scatter is about 0.56 and the slowest at
                        // about 0.83.
                        float u = Math.min(1, scatter * (1.2f + rr.nextFloat() * 0.6f));
                        // Each coordinate is interpolated by u from the petal's starting spot to a
                        // swirling target driven by i and t; depth also moves 6*z*u past its
                        // start.
                        float x = Mth.lerp(u, x0, Mth.sin(i * 0.37f + t * 8) * 1.4f * z);
                        float y = Mth.lerp(u, y0, gy + 0.8f * z + Mth.cos(i * 0.21f + t * 6) * 0.9f * z);
                        float zz = Mth.lerp(u, z0, z0 + 6f * z * u);
                        g.push().tr(x, y, zz).ry(i + t * 9).rx(i * 1.3f + t * 14)
                            .draw(gg -> RigKit.bladePetal(gg, 0.32f * z * sz)).pop();
                    }
                });
            }
    }

    /**
     * Builds a sphere of petals that closes in from t = 0, then crushes from t = 0.55 with a flash
     * and sparks. The petal layout is computed, not random.
     */
    private static void gokei(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float close = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float crush = FxKit.ease(FxKit.out(t, 0.55f, 0.25f));
        float fa = BleachKit.fade(t, 0.75f);
        // The sphere radius goes from 5*z to 1.8*z once close is 1, and to 0.2*z once crush is 1
        // as well.
        float rad = (5f - close * 3.2f - crush * 1.6f) * z;

        // As in the other two-pass effects, pass 1 repeats the same positions with half-size
        // petals in the second colour and 0 as the sixth argument.
        for (int pass = 0; pass < 2; pass++) {
            int col = pass == 0 ? 16033992 : 16774392;
            float sz = pass == 0 ? 1f : 0.5f;
            r.emitCol(c, ps, s, col, a * fa, pass == 0 ? 1.12f : 0, g -> {
                int n = 150;
                for (int i = 0; i < n; i++) {
                    // The 150 points form a spiral lattice: yy steps from near 1 to near -1 in
                    // equal steps, rr is the ring radius at that height, and th advances by a
                    // fixed 2.39996 per index.
                    float yy = 1 - 2f * (i + 0.5f) / n;
                    float rr = Mth.sqrt(1 - yy * yy);
                    // The top and bottom bands, with |yy| above 0.33, turn by +t*5, while the
                    // middle band gets -1 and turns the other way.
                    float band = yy > 0.33f ? 1 : (yy < -0.33f ? 1 : -1);
                    float th = i * 2.39996f + t * 5 * band;
                    float x = Mth.cos(th) * rr * rad, y = yy * rad + 1f, zz = Mth.sin(th) * rr * rad;
                    g.push().tr(x, y, zz).ry(-th).rz((float) Math.asin(yy))
                        .rx(t * 10 + i).draw(gg -> RigKit.bladePetal(gg, 0.34f * z * sz)).pop();
                }
            });
        }

        // The flash grows from 0.4*z to 2*z while its strength (1 - crush) falls to 0, so it is
        // gone at the same moment it is largest.
        if (crush > 0)
            r.emitCol(c, ps, s, 16773366, a * (1 - crush) * 0.9f, 1.6f, g -> g.sphere(0, 1f, 0, (0.4f + crush * 1.6f) * z, 9));
        if (crush > 0) BleachKit.sparks(r, s, ps, c, a, 16771312, 14, 30, crush, 3.0f * z);
    }

    /**
     * Builds four rings of swords around the target that rise out of the ground, plus a shock
     * ring.
     */
    private static void senkei(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float rise = FxKit.ease(FxKit.out(t, 0, 0.40f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 16771312, a * fa, 1.15f, g -> {
            for (int row = 0; row < 4; row++) {
                // Ring radii are 4, 5.6, 7.2 and 8.8 times z, holding 18, 24, 30 and 36 swords,
                // 108 in all; each ring is turned by row*0.13.
                float rad = (4f + row * 1.6f) * z;
                int n = 18 + row * 6;
                for (int k = 0; k < n; k++) {
                    float an = k * (float) (Math.PI * 2) / n + row * 0.13f;
                    // Height (rise - 1)*2.5 + row*0.2 starts 2.5 below each ring's final height
                    // and reaches row*0.2 when rise is 1.
                    g.push().tr(Mth.cos(an) * rad, (rise - 1) * 2.5f + row * 0.2f, Mth.sin(an) * rad)
                        .sc(1.3f);
                    // sword is drawn between push and pop so the translate and the 1.3 scale apply
                    // to it.
                    FxKit.sword(g, 1.8f);
                    g.pop();
                }
            }
        });
        BleachKit.shock(r, s, ps, c, a * 0.6f, 16033992, FxKit.out(t, 0, 0.5f), 10f * z, 0.05f);
    }

    /**
     * Builds the dragon twice along the same length and phase, first with the thicker 0.32*z
     * setting and then with 0.14*z in another colour at 70% strength, and adds a swarm along the
     * same len.
     */
    private static void iceDragon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.65f));
        float fa = BleachKit.fade(t, 0.70f);
        // len starts at 2 and gains f*14*z, so at z = 1 and f = 1 the body is 16 long.
        float len = 2f + f * 14f * z;
        r.emitCol(c, ps, s, 10150143, a * fa, 1.15f, g -> BleachKit.dragon(g, len, 1.2f * z, t * 8, 0.32f * z));
        r.emitCol(c, ps, s, 15793407, a * fa * 0.7f, 1.05f, g -> BleachKit.dragon(g, len, 1.2f * z, t * 8, 0.14f * z));
        BleachKit.swarm(r, s, ps, c, a * fa * 0.6f, 15268095, 15, 40, len, 1.4f * z, 1, t, 0.05f);
    }

    /**
     * Builds eight plates fanned around a core sphere at height 1, plus ground spikes, all growing
     * with f from t = 0.1.
     */
    private static void ryusenka(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0.1f, 0.35f));
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 13168895, a * fa, 1.1f, g -> {
            for (int k = 0; k < 8; k++) {
                float an = k * (float) (Math.PI * 2) / 8;
                // Each plate is scaled by f*z, so at f = 0 it has zero size; its tilt eases from
                // 0.9 to 0.4 radians as f goes to 1.
                g.push().tr(0, 1, 0).ry(an).rz(0.9f - f * 0.5f).sc(f * z)
                    .box(-0.05f, 0, -0.35f, 0.05f, 1.8f, 0.35f).pop();
            }
            g.push().tr(0, 1, 0).sc(0.7f * f * z).sphere(0, 0, 0, 1, 6).pop();
        });
        BleachKit.spikes(r, s, ps, c, a * fa, 15268095, 16, 10, 1.2f * z, 1.6f * z, f);
    }

    /**
     * Builds 30 icicles flying forward plus a short-lived flattened shape on each side.
     */
    private static void tsurara(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.out(t, 0, 0.55f);
        float fa = BleachKit.fade(t, 0.60f);
        r.emitCol(c, ps, s, 12118783, a * fa, 1.12f, g -> {
            Random rr = FxKit.rnd(s, 17);
            for (int i = 0; i < 30; i++) {
                // Per icicle the draws are yaw, pitch and a distance factor, in that order: yaw
                // within ±0.5, pitch within ±0.2.
                float yaw = (rr.nextFloat() - 0.5f) * 1.0f, pit = (rr.nextFloat() - 0.5f) * 0.4f;
                // Distance is (2 + 16*z*f) times 0.7 to 1.0, so at z = 1 and f = 1 icicles spread
                // from 12.6 to 18 ahead.
                float d = (2f + f * 16f * z) * (0.7f + rr.nextFloat() * 0.3f);
                g.push().ry(yaw).rx(pit).tr(0, 0, d).coneZ(0.08f * z, 1.1f * z, 5).pop();
            }
        });
        // These side shapes use the fast fade with argument 0.2, independent of fa, so they vanish
        // before the icicles.
        r.emitCol(c, ps, s, 10150143, a * BleachKit.fade(t, 0.2f) * 0.5f, 1.2f, g -> {
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(side * 0.8f, 0.4f, -0.3f).ry(side * 0.6f).sc(1.6f, 0.1f, 0.9f).sphere(0, 0, 0, 1, 6).pop();
        });
    }

    /**
     * Builds twelve ice pillars that rise and then close in on the target, with sparks at the end.
     */
    private static void sennenHyoro(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float rise = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float close = FxKit.ease(FxKit.out(t, 0.4f, 0.30f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 10150143, a * fa, 1.1f, g -> {
            for (int k = 0; k < 12; k++) {
                float an = k * (float) (Math.PI * 2) / 12;
                // The ring radius shrinks from 5*z to 1.4*z as close goes to 1; heights cycle
                // through 5, 6.4 and 7.8 times z by k % 3, scaled by rise.
                float d = (5f - close * 3.6f) * z, h = (5f + k % 3 * 1.4f) * z * rise;
                g.push().tr(Mth.cos(an) * d, 0, Mth.sin(an) * d).ry(-an)
                    .box(-0.6f * z, 0, -0.6f * z, 0.6f * z, h, 0.6f * z).pop();
            }
        });
        // Sparks appear only once close passes 0.95, so they mark the moment the pillars meet.
        if (close > 0.95f)
            BleachKit.sparks(r, s, ps, c, a, 15793407, 18, 40, FxKit.out(t, 0.7f, 0.3f), 4f * z);
    }

    /**
     * Builds a cloud ring overhead, falling snow, and a growing field of ice flowers on the
     * ground.
     */
    private static void hyakkaso(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 13166847, a * fa * 0.55f, 0f, g -> {
            for (int k = 0; k < 10; k++) {
                float an = k * (float) (Math.PI * 2) / 10 + t * 0.4f;
                // Each cloud is seeded with s.seed + k and animated with s.age rather than t.
                long sd = s.seed + k;
                g.push().tr(Mth.cos(an) * 2.4f * z, 9f * z, Mth.sin(an) * 2.4f * z)
                    .draw(gg -> RigKit.cloud(gg, 1.1f * z, sd, s.age * 0.03f)).pop();
            }
        });
        r.emitCol(c, ps, s, 15792895, a * fa, 1.1f, g -> {
            Random rr = FxKit.rnd(s, 19);
            for (int i = 0; i < 36; i++) {
                float an = rr.nextFloat() * (float) (Math.PI * 2), d = rr.nextFloat() * 6f * z;
                // Flakes fall from 9*z to the ground and wrap to the top; t*1.6 makes each
                // complete 1.6 cycles as t goes from 0 to 1, each with its own random offset.
                float y = 9f * z - ((t * 1.6f + rr.nextFloat()) % 1f) * 9f * z;
                g.push().tr(Mth.cos(an) * d, y, Mth.sin(an) * d)
                    .ry(i + t * 3).rx(i * 0.7f).draw(gg -> RigKit.snowflake(gg, 0.16f * z)).pop();
            }
            Random rf = FxKit.rnd(s, 20);
            // Flowers are added one by one as t grows: bloom is 9 at t = 0.5.
            int bloom = (int) (t * 18);
            for (int i = 0; i < bloom; i++) {
                // A flower opens over three steps of t*18: at t = 0.5, flower 8 has open = (9 -
                // 8)/3, about 0.33, while flower 0 is fully open.
                float an = rf.nextFloat() * (float) (Math.PI * 2), d = rf.nextFloat() * 6f * z, open = Math.min(1, (t * 18 - i) / 3f);
                g.push().tr(Mth.cos(an) * d, 0.1f, Mth.sin(an) * d);
                // Two layers of six petals each; the second layer is turned 0.5 radians, tilts 60%
                // as far and is 35% smaller.
                for (int layer = 0; layer < 2; layer++)
                    for (int p = 0; p < 6; p++) {
                        float tilt = (0.3f + 0.6f * open) * (layer == 0 ? 1f : 0.6f);
                        g.push().ry(p * (float) (Math.PI * 2) / 6 + layer * 0.5f).rz(tilt)
                            .rz((float) (Math.PI / 2)).tr(0.5f * z, 0, 0);
                        RigKit.leaf(g, 1f * z * (1f - layer * 0.35f), 0.5f);
                        g.pop();
                    }
                // The crystal is drawn before the outer pop, so it sits at the flower's centre.
                AotKit.crystal(g, 0.4f * z, 0.08f * z);
                g.pop();
            }
        });
    }

    /**
     * Builds a ground ring that opens during the first part of t, then a pillar and spikes that
     * rise from t = 0.25.
     */
    private static void tsukishiro(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float draw = FxKit.out(t, 0, 0.25f);
        float up = FxKit.ease(FxKit.out(t, 0.25f, 0.30f));
        float fa = BleachKit.fade(t, 0.75f);
        r.emitCol(c, ps, s, 15267071, a * fa, 1.15f, g -> g.ring(0.05f, 2.6f * z * draw, 2.8f * z * draw, 40));
        BleachKit.pillar(r, s, ps, c, a * fa * 0.8f, 16055039, 12f * z * up, 2.7f * z, 2.4f * z);
        // Spikes are skipped until up is above zero, while the pillar call runs from the start
        // with a height of 0 until then.
        if (up > 0) BleachKit.spikes(r, s, ps, c, a * fa, 15268095, 21, 14, 2.6f * z, 1.8f * z, up);
    }

    /**
     * Builds a widening cone of mist spheres and a tube of the same length d.
     */
    private static void hakuren(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.55f));
        float fa = BleachKit.fade(t, 0.60f);
        float d = f * 14f * z;
        r.emitCol(c, ps, s, 15792383, a * fa * 0.8f, 1.1f, g -> {
            Random rr = FxKit.rnd(s, 23);
            for (int i = 0; i < 50; i++) {
                // Width and sphere size grow with distance: at zz = 10, w is 3.2 and the sphere
                // radius is 0.9.
                float zz = rr.nextFloat() * d, w = 0.4f + zz * 0.28f;
                g.sphere((rr.nextFloat() - 0.5f) * w * 2, (rr.nextFloat() - 0.5f) * w, zz, 0.3f + zz * 0.06f, 5);
            }
        });
        r.emitCol(c, ps, s, 13166847, a * fa * 0.5f, 1.2f, g -> g.tube(0, d, 0.3f, 1f + d * 0.3f, 16));
    }

    /**
     * Builds a thin blade box of length len with a cone tip, plus sparks.
     */
    private static void shirafune(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fa = BleachKit.fade(t, 0.60f);
        float len = 1f + f * 9f * z;
        r.emitCol(c, ps, s, 15268095, a * fa, 1.15f, g -> {
            // The x and y scale make the blade 0.24*z wide and 0.08*z thick, while z stays
            // unscaled so the box's far face is exactly at len, where the tip is placed.
            g.push().sc(0.12f * z, 0.04f * z, 1).box(-1, -1, 0, 1, 1, len).pop();
            g.push().tr(0, 0, len).coneZ(0.12f * z, 0.8f, 4).pop();
        });
        // The sparks use a fixed size of 2 that is not scaled by z, and their own progress from t
        // = 0.3.
        BleachKit.sparks(r, s, ps, c, a * 0.8f, 0xFFFFFF, 24, 20, FxKit.out(t, 0.3f, 0.5f), 2f);
    }

    /**
     * Builds a dome of radius 7*z*f, a bright core with six turning spokes, and spikes out to the
     * same radius.
     */
    private static void hakka(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.60f));
        float fa = BleachKit.fade(t, 0.75f);
        r.emitCol(c, ps, s, 16317695, a * fa * 0.5f, 1.05f, g -> g.push().sc(7f * z * f, 1.6f, 7f * z * f).hemi(1, 10).pop());
        r.emitCol(c, ps, s, 0xFFFFFF, a * fa, 1.2f, g -> {
            g.push().tr(0, 1, 0).sc(0.5f).sphere(0, 0, 0, 1, 8).pop();
            // The outer push lifts the hub to 1.6 and turns it by t*2; each spoke nests its own
            // rotation inside it and must pop before the outer pop.
            g.push().tr(0, 1.6f, 0).ry(t * 2);
            for (int k = 0; k < 6; k++) g.push().ry(k * (float) (Math.PI * 2) / 6).line(0, 0, 0, 0, 0, 1.2f, 0.06f).pop();
            g.pop();
        });
        BleachKit.spikes(r, s, ps, c, a * fa, 15268095, 25, 40, 7f * z * f, 0.9f, 1);
    }

    /**
     * Builds a segmented whip whose reach goes out and back with bump. With bankai 1 it has 10
     * segments instead of 6, 30% more reach, a head and a tube; big scales segment size and
     * vertical wave.
     */
    private static void zabimaru(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z, float big, int bankai) {
        float f = FxKit.bump(t, 0, 0.80f);
        float fa = BleachKit.fade(t, 0.70f);
        // At z = 1 and f = 1, the mode-1 length is 1 + 12*1.3 = 16.6, and mode 0 gives 13.
        float len = 1f + f * 12f * z * (bankai == 1 ? 1.3f : 1f);
        int segs = bankai == 1 ? 10 : 6;
        r.emitCol(c, ps, s, bankai == 1 ? 15261904 : 14209216, a * fa, 1.04f, g -> {
            for (int k = 0; k < segs; k++) {
                // Segments sit at segment centres, p = (k + 0.5)/segs; sideways sway fades to zero
                // toward the tip through (1 - p).
                float p = (k + 0.5f) / segs;
                float sway = Mth.sin(p * 4 + t * 10) * 0.6f * (1 - p);
                // Each segment box carries a nested fang cone; the inner pop closes the fang and
                // the outer pop closes the segment.
                g.push().tr(sway, Mth.sin(p * 3) * 0.4f * big, p * len)
                    .rx(0.2f).sc(big * 0.3f).box(-0.5f, -0.25f, -0.6f, 0.5f, 0.25f, 0.6f)
                    .push().tr(0.45f, 0, 0.4f).ry(0.6f).coneZ(0.18f, 0.6f, 4).pop().pop();
            }
            if (bankai == 1) {
                // The head sits 0.5 past len and carries a jaw cone in its own nested push.
                g.push().tr(0, 0.3f * big, len + 0.5f).sc(0.6f * big).sphere(0, 0, 0, 1, 7)
                    .push().tr(0, -0.4f, 0.8f).coneZ(0.5f, 0.8f, 5).pop().pop();
            }
        });
        if (bankai == 1)
            r.emitCol(c, ps, s, 13122090, a * fa * 0.6f, 1.1f, g -> g.tube(0, len, 0.5f * big, 0.3f, 10));
    }

    /**
     * Builds twelve fangs on the upper part of a sphere around the target that close in with f.
     */
    private static void higaZekko(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 15261904, a * fa, 1.05f, g -> {
            Random rr = FxKit.rnd(s, 27);
            for (int i = 0; i < 12; i++) {
                // th picks any direction around, and ph an elevation from 0 to 1.2 radians, so
                // every fang is at or above height 1.
                float th = rr.nextFloat() * (float) (Math.PI * 2), ph = rr.nextFloat() * 1.2f;
                // The sphere radius shrinks from 5*z to 0.8*z as f goes to 1.
                float d = (5f - f * 4.2f) * z;
                g.push().tr(Mth.cos(th) * Mth.cos(ph) * d, 1f + Mth.sin(ph) * d, Mth.sin(th) * Mth.cos(ph) * d)
                    .ry(-th - (float) (Math.PI / 2)).rx(-ph)
                    .box(-0.18f, -0.08f, -0.35f, 0.18f, 0.08f, 0.35f)
                    .push().tr(0, 0, 0.35f).coneZ(0.12f, 0.4f, 4).pop().pop();
            }
        });
    }

    /**
     * Builds jaws that open with charge, a growing orb at the mouth, and from t = 0.30 a beam.
     */
    private static void hikotsu(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float charge = FxKit.out(t, 0, 0.30f);
        float fire = FxKit.ease(FxKit.out(t, 0.30f, 0.30f));
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 15261904, a * fa, 1.03f, g -> {
            g.push().tr(0, 0.6f, 0.6f).sc(0.8f * z);
            // The upper and lower jaw boxes turn by -0.5 and +0.5 times charge, each in its own
            // push, so they open symmetrically.
            g.push().rx(-0.5f * charge).box(-0.6f, 0, 0, 0.6f, 0.3f, 1.4f).pop();
            g.push().rx(0.5f * charge).box(-0.6f, -0.3f, 0, 0.6f, 0, 1.4f).pop();
            g.pop();
        });
        r.emitCol(c, ps, s, 15219242, a * fa, 1.3f, g -> g.push().tr(0, 0.6f, 1.6f * z).sphere(0, 0, 0, 0.5f * charge * z, 8).pop());
        // The beam is emitted through ps itself, so the translate to the mouth is wrapped in
        // pushPose and popPose and the stack is left as it was found.
        if (fire > 0) {
            ps.pushPose();
            ps.translate(0, 0.6f, 1.6f * z);
            BleachKit.beam(r, s, ps, c, a * fa, 15219242, 16760992, fire * 20f * z, 0.8f * z);
            ps.popPose();
        }
    }

    /**
     * Builds two jaw halves that descend to the ground, a pillar between them, a shock and cracks.
     */
    private static void zagaTeppo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0.15f, 0.30f));
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 15788248, a * fa * 0.8f, 1.03f, g -> {
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(side * 2.5f * z, 3f * z * (1 - f), 0).ry(side * 0.4f).sc(z)
                    .cbox(0, 0, 0, 1, 0.7f, 1.3f).pop();
        });
        BleachKit.pillar(r, s, ps, c, a * fa, 14172208, 9f * z * f, 2.2f * z, 0.6f * z);
        BleachKit.shock(r, s, ps, c, a, 14172208, FxKit.out(t, 0.3f, 0.5f), 7f * z, 0.1f);
        BleachKit.cracks(r, s, ps, c, a * fa, 5909018, 29, 10, 4f * z);
    }

    /**
     * Builds eleven flame columns scattered around the target that each rise on their own delay,
     * plus a shock.
     */
    private static void ennetsu(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 16738842, a * fa, 1.25f, g -> {
            Random rr = FxKit.rnd(s, 31);
            for (int i = 0; i < 11; i++) {
                // Each column uses three draws, angle, distance and delay, in that order; distance
                // runs from 1 to 1 + 4*z.
                float an = rr.nextFloat() * (float) (Math.PI * 2), d = 1f + rr.nextFloat() * 4f * z;
                float delay = rr.nextFloat() * 0.3f;
                // Delays up to 0.3 stagger the columns, each rising over its own 0.25 span of t.
                float up = FxKit.ease(FxKit.out(t, delay, 0.25f));
                g.push().tr(Mth.cos(an) * d, 0, Mth.sin(an) * d)
                    .column(0, 7f * z * up, 0.6f, 0.15f, 10).pop();
            }
        });
        BleachKit.shock(r, s, ps, c, a, 16756832, FxKit.out(t, 0, 0.5f), 6f * z, 0.1f);
    }

    /**
     * Builds a flickering wall of 36 flame columns on a 5*z circle, and a broad glow column inside
     * it.
     */
    private static void jokaku(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float up = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fa = BleachKit.fade(t, 0.75f);
        r.emitCol(c, ps, s, 16747050, a * fa * 0.85f, 1.25f, g -> {
            for (int k = 0; k < 36; k++) {
                float an = k * (float) (Math.PI * 2) / 36;
                // Column heights wobble by ±0.8*z around 4*z, each on its own phase k*1.7, and all
                // scale with up.
                float h = (4f + Mth.sin(k * 1.7f + t * 20) * 0.8f) * z * up;
                g.push().tr(Mth.cos(an) * 5f * z, 0, Mth.sin(an) * 5f * z)
                    .column(0, h, 0.5f, 0.05f, 6).pop();
            }
        });
        r.emitCol(c, ps, s, 16769184, a * fa * 0.4f, 1.1f, g -> g.column(0, 3.5f * z * up, 5f * z, 5f * z, 40));
    }

    /**
     * Builds a long thin beam with a wider, dimmer band around it and a katana, all tilted by 0.3
     * around z.
     */
    private static void kyokujitsujin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0.1f, 0.25f));
        float fa = BleachKit.fade(t, 0.55f);
        // Both beam boxes reach 22*z*f; the core is 0.04 wide and the outer band 0.5, at half
        // strength.
        r.emitCol(c, ps, s, 16774352, a * fa, 1.4f, g -> g.push().rz(0.3f).box(-0.02f, -0.02f, 0, 0.02f, 0.02f, 22f * z * f).pop());
        r.emitCol(c, ps, s, 16756832, a * fa * 0.5f, 1.25f, g -> g.push().rz(0.3f).box(-0.25f, -0.01f, 0, 0.25f, 0.01f, 22f * z * f).pop());
        r.emitCol(c, ps, s, 2759178, a * fa * 0.6f, 1.0f, g -> { g.push().rz(0.3f); BleachKit.katana(g, 1.1f, 0.02f); g.pop(); });
    }

    /**
     * Builds a glowing column that widens with f, five pulsing rings, and cracks that spread with
     * f.
     */
    private static void zanjitsu(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 16769184, a * fa * 0.6f, 1.3f, g -> g.column(0, 2.4f, 0.7f * f, 0.5f * f, 14));
        r.emitCol(c, ps, s, 16777200, a * fa * 0.3f, 1.2f, g -> {
            // Five rings are stacked 0.45 apart from height 0.4, each with a ±0.1 radius pulse on
            // its own phase.
            for (int k = 0; k < 5; k++) g.ring(0.4f + k * 0.45f, 0.9f + Mth.sin(t * 20 + k) * 0.1f, 1f + Mth.sin(t * 20 + k) * 0.1f, 20);
        });
        BleachKit.cracks(r, s, ps, c, a * fa, 3807754, 33, 8, 3f * z * f);
    }

    /**
     * Builds a tall cut that reaches 26*z*f forward and a row of columns along it.
     */
    private static void tenchiKaijin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float fa = BleachKit.fade(t, 0.70f);
        float len = 26f * z * f;
        r.emitCol(c, ps, s, 16726538, a * fa, 1.3f, g -> {
            // The wide slab is 0.8*z across and rises to 10*z*f; the thin core reaches higher, to
            // 14*z*f, so it shows above the slab.
            g.box(-0.4f * z, -6f * z, 0, 0.4f * z, 10f * z * f, len);
            g.box(-0.08f, -6f * z, 0, 0.08f, 14f * z * f, len);
        });
        r.emitCol(c, ps, s, 16769184, a * fa * 0.7f, 1.2f, g -> {
            Random rr = FxKit.rnd(s, 35);
            for (int i = 0; i < 24; i++) {
                // The 24 columns are spread randomly along the whole current length and within ±1
                // of the centre line.
                g.push().tr((rr.nextFloat() - 0.5f) * 2f, -1f, rr.nextFloat() * len)
                    .column(0, 3f + rr.nextFloat() * 6f, 0.4f, 0.05f, 6).pop();
            }
        });
    }

    /**
     * Builds a spear that goes out and back with bump: d = f*len*z is the tip distance, col
     * colours the tip and line, and w is the line width.
     */
    private static void spearThrust(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z, int col, float len, float w) {
        float f = FxKit.bump(t, 0, 0.60f);
        float fa = BleachKit.fade(t, 0.55f);
        float d = f * len * z;
        // The shaft box is 2.4 long and ends at the tip, so for HOZUKIMARU at z = 1 and f = 1 it
        // spans 1.6 to 4.
        r.emitCol(c, ps, s, 13146698, a * fa, 1f, g -> g.push().tr(0, 0, d - 2.4f).sc(0.05f, 0.05f, 1).box(-1, -1, 0, 1, 1, 2.4f).pop());
        r.emitCol(c, ps, s, col, a * fa, 1.15f, g -> {
            g.push().tr(0, 0, d).coneZ(0.12f, 0.7f, 4).pop();
            // The line runs from 0.2 to 0.7 past the tip.
            g.line(0, 0, 0.2f, 0, 0, d + 0.7f, w);
        });
        r.emitCol(c, ps, s, 15219242, a * fa, 1f, g -> g.push().tr(0, 0, d - 0.2f).ringXY(0.05f, 0.18f, 8).pop());
    }

    /**
     * Builds three spinning staff sections on a common hub at height 1.1, plus a ring.
     */
    private static void sansetsukon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float spin = t * 18;
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 13146698, a * fa, 1f, g -> {
            g.push().tr(0, 1.1f, 0).ry(spin);
            g.push().tr(0.5f, 0, 0).sc(1f, 0.07f, 0.07f).box(-0.5f, -1, -1, 0.5f, 1, 1).pop();
            // The outer sections sit at x 1.6 and -0.6 and swing by sin and cos of spin, so they
            // move out of step with each other.
            g.push().tr(1.6f, 0, 0).ry(Mth.sin(spin) * 0.6f).sc(1f, 0.07f, 0.07f).box(-0.5f, -1, -1, 0.5f, 1, 1).pop();
            g.push().tr(-0.6f, 0, 0).ry(Mth.cos(spin) * 0.6f).sc(1f, 0.07f, 0.07f).box(-0.5f, -1, -1, 0.5f, 1, 1).pop();
            g.pop();
        });
        r.emitCol(c, ps, s, 15259824, a * fa * 0.35f, 1.1f, g -> g.ring(1.1f, 1.8f * z, 2.3f * z, 30));
    }

    /**
     * Builds a downward swing of a blade and a crescent that flies forward once the swing is
     * underway.
     */
    private static void ryumonCleave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float sw = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fa = BleachKit.fade(t, 0.60f);
        // As sw goes from 0 to 1 the blade drops from height 1.5 to -0.9 and its pitch turns from
        // -1.2 to 0.8.
        r.emitCol(c, ps, s, 15263984, a * fa, 1.05f, g -> g.push().tr(0, 1.5f - sw * 2.4f, 1.5f).rx(-1.2f + sw * 2.0f)
            .sc(z * 1.4f).crescent(1.6f, 0.9f, 0.3f, 2.8f, 16).pop());
        // The flying crescent's strength comes from its own progress starting at t = 0.25, and it
        // moves 2 + 5*z*sw forward.
        BleachKit.crescent(r, s, ps, c, a * FxKit.out(t, 0.25f, 0.15f) * fa, 15263984, 0xFFFFFF, 2f + sw * 5f * z, 2.8f * z, 0.6f * z, 0);
    }

    /**
     * Builds three chained blades spaced a third of a turn apart that orbit at 3.2*z, plus a ring.
     */
    private static void ryumonSpin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float spin = t * 16;
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 14211296, a * fa, 1.05f, g -> {
            for (int k = 0; k < 3; k++) {
                float an = spin + k * (float) (Math.PI * 2) / 3;
                float d = 3.2f * z;
                // Each chain runs from the hub at height 1.1 to its blade with 6 links, so it
                // follows the blade as spin advances.
                FxKit.chain(g, 0, 1.1f, 0, Mth.cos(an) * d, 1.1f, Mth.sin(an) * d, 6, 0.3f);
                g.push().tr(Mth.cos(an) * d, 1.1f, Mth.sin(an) * d).ry(-an).sc(z)
                    .crescent(0.9f, 0.5f, 0.2f, 2.9f, 12).pop();
            }
        });
        r.emitCol(c, ps, s, 15263984, a * fa * 0.3f, 1.1f, g -> g.ring(1.1f, 2.6f * z, 3.8f * z, 36));
    }

    /**
     * Builds three crescents that fall from overhead, a turning star and, after the fall, a shock
     * and cracks.
     */
    private static void ryumonCrest(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fall = FxKit.ease(FxKit.out(t, 0.1f, 0.35f));
        float fa = BleachKit.fade(t, 0.75f);
        r.emitCol(c, ps, s, 15215146, a * fa, 1.2f, g -> {
            for (int k = 0; k < 3; k++) {
                float an = k * (float) (Math.PI * 2) / 3;
                // Crescents start 8*z + 0.5 high and land at 0.5 once fall is 1, each 1.4 out from
                // the centre.
                g.push().tr(Mth.cos(an) * 1.4f, 8f * z * (1 - fall) + 0.5f, Mth.sin(an) * 1.4f)
                    .ry(an).rz((float) (Math.PI / 2)).sc(z * 1.6f)
                    .crescent(1.2f, 0.7f, 0.2f, 2.9f, 14).pop();
            }
            g.push().tr(0, 4f * z, 0).ry(t * 3).sc(1.2f * z);
            FxKit.star(g, 1f, 0.08f);
            g.pop();
        });
        BleachKit.shock(r, s, ps, c, a, 15215146, FxKit.out(t, 0.4f, 0.5f), 7f * z, 0.1f);
        // The cracks' strength is multiplied by fall, so they show only as the crescents come
        // down.
        BleachKit.cracks(r, s, ps, c, a * fa * fall, 5904922, 37, 9, 5f * z);
    }

    /**
     * Builds a blade that extends to len*z and retracts, plus a tube along it; w sets the blade's
     * width.
     */
    private static void shinso(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z, float len, float w) {
        // For t below 0.2, f climbs as ease(t/0.2); from 0.2 on it is 1 minus the eased retract
        // progress that starts at 0.35.
        float f = t < 0.2f ? FxKit.ease(t / 0.2f) : 1f - FxKit.ease(FxKit.out(t, 0.35f, 0.30f));
        float fa = BleachKit.fade(t, 0.70f);
        // Length never drops below 0.3: for KAMISHINI_THRUST at z = 1 and f = 0.01, f*26 is 0.26
        // and is raised to 0.3.
        float d = Math.max(0.3f, f * len * z);
        r.emitCol(c, ps, s, 15266040, a * fa, 1.2f, g -> {
            g.push().sc(w * 2.4f, w * 0.6f, 1).box(-1, -1, 0, 1, 1, d).pop();
            g.push().tr(0, 0, d).coneZ(w * 2.4f, 0.5f, 4).pop();
        });
        r.emitCol(c, ps, s, 13162736, a * fa * 0.4f, 1.2f, g -> g.tube(0, d, 0.2f, 0.05f, 8));
    }

    /**
     * Builds n thin blades that each stab out and back on a staggered start within the first 0.6
     * of t.
     */
    private static void renjin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z, float len, int n) {
        float fa = BleachKit.fade(t, 0.60f);
        r.emitCol(c, ps, s, 15791359, a * fa, 1.2f, g -> {
            Random rr = FxKit.rnd(s, 39);
            for (int i = 0; i < n; i++) {
                // Start times are spaced 0.6/n apart: about 0.067 for 9 blades and about 0.027 for
                // 22.
                float when = (float) i / n * 0.6f;
                float f = FxKit.bump(t, when, 0.25f);
                // An inactive blade is skipped before its yaw and pitch draws, so the angles later
                // blades receive depend on how many earlier ones are active.
                if (f <= 0) continue;
                float yaw = (rr.nextFloat() - 0.5f) * 0.7f, pit = (rr.nextFloat() - 0.5f) * 0.35f;
                g.push().ry(yaw).rx(pit).sc(0.06f, 0.02f, 1).box(-1, -1, 0, 1, 1, f * len * z).pop();
            }
        });
    }

    /**
     * Builds a tiny quickly fading core, then from t = 0.2 sixteen arcs and a sphere that spread
     * from height 1.2.
     */
    private static void korose(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float spread = FxKit.ease(FxKit.out(t, 0.2f, 0.5f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 15791359, a * BleachKit.fade(t, 0.25f), 1.3f, g -> g.push().tr(0, 1.2f, 0).sphere(0, 0, 0, 0.12f, 6).pop());
        r.emitCol(c, ps, s, 10119880, a * fa, 1.15f, g -> {
            Random rr = FxKit.rnd(s, 41);
            for (int i = 0; i < 16; i++) {
                float th = rr.nextFloat() * (float) (Math.PI * 2), ph = (rr.nextFloat() - 0.5f) * 2.4f;
                // Arc reach is spread times 0.6 to 1.2 times z; its horizontal part is cut to 60%,
                // while its vertical part, sin(ph)*l, keeps the full reach.
                float l = spread * (0.6f + rr.nextFloat() * 0.6f) * z;
                FxKit.arc(g, 0, 1.2f, 0, Mth.cos(th) * l * 0.6f, 1.2f + Mth.sin(ph) * l, Mth.sin(th) * l * 0.6f, 0.2f, 0.04f, 5);
            }
            g.push().tr(0, 1.2f, 0).sc(spread * 0.9f * z).sphere(0, 0, 0, 1, 8).pop();
        });
    }

    /**
     * Builds mirrored wing pairs and a dark ring in front of the target, both scaling with f.
     */
    private static void hommonka(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0.05f, 0.30f));
        float fa = BleachKit.fade(t, 0.75f);
        r.emitCol(c, ps, s, 15253552, a * fa, 1.15f, g -> {
            g.push().tr(0, 1.2f, 0.45f).sc(f * 0.9f * z);
            for (int side = -1; side <= 1; side += 2) {
                // sc(side, 1, 1) mirrors the same wing shapes to the left for side = -1; the upper
                // and lower pairs tilt in opposite directions.
                g.push().rz(side * 0.6f).sc(side, 1, 1)
                    .push().tr(0.5f, 0.3f, 0).sc(0.55f, 0.45f, 0.02f).sphere(0, 0, 0, 1, 8).pop()
                    .pop();
                g.push().rz(side * -0.4f).sc(side, 1, 1)
                    .push().tr(0.4f, -0.35f, 0).sc(0.35f, 0.3f, 0.02f).sphere(0, 0, 0, 1, 8).pop()
                    .pop();
            }
            g.pop();
        });
        // The ring sits at 0.47, just in front of the wings at 0.45.
        r.emitCol(c, ps, s, 1315866, a * fa, 1f, g -> g.push().tr(0, 1.2f, 0.47f).sc(f * 0.5f * z).ringXY(0.3f, 0.5f, 18).pop());
    }

    /**
     * Builds fourteen crackling bolts behind the target and a faint column around it.
     */
    private static void shunko(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fa = BleachKit.fade(t, 0.75f);
        r.emitCol(c, ps, s, 13168895, a * fa, 1.3f, g -> {
            // The salt steps with (int)(t*16), so a fresh generator is requested every sixteenth
            // of t.
            Random rr = FxKit.rnd(s, (int) (t * 16) + 43);
            for (int i = 0; i < 14; i++) {
                // Angles lie between π and 2π, where sin is not positive, so every bolt reaches
                // toward negative z from its start at -0.2.
                float an = rr.nextFloat() * (float) Math.PI + (float) Math.PI, h = 1f + rr.nextFloat() * 0.8f;
                float l = 1.2f + rr.nextFloat() * 1.6f;
                float px = 0, py = h, pz = -0.2f;
                for (int k = 1; k <= 4; k++) {
                    float x = Mth.cos(an) * l * k / 4 + (rr.nextFloat() - 0.5f) * 0.3f;
                    // The vertical jitter (r - 0.3)*0.6 ranges from -0.18 to 0.42, so bolts lean
                    // upward.
                    float y = h + (rr.nextFloat() - 0.3f) * 0.6f, zz = Mth.sin(an) * l * k / 4 - 0.2f;
                    g.line(px, py, pz, x, y, zz, 0.04f);
                    px = x; py = y; pz = zz;
                }
            }
        });
        r.emitCol(c, ps, s, 15792895, a * fa * 0.35f, 1.1f, g -> g.column(0.2f, 2.4f, 0.9f, 0.6f, 14));
    }

    /**
     * Builds a falling body that comes down during the first 0.30 of t, then domes, a pillar and
     * cracks.
     */
    private static void raikoben(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fall = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float boom = FxKit.ease(FxKit.out(t, 0.30f, 0.45f));
        float fa = BleachKit.fade(t, 0.75f);
        // The body is drawn only while fall is below 1; it starts at height 14*z + 1 and 8*z back,
        // and reaches height 1 at the origin.
        if (fall < 1) r.emitCol(c, ps, s, 15253552, a, 1.2f, g -> g.push().tr(0, 14f * z * (1 - fall) + 1f, -8f * z * (1 - fall)).rx(0.6f).sc(z)
            .coneZ(0.6f, 2.4f, 10).tube(-2.5f, 0, 0.6f, 0.6f, 10).pop());
        // All impact parts start only once boom is above zero.
        if (boom > 0) {
            r.emitCol(c, ps, s, 16773296, a * fa, 1.3f, g -> g.push().sc(boom * 7f * z).hemi(1, 12).pop());
            r.emitCol(c, ps, s, 15253552, a * fa * 0.6f, 1.2f, g -> g.push().sc(boom * 9f * z).hemi(1, 12).pop());
            BleachKit.pillar(r, s, ps, c, a * fa * 0.7f, 16775392, 18f * z * boom, 2f * z, 4f * z);
            BleachKit.cracks(r, s, ps, c, a * fa, 3811850, 45, 14, 9f * z);
        }
    }

    /**
     * Builds three claw cones that close in toward the target and a sphere that grows with f.
     */
    private static void ashisogi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 15253552, a * BleachKit.fade(t, 0.40f), 1.05f, g -> {
            // The claws move from depth 1.8 to 0.4 as f goes to 1; rx of π/2 turns the y-axis
            // cones to point along z.
            g.push().tr(0, 1.1f, 1.8f - f * 1.4f).rx((float) (Math.PI / 2));
            for (int k = -1; k <= 1; k++) g.push().tr(k * 0.18f, 0, 0).rz(k * 0.20f).cone(0.05f, 0.9f, 4).pop();
            g.push().tr(0, -0.15f, 0).sphere(0, 0, 0, 0.18f, 6).pop();
            g.pop();
        });
        r.emitCol(c, ps, s, 12098280, a * fa * 0.6f, 1.15f, g -> g.push().tr(0, 1, 0).sc(f * 1.8f * z).sphere(0, 0, 0, 1, 8).pop());
    }

    /**
     * Builds a widening cone of puff spheres, bobbing with t, and a tube of the same length d.
     */
    private static void konjikiBreath(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.60f));
        float fa = BleachKit.fade(t, 0.65f);
        float d = f * 12f * z;
        r.emitCol(c, ps, s, 12116058, a * fa * 0.55f, 1.1f, g -> {
            Random rr = FxKit.rnd(s, 47);
            for (int i = 0; i < 40; i++) {
                float zz = rr.nextFloat() * d, w = 0.3f + zz * 0.35f;
                // Width grows faster than in hakuren, 0.35 per unit of distance, and each puff
                // bobs by ±0.2 on its own phase i.
                g.sphere((rr.nextFloat() - 0.5f) * w * 2, (rr.nextFloat() - 0.5f) * w + Mth.sin(t * 6 + i) * 0.2f, zz, 0.4f + zz * 0.08f, 5);
            }
        });
        r.emitCol(c, ps, s, 9067208, a * fa * 0.4f, 1.1f, g -> g.tube(0, d, 0.4f, 1f + d * 0.35f, 14));
    }

    /**
     * Builds an arched body that rears up and then slams down, a head at its front, and a shock
     * after the slam.
     */
    private static void konjikiCrush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float rear = FxKit.bump(t, 0, 0.55f);
        float slam = FxKit.out(t, 0.45f, 0.20f);
        float fa = BleachKit.fade(t, 0.75f);
        r.emitCol(c, ps, s, 15253552, a * fa, 1.04f, g -> {
            for (int k = 0; k < 9; k++) {
                float p = k / 8f;
                // Nine body spheres from depth -4*z to 2*z follow sin(p*0.9π); rear raises the
                // arch from 2 to 7 times z, and slam squashes it to 20%.
                float y = Mth.sin(p * (float) Math.PI * 0.9f) * (2f + rear * 5f) * z * (1 - slam * 0.8f);
                float zz = (-4f + p * 6f) * z;
                g.push().tr(0, y + 0.6f, zz).sc(0.9f * z * (1.1f - p * 0.3f)).sphere(0, 0, 0, 1, 7).pop();
            }
        });
        r.emitCol(c, ps, s, 9058984, a * fa, 1.05f, g -> {
            // The head repeats the last segment's height, at p = 1: with rear 1, slam 0 and z = 1
            // this is 7*sin(0.9π), about 2.16, plus 0.6, and the head sits 0.8 above that.
            float y = (2f + rear * 5f) * z * (1 - slam * 0.8f) * Mth.sin((float) (Math.PI * 0.9)) + 0.6f;
            g.push().tr(0, y + 0.8f, 2.2f * z).sc(z).cbox(0, 0, 0, 0.7f, 0.7f, 0.5f).pop();
        });
        if (slam > 0) BleachKit.shock(r, s, ps, c, a, 12116058, FxKit.out(t, 0.6f, 0.4f), 7f * z, 0.1f);
    }

    /**
     * Builds seven pairs of mirrored crescents spaced along the path to d, swaying side to side.
     */
    private static void bushogoma(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.50f));
        float fa = BleachKit.fade(t, 0.60f);
        float d = 1f + f * 10f * z;
        r.emitCol(c, ps, s, 14215408, a * fa * 0.7f, 1.1f, g -> {
            for (int k = 0; k < 7; k++) {
                // Crescent radius grows by 0.15 per unit of depth, and the two halves of a pair
                // sway in opposite x directions.
                float zz = d * k / 7, sw = Mth.sin(k + t * 12) * 0.3f;
                g.push().tr(sw, 0, zz).rz(0.6f).crescent(1f + zz * 0.15f, 0.25f, -0.9f, 0.9f, 10).pop();
                g.push().tr(-sw, 0, zz).rz(2.5415926f).crescent(1f + zz * 0.15f, 0.25f, -0.9f, 0.9f, 10).pop();
            }
        });
    }

    /**
     * Builds a dark shadow disc behind the target, a katana rising out of it, and a brief slash
     * line.
     */
    private static void kageoni(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float rise = FxKit.ease(FxKit.out(t, 0.1f, 0.30f));
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 1315870, a * fa, 1f, g -> g.push().tr(0, 0.04f, -1.2f).sc(1.6f, 1, 2.4f).disc(0, 1, 18).pop());
        r.emitCol(c, ps, s, 2763322, a * fa, 1.05f, g -> {
            // The katana rises from height -1.5 to 1.1 as rise goes to 1.
            g.push().tr(0, -1.5f + rise * 2.6f, -1.6f).rx(-0.6f).sc(1.2f);
            BleachKit.katana(g, 1.6f, 0.08f);
            g.pop();
        });
        // The slash line's strength comes from its own short progress starting at t = 0.35.
        r.emitCol(c, ps, s, 15263984, a * FxKit.out(t, 0.35f, 0.10f) * fa, 1.2f, g -> g.line(0.6f, 0.2f, -1.4f, -0.4f, 2.2f, 0.4f, 0.06f));
    }

    /**
     * Builds a spiral binding drawn as line segments that lengthen with wrap.
     */
    private static void tsutaMusubi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float wrap = FxKit.ease(FxKit.out(t, 0, 0.50f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 9050682, a * fa, 1.05f, g -> {
            int n = 40;
            float px = 0, py = 0, pz = 0;
            // The loop bound is n*wrap, so at wrap 0.5 points 0 to 20 are placed and 20 segments
            // drawn; point 0 only seeds the previous position.
            for (int k = 0; k <= n * wrap; k++) {
                // Three full turns over p from 0 to 1, with the radius shrinking from 1.6 to 0.4
                // and the height rising from 0.95 to 1.55.
                float p = (float) k / n, an = p * (float) (Math.PI * 2) * 3f, rad = 0.4f + (1 - p) * 1.2f;
                float y = 1.55f - (1 - p) * 0.6f, x = Mth.cos(an) * rad, zz = Mth.sin(an) * rad;
                if (k > 0) g.line(px, py, pz, x, y, zz, 0.08f);
                px = x; py = y; pz = zz;
            }
        });
    }

    /**
     * Builds a water disc, four rippling rings and eight orbiting tentacles, all growing with f.
     */
    private static void mizugoromo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.40f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 1714778, a * fa * 0.85f, 1f, g -> g.disc(0.06f, 4f * z * f, 30));
        r.emitCol(c, ps, s, 3824296, a * fa, 1.1f, g -> {
            for (int k = 0; k < 4; k++) {
                // Each ring cycles outward and wraps back to the centre, the four a quarter-cycle
                // apart: at t = 0.5, ring 0 is at 0.7 of the full 4*z*f radius.
                float rr = ((t * 1.4f + k * 0.25f) % 1f) * 4f * z * f;
                g.ring(0.08f, rr, rr + 0.12f, 30);
            }
        });
        r.emitCol(c, ps, s, 3824296, a * fa * 0.5f, 1.1f, g -> {
            for (int k = 0; k < 8; k++) {
                float an = k * (float) (Math.PI * 2) / 8 + t * 2;
                // Tentacles orbit on a fixed 1.2 circle, turning by t*2, with height 1.6*f.
                tentacleAt(g, Mth.cos(an) * 1.2f, Mth.sin(an) * 1.2f, 1.6f * f, t);
            }
        });
    }

    /**
     * Places one tentacle at (x, 0, zz) in its own push; its sway phase uses x, so tentacles at
     * different spots wave out of step.
     */
    private static void tentacleAt(FxGeo g, float x, float zz, float h, float t) {
        g.push().tr(x, 0, zz);
        FxKit.tentacle(g, h, 0.12f, 0.6f, Mth.sin(t * 6 + x), 6);
        g.pop();
    }

    /**
     * Builds two flying crescents, the second 0.6 behind and smaller, plus a tube along the path
     * to d.
     */
    private static void nakeBenihime(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.55f));
        float fa = BleachKit.fade(t, 0.60f);
        float d = 1f + f * 12f * z;
        r.emitCol(c, ps, s, 15219290, a * fa, 1.2f, g -> {
            g.push().tr(0, 0, d).rz(-0.4f).crescent(1.3f * z, 0.5f * z, -1.3f, 1.3f, 16).pop();
            g.push().tr(0, 0, d - 0.6f).rz(-0.4f).crescent(1f * z, 0.25f * z, -1.1f, 1.1f, 14).pop();
        });
        r.emitCol(c, ps, s, 16756928, a * fa * 0.5f, 1.15f, g -> g.tube(0, d, 0.2f, 0.6f * z, 10));
    }

    /**
     * Builds a six-sided shield in front of the target that opens quickly and holds.
     */
    private static void chikasumi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.20f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 13118026, a * fa * 0.55f, 1.1f, g -> g.push().tr(0, 1.1f, 1.2f).sc(1.6f * f * z).ringXY(0, 1, 6).pop());
        // The outline emit is at depth 1.21, just in front of the fill at 1.2, and both use the
        // same 1.6*f*z scale.
        r.emitCol(c, ps, s, 16747168, a * fa, 1.2f, g -> g.push().tr(0, 1.1f, 1.21f).sc(1.6f * f * z).ringXY(0.92f, 1f, 6).ringXY(0.45f, 0.5f, 6).pop());
    }

    /**
     * Builds a large figure that rises behind the target, and twenty sparkle crosses that drift
     * upward.
     */
    private static void kannonbiraki(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 15227514, a * fa * 0.6f, 1.1f, g -> {
            // The figure rises from height 0 to 4*z and sits 2.2*z back; its parts are placed
            // inside one scaled push.
            g.push().tr(0, 4f * z * f, -2.2f * z).sc(z);
            g.push().tr(0, 1.4f, 0).sphere(0, 0, 0, 0.6f, 8).pop();
            g.column(-2f, 1f, 1.2f, 0.4f, 12);
            for (int side = -1; side <= 1; side += 2) FxKit.arc(g, side * 0.4f, 0.6f, 0, side * 2.6f, -1.6f, 2.2f, 0.6f, 0.18f, 6);
            g.pop();
        });
        r.emitCol(c, ps, s, 16769256, a * fa, 1.2f, g -> {
            Random rr = FxKit.rnd(s, 49);
            for (int i = 0; i < 20; i++) {
                float an = rr.nextFloat() * (float) (Math.PI * 2), d = rr.nextFloat() * 3f * z;
                // Sparkle heights wrap every half unit of t, over a 3-unit span, each with its own
                // random offset.
                float y = ((t * 2 + rr.nextFloat()) % 1f) * 3f;
                g.push().tr(Mth.cos(an) * d, y, Mth.sin(an) * d)
                    .cbox(0, 0, 0, 0.03f, 0.12f, 0.03f).cbox(0, 0, 0, 0.12f, 0.03f, 0.03f).pop();
            }
        });
    }

    /**
     * Builds a cage of lines from a shrinking ring on the ground up to a rising apex, plus two
     * rings.
     */
    private static void shibari(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fa = BleachKit.fade(t, 0.80f);
        float rad = (4f - f * 2.4f) * z;
        r.emitCol(c, ps, s, 15219290, a * fa, 1.2f, g -> {
            for (int k = 0; k < 10; k++) {
                // Ten angles cover half a circle and the second line uses the negated point, so 20
                // lines meet at the apex, 2.2*f + 0.2 high.
                float an = k * (float) Math.PI / 10;
                g.line(Mth.cos(an) * rad, 0.1f, Mth.sin(an) * rad, 0, 2.2f * f + 0.2f, 0, 0.04f);
                g.line(-Mth.cos(an) * rad, 0.1f, -Mth.sin(an) * rad, 0, 2.2f * f + 0.2f, 0, 0.04f);
            }
            // The ground ring follows rad as it shrinks from 4*z to 1.6*z; the second ring rises
            // to 1.1*f at half that radius.
            g.ring(0.1f, rad - 0.05f, rad + 0.05f, 30).ring(1.1f * f, rad * 0.5f, rad * 0.5f + 0.06f, 24);
        });
    }

    /**
     * Builds a giant blade that swings down, a crescent at the moment of the strike, and ground
     * cracks. For MYOO_SLASH the blade sits to the side with no face call, no cracks and a
     * crescent that flies forward; TENKEN_BLADE calls face and leaves its crescent at 1.
     */
    private static void tenkenBlade(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z, float big) {
        boolean hand = s.kind == MoveFx.Kind.MYOO_SLASH;
        if (!hand) MoveFxRenderer.face(ps, s);
        float sw = FxKit.ease(FxKit.out(t, 0.1f, 0.35f));
        float fa = BleachKit.fade(t, 0.70f);
        float sc = z * big;
        r.emitCol(c, ps, s, 3816004, a * fa, 1.02f, g -> {
            // sc = z*big sets both the placement and the size: hand mode places the hilt 1.4*sc to
            // the side and 3*sc up, otherwise 6*sc up and 2.5*sc back.
            g.push().tr(hand ? 1.4f * sc : 0, (hand ? 3 : 6) * sc, hand ? 0 : -2.5f * sc)
                .rx(-1.4f + sw * 2.2f).sc(sc);
            g.cbox(0, 0, 0, 0.5f, 0.5f, 0.5f);
            g.push().tr(0, 0, 0.5f).sc(0.08f, 0.6f, 1f).box(-1, -0.5f, 0, 1, 0.5f, 5).pop();
            g.pop();
        });
        // This crescent uses the state's own colour, s.color, rather than a fixed one, with
        // strength from its own progress starting at t = 0.3.
        BleachKit.crescent(r, s, ps, c, a * FxKit.out(t, 0.3f, 0.10f) * fa, s.color, 0xFFFFFF,
            hand ? 3f + sw * 8f * sc : 1f, 3f * sc, 0.5f * sc, (float) (Math.PI / 2));
        if (!hand) BleachKit.cracks(r, s, ps, c, a * fa * sw, 4864554, 51, 6, 3f * sc);
    }

    /**
     * Builds a giant fist. Here hand is true for TENKEN_FIST, which pushes the fist forward
     * without a face call; MYOO_SMASH calls face, drops the fist from above and adds a shock and
     * cracks.
     */
    private static void tenkenFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z, float big) {
        boolean hand = s.kind == MoveFx.Kind.TENKEN_FIST;
        if (!hand) MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fa = BleachKit.fade(t, 0.70f);
        float sc = z * big;
        r.emitCol(c, ps, s, 11044954, a * fa, 1.02f, g -> {
            // In hand mode the fist moves forward from depth 1 to 1 + 6*sc, and the arm box sits 2
            // behind it.
            if (hand)
                g.push().tr(0, 0.5f, 1f + f * 6f * sc).sc(sc).cbox(0, 0, 0, 0.8f, 0.7f, 0.8f)
                    .push().tr(0, 0, -2f).cbox(0, 0, 0, 0.5f, 0.5f, 1.3f).pop().pop();
            else
                g.push().tr(0, 1f + (1 - f) * 10f * sc, 0).sc(sc).cbox(0, 0, 0, 1.1f, 1f, 1.1f)
                    .push().tr(0, 3f, 0).cbox(0, 0, 0, 0.7f, 2f, 0.7f).pop().pop();
        });
        // The ground impact is only for the dropping form, and the cracks are weighted by f; the
        // forward form gets a ring at the fist instead.
        if (!hand) {
            BleachKit.shock(r, s, ps, c, a, 14207136, FxKit.out(t, 0.35f, 0.5f), 6f * sc, 0.1f);
            BleachKit.cracks(r, s, ps, c, a * fa * f, 4864554, 53, 10, 4f * sc);
        } else
            r.emitCol(c, ps, s, 14207136, a * fa * 0.5f, 1.1f, g -> g.push().tr(0, 0.5f, 1f + f * 6f * sc).ringXY(1.2f * sc, 1.4f * sc, 18).pop());
    }

    /**
     * Builds five repeating pairs of expanding rings at height 1.4 and a spinning emitter in
     * front.
     */
    private static void suzumushi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fa = BleachKit.fade(t, 0.75f);
        r.emitCol(c, ps, s, 9087208, a * fa, 1.15f, g -> {
            for (int k = 0; k < 5; k++) {
                // Each ring grows to 6*z and wraps, the five offset by 0.2 of a cycle; the
                // vertical ring of each pair uses 80% of the radius.
                float rr = ((t * 1.5f + k * 0.2f) % 1f) * 6f * z;
                g.push().tr(0, 1.4f, 0).ring(0, rr, rr + 0.08f, 36).pop();
                g.push().tr(0, 1.4f, 0).rx((float) (Math.PI / 2)).ring(0, rr * 0.8f, rr * 0.8f + 0.05f, 30).pop();
            }
            g.push().tr(0, 1.4f, 0.6f).ry(t * 8).sphere(0, 0, 0, 0.12f, 6).ringXY(0.1f, 0.28f, 14).pop();
        });
    }

    /**
     * Builds 46 upside-down swords that fall from above onto the area from t = 0.3.
     */
    private static void benihiko(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fall = FxKit.ease(FxKit.out(t, 0.3f, 0.35f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 14213360, a * fa, 1.12f, g -> {
            Random rr = FxKit.rnd(s, 55);
            for (int i = 0; i < 46; i++) {
                float an = rr.nextFloat() * (float) (Math.PI * 2), d = rr.nextFloat() * 4f * z;
                // Each sword starts 6 to 9 times z plus 0.2 high and lands at 0.2 once fall is 1.
                float h = (6f + rr.nextFloat() * 3f) * z * (1 - fall) + 0.2f;
                g.push().tr(Mth.cos(an) * d, h, Mth.sin(an) * d).rx((float) Math.PI).sc(0.7f);
                FxKit.sword(g, 1.4f);
                g.pop();
            }
        });
    }

    /**
     * Builds a dark dome of radius 7*z*f, ten posts around its edge and a ring at the same radius.
     */
    private static void enmaKorogi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float fa = BleachKit.fade(t, 0.85f);
        r.emitCol(c, ps, s, 657938, a * fa * 0.92f, 0.6f, g -> g.push().sc(7f * z * f).hemi(1, 14).pop());
        r.emitCol(c, ps, s, 3816026, a * fa, 1.05f, g -> {
            for (int k = 0; k < 10; k++) {
                float an = k * (float) (Math.PI * 2) / 10;
                g.push().tr(Mth.cos(an) * 7f * z * f, 0, Mth.sin(an) * 7f * z * f).ry(-an)
                    .cbox(0, 0.4f, 0, 0.08f, 0.4f, 0.08f).pop();
            }
            g.ring(0.05f, 7f * z * f - 0.1f, 7f * z * f + 0.1f, 40);
        });
    }

    /**
     * Builds a hovering shape that bobs and flaps above the target, with a glow column down to it.
     */
    private static void minazuki(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float fa = BleachKit.fade(t, 0.80f);
        float bob = Mth.sin(t * 10) * 0.2f;
        r.emitCol(c, ps, s, 8046768, a * fa, 1.08f, g -> {
            // The whole shape sits at 3*z plus a bob of ±0.2, turns by t*2 and is scaled by f*z.
            g.push().tr(0, 3f * z + bob, 0).ry(t * 2).sc(f * z);
            g.push().sc(2.6f, 0.35f, 1.8f).sphere(0, 0, 0, 1, 10).pop();
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(side * 2.4f, 0, -0.2f).rz(side * Mth.sin(t * 12) * 0.3f).sc(1.2f, 0.12f, 1).sphere(0, 0, 0, 1, 6).pop();
            g.push().tr(0, 0, -2f).line(0, 0, 0, 0, 0, -2.2f, 0.06f).pop();
            g.pop();
        });
        r.emitCol(c, ps, s, 13172712, a * fa * 0.5f, 1.15f, g -> g.column(0, 3f * z, 1.6f * z, 1.8f * z, 16));
    }

    /**
     * Builds three wiggling strands that reach d forward and 24 droplets scattered along them.
     */
    private static void minazukiBlood(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.55f));
        float fa = BleachKit.fade(t, 0.60f);
        float d = f * 12f * z;
        r.emitCol(c, ps, s, 11016730, a * fa, 1.05f, g -> {
            for (int k = 0; k < 3; k++) {
                // The strands are 2.1 radians apart and turn together by t*4.
                g.push().rz(k * 2.1f + t * 4f);
                FxKit.wiggle(g, d, 0.6f, 3f, t * 10 + k, 0.24f, 0.08f, 16);
                g.pop();
            }
        });
        r.emitCol(c, ps, s, 5900810, a * fa * 0.6f, 1f, g -> {
            Random rr = FxKit.rnd(s, 57);
            for (int i = 0; i < 24; i++) {
                // Droplets fill a 2-by-2 cross-section and any depth up to the current d.
                float bx = (rr.nextFloat() - 0.5f) * 2f, by = (rr.nextFloat() - 0.5f) * 2f;
                float bz = rr.nextFloat() * d, br = 0.08f + rr.nextFloat() * 0.1f;
                g.push().tr(bx, by, bz).rx(-(float) (Math.PI / 2)).draw(gg -> RigKit.droplet(gg, br)).pop();
            }
        });
    }

    /**
     * Builds an ash swarm and a tube that share the same length, 10*z*f + 1, and outer radius, 0.6
     * + 2.4*z*f.
     */
    private static void hainekoAsh(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.60f));
        float fa = BleachKit.fade(t, 0.60f);
        BleachKit.swarm(r, s, ps, c, a * fa * 0.75f, 14209216, 59, 220, 10f * z * f + 1f, 0.6f + f * 2.4f * z, 2f, t, 0.04f);
        r.emitCol(c, ps, s, 12103840, a * fa * 0.3f, 1f, g -> g.tube(0, 10f * z * f + 1f, 0.4f, 0.6f + f * 2.4f * z, 14));
    }

    /**
     * Builds two twisting ribbons that spiral up as grow increases, plus small petals along the
     * same spiral.
     */
    private static void hainekoSpiral(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fa = BleachKit.fade(t, 0.75f);
        float grow = FxKit.ease(FxKit.out(t, 0, 0.40f));
        for (int ribbon = 0; ribbon < 2; ribbon++) {
            // The second ribbon is offset by π, so the two spirals sit opposite each other.
            float ph = ribbon * (float) Math.PI;
            r.emitCol(c, ps, s, ribbon == 0 ? 14209216 : 12103840, a * fa * 0.85f, ribbon == 0 ? 1.06f : 0, g -> {
                int n = 40;
                float[] pl = null, pr = null;
                for (int k = 0; k <= n; k++) {
                    // u is scaled by grow, so the ribbon only reaches its full 4.2*z height and
                    // 2.4*z radius once grow is 1.
                    float u = (float) k / n * grow, an = u * 12f + t * 10 + ph;
                    float rad = (0.6f + u * 1.8f) * z;
                    float y = u * 4.2f * z;
                    float cx = Mth.cos(an) * rad, cz = Mth.sin(an) * rad;
                    // Ribbon width peaks at 0.35*z halfway up and narrows to 0.10*z at both ends.
                    float w = (0.10f + 0.25f * Mth.sin(u * (float) Math.PI)) * z;
                    float tw = an * 0.5f;
                    // The two edge points are offset from the centre line along the vertical and
                    // along the spiral's tangent, weighted by cos and sin of the twist angle tw,
                    // so the ribbon twists as it climbs.
                    float[] l = {cx, y + Mth.cos(tw) * w, cz}, rgt = {cx, y - Mth.cos(tw) * w, cz};
                    l[0] += -Mth.sin(an) * Mth.sin(tw) * w;
                    l[2] += Mth.cos(an) * Mth.sin(tw) * w;
                    rgt[0] -= -Mth.sin(an) * Mth.sin(tw) * w;
                    rgt[2] -= Mth.cos(an) * Mth.sin(tw) * w;
                    // A quad needs the previous pair of edge points, so the first step only stores
                    // them.
                    if (pl != null) {
                        g.quad(pl, pr, rgt, l);
                        // The second quad lists the same corners in reverse order, giving the
                        // opposite winding of the same strip.
                        g.quad(l, rgt, pr, pl);
                    }
                    pl = l;
                    pr = rgt;
                }
            });
        }
        r.emitCol(c, ps, s, 15789280, a * fa * 0.6f, 0, g -> {
            Random rr = FxKit.rnd(s, 61);
            for (int i = 0; i < 36; i++) {
                // Petals use the same angle formula as the ribbons, without the offset, and
                // scatter ±0.2*z around the radius.
                float u = rr.nextFloat() * grow, an = u * 12f + t * 10;
                float rad = (0.6f + u * 1.8f) * z + (rr.nextFloat() - 0.5f) * 0.4f * z;
                g.push().tr(Mth.cos(an) * rad, u * 4.2f * z + (rr.nextFloat() - 0.5f) * 0.3f * z, Mth.sin(an) * rad)
                    .ry(an).rx(i).draw(gg -> RigKit.bladePetal(gg, 0.08f * z)).pop();
            }
        });
    }

    /**
     * Builds a hooked blade that swings down, a stack of rings pressing downward, and cracks that
     * grow with the press.
     */
    private static void wabisuke(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float sw = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float fa = BleachKit.fade(t, 0.75f);
        float press = FxKit.out(t, 0.3f, 0.50f);
        // The blade has its own faster fade, with argument 0.45, and is built from three boxes:
        // the shaft, a crossbar and a hook piece.
        r.emitCol(c, ps, s, 11053240, a * BleachKit.fade(t, 0.45f), 1.05f, g -> {
            g.push().tr(0, 3f - sw * 1.6f, 1.2f).rx(-0.8f + sw * 1.4f);
            g.box(-0.04f, 0, -0.03f, 0.04f, 1.2f, 0.03f).box(-0.04f, 1.2f, -0.03f, 0.5f, 1.28f, 0.03f)
                .box(0.42f, 0.6f, -0.03f, 0.5f, 1.28f, 0.03f);
            g.pop();
        });
        r.emitCol(c, ps, s, 4868698, a * fa, 1f, g -> {
            for (int k = 0; k < 4; k++) {
                // Rings start at 2.4 and drop by 2*press, each 0.3 below the one above it, with a
                // radius 0.2 wider.
                float y = 2.4f - press * 2f - k * 0.3f;
                g.push().tr(0, y, 0).ring(0, 0.6f + k * 0.2f, 0.7f + k * 0.2f, 20).pop();
            }
        });
        BleachKit.cracks(r, s, ps, c, a * fa * press, 3816004, 63, 6, 2f * z);
    }

    /**
     * Builds a chain flung out and back with bump, ending in a spinning two-bladed head.
     */
    private static void kazeshiniThrow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.bump(t, 0, 0.85f);
        float fa = BleachKit.fade(t, 0.75f);
        float d = f * 12f * z;
        float spin = t * 30;
        r.emitCol(c, ps, s, 9079450, a * fa, 1.05f, g -> {
            // The link count follows the current distance but is at least 2, so a zero distance
            // still gets two links.
            FxKit.chain(g, 0, 0, 0, 0, 0, d, Math.max(2, (int) d), 0.4f);
            g.push().tr(0, 0, d).rz(spin);
            // The two crescents are π apart around the head and turn together by t*30.
            for (int k = 0; k < 2; k++) g.push().rz(k * (float) Math.PI).tr(0.15f, 0, 0)
                .crescent(0.5f, 0.25f, 0, 2.2f, 10).pop();
            g.pop();
        });
    }

    /**
     * Builds two chained blades opposite each other that orbit at 3*z, with the chain ends
     * bobbing.
     */
    private static void kazeshiniSpin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float spin = t * 20;
        float fa = BleachKit.fade(t, 0.75f);
        float d = 3f * z;
        r.emitCol(c, ps, s, 9079450, a * fa, 1.05f, g -> {
            for (int k = 0; k < 2; k++) {
                float an = spin + k * (float) Math.PI;
                FxKit.chain(g, 0, 1f, 0, Mth.cos(an) * d, 1f + Mth.sin(spin * 0.5f) * 0.5f, Mth.sin(an) * d, 6, 0.2f);
                g.push().tr(Mth.cos(an) * d, 1f, Mth.sin(an) * d).ry(-an).rx((float) (Math.PI / 2))
                    .crescent(0.6f, 0.3f, 0, 2.4f, 10).pop();
            }
        });
    }

    /**
     * Builds 28 floating shards and five figures circling the target, all spreading out with f.
     */
    private static void kanzenSaimin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.40f));
        float fa = BleachKit.fade(t, 0.75f);
        r.emitCol(c, ps, s, 7006392, a * fa * 0.6f, 1.15f, g -> {
            Random rr = FxKit.rnd(s, 65);
            for (int i = 0; i < 28; i++) {
                // Shard distance is f times 2 to 6 times z, so every shard starts at the centre.
                float an = rr.nextFloat() * (float) (Math.PI * 2), d = f * (2f + rr.nextFloat() * 4f) * z;
                float h = 0.3f + rr.nextFloat() * 3f;
                g.push().tr(Mth.cos(an) * d, h, Mth.sin(an) * d).ry(rr.nextFloat() * 6).rz(rr.nextFloat() * 6)
                    .box(-0.3f, -0.3f, -0.01f, 0.25f + rr.nextFloat() * 0.3f, 0.35f, 0.01f).pop();
            }
        });
        r.emitCol(c, ps, s, 15268080, a * fa * 0.35f, 1f, g -> {
            for (int k = 0; k < 5; k++) {
                float an = k * (float) (Math.PI * 2) / 5 + t;
                g.push().tr(Mth.cos(an) * 3f * z * f, 0, Mth.sin(an) * 3f * z * f)
                    .cbox(0, 0.9f, 0, 0.3f, 0.9f, 0.15f).push().tr(0, 2f, 0).sphere(0, 0, 0, 0.22f, 6).pop().pop();
            }
        });
    }

    /**
     * Builds a box of four walls that rise with build, a lid once they are complete, and spikes
     * that stab inward from t = 0.45.
     */
    private static void kurohitsugi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float build = FxKit.ease(FxKit.out(t, 0, 0.40f));
        float stab = FxKit.out(t, 0.45f, 0.25f);
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 1706538, a * fa * 0.9f, 0.8f, g -> {
            float h = 3.4f * z, w = 1.4f * z;
            // Each wall is turned a quarter turn further and pushed out by w, so the four enclose
            // a 2w square.
            for (int k = 0; k < 4; k++) g.push().ry(k * (float) (Math.PI / 2)).tr(0, 0, w)
                .box(-w, 0, -0.08f, w, h * build, 0.08f).pop();
            // The lid is drawn only once build is 1.
            if (build >= 1) g.box(-w, h, -w, w, h + 0.15f, w);
        });
        r.emitCol(c, ps, s, 6957736, a * fa, 1.2f, g -> {
            Random rr = FxKit.rnd(s, 67);
            for (int i = 0; i < 14; i++) {
                float an = rr.nextFloat() * (float) (Math.PI * 2);
                float y = 0.4f + rr.nextFloat() * 2.6f;
                float d = 1.5f * z * (1 - stab);
                // Spike length is 0.2 + 1.5*z*stab, so at stab 0 only the 0.2 stub shows and at
                // stab 1 the tip reaches the centre line.
                g.push().tr(Mth.cos(an) * (1.5f * z), y, Mth.sin(an) * (1.5f * z))
                    .ry(-an - (float) (Math.PI / 2)).coneZ(0.08f, 1.5f * z - d + 0.2f, 4).pop();
            }
        });
    }

    /**
     * Builds an orb that flies in during the first 0.30 of t, then a burst sphere with five
     * satellites.
     */
    private static void tobiume(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fly = FxKit.out(t, 0, 0.30f);
        float boom = FxKit.ease(FxKit.out(t, 0.30f, 0.40f));
        float fa = BleachKit.fade(t, 0.70f);
        if (fly < 1) r.emitCol(c, ps, s, 16747082, a, 1.3f,
            g -> g.push().tr(0, 1f + (1 - fly) * 2f, -(1 - fly) * 9f).sphere(0, 0, 0, 0.5f * z, 8).pop());
        if (boom > 0) {
            r.emitCol(c, ps, s, 16760970, a * fa, 1.3f, g -> g.push().tr(0, 1, 0).sc(boom * 2.6f * z).sphere(0, 0, 0, 1, 10).pop());
            r.emitCol(c, ps, s, 16734746, a * fa * 0.5f, 1.25f, g -> {
                for (int k = 0; k < 5; k++) {
                    float an = k * (float) (Math.PI * 2) / 5;
                    // The satellites move out to 2*z*boom and rise to 1 + boom.
                    g.push().tr(Mth.cos(an) * boom * 2f * z, 1 + boom, Mth.sin(an) * boom * 2f * z)
                        .sphere(0, 0, 0, 0.4f * z, 6).pop();
                }
            });
        }
    }

    /**
     * Builds four vines that wind up around the target, then flowers that appear one by one from t
     * = 0.3.
     */
    private static void ruriiro(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float wrap = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 2783850, a * fa, 1.05f, g -> {
            for (int v = 0; v < 4; v++) {
                float px = 0, py = 0, pz = 0;
                // Each vine makes two turns over 2.2 height, a quarter turn apart from the next,
                // and draws only up to 20*wrap points.
                for (int k = 0; k <= 20 * wrap; k++) {
                    float p = (float) k / 20, an = p * (float) (Math.PI * 2) * 2 + v * (float) (Math.PI / 2), rad = 0.6f + (1 - p) * 0.4f;
                    float x = Mth.cos(an) * rad, y = p * 2.2f, zz = Mth.sin(an) * rad;
                    if (k > 0) g.line(px, py, pz, x, y, zz, 0.05f);
                    px = x; py = y; pz = zz;
                }
            }
        });
        r.emitCol(c, ps, s, 3848392, a * fa, 1.2f, g -> {
            // Up to 10 flowers; each is placed 2.3 radians further around and 0.2 higher than the
            // one before.
            int blooms = (int) (FxKit.out(t, 0.3f, 0.5f) * 10);
            for (int b = 0; b < blooms; b++) {
                float an = b * 2.3f, y = 0.3f + b * 0.2f;
                g.push().tr(Mth.cos(an) * 0.8f, y, Mth.sin(an) * 0.8f).ry(-an);
                for (int p = 0; p < 5; p++)
                    g.push().rz(p * (float) (Math.PI * 2) / 5).tr(0, 0.12f, 0).sc(0.06f, 0.12f, 0.02f).sphere(0, 0, 0, 1, 5).pop();
                g.pop();
            }
        });
    }

    /**
     * Builds a swinging blade, then a tall thin cut and a wider faint band that reach forward from
     * t = 0.2.
     */
    private static void nozarashi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float sw = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float fa = BleachKit.fade(t, 0.60f);
        // d uses the plain, non-eased progress; at z = 1 it runs from 1 to 19.
        float d = 1f + FxKit.out(t, 0.2f, 0.5f) * 18f * z;
        r.emitCol(c, ps, s, 13156512, a * BleachKit.fade(t, 0.35f), 1.03f, g -> {
            g.push().tr(0, 2.5f - sw * 3.5f, 1f).rx(-1.4f + sw * 2.6f).sc(z);
            g.box(-0.08f, 0, -0.5f, 0.08f, 3.6f, 0.5f).box(-0.06f, -0.6f, -0.06f, 0.06f, 0, 0.06f);
            g.pop();
        });
        r.emitCol(c, ps, s, 15788232, a * fa, 1.25f, g -> g.box(-0.12f * z, -2f * z, 1f, 0.12f * z, 5f * z, d));
        // The faint band is 2*z wide and stops at 90% of the cut's reach.
        r.emitCol(c, ps, s, 15781952, a * fa * 0.4f, 1.2f, g -> g.box(-1f * z, -2f * z, 1f, 1f * z, 5f * z, d * 0.9f));
    }

    /**
     * Builds a larger swinging blade, then a towering cut with columns along it, a bright core
     * line and a low wide base.
     */
    private static void kenpachiBankai(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float sw = FxKit.ease(FxKit.out(t, 0, 0.25f));
        float go = FxKit.ease(FxKit.out(t, 0.2f, 0.5f));
        float fa = BleachKit.fade(t, 0.65f);
        // The cut reaches 1 + 24*z*go, so 25 at z = 1 once go is 1.
        float d = 1f + go * 24f * z;
        r.emitCol(c, ps, s, 5900810, a * BleachKit.fade(t, 0.35f), 1.05f, g -> {
            g.push().tr(0, 3f - sw * 4.5f, 1f).rx(-1.5f + sw * 2.8f).sc(z * 1.2f);
            g.box(-0.12f, 0, -0.7f, 0.12f, 4.4f, 0.7f).box(-0.08f, -0.8f, -0.08f, 0.08f, 0, 0.08f);
            g.pop();
        });
        r.emitCol(c, ps, s, 13113882, a * fa, 1.3f, g -> {
            g.box(-0.2f * z, -3f * z, 1f, 0.2f * z, 9f * z, d);
            Random rr = FxKit.rnd(s, 85);
            // The 18 columns are spread within ±1.5 in x and anywhere from depth 1 to 1 + d.
            for (int i = 0; i < 18; i++)
                g.push().tr((rr.nextFloat() - 0.5f) * 3f, -2f * z, 1f + rr.nextFloat() * d)
                    .column(0, 2f + rr.nextFloat() * 6f * z, 0.5f, 0.05f, 6).pop();
        });
        r.emitCol(c, ps, s, 16769232, a * fa * 0.6f, 1.2f, g -> g.box(-0.05f, -3f * z, 1f, 0.05f, 11f * z, d));
        r.emitCol(c, ps, s, 2755082, a * fa * 0.5f, 1f, g -> g.box(-2.2f * z, -3f * z, 1f, 2.2f * z, -2.6f * z, d * 0.95f));
    }

    /**
     * Builds a growing number of random slashes, a column and cracks.
     */
    private static void frenzy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 15219242, a * fa, 1.3f, g -> {
            Random rr = FxKit.rnd(s, 87);
            // Slashes grow from 4 at t = 0 to 18 at t = 1.
            int n = 4 + (int) (t * 14);
            for (int i = 0; i < n; i++) {
                float an = rr.nextFloat() * (float) (Math.PI * 2), h = 0.5f + rr.nextFloat() * 2.4f;
                float d = (2f + rr.nextFloat() * 5f) * z;
                g.push().tr(Mth.cos(an) * d * 0.5f, h, Mth.sin(an) * d * 0.5f).ry(-an)
                    .rz((rr.nextFloat() - 0.5f) * 2.6f).crescent(1.6f * z, 0.3f, -1.2f, 1.2f, 12).pop();
            }
        });
        r.emitCol(c, ps, s, 5900810, a * fa * 0.5f, 1.1f, g -> g.column(0, 3.2f, 1.1f, 0.6f, 12));
        BleachKit.cracks(r, s, ps, c, a * fa, 3803658, 89, 10, 6f * z);
    }

    /**
     * Builds two swords joined by an arc, rings that widen with f, and a six-sided flash in front.
     */
    private static void sogyo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.25f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 15788176, a * fa, 1.15f, g -> {
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 1.2f, 1.2f, 0.4f).rz(side * 0.3f).sc(0.8f);
                FxKit.sword(g, 1.4f);
                g.pop();
            }
            FxKit.arc(g, -1.2f, 1f, 0.4f, 1.2f, 1f, 0.4f, -0.8f, 0.04f, 10);
            // Ring k has radius 0.3*k*f, so ring 0 has zero radius.
            for (int k = 0; k < 5; k++) g.push().tr(0, 0.6f + k * 0.03f, 0.4f).ring(0, 0.3f * k * f, 0.3f * k * f + 0.03f, 12).pop();
        });
        r.emitCol(c, ps, s, 16775368, a * fa * 0.4f, 1.1f, g -> g.push().tr(0, 1.2f, 1.6f).sc(2f * f * z).ringXY(0, 1, 6).pop());
    }

    /**
     * Builds two crossed crescents flying to d, with six parallel lines trailing back to the
     * origin.
     */
    private static void tachikaze(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float fa = BleachKit.fade(t, 0.60f);
        float d = 1f + f * 11f * z;
        r.emitCol(c, ps, s, 13166816, a * fa, 1.15f, g -> {
            for (int k = 0; k < 2; k++)
                g.push().tr(0, 0, d - k * 0.8f).rz(k == 0 ? 0.6f : -0.6f)
                    .crescent(1.1f * z, 0.18f * z, -1.3f, 1.3f, 14).pop();
            // The lines are spaced 0.24 apart from x = -0.6 and rise from -0.3 at the origin to
            // 0.3 at d.
            for (int k = 0; k < 6; k++) g.line(-0.6f + k * 0.24f, -0.3f, 0, -0.6f + k * 0.24f, 0.3f, d, 0.02f);
        });
    }

    /**
     * Builds six blades bursting outward from the target, a shock and cracks.
     */
    private static void tekken(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.25f));
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 14215408, a * fa, 1.15f, g -> {
            for (int k = 0; k < 6; k++) {
                float an = k * (float) (Math.PI * 2) / 6;
                // Blades move out to 4*z*f while their height shrinks from 2.2 to 1.1 as f reaches
                // 1.
                g.push().ry(an).tr(0, 0.1f, f * 4f * z).sc(1, 1, 1)
                    .box(-0.06f, 0, -0.6f, 0.06f, 2.2f * (1 - f * 0.5f), 0.6f).pop();
            }
        });
        BleachKit.shock(r, s, ps, c, a, 14215408, FxKit.out(t, 0.1f, 0.6f), 7f * z, 0.15f);
        BleachKit.cracks(r, s, ps, c, a * fa, 4868682, 69, 6, 6f * z);
    }

    /**
     * Builds a single wiggling whip whose reach goes out and back with bump, from 1 to 1 + 11*z.
     */
    private static void kinsharaWhip(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.bump(t, 0, 0.80f);
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 15253568, a * fa, 1.2f, g -> FxKit.wiggle(g, 1f + f * 11f * z, 0.7f, 2.5f, t * 14, 0.12f, 0.03f, 20));
    }

    /**
     * Builds eight panels orbiting at 4.5*z*f and twelve small shapes rising and wrapping around
     * them.
     */
    private static void butodan(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 15253568, a * fa, 1.2f, g -> {
            for (int k = 0; k < 8; k++) {
                float an = k * (float) (Math.PI * 2) / 8 + t * 1.5f, d = 4.5f * z * f;
                g.push().tr(Mth.cos(an) * d, 1.5f + Mth.sin(t * 8 + k) * 0.5f, Mth.sin(an) * d).ry(-an);
                g.cbox(0, 0, 0, 0.6f, 0.5f, 0.06f)
                    .push().tr(0, 0.6f, 0).sphere(0, 0, 0, 0.18f, 6).pop();
                g.pop();
            }
            for (int k = 0; k < 12; k++) {
                float an = k * (float) (Math.PI * 2) / 12 - t * 3f;
                // Heights wrap every half unit of t over a 3-unit span, with k*0.083 spreading the
                // twelve across about one full cycle.
                float y = 1f + ((t * 2 + k * 0.083f) % 1f) * 3f;
                g.push().tr(Mth.cos(an) * 2.2f * z, y, Mth.sin(an) * 2.2f * z)
                    .sphere(0, 0, 0, 0.08f, 5).line(0.07f, 0, 0, 0.07f, 0.35f, 0, 0.02f)
                    .pop();
            }
        });
    }

    /**
     * Builds a short line that closes in on the target and a ring that grows as it arrives.
     */
    private static void gonryomaru(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.20f));
        float fa = BleachKit.fade(t, 0.55f);
        r.emitCol(c, ps, s, 15790328, a * fa, 1.3f, g -> {
            // The line keeps its 2.2 length while its near end moves from 4.4 to 0.4 as f goes to
            // 1.
            g.line(0, 1.2f, 4f * (1 - f) + 0.4f, 0, 1.2f, 4f * (1 - f) + 2.6f, 0.03f);
            g.push().tr(0, 1.2f, 0.4f).ringXY(f * 0.4f, f * 0.4f + 0.05f, 14).pop();
        });
    }

    /**
     * Builds a grid of lines high overhead and, from t = 0.3, twelve bolts striking down from it.
     */
    private static void kokoGonryo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float fa = BleachKit.fade(t, 0.80f);
        float strike = FxKit.out(t, 0.3f, 0.10f);
        r.emitCol(c, ps, s, 16774304, a * fa * 0.5f, 1.2f, g -> {
            // k from -3 to 3 gives seven lines each way, spaced 1.2*z apart and 8*z long, at
            // height 10*z.
            for (int k = -3; k <= 3; k++) {
                g.line(k * 1.2f * z, 10f * z, -4f * z, k * 1.2f * z, 10f * z, 4f * z, 0.05f);
                g.line(-4f * z, 10f * z, k * 1.2f * z, 4f * z, 10f * z, k * 1.2f * z, 0.05f);
            }
        });
        if (strike > 0)
            r.emitCol(c, ps, s, 16777184, a * fa, 1.35f, g -> {
                // The salt changes with each tenth of t, so the bolt layout is drawn from a new
                // generator at each step.
                Random rr = FxKit.rnd(s, 71 + (int) (t * 10));
                for (int b = 0; b < 12; b++) {
                    float x0 = (rr.nextFloat() - 0.5f) * 8f * z, z0 = (rr.nextFloat() - 0.5f) * 8f * z;
                    float px = x0, py = 10f * z, pz = z0;
                    for (int k = 1; k <= 6; k++) {
                        float nx = x0 + (rr.nextFloat() - 0.5f) * 0.8f;
                        // Each bolt falls from 10*z to 0 in six equal steps, jittered up to 0.4
                        // sideways at each step.
                        float ny = 10f * z * (1 - k / 6f);
                        float nz = z0 + (rr.nextFloat() - 0.5f) * 0.8f;
                        g.line(px, py, pz, nx, ny, nz, 0.06f);
                        px = nx; py = ny; pz = nz;
                    }
                }
            });
    }

    /**
     * Builds 40 drifting leaf shapes, a ring overhead and six cones circling below it.
     */
    private static void sakanade(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 15247560, a * fa, 1.15f, g -> {
            Random rr = FxKit.rnd(s, 73);
            for (int i = 0; i < 40; i++) {
                float an = rr.nextFloat() * (float) (Math.PI * 2), d = f * rr.nextFloat() * 6f * z;
                // The translate uses 4 - y, which equals the wrapped fraction times 4, so each
                // leaf climbs from 0 to 4 as t advances and then wraps.
                float y = 4f - ((t + rr.nextFloat()) % 1f) * 4f;
                g.push().tr(Mth.cos(an) * d, 4f - y, Mth.sin(an) * d)
                    .rz((float) Math.PI).ry(t * 4 + i).sc(0.18f, 0.03f, 0.12f)
                    .sphere(0, 0, 0, 1, 5).pop();
            }
        });
        r.emitCol(c, ps, s, 16769264, a * fa * 0.6f, 1.1f, g -> {
            g.push().tr(0, 4.5f * z, 0).rx((float) Math.PI).ring(0, 5f * z * f, 5f * z * f + 0.15f, 36).pop();
            for (int k = 0; k < 6; k++) {
                float an = k * (float) (Math.PI * 2) / 6 + t * 2;
                g.push().tr(Mth.cos(an) * 3f * z, 2.5f, Mth.sin(an) * 3f * z).rz((float) Math.PI)
                    .cone(0.2f, 0.5f, 4).pop();
            }
        });
    }

    /**
     * Builds a mask, an orb that grows during the first 0.25 of t, and then a beam.
     */
    private static void visoredCero(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float charge = FxKit.out(t, 0, 0.25f);
        float fire = FxKit.ease(FxKit.out(t, 0.25f, 0.25f));
        float fa = BleachKit.fade(t, 0.70f);
        r.emitCol(c, ps, s, 16053488, a * BleachKit.fade(t, 0.30f), 1f, g -> g.push().tr(0, 0.35f, 0.1f).sc(0.3f, 0.36f, 0.1f).sphere(0, 0, 0, 1, 7).pop());
        r.emitCol(c, ps, s, 15253568, a, 1.3f, g -> g.push().tr(0, 0.1f, 0.8f).sphere(0, 0, 0, 0.6f * charge * z, 8).pop());
        // As in hikotsu, the beam's offset is applied to ps inside pushPose and popPose so the
        // stack is restored afterwards.
        if (fire > 0) {
            ps.pushPose();
            ps.translate(0, 0.1f, 0.8f);
            BleachKit.beam(r, s, ps, c, a * fa, 15253568, 16775376, fire * 22f * z, 0.9f * z);
            ps.popPose();
        }
    }

    /**
     * Builds three twisting water strands reaching to d and a spinning trident at the origin.
     */
    private static void nejibana(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.55f));
        float fa = BleachKit.fade(t, 0.60f);
        float d = 1f + f * 12f * z;
        r.emitCol(c, ps, s, 3844328, a * fa * 0.7f, 1.1f, g -> {
            for (int k = 0; k < 3; k++) {
                // The strands are 2.09 radians apart and turn together by t*12.
                g.push().rz(k * 2.09f + t * 12);
                FxKit.wiggle(g, d, 0.8f * z, 2f, t * 10, 0.3f * z, 0.1f, 18);
                g.pop();
            }
        });
        r.emitCol(c, ps, s, 13166847, a * BleachKit.fade(t, 0.35f), 1.1f, g -> {
            // The trident spins fast, by t*40, and has its own fade with argument 0.35.
            g.push().rz(t * 40).box(-0.03f, -0.03f, -0.3f, 0.03f, 0.03f, 1.6f);
            for (int k = -1; k <= 1; k++) g.push().tr(k * 0.12f, 0, 1.6f).coneZ(0.04f, 0.4f, 4).pop();
            g.pop();
        });
    }

    /**
     * Builds a spiked ball on a chain that swings in from behind and above, with a shock once it
     * lands.
     */
    private static void gegetsuburi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.35f));
        float fa = BleachKit.fade(t, 0.70f);
        // The ball moves from (0, 4, -5) at f = 0 to (0, 1, 0) at f = 1, while the chain stays
        // anchored at (0, 2.5, -5).
        float bx = 0, by = 1f + (1 - f) * 3f, bz = -(1 - f) * 5f;
        r.emitCol(c, ps, s, 9079444, a * fa, 1.03f, g -> {
            FxKit.chain(g, 0, 2.5f, -5f, bx, by, bz, 7, 0.4f);
            g.push().tr(bx, by, bz).sphere(0, 0, 0, 0.55f * z, 8);
            // Ten spikes point in different directions by stepping ry by 1.3 and rx by 0.7 per
            // spike.
            for (int k = 0; k < 10; k++) g.push().ry(k * 1.3f).rx(k * 0.7f)
                .tr(0, 0.5f * z, 0).cone(0.08f, 0.35f, 4).pop();
            g.pop();
        });
        // The shock appears only once f has reached 1, so it starts when the ball lands.
        if (f >= 1)
            BleachKit.shock(r, s, ps, c, a, 13158608, FxKit.out(t, 0.35f, 0.4f), 3f * z, 0.1f);
    }

    /**
     * Builds one crescent that moves from depth 1 to 5 and twelve small flakes scattered behind
     * it.
     */
    private static void itegumo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.40f));
        float fa = BleachKit.fade(t, 0.55f);
        r.emitCol(c, ps, s, 13162728, a * fa, 1.15f, g -> {
            g.push().tr(0, 0, 1f + f * 4f).rz(-0.8f).crescent(1.2f * z, 0.35f * z, -1.4f, 1.4f, 14).pop();
            Random rr = FxKit.rnd(s, 75);
            for (int i = 0; i < 12; i++)
                g.push().tr((rr.nextFloat() - 0.5f) * 2, (rr.nextFloat() - 0.5f) * 2, 1f + f * 4f * rr.nextFloat())
                    .cbox(0, 0, 0, 0.12f, 0.03f, 0.12f).pop();
        });
    }

    /**
     * Builds eight mirror rings around the target that spread to 2*z*f and turn, plus sparks.
     */
    private static void hakkyoken(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float fa = BleachKit.fade(t, 0.80f);
        r.emitCol(c, ps, s, 16052440, a * fa, 1.2f, g -> {
            for (int k = 0; k < 8; k++) {
                float an = k * (float) (Math.PI * 2) / 8 + t * 2;
                g.push().tr(Mth.cos(an) * 2f * z * f, 1.2f, Mth.sin(an) * 2f * z * f).ry(-an + (float) (Math.PI / 2))
                    .ringXY(0.25f, 0.42f, 12).pop();
            }
        });
        BleachKit.sparks(r, s, ps, c, a * fa, 16777200, 77, 24, FxKit.out(t, 0.2f, 0.6f), 4f * z);
    }

    /**
     * Builds three saw crescents at staggered depths, each lined with ten teeth.
     */
    private static void orochi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float fa = BleachKit.fade(t, 0.60f);
        r.emitCol(c, ps, s, 13158608, a * fa, 1.1f, g -> {
            for (int k = 0; k < 3; k++) {
                // Crescent k moves forward to 1 + f*(5 + 1.5k), so they end 1.5 apart.
                g.push().tr(0, 0, 1f + f * (5f + k * 1.5f)).rz(0.5f + k * 0.1f);
                for (int tooth = 0; tooth < 10; tooth++) {
                    // Tooth angles run from -1.2 to 1.23 in steps of 0.27, about the same span as
                    // the crescent's -1.2 to 1.2.
                    float an = -1.2f + tooth * 0.27f;
                    g.push().tr(Mth.cos(an) * 1.3f * z, Mth.sin(an) * 1.3f * z, 0)
                        .rz(an).cone(0.10f, 0.30f, 3).pop();
                }
                g.crescent(1.3f * z, 0.2f, -1.2f, 1.2f, 12);
                g.pop();
            }
        });
    }

    /**
     * Reuses spearThrust with reach 6, then adds four wings that follow the same tip distance.
     */
    private static void tonbo(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        spearThrust(r, s, ps, c, t, a, z, 9095328, 6f, 0.05f);
        // This bump must match the one inside spearThrust so the wings stay with the tip.
        float f = FxKit.bump(t, 0, 0.60f);
        float d = f * 6f * z;
        r.emitCol(c, ps, s, 13168856, a * BleachKit.fade(t, 0.55f) * 0.6f, 1.1f, g -> {
            for (int k = 0; k < 4; k++) {
                float flap = Mth.sin(t * 60 + k) * 0.4f;
                // k/2 is integer division, so wings 0 and 1 sit 0.4 behind the tip and wings 2 and
                // 3 sit 0.3 further back; even k go to the right and odd k to the left.
                g.push().tr(0, 0, d - 0.4f - (k / 2) * 0.3f).rz((k % 2 == 0 ? 1 : -1) * (0.2f + flap))
                    .sc(0.7f, 0.02f, 0.18f).tr(k % 2 == 0 ? 1f : -1f, 0, 0).sphere(0, 0, 0, 1, 5).pop();
            }
        });
    }

    /**
     * Builds a club that swings down onto the target, then an impact dome and cracks.
     */
    private static void tengumaru(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float fa = BleachKit.fade(t, 0.75f);
        r.emitCol(c, ps, s, 13130282, a * fa, 1.08f, g -> {
            // The club starts 5 high, tilted back by 1.2, and comes down to height 1 upright as f
            // reaches 1.
            g.push().tr(0, 1f + (1 - f) * 4f, -0.5f).rx(-1.2f * (1 - f)).sc(z);
            g.box(-0.06f, 0, -0.06f, 0.06f, 2.6f, 0.06f)
                .push().tr(0, 2.8f, 0).sc(0.6f, 0.4f, 0.4f).sphere(0, 0, 0, 1, 7).pop();
            g.pop();
        });
        // The dome and the cracks wait until f has reached 1, and the dome grows on its own
        // progress from t = 0.3.
        if (f >= 1) r.emitCol(c, ps, s, 16747066, a * fa, 1.3f,
            g -> g.push().sc(FxKit.out(t, 0.3f, 0.4f) * 3f * z).hemi(1, 10).pop());
        if (f >= 1.0f)
            BleachKit.cracks(r, s, ps, c, a * fa, 3807754, 79, 8, 3f * z);
    }

    /**
     * Builds a fireball with a bright inner core that flies forward from t = 0.1, a trail tube,
     * and a muzzle ring.
     */
    private static void shakkaho(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.out(t, 0.1f, 0.5f);
        float fa = BleachKit.fade(t, 0.60f);
        float d = 0.6f + f * 14f * z;
        r.emitCol(c, ps, s, 16730666, a * fa, 1.3f, g -> g.push().tr(0, 0, d).sphere(0, 0, 0, 0.5f * z, 8).pop());
        r.emitCol(c, ps, s, 16760970, a * fa, 1.2f, g -> g.push().tr(0, 0, d).sphere(0, 0, 0, 0.25f * z, 6).pop());
        // The trail covers the last 3 units behind the ball, clamped at 0: when d is 2, it runs
        // from 0 to 2.
        r.emitCol(c, ps, s, 16730666, a * fa * 0.4f, 1.15f, g -> g.tube(Math.max(0, d - 3f), d, 0.05f, 0.4f * z, 8));
        // The muzzle ring has the short fade with argument 0.15 and grows by up to 0.4 over the
        // first 0.15 of t.
        r.emitCol(c, ps, s, 16747082, a * BleachKit.fade(t, 0.15f), 1.2f, g -> g.ringXY(0.2f, 0.35f + FxKit.out(t, 0, 0.15f) * 0.4f, 16));
    }

    /**
     * Builds two wiggling strands half a turn apart and a tube that reach to d, with a ring at the
     * origin.
     */
    private static void sokatsui(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0.1f, 0.40f));
        float fa = BleachKit.fade(t, 0.65f);
        float d = f * 18f * z;
        r.emitCol(c, ps, s, 3836671, a * fa, 1.3f, g -> {
            for (int k = 0; k < 2; k++) {
                g.push().rz(k * (float) Math.PI + t * 8);
                FxKit.wiggle(g, d, 0.6f * z, 1.5f, t * 10, 0.6f * z, 0.3f * z, 16);
                g.pop();
            }
        });
        r.emitCol(c, ps, s, 13164799, a * fa, 1.2f, g -> g.tube(0, d, 0.3f * z, 0.5f * z, 12));
        r.emitCol(c, ps, s, 3836671, a * BleachKit.fade(t, 0.20f), 1.2f, g -> g.push().ringXY(0.3f, 0.9f, 24).pop());
    }

    /**
     * Builds six beams that converge onto the target, and a seal once they have arrived.
     */
    private static void rikujokoro(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.25f));
        float fa = BleachKit.fade(t, 0.85f);
        r.emitCol(c, ps, s, 16774304, a * fa, 1.25f, g -> {
            for (int k = 0; k < 6; k++) {
                float an = k * (float) (Math.PI * 2) / 6;
                // Beams are placed 0.35 + 4*(1 - f) out along their own directions, so they close
                // from 4.35 to 0.35.
                float d = 0.35f + (1 - f) * 4f;
                g.push().tr(0, 1.1f, 0).ry(an).tr(0, 0, d).box(-0.06f, -0.4f, 0, 0.06f, 0.4f, 1.6f).pop();
            }
        });
        // The seal appears only once f has reached 1.
        if (f >= 1) BleachKit.seal(r, s, ps, c, a * fa * 0.6f, 16775376, 1.6f, 1.1f, t, 6);
    }

    /**
     * Builds a wall in front of the target that rises during the first 0.20 of t, and a bright
     * outline on its sides and top.
     */
    private static void danku(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float up = FxKit.ease(FxKit.out(t, 0, 0.20f));
        float fa = BleachKit.fade(t, 0.85f);
        r.emitCol(c, ps, s, 15791359, a * fa * 0.45f, 1.1f, g -> g.box(-2.5f * z, 0, 1.5f, 2.5f * z, 4f * z * up, 1.6f));
        r.emitCol(c, ps, s, 0xFFFFFF, a * fa, 1.25f, g -> {
            // The outline follows the wall's current top edge at 4*z*up, on a plane between the
            // wall's two faces.
            g.line(-2.5f * z, 0, 1.55f, -2.5f * z, 4f * z * up, 1.55f, 0.05f)
                .line(2.5f * z, 0, 1.55f, 2.5f * z, 4f * z * up, 1.55f, 0.05f);
            g.line(-2.5f * z, 4f * z * up, 1.55f, 2.5f * z, 4f * z * up, 1.55f, 0.05f);
        });
    }

    /**
     * Builds a triangle in front of the target and a bead at each of its three corners.
     */
    private static void santen(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.25f));
        float fa = BleachKit.fade(t, 0.85f);
        r.emitCol(c, ps, s, 16771210, a * fa * 0.45f, 1.1f, g -> g.push().tr(0, 1.2f, 1.4f).rz((float) (Math.PI / 2))
            .sc(1.8f * f * z).ringXY(0, 1, 3).pop());
        r.emitCol(c, ps, s, 16775376, a * fa, 1.25f, g -> {
            for (int k = 0; k < 3; k++) {
                // Corners are a third of a turn apart starting at the top, and use the same
                // 1.8*f*z radius as the triangle.
                float an = k * (float) (Math.PI * 2) / 3 + (float) (Math.PI / 2);
                g.push().tr(Mth.cos(an) * 1.8f * f * z, 1.2f + Mth.sin(an) * 1.8f * f * z, 1.42f)
                    .sphere(0, 0, 0, 0.1f, 5).pop();
            }
        });
    }

    /**
     * Builds a flattened dome that grows with f, two markers at its sides, and sixteen rising
     * glints.
     */
    private static void soten(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        MoveFxRenderer.face(ps, s);
        float f = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float fa = BleachKit.fade(t, 0.85f);
        r.emitCol(c, ps, s, 16771210, a * fa * 0.35f, 1.1f, g -> g.push().sc(1.8f * z * f, 1.2f * f, 1.4f * z * f).hemi(1, 10).pop());
        r.emitCol(c, ps, s, 16775376, a * fa, 1.25f, g -> {
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(side * 1.8f * z * f, 0.4f, 0).sphere(0, 0, 0, 0.12f, 6).pop();
            Random rr = FxKit.rnd(s, 81);
            // Glints wrap through a 1.6-unit height, 1.5 cycles per unit of t, each with its own
            // offset.
            for (int i = 0; i < 16; i++)
                g.push().tr((rr.nextFloat() - 0.5f) * 2.4f, ((t * 1.5f + rr.nextFloat()) % 1f) * 1.6f, (rr.nextFloat() - 0.5f) * 2f)
                    .draw(gg -> RigKit.star4(gg, 0.072f)).pop();
        });
    }

    /**
     * Builds a small flier with two flapping wings that moves out to d, a ring at its position and
     * a line back to the origin.
     */
    private static void koten(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float f = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float fa = BleachKit.fade(t, 0.60f);
        float d = 0.5f + f * 12f * z;
        r.emitCol(c, ps, s, 16771210, a * fa, 1.3f, g -> {
            g.push().tr(0, 0, d).sphere(0, 0, 0, 0.12f, 6);
            // sc(side, 1, 1) mirrors the wing for side = -1; both flap together by sin(t*50).
            for (int side = -1; side <= 1; side += 2)
                g.push().sc(side, 1, 1).tr(0.1f, 0, 0).rz(Mth.sin(t * 50) * 0.5f).sc(0.4f, 0.04f, 0.2f)
                    .tr(0.8f, 0, 0).sphere(0, 0, 0, 1, 5).pop();
            g.pop();
            g.push().tr(0, 0, d).ringXY(0.7f, 0.76f, 20).pop();
        });
        r.emitCol(c, ps, s, 16775376, a * fa * 0.4f, 1.2f, g -> g.line(0, 0, 0, 0, 0, d, 0.03f));
    }

    /**
     * Builds a column and a large crescent that swings downward, with cracks weighted by the
     * swing.
     */
    private static void kenpachi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float t, float a, float z) {
        float sw = FxKit.ease(FxKit.out(t, 0, 0.30f));
        float fa = BleachKit.fade(t, 0.60f);
        r.emitCol(c, ps, s, 15781952, a * fa * 0.6f, 1.2f, g -> g.push().tr(0, 0, 1f).sc(z)
            .column(-2f, 4f, 1.8f, 0.3f, 12).pop());
        // The crescent drops from height 2.5 to -1.5 as sw goes to 1, scaled by 2*z.
        r.emitCol(c, ps, s, 16773280, a * fa, 1.3f, g -> g.push().tr(0, 2.5f - sw * 4f, 2f).rx(-0.4f).sc(z * 2f)
            .crescent(2.5f, 0.6f, -0.2f, 3.3415928f, 22).pop());
        BleachKit.cracks(r, s, ps, c, a * fa * sw, 5917210, 83, 5, 6f * z);
    }
}
