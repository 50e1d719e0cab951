/*
 * Builds the animated geometry for one group of move effects. draw switches on s.kind and hands
 * the frame to one private builder, or returns false for kinds it has no case for. Each builder
 * turns the phase t into progress values through FxKit.out, ease and bump, then makes one or more
 * r.emitCol passes, each with its own colour, alpha and a lambda that adds shapes through a push,
 * transform and pop builder. The size e, colour, age and seed all come from the shared state s,
 * and clawMark, wing and dust supply shapes that several moves reuse.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Move effect builders for the beast, panda and swan moves. */
final class FxWave45 {
    /**
     * Private and empty, so the class only holds static builders, reached through draw.
     */
    private FxWave45() {
    }

    /**
     * Entry point for one effect frame: t is the phase value every builder feeds into FxKit, and a
     * is the base alpha that each pass multiplies by its own fade. The boolean tells the caller
     * whether s.kind belongs to this group.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a) {
        // e is read once from s.size and passed to every builder, which multiply lengths and radii
        // by it. Values left unmultiplied, such as the dust radius in stampede, stay the same size
        // whatever s.size is.
        float e = s.size;
        switch (s.kind) {
            case FOXBEAR_MAUL -> {
                maul(r, s, pose, node, t, a, e);
            }
            case FOXBEAR_CHARGE -> {
                foxCharge(r, s, pose, node, t, a, e);
            }
            case SWAMP_LUNGE -> {
                swampLunge(r, s, pose, node, t, a, e);
            }
            case SWAMP_PINCER -> {
                pincer(r, s, pose, node, t, a, e);
            }
            case TORTOISE_LURE -> {
                tortoiseLure(r, s, pose, node, t, a, e);
            }
            case TORTOISE_GULP -> {
                gulp(r, s, pose, node, t, a, e);
            }
            case FROG_TRAP -> {
                frogTrap(r, s, pose, node, t, a, e);
            }
            case FROG_TONGUE_LASH -> {
                tongue(r, s, pose, node, t, a, e);
            }
            case RAVEN_MIMIC -> {
                mimic(r, s, pose, node, t, a, e);
            }
            case RAVEN_PECK -> {
                peck(r, s, pose, node, t, a, e);
            }
            case BUTTERFLY_TRANCE -> {
                trance(r, s, pose, node, t, a, e);
            }
            case BUTTERFLY_LARVAE -> {
                larvae(r, s, pose, node, t, a, e);
            }
            case MUSHROOM_BURST -> {
                mushroomBurst(r, s, pose, node, t, a, e);
            }
            case STAMP_SNOUT -> {
                snout(r, s, pose, node, t, a, e);
            }
            case STAMP_STAMPEDE -> {
                stampede(r, s, pose, node, t, a, e);
            }
            case EAGLE_WEB -> {
                web(r, s, pose, node, t, a, e);
            }
            case EAGLE_TALON -> {
                talon(r, s, pose, node, t, a, e);
            }
            case SIXLEG_DIVE -> {
                sixDive(r, s, pose, node, t, a, e);
            }
            case SIXLEG_RAKE -> {
                sixRake(r, s, pose, node, t, a, e);
            }
            case BLOOD_SIP -> {
                bloodSip(r, s, pose, node, t, a, e);
            }
            case FISHER_DIVE -> {
                fisherDive(r, s, pose, node, t, a, e);
            }
            case DOG_SCAMPER -> {
                scamper(r, s, pose, node, t, a, e);
            }
            case FIREFLY_FLASH -> {
                fireflyFlash(r, s, pose, node, t, a, e);
            }
            case CYCLOPS_CLUB -> {
                club(r, s, pose, node, t, a, e);
            }
            case CYCLOPS_STOMP -> {
                stomp(r, s, pose, node, t, a, e);
            }
            case CYCLOPS_GLARE -> {
                cyclopsGlare(r, s, pose, node, t, a, e);
            }
            case BUBBLE_BURST -> {
                bubbles(r, s, pose, node, t, a, e);
            }
            case RAT_POLTERGEIST -> {
                poltergeist(r, s, pose, node, t, a, e);
            }
            case BEETLE_PINCH -> {
                beetlePinch(r, s, pose, node, t, a, e);
            }
            case BEETLE_PHEROMONE -> {
                beetlePheromone(r, s, pose, node, t, a, e);
            }
            case LIZARD_SWALLOW -> {
                swallow(r, s, pose, node, t, a, e);
            }
            case LIZARD_PRESS -> {
                press(r, s, pose, node, t, a, e);
            }
            case GALGAIDA_SPLASH -> {
                galgaida(r, s, pose, node, t, a, e);
            }
            case OWL_LETTER_STORM -> {
                letters(r, s, pose, node, t, a, e);
            }
            case PUFF_RICOCHET -> {
                ricochet(r, s, pose, node, t, a, e);
            }
            case PUFF_BOUNCE -> {
                bounce(r, s, pose, node, t, a, e);
            }
            case WEREWOLF_RAKE -> {
                wolfRake(r, s, pose, node, t, a, e);
            }
            case WEREWOLF_HOWL -> {
                howl(r, s, pose, node, t, a, e);
            }
            case EYE_GLARE_BEAM -> {
                eyeBeam(r, s, pose, node, t, a, e);
            }
            case EYE_TENDRILS -> {
                tendrils(r, s, pose, node, t, a, e);
            }
            case SLIME_ENGULF -> {
                engulf(r, s, pose, node, t, a, e);
            }
            case SLIME_SPRAY -> {
                slimeSpray(r, s, pose, node, t, a, e);
            }
            case WORM_ERUPT -> {
                wormErupt(r, s, pose, node, t, a, e);
            }
            case WORM_GRIND -> {
                grind(r, s, pose, node, t, a, e);
            }
            case DRAGON_SKYFALL -> {
                skyfall(r, s, pose, node, t, a, e);
            }
            case DRAGON_GALE -> {
                gale(r, s, pose, node, t, a, e);
            }
            case DRAGON_ROAR_BREATH -> {
                dragonBreath(r, s, pose, node, t, a, e);
            }
            case TIGER_IMPALE -> {
                impale(r, s, pose, node, t, a, e);
            }
            case TIGER_COOKFIRE -> {
                cookfire(r, s, pose, node, t, a, e);
            }
            case CAT_HISS_SWIPE -> {
                catSwipe(r, s, pose, node, t, a, e);
            }
            case PANDA_FROG_HOP -> {
                pandaHop(r, s, pose, node, t, a, e);
            }
            case SWAN_WINGBEAT -> {
                wingbeat(r, s, pose, node, t, a, e);
            }
            // Any kind without a case draws nothing and reports false, so the caller can send it
            // elsewhere.
            default -> {
                return false;
            }
        }
        // Reached only after a case ran, and each case calls exactly one builder.
        return true;
    }

    // ---------- component helpers ----------
    /** A raking claw swipe as a short polyline that arcs sideways. */
    private static void clawMark(FxGeo geo, float length, float arc) {
        // px and py hold the previous vertex, so each of the n segments joins onto the last one,
        // starting at the local origin.
        float px = 0, py = 0;
        int n = 7;
        for (int i = 1; i <= n; i++) {
            // Worked example with n = 7: at i = 1, u ≈ 0.143, x ≈ 0.434 * arc, y ≈ -0.143 * length
            // and the width is 0.07 * 1.007 ≈ 0.0705. At i = 7, u = 1, x is back at 0 because
            // sin(PI) is 0, y = -length and the width has shrunk to 0.0105. The mark bows out by
            // arc at its middle and tapers toward its far end.
            float u = i / (float) n;
            float x = Mth.sin(u * Mth.PI) * arc;
            float y = -u * length;
            geo.line(px, py, 0, x, y, 0, 0.07F * (1.15F - u));
            px = x;
            py = y;
        }
    }

    /** A bat/dragon wing that extends from the origin along +X. */
    private static void wing(FxGeo geo, float span, float chord, float fold) {
        // The fold roll is pushed around the whole wing and popped at the end, so callers get
        // their frame back unchanged. wingbeat passes 0.2; sixDive and skyfall pass 0 and apply
        // their own roll first.
        geo.push().rz(fold);
        // ribs
        for (int i = 0; i < 5; i++) {
            // Five ribs sit at u = 0, 0.25, 0.5, 0.75 and 1. Each runs from u * span on X to a
            // point 0.18 * span further out and chord * (1 - 0.6u) along Z, so the first rib spans
            // the full chord and the last only 0.4 of it.
            float u = i / 4f;
            geo.line(u * span, 0, 0, u * span + span * 0.18F, -0.05F, chord * (1 - u * 0.6F), 0.05F);
        }
        // The membrane is a unit sphere squashed to 0.03 thick and stretched to 0.55 span by 0.5
        // chord. It is centred halfway along the span and 0.3 chord back, so it fills the area
        // under the ribs.
        geo.push().tr(span * 0.5F, 0, chord * 0.3F).sc(span * 0.55F, 0.03F, chord * 0.5F)
                .sphere(0, 0, 0, 1, 7).pop();
        geo.pop();
    }

    /** Shared dust puff (a ring of soft nodes) used by landers. */
    private static void dust(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node,
            int col, float a, float p, float rad, int n) {
        // The alpha a * (1 - p) * 0.7 reaches zero as p reaches 1, so the same p that spreads the
        // puff also fades it; p = 0.5 gives 35 percent of a.
        r.emitCol(node, pose, s, col, a * (1F - p) * 0.7F, 0F, g -> {
            // Salt 5 appears only here among this class's FxKit.rnd calls, and the Random is made
            // inside the lambda for each emit.
            Random rr = FxKit.rnd(s, 5);
            for (int i = 0; i < n; i++) {
                float ang = rr.nextFloat() * Mth.TWO_PI;
                // Each node lies between 0.5 and 1.1 times p * rad from the centre; p = 0.5 with
                // rad = 2.5 gives distances from 0.625 to 1.375.
                float d = p * rad * (0.5F + rr.nextFloat() * 0.6F);
                // Height rises and falls with sin(p * PI), peaking at p = 0.5. The node radius
                // shrinks from 0.3 at p = 0 to 0.05 at p = 1.
                g.sphere(Mth.cos(ang) * d, 0.2F + Mth.sin(p * Mth.PI) * rr.nextFloat() * 1.2F, Mth.sin(ang) * d,
                        0.05F + 0.25F * (1 - p), 4);
            }
        });
    }

