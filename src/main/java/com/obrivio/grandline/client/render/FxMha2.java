/*
 * Renders the second group of MHA move effects. draw switches on st.kind and hands the renderer,
 * state, pose stack, collector, progress t, alpha a and st.size to one private builder per kind;
 * it returns false for any kind it has no case for. Each builder turns t into phase values with
 * FxKit and BleachKit. It then submits coloured geometry through re.emitCol lambdas that shape an
 * FxGeo with push, transform and pop chains, or through helpers in BleachKit, MhaKit, JjkKit,
 * AotKit and RigKit. Random layouts come from FxKit.rnd with a fixed salt per effect, and looping
 * motion reads st.age.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** MHA fx 二组。 */
final class FxMha2 {

    /**
     * The class holds only static builders, so nothing needs an instance.
     */
    private FxMha2() {
    }

    /**
     * Entry point for this group. t is the effect's progress and a its base alpha; every builder
     * multiplies its own phase curves into a. Each case only submits geometry and returns nothing,
     * so the boolean is the only signal back: true means a builder for st.kind ran, false means
     * the kind falls outside this group.
     */
    static boolean draw(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector col, final float t, final float a) {
        // Read once and passed to every builder as s, the move's size scale. Helpers that take
        // their own size argument, such as creationGlow, get literal sizes instead of s.
        final float s = st.size;
        switch (st.kind) {
            case HARDENING -> hardening(re, st, pose, col, t, a, s);
            case RED_GAUNTLET -> redGauntlet(re, st, pose, col, t, a, s);
            case RED_COUNTER -> redCounter(re, st, pose, col, t, a, s);
            case RED_RIOT_UNBREAKABLE -> unbreakable(re, st, pose, col, t, a, s);
            case FROG_TONGUE -> tongue(re, st, pose, col, t, a, s);
            case FROG_KICK -> frogKick(re, st, pose, col, t, a, s);
            case FROG_LEAP -> frogLeap(re, st, pose, col, t, a, s);
            case TOXIC_MUCUS -> mucus(re, st, pose, col, t, a, s);
            case CAMOUFLAGE -> camouflage(re, st, pose, col, t, a, s);
            case CREATION_STAFF -> staff(re, st, pose, col, t, a, s);
            case CREATION_CANNON -> cannon(re, st, pose, col, t, a, s);
            case CREATION_SHIELD -> shield(re, st, pose, col, t, a, s);
            case CREATION_NET -> net(re, st, pose, col, t, a, s);
            case CREATION_BOMBS -> matryoshka(re, st, pose, col, t, a, s);
            case CREATION_INSULATION -> insulation(re, st, pose, col, t, a, s);
            case ELECTRIFICATION -> electrification(re, st, pose, col, t, a, s);
            case INDISCRIMINATE_SHOCK -> shock13(re, st, pose, col, t, a, s);
            case POINTER_SHOT -> pointerShot(re, st, pose, col, t, a, s);
            case ELECTRIC_PUNCH -> shockPunch(re, st, pose, col, t, a, s);
            case INDISCRIMINATE_SHOCK_2M -> shock2m(re, st, pose, col, t, a, s);
            case DARK_SHADOW -> darkShadow(re, st, pose, col, t, a, s);
            case BLACK_ANKH -> blackAnkh(re, st, pose, col, t, a, s);
            case JET_BLACK_FALLEN_ANGEL -> fallenAngel(re, st, pose, col, t, a, s);
            case ABYSSAL_BLACK_HOLE -> abyssal(re, st, pose, col, t, a, s);
            case DARK_SHADOW_RAMPAGE -> rampage(re, st, pose, col, t, a, s);
            case EARPHONE_JACK -> jack(re, st, pose, col, t, a, s);
            case HEARTBEAT_FUZZ -> fuzz(re, st, pose, col, t, a, s);
            case HEARTBEAT_SURROUND -> surround(re, st, pose, col, t, a, s);
            case HEARTBEAT_WALL -> heartWall(re, st, pose, col, t, a, s);
            case TAPE_SHOT -> tapeShot(re, st, pose, col, t, a, s);
            case TAPE_SWING -> tapeSwing(re, st, pose, col, t, a, s);
            case TAPE_COCOON -> tapeCocoon(re, st, pose, col, t, a, s);
            case TAPE_SPIN -> tapeWhirl(re, st, pose, col, t, a, s);
            case TAIL_WHIP -> tailWhip(re, st, pose, col, t, a, s);
            case TAIL_STRIKE -> tailStrike(re, st, pose, col, t, a, s);
            case TAIL_VAULT -> tailVault(re, st, pose, col, t, a, s);
            case TAIL_HURRICANE -> tailHurricane(re, st, pose, col, t, a, s);
            case NAVEL_LASER -> navelLaser(re, st, pose, col, t, a, s);
            case CANT_STOP_TWINKLING -> twinkling(re, st, pose, col, t, a, s);
            case SUPER_NOVA_LASER -> laserNova(re, st, pose, col, t, a, s);
            case TWINKLE_STEP -> twinkleStep(re, st, pose, col, t, a, s);
            case ACID_SHOT -> acidShot(re, st, pose, col, t, a, s);
            case ACID_VEIL -> acidVeil(re, st, pose, col, t, a, s);
            case ACID_SLIDE -> acidSlide(re, st, pose, col, t, a, s);
            case ACID_MAN -> acidPool(re, st, pose, col, t, a, s);
            // Any kind not listed above returns false without touching pose or the collector, so
            // the caller can route it elsewhere.
            default -> {
                return false;
            }
        }
        // Reached only after one of the listed builders has run.
        return true;
    }

    private static void hardening(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // io drives the ring height, so the pair of rings climbs from the feet to about 1.9 blocks
        // while the fade lowers the alpha.
        final float io = FxKit.out(t, 0.0F, 0.5F);
        final float fade = BleachKit.fade(t, 0.55F);
        // The second ring trails 0.15 below the first and is narrower (0.38 to 0.42 against 0.36
        // to 0.46), giving a doubled band. This effect ignores s, so its size does not follow the
        // move size.
        re.emitCol(c, pose, st, 0xC83A2A, a * fade, 1.2F, g -> g.ring(io * 1.9F, 0.36F, 0.46F, 18)
                .ring(io * 1.9F - 0.15F, 0.38F, 0.42F, 18));
        // The sparks reuse io as their progress, so they spread in step with the rising rings.
        BleachKit.sparks(re, st, pose, c, a * fade, 0xFF8A6A, 0x192, 10, io, 1.2F);
    }

    private static void redGauntlet(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // face runs before any emit so that every piece below is built from the pose as face
        // leaves it; moving it after an emit would place that piece in a different frame.
        MoveFxRenderer.face(pose, st);
        // ease over the first 0.28 of t makes the fist arrive early. At pop = 1 the fist sits at z
        // = -1.6 + 1.3 = -0.3.
        final float pop = FxKit.ease(FxKit.out(t, 0.0F, 0.28F));
        final float fade = BleachKit.fade(t, 0.55F);
        re.emitCol(c, pose, st, 0xE84A3A, a * fade, 1.1F, g -> {
            g.push().tr(0.0F, 0.0F, -1.6F + pop * 1.3F).draw(sub -> {
                MhaKit.fist(sub, 0.3F * s);
                // Six small cones are pushed out 0.25·s from the fist's centre. Each is rotated by
                // i radians, so they sit at 0 to 5 radians around the z axis.
                for (int i = 0; i < 6; i++) {
                    sub.push().rz(i).tr(0.0F, 0.25F * s, 0.0F).cone(0.05F, 0.15F, 4).pop();
                }
            }).pop();
        });
        // Unlike the other layers, the sparks use the raw alpha a with no fade, so their own
        // progress curve alone controls them.
        BleachKit.sparks(re, st, pose, c, a, 0xFFB08A, 0x19B, 14, FxKit.out(t, 0.2F, 0.5F), s * 1.5F);
        BleachKit.cracks(re, st, pose, c, a * fade, 0x3A1A14, 0x19C, 6, 0.9F);
    }

