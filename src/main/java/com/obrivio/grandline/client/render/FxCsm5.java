/*
 * Draws the Chainsaw Man family of move effects. draw switches on the state's kind, hands the
 * handled kinds to one routine each, and returns false for any other kind. Every routine builds
 * eased progress values from pt, multiplies them into the alpha f, and submits shapes through
 * MoveFxRenderer.emitCol using FxGeo's push, transform and pop stack. The one-shot effects grow
 * and fade with pt, while the AX_/CX_ forms fade in with pt and animate continuously from s.age.
 * The forms share the headSaw and arms placement helpers.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Chainsaw Man move effects: contract, price, revert, refuel, nail, forge,
 * rank-up, the awakening, the Chainsaw Man form and the CX_* weapon forms. */
final class FxCsm5 {
    /**
     * Only static members, so the class is never instantiated.
     */
    private FxCsm5() {}

    /**
     * Returns true after dispatching a handled kind and false from the default branch, which lets
     * the caller tell whether this renderer drew anything; f scales every alpha emitted below.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                        SubmitNodeCollector out, float pt, float f) {
        // sc comes from s.size and is passed only to the one-shot effects; the AX_/CX_ form
        // routines take no size argument.
        float sc = s.size;
        switch (s.kind) {
            case AWAKEN_CHAINSAW_MAN -> heroAwaken(r, s, pose, out, pt, f, sc);
            case CONTRACT_SEALED -> sealed(r, s, pose, out, pt, f, sc);
            case PRICE_PAID -> price(r, s, pose, out, pt, f, sc);
            case HYBRID_REVERT -> revert(r, s, pose, out, pt, f, sc);
            case BLOOD_REFUEL -> refuel(r, s, pose, out, pt, f, sc);
            case CURSE_NAIL_MARK -> nailMark(r, s, pose, out, pt, f, sc);
            case WEAPON_FORGED -> forged(r, s, pose, out, pt, f, sc);
            case HUNTER_RANK_UP -> rankUp(r, s, pose, out, pt, f, sc);
            case AX_CHAINSAW_MAN -> heroForm(r, s, pose, out, pt, f);
            case CX_CHAINSAW -> chainsawForm(r, s, pose, out, pt, f);
            case CX_BOMB -> bombForm(r, s, pose, out, pt, f);
            case CX_KATANA -> katanaForm(r, s, pose, out, pt, f);
            case CX_CROSSBOW -> crossbowForm(r, s, pose, out, pt, f);
            case CX_SWORD -> swordForm(r, s, pose, out, pt, f);
            case CX_SPEAR -> spearForm(r, s, pose, out, pt, f);
            case CX_WHIP -> whipForm(r, s, pose, out, pt, f);
            case CX_FLAMETHROWER -> flameForm(r, s, pose, out, pt, f);
            case CX_FUTURE -> futureForm(r, s, pose, out, pt, f);
            case CX_DOLLS -> dollsForm(r, s, pose, out, pt, f);
            case CX_ZOMBIES -> zombiesForm(r, s, pose, out, pt, f);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** Contract seal: a turning seal, three small stacked rings at the hand
     * and a rising column. */
    private static void sealed(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector out, float pt, float f, float sc) {
        // circle is eased progress over the 0 to 0.5 window of pt, so the seal radius (1.6 times
        // circle) and the column height (2.4 times circle) finish growing at the same moment.
        float circle = FxKit.ease(FxKit.out(pt, 0, 0.5f));
        float life = BleachKit.fade(pt, 0.6f);
        // The seal's angle argument grows with s.age (0.03 per unit), so it keeps turning after
        // circle has settled.
        BleachKit.seal(r, s, pose, out, f * life, s.color, 1.6f * circle, 0.05f,
            s.age * 0.03f, 6);
        r.emitCol(out, pose, s, 0xB8B8C0, f * life, 1.2f, geo -> {
            for (int i = 0; i < 3; i++) {
                // Three rings stacked 0.07 apart at x 0.38, at heights 0.75, 0.82 and 0.89.
                geo.push().tr(0.38f, 0.75f + i * 0.07f, 0).ring(0, 0.07f, 0.09f, 10).pop();
            }
        });
        r.emitCol(out, pose, s, s.color, f * life * 0.6f, 1.3f,
            geo -> geo.column(0, 2.4f * circle, 0.5f, 0.2f, 12));
    }

