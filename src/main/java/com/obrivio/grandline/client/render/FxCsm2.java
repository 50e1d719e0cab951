/*
 * Draws the visual effects for a group of move kinds, each as timed, layered geometry around the
 * caster. The draw entry point branches on the state's kind and hands off to one private routine
 * per effect. Each routine turns the progress value t into phase values using out, ease and bump.
 * It then emits coloured geometry through R.emitCol and reuses shared effect helpers such as
 * craters, shocks and splatters. The shape builders hammerShape, shark, mask and ghostArm are
 * shared between effects. The colour constants are shared as well.
 */
package com.obrivio.grandline.client.render;

import static com.obrivio.grandline.client.render.FxKit.bump;
import static com.obrivio.grandline.client.render.FxKit.ease;
import static com.obrivio.grandline.client.render.FxKit.out;
import static com.obrivio.grandline.client.render.MoveFxRenderer.face;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class FxCsm2 {

    private FxCsm2() {
    }

    /**
     * Packed hex values used in the same argument slot as the literal hex colours elsewhere in
     * this class, so several effects of one family share a tint.
     */
    static final int FOX = 0xF0A040;
    static final int CU = 0x6A2A8A;
    static final int FU = 0xE8D060;
    static final int GH = 0xA8B8C8;
    static final int SN = 0x4A6A3A;
    static final int SH = 0x4A7AA8;
    static final int VI = 0xC8A8A8;

    /**
     * Returns true when the kind was drawn here and false for any kind this class does not handle,
     * so a caller can try another table. r is read once from s.size and passed to every routine as
     * the base scale; f is multiplied into every alpha.
     */
    static boolean draw(MoveFxRenderer R, MoveFxRenderer.State s,
                        PoseStack pose, SubmitNodeCollector queue, float t, float f) {
        float r = s.size;
        switch (s.kind) {
            case BLOOD_HAMMER -> bloodHammer(R, s, pose, queue, t, f, r, 1f);
            // The devil variant reuses the hammer routine with mul 3, which triples the hammer's
            // offset, size, crater and shock radius and its splatter count.
            case BLOOD_DEVIL_HAMMER -> bloodHammer(R, s, pose, queue, t, f, r, 3f);
            case BLOOD_SPEAR -> bloodSpear(R, s, pose, queue, t, f, r);
            case BLOOD_BARRAGE -> bloodBarrage(R, s, pose, queue, t, f, r);
            case BLOOD_FIEND_DRINK -> fiendDrink(R, s, pose, queue, t, f, r);
            case BLOOD_SWORD -> bloodSword(R, s, pose, queue, t, f, r);
            case BLOOD_SHIELD -> bloodShield(R, s, pose, queue, t, f, r);
            case BLOOD_RAIN -> bloodRain(R, s, pose, queue, t, f, r);
            case SHARK_BITE -> sharkBite(R, s, pose, queue, t, f, r);
            case SHARK_SWIM -> sharkSwim(R, s, pose, queue, t, f, r);
            case SHARK_FRENZY -> sharkFrenzy(R, s, pose, queue, t, f, r);
            case SHARK_BREACH -> sharkBreach(R, s, pose, queue, t, f, r);
            case VIOLENCE_PUNCH -> violencePunch(R, s, pose, queue, t, f, r);
            case POISON_MASK -> poisonMask(R, s, pose, queue, t, f, r);
            case VIOLENCE_RUSH -> violenceRush(R, s, pose, queue, t, f, r);
            case MASK_OFF -> maskOff(R, s, pose, queue, t, f, r);
            case KON -> kon(R, s, pose, queue, t, f, r);
            case FOX_LUNGE -> foxLunge(R, s, pose, queue, t, f, r);
            case FOX_DEVIL_WHOLE -> wholeFox(R, s, pose, queue, t, f, r);
            case CURSE_NAIL -> curseNail(R, s, pose, queue, t, f, r);
            case CURSE_DEVIL -> curseDevilFx(R, s, pose, queue, t, f, r);
            case FUTURE_SIGHT -> futureSight(R, s, pose, queue, t, f, r);
            case BEST_FUTURE -> bestFuture(R, s, pose, queue, t, f, r);
            case FUTURE_STEP -> futureStep(R, s, pose, queue, t, f, r);
            case GHOST_HAND -> ghostHand(R, s, pose, queue, t, f, r);
            case GHOST_STRANGLE -> ghostStrangle(R, s, pose, queue, t, f, r);
            case GHOST_TOSS -> ghostToss(R, s, pose, queue, t, f, r);
            case GHOST_WHOLE -> ghostWhole(R, s, pose, queue, t, f, r);
            case SNAKE_SWALLOW -> snakeSwallow(R, s, pose, queue, t, f, r);
            case SNAKE_TAIL -> snakeTail(R, s, pose, queue, t, f, r);
            case SNAKE_BIND -> snakeBind(R, s, pose, queue, t, f, r);
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the hammer in local units scaled by s: a thin shaft 1.2 s tall, a head at height 1.3
     * s and three droplets under the head at x = -0.2 s, 0 and 0.2 s.
     */
    private static void hammerShape(FxGeo g, float s) {
        g.box(-0.04f * s, 0f, -0.04f * s, 0.04f * s, 1.2f * s, 0.04f * s);
        g.cbox(0, 1.3f * s, 0, 0.35f * s, 0.18f * s, 0.2f * s);
        for (int i = -1; i <= 1; i++) {
            g.push().tr(i * 0.2f * s, 1.1f * s, 0.1f * s)
                    .draw(p -> RigKit.droplet(p, 0.05f * s)).pop();
        }
    }

    private static void bloodHammer(MoveFxRenderer R, MoveFxRenderer.State s,
                                    PoseStack pose, SubmitNodeCollector queue, float t, float f, float r, float mul) {
        face(pose, s);
        float up = ease(out(t, 0, 0.3f));
        float down = ease(out(t, 0.3f, 0.15f));
        float a = BleachKit.fade(t, 0.6f);
        // If both phases reach 1, the angle goes from -0.6 at rest, back to -2.2 during the
        // wind-up, then forward to 0.8 on the strike.
        float swing = -0.6f - up * 1.6f + down * 3.0f;
        // The hammer sits 0.8 * mul behind the caster, so the larger variant stands further back
        // and does not clip through the body.
        R.emitCol(queue, pose, s, 0xC81A2A, f * a, 1.2f, g -> g.push().tr(0, 0.9f, -0.8f * mul).rx(swing)
                .draw(p -> hammerShape(p, r * mul)).pop());
        // Impact starts at t = 0.45, after the downswing window of 0.3 to 0.45, so the crater
        // appears only once the head has landed; the guard skips all three helpers while hit is
        // not positive.
        float hit = out(t, 0.45f, 0.40f);
        if (hit > 0) {
            MhaKit.crater(R, s, pose, queue, f * a, 0x6A0A14, 2001, hit, r * 2.0f * mul);
            BleachKit.shock(R, s, pose, queue, f * a, 0xC81A2A, hit, r * 3.0f * mul, 0.1f);
            // The count is truncated to int: 14 splatters for mul 1 and 42 for mul 3.
            CsmKit.splatter(R, s, pose, queue, f * a, 2002, (int) (14 * mul), hit, r * 1.5f * mul);
        }
    }

    private static void bloodSpear(MoveFxRenderer R, MoveFxRenderer.State s,
                                   PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float launch = out(t, 0, 0.40f);
        float a = BleachKit.fade(t, 0.65f);
        // The spear travels forward along z up to 20 times the size as launch grows.
        float z = launch * r * 20f;
        R.emitCol(queue, pose, s, 0xC81A2A, f * a, 1.25f, g -> {
            g.push().tr(0, 0, z).draw(p -> RigKit.spear(p, 1.6f * r, 0.5f * r)).pop();
            // Six trail spheres are placed behind the spear tip, 0.35 apart, each 0.04 lower than
            // the last; for example, i = 5 sits at z - 2.05 and y - 0.2, giving a drooping tail.
            for (int i = 0; i < 6; i++) {
                g.push().tr(0, 0, z - 0.3f - i * 0.35f)
                        .sphere(0, -0.04f * i, 0, 0.04f, 4).pop();
            }
        });
    }

    private static void bloodBarrage(MoveFxRenderer R, MoveFxRenderer.State s,
                                     PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float a = BleachKit.fade(t, 0.7f);
        R.emitCol(queue, pose, s, 0xC81A2A, f * a, 1.25f, g -> {
            // The three nextFloat calls per cone are taken in a fixed order, so each cone keeps
            // its own start offset, yaw and pitch slot; reordering the calls would shuffle values
            // between cones.
            java.util.Random rng = FxKit.rnd(s, 2011);
            for (int i = 0; i < 24; i++) {
                // Each cone cycles on its own phase; with t = 0.5 and an offset of 0.3, ph = (0.8
                // + 0.3) % 1 = 0.1, so that cone has just restarted near the caster while others
                // are far out.
                float ph = (t * 1.6f + rng.nextFloat()) % 1f;
                // Yaw spans ±0.3 rad and pitch ±0.15 rad, so the volley forms a narrow forward
                // fan.
                float yaw = (rng.nextFloat() - 0.5f) * 0.6f;
                float pit = (rng.nextFloat() - 0.5f) * 0.3f;
                g.push().ry(yaw).rx(pit).tr(0, 0, ph * r * 16f)
                        .coneZ(0.05f, 0.4f, 4).pop();
            }
        });
    }

    private static void fiendDrink(MoveFxRenderer R, MoveFxRenderer.State s,
                                   PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float bite = bump(t, 0, 0.3f);
        float drink = out(t, 0.2f, 0.7f);
        float a = BleachKit.fade(t, 0.7f);
        R.emitCol(queue, pose, s, 0xF8F0E8, f * a, 1.2f,
                g -> g.push().tr(0, 1.4f, -0.3f).draw(p -> CsmKit.fangs(p, 0.25f, 0.12f, 6, 0.4f + bite * 0.6f)).pop());
        R.emitCol(queue, pose, s, 0xC81A2A, f * a, 1.2f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight spheres are spaced 1/8 apart in phase, and drink is doubled so the stream
                // cycles twice over the drink window; each drop rises 0.4 and moves 0.6 toward the
                // caster over one cycle.
                float ph = (drink * 2f + i / 8f) % 1f;
                g.sphere(0, 1.0f + ph * 0.4f, -ph * 0.6f, 0.06f, 5);
            }
        });
        CsmKit.splatter(R, s, pose, queue, f * a * 0.6f, 2021, 10, bite, r);
    }

    private static void bloodSword(MoveFxRenderer R, MoveFxRenderer.State s,
                                   PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float swing = ease(out(t, 0, 0.3f));
        float a = BleachKit.fade(t, 0.55f);
        // The blade yaws from -1.3 to 1.3 rad; the crescent below uses swing * 2.6 so its sweep
        // covers the same 2.6 rad the blade has travelled.
        float arc = -1.3f + swing * 2.6f;
        R.emitCol(queue, pose, s, 0xC81A2A, f * a, 1.25f,
                g -> g.push().tr(0, 1.0f, 0).ry(arc).tr(0.3f, 0, 0.2f).rx((float) Math.PI / 2f).draw(p -> {
                    RigKit.greatBlade(p, 1.5f * r, 0.18f * r);
                    // Five small cones are spaced 0.25 apart along one edge of the blade.
                    for (int i = 0; i < 5; i++) {
                        p.push().tr(0.1f, 0.3f + i * 0.25f, 0).cone(0.04f, 0.12f, 3).pop();
                    }
                }).pop());
        R.emitCol(queue, pose, s, 0x6A0A14, f * a * 0.5f, 1.2f,
                g -> g.push().tr(0, 1.0f, 0).crescentFlat(0, 1.7f * r, 0.2f, swing * 2.6f).pop());
        CsmKit.splatter(R, s, pose, queue, f * a, 2031, 12, swing, r * 1.6f);
    }

    private static void bloodShield(MoveFxRenderer R, MoveFxRenderer.State s,
                                    PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float grow = ease(out(t, 0, 0.3f));
        float a = BleachKit.fade(t, 0.8f);
        R.emitCol(queue, pose, s, 0xC81A2A, f * a * 0.85f, 1.15f,
                g -> g.push().tr(0, 1.0f, 1.0f).sc(grow * 1.4f * r, grow * 1.4f * r, 0.3f).hemi(1f, 12).pop());
        R.emitCol(queue, pose, s, 0x6A0A14, f * a, 1.1f, g -> {
            java.util.Random rng = FxKit.rnd(s, 2041);
            for (int i = 0; i < 10; i++) {
                // Droplet spread is multiplied by grow, so at grow = 0 all ten collapse to x = 0,
                // y = 0.2, and they spread over the shield face as it expands; z 1.25 keeps them
                // just in front of the dome.
                g.push().tr((rng.nextFloat() - 0.5f) * 2.4f * grow, 0.2f + rng.nextFloat() * 1.6f * grow, 1.25f)
                        .draw(p -> RigKit.droplet(p, 0.05f)).pop();
            }
        });
    }

    private static void bloodRain(MoveFxRenderer R, MoveFxRenderer.State s,
                                  PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float a = BleachKit.fade(t, 0.8f);
        float gather = out(t, 0, 0.25f);
        // The rising column fades as it grows because its alpha uses 1 - gather, leaving it
        // invisible once gathering completes.
        R.emitCol(queue, pose, s, 0xC81A2A, f * (1f - gather), 1.2f,
                g -> g.column(0, 8f * gather, 0.15f, 0.05f, 6));
        // The rain only becomes visible from t = 0.2, as the column finishes gathering.
        R.emitCol(queue, pose, s, 0xC81A2A, f * a * out(t, 0.2f, 0.1f), 1.25f, g -> {
            java.util.Random rng = FxKit.rnd(s, 2051);
            for (int i = 0; i < 40; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                // Taking the square root of the uniform value spreads drops evenly over the disc
                // area instead of bunching them at the centre.
                float rad = (float) Math.sqrt(rng.nextFloat()) * r * 5f;
                // Each drop falls from height 9 to 0 on its own cycle; for t = 0.2 and an offset
                // of 0.7, ph = 0.2 and the drop is at height 7.2.
                float ph = (t * 2.5f + rng.nextFloat()) % 1f;
                g.push().tr(Mth.cos(ang) * rad, 9f * (1f - ph), Mth.sin(ang) * rad).rx((float) Math.PI / 2f)
                        .coneZ(0.03f, 0.35f, 3).pop();
            }
        });
        R.emitCol(queue, pose, s, 0x6A0A14, f * a * 0.5f, 1.05f,
                g -> g.disc(0.03f, r * 5f * out(t, 0.3f, 0.5f), 24));
    }

    /**
     * Builds a shark of length L pointing along +z: a scaled body tube, a dorsal fin, two tail
     * cones at -0.6 L turned by yaw, and a jaw box at the nose opened by tilt.
     */
    private static void shark(FxGeo g, float L, float tilt, float yaw) {
        g.push().sc(0.35f * L, 0.3f * L, 1.0f).tube(-L * 0.6f, L * 0.5f, 1f, 0.2f, 10).pop();
        g.push().tr(0, 0.25f * L, 0).draw(p -> CsmKit.fin(p, 0.4f * L)).pop();
        g.push().tr(0, 0, -L * 0.6f).ry(yaw).rx(0.5f).cone(0.05f * L, 0.35f * L, 3).pop();
        g.push().tr(0, 0, -L * 0.6f).ry(yaw).rx((float) Math.PI - 0.5f).cone(0.05f * L, 0.25f * L, 3).pop();
        g.push().tr(0, -0.08f * L, L * 0.5f).rx(tilt)
                .box(-0.12f * L, -0.04f * L, -0.25f * L, 0.12f * L, 0, 0).pop();
    }

    private static void sharkBite(MoveFxRenderer R, MoveFxRenderer.State s,
                                  PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float snap = bump(t, 0.1f, 0.35f);
        float a = BleachKit.fade(t, 0.55f);
        // Body and fangs share the same snap * 0.6 forward offset, so the teeth stay 0.5 ahead of
        // the body throughout the bite.
        R.emitCol(queue, pose, s, SH, f * a, 1.15f, g -> g.push()
                .tr(0, 1.2f, -0.6f + snap * 0.6f).draw(p -> shark(p, 1.2f * r, 0.2f + snap * 0.6f, 0f)).pop());
        R.emitCol(queue, pose, s, 0xF8F8F8, f * a, 1.2f,
                g -> g.push().tr(0, 1.2f, -0.1f + snap * 0.6f).draw(p -> CsmKit.fangs(p, 0.25f * r, 0.1f, 8, 0.3f + snap * 0.7f)).pop());
        CsmKit.splatter(R, s, pose, queue, f * a, 2101, 12, out(t, 0.3f, 0.5f), r);
    }

    private static void sharkSwim(MoveFxRenderer R, MoveFxRenderer.State s,
                                  PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float a = BleachKit.fade(t, 0.7f);
        R.emitCol(queue, pose, s, SH, f * a, 1.15f, g -> g.push().tr(0, 0, 0).draw(p -> CsmKit.fin(p, 0.7f * r)).pop());
        R.emitCol(queue, pose, s, 0x8A6A4A, f * a * 0.7f, 1.05f, g -> {
            for (int i = 0; i < 5; i++) {
                // Ripples run off s.age instead of t, so they keep looping for the whole effect;
                // five rings 0.2 apart in phase each move back 3 units and widen by 1.2 while
                // their width stays 0.1.
                float ph = (s.age * 0.06f + i * 0.2f) % 1f;
                g.push().tr(0, 0.02f, -ph * 3f).ring(0, 0.3f + ph * 1.2f, 0.4f + ph * 1.2f, 18).pop();
            }
        });
        BleachKit.sparks(R, s, pose, queue, f * a, 0x9A7A5A, 2111, 8, s.age * 0.05f % 1f, r);
    }

    private static void sharkFrenzy(MoveFxRenderer R, MoveFxRenderer.State s,
                                    PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float a = BleachKit.fade(t, 0.75f);
        float grow = ease(out(t, 0, 0.2f));
        R.emitCol(queue, pose, s, SH, f * a, 1.15f, g -> {
            for (int i = 0; i < 5; i++) {
                // Five sharks are spaced 2π/5 apart and orbit together at 0.12 rad per age unit.
                float ang = s.age * 0.12f + i * Mth.TWO_PI / 5f;
                // Orbit distance wobbles between 0.8 and 1.0 of three times the size, with a
                // different phase per shark.
                float dist = r * 3f * (0.8f + 0.2f * Mth.sin(s.age * 0.2f + i));
                // Bobbing is scaled by grow, so the sharks start level and only begin to bob as
                // the ring forms.
                float bob = Mth.sin(s.age * 0.25f + i * 1.3f) * 0.6f * grow;
                g.push().tr(Mth.cos(ang) * dist, bob, Mth.sin(ang) * dist);
                float tilt = 0.3f + 0.3f * Mth.sin(s.age * 0.4f + i);
                float yaw = Mth.sin(s.age * 0.5f + i) * 0.4f;
                // Rotating by -ang after the translate turns each shark to match its place on the
                // circle.
                g.ry(-ang).draw(p -> shark(p, 1.0f * r, tilt, yaw)).pop();
            }
        });
        CsmKit.splatter(R, s, pose, queue, f * a * 0.7f, 2121, 16, s.age * 0.04f % 1f, r * 3f);
    }

    private static void sharkBreach(MoveFxRenderer R, MoveFxRenderer.State s,
                                    PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float up = bump(t, 0, 0.7f);
        float a = BleachKit.fade(t, 0.6f);
        R.emitCol(queue, pose, s, SH, f * a, 1.15f, g -> g.push()
                .tr(0, -1f + up * 4f * r, 0).rx(-(float) Math.PI / 2f + up * 0.6f)
                .draw(p -> shark(p, 2f * r, 0.7f, 0)).pop());
        AotKit.boulders(R, s, pose, queue, f * a, 2131, 10, out(t, 0, 0.6f), r * 2f, r * 3f, 0.25f);
        MhaKit.crater(R, s, pose, queue, f * a, 0x6A5A4A, 2132, out(t, 0, 0.4f), r * 2f);
    }

    /**
     * Builds a mask of scale R centred at depth z: a head sphere, a forward cone 0.18 R in front,
     * and two eye rings at x = ±0.08 R.
     */
    private static void mask(FxGeo g, float R, float z) {
        g.push().tr(0, 0, z).sphere(0, 0, 0, 0.2f * R, 8).pop();
        g.push().tr(0, -0.04f * R, 0.18f * R + z).coneZ(0.08f * R, 0.30f * R, 6).pop();
        g.push().tr(-0.08f * R, 0.05f * R, 0.18f * R + z).ringXY(0.03f * R, 0.05f * R, 10).pop();
        g.push().tr(0.08f * R, 0.05f * R, 0.18f * R + z).ringXY(0.03f * R, 0.05f * R, 10).pop();
    }

    private static void violencePunch(MoveFxRenderer R, MoveFxRenderer.State s,
                                      PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float lunge = ease(out(t, 0, 0.25f));
        float a = BleachKit.fade(t, 0.5f);
        R.emitCol(queue, pose, s, VI, f * a, 1.25f,
                g -> g.push().tr(0, 0, -1.6f + lunge * 1.4f).draw(p -> MhaKit.fist(p, 0.45f * r)).pop());
        BleachKit.shock(R, s, pose, queue, f * a, 0xFFFFFF, out(t, 0.2f, 0.4f), r * 2.5f, 0f);
        BleachKit.cracks(R, s, pose, queue, f * a, 0x6A5A5A, 2201, 8, r * 2.0f * out(t, 0.2f, 0.3f));
    }

    private static void poisonMask(MoveFxRenderer R, MoveFxRenderer.State s,
                                   PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float cast = out(t, 0, 0.6f);
        float a = BleachKit.fade(t, 0.75f);
        R.emitCol(queue, pose, s, 0xD8D0C0, f * a, 1.1f, g -> g.push().tr(0, 1.65f, 0).draw(p -> mask(p, 1f, 0)).pop());
        R.emitCol(queue, pose, s, 0x8A3AA8, f * a * 0.35f, 0.6f, g -> {
            java.util.Random rng = FxKit.rnd(s, 2211);
            for (int i = 0; i < 14; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                // Cloud radius is multiplied by cast, so the puffs start on the caster and drift
                // outward to between one and four times the size.
                float rad = cast * r * (1f + rng.nextFloat() * 3f);
                // The shared s.age * 0.02 angle term turns the whole cloud slowly around the
                // caster; the four nextFloat calls per puff must stay in this order to keep each
                // puff's values.
                g.sphere(Mth.cos(ang + s.age * 0.02f) * rad, 0.5f + rng.nextFloat() * 1.5f,
                        Mth.sin(ang + s.age * 0.02f) * rad, 0.5f + rng.nextFloat() * 0.6f, 7);
            }
        });
    }

    private static void violenceRush(MoveFxRenderer R, MoveFxRenderer.State s,
                                     PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float a = BleachKit.fade(t, 0.7f);
        R.emitCol(queue, pose, s, VI, f * a, 1.2f, g -> {
            // A new Random per frame, seeded from s.seed and age halved then truncated, gives the
            // same fist layout until the truncated value changes; for example, age 4.0 through
            // 5.99 all seed with s.seed * 13 + 2, so the fists jump to new spots every two age
            // units.
            java.util.Random rng = new java.util.Random(s.seed * 13L + (long) (s.age / 2f));
            for (int i = 0; i < 8; i++) {
                g.push().tr((rng.nextFloat() - 0.5f) * 1.4f * r, 0.7f + rng.nextFloat() * 1.0f,
                                rng.nextFloat() * 1.2f)
                        .draw(p -> MhaKit.fist(p, 0.22f * r)).pop();
            }
        });
        MhaKit.speed(R, s, pose, queue, f * a * 0.6f, 0xFFFFFF, 2221, 14, r * 3f, 0.9f);
    }

    private static void maskOff(MoveFxRenderer R, MoveFxRenderer.State s,
                                PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float tear = ease(out(t, 0, 0.3f));
        float flare = out(t, 0.25f, 0.5f);
        float a = BleachKit.fade(t, 0.7f);
        // The mask fades by 1 - flare rather than by the usual fade, so it is gone once the flare
        // completes while it slides right, drops and rolls away.
        R.emitCol(queue, pose, s, 0xD8D0C0, f * (1f - flare), 1.1f,
                g -> g.push().tr(tear * 0.8f, 1.65f - tear * 0.6f, 0.2f).rz(tear * 1.2f).draw(p -> mask(p, 1f, 0)).pop());
        R.emitCol(queue, pose, s, 0xC81A1A, f * a * flare * 0.4f, 1.2f, g -> g.column(0, 2.2f, 0.6f, 0.3f, 12));
        BleachKit.cracks(R, s, pose, queue, f * a, 0x4A2A2A, 2231, 10, r * 2.5f * flare);
        BleachKit.shock(R, s, pose, queue, f * a, 0xC81A1A, flare, r * 3f, 0.1f);
    }

    private static void kon(MoveFxRenderer R, MoveFxRenderer.State s,
                            PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float spawn = ease(out(t, 0, 0.3f));
        float bite = ease(out(t, 0.35f, 0.15f));
        float a = BleachKit.fade(t, 0.65f);
        R.emitCol(queue, pose, s, FOX, f * a, 1.2f,
                g -> g.push().tr(0, -2f + spawn * 3f, -1.2f * r).sc(r * 1.6f)
                        .draw(p -> CsmKit.foxHead(p, 1f, 1f - bite)).pop());
        R.emitCol(queue, pose, s, 0xF8F8F8, f * a, 1.25f,
                g -> g.push().tr(0, -2f + spawn * 3f, -0.2f * r)
                        .draw(p -> CsmKit.fangs(p, 0.7f * r, 0.3f * r, 10, 1f - bite)).pop());
        CsmKit.splatter(R, s, pose, queue, f * a, 2301, 18, out(t, 0.45f, 0.4f), r * 2f);
        // The ring alpha follows its own bump, not fade, so the spawn ring flashes only during the
        // first 0.3 of progress.
        R.emitCol(queue, pose, s, FOX, f * bump(t, 0, 0.3f) * 0.5f, 1.2f,
                g -> g.ring(0.05f, 0.4f, 1.6f * r * spawn, 20));
    }

    private static void foxLunge(MoveFxRenderer R, MoveFxRenderer.State s,
                                 PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float s1 = ease(out(t, 0, 0.4f));
        float a = BleachKit.fade(t, 0.65f);
        // The sine term makes the head's last argument 0.4 at the start and end of the lunge and
        // 1.0 at the halfway point s1 = 0.5.
        float burst = 0.4f + 0.6f * Mth.sin(s1 * (float) Math.PI);
        R.emitCol(queue, pose, s, FOX, f * a, 1.2f,
                g -> g.push().tr(0, 0, s1 * r * 10f).sc(r).draw(p -> CsmKit.foxHead(p, 1f, burst)).pop());
        MhaKit.speed(R, s, pose, queue, f * a * 0.6f, 0xFFE0A0, 2311, 14, r * 6f, 0.9f);
    }

    private static void wholeFox(MoveFxRenderer R, MoveFxRenderer.State s,
                                 PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float rise = ease(out(t, 0, 0.35f));
        float drop = ease(out(t, 0.4f, 0.2f));
        float a = BleachKit.fade(t, 0.65f);
        R.emitCol(queue, pose, s, FOX, f * a, 1.15f, g -> g.push()
                .tr(0, -6f + rise * 6f, 2.0f * r).rx(-0.6f + drop * 1.0f).sc(r * 3f)
                .draw(p -> {
                    p.push().sc(0.6f, 0.6f, 1.4f).sphere(0, 1.2f, -1.2f, 1f, 10).pop();
                    // Nine tentacles fan from yaw -1.0 to 1.0 rad in steps of 0.25, each with its
                    // own wiggle phase taken from s.age.
                    for (int i = 0; i < 9; i++) {
                        float wig = Mth.sin(s.age * 0.1f + i) * 0.3f;
                        p.push().tr(0, 1.4f, -2.4f).ry((i - 4) * 0.25f).rx(-0.8f)
                                .draw(h -> FxKit.tentacle(h, 1.6f, 0.2f, 0.5f, wig, 8)).pop();
                    }
                    p.push().tr(0, 1.8f, 0.4f).draw(h -> CsmKit.foxHead(h, 1f, 0.6f + drop * 0.4f)).pop();
                }).pop());
        // The smash only starts at t = 0.55, after the pitch-forward window of 0.4 to 0.6 is
        // mostly done; the guard skips the crater and shock while it is not positive.
        float smash = out(t, 0.55f, 0.4f);
        if (smash > 0) {
            MhaKit.crater(R, s, pose, queue, f * a, 0x6A5A4A, 2321, smash, r * 5f);
            BleachKit.shock(R, s, pose, queue, f * a, FOX, smash, r * 7f, 0.1f);
        }
    }

    private static void curseNail(MoveFxRenderer R, MoveFxRenderer.State s,
                                  PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float fly = ease(out(t, 0, 0.2f));
        float a = BleachKit.fade(t, 0.6f);
        R.emitCol(queue, pose, s, 0x8A8A9A, f * a, 1.2f,
                g -> g.push().tr(0, 1.0f, -0.8f + fly * 0.8f).rx((float) Math.PI / 2f)
                        .draw(p -> JjkKit.nail(p, 0.6f * r)).pop());
        // Both the ring's alpha and its outer radius start at t = 0.2, when the nail has arrived.
        R.emitCol(queue, pose, s, CU, f * a * out(t, 0.2f, 0.2f), 1.25f,
                g -> g.push().tr(0, 1.0f, 0).ringXY(0.15f, 0.25f + out(t, 0.2f, 0.4f) * 0.5f, 16).pop());
        CsmKit.splatter(R, s, pose, queue, f * a, 2401, 8, out(t, 0.2f, 0.5f), r * 0.7f);
    }

    private static void curseDevilFx(MoveFxRenderer R, MoveFxRenderer.State s,
                                     PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float rise = ease(out(t, 0, 0.35f));
        float flare = ease(out(t, 0.4f, 0.2f));
        float a = BleachKit.fade(t, 0.7f);
        R.emitCol(queue, pose, s, 0x1A1A22, f * a * 0.9f, 1.15f, g -> g.push()
                .tr(0, -4f + rise * 4f, -1.5f).sc(r)
                .draw(p -> CsmKit.curseDevil(p, 5f, 1f - flare)).pop());
        R.emitCol(queue, pose, s, CU, f * a, 1.3f, g -> {
            for (int i = 0; i < 3; i++) {
                g.push().tr((i - 1) * 0.25f, 1.0f + i * 0.2f, 0.25f)
                        .sphere(0, 0, 0, 0.06f + 0.03f * Mth.sin(s.age * 0.4f + i), 6).pop();
            }
        });
        float hit = out(t, 0.55f, 0.3f);
        if (hit > 0) {
            CsmKit.splatter(R, s, pose, queue, f * a, 2411, 26, hit, r * 2.2f);
            // The three parallel slash lines use 1 - hit as alpha, so they flash at impact and
            // fade out as hit grows.
            R.emitCol(queue, pose, s, 0xFFFFFF, f * (1f - hit), 1.4f, g -> {
                for (int i = -1; i <= 1; i++) {
                    g.line(-1.2f, 0.6f + i * 0.4f, 0.3f, 1.2f, 1.4f + i * 0.4f, 0.3f, 0.04f);
                }
            });
        }
    }

    /**
     * Shared by the three future effects, so the eye sits at the same fixed spot, height 1.65,
     * with the same colour for all of them.
     */
    private static void eyeOf(MoveFxRenderer R, MoveFxRenderer.State s,
                              PoseStack pose, SubmitNodeCollector queue, float f) {
        BerserkKit.eye(R, s, pose, queue, f, 0.08f, 1.65f, 0.22f, 0.05f, FU);
    }

    private static void futureSight(MoveFxRenderer R, MoveFxRenderer.State s,
                                    PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float a = BleachKit.fade(t, 0.75f);
        float flick = out(t, 0, 0.4f);
        eyeOf(R, s, pose, queue, f * a);
        R.emitCol(queue, pose, s, FU, f * a * 0.3f, 1.1f, g -> {
            java.util.Random rng = FxKit.rnd(s, 2501);
            for (int i = 0; i < 4; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float rad = 2f + rng.nextFloat() * 3f * r;
                // Figure offsets are multiplied by flick, so the four figures start on the caster
                // and spread out to between 2 and 2 + 3r.
                g.push().tr(Mth.cos(ang) * rad * flick, 0, Mth.sin(ang) * rad * flick)
                        .ry(-ang).draw(p -> MhaKit.person(p, 1.8f, 0.4f, -0.6f, 0.8f, 0.8f)).pop();
            }
        });
        R.emitCol(queue, pose, s, FU, f * a * 0.5f, 1.2f,
                g -> g.push().tr(0.08f, 1.65f, 0.25f).ringXY(0.1f + flick * 0.3f, 0.12f + flick * 0.32f, 16).pop());
    }

    private static void bestFuture(MoveFxRenderer R, MoveFxRenderer.State s,
                                   PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float beam = out(t, 0, 0.3f);
        float a = BleachKit.fade(t, 0.6f);
        eyeOf(R, s, pose, queue, f * a);
        R.emitCol(queue, pose, s, FU, f * a, 1.4f,
                g -> g.line(0, 1.1f, 0, 0, 1.1f, beam * r * 10f, 0.04f));
        R.emitCol(queue, pose, s, 0xFFFFFF, f * bump(t, 0.3f, 0.3f), 1.5f,
                g -> g.line(0, 1.1f, 0, 0, 1.1f, r * 10f, 0.08f));
        CsmKit.splatter(R, s, pose, queue, f * a, 2511, 14, out(t, 0.35f, 0.5f), r);
    }

    private static void futureStep(MoveFxRenderer R, MoveFxRenderer.State s,
                                   PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float a = BleachKit.fade(t, 0.4f);
        // Alpha here uses 1 - t directly instead of fade, so the afterimage dims steadily over the
        // whole effect as it slides 1.2 to the side.
        R.emitCol(queue, pose, s, FU, f * (1f - t) * 0.5f, 1.2f,
                g -> g.push().tr(-1.2f * out(t, 0, 0.2f), 0, 0).draw(p -> MhaKit.person(p, 1.8f, 0.2f, -0.3f, 0.3f, 0.8f)).pop());
        eyeOf(R, s, pose, queue, f * a);
    }

    /**
     * Builds an arm along +z: a thin tapered tube of length L, then a hand at its tip turned
     * upright, with grip passed through.
     */
    private static void ghostArm(FxGeo g, float L, float grip) {
        g.push().sc(0.12f, 0.12f, 1f).tube(0, L, 1f, 0.7f, 8).pop();
        g.push().tr(0, 0, L).rx((float) Math.PI / 2f).draw(p -> RigKit.hand(p, 0.2f, grip)).pop();
    }

    private static void ghostHand(MoveFxRenderer R, MoveFxRenderer.State s,
                                  PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float reach = ease(out(t, 0, 0.3f));
        float grip = out(t, 0.3f, 0.2f);
        R.emitCol(queue, pose, s, GH, f * BleachKit.fade(t, 0.7f) * 0.5f, 1.05f,
                g -> g.push().tr(0.4f, 1.2f, -3f * r).draw(p -> ghostArm(p, reach * 3f * r, grip)).pop());
    }

    private static void ghostStrangle(MoveFxRenderer R, MoveFxRenderer.State s,
                                      PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float close = ease(out(t, 0, 0.3f));
        float a = BleachKit.fade(t, 0.8f);
        float shake = 0.3f + 0.05f * Mth.sin(s.age * 0.8f);
        R.emitCol(queue, pose, s, GH, f * a * 0.5f, 1.05f, g -> {
            // sd takes only -1 and +1, one arm per side; x = sd * (1.5 * (1 - close) + shake), so
            // at close = 1 each arm rests at ±(0.3 ± 0.05) and keeps shaking.
            for (int sd = -1; sd <= 1; sd += 2) {
                g.push().tr(sd * 1.5f * (1 - close) + sd * shake, 1.5f, 0)
                        .ry(-sd * (float) Math.PI / 2f).draw(p -> ghostArm(p, 0.6f, close)).pop();
            }
        });
        R.emitCol(queue, pose, s, 0xFFFFFF, f * a * 0.4f, 1.2f,
                g -> g.ring(1.5f, 0.30f, 0.36f, 14));
    }

    private static void ghostToss(MoveFxRenderer R, MoveFxRenderer.State s,
                                  PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float coil = ease(out(t, 0, 0.35f));
        float fling = ease(out(t, 0.35f, 0.2f));
        float a = BleachKit.fade(t, 0.6f);
        R.emitCol(queue, pose, s, GH, f * a * 0.5f, 1.05f,
                g -> g.push().tr(0, 0, 0).rx(-coil * 1.0f + fling * 2.2f).draw(p -> ghostArm(p, 2.5f * r, 0.9f)).pop());
        MhaKit.airBlast(R, s, pose, queue, f * a * fling, 0xE8F0F8, 2601, fling, r * 6f, 0.3f, r, 3);
    }

    private static void ghostWhole(MoveFxRenderer R, MoveFxRenderer.State s,
                                   PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float c = ease(out(t, 0, 0.4f));
        float a = BleachKit.fade(t, 0.75f);
        R.emitCol(queue, pose, s, GH, f * a * 0.45f, 1.05f,
                g -> g.push().tr(0, 0, -1.5f).sc(r * 2.2f * c).draw(p -> {
                    p.push().sc(0.4f, 1.0f, 0.3f).sphere(0, 1.6f, 0, 1f, 10).pop();
                    p.sphere(0, 2.9f, 0, 0.45f, 10);
                    for (int i = 0; i < 8; i++) {
                        // i % 4 stacks the eight arms on four heights, 0.25 apart, two per height,
                        // while each is yawed π/4 further around.
                        p.push().tr(0, 1.8f + (i % 4) * 0.25f, 0).ry(i * (float) (Math.PI * 2 / 8))
                                .rx(-0.4f + Mth.sin(s.age * 0.1f + i) * 0.3f).draw(a2 -> ghostArm(a2, 1.6f, 0.5f)).pop();
                    }
                }).pop());
        R.emitCol(queue, pose, s, 0x2A2A3A, f * a, 1.1f,
                g -> g.push().tr(0, 0, -1.5f).sc(r * 2.2f * c).draw(p -> {
                    for (int i = -2; i <= 2; i++) {
                        p.line(i * 0.08f, 2.85f, 0.44f, i * 0.08f, 2.95f, 0.44f, 0.015f);
                    }
                }).pop());
    }

    private static void snakeSwallow(MoveFxRenderer R, MoveFxRenderer.State s,
                                     PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float rise = ease(out(t, 0, 0.3f));
        float snap = ease(out(t, 0.35f, 0.2f));
        float a = BleachKit.fade(t, 0.65f);
        R.emitCol(queue, pose, s, SN, f * a, 1.15f,
                g -> g.push().tr(0, -3f + rise * 3f, -0.5f).sc(r * 1.4f)
                        .draw(p -> JjkKit.serpent(p, 3f, 0.4f, Mth.sin(s.age * 0.1f) * 0.2f, 1.2f - snap * 1.1f)).pop());
        MhaKit.crater(R, s, pose, queue, f * a, 0x5A4A3A, 2701, rise, r * 1.5f);
    }

    private static void snakeTail(MoveFxRenderer R, MoveFxRenderer.State s,
                                  PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        face(pose, s);
        float sweep = out(t, 0, 0.45f);
        R.emitCol(queue, pose, s, SN, f * BleachKit.fade(t, 0.6f), 1.15f,
                g -> g.push().tr(0, 0, 0).ry(-1.2f + sweep * 2.4f).rx(-0.97079635f)
                        .draw(p -> FxKit.tentacle(p, 3.5f * r, 0.35f * r, 0.6f, Mth.sin(sweep * 6f) * 0.3f, 14)).pop());
        // Shock alpha uses its own bump starting at t = 0.3, so the wave flashes only mid-sweep.
        BleachKit.shock(R, s, pose, queue, f * bump(t, 0.3f, 0.3f), 0xC8D8B8, out(t, 0.3f, 0.3f), r * 3f, 0.3f);
    }

    private static void snakeBind(MoveFxRenderer R, MoveFxRenderer.State s,
                                  PoseStack pose, SubmitNodeCollector queue, float t, float f, float r) {
        float rise = ease(out(t, 0, 0.4f));
        float a = BleachKit.fade(t, 0.8f);
        // Pulse varies the coil radius between 0.94 and 1.06 of its base.
        float pulse = 1f - 0.06f * Mth.sin(s.age * 0.5f);
        R.emitCol(queue, pose, s, SN, f * a, 1.15f, g -> {
            // The coil gains turns as rise grows, from 0 up to 24 spheres at rise = 1; each sphere
            // is 0.55 rad further round and 0.08 higher, so a full coil reaches y = 1.84.
            int turns = (int) (24 * rise);
            for (int i = 0; i < turns; i++) {
                float ang = i * 0.55f + s.age * 0.05f;
                float y = i * 0.08f;
                float rad = 0.55f * pulse;
                g.sphere(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad, 0.16f, 6);
            }
        });
        R.emitCol(queue, pose, s, 0xD8C860, f * a, 1.2f,
                g -> g.push().tr(0.55f, 2.0f * rise, 0).draw(p -> JjkKit.serpent(p, 0.6f, 0.12f, 0f, 0.3f)).pop());
    }
}
