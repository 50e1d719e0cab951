/*
 * Builds the 3D geometry for a set of move effects: draw switches on s.kind and sends each handled
 * kind to one private method, which emits one or more colored layers through
 * MoveFxRenderer.emitCol and describes their shapes in a callback on an FxGeo builder. Every layer
 * method gets the same inputs: t feeds FxKit.out/ease and the shared fade helper, s.age drives
 * looping motion, and s.size (k) scales distances and radii. The helpers crystal, boot, sun and
 * bolt build shapes reused across kinds from FxGeo primitives. Inside callbacks, each push on the
 * builder is matched by a pop so a transform does not leak into later shapes. Several methods call
 * MoveFxRenderer.face on the pose stack before their first emit, so every layer they emit
 * afterward uses the pose that call leaves.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holds only static members, and the private constructor keeps it from being instantiated, so all
 * use goes through the static draw dispatcher.
 */
final class FxWave36 {
    private FxWave36() {
    }

    /**
     * Returns true after running the matching layer method, or false when s.kind has no case here,
     * so the caller can tell that this class drew nothing. The pose stack, collector, t and a are
     * passed through unchanged, and only s.size is read here.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
            SubmitNodeCollector col, float t, float a) {
        // k is read once from s.size and handed to every method, where it multiplies travel
        // distances and radii; with k = 2, a shot that travels 0.5 + 20kp at p = 1 reaches 40.5
        // instead of 20.5.
        float k = s.size;
        switch (s.kind) {
            case ZEFF_COLLIER -> zeffCollier(r, s, ps, col, t, a, k);
            case ZEFF_MOUTON -> zeffMouton(r, s, ps, col, t, a, k);
            case ZEFF_MEAL -> zeffMeal(r, s, ps, col, t, a, k);
            case ZEFF_STORM -> zeffStorm(r, s, ps, col, t, a, k);
            case YASOPP_SNIPE -> yasoppSnipe(r, s, ps, col, t, a, k);
            case YASOPP_RICO -> yasoppRico(r, s, ps, col, t, a, k);
            case YASOPP_AIM -> yasoppAim(r, s, ps, col, t, a, k);
            case YASOPP_RAIN -> yasoppRain(r, s, ps, col, t, a, k);
            case NEKO_CLAW -> nekoClaw(r, s, ps, col, t, a, k);
            case NEKO_POUNCE -> nekoPounce(r, s, ps, col, t, a, k);
            case NEKO_NIGHT -> nekoNight(r, s, ps, col, t, a, k);
            case NEKO_SULONG -> nekoSulong(r, s, ps, col, t, a, k);
            case TIGER_FIST -> tigerFist(r, s, ps, col, t, a, k);
            case TIGER_CLIMB -> tigerClimb(r, s, ps, col, t, a, k);
            case TIGER_FREE -> tigerFree(r, s, ps, col, t, a, k);
            case TIGER_RAID -> tigerRaid(r, s, ps, col, t, a, k);
            case CHEW_BULLET -> chewBullet(r, s, ps, col, t, a, k);
            case CHEW_HUNDRED -> chewHundred(r, s, ps, col, t, a, k);
            case CHEW_LUNGS -> chewLungs(r, s, ps, col, t, a, k);
            case CHEW_BARRAGE -> chewBarrage(r, s, ps, col, t, a, k);
            case NITRO_SHOT -> nitroShot(r, s, ps, col, t, a, k);
            case NITRO_MEAL -> nitroMeal(r, s, ps, col, t, a, k);
            case NITRO_VIGOR -> nitroVigor(r, s, ps, col, t, a, k);
            case NITRO_HARVEST -> nitroHarvest(r, s, ps, col, t, a, k);
            case ELIX_JET -> elixJet(r, s, ps, col, t, a, k);
            case ELIX_SOLVE -> elixSolve(r, s, ps, col, t, a, k);
            case ELIX_LIFE -> elixLife(r, s, ps, col, t, a, k);
            case ELIX_FLOOD -> elixFlood(r, s, ps, col, t, a, k);
            case ROCK_SHARD -> rockShard(r, s, ps, col, t, a, k);
            case ROCK_CHARGE -> rockCharge(r, s, ps, col, t, a, k);
            case ROCK_FIELD -> rockField(r, s, ps, col, t, a, k);
            case ROCK_EMPIRE -> rockEmpire(r, s, ps, col, t, a, k);
            case METAL_THORN -> metalThorn(r, s, ps, col, t, a, k);
            case METAL_TRANS -> metalTrans(r, s, ps, col, t, a, k);
            case METAL_ALLOY -> metalAlloy(r, s, ps, col, t, a, k);
            case METAL_GARDEN -> metalGarden(r, s, ps, col, t, a, k);
            case HERB_DART -> herbDart(r, s, ps, col, t, a, k);
            case HERB_PANACEA -> herbPanacea(r, s, ps, col, t, a, k);
            case HERB_HEDGE -> herbHedge(r, s, ps, col, t, a, k);
            case HERB_GARDEN -> herbGarden(r, s, ps, col, t, a, k);
            case NAHA_BOLT -> nahaBolt(r, s, ps, col, t, a, k);
            case NAHA_WINGS -> nahaWings(r, s, ps, col, t, a, k);
            case NAHA_PACT -> nahaPact(r, s, ps, col, t, a, k);
            case NAHA_INFERNO -> nahaInferno(r, s, ps, col, t, a, k);
            case LICITA_DRAIN -> licitaDrain(r, s, ps, col, t, a, k);
            case LICITA_MANA -> licitaMana(r, s, ps, col, t, a, k);
            case LICITA_EMBRACE -> licitaEmbrace(r, s, ps, col, t, a, k);
            case LICITA_FIELD -> licitaField(r, s, ps, col, t, a, k);
            case RYUYA_STRIKE -> ryuyaStrike(r, s, ps, col, t, a, k);
            case RYUYA_SIGHT -> ryuyaSight(r, s, ps, col, t, a, k);
            case RYUYA_DODGE -> ryuyaDodge(r, s, ps, col, t, a, k);
            case RYUYA_FUTURE -> ryuyaFuture(r, s, ps, col, t, a, k);
            case ACIER_SPEAR -> acierSpear(r, s, ps, col, t, a, k);
            case ACIER_SHIELD -> acierShield(r, s, ps, col, t, a, k);
            case ACIER_WAVES -> acierWaves(r, s, ps, col, t, a, k);
            case ACIER_CHARGE -> acierCharge(r, s, ps, col, t, a, k);
            case MORGEN_ARROWS -> morgenArrows(r, s, ps, col, t, a, k);
            case MORGEN_STEP -> morgenStep(r, s, ps, col, t, a, k);
            case MORGEN_BARRIER -> morgenBarrier(r, s, ps, col, t, a, k);
            case MORGEN_RAYS -> morgenRays(r, s, ps, col, t, a, k);
            // Any kind without a case ends here with false; every listed case leaves the switch
            // and reaches the return true below.
            default -> { return false; }
        }
        return true;
    }

    /**
     * Shared multiplier: one minus FxKit.out(t, 0.75f, 0.25f). Most layer alphas include it, but
     * ryuyaDodge, morgenStep and morgenRays use their own (1 - progress) terms in its place.
     */
    private static float fade(float t) {
        return 1f - FxKit.out(t, 0.75f, 0.25f);
    }

    /** Cristal hexagonal : pointe haute + pointe basse plus courte. */
    private static void crystal(FxGeo g, float r, float h) {
        // The first cone is six-sided with height h. The second is flipped by PI about X so it
        // points the other way and is cut to 0.6h, so crystal(geo, 0.2f, 0.6f) gives a 0.6 tip and
        // a 0.36 tip on the same radius. Each cone sits in its own push/pop, so the flip does not
        // affect the caller.
        g.push().cone(r, h, 6).pop();
        g.push().rx((float) Math.PI).cone(r, h * 0.6f, 6).pop();
    }

    /** Geta de Zeff en volume (base + dent verticale). */
    private static void boot(FxGeo g, float k) {
        // Two boxes in units of k: a sole from y 0 to 0.12k reaching forward to z 0.55k, then an
        // upright block from 0.12k to 0.7k. With k = 1.4 the whole shape is 0.98 tall.
        g.box(-0.18f * k, 0f, -0.15f * k, 0.18f * k, 0.12f * k, 0.55f * k);
        g.box(-0.16f * k, 0.12f * k, -0.15f * k, 0.16f * k, 0.7f * k, 0.15f * k);
    }

    /** Soleil de Tigre : anneau + 12 rayons. */
    private static void sun(FxGeo g, float r) {
        // A ringXY with r as its second argument, then twelve thin boxes rotated about Z in steps
        // of TWO_PI / 12, about 0.524 rad. Each ray runs from 1.15r to 1.6r along local Y, so it
        // starts past r and leaves a gap.
        g.ringXY(0f, r, 20);
        for (int ray = 0; ray < 12; ray++) {
            g.push().rz(Mth.TWO_PI * ray / 12f)
                    .box(-0.03f, r * 1.15f, -0.01f, 0.03f, r * 1.6f, 0.01f).pop();
        }
    }

    // ===================== ZEFF ===================================================

    private static void zeffCollier(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // The arc's sweep argument 1.6p + 0.1 and the boot's lift 1.4p share this p, so arc and
        // boot move in step.
        float p = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(col, ps, s, 0xC8342A, a * fade(t), 1.3f, g -> {
            // grand arc furtif
            g.push().tr(0f, -0.3f, 1.2f).rx(-p * 2.2f).crescent(1.6f, 0.18f, -0.4f, 1.6f * p + 0.1f, 14).pop();
        });
        // The boot is drawn at a fixed size of 1 instead of k. As p rises it lifts 1.4 units,
        // moves 0.6 forward and pitches back by up to 1.6 rad.
        r.emitCol(col, ps, s, 0x2A2A2A, a * fade(t), 1f, g -> {
            g.push().tr(0f, -0.3f + p * 1.4f, 1f + p * 0.6f).rx(-p * 1.6f)
                    .draw(geo -> boot(geo, 1f)).pop();
        });
    }

    private static void zeffMouton(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // The enlarged boot and the ring use the same forward offset 0.8 + 8kp, so the ring stays
        // on the sole as it travels. With k = 1 and p = 0.5 both sit at z 4.8, and the boot is
        // scaled 1.5 on X and Y but only 0.2 on Z.
        float p = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(col, ps, s, 0xE8603A, a * fade(t) * 0.8f, 1.2f, g -> {
            // semelle geante qui file en avant + onde qui s'elargit
            g.push().tr(0f, 0f, 0.8f + p * 8f * k).sc(1f + p, 1f + p, 0.2f)
                    .draw(geo -> boot(geo, 1.4f)).pop();
            // The ring's arguments grow from 0.5/0.6 at p = 0 to 2.0/2.2 at p = 1, so the band
            // between them widens from 0.1 to 0.2.
            g.push().tr(0f, 0.3f, 0.8f + p * 8f * k).ringXY(0.5f + p * 1.5f, 0.6f + p * 1.6f, 20).pop();
        });
    }

