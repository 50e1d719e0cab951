/*
 * Renders one family of move effects for MoveFxRenderer: draw switches on the effect kind and
 * hands the frame to one private method per kind, and a handful of shared builders (blade,
 * cobraHead, wing, egg, puff, elephant) supply reusable shapes. Each effect method turns the
 * progress value t into phase values with FxKit helpers, then makes one or more renderer.emitCol
 * calls, each with a packed colour, a fade factor and a lambda that builds shapes on an FxGeo. The
 * draw argument scale arrives in the effect methods as o and is multiplied into every emitCol fade
 * factor, while s.size arrives as z and stretches many distances and radii. No state is kept
 * between frames; besides t, the methods read only s.kind, s.size and s.age, plus the seeded
 * Random from FxKit.rnd in some effects.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.client.render.MoveFxRenderer.State;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holds only static methods; draw is the single entry point and everything else is private.
 */
final class FxWave25 {

    /**
     * Private constructor so the class cannot be instantiated.
     */
    private FxWave25() {
    }

    /**
     * Returns true once the kind has been drawn and false when s.kind is not one of the kinds
     * listed below, so a caller can tell this family did not handle the state. Each case passes
     * s.size down as the last argument and scale as o.
     */
    static boolean draw(MoveFxRenderer renderer, State s, PoseStack pose, SubmitNodeCollector queue, float t, float scale) {
        // Read once here so every case passes the same size value on as z.
        float size = s.size;
        switch (s.kind) {
            case AXOLOTL_OOZE -> axolotlOoze(renderer, s, pose, queue, t, scale, size);
            case AXOLOTL_REGEN -> axolotlRegen(renderer, s, pose, queue, t, scale, size);
            case TOXIC_SWELL -> toxicSwell(renderer, s, pose, queue, t, scale, size);
            case SMILEY_GAS -> smileyGas(renderer, s, pose, queue, t, scale, size);
            case JACKAL_CLAW -> jackalClaw(renderer, s, pose, queue, t, scale, size);
            case JACKAL_LEAP -> jackalLeap(renderer, s, pose, queue, t, scale, size);
            case DESERT_HOWL -> desertHowl(renderer, s, pose, queue, t, scale, size);
            case JACKAL_JUDGEMENT -> jackalJudgement(renderer, s, pose, queue, t, scale, size);
            case COBRA_FANG -> cobraFang(renderer, s, pose, queue, t, scale, size);
            case VENOM_SPIT -> venomSpit(renderer, s, pose, queue, t, scale, size);
            case COBRA_COIL -> cobraCoil(renderer, s, pose, queue, t, scale, size);
            case COBRA_RAIN -> cobraRain(renderer, s, pose, queue, t, scale, size);
            case WING_GUST -> wingGust(renderer, s, pose, queue, t, scale, size);
            case PEGASUS_CHARGE -> pegasusCharge(renderer, s, pose, queue, t, scale, size);
            case SKY_LIFT -> skyLift(renderer, s, pose, queue, t, scale, size);
            case HEAVEN_DIVE -> heavenDive(renderer, s, pose, queue, t, scale, size);
            case TRUNK_LASH -> trunkLash(renderer, s, pose, queue, t, scale, size);
            case ELEPHANT_STOMP -> elephantStomp(renderer, s, pose, queue, t, scale, size);
            case ZOU_TUSK_CHARGE -> tuskCharge(renderer, s, pose, queue, t, scale, size);
            case ELEPHANT_CRASH -> elephantCrash(renderer, s, pose, queue, t, scale, size);
            case BARK_SHOT -> barkShot(renderer, s, pose, queue, t, scale, size);
            case DOG_CANNON -> dogCannon(renderer, s, pose, queue, t, scale, size);
            case SNIFF_OUT -> sniffOut(renderer, s, pose, queue, t, scale, size);
            case BIG_BARK -> bigBark(renderer, s, pose, queue, t, scale, size);
            case EGG_BOMB -> eggBomb(renderer, s, pose, queue, t, scale, size);
            case SHELL_GUARD -> shellGuard(renderer, s, pose, queue, t, scale, size);
            case ROOSTER_KICK -> roosterKick(renderer, s, pose, queue, t, scale, size);
            case EGG_RAIN -> eggRain(renderer, s, pose, queue, t, scale, size);
            case ALBA_PECK -> albaPeck(renderer, s, pose, queue, t, scale, size);
            case BIG_NEWS -> bigNews(renderer, s, pose, queue, t, scale, size);
            case NEWS_STORM -> newsStorm(renderer, s, pose, queue, t, scale, size);
            case HEADLINE_DIVE -> headlineDive(renderer, s, pose, queue, t, scale, size);
            case HAKI_PALM -> hakiPalm(renderer, s, pose, queue, t, scale, size);
            case FLOWER_STRIKE -> flowerStrike(renderer, s, pose, queue, t, scale, size);
            case YAKUZA_GLARE -> yakuzaGlare(renderer, s, pose, queue, t, scale, size);
            case FLOWER_BLOOM -> flowerBloom(renderer, s, pose, queue, t, scale, size);
            case KRIEG_SPEAR_BLAST -> kriegSpearBlast(renderer, s, pose, queue, t, scale, size);
            case HIDDEN_GUNS -> hiddenGuns(renderer, s, pose, queue, t, scale, size);
            case MH5_GAS -> mh5Gas(renderer, s, pose, queue, t, scale, size);
            case KRIEG_BARRAGE -> kriegBarrage(renderer, s, pose, queue, t, scale, size);
            case OCTO_PUNCH -> octoPunch(renderer, s, pose, queue, t, scale, size);
            case SIX_SWORD -> sixSword(renderer, s, pose, queue, t, scale, size);
            case OCTO_INK -> octoInk(renderer, s, pose, queue, t, scale, size);
            case TAKO_BARRAGE -> takoBarrage(renderer, s, pose, queue, t, scale, size);
            case CAVENDISH_THRUST -> cavendishThrust(renderer, s, pose, queue, t, scale, size);
            case HAKUBA_FRENZY -> hakubaFrenzy(renderer, s, pose, queue, t, scale, size);
            case PRINCE_ROSE -> princeRose(renderer, s, pose, queue, t, scale, size);
            case HAKUBA_RAMPAGE -> hakubaRampage(renderer, s, pose, queue, t, scale, size);
            case SHIGURE_SLASH -> shigureSlash(renderer, s, pose, queue, t, scale, size);
            case SCABBARD_PARRY -> scabbardParry(renderer, s, pose, queue, t, scale, size);
            case SHIGURE_RAIN -> shigureRain(renderer, s, pose, queue, t, scale, size);
            case JUSTICE_CUT -> justiceCut(renderer, s, pose, queue, t, scale, size);
            case HODY_BITE -> hodyBite(renderer, s, pose, queue, t, scale, size);
            case WATER_BULLETS -> waterBullets(renderer, s, pose, queue, t, scale, size);
            case STEROID_RAGE -> steroidRage(renderer, s, pose, queue, t, scale, size);
            case HODY_CRASH -> hodyCrash(renderer, s, pose, queue, t, scale, size);
            case DOKKOI_PALM -> dokkoiPalm(renderer, s, pose, queue, t, scale, size);
            case ASHIGARA_GUARD -> ashigaraGuard(renderer, s, pose, queue, t, scale, size);
            case SENTO_LASER -> sentoLaser(renderer, s, pose, queue, t, scale, size);
            case DOKKOI_QUAKE -> dokkoiQuake(renderer, s, pose, queue, t, scale, size);
            case KAPPA_CUT -> kappaCut(renderer, s, pose, queue, t, scale, size);
            case KAPPA_JET -> kappaJet(renderer, s, pose, queue, t, scale, size);
            case KAPPA_THROW -> kappaThrow(renderer, s, pose, queue, t, scale, size);
            case KAPPA_GREAT -> kappaGreat(renderer, s, pose, queue, t, scale, size);
            case KYOSHIRO_DRAW -> kyoshiroDraw(renderer, s, pose, queue, t, scale, size);
            case KYOSHIRO_MASK -> kyoshiroMask(renderer, s, pose, queue, t, scale, size);
            case AKAZAYA_CUT -> akazayaCut(renderer, s, pose, queue, t, scale, size);
            case RAGING_DENJIRO -> ragingDenjiro(renderer, s, pose, queue, t, scale, size);
            case BANDIT_CLEAVE -> banditCleave(renderer, s, pose, queue, t, scale, size);
            case ASHURA_ROAR -> ashuraRoar(renderer, s, pose, queue, t, scale, size);
            case MOUNTAIN_CHARGE -> mountainCharge(renderer, s, pose, queue, t, scale, size);
            case ASHURA_MASSACRE -> ashuraMassacre(renderer, s, pose, queue, t, scale, size);
            case GOD_KNIGHT_CUT -> godKnightCut(renderer, s, pose, queue, t, scale, size);
            case HOLY_JUDGMENT -> holyJudgment(renderer, s, pose, queue, t, scale, size);
            case SUPREME_COMMAND -> supremeCommand(renderer, s, pose, queue, t, scale, size);
            case GODVALLEY_PURGE -> godvalleyPurge(renderer, s, pose, queue, t, scale, size);
            case MF_SPARK -> mfSpark(renderer, s, pose, queue, t, scale, size);
            case MF_LANCE -> mfLance(renderer, s, pose, queue, t, scale, size);
            case MF_SIGHT -> mfSight(renderer, s, pose, queue, t, scale, size);
            case LULUSIA_STRIKE -> lulusiaStrike(renderer, s, pose, queue, t, scale, size);
            // Kinds outside this family draw nothing and report false instead of falling through
            // to the true below.
            default -> {
                return false;
            }
        }
        // Reached only after one of the effect methods above has run.
        return true;
    }

    /** Reusable blade: long quad in +Z, guard, pommel (origin at the grip). */
    private static void blade(FxGeo g, float len) {
        // The blade runs from z = 0 to len with a 0.06 by 0.12 cross-section, the point cone
        // starts at len, the ring sits just behind the origin at z = -0.02, and the last box runs
        // from z = -0.5 to -0.02 behind it. Each nested piece is wrapped in push and pop, so its
        // translation does not carry into the next part of the chain.
        g.box(-0.03f, -0.06f, 0f, 0.03f, 0.06f, len)
         .push().tr(0, 0, len).coneZ(0.06f, 0.25f, 4).pop()
         .push().tr(0, 0, -0.02f).ringXY(0f, 0.14f, 8).pop()
         .box(-0.035f, -0.035f, -0.5f, 0.035f, 0.035f, -0.02f);
    }

    /** Serpent head facing +Z: tapering body, snout and lower jaw. */
    private static void cobraHead(FxGeo g, float open) {
        // The body is a centred box, the rear piece is a sphere flattened to 0.2 along Z and set
        // back 0.1, and the jaw box is hinged at y = -0.05, z = 0.2 and turned about X by open. A
        // larger open value swings the jaw further from the body; cobraFang drives it from 0.6
        // down to 0 to close the bite.
        g.cbox(0, 0, 0, 0.18f, 0.12f, 0.25f)
         .push().tr(0, 0, -0.1f).sc(1f, 1.2f, 0.2f).sphere(0, 0, 0, 0.5f, 6).pop()
         .push().tr(0, -0.05f, 0.2f).rx(open).box(-0.14f, -0.08f, 0, 0.14f, 0, 0.25f).pop();
    }

    /** Wing: seven fanned feather strips, rotated about Z from the phase angle. */
    private static void wing(FxGeo g, float length, float phase) {
        // Each strip adds 0.13 rad to the phase and loses 7 percent of its length: strip 0 is the
        // full length and strip 6 is length * 0.58, spread over a fan of 0.78 rad in total.
        for (int i = 0; i < 7; i++) {
            // Each strip starts at the pivot (x = 0) and runs outward along +X, so callers mirror
            // the second wing with a half turn about Y.
            g.push().rz(phase + i * 0.13f)
             .box(0, -0.06f, -0.02f, length * (1f - i * 0.07f), 0.06f, 0.02f).pop();
        }
    }

    /** Egg: sphere stretched along Y. */
    private static void egg(FxGeo g, float r) {
        // The push and pop keep the 1.3 vertical stretch local to the egg so it does not affect
        // later shapes in the caller's chain.
        g.push().sc(1f, 1.3f, 1f).sphere(0, 0, 0, r, 6).pop();
    }

    /** Soft cartoon puff (gas / dust). */
    private static void puff(FxGeo g, float r) {
        // A main sphere of radius r plus two smaller spheres of 0.7 r, one offset to +X and one to
        // -X and +Z, both raised slightly, which gives an uneven outline instead of a ball.
        g.sphere(0, 0, 0, r, 5)
         .sphere(r * 0.7f, r * 0.3f, 0, r * 0.7f, 5)
         .sphere(-r * 0.6f, r * 0.2f, r * 0.3f, r * 0.7f, 5);
    }