    private static void redCounter(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        MoveFxRenderer.face(pose, st);
        // hit is a bump over t 0 to 0.35 and scales both the hexagon and the white streaks, so
        // they appear on impact and vanish again. blast starts at 0.3 and drives the rebound.
        final float hit = FxKit.bump(t, 0.0F, 0.35F);
        final float blast = FxKit.out(t, 0.3F, 0.4F);
        final float fade = BleachKit.fade(t, 0.6F);
        // ringXY with 6 segments gives a hexagon facing the viewer 0.8 ahead of the origin.
        re.emitCol(c, pose, st, 0xFF5A4A, a * hit, 1.2F, g -> g.push().tr(0.0F, 0.0F, -0.8F)
                .ringXY(0.6F, 0.7F, 6).pop());
        re.emitCol(c, pose, st, 0xFFFFFF, a * hit, 1.1F, g -> {
            // Ten white lines start at the hexagon's centre and end at random points within ±0.8
            // in x and y and 0.9 to 1.3 ahead. Each line takes exactly three draws, so adding a
            // draw would move every later line.
            final Random r = FxKit.rnd(st, 0x1A5);
            for (int i = 0; i < 10; i++) {
                g.line(0.0F, 0.0F, -0.8F, (r.nextFloat() - 0.5F) * 1.6F,
                        (r.nextFloat() - 0.5F) * 1.6F, -0.9F - r.nextFloat() * 0.4F, 0.04F);
            }
        });
        // FxKit.out(t, 0.3, 0.05) gates this sphere in over a short window from t = 0.3. Its z
        // goes from -0.6 to -0.2 as blast reaches 1, and it sits 0.3 above centre.
        re.emitCol(c, pose, st, 0xFF5A4A, a * fade * FxKit.out(t, 0.3F, 0.05F), 1.25F,
                g -> g.push().tr(0.0F, 0.3F, -0.6F + blast * 0.4F).sphere(0.0F, 0.0F, 0.0F,
                        0.32F * s, 7).pop());
        // The shockwave is placed at -0.8, the same depth as the hexagon, and scales to 1.6·s.
        BleachKit.shock(re, st, pose, c, a * fade, 0xFF5A4A, blast, s * 1.6F, -0.8F);
    }

    private static void unbreakable(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // field widens the ring of spikes and shrinks them at the same time: the radius goes 0.4
        // to 1.2 while the cone length goes 0.3 to 0.05.
        final float field = FxKit.out(t, 0.0F, 0.4F);
        final float fade = BleachKit.fade(t, 0.5F);
        re.emitCol(c, pose, st, 0xA81A1A, a * fade, 1.1F, g -> {
            final Random r = FxKit.rnd(st, 0x1AF);
            // Each of the 24 spikes takes two draws, angle then height (0.3 to 1.9). The rotations
            // after the translate come from the same angle, so each spike is turned to match its
            // place on the circle.
            for (int i = 0; i < 24; i++) {
                final float ang = r.nextFloat() * Mth.TWO_PI;
                final float h = 0.3F + r.nextFloat() * 1.6F;
                final float rr = 0.4F + field * 0.8F;
                g.push().tr(Mth.cos(ang) * rr, h, Mth.sin(ang) * rr).ry(-ang + Mth.HALF_PI)
                        .rz(-Mth.HALF_PI).cone(0.06F, 0.25F * (1.0F - field) + 0.05F, 4).pop();
            }
        });
        // The shockwave ends at 2.5·s and sits 0.1 up, just off the ground.
        BleachKit.shock(re, st, pose, c, a * fade, 0xE84A3A, field, s * 2.5F, 0.1F);
    }

    private static void tongue(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        MoveFxRenderer.face(pose, st);
        // snake extends the tongue over the first 0.3 of t and retract pulls it back from t = 0.4.
        // reach = 10 · snake · (1 − retract); for example snake 1 and retract 0.25 give 7.5
        // blocks.
        final float snake = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        final float retract = FxKit.out(t, 0.4F, 0.4F);
        final float fade = BleachKit.fade(t, 0.8F);
        final float reach = 10.0F * snake * (1.0F - retract);
        re.emitCol(c, pose, st, 0xE87A8A, a * fade, 1.1F, g -> {
            // The ribbon's start is shifted by -reach and it is given length reach, so it spans
            // from the far end back toward the mouth. Its wiggle amplitude is 0.6·(1 − snake), so
            // the tongue straightens as it reaches full length, and st.age scrolls its phase.
            g.push().tr(0.0F, 0.5F, -reach).draw(sub -> MhaKit.ribbon(sub, 0.0F, -0.5F,
                    reach, 0.6F * (1.0F - snake), 0.1F, st.age * 0.3F)).pop();
            // Two rings at y 0 and 0.25 spin at st.age·0.2 around the user while the tongue is
            // out.
            g.push().ry(st.age * 0.2F).ring(0.0F, 0.4F, 0.5F, 18).ring(0.25F, 0.42F, 0.52F, 18).pop();
        });
    }

    private static void frogKick(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        MoveFxRenderer.face(pose, st);
        // The two feet travel from z -1.8 to -0.4 as snap eases from 0 to 1.
        final float snap = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        final float fade = BleachKit.fade(t, 0.55F);
        re.emitCol(c, pose, st, 0x5A9A5A, a * fade, 1.1F, g -> {
            // i takes only -1 and 1, placing one foot at x = -0.15 and one at x = +0.15.
            for (int i = -1; i <= 1; i += 2) {
                g.push().tr(i * 0.15F, 0.0F, -1.8F + snap * 1.4F)
                        .draw(sub -> MhaKit.foot(sub, 0.18F * s)).pop();
            }
        });
        // The water-drop spray uses a bump from t 0.2 over 0.4, so it appears after the feet land
        // and fades again. Its 14 droplets sit in a random box just ahead, within ±0.6 in x and
        // ±0.5 in y.
        re.emitCol(c, pose, st, 0x8AC8F0, a * FxKit.bump(t, 0.2F, 0.4F), 1.15F, g -> {
            final Random r = FxKit.rnd(st, 0x1B9);
            for (int i = 0; i < 14; i++) {
                g.push().tr((r.nextFloat() - 0.5F) * 1.2F, r.nextFloat() - 0.5F,
                        -0.3F - r.nextFloat() * 0.6F).draw(sub -> RigKit.droplet(sub, 0.06F)).pop();
            }
        });
        // The shock ends at 1.4·s with its height offset at 0.
        BleachKit.shock(re, st, pose, c, a * fade, 0x5A9A5A, FxKit.out(t, 0.2F, 0.5F), s * 1.4F, 0.0F);
    }

