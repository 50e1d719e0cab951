/*
 * Draws the visual effects for twenty awaken kinds, ten one-shot spectacle bursts and ten held
 * auras, by dispatching on the state's kind to one private routine per effect. Each routine
 * combines its inputs into alpha and size factors and hands shape-building lambdas to the
 * renderer's emitCol or to the shared kit helpers. Bursts derive eased growth and sustain curves
 * from t. Held auras multiply their alpha by t and animate from st.age, so they repeat for as long
 * as they are drawn. Seeded Random instances and fractional phases keep particle layouts
 * repeatable while they move.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * "Awaken-tier" moves. Each move has two effects:
 *   - a spectacle burst ({@code AWAKEN_*} kinds),
 *   - a sustained aura ({@code AX_*} kinds).
 */
final class FxAwaken {

    private FxAwaken() {}

    /**
     * Returns true after drawing any of the twenty handled kinds and false for every other kind,
     * having drawn nothing.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                        float t, float s) {
        // Only the burst routines receive sc; the held routines take t and s alone.
        float sc = st.size;
        switch (st.kind) {
            case AWAKEN_KING_OF_CURSES -> sukuna(r, st, pose, n, t, s, sc);
            case AWAKEN_SIX_EYES -> sixEyes(r, st, pose, n, t, s, sc);
            case AWAKEN_FINAL_GETSUGA -> getsuga(r, st, pose, n, t, s, sc);
            case AWAKEN_HOLLOW_MASK -> hollow(r, st, pose, n, t, s, sc);
            case AWAKEN_QUIRK_AWAKENING -> quirk(r, st, pose, n, t, s, sc);
            case AWAKEN_GON_ADULT -> gon(r, st, pose, n, t, s, sc);
            case AWAKEN_GODSPEED -> godspeed(r, st, pose, n, t, s, sc);
            case AWAKEN_BLACK_ASTA -> asta(r, st, pose, n, t, s, sc);
            case AWAKEN_KING_OF_HELL -> kingOfHell(r, st, pose, n, t, s, sc);
            case AWAKEN_ACKERMAN -> ackerman(r, st, pose, n, t, s, sc);
            case AX_KING_OF_CURSES -> sukunaHeld(r, st, pose, n, t, s);
            case AX_SIX_EYES -> sixEyesHeld(r, st, pose, n, t, s);
            case AX_FINAL_GETSUGA -> getsugaHeld(r, st, pose, n, t, s);
            case AX_HOLLOW_MASK -> hollowHeld(r, st, pose, n, t, s);
            case AX_QUIRK_AWAKENING -> quirkHeld(r, st, pose, n, t, s);
            case AX_GON_ADULT -> gonHeld(r, st, pose, n, t, s);
            case AX_GODSPEED -> godspeedHeld(r, st, pose, n, t, s);
            case AX_BLACK_ASTA -> astaHeld(r, st, pose, n, t, s);
            case AX_KING_OF_HELL -> hellHeld(r, st, pose, n, t, s);
            case AX_ACKERMAN -> ackermanHeld(r, st, pose, n, t, s);
            // The return inside this branch skips the shared return true below.
            default -> { return false; }
        }
        return true;
    }

    // ================================================================== SPECTACLE BURSTS

    // ---- 1. King of Curses: domain → Malevolent Shrine ----
    private static void sukuna(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                               float t, float s, float sc) {
        MoveFxRenderer.face(pose, st);
        // grow is FxKit.out(t, 0, 0.5) passed through FxKit.ease and drives the pillar height and
        // the gate height together. For example, grow of 1 puts the pillar tops at 0.1 + 1.8 =
        // 1.9.
        float grow = FxKit.ease(FxKit.out(t, 0.0F, 0.5F));
        float sus = BleachKit.fade(t, 0.75F);
        r.emitCol(n, pose, st, 0x1A0A0E, s * sus, 1.1F, g -> {
            // Ten pillars spaced 2π/10 apart on a radius of 0.4. Each top is turned a further 0.3
            // rad and pulled in to 0.36, so the pillars lean and twist.
            for (int i = 0; i < 10; i++) {        // shrine pillars
                float a = i * (float) Math.PI * 2F / 10F;
                g.line(Mth.cos(a) * 0.4F, 0.1F, Mth.sin(a) * 0.4F,
                    Mth.cos(a + 0.3F) * 0.36F, 0.1F + grow * 1.8F, Mth.sin(a + 0.3F) * 0.36F, 0.035F);
            }
        });
        // burgundy shrine gate behind the caster
        r.emitCol(n, pose, st, 0xC81A2A, s * sus * grow, 1.3F, g -> g.push().tr(0, 0, -2.5F).draw(d -> {
            // Two posts at x from ±1.8 to ±2.2 rise to 4 * grow, so the gate grows out of the
            // ground with grow.
            d.box(-2.2F, 0, -0.15F, -1.8F, 4.0F * grow, 0.15F)
                .box(1.8F, 0, -0.15F, 2.2F, 4.0F * grow, 0.15F);
            // The wide lintel sits on top of the posts and the narrower crossbar at 3.3 * grow, so
            // both stay attached to the posts while they grow.
            d.box(-2.8F, 4.0F * grow, -0.2F, 2.8F, 4.0F * grow + 0.35F, 0.2F)
                .box(-2.4F, 3.3F * grow, -0.12F, 2.4F, 3.3F * grow + 0.2F, 0.12F);
        }).pop());
        r.emitCol(n, pose, st, 0xFF3A3A, s * sus, 1.5F, g -> g.push().tr(0, 1.62F, 0.3F)
            .sphere(-0.12F, 0.12F, 0, 0.04F, 4).sphere(0.12F, 0.12F, 0, 0.04F, 4).pop());
        // The crack reach of 4 * grow widens together with the shrine.
        BleachKit.cracks(r, st, pose, n, s * sus, 0x2A0A0E, 3101, 10, 4.0F * grow);
    }

    // ---- 2. Six Eyes: blindfold drops → Unlimited Void dome ----
    private static void sixEyes(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                                float t, float s, float sc) {
        MoveFxRenderer.face(pose, st);
        // flash and dome use overlapping windows on t, so the void dome starts to form while the
        // blindfold is still falling.
        float flash = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        float dome = FxKit.ease(FxKit.out(t, 0.2F, 0.4F));
        float sus = BleachKit.fade(t, 0.8F);
        // blindfold slipping off, then the glowing eyes
        r.emitCol(n, pose, st, 0x1A1A1E, s * (1.0F - flash), 1.05F, g -> g.push().tr(0, 1.65F - flash * 1.4F, 0.28F)
            .rx(flash * 2.0F).box(-0.3F, -0.07F, -0.02F, 0.3F, 0.07F, 0.02F).pop());
        // Both eye spheres have an alpha of s * sus, so they stay visible after the blindfold's
        // alpha of s * (1 - flash) has gone to zero.
        r.emitCol(n, pose, st, 0x9AE0FF, s * sus, 1.6F, g -> g.push().tr(0, 1.62F, 0.27F)
            .sphere(-0.1F, 0, 0, 0.05F, 5).sphere(0.1F, 0, 0, 0.05F, 5).pop());
        // UNLIMITED VOID dome around the caster
        r.emitCol(n, pose, st, 0x6AB8FF, s * sus * 0.25F, 1.1F, g -> g.push().tr(0, 1.0F, 0)
            .sphere(0, 0, 0, 1.6F * dome, 14).pop());
        r.emitCol(n, pose, st, 0xC8E8FF, s * sus, 1.25F, g -> {
            for (int i = 0; i < 3; i++) {
                // Tilts of i * 1.05 rad give about 0, 60 and 120 degrees, so the three rings cross
                // like a gyroscope. The shared yaw of age * 0.05 + i spins them, and all three
                // scale with dome.
                g.push().tr(0, 1.0F, 0).ry(st.age * 0.05F + i).rx(i * 1.05F).ringXY(1.6F * dome, 1.64F * dome, 36).pop();
            }
        });
    }

    // ---- 3. Final Getsuga: release → colossal black Tensa ----
    private static void getsuga(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                                float t, float s, float sc) {
        float rise = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        float sus = BleachKit.fade(t, 0.8F);
        // The dark column's alpha also falls by FxKit.out(t, 0.4, 0.4), so it fades while the red
        // outer column at radius 1.48 keeps sus * 0.6.
        r.emitCol(n, pose, st, 0x14101A, s * sus * (1.0F - FxKit.out(t, 0.4F, 0.4F)), 1.15F,
            g -> g.column(0, 14.0F * rise, 1.4F, 0.6F, 16));
        r.emitCol(n, pose, st, 0xC81A2A, s * sus * 0.6F, 1.25F, g -> g.column(0, 14.0F * rise, 1.48F, 0.66F, 16));
        r.emitCol(n, pose, st, 0x14101A, s * sus, 1.1F, g -> {
            // The nextFloat calls in this loop run in a fixed order. Adding or reordering a draw
            // shifts every later streak.
            Random rr = FxKit.rnd(st, 3111);
            for (int i = 0; i < 26; i++) {
                float a = rr.nextFloat() * (float) Math.PI * 2F;
                // The random offset gives each streak its own phase, and the remainder wraps the
                // height back into [0, 1). For example, t of 0.3 with a draw of 0.8 gives 1.4 % 1
                // = 0.4, which is 2.4 units up. Each 0.5 step of t completes one cycle.
                float y = ((t * 2.0F + rr.nextFloat()) % 1.0F);
                float rr2 = 0.6F + rr.nextFloat() * 1.4F;
                // The top end uses 0.8 times the base radius, so each streak leans inward as it
                // rises.
                g.line(Mth.cos(a) * rr2, y * 6.0F, Mth.sin(a) * rr2, Mth.cos(a) * rr2 * 0.8F, y * 6.0F + 1.2F, Mth.sin(a) * rr2 * 0.8F, 0.05F);
            }
        });
        BleachKit.shock(r, st, pose, n, s * sus, 0x2A1A2A, FxKit.out(t, 0.1F, 0.5F), 8.0F, 0.05F);
    }

    // ---- 4. Hollow Mask: Cero Oscuras ----
    private static void hollow(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                               float t, float s, float sc) {
        MoveFxRenderer.face(pose, st);
        float open = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        float sus = BleachKit.fade(t, 0.75F);
        // the mask closing off the face (gathering the Cero)
        r.emitCol(n, pose, st, 0xF4F4F0, s * sus, 1.08F, g -> g.push().tr(0, 1.62F, 0.26F).sc(1, open, 1)
            .draw(d -> d.push().tr(0, 0.25F, 0).box(-0.27F, -0.5F, -0.02F, 0.27F, 0.0F, 0.06F).pop()).pop());
        r.emitCol(n, pose, st, 0xC81A2A, s * sus, 1.2F, g -> g.push().tr(0, 1.62F, 0.33F)
            .draw(d -> d.box(-0.2F, 0.25F - 0.5F * open, 0, -0.16F, 0.25F, 0.01F)
                .box(0.16F, 0.25F - 0.5F * open, 0, 0.2F, 0.25F, 0.01F)).pop());
        // Cero Oscuras cannon (splayed fingers charging)
        r.emitCol(n, pose, st, 0xE8C8A8, s * (1.0F - open), 1.05F, g -> g.push().tr(0.1F, 1.95F - open * 0.6F, 0.4F).rx((float) Math.PI)
            .draw(d -> MhaKit.palm(d, 0.14F)).pop());
        // the blast: expanding shock rings
        for (int i = 0; i < 3; i++) {
            // w is declared inside the loop so each lambda captures its own value. Offsets of 1/3
            // keep the three rings evenly staggered, and each one grows to a radius of 2.5 while
            // its alpha of 1 - w falls to zero.
            float w = ((t * 2.0F + i / 3.0F) % 1.0F);
            r.emitCol(n, pose, st, 0x2A1A2A, s * sus * (1.0F - w), 1.2F, g -> g.push().tr(0, 1.6F, 0.4F)
                .ringXY(w * 2.5F, w * 2.5F + 0.1F, 24).pop());
        }
    }

    // ---- 5. Quirk Awakening: unleashed overcharge ----
    private static void quirk(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                              float t, float s, float sc) {
        float burst = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        float sus = BleachKit.fade(t, 0.8F);
        r.emitCol(n, pose, st, st.color, s * sus, 1.35F, g -> {
            Random rr = FxKit.rnd(st, 3121);
            for (int i = 0; i < 18; i++) {
                float a = rr.nextFloat() * (float) Math.PI * 2F;
                float len = rr.nextFloat() * 1.8F * burst;
                // Bolt bases sit on a 0.42 ring at random heights of up to 1.8 * burst. The tops
                // are turned 0.4 rad and 0.4 higher, so the bolts slant around the body.
                MoveFxRenderer.bolt(g, rr, Mth.cos(a) * 0.42F, len, Mth.sin(a) * 0.42F,
                    Mth.cos(a + 0.4F) * 0.42F, len + 0.4F, Mth.sin(a + 0.4F) * 0.42F, 3, 0.05F, 0.02F);
            }
        });
        MhaKit.arcs(r, st, pose, n, s * sus, st.color, 3122, 12, 2.0F, 0.8F, st.age);
        BleachKit.shock(r, st, pose, n, s * sus, st.color, FxKit.out(t, 0.2F, 0.5F), 6.0F, 0.1F);
    }

    // ---- 6. Gon (Adult): Rage — rampage ground slam + pulse ----
    private static void gon(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                            float t, float s, float sc) {
        float grow = FxKit.ease(FxKit.out(t, 0.0F, 0.6F));
        float sus = BleachKit.fade(t, 0.8F);
        // rage column + spiking hair
        r.emitCol(n, pose, st, 0xF2D040, s * sus * 0.5F, 1.15F, g -> g.column(0, 3.0F + grow * 4.0F, 1.0F, 0.4F, 16));
        r.emitCol(n, pose, st, 0x1A1A1E, s * sus, 1.08F, g -> {
            for (int i = 0; i < 12; i++) {
                // Twelve cones spaced 30 degrees apart. As grow goes from 0 to 1 they tilt from
                // -0.6 to -1.2 rad, lengthen from 0.4 to 2.0 and move up by 0.6.
                g.push().tr(0, 1.9F + grow * 0.6F, 0).ry(i * (float) Math.PI * 2F / 12F).rx(-0.6F - grow * 0.6F)
                    .draw(d -> d.cone(0.12F, 0.4F + grow * 1.6F, 4)).pop();
            }
        });
        AotKit.boulders(r, st, pose, n, s * sus, 3131, 16, FxKit.out(t, 0.2F, 0.6F), 4.0F, 2.0F, 0.25F);
    }

    // ---- 7. Godspeed: lightning avatar — a storm crowns the caster ----
    private static void godspeed(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                                 float t, float s, float sc) {
        float sus = BleachKit.fade(t, 0.75F);
        // The bolts' alpha is also multiplied by pulse, so they fade as they draw in. When out
        // returns 0, pulse is 1 and the ends sit 6 units away. When out reaches 1 they sit at 2
        // units with zero alpha.
        float pulse = 1.0F - FxKit.out(t, 0.0F, 0.5F);
        for (int i = 0; i < 8; i++) {
            float a = i * (float) Math.PI * 2F / 8F + st.age * 0.1F;
            // Endpoint heights cycle through 0.3, 1.1 and 1.9 by i % 3.
            float dist = 2.0F + pulse * 4.0F;
            // The integer age / 2 term changes the seed every two age units. For example, at age
            // 5.9 bolt i gets 3143 + i, and at age 6.0 it gets 3144 + i.
            MhaKit.zap(r, st, pose, n, s * sus * pulse, 0x9AD8FF, 3141 + i + (int) (st.age / 2.0F), 0, 1, 0,
                Mth.cos(a) * dist, 0.3F + (i % 3) * 0.8F, Mth.sin(a) * dist, 0.05F);
        }
        MhaKit.arcs(r, st, pose, n, s * sus, 0xE8F8FF, 3142, 14, 2.0F, 0.6F, st.age);
    }

    // ---- 8. Black Asta: wings of nullification unfold ----
    private static void asta(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                             float t, float s, float sc) {
        MoveFxRenderer.face(pose, st);
        float unfurl = FxKit.ease(FxKit.out(t, 0.0F, 0.5F));
        float sus = BleachKit.fade(t, 0.8F);
        r.emitCol(n, pose, st, 0x14141A, s * sus, 1.1F, g -> {
            Random rr = FxKit.rnd(st, 3151);
            for (int i = 0; i < 30; i++) { // dark motes falling around the caster
                float a = rr.nextFloat() * (float) Math.PI * 2F;
                // The phase falls from 1 toward 0 as it wraps, so each mote drops from a height of
                // 2 to the ground, then reappears at the top.
                float y = 2.0F - ((t * 1.5F + rr.nextFloat()) % 1.0F) * 2.0F;
                g.sphere(Mth.cos(a) * 0.5F, y, Mth.sin(a) * 0.5F, 0.1F + rr.nextFloat() * 0.1F, 4);
            }
            // The x scale of -1 mirrors the wing onto the left side. Its span is 1.6 * unfurl, and
            // a flap of 0.2 * sin(age * 0.2) is applied in both directions.
            g.push().tr(-0.4F, 1.3F, -0.2F).rz(0.4F).sc(-1, 1, 1).draw(d -> BerserkKit.wing(d, 1.6F * unfurl, Mth.sin(st.age * 0.2F) * 0.2F, 3)).pop();
            g.push().tr(-0.15F, 1.95F, 0.1F).rz(0.4F).draw(d -> d.cone(0.07F, 0.35F * unfurl, 5)).pop();
        });
        r.emitCol(n, pose, st, 0xE8E8F0, s * sus * 0.6F, 1.2F, g -> {
            Random rr = FxKit.rnd(st, 3152);
            for (int i = 0; i < 12; i++) { // grimoire leaves scattering outward
                float a = rr.nextFloat() * (float) Math.PI * 2F;
                // One phase drives both the distance and the spin: a leaf at y flies from 1 to 3
                // units out while turning 9 * y rad about x.
                float y = (t + rr.nextFloat()) % 1.0F;
                float d2 = 1.0F + y * 2.0F;
                g.push().tr(Mth.cos(a) * d2, 0.5F + rr.nextFloat() * 1.5F, Mth.sin(a) * d2).rx(y * 9.0F)
                    .cbox(0, 0, 0, 0.06F, 0.06F, 0.01F).pop();
            }
        });
    }

    // ---- 9. King of Hell: swords erupt behind the caster ----
    private static void kingOfHell(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                                   float t, float s, float sc) {
        MoveFxRenderer.face(pose, st);
        float grow = FxKit.ease(FxKit.out(t, 0.0F, 0.5F));
        float sus = BleachKit.fade(t, 0.8F);
        r.emitCol(n, pose, st, 0xFF2A2A, s * sus, 1.6F, g -> g.push().tr(-0.1F, 1.62F, 0.27F).sphere(0, 0, 0, 0.05F, 5).pop());
        for (int i = 0; i < 9; i++) { // swords fanned out behind the caster
            // For i from 0 to 8, side runs from -1.4 to 1.4 rad in steps of 0.35, so sword 4
            // stands upright and the others fan out symmetrically.
            float side = (i - 4) * 0.35F;
            // The rise of 1.4 * grow comes after rz, so each sword slides out along its own tilted
            // axis.
            r.emitCol(n, pose, st, 0xC81A2A, s * sus * grow, 1.25F, g -> g.push().tr(0, 1.2F, -0.6F)
                .rz(side).tr(0, 1.4F * grow, 0).draw(d -> FxKit.sword(d, 1.4F)).pop());
        }
        BerserkKit.flames(r, st, pose, n, s * sus * grow * 0.6F, 3161, 12, 1.0F, 1.6F, st.age);
    }

    // ---- 10. Ackerman: glowing eyes + sweeping crescents ----
    private static void ackerman(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n,
                                 float t, float s, float sc) {
        MoveFxRenderer.face(pose, st);
        float swell = BleachKit.fade(t, 0.75F);
        r.emitCol(n, pose, st, 0xE8F0F8, s * swell, 1.6F, g -> g.push().tr(0, 1.62F, 0.27F)
            .sphere(-0.1F, 0, 0, 0.035F, 4).sphere(0.1F, 0, 0, 0.035F, 4).pop());
        // three spinning crescents at rising heights
        for (int p = 0; p < 3; p++) {
            // Phases 2.1 rad apart keep the three crescents from lining up. Their heights are 0.6,
            // 1.1 and 1.6.
            float u = st.age * 0.4F + p * 2.1F;
            float h2 = 0.6F + p * 0.5F;
            r.emitCol(n, pose, st, 0xC8D8E8, s * swell * 0.6F, 1.25F, g -> g.push().tr(0, h2, 0).ry(u)
                .crescentFlat(0, 1.4F, 0.04F, 3.0F).pop());
        }
        for (int i = 0; i < 3; i++) {
            // The same staggered wrap as the Cero rings. Here the ground rings reach a radius of 4
            // and fade at half strength.
            float w = ((t * 2.0F + i / 3.0F) % 1.0F);
            r.emitCol(n, pose, st, 0xC8D8E8, s * swell * (1.0F - w) * 0.5F, 1.1F, g -> g.ring(0.05F, w * 4.0F, w * 4.0F + 0.08F, 24));
        }
    }

    // ================================================================== HELD AURAS (continuous)

    // --- 1 Sukuna: a wall of cursed flame ---
    private static void sukunaHeld(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n, float t, float s) {
        // Each held aura scales its alpha by t directly, with no easing window.
        JjkKit.cursedFlame(r, st, pose, n, s * t * 0.6F, 0xC81A2A, 3201, 10, 0.55F, 1.9F, st.age);
    }

    // --- 2 Six Eyes: faint blue dome with an expanding ring ---
    private static void sixEyesHeld(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n, float t, float s) {
        // The ring's radius grows to 1.3 while its alpha of 1 - p drops to zero, and it restarts
        // about every 33.3 age units.
        float p = (st.age * 0.03F) % 1.0F;
        r.emitCol(n, pose, st, 0x6AB8FF, s * t * 0.12F, 1.05F, g -> g.push().tr(0, 1.0F, 0).sphere(0, 0, 0, 1.3F, 12).pop());
        r.emitCol(n, pose, st, 0xC8E8FF, s * t * (1.0F - p) * 0.4F, 1.2F, g -> g.push().tr(0, 1.0F, 0)
            .ry(st.age * 0.02F).ringXY(1.3F * p, 1.3F * p + 0.03F, 28).pop());
    }

    // --- 3 Final Getsuga: rising black streaks ---
    private static void getsugaHeld(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n, float t, float s) {
        r.emitCol(n, pose, st, 0x14101A, s * t * 0.8F, 1.1F, g -> {
            Random rr = FxKit.rnd(st, 3211);
            for (int i = 0; i < 18; i++) {
                float a = rr.nextFloat() * (float) Math.PI * 2F;
                // The streaks are phased by age rather than t, so they loop as long as the aura is
                // drawn. Line width shrinks from 0.07 at the base to 0.01 at the top because of 1
                // - y.
                float y = ((st.age * 0.04F + rr.nextFloat()) % 1.0F);
                g.line(Mth.cos(a) * 0.5F, y * 2.4F, Mth.sin(a) * 0.5F, Mth.cos(a) * 0.6F, y * 2.4F + 0.5F, Mth.sin(a) * 0.6F, 0.06F * (1.0F - y) + 0.01F);
            }
        });
        r.emitCol(n, pose, st, 0xC81A2A, s * t * 0.3F, 1.2F, g -> g.ring(0.05F, 0.6F, 0.66F, 20));
    }

    // --- 4 Hollow Mask: dark flame with pulsing eyes ---
    private static void hollowHeld(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n, float t, float s) {
        JjkKit.cursedFlame(r, st, pose, n, s * t * 0.45F, 0x2A1A2A, 3221, 8, 0.5F, 1.9F, st.age);
        // The eye alpha factor swings between 0.2 and 1.0 with sin(age * 0.3).
        r.emitCol(n, pose, st, 0xF4D040, s * t * (0.6F + 0.4F * Mth.sin(st.age * 0.3F)), 1.5F, g -> g.push().tr(0, 1.62F, 0.32F)
            .sphere(-0.1F, 0, 0, 0.03F, 4).sphere(0.1F, 0, 0, 0.03F, 4).pop()); // glowing eyes through the mask
    }

    // --- 5 Quirk Awakening: constant power flicker ---
    private static void quirkHeld(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n, float t, float s) {
        MhaKit.arcs(r, st, pose, n, s * t * 0.7F, st.color, 3231, 6, 1.9F, 0.45F, st.age);
    }

    // --- 6 Gon (Adult): pulsing rage aura ---
    private static void gonHeld(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n, float t, float s) {
        // pulse stays within 1 ± 0.05 and scales both the column and the ring together.
        float pulse = 1.0F + Mth.sin(st.age * 0.15F) * 0.05F;
        r.emitCol(n, pose, st, 0xF2D040, s * t * 0.18F, 1.06F, g -> g.push().sc(pulse).column(0, 2.6F, 0.75F, 0.55F, 14).pop());
        r.emitCol(n, pose, st, 0xF8E8A0, s * t * 0.5F, 1.2F, g -> g.ring(0.03F, 0.9F * pulse, 1.0F * pulse, 24));
    }

    // --- 7 Godspeed: arcs plus crackling spikes above the head ---
    private static void godspeedHeld(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n, float t, float s) {
        MhaKit.arcs(r, st, pose, n, s * t * 0.8F, 0x9AD8FF, 3241, 8, 2.0F, 0.4F, st.age);
        r.emitCol(n, pose, st, 0xE8F8FF, s * t * 0.5F, 1.4F, g -> g.push().tr(0, 1.85F, 0).draw(d -> {
            for (int i = 0; i < 6; i++) { // flickering spikes
                // Spikes are yawed by i radians, 0 through 5, and tilted -0.8. Their length
                // flickers within 0.3 ± 0.08, each spike with its own phase.
                d.push().ry(i).rx(-0.8F).cone(0.05F, 0.3F + Mth.sin(st.age * 0.8F + i) * 0.08F, 4).pop();
            }
        }).pop());
    }

    // --- 8 Black Asta: dark motes drifting behind ---
    private static void astaHeld(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n, float t, float s) {
        r.emitCol(n, pose, st, 0x14141A, s * t * 0.8F, 1.08F, g -> {
            Random rr = FxKit.rnd(st, 3251);
            for (int i = 0; i < 10; i++) { // null-mana motes drifting down
                // The motes fall from 1.8 to 0 about every 33.3 age units. Their x lies between
                // -0.6 and -1.4 at a fixed z of -0.4, keeping them on one side behind the caster.
                float y = 1.8F - ((st.age * 0.03F + rr.nextFloat()) % 1.0F) * 1.8F;
                g.sphere(-0.6F - rr.nextFloat() * 0.8F, y, -0.4F, 0.04F, 3);
            }
        });
    }

    // --- 9 King of Hell: small flames and a shadowy figure ---
    private static void hellHeld(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n, float t, float s) {
        BerserkKit.flames(r, st, pose, n, s * t * 0.35F, 3261, 6, 0.6F, 1.4F, st.age);
        r.emitCol(n, pose, st, 0x5A0A0E, s * t * 0.2F, 1.05F, g -> g.push().tr(0, 0, -0.9F)
            .draw(d -> MhaKit.person(d, 3.2F, 0, 0.6F, -0.6F, 1.4F)).pop()); // shadowy figure behind the caster
    }

    // --- 10 Ackerman: expanding ground ring ---
    private static void ackermanHeld(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose, SubmitNodeCollector n, float t, float s) {
        // The ring expands to a radius of 1.5 and fades, and it restarts every 20 age units.
        float p = (st.age * 0.05F) % 1.0F;
        r.emitCol(n, pose, st, 0xC8D8E8, s * t * (1.0F - p) * 0.35F, 1.1F, g -> g.ring(0.05F, p * 1.5F, p * 1.5F + 0.04F, 20));
    }
}