    /** Price paid: droplets spiralling upward over a spreading dark disc. */
    private static void price(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                              SubmitNodeCollector out, float pt, float f, float sc) {
        // fall drives both the droplet phase and the disc radius, so the disc reaches 1.2 as the
        // droplets finish their sweep.
        float fall = FxKit.out(pt, 0, 0.9f);
        float life = BleachKit.fade(pt, 0.6f);
        r.emitCol(out, pose, s, s.color, f * life, 1.3f, geo -> {
            for (int i = 0; i < 10; i++) {
                // Each of the ten droplets gets a phase offset of 0.1, and the modulo wraps it
                // back to the bottom. For example, fall 0.95 and i 3 give u 0.25. Height rises
                // from 1.2 to 3.6, the spiral radius 0.3u widens, and the size 0.07(1-u) shrinks
                // to nothing at the top, so the wrap back to full size happens at the bottom of
                // the spiral.
                float u = (fall + i / 10.0f) % 1;
                geo.sphere(Mth.sin(u * 8 + i) * 0.3f * u, 1.2f + u * 2.4f,
                    Mth.cos(u * 8 + i) * 0.3f * u, 0.07f * (1 - u), 5);
            }
        });
        // Dark disc spreading on the ground.
        r.emitCol(out, pose, s, 0x1A0A1A, f * life * 0.5f, 0f,
            geo -> geo.disc(0.03f, 1.2f * fall, 18));
    }

    /** Hybrid revert: the head and arm saws shrinking away while blood
     * splatters. */
    private static void revert(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector out, float pt, float f, float sc) {
        // rip runs over the 0 to 0.6 window of pt. The saw alpha and length both use 1 - rip
        // rather than life, so the saws are gone when rip reaches 1.
        float rip = FxKit.out(pt, 0, 0.6f);
        float life = BleachKit.fade(pt, 0.5f);
        // Head saw and both arm saws retracting.
        r.emitCol(out, pose, s, 0xC8C8D0, f * (1 - rip), 1.15f, geo -> {
            // The head saw sits at height 1.75, tilted by -0.4 rad about x.
            geo.push().tr(0, 1.75f, 0.1f).rx(-0.4f).draw(g ->
                CsmKit.saw(g, 0.8f * (1 - rip), 1.0f, 0)).pop();
            // i takes only -1 and 1, which mirrors the arm saws to x -0.4 and 0.4.
            for (int i = -1; i <= 1; i += 2) {
                geo.push().tr(i * 0.4f, 1.0f, 0.2f).draw(g ->
                    CsmKit.saw(g, 0.8f * (1 - rip), 1.0f, 0)).pop();
            }
        });
        // The splatter is driven by rip, so the blood spreads at the same pace as the saws shrink.
        CsmKit.splatter(r, s, pose, out, f * life, 7001, 12, rip, 1.2f);
    }

