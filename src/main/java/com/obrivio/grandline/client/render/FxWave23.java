/*
 * Builds the geometry for a batch of move effects. draw matches the state's kind against the cases
 * below and hands progress, height and the state's size to one private builder per kind. Each
 * builder makes one or more emitCol calls on the renderer, each with its own colour, its own copy
 * of h multiplied by fade factors, and a lambda that writes shapes into an FxGeo, so one effect is
 * a stack of separately scaled layers. Small shape helpers (film, eye, jacket, wolfHead, collar,
 * charm, verse, rift) are shared between builders. Builders that call MoveFxRenderer.face do so
 * before their first emit, and scattered layouts draw from FxKit.rnd with a fixed number per
 * layer.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class FxWave23 {
    private FxWave23() {}

    /** returns true if the kind was drawn */
    static boolean draw(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack pose,
            SubmitNodeCollector collector, float progress, float height) {
        // size is read once here and passed to every builder, which multiplies distances and radii
        // by it; progress and height go through unchanged.
        float size = state.size;
        // The case labels are constants of the kind's type; any kind not listed falls to default
        // and returns false without emitting, while every listed kind reaches the return true
        // below.
        switch (state.kind) {
            case MEMORY_SNIP -> memorySnip(renderer, state, pose, collector, progress, height, size);
            case MEMORY_SPLICE -> memorySplice(renderer, state, pose, collector, progress, height, size);
            case FILM_REEL -> filmReel(renderer, state, pose, collector, progress, height, size);
            case LOST_REEL -> lostReel(renderer, state, pose, collector, progress, height, size);
            case GIRO_GLARE -> giroGlare(renderer, state, pose, collector, progress, height, size);
            case FAR_SIGHT -> farSight(renderer, state, pose, collector, progress, height, size);
            case MIND_PEEK -> mindPeek(renderer, state, pose, collector, progress, height, size);
            case DANCER_EYE -> dancerEye(renderer, state, pose, collector, progress, height, size);
            case JACKET_PUNCH -> jacketPunch(renderer, state, pose, collector, progress, height, size);
            case POSSESS_JACKET -> possessJacket(renderer, state, pose, collector, progress, height, size);
            case BROTHER_RUSH -> brotherRush(renderer, state, pose, collector, progress, height, size);
            case FUNK_SLAM -> funkSlam(renderer, state, pose, collector, progress, height, size);
            case WOLF_FANG -> wolfFang(renderer, state, pose, collector, progress, height, size);
            case WOLF_DASH -> wolfDash(renderer, state, pose, collector, progress, height, size);
            case WOLF_HOWL -> wolfHowl(renderer, state, pose, collector, progress, height, size);
            case WOLF_RAMPAGE -> wolfRampage(renderer, state, pose, collector, progress, height, size);
            case FUSED_FIST -> fusedFist(renderer, state, pose, collector, progress, height, size);
            case ARMOR_MERGE -> armorMerge(renderer, state, pose, collector, progress, height, size);
            case GATTAI_CANNON -> gattaiCannon(renderer, state, pose, collector, progress, height, size);
            case SCRAP_GOLEM -> scrapGolem(renderer, state, pose, collector, progress, height, size);
            case PET_COLLAR -> petCollar(renderer, state, pose, collector, progress, height, size);
            case PET_COMMAND -> petCommand(renderer, state, pose, collector, progress, height, size);
            case LEASH_YANK -> leashYank(renderer, state, pose, collector, progress, height, size);
            case PET_STAMPEDE -> petStampede(renderer, state, pose, collector, progress, height, size);
            case EXORCISM_SEAL -> exorcismSeal(renderer, state, pose, collector, progress, height, size);
            case CURSE_EATER -> curseEater(renderer, state, pose, collector, progress, height, size);
            case BEAST_COIL -> beastCoil(renderer, state, pose, collector, progress, height, size);
            case GREAT_EXORCISM -> greatExorcism(renderer, state, pose, collector, progress, height, size);
            case HAIKU_FIRE -> haikuFire(renderer, state, pose, collector, progress, height, size);
            case HAIKU_WIND -> haikuWind(renderer, state, pose, collector, progress, height, size);
            case HAIKU_THUNDER -> haikuThunder(renderer, state, pose, collector, progress, height, size);
            case HAIKU_FINALE -> haikuFinale(renderer, state, pose, collector, progress, height, size);
            case RETURN_STRIKE -> returnStrike(renderer, state, pose, collector, progress, height, size);
            case NEN_FAN -> nenFan(renderer, state, pose, collector, progress, height, size);
            case ECHO_STEP -> echoStep(renderer, state, pose, collector, progress, height, size);
            case REWIND_BARRAGE -> rewindBarrage(renderer, state, pose, collector, progress, height, size);
            case MIASMA_SHOT -> miasmaShot(renderer, state, pose, collector, progress, height, size);
            case MIASMA_CLOUD -> miasmaCloud(renderer, state, pose, collector, progress, height, size);
            case MIASMA_HOUNDS -> miasmaHounds(renderer, state, pose, collector, progress, height, size);
            case MIASMA_SEA -> miasmaSea(renderer, state, pose, collector, progress, height, size);
            case SWAP_SHOT -> swapShot(renderer, state, pose, collector, progress, height, size);
            case SWAP_SHIELD -> swapShield(renderer, state, pose, collector, progress, height, size);
            case SWAP_SHUFFLE -> swapShuffle(renderer, state, pose, collector, progress, height, size);
            case GRAND_EXCHANGE -> grandExchange(renderer, state, pose, collector, progress, height, size);
            case RIFT_SHARD -> riftShard(renderer, state, pose, collector, progress, height, size);
            case RIFT_DOOR -> riftDoor(renderer, state, pose, collector, progress, height, size);
            case RIFT_AMBUSH -> riftAmbush(renderer, state, pose, collector, progress, height, size);
            case SPATIAL_REND -> spatialRend(renderer, state, pose, collector, progress, height, size);
            default -> { return false; }
        }
        return true;
    }

    // ---- shared geom ----
    private static void film(FxGeo g, float length, float width) {
        // Film strip: a thin base box whose z arguments run from 0 to length and whose x arguments
        // span ±width, then a pair of small boxes every 0.30 along z, one at each edge, starting
        // at 0.10.
        g.box(-width, -0.01f, 0, width, 0.01f, length);
        // Holes are added while z is below length, so a length of 1.5 gives five pairs at 0.10,
        // 0.40, 0.70, 1.00 and 1.30, and a length below 0.10 (as when a builder's o is still 0)
        // gives the base box alone; the last pair may reach up to 0.12 past length.
        for (float z = 0.10f; z < length; z += 0.30f) {
            g.box(-width - 0.02f, 0.012f, z, -width * 0.7f, 0.03f, z + 0.12f);
            g.box(width * 0.7f, 0.012f, z, width + 0.02f, 0.03f, z + 0.12f);
        }
    }

    /**
     * Eye shape: two crescent calls with equal arguments, the second one under rz(PI), then a ring
     * whose radii are 0.25 and 0.42 of size, then a small ring from 0 to 0.18 of size under tr(0,
     * 0, 0.02).
     */
    private static void eye(FxGeo g, float size) {
        g.crescent(size, size * 0.35f, 0.3f, 2.8415928f, 10);
        // Each push here is closed by its own pop, so the rz value applies only to the second
        // crescent and the tr value only to the inner ring.
        g.push().rz((float) Math.PI).crescent(size, size * 0.35f, 0.3f, 2.8415928f, 10).pop();
        g.ringXY(size * 0.25f, size * 0.42f, 16);
        g.push().tr(0, 0, 0.02f).ringXY(0, size * 0.18f, 10).pop();
    }

    /**
     * Jacket: a body box 0.9 wide and 1.0 tall, two sleeve boxes hung from x ±0.45, y 0.95 with
     * opposite rz values, and a collar box from y 1.0 to 1.15, all inside one push with sc(scale).
     */
    private static void jacket(FxGeo g, float scale) {
        g.push().sc(scale);
        g.box(-0.45f, 0, -0.18f, 0.45f, 1.0f, 0.18f);
        g.push().tr(-0.45f, 0.95f, 0).rz(-0.5f).box(-0.15f, -0.85f, -0.15f, 0.15f, 0, 0.15f).pop();
        g.push().tr(0.45f, 0.95f, 0).rz(0.5f).box(-0.15f, -0.85f, -0.15f, 0.15f, 0, 0.15f).pop();
        g.box(-0.3f, 1.0f, -0.2f, 0.3f, 1.15f, 0.2f);
        // This pop closes the push on the first line of the method, so the caller's FxGeo stack is
        // back where it was; funkSlam and possessJacket call this inside their own push/pop with
        // 2.2·size and 1.1·size.
        g.pop();
    }

    /**
     * Wolf head: a skull cbox at the origin, a snout box and a lower-jaw box both starting at
     * tr(0, -0.05, 0.3), and two four-sided ear cones at x ±0.2. Only the jaw box receives the jaw
     * argument, through rx, so wolfFang and greatExorcism animate the bite by multiplying jaw by 1
     * - FxKit.out(...), while wolfHowl holds it at 0.6.
     */
    private static void wolfHead(FxGeo g, float jaw) {
        g.cbox(0, 0, 0, 0.35f, 0.3f, 0.3f);
        g.push().tr(0, -0.05f, 0.3f).box(-0.17f, 0, 0, 0.17f, 0.15f, 0.45f).pop();
        g.push().tr(0, -0.05f, 0.3f).rx(jaw).box(-0.15f, -0.12f, 0, 0.15f, 0, 0.4f).pop();
        g.push().tr(-0.2f, 0.3f, -0.05f).cone(0.1f, 0.3f, 4).pop();
        g.push().tr(0.2f, 0.3f, -0.05f).cone(0.1f, 0.3f, 4).pop();
    }

    /**
     * Collar: a ring call from radius to radius + 0.12 with 20 segments, plus a small tag cbox at
     * x radius + 0.1, y -0.15. A radius of 0, which petCommand passes when its cycle wraps, still
     * yields the 0.12-wide ring and the tag.
     */
    private static void collar(FxGeo g, float radius) {
        g.ring(0, radius, radius + 0.12f, 20);
        g.push().tr(radius + 0.1f, -0.15f, 0).cbox(0, 0, 0, 0.08f, 0.10f, 0.02f).pop();
    }

    /**
     * A thin card, 0.3 by 0.8 in its x and y arguments and 0.01 deep; exorcismSeal passes it to
     * draw as a method reference.
     */
    private static void charm(FxGeo g) { g.box(-0.15f, -0.4f, -0.005f, 0.15f, 0.4f, 0.005f); }

    /**
     * Jagged crack of eight line segments climbing from y -half to +half in steps of half/4.
     * Joints alternate between x -0.15 and +0.15, both scaled by progress, so progress 0 gives a
     * straight line, and segment widths are 0.05 + progress·0.12·sin(i/8·π), widest in the middle
     * and back to 0.05 at the top.
     */
    private static void rift(FxGeo g, float half, float progress) {
        float x0 = 0, y0 = -half;
        for (int i = 1; i <= 8; i++) {
            // Worked example with half 0.9: the step is 0.225, joints sit at y -0.675, -0.45 and
            // so on up to 0.9, and at progress 1 the fourth segment's width is 0.05 +
            // 0.12·sin(π/2) = 0.17.
            float y = -half + i * (2 * half / 8f);
            float x = ((i % 2 == 0) ? 0.15f : -0.15f) * progress;
            g.line(x0, y0, 0, x, y, 0, 0.05f + progress * 0.12f * Mth.sin(i / 8f * (float) Math.PI));
            // The end of each segment becomes the start of the next, so the eight pieces join into
            // one polyline starting at (0, -half).
            x0 = x;
            y0 = y;
        }
    }

    private static void memorySnip(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        // face runs on the pose before any emit, so all three layers below are built after it.
        MoveFxRenderer.face(p, st);
        float out = FxKit.out(progress, 0f, 0.5f);
        float o = FxKit.ease(out);
        R.emitCol(c, p, st, 0xE8D8C0, h, 1.05f,
                g -> g.push().tr(0, 1.6f, 0).rx(-0.3f).draw(gg -> film(gg, o * 3.0f * size, 0.18f)).pop());
        // grab drives the blades: for s = -1 and 1 the rz value is s·(0.5 - grab·0.5), so the pair
        // starts at -0.5 and +0.5 and both reach 0 when grab is 1.
        float grab = FxKit.out(progress, 0.45f, 0.15f);
        R.emitCol(c, p, st, 0xE8A8C8, h * FxKit.bump(progress, 0.40f, 0.4f), 1.3f,
                g -> {
                    for (int s = -1; s <= 1; s += 2) {
                        g.push().tr(0, 1.9f, 1.5f * size).rz(s * (0.5f - grab * 0.5f))
                                .box(-0.03f, 0, -0.01f, 0.03f, 0.6f, 0.01f).pop();
                    }
                });
        // The ring shares the blades' point (0, 1.9, 1.5·size), and its outer radius grows from
        // 0.3 to 0.7 as grab goes from 0 to 1.
        R.emitCol(c, p, st, 0xFFFFFF, h * FxKit.bump(progress, 0.55f, 0.25f), 1.4f,
                g -> g.push().tr(0, 1.9f, 1.5f * size).ringXY(0.1f, 0.3f + grab * 0.4f, 14).pop());
    }

    private static void memorySplice(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.6f));
        // Eight film strips are spread evenly by ry, each pushed out to o·3·size and bobbing ±0.3
        // around height 1.0 from sin(i + age·0.1).
        R.emitCol(c, p, st, 0xE8D8C0, h, 1.05f,
                g -> {
                    for (int i = 0; i < 8; i++) {
                        // Strip i's angle is i·π/4 plus age·0.05, so the whole fan turns together
                        // while keeping equal spacing.
                        float ang = i * Mth.TWO_PI / 8f + st.age * 0.05f;
                        g.push().ry(ang).tr(0, 1.0f + Mth.sin(i + st.age * 0.1f) * 0.3f, o * 3.0f * size)
                                .rx(-0.62831855f).draw(gg -> film(gg, 2.2f * size, 0.15f)).pop();
                    }
                });
        // The ring's radius o·6·size is twice the strips' distance, and this layer is multiplied
        // by 1 - progress while the strips keep full h.
        R.emitCol(c, p, st, 0xE8A8C8, h * (1f - progress), 1.25f,
                g -> g.ring(1.1f, o * 6.0f * size, o * 6.0f * size + 0.15f, 30));
    }

    private static void filmReel(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.6f));
        // The reel at the origin turns with rz(age·0.4) and is two ringXY calls, an outer band and
        // a small hub.
        R.emitCol(c, p, st, 0x5A3A4A, h, 0f,
                g -> g.push().rz(st.age * 0.4f).ringXY(0.2f, 0.55f, 16).ringXY(0, 0.08f, 6).pop());
        R.emitCol(c, p, st, 0xE8D8C0, h, 1.05f,
                g -> {
                    // Twelve film pieces are laid end to end: piece i starts at z = i·1.5·o·size
                    // and has length 1.5·o·size, so the strip has no gaps at any o and ends at
                    // 18·o·size.
                    for (int i = 0; i < 12; i++) {
                        float z = i * 1.5f * o * size;
                        // sway feeds both the x value of tr and the ry value; because i is inside
                        // the sine, neighbouring pieces are out of phase and the strip ripples.
                        float sway = Mth.sin(i + st.age * 0.3f) * 0.4f;
                        g.push().tr(sway, Mth.cos(i * 1.3f) * 0.3f, z).ry(sway)
                                .draw(gg -> film(gg, 1.5f * o * size, 0.2f)).pop();
                    }
                });
    }

    private static void lostReel(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.35f));
        // The large reel sits at height 3 + o·3 under sc(size): an outer ring, a hub ring and six
        // spokes at 60° steps of rz, drawn in an inner draw so the spokes share the reel's pose.
        R.emitCol(c, p, st, 0x3A2A3A, h, 0f,
                g -> g.push().tr(0, 3.0f + o * 3.0f, -2.0f).rz(st.age * 0.15f).sc(size)
                        .ringXY(1.6f, 2.2f, 24).ringXY(0, 0.3f, 8)
                        .draw(gg -> {
                            for (int t = 0; t < 6; t++) gg.push().rz(t * Mth.TWO_PI / 6f)
                                    .box(-0.1f, 0.3f, -0.05f, 0.1f, 1.6f, 0.05f).pop();
                        }).pop());
        // The flash disc and its ring edge both reach out·14·size; the disc carries two extra
        // factors, 1 - FxKit.out(progress, 0.8f, 0.2f) and 0.6, while the edge layer has only
        // h·out.
        float out = FxKit.out(progress, 0.35f, 0.30f);
        R.emitCol(c, p, st, 0xFFF4F8, h * out * (1f - FxKit.out(progress, 0.8f, 0.2f)) * 0.6f, 1.4f,
                g -> g.disc(0.1f, out * 14f * size, 32));
        R.emitCol(c, p, st, 0xE8A8C8, h * out, 1.2f,
                g -> g.ring(0.15f, out * 14f * size, out * 14f * size + 0.3f, 32));
    }

    private static void giroGlare(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.3f));
        // The eye sits at z 1.0 with o·size in the first two sc values and 1 in the third.
        R.emitCol(c, p, st, 0xC83A7A, h, 1.2f,
                g -> g.push().tr(0, 0, 1.0f).sc(o * size, o * size, 1f).draw(gg -> eye(gg, 0.8f)).pop());
        float out = FxKit.out(progress, 0.25f, 0.3f);
        // The tube's first two arguments are 1.0 and 1.0 + out·22·size, so its near end stays at
        // the eye while the far end moves out; the layer is cut by 1 - FxKit.out(progress, 0.7f,
        // 0.3f).
        R.emitCol(c, p, st, 0xFF9AC8, h * (1f - FxKit.out(progress, 0.7f, 0.3f)), 1.4f,
                g -> g.tube(1.0f, 1.0f + out * 22f * size, 0.25f, 0.1f, 8));
    }

    private static void farSight(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.3f));
        // A large eye is built at height 3 with sc(o·size), after face has run on the pose.
        R.emitCol(c, p, st, 0xC83A7A, h, 1.2f,
                g -> g.push().tr(0, 3.0f, 0).sc(o * size).draw(gg -> eye(gg, 0.9f)).pop());
        R.emitCol(c, p, st, 0xFFB8D8, h * (1f - progress), 1.25f,
                g -> {
                    for (int r = 0; r < 3; r++) {
                        // Three rings repeat on a cycle: t = (progress·1.5 + r·0.33) mod 1, so at
                        // progress 0.5 they sit at t 0.75, 0.08 and 0.41, radii 22.5, 2.4 and 12.3
                        // times size, and each jumps back to 0 after reaching 1.
                        float t = (progress * 1.5f + r * 0.33f) % 1f;
                        g.ring(0.1f, t * 30f * size, t * 30f * size + 0.25f, 40);
                    }
                });
    }

    private static void mindPeek(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        R.emitCol(c, p, st, 0xC83A7A, h, 1.2f,
                g -> {
                    for (int i = 0; i < 8; i++) {
                        float ang = i * Mth.TWO_PI / 8f + st.age * 0.06f;
                        // Each eye's bump starts i·0.07 later, so they blink one after another;
                        // Math.max(0.1f, blink) keeps the second sc value at or above 0.04 instead
                        // of letting it reach 0.
                        float blink = FxKit.bump(progress, i * 0.07f, 0.5f);
                        // Eyes lie on a circle of radius 1.6·size turning at age·0.06, at height
                        // 1.2 ± 0.3 from sin(2·ang), so the ring rises and dips twice per turn.
                        g.push().tr(Mth.cos(ang) * 1.6f * size, 1.2f + Mth.sin(ang * 2) * 0.3f, Mth.sin(ang) * 1.6f * size)
                                .ry(-ang + (float) Math.PI / 2).sc(0.4f, 0.4f * Math.max(0.1f, blink), 1f)
                                .draw(gg -> eye(gg, 0.6f)).pop();
                    }
                });
        // The centre sphere's radius grows from 0.5 at progress 0 to 0.9 at progress 1.
        R.emitCol(c, p, st, 0xFFB8D8, h * FxKit.bump(progress, 0.5f, 0.4f), 1.3f,
                g -> g.push().tr(0, 1.2f, 0).sphere(0, 0, 0, 0.5f + progress * 0.4f, 6).pop());
    }

    private static void dancerEye(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        // Ten lines run from a hub at (0, 1.4, 0) down to a circle of radius 2.2·size at height
        // 0.2, and spin = age·0.35 turns them.
        float spin = st.age * 0.35f;
        R.emitCol(c, p, st, 0xC83A7A, h, 1.15f,
                g -> {
                    for (int i = 0; i < 10; i++) {
                        float ang = spin + i * Mth.TWO_PI / 10f;
                        g.line(0, 1.4f, 0, Mth.cos(ang) * 2.2f * size, 0.2f, Mth.sin(ang) * 2.2f * size, 0.12f);
                    }
                });
        R.emitCol(c, p, st, 0xFF6A8A, h * (1f - progress), 1.25f,
                g -> {
                    // Each of the twenty pieces takes three nextFloat values in order (angle,
                    // distance, height) from the generator made with 3; changing their order or
                    // count reassigns values between pieces.
                    var rng = FxKit.rnd(st, 3);
                    for (int i = 0; i < 20; i++) {
                        float ang = rng.nextFloat() * Mth.TWO_PI + spin * 0.5f;
                        // rad is 2·size for every piece at progress 0 and up to 8·size at progress
                        // 1 for a draw near 1.
                        float rad = (2.0f + rng.nextFloat() * 6.0f * progress) * size;
                        g.push().tr(Mth.cos(ang) * rad, 0.5f + rng.nextFloat() * 2.0f, Mth.sin(ang) * rad)
                                .ry(ang).cbox(0, 0, 0, 0.12f, 0.02f, 0.08f).pop();
                    }
                });
    }

    private static void jacketPunch(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        // fist is the rise up to 0.35 times a late factor 1 - out·0.6: if both parts reach 1, the
        // factor is 0.4, so a reach of 6·size pulls back to 2.4·size.
        float fist = FxKit.ease(FxKit.out(progress, 0f, 0.35f)) * (1f - FxKit.out(progress, 0.7f, 0.3f) * 0.6f);
        R.emitCol(c, p, st, 0x3A6AA8, h, 0f,
                g -> g.tube(0, fist * 6.0f * size, 0.35f, 0.4f, 8));
        // The glove box sits 0.4 past the sleeve tube's end and the ring 0.9 past it, so both
        // follow fist; the glove's dimensions are multiplied by size while the tube radii 0.35 and
        // 0.4 are not.
        R.emitCol(c, p, st, 0xE8B890, h, 0f,
                g -> g.push().tr(0, 0, fist * 6.0f * size + 0.4f)
                        .cbox(0, 0, 0, 0.55f * size, 0.45f * size, 0.4f * size).pop());
        R.emitCol(c, p, st, 0xFFFFFF, h * FxKit.bump(progress, 0.25f, 0.30f), 1.3f,
                g -> g.push().tr(0, 0, fist * 6.0f * size + 0.9f).ringXY(0.3f, 1.2f * size, 18).pop());
    }

    private static void possessJacket(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.4f));
        float settle = FxKit.out(progress, 0.4f, 0.3f);
        // Every offset here uses 1 - o: at o 0 the jacket sits at height 3.6, z -6 with ry 6, and
        // at o 1 it sits at height 0.6, z 0, ry 0.
        R.emitCol(c, p, st, 0x3A6AA8, h, 0f,
                g -> g.push().tr(0, 0.6f + (1f - o) * 3.0f, -(1f - o) * 6.0f).ry((1f - o) * 6.0f)
                        .sc(1f + (1f - settle) * 0.4f, 1f, 1f - settle * 0.3f)
                        .draw(gg -> jacket(gg, 1.1f * size)).pop());
        // The two small spheres appear with settle; the second is placed after a further tr(0.3f,
        // 0, 0) inside the same push, with no pop between the two.
        R.emitCol(c, p, st, 0x7AC8FF, h * settle, 1.4f,
                g -> g.push().tr(-0.15f, 1.7f, 0.35f).sphere(0, 0, 0, 0.07f, 4)
                        .tr(0.3f, 0, 0).sphere(0, 0, 0, 0.07f, 4).pop());
    }

    private static void brotherRush(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        R.emitCol(c, p, st, 0x3A6AA8, h, 0f,
                g -> {
                    for (int i = 0; i < 4; i++) {
                        // lane = (progress·6 + i·0.25) mod 1 repeats six times over the effect, a
                        // quarter cycle apart per fist; z = sin(lane·π)·4·size is 4·size at lane
                        // 0.5 and 0 at lanes 0 and 1.
                        float lane = (progress * 6f + i * 0.25f) % 1f;
                        float z = Mth.sin(lane * (float) Math.PI) * 4.0f * size;
                        // x alternates -0.6/0.6 with i and y is 0.3 for the first two fists and
                        // -0.3 for the last two, giving a two-by-two grid.
                        float x = (i % 2 == 0) ? -0.6f : 0.6f;
                        float y = i < 2 ? 0.3f : -0.3f;
                        g.push().tr(x, y, 0).tube(0, z, 0.2f, 0.22f, 6).tr(0, 0, z)
                                .cbox(0, 0, 0, 0.3f, 0.26f, 0.22f).pop();
                    }
                });
        // The ring sits at 4·size, the largest z any fist reaches.
        R.emitCol(c, p, st, 0xFFFFFF, h * (1f - progress) * 0.6f, 1.3f,
                g -> g.push().tr(0, 0, 4.0f * size).ringXY(0.4f, 1.6f, 16).pop());
    }

    private static void funkSlam(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float drop = FxKit.ease(FxKit.out(progress, 0f, 0.35f));
        // The jacket's height is (1 - drop)·12: 12 at drop 0 and 0 at drop 1, built at scale
        // 2.2·size.
        R.emitCol(c, p, st, 0x3A6AA8, h * (1f - FxKit.out(progress, 0.6f, 0.3f)), 0f,
                g -> g.push().tr(0, (1f - drop) * 12.0f, 0).draw(gg -> jacket(gg, 2.2f * size)).pop());
        // Seven crack lines run at height 0.05 out to shock·8·size and the ring reaches
        // shock·9·size, so the ring leads the cracks by one size unit; both layers are multiplied
        // by 1 - shock.
        float shock = FxKit.out(progress, 0.35f, 0.5f);
        R.emitCol(c, p, st, 0x6A5A4A, h * (1f - shock), 0.5f,
                g -> {
                    for (int r = 0; r < 7; r++) {
                        float ang = r * Mth.TWO_PI / 7f;
                        g.line(0, 0.05f, 0, Mth.cos(ang) * shock * 8f * size, 0.05f, Mth.sin(ang) * shock * 8f * size, 0.2f);
                    }
                });
        R.emitCol(c, p, st, 0xFFFFFF, h * (1f - shock), 1.2f,
                g -> g.ring(0.2f, shock * 9f * size, shock * 9f * size + 0.5f, 30));
    }

    private static void wolfFang(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float snap = FxKit.ease(FxKit.out(progress, 0f, 0.4f));
        // jaw starts at 0.8 and is multiplied by 1 - FxKit.out(progress, 0.35f, 0.15f), the value
        // wolfHead passes to rx on the lower jaw.
        float jaw = 0.8f * (1f - FxKit.out(progress, 0.35f, 0.15f));
        // The head is built at z snap·3·size under sc(1.6·size).
        R.emitCol(c, p, st, 0x8A6A4A, h, 0f,
                g -> g.push().tr(0, 0, snap * 3.0f * size).sc(1.6f * size).draw(gg -> wolfHead(gg, jaw)).pop());
        R.emitCol(c, p, st, 0xFFFFFF, h * FxKit.bump(progress, 0.35f, 0.3f), 1.3f,
                g -> {
                    // Five teeth from x -0.5 to 0.5 in 0.25 steps sit 1.4 beyond the head's z and
                    // use a negative cone height of -0.3.
                    for (int f = -2; f <= 2; f++) {
                        g.push().tr(f * 0.25f, 0.2f, snap * 3.0f * size + 1.4f)
                                .cone(0.06f, -0.3f, 4).pop();
                    }
                });
    }

    private static void wolfDash(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.5f));
        R.emitCol(c, p, st, 0xC8B8A0, h * (1f - progress), 1.1f,
                g -> {
                    // Six speed lines run from z 0 to o·12·size; x is -0.5 + i·0.2 and y cycles
                    // -0.6, -0.1, 0.4 with i mod 3.
                    for (int i = 0; i < 6; i++) g.line(-0.5f + i * 0.2f, -0.6f + (i % 3) * 0.5f, 0,
                            -0.5f + i * 0.2f, -0.6f + (i % 3) * 0.5f, o * 12.0f * size, 0.04f);
                });
        // The crescent travels further than the lines, to o·14·size, and its layer has its own
        // late factor instead of 1 - progress.
        R.emitCol(c, p, st, 0xF0F0FF, h * (1f - FxKit.out(progress, 0.6f, 0.4f)), 1.4f,
                g -> g.push().tr(0, 0, o * 14.0f * size).rz((float) Math.PI / 2)
                        .crescent(1.6f * size, 0.5f, -1.1f, 1.1f, 14).pop());
    }

    private static void wolfHowl(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        R.emitCol(c, p, st, 0x8A6A4A, h, 0f,
                g -> g.push().tr(0, 2.6f, 0).rx(-0.9f * FxKit.bump(progress, 0f, 0.6f)).sc(1.4f * size)
                        .draw(gg -> wolfHead(gg, 0.6f)).pop());
        R.emitCol(c, p, st, 0xD8D8E0, h * (1f - progress), 1.25f,
                g -> {
                    for (int i = 0; i < 3; i++) {
                        // Each ring cycles with t = (progress·2 + i·0.33) mod 1, so it runs its
                        // course twice over the effect, reaching radius 10·size before wrapping to
                        // 0.
                        float t = (progress * 2f + i * 0.33f) % 1f;
                        g.push().tr(0, 3.0f, 0).rx(-0.6f)
                                .ringXY(t * 10f * size, t * 10f * size + 0.2f, 30).pop();
                    }
                });
        // The column layer is halved and uses a bump over 0.1 to 0.9 of progress.
        R.emitCol(c, p, st, 0x7A7A84, h * FxKit.bump(progress, 0.1f, 0.8f) * 0.5f, 1.1f,
                g -> g.column(0, 2.1f, 0.6f, 0.5f, 10));
    }

    private static void wolfRampage(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        for (int w = 0; w < 5; w++) {
            // wi copies w because a lambda may capture only effectively final locals and the loop
            // variable changes; pr and ang are new locals each pass, so they are captured
            // directly.
            final int wi = w;
            float pr = FxKit.out(progress, w * 0.12f, 0.35f);
            // With w·0.12 as the second argument, the five windows use 0, 0.12, 0.24, 0.36 and
            // 0.48; a wolf whose pr is at or beyond 0 or 1 emits nothing this frame.
            if (pr <= 0 || pr >= 1) continue;
            // Headings are 72° apart with a 0.3 offset; each wolf rises sin(pr·π)·2 at mid-run and
            // is placed at pr·10·size along its heading.
            float ang = w * Mth.TWO_PI / 5f + 0.3f;
            R.emitCol(c, p, st, 0x8A6A4A, h * (1f - pr) * 0.9f, 0.6f,
                    g -> g.push().ry(ang).tr(0, Mth.sin(pr * (float) Math.PI) * 2.0f, pr * 10f * size)
                            .sc(1.5f * size).draw(gg -> FxKit.beast(gg, Mth.sin(st.age * 0.8f + wi) * 0.6f, 0)).pop());
            R.emitCol(c, p, st, 0xF0F0FF, h * (1f - pr), 1.3f,
                    g -> {
                        // Three claw lines per wolf run from pr·6·size to pr·10·size under the
                        // same ry heading, so they end at the wolf's distance and trail 4·pr·size
                        // behind it.
                        for (int f = -1; f <= 1; f++) {
                            g.push().ry(ang).line(f * 0.4f, 0.05f, pr * 6f * size,
                                    f * 0.4f + 0.3f, 0.05f, pr * 10f * size, 0.06f).pop();
                        }
                    });
        }
    }

    private static void fusedFist(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.3f));
        float spin = FxKit.ease(FxKit.out(progress, 0.3f, 0.3f));
        R.emitCol(c, p, st, 0x4A4A52, h, 0f,
                g -> {
                    // Six plates are set at 60° steps of rz with a further tr of 0.3 + (1 -
                    // o)·1.5, so they start 1.8 out and close to 0.3 at o 1; the first tr then
                    // carries the assembly to spin·8·size.
                    for (int r = 0; r < 6; r++) {
                        float ang = r * Mth.TWO_PI / 6f;
                        g.push().tr(0, 0, spin * 8.0f * size).rz(ang)
                                .tr(0, 0.3f + (1f - o) * 1.5f, 0).box(-0.25f, 0, 0, 0.25f, 0.08f, 1.2f * size).pop();
                    }
                    // The fist box sits 1.3·size beyond the assembly's offset, just past the
                    // plates' 1.2·size length.
                    g.push().tr(0, 0, spin * 8.0f * size + 1.3f * size)
                            .cbox(0, 0, 0, 0.5f * size, 0.45f * size, 0.35f * size).pop();
                });
        // The glow ring sits 2.0 beyond the assembly's offset and is shown by a bump around 0.5.
        R.emitCol(c, p, st, 0xFFC860, h * FxKit.bump(progress, 0.5f, 0.3f), 1.3f,
                g -> g.push().tr(0, 0, spin * 8.0f * size + 2.0f).ringXY(0.2f, 1.4f, 16).pop());
    }

    private static void armorMerge(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float join = FxKit.ease(FxKit.out(progress, 0f, 0.6f));
        R.emitCol(c, p, st, 0x5A5A62, h, 0f,
                g -> {
                    // Each of the 24 pieces draws three nextFloat values in order (angle, height,
                    // spread) from the generator made with 5.
                    var rng = FxKit.rnd(st, 5);
                    for (int s = 0; s < 24; s++) {
                        float ang = rng.nextFloat() * Mth.TWO_PI;
                        float y = rng.nextFloat() * 2.0f;
                        // dist = 0.55 + (1 - join)·(3 + r·4): at join 0 a piece lies between 3.55
                        // and 7.55 out, and at join 1 every piece is at 0.55; the rx value (1 -
                        // join)·4 also falls to 0.
                        float dist = 0.55f + (1f - join) * (3.0f + rng.nextFloat() * 4.0f);
                        g.push().ry(ang).tr(0, y, dist).rx((1f - join) * 4f)
                                .cbox(0, 0, 0, 0.2f, 0.18f, 0.06f).pop();
                    }
                });
        R.emitCol(c, p, st, 0xFFC860, h * FxKit.bump(progress, 0.55f, 0.3f), 1.3f,
                g -> g.column(0, 2.2f, 0.7f, 0.7f, 12));
    }

    private static void gattaiCannon(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        // fire is a bump around 0.25, used as the barrel's negative z offset -fire·0.6.
        float fire = FxKit.bump(progress, 0.25f, 0.20f);
        // The barrel is a long tube from 0 to 2.4·size plus a wider band from 2.2·size to
        // 2.5·size.
        R.emitCol(c, p, st, 0x2A2A30, h * (1f - FxKit.out(progress, 0.8f, 0.2f)), 0f,
                g -> g.push().tr(0, 0, -fire * 0.6f)
                        .tube(0, 2.4f * size, 0.45f, 0.38f, 10)
                        .tube(2.2f * size, 2.5f * size, 0.50f, 0.50f, 10).pop());
        // The ball's height sin(balls·π)·2 peaks at 2 when balls is 0.5, and its z runs from
        // 2.5·size to 32.5·size; this layer has no fade factor, so it keeps full h.
        float balls = FxKit.out(progress, 0.25f, 0.5f);
        R.emitCol(c, p, st, 0x1A1A1A, h, 0f,
                g -> g.push().tr(0, Mth.sin(balls * (float) Math.PI) * 2.0f, 2.5f * size + balls * 30.0f * size)
                        .sphere(0, 0, 0, 0.35f * size, 6).pop());
        // The flash sphere sits at 2.6·size, just beyond the barrel band's 2.5·size end.
        R.emitCol(c, p, st, 0xFFB040, h * FxKit.bump(progress, 0.22f, 0.20f), 1.5f,
                g -> g.push().tr(0, 0, 2.6f * size).sphere(0, 0, 0, 0.9f, 6).pop());
    }

    private static void scrapGolem(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float grow = FxKit.ease(FxKit.out(progress, 0f, 0.4f));
        float reach = FxKit.out(progress, 0.45f, 0.2f);
        R.emitCol(c, p, st, 0x4A4A52, h * (1f - FxKit.out(progress, 0.85f, 0.15f)), 0f,
                g -> {
                    // One sc(size·3.5·grow) wraps the whole body, so the coordinates below are
                    // unscaled: torso y 1.2 to 2.6, head at 2.95, legs from 0 to 1.2; the pop at
                    // the end closes this push.
                    g.push().sc(size * 3.5f * grow);
                    g.box(-0.7f, 1.2f, -0.4f, 0.7f, 2.6f, 0.4f);
                    g.cbox(0, 2.95f, 0.10f, 0.35f, 0.30f, 0.30f);
                    g.box(-0.6f, 0, -0.3f, -0.15f, 1.2f, 0.3f);
                    g.box(0.15f, 0, -0.3f, 0.6f, 1.2f, 0.3f);
                    for (int s = -1; s <= 1; s += 2) {
                        // The arms at x ±0.9, y 2.5 get an rx value of -2.6 + reach·2.4, from -2.6
                        // at reach 0 to -0.2 at reach 1, and each ends in a fist cbox at -1.7.
                        g.push().tr(s * 0.9f, 2.5f, 0).rx(-2.6f + reach * 2.4f)
                                .box(-0.22f, -1.6f, -0.22f, 0.22f, 0, 0.22f)
                                .cbox(0, -1.7f, 0, 0.32f, 0.28f, 0.32f).pop();
                    }
                    g.pop();
                });
        // The strap layer must repeat the body's sc(size·3.5·grow); its z range 0.41 to 0.45 is
        // just past the torso box's 0.4.
        R.emitCol(c, p, st, 0x6B4226, h * grow * (1f - FxKit.out(progress, 0.85f, 0.15f)), 0f,
                g -> g.push().sc(size * 3.5f * grow).box(-0.72f, 1.6f, 0.41f, 0.72f, 2.0f, 0.45f).pop());
        // The ring starts from the 0.62 point and reaches gust·16·size, and its layer is
        // multiplied by 1 - gust.
        float gust = FxKit.out(progress, 0.62f, 0.35f);
        R.emitCol(c, p, st, 0xFFFFFF, h * (1f - gust), 1.2f,
                g -> g.ring(0.2f, gust * 16f * size, gust * 16f * size + 0.6f, 36));
    }

    private static void petCollar(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.35f));
        R.emitCol(c, p, st, 0xD8A040, h, 1.2f,
                g -> g.push().tr(0, 1.5f, 0).draw(gg -> collar(gg, 0.4f + (1f - o) * 1.5f)).pop());
        // The leash layer is multiplied by o, so it grows with the collar's tightening.
        R.emitCol(c, p, st, 0x8A5A2A, h * o, 0.4f,
                g -> FxKit.arc(g, 0, 1.5f, 0, 0, 1.0f, -6.0f * size, -0.6f, 0.04f, 10));
    }

    private static void petCommand(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        R.emitCol(c, p, st, 0xD8A040, h * (1f - progress), 1.2f,
                g -> {
                    for (int r = 0; r < 3; r++) {
                        // Three collar waves cycle with t = (progress·1.6 + r·0.33) mod 1: at
                        // progress 0.5 they sit at t 0.8, 0.13 and 0.46, radii 11.2, 1.82 and 6.44
                        // times size.
                        float t = (progress * 1.6f + r * 0.33f) % 1f;
                        g.push().tr(0, 0.2f, 0).draw(gg -> collar(gg, t * 14f * size)).pop();
                    }
                });
        // A short tube with a ring sits at height 3 and is shown by a bump over the first half.
        R.emitCol(c, p, st, 0xFFF0C0, h * FxKit.bump(progress, 0f, 0.5f), 1.4f,
                g -> g.push().tr(0, 3.0f, 0).tube(-0.3f, 0.3f, 0.12f, 0.08f, 6).ringXY(0.15f, 0.3f, 10).pop());
    }

    private static void leashYank(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float pull = FxKit.ease(FxKit.out(progress, 0f, 0.35f));
        float snap = FxKit.out(progress, 0.45f, 0.40f);
        // stretch = (pull - snap·0.8)·20·size: pull 1 and snap 0.5 give 12·size, pull 1 and snap 1
        // give 4·size, and the value is negative whenever snap·0.8 exceeds pull.
        float stretch = (pull - snap * 0.8f) * 20.0f * size;
        // Math.max(0.2f, stretch) keeps the leash at least 0.2 long, and the second FxKit.wiggle
        // argument 0.6·(1 - snap) falls to 0 at snap 1.
        R.emitCol(c, p, st, 0x8A5A2A, h, 0.3f,
                g -> FxKit.wiggle(g, Math.max(0.2f, stretch), 0.6f * (1f - snap), 3f, st.age * 0.5f, 0.06f, 0.05f, 24));
        // The collar uses the same clamped length, so it stays at the leash's far end.
        R.emitCol(c, p, st, 0xD8A040, h, 1.2f,
                g -> g.push().tr(0, 0, Math.max(0.2f, stretch)).rx(Mth.HALF_PI)
                        .draw(gg -> collar(gg, 0.35f)).pop());
    }

    private static void petStampede(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float stamp = FxKit.ease(FxKit.out(progress, 0f, 0.85f));
        R.emitCol(c, p, st, 0x8A6A3A, h * (1f - FxKit.out(progress, 0.85f, 0.15f)), 0.4f,
                g -> {
                    // Each of the sixteen beasts draws x in ±4·size, a setback of 0 to 4 and a
                    // scale of 1 to 2, in that order, from the generator made with 9.
                    var rng = FxKit.rnd(st, 9);
                    for (int i = 0; i < 16; i++) {
                        float lx = (rng.nextFloat() - 0.5f) * 8.0f * size;
                        float lz = rng.nextFloat() * 4.0f;
                        float s = 1f + rng.nextFloat();
                        // The herd's front is at stamp·36·size and each beast is set back by its
                        // own lz.
                        g.push().tr(lx, -1.2f, stamp * 36.0f * size - lz).sc(s * size)
                                .draw(gg -> FxKit.beast(gg, Mth.sin(st.age * 0.9f + rng.nextFloat() * 6f) * 0.7f, 0.2f)).pop();
                    }
                });
        R.emitCol(c, p, st, 0xC8A878, h * (1f - progress) * 0.6f, 0.3f,
                g -> {
                    for (int d = 0; d < 8; d++) {
                        // Eight dust spheres span x -3.5·size to 3.5·size and ride 4 behind the
                        // herd's front.
                        g.push().tr((d - 3.5f) * size, -0.8f, stamp * 36.0f * size - 4f)
                                .sphere(0, 0, 0, 1.2f, 5).pop();
                    }
                });
    }

    private static void exorcismSeal(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.3f));
        // The charm comes in from z -(1 - o)·8 with ry age·0.3·(1 - o), so both its distance and
        // its turning go to 0 as o reaches 1; the layer fades by 1 - FxKit.out(progress, 0.7f,
        // 0.3f).
        R.emitCol(c, p, st, 0xF4F0E0, h * (1f - FxKit.out(progress, 0.7f, 0.3f)), 1.1f,
                g -> g.push().tr(0, 1.3f, -(1f - o) * 8.0f).ry(st.age * 0.3f * (1f - o))
                        .draw(FxWave23::charm).pop());
        // The seal appears with FxKit.out(progress, 0.3f, 0.2f): a ring from 1.4 to 1.55·size and
        // eight studs on radius 1.5·size, inside that ring, turning at age·0.1.
        R.emitCol(c, p, st, 0x6A4A8A, h * FxKit.out(progress, 0.3f, 0.2f), 1.3f,
                g -> {
                    g.ring(0.1f, 1.4f * size, 1.55f * size, 28);
                    for (int r = 0; r < 8; r++) {
                        float ang = r * Mth.TWO_PI / 8f + st.age * 0.1f;
                        g.push().tr(Mth.cos(ang) * 1.5f * size, 0.15f, Mth.sin(ang) * 1.5f * size)
                                .cbox(0, 0, 0, 0.1f, 0.02f, 0.1f).pop();
                    }
                });
    }

    private static void curseEater(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.5f));
        R.emitCol(c, p, st, 0x8A6AC8, h, 1.15f,
                g -> {
                    float lx = 0, ly = 0, lz = 0;
                    int segs = 30;
                    for (int i = 0; i < segs; i++) {
                        // t = i/30·o, so o limits how far up the spiral runs: at o 0.5 the last
                        // point has t ≈ 0.483, height 1.45 and angle ≈ 4.83 plus age·0.2; at o 0
                        // all points coincide and every segment has zero length.
                        float t = i / (float) segs * o;
                        float ang = t * 10.0f + st.age * 0.2f;
                        float rad = 1.2f * size;
                        float x = Mth.cos(ang) * rad, y = t * 3.0f, z = Mth.sin(ang) * rad;
                        // The i > 0 check skips the first point, which has no predecessor; width
                        // tapers from 0.18 toward 0.09 as t nears 1.
                        if (i > 0) g.line(lx, ly, lz, x, y, z, 0.18f * (1f - t * 0.5f));
                        lx = x; ly = y; lz = z;
                    }
                    // lx, ly and lz hold the last point after the loop, so the head sphere sits at
                    // the spiral's tip.
                    g.push().tr(lx, ly, lz).sphere(0, 0, 0, 0.3f, 5).pop();
                });
        R.emitCol(c, p, st, 0x1A0A1A, h * (1f - progress), 0.3f,
                g -> {
                    // Ten cloud puffs draw an angle and a height from the generator made with 4
                    // and sit at radius (1 - progress)·2, closing to the centre as progress
                    // reaches 1.
                    var rng = FxKit.rnd(st, 4);
                    for (int i = 0; i < 10; i++) {
                        float ang = rng.nextFloat() * Mth.TWO_PI;
                        float rad = (1f - progress) * 2.0f;
                        g.push().tr(Mth.cos(ang) * rad, 0.5f + rng.nextFloat() * 1.5f, Mth.sin(ang) * rad)
                                .draw(gg -> RigKit.cloud(gg, 0.19500001f, 7L, 0)).pop();
                    }
                });
    }

    private static void beastCoil(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.6f));
        // tighten falls from 1 at o 0 to 0.4 at o 1, so the coil's radius shrinks from 1.4·size to
        // 0.56·size.
        float tighten = 1f - o * 0.6f;
        R.emitCol(c, p, st, 0x6A4A8A, h, 1.15f,
                g -> {
                    int segs = 36;
                    float lx = 0, ly = 0, lz = 0;
                    for (int i = 0; i < segs; i++) {
                        // Unlike curseEater, t here does not depend on o, so the full 36-point
                        // coil, about 14 radians of turn over height 2.4, is drawn from the start
                        // and only its radius changes.
                        float t = i / (float) segs;
                        float ang = t * 14f + st.age * 0.15f;
                        float rad = 1.4f * size * tighten;
                        float x = Mth.cos(ang) * rad, y = t * 2.4f, z = Mth.sin(ang) * rad;
                        if (i > 0) g.line(lx, ly, lz, x, y, z, 0.2f);
                        lx = x; ly = y; lz = z;
                    }
                    // The head box sits 0.2 above the coil's last point.
                    g.push().tr(lx, ly + 0.2f, lz).cbox(0, 0, 0, 0.3f, 0.2f, 0.3f).pop();
                });
    }

    private static void greatExorcism(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float snap = FxKit.ease(FxKit.out(progress, 0f, 0.5f));
        // jaw starts at 1.0 and is multiplied by 1 - FxKit.out(progress, 0.5f, 0.15f); the head is
        // built under sc(4.0·size) and moved to snap·14·size.
        float jaw = 1.0f * (1f - FxKit.out(progress, 0.5f, 0.15f));
        R.emitCol(c, p, st, 0x6A4A8A, h * (1f - FxKit.out(progress, 0.8f, 0.2f)), 1.2f,
                g -> g.push().tr(0, 0, snap * 14f * size).sc(4.0f * size).draw(gg -> wolfHead(gg, jaw)).pop());
        R.emitCol(c, p, st, 0xC8A8FF, h * (1f - progress), 1.35f,
                g -> {
                    // Eight streaks start at x (i - 3.5)·0.6, y -1, z 0 and end at x (i -
                    // 3.5)·1.5, y 0, at the head's z, so they spread apart toward the head: the
                    // outermost runs from x -2.1 to -5.25.
                    for (int i = 0; i < 8; i++) {
                        float x = (i - 3.5f) * 0.6f;
                        g.line(x, -1.0f, 0, (i - 3.5f) * 1.5f, 0f, snap * 14f * size, 0.08f);
                    }
                });
    }

    /**
     * Draws lines rows, each a plus shape of two thin boxes whose bars are charSize long, stacked
     * downward at a pitch of 1.4·charSize: with charSize 0.5 the rows sit at y 0, -0.7, -1.4 and
     * so on; a lines value of 0 or less draws nothing.
     */
    private static void verse(FxGeo g, int lines, float charSize) {
        for (int l = 0; l < lines; l++) {
            float y = -l * charSize * 1.4f;
            g.push().tr(0, y, 0)
                    .box(-charSize * 0.5f, -0.04f, -0.01f, charSize * 0.5f, 0.04f, 0.01f)
                    .box(-0.04f, -charSize * 0.5f, -0.01f, 0.04f, charSize * 0.5f, 0.01f)
                    .pop();
        }
    }

    private static void haikuFire(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        // The int cast truncates toward zero, so a value of 0.5 gives 1 + 2 = 3 rows, 0.99 gives 5
        // rows and exactly 1 gives 6 rows.
        int lines = 1 + (int) (FxKit.out(progress, 0f, 0.4f) * 5);
        // lines is a new local fixed before the lambda, which is what lets the lambda capture it.
        R.emitCol(c, p, st, 0x1A1A2A, h * (1f - FxKit.out(progress, 0.4f, 0.2f)), 0f,
                g -> g.push().tr(0, 4.0f, 0).draw(gg -> verse(gg, lines, 0.5f)).pop());
        // Nine flame cones lie on a circle of radius 1.5·size·burst, and their heights flicker at
        // 1.2 ± 0.4 with sin(age·0.5 + s).
        float burst = FxKit.out(progress, 0.4f, 0.5f);
        R.emitCol(c, p, st, 0xFF7A20, h * (1f - FxKit.out(progress, 0.85f, 0.15f)), 1.4f,
                g -> {
                    for (int s = 0; s < 9; s++) {
                        float ang = s * Mth.TWO_PI / 9f;
                        float rad = 1.5f * size * burst;
                        g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad)
                                .cone(0.35f, 1.2f + Mth.sin(st.age * 0.5f + s) * 0.4f, 5).pop();
                    }
                });
    }

    private static void haikuWind(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.7f));
        R.emitCol(c, p, st, 0xD8F0E8, h * (1f - progress), 1.15f,
                g -> {
                    for (int s = 0; s < 12; s++) {
                        // Adding o to every angle turns the ring of twelve crescents as it moves
                        // out to o·9·size.
                        float ang = s * Mth.TWO_PI / 12f + o;
                        g.push().ry(ang).tr(0, 1.0f, o * 9f * size).rx(0.31415927f)
                                .crescent(1.2f, 0.3f, 0.3f, 2.8415928f, 10).pop();
                    }
                });
        R.emitCol(c, p, st, 0x1A1A2A, h * FxKit.bump(progress, 0f, 0.4f), 0f,
                g -> {
                    // Three verses of three rows each are placed at ry values 0, 2.1 and 4.2, 1.2
                    // out and at height 2.2.
                    for (int l = 0; l < 3; l++) {
                        g.push().ry(l * 2.1f).tr(0, 2.2f, 1.2f).draw(gg -> verse(gg, 3, 0.3f)).pop();
                    }
                });
    }

    private static void haikuThunder(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        R.emitCol(c, p, st, 0x1A1A2A, h * (1f - FxKit.out(progress, 0.7f, 0.3f)), 0f,
                g -> g.push().tr(0, 12.0f, 0).draw(gg -> {
                    for (int l = 0; l < 3; l++) {
                        gg.push().tr((l - 1) * 1.5f, 0, 0).draw(ggg -> verse(ggg, 3, 0.4f)).pop();
                    }
                }).pop());
        for (int s = 0; s < 3; s++) {
            // si copies s so the lambda can capture it; strike is a bump of width 0.12 starting at
            // 0.2, 0.42 and 0.64 for the three bolts, and a bolt with strike at or below 0 emits
            // nothing.
            final int si = s;
            float strike = FxKit.bump(progress, 0.2f + s * 0.22f, 0.12f);
            if (strike <= 0) continue;
            R.emitCol(c, p, st, 0xC8E8FF, h * strike, 1.6f,
                    g -> {
                        // Each bolt has its own generator number, 20 + si, so the three paths
                        // differ from one another.
                        var rng = FxKit.rnd(st, 20 + si);
                        // Each bolt starts under its verse column, at x (si - 1)·1.5, just below
                        // the verses at height 11.
                        float x = (si - 1) * 1.5f, y = 11.0f;
                        // y falls by 1.5 per step: 11, 9.5, 8, 6.5, 5, 3.5, 2, 0.5, then -1, which
                        // Math.max draws as 0, so every bolt has eight segments, each drifting up
                        // to ±0.6 in x.
                        while (y > 0) {
                            float nx = x + (rng.nextFloat() - 0.5f) * 1.2f;
                            float ny = y - 1.5f;
                            g.line(x, y, 0, nx, Math.max(0f, ny), 0, 0.12f);
                            x = nx;
                            y = ny;
                        }
                        // A ground ring from 0.5 to 2.5·size marks where the bolt lands.
                        g.ring(0.1f, 0.5f, 2.5f * size, 16);
                    });
        }
    }

    private static void haikuFinale(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        for (int k = 0; k < 17; k++) {
            final int ki = k;
            // Stake k uses delay 0.12 + k·0.04, so the sixteenth index falls at 0.76; boom begins
            // 0.12 after its own delay, where fall's window ends.
            float delay = 0.12f + k * 0.04f, fall = FxKit.out(progress, delay, 0.12f), boom = FxKit.out(progress, delay + 0.12f, 0.15f);
            // Stakes lie on a spiral: angle k·2.4 and radius (2 + 0.6·k)·size, from 2 at k 0 to
            // 11.6 at k 16.
            float ang = k * 2.4f, rad = (2.0f + k * 0.6f) * size;
            float x = Mth.cos(ang) * rad, z = Mth.sin(ang) * rad;
            // A stake is drawn only while fall is strictly between 0 and 1, dropping from height
            // 14 to 0, and its burst only while boom is strictly between 0 and 1, with radius
            // boom·3.5·size.
            if (fall > 0 && fall < 1) {
                R.emitCol(c, p, st, 0x3A6AA8, h, 1.3f,
                        g -> g.push().tr(x, (1f - fall) * 14.0f, z).box(-0.08f, 0, -0.08f, 0.08f, 1.4f, 0.08f).pop());
            }
            if (boom > 0 && boom < 1) {
                R.emitCol(c, p, st, 0xF8F0D8, h * (1f - boom), 1.4f,
                        g -> g.push().tr(x, 0, z).sphere(0, 0.5f, 0, boom * 3.5f * size, 6).pop());
            }
            if (ki == 16 && boom >= 1) break;
        }
        // A five-row verse floats at height 8, shown by a bump over the first 0.3.
        R.emitCol(c, p, st, 0x1A1A2A, h * FxKit.bump(progress, 0f, 0.3f), 0f,
                g -> g.push().tr(0, 8.0f, 0).draw(gg -> verse(gg, 5, 0.6f)).pop());
    }

    private static void returnStrike(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.4f));
        R.emitCol(c, p, st, 0x5A8A3A, h * (1f - FxKit.out(progress, 0.5f, 0.2f)), 1.2f,
                g -> {
                    for (int f = 0; f < 6; f++) {
                        float ang = f * Mth.TWO_PI / 6f + st.age * 0.1f;
                        // rad goes from 3.4 at o 0 to 0.4 at o 1, and the height term
                        // sin(ang)·rad·0.5 makes the six cubes circle on a tilted ring that
                        // flattens as they close in.
                        float rad = (1f - o) * 3.0f + 0.4f;
                        g.push().tr(Mth.cos(ang) * rad, 1.2f + Mth.sin(ang) * rad * 0.5f, Mth.sin(ang) * rad)
                                .cbox(0, 0, 0, 0.2f, 0.17f, 0.15f).pop();
                    }
                });
        // The glow sphere's radius is 0.6 + progress and the ringXY reaches 1.5·size, both at
        // height 1.2.
        R.emitCol(c, p, st, 0xC8FFA0, h * FxKit.bump(progress, 0.45f, 0.4f), 1.4f,
                g -> g.push().tr(0, 1.2f, 0).sphere(0, 0, 0, 0.6f + progress, 6)
                        .ringXY(0.2f, 1.5f * size, 16).pop());
    }

    private static void nenFan(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.7f));
        R.emitCol(c, p, st, 0x9AE87A, h * (1f - FxKit.out(progress, 0.7f, 0.3f)), 1.35f,
                g -> {
                    // Eleven shots use ry values b·0.1 from -0.5 to 0.5, each a sphere at
                    // o·16·size with a line from 1.2 behind it up to the sphere.
                    for (int b = -5; b <= 5; b++) {
                        float off = b * 0.1f;
                        g.push().ry(off).tr(0, 0, o * 16.0f * size).sphere(0, 0, 0, 0.18f, 5).pop();
                        g.push().ry(off).line(0, 0, o * 16.0f * size - 1.2f, 0, 0, o * 16.0f * size, 0.05f).pop();
                    }
                });
        // The crescent at the origin is shown by a bump over the first 0.3.
        R.emitCol(c, p, st, 0x5A8A3A, h * FxKit.bump(progress, 0f, 0.3f), 1.2f,
                g -> g.crescent(1.1f, 0.4f, 0.7853982f, 2.3561945f, 12));
    }

    private static void echoStep(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        R.emitCol(c, p, st, 0x5A8A3A, h * (1f - progress), 1.2f,
                g -> {
                    for (int k = 0; k < 8; k++) {
                        // Footprints run from z -6 at k 0 to about 0.125 at k 7 and alternate x
                        // ±0.25.
                        float z = -6.0f + k / 8f * 7.0f;
                        float od = k / 8f;
                        // The loop stops at the first print with k/8 above progress·1.6: at
                        // progress 0.25 the limit is 0.4, so prints 0 to 3 show (3/8 = 0.375) and
                        // print 4 (0.5) does not.
                        if (od > progress * 1.6f) break;
                        float x = (k % 2 == 0) ? -0.25f : 0.25f;
                        g.push().tr(x, 0.05f, z).cbox(0, 0, 0, 0.15f, 0.02f, 0.25f).pop();
                    }
                });
        // The silhouette sits at z -1.3 and is shown by a bump around 0.5.
        R.emitCol(c, p, st, 0xC8FFA0, h * FxKit.bump(progress, 0.5f, 0.3f), 1.0f,
                g -> g.push().tr(0, 0, -1.3f).draw(gg -> MoveFxRenderer.silhouette(gg, 0.3f)).sc(1f, 1f, 1f).pop());
        R.emitCol(c, p, st, 0xFFFFFF, h * FxKit.bump(progress, 0.6f, 0.25f), 1.4f,
                g -> g.push().tr(0, 1.0f, 0).ringXY(0.3f, 1.2f * size, 16).pop());
    }

    private static void rewindBarrage(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        // spin is the negative of age·0.4, so the dial's bars turn the opposite way from other
        // age-driven effects here.
        float spin = -st.age * 0.4f;
        R.emitCol(c, p, st, 0x5A8A3A, h * (1f - FxKit.out(progress, 0.5f, 0.2f)), 1.2f,
                g -> g.push().tr(0, 3.0f, 0).rx(-Mth.HALF_PI)
                        .ring(0, 1.6f * size, 1.8f * size, 30)
                        .push().ry(spin).box(-0.05f, 0, 0, 0.05f, 0.05f, 1.4f * size).pop()
                        .push().ry(spin * 0.2f).box(-0.07f, 0, 0, 0.07f, 0.05f, 0.9f * size).pop()
                        .pop());
        // Fourteen blocks and a matching ring all move out to fan·12·size, and the layer is
        // multiplied by 1 - fan.
        float fan = FxKit.out(progress, 0.45f, 0.45f);
        R.emitCol(c, p, st, 0xC8FFA0, h * (1f - fan), 1.35f,
                g -> {
                    for (int s = 0; s < 14; s++) {
                        g.push().ry(s * Mth.TWO_PI / 14f).tr(0, 1.0f, fan * 12.0f * size)
                                .cbox(0, 0, 0, 0.3f, 0.25f, 0.2f).pop();
                    }
                    g.ring(0.2f, fan * 12.0f * size, fan * 12.0f * size + 0.4f, 30);
                });
    }

    private static void miasmaShot(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.6f));
        R.emitCol(c, p, st, 0x6A8A3A, h * (1f - FxKit.out(progress, 0.75f, 0.25f)), 1.3f,
                g -> {
                    // The head sphere of radius 0.45·size sits at o·20·size.
                    g.push().tr(0, 0, o * 20.0f * size).sphere(0, 0, 0, 0.45f * size, 6).pop();
                    // Seven trailing spheres sit 0.8 further back and 0.05 lower per step, with
                    // radius 0.3·(1 - t/8), from 0.2625 at t 1 to 0.0375 at t 7, and wobble
                    // sideways by sin(t + age·0.3)·0.2.
                    for (int t = 1; t < 8; t++) {
                        float drop = t / 8f;
                        g.push().tr(Mth.sin(t + st.age * 0.3f) * 0.2f, -t * 0.05f, o * 20.0f * size - t * 0.8f)
                                .sphere(0, 0, 0, 0.3f * (1f - drop), 5).pop();
                    }
                });
    }

    private static void miasmaCloud(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.3f));
        R.emitCol(c, p, st, 0x5A7A3A, h * (1f - FxKit.out(progress, 0.8f, 0.2f)) * 0.7f, 1.1f,
                g -> {
                    // Each of the fourteen puffs draws four nextFloat values in order (angle,
                    // distance, height, radius) from the generator made with 6; distance is up to
                    // 5·size·o and radius (1 + r)·o.
                    var rng = FxKit.rnd(st, 6);
                    for (int s = 0; s < 14; s++) {
                        float ang = rng.nextFloat() * Mth.TWO_PI;
                        float dist = rng.nextFloat() * 5.0f * size * o;
                        float y = 0.5f + rng.nextFloat() * 2.0f + Mth.sin(st.age * 0.1f + s) * 0.3f;
                        g.push().tr(Mth.cos(ang) * dist, y, Mth.sin(ang) * dist)
                                .sphere(0, 0, 0, (1f + rng.nextFloat()) * o, 5).pop();
                    }
                });
        // The outline ring spans 5.5 to 5.8 times size·o, and its layer has a constant factor 0.5
        // with no progress term.
        R.emitCol(c, p, st, 0x8A3AA8, h * 0.5f, 1.2f, g -> g.ring(0.05f, 5.5f * size * o, 5.8f * size * o, 30));
    }

    private static void miasmaHounds(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        for (int b = 0; b < 4; b++) {
            // bi copies b so the lambda can capture it and give each beast a different phase in
            // sin(age·0.7 + bi).
            final int bi = b;
            // Headings are b·π/2 + 0.4; emerge windows start b·0.08 apart and lunge windows start
            // at 0.35 + b·0.05.
            float ang = b * Mth.HALF_PI + 0.4f;
            float emerge = FxKit.out(progress, b * 0.08f, 0.30f);
            float lunge = FxKit.ease(FxKit.out(progress, 0.35f + b * 0.05f, 0.30f));
            // r = (4 - lunge·3.5)·size: 4·size at lunge 0, 2.25·size at 0.5 and 0.5·size at 1. y =
            // -1.2 + emerge·1.2 + sin(lunge·π) rises from -1.2 as emerge grows and adds a hop of
            // up to 1 at mid-lunge.
            float r = (4.0f - lunge * 3.5f) * size, y = -1.2f + emerge * 1.2f + Mth.sin(lunge * (float) Math.PI);
            R.emitCol(c, p, st, 0x4A6A2A, h * (1f - FxKit.out(progress, 0.8f, 0.2f)), 0.8f,
                    g -> g.push().tr(Mth.cos(ang) * r, y, Mth.sin(ang) * r)
                            .ry(-ang - Mth.HALF_PI).sc(1.3f * size)
                            .draw(gg -> FxKit.beast(gg, Mth.sin(st.age * 0.7f + bi) * 0.5f, -0.2f)).pop());
        }
    }

    private static void miasmaSea(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.6f));
        R.emitCol(c, p, st, 0x5A7A3A, h * (1f - FxKit.out(progress, 0.85f, 0.15f)) * 0.65f, 1.1f,
                g -> {
                    for (int s = 0; s < 24; s++) {
                        // The 24 spheres of the ring sit at o·16·size, each angle nudged by up to
                        // ±0.1 from sin(age·0.05 + s).
                        float ang = s * Mth.TWO_PI / 24f + Mth.sin(st.age * 0.05f + s) * 0.1f;
                        float dist = o * 16.0f * size;
                        g.push().tr(Mth.cos(ang) * dist, 0.4f, Mth.sin(ang) * dist)
                                .sphere(0, 0, 0, 1.6f, 5).pop();
                    }
                    // The disc's radius o·15·size is one unit of size inside the sphere ring.
                    g.disc(0.15f, o * 15.0f * size, 30);
                });
        R.emitCol(c, p, st, 0xC8E8A0, h * FxKit.bump(progress, 0.3f, 0.6f), 1.25f,
                g -> {
                    // Six blocks draw an angle and a distance up to 12·size from the generator
                    // made with 8 and rise to 1 + progress·3.
                    var rng = FxKit.rnd(st, 8);
                    for (int i = 0; i < 6; i++) {
                        float ang = rng.nextFloat() * Mth.TWO_PI;
                        float dist = rng.nextFloat() * 12.0f * size;
                        g.push().tr(Mth.cos(ang) * dist, 1.0f + progress * 3.0f, Mth.sin(ang) * dist)
                                .cbox(0, 0, 0, 0.35f, 0.4f, 0.35f).pop();
                    }
                });
    }

    private static void swapShot(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.5f));
        R.emitCol(c, p, st, 0x8A6AE8, h * (1f - progress), 1.35f,
                g -> {
                    // Two rings mark z 0 and -6·size at height 1, and the two spheres move between
                    // them in opposite directions: one at -6·size·o, the other at -6·size·(1 - o),
                    // so they cross at -3·size when o is 0.5.
                    g.push().tr(0, 1.0f, 0).rx(-Mth.HALF_PI).ring(0, 0.8f, 1.0f, 20).pop();
                    g.push().tr(0, 1.0f, -6.0f * size).rx(-Mth.HALF_PI).ring(0, 0.8f, 1.0f, 20).pop();
                    g.push().tr(0, 1.0f, -6.0f * size * o).sphere(0, 0, 0, 0.3f, 5).pop();
                    g.push().tr(0, 1.0f, -6.0f * size * (1f - o)).sphere(0, 0, 0, 0.3f, 5).pop();
                });
    }

    private static void swapShield(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float o = FxKit.ease(FxKit.out(progress, 0f, 0.3f));
        R.emitCol(c, p, st, 0x8A6AE8, h * (1f - FxKit.out(progress, 0.8f, 0.2f)), 1.25f,
                g -> {
                    for (int b = 0; b < 8; b++) {
                        // Even posts turn with +age·0.08 and odd posts with -age·0.08, so
                        // neighbours move apart and back.
                        float ang = b * Mth.TWO_PI / 8f + (b % 2 == 0 ? 1 : -1) * st.age * 0.08f;
                        g.push().ry(ang).tr(0, 1.0f, 1.4f * size * o).box(-0.04f, -0.7f, -0.04f, 0.04f, 0.7f, 0.04f).pop();
                        // Even posts get a cone at height 0.2 with rx 0 and odd posts one at
                        // height 1.6 with rx π.
                        g.push().ry(ang).tr(0, 0.2f + (b % 2) * 1.4f, 1.4f * size * o).rx(b % 2 == 0 ? 0f : (float) Math.PI)
                                .cone(0.18f, 0.5f, 4).pop();
                    }
                    // The ring from 1.4 to 1.5 times size·o matches the posts' distance.
                    g.ring(1.1f, 1.4f * size * o, 1.5f * size * o, 24);
                });
    }

    private static void swapShuffle(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        R.emitCol(c, p, st, 0x8A6AE8, h * (1f - progress), 1.3f,
                g -> {
                    for (int b = 0; b < 10; b++) {
                        float ang = b * Mth.TWO_PI / 10f + st.age * 0.25f;
                        // Cones alternate between radius 6·size and 9·size, plus a wobble of ±2;
                        // at size 1 the farthest reach is 11, inside the boundary ring from 11.5
                        // to 12.
                        float r = (b % 2 == 0 ? 6 : 9) * size + Mth.sin(st.age * 0.3f + b) * 2.0f;
                        g.push().ry(ang).tr(0, 1.0f, r).ry(Mth.HALF_PI).coneZ(0.25f, 0.8f, 4).pop();
                    }
                    g.ring(0.1f, 11.5f * size, 12.0f * size, 36);
                });
    }

    private static void grandExchange(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        // o uses 0.1 as its second argument; the dark hemi sits at o·22 under rx(π) and the light
        // one at 22 - o·22, so at o 0 they are at 0 and 22, at o 0.5 both sit at 11, and at o 1
        // they have swapped.
        float o = FxKit.ease(FxKit.out(progress, 0.1f, 0.6f));
        R.emitCol(c, p, st, 0x6A5A3A, h * (1f - FxKit.out(progress, 0.8f, 0.2f)), 0f,
                g -> g.push().tr(0, o * 22.0f, 0).rx((float) Math.PI).hemi(9.0f * size, 6).pop());
        R.emitCol(c, p, st, 0x9AD8FF, h * (1f - FxKit.out(progress, 0.8f, 0.2f)) * 0.5f, 1.2f,
                g -> g.push().tr(0, 22.0f - o * 22.0f, 0).hemi(9.0f * size, 6).pop());
        // One ring at the ground and a second at height 22 mark both ends of the hemis' travel.
        R.emitCol(c, p, st, 0x8A6AE8, h * (1f - progress), 1.4f,
                g -> g.ring(0.1f, 9.0f * size, 9.4f * size, 40).push().tr(0, 22.0f, 0)
                        .ring(0, 9.0f * size, 9.4f * size, 40).pop());
    }

    private static void riftShard(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        // open is used both for this layer's h factor and as rift's progress argument, so the
        // crack's jag and width rise and fall with it.
        float open = FxKit.bump(progress, 0f, 0.5f);
        float o = FxKit.ease(FxKit.out(progress, 0.15f, 0.6f));
        R.emitCol(c, p, st, 0x4A2A6A, h * open, 1.4f,
                g -> g.push().tr(0, 0, 1.0f).draw(gg -> rift(gg, 0.9f, open)).pop());
        R.emitCol(c, p, st, 0xC8A8FF, h * (1f - FxKit.out(progress, 0.75f, 0.25f)), 1.3f,
                g -> {
                    for (int b = 0; b < 7; b++) {
                        // Seven shards sit in lanes from x -0.6 to 0.6 at heights sin(b·2.1)·0.4
                        // and move to 1 + o·22·size; each gets rz(b), its own index.
                        float lane = (b - 3) * 0.2f;
                        g.push().tr(lane, Mth.sin(b * 2.1f) * 0.4f, 1.0f + o * 22.0f * size)
                                .rz(b).ry(0.3f).box(-0.04f, -0.25f, -0.2f, 0.04f, 0.25f, 0.2f).pop();
                    }
                });
    }

    private static void riftDoor(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        // f is open under a second name and sets both the panel's first sc value, f·0.9, and the x
        // offsets ±0.5·f of the two rift edges, so the edges part as open grows.
        float open = FxKit.bump(progress, 0f, 0.9f), f = open;
        R.emitCol(c, p, st, 0x1A0A2A, h * open, 0f,
                g -> g.push().tr(0, 1.1f, 0.6f).sc(f * 0.9f, 1.2f, 1f)
                        .box(-0.5f, -1.1f, -0.02f, 0.5f, 1.1f, 0.02f).pop());
        R.emitCol(c, p, st, 0x8A6AE8, h * open, 1.4f,
                g -> g.push().tr(0, 1.1f, 0.62f).draw(gg -> {
                    // Both edges are built with rift progress 1.0, so they are fully jagged
                    // whenever they are shown.
                    gg.push().tr(-0.5f * f, 0, 0).draw(ggg -> rift(ggg, 1.3f, 1.0f)).pop();
                    gg.push().tr(0.5f * f, 0, 0).draw(ggg -> rift(ggg, 1.3f, 1.0f)).pop();
                }).pop());
    }

    private static void riftAmbush(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        MoveFxRenderer.face(p, st);
        float open = FxKit.bump(progress, 0f, 0.8f);
        // The rift sits at height 7 under rx(π/2) and sc(3·size).
        R.emitCol(c, p, st, 0x8A6AE8, h * open, 1.4f,
                g -> g.push().tr(0, 7.0f, 0).rx(Mth.HALF_PI).sc(3.0f * size).draw(gg -> rift(gg, 1.0f, open)).pop());
        R.emitCol(c, p, st, 0x6A6A6A, h * (1f - FxKit.out(progress, 0.8f, 0.2f)), 0f,
                g -> {
                    var rng = FxKit.rnd(st, 11);
                    for (int s = 0; s < 14; s++) {
                        // Each of the fourteen pieces draws three nextFloat values (start, dx, dz)
                        // before the out <= 0 check, so skipping a piece leaves the values of
                        // later pieces unchanged.
                        float out = FxKit.out(progress, 0.15f + rng.nextFloat() * 0.4f, 0.25f);
                        float dx = (rng.nextFloat() - 0.5f) * 3.0f * size, dz = (rng.nextFloat() - 0.5f) * 3.0f * size;
                        if (out <= 0) continue;
                        // A piece falls from height 7 to 0 as out goes from 0 to 1, with rx value
                        // out·5.
                        g.push().tr(dx, 7.0f - out * 7.0f, dz).rx(out * 5f)
                                .cbox(0, 0, 0, 0.3f, 0.25f, 0.3f).pop();
                    }
                });
    }

    private static void spatialRend(MoveFxRenderer R, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float progress, float h, float size) {
        float grow = FxKit.ease(FxKit.out(progress, 0f, 0.4f));
        // tear is out over 0.3 to 0.7 times a late factor from 0.85 on, so the gap opens after the
        // cut starts and closes again at the end.
        float tear = FxKit.out(progress, 0.3f, 0.4f) * (1f - FxKit.out(progress, 0.85f, 0.15f));
        // The gap box is ±tear·1.6·size wide and runs from z 0 to grow·40·size at height -1.5.
        R.emitCol(c, p, st, 0x0A0414, h, 0f,
                g -> g.push().tr(0, -1.5f, 0)
                        .box(-tear * 1.6f * size, -0.05f, 0, tear * 1.6f * size, 0.02f, grow * 40.0f * size).pop());
        R.emitCol(c, p, st, 0x8A6AE8, h * (1f - FxKit.out(progress, 0.85f, 0.15f)), 1.4f,
                g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        for (int z = 0; z < 20; z++) {
                            // Edge segments are 2·size long; the loop stops at the first one that
                            // would end beyond grow·40·size, so grow 0.5 gives ten segments per
                            // side and grow 1 all twenty.
                            float z0 = z * 2 * size, z1 = (z + 1) * 2 * size;
                            if (z1 > grow * 40.0f * size) break;
                            // Each side's x alternates by 0.3 with z parity, giving a zigzag edge
                            // that sits at the gap's width tear·1.6·size.
                            g.line(side * (tear * 1.6f * size + (z % 2) * 0.3f), -1.45f, z0,
                                    side * (tear * 1.6f * size + ((z + 1) % 2) * 0.3f), -1.45f, z1, 0.08f);
                        }
                    }
                });
    }
}
