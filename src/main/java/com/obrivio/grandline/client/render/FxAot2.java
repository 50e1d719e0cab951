/*
 * Builds the procedural visual effect for one move kind per frame. The draw method switches on
 * state.kind and hands each kind it handles to its own private method, passing elapsed age,
 * intensity charge and the scale k taken from state.size. Each effect method turns age into phase
 * values with FxKit helpers and submits shapes through MoveFxRenderer.emitCol lambdas that push
 * and pop the geo builder. It also calls the BleachKit, AotKit, BerserkKit and FxKit routines, and
 * several ground hits share the impact composite. Whenever a helper must be drawn at an offset,
 * the method wraps it in pose.pushPose and popPose so the translation cannot leak into later
 * draws.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holds only static drawing routines and shared colors, and the private constructor keeps it from
 * being instantiated.
 */
final class FxAot2 {

    /**
     * Hex color ints shared by several effects. ARMOR_C and ARMOR2 tint the armored plates and
     * arms, FUR the furred limbs, ROCK the thrown stones, and HAMMER and PATHS the crystal
     * effects.
     */
    static final int ARMOR_C = 0xE8D8A8;
    static final int ARMOR2 = 0xB8A878;
    static final int FUR = 0x8A6A4A;
    static final int ROCK = 0x8A8478;
    static final int HAMMER = 0xE0F4FC;
    static final int PATHS = 0xF0F4FF;

    private FxAot2() {}

    /**
     * Returns true once an effect for state.kind has been submitted. Returns false from the
     * default branch without drawing, so the caller can tell whether this table covers the kind.
     */
    static boolean draw(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge) {
        // k multiplies nearly every distance, radius and length below, so a state with size 2
        // draws each effect at twice the extent of size 1.
        float k = state.size;
        switch (state.kind) {
            case ATTACK_PUNCH -> attackPunch(moveFxRenderer, state, pose, queue, age, charge, k);
            case ATTACK_KICK -> attackKick(moveFxRenderer, state, pose, queue, age, charge, k);
            case ATTACK_ROAR -> attackRoar(moveFxRenderer, state, pose, queue, age, charge, k);
            case HARDENED_FIST -> hardenedFist(moveFxRenderer, state, pose, queue, age, charge, k);
            case ARMORED_CHARGE -> armoredCharge(moveFxRenderer, state, pose, queue, age, charge, k);
            case ARMORED_FIST -> armoredFist(moveFxRenderer, state, pose, queue, age, charge, k);
            case ARMOR_HARDEN -> armorHarden(moveFxRenderer, state, pose, queue, age, charge, k);
            case ARMORED_CHOKE -> armoredChoke(moveFxRenderer, state, pose, queue, age, charge, k);
            case COLOSSAL_STEAM -> colossalSteam(moveFxRenderer, state, pose, queue, age, charge, k);
            case COLOSSAL_KICK -> colossalKick(moveFxRenderer, state, pose, queue, age, charge, k);
            case COLOSSAL_BLAST -> colossalBlast(moveFxRenderer, state, pose, queue, age, charge, k);
            case COLOSSAL_SWEEP -> colossalSweep(moveFxRenderer, state, pose, queue, age, charge, k);
            case FEMALE_KICK -> femaleKick(moveFxRenderer, state, pose, queue, age, charge, k);
            case CRYSTAL_HARDENING -> crystalHardening(moveFxRenderer, state, pose, queue, age, charge, k);
            case FEMALE_SCREAM -> femaleScream(moveFxRenderer, state, pose, queue, age, charge, k);
            case HARDENED_KNUCKLE -> hardenedKnuckle(moveFxRenderer, state, pose, queue, age, charge, k);
            case BEAST_ROCK_BARRAGE -> rockBarrage(moveFxRenderer, state, pose, queue, age, charge, k);
            case BEAST_FASTBALL -> fastball(moveFxRenderer, state, pose, queue, age, charge, k);
            case BEAST_SCREAM -> beastScream(moveFxRenderer, state, pose, queue, age, charge, k);
            case BEAST_SWIPE -> beastSwipe(moveFxRenderer, state, pose, queue, age, charge, k);
            case JAW_BITE -> jawBite(moveFxRenderer, state, pose, queue, age, charge, k);
            case JAW_CLAWS -> jawClaws(moveFxRenderer, state, pose, queue, age, charge, k);
            case JAW_POUNCE -> jawPounce(moveFxRenderer, state, pose, queue, age, charge, k);
            case JAW_FRENZY -> jawFrenzy(moveFxRenderer, state, pose, queue, age, charge, k);
            case CART_GUNS -> cartGuns(moveFxRenderer, state, pose, queue, age, charge, k);
            case CART_CHARGE -> cartCharge(moveFxRenderer, state, pose, queue, age, charge, k);
            case CART_ENDURANCE -> cartEndurance(moveFxRenderer, state, pose, queue, age, charge, k);
            case CART_CANNON -> cartCannon(moveFxRenderer, state, pose, queue, age, charge, k);
            case WAR_HAMMER -> warHammer(moveFxRenderer, state, pose, queue, age, charge, k);
            case HARDENED_SPIKES -> hardenedSpikes(moveFxRenderer, state, pose, queue, age, charge, k);
            case CRYSTAL_PIKE -> crystalPike(moveFxRenderer, state, pose, queue, age, charge, k);
            case CRYSTAL_CROSSBOW -> crystalCrossbow(moveFxRenderer, state, pose, queue, age, charge, k);
            case COORDINATE -> coordinate(moveFxRenderer, state, pose, queue, age, charge, k);
            case RUMBLING -> rumbling(moveFxRenderer, state, pose, queue, age, charge, k);
            case FOUNDER_ROAR -> founderRoar(moveFxRenderer, state, pose, queue, age, charge, k);
            case PATHS_HARDENING -> pathsHardening(moveFxRenderer, state, pose, queue, age, charge, k);
            // Kinds with no case here draw nothing and report false.
            default -> { return false; }
        }
        // Only reached after one of the case methods ran.
        return true;
    }

    /**
     * Ground-hit composite reused by several attacks. Callers pass their charge in the age slot,
     * so it acts as the intensity of every layer, and p is the hit's own progress. Seeds seed,
     * seed+1 and seed+2 keep the crack, boulder and dust layouts apart. At p = 0.5 the shock keeps
     * full intensity, the cracks drop to 0.75 of it, the boulders to 0.5 and the dust to 0.25, so
     * the cracks linger longest.
     */
    static void impact(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, int seed, float p, float k) {
        BleachKit.shock(moveFxRenderer, state, pose, queue, age, 0x8A7A62, p, k, 0.1f);
        BleachKit.cracks(moveFxRenderer, state, pose, queue, age * (1f - p * 0.5f), 0x5A4A3A, seed, 10, k * 0.7f);
        AotKit.boulders(moveFxRenderer, state, pose, queue, age * (1f - p), seed + 1, 14, p, k * 0.8f, k * 0.5f, k * 0.04f);
        // The dust alpha is halved on top of the 1 - p fade, so the puffs never outshine the shock
        // ring.
        moveFxRenderer.emitCol(queue, pose, state, 0xB8A890, age * (1f - p) * 0.5f, 1.05f, geo -> {
            Random r = FxKit.rnd(state, seed + 2);
            for (int i = 0; i < 12; i++) {
                float a = r.nextFloat() * Mth.TWO_PI;
                // Distance scales with p, so every puff starts at the center. At p = 1 each puff
                // sits between 0.4k and 1.0k out, 0.25k high, with radius 0.2k.
                float dist = k * p * (0.4f + r.nextFloat() * 0.6f);
                geo.sphere(Mth.cos(a) * dist, k * 0.1f + p * k * 0.15f, Mth.sin(a) * dist,
                        k * (0.08f + p * 0.12f), 5);
            }
        });
    }

    // ---- Titan de Ataque ------------------------------------------------

    private static void attackPunch(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // Turns the pose to the state's facing before any arm geometry is built, so the negative z
        // offsets below place the arm relative to that orientation.
        MoveFxRenderer.face(pose, state);
        // t runs the punch over the first 0.22 of age. Its end value of 1 is what the impact check
        // below waits for.
        float t = FxKit.ease(FxKit.out(age, 0f, 0.22f));
        float glow = BleachKit.fade(age, 0.45f);
        float swing = 0.5f * k, arm = 2.2f * k;
        // With arm = 2.2k and swing = 0.5k, the arm starts at x = -0.6k, y = 1.5k, z = -4.7k when
        // t = 0. It ends at x = 0, y = 0.6k, z = -2.7k when t = 1, while the yaw unwinds from 0.5
        // to 0 and the pitch rises to 0.3.
        moveFxRenderer.emitCol(queue, pose, state, 0xD8A08A, charge * glow, 1.03f, geo -> geo.push()
                .tr(-0.6f * k * (1f - t), 1.5f * k - t * 0.9f * k, -arm - swing - 2f * k * (1f - t))
                .ry(0.5f * (1f - t)).rx(0.3f * t)
                .draw(tox -> AotKit.titanArm(tox, arm, swing, false)).pop());
        // Repeats the exact transform chain of the arm above so this red inner tube stays glued to
        // it. Changing one chain without the other would split the two layers apart.
        moveFxRenderer.emitCol(queue, pose, state, 0xB8484A, charge * glow * 0.6f, 1.1f, geo -> geo.push()
                .tr(-0.6f * k * (1f - t), 1.5f * k - t * 0.9f * k, -arm - swing - 2f * k * (1f - t))
                .ry(0.5f * (1f - t)).rx(0.3f * t).tube(0, arm * 0.8f, swing * 0.5f, swing * 0.42f, 6).pop());
        // The ground hit fires only once the punch has fully landed. Its own phase starts at age
        // 0.22 and spans 0.5, with radius 3.2k.
        if (t >= 1f) {
            impact(moveFxRenderer, state, pose, queue, charge, 60, FxKit.out(age, 0.22f, 0.5f), 3.2f * k);
        }
        AotKit.steam(moveFxRenderer, state, pose, queue, charge * glow * 0.6f, 61, 8, 0.6f * k, 1.6f * k, age);
    }

