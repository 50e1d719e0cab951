/*
 * Draws the move effects for one group of move kinds. draw switches on the state's kind, hands the
 * state size to one routine per kind, and returns false for any other kind. Each routine turns the
 * time value t into staged progress values with FxKit.out, FxKit.ease, FxKit.bump and
 * BleachKit.fade, then submits colored shapes through r.emitCol, whose lambda builds geometry with
 * nested push and pop transforms. Many routines call MoveFxRenderer.face on the pose before any
 * layer, and many add shared layers through AlchKit and BleachKit. Random layouts come from a
 * fresh Random in each routine, so the order of nextFloat calls inside a loop decides where each
 * piece lands.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Move VFX for the alchemy kinds, built from the shared kit primitives.
 */
final class FxAlch1 {
    /**
     * Only static drawing routines live here, so the private constructor keeps the class from
     * being instantiated.
     */
    private FxAlch1() {
    }

    // Palette shared across the alchemy kinds.
    static final int ST = 0x9A9488;   // stone
    /**
     * Used for ground strips, cracks and debris that sit under the lighter ST stone geometry.
     */
    static final int ST2 = 0x7A746A;   // dark stone
    /**
     * Shared reaction color for the stone kinds that use the default blue rather than a custom
     * one.
     */
    static final int BL = 0x7AD0FF;   // reaction blue