    private static void zeffMeal(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                 SubmitNodeCollector col, float t, float a, float k) {
        // face is applied to ps before any emit, so both layers below are placed in the pose it
        // leaves.
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(col, ps, s, 0xF4F4F4, a * fade(t), 1.2f, g -> {
            // The disc's radius argument is 0.45p. The column above it takes 0.35p as its second
            // argument, and the sphere is pushed up by the same 0.35p with radius 0.35p, so the
            // stack grows from nothing as p rises.
            g.push().tr(0f, 1.1f, 0.7f).disc(0f, 0.45f * p, 16).pop();
            g.push().tr(0f, 2.3f, 0f).column(0f, 0.35f * p, 0.25f, 0.3f, 10)
                    .push().tr(0f, 0.35f * p, 0f).sphere(0f, 0f, 0f, 0.35f * p, 8).pop()
                    .pop();
        });
        r.emitCol(col, ps, s, 0xE8D8C8, a * fade(t) * 0.4f, 1f, g -> {
            for (int i = 0; i < 4; i++) {
                // Steam loops on s.age, not t. Each of the four puffs has phase (age * 0.04 + i *
                // 0.25) mod 1, so at age 10 they are at 0.4, 0.65, 0.9 and 0.15. Each puff rises 1
                // unit and grows from radius 0.1 to 0.22, then wraps back to the bottom.
                float ph = (s.age * 0.04f + i * 0.25f) % 1f;
                g.push().tr(Mth.sin(i * 2 + s.age * 0.1f) * 0.15f, 1.2f + ph * 1f, 0.7f)
                        .sphere(0f, 0f, 0f, 0.1f + ph * 0.12f, 5).pop();
            }
        });
    }