    // =============================== FOX / BEARS ===============================
    private static void maul(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // face runs before any emit and gets the same pose the emits use, so every pass of the
        // move is drawn in whatever frame it leaves. The same order holds in every builder that
        // calls it.
        MoveFxRenderer.face(pose, s);
        // rearL drives both height and tilt. h goes from 3.2 at rearL = 0 down to 0.8 at rearL =
        // 1, and the pitch from -0.4 to 0.5 radians.
        float rearL = FxKit.ease(FxKit.out(t, 0, 0.35F));
        float h = 3.2F - rearL * 2.4F; // brief rear before a downward slam
        // fade and sl come from later windows of t than rearL. The paw pass fades with fade, and
        // the claw-mark pass stretches and fades with sl.
        float fade = 1 - FxKit.out(t, 0.45F, 0.3F);
        float sl = FxKit.out(t, 0.3F, 0.5F);
        r.emitCol(node, pose, s, 0x5A3A22, a * fade, 1.03F, g -> {
            g.push().tr(0, h * e, -0.4F).rx(-0.4F + rearL * 0.9F).sc(e);
            g.cbox(0, 0, 0, 0.55F, 0.35F, 0.5F);
            // i from -1 to 2 gives four claws at x = -0.42, -0.14, 0.14 and 0.42, centred on the
            // paw.
            for (int i = -1; i <= 2; i++)
                g.push().tr(i * 0.28F - 0.14F, -0.35F, 0.45F).rx(0.6F).cone(0.07F, 0.45F, 5).pop();
            g.pop();
        });
        r.emitCol(node, pose, s, s.color, a * (1 - sl), 1.2F, g -> {
            for (int i = 0; i < 4; i++) {
                // Four marks spaced 0.35 * e apart: -0.525, -0.175, 0.175 and 0.525 when e is 1.
                float ox = (i - 1.5F) * 0.35F * e;
                // The second scale stretches each mark vertically from 0.4 to 1.2 as sl goes from
                // 0 to 1, while a * (1 - sl) fades it over the same span.
                g.push().tr(ox, 2.2F * e, -0.6F).rz(0.15F).sc(e).sc(1, 0.4F + sl * 0.8F, 1);
                clawMark(g, 2.0F, 0.25F);
                g.pop();
            }
        });
    }