    /** @return true if {@code kind} was an alchemy kind it handled. */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                        SubmitNodeCollector col, float t, float A) {
        // Read once here and passed to every routine, so each routine scales its distances from
        // the same value.
        float sz = s.size;
        // Every listed kind falls through to the return true below. Any kind not listed hits
        // default and returns false without drawing.
        switch (s.kind) {
            case ED_SPIKES -> edSpikes(r, s, pose, col, t, A, sz);
            case AUTOMAIL_BLADE -> automailBlade(r, s, pose, col, t, A, sz);
            case ED_FIST -> edFist(r, s, pose, col, t, A, sz);
            case STONE_WALL -> stoneWall(r, s, pose, col, t, A, sz);
            case AL_SPEAR -> alSpear(r, s, pose, col, t, A, sz);
            case AL_CAGE -> alCage(r, s, pose, col, t, A, sz);
            case AL_PILLAR -> alPillar(r, s, pose, col, t, A, sz);
            case AL_ARMOR -> alArmor(r, s, pose, col, t, A, sz);
            case IZUMI_ARM -> izumiArm(r, s, pose, col, t, A, sz);
            case IZUMI_WAVE -> izumiWave(r, s, pose, col, t, A, sz);
            case IZUMI_THROW -> izumiThrow(r, s, pose, col, t, A, sz);
            case IZUMI_PILLARS -> izumiPillars(r, s, pose, col, t, A, sz);
            case FLAME_SNAP -> flameSnap(r, s, pose, col, t, A, sz);
            case FLAME_PILLAR -> flamePillar(r, s, pose, col, t, A, sz);
            case FLAME_STORM -> flameStorm(r, s, pose, col, t, A, sz);
            case CAUTERIZE -> cauterize(r, s, pose, col, t, A, sz);
            case STRONG_ARM_SHOT -> strongShot(r, s, pose, col, t, A, sz);
            case STRONG_ARM_PUNCH -> strongPunch(r, s, pose, col, t, A, sz);
            case STRONG_ARM_SPIRE -> strongSpire(r, s, pose, col, t, A, sz);
            case ARMSTRONG_FLEX -> flex(r, s, pose, col, t, A, sz);
            case CRIMSON_TOUCH -> crimsonTouch(r, s, pose, col, t, A, sz);
            case CRIMSON_PEBBLES -> crimsonPebbles(r, s, pose, col, t, A, sz);
            case CRIMSON_GROUND -> crimsonGround(r, s, pose, col, t, A, sz);
            case CRIMSON_BURST -> crimsonBurst(r, s, pose, col, t, A, sz);
            case FREEZE_WAVE -> freezeWave(r, s, pose, col, t, A, sz);
            case ICE_SPIKES -> iceSpikes(r, s, pose, col, t, A, sz);
            case ICE_WALL -> iceWall(r, s, pose, col, t, A, sz);
            case BOIL -> boil(r, s, pose, col, t, A, sz);
            case IRON_CANNON -> ironCannon(r, s, pose, col, t, A, sz);
            case IRON_BARRAGE -> ironBarrage(r, s, pose, col, t, A, sz);
            case IRON_RAMPART -> ironRampart(r, s, pose, col, t, A, sz);
            case IRON_MORTAR -> ironMortar(r, s, pose, col, t, A, sz);
            case DESTRUCTION -> destruction(r, s, pose, col, t, A, sz);
            case DESTRUCTION_WAVE -> destructionWave(r, s, pose, col, t, A, sz);
            case RECONSTRUCTION -> reconstruction(r, s, pose, col, t, A, sz);
            case SCAR_RUSH -> scarRush(r, s, pose, col, t, A, sz);
            case KUNAI_ARRAY -> kunaiArray(r, s, pose, col, t, A, sz);
            case DRAGON_PULSE -> dragonPulse(r, s, pose, col, t, A, sz);
            case ALKA_HEAL -> alkaHeal(r, s, pose, col, t, A, sz);
            case MEI_KUNAI -> meiKunai(r, s, pose, col, t, A, sz);
            case LING_SLASH -> lingSlash(r, s, pose, col, t, A, sz);
            case LING_DASH -> lingDash(r, s, pose, col, t, A, sz);
            case QI_SENSE -> qiSense(r, s, pose, col, t, A, sz);
            case LING_SPIN -> lingSpin(r, s, pose, col, t, A, sz);
            case RIZA_SNIPE -> rizaSnipe(r, s, pose, col, t, A, sz);
            case RIZA_RAPID -> rizaRapid(r, s, pose, col, t, A, sz);
            case HAWKS_EYE -> hawksEye(r, s, pose, col, t, A, sz);
            case RIZA_COVER -> rizaCover(r, s, pose, col, t, A, sz);
            case LAN_FAN_KUNAI -> lanFanKunai(r, s, pose, col, t, A, sz);
            case LAN_FAN_STRIKE -> lanFanStrike(r, s, pose, col, t, A, sz);
            case LAN_FAN_SMOKE -> lanFanSmoke(r, s, pose, col, t, A, sz);
            case AUTOMAIL_ARM_BLAST -> automailArm(r, s, pose, col, t, A, sz);
            default -> {
                return false;
            }
        }
        return true;
    }

    private static void edSpikes(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float A, float sz) {
        // o is the main fade factor. The routines multiply it into the value passed after the
        // color, so these layers fade out together.
        float o = BleachKit.fade(t, 0.75f);
        // Spikes bursting out of the ground in a line ahead.
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            Random rng = AlchKit.roll(s, 1);
            int spikes = 14;
            for (int i = 0; i < spikes; i++) {
                // Spikes stand 1.1·sz apart starting at z = 1. With sz = 1 the last of the 14 sits
                // at z = 1 + 13·1.1 = 15.3, just past the ground strip, which ends at z = 14.
                float z = 1f + i * 1.1f * sz;
                // The i·0.025 offset staggers each spike's growth, so the last one starts 0.325
                // after the first and the line erupts away from the caster. The random factor
                // gives full heights from 1 to 2.4 times sz.
                float h = FxKit.ease(FxKit.out(t, i * 0.025f, 0.12f)) * (1f + rng.nextFloat() * 1.4f) * sz;
                // Spikes whose height is still zero are not built, so nothing is submitted for
                // spikes that have not started.
                if (h <= 0f) continue;
                g.push().tr((rng.nextFloat() - 0.5f) * 0.8f, -1.4f, z)
                        .rx(0.25f + (rng.nextFloat() - 0.5f) * 0.5f).rz((rng.nextFloat() - 0.5f) * 0.5f);
                // The base width is 0.25 + 0.12·h, so taller spikes also get thicker. A 2-high
                // spike has a 0.49 base.
                AlchKit.spike(g, h, 0.25f + h * 0.12f);
                g.pop();
            }
        });
        // The 7·sz and -1.4 arguments match the ground strip's centre and height, so the reaction
        // sits over the middle of the spike line.
        AlchKit.reaction(r, s, pose, col, A * BleachKit.fade(t, 0.4f), BL, 2, 10, 0.9f, 1.4f, 7f * sz, -1.4f, t);
        // Ground strip under the spikes.
        r.emitCol(col, pose, s, ST2, A * o * 0.7f, 1.0f, g -> {
            // Translating to z = 7·sz and spanning ±7·sz makes the strip run from z 0 to 14·sz.
            // Its y of -1.42 puts it just under the spikes' base at -1.4.
            g.push().tr(0f, -1.42f, 7f * sz).box(-0.6f, 0f, -7f * sz, 0.6f, 0.06f, 7f * sz).pop();
        });
    }

    private static void automailBlade(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                      SubmitNodeCollector col, float t, float A, float sz) {
        // sw drives the blade length. The tip below is pushed to the same 1.8·sw·sz, so the tip
        // stays on the blade's end while it extends.
        float sw = FxKit.ease(FxKit.out(t, 0f, 0.2f));
        float o = BleachKit.fade(t, 0.6f);
        // Hand blade: a steel plate extending off the arm, tapering to a tip.
        r.emitCol(col, pose, s, 0xC8CCD8, A * o, 1.15f, g -> {
            g.push().tr(0.3f, -0.2f, 0.2f);
            // The tip's push is nested inside the blade's translated frame, so its z of 1.8·sw·sz
            // is measured from the hilt point (0.3, -0.2, 0.2).
            g.box(-0.08f, -0.02f, 0f, 0.08f, 0.02f, 1.8f * sw * sz) // blade
                    .push().tr(0f, 0f, 1.8f * sw * sz).coneZ(0.08f, 0.35f, 4).pop(); // tapered tip
            g.box(-0.14f, -0.1f, -0.3f, 0.14f, 0.1f, 0.05f); // hilt
            g.pop();
        });
        // A bump over the first 0.25 makes the reaction flare once at the start and vanish, unlike
        // the fading layers.
        AlchKit.reaction(r, s, pose, col, A * FxKit.bump(t, 0f, 0.25f), BL, 3, 6, 0.3f, 0.4f, 0.5f, -0.4f, t);
        // Frontal slash arc.
        r.emitCol(col, pose, s, 0xE8F0FF, A * FxKit.bump(t, 0.15f, 0.4f) * 0.6f, 1.2f, g -> {
            // The crescent spans angles -0.9 to 0.9 around the blade's side offset, radius 1.2·sz,
            // and shows only while its bump from 0.15 is non-zero.
            g.push().tr(0.3f, -0.2f, 0f).crescent(1.2f * sz, 0.12f, -0.9f, 0.9f, 14).pop();
        });
    }

    private static void edFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // Drives the rise: the fist's frame goes from y -2.5 at ease 0 to -0.3 at ease 1.
        float ease = FxKit.ease(FxKit.out(t, 0.0f, 0.30f));
        float o = BleachKit.fade(t, 0.75f);
        // A stone fist rising out of the ground.
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            // The translation happens before sc(sz), so the rise distance stays fixed while the
            // fist's own parts scale with sz.
            g.push().tr(0f, -2.5f + ease * 2.2f, -1.4f * sz).rx(-0.5f).sc(sz);
            g.box(-0.5f, -2.5f, -0.5f, 0.5f, 0.3f, 0.5f); // wrist in the ground
            g.cbox(0f, 0.8f, 0f, 0.9f, 0.7f, 0.75f); // fist
            // Four knuckles at x -0.6, -0.2, 0.2 and 0.6 span the 0.9-wide fist's top face at y
            // 1.5.
            for (int i = 0; i < 4; i++) g.cbox(-0.6f + i * 0.4f, 1.5f, 0.35f, 0.16f, 0.18f, 0.2f); // knuckles
            g.cbox(0.95f, 0.8f, 0.2f, 0.2f, 0.4f, 0.25f); // thumb
            g.pop();
        });
        AlchKit.reaction(r, s, pose, col, A * BleachKit.fade(t, 0.45f), BL, 4, 8, 1.2f, 2.5f, 1.2f, -1.5f, t);
        // The crack radius of 2.2·sz matches the fist's full rise of 2.2, so the cracks reach
        // about as far as the fist climbs.
        BleachKit.cracks(r, s, pose, col, A * o, ST2, 4, 6, 2.2f * sz);
    }

    private static void stoneWall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // All five blocks share this value, so the wall rises as one piece.
        float grow = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float o = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            for (int i = -2; i <= 2; i++) {
                // Heights fall off by 0.15 per step from the centre: at full growth the middle
                // block is 3, its neighbours 2.85 and the ends 2.7.
                float h = (3f - Math.abs(i) * 0.15f) * grow;
                // Blocks sit 1 apart at x -2 to 2, each 0.96 wide, leaving a 0.04 seam between
                // them. The depth spans z 2.05 to 2.95.
                g.push().tr(i * 1.0f, 0f, 2.5f).box(-0.48f, 0f, -0.45f, 0.48f, h, 0.45f).pop();
            }
        });
        AlchKit.reaction(r, s, pose, col, A * BleachKit.fade(t, 0.4f), BL, 5, 12, 2.6f, 3.0f, 0.4f, 0f, t);
        // The base line at z 2.0 runs from x -2.5 to 2.5, just in front of the blocks and slightly
        // wider than their combined -2.48 to 2.48.
        r.emitCol(col, pose, s, ST2, A * o, 1.0f, g -> g.line(-2.5f, 0.05f, 2.0f, 2.5f, 0.05f, 2.0f, 0.06f));
    }

    private static void alSpear(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float A, float sz) {
        float thrust = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float o = BleachKit.fade(t, 0.7f);
        // The spear reaches 14·sz at full thrust. len is computed once outside the lambdas, so the
        // shaft, head and reaction stay in step.
        float len = thrust * 14f * sz;
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            // The frame drops to y -1.3 and tilts by rx(-0.12), so the spear angles up from near
            // the ground.
            g.push().tr(0f, -1.3f, 0f).rx(-0.12f);
            // The head is pushed to len, so it always caps the shaft's current end.
            g.tube(0f, len, 0.35f * sz, 0.2f * sz, 6) // shaft
                    .push().tr(0f, 0f, len).coneZ(0.30f * sz, 1.2f * sz, 5).pop(); // head
            g.pop();
        });
        // len / 2 centres the reaction on the shaft's midpoint as it grows.
        AlchKit.reaction(r, s, pose, col, A * BleachKit.fade(t, 0.4f), 0x8AC8FF, 6, 9, 0.6f, 0.8f, len / 2f, -1.4f, t);
    }

    private static void alCage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                               SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // One value drives both the height and the inward lean of every bar, so the cage closes as
        // it rises.
        float grow = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float o = BleachKit.fade(t, 0.85f);
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            int bars = 8;
            for (int i = 0; i < bars; i++) {
                float a = i * (float) Math.PI * 2f / bars;
                // This is the same base radius the ring below straddles, so each bar starts on the
                // ring.
                float rr = 1.3f * sz;
                float bx = Mth.cos(a) * rr, bz = Mth.sin(a) * rr;
                // Each bar arcs from its base point on the 1.3·sz circle toward the axis. At grow
                // 1 the top sits at 5% of the radius (0.065·sz out) and y = -1 + 3.2 = 2.2, so the
                // eight bars meet in a peak.
                FxKit.arc(g, bx, -1f, bz, bx * (1f - grow * 0.95f), -1f + 3.2f * grow, bz * (1f - grow * 0.95f), 0.6f * grow, 0.12f, 8);
            }
            // The ring's radii of 1.15·sz to 1.45·sz straddle the bars' 1.3·sz base radius.
            g.ring(-1f, 1.15f * sz, 1.45f * sz, 20);
        });
        AlchKit.reaction(r, s, pose, col, A * BleachKit.fade(t, 0.5f), 0x8AC8FF, 7, 10, 1.3f, 2.4f, 1.3f, -1f, t);
    }

    private static void alPillar(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // Starts 0.10 in, so the circle and cracks show before the pillar rises.
        float grow = FxKit.ease(FxKit.out(t, 0.10f, 0.20f));
        float o = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> g.box(-0.8f * sz, 0f, -0.8f * sz, 0.8f * sz, 4.5f * grow * sz, 0.8f * sz));
        // The cap's top equals the pillar's top, it is 0.3 thick and 0.15 wider on each side, so
        // it rides up with the column.
        r.emitCol(col, pose, s, ST2, A * o, 1.05f, g -> g.box(-0.95f * sz, 4.5f * grow * sz - 0.3f, -0.95f * sz, 0.95f * sz, 4.5f * grow * sz, 0.95f * sz));
        // The spin argument t·3 turns the circle steadily, and its fade with 0.3 ends before the
        // pillar's.
        AlchKit.circle(r, s, pose, col, A * BleachKit.fade(t, 0.3f), 0x8AC8FF, 2.2f * sz, 0.05f, t * 3f, 4);
        BleachKit.cracks(r, s, pose, col, A * o, ST2, 8, 7, 2.5f * sz);
    }

    private static void alArmor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float o = BleachKit.fade(t, 0.75f);
        // Plates orbiting inward around the caster.
        r.emitCol(col, pose, s, 0xB8BCC8, A * o * 0.8f, 1.1f, g -> {
            int shards = 10;
            for (int i = 0; i < shards; i++) {
                // The angle adds t·2, so the whole ring of plates turns while it closes in.
                float a = i * (float) Math.PI * 2f / shards + t * 2f;
                // The radius starts at 3.2 when grow is 0 and shrinks to 1.2 at full growth.
                float rr = 1.2f + (1f - grow) * 2.0f;
                float x = Mth.cos(a) * rr, z = Mth.sin(a) * rr;
                // sin(i·1.7)·0.6 spreads plate heights between 0.6 and 1.8 with no Random. ry(-a)
                // turns each plate to match its angle on the ring.
                g.push().tr(x, 1.2f + Mth.sin(i * 1.7f) * 0.6f, z).ry(-a).box(-0.3f, -0.4f, -0.04f, 0.3f, 0.4f, 0.04f).pop();
            }
        });
        // A ring at y 1.6 with two crossing lines makes a small red cross mark on the caster's
        // front at z 0.4.
        r.emitCol(col, pose, s, 0xE83A3A, A * o, 1.3f, g -> {
            g.push().tr(0f, 1.6f, 0.4f).ringXY(0.15f, 0.20f, 16);
            g.line(-0.14f, 0f, 0f, 0.14f, 0f, 0f, 0.02f).line(0f, -0.14f, 0f, 0f, 0.14f, 0f, 0.02f);
            g.pop();
        });
    }

    private static void izumiArm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float raise = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        // Starts at 0.25, where the raise span ends, so the arm finishes rising before it swings
        // down.
        float slam = FxKit.ease(FxKit.out(t, 0.25f, 0.20f));
        float o = BleachKit.fade(t, 0.8f);
        float gy = -1.5f; // ground line
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            // The frame sits at the ground line, 2.5·sz to the left. rz turns it from -0.2 to -1.2
            // as slam reaches 1, which tips the arm over onto the target.
            g.push().tr(-2.5f * sz, gy, 0f).rz(-0.2f - slam * 1.0f).sc(sz);
            // The shaft's bottom is gy + (1 - raise)·-4: -5.5 at raise 0 and -1.5 at raise 1, so
            // it slides up out of the ground while its top stays at 4.2.
            g.box(-0.6f, gy + (1f - raise) * -4f, -0.6f, 0.6f, 4.2f, 0.6f); // forearm shaft
            g.push().tr(0f, 4.5f, 0f).cbox(0f, 0f, 0f, 1.0f, 0.5f, 0.8f); // wrist
            // Four knuckle blocks.
            for (int i = 0; i < 4; i++) g.push().tr(-0.75f + i * 0.5f, 0.6f, 0f).box(-0.18f, 0f, -0.2f, 0.18f, 1.1f, 0.2f).pop();
            // Pops both the wrist frame and the arm frame, which keeps every push in this lambda
            // balanced.
            g.pop().pop();
        });
        AlchKit.reaction(r, s, pose, col, A * BleachKit.fade(t, 0.45f), 0x7AB8FF, 9, 9, 1.0f, 3.5f, 1.0f, gy, t);
        // The shock starts only once slam passes 0.9, so it appears as the arm lands, with its own
        // progress running from t 0.45.
        if (slam > 0.9f) BleachKit.shock(r, s, pose, col, A, 0xC8C0B0, FxKit.out(t, 0.45f, 0.4f), 3.0f * sz, -1.0f);
    }

    private static void izumiWave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float A, float sz) {
        float e = FxKit.ease(FxKit.out(t, 0f, 0.55f));
        float o = BleachKit.fade(t, 0.7f);
        // The wave front travels to 12·sz. Every slab and rock uses far as its z, so the whole row
        // moves together.
        float far = e * 12f * sz;
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            Random rng = AlchKit.roll(s, 10);
            for (int i = -6; i <= 6; i++) {
                float lx = i * 0.5f * sz;
                // The sine makes each slab rise and sink once. e·1.4 reaches 1 at e ≈ 0.71, where
                // sin(π) = 0, and the peak comes at e ≈ 0.36. The centre slab peaks at 1.6·sz and
                // the end slabs at 1.0·sz.
                float h = (1.6f - Math.abs(i) * 0.1f) * sz * Mth.sin(Math.min(1f, e * 1.4f) * (float) Math.PI);
                // |i|·0.15 sets the outer slabs back from the front in a V. Math.max keeps a 0.05
                // sliver so the box never gets a zero or negative height.
                g.push().tr(lx, -1.3f, far - Math.abs(i) * 0.15f).rx(0.6f).box(-0.25f * sz, 0f, -0.3f, 0.25f * sz, Math.max(0.05f, h), 0.3f).pop();
                // The rock takes two nextFloat calls per slab, after the slab, so its jitter
                // depends on this loop order.
                AlchKit.rock(g, lx + (rng.nextFloat() - 0.5f), -1.3f + h + rng.nextFloat() * 0.5f, far + 0.4f, 0.18f);
            }
        });
        AlchKit.reaction(r, s, pose, col, A * BleachKit.fade(t, 0.35f), 0x7AB8FF, 11, 8, 3.0f * sz, 1.5f, 0.6f, -1.3f, t);
    }

    private static void izumiThrow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float e = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float o = BleachKit.fade(t, 0.6f);
        r.emitCol(col, pose, s, 0xE8E0D0, A * o, 1.2f, g -> {
            // span and rise shape a half-ellipse behind and above the caster.
            float span = 1.6f; // backward reach of the arc
            float rise = 2.2f; // arc height
            int segs = 14;
            float ly = 0, lz = 0;
            for (int i = 1; i <= segs; i++) {
                // f is the fraction of the arc drawn so far, capped by e. At e = 1 the last
                // segment reaches f = 1.
                float f = i / (float) segs * e;
                float a = (float) Math.PI * f;
                // With a = π·f, the point starts near (y 0, z 0), peaks at y 2.2 when f = 0.5 (z
                // -1.6), and ends at y 0, z = -2·span = -3.2.
                float y = Mth.sin(a) * rise;
                float z = Mth.cos(a) * span - span;
                // The first pass only stores its point, and each later pass joins it to the
                // previous one. The width 0.07·(1.2 - f) thins from about 0.079 to 0.014 along the
                // arc.
                if (i > 1) g.line(0f, ly, lz, 0f, y, z, 0.07f * (1.2f - f));
                ly = y;
                lz = z;
            }
        });
        // The shock and cracks run only once the arc is complete, so they mark the moment of
        // impact.
        if (e >= 1f) {
            BleachKit.shock(r, s, pose, col, A, 0xE8E0D0, FxKit.out(t, 0.35f, 0.45f), 2.5f * sz, -0.95f);
            BleachKit.cracks(r, s, pose, col, A * o, ST2, 12, 5, 1.6f * sz);
        }
    }

    private static void izumiPillars(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float o = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            int pillars = 16;
            Random rng = AlchKit.roll(s, 13);
            for (int i = 0; i < pillars; i++) {
                float a = AlchKit.ang(rng);
                // Taking the square root of a uniform value spreads the pillars evenly over the
                // disc of radius 4·sz instead of bunching them at the centre.
                float rr = (float) Math.sqrt(rng.nextFloat()) * 4.0f * sz;
                float x = Mth.cos(a) * rr, z = Mth.sin(a) * rr;
                float delay = rng.nextFloat() * 0.3f;
                // Each pillar gets its own delay of up to 0.3 and a full height of 1.5 to 4.5
                // times sz, so they pop up out of order.
                float h = FxKit.ease(FxKit.out(t, delay, 0.15f)) * (1.5f + rng.nextFloat() * 3.0f) * sz;
                float w = 0.3f + rng.nextFloat() * 0.25f;
                g.push().tr(x, 0f, z).box(-w, 0f, -w, w, h, w).pop();
            }
        });
        // The circle's 4.4·sz radius is a little wider than the 4·sz scatter disc, and the
        // negative spin turns it the other way from the positive-spin circles.
        AlchKit.circle(r, s, pose, col, A * BleachKit.fade(t, 0.35f), 0x7AB8FF, 4.4f * sz, 0.05f, -t * 2f, 6);
    }

    private static void flameSnap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float A, float sz) {
        float ignite = FxKit.ease(FxKit.out(t, 0f, 0.18f));      // sparks snap out
        float fireball = FxKit.ease(FxKit.out(t, 0.15f, 0.30f)); // fire surges forward
        float o = BleachKit.fade(t, 0.65f);
        // Every fire layer below reaches this length, scaled by its own progress value.
        float len = 16f * sz;
        // Ignition sparks flying ahead of the hand.
        r.emitCol(col, pose, s, 0xFFF0A0, A * FxKit.bump(t, 0f, 0.3f), 1.4f, g -> {
            // The seed changes whenever floor(t·30) changes, so the sparks jump to new spots 30
            // times per unit of t and hold still in between.
            Random rng = new Random(s.seed + (int) (t * 30));
            for (int i = 0; i < 10; i++) {
                // Each spark lies somewhere along the current reach len·ignite, with ±0.2 sideways
                // jitter.
                float dz = rng.nextFloat() * len * ignite;
                float dx = (rng.nextFloat() - 0.5f) * 0.4f, dy = (rng.nextFloat() - 0.5f) * 0.4f;
                g.push().tr(dx, dy, dz).draw(gg -> RigKit.flameTongue(gg, 0.05f * 3f, 0.05f, 0f)).pop();
            }
            // Lead fire pip at the hand.
            g.push().tr(0.25f, -0.15f, 0.30f).draw(gg -> RigKit.flameTongue(gg, 0.24f, 0.08f, 0f)).pop();
        });
        // Outer and inner flame cones charging forward.
        if (fireball > 0f) {
            // The outer cone flares from 0.40 at the hand to 1.6·sz at its far end. The inner cone
            // stops at 95% of that length with a narrower 0.8·sz end.
            r.emitCol(col, pose, s, 0xFF5A1A, A * o * 0.85f, 1.3f, g -> g.tube(0f, len * fireball, 0.40f, 1.6f * sz, 14));
            r.emitCol(col, pose, s, 0xFFC84A, A * o, 1.15f, g -> g.tube(0f, len * fireball * 0.95f, 0.15f, 0.8f * sz, 12));
            // Flame licks along the path.
            r.emitCol(col, pose, s, 0xFF8A2A, A * o, 1.2f, g -> {
                Random rng = AlchKit.roll(s, 14);
                for (int i = 0; i < 20; i++) {
                    float dist = rng.nextFloat() * len * fireball;
                    float a = AlchKit.ang(rng);
                    // The offset grows with distance, from 0 at the hand to 1.6·sz at the full
                    // length, matching the outer cone's far radius, so the licks follow its flare.
                    float off = dist / len * 1.6f * sz;
                    // Each lick's height swings between 0.3 and 0.9 with sin(t·25 + i), and the +
                    // i makes neighbouring licks flicker out of phase.
                    g.push().tr(Mth.cos(a) * off, Mth.sin(a) * off, dist)
                            .cone(0.2f, 0.6f + Mth.sin(t * 25 + i) * 0.3f, 4)
                            .pop();
                }
            });
        }
    }

    private static void flamePillar(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(t, 0.10f, 0.25f));
        float o = BleachKit.fade(t, 0.75f);
        // Both columns derive from h. The inner one stops at 95% of it, so the bright core stays
        // inside the outer fire.
        float h = 9f * sz * grow;
        // A column of fire rising from below.
        r.emitCol(col, pose, s, 0xFF5A1A, A * o * 0.8f, 1.3f, g -> g.column(0f, h, 1.8f * sz, 1.0f * sz, 16));
        r.emitCol(col, pose, s, 0xFFD06A, A * o, 1.10f, g -> g.column(0f, h * 0.95f, 0.8f * sz, 0.3f * sz, 12));
        // Flame tongues fanning around the pillar.
        r.emitCol(col, pose, s, 0xFF8A2A, A * o, 1.2f, g -> {
            int tongues = 14;
            for (int i = 0; i < tongues; i++) {
                // Fourteen tongues sit evenly on a 2.4·sz ring that turns by t·2.
                float a = i * (float) Math.PI * 2f / tongues + t * 2f;
                float rr = 2.4f * sz;
                // The cone height is multiplied by grow, so the tongues stay flat until the pillar
                // starts at 0.10.
                g.push().tr(Mth.cos(a) * rr, 0f, Mth.sin(a) * rr)
                        .cone(0.25f, (0.8f + Mth.sin(t * 20 + i) * 0.4f) * grow, 4)
                        .pop();
            }
        });
        // Bright core at the base.
        r.emitCol(col, pose, s, 0xFFF0C0, A * FxKit.bump(t, 0.05f, 0.15f), 1.4f, g -> g.sphere(0f, 0.3f, 0f, 0.5f, 6));
    }

    private static void flameStorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float A, float sz) {
        float grow = FxKit.ease(FxKit.out(t, 0.05f, 0.45f));
        float o = BleachKit.fade(t, 0.7f);
        // The cone's length and far radius both scale with grow, so it widens as it extends.
        float far = 12f * sz * grow;
        // A widening cone of fire sweeping forward.
        r.emitCol(col, pose, s, 0xFF6A1A, A * o * 0.6f, 1.25f, g -> {
            g.tube(0f, far, 0.5f, 5f * sz * grow, 18);
        });
        r.emitCol(col, pose, s, 0xFFB84A, A * o, 1.15f, g -> {
            Random rng = AlchKit.roll(s, 15);
            for (int i = 0; i < 40; i++) {
                float dz = rng.nextFloat() * far;
                float a = AlchKit.ang(rng);
                // The spread grows with dz / far, so flames near the hand stay tight and far ones
                // fan out to 4.5·sz. Math.max(1, far) avoids dividing by zero while far is still
                // 0.
                float spread = rng.nextFloat() * dz / Math.max(1f, far) * 4.5f * sz;
                float hh = 0.8f + Mth.sin(t * 22 + i) * 0.4f;
                float ph = t * 10f + i;
                // The y offset is squashed by 0.6, making the fire fan wider than it is tall.
                g.push().tr(Mth.cos(a) * spread, Mth.sin(a) * spread * 0.6f, dz)
                        .rx(-0.3f).draw(gg -> RigKit.flameTongue(gg, hh, 0.3f, ph)).pop();
            }
        });
        // Spark at the hand.
        r.emitCol(col, pose, s, 0xFFF0A0, A * FxKit.bump(t, 0f, 0.2f), 1.4f, g -> {
            // The spark sits at the hand offset (0.25, -0.15, 0.30), the same point used for the
            // lead pip in flameSnap.
            g.push().tr(0.25f, -0.15f, 0.30f).sphere(0f, 0f, 0f, 0.10f, 4).pop();
        });
    }

    private static void cauterize(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float o = BleachKit.fade(t, 0.6f);
        // Flickering hot point at the fingertip + a faint heat column.
        r.emitCol(col, pose, s, 0xFFB84A, A * o * (0.8f + 0.2f * Mth.sin(t * 40)), 1.3f, g -> {
            g.sphere(0.25f, 1.05f, 0.3f, 0.18f, 6);
            // Heat spikes around the fingertip.
            for (int i = 0; i < 6; i++) {
                // Each spike turns by i radians, so the six spread at 1-radian steps, not at even
                // 60° steps.
                g.push().tr(0.25f, 1.05f, 0.3f).ry(i).rz(0.5f).cone(0.05f, 0.35f, 3).pop();
            }
        });
        // The heat column is 2.0 tall with a 0.5 to 0.45 radius, drawn at 30% strength.
        r.emitCol(col, pose, s, 0xFFE8C0, A * o * 0.3f, 1.05f, g -> g.column(0f, 2.0f, 0.5f, 0.45f, 12));
    }

    private static void strongShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float A, float sz) {
        float f = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        float o = BleachKit.fade(t, 0.7f);
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            Random rng = AlchKit.roll(s, 16);
            for (int i = 0; i < 9; i++) { // a volley of stone bullets
                // Each bullet gets a random head start of up to 0.25 and flies to 16·sz. The
                // Random is drawn in the order delay, dx, dy for every bullet.
                float z = FxKit.ease(FxKit.out(t, rng.nextFloat() * 0.25f, 0.30f)) * 16f * sz;
                float dx = (rng.nextFloat() - 0.5f) * 1.6f, dy = (rng.nextFloat() - 0.5f) * 1f;
                // rz adds t·8 + i, so each bullet spins, with neighbours out of phase.
                g.push().tr(dx, dy, z).rz(t * 8f + i).cbox(0f, 0f, 0f, 0.3f, 0.3f, 0.45f).pop(); // bullet
                // The tracer runs from 0.5 behind the bullet back to 2.2 behind it. Math.max keeps
                // its tail from going behind the caster while the bullet is near z 0.
                g.line(dx, dy, z - 0.5f, dx, dy, Math.max(0f, z - 2.2f), 0.06f); // tracer
            }
        });
        AlchKit.reaction(r, s, pose, col, A * BleachKit.fade(t, 0.3f), 0xFFE8A0, 17, 8, 0.6f, 0.6f, 0.6f, -0.3f, t);
        // Ring at the muzzle.
        r.emitCol(col, pose, s, 0xD8C060, A * FxKit.bump(t, 0f, 0.2f), 1.3f, g -> {
            // The outer radius grows from 0.25 to 0.85 as f goes from 0 to 1. The inner radius
            // stays 0.2.
            g.push().tr(0f, 0f, 0.6f).ringXY(0.2f, 0.6f * f + 0.25f, 18).pop();
        });
    }

    private static void strongPunch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // Left un-eased, so the fist's scale and the ring's radius grow linearly with t over the
        // span.
        float f = FxKit.out(t, 0f, 0.30f); // punch progress
        r.emitCol(col, pose, s, 0xD8C060, A * BleachKit.fade(t, 0.5f), 1.3f, g -> {
            // sc(1 + f) swells the fist up to twice its size at full progress.
            g.push().tr(0f, 0.2f, -0.8f).sc(1f + f).cbox(0f, 0f, 0f, 0.35f, 0.3f, 0.30f).pop(); // fist
        });
        // Impact shockwave ring.
        r.emitCol(col, pose, s, 0xFFF0C0, A * (1f - f), 1.2f, g -> {
            // The ring's radius reaches 2.2·sz with a fixed 0.15 width, and its strength 1 - f
            // fades it as it grows.
            g.push().tr(0f, 0.2f, 0f).ringXY(f * 2.2f * sz, f * 2.2f * sz + 0.15f, 24).pop();
        });
        BleachKit.sparks(r, s, pose, col, A, 0xFFE8A0, 18, 14, f, 2.5f * sz);
    }

    private static void strongSpire(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // The rise starts 0.10 in, after the early reaction and cracks.
        float c = FxKit.ease(FxKit.out(t, 0.10f, 0.18f)); // spire rising
        float o = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            // One sc(sz) frame scales the spire and all five cones together, so their spacing
            // stays proportional.
            g.push().sc(sz);
            // Central spire.
            AlchKit.spike(g, 5.5f * c, 1.1f);
            // Smaller cones around the spire.
            for (int i = 0; i < 5; i++) {
                // A step of 1.26 rad is about 2π/5, so the five cones sit nearly evenly around the
                // spire, 1.2 out and tilted by rz(-0.4).
                g.push().ry(i * 1.26f).tr(1.2f, 0f, 0f).rz(-0.4f).cone(0.35f, 2.2f * c, 4).pop();
            }
            g.pop();
        });
        // The reaction height of 5·c follows the spire's 5.5·c rise.
        AlchKit.reaction(r, s, pose, col, A * BleachKit.fade(t, 0.4f), 0xFFE8A0, 19, 10, 1.4f, 5.0f * c, 1.4f, 0f, t);
        BleachKit.cracks(r, s, pose, col, A * o, ST2, 19, 8, 3.0f * sz);
    }

    private static void flex(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                             SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float o = BleachKit.fade(t, 0.8f);
        // Soft glow disc behind the caster.
        r.emitCol(col, pose, s, 0xFFC8D8, A * o * 0.35f, 1.05f, g -> {
            // An inner radius of 0 makes this a filled disc of radius 1.8·sz, not a ring.
            g.push().tr(0f, 1.2f, -0.3f).ringXY(0f, 1.8f * sz, 28).pop();
        });
        // Twinkling sparkles around the caster.
        r.emitCol(col, pose, s, 0xFFF0A0, A * o, 1.3f, g -> {
            int sparks = 16;
            Random rng = AlchKit.roll(s, 20);
            for (int i = 0; i < sparks; i++) {
                float a = AlchKit.ang(rng);
                float rr = 0.8f + rng.nextFloat() * 1.6f;
                float y = 0.4f + rng.nextFloat() * 2.2f;
                // tw runs 0 to 1. Offsetting the phase by i·1.3 keeps the sparkles from pulsing in
                // unison.
                float tw = 0.5f + 0.5f * Mth.sin(t * 20 + i * 1.3f);
                // Scaling by 0.22·tw shrinks each star to nothing at the bottom of its twinkle,
                // with no separate alpha.
                g.push().tr(Mth.cos(a) * rr, y, Mth.sin(a) * rr).ry(t * 6f).sc(0.22f * tw);
                FxKit.star(g, 1f, 0.15f);
                g.pop();
            }
        });
    }

    private static void crimsonTouch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // Left un-eased, so the blast grows linearly from t 0.20, after the circle opens.
        float collapse = FxKit.out(t, 0.20f, 0.40f); // explosion growth
        float o = BleachKit.fade(t, 0.7f);
        // Transmutation circle, then an expanding blast with a bright core.
        if (t < 0.25f) AlchKit.circleXY(r, s, pose, col, A, 0xE8303A, 0.5f, 0.60f, t * 10f, 3); // transmutation circle opens
        r.emitCol(col, pose, s, 0xFFB04A, A * o * (1f - collapse * 0.6f), 1.3f, g -> {
            // The radius goes from 0.2 to 0.2 + 2.6·sz. The strength factor 1 - 0.6·collapse keeps
            // 40% at full size.
            float rad = 0.20f + collapse * 2.6f * sz;
            g.sphere(0f, 0f, 0f, rad, 10);
        });
        r.emitCol(col, pose, s, 0xFFF0C0, A * o * (1f - collapse), 1.1f, g -> {
            // The inner core grows to 1.4·sz but its factor 1 - collapse takes it to zero, so only
            // the outer blast lingers.
            g.sphere(0f, 0f, 0f, 0.10f + collapse * 1.4f * sz, 8);
        });
        // The sparks take collapse as their progress, so they spread with the blast.
        BleachKit.sparks(r, s, pose, col, A, 0xFF8A2A, 21, 20, collapse, 3.5f * sz);
        // Rising smoke cloud.
        r.emitCol(col, pose, s, 0x3A3A3A, A * BleachKit.fade(t, 0.5f) * collapse * 0.5f, 1.0f, g -> g.sphere(0f, 1.2f * collapse, 0f, 1.6f * collapse * sz, 8));
    }

    private static void crimsonPebbles(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                       SubmitNodeCollector col, float t, float A, float sz) {
        float o = BleachKit.fade(t, 0.75f);
        // This Random is used outside any lambda. Each pebble draws px, pz and delay in that
        // order.
        Random rng = AlchKit.roll(s, 22);
        int n = 7;
        for (int i = 0; i < n; i++) {
            // Pebbles land 5 to 13 times sz ahead and up to 2.5·sz to either side.
            float px = (rng.nextFloat() - 0.5f) * 5f * sz, pz = (5f + rng.nextFloat() * 8f) * sz;
            float delay = rng.nextFloat() * 0.25f;
            float lift = FxKit.ease(FxKit.out(t, delay, 0.20f));
            // The burst's offset is the pebble's delay plus 0.20, the same value as the lift span,
            // so the impact follows the flight.
            float burst = FxKit.out(t, delay + 0.20f, 0.30f);
            // Each pebble is either flying or bursting, never both. The lambdas capture this
            // pass's px, pz, lift and burst values.
            if (burst <= 0f) {
                // Flying pebble arc.
                r.emitCol(col, pose, s, ST2, A, 1.05f, g -> g.cbox(px * lift, Mth.sin(lift * (float) Math.PI) * 1.2f, pz * lift, 0.10f, 0.10f, 0.10f));
            } else {
                // Impact burst.
                r.emitCol(col, pose, s, 0xFFC86A, A * o * (1f - burst), 1.3f, g -> g.sphere(px, 0f, pz, 0.3f + burst * 1.6f * sz, 8));
            }
        }
    }

    private static void crimsonGround(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                      SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float out = FxKit.out(t, 0.15f, 0.45f);
        float o = BleachKit.fade(t, 0.7f);
        // Blast dome + light column + erupting earth.
        if (t < 0.20f) AlchKit.circle(r, s, pose, col, A, 0xE8303A, 3.0f * sz, 0.05f, t * 6f, 3);
        r.emitCol(col, pose, s, 0xFF8A2A, A * o * (1f - out * 0.5f), 1.3f, g -> {
            // The dome scales uniformly to 4·sz·out, so it grows from a point.
            g.push().sc(4.0f * sz * out).hemi(1f, 12).pop();
        });
        // The light column climbs to 7·sz while its strength factor 1 - out fades it out.
        r.emitCol(col, pose, s, 0xFFF0C0, A * o * (1f - out), 1.1f, g -> g.column(0f, 7.0f * sz * out, 1.4f * sz, 0.4f, 12));
        r.emitCol(col, pose, s, ST2, A * o, 1.05f, g -> {
            Random rng = AlchKit.roll(s, 23);
            for (int i = 0; i < 18; i++) {
                float a = AlchKit.ang(rng);
                float rr = 2f + rng.nextFloat() * 4f;
                float h = 3f + rng.nextFloat() * 5f;
                // The height h·out - 6·out² is a throw arc. A rock with h = 3 peaks at out = 0.25
                // (y 0.375) and ends at -3. A rock with h = 8 peaks at out ≈ 0.67 (y ≈ 2.67) and
                // ends at 2. The horizontal position scales with out.
                AlchKit.rock(g, Mth.cos(a) * rr * out * sz, h * out - 6f * out * out, Mth.sin(a) * rr * out * sz, 0.2f);
            }
        });
    }

    private static void crimsonBurst(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float out = FxKit.out(t, 0.10f, 0.40f);
        float o = BleachKit.fade(t, 0.7f);
        // Expanding orb with two shock rings.
        r.emitCol(col, pose, s, 0xFFD07A, A * o * (1f - out * 0.7f), 1.3f, g -> g.sphere(0f, 1f, 0f, 0.5f + out * 5f * sz, 12));
        BleachKit.shock(r, s, pose, col, A, 0xFF8A2A, out, 6.0f * sz, 0.05f);
        // The second shock lags by 0.15 and reaches 4.5·sz instead of 6·sz, so a smaller ring
        // trails inside the first.
        BleachKit.shock(r, s, pose, col, A, 0xFFF0C0, Math.max(0f, out - 0.15f), 4.5f * sz, 0.10f);
        // Transmutation circles opening.
        if (t < 0.15f) {
            // d = -1 and d = 1 give two circles spinning opposite ways at t·20. The last argument
            // is 4 for the first and 3 for the second.
            for (int d = -1; d <= 1; d += 2) AlchKit.circleXY(r, s, pose, col, A, 0xE8303A, 0.3f, 0.50f, d * t * 20f, d > 0 ? 3 : 4);
        }
    }

    private static void freezeWave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float A, float sz) {
        float o = BleachKit.fade(t, 0.75f);
        // far equals the full 18·sz scatter range below, so dz / far stays in [0, 1).
        float far = 18f * sz;
        // Crystal wave surging forward along the ground (forward = +z).
        r.emitCol(col, pose, s, 0xC8F0FF, A * o * 0.85f, 1.15f, g -> {
            Random rng = AlchKit.roll(s, 24);
            int shards = 26;
            for (int i = 0; i < shards; i++) {
                float dz = rng.nextFloat() * 18f * sz;
                // The delay is dz / far·0.35, so a shard at the far end starts 0.35 after one at
                // the caster and the wave sweeps forward.
                float e = FxKit.ease(FxKit.out(t, dz / far * 0.35f, 0.12f));
                float hh = e * (0.5f + rng.nextFloat() * 1.6f);
                float lx = (rng.nextFloat() - 0.5f) * 2.4f;
                float tx = (rng.nextFloat() - 0.5f) * 0.8f, tz = (rng.nextFloat() - 0.5f) * 0.8f;
                // The check comes after all five draws for this shard, so skipped shards still use
                // the same Random values and later shards keep their positions.
                if (hh <= 0f) continue;
                g.push().tr(lx, -1.4f, dz).rx(tx).rz(tz)
                        .cone(0.18f, hh, 4).pop();
            }
        });
        // Frost mist hugging the ground.
        r.emitCol(col, pose, s, 0xE8F8FF, A * o * 0.4f, 1.05f, g -> {
            float rad = 9f * sz * FxKit.ease(FxKit.out(t, 0f, 0.4f));
            // Centred at z = rad and spanning ±rad, the mist covers z 0 to 2·rad (18·sz at full),
            // just under the shards' base at -1.4.
            g.push().tr(0f, -1.42f, rad).box(-1.3f, 0f, -rad, 1.3f, 0.05f, rad).pop();
        });
        AlchKit.circleXY(r, s, pose, col, A * BleachKit.fade(t, 0.3f), 0x9AE0FF, 0.6f, 0.5f, t * 6f, 5);
    }

    private static void iceSpikes(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float o = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, 0xC8F0FF, A * o * 0.85f, 1.15f, g -> {
            Random rng = AlchKit.roll(s, 25);
            int spikes = 14;
            for (int i = 0; i < spikes; i++) {
                float a = AlchKit.ang(rng);
                // The square root spreads spikes evenly over a disc of radius 3.5·sz.
                float rr = (float) Math.sqrt(rng.nextFloat()) * 3.5f * sz;
                // Each spike starts at a random delay of up to 0.25, and its full height is 2 to
                // 5.5 times sz.
                float grow = FxKit.ease(FxKit.out(t, rng.nextFloat() * 0.25f, 0.12f));
                float h = grow * (2f + rng.nextFloat() * 3.5f) * sz;
                // The cone's base is 0.3 + 0.08·h, so taller spikes are wider. Random tilts of up
                // to ±0.3 on x and z lean them.
                g.push().tr(Mth.cos(a) * rr, 0f, Mth.sin(a) * rr).rx((rng.nextFloat() - 0.5f) * 0.6f).rz((rng.nextFloat() - 0.5f) * 0.6f)
                        .cone(0.3f + h * 0.08f, h, 5).pop();
            }
        });
        // Frost core flash at center.
        r.emitCol(col, pose, s, 0xFFFFFF, A * FxKit.bump(t, 0.1f, 0.3f), 1.3f, g -> g.disc(0.05f, 3.6f * sz, 24));
    }

    private static void iceWall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float o = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, 0xC8F0FF, A * o * 0.6f, 1.10f, g -> {
            // The slab spans z 2.1 to 2.9 and x ±2.5 and rises to 3.0·grow.
            g.push().tr(0f, 0f, 2.5f).box(-2.5f, 0f, -0.4f, 2.5f, 3.0f * grow, 0.4f).pop();
        });
        r.emitCol(col, pose, s, 0xFFFFFF, A * o, 1.25f, g -> {
            Random rng = AlchKit.roll(s, 26);
            for (int i = 0; i < 12; i++) {
                // Crack starts fall within x ±2.4 and below the wall's current top.
                float x = (rng.nextFloat() - 0.5f) * 4.8f, y = rng.nextFloat() * 3.0f * grow;
                // At z 2.08 the lines sit 0.02 in front of the slab's near face at 2.1. The
                // Math.min cap keeps each crack from rising above the current wall top.
                g.line(x, y, 2.08f, x + (rng.nextFloat() - 0.5f) * 0.6f, Math.min(3.0f * grow, y + 0.6f), 2.08f, 0.03f);
            }
        });
    }

    private static void boil(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                             SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float o = BleachKit.fade(t, 0.7f);
        // Rising steam bubbles around the target.
        r.emitCol(col, pose, s, 0xE8F4FF, A * o * 0.55f, 1.05f, g -> {
            Random rng = AlchKit.roll(s, 27);
            int bubbles = 22;
            for (int i = 0; i < bubbles; i++) {
                // Each bubble loops rise 1.8 times per unit of t, with a random phase. For
                // example, phase 0.7 at t 0.5 gives (0.9 + 0.7) % 1 = 0.6.
                float rise = (t * 1.8f + rng.nextFloat()) % 1f;
                float orb = 0.3f + rise * 0.8f;
                float a = AlchKit.ang(rng);
                // As rise goes 0 to 1, the bubble drifts out from radius 0.3 to 1.1 and up from y
                // -0.6 to 2.4, while its size grows from 0.15 to 0.5.
                float bx = Mth.cos(a) * orb, bz = Mth.sin(a) * orb, by = -0.6f + rise * 3.0f;
                g.sphere(bx, by, bz, 0.15f + rise * 0.35f, 5);
            }
        });
        // Pulsing hot core.
        r.emitCol(col, pose, s, 0xFF8A6A, A * o * 0.3f, 1.20f, g -> g.sphere(0f, 0f, 0f, 0.6f + 0.1f * Mth.sin(t * 40), 8));
    }

    private static void ironCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float A, float sz) {
        // The cannon finishes rising before fire starts at 0.2, so the shot leaves a built barrel.
        float rise = FxKit.ease(FxKit.out(t, 0f, 0.2f));        // cannon rises
        float fire = FxKit.out(t, 0.2f, 0.4f);                   // shot zooms out
        float o = BleachKit.fade(t, 0.75f);
        // Iron barrel aimed forward; shot travels out.
        r.emitCol(col, pose, s, 0x5A5A66, A * o, 1.05f, g -> {
            // The barrel runs from z -0.8 to 1.8·rise on a frame lifted by 0.4·rise, so it both
            // lengthens and rises.
            g.push().tr(0f, -1.2f + rise * 0.4f, 1.2f).tube(-0.8f, 1.8f * rise, 0.45f, 0.35f, 10).pop(); // barrel
            g.push().tr(0f, -1.4f, 1.2f).box(-0.5f, 0f, -0.9f, 0.5f, 0.6f * rise, 0.4f).pop(); // cannon body
        });
        // The shot, flash and smoke are skipped until fire starts, so nothing is drawn at the
        // muzzle beforehand.
        if (fire > 0f) {
            r.emitCol(col, pose, s, 0x2A2A30, A, 1.05f, g -> {
                // The shot travels from z 3 to 3 + 22·sz. The smoke trail below ends at the same
                // point, so it stays attached.
                g.sphere(0f, -0.8f, 3.0f + fire * 22f * sz, 0.35f, 8); // iron shot
            });
            r.emitCol(col, pose, s, 0xFFC86A, A * (1f - fire), 1.35f, g -> {
                // The flash widens from 0.4 to 1.8 while its strength factor 1 - fire fades it
                // out.
                g.sphere(0f, -0.8f, 3.1f, 0.4f + fire * 1.4f, 8); // muzzle flash
            });
            r.emitCol(col, pose, s, 0xC8C8C8, A * o * 0.4f, 1.05f, g -> { // smoke trail
                g.tube(3f, 3f + fire * 22f * sz, 0.3f, 0.15f, 8);
            });
        }
    }

    private static void ironBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float A, float sz) {
        float charge = FxKit.ease(FxKit.out(t, 0f, 0.15f));
        float o = BleachKit.fade(t, 0.7f);
        // A row of barrels firing a spray of streaks.
        r.emitCol(col, pose, s, 0x5A5A66, A * o, 1.05f, g -> {
            for (int i = -2; i <= 2; i++) {
                float bx = i * 0.45f;
                // The five barrels sit 0.45 apart at x -0.9 to 0.9 and extend to 1.2·charge.
                g.push().tr(bx, -0.6f, 0.8f).tube(0f, 1.2f * charge, 0.10f, 0.08f, 6).pop();
            }
        });
        r.emitCol(col, pose, s, 0xFFE0A0, A * o, 1.35f, g -> {
            // Reseeding from floor(t·20) redraws every streak 20 times per unit of t, so the spray
            // flickers instead of moving smoothly.
            Random rng = new Random(s.seed + (int) (t * 20));
            for (int i = 0; i < 12; i++) {
                // nextInt(5) - 2 picks a barrel from -2 to 2, so every streak's end lines up with
                // one of the barrel x positions.
                float bx = (rng.nextInt(5) - 2) * 0.45f;
                float dz = 2f + rng.nextFloat() * 14f * sz;
                // The free end's offset scales with dz, up to ±0.4·dz sideways and ±0.2·dz
                // vertically. Far streaks fan wider, while the other end stays 1.2 nearer on the
                // barrel's line.
                g.line(bx + (rng.nextFloat() - 0.5f) * dz * 0.4f, -0.6f + (rng.nextFloat() - 0.5f) * dz * 0.2f, dz,
                        bx, -0.6f, dz - 1.2f, 0.035f);
            }
            for (int i = -2; i <= 2; i++) {
                // (int)(t·30 + i) % 2 is even for alternating barrels, so neighbouring flashes
                // blink out of step.
                if ((int) (t * 30 + i) % 2 == 0) g.sphere(i * 0.45f, -0.6f, 2.1f, 0.15f, 4);
            }
        });
    }

    private static void ironRampart(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(t, 0f, 0.25f));
        float o = BleachKit.fade(t, 0.8f);
        r.emitCol(col, pose, s, 0x6A6A76, A * o, 1.05f, g -> {
            // The wall is a thin plate spanning z 2.3 to 2.7, so the rivets below at z 2.3 sit on
            // its near face.
            g.push().tr(0f, 0f, 2.5f).box(-2.5f, 0f, -0.2f, 2.5f, 2.8f * grow, 0.2f).pop(); // wall
        });
        // Rivets on the front face.
        r.emitCol(col, pose, s, 0xB8B8C4, A * o, 1.10f, g -> {
            for (int x = 0; x < 6; x++) for (int yy = 0; yy < 3; yy++) {
                // The rows sit at y 0.4 + yy·0.9·grow: all at 0.4 before growth, then 0.4, 1.3 and
                // 2.2 at full height, which fits under the 2.8 top. The columns run from x -2.2 to
                // 2.2 in 0.88 steps.
                g.sphere(-2.2f + x * 0.88f, 0.4f + yy * 0.9f * grow, 2.3f, 0.06f, 4);
            }
        });
        // The reaction's 2.5 and 2.8 arguments match the wall's half-width and full height.
        AlchKit.reaction(r, s, pose, col, A * BleachKit.fade(t, 0.35f), 0xB8C8FF, 28, 10, 2.5f, 2.8f, 0.3f, 0f, t);
    }

    private static void ironMortar(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float warp = FxKit.out(t, 0f, 0.35f);   // ball drops in
        float hit = FxKit.out(t, 0.35f, 0.40f); // impact
        float o = BleachKit.fade(t, 0.75f);
        // Only one phase is drawn at a time: the falling ball until hit starts at 0.35, then the
        // impact layers.
        if (hit <= 0f) {
            // Falling iron ball above target.
            r.emitCol(col, pose, s, 0x2A2A30, A, 1.05f, g -> {
                // The ball drops from y 14 to 0 as warp goes 0 to 1. rx(π) flips the frame before
                // the cone is added.
                g.push().tr(0f, 14f * (1f - warp), 0f).rx((float) Math.PI).coneZ(0.25f, 0.7f, 6).sphere(0f, 0f, 0f, 0.25f, 6).pop();
            });
        } else {
            // Heavy impact: blast dome + smoke plume + ground cracks.
            r.emitCol(col, pose, s, 0xFFB04A, A * (1f - hit), 1.3f, g -> g.push().sc(4f * sz * hit).hemi(1f, 12).pop());
            r.emitCol(col, pose, s, 0x5A5A5A, A * o * 0.5f, 1.00f, g -> g.sphere(0f, 2f + hit * 3f, 0f, 1f + hit * 2.5f * sz, 8));
            BleachKit.cracks(r, s, pose, col, A * o, 0x3A3A3A, 29, 9, 4.0f * sz);
        }
    }

    private static void destruction(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // Left un-eased, so the rocks fly out at a steady rate.
        float grow = FxKit.out(t, 0f, 0.35f);
        float o = BleachKit.fade(t, 0.65f);
        AlchKit.reaction(r, s, pose, col, A * o, 0x8AA8FF, 30, 16, 0.6f, 1.6f, 0.6f, -0.8f, t);
        r.emitCol(col, pose, s, 0xC83A2A, A * o, 1.25f, g -> {
            // rz(t) turns the whole symbol slowly. The ring's 0.5 outer radius matches the spokes'
            // length.
            g.push().tr(0f, 0.2f, 0.7f).rz(t);
            int sides = 6;
            for (int i = 0; i < sides; i++) {
                // Dividing by sides / 2 puts the spokes at i·2π/6, six spokes 60° apart.
                float a = i * (float) Math.PI / (sides / 2f);
                float far = 0.5f;
                g.line(0f, 0f, 0f, Mth.cos(a) * far, Mth.sin(a) * far, 0f, 0.04f);
            }
            g.ringXY(0.45f, 0.5f, 16).pop();
        });
        r.emitCol(col, pose, s, 0x8A8478, A * o, 1.05f, g -> {
            Random rng = AlchKit.roll(s, 31);
            for (int i = 0; i < 14; i++) {
                float a = AlchKit.ang(rng);
                float dy = rng.nextFloat() * 2f - 1f;
                // Each rock flies out to between 1 and 3 times grow. Its vertical offset is
                // halved, so the debris spreads flatter than wide.
                float far = grow * (1f + rng.nextFloat() * 2f);
                AlchKit.rock(g, Mth.cos(a) * far, dy * far * 0.5f, Mth.sin(a) * far, 0.12f);
            }
        });
    }

    private static void destructionWave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                        SubmitNodeCollector col, float t, float A, float sz) {
        float grow = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        float o = BleachKit.fade(t, 0.75f);
        // The ground strip's length and the reaction's centre both come from far, so they follow
        // the debris front.
        float far = 14f * sz * grow;
        r.emitCol(col, pose, s, ST2, A * o, 1.05f, g -> {
            Random rng = AlchKit.roll(s, 32);
            int shards = 18;
            for (int i = 0; i < shards; i++) {
                float dz = rng.nextFloat() * far;
                float lx = (rng.nextFloat() - 0.5f) * 2f;
                // The height falls from 1.5 near the caster to 0 at the front, plus up to 1 of
                // randomness. Math.max(1, far) avoids dividing by zero while far is 0.
                float h = (1f - dz / Math.max(1f, far)) * 1.5f + rng.nextFloat();
                // rz(lx) reuses the side offset as a roll, so debris further out tilts more.
                g.push().tr(lx, -1.4f + h * 0.6f, dz).rx((rng.nextFloat() - 0.5f) * 1.6f).rz(lx)
                        .box(-0.4f, -0.1f, -0.3f, 0.4f, 0.1f, 0.3f).pop();
            }
            // Centred at far / 2 and spanning ±far / 2, the strip runs from z 0 to the current
            // front.
            g.push().tr(0f, -1.43f, far / 2f).box(-0.15f, 0f, -far / 2f, 0.15f, 0.05f, far / 2f).pop();
        });
        AlchKit.reaction(r, s, pose, col, A * o, 0x7A98FF, 33, 12, 1.2f, 1.2f, far / 2f + 0.1f, -1.4f, t);
    }

    private static void reconstruction(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                       SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float grow = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float o = BleachKit.fade(t, 0.8f);
        // The two circles turn in opposite directions. The outer one matches the column's
        // 4.5·sz·grow radius.
        AlchKit.circle(r, s, pose, col, A * o, 0xA8C8FF, 4.5f * sz * grow, 0.05f, t * 1.5f, 6);
        AlchKit.circle(r, s, pose, col, A * o * 0.7f, 0xA8C8FF, 2.5f * sz * grow, 0.07f, -t * 2f, 5);
        // Equal top and bottom radii make a straight 3-high wall of light along the outer circle.
        r.emitCol(col, pose, s, 0xC8E0FF, A * o * 0.3f, 1.05f, g -> g.column(0f, 3.0f, 4.5f * sz * grow, 4.5f * sz * grow, 32));
        AlchKit.reaction(r, s, pose, col, A * o, 0xA8C8FF, 34, 10, 4.0f * sz, 1.5f, 4.0f * sz, 0f, t);
    }

    private static void scarRush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float A, float sz) {
        float o = BleachKit.fade(t, 0.5f);
        float rush = 6f;
        // The tube spans z -rush to 0, so the trail lies behind the caster, narrowing from 0.8 at
        // its far end to 0.3.
        r.emitCol(col, pose, s, 0xC8B898, A * o * 0.5f, 1.05f, g -> g.tube(-rush, 0f, 0.8f, 0.3f, 10));
        AlchKit.reaction(r, s, pose, col, A * o, 0x8AA8FF, 35, 5, 0.3f, 0.4f, 0.3f, -0.2f, t);
    }

    private static void kunaiArray(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                   SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // drop finishes at 0.15, before plant starts at 0.2, so the circle and spikes follow the
        // landing.
        float drop = FxKit.ease(FxKit.out(t, 0f, 0.15f));   // kunai fall in a ring
        float plant = FxKit.ease(FxKit.out(t, 0.2f, 0.25f)); // spikes rise
        float o = BleachKit.fade(t, 0.8f);
        // Ring of dropping kunai.
        r.emitCol(col, pose, s, 0xC8D0D8, A, 1.10f, g -> {
            int n = 5;
            for (int i = 0; i < n; i++) {
                float a = i * (float) Math.PI * 2f / n;
                float rr = 3f * sz;
                // Five kunai sit 72° apart on a 3·sz ring and fall from y 2.5 to 0. rx(π) flips
                // the cones to point down.
                g.push().tr(Mth.cos(a) * rr, 2.5f * (1f - drop), Mth.sin(a) * rr).rx((float) Math.PI)
                        .cone(0.06f, 0.5f, 4).pop();
            }
        });
        // Circle and stone spikes once they land.
        if (drop >= 1f) {
            // Drawn only once drop reaches 1, so the circle appears when the kunai land. A spin of
            // 0 keeps it still.
            AlchKit.circle(r, s, pose, col, A * o, 0x6AE8C8, 3f * sz, 0.05f, 0f, 5);
        }
        r.emitCol(col, pose, s, ST, A * o, 1.05f, g -> {
            int pts = 7;
            for (int i = 0; i < pts; i++) {
                // The angles split a circle into seven with a 0.3 offset. Slot 0 goes to the
                // centre spike, so the six outer spikes use the other six slots.
                float a = i * (float) Math.PI * 2f / pts + 0.3f;
                float rr = i == 0 ? 0f : 1.3f * sz; // first spike sits at the center
                g.push().tr(Mth.cos(a) * rr, 0f, Mth.sin(a) * rr);
                AlchKit.spike(g, plant * (i == 0 ? 3.5f : 2.0f) * sz, 0.4f);
                g.pop();
            }
        });
    }

    private static void dragonPulse(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float A, float sz) {
        float f = FxKit.ease(FxKit.out(t, 0f, 0.45f));
        float o = BleachKit.fade(t, 0.7f);
        // Coiling dragon streaking forward (toward +z).
        r.emitCol(col, pose, s, 0x8AF0D8, A * o, 1.3f, g -> {
            float far = 16f * sz * f;
            // The dragon's reach grows to 16·sz with f, and t·10 feeds its phase so it keeps
            // coiling.
            BleachKit.dragon(g, far, 0.9f, t * 10f, 0.16f * sz);
        });
        // The ground line at y -1.4 runs from z 0 to the same 16·sz·f as the dragon.
        r.emitCol(col, pose, s, 0x2A8A7A, A * o * 0.5f, 1.05f, g -> g.push().tr(0f, -1.4f, 0f).box(-0.1f, 0f, 0f, 0.1f, 0.04f, 16f * sz * f).pop());
    }

    private static void alkaHeal(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float o = BleachKit.fade(t, 0.8f);
        // The circle's 2.2·sz radius encloses the petals' 2·sz scatter.
        AlchKit.circle(r, s, pose, col, A * o, 0x8AFFC8, 2.2f * sz, 0.05f, t * 2f, 5);
        r.emitCol(col, pose, s, 0xC8FFE0, A * o, 1.3f, g -> {
            Random rng = AlchKit.roll(s, 36);
            int petals = 16;
            for (int i = 0; i < petals; i++) {
                float a = AlchKit.ang(rng);
                float rr = rng.nextFloat() * 2.0f * sz;
                // Each petal loops upward to 2.4 at 0.9 cycles per unit of t, with a random phase
                // so they rise out of step.
                float y = ((t * 0.9f + rng.nextFloat()) % 1f) * 2.4f;
                // Two flat boxes, 0.24 tall by 0.08 wide and the reverse, cross into a plus.
                // ry(t·4 + i) spins each one.
                g.push().tr(Mth.cos(a) * rr, y, Mth.sin(a) * rr).ry(t * 4f + i)
                        .box(-0.04f, -0.12f, -0.01f, 0.04f, 0.12f, 0.01f)
                        .box(-0.12f, -0.04f, -0.01f, 0.12f, 0.04f, 0.01f).pop();
            }
        });
    }

    private static void meiKunai(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float A, float sz) {
        float fly = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float o = BleachKit.fade(t, 0.6f);
        r.emitCol(col, pose, s, 0xC8D0D8, A * o, 1.1f, g -> {
            // Kunai fan (forward = +z).
            for (int i = -2; i <= 2; i++) {
                float a = i * 0.15f;
                // All five kunai share one z, reaching 14·sz, so they move as a fan.
                float z = fly * 14f * sz;
                // The turn ry(i·0.15) comes before the translation, so the fan opens ±0.3 rad. The
                // box adds a 0.4-long handle behind each cone.
                g.push().ry(a).tr(0f, 0f, z).coneZ(0.07f, 0.5f, 4).box(-0.03f, -0.03f, -0.4f, 0.03f, 0.03f, 0f).pop();
            }
        });
        // Light trails behind the blades.
        r.emitCol(col, pose, s, 0x6AE8C8, A * o * 0.6f, 1.2f, g -> {
            for (int i = -2; i <= 2; i++) {
                float a = i * 0.15f;
                // Each trail runs along its kunai's turned axis from 0.5 out to 0.4 short of the
                // blade.
                g.push().ry(a).line(0f, 0f, 0.5f, 0f, 0f, fly * 14f * sz - 0.4f, 0.015f).pop();
            }
        });
    }

    private static void lingSlash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float A, float sz) {
        float sweep = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        // The first size argument grows to 6·sz with sweep. The 2.0·sz argument stays fixed.
        BleachKit.crescent(r, s, pose, col, A * BleachKit.fade(t, 0.5f),
                0xE8C040, 0xFFF4D0, sweep * 6f * sz, 2.0f * sz, 0.30f, -0.30f);
    }

    private static void lingDash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float A, float sz) {
        float o = BleachKit.fade(t, 0.5f);
        // Afterimages trailing behind plus a speed line.
        r.emitCol(col, pose, s, 0xE8C040, A * o * 0.35f, 1.05f, g -> {
            for (int i = 1; i <= 4; i++) {
                // Four silhouettes trail 1.6 apart at z -1.6 to -6.4. Each is a body box plus a
                // head at local y 2.05, which is 0.85 after the -1.2 shift.
                g.push().tr(0f, -1.2f, -i * 1.6f).cbox(0f, 0.9f, 0f, 0.3f, 0.9f, 0.15f).sphere(0f, 2.05f, 0f, 0.24f, 6).pop();
            }
        });
        r.emitCol(col, pose, s, 0xFFF0C0, A * o, 1.2f, g -> {
            g.line(0f, 0f, 0f, 0f, 0f, -6f, 0.05f);
        });
    }

    private static void qiSense(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // Three staggered expanding rings + eye pips.
        for (int i = 0; i < 3; i++) {
            float off = i / 3f;
            // Phases 0, 1/3 and 2/3 keep the three rings evenly spaced. Each loops 1.5 times per
            // unit of t. At t 0.5 they sit at e = 0.75, 0.083 and 0.417.
            float e = (t * 1.5f + off) % 1f;
            // The lambda captures this pass's e. The strength 1 - e fades each ring out as it
            // reaches 6·sz, then it restarts small.
            r.emitCol(col, pose, s, 0x8AE8B8, A * (1f - e) * 0.8f, 1.2f, g -> {
                g.ring(1f, e * 6f * sz, e * 6f * sz + 0.08f, 32);
            });
        }
        // Eye pips.
        r.emitCol(col, pose, s, 0xC8FFE0, A * BleachKit.fade(t, 0.7f), 1.3f, g -> {
            // Two small pips at x ±0.12, y 1.65 sit about at head height in front of the caster.
            for (int e = -1; e <= 1; e += 2) g.sphere(e * 0.12f, 1.65f, 0.3f, 0.04f, 4);
        });
    }

    private static void lingSpin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float spin = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        float o = BleachKit.fade(t, 0.55f);
        // Large crescent sweeping in a circle around.
        r.emitCol(col, pose, s, 0xE8D080, A * o, 1.25f, g -> {
            // The crescent and the blade box below use the same tr and ry. Change both together,
            // or the blade drifts off the arc. Mth.TWO_PI is 2·PI, so the frame turns 1.5 times
            // while the arc grows to a full circle.
            g.push().tr(0f, 1f, 0f).ry(spin * Mth.TWO_PI * 1.5f).crescent(2.6f * sz, 0.25f, 0f, Mth.TWO_PI * spin, 32).pop();
        });
        r.emitCol(col, pose, s, 0xFFF4D0, A * o, 1.10f, g -> {
            // The inner translation to 2.6·sz equals the crescent's radius, so the blade rides the
            // arc's leading edge.
            g.push().tr(0f, 1f, 0f).ry(spin * Mth.TWO_PI * 1.5f).push().tr(2.6f * sz, 0f, 0f).box(-0.05f, -0.05f, -0.6f, 0.05f, 0.05f, 0.6f).pop().pop();
        });
    }

    private static void rizaSnipe(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float A, float sz) {
        // Thin bullet tracer shooting forward.
        r.emitCol(col, pose, s, 0xFFE8A0, A * BleachKit.fade(t, 0.3f), 1.3f, g -> {
            // The tracer reaches 40 units over a short 0.1 span, so it looks almost instant. It is
            // a thin 0.03 tube starting 0.4 ahead.
            g.tube(0.4f, 40f * FxKit.ease(FxKit.out(t, 0f, 0.1f)), 0.03f, 0.03f, 6);
        });
        // Muzzle flash bloom at the rifle.
        r.emitCol(col, pose, s, 0xFFF0C0, A * FxKit.bump(t, 0f, 0.15f), 1.4f, g -> {
            g.push().tr(0f, 0f, 0.5f).sphere(0f, 0f, 0f, 0.25f, 6).pop();
        });
        // Soft smoke at the muzzle.
        r.emitCol(col, pose, s, 0xC8C8C8, A * BleachKit.fade(t, 0.5f) * 0.4f, 1.05f, g -> {
            // The smoke puff rises 0.3·t and grows from 0.2 to 0.7 over t.
            g.sphere(0f, 0.3f * t, 0.6f, 0.2f + t * 0.5f, 6);
        });
    }

    private static void rizaRapid(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float A, float sz) {
        float o = BleachKit.fade(t, 0.6f);
        r.emitCol(col, pose, s, 0xFFD080, A * o, 1.35f, g -> {
            int shots = 8;
            for (int i = 0; i < shots; i++) {
                // Shots start 0.07 apart, so the last of eight starts at 0.49.
                float e = FxKit.out(t, i * 0.07f, 0.12f);
                // A shot shows only while its progress is strictly between 0 and 1, so each streak
                // disappears once it lands.
                if (e <= 0f || e >= 1f) continue;
                // i % 3 - 1 cycles -1, 0, 1, giving a 0.12 rad turn left, none or right.
                float lx = (i % 3 - 1) * 0.12f;
                // (i·7 % 5 - 2) gives -2, 0, 2, -1, 1, -2, 0, 2 for i 0 to 7, so each shot gets a
                // small pitch of up to ±0.06 rad.
                float yy = (i * 7 % 5 - 2) * 0.03f;
                float z = 1.0f + e * 16f;
                // The streak runs from 1 + 16·e to 16·e + 2.5, a fixed 1.5-long dash moving out to
                // about 17.
                g.push().ry(lx).rx(yy).line(0f, 0f, z, 0f, 0f, e * 16f + 2.5f, 0.03f).pop();
            }
            // Muzzle flashes flicker.
            if ((int) (t * 28) % 2 == 0 && t < 0.6f) g.push().tr(0f, 0f, 0.5f).draw(gg -> RigKit.star4(gg, 0.324f)).pop();
        });
    }

    private static void hawksEye(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                 SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float focus = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float o = BleachKit.fade(t, 0.7f);
        // The ring starts at radius 2.2 and closes to 0.7 at full focus. The crosshair ticks scale
        // with it.
        float ring = 2.2f - focus * 1.5f; // converges inward
        r.emitCol(col, pose, s, 0xFFF0C0, A * o, 1.3f, g -> {
            // Each tick runs from ring + 0.4 in to 0.4·ring, leaving the centre open. All four are
            // built inside this translated frame.
            g.push().tr(0f, 0f, 0.8f).ringXY(ring, ring + 0.05f, 28);
            // Crosshair ticks.
            g.line(-ring - 0.4f, 0f, 0f, -ring * 0.4f, 0f, 0f, 0.03f)
                    .line(ring * 0.4f, 0f, 0f, ring + 0.4f, 0f, 0f, 0.03f);
            g.line(0f, -ring - 0.4f, 0f, 0f, -ring * 0.4f, 0f, 0.03f)
                    .line(0f, ring * 0.4f, 0f, 0f, ring + 0.4f, 0f, 0.03f);
            g.pop();
        });
        // Focus locks: pinpoint flash.
        if (focus >= 1f) BleachKit.sparks(r, s, pose, col, A, 0xFFE0A0, 37, 10, FxKit.out(t, 0.35f, 0.3f), 1.2f);
    }

    private static void rizaCover(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                  SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float o = BleachKit.fade(t, 0.8f);
        // Smoke bloom + muzzle flashes sweeping around.
        r.emitCol(col, pose, s, 0xC8B898, A * o * 0.35f, 1.05f, g -> {
            Random rng = AlchKit.roll(s, 38);
            int puffs = 10;
            for (int i = 0; i < puffs; i++) {
                float a = AlchKit.ang(rng);
                float rr = 1.4f + rng.nextFloat();
                // Puffs rise by t and grow from 0.3 to 0.3 + 0.4·t. Their base heights and radii
                // are random per puff.
                g.sphere(Mth.cos(a) * rr, 0.3f + rng.nextFloat() * 0.6f + t, Mth.sin(a) * rr, 0.3f + t * 0.4f, 5);
            }
        });
        r.emitCol(col, pose, s, 0xFFE0A0, A * o, 1.3f, g -> {
            // Flashes circling the caster.
            for (int i = 0; i < 6; i++) {
                // Six flashes sit 60° apart and turn at t·6 rad. Each runs from radius 0.8 out to
                // 2.2, rising slightly from y 1.2 to 1.25.
                float a = i * (float) Math.PI * 2f / 6 + t * 6f;
                g.line(Mth.cos(a) * 0.8f, 1.2f, Mth.sin(a) * 0.8f, Mth.cos(a) * 2.2f, 1.25f, Mth.sin(a) * 2.2f, 0.03f);
            }
        });
    }

    private static void lanFanKunai(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float A, float sz) {
        float fly = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float o = BleachKit.fade(t, 0.6f);
        r.emitCol(col, pose, s, 0x3A3A44, A * o, 1.05f, g -> {
            // Kunai stream flying forward (forward = +z).
            for (int i = -3; i <= 3; i++) {
                float a = i * 0.12f;
                // Outer kunai fly further: the centre reaches 10·sz and the edges 13·sz, so the
                // stream spreads into a bow.
                float z = fly * (10 + Math.abs(i)) * sz;
                // (i·5 % 3 - 1)·0.05 uses Java's sign-keeping remainder. It gives pitches of
                // -0.05, -0.10, -0.15, -0.05, 0.05, 0, -0.05 for i = -3 to 3.
                g.push().ry(a).rx((i * 5 % 3 - 1) * 0.05f).tr(0f, 0f, z).coneZ(0.06f, 0.45f, 4)
                        .box(-0.025f, -0.025f, -0.35f, 0.025f, 0.025f, 0f)
                        .ringXY(0.03f, 0.06f, 6).pop();
            }
        });
        // Light trails behind the kunai.
        r.emitCol(col, pose, s, 0xC8D0D8, A * o * 0.5f, 1.2f, g -> {
            for (int i = -3; i <= 3; i++) {
                float a = i * 0.12f;
                // Each trail is 2 long and ends at fly·10·sz. Math.max keeps its start from going
                // behind the caster early on.
                g.push().ry(a).line(0f, 0f, Math.max(0f, fly * 10f * sz - 2f), 0f, 0f, fly * 10f * sz, 0.015f).pop();
            }
        });
    }

    private static void lanFanStrike(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                     SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float sweep = FxKit.ease(FxKit.out(t, 0f, 0.3f));
        float o = BleachKit.fade(t, 0.55f);
        // Quick diagonal crescent.
        r.emitCol(col, pose, s, 0x1A1A22, A * o, 1.2f, g -> {
            // rz(0.8) tilts the arc diagonally. Its angle range grows from a point at -1.2 to the
            // full -1.2 to 1.2 as sweep completes.
            g.push().rz(0.8f).crescent(1.5f, 0.10f, -1.2f, -1.2f + 2.4f * sweep, 16).pop();
        });
        // A faint body-sized box at z 1.4 marks the spot the strike lands on.
        r.emitCol(col, pose, s, 0x5A5A66, A * o * 0.4f, 1.05f, g -> g.push().tr(0f, -0.5f, 1.4f).cbox(0f, 0.9f, 0f, 0.28f, 0.9f, 0.14f).pop());
    }

    private static void lanFanSmoke(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        float bloom = FxKit.ease(FxKit.out(t, 0f, 0.35f));
        float o = BleachKit.fade(t, 0.6f);
        r.emitCol(col, pose, s, 0x8A8A96, A * o * 0.55f, 1.05f, g -> {
            Random rng = AlchKit.roll(s, 39);
            int puffs = 24;
            for (int i = 0; i < puffs; i++) {
                float a = AlchKit.ang(rng);
                // The puff radius and height both scale with bloom, so the cloud billows out from
                // the centre. The Random is drawn four times per puff.
                float rr = rng.nextFloat() * 3f * bloom * sz;
                float yy = rng.nextFloat() * 2.5f * bloom;
                g.sphere(Mth.cos(a) * rr, yy, Mth.sin(a) * rr, 0.4f + rng.nextFloat() * 0.5f * bloom, 5);
            }
        });
        // Smoke-bomb flash burst.
        r.emitCol(col, pose, s, 0xFFF0C0, A * FxKit.bump(t, 0f, 0.12f), 1.4f, g -> {
            g.sphere(0f, 0.3f, 0f, 0.4f, 6);
        });
    }

    private static void automailArm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
                                    SubmitNodeCollector col, float t, float A, float sz) {
        MoveFxRenderer.face(pose, s);
        // A bump rather than a ramp, so the arm extends and then comes back within the move.
        float deploy = FxKit.bump(t, 0f, 0.35f);
        float o = BleachKit.fade(t, 0.6f);
        r.emitCol(col, pose, s, 0x9A9AA8, A * o, 1.10f, g -> {
            // Forearm punching forward and back...
            float z = 1.6f - deploy * 1.4f;
            // The housing sits at -z, from -1.6 back to -0.2 as deploy peaks. The rod's far end is
            // at -2.2 + 0.6 + 1.4·deploy, which equals -z, so the rod stays joined to the housing
            // all the way.
            g.push().tr(0f, 0.1f, -z).box(-0.15f, -0.15f, -0.6f, 0.15f, 0.15f, 0.4f) // arm housing
                    .cbox(0f, 0f, 0.55f, 0.22f, 0.20f, 0.16f).pop(); // fist
            // ...on an extending rod.
            g.push().tr(0f, 0.1f, -2.2f).tube(0f, 0.6f + deploy * 1.4f, 0.06f, 0.06f, 6).pop();
        });
        // The sparks use their own progress from 0.2, so they burst around the arm's reach.
        BleachKit.sparks(r, s, pose, col, A, 0xFFE8A0, 40, 10, FxKit.out(t, 0.2f, 0.4f), 1.5f);
    }
}