    private static void zeffStorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        MoveFxRenderer.face(ps, s);
        // Five crescents are stacked 0.35 apart from y 0.4 to 1.8, with first arguments 1.5 to
        // 3.5. Each spins at age * 0.6 with a 1.3 rad offset per level, so their openings are
        // staggered.
        r.emitCol(col, ps, s, 0xC8342A, a * fade(t) * 0.85f, 1.3f, g -> {
            // vortex danse : 5 arcs tournants avec decalage vertical
            for (int i = 0; i < 5; i++) {
                float y = 0.4f + i * 0.35f;
                g.push().tr(0f, y, 0f).ry(s.age * 0.6f + i * 1.3f)
                        .crescent(1.5f + i * 0.5f, 0.14f, 0f, 2.2f, 14).pop();
            }
        });
        r.emitCol(col, ps, s, 0x2A2A2A, a * fade(t), 1f, g -> {
            // les sabots dansent dans le vortex
            for (int i = 0; i < 3; i++) {
                // The method rotates first and then moves 1.8 out, which places the three boots on
                // a circle. The spacing of 2.09 rad is about a third of a turn, and the boots
                // share the arcs' age * 0.6 rate. The -PI/2 roll about Z tips each boot onto its
                // side.
                g.push().ry(s.age * 0.6f + i * 2.09f).tr(1.8f, 0.8f, 0f).rz(-(float) Math.PI / 2f)
                        .draw(geo -> boot(geo, 0.8f)).pop();
            }
        });
    }

    // ===================== YASOPP =================================================

    private static void yasoppSnipe(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // p is not eased here. The line runs from z 0.5 to 0.5 + 40kp, so at k = 1 and p = 1 it is
        // 40 units long.
        float p = FxKit.out(t, 0f, 0.15f);
        r.emitCol(col, ps, s, 0x9AE84A, a * fade(t), 1.5f, g -> {
            g.line(0f, 0f, 0.5f, 0f, 0f, 0.5f + p * 40f * k, 0.03f);
        });
        r.emitCol(col, ps, s, 0xE8F8C8, a * fade(t), 1.4f, g -> {
            // reticule au bout du tir
            g.push().tr(0f, 0f, 0.5f + p * 40f * k).ringXY(0.3f, 0.36f, 20);
            g.box(-0.5f, -0.015f, -0.01f, 0.5f, 0.015f, 0.01f);
            g.box(-0.015f, -0.5f, -0.01f, 0.015f, 0.5f, 0.01f);
            g.pop();
        });
    }

    private static void yasoppRico(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // p is not eased, so the legs appear at the rate FxKit.out(t, 0f, 0.6f) gives.
        float p = FxKit.out(t, 0f, 0.6f);
        r.emitCol(col, ps, s, 0xE8D84A, a * fade(t), 1.4f, g -> {
            // la bille rebondit de rebord en rebord
            float x = 0f, z = 0.5f;
            for (int b = 1; b <= 8; b++) {
                // p * 8 - (b - 1), capped at 1, is the fraction of leg b that is shown. With p =
                // 0.3 this gives 1, 1, 0.4, and then -0.6 at leg 4, which ends the loop. Only the
                // last drawn leg can be partial, because a partial leg b leaves leg b + 1 at zero
                // or below.
                float seg = Math.min(1f, p * 8f - (b - 1));
                if (seg <= 0f) break;
                // Leg ends alternate between x = +1.6k for odd b and -1.6k for even b, while z
                // moves 2.8k further each leg. x and z carry over, so each leg starts where the
                // one before it ended.
                float nx = (b % 2 == 0 ? -1 : 1) * 1.6f * k;
                float nz = 0.5f + b * 2.8f * k;
                g.line(x, 0f, z, x + (nx - x) * seg, 0f, z + (nz - z) * seg, 0.05f);
                x = nx;
                z = nz;
            }
        });
    }

    private static void yasoppAim(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        r.emitCol(col, ps, s, 0x6A8A3A, a * fade(t), 1.3f, g -> {
            // viseur : anneau + reticule
            g.push().tr(0f, 1.7f, 0f).ry(s.age * 0.15f).ring(0f, 0.7f * p, 0.78f * p, 24);
            for (int i = 0; i < 4; i++) {
                g.push().ry(i * (float) Math.PI / 2f).box(0.5f * p, -0.02f, -0.02f, 1f * p, 0.02f, 0.02f).pop();
            }
            g.pop();
        });
    }

    private static void yasoppRain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // billes qui tombent du ciel + zone d'impact au sol
        Random rnd = FxKit.rnd(s, 24);
        // rnd is created outside the callback and used inside it, two draws per pellet in loop
        // order; changing the number or order of draws moves every pellet.
        r.emitCol(col, ps, s, 0xE8D84A, a * fade(t), 1.4f, g -> {
            for (int i = 0; i < 24; i++) {
                float x = (rnd.nextFloat() - 0.5f) * 12f * k;
                float z = (rnd.nextFloat() - 0.5f) * 12f * k;
                // Height loops within (0, 12]: y = 12 - ((age * 0.6 + i * 1.7) mod 12). Pellet 0
                // at age 0 starts at 12 and falls 0.6 per age unit, and the 1.7 spacing staggers
                // the 24 pellets. Each streak extends 1.2 above y.
                float y = 12f - ((s.age * 0.6f + i * 1.7f) % 12f);
                g.line(x, y, z, x, y + 1.2f, z, 0.04f);
            }
        });
        r.emitCol(col, ps, s, 0x6A8A3A, a * fade(t) * 0.6f, 1f, g -> {
            // The ring's 6.5k to 7k radii sit just outside the ±6k square that the pellets' x and
            // z are drawn from.
            g.ring(0.05f, 6.5f * k, 7f * k, 32); // zone d'impact au sol
        });
    }

    // ===================== NEKO ===================================================

    private static void nekoClaw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                 SubmitNodeCollector col, float t, float a, float k) {
        // 3 griffes = crochets melee affutes
        float p = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        // Three crescents at x -0.3, 0 and 0.3, each rolled 0.5 rad. Their fourth argument grows
        // from -0.2 to 1.4 as p rises, so the slashes lengthen over the move.
        r.emitCol(col, ps, s, 0xE8C840, a * fade(t), 1.4f, g -> {
            for (int i = -1; i <= 1; i++) {
                g.push().tr(i * 0.3f, 0f, 1.3f).rz(0.5f).crescent(1.2f, 0.06f, -0.2f, -0.2f + 1.6f * p, 12).pop();
            }
        });
    }

    private static void nekoPounce(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // The beast follows a half sine: its height sin(p * PI) * 2 is 0 at p = 0 and p = 1 and 2
        // at p = 0.5, while it moves forward to 1 + 12kp.
        float p = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        Random rnd = FxKit.rnd(s, 7);
        r.emitCol(col, ps, s, 0xE8C840, a * fade(t) * 0.8f, 1.3f, g -> {
            // le fauve bondit en avant
            g.push().tr(0f, Mth.sin(p * (float) Math.PI) * 2f, 1f + p * 12f * k).sc(1.2f)
                    .draw(geo -> FxKit.beast(geo, s.age * 0.4f, 0.5f)).pop();
        });
        r.emitCol(col, ps, s, 0xFFF8A0, a * fade(t), 1.6f, g -> {
            // Each speed line takes four rnd draws, twenty for all five lines. Every line spans tz
            // - 1 to tz + 1, so the lines follow the beast forward.
            for (int i = 0; i < 5; i++) { // traits de vitesse
                float tz = 1f + p * 12f * k;
                g.line((rnd.nextFloat() - 0.5f) * 2f, 0.5f + rnd.nextFloat(), tz - 1f,
                       (rnd.nextFloat() - 0.5f) * 2f, rnd.nextFloat(), tz + 1f, 0.04f);
            }
        });
    }

    private static void nekoNight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        MoveFxRenderer.face(ps, s);
        // deux yeux qui s'ouvrent au-dessus de la tete
        float p = Mth.clamp(FxKit.out(t, 0f, 0.3f) * 1.4f, 0f, 1f);
        // p is the raw FxKit.out value times 1.4, clamped to 1, so the eyes finish opening early:
        // a raw 0.5 gives 0.7, and anything from about 0.714 up gives 1. The Y scale 0.01 + 0.18p
        // leaves a thin slit at p = 0 instead of a zero scale.
        r.emitCol(col, ps, s, 0xF0E040, a * fade(t), 1.7f, g -> {
            for (int i = -1; i <= 1; i += 2) {
                g.push().tr(i * 0.45f, 2.6f, 0.3f).sc(0.25f, 0.01f + 0.18f * p, 0.05f)
                        .sphere(0f, 0f, 0f, 1f, 8).pop();
            }
        });
        r.emitCol(col, ps, s, 0x1A1A1A, a * fade(t), 1f, g -> {
            for (int i = -1; i <= 1; i += 2) {
                // The pupils sit at z 0.34, slightly in front of the eyes at 0.3. Their
                // half-height 0.15p follows the same p, so they open with the eyes.
                g.push().tr(i * 0.45f, 2.6f, 0.34f).box(-0.03f, -0.15f * p, 0f, 0.03f, 0.15f * p, 0.02f).pop();
            }
        });
    }

    private static void nekoSulong(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        // fall passes 0.35 to FxKit.out where p passes 0, so the sweep layer comes in after the
        // sky sphere. It scales the third layer's alpha and the distances in that layer.
        float fall = FxKit.out(t, 0.35f, 0.35f);
        Random rnd = FxKit.rnd(s, 11);
        r.emitCol(col, ps, s, 0xFFFDE8, a * fade(t) * 0.8f, 1.5f, g -> {
            // grande sphere dans le ciel
            g.push().tr(0f, 6f, -4f).sphere(0f, 0f, 0f, 2.5f * p, 14).pop();
        });
        r.emitCol(col, ps, s, 0xF4F4FF, a * fade(t) * 0.5f, 1.3f, g -> {
            g.push().tr(0f, 1f, 0f).sc(1f, 1.4f, 1f).sphere(0f, 0f, 0f, 1f + p * 0.4f, 10).pop();
        });
        r.emitCol(col, ps, s, 0xFFF080, a * fall * fade(t), 1.8f, g -> {
            // vague de foudre qui fauche autour
            g.ring(0.1f, 24f * k * fall, 24f * k * fall + 1.2f, 48);
            // The ring's band is a fixed 1.2 wide while its inner radius grows to 24k * fall.
            // Eight bolts are spaced 0.785 rad apart (about PI/4), each running from (0, 1, 0) to
            // a point 10k * fall out at y 0.2, in six jittered segments.
            for (int b = 0; b < 8; b++) {
                float ang = b * 0.785f;
                float rr = 10f * k;
                // Each call draws new jitter from the shared rnd, 15 values for a six-segment
                // bolt, so each bolt's shape depends on how many values were drawn before it.
                bolt(g, rnd, 0f, 1f, 0f, Mth.cos(ang) * rr * fall, 0.2f, Mth.sin(ang) * rr * fall, 6, 0.08f, 1.2f);
            }
        });
    }

    /** Segments foudre brisee entre deux points 3D. */
    private static void bolt(FxGeo g, Random rnd, float x0, float y0, float z0, float x1, float y1, float z1,
                             int segs, float w, float jitter) {
        // Walks segs steps from start to end, interpolating with f = i / segs and adding up to
        // ±jitter/2 on each axis at every inner point. The last point (i == segs) gets no jitter,
        // so the bolt ends exactly at (x1, y1, z1), and it starts exactly at (x0, y0, z0). It uses
        // 3 * (segs - 1) rnd values; segs = 3 with jitter 0.4 uses six, each offset within ±0.2. A
        // segs of 0 or less draws nothing.
        float px = x0, py = y0, pz = z0;
        for (int i = 1; i <= segs; i++) {
            float f = i / (float) segs;
            float nx = x0 + (x1 - x0) * f + (i < segs ? (rnd.nextFloat() - 0.5f) * jitter : 0f);
            float ny = y0 + (y1 - y0) * f + (i < segs ? (rnd.nextFloat() - 0.5f) * jitter : 0f);
            float nz = z0 + (z1 - z0) * f + (i < segs ? (rnd.nextFloat() - 0.5f) * jitter : 0f);
            // Each line starts at the previous jittered point, so the segments stay joined.
            g.line(px, py, pz, nx, ny, nz, w);
            px = nx;
            py = ny;
            pz = nz;
        }
    }

    // ===================== TIGER ==================================================

    private static void tigerFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // The fist box moves 4kp forward and grows to twice its size. The sun sits at 1.25 + 4kp +
        // 0.4p, so at p = 1 and k = 1 it is at 5.65, ahead of the box at 4.8, and its scale goes
        // from 0.25 to 0.5.
        float p = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(col, ps, s, 0xC83A2A, a * fade(t), 1.2f, g -> {
            g.push().tr(0f, 0f, 0.8f + p * 4f * k).sc(1f + p * 1f)
                    .cbox(0f, 0f, 0f, 0.45f, 0.4f, 0.4f).pop();
        });
        r.emitCol(col, ps, s, 0xF8D040, a * fade(t), 1.6f, g -> {
            // bloom eclatant au point d'impact
            g.push().tr(0f, 0f, 1.25f + p * 4f * k + 0.4f * p).sc(0.25f + 0.25f * p)
                    .draw(geo -> sun(geo, 1f)).pop();
        });
    }

    private static void tigerClimb(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // 8 marches d'escalier qui apparaissent en montant (toujours face au joueur)
        MoveFxRenderer.face(ps, s);
        // p is not used here; out alone reveals the steps.
        float out = FxKit.out(t, 0f, 0.6f);
        r.emitCol(col, ps, s, 0x8A6A4A, a * fade(t), 1f, g -> {
            for (int i = 0; i < 8; i++) {
                // Step i is drawn while i / 8 does not exceed out. At out = 0.3, steps 0, 1 and 2
                // are drawn and step 3 (0.375) ends the loop; all eight show once out reaches
                // 0.875. The steps climb 0.9 each from y 0.5, alternating x between -0.4 and 0.4.
                if (i / 8f > out) break;
                float y = 0.5f + i * 0.9f;
                g.push().tr(i % 2 == 0 ? -0.4f : 0.4f, y, 0.6f).cbox(0f, 0f, 0f, 0.2f, 0.1f, 0.15f).pop();
            }
        });
    }

    private static void tigerFree(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // chaines brisees qui tombent + soleil
        MoveFxRenderer.face(ps, s);
        // Six link pairs are spaced 1.05 rad apart on a radius of 1.2. As out rises they drop from
        // y 1.6 toward 0 and roll by out * 2 + i rad.
        float out = FxKit.out(t, 0f, 0.6f);
        r.emitCol(col, ps, s, 0x8A8A9A, a * fade(t), 1f, g -> {
            for (int i = 0; i < 6; i++) {
                float ang = i * 1.05f;
                // This push stays open for both rings, so the second link, offset 0.2 on X, shares
                // the fall and roll, and the pop after it closes the pair.
                g.push().tr(Mth.cos(ang) * 1.2f, 1.6f - out * 1.6f, Mth.sin(ang) * 1.2f).rz(out * 2f + i);
                g.ring(0f, 0.1f, 0.16f, 8); // maillon de chaine
                g.push().tr(0.2f, 0f, 0f).ring(0f, 0.1f, 0.16f, 8).pop();
                g.pop();
            }
        });
        r.emitCol(col, ps, s, 0xF04A2A, a * fade(t), 1.6f, g -> {
            g.push().tr(0f, 2.8f, 0f).sc(0.5f).draw(geo -> sun(geo, 1f)).pop();
        });
    }

    private static void tigerRaid(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // mat + drapeau au soleil + silhouettes qui se resserrent
        float p = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        // swirl passes 0.2 to FxKit.out, so it starts inside p's window. It fades in the
        // silhouettes and shrinks their circle.
        float swirl = FxKit.out(t, 0.2f, 0.6f);
        r.emitCol(col, ps, s, 0x5A3A2A, a * fade(t), 1f, g -> {
            // The mast's second argument 4p and the flag's lift 3.4p use the same p, so the flag
            // rises with the mast. The sun is pushed to z 0.04, in front of the flag box's 0.02
            // face, so it is not buried in it.
            g.column(0f, 4f * p, 0.06f, 0.06f, 6);
        });
        r.emitCol(col, ps, s, 0xC83A2A, a * fade(t), 1.3f, g -> {
            g.push().tr(0.8f, 3.4f * p, 0f).box(-0.8f, -0.6f, -0.02f, 0.8f, 0.6f, 0.02f).pop(); // drapeau
            g.push().tr(0.8f, 3.4f * p, 0.04f).sc(0.25f).draw(geo -> sun(geo, 1f)).pop(); // soleil sur le drapeau
        });
        r.emitCol(col, ps, s, 0x4A8AC8, a * swirl * fade(t), 1.1f, g -> {
            // silhouettes en cercle qui se resserrent
            for (int i = 0; i < 8; i++) {
                float ang = i * 0.785f;
                // Eight silhouettes sit 0.785 rad apart on a radius of 9k(1 - swirl), which closes
                // to 0 at swirl = 1. ry(-ang - PI/2) turns each one by its own angle plus a
                // quarter turn.
                float rr = 9f * k * (1f - swirl);
                g.push().tr(Mth.cos(ang) * rr, 0f, Mth.sin(ang) * rr).ry(-ang - (float) Math.PI / 2f)
                        .draw(geo -> MoveFxRenderer.silhouette(geo, 0f)).pop();
            }
        });
    }

    // ===================== CHEW ===================================================

    private static void chewBullet(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // Not eased. The pellet travels 20kp along z, stretched 1.4 on Z and 0.7 on X and Y. The
        // ring stays at z 0.6 and widens from 0.15/0.2 to 0.75/0.85.
        float p = FxKit.out(t, 0f, 0.3f);
        r.emitCol(col, ps, s, 0x4A9AD8, a * fade(t), 1.4f, g -> {
            g.push().tr(0f, 0f, 0.5f + p * 20f * k).sc(0.7f, 0.7f, 1.4f)
                    .sphere(0f, 0f, 0f, 0.18f, 8).pop(); // la bille
        });
        r.emitCol(col, ps, s, 0xC8E8FF, a * fade(t) * 0.7f, 1.2f, g -> {
            g.push().tr(0f, 0f, 0.6f).ringXY(0.15f + p * 0.6f, 0.2f + p * 0.65f, 16).pop();
        });
    }

    private static void chewHundred(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // nuee de billes en etoiles
        Random rnd = FxKit.rnd(s, 5);
        // All 30 stars come from one rnd stream, two draws per star in loop order.
        r.emitCol(col, ps, s, 0x4A9AD8, a * fade(t), 1.3f, g -> {
            for (int i = 0; i < 30; i++) {
                // % and * have the same precedence and apply left to right, so z = ((age * 0.9 + i
                // * 0.6) mod 18) * k lies in [0, 18k). Each star loops forward on its own phase,
                // and the x and y spread (±0.125z and ±0.075z) widens the swarm as the stars move
                // out.
                float z = (s.age * 0.9f + i * 0.6f) % 18f * k;
                float x = (rnd.nextFloat() - 0.5f) * z * 0.25f;
                float y = (rnd.nextFloat() - 0.5f) * z * 0.15f;
                g.push().tr(x, y, 0.5f + z).draw(geo -> RigKit.star4(geo, 0.144f)).pop();
            }
        });
    }

    private static void chewLungs(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // bulles qui gonflent autour de la tete puis eclatent
        MoveFxRenderer.face(ps, s);
        // FxKit.bump(t, 0f, 0.5f) sizes both bubbles from 0.12 up to 0.12 + 0.12p.
        float p = FxKit.bump(t, 0f, 0.5f);
        r.emitCol(col, ps, s, 0x4A9AD8, a * fade(t) * 0.5f, 1f, g -> {
            for (int i = -1; i <= 1; i += 2) {
                g.push().tr(i * 0.3f, 1.55f, 0.25f).sphere(0f, 0f, 0f, 0.12f + 0.12f * p, 6).pop();
            }
        });
        r.emitCol(col, ps, s, 0xC8E8FF, a * fade(t) * 0.8f, 1.3f, g -> {
            for (int i = 0; i < 10; i++) {
                // Ten sparks spaced 0.63 rad apart circle at radius 0.6, drifting at age * 0.1. A
                // separate sine of i * 1.7 + age * 0.2 bobs each one ±0.3 around y 1.6.
                float ang = i * 0.63f + s.age * 0.1f;
                g.push().tr(Mth.cos(ang) * 0.6f, 1.6f + Mth.sin(i * 1.7f + s.age * 0.2f) * 0.3f, Mth.sin(ang) * 0.6f)
                        .draw(geo -> RigKit.star4(geo, 0.107999995f)).pop();
            }
        });
    }

    private static void chewBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // 5 grosses billes qui tombent en eventail
        r.emitCol(col, ps, s, 0x4A9AD8, a * fade(t) * 0.85f, 1.2f, g -> {
            for (int i = 0; i < 5; i++) {
                // Each of the five balls has a phase in [0, 1) offset by 0.2. A ball falls from
                // height 9 at the centre (ph = 0) toward its fan point 3k out as ph nears 1, then
                // wraps back. 1.26 rad is about a fifth of a turn. At age 4, ball 0 has ph 0.2 and
                // sits 7.2 up and 0.6k out.
                float ph = (s.age * 0.05f + i * 0.2f) % 1f;
                float x = Mth.cos(i * 1.26f) * 3f * k;
                float z = Mth.sin(i * 1.26f) * 3f * k;
                g.push().tr(x * ph, 9f * (1f - ph), z * ph).sphere(0f, 0f, 0f, 0.6f, 8).pop();
            }
        });
        r.emitCol(col, ps, s, 0xC8E8FF, a * fade(t) * 0.7f, 1.2f, g -> {
            // 3 ondes au sol
            for (int i = 0; i < 3; i++) {
                // Three ground rings, 2.3 apart in phase, each with inner radius ((age * 0.15 + i
                // * 2.3) mod 7) * k and a fixed 0.3 band, so they grow outward and restart at 0.
                g.ring(0.04f, (s.age * 0.15f + i * 2.3f) % 7f * k, (s.age * 0.15f + i * 2.3f) % 7f * k + 0.3f, 28);
            }
        });
    }

    // ===================== NITRO ==================================================

    private static void nitroShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // rafale de langues de flamme dans l'axe
        Random rnd = FxKit.rnd(s, 3);
        // Not eased. Each of the 24 tongues takes three rnd draws in order: its distance factor,
        // then x, then y.
        float p = FxKit.out(t, 0f, 0.5f);
        r.emitCol(col, ps, s, 0xF0E6B0, a * fade(t), 1.5f, g -> {
            for (int i = 0; i < 24; i++) {
                // Distance is 0.5 + 18kp times a random 0.6 to 1, and the x and y spreads of ±p
                // and ±0.5p widen the burst as it travels. ry(i) turns each tongue by i radians.
                float z = 0.5f + p * 18f * k * (0.6f + rnd.nextFloat() * 0.4f);
                float x = (rnd.nextFloat() - 0.5f) * p * 2f;
                float y = (rnd.nextFloat() - 0.5f) * p * 1f;
                g.push().tr(x, y, z).ry(i).sc(0.6f, 0.6f, 1.5f).draw(geo -> RigKit.flameTongue(geo, 0.17999999f, 0.06f, 0f)).pop();
            }
        });
    }

    private static void nitroMeal(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        // The bowl and its contents share p. The contents sphere sits 0.05 above the bowl's origin
        // and is flattened to half height.
        r.emitCol(col, ps, s, 0x8A5A3A, a * fade(t), 1f, g -> {
            g.push().tr(0f, 1.1f, 0.6f).hemi(0.35f * p, 10).pop(); // le bol
        });
        r.emitCol(col, ps, s, 0xFFF4C8, a * fade(t), 1.5f, g -> {
            g.push().tr(0f, 1.15f, 0.6f).sc(1f, 0.5f, 1f).sphere(0f, 0f, 0f, 0.32f * p, 8).pop(); // le contenu
        });
        r.emitCol(col, ps, s, 0xF0E6B0, a * fade(t) * 0.4f, 1f, g -> {
            for (int i = 0; i < 3; i++) { // fumet
                // Three puffs a third apart in phase rise 1 unit from y 1.3 and grow from 0.06 to
                // 0.16 before wrapping.
                float ph = (s.age * 0.05f + i * 0.33f) % 1f;
                g.push().tr(Mth.sin(s.age * 0.1f + i) * 0.1f, 1.3f + ph * 1f, 0.6f)
                        .sphere(0f, 0f, 0f, 0.06f + ph * 0.1f, 5).pop();
            }
        });
    }

    private static void nitroVigor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // tiges qui poussent en cercle et ondulent
        MoveFxRenderer.face(ps, s);
        // Ten stalks are spaced 0.63 rad apart on a 1.3 circle, each swaying ±0.15 rad about Z on
        // its own sine phase.
        float p = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(col, ps, s, 0xC8B040, a * fade(t), 1.2f, g -> {
            for (int i = 0; i < 10; i++) {
                float ang = i * 0.63f;
                float rr = 1.3f;
                float ph = Mth.sin(s.age * 0.12f + i) * 0.15f;
                // The stalk's push stays open until the pop after the leaf, so the leaf, lifted by
                // the same 1.6p, sways with its stalk.
                g.push().tr(Mth.cos(ang) * rr, 0f, Mth.sin(ang) * rr).rz(ph)
                        .column(0f, 1.6f * p, 0.03f, 0.02f, 4);
                // feuille au sommet
                g.push().tr(0f, 1.6f * p, 0f).rz(0.6f).sc(0.4f, 1f, 0.4f)
                        .sphere(0f, 0f, 0f, 0.18f * p, 5).pop();
                g.pop();
            }
        });
    }

    private static void nitroHarvest(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                     SubmitNodeCollector col, float t, float a, float k) {
        // rangees de pousses qui surgissent en damier
        float p = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        // The grid is 9 by 9, 81 shoots at integer offsets -4 to 4 placed at x * k and z * k. The
        // distance test uses the unscaled indices, so in world units the front is at 8kp, the same
        // as the disc radius below.
        r.emitCol(col, ps, s, 0xC8B040, a * fade(t) * 0.85f, 1.2f, g -> {
            for (int x = -4; x <= 4; x++) {
                for (int z = -4; z <= 4; z++) {
                    float dist = Mth.sqrt(x * x + z * z);
                    if (dist > 8f * p) continue;
                    // Height ramps to full over one unit behind the front. At p = 0.5 the front is
                    // at 4: a shoot at distance 3 is full height 1, and one at about 3.61 (offsets
                    // 2, 3) gets 0.4 + 0.6 * 0.39 ≈ 0.64. Corners at √32 ≈ 5.66 appear from p ≈
                    // 0.71.
                    float ch = 0.4f + 0.6f * Mth.clamp(p * 8f - dist, 0f, 1f);
                    g.push().tr(x * k, 0f, z * k).rz(Mth.sin(s.age * 0.1f + x + z) * 0.1f)
                            .column(0f, ch, 0.04f, 0.02f, 4).pop();
                }
            }
        });
        r.emitCol(col, ps, s, 0x6A9AE8, a * fade(t) * 0.3f, 1f, g -> {
            g.disc(0.02f, 8f * k * p, 32);
        });
    }

    // ===================== ELIX ===================================================

    private static void elixJet(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                SubmitNodeCollector col, float t, float a, float k) {
        // 3 jets d'elixir qui s'enroulent (helice tricolore)
        float p = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        // There is one emit per color, each a helix of radius 0.25 that turns 0.8 rad per unit of
        // length, cut into 24 segments whose total length grows as 18kp.
        int[] cols = {0x8AD8F0, 0xE88AC8, 0xE8E08A};
        for (int ch = 0; ch < 3; ch++) {
            // ch changes on every pass, so the lambda cannot capture it; its phase is copied into
            // a final. 2.09 rad is about a third of a turn, which spaces the three strands evenly.
            final float ph = ch * 2.09f;
            r.emitCol(col, ps, s, cols[ch], a * fade(t) * 0.8f, 1.3f, g -> {
                float len = p * 18f * k;
                for (int seg = 0; seg < 24; seg++) {
                    float z0 = (seg / 24f) * len;
                    float z1 = ((seg + 1) / 24f) * len;
                    g.line(Mth.cos(z0 * 0.8f + ph) * 0.25f, Mth.sin(z0 * 0.8f + ph) * 0.25f, 0.5f + z0,
                            Mth.cos(z1 * 0.8f + ph) * 0.25f, Mth.sin(z1 * 0.8f + ph) * 0.25f, 0.5f + z1, 0.08f);
                }
            });
        }
    }

    private static void elixSolve(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // la flaque s'etale + bulles qui remontent
        float p = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        // One rnd stream, two draws per bubble, places the 16 bubbles in a square of half-width
        // 4kp that spreads with the puddle.
        Random rnd = FxKit.rnd(s, 9);
        r.emitCol(col, ps, s, 0x8AE8B0, a * fade(t) * 0.5f, 1f, g -> {
            g.disc(0.03f, 5f * k * p, 28);
        });
        r.emitCol(col, ps, s, 0xC8FFE0, a * fade(t), 1.4f, g -> {
            for (int i = 0; i < 16; i++) {
                float x = (rnd.nextFloat() - 0.5f) * 8f * k * p;
                float z = (rnd.nextFloat() - 0.5f) * 8f * k * p;
                // Height cycles from 0 to 0.8 on age, and the radius 0.08 + y * 0.1 grows with
                // height up to 0.16.
                float y = ((s.age * 0.08f + i * 0.3f) % 1f) * 0.8f;
                g.push().tr(x, y, z).sphere(0f, 0f, 0f, 0.08f + y * 0.1f, 5).pop();
            }
        });
    }

    private static void elixLife(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                 SubmitNodeCollector col, float t, float a, float k) {
        // la goutte geante se brise en pluie de guerison
        MoveFxRenderer.face(ps, s);
        // p passes 0.4 to FxKit.out. The drop's alpha uses 1 - p and the rain's uses p, so the two
        // layers cross-fade.
        float p = FxKit.out(t, 0.4f, 0.4f);
        r.emitCol(col, ps, s, 0x8AD8F0, a * (1f - p) * fade(t), 1.4f, g -> {
            g.push().tr(0f, 2.6f, 0f).ry(s.age * 0.2f).sc(0.8f, 1.1f, 0.8f).sphere(0f, 0f, 0f, 0.35f, 10).pop();
        });
        r.emitCol(col, ps, s, 0xC8F0FF, a * p * fade(t), 1.2f, g -> {
            for (int i = 0; i < 20; i++) {
                float ang = i * 0.31f;
                // Four radii, 0.3, 0.65, 1.0 and 1.35, chosen by i mod 4. The sparks fall from y
                // 2.6 down to 0.2 as p rises.
                float rr = 0.3f + (i % 4) * 0.35f;
                g.push().tr(Mth.cos(ang) * rr, 2.6f - p * 2.4f, Mth.sin(ang) * rr).sc(0.5f, 1.4f, 0.5f)
                        .draw(geo -> RigKit.star4(geo, 0.107999995f)).pop();
            }
        });
    }

    private static void elixFlood(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // vaguelettes qui s'eloignent en cercles + colonne d'eau qui monte
        int[] cols = {0x8AD8F0, 0xE88AC8, 0xE8E08A};
        for (int ch = 0; ch < 3; ch++) {
            // ci copies the changing loop index so the callback can capture it.
            final int ci = ch;
            r.emitCol(col, ps, s, cols[ci], a * fade(t) * 0.7f, 1.2f, g -> {
                // Ring radius is ((age * 0.2 + ci * 3.3) mod 10) * k, so the three colors are
                // staggered by 3.3 and each restarts at 0.
                float ph = (s.age * 0.2f + ci * 3.3f) % 10f * k;
                // The outer push holds the ground ring. The second ring, lifted 0.5 and 0.1 inside
                // the band, pushes and pops within it, and the pop after it closes the outer push.
                g.push().ring(0.05f, ph, ph + 0.6f, 36);
                g.push().tr(0f, 0.5f, 0f).ring(0f, ph + 0.1f, ph + 0.4f, 36).pop();
                g.pop();
            });
        }
        r.emitCol(col, ps, s, 0xF4FCFF, a * fade(t) * 0.6f, 1.4f, g -> {
            // The column height is 3 times the eased FxKit.out(t, 0f, 0.3f), computed in the
            // callback straight from t.
            g.column(0f, 3f * FxKit.ease(FxKit.out(t, 0f, 0.3f)), 0.6f, 0.2f, 10); // colonne d'eau
        });
    }

    // ===================== ROCK ===================================================

    private static void rockShard(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // Not eased. The crystal moves 20kp forward, laid along the flight axis by a quarter turn
        // about X, and spins at age * 0.5.
        float p = FxKit.out(t, 0f, 0.35f);
        Random rnd = FxKit.rnd(s, 4);
        r.emitCol(col, ps, s, 0x9A7AE8, a * fade(t), 1.3f, g -> {
            g.push().tr(0f, 0f, 0.5f + p * 20f * k).rx((float) Math.PI / 2f).rz(s.age * 0.5f)
                    .draw(geo -> crystal(geo, 0.2f, 0.6f)).pop();
        });
        r.emitCol(col, ps, s, 0xE8D8FF, a * fade(t), 1.7f, g -> {
            // eclairs crepitants dans le sillage
            for (int i = 0; i < 4; i++) {
                // Four short bolts trail back from the crystal's z to 0.6 behind it, ending at
                // random points within ±0.7 on x and y. Java evaluates those two endpoint draws
                // before bolt makes its own jitter draws.
                float z = 0.5f + p * 20f * k;
                bolt(g, rnd, 0f, 0f, z, (rnd.nextFloat() - 0.5f) * 1.4f, (rnd.nextFloat() - 0.5f) * 1.4f, z - 0.6f, 3, 0.03f, 0.4f);
            }
        });
    }

    private static void rockCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // pointes de cristal qui sortent des poings
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        r.emitCol(col, ps, s, 0x9A7AE8, a * fade(t), 1.4f, g -> {
            for (int b = -1; b <= 1; b += 2) { // pointes aux deux poings
                for (int i = 0; i < 4; i++) {
                    // For each side b = -1 and 1, four crystals stack 0.2 apart from y 0.9, rolled
                    // by b * (0.6 + 0.2i) so they fan out toward their own side. Their size
                    // arguments scale with p.
                    g.push().tr(b * 0.45f, 0.9f + i * 0.2f, 0.1f).rz(b * (0.6f + i * 0.2f))
                            .draw(geo -> crystal(geo, 0.06f * p, 0.25f * p)).pop();
                }
            }
        });
        // The factor 0.5 + 0.5 * sin(age * 1.2) swings between 0 and 1, so the ring pulses apart
        // from t.
        r.emitCol(col, ps, s, 0xE8D8FF, a * fade(t) * (0.5f + 0.5f * Mth.sin(s.age * 1.2f)), 1.6f, g -> {
            // anneau de charge
            g.push().tr(0f, 1f, 0f).ring(0f, 0.7f, 0.75f, 20).pop();
        });
    }

    private static void rockField(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // le sol se souleve : dome de roche
        MoveFxRenderer.face(ps, s);
        // p raises the dome. settle passes 0.4 to FxKit.out; it fades the dome as 1 - settle,
        // fades in the shards, and pushes the shards' radius from 8k to 12k.
        float p = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float settle = FxKit.out(t, 0.4f, 0.4f);
        r.emitCol(col, ps, s, 0x9A7AE8, a * (1f - settle) * fade(t) * 0.45f, 1.3f, g -> {
            g.push().tr(0f, 0.2f, 0f).hemi(8f * k * p, 6).pop();
        });
        Random rnd = FxKit.rnd(s, 8);
        r.emitCol(col, ps, s, 0xE8D8FF, a * settle * fade(t), 1.4f, g -> {
            for (int i = 0; i < 18; i++) { // eclats qui s'envolent du dome
                float ang = rnd.nextFloat() * (float) Math.PI * 2f;
                float tilt = rnd.nextFloat() * 1.2f;
                // Each shard takes two rnd draws, a heading anywhere around the circle and a tilt
                // from 0 to 1.2 rad, and is placed on a sphere of radius rr with the standard
                // spherical formula. Because the tilt is never negative, y is never below 0. rx(i)
                // gives each plate a different pitch.
                float rr = 8f * k * (1f + settle * 0.5f);
                float x = Mth.cos(ang) * Mth.cos(tilt) * rr;
                float y = Mth.sin(tilt) * rr;
                float z = Mth.sin(ang) * Mth.cos(tilt) * rr;
                g.push().tr(x, y, z).rx(i).box(-0.3f, -0.02f, -0.3f, 0.3f, 0.02f, 0.3f).pop();
            }
        });
    }

    private static void rockEmpire(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // 3 phases (forme -> eclat blanc -> vagues)
        float p = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        // Three stages keyed on t. p grows the crystal. flare, passing 0.3, switches the crystal's
        // color once it exceeds 0.5 and raises its emit's sixth argument from 1.2. wave, passing
        // 0.5, fades the crystal as 1 - wave and fades in the blast.
        float flare = FxKit.out(t, 0.3f, 0.2f);
        float wave = FxKit.out(t, 0.5f, 0.4f);
        r.emitCol(col, ps, s, flare > 0.5f ? 0xFFFFFF : 0x9A7AE8, a * (1f - wave) * fade(t), 1.2f + flare,
                g -> g.push().tr(0f, 0f, 0f).draw(geo -> crystal(geo, 2.5f * k * p, 10f * k * p)).pop());
        r.emitCol(col, ps, s, 0xE8D8FF, a * wave * fade(t), 1.8f, g -> {
            // The sphere radius is 22k * wave and the ring begins at 26k * wave with a 2-unit
            // band, so the ring stays 4k * wave outside the sphere as both expand.
            g.push().tr(0f, 4f, 0f).sphere(0f, 0f, 0f, 22f * k * wave, 14).pop();
            g.ring(0.1f, 26f * k * wave, 26f * k * wave + 2f, 48);
        });
    }

    // ===================== METAL ==================================================

    private static void metalThorn(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // longue tige de metal ondulante + epines
        float p = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        // The shaft length 16kp goes to FxKit.wiggle, with age * 0.2 as its changing argument.
        r.emitCol(col, ps, s, 0xC0C8D0, a * fade(t), 1.2f,
            g -> FxKit.wiggle(g, 16f * k * p, 0.4f, 4f, s.age * 0.2f, 0.1f, 0.05f, 24));
        r.emitCol(col, ps, s, 0xE8C040, a * fade(t), 1.5f, g -> {
            // Nine spikes (i = 1 to 9) are placed 1.6kp apart along z, so they spread as the shaft
            // extends. The offsets sin(2i) * 0.35 and cos(1.3i) * 0.2 scatter them, and even and
            // odd spikes are pitched +PI/2 and -PI/2 to point opposite ways.
            for (int i = 1; i < 10; i++) {
                g.push().tr(Mth.sin(i * 2f) * 0.35f, Mth.cos(i * 1.3f) * 0.2f, i * 1.6f * k * p)
                        .rx((float) Math.PI / 2f * (i % 2 == 0 ? 1 : -1)).cone(0.06f, 0.25f, 4).pop();
            }
        });
    }

    private static void metalTrans(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // cercle de piliers metalliques qui sortent de terre
        float p = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(col, ps, s, 0xC0C8D0, a * fade(t) * 0.8f, 1.3f, g -> {
            g.disc(0.03f, 4f * k, 28); // marque au sol
            for (int i = 0; i < 12; i++) {
                // Twelve pillars are spaced 0.52 rad apart (about PI/6) on a 2k circle inside the
                // 4k ground disc; only their height 2p changes.
                float ang = i * 0.52f;
                g.push().tr(Mth.cos(ang) * 2f * k, 0f, Mth.sin(ang) * 2f * k)
                        .column(0f, 2f * p, 0.18f, 0.05f, 5).pop();
            }
        });
    }

    private static void metalAlloy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // plaques metalliques qui se referment autour du joueur
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(col, ps, s, 0xC0C8D0, a * fade(t), 1.3f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight plates are spaced 0.785 rad apart at heights of 1.0 or 1.4 by i mod 2.
                // Each is turned, moved 0.45 out, then pitched (1 - p) * 1.2 rad: 1.2 rad at p = 0
                // and none at p = 1. rx comes after the outward translation, so each plate pitches
                // at its own spot.
                g.push().tr(0f, 1f + (i % 2) * 0.4f, 0f).ry(i * 0.785f)
                        .tr(0f, 0f, 0.45f).rx((1f - p) * 1.2f).box(-0.25f, -0.35f, -0.02f, 0.25f, 0.35f, 0.02f).pop();
            }
        });
        r.emitCol(col, ps, s, 0xE8C040, a * fade(t) * 0.6f, 1.4f, g -> {
            g.push().tr(0f, 1.2f, 0f).ring(0f, 0.5f, 0.56f, 20).pop(); // aura d'acier
        });
    }

    private static void metalGarden(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // 3 cercles de piques qui s'elargissent
        MoveFxRenderer.face(ps, s);
        for (int layer = 0; layer < 3; layer++) {
            // L copies the changing loop index so the callback can capture it.
            final int L = layer;
            r.emitCol(col, ps, s, L % 2 == 0 ? 0xC0C8D0 : 0xE8C040, a * fade(t), 1.3f, g -> {
                // Radii are ((age * 0.12 + 4L) mod 12) * k, so the three layers stay 4 apart and
                // each restarts at 0 after 12. Layers 0 and 2 share one color and layer 1 uses the
                // other. The spike counts are 10, 14 and 18, each spaced evenly by 2PI / n.
                float ring = (s.age * 0.12f + L * 4f) % 12f * k;
                int n = 10 + L * 4;
                for (int i = 0; i < n; i++) {
                    float ang = i * (float) Math.PI * 2f / n;
                    float x = Mth.cos(ang) * ring;
                    float z = Mth.sin(ang) * ring;
                    // Each spike is a 0.6 column with a 0.18 sphere pushed to its top. The inner
                    // pop drops the knob offset and the outer pop returns to the layer origin.
                    g.push().tr(x, 0f, z).column(0f, 0.6f, 0.03f, 0.03f, 4)
                            .push().tr(0f, 0.6f, 0f).sphere(0f, 0f, 0f, 0.18f, 6).pop()
                            .pop();
                }
            });
        }
    }

    // ===================== HERB ===================================================

    private static void herbDart(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                 SubmitNodeCollector col, float t, float a, float k) {
        // fleche-plante en vol
        float p = FxKit.out(t, 0f, 0.35f);
        r.emitCol(col, ps, s, 0x5AC85A, a * fade(t), 1.3f, g -> {
            // The seed's push stays open through the loop, so the three wing boxes share its 16kp
            // travel, its spin at age * 0.6 and its scale, and the pop after the loop closes it.
            // The wings are 2.09 rad apart and lengthen from 0.05 to 0.4 with p.
            g.push().tr(0f, 0f, 0.5f + p * 16f * k).ry(s.age * 0.6f).sc(0.6f, 0.6f, 1f).sphere(0f, 0f, 0f, 0.12f, 6); // graine
            for (int i = 0; i < 3; i++) { // feuilles-ailes
                g.push().ry(i * 2.09f).rz(0.6f).box(-0.02f, 0f, -0.08f, 0.02f, 0.35f * p + 0.05f, 0.08f).pop();
            }
            g.pop();
        });
    }

    private static void herbPanacea(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // eclat guerisseur autour du joueur
        MoveFxRenderer.face(ps, s);
        // p passes 0.5 to FxKit.out. The leaves fade as 1 - p while the sphere fades in with p and
        // grows from radius 0.6 to 1.6.
        float p = FxKit.out(t, 0.5f, 0.4f);
        r.emitCol(col, ps, s, 0x5AC85A, a * (1f - p) * fade(t), 1.2f, g -> {
            for (int i = 0; i < 12; i++) {
                float ang = i * 0.52f + s.age * 0.15f;
                // Twelve leaves orbit at radius 0.9 at age * 0.15, at four heights from 0.3 to 1.8
                // chosen by i mod 4, each flattened to 0.2 on Y.
                float y = 0.3f + (i % 4) * 0.5f;
                float rr = 0.9f;
                g.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr).ry(-ang).rz(0.5f).sc(1f, 0.2f, 0.5f)
                        .draw(geo -> RigKit.star4(geo, 0.324f)).pop();
            }
        });
        r.emitCol(col, ps, s, 0xC8FFC8, a * p * fade(t), 1.6f, g -> {
            g.push().tr(0f, 1f, 0f).sphere(0f, 0f, 0f, 0.6f + p, 10).pop();
        });
    }

    private static void herbHedge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // haie d'epines vegetales
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(col, ps, s, 0x3A8A3A, a * fade(t), 1.1f, g -> {
            for (int spike = 0; spike < 16; spike++) {
                float ang = spike * 0.39f;
                float x = Mth.cos(ang) * 4f * k;
                float z = Mth.sin(ang) * 4f * k;
                // Sixteen bushes spaced 0.39 rad apart (about 2PI / 16) on a 4k circle. Their Y
                // scale 1.4p raises them from flat, and the sphere's 0.5 local Y offset lifts them
                // 0.7p after scaling.
                g.push().tr(x, 0f, z).sc(0.8f, 1.4f * p, 0.8f).sphere(0f, 0.5f, 0f, 0.6f, 6).pop();
            }
        });
        r.emitCol(col, ps, s, 0xC8E8A0, a * fade(t), 1.4f, g -> {
            for (int i = 0; i < 24; i++) { // pointes
                // Twenty-four cones spaced 0.26 rad apart (about 2PI / 24) on a wider 4.5k circle,
                // at the bushes' height 1.4p. Each is turned by -ang and then rolled a quarter
                // turn about Z.
                float ang = i * 0.26f;
                g.push().tr(Mth.cos(ang) * 4.5f * k, 1.4f * p, Mth.sin(ang) * 4.5f * k)
                        .ry(-ang).rz(-(float) Math.PI / 2f).cone(0.05f, 0.3f, 4).pop();
            }
        });
    }

    private static void herbGarden(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // foret de fleurs
        MoveFxRenderer.face(ps, s);
        // Four color layers, each a ring of 14 flowers.
        int[] cols = {0xE85AA8, 0x5AC8E8, 0xE8D85A, 0xA85AE8};
        for (int f = 0; f < 4; f++) {
            final int ci = f;
            r.emitCol(col, ps, s, cols[ci], a * fade(t), 1.3f, g -> {
                // Ring radius is ((age * 0.15 + 3ci) mod 12) * k, so each color runs 3 behind the
                // previous one. ci also offsets the flower angles so the colors do not line up.
                float ring = (s.age * 0.15f + ci * 3f) % 12f * k;
                for (int i = 0; i < 14; i++) {
                    float ang = i * 0.45f + ci;
                    g.push().tr(Mth.cos(ang) * ring, 0.3f, Mth.sin(ang) * ring);
                    // Five petals per flower, 1.26 rad apart (a fifth of a turn), each pushed 0.12
                    // out from the flower's centre.
                    for (int pe = 0; pe < 5; pe++) { // petales
                        g.push().ry(pe * 1.26f).tr(0f, 0f, 0.12f).sc(0.5f, 0.2f, 1f)
                                .draw(geo -> RigKit.star4(geo, 0.17999999f)).pop();
                    }
                    // Closes the per-flower push, so the next flower is placed from the layer
                    // origin again.
                    g.pop();
                }
            });
        }
        r.emitCol(col, ps, s, 0x5AC85A, a * fade(t) * 0.35f, 1f, g -> {
            // The disc radius, 12k times the eased FxKit.out(t, 0f, 0.5f), matches the largest
            // radius the flower rings reach before wrapping.
            g.disc(0.03f, 12f * k * FxKit.ease(FxKit.out(t, 0f, 0.5f)), 36);
        });
    }

    // ===================== NAHA ===================================================

    private static void nahaBolt(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                 SubmitNodeCollector col, float t, float a, float k) {
        // boule sombre + halo et queue de flammes
        float p = FxKit.out(t, 0f, 0.4f);
        // z is computed once outside the callbacks, so the dark core, the outer sphere and the
        // trail share one position.
        float z = 0.5f + p * 20f * k;
        r.emitCol(col, ps, s, 0x1A0A0A, a * fade(t), 1f, g -> {
            g.push().tr(0f, 0f, z).sphere(0f, 0f, 0f, 0.3f, 8).pop(); // noir au centre
        });
        r.emitCol(col, ps, s, 0xE8501A, a * fade(t), 1.6f, g -> {
            g.push().tr(0f, 0f, z).sphere(0f, 0f, 0f, 0.45f, 8).pop();
            // Eight trail spheres step back 0.4 each from 0.3 behind the ball and shrink from 0.35
            // to 0.14, wobbling ±0.3 on x and y with s.age.
            for (int i = 0; i < 8; i++) {
                g.push().tr(Mth.sin(i * 2.3f + s.age) * 0.3f, Mth.cos(i * 1.7f + s.age) * 0.3f, z - 0.3f - i * 0.4f)
                        .sphere(0f, 0f, 0f, 0.35f - i * 0.03f, 5).pop();
            }
        });
    }

    private static void nahaWings(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                  SubmitNodeCollector col, float t, float a, float k) {
        // ailes dans le dos + battement
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        // beat swings ±0.3 rad at age * 0.5 and is added to each wing's base roll of 0.3.
        float beat = Mth.sin(s.age * 0.5f) * 0.3f;
        r.emitCol(col, ps, s, 0xE8501A, a * fade(t), 1.5f, g -> {
            for (int w = -1; w <= 1; w += 2) { // aile gauche/droite
                // Multiplying by w mirrors the offset, roll and yaw for the w = -1 and w = 1
                // wings. This push stays open until the membrane has been drawn.
                g.push().tr(w * 0.25f, 1.4f, -0.2f).rz(w * (0.3f + beat)).ry(w * 0.3f);
                for (int bone = 0; bone < 4; bone++) {
                    // Four bones fan from -0.2 to 0.85 rad. The box's x extents are picked by the
                    // sign of w so each bone runs from the root out to 1.6p on its own side.
                    g.push().rz(w * (bone * 0.35f - 0.2f))
                            .box(w > 0 ? 0f : -1.6f * p, -0.03f, -0.02f, w > 0 ? 1.6f * p : 0f, 0.03f, 0.02f).pop();
                }
                // The membrane is pushed 0.8p out on the wing's side and stretched 1.6p wide, so
                // it grows with the bones. The pop after it closes the per-wing push.
                g.push().tr(w * 0.8f * p, -0.3f, 0f).sc(1.6f * p, 0.6f, 0.05f)
                        .sphere(0f, 0f, 0f, 0.5f, 8).pop(); // membrane
                g.pop();
            }
        });
    }

    private static void nahaPact(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                 SubmitNodeCollector col, float t, float a, float k) {
        // etoile qui tourne au sol + flammes en cercle
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        r.emitCol(col, ps, s, 0xE8501A, a * fade(t), 1.5f, g -> {
            // Two ground rings at 1.4p and 2.2p. The star between them is lifted 0.03, turns at
            // age * 0.05 and is laid flat by a quarter turn on X.
            g.ring(0.03f, 2.2f * p, 2.4f * p, 32);
            g.ring(0.03f, 1.4f * p, 1.5f * p, 32);
            g.push().tr(0f, 0.03f, 0f).ry(s.age * 0.05f).rx((float) Math.PI / 2f)
                    .draw(geo -> FxKit.star(geo, 1.4f * p, 0.05f)).pop();
        });
        r.emitCol(col, ps, s, 0xFFA03A, a * fade(t) * 0.6f, 1.3f, g -> {
            for (int i = 0; i < 10; i++) {
                float ang = i * 0.63f;
                // pulse stays between 0.4 and 1.2 because the absolute sine is in [0, 1]. The ten
                // cones sit at 2.3p, just outside the outer ring's 2.2p.
                float pulse = 0.4f + Math.abs(Mth.sin(s.age * 0.3f + i)) * 0.8f; // hauteur qui pulse
                g.push().tr(Mth.cos(ang) * 2.3f * p, 0f, Mth.sin(ang) * 2.3f * p).cone(0.15f, pulse, 5).pop();
            }
        });
    }

    private static void nahaInferno(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // phases : masse cornue qui s'abat -> explosion
        float p = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        // burst passes 0.45 to FxKit.out. The mass fades as 1 - burst while the explosion fades in
        // with burst.
        float burst = FxKit.out(t, 0.45f, 0.45f);
        r.emitCol(col, ps, s, 0xE8501A, a * (1f - burst) * fade(t), 1.6f, g -> {
            // The mass drops from y 30 at p = 0 to the ground at p = 1. The horns are pushed after
            // sc(3k), so their offsets and sizes scale with the sphere, and the trailing pop
            // closes the mass push.
            g.push().tr(0f, 30f * (1f - p), 0f).sc(3f * k).sphere(0f, 0f, 0f, 1f, 10)
                    .push().tr(-0.6f, 0.9f, 0f).rz(0.4f).cone(0.25f, 1.2f, 6).pop() // cornes
                    .push().tr(0.6f, 0.9f, 0f).rz(-0.4f).cone(0.25f, 1.2f, 6).pop()
                    .pop();
        });
        r.emitCol(col, ps, s, 0xFFA03A, a * burst * fade(t), 1.8f, g -> {
            // The explosion sphere has radius 20k * burst and sits 2 up. The 2-wide ring starts at
            // 24k * burst, outside it.
            g.push().tr(0f, 2f, 0f).sphere(0f, 0f, 0f, 20f * k * burst, 14).pop();
            g.ring(0.1f, 24f * k * burst, 24f * k * burst + 2f, 48);
        });
    }

    // ===================== LICITA =================================================

    private static void licitaDrain(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // flux qui convergent vers le porteur
        float p = FxKit.out(t, 0f, 0.7f);
        r.emitCol(col, ps, s, 0xE8E0D0, a * fade(t) * 0.8f, 1.4f, g -> {
            for (int i = 0; i < 6; i++) {
                float ang = i * 1.05f;
                // d = 1 - ((age * 0.06 + i * 0.17) mod 1) falls over time and then jumps back to
                // 1. Each stream moves in from 8k out and 0.8 off-axis toward the origin.
                float d = 1f - ((s.age * 0.06f + i * 0.17f) % 1f); // 1 -> 0
                float x0 = Mth.cos(ang) * 0.8f * d, y0 = Mth.sin(ang) * 0.8f * d, z0 = 8f * k * d;
                // Each segment spans d to d + 0.1, with its outer end further out. Both ends are
                // shifted 0.4 forward so the streams meet the sphere at z 0.4.
                g.line(x0, y0, z0 + 0.4f, Mth.cos(ang) * 0.8f * (d + 0.1f), Mth.sin(ang) * 0.8f * (d + 0.1f), 8f * k * (d + 0.1f) + 0.4f, 0.04f);
            }
        });
        // The sphere fades in with p and grows from radius 0.2 to 0.3.
        r.emitCol(col, ps, s, 0xD8C0A0, a * p * fade(t), 1.5f, g -> {
            g.push().tr(0f, 0f, 0.4f).sphere(0f, 0f, 0f, 0.2f + p * 0.1f, 8).pop(); // energie absorbee
        });
    }

    private static void licitaMana(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // spirale ascendante qui se resserre
        float p = FxKit.out(t, 0f, 0.8f);
        r.emitCol(col, ps, s, 0xE8D8A8, a * fade(t), 1.5f, g -> {
            for (int i = 0; i < 18; i++) {
                float ang = i * 0.35f + p * 6f;
                // As p rises, the 18 stars turn up to 6 rad on top of their 0.35 spacing, the
                // radius shrinks from 5k + 0.2 to 0.2, and the three height bands (i mod 3) rise
                // 1.2. At p = 0.5 and k = 1 the radius is 2.7.
                float rr = 5f * k * (1f - p) + 0.2f;
                float y = 0.4f + (i % 3) * 0.4f + p * 1.2f;
                g.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr)
                        .draw(geo -> RigKit.star4(geo, 0.144f)).pop();
            }
        });
    }

    private static void licitaEmbrace(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                      SubmitNodeCollector col, float t, float a, float k) {
        // les deux arcs se croisent devant la poitrine
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(col, ps, s, 0xF8E8C8, a * fade(t) * 0.75f, 1.4f, g -> {
            for (int b = -1; b <= 1; b += 2) {
                // The arcs start yawed ±1.6 rad at p = 0 and close to ±0.4 at p = 1, both at
                // height 1.3.
                g.push().tr(0f, 1.3f, 0f).ry(b * (1.6f - p * 1.2f)).crescent(0.9f, 0.18f, -0.8f, 0.8f, 14).pop();
            }
        });
        r.emitCol(col, ps, s, 0xFFF4E0, a * fade(t) * 0.3f, 1f, g -> {
            // The sphere radius 1p grows with the same p as the arcs.
            g.push().tr(0f, 1f, 0f).sphere(0f, 0f, 0f, 1f * p, 10).pop(); // etreinte rayonnante
        });
    }

    private static void licitaField(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // champ de tiges fleuries qui se couchent en s'etendant
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        r.emitCol(col, ps, s, 0x8A8A80, a * fade(t) * 0.4f, 1f, g -> {
            g.disc(0.03f, 12f * k * p, 36);
        });
        r.emitCol(col, ps, s, 0xA8A890, a * fade(t), 1.1f, g -> {
            for (int i = 0; i < 20; i++) {
                float ang = i * 0.31f;
                // Twenty stems on five radii, (3 + 1.8 * (i mod 5)) * k * p, so the rings spread
                // outward with p.
                float rr = (3f + (i % 5) * 1.8f) * k * p;
                // The lean starts later for outer rings. At p = 0.3 the innermost has ph 0.6 (0.72
                // rad), and the outermost gets 0.6 - 0.8, clamped to 0.
                float ph = Mth.clamp(p * 2f - (i % 5) * 0.2f, 0f, 1f);
                // The stem and star share the outer push, so the star at the stem's top leans with
                // it.
                g.push().tr(Mth.cos(ang) * rr, 0f, Mth.sin(ang) * rr).rz(ph * 1.2f)
                        .column(0f, 0.6f, 0.03f, 0.02f, 4)
                        .push().tr(0f, 0.6f, 0f).draw(geo -> RigKit.star4(geo, 0.17999999f)).pop()
                        .pop();
            }
        });
        r.emitCol(col, ps, s, 0xF8E8C8, a * fade(t) * 0.7f, 1.4f, g -> {
            for (int i = 0; i < 8; i++) { // etincelles qui convergent en montant
                // Eight sparks, 0.125 apart in phase, move from radius 10k at ph = 0 toward the
                // centre as ph nears 1 while rising from 0.5 to 1.5, then wrap.
                float ph = (s.age * 0.04f + i * 0.125f) % 1f;
                g.push().tr(Mth.cos(i * 0.785f) * 10f * k * (1f - ph), 0.5f + ph, Mth.sin(i * 0.785f) * 10f * k * (1f - ph))
                        .draw(geo -> RigKit.star4(geo, 0.17999999f)).pop();
            }
        });
    }

    // ===================== RYUYA ==================================================

    private static void ryuyaStrike(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // 4 lames en eventail (la derniere pleine, les autres en echo)
        float p = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        for (int i = 0; i < 4; i++) {
            // sw copies the loop index for the callback.
            final int sw = i;
            // Four blades yawed -0.6, -0.2, 0.2 and 0.6 rad. Only the last (i == 3) gets full
            // alpha and the other three get 0.25. All share p, pitching up to 0.4 rad and
            // lengthening from 1.2 to 2.0.
            r.emitCol(col, ps, s, 0xE8D8A0, a * fade(t) * (i == 3 ? 1f : 0.25f), 1.3f, g -> {
                g.push().tr(0f, 0f, 1.2f).ry(-0.6f + sw * 0.4f).rx(-p * 0.4f)
                        .box(-0.08f, -0.08f, 0f, 0.08f, 0.08f, 1.2f + p * 0.8f).pop();
            });
        }
    }

    private static void ryuyaSight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // l'oeil s'allume puis les lignes de vision s'etendent
        MoveFxRenderer.face(ps, s);
        // Same clamp as nekoNight: raw progress times 1.4, capped at 1, so the eye opens before
        // its window ends. fan passes 0.2 to FxKit.out and eases the sight lines out to 24k.
        float p = Mth.clamp(FxKit.out(t, 0f, 0.3f) * 1.4f, 0f, 1f);
        float fan = FxKit.ease(FxKit.out(t, 0.2f, 0.5f));
        r.emitCol(col, ps, s, 0xE8D8A0, a * fade(t), 1.7f, g -> {
            g.push().tr(0f, 1.85f, 0.32f).sc(0.2f, 0.01f + 0.1f * p, 0.05f).sphere(0f, 0f, 0f, 1f, 10).pop();
        });
        r.emitCol(col, ps, s, 0xF8F0C8, a * fade(t) * 0.6f, 1.3f, g -> {
            for (int i = 0; i < 12; i++) {
                float ang = i * 0.52f;
                // Twelve lines spaced 0.52 rad apart (about PI/6) run from the eye to points 0.3
                // up; with fan at 0 they collapse to that point near the origin.
                g.line(0f, 1.85f, 0.3f, Mth.cos(ang) * 24f * k * fan, 0.3f, Mth.sin(ang) * 24f * k * fan, 0.02f);
            }
        });
    }

    private static void ryuyaDodge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // 5 images qui s'ecartent de part et d'autre (esquive)
        MoveFxRenderer.face(ps, s);
        float out = FxKit.out(t, 0f, 0.6f);
        for (int i = 0; i < 5; i++) {
            final int d = i;
            // d copies the loop index. Only the centre image (d == 2) gets 0.9 and the others get
            // 0.3, and all fade as 1 - out.
            r.emitCol(col, ps, s, 0xE8D8A0, a * (1f - out) * (d == 2 ? 0.9f : 0.3f), 1.2f, g -> {
                // At out = 1 the x offsets (d - 2) * 0.9 are -1.8, -0.9, 0, 0.9 and 1.8, and -|d -
                // 2| * 0.4 puts the two outer images 0.8 behind.
                g.push().tr((d - 2) * 0.9f * out, 0f, -Math.abs(d - 2) * 0.4f * out).sc(0.6f)
                        .draw(geo -> MoveFxRenderer.silhouette(geo, 0f)).pop();
            });
        }
    }

    private static void ryuyaFuture(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // trajectoires de vision qui s'eloignent en eventail
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        // hide passes 0.5 to FxKit.out. It drops each path's far end from y 1 to 0.4 and thickens
        // the second segment from 0.03 to 0.06.
        float hide = FxKit.out(t, 0.5f, 0.2f);
        Random rnd = FxKit.rnd(s, 2);
        r.emitCol(col, ps, s, 0xE8D8A0, a * fade(t), 1.5f, g -> {
            for (int i = 0; i < 10; i++) {
                // Two rnd draws per path, a heading and a length factor, give lengths of 4 to 12
                // times kp.
                float ang = rnd.nextFloat() * (float) Math.PI * 2f;
                float len = (4f + rnd.nextFloat() * 8f) * k * p;
                // deux segments coudes
                float mx = Mth.cos(ang + 0.4f) * len * 0.5f, mz = Mth.sin(ang + 0.4f) * len * 0.5f;
                // The elbow sits halfway along a heading 0.4 rad off the path's own, so each path
                // bends before reaching its end.
                g.line(0f, 1f, 0f, mx, 1.2f, mz, 0.03f);
                g.line(mx, 1.2f, mz, Mth.cos(ang) * len, 1f - hide * 0.6f, Mth.sin(ang) * len, 0.03f + hide * 0.03f);
            }
        });
    }

    // ===================== ACIER ==================================================

    private static void acierSpear(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // lance d'acier longue portee
        float p = FxKit.out(t, 0f, 0.35f);
        // Not eased. z is computed once, so the shaft and the tip are translated together by 18kp.
        float z = 0.5f + p * 18f * k;
        r.emitCol(col, ps, s, 0x5AA8E8, a * fade(t) * 0.8f, 1.3f, g -> {
            g.push().tr(0f, 0f, z).tube(-2.2f, 0f, 0.06f, 0.1f, 8).pop(); // hampe
        });
        r.emitCol(col, ps, s, 0xE8F0F8, a * fade(t), 1.6f, g -> {
            g.push().tr(0f, 0f, z).coneZ(0.18f, 0.7f, 4).pop(); // pointe d'acier
        });
    }

    private static void acierShield(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // bouclier d'acier a l'avant-bras
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        r.emitCol(col, ps, s, 0x5AA8E8, a * fade(t) * 0.6f, 1.2f, g -> {
            // Placed to the side at x 0.55 and yawed -0.3, the sphere is scaled 0.7p by 0.9p but
            // only 0.08 on Z, so it grows from nothing into a thin oval.
            g.push().tr(0.55f, 1.2f, 0.45f).ry(-0.3f).sc(0.7f * p, 0.9f * p, 0.08f)
                    .sphere(0f, 0f, 0f, 1f, 10).pop(); // pavois
        });
        r.emitCol(col, ps, s, 0xE8F0F8, a * fade(t), 1.5f, g -> {
            for (int b = -1; b <= 1; b += 2) { // pointes
                for (int i = 0; i < 3; i++) {
                    // Three spikes per side (b = -1 and 1) sit 0.6p either side of x 0.55 and step
                    // down 0.15 each, rolled by b * (0.5 + 0.25i). Their length 0.5p grows with
                    // the shield.
                    g.push().tr(0.55f + b * 0.6f * p, 1.6f - i * 0.15f, 0.45f).rz(b * (0.5f + i * 0.25f))
                            .box(-0.02f, 0f, -0.02f, 0.02f, 0.5f * p, 0.02f).pop();
                }
            }
        });
    }

    private static void acierWaves(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // rideau de fines lames d'acier qui s'eventail en couronne
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.6f));
        r.emitCol(col, ps, s, 0x5AA8E8, a * fade(t) * 0.75f, 1.2f, g -> {
            for (int i = 0; i < 24; i++) {
                float ang = i * 0.26f;
                float rr = 6f * k * p;
                // Twenty-four blades spaced 0.26 rad apart on radius 6kp, each turned by -ang and
                // pitched back 0.5. Their height 1.2(1 - 0.6p) shrinks from 1.2 to 0.48 as the
                // circle widens.
                g.push().tr(Mth.cos(ang) * rr, 0f, Mth.sin(ang) * rr).ry(-ang).rx(-0.5f)
                        .box(-0.8f * k, 0f, -0.06f, 0.8f * k, 1.2f * (1f - p * 0.6f), 0.06f).pop();
            }
        });
        r.emitCol(col, ps, s, 0xE8F8FF, a * fade(t), 1.4f, g -> {
            // The ring uses the same 6kp radius, so it stays under the blades.
            g.ring(0.05f, 6f * k * p, 6f * k * p + 0.25f, 36); // onde au sol
        });
    }

    private static void acierCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                    SubmitNodeCollector col, float t, float a, float k) {
        // charge en ligne droite : silhouette d'acier qui fonce
        float p = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(col, ps, s, 0x5AA8E8, a * fade(t) * 0.7f, 1.3f, g -> {
            // The figure and the lance both move by 20kp; the lance sits 0.6 further forward and
            // 1.0 higher.
            g.push().tr(0f, 0.6f, 1f + p * 20f * k).sc(1.3f)
                    .draw(geo -> MoveFxRenderer.silhouette(geo, 0f)).pop(); // figure d'acier en tete
            g.push().tr(0f, 1.6f, 1.6f + p * 20f * k).tube(-1f, 2.2f, 0.05f, 0.02f, 6).pop(); // lance pointee
        });
        r.emitCol(col, ps, s, 0xE8F8FF, a * fade(t) * 0.6f, 1.2f, g -> {
            for (int b = 1; b < 8; b++) { // anneaux dans le sillage
                // Seven rings (b = 1 to 7) step back 1.2 each from the figure and widen by 0.25
                // each, so the widest ring is 8.4 behind it.
                g.push().tr(0f, 0.3f, 1f + p * 20f * k - b * 1.2f).ringXY(0.6f + b * 0.25f, 0.7f + b * 0.25f, 20).pop();
            }
        });
    }

    // ===================== MORGEN =================================================

    private static void morgenArrows(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                     SubmitNodeCollector col, float t, float a, float k) {
        // salve de fleches qui fonce
        r.emitCol(col, ps, s, 0xFFF2A0, a * fade(t), 1.7f, g -> {
            for (int i = 0; i < 9; i++) {
                // z = ((age * 1.4 + 2.4i) mod 22) * k, so the arrows loop forward, staggered by
                // 2.4, and restart at 0.
                float z = (s.age * 1.4f + i * 2.4f) % 22f * k;
                // i % 3 picks columns -0.35, 0 and 0.35, and the integer division i / 3 picks rows
                // -0.25, 0 and 0.25, giving a 3 by 3 grid.
                float x = ((i % 3) - 1) * 0.35f, y = ((i / 3) - 1) * 0.25f;
                g.line(x, y, z + 0.5f, x, y, z + 1.4f, 0.03f); // trainee
                // The head sits at z + 1.4, the far end of the trail, so the point leads the
                // streak.
                g.push().tr(x, y, z + 1.4f).coneZ(0.06f, 0.18f, 4).pop(); // tete
            }
        });
    }

    private static void morgenStep(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // eclair blanc vers l'avant + image laissee sur place
        MoveFxRenderer.face(ps, s);
        // Not eased. Both layers take alpha a * (1 - p) instead of fade(t).
        float p = FxKit.out(t, 0f, 0.4f);
        r.emitCol(col, ps, s, 0xFFFFFF, a * (1f - p), 1.8f, g -> {
            // The streak stretches to 20kp while its width 0.25(1 - p) + 0.02 narrows from 0.27 to
            // 0.02.
            g.line(0f, 1f, 0f, 0f, 1f, 20f * k * p, 0.25f * (1f - p) + 0.02f); // trainee
        });
        r.emitCol(col, ps, s, 0xFFF2A0, a * (1f - p) * 0.5f, 1.2f, g -> {
            // The silhouette stays at the origin at scale 0.6, at half the streak's alpha.
            g.push().sc(0.6f).draw(geo -> MoveFxRenderer.silhouette(geo, 0f)).pop(); // image laissee sur place
        });
    }

    private static void morgenBarrier(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                      SubmitNodeCollector col, float t, float a, float k) {
        // anneaux en couronne autour du joueur
        MoveFxRenderer.face(ps, s);
        float p = FxKit.ease(FxKit.out(t, 0f, 0.5f));
        r.emitCol(col, ps, s, 0xFFF2A0, a * fade(t) * 0.8f, 1.6f, g -> {
            for (int ring = 0; ring < 4; ring++) {
                for (int i = 0; i < 10; i++) {
                    // Forty rings in four tiers of ten appear in index order: index ring * 10 + i
                    // shows while index / 40 does not exceed p. At p = 0.5, indices 0 to 20 are
                    // drawn (20 / 40 equals 0.5), 21 rings in all.
                    if ((ring * 10 + i) / 40f > p) continue; // se deploie
                    // Each tier is shifted 0.31 rad from the one below on radius 1.3, and the
                    // tiers rise 0.55 from y 0.2. ry(-ang + PI/2) turns each ring a quarter turn
                    // from its own angle.
                    float ang = i * 0.63f + ring * 0.31f;
                    g.push().tr(Mth.cos(ang) * 1.3f, 0.2f + ring * 0.55f, Mth.sin(ang) * 1.3f)
                            .ry(-ang + (float) Math.PI / 2f).ringXY(0.2f, 0.26f, 6).pop();
                }
            }
        });
    }

    private static void morgenRays(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack ps,
                                   SubmitNodeCollector col, float t, float a, float k) {
        // colonnes-rayons qui s'abattent en serie
        for (int i = 0; i < 6; i++) {
            // ri copies the loop index for the callback. pre and blast are declared inside the
            // loop, so they are effectively final and the lambda can capture them.
            final int ri = i;
            // Column i passes an offset of 0.1i to FxKit.out for pre, and 0.15 more for blast, so
            // the six rays start one after another.
            float d0 = i * 0.1f;
            float pre = FxKit.out(t, d0, 0.12f); // montee de la colonne
            float blast = FxKit.out(t, d0 + 0.15f, 0.3f);
            // A column whose pre is still zero or below is skipped, so no layer is emitted for it
            // yet.
            if (pre <= 0f) continue;
            r.emitCol(col, ps, s, 0xFFF8D0, a * (1f - blast), 1.8f, g -> {
                float ang = ri * 1.05f;
                float x = Mth.cos(ang) * 4f * k, z = Mth.sin(ang) * 4f * k;
                // Six columns 1.05 rad apart on a 4k circle rise to 20 * pre. This push stays open
                // for the base ring and is closed by the pop below.
                g.push().tr(x, 0f, z).column(0f, 20f * pre, 0.9f * k, 0.5f * k, 10);
                // The ring's outer radius widens by 3 * blast past its 0.9k inner radius while the
                // layer fades as 1 - blast.
                g.ring(0.05f, 0.9f * k, 0.9f * k + blast * 3f, 20); // onde a la base
                g.pop();
            });
        }
    }
}