    private static void foxCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // surge carries both the ring trail and the debris forward through z0, up to 10 * e.
        float surge = FxKit.ease(FxKit.out(t, 0, 0.6F));
        float z0 = surge * 10F * e;
        float fade = 1 - FxKit.out(t, 0.6F, 0.4F);
        // Six rings sit 0.9 apart behind z0, each 0.08 wider than the one before it. The bounds go
        // from 0.7–0.85 for the first ring to 1.1–1.25 for the last.
        r.emitCol(node, pose, s, s.color, a * 0.5F * fade, 1.1F, g -> {
            // dust trail rings behind
            for (int i = 0; i < 6; i++)
                g.push().tr(0, 0.6F, z0 - i * 0.9F).ringXY(0.7F + i * 0.08F, 0.85F + i * 0.08F, 14).pop();
        });
        // The debris alpha a * (1 - surge) reaches zero when the surge completes, independently of
        // the ring pass's fade.
        r.emitCol(node, pose, s, 0x6A4A2A, a * (1 - surge), 0F, g -> {
            Random rr = FxKit.rnd(s, 1);
            for (int i = 0; i < 18; i++) {
                // Shards scatter up to 4 units behind z0 and across x from -1.2 to 1.2.
                float z = z0 - rr.nextFloat() * 4F;
                float x = (rr.nextFloat() - 0.5F) * 2.4F;
                // sin(surge * PI) is 0 at both ends of the charge and 1 halfway, so shards kick up
                // to 1.4 above their base only mid-charge.
                float y = rr.nextFloat() * 1.4F * Mth.sin(surge * Mth.PI);
                g.push().tr(x, 0.1F + y, z).rx(rr.nextFloat() * 6F).draw(g2 -> RigKit.shard(g2, 0.10800001F, 3L)).pop();
            }
        });
    }

    // =============================== SWAMP ===============================
    private static void swampLunge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // lunge feeds z0, up to 8 * e, and arch, whose height sin(lunge * PI) * 2.5 is 0 at both
        // ends and 2.5 at lunge = 0.5.
        float lunge = FxKit.ease(FxKit.out(t, 0, 0.5F));
        float z0 = lunge * 8F * e;
        float arch = Mth.sin(lunge * Mth.PI) * 2.5F;
        float fade = 1 - FxKit.out(t, 0.5F, 0.5F);
        r.emitCol(node, pose, s, 0x7AB8E0, a * 0.6F * fade, 1.1F, g -> {
            Random rr = FxKit.rnd(s, 2);
            for (int i = 0; i < 24; i++) {
                // Each cloud sits somewhere between the start and z0, so the spray covers the
                // whole path already travelled.
                float z = z0 * rr.nextFloat();
                // rr.nextFloat() * 3 stays below PI, so the sine term is never negative and only
                // lifts a cloud by 0 to 0.6 above its share of the arch.
                float y = arch * rr.nextFloat() + Mth.sin(rr.nextFloat() * 3F) * 0.6F;
                float x = (rr.nextFloat() - 0.5F) * 1.6F;
                float rc = 0.14F + rr.nextFloat() * 0.14F;
                // i changes each pass of the loop, so s.seed + i is copied into sd for the inner
                // lambda to capture. Each of the 24 clouds thus hands RigKit.cloud its own seed.
                long sd = s.seed + i;
                g.push().tr(x, y, z).draw(g2 -> RigKit.cloud(g2, rc, sd, s.age * 0.1F)).pop();
            }
        });
        // visible body surging with the splash arc
        float by = 0.2F + Mth.sin(lunge * Mth.PI) * 0.8F;
        // The body fades on its own window, apart from the spray's fade. It is placed at height
        // arch + 0.5 and depth z0, so it rides the top of the splash.
        r.emitCol(node, pose, s, s.color, a * (1F - FxKit.out(t, 0.6F, 0.4F)), 1.03F, g -> {
            g.push().tr(0, arch + 0.5F, z0).sc(e);
            // by goes from 0.2 up to 1.0 and back. The upper plate tilts by -by * 0.6 and the
            // lower by +by * 0.6, so at mid-lunge they open 0.6 radians each way.
            g.push().rx(-by * 0.6F).box(-0.7F, 0, -0.2F, 0.7F, 0.25F, 1.1F).pop();
            g.push().rx(by * 0.6F).box(-0.7F, -0.25F, -0.2F, 0.7F, 0, 1.1F).pop();
            g.pop();
        });
    }

    private static void pincer(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // close sets both the arm spacing open = 1.8 - 1.2 * close (1.8 down to 0.6, times e) and
        // the mandible tilt 0.5 - 0.45 * close (0.5 down to 0.05 radians).
        float close = FxKit.ease(FxKit.out(t, 0.15F, 0.3F));
        float open = 1.8F - close * 1.2F;
        float fade = 1 - FxKit.out(t, 0.65F, 0.35F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.04F, g -> {
            // side is -1 then 1, so every offset and rotation multiplied by it mirrors the second
            // pincer.
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * open * e, 1.0F, 0).ry(side * 0.3F).sc(e);
                // mandible
                g.push().rz(side * (0.5F - close * 0.45F)).box(-0.12F, 0, -0.18F, 0.12F, 0.9F, 0.18F).pop();
                // The two boxes of a mandible rotate in opposite directions and extend up and down
                // from the pivot. As close rises they fold from a wide V toward a nearly straight
                // bar.
                g.push().rz(-side * (0.5F - close * 0.45F)).box(-0.12F, -0.9F, -0.18F, 0.12F, 0F, 0.18F).pop();
                // The base block is offset outward by side * 0.35, on the far side of each
                // mandible.
                g.cbox(side * 0.35F, 0, 0, 0.35F, 0.3F, 0.25F);
                g.pop();
            }
        });
        // snap flash between them
        float fl = FxKit.out(t, 0.45F, 0.3F);
        // The snap ring grows to bounds of 1.4 and 1.52 and fades as a * (1 - fl). fl uses its own
        // window, later than close's.
        r.emitCol(node, pose, s, 0xF0E8C8, a * (1 - fl), 0F, g -> g.push().tr(0, 1.0F, 0).ringXY(fl * 1.4F, fl * 1.4F + 0.12F, 18).pop());
    }

    // =============================== TORTOISE ===============================
    private static void tortoiseLure(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // out and in come from consecutive windows, so z = (out - in) * 12 * e climbs to 12 * e
        // and returns to 0. With out = 1 and in = 0.5, z is 6 * e.
        float out = FxKit.out(t, 0, 0.5F), in = FxKit.out(t, 0.5F, 0.5F);
        float z = (out - in) * 12F * e; // rushes out then pulled back in
        r.emitCol(node, pose, s, s.color, a, 1.6F, g -> {
            // five pulsing orbs along the bite line
            for (int i = 0; i < 5; i++) {
                // ph advances with s.age, so the orbs keep circling even when t does not change.
                // The 1.3 offset per orb spreads their phases.
                float ph = s.age * 0.15F + i * 1.3F;
                // Orb i sits at z * (0.6 + 0.1i), from 0.6z to 1.0z along the lure. Its x swings
                // by 0.8 and its y bobs by 0.5 around 1.2.
                g.sphere(Mth.sin(ph) * 0.8F, 1.2F + Mth.cos(ph * 0.7F) * 0.5F, z * (0.6F + i * 0.1F), 0.18F, 6);
            }
        });
        // The tether pass recomputes each orb's x and z with the same expressions, so each line
        // reaches its orb's x and z. The line's end height is fixed at 1.2 while the orb bobs
        // around it.
        r.emitCol(node, pose, s, 0x5A6A3A, a * 0.4F, 0F, g -> {
            for (int i = 0; i < 5; i++)
                g.line(0, 1.5F, 0, Mth.sin(s.age * 0.15F + i * 1.3F) * 0.8F, 1.2F, z * (0.6F + i * 0.1F), 0.015F);
        });
    }

    private static void gulp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // stretch lifts the jaws from y = -1 to 0.2 and the dark throat disc from 0.2 to 0.7.
        float stretch = FxKit.ease(FxKit.out(t, 0, 0.35F)); // stretch forward
        // snap swings the upper half from -1.1 radians to 0, while the lower half stays flipped by
        // PI. It also fades the throat disc by (1 - snap), so the dark opening is gone once the
        // jaw is shut.
        float snap = FxKit.ease(FxKit.out(t, 0.35F, 0.25F)); // then snap shut
        float fade = 1 - FxKit.out(t, 0.7F, 0.3F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.03F, g -> {
            g.push().tr(0, -1.0F + stretch * 1.2F, -0.8F).sc(1.6F * e);
            // two jaw halves closing (relative to static body)
            g.push().rx(-1.1F + snap * 1.1F).hemi(1, 5).pop();
            g.push().rx(Mth.PI).hemi(1, 5).pop();
            g.pop();
        });
        r.emitCol(node, pose, s, 0x3A1A1A, a * 0.8F * (1 - snap), 0F,
                g -> g.push().tr(0, 0.2F + stretch * 0.5F, -0.8F).disc(0, 1.2F * e, 18).pop());
    }

    // =============================== FROG ===============================
    private static void frogTrap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // ang = 1.2 * (swing - close): it rises to 1.2 as swing completes and falls back to 0 as
        // close completes.
        float swing = FxKit.ease(FxKit.out(t, 0, 0.25F));
        float close = FxKit.ease(FxKit.out(t, 0.3F, 0.15F));
        float ang = swing * 1.2F - close * 1.2F;
        float fade = 1 - FxKit.out(t, 0.7F, 0.3F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.03F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                // Each panel is rolled by -side * (HALF_PI - ang). At ang = 0 that is a full
                // quarter turn, which lays the box flat. At ang = 1.2 it is about 0.37 radians, so
                // the panels rise and then slam back down.
                g.push().tr(side * 1.4F * e, 0, 0).rz(-side * (Mth.HALF_PI - ang)).sc(e);
                g.box(-0.1F, 0, -1.3F, 0.1F, 1.4F, 1.3F);
                // Five teeth at z = -1, -0.5, 0, 0.5 and 1 along the panel's top edge, each rolled
                // a quarter turn by side so the two rows point opposite ways.
                for (int i = -2; i <= 2; i++)
                    g.push().tr(-side * 0.12F, 1.2F, i * 0.5F).rz(side * Mth.HALF_PI).cone(0.08F, 0.35F, 4).pop();
                g.pop();
            }
        });
        // The dust uses its own window of t, radius 2.5 * e and 14 nodes.
        dust(r, s, pose, node, 0x5A4A2A, a, FxKit.out(t, 0.3F, 0.6F), 2.5F * e, 14);
    }

    private static void tongue(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        float strike = FxKit.ease(FxKit.out(t, 0, 0.35F));
        float retract = FxKit.ease(FxKit.out(t, 0.5F, 0.4F));
        // ext is the tongue length. strike pushes it out to 9 * e and retract pulls it back;
        // strike = 1 with retract = 0.5 gives 4.5 * e.
        float ext = (strike - retract) * 9F * e;
        // The early return skips the whole pass while the tongue is nearly zero length. That
        // covers the start of the move and any time retract has caught up with strike.
        if (ext <= 0.05F) return;
        r.emitCol(node, pose, s, s.color, a, 1.08F,
                g -> {
            // The second argument to wiggle falls from 0.3 to 0.15 as strike completes, and the
            // phase argument follows s.age * 0.6.
            FxKit.wiggle(g, ext, 0.3F * (1 - strike * 0.5F), 1.5F, s.age * 0.6F, 0.16F, 0.10F, 14);
            // The tip sphere is placed at z = ext, the same length handed to wiggle.
            g.push().tr(0, 0, ext).sphere(0, 0, 0, 0.28F, 6).pop(); // sticky tip
        });
    }

    // =============================== RAVEN / BUTTERFLY ===============================
    private static void mimic(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // burst scales only the caw rings; the weapon and feather passes use their own fades.
        float burst = FxKit.bump(t, 0, 1);
        r.emitCol(node, pose, s, s.color, a * 0.5F * burst, 1.2F, g -> {
            for (int i = 0; i < 4; i++) { // caw rings off to the side
                // Four rings a quarter of a phase apart cycle twice per unit of t. At t = 0.3 the
                // phases are 0.6, 0.85, 0.1 and 0.35. Each radius is phase * 1.6, so a ring that
                // reaches 1.6 starts again at 0.
                float rr = (t * 2F + i * 0.25F) % 1F;
                g.push().tr(2.5F, 1.8F, -1F).ry(-0.8F).ringXY(rr * 1.6F, rr * 1.6F + 0.06F, 16).pop();
            }
        });
        // a phantom weapon shown for the bird to mimic
        float fade = FxKit.bump(t, 0.1F, 0.8F);
        // The weapon uses the same (2.5, -1) offset and -0.8 yaw as the rings, so it sits where
        // they spread from. Its alpha peaks at a quarter of a.
        r.emitCol(node, pose, s, 0xC8C8E0, a * 0.25F * fade, 0F, g -> {
            g.push().tr(2.5F, 0, -1F).ry(-0.8F).sc(0.9F)
                    .box(-0.25F, 0, -0.12F, 0.25F, 1.3F, 0.12F).cbox(0, 1.55F, 0, 0.22F, 0.22F, 0.22F)
                    .push().tr(0.3F, 1.2F, 0).rz(-2.2F).box(-0.06F, 0, -0.06F, 0.06F, 0.7F, 0.06F).pop()
                    .pop();
        });
        // Eight feathers rise by t and spin by t * 3 about Z, fading on a late window.
        r.emitCol(node, pose, s, 0x1A1A22, a * (1 - FxKit.out(t, 0.7F, 0.3F)), 0F, g -> {
            Random rr = FxKit.rnd(s, 3);
            for (int i = 0; i < 8; i++)
                g.push().tr((rr.nextFloat() - 0.5F) * 4F, 1 + rr.nextFloat() * 2 + t, (rr.nextFloat() - 0.5F) * 4F)
                        .ry(rr.nextFloat() * 6F).rz(t * 3F).box(-0.02F, 0, -0.08F, 0.02F, 0.02F, 0.08F).pop();
        });
    }

    private static void peck(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // dive lowers the beak from h = 5.6 at dive = 0 to 1.6 at dive = 1. peck, which equals
        // dive, moves it from z = -0.8 to -0.2.
        float dive = FxKit.out(t, 0, 0.4F);
        float h = 1.6F + (1 - dive) * 4F;
        float peck = dive;
        // The beak is drawn only until dive reaches 1; after that only the feather scatter can
        // remain.
        if (peck < 1) {
            r.emitCol(node, pose, s, s.color, a, 1.02F, g ->
                    g.push().tr(0, h, -0.8F + peck * 0.6F).rx(-2.4F).sc(e).coneZ(0.10F, 0.5F, 5)
                            .push().tr(0, 0, -0.35F).sc(0.25F, 0.2F, 0.45F).sphere(0, 0, 0, 1, 6).pop()
                            .pop());
        }
        // The feathers are emitted only once scatter is positive, and fade as it approaches 1.
        float scatter = FxKit.out(t, 0.4F, 0.5F);
        if (scatter > 0)
            r.emitCol(node, pose, s, 0x2A2A34, a * (1 - scatter), 0F, g -> {
                Random rr = FxKit.rnd(s, 4);
                for (int i = 0; i < 12; i++) {
                    // All 12 feathers share a circle of radius scatter * 1.6; only their angle and
                    // height offset are random.
                    float ang = rr.nextFloat() * Mth.TWO_PI, d = scatter * 1.6F;
                    // Height is 1.6 + scatter * r - scatter². With scatter = 0.5 that is 1.35 to
                    // 1.85; with scatter = 1 it is 0.6 to 1.6. The feathers first lift, then drop
                    // below the peck height.
                    g.push().tr(Mth.cos(ang) * d, 1.6F + scatter * rr.nextFloat() - scatter * scatter, Mth.sin(ang) * d)
                            .ry(ang).rz(scatter * 4F).box(-0.02F, 0, -0.1F, 0.02F, 0.02F, 0.1F).pop();
                }
            });
    }

    private static void trance(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // The leaf spiral's alpha is a scaled by 0.7 and by bump(t, 0, 1).
        r.emitCol(node, pose, s, s.color, a * 0.7F * FxKit.bump(t, 0, 1), 1.4F, g -> {
            for (int i = 0; i < 40; i++) {
                // With 40 leaves, u runs from 0 to 0.975. The angle sweeps 14 radians, a little
                // over two turns, and turns with s.age. The radius shrinks from 1.8 * e to about
                // 0.63 * e and the height from 3.2 to about 0.67, a funnel narrowing downward.
                float u = i / 40f;
                float ang = u * 14F + s.age * 0.12F;
                float rr = (1.8F - u * 1.2F) * e;
                float y = 3.2F - u * 2.6F + Mth.sin(s.age * 0.1F + i) * 0.1F;
                // ry(-ang) turns each leaf to follow its place around the funnel. The rz term
                // flutters each leaf with its own phase i.
                g.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr).ry(-ang).rz(Mth.sin(s.age * 0.2F + i) * 0.6F)
                        .draw(g2 -> RigKit.leaf(g2, 0.18F, 0.6F)).pop();
            }
        });
        r.emitCol(node, pose, s, 0xF0E0FF, a * 0.3F * FxKit.bump(t, 0.2F, 0.8F), 0F, g -> {
            // Three rings, each with all three leading arguments larger than the last:
            // 0.1/0.4/0.5, then 0.7/0.8/0.9, then 1.3/1.2/1.3.
            for (int i = 0; i < 3; i++) g.ring(0.1F + i * 0.6F, 0.4F + i * 0.4F, 0.5F + i * 0.4F, 20);
        });
    }

    private static void larvae(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // pop scales every larva from nothing up to 0.08 by 0.12 by 0.08.
        float pop = FxKit.ease(FxKit.out(t, 0, 0.4F));
        r.emitCol(node, pose, s, s.color, a * (1 - FxKit.out(t, 0.75F, 0.25F)), 1.1F, g -> {
            Random rr = FxKit.rnd(s, 6);
            for (int i = 0; i < 14; i++) {
                // Larvae fill a disc of radius up to 0.45 centred at z = -0.45, between heights
                // 0.8 and 1.6. Each has a 0.03 x wobble driven by s.age.
                float ang = rr.nextFloat() * Mth.TWO_PI, d = rr.nextFloat() * 0.45F;
                float y = 0.8F + rr.nextFloat() * 0.8F, wob = Mth.sin(s.age * 0.6F + i) * 0.03F;
                g.push().tr(Mth.cos(ang) * d + wob, y, Mth.sin(ang) * d - 0.45F)
                        .sc(0.08F * pop, 0.12F * pop, 0.08F * pop).sphere(0, 0, 0, 1, 5).pop();
            }
        });
    }

    // =============================== SPORE ===============================
    private static void mushroomBurst(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // out drives both the spread and the fade of the spores, so they vanish as they reach full
        // distance.
        float out = FxKit.ease(FxKit.out(t, 0, 0.5F));
        // This value grows toward 1 despite its name. The cloud rises by fade * 3, widens from 1.2
        // to 2.7 and loses alpha through (1 - fade) as it goes.
        float fade = FxKit.out(t, 0.1F, 0.9F);
        r.emitCol(node, pose, s, s.color, a * (1 - out), 1.2F, g -> {
            Random rr = FxKit.rnd(s, 7);
            for (int i = 0; i < 26; i++) {
                // up is an elevation angle below 0.8 radians. The horizontal distance is scaled by
                // cos(up) and the height by sin(up), so at full out each spore lies 3 to 5 times e
                // from the centre on an upward spread.
                float ang = rr.nextFloat() * Mth.TWO_PI, up = rr.nextFloat() * 0.8F;
                float d = out * (3F + rr.nextFloat() * 2F) * e;
                g.push().tr(Mth.cos(ang) * d * Mth.cos(up), 0.5F + Mth.sin(up) * d, Mth.sin(ang) * d * Mth.cos(up))
                        .rx(out * 8F).cbox(0, 0, 0, 0.1F, 0.06F, 0.1F).pop();
            }
        });
        r.emitCol(node, pose, s, 0xE8D8C0, a * 0.55F * (1 - fade), 0F, g -> {
            g.push().tr(0, fade * 3F, 0).sc(1.2F + fade * 1.5F, 0.6F, 1.2F + fade * 1.5F)
                    .sphere(0, 0, 0, e, 9).pop();
            g.column(0, fade * 3F, 0.4F * e, 0.3F * e, 10);
        });
    }

    // =============================== STAMP / EAGLE / SIXLEG ===============================
    private static void snout(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // ram moves the snout group from z = -2.2 to -0.4. The translation comes before sc(e), so
        // this offset does not grow with e.
        float ram = FxKit.ease(FxKit.out(t, 0, 0.3F));
        float fade = 1 - FxKit.out(t, 0.5F, 0.4F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.03F, g -> {
            g.push().tr(0, 1.0F, -2.2F + ram * 1.8F).sc(e);
            // The column is turned a quarter turn about X so it lies along Z. The two flattened
            // spheres at z = 0.82, 0.22 either side, sit at its end as nostrils.
            g.push().rx(Mth.HALF_PI).column(0, 0.8F, 0.6F, 0.65F, 12).pop(); // snout
            g.push().tr(-0.22F, 0, 0.82F).sc(0.12F, 0.18F, 0.04F).sphere(0, 0, 0, 1, 5).pop();
            g.push().tr(0.22F, 0, 0.82F).sc(0.12F, 0.18F, 0.04F).sphere(0, 0, 0, 1, 5).pop();
            g.pop();
        });
        // The ring spreads to bounds of 2.2 and 2.35 and fades with scar, on its own window.
        float scar = FxKit.out(t, 0.25F, 0.5F);
        r.emitCol(node, pose, s, 0xF0D0C0, a * (1 - scar), 0F, g ->
                g.push().tr(0, 1.0F, 0).ringXY(scar * 2.2F, scar * 2.2F + 0.15F, 20).pop());
    }

    private static void stampede(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // roll decides how many tracks exist: a track at z = i * 1.1 * e is drawn only while z is
        // within roll * 13 * e.
        float roll = FxKit.out(t, 0, 0.7F);
        float fade = 1 - FxKit.out(t, 0.7F, 0.3F);
        r.emitCol(node, pose, s, s.color, a * fade, 0F, g -> {
            for (int i = 0; i < 12; i++) {
                float z = i * 1.1F * e;
                // z grows with i, so the first track past the limit ends the loop. With roll = 0.5
                // the limit is 6.5 * e, so tracks 0 to 5 (up to 5.5 * e) are drawn and i = 6 at
                // 6.6 * e stops it. At roll = 1 all 12 fit, the last at 12.1 * e.
                if (z > roll * 13F * e) break;
                // Even tracks sit at x = 0.45 and odd ones at -0.45, so consecutive prints
                // alternate sides.
                float x = (i % 2 == 0 ? 0.45F : -0.45F);
                g.push().tr(x, 0.03F, z).ring(0, 0.18F, 0.32F, 10).pop(); // left/right edge rims
                g.push().tr(x, 0.02F, z + 0.25F).disc(0, 0.12F, 6).pop();
            }
        });
        // The dust takes roll as its progress, with a radius of 2.5 that is not multiplied by e.
        dust(r, s, pose, node, 0xB8A080, a, roll, 2.5F, 10);
    }

    private static void web(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // shoot drives both distance (z0 up to 12 * e) and size (expand from 0.3 to 1.5).
        float shoot = FxKit.ease(FxKit.out(t, 0, 0.45F));
        float z0 = shoot * 12F * e;
        float expand = 0.3F + shoot * 1.2F;
        float fade = 1 - FxKit.out(t, 0.7F, 0.3F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.1F, g -> {
            // The web is moved to z0 and spun about Z by s.age * 0.1. The single pop at the end
            // restores the frame for both the strands and the rings.
            g.push().tr(0, 0, z0).rz(s.age * 0.1F);
            for (int i = 0; i < 8; i++) { // radial strands
                // Eight strands 45 degrees apart, each reaching expand from the centre.
                float ang = i * Mth.TWO_PI / 8F;
                g.line(0, 0, 0, Mth.cos(ang) * expand, Mth.sin(ang) * expand, 0, 0.02F);
            }
            // Three rings at expand * k / 3.2 for k = 1 to 3, always inside the strand length.
            // With expand = 1.5 they sit at about 0.47, 0.94 and 1.41. Eight segments match the
            // eight strands.
            for (int ring = 1; ring <= 3; ring++)
                g.ringXY(expand * ring / 3.2F, expand * ring / 3.2F + 0.025F, 8);
            g.pop();
        });
    }

    private static void talon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        float grab = FxKit.ease(FxKit.out(t, 0, 0.3F));
        float haul = FxKit.ease(FxKit.out(t, 0.35F, 0.5F));
        // lift dips as grab completes and then climbs past its start as haul completes: 4, then 2,
        // then 4.5. The feet sit at lift * e * 0.6, which is 2.4, 1.2 and 2.7 when e is 1.
        float lift = 4.0F - grab * 2.0F + haul * 2.5F;
        float fade = 1 - FxKit.out(t, 0.75F, 0.25F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.03F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                g.push().tr(side * 0.35F, lift * e * 0.6F, 0).sc(e);
                // The leg is a line from height 0.6 down to the foot's origin.
                g.line(0, 0.6F, 0, 0, 0, 0, 0.06F);                          // leg to target
                // Three claws at rolls of -0.6, 0 and 0.6, each tipped 0.3 radians about X. Both
                // pushes are popped before the next claw starts.
                for (int claw = -1; claw <= 1; claw++)
                    g.push().rz(claw * 0.6F).push().tr(0, 0, 0).rx(0.3F).box(-0.03F, -0.35F, -0.03F, 0.03F, 0, 0.03F).pop().pop();
                g.pop();
            }
        });
    }

    private static void sixDive(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // dive is used raw, without ease, for the path and the wing flap.
        float dive = FxKit.out(t, 0, 0.5F);
        float z = (1 - dive) * 10F * e;
        // z falls linearly while y follows 1 - dive², so the drop is slow at first and steep near
        // the end. At dive = 0.5, z is 5 * e but y is still 4.5 * e.
        float y = (1 - dive * dive) * 6F * e;
        // The body is drawn only until dive reaches 1; afterwards only the ring remains.
        if (dive < 1)
            r.emitCol(node, pose, s, s.color, a, 1.02F, g -> {
                g.push().tr(0, y + 0.6F, z).rx(0.8F * dive).sc(e);
                // body
                g.push().sc(0.35F, 0.3F, 0.9F).sphere(0, 0, 0, 1, 6).pop();
                // two big wings, flapping on impact
                float flap = 0.4F - dive * 0.6F;
                // flap moves from 0.4 radians to -0.2 across the dive, and both wings get the same
                // roll.
                g.push().tr(0.3F, 0, 0).sc(1F).rz(flap);
                wing(g, 1.6F, 0.8F, 0);
                g.pop();
                // sc(-1, 1, 1) mirrors this wing, so wing, which builds along +X, extends toward
                // -X.
                g.push().tr(-0.3F, 0, 0).sc(-1, 1, 1).rz(flap);
                wing(g, 1.6F, 0.8F, 0);
                g.pop();
                // splayed impact talons
                for (int i = 0; i < 6; i++)
                    g.push().tr(i % 2 == 0 ? 0.2F : -0.2F, -0.25F, -0.5F + (i / 2) * 0.4F)
                            .line(0, 0, 0, 0, -0.5F, -0.15F, 0.03F).pop();
                g.pop();
            });
        // The ring starts only once ring is positive, expands to 3.5 * e and fades as it does.
        float ring = FxKit.out(t, 0.5F, 0.4F);
        if (ring > 0)
            r.emitCol(node, pose, s, 0x8A6A9A, a * (1 - ring), 0F, g ->
                    g.ring(0.05F, ring * 3.5F * e, ring * 3.5F * e + 0.25F, 22));
    }

    private static void sixRake(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // Two rakes, the second with a start 0.25 later in t. Each is skipped until its own rake
        // value turns positive.
        for (int c = 0; c < 2; c++) {
            float rake = FxKit.out(t, c * 0.25F, 0.3F);
            if (rake <= 0) continue;
            // side is 1 for the first rake and -1 for the second, mirroring both the sweep and the
            // roll.
            float side = c == 0 ? 1 : -1;
            r.emitCol(node, pose, s, s.color, a * (1 - rake), 1.15F, g -> {
                for (int i = 0; i < 3; i++) {
                    // x goes from side * 0.6 to side * -0.6 (times e) as rake completes, so each
                    // rake crosses the centre line. The three marks stack at heights 1.6, 1.3 and
                    // 1.0 and stretch vertically from 0.6 to 1.6.
                    g.push().tr(side * (0.6F - rake * 1.2F) * e, 1.6F - i * 0.3F, -0.5F).rz(side * 1.3F).sc(e * 0.8F)
                            .sc(1, 0.6F + rake, 1);
                    clawMark(g, 1.4F, 0.1F);
                    g.pop();
                }
            });
        }
    }

    private static void bloodSip(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // drink fades only the bat; the drops keep the full alpha a.
        float drink = FxKit.bump(t, 0, 1);
        // wob comes from s.age, not t. The wings roll by ±(0.6 + wob), between 0 and 1.2 radians
        // on each side.
        float wob = Mth.sin(s.age * 0.8F) * 0.6F;
        r.emitCol(node, pose, s, s.color, a * drink, 1.1F, g -> { // bat with wobbling wings
            g.push().tr(0.2F, 1.3F, -0.45F).sc(0.5F * e);
            g.push().rz(0.6F + wob).sc(0.7F, 0.02F, 0.5F).tr(0.6F, 0, 0).sphere(0, 0, 0, 1, 6).pop();
            g.push().rz(-0.6F - wob).sc(0.7F, 0.02F, 0.5F).tr(-0.6F, 0, 0).sphere(0, 0, 0, 1, 6).pop();
            g.pop();
        });
        r.emitCol(node, pose, s, 0xC8102A, a, 1.1F, g -> {
            for (int i = 0; i < 6; i++) { // drops drawn up
                // Six drops a sixth of a cycle apart, cycling three times per unit of t. Each
                // rises from 1.0 to 1.3 while its radius shrinks from 0.05 to 0, then starts again
                // at the bottom.
                float ph = (t * 3F + i / 6F) % 1F;
                g.sphere(0.2F + Mth.sin(i * 2F) * 0.1F, 1.0F + ph * 0.3F, -0.45F, 0.05F * (1 - ph), 4);
            }
        });
    }

    // =============================== FISHER ===============================
    private static void fisherDive(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        float strike = FxKit.out(t, 0, 0.35F);
        // The streak keeps a fixed offset of (0.4, 0.8) between its ends and slides with (1 -
        // strike). At strike = 0 it spans (1.5, 3.4) to (1.9, 4.2), and it closes on (0, 0.4) as
        // strike nears 1, when it stops being drawn.
        if (strike < 1)
            r.emitCol(node, pose, s, s.color, a, 1.1F, g ->
                    g.line((1 - strike) * 1.5F, (1 - strike) * 3F + 0.4F, 0,
                            (1 - strike) * 1.5F + 0.4F, (1 - strike) * 3F + 1.2F, 0, 0.08F)); // diving streak
        // The splash is drawn only once splash is positive, and fades as it approaches 1.
        float splash = FxKit.out(t, 0.35F, 0.5F);
        if (splash > 0)
            r.emitCol(node, pose, s, 0xBFE8FF, a * (1 - splash), 0F, g -> {
                for (int i = 0; i < 10; i++) { // splash film
                    float ang = i * Mth.TWO_PI / 10F;
                    // Ten lines at 36-degree steps run from radius 0.3 out to 0.3 + splash. Their
                    // outer ends rise to 0.9 at splash = 0.5 and fall back to 0.1 at splash = 1.
                    g.line(Mth.cos(ang) * 0.3F, 0.1F, Mth.sin(ang) * 0.3F,
                            Mth.cos(ang) * (0.3F + splash), 0.1F + Mth.sin(splash * Mth.PI) * 0.8F, Mth.sin(ang) * (0.3F + splash), 0.04F);
                }
            });
    }

    // =============================== DOG ===============================
    private static void scamper(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        float fade = 1 - FxKit.out(t, 0.7F, 0.3F);
        r.emitCol(node, pose, s, s.color, a * fade, 0F, g -> {
            // The print count grows by one every sixteenth of t, so t = 0.5 gives 8 prints. Each
            // step is 0.55 radians on a circle of radius 1.2, so 12 prints go just past a full
            // turn and any more overlap the first ones.
            int paws = (int) (t * 16F);
            for (int i = 0; i < paws; i++) { // a paw-print trail running around in a circle
                float ang = i * 0.55F, rr = 1.2F;
                g.push().tr(Mth.cos(ang) * rr, 0.03F, Mth.sin(ang) * rr).disc(0, 0.09F, 6).pop();
                // Each toe sits 0.15 radians further round and 0.15 further out than its pad.
                g.push().tr(Mth.cos(ang + 0.15F) * (rr + 0.15F), 0.03F, Mth.sin(ang + 0.15F) * (rr + 0.15F))
                        .disc(0, 0.05F, 5).pop(); // toes
            }
        });
    }

    // =============================== FIREFLY ===============================
    private static void fireflyFlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        float flare = FxKit.out(t, 0, 0.3F);
        // The glow sphere grows to a radius of 1.8 * e with flare and fades on a later window.
        r.emitCol(node, pose, s, s.color, a * (1 - FxKit.out(t, 0.3F, 0.6F)), 2.2F,
                g -> g.sphere(0, 0.5F, 0, (0.2F + flare * 1.6F) * e, 10));
        // The rays lengthen to 2.5 while fading as a * (1 - flare), so they are brightest when
        // short. They lie in the XY plane around height 0.5.
        r.emitCol(node, pose, s, 0xFFFFFF, a * (1 - flare), 0F, g -> {
            for (int i = 0; i < 8; i++) { // bright rays
                float ang = i * Mth.TWO_PI / 8F;
                g.line(0, 0.5F, 0, Mth.cos(ang) * 2.5F * flare, 0.5F + Mth.sin(ang) * 2.5F * flare, 0, 0.04F);
            }
        });
    }

    // =============================== CYCLOPS ===============================
    private static void club(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // swing pitches the club from -1.8 radians to 0 about a pivot at z = -3 * e.
        float swing = FxKit.ease(FxKit.out(t, 0, 0.35F));
        float fade = 1 - FxKit.out(t, 0.5F, 0.3F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.02F, g -> {
            g.push().tr(0, 0, -3F * e).rx(-1.8F + swing * 1.8F).sc(e);
            g.push().tr(0, 0, 0).column(0, 4.2F, 0.25F, 0.55F, 8).pop();   // tree-trunk shaft
            // Four knots from height 2.6 to 3.8, each turned a further 1.6 radians about Y and set
            // 0.45 out from the shaft.
            for (int i = 0; i < 4; i++)   // club knots
                g.push().tr(0, 2.6F + i * 0.4F, 0).ry(i * 1.6F).tr(0.45F, 0, 0).cone(0.08F, 0.3F, 4).pop();
            g.pop();
        });
        float smash = FxKit.out(t, 0.35F, 0.5F);
        // Both the shock ring and the dust use smash and start only after it turns positive. The
        // ring reaches 4 * e and the dust radius is 3 * e.
        if (smash > 0) {
            r.emitCol(node, pose, s, 0x8A7A5A, a * (1 - smash), 0F, g -> g.ring(0.05F, smash * 4F * e, smash * 4F * e + 0.4F, 24));
            dust(r, s, pose, node, 0x8A7A5A, a, smash, 3F * e, 16);
        }
    }

    private static void stomp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // lift lowers the stone foot from 3 * e to the ground. The translation comes before sc(e),
        // which scales only the foot and toes.
        float lift = FxKit.ease(FxKit.out(t, 0, 0.3F));
        float fade = 1 - FxKit.out(t, 0.45F, 0.3F);
        r.emitCol(node, pose, s, 0xC89A7A, a * fade, 1.02F, g ->
                g.push().tr(0, (1 - lift) * 3F * e, 0).sc(e).box(-0.6F, 0, -0.9F, 0.6F, 0.5F, 0.9F) // stone foot
                        .push().tr(0, 0.25F, -0.95F).box(-0.6F, -0.25F, -0.15F, 0.6F, 0.15F, 0).pop() // toes
                        .pop());
        float shock = FxKit.out(t, 0.3F, 0.6F);
        // Cracks are drawn only once shock is positive.
        if (shock > 0)
            r.emitCol(node, pose, s, s.color, a * (1 - shock), 0F, g -> {
                Random rr = FxKit.rnd(s, 8);
                for (int i = 0; i < 9; i++) {
                    // Each of the nine cracks reaches d, between 2 * e and 4 * e times shock.
                    float ang = rr.nextFloat() * Mth.TWO_PI, d = shock * (2F + rr.nextFloat() * 2F) * e;
                    float px = 0, pz = 0;
                    // Each of the four segments takes a fresh angle, jittered by up to 0.2
                    // radians, and a distance of d * seg / 4, and joins the previous end. Each
                    // crack zigzags outward from the centre along the ground at height 0.04.
                    for (int seg = 1; seg <= 4; seg++) {
                        float seg2 = seg / 4F;
                        float nx = Mth.cos(ang + (rr.nextFloat() - 0.5F) * 0.4F) * d * seg2;
                        float nz = Mth.sin(ang + (rr.nextFloat() - 0.5F) * 0.4F) * d * seg2;
                        g.line(px, 0.04F, pz, nx, 0.04F, nz, 0.05F);
                        px = nx;
                        pz = nz;
                    }
                }
            });
    }

    private static void cyclopsGlare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // blink opens the cone to radius 1.4 * e and length 12 * e. open fades the cone on a later
        // window.
        float blink = FxKit.ease(FxKit.out(t, 0, 0.4F)), open = 1 - FxKit.out(t, 0.6F, 0.4F);
        r.emitCol(node, pose, s, s.color, a * 0.35F * open, 1.2F, g ->
                g.push().tr(0, 0, 0.3F).coneZ(1.4F * blink * e, 12F * blink * e, 14).pop()); // searchlight cone
        r.emitCol(node, pose, s, 0xFFFFFF, a * (1 - FxKit.out(t, 0.5F, 0.5F)), 1.4F, g -> {
            // The eye's height scale 0.25 * e * (1 - blink * 0.5) halves as blink completes,
            // narrowing it to a lidded shape. The pupil sits 0.06 further along Z.
            g.push().tr(0, 0, 0.3F).sc(0.5F * e, 0.25F * e * (1 - blink * 0.5F), 0.1F)
                    .sphere(0, 0, 0, 1, 8).pop();  // lidded eye
            g.push().tr(0, 0, 0.36F).sc(0.12F * e).sphere(0, 0, 0, 1, 6).pop(); // pupil
        });
    }

    // =============================== BUBBLE ===============================
    private static void bubbles(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        r.emitCol(node, pose, s, s.color, a * 0.6F, 1.08F, g -> {
            Random rr = FxKit.rnd(s, 9);
            for (int i = 0; i < 28; i++) {
                // Each of the 28 bubbles gets a start delay below 0.5 and is drawn only while its
                // own pop value is strictly between 0 and 1.
                float delay = rr.nextFloat() * 0.5F;
                float pop = FxKit.out(t, delay, 0.35F);
                if (pop <= 0 || pop >= 1) continue;
                // A visible bubble moves from 0.5 out to 0.5 + 3 * e and rises by pop, its rings
                // growing to 0.3.
                float ang = rr.nextFloat() * Mth.TWO_PI, d = 0.5F + pop * 3F * e;
                float y = 0.5F + rr.nextFloat() * 2F + pop;
                // The ry(HALF_PI) between the two ringXY calls turns the second ring a quarter
                // turn, so each bubble shows two crossed rings.
                g.push().tr(Mth.cos(ang) * d, y, Mth.sin(ang) * d).ringXY(0.3F * pop, 0.3F * pop + 0.03F, 10)
                        .ry(Mth.HALF_PI).ringXY(0.3F * pop, 0.3F * pop + 0.03F, 10).pop(); // two crossed rings
            }
        });
        // Fourteen stars spread over a 6 by 6 area between heights 0.5 and 3, visible only under
        // bump(t, 0.4, 0.4).
        r.emitCol(node, pose, s, 0xFFFFFF, a * FxKit.bump(t, 0.4F, 0.4F), 0F, g -> {
            Random rr = FxKit.rnd(s, 10);
            for (int i = 0; i < 14; i++) {
                g.push().tr((rr.nextFloat() - 0.5F) * 6F, 0.5F + rr.nextFloat() * 2.5F, (rr.nextFloat() - 0.5F) * 6F);
                FxKit.star(g, 0.15F, 0.02F);
                g.pop();
            }
        });
    }

    // =============================== RAT / BEETLE ===============================
    private static void poltergeist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // loose raises the furniture. hurl shrinks the orbit by (1 - hurl) and moves everything
        // forward by hurl * 7, so at hurl = 1 every piece sits at x = 0, z = 7.
        float loose = FxKit.ease(FxKit.out(t, 0, 0.35F));
        float hurl = FxKit.ease(FxKit.out(t, 0.45F, 0.4F));
        float fade = 1 - FxKit.out(t, 0.85F, 0.15F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.05F, g -> {
            Random rr = FxKit.rnd(s, 11);
            for (int i = 0; i < 9; i++) { // upturned tables & chairs orbit
                float ang = rr.nextFloat() * Mth.TWO_PI, d = 0.8F + rr.nextFloat() * 1.0F;
                // Height is a 0.1 base plus loose times 0.8 to 1.8, plus a 0.1 bob from s.age.
                float x = Mth.cos(ang) * d * (1 - hurl), y = 0.1F + loose * (0.8F + rr.nextFloat()) + Mth.sin(s.age * 0.3F + i) * 0.1F;
                float z = Mth.sin(ang) * d * (1 - hurl) + hurl * 7F; // all hurled forward
                g.push().tr(x, y, z).rx(s.age * 0.3F + i).ry(i);
                // i % 3 splits the nine pieces into three of each shape.
                switch (i % 3) {
                    case 0:
                        g.cbox(0, 0, 0, 0.1F, 0.08F, 0.09F);
                        break; // table
                    case 1:
                        g.box(-0.02F, -0.2F, -0.02F, 0.02F, 0.2F, 0.02F);
                        break; // chair leg shard
                    default:
                        g.column(0, 0.2F, 0.08F, 0.1F, 6);
                        break;
                }
                g.pop();
            }
        });
    }

    private static void beetlePinch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // snip closes each pincer's yaw from 0.9 to 0.1 radians, and side mirrors the second one.
        float snip = FxKit.ease(FxKit.out(t, 0.1F, 0.35F));
        float fade = 1 - FxKit.out(t, 0.7F, 0.3F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.06F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                float open = 0.9F - snip * 0.8F;
                g.push().tr(side * 0.2F, 0.8F, -1.6F * e).ry(side * open).sc(e);
                // curved pincer arm
                FxKit.arc(g, 0, 0, 0, side * -0.2F, 0, 1.6F, 0, 0.07F, 6);
                // Two small teeth stand on the inner side of each arm, at z = 1.5 and 0.9.
                g.push().tr(side * -0.25F, 0, 1.5F).box(-0.04F, 0, -0.04F, 0.04F, 0.3F, 0.04F).pop();
                g.push().tr(side * -0.1F, 0, 0.9F).box(-0.03F, 0, -0.03F, 0.03F, 0.22F, 0.03F).pop();
                g.pop();
            }
        });
    }

    private static void beetlePheromone(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        r.emitCol(node, pose, s, s.color, a * 0.4F, 0F, g -> {
            for (int i = 0; i < 3; i++) {
                // Three rings a third of a cycle apart, each cycling 1.5 times per unit of t and
                // growing to 6 * e.
                float exp = (t * 1.5F + i / 3F) % 1F;
                g.ring(0.3F + exp * 0.5F, exp * 6F * e, exp * 6F * e + 0.12F, 28); // smoke rings
            }
        });
        r.emitCol(node, pose, s, 0x3A2A1A, a * FxKit.bump(t, 0.2F, 0.8F), 0F, g -> {
            Random rr = FxKit.rnd(s, 12);
            for (int i = 0; i < 30; i++) { // little swarm beetles drawn in
                // d shrinks from up to 9 at t = 0 to exactly 1 at t = 1, so the swarm closes in.
                // The angle also drifts with s.age.
                float ang = rr.nextFloat() * Mth.TWO_PI + s.age * 0.05F, d = (1 - t) * 8F * rr.nextFloat() + 1F;
                float y = 0.5F + rr.nextFloat() * 3F;
                // wing is a per-beetle phase from s.age * 3 + i, handed to RigKit.beetle.
                float wing = Mth.sin(s.age * 3F + i);
                g.push().tr(Mth.cos(ang) * d, y, Mth.sin(ang) * d).ry(-ang).draw(g2 -> RigKit.beetle(g2, 0.06F, wing)).pop();
            }
        });
    }

    // =============================== LIZARD ===============================
    private static void swallow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // gulp lowers the body from 3.5 to 1.1 and shortens its vertical scale from 1.4 to 1.1.
        // drop widens x and z by up to 0.3 under bump.
        float gulp = FxKit.ease(FxKit.out(t, 0, 0.45F)), drop = FxKit.bump(t, 0.45F, 0.4F);
        float fade = 1 - FxKit.out(t, 0.8F, 0.2F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.03F, g -> {
            g.push().tr(0, 3.5F - gulp * 2.4F, 0).sc((1 + drop * 0.3F) * e, (1.4F - gulp * 0.3F) * e, (1 + drop * 0.3F) * e);
            g.push().rx(Mth.PI).hemi(1, 5).pop();   // throat balloon
            g.column(0, 1.2F, 1.0F, 0.7F, 10);      // tapering body vanishing
            g.pop();
        });
    }

    private static void press(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // drop lowers the slab from 3.4 to 0.4; its 2.8 by 4 footprint is scaled by e.
        float drop = FxKit.ease(FxKit.out(t, 0, 0.3F));
        float fade = 1 - FxKit.out(t, 0.55F, 0.4F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.02F, g ->
                g.push().tr(0, (1 - drop) * 3F + 0.4F, 0).sc(e).box(-1.4F, 0, -2.0F, 1.4F, 0.7F, 2.0F).pop());
        float crush = FxKit.out(t, 0.3F, 0.5F);
        // Eight puffs, four on each side at z = -1.35 to 1.35. As crush completes they move out
        // from x = ±1.6 to ±3.6 (times e) and grow from 0.3 to 0.6.
        r.emitCol(node, pose, s, 0xC8C8B8, a * 0.6F * (1 - crush), 0F, g -> {
            for (int side = -1; side <= 1; side += 2)
                for (int i = 0; i < 4; i++)
                    g.sphere(side * (1.6F + crush * 2F) * e, 0.3F, (i - 1.5F) * 0.9F, 0.3F + crush * 0.3F, 5);
        });
    }

    private static void galgaida(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        float arc = FxKit.ease(FxKit.out(t, 0, 0.5F));
        float fade = 1 - FxKit.out(t, 0.5F, 0.5F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.1F, g -> {
            Random rr = FxKit.rnd(s, 13);
            for (int i = 0; i < 18; i++) {
                // u steps by 1.6 / 18 from -0.8 to about 0.71, so the fan of 18 droplets never
                // reaches u = 0.8.
                float u = -0.8F + (i / 18F) * 1.6F;
                float d = arc * 2.2F * (0.8F + rr.nextFloat() * 0.4F);
                // x = sin(u) * d and z = -cos(u) * d * 0.5 put the droplets on a half-depth arc on
                // the negative-Z side, about 2.2 * arc away. Heights peak mid-arc at 0.2 plus up
                // to 2.4.
                float x = Mth.sin(u) * d, y = 0.2F + Mth.sin(arc * Mth.PI) * (1 + rr.nextFloat()) * 1.2F;
                float z = -Mth.cos(u) * d * 0.5F;
                float rc = 0.08F;
                g.push().tr(x, y, z).draw(g2 -> RigKit.droplet(g2, rc)).pop();
            }
        });
    }

    // =============================== OWL ===============================
    private static void letters(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        float fade = 1 - FxKit.out(t, 0.75F, 0.25F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.04F, g -> {
            Random rr = FxKit.rnd(s, 14);
            for (int i = 0; i < 14; i++) { // paper letters swirl around the caster
                // Each letter loops on its own random phase at 1.3 cycles per unit of t. As ph
                // goes from 0 to 1, the letter spirals in from radius 1.4 to 0.4 and climbs from
                // 0.6 to 2.0, then jumps back.
                float ph = (t * 1.3F + rr.nextFloat()) % 1F; // looping
                float ang = rr.nextFloat() * Mth.TWO_PI + ph * 6F;
                float rad = 1.4F - ph * 1.0F;
                g.push().tr(Mth.cos(ang) * rad, 0.6F + ph * 1.4F, Mth.sin(ang) * rad).ry(ang).rx(ph * 5F)
                        .box(-0.12F, -0.005F, -0.08F, 0.12F, 0.005F, 0.08F).pop();
            }
        });
        r.emitCol(node, pose, s, 0xC83A2A, a * fade, 0F, g -> {
            // The ink pass uses the same salt 14 and draws ph and then ang in the same order as
            // the paper pass. Each stroke therefore follows its letter, 0.01 higher, as long as
            // FxKit.rnd returns matching sequences for the same arguments.
            Random rr = FxKit.rnd(s, 14);
            for (int i = 0; i < 14; i++) {
                float ph = (t * 1.3F + rr.nextFloat()) % 1F;
                float ang = rr.nextFloat() * Mth.TWO_PI + ph * 6F, rad = 1.4F - ph * 1.0F;
                g.push().tr(Mth.cos(ang) * rad, 0.6F + ph * 1.4F + 0.01F, Mth.sin(ang) * rad).ry(ang).rx(ph * 5F)
                        .box(-0.025F, 0.005F, -0.025F, 0.025F, 0.012F, 0.025F).pop(); // ink stroke
            }
        });
    }

    // =============================== PUFFERFISH ===============================
    private static void ricochet(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // out also sets how much of the path exists, since the 20 vertices sample u from 0 up to
        // out.
        float out = FxKit.out(t, 0, 0.75F); // travel fraction
        float z0 = out * 10F * e;
        r.emitCol(node, pose, s, s.color, a, 1.1F, g -> {
            // zigzag ball path: bounces side to side and along floor/ceiling
            float px = 0, py = 0.5F, pz = 0;
            int steps = 20;
            for (int i = 1; i <= steps; i++) {
                float u = (i / (float) steps) * out;
                // z = u * 10 * e. x zigzags by 1.2 with sin(u * 18), and y bounces between 0.3 and
                // 1.8 with |sin(u * 14)|. The first segment starts from (0, 0.5, 0).
                float z = u * 10F * e, x = Mth.sin(u * 18F) * 1.2F, y = 0.3F + Mth.abs(Mth.sin(u * 14F)) * 1.5F;
                g.line(px, py, pz, x, y, z, 0.05F);
                px = x;
                py = y;
                pz = z;
            }
            // The ball sits on the last vertex, where u = out, so it leads the path at z = out *
            // 10 * e.
            g.sphere(px, py, pz, 0.35F * e, 7); // the ricocheting spiked ball
        });
    }

    private static void bounce(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // b squashes the ball: at b = 1 and up = 0 its scale is 1.6, 0.5, 1.6 times e. up then
        // lifts it by up to 1.2 and adds 0.2 to its height scale.
        float b = FxKit.bump(t, 0, 0.4F); // bounce up and down
        float up = FxKit.ease(FxKit.out(t, 0.35F, 0.4F));
        float fade = 1 - FxKit.out(t, 0.8F, 0.2F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.08F, g ->
                g.push().tr(0, 0.3F + up * 1.2F, 0).sc((1 + b * 0.6F) * e, (1 - b * 0.5F + up * 0.2F) * e, (1 + b * 0.6F) * e)
                        .sphere(0, 0, 0, 0.5F, 8).pop());
        // The impact ring widens to 2 as up completes and fades with it.
        r.emitCol(node, pose, s, 0xFFFFFF, a * (1 - up), 0F, g ->
                g.ring(0.04F, up * 2F, up * 2F + 0.15F, 18)); // ground impact ring
    }

    // =============================== WEREWOLF ===============================
    private static void wolfRake(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        for (int c = 0; c < 3; c++) {
            // Three slashes, each starting 0.15 later, are emitted only while their own slash
            // value is strictly between 0 and 1.
            float slash = FxKit.out(t, c * 0.15F, 0.3F);
            if (slash <= 0 || slash >= 1) continue;
            // Rolls of 0.7 and -0.7 lean the first two slashes opposite ways; 1.57, close to a
            // quarter turn, sets the third across them.
            float roll = c == 0 ? 0.7F : c == 1 ? -0.7F : 1.57F;
            r.emitCol(node, pose, s, s.color, a * (1 - slash), 1.2F, g -> {
                g.push().tr(0, 1.2F, -0.5F).rz(roll);
                for (int i = 0; i < 3; i++) {
                    // Three marks 0.22 apart, stretched vertically from 0.4 to 1.4 by slash.
                    g.push().tr((i - 1) * 0.22F, 0.9F, 0).sc(1, 0.4F + slash, 1);
                    clawMark(g, 1.8F, 0.15F);
                    g.pop();
                }
                g.pop();
            });
        }
    }

    private static void howl(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        r.emitCol(node, pose, s, s.color, a * 0.5F, 1.1F, g -> {
            for (int i = 0; i < 4; i++) {
                // Four rings a quarter cycle apart, each cycling twice per unit of t. A ring lifts
                // from 2.4 to 3.2 and widens to 5 * e, then starts again.
                float exp = (t * 2F + i / 4F) % 1F;
                g.push().tr(0, 2.4F + exp * 0.8F, 0).ring(0, exp * 5F * e, exp * 5F * e + 0.1F, 24).pop(); // soundwave
            }
        });
        // The crescent sits at height 5.5, with alpha following bump(t, 0, 1).
        r.emitCol(node, pose, s, 0xF8F8FF, a * FxKit.bump(t, 0, 1), 1.8F,
                g -> g.push().tr(0, 5.5F, 0).crescent(0.9F, 0.5F, 0.6F, 5.6F, 16).pop()); // moon crescent
    }

    // =============================== EYELING ===============================
    private static void eyeBeam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // grow sets the beam length L, up to 16 * e. fade dims the beam and the pupil together.
        float grow = FxKit.ease(FxKit.out(t, 0, 0.3F)), fade = 1 - FxKit.out(t, 0.6F, 0.4F);
        float L = grow * 16F * e;
        r.emitCol(node, pose, s, s.color, a * fade, 1.4F, g -> {
            g.tube(0, L, 0.18F * e, 0.28F * e, 10); // glowing shaft
            // The tip is a sphere flattened in Z at z = L. The pupil pass sets its slit at L +
            // 0.06, just ahead of the tip's centre.
            g.push().tr(0, 0, L).sc(0.5F * e, 0.5F * e, 0.1F).sphere(0, 0, 0, 1, 8).pop(); // eye tip
        });
        r.emitCol(node, pose, s, 0x1A0A10, a * fade, 0F,
                g -> g.push().tr(0, 0, L + 0.06F).sc(0.12F * e, 0.3F * e, 0.05F).sphere(0, 0, 0, 1, 6).pop()); // pupil slit
    }

    private static void tendrils(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        float extend = FxKit.ease(FxKit.out(t, 0, 0.4F)), seize = FxKit.ease(FxKit.out(t, 0.55F, 0.35F));
        // L rises to 7 * e as extend completes and falls to 2.8 * e once seize completes, pulling
        // the tendrils back to 40 percent.
        float L = (extend - seize * 0.6F) * 7F * e;
        float fade = 1 - FxKit.out(t, 0.85F, 0.15F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.05F, g -> {
            for (int i = 0; i < 4; i++) {
                // Four tendrils start 0.4 from the axis at 90-degree steps offset by 0.4 radians,
                // each with its own phase i in wiggle.
                float ang = i * Mth.HALF_PI + 0.4F;
                g.push().tr(Mth.cos(ang) * 0.4F, Mth.sin(ang) * 0.4F, 0);
                FxKit.wiggle(g, L, 0.3F, 2F, s.age * 0.4F + i, 0.12F, 0.05F, 12);
                g.pop();
            }
        });
    }

    // =============================== SLIME ===============================
    private static void engulf(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // rise grows the dome's height to 1.8 * e. breathe, from s.age, adds up to 0.06 to the
        // width and takes the same from the height, so the dome pulses.
        float rise = FxKit.ease(FxKit.out(t, 0, 0.45F));
        float breathe = Mth.sin(s.age * 0.5F) * 0.06F;
        float fade = 1 - FxKit.out(t, 0.75F, 0.25F);
        r.emitCol(node, pose, s, s.color, a * 0.55F * fade, 1.06F, g ->
                g.push().sc((1.3F + breathe) * e, (rise * 1.8F - breathe) * e, (1.3F + breathe) * e).hemi(1, 6).pop());
        // The bubbles are not faded. They spread over a 2 by 2 area and rise up to 0.2 + 1.5 *
        // rise.
        r.emitCol(node, pose, s, 0x3A7A3A, a * 0.6F, 0F, g -> {
            Random rr = FxKit.rnd(s, 15);
            for (int i = 0; i < 10; i++)
                g.sphere((rr.nextFloat() - 0.5F) * 2F, 0.2F + rr.nextFloat() * rise * 1.5F, (rr.nextFloat() - 0.5F) * 2F, 0.06F, 4);
        });
    }

    private static void slimeSpray(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // fly moves the glob forward to 11 * e with a hop of up to 1.2 mid-flight, and the glob is
        // drawn only while fly < 1.
        float fly = FxKit.ease(FxKit.out(t, 0, 0.45F));
        float z0 = fly * 11F * e;
        if (fly < 1)
            r.emitCol(node, pose, s, s.color, a, 1.1F, g ->
                    g.push().tr(0, Mth.sin(fly * Mth.PI) * 1.2F, z0).sc(1, 0.8F, 1.4F).sphere(0, 0, 0, 0.35F * e, 7).pop());
        // The splat is fixed at z = 11 * e, where the glob ends, and 1.2 below the origin. It
        // widens to 0.4 + 1.6 * e.
        float splat = FxKit.out(t, 0.45F, 0.5F);
        if (splat > 0)
            r.emitCol(node, pose, s, s.color, a * 0.6F * (1 - FxKit.out(t, 0.8F, 0.2F)), 0F,
                    g -> g.push().tr(0, -1.2F, 11F * e).disc(0, 0.4F + splat * 1.6F * e, 16).pop());
    }

    // =============================== WORM ===============================
    private static void wormErupt(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // dirt and rise come from different windows, and the mound fades as rise grows.
        float dirt = FxKit.bump(t, 0, 0.35F), rise = FxKit.ease(FxKit.out(t, 0.3F, 0.35F));
        // fade grows toward 1. It dims the worm and, through h, pulls the worm back down.
        float fade = FxKit.out(t, 0.75F, 0.25F);
        r.emitCol(node, pose, s, 0x6A4A2A, a * (1 - rise), 0F,
                g -> g.push().sc(1, 0.2F + dirt * 0.4F, 1).hemi(1.2F * e, 5).pop()); // disturbed dirt mound
        if (rise > 0)
            r.emitCol(node, pose, s, s.color, a * (1 - fade), 1.03F, g -> {
                // h = (rise - fade) * 3.5 * e reaches 3.5 * e when rise is complete and fade has
                // not begun, and returns to 0 when both are complete.
                float h = (rise - fade) * 3.5F * e;
                // Six segments stacked at h * seg / 6, each a ring and a column of height h / 6. A
                // 0.15 sideways sway from s.age varies along the body.
                for (int seg = 0; seg < 6; seg++) { // wiggling worm rising out
                    float sx = Mth.sin(seg * 0.6F + s.age * 0.2F) * 0.15F;
                    g.push().tr(sx, h * seg / 6F, 0).ring(0, 0.5F * e, 0.75F * e, 12)
                            .column(0, h / 6F, 0.7F * e, 0.68F * e, 10).pop();
                }
                // The head ring tops the stack at h.
                g.push().tr(0, h, 0).ring(0, 0.2F * e, 0.6F * e, 12).pop(); // mouthed head
            });
        // The dust is emitted whatever rise is, on its own window.
        dust(r, s, pose, node, 0x8A6A4A, a, FxKit.out(t, 0.3F, 0.6F), 2.8F * e, 14);
    }

    private static void grind(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // Both passes fade with bump(t, 0, 1).
        float fade = FxKit.bump(t, 0, 1);
        r.emitCol(node, pose, s, 0xE8E0C8, a * fade, 1.03F, g -> {
            for (int ring = 0; ring < 3; ring++) {
                // Three rings of teeth with radii 0.5, 0.8 and 1.1 times e. Even rings spin one
                // way and the odd ring the other, each set 0.2 further back in Z.
                float r2 = (0.5F + ring * 0.3F) * e, spin = s.age * (ring % 2 == 0 ? 0.4F : -0.4F);
                g.push().tr(0, 1.1F, -0.8F - ring * 0.2F);
                for (int i = 0; i < 10; i++) { // staggered cutting teeth
                    float ang = i * Mth.TWO_PI / 10F + spin;
                    // Each tooth is turned by ang + HALF_PI to lie tangent to its ring, then
                    // pitched a quarter turn about X.
                    g.push().tr(Mth.cos(ang) * r2, Mth.sin(ang) * r2, 0).rz(ang + Mth.HALF_PI)
                            .rx(Mth.HALF_PI).cone(0.06F, 0.25F, 4).pop();
                }
                g.pop();
            }
        });
        // The halo at z = -1.4 sits behind the tooth rings, whose last is at -1.2.
        r.emitCol(node, pose, s, s.color, a * 0.5F * fade, 0F, g ->
                g.push().tr(0, 1.1F, -1.4F).ringXY(1.0F * e, 1.2F * e, 18).pop()); // target halo
    }

    // =============================== DRAGONS ===============================
    private static void skyfall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // y = (1 - dive²) * 16 * e makes the fall slow at the top and fast near the ground; at
        // dive = 0.5 the dragon is still at 12 * e.
        float dive = FxKit.out(t, 0.1F, 0.45F);
        float y = (1 - dive * dive) * 16F * e; // plummets from the sky
        float z = 0;
        // The dragon is drawn only until dive reaches 1.
        if (dive < 1)
            r.emitCol(node, pose, s, s.color, a, 1.02F, g -> {
                g.push().tr(0, y + 1F, z).rx(1.2F).sc(e); // diving toward the target
                g.push().sc(0.5F, 0.5F, 1.8F).sphere(0, 0, 0, 1, 7).pop(); // body tucked in
                g.push().tr(0.4F, 0, 0.3F).rz(-0.3F);
                wing(g, 2.4F, 1.6F, 0);
                g.pop();
                // sc(-1, 1, 1) mirrors the second wing so it extends toward -X.
                g.push().tr(-0.4F, 0, 0.3F).sc(-1, 1, 1).rz(-0.3F);
                wing(g, 2.4F, 1.6F, 0);
                g.pop();
                g.pop();
            });
        // Once crater is positive, two rings expand to 6 * e and 4 * e, the second at 0.4 height,
        // and dust spreads to 5 * e with 20 nodes.
        float crater = FxKit.out(t, 0.55F, 0.4F);
        if (crater > 0) {
            r.emitCol(node, pose, s, 0xC8E8FF, a * (1 - crater), 0F, g -> {
                g.ring(0.05F, crater * 6F * e, crater * 6F * e + 0.5F, 28);
                g.ring(0.4F, crater * 4F * e, crater * 4F * e + 0.3F, 24); // double shockwave
            });
            dust(r, s, pose, node, 0x8A8A9A, a, crater, 5F * e, 20);
        }
    }

    private static void gale(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // sweep carries all nine gusts forward to 14 * e, and fade dims them on a later window.
        float sweep = FxKit.ease(FxKit.out(t, 0, 0.7F));
        float z0 = sweep * 14F * e;
        float fade = 1 - FxKit.out(t, 0.6F, 0.4F);
        r.emitCol(node, pose, s, s.color, a * 0.6F * fade, 1.1F, g -> {
            for (int i = 0; i < 9; i++) { // staggered gale gusts
                // Columns run from -2.8 * e to 2.8 * e in steps of 0.7 * e. i % 3 picks heights of
                // 0.6, 1.4 or 2.2, and odd gusts sit 0.8 further back.
                float col = (i - 4) * 0.7F * e, row = 0.6F + (i % 3) * 0.8F;
                g.push().tr(col, row, z0 - (i % 2) * 0.8F);
                for (int seg = 0; seg < 8; seg++) {
                    // Each gust is eight short lines winding three quarters of a turn of radius
                    // 0.3 over 1.6 units back along Z, rotating with s.age.
                    float ang = (seg / 8F) * Mth.TWO_PI * 0.75F + s.age * 0.3F;
                    g.line(Mth.cos(ang) * 0.3F, Mth.sin(ang) * 0.3F, -seg * 0.2F,
                            Mth.cos(ang + 0.6F) * 0.3F, Mth.sin(ang + 0.6F) * 0.3F, -(seg + 1) * 0.2F, 0.03F);
                }
                g.pop();
            }
        });
    }

    private static void dragonBreath(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // stream stretches the plume and the core, and burn dims both.
        float stream = FxKit.ease(FxKit.out(t, 0, 0.3F)), burn = 1 - FxKit.out(t, 0.7F, 0.3F);
        r.emitCol(node, pose, s, s.color, a * burn, 1.3F, g -> {
            Random rr = FxKit.rnd(s, 16);
            for (int i = 0; i < 34; i++) { // roiling fire puffs
                // frac carries each puff from the mouth (0) to the far end (1) with s.age and
                // wraps, so puffs keep flowing even while t holds still.
                float frac = (rr.nextFloat() + s.age * 0.06F) % 1F; // 0 near mouth -> 1 far
                // Distance frac * 14 * e * stream, spread radius frac * 2.2 * e and size from 0.2
                // * e to 0.7 * e all grow with frac. The frac² * 1.2 term lifts the far puffs.
                float z = frac * 14F * e * stream, rad = frac * 2.2F * e;
                float ang = rr.nextFloat() * Mth.TWO_PI;
                g.sphere(Mth.cos(ang) * rad * rr.nextFloat(), Mth.sin(ang) * rad * rr.nextFloat() + frac * frac * 1.2F, z,
                        (0.2F + frac * 0.5F) * e, 5);
            }
        });
        // The core cone is 0.4 * e wide and 4 * e * stream long.
        r.emitCol(node, pose, s, 0xFFE08A, a * burn, 0F, g -> g.coneZ(0.4F * e, 4F * e * stream, 8)); // hot core
    }

    // =============================== BABY TIGER ===============================
    private static void impale(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // leap raises the cone from 0.4 to 2.0 and moves it from z = -1.5 to -0.5.
        float leap = FxKit.ease(FxKit.out(t, 0.1F, 0.3F));
        float fade = 1 - FxKit.out(t, 0.6F, 0.4F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.05F, g ->
                g.push().tr(0, 0.4F + leap * 1.6F, -1.5F + leap).rx(-0.5F).sc(e).cone(0.28F, 1.6F, 8).pop());
        r.emitCol(node, pose, s, 0xF8F0E0, a * (1 - FxKit.out(t, 0.45F, 0.5F)), 0F, g -> {
            for (int i = 0; i < 14; i++) { // paw-sparks spiralling at impact
                // Fourteen sparks climb a helix whose radius shrinks from 0.4 toward 0 as u rises.
                // They reach 0.4 + 2.6 * leap * u high, centred on the cone's z.
                float u = i / 14F, ang = u * 12F + s.age * 0.3F;
                float sx = Mth.cos(ang) * 0.4F * (1 - u), sy = 0.4F + u * 2.6F * leap, sz = -1.5F + leap + Mth.sin(ang) * 0.4F * (1 - u);
                g.push().tr(sx, sy, sz).draw(g2 -> RigKit.star4(g2, 0.05F * 1.8F));
                g.pop();
            }
        });
    }

    private static void cookfire(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        // pile lifts the smoke. blaze both fades the smoke and grows the flames.
        float pile = FxKit.out(t, 0, 0.3F), blaze = FxKit.ease(FxKit.out(t, 0.25F, 0.4F));
        float fade = FxKit.out(t, 0.75F, 0.25F);
        r.emitCol(node, pose, s, 0x8A8A8A, a * 0.5F * (1 - blaze), 0F, g -> {
            // Six smoke spheres at heights from 0.3 * pile to 1.05 * pile, with radii from 0.12 to
            // 0.27, swaying with s.age.
            for (int i = 0; i < 6; i++) g.sphere(Mth.sin(s.age * 0.2F + i) * 0.2F, pile * (0.3F + i * 0.15F), 0.2F + i * 0.05F, 0.12F + i * 0.03F, 5);
        });
        // The flames are emitted only once blaze is positive.
        if (blaze > 0)
            r.emitCol(node, pose, s, s.color, a * (1 - fade), 1.3F, g -> {
                Random rr = FxKit.rnd(s, 17);
                for (int i = 0; i < 20; i++) {
                    // frac loops with s.age, and each flame reaches forward by frac * 9 * e *
                    // blaze.
                    float frac = (rr.nextFloat() + s.age * 0.08F) % 1F; // flames race outward
                    float lean = frac * 9F * e * blaze;
                    // The (r - 0.3) term biases height upward: at frac = 1 it ranges from -0.36 to
                    // 0.84, and x spreads ±0.7.
                    g.sphere((rr.nextFloat() - 0.5F) * frac * 1.4F, (rr.nextFloat() - 0.3F) * frac * 1.2F, lean, 0.15F + frac * 0.35F, 5);
                }
            });
    }

    // =============================== BABY CAT ===============================
    private static void catSwipe(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        // paw stretches the three marks vertically from 0.3 to 0.8 and fades them.
        float paw = FxKit.out(t, 0, 0.35F);
        r.emitCol(node, pose, s, 0xE88A9A, a * (1 - paw), 1.2F, g -> {
            g.push().tr(0, 0.6F, -0.5F).rz(0.9F);
            for (int i = 0; i < 3; i++) {
                g.push().tr((i - 1) * 0.1F, 0.4F, 0).sc(0.5F, 0.3F + paw * 0.5F, 0.5F);
                clawMark(g, 1.0F, 0.06F);
                g.pop();
            }
            g.pop();
        });
        // The hiss fades on its own window, separate from paw.
        float fade = 1 - FxKit.out(t, 0.2F, 0.6F);
        r.emitCol(node, pose, s, s.color, a * 0.6F * fade, 0F, g -> {
            Random rr = FxKit.rnd(s, 18);
            // Twelve lines from (0, 0.4, 0.8) to points within ±0.4 in x and z and up to 0.6
            // higher.
            for (int i = 0; i < 12; i++) // small guttural hiss puffs
                g.line(0, 0.4F, 0.8F, (rr.nextFloat() - 0.5F) * 0.8F, 0.4F + rr.nextFloat() * 0.6F, 0.8F + (rr.nextFloat() - 0.5F) * 0.8F, 0.015F);
        });
    }

    // =============================== BABY PANDA ===============================
    private static void pandaHop(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        float fade = 1 - FxKit.out(t, 0.8F, 0.2F);
        r.emitCol(node, pose, s, s.color, a * fade, 0F, g -> {
            for (int pad = 0; pad < 3; pad++) { // creeping landing pads
                // Hop starts are 0.25 apart in t, and each hop is drawn only once its land value
                // is positive.
                float land = FxKit.out(t, pad * 0.25F, 0.25F);
                if (land <= 0) continue;
                // Hop pad runs from 0.9 * pad to 0.9 * (pad + 1). z and z2 are used as the x
                // coordinate of the dots.
                float z = pad * 0.9F, z2 = (pad + 1) * 0.9F;
                for (int i = 0; i <= 6; i++) { // little arcing hops
                    // u stops at land, so only the part of the hop already covered is drawn. With
                    // land = 0.5 the seven dots end at the apex, 0.7 high.
                    float u = (i / 6F) * land;
                    g.sphere(Mth.lerp(u, z, z2), Mth.sin(u * Mth.PI) * 0.6F + 0.1F, 0, 0.04F, 4);
                }
            }
        });
        r.emitCol(node, pose, s, 0x1A1A1A, a * (1 - FxKit.out(t, 0.8F, 0.2F)), 0F, g -> {
            // Pawprints at x = 0.9, 1.8 and 2.7 mark the ends of the three hops. Print pad appears
            // once t passes pad * 0.25.
            for (int pad = 1; pad <= 3; pad++)
                if (t > pad * 0.25F) g.push().tr(pad * 0.9F, 0.02F, 0).disc(0, 0.12F, 8).pop(); // pawprints
        });
    }

    // =============================== SWAN ===============================
    private static void wingbeat(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector node, float t, float a, float e) {
        MoveFxRenderer.face(pose, s);
        float sweep = FxKit.ease(FxKit.out(t, 0, 0.35F));
        float fade = 1 - FxKit.out(t, 0.55F, 0.4F);
        r.emitCol(node, pose, s, s.color, a * fade, 1.06F, g -> {
            for (int side = -1; side <= 1; side += 2) {
                // fold swings each wing's yaw from 1.3 to 0.1 radians. sc(side, 1, 1) mirrors the
                // left one so wing still builds along +X.
                float fold = 1.3F - sweep * 1.2F; // wings sweep from spread to forward
                g.push().tr(side * 0.2F, 1.0F, 0.6F).ry(side * fold).sc(side, 1, 1).sc(0.8F * e);
                wing(g, 1.5F, 0.7F, 0.2F);
                g.pop();
            }
        });
        // Five level feather lines fan from x = (i - 2) * 0.25 to (i - 2) * 0.35 at heights 0.9 or
        // 1.2. As feath grows they slide back along -Z, and their Z length grows from 0.6 to 1.6.
        float feath = FxKit.out(t, 0.3F, 0.5F);
        r.emitCol(node, pose, s, 0xE8F4FF, a * 0.5F * (1 - feath), 0F, g -> {
            for (int i = 0; i < 5; i++) { // falling feathers
                float x = (i - 2) * 0.25F, z = 0.2F - feath * 2.2F;
                g.line(x, 0.9F + (i % 2) * 0.3F, z, (i - 2) * 0.35F, 0.9F + (i % 2) * 0.3F, -0.4F - feath * 3.2F, 0.025F);
            }
        });
    }
}
