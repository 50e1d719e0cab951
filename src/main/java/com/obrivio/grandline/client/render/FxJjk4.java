/*
 * Draws the visual effects for a set of move kinds by turning a clip's progress into animated
 * geometry. draw() reads runtime.size as a common scale, switches on runtime.kind and hands every
 * argument to one private drawing method, returning false for kinds it does not list. Each drawing
 * method derives progress and fade values from clipT through FxKit and BleachKit. It multiplies
 * those into clipAlpha and submits shapes through renderer.emitCol lambdas that build on a
 * push/pop stack builder, or it delegates to the shared BleachKit, AotKit and JjkKit effects. Some
 * methods first reorient the shared renderStack with MoveFxRenderer.face, and a few bracket their
 * emits with pushPose/popPose. Looping motion comes from runtime.age, and scattered placements
 * come from FxKit.rnd with a fixed seed number per method.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Every member is static, and the private constructor keeps the class from being instantiated, so
 * the package-private draw() is the way in.
 */
final class FxJjk4 {
    private FxJjk4() {
    }

    /**
     * clipT is handed unchanged to the chosen method, which turns it into its own progress
     * windows; clipAlpha is the clip's overall opacity and is multiplied into every alpha that
     * method emits. Returns true once a listed kind has been drawn, and false with nothing
     * submitted for any other kind.
     */
    static boolean draw(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha) {
        // Every method sizes distances, radii and lengths by range, so doubling runtime.size
        // doubles most of an effect's reach, while fixed offsets such as the 1.2 chest height stay
        // where they are.
        float range = runtime.size;
        switch (runtime.kind) {
            case NULLIFY_THRUST -> nullifyThrust(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SPEAR_CHAIN_SWING -> spearChainSwing(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SPEAR_HURL -> spearHurl(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SPEAR_FLURRY -> spearFlurry(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CLOUD_SMASH -> cloudSmash(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CLOUD_SPIN -> cloudSpin(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CLOUD_LASH -> cloudLash(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CLOUD_BARRAGE -> cloudBarrage(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SOUL_SPLIT -> soulSplit(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SOUL_SPLIT_DRAW -> soulSplitDraw(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SOUL_SPLIT_FLURRY -> soulSplitFlurry(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CHAIN_LASH -> chainLash(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CHAIN_BIND -> chainBind(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CHAIN_WHIRL -> chainWhirl(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case ROPE_LASH -> ropeLash(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case ROPE_DANCE -> ropeDance(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case ROPE_UNRAVEL -> ropeUnravel(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case DRAGON_BONE_SLASH -> dragonBoneSlash(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case DRAGON_BONE_RELEASE -> dragonBoneRelease(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case DRAGON_BONE_THRUST -> dragonBoneThrust(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case KAMUTOKE_BOLT -> kamutokeBolt(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case KAMUTOKE_STORM -> kamutokeStorm(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case KAMUTOKE_ARC -> kamutokeArc(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case DEMON_STAB -> demonStab(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case DEMON_SLASH -> demonSlash(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case DEMON_THROW -> demonThrow(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case NAGINATA_SWEEP -> naginataSweep(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case NAGINATA_THRUST -> naginataThrust(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case NAGINATA_VAULT -> naginataVault(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case KATANA_CE_SLASH -> katanaSlash(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case KATANA_DRAW -> katanaDraw(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case KATANA_RUSH -> katanaRush(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            // Both revolver kinds share revolver(): one shot with 0.3 spacing, or six staggered
            // shots with 0.15 spacing; that method shows how the count and spacing become timing
            // and drift.
            case REVOLVER_SHOT -> revolver(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range, 1, 0.3f);
            case REVOLVER_FANNING -> revolver(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range, 6, 0.15f);
            case SEVENTH_ROUND -> seventhRound(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case BROOM_WIND_BLADE -> broomBlade(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case BROOM_FLIGHT -> broomFlight(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case BROOM_GUST -> broomGust(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            // Both draw-cut kinds share batto() and differ only in the cut line's colour and the
            // reach factor, 1.0 or 0.7, which scales the flash arc radius and the cut length.
            case NEW_SHADOW_BATTO -> batto(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range, 0xE8E8F0, 1.0f);
            case MIWA_BATTO -> batto(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range, 0x8AB8E8, 0.7f);
            case NEW_SHADOW_SIMPLE_DOMAIN -> newShadowDomain(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case NEW_SHADOW_EVENING_MOON -> eveningMoon(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            // This kind is drawn by FxJjk1.blackFlash, which takes one extra 1.2 argument, rather
            // than by a method of this class.
            case BLACK_FLASH -> FxJjk1.blackFlash(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range, 1.2f);
            case DIVERGENT_FIST -> divergentFist(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case MANJI_KICK -> manjiKick(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case GORILLA_DRUMMING_BEAT -> drumming(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case PANDA_SLAM -> pandaSlam(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SOLO_FORBIDDEN_AREA -> solo(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CE_GUITAR -> guitar(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case MOON_DREGS -> moonDregs(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case WING_KING -> wingKing(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case ROT_TECHNIQUE -> rot(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CURSED_CORPSE -> cursedCorpse(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case RCT_HEAL -> rctHeal(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CURSE_CLAW -> curseClaw(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case FLY_HEAD_SWARM -> flySwarm(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case FINGER_BEARER_SMASH -> fingerBearer(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case COFFIN_TRAP -> coffin(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case BIG_SCISSORS -> scissors(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SWORD_OF_EXTERMINATION -> extermination(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case ADAPTATION -> adaptation(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case RIKA_GRASP -> rikaGrasp(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case COMEDIAN -> comedian(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case HEART_CATCH -> heartCatch(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CONTRACT_REPOSSESSION -> repossession(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SPIT_EXPLOSION -> spit(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case COCKROACH_SWARM -> cockroaches(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case G_PEN_STRIKE -> gPen(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case PATH_SHIKIGAMI -> pathShikigami(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SPACE_MANIPULATION -> space(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SEANCE -> seance(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case FLAME_BLADE -> flameBlade(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case BARRIER_TECHNIQUE -> barrierTech(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SORCERER_STRIKE -> sorcererStrike(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CURSE_USER_TALISMAN -> talisman(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case WINDOW_BARRIER -> curtain(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case HEAVENLY_STRIKE -> heavenlyStrike(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case TOJI_DASH -> tojiDash(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case CURSED_WOMB_BIRTH -> wombBirth(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SUKUNA_HEIAN_FLURRY -> heianFlurry(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            case SUKUNA_MOUTH -> sukunaMouth(renderer, runtime, renderStack, nodeCollector, clipT, clipAlpha, range);
            // Any kind without a case lands here, and the method returns before the true at the
            // end.
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * A spear driven in from behind the facing frame, followed by a ring of shards that burst
     * outward once it arrives.
     */
    private static void nullifyThrust(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        // face() is called with no pushPose around it, so whatever it does to renderStack stays in
        // force for every emit that follows in this method.
        MoveFxRenderer.face(renderStack, runtime);
        // strike runs over the window out(clipT, 0.0, 0.2); the shards' window in the second emit
        // starts at 0.2, so the burst begins right where the thrust ends.
        float strike = FxKit.ease(FxKit.out(clipT, 0.0f, 0.2f));
        float alpha = BleachKit.fade(clipT, 0.7f);
        // The spear's z is -range*(1-strike)-0.4: with range 2 it starts at -2.4 when strike is 0
        // and ends at -0.4 when strike is 1.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xD8DCE4, clipAlpha * alpha, 1.1f, stack -> stack.push()
                .tr(0.3f, 1.2f, -range * (1.0f - strike) - 0.4f)
                .draw(node -> RigKit.spear(node, 0.6f, range * 0.6f)).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xB8A8FF, clipAlpha * alpha, 1.1f, stack -> {
            // Each shard makes four draws in a fixed order (turn, distance, lift, scale), and no
            // shard is skipped, so a shard's values always sit at the same place in the seed-901
            // sequence.
            Random random = FxKit.rnd(runtime, 901);
            for (int shard = 0; shard < 24; shard++) {
                float turn = random.nextFloat() * Mth.TWO_PI;
                // Radial distance is the shared burst progress times range times a per-shard
                // factor between 0.5 and 1.5, so every shard spreads along its own ray at its own
                // rate.
                float distance = FxKit.out(clipT, 0.2f, 0.5f) * range * (0.5f + random.nextFloat());
                // Heights centre on 1.2 and spread by up to half of range either way; with range 2
                // they fall between 0.2 and 2.2.
                float lift = 1.2f + (random.nextFloat() - 0.5f) * range;
                float shardScale = 0.12f + random.nextFloat() * 0.15f;
                // The shard index is used as a rotation in radians, which gives each shard a
                // different tilt without spending another random draw.
                stack.push().tr(Mth.cos(turn) * distance, lift, Mth.sin(turn) * distance)
                        .rx(shard)
                        .draw(shape -> RigKit.shard(shape, shardScale, 2L)).pop();
            }
        });
    }

    /**
     * A spear on a chain swung in a horizontal arc around the origin, trailed by a flat crescent
     * of the swept area.
     */
    private static void spearChainSwing(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float reveal = FxKit.ease(FxKit.out(clipT, 0.0f, 0.4f));
        float alpha = BleachKit.fade(clipT, 0.65f);
        // The swing angle runs from -1.6 to 1.6 radians as reveal goes from 0 to 1; at reveal 0.5
        // the angle is 0 and the tip points straight down +z, because x takes the sine and z the
        // cosine.
        float angle = -1.6f + reveal * 3.2f;
        // The chain ends at radius range*2.4 on the swing circle, and the spear head below is
        // placed at that same point, so the two expressions must stay identical or the head comes
        // off the chain.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8A8E96, clipAlpha * alpha, 1.05f, stack -> stack
                .draw(node -> FxKit.chain(node, 0.0f, 0.0f, 0.0f,
                        Mth.sin(angle) * range * 2.4f, 0.0f, Mth.cos(angle) * range * 2.4f, 14, 0.2f)));
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xD8DCE4, clipAlpha * alpha, 1.1f, stack -> stack
                .push().tr(Mth.sin(angle) * range * 2.4f, 0.0f, Mth.cos(angle) * range * 2.4f)
                .ry(angle + Mth.HALF_PI).rx(Mth.HALF_PI)
                .draw(node -> RigKit.spear(node, 0.3f, 0.8f)).pop());
        // The crescent's last argument, angle + 1.6, grows from 0 to 3.2, matching how far the
        // chain has swung since it started at -1.6.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8E8F0, clipAlpha * alpha * 0.5f, 1.15f, stack -> stack
                .push().rx(-Mth.HALF_PI).crescentFlat(0.0f, range * 2.3f, 0.12f, angle + 1.6f).pop());
    }

    /**
     * A spear launched straight down +z with a chain trailing from the hand.
     */
    private static void spearHurl(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float launch = FxKit.ease(FxKit.out(clipT, 0.0f, 0.35f));
        float alpha = BleachKit.fade(clipT, 0.65f);
        // With range 1 the spear reaches z = 6 when launch is 1; the chain below stops 0.5 short
        // of that point.
        float end = launch * range * 6.0f;
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xD8DCE4, clipAlpha * alpha, 1.1f, stack -> stack
                .push().tr(0.0f, 0.0f, end).rx(Mth.HALF_PI)
                .draw(node -> RigKit.spear(node, 0.6f, 0.9f)).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8A8E96, clipAlpha * alpha, 1.05f, stack -> stack
                .draw(node -> FxKit.chain(node, 0.0f, 0.0f, 0.3f, 0.0f, 0.0f, end - 0.5f, 18, 0.3f)));
    }

    /**
     * A staggered flurry of twelve thin cut lines, each growing forward for a short window.
     */
    private static void spearFlurry(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8E8F0, clipAlpha * BleachKit.fade(clipT, 0.65f), 1.2f, stack -> {
            Random random = FxKit.rnd(runtime, 911);
            for (int cut = 0; cut < 12; cut++) {
                // Cut n lives from clipT = n*0.05 for 0.08 of the clip; for cut 3 at clipT 0.19,
                // (0.19-0.15)/0.08 gives cutAge 0.5.
                float cutAge = Mth.clamp((clipT - cut * 0.05f) / 0.08f, 0.0f, 1.0f);
                // All three draws happen before the visibility check, so each cut keeps the same
                // values in the seed-911 sequence whether or not earlier cuts are skipped.
                float drift = (random.nextFloat() - 0.5f) * 1.6f;
                float height = 0.6f + random.nextFloat() * 1.4f;
                float rise = (random.nextFloat() - 0.5f) * 0.4f;
                // A cut is drawn only while its age is strictly between 0 and 1, so it vanishes
                // once fully grown rather than lingering.
                if (cutAge <= 0.0f || cutAge >= 1.0f) {
                    continue;
                }
                float reach = range * 1.4f;
                // drift lies within ±0.8 radians; the end point's z is scaled by cutAge so the
                // line lengthens forward, while its x and height are already at full value.
                stack.line(Mth.sin(drift) * 0.3f, height, 0.0f,
                        Mth.sin(drift) * reach, height + rise,
                        Mth.cos(drift) * reach * cutAge, 0.04f);
            }
        });
    }

    /**
     * A club of three stacked slabs swung down onto the ground, followed by a shockwave and
     * boulders.
     */
    private static void cloudSmash(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float drop = FxKit.ease(FxKit.out(clipT, 0.0f, 0.25f));
        float alpha = BleachKit.fade(clipT, 0.75f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8302A, clipAlpha * alpha, 1.08f, stack -> {
            // This push lifts the club frame to (0, 2.2, -1) and tilts it from -1.2 to 1.0 radians
            // as drop goes 0 to 1; the slabs are stacked 0.9 apart inside that frame so they swing
            // as one piece.
            stack.push().tr(0.0f, 2.2f, -1.0f).rx(-1.2f + drop * 2.2f);
            for (int slab = 0; slab < 3; slab++) {
                stack.push().tr(0.0f, slab * 0.9f, 0.0f)
                        .column(0.0f, 0.8f, 0.08f, 0.08f, 6).pop();
            }
            // Closes the push from the start of this lambda; without it the club's tilt would
            // carry into whatever the builder draws next.
            stack.pop();
        });
        // The impact effects start only once drop has reached 1, and their window out(clipT, 0.25,
        // 0.5) begins at 0.25, the same point where drop's window ends.
        if (drop >= 1.0f) {
            BleachKit.shock(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xC8302A, FxKit.out(clipT, 0.25f, 0.5f), range * 1.8f, 0.1f);
            AotKit.boulders(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 921, 16, FxKit.out(clipT, 0.25f, 0.5f), range * 1.6f, range * 1.2f, 0.3f);
        }
    }

    /**
     * Three club segments orbiting at different radii, with a faint ring around them.
     */
    private static void cloudSpin(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float alpha = BleachKit.fade(clipT, 0.7f);
        // The spin is driven by runtime.age rather than clipT, so the rotation keeps going at a
        // fixed rate while clipT only drives the fade.
        float spin = runtime.age * 0.7f;
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8302A, clipAlpha * alpha, 1.08f, stack -> {
            for (int arc = 0; arc < 3; arc++) {
                // The segments are 2π/3 apart at radii 0.6, 1.4 and 2.2; ry(-turn) turns each one
                // to follow its own angle on the circle.
                float turn = spin + arc * Mth.TWO_PI / 3f;
                float reach = 0.6f + arc * 0.8f;
                stack.push().tr(Mth.cos(turn) * reach, 1.1f, Mth.sin(turn) * reach)
                        .ry(-turn).rz(Mth.HALF_PI)
                        .column(-0.4f, 0.4f, 0.09f, 0.09f, 6).pop();
            }
        });
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE86A5A, clipAlpha * alpha * 0.5f, 1.15f, stack -> stack
                .ring(1.1f, range * 1.4f, range * 1.55f, 32));
    }

    /**
     * A chain whipped forward with a red tube at its end and sparks when it snaps to full length.
     */
    private static void cloudLash(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float snap = FxKit.ease(FxKit.out(clipT, 0.0f, 0.35f));
        float alpha = BleachKit.fade(clipT, 0.65f);
        float reach = snap * range * 3.0f;
        // The chain's end height is sin(snap*π)*0.6: 0 at snap 0, a 0.6 peak at snap 0.5, and back
        // to 0 at snap 1, giving a rise and fall through the lash.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8A8E96, clipAlpha * alpha, 1.05f, stack -> stack
                .draw(node -> FxKit.chain(node, 0.0f, 0.0f, 0.5f,
                        0.0f, Mth.sin(snap * Mth.PI) * 0.6f, reach, 10, -0.3f)));
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8302A, clipAlpha * alpha, 1.1f, stack -> stack
                .push().tr(0.0f, 0.0f, reach).tube(0.0f, range * 0.6f, 0.09f, 0.09f, 6).pop());
        // The sparks wait until snap reaches 1, and their window out(clipT, 0.35, 0.4) starts at
        // 0.35, exactly where snap's window ends.
        if (snap >= 1.0f) {
            BleachKit.sparks(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xE8C8A0, 931, 20, FxKit.out(clipT, 0.35f, 0.4f), range);
        }
    }

    /**
     * Ten club strikes converging from random directions in quick succession, over a continuous
     * shockwave.
     */
    private static void cloudBarrage(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float alpha = BleachKit.fade(clipT, 0.65f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8302A, clipAlpha * alpha, 1.12f, stack -> {
            Random random = FxKit.rnd(runtime, 941);
            for (int volley = 0; volley < 10; volley++) {
                // Volley n starts at clipT = n*0.06 and lasts 0.1; the draws for turn and height
                // happen before the skip, so each volley's direction stays the same across frames.
                float volleyAge = Mth.clamp((clipT - volley * 0.06f) / 0.1f, 0.0f, 1.0f);
                float turn = random.nextFloat() * Mth.TWO_PI;
                float height = 0.5f + random.nextFloat() * 1.5f;
                if (volleyAge <= 0.0f || volleyAge >= 1.0f) {
                    continue;
                }
                // Each strike closes in from radius 1.2 to 0.4 over its own life, then disappears
                // at volleyAge 1.
                float ring = 1.2f - volleyAge * 0.8f;
                stack.push().tr(Mth.cos(turn) * ring, height, Mth.sin(turn) * ring)
                        .ry(-turn).rz(Mth.HALF_PI)
                        .column(-0.4f, 0.4f, 0.08f, 0.08f, 6).pop();
            }
        });
        // The shock runs over out(clipT, 0.0, 0.7) with no gate, at 60% of the layer's alpha.
        BleachKit.shock(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha * 0.6f, 0xE86A5A, FxKit.out(clipT, 0.0f, 0.7f), range * 1.2f, 0.1f);
    }

    /**
     * A diagonal cut across the chest, followed by two faint body outlines pulling apart left and
     * right.
     */
    private static void soulSplit(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float trace = FxKit.ease(FxKit.out(clipT, 0.0f, 0.2f));
        // widen's window starts at 0.2, where trace's window ends, so the halves begin to part
        // only after the cut is complete.
        float widen = FxKit.ease(FxKit.out(clipT, 0.2f, 0.4f));
        float alpha = BleachKit.fade(clipT, 0.75f);
        // The cut's end points scale with trace, from (-0.6, 1.0) to (0.6, -1.0) at full trace, so
        // the line grows out from its centre.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8D8F0, clipAlpha * alpha, 1.2f, stack -> stack
                .push().tr(0.0f, 1.1f, 0.4f)
                .draw(node -> JjkKit.cut(node, -0.6f * trace, 1.0f * trace, 0.0f, 0.6f * trace, -1.0f * trace, 0.0f, 0.025f))
                .pop());
        // half takes -1 and then 1; each side slides by half*widen*0.2, reaching ±0.2 at full
        // widen, and both halves share one alpha.
        for (int half = -1; half <= 1; half += 2) {
            float halfAlpha = clipAlpha * alpha * 0.4f;
            float slide = half * widen * 0.2f;
            renderer.emitCol(nodeCollector, renderStack, runtime, 0x8AA8E8, halfAlpha, 0.0f, stack -> stack
                    .push().tr(slide, 0.0f, 0.0f)
                    .draw(node -> MoveFxRenderer.silhouette(node, 0.0f)).pop());
        }
    }

    /**
     * A katana swung through a quarter arc while a straight cut line travels forward.
     */
    private static void soulSplitDraw(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float draw = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float alpha = BleachKit.fade(clipT, 0.6f);
        // The blade's roll goes from -0.8 to 0.8 radians as draw goes 0 to 1, while the cut moves
        // to z = range*3 at the same pace.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8ECF4, clipAlpha * alpha, 1.05f, stack -> stack
                .push().rz(-0.8f + draw * 1.6f)
                .draw(node -> BleachKit.katana(node, range * 0.7f, 0.08f)).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xA8C8F0, clipAlpha * alpha, 1.2f, stack -> stack
                .push().tr(0.0f, 0.0f, draw * range * 3.0f).rz(0.2f)
                .draw(node -> JjkKit.cut(node, -range * 0.8f, 0.0f, 0.0f, range * 0.8f, 0.0f, 0.0f, 0.02f)).pop());
    }

    /**
     * Fourteen short cuts scattered around the target, appearing one at a time and staying once
     * they appear.
     */
    private static void soulSplitFlurry(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8D8F0, clipAlpha * BleachKit.fade(clipT, 0.65f), 1.2f, stack -> {
            Random random = FxKit.rnd(runtime, 951);
            for (int rib = 0; rib < 14; rib++) {
                // Rib n appears at clipT = n*0.04; with no upper limit, once visible it stays to
                // the end of the clip.
                float ribAge = clipT - rib * 0.04f;
                // The skip comes before the draws, but the condition holds only for the later
                // ribs, so every visible rib still takes the first draws of the seed-951 sequence
                // in the same order.
                if (ribAge < 0.0f) {
                    continue;
                }
                float turn = random.nextFloat() * Mth.TWO_PI;
                float distance = range * (0.6f + random.nextFloat());
                float height = 0.5f + random.nextFloat() * 1.5f;
                float sweep = random.nextFloat() * Mth.PI;
                stack.push().tr(Mth.cos(turn) * distance, height, Mth.sin(turn) * distance)
                        .ry(-turn).rz(sweep)
                        .draw(node -> JjkKit.cut(node, -0.5f, 0.0f, 0.0f, 0.5f, 0.0f, 0.0f, 0.015f)).pop();
            }
        });
    }

    /**
     * Twenty chain links thrown straight forward, swaying from side to side and sagging in the
     * middle.
     */
    private static void chainLash(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float launch = FxKit.ease(FxKit.out(clipT, 0.0f, 0.4f));
        float alpha = BleachKit.fade(clipT, 0.65f);
        float reach = launch * range * 6.0f;
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x6A6A72, clipAlpha * alpha, 1.05f, stack -> {
            float priorX = 0.0f;
            float priorY = 0.0f;
            float priorZ = 0.3f;
            // Links sit at along = 1/20 to 20/20 of the reach, starting from z = 0.3.
            for (int link = 1; link <= 20; link++) {
                float along = link / 20.0f;
                // The side sway shrinks to nothing toward the tip because of (1 - along); for link
                // 10, along is 0.5 and the sway is sin(3 + age*0.3)*0.2.
                float swing = Mth.sin(along * 6.0f + runtime.age * 0.3f) * 0.4f * (1.0f - along);
                // The sag is sin(along*π)*0.5, so it is 0.5 at the middle link and 0 at the tip.
                float drop = Mth.sin(along * Mth.PI) * 0.5f;
                float x = swing;
                float y = drop;
                float z = 0.3f + along * reach;
                // Odd links are rolled a quarter turn so that neighbouring rings meet at right
                // angles, as chain links do.
                stack.push().tr(x, y, z).rz(link % 2 == 0 ? 0.0f : Mth.HALF_PI)
                        .ringXY(0.07f, 0.11f, 8).pop();
                priorX = x;
                priorY = y;
                priorZ = z;
            }
        });
    }

    /**
     * A chain coiling up around the target, adding links as the wrap progresses and tightening at
     * the same time.
     */
    private static void chainBind(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float wrap = FxKit.ease(FxKit.out(clipT, 0.0f, 0.45f));
        float alpha = BleachKit.fade(clipT, 0.8f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x6A6A72, clipAlpha * alpha, 1.05f, stack -> {
            // The coil count is truncated from 48*wrap, so at wrap 0.5 there are 24 coils and at
            // wrap 1 all 48.
            int coils = (int) (48.0f * wrap);
            for (int coil = 0; coil < coils; coil++) {
                float turn = coil * 0.45f;
                // Each coil steps 0.45 radians around and 0.04 up, so the 48th coil sits at height
                // 0.2 + 47*0.04 = 2.08.
                float lift = 0.2f + coil * 0.04f;
                // The radius depends on wrap, not on the coil, so every coil tightens together
                // from 0.55 to 0.45 as the wrap completes.
                float ring = 0.55f - wrap * 0.1f;
                stack.push().tr(Mth.cos(turn) * ring, lift, Mth.sin(turn) * ring)
                        .ry(-turn).rz(coil % 2 == 0 ? 0.0f : Mth.HALF_PI)
                        .ringXY(0.06f, 0.1f, 8).pop();
            }
        });
    }

    /**
     * A chain spiralling outward around the user, spun by runtime.age, with a matching ring at the
     * same height.
     */
    private static void chainWhirl(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float alpha = BleachKit.fade(clipT, 0.7f);
        float spin = runtime.age * 0.5f;
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x6A6A72, clipAlpha * alpha, 1.05f, stack -> {
            for (int link = 0; link < 28; link++) {
                float angle = spin + link * 0.2f;
                // The radius grows by range*0.06 per link, so link 0 sits at range*0.3 and link 27
                // at range*1.92.
                float radius = range * 0.3f + link * range * 0.06f;
                stack.push().tr(Mth.cos(angle) * radius, 1.6f + Mth.sin(link * 0.3f) * 0.2f, Mth.sin(angle) * radius)
                        .ry(-angle).rz(link % 2 == 0 ? 0.0f : Mth.HALF_PI)
                        .ringXY(0.07f, 0.11f, 8).pop();
            }
        });
        // The ring sits at height 1.6, the links' mean height, just outside the outer link,
        // between range*1.6 and 1.75.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8C8D0, clipAlpha * alpha * 0.4f, 1.1f, stack -> stack
                .ring(1.6f, range * 1.6f, range * 1.75f, 36));
    }

    /**
     * A wavy rope lashing forward, with loose fibres spraying from points along it.
     */
    private static void ropeLash(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float lash = FxKit.ease(FxKit.out(clipT, 0.0f, 0.35f));
        float alpha = BleachKit.fade(clipT, 0.65f);
        // The rope's length is range*3.2*lash + 0.3, so it is never shorter than 0.3, even at lash
        // 0.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x1A1A1E, clipAlpha * alpha, 1.2f, stack -> stack
                .draw(node -> FxKit.wiggle(node, range * 3.2f * lash + 0.3f, range * 0.3f,
                        3.0f, runtime.age * 0.5f, 0.07f, 0.04f, 22)));
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x3A2A4A, clipAlpha * alpha, 1.1f, stack -> {
            Random random = FxKit.rnd(runtime, 961);
            for (int strand = 0; strand < 12; strand++) {
                // Each fibre starts at a random distance along the lashed length and runs 0.3 back
                // toward the user, offset by up to ±0.25 sideways and vertically; each fibre takes
                // three draws.
                float reach = random.nextFloat() * range * 3.2f * lash;
                stack.line(0.0f, 0.0f, reach,
                        (random.nextFloat() - 0.5f) * 0.5f,
                        (random.nextFloat() - 0.5f) * 0.5f,
                        reach - 0.3f, 0.01f);
            }
        });
    }

    /**
     * Three ropes circling the user at different heights, plus scattered small shards.
     */
    private static void ropeDance(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float alpha = BleachKit.fade(clipT, 0.7f);
        for (int strand = 0; strand < 3; strand++) {
            // The ropes are 2π/3 apart at heights 0.6, 1.1 and 1.6, all turning with runtime.age
            // at 0.35 radians per unit; turn and height are set once per loop pass for the lambda
            // to use.
            float turn = strand * Mth.TWO_PI / 3f + runtime.age * 0.35f;
            float height = 0.6f + strand * 0.5f;
            renderer.emitCol(nodeCollector, renderStack, runtime, 0x1A1A1E, clipAlpha * alpha, 1.2f, stack -> {
                // These start values equal the knot formula at knot 0 (radius range, angle turn,
                // height unchanged), so the 20 line segments form one unbroken curve.
                float priorX = Mth.cos(turn) * range;
                float priorZ = Mth.sin(turn) * range;
                float priorY = height;
                for (int knot = 1; knot <= 20; knot++) {
                    float knotAngle = turn + knot * 0.3f;
                    // The radius swells and shrinks by 30% of range along the rope as
                    // sin(knot*0.6) varies.
                    float knotRadius = range * (1.0f + 0.3f * Mth.sin(knot * 0.6f));
                    float x = Mth.cos(knotAngle) * knotRadius;
                    float z = Mth.sin(knotAngle) * knotRadius;
                    float y = height + Mth.sin(knot * 0.5f) * 0.2f;
                    stack.line(priorX, priorY, priorZ, x, y, z, 0.05f);
                    priorX = x;
                    priorY = y;
                    priorZ = z;
                }
            });
        }
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xB8A8FF, clipAlpha * alpha * 0.6f, 1.1f, stack -> {
            Random random = FxKit.rnd(runtime, 971);
            // Sixteen shards placed within a 2*range square around the user at heights 0 to 2,
            // using the seed-971 sequence.
            for (int sigil = 0; sigil < 16; sigil++) {
                stack.push().tr((random.nextFloat() - 0.5f) * range * 2.0f, random.nextFloat() * 2.0f, (random.nextFloat() - 0.5f) * range * 2.0f)
                        .draw(node -> RigKit.shard(node, 0.1f, 1L)).pop();
            }
        });
    }

    /**
     * Fourteen strands loosening outward and drooping around the user, with a dark arc in front.
     */
    private static void ropeUnravel(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        // loosen's window starts at 0.1, so the strands hold still for the first tenth of the
        // clip.
        float loosen = FxKit.ease(FxKit.out(clipT, 0.1f, 0.6f));
        float alpha = BleachKit.fade(clipT, 0.8f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xB8A8FF, clipAlpha * alpha, 1.15f, stack -> {
            for (int strand = 0; strand < 14; strand++) {
                float turn = strand * Mth.TWO_PI / 14f;
                // strand % 7 gives seven height levels that repeat, so strands 0 and 7 share
                // height 0.3 but lie on opposite sides, π apart.
                float height = 0.3f + (strand % 7) * 0.25f;
                float spread = 0.4f + loosen * range;
                // Each strand runs from radius 0.4 out to 0.4 + loosen*range and droops by
                // 0.8*loosen at its end, plus a ±0.2 sway driven by runtime.age.
                stack.line(Mth.cos(turn) * 0.4f, height, Mth.sin(turn) * 0.4f,
                        Mth.cos(turn) * spread, height - loosen * 0.8f + Mth.sin(strand + runtime.age * 0.2f) * 0.2f,
                        Mth.sin(turn) * spread, 0.015f);
            }
        });
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x1A1A1E, clipAlpha * alpha, 1.1f, stack -> stack
                .draw(node -> FxKit.arc(node, 0.0f, 1.2f, -range, 0.0f, 1.2f, 0.0f, 0.2f, 0.05f, 10)));
    }

    /**
     * A bone blade swung in an arc, trailed by a crescent.
     */
    private static void dragonBoneSlash(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float sweep = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float alpha = BleachKit.fade(clipT, 0.65f);
        // The blade's roll goes from 1.2 to -1.2 radians, and the crescent below uses the same 1.2
        // - sweep*2.4 expression, so the arc ends where the blade currently is.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8C4B8, clipAlpha * alpha, 1.05f, stack -> stack
                .push().rz(1.2f - sweep * 2.4f)
                .box(-0.25f, -0.04f, 0.2f, 0.1f, 0.04f, range * 0.9f).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF0ECE0, clipAlpha * alpha, 1.2f, stack -> stack
                .push().rz(-0.2f)
                .crescent(range * 1.2f, range * 0.18f, 1.2f - sweep * 2.4f, 1.2f, 18).pop());
    }

    /**
     * Exhaust jets fire first, then an explosion and shockwave burst out.
     */
    private static void dragonBoneRelease(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float burst = FxKit.out(clipT, 0.1f, 0.5f);
        float alpha = BleachKit.fade(clipT, 0.82f);
        for (int jet = 0; jet < 6; jet++) {
            // jetAlpha does not depend on jet, so all six cones fade together over out's companion
            // window bump(clipT, 0.0, 0.35).
            float jetAlpha = clipAlpha * FxKit.bump(clipT, 0.0f, 0.35f);
            // The six jets are stacked from height 0.6 to 2.1 in 0.3 steps at (-0.4, ?, -1.0) and
            // point sideways.
            float height = 0.6f + jet * 0.3f;
            renderer.emitCol(nodeCollector, renderStack, runtime, 0xE86A2A, jetAlpha, 1.3f, stack -> stack
                    .push().tr(-0.4f, height, -1.0f).rz(Mth.HALF_PI)
                    .cone(0.06f, 0.6f, 6).pop());
        }
        // The explosion and the shock share one burst progress that starts at 0.1, so they expand
        // in step.
        AotKit.explosion(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 981, burst, range * 2.2f);
        BleachKit.shock(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xF0ECE0, burst, range * 2.6f, 0.1f);
    }

    /**
     * A bone blade driven forward with a burning cone behind it, then sparks at impact.
     */
    private static void dragonBoneThrust(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float strike = FxKit.ease(FxKit.out(clipT, 0.0f, 0.2f));
        float alpha = BleachKit.fade(clipT, 0.65f);
        // The blade and the cone use the same z, -range*(1-strike) - 0.4, so they move together;
        // the cone sits 0.2 to the left of the blade.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8C4B8, clipAlpha * alpha, 1.05f, stack -> stack
                .push().tr(0.3f, 1.2f, -range * (1.0f - strike) - 0.4f)
                .box(-0.25f, -0.04f, 0.0f, 0.1f, 0.04f, range * 0.9f).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE86A2A, clipAlpha * alpha, 1.3f, stack -> stack
                .push().tr(0.1f, 1.2f, -range * (1.0f - strike) - 0.4f).rx(-Mth.HALF_PI)
                .cone(0.1f, 0.8f, 6).pop());
        // The sparks start at 0.2, the end of strike's window, so they appear on contact.
        BleachKit.sparks(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xF0ECE0, 991, 20, FxKit.out(clipT, 0.2f, 0.4f), range * 0.8f);
    }

    /**
     * Three lightning bolts falling from high above onto the target, with a white column,
     * shockwave and ground cracks.
     */
    private static void kamutokeBolt(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float pulse = FxKit.bump(clipT, 0.05f, 0.4f);
        float alpha = BleachKit.fade(clipT, 0.7f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8AD8FF, clipAlpha * alpha * pulse, 1.35f, stack -> {
            // The seed moves by one every 2 units of runtime.age, so the bolt shapes hold steady
            // for that long and then jump; at age 5.3 the seed is 1003.
            Random random = FxKit.rnd(runtime, 1001 + (int) (runtime.age / 2.0f));
            for (int ray = 0; ray < 3; ray++) {
                // The random x offset and the bolt itself draw from the same generator, so any
                // draws bolt makes shift the next ray's offset; each ray runs from height range*9
                // down to the origin.
                MoveFxRenderer.bolt(stack, random, (random.nextFloat() - 0.5f) * range,
                        range * 9.0f, 0.0f, 0.0f, 0.0f, 0.0f, 12, range * 0.6f, 0.12f);
            }
        });
        // The white core uses clipAlpha*pulse without the fade factor, so it follows only the
        // pulse.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xFFFFFF, clipAlpha * pulse, 1.2f, stack -> stack
                .column(0.0f, range * 9.0f, range * 0.1f, range * 0.15f, 8));
        BleachKit.shock(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0x8AD8FF, FxKit.out(clipT, 0.1f, 0.5f), range * 2.2f, 0.1f);
        // The cracks use a fixed seed, so their layout does not change from frame to frame, unlike
        // the bolts.
        BleachKit.cracks(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0x2A2A3A, 1002, 12, range * 1.8f);
    }

    /**
     * A ring of storm clouds high overhead with lightning dropping to the ground beneath them.
     */
    private static void kamutokeStorm(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float alpha = BleachKit.fade(clipT, 0.85f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x2A2A3A, clipAlpha * alpha * 0.7f, 1.05f, stack -> {
            Random random = FxKit.rnd(runtime, 1011);
            for (int bank = 0; bank < 10; bank++) {
                // Ten cloud banks sit at height range*6 within a 4*range square centred on the
                // user.
                stack.push().tr((random.nextFloat() - 0.5f) * range * 4.0f, range * 6.0f, (random.nextFloat() - 0.5f) * range * 4.0f)
                        .draw(node -> RigKit.cloud(node, range * 0.8f, 3L, 0.0f)).pop();
            }
        });
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8AD8FF, clipAlpha * alpha, 1.35f, stack -> {
            // The bolts are reseeded every 3 age units, while the clouds' seed is fixed, so the
            // clouds stay put as the strikes move around.
            Random random = FxKit.rnd(runtime, 1012 + (int) (runtime.age / 3.0f));
            for (int ray = 0; ray < 4; ray++) {
                float startX = (random.nextFloat() - 0.5f) * range * 4.0f;
                float startZ = (random.nextFloat() - 0.5f) * range * 4.0f;
                // Each bolt lands at (startX, 0, startZ) but starts up to half a range sideways
                // from it, so it slants slightly on the way down.
                MoveFxRenderer.bolt(stack, random, startX + (random.nextFloat() - 0.5f) * range,
                        range * 6.0f, startZ, startX, 0.0f, startZ, 10, range * 0.5f, 0.08f);
            }
        });
    }

    /**
     * Three bolts arcing forward from a small brass emitter at the hand.
     */
    private static void kamutokeArc(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float throb = FxKit.ease(FxKit.out(clipT, 0.0f, 0.2f));
        float alpha = BleachKit.fade(clipT, 0.55f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8AD8FF, clipAlpha * alpha, 1.35f, stack -> {
            Random random = FxKit.rnd(runtime, 1021 + (int) (runtime.age / 2.0f));
            for (int ray = 0; ray < 3; ray++) {
                // The bolts start at (0, 0, 0.3), the emitter's position below, and end
                // range*4*throb ahead at height range*0.3 with a random sideways offset; the seed
                // changes every 2 age units.
                MoveFxRenderer.bolt(stack, random, 0.0f, 0.0f, 0.3f,
                        (random.nextFloat() - 0.5f) * range, range * 0.3f, range * 4.0f * throb, 10, range * 0.5f, 0.05f);
            }
        });
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xD8B040, clipAlpha * alpha, 1.1f, stack -> stack
                .push().tr(0.0f, 0.0f, 0.3f).cbox(0.0f, 0.0f, 0.0f, 0.1f, 0.1f, 0.4f).pop());
    }

    /**
     * A knife plunged forward from the facing frame, then sparks.
     */
    private static void demonStab(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float plunge = FxKit.ease(FxKit.out(clipT, 0.0f, 0.15f));
        float alpha = BleachKit.fade(clipT, 0.6f);
        // The knife's z moves from -0.8 to -0.2 over the first 0.15 of the clip.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xB8BCC8, clipAlpha * alpha, 1.05f, stack -> stack
                .push().tr(0.2f, 1.2f, -0.8f + plunge * 0.6f).rx(Mth.HALF_PI)
                .draw(node -> RigKit.knife(node, 0.5f)).pop());
        // The sparks start at 0.15, when the plunge finishes.
        BleachKit.sparks(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xA81A1A, 1031, 18, FxKit.out(clipT, 0.15f, 0.4f), range * 0.6f);
    }

    /**
     * A glowing crescent swipe with the knife riding its leading edge.
     */
    private static void demonSlash(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float swing = FxKit.ease(FxKit.out(clipT, 0.0f, 0.25f));
        float alpha = BleachKit.fade(clipT, 0.55f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x6AC8FF, clipAlpha * alpha, 1.2f, stack -> stack
                .push().rz(0.8f)
                .crescent(range * 0.7f, range * 0.07f, -1.0f, -1.0f + swing * 2.0f, 14).pop());
        // The knife rolls by -1 + swing*2, the same value as the crescent's end argument, and the
        // translate after the rotations offsets it along the rotated frame, so it stays on the
        // sweep.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xB8BCC8, clipAlpha * alpha, 1.05f, stack -> stack
                .push().rz(-1.0f + swing * 2.0f).rx(Mth.HALF_PI)
                .tr(0.0f, range * 0.2f, 0.0f)
                .draw(node -> RigKit.knife(node, 0.4f)).pop());
    }

    /**
     * A spinning knife thrown forward, with a faint line trailing it.
     */
    private static void demonThrow(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float hurl = FxKit.ease(FxKit.out(clipT, 0.0f, 0.35f));
        float alpha = BleachKit.fade(clipT, 0.6f);
        float reach = hurl * range * 4.0f;
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xB8BCC8, clipAlpha * alpha, 1.1f, stack -> stack
                .push().tr(0.0f, 0.0f, reach).rx(runtime.age * 1.2f)
                .draw(node -> RigKit.knife(node, 0.45f)).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x6AC8FF, clipAlpha * alpha * 0.4f, 1.1f, stack -> stack
                .line(0.0f, 0.0f, 0.3f, 0.0f, 0.0f, Math.max(0.4f, reach), 0.02f));
    }

    /**
     * A low horizontal crescent sweep with the polearm shaft rotating along with it.
     */
    private static void naginataSweep(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float whirl = FxKit.ease(FxKit.out(clipT, 0.0f, 0.35f));
        float alpha = BleachKit.fade(clipT, 0.6f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8D0D8, clipAlpha * alpha, 1.2f, stack -> stack
                .push().tr(0.0f, -0.8f, 0.0f).rx(-Mth.HALF_PI)
                .crescentFlat(0.0f, range * 1.4f, range * 0.15f, whirl * 3.0f).pop());
        // The shaft's yaw is -whirl*3 + 1.5 while the crescent's last argument is whirl*3, so both
        // advance 3 radians over the sweep.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x2A1E14, clipAlpha * alpha, 0.0f, stack -> stack
                .push().tr(0.0f, -0.6f, 0.0f).ry(-whirl * 3.0f + 1.5f)
                .line(0.0f, 0.0f, 0.0f, 0.0f, -0.1f, range * 1.4f, 0.04f).pop());
    }

    /**
     * A polearm thrust forward from the facing frame, with a ring at the hands.
     */
    private static void naginataThrust(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float strike = FxKit.ease(FxKit.out(clipT, 0.0f, 0.18f));
        float alpha = BleachKit.fade(clipT, 0.6f);
        // With s = strike*range*0.6, the shaft runs from -1.6*range + s to -0.4*range + s; with
        // range 2 at strike 1 that is -2.0 to 0.4.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x2A1E14, clipAlpha * alpha, 0.0f, stack -> stack
                .line(0.3f, 1.2f, -range * 1.6f + strike * range * 0.6f,
                        0.3f, 1.2f, -range * 0.4f + strike * range * 0.6f, 0.04f));
        // The blade cone is placed at the shaft's front end using the same expression, so the two
        // must change together.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8D0D8, clipAlpha * alpha, 1.1f, stack -> stack
                .push().tr(0.3f, 1.2f, -range * 0.4f + strike * range * 0.6f)
                .coneZ(0.08f, 0.6f, 4).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF4F8FF, clipAlpha * alpha * 0.6f, 1.15f, stack -> stack
                .push().tr(0.3f, 1.2f, 0.2f).ringXY(0.2f, 0.28f, 16).pop());
    }

    /**
     * A polearm planted ahead and tilted over while an arc traces the vault forward.
     */
    private static void naginataVault(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float vault = FxKit.ease(FxKit.out(clipT, 0.0f, 0.4f));
        float alpha = BleachKit.fade(clipT, 0.55f);
        // The pole stands at z = range on the ground line and tilts from -0.4 to 0.4 radians about
        // x as vault goes 0 to 1.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x2A1E14, clipAlpha * alpha, 0.0f, stack -> stack
                .push().tr(0.0f, -1.3f, range).rx(-0.4f + vault * 0.8f)
                .line(0.0f, 0.0f, 0.0f, 0.0f, range * 1.2f, 0.0f, 0.04f).pop());
        // The arc runs along height -1 from the origin to range*2*vault.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8E8F0, clipAlpha * alpha * 0.5f, 1.1f, stack -> stack
                .draw(node -> FxKit.arc(node, 0.0f, -1.0f, 0.0f, 0.0f, -1.0f, range * 2.0f * vault, range * 0.8f, 0.03f, 12)));
    }

    /**
     * A katana turning through its draw while a crescent wave flies forward.
     */
    private static void katanaSlash(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float draw = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        // strike's window starts at 0.2 while draw's runs to 0.3, so the wave sets off before the
        // blade has finished turning.
        float strike = FxKit.out(clipT, 0.2f, 0.4f);
        float alpha = BleachKit.fade(clipT, 0.65f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8F0FF, clipAlpha * alpha, 1.05f, stack -> stack
                .push().rz(0.6f - draw * 1.2f)
                .draw(node -> BleachKit.katana(node, range * 0.7f, 0.06f)).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xD8C8FF, clipAlpha * alpha, 1.25f, stack -> stack
                .push().tr(0.0f, 0.0f, strike * range * 3.0f).rz(-0.6f)
                .crescent(range * 0.9f, range * 0.08f, -1.1f, 1.1f, 16).pop());
    }

    /**
     * A white flash line when the blade is drawn, followed by a thickening cut.
     */
    private static void katanaDraw(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        // The flash uses bump over 0.0 to 0.15, and the cut's progress window starts at 0.15, so
        // the cut follows the flash.
        float flash2 = FxKit.bump(clipT, 0.0f, 0.15f);
        float line = FxKit.out(clipT, 0.15f, 0.3f);
        float alpha = BleachKit.fade(clipT, 0.7f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xFFFFFF, clipAlpha * flash2, 1.3f, stack -> stack
                .line(-range, 1.2f, 0.3f, range, 1.0f, 0.3f, 0.05f));
        // The cut's alpha and width both scale with line, so it fades in while its width grows
        // from 0.02 to 0.04.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xD8C8FF, clipAlpha * alpha * line, 1.2f, stack -> stack
                .push().tr(0.0f, 1.1f, 0.35f)
                .draw(node -> JjkKit.cut(node, -0.6f, 0.1f, 0.0f, 0.6f, -0.1f, 0.0f, 0.02f + line * 0.02f)).pop());
    }

    /**
     * Ten crescent slashes appearing one after another around the target.
     */
    private static void katanaRush(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xD8C8FF, clipAlpha * BleachKit.fade(clipT, 0.65f), 1.2f, stack -> {
            Random random = FxKit.rnd(runtime, 1041);
            for (int slash = 0; slash < 10; slash++) {
                // Slash n appears at clipT = n*0.05 and stays; because only later slashes are
                // skipped, the visible ones always take the same four draws, including the roll
                // drawn inside the chain, in order.
                if (clipT < slash * 0.05f) {
                    continue;
                }
                float turn = random.nextFloat() * Mth.TWO_PI;
                float distance = range * (0.8f + random.nextFloat());
                float height = 0.8f + random.nextFloat();
                stack.push().tr(Mth.cos(turn) * distance, height, Mth.sin(turn) * distance)
                        .ry(-turn).rz(random.nextFloat() * Mth.PI)
                        .crescent(0.7f, 0.06f, -1.0f, 1.0f, 10).pop();
            }
        });
    }

    /**
     * Fires shots tracers staggered 0.07 apart, each one traced for 0.15 of the clip, with a
     * muzzle flash at the start of each.
     */
    private static void revolver(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range, int shots, float shotSpacing) {
        for (int shot = 0; shot < shots; shot++) {
            // Shot n is live from clipT = n*0.07; with six shots the last starts at 0.35, and a
            // shot is drawn only while shotT is strictly between 0 and 1.
            float shotT = FxKit.out(clipT, shot * 0.07f, 0.15f);
            if (shotT <= 0.0f || shotT >= 1.0f) {
                continue;
            }
            // These integer patterns give each shot a fixed spread without randomness: shot 0 gets
            // drop -0.5 and sweep -0.5, shot 1 gets 3/5-0.5 = 0.1 and 2/7-0.5 ≈ -0.21, and shot 2
            // gets -0.3 and about 0.07.
            float drop = (shot * 53 % 5) / 5.0f - 0.5f;
            float sweep = (shot * 37 % 7) / 7.0f - 0.5f;
            // Drift grows with shotT and with shotSpacing, so the single shot at 0.3 strays twice
            // as far per unit of sweep as each fanning shot at 0.15.
            float sideDrift = sweep * shotSpacing * range * 3.0f * shotT;
            float verticalDrift = drop * shotSpacing * range * 2.0f * shotT;
            // The tracer fades as 1 - shotT and is a one-unit segment whose far end is at
            // shotT*range*6.
            AotKit.tracer(renderer, runtime, renderStack, nodeCollector, clipAlpha * (1.0f - shotT),
                    sideDrift, verticalDrift, shotT * range * 6.0f - 1.0f, shotT * range * 6.0f);
            // The muzzle flash appears only during the first 30% of each shot's life, at full
            // clipAlpha.
            if (shotT < 0.3f) {
                AotKit.muzzle(renderer, runtime, renderStack, nodeCollector, clipAlpha, 0.4f);
            }
        }
    }

    /**
     * A charge that gathers at the hand, then a long lance fired forward.
     */
    private static void seventhRound(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float charge = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        // lance's window starts at 0.3, where charge's ends; the charging sphere and the spiral
        // are scaled by 1 - lance, so they vanish as the lance extends.
        float lance = FxKit.ease(FxKit.out(clipT, 0.3f, 0.3f));
        float alpha = BleachKit.fade(clipT, 0.8f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8C860, clipAlpha * (1.0f - lance), 1.25f, stack -> stack
                .push().tr(0.0f, 0.0f, 0.4f).sphere(0.0f, 0.0f, 0.0f, 0.15f * charge, 6).pop());
        JjkKit.spiralIn(renderer, runtime, renderStack, nodeCollector, clipAlpha * charge * (1.0f - lance), 0xF4D870, 1051, 24, 1.2f, clipT, 2.0f);
        // The lance is drawn only after its window has started; with range 1 it reaches z = 7 at
        // full length, with a white sphere at the tip.
        if (lance > 0.0f) {
            float lanceLength = lance * range * 7.0f;
            renderer.emitCol(nodeCollector, renderStack, runtime, 0xF4D870, clipAlpha * alpha, 1.3f, stack -> stack
                    .tube(0.4f, lanceLength, 0.06f, 0.12f, 8));
            renderer.emitCol(nodeCollector, renderStack, runtime, 0xFFFFFF, clipAlpha * alpha, 1.1f, stack -> stack
                    .push().tr(0.0f, 0.0f, lanceLength).sphere(0.0f, 0.0f, 0.0f, 0.2f, 6).pop());
        }
    }

    /**
     * A wind crescent flying forward with a wavy trail behind it.
     */
    private static void broomBlade(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float surge = FxKit.ease(FxKit.out(clipT, 0.0f, 0.4f));
        float alpha = BleachKit.fade(clipT, 0.6f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8F0E8, clipAlpha * alpha, 1.2f, stack -> stack
                .push().tr(0.0f, 0.0f, surge * range * 3.5f).rz(Mth.HALF_PI)
                .crescent(range * 0.6f, range * 0.05f, -1.0f, 1.0f, 14).pop());
        // The trail's length uses the same surge*range*3.5 as the crescent's position, so it
        // always reaches the crescent.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8FFF8, clipAlpha * alpha * 0.5f, 1.1f, stack -> stack
                .draw(node -> FxKit.wiggle(node, surge * range * 3.5f, 0.15f, 3.0f, runtime.age * 0.6f, 0.03f, 0.01f, 14)));
    }

    /**
     * A broom flying forward, with rings of wind trailing behind it.
     */
    private static void broomFlight(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float ascent = FxKit.ease(FxKit.out(clipT, 0.0f, 0.35f));
        float alpha = BleachKit.fade(clipT, 0.55f);
        // The inner push sets the bristle cone 0.9 back and flips it half a turn; the two pops
        // close the inner and then the outer frame.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xD8B868, clipAlpha * alpha, 1.05f, stack -> stack
                .push().tr(0.0f, -0.9f, range * ascent).box(-0.04f, -0.04f, -0.8f, 0.04f, 0.04f, 0.8f)
                .push().tr(0.0f, 0.0f, -0.9f).rx(Mth.PI)
                .coneZ(0.2f, 0.5f, 8).pop().pop());
        for (int ring = 0; ring < 3; ring++) {
            // The rings trail 1.2, 1.7 and 2.2 behind the broom, widening by 0.25 each and fading
            // to 1, 0.75 and 0.5 of the layer alpha.
            float trail = ring * 0.25f;
            renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8FFF8, clipAlpha * alpha * (1.0f - trail), 1.1f, stack -> stack
                    .push().tr(0.0f, -0.9f, range * ascent - 1.2f - trail * 2.0f)
                    .ringXY(0.2f + trail, 0.25f + trail, 16).pop());
        }
    }

    /**
     * Eight stacked wavy gusts pushed forward together.
     */
    private static void broomGust(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float push = FxKit.ease(FxKit.out(clipT, 0.0f, 0.5f));
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8F0E8, clipAlpha * BleachKit.fade(clipT, 0.65f) * 0.6f, 1.15f, stack -> {
            for (int gust = 0; gust < 8; gust++) {
                // The offsets (gust - 3.5)*0.3 run from -1.05 to 1.05, centred on the origin.
                float offsetY = (gust - 3.5f) * 0.3f;
                // Adding the index to the age-driven phase keeps neighbouring gusts out of step.
                float drift = runtime.age * 0.5f + gust;
                stack.push().tr(0.0f, offsetY, 0.0f)
                        .draw(shape -> FxKit.wiggle(shape, range * 3.0f * push, range * 0.5f, 1.5f, drift, 0.04f, 0.02f, 14)).pop();
            }
        });
    }

    /**
     * A quick-draw slash: a brief white arc, then a coloured cut line, with a dark sheath held at
     * the side.
     */
    private static void batto(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range, int edge, float reach) {
        MoveFxRenderer.face(renderStack, runtime);
        // The white arc is scaled only by ready, a bump over 0.0 to 0.12, so it is a brief flash;
        // the cut and the sheath use the longer fade.
        float ready = FxKit.bump(clipT, 0.0f, 0.12f);
        float alpha = BleachKit.fade(clipT, 0.6f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xFFFFFF, clipAlpha * ready, 1.3f, stack -> stack
                .push().tr(0.0f, 1.1f, 0.2f).rz(-0.15f)
                .crescent(range * 0.9f * reach, range * 0.05f, 2.670354f, 3.6128316f, 10).pop());
        // edge is the colour passed in by draw(), and reach scales the cut's half-length of 0.5
        // down to 0.35 for the 0.7 variant.
        renderer.emitCol(nodeCollector, renderStack, runtime, edge, clipAlpha * alpha, 1.2f, stack -> stack
                .push().tr(0.0f, 1.1f, 0.35f)
                .draw(node -> JjkKit.cut(node, -0.5f * reach, 0.05f, 0.0f, 0.5f * reach, -0.05f, 0.0f, 0.018f)).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x3A3A42, clipAlpha * alpha, 0.0f, stack -> stack
                .push().tr(-0.4f, 0.9f, -0.6f).rx(0.3f)
                .box(-0.04f, -0.04f, -0.5f, 0.04f, 0.04f, 0.4f).pop());
    }

    /**
     * A flat ring spreading out on the ground, with short cut marks flickering within it.
     */
    private static void newShadowDomain(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float flood = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float alpha = BleachKit.fade(clipT, 0.75f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8D8F0, clipAlpha * alpha, 1.1f, stack -> stack
                .ring(0.05f, range * 1.4f * flood, range * 1.48f * flood, 40));
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8F0FF, clipAlpha * alpha, 1.2f, stack -> {
            // The seed moves every 6 age units, so the four marks jump to new spots at that rate.
            Random random = FxKit.rnd(runtime, 1061 + (int) (runtime.age / 6.0f));
            for (int shadow = 0; shadow < 4; shadow++) {
                float turn = random.nextFloat() * Mth.TWO_PI;
                float distance = range * 1.2f * random.nextFloat();
                stack.push().tr(Mth.cos(turn) * distance, 0.5f + random.nextFloat() * 1.2f, Mth.sin(turn) * distance)
                        .ry(turn).draw(node -> JjkKit.cut(node, -0.4f, 0.0f, 0.0f, 0.4f, 0.1f, 0.0f, 0.015f)).pop();
            }
        });
    }

    /**
     * A flat half-moon crescent sliding forward to range*2.5.
     */
    private static void eveningMoon(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float rise = FxKit.ease(FxKit.out(clipT, 0.0f, 0.35f));
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF4F0D8, clipAlpha * BleachKit.fade(clipT, 0.6f), 1.25f, stack -> stack
                .push().tr(0.0f, -0.4f, rise * range * 2.5f).rx(-Mth.HALF_PI)
                .crescentFlat(0.0f, range * 1.1f, range * 0.08f, Mth.PI).pop());
    }

    /**
     * A ring collapsing at the fist, followed a moment later by a second expanding blast.
     */
    private static void divergentFist(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float fistT = FxKit.out(clipT, 0.0f, 0.2f);
        float wave = FxKit.out(clipT, 0.3f, 0.3f);
        float alpha = BleachKit.fade(clipT, 0.75f);
        // The translate to (0, 1.2, 0.4) puts the ring, the sphere and the burst at one point; the
        // popPose at the end must match this push, or the offset would leak into later rendering.
        renderStack.pushPose();
        renderStack.translate(0.0f, 1.2f, 0.4f);
        // The ring widens by fistT*range*0.5 and fades as 1 - fistT.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8E8F0, clipAlpha * (1.0f - fistT), 1.15f, stack -> stack
                .ringXY(0.2f + fistT * range * 0.5f, 0.28f + fistT * range * 0.5f, 20));
        // The second wave starts at 0.3, a 0.1 gap after the fist's window ends at 0.2.
        if (wave > 0.0f) {
            renderer.emitCol(nodeCollector, renderStack, runtime, 0x6AC8FF, clipAlpha * (1.0f - wave), 1.3f, stack -> stack
                    .sphere(0.0f, 0.0f, 0.0f, 0.2f + wave * range * 0.8f, 10));
            JjkKit.burst(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0x6AC8FF, 1071, 30, range * 1.2f, wave, 0.04f);
        }
        renderStack.popPose();
    }

    /**
     * A kicking crescent, then a shockwave when the kick completes.
     */
    private static void manjiKick(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float kick = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float alpha = BleachKit.fade(clipT, 0.6f);
        // The crescent's end angle runs from -0.5 to 2.5 as kick goes 0 to 1.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x6AC8FF, clipAlpha * alpha, 1.2f, stack -> stack
                .push().tr(0.0f, 1.2f, -0.6f).ry(Mth.HALF_PI)
                .crescent(1.2f, 0.12f, -0.5f, -0.5f + kick * 3.0f, 16).pop());
        // The shock is gated on the kick finishing, and its window starts at 0.3, where kick's
        // ends.
        if (kick >= 1.0f) {
            BleachKit.shock(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xE8E8F0, FxKit.out(clipT, 0.3f, 0.4f), range, 0.1f);
        }
    }

    /**
     * Three staggered shock rings from drum beats, with a gorilla figure bobbing behind.
     */
    private static void drumming(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float alpha = BleachKit.fade(clipT, 0.7f);
        for (int blow = 0; blow < 3; blow++) {
            // Beat n starts at n*0.12 and lasts 0.25; it is drawn only while strictly between 0
            // and 1.
            float blowT = FxKit.out(clipT, blow * 0.12f, 0.25f);
            if (blowT <= 0.0f || blowT >= 1.0f) {
                continue;
            }
            // Each ring grows from 0.2 to 0.2 + range while moving from z 0.4 to -1.1 and fading
            // as 1 - blowT.
            float shock = 0.2f + blowT * range;
            float drop = 0.4f - blowT * 1.5f;
            renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8E8F0, clipAlpha * (1.0f - blowT), 1.15f, stack -> stack
                    .push().tr(0.0f, 1.2f, drop).ringXY(shock * 0.85f, shock, 20).pop());
        }
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x2A2A2A, clipAlpha * alpha, 1.05f, stack -> stack
                .push().tr(0.0f, 0.0f, -1.5f)
                .draw(shape -> FxKit.gorilla(shape, Mth.sin(runtime.age * 0.8f) * 0.5f + 0.5f)).pop());
    }

    /**
     * A large body dropping from above, then a shockwave and cracks on landing.
     */
    private static void pandaSlam(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float fall = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float alpha = BleachKit.fade(clipT, 0.75f);
        // The body starts range*2 up and lands at fall 1; its alpha fades over the window
        // out(clipT, 0.3, 0.2) after landing.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8E8E8, clipAlpha * (1.0f - FxKit.out(clipT, 0.3f, 0.2f)), 1.05f, stack -> stack
                .push().tr(0.0f, (1.0f - fall) * range * 2.0f, 0.0f).sc(0.7f, 0.6f, 0.6f)
                .sphere(0.0f, 1.0f, 0.0f, 1.0f, 8).pop());
        // The impact waits until fall reaches 1; the shock's window starts at 0.3, the end of
        // fall's.
        if (fall >= 1.0f) {
            BleachKit.shock(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xE8E8E8, FxKit.out(clipT, 0.3f, 0.5f), range * 2.0f, 0.1f);
            BleachKit.cracks(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0x2A2A2A, 1081, 12, range * 1.6f);
        }
    }

    /**
     * Cursed flames with three tilted rings turning around the user.
     */
    private static void solo(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float alpha = BleachKit.fade(clipT, 0.7f);
        JjkKit.cursedFlame(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xF4C8A0, 1091, 20, range * 0.5f, range, runtime.age);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF4E8D8, clipAlpha * alpha, 1.15f, stack -> {
            for (int ring = 0; ring < 3; ring++) {
                stack.push().tr(0.0f, 1.0f, 0.0f)
                        .ry(runtime.age * 0.1f + ring * 2)
                        .rx(1.2f).ringXY(range * 0.7f, range * 0.74f, 24).pop();
            }
        });
    }

    /**
     * A guitar at the chest sending out looping sound rings.
     */
    private static void guitar(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float alpha = BleachKit.fade(clipT, 0.75f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE85A8A, clipAlpha * alpha, 1.1f, stack -> stack
                .push().tr(0.1f, 1.0f, 0.3f).rz(0.8f)
                .box(-0.15f, -0.25f, -0.04f, 0.15f, 0.2f, 0.04f)
                .box(-0.03f, 0.2f, -0.02f, 0.03f, 0.8f, 0.02f).pop());
        for (int wave = 0; wave < 4; wave++) {
            // The rings cycle 1.8 times per clip, offset by a quarter; at clipT 0.5, ring 1 gives
            // (0.9 + 0.25) % 1 = 0.15, so its radius is 0.36*range and its alpha 0.85 of the
            // layer.
            float waveT = (clipT * 1.8f + wave * 0.25f) % 1.0f;
            float radius = waveT * range * 2.4f;
            float waveAlpha = clipAlpha * alpha * (1.0f - waveT);
            renderer.emitCol(nodeCollector, renderStack, runtime, 0xE85A8A, waveAlpha, 1.15f, stack -> stack
                    .ring(1.0f, radius * 0.95f, radius, 32));
        }
    }

    /**
     * A jellyfish-like dome rising overhead with tentacles hanging down that stretch toward the
     * ground.
     */
    private static void moonDregs(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float loom = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float drop = FxKit.out(clipT, 0.3f, 0.4f);
        float alpha = BleachKit.fade(clipT, 0.8f);
        // quiver swings ±8% with runtime.age and scales only the dome's width and depth, not its
        // height.
        float quiver = 1.0f + 0.08f * Mth.sin(runtime.age * 0.3f);
        float height = range * 1.8f;
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xD8E8F0, clipAlpha * alpha * 0.7f, 1.2f, stack -> stack
                .push().tr(0.0f, height, 0.0f)
                .sc(range * 0.5f * loom * quiver, range * 0.35f * loom, range * 0.5f * loom * quiver)
                .hemi(1.0f, 10).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xB8D0E8, clipAlpha * alpha, 1.15f, stack -> {
            for (int strand = 0; strand < 10; strand++) {
                float turn = strand * Mth.TWO_PI / 10f;
                // Each of the ten strands starts on a circle of radius range*0.4*loom under the
                // dome at height range*1.8.
                float sx = Mth.cos(turn) * range * 0.4f * loom;
                float sz = Mth.sin(turn) * range * 0.4f * loom;
                float priorX = sx;
                float priorY = height;
                float priorZ = sz;
                for (int knot = 1; knot <= 8; knot++) {
                    float sample = knot / 8.0f;
                    // Strands narrow to 40% of their start radius at the bottom, and only x sways
                    // with age.
                    float nx = sx * (1.0f - sample * 0.6f) + Mth.sin(runtime.age * 0.15f + strand + knot) * 0.1f;
                    // The last knot sits at height*(0.5 - 0.5*drop): halfway down at drop 0, and
                    // at ground level at drop 1.
                    float ny = height - sample * height * (0.5f + drop * 0.5f);
                    float nz = sz * (1.0f - sample * 0.6f);
                    stack.line(priorX, priorY, priorZ, nx, ny, nz, 0.015f);
                    priorX = nx;
                    priorY = ny;
                    priorZ = nz;
                }
            }
        });
    }

    /**
     * A bird shape beating its wings, with a ring pushed forward.
     */
    private static void wingKing(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float beat = FxKit.bump(clipT, 0.0f, 0.4f);
        float alpha = BleachKit.fade(clipT, 0.7f);
        // The wing argument 0.6 - beat*1.2 reaches -0.6 where beat is 1.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8A6AA8, clipAlpha * alpha, 1.15f, stack -> stack
                .draw(node -> JjkKit.bird(node, range * 2.0f, 0.6f - beat * 1.2f, false)));
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8A8E8, clipAlpha * alpha * 0.6f, 1.1f, stack -> stack
                .push().tr(0.0f, 0.0f, FxKit.out(clipT, 0.2f, 0.5f) * range * 3.0f)
                .ringXY(range * 0.5f, range * 0.7f, 24).pop());
    }

    /**
     * A forward spray of decaying droplets inside a widening tube.
     */
    private static void rot(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float swell = FxKit.ease(FxKit.out(clipT, 0.0f, 0.45f));
        float alpha = BleachKit.fade(clipT, 0.75f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x5A3A1A, clipAlpha * alpha, 1.15f, stack -> {
            Random random = FxKit.rnd(runtime, 1101);
            for (int piece = 0; piece < 40; piece++) {
                // sway lies within ±0.6 radians and feeds x through sin and z through cos, keeping
                // the droplets in a forward cone.
                float sway = (random.nextFloat() - 0.5f) * 1.2f;
                // The distance is swell*range times 1.5 to 3.5, so the spread grows as swell
                // rises.
                float distance = swell * range * (1.5f + random.nextFloat() * 2.0f);
                stack.push().tr(Mth.sin(sway) * distance, (random.nextFloat() - 0.5f) * range * 0.6f, Mth.cos(sway) * distance)
                        .draw(shape -> RigKit.droplet(shape, 0.12f)).pop();
            }
        });
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8A6A2A, clipAlpha * alpha * 0.5f, 1.1f, stack -> stack
                .tube(0.2f, swell * range * 3.0f, 0.1f, range * 0.8f, 12));
    }

    /**
     * A body outline looming in from behind and rising, bound by dark wraps, with a shock in the
     * second half.
     */
    private static void cursedCorpse(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float pulse = FxKit.bump(clipT, 0.0f, 0.5f);
        float alpha = BleachKit.fade(clipT, 0.8f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8A6A4A, clipAlpha * alpha, 1.08f, stack -> stack
                .push().tr(0.0f, pulse * range, -range * 0.8f * (1.0f - FxKit.out(clipT, 0.0f, 0.5f))).sc(1.3f)
                .draw(node -> MoveFxRenderer.silhouette(node, pulse)).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x2A1A1A, clipAlpha * alpha, 0.0f, stack -> {
            for (int wrap = 0; wrap < 5; wrap++) {
                stack.line(-0.2f, 0.8f + wrap * 0.3f, 0.2f, 0.2f, 0.85f + wrap * 0.3f, 0.2f, 0.012f);
            }
        });
        // The shock is gated directly on clipT and begins at 0.5, matching its own window start.
        if (clipT > 0.5f) {
            BleachKit.shock(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0x8A6A4A, FxKit.out(clipT, 0.5f, 0.4f), range * 1.4f, 0.1f);
        }
    }

    /**
     * A healing hand with a softly pulsing glow and particles spiralling in.
     */
    private static void rctHeal(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float alpha = BleachKit.fade(clipT, 0.7f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF8F4E8, clipAlpha * alpha, 1.1f, stack -> stack
                .push().tr(0.0f, 1.1f, 0.4f).rx(-Mth.HALF_PI)
                .draw(node -> RigKit.hand(node, 0.15f, 0.1f)).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xFFFFFF, clipAlpha * alpha * 0.5f, 1.2f, stack -> stack
                .push().tr(0.0f, 1.1f, 0.6f)
                .sphere(0.0f, 0.0f, 0.0f, 0.25f + 0.05f * Mth.sin(runtime.age * 0.4f), 8).pop());
        JjkKit.spiralIn(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha * 0.7f, 0xF8F4E8, 1111, 20, range, clipT, 2.0f);
    }

    /**
     * Three parallel claw cuts opening diagonally together.
     */
    private static void curseClaw(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float slash = FxKit.ease(FxKit.out(clipT, 0.0f, 0.25f));
        float alpha = BleachKit.fade(clipT, 0.55f);
        for (int slash2 = 0; slash2 < 3; slash2++) {
            // The cuts sit 0.2 apart in height, at -0.2, 0 and 0.2; all share one rz, and their
            // lengths scale with slash.
            float offsetY = (slash2 - 1) * 0.2f;
            renderer.emitCol(nodeCollector, renderStack, runtime, 0x8AA83A, clipAlpha * alpha, 1.15f, stack -> stack
                    .push().tr(0.0f, offsetY, 0.4f).rz(0.9f)
                    .draw(node -> JjkKit.cut(node, -range * 0.5f * slash, range * 0.4f * slash, 0.0f,
                            range * 0.5f * slash, -range * 0.4f * slash, 0.0f, 0.025f)).pop());
        }
    }

    /**
     * Thirty flies swarming forward in a buzzing cloud.
     */
    private static void flySwarm(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float gush = FxKit.out(clipT, 0.0f, 0.8f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x3A3A2A, clipAlpha * BleachKit.fade(clipT, 0.75f), 1.05f, stack -> {
            Random random = FxKit.rnd(runtime, 1121);
            for (int insect = 0; insect < 30; insect++) {
                // The jitter is driven by clipT*40, not runtime.age, so the buzzing follows clip
                // progress and stops if clipT stops advancing.
                float x = (random.nextFloat() - 0.5f) * range + Mth.sin(clipT * 40.0f + insect) * 0.2f;
                float y = (random.nextFloat() - 0.5f) * range * 0.6f + Mth.cos(clipT * 37.0f + insect) * 0.2f;
                // Each fly's depth is its random fraction of gush*range*2.5, so the swarm
                // stretches forward as gush grows.
                float z = gush * range * 2.5f * random.nextFloat();
                float flap = Mth.sin(clipT * 80.0f + insect);
                stack.push().tr(x, y, z).draw(shape -> RigKit.beetle(shape, 0.12f, flap)).pop();
            }
        });
    }

    /**
     * A large figure rising up behind, then a shockwave and cracks.
     */
    private static void fingerBearer(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float reveal = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float alpha = BleachKit.fade(clipT, 0.8f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x6A5A4A, clipAlpha * alpha, 1.08f, stack -> stack
                .push().tr(0.0f, 0.0f, -range * 1.2f)
                .draw(shape -> JjkKit.figure(shape, range * 1.6f, 0.4f * reveal,
                        -2.5f + reveal * 2.0f, -2.5f + reveal * 2.0f, 1.8f)).pop());
        // The impact effects wait for reveal to reach 1, and their window starts at 0.3, where
        // reveal's ends.
        if (reveal >= 1.0f) {
            BleachKit.shock(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0x8A1A2A, FxKit.out(clipT, 0.3f, 0.5f), range * 2.0f, 0.1f);
            BleachKit.cracks(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0x2A1A1A, 1131, 14, range * 2.0f);
        }
    }

    /**
     * A coffin whose side panels swing in to close, with a cross that fades in.
     */
    private static void coffin(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float open = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float alpha = BleachKit.fade(clipT, 0.8f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x3A2A1A, clipAlpha * alpha, 1.05f, stack -> {
            for (int side = -1; side <= 1; side += 2) {
                // side takes -1 and 1; the panels move from x = ±1.0 at open 0 to ±0.5 at open 1
                // while their yaw of side*(1-open)*1.2 drops to 0.
                stack.push().tr(side * 0.5f * (2.0f - open), 0.0f, 0.0f)
                        .ry(side * (1.0f - open) * 1.2f)
                        .box(-0.04f, 0.0f, -0.35f, 0.04f, 2.2f, 0.35f).pop();
            }
            // The lid spans -0.5 to 0.5 at the top, matching the panel positions when fully
            // closed.
            stack.box(-0.5f, 2.1f, -0.35f, 0.5f, 2.2f, 0.35f);
        });
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8A1A2A, clipAlpha * alpha * open, 1.1f, stack -> stack
                .line(0.0f, 0.2f, 0.36f, 0.0f, 2.0f, 0.36f, 0.03f)
                .line(-0.3f, 1.5f, 0.36f, 0.3f, 1.5f, 0.36f, 0.03f));
    }

    /**
     * Giant scissor blades closing, with sparks when they meet.
     */
    private static void scissors(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float cut = FxKit.ease(FxKit.out(clipT, 0.1f, 0.25f));
        float alpha = BleachKit.fade(clipT, 0.65f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8C8D0, clipAlpha * alpha, 1.12f, stack -> {
            stack.push().tr(0.0f, 0.0f, range * 0.6f);
            // The blades are yawed ±0.6*(1-cut), so they meet at cut 1; the ring marks the pivot
            // between them.
            stack.push().ry(0.6f * (1.0f - cut))
                    .box(-0.04f, -0.02f, 0.0f, 0.04f, 0.02f, range * 1.4f).pop();
            stack.push().ry(-0.6f * (1.0f - cut))
                    .box(-0.04f, -0.02f, 0.0f, 0.04f, 0.02f, range * 1.4f).pop();
            stack.ringXY(0.12f, 0.18f, 12);
            stack.pop();
        });
        // The sparks wait for cut to reach 1; cut's window ends at 0.35, where the sparks' window
        // starts.
        if (cut >= 1.0f) {
            BleachKit.sparks(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xE8E8F0, 1141, 16, FxKit.out(clipT, 0.35f, 0.3f), range);
        }
    }

    /**
     * A huge blade falling from above, trailed by a crescent, then a shock and burst.
     */
    private static void extermination(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float swing = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float alpha = BleachKit.fade(clipT, 0.8f);
        // The blade hangs at range*2.2 and swings from -0.6 to 1.6 radians; the crescent below
        // uses the same -0.6 + swing*2.2, so the arc follows the blade.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF4F4FF, clipAlpha * alpha, 1.3f, stack -> stack
                .push().tr(0.5f, range * 2.2f, -range).rx(-0.6f + swing * 2.2f)
                .box(-0.08f, 0.0f, -0.05f, 0.08f, range * 1.8f, 0.05f).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xFFFFF0, clipAlpha * alpha * 0.7f, 1.25f, stack -> stack
                .push().tr(0.0f, range * 1.2f, -range * 0.4f).ry(Mth.HALF_PI)
                .crescent(range * 1.6f, range * 0.15f, -0.6f, -0.6f + swing * 2.2f, 18).pop());
        // The impact effects wait for swing to reach 1, then share the window out(clipT, 0.3,
        // 0.5).
        if (swing >= 1.0f) {
            BleachKit.shock(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xFFFFF0, FxKit.out(clipT, 0.3f, 0.5f), range * 2.2f, 0.1f);
            JjkKit.burst(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xFFFFFF, 1151, 40, range * 2.2f, FxKit.out(clipT, 0.3f, 0.5f), 0.05f);
        }
    }

    /**
     * An overhead wheel with eight spokes turning by one step, plus a flash ring.
     */
    private static void adaptation(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float morph = FxKit.ease(FxKit.out(clipT, 0.1f, 0.25f));
        float alpha = BleachKit.fade(clipT, 0.75f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xD8C890, clipAlpha * alpha, 1.2f, stack -> {
            // morph*2π/8 is one eighth of a turn, so at morph 1 each of the eight spokes lands
            // where its neighbour started.
            stack.push().tr(0.0f, 2.6f, 0.0f).ry(morph * Mth.TWO_PI / 8f).ring(0.0f, 0.5f, 0.58f, 32);
            for (int pairN = 0; pairN < 8; pairN++) {
                float homeAngle = pairN * Mth.TWO_PI / 8f;
                stack.line(0.0f, 0.0f, 0.0f, Mth.cos(homeAngle) * 0.75f, 0.0f, Mth.sin(homeAngle) * 0.75f, 0.05f);
                stack.cbox(Mth.cos(homeAngle) * 0.78f, 0.0f, Mth.sin(homeAngle) * 0.78f, 0.08f, 0.08f, 0.08f);
            }
            stack.pop();
        });
        // The flash ring's alpha is a bump starting at 0.3, independent of the fade.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xFFF4C8, clipAlpha * FxKit.bump(clipT, 0.3f, 0.3f), 1.3f, stack -> stack
                .ring(2.6f, 0.9f, 1.3f, 32));
    }

    /**
     * A giant arm reaching in from above and behind, its hand closing at the end.
     */
    private static void rikaGrasp(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float hand = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float seal = FxKit.ease(FxKit.out(clipT, 0.3f, 0.2f));
        float alpha = BleachKit.fade(clipT, 0.8f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8E0F0, clipAlpha * alpha, 1.12f, stack -> {
            // The arm runs from (0, 2*range, -2*range) down to the hand point, which moves forward
            // from z = -2*range to 0 as hand goes 0 to 1.
            MoveFxRenderer.limb(stack, 0.0f, range * 2.0f, -range * 2.0f,
                    0.0f, range * 1.4f, -range * 2.0f * (1.0f - hand), range * 0.25f, range * 0.2f, 8);
            // The hand is placed at the limb's end with the same expressions, and it closes over
            // seal's window starting at 0.3, after the reach ends.
            stack.push().tr(0.0f, range * 1.4f, -range * 2.0f * (1.0f - hand)).rx(0.6f)
                    .draw(node -> RigKit.hand(node, range * 0.5f, seal)).pop();
        });
    }

    /**
     * Four coloured bursts from one point, with a star flash overhead.
     */
    private static void comedian(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float bloom = FxKit.out(clipT, 0.0f, 0.6f);
        float alpha = BleachKit.fade(clipT, 0.7f);
        int[] bursts = {0xF4D040, 0xE85A8A, 0x5AA8E8, 0x6AE88A};
        for (int burst = 0; burst < 4; burst++) {
            int index = burst;
            // Each burst gets its own pushPose/translate/popPose, so the 1.4 lift never piles up
            // across the loop.
            renderStack.pushPose();
            renderStack.translate(0.0f, 1.4f, 0.0f);
            // index picks the colour and offsets the seed from 1161, so each colour scatters
            // differently.
            JjkKit.burst(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, bursts[index], 1161 + index, 15, range * 2.0f, bloom, 0.06f);
            renderStack.popPose();
        }
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF4F4F0, clipAlpha * FxKit.bump(clipT, 0.0f, 0.4f), 1.2f, stack -> stack
                .push().tr(0.0f, 2.4f, 0.0f)
                .draw(node -> RigKit.star5(node, 0.4f, 0.15f)).pop());
    }

    /**
     * A hand reaching forward and then drawing back with a heart.
     */
    private static void heartCatch(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float reach = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float close = FxKit.out(clipT, 0.4f, 0.4f);
        float alpha = BleachKit.fade(clipT, 0.8f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8A6AA8, clipAlpha * alpha, 1.12f, stack -> stack
                .push().tr(0.1f, 1.3f, -1.0f + reach * 1.2f - close * 1.0f).rx(-Mth.HALF_PI)
                .draw(node -> RigKit.hand(node, 0.15f, close)).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE83A5A, clipAlpha * alpha * close, 1.25f, stack -> stack
                .push().tr(0.1f, 1.3f, 0.2f - close).sphere(0.0f, 0.0f, 0.0f, 0.12f, 6).pop());
    }

    /**
     * A scroll unrolling with a gold chain extending forward from it.
     */
    private static void repossession(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float scroll = FxKit.ease(FxKit.out(clipT, 0.0f, 0.4f));
        float alpha = BleachKit.fade(clipT, 0.75f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF0E8D0, clipAlpha * alpha, 1.05f, stack -> stack
                .push().tr(0.0f, 0.3f, 0.6f)
                .box(-0.3f, -0.4f * scroll, -0.01f, 0.3f, 0.4f * scroll, 0.01f).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8C860, clipAlpha * alpha, 1.2f, stack -> stack
                .draw(node -> FxKit.chain(node, 0.0f, 0.3f, 0.6f, 0.0f, 0.0f, range * 3.0f * scroll, 12, 0.2f)));
    }

    /**
     * A spit splash that fades as an explosion takes over.
     */
    private static void spit(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float alpha = BleachKit.fade(clipT, 0.85f);
        float burst = FxKit.out(clipT, 0.2f, 0.5f);
        // The splash fades as 1 - burst; its size follows the window 0.0 to 0.2, which ends at
        // 0.2, where the burst begins.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xA8C86A, clipAlpha * (1.0f - burst), 1.1f, stack -> stack
                .push().tr(0.0f, 1.0f, 0.0f)
                .draw(node -> RigKit.splash(node, 0.4f, FxKit.out(clipT, 0.0f, 0.2f))).pop());
        // The explosion is skipped until burst becomes positive.
        if (burst > 0.0f) {
            AotKit.explosion(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 1171, burst, range * 1.6f);
        }
    }

    /**
     * Seventy cockroaches scattering forward along the ground.
     */
    private static void cockroaches(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float scatter = FxKit.out(clipT, 0.0f, 0.7f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x2A1A0A, clipAlpha * BleachKit.fade(clipT, 0.75f), 1.05f, stack -> {
            Random random = FxKit.rnd(runtime, 1181);
            for (int roach = 0; roach < 70; roach++) {
                // The sideways spread widens from 0.3 to 1.3 times the base as scatter grows,
                // while depth stretches to range*3.
                float x = (random.nextFloat() - 0.5f) * range * 1.6f * (0.3f + scatter);
                float z = scatter * range * 3.0f * random.nextFloat();
                // The wiggle follows clipT*50 and is offset by the roach index so neighbours move
                // out of step.
                float wiggle = Mth.sin(clipT * 50.0f + roach) * 0.3f;
                stack.push().tr(x, -1.3f + random.nextFloat() * 0.2f, z)
                        .draw(shape -> RigKit.beetle(shape, 0.14f, wiggle)).pop();
            }
        });
    }

    /**
     * A pen nib jabbing forward while ink drops hang in the air.
     */
    private static void gPen(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float dip = FxKit.ease(FxKit.out(clipT, 0.0f, 0.2f));
        float alpha = BleachKit.fade(clipT, 0.7f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8C8D0, clipAlpha * alpha, 1.1f, stack -> stack
                .push().tr(0.2f, 1.2f, -range * (1.0f - dip) - 0.3f)
                .coneZ(0.08f, 0.5f, 4).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x0A0A0E, clipAlpha * alpha, 0.0f, stack -> {
            Random random = FxKit.rnd(runtime, 1191);
            for (int line = 0; line < 16; line++) {
                stack.push().tr((random.nextFloat() - 0.5f) * range, 0.8f + random.nextFloat() * 0.8f, 0.3f)
                        .draw(shape -> RigKit.droplet(shape, 0.08f)).pop();
            }
        });
    }

    /**
     * A lion shape running forward along a glowing track on the ground.
     */
    private static void pathShikigami(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float pace = FxKit.ease(FxKit.out(clipT, 0.0f, 0.6f));
        float alpha = BleachKit.fade(clipT, 0.75f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8C860, clipAlpha * alpha, 1.15f, stack -> stack
                .line(0.0f, -1.3f, 0.0f, 0.0f, -1.3f, pace * range * 4.0f, 0.06f));
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x5A3A2A, clipAlpha * alpha, 1.05f, stack -> stack
                .push().tr(0.0f, -1.3f, pace * range * 4.0f)
                .draw(shape -> RigKit.lion(shape, 0.6f, runtime.age * 0.8f, 0.3f)).pop());
    }

    /**
     * Four thin rings tumbling around the user, each faster than the last.
     */
    private static void space(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float alpha = BleachKit.fade(clipT, 0.7f);
        for (int band = 0; band < 4; band++) {
            // The spin rate scales with band + 1, so band 3 turns four times as fast as band 0;
            // alpha drops from 0.6 to 0.3 across the bands.
            float bandSpin = runtime.age * 0.05f * (band + 1);
            float radius = range * (0.6f + band * 0.25f);
            renderer.emitCol(nodeCollector, renderStack, runtime, 0xB8C8E8, clipAlpha * alpha * (0.6f - band * 0.1f), 1.05f, stack -> stack
                    .push().tr(0.0f, 1.0f, 0.0f).rx(bandSpin).rz(bandSpin * 0.7f)
                    .ringXY(radius, radius + 0.04f, 4).pop());
        }
    }

    /**
     * Four faint figures rising from the ground around a glyph ring.
     */
    private static void seance(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float fade = FxKit.ease(FxKit.out(clipT, 0.0f, 0.5f));
        float alpha = BleachKit.fade(clipT, 0.75f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xC8D8E8, clipAlpha * alpha * 0.4f, 1.05f, stack -> {
            for (int summoner = 0; summoner < 4; summoner++) {
                float angle = summoner * Mth.HALF_PI + runtime.age * 0.02f;
                // The figures are a quarter turn apart, drifting slowly with age, and rise from
                // -1.8 to 0 as fade goes 0 to 1.
                stack.push().tr(Mth.cos(angle) * range, -1.8f * (1.0f - fade), Mth.sin(angle) * range)
                        .ry(-angle).draw(shape -> MoveFxRenderer.silhouette(shape, 0.0f)).pop();
            }
        });
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8A9AB8, clipAlpha * alpha, 1.1f, stack -> stack
                .push().tr(0.0f, 0.05f, 0.0f)
                .draw(node -> JjkKit.glyphRing(node, range * 1.1f, 8, 0.0f, 0.3f)).pop());
    }

    /**
     * A burning crescent slash with cursed flames around it.
     */
    private static void flameBlade(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float slash = FxKit.ease(FxKit.out(clipT, 0.0f, 0.3f));
        float alpha = BleachKit.fade(clipT, 0.6f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xFF6A1A, clipAlpha * alpha, 1.25f, stack -> stack
                .push().rz(-0.4f)
                .crescent(range * 1.1f, range * 0.15f, -1.3f, -1.3f + slash * 2.6f, 18).pop());
        JjkKit.cursedFlame(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, 0xFF8A2A, 1201, 12, range * 0.6f, range * 0.5f, runtime.age);
    }

    private static void barrierTech(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float rise = FxKit.ease(FxKit.out(clipT, 0.0f, 0.35f));
        // The barrier's size is range*1.3*rise, so it grows from 0 over the first 0.35 of the
        // clip.
        JjkKit.barrier(renderer, runtime, renderStack, nodeCollector, clipAlpha * BleachKit.fade(clipT, 0.75f), 0xC8E0F0, range * 1.3f * rise, 8, runtime.age * 0.02f);
    }

    /**
     * A flare and burst at the chest, coloured by the runtime.
     */
    private static void sorcererStrike(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float flare = FxKit.out(clipT, 0.0f, 0.3f);
        float alpha = BleachKit.fade(clipT, 0.5f);
        renderStack.pushPose();
        renderStack.translate(0.0f, 1.2f, 0.4f);
        // This is the one method here whose colour comes from runtime.color rather than a
        // constant; the sphere widens from 0.15 to 0.75 and fades as 1 - flare.
        renderer.emitCol(nodeCollector, renderStack, runtime, runtime.color, clipAlpha * (1.0f - flare), 1.2f, stack -> stack
                .sphere(0.0f, 0.0f, 0.0f, 0.15f + flare * 0.6f, 8));
        JjkKit.burst(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha, runtime.color, 1211, 14, range, flare, 0.03f);
        // Matches the pushPose above, so the chest offset does not outlast this method.
        renderStack.popPose();
    }

    /**
     * A spinning talisman flying forward, replaced by a glyph ring where it lands.
     */
    private static void talisman(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float arc = FxKit.ease(FxKit.out(clipT, 0.0f, 0.35f));
        float burst = FxKit.out(clipT, 0.35f, 0.4f);
        float alpha = BleachKit.fade(clipT, 0.75f);
        // arc's window ends at 0.35, and burst's starts there, so the paper reaches its full depth
        // of range*4 just as the glyph ring takes over at that same depth.
        float depth = arc * range * 4.0f;
        if (burst <= 0.0f) {
            // Before the burst the paper uses clipAlpha alone, without the fade factor.
            renderer.emitCol(nodeCollector, renderStack, runtime, 0xF0E8D0, clipAlpha, 1.05f, stack -> stack
                    .push().tr(0.0f, 0.0f, depth).rz(runtime.age * 0.5f)
                    .box(-0.1f, -0.2f, -0.01f, 0.1f, 0.2f, 0.01f).pop());
        } else {
            renderer.emitCol(nodeCollector, renderStack, runtime, 0xC82A2A, clipAlpha * alpha, 1.2f, stack -> stack
                    .push().tr(0.0f, 0.0f, range * 4.0f).rx(Mth.HALF_PI)
                    .draw(node -> JjkKit.glyphRing(node, 0.3f + burst * range * 0.8f, 8, burst, 0.2f)).pop());
        }
    }

    /**
     * A dark dome lowering around the area, with a ring at its rim.
     */
    private static void curtain(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float raise = FxKit.ease(FxKit.out(clipT, 0.0f, 0.6f));
        float alpha = BleachKit.fade(clipT, 0.8f);
        float half = range * 2.4f;
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x0A0A12, clipAlpha * alpha * 0.6f, 0.0f, stack -> stack
                .push().tr(0.0f, half * (1.0f - raise), 0.0f)
                .sc(half, half * raise + 0.1f, half).hemi(1.0f, 12).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x3A3A5A, clipAlpha * alpha, 1.05f, stack -> stack
                .ring(0.05f, half * 0.97f, half, 40));
    }

    /**
     * A ring expanding at the chest with a short fixed bolt.
     */
    private static void heavenlyStrike(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float flash2 = FxKit.out(clipT, 0.0f, 0.2f);
        float alpha = BleachKit.fade(clipT, 0.55f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8E8E8, clipAlpha * alpha, 1.15f, stack -> stack
                .push().tr(0.0f, 1.2f, 0.4f)
                .ringXY(0.1f + flash2 * range * 0.8f, 0.14f + flash2 * range * 0.8f, 20).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF4F4F4, clipAlpha * alpha, 1.2f, stack -> stack
                .push().tr(0.0f, 1.2f, 0.4f)
                .draw(node -> MoveFxRenderer.bolt(node, FxKit.rnd(runtime, 1221), 0.0f,
                        0.0f, 0.0f, range * 0.6f, range * 0.3f, -0.3f, 4, 0.2f, 0.02f)).pop());
    }

    /**
     * A dark afterimage of the body fading away amid steam.
     */
    private static void tojiDash(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float alpha = BleachKit.fade(clipT, 0.4f);
        // The outline fades by both the fade factor and 1 - out(clipT, 0.0, 0.6), so it is gone by
        // 0.6 of the clip.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x2A2A2E, clipAlpha * alpha * 0.5f * (1.0f - FxKit.out(clipT, 0.0f, 0.6f)), 0.0f, stack -> stack
                .draw(node -> MoveFxRenderer.silhouette(node, 0.6f)));
        AotKit.steam(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha * 0.6f, 1231, 12, range * 0.8f, range * 0.3f, clipT);
    }

    /**
     * A two-lobed womb opening, then a figure rising out wreathed in flame.
     */
    private static void wombBirth(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float bloom = FxKit.ease(FxKit.out(clipT, 0.1f, 0.3f));
        float unfurl = FxKit.ease(FxKit.out(clipT, 0.35f, 0.5f));
        float alpha = BleachKit.fade(clipT, 0.85f);
        // The lobes fade to 30% of the layer alpha as the figure unfurls.
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x8A3A4A, clipAlpha * alpha * (1.0f - unfurl * 0.7f), 1.08f, stack -> {
            for (int lobe = -1; lobe <= 1; lobe += 2) {
                // lobe takes -1 and 1; the lobes part by 0.4*bloom and tilt by 0.6*bloom in
                // opposite directions.
                stack.push().tr(lobe * bloom * 0.4f, 0.0f, 0.0f).rz(-lobe * bloom * 0.6f)
                        .sc(range * 0.5f, range * 0.7f, range * 0.5f)
                        .hemi(1.0f, 8).pop();
            }
        });
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x5A4A6A, clipAlpha * alpha * unfurl, 1.1f, stack -> stack
                .push().tr(0.0f, -2.0f * (1.0f - unfurl), 0.0f)
                .draw(node -> JjkKit.figure(node, range * 1.4f, 0.4f, -0.8f, -0.8f, 1.4f)).pop());
        JjkKit.cursedFlame(renderer, runtime, renderStack, nodeCollector, clipAlpha * alpha * unfurl, 0x6A3A5A, 1241, 20, range * 0.6f, range, runtime.age);
    }

    /**
     * A dense flurry of expanding rings and cuts all around the target.
     */
    private static void heianFlurry(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        float alpha = BleachKit.fade(clipT, 0.65f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xE8E0D8, clipAlpha * alpha, 1.15f, stack -> {
            Random random = FxKit.rnd(runtime, 1251);
            for (int rib = 0; rib < 16; rib++) {
                // Ring n lives from n*0.035 for 0.08; its two draws come before the skip, so its
                // direction is stable across frames.
                float ribAge = Mth.clamp((clipT - rib * 0.035f) / 0.08f, 0.0f, 1.0f);
                float turn = random.nextFloat() * Mth.TWO_PI;
                float lift = 0.6f + random.nextFloat() * 1.6f;
                if (ribAge <= 0.0f || ribAge >= 1.0f) {
                    continue;
                }
                // The ring's radius grows from range*0.3 to range*1.5 over its life.
                float maxReach = range * (0.3f + ribAge * 1.2f);
                stack.push().tr(Mth.cos(turn) * maxReach, lift, Mth.sin(turn) * maxReach)
                        .ringXY(0.1f, 0.18f, 12).pop();
            }
        });
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF4F0F0, clipAlpha * alpha, 1.25f, stack -> {
            // The cut layer uses its own seed, 1252, so its placements do not depend on the ring
            // layer's draws.
            Random random = FxKit.rnd(runtime, 1252);
            for (int cut = 0; cut < 8; cut++) {
                // Cut n appears at n*0.07 and stays; only later cuts are skipped, so the visible
                // cuts keep their draws in order.
                if (clipT < cut * 0.07f) {
                    continue;
                }
                float turn = random.nextFloat() * Mth.TWO_PI;
                float distance = range * (0.8f + random.nextFloat());
                float height = 0.6f + random.nextFloat() * 1.6f;
                stack.push().tr(Mth.cos(turn) * distance, height, Mth.sin(turn) * distance)
                        .ry(-turn).rz(random.nextFloat() * 3.0f)
                        .draw(node -> JjkKit.cut(node, -0.6f, 0.0f, 0.0f, 0.6f, 0.0f, 0.0f, 0.015f)).pop();
            }
        });
    }

    /**
     * A dark mouth opening in front with rows of teeth.
     */
    private static void sukunaMouth(MoveFxRenderer renderer, MoveFxRenderer.State runtime, PoseStack renderStack, SubmitNodeCollector nodeCollector, float clipT, float clipAlpha, float range) {
        MoveFxRenderer.face(renderStack, runtime);
        float open = FxKit.bump(clipT, 0.0f, 0.5f);
        float alpha = BleachKit.fade(clipT, 0.7f);
        renderer.emitCol(nodeCollector, renderStack, runtime, 0x1A0A0A, clipAlpha * alpha, 0.0f, stack -> stack
                .push().tr(0.0f, 1.0f, -0.6f)
                .sc(0.4f, 0.3f * open + 0.02f, 0.1f)
                .sphere(0.0f, 0.0f, 0.0f, 1.0f, 8).pop());
        renderer.emitCol(nodeCollector, renderStack, runtime, 0xF4F0E8, clipAlpha * alpha, 1.05f, stack -> {
            for (int tooth = 0; tooth < 8; tooth++) {
                // The eight teeth span x from -0.315 to 0.315 in 0.09 steps.
                float toothX = (tooth - 3.5f) * 0.09f;
                // The upper teeth are flipped half a turn and sit at 1 + 0.25*open, the lower at 1
                // - 0.25*open, so the rows part symmetrically as the mouth opens.
                stack.push().tr(toothX, 1.0f + 0.25f * open, -0.55f).rx(Mth.PI)
                        .cone(0.03f, 0.1f, 3).pop();
                stack.push().tr(toothX, 1.0f - 0.25f * open, -0.55f)
                        .cone(0.03f, 0.1f, 3).pop();
            }
        });
    }
}
