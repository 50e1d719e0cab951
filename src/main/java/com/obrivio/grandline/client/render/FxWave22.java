/*
 * Picks a builder for the effect kind in the renderer state and reports whether that kind is
 * handled here. Each builder turns the progress value p into eased phase values with the FxKit
 * helpers. It then calls r.emitCol one or more times, each with a lambda that adds shapes to an
 * FxGeo through push, transform, shape and pop chains. Shared helpers at the top (funnel, bolt,
 * fist, shell, lightSword, sheet, smasher, rifle, flame) supply the repeated shapes. Scatter comes
 * from a Random returned by FxKit.rnd(st, salt), and the salt decides which parts line up with
 * each other.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Visual builders for move effects, dispatched from {@link MoveFxRenderer}.
 * Each case reuses shared {@code draw} helpers.
 */
final class FxWave22 {
    /**
     * Has no instances; every member is static and reached through draw.
     */
    private FxWave22() {}

    /**
     * @return true if this move was handled.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
            SubmitNodeCollector c, float p, float i) {
        // Every builder gets st.size as s, and most distances and radii are multiplied by it, so
        // one size value scales the whole effect.
        float s = st.size;
        // Each listed kind forwards the same arguments plus s to its own builder. Control then
        // leaves the switch and reaches the final return true.
        switch (st.kind) {
            case GALE_PALM -> galePalm(r, st, pose, c, p, i, s);
            case STORM_WALL -> stormWall(r, st, pose, c, p, i, s);
            case REVOLUTION_TORNADO -> revolutionTornado(r, st, pose, c, p, i, s);
            case HEAVENS_TEMPEST -> heavensTempest(r, st, pose, c, p, i, s);

            case XEBEC_FIST -> xebecFist(r, st, pose, c, p, i, s);
            case WORLD_SHAKER -> worldShaker(r, st, pose, c, p, i, s);
            case GOD_VALLEY -> godValley(r, st, pose, c, p, i, s);
            case ROCKS_ARMADA -> rocksArmada(r, st, pose, c, p, i, s);
            case SMASH_BUSTER -> smashBuster(r, st, pose, c, p, i, s);
            case ARM_CANNON -> armCannon(r, st, pose, c, p, i, s);
            case SEASTONE_SHATTER -> seastoneShatter(r, st, pose, c, p, i, s);

            case BLACK_ARM -> blackArm(r, st, pose, c, p, i, s);
            case WIND_UP_PUNCH -> windUpPunch(r, st, pose, c, p, i, s);

            case CYCLOTRON_BARRAGE -> cyclotronBarrage(r, st, pose, c, p, i, s);
            case RIPPER_UPPERCUT -> ripperUppercut(r, st, pose, c, p, i, s);
            case HUNDRED_SPIN -> hundredSpin(r, st, pose, c, p, i, s);
            case RIFLE_VOLLEY -> rifleVolley(r, st, pose, c, p, i, s);
            case PRIVATE_ARMY -> privateArmy(r, st, pose, c, p, i, s);
            case BATON_PASS -> batonPass(r, st, pose, c, p, i, s);
            case ARTILLERY -> artillery(r, st, pose, c, p, i, s);
            case PAPER_BLADE -> paperBlade(r, st, pose, c, p, i, s);
            case CONFETTI_BLIZZARD -> confettiBlizzard(r, st, pose, c, p, i, s);
            case PAPER_DRAGON -> paperDragon(r, st, pose, c, p, i, s);

            case CONFETTI_ANNIHILATION -> confettiAnnihilation(r, st, pose, c, p, i, s);

            case CALIDUS_BRACHIUM -> calidusBrachium(r, st, pose, c, p, i, s);
            case LEO_RUGIENS -> leoRugiens(r, st, pose, c, p, i, s);
            case IGNIS_COLUMNA -> ignisColumna(r, st, pose, c, p, i, s);
            case LEO_HELLFIRE -> leoHellfire(r, st, pose, c, p, i, s);

            case SHADOW_BIND -> shadowBind(r, st, pose, c, p, i, s);
            case UNION_BEAST -> unionBeast(r, st, pose, c, p, i, s);
            case SHADOW_GATE_DROP -> shadowGateDrop(r, st, pose, c, p, i, s);
            case FOUR_DEVIL_UNION -> fourDevilUnion(r, st, pose, c, p, i, s);

            case LIGHT_SWORD_VOLLEY -> lightSwordVolley(r, st, pose, c, p, i, s);
            case LIGHTSPEED_SLASH -> lightspeedSlash(r, st, pose, c, p, i, s);
            case JUDGMENT_SWORD -> judgmentSword(r, st, pose, c, p, i, s);
            case WORLD_SPLIT_SWORD -> worldSplitSword(r, st, pose, c, p, i, s);

            case FLOWER_SWORDS -> flowerSwords(r, st, pose, c, p, i, s);
            case CANE_GRAVITY_CUT -> caneGravityCut(r, st, pose, c, p, i, s);
            case NOBUNAGA_IAI -> nobunagaIai(r, st, pose, c, p, i, s);
            case SMOKE_PIPE -> smokePipe(r, st, pose, c, p, i, s);

            case LUCK_GAUNTLET -> luckGauntlet(r, st, pose, c, p, i, s);
            case DIAMOND_LANCE -> diamondLance(r, st, pose, c, p, i, s);

            // Any kind not listed in the switch ends here, so the method reports false and draws
            // nothing.
            default -> {
                return false;
            }
        }
        // Reached only after one of the listed builders has run.
        return true;
    }

    // ============================================================ shared helpers ====

    /** Funnel of stepped rings climbing in Y and twisting as it rises — a tornado bore. */
    private static void funnel(FxGeo g, float len, float r0, float r1, float t, int n) {
        // Because k stops at n - 1, f never reaches 1. The top ring therefore sits at (n-1)/n of
        // len, with a radius just short of r1. Example: n = 24 and k = 12 give f = .5, a radius
        // midway between r0 and r1 and a height of len / 2.
        for (int k = 0; k < n; k++) {
            float f = (float) k / n;
            float r = Mth.lerp(f, r0, r1);
            // The sideways sway sin(t + 4f) * 0.4 * f is zero at the base and largest near the
            // top. The ry turn t * (1 + f) makes higher rings spin faster, and the ring band
            // widens from .18 to almost .38 as f grows.
            g.push().tr(Mth.sin(t + f * 4) * 0.4f * f, f * len, 0).ry(t * (1 + f))
                .ring(0, r, r + 0.18f + f * 0.2f, 18).pop();
        }
    }

    /** Jagged lightning bolt between two points (random midpoint jitter). */
    private static void bolt(FxGeo g, Random rnd, float x0, float y0, float z0,
                             float x1, float y1, float z1, float thick) {
        // px, py and pz carry the end of the previous segment, so the six line pieces join into
        // one unbroken path.
        float px = x0, py = y0, pz = z0;
        for (int k = 1; k <= 6; k++) {
            float f = k / 6f;
            // The final step gets no jitter, so the bolt always ends exactly at (x1, y1, z1).
            // Interior points drift by up to ±0.3 on each axis.
            float jit = k == 6 ? 0 : 0.6f;
            // Each segment draws three floats from the caller's Random, 18 per bolt. Any draws the
            // caller makes after a bolt therefore depend on how many bolts came before.
            float nx = Mth.lerp(f, x0, x1) + (rnd.nextFloat() - 0.5f) * jit;
            float ny = Mth.lerp(f, y0, y1) + (rnd.nextFloat() - 0.5f) * jit;
            float nz = Mth.lerp(f, z0, z1) + (rnd.nextFloat() - 0.5f) * jit;
            g.line(px, py, pz, nx, ny, nz, thick);
            px = nx; py = ny; pz = nz;
        }
    }

    /** A fist: knuckle block + 4 knuckle nubs + thumb nub, pointing +Z. */
    private static void fist(FxGeo g, float s) {
        g.cbox(0, 0, 0, s, s * 0.85f, s * 0.8f); // palm
        // The four nubs sit at x = -.75s, -.25s, .25s and .75s, since each step adds s * 0.5 to
        // the start of -0.75s.
        for (int f = 0; f < 4; f++) {
            g.cbox(-s * 0.75f + f * s * 0.5f, s * 0.45f, s * 0.85f, s * 0.22f, s * 0.3f, s * 0.15f);
        }
        g.cbox(-s * 1.05f, -s * 0.2f, s * 0.3f, s * 0.2f, s * 0.45f, s * 0.35f); // thumb
    }

    /** A small round shell. */
    private static void shell(FxGeo g, float r) { g.sphere(0, 0, 0, r, 6); }

    /** The shared sword blade, flipped point-down. */
    private static void lightSword(FxGeo g, float len) {
        // The half turn about X is kept inside push and pop, so it affects only the blade that
        // FxKit.sword builds.
        g.push().rx((float) Math.PI).draw(p -> FxKit.sword(p, len)).pop();
    }

    /** A thin flat paper sheet in local XY. */
    private static void sheet(FxGeo g, float r) {
        // The box spans 2r in X, 2.6r in Y and .02 in Z. For r = .18 that is .36 by .468.
        g.box(-r, -r * 1.3f, -0.01f, r, r * 1.3f, 0.01f);
    }

