/*
 * Builds the geometry for a large group of move effects: draw switches on the state's kind and
 * passes the renderer, state, pose stack, collector, progress p0, alpha a and the state's size to
 * one private builder, returning true only when a case matched. Each builder turns p0 into phase
 * values through FxKit helpers and takes looping motion from s.age, then emits one or more
 * coloured batches through r.emitCol, each filled by a lambda that adds shapes to an FxGeo. Shapes
 * are placed with push, transform and pop on that geometry, and every shown builder pairs each
 * push with a pop. Scatter comes from FxKit.rnd seeded per effect. The class keeps no mutable
 * state; the only shared data is the ART palette.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Geometry for the move effects dispatched by {@link #draw}.
 */
final class FxWave18 {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private FxWave18() {
    }

    /** Draws the effect for {@code s.kind}; returns false for kinds not handled here. */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                        float p0, float a) {
        // The size is read once here and passed to every builder as its sc scale factor.
        float sc = s.size;
        switch (s.kind) {
            case SUI_DIVE:
                suiDive(r, s, p, c, p0, a, sc);
                break;
            case SWIM_WAKE:
                swimWake(r, s, p, c, p0, a, sc);
                break;
            case GROUND_OCEAN:
                groundOcean(r, s, p, c, p0, a, sc);
                break;
            case HARDBOILED:
                hardBoiled(r, s, p, c, p0, a, sc);
                break;
            case MOLE_CLAW:
                moleClaw(r, s, p, c, p0, a, sc);
                break;
            case MOLE_TUNNEL:
                moleTunnel(r, s, p, c, p0, a, sc);
                break;
            case CAVE_IN:
                caveIn(r, s, p, c, p0, a, sc);
                break;
            case MOLE_MOUNTAIN:
                moleMountain(r, s, p, c, p0, a, sc);
                break;
            case FLAG_SLASH:
                flagSlash(r, s, p, c, p0, a, sc);
                break;
            case FLUTTER_SPEAR:
                flutterSpear(r, s, p, c, p0, a, sc);
                break;
            case FLAG_GROUND:
                flagGround(r, s, p, c, p0, a, sc);
                break;
            case STEEL_BANNER:
                steelBanner(r, s, p, c, p0, a, sc);
                break;
            case ART_SPLASH:
                artSplash(r, s, p, c, p0, a, sc);
                break;
            case ART_PRISON:
                artPrison(r, s, p, c, p0, a, sc);
                break;
            case CUBIST_GARDEN:
                cubistGarden(r, s, p, c, p0, a, sc);
                break;
            case AVANT_GARDE:
                avantGarde(r, s, p, c, p0, a, sc);
                break;
            case PLAGUE_TOUCH:
                plagueTouch(r, s, p, c, p0, a, sc);
                break;
            case DEATH_APPLE:
                deathApple(r, s, p, c, p0, a, sc);
                break;
            case FEVER_CLOUD:
                feverCloud(r, s, p, c, p0, a, sc);
                break;
            case PANDEMIC:
                pandemic(r, s, p, c, p0, a, sc);
                break;
            case WASH_HANDS:
                washHands(r, s, p, c, p0, a, sc);
                break;
            case WRING:
                wring(r, s, p, c, p0, a, sc);
                break;
            case CLOTHESLINE:
                clothesline(r, s, p, c, p0, a, sc);
                break;
            case SOAP_FLOOD:
                soapFlood(r, s, p, c, p0, a, sc);
                break;
            case LATTICE_LASER:
                latticeLaser(r, s, p, c, p0, a, sc);
                break;
            case PUNK_RECORDS:
                punkRecords(r, s, p, c, p0, a, sc);
                break;
            case SERAPH_DRONES:
                seraphDrones(r, s, p, c, p0, a, sc);
                break;
            case MOTHER_FLAME:
                motherFlame(r, s, p, c, p0, a, sc);
                break;
            case BUTTER_SLIDE:
                butterSlide(r, s, p, c, p0, a, sc);
                break;
            case BUTTER_BIND:
                butterBind(r, s, p, c, p0, a, sc);
                break;
            case BUTTER_RAIN:
                butterRain(r, s, p, c, p0, a, sc);
                break;
            case BUTTER_COLOSSUS:
                butterColossus(r, s, p, c, p0, a, sc);
                break;
            case CREAM_SHOT:
                creamShot(r, s, p, c, p0, a, sc);
                break;
            case CREAM_BREATH:
                creamBreath(r, s, p, c, p0, a, sc);
                break;
            case CREAM_COCOON:
                creamCocoon(r, s, p, c, p0, a, sc);
                break;
            case CAKE_TOPPLE:
                cakeTopple(r, s, p, c, p0, a, sc);
                break;
            case PAGE_STORM:
                pageStorm(r, s, p, c, p0, a, sc);
                break;
            case BOOK_TRAP:
                bookTrap(r, s, p, c, p0, a, sc);
                break;
            case BOOK_WALL:
                bookWall(r, s, p, c, p0, a, sc);
                break;
            case STORY_ARMY:
                storyArmy(r, s, p, c, p0, a, sc);
                break;
            case SCROLL_ABSORB:
                scrollAbsorb(r, s, p, c, p0, a, sc);
                break;
            case SCROLL_RELEASE:
                scrollRelease(r, s, p, c, p0, a, sc);
                break;
            case TAG_KUNAI:
                tagKunai(r, s, p, c, p0, a, sc);
                break;
            case GIANT_SCROLL:
                giantScroll(r, s, p, c, p0, a, sc);
                break;
            case TRI_CHARGE:
                triCharge(r, s, p, c, p0, a, sc);
                break;
            case FRILL_ROTOR:
                frillRotor(r, s, p, c, p0, a, sc);
                break;
            case HORN_GORE:
                hornGore(r, s, p, c, p0, a, sc);
                break;
            case TRI_STAMPEDE:
                triStampede(r, s, p, c, p0, a, sc);
                break;
            case BOOZE_FLAME:
                boozeFlame(r, s, p, c, p0, a, sc);
                break;
            case BOTTLE_BOMB:
                bottleBomb(r, s, p, c, p0, a, sc);
                break;
            case BOOZE_FOG:
                boozeFog(r, s, p, c, p0, a, sc);
                break;
            case SAKE_VOLCANO:
                sakeVolcano(r, s, p, c, p0, a, sc);
                break;
            case SPARKING_RED:
                sparkingRed(r, s, p, c, p0, a, sc);
                break;
            case WINCH_BLUE:
                winchBlue(r, s, p, c, p0, a, sc);
                break;
            case POISON_PINK:
                poisonPink(r, s, p, c, p0, a, sc);
                break;
            case STEALTH_BLACK:
                stealthBlack(r, s, p, c, p0, a, sc);
                break;
            case DRILL_HEAD:
                drillHead(r, s, p, c, p0, a, sc);
                break;
            case VIBRO_PALM:
                vibroPalm(r, s, p, c, p0, a, sc);
                break;
            case TREMOR_FIST:
                tremorFist(r, s, p, c, p0, a, sc);
                break;
            case CONTINENT_SPLIT:
                continentSplit(r, s, p, c, p0, a, sc);
                break;
            // An unmatched kind skips all builders and reports false, so a new kind draws nothing
            // here until it gets a case above.
            default:
                return false;
        }
        return true;
    }

    /* ───────────────────── shared helpers ───────────────────── */

    /** Ground rings cycling outward to {@code reach} at {@code speed}. */
    private static void stoneRipples(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                     float alpha, float reach, int rings, float speed, int color) {
        // Every ring goes into one emit at 0.55 of the given alpha, so ripples stay fainter than
        // the shapes they sit under.
        r.emitCol(c, p, s, color, alpha * 0.55f, 0, geo -> {
            for (int i = 0; i < rings; i++) {
                // The shared age term moves all rings outward together, i / rings spaces them
                // evenly, and % 1 wraps each back to the centre; with rings 3, speed 1.2 and age
                // 10 the age term is 0.6, giving t of 0.6, 0.933 and 0.267.
                float t = ((s.age * speed / 20f) + (float) i / rings) % 1f;
                // Inner radius grows linearly with t up to reach, and each band is always 0.18
                // wide.
                float r2 = t * reach;
                // Each ring sits 0.002 higher than the last, so overlapping rings never share one
                // plane.
                geo.ring(0.06f + i * 0.002f, r2, r2 + 0.18f, 28);
            }
        });
    }

    /** SUI_DIVE — a figure surfaces from rippling ground, flinging debris. */
    private static void suiDive(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                float p0, float a, float sc) {
        // Runs on the pose stack before anything is emitted, so every later emit in this method
        // uses the result.
        MoveFxRenderer.face(p, s);
        float reach = 3.5f * sc;
        stoneRipples(r, s, p, c, a, reach, 3, 1.2f, 0x5AA8E0);
        // The figure rises out of the ground and sinks back.
        float drop = FxKit.bump(p0, 0.1f, 0.6f);
        // The figure starts 1.6 below the origin and climbs by drop * 2.4 * sc, which at drop 1
        // and sc 1 ends 0.8 above it.
        r.emitCol(c, p, s, 0xC8A8A0, a, 1.05f, g -> g.push()
                .tr(0, -1.6f + drop * 2.4f * sc, 0).rx(-0.1f).sc(1.1f)
                .draw(g2 -> MoveFxRenderer.silhouette(g2, 0f)).pop());
        // Debris flung out in a ring.
        r.emitCol(c, p, s, 0x8A7A68, a * drop, 1.1f, g -> {
            // Seed 1 gives this effect its own fixed sequence; the draws run in loop order, so
            // adding a nextFloat call shifts every later piece.
            Random rnd = FxKit.rnd(s, 1);
            for (int i = 0; i < 18; i++) {
                // Eighteen pieces spaced evenly around a full turn.
                float ang = i * (float) Math.PI * 2 / 18;
                // Radius grows from 0.6 * sc to 2.0 * sc as drop goes 0 to 1, while height scales
                // with drop and a random 1.5 to 3.0 factor.
                float rr = (0.6f + drop * 1.4f) * sc;
                float ht = drop * (1.5f + rnd.nextFloat() * 1.5f) * sc;
                g.push().tr(Mth.cos(ang) * rr, ht, Mth.sin(ang) * rr).cbox(0, 0, 0, 0.14f, 0.14f, 0.14f).pop();
            }
        });
    }

    /** SWIM_WAKE — a rolling wake running forward, a fin at its head. */
    private static void swimWake(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                 float p0, float a, float sc) {
        // The p0 * 1.3 input lets the wake reach its end before the effect's last frames.
        float reach = 16f * sc * FxKit.ease(p0 * 1.3f);
        // The wake — a strip of water heaped up along the path.
        r.emitCol(c, p, s, 0x8A7A68, a, 1.05f, g -> {
            for (int i = 0; i < 24; i++) {
                float zz = i * 0.7f;
                // The wake is built in 0.7 steps from the body and stops at the first step beyond
                // reach, so at most 24 segments show.
                if (zz > reach) break;
                // The sine stays between -0.25 and 0.25, so the 0.3 offset keeps every segment's
                // height between 0.05 and 0.55.
                float breach = Mth.sin((zz - s.age * 0.8f) * 1.2f) * 0.25f + 0.3f;
                g.push().tr(0, -0.5f, zz).box(-1.2f * sc, 0, -0.3f, 1.2f * sc, breach, 0.3f).pop();
            }
        });
        // A fin cutting ahead of it.
        r.emitCol(c, p, s, 0x5AA8E0, a, 1.2f, g -> {
            // The fin sits at reach, so it always leads the last drawn segment of the wake.
            g.push().tr(0, -0.4f, reach).rx(-0.31415927f);
            g.tri(new float[]{0, 0, -0.6f}, new float[]{0, 1.1f, -0.2f}, new float[]{0, 0, 0.4f});
            g.pop();
        });
    }

    /** GROUND_OCEAN — wide ripples and a ring of swelling water. */
    private static void groundOcean(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        // Six rings reaching 7 * sc at a slow 0.6 speed form the wide part; the ring of water
        // below uses the same 7 * sc radius.
        stoneRipples(r, s, p, c, a, 7f * sc, 6, 0.6f, 0x5AA8E0);
        // A ring of water rising and falling.
        r.emitCol(c, p, s, 0x7A8A9A, a * 0.6f, 0, g -> {
            for (int i = 0; i < 40; i++) {
                float ang = i * (float) Math.PI * 2 / 40;
                float rr = 7f * sc;
                // ang * 4 puts four crests around the ring, and the result stays from 0 to 0.5, so
                // no box gets a negative height.
                float rise = Mth.sin(ang * 4 + s.age * 0.3f) * 0.25f + 0.25f;
                g.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr)
                        .box(-0.25f, 0, -0.25f, 0.25f, rise, 0.25f).pop();
            }
        });
    }

    /** HARDBOILED — an upside-down figure drops, then a ring of slabs bursts outward. */
    private static void hardBoiled(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // crack starts at 1 and falls toward 0 over the first 0.36 of progress, lowering the
        // figure from 13 above the origin to 1.
        float crack = 1f - FxKit.ease(FxKit.out(p0, 0f, 0.36f));
        // The burst window starts where the fall ends, at 0.36.
        float burst = FxKit.out(p0, 0.36f, 0.4f);
        // The figure falling head first.
        if (burst <= 0f) {
            r.emitCol(c, p, s, 0xC8A8A0, a, 1.1f, g -> g.push()
                    .tr(0, 1.0f + crack * 12.0f, 0).rz(Mth.PI).sc(1.2f * sc)
                    .draw(g2 -> MoveFxRenderer.silhouette(g2, 0.3f)).pop());
        }
        if (burst > 0f) {
            // Slabs tilting outward in a widening ring.
            float wide = Mth.sin(burst * Mth.PI) * 3.0f * sc;
            r.emitCol(c, p, s, 0x8A7A68, a, 1.05f, g -> {
                for (int i = 0; i < 24; i++) {
                    float ang = i * (float) Math.PI * 2 / 24;
                    // Slab radius grows linearly from 1 * sc to 6 * sc over the burst.
                    float rr = (1f + burst * 5f) * sc;
                    g.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr)
                            .ry(-ang).rz(0.4f).box(-0.2f, 0, -0.5f, 0.2f, wide, 0.5f).pop();
                }
            });
            // Ripples from the impact.
            stoneRipples(r, s, p, c, a, 7f * sc, 4, 2f, 0x5AA8E0);
        }
    }

    /** MOLE_CLAW — a mound of earth and two clawed hands rising out of it. */
    private static void moleClaw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                 float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // rise grows over the first 0.3 of progress and flattens the mound's height only; width
        // stays 1.4 * sc.
        float rise = FxKit.ease(FxKit.out(p0, 0, 0.3f));
        // The hands ease up from 0.25, and the second factor drops them again from 0.75, so they
        // rise and then sink.
        float scrape = FxKit.ease(FxKit.out(p0, 0.25f, 0.25f)) * (1f - FxKit.out(p0, 0.75f, 0.25f));
        // A mound of disturbed earth.
        r.emitCol(c, p, s, 0x6A4A2A, a, 0f, g -> g.push().sc(1.4f * sc, 0.5f * sc * rise, 1.4f * sc).hemi(1, 6).pop());
        // Two clawed hands sweeping up out of the ground.
        r.emitCol(c, p, s, 0xE8D0B8, a, 1.1f, g -> {
            // i takes only -1 and 1, mirroring position and tilt for a left and right hand.
            for (int i = -1; i <= 1; i += 2) {
                g.push().tr(i * 0.5f * sc, -0.5f + scrape * 2.2f * sc, 0).rz(-i * 0.25f).sc(1.3f * sc)
                        .draw(gg -> clawHand(gg, 0.25f)).pop();
            }
        });
    }

    /** One digging hand: a palm and three curved claws. */
    private static void clawHand(FxGeo g, float curl) {
        // Three claws at x of -0.18, 0 and 0.18, the outer ones tilted by plus or minus curl and
        // the middle one upright.
        for (int i = 0; i < 3; i++) {
            g.push().tr((i - 1) * 0.18f, 0, 0).rz((i - 1) * curl).cone(0.07f, 0.55f, 4).pop();
        }
        // The palm box sits below y 0 with the claws rising from its top edge.
        g.box(-0.3f, -0.4f, -0.15f, 0.3f, 0.0f, 0.15f);
    }

    /** MOLE_TUNNEL — a ridge of earth running ahead, stone thrown up at its head. */
    private static void moleTunnel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        // p0 * 1.5 lets the ridge reach its full 14 * sc length early.
        float reach = 14f * sc * FxKit.ease(p0 * 1.5f);
        // The ridge of the tunnel, dug straight ahead.
        r.emitCol(c, p, s, 0x6A4A2A, a, 0, g -> {
            // One mound every 0.6 until reach; at reach 2.0 that gives mounds at 0, 0.6, 1.2 and
            // 1.8.
            for (float z = 0; z < reach; z += 0.6f) {
                g.push().tr(0, -0.5f, z).sc(0.7f * sc, 0.35f * sc, 0.5f).hemi(1, 4).pop();
            }
        });
        // Stone thrown up over the digging head.
        r.emitCol(c, p, s, 0x8A6A4A, a, 1.1f, g -> {
            // Seed 2 keeps the stones' spread fixed relative to the head; only reach moves them.
            Random rnd = FxKit.rnd(s, 2);
            for (int i = 0; i < 10; i++) {
                // Stones scatter 1.5 wide, from -0.3 to 1.1 in height and up to one unit beyond
                // reach.
                g.push().tr((rnd.nextFloat() - 0.5f) * 1.5f, -0.3f + rnd.nextFloat() * 1.4f,
                        reach + rnd.nextFloat()).cbox(0, 0, 0, 0.1f, 0.1f, 0.1f).pop();
            }
        });
    }

    /** CAVE_IN — the ground sinking inward, stones dropping into it. */
    private static void caveIn(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                               float p0, float a, float sc) {
        // Nested rings of ground sinking deeper toward the centre.
        float crack = FxKit.ease(FxKit.out(p0, 0.15f, 0.5f));
        r.emitCol(c, p, s, 0x2A1A10, a, 0, g -> {
            for (int i = 0; i < 6; i++) {
                // Radii go from 3.5 * sc down to 1.0 * sc in 0.5 steps, so inner rings cover the
                // middle of outer ones.
                float rr = (3.5f - i * 0.5f) * sc;
                // Each inner ring drops crack * i * 0.5 below the ground; at crack 1 the innermost
                // sits at 0.05 - 2.5 = -2.45, forming a funnel.
                g.ring(0.05f - crack * i * 0.5f, 0, rr, 20);
            }
        });
        // Stones sliding inward and down.
        r.emitCol(c, p, s, 0x8A6A4A, a, 1.05f, g -> {
            Random rnd = FxKit.rnd(s, 3);
            for (int i = 0; i < 16; i++) {
                float ang = rnd.nextFloat() * (float) Math.PI * 2;
                // The (1 - crack * 0.8) factor pulls each stone toward the centre, down to a fifth
                // of its start radius at crack 1.
                float rr = (1f + rnd.nextFloat() * 2.5f) * sc * (1f - crack * 0.8f);
                // Stones sink by 2 to 4 units times crack, matching the funnel's depth.
                g.push().tr(Mth.cos(ang) * rr, -crack * (2f + rnd.nextFloat() * 2f), Mth.sin(ang) * rr)
                        .rx(crack * 2f).ry(ang).cbox(0, 0, 0, 0.3f, 0.2f, 0.3f).pop();
            }
            // Cracks radiating from the centre.
            for (int i = 0; i < 8; i++) {
                float ang = i * (float) Math.PI * 2 / 8;
                // Eight fixed cracks of length 4.2 * sc at y 0.07, just above the rings' base
                // height, drawn whatever crack is.
                g.line(0, 0.07f, 0, Mth.cos(ang) * 4.2f * sc, 0.07f, Mth.sin(ang) * 4.2f * sc, 0.05f);
            }
        });
    }

    /** MOLE_MOUNTAIN — a mound swells, then bursts into flying stone with a claw rising from it. */
    private static void moleMountain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                     float p0, float a, float sc) {
        // rise grows the mound's height only, to 3.5 * sc over the first 0.4 of progress.
        float rise = FxKit.ease(FxKit.out(p0, 0f, 0.4f));
        float burst = FxKit.out(p0, 0.4f, 0.5f);
        // The mound and the stone burst are mutually exclusive, switched when burst becomes
        // positive at 0.4.
        if (burst <= 0f) {
            r.emitCol(c, p, s, 0x6A4A2A, a, 1.02f, g -> g.push().sc(4.5f * sc, 3.5f * sc * rise, 4.5f * sc).hemi(1, 10).pop());
        } else {
            r.emitCol(c, p, s, 0x6A4A2A, a, 1.05f, g -> {
                Random rnd = FxKit.rnd(s, 4);
                for (int i = 0; i < 40; i++) {
                    float ang = rnd.nextFloat() * (float) Math.PI * 2;
                    // theta up to 1.2 radians sets each stone's elevation, so stones fly out and
                    // upward.
                    float theta = rnd.nextFloat() * 1.2f;
                    float rr = (3f + rnd.nextFloat() * 6f) * sc * burst;
                    // burst * burst * 3 is subtracted from height, so stones rise first and fall
                    // back as burst nears 1.
                    g.push().tr(Mth.cos(ang) * Mth.cos(theta) * rr, Mth.sin(theta) * rr * 1.2f - burst * burst * 3f, Mth.sin(ang) * Mth.cos(theta) * rr)
                            .ry(ang).rx(burst * 5f).cbox(0, 0, 0, 0.35f, 0.3f, 0.35f).pop();
                }
            });
        }
        // The claw is emitted with alpha a * (1 - burst), so it fades as the stones fly, while it
        // sinks from 3.5 * sc toward half that height.
        if (burst > 0f) {
            r.emitCol(c, p, s, 0xE8D0B8, a * (1f - burst), 1.2f, g -> g.push().tr(0, 3.5f * sc * (1f - burst * 0.5f), 0)
                    .sc(1.5f * sc).draw(gg -> clawHand(gg, 0.35f)).pop());
        }
    }

    /** A waving strip of cloth; {@code angle} damps the wave. */
    private static void flag(FxGeo g, float len, float h, float wave, float angle) {
        // Ten slices along the length; each is one quad from position u0 to u1.
        int n = 10;
        for (int i = 0; i < n; i++) {
            float u0 = (float) i / n, u1 = (float) (i + 1) / n;
            // The wave offset scales with u0, so the attached edge at u 0 stays still and the free
            // end moves most; angle 1 flattens it entirely.
            float y0 = Mth.sin(u0 * 6f - wave) * 0.25f * u0 * (1f - angle);
            float y1 = Mth.sin(u1 * 6f - wave) * 0.25f * u1 * (1f - angle);
            // The wave offset goes in the first coordinate, so the cloth ripples sideways while
            // its height runs along the second.
            g.quad(new float[]{y0, 0, u0 * len}, new float[]{y1, 0, u1 * len},
                    new float[]{y1, h, u1 * len}, new float[]{y0, h, u0 * len});
        }
    }

    /** FLAG_SLASH — a flag swung across, leaving a crescent cut. */
    private static void flagSlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        // The swing turns the flag from -1.2 to +1.2 radians over the first half of progress.
        float swing = FxKit.ease(FxKit.out(p0, 0, 0.5f));
        // tear switches the flag colour past 0.5 and damps its wave, and it also fades the
        // crescent through 1 - tear.
        float tear = FxKit.out(p0, 0.45f, 0.15f);
        // The flag, swung across.
        r.emitCol(c, p, s, tear > 0.5f ? 0xD8DCE4 : 0xC84A6A, a, 1.1f,
                g -> g.push().ry(-1.2f + swing * 2.4f).tr(0, -0.6f, 0.3f)
                        .draw(gg -> flag(gg, 5f * sc, 1.4f * sc, s.age * 0.9f, tear)).pop());
        // The crescent cut it makes.
        r.emitCol(c, p, s, 0xC84A6A, a * 0.3f * (1f - tear), 0, g ->
                g.push().tr(0, 0, 2.5f * sc).crescent(2.8f * sc, 0.6f, -1.1f, -1.1f + swing * 2.2f, 18).pop());
    }

    /** FLUTTER_SPEAR — a wavering spear thrust out, a small flag near its head. */
    private static void flutterSpear(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                     float p0, float a, float sc) {
        // Thrust uses p0 * 1.2, so the spear reaches its full 22 * sc distance before the end.
        float thrust = FxKit.ease(p0 * 1.2f);
        // scatter damps the shaft's wiggle and fades the small flag.
        float scatter = FxKit.out(p0, 0.5f, 0.2f);
        // The spear, driving out.
        r.emitCol(c, p, s, 0xD8DCE4, a, 1.1f, g -> g.push().tr(0, 0, 22f * sc * thrust)
                .draw(gg -> FxKit.wiggle(gg, 3f * sc, 0.5f * (1f - scatter), 2f, s.age * 1.4f, 0.06f, 0.02f, 14))
                .tr(0, 0, 3f * sc).coneZ(0.15f, 0.6f, 5).pop());
        // A small flag near its head, fading as the spear settles.
        r.emitCol(c, p, s, 0xC84A6A, a * (1f - scatter), 0, g -> g.push().tr(0, 0.2f, 22f * sc * thrust + 0.5f)
                .draw(gg -> flag(gg, 1.4f, 0.8f, s.age, 0f)).pop());
    }

    /** FLAG_GROUND — rings of slabs rolling in a wave across the ground. */
    private static void flagGround(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        // The rings spread with this value; it also scales the wave's height, so nothing rolls
        // before the slabs are out.
        float spread = FxKit.ease(FxKit.out(p0, 0, 0.6f));
        r.emitCol(c, p, s, 0x8A7A68, a, 1.03f, g -> {
            for (int i = 0; i < 30; i++) {
                float ang = i * (float) Math.PI * 2 / 30;
                for (int j = 1; j <= 8; j++) {
                    // Eight slabs per spoke at j * 1.1 * sc, out to 8.8 * sc at full spread.
                    float rr = j * 1.1f * sc * spread;
                    // The phase j * 0.9 - age * 0.6 makes the wave roll from ring to ring over
                    // time.
                    float sway = Mth.sin(j * 0.9f - s.age * 0.6f) * 0.6f * spread;
                    g.push().tr(Mth.cos(ang) * rr, sway, Mth.sin(ang) * rr)
                            .ry(-ang).box(-0.5f, -0.1f, -0.25f, 0.5f, 0.1f, 0.25f).pop();
                }
            }
        });
    }

    /** STEEL_BANNER — a pole rises and tips over, its banner turning steel, a ring where it lands. */
    private static void steelBanner(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // The pole grows, then tips over.
        float plant = FxKit.ease(FxKit.out(p0, 0, 0.25f));
        float lean = FxKit.ease(FxKit.out(p0, 0.35f, 0.15f));
        // The pole stands 3 * sc to one side, and rz(lean * -HALF_PI) tips it a quarter turn at
        // lean 1.
        r.emitCol(c, p, s, 0x5A4A3A, a, 0, g -> g.push().tr(-3.0f * sc, 0, 0).rz(lean * -Mth.HALF_PI)
                .box(-0.12f, 0, -0.12f, 0.12f, 9.0f * sc * plant, 0.12f).pop());
        // This window starts at 0.3, while the pole is still rising; past 0.5 it also swaps the
        // banner's colour and damps its wave.
        float burst = FxKit.out(p0, 0.3f, 0.1f);
        int flagCol = burst > 0.5f ? 0xA8B0BA : 0xC84A6A;
        // The banner repeats the pole's offset and tip so it stays attached, then moves up to 9 *
        // sc * plant - 4 * sc, so its 4 * sc height ends at the pole's top.
        r.emitCol(c, p, s, flagCol, a, 1.05f, g -> g
                .push().tr(-3.0f * sc, 0, 0).rz(lean * -Mth.HALF_PI)
                .tr(0, 9.0f * sc * plant - 4.0f * sc, 0).ry(Mth.HALF_PI)
                .draw(gg -> flag(gg, 7f * sc, 4f * sc, s.age * 0.7f, burst)).pop());
        // Once it is down, a ring spreads out.
        if (lean >= 1f) {
            r.emitCol(c, p, s, 0xA8B0BA, a * 0.5f, 0, g -> {
                float field = 6f * sc * FxKit.out(p0, 0.5f, 0.3f);
                g.ring(0.1f, 0, field, 24);
            });
        }
    }

    /** Palette shared by the art and book effects. */
    private static final int[] ART = {0xE83A3A, 0x3A6AE8, 0xF0D040, 0x3AC86A, 0xE87AC8, 0xF08A2A};

    /** ART_SPLASH — coloured shapes flung forward, spinning. */
    private static void artSplash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        // Seed 5 fixes each piece's flight, offset, spin, size and shape; all draws happen before
        // each emit, in a fixed order.
        Random rnd = FxKit.rnd(s, 5);
        for (int i = 0; i < 18; i++) {
            // Each piece flies between 6 * sc and 20 * sc at full ease.
            float flight = (6f + rnd.nextFloat() * 14f) * sc * FxKit.ease(p0 * 1.3f);
            // Side and height offsets scale with p0, so every piece starts at the centre and fans
            // out.
            float ox = (rnd.nextFloat() - 0.5f) * 2f * p0;
            float oy = (rnd.nextFloat() - 0.5f) * 1.5f * p0;
            float spin = s.age * (0.2f + rnd.nextFloat() * 0.3f);
            float rr = 0.15f + rnd.nextFloat() * 0.3f;
            // nextInt(3) yields 0, 1 or 2, choosing square, triangle or ring below.
            int kind = rnd.nextInt(3);
            // A separate emit per piece, since each gets its own palette colour.
            r.emitCol(c, p, s, ART[i % ART.length], a, 1.08f, g -> {
                g.push().tr(ox, oy, flight).rx(spin).rz(spin * 0.7f);
                // A mix of flat squares, triangles and rings.
                if (kind == 0) g.cbox(0, 0, 0, rr, rr, rr * 0.2f);
                else if (kind == 1) g.tri(
                        new float[]{-rr, -rr, 0}, new float[]{rr, -rr, 0}, new float[]{0, rr * 1.3f, 0});
                else g.ringXY(rr * 0.5f, rr, 8);
                g.pop();
            });
        }
    }

    /** ART_PRISON — a frame drops over the figure, coloured patches appearing inside it. */
    private static void artPrison(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // The frame drops into place.
        float drop = 1f - FxKit.ease(FxKit.out(p0, 0, 0.15f));
        r.emitCol(c, p, s, 0xD8A83A, a, 1.05f, g -> {
            g.push().tr(0, drop * 4f, -0.6f);
            // Bottom and top bars, 2.6 * sc wide with tops at 0.18 and 2.78 * sc.
            g.box(-1.3f * sc, 0, -0.1f, 1.3f * sc, 0.18f, 0.1f)
                    .box(-1.3f * sc, 2.6f * sc, -0.1f, 1.3f * sc, 2.78f * sc, 0.1f);
            // Left and right posts spanning the same height, closing the frame.
            g.box(-1.3f * sc, 0, -0.1f, -1.12f * sc, 2.78f * sc, 0.1f).box(1.12f * sc, 0, -0.1f, 1.3f * sc, 2.78f * sc, 0.1f);
            g.pop();
        });
        Random rnd = FxKit.rnd(s, 6);
        for (int i = 0; i < 9; i++) {
            float x = (rnd.nextFloat() - 0.5f) * 1.8f * sc;
            // The sc scale applies only to the random part, so heights run from 0.3 to 0.3 + 2.0 *
            // sc.
            float height = 0.3f + rnd.nextFloat() * 2.0f * sc;
            float sway = (rnd.nextFloat() - 0.5f) * 1.2f + Mth.sin(s.age * 0.1f + i) * 0.1f;
            // Alpha a * 0.8 * (1 - drop) keeps the patches hidden while the frame is up and shows
            // them as it lands.
            r.emitCol(c, p, s, ART[i % ART.length], a * 0.8f * (1f - drop), 0, g ->
                    g.push().tr(x, height, -0.55f).rz(sway).cbox(0, 0, 0, 0.35f, 0.25f, 0.02f).pop());
        }
    }

    /** CUBIST_GARDEN — a slowly turning ring of coloured panels rising around the figure. */
    private static void cubistGarden(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                     float p0, float a, float sc) {
        // Panels grow to full height within the first 0.1 of progress.
        float build = FxKit.ease(FxKit.out(p0, 0, 0.1f));
        for (int i = 0; i < 14; i++) {
            // Fourteen panels evenly spaced, the whole ring turning slowly with age.
            float ang = i * (float) Math.PI * 2 / 14 + s.age * 0.01f;
            // i % 3 gives radii of 5, 6 and 7 times sc, and the height below cycles 1 to 4 via i %
            // 4.
            float rad = (5 + i % 3) * sc;
            float tall = (1 + i % 4) * build;
            int col = ART[i % ART.length];
            // (i % 2) * 2 - 1 is -1 for even i and 1 for odd, so adjacent panels lean opposite
            // ways.
            float tilt = 0.25f * (i % 2 * 2 - 1);
            r.emitCol(c, p, s, col, a * 0.7f, 0, g -> g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad)
                    .ry(-ang + 0.6f).rz(tilt).box(-0.6f, 0, -0.05f, 0.6f, tall, 0.05f).pop());
        }
    }

    /** AVANT_GARDE — a stack of coloured cubes builds up, then leans over. */
    private static void avantGarde(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // surge builds the stack; rise leans it over, starting at 0.36 of progress.
        float surge = FxKit.ease(FxKit.out(p0, 0, 0.3f));
        float rise = FxKit.ease(FxKit.out(p0, 0.36f, 0.25f));
        for (int i = 0; i < 8; i++) {
            float cff = i;
            // Cubes appear in order as surge passes i / 8; at surge 0.3 only cubes 0 to 2 show,
            // and cube 0 always shows since 0 is never greater than surge.
            if (cff / 8f > surge) break;
            // The lean rz(-rise * 1.3) comes before each cube's offset, so the whole stack tips
            // about its base.
            r.emitCol(c, p, s, ART[i % ART.length], a, 1.04f, g -> g.push().rz(-rise * 1.3f)
                    .tr(Mth.sin(cff * 1.7f) * 0.8f * sc, (0.6f + cff * 1.1f) * sc, Mth.cos(cff * 1.3f) * 0.6f)
                    .rx(cff * 0.4f).ry(cff * 0.7f).cbox(0, 0, 0, 0.6f * sc, 0.6f * sc, 0.6f * sc).pop());
        }
    }

    /** PLAGUE_TOUCH — a hand reaching forward along a tapering trail, smoke behind it. */
    private static void plagueTouch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        // The hand reaches 5 * sc over the first 0.4 of progress.
        float reach = FxKit.ease(FxKit.out(p0, 0, 0.4f)) * 5f * sc;
        // The hand at full reach, fingers flexing.
        r.emitCol(c, p, s, 0x7AA04A, a, 1.2f, g -> {
            g.push().tr(0, 0, reach);
            g.box(-0.3f, -0.25f, -0.4f, 0.3f, 0.25f, 0.0f);
            // Five fingers spaced 0.13 apart, each curl flexing at its own phase via + i.
            for (int i = 0; i < 5; i++) g.push().tr((i - 2) * 0.13f, 0, 0).rx(0.3f + Mth.sin(s.age * 0.3f + i) * 0.15f)
                    .box(-0.04f, -0.04f, 0, 0.04f, 0.04f, 0.7f).pop();
            g.pop();
            // A tapering trail back to the body.
            for (int i = 0; i < 6; i++) g.line(0, 0, i * reach / 6f, 0, 0, (i + 1) * reach / 6f, 0.12f - i * 0.012f);
        });
        // Smoke along the trail.
        r.emitCol(c, p, s, 0x3A5A1A, a * 0.6f, 0, g -> {
            Random rnd = FxKit.rnd(s, 7);
            for (int i = 0; i < 14; i++) {
                // Smoke sinks as p0 grows and spreads along the trail's current length.
                float sx = (rnd.nextFloat() - 0.5f) * 1.5f, sy = -rnd.nextFloat() * 1.5f * p0, sz = rnd.nextFloat() * reach;
                g.push().tr(sx, sy, sz).draw(gg -> RigKit.cloud(gg, 0.077999994f, 7L, 0f)).pop();
            }
        });
    }

    /** DEATH_APPLE — an apple lobbed in, then bursting into a cloud with tendrils. */
    private static void deathApple(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // lunge drives the apple's flight; fire starts where lunge ends, at 0.4.
        float lunge = FxKit.out(p0, 0, 0.4f);
        float fire = FxKit.out(p0, 0.4f, 0.4f);
        if (fire <= 0f) {
            // The apple arcing in, spinning, with its stem and leaf.
            r.emitCol(c, p, s, 0x3A1A2A, a, 1.15f, g -> {
                float shrink = 1f - lunge;
                // At lunge 0 the apple sits 7 up and 8 back; at 0.5 it is 6 up and 4 back; at 1 it
                // lands at height 1 over the origin.
                g.push().tr(0, 1f + shrink * 6f + Mth.sin(lunge * Mth.PI) * 2f, -8f * (1f - lunge)).ry(s.age * 0.3f);
                g.sphere(0, 0, 0, 0.35f * sc, 7).box(-0.03f, 0.3f, -0.03f, 0.03f, 0.55f, 0.03f);
                g.push().tr(0.05f, 0.5f, 0).rz(-0.6f).box(0, -0.05f, -0.02f, 0.3f, 0.05f, 0.02f).pop();
                g.pop();
            });
        } else {
            // The burst and its tendrils.
            r.emitCol(c, p, s, 0x7AA04A, a * (1f - fire), 1.25f, g -> g.push().tr(0, 1f, 0)
                    .sphere(0, 0, 0, (0.5f + fire * 4f) * sc, 9).pop());
            r.emitCol(c, p, s, 0x1A2A0A, a * (1f - fire), 0, g -> {
                for (int i = 0; i < 16; i++) {
                    float ang = i * (float) Math.PI * 2 / 16;
                    // sin(i) with integer i varies the tendrils' end heights, and their reach
                    // grows to 5 * sc with fire.
                    g.line(0, 1f, 0, Mth.cos(ang) * fire * 5f * sc, 1f + Mth.sin(i) * fire * 2f,
                            Mth.sin(ang) * fire * 5f * sc, 0.08f);
                }
            });
        }
    }

    /** FEVER_CLOUD — a low fog with motes drifting up through it. */
    private static void feverCloud(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        // Seed 8 is drawn inside the fog loop, three values per puff, in that order.
        Random rnd = FxKit.rnd(s, 8);
        // A fog rolling around the figure.
        r.emitCol(c, p, s, 0x7AA04A, a * 0.35f, 0, g -> {
            for (int i = 0; i < 16; i++) {
                float ang = rnd.nextFloat() * (float) Math.PI * 2;
                float rr = rnd.nextFloat() * 4f * sc;
                // The bob only shifts x, so puffs sway sideways at their own phase set by i.
                float bob = Mth.sin(s.age * 0.05f + i) * 0.5f;
                g.push().tr(Mth.cos(ang) * rr + bob, 0.6f + rnd.nextFloat() * 1.2f, Mth.sin(ang) * rr)
                        .sc(1.4f, 0.7f, 1.4f).sphere(0, 0, 0, 0.9f, 6).pop();
            }
        });
        // Motes drifting up through it.
        r.emitCol(c, p, s, 0xC8E86A, a * 0.8f, 1.1f, g -> {
            for (int i = 0; i < 12; i++) {
                // Each mote rises from 0 to 3 and wraps; i * 0.17 staggers them, and their size
                // grows as they rise.
                float drift = (s.age * 0.03f + i * 0.17f) % 1f;
                float ang = i * 2.4f, rr = (1 + i % 4) * sc;
                g.push().tr(Mth.cos(ang) * rr, drift * 3f, Mth.sin(ang) * rr)
                        .sphere(0, 0, 0, 0.1f + drift * 0.12f, 5).pop();
            }
        });
    }

    /** PANDEMIC — rings spreading wide, spiked motes blooming over them. */
    private static void pandemic(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                 float p0, float a, float sc) {
        // Spread controls both the rings' radius and the area the motes cover, up to 16 * sc.
        float spread = FxKit.ease(FxKit.out(p0, 0f, 0.6f));
        // Rings spreading outward.
        r.emitCol(c, p, s, 0x3A5A1A, a, 1.05f, g -> {
            for (int i = 0; i < 3; i++) {
                // Each ring trails the one before by 2; at spread 0.5 and sc 1 they sit at 8, 6
                // and 4, and a ring is skipped while its value is not positive.
                float ring = (spread * 16f - i * 2) * sc;
                if (ring > 0) g.ring(0.1f + i * 0.01f, ring, ring + 0.8f, 40);
            }
        });
        // Spiked motes blooming outward.
        r.emitCol(c, p, s, 0x9AC85A, a * 0.8f, 1.1f, g -> {
            Random rnd = FxKit.rnd(s, 9);
            for (int i = 0; i < 50; i++) {
                float ang = rnd.nextFloat() * (float) Math.PI * 2;
                float rr = rnd.nextFloat() * spread * 16f * sc;
                // Each mote's height wraps between 0 and 3, its random term setting its phase.
                float rise = (s.age * 0.05f + rnd.nextFloat()) % 1f * 3f;
                g.push().tr(Mth.cos(ang) * rr, rise, Mth.sin(ang) * rr).ry(i).rx(s.age * 0.05f)
                        .sphere(0, 0, 0, 0.07f, 5);
                for (int j = 0; j < 6; j++) {
                    // Six cones at stepped rotations make the spikes; they are inside the mote's
                    // push, so they follow its position and spin.
                    g.push().rx(j * 1.05f).rz(j * 0.7f).cone(0.02f, 0.13f, 3).pop();
                }
                g.pop();
            }
        });
    }

    /** WASH_HANDS — two hands rubbing together, bubbles rising. */
    private static void washHands(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // rub stays between -0.5 and 0.5.
        float rub = Mth.sin(s.age * 1.2f) * 0.5f;
        r.emitCol(c, p, s, 0xF0E0D0, a, 1.05f, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // i * (0.9 + rub * i) equals 0.9 * i + rub because i squared is 1, so both hands
                // slide the same way in x while the height term moves them oppositely.
                g.push().tr(i * (0.9f + rub * i), 1.1f + rub * 0.3f * i, 0)
                        .rz(i * 0.4f).sc(sc)
                        .box(-0.25f, -0.35f, -0.08f, 0.25f, 0.35f, 0.08f)
                        .tr(0, 0.35f, 0).box(-0.2f, 0, -0.06f, 0.2f, 0.3f, 0.06f).pop();
            }
        });
        r.emitCol(c, p, s, 0xC8F0FF, a * 0.7f, 1.1f, g -> {
            Random rnd = FxKit.rnd(s, 10);
            for (int i = 0; i < 22; i++) {
                // Bubbles rise from 0.3 to 2.8 and wrap, each phase set by its random term.
                float dy = (s.age * 0.04f + rnd.nextFloat()) % 1f;
                float dx = (rnd.nextFloat() - 0.5f) * 1.8f, dz = (rnd.nextFloat() - 0.5f) * 1.8f;
                g.push().tr(dx, 0.3f + dy * 2.5f, dz).ringXY(0.1f, 0.14f + rnd.nextFloat() * 0.1f, 10).pop();
            }
        });
    }

    /** WRING — two strands twisting tighter, water dripping from them. */
    private static void wring(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                              float p0, float a, float sc) {
        // Twist grows to 3 at full ease, over the first 0.7 of progress.
        float twist = FxKit.ease(FxKit.out(p0, 0, 0.7f)) * 3f;
        r.emitCol(c, p, s, 0xA8D8F0, a, 1.05f, g -> {
            // Two spiral helixes wrung tighter and tighter.
            for (int h = 0; h < 2; h++) {
                for (int i = 0; i < 24; i++) {
                    float t = i / 24f, t2 = (i + 1) / 24f;
                    // Each strand turns 2 + twist times over its 24 segments, and h * PI sets the
                    // second strand half a turn around.
                    float a1 = t * Mth.TWO_PI * (2f + twist) + h * Mth.PI;
                    float a2 = t2 * Mth.TWO_PI * (2f + twist) + h * Mth.PI;
                    // The radius shrinks as twist grows, from 0.9 * sc down to 0.45 * sc at twist
                    // 3.
                    float rr = (0.9f - twist * 0.15f) * sc;
                    g.line(Mth.cos(a1) * rr, t * 2.4f * sc, Mth.sin(a1) * rr,
                            Mth.cos(a2) * rr, t2 * 2.4f * sc, Mth.sin(a2) * rr, 0.12f);
                }
            }
        });
        // Water wrung out, dripping.
        r.emitCol(c, p, s, 0x5AA8E0, a * 0.7f, 0, g -> {
            for (int i = 0; i < 8; i++) {
                // Each drip falls from 2.2 * sc to 0 and restarts, i * 0.13 staggering them.
                float dy = ((s.age * 0.07f + i * 0.13f) % 1f);
                g.push().tr(Mth.cos(i) * 0.7f * sc, 2.2f * sc * (1f - dy), Mth.sin(i) * 0.7f * sc)
                        .draw(gg -> RigKit.droplet(gg, 0.06f)).pop();
            }
        });
    }

    /** CLOTHESLINE — two posts rise, a line strung between them with cloths hung on it. */
    private static void clothesline(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // rise lifts the posts over the first 0.15 of progress; span draws the line from 0.12,
        // while the posts are still rising.
        float rise = FxKit.ease(FxKit.out(p0, 0, 0.15f));
        float span = FxKit.out(p0, 0.12f, 0.15f);
        float sway = Mth.sin(s.age * 0.15f) * 0.15f;
        // Two posts shoot up.
        r.emitCol(c, p, s, 0x8A6A4A, a, 0, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // Posts stand at x of plus and minus 5 * sc, up to 4.5 at full rise.
                g.box(i * 5 * sc - 0.12f, 0, -0.12f, i * 5 * sc + 0.12f, 4.5f * rise, 0.12f);
            }
        });
        // The line strung across, cloths hung along the part already drawn.
        r.emitCol(c, p, s, 0xF0F0F0, a, 1.05f, g -> {
            // The line is drawn only once span is positive, from x -5 * sc toward the far post as
            // span grows.
            if (span > 0) FxKit.arc(g, -5f * sc, 4.3f, 0, -5f * sc + 10f * sc * span, 4.3f, 0, -0.4f, 0.03f, 16);
            for (int i = 0; i < 6; i++) {
                float zz = (-4f + i * 1.6f) * sc;
                // zz is placed in the x slot; this fraction is how far along the line a cloth
                // sits, and a cloth shows only once the line has passed it; at sc 1 and span 0.5
                // the fractions 0.1, 0.26 and 0.42 show and 0.58 stops the loop.
                if ((zz + 5 * sc) / (10 * sc) > span) break;
                g.push().tr(zz, 4f, 0).rx(sway).box(-0.05f, 0, -0.05f, 0.05f, 0.3f, 0.05f)
                        .box(-0.6f, -1.6f, -0.02f, 0.6f, 0, 0.02f).pop();
            }
        });
    }

    /** SOAP_FLOOD — a wall of suds rushing forward, bubbles around it. */
    private static void soapFlood(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        // The surge reaches 20 * sc, with p0 * 1.1 bringing it there just before the end.
        float rush = 20f * sc * FxKit.ease(p0 * 1.1f);
        // The frothing head leading the surge.
        r.emitCol(c, p, s, 0xC8F0FF, a, 1.04f, g -> {
            // Seventeen lumps at 0.5 * sc spacing span plus or minus 4 * sc across the front.
            for (int i = -8; i <= 8; i++) {
                float dx = i * 0.5f * sc;
                // Each lump's height swells between 1.3 * sc and 2.3 * sc at its own phase set by
                // i.
                float swell = (1.8f + Mth.sin(i * 0.9f + s.age * 0.4f) * 0.5f) * sc;
                g.push().tr(dx, -0.5f, rush).sc(0.5f * sc, swell, 0.8f).sphere(0, 0.5f, 0, 1f, 6).pop();
            }
        });
        // Bubbles thrown up around it.
        r.emitCol(c, p, s, 0xFFFFFF, a * 0.8f, 1.1f, g -> {
            Random rnd = FxKit.rnd(s, 11);
            for (int i = 0; i < 30; i++) {
                float dx = (rnd.nextFloat() - 0.5f) * 9f * sc, dy = 1f + rnd.nextFloat() * 2.0f;
                // Bubbles stay within 3 units behind the surge front.
                float zz = rush - rnd.nextFloat() * 3f;
                g.push().tr(dx, dy, zz).ringXY(0.1f, 0.18f, 10).pop();
            }
        });
    }

    /** LATTICE_LASER — beams converging on a point ahead, rings along them. */
    private static void latticeLaser(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                     float p0, float a, float sc) {
        // The beams reach 26 * sc over the first 0.25 of progress.
        float rise = FxKit.ease(FxKit.out(p0, 0, 0.25f));
        float reach = 26f * sc * rise;
        r.emitCol(c, p, s, 0xFFE84A, a, 1.3f, g -> {
            // Beams from a turning circle converging at the tip.
            for (int i = 0; i < 12; i++) {
                // Twelve beam starts evenly spaced on a radius 0.6 circle that turns with age.
                float ang = i * Mth.TWO_PI / 12 + s.age * 0.1f;
                float rr = 0.6f;
                // All beams end at the same point, (0, 0, reach), where the sphere below sits.
                g.line(Mth.cos(ang) * rr, Mth.sin(ang) * rr, 0, 0, 0, reach, 0.025f);
            }
            g.push().tr(0, 0, reach).sphere(0, 0, 0, 0.35f, 6).pop();
            for (int i = 1; i < 5; i++) {
                float cc = i / 5f;
                // Rings sit at 1/5 to 4/5 of reach and shrink toward the tip; at i 1 the band is
                // 0.32 to 0.36.
                g.push().tr(0, 0, reach * i / 5f).ringXY(0.4f * (1 - cc), 0.45f * (1 - cc), 12).pop();
            }
        });
    }

    /** PUNK_RECORDS — a brain hovering overhead, rings circling it, sparks falling. */
    private static void punkRecords(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        // The brain rises from height 3 to 4.5 over the first 0.3 of progress.
        float hover = FxKit.ease(FxKit.out(p0, 0, 0.3f));
        // Two lobes of blobs.
        r.emitCol(c, p, s, 0xE87AC8, a * 0.8f, 1.08f, g -> {
            g.push().tr(0, 3f + hover * 1.5f, 0);
            for (int i = -1; i <= 1; i += 2) {
                for (int j = 0; j < 6; j++) {
                    // Six blobs per lobe stretched along z from -0.625 to 0.625, at heights that
                    // vary by sin(j).
                    g.push().tr(i * 0.35f, Mth.sin(j) * 0.2f, (j - 2.5f) * 0.25f).sc(0.5f, 0.6f, 0.35f)
                            .sphere(0, 0, 0, 1f, 6).pop();
                }
            }
            g.pop();
        });
        r.emitCol(c, p, s, 0x8AE8FF, a, 1.15f, g -> {
            // Rings orbiting it.
            for (int i = 0; i < 3; i++) {
                // Each ring turns at a multiple of the base rate, (i + 1) times, and rx tilts them
                // apart.
                float ang = s.age * 0.06f * (i + 1);
                g.push().tr(0, 3f + hover * 1.5f, 0).rx(i * 0.5f).ry(ang)
                        .ring(0, 1.6f + i * 0.4f, 1.7f + i * 0.4f, 30).pop();
            }
            // Sparks falling from it.
            for (int i = 0; i < 20; i++) {
                // Sparks start at the brain's height and fall 2 units before wrapping, i * 0.05
                // staggering them.
                float rr = 3f + hover * 1.5f - ((s.age * 0.05f + i * 0.05f) % 1f) * 2f;
                g.push().tr(Mth.cos(i) * 0.6f, rr, Mth.sin(i) * 0.6f)
                        .draw(gg -> RigKit.star4(gg, 0.089999996f)).pop();
            }
        });
    }

    /** SERAPH_DRONES — two winged drones circling, each with a light underneath. */
    private static void seraphDrones(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                     float p0, float a, float sc) {
        for (int i = 0; i < 2; i++) {
            // The two drones are half a turn apart on a circle of radius 1.6.
            float loop = s.age * 0.12f + i * Mth.PI;
            float dx = Mth.cos(loop) * 1.6f, dy = 2.4f + Mth.sin(s.age * 0.2f + i) * 0.2f, dz = Mth.sin(loop) * 1.6f;
            // ry(-loop) turns each body with its orbit; the wings flap by sin(age) * 0.3 in
            // mirror, each about its own side.
            r.emitCol(c, p, s, 0xE8E8F0, a, 1.05f, g -> g.push().tr(dx, dy, dz).ry(-loop)
                    .box(-0.2f, -0.12f, -0.2f, 0.2f, 0.12f, 0.2f)
                    .push().tr(0.2f, 0, 0).rz(-0.3f + Mth.sin(s.age) * 0.3f).box(0, -0.02f, -0.15f, 0.55f, 0.02f, 0.15f).pop()
                    .push().tr(-0.2f, 0, 0).rz(0.3f - Mth.sin(s.age) * 0.3f).box(-0.55f, -0.02f, -0.15f, 0, 0.02f, 0.15f).pop().pop());
            // The light reuses the drone's dx, dy and dz, so it stays under the body in a
            // separate, brighter emit.
            r.emitCol(c, p, s, 0xFFE84A, a, 1.4f, g -> g.push().tr(dx, dy, dz)
                    .sphere(0, -0.15f, 0, 0.08f, 5).pop());
        }
    }

    /** MOTHER_FLAME — a small sun high overhead, then a column of light down from it. */
    private static void motherFlame(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        // swell grows the sun's radius from 0.6 * sc to 2.0 * sc; burst starts as swell finishes,
        // at 0.4.
        float swell = FxKit.ease(FxKit.out(p0, 0, 0.4f));
        float burst = FxKit.out(p0, 0.4f, 0.5f);
        // The sun and its turning rings.
        r.emitCol(c, p, s, 0xFFF0A0, a, 1.3f, g -> {
            // The sun sits 18 units up; its rings are inside this push, so they follow it.
            g.push().tr(0, 18f, 0).ry(s.age * 0.2f);
            g.sphere(0, 0, 0, (0.6f + swell * 1.4f) * sc, 8);
            for (int i = 0; i < 3; i++) {
                g.push().rx(i * 1.05f).ry(s.age * 0.15f)
                        .ring(0, (2.0f + i * 0.3f) * sc, (2.15f + i * 0.3f) * sc, 24).pop();
            }
            g.pop();
        });
        // The column down and a ring where it lands.
        if (burst > 0f) {
            // The column runs up to 18, the sun's height, and its width follows sin(burst * PI)
            // plus 0.5.
            r.emitCol(c, p, s, 0xFFC83A, a * (1f - burst * 0.6f), 1.2f, g ->
                    g.column(0, 18f, 3.5f * sc * Mth.sin(burst * Mth.PI) + 0.5f, 1.5f * sc, 16));
            // The ground ring grows to 7 * sc and fades as burst nears 1.
            r.emitCol(c, p, s, 0xFF7A2A, a * (1f - burst), 0, g -> g.ring(0.1f, 0, 7f * sc * burst, 28));
        }
    }

    /** BUTTER_SLIDE — a slick laid forward, lumps sliding along it. */
    private static void butterSlide(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        // The slick reaches 14 * sc, with p0 * 1.4 getting it there early.
        float travel = 14f * sc * FxKit.ease(p0 * 1.4f);
        // The slick itself.
        r.emitCol(c, p, s, 0xF0D870, a, 1.03f, g -> {
            g.push().tr(0, -0.45f, 0).box(-0.8f * sc, 0, 0, 0.8f * sc, 0.05f, travel).pop();
            // Lumps sliding along it.
            for (int i = 0; i < 8; i++) {
                // Each lump slides from the body to the slick's end and wraps; at age 10, lump 0
                // is at 0.8 of travel and lump 3 at 0.16.
                float zz = travel * (((s.age * 0.08f + i * 0.12f)) % 1f);
                g.push().tr(Mth.sin(i * 2) * 0.5f, -0.4f, zz).sc(0.4f, 0.15f, 0.6f)
                        .sphere(0, 0, 0, 1f, 5).pop();
            }
        });
    }

    /** BUTTER_BIND — a dome closing over the figure, drips running down it. */
    private static void butterBind(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        // The dome grows to full height over the first 0.15 of progress; its width stays fixed.
        float cage = FxKit.ease(FxKit.out(p0, 0, 0.15f));
        // The dome closing over him.
        r.emitCol(c, p, s, 0xF0D870, a, 1.03f, g -> {
            g.push().sc(1.2f * sc, 1.1f * sc * cage, 1.2f * sc).hemi(1, 8).pop();
            // Drips running down its side.
            for (int i = 0; i < 8; i++) {
                float ang = i * Mth.TWO_PI / 8;
                // Each drip runs from 1.0 * sc down to 0 and restarts, i * 0.1 staggering them.
                float tip = (s.age * 0.02f + i * 0.1f) % 1f;
                g.push().tr(Mth.cos(ang) * 1.15f * sc, 1.0f * sc * (1f - tip), Mth.sin(ang) * 1.15f * sc)
                        .sc(0.12f, 0.25f, 0.12f).sphere(0, 0, 0, 1f, 4).pop();
            }
        });
    }

    /** BUTTER_RAIN — drops falling at staggered times, each splashing as it lands. */
    private static void butterRain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        // All three draws per drop happen before the continue below, so drops not yet falling
        // never shift later drops' positions.
        Random rnd = FxKit.rnd(s, 12);
        r.emitCol(c, p, s, 0xF0D870, a, 1.05f, g -> {
            for (int i = 0; i < 36; i++) {
                float dx = (rnd.nextFloat() - 0.5f) * 9f * sc, dz = (rnd.nextFloat() - 0.5f) * 9f * sc;
                // Each drop starts somewhere in the first 0.6 of progress.
                float stagger = rnd.nextFloat() * 0.6f;
                float fall = FxKit.out(p0, stagger, 0.25f);
                // Drops whose window has not opened are skipped entirely.
                if (fall <= 0) continue;
                // While falling, the drop comes down from 7 units, turned upside down.
                if (fall < 1f) g.push().tr(dx, 7f * (1f - fall), dz).rx(Mth.PI).draw(gg -> RigKit.droplet(gg, 0.22f)).pop();
                else {
                    // The splash has its own window, starting as the fall window ends; Math.min
                    // caps the value passed to splash at 1.
                    float sink = FxKit.out(p0, stagger + 0.25f, 0.2f);
                    g.push().tr(dx, 0.05f, dz).draw(gg -> RigKit.splash(gg, 0.45f, Math.min(1f, sink))).pop();
                }
            }
        });
    }

    /** BUTTER_COLOSSUS — a giant fist falls, then spreads into a flattening dome. */
    private static void butterColossus(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                       float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // haul starts at 1 and drops the fist from 15.5 to 1.5 over the first 0.36 of progress.
        float haul = 1f - FxKit.ease(FxKit.out(p0, 0, 0.36f));
        float crash = FxKit.out(p0, 0.36f, 0.4f);
        r.emitCol(c, p, s, 0xF0D870, a, 1.04f, g -> {
            // The fist shows until crash becomes positive, then only the dome.
            if (crash <= 0f) {
                g.push().tr(0, 1.5f + haul * 14f, 0).sc(1.8f * sc).rx(Mth.PI)
                        .draw(gg -> FxShapes.draw(gg, MoveFx.Shape.FIST, p0, s.age)).pop();
            } else {
                // The dome widens from 2 * sc to 6 * sc and its height scale falls from 0.4 to 0.2
                // as crash goes 0 to 1.
                g.push().sc((2f + crash * 4f) * sc, 0.4f * (1f - crash * 0.5f), (2f + crash * 4f) * sc)
                        .hemi(1, 10).pop();
            }
        });
    }

    /** A tapering stack of swirled blobs. */
    private static void swirl(FxGeo g, float sc, float len) {
        for (int i = 0; i < 5; i++) {
            // Five blobs climb to 0.8 of len, each smaller, from sc down to 0.4 * sc, and twisted
            // 0.7 more.
            float cc = i / 5f;
            g.push().tr(0, cc * len, 0).ry(i * 0.7f).sc(1f, 0.6f, 1f).sphere(0, 0, 0, sc * (1f - cc * 0.75f), 6).pop();
        }
    }

    /** CREAM_SHOT — a spinning swirl shot forward with a trail of blobs. */
    private static void creamShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        // The tip reaches 20 * sc as p0 eases to 1.
        float reach = 20f * sc * FxKit.ease(p0);
        // The swirl at the tip.
        r.emitCol(c, p, s, 0xF8F0E0, a, 1.08f, g -> {
            // rx(HALF_PI) turns the swirl's stack so it lies along the flight path, then it spins
            // with age.
            g.push().tr(0, 0, reach).rx(Mth.HALF_PI).ry(s.age * 0.4f)
                    .draw(gg -> swirl(gg, 0.5f * sc, 0.9f * sc)).pop();
            // The trail behind the tip.
            for (int i = 0; i < 8; i++) {
                // The trail sits behind the tip every 0.6, shrinking from 0.18 to about 0.075,
                // with a small wobble.
                g.push().tr(Mth.sin(i + s.age * 0.2f) * 0.1f, 0, reach - i * 0.6f)
                        .sphere(0, 0, 0, 0.18f - i * 0.015f, 4).pop();
            }
        });
    }

    /** CREAM_BREATH — a cone of blobs poured forward, steam rising off it. */
    private static void creamBreath(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        Random rnd = FxKit.rnd(s, 13);
        // The pour reaches 9 * sc over the first half of progress.
        float pour = 9f * sc * FxKit.ease(FxKit.out(p0, 0, 0.5f));
        // A cone of blobs flooding forward.
        r.emitCol(c, p, s, 0xF8F0E0, a, 1.06f, g -> {
            for (int i = 0; i < 26; i++) {
                float cc = rnd.nextFloat(), zz = cc * pour;
                // Spread is 0.45 of the distance, so blobs fan out into a cone from the mouth.
                float spread = zz * 0.45f;
                g.push().tr((rnd.nextFloat() - 0.5f) * spread, (rnd.nextFloat() - 0.5f) * spread, zz)
                        .sc(0.3f + cc * 0.4f).sphere(0, 0, 0, 1f, 5).pop();
            }
        });
        // Steam lifting off it.
        r.emitCol(c, p, s, 0xFF9A5A, a * 0.4f, 0, g -> {
            for (int i = 0; i < 10; i++) {
                // Steam is spaced evenly along the pour, each puff rising 1.5 and growing before
                // it wraps.
                float zz = i / 10f * pour;
                float rise = (s.age * 0.05f + i * 0.1f) % 1f;
                g.push().tr(0, 0.4f + rise * 1.5f, zz).sphere(0, 0, 0, 0.25f + rise * 0.3f, 5).pop();
            }
        });
    }

    /** CREAM_COCOON — a spiral of blobs winding up around the figure. */
    private static void creamCocoon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        float pile = FxKit.ease(FxKit.out(p0, 0, 0.5f));
        r.emitCol(c, p, s, 0xF8F0E0, a * 0.85f, 1.05f, g -> {
            for (int i = 0; i < 36; i++) {
                float qq = i / 36f;
                // Blobs appear in order as pile passes i / 36; at pile 0.5, blobs 0 through 18
                // show.
                if (qq > pile) break;
                // Four full turns up the 2.2 height, the spiral slowly turning with age.
                float ang = qq * Mth.TWO_PI * 4f + s.age * 0.05f;
                g.push().tr(Mth.cos(ang) * 0.75f, qq * 2.2f, Mth.sin(ang) * 0.75f).sc(0.22f, 0.16f, 0.22f).sphere(0, 0, 0, 1f, 5).pop();
            }
        });
    }

    /** CAKE_TOPPLE — a three-tier cake grows, wobbles and falls toward the figure. */
    private static void cakeTopple(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // The cake grows over the first 0.2 of progress; the tip starts at 0.25 and finishes by
        // 0.45.
        float stand = FxKit.ease(FxKit.out(p0, 0, 0.2f));
        // It wobbles briefly, then tips over.
        float drop = FxKit.ease(FxKit.out(p0, 0.25f, 0.2f));
        // The wobble is multiplied by 1 minus a window from 0.25 to 0.35, so it dies out as the
        // cake tips to 1.45 radians.
        float tilt = drop * 1.45f + Mth.sin(s.age * 0.6f) * 0.05f * (1f - FxKit.out(p0, 0.25f, 0.1f));
        // The three tiers.
        r.emitCol(c, p, s, 0xF8E8D8, a, 1.03f, g -> g.push().tr(0, 0, -5f * sc).rx(tilt).sc(sc * stand)
                .column(0, 3f, 4f, 4f, 18).disc(3f, 4f, 18)
                .column(3f, 5.5f, 3f, 3f, 16).disc(5.5f, 3f, 16)
                .column(5.5f, 7.5f, 2f, 2f, 14).disc(7.5f, 2f, 14).pop());
        // Icing rims on each tier and toppings on the top one.
        r.emitCol(c, p, s, 0xFF7AA8, a, 1.05f, g -> {
            // The rims repeat the cake's transform exactly, so they stay on the tiers as it falls.
            g.push().tr(0, 0, -5f * sc).rx(tilt).sc(sc * stand);
            // The three values are each tier's top height.
            for (float ky : new float[]{3f, 5.5f, 7.5f}) {
                // Exact float comparison works because ky comes from the same literals; the radii
                // 4, 3 and 2 match the tiers, each band running from 0.1 inside to 0.15 outside.
                g.ring(ky, (ky == 3f ? 4 : ky == 5.5f ? 3 : 2) - 0.1f, (ky == 3f ? 4 : ky == 5.5f ? 3 : 2) + 0.15f, 18);
            }
            // Six toppings at integer radian angles, so they sit unevenly around the top.
            for (int i = 0; i < 6; i++) g.sphere(Mth.cos(i) * 1.2f, 7.8f, Mth.sin(i) * 1.2f, 0.3f, 5);
            g.pop();
        });
    }

    /* One page, its far edge lifted by curl. */
    private static void page(FxGeo g, float w, float h, float curl) {
        // The far edge's two corners are lifted by curl, bending the page.
        g.quad(new float[]{0, 0, 0}, new float[]{w, curl, 0}, new float[]{w, h + curl, 0}, new float[]{0, h, 0});
    }

    /** PAGE_STORM — pages flying forward, tumbling. */
    private static void pageStorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        // Five draws per page in a fixed order; adding one shifts every page after it.
        Random rnd = FxKit.rnd(s, 14);
        r.emitCol(c, p, s, 0xF4ECD8, a, 1.05f, g -> {
            for (int i = 0; i < 26; i++) {
                // Each page starts up to 0.3 into progress, and its 0.6 window then carries it to
                // 18 * sc.
                float fanAt = rnd.nextFloat() * 0.3f;                 // staggered start
                float zz = 18f * sc * FxKit.ease(FxKit.out(p0, fanAt, 0.6f));
                // Sideways drift uses the same window as distance, so pages fan out as they fly.
                float sideways = (rnd.nextFloat() - 0.5f) * 2.4f * FxKit.out(p0, fanAt, 0.6f);
                float dy = (rnd.nextFloat() - 0.5f) * 1.6f;
                // Each page tumbles at its own rate, from 0.3 to 0.7 per tick, and its curl
                // follows the same angle.
                float trun = s.age * (0.3f + rnd.nextFloat() * 0.4f);
                g.push().tr(sideways, dy, zz).rx(trun).ry(trun * 0.5f)
                        .draw(gg -> page(gg, 0.4f, 0.55f, Mth.sin(trun) * 0.08f)).pop();
            }
        });
    }

    /** BOOK_TRAP — an open book dropping onto the figure and snapping shut. */
    private static void bookTrap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                 float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // The book drops from 6 above over the first 0.1 of progress.
        float present = 1f - FxKit.ease(FxKit.out(p0, 0, 0.1f));
        // Covers start open at 1.2 radians and close to 0 between 0.12 and 0.2 of progress, just
        // after the drop.
        float spring = (1f - FxKit.ease(FxKit.out(p0, 0.12f, 0.08f))) * 1.2f;
        // The spine and covers.
        r.emitCol(c, p, s, 0x8A5A3A, a, 1.03f, g -> {
            g.push().tr(0, present * 6f, 0).sc(sc);
            g.box(-0.15f, 0, -0.05f, 0.15f, 3.2f, 0.05f);
            for (int i = -1; i <= 1; i += 2) {
                // Each cover spans 2.3 from 0.1 off the spine, on the side given by i.
                g.push().ry(i * spring).box(i > 0 ? 0.1f : -2.4f, 0, -0.08f, i > 0 ? 2.4f : -0.1f, 3.2f, 0.08f).pop();
            }
            g.pop();
        });
        // The pages inside.
        r.emitCol(c, p, s, 0xF4ECD8, a, 0, g -> {
            g.push().tr(0, present * 6f, 0).sc(sc);
            for (int i = -1; i <= 1; i += 2) {
                // The pages turn by 0.9 of the cover angle and sit slightly inside them.
                g.push().ry(i * spring * 0.9f).box(i > 0 ? 0.1f : -2.3f, 0.1f, -0.2f, i > 0 ? 2.3f : -0.1f, 3.1f, 0.2f).pop();
            }
            g.pop();
        });
    }

    /** BOOK_WALL — a row of shelves rising, coloured books on them. */
    private static void bookWall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                 float p0, float a, float sc) {
        // The shelves rise over the first 0.15 of progress.
        float rise = FxKit.ease(FxKit.out(p0, 0, 0.15f));
        // The shelves.
        r.emitCol(c, p, s, 0x6A4228, a, 1.02f, g -> {
            for (int i = -3; i <= 3; i++) {
                // Seven shelves, 1.2 * sc apart, centred on the origin.
                g.push().tr(i * 1.2f * sc, -0.5f, 0).box(-0.55f * sc, 0, -0.35f, 0.55f * sc, 4f * sc * rise, 0.35f).pop();
            }
        });
        for (int i = -3; i <= 3; i++) {
            float dx = i * 1.2f * sc;
            for (int b = 0; b < 4; b++) {                      // four books per shelf
                // Adding i + 3 to b shifts the colours by one per shelf, so neighbouring shelves
                // don't match.
                int col = ART[(i + 3 + b) % ART.length];
                // Each book's height scales with rise, so books ride up with their shelf.
                float by = -0.5f + (0.2f + b) * sc * rise;
                r.emitCol(c, p, s, col, a * 0.9f, 0, g -> g.push().tr(dx, by, -0.36f)
                        .box(-0.45f * sc, 0, -0.02f, 0.45f * sc, 0.7f * sc, 0.02f).pop());
            }
        }
    }

    /** STORY_ARMY — an open book on the ground, spear-carrying figures circling it. */
    private static void storyArmy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        // The open book.
        r.emitCol(c, p, s, 0x8A5A3A, a, 0, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // Two covers spread slightly apart by ry(i * 0.15).
                g.push().ry(i * 0.15f).box(i > 0 ? 0 : -2f, 0, -1.4f, i > 0 ? 2f : 0, 0.15f, 1.4f).pop();
            }
        });
        // Figures marching around it, each with a spear.
        r.emitCol(c, p, s, 0xF4ECD8, a, 1.05f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six figures spaced evenly, circling together as age grows.
                float ang = s.age * 0.04f + i * Mth.TWO_PI / 6;
                // The radius sways between 2 and 3 at each figure's own phase.
                float rr = 2.5f + Mth.sin(s.age * 0.05f + i) * 0.5f;
                float stride = Mth.sin(s.age * 0.5f + i) * 0.6f;
                // The spear is pushed after the figure's drawing, so it shares the figure's
                // placement, turn and scale.
                g.push().tr(Mth.cos(ang) * rr, 0, Mth.sin(ang) * rr).ry(-ang).sc(0.8f)
                        .draw(g2 -> MoveFxRenderer.silhouette(g2, stride))
                        .push().tr(0.4f, 1f, 0).rz(-0.3f).box(-0.02f, 0, -0.02f, 0.02f, 1.1f, 0.02f).pop().pop();
            }
        });
    }

    /** SCROLL_ABSORB — a scroll unrolling into a ring around the figure. */
    private static void scrollAbsorb(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                     float p0, float a, float sc) {
        // The sheet wraps fully within the first 0.1 of progress.
        float unroll = FxKit.ease(FxKit.out(p0, 0, 0.1f));
        // The sheet, wrapped around in segments.
        r.emitCol(c, p, s, 0xF4ECD8, a * 0.85f, 1.03f, g -> {
            int n = 30;
            // The wrap is drawn in segment steps; at unroll 0.5 the loop runs while i < 15.
            for (int i = 0; i < n * unroll; i++) {
                float a0 = i * Mth.TWO_PI / n + s.age * 0.03f;
                float a1 = (i + 1) * Mth.TWO_PI / n + s.age * 0.03f;
                // Each segment is a quad from height 0.4 to 1.9 at radius 1.4; the rings below sit
                // on those same edges.
                g.quad(new float[]{Mth.cos(a0) * 1.4f, 0.4f, Mth.sin(a0) * 1.4f},
                        new float[]{Mth.cos(a1) * 1.4f, 0.4f, Mth.sin(a1) * 1.4f},
                        new float[]{Mth.cos(a1) * 1.4f, 1.9f, Mth.sin(a1) * 1.4f},
                        new float[]{Mth.cos(a0) * 1.4f, 1.9f, Mth.sin(a0) * 1.4f});
            }
        });
        // Its edges and the marks written on it.
        r.emitCol(c, p, s, 0x3A6A8A, a, 1.1f, g -> {
            g.ring(0.4f, 1.38f, 1.5f, 30).ring(1.9f, 1.38f, 1.5f, 30);
            for (int i = 0; i < 6; i++) {
                float ang = i * Mth.TWO_PI / 6 + s.age * 0.03f;
                // Marks sit at radius 1.36, just inside the sheet, turning at the same rate as it.
                g.push().tr(Mth.cos(ang) * 1.36f, 1.15f, Mth.sin(ang) * 1.36f).ry(-ang)
                        .box(-0.02f, -0.3f, -0.12f, 0.02f, 0.3f, 0.12f).pop();
            }
        });
    }

    /** SCROLL_RELEASE — a strip of scroll laid forward, puffs travelling along it. */
    private static void scrollRelease(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                      float p0, float a, float sc) {
        // The strip reaches 26 * sc over the first 0.3 of progress.
        float reach = 26f * sc * FxKit.ease(FxKit.out(p0, 0, 0.3f));
        r.emitCol(c, p, s, 0xF4ECD8, a, 1.02f, g -> g.box(-0.6f, -0.3f, 0, 0.6f, -0.28f, reach));
        r.emitCol(c, p, s, 0x5AA8E0, a, 1.2f, g -> {
            for (int i = 0; i < 10; i++) {
                // Math.max keeps the modulo divisor at least 1, since float % 0 gives NaN while
                // reach is still 0.
                float zz = (s.age * 0.6f + i * 2.6f) % Math.max(1f, reach);
                g.push().tr(0, 0, zz).sc(1.2f, 0.7f, 1.5f).sphere(0, 0, 0, 0.5f * sc, 6).pop();
            }
        });
    }

    /** TAG_KUNAI — a kunai with a paper tag flies in, then bursts into scattered tags. */
    private static void tagKunai(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                 float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // leave drives the kunai in; boom starts at 0.38, after the flight.
        float leave = FxKit.out(p0, 0, 0.3f);
        float boom = FxKit.out(p0, 0.38f, 0.4f);
        // The kunai flying in.
        if (boom <= 0) {
            // The kunai comes in from 3 up and 8 back, reaching (0, 0.3, 0) at leave 1.
            r.emitCol(c, p, s, 0x5A5A6A, a, 1.05f, g -> g.push()
                    .tr(0, 0.3f + (1f - leave) * 3f, -(1f - leave) * 8f).rx(0.6f)
                    .coneZ(0.08f, 0.5f, 4)
                    .box(-0.03f, -0.03f, -0.4f, 0.03f, 0.03f, 0.0f).pop());
            // The tag fluttering behind it.
            r.emitCol(c, p, s, 0xF4ECD8, a, 0, g ->
                    g.push().tr(0, 0.3f + (1f - leave) * 3f, -(1f - leave) * 8f - 0.4f)
                            .rx(Mth.sin(s.age) * 0.3f).box(-0.1f, -0.35f, -0.01f, 0.1f, 0, 0.01f).pop());
        } else {
            // The blast.
            r.emitCol(c, p, s, 0xFF8A2A, a * (1f - boom), 1.25f, g ->
                    g.push().tr(0, 0.5f, 0).sphere(0, 0, 0, (0.3f + boom * 3.5f) * sc, 9).pop());
            // A scatter of paper tags.
            r.emitCol(c, p, s, 0xF4ECD8, a * (1f - boom), 0, g -> {
                // Seed 15 keeps the scatter pattern fixed; only its size grows with boom.
                Random rnd = FxKit.rnd(s, 15);
                for (int i = 0; i < 12; i++) {
                    g.push().tr((rnd.nextFloat() - 0.5f) * boom * 6f, rnd.nextFloat() * boom * 4f,
                                    (rnd.nextFloat() - 0.5f) * boom * 6f)
                            .rx(s.age).box(-0.08f, -0.12f, 0, 0.08f, 0.12f, 0.01f).pop();
                }
            });
        }
    }

    /** GIANT_SCROLL — a great scroll rolling forward, the sheet laid out behind it. */
    private static void giantScroll(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        // The roll reaches 20 * sc as p0 * 1.1 eases.
        float rollOut = 20f * sc * FxKit.ease(p0 * 1.1f);
        // The sheet and the rolling cylinder.
        r.emitCol(c, p, s, 0xF4ECD8, a, 1.03f, g -> {
            g.push().tr(0, -0.45f, 0).box(-3f * sc, 0, 0, 3f * sc, 0.04f, rollOut).pop();
            // rx spins the roll with age; ry(HALF_PI) lays the tube across the path.
            g.push().tr(0, 0.6f * sc, rollOut).rx(-s.age * 0.5f)
                    .push().ry(Mth.HALF_PI).tube(-3.2f * sc, 3.2f * sc, 1.1f * sc, 1.1f * sc, 14).pop().pop();
        });
        // End caps of the roll and lines written across the sheet.
        r.emitCol(c, p, s, 0x3A6A8A, a, 1.1f, g -> {
            // End caps at x of plus and minus 3.3 * sc, just past the tube's 3.2 * sc ends.
            for (int i = -1; i <= 1; i += 2) g.push().tr(i * 3.3f * sc, 0.6f * sc, rollOut)
                    .sphere(0, 0, 0, 0.35f * sc, 6).pop();
            // Six lines at equal fractions of the laid sheet's length.
            for (int i = 0; i < 6; i++) g.push().tr(0, -0.4f, rollOut * i / 6f)
                    .box(-2.2f * sc, 0, -0.1f, 2.2f * sc, 0.02f, 0.1f).pop();
        });
    }

    /** A horned head with a frill, scaled by {@code sc}. */
    private static void triHead(FxGeo g, float sc) {
        // Everything below is inside this push, so sc scales the whole head.
        g.push().sc(sc);
        // The head.
        g.box(-0.35f, -0.3f, 0, 0.35f, 0.3f, 0.9f);
        // The frill behind it.
        g.push().tr(0, 0.1f, -0.1f).ringXY(0.2f, 1.1f, 14).pop();
        // Two brow horns.
        for (int i = -1; i <= 1; i += 2) g.push().tr(i * 0.25f, 0.25f, 0.6f)
                .rx(1.2566371f).cone(0.08f, 0.9f, 5).pop();
        // The nose horn.
        g.push().tr(0, -0.05f, 0.95f).rx(1.0995574f).cone(0.07f, 0.4f, 5).pop();
        // Closes the head's scale push.
        g.pop();
    }

    /** TRI_CHARGE — a horned head charging forward, dust behind it. */
    private static void triCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        // The head reaches 12 * sc as p0 * 1.3 eases.
        float impact = 12f * sc * FxKit.ease(p0 * 1.3f);
        r.emitCol(c, p, s, 0x6A8A4A, a, 1.1f, g -> g.push().tr(0, 0.4f, impact)
                .draw(g2 -> triHead(g2, 1.6f * sc)).pop());
        r.emitCol(c, p, s, 0xC8B090, a * 0.5f, 0, g -> {
            // Ten puffs trail the head, starting 1 behind and spaced 0.5, each larger than the
            // last.
            for (int i = 0; i < 10; i++) g.push().tr(Mth.sin(i * 3) * 0.6f, -0.3f, impact - 1f - i * 0.5f)
                    .sphere(0, 0, 0, 0.3f + i * 0.05f, 5).pop();
        });
    }

    /** FRILL_ROTOR — two blades spinning overhead, rings of wind sinking below. */
    private static void frillRotor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        // The spinning blades.
        r.emitCol(c, p, s, 0x8AA05A, a, 1.05f, g -> g.push().tr(0, 2.6f, 0).ry(s.age * 1.2f)
                .push().ry(0).box(0, -0.05f, -0.4f, 2.6f * sc, 0.05f, 0.4f).pop()
                .push().ry(Mth.PI).box(0, -0.05f, -0.4f, 2.6f * sc, 0.05f, 0.4f).pop().pop());
        // Rings of wind sinking and widening below them.
        r.emitCol(c, p, s, 0xE8F0E8, a * 0.4f, 0, g -> {
            for (int i = 0; i < 3; i++) {
                // Each ring sinks from 2.4 to the ground and widens from radius 1 to 3 before
                // wrapping.
                float cc = (s.age * 0.1f + i / 3f) % 1f;
                g.ring(2.4f - cc * 2.4f, 1f + cc * 2f, 1.15f + cc * 2f, 24);
            }
        });
    }

    /** HORN_GORE — three horns thrust forward and tossed upward. */
    private static void hornGore(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                 float p0, float a, float sc) {
        // strike drives the horns 2.5 * sc out and tilts them; follow tosses them upward.
        float strike = FxKit.ease(FxKit.out(p0, 0, 0.35f));
        // follow is a sine of its window, so it rises and falls back to 0 over 0.2 to 0.8 of
        // progress.
        float follow = Mth.sin(FxKit.out(p0, 0.2f, 0.6f) * Mth.PI);   // the upward toss
        r.emitCol(c, p, s, 0xE8E0C8, a, 1.12f, g -> {
            g.push().tr(0, -0.5f + follow * 0.8f, 2.5f * sc * strike).rx(-0.9f * strike);
            // The middle horn is shorter, 1 * sc against 1.6 * sc for the outer ones.
            for (int i = -1; i <= 1; i++) g.push().tr(i * 0.4f * sc, 0, 0).rx(0.2f)
                    .cone(0.14f * sc, (i == 0 ? 1f : 1.6f) * sc, 6).pop();
            g.pop();
        });
    }

    /** TRI_STAMPEDE — a line of horned beasts charging forward. */
    private static void triStampede(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        for (int i = -3; i <= 3; i++) {
            // With i from -3 to 3, the centre beast starts at once and the outer ones 0.12 later.
            float delay = Math.abs(i) * 0.04f;                    // center first, wings behind it
            float drive = 26f * sc * FxKit.ease(FxKit.out(p0, delay, 0.85f));
            // abs of the sine keeps the bounce between 0 and 0.3.
            float dy = Mth.abs(Mth.sin(s.age * 0.7f + i)) * 0.3f;
            float dx = i * 1.5f * sc;
            // dx in the leg phase keeps beasts out of step, and the head is added after the body's
            // scale, so it is scaled too.
            r.emitCol(c, p, s, 0x6A8A4A, a * 0.85f, 1.05f, g -> g.push().tr(dx, -0.4f + dy, drive).sc(sc * 1.8f)
                    .draw(g2 -> FxKit.beast(g2, Mth.sin(s.age * 0.8f + dx) * 0.7f, 0))
                    .tr(0, 0.75f, 0.85f).draw(g2 -> triHead(g2, 0.45f)).pop());
        }
    }

    /** BOOZE_FLAME — a cone of droplets breathed forward, igniting further out. */
    private static void boozeFlame(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        Random rnd = FxKit.rnd(s, 16);
        // The cone reaches 10 * sc over the first 0.4 of progress.
        float spread = 10f * sc * FxKit.ease(FxKit.out(p0, 0, 0.4f));
        // Small droplets near the mouth, flames beyond.
        for (int i = 0; i < 30; i++) {
            float cc = rnd.nextFloat(), zz = cc * spread, spreadAt = zz * 0.4f;
            float dx = (rnd.nextFloat() - 0.5f) * spreadAt, dy = (rnd.nextFloat() - 0.5f) * spreadAt;
            // Past 3 units out, a drop becomes a larger, hotter flame.
            boolean hot = zz > 3f;
            r.emitCol(c, p, s, hot ? 0xFF8A2A : 0xC8742A, a, hot ? 1.25f : 1.05f, g ->
                    g.push().tr(dx, dy, zz).sphere(0, 0, 0, hot ? 0.2f + cc * 0.4f : 0.07f, 5).pop());
        }
    }

    /** BOTTLE_BOMB — a bottle lobbed in, bursting into flames and shards. */
    private static void bottleBomb(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // arc drives the flight over the first 0.45; boom starts as it ends.
        float arc = FxKit.out(p0, 0, 0.45f);                       // the bottle in flight
        float boom = FxKit.out(p0, 0.45f, 0.5f);
        if (boom <= 0) {
            // The bottle arcs to a peak 5 up at arc 0.5, landing at height 1 over the origin from
            // 10 back.
            r.emitCol(c, p, s, 0x5A8A3A, a, 1.1f, g -> g.push()
                    .tr(0, 1.0f + Mth.sin(arc * Mth.PI) * 4f, -10f * (1f - arc)).rx(s.age * 0.6f)
                    .column(0, 0.5f, 0.15f, 0.15f, 8).column(0.5f, 0.75f, 0.15f, 0.05f, 8).pop());
        } else {
            // The burst of flame.
            r.emitCol(c, p, s, 0xFF7A2A, a * (1f - boom), 1.25f, g -> {
                // The flame disc grows to 4 * sc as boom goes to 1.
                g.disc(0.06f, (1f + boom * 3f) * sc, 18);
                // Ten flames at integer radian angles move out to 2.5 * sc and shorten toward 0.3.
                for (int i = 0; i < 10; i++) g.push().tr(Mth.cos(i) * boom * 2.5f * sc, 0, Mth.sin(i) * boom * 2.5f * sc)
                        .cone(0.3f, 1.2f * (1 - boom) + 0.3f, 5).pop();
            });
            // Glass shards thrown up.
            r.emitCol(c, p, s, 0x8AC86A, a * (1f - boom), 0, g -> {
                // Eight shards in a row thrown up by boom * 2.
                for (int i = 0; i < 8; i++) g.push().tr((i - 4) * 0.3f, boom * 2f, Mth.sin(i) * 0.5f)
                        .rx(s.age).draw(gg -> RigKit.shard(gg, 0.096f, 3L)).pop();
            });
        }
    }

    /** BOOZE_FOG — a drifting haze with bubbles rising through it. */
    private static void boozeFog(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                 float p0, float a, float sc) {
        // drift shifts the haze puffs and pushes the bubbles sideways more as they rise.
        float drift = Mth.sin(s.age * 0.08f) * 0.8f;               // a sway back and forth

        // The haze.
        r.emitCol(c, p, s, 0xC8742A, a * 0.3f, 0, g -> {
            for (int i = 0; i < 12; i++) {
                float ang = i * 0.52f + s.age * 0.02f;
                // i % 4 places puffs at 1 to 4 times sc from the centre.
                float land = (1 + i % 4) * sc;
                g.push().tr(Mth.cos(ang) * land + drift, 1f + Mth.sin(i + s.age * 0.1f) * 0.3f, Mth.sin(ang) * land)
                        .sc(1.3f, 0.6f, 1.3f).sphere(0, 0, 0, 1f, 6).pop();
            }
        });
        // Bubbles rising through it.
        r.emitCol(c, p, s, 0xF0C860, a * 0.8f, 1.1f, g -> {
            for (int i = 0; i < 16; i++) {
                // Bubbles rise from 0 to 3 and wrap, i * 0.07 staggering them.
                float cc = (s.age * 0.04f + i * 0.07f) % 1f;
                g.push().tr(Mth.cos(i * 2) * 2f * sc + drift * cc, cc * 3f, Mth.sin(i * 2) * 2f * sc)
                        .ringXY(0.06f, 0.1f, 8).pop();
            }
        });
    }

    /** SAKE_VOLCANO — a fountain rises, then erupts with a ring of flames. */
    private static void sakeVolcano(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        // The fountain and its falling spray.
        float mark = FxKit.ease(FxKit.out(p0, 0, 0.25f));
        float boost = FxKit.out(p0, 0.25f, 0.3f);
        r.emitCol(c, p, s, 0xC8742A, a * (1f - boost * 0.5f), 1.05f, g -> {
            // The fountain narrows from 1.2 * sc at the base to 0.6 * sc at its top, 8 * sc * mark
            // high.
            g.column(0, 8f * sc * mark, 1.2f * sc, 0.6f * sc, 12);
            for (int i = 0; i < 16; i++) {
                float ang = i * Mth.TWO_PI / 16, cc = (s.age * 0.06f + i * 0.06f) % 1f;
                // Each drop moves out to 4 * sc while its height falls by cc squared, so at cc 0.5
                // it is at 2 * sc out and 0.75 of the fountain's height.
                g.push().tr(Mth.cos(ang) * cc * 4f * sc,
                                8f * sc * mark * (1 - cc * cc), Mth.sin(ang) * cc * 4f * sc)
                        .draw(gg -> RigKit.droplet(gg, 0.15f)).pop();
            }
        });
        // The eruption and the ring of flames at its base.
        if (boost > 0) {
            r.emitCol(c, p, s, 0xFF6A1A, a, 1.3f, g -> {
                g.column(0, 9f * sc * boost, 2.2f * sc, 0.4f * sc, 14);
                for (int i = 0; i < 12; i++) {
                    float ang = i * Mth.TWO_PI / 12 + s.age * 0.1f;
                    g.push().tr(Mth.cos(ang) * 2f * sc, 0, Mth.sin(ang) * 2f * sc)
                            .cone(0.4f * sc, (1.5f + Mth.sin(s.age + i)) * sc * boost, 5).pop();
                }
            });
        }
    }

    /** SPARKING_RED — a fist driven forward, sparks trailing it. */
    private static void sparkingRed(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                    float p0, float a, float sc) {
        // The fist reaches 10 * sc over the first 0.3 of progress.
        float thrust = FxKit.ease(FxKit.out(p0, 0, 0.3f));
        // The fist.
        r.emitCol(c, p, s, 0xE83A3A, a, 1.3f, g -> g.push().tr(0, 0, 10f * sc * thrust).sc(1.2f * sc)
                .draw(gg -> FxShapes.draw(gg, MoveFx.Shape.FIST, p0, s.age)).pop());
        // Sparks behind it, reshuffled every other tick.
        r.emitCol(c, p, s, 0xFFD040, a, 1.2f, g -> {
            // The seed input is age / 2 truncated, so ages 4.0 to 5.9 all give 2 and the sparks
            // redraw only every other tick.
            Random rnd = FxKit.rnd(s, (int) (s.age / 2f));
            for (int i = 0; i < 8; i++) {
                float dx = (rnd.nextFloat() - 0.5f) * 1.2f, dy = (rnd.nextFloat() - 0.5f) * 1.2f;
                // Each spark runs from 0.5 to 1.5 behind the fist.
                g.line(dx, dy, 10f * sc * thrust - 0.5f, dx + (rnd.nextFloat() - 0.5f), dy + (rnd.nextFloat() - 0.5f),
                        10f * sc * thrust - 1.5f, 0.03f);
            }
        });
    }

    /** WINCH_BLUE — four figures flashing in around the target, sparks between them. */
    private static void winchBlue(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        // The figures, each appearing in turn with an arm swung.
        for (int i = 0; i < 4; i++) {
            // Each figure has its own window, starting 0.15 after the last; its alpha follows that
            // value.
            float bind = FxKit.bump(p0, i * 0.15f, 0.35f);
            // Quarter-turn spacing plus 0.4 sets the four figures around the target at radius 1.6.
            float ang = i * Mth.HALF_PI + 0.4f;
            r.emitCol(c, p, s, 0x3A8AFF, a * bind, 1.2f, g -> g.push()
                    .tr(Mth.cos(ang) * 1.6f, 0, Mth.sin(ang) * 1.6f).ry(-ang - Mth.HALF_PI)
                    .draw(g2 -> MoveFxRenderer.silhouette(g2, 0.9f))
                    .push().tr(0.15f, 0.75f, 0).rx(-1.4f).box(-0.08f, -0.9f, -0.08f, 0.08f, 0, 0.08f).pop().pop());
        }
        // Sparks flickering between them.
        r.emitCol(c, p, s, 0x9AE8FF, a, 1.2f, g -> {
            // Same age / 2 seeding as the sparks above, so these flicker at the same rate.
            Random rnd = FxKit.rnd(s, (int) (s.age / 2f));
            for (int i = 0; i < 6; i++) g.line((rnd.nextFloat() - 0.5f) * 3f, rnd.nextFloat() * 2.0f,
                    (rnd.nextFloat() - 0.5f) * 3f, (rnd.nextFloat() - 0.5f) * 3f,
                    rnd.nextFloat() * 2.0f, (rnd.nextFloat() - 0.5f) * 3f, 0.025f);
        });
    }

    /** POISON_PINK — a heart drifting in and swelling, then a trail of clouds. */
    private static void poisonPink(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // warm moves the heart in from 4 back over the first 0.3; cloud starts at 0.35.
        float warm = FxKit.ease(FxKit.out(p0, 0, 0.3f));
        float cloud = FxKit.out(p0, 0.35f, 0.6f);
        // The heart fades and grows by cloud as the clouds take over.
        r.emitCol(c, p, s, 0xFF6AC8, a * (1f - cloud), 1.2f, g ->
                g.push().tr(0, 1.2f, -4f * (1f - warm)).sc(0.8f * sc + cloud)
                        .draw(g2 -> FxShapes.draw(g2, MoveFx.Shape.HEART, p0, s.age)).pop());
        // Clouds drifting back from it.
        r.emitCol(c, p, s, 0xC81A8A, a * cloud, 1.1f, g -> {
            for (int i = 0; i < 14; i++) {
                // Each cloud drifts 5 back and wraps, its side offset shrinking as it goes.
                float cc = (s.age * 0.06f + i * 0.07f) % 1f;
                float dx = Mth.sin(i * 2.1f) * 0.4f * (1f - cc);
                g.push().tr(dx, 1.2f, -cc * 5.0f).draw(g2 -> RigKit.cloud(g2, 0.15599999f, 7L, 0f)).pop();
            }
        });
    }

    /** STEALTH_BLACK — bands fading up the figure, flickers while hidden, a ring on return. */
    private static void stealthBlack(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                     float p0, float a, float sc) {
        // fade hides the figure over the first 0.4; seen returns it from 0.75.
        float fade = FxKit.out(p0, 0, 0.4f);
        float seen = FxKit.out(p0, 0.75f, 0.2f);
        // Bands stacked up the body, vanishing from the bottom up.
        r.emitCol(c, p, s, 0x3A3A4A, a * (1f - fade + seen), 1.1f, g -> {
            for (int i = 0; i < 10; i++) {
                float lay = i / 10f;
                // A band shows only above fade - seen; at fade 0.5 and seen 0, bands 6 to 9 show,
                // since 0.5 is not greater than itself.
                float live = lay > fade - seen ? 1f : 0f;
                if (live > 0) g.ring(i * 0.2f, 0.32f, 0.36f, 12);
            }
        });
        // Faint flickers where the figure stands while hidden.
        r.emitCol(c, p, s, 0x5A6A9A, a * fade * (1f - seen), 0, g -> {
            // Seeded by age / 3, so the flickers redraw every third tick.
            Random rnd = FxKit.rnd(s, (int) (s.age / 3f));
            for (int i = 0; i < 10; i++) g.line((rnd.nextFloat() - 0.5f) * 1.2f, 2.0f * rnd.nextFloat(),
                    (rnd.nextFloat() - 0.5f) * 1.2f, (rnd.nextFloat() - 0.5f) * 1.2f, 2.0f * rnd.nextFloat(), (rnd.nextFloat() - 0.5f) * 1.2f, 0.01f);
        });
        // The ring on return grows to radius 3 and fades as seen nears 1.
        if (seen > 0) r.emitCol(c, p, s, 0x2A2A3A, a * (1f - seen), 1.2f, g ->
                g.ring(0.1f, seen * 3f, seen * 3f + 0.3f, 24));
    }

    /** DRILL_HEAD — a spinning drill driven forward. */
    private static void drillHead(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        // The drill reaches 8 * sc over the first 0.3 of progress.
        float through = FxKit.ease(FxKit.out(p0, 0, 0.3f));
        // The drill cone with a spiral groove along it.
        r.emitCol(c, p, s, 0x1A1418, a, 1.15f, g -> {
            float reach = 8f * sc * through;
            // rz spins the drill and its groove together about the forward axis.
            g.push().tr(0, 0, reach).rz(s.age * 0.8f);
            g.coneZ(0.7f * sc, 2.2f * sc, 6);
            for (int i = 0; i < 8; i++) {
                float t = i / 8f;
                float ang = t * Mth.TWO_PI * 2f;
                // Each groove segment moves 0.8 radians around and 0.12 of the length forward,
                // with the radius shrinking toward the tip.
                g.line(Mth.cos(ang) * 0.7f * (1f - t), Mth.sin(ang) * 0.7f * (1f - t), t * 2.2f,
                        Mth.cos(ang + 0.8f) * 0.7f * (1f - t - 0.12f), Mth.sin(ang + 0.8f) * 0.7f * (1f - t - 0.12f),
                        (t + 0.12f) * 2.2f, 0.04f);
            }
            g.pop();
        });
    }

    /** VIBRO_PALM — an open palm with rings pulsing out from it. */
    private static void vibroPalm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                  float p0, float a, float sc) {
        MoveFxRenderer.face(p, s);
        // The open palm.
        r.emitCol(c, p, s, 0xC8A060, a, 1.15f, g ->
                g.push().tr(0, 1.1f, 0.6f).rx(Mth.HALF_PI).sc(1.1f * sc)
                        .draw(g2 -> FxShapes.draw(g2, MoveFx.Shape.PALM, p0, s.age)).pop());
        // Jittering rings spreading out from it.
        r.emitCol(c, p, s, 0xF0E0B0, a * 0.7f, 0, g -> {
            for (int i = 0; i < 4; i++) {
                // Each ring grows to 1.8 * sc and wraps; i / 4 spaces the four evenly.
                float cc = (s.age * 0.08f + i / 4f) % 1f;
                // A fast sine shakes each ring up to 0.03 sideways.
                float jitter = Mth.sin(s.age * 3f + i) * 0.03f;
                g.push().tr(jitter, 1.1f, 0).ringXY(cc * 1.8f * sc, cc * 1.8f * sc + 0.08f, 20).pop();
            }
        });
    }

    /** TREMOR_FIST — a swelling ball and ground ring, forked cracks spreading across the ground. */
    private static void tremorFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                   float p0, float a, float sc) {
        // swell grows the ball and the ground ring over the first half of progress.
        float swell = FxKit.ease(FxKit.out(p0, 0, 0.5f));
        // The ball and the ring widening on the ground.
        r.emitCol(c, p, s, 0x1A1418, a, 1.2f, g -> {
            g.push().tr(0, 1.0f, 0).sphere(0, 0, 0, (0.3f + swell * 1.2f) * sc, 8).pop();
            g.ring(0.08f, swell * 5f * sc, swell * 5f * sc + 0.4f, 28);
        });
        // Bent cracks radiating outward.
        r.emitCol(c, p, s, 0xD0182A, a, 1.2f, g -> {
            Random rnd = FxKit.rnd(s, 17);
            for (int i = 0; i < 10; i++) {
                // Each crack reaches between 3 * sc and 6 * sc times swell.
                float ang = rnd.nextFloat() * Mth.TWO_PI, reach = swell * (3f + rnd.nextFloat() * 3f) * sc;
                // Each crack bends: a first segment 0.3 radians off to half its reach, then a
                // second on to its full reach.
                g.line(0, 0.08f, 0, Mth.cos(ang + 0.3f) * reach * 0.5f, 0.08f, Mth.sin(ang + 0.3f) * reach * 0.5f, 0.04f)
                        .line(Mth.cos(ang + 0.3f) * reach * 0.5f, 0.08f, Mth.sin(ang + 0.3f) * reach * 0.5f,
                                Mth.cos(ang) * reach, 0.08f, Mth.sin(ang) * reach, 0.03f);
            }
        });
    }

    /** CONTINENT_SPLIT — a drill tipping down, then a fissure running out ahead with lines along it. */
    private static void continentSplit(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                                       float p0, float a, float sc) {
        // descend lowers and tips the drill over the first 0.3; fissure opens from 0.3 and dims
        // the drill to 0.3 alpha.
        float descend = FxKit.ease(FxKit.out(p0, 0, 0.3f));
        float fissure = FxKit.ease(FxKit.out(p0, 0.3f, 0.6f));
        // The drill coming down and tipping forward.
        r.emitCol(c, p, s, 0x1A1418, a * (1f - fissure * 0.7f), 1.2f, g -> {
            float dy = 6f * (1f - descend);
            // The drill drops from 6 up and turns a quarter turn forward as descend reaches 1.
            g.push().tr(0, dy, 3f).rx(Mth.HALF_PI * descend).rz(s.age * 0.6f)
                    .coneZ(2.2f * sc, 5f * sc, 8).pop();
        });
        // The fissure, winding and narrowing as it runs out.
        r.emitCol(c, p, s, 0x2A1A10, a, 0, g -> {
            // The fissure runs up to 40 * sc, starting 3 ahead.
            float extent = 40f * sc * fissure;
            for (float zz = 0; zz < extent; zz += 1.5f) {
                // The +4 keeps the far end's width positive; at extent 40 the last segment at 39
                // is about 0.11 of full width.
                float hold = Mth.sin(zz * 0.3f) * 1.2f, width = 1.6f * sc * (1f - zz / (extent + 4f));
                g.push().tr(hold, -0.45f, 3f + zz).box(-width, 0, 0, width, 0.04f, 1.5f).pop();
            }
        });
        // Slanted lines rising out of it.
        r.emitCol(c, p, s, 0xD0182A, a * fissure, 1.2f, g -> {
            float extent = 40f * sc * fissure;
            // A slanted line every 3 units, starting on the fissure's centre line and ending 1.5
            // further out and up.
            for (float zz = 0; zz < extent; zz += 3f) {
                g.line(Mth.sin(zz * 0.3f) * 1.2f, -0.4f, 3f + zz, Mth.sin(zz * 0.3f + 0.9f) * 1.2f + 1.5f, 1.5f,
                        4.5f + zz, 0.05f);
            }
        });
    }
}
