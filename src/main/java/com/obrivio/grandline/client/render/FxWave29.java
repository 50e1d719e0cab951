/*
 * Draws the procedural 3D visuals for a large set of move kinds, each assembled from simple
 * primitives such as spheres, rings, cones, boxes and tubes. draw switches on s.kind and hands the
 * renderer, state, pose, collector, progress p, alpha a and the state's size to one private
 * routine; it returns false for any kind it does not list. Each routine turns p into phase values
 * through FxKit helpers, then calls r.emitCol one or more times with a colour, an alpha and a
 * callback that builds shapes on an FxGeo through a push/pop transform stack. A few shared part
 * builders (creatures, a maw, vines, ropes, bamboo and similar) are only drawn from inside those
 * callbacks. No state is kept between calls: the shapes depend only on p, a, the age, size and
 * kind read off s, and the random draws taken from FxKit.rnd.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Package-private and final, with only static members, so it works as a stateless dispatch table
 * that callers reach through draw.
 */
final class FxWave29 {
    /**
     * Private so no instance can be made; every entry point is static.
     */
    private FxWave29() {
    }

    /**
     * Returns true when a case below handled s.kind and false otherwise, so the result tells the
     * caller whether anything was drawn here. p and a are forwarded untouched to the chosen
     * routine.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a) {
        // The size is read once here and passed to every routine as sz, so each routine scales its
        // reach by it rather than reading s.size again.
        float sz = s.size;
        // Every case forwards the same arguments; adding a kind needs both a case here and a
        // routine below, or it falls through to default.
        switch (s.kind) {
            case SUSU_CROWS: susuCrows(r, s, pose, out, p, a, sz); break;
            case SUSU_CLOUD: susuCloud(r, s, pose, out, p, a, sz); break;
            case SUSU_BODY: susuBody(r, s, pose, out, p, a, sz); break;
            case SUSU_MURDER: susuMurder(r, s, pose, out, p, a, sz); break;
            case DEKA_STOMP: dekaStomp(r, s, pose, out, p, a, sz); break;
            case DEKA_SWING: dekaSwing(r, s, pose, out, p, a, sz); break;
            case DEKA_GROW: dekaGrow(r, s, pose, out, p, a, sz); break;
            case DEKA_FALL: dekaFall(r, s, pose, out, p, a, sz); break;
            case DALMA_BITE: dalmaBite(r, s, pose, out, p, a, sz); break;
            case DALMA_SABER: dalmaSaber(r, s, pose, out, p, a, sz); break;
            case DALMA_HOWL: dalmaHowl(r, s, pose, out, p, a, sz); break;
            case DALMA_CHARGE: dalmaCharge(r, s, pose, out, p, a, sz); break;
            case ITSU_FLAME: itsuFlame(r, s, pose, out, p, a, sz); break;
            case ITSU_CRY: itsuCry(r, s, pose, out, p, a, sz); break;
            case ITSU_WING: itsuWing(r, s, pose, out, p, a, sz); break;
            case ITSU_SKIES: itsuSkies(r, s, pose, out, p, a, sz); break;
            case FENG_GORE: fengGore(r, s, pose, out, p, a, sz); break;
            case FENG_HIDE: fengHide(r, s, pose, out, p, a, sz); break;
            case FENG_RUSH: fengRush(r, s, pose, out, p, a, sz); break;
            case FENG_RUIN: fengRuin(r, s, pose, out, p, a, sz); break;
            case BAKO_CUT: bakoCut(r, s, pose, out, p, a, sz); break;
            case BAKO_HOOF: bakoHoof(r, s, pose, out, p, a, sz); break;
            case BAKO_IAI: bakoIai(r, s, pose, out, p, a, sz); break;
            case BAKO_STAMPEDE: bakoStampede(r, s, pose, out, p, a, sz); break;
            case WORM_BITE: wormBite(r, s, pose, out, p, a, sz); break;
            case WORM_MAW: wormMaw(r, s, pose, out, p, a, sz); break;
            case WORM_DIVE: wormDive(r, s, pose, out, p, a, sz); break;
            case WORM_ISLAND: wormIsland(r, s, pose, out, p, a, sz); break;
            case IRA_LASH: iraLash(r, s, pose, out, p, a, sz); break;
            case IRA_SNARE: iraSnare(r, s, pose, out, p, a, sz); break;
            case IRA_COAT: iraCoat(r, s, pose, out, p, a, sz); break;
            case IRA_GARDEN: iraGarden(r, s, pose, out, p, a, sz); break;
            case URO_PALM: uroPalm(r, s, pose, out, p, a, sz); break;
            case URO_BANK: uroBank(r, s, pose, out, p, a, sz); break;
            case URO_RETRIB: uroRetrib(r, s, pose, out, p, a, sz); break;
            case URO_THUNDER: uroThunder(r, s, pose, out, p, a, sz); break;
            case DREAM_SLEEP: dreamSleep(r, s, pose, out, p, a, sz); break;
            case DREAM_PULL: dreamPull(r, s, pose, out, p, a, sz); break;
            case DREAM_BEASTS: dreamBeasts(r, s, pose, out, p, a, sz); break;
            case DREAM_ENDLESS: dreamEndless(r, s, pose, out, p, a, sz); break;
            case HOLD_BITE: holdBite(r, s, pose, out, p, a, sz); break;
            case HOLD_ROAR: holdRoar(r, s, pose, out, p, a, sz); break;
            case HOLD_CUT: holdCut(r, s, pose, out, p, a, sz); break;
            case HOLD_FEAST: holdFeast(r, s, pose, out, p, a, sz); break;
            case SPEED_KICK: speedKick(r, s, pose, out, p, a, sz); break;
            case SPEED_GALLOP: speedGallop(r, s, pose, out, p, a, sz); break;
            case SPEED_MOUNT: speedMount(r, s, pose, out, p, a, sz); break;
            case SPEED_STAMPEDE: speedStampede(r, s, pose, out, p, a, sz); break;
            // The three solid-colour kinds share paint and differ only in colour and shape index;
            // index 0 also picks the smaller splash radius inside paint.
            case COLORS_RED: paint(r, s, pose, out, p, a, sz, 0xE83A3A, 0); break;
            // Shape index 1 selects the petal emblem in paint's switch.
            case COLORS_GREEN: paint(r, s, pose, out, p, a, sz, 0x5AC83A, 1); break;
            // Shape index 2 reaches paint's default branch, the falling drops.
            case COLORS_BLUE: paint(r, s, pose, out, p, a, sz, 0x3A6AE8, 2); break;
            case COLORS_RAINBOW: rainbow(r, s, pose, out, p, a, sz); break;
            case KIKU_IAI: kikuIai(r, s, pose, out, p, a, sz); break;
            case KIKU_CALM: kikuCalm(r, s, pose, out, p, a, sz); break;
            case KIKU_RESOLVE: kikuResolve(r, s, pose, out, p, a, sz); break;
            case KIKU_BLIZZ: kikuBlizz(r, s, pose, out, p, a, sz); break;
            case CABA_RUSH: cabaRush(r, s, pose, out, p, a, sz); break;
            case CABA_FIRE: cabaFire(r, s, pose, out, p, a, sz); break;
            case CABA_DUST: cabaDust(r, s, pose, out, p, a, sz); break;
            case CABA_ASSAULT: cabaAssault(r, s, pose, out, p, a, sz); break;
            case WYPER_BAZOOKA: wyperBazooka(r, s, pose, out, p, a, sz); break;
            case WYPER_BLADE: wyperBlade(r, s, pose, out, p, a, sz); break;
            case WYPER_RESOLVE: wyperResolve(r, s, pose, out, p, a, sz); break;
            case WYPER_REJECT: wyperReject(r, s, pose, out, p, a, sz); break;
            case PAULIE_LASH: paulieLash(r, s, pose, out, p, a, sz); break;
            case PAULIE_BIND: paulieBind(r, s, pose, out, p, a, sz); break;
            case PAULIE_SWING: paulieSwing(r, s, pose, out, p, a, sz); break;
            case PAULIE_TIE: paulieTie(r, s, pose, out, p, a, sz); break;
            case KUMA_STAFF: kumaStaff(r, s, pose, out, p, a, sz); break;
            case KUMA_RETURN: kumaReturn(r, s, pose, out, p, a, sz); break;
            case KUMA_HAIR: kumaHair(r, s, pose, out, p, a, sz); break;
            case KUMA_LION: kumaLion(r, s, pose, out, p, a, sz); break;
            case SATORI_BALL: satoriBall(r, s, pose, out, p, a, sz); break;
            case SATORI_MANTRA: satoriMantra(r, s, pose, out, p, a, sz); break;
            case SATORI_TRAP: satoriTrap(r, s, pose, out, p, a, sz); break;
            case SATORI_BARRAGE: satoriBarrage(r, s, pose, out, p, a, sz); break;
            case VERGO_STRIKE: vergoStrike(r, s, pose, out, p, a, sz); break;
            case VERGO_COAT: vergoCoat(r, s, pose, out, p, a, sz); break;
            case VERGO_JAB: vergoJab(r, s, pose, out, p, a, sz); break;
            case VERGO_RAMPAGE: vergoRampage(r, s, pose, out, p, a, sz); break;
            // Kinds not listed here draw nothing and report false.
            default: return false;
        }
        // Reached only through one of the break statements, meaning a routine ran.
        return true;
    }

    /**
     * Returns 1 minus FxKit.out(p, 0.75, 0.25); many routines multiply their alpha by it, so they
     * all share one late-timeline fade keyed to those two arguments.
     */
    private static float fade(float p) { return 1f - FxKit.out(p, 0.75f, 0.25f); }

    /** A stylised crow: body ellipsoid + spread wings, head toward +Z. */
    private static void crow(FxGeo g, float wing) {
        // The sphere of radius 0.30 is scaled 0.6, 0.5, 1.0, so the body is longest along Z and
        // reaches 0.30 forward; push and pop keep that scale off the later parts.
        g.push().sc(0.6f, 0.5f, 1.0f).sphere(0, 0, 0, 0.30f, 4).pop();
        // The beak is moved 0.3 forward, which is the body's front face (radius 0.30 times Z scale
        // 1.0), so it starts right at the body's tip.
        g.push().tr(0, 0.05f, 0.3f).coneZ(0.06f, 0.20f, 3).pop(); // beak
        // side takes only the values -1 and 1; each wing is rotated about Z by side*(0.3+wing),
        // and its box spans x from -0.7 to 0 on the left or 0 to 0.7 on the right, so both wings
        // hinge at the body centre. With wing = 0.5 the wings sit at plus and minus 0.8 radians.
        for (int side = -1; side <= 1; side += 2)
            g.push().rz(side * (0.3f + wing)).box(side < 0 ? -0.7f : 0f, -0.02f, -0.15f, side < 0 ? 0f : 0.7f, 0.02f, 0.15f).pop();
    }

    /** A bamboo culm along +Z with node rings every half block. */
    private static void bamboo(FxGeo g, float len) {
        // The shaft has equal start and end radius 0.07, so it is a straight culm of length len.
        g.tube(0, len, 0.07f, 0.07f, 6);
        // Node rings start at 0.4 and step by 0.5 while below len; for len 3.0 that gives rings at
        // 0.4, 0.9, 1.4, 1.9, 2.4 and 2.9, and for len 2.0 four rings. Each ring's 0.07 to 0.09
        // band sits just outside the 0.07 tube, and ringXY lies across the Z axis so it wraps the
        // culm.
        for (float y = 0.4f; y < len; y += 0.5f) g.push().tr(0, 0, y).ringXY(0.07f, 0.09f, 6).pop();
    }

    // ===================== SUSU =====================

    private static void susuCrows(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a flock of crows flies forward
        float descend = FxKit.ease(FxKit.out(p, 0.0f, 0.6f));
        // The whole flock is one emitCol layer, so one colour and one alpha (a times fade) cover
        // all seven crows.
        r.emitCol(out, pose, s, 0x1A1A1A, a * fade(p), 0.3f, g -> {
            // Positions below come from sin and cos of the index, not from a Random, so each crow
            // keeps the same sideways offset in every frame.
            for (int i = 0; i < 7; i++) {
                // The flap depends on age with a per-crow phase i and amplitude 0.5, so the angle
                // crow applies, 0.3 + wing, moves between -0.2 and 0.8 radians.
                float wing = Mth.sin(s.age * 0.9f + i) * 0.5f;
                // Each crow trails the one before by 0.8 along Z: with descend = 1 and sz = 1,
                // crow 0 sits at 20 and crow 6 at 15.2; with descend = 0 they sit behind the
                // origin, down to -4.8.
                g.push().tr(Mth.sin(i * 2.3f) * 0.8f, Mth.cos(i * 1.7f) * 0.5f, 20f * descend * sz - i * 0.8f)
                        .draw(g2 -> crow(g2, wing)).pop();
            }
        });
    }

    /**
     * Unlike susuCrows, face is applied to the pose before emitting, so the cloud is placed in
     * whatever frame face sets up.
     */
    private static void susuCloud(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a dark cloud bursts outward and lingers
        MoveFxRenderer.face(pose, s);
        // Alpha follows FxKit.bump(p, 0, 0.95) scaled by 0.7, so the cloud's brightness depends on
        // that bump rather than on fade.
        r.emitCol(out, pose, s, 0x2A2A2A, a * FxKit.bump(p, 0f, 0.95f) * 0.7f, 0.3f, g -> {
            // The salt 3 is also used by cabaDust. The nextFloat calls below must stay in the same
            // order, since each call consumes the sequence and inserting one would shift every
            // later value.
            Random d = FxKit.rnd(s, 3);
            for (int i = 0; i < 14; i++) {
                // ang takes the first draw and rad the second, because Java evaluates the
                // declarators left to right; the age term slowly turns the whole cloud, and rad
                // reaches up to 5*sz.
                float ang = d.nextFloat() * Mth.TWO_PI + s.age * 0.05f, rad = d.nextFloat() * 5f * sz;
                // Arguments evaluate left to right, so the height draw (1 to 3.5) comes before the
                // radius draw (1 to 2); swapping them would reshuffle every puff.
                g.sphere(Mth.cos(ang) * rad, 1f + d.nextFloat() * 2.5f, Mth.sin(ang) * rad,
                        1f + d.nextFloat(), 5);
            }
        });
    }

    private static void susuBody(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // dark particles spiral outward as they rise
        r.emitCol(out, pose, s, 0x2A2A2A, a * (1f - p), 0.3f, g -> {
            // Salt 5 gives this effect its own draw sequence.
            Random d = FxKit.rnd(s, 5);
            // Thirty particles are drawn; each consumes three floats (angle, height, radius
            // spread), in that order.
            for (int i = 0; i < 30; i++) {
                // Heights start between 0 and 2 and rise by p, as added in the translate below.
                float ang = d.nextFloat() * Mth.TWO_PI, h = d.nextFloat() * 2f;
                // The orbit radius grows linearly with p from 0.2; at p = 1 it lies between 1.2
                // and 3.2.
                float rr = 0.2f + p * (1f + d.nextFloat() * 2f);
                // Adding p*3 to the angle turns every particle through 3 radians over the effect
                // while the radius and height grow, which makes the spiral.
                g.push().tr(Mth.cos(ang + p * 3f) * rr, h + p, Mth.sin(ang + p * 3f) * rr)
                        .draw(g2 -> RigKit.star4(g2, 0.107999995f)).pop();
            }
        });
    }