    private static void attackKick(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // swing drives the leg and the trail over the first 0.3 of age, and trail controls how
        // long the arcs stay visible.
        float swing = FxKit.ease(FxKit.out(age, 0f, 0.3f));
        float trail = BleachKit.fade(age, 0.5f);
        float hip = -1.5f * k, leg = 2.2f * k;
        // The leg yaws from -1.6 rad at swing 0 to 0.8 rad at swing 1. The foot is pushed to the
        // leg's tip and rotated back upright.
        moveFxRenderer.emitCol(queue, pose, state, 0xD8A08A, charge * BleachKit.fade(age, 0.35f), 1.03f, geo -> geo
                .push().tr(0, hip + 0.6f * k, 0).ry(-1.6f + swing * 2.4f).tr(0, 0, 0.4f * k).rx(Mth.HALF_PI)
                .column(0, leg, 0.32f * k, 0.26f * k, 8)
                .push().tr(0, leg, 0).rx(-Mth.HALF_PI).draw(tox -> AotKit.titanFoot(tox, 0.6f * k)).pop().pop());
        // The trail's end angle advances by swing * 2.4, the same 2.4 rad span the leg rotates
        // through, so the arc always ends at the leg.
        moveFxRenderer.emitCol(queue, pose, state, 0xC8B898, charge * trail * 0.7f, 1.2f, geo -> geo
                .push().tr(0, hip + 0.6f * k, 0).rx(Mth.HALF_PI)
                .crescent(2.4f * k, 0.5f * k, -0.029203653f, -0.029203653f + swing * 2.4f, 22).pop());
        // sweep carries the ground wave forward to 10k over the phase from 0.25 to 0.75. The
        // crescent below and the dust swarm both sit at this z.
        float sweep = FxKit.out(age, 0.25f, 0.5f) * 10f * k;
        // Alpha is the trail fade times 1 minus a second phase, so the wave thins out as it
        // travels.
        moveFxRenderer.emitCol(queue, pose, state, 0x8A7A62, charge * trail * (1f - FxKit.out(age, 0.25f, 0.6f)), 1.15f,
                geo -> geo.push().tr(0, hip + 0.2f, sweep).rx(Mth.HALF_PI)
                        .crescent(1.8f * k, 0.45f * k, 0.3f, 2.8415928f, 18).pop());
        // The translation is pushed so the swarm, which draws relative to the current pose,
        // follows the sweep without offsetting anything drawn later.
        pose.pushPose();
        pose.translate(0, hip, sweep);
        BleachKit.swarm(moveFxRenderer, state, pose, queue, charge * trail * 0.5f, 0x9A8A72, 62, 18, 0.1f, 2f * k, 3f, age, 0.2f * k);
        pose.popPose();
    }

    private static void attackRoar(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // Faces the pose first, because the head and rings below extend along positive z in front
        // of it.
        MoveFxRenderer.face(pose, state);
        float headY = 1.8f * k;
        float fade = BleachKit.fade(age, 0.6f);
        moveFxRenderer.emitCol(queue, pose, state, 0xD8A08A, charge * BleachKit.fade(age, 0.4f), 1.03f,
                geo -> geo.push().tr(0, headY, 0.3f * k)
                        .draw(tox -> AotKit.titanHead(tox, 0.35f * k, 0.6f + 0.2f * Mth.sin(age * 40f), false)).pop());
        moveFxRenderer.emitCol(queue, pose, state, state.color, charge * fade * 0.7f, 1.2f, geo -> {
            // Five sound rings are spaced a fifth of a cycle apart and loop 2.5 times per unit of
            // age. At age 0.1, ring 0 has t = 0.25, radius 0.4k + 1.5k = 1.9k, and sits at z =
            // 0.6k + 2.25k = 2.85k.
            for (int i = 0; i < 5; i++) {
                float t = (age * 2.5f + i / 5f) % 1f;
                float r = 0.4f * k + t * 6f * k;
                // Ring width is 0.15k * (1 - t), so each ring thins to nothing just before it
                // wraps back to the mouth.
                geo.push().tr(0, headY - 0.1f * k, 0.6f * k + t * 9f * k)
                        .ringXY(r, r + 0.15f * k * (1f - t), 28).pop();
            }
        });
        moveFxRenderer.emitCol(queue, pose, state, 0xF0F0EC, charge * fade * 0.5f, 1.1f, geo -> {
            // Each breath puff gets a random phase offset and lateral jitter from seed 63. Over
            // its cycle it drifts 0.8k up and 2k forward while growing from 0.1k to 0.4k.
            Random r = FxKit.rnd(state, 63);
            for (int i = 0; i < 10; i++) {
                float t = (age * 2f + r.nextFloat()) % 1f;
                geo.sphere((r.nextFloat() - 0.5f) * 0.6f * k, headY + t * 0.8f * k,
                        0.6f * k + t * 2f * k, (0.1f + t * 0.3f) * k, 5);
            }
        });
        // A shock ring of radius 10k expands over the first 0.7 of age.
        BleachKit.shock(moveFxRenderer, state, pose, queue, charge * fade, 0xC8B898, FxKit.out(age, 0f, 0.7f), 10f * k, 0.1f);
    }

    // ---- Titan Blindado / Endurecido -----------------------------------

    private static void hardenedFist(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        // The swing phase starts at age 0.08, so the fist is held raised briefly before it drops.
        float t = FxKit.ease(FxKit.out(age, 0.08f, 0.2f));
        float glow = BleachKit.fade(age, 0.5f);
        float swing = 0.5f * k, arm = 2.2f * k;
        // flash ramps over the first 0.12 of age and gates the crystal knuckle overlay.
        float flash = FxKit.out(age, 0f, 0.12f);
        // The arm descends from y = 2.4k to 0.6k as t goes 0 to 1, and its pitch goes from -0.7 to
        // 0.3 rad.
        moveFxRenderer.emitCol(queue, pose, state, 0xD8A08A, charge * glow, 1.03f,
                geo -> geo.push().tr(0, 2.4f * k - t * 1.8f * k, -arm - swing - 0.6f * k)
                        .rx(-0.7f + t * 1f).draw(tox -> AotKit.titanArm(tox, arm, swing, false)).pop());
        // Same base transform as the arm, then shifted to the fist end (arm + 0.55 * swing), so
        // the crystal box covers the knuckles.
        moveFxRenderer.emitCol(queue, pose, state, 0xC8F0FF, charge * glow * flash, 1.15f,
                geo -> geo.push().tr(0, 2.4f * k - t * 1.8f * k, -arm - swing - 0.6f * k)
                        .rx(-0.7f + t * 1f).tr(0, 0, arm + swing * 0.55f)
                        .cbox(0, 0, 0, swing * 0.85f, swing * 0.75f, swing * 0.65f).pop());
        // Crystal shards and the ground hit only appear after the fist lands. Both use p, which
        // starts at age 0.2 and spans 0.5.
        if (t >= 1f) {
            float p = FxKit.out(age, 0.2f, 0.5f);
            impact(moveFxRenderer, state, pose, queue, charge, 64, p, 3.6f * k);
            moveFxRenderer.emitCol(queue, pose, state, 0xC8F0FF, charge * (1f - p), 1.2f, geo -> {
                Random r = FxKit.rnd(state, 65);
                for (int i = 0; i < 12; i++) {
                    // Shards spread to p * 3k times 0.5 to 1.5. Their height follows sin(p * pi),
                    // which peaks at p = 0.5 and returns to the base height at p = 1.
                    float a = r.nextFloat() * Mth.TWO_PI, dist = p * 3f * k * (0.5f + r.nextFloat());
                    // rz(i) and rx(i * 0.7) give each shard a fixed, index-dependent orientation,
                    // so the tumble pattern does not change between frames.
                    geo.push().tr(Mth.cos(a) * dist, 0.5f * k + Mth.sin(p * Mth.PI) * k * r.nextFloat(),
                                    Mth.sin(a) * dist).rz(i).rx(i * 0.7f)
                            .draw(tox -> AotKit.crystal(tox, 0.4f * k, 0.08f * k)).pop();
                }
            });
        }
    }

    private static void armoredCharge(MoveFxRenderer moveFxRenderer,
            MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // v advances the charge over the first 0.45 of age, and d turns it into forward travel of
        // up to 14k.
        float v = FxKit.ease(FxKit.out(age, 0f, 0.45f));
        float d = v * 14f * k;
        float fade = BleachKit.fade(age, 0.6f);
        float baseY = -1.5f * k;
        // Everything inside the outer push moves with d. The five plates step up 0.22k and back
        // 0.18k each, and the cone caps the front.
        moveFxRenderer.emitCol(queue, pose, state, ARMOR_C, charge * fade, 1.04f, geo -> {
            geo.push().tr(0, baseY + 1.2f * k, d);
            for (int i = 0; i < 5; i++) {
                geo.push().tr(0, i * 0.22f * k, -i * 0.18f * k)
                        .box(-0.7f * k, 0, -0.1f * k, 0.7f * k, 0.2f * k, 0.5f * k).pop();
            }
            geo.push().tr(0, 0.6f * k, 0.5f * k).coneZ(0.45f * k, 0.5f * k, 6).pop();
            geo.pop();
        });
        moveFxRenderer.emitCol(queue, pose, state, ARMOR2, charge * fade * 0.6f, 1.15f, geo -> {
            // side takes only -1 and 1, giving one rail on each flank at x = plus or minus 0.9k.
            for (int side = -1; side <= 1; side += 2) {
                // Each box is centered at d * 0.5 with half-length d * 0.5, so the rail always
                // spans from the origin to the body. At d = 7k it covers z = 0 to 7k.
                geo.push().tr(side * 0.9f * k, baseY + 0.3f, d * 0.5f)
                        .box(-0.05f, 0, -d * 0.5f, 0.05f, 0.5f * k, d * 0.5f).pop();
            }
        });
        moveFxRenderer.emitCol(queue, pose, state, 0x8A7A62, charge * fade, 1.04f, geo -> {
            Random r = FxKit.rnd(state, 66);
            for (int i = 0; i < 18; i++) {
                // dz picks where along the path a chunk is kicked up, as a fraction of d.
                float dz = r.nextFloat(), side = r.nextBoolean() ? 1f : -1f;
                // A chunk starts rising once v * 2 passes dz and peaks when v * 2 = dz + 0.5. The
                // min clamps the argument at 1, which brings the sine back to ground level. For dz
                // = 0.3 and v = 0.4 the argument is 0.5, so lift = k times a random value.
                float lift = Mth.sin(Math.min(1f, v * 2f - dz) * Mth.PI) * k * r.nextFloat();
                float sz = (0.1f + r.nextFloat() * 0.15f) * k;
                float off = r.nextFloat();
                // The skip comes after all four random draws, so chunks that are not yet airborne
                // do not shift the values later chunks receive.
                if (lift <= 0) continue;
                geo.push().tr(side * (1f + off) * k, baseY + lift, d * dz).rx(i)
                        .cbox(0, 0, 0, sz, sz, sz).pop();
            }
        });
    }