    /** Blood refuel: red motes spiralling in, with a ring at chest height. */
    private static void refuel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector out, float pt, float f, float sc) {
        float flood = FxKit.out(pt, 0, 0.9f);
        float life = BleachKit.fade(pt, 0.6f);
        // Ten motes spiral inward, with flood as their progress.
        JjkKit.spiralIn(r, s, pose, out, f * life, 0xC81A2A, 7011, 10, 1.8f,
            flood, 2.0f);
        // Ring at height 1.5 with radii 0.3 to 0.36, at half the motes' alpha.
        r.emitCol(out, pose, s, 0xC81A2A, f * life * 0.5f, 1.2f,
            geo -> geo.ring(1.5f, 0.3f, 0.36f, 14));
    }

    /** Curse nail driven in, with a pulsing glow at its head. */
    private static void nailMark(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector out, float pt, float f, float sc) {
        float life = BleachKit.fade(pt, 0.7f);
        // corrupt swings between 0.6 and 1.0 with s.age. It scales both the glow's alpha and its
        // radius, so the radius ranges from 0.072 to 0.12.
        float corrupt = 0.8f + 0.2f * Mth.sin(s.age * 0.4f);
        // Both emits translate to (0.1, 1.1, 0.3), which keeps the glow on the nail. The nail is
        // tilted 1.7707964 rad about x, a little over a quarter turn.
        r.emitCol(out, pose, s, 0x8A8A9A, f * life, 1.2f, geo ->
            geo.push().tr(0.1f, 1.1f, 0.3f).rx(1.7707964f)
                .draw(g -> JjkKit.nail(g, 0.4f)).pop());
        r.emitCol(out, pose, s, 0x8A3AC8, f * life * corrupt, 1.35f,
            geo -> geo.push().tr(0.1f, 1.1f, 0.3f)
                .sphere(0, 0, 0, 0.12f * corrupt, 6).pop());
    }

    /** Weapon forged: a spinning blade growing in, with sparks and a widening
     * ring. */
    private static void forged(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector out, float pt, float f, float sc) {
        MoveFxRenderer.face(pose, s);
        // burn is eased over the first half of pt. The blade makes two full turns (burn times 4π)
        // while its length grows to 1.0.
        float burn = FxKit.ease(FxKit.out(pt, 0, 0.5f));
        float life = BleachKit.fade(pt, 0.6f);
        // The blade growing in while it spins.
        r.emitCol(out, pose, s, 0x2A2A44, f * life, 1.3f, geo ->
            geo.push().tr(0.4f, 1.0f, 0.4f).ry(burn * Mth.TWO_PI * 2).rx(Mth.HALF_PI)
                .draw(g -> FxKit.sword(g, 1.0f * burn)).pop());
        BleachKit.sparks(r, s, pose, out, f * life, 0xFFD0A0, 7021, 14, burn, 1.2f);
        // The ring is centred on the blade's position and widens from radii 0.4–0.45 to 0.8–0.85
        // as burn goes from 0 to 1.
        r.emitCol(out, pose, s, 0xC81A2A, f * life * 0.5f, 1.3f,
            geo -> geo.push().tr(0.4f, 1.0f, 0.4f)
                .ring(0, 0.4f + burn * 0.4f, 0.45f + burn * 0.4f, 16).pop());
    }

    /** Rank-up: a spinning star rising above the head, rings climbing upward. */
    private static void rankUp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector out, float pt, float f, float sc) {
        float climb = FxKit.out(pt, 0, 0.7f);
        float life = BleachKit.fade(pt, 0.6f);
        // The star rises from 2.4 to 2.8 with climb and spins on its own with s.age.
        r.emitCol(out, pose, s, 0xE8C040, f * life, 1.45f, geo ->
            geo.push().tr(0, 2.4f + climb * 0.4f, 0).ry(s.age * 0.1f)
                .draw(g -> RigKit.star5(g, 0.3f, 0.14f)).pop());
        for (int i = 0; i < 3; i++) {
            // The three rings are a third of a cycle apart, and each cycles 1.5 times as climb
            // goes from 0 to 1. For example, climb 0.5 and i 2 give u about 0.42: height about 1.0
            // and alpha about 0.58 of full. Alpha falls to zero at the top, so the jump back to
            // the ground is not visible.
            float u = (climb * 1.5f + i / 3.0f) % 1;
            r.emitCol(out, pose, s, 0xF4E08A, f * life * (1 - u), 1.3f,
                geo -> geo.ring(u * 2.4f, 0.5f, 0.56f, 20));
        }
    }

    /** Chainsaw Man awakening: a dark column, a ring of spinning saws, two
     * shockwaves and a wide blood splatter. */
    private static void heroAwaken(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector out, float pt, float f, float sc) {
        MoveFxRenderer.face(pose, s);
        // burst completes in the first 0.35 of pt, so the awakening peaks well before it fades.
        float burst = FxKit.ease(FxKit.out(pt, 0, 0.35f));
        float life = BleachKit.fade(pt, 0.6f);
        // The column's height (4.0) and radius (1.2) both grow with burst, at 60% alpha.
        r.emitCol(out, pose, s, 0x1A1A1E, f * life * 0.6f, 0.6f,
            geo -> geo.column(0, 4.0f * burst, 1.2f * burst, 0.4f, 14));
        r.emitCol(out, pose, s, 0xC8C8D0, f * life, 1.25f, geo -> {
            for (int i = 0; i < 8; i++) {
                // Eight saws sit 45 degrees apart around y. The whole ring turns with s.age, and
                // each saw is tilted -0.6 rad and pushed 0.5 outward.
                geo.push().tr(0, 1.2f, 0).ry(i * Mth.TWO_PI / 8 + s.age * 0.1f)
                    .rx(-0.6f).tr(0, 0, 0.5f)
                    .draw(g -> CsmKit.saw(g, 1.6f * burst, 1.2f, s.age)).pop();
            }
        });
        // The dark shock expands with burst to 6 times sc. The red one runs on the later 0.1 to
        // 0.5 window, out to 8 times sc at 60% alpha, so the two rings separate.
        BleachKit.shock(r, s, pose, out, f * life, 0x1A1A1E, burst, 6.0f * sc, 0.10f);
        BleachKit.shock(r, s, pose, out, f * life * 0.6f, 0xC81A2A,
            FxKit.out(pt, 0.1f, 0.5f), 8.0f * sc, 1.2f);
        CsmKit.splatter(r, s, pose, out, f * life, 7201, 40, burst, 4.0f * sc);
    }

    /** Chainsaw Man form: saws from the head, both arms and down the back,
     * glowing eyes and occasional blood. */
    private static void heroForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        // reveal fades the form in with pt; engine, taken from s.age, is passed to every saw as
        // its animation value.
        float reveal = FxKit.ease(pt);
        float engine = s.age * 1.1f;
        // All seven blades: head, arms and four down the back.
        r.emitCol(out, pose, s, 0x2A2A30, f * reveal, 1.15f, geo -> {
            headSaw(geo, reveal, engine, 1.1f);
            arms(geo, g -> CsmKit.saw(g, 1.1f * reveal, 1.1f, engine));
            // Four back saws step down by 0.25 from height 1.55 to 0.8 at z -0.2. They are tilted
            // 2.84 rad about x, so they point backward.
            for (int i = 0; i < 4; i++) {
                geo.push().tr(0, 1.55f - i * 0.25f, -0.2f).rx(2.8415928f)
                    .draw(g -> CsmKit.saw(g, 0.6f * reveal, 0.8f, engine)).pop();
            }
        });
        // Eyes.
        r.emitCol(out, pose, s, 0xF4F4F4, f * reveal, 1.5f, geo -> {
            // The two eyes sit at x -0.09 and 0.09 at the front of the head.
            geo.push().tr(0, 1.65f, 0.26f)
                .sphere(-0.09f, 0, 0, 0.035f, 4)
                .sphere(0.09f, 0, 0, 0.035f, 4).pop();
        });
        // Age is truncated, so the splatter draws on every frame of each whole tick whose number
        // is a multiple of 6 (for example, age 12.0 through 12.99). The integer argument changes
        // with age, so each burst differs from the last.
        if (((int) s.age) % 6 == 0) {
            CsmKit.splatter(r, s, pose, out, f * 0.5f, 7211 + ((int) s.age), 5,
                0.5f, 1.0f);
        }
    }

    /** Saw sticking out of the forehead. */
    private static void headSaw(FxGeo geo, float reveal, float engine, float length) {
        // chainsawForm places its motor with this same translate and tilt, so changing one means
        // changing the other.
        geo.push().tr(0, 1.75f, 0.12f).rx(-0.35f)
            .draw(g -> CsmKit.saw(g, length * reveal, 1.1f, engine)).pop();
    }

    /** Draws the part once on each forearm. */
    private static void arms(FxGeo geo, Consumer<FxGeo> part) {
        // The part is mirrored to x -0.38 and 0.38 at height 0.95 and tilted 1.3207964 rad about
        // x. spearForm and whipForm repeat this offset in their own loops.
        for (int i = -1; i <= 1; i += 2) {
            geo.push().tr(i * 0.38f, 0.95f, 0.15f).rx(1.3207964f).draw(part).pop();
        }
    }

    /** Chainsaw form: head blade and both forearm blades. */
    private static void chainsawForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        float reveal = FxKit.ease(pt);
        float engine = s.age * 0.9f;
        r.emitCol(out, pose, s, 0xC8C8D0, f * reveal, 1.15f, geo -> {
            // The same head saw as the hero form, but shorter (0.75 against 1.1).
            headSaw(geo, reveal, engine, 0.75f);
            arms(geo, g -> CsmKit.saw(g, 0.85f * reveal, 1.0f, engine));
        });
        // Motor on the head saw and the pull cord.
        r.emitCol(out, pose, s, 0xE8E8F0, f * reveal, 1.25f, geo -> {
            geo.push().tr(0, 1.75f, 0.12f).rx(-0.35f)
                .draw(g -> CsmKit.motor(g, 1.0f)).pop();
            geo.line(0, 1.25f, 0.24f, 0.05f, 1.0f, 0.28f, 0.012f); // cord
            // The small box sits at the cord's far end, (0.05, 1.0, 0.28), which the line on the
            // row above ends at.
            geo.push().tr(0.05f, 1.0f, 0.28f).cbox(0, 0, 0, 0.05f, 0.015f, 0.015f).pop();
        });
        // The same truncated-age test as heroForm, but on every eighth tick.
        if (((int) s.age) % 8 == 0) { // throwing off blood around the spinning saws
            CsmKit.splatter(r, s, pose, out, f * 0.5f, 7101 + ((int) s.age), 4,
                0.5f, 0.8f);
        }
    }

    /** Bomb form: round bomb head with a lit fuse and a pin ring. */
    private static void bombForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        float reveal = FxKit.ease(pt);
        // beep swings between 0.2 and 1.0 and scales both the spark tip's alpha and its radius.
        float beep = 0.6f + 0.4f * Mth.sin(s.age * 1.3f);
        r.emitCol(out, pose, s, 0x2A2A30, f * reveal, 1.1f, geo -> {
            geo.sphere(0, 1.70f, 0, 0.33f * reveal, 12); // round bomb head
            // The cap column starts at 2.0 and is 0.12 tall, so the fuse line starts at its top,
            // 2.12.
            geo.push().tr(0, 2.0f, 0).column(0, 0.12f, 0.08f, 0.07f, 8).pop(); // fuse cap
        });
        r.emitCol(out, pose, s, 0xD8D8E0, f * reveal, 1.2f,
            geo -> geo.push().tr(0.1f, 1.38f, 0.16f).ringXY(0.030f, 0.045f, 10).pop()); // pin ring
        r.emitCol(out, pose, s, 0x8A6A4A, f * reveal, 1.1f,
            geo -> geo.line(0, 2.12f, 0, 0.06f, 2.3f, -0.04f, 0.015f)); // fuse
        // The tip is placed at the fuse line's end point, (0.06, 2.3, -0.04).
        r.emitCol(out, pose, s, 0xFFC060, f * reveal * beep, 1.5f,
            geo -> geo.sphere(0.06f, 2.3f, -0.04f, 0.05f * beep, 5)); // spark tip
        // Sparks appear on ticks whose truncated age is a multiple of 6.
        if (((int) s.age) % 6 == 0) {
            BleachKit.sparks(r, s, pose, out, f * 0.6f, 0xFFD080, 7111 + ((int) s.age), 4,
                0.5f, 0.5f);
        }
    }

    /** Katana form: blades from the head and both arms, a small block at the
     * hip and a glint along the arm blades. */
    private static void katanaForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        float reveal = FxKit.ease(pt);
        r.emitCol(out, pose, s, 0xD8D8E0, f * reveal, 1.25f, geo -> {
            // The head katana is tilted -0.5 rad and drawn shorter and thinner than the arm ones.
            geo.push().tr(0, 1.85f, 0.05f).rx(-0.5f)
                .draw(g -> BleachKit.katana(g, 0.8f * reveal, 0.08f)).pop();
            arms(geo, g -> BleachKit.katana(g, 1.0f * reveal, 0.10f));
        });
        r.emitCol(out, pose, s, 0x5A5A5A, f * reveal, 1.1f,
            geo -> geo.push().tr(-0.4f, 0.85f, 0.2f).cbox(0, 0, 0, 0.03f, 0.03f, 0.10f).pop());
        // The glint alpha pulses between 0.1 and 0.7. Its line length, 1.0 times reveal, matches
        // the arm katana length, so the glint runs the full blade.
        r.emitCol(out, pose, s, 0xFFFFFF, f * reveal * (0.4f + 0.3f * Mth.sin(s.age * 0.2f)),
            1.4f, geo -> arms(geo, g -> g.line(0, 0, 0, 0, 1.0f * reveal, 0, 0.008f))); // edge glint
    }

    /** Crossbow form: a crossbow with a loaded bolt at the head. */
    private static void crossbowForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        float reveal = FxKit.ease(pt);
        // This sc is FxGeo's scale call, not the size parameter. The crossbow is scaled by 0.8
        // times reveal, while the bolt at the same origin grows through its own length argument.
        r.emitCol(out, pose, s, 0xC8A06A, f * reveal, 1.2f, geo -> geo.push()
            .tr(0, 1.75f, 0.10f).sc(reveal * 0.8f)
            .draw(g -> CsmKit.crossbow(g, 1.0f, 0.6f)).pop());
        r.emitCol(out, pose, s, 0xE8D8B8, f * reveal, 1.25f, geo -> geo.push()
            .tr(0, 1.75f, 0.10f)
            .draw(g -> CsmKit.bolt(g, 0.5f * reveal)).pop());
    }

    /** Sword form: blades from both arms and the head. */
    private static void swordForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        float reveal = FxKit.ease(pt);
        r.emitCol(out, pose, s, 0xC8C8D8, f * reveal, 1.25f, geo -> {
            arms(geo, g -> FxKit.sword(g, 1.3f * reveal));
            // The head sword is half the arm length (0.6 against 1.3) and tilted -0.2 rad.
            geo.push().tr(0, 1.85f, 0).rx(-0.2f)
                .draw(g -> FxKit.sword(g, 0.6f * reveal)).pop();
        });
    }

    /** Spear form: spears from both arms and a shorter one from the head. */
    private static void spearForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        float reveal = FxKit.ease(pt);
        r.emitCol(out, pose, s, 0xA8A8B8, f * reveal, 1.25f, geo -> {
            // This loop uses the arms offset with a -0.25 rad tilt instead of the helper's angle,
            // so the spears point nearly straight up.
            for (int i = -1; i <= 1; i += 2) {
                geo.push().tr(i * 0.38f, 0.95f, 0.15f).rx(-0.25f)
                    .draw(g -> RigKit.spear(g, 0.10f, 1.4f * reveal)).pop();
            }
            // The head spear is tilted back by -1.2707963 rad, is half the arm length, and passes
            // 0 as its first argument instead of 0.10.
            geo.push().tr(0, 1.85f, 0).rx(-1.2707963f)
                .draw(g -> RigKit.spear(g, 0f, 0.7f * reveal)).pop();
        });
    }

    /** Whip form: wavering whips from both arms and the back of the head. */
    private static void whipForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        float reveal = FxKit.ease(pt);
        float sway = s.age * 0.15f;
        r.emitCol(out, pose, s, 0x6A4A3A, f * reveal, 1.15f, geo -> {
            for (int i = -1; i <= 1; i += 2) {
                // The loop variable changes, so it cannot be captured by the lambda; side is a
                // final copy. Adding side to sway puts the two arm whips 2 rad out of phase.
                final float side = i;
                geo.push().tr(side * 0.38f, 0.95f, 0.1f).rx(2.1707964f)
                    .draw(g -> FxKit.wiggle(g, 1.6f * reveal, 0.25f, 1.5f, sway + side, 0.05f, 0.015f, 14)).pop();
            }
            // The head whip starts behind the head at z -0.1, and its phase advances 1.3 times
            // faster than the arm whips'.
            geo.push().tr(0, 1.85f, -0.1f).rx(-2.5415926f)
                .draw(g -> FxKit.wiggle(g, 1.0f * reveal, 0.15f, 1.5f, sway * 1.3f, 0.04f, 0.012f, 10)).pop();
        });
    }

    /** Flamethrower form: a nozzle at the head with a flickering flame in front. */
    private static void flameForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        float reveal = FxKit.ease(pt);
        // flick ranges from 0.6 to 1.0 and scales both the flame's alpha and its length.
        float flick = 0.8f + 0.2f * Mth.sin(s.age * 0.9f);
        r.emitCol(out, pose, s, 0x5A5A5A, f * reveal, 1.1f, geo -> geo.push()
            .tr(0, 1.60f, 0.05f).sc(reveal)
            .draw(g -> CsmKit.nozzle(g, 0.9f)).pop());
        // The flame sits at z 0.5, in front of the nozzle at z 0.05.
        r.emitCol(out, pose, s, 0xFF8A2A, f * reveal * flick, 1.45f, geo -> geo.push()
            .tr(0, 1.70f, 0.5f)
            .draw(g -> RigKit.flameTongue(g, 0.3f * flick, 0.1f, s.age * 0.3f)).pop());
    }

    /** Future form: one glowing eye with a slowly turning ring around it. */
    private static void futureForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        float glint = 0.7f + 0.3f * Mth.sin(s.age * 0.15f); // slow flicker
        r.emitCol(out, pose, s, 0xE8D060, f * FxKit.ease(pt) * glint, 1.5f, geo -> {
            geo.push().tr(0.08f, 1.65f, 0.26f).sphere(0, 0, 0, 0.03f, 5).pop();
            // The ring is placed 0.01 in front of the eye and turns about z with s.age.
            geo.push().tr(0.08f, 1.65f, 0.27f).rz(s.age * 0.05f).ringXY(0.045f, 0.055f, 12).pop();
        });
    }

    /** Dolls form: three dolls standing behind, bobbing and now and then
     * twitching. */
    private static void dollsForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector out, float pt, float f) {
        MoveFxRenderer.face(pose, s);
        float reveal = FxKit.ease(pt);
        r.emitCol(out, pose, s, 0xE8C8B8, f * reveal, 1.1f, geo -> {
            for (int i = 0; i < 3; i++) {
                // The angles are π - 0.7, π and π + 0.7 at radius 1.6, so the middle doll stands
                // at (0, -1.6): opposite the +z side where the forms draw their eyes.
                float a = (float) Math.PI + (i - 1) * 0.7f;
                float hang = 1.6f;
                // bend is 0.3 only while the sine is above 0.8, a short stretch of each cycle,
                // which gives the twitch. The phase offset of 2 per doll keeps the dolls from
                // twitching together.
                float bend = Mth.sin(s.age * 0.4f + i * 2) > 0.8f ? 0.3f : 0;
                // Math.abs keeps the bob between 0 and 0.05, so a doll never sinks below its base.
                float sway = Math.abs(Mth.sin(s.age * 0.2f + i)) * 0.05f;
                geo.push().tr(Mth.sin(a) * hang, sway, Mth.cos(a) * hang)
                    .draw(g -> CsmKit.doll(g, 1.7f, bend)).pop();
            }
        });
    }

    /** Zombies form: four zombies rising out of the ground around the user. */
    private static void zombiesForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector out, float pt, float f) {
        // Unlike the other forms, this one does not call MoveFxRenderer.face first.
        float reveal = FxKit.ease(pt);
        r.emitCol(out, pose, s, 0x6A8A5A, f * reveal, 1.1f, geo -> {
            for (int i = 0; i < 4; i++) {
                // Four zombies a quarter turn apart, with the whole group orbiting slowly (0.005
                // per unit of age).
                float a = i * (float) (Math.PI / 2) + s.age * 0.005f;
                float orbit = 2.0f;
                float lurch = Mth.sin(s.age * 0.15f + i) * 0.4f;
                // Height is -1.9 times (1 - reveal), so each zombie rises from 1.9 below to 0 as
                // reveal reaches 1. ry(-a) turns each one by its own angle, and rz adds a tilt of
                // up to 0.1.
                geo.push().tr(Mth.cos(a) * orbit, -1.9f * (1 - reveal), Mth.sin(a) * orbit)
                    .ry(-a).rz(Mth.sin(s.age * 0.08f + i) * 0.1f)
                    .draw(g -> MhaKit.person(g, 1.8f, lurch, -1.3f, -1.2f, 0.8f)).pop();
            }
        });
    }
}