    /**
     * Alpha uses the shared fade, so the circling ends with the same tail timing as the other
     * fade-based effects.
     */
    private static void susuMurder(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // dozens of shadow crows circle the surroundings
        r.emitCol(out, pose, s, 0x141414, a * fade(p), 0.3f, g -> {
            // The 28 crows are evenly spaced, i*TWO_PI/28, and the whole ring turns by 0.1 radians
            // per age unit.
            for (int i = 0; i < 28; i++) {
                float ang = i * Mth.TWO_PI / 28f + s.age * 0.1f;
                // Base radii 2, 5, 8 and 11 cycle with i % 4, giving four orbits; all of them are
                // scaled together by sz and by 0.3 plus the eased term.
                float rad = (2 + (i % 4) * 3) * sz * (0.3f + FxKit.ease(FxKit.out(p, 0f, 0.5f)));
                // Heights step 1, 1.6, 2.2, 2.8, 3.4 with i % 5; since 4 and 5 share no factor,
                // crows 0 to 19 each get a different orbit and height pair, and crows 20 to 27
                // repeat the pairs of 0 to 7 at other angles.
                float y = 1f + (i % 5) * 0.6f, wing = Mth.sin(s.age * 0.8f + i) * 0.5f;
                // ry(-ang) turns each crow with its place on the circle so its heading changes as
                // the ring rotates.
                g.push().tr(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad).ry(-ang)
                        .draw(g2 -> crow(g2, wing)).pop();
            }
        });
    }

    // ===================== DEKA =====================