    private static void armoredFist(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // Faces the pose so the uppercut rises along the facing direction.
        MoveFxRenderer.face(pose, state);
        float t = FxKit.ease(FxKit.out(age, 0f, 0.22f));
        float glow = BleachKit.fade(age, 0.45f);
        float side = 0.5f * k, len = 2f * k;
        // The arm rises from y = 0.3k to 1.7k while its pitch turns from 0.4 to -1.0 rad. The -len
        // * 0.5 shift centers the arm on the pivot.
        moveFxRenderer.emitCol(queue, pose, state, ARMOR_C, charge * glow, 1.04f,
                geo -> geo.push().tr(0, 0.3f * k + t * 1.4f * k, -1.2f * k)
                        .rx(-1.4f * t + 0.4f).tr(0, 0, -len * 0.5f)
                        .draw(tox -> AotKit.titanArm(tox, len, side, true)).pop());
        // The arc's span grows by t * 1.8 rad from its start at -0.3, following the uppercut.
        moveFxRenderer.emitCol(queue, pose, state, ARMOR2, charge * glow * 0.7f, 1.2f, geo -> geo.push()
                .tr(0, 0.3f * k, -1.2f * k).ry(Mth.HALF_PI)
                .crescent(2.2f * k, 0.35f * k, -0.3f, -0.3f + t * 1.8f, 18).pop());
        // Ground hit of radius 2.8k after the fist finishes. Its phase starts at 0.22 and spans
        // 0.5.
        if (t >= 1f) impact(moveFxRenderer, state, pose, queue, charge, 67, FxKit.out(age, 0.22f, 0.5f), 2.8f * k);
    }

    private static void armorHarden(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // t grows the armor shell over the first 0.6 of age.
        float t = FxKit.ease(FxKit.out(age, 0f, 0.6f));
        float fade = BleachKit.fade(age, 0.65f);
        float height = 2f * k;
        moveFxRenderer.emitCol(queue, pose, state, ARMOR_C, charge * fade, 1.06f, geo -> {
            // Ten plate layers are spaced height / 10 apart.
            for (int layer = 0; layer < 10; layer++) {
                float y = height * layer / 10f;
                // Layers stop at the growth front. With t = 0.5 and height = 2k, layers 0 to 5 are
                // drawn (y up to 1k), and layer 6 at 1.2k ends the loop.
                if (y > height * t) break;
                for (int i = 0; i < 8; i++) {
                    // Odd layers turn by 0.39 rad so their plates fall between those of the layer
                    // below.
                    float a = i * Mth.TWO_PI / 8f + (layer % 2) * 0.39f;
                    // Radius is largest at layer 5 (0.45k) and shrinks by 5 percent per layer away
                    // from it. Layer 0 gets 0.3375k, giving a bulged profile.
                    float r = 0.45f * k * (1f - Math.abs(layer - 5) * 0.05f);
                    geo.push().tr(Mth.cos(a) * r, y, Mth.sin(a) * r).ry(-a)
                            .box(-0.03f * k, 0, -0.18f * k, 0.03f * k, height / 11f, 0.18f * k).pop();
                }
            }
        });
        // A white ring rides at height * t, marking the current top of the shell.
        moveFxRenderer.emitCol(queue, pose, state, 0xFFFFFF, charge * fade * 0.6f, 1.2f,
                geo -> geo.ring(height * t, 0.3f * k, 0.6f * k, 24));
        AotKit.steam(moveFxRenderer, state, pose, queue, charge * fade * 0.4f, 68, 8, 0.6f * k, height, age);
    }

    private static void armoredChoke(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        float t = FxKit.ease(FxKit.out(age, 0f, 0.25f));
        float fade = BleachKit.fade(age, 0.55f);
        // The shake only starts after age 0.25, when the arms have finished closing, and
        // oscillates by plus or minus 0.06k.
        float shake = age > 0.25f ? 0.06f * Mth.sin(age * 50f) : 0;
        for (int side = -1; side <= 1; side += 2) {
            // side is reassigned by the loop, so the lambda below captures this effectively final
            // copy instead.
            float dir = side;
            // Each arm starts at x = plus or minus 2.2k and closes to plus or minus 0.8k as t
            // reaches 1. Its yaw loses the extra 0.3 rad of splay at the same time.
            float x = side * (2.2f - t * 1.4f + shake) * k, z = 0.2f * k;
            moveFxRenderer.emitCol(queue, pose, state, ARMOR_C, charge * fade, 1.04f, geo -> geo
                    .push().tr(x, 1f * k, z).ry(-dir * (Mth.HALF_PI + (1f - t) * 0.3f))
                    .tr(0, 0, -1.6f * k)
                    .draw(tox -> AotKit.titanArm(tox, 1.4f * k, 0.38f * k, true)).pop());
        }
        // Cracks and sparks appear only once the grip has closed.
        if (t >= 1f) {
            BleachKit.cracks(moveFxRenderer, state, pose, queue, charge * fade, 0x5A4A3A, 69, 8, 2f * k);
            BleachKit.sparks(moveFxRenderer, state, pose, queue, charge * fade, ARMOR_C, 70, 10,
                    FxKit.out(age, 0.25f, 0.4f), 1.6f * k);
        }
    }

    // ---- Titan Colossal -------------------------------------------------

    private static void colossalSteam(MoveFxRenderer moveFxRenderer,
            MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // t is used without easing, so the steam and rings widen at a steady rate over the first
        // 0.7 of age.
        float t = FxKit.out(age, 0f, 0.7f);
        float fade = BleachKit.fade(age, 0.6f);
        float height = 1.4f * k;
        // The steam radius grows from 0.48k at t = 0 to 1.68k at t = 1 across 46 puffs.
        AotKit.steam(moveFxRenderer, state, pose, queue, charge, 71, 46, 1.2f * k * (0.4f + t), height, age);
        moveFxRenderer.emitCol(queue, pose, state, 0xF0F0EC, charge * fade * 0.6f, 1.2f, geo -> {
            for (int ring = 0; ring < 3; ring++) {
                // Rings start 0.15 apart in phase and are clamped at full size. Ring 2 only
                // appears once t * 1.3 exceeds 0.3, about t = 0.23.
                float rt = Math.min(1f, t * 1.3f - ring * 0.15f);
                if (rt <= 0) continue;
                // sc scales the unit column's radius of 1 to 1.05 and its height of 0.4 + 0.25 *
                // ring together, from 0.3k up to 1.2k.
                geo.push().sc(k * (0.3f + rt * 0.9f)).column(0, 0.4f + ring * 0.25f, 1f, 1.05f, 32).pop();
            }
        });
        // A low disc glows under the steam and widens from 0.2k to 0.7k.
        moveFxRenderer.emitCol(queue, pose, state, 0xFF8A5A, charge * fade * 0.45f, 1.1f,
                geo -> geo.disc(0.1f, k * (0.2f + t * 0.5f), 32));
        BleachKit.shock(moveFxRenderer, state, pose, queue, charge, 0xF0F0EC, t, 1.8f * k, 0.2f);
        // The thin red column fades faster than the rest, on a 0.3 fade.
        moveFxRenderer.emitCol(queue, pose, state, 0xB8484A, charge * BleachKit.fade(age, 0.3f) * 0.6f, 1.05f,
                geo -> geo.push().tr(0, height * 0.5f, 0).column(0, height * 0.5f, 0.12f * k, 0.1f * k, 10).pop());
    }

    private static void colossalKick(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        float t = FxKit.ease(FxKit.out(age, 0f, 0.3f));
        float fade = BleachKit.fade(age, 0.5f);
        float hip = -1.3f * k;
        // The leg pitches from -0.9 to 0.4 rad. The column hangs down to -1.1k and the foot sits
        // at -1.2k below the pivot.
        moveFxRenderer.emitCol(queue, pose, state, 0xB8484A, charge * BleachKit.fade(age, 0.4f), 1.03f,
                geo -> geo.push().tr(0.2f * k, hip + 1.2f * k, -0.3f * k).rx(-0.9f + t * 1.3f)
                        .column(-1.1f * k, 0, 0.18f * k, 0.15f * k, 8)
                        .push().tr(0, -1.2f * k, 0).draw(tox -> AotKit.titanFoot(tox, 0.35f * k)).pop().pop());
        // p starts at age 0.25, after the kick lands, and drives the debris and the ring.
        float p = FxKit.out(age, 0.25f, 0.5f);
        moveFxRenderer.emitCol(queue, pose, state, 0x9A8E7A, charge * (1f - p), 1.04f, geo -> {
            Random r = FxKit.rnd(state, 72);
            // Each of the 26 chunks flies 2k to 6k forward times p. Its lateral spread widens by
            // up to 3 times, and it arcs by sin(p * pi) so it lands again at p = 1.
            for (int i = 0; i < 26; i++) {
                float x = (r.nextFloat() - 0.5f) * k, y = r.nextFloat() * 0.8f * k;
                float z = 0.6f * k + p * (2f + r.nextFloat() * 4f) * k;
                float sz = (0.04f + r.nextFloat() * 0.06f) * k;
                geo.push().tr(x * (1f + p * 2f), hip + y + Mth.sin(p * Mth.PI) * k * r.nextFloat(), z)
                        .rx(p * 6f + i).cbox(0, 0, 0, sz, sz * 0.7f, sz).pop();
            }
        });
        // The ring moves 3k forward while its radius opens to 1.2k.
        moveFxRenderer.emitCol(queue, pose, state, 0xC8B898, charge * fade * 0.5f, 1.08f, geo -> geo
                .push().tr(0, hip + 0.4f * k, 0.6f * k + p * 3f * k)
                .ringXY(p * 1.2f * k, p * 1.2f * k + 0.15f * k, 26).pop());
        AotKit.steam(moveFxRenderer, state, pose, queue, charge * fade * 0.4f, 73, 10, 0.4f * k, 1.2f * k, age);
    }