    /** Elephant facing +Z: body, head, trunk, tusks, ears and four legs. */
    private static void elephant(FxGeo g, float tuskTilt) {
        // Body box, head box centred at z = 0.95, and a box hanging 1 unit down from (0, 1.3, 1.3)
        // that is tilted about X by tuskTilt; tuskCharge passes 0.3 and elephantCrash passes -0.6.
        g.box(-0.6f, 0.6f, -0.9f, 0.6f, 1.6f, 0.7f)
         .cbox(0, 1.5f, 0.95f, 0.45f, 0.45f, 0.35f)
         .push().tr(0, 1.3f, 1.3f).rx(tuskTilt).box(-0.1f, -1.0f, -0.1f, 0.1f, 0, 0.1f).pop();
        // s is -1 then 1, mirroring each pass to the other side of X; every pass adds four boxes,
        // so the loop emits eight.
        for (int s = -1; s <= 1; s += 2) {
            // In order: a thin box angled forward by rx(0.6), a flat side panel at x = ±0.6, then
            // the front and back legs, both standing on y = 0.
            g.push().tr(s * 0.25f, 1.2f, 1.3f).rx(0.6f).box(-0.04f, -0.04f, 0, 0.04f, 0.04f, 0.6f).pop()
             .push().tr(s * 0.6f, 1.5f, 0.85f).box(-0.05f, -0.4f, -0.3f, 0.05f, 0.4f, 0.3f).pop()
             .push().tr(s * 0.4f, 0, 0.4f).box(-0.15f, 0, -0.15f, 0.15f, 0.65f, 0.15f).pop()
             .push().tr(s * 0.4f, 0, -0.6f).box(-0.15f, 0, -0.15f, 0.15f, 0.65f, 0.15f).pop();
        }
    }

    /**
     * spread eases in over the first 0.6 of t and drives the puffs' drift, drop and swelling
     * together.
     */
    private static void axolotlOoze(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        float spread = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        // The fade factor stays at o until the FxKit.out window starting at 0.7 begins, then falls
        // with that value.
        r.emitCol(q, p, s, 0xA8E06A, o * (1f - FxKit.out(t, 0.7f, 0.3f)), 1.2f, g -> {
            for (int i = 0; i < 8; i++) {
                // Sine and cosine of i times unrelated constants scatter the puffs sideways and
                // vertically without a loop; the forward distance is spread * 6 * z scaled by 0.5
                // + i * 0.07, so puff 0 reaches half the distance of a full-reach puff and puff 7
                // reaches 0.99 of it.
                g.push().tr(Mth.sin(i * 1.7f) * spread * 1.6f, Mth.cos(i * 2.3f) * 0.4f - spread * 0.5f,
                        spread * 6f * z * (0.5f + i * 0.07f)).draw(in -> puff(in, 0.3f + spread * 0.3f)).pop();
            }
        });
        // A crescent drawn only while FxKit.bump over the first 0.4 of t is non-zero, spanning
        // 0.2π to 0.8π.
        r.emitCol(q, p, s, 0xC8A8E8, o * FxKit.bump(t, 0f, 0.4f), 1.1f,
                g -> g.crescent(0.8f, 0.3f, 0.2f * (float) Math.PI, 0.8f * (float) Math.PI, 10));
    }