    // ============================================================ moves ====

    private static void galePalm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                 SubmitNodeCollector c, float p, float i, float s) {
        // The palm is placed at 1 + rush * .2, so it moves at one fifth the speed of the ring
        // placed at rush.
        float rush = FxKit.ease(FxKit.out(p, 0, 0.5f)) * 18f * s;
        // fade starts at 1, and from p = .4 it is reduced by FxKit.out(p, .4f, .3f). It scales
        // only the palm.
        float fade = 1f - FxKit.out(p, 0.4f, 0.3f);
        r.emitCol(c, pose, st, 0xC8F0D8, i * fade, 1.1f, g -> g.push().tr(0, 0, 1 + rush * .2f)
            .cbox(0, 0, 0, 0.7f, 0.9f, .1f) // palm body
            .cbox(-.45f, 1.2f, 0, .12f, .35f, .08f).cbox(-.15f, 1.3f, 0, .12f, .4f, .08f)
            .cbox(.15f, 1.3f, 0, .12f, .4f, .08f).cbox(.45f, 1.2f, 0, .12f, .35f, .08f).pop());
        r.emitCol(c, pose, st, 0x3A8A5A, i * 0.6f, 1.1f, g -> {
            for (int n = 0; n < 14; n++) {
                // Adding n/14 spaces the 14 ribbons evenly around a repeating 0-to-1 cycle.
                // Example: age 10 and n = 3 give .7 + .214 = .914. Once a ribbon passes 1 it wraps
                // back to the centre.
                float t = (st.age * 0.07f + n / 14f) % 1f;
                float a = n * 2.2f;
                // As t grows, a ribbon moves outward at radius t * 2.5 and forward to t * rush, so
                // each ribbon sweeps from the origin toward the ring.
                g.push().tr(Mth.cos(a) * t * 2.5f, Mth.sin(a) * t * 2.5f, t * rush).ry(0)
                    .line(0, 0, -1.2f, 0, 0, 0, 0.05f).pop(); // wind ribbons
            }
            // The ring's radius is rush * .12 and its band .2 wide, so the ring widens as it
            // travels out.
            g.push().tr(0, 0, rush).ringXY(rush * .12f, rush * .12f + .2f, 20).pop();
        });
    }

    private static void stormWall(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                  SubmitNodeCollector c, float p, float i, float s) {
        float sweep = FxKit.ease(FxKit.out(p, 0, 0.8f)) * 18f * s;
        r.emitCol(c, pose, st, 0x3A8A5A, i * 0.6f, 1.05f, g -> {
            // Eleven banners, for band -5 to 5, span x from -4.5s to 4.5s. Adding band to the rx
            // angle keeps neighbours out of step.
            for (int band = -5; band <= 5; band++) {      // gale banners across the width
                g.push().tr(band * 0.9f * s, -1.4f, sweep).rx(st.age * 0.4f + band)
                    .ringXY(1.6f, 1.8f, 14).pop();
            }
        });
        r.emitCol(c, pose, st, 0xE8FFF0, i * 0.8f, 1.15f, g -> {
            // A constant salt of 21 is used here, so the leaf scatter does not depend on p.
            Random rnd = FxKit.rnd(st, 21);
            for (int n = 0; n < 30; n++) {                 // leaf blades in the gusts
                float ang = st.age * 0.4f + rnd.nextFloat() * 6f;
                // Each leaf circles a radius of 1.6 in the Y-Z plane around the sweep line, while
                // its random x spreads it across ±5s.
                g.push().tr((rnd.nextFloat() - 0.5f) * 10f * s, 0.20000005f + Mth.sin(ang) * 1.6f, sweep + Mth.cos(ang) * 1.6f)
                    .rx(ang * 2f).rz(n).draw(q -> RigKit.leaf(q, .3f, .7f)).pop();
            }
        });
    }

    private static void revolutionTornado(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                          SubmitNodeCollector c, float p, float i, float s) {
        // Eased to at most 40s, this moves both the funnel and its debris forward along Z.
        float rise = FxKit.ease(FxKit.out(p, 0, .9f)) * 40f * s;
        r.emitCol(c, pose, st, 0x3A8A5A, i * 0.65f, 1.05f, g -> g.push()
            .tr(0, -1.5f, rise).draw(q -> funnel(q, 16f * s, 1f, 6f * s, st.age * 0.5f, 24)).pop());
        r.emitCol(c, pose, st, 0x6A5A3A, i * 1f, 0, g -> { // debris on the spiral
            Random rnd = FxKit.rnd(st, 22);
            for (int n = 0; n < 20; n++) {
                // band does the job of the funnel's f: the radius lerp(band, 1, 6s) and height
                // -1.5 + band * 16s put each block on the funnel wall.
                float band = rnd.nextFloat();
                // The spin st.age * .5 * (1 + band) matches the funnel's ry(t * (1 + f)), so
                // debris turns with the ring at its height.
                float ang = st.age * 0.5f * (1 + band) + rnd.nextFloat() * 6f;
                float rad = Mth.lerp(band, 1f, 6f * s);
                g.push().tr(Mth.cos(ang) * rad, -1.5f + band * 16f * s, rise + Mth.sin(ang) * rad)
                    .rx(ang).cbox(0, 0, 0, .35f, .35f, .35f).pop();
            }
        });
    }

    private static void heavensTempest(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                       SubmitNodeCollector c, float p, float i, float s) {
        // Runs before any emitCol, so whatever it does to pose applies to every layer of this
        // move.
        MoveFxRenderer.face(pose, st);
        float form = FxKit.ease(FxKit.out(p, 0, .3f));
        r.emitCol(c, pose, st, 0x2A3A3A, i * 0.8f, 1f, g -> { // cloud ring overhead
            for (int k = 0; k < 16; k++) {
                float a = k * Mth.TWO_PI / 16 + st.age * 0.06f;
                // (k % 3) cycles 0, 1, 2, so the 16 clouds alternate between radii 6, 10 and 14,
                // all scaled by s and by form.
                float rr = (6 + (k % 3) * 4) * s * form;
                g.push().tr(Mth.cos(a) * rr, 22f, Mth.sin(a) * rr).sc(2.5f, 1f, 2.5f)
                    .sphere(0, 0, 0, 1f, 5).pop();
            }
        });
        // The funnel's len of 22 matches the cloud height of 22, so the funnel reaches from the
        // ground up to the ring.
        r.emitCol(c, pose, st, 0x3A8A5A, i * 0.6f * FxKit.out(p, 0.2f, .2f), 1.05f, // descending funnel
            g -> g.draw(q -> funnel(q, 22f, 2f, 12f * s, st.age * 0.4f, 30)));
        r.emitCol(c, pose, st, 0xE8F8FF, i * FxKit.out(p, 0.3f, .1f), 1.5f, g -> { // lightning bursts
            // The salt (int)(st.age / 4) changes only once every 4 age units, so the bolt layout
            // is picked afresh at that rate rather than every frame.
            Random rnd = FxKit.rnd(st, (int) (st.age / 4));
            for (int n = 0; n < 4; n++) {
                float ox = (rnd.nextFloat() - 0.5f) * 16f * s;
                float oz = (rnd.nextFloat() - 0.5f) * 16f * s;
                // Each bolt starts at height 22, at three tenths of its ground offset, and ends on
                // the ground at (ox, 0, oz), up to ±8s out.
                bolt(g, rnd, ox * .3f, 22, oz * .3f, ox, 0, oz, .10f);
            }
        });
    }

    private static void xebecFist(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                  SubmitNodeCollector c, float p, float i, float s) {
        // Eased to at most 9s; the fist, the bolts and the aura all use this value as their Z
        // position.
        float punch = FxKit.ease(FxKit.out(p, 0, .4f)) * 9f * s;
        r.emitCol(c, pose, st, 0x0A0A0A, i, 0, g -> g.push().tr(0, 0, punch).draw(q -> fist(q, .7f * s)).pop());
        r.emitCol(c, pose, st, 0xE81A2A, i, 1.5f, g -> {   // red lightning shockwave arcing
            // The salt steps every 2 age units, twice as often as the tempest's bolts.
            Random rnd = FxKit.rnd(st, (int) (st.age / 2));
            for (int n = 0; n < 6; n++) {
                float a = rnd.nextFloat() * Mth.TWO_PI;
                float far = 2.2f;
                // The six bolts start at the fist and end on a circle of radius 2.2 that lies 1.5
                // behind it in Z.
                bolt(g, rnd, 0, 0, punch, Mth.cos(a) * far, Mth.sin(a) * far, punch - 1.5f, .05f);
            }
        });
        // The intensity follows FxKit.bump, while the radius grows with FxKit.out from .35. Both
        // are driven by p on their own schedules.
        r.emitCol(c, pose, st, 0x5A1A2A, i * FxKit.bump(p, .35f, .5f), 1.2f, g -> // fist aura
            g.push().tr(0, 0, punch + .8f).sphere(0, 0, 0, 2.5f * s * FxKit.out(p, .35f, .4f), 8).pop());
    }

    private static void worldShaker(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector c, float p, float i, float s) {
        r.emitCol(c, pose, st, 0x0A0A0A, i * 0.8f, 1f, g -> { // expanding ground rings
            for (int k = 0; k < 4; k++) {
                // Each ring's radius phase wraps with % 1f. Example: p = .5 and k = 1 give .8 +
                // .25 = 1.05, which becomes .05, so that ring starts over near the centre while
                // the others are farther out.
                float r0 = (p * 1.6f + k * 0.25f) % 1f;
                // The first argument rises by .02 per ring, so the four rings are drawn at
                // slightly different heights.
                g.ring(0.1f + k * 0.02f, r0 * 18f * s, r0 * 18f * s + 0.6f, 40);
            }
        });
        r.emitCol(c, pose, st, 0xE81A2A, i * 1f, 1.5f, g -> { // radiating lightning
            Random rnd = FxKit.rnd(st, 23);
            for (int n = 0; n < 12; n++) {
                // Twelve base angles 30 degrees apart, each nudged by up to .3 radians.
                float ang = n * Mth.TWO_PI / 12 + rnd.nextFloat() * .3f;
                // Each bolt's reach is a random 10 to 18 times s, scaled by FxKit.out(p, 0, .6f).
                // The bolts grow outward as that value rises.
                float reach = FxKit.out(p, 0, .6f) * (10f + rnd.nextFloat() * 8f) * s;
                bolt(g, rnd, 0, .1f, 0, Mth.cos(ang) * reach, .1f, Mth.sin(ang) * reach, .07f);
            }
        });
    }

    private static void godValley(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                  SubmitNodeCollector c, float p, float i, float s) {
        // This bump drives only the opening flash.
        float fire = FxKit.bump(p, 0, .25f);
        // col drives the column and the bolts together, so they grow in step.
        float col = FxKit.ease(FxKit.out(p, .15f, .6f));
        r.emitCol(c, pose, st, 0xFFFFFF, i * fire, 1.6f, g -> // initial flash
            g.push().tr(0, 0, 3).sphere(0, 0, 0, 3f * s, 8).pop());
        r.emitCol(c, pose, st, 0x0A0A0A, i * 0.75f, 1f, g -> // dark column
            g.push().tr(0, 0, 2).tube(0, col * 40f * s, 1f, col * 14f * s, 16).pop());
        r.emitCol(c, pose, st, 0xE81A2A, i, 1.5f, g -> {  // crimson forked lightning
            Random rnd = FxKit.rnd(st, (int) (st.age / 3));
            for (int n = 0; n < 10; n++) {
                float ang = rnd.nextFloat() * Mth.TWO_PI;
                float spread = rnd.nextFloat();
                // One spread value scales both how far out and how far along a bolt ends. Example:
                // spread .5, col 1 and s = 1 give a radius of 6 and z = 2 + 20 = 22.
                bolt(g, rnd, 0, 0, 2, Mth.cos(ang) * spread * col * 12f * s, Mth.sin(ang) * spread * col * 12f * s,
                    2 + col * 40f * s * spread, .08f);
            }
        });
    }

    private static void rocksArmada(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector c, float p, float i, float s) {
        MoveFxRenderer.face(pose, st);
        float arm = FxKit.ease(FxKit.out(p, 0, .25f));
        r.emitCol(c, pose, st, 0x3A2A2A, i * 0.6f * arm, 1f, g -> { // ship cluster overhead
            for (int k = 0; k < 8; k++) {
                // Eight ships sit on a circle of radius 18s at height 20. ry(-a) turns each one by
                // its own angle.
                float a = k * Mth.TWO_PI / 8;
                float ox = Mth.cos(a) * 18f * s, oz = Mth.sin(a) * 18f * s;
                g.push().tr(ox, 20f, oz).ry(-a)
                    .box(-1.2f, -.8f, -5f, 1.2f, .8f, 5f) // hull
                    .box(-.1f, .8f, -.5f, .1f, 6f, .5f)   // mast
                    .box(-2.4f, 2f, -.4f, 2.4f, 5f, -.3f).pop(); // sail
            }
        });
        r.emitCol(c, pose, st, 0x1A1A1A, i * 1f, 0, g -> { // barrage of dropping shells
            Random rnd = FxKit.rnd(st, 25);
            for (int n = 0; n < 30; n++) {
                // Each shell gets a random start between .2 and .8 and is drawn only while its
                // value is strictly between 0 and 1.
                float drop = FxKit.out(p, .2f + rnd.nextFloat() * .6f, .15f);
                if (drop <= 0f || drop >= 1f) continue;
                float a = rnd.nextFloat() * Mth.TWO_PI;
                float rr = rnd.nextFloat() * 12f * s;
                // The lerps move a shell from the ship circle (radius 18s, height 20) down to a
                // random ground point within 12s.
                g.push().tr(Mth.cos(a) * Mth.lerp(drop, 18f * s, rr), Mth.lerp(drop, 20f, 0f),
                        Mth.sin(a) * Mth.lerp(drop, 18f * s, rr)).draw(q -> shell(q, .45f)).pop();
            }
        });
        r.emitCol(c, pose, st, 0xFFA040, i * 1f, 1.4f, g -> { // impact pops
            // Salt 26 differs from the shells' salt 25, so the pops do not line up with where the
            // shells land.
            Random rnd = FxKit.rnd(st, 26);
            for (int n = 0; n < 30; n++) {
                // Pops start between .35 and .95 and are skipped while bump is not positive. A
                // pop's radius is 2.2 times its bump value.
                float pop = FxKit.bump(p, .35f + rnd.nextFloat() * .6f, .12f);
                if (pop <= 0f) continue;
                float a = rnd.nextFloat() * Mth.TWO_PI;
                float rr = rnd.nextFloat() * 12f * s;
                g.push().tr(Mth.cos(a) * rr, .5f, Mth.sin(a) * rr).sphere(0, 0, 0, 2.2f * pop, 6).pop();
            }
        });
    }

    private static void smasher(FxGeo g, float s) {
        // sc(s) scales both boxes. The shaft runs from z -1.6 to 0, so a fist drawn at the same
        // origin sits at the front end of the shaft.
        g.push().sc(s).box(-.35f, -.35f, -1.6f, .35f, .35f, 0) // shaft
            .cbox(0, .42f, -.8f, .12f, .08f, .6f).pop();        // top ridge
    }

    private static void smashBuster(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector c, float p, float i, float s) {
        float drive = FxKit.ease(FxKit.out(p, 0, .3f)) * 6f * s;
        r.emitCol(c, pose, st, 0x4A5A6A, i, 0, g -> g.push().tr(0, 0, drive)
            .draw(q -> smasher(q, 1.2f * s)).draw(q -> fist(q, .45f * s)).pop());
        // The strip is offset .45s forward of the drive point, inside the same translate as the
        // arm.
        r.emitCol(c, pose, st, 0x8A3AE8, i, 1.2f, g -> g.push().tr(0, 0, drive + .45f * s)
            .cbox(0, .2f, 0, .4f * s, .1f, .1f).pop()); // glowing strip
        // Before its window opens, stun is not positive and the impact layer is skipped entirely.
        float stun = FxKit.out(p, .3f, .5f);
        if (stun <= 0f) return;
        // As stun grows, the sphere and ring expand to 3.5s and 4s while the intensity factor 1 -
        // stun drops to zero.
        r.emitCol(c, pose, st, 0xFF8A2A, i * (1 - stun), 1.4f, g -> // impact shell + ring
            g.push().tr(0, 0, drive + 1f).sphere(0, 0, 0, stun * 3.5f * s, 8)
                .ringXY(stun * 4f * s, stun * 4f * s + .3f, 24).pop());
    }

    private static void armCannon(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                  SubmitNodeCollector c, float p, float i, float s) {
        float drive = FxKit.ease(FxKit.out(p, 0, .35f)) * 30f * s;
        // The cutoff of .38 falls just after the drive window that starts at 0 with .35, so the
        // arm disappears soon after arriving.
        if (p < .38f) // the arm is only shown early in the move
            r.emitCol(c, pose, st, 0x4A5A6A, i, 0, g -> g.push().tr(0, 0, drive)
                .draw(q -> smasher(q, 1f * s)).draw(q -> fist(q, .4f * s)).pop());
        r.emitCol(c, pose, st, 0xC8C8D0, i * (1 - FxKit.out(p, .4f, .4f)), 1.05f, g -> // smoke trail
            { for (int k = 1; k < 16; k++) g.push().tr(Mth.sin(k * 1.3f) * .2f, 0, drive - 1.6f * s - k * .8f)
                .sphere(0, 0, 0, .2f + k * .03f, 4).pop(); });
        // The blast's intensity falls as 1 - hit while its radius grows to 5s, and nothing is
        // emitted until hit is positive.
        float hit = FxKit.out(p, .35f, .5f);
        if (hit > 0f) r.emitCol(c, pose, st, 0xFF8A2A, i * (1 - hit), 1.4f, g -> // blast
            g.push().tr(0, 0, drive).sphere(0, 0, 0, hit * 5f * s, 8).pop());
    }

    private static void seastoneShatter(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                        SubmitNodeCollector c, float p, float i, float s) {
        // Starts at p = .1 and is eased to at most 30s. It caps both the plates and the cracks.
        float surge = FxKit.ease(FxKit.out(p, .1f, .6f)) * 30f * s;
        r.emitCol(c, pose, st, 0x1A1A1A, i, 0, g -> { // ground plates surging forward
            for (int n = 0; n < 30; n++) {
                float z = n * 1f * s;
                // Plates are spaced s apart and stop at the first one beyond surge. At most 30 are
                // drawn.
                if (z > surge) break;
                // The half-width narrows with distance. At z = 16s it is 1.5 * .5 + .3 = 1.05.
                // Since n is at most 29, z stays below 32s and the width stays positive.
                float w = 1.5f * (1 - z / (32f * s)) + .3f;
                g.push().tr(Mth.sin(n * 1.7f) * .5f, -1.55f, z).box(-w, 0, -.5f, w, .05f, .5f).pop();
            }
        });
        r.emitCol(c, pose, st, 0x8A3AE8, i, 1.35f, g -> { // fissure cracks
            Random rnd = FxKit.rnd(st, 27);
            for (int n = 0; n < 14; n++) {
                // Every crack starts at a random point between 0 and surge, so cracks appear only
                // on ground the plates have reached.
                float z = rnd.nextFloat() * surge;
                // Each crack runs sideways to ±1.5 to 3.5 and forward by up to 2 more.
                float side = (rnd.nextBoolean() ? 1f : -1f) * (1.5f + rnd.nextFloat() * 2f);
                g.line(0, -1.5f, z, side, -1.5f, z + rnd.nextFloat() * 2f, .04f);
            }
        });
    }

    private static void blackArm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                 SubmitNodeCollector c, float p, float i, float s) {
        // Unlike most drives in this class, this one is not multiplied by s, so it reaches 4 at
        // any size.
        float drive = FxKit.ease(FxKit.out(p, 0, .25f)) * 4f;
        r.emitCol(c, pose, st, 0x0A0A0A, i, 0, g -> g.push().tr(0, 0, drive)
            .draw(q -> smasher(q, 1.6f * s)).draw(q -> fist(q, .6f * s)).pop());
        float crush = FxKit.ease(FxKit.out(p, .2f, .7f));
        r.emitCol(c, pose, st, 0x8A3AE8, i * (1 - crush * .5f), 1.3f, g -> { // crescent waves
            for (int k = 0; k < 5; k++) {
                // The five gap factors are .4, .55, .7, .85 and 1. At crush = 1 and s = 1 the
                // waves sit at 20, 27.5, 35, 42.5 and 50.
                float gap = crush * 50f * s * (0.4f + k * 0.15f);
                // The crescent's first argument grows as gap * .3 + 1, so farther waves are wider.
                g.push().tr(0, 0, gap).crescent((gap * .3f + 1f), 1.2f, 0.47123894f, 2.670354f, 16).pop();
            }
        });
        // The corridor's length crush * 50s equals the gap of the farthest wave.
        r.emitCol(c, pose, st, 0x2A2A2A, i * .5f, 1f, g -> // dark corridor
            g.push().tr(0, -1.4f, 0).tube(0, crush * 50f * s, 1f, crush * 18f * s, 14).pop());
    }

    private static void windUpPunch(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector c, float p, float i, float s) {
        // Left linear rather than eased, this sets the fist's rz spin.
        float wind = FxKit.out(p, 0, .5f);
        float fire = FxKit.ease(FxKit.out(p, .5f, .2f));
        // The rings fade out as 1 - fire once the fist is thrown.
        r.emitCol(c, pose, st, 0x8A6A3A, i * (1 - fire), 1.2f, g -> { // wind-up rings
            for (int k = 0; k < 5; k++) g.push().tr(.4f, 0, -.5f).rz(st.age * .8f + k)
                .ringXY(.6f + k * .08f, .68f + k * .08f, 16).pop();
        });
        r.emitCol(c, pose, st, 0xE8C8A8, i, 0, g -> { // fist hurtling forward
            float hurl = fire * 5f * s;
            // The fist starts at z -.5 and travels up to 5s forward as fire reaches 1.
            g.push().tr(.4f, 0, -.5f + hurl).rz(wind * 30f).draw(q -> fist(q, .45f * s)).pop();
        });
        r.emitCol(c, pose, st, 0xFFE8B0, i * FxKit.bump(p, .55f, .35f), 1.3f, g -> // shockwave ring
            g.push().tr(.4f, 0, fire * 5f * s + 1).ringXY(.5f, 2.5f * s, 20).pop());
    }

    private static void cyclotronBarrage(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                         SubmitNodeCollector c, float p, float i, float s) {
        r.emitCol(c, pose, st, 0xE8C8A8, i, 0, g -> {
            for (int n = 0; n < 6; n++) {
                // Fist n opens its window at n * .12, so the six fists go out one after another.
                // Each is drawn only while its value is strictly between 0 and 1.
                float by = FxKit.out(p, n * .12f, .15f);
                if (by <= 0f || by >= 1f) continue;
                float z = by * 8f * s;
                // Later fists are larger: n = 0 gives .3s and n = 5 gives .6s.
                float size = (.3f + n * .06f) * s;
                // Even and odd fists alternate between x = -.4 and x = .4.
                g.push().tr(n % 2 == 0 ? -.4f : .4f, 0, z).draw(q -> fist(q, size)).pop();
            }
        });
        r.emitCol(c, pose, st, 0x8A6A3A, i * .8f, 1.2f, g -> g.rz(st.age * 1.1f).ringXY(.8f, 1f, 20));
    }

    private static void ripperUppercut(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                       SubmitNodeCollector c, float p, float i, float s) {
        MoveFxRenderer.face(pose, st);
        // rise moves the fist up to 6 and scatters the debris up to 9.
        float rise = FxKit.ease(FxKit.out(p, 0, .35f));
        float fade = 1 - FxKit.out(p, .5f, .4f);
        // rx(-HALF_PI) turns the fist's +Z front upward before it is moved up by rise * 6.
        r.emitCol(c, pose, st, 0xE8C8A8, i * fade, 0, g -> g.push().tr(0, rise * 6f, 0)
            .rx(-Mth.HALF_PI).draw(q -> fist(q, .8f * s)).pop());
        r.emitCol(c, pose, st, 0x7A6A5A, i * fade, 0, g -> { // debris wake
            Random rnd = FxKit.rnd(st, 29);
            // Each debris block gets a random height fraction of rise * 9 and a spread of ±1.5 in
            // X and Z.
            for (int n = 0; n < 14; n++) g.push()
                .tr((rnd.nextFloat() - .5f) * 3f, rise * rnd.nextFloat() * 9f, (rnd.nextFloat() - .5f) * 3f)
                .rx(n).cbox(0, 0, 0, .3f, .3f, .3f).pop();
        });
        // The ring grows to 5s while the intensity factor 1 - rise fades it out.
        r.emitCol(c, pose, st, 0xFFE8B0, i * (1 - rise), 1.2f, g -> // ground shockwave
            g.ring(.1f, rise * 5f * s, rise * 5f * s + .4f, 24));
    }

    private static void hundredSpin(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector c, float p, float i, float s) {
        // spin stays linear and widens the wheels; launch is eased and throws the fist.
        float spin = FxKit.out(p, 0, .35f), launch = FxKit.ease(FxKit.out(p, .35f, .25f));
        r.emitCol(c, pose, st, 0x8A6A3A, i * (1 - launch * .7f), 1.25f, g -> { // spinning wheels
            // At spin = 1, wheel n = 9 has radius .8 + 2.25 = 3.05. The spin rate also rises to
            // three times st.age.
            for (int n = 0; n < 10; n++) g.push().tr(0, 0, -1)
                .rz(st.age * (1 + spin * 2) + n * .6f).ringXY(.8f + n * .25f * spin, .9f + n * .25f * spin, 20).pop();
        });
        r.emitCol(c, pose, st, 0xE8C8A8, i, 0, g -> g.push().tr(0, 0, launch * 8f * s)
            .draw(q -> fist(q, (.5f + launch * 2f) * s)).pop());
        float rain = FxKit.out(p, .4f, .5f);
        if (rain > 0f) r.emitCol(c, pose, st, 0xFFE8B0, i * (1 - rain), 1.2f, g -> // strike rings
            { for (int n = 0; n < 6; n++) g.push().tr(0, 0, rain * 40f * s * (n + 1) / 6f)
                .ringXY(2f + n * .8f, 2.4f + n * .8f, 24).pop(); });
    }

    private static void rifle(FxGeo g) {
        // The barrel runs along +Z to 1.2, with the stock behind the origin.
        g.box(-.05f, -.06f, -.2f, .05f, .04f, 1.2f)   // barrel
            .box(-.07f, -.2f, -.6f, .07f, .06f, -.1f) // stock
            .box(-.04f, -.25f, .1f, .04f, -.06f, .25f); // trigger
    }

    private static void rifleVolley(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector c, float p, float i, float s) {
        r.emitCol(c, pose, st, 0x6A6A3A, i * (1 - FxKit.out(p, .6f, .3f)), 0, g -> {
            // Seven rifles, for n = -3 to 3, are spaced .6 apart across X.
            for (int n = -3; n <= 3; n++) g.push().tr(n * .6f, 0, 0).draw(FxWave22::rifle).pop();
        });
        r.emitCol(c, pose, st, 0xFFE070, i, 1.4f, g -> {
            // shot is read once and shared by all seven tracers and muzzle spheres.
            float shot = FxKit.out(p, .1f, .4f);
            for (int n = -3; n <= 3; n++) {
                // The muzzle sphere sits at z 1.3, just beyond the barrel tip, and shrinks to zero
                // as shot reaches 1.
                g.push().tr(n * .6f, 0, 1.3f).sphere(0, 0, 0, .2f * (1 - shot), 4).pop();
                // A tracer is 2 long, ending at 1.3 + shot * 30s. Its far end has x = n * .2
                // against n * .6 at its near end, so the seven tracers lean inward.
                g.line(n * .6f, 0, 1.3f + shot * 30f * s - 2f, n * .2f, 0, 1.3f + shot * 30f * s, .03f);
            }
        });
    }

    private static void privateArmy(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector c, float p, float i, float s) {
        float rise = FxKit.ease(FxKit.out(p, 0, .25f));
        for (int n = 0; n < 8; n++) {
            // The angle is recomputed each iteration and captured by that iteration's lambda, so
            // each of the eight figures is a separate emitCol with its own place on the radius-3.5
            // circle.
            float a = n * Mth.TWO_PI / 8 + st.age * .01f;
            // The nested push and pop pairs keep the cap and rifle offsets relative to the
            // figure's turned frame and undo them before the next piece.
            r.emitCol(c, pose, st, 0xD8D8B8, i * .6f * rise, 1.05f, g -> g.push()
                .tr(Mth.cos(a) * 3.5f, 0, Mth.sin(a) * 3.5f).ry(-a + Mth.HALF_PI + Mth.PI)
                .draw(q -> MoveFxRenderer.silhouette(q, 0)).push().tr(0, 1.95f, 0)
                .cbox(0, 0, .1f, .25f, .06f, .3f).pop() // cap peak
                .push().tr(.3f, 1.3f, .2f).draw(FxWave22::rifle).pop().pop());
        }
    }

    private static void batonPass(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                  SubmitNodeCollector c, float p, float i, float s) {
        r.emitCol(c, pose, st, 0xF2D040, i, 1.35f, g -> {
            for (int n = 0; n < 10; n++) {
                // Baton n starts at n * .06. It is drawn even at 0, at full radius 7 and height 4,
                // and is dropped once its value reaches 1.
                float by = FxKit.out(p, n * .06f, .3f);
                if (by >= 1f) continue;
                // The angle step of 2.4 scatters the ten batons around the circle. (1 - by)
                // shrinks both the radius and the height as they converge.
                float a = n * 2.4f, rr = (1 - by) * 7f;
                g.push().tr(Mth.cos(a) * rr, 1 + (1 - by) * 3f, Mth.sin(a) * rr).ry(-a)
                    .box(-.05f, -.05f, -.5f, .05f, .05f, .5f).pop(); // batons converging
            }
        });
        // The intensity follows FxKit.out(p, .4f, .3f), so the column appears as the batons
        // arrive.
        r.emitCol(c, pose, st, 0x6A6A3A, i * FxKit.out(p, .4f, .3f), 1.2f, g -> // slam column
            g.column(0, 2.3f, .7f, .5f, 12));
    }

    private static void artillery(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                  SubmitNodeCollector c, float p, float i, float s) {
        MoveFxRenderer.face(pose, st);
        r.emitCol(c, pose, st, 0x3A3A2A, i, 0, g -> { // shell barrage arcing in
            // The three layers below all use salt 31 and draw d, a and rr in the same order.
            // Whenever FxKit.rnd gives the same sequence for the same arguments, shell n, pop n
            // and smoke n share one ground point.
            Random rnd = FxKit.rnd(st, 31);
            for (int n = 0; n < 26; n++) {
                float d = rnd.nextFloat() * .75f;
                float by = FxKit.out(p, d, .12f);
                float a = rnd.nextFloat() * Mth.TWO_PI;
                float rr = rnd.nextFloat() * 12f * s;
                // The skip test comes after all three draws, so every iteration uses three floats
                // and the streams stay aligned with the other two loops.
                if (by <= 0f || by >= 1f) continue;
                // A shell falls from height 26 and 8 back along X to its ground point as by goes
                // from 0 to 1.
                g.push().tr(Mth.cos(a) * rr - (1 - by) * 8f, (1 - by) * 26f, Mth.sin(a) * rr)
                    .draw(q -> shell(q, .35f)).pop();
            }
        });
        r.emitCol(c, pose, st, 0xFF9A3A, i, 1.4f, g -> { // detonation pops
            Random rnd = FxKit.rnd(st, 31);
            for (int n = 0; n < 26; n++) {
                float d = rnd.nextFloat() * .75f, a = rnd.nextFloat() * Mth.TWO_PI;
                float rr = rnd.nextFloat() * 12f * s;
                // The pop opens at d + .12, the same .12 used as the shell's window length.
                float pop = FxKit.bump(p, d + .12f, .15f);
                if (pop <= 0f) continue;
                g.push().tr(Mth.cos(a) * rr, .5f, Mth.sin(a) * rr).sphere(0, 0, 0, 2f * pop, 6).pop();
            }
        });
        r.emitCol(c, pose, st, 0x5A5A5A, i * .5f, 1f, g -> { // smoke drifting up
            Random rnd = FxKit.rnd(st, 31);
            for (int n = 0; n < 26; n++) {
                float d = rnd.nextFloat() * .75f, a = rnd.nextFloat() * Mth.TWO_PI;
                float rr = rnd.nextFloat() * 12f * s;
                // Smoke opens at d + .15 and rises to 7 high while widening from .3 toward 1.9.
                float sm = FxKit.out(p, d + .15f, .3f);
                if (sm <= 0f || sm >= 1f) continue;
                g.push().tr(Mth.cos(a) * rr, 0, Mth.sin(a) * rr)
                    .column(0, sm * 7f, .8f, 1.6f * sm + .3f, 6).pop();
            }
        });
    }

    private static void paperBlade(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                   SubmitNodeCollector c, float p, float i, float s) {
        // wave carries every sheet out to at most 10s.
        float wave = FxKit.ease(FxKit.out(p, 0, .6f));
        r.emitCol(c, pose, st, 0xF8F8F0, i, 1.05f, g -> { // fan of flying paper sheets
            // Rotations of (n - 6.5) * .1 fan the 14 sheets evenly from -.65 to .65 radians.
            for (int n = 0; n < 14; n++) g.push()
                .ry((n - 6.5f) * .1f).tr(0, Mth.sin(n * 1.9f) * .4f, wave * 10f * s)
                .ry(Mth.HALF_PI).rx(st.age * .5f + n).draw(q -> sheet(q, .18f)).pop();
        });
    }

    private static void confettiBlizzard(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                         SubmitNodeCollector c, float p, float i, float s) {
        r.emitCol(c, pose, st, 0xF8F8F0, i, 1.05f, g -> {
            Random rnd = FxKit.rnd(st, 33);
            for (int n = 0; n < 70; n++) {
                // Each flake gets a random base angle and a random orbit speed between .1 and .3
                // times st.age.
                float ang = rnd.nextFloat() * Mth.TWO_PI + st.age * (.1f + rnd.nextFloat() * .2f);
                float rad = rnd.nextFloat() * 7f * s;
                // Height cycles from 0 to 6 with st.age, each flake offset by a random phase, so
                // flakes keep rising and wrapping.
                float hh = (st.age * .03f + rnd.nextFloat()) % 1f * 6f;
                g.push().tr(Mth.cos(ang) * rad, hh, Mth.sin(ang) * rad)
                    .rx(st.age * .4f + n).rz(n).draw(q -> sheet(q, .12f)).pop();
            }
        });
    }

    private static void paperDragon(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector c, float p, float i, float s) {
        // crawl eases to at most 30s, and body segments follow 1 apart behind the head.
        float crawl = FxKit.ease(FxKit.out(p, 0, .7f)) * 30f * s;
        r.emitCol(c, pose, st, 0xF8F8F0, i, 1.05f, g -> {
            for (int n = 0; n < 24; n++) { // folded paper body: swaying rings + head
                float seg = crawl - n * 1f;
                // Segments that would lie behind the origin stop the loop, so the body appears
                // only as crawl grows.
                if (seg < 0) break;
                float sway = Mth.sin(seg * .3f - st.age * .2f) * 1.5f;
                // The body tapers from s at the neck to s * 7/30 at segment 23.
                float r0 = 1f * s * (1 - n / 30f);
                g.push().tr(sway, Mth.cos(seg * .2f) * .6f, seg).ringXY(r0 * .3f, r0, 6).pop();
            }
            // The head's sway uses the same formula as a segment with seg = crawl, so it lines up
            // with segment 0.
            g.push().tr(Mth.sin(crawl * .3f - st.age * .2f) * 1.5f, 0, crawl)
                .coneZ(1f * s, 1.6f * s, 4) // head
                .push().tr(-.6f, .8f, -.3f).rx(-.6f).cone(.15f, 1.2f, 4).pop() // horns
                .push().tr(.6f, .8f, -.3f).rx(-.6f).cone(.15f, 1.2f, 4).pop().pop();
        });
    }

    private static void confettiAnnihilation(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                             SubmitNodeCollector c, float p, float i, float s) {
        MoveFxRenderer.face(pose, st);
        float form = FxKit.ease(FxKit.out(p, 0, .3f));
        r.emitCol(c, pose, st, 0xF8F8F0, i, 1.05f, g -> { // confetti tornado rising
            for (int n = 0; n < 120; n++) {
                // Each sheet's band cycles from 0 to 1 with st.age and is offset by n/120, so
                // sheets climb and restart.
                float band = (st.age * .012f + n / 120f) % 1f;
                // The step of 2.39 spreads the 120 angles unevenly, and higher bands spin faster.
                float a = n * 2.39f + st.age * .35f * (1 + band);
                // The radius widens from s to 11s up the funnel, and both radius and height scale
                // with form.
                float rad = (1 + band * 10f) * s * form;
                g.push().tr(Mth.cos(a) * rad, band * 18f * form, Mth.sin(a) * rad)
                    .rx(a * 2f).rz(n).draw(q -> sheet(q, .15f)).pop();
            }
        });
        // Both the funnel's length and its top radius scale with form, so the base grows with the
        // tornado.
        r.emitCol(c, pose, st, 0xC8C8C0, i * .35f, 1f, g -> // base funnel
            g.draw(q -> funnel(q, 18f * form, 1f, 10f * s * form, st.age * .3f, 16)));
    }

    private static void flame(FxGeo g, float len, float r, float ph) {
        // sin(ph) shifts the cone sideways by up to .3 of its radius, so changing ph makes it
        // flicker.
        g.push().tr(Mth.sin(ph) * r * .3f, 0, 0).cone(r, len, 6).pop();
    }

    private static void calidusBrachium(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                        SubmitNodeCollector c, float p, float i, float s) {
        for (int side = 0; side < 2; side++) {
            // The second arm's window starts .15 later than the first.
            float ex = FxKit.ease(FxKit.out(p, side * .15f, .45f));
            float x = side == 0 ? -1f : 1f;
            // sc reaches 1 once ex is at least .625 and is capped there.
            float sc = Math.min(1f, ex * 1.6f);
            // The arm stretches to at most 13s while its width stays fixed at 9s.
            float len = ex * 13f * s, wid = 9f * s;
            // x is captured per side, mirroring the offset, the ry turn and RigKit.arm's side
            // argument.
            r.emitCol(c, pose, st, 0xE85A1A, i, 1.3f, g -> g.push()
                .tr(x * 1.1f * s, .8f * s, -.6f * s + len * .4f).rx(-Mth.HALF_PI * (0.6f + .4f * ex)) // arm elongating
                .ry(x * .15f * (1 - ex)).sc(1, 1 + ex * .6f, 1)
                .draw(q -> RigKit.arm(q, wid, -x, .1f, 0, -.5f * (1 - ex), sc, 1.4f)).pop());
            r.emitCol(c, pose, st, 0xFFC040, i * .85f, 1.4f, g -> { // flame streams along the arm
                for (int f = 0; f < 9; f++) {
                    // Nine flames are spread from the arm's base at -.6s + len * .4, over a length
                    // of 2.9s + len * .6 that grows as the arm extends.
                    float fz = -.6f * s + len * .4f + f / 9f * (2.9f * s + len * .6f);
                    float ph = f;
                    float fl = (.6f + .3f * Mth.sin(st.age * .4f + f)) * s;
                    g.push().tr(x * 1.1f * s + Mth.sin(st.age * .6f + f) * .2f * s, .8f * s + .35f * s, fz)
                        .rx(-.4f).draw(q -> flame(q, fl, .22f * s, st.age * .3f + ph)).pop();
                }
            });
        }
    }

    private static void leoRugiens(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                   SubmitNodeCollector c, float p, float i, float s) {
        // The lion leaps forward at most 24s, and the mane and trail follow the same value.
        float leap = FxKit.ease(FxKit.out(p, 0, .75f)) * 24f * s;
        // bob is |sin(gait)| * .3s, so it bounces twice per gait cycle and never dips below the
        // base height.
        float gait = st.age * .55f, bob = Mth.abs(Mth.sin(gait)) * .3f * s, S = 4.4f * s;
        // spout varies between 0 and .8 over time and is passed to RigKit.lion.
        float spout = .4f + .4f * Mth.sin(st.age * .3f);
        // fire lion: gait, bob and breath
        r.emitCol(c, pose, st, 0xE85A1A, i, 1.3f, g -> g.push().tr(0, -1.4f + bob, leap)
            .draw(q -> RigKit.lion(q, S, gait, spout)).pop());
        r.emitCol(c, pose, st, 0xFFC040, i, 1.45f, g -> {   // flaming mane + molten trail
            g.push().tr(0, -1.4f + bob, leap).draw(q -> RigKit.mane(q, S, st.age * .2f)).pop();
            for (int t = 0; t < 16; t++) {
                float tz = leap - t * 1.4f;
                // Trail flames are spaced 1.4 behind the lion, and the loop stops at the first one
                // behind the origin, so at most 16 are drawn.
                if (tz < 0) break;
                g.push().tr(Mth.sin(t * 2.3f) * .8f, -1.5f, tz)
                    .draw(q -> flame(q, .6f + Mth.sin(st.age * .3f + tz) * .2f, .25f, st.age * .3f + tz)).pop();
            }
        });
    }

    private static void ignisColumna(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector c, float p, float i, float s) {
        // The marking fades as FxKit.out(p, .3f, .2f) rises.
        r.emitCol(c, pose, st, 0xFFC040, i * (1 - FxKit.out(p, .3f, .2f)), 1.3f, g -> {  // ground marking
            g.ring(.05f, 4f * s, 4.2f * s, 32);   // glowing ring
            for (int k = 0; k < 8; k++) {          // 8 marks around the ring
                float a = k * Mth.TWO_PI / 8 + st.age * .05f;
                // Eight marks sit at radius 3.2s, inside the ring at 4s, and each is turned by its
                // own angle as the set slowly rotates.
                g.push().tr(Mth.cos(a) * 3.2f * s, .06f, Mth.sin(a) * 3.2f * s).ry(a)
                    .box(-.3f, 0, -.08f, .3f, .02f, .08f).pop();
            }
        });
        float rise = FxKit.ease(FxKit.out(p, .25f, .2f));
        // The pillar layer is skipped until its eased value is positive.
        if (rise <= 0f) return;
        r.emitCol(c, pose, st, 0xE85A1A, i, 1.4f, g -> { // pillar of flame rising
            g.column(0, 18f * rise, 4f * s, 2.5f * s, 16);
            for (int k = 0; k < 12; k++) {
                float a = k * Mth.TWO_PI / 12 + st.age * .2f;
                // k % 4 / 4f puts the twelve flames at 0, .25, .5 and .75 of the current pillar
                // height.
                g.push().tr(Mth.cos(a) * 3.6f * s, 18f * rise * (k % 4 / 4f), Mth.sin(a) * 3.6f * s)
                    .draw(q -> flame(q, 2.5f, .6f, st.age * .3f)).pop();
            }
        });
    }

    private static void leoHellfire(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector c, float p, float i, float s) {
        // form grows the head first; the beam starts at .25 and runs for .6.
        float form = FxKit.ease(FxKit.out(p, 0, .3f)), beam = FxKit.ease(FxKit.out(p, .25f, .6f));
        r.emitCol(c, pose, st, 0xE85A1A, i, 1.35f, g -> { // huge fire head above
            // The head sphere is scaled by 3s * form, so it starts at zero size.
            g.push().tr(0, 2f, 3).sc(3f * s * form).sphere(0, 0, 0, .8f, 7).pop();
            // The jaw drops by up to 1.2s and sits 1.2s farther forward as form grows.
            g.push().tr(0, 2f - form * 1.2f * s, 3 + 1.2f * s)
                .sc(3f * s * form, .6f * s * form, 3f * s * form).box(-.6f, -.2f, 0, .6f, .2f, .8f).pop(); // jaw
        });
        r.emitCol(c, pose, st, 0xFFC040, i, 1.45f, g -> { // flame ring around the head
            for (int k = 0; k < 14; k++) {
                float a = k * Mth.TWO_PI / 14;
                // Fourteen flames are placed on a circle in the X-Y plane around the head's centre
                // at height 2. rz(a - HALF_PI) orients each flame according to its angle.
                g.push().tr(Mth.cos(a) * 2.6f * s * form, 2f + Mth.sin(a) * 2.6f * s * form, 2.5f)
                    .rz(a - Mth.HALF_PI).draw(q -> flame(q, 2.2f * form, .4f, st.age * .4f)).pop();
            }
        });
        r.emitCol(c, pose, st, 0xFF7A1A, i * .7f, 1.4f, g -> // fire beam
            g.push().tr(0, 0, 4).tube(0, beam * 44f * s, 2f, beam * 14f * s, 16).pop());
    }

    private static void shadowBind(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                   SubmitNodeCollector c, float p, float i, float s) {
        float stab = FxKit.ease(FxKit.out(p, 0, .4f));
        r.emitCol(c, pose, st, 0x0A0A12, i, 0, g -> { // shadow pool + tendrils
            g.disc(.04f, 1.8f, 20);
            for (int k = 0; k < 6; k++) {
                float a = k * Mth.TWO_PI / 6;
                // Six tendrils are rooted at radius 1.2, inside the pool disc of 1.8. Their length
                // grows with stab.
                g.push().tr(Mth.cos(a) * 1.2f, 0, Mth.sin(a) * 1.2f)
                    .draw(q -> FxKit.tentacle(q, 2.2f * stab, .14f, 2.5f, a, 10)).pop();
            }
        });
        r.emitCol(c, pose, st, 0x8A3AE8, i * .5f, 1.3f, g -> g.ring(.06f, 1.8f, 1.95f, 24));
    }

    private static void unionBeast(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                   SubmitNodeCollector c, float p, float i, float s) {
        MoveFxRenderer.face(pose, st);
        float grow = FxKit.ease(FxKit.out(p, 0, .45f));
        r.emitCol(c, pose, st, 0x0A0A12, i * .8f, 1.02f, g -> { // beast body, slightly enlarged
            // The silhouette is scaled by 1.1 inside push and pop, so the ears, tail and claws
            // below are placed without that scale.
            g.push().sc(1.1f).draw(q -> MoveFxRenderer.silhouette(q, 0)).pop();
            // e takes only -1 and 1, giving two mirrored ears that lengthen with grow.
            for (int e = -1; e <= 1; e += 2)                  // ears
                g.push().tr(e * .18f, 2f, 0).rz(-e * .5f).cone(.08f, .7f * grow, 4).pop();
            g.push().tr(0, .8f, -.2f).rx(2.3561945f)          // trailing shadow tail
                .draw(q -> FxKit.tentacle(q, 1.6f * grow, .08f, 1.5f, st.age * .1f, 8)).pop();
            // Two sides of three claws, six in all, spread by .04 in X and .05 in Z.
            for (int e = -1; e <= 1; e += 2)                  // claws
                for (int f = 0; f < 3; f++) g.push().tr(e * .45f + e * f * .04f, .7f, .1f + f * .05f)
                    .rx(.3f).cone(.03f, .35f * grow, 3).pop();
        });
        r.emitCol(c, pose, st, 0xE83A3A, i * grow, 1.4f, g -> { // glowing eyes
            // Two small boxes at ±.08, whose intensity follows grow.
            g.cbox(-.08f, 1.75f, .24f, .04f, .03f, .01f).cbox(.08f, 1.75f, .24f, .04f, .03f, .01f);
        });
    }

    private static void shadowGateDrop(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                       SubmitNodeCollector c, float p, float i, float s) {
        MoveFxRenderer.face(pose, st);
        float grow = FxKit.ease(FxKit.out(p, 0, .3f));
        // opened is linear and starts at .4, after the disc has grown.
        float opened = FxKit.out(p, .4f, .4f);
        r.emitCol(c, pose, st, 0x050508, i, 0, g -> g.disc(.04f, 6f * s * grow, 28)); // shadow disc
        r.emitCol(c, pose, st, 0x8A3AE8, i, 1.35f, g -> { // gate ring runes
            g.ring(.06f, 6f * s * grow, 6.4f * s * grow, 32);
            for (int k = 0; k < 10; k++) {
                float a = k * Mth.TWO_PI / 10 - st.age * .05f;
                // The ten runes sit at radius 6.2s * grow, between the ring's two radius arguments
                // of 6 and 6.4, and circle the opposite way to the ignis marks.
                g.push().tr(Mth.cos(a) * 6.2f * s * grow, .08f, Mth.sin(a) * 6.2f * s * grow)
                    .ry(-a).box(-.15f, 0, -.3f, .15f, .02f, .3f).pop();
            }
        });
        if (opened > 0f) // rings sinking down as they fade
            r.emitCol(c, pose, st, 0x2A1A3A, i * (1 - opened), 1.1f, g -> {
                for (int k = 0; k < 8; k++)
                    g.push().tr(0, -opened * 6f, 0).ring(-k * .6f, 5f * s - k * .4f, 5.2f * s - k * .4f, 24).pop();
            });
    }

    private static void fourDevilUnion(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                       SubmitNodeCollector c, float p, float i, float s) {
        float form = FxKit.ease(FxKit.out(p, 0, .3f));
        float merge = FxKit.out(p, .35f, .2f);
        float beam = FxKit.ease(FxKit.out(p, .45f, .5f));
        for (int k = 0; k < 4; k++) {                     // four shadows fusing front
            // The offsets are (k - 1.5) * 2.2: -3.3, -1.1, 1.1 and 3.3. As merge reaches 1 all
            // four close to 0.
            float off = (k - 1.5f) * 2.2f * (1 - merge);
            // A per-iteration copy of k, captured so each silhouette sways on its own phase.
            float phase = k;
            // The shadows fade as 1 - beam once the beam begins.
            r.emitCol(c, pose, st, 0x1A0A1A, i * .8f * (1 - beam), 1.05f, g -> g.push()
                .tr(off, -1.5f, -3f + form * 1f).sc(1.8f * s * form)
                .draw(q -> MoveFxRenderer.silhouette(q, Mth.sin(st.age * .2f + phase) * .3f))
                .push().tr(-.2f, 2f, 0).rz(.5f).cone(.07f, .6f, 4).pop()
                .push().tr(.2f, 2f, 0).rz(-.5f).cone(.07f, .6f, 4).pop().pop());
        }
        // No beam or lightning is drawn until beam is positive.
        if (beam <= 0f) return;
        r.emitCol(c, pose, st, 0x0A0A0A, i * .75f, 1f, g -> // shadow beam
            g.tube(0, beam * 40f * s, 1.5f, beam * 12f * s, 16));
        r.emitCol(c, pose, st, 0x8A3AE8, i * 1f, 1.5f, g -> { // lightning
            Random rnd = FxKit.rnd(st, (int) (st.age / 3));
            for (int n = 0; n < 10; n++) {
                float a = rnd.nextFloat() * Mth.TWO_PI;
                float spread = rnd.nextFloat();
                // As in the god valley bolts, one spread scales both the radius (up to 10s) and
                // the forward reach (up to 40s). Here the bolts start at the origin.
                bolt(g, rnd, 0, 0, 0, Mth.cos(a) * spread * beam * 10f * s, Mth.sin(a) * spread * beam * 10f * s,
                    beam * 40f * s * spread, .08f);
            }
        });
    }

    private static void lightSwordVolley(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                         SubmitNodeCollector c, float p, float i, float s) {
        r.emitCol(c, pose, st, 0xF8E8A0, i, 1.4f, g -> {
            for (int n = 0; n < 9; n++) {
                // Sword n starts at n * .04, so the nine swords leave in quick succession.
                float by = FxKit.ease(FxKit.out(p, n * .04f, .5f));
                // The x spread (n - 4) * .5 and the y offset both shrink with (1 - by), so the fan
                // closes into a line as the swords fly out to 24s.
                g.push().tr((n - 4) * .5f * (1 - by), .5f * Mth.sin(n * .7f) * (1 - by), by * 24f * s)
                    .rx(Mth.HALF_PI).draw(q -> FxKit.sword(q, 1.4f)).pop(); // a fan becoming a volley
            }
        });
    }

    private static void lightspeedSlash(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                        SubmitNodeCollector c, float p, float i, float s) {
        // The trail is 18s long, the same as the distance to the end pose.
        r.emitCol(c, pose, st, 0xFFFFFF, i * (1 - FxKit.out(p, .2f, .6f)), 1.6f,
            g -> g.box(-.05f, -.05f, 0, .05f, .05f, 18f * s)); // light trail
        // This layer fades linearly with p over the whole move.
        r.emitCol(c, pose, st, 0xF8E8A0, i * (1 - p), 1.3f, g -> {
            g.push().tr(0, -1.5f, 0).draw(q -> MoveFxRenderer.silhouette(q, 0)).pop();  // start pose
            g.push().tr(0, -1.5f, 18f * s).draw(q -> MoveFxRenderer.silhouette(q, .4f)).pop(); // end pose
            // a runs from 1 to 5, so the five crescents are evenly spaced between the two poses,
            // with none at either end.
            for (int a = 1; a < 6; a++) g.push().tr(0, 0, 18f * s * a / 6f)
                .crescent(1.2f, .25f, -.6f, 0.6f, 8).pop();
        });
    }

    private static void judgmentSword(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                      SubmitNodeCollector c, float p, float i, float s) {
        MoveFxRenderer.face(pose, st);
        // The sword starts 22 up and is lowered to 0 as the eased value goes from 0 to 1.
        float drop = (1 - FxKit.ease(FxKit.out(p, .1f, .3f))) * 22f;
        r.emitCol(c, pose, st, 0xF8E8A0, i * (1 - FxKit.out(p, .5f, .3f)), 1.4f, g -> // sky ring
            g.push().tr(0, 32f, 0).ringXY(3f * s, 3.4f * s, 30).pop());
        r.emitCol(c, pose, st, 0xFFFFE0, i, 1.5f, g -> // great sword falling
            g.push().tr(0, drop, 0).sc(6f * s).draw(q -> lightSword(q, 2.4f)).pop());
        float land = FxKit.out(p, .4f, .5f);
        // The landing ring and rays are skipped until land is positive.
        if (land <= 0f) return;
        r.emitCol(c, pose, st, 0xF8E8A0, i * (1 - land), 1.4f, g -> {
            g.ring(.1f, land * 8f * s, land * 8f * s + .5f, 32);
            for (int n = 0; n < 12; n++) {
                float a = n * Mth.TWO_PI / 12;
                // Twelve rays 30 degrees apart reach land * 10s, just beyond the ring at land *
                // 8s.
                g.line(0, .2f, 0, Mth.cos(a) * land * 10f * s, .2f, Mth.sin(a) * land * 10f * s, .08f);
            }
        });
    }

    private static void worldSplitSword(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                        SubmitNodeCollector c, float p, float i, float s) {
        float swing = FxKit.ease(FxKit.out(p, 0, .25f));
        float split = FxKit.ease(FxKit.out(p, .15f, .4f)) * 60f * s;
        r.emitCol(c, pose, st, 0xFFFFE0, i * (1 - FxKit.out(p, .4f, .4f)), 1.5f,
            g -> g.push().rx(-Mth.HALF_PI + swing * Mth.PI) // one great swing arc
                .draw(q -> FxKit.sword(q, 6f * s)).pop());
        r.emitCol(c, pose, st, 0xF8E8A0, i, 1.5f, g -> { // cleaving cut lines
            // Two boxes grow with split up to 60s: one tall and thin, and one flat and low at y
            // around -1.5.
            g.box(-.08f, -6f, 0, .08f, 6f, split);
            g.box(-.6f, -1.55f, 0, .6f, -1.45f, split);
        });
    }

    private static void flowerSwords(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector c, float p, float i, float s) {
        r.emitCol(c, pose, st, 0xD8D8E0, i, 1.1f, g -> {
            for (int n = 0; n < 2; n++) { // a pair orbiting each other
                // The second sword is offset by PI, so the two stay on opposite sides of their
                // shared orbit.
                float a = st.age * .6f + n * Mth.PI;
                g.push().tr(0, 1.1f, 0).ry(a).tr(0, 0, 1.2f).rx(Mth.HALF_PI)
                    .draw(q -> FxKit.sword(q, 1.6f)).pop();
            }
        });
        r.emitCol(c, pose, st, 0xE85A8A, i, 1.25f, g -> { // spinning petals
            for (int f = 0; f < 18; f++) {
                float a = f * Mth.TWO_PI / 18 + st.age * .3f;
                // The petal circle widens from 1.5 to 4.5 as p goes from 0 to 1.
                float rr = 1.5f + p * 3f;
                g.push().tr(Mth.cos(a) * rr, 1f + Mth.sin(f * 1.7f) * .5f, Mth.sin(a) * rr)
                    .ry(-a).rz(st.age * .4f).sc(.25f, .12f, .04f).sphere(0, 0, 0, 1f, 4).pop();
            }
        });
    }

    private static void caneGravityCut(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                       SubmitNodeCollector c, float p, float i, float s) {
        // Eased to at most 18s; both the ground line and the ring spacing follow it.
        float slam = FxKit.ease(FxKit.out(p, 0, .4f)) * 18f * s;
        r.emitCol(c, pose, st, 0x6A3A8A, i * (1 - FxKit.out(p, .5f, .4f)), 1.35f, g -> // swing arc
            g.push().tr(0, 0, 2).crescent(2f, .35f, -2.1707964f, -0.97079635f, 12).pop());
        r.emitCol(c, pose, st, 0x2A1A3A, i, 0, g -> // fractured ground line
            g.box(-.9f, -1.6f, 0, .9f, -1.45f, slam));
        r.emitCol(c, pose, st, 0x8A5AE8, i * .6f, 1.2f, g -> { // rising rings along the cut
            for (int n = 0; n < 8; n++)
                g.push().tr(0, -1.5f + (st.age * .1f + n * .4f) % 3f, slam * n / 8).ring(0, .8f, .9f, 4).pop();
        });
    }

    private static void nobunagaIai(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                    SubmitNodeCollector c, float p, float i, float s) {
        float quick = FxKit.out(p, .1f, .15f);
        // While quick is not positive the factor is 0, so the arc is drawn only once the cut has
        // started.
        r.emitCol(c, pose, st, 0xE8E8F0, i * (quick > 0 ? 1 - FxKit.out(p, .3f, .6f) : 0), 1.45f,
            g -> g.push().tr(0, -0.6f, 0).ring(0, 4.5f * s * quick, 4.5f * s * quick + .08f, 48).pop()); // single thin arc
        // The sheathed blade fades as the arc appears.
        r.emitCol(c, pose, st, 0x2A2A2A, i * (1 - quick), 0, g -> // the sheathed blade
            g.box(-.04f, -.6f, -.6f, .04f, -.5f, .6f));
    }

    private static void smokePipe(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                  SubmitNodeCollector c, float p, float i, float s) {
        float flow = FxKit.ease(FxKit.out(p, 0, .7f)) * 16f * s;
        r.emitCol(c, pose, st, 0x8A6AA8, i * .6f, 1.02f, g -> { // smoke screen billowing
            // Twelve puffs are spaced along flow, each .12 larger than the last.
            for (int n = 0; n < 12; n++) g.push()
                .tr(Mth.sin(n * 1.9f) * 1.5f, Mth.cos(n * 1.3f) * .5f, flow * n / 12)
                .sphere(0, 0, 0, .6f + n * .12f, 5).pop();
        });
        r.emitCol(c, pose, st, 0xB8A8C8, i * .7f, 1.05f, g -> // figures inside the smoke
            { for (int n = 0; n < 5; n++) g.push().tr((n - 2) * 1f, -1.5f, flow * (.4f + n * .12f))
                .draw(q -> MoveFxRenderer.silhouette(q, Mth.sin(st.age * .4f) * .5f)).pop(); });
    }

    private static void luckGauntlet(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector c, float p, float i, float s) {
        // The orb and every spark start from this Z value.
        float shove = FxKit.ease(FxKit.out(p, 0, .4f)) * 12f * s;
        r.emitCol(c, pose, st, 0xF2E040, i, 1.45f, g -> // gauntlet orb
            g.push().tr(0, 0, shove).sphere(0, 0, 0, .6f, 6).pop());
        r.emitCol(c, pose, st, 0xFFFFFF, i, 1.5f, g -> { // sparks lashing out
            // The salt changes every 2 age units, so the sparks take a new layout at that rate.
            Random rnd = FxKit.rnd(st, (int) (st.age / 2));
            for (int n = 0; n < 6; n++) {
                float a = rnd.nextFloat() * Mth.TWO_PI;
                // Spark ends lie on an ellipse 3 wide and 1.5 tall, and reach up to 3 past the
                // orb.
                bolt(g, rnd, 0, 0, shove, Mth.cos(a) * 3f, Mth.sin(a) * 1.5f, shove + rnd.nextFloat() * 3f, .04f);
            }
        });
    }

    private static void diamondLance(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                                     SubmitNodeCollector c, float p, float i, float s) {
        // Both the spear and the shards start from this Z value.
        float thrust = FxKit.ease(FxKit.out(p, 0, .45f)) * 16f * s;
        // The spear box runs from z -3 to 0 behind the cone tip. Its intensity follows 1 -
        // FxKit.out(p, .5f, .2f).
        r.emitCol(c, pose, st, 0xB8F0F8, i * (1 - FxKit.out(p, .5f, .2f)), 1.3f, g -> // crystal spear
            g.push().tr(0, 0, thrust).rz(.7853982f).box(-.12f, -.12f, -3f, .12f, .12f, 0)
                .coneZ(.3f, 1f, 4).pop());
        float shatter = FxKit.out(p, .45f, .5f);
        // No shards are drawn until shatter is positive.
        if (shatter <= 0f) return;
        r.emitCol(c, pose, st, 0xE8FFFF, i * (1 - shatter), 1.4f, g -> { // crystal shards bursting out
            Random rnd = FxKit.rnd(st, 37);
            for (int n = 0; n < 18; n++) {
                // ua is between -1 and 1. It sets both a shard's height offset and its rz turn.
                float a = rnd.nextFloat() * Mth.TWO_PI, ua = (rnd.nextFloat() - .5f) * 2f;
                // Shards spread out to 3.5 in X and Z and up to 2 in Y as shatter grows.
                g.push().tr(Mth.cos(a) * shatter * 3.5f, ua * shatter * 2f, thrust + Mth.sin(a) * shatter * 3.5f)
                    .rx(a).rz(ua).cone(.1f, .5f, 4).pop();
            }
        });
    }
}