    private static void colossalBlast(MoveFxRenderer moveFxRenderer,
            MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // The bolt shows only while age is below 0.15. Its seed steps up every 0.05 of age, so it
        // redraws with seeds 74, 75 and 76 in turn and appears to flicker.
        if (age < 0.15f) {
            AotKit.titanBolt(moveFxRenderer, state, pose, queue, charge, 74 + (int) (age * 20f), 6f * k, 0.3f * k);
        }
        // p runs the blast from age 0.08 over 0.6.
        float p = FxKit.out(age, 0.08f, 0.6f);
        float fade = BleachKit.fade(age, 0.55f);
        AotKit.blast(moveFxRenderer, state, pose, queue, charge, p, 3.5f * k);
        moveFxRenderer.emitCol(queue, pose, state, 0x4A4642, charge * fade * 0.75f, 1.05f, geo -> {
            // The smoke column rises to 3.5k * p. The 18 cap spheres sit around its top, spread
            // 0.65k to 1.95k times p, forming the mushroom head.
            geo.column(0, 3.5f * k * p, 0.4f * k, 0.6f * k, 12);
            Random r = FxKit.rnd(state, 75);
            for (int i = 0; i < 18; i++) {
                float a = r.nextFloat() * Mth.TWO_PI, dist = (0.5f + r.nextFloat()) * 1.3f * k * p;
                geo.sphere(Mth.cos(a) * dist, 3.5f * k * p + r.nextFloat() * 0.6f * k, Mth.sin(a) * dist,
                        (0.4f + r.nextFloat() * 0.4f) * k * p, 6);
            }
        });
        // A glowing core sphere sits at the same top height as the column and grows with it.
        moveFxRenderer.emitCol(queue, pose, state, 0xFF7A2A, charge * fade * 0.7f, 1.2f,
                geo -> geo.sphere(0, 3.5f * k * p, 0, 0.8f * k * p, 9));
        BleachKit.shock(moveFxRenderer, state, pose, queue, charge, 0xFFE0B0, p, 9f * k, 0.2f);
        // Boulders are flung out over a radius of 8k and fade with the blast.
        AotKit.boulders(moveFxRenderer, state, pose, queue, charge * fade, 76, 20, p, 8f * k, 3f * k, 0.15f * k);
    }

    private static void colossalSweep(MoveFxRenderer moveFxRenderer,
            MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // t starts at age 0.05 and spans 0.35.
        float t = FxKit.ease(FxKit.out(age, 0.05f, 0.4f));
        float fade = BleachKit.fade(age, 0.55f);
        float hip = -1.3f * k, arm = 1.6f * k;
        // The arm yaws from -1.3 rad to 1.3 rad, a 2.6 rad sweep.
        float ang = -1.3f + t * 2.6f;
        moveFxRenderer.emitCol(queue, pose, state, 0xB8484A, charge * fade, 1.03f,
                geo -> geo.push().tr(0, hip + 0.9f * k, -0.3f * k).ry(ang)
                        .draw(tox -> AotKit.titanArm(tox, arm, 0.22f * k, false)).pop());
        // The crescent's end advances by t * 2.6, the same span as ang, so the trail spans the
        // arm's path swept so far.
        moveFxRenderer.emitCol(queue, pose, state, 0xF0E0D0, charge * fade * 0.6f, 1.15f, geo -> geo
                .push().tr(0, hip + 0.9f * k, -0.3f * k).rx(Mth.HALF_PI)
                .crescent(1.8f * k, 0.35f * k, 0.27079642f, 0.27079642f + t * 2.6f, 26).pop());
        moveFxRenderer.emitCol(queue, pose, state, 0xF0F0EC, charge * fade * 0.5f, 1.1f, geo -> {
            for (int i = 0; i < 10; i++) {
                // Puffs trail behind the arm at 0.15 rad steps.
                float a = ang - i * 0.15f;
                // Stops once a puff would lie before the sweep's start. At t = 0.1, ang is -1.04,
                // so only two puffs (at -1.04 and -1.19) are drawn.
                if (a < -1.3f) break;
                // Puffs sit on a circle of radius 1.7k around the shoulder point, just outside the
                // 1.6k arm. Each trailing puff is slightly higher and larger than the one before.
                geo.sphere(Mth.sin(a) * 1.7f * k, hip + 0.9f * k + i * 0.04f * k,
                        -0.3f * k + Mth.cos(a) * 1.7f * k, (0.12f + i * 0.03f) * k, 5);
            }
        });
        pose.pushPose();
        // The swarm is placed at hip height 1.2k ahead, and the push and pop keep that offset
        // local.
        pose.translate(0, hip, 1.2f * k);
        BleachKit.swarm(moveFxRenderer, state, pose, queue, charge * fade * 0.5f, 0x9A8A72, 77, 24, 0.1f, 2.4f * k, 4f, age, 0.1f * k);
        pose.popPose();
    }

    // ---- Titan Femea ----------------------------------------------------

    private static void femaleKick(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // The kick extends over only the first 0.16 of age, making it the fastest extension here.
        float t = FxKit.ease(FxKit.out(age, 0f, 0.16f));
        float fade = BleachKit.fade(age, 0.45f);
        // The leg grows to 2.8k, and the crystal box below is placed at its tip z = len.
        float len = t * 2.8f * k;
        moveFxRenderer.emitCol(queue, pose, state, 0xE8C0A8, charge * fade, 1.03f,
                geo -> geo.push().tr(0, -0.4f * k, 0).rx(Mth.HALF_PI)
                        .column(0, len, 0.18f * k, 0.14f * k, 8).pop());
        moveFxRenderer.emitCol(queue, pose, state, 0xC8F0FF, charge * fade, 1.15f,
                geo -> geo.push().tr(0, -0.4f * k, len)
                        .box(-0.18f * k, -0.18f * k, 0, 0.18f * k, 0.18f * k, 0.3f * k).pop());
        // The burst ring starts at age 0.14 and spans 0.3. It travels 1.5k beyond the tip while
        // opening to 1.2k, and fades as it goes.
        moveFxRenderer.emitCol(queue, pose, state, state.color, charge * (1f - FxKit.out(age, 0.14f, 0.3f)), 1.3f, geo -> {
            float p = FxKit.out(age, 0.14f, 0.3f);
            geo.push().tr(0, -0.4f * k, len + 0.3f * k + p * 1.5f * k)
                    .ringXY(p * 1.2f * k, p * 1.2f * k + 0.08f * k, 24).pop();
        });
        moveFxRenderer.emitCol(queue, pose, state, 0xFFFFFF, charge * fade * 0.5f, 1.1f, geo -> {
            // Five streaks run from x = -0.24k to 0.24k in 0.12k steps, and odd ones are raised
            // 0.1k to break up the edge. Each runs the full leg length.
            for (int i = 0; i < 5; i++)
                geo.line((i - 2) * 0.12f * k, -0.4f * k + (i % 2) * 0.1f * k, 0,
                        (i - 2) * 0.12f * k, -0.4f * k + (i % 2) * 0.1f * k, len, 0.015f * k);
        });
    }

    private static void crystalHardening(MoveFxRenderer moveFxRenderer,
            MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        float t = FxKit.ease(FxKit.out(age, 0f, 0.55f));
        float fade = BleachKit.fade(age, 0.7f);
        float height = 2f * k;
        // Two passes draw the same nine crystals. The outer pass is wider and blue, and the inner
        // one is 0.65 as thick and lighter, so it reads as a core inside the shell.
        for (int ring = 0; ring < 2; ring++) {
            int color = ring == 0 ? 0x8AD8F4 : 0xC8F0FF;
            // This local is effectively final, so the lambda can read it even though ring changes.
            float scl = ring == 0 ? 1f : 0.65f;
            moveFxRenderer.emitCol(queue, pose, state, color, charge * fade, ring == 0 ? 1.12f : 1.02f, geo -> {
                for (int i = 0; i < 9; i++) {
                    float a = i * Mth.TWO_PI / 9f, lean = 0.35f * t, r = 0.7f * k;
                    // Lengths cycle by i % 3 through 0.8, 0.92 and 1.04 times height * t, giving
                    // an uneven crown.
                    float len = height * t * (0.8f + (i % 3) * 0.12f);
                    geo.push().tr(Mth.cos(a) * r, 0, Mth.sin(a) * r).ry(-a).rz(lean)
                            .draw(tox -> AotKit.crystal(tox, len, 0.22f * k * scl)).pop();
                }
            });
        }
        // A white flash around age 0.45, with width 0.2 passed to FxKit.bump, sits in the middle
        // of the crystals.
        moveFxRenderer.emitCol(queue, pose, state, 0xFFFFFF, charge * FxKit.bump(age, 0.45f, 0.2f), 1.5f,
                geo -> geo.sphere(0, height * 0.6f, 0, 0.5f * k, 8));
    }

    private static void femaleScream(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        float height = 1.8f * k;
        float fade = BleachKit.fade(age, 0.65f);
        moveFxRenderer.emitCol(queue, pose, state, state.color, charge * fade * 0.6f, 1.2f, geo -> {
            for (int i = 0; i < 6; i++) {
                // Six rings loop twice per unit of age, a sixth of a cycle apart. Each ring
                // descends from height to 0.4 height as it expands to 14k. At t = 0.5 a ring is at
                // 1.08k with radius 7k.
                float t = (age * 2f + i / 6f) % 1f;
                float r = t * 14f * k;
                geo.ring(height * (1f - t * 0.6f), r, r + 0.12f * k * (1f - t), 40);
            }
        });
        // The summoned heads fade in on a phase starting at age 0.3 and spanning 0.2.
        moveFxRenderer.emitCol(queue, pose, state, 0xD8A08A, charge * FxKit.out(age, 0.3f, 0.2f) * fade, 1.03f, geo -> {
            Random r = FxKit.rnd(state, 78);
            for (int i = 0; i < 6; i++) {
                // All heads start 14k out and close in to 8k as the phase from 0.3 to 1.0
                // completes. Seed 78 sets their angles.
                float a = r.nextFloat() * Mth.TWO_PI, dist = (14f - FxKit.out(age, 0.3f, 0.7f) * 6f) * k;
                // Each head bobs by up to 0.2k, offset by index so they do not move in step.
                float bob = Mth.abs(Mth.sin(age * 30f + i)) * 0.2f * k;
                geo.push().tr(Mth.cos(a) * dist, 1.2f * k + bob, Mth.sin(a) * dist).ry(-a - Mth.HALF_PI)
                        .draw(tox -> AotKit.titanHead(tox, 0.25f * k, 0.2f, true))
                        .column(-1.2f * k, -0.25f * k, 0.2f * k, 0.15f * k, 6).pop();
            }
        });
    }