    private static void dekaStomp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a heavy mass slams down, then crater rings expand
        float slam = FxKit.ease(FxKit.out(p, 0.0f, 0.25f));
        // The mass starts 6 up and drops to the ground as slam goes from 0 to 1, 1.5 ahead of the
        // user, flattened to half height and stretched 1.4 along Z; its alpha is cut by
        // FxKit.out(p, 0.3, 0.3).
        r.emitCol(out, pose, s, 0x8A6A4A, a * (1f - FxKit.out(p, 0.3f, 0.3f)), 0.4f, g ->
                g.push().tr(0, 6f - slam * 6f, 1.5f).sc(1f, 0.5f, 1.4f).sphere(0, 0, 0, 1.4f * sz, 6).pop());
        // The ring layer fades linearly with 1 - p, independent of the mass above.
        r.emitCol(out, pose, s, 0xC8A880, a * (1f - p), 0.6f, g -> {
            // Three rings start at staggered points 0.2, 0.28 and 0.36 of the timeline.
            for (int i = 0; i < 3; i++) {
                // Each ring's progress o comes from its own FxKit.out window, so later rings trail
                // the first.
                float o = FxKit.out(p, 0.2f + i * 0.08f, 0.5f);
                // Rings whose o is not yet positive are skipped; otherwise the inner radius is
                // o*8*sz and the band is 0.4 wide, e.g. 4.0 to 4.4 at o = 0.5, sz = 1.
                if (o > 0f) g.ring(0.1f, o * 8f * sz, o * 8f * sz + 0.4f, 30);
            }
        });
    }

    private static void dekaSwing(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a swollen club whirls a wide sweep
        float sw = FxKit.ease(FxKit.out(p, 0.0f, 0.45f));
        // ry(1.4 - sw*2.8) sweeps the club from +1.4 to -1.4 radians as sw goes 0 to 1. The tube
        // tapers from 0.9 to 0.6 over 10*sz, the inner push/pop places the head sphere at the tip,
        // and the outer pop undoes the sweep.
        r.emitCol(out, pose, s, 0x8A6A4A, a * fade(p), 0.4f, g ->
                g.push().ry(1.4f - sw * 2.8f).tr(0, 0.5f, 0)
                        .tube(0, 10f * sz, 0.9f, 0.6f, 8).push().tr(0, 0, 10f * sz).sphere(0, 0, 0, 1.2f, 6).pop().pop());
        // The 9*sz to 11*sz ring covers the area the club's tip crosses, and its alpha follows its
        // own bump scaled by 0.6.
        r.emitCol(out, pose, s, 0xE8D8C0, a * FxKit.bump(p, 0.15f, 0.5f) * 0.6f, 0.8f, g ->
                g.ring(0.5f, 9f * sz, 11f * sz, 36));
    }

    private static void dekaGrow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // the body swells up with rings spreading underneath
        float grow = FxKit.ease(FxKit.out(p, 0.0f, 0.6f));
        // Scaling by 1 + grow doubles the silhouette when grow reaches 1; the half alpha keeps the
        // enlarged body faint.
        r.emitCol(out, pose, s, 0x8A6A4A, a * fade(p) * 0.5f, 0.5f, g ->
                g.push().sc(1f + grow).draw(g2 -> MoveFxRenderer.silhouette(g2, 0)).pop());
        // The rings fade linearly with 1 - p while their size follows grow.
        r.emitCol(out, pose, s, 0xC8A880, a * (1f - p), 0.6f, g -> {
            // Inner radii are 1 + grow*(2 + 2i): at grow = 1 they are 3, 5 and 7, each band 0.3
            // wide; at grow = 0 all three sit at 1.
            for (int i = 0; i < 3; i++) g.ring(0.1f, 1f + grow * (2 + i * 2), 1.3f + grow * (2 + i * 2), 24);
        });
    }

    private static void dekaFall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a giant body topples forward and crashes at range
        MoveFxRenderer.face(pose, s);
        // tilt controls the topple and crash the aftermath; they use separate FxKit.out windows.
        float tilt = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // crash is not eased, so the ring and debris below grow at the rate FxKit.out gives.
        float crash = FxKit.out(p, 0.3f, 0.6f);
        // The silhouette is set 8 behind the origin, rotated about X by up to a quarter turn
        // (tilt*HALF_PI) and scaled 5*sz; its alpha drops as crash rises.
        r.emitCol(out, pose, s, 0x8A6A4A, a * (1f - crash), 0.4f, g ->
                g.push().tr(0, 0, -8f).rx(tilt * Mth.HALF_PI).sc(5f * sz)
                        .draw(g2 -> MoveFxRenderer.silhouette(g2, 0)).pop());
        // Multiplying by (crash > 0 ? 1 : 0) zeroes this layer while crash is zero or negative,
        // whatever 1 - crash would give.
        r.emitCol(out, pose, s, 0x6A5A3A, a * (1f - crash) * (crash > 0 ? 1 : 0), 0.4f, g -> {
            // The ring's inner radius is crash*12*sz with a band 1 wide.
            g.ring(0.2f, crash * 12f * sz, crash * 12f * sz + 1f, 36);
            // Salt 7 keeps the debris layout separate from other effects' draws.
            Random d = FxKit.rnd(s, 7);
            // Fourteen cubes each take three draws in x, y, z order: x and z spread over plus or
            // minus 7, and height rises to crash*5 times a random factor.
            for (int i = 0; i < 14; i++)
                g.push().tr((d.nextFloat() - 0.5f) * 14f, crash * 5f * d.nextFloat(), (d.nextFloat() - 0.5f) * 14f)
                        .cbox(0, 0, 0, 0.3f, 0.3f, 0.3f).pop();
        });
    }

    // ===================== DALMA =====================

    private static void dalmaBite(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // two white jaw plates snap shut
        float snap = FxKit.ease(FxKit.out(p, 0.1f, 0.25f));
        // The two jaw plates come from side = -1 and 1.
        r.emitCol(out, pose, s, 0xF0F0F0, a * fade(p), 0.6f, g -> {
            // rx(side*(0.7 - snap*0.7)) opens the plates to plus and minus 0.7 radians at snap 0
            // and brings both to 0 at snap 1. The y bounds side*0.05 and side*0.25 keep the plates
            // on opposite sides of y = 0, and both are placed 2 forward.
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(0, 0, 2f).rx(side * (0.7f - snap * 0.7f)).box(-0.5f, side * 0.05f, 0, 0.5f, side * 0.25f, 1.2f).pop();
        });
        // The small dark layer uses the same fade as the jaws, so both disappear together.
        r.emitCol(out, pose, s, 0x1A1A1A, a * fade(p), 0.4f, g -> {
            // Six dots use sin(i*2) and cos(i*3) on integer arguments for a fixed scatter, and
            // step forward from z 2.4 to 3.15.
            for (int i = 0; i < 6; i++) g.sphere(Mth.sin(i * 2) * 0.35f, Mth.cos(i * 3) * 0.15f, 2.4f + i * 0.15f, 0.08f, 4);
        });
    }

    private static void dalmaSaber(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a white slash arc sweeps forward
        float rip = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        // ry(0.9 - rip*1.8) swings the arc from +0.9 to -0.9 radians; it is pushed 1 forward so it
        // pivots in front of the user.
        r.emitCol(out, pose, s, 0xE8E8F0, a * FxKit.bump(p, 0f, 0.6f), 1.3f, g ->
                g.push().tr(0, 0, 1f).ry(0.9f - rip * 1.8f).crescent(3f * sz, 0.25f, -0.4f, 0.4f, 12).pop());
        // The dots start with their own bump at 0.1, so they appear slightly after the arc.
        r.emitCol(out, pose, s, 0x1A1A1A, a * FxKit.bump(p, 0.1f, 0.6f), 0.4f, g -> {
            // Five dots lie on a circle of radius 2.8 centred 1 forward, at angles i - rip*2; they
            // are 1 radian apart and travel 2 radians as rip goes from 0 to 1.
            for (int i = 0; i < 5; i++)
                g.sphere(Mth.sin(i - rip * 2f) * 2.8f, 0, 1f + Mth.cos(i - rip * 2f) * 2.8f, 0.12f, 4);
        });
    }

    private static void dalmaHowl(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a howl: nested expanding rings plus scattering shards
        r.emitCol(out, pose, s, 0xF0F0F0, a * (1f - p), 1.2f, g -> {
            // Four rings, each a quarter of a cycle apart.
            for (int i = 0; i < 4; i++) {
                // (p*2 + i*0.25) % 1 repeats twice over the effect and snaps back to 0 on each
                // wrap; e.g. p = 0.4, i = 3 gives 1.55, which wraps to 0.55.
                float ph = (p * 2f + i * 0.25f) % 1f;
                // That phase 0.55 gives an inner radius of 7.7*sz with a 0.3 band; the first
                // argument 1.6 matches the height of the shards below.
                g.ring(1.6f, ph * 14f * sz, ph * 14f * sz + 0.3f, 30);
            }
        });
        r.emitCol(out, pose, s, 0x1A1A1A, a * (1f - p), 0.4f, g -> {
            // Ten shards step 0.63 radians apart, 6.3 in total, so they cover almost exactly one
            // full turn.
            for (int i = 0; i < 10; i++) {
                // All shards share the radius p*10*sz, so they spread out together as p grows.
                float ang = i * 0.63f, rr = p * 10f * sz;
                // Each shard is a RigKit.star4 of size 0.2*1.8 at height 1.6.
                g.push().tr(Mth.cos(ang) * rr, 1.6f, Mth.sin(ang) * rr)
                        .draw(g2 -> RigKit.star4(g2, 0.2f * 1.8f)).pop();
            }
        });
    }

    private static void dalmaCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a white beast charges forward behind a spinning arc
        float fall = FxKit.ease(FxKit.out(p, 0.0f, 0.5f));
        // The beast runs forward fall*16*sz, 0.6 below the origin and scaled 1.2; sin(s.age*0.9)
        // feeds the beast's stride, and 0.3 is passed unchanged.
        r.emitCol(out, pose, s, 0xF0F0F0, a * fade(p), 0.6f, g ->
                g.push().tr(0, -0.6f, fall * 16f * sz).sc(1.2f)
                        .draw(g2 -> FxKit.beast(g2, Mth.sin(s.age * 0.9f), 0.3f)).pop());
        // The arc is translated to the same fall*16*sz so it stays with the beast, and spins 0.4
        // radians per age unit.
        r.emitCol(out, pose, s, 0xC8C8D0, a * (1f - p), 1.3f, g ->
                g.push().tr(0, 0, fall * 16f * sz).ry(s.age * 0.4f)
                        .crescent(2f, 0.15f, 0f, 3f, 12).pop());
    }

    // ===================== ITSU =====================

    /** A giant winged bird silhouette: long body along local +Z. */
    private static void itsumade(FxGeo g, float wing) {
        g.push().sc(1f, 0.8f, 1.6f).sphere(0, 0, 0, 0.8f, 6).pop();          // body
        // The neck starts at the body's top front (y 0.4, z 1.0) and is tilted by -0.7 radians
        // about X.
        g.push().tr(0, 0.4f, 1.0f).rx(-0.7f).tube(0, 1.6f, 0.25f, 0.18f, 6).pop(); // neck
        // The head sits at height 1.6 and 2.1 forward, the end of the tilted neck.
        g.sphere(0, 1.6f, 2.1f, 0.4f, 5);                                     // head
        g.push().tr(0, 1.55f, 2.4f).coneZ(0.12f, 0.5f, 4).pop();             // beak
        // Two sides times four segments give eight boxes. Each segment takes the same hinge
        // rotation, then is pushed 0.5 + 0.5i outward and 0.2i back, so outer segments sweep
        // toward the tail.
        for (int side = -1; side <= 1; side += 2)                             // segmented wings
            for (int i = 0; i < 4; i++)
                g.push().rz(side * (0.2f + wing)).tr(side * (0.5f + i * 0.5f), 0, -i * 0.2f)
                        .box(-0.25f, -0.04f, -0.6f, 0.25f, 0.04f, 0.4f).pop();
        // The tail sits at z -1.4, just behind the body, whose Z extent is 0.8*1.6 = 1.28.
        g.push().tr(0, 0, -1.4f).coneZ(0.4f, -1.2f, 4).pop();                // tail
    }

    private static void itsuFlame(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // twin flames lash forward in a weaving stream
        float lash = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        // Both streams reach lash*22*sz, so they lengthen together as lash eases in.
        r.emitCol(out, pose, s, 0xC83A1A, a * fade(p), 1.5f, g ->
                FxKit.wiggle(g, lash * 22f * sz, 0.5f, 3f, s.age * 0.4f, 0.5f, 0.15f, 18));
        // The inner stream shares the length and time base but is shifted by 1 in phase and uses
        // smaller values for the later arguments; it is emitted after the outer one.
        r.emitCol(out, pose, s, 0xFFC860, a * fade(p), 1.6f, g ->
                FxKit.wiggle(g, lash * 22f * sz, 0.3f, 3f, s.age * 0.4f + 1f, 0.25f, 0.05f, 18));
    }

    /**
     * The bird is drawn with a fixed wing of 0.4, so it does not flap.
     */
    private static void itsuCry(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // the bird cries out; rings expand from its cry
        r.emitCol(out, pose, s, 0xC83A1A, a * FxKit.bump(p, 0f, 0.6f) * 0.6f, 0.8f, g ->
                g.push().tr(0, 4f, -1f).sc(0.8f).draw(g2 -> itsumade(g2, 0.4f)).pop());
        // Rings fade with 1 - p, separately from the bird's bump.
        r.emitCol(out, pose, s, 0xE86A4A, a * (1f - p), 1.3f, g -> {
            // Four rings a quarter cycle apart.
            for (int i = 0; i < 4; i++) {
                // (p*2.5 + i*0.25) % 1 repeats two and a half times over the effect; the radius is
                // ph*8*sz.
                float ph = (p * 2.5f + i * 0.25f) % 1f;
                // The rings lie in the XY plane at (0, 5, 1), so they face forward in front of the
                // bird rather than lying flat on the ground.
                g.push().tr(0, 5f, 1f).ringXY(ph * 8f * sz, ph * 8f * sz + 0.25f, 26).pop();
            }
        });
    }

    private static void itsuWing(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a pair of wings flaps with a ring spreading below
        float wing = Mth.sin(p * Mth.PI * 3f) * 0.6f;
        // Two sides times five feathers, all under the same hinge angle.
        r.emitCol(out, pose, s, 0xC83A1A, a * (1f - p), 0.9f, g -> {
            // The order translate, rotate, translate hinges each feather at (0, 1.4, -0.3) and
            // then moves it 0.4 + 0.45i outward along the rotated wing. The box's back edge -0.7 +
            // 0.08i shortens outer feathers, from 1.0 long to 0.68.
            for (int side = -1; side <= 1; side += 2)
                for (int i = 0; i < 5; i++)
                    g.push().tr(0, 1.4f, -0.3f).rz(side * (0.4f + wing)).tr(side * (0.4f + i * 0.45f), 0, 0)
                            .box(-0.22f, -0.03f, -0.7f + i * 0.08f, 0.22f, 0.03f, 0.3f).pop();
        });
        // The ring grows to p*4, independent of sz, and is fainter (0.6) than the wings.
        r.emitCol(out, pose, s, 0xFF8A3A, a * (1f - p) * 0.6f, 1.4f, g -> g.ring(0.1f, p * 4f, p * 4f + 0.4f, 20));
    }

    private static void itsuSkies(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // the vast bird circles the sky, then a pillar crashes down
        MoveFxRenderer.face(pose, s);
        // beam's two FxKit.out arguments add up to 1.0, so its window runs to the end of the
        // timeline.
        float beam = FxKit.out(p, 0.62f, 0.38f);
        // Note the condition: the emit call below is skipped entirely when beam is positive, not
        // faded.
        if (beam <= 0f)   // the bird itself only while it hangs above
            r.emitCol(out, pose, s, 0xC83A1A, a, 0.8f, g ->
                    g.push().ry(s.age * 0.08f).tr(14f, 26f, 0).ry(Mth.HALF_PI).sc(3f)
                            .draw(g2 -> itsumade(g2, Mth.sin(s.age * 0.3f) * 0.5f)).pop());
        // The falling orbs fade as beam rises.
        r.emitCol(out, pose, s, 0xFF8A3A, a * (1f - beam), 1.6f, g -> {
            // Ten orbs drop one after another.
            for (int i = 0; i < 10; i++) {
                // Each orb's window starts 0.05 later than the previous one, from 0.05 to 0.5.
                float rp = FxKit.out(p, 0.05f + i * 0.05f, 0.12f);
                // Orbs outside the open range 0 to 1 are skipped, so none are drawn before their
                // drop or after landing.
                if (rp <= 0f || rp >= 1f) continue;
                // Angles step 2.5 radians and radii grow 2 + 1.6i, from 2 to 16.4, scattering the
                // impacts over a widening area.
                float ang = i * 2.5f, rad = 2f + i * 1.6f;
                // Height 24*(1 - rp) drops each orb from 24 to the ground over its window.
                g.sphere(Mth.cos(ang) * rad, 24f * (1f - rp), Mth.sin(ang) * rad, 0.9f, 5);
            }
        });
        // The (beam > 0 ? 1 : 0) factor zeroes this layer until beam is positive.
        r.emitCol(out, pose, s, 0xC81A1A, a * (1f - beam) * (beam > 0 ? 1 : 0), 1.7f, g -> {
            // The column's first radius narrows from 6*sz to 3*sz as beam goes from 0 to 1.
            g.column(0, 40f, 6f * sz * (1f - beam * 0.5f), 4f * sz, 16);
            // The shock ring grows to 26*sz with a 2 wide band.
            g.ring(0.3f, beam * 26f * sz, beam * 26f * sz + 2f, 48);
        });
    }

    // ===================== FENG =====================

    /** A squat beast with four tusks and four legs, facing +Z. */
    private static void fengxi(FxGeo g, float t) {
        // The body is centred 1.0 up, so the legs below stand under it.
        g.push().sc(1f, 0.8f, 1.5f).sphere(0, 1.0f, 0, 1.0f, 6).pop();        // body
        g.push().tr(0, 1.1f, 1.4f).sc(0.8f, 0.7f, 0.8f).sphere(0, 0, 0, 0.6f, 5).pop(); // head
        // i % 2 picks the side and i / 2 (integer division) picks the inner tusk (0.25 out, 0.9
        // up) or the outer one (0.5 out, 0.7 up).
        for (int i = 0; i < 4; i++)                                           // tusks
            g.push().tr((i % 2 == 0 ? -1 : 1) * (0.25f + (i / 2) * 0.25f), 0.9f - (i / 2) * 0.2f, 1.8f)
                    .rx(-0.6f).coneZ(0.08f, 0.8f, 4).pop();
        // i % 2 picks left or right and i < 2 picks front (0.7) or back (-0.7); each leg swings by
        // sin(t + i)*0.2 with its own phase. fengRuin passes t = 0, which freezes the legs at
        // sin(i)*0.2.
        for (int i = 0; i < 4; i++)                                           // legs
            g.push().tr((i % 2 == 0 ? -0.5f : 0.5f), 0, (i < 2 ? 0.7f : -0.7f) + Mth.sin(t + i) * 0.2f)
                    .column(0, 0.6f, 0.15f, 0.12f, 5).pop();
    }

    private static void fengGore(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // the tusks extend and partly retract
        float ext = FxKit.ease(FxKit.out(p, 0.0f, 0.3f)) * (1f - FxKit.out(p, 0.6f, 0.4f) * 0.6f);
        // Alpha follows the shared fade while the length follows ext.
        r.emitCol(out, pose, s, 0xE8E8E0, a * fade(p), 0.6f, g -> {
            // Same index scheme as fengxi: i % 2 sets the side, i / 2 the inner (0.3) or outer
            // (0.6) tusk, with the outer one raised by 0.2. ry plus or minus 0.15 angles each tusk
            // sideways and rx -0.3 tilts it.
            for (int i = 0; i < 4; i++)
                g.push().tr((i % 2 == 0 ? -1 : 1) * (0.3f + (i / 2) * 0.3f), -0.2f + (i / 2) * 0.2f, 0.5f)
                        .ry(i % 2 == 0 ? 0.15f : -0.15f).rx(-0.3f).coneZ(0.15f, 1f + ext * 5f, 5).pop();
        });
    }

    private static void fengHide(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // plates layer up around the body from the ground
        float split = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        // All twenty plates share one layer and alpha.
        r.emitCol(out, pose, s, 0x6A6A72, a * fade(p), 0.6f, g -> {
            // Twenty plates form five layers of four.
            for (int i = 0; i < 20; i++) {
                // Layer heights are 0, 0.45, 0.9, 1.35 and 1.8.
                float fy = (i % 5) * 0.45f;                  // plate layer height
                // A layer is skipped until split*2.2 reaches its height; at split = 0.5 the limit
                // is 1.1, so only the lowest three layers show.
                if (fy > split * 2.2f) continue;
                // ry(i*1.3) spreads the plates around the body, the 0.5 push sets their distance
                // out, and rx(0.3) leans them.
                g.push().tr(0, fy, 0).ry(i * 1.3f).tr(0, 0, 0.5f).rx(0.3f)
                        .box(-0.25f, 0, -0.03f, 0.25f, 0.45f, 0.03f).pop();
            }
        });
    }

    private static void fengRush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // the beast charges forward, kicking up dust
        float come = FxKit.ease(FxKit.out(p, 0.0f, 0.5f));
        // The beast is moved forward come*18*sz, 1.2 down and scaled 1.6; its legs cycle with
        // s.age*0.8 through fengxi's t.
        r.emitCol(out, pose, s, 0x6A6A72, a * fade(p), 0.5f, g ->
                g.push().tr(0, -1.2f, come * 18f * sz).sc(1.6f)
                        .draw(g2 -> fengxi(g2, s.age * 0.8f)).pop());
        // The dust fades with 1 - p at 0.6 strength.
        r.emitCol(out, pose, s, 0xC8A880, a * (1f - p) * 0.6f, 0.5f, g -> {
            // The puffs trail the beast's z by 2 + 1.2i, from 2 to 10.4 behind it; heights
            // alternate -1 and -0.5, and sin(i*3) gives a fixed sideways scatter.
            for (int i = 0; i < 8; i++) g.sphere(Mth.sin(i * 3) * 1.4f, -1f + (i % 2) * 0.5f, come * 18f * sz - 2f - i * 1.2f, 0.6f, 4);
        });
    }

    private static void fengRuin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // the beast leaps high, then its landing cracks the ground
        MoveFxRenderer.face(pose, s);
        // The jump arc is sin over p/0.35 clamped at 1: it peaks at 10 when p = 0.175 and is back
        // to 0 from p = 0.35 on.
        float leap = Mth.sin(Math.min(1f, p / 0.35f) * Mth.PI) * 10f;
        // slam starts at 0.35, where the leap ends.
        float slam = FxKit.out(p, 0.35f, 0.6f);
        // The emit below is skipped once slam is positive, so the beast disappears at impact.
        if (slam <= 0f)   // the beast itself only while airborne
            r.emitCol(out, pose, s, 0x6A6A72, a, 0.5f, g ->
                g.push().tr(0, leap, -6f + (p / 0.35f) * 6f).sc(3f).draw(g2 -> fengxi(g2, 0f)).pop());
        // The (slam > 0 ? 1 : 0) factor hides this layer before impact.
        r.emitCol(out, pose, s, 0x3A3A3A, a * (1f - slam) * (slam > 0 ? 1 : 0), 0.4f, g -> {
            // Four cracks.
            for (int i = 0; i < 4; i++) {
                // i*HALF_PI + 0.78 puts the cracks near the four diagonals.
                float ang = i * Mth.HALF_PI + 0.78f;
                // Each crack runs from the centre to slam*14*sz just above the ground, 0.5 thick.
                g.line(0, 0.05f, 0, Mth.cos(ang) * slam * 14f * sz, 0.05f, Mth.sin(ang) * slam * 14f * sz, 0.5f);
            }
            // The ring reaches slam*12*sz, inside the crack ends.
            g.ring(0.1f, slam * 12f * sz, slam * 12f * sz + 0.6f, 36);
        });
    }

    // ===================== BAKO =====================

    /** A skeletal steed: ribs, spine, neck, head and four legs, facing +Z. */
    private static void bakotsu(FxGeo g, float charge) {
        // Ribs step 0.32 along Z, from -0.8 to 0.8.
        for (int i = 0; i < 6; i++)                                           // ribs
            g.push().tr(0, 1.4f, -0.8f + i * 0.32f).ringXY(0.3f, 0.36f, 8).pop();
        // The spine runs 1.8 from z -0.9 to 0.9, slightly past both end ribs.
        g.push().tr(0, 1.4f, -0.9f).tube(0, 1.8f, 0.06f, 0.06f, 4).pop();   // spine
        // The neck starts at the spine's front end (0.9) and tilts by -0.8 radians.
        g.push().tr(0, 1.6f, 0.9f).rx(-0.8f).tube(0, 0.9f, 0.08f, 0.06f, 4).pop(); // neck
        // The head is flattened (0.5, 0.6) and long along Z, placed at the neck's top.
        g.push().tr(0, 2.3f, 1.4f).sc(0.5f, 0.6f, 1.0f).sphere(0, 0, 0, 0.35f, 4).pop(); // head
        // i % 2 sets the side (plus or minus 0.25) and i < 2 sets front or back; phases 1.5 apart
        // make the stride. bakoHoof passes charge = 0, which holds a still pose.
        for (int i = 0; i < 4; i++)                                           // legs swinging in stride
            g.push().tr((i % 2 == 0 ? -0.25f : 0.25f), 0, (i < 2 ? 0.7f : -0.7f) + Mth.sin(charge + i * 1.5f) * 0.25f)
                    .column(0, 1.3f, 0.05f, 0.04f, 4).pop();
    }

    private static void bakoCut(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a thin blade arc sweeps through with a wider trail
        float sw = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // The thin blade (0.06) uses the earlier bump; ry(1.0 - sw*2.0) sweeps it from +1 to -1
        // radian.
        r.emitCol(out, pose, s, 0xE8E8F8, a * FxKit.bump(p, 0f, 0.7f), 1.5f, g ->
                g.push().tr(0, 0, 1f).ry(1.0f - sw * 2.0f).crescent(3.6f * sz, 0.06f, -0.5f, 0.5f, 14).pop());
        // The wide trail (0.3) uses the same ry expression, so it stays lined up with the blade;
        // change both together. It starts later, at bump 0.2, and sits at a slightly smaller
        // 3.4*sz.
        r.emitCol(out, pose, s, 0xA8C8E8, a * FxKit.bump(p, 0.2f, 0.6f) * 0.5f, 1.3f, g ->
                g.push().tr(0, 0, 1f).ry(1.0f - sw * 2.0f).crescent(3.4f * sz, 0.3f, -0.5f, 0.5f, 14).pop());
    }

    private static void bakoHoof(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // rearing up, the steed hammers the ground and cracks spread
        float rear = FxKit.bump(p, 0f, 0.35f);
        // The steed rises by rear*2 and tips back by rear*0.8 radians about X, standing 1 forward.
        r.emitCol(out, pose, s, 0xD8D8C8, a * fade(p), 0.6f, g ->
                g.push().tr(0, rear * 2f, 1f).rx(-rear * 0.8f).draw(g2 -> bakotsu(g2, 0f)).pop());
        // The cracks multiply an FxKit.out term starting at 0.3 by 1 - p, so they only show after
        // the rear-up begins its descent and then fade toward the end.
        r.emitCol(out, pose, s, 0x8A8A7A, a * FxKit.out(p, 0.3f, 0.6f) * (1f - p), 0.5f, g -> {
            // Six cracks.
            for (int i = 0; i < 6; i++) {
                // Steps of 1.05 radians span 0 to 5.25, nearly a full circle.
                float ang = i * 1.05f;
                // Each crack starts at z 1, under the steed, and runs 6*sz outward, 0.15 thick.
                g.line(0, 0.05f, 1f, Mth.cos(ang) * 6f * sz, 0.05f, 1f + Mth.sin(ang) * 6f * sz, 0.15f);
            }
        });
    }

    private static void bakoIai(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a quick draw-cut line, then spikes burst up around it
        MoveFxRenderer.face(pose, s);
        // The cut is a 6 long, 0.04 thick bar at height 1, rolled 0.3 radians about Z; its bump
        // starts at 0.05.
        r.emitCol(out, pose, s, 0xFFFFFF, a * FxKit.bump(p, 0.05f, 0.3f), 1.7f, g ->
                g.push().tr(0, 1f, 0).rz(0.3f).box(-3f, -0.02f, -0.02f, 3f, 0.02f, 0.02f).pop());
        // slash starts at 0.2 so the spikes follow the cut.
        float slash = FxKit.out(p, 0.2f, 0.4f);
        // Alpha takes slash times fade, so the spikes fade in and later fade out.
        r.emitCol(out, pose, s, 0xA8E8FF, a * slash * fade(p), 1.2f, g -> {
            // Ten spikes.
            for (int i = 0; i < 10; i++) {
                // 0.63 radian steps cover nearly a full turn.
                float ang = i * 0.63f;
                // Spikes sit on a circle of radius 0.7 and lean outward by cos and sin of their
                // angle times 0.3. Heights are slash*(1.2 + (i % 3)*0.5), cycling 1.2, 1.7, 2.2.
                g.push().tr(Mth.cos(ang) * 0.7f, 0, Mth.sin(ang) * 0.7f)
                        .rz(Mth.cos(ang) * 0.3f).rx(Mth.sin(ang) * 0.3f).cone(0.18f, slash * (1.2f + (i % 3) * 0.5f), 4).pop();
            }
        });
    }

    private static void bakoStampede(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // the steed charges in along a trail
        float come = FxKit.ease(FxKit.out(p, 0.0f, 0.6f));
        // The steed is moved come*34*sz ahead, 1.5 down and scaled 2; its legs cycle with
        // s.age*0.9.
        r.emitCol(out, pose, s, 0xD8D8C8, a * fade(p), 0.6f, g ->
                g.push().tr(0, -1.5f, come * 34f * sz).sc(2f)
                        .draw(g2 -> bakotsu(g2, s.age * 0.9f)).pop());
        // The ground trail runs from z 2 to 2 + come*34*sz, 0.1 high.
        r.emitCol(out, pose, s, 0x3A3A3A, a * fade(p), 0.4f, g ->
                g.box(-0.6f, -1.5f, 2f, 0.6f, -1.4f, 2f + come * 34f * sz));
        // The vertical streak (y -1.4 to 3) shares the trail's span. All three layers use
        // come*34*sz, so keep them in step.
        r.emitCol(out, pose, s, 0xE8E8F8, a * (1f - p), 1.4f, g ->
                g.box(-0.05f, -1.4f, 2f, 0.05f, 3f, 2f + come * 34f * sz));
    }

    // ===================== WORM =====================

    /** A ring-shaped maw with teeth around the rim. */
    private static void maw(FxGeo g, float radius, float open, int seg) {
        // the hole
        g.ring(0, radius, radius + 0.4f, seg);
        // teeth around the rim
        for (int i = 0; i < seg; i++) {
            // Teeth are spaced evenly, TWO_PI/seg apart.
            float ang = i * Mth.TWO_PI / seg;
            // swing is open under another name; 0 gives the tightest teeth, 1 the widest.
            float swing = open; // 0 closed .. 1 wide maw
            // Each tooth sits on the rim at radius. Its tilt from the rotations is scaled by 1 -
            // swing, so at swing 1 the rotations are zero, and at swing 0 they reach cos and sin
            // of the angle. Tooth size scales with radius, so at radius 0 the teeth shrink to
            // nothing at the centre.
            g.push().tr(Mth.cos(ang) * radius, 0, Mth.sin(ang) * radius)
                    .rz(-Mth.cos(ang) * (1f - swing)).rx(Mth.sin(ang) * (1f - swing))
                    .cone(0.15f * radius, 0.5f * radius, 3).pop();
        }
    }

    private static void wormBite(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a maw rises on a stalk and snaps
        MoveFxRenderer.face(pose, s);
        // One bump drives alpha, stalk height and mouth openness, so all three rise and fall
        // together.
        float snap = FxKit.bump(p, 0f, 0.8f);
        r.emitCol(out, pose, s, 0xC8A870, a * snap, 0.5f, g -> {
            // The stalk starts below ground at -1 and reaches snap*3.
            g.column(-1f, snap * 3f, 1.2f, 1f, 10);   // stalk
            // The maw sits on the stalk's top with open = snap.
            g.push().tr(0, snap * 3f, 0).draw(g2 -> maw(g2, 1f, snap, 10)).pop();
        });
    }

    private static void wormMaw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a maw opens on the ground while rings pull inward
        MoveFxRenderer.face(pose, s);
        // bloom drives both the maw radius and the disc below.
        float bloom = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // The maw has radius 3*bloom*sz and 16 teeth, spinning at 0.15 radians per age unit.
        r.emitCol(out, pose, s, 0xC8A870, a * fade(p), 0.5f, g ->
                g.push().ry(s.age * 0.15f).draw(g2 -> maw(g2, 3f * bloom * sz, bloom, 16)).pop());
        // The disc shares the maw's radius, so it fills the mouth.
        r.emitCol(out, pose, s, 0x3A2A1A, a * fade(p), 0.3f, g -> g.disc(0.05f, 3f * bloom * sz, 24));
        // The pull rings are drawn at 0.6 of the fade-scaled alpha.
        r.emitCol(out, pose, s, 0xE8D8A0, a * fade(p) * 0.6f, 0.6f, g -> {
            // Four rings, a quarter cycle apart.
            for (int i = 0; i < 4; i++) {
                // Taking 1 minus the repeating fraction makes each radius shrink instead of grow;
                // e.g. p = 0.1, i = 0 gives 0.8, a radius of 9.6*sz. It jumps back to 12*sz on
                // each wrap.
                float bp = 1f - (p * 2f + i * 0.25f) % 1f;
                // The inner radius is bp*12*sz, with a 0.2 band.
                g.ring(0.1f, bp * 12f * sz, bp * 12f * sz + 0.2f, 30);
            }
        });
    }

    private static void wormDive(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // body segments tunnel forward along the ground
        r.emitCol(out, pose, s, 0xC8A870, a * (1f - p), 0.5f, g -> {
            // Ten body segments.
            for (int i = 0; i < 10; i++) {
                // Segments fan out along Z in proportion to p: at p = 1, sz = 1 the last one is at
                // 19.8, and at p = 0 all sit at the origin.
                float z = i * 2.2f * p * sz;
                // Each segment bobs around -1.4 by 0.2, with a per-segment phase i.
                float y = -1.4f + Mth.sin(i + s.age * 0.3f) * 0.2f;
                // Segments are flattened to 0.4 and stretched 1.2 along Z.
                g.push().tr(0, y, z).sc(1f, 0.4f, 1.2f).sphere(0, 0, 0, 0.9f, 5).pop();
            }
        });
    }

    private static void wormIsland(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a great worm erupts in a coil, then a shockwave ring spreads
        MoveFxRenderer.face(pose, s);
        // rise peaks at p = 0.35 and is 0 again from p = 0.7.
        float rise = Mth.sin(Math.min(1f, p / 0.7f) * Mth.PI); // body rises, then sinks
        // shut starts at 0.65, a little before the body has fully sunk at 0.7.
        float shut = FxKit.out(p, 0.65f, 0.35f);
        // The whole worm fades as shut grows.
        r.emitCol(out, pose, s, 0xC8A870, a * (1f - shut), 0.5f, g -> {
            // Twelve coil segments.
            for (int i = 0; i < 12; i++) {          // coiling body segments
                // Segment heights are i*3*rise; with the -6 offset below, at rise = 1 they run
                // from -6 up to 27.
                float y = i * 3f * rise, ang = i * 0.5f;
                // Sideways offsets sin(i*0.5)*3 and cos(i*0.4)*2 shrink with rise, so the coil
                // straightens into a column as it sinks.
                g.push().tr(Mth.sin(ang) * 3f * rise, y - 6f, Mth.cos(i * 0.4f) * 2f * rise)
                        .sc(1f, 0.5f, 1f).sphere(0, 0, 0, 7f * sz, 8).pop();
            }
            // The head repeats the segment formulas for i = 12 (sin(6) = sin(12*0.5), cos(4.8) =
            // cos(12*0.4), height 12*3*rise - 6), so it sits where a thirteenth segment would.
            // rx(PI) flips the maw, and its openness follows rise.
            g.push().tr(Mth.sin(2f * 3) * 3f * rise, 12f * 3f * rise - 6f, Mth.cos(0.8f * 6) * 2f * rise)
                    .rx(Mth.PI).ry(s.age * 0.1f).draw(g2 -> maw(g2, 7f * sz, rise, 20)).pop(); // head, facing down
        });
        // The pull rings fade with shut like the body.
        r.emitCol(out, pose, s, 0xE8D8A0, a * (1f - shut) * 0.6f, 0.6f, g -> {
            // Five rings, a fifth of a cycle apart.
            for (int i = 0; i < 5; i++) {
                // The fraction repeats 1.5 times over p and is subtracted from 1, so each ring
                // shrinks from 30*sz toward 0 before it wraps.
                float bp = 1f - (p * 1.5f + i * 0.2f) % 1f;
                // Bands are 0.6 wide with 48 segments, matching the larger radius.
                g.ring(0.2f, bp * 30f * sz, bp * 30f * sz + 0.6f, 48);
            }
        });
        // The (shut > 0 ? 1 : 0) factor holds back the final ring until shut is positive; it then
        // grows to 28*sz.
        r.emitCol(out, pose, s, 0x6A5A3A, a * (1f - shut) * (shut > 0 ? 1 : 0), 0.4f, g ->
                g.ring(0.2f, shut * 28f * sz, shut * 28f * sz + 2f, 60));
    }

    // ===================== IRA =====================

    /** A living vine: a wiggly stem with small thorns, growing along +Z. */
    private static void vine(FxGeo g, float len, float time, float reach) {
        // reach and time go to wiggle and are reused for the thorns below.
        FxKit.wiggle(g, len, reach, 2f, time, 0.08f, 0.04f, 16);
        // Eleven thorns, at i = 1 to 11, leaving both ends bare.
        for (int i = 1; i < 12; i++) {              // small thorns along it
            // Thorns are spread evenly at len*i/12.
            float z = (len * i / 12f);
            // rp makes two full turns (2*TWO_PI) over the length; e.g. i = 3 gives PI.
            float rp = i / 12f * 2f * Mth.TWO_PI;
            // The thorn's sideways offset is sin(rp + time)*reach; for i = 3 that is sin(PI +
            // time)*reach.
            float wx = Mth.sin(rp + time) * reach;
            // rz(i*2.4) spreads the thorns around the stem's axis.
            g.push().tr(wx, 0, z).rz(i * 2.4f).cone(0.04f, 0.22f, 3).pop();
        }
    }

    private static void iraLash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a vine whips forward and recoils
        float ext = FxKit.ease(FxKit.out(p, 0.0f, 0.4f)) * (1f - FxKit.out(p, 0.6f, 0.4f) * 0.7f);
        // Alpha is plain a, with no fade; length is ext*16*sz.
        r.emitCol(out, pose, s, 0x4A7A2A, a, 0.5f, g -> vine(g, ext * 16f * sz, s.age * 0.3f, 0.5f));
    }

    private static void iraSnare(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // four vines rise from the ground around the target
        MoveFxRenderer.face(pose, s);
        // Growth is not scaled by sz below, so the snare keeps the same height for any size.
        float grow = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        // All four vines share the fade.
        r.emitCol(out, pose, s, 0x4A7A2A, a * fade(p), 0.5f, g -> {
            // Four vines, a quarter turn apart.
            for (int i = 0; i < 4; i++) {
                // The push is left open on purpose: the vine call below is drawn under it, and the
                // pop that follows closes it, so those three lines must stay together.
                // rx(-HALF_PI) stands each vine up from the ground 0.6 out.
                g.push().ry(i * Mth.HALF_PI + s.age * 0.05f).tr(0.6f, 0, 0).rx(-Mth.HALF_PI);
                // time = i gives each vine a fixed wave phase instead of an animated one; length
                // is grow*2.4.
                vine(g, grow * 2.4f, i, 0.3f);
                g.pop();
            }
        });
    }

    private static void iraCoat(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // thorns sprout around the body like a living coat
        float wrap = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        r.emitCol(out, pose, s, 0x5A8A3A, a * fade(p), 0.6f, g -> {
            // Twenty-four thorns in total (8*3).
            for (int i = 0; i < 8 * 3; i++) {
                // Eight height levels from 0.1 to 2.06 (i % 8 steps of 0.28); 2.39 radian angle
                // steps put consecutive thorns far apart around the body.
                float y = (i % 8) * 0.28f + 0.1f, ang = i * 2.39f;
                // Thorns sit on a 0.45 radius, turned to their angle and then a quarter turn about
                // Z; their length grows to wrap*0.3.
                g.push().tr(Mth.cos(ang) * 0.45f, y, Mth.sin(ang) * 0.45f)
                        .ry(-ang).rz(-Mth.HALF_PI).cone(0.04f, wrap * 0.3f, 3).pop();
            }
        });
    }

    private static void iraGarden(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // the field explodes into thorn vines and bursting flowers
        float bloom = FxKit.ease(FxKit.out(p, 0.0f, 0.6f));
        r.emitCol(out, pose, s, 0x4A7A2A, a * fade(p), 0.5f, g -> {
            // Eighteen vines in three rings.
            for (int i = 0; i < 6 * 3; i++) {
                // Angles step TWO_PI/18 (20 degrees); radii (4 + (i % 3)*4)*bloom*sz give 4, 8 and
                // 12 at full bloom.
                float ang = i * Mth.TWO_PI / 18f, rad = (4 + (i % 3) * 4) * bloom * sz;
                // This push is closed by the pop two lines down, so vine must stay between them;
                // rx(-HALF_PI) stands each vine up.
                g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad).rx(-Mth.HALF_PI);
                // Lengths 2, 3 and 4 follow i % 3, so the outer ring gets the longest vines; the
                // angle is reused as a fixed phase.
                vine(g, 2 + (i % 3), ang, 0.25f);
                g.pop();
            }
        });
        // The flowers start at bump 0.3, after the vines have spread.
        r.emitCol(out, pose, s, 0xE83A5A, a * FxKit.bump(p, 0.3f, 0.6f), 1.2f, g -> {
            // Nine flowers at radius 10*bloom*sz; 0.7 radian steps cover 0 to 5.6, not a full
            // circle.
            for (int i = 0; i < 9; i++)
                g.sphere(Mth.cos(i * 0.7f) * 10f * bloom * sz, 3.2f, Mth.sin(i * 0.7f) * 10f * bloom * sz, 0.2f, 4);
        });
    }

    // ===================== URO =====================

    private static void uroPalm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // an open palm with four fingers thrusts forward and pulls back
        float lean = FxKit.ease(FxKit.out(p, 0.0f, 0.3f)) * (1f - FxKit.out(p, 0.6f, 0.4f));
        // The palm layer uses plain a with no fade; only the dust below fades.
        r.emitCol(out, pose, s, 0xE8C040, a, 1.2f, g -> {
            // The palm box is 1.8 wide and 2 tall, at z 1 + lean*6*sz.
            g.push().tr(0, 0, 1f + lean * 6f * sz).box(-0.9f, -1f, -0.15f, 0.9f, 1f, 0.15f).pop();
            // Four fingers at x -0.6, -0.2, 0.2 and 0.6 start at y 1, the palm's top edge, and are
            // 0.8 long at the same z.
            for (int i = 0; i < 4; i++)
                g.push().tr(-0.6f + i * 0.4f, 1f, 1f + lean * 6f * sz).box(-0.15f, 0, -0.12f, 0.15f, 0.8f, 0.12f).pop();
        });
        // Specks follow the same z as the palm.
        r.emitCol(out, pose, s, 0x5A3A1A, a * fade(p), 0.5f, g -> {
            // Ten specks on a flat ellipse under the palm (1.4 across X, 0.3 along Z) at height
            // -1.2.
            for (int i = 0; i < 10; i++)
                g.sphere(Mth.cos(i * 0.63f) * 1.4f, -1.2f, 1f + lean * 6f * sz + Mth.sin(i * 0.63f) * 0.3f, 0.12f, 4);
        });
    }

    private static void uroBank(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // sparks spiral in around a glowing column
        r.emitCol(out, pose, s, 0xE8C040, a * FxKit.bump(p, 0f, 0.95f) * 0.6f, 1.4f, g -> {
            // Twelve sparks.
            for (int i = 0; i < 12; i++) {
                // up = 1 minus a fraction that repeats 1.5 times over p, so it falls from 1 to 0
                // before it wraps; angles are fixed at i*0.52.
                float up = 1f - ((p * 1.5f + i / 12f) % 1f), ang = i * 0.52f;
                // The radius 3*up and height 1 + up shrink together, so each spark spirals down
                // into the column and then reappears outside.
                g.push().tr(Mth.cos(ang) * up * 3f, 1f + up, Mth.sin(ang) * up * 3f)
                        .draw(g2 -> RigKit.star4(g2, 0.12f * 1.8f)).pop();
            }
            // The column is drawn after the sparks in the same layer, so it shares their alpha.
            g.column(0, 2.2f, 0.7f, 0.5f, 10);
        });
    }

    private static void uroRetrib(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a glowing orb is summoned overhead, then drops
        MoveFxRenderer.face(pose, s);
        // drop lowers the orb from height 6 to 1.
        float drop = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // The orb is widened 1.4 in X and Z.
        r.emitCol(out, pose, s, 0xE8C040, a * fade(p), 1.3f, g ->
                g.push().tr(0, 6f - drop * 5f, 0).sc(1.4f, 1f, 1.4f).sphere(0, 0, 0, 0.8f, 6).pop());
        // The ground ring's bump starts at 0.25; its radii 0.4 to 3 are fixed.
        r.emitCol(out, pose, s, 0xFFF0B0, a * FxKit.bump(p, 0.25f, 0.4f), 1.5f, g -> g.ring(0.1f, 0.4f, 3f, 20));
    }

    private static void uroThunder(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a column and orb crash down, then a ring spreads
        MoveFxRenderer.face(pose, s);
        // fall drives the descent and boom the aftermath.
        float fall = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        // boom starts at 0.35, right where fall's window ends, and is not eased.
        float boom = FxKit.out(p, 0.35f, 0.6f);
        // Shaft and orb fade together with 1 - boom.
        r.emitCol(out, pose, s, 0xE8C040, a * (1f - boom), 1.3f, g -> {
            // The shaft's lower end moves from 24 down to 2 while its top stays at 40, so it
            // lengthens downward.
            g.column(24f - fall * 22f, 40f, 2.5f * sz, 2.2f * sz, 12);   // the shaft
            // The orb's centre moves from 22 to 0, staying 2 below the shaft's lower end.
            g.push().tr(0, 22f - fall * 22f, 0).sc(1f, 0.8f, 1f).sphere(0, 0, 0, 3.4f * sz, 8).pop();
        });
        // The (boom > 0 ? 1 : 0) factor keeps the ring hidden until boom is positive; it then
        // grows to 10*sz.
        r.emitCol(out, pose, s, 0xFFF0B0, a * (1f - boom) * (boom > 0 ? 1 : 0), 1.5f, g ->
                g.ring(0.2f, boom * 10f * sz, boom * 10f * sz + 0.8f, 36));
    }

    // ===================== DREAM =====================

    /** A foamy thought bubble: a cluster of spheres with two trailing smaller ones. */
    private static void bubble(FxGeo g, float r) {
        // Six spheres of radius 0.45r on an ellipse 0.6r wide and 0.35r tall, at angles 1.05
        // apart.
        for (int i = 0; i < 6; i++)                                  // foamy cluster
            g.sphere(Mth.cos(i * 1.05f) * r * 0.6f, Mth.sin(i * 1.05f) * r * 0.35f, 0, r * 0.45f, 5);
        // The two satellites shrink (0.18r, then 0.1r) and move down and left.
        g.sphere(-r * 0.9f, -r * 0.9f, 0, r * 0.18f, 4);             // smaller satellite bubbles
        g.sphere(-r * 1.2f, -r * 1.3f, 0, r * 0.1f, 4);
    }

    private static void dreamSleep(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a sleep cloud with a crescent moon and rising Z marks
        MoveFxRenderer.face(pose, s);
        // The cloud is flattened to 0.6 and set 2.6 up.
        r.emitCol(out, pose, s, 0xC8B8F8, a * FxKit.bump(p, 0f, 0.9f) * 0.6f, 1.2f, g ->
                g.push().tr(0, 2.6f, 0).sc(1f, 0.6f, 1f).sphere(0, 0, 0, 1.2f, 6).pop());
        // The crescent shares the cloud's bump, at full rather than 0.6 strength.
        r.emitCol(out, pose, s, 0xF8F0B0, a * FxKit.bump(p, 0f, 0.9f), 1.4f, g ->
                g.push().tr(0.4f, 3.0f, 0).crescent(0.4f, 0.12f, 0.6f, 4.3982296f, 10).pop());   // sleeping crescent
        // The Z marks fade linearly with 1 - p.
        r.emitCol(out, pose, s, 0xE8E8FF, a * (1f - p), 1.3f, g -> {            // rising 'Z's
            // Three marks, a third of a cycle apart.
            for (int i = 0; i < 3; i++) {
                // rp repeats 1.5 times over p.
                float rp = (p * 1.5f + i / 3f) % 1f;
                // Each mark drifts right by rp and up by 2*rp, scaled 0.3, 0.4 and 0.5. A Z is
                // built from a top bar and a bottom bar, plus a diagonal in an inner push rotated
                // 0.8; the two closing pops end the diagonal first and then the mark.
                g.push().tr(0.5f + rp, 2.0f + rp * 2f, 0).sc(0.3f + i * 0.1f)
                        .box(-0.4f, 0.3f, -0.02f, 0.4f, 0.4f, 0.02f).box(-0.4f, -0.4f, -0.02f, 0.4f, -0.3f, 0.02f)
                        .push().rz(0.8f).box(-0.55f, -0.05f, -0.02f, 0.55f, 0.05f, 0.02f).pop().pop();
            }
        });
    }

    private static void dreamPull(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a line reaches up into a bubble and a star falls out of it
        r.emitCol(out, pose, s, 0xE8E0FF, a * FxKit.bump(p, 0f, 0.9f) * 0.8f, 1.2f, g ->
                g.push().tr(1f, 2.8f, 0.6f).draw(g2 -> bubble(g2, 0.9f)).pop());
        // pullArm drives both the line's alpha and its reach.
        float pullArm = FxKit.bump(p, 0.2f, 0.6f);
        // The line ends at x 1, z 0.6 under the bubble and rises to 1.4 + pullArm*1.4, which is
        // 2.8, the bubble's height, when pullArm is 1.
        r.emitCol(out, pose, s, 0xF0D8C0, a * pullArm, 0.8f, g ->                 // the reaching line
                g.line(0.3f, 1.4f, 0.4f, 1f, 1.4f + pullArm * 1.4f, 0.6f, 0.08f));
        // The star's alpha uses FxKit.out(p, 0.55, 0.2) while its height uses FxKit.out(p, 0.55,
        // 0.4), so visibility and falling follow separate curves. It drops 1.2 from 2.6, shaped by
        // FxKit.star at scale 0.3.
        r.emitCol(out, pose, s, 0xF2D040, a * FxKit.out(p, 0.55f, 0.2f) * (1f - p), 1.5f, g -> // falling star
                g.push().tr(1f, 2.6f - FxKit.out(p, 0.55f, 0.4f) * 1.2f, 0.6f).sc(0.3f).draw(g2 -> FxKit.star(g2, 1f, 0.2f)).pop());
    }

    private static void dreamBeasts(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a dream bubble opens, releasing four beasts
        MoveFxRenderer.face(pose, s);
        // The bubble hangs 6 up.
        r.emitCol(out, pose, s, 0x8A6AC8, a * FxKit.bump(p, 0f, 0.6f) * 0.6f, 1.2f, g ->
                g.push().tr(0, 6f, 0).draw(g2 -> bubble(g2, 2.4f)).pop());
        // Each beast adds two emitCol calls, eight in total.
        for (int i = 0; i < 4; i++) {
            // fi is an effectively final copy of i, which Java requires for use inside the
            // lambdas.
            final int fi = i;
            // Beasts start 0.08 apart, from 0.15 to 0.39.
            float rel = FxKit.out(p, 0.15f + i * 0.08f, 0.4f);
            // ry(fi*HALF_PI + 0.5) sends each beast a different quarter turn; it drops from 6 to 0
            // and moves out rel*4*sz.
            r.emitCol(out, pose, s, 0x2A1A3A, a * rel * fade(p), 0.3f, g ->   // the beast leaps out
                    g.push().ry(fi * Mth.HALF_PI + 0.5f).tr(0, 6f - rel * 6f, rel * 4f * sz).sc(1.3f)
                            .draw(g2 -> FxKit.beast(g2, Mth.sin(s.age * 0.6f + fi), 0.4f)).pop());
            // The eyes repeat the beast's transform with 1.3 more height and 1.1 more depth; keep
            // them in step with the beast's lines or the eyes drift off.
            r.emitCol(out, pose, s, 0xFFE040, a * rel * fade(p), 1.6f, g ->   // glowing eyes
                    g.push().ry(fi * Mth.HALF_PI + 0.5f).tr(0, 6f - rel * 6f + 1.3f, rel * 4f * sz + 1.1f).sphere(-0.15f, 0, 0, 0.07f, 3).sphere(0.15f, 0, 0, 0.07f, 3).pop());
        }
    }

    private static void dreamEndless(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a dream dome expands, streaks fall and silhouettes circle
        float stretch = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        // The dome grows to stretch*18*sz around height 2, at 0.35 of the faded alpha.
        r.emitCol(out, pose, s, 0x5A3A8A, a * fade(p) * 0.35f, 1.0f, g -> g.sphere(0, 2f, 0, stretch * 18f * sz, 12));  // the dream dome
        r.emitCol(out, pose, s, 0xC8B8F8, a * fade(p), 1.4f, g -> {             // falling streaks
            // The salt (int)(s.age / 4) changes each time age passes a multiple of 4; ages 8.0 to
            // 11.9 all give 2, so the streak layout switches in steps.
            Random d = FxKit.rnd(s, (int) (s.age / 4));
            for (int i = 0; i < 6; i++) {
                // Streak radius is up to 14*stretch, not scaled by sz.
                float ang = d.nextFloat() * Mth.TWO_PI, rad = d.nextFloat() * 14f * stretch;
                // Each streak falls from height 10 to 0, shifted +1 in x and -1 in z, so all
                // streaks slant the same way.
                g.line(Mth.cos(ang) * rad, 10f, Mth.sin(ang) * rad,
                        Mth.cos(ang) * rad + 1f, 0f, Mth.sin(ang) * rad - 1f, 0.08f);
            }
        });
        r.emitCol(out, pose, s, 0x1A0A2A, a * fade(p), 0.3f, g -> {             // circling silhouettes
            // Eight figures, 0.785 radians apart.
            for (int i = 0; i < 8; i++) {
                // The ring turns 0.05 radians per age unit.
                float ang = i * 0.785f + s.age * 0.05f;
                // Figures sit at radius 10*stretch, turned by -ang, with a silhouette argument of
                // sin(age*0.3 + ang) that differs per figure.
                g.push().tr(Mth.cos(ang) * 10f * stretch, 0, Mth.sin(ang) * 10f * stretch).ry(-ang)
                        .draw(g2 -> MoveFxRenderer.silhouette(g2, Mth.sin(s.age * 0.3f + ang))).pop();
            }
        });
    }

    // ===================== HOLD =====================

    /** A stylised lion head toward +Z: skull, mane ring, jaw (drops as it opens). */
    private static void lionHead(FxGeo g, float jaw) {
        // The skull's radius 0.45 matches the distance the mane cones are pushed out.
        g.sphere(0, 0, 0, 0.45f, 6);                                        // skull
        // Twelve cones at 0.52 radian steps, 6.24 in total, close to one full turn.
        for (int i = 0; i < 12; i++) {                                      // mane
            // rz first, then the push to 0.45, sets each cone out from the centre at its own
            // angle.
            g.push().rz(i * 0.52f).tr(0, 0.45f, -0.05f).cone(0.12f, 0.35f, 3).pop();
        }
        // The jaw drops by jaw*0.25 below -0.15.
        g.push().tr(0, -0.15f - jaw * 0.25f, 0.35f).box(-0.25f, -0.06f, -0.15f, 0.25f, 0.06f, 0.2f).pop(); // jaw
    }

    private static void holdBite(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a giant lion head lunges and bites
        float lunge = FxKit.ease(FxKit.out(p, 0.0f, 0.3f)) * (1f - FxKit.out(p, 0.55f, 0.45f));
        // The head sits at z 0.6 + lunge*3, scaled 1.6, and its jaw follows FxKit.bump(p, 0.1,
        // 0.4), which is separate from lunge.
        r.emitCol(out, pose, s, 0xC8A040, a * fade(p), 0.6f, g ->
                g.push().tr(0, -0.5f, 0.6f + lunge * 3f).sc(1.6f)
                        .draw(g2 -> lionHead(g2, FxKit.bump(p, 0.1f, 0.4f))).pop());
        // The bite ring lies in the XY plane 4 ahead.
        r.emitCol(out, pose, s, 0xE8D8B0, a * FxKit.bump(p, 0.3f, 0.3f), 1.3f, g -> g.push().tr(0, -0.5f, 4f).ringXY(0.2f, 1.2f, 14).pop());
    }

    private static void holdRoar(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a lion head roars expanding rings
        r.emitCol(out, pose, s, 0xC8A040, a * FxKit.bump(p, 0f, 0.6f), 0.6f, g ->
                g.push().tr(0, 1f, 0.4f).sc(1.3f).draw(g2 -> lionHead(g2, 1f)).pop());
        // The rings fade with 1 - p.
        r.emitCol(out, pose, s, 0xE8D8B0, a * (1f - p), 1.2f, g -> {
            // Four rings.
            for (int i = 0; i < 4; i++) {
                // Start points are 0, 0.12, 0.24 and 0.36.
                float rp = FxKit.out(p, i * 0.12f, 0.5f);
                // Each ring is drawn only while rp is strictly between 0 and 1; it reaches up to
                // 12*sz with a 0.4 band.
                if (rp > 0f && rp < 1f) g.ring(1f, rp * 12f * sz, rp * 12f * sz + 0.4f, 30);
            }
        });
    }

    private static void holdCut(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a claw slash arcs horizontally with claw marks along it
        float sw = FxKit.ease(FxKit.out(p, 0.0f, 0.35f));
        // Same sweep as the other slash arcs: ry(1 - sw*2) from +1 to -1 radian.
        r.emitCol(out, pose, s, 0xE8E8F0, a * FxKit.bump(p, 0f, 0.6f), 1.3f, g ->
                g.push().tr(0, 0, 1f).ry(1.0f - sw * 2.0f).crescent(3f * sz, 0.2f, -0.4f, 0.4f, 12).pop());
        r.emitCol(out, pose, s, 0xC8A040, a * FxKit.bump(p, 0.1f, 0.6f), 0.8f, g -> {
            // Nine marks.
            for (int i = 0; i < 9; i++) {            // claw marks along the arc
                // Marks span -0.4 to 0.4 in steps of 0.1 and are offset by 1 - sw*2, the same term
                // the arc's ry uses; e.g. at sw = 0.5 the offset is 0.
                float ang = -0.4f + i * 0.1f + (1f - sw * 2f) * 1f;
                // Marks sit at radius 3.2*sz around z 1, just beyond the arc's 3*sz, each turned
                // by its own angle.
                g.push().tr(Mth.sin(ang) * 3.2f * sz, 0, 1f + Mth.cos(ang) * 3.2f * sz).ry(ang).coneZ(0.08f, 0.5f, 3).pop();
            }
        });
    }

    private static void holdFeast(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // lion heads bite in one after another
        MoveFxRenderer.face(pose, s);
        // Four heads.
        for (int i = 0; i < 4; i++) {
            // Bump windows start 0.2 apart, at 0, 0.2, 0.4 and 0.6.
            float bp = FxKit.bump(p, i * 0.2f, 0.25f);
            // When bp is zero or negative the head is skipped, so no emitCol call is made for it.
            if (bp <= 0) continue;
            // fi is captured for the lambda below.
            final int fi = i;
            // ry(fi*1.6) picks a direction, the head moves in from 1.4 to 0.4 as bp goes from 0 to
            // 1, and ry(PI) turns it to face the centre; the jaw opens with bp.
            r.emitCol(out, pose, s, 0xC8A040, a * bp, 0.6f, g ->
                    g.push().ry(fi * 1.6f).tr(0, 1f, 1.4f - bp).ry(Mth.PI).sc(1.2f).draw(g2 -> lionHead(g2, bp)).pop());
        }
        // The sparks rise from 1 to 3 as p goes from 0 to 1.
        r.emitCol(out, pose, s, 0xE83A3A, a * (1f - p), 1.3f, g -> { // rising sparks
            // Six sparks at fixed spots, sin(i*2) and cos(i*2) times 0.6.
            for (int i = 0; i < 6; i++) g.sphere(Mth.sin(i * 2f) * 0.6f, 1f + p * 2f, Mth.cos(i * 2f) * 0.6f, 0.1f, 4);
        });
    }

    // ===================== SPEED =====================

    private static void speedKick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // both legs kick forward
        float kick = FxKit.ease(FxKit.out(p, 0.0f, 0.25f)) * (1f - FxKit.out(p, 0.5f, 0.5f));
        // Both legs share the fade.
        r.emitCol(out, pose, s, 0x8A6A4A, a * fade(p), 0.5f, g -> {
            // side is -1 or 1, placing legs 0.3 either side. rx(-HALF_PI*kick) swings each leg up
            // to a quarter turn about X. The hoof box sits at 1.45, just past the 1.4 column, in
            // an inner push closed before the leg's pop.
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(side * 0.3f, -0.6f, 0.4f).rx(-Mth.HALF_PI * kick)
                        .column(0, 1.4f, 0.12f, 0.1f, 5).push().tr(0, 1.45f, 0).cbox(0, 0, 0, 0.16f, 0.1f, 0.2f).pop().pop(); // hoof
        });
        // The impact ring sits 2.4 ahead, starting at bump 0.2.
        r.emitCol(out, pose, s, 0xE8D8B0, a * FxKit.bump(p, 0.2f, 0.3f), 1.3f, g -> g.push().tr(0, -0.4f, 2.4f).ringXY(0.2f, 1.1f, 14).pop());
    }

    private static void speedGallop(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // hoofprints trail forward with dust behind
        float run = FxKit.ease(FxKit.out(p, 0.0f, 0.5f));
        // The prints share the fade.
        r.emitCol(out, pose, s, 0x5A4A3A, a * fade(p), 0.4f, g -> {
            // Ten prints alternate x -0.3 and 0.3 and spread forward i*1.8*run*sz; at run = 1, sz
            // = 1 the last is at 16.2. The Y scale of 0.2 flattens each ring.
            for (int i = 0; i < 10; i++)
                g.push().tr(i % 2 == 0 ? -0.3f : 0.3f, -1.45f, i * 1.8f * run * sz)
                        .sc(1f, 0.2f, 1f).ringXY(0.12f, 0.22f, 8).pop();
        });
        // The dust fades with 1 - p.
        r.emitCol(out, pose, s, 0xC8A880, a * (1f - p) * 0.6f, 0.5f, g -> { // dust cloud behind
            // The lead puff is at run*18*sz, just past the last print, and the others trail 1.4
            // apart while growing from 0.4 to 0.75.
            for (int i = 0; i < 8; i++) g.sphere(Mth.sin(i * 3) * 0.8f, -1.2f, run * 18f * sz - i * 1.4f, 0.4f + i * 0.05f, 4);
        });
    }

    private static void speedMount(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a saddle appears on the back while dust circles outward
        r.emitCol(out, pose, s, 0x8A5A2A, a * FxKit.bump(p, 0f, 0.9f), 0.6f, g ->
                g.push().tr(0, 1.1f, -0.2f).sc(1f, 0.4f, 1.2f).hemi(0.5f, 5).pop());
        // The rim is 0.05 above the saddle's base and shares its bump.
        r.emitCol(out, pose, s, 0xE8C040, a * FxKit.bump(p, 0f, 0.9f), 1.3f, g ->
                g.push().tr(0, 1.15f, -0.2f).ring(0f, 0.5f, 0.56f, 12).pop());   // saddle rim
        // The loop runs inside g.draw and builds on g2, not g.
        r.emitCol(out, pose, s, 0xC8A880, a * (1f - p) * 0.5f, 0.5f, g -> g.draw(g2 -> {
            // Ten puffs.
            for (int i = 0; i < 10; i++) {
                // Angles 0.63 apart turn 0.2 radians per age unit.
                float ang = i * 0.63f + s.age * 0.2f;
                // The radius 1.5 + p*6 grows from 1.5 to 7.5 and is not scaled by sz.
                g2.sphere(Mth.cos(ang) * (1.5f + p * 6f), 0.3f, Mth.sin(ang) * (1.5f + p * 6f), 0.3f, 4);
            }
        })); // circling dust
    }

    private static void speedStampede(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // the legs rear up, then a shockwave ring and cracks spread
        float rear = FxKit.bump(p, 0f, 0.35f);
        // thunder starts at 0.3, overlapping the end of rear.
        float thunder = FxKit.out(p, 0.3f, 0.6f);
        // The legs share the fade.
        r.emitCol(out, pose, s, 0x8A6A4A, a * fade(p), 0.5f, g -> {
            // Two legs, 0.3 either side, raised by rear*2.
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(side * 0.3f, rear * 2f, 0.5f).column(0, 1.2f, 0.12f, 0.1f, 5).pop();
        });
        // The (thunder > 0 ? 1 : 0) factor hides the ring and cracks until thunder is positive.
        r.emitCol(out, pose, s, 0x6A5A3A, a * (1f - thunder) * (thunder > 0 ? 1 : 0), 0.4f, g -> {
            // The ring reaches thunder*12*sz.
            g.ring(0.1f, thunder * 12f * sz, thunder * 12f * sz + 0.6f, 32);
            // Eight cracks.
            for (int i = 0; i < 8; i++) {
                // 0.785 radian steps cover the full circle.
                float ang = i * 0.785f;
                // Crack length thunder*8 does not include sz; with sz = 2 the ring reaches 24
                // while the cracks reach 8.
                g.line(0, 0.05f, 0, Mth.cos(ang) * thunder * 8f, 0.05f, Mth.sin(ang) * thunder * 8f, 0.2f);
            }
        });
    }

    // ===================== COLORS =====================

    private static void paint(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz, int col, int shape) {
        // a coloured splash spreads on the ground with a white emblem chosen by shape
        MoveFxRenderer.face(pose, s);
        // bl drives the splash radius and the blob ring.
        float bl = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // col comes from draw's case, so the splash takes the case's colour.
        r.emitCol(out, pose, s, col, a * fade(p), 1.1f, g -> {
            // shape 0 gives radius 4*sz and any other shape 6*sz.
            g.disc(0.05f, bl * (shape == 0 ? 4f : 6f) * sz, 20);  // the splash
            // Ten blobs.
            for (int i = 0; i < 10; i++) {
                // Adding shape to the angle turns each colour's blob pattern by shape radians.
                float ang = i * 0.63f + shape;
                // Blobs sit at 4.4 or 6.4 times bl*sz, 0.4 beyond the splash edge for the matching
                // shape.
                g.sphere(Mth.cos(ang) * bl * (shape == 0 ? 4.4f : 6.4f) * sz, 0.1f, Mth.sin(ang) * bl * (shape == 0 ? 4.4f : 6.4f) * sz, 0.4f, 4);
            }
        });
        // The emblem's bump starts at 0.2.
        r.emitCol(out, pose, s, 0xFFFFFF, a * FxKit.bump(p, 0.2f, 0.7f), 1.3f, g -> {
            // Shapes 0 and 1 have their own branches; any other value, including 2, falls to
            // default.
            switch (shape) {
                // The cone rises from 0.3 to 1.3 as p grows.
                case 0 -> g.push().tr(0, 0.3f + p, 0).cone(0.4f, 1.2f, 5).pop(); // rising cone
                // Three flat petals, 2.1 radians apart and 0.6 out.
                case 1 -> { for (int i = 0; i < 3; i++) g.push().tr(0, 0.2f, 0).ry(i * 2.1f).tr(0.6f, 0, 0).sc(1f, 0.1f, 0.5f).sphere(0, 0, 0, 0.5f, 4).pop(); } // flat petals
                // Four drops at x -0.6, -0.2, 0.2 and 0.6 fall from 2.5 down to 0.1 twice over p,
                // a quarter cycle apart, each stretched 1.6 tall.
                default -> { for (int i = 0; i < 4; i++) g.push().tr(-0.6f + i * 0.4f, 2.5f - ((p * 2f + i * 0.25f) % 1f) * 2.4f, 0).sc(1f, 1.6f, 1f).draw(g2 -> RigKit.droplet(g2, 0.12f)).pop(); } // falling drops
            }
        });
    }

    private static void rainbow(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // six coloured rings expand with a rotating white arc
        MoveFxRenderer.face(pose, s);
        // One colour per ring; the loop length follows this array.
        int[] cols = {0xE83A3A, 0xE8A03A, 0xF2D040, 0x5AC83A, 0x3A6AE8, 0x8A3AE8};
        // arc scales every ring's radius.
        float arc = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        // Each colour is a separate emitCol call.
        for (int i = 0; i < cols.length; i++) {
            // fi is captured for the lambda.
            final int fi = i;
            // Heights step 0.05 + 0.01*fi so the rings stack. Radii are arc*(10 - 1.2*fi)*sz: 10,
            // 8.8, 7.6, 6.4, 5.2 and 4.0 at arc = 1, sz = 1, each band 1.1 wide, leaving a 0.1
            // gap. When arc*sz is below about 0.917 the 1.2*arc*sz spacing is smaller than 1.1 and
            // neighbouring rings overlap.
            r.emitCol(out, pose, s, cols[i], a * fade(p), 1.2f, g -> g.ring(0.05f + fi * 0.01f, arc * (10f - fi * 1.2f) * sz, arc * (10f - fi * 1.2f) * sz + 1.1f, 40));
        }
        // The arc has radius 8*sz and turns 0.05 radians per age unit, at half of its bump.
        r.emitCol(out, pose, s, 0xFFFFFF, a * FxKit.bump(p, 0.2f, 0.7f) * 0.5f, 1.2f, g ->
                g.push().ry(s.age * 0.05f).crescent(8f * sz, 0.4f, 0.2f, 2.9415927f, 20).pop());
    }

    // ===================== KIKU =====================

    private static void kikuIai(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a pale draw-cut arc in an instant
        float draw = FxKit.ease(FxKit.out(p, 0.0f, 0.2f));
        // ry(1.2 - draw*2.4) sweeps from +1.2 to -1.2 radians, wider than the other slash arcs.
        r.emitCol(out, pose, s, 0xF8D8E8, a * FxKit.bump(p, 0f, 0.6f), 1.4f, g ->
                g.push().tr(0, 0, 1f).ry(1.2f - draw * 2.4f).crescent(2.8f * sz, 0.18f, -0.5f, 0.5f, 14).pop());
        // The flakes fade with 1 - p.
        r.emitCol(out, pose, s, 0xFFFFFF, a * (1f - p), 1.3f, g -> {
            // Salt 2; each flake uses three draws, in x, y, z order.
            Random d = FxKit.rnd(s, 2);
            // Flakes spread 5 wide and 1 to 4 ahead and sink by p, each rolled by i radians and
            // flattened to 0.2.
            for (int i = 0; i < 10; i++)    // flakes scatter after the cut
                g.push().tr((d.nextFloat() - 0.5f) * 5f, d.nextFloat() * 2f - p, 1f + d.nextFloat() * 3f)
                        .rz(i).sc(1f, 0.2f, 1f).draw(g2 -> RigKit.snowflake(g2, 0.16000001f)).pop();
        });
    }

    private static void kikuCalm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // snowflakes fall all around
        r.emitCol(out, pose, s, 0xFFFFFF, a * FxKit.bump(p, 0f, 0.95f), 1.3f, g -> {
            // Salt 4.
            Random d = FxKit.rnd(s, 4);
            // Twenty-four flakes.
            for (int i = 0; i < 24; i++) {
                // Radius 0.8 to 2.6 around the user.
                float ang = d.nextFloat() * Mth.TWO_PI, rad = 0.8f + d.nextFloat() * 1.8f;
                // Each flake falls from 3 to 0 once over p, with a random phase, then wraps to the
                // top. This is the third draw per flake, after ang and rad.
                float sy = 3f - ((p + d.nextFloat()) % 1f) * 3f;
                // Flakes are flattened to 0.4.
                g.push().tr(Mth.cos(ang) * rad, sy, Mth.sin(ang) * rad)
                        .sc(1f, 0.4f, 1f).draw(g2 -> RigKit.snowflake(g2, 0.096f)).pop();
            }
        });
        // The ring shares the flakes' bump at 0.4 strength.
        r.emitCol(out, pose, s, 0xF8D8E8, a * FxKit.bump(p, 0f, 0.95f) * 0.4f, 1.1f, g ->   // soft ring
                g.ring(0.05f, 1.2f, 1.5f, 24));
    }

    private static void kikuResolve(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // spikes rise in a slowly turning ring around the user
        r.emitCol(out, pose, s, 0xF878A8, a * FxKit.bump(p, 0f, 0.9f) * 0.6f, 1.4f, g -> {
            // Eight spikes.
            for (int i = 0; i < 8; i++) {
                // 0.785 radian steps spaced round the circle, turning 0.1 radians per age unit.
                float ang = i * 0.785f + s.age * 0.1f;
                // Spikes stand at radius 0.7; their heights swing between 1.9 and 2.9 with
                // per-spike phase i.
                g.push().tr(Mth.cos(ang) * 0.7f, 0, Mth.sin(ang) * 0.7f)
                        .cone(0.18f, 2.4f + Mth.sin(s.age * 0.3f + i) * 0.5f, 4).pop();
            }
        });
    }

    private static void kikuBlizz(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // spinning blade arcs and a snow storm circle the field
        r.emitCol(out, pose, s, 0xF8F8FF, a * fade(p), 1.3f, g -> {
            // Eight arcs.
            for (int i = 0; i < 8; i++) {
                // Each arc is spaced 0.785 radians and spins 0.3 radians per age unit.
                float spd = s.age * 0.3f + i * 0.785f;
                // Heights 0.4, 0.9, 1.4 and radii 4, 8, 12 times sz follow i % 3; the angle span
                // runs from 0 to 1.2.
                g.push().ry(spd).tr(0, 0.4f + (i % 3) * 0.5f, 0)
                        .crescent((4 + (i % 3) * 4) * sz, 0.12f, 0f, 1.2f, 12).pop();
            }
        });
        r.emitCol(out, pose, s, 0xA8D8F8, a * fade(p), 1.2f, g -> {
            // Salt 9.
            Random d = FxKit.rnd(s, 9);
            // Forty flakes.
            for (int i = 0; i < 40; i++) {
                // The storm turns 0.2 radians per age unit over a radius of up to 14*sz.
                float ang = d.nextFloat() * Mth.TWO_PI + s.age * 0.2f, rad = d.nextFloat() * 14f * sz;
                // Heights are random from 0 to 4; the three draws per flake happen in angle,
                // radius, height order.
                g.push().tr(Mth.cos(ang) * rad, d.nextFloat() * 4f, Mth.sin(ang) * rad)
                        .draw(g2 -> RigKit.snowflake(g2, 0.096f)).pop();
            }
        });
    }

    // ===================== CABA =====================

    private static void cabaRush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a spinning wheel rolls forward leaving a thin line and a ground track
        float spin = FxKit.ease(FxKit.out(p, 0.0f, 0.5f));
        // The wheel rolls forward spin*12*sz at height -1, spins about X with age and is turned a
        // quarter turn about Y.
        r.emitCol(out, pose, s, 0x3A3A3A, a * fade(p), 0.6f, g ->
                g.push().tr(0, -1f, spin * 12f * sz).rx(s.age * 0.8f).ry(Mth.HALF_PI)
                        .ringXY(0.45f, 0.55f, 14).pop()); // the wheel
        // The trail ends at the wheel's z, spin*12*sz.
        r.emitCol(out, pose, s, 0xE8E8F0, a * fade(p), 1.3f, g -> g.box(-0.02f, 0f, 0.5f, 0.02f, 0.04f, spin * 12f * sz)); // trail
        // The ground track shares that end and fades with 1 - p.
        r.emitCol(out, pose, s, 0x8A6A3A, a * (1f - p) * 0.5f, 0.5f, g -> g.box(-0.05f, -1.48f, 0.5f, 0.05f, -1.45f, spin * 12f * sz));
    }

    private static void cabaFire(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a jet of fire bursts forward
        float lance = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // All puffs share the fade.
        r.emitCol(out, pose, s, 0xFF7A1A, a * fade(p), 1.5f, g -> {
            // Eight puffs reach up to 0.3 + 4.9*lance. The sideways wobble is scaled by i/8, so
            // puffs near the source stay centred, and the radius grows from 0.2 to 0.76.
            for (int i = 0; i < 8; i++)   // flame puffs
                g.push().tr(Mth.sin(i * 2 + s.age) * 0.3f * i / 8f, 0.6f + Mth.cos(i * 3) * 0.2f, 0.3f + i * 0.7f * lance)
                        .sphere(0, 0, 0, 0.2f + i * 0.08f, 5).pop();
        });
        // The core cone's length is lance*3, shorter than the puff stream.
        r.emitCol(out, pose, s, 0xFFE070, a * fade(p), 1.6f, g -> // bright core
                g.push().tr(0, 0.6f, 0.3f).coneZ(0.15f, lance * 3f, 6).pop());
    }

    private static void cabaDust(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // dust clouds swirl outward over the ground
        r.emitCol(out, pose, s, 0xB8A070, a * FxKit.bump(p, 0f, 0.9f) * 0.6f, 0.5f, g -> {
            // Salt 3, the same as susuCloud.
            Random d = FxKit.rnd(s, 3);
            // Sixteen puffs.
            for (int i = 0; i < 16; i++) {
                // The ring turns 2 radians over p, and the spread grows from radius 1 to up to 1 +
                // 7p.
                float ang = d.nextFloat() * Mth.TWO_PI + p * 2f, rad = 1f + d.nextFloat() * 7f * p;
                // Heights 0.5 to 1.5 and sizes 0.6 to 1.2 come from the next two draws.
                g.sphere(Mth.cos(ang) * rad, 0.5f + d.nextFloat(), Mth.sin(ang) * rad,
                        0.6f + d.nextFloat() * 0.6f, 5);
            }
        });
    }

    private static void cabaAssault(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // figures circle and leap while slash lines flash around
        MoveFxRenderer.face(pose, s);
        // Figures are drawn at 0.6 of the faded alpha.
        r.emitCol(out, pose, s, 0x8A6A3A, a * fade(p) * 0.6f, 0.6f, g -> {
            // Five figures.
            for (int c = 0; c < 5; c++) {          // circling figures
                // Offsets of 1.26 give 6.3 radians, about one turn; p*12 runs nearly two laps over
                // the effect.
                float orb = p * 12f + c * 1.26f;
                // |sin(orb*2)|*1.5 gives two hops per lap on a 1.6 radius; figures spin with
                // rz(orb) at 0.6 scale.
                g.push().tr(Mth.cos(orb) * 1.6f, 0.4f + Mth.abs(Mth.sin(orb * 2)) * 1.5f, Mth.sin(orb) * 1.6f)
                        .rz(orb).sc(0.6f).draw(g2 -> MoveFxRenderer.silhouette(g2, 1f)).pop();
            }
        });
        r.emitCol(out, pose, s, 0xE8E8F0, a * fade(p), 1.3f, g -> {
            // Five slashes.
            for (int i = 0; i < 5; i++) {     // slash lines
                // Bumps start at 0, 0.17, 0.34, 0.51 and 0.68; a slash is skipped when its bump is
                // zero or negative, and the bump value is not used for alpha.
                if (FxKit.bump(p, i * 0.17f, 0.15f) <= 0) continue;
                // Slashes are 2.8 long bars at height 1, 1.26 radians apart and tilted 0.5 about
                // Z.
                g.push().tr(0, 1f, 0).ry(i * 1.26f).rz(0.5f).box(-1.4f, -0.02f, -0.02f, 1.4f, 0.02f, 0.02f).pop();
            }
        });
    }

    // ===================== WYPER =====================

    private static void wyperBazooka(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a shoulder cannon fires a widening blast
        r.emitCol(out, pose, s, 0x6A5A3A, a * fade(p), 0.5f, g ->
                g.push().tr(0.4f, 0.3f, -0.5f).tube(0, 1.6f, 0.22f, 0.25f, 8).pop()); // barrel
        // shot starts at 0.05, just after the effect begins.
        float shot = FxKit.ease(FxKit.out(p, 0.05f, 0.3f));
        // The blast starts at z 1.1, the barrel's end (-0.5 + 1.6), and widens from 0.4 to 1.4
        // over shot*24*sz; its alpha drops from the out window at 0.5.
        r.emitCol(out, pose, s, 0xFF7A1A, a * (1f - FxKit.out(p, 0.5f, 0.5f)), 1.6f, g ->
                g.push().tr(0.4f, 0.3f, 1.1f).tube(0, shot * 24f * sz, 0.4f, 1.4f, 10).pop());  // blast
        // The flash sits at the barrel's mouth, z 1.1, with its own bump from 0.
        r.emitCol(out, pose, s, 0xFFE070, a * FxKit.bump(p, 0f, 0.3f), 1.7f, g ->  // muzzle flash
                g.push().tr(0.4f, 0.3f, 1.1f).sphere(0, 0, 0, 0.6f, 6).pop());
    }

    private static void wyperBlade(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a fiery blade arc with a bright edge sweeps through
        float sw = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // Same sweep as bakoCut: ry(1 - sw*2) from +1 to -1 radian, 0.8 forward.
        r.emitCol(out, pose, s, 0xFF7A1A, a * FxKit.bump(p, 0f, 0.6f), 1.5f, g ->
                g.push().tr(0, 0, 0.8f).ry(1.0f - sw * 2.0f).crescent(2.6f * sz, 0.35f, -0.5f, 0.5f, 12).pop());
        // The edge uses the same ry and position as the blade, so the two stay aligned; it is
        // thinner (0.08), a little smaller (2.5*sz) and has a shorter bump.
        r.emitCol(out, pose, s, 0xFFE070, a * FxKit.bump(p, 0f, 0.5f), 1.6f, g ->
                g.push().tr(0, 0, 0.8f).ry(1.0f - sw * 2.0f).crescent(2.5f * sz, 0.08f, -0.5f, 0.5f, 12).pop());
    }

    private static void wyperResolve(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // counter-rotating rings and a crown of spikes surround the user
        r.emitCol(out, pose, s, 0xC8A040, a * FxKit.bump(p, 0f, 0.9f), 1.3f, g -> {
            // Rings at heights 0.6, 1.1 and 1.6 turn in alternating directions by i % 2.
            for (int i = 0; i < 3; i++)
                g.push().tr(0, 0.6f + i * 0.5f, 0).ry(s.age * 0.1f * (i % 2 == 0 ? 1 : -1)).ring(0f, 0.6f, 0.7f, 16).pop();
            // Six spikes 1.05 radians apart, 0.65 out and 1.8 up, tilted -0.4 about Z.
            for (int i = 0; i < 6; i++)   // crown spikes
                g.push().ry(i * 1.05f).tr(0.65f, 1.8f, 0).rz(-0.4f).cone(0.06f, 0.6f, 3).pop();
        });
    }

    private static void wyperReject(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a ring behind the user sends shockwaves forward
        MoveFxRenderer.face(pose, s);
        // The back ring sits 1 behind at height 1 and only shows during its early bump.
        r.emitCol(out, pose, s, 0xC8C8D0, a * FxKit.bump(p, 0f, 0.3f), 1.2f, g ->
                g.push().tr(0, 1f, -1f).ringXY(0.3f, 0.5f, 14).pop());
        // The waves fade with 1 - p.
        r.emitCol(out, pose, s, 0xFFFFFF, a * (1f - p), 1.5f, g -> {              // shockwaves
            // Six waves.
            for (int i = 0; i < 6; i++) {
                // Start points step 0.05, from 0.1 to 0.35.
                float rp = FxKit.out(p, 0.1f + i * 0.05f, 0.4f);
                // Each wave is drawn only while rp is strictly between 0 and 1.
                if (rp <= 0f || rp >= 1f) continue;
                // Each wave travels from z -1 to 2 as rp goes from 0 to 1, and later waves are
                // wider: at rp = 1 wave 5 has radius 6.
                g.push().tr(0, 1f, -1f + rp * 3f).ringXY(rp * (1 + i), rp * (1 + i) + 0.15f, 24).pop();
            }
        });
        // The glow sits 0.4 behind the ring, at half its bump.
        r.emitCol(out, pose, s, 0xC83A3A, a * FxKit.bump(p, 0.3f, 0.4f) * 0.5f, 1.2f, g ->
                g.push().tr(0, 1f, -1.4f).sphere(0, 0, 0, 0.5f, 5).pop());        // glow
    }

    // ===================== PAULIE =====================

    /** A two-strand rope along +Z. */
    private static void rope(FxGeo g, float len, float time) {
        // Two strands are offset by PI so they sit opposite each other. The third argument is
        // len*1.5, and the segment count is (int)(len*4) + 4, e.g. 60 for len 14 and 4 for len
        // 0.1.
        for (int s = 0; s < 2; s++) FxKit.wiggle(g, len, 0.05f, len * 1.5f, time + s * Mth.PI, 0.04f, 0.04f, (int) (len * 4f) + 4);
    }

    private static void paulieLash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a rope lashes forward and pulls back
        float lash = FxKit.ease(FxKit.out(p, 0.0f, 0.35f)) * (1f - FxKit.out(p, 0.55f, 0.45f));
        // Math.max keeps the rope at least 0.1 long, so rope gets a positive length and at least 4
        // segments even when lash is 0. The rope sways plus or minus 0.2 radians with sin(p*6),
        // and alpha is plain a.
        r.emitCol(out, pose, s, 0xC8A060, a, 0.5f, g ->
                g.push().ry(Mth.sin(p * 6f) * 0.2f).draw(g2 -> rope(g2, Math.max(0.1f, lash * 14f * sz), s.age * 0.5f)).pop());
    }

    private static void paulieBind(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // rope loops tighten around the target
        MoveFxRenderer.face(pose, s);
        // tight starts at 1 and drops to 0.5 if the eased term reaches 1, which halves the loop
        // radii (0.8 to 0.4).
        float tight = 1f - FxKit.ease(FxKit.out(p, 0f, 0.3f)) * 0.5f;
        // Loops and knot share the fade.
        r.emitCol(out, pose, s, 0xC8A060, a * fade(p), 0.5f, g -> {
            // Four loops at heights 0.4 to 1.75, tilted 0.15 in alternating directions.
            for (int i = 0; i < 4; i++)
                g.push().tr(0, 0.4f + i * 0.45f, 0).rx(0.15f * (i % 2 == 0 ? 1 : -1))
                        .ring(0f, 0.8f * tight, 0.9f * tight, 16).pop();
            // The knot follows tight, sitting on the loops' inner radius.
            g.push().tr(0.8f * tight, 1.2f, 0).box(-0.06f, -0.2f, -0.06f, 0.06f, 0.2f, 0.06f).pop(); // knot
        });
    }

    private static void paulieSwing(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a rope swings down in an arc
        float swing = -0.8f + p * 0.8f;
        // The outer transform pivots at height 1.4; inside, rx(-HALF_PI) turns the rope's +Z axis
        // before rope draws an 8 long rope.
        r.emitCol(out, pose, s, 0xC8A060, a * (1f - p), 0.5f, g ->
                g.push().tr(0, 1.4f, 0).rx(swing).tr(0, 0, 0).draw(g2 ->
                        g2.push().rx(-Mth.HALF_PI).draw(g3 -> rope(g3, 8f, s.age * 0.3f)).pop()).pop());
        // The trail arc is fixed at -0.4 tilt, with a radius of 4 and not scaled by sz.
        r.emitCol(out, pose, s, 0xFFFFFF, a * (1f - p) * 0.4f, 1.0f, g ->
                g.push().tr(0, 1.4f, 0).rx(-0.4f).crescent(4f, 0.08f, 0.6f, 2.4f, 12).pop());
    }

    private static void paulieTie(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // ropes snake out in a fan and a ring closes around the area
        float lay = FxKit.ease(FxKit.out(p, 0.0f, 0.4f));
        // All ten ropes share the fade.
        r.emitCol(out, pose, s, 0xC8A060, a * fade(p), 0.5f, g -> {
            // Ten ropes.
            for (int i = 0; i < 10; i++) {
                // The fan starts at HALF_PI and steps -0.63, covering almost a full circle. This
                // push is closed by the pop two lines down, so the rope call must stay between
                // them.
                g.push().tr(0, 1f, 0).ry(-(i * 0.63f) + Mth.HALF_PI);
                // Each rope gets time offset i, so the strands do not wave in unison.
                rope(g, lay * 14f * sz, s.age * 0.3f + i);
                g.pop();
            }
            // The ring at 13*lay*sz sits just inside the ropes' 14*lay*sz reach.
            g.ring(0.8f, lay * 13f * sz, lay * 13f * sz + 0.15f, 30);
        });
    }

    // ===================== KUMA =====================

    private static void kumaStaff(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a staff thrusts forward with a wavy streak at its tip
        float thrust = FxKit.ease(FxKit.out(p, 0.0f, 0.3f)) * (1f - FxKit.out(p, 0.6f, 0.4f));
        // The staff keeps length 3 (0.3 to 3.3) and slides forward by thrust*4.
        r.emitCol(out, pose, s, 0x8A3A2A, a * fade(p), 0.5f, g ->
                g.tube(0.3f + thrust * 4f, 3.3f + thrust * 4f, 0.07f, 0.07f, 6));
        // The streak starts at the staff tip, 3.3 + thrust*4, and is given length -2.
        r.emitCol(out, pose, s, 0xE8A8C8, a * fade(p), 1.2f, g ->    // wavy streak at the tip
                g.push().tr(0, 0, 3.3f + thrust * 4f).draw(g2 ->
                        FxKit.wiggle(g2, -2f, 0.3f, 1.5f, s.age * 0.5f, 0.1f, 0.02f, 10)).pop());
    }

    private static void kumaReturn(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a glowing column with spikes circling its top
        r.emitCol(out, pose, s, 0xE8A8C8, a * FxKit.bump(p, 0f, 0.95f) * 0.6f, 1.3f, g -> {
            // The column rises 2.2, narrowing from 0.6 to 0.5.
            g.column(0, 2.2f, 0.6f, 0.5f, 12);
            // Eight spikes.
            for (int i = 0; i < 8; i++) {
                // 0.785 radian steps, turning 0.1 radians per age unit.
                float ang = i * 0.785f + s.age * 0.1f;
                // Spikes sit on a 0.6 radius at height 2 and are tilted by cos and sin of their
                // angle times 0.6.
                g.push().tr(Mth.cos(ang) * 0.6f, 2f, Mth.sin(ang) * 0.6f)
                        .rz(Mth.cos(ang) * 0.6f).rx(Mth.sin(ang) * 0.6f).cone(0.1f, 1.2f, 3).pop();
            }
        });
    }

    private static void kumaHair(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // seven strands lash forward in a fan
        float fan = FxKit.ease(FxKit.out(p, 0.0f, 0.35f)) * (1f - FxKit.out(p, 0.6f, 0.4f) * 0.6f);
        // All strands share one layer and its fade.
        r.emitCol(out, pose, s, 0xE878B8, a * fade(p), 1.0f, g -> {
            // h from -3 to 3 gives seven strands.
            for (int h = -3; h <= 3; h++) {
                // ry(h*0.12) spreads them over plus or minus 0.36 radians from a root at height
                // 1.2. The pop after wiggle closes this push.
                g.push().tr(0, 1.2f, -0.2f).ry(h * 0.12f);
                // Phase s.age*0.4 + h gives each strand its own wave; length is fan*10*sz.
                FxKit.wiggle(g, fan * 10f * sz, 0.4f, 2f, s.age * 0.4f + h, 0.1f, 0.02f, 14);
                g.pop();
            }
        });
    }

    private static void kumaLion(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a lion head roars an expanding ring of spikes
        float roar = FxKit.ease(FxKit.out(p, 0.0f, 0.5f));
        // The jaw is held at 1.
        r.emitCol(out, pose, s, 0xE8A8C8, a * FxKit.bump(p, 0f, 0.5f), 0.9f, g ->
                g.push().tr(0, 1.6f, 0.5f).sc(1.6f).draw(g2 -> lionHead(g2, 1f)).pop());
        // Ring and spikes fade with 1 - p.
        r.emitCol(out, pose, s, 0xF0D0E0, a * (1f - p), 1.2f, g -> {
            // The ring reaches roar*12*sz.
            g.ring(0.4f, roar * 12f * sz, roar * 12f * sz + 0.6f, 32);
            // Twelve spikes, 0.52 radians apart.
            for (int i = 0; i < 12; i++) {  // radial spikes
                // 12*0.52 = 6.24, close to one turn.
                float ang = i * 0.52f;
                // Spikes sit at roar*11*sz, just inside the ring, turned by -ang and a quarter
                // turn about Z.
                g.push().tr(Mth.cos(ang) * roar * 11f * sz, 0.4f, Mth.sin(ang) * roar * 11f * sz).ry(-ang).rz(Mth.HALF_PI).cone(0.2f, 0.8f, 3).pop();
            }
        });
    }

    // ===================== SATORI =====================

    private static void satoriBall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // an orb drops and bursts
        MoveFxRenderer.face(pose, s);
        // toss lowers the orb from height 5 to 0.5.
        float toss = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // pop starts at 0.3.
        float pop = FxKit.out(p, 0.3f, 0.4f);
        // The orb's emit call is skipped once pop is positive.
        if (pop <= 0f)   // the orb only until it bursts
            r.emitCol(out, pose, s, 0xF0F0F8, a, 1.1f, g ->
                    g.sphere(0, 5f - toss * 4.5f, 0, 0.5f, 6));
        // The (pop > 0 ? 1 : 0) factor keeps the burst hidden until pop is positive.
        r.emitCol(out, pose, s, 0xE8E8F0, a * (1f - pop) * (pop > 0 ? 1 : 0), 1.3f, g -> {
            // The flash is centred at height 0.5, where the orb ends (5 - 4.5), and grows to 3*sz.
            g.sphere(0, 0.5f, 0, pop * 3f * sz, 7);     // flash
            // Eight sparkles.
            for (int i = 0; i < 8; i++) {  // sparkles
                // Sparkles move out to pop*3, not scaled by sz, 0.785 radians apart and flattened
                // to 0.3.
                g.push().tr(0, 0.5f, 0).ry(i * 0.785f).tr(pop * 3f, 0, 0).sc(1f, 0.3f, 1f)
                        .draw(g2 -> RigKit.star4(g2, 0.35999998f)).pop();
            }
        });
    }

    private static void satoriMantra(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // rings expand in front of the head
        r.emitCol(out, pose, s, 0xE8E0B0, a * FxKit.bump(p, 0f, 0.95f) * 0.7f, 1.3f, g -> {
            // Three rings.
            for (int i = 0; i < 3; i++) {
                // rp repeats 1.5 times over p, a third of a cycle apart.
                float rp = (p * 1.5f + i / 3f) % 1f;
                // Rings lie in the XY plane at height 2.1, growing from radius 0.4 to 2.0 with a
                // 0.05 band.
                g.push().tr(0, 2.1f, 0).ringXY(0.4f + rp * 1.6f, 0.45f + rp * 1.6f, 20).pop();
            }
            // Drawn in the same layer, so it shares the rings' alpha.
            g.ring(2.4f, 0.5f, 0.55f, 16);    // halo
        });
    }

    private static void satoriTrap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // bouncing orbs circle the area, each with four spikes
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0xF0F0F8, a * fade(p), 1.1f, g -> {
            // Nine orbs.
            for (int i = 0; i < 9; i++) {   // bouncing orbs
                // Angles 0.7 apart turn 0.05 radians per age unit; radii 1, 2.3 and 3.6 follow i %
                // 3 and are scaled by sz at use.
                float ang = i * 0.7f + s.age * 0.05f, rad = 1f + (i % 3) * 1.3f;
                // |sin|*1.2 makes each orb bounce up to 1.2, with phase i.
                float up = Mth.abs(Mth.sin(s.age * 0.3f + i)) * 1.2f;
                // Orbs bounce from a base height of 0.3.
                g.sphere(Mth.cos(ang) * rad * sz, 0.3f + up, Mth.sin(ang) * rad * sz, 0.3f, 5);
            }
        });
        // The spike layer is separate so it can have its own colour and alpha.
        r.emitCol(out, pose, s, 0xC8C8D0, a * fade(p), 0.8f, g -> {  // spikes
            // Nine orbs again.
            for (int i = 0; i < 9; i++) {
                // These formulas repeat the orb loop exactly so the spikes land on the orbs; edit
                // both loops together.
                float ang = i * 0.7f + s.age * 0.05f, rad = 1f + (i % 3) * 1.3f;
                // The bounce is recomputed in the same way for the same reason.
                float up = Mth.abs(Mth.sin(s.age * 0.3f + i)) * 1.2f;
                // Four spikes per orb, 1.57 radians apart, each turned a quarter turn about Z.
                for (int j = 0; j < 4; j++)
                    g.push().tr(Mth.cos(ang) * rad * sz, 0.3f + up, Mth.sin(ang) * rad * sz)
                            .ry(j * 1.57f).rz(Mth.HALF_PI).cone(0.06f, 0.4f, 3).pop();
            }
        });
    }

    private static void satoriBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a barrage of orbs swells and bursts one after another around the user
        MoveFxRenderer.face(pose, s);
        // Alpha is plain a, with no fade.
        r.emitCol(out, pose, s, 0xF0F0F8, a, 1.2f, g -> {
            // Twelve orbs.
            for (int i = 0; i < 12; i++) {
                // Start points step 0.06, from 0.06 to 0.72.
                float bp = FxKit.out(p, 0.06f + i * 0.06f, 0.15f);
                // Each orb is drawn only while bp is strictly between 0 and 1.
                if (bp <= 0f || bp >= 1f) continue;
                // Angles are the integer i in radians, so 12 orbs span about 1.9 turns at radius
                // 5*sz and are not evenly spaced; each grows from 0.4 to 2.8.
                g.sphere(Mth.cos(i) * 5f * sz, 0.5f, Mth.sin(i) * 5f * sz, 0.4f + bp * 2.4f, 6);
            }
        });
    }

    // ===================== VERGO =====================

    private static void vergoStrike(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a bamboo staff swings down, throwing sparks at the tip
        float slam = FxKit.ease(FxKit.out(p, 0.0f, 0.3f));
        // rx(-1.2 + slam*1.6) swings a 3 long culm from -1.2 to 0.4 radians.
        r.emitCol(out, pose, s, 0x1A1A1A, a * fade(p), 0.3f, g ->
                g.push().tr(0, 0.3f, 0.5f).rx(-1.2f + slam * 1.6f).draw(g2 -> bamboo(g2, 3.0f)).pop());
        // The sparks' bump starts at 0.2.
        r.emitCol(out, pose, s, 0xC81A1A, a * FxKit.bump(p, 0.2f, 0.4f), 1.5f, g -> {
            // The salt (int)(s.age / 2) changes each time age passes a multiple of 2, so the
            // sparks jump to a new pattern at that rate.
            Random d = FxKit.rnd(s, (int) (s.age / 2f));
            // Four sparks start at (0, 0.3, 3) and end within plus or minus 1 in x and y, and
            // between z 3.5 and 5.5; the draws happen in x, y, z order.
            for (int i = 0; i < 4; i++)   // sparks
                g.line(0, 0.3f, 3f, (d.nextFloat() - 0.5f) * 2f, 0.3f + (d.nextFloat() - 0.5f) * 2f, 3.5f + d.nextFloat() * 2f, 0.04f);
        });
    }

    private static void vergoCoat(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a dark column rises around the body with needles orbiting it
        float whirl = FxKit.ease(FxKit.out(p, 0.0f, 0.5f));
        // The column's height grows to whirl*2.1.
        r.emitCol(out, pose, s, 0x141414, a * fade(p) * 0.8f, 0.3f, g ->
                g.column(0, whirl * 2.1f, 0.42f, 0.38f, 12));
        // The needles layer shares the fade.
        r.emitCol(out, pose, s, 0x5A5A6A, a * fade(p), 1.0f, g -> {
            // Six needles.
            for (int i = 0; i < 6; i++) {   // orbiting needles
                // 1.05 radian steps, turning 0.05 radians per age unit.
                float orb = i * 1.05f + s.age * 0.05f;
                // Needles orbit at radius 0.45, just outside the column's 0.42. Their heights are
                // whirl*2.1 times 0.2, 0.533 or 0.867 by i % 3, so they rise with the column.
                g.push().ry(orb).tr(0.45f, whirl * 2.1f * (0.2f + (i % 3) / 3f), 0).box(-0.02f, 0f, -0.02f, 0.02f, 0.3f, 0.02f).pop();
            }
        });
    }

    private static void vergoJab(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // a quick bamboo jab thrust forward
        MoveFxRenderer.face(pose, s);
        // thrust starts at 0.1.
        float thrust = FxKit.ease(FxKit.out(p, 0.1f, 0.2f));
        // The culm starts at z -2 and is 2 long, so its tip moves from 0 to 2 as thrust goes from
        // 0 to 1.
        r.emitCol(out, pose, s, 0x1A1A1A, a * fade(p), 0.3f, g ->
                g.push().tr(0, 1f, -2f + thrust * 2f).draw(g2 -> bamboo(g2, 2.0f)).pop());
        // The burst sits at z 0.1, at the tip's start, with its own bump from 0.25.
        r.emitCol(out, pose, s, 0xFFFFFF, a * FxKit.bump(p, 0.25f, 0.3f), 1.4f, g ->
                g.push().tr(0, 1f, 0.1f).ringXY(0.1f, 0.8f, 12).pop()); // impact burst
    }

    private static void vergoRampage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p, float a, float sz) {
        // rapid bamboo swings in rotating directions
        r.emitCol(out, pose, s, 0x1A1A1A, a * fade(p), 0.3f, g -> {
            // Eight swings.
            for (int i = 0; i < 8; i++) {
                // Bumps start 0.08 apart, from 0 to 0.56.
                float swipe = FxKit.bump(p, i * 0.08f, 0.2f);
                // A swing is skipped while its bump is zero or negative.
                if (swipe <= 0) continue;
                // Each swing faces i*0.785 radians about Y and tilts from -0.4 by its bump; the
                // culm is 4*sz long.
                g.push().tr(0, 1f, 0).ry(i * 0.785f).rx(-0.4f + swipe).draw(g2 -> bamboo(g2, 4f * sz)).pop();
            }
        });
        // The ring grows linearly to p*10*sz and fades with 1 - p at 0.6 strength.
        r.emitCol(out, pose, s, 0x8A1A1A, a * (1f - p) * 0.6f, 1.2f, g -> g.ring(0.2f, p * 10f * sz, p * 10f * sz + 0.4f, 30));
    }
}
