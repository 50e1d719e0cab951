/*
 * Renders the visual effects for a group of move kinds. draw switches on st.kind, hands each case
 * to one private builder, and returns false for kinds it does not handle. Each builder turns the
 * animation fraction a into timed progress values through FxKit and BleachKit helpers and
 * multiplies strength s by a fade factor to get alpha. It then submits geometry through r.emitCol
 * lambdas or through shared kit effects such as craters, splatter and sparks. Some builders first
 * call MoveFxRenderer.face on the PoseStack, and a few push and pop the pose around a translation
 * so later effects stay at the origin. Scattered elements take their layout from FxKit.rnd with a
 * salt per effect, so the order of random draws inside each builder fixes where things appear.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;

import static java.lang.Math.max;
import static net.minecraft.util.Mth.clamp;
import static net.minecraft.util.Mth.cos;
import static net.minecraft.util.Mth.sin;

final class FxCsm3 {
    private FxCsm3() {}

    /**
     * Packed RGB colours passed as the colour argument of emitCol; several builders share some of
     * them, so changing one value recolours every effect that uses it.
     */
    static final int AN = 0xF4F0E0;
    static final int HALO = 0xFFE8A0;
    static final int SP = 0x3A2A3A;
    static final int OC = 0xA84A6A;
    static final int NE = 0xB8B8C8;
    static final int DO = 0xE8C8B8;
    static final int HE = 0x8A2A2A;
    static final int ZO = 0x6A8A5A;
    static final int MK = 0xC82A3A;
    static final int WAR = 0x2A2A44;
    static final int JU = 0xE8D8C8;
    static final int FA = 0x8A8A3A;
    static final int DK = 0x0A0A12;

    /**
     * Passes st.size to every builder as sz; CLAW_SLASH and CLAW_REND share clawSlash and differ
     * only in a slash count of 1 or 2. Returns true once a case has drawn, and false from the
     * default branch without submitting anything.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                        SubmitNodeCollector sink, float a, float s) {
        float sz = st.size;
        switch (st.kind) {
            case ANGEL_TOUCH -> angelTouch(r, st, ps, sink, a, s, sz);
            case ANGEL_HALO_SPEAR -> haloSpear(r, st, ps, sink, a, s, sz);
            case ANGEL_ARSENAL -> arsenal(r, st, ps, sink, a, s, sz);
            case ANGEL_DEVIL_WINGS -> angelWings(r, st, ps, sink, a, s, sz);
            case SPIDER_WEB -> spiderWeb(r, st, ps, sink, a, s, sz);
            case SPIDER_BITE -> spiderBite(r, st, ps, sink, a, s, sz);
            case SPIDER_DROP -> spiderDrop(r, st, ps, sink, a, s, sz);
            case OCTOPUS_TENTACLE -> octoTentacle(r, st, ps, sink, a, s, sz);
            case OCTOPUS_INK -> octoInk(r, st, ps, sink, a, s, sz);
            case OCTOPUS_BARRAGE -> octoBarrage(r, st, ps, sink, a, s, sz);
            case OCTOPUS_CRUSH -> octoCrush(r, st, ps, sink, a, s, sz);
            case KNIFE_STORM -> knifeStorm(r, st, ps, sink, a, s, sz);
            case KNIFE_DIVE -> knifeDive(r, st, ps, sink, a, s, sz);
            case NEEDLE_PIN -> needlePin(r, st, ps, sink, a, s, sz);
            case NEEDLE_DEVIL_RAIN -> needleRain(r, st, ps, sink, a, s, sz);
            case CLAW_SLASH -> clawSlash(r, st, ps, sink, a, s, sz, 1);
            case CLAW_REND -> clawSlash(r, st, ps, sink, a, s, sz, 2);
            case DOLL_ARMY -> dollArmy(r, st, ps, sink, a, s, sz);
            case DOLL_TOUCH -> dollTouch(r, st, ps, sink, a, s, sz);
            case DOLL_PUPPETRY -> puppetry(r, st, ps, sink, a, s, sz);
            case HELL_HAND -> hellHandFx(r, st, ps, sink, a, s, sz);
            case ZOMBIE_HORDE -> zombieHorde(r, st, ps, sink, a, s, sz);
            case ZOMBIE_BITE -> zombieBite(r, st, ps, sink, a, s, sz);
            case BANG -> bang(r, st, ps, sink, a, s, sz);
            case CONTROL_COMMAND -> obey(r, st, ps, sink, a, s, sz);
            case CONTROL_CHAINS -> controlChains(r, st, ps, sink, a, s, sz);
            case CONTROL_LEASH -> borrowed(r, st, ps, sink, a, s, sz);
            case WEAPONIZE -> weaponize(r, st, ps, sink, a, s, sz);
            case UNIFORM_SWORD -> uniformSword(r, st, ps, sink, a, s, sz);
            case AQUARIUM_SPEAR -> aquariumSpear(r, st, ps, sink, a, s, sz);
            case BLADE_BURIAL -> bladeBurial(r, st, ps, sink, a, s, sz);
            case GUN_ARM -> gunArm(r, st, ps, sink, a, s, sz);
            case TANK_ARM -> tankArm(r, st, ps, sink, a, s, sz);
            case MIND_READ -> mindRead(r, st, ps, sink, a, s, sz);
            case JUSTICE_CLAW -> justiceClaw(r, st, ps, sink, a, s, sz);
            case JUSTICE_FRENZY -> justiceFrenzy(r, st, ps, sink, a, s, sz);
            case STARVE -> starve(r, st, ps, sink, a, s, sz);
            case FAMINE -> famine(r, st, ps, sink, a, s, sz);
            case DARKNESS_ARMS -> darknessArms(r, st, ps, sink, a, s, sz);
            case DARKNESS_VEIL -> darknessVeil(r, st, ps, sink, a, s, sz);
            default -> { return false; }
        }
        return true;
    }

    /**
     * Draws a ring at the given height that bobs by up to 0.03 with sin(st.age * 0.1), with radii
     * from 0.22 to 0.28 over 20 segments; angelTouch, arsenal and angelWings call it with height
     * 2.1 and the same alpha as their main shape.
     */
    private static void halo(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps,
                             SubmitNodeCollector sink, float a, float height) {
        r.emitCol(sink, ps, st, HALO, a, 1.5f, g -> g.ring(height + 0.03f * sin(st.age * 0.1f), 0.22f, 0.28f, 20));
    }

    private static void angelTouch(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        MoveFxRenderer.face(ps, st);
        // e is used here without FxKit.ease, so the rising motes advance along the raw progress
        // window that starts at 0.1.
        float e = FxKit.out(a, 0.1f, 0.8f);
        float f = BleachKit.fade(a, 0.75f);
        // The hand sits 1.1 up and 0.6 behind the faced origin and is turned a quarter turn about
        // x before RigKit.hand draws it.
        r.emitCol(sink, ps, st, AN, s * f, 1.2f, g -> g.push().tr(0f, 1.1f, -0.6f).rx((float) Math.PI / 2).draw(g2 -> RigKit.hand(g2, 0.16f, 0f)).pop());
        r.emitCol(sink, ps, st, HALO, s * f, 1.4f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 3001);
            for (int i = 0; i < 12; i++) {
                // Each of the 12 motes makes two draws in order: its phase offset, then its
                // sideways jitter. t = (e * 1.5 + phase) % 1 wraps every mote through [0, 1) at
                // its own offset; for example, e = 0.5 and phase 0.9 give 1.65 % 1 = 0.65. The
                // cone factor sin(t * PI) * 0.6 is 0 at both ends and 0.6 at t = 0.5, so the
                // spread is widest halfway as a mote rises 0.9 and moves back 0.6.
                float t = (e * 1.5f + rnd.nextFloat()) % 1f;
                float cone = sin(t * (float) Math.PI) * 0.6f;
                g.sphere((rnd.nextFloat() - 0.5f) * cone, 1.1f + t * 0.9f, -t * 0.6f, 0.04f, 4);
            }
        });
        halo(r, st, ps, sink, s * f, 2.1f);
    }

    private static void haloSpear(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        // The lance scales in with the eased thr, then rel drives it forward: reach = rel * sz *
        // 18, so at sz = 1 it ends 18 units out, while its 0.4 lift drops to 0 as rel reaches 1.
        float thr = FxKit.ease(FxKit.out(a, 0f, 0.25f));
        float rel = FxKit.out(a, 0.25f, 0.4f);
        float f = BleachKit.fade(a, 0.65f);
        float reach = rel * sz * 18f;
        r.emitCol(sink, ps, st, AN, s * f, 1.45f, g -> g.push().tr(0f, 0.4f * (1f - rel), reach).sc(thr).draw(g2 -> BerserkKit.lance(g2, 2f * sz)).pop());
        // The trail covers the last 3 * sz behind the tip, and max clamps its start at 0 so it
        // never points back past the origin; for example, at sz = 1, reach = 2 gives 0 to 2 and
        // reach = 18 gives 15 to 18.
        r.emitCol(sink, ps, st, HALO, s * f * 0.5f, 1.3f, g -> g.line(0f, 0f, max(0f, reach - sz * 3f), 0f, 0f, reach, 0.05f));
    }

    private static void arsenal(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        MoveFxRenderer.face(ps, st);
        float thr = FxKit.ease(FxKit.out(a, 0f, 0.3f));
        float rel = FxKit.out(a, 0.3f, 0.5f);
        float f = BleachKit.fade(a, 0.7f);
        r.emitCol(sink, ps, st, AN, s * f, 1.45f, g -> {
            // Nine weapons fan across angles (i - 4) * 0.3, from -1.2 to 1.2 rad, and thr opens
            // them from the centre onto a 2-unit arc above height 2.2.
            for (int i = 0; i < 9; i++) {
                float an = (i - 4) * 0.3f;
                // d staggers the launch: weapon i only moves once rel * 1.5 exceeds i * 0.06, so
                // the last one (i = 8) starts at rel = 0.32. clamp caps every weapon at full
                // travel of sz * 14; at rel = 1 even i = 8 gives 1.02, which is clamped to 1.
                float d = clamp(rel * 1.5f - i * 0.06f, 0f, 1f);
                g.push().tr(sin(an) * 2f * thr, 2.2f + cos(an) * 0.8f * thr, -0.5f + d * sz * 14f);
                // k is captured by the lambda, and i % 3 cycles lance, sword and hammer, so there
                // are three of each.
                int k = i % 3;
                g.draw(g2 -> { switch (k) {
                    case 0 -> BerserkKit.lance(g2, 1.4f);
                    case 1 -> g2.rx((float) Math.PI / 2).draw(g3 -> FxKit.sword(g3, 1.2f));
                    default -> g2.rx((float) Math.PI / 2).draw(RigKit::hammer);
                }; }).pop();
            }
        });
        halo(r, st, ps, sink, s * f, 2.1f);
    }

    private static void angelWings(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        MoveFxRenderer.face(ps, st);
        float thr = FxKit.ease(FxKit.out(a, 0f, 0.3f));
        float beat = sin(st.age * 0.3f) * 0.3f;
        float f = BleachKit.fade(a, 0.7f);
        r.emitCol(sink, ps, st, AN, s * f, 1.3f, g -> {
            // The loop runs for sd = -1 and sd = 1 only. sc(sd, 1, 1) mirrors one wing across x so
            // a single feathers call serves both sides, and sd is a final copy because the loop
            // variable cannot be captured. The spread angle grows from 0.3 to 1.3 rad with thr,
            // and beat swings by 0.3 either way with age.
            for (int s2 = -1; s2 <= 1; s2 += 2) {
                final int sd = s2;
                g.push().tr(sd * 0.15f, 1.4f, -0.2f).ry(sd * (0.3f + thr * 1.0f)).sc(sd, 1, 1).draw(g2 -> BerserkKit.feathers(g2, 1.8f * sz * thr, beat)).pop();
            }
        });
        halo(r, st, ps, sink, s * f, 2.1f);
        r.emitCol(sink, ps, st, 0xFFFFFF, s * f * 0.7f, 1.3f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 3011);
            for (int i = 0; i < 12; i++) {
                // The leaves use a rather than an eased value, so each keeps cycling: it falls
                // from y = 2 to -0.2 while turning t * 4 rad about z, then wraps to the top. Three
                // draws per leaf set its phase, its x within 1.5 either way and its z within 1
                // either way.
                float t = (a * 1.5f + rnd.nextFloat()) % 1f;
                g.push().tr((rnd.nextFloat() - 0.5f) * 3f, 2f - t * 2.2f, (rnd.nextFloat() - 0.5f) * 2f).rz(t * 4f).draw(g2 -> RigKit.leaf(g2, 0.15f, 0.3f)).pop();
            }
        });
    }

    private static void spiderWeb(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        MoveFxRenderer.face(ps, st);
        // The web scales from nothing to sz * 2 as e eases in over the opening window, then holds
        // its size while the fade dims it.
        float e = FxKit.ease(FxKit.out(a, 0f, 0.35f));
        r.emitCol(sink, ps, st, 0xE8E8F0, s * BleachKit.fade(a, 0.8f) * 0.8f, 1.15f,
                g -> g.push().tr(0f, 1f, 0f).sc(e * sz * 2f).draw(g2 -> CsmKit.web(g2, 1f, 8, 4)).pop());
    }

    /**
     * Draws a two-segment limb in the local yz plane: a thicker segment from the origin to a knee
     * at (0, len * 0.5, len * 0.4), then a thinner one to a foot at (0, -len * 0.2 * w, len). With
     * len = 0.9 and w = 1, the knee sits at (0, 0.45, 0.36) and the foot at (0, -0.18, 0.9); with
     * w = 0 the foot stays at height 0.
     */
    private static void leg(FxGeo g, float len, float w) {
        g.line(0f, 0f, 0f, 0f, len * 0.5f, len * 0.4f, 0.04f);
        g.line(0f, len * 0.5f, len * 0.4f, 0f, -len * 0.2f * w, len, 0.03f);
    }

    private static void spiderBite(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        MoveFxRenderer.face(ps, st);
        // bite is a bump early in the effect: both fangs tilt down by 0.6 + bite * 0.6, and their
        // z angle shrinks from 0.3 toward 0.05 on each side.
        float bite = FxKit.bump(a, 0.05f, 0.35f);
        float f = BleachKit.fade(a, 0.6f);
        r.emitCol(sink, ps, st, SP, s * f, 1.1f, g -> {
            for (int s2 = -1; s2 <= 1; s2 += 2) {
                final int sd = s2;
                g.push().tr(sd * 0.15f, 1.7f, -0.3f).rx(0.6f + bite * 0.6f).rz(sd * (0.3f - bite * 0.25f)).cone(0.05f, 0.5f, 4).pop();
            }
        });
        r.emitCol(sink, ps, st, 0x6AC83A, s * f, 1.3f, g -> {
            // Each droplet draws x before y, so the order of the two nextFloat calls fixes the
            // layout. The height term is multiplied by a progress window that starts at 0.3, so
            // the drops begin clustered at 0.6 and spread up to 1.4 afterwards.
            java.util.Random rnd = FxKit.rnd(st, 3101);
            for (int i = 0; i < 8; i++) g.push().tr((rnd.nextFloat() - 0.5f) * 0.8f, 0.6f + rnd.nextFloat() * 0.8f * FxKit.out(a, 0.3f, 0.5f), 0f).draw(g2 -> RigKit.droplet(g2, 0.05f)).pop();
        });
    }

    private static void spiderDrop(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float e = FxKit.ease(FxKit.out(a, 0f, 0.35f));
        float f = BleachKit.fade(a, 0.65f);
        // The body descends from y = 8 to y = 1.5 as e goes from 0 to 1. The thread is redrawn
        // every call from a fixed top at 12 down to 0.4 above the body.
        float y = 8f - e * 6.5f;
        r.emitCol(sink, ps, st, 0xE8E8F0, s * f * 0.7f, 1.15f, g -> g.line(0f, 12f, 0f, 0f, y + 0.4f, 0f, 0.012f));
        r.emitCol(sink, ps, st, SP, s * f, 1.1f, g -> g.push().tr(0f, y, 0f).draw(g2 -> { g2.sphere(0, 0, 0, 0.35f * sz, 8);
            // Eight legs sit at 45-degree steps offset by 0.2 rad. Passing e as w lets the feet
            // drop from height 0 to -0.18 * sz as the landing completes.
            for (int i = 0; i < 8; i++) g2.push().ry(i * (float) Math.PI * 2 / 8 + 0.2f).draw(g3 -> leg(g3, 0.9f * sz, e)).pop(); }).pop());
        // The crater uses its own window starting at 0.35, so it begins later than the descent,
        // whose window starts at 0.
        MhaKit.crater(r, st, ps, sink, s * f, 0x5A4A4A, 3111, FxKit.out(a, 0.35f, 0.4f), sz * 1.5f);
    }

    private static void octoTentacle(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        // One bump value drives both the tentacle length, up to 3.5 * sz, and the crater progress,
        // so the crater grows and recedes with the lash; the curl argument wobbles by 0.4 either
        // way with age.
        float lash = FxKit.bump(a, 0f, 0.7f);
        float f = BleachKit.fade(a, 0.6f);
        r.emitCol(sink, ps, st, OC, s * f, 1.15f, g ->
                g.draw(g2 -> FxKit.tentacle(g2, 3.5f * sz * lash, 0.3f * sz, 0.9f, sin(st.age * 0.3f) * 0.4f, 14)));
        MhaKit.crater(r, st, ps, sink, s * f, 0x5A4A4A, 3201, lash, sz);
    }

    private static void octoInk(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        // Passes 0f as the third argument of emitCol. Eighteen blobs spread out to a radius of rel
        // * sz times 1 to 4, at heights 0.3 to 2.3 and with radii 0.6 to 1.2; at rel = 0 they all
        // sit on the vertical axis.
        float rel = FxKit.out(a, 0f, 0.5f);
        r.emitCol(sink, ps, st, 0x0A0A14, s * BleachKit.fade(a, 0.75f) * 0.7f, 0f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 3211);
            for (int i = 0; i < 18; i++) {
                float an = rnd.nextFloat() * (float) Math.PI * 2, d = rel * sz * (1f + rnd.nextFloat() * 3f);
                g.sphere(cos(an) * d, 0.3f + rnd.nextFloat() * 2f, sin(an) * d, 0.6f + rnd.nextFloat() * 0.6f, 7);
            }
        });
    }

    private static void octoBarrage(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float f = BleachKit.fade(a, 0.75f);
        r.emitCol(sink, ps, st, OC, s * f, 1.15f, g -> {
            for (int i = 0; i < 8; i++) {
                // Eight tentacles are spaced every 45 degrees on a ring of radius 2.4 * sz. wave
                // maps the sine into [0, 1] with phase i * 0.8, so neighbours rise at different
                // times, and rx tilts each one by up to 0.9 rad.
                float an = i * (float) Math.PI * 2 / 8, wave = sin(st.age * 0.35f + i * 0.8f) * 0.5f + 0.5f;
                g.push().tr(cos(an) * sz * 2.4f, 0f, sin(an) * sz * 2.4f).ry(-an + (float) Math.PI / 2).rx(wave * 0.9f)
                        .draw(g2 -> FxKit.tentacle(g2, 3f * sz, 0.22f * sz, 0.6f, 0f, 12)).pop();
            }
        });
        // The crack size is fixed at sz * 3 rather than scaled by a progress value, so only the
        // fade changes them.
        BleachKit.cracks(r, st, ps, sink, s * f, 0x4A3A3A, 3221, 10, sz * 3f);
    }

    private static void octoCrush(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float wrap = FxKit.ease(FxKit.out(a, 0f, 0.4f));
        float f = BleachKit.fade(a, 0.8f);
        // r2 pulses the coil radius between 0.92 and 1.08 times 0.55 as age advances.
        float r2 = 1f - 0.08f * sin(st.age * 0.6f);
        r.emitCol(sink, ps, st, OC, s * f, 1.15f, g -> {
            // The coil grows one sphere at a time: n = (int)(wrap * 20), so wrap = 0.5 draws 10
            // spheres. Each step turns 0.6 rad and rises 0.09, and the radius 0.14 * (1 - i / 30)
            // tapers to about 0.051 at i = 19.
            int n = (int)(wrap * 20);
            for (int i = 0; i < n; i++) {
                float an = i * 0.6f;
                g.sphere(cos(an) * 0.55f * r2, 0.1f + i * 0.09f, sin(an) * 0.55f * r2, 0.14f * (1 - i / 30f), 6);
            }
        });
        r.emitCol(sink, ps, st, 0xE8B8C8, s * f, 1.2f, g -> {
            // The second pass recomputes the same n and visits every other coil index at a fixed
            // radius of 0.68. These small spheres share the coil's angles and heights but not the
            // r2 pulse.
            int n = (int)(wrap * 20);
            for (int i = 0; i < n; i += 2) {
                g.sphere(cos(i * 0.6f) * 0.68f, 0.1f + i * 0.09f, sin(i * 0.6f) * 0.68f, 0.04f, 4);
            }
        });
    }

    private static void knifeStorm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float e = FxKit.ease(FxKit.out(a, 0f, 0.3f));
        float rel = FxKit.out(a, 0.35f, 0.5f);
        r.emitCol(sink, ps, st, NE, s * BleachKit.fade(a, 0.7f), 1.3f, g -> {
            for (int i = 0; i < 16; i++) {
                // The ring turns by 0.08 rad per unit of age scaled by (1 - rel), so the spin
                // stops once rel reaches 1. d = 1.2 * e + rel * sz * 8 gathers the knives at
                // radius 1.2 and then flings them out, to 9.2 at sz = 1. i % 2 alternates their
                // heights between 1.1 and 1.4.
                float an = i * (float) Math.PI * 2 / 16 + st.age * 0.08f * (1 - rel);
                float d = 1.2f * e + rel * sz * 8f;
                g.push().tr(cos(an) * d, 1.1f + (i % 2) * 0.3f, sin(an) * d).ry(-an + (float) Math.PI / 2).draw(g2 -> RigKit.knife(g2, 0.5f)).pop();
            }
        });
    }

    private static void knifeDive(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float e = FxKit.ease(FxKit.out(a, 0f, 0.3f));
        float f = BleachKit.fade(a, 0.6f);
        // The knife falls from y = 8 to y = 0.5 as e eases in, and rx(PI) flips it.
        r.emitCol(sink, ps, st, NE, s * f, 1.3f, g -> g.push().tr(0f, 8f - e * 7.5f, 0f).rx((float) Math.PI).draw(g2 -> RigKit.knife(g2, 2.4f * sz)).pop());
        float imp = FxKit.out(a, 0.3f, 0.4f);
        // The crater and splatter are skipped while imp is not positive, so nothing is submitted
        // for them during the fall.
        if (imp > 0) { MhaKit.crater(r, st, ps, sink, s * f, 0x5A5A6A, 3301, imp, sz * 2f); CsmKit.splatter(r, st, ps, sink, s * f, 3302, 14, imp, sz * 1.4f); }
    }

    private static void needlePin(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float e = FxKit.out(a, 0f, 0.35f);
        r.emitCol(sink, ps, st, NE, s * BleachKit.fade(a, 0.75f), 1.25f, g -> {
            // Seven nails fan out by 0.08 rad each, up to 0.24 rad either way, and travel forward
            // e * sz * 14. Java's % keeps the sign, so odd negative i sit 0.15 lower, odd positive
            // i sit 0.15 higher and even i stay at 0.
            for (int i = -3; i <= 3; i++) g.push().ry(i * 0.08f).tr(0f, (i % 2) * 0.15f, e * sz * 14f).draw(g2 -> JjkKit.nail(g2, 0.5f)).pop();
        });
    }

    private static void needleRain(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        r.emitCol(sink, ps, st, NE, s * BleachKit.fade(a, 0.8f), 1.25f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 3311);
            for (int i = 0; i < 44; i++) {
                // Taking sqrt of a uniform draw spreads the needles evenly by area over a disc of
                // radius sz * 5 instead of crowding them at the centre. fall = (a * 3 + offset) %
                // 1 makes each needle fall from y = 10 to 0 three times as a goes from 0 to 1,
                // each at its own offset.
                float an = rnd.nextFloat() * (float) Math.PI * 2, d = (float) Math.sqrt(rnd.nextFloat()) * sz * 5f;
                float fall = (a * 3f + rnd.nextFloat()) % 1f;
                g.push().tr(cos(an) * d, 10f * (1f - fall), sin(an) * d).line(0, 0, 0, 0, 0.6f, 0, 0.012f).pop();
            }
        });
    }

    private static void clawSlash(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz, int slashes) {
        MoveFxRenderer.face(ps, st);
        float f = BleachKit.fade(a, 0.55f);
        for (int n = 0; n < slashes; n++) {
            // Slash n uses a progress window that starts at n * 0.25, so with two slashes the
            // second begins a quarter later. A slash whose prog is not yet positive submits
            // neither its bars nor its splatter.
            float prog = FxKit.ease(FxKit.out(a, n * 0.25f, 0.25f));
            // alternate slash angle: first forward-down, second crossing
            final float ang = n == 0 ? 0.6f : -0.6f;
            if (prog <= 0f) continue;
            r.emitCol(sink, ps, st, 0xFFFFFF, s * f, 1.4f, g -> g.push().tr(0f, 1.1f, 0.2f).rz(ang).draw(g2 -> {
                // the rake: three parallel bright bars
                for (int k = -1; k <= 1; k++)
                    g2.line(k * 0.2f, 0.7f, 0, k * 0.2f, 0.7f - 1.4f * prog, 0, 0.035f);
            }).pop());
            // Each slash seeds its splatter with 3401 + n, so the two rend splatters differ. The
            // splatter grows with the same prog as the bars, which extend 1.4 * prog down from y =
            // 0.7.
            CsmKit.splatter(r, st, ps, sink, s * f, 3401 + n, 10, prog, sz);
        }
    }

    private static void dollArmy(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float e = FxKit.ease(FxKit.out(a, 0f, 0.3f));
        r.emitCol(sink, ps, st, DO, s * BleachKit.fade(a, 0.8f), 1.1f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 3501);
            for (int i = 0; i < 8; i++) {
                // Only the random part of d scales with sz (d = 1.5 + rnd * 2.5 * sz), so no doll
                // comes closer than 1.5. bob is a step, not a curve: a sine above 0.7 lifts a doll
                // by 0.3 and anything else gives 0, with phase i * 2 per doll. b is the final copy
                // the lambda captures.
                float an = rnd.nextFloat() * 6.2831855f, d = 1.5f + rnd.nextFloat() * 2.5f * sz;
                float bob = sin(st.age * 0.5f + i * 2) > 0.7f ? 0.3f : 0f;
                final float b = bob;
                // The dolls rise from y = -2 to 0 as e eases in.
                g.push().tr(cos(an) * d, -2f + e * 2f, sin(an) * d).ry(-an - (float) Math.PI / 2)
                        .draw(g2 -> CsmKit.doll(g2, 1.8f, b)).pop();
            }
        });
    }

    private static void dollTouch(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        // drop drives both the column height, up to 1.9, and the alpha of the strokes at z = 0.34,
        // so the strokes appear as the column grows.
        float drop = FxKit.out(a, 0.1f, 0.6f);
        float f = BleachKit.fade(a, 0.75f);
        r.emitCol(sink, ps, st, DO, s * f * 0.6f, 1.1f, g -> g.column(0f, 1.9f * drop, 0.38f, 0.34f, 10));
        r.emitCol(sink, ps, st, 0x2A1A1A, s * f * drop, 1.1f, g -> {
            // Seven short vertical strokes sit 0.05 apart. Their heights rise by |i| * 0.012, so
            // the row bends up slightly at both ends.
            for (int i = -3; i <= 3; i++) g.line(i * 0.05f, 1.55f + Math.abs(i) * 0.012f, 0.34f, i * 0.05f, 1.6f + Math.abs(i) * 0.012f, 0.34f, 0.01f);
        });
    }

    private static void puppetry(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float e = FxKit.ease(FxKit.out(a, 0f, 0.3f));
        float f = BleachKit.fade(a, 0.8f);
        // sway moves the thread anchors by 0.15 either way with age, and i % 2 flips its sign on
        // alternate threads.
        float sway = sin(st.age * 0.4f) * 0.15f;
        r.emitCol(sink, ps, st, 0xE8E8F0, s * f * 0.7f, 1.2f, g -> {
            // Each thread runs from its anchor to x * 0.3 at height 6 * e plus the anchor height,
            // so the threads draw together and climb as e grows.
            float[][] th = {{-0.4f, 1.3f}, {0.4f, 1.3f}, {0f, 1.9f}, {-0.15f, 0.2f}, {0.15f, 0.2f}};
            for (int i = 0; i < th.length; i++) g.line(th[i][0], th[i][1] + sway * (i % 2 == 0 ? 1 : -1), 0, th[i][0] * 0.3f, 6f * e + th[i][1], 0, 0.01f);
        });
        // The bar sits at 6 * e + 1.8 and is made of two thin boxes crossed along x and z.
        r.emitCol(sink, ps, st, DO, s * f, 1.15f, g -> g.push().tr(0f, 6f * e + 1.8f, 0f).cbox(0, 0, 0, 0.5f, 0.05f, 0.05f).cbox(0, 0, 0, 0.05f, 0.05f, 0.5f).pop());
    }

    private static void hellHandFx(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        // Three windows start at 0, 0.45 and 0.7. thr lowers the upside-down hand from y = 16 to
        // 3, grab is passed to CsmKit.hellHand, and rel lifts the hand back up to 13.
        float thr = FxKit.ease(FxKit.out(a, 0f, 0.4f));
        float grab = FxKit.ease(FxKit.out(a, 0.45f, 0.25f));
        float rel = FxKit.out(a, 0.7f, 0.3f);
        float f = BleachKit.fade(a, 0.75f);
        r.emitCol(sink, ps, st, HE, s * f, 1.2f, g -> g.push().tr(0f, 16f - thr * 13f + rel * 10f, 0f)
                .rx((float) Math.PI).sc(sz * 2.5f).draw(g2 -> CsmKit.hellHand(g2, 1f, grab)).pop());
        // The ring stays at y = 16 with an outer radius of 3 * sz. The dome's alpha is scaled by
        // thr, so it brightens only as the hand descends.
        r.emitCol(sink, ps, st, 0xE84A2A, s * f * 0.4f, 1.3f, g -> g.push().tr(0f, 16f, 0f).ringXY(0.2f, 3f * sz, 24).pop());
        BleachKit.dome(r, st, ps, sink, s * f * 0.15f * thr, 0x8A2A1A, sz * 4f);
    }

    private static void zombieHorde(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float rise = FxKit.ease(FxKit.out(a, 0f, 0.35f));
        float draw = FxKit.out(a, 0.3f, 0.6f);
        float f = BleachKit.fade(a, 0.8f);
        r.emitCol(sink, ps, st, ZO, s * f, 1.1f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 3601);
            for (int i = 0; i < 12; i++) {
                float an = rnd.nextFloat() * 6.2831855f;
                // The ring of figures contracts as draw grows, because (1 - draw * 0.6) leaves 40
                // percent of the starting distance; for example, a random value of 0.5 at sz = 1
                // gives 3.75, which shrinks to 1.5. rise lifts the figures from -1.9 to 0, and
                // each sways by 0.15 either way about z.
                float d = sz * (2.5f + rnd.nextFloat() * 2.5f) * (1f - draw * 0.6f);
                g.push().tr(cos(an) * d, -1.9f + rise * 1.9f, sin(an) * d).ry(-an - (float) Math.PI / 2)
                        .rz(sin(st.age * 0.2f + i) * 0.15f);
                // lean is computed for each figure with phase i, so neighbours sway out of step.
                float lean = sin(st.age * 0.3f + i) * 0.4f;
                g.draw(g2 -> MhaKit.person(g2, 1.8f, lean, -1.3f, -1.3f, 0.8f)).pop();
            }
        });
        // The crater grows with rise, up to size sz * 4.
        MhaKit.crater(r, st, ps, sink, s * f, 0x4A3A2A, 3602, rise, sz * 4f);
    }

    private static void zombieBite(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        MoveFxRenderer.face(ps, st);
        // snap is a bump: the fangs move forward 0.4, and the last fangs argument rises from 0.3
        // to 1.0 at its peak and back. burst grows the sphere radius from 0.1 to 0.6 over its own
        // window, which starts at 0.25.
        float snap = FxKit.bump(a, 0f, 0.35f);
        float burst = FxKit.out(a, 0.25f, 0.6f);
        float f = BleachKit.fade(a, 0.7f);
        r.emitCol(sink, ps, st, 0xD8D0B8, s * f, 1.15f, g ->
                g.push().tr(0f, 1.4f, -0.4f + snap * 0.4f).draw(g2 -> CsmKit.fangs(g2, 0.2f, 0.08f, 6, 0.3f + snap * 0.7f)).pop());
        r.emitCol(sink, ps, st, ZO, s * f * 0.6f, 1.2f, g -> g.push().tr(0f, 1.3f, 0f).sphere(0, 0, 0, 0.1f + burst * 0.5f, 8).pop());
        CsmKit.splatter(r, st, ps, sink, s * f, 3611, 8, snap, sz * 0.8f);
    }

    private static void bang(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float dist = FxKit.out(a, 0.15f, 0.4f);
        float f = BleachKit.fade(a, 0.55f);
        // the gun, revealing itself forward from the hip
        r.emitCol(sink, ps, st, 0xF4D8C8, s * FxKit.bump(a, 0f, 0.35f), 1.1f,
                g -> g.push().tr(0f, -0.3f, 0.5f).draw(g2 -> {
                    // These two boxes take their alpha from bump(a, 0, 0.35) instead of the fade,
                    // so they show only around that early peak.
                    g2.box(-0.03f, -0.03f, 0f, 0.03f, 0.03f, 0.25f);
                    g2.box(0.03f, -0.03f, 0f, 0.06f, 0.15f, 0.06f);
                }).pop());
        // the shockwave expanding down the line
        r.emitCol(sink, ps, st, MK, s * f, 1.3f, g -> g.push().tr(0f, 0f, sz * 12f).sphere(0, 0, 0, 0.3f + dist * 1.6f * sz, 10).pop());
        // The white core, at the same point sz * 12 ahead, grows only to 0.8, and its alpha is
        // scaled by (1 - dist). It therefore vanishes just as the outer sphere reaches 0.3 + 1.6 *
        // sz.
        r.emitCol(sink, ps, st, 0xFFFFFF, s * f * (1 - dist), 1.5f, g -> g.push().tr(0f, 0f, sz * 12f).sphere(0, 0, 0, 0.2f + dist * 0.6f, 8).pop());
        // The splatter progress also follows dist, so it spreads together with the shockwave.
        CsmKit.splatter(r, st, ps, sink, s * f, 3701, 22, dist, sz * 2.4f);
    }

    /**
     * Draws two sets of three concentric rings at x = 0.08 * sc either side, placed at (y, z).
     * Ring i spans 0.012 * i to 0.012 * i + 0.006, times sc, so at sc = 1 the inner radii are
     * 0.012, 0.024 and 0.036. Here a is used directly as the alpha.
     */
    private static void ringedEye(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float sc, float y, float z) {
        r.emitCol(sink, ps, st, 0xE8C040, a, 1.4f, g -> {
            for (int s2 = -1; s2 <= 1; s2 += 2)
                for (int i = 1; i <= 3; i++)
                    g.push().tr(s2 * 0.08f * sc, y, z).ringXY(0.012f * i * sc, 0.012f * i * sc + 0.006f * sc, 14).pop();
        });
    }

    private static void obey(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        MoveFxRenderer.face(ps, st);
        float pulse = FxKit.out(a, 0f, 0.5f);
        float f = BleachKit.fade(a, 0.7f);
        ringedEye(r, st, ps, sink, s * f, 1f, 1.65f, 0.26f);
        // concentric command rings rippling outward
        for (int i = 0; i < 3; i++) {
            // rr spaces the three rings a third apart and wraps them; for example, pulse 0.5 gives
            // 0.5, 0.833 and 0.167. Each ring's radius grows to sz * 6 while the alpha (1 - rr) *
            // 0.5 fades it, and a ring drops back to radius 0 when pulse + i / 3 crosses 1.
            float rr = ((pulse + i / 3f) % 1f);
            r.emitCol(sink, ps, st, 0xE8C040, s * f * (1 - rr) * 0.5f, 1.2f,
                    g -> g.ring(0.1f, rr * sz * 6f, rr * sz * 6f + 0.15f, 30));
        }
    }

    private static void controlChains(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float e = FxKit.ease(FxKit.out(a, 0f, 0.4f));
        float f = BleachKit.fade(a, 0.8f);
        r.emitCol(sink, ps, st, MK, s * f, 1.2f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 3711);
            for (int i = 0; i < 7; i++) {
                // Seven chains run from (0, 1.2, 0) to points at y = 0.8, at random angles and at
                // radii of 2 to 6 times sz * e. At e = 0 every chain ends directly under its
                // start, and the chains reach outward as e eases in.
                float an = rnd.nextFloat() * 6.2831855f, d = (2f + rnd.nextFloat() * 4f) * sz * e;
                FxKit.chain(g, 0f, 1.2f, 0f, cos(an) * d, 0.8f, sin(an) * d, 12, 0.3f);
            }
        });
        ringedEye(r, st, ps, sink, s * f, 1f, 1.65f, 0.26f);
    }

    private static void borrowed(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float e = FxKit.ease(FxKit.out(a, 0f, 0.35f));
        r.emitCol(sink, ps, st, MK, s * BleachKit.fade(a, 0.75f) * 0.75f, 1.2f, g -> {
            // Four objects sit 90 degrees apart, offset by 0.4 rad, on a radius of 2.5 * sz, and
            // rise from y = -2 to 1 as e goes from 0 to 1. part is a final copy of i so the lambda
            // can pick which CsmKit shape to draw.
            for (int i = 0; i < 4; i++) {
                float an = i * (float) Math.PI / 2 + 0.4f;
                float d2 = 2.5f * sz;
                final int part = i;
                g.push().tr(cos(an) * d2, -2f + e * 3f, sin(an) * d2).ry(-an).sc(sz).draw(g2 -> {
                    switch (part) {
                        case 0 -> CsmKit.foxHead(g2, 0.8f, 0.6f);
                        case 1 -> g2.draw(g3 -> CsmKit.saw(g3, 1.4f, 1.2f, st.age));
                        case 2 -> g2.draw(g3 -> CsmKit.hellHand(g3, 0.8f, 0.4f));
                        // Only this case uses randomness, drawn inside the lambda from salt 3721.
                        default -> g2.draw(g3 -> CsmKit.barrels(g3, FxKit.rnd(st, 3721), 5, 1.2f, 0.4f));
                    }
                }).pop();
            }
        });
    }

    private static void weaponize(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        MoveFxRenderer.face(ps, st);
        // e eases in over a window that starts at 0.1 and drives the whole group below.
        float e = FxKit.ease(FxKit.out(a, 0.1f, 0.5f));
        float f = BleachKit.fade(a, 0.7f);
        // The pose turns one full turn (e * 2 PI) and scales from 0.5 to 1.5. The box size 0.15 *
        // (1 - e) + 0.03 shrinks from 0.18 to 0.03 while the sword inside grows to length 1.2.
        r.emitCol(sink, ps, st, WAR, s * f, 1.25f, g -> g.push().tr(0.4f, 1f, 0.4f)
                .ry(e * 6.2831855f).sc(0.5f + e).draw(g2 ->
                        { g2.cbox(0, 0, 0, 0.15f * (1 - e) + 0.03f, 0.15f * (1 - e) + 0.03f, 0.15f * (1 - e) + 0.03f);
                            g2.push().rx((float) Math.PI / 2).draw(g3 -> FxKit.sword(g3, 1.2f * e)).pop(); }).pop());
        r.emitCol(sink, ps, st, 0xC81A2A, s * f * 0.6f, 1.3f, g -> {
            // Three rings at the same point turn with age, 2 rad apart, with inner radii 0.4, 0.52
            // and 0.64 and a width of 0.03.
            for (int i = 0; i < 3; i++) g.push().tr(0.4f, 1f, 0.4f).ry(st.age * 0.2f + i * 2).ring(0, 0.4f + i * 0.12f, 0.43f + i * 0.12f, 14).pop();
        });
        // The sparks take e as their progress, so they spread along with the change of shape.
        BleachKit.sparks(r, st, ps, sink, s * f, 0xFFD0A0, 3801, 10, e, sz);
    }

    private static void uniformSword(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        MoveFxRenderer.face(ps, st);
        float sw = FxKit.ease(FxKit.out(a, 0f, 0.3f));
        float f = BleachKit.fade(a, 0.55f);
        // arc sweeps the blade from -1.3 to 1.3 rad about y as sw eases in, and the crescent's
        // last argument sw * 2.6 matches the span the blade has covered.
        float arc = -1.3f + sw * 2.6f;
        r.emitCol(sink, ps, st, WAR, s * f, 1.25f, g -> g.push().tr(0f, 1f, 0f).ry(arc).tr(0.35f, 0, 0.2f).rx((float) Math.PI / 2)
                .draw(g2 -> BerserkKit.broad(g2, 1.6f * sz, 0.14f)).pop());
        r.emitCol(sink, ps, st, 0x6A6A9A, s * f * 0.5f, 1.3f, g -> g.push().tr(0f, 1f, 0f).crescentFlat(0f, 1.8f * sz, 0.2f, sw * 2.6f).pop());
    }

    private static void aquariumSpear(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float shoot = FxKit.out(a, 0f, 0.35f);
        float f = BleachKit.fade(a, 0.6f);
        // reach grows up to sz * 20 as shoot rises over its window from 0, and the spear is drawn
        // at that distance.
        float reach = shoot * sz * 20f;
        r.emitCol(sink, ps, st, 0x4AA8E8, s * f, 1.3f, g -> g.push().tr(0, 0, reach).draw(g2 -> RigKit.spear(g2, 2.4f * sz, 0.7f * sz)).pop());
        float imp = FxKit.out(a, 0.35f, 0.45f);
        // The impact is placed at the full reach of sz * 20 inside a pushed pose, so the splash
        // and sparks sit where the spear ends and the translation never reaches the caller. Their
        // alpha s * (1 - imp) fades without the f factor.
        if (imp > 0) {
            ps.pushPose(); ps.translate(0, 0, sz * 20f);
            r.emitCol(sink, ps, st, 0x8AD8FF, s * (1 - imp), 1.3f, g -> g.draw(g2 -> RigKit.splash(g2, 2f * sz, imp)));
            BleachKit.sparks(r, st, ps, sink, s * (1 - imp), 0xE8F8FF, 3811, 16, imp, sz * 2.5f);
            ps.popPose();
        }
    }

    private static void bladeBurial(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float bloom = FxKit.ease(FxKit.out(a, 0f, 0.3f));
        float f = BleachKit.fade(a, 0.7f);
        r.emitCol(sink, ps, st, WAR, s * f, 1.25f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 3821);
            // Each of the thirty swords makes four draws in order: angle, distance sz * (0.8 to
            // 5.3), height (1 to 2.6) times bloom, and tilt within 0.3 rad either way about z.
            for (int i = 0; i < 30; i++) {
                float an = rnd.nextFloat() * 6.2831855f;
                float d = sz * (0.8f + rnd.nextFloat() * 4.5f);
                float ht = (1f + rnd.nextFloat() * 1.6f) * bloom;
                float tilt = (rnd.nextFloat() - 0.5f) * 0.6f;
                g.push().tr(cos(an) * d, 0f, sin(an) * d).rz(tilt).draw(g2 -> FxKit.sword(g2, ht)).pop();
            }
        });
        // The splatter window starts at 0.15, later than the swords' bloom window, which starts at
        // 0.
        CsmKit.splatter(r, st, ps, sink, s * f, 3822, 18, FxKit.out(a, 0.15f, 0.5f), sz * 3.5f);
    }

    private static void gunArm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float f = BleachKit.fade(a, 0.75f);
        r.emitCol(sink, ps, st, 0x4A4A4A, s * f, 1.15f, g -> g.push().tr(0.4f, -0.3f, 0.2f)
                .draw(g2 -> CsmKit.barrels(g2, FxKit.rnd(st, 3831), 7, 1f, 0.25f)).pop());
        // staggered machine-gun fire
        float flicker = (st.age % 3f) < 1.5f ? 1f : 0.4f;
        // flicker switches the muzzle alpha between full and 0.4 every 1.5 units of age, since
        // st.age % 3 below 1.5 gives full alpha.
        AotKit.muzzle(r, st, ps, sink, s * f * flicker, 0.4f);
        r.emitCol(sink, ps, st, 0xFFE0A0, s * f, 1.4f, g -> {
            // Unlike the salted FxKit.rnd streams, this generator is seeded from st.seed * 7 plus
            // the age truncated to a long. Tracer positions therefore hold within one whole age
            // value and jump when it changes. The six tracers are 1.5 long, start up to sz * 20
            // ahead, and are turned by up to 0.1 rad either way.
            java.util.Random rnd = new java.util.Random(st.seed * 7L + (long) st.age);
            for (int i = 0; i < 6; i++) {
                float d = rnd.nextFloat() * sz * 20f, ox = (rnd.nextFloat() - 0.5f) * 0.2f;
                g.push().ry(ox).line(0.4f, -0.3f, d, 0.4f, -0.3f, d + 1.5f, 0.02f).pop();
            }
        });
    }

    private static void tankArm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        // spool shortens the barrel by up to 20 percent, from 1.6 to 1.28. The muzzle alpha is a
        // bump with the window (0, 0.2), independent of f.
        float spool = FxKit.out(a, 0f, 0.25f);
        float shot = FxKit.out(a, 0.25f, 0.5f);
        float f = BleachKit.fade(a, 0.6f);
        // the heavy barrel
        r.emitCol(sink, ps, st, 0x5A6A4A, s * f, 1.15f, g -> g.push().tr(0.4f, -0.3f, 0f)
                .tube(0, 1.6f * (1 - spool * 0.2f), 0.14f, 0.12f, 10).cbox(0, 0, 0.2f, 0.3f, 0.25f, 0.4f).pop());
        AotKit.muzzle(r, st, ps, sink, s * FxKit.bump(a, 0f, 0.2f), 1f);
        // cannon round delivering the explosion
        ps.pushPose(); ps.translate(0, 0, sz * 18f);
        // The explosion is drawn sz * 18 ahead inside a pushed pose and driven by shot, whose
        // window starts at 0.25. The pose is popped afterwards so nothing later is shifted.
        MhaKit.boom(r, st, ps, sink, s * f, 0xFF8A2A, 0xFFF0C0, 3841, shot, sz * 3.5f);
        ps.popPose();
    }

    private static void mindRead(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float reach = FxKit.ease(FxKit.out(a, 0f, 0.4f));
        r.emitCol(sink, ps, st, JU, s * BleachKit.fade(a, 0.8f) * 0.6f, 1.3f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 3901);
            for (int i = 0; i < 6; i++) { // thin arcs reaching out to pulsing points
                // Six arcs run from (0, 1.9, 0) to points at y = 1.6, at random angles and at
                // radii of 3 to 7 times sz * reach. A sphere marks each endpoint's x and z at y =
                // 1.9, its radius pulsing 0.08 plus or minus 0.03 with phase i.
                float an = rnd.nextFloat() * 6.2831855f, d = (3f + rnd.nextFloat() * 4f) * sz * reach;
                FxKit.arc(g, 0f, 1.9f, 0f, cos(an) * d, 1.6f, sin(an) * d, 1.2f, 0.012f, 12);
                g.sphere(cos(an) * d, 1.9f, sin(an) * d, 0.08f + 0.03f * sin(st.age * 0.3f + i), 6);
            }
        });
    }

    private static void justiceClaw(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        MoveFxRenderer.face(ps, st);
        // rip turns the arm from -1.2 to 1.2 rad about x. The arm is a line sz * 1.2 long, with
        // three cones 0.1 apart at its tip.
        float rip = FxKit.ease(FxKit.out(a, 0f, 0.3f));
        float f = BleachKit.fade(a, 0.55f);
        r.emitCol(sink, ps, st, JU, s * f, 1.2f, g -> g.push().tr(0.3f, 1.4f, -0.4f).rx(-1.2f + rip * 2.4f)
                .draw(g2 -> { g2.line(0, 0, 0, 0f, 0f, 1.2f * sz, 0.08f);
                    for (int i = -1; i <= 1; i++) g2.push().tr(i * 0.1f, 0, 1.2f * sz).coneZ(0.04f, 0.5f, 4).pop(); }).pop());
        CsmKit.splatter(r, st, ps, sink, s * f, 3911, 14, FxKit.out(a, 0.2f, 0.5f), sz * 1.3f);
    }

    private static void justiceFrenzy(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float f = BleachKit.fade(a, 0.7f);
        // jaw moves between 0 and 1 with age, independent of a.
        float jaw = 0.5f + 0.5f * sin(st.age * 0.6f);
        r.emitCol(sink, ps, st, JU, s * f, 1.2f, g -> g.push().tr(0f, 1.6f, 0.5f)
                .draw(g2 -> CsmKit.fangs(g2, 0.5f * sz, 0.2f * sz, 12, jaw)).pop());
        // The splatter progress (st.age * 0.05) % 1 restarts every 20 units of age, so it loops
        // for the whole effect instead of following a.
        CsmKit.splatter(r, st, ps, sink, s * f, 3921, 20, (st.age * 0.05f) % 1f, sz * 2f);
        MhaKit.speed(r, st, ps, sink, s * f * 0.4f, JU, 3922, 10, sz * 3f, 0.9f);
    }

    private static void starve(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float drain = FxKit.out(a, 0f, 0.8f);
        float f = BleachKit.fade(a, 0.75f);
        r.emitCol(sink, ps, st, FA, s * f * 0.5f, 1.15f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 4001);
            for (int i = 0; i < 12; i++) { // motes rising and shrinking away
                // Each mote cycles through a2 in [0, 1): it rises from 0.8 to 2.8, its orbit
                // radius grows from 0.4 to 0.8 and its size shrinks from 0.08 to 0. The phase is
                // drawn before the angle.
                float a2 = ((drain * 1.5f + rnd.nextFloat()) % 1f), an = rnd.nextFloat() * 6.2831855f;
                g.sphere(cos(an) * 0.4f * (1 + a2), 0.8f + a2 * 2f, sin(an) * 0.4f * (1 + a2), 0.08f * (1 - a2), 5);
            }
        });
        // The ring at height 1 narrows by 30 percent as drain reaches 1; for example, its inner
        // radius goes from 0.4 to 0.28.
        r.emitCol(sink, ps, st, 0x5A5A2A, s * f * 0.5f, 1.1f, g -> g.ring(1f, 0.4f * (1 - drain * 0.3f), 0.45f * (1 - drain * 0.3f), 14));
    }

    private static void famine(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        float spread = FxKit.out(a, 0f, 0.4f);
        float f = BleachKit.fade(a, 0.8f);
        r.emitCol(sink, ps, st, FA, s * f, 1.1f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 4011);
            for (int i = 0; i < 30; i++) { // swarming locusts
                // Each locust draws its angle, then a direction from nextBoolean, then distance
                // and height, so the swarm turns both ways at 0.05 rad per unit of age. Distance
                // grows with spread to between 1 and 5 times sz.
                float an = rnd.nextFloat() * 6.2831855f + st.age * 0.05f * (rnd.nextBoolean() ? 1 : -1);
                float d = spread * sz * (1f + rnd.nextFloat() * 4f);
                g.push().tr(cos(an) * d, 0.5f + rnd.nextFloat() * 3f, sin(an) * d).ry(-an);
                // wing flaps with age, and phase i keeps the locusts out of step.
                float wing = sin(st.age * 1.5f + i);
                g.draw(g2 -> CsmKit.locust(g2, 0.12f, wing)).pop();
            }
        });
        // The crack size argument is 0 while spread is 0, so the cracks grow with the swarm.
        BleachKit.cracks(r, st, ps, sink, s * f, 0x6A5A3A, 4012, 14, sz * 4f * spread);
    }

    // ---- darkness ----

    private static void darknessArms(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        // reach eases in from a window starting at 0 and grows both the arms passed to
        // CsmKit.darkArms and the disc radius, up to sz * 5. These two layers pass colour 0 and a
        // 0f third argument.
        float reach = FxKit.ease(FxKit.out(a, 0f, 0.4f));
        float f = BleachKit.fade(a, 0.8f);
        r.emitCol(sink, ps, st, DK, s * f, 0f, g -> CsmKit.darkArms(g, FxKit.rnd(st, 4101), 24, sz * 4f, 2.5f, sin(st.age * 0.1f) * 0.2f, reach));
        // black disc at the origin
        r.emitCol(sink, ps, st, 0, s * f * 0.4f, 0f, g -> g.disc(0.03f, sz * 5f * reach, 24));
        // The splatter alpha is multiplied by a window starting at 0.4, and its spread uses one
        // starting at 0.45, so it follows the arms instead of starting with them.
        CsmKit.splatter(r, st, ps, sink, s * f * FxKit.out(a, 0.4f, 0.1f), 4102, 18, FxKit.out(a, 0.45f, 0.4f), sz * 3f);
    }

    private static void darknessVeil(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack ps, SubmitNodeCollector sink, float a, float s, float sz) {
        // The dome is drawn first, with colour 0 and radius sz * 8 * grow. The six figures placed
        // 3 to 7 times sz out have their alpha scaled by grow, so they fade in as the dome
        // expands.
        float grow = FxKit.ease(FxKit.out(a, 0f, 0.4f));
        float f = BleachKit.fade(a, 0.85f);
        BleachKit.dome(r, st, ps, sink, s * f * 0.85f, 0, sz * 8f * grow);
        // silhouettes swallowed within
        r.emitCol(sink, ps, st, 0xF4F4F4, s * f * grow * 0.6f, 1.3f, g -> {
            java.util.Random rnd = FxKit.rnd(st, 4111);
            for (int i = 0; i < 6; i++) {
                float an = rnd.nextFloat() * 6.2831855f, d = (3f + rnd.nextFloat() * 4f) * sz;
                g.push().tr(cos(an) * d, 0f, sin(an) * d).ry(-an).draw(g2 -> MhaKit.person(g2, 1.8f, 0f, 0.2f, 0.2f, 0.7f)).pop();
            }
        });
    }
}