    private static void hardenedKnuckle(MoveFxRenderer moveFxRenderer,
            MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        // The jab completes in 0.12 of age, and the arm slides 1.3k forward from z = -2.4k.
        float t = FxKit.ease(FxKit.out(age, 0f, 0.12f));
        float fade = BleachKit.fade(age, 0.45f);
        float side = 0.4f * k;
        moveFxRenderer.emitCol(queue, pose, state, 0xE8C0A8, charge * fade, 1.03f,
                geo -> geo.push().tr(0.3f * k, 1.2f * k, -2.4f * k + t * 1.3f * k)
                        .draw(tox -> AotKit.titanArm(tox, 1f * k, side, false)).pop());
        moveFxRenderer.emitCol(queue, pose, state, 0xC8F0FF, charge * fade, 1.2f, geo -> {
            // The knuckle row sits at the arm start plus the 1k arm length plus 1.1 * side,
            // tracking the arm as it moves.
            geo.push().tr(0.3f * k, 1.2f * k, -2.4f * k + t * 1.3f * k + 1f * k + side * 1.1f);
            for (int i = 0; i < 4; i++) {
                // Four spikes sit at x = -0.56, -0.19, 0.18 and 0.55 times side across the
                // knuckles.
                float x = -side * 0.56f + i * side * 0.37f;
                geo.push().tr(x, side * 0.15f, 0).rx(Mth.HALF_PI)
                        .cone(side * 0.13f, side * 0.4f, 6).pop();
            }
            geo.pop();
        });
        // Crack lines and the shock appear only after the jab lands. p starts at age 0.12 and
        // spans 0.3.
        if (t >= 1f) {
            float p = FxKit.out(age, 0.12f, 0.3f);
            moveFxRenderer.emitCol(queue, pose, state, 0x8AD8F4, charge * (1f - p), 1.25f, geo -> {
                Random r = FxKit.rnd(state, 79);
                geo.push().tr(0.3f * k, 1.2f * k, 0);
                for (int i = 0; i < 9; i++) {
                    // Nine cracks of length 0.6 to 1.6 times p * k radiate in the x-y plane, at
                    // the fist's height.
                    float a = r.nextFloat() * Mth.TWO_PI, dist = (0.6f + r.nextFloat()) * p * k;
                    geo.line(0, 0, 0, Mth.cos(a) * dist, Mth.sin(a) * dist, 0.1f, 0.03f * k);
                }
                geo.pop();
            });
            BleachKit.shock(moveFxRenderer, state, pose, queue, charge, 0xC8F0FF, p, 2.4f * k, 0.1f);
        }
    }

    // ---- Titan Bestial --------------------------------------------------

    private static void rockBarrage(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        moveFxRenderer.emitCol(queue, pose, state, ROCK, charge, 1.03f, geo -> {
            Random r = FxKit.rnd(state, 80);
            for (int i = 0; i < 40; i++) {
                // The square root spreads landing points evenly over a disc of radius 5k instead
                // of bunching them near the center.
                float a = r.nextFloat() * Mth.TWO_PI, dist = (float) Math.sqrt(r.nextFloat()) * 5f * k;
                float x = Mth.cos(a) * dist, z = Mth.sin(a) * dist;
                // Each rock has its own launch delay of up to 0.3 and a flight of 0.18. Rocks
                // outside that window are skipped after all their draws, which keeps later rocks'
                // values unchanged.
                float p = FxKit.out(age, r.nextFloat() * 0.3f, 0.18f);
                float sz = (0.12f + r.nextFloat() * 0.25f) * k;
                if (p <= 0 || p >= 1) continue;
                // A rock flies from 10k up, 16k behind and at 0.4 of its lateral offset down to
                // its landing point. rx(p * 8 + i) tumbles it during the flight.
                geo.push().tr(Mth.lerp(p, x * 0.4f, x), Mth.lerp(p, 10f * k, 0.2f),
                                Mth.lerp(p, z - 16f * k, z)).rx(p * 8f + i)
                        .cbox(0, 0, 0, sz, sz * 0.8f, sz).pop();
            }
        });
        moveFxRenderer.emitCol(queue, pose, state, 0xB8A890, charge * BleachKit.fade(age, 0.5f) * 0.55f, 1.05f, geo -> {
            // Reusing seed 80 with four draws per index, as in the rock loop, gives each dust
            // cloud the same angle, distance and delay as its rock.
            Random r = FxKit.rnd(state, 80);
            for (int i = 0; i < 40; i++) {
                float a = r.nextFloat() * Mth.TWO_PI, dist = (float) Math.sqrt(r.nextFloat()) * 5f * k;
                float x = Mth.cos(a) * dist, z = Mth.sin(a) * dist;
                // The third draw is the rock's delay, so adding 0.18 starts the dust exactly as
                // that rock's flight ends. The dust then lasts 0.3.
                float p = FxKit.out(age, r.nextFloat() * 0.3f + 0.18f, 0.3f);
                // unused draw, advances the seeded sequence
                r.nextFloat();
                if (p <= 0 || p >= 1) continue;
                // Dust rises to 0.3k and grows from 0.2k to 0.7k over its window.
                geo.sphere(x, 0.3f * k * p, z, (0.2f + p * 0.5f) * k, 5);
            }
        });
        BleachKit.cracks(moveFxRenderer, state, pose, queue, charge * BleachKit.fade(age, 0.5f), 0x5A4A3A, 81, 14, 5f * k);
    }

    private static void fastball(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // wind swings the throwing arm in the first 0.2 of age, from -2.4 to 1.0 rad of pitch.
        float wind = FxKit.ease(FxKit.out(age, 0f, 0.2f));
        // travel is kept separate from d so the impact check can compare its value against 1. d
        // applies FxKit.ease to it for up to 30k of flight.
        float travel = FxKit.out(age, 0.2f, 0.3f);
        float d = FxKit.ease(travel) * 30f * k;
        moveFxRenderer.emitCol(queue, pose, state, FUR, charge * BleachKit.fade(age, 0.4f), 1.04f,
                geo -> geo.push().tr(0.5f * k, 0.2f * k, -0.3f * k).rx(-2.4f + wind * 3.4f)
                        .column(0, 1.8f * k, 0.2f * k, 0.15f * k, 8).pop());
        // The rock and its trail exist only after the wind-up ends at 0.2.
        if (age > 0.2f) {
            moveFxRenderer.emitCol(queue, pose, state, ROCK, charge, 1.04f,
                    geo -> geo.push().tr(0.4f * k, 0, d).rx(age * 30f)
                            .cbox(0, 0, 0, 0.35f * k, 0.3f * k, 0.33f * k).pop());
            // The trail is 8k long and clamped at z = 0, so it never extends back behind the
            // thrower.
            moveFxRenderer.emitCol(queue, pose, state, 0xFFFFFF, charge * 0.6f, 1.2f,
                    geo -> geo.line(0.4f * k, 0, Math.max(0, d - 8f * k), 0.4f * k, 0, d, 0.1f * k));
            // Once the rock arrives, the impact is translated to the landing point and lowered
            // 0.3k. Its phase starts at 0.5 and spans 0.4.
            if (travel >= 1f) {
                pose.pushPose();
                pose.translate(0.4f * k, -0.3f * k, d);
                impact(moveFxRenderer, state, pose, queue, charge, 82, FxKit.out(age, 0.5f, 0.4f), 3f * k);
                pose.popPose();
            }
        }
    }

    private static void beastScream(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        float fade = BleachKit.fade(age, 0.7f);
        float height = 2f * k;
        moveFxRenderer.emitCol(queue, pose, state, state.color, charge * fade * 0.55f, 1.2f, geo -> {
            for (int i = 0; i < 4; i++) {
                // Four rings loop 1.6 times per unit of age and sink from 2k to 0.4k as they
                // expand to 16k.
                float t = (age * 1.6f + i / 4f) % 1f;
                float r = t * 16f * k;
                geo.ring(height * (1f - t * 0.8f), r, r + 0.18f * k, 40);
            }
        });
        // The random source lives outside the lambdas, so the bolt layout is set by seed 83 and
        // the draw order below.
        Random r = FxKit.rnd(state, 83);
        for (int i = 0; i < 8; i++) {
            float a = r.nextFloat() * Mth.TWO_PI, dist = (4f + r.nextFloat() * 10f) * k;
            // Each bolt picks a start between 0.2 and 0.6 and shows for 0.12. The skip comes after
            // both position draws and the start draw, so later bolts keep their values.
            float t0 = 0.2f + r.nextFloat() * 0.4f;
            if (age < t0 || age > t0 + 0.12f) continue;
            pose.pushPose();
            pose.translate(Mth.cos(a) * dist, 0, Mth.sin(a) * dist);
            // Each bolt gets seed 84 + i, so the bolts differ in shape.
            AotKit.titanBolt(moveFxRenderer, state, pose, queue, charge, 84 + i, 5f * k, 0.12f * k);
            pose.popPose();
        }
        // A faint ground disc opens to 14k over the first half of age.
        moveFxRenderer.emitCol(queue, pose, state, 0xE8E0A0, charge * fade * 0.3f, 1.05f,
                geo -> geo.disc(0.15f, 14f * k * FxKit.out(age, 0f, 0.5f), 36));
    }

    private static void beastSwipe(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        float t = FxKit.ease(FxKit.out(age, 0f, 0.25f));
        float fade = BleachKit.fade(age, 0.5f);
        // The hand yaws from 1.2 rad to -1.2 rad over the swipe.
        moveFxRenderer.emitCol(queue, pose, state, FUR, charge * BleachKit.fade(age, 0.35f), 1.04f,
                geo -> geo.push().ry(1.2f - t * 2.4f).draw(tox -> AotKit.titanHand(tox, 0.5f * k, 0.4f)).pop());
        moveFxRenderer.emitCol(queue, pose, state, 0xF0E8D8, charge * fade, 1.25f, geo -> {
            for (int i = 0; i < 4; i++) {
                // Four claw arcs are stacked 0.18k apart, centered on the hand from -0.27k to
                // 0.27k. Their end angle decreases with t, matching the hand's rotation in the
                // negative direction.
                geo.push().tr(0, (i - 1.5f) * 0.18f * k, 0).rx(Mth.HALF_PI)
                        .crescent(1.8f * k, 0.08f * k, 2.7707963f, 2.7707963f - t * 2.4f, 18).pop();
            }
        });
        // Fur bits scatter around the swipe with the same fade as the claw arcs.
        BleachKit.swarm(moveFxRenderer, state, pose, queue, charge * fade * 0.5f, FUR, 85, 14, 0.4f, 2f * k, 3f, age, 0.06f * k);
    }