    private static void axolotlRegen(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // Six vertical fins on a circle of radius 0.9 at height 1.4; adding s.age * 0.1 to each
        // angle turns the ring as the effect ages, independent of t.
        r.emitCol(q, p, s, 0xF0B8D8, o * FxKit.bump(t, 0f, 0.9f), 1.25f, g -> {
            for (int i = 0; i < 6; i++) {
                float a = i * (float) Math.PI * 2f / 6f + s.age * 0.1f;
                // ry(-a) turns each fin so its long +Z edge follows its angle around the circle.
                g.push().tr(Mth.cos(a) * 0.9f, 1.4f, Mth.sin(a) * 0.9f).ry(-a)
                 .box(-0.04f, -0.25f, 0f, 0.04f, 0.25f, 0.5f).pop();
            }
        });
        // The fade factor 1 - t is o at t = 0 and 0 at t = 1.
        r.emitCol(q, p, s, 0x8AE8C8, o * (1f - t), 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // ((t * 2 + i * 0.13) % 1) * 2.4 makes each star climb from y = 0 to 2.4 and wrap
                // twice while t goes from 0 to 1; the i * 0.13 offset staggers the eight stars,
                // e.g. at t = 0.5 star 0 is back at 0 and star 3 is at 0.39 * 2.4.
                g.push().tr(Mth.cos(i) * 0.7f, ((t * 2f + i * 0.13f) % 1f) * 2.4f, Mth.sin(i) * 0.7f)
                 .draw(in -> RigKit.star4(in, 0.144f)).pop();
            }
        });
    }

    private static void toxicSwell(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // Two phases: swell grows the central sphere over the first half of t, then r1 (from 0.5
        // over 0.4) fades it and pushes the ring of puffs outward.
        float swell = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        float r1 = FxKit.out(t, 0.5f, 0.4f);
        // The sphere radius goes from 0.8 to 2.4 as swell goes from 0 to 1, and its fade factor
        // carries an extra 0.6 so it stays fainter than the puffs.
        r.emitCol(q, p, s, 0x8AD86A, o * (1f - r1) * 0.6f, 1.15f,
                g -> g.sphere(0, 1.0f, 0, 0.8f + swell * 1.6f, 7));
        r.emitCol(q, p, s, 0xA8E06A, o * (1f - r1), 1.2f, g -> {
            for (int i = 0; i < 14; i++) {
                float a = i * (float) Math.PI * 2f / 14f;
                // Fourteen puffs evenly spaced around the circle at radius r1 * 8 * z; sin(i)
                // varies their heights between 0.2 and 1.0.
                g.push().tr(Mth.cos(a) * r1 * 8f * z, 0.6f + Mth.sin(i) * 0.4f, Mth.sin(a) * r1 * 8f * z)
                 .draw(in -> puff(in, 0.6f)).pop();
            }
        });
    }

    private static void smileyGas(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // MoveFxRenderer.face is called on the PoseStack before any emitCol, so every piece below
        // is emitted with the pose it leaves.
        MoveFxRenderer.face(p, s);
        // scatter grows over the first 0.6 of t and both raises and widens the cloud and drives
        // the puffs outward.
        float scatter = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        // The trailing 0.55 keeps the cloud body faint; the whole layer fades during the window
        // beginning at 0.8.
        r.emitCol(q, p, s, 0x9A6AC8, o * (1f - FxKit.out(t, 0.8f, 0.2f)) * 0.55f, 1.1f, g -> {
            // The central sphere is squashed to 0.8 in Y and rises with its own radius, so its
            // centre at 2 + scatter * 3 equals its radius and its bottom stays at height 0.
            g.push().tr(0, 2.0f + scatter * 3f, 0).sc(1f, 0.8f, 1f).sphere(0, 0, 0, 2f + scatter * 3f, 8).pop();
            for (int i = 0; i < 18; i++) {
                float a = i * (float) Math.PI * 2f / 18f;
                // Eighteen puffs on a ring whose radius reaches 16 * z when scatter is 1.
                g.push().tr(Mth.cos(a) * scatter * 16f * z, 0.5f, Mth.sin(a) * scatter * 16f * z)
                 .draw(in -> puff(in, 1.4f)).pop();
            }
        });
        // Smiley face on the cloud: two eyes and a grin.
        r.emitCol(q, p, s, 0x1A1A1A, o * scatter * (1f - FxKit.out(t, 0.8f, 0.2f)), 0f, g -> {
            // The second tr adds to the first inside the same push, so the other eye lands 1.6 to
            // the right at x = 0.8; both eyes rise with the cloud by scatter * 3 and move forward
            // by scatter * 2.6.
            g.push().tr(-0.8f, 3.4f + scatter * 3f, 2.0f + scatter * 2.6f).sphere(0, 0, 0, 0.25f, 4)
             .tr(1.6f, 0, 0).sphere(0, 0, 0, 0.25f, 4).pop();
            // The grin is a crescent turned upright by a quarter turn about X and placed 1 unit
            // below the eyes, moving with the cloud in the same way.
            g.push().tr(0, 2.4f + scatter * 3f, 2.2f + scatter * 2.6f).rx((float) Math.PI * 0.5f)
             .crescent(1.0f, 0.3f, 0.1f * (float) Math.PI, 0.9f * (float) Math.PI, 10).pop();
        });
    }

    private static void jackalClaw(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // swipe completes in the first 0.35 of t and rotates the claw arcs while the streak
        // lengthens.
        float swipe = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(q, p, s, 0xF0E0B0, o * (1f - FxKit.out(t, 0.5f, 0.5f)), 1.3f, g -> {
            // i = -1, 0 and 1 give three parallel claw marks 0.35 apart, all rolled by 0.5 rad
            // about Z.
            for (int i = -1; i <= 1; i++) {
                // swipe * 0.4 is added to both crescent angles, so each mark sweeps 0.4 rad while
                // keeping its span of 0.4π.
                g.push().tr(i * 0.35f, 0, 3.0f).rz(0.5f)
                 .crescent(1.8f * z, 0.15f, 0.3f * (float) Math.PI + swipe * 0.4f,
                        0.7f * (float) Math.PI + swipe * 0.4f, 8).pop();
            }
        });
        // The streak box grows from z = 1.5 to 1.5 + swipe * 2 and fades as 1 - t.
        r.emitCol(q, p, s, 0xC8A060, o * (1f - t), 0.4f, g ->
                g.push().tr(0, 0, 1.5f).box(-0.2f, -0.2f, 0, 0.2f, 0.2f, swipe * 2f).pop());
    }

    private static void jackalLeap(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // leap drives both the forward travel and the hop: z goes from -8 to 0 and the height
        // sin(leap * π) * 3 peaks at 3 when leap is 0.5.
        float leap = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(q, p, s, 0xC8A060, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 0.5f, g ->
                g.push().tr(0, Mth.sin(leap * (float) Math.PI) * 3f, -8f * (1f - leap)).sc(1.4f)
                 .draw(in -> FxKit.beast(in, -0.8f, -0.3f)).pop());
        // The landing ring only appears once the window starting at 0.45 opens and fades in the
        // last 0.2, while its radius keeps growing with t.
        r.emitCol(q, p, s, 0xE8D8A0, o * FxKit.out(t, 0.45f, 0.3f) * (1f - FxKit.out(t, 0.8f, 0.2f)), 1f,
                g -> g.ring(0.1f, 0.5f, 1.5f + t * 2f, 20));
    }

    private static void desertHowl(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // Dust layer at a 0.6 fade factor; all 16 spheres fade together as 1 - t.
        r.emitCol(q, p, s, 0xD8C080, o * (1f - t) * 0.6f, 0.6f, g -> {
            for (int i = 0; i < 16; i++) {
                // Adding t * 2 to the angle while the radius grows as t * 12 * z moves the dust
                // outward on a spiral rather than a straight line.
                float a = i * (float) Math.PI * 2f / 16f + t * 2f;
                // sin(i) varies each sphere's height between 0 and 0.6.
                g.push().tr(Mth.cos(a) * t * 12f * z, 0.3f + Mth.sin(i) * 0.3f, Mth.sin(a) * t * 12f * z)
                 .sphere(0, 0, 0, 0.6f, 4).pop();
            }
        });
        // A ring at head height (2.5) tilted back by 0.5 rad; its inner radius t * 6 and width
        // 0.25 make it expand at a constant thickness.
        r.emitCol(q, p, s, 0xFFE8A0, o * (1f - t), 1.25f, g ->
                g.push().tr(0, 2.5f, 0).rx(-0.5f).ringXY(t * 6f, t * 6f + 0.25f, 24).pop());
    }

    private static void jackalJudgement(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // slam rises and falls over the first half of t and lifts the beast from 4 to up to 6;
        // quake, starting at 0.4, spreads the ground ring and shrinks its fade factor.
        float slam = FxKit.bump(t, 0f, 0.5f);
        float quake = FxKit.out(t, 0.4f, 0.5f);
        r.emitCol(q, p, s, 0xC8A060, o * slam, 0.9f, g ->
                g.push().tr(0, 4.0f + slam * 2f, -1f).sc(3f * z).draw(in -> FxKit.beast(in, 0, -0.5f)).pop());
        r.emitCol(q, p, s, 0xD8C080, o * (1f - quake), 0.7f, g -> {
            // Ring from quake * 10 * z outward by 1.2; the second call adds a dust sphere of
            // radius quake * 3 at height 0.5.
            g.ring(0.2f, quake * 10f * z, quake * 10f * z + 1.2f, 30);
            g.sphere(0, 0.5f, 0, quake * 3f, 6);
        });
    }

    private static void cobraFang(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The strike finishes within the first 0.3 of t, moving the head forward up to 4 * z.
        float strike = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(q, p, s, 0xC85A2A, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 0.6f, g ->
                g.push().tr(0, 0, strike * 4f * z).sc(2f * z).draw(in -> cobraHead(in, 0.6f * (1f - FxKit.out(t, 0.3f, 0.1f)))).pop());
        // A small drop at the head's tip, 0.7 ahead of it, shown through the bump window from 0.3.
        r.emitCol(q, p, s, 0x8AE83A, o * FxKit.bump(t, 0.3f, 0.4f), 1.3f,
                g -> g.push().tr(0, -0.2f, strike * 4f * z + 0.7f).sphere(0, 0, 0, 0.2f, 4).pop());
    }

    private static void venomSpit(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // arc reaches 1 at t = 0.6, carrying the lead blob to 16 * z.
        float arc = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        r.emitCol(q, p, s, 0x8AE83A, o * (1f - FxKit.out(t, 0.75f, 0.25f)), 1.3f, g -> {
            for (int i = 0; i < 10; i++) {
                // Each later blob trails 0.5 further back, drops by i squared times 0.004 and
                // shrinks by 0.012: blob 9 sits 4.5 behind, 0.324 lower, with radius 0.072.
                g.push().tr(Mth.sin(i * 3.1f) * 0.2f, -i * i * 0.004f, arc * 16f * z - i * 0.5f)
                 .sphere(0, 0, 0, 0.18f - i * 0.012f, 4).pop();
            }
        });
    }

    private static void cobraCoil(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // tight goes from 1 down to 0.5 over the first half of t, halving the coil radius.
        float tight = 1f - FxKit.ease(FxKit.out(t, 0f, 0.5f)) * 0.5f;
        r.emitCol(q, p, s, 0xC85A2A, o * (1f - FxKit.out(t, 0.85f, 0.15f)), 0.6f, g -> {
            float px = 0, py = 0, pz = 0;
            // Thirty-one points make thirty segments; each segment is drawn from the previous
            // point, so the i = 0 pass only records the start.
            for (int i = 0; i <= 30; i++) {
                float f = i / 30f;
                // a runs from 0 to 12 rad, a little under two full turns, while y climbs from 0 to
                // 2.
                float a = f * 12f;
                float rad = 1.2f * z * tight;
                float x = Mth.cos(a) * rad, y = f * 2f, zz = Mth.sin(a) * rad;
                if (i > 0) g.line(px, py, pz, x, y, zz, 0.18f);
                px = x; py = y; pz = zz;
            }
            // After the loop px, py, pz hold the last coil point, so the head sits 0.3 above the
            // top of the coil.
            g.push().tr(px, py + 0.3f, pz).sc(1.2f).draw(in -> cobraHead(in, 0.4f)).pop();
        });
    }

    private static void cobraRain(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        r.emitCol(q, p, s, 0xC85A2A, o * (1f - FxKit.out(t, 0.85f, 0.15f)), 0.7f, g -> {
            // The Random is created inside the lambda from FxKit.rnd(s, 5), so the draws that
            // follow come from that source on each call.
            Random rng = FxKit.rnd(s, 5);
            for (int i = 0; i < 16; i++) {
                // Each snake starts at a random point in the first 0.6 of t and spends a 0.2
                // window falling.
                float start = rng.nextFloat() * 0.6f;
                float d = FxKit.out(t, start, 0.2f);
                // Snakes are skipped before their window opens and once it has finished.
                if (d <= 0f || d >= 1f) continue;
                float x = (rng.nextFloat() - 0.5f) * 12f * z;
                float zz = (rng.nextFloat() - 0.5f) * 12f * z;
                // Height 8 - d * 8 takes each head from 8 to the ground; rx(π/2) turns its +Z
                // snout downward.
                g.push().tr(x, 8f - d * 8f, zz).rx((float) Math.PI * 0.5f).sc(1.2f).draw(in -> cobraHead(in, 0.5f)).pop();
            }
        });
        // A faint pool disc of radius 7 * z fades as 1 - t, with a 0.4 factor.
        r.emitCol(q, p, s, 0x8AE83A, o * (1f - t) * 0.4f, 1.1f,
                g -> g.disc(0.1f, 7f * z, 24));
    }

    private static void wingGust(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // sin(2πt) * 0.6 gives one full beat over t: the feather fan swings to +0.6 rad, back
        // through 0 at t = 0.5, and to -0.6.
        float flap = Mth.sin(t * (float) Math.PI * 2f) * 0.6f;
        // roar starts at 0.2 and pushes the gust rings forward.
        float roar = FxKit.ease(FxKit.out(t, 0.2f, 0.6f));
        r.emitCol(q, p, s, 0xF4F0E0, o * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.7f, g -> {
            // The second wing is offset to x = -0.3 and half-turned about Y so it fans out on the
            // opposite side with the same phase.
            g.push().tr(0.3f, 0.5f, 0).draw(in -> wing(in, 1.8f, flap)).pop();
            g.push().tr(-0.3f, 0.5f, 0).ry((float) Math.PI).draw(in -> wing(in, 1.8f, flap)).pop();
        });
        r.emitCol(q, p, s, 0xE8F8FF, o * (1f - t), 1.2f, g -> {
            for (int i = 0; i < 4; i++) {
                // Four rings trail 1.5 apart behind the leading ring at roar * 16 * z, each 0.3
                // wider than the last.
                g.push().tr(0, 0, roar * 16f * z - i * 1.5f).ringXY(1f + i * 0.3f, 1.15f + i * 0.3f, 18).pop();
            }
        });
    }

    private static void pegasusCharge(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // dash finishes at t = 0.5, carrying the whole rig 16 * z forward.
        float dash = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        // The tr calls build on each other inside one push: the first wing sits 0.3 to the side,
        // 0.7 up, and tr(-0.6) moves the mirrored wing to -0.3. Leg swing and flap come from
        // s.age, so they keep moving independently of t.
        r.emitCol(q, p, s, 0xE8E0C8, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 0.6f, g ->
                g.push().tr(0, -1, dash * 16f * z).sc(2f).draw(in -> FxKit.beast(in, Mth.sin(s.age) * 0.8f, -0.3f))
                 .tr(0.3f, 0.7f, 0).draw(in -> wing(in, 0.9f, Mth.sin(s.age * 0.6f) * 0.5f))
                 .tr(-0.6f, 0, 0).ry((float) Math.PI).draw(in -> wing(in, 0.9f, Mth.sin(s.age * 0.6f) * 0.5f)).pop());
        // The trail tube spans the 6 units behind the rig's current forward position.
        r.emitCol(q, p, s, 0xFFF8E0, o * (1f - t), 1.25f,
                g -> g.tube(dash * 16f * z - 6f, dash * 16f * z, 0.1f, 1.2f, 10));
    }

    private static void skyLift(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        r.emitCol(q, p, s, 0xF4F0E0, o * FxKit.bump(t, 0f, 0.9f), 1.1f, g -> {
            for (int i = 0; i < 12; i++) {
                // Twelve feathers circle at radius 2 and turn slowly with s.age * 0.05.
                float a = i * (float) Math.PI * 2f / 12f + s.age * 0.05f;
                // ((t + i * 0.08) % 1) * 4 lifts each feather to height 4 and wraps it back to the
                // ground; the 0.08 offset staggers them.
                g.push().tr(Mth.cos(a) * 2f, ((t + i * 0.08f) % 1f) * 4f, Mth.sin(a) * 2f).ry(a).rz(0.6f)
                 .box(-0.02f, -0.2f, -0.06f, 0.02f, 0.2f, 0.06f).pop();
            }
        });
        // The ground ring stays fixed between radii 1.6 and 2.2 and only fades.
        r.emitCol(q, p, s, 0xE8F8FF, o * (1f - t), 1.2f, g -> g.ring(0.1f, 1.6f, 2.2f, 24));
    }

    private static void heavenDive(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // The dive covers the first 0.4 of t, bringing the rider from height 16 down to 0; smash
        // starts exactly when it ends.
        float dive = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        float smash = FxKit.out(t, 0.4f, 0.5f);
        // The falling body is drawn only until smash rises above 0, so it disappears on impact.
        if (smash <= 0f) {
            r.emitCol(q, p, s, 0xE8E0C8, o, 0.8f, g ->
                    g.push().tr(0, 16f - dive * 16f, 0).rx((float) Math.PI * 0.5f).sc(2f)
                     .draw(in -> FxKit.beast(in, 0.6f, -0.6f)).tr(0.3f, 0.7f, 0)
                     .draw(in -> wing(in, 1.2f, 0.9f)).tr(-0.6f, 0, 0).ry((float) Math.PI).draw(in -> wing(in, 1.2f, 0.9f)).pop());
        }
        // The (smash > 0 ? 1 : 0) factor suppresses this layer before impact, when 1 - smash would
        // otherwise be 1 with a zero radius.
        r.emitCol(q, p, s, 0xFFF8E0, o * (1f - smash) * (smash > 0f ? 1f : 0f), 1.35f, g -> {
            g.ring(0.2f, smash * 10f * z, smash * 10f * z + 0.6f, 30);
            g.sphere(0, 0.5f, 0, smash * 3f, 6);
        });
    }

    private static void trunkLash(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // lash finishes at 0.4 of t, stretching the whipping line from 2 to 2 + 7 * z while the
        // amplitude 0.8 * (1 - lash) falls to 0.
        float lash = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        r.emitCol(q, p, s, 0x8A8A9A, o * (1f - FxKit.out(t, 0.65f, 0.35f)), 0.4f, g ->
                FxKit.wiggle(g, 2f + lash * 7f * z, 0.8f * (1f - lash), 1.5f, s.age * 0.5f, 0.3f, 0.12f, 16));
        // The impact ring sits at the fully extended reach 2 + 7 * z and flashes in the bump
        // window from 0.35.
        r.emitCol(q, p, s, 0xFFFFFF, o * FxKit.bump(t, 0.35f, 0.3f), 1.3f,
                g -> g.push().tr(0, 0, 2f + 7f * z).ringXY(0.3f, 1.2f, 14).pop());
    }

    private static void elephantStomp(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // stomp lifts the foot box up to 2 units during the first 0.4, and ring, starting at 0.35,
        // spreads the shockwave and fades both layers.
        float stomp = FxKit.bump(t, 0f, 0.4f);
        float ring = FxKit.out(t, 0.35f, 0.5f);
        r.emitCol(q, p, s, 0x8A8A9A, o * (1f - ring), 0.3f, g ->
                g.push().tr(0, 0.2f + stomp * 2f, 0.8f).cbox(0, 0, 0, 0.6f, 0.6f, 0.6f).pop());
        // The shock ring is 0.8 wide and reaches 7 * z.
        r.emitCol(q, p, s, 0xC8B898, o * (1f - ring), 0.6f,
                g -> g.ring(0.1f, ring * 7f * z, ring * 7f * z + 0.8f, 28));
    }

    private static void tuskCharge(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The charge covers 14 * z over the first half of t.
        float charge = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        // The elephant is lowered 1.4 and scaled 1.3 * z.
        r.emitCol(q, p, s, 0x8A8A9A, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 0.4f, g ->
                g.push().tr(0, -1.4f, charge * 14f * z).sc(1.3f * z).draw(in -> elephant(in, 0.3f)).pop());
        r.emitCol(q, p, s, 0xF4F4F4, o * (1f - t), 1.3f, g -> {
            // side is -1 then 1, placing a cone 0.4 * z to each side, 1.6 * z ahead of the
            // charging elephant.
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 0.4f * z, 0, charge * 14f * z + 1.6f * z).coneZ(0.08f, 1.2f, 4).pop();
            }
        });
    }

    private static void elephantCrash(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // fall takes the first 0.35 of t; crash starts at the same point and spreads the impact.
        float fall = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float crash = FxKit.out(t, 0.35f, 0.55f);
        // The elephant is drawn until crash passes 0.01, so it lingers for a sliver of the crash
        // window instead of vanishing at exactly 0.
        if (crash <= 0.01f) {
            r.emitCol(q, p, s, 0x8A8A9A, o, 0.4f, g ->
                    g.push().tr(0, 14f - fall * 14f, 0).sc(4f * z).draw(in -> elephant(in, -0.6f)).pop());
        }
        // Emitted on every frame; before the crash window both radii are 0.
        r.emitCol(q, p, s, 0xC8B898, o * (1f - crash), 0.6f, g -> {
            g.ring(0.2f, crash * 12f * z, crash * 12f * z + 1.2f, 32);
            g.sphere(0, 0.5f, 0, crash * 4f * z, 6);
        });
        // The sword is turned to point along -Y by rx(-π/2) and its length 6 * z shrinks as crash
        // grows.
        r.emitCol(q, p, s, 0xD8DCE4, o * (1f - crash), 1.3f, g ->
                g.push().tr(0, 0.5f, 0).rx(-(float) Math.PI * 0.5f).draw(in -> FxKit.sword(in, 6f * z * (1f - crash))).pop());
    }

    private static void barkShot(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The bullet flies 28 * z during the first 0.4 of t.
        float shot = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        // The tube and the box behind it form the gun; both fade during the window starting at
        // 0.5.
        r.emitCol(q, p, s, 0x8A5A2A, o * (1f - FxKit.out(t, 0.5f, 0.3f)), 0.3f, g ->
                g.tube(0, 1.2f, 0.12f, 0.1f, 8)
                 .push().tr(0, 0.15f, -0.2f).cbox(0, 0, 0, 0.15f, 0.12f, 0.3f).pop());
        // The bullet starts at the muzzle (z = 1.2); the flash ring at z = 1.3 has an outer radius
        // of 0.4 times the bump over the first 0.2.
        r.emitCol(q, p, s, 0xFFE070, o * (1f - FxKit.out(t, 0.5f, 0.3f)), 1.4f, g ->
                g.push().tr(0, 0, 1.2f + shot * 28f * z).sphere(0, 0, 0, 0.12f, 4).pop()
                 .push().tr(0, 0, 1.3f).ringXY(0f, 0.4f * FxKit.bump(t, 0f, 0.2f), 10).pop());
    }

    private static void dogCannon(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // launch takes the first 0.3 of t, after which fire expands the blast.
        float launch = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float fire = FxKit.out(t, 0.3f, 0.5f);
        // The ball flies from z = -20 to 0 on an arc whose height sin(launch * π) * 4 peaks at 4
        // mid-flight.
        r.emitCol(q, p, s, 0x2A2A2A, o * (1f - fire), 0f, g ->
                g.push().tr(0, 1 + Mth.sin(launch * (float) Math.PI) * 4f, -(1f - launch) * 20f)
                 .sphere(0, 0, 0, 0.5f, 5).pop());
        // The blast sphere grows to 5 * z centred 1 above the ground.
        r.emitCol(q, p, s, 0xFFA040, o * (1f - fire), 1.4f,
                g -> g.sphere(0, 1f, 0, fire * 5f * z, 7));
    }

    private static void sniffOut(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        r.emitCol(q, p, s, 0xC8A060, o * (1f - t), 1.1f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three pulses a third apart; each wraps 1.4 times over t, e.g. at t = 0.5 they
                // are at 0.7, 0.03 and 0.36, giving radii 28 z, 1.2 z and 14.4 z.
                float d = (t * 1.4f + i * 0.33f) % 1f;
                g.ring(0.15f, d * 40f * z, d * 40f * z + 0.3f, 48);
            }
        });
        // A small box at head height shown through a bump over the first 0.6.
        r.emitCol(q, p, s, 0x8A5A2A, o * FxKit.bump(t, 0f, 0.6f), 0.4f,
                g -> g.push().tr(0, 2.2f, 0.4f).cbox(0, 0, 0, 0.2f, 0.15f, 0.35f).pop());
    }

    private static void bigBark(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // fly covers the first 0.45 of t; rip starts there and drives both the fireball and the
        // smoke.
        float fly = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        float rip = FxKit.out(t, 0.45f, 0.5f);
        // The ball comes from z = -30 and climbs to 12 at mid-flight on the 10-unit sine arc.
        r.emitCol(q, p, s, 0x3A2A1A, o * (1f - rip), 0f, g ->
                g.push().tr(0, 2f + Mth.sin(fly * (float) Math.PI) * 10f, -(1f - fly) * 30f)
                 .sphere(0, 0, 0, 1.4f * z, 6).pop());
        // The fireball grows to 12 * z around height 2.
        r.emitCol(q, p, s, 0xFF8030, o * (1f - rip), 1.5f,
                g -> g.sphere(0, 2f, 0, rip * 12f * z, 9));
        // The smoke sphere rises to 14 while its column grows to match, both scaled by rip and at
        // a 0.6 fade factor.
        r.emitCol(q, p, s, 0x5A4A3A, o * (1f - rip) * 0.6f, 0.4f,
                g -> g.push().tr(0, rip * 14f, 0).sphere(0, 0, 0, rip * 7f * z, 7).pop()
                      .column(0, rip * 14f, rip * 3f, rip * 2f, 10));
    }

    private static void eggBomb(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // lob takes the first 0.35 of t; boom starts there.
        float lob = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float boom = FxKit.out(t, 0.35f, 0.5f);
        // The egg arcs from z = -16 up to 3 above its start height, tumbling with s.age * 0.4
        // about X.
        r.emitCol(q, p, s, 0xF0E8C0, o * (1f - boom), 0.4f, g ->
                g.push().tr(0, 1 + Mth.sin(lob * (float) Math.PI) * 3f, -(1f - lob) * 16f)
                 .rx(s.age * 0.4f).draw(in -> egg(in, 0.4f)).pop());
        r.emitCol(q, p, s, 0xFFE070, o * (1f - boom), 1.4f,
                g -> g.sphere(0, 1f, 0, boom * 3.5f * z, 7));
        // Ten flat shards spread to a radius of up to 3 * boom; sin(i * 2) scatters their heights
        // and rz(i) gives each its own roll.
        r.emitCol(q, p, s, 0xF8F4E8, o * (1f - boom), 0.6f, g -> {
            for (int i = 0; i < 10; i++) {
                g.push().tr(Mth.cos(i) * boom * 3f, 1f + Mth.sin(i * 2) * boom, Mth.sin(i) * boom * 3f)
                 .rz(i).box(-0.15f, -0.02f, -0.1f, 0.15f, 0.02f, 0.1f).pop();
            }
        });
    }

    private static void shellGuard(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // bloom grows the shell over the first 0.3 of t; fade removes everything over the last
        // 0.25.
        float bloom = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float fade = FxKit.out(t, 0.75f, 0.25f);
        // The egg is scaled by bloom from the centre at height 1, so it starts at zero size.
        r.emitCol(q, p, s, 0xF0E8C0, o * (1f - fade) * 0.6f, 0.6f,
                g -> g.push().tr(0, 1f, 0).sc(bloom).draw(in -> egg(in, 1.3f)).pop());
        // The crack is also multiplied by bloom, so it appears as the shell forms.
        r.emitCol(q, p, s, 0x8A7A5A, o * bloom * (1f - fade), 0.3f, g -> {
            // The crack starts at (-1.2, 1.4) and each of the eight segments moves 0.3 in X while
            // Y alternates 0.25 above and below 1.4: i = 1 ends at (-0.9, 1.15), i = 2 at (-0.6,
            // 1.65), and i = 8 at (1.2, 1.65).
            float px2 = -1.2f, py2 = 1.4f;
            for (int i = 1; i <= 8; i++) {
                float x = -1.2f + i * 0.3f, yy = 1.4f + (i % 2 == 0 ? 0.25f : -0.25f);
                g.line(px2, py2, 1.25f, x, yy, 1.25f, 0.03f);
                px2 = x; py2 = yy;
            }
        });
    }

    private static void roosterKick(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // kick extends the talons 4 units forward in the first 0.3 of t.
        float kick = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(q, p, s, 0xE8A040, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 0.5f, g ->
                g.push().tr(0, -0.5f, 1f + kick * 4f).draw(in -> {
                    // The loop steps by 1, so side takes -1, 0 and 1 and gives three talons fanned
                    // at -0.4, 0 and 0.4 rad.
                    for (int side = -1; side <= 1; side++) in.push().ry(side * 0.4f).box(-0.04f, -0.04f, 0, 0.04f, 0.04f, 0.6f).pop();
                }).pop());
        // The crescent sits 0.7 beyond the talons' tip and shows during the bump from 0.2.
        r.emitCol(q, p, s, 0xC8262A, o * FxKit.bump(t, 0.2f, 0.4f), 1.3f,
                g -> g.push().tr(0, -0.5f, 1f + 4f * kick + 0.7f).crescent(1.2f, 0.4f, -1f, 1f, 10).pop());
    }

    private static void eggRain(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // Each egg's timing, angle and radius are fixed by its index, so the pattern repeats
        // identically every time the effect plays.
        for (int i = 0; i < 12; i++) {
            // Eggs start 0.05 apart: egg 0 drops from t = 0.12 and egg 11 from t = 0.67, each
            // splatting right after its 0.12 drop window.
            float start = 0.12f + i * 0.05f;
            float drop = FxKit.out(t, start, 0.12f);
            float splat = FxKit.out(t, start + 0.12f, 0.15f);
            float a = i * 2.3f;
            // The radius grows by 0.6 per egg and the angle by 2.3 rad, spreading the landing
            // spots on a widening spiral from 2 * z to 8.6 * z.
            float rad = (2f + i * 0.6f) * z;
            // x, zz, drop and splat are declared inside the loop so the lambdas below can capture
            // them as effectively final values.
            float x = Mth.cos(a) * rad, zz = Mth.sin(a) * rad;
            // The falling egg is drawn only while its drop window is open, then removed.
            if (drop > 0f && drop < 1f) {
                r.emitCol(q, p, s, 0xF0E8C0, o, 0.4f,
                        g -> g.push().tr(x, (1f - drop) * 12f, zz).draw(in -> egg(in, 0.45f)).pop());
            }
            // The splat is emitted only during its own window, growing to 3 * z and fading as it
            // grows.
            if (splat > 0f && splat < 1f) {
                r.emitCol(q, p, s, 0xFFC860, o * (1f - splat), 1.4f,
                        g -> g.sphere(x, 0.5f, zz, splat * 3f * z, 6));
            }
        }
    }

    private static void albaPeck(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // lunge rises over the first 0.25 of t and is then cancelled over 0.5 to 0.9, so the beak
        // goes out 3 units and comes back.
        float lunge = FxKit.ease(FxKit.out(t, 0f, 0.25f)) * (1f - FxKit.out(t, 0.5f, 0.4f));
        r.emitCol(q, p, s, 0xE8C040, o, 0.5f,
                g -> g.push().tr(0, 0, 0.5f + lunge * 3f).coneZ(0.3f, 1.4f, 5).pop());
        // The hit ring is fixed at 4 units ahead and flashes during the bump from 0.2.
        r.emitCol(q, p, s, 0xFFFFFF, o * FxKit.bump(t, 0.2f, 0.3f), 1.3f,
                g -> g.push().tr(0, 0, 4f).ringXY(0.2f, 1f, 12).pop());
    }

    private static void bigNews(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        r.emitCol(q, p, s, 0xF4F0E0, o * (1f - t), 1.0f, g -> {
            for (int i = 0; i < 12; i++) {
                // Adding t to each angle turns the ring of sheets by up to 1 rad while they fly
                // out to t * 18 * z.
                float a = i * (float) Math.PI * 2f / 12f + t;
                float rad = t * 18f * z;
                // The height bobs with s.age * 0.3, independent of t.
                g.push().tr(Mth.cos(a) * rad, 1f + Mth.sin(i * 3 + s.age * 0.3f) * 0.6f, Mth.sin(a) * rad)
                 .ry(a).rx(0.5f).box(-0.4f, -0.02f, -0.3f, 0.4f, 0.02f, 0.3f).pop();
            }
        });
        // A single flat sheet held at height 3 during the first half of t.
        r.emitCol(q, p, s, 0x1A1A1A, o * FxKit.bump(t, 0f, 0.5f), 0f,
                g -> g.push().tr(0, 3f, 0).box(-0.9f, -0.03f, -0.6f, 0.9f, 0.03f, 0.6f).pop());
    }

    private static void newsStorm(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        r.emitCol(q, p, s, 0xF4F0E0, o * (1f - FxKit.out(t, 0.85f, 0.15f)), 1.0f, g -> {
            // Positions come from the seeded Random, while the swirl and tumble come from s.age,
            // so the storm turns continuously.
            Random rng = FxKit.rnd(s, 8);
            for (int i = 0; i < 30; i++) {
                // Each sheet starts at a random angle and all of them orbit together at 0.15 rad
                // per age unit.
                float a = rng.nextFloat() * (float) Math.PI * 2f + s.age * 0.15f;
                float rad = rng.nextFloat() * 6f * z;
                float h = rng.nextFloat() * 5f;
                // rx adds i so every sheet tumbles at a different phase.
                g.push().tr(Mth.cos(a) * rad, h, Mth.sin(a) * rad).ry(a * 2f).rx(s.age * 0.2f + i)
                 .box(-0.3f, -0.01f, -0.22f, 0.3f, 0.01f, 0.22f).pop();
            }
        });
    }

    private static void headlineDive(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // Same two-stage timing as heavenDive: the bird falls from height 18 during the first 0.4,
        // then smash spreads the impact.
        float dive = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        float smash = FxKit.out(t, 0.4f, 0.5f);
        // The bird is shown only before impact.
        if (smash <= 0f) {
            r.emitCol(q, p, s, 0xE8E0D0, o, 0.6f, g ->
                    g.push().tr(0, 18f - dive * 18f, 0).rx((float) Math.PI * 0.5f).draw(w -> {
                        w.tube(-0.8f, 0.8f, 0.4f, 0.3f, 8)
                         .push().tr(0, 0, 0.8f).coneZ(0.2f, 0.9f, 5).pop();
                        w.push().tr(0.3f, 0, 0).draw(in -> wing(in, 2.5f, -0.3f)).pop()
                         .push().tr(-0.3f, 0, 0).ry((float) Math.PI).draw(in -> wing(in, 2.5f, -0.3f)).pop();
                    }).pop());
        }
        // The gate zeroes this layer until smash is above 0.
        r.emitCol(q, p, s, 0xF4F0E0, o * (1f - smash) * (smash > 0f ? 1f : 0f), 1.2f, g -> {
            g.ring(0.2f, smash * 9f * z, smash * 9f * z + 0.6f, 28);
            g.sphere(0, 0.5f, 0, smash * 3f, 6);
        });
    }

    private static void hakiPalm(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // snap pushes the palm 2 units forward in the first 0.35 of t.
        float snap = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(q, p, s, 0x1A0A1A, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 0.2f,
                g -> g.push().tr(0, 0, 0.6f + snap * 2f).cbox(0, 0, 0, 0.5f, 0.6f, 0.1f).pop());
        // Six lines run from just ahead of the palm out to a radius of 1.6, rotating with s.age *
        // 0.3; their far ends move 5 * snap forward.
        r.emitCol(q, p, s, 0xE83A5A, o * (1f - t), 1.4f, g -> {
            for (int i = 0; i < 6; i++) {
                float a = i * (float) Math.PI * 2f / 6f + s.age * 0.3f;
                g.line(0, 0, 0.7f + snap * 2f, Mth.cos(a) * 1.6f, Mth.sin(a) * 1.6f, 1.6f + snap * 5f, 0.04f);
            }
            // The ring ahead of the palm grows to radius 2 and travels to z = 7 as snap reaches 1.
            g.push().tr(0, 0, 1f + snap * 6f).ringXY(snap * 2f, snap * 2f + 0.2f, 18).pop();
        });
    }

    private static void flowerStrike(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        r.emitCol(q, p, s, 0xE87AB8, o * (1f - t), 1.25f, g -> {
            for (int i = 0; i < 12; i++) {
                // The angle advances by 4 rad per unit t and each petal is offset 0.5 rad from the
                // last.
                float a = i * 0.5f + t * 4f;
                // Distance scales with i / 12, so petal 0 stays at z = 1 and petal 11 reaches
                // 11/12 of t * 10 * z.
                float rad = t * 10f * z * (i / 12f);
                g.push().tr(Mth.cos(a) * 0.6f, Mth.sin(a) * 0.6f, 1f + rad).rz(a)
                 .cbox(0, 0, 0, 0.18f, 0.1f, 0.02f).pop();
            }
        });
        // The dark box marks the target 10 * z ahead during the bump from 0.3.
        r.emitCol(q, p, s, 0x1A0A1A, o * FxKit.bump(t, 0.3f, 0.4f), 0.3f,
                g -> g.push().tr(0, 0, 10f * z).cbox(0, 0, 0, 0.4f, 0.4f, 0.4f).pop());
    }

    private static void yakuzaGlare(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // The dark disc spreads from the centre to radius t * 16 * z, with a 0.7 factor.
        r.emitCol(q, p, s, 0x1A0A1A, o * FxKit.bump(t, 0f, 0.9f) * 0.7f, 0.3f,
                g -> g.ring(0.1f, 0f, t * 16f * z, 36));
        // The second tr is relative to the first, so the two points sit at x = -0.2 and 0.2 at
        // height 1.65.
        r.emitCol(q, p, s, 0xE83A5A, o * FxKit.bump(t, 0f, 0.6f), 1.5f, g -> g.push()
                .tr(-0.2f, 1.65f, 0.3f).sphere(0, 0, 0, 0.06f, 4)
                .tr(0.4f, 0, 0).sphere(0, 0, 0, 0.06f, 4).pop());
    }

    private static void flowerBloom(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // bloom opens the petals over the first half of t; burst then sends out the ring and fades
        // everything.
        float bloom = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        float burst = FxKit.out(t, 0.5f, 0.45f);
        r.emitCol(q, p, s, 0x1A0A1A, o * (1f - burst), 0.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // Each of eight petals is rotated about Y by one eighth of a turn and tilted from
                // -π/2 toward upright by bloom * 1.2, then the unit sphere is flattened to 1.4 by
                // 0.1 by 3 * z.
                g.push().ry(i * (float) Math.PI * 2f / 8f).rx(-(float) Math.PI * 0.5f + bloom * 1.2f)
                 .sc(1.4f, 0.1f, 3f * z).sphere(0, 0, 0.6f, 1f, 5).pop();
            }
        });
        // The burst ring reaches 18 * z and is 1 unit wide.
        r.emitCol(q, p, s, 0xE87AB8, o * (1f - burst), 1.35f,
                g -> g.ring(0.4f, burst * 18f * z, burst * 18f * z + 1f, 40));
        // The core sphere grows from 0.4 to 1.2 with bloom.
        r.emitCol(q, p, s, 0xE83A5A, o * (1f - burst), 1.5f,
                g -> g.sphere(0, 1f, 0, 0.4f + bloom * 0.8f, 6));
    }

    private static void kriegSpearBlast(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // thrust pushes the spear 5 units forward in the first 0.3 of t; boom starts at 0.3.
        float thrust = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float boom = FxKit.out(t, 0.3f, 0.5f);
        // The shaft spans z = -1 to 3 and the point cone starts at z = 3; the nested push needs
        // its own pop before the outer one.
        r.emitCol(q, p, s, 0xC8A040, o * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.4f, g ->
                g.push().tr(0, 0, thrust * 5f).box(-0.06f, -0.06f, -1f, 0.06f, 0.06f, 3f)
                 .push().tr(0, 0, 3f).coneZ(0.35f, 1.2f, 6).pop().pop());
        // The blast is fixed at 9 * z ahead rather than following the spear, and the gate hides it
        // until boom starts.
        r.emitCol(q, p, s, 0xFF8030, o * (1f - boom) * (boom > 0f ? 1f : 0f), 1.5f,
                g -> g.sphere(0, 0, 9f * z, boom * 3.5f * z, 7));
    }

    private static void hiddenGuns(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        r.emitCol(q, p, s, 0x3A3A3A, o * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.2f, g -> {
            // Java's remainder keeps the sign of i, so (i % 2) * 0.3 gives -0.3, 0, -0.3, 0, 0.3,
            // 0, 0.3 for i = -3 to 3.
            for (int i = -3; i <= 3; i++) {
                g.push().tr(i * 0.3f, (i % 2) * 0.3f, 0.3f).tube(0, 0.6f, 0.06f, 0.06f, 6).pop();
            }
        });
        r.emitCol(q, p, s, 0xFFE070, o * (1f - t), 1.4f, g -> {
            for (int i = -3; i <= 3; i++) {
                // The +1 keeps the left operand positive at t = 0 for i = -3 (0 - 0.3 + 1 = 0.7),
                // because a negative operand would give a negative remainder; each bullet loops
                // three times over t, reaching 20 * z.
                float d = 1f + ((t * 3f + i * 0.1f + 1f) % 1f) * 20f * z;
                // ry(i * 0.12) fans the shots outward, up to 0.36 rad for the outermost barrels.
                g.push().ry(i * 0.12f).tr(i * 0.3f, (i % 2) * 0.3f, d).sphere(0, 0, 0, 0.08f, 4).pop();
            }
        });
    }

    private static void mh5Gas(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // billow scales both how far the puffs spread and how big they are, reaching its full
        // value at t = 0.3.
        float billow = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(q, p, s, 0x6A8A2A, o * (1f - FxKit.out(t, 0.8f, 0.2f)) * 0.6f, 1.1f, g -> {
            Random rng = FxKit.rnd(s, 9);
            for (int i = 0; i < 18; i++) {
                float a = rng.nextFloat() * (float) Math.PI * 2f;
                // Radius is random up to 8 * z and multiplied by billow, so all puffs start at the
                // centre.
                float rad = rng.nextFloat() * 8f * z * billow;
                g.push().tr(Mth.cos(a) * rad, 0.6f + rng.nextFloat() * 2.5f, Mth.sin(a) * rad)
                 .draw(in -> puff(in, 1f * billow)).pop();
            }
        });
        // The falling canister drops 18 units per unit t from height 6, reaching 0.6 at t = 0.3,
        // when the bump window ends.
        r.emitCol(q, p, s, 0x3A3A3A, o * FxKit.bump(t, 0f, 0.3f), 0.3f,
                g -> g.push().tr(0, 6f - t * 18f, 0).sphere(0, 0, 0, 0.5f, 5).pop());
    }

    private static void kriegBarrage(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        r.emitCol(q, p, s, 0x2A2A2A, o * (1f - FxKit.out(t, 0.85f, 0.15f)), 0f, g -> {
            // Seed 2 drives the falling shells and seed 3 below drives the blasts, so the two
            // layers draw from separate random sources.
            Random rng = FxKit.rnd(s, 2);
            for (int i = 0; i < 24; i++) {
                // Each shell starts within the first half of t and flies for 0.2.
                float delay = rng.nextFloat() * 0.5f;
                float grow = FxKit.out(t, delay, 0.2f);
                if (grow <= 0f || grow >= 1f) continue;
                float x = (rng.nextFloat() - 0.5f) * 14f * z;
                float zz = (rng.nextFloat() - 0.5f) * 14f * z;
                // Shells come in from 16 up and 10 back, reaching the target point at the end of
                // their window, when they are skipped.
                g.push().tr(x, (1f - grow) * 16f, zz - (1f - grow) * 10f).sphere(0, 0, 0, 0.35f, 4).pop();
            }
        });
        r.emitCol(q, p, s, 0xFF8030, o * (1f - FxKit.out(t, 0.85f, 0.15f)), 1.5f, g -> {
            Random rng = FxKit.rnd(s, 3);
            for (int i = 0; i < 12; i++) {
                // Each blast's bump starts at a random point between 0.15 and 0.7 and lasts 0.2;
                // bumps at or below 0 are skipped.
                float bd = FxKit.bump(t, 0.15f + rng.nextFloat() * 0.55f, 0.2f);
                if (bd <= 0f) continue;
                // The blast's position is drawn after its timing, and its radius is bd * 3 * z.
                g.sphere((rng.nextFloat() - 0.5f) * 12f * z, 0.5f, (rng.nextFloat() - 0.5f) * 12f * z, bd * 3f * z, 6);
            }
        });
    }

    private static void octoPunch(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        r.emitCol(q, p, s, 0xE87A7A, o * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.5f, g -> {
            for (int i = 0; i < 3; i++) {
                // idx copies i because the lambda passed to draw may only capture effectively
                // final locals.
                int idx = i;
                // The % binds before the multiply, so the phase is ((t * 4 + i * 0.33) % 1) * π;
                // its sine extends and retracts each arm four times over t, up to 5 units, with
                // arms a third of a cycle apart.
                float d = Mth.sin((t * 4f + i * 0.33f) % 1f * (float) Math.PI) * 5f;
                // Arms sit at x = -0.6, 0 and 0.6; the fist sphere is placed at the arm's current
                // length d.
                g.push().tr((i - 1) * 0.6f, Mth.sin(i * 2f) * 0.3f, 0)
                 .draw(in -> FxKit.wiggle(in, d, 0.3f, 1f, s.age * 0.4f + idx, 0.18f, 0.12f, 10))
                 .tr(0, 0, d).sphere(0, 0, 0, 0.3f, 5).pop();
            }
        });
    }

    private static void sixSword(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // unleash spins the fan by 1.5 rad and swings each blade from -0.6 to 0.6 rad about Y
        // during the first half of t.
        float unleash = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(q, p, s, 0xD8DCE4, o * (1f - FxKit.out(t, 0.75f, 0.25f)), 0.6f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six blades are spread one sixth of a turn apart about Z and moved out 0.6 from
                // the centre before blade draws them.
                g.push().rz(i * (float) Math.PI * 2f / 6f + unleash * 1.5f).ry(-0.6f + unleash * 1.2f)
                 .tr(0, 0.6f, 0).draw(in -> blade(in, 1.8f * z)).pop();
            }
        });
        // The ring 2.5 ahead spans 1.6 * z to 1.8 * z and flashes in the bump from 0.2.
        r.emitCol(q, p, s, 0xFFFFFF, o * FxKit.bump(t, 0.2f, 0.5f), 1.4f,
                g -> g.push().tr(0, 0, 2.5f).ringXY(1.6f * z, 1.8f * z, 24).pop());
    }

    private static void octoInk(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // widen spreads the cloud ring to 4 * z and grows each sphere from radius 1 to 2 over the
        // first 0.4 of t.
        float widen = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        // A 0.85 factor keeps the ink slightly translucent, and it fades after 0.75.
        r.emitCol(q, p, s, 0x0A0A14, o * (1f - FxKit.out(t, 0.75f, 0.25f)) * 0.85f, 0.1f, g -> {
            for (int i = 0; i < 10; i++) {
                float a = i * (float) Math.PI * 2f / 10f;
                g.push().tr(Mth.cos(a) * widen * 4f * z, 1f + Mth.sin(i) * 0.5f, Mth.sin(a) * widen * 4f * z)
                 .sphere(0, 0, 0, 1f + widen, 5).pop();
            }
        });
    }

    private static void takoBarrage(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The spin comes from s.age, so the blades keep turning regardless of t.
        float swirl = s.age * 0.8f;
        r.emitCol(q, p, s, 0xD8DCE4, o * (1f - FxKit.out(t, 0.8f, 0.2f)), 0.7f, g -> {
            for (int i = 0; i < 6; i++) {
                // The blade hub moves from z = 2 to 8 as t runs to 1; each blade sits 0.5 out from
                // the hub and is turned by rx(-π/2) to lie in the spin plane.
                g.push().tr(0, 0, 2f + t * 6f).rz(swirl + i * (float) Math.PI * 2f / 6f)
                 .tr(0, 0.5f, 0).rx(-(float) Math.PI * 0.5f).draw(in -> blade(in, 1.6f)).pop();
            }
        });
        r.emitCol(q, p, s, 0xFFF0F0, o * (1f - t), 1.4f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten fixed slash lines, 1.2 apart from z = 2, each rolled 0.9 rad more than the
                // last.
                g.push().tr(0, 0, 2f + i * 1.2f).rz(i * 0.9f).box(-1.6f, -0.02f, -0.02f, 1.6f, 0.02f, 0.02f).pop();
            }
        });
    }

    private static void cavendishThrust(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The lunge completes in the first 0.2 of t.
        float lunge = FxKit.ease(FxKit.out(t, 0f, 0.2f));
        r.emitCol(q, p, s, 0xE8E8F0, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 0.8f,
                g -> g.push().tr(0, 0, lunge * 2f).draw(in -> blade(in, 2.4f)).pop());
        // The thrust streak runs from z = 1 to 1 + lunge * 10 * z; the rose at 11 * z has five
        // petals a fifth of a turn apart, each 0.3 out from its centre.
        r.emitCol(q, p, s, 0xF8E0F0, o * FxKit.bump(t, 0.1f, 0.5f), 1.4f, g -> g.tube(1f, 1f + lunge * 10f * z, 0.3f, 0.02f, 8)
                .push().tr(0, 0, 11f * z).draw(in -> {
                    for (int i = 0; i < 5; i++) in.push().rz(i * (float) Math.PI * 2f / 5f)
                     .tr(0, 0.3f, 0).cbox(0, 0, 0, 0.12f, 0.2f, 0.02f).pop();
                }).pop());
    }

    private static void hakubaFrenzy(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        r.emitCol(q, p, s, 0xF0F0FF, o * (1f - t), 1.4f, g -> {
            // Each of 22 slashes gets a random start in the first 0.7 of t and is drawn only
            // during the 0.15 after it.
            Random rng = FxKit.rnd(s, 13);
            for (int i = 0; i < 22; i++) {
                float start = rng.nextFloat() * 0.7f;
                // This continue comes after only one random draw, so the later fields are drawn
                // only for slashes inside their window.
                if (t < start || t > start + 0.15f) continue;
                float a = rng.nextFloat() * (float) Math.PI * 2f;
                float rad = 1f + rng.nextFloat() * 5f;
                // Slashes are placed at a random yaw, distance 1 to 6 and height 0.5 to 2, with a
                // random roll of up to π.
                g.push().ry(a).tr(0, 0.5f + rng.nextFloat() * 1.5f, rad).rz(rng.nextFloat() * (float) Math.PI)
                 .box(-1.4f, -0.02f, -0.02f, 1.4f, 0.02f, 0.02f).pop();
            }
        });
        r.emitCol(q, p, s, 0x1A1A2A, o * FxKit.bump(t, 0f, 0.9f) * 0.5f, 0.2f, g -> {
            for (int i = 0; i < 4; i++) {
                // Four faint silhouettes orbit at 2.5 units, 1.6 rad apart, turning with s.age *
                // 0.9.
                g.push().ry(s.age * 0.9f + i * 1.6f).tr(0, 0, 2.5f).draw(in -> MoveFxRenderer.silhouette(in, 0.6f)).pop();
            }
        });
    }

    private static void princeRose(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // spark opens the rose over the first half of t.
        float spark = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(q, p, s, 0xE83A5A, o * (1f - FxKit.out(t, 0.8f, 0.2f)), 1.2f, g ->
                g.push().tr(0, 2.6f, 0).draw(in -> {
                    for (int i = 0; i < 10; i++) {
                        // ry(i * 2.4) scatters the ten petals around Y; the opening tilt grows
                        // with i / 10, so petal 0 keeps -0.4 rad and petal 9 opens to -0.94.
                        in.push().ry(i * 2.4f).rx(-0.4f - spark * 0.6f * (i / 10f))
                         .sc(0.35f, 0.08f, 0.5f).sphere(0, 0, 0.4f, 1f, 4).pop();
                    }
                }).pop());
        r.emitCol(q, p, s, 0xF8E0F0, o * (1f - t), 1.3f, g -> {
            for (int i = 0; i < 14; i++) {
                // Fourteen sparks drift out to a radius of 4 and sink by 2 as t runs to 1; sin(i *
                // 3) staggers their heights.
                g.push().tr(Mth.cos(i) * t * 4f, 2.6f - t * 2f + Mth.sin(i * 3) * 0.3f, Mth.sin(i) * t * 4f)
                 .rz(i).cbox(0, 0, 0, 0.1f, 0.06f, 0.02f).pop();
            }
        });
    }

    private static void hakubaRampage(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // charge carries the rampage 40 * z forward in the first 0.45 of t.
        float charge = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        r.emitCol(q, p, s, 0xF0F0FF, o * (1f - FxKit.out(t, 0.7f, 0.3f)), 1.4f, g -> {
            for (int i = 0; i < 16; i++) {
                // Slashes are spaced 2.5 * z apart along the path.
                float seg = i * 2.5f * z;
                // The loop stops at the first slash beyond the current reach: at charge 0.5 the
                // reach is 20 * z, so slashes 0 to 8 are drawn.
                if (seg > charge * 40f * z) break;
                g.push().tr(0, 0, seg).rz(i * 1.3f).box(-2.2f, -0.03f, -0.03f, 2.2f, 0.03f, 0.03f).pop();
            }
        });
        // The silhouette rides at the front of the path with a pose swinging on sin(s.age).
        r.emitCol(q, p, s, 0x1A1A2A, o * (1f - t), 0.3f,
                g -> g.push().tr(0, -1, charge * 40f * z)
                      .draw(in -> MoveFxRenderer.silhouette(in, Mth.sin(s.age) * 0.7f)).pop());
    }

    private static void shigureSlash(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The sweep completes in the first 0.3 of t.
        float sweep = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        // The crescent's start and end angles both shift by sweep, moving the 1 rad arc from
        // -1.2..-0.2 to -0.2..0.8.
        r.emitCol(q, p, s, 0x8AA8E8, o * (1f - FxKit.out(t, 0.5f, 0.5f)), 1.3f, g ->
                g.push().tr(0, 0, 3f).rz(-0.3f)
                 .crescent(3f * z, 0.4f, -1.2f + sweep, -0.2f + sweep, 12).pop());
        // The blade yaws from -0.8 to 0.8 with sweep and fades from 0.4 over 0.4.
        r.emitCol(q, p, s, 0xD8DCE4, o * (1f - FxKit.out(t, 0.4f, 0.4f)), 0.6f,
                g -> g.push().ry(-0.8f + sweep * 1.6f).draw(in -> blade(in, 2f)).pop());
    }

    private static void scabbardParry(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // A thin bar tilted 0.8 rad stands 0.8 ahead at height 1.2 through a bump over most of t.
        r.emitCol(q, p, s, 0x2A2A3A, o * FxKit.bump(t, 0f, 0.8f), 0.2f,
                g -> g.push().tr(0, 1.2f, 0.8f).rz(0.8f).box(-0.05f, -0.9f, -0.05f, 0.05f, 0.9f, 0.05f).pop());
        // The parry flash sits just in front of the bar, at z = 1.
        r.emitCol(q, p, s, 0xFFFFFF, o * FxKit.bump(t, 0.1f, 0.4f), 1.4f,
                g -> g.push().tr(0, 1.2f, 1f).ringXY(0.2f, 1.2f, 16).pop());
    }

    private static void shigureRain(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        r.emitCol(q, p, s, 0x8AA8E8, o * (1f - FxKit.out(t, 0.85f, 0.15f)), 1.35f, g -> {
            // Thirty needles, each falling for 0.12 from a random start in the first 0.7 of t.
            Random rng = FxKit.rnd(s, 14);
            for (int i = 0; i < 30; i++) {
                float start = rng.nextFloat() * 0.7f;
                float grow = FxKit.out(t, start, 0.12f);
                // Needles are skipped outside their fall window.
                if (grow <= 0f || grow >= 1f) continue;
                float x = (rng.nextFloat() - 0.5f) * 8f * z, zz = (rng.nextFloat() - 0.5f) * 8f * z;
                // Each needle drops from 6 to the ground with a slight 0.2 rad lean.
                g.push().tr(x, 6f - grow * 6f, zz).rz(0.2f).box(-0.02f, 0, -0.02f, 0.02f, 1.2f, 0.02f).pop();
            }
        });
    }

    private static void justiceCut(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // cross carries the wave 40 * z forward in the first half of t.
        float cross = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        // The crescent is laid flat by rx(-π/2) and moves out with cross.
        r.emitCol(q, p, s, 0xF0F4FF, o * (1f - FxKit.out(t, 0.75f, 0.25f)), 1.5f,
                g -> g.push().tr(0, 0, cross * 40f * z).rx(-(float) Math.PI * 0.5f)
                 .crescent(4f * z, 1f, -0.4f, 3.5415928f, 16).pop());
        // The ground trail starts 1.4 below and stretches to 44 * z, 4 * z further than the wave.
        r.emitCol(q, p, s, 0x3A5AA8, o * (1f - t), 1.2f,
                g -> g.push().tr(0, -1.4f, 0).box(-0.2f, 0, 0, 0.2f, 0.05f, cross * 44f * z).pop());
        // A flat panel 0.5 behind at height 2 shows during the first 0.4 of t.
        r.emitCol(q, p, s, 0xF4F4F4, o * FxKit.bump(t, 0f, 0.4f), 0.5f,
                g -> g.push().tr(0, 2f, -0.5f).box(-0.6f, -0.4f, -0.02f, 0.6f, 0.4f, 0.02f).pop());
    }

    private static void hodyBite(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // snap is 1 until t = 0.2 and drops to 0 over the next 0.2, bringing the rows together.
        float snap = 1f - FxKit.out(t, 0.2f, 0.2f);
        r.emitCol(q, p, s, 0xF4F4F0, o * (1f - FxKit.out(t, 0.65f, 0.35f)), 1.1f,
                g -> {
                    // side -1 and 1 build two rows of nine cones each; the row for side 1 is
                    // rolled π about Z so the two rows are mirrored.
                    for (int side = -1; side <= 1; side += 2) {
                        for (int i = -4; i <= 4; i++) {
                            float a = i * 0.25f;
                            // Teeth run along an arc of ±1 rad; each row sits (0.15 + snap * 1.2)
                            // * z from the middle, 1.35 * z when open and 0.15 * z when shut.
                            g.push().tr(Mth.sin(a) * 1.6f * z, side * (0.15f + snap * 1.2f) * z,
                                            3f + Mth.cos(a) * 0.6f).rz(side > 0 ? (float) Math.PI : 0)
                             .cone(0.12f * z, 0.5f * z, 4).pop();
                        }
                    }
                });
        // The blue ring flashes 3 ahead during the bump starting as the jaws close.
        r.emitCol(q, p, s, 0x3A6AE8, o * FxKit.bump(t, 0.2f, 0.5f), 1.3f,
                g -> g.push().tr(0, 0, 3f).ringXY(0.4f, 2f * z, 16).pop());
    }

    private static void waterBullets(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        r.emitCol(q, p, s, 0x6AB8F8, o * (1f - FxKit.out(t, 0.75f, 0.25f)), 1.3f, g -> {
            for (int i = 0; i < 6; i++) {
                // Each drop loops three times over t to 20 * z; the 0.17 offset staggers them.
                float d = ((t * 3f + i * 0.17f) % 1f) * 20f * z;
                // (i % 3) - 1 gives x = -0.3, 0, 0.3 and integer i / 3 gives y = -0.15 or 0.15,
                // arranging the six drops in a 3 by 2 grid; the scale stretches each drop 1.6
                // along Z.
                g.push().tr(((i % 3) - 1) * 0.3f, (i / 3) * 0.3f - 0.15f, d).sc(0.7f, 0.7f, 1.6f)
                 .sphere(0, 0, 0, 0.15f, 5).pop();
            }
        });
    }

    private static void steroidRage(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // A column of height 2.4 around the user at half strength through the bump.
        r.emitCol(q, p, s, 0xC81A1A, o * FxKit.bump(t, 0f, 0.9f) * 0.5f, 1.2f,
                g -> g.column(0, 2.4f, 0.8f, 0.6f, 12));
        r.emitCol(q, p, s, 0x3A6AE8, o * (1f - t), 1.3f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten lines turn with s.age * 0.2 and lean outward from radius 0.6 at the bottom
                // to 1.1 at the top.
                float a = i * (float) Math.PI * 2f / 10f + s.age * 0.2f;
                g.line(Mth.cos(a) * 0.6f, 0.2f, Mth.sin(a) * 0.6f, Mth.cos(a) * 1.1f, 2.4f, Mth.sin(a) * 1.1f, 0.05f);
            }
        });
    }

    private static void hodyCrash(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // fall brings the water column down from 20 during the first 0.4; boom, starting at 0.4,
        // shortens it and drives the ring.
        float fall = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        float boom = FxKit.out(t, 0.4f, 0.5f);
        r.emitCol(q, p, s, 0x2A6AC8, o * (1f - boom) * 0.7f, 1.1f, g ->
                g.push().tr(0, 20f - fall * 20f, 0).column(0, 20f * (1f - boom), 3f * z, 2f * z, 14).pop());
        // The first ring argument, kept between 0.1 and 0.4 in the other effects, here follows
        // sin(boom * π) * 2 and peaks at 2 when boom is 0.5.
        r.emitCol(q, p, s, 0xE8F8FF, o * (1f - boom), 1.3f,
                g -> g.ring(Mth.sin(boom * (float) Math.PI) * 2f, boom * 14f * z, boom * 14f * z + 1f, 40));
    }

    private static void dokkoiPalm(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The palm plate moves 2 units forward in the first 0.3 of t.
        float thrust = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(q, p, s, 0xD8A060, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 0.4f,
                g -> g.push().tr(0, 0, 0.6f + thrust * 2f).cbox(0, 0, 0, 0.7f * z, 0.8f * z, 0.15f).pop());
        r.emitCol(q, p, s, 0xFFFFFF, o * (1f - t), 1.3f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three rings follow the palm, 1.5 apart and each 0.5 wider, all 0.15 thick.
                g.push().tr(0, 0, 1f + thrust * 2f + i * 1.5f).ringXY(0.8f + i * 0.5f, 0.95f + i * 0.5f, 18).pop();
            }
        });
    }

    private static void ashigaraGuard(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // bloom raises the column to 2.4 in the first 0.3 of t.
        float bloom = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(q, p, s, 0x1A1A1A, o * (1f - FxKit.out(t, 0.8f, 0.2f)) * 0.6f, 0.4f,
                g -> g.column(0, 2.4f * bloom, 0.9f, 0.8f, 12));
        // The flat panel sits 0.95 in front at height 1.2.
        r.emitCol(q, p, s, 0xD8A060, o * (1f - FxKit.out(t, 0.8f, 0.2f)), 1.2f,
                g -> g.push().tr(0, 1.2f, 0.95f).box(-0.6f, -0.5f, 0, 0.6f, 0.5f, 0.05f).pop());
    }

    private static void sentoLaser(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // charge grows the orb over the first 0.3 of t; fire opens in the 0.1 after that and is
        // cancelled again between 0.7 and 1.
        float charge = FxKit.out(t, 0f, 0.3f);
        float fire = FxKit.out(t, 0.3f, 0.1f) * (1f - FxKit.out(t, 0.7f, 0.3f));
        // The orb fades as the beam appears, because its fade factor is multiplied by 1 - fire.
        r.emitCol(q, p, s, 0xFFE8A0, o * charge * (1f - fire), 1.5f,
                g -> g.push().tr(0, 0, 1f).sphere(0, 0, 0, 0.1f + charge * 0.4f, 6).pop());
        // The beam runs from z = 1 to 30 * z with a sphere at its far end.
        r.emitCol(q, p, s, 0xFFF4C8, o * fire, 1.6f,
                g -> g.tube(1f, 30f * z, 0.35f, 0.35f, 10)
                      .push().tr(0, 0, 30f * z).sphere(0, 0, 0, 1.5f, 6).pop());
    }

    private static void dokkoiQuake(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // raise brings the slab down from height 3 in the first quarter of t; slam follows for the
        // next 0.65.
        float raise = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        float slam = FxKit.out(t, 0.25f, 0.65f);
        r.emitCol(q, p, s, 0xD8A060, o * (1f - slam), 0.4f,
                g -> g.push().tr(0, 3f - raise * 3f, 1.5f).cbox(0, 0, 0, 1.4f, 0.2f, 1.6f).pop());
        r.emitCol(q, p, s, 0x6A5A3A, o * (1f - slam), 0.4f, g -> {
            for (int i = 0; i < 10; i++) {
                float a = i * (float) Math.PI * 2f / 10f;
                // Ten crack lines radiate along the ground, all reaching slam * 18 * z.
                g.line(0, 0.05f, 0, Mth.cos(a) * slam * 18f * z, 0.05f, Mth.sin(a) * slam * 18f * z, 0.25f);
            }
        });
        // The shock ring matches the crack length.
        r.emitCol(q, p, s, 0xFFFFFF, o * (1f - slam), 1.2f,
                g -> g.ring(0.3f, slam * 18f * z, slam * 18f * z + 0.8f, 40));
    }

    private static void kappaCut(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // cross finishes in the first 0.3 of t.
        float cross = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        // Subtracting cross from both angles swings the arc from 0.6π..1.4π down by up to 1 rad.
        r.emitCol(q, p, s, 0x5AC85A, o * (1f - FxKit.out(t, 0.5f, 0.5f)), 1.3f,
                g -> g.push().tr(0, 0, 3f).rz(0.4f)
                 .crescent(3f * z, 0.5f, (float) Math.PI * 0.6f - cross, (float) Math.PI * 1.4f - cross, 12).pop());
        r.emitCol(q, p, s, 0x6AB8F8, o * (1f - t), 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight stars scattered by cos(i) and sin(i * 2), stepping 0.3 further ahead each.
                g.push().tr(Mth.cos(i) * 1.5f, Mth.sin(i * 2) * 0.6f, 3f + i * 0.3f)
                 .draw(in -> RigKit.star4(in, 0.144f)).pop();
            }
        });
    }

    private static void kappaJet(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The jet reaches 20 * z in the first 0.4 of t.
        float jet = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        r.emitCol(q, p, s, 0x6AB8F8, o * (1f - FxKit.out(t, 0.7f, 0.3f)), 1.2f,
                g -> g.tube(0.5f, 0.5f + jet * 20f * z, 0.2f, 0.45f, 10));
        // A half shape 0.4 ahead shows only during the first 0.3 of t.
        r.emitCol(q, p, s, 0x5AC85A, o * FxKit.bump(t, 0f, 0.3f), 0.6f,
                g -> g.push().tr(0, 0, 0.4f).hemi(0.4f, 4).pop());
    }

    private static void kappaThrow(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // fly takes 0.7 of t; arc = sin(fly * π) peaks at 1 halfway.
        float fly = FxKit.out(t, 0f, 0.7f);
        float arc = Mth.sin(fly * (float) Math.PI);
        r.emitCol(q, p, s, 0x5AC85A, o * (1f - FxKit.out(t, 0.8f, 0.2f)), 0.6f, g -> {
            // FxKit.arc is given arc * 4 added to the second point's height and arc * 2 as a
            // further argument, so the curve rises and flattens with fly.
            FxKit.arc(g, 0, 1f, -1.5f, 0, 1f + arc * 4f, 1.5f, arc * 2f, 0.1f, 10);
            g.ring(0.1f, 2.4f, 2.6f, 24);
        });
        // The landing flash shows during the bump from 0.6.
        r.emitCol(q, p, s, 0xFFFFFF, o * FxKit.bump(t, 0.6f, 0.3f), 1.3f,
                g -> g.ring(0.15f, 0.5f, 3f, 20));
    }

    private static void kappaGreat(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The wave travels 30 * z in the first half of t.
        float sweep = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(q, p, s, 0x5AC85A, o * (1f - FxKit.out(t, 0.75f, 0.25f)), 1.35f,
                g -> g.push().tr(0, 0, sweep * 30f * z)
                 .crescent(4f * z, 1.2f, (float) Math.PI * 0.1f, (float) Math.PI * 0.9f, 16).pop());
        r.emitCol(q, p, s, 0x6AB8F8, o * (1f - t), 1.2f, g -> {
            for (int i = 0; i < 14; i++) {
                // Fourteen splashes alternate between x = -3 and 3 and trail 2 apart behind the
                // wave.
                g.push().tr((i % 2 == 0 ? -1 : 1) * 3, -1f, sweep * 30f * z - i * 2f)
                 .sphere(0, 0, 0, 0.6f, 5).pop();
            }
        });
    }

    private static void kyoshiroDraw(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The draw is fast: unsheathe completes in the first 0.15 of t.
        float unsheathe = FxKit.ease(FxKit.out(t, 0f, 0.15f));
        // Two lines cross to form an X: one from left near to right far, one from left far to
        // right near with a slight rise.
        r.emitCol(q, p, s, 0x6A3A8A, o * FxKit.bump(t, 0.05f, 0.5f), 1.4f,
                g -> g.line(-6f * z, 0, 1f, 6f * z, 0, 9f * z, 0.06f)
                      .line(-6f * z, 0.2f, 9f * z, 6f * z, -0.2f, 1f, 0.03f));
        // The blade yaws from 1.2 to -1.2 rad as unsheathe goes 0 to 1.
        r.emitCol(q, p, s, 0xD8DCE4, o * (1f - FxKit.out(t, 0.5f, 0.5f)), 0.6f,
                g -> g.push().ry(1.2f - unsheathe * 2.4f).draw(in -> blade(in, 2.2f)).pop());
    }

    private static void kyoshiroMask(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // fray starts at 0.4 and fades both the mask and the aura.
        float fray = FxKit.out(t, 0.4f, 0.5f);
        r.emitCol(q, p, s, 0xF4F0E0, o * (1f - fray), 0.6f,
                g -> g.push().tr(0, 1.7f, 0.35f).box(-0.3f, -0.35f, 0, 0.3f, 0.35f, 0.04f).pop());
        r.emitCol(q, p, s, 0x6A3A8A, o * (1f - fray) * 0.5f, 0.6f,
                g -> g.column(0, 2.2f, 0.6f, 0.6f, 12));
    }

    /**
     * flurry finishes in the first 0.35 of t.
     */
    private static void akazayaCut(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        float flurry = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(q, p, s, 0xC8262A, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 1.4f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three crescents at z = 4, 7 and 10 tilted -0.3, 0 and 0.3; each arc shifts
                // forward by flurry from -0.9..0.4.
                g.push().tr(0, 0, 4 + i * 3).rz(-0.3f + i * 0.3f)
                 .crescent(3.5f * z, 0.5f, -0.9f + flurry, 0.4f + flurry, 12).pop();
            }
        });
    }

    private static void ragingDenjiro(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // grow drives the outer ring and sphere from t = 0.2 over 0.6.
        float grow = FxKit.out(t, 0.2f, 0.6f);
        r.emitCol(q, p, s, 0xE83A1A, o * FxKit.bump(t, 0f, 0.6f), 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight flame cones around a 0.3 circle at height 2; each flickers in height
                // between 0.6 and 1.4 with s.age, offset by i.
                g.push().tr(Mth.cos(i) * 0.3f, 2f, Mth.sin(i) * 0.3f).cone(0.15f, 1f + Mth.sin(s.age * 0.6f + i) * 0.4f, 4).pop();
            }
        });
        r.emitCol(q, p, s, 0xC8262A, o * (1f - grow), 1.3f, g -> {
            // The ring reaches 14 * z and the sphere grows from 1 to 4.
            g.ring(0.3f, grow * 14f * z, grow * 14f * z + 1f, 36);
            g.sphere(0, 1f, 0, 1f + grow * 3f, 6);
        });
    }

    private static void banditCleave(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // chop finishes in the first 0.35 of t.
        float chop = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        // Turned a quarter turn about Z so the arc runs vertically; chop * 1.2 is subtracted from
        // both angles.
        r.emitCol(q, p, s, 0xC83A3A, o * (1f - FxKit.out(t, 0.55f, 0.45f)), 1.3f,
                g -> g.push().tr(0, 0, 2.5f).rz((float) Math.PI * 0.5f)
                 .crescent(2.6f * z, 0.7f, (float) Math.PI * 0.6f - chop * 1.2f, (float) Math.PI * 1.1f - chop * 1.2f, 12).pop());
        // The blade swings about X from -1.2 to 1.2 rad.
        r.emitCol(q, p, s, 0xD8DCE4, o * (1f - FxKit.out(t, 0.5f, 0.4f)), 0.6f,
                g -> g.push().rx(-1.2f + chop * 2.4f).draw(in -> blade(in, 2.6f)).pop());
    }

    private static void ashuraRoar(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        r.emitCol(q, p, s, 0xC83A3A, o * (1f - t), 1.2f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three pulses a third apart, each wrapping twice over t.
                float d = (t * 2f + i * 0.33f) % 1f;
                // Each pulse draws a vertical ring 1.8 up and 0.5 forward reaching 8 * z, and a
                // ground ring reaching 10 * z.
                g.push().tr(0, 1.8f, 0.5f).ringXY(d * 8f * z, d * 8f * z + 0.25f, 28).pop();
                g.ring(0.1f, d * 10f * z, d * 10f * z + 0.2f, 30);
            }
        });
    }

    private static void mountainCharge(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The charge covers 16 * z during the first half of t.
        float dash = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(q, p, s, 0x5A4A3A, o * (1f - t), 0.4f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten debris spheres alternate to x = ±1.2 and trail 1.4 apart behind the runner.
                g.push().tr((i % 2 == 0 ? -1 : 1) * 1.2f, -1.2f, dash * 16f * z - i * 1.4f)
                 .sphere(0, 0, 0, 0.7f, 5).pop();
            }
        });
        // The silhouette leads the debris at the same dash distance.
        r.emitCol(q, p, s, 0xC83A3A, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 1.2f,
                g -> g.push().tr(0, -1f, dash * 16f * z)
                      .draw(in -> MoveFxRenderer.silhouette(in, Mth.sin(s.age) * 0.8f)).pop());
    }

    private static void ashuraMassacre(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The spin comes from s.age, so it runs independently of t.
        float spin = s.age * 0.7f;
        r.emitCol(q, p, s, 0xC83A3A, o * (1f - FxKit.out(t, 0.85f, 0.15f)), 1.4f, g -> {
            for (int i = 0; i < 12; i++) {
                // i % 3 picks heights 0.6, 1.2, 1.8 and i % 4 picks distances 3, 5, 7, 9; the
                // twelve slashes are spread one twelfth of a turn apart.
                g.push().ry(spin + i * (float) Math.PI * 2f / 12f).tr(0, 0.6f + (i % 3) * 0.6f, 3 + (i % 4) * 2)
                 .rz(i * 0.7f).box(-1.6f, -0.03f, -0.03f, 1.6f, 0.03f, 0.03f).pop();
            }
        });
        // The central blade turns at twice the slash spin.
        r.emitCol(q, p, s, 0xD8DCE4, o * (1f - t), 0.6f,
                g -> g.push().ry(spin * 2f).tr(0, 1f, 0).draw(in -> blade(in, 2.8f)).pop());
    }

    private static void godKnightCut(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // cross finishes in the first 0.3 of t.
        float cross = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        // The arc slides from -1..-0.2 to 1..1.8 rad as cross goes 0 to 1.
        r.emitCol(q, p, s, 0xF0E0A0, o * (1f - FxKit.out(t, 0.5f, 0.5f)), 1.45f,
                g -> g.push().tr(0, 0, 3f)
                 .crescent(3.2f * z, 0.5f, -1f + cross * 2f, -0.2f + cross * 2f, 12).pop());
        // Four thin bars a quarter turn apart form a cross at the hit point, during the bump from
        // 0.15.
        r.emitCol(q, p, s, 0xFFFFFF, o * FxKit.bump(t, 0.15f, 0.4f), 1.5f,
                g -> g.push().tr(0, 0, 3f).draw(in -> {
                    for (int i = 0; i < 4; i++) in.push().rz(i * (float) Math.PI * 0.5f)
                     .box(-0.03f, 0, -0.01f, 0.03f, 1.2f, 0.01f).pop();
                }).pop());
    }

    private static void holyJudgment(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // brand grows in over the first 0.3 of t; pillar bumps from 0.3.
        float brand = FxKit.out(t, 0f, 0.3f);
        float pillar = FxKit.bump(t, 0.3f, 0.3f);
        r.emitCol(q, p, s, 0xF0E0A0, o * brand * (1f - FxKit.out(t, 0.8f, 0.2f)), 1.4f,
                g -> {
                    // The mark's ring spans 3 * z to 3.3 * z.
                    g.ring(0.1f, 3f * z, 3.3f * z, 30);
                    for (int i = 0; i < 4; i++) {
                        // The bars turn slowly with s.age * 0.05 and span the full ring diameter,
                        // from -3 * z to 3 * z.
                        g.push().ry(i * (float) Math.PI * 0.5f + s.age * 0.05f)
                         .box(-0.06f, 0.1f, -3f * z, 0.06f, 0.12f, 3f * z).pop();
                    }
                });
        // A 20-tall column around the user, shown only during its bump.
        r.emitCol(q, p, s, 0xFFFFF0, o * pillar, 1.6f,
                g -> g.column(0, 20f, 1.2f, 0.6f, 10));
    }

    private static void supremeCommand(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        r.emitCol(q, p, s, 0xF0E0A0, o * FxKit.bump(t, 0f, 0.9f), 1.3f,
                g -> g.push().tr(0, 2.6f, 0).draw(in -> {
                    // Five rays fanned from -0.6 to 0.6 rad in 0.3 steps, each 0.8 long, with a
                    // small ring at their base.
                    for (int i = 0; i < 5; i++) in.push().rz(-0.6f + i * 0.3f).box(-0.03f, 0, -0.01f, 0.03f, 0.8f, 0.01f).pop();
                    in.ringXY(0.15f, 0.25f, 10);
                }).pop());
        // The ground ring expands to t * 16 * z.
        r.emitCol(q, p, s, 0xFFFFF0, o * (1f - t), 1.2f,
                g -> g.ring(0.1f, t * 16f * z, t * 16f * z + 0.3f, 36));
    }

    private static void godvalleyPurge(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        float sweep = FxKit.ease(FxKit.out(t, 0f, 0.55f));
        // side is -1, 0 and 1, giving three sweeps yawed -0.4, 0 and 0.4 rad.
        for (int side = -1; side <= 1; side++) {
            // yaw is a fresh local each pass so the lambdas below can capture it.
            float yaw = side * 0.4f;
            // The crescent is laid flat and travels 55 * z along its yawed direction.
            r.emitCol(q, p, s, 0xF0E0A0, o * (1f - FxKit.out(t, 0.75f, 0.25f)), 1.5f,
                    g -> g.push().ry(yaw).tr(0, 0, sweep * 55f * z).rx(-(float) Math.PI * 0.5f)
                     .crescent(4f * z, 1f, -0.3f, 3.4415927f, 14).pop());
            // The ground trail is 0.8 wide, sits 1.4 below and stretches to the same distance.
            r.emitCol(q, p, s, 0xFF8030, o * (1f - t), 1.3f,
                    g -> g.push().ry(yaw).tr(0, -1.4f, 0).box(-0.4f, 0, 0, 0.4f, 0.1f, sweep * 55f * z).pop());
        }
    }

    private static void mfSpark(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // burst carries the spark 20 * z in the first 0.4 of t.
        float burst = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        // The head sphere leads and the tube trails 4 units behind it.
        r.emitCol(q, p, s, 0xFF5A1A, o * (1f - FxKit.out(t, 0.6f, 0.4f)), 1.5f, g ->
                g.push().tr(0, 0, burst * 20f * z).sphere(0, 0, 0, 0.3f, 6).pop()
                 .tube(burst * 20f * z - 4f, burst * 20f * z, 0.02f, 0.2f, 6));
    }

    private static void mfLance(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        // The lance reaches 36 * z in the first 0.35 of t.
        float lance = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        // The tube runs from z = 1 to the tip; the second layer places a sphere of radius 1.4 at
        // that same tip.
        r.emitCol(q, p, s, 0xFFD040, o * (1f - FxKit.out(t, 0.65f, 0.35f)), 1.6f,
                g -> g.tube(1f, 1f + lance * 36f * z, 0.45f, 0.3f, 10));
        r.emitCol(q, p, s, 0xFF5A1A, o * (1f - FxKit.out(t, 0.65f, 0.35f)), 1.5f,
                g -> g.push().tr(0, 0, 1f + lance * 36f * z).sphere(0, 0, 0, 1.4f, 6).pop());
    }

    private static void mfSight(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // The sight, scaled 4 times, hangs at height 30 as an outer ring and a filled centre.
        r.emitCol(q, p, s, 0xFF3A1A, o * FxKit.bump(t, 0f, 0.9f), 1.4f,
                g -> g.push().tr(0, 30f, 0).sc(4f).ringXY(0.3f, 0.6f, 20).ringXY(0, 0.12f, 10).pop());
        r.emitCol(q, p, s, 0xFF5A1A, o * (1f - t) * 0.5f, 1.3f, g -> {
            for (int i = 0; i < 3; i++) {
                // Three ground pulses a third apart, each wrapping 1.5 times over t and reaching a
                // radius of 64.
                float d = (t * 1.5f + i * 0.33f) % 1f;
                g.ring(0.1f, d * 64f, d * 64f + 0.5f, 60);
            }
        });
    }

    private static void lulusiaStrike(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector q, float t, float o, float z) {
        MoveFxRenderer.face(p, s);
        // Three phases: charge over 0 to 0.55, beam opening over 0.55 to 0.65, and boom2 from 0.62
        // to 1, slightly overlapping the beam.
        float charge = FxKit.out(t, 0f, 0.55f);
        float beam = FxKit.out(t, 0.55f, 0.1f);
        float boom2 = FxKit.out(t, 0.62f, 0.38f);
        // The charge layer fades as the beam appears, because its factor includes 1 - beam.
        r.emitCol(q, p, s, 0xFF2A1A, o * charge * (1f - beam), 1.5f, g -> {
            // The orb sits at height 60 and grows from 1 to 3; the ground ring closes in from
            // radius 34 to 30; a line joins the orb to the ground.
            g.push().tr(0, 60f, 0).sphere(0, 0, 0, 1f + charge * 2f, 6).pop();
            g.ring(0.2f, 34f - charge * 4f, 34.5f - charge * 4f, 64);
            g.line(0, 60f, 0, 0, 0, 0, 0.05f + charge * 0.1f);
        });
        // The column is skipped until the beam phase begins.
        if (beam > 0f) {
            // Column radii 30 * beam and 22 * beam widen to full size over the 0.1 beam window and
            // fade with boom2.
            r.emitCol(q, p, s, 0xFFF8E0, o * (1f - boom2), 1.7f,
                    g -> g.column(0, 60f, 30f * beam, 22f * beam, 24));
        }
        // The gate hides the blast until boom2 starts; it then grows to radius 34 around height 2.
        r.emitCol(q, p, s, 0xFF5A1A, o * (1f - boom2) * (boom2 > 0f ? 1f : 0f), 1.5f,
                g -> g.sphere(0, 2f, 0, boom2 * 34f, 12));
        // The smoke uses 0.7 once boom2 starts; its sphere rises to 40 while its column grows to
        // match.
        r.emitCol(q, p, s, 0x2A1A1A, o * (1f - boom2) * (boom2 > 0f ? 0.7f : 0f), 0.3f,
                g -> g.push().tr(0, boom2 * 40f, 0).sphere(0, 0, 0, boom2 * 20f, 8).pop()
                      .column(0, boom2 * 40f, boom2 * 8f, boom2 * 5f, 12));
    }
}