    private static void frogLeap(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // splash drives both spread and height. The droplets move out to 1.5 blocks while
        // sin(splash·π)·0.8 lifts them to 0.8 at splash 0.5 and back to 0 at splash 1, so they arc
        // up and land.
        final float splash = FxKit.out(t, 0.0F, 0.5F);
        final float fade = BleachKit.fade(t, 0.6F);
        re.emitCol(c, pose, st, 0x8AC8F0, a * fade, 1.15F, g -> {
            for (int i = 0; i < 12; i++) {
                // Twelve droplets are evenly spaced, 30 degrees apart, so there is no random draw
                // here.
                final float ang = i * Mth.TWO_PI / 12.0F;
                g.push().tr(Mth.cos(ang) * splash * 1.5F, Mth.sin(splash * Mth.PI) * 0.8F,
                        Mth.sin(ang) * splash * 1.5F).draw(sub -> RigKit.droplet(sub, 0.07F)).pop();
            }
        });
        re.emitCol(c, pose, st, 0x6AAA6A, a * fade, 1.05F, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // Two thin boxes at x ±0.2, 0.02 above ground and 0.01 tall, left behind by the
                // leap.
                g.push().tr(i * 0.2F, 0.02F, 0.0F).box(-0.12F, 0.0F, -0.15F, 0.12F, 0.01F, 0.2F).pop();
            }
        });
    }

    private static void mucus(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // spit drives the volley and the drip lines together, so the drips only reach as far as
        // the droplets have flown.
        final float spit = FxKit.out(t, 0.0F, 0.5F);
        final float fade = BleachKit.fade(t, 0.75F);
        // The volley fires 18 droplets of radius 0.1, ranging out to s·5.
        MhaKit.volley(re, st, pose, c, a * fade, 0x9AC86A, 0x1C3, 18, spit, s * 5.0F, 2.2F,
                g -> RigKit.droplet(g, 0.1F));
        re.emitCol(c, pose, st, 0xB8E88A, a * fade * 0.6F, 1.05F, g -> {
            final Random r = FxKit.rnd(st, 0x1C4);
            for (int i = 0; i < 8; i++) {
                // w is a side spread in [-1, 1], and d is a random distance along z up to the
                // volley's current reach. x = w·d/(s·5) keeps the drips inside the same cone: at d
                // = s·5 the side offset is w, and at half range it is w/2.
                final float w = (r.nextFloat() - 0.5F) * 2.0F;
                final float d = spit * s * 5.0F * r.nextFloat();
                // Each drip is a vertical line from the ground down 0.3 to 0.7 at the same x and
                // z, with two draws per line.
                g.line(w * d / (s * 5.0F), 0.0F, d, w * d / (s * 5.0F),
                        -0.3F - r.nextFloat() * 0.4F, d, 0.04F);
            }
        });
    }

    private static void camouflage(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.8F);
        // Nine rings stacked every 0.2 up to 1.6 blocks, each breathing slightly by 0.04·sin of
        // age plus its index.
        re.emitCol(c, pose, st, 0x3A6A3A, a * fade * 0.4F, 1.02F, g -> {
            for (int y = 0; y < 9; y++) {
                final float yy = y * 0.2F;
                final float rr = 0.35F + 0.04F * Mth.sin(st.age * 0.3F + y);
                // One band in three is hidden, and the hidden set shifts every 3 units of age. At
                // age 0 bands 0, 3 and 6 are skipped; at age 3 (int 1) bands 2, 5 and 8 are
                // skipped.
                if ((y + (int) (st.age / 3.0F)) % 3 != 0) {
                    g.push().tr(0.0F, yy, 0.0F).ring(0.0F, rr, rr + 0.06F, 14).pop();
                }
            }
        });
        re.emitCol(c, pose, st, 0x8AC88A, a * fade * 0.6F, 1.1F, g -> {
            // Ten small spheres scattered in a 0.8-wide column up to 1.9 high, at 0.6 of the faded
            // alpha.
            final Random r = FxKit.rnd(st, 0x1CD);
            for (int i = 0; i < 10; i++) {
                g.sphere((r.nextFloat() - 0.5F) * 0.8F, r.nextFloat() * 1.9F,
                        (r.nextFloat() - 0.5F) * 0.8F, 0.05F, 4);
            }
        });
    }

    /**
     * Flash shared by the creation moves, centred on x, y, z. Its size s here is a local argument,
     * not st.size. Both layers use alpha a·(1 − rise), so the glow is gone once rise reaches 1.
     * The sphere grows from 0.4·s to 1.4·s, and the ring tilts by rise·3 radians while widening.
     */
    private static void creationGlow(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float a, final float rise,
            final float x, final float y, final float z, final float s) {
        re.emitCol(c, pose, st, 0xF8E8FF, a * (1.0F - rise), 1.35F,
                g -> g.sphere(x, y, z, s * (0.4F + rise), 8));
        re.emitCol(c, pose, st, 0xFFD8F8, a * (1.0F - rise), 1.2F,
                g -> g.push().tr(x, y, z).rx(rise * 3.0F).ringXY(s * (0.6F + rise),
                        s * (0.7F + rise), 20).pop());
    }

    private static void staff(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        MoveFxRenderer.face(pose, st);
        // sprout grows the staff over the first quarter of t and also feeds the glow as its rise,
        // so the flash fades just as the staff reaches full length.
        final float sprout = FxKit.out(t, 0.0F, 0.25F);
        final float sway = FxKit.ease(FxKit.out(t, 0.2F, 0.3F));
        final float fade = BleachKit.fade(t, 0.6F);
        // The glow centre (0, 0.5, -1.2) is the same point the staff tube is translated to, so the
        // flash marks the staff's base.
        creationGlow(re, st, pose, c, a, sprout, 0.0F, 0.5F, -1.2F, 0.4F);
        // The tube length is 2.4·s·sprout and its alpha is scaled by sprout too. The rx tilt goes
        // from -1.2 to 0.8 radians as sway eases in, which swings the staff through 2 radians.
        re.emitCol(c, pose, st, 0xD8C8A8, a * fade * sprout, 1.04F, g -> g.push().tr(0.0F, 0.5F, -1.2F)
                .rx(-1.2F + sway * 2.0F).tube(0.0F, 2.4F * s * sprout, 0.05F, 0.05F, 8).pop());
        // The white swing arc is a bump from t 0.3 over 0.3, turned a quarter turn about y, with a
        // radius of 2.2·s.
        re.emitCol(c, pose, st, 0xFFFFFF, a * FxKit.bump(t, 0.3F, 0.3F), 1.2F,
                g -> g.push().tr(0.0F, 0.5F, -1.2F).ry(Mth.HALF_PI)
                        .crescent(2.2F * s, 0.15F, -1.2F, 0.8F, 14).pop());
    }

    private static void cannon(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // fold builds the barrel over t 0 to 0.3, then shot moves the ball from t 0.3 over 0.4, so
        // the ball only moves once the cannon is built.
        final float fold = FxKit.out(t, 0.0F, 0.3F);
        final float shot = FxKit.out(t, 0.3F, 0.4F);
        final float fade = BleachKit.fade(t, 0.7F);
        // The glow is placed at the barrel's origin (0.6, -0.8, 0.3) with size 0.6.
        creationGlow(re, st, pose, c, a, fold, 0.6F, -0.8F, 0.3F, 0.6F);
        // The barrel tube grows to 1.4 long with a 0.25 to 0.2 radius, and a sphere closes its
        // back end at z -0.1.
        re.emitCol(c, pose, st, 0x6A6A72, a * fade * fold, 1.02F, g -> g.push().tr(0.6F, -0.8F, 0.3F)
                .tube(0.0F, 1.4F * fold, 0.25F, 0.2F, 12)
                .sphere(0.0F, 0.0F, -0.1F, 0.3F, 8).pop());
        // The ball starts at z 1.6, near the barrel's end (0.3 + 1.4 = 1.7), and travels shot·s·18
        // further.
        re.emitCol(c, pose, st, 0x2A2A2E, a * fade, 1.02F, g -> g.push().tr(0.6F, -0.8F,
                1.6F + shot * s * 18.0F).sphere(0.0F, 0.0F, 0.0F, 0.22F, 7).pop());
        // The muzzle flash is a short bump starting at t 0.3, the same moment the ball leaves.
        AotKit.muzzle(re, st, pose, c, a * FxKit.bump(t, 0.3F, 0.15F), 2.0F);
    }

    private static void shield(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // rise both scales the shield plate and fades in its alpha, so the shield grows out of the
        // glow at (0, 1.1, 0.6).
        final float rise = FxKit.out(t, 0.0F, 0.3F);
        final float fade = BleachKit.fade(t, 0.85F);
        creationGlow(re, st, pose, c, a, rise, 0.0F, 1.1F, 0.6F, 0.5F);
        // At rise 1 the plate is 0.9 wide, 1.4 tall and 0.08 thick, centred on the glow.
        re.emitCol(c, pose, st, 0xA8A8B0, a * fade * rise, 1.03F, g -> g.push().tr(0.0F, 1.1F, 0.6F)
                .box(-0.45F * rise, -0.7F * rise, -0.04F, 0.45F * rise, 0.7F * rise, 0.04F).pop());
        // The light strip sits 0.05 further out (z 0.65 against 0.6), clear of the plate's front
        // face at 0.64. It is 0.6 wide and does not scale with rise.
        re.emitCol(c, pose, st, 0xE8E8F0, a * fade * rise, 1.1F, g -> g.push().tr(0.0F, 1.1F, 0.65F)
                .box(-0.3F, -0.05F, 0.0F, 0.3F, 0.05F, 0.01F).pop());
    }

    private static void net(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // shot lowers the net while the open term shrinks it. open = s·(0.4 + (1 − out(t, 0.4,
        // 0.3))·1.4): while that ramp is 0 the radius is 1.8·s, and once it reaches 1 the radius
        // is 0.4·s, so the net closes after landing.
        final float shot = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        final float fade = BleachKit.fade(t, 0.8F);
        final float open = s * (0.4F + (1.0F - FxKit.out(t, 0.4F, 0.3F)) * 1.4F);
        re.emitCol(c, pose, st, 0xE8E0C8, a * fade, 1.05F, g -> {
            // The net falls from height 3 to 0.6 as shot goes from 0 to 1.
            final float yy = 3.0F - shot * 2.4F;
            // Eight spokes at π/8 steps cover half a turn, but each runs from -open to +open, so
            // together they give 16 evenly spaced ends.
            for (int i = 0; i < 8; i++) {
                g.push().tr(0.0F, yy, 0.0F).ry(i * Mth.PI / 8.0F)
                        .line(-open, 0.0F, 0.0F, open, 0.0F, 0.0F, 0.025F).pop();
            }
            // Three concentric rings at one, two and three thirds of open, each 0.02 wide, drawn
            // at the net's height yy.
            for (int r = 1; r <= 3; r++) {
                g.ring(yy, open * r / 3.0F - 0.02F, open * r / 3.0F, 16);
            }
            // Eight weights on the rim at 45-degree steps, one on every other spoke end.
            for (int i = 0; i < 8; i++) {
                g.push().tr(Mth.cos(i * Mth.TWO_PI / 8.0F) * open, yy,
                        Mth.sin(i * Mth.TWO_PI / 8.0F) * open).sphere(0.0F, 0.0F, 0.0F, 0.08F, 4).pop();
            }
        });
    }

    private static void matryoshka(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // split spreads the dolls over t 0 to 0.45, then pop drives the explosions from 0.45 and
        // fades the dolls out through a·(1 − pop).
        final float split = FxKit.out(t, 0.0F, 0.45F);
        final float pop = FxKit.out(t, 0.45F, 0.45F);
        re.emitCol(c, pose, st, 0xE8D0A0, a * (1.0F - pop), 1.05F, g -> {
            // Five dolls spaced 72 degrees apart. Doll 0 is multiplied by 0 and stays at the
            // centre. Scales step down 0.6, 0.52, 0.44, 0.36, 0.28, and each doll is two spheres,
            // body and head.
            for (int i = 0; i < 5; i++) {
                final float ang = i * Mth.TWO_PI / 5.0F;
                final float d = split * s * 2.0F * (i == 0 ? 0 : 1);
                g.push().tr(Mth.cos(ang) * d, 0.0F, Mth.sin(ang) * d)
                        .sc(0.6F - i * 0.08F).sphere(0.0F, 0.5F, 0.0F, 0.45F, 8)
                        .sphere(0.0F, 1.15F, 0.0F, 0.3F, 7).pop();
            }
        });
        // The explosions are placed at the dolls' full spread, s·2 with no split factor, so they
        // line up with the dolls only once split has reached 1.
        for (int i = 0; i < 5; i++) {
            final float ang = i * Mth.TWO_PI / 5.0F;
            final float d = s * 2.0F * (i == 0 ? 0 : 1);
            // Each boom gets its own pushPose/popPose pair, so its translate does not build up
            // across the loop or leak to the caller.
            pose.pushPose();
            pose.translate(Mth.cos(ang) * d, 0.6F, Mth.sin(ang) * d);
            // The alpha gate out(t, 0.45, 0.02) switches the booms on at the moment the dolls
            // start fading. The salt 0x1D7 + i gives each boom a different value.
            MhaKit.boom(re, st, pose, c, a * FxKit.out(t, 0.45F, 0.02F), 0xFFA04A,
                    0xFFF0C0, 0x1D7 + i, pop, 0.9F * s);
            pose.popPose();
        }
    }

    private static void insulation(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // wrap eases over 0.4 of t and drives the sheet's arc, its counter-rotation and the
        // stacked wraps' alpha. The glow uses its own faster ramp over 0.3.
        final float wrap = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        final float fade = BleachKit.fade(t, 0.85F);
        creationGlow(re, st, pose, c, a, FxKit.out(t, 0.0F, 0.3F), 0.0F, 1.0F, 0.4F, 0.5F);
        // The arc grows toward 0.9 of a full turn while ry(-wrap·π) turns it back, so the sheet
        // appears to wind around the user.
        re.emitCol(c, pose, st, 0xE8E8E0, a * fade, 1.02F, g -> g.push().ry(-wrap * Mth.PI)
                .crescentFlat(0.0F, 0.6F, 0.04F, wrap * Mth.TWO_PI * 0.9F).pop());
        re.emitCol(c, pose, st, 0xE8E8E0, a * fade * wrap, 1.02F, g -> {
            // Ten crescents stacked every 0.2 up to 1.8, each twisted 0.3 radians more than the
            // one below, all opening together with wrap.
            for (int t2 = 0; t2 < 10; t2++) {
                g.push().tr(0.0F, t2 * 0.2F, 0.0F).ry(t2 * 0.3F)
                        .crescentFlat(0.0F, 0.6F, 0.2F, 5.6548667F * wrap).pop();
            }
        });
    }

    private static void electrification(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.6F);
        // Six bolts from a point 1.2 up to a ring of radius 2.5·s on the ground, 60 degrees apart,
        // and the whole ring turns with st.age·0.1.
        for (int i = 0; i < 6; i++) {
            final float ang = i * Mth.TWO_PI / 6.0F + st.age * 0.1F;
            final float r = s * 2.5F;
            // The seed argument adds (int)(st.age / 2)·13, so it changes every two units of age.
            // At age 5 it is 0x1E1 + i + 26.
            MhaKit.zap(re, st, pose, c, a * fade, 0xF4E040, 0x1E1 + i + (int) (st.age / 2.0F) * 13,
                    0.0F, 1.2F, 0.0F, Mth.cos(ang) * r, 0.0F, Mth.sin(ang) * r, 0.06F);
        }
        // The eight arcs take st.age, so they keep moving for as long as the effect is shown.
        MhaKit.arcs(re, st, pose, c, a * fade, 0xFFF080, 0x1E8, 8, 1.8F, 0.35F, st.age);
    }

    private static void shock13(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float blast = FxKit.out(t, 0.0F, 0.4F);
        final float fade = BleachKit.fade(t, 0.6F);
        // The sphere radius is s·4·(0.4 + 0.6·blast): 1.6·s at blast 0 and 4·s at blast 1. The
        // same r sets where the bolts end.
        final float r = s * 4.0F * (0.4F + blast * 0.6F);
        // The glow sphere is centred 1 up and drawn at a quarter of the faded alpha.
        re.emitCol(c, pose, st, 0xFFF080, a * fade * 0.25F, 1.3F, g -> g.sphere(0.0F, 1.0F, 0.0F, r, 12));
        for (int i = 0; i < 10; i++) {
            final float ang = i * 2.39996F;
            // lat runs from −π/2 for i = 0 up to 0.4·π for i = 9, so the ten bolt ends spread from
            // the bottom of the sphere to near its top, while ang turns them around it.
            final float lat = ((float) i / 10.0F - 0.5F) * Mth.PI;
            // Each bolt goes from the sphere's centre (0, 1, 0) to its surface. The seed changes
            // every two units of age, with a step of 17.
            MhaKit.zap(re, st, pose, c, a * fade, 0xF4E040,
                    0x1EB + i + (int) (st.age / 2.0F) * 17, 0.0F, 1.0F, 0.0F,
                    Mth.cos(ang) * Mth.cos(lat) * r, 1.0F + Mth.sin(lat) * r,
                    Mth.sin(ang) * Mth.cos(lat) * r, 0.07F);
        }
    }

    private static void pointerShot(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // streak eases over the first 0.3 of t and moves the pointer out to d = s·14.
        final float streak = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        final float fade = BleachKit.fade(t, 0.6F);
        final float d = streak * s * 14.0F;
        // The dark square pointer is spun about z by st.age, and a small bright bead is drawn at
        // the same d.
        re.emitCol(c, pose, st, 0x3A3A42, a * fade, 1.02F,
                g -> g.push().tr(0.0F, 0.0F, d).rz(st.age).box(-0.12F, -0.12F, -0.02F,
                        0.12F, 0.12F, 0.02F).pop());
        re.emitCol(c, pose, st, 0xF4E8A0, a * fade, 1.2F,
                g -> g.push().tr(0.0F, 0.0F, d).sphere(0.0F, 0.0F, 0.0F, 0.06F, 4).pop());
        // The return bolt only appears once the pointer has flown, from t 0.3, and it is bumped
        // over 0.4. It runs from the origin to the pointer at (0, 0, d).
        if (t > 0.3F) {
            MhaKit.zap(re, st, pose, c, a * FxKit.bump(t, 0.3F, 0.4F), 0xF4E040,
                    0x1F5 + (int) (st.age / 2.0F), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, d, 0.08F);
        }
    }

    private static void shockPunch(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        MoveFxRenderer.face(pose, st);
        // The fist travels from z -1.4 to -0.3 as snap eases over the first 0.25 of t.
        final float snap = FxKit.ease(FxKit.out(t, 0.0F, 0.25F));
        final float fade = BleachKit.fade(t, 0.55F);
        re.emitCol(c, pose, st, 0xE8D0A0, a * fade, 1.05F, g -> g.push()
                .tr(0.0F, 0.0F, -1.4F + snap * 1.1F).draw(sub -> MhaKit.fist(sub, 0.2F)).pop());
        // Arcs around the punch use st.age, so they keep crackling while the fade lasts.
        MhaKit.arcs(re, st, pose, c, a * fade, 0xF8E860, 0x1FF, 8, 1.4F, 0.5F, st.age);
        // The sparks take the raw alpha a with no fade, like those in redGauntlet.
        BleachKit.sparks(re, st, pose, c, a, 0xFFF8A0, 0x200, 12, FxKit.out(t, 0.2F, 0.4F), 1.4F);
    }

    private static void shock2m(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.7F);
        // One generator feeds all eight bolts. Each loop pass draws angle, distance and delay
        // before the visibility test, so skipping a bolt never shifts the values of later bolts.
        final Random r0 = FxKit.rnd(st, 0x209);
        for (int i = 0; i < 8; i++) {
            final float ang = r0.nextFloat() * Mth.TWO_PI;
            final float d = r0.nextFloat() * s * 5.0F;
            final float delay = r0.nextFloat() * 0.5F;
            // Each bolt shows only while delay ≤ t ≤ delay + 0.25. With delay 0.3 it strikes
            // between t = 0.3 and 0.55.
            if (t < delay || t > delay + 0.25F) {
                continue;
            }
            // Each bolt drops straight down from height 18 to the ground at a random point up to
            // s·5 from the centre. Its seed 0x20A + i stays fixed for that bolt.
            MhaKit.zap(re, st, pose, c, a * fade, 0xFFFFA0, 0x20A + i,
                    Mth.cos(ang) * d, 18.0F, Mth.sin(ang) * d, Mth.cos(ang) * d, 0.0F,
                    Mth.sin(ang) * d, 0.12F);
        }
        // The ground shockwave reaches s·6, about the area the bolts land in.
        BleachKit.shock(re, st, pose, c, a * fade, 0xFFFF80, FxKit.out(t, 0.0F, 0.6F), s * 6.0F, 0.1F);
        // The dome grows to radius s·5 around a point 1 up, at a fifth of the faded alpha.
        re.emitCol(c, pose, st, 0xFFFFA0, a * fade * 0.2F, 1.3F,
                g -> g.sphere(0.0F, 1.0F, 0.0F, s * 5.0F * FxKit.out(t, 0.0F, 0.4F), 12));
    }

    /**
     * Builds a bird of height h. Body and head spheres are scaled by h through sc, and the beak is
     * placed at 0.95·h with opening beak. The two wings are mirrored by i = -1 and 1. flap both
     * spreads them outward through rz and swings them back through rx. Each wing ends in a hand
     * placed 0.5·h down the column.
     */
    static void shadowBird(final FxGeo g, final float h, final float flap, final float beak) {
        g.push().sc(h).sphere(0.0F, 0.55F, 0.0F, 0.35F, 9).sphere(0.0F, 0.95F, 0.12F, 0.22F, 8).pop();
        g.push().tr(0.0F, h * 0.95F, h * 0.3F).draw(sub -> RigKit.beak(sub, h * 0.28F, beak)).pop();
        for (int i = -1; i <= 1; i += 2) {
            g.push().tr(i * h * 0.35F, h * 0.6F, h * 0.1F).rz(i * (0.5F + flap)).rx(-0.6F - flap)
                    .column(-h * 0.5F, 0.0F, h * 0.06F, h * 0.1F, 6)
                    .tr(0.0F, -h * 0.5F, 0.0F).draw(sub -> RigKit.hand(sub, h * 0.1F, 0.3F)).pop();
        }
    }

    private static void darkShadow(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        MoveFxRenderer.face(pose, st);
        // strike eases the bird forward from z -3.0 to -0.8 over the first 0.3 of t.
        final float strike = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        final float fade = BleachKit.fade(t, 0.65F);
        // The bird height is 2.2·s, and its flap is a bump over t 0.2 to 0.5, so the wings beat
        // once during the strike.
        re.emitCol(c, pose, st, 0x1A0A2A, a * fade, 1.3F, g -> g.push()
                .tr(0.0F, -0.6F, -3.0F + strike * 2.2F)
                .draw(sub -> shadowBird(sub, 2.2F * s, FxKit.bump(t, 0.2F, 0.3F), 0.4F)).pop());
        // The eyes share the bird's translate and are placed from the same 2.2·s height (y 2.1·s,
        // near the head at 0.95·h), so changing the bird size means changing these numbers too.
        re.emitCol(c, pose, st, 0xF8E8FF, a * fade, 1.4F, g -> g.push()
                .tr(0.0F, -0.6F, -3.0F + strike * 2.2F)
                .sphere(-0.15F * s, 2.1F * s, 0.5F * s, 0.05F, 4)
                .sphere(0.15F * s, 2.1F * s, 0.5F * s, 0.05F, 4).pop());
        // A tilted slash arc bumps in from t 0.25 over 0.3, just after the bird arrives.
        re.emitCol(c, pose, st, 0x8A6AA8, a * FxKit.bump(t, 0.25F, 0.3F), 1.2F,
                g -> g.push().rz(0.6F).crescent(1.2F, 0.15F, -1.2F, 1.2F, 14).pop());
    }

    private static void blackAnkh(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.6F);
        // The spiral is lifted 1 block inside its own pushPose/popPose pair, so the ring below is
        // built from the untranslated pose.
        pose.pushPose();
        pose.translate(0.0F, 1.0F, 0.0F);
        JjkKit.spiralIn(re, st, pose, c, a * fade, 0x1A0A2A, 0x227, 30, 2.4F, t, 4.0F);
        pose.popPose();
        // The ring is drawn at height 1, the same level as the spiral, and bumps in from t 0.4.
        re.emitCol(c, pose, st, 0x8A6AA8, a * FxKit.bump(t, 0.4F, 0.4F), 1.3F,
                g -> g.ring(1.0F, 0.5F, 0.6F, 20));
    }

    private static void fallenAngel(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.6F);
        // flap is a sine of age, in [-1, 1], so the wing tilt i·(0.2 + flap·0.4) swings from -0.2
        // to 0.6 radians.
        final float flap = Mth.sin(st.age * 0.6F);
        re.emitCol(c, pose, st, 0x2A0A3A, a * fade, 1.25F, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // sc(i, 1, 1) mirrors the left wing (i = -1) in x, so one wing shape serves both
                // sides.
                g.push().tr(i * 0.2F, 0.2F, -0.6F).rz(i * (0.2F + flap * 0.4F)).sc(i, 1.0F, 1.0F)
                        .draw(sub -> BerserkKit.wing(sub, 2.2F * s, flap, 5)).pop();
            }
        });
        // Speed lines reach s·7 in a colour close to the wings.
        MhaKit.speed(re, st, pose, c, a * fade, 0x3A1A4A, 0x213, 20, s * 7.0F, 1.0F);
    }

    private static void abyssal(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // float_ eases in over 0.4 of t and scales the bird up to 7·s and the shadow disc up to
        // 6·s. blast starts at 0.45 and brings the bird down.
        final float float_ = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        final float blast = FxKit.out(t, 0.45F, 0.3F);
        final float fade = BleachKit.fade(t, 0.7F);
        // The bird height goes 6·(1 − blast) − 2: 4 at blast 0 and −2 at blast 1. It also pitches
        // forward by blast·0.9 radians as it falls.
        re.emitCol(c, pose, st, 0x14081A, a * fade, 1.3F, g -> g.push()
                .tr(0.0F, 6.0F * (1.0F - blast) - 2.0F, -2.0F).rx(blast * 0.9F)
                .draw(sub -> shadowBird(sub, 7.0F * s * float_, 0.6F, 0.9F)).pop());
        // The shadow disc sits 0.05 above ground at half the faded alpha.
        re.emitCol(c, pose, st, 0x05050A, a * fade * 0.5F, 0.0F,
                g -> g.disc(0.05F, s * 6.0F * float_, 32));
        // The impact wave follows blast and reaches s·7.
        BleachKit.shock(re, st, pose, c, a * fade, 0x8A6AA8, blast, s * 7.0F, 0.1F);
    }

    private static void rampage(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.7F);
        // whirl is age-driven, so the orbit keeps turning for as long as the effect is visible.
        final float whirl = st.age * 0.25F;
        // ry(whirl) and then a 3-block translate put the bird on a circle of radius 3 around the
        // user. The further quarter turn sets its heading relative to that circle. Its flap is 0.5
        // + 0.5·sin(whirl·3), in [0, 1].
        re.emitCol(c, pose, st, 0x14081A, a * fade, 1.3F, g -> g.push().ry(whirl)
                .tr(0.0F, 0.0F, 3.0F).ry(-Mth.HALF_PI)
                .draw(sub -> shadowBird(sub, 4.0F * s, 0.5F + 0.5F * Mth.sin(whirl * 3.0F), 0.8F)).pop());
        re.emitCol(c, pose, st, 0x8A6AA8, a * fade, 1.2F, g -> {
            // Three trailing crescents, each 0.6 radians behind the last, with first arguments
            // 0.5, 1.3 and 2.1 and radius 3.5·s.
            for (int i = 0; i < 3; i++) {
                g.push().ry(whirl - i * 0.6F).crescentFlat(0.5F + i * 0.8F, 3.5F * s, 0.3F, 1.2F).pop();
            }
        });
    }

    private static void jack(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        MoveFxRenderer.face(pose, st);
        // The cable unspools over the first 0.25 of t to d = 5 blocks, without the s scale.
        final float unspool = FxKit.ease(FxKit.out(t, 0.0F, 0.25F));
        final float fade = BleachKit.fade(t, 0.6F);
        final float d = 5.0F * unspool;
        re.emitCol(c, pose, st, 0xE8C8B8, a * fade, 1.05F, g -> {
            // The ribbon's translate (0.1, 0.9, -d) and its start offset (-0.1, -0.9) cancel, so
            // it runs from the origin out to d, and st.age·0.2 scrolls its wiggle.
            g.push().tr(0.1F, 0.9F, -d).draw(sub -> MhaKit.ribbon(sub, -0.1F, -0.9F, d, 0.3F,
                    0.04F, st.age * 0.2F)).pop();
            // A small plug tube sits just ahead of the origin at z -0.1.
            g.push().tr(0.0F, 0.0F, -0.1F).tube(0.0F, 0.2F, 0.05F, 0.03F, 6).pop();
        });
        for (int i = 0; i < 4; i++) {
            // Four sound rings, each offset by a quarter cycle, repeat three times over t. At t =
            // 0.1, ring 1 has t2 = 0.3 + 0.25 = 0.55, so its alpha factor is 0.45 and its inner
            // radius 0.54.
            final float t2 = (t * 3.0F + i / 4.0F) % 1.0F;
            re.emitCol(c, pose, st, 0x8A6AA8, a * fade * (1.0F - t2), 1.2F,
                    g -> g.ringXY(0.1F + t2 * 0.8F, 0.14F + t2 * 0.8F, 16));
        }
    }

    private static void fuzz(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.75F);
        // Four waves, each starting 0.15 of t after the last.
        for (int w = 0; w < 4; w++) {
            final float rise = FxKit.out(t, w * 0.15F, 0.4F);
            // Waves outside the open range (0, 1) are skipped, so a wave is absent before its
            // start and after it finishes.
            if (rise <= 0.0F || rise >= 1.0F) {
                continue;
            }
            re.emitCol(c, pose, st, 0x6A4A8A, a * fade * (1.0F - rise), 1.25F, g -> {
                // A zigzag of 32 segments. Even vertices rise 0.3·(1 − rise) and odd ones sit at
                // 0, giving 16 peaks that flatten as the wave spreads to rise·s·4.
                for (int i = 0; i < 32; i++) {
                    final float a1 = i * Mth.TWO_PI / 32.0F;
                    final float a2 = (i + 1) * Mth.TWO_PI / 32.0F;
                    final float r = rise * s * 4.0F;
                    final float y1 = (i % 2 == 0 ? 0.3F : 0.0F) * (1.0F - rise);
                    final float y2 = ((i + 1) % 2 == 0 ? 0.3F : 0.0F);
                    g.line(Mth.cos(a1) * r, y1, Mth.sin(a1) * r, Mth.cos(a2) * r,
                            y2 * (1.0F - rise), Mth.sin(a2) * r, 0.06F);
                }
            });
        }
        // Twelve boulders thrown from t 0.2 over 0.6, within s·3.
        AotKit.boulders(re, st, pose, c, a * fade, 0x21D, 12, FxKit.out(t, 0.2F, 0.6F), s * 3.0F, 1.5F, 0.2F);
    }

    private static void surround(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.7F);
        for (int i = 0; i < 5; i++) {
            // Five sound crescents, offset by a fifth of a cycle, repeat twice over t. Each moves
            // out to s·7 along z while widening from 0.4 to 0.4 + 2.5·s and fading through 1 − t2.
            final float t2 = (t * 2.0F + i / 5.0F) % 1.0F;
            re.emitCol(c, pose, st, 0x9A7AB8, a * fade * (1.0F - t2), 1.2F, g -> g.push()
                    .tr(0.0F, 0.0F, t2 * s * 7.0F).crescent(0.4F + t2 * s * 2.5F, 0.12F, -1.1F, 1.1F, 16).pop());
        }
        // A small box at the origin is drawn at the full faded alpha.
        re.emitCol(c, pose, st, 0x3A3A42, a * fade, 1.02F,
                g -> g.box(-0.18F, -0.12F, -0.1F, 0.18F, 0.12F, 0.1F));
    }

    private static void heartWall(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.75F);
        // beat clamps sin(age·0.5) to be non-negative, so for half of each cycle it is 0. Then the
        // rings rest at half brightness and the heart is hidden.
        final float beat = Math.max(0.0F, Mth.sin(st.age * 0.5F));
        re.emitCol(c, pose, st, 0xA88AC8, a * fade * (0.5F + beat * 0.5F), 1.25F, g -> {
            for (int i = 0; i < 5; i++) {
                // Five rings from height 0.2 to 1.8 in 0.4 steps. Their radius is s·2.0 to s·2.1,
                // widened by up to 0.3·s on each beat.
                g.ring(0.2F + i * 0.4F, s * (2.0F + beat * 0.3F), s * (2.1F + beat * 0.3F), 30);
            }
        });
        // The heart is two spheres side by side over a cone turned upside down by rz(π), 1.3 up.
        // Its alpha is a·fade·beat.
        re.emitCol(c, pose, st, 0xE8D8F8, a * fade * beat, 1.3F, g -> g.push().tr(0.0F, 1.3F, 0.0F)
                .draw(sub -> sub.sphere(-0.07F, 0.0F, 0.0F, 0.09F, 5).sphere(0.07F, 0.0F, 0.0F, 0.09F, 5)
                        .push().tr(0.0F, -0.06F, 0.0F).rz(Mth.PI).cone(0.13F, 0.15F, 4).pop()).pop());
    }

    private static void tapeShot(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        MoveFxRenderer.face(pose, st);
        // The tape runs out to d = 7 blocks as unspool eases over the first 0.3 of t.
        final float unspool = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        final float fade = BleachKit.fade(t, 0.7F);
        final float d = 7.0F * unspool;
        re.emitCol(c, pose, st, 0xE8D8A8, a * fade, 1.03F, g -> {
            // The ribbon starts 0.4 up and runs out to d. Its wave amplitude 0.4·(1 − unspool)
            // flattens to straight tape at full length, with phase fixed at 0.
            g.push().tr(0.0F, 0.4F, -d).draw(sub -> MhaKit.ribbon(sub, 0.0F, -0.4F, d,
                    0.4F * (1.0F - unspool), 0.12F, 0.0F)).pop();
            // A thin box just ahead of the user, turned 0.4 radians about y.
            g.push().ry(0.4F).box(-0.4F, -0.1F, -0.42F, 0.4F, 0.3F, -0.38F).pop();
        });
    }

    private static void tapeSwing(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // throwOut eases over half of t and only lengthens the swing arc. The tape line itself is
        // fixed from the first frame.
        final float throwOut = FxKit.ease(FxKit.out(t, 0.0F, 0.5F));
        final float fade = BleachKit.fade(t, 0.7F);
        // The tape runs from the user to an anchor 6 up and 8·s out along z.
        re.emitCol(c, pose, st, 0xF0E0B0, a * fade, 1.03F,
                g -> g.line(0.0F, 0.0F, 0.0F, 0.0F, 6.0F, 8.0F * s, 0.08F));
        // The swing arc is centred on that same anchor, flipped and turned so it hangs below it.
        // Its arc grows from -0.6 to -0.6 + 1.4·throwOut, which is 0.8 at the end.
        re.emitCol(c, pose, st, 0xFFFFFF, a * fade * 0.6F, 1.1F, g -> g.push()
                .tr(0.0F, 6.0F, 8.0F * s).rx(Mth.PI).ry(Mth.HALF_PI)
                .crescent(6.0F, 0.1F, -0.6F, -0.6F + throwOut * 1.4F, 12).pop());
    }

    private static void tapeCocoon(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float wrap = FxKit.out(t, 0.0F, 0.6F);
        re.emitCol(c, pose, st, 0xE8D8A8, a * BleachKit.fade(t, 0.85F), 1.03F, g -> {
            // The layer count is truncated from wrap·16. At wrap 0.5 there are 8 layers, and at
            // wrap 1 there are 16, the top one about 1.75 up.
            final int layers = (int) (wrap * 16.0F);
            for (int l = 0; l < layers; l++) {
                // Each layer is 0.11 above the last and turned 0.7 radians further, and its tilt
                // alternates ±0.25 so the wraps cross.
                g.push().tr(0.0F, 0.1F + l * 0.11F, 0.0F).ry(l * 0.7F)
                        .rx(0.25F * (l % 2 == 0 ? 1 : -1)).ring(0.0F, 0.45F, 0.5F, 18).pop();
            }
        });
    }

    private static void tapeWhirl(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.65F);
        final float whirl = st.age * 0.6F;
        re.emitCol(c, pose, st, 0xD8C898, a * fade, 1.04F, g -> {
            // Two strands half a turn apart, each 3·s long and falling 0.3, spun by age·0.6 about
            // a point 1.1 up.
            for (int i = 0; i < 2; i++) {
                g.push().tr(0.0F, 1.1F, 0.0F).ry(whirl + i * Mth.PI)
                        .line(0.0F, 0.0F, 0.0F, 0.0F, -0.3F, 3.0F * s, 0.1F).pop();
            }
        });
        // The ring shock sits at 0.9, near the strands' height, and spreads to s·3.2 over the
        // first 0.6 of t.
        BleachKit.shock(re, st, pose, c, a * fade, 0xE8D8A8, FxKit.out(t, 0.0F, 0.6F), s * 3.2F, 0.9F);
    }

    /**
     * Draws a tail as 10 line segments from the origin along +z to len. x bends by
     * sin(fraction·sway)·len·0.3, so a larger sway curls it more. Widths taper from 0.192 at the
     * first segment to 0.12 at the tip. The loop carries the previous end point forward so the
     * segments join, and a sphere of radius 0.22 caps the last point.
     */
    private static void tail(final FxGeo g, final float len, final float sway) {
        float px = 0.0F;
        float py = 0.0F;
        float pz = 0.0F;
        for (int i = 1; i <= 10; i++) {
            // This local st is the fraction along the tail, 0.1 to 1.0; the static helper has no
            // state parameter to clash with.
            final float st = i / 10.0F;
            final float nx = Mth.sin(st * sway) * len * 0.3F;
            final float ny = 0.0F;
            final float nz = st * len;
            g.line(px, py, pz, nx, ny, nz, 0.12F + (1.0F - st) * 0.08F);
            px = nx;
            py = ny;
            pz = nz;
        }
        g.sphere(px, py, pz, 0.22F, 7);
    }

    private static void tailWhip(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float sweep = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        final float fade = BleachKit.fade(t, 0.6F);
        // swing sweeps the tail from -1.4 to +1.4 radians about y as sweep eases in.
        final float swing = -1.4F + sweep * 2.8F;
        re.emitCol(c, pose, st, 0xF4E8C8, a * fade, 1.04F, g -> g.push().tr(0.0F, -0.5F, -0.4F)
                .ry(swing).draw(sub -> tail(sub, 1.8F * s, 1.5F)).pop());
        // The trail's radius 1.8·s matches the tail length, and its arc sweep·2.8 grows at the
        // same rate as the swing range.
        re.emitCol(c, pose, st, 0xFFFFFF, a * fade * 0.6F, 1.1F, g -> g.push().tr(0.0F, -0.5F, -0.4F)
                .crescentFlat(0.0F, 1.8F * s, 0.15F, sweep * 2.8F).pop());
    }

    private static void tailStrike(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        MoveFxRenderer.face(pose, st);
        // grow starts at 0.1 of t, so the tail holds at 0.6 long briefly before stretching to 2.0.
        // Its length ignores s.
        final float grow = FxKit.ease(FxKit.out(t, 0.1F, 0.25F));
        final float fade = BleachKit.fade(t, 0.55F);
        re.emitCol(c, pose, st, 0xE8D8B8, a * fade, 1.04F,
                g -> g.push().tr(0.0F, -0.4F, -2.2F).draw(sub -> tail(sub, 0.6F + grow * 1.4F, 0.3F)).pop());
        // The shock starts at t 0.3 and reaches s·1.2, centred on the user rather than the tail
        // tip.
        BleachKit.shock(re, st, pose, c, a * fade, 0xE8D8B8, FxKit.out(t, 0.3F, 0.4F), s * 1.2F, 0.0F);
    }

    private static void tailVault(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // lift raises the tail base from -1.2 to -0.2 and rotates it from π toward π − 1.2 radians
        // about x.
        final float lift = FxKit.out(t, 0.0F, 0.4F);
        final float fade = BleachKit.fade(t, 0.6F);
        re.emitCol(c, pose, st, 0xF8F0D8, a * fade, 1.04F, g -> g.push().tr(0.0F, -1.2F + lift, -0.3F)
                .rx(Mth.PI - lift * 1.2F).draw(sub -> tail(sub, 1.4F, 2.0F)).pop());
        // The dust sphere under the user grows from radius 0.4 to 0.8 with lift, at 0.4 of the
        // faded alpha.
        re.emitCol(c, pose, st, 0x9A8A6A, a * fade * 0.4F, 0.0F,
                g -> g.sphere(0.0F, -1.3F, -0.8F, 0.4F * (1.0F + lift), 6));
    }

    private static void tailHurricane(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.6F);
        // spin is age-driven, so the tail keeps circling at 0.9 radians per unit of age.
        final float spin = st.age * 0.9F;
        re.emitCol(c, pose, st, 0xF4E8C8, a * fade, 1.04F, g -> g.push()
                .tr(0.0F, 0.7F, 0.0F).ry(spin).draw(sub -> tail(sub, 1.8F * s, 0.6F)).pop());
        re.emitCol(c, pose, st, 0xFFFFFF, a * fade * 0.5F, 1.1F, g -> {
            // Three blur crescents stacked 0.15 apart, each lagging 0.7 radians behind the last,
            // at radius 1.6·s.
            for (int i = 0; i < 3; i++) {
                g.push().tr(0.0F, 0.5F + i * 0.15F, 0.0F).ry(spin - i * 0.7F)
                        .crescentFlat(0.0F, 1.6F * s, 0.18F, 1.5F).pop();
            }
        });
    }

    /**
     * Delegates to RigKit.star4 so every sparkle in this file is drawn the same way.
     */
    private static void twinkle(final FxGeo g, final float s) {
        RigKit.star4(g, s);
    }

    private static void navelLaser(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // charge eases the beam out over the first quarter of t to reach = s·14.
        final float charge = FxKit.ease(FxKit.out(t, 0.0F, 0.25F));
        final float fade = BleachKit.fade(t, 0.55F);
        final float reach = charge * s * 14.0F;
        // The 0.5 drop is pushed once so the beam and the sparkles share the same origin; the
        // popPose at the end restores the caller's pose.
        pose.pushPose();
        pose.translate(0.0F, -0.5F, 0.0F);
        BleachKit.beam(re, st, pose, c, a * fade, 0xF0D8FF, 0xFFFFFF, reach, 0.14F * s);
        re.emitCol(c, pose, st, 0xFFF0FF, a * fade, 1.3F, g -> {
            final Random r = FxKit.rnd(st, 0x227);
            for (int i = 0; i < 10; i++) {
                // Ten sparkles in a 0.5-wide column along the beam, at random depths from 0 up to
                // reach, so they move out as the beam grows. All spin with st.age·0.2.
                g.push().tr((r.nextFloat() - 0.5F) * 0.5F, (r.nextFloat() - 0.5F) * 0.5F,
                                r.nextFloat() * reach).rz(st.age * 0.2F)
                        .draw(sub -> twinkle(sub, 0.14F)).pop();
            }
        });
        pose.popPose();
    }

    private static void twinkling(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float bloom = FxKit.ease(FxKit.out(t, 0.0F, 0.25F));
        final float fade = BleachKit.fade(t, 0.6F);
        re.emitCol(c, pose, st, 0xF4E0FF, a * fade, 1.35F, g -> {
            final Random r = FxKit.rnd(st, 0x231);
            for (int i = 0; i < 14; i++) {
                final float ang = r.nextFloat() * Mth.TWO_PI;
                final float height = 0.5F + r.nextFloat() * 1.2F;
                final float d = bloom * s * (3.0F + r.nextFloat() * 3.0F);
                g.push().tr(0.0F, height, 0.0F).ry(ang).rx((r.nextFloat() - 0.5F) * 0.6F)
                        .tube(0.2F, d, 0.06F, 0.05F, 6).pop();
            }
        });
        re.emitCol(c, pose, st, 0xFFFFFF, a * fade, 1.3F, g -> {
            final Random r = FxKit.rnd(st, 0x232);
            for (int i = 0; i < 16; i++) {
                g.push().tr((r.nextFloat() - 0.5F) * 4.0F * s, r.nextFloat() * 3.0F,
                                (r.nextFloat() - 0.5F) * 4.0F * s).rz(st.age * 0.15F + i)
                        .draw(sub -> twinkle(sub, 0.18F)).pop();
            }
        });
    }

    private static void laserNova(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // charge eases over 0.3 of t, and the beam reaches s·18 with a width of 0.5·s.
        final float charge = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        final float fade = BleachKit.fade(t, 0.6F);
        final float reach = charge * s * 18.0F;
        pose.pushPose();
        pose.translate(0.0F, -0.5F, 0.0F);
        // The second translate must follow the beam: it moves the pose to the beam tip so the
        // burst centres there. The single popPose undoes both translates.
        BleachKit.beam(re, st, pose, c, a * fade, 0xFFE8FF, 0xFFFFFF, reach, 0.5F * s);
        pose.translate(0.0F, 0.0F, reach);
        // 26 burst pieces spread to s·4 from t 0.25 over 0.5.
        JjkKit.burst(re, st, pose, c, a * fade, 0xFFF0FF, 0x23B, 26, s * 4.0F,
                FxKit.out(t, 0.25F, 0.5F), 0.1F);
        pose.popPose();
    }

    private static void twinkleStep(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float fade = BleachKit.fade(t, 0.5F);
        re.emitCol(c, pose, st, 0xF8E8FF, a * fade, 1.35F, g -> {
            // Three after-images placed 1.2 apart behind the user. Image i starts 0.12·i into t
            // and lasts 0.2.
            for (int i = 0; i < 3; i++) {
                final float ft = FxKit.out(t, i * 0.12F, 0.2F);
                // Each streak shows only while its phase is strictly between 0 and 1, so each
                // image vanishes when its own phase ends.
                if (ft <= 0.0F || ft >= 1.0F) {
                    continue;
                }
                // The streak hangs down from 0.5 below the origin, with length -(2·ft + 0.2).
                g.push().tr(0.0F, -0.5F, -i * 1.2F).tube(0.0F, -2.0F * ft - 0.2F, 0.08F, 0.03F, 6).pop();
            }
        });
        // A single spinning sparkle stays at the user, turning at st.age·0.3.
        re.emitCol(c, pose, st, 0xFFFFFF, a * fade, 1.3F,
                g -> g.push().tr(0.0F, -0.5F, 0.0F).rz(st.age * 0.3F).draw(sub -> twinkle(sub, 0.3F)).pop());
    }

    private static void acidShot(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float launch = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        final float fade = BleachKit.fade(t, 0.65F);
        // The blob flies d = s·12 along z and arcs by sin(launch·π)·1.2. It peaks at 1.2 at launch
        // 0.5 and is back at height 0 when it lands at s·12.
        final float d = launch * s * 12.0F;
        final float arc = Mth.sin(launch * Mth.PI) * 1.2F;
        re.emitCol(c, pose, st, 0xC8F04A, a * fade, 1.25F, g -> g.push()
                .tr(0.0F, arc, d).draw(sub -> RigKit.droplet(sub, 0.25F * s)).pop());
        // The splash is gated in by out(t, 0.35, 0.05), the moment launch finishes, and is centred
        // on the landing point s·12.
        re.emitCol(c, pose, st, 0xE8FF8A, a * FxKit.out(t, 0.35F, 0.05F) * fade, 1.1F, g -> {
            final Random r = FxKit.rnd(st, 0x245);
            for (int i = 0; i < 8; i++) {
                // Each splash drop's height is (t·4 + draw) mod 1 times 0.6, so the drops rise and
                // restart four times across t, each at its own phase.
                g.sphere((r.nextFloat() - 0.5F) * 0.8F, (t * 4.0F + r.nextFloat()) % 1.0F * 0.6F,
                        s * 12.0F + (r.nextFloat() - 0.5F) * 0.8F, 0.06F, 4);
            }
        });
    }

    private static void acidVeil(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // bloom sets the dome radius s·2·bloom, and the drips use the same value so they stay on
        // the dome.
        final float bloom = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        final float fade = BleachKit.fade(t, 0.7F);
        // The hemisphere is built at unit size and scaled uniformly, at 0.45 of the faded alpha.
        re.emitCol(c, pose, st, 0xD8F87A, a * fade * 0.45F, 1.2F,
                g -> g.push().sc(s * 2.0F * bloom).hemi(1.0F, 12).pop());
        re.emitCol(c, pose, st, 0xB8E83A, a * fade, 1.1F, g -> {
            final Random r = FxKit.rnd(st, 0x24F);
            // Twelve drips, two draws each. Each runs from 0.95 of the radius at a random height
            // rr out to the full radius 0.4 lower, so it slants outward down the dome's side.
            for (int i = 0; i < 12; i++) {
                final float ang = r.nextFloat() * Mth.TWO_PI;
                final float rr = r.nextFloat() * s * 2.0F * bloom;
                g.line(Mth.cos(ang) * s * 2.0F * bloom * 0.95F, rr,
                        Mth.sin(ang) * s * 2.0F * bloom * 0.95F, Mth.cos(ang) * s * 2.0F * bloom,
                        rr - 0.4F, Mth.sin(ang) * s * 2.0F * bloom, 0.04F);
            }
        });
    }

    private static void acidSlide(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        final float unfold = FxKit.ease(FxKit.out(t, 0.0F, 0.5F));
        final float fade = BleachKit.fade(t, 0.75F);
        re.emitCol(c, pose, st, 0xB8E83A, a * fade * 0.7F, 1.15F, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten flattened blobs along z at intervals of s·unfold, so the trail stretches out
                // to 9·s. They sit 1.45 below the origin with a small sideways wobble of
                // sin(i·1.3)·0.2.
                g.push().tr(Mth.sin(i * 1.3F) * 0.2F, -1.45F, i * s * unfold).sc(1.0F, 0.15F, 1.3F)
                        .sphere(0.0F, 0.0F, 0.0F, 0.5F, 7).pop();
            }
        });
        // Speed lines reach s·4 in the acid's light colour.
        MhaKit.speed(re, st, pose, c, a * fade, 0xD8F87A, 0x259, 12, s * 4.0F, 0.6F);
    }

    private static void acidPool(
            final MoveFxRenderer re, final MoveFxRenderer.State st, final PoseStack pose,
            final SubmitNodeCollector c, final float t, final float a, final float s) {
        // spread eases the pool radius out to s·3.5 over 0.4 of t, and the bubbles are placed
        // within that same radius.
        final float spread = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        final float fade = BleachKit.fade(t, 0.8F);
        re.emitCol(c, pose, st, 0xA8D82A, a * fade * 0.75F, 1.15F,
                g -> g.disc(0.05F, s * 3.5F * spread, 28));
        re.emitCol(c, pose, st, 0xE8FF8A, a * fade, 1.2F, g -> {
            // Eighteen bubbles, three draws each: angle, distance and a phase offset.
            final Random r = FxKit.rnd(st, 0x263);
            for (int i = 0; i < 18; i++) {
                final float ang = r.nextFloat() * Mth.TWO_PI;
                final float d = r.nextFloat() * s * 3.5F * spread;
                // rise loops once every 20 units of age. Each bubble climbs from 0.05 to 0.35
                // while its radius shrinks from 0.12 to 0, then restarts.
                final float rise = (st.age * 0.05F + r.nextFloat()) % 1.0F;
                g.sphere(Mth.cos(ang) * d, 0.05F + rise * 0.3F, Mth.sin(ang) * d,
                        0.12F * (1.0F - rise), 5);
            }
        });
        // Six steam puffs over s·3 are passed t itself, at 0.6 of the faded alpha.
        AotKit.steam(re, st, pose, c, a * fade * 0.6F, 0x264, 6, s * 3.0F, 2.0F, t);
    }
}