    // ---- Jaw ------------------------------------------------------------

    private static void jawBite(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        // t lowers and advances the jaw over the first 0.15 of age.
        float t = FxKit.ease(FxKit.out(age, 0f, 0.15f));
        // closeP is 1 minus the closing phase that starts at age 0.15 and spans 0.08, so it moves
        // away from 1 once the bite begins to shut.
        float closeP = 1f - FxKit.ease(FxKit.out(age, 0.15f, 0.08f));
        moveFxRenderer.emitCol(queue, pose, state, 0xF0ECE0, charge * BleachKit.fade(age, 0.5f), 1.06f,
                geo -> geo.push().tr(0, 1.8f * k - t * 0.9f * k, -1.2f * k + t * 0.4f).rx(0.5f)
                        .draw(tox -> AotKit.hardJaw(tox, 0.7f * k, closeP)).pop());
        // Sparks and blood are gated on the jaw having started to close, which ties them to the
        // bite instead of the approach.
        if (closeP < 1f) {
            float p = FxKit.out(age, 0.2f, 0.4f);
            BleachKit.sparks(moveFxRenderer, state, pose, queue, charge * (1f - p), 0xC8F0FF, 86, 16, p, 2.2f * k);
            BerserkKit.blood(moveFxRenderer, state, pose, queue, charge * 0.7f, 87, 10, p, 1.8f * k, 0.5f * k);
        }
    }

    private static void jawClaws(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        float t1 = FxKit.ease(FxKit.out(age, 0f, 0.14f));
        // The second hand starts 0.12 later than the first, giving a one-two slash.
        float t2 = FxKit.ease(FxKit.out(age, 0.12f, 0.14f));
        float fade = BleachKit.fade(age, 0.5f);
        for (int hand = 0; hand < 2; hand++) {
            float t = hand == 0 ? t1 : t2;
            float side = hand == 0 ? 0.7f : -0.7f;
            // A hand whose phase has not started draws no slash lines.
            if (t <= 0) continue;
            moveFxRenderer.emitCol(queue, pose, state, 0xF4F4F8, charge * fade, 1.3f, geo -> {
                // The opposite tilts of plus or minus 0.7 rad make the two slashes cross.
                geo.push().tr(0, 0, 1.4f * k).rz(side);
                for (int i = 0; i < 3; i++)
                    geo.line(-1.2f * k, (i - 1) * 0.2f * k, 0, -1.2f * k + t * 2.4f * k, (i - 1) * 0.2f * k, 0, 0.05f * k);
                geo.pop();
            });
        }
        moveFxRenderer.emitCol(queue, pose, state, 0xD8D8E0, charge * BleachKit.fade(age, 0.3f), 1.05f,
                geo -> geo.push().tr(0.3f * k, -0.2f * k, 0.6f * k).draw(tox -> AotKit.titanHand(tox, 0.3f * k, 0.7f)).pop());
    }

    private static void jawPounce(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        float t = FxKit.ease(FxKit.out(age, 0f, 0.4f));
        float fade = BleachKit.fade(age, 0.55f);
        for (int i = 0; i < 4; i++) {
            // Copies 1 to 3 lag the leader by 0.08 of progress each and form afterimages. Their
            // alpha falls to 0.35, 0.175 and about 0.117 of the leader's.
            float lt = Math.max(0, t - i * 0.08f);
            // The height arcs from -0.6k up to 1.9k at lt = 0.5 and back down to -0.6k, while fwd
            // covers 12k.
            float h = Mth.sin(lt * Mth.PI) * 2.5f * k - 0.6f * k;
            float fwd = lt * 12f * k;
            moveFxRenderer.emitCol(queue, pose, state, i == 0 ? FUR : 0xC8A888, charge * fade * (i == 0 ? 1f : 0.35f / i), 1.06f,
                    geo -> geo.push().tr(0, h, fwd).rx(-0.3f + lt * 0.6f).sc(0.8f * k)
                            .draw(tox -> FxKit.beast(tox, Mth.sin(lt * 20f) * 0.5f, 0.6f)).pop());
        }
        // The landing shock sits at y = -0.6k, the pounce's final height. Its phase starts at 0.4
        // and spans 0.4.
        if (t >= 1f) BleachKit.shock(moveFxRenderer, state, pose, queue, charge, 0x8A7A62, FxKit.out(age, 0.4f, 0.4f), 2.4f * k, -0.6f * k);
    }

    private static void jawFrenzy(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        float fade = BleachKit.fade(age, 0.7f);
        float height = 2f * k;
        BerserkKit.flames(moveFxRenderer, state, pose, queue, charge * fade * 0.8f, 88, 14, 0.6f * k, height, age);
        // Two small red spheres 0.24k apart at 0.85 height sit at eye level over the flames.
        moveFxRenderer.emitCol(queue, pose, state, 0xFF2A1A, charge * fade, 1.6f, geo -> {
            geo.sphere(-0.12f * k, height * 0.85f, 0.35f * k, 0.06f * k, 5);
            geo.sphere(0.12f * k, height * 0.85f, 0.35f * k, 0.06f * k, 5);
        });
        AotKit.steam(moveFxRenderer, state, pose, queue, charge * fade * 0.5f, 89, 12, 0.6f * k, height, age);
        // The red shock widens to 3k over the first 0.4 of age.
        BleachKit.shock(moveFxRenderer, state, pose, queue, charge * fade, 0xE83A2A, FxKit.out(age, 0f, 0.4f), 3f * k, 0.1f);
    }

    // ---- Titan Carroca --------------------------------------------------

    private static void cartGuns(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        float fade = BleachKit.fade(age, 0.75f);
        moveFxRenderer.emitCol(queue, pose, state, 0x3A3A42, charge * fade, 1.02f, geo -> {
            // The outer push places the gun body, and each barrel pushes and pops inside it. The
            // final pop closes the body transform.
            geo.push().tr(0, 0.2f * k, -0.2f * k).box(-0.25f * k, -0.1f * k, -0.25f * k, 0.25f * k, 0.15f * k, 0.2f * k);
            for (int side = -1; side <= 1; side += 2)
                geo.push().tr(side * 0.1f * k, 0.05f * k, 0.2f * k).tube(0, 0.6f * k, 0.03f * k, 0.03f * k, 6).pop();
            geo.pop();
        });
        // Twelve tracers start 0.05 apart, the last at 0.55, and each lives for 0.12. Tracers
        // outside their window are skipped.
        for (int i = 0; i < 12; i++) {
            float t = FxKit.out(age, i * 0.05f, 0.12f);
            if (t <= 0 || t >= 1) continue;
            // Each tracer is a 3k segment ending at t * 24k. Alternate tracers come from barrels
            // at plus or minus 0.1k and drift sideways by up to 0.4k with sin(i * 1.7).
            AotKit.tracer(moveFxRenderer, state, pose, queue, charge, ((i % 2) == 0 ? -0.1f : 0.1f) * k + Mth.sin(i * 1.7f) * t * 0.4f * k, 0.25f * k, t * 24f * k - 3f * k, t * 24f * k);
        }
        pose.pushPose();
        pose.translate(0, 0.25f * k, 0.85f * k);
        // The muzzle flash pulses with sin(age * 160) between 0 and full and is cut to zero from
        // age 0.65 on.
        AotKit.muzzle(moveFxRenderer, state, pose, queue, charge * (0.5f + 0.5f * Mth.sin(age * 160f)) * (age < 0.65f ? 1 : 0), 0.6f * k);
        pose.popPose();
        moveFxRenderer.emitCol(queue, pose, state, 0xD8B048, charge * fade, 1.05f, geo -> {
            for (int i = 0; i < 8; i++) {
                // Eight casings cycle three times per unit of age. Each drops by t * t * 1.2k
                // while moving 0.4k sideways and spinning.
                float t = (age * 3f + i / 8f) % 1f;
                geo.push().tr(0.3f * k + t * 0.4f * k, 0.2f * k - t * t * 1.2f * k, -0.1f * k).rz(t * 12f)
                        .box(-0.015f * k, -0.04f * k, -0.015f * k, 0.015f * k, 0.04f * k, 0.015f * k).pop();
            }
        });
    }

    private static void cartCharge(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // The beast charges up to 12k over the first half of age.
        float d = FxKit.ease(FxKit.out(age, 0f, 0.5f)) * 12f * k;
        float fade = BleachKit.fade(age, 0.6f);
        moveFxRenderer.emitCol(queue, pose, state, 0xA88A6A, charge * fade, 1.04f,
                geo -> geo.push().tr(0, -0.6f * k, d).sc(1.1f * k)
                        .draw(tox -> FxKit.beast(tox, Mth.sin(age * 40f) * 0.6f, 0.4f)).pop());
        moveFxRenderer.emitCol(queue, pose, state, 0xB8A890, charge * fade * 0.55f, 1.05f, geo -> {
            Random r = FxKit.rnd(state, 90);
            for (int i = 0; i < 16; i++) {
                // z places each dust puff along the path at d * (1 - z). Puffs near the start (z
                // near 1) are larger and higher, so the trail swells behind the runner.
                float z = r.nextFloat(), sz = (0.15f + z * 0.4f) * k;
                geo.sphere((r.nextFloat() - 0.5f) * k, -0.9f * k + z * 0.5f * k, d * (1f - z), sz, 5);
            }
        });
        // age * 4 % 1 restarts the hoof shock four times per unit of age.
        BleachKit.shock(moveFxRenderer, state, pose, queue, charge * fade, 0x8A7A62, age * 4f % 1f, 1.2f * k, -1f * k);
    }

    private static void cartEndurance(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        float fade = BleachKit.fade(age, 0.75f);
        moveFxRenderer.emitCol(queue, pose, state, state.color, charge * fade * 0.6f, 1.15f, geo -> {
            for (int i = 0; i < 3; i++) {
                // Three floor rings expand to 3k in a loop 1.2 times per unit of age, a third of a
                // cycle apart.
                float t = (age * 1.2f + i / 3f) % 1f;
                geo.ring(0.1f, t * 3f * k, t * 3f * k + 0.1f * k, 32);
            }
        });
        moveFxRenderer.emitCol(queue, pose, state, 0xF0F0EC, charge * fade * 0.5f, 1.1f, geo -> {
            for (int i = 0; i < 3; i++) {
                float t = (age * 2f + i / 3f) % 1f;
                // Three breath puffs drift up 0.3k and forward 0.8k while growing, each cycle
                // twice per unit of age.
                geo.sphere(0, 0.7f * k + t * 0.3f * k, 1.1f * k + t * 0.8f * k, (0.08f + t * 0.2f) * k, 5);
            }
        });
        // Non-uniform scaling of a unit sphere gives a flattened shell 1.2k wide, 0.6k tall and
        // 1.6k long.
        moveFxRenderer.emitCol(queue, pose, state, 0x8AE89A, charge * fade * 0.35f, 1.2f,
                geo -> geo.push().tr(0, 0.5f * k, 0).sc(1.2f * k, 0.6f * k, 1.6f * k).sphere(0, 0, 0, 1, 8).pop());
    }

    private static void cartCannon(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // recoil is a short pulse at the start, with width 0.15, that nudges the barrel back 0.3k.
        float recoil = FxKit.bump(age, 0f, 0.15f);
        float shot = FxKit.out(age, 0.05f, 0.25f);
        // shot starts at age 0.05 and spans 0.25, carrying the shell up to 40k.
        float d = FxKit.ease(shot) * 40f * k;
        moveFxRenderer.emitCol(queue, pose, state, 0x3A3A42, charge * BleachKit.fade(age, 0.5f), 1.02f, geo -> geo
                .push().tr(0, 0.3f * k, -recoil * 0.3f * k).tube(-0.4f * k, 1.2f * k, 0.09f * k, 0.08f * k, 8)
                .push().tr(0, 0, -0.4f * k).box(-0.2f * k, -0.15f * k, -0.2f * k, 0.2f * k, 0.15f * k, 0.2f * k).pop().pop());
        pose.pushPose();
        pose.translate(0, 0.3f * k, 1.25f * k);
        AotKit.muzzle(moveFxRenderer, state, pose, queue, charge * FxKit.bump(age, 0f, 0.12f), 1.4f * k);
        pose.popPose();
        // While the shell is in flight a 6k tracer line is drawn, clamped so it never starts
        // behind the muzzle at 1.2k. After arrival the explosion is drawn at the landing point.
        if (shot < 1f) {
            moveFxRenderer.emitCol(queue, pose, state, 0xFFE8A0, charge, 1.4f,
                    geo -> geo.line(0, 0.3f * k, Math.max(1.2f * k, d - 6f * k), 0, 0.3f * k, d, 0.06f * k));
        } else {
            pose.pushPose();
            pose.translate(0, -0.6f * k, d);
            // The explosion phase starts at age 0.3 and spans 0.5, with radius 2.6k.
            AotKit.explosion(moveFxRenderer, state, pose, queue, charge, 91, FxKit.out(age, 0.3f, 0.5f), 2.6f * k);
            pose.popPose();
        }
        // The muzzle smoke drifts k forward and grows from 0.2k to 0.6k as the shot travels.
        moveFxRenderer.emitCol(queue, pose, state, 0x4A4642, charge * BleachKit.fade(age, 0.4f) * 0.5f, 1.05f,
                geo -> geo.sphere(0, 0.4f * k, 1.4f * k + shot * k, (0.2f + shot * 0.4f) * k, 6));
    }

    // ---- Titan Martelo de Guerra ----------------------------------------

    private static void warHammer(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        // swing grows the hammer over the first 0.2 of age, then crash brings it down over the
        // next 0.15.
        float swing = FxKit.ease(FxKit.out(age, 0f, 0.2f));
        float crash = FxKit.ease(FxKit.out(age, 0.2f, 0.15f));
        float fade = BleachKit.fade(age, 0.5f);
        // Two passes draw a wider blue outer hammer and a HAMMER-colored core at 0.8 scale, in the
        // same pose.
        for (int i = 0; i < 2; i++) {
            int color = i == 0 ? 0x8AD8F4 : HAMMER;
            float s = i == 0 ? 1f : 0.8f;
            // The handle reaches 3k and the head grows to its full box as swing reaches 1. The
            // pitch then falls from -2.4 to -0.1 rad during the crash.
            moveFxRenderer.emitCol(queue, pose, state, color, charge * fade, i == 0 ? 1.1f : 1.02f,
                    geo -> geo.push().tr(0, 0, -2.2f * k).rx(-2.4f + crash * 2.3f)
                            .column(0, 3f * k * swing, 0.1f * k * s, 0.1f * k * s, 6)
                            .push().tr(0, 3f * k * swing, 0)
                            .cbox(0, 0, 0, 0.9f * k * swing * s, 0.55f * k * swing * s, 0.55f * k * swing * s).pop().pop());
        }
        // Only after the hammer lands do the impact (radius 5k) and the crystal field appear. p
        // starts at age 0.35 and spans 0.45.
        if (crash >= 1f) {
            float p = FxKit.out(age, 0.35f, 0.45f);
            impact(moveFxRenderer, state, pose, queue, charge, 92, p, 5f * k);
            // The field's growth uses min(1, p * 3), so it is fully grown by p = 1/3 while the
            // impact keeps spreading.
            AotKit.crystalField(moveFxRenderer, state, pose, queue, charge * (1f - p * 0.5f), 93, 8, 1.6f * k, 0.9f * k, FxKit.ease(Math.min(1f, p * 3f)));
        }
    }

    private static void hardenedSpikes(MoveFxRenderer moveFxRenderer,
            MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        float fade = BleachKit.fade(age, 0.65f);
        // Four rings of spikes erupt 0.08 apart, with radii k, 2.4k, 3.8k and 5.2k.
        for (int ring = 0; ring < 4; ring++) {
            float t = FxKit.ease(FxKit.out(age, ring * 0.08f, 0.12f));
            if (t <= 0) continue;
            // These per-ring locals are effectively final and can be read by the lambda, while
            // ring itself is reassigned.
            int seed = 94 + ring;
            // Outer rings hold more spikes (6, 10, 14 and 18), so their spacing stays comparable
            // as the radius grows.
            int count = 6 + ring * 4;
            float r = (1f + ring * 1.4f) * k;
            moveFxRenderer.emitCol(queue, pose, state, (ring % 2 == 0) ? 0xC8F0FF : HAMMER, charge * fade, 1.08f, geo -> {
                Random rnd = FxKit.rnd(state, seed);
                for (int i = 0; i < count; i++) {
                    // Even spacing is jittered by up to 0.3 rad so the rings look uneven.
                    float a = i * Mth.TWO_PI / count + rnd.nextFloat() * 0.3f;
                    float len = (0.8f + rnd.nextFloat() * 0.8f) * k * t;
                    // The tilt is derived from the spike's own angle, leaning each spike by up to
                    // 0.35 rad.
                    geo.push().tr(Mth.cos(a) * r, 0, Mth.sin(a) * r).rz(Mth.cos(a) * 0.35f)
                            .rx(-Mth.sin(a) * 0.35f)
                            .draw(tox -> AotKit.crystal(tox, len, 0.14f * k)).pop();
                }
            });
        }
        // Blue cracks spread to 6k under the spikes.
        BleachKit.cracks(moveFxRenderer, state, pose, queue, charge * fade, 0x8AD8F4, 98, 10, 6f * k);
    }

    private static void crystalPike(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // The pike grows during the first 0.2 of age and then flies over the next 0.3, up to 22k.
        float grow = FxKit.ease(FxKit.out(age, 0f, 0.2f));
        float fly = FxKit.out(age, 0.2f, 0.3f);
        float d = FxKit.ease(fly) * 22f * k;
        moveFxRenderer.emitCol(queue, pose, state, HAMMER, charge * BleachKit.fade(age, 0.6f), 1.1f,
                geo -> geo.push().tr(0.3f * k, 0, d).rx(Mth.HALF_PI)
                        .draw(tox -> AotKit.crystal(tox, 2.4f * k * grow, 0.07f * k)).pop());
        // A 3k trail follows the pike, clamped at z = 0 so it stays ahead of the origin.
        moveFxRenderer.emitCol(queue, pose, state, 0x8AD8F4, charge * BleachKit.fade(age, 0.6f) * 0.5f, 1.2f,
                geo -> geo.line(0.3f * k, 0, Math.max(0, d - 3f * k), 0.3f * k, 0, d, 0.03f * k));
        if (fly >= 1f) {
            pose.pushPose();
            // The sparks are placed 2.4k beyond d, at the pike's tip when fully grown. Their phase
            // starts at 0.5 and spans 0.3.
            pose.translate(0.3f * k, 0, d + 2.4f * k);
            BleachKit.sparks(moveFxRenderer, state, pose, queue, charge, 0xC8F0FF, 99, 16, FxKit.out(age, 0.5f, 0.3f), 1.8f * k);
            pose.popPose();
        }
    }

    private static void crystalCrossbow(MoveFxRenderer moveFxRenderer,
            MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        // Three overlapping phases run the shot. build forms the bow by 0.25, pull draws the
        // string from 0.15 over 0.2, and fly starts at 0.38.
        float build = FxKit.ease(FxKit.out(age, 0f, 0.25f));
        float pull = FxKit.ease(FxKit.out(age, 0.15f, 0.2f));
        float fly = FxKit.out(age, 0.38f, 0.25f);
        float fade = BleachKit.fade(age, 0.65f);
        // The string is drawn back by up to 0.5k and snaps to 0 as soon as the bolt starts flying.
        float draw = fly > 0 ? 0 : pull * 0.5f * k;
        moveFxRenderer.emitCol(queue, pose, state, HAMMER, charge * fade, 1.08f, geo -> {
            geo.box(-0.05f * k, -0.05f * k, -0.6f * k * build, 0.05f * k, 0.05f * k, 0.8f * k * build);
            // The bow's arc grows with build at the front of the stock.
            geo.push().tr(0, 0, 0.7f * k).rx(Mth.HALF_PI)
                    .crescent(1.1f * k * build, 0.12f * k, 0.5f, 2.6415927f, 14).pop();
        });
        moveFxRenderer.emitCol(queue, pose, state, 0x8AD8F4, charge * fade, 1.15f, geo -> {
            float g = 1.1f * k * build;
            float armX = Mth.cos(0.5f) * 1.1f * k * build;
            // armX and armZ0 place the string's anchors relative to the bow arc's radius g, so the
            // anchors follow the arc as build grows.
            float armZ0 = 0.7f * k + Mth.sin(0.5f) * 1.1f * k * build - g * 0.48f;
            // Both string halves meet at the nock, 0.7k minus draw, so pulling moves the V back.
            geo.line(-armX, 0, armZ0, 0, 0, 0.7f * k - draw, 0.015f * k)
                    .line(armX, 0, armZ0, 0, 0, 0.7f * k - draw, 0.015f * k);
        });
        // flyD stays at 0 before release, which holds the bolt at the nock while it follows the
        // string.
        float flyD = fly > 0 ? FxKit.ease(fly) * 34f * k : 0;
        moveFxRenderer.emitCol(queue, pose, state, 0xC8F0FF, charge * fade, 1.2f,
                geo -> geo.push().tr(0, 0, 0.7f * k - draw + flyD).rx(Mth.HALF_PI)
                        .draw(tox -> AotKit.crystal(tox, 1f * k, 0.05f * k)).pop());
        if (fly >= 1f) {
            pose.pushPose();
            pose.translate(0, 0, flyD);
            // The impact phase starts at age 0.63, right after the 0.25 flight that began at 0.38
            // ends.
            impact(moveFxRenderer, state, pose, queue, charge, 100, FxKit.out(age, 0.63f, 0.35f), 2.5f * k);
            pose.popPose();
        }
    }

    // ---- Final / linhagem ----------------------------------------------

    private static void coordinate(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        float t = FxKit.ease(FxKit.out(age, 0f, 0.5f));
        float fade = BleachKit.fade(age, 0.7f);
        // The central column grows to 6k over the first half of age, and the branches below scale
        // with it.
        float height = 6f * k * t;
        moveFxRenderer.emitCol(queue, pose, state, PATHS, charge * fade, 1.3f, geo -> {
            geo.column(0, height, 0.06f * k, 0.03f * k, 6);
            Random r = FxKit.rnd(state, 101);
            for (int i = 0; i < 26; i++) {
                // Branches start in the upper 60 percent of the column.
                float y = height * (0.4f + r.nextFloat() * 0.6f);
                float a = r.nextFloat() * Mth.TWO_PI, dist = (0.6f + r.nextFloat() * 1.6f) * k * t;
                float x = Mth.cos(a) * dist, z = Mth.sin(a) * dist;
                // Each branch has two segments. The first rises 0.6 of its reach, and the second
                // continues 1.4 times further out with a thinner line.
                geo.line(0, y, 0, x, y + dist * 0.6f, z, 0.02f * k);
                geo.line(x, y + dist * 0.6f, z, x * 1.4f + 0.3f * k, y + dist * 0.6f + 0.3f * dist, z * 1.4f, 0.012f * k);
            }
        });
        moveFxRenderer.emitCol(queue, pose, state, 0xE8E8FF, charge * fade * 0.4f, 1.1f, geo -> {
            Random r = FxKit.rnd(state, 102);
            for (int i = 0; i < 30; i++) {
                // Adding age to a fixed random offset, modulo 1, makes each mote climb the column
                // and wrap, with seed 102 keeping the offsets.
                float z = (age + r.nextFloat()) % 1f;
                geo.sphere((r.nextFloat() - 0.5f) * 4f * k, z * height, (r.nextFloat() - 0.5f) * 4f * k, 0.04f * k, 4);
            }
        });
        // The seal turns with age * 2 under the column.
        BleachKit.seal(moveFxRenderer, state, pose, queue, charge * fade, PATHS, 3f * k, 0.1f, age * 2f, 12);
    }

    private static void rumbling(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        float fade = BleachKit.fade(age, 0.8f);
        // The marching front moves forward 16k per unit of age.
        float row = age * 16f * k;
        for (int lane = 0; lane < 3; lane++) {
            // lane is reassigned by the loop, so the lambda reads this copy.
            int ln = lane;
            moveFxRenderer.emitCol(queue, pose, state, ln == 1 ? 0xB8484A : 0xC8A898, charge * fade, 1.03f, geo -> {
                for (int i = -3; i <= 3; i++) {
                    // Each lane holds seven feet from -6.6k to 6.6k. The middle lane shifts 1.1k
                    // sideways so its feet sit between the outer lanes'.
                    float x = i * 2.2f * k + (ln % 2) * 1.1f * k;
                    // Each foot has its own stomp height from the index and lane offsets, so the
                    // row does not move in lockstep.
                    float upV = Mth.abs(Mth.sin(age * 9f + i * 1.3f + ln));
                    // Lanes trail 3.2k behind one another, and odd-indexed feet sit another 0.6k
                    // forward.
                    float z = row - ln * 3.2f * k + (i % 2) * 0.6f * k;
                    geo.push().tr(x, upV * 0.9f * k, z).draw(tox -> AotKit.titanFoot(tox, 0.7f * k)).pop();
                }
            });
        }
        AotKit.steam(moveFxRenderer, state, pose, queue, charge * fade * 0.6f, 103, 30, 6f * k, 3f * k, age);
        moveFxRenderer.emitCol(queue, pose, state, 0xB8A890, charge * fade * 0.5f, 1.04f, geo -> {
            Random r = FxKit.rnd(state, 104);
            for (int i = 0; i < 24; i++) {
                float x = (r.nextFloat() - 0.5f) * 16f * k, y = r.nextFloat() * 1.5f * k;
                // Dust is kicked up 2k to 4k ahead of the leading row.
                float z = row + 2f * k + r.nextFloat() * 2f * k;
                geo.sphere(x, y, z, (0.4f + r.nextFloat() * 0.6f) * k, 5);
            }
        });
        for (int i = 0; i < 4; i++) {
            // Four shocks offset by a quarter phase loop three times per unit of age, so a new
            // ring starts every twelfth of a unit.
            BleachKit.shock(moveFxRenderer, state, pose, queue, charge * fade, 0x8A7A62, (age * 3f + i / 4f) % 1f, 10f * k, 0.1f);
        }
    }

    private static void founderRoar(MoveFxRenderer moveFxRenderer, MoveFxRenderer.State state,
            PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        float fade = BleachKit.fade(age, 0.65f);
        float height = 3f * k;
        moveFxRenderer.emitCol(queue, pose, state, 0xF0E8D8, charge * BleachKit.fade(age, 0.5f), 1.03f,
                geo -> {
                    // Ten stacked boxes rise to 3k, each carrying a backward-tilted cone, forming
                    // a ridged column behind the origin.
                    for (int i = 0; i < 10; i++)
                        geo.push().tr(0, i * height / 10f, -0.8f * k)
                                .cbox(0, 0, 0, 0.18f * k, 0.1f * k, 0.18f * k)
                                .push().tr(0, 0, -0.18f * k).rx(-0.9f).cone(0.05f * k, 0.4f * k, 4).pop().pop();
                });
        moveFxRenderer.emitCol(queue, pose, state, PATHS, charge * fade * 0.6f, 1.25f, geo -> {
            for (int i = 0; i < 5; i++) {
                // Five phase-offset waves each draw two rings. One climbs the column while
                // widening by 1.5k, and one spreads across the ground to 18k.
                float t = (age * 2f + i / 5f) % 1f;
                geo.ring(height * t, 0.5f * k + t * 1.5f * k, 0.6f * k + t * 1.5f * k, 30);
                geo.ring(0.1f, t * 18f * k, t * 18f * k + 0.2f * k, 40);
            }
        });
        AotKit.steam(moveFxRenderer, state, pose, queue, charge * fade * 0.4f, 105, 14, 1.2f * k, height, age);
    }

    private static void pathsHardening(MoveFxRenderer moveFxRenderer,
            MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector queue, float age, float charge, float k) {
        MoveFxRenderer.face(pose, state);
        // The crystals start growing at age 0.1 and finish 0.45 later.
        float t = FxKit.ease(FxKit.out(age, 0.1f, 0.45f));
        float fade = BleachKit.fade(age, 0.7f);
        // Falling motes dim to 40 percent as the crystals grow, handing the focus over to them.
        moveFxRenderer.emitCol(queue, pose, state, ARMOR_C, charge * fade * (1f - t * 0.6f), 1.08f, geo -> {
            Random r = FxKit.rnd(state, 106);
            for (int i = 0; i < 40; i++) {
                float a = r.nextFloat() * Mth.TWO_PI, dist = (1f + r.nextFloat() * 3f) * k;
                // Each mote falls 5k and wraps twice per unit of age, with its offset taken from
                // seed 106.
                float fall = (age * 2f + r.nextFloat()) % 1f;
                geo.sphere(Mth.cos(a) * dist, (1f - fall) * 5f * k, Mth.sin(a) * dist, 0.04f * k, 4);
            }
        });
        // Two passes draw the same ring of crystals, a blue outer layer and a PATHS core at 0.75
        // thickness.
        for (int layer = 0; layer < 2; layer++) {
            int color = layer == 0 ? 0x8AD8F4 : PATHS;
            float s = layer == 0 ? 1f : 0.75f;
            moveFxRenderer.emitCol(queue, pose, state, color, charge * fade, layer == 0 ? 1.1f : 1.02f, geo -> {
                for (int i = 0; i < 12; i++) {
                    float a = i * Mth.TWO_PI / 12f, r = 3.2f * k;
                    // Twelve crystals stand 3.2k out, with lengths cycling through 2k, 2.8k and
                    // 3.6k times t.
                    float len = (2f + (i % 3) * 0.8f) * k * t;
                    geo.push().tr(Mth.cos(a) * r, 0, Mth.sin(a) * r)
                            .draw(tox -> AotKit.crystal(tox, len, 0.4f * k * s)).pop();
                }
            });
        }
        // The shock shares the crystals' start at 0.1 but runs over 0.5, reaching 5k.
        BleachKit.shock(moveFxRenderer, state, pose, queue, charge, PATHS, FxKit.out(age, 0.1f, 0.5f), 5f * k, 0.1f);
    }
}
