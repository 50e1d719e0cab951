/*
 * Draws the custom visuals for a set of move-effect kinds. draw switches on s.kind and passes the
 * shared renderer, state, pose stack and collector to one recipe method per kind. Each recipe
 * builds its geometry inside emit or emitCol lambdas. Recipes are driven by three inputs: the
 * progress value k, compared against phase thresholds such as .30; s.age, for continuous wobble
 * and spin; and s.size, as a size factor. Each java.util.Random is created per call from s.seed,
 * so the scatter is the same every frame. Each p.pushPose here is paired with a popPose. The shape
 * helpers rose, thornyVine, crystal, mirrorPane, smokeMan and volleyball are shared between
 * recipes.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.math.Axis;

/**
 * Effect recipes for unique move effects, one method per effect kind so each is easy to tune.
 */
final class FxBooks {
    private FxBooks() {}

    // palette, grouped by content family
    private static final int SMOKE = 0xC8B8D8, INK = 0x0A0610, ZAP = 0xFFF06A, BARK = 0x6A4A2A,
            LEAF = 0x4AA03A, SHADE = 0x0E0A14, EYE = 0xFF2A3A, THORN = 0x2E6A2A, GEM = 0xA8E8FF;

    /**
     * Dispatches on s.kind. It returns false for any kind that has no case, and true after a
     * recipe has run. Every recipe takes the same seven arguments.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                        net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a) {
        // sz is read once from s.size and passed to every recipe as its size factor.
        float sz = s.size;
        // Adding an effect needs two things: a case here, and a recipe method with the shared
        // parameter list.
        switch (s.kind) {
            case NEN_KO -> nenKo(r, s, p, c, k, a, sz);
            case NEN_REN -> nenRen(r, s, p, c, k, a, sz);
            case NEN_EN -> nenEn(r, s, p, c, k, a, sz);
            case NEN_KEN -> nenKen(r, s, p, c, k, a, sz);
            case RHYTHM_ECHO -> rhythmEcho(r, s, p, c, k, a, sz);
            case ASSASSIN_CLAW -> assassinClaw(r, s, p, c, k, a, sz);
            case LIGHTNING_PALM -> lightningPalm(r, s, p, c, k, a, sz);
            case SHADOW_KILL -> shadowKill(r, s, p, c, k, a, sz);
            case SLOT_REEL -> slotReel(r, s, p, c, k, a, sz);
            case SCYTHE_REAPER -> scythe(r, s, p, c, k, a, sz);
            case RIFLE_SHOT -> rifle(r, s, p, c, k, a, sz);
            case CLOWN_BOX -> clownBox(r, s, p, c, k, a, sz);
            case SMOKE_SOLDIERS -> smokeSoldiers(r, s, p, c, k, a, sz);
            case SMOKE_JAIL -> smokeJail(r, s, p, c, k, a, sz);
            case PIPE_STRIKE -> pipeStrike(r, s, p, c, k, a, sz);
            case SMOKE_SCREEN -> smokeScreen(r, s, p, c, k, a, sz);
            case VOLLEY_SERVE -> volleyServe(r, s, p, c, k, a, sz);
            case DEVIL_TEAM -> devilTeam(r, s, p, c, k, a, sz);
            case VOLLEY_SPIKE -> volleySpike(r, s, p, c, k, a, sz);
            case VOLLEY_RALLY -> volleyRally(r, s, p, c, k, a, sz);
            case DARK_CLOAK -> darkCloak(r, s, p, c, k, a, sz);
            case BLACK_MOON -> blackMoon(r, s, p, c, k, a, sz);
            case AVIDYA -> avidya(r, s, p, c, k, a, sz);
            case EQUINOX -> equinox(r, s, p, c, k, a, sz);
            case THUNDER_GAUNTLET -> thunderGauntlet(r, s, p, c, k, a, sz);
            case THUNDER_FIEND -> thunderFiend(r, s, p, c, k, a, sz);
            case THUNDER_ORBS -> thunderOrbs(r, s, p, c, k, a, sz);
            case LIGHTNING_DASH -> lightningDash(r, s, p, c, k, a, sz);
            case WORLD_TREE -> worldTree(r, s, p, c, k, a, sz);
            case ROOT_SPEARS -> rootSpears(r, s, p, c, k, a, sz);
            case BRANCH_BIND -> branchBind(r, s, p, c, k, a, sz);
            case LIFE_DRAIN -> lifeDrain(r, s, p, c, k, a, sz);
            case SHADOW_GATE -> shadowGate(r, s, p, c, k, a, sz);
            case SHADOW_BEASTS -> shadowBeasts(r, s, p, c, k, a, sz);
            case SHADOW_GRIP -> shadowGrip(r, s, p, c, k, a, sz);
            case SHADOW_SPEARS -> shadowSpears(r, s, p, c, k, a, sz);
            case MIRROR_RAY -> mirrorRay(r, s, p, c, k, a, sz);
            case MIRROR_GALLERY -> mirrorGallery(r, s, p, c, k, a, sz);
            case MIRROR_SHATTER -> mirrorShatter(r, s, p, c, k, a, sz);
            case MIRROR_TRAP -> mirrorTrap(r, s, p, c, k, a, sz);
            case BRIAR_WHIP -> briarWhip(r, s, p, c, k, a, sz);
            case ROSE_GARDEN -> roseGarden(r, s, p, c, k, a, sz);
            case BRIAR_CAGE -> briarCage(r, s, p, c, k, a, sz);
            case THORN_LANCE -> thornLance(r, s, p, c, k, a, sz);
            case CRYSTAL_FIELD -> crystalField(r, s, p, c, k, a, sz);
            case DIAMOND_ARMOR -> diamondArmor(r, s, p, c, k, a, sz);
            case CRYSTAL_SHOT -> crystalShot(r, s, p, c, k, a, sz);
            case PRISM_BURST -> prismBurst(r, s, p, c, k, a, sz);
            // A kind with no case leaves through this branch and never reaches the final return
            // true.
            default -> { return false; }
        }
        return true;
    }

    /** A rose: green stem + petaled head, drawn at a scale. */
    static void rose(FxGeo g, float sc) {
        // The stem, head and petals are all emitted between this push and its pop, after the sc
        // call with the caller's scale. Callers pass a factor that starts at 0 to grow a rose in.
        // briarWhip and roseGarden do this.
        g.push().sc(sc);
        g.tint(0x2A7A2A); g.column(-0.6f, 0f, 0.04f, 0.04f, 4);
        g.tint(0xD01A2A); g.sphere(0f, 0.12f, 0f, 0.2f, 4);
        // The five petals are spaced by steps of 1.256, one fifth of 6.2831855, so they ring the
        // head evenly. Each petal has its own push and pop, so its ry and rx calls do not carry
        // over to the next petal.
        for (int i = 0; i < 5; i++) { g.push().ry(i * 1.256f).rx(0.7f); g.box(-0.13f, 0.05f, 0.05f, 0.13f, 0.32f, 0.08f); g.pop(); }
        g.untint(); g.pop();
    }

    /** A tapered vine tube with thorns sticking out. */
    static void thornyVine(FxGeo g, float len, float r, long seed) {
        // The tube spans 0 to len and narrows to r * 0.9 at the far end. Thorns are then scattered
        // over its surface.
        g.tube(0, len, r, r * 0.9f, 6);
        // The Random is seeded from the caller's value, so a given segment gets the same thorns
        // every frame. Callers change the seed per segment so neighbouring segments differ.
        java.util.Random rng = new java.util.Random(seed);
        // The thorn count scales with length. len 2 gives (int) 5.0 = 5 thorns; any len below 0.4
        // gives none. Each thorn takes two draws: its position t along the length, and an angle
        // that places it at radius r.
        for (int i = 0, n = (int) (len * 2.5f); i < n; i++) {
            float t = rng.nextFloat() * len, ang = rng.nextFloat() * 6.2831855f;
            g.push().tr(net.minecraft.util.Mth.cos(ang) * r, net.minecraft.util.Mth.sin(ang) * r, t)
                    .rz(ang - 1.5707964f).rx(-0.4f);
            g.cone(r * 0.35f, r * 1.6f, 4); g.pop();
        }
    }

    /** A faceted crystal shard, tall {@code h}, width {@code r}. */
    static void crystal(FxGeo g, float r, float h) {
        // The shaft is a six-sided column up to 0.7h. A cone of 0.3h on top brings the total to h,
        // and a 0.12h cone forms the lower point. Example: h 2 gives a 1.4 column and a 0.6 tip.
        g.column(0, h * 0.7f, r, r, 6);
        g.push().tr(0, h * 0.7f, 0); g.cone(r, h * 0.3f, 6); g.pop();
        g.push().rx(3.1415927f); g.cone(r, h * 0.12f, 6); g.pop();
    }

    /** A glowing, translucent mirror pane of width {@code w}, height {@code h}. */
    static void mirrorPane(MoveFxRenderer r, net.minecraft.client.renderer.SubmitNodeCollector c,
                           com.mojang.blaze3d.vertex.PoseStack p, MoveFxRenderer.State s, float a, float w, float h) {
        // The pane is a box only 0.04 deep, emitted at 55% of a. The rim bars that follow are 0.1
        // deep, so they stand proud of the glass on both faces.
        r.emitCol(c, p, s, 0xCFE8FF, a * 0.55f, 0, g -> g.box(-w / 2, -h / 2, -0.02f, w / 2, h / 2, 0.02f));
        r.emitCol(c, p, s, 0xE8C860, a, 0, g -> { // frame rim
            // The left and right bars extend 0.08 past the top and bottom, which fills the
            // corners. The top and bottom bars span only the pane width between them.
            g.box(-w / 2 - 0.08f, -h / 2 - 0.08f, -0.05f, -w / 2, h / 2 + 0.08f, 0.05f);
            g.box(w / 2, -h / 2 - 0.08f, -0.05f, w / 2 + 0.08f, h / 2 + 0.08f, 0.05f);
            g.box(-w / 2, h / 2, -0.05f, w / 2, h / 2 + 0.08f, 0.05f);
            g.box(-w / 2, -h / 2 - 0.08f, -0.05f, w / 2, -h / 2, 0.05f);
        });
        // shimmer runs from -1 up to just under 1 and wraps every 25 age units (2 / 0.08).
        // Example: at age 10 it is 0.8 - 1 = -0.2, so the glint starts at -0.1w and leans to 0.2w
        // at the top.
        float shimmer = (s.age * 0.08f % 2f - 1f); // a gliding white glint
        r.emitCol(c, p, s, 0xFFFFFF, a * 0.8f, 0, g ->
                g.line(shimmer * w / 2, -h / 2, 0.04f, shimmer * w / 2 + w * 0.3f, h / 2, 0.04f, 0.04f));
    }

    /** A smoke "soldier": a column of puffs — head, torso, stubby limbs. */
    static void smokeMan(FxGeo g, float age, int seed) {
        // The head bobs by ±0.05 with s.age. Adding seed to the sine phase keeps soldiers that
        // share one age from bobbing in step.
        g.sphere(0, 1.75f + net.minecraft.util.Mth.sin(age * 0.2f + seed) * 0.05f, 0, 0.26f, 4);   // head
        // Four torso puffs are stacked 0.18 apart from 0.95, each 0.02 smaller than the one below.
        // The small x offset from sin(i + seed) gives each soldier a slightly different lean.
        for (int i = 0; i < 4; i++) g.sphere(net.minecraft.util.Mth.sin(i + seed) * 0.05f, 0.95f + i * 0.18f, 0, 0.30f - i * 0.02f, 4); // body
        // side takes only -1 and 1, which mirrors each leg pair and hand. The hands sway by ±0.1,
        // and their phase differs by side, so they move out of step.
        for (int side = -1; side <= 1; side += 2) {
            g.sphere(side * 0.15f, 0.25f, 0, 0.17f, 4); // leg
            g.sphere(side * 0.16f, 0.6f, 0, 0.18f, 4);
            g.sphere(side * 0.42f, 1.2f + net.minecraft.util.Mth.sin(age * 0.3f + side) * 0.1f, 0.05f, 0.14f, 4); // hand
        }
    }

    // --- NEN ---
    private static void nenKo(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                              net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Aura channels in, then an explosive 6-block projection with an impact.
        float inhale = MoveFxRenderer.ease(k / 0.30f);
        // Until k reaches 0.30, extend is held at 0.15, so len = 6 * sz * 0.15 = 0.9 for sz 1.
        // After that, outBack reshapes (k - .30) / .70, whose input reaches 1 at k 1.
        float extend = k < 0.30f ? .15f : MoveFxRenderer.outBack((k - .30f) / .70f, .25f);
        // hand grows with inhale from 0.40 to 1.10 times sz. It sizes the glow sphere and the
        // fist, and it also feeds the impact call below.
        float len = 6.0f * sz * extend, hand = (.40f + inhale * .70f) * sz;
        // The inward streaks show only while k < 0.32. The Random is reseeded from s.seed each
        // frame, so the 18 streaks keep their directions while inhale moves them along.
        if (k < .32f) r.emit(c, p, s, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed);
            for (int i = 0; i < 18; i++) {
                // Each streak makes four draws, always in the same order: angle, height, radius
                // and phase offset. phase wraps with % 1. As it rises, the streak closes toward
                // the axis by (1 - phase) and slides forward from -0.4 by phase * (len + 0.4).
                // Example: inhale 0.5 with an offset of 0.1 gives phase 0.6 and radius r0 * 0.4.
                float ang = rng.nextFloat() * 6.2831855f, y = (rng.nextFloat() - .6f) * 2f,
                        r0 = 1.2f + rng.nextFloat(), phase = (inhale + rng.nextFloat() * .3f) % 1f,
                        x = net.minecraft.util.Mth.cos(ang) * r0 * (1f - phase),
                        yy = y * (1f - phase), z = net.minecraft.util.Mth.sin(ang) * r0 * (1f - phase) - .4f + phase * (len + .4f);
                g.line(x, yy, z, x * .7f, yy * .7f, z + .5f, .03f);
            } });
        // Everything up to popPose is placed at the tip of the projection, len forward, so the
        // sphere, fist and spikes ride with it.
        p.pushPose(); p.translate(0, 0, len);
        r.emitCol(c, p, s, 0xFFFFFF, a, 1.4f, g -> g.sphere(0, 0, 0, hand, 8));
        r.emit(c, p, s, a, 0, g -> { g.sc(hand * .9f); FxShapes.fist(g);
            // Ten spikes sit a tenth of a turn (0.628) apart, and the ring turns with s.age * 0.2.
            // Each spike's length pulses between 0.35 and 0.85.
            for (int i = 0; i < 10; i++) { g.push().rz(i * .628f + s.age * .2f).tr(0, .8f, 0); g.cone(.12f, .6f + net.minecraft.util.Mth.sin(s.age + i) * .25f, 4); g.pop(); } });
        p.popPose();
        // The impact plays while k is between 0.36 and 0.62; (k - .36) / .26 maps that window onto
        // 0..1. It is given len + hand, the front of the fist, and hand * 2.4.
        if (k > .36f && k < .62f) r.impact(c, p, s, (k - .36f) / .26f, a, 0, 0, len + hand, hand * 2.4f);
    }

    private static void nenRen(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                               net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A tall, jagged visual guard flares up around a cast rather than solid armor.
        float open = MoveFxRenderer.ease(k / 0.25f);
        // 36 spikes stand on a circle whose radius rr opens from 0.5 to 0.8. Their height grows
        // with open up to 2.4 * sz and flickers between 40% and 100% through the s.age and index
        // sine. wob sways each tip sideways.
        r.emit(c, p, s, a, 0, g -> { int n = 36; for (int i = 0; i < n; i++) { float ang = 6.2831855f * i / n, h = (.6f + open * 1.8f) * sz * (.7f + .3f * net.minecraft.util.Mth.sin(s.age * .6f + i * 1.3f)), rr = .5f + open * .3f, x = net.minecraft.util.Mth.cos(ang) * rr, z = net.minecraft.util.Mth.sin(ang) * rr, wob = net.minecraft.util.Mth.sin(s.age * .3f + i) * .2f;
                // The quad repeats its top vertex, so each spike is a triangle. It runs from a
                // base 0.16 wide to a tip pushed outward by a factor of 1.4.
                g.quad(new float[]{x - .08f, 0, z}, new float[]{x + .08f, 0, z}, new float[]{x * 1.4f + wob, h, z * 1.4f}, new float[]{x * 1.4f + wob, h, z * 1.4f}); } });
        // The shock ring starts only after the guard's open input reaches 1, at k 0.25.
        if (k > .25f) {
            // burst's input reaches 1 at k 0.75. rr grows from 1 to 1 + 7 * sz, and a * (1 -
            // burst) thins the layer as it spreads.
            float burst = MoveFxRenderer.ease((k - .25f) / .5f), rr = 1f + burst * 7f * sz;
            r.emit(c, p, s, a * (1f - burst), 0, g -> {               // expanding shock ring
                g.ring(.2f, rr * .9f, rr, 40);
                // 24 cones sit on the ring's edge at radius rr, a 24th of a turn apart. sin(i *
                // 2.1) varies their length between 0.7 and 1.7 times sz.
                for (int i = 0; i < 24; i++) { float ang = 6.2831855f * i / 24f; g.push().tr(net.minecraft.util.Mth.cos(ang) * rr, .2f, net.minecraft.util.Mth.sin(ang) * rr).ry(-ang).rz(-.62831855f); g.cone(.25f * sz, (1.2f + net.minecraft.util.Mth.sin(i * 2.1f) * .5f) * sz, 4); g.pop(); }
            });
            // A faint sphere at 70% of the ring radius, at a quarter of the ring's fading factor.
            r.emitCol(c, p, s, 0xFFFFFF, a * (1f - burst) * .25f, 0, g -> g.sphere(0, 1f, 0, rr * .7f, 10));
        }
    }

    private static void nenEn(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                              net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Floor-mounted aura expands, then crackles and holds.
        float R = 12f * sz * MoveFxRenderer.ease(k / 0.20f);
        // R reaches 12 * sz once k / 0.20 reaches 1. The dome is drawn at only 12% of a.
        r.emit(c, p, s, a * .12f, 0, g -> g.hemi(R, 10));
        // Four rings share one travel cycle, offset by a quarter each. t wraps every 40 age units
        // (1 / 0.025). Each ring's radius is R * t and its factor is (1 - t) * 0.8, so a ring is
        // brightest near the centre and gone at the edge.
        for (int i = 0; i < 4; i++) { float t = (s.age * .025f + i / 4f) % 1f; float rr = R * t; r.emit(c, p, s, a * (1f - t) * .8f, 0, g -> g.ring(.08f, rr - .08f, rr + .08f, 48)); }
        r.emitCol(c, p, s, 0xFFFFFF, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed);
            // Each of the eight crackle points makes three draws: angle, a distance within R, and
            // a phase. A change in R therefore moves them in proportion without reshuffling them.
            // Each point draws a vertical line up to 2.5 * t and a ring widening to 1.2 * t.
            for (int i = 0; i < 8; i++) { float ang = rng.nextFloat() * 6.2831855f, rd = rng.nextFloat() * R, t = (s.age * .05f + rng.nextFloat()) % 1f; float x = net.minecraft.util.Mth.cos(ang) * rd, z = net.minecraft.util.Mth.sin(ang) * rd; g.line(x, 0, z, x, 2.5f * t, z, .03f); g.push().tr(x, 0.05f, z); g.ring(0, t * 1.2f, t * 1.2f + .06f, 16); g.pop(); } });
    }

    private static void nenKen(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                               net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Cylinder touches the player and extends upward, with vertical aura rising.
        float R = .75f * sz * MoveFxRenderer.ease(k / .15f), H = 2.1f;
        // The shell is a column from 0.4 to H - 0.3 = 1.8 with a hemi at each end, drawn at 35% of
        // a. R opens to 0.75 * sz once k / .15 reaches 1.
        r.emit(c, p, s, a * .35f, 0, g -> { g.column(.4f, H - .3f, R, R, 18); g.push().tr(0, H - .3f, 0); g.hemi(R, 6); g.pop(); g.push().tr(0, .4f, 0).rx(3.1415927f); g.hemi(R, 6); g.pop(); });
        // 16 lines on the shell climb as t = (s.age * .08 + i * .37) % H. Their radius is R *
        // 1.01, so they sit just outside the shell. Each line is 0.5 long, and Math.min keeps its
        // top from passing H.
        r.emit(c, p, s, a, 0, g -> { int n = 16; for (int i = 0; i < n; i++) { float ang = 6.2831855f * i / n + s.age * .02f, t = (s.age * .08f + i * .37f) % H, x = net.minecraft.util.Mth.cos(ang) * R * 1.01f, z = net.minecraft.util.Mth.sin(ang) * R * 1.01f; g.line(x, t, z, x, Math.min(H, t + .5f), z, .03f); } });
    }

    private static void rhythmEcho(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                   net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        int n = 6;
        // merge stays 0 until k 0.70, and its input then reaches 1 at k 0.90. It pulls the ring of
        // echoes in to 20% of 2.6 * sz. At merge 1, R = 0.52 * sz.
        float merge = k > .70f ? MoveFxRenderer.ease((k - .70f) / .20f) : 0;
        for (int i = 0; i < n; i++) {
            // The echoes share a turning ring. blink is a sine shifted by i / n of a cycle per
            // echo, so brightness ripples from one echo to the next.
            float ang = 6.2831855f * i / n + s.age * .05f, R = 2.6f * sz * (1f - merge * .8f),
                    blink = .5f + .5f * net.minecraft.util.Mth.sin(s.age * .6f - i * 6.2831855f / n);
            p.pushPose(); p.translate(net.minecraft.util.Mth.cos(ang) * R, 0, net.minecraft.util.Mth.sin(ang) * R);
            // The translate comes first, so this yaw of -ang - π/2 turns each silhouette about its
            // own spot on the ring.
            p.mulPose(Axis.YP.rotation(-ang - 1.5707964f));
            // The factor runs from 25% of a at blink 0 to the full a at blink 1.
            r.emit(c, p, s, a * (.25f + .75f * blink), 0, g -> MoveFxRenderer.silhouette(g, .4f));
            p.popPose();
        }
        // The three red streaks appear only once merge passes 0.5, which is the second half of the
        // pull-in.
        if (merge > .5f) r.emitCol(c, p, s, 0xE01A2A, a, 0, g -> { for (int i = 0; i < 3; i++) g.line(-1.2f, .4f + i * .5f, -1f, 1.2f, 1.6f + i * .3f, 1f, .06f); }); // merged streaks
    }

    private static void assassinClaw(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                     net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Claw blades extend from a palm with motion trails.
        float ext = 3.2f * sz * MoveFxRenderer.outBack(k, .25f), spin = k > .35f ? MoveFxRenderer.ease((k - .35f) / .25f) : 0;
        // The whole claw yaws by spin * 1.2. spin stays 0 until k 0.35 and its input reaches 1 at
        // k 0.60.
        p.pushPose(); p.mulPose(Axis.YP.rotation(spin * 1.2f));
        // ext comes from outBack(k) directly, so the blades lengthen from the first frame, scaled
        // to 3.2 * sz.
        r.emit(c, p, s, a, 0, g -> { g.push().sc(.32f * sz); FxShapes.palm(g, .2f); g.pop();
            // Five blades sit at x from -0.28 to 0.28 times sz, in steps of 0.14. Each is two
            // crossed triangles, one flat and one upright, that share a tip at z ext, so it shows
            // from any side.
            for (int i = 0; i < 5; i++) { g.push().tr((-.28f + i * .14f) * sz, .12f * sz, 0); g.tri(new float[]{-.04f, 0, 0}, new float[]{.04f, 0, 0}, new float[]{0, 0, ext}); g.tri(new float[]{0, -.03f, 0}, new float[]{0, .03f, 0}, new float[]{0, 0, ext}); g.pop(); } });
        p.popPose();
        // The trails are emitted after popPose, so they are not yawed; instead, each arc spans
        // -0.2 to -0.2 + spin * 1.2 in its own vertices. There are five heights, each with eight
        // segments at radius ext. The factor a * (1 - spin * .5) halves them as spin reaches 1.
        if (spin > 0) r.emitCol(c, p, s, 0xC0101A, a * (1f - spin * .5f), 0, g -> { for (int i = 0; i < 5; i++) { float y = (-.2f + i * .1f) * sz; for (int j = 0; j < 8; j++) { float a0 = -.2f + spin * 1.2f * j / 8f, a1 = -.2f + spin * 1.2f * (j + 1) / 8f; g.line(net.minecraft.util.Mth.sin(a0) * ext, y, net.minecraft.util.Mth.cos(a0) * ext, net.minecraft.util.Mth.sin(a1) * ext, y, net.minecraft.util.Mth.cos(a1) * ext, .04f); } } }); // trails
    }

    private static void lightningPalm(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                      net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Arcing bolts and rings radiate from a pushed palm.
        float push = 2.4f * sz * MoveFxRenderer.outBack(k, .2f);
        // The palm, bolts, rings and flash are all drawn in this pushed-forward frame, so push
        // moves the whole burst.
        p.pushPose(); p.translate(0, 0, push);
        r.emit(c, p, s, a, 0, g -> { g.sc(.6f * sz); FxShapes.palm(g, 0); });
        // The discharge begins at k 0.15. dist's input reaches 1 at k 0.55.
        if (k > .15f) {
            float dist = MoveFxRenderer.ease((k - .15f) / .4f);
            // The seed mixes s.seed with (int)(s.age / 2), so the bolt shapes hold for two age
            // units and then re-roll.
            r.emitCol(c, p, s, 0xBFEFFF, a * (1f - dist * .6f), 0, g -> { java.util.Random rng = new java.util.Random(s.seed * 7L + (int) (s.age / 2));
                // Ten bolts sit a tenth of a turn apart, plus up to 0.3 of random jitter, and
                // reach radius (1 + 3 * dist) * sz. Each bolt also draws its depth from the same
                // Random, so the draws must stay in this order.
                for (int i = 0; i < 10; i++) { float ang = 6.2831855f * i / 10f + rng.nextFloat() * .3f, r0 = (1f + dist * 3f) * sz;
                    MoveFxRenderer.bolt(g, rng, 0, 0, .1f, net.minecraft.util.Mth.cos(ang) * r0, net.minecraft.util.Mth.sin(ang) * r0, .3f + rng.nextFloat(), 4, .5f * sz, .04f); }
                // Two rings of ten segments each, at radii 1x and 2x of (0.6 + 1.4 * dist) * sz,
                // at z 0.3 in the palm frame.
                for (int i = 1; i <= 2; i++) { float r0 = i * (.6f + dist * 1.4f) * sz; for (int j = 0; j < 10; j++) { float a0 = 6.2831855f * j / 10f, a1 = 6.2831855f * (j + 1) / 10f;
                        g.line(net.minecraft.util.Mth.cos(a0) * r0, net.minecraft.util.Mth.sin(a0) * r0, .3f, net.minecraft.util.Mth.cos(a1) * r0, net.minecraft.util.Mth.sin(a1) * r0, .3f, .025f); } } });
            // The flash sphere swells to twice its size as dist reaches 1, while a * (1 - dist)
            // fades it out.
            r.emitCol(c, p, s, 0xFFFFFF, a * (1f - dist), 0, g -> g.sphere(0, 0, .2f, .5f * sz * (1f + dist), 6));
        }
        p.popPose();
    }

    private static void shadowKill(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                   net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        MoveFxRenderer.face(p, s);
        // vis ramps from 0 to 1 over k 0..0.15, holds at 1, then falls to 0 between k 0.6 and 0.8.
        // Math.max stops it going negative after that. Example: k 0.7 gives 1 - 0.1 / 0.2 = 0.5.
        float vis = k < .15f ? k / .15f : k > .6f ? Math.max(0, 1f - (k - .6f) / .2f) : 1f; // fade in, strike, vanish
        // a shadow figure behind the player
        p.pushPose(); p.translate(0, 0, 1.4f); p.mulPose(Axis.YP.rotationDegrees(180));
        // The figure is drawn after a move to z 1.4 and a 180-degree turn about Y. Its factor a *
        // vis makes it fade in and out.
        r.emitCol(c, p, s, 0x101014, a * vis, 0, g -> MoveFxRenderer.silhouette(g, .1f));
        p.popPose();
        // the double-sword slash
        if (k > .2f) { float sl = MoveFxRenderer.ease((k - .2f) / .15f);
            // The slash starts at k 0.2 and opens over the next 0.15. Its factor holds until k
            // 0.7, then falls linearly to 0 at k 1. The two lines cross as an X of half-width 1.1
            // * sl, the second nudged 0.02 in z.
            r.emitCol(c, p, s, 0xE0101A, a * (k > .7f ? (1f - k) / .3f : 1f), 0, g -> {
                g.line(-1.1f * sl, .3f, 0, 1.1f * sl, 1.9f, 0, .06f);
                g.line(1.1f * sl, .3f, .02f, -1.1f * sl, 1.9f, .02f, .06f);
            }); }
    }

    private static void slotReel(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                 net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A slot machine whose reels stop one after another.
        MoveFxRenderer.face(p, s);
        // The machine is raised 3.2 and scaled by sz. Everything until the last popPose is in this
        // scaled frame, including the reels and impacts.
        p.pushPose(); p.translate(0, 3.2f, 0); p.scale(sz, sz, sz);
        r.emitCol(c, p, s, 0xF4F4F4, a, 0, g -> {                      // a figure atop the machine
            g.sphere(0, .85f, 0, .45f, 6); g.tint(0xE01A2A); g.ball(0, .82f, .45f, .11f); // head + nose
            g.box(-.2f, .55f, .38f, .20f, .62f, .44f); g.tint(0x2A2A2A);
            g.ball(-.16f, 1f, .40f, .06f); g.ball(.16f, 1f, .40f, .06f);       // eyes
            g.tint(0x9A3AE8); g.push().tr(0, 1.25f, 0); g.cone(.30f, .50f, 6); g.pop(); // hat
            g.untint();
        });
        r.emitCol(c, p, s, 0xC8A040, a, 0, g -> g.box(-.85f, -.40f, -.30f, .85f, .35f, .30f)); // base
        // The reels stop at k 0.35, 0.50 and 0.65, and stand at x -0.5, 0 and 0.5.
        for (int i = 0; i < 3; i++) {                                  // three reels stopping one by one
            // Before stopAt, the reel spins at s.age * 1.4. After it, the angle uses the same
            // formula with stopAt * s.life in place of s.age, snapped to a multiple of 0.785, the
            // spacing of the eight symbols. Example: life 100 and stopAt 0.35 give 49 / 0.785 =
            // 62.4, which rounds to 62, an angle of 48.67.
            float stopAt = .35f + i * .15f, angle = k < stopAt ? s.age * 1.4f : Math.round(stopAt * s.life * 1.4f / .785f) * .785f;
            p.pushPose(); p.translate(-.5f + i * .5f, 0, .3f); p.mulPose(Axis.XP.rotation(angle));
            r.emitCol(c, p, s, 0xFFFFFF, a, 0, g -> {
                g.push().rz(1.5707964f); g.column(-.18f, .18f, .28f, .28f, 8); g.pop();   // the reel drum
                g.tint(0xE01A2A);
                // The symbols use the same 0.785 step as the stop angle. Each is pushed out to
                // 0.29, just past the 0.28 drum radius.
                for (int j = 0; j < 8; j++) { g.push().rx(j * .785f).tr(0, 0, .29f); g.cbox(0, 0, 0, .10f, .06f, 0.01f); g.pop(); } // symbols
                g.untint();
            });
            p.popPose();
            // Each reel gets a 0.15-long impact right after its stop time, at its own x and at z
            // 0.4 in the scaled frame.
            if (k > stopAt && k < stopAt + .15f) r.impact(c, p, s, (k - stopAt) / .15f, a, -.5f + i * .5f, 0, .4f, .4f);
        }
        p.popPose();
    }

    private static void scythe(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                               net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A scythe sweeps a long arc around you.
        float ang = MoveFxRenderer.ease(k / .7f) * 6.2831855f * 1.5f, blade = 3.2f * sz;
        // The pivot is raised to 1.1, and the trail, shaft and blade are all built relative to it.
        p.pushPose(); p.translate(0, 1.1f, 0);
        // The ghost trail fills the 1.6 radians behind the current angle in 20 quads, from 0.9 to
        // 1.3 of the blade length, with its outer edge raised 0.2. ang reaches 1.5 turns (3π) when
        // k / .7 reaches 1.
        r.emit(c, p, s, a * .35f, 0, g -> { for (int i = 0; i < 20; i++) { float a0 = ang - 1.6f * i / 20f, a1 = ang - 1.6f * (i + 1) / 20f;
            g.quad(new float[]{net.minecraft.util.Mth.sin(a0) * blade * .9f, 0, net.minecraft.util.Mth.cos(a0) * blade * .9f},
                    new float[]{net.minecraft.util.Mth.sin(a1) * blade * .9f, 0, net.minecraft.util.Mth.cos(a1) * blade * .9f},
                    new float[]{net.minecraft.util.Mth.sin(a1) * blade * 1.3f, .2f, net.minecraft.util.Mth.cos(a1) * blade * 1.3f},
                    new float[]{net.minecraft.util.Mth.sin(a0) * blade * 1.3f, .2f, net.minecraft.util.Mth.cos(a0) * blade * 1.3f}); } });
        // This rotation comes after the trail, so it turns only the shaft and blade. The trail
        // already uses ang in its own vertices.
        p.mulPose(Axis.YP.rotation(ang));
        r.emitCol(c, p, s, 0x3A2A1A, a, 0, g -> { g.box(-.05f, -.05f, 0, .05f, .05f, blade); });   // shaft
        // The pose moves to the shaft's far end, then adds a quarter turn for the blade. Each
        // change builds on the one before, so their order matters.
        p.translate(0, 0, blade); p.mulPose(Axis.YP.rotation(1.5707964f));
        r.emitCol(c, p, s, 0xD8D8E8, a, 1.15f, g -> { g.rx(1.5707964f); g.crescent(1.3f * sz, .45f * sz, .30f, 2.6f, 14); });
        p.popPose();
    }

    private static void rifle(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                              net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Muzzle flash and a straight tracer racing forward.
        float tip = 1.5f + 30f * sz * MoveFxRenderer.ease(k / .30f);
        // The gun body is emitted in the unmoved frame, before any offset to the muzzle.
        r.emitCol(c, p, s, 0x3A3A40, a, 0, g -> { g.box(-.08f, -.18f, -.9f, .08f, .05f, -.1f); g.tube(-.1f, 1.4f, .05f, .05f, 6); g.push().tr(0, .14f, .2f); g.tube(-.15f, .35f, .06f, .06f, 6); g.pop(); });
        // This push and the pop at the end of the next line are guarded by the same k < .25 test.
        // Changing one test without the other unbalances the pose stack.
        if (k < .25f) p.pushPose();                                 // muzzle flash
        // Six flash cones sit a sixth of a turn apart at z 1.5, and fade linearly to 0 by k 0.25.
        if (k < .25f) { p.translate(0, 0, 1.5f); r.emitCol(c, p, s, 0xFFE07A, a * (1f - k / .25f), 0, g -> { for (int i = 0; i < 6; i++) { g.push().rz(i * 1.047f).sc(1, 1, .3f); g.cone(.08f, .6f, 3); g.pop(); } }); p.popPose(); }
        // The tracer head runs from 1.5 to 1.5 + 30 * sz once k / .30 reaches 1. Its tail trails 6
        // behind but never starts before 1.5. Example: tip 4 gives a line from 1.5 to 4.
        r.emitCol(c, p, s, 0xFFF0A0, a, 0, g -> { g.line(0, 0, Math.max(1.5f, tip - 6f), 0, 0, tip, .04f); g.ball(0, 0, tip, .08f); }); // the tracer
    }

    private static void clownBox(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                 net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A jack-in-the-box springs open, then bursts into confetti.
        MoveFxRenderer.face(p, s);
        // lid's clamped input goes from 0 to 1 over k 0.15 to 0.30. pop becomes 1 after k 0.55 and
        // picks between the two branches below.
        float lid = MoveFxRenderer.ease(net.minecraft.util.Mth.clamp((k - .15f) / .15f, 0, 1)), pop = k > .55f ? 1 : 0;
        p.pushPose(); p.scale(sz, sz, sz);
        if (pop != 0) {                      // the clown pops — a flash and a burst of confetti
            // t's input reaches 1 at k 0.85. t drives both the flash radius, which grows from 0.5
            // to 3.0, and the confetti spread.
            float t = MoveFxRenderer.ease((k - .55f) / .3f);
            r.emitCol(c, p, s, 0xFFB040, a * (1f - t), 1.2f, g -> g.sphere(0, 1f, 0, .5f + t * 2.5f, 8)); // the flash
            int[] cols = {0xE01A2A, 0x3A8AE8, 0xFFD040, 0x4AD04A, 0xE84AE8};
            for (int ci = 0; ci < cols.length; ci++) { final int col = cols[ci]; final int burst = ci; r.emitCol(c, p, s, col, a, 0, g -> {
                // Each colour has its own Random seeded with s.seed * 5 + the colour index. The
                // five batches therefore differ, yet each stays fixed from frame to frame.
                java.util.Random rng = new java.util.Random(s.seed * 5L + burst);
                for (int i = 0; i < 10; i++) { float ang = rng.nextFloat() * 6.2831855f, yy = rng.nextFloat(), rr = t * (2f + rng.nextFloat() * 3f);
                    // Height is 1 + yy * 3t - 2t², a rise then a fall. Example: at t 1, a piece
                    // with yy 0.5 sits at 1 + 1.5 - 2 = 0.5. Outward distance is t times a random
                    // 2..5.
                    g.push().tr(net.minecraft.util.Mth.cos(ang) * rr, 1f + yy * 3f * t - t * t * 2f, net.minecraft.util.Mth.sin(ang) * rr)
                            .ry(s.age * .3f + i).rx(s.age * .2f); g.box(-.1f, -.01f, -.06f, .1f, .01f, .06f); g.pop(); } }); }  // confetti
        } else {                                            // still in the box (box + spring)
            // The box is 1.2 wide and 1.1 tall, with a slightly wider stripe band. The lid is
            // built from the box's top edge at z -0.6, and its rx angle is lid * 2.
            r.emitCol(c, p, s, 0xE01A2A, a, 0, g -> { g.box(-.6f, 0, -.6f, .6f, 1.1f, .6f);
                g.tint(0xFFD040); g.box(-.62f, .5f, -.62f, .62f, .6f, .62f); g.untint(); // stripe
                g.push().tr(0, 1.1f, -.6f).rx(-lid * 2f); g.box(-.6f, 0, 0, .6f, .08f, 1.2f); g.pop(); });
            // This translate raises the pose to the box top for the spring. The next translate
            // stacks on it, so the head rides lid * 1.9 higher still.
            p.translate(0, 1.1f, 0); r.emitCol(c, p, s, 0xC8C8C8, a, 0, g -> FxShapes.spring(g.push().rx(-1.5707964f).tr(0, 0, lid * .9f), lid * 1.8f, .2f, 6));
            // bob is the absolute value of a sine of s.age, so it runs 0..1. It stretches the
            // mouth box from 0.07 up to 0.22 tall.
            p.translate(0, lid * 1.9f, 0); float bob = net.minecraft.util.Mth.abs(net.minecraft.util.Mth.sin(s.age * .8f));
            r.emitCol(c, p, s, 0xF4F4F4, a, 0, g -> { g.sphere(0, .4f, 0, .45f, 6); g.tint(0xE01A2A); g.ball(0, .4f, .45f, .12f); g.tint(0x2A0A0A);
                g.box(-.22f, .05f, .35f, .22f, .12f + bob * .15f, .43f); g.untint(); }); // face with a moving mouth
        }
        p.popPose();
    }

    private static void smokeSoldiers(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                      net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Smoke soldiers rise one by one and march outward.
        MoveFxRenderer.face(p, s);
        int n = 6;
        // Each soldier starts 0.05 later in k than the one before, and its input reaches 1 a
        // further 0.25 later.
        for (int i = 0; i < n; i++) { float t = MoveFxRenderer.ease((k - i * .05f) / .25f);
            // A soldier whose t is not positive is skipped, so none is drawn at zero or negative
            // scale.
            if (t <= 0) continue;
            // Six soldiers fan from -1.3 to 1.3 radians, 0.52 apart. R grows with t and, after k
            // 0.4, by another 3 per unit of k. Example: t 1 at k 0.6 gives R = 1.5 + 2 + 0.6 =
            // 4.1.
            float ang = -1.3f + 2.6f * i / (n - 1), R = 1.5f + t * 2f + Math.max(0, k - .4f) * 3f; // they march outward
            p.pushPose(); p.translate(net.minecraft.util.Mth.sin(ang) * R, 0, net.minecraft.util.Mth.cos(ang) * R);
            p.mulPose(Axis.YP.rotation(ang));
            // Copied into final locals for the lambda. soldIndex also feeds smokeMan's wobble
            // phases, so each soldier moves differently.
            final float soldierScale = .9f * sz * t;
            final int soldIndex = i;
            r.emitCol(c, p, s, SMOKE, a * .85f, 0, g -> { g.sc(soldierScale); smokeMan(g, s.age, soldIndex); });
            p.popPose(); }
        // a trail of puffs drifting up
        r.emitCol(c, p, s, SMOKE, a * .7f, 0, g -> { for (int i = 0; i < 8; i++) { float t = (s.age * .04f + i / 8f) % 1f; g.sphere(.3f + t * .5f, 1.6f + t * 1.5f, .4f + t, .1f + t * .4f, 4); } });
    }

    private static void smokeJail(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                  net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Smoke puffs line the meridians of a dome like bars around the player.
        float R = 2.6f * sz * MoveFxRenderer.ease(k / .2f);
        // R opens to 2.6 * sz once k / .2 reaches 1. The dome is a faint 30% layer under the puff
        // bars.
        r.emitCol(c, p, s, SMOKE, a * .3f, 0, g -> g.hemi(R, 8));            // the dome of smoke around you
        // Ten bars of puffs drift around the dome with s.age * 0.03, sharing the dome's radius R.
        r.emitCol(c, p, s, SMOKE, a * .85f, 0, g -> { int n = 10; for (int i = 0; i < n; i++) {
            float lon = 6.2831855f * i / n + s.age * .03f;
            // The seven puffs per bar sit at latitudes j/7 of a quarter turn, so the highest is at
            // 6/7 of the way up and the pole stays open.
            for (int j = 0; j < 7; j++) { float lat = 1.5707964f * j / 7f; g.sphere(R * net.minecraft.util.Mth.cos(lat) * net.minecraft.util.Mth.cos(lon), R * net.minecraft.util.Mth.sin(lat), R * net.minecraft.util.Mth.cos(lat) * net.minecraft.util.Mth.sin(lon), .3f * sz, 4); } } });
    }

    private static void pipeStrike(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                   net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A giant pipe swings down and smoke roils out of its bowl.
        float swing = MoveFxRenderer.lerp(-1.6f, .4f, MoveFxRenderer.ease(k / .35f)), len = 3.4f * sz;
        // The pipe swings about X from -1.6 to 0.4 radians, and the bowl and smoke inherit this
        // rotation.
        p.pushPose(); p.mulPose(Axis.XP.rotation(swing));
        r.emitCol(c, p, s, 0x5A3A22, a, 0, g -> {
            // The bowl column is placed at the pipe's far end, len along, after its own push.
            g.tube(0, len, .12f * sz, .14f * sz, 8); g.push().tr(0, 0, len).rx(-1.5707964f); g.column(-.2f * sz, .9f * sz, .45f * sz, .5f * sz, 10); g.pop(); // pipe + bowl
        });
        // This translate comes after the swing, so the smoke source stays attached to the bowl as
        // the pipe moves.
        p.translate(0, .9f * sz, len);                                // at the bowl, the smoke roils out
        // Ten puffs cycle every 1 / 0.06 ≈ 16.7 age units. Each rises 2.5 and drifts back 2 while
        // growing from 0.2 to 0.8 times sz.
        r.emitCol(c, p, s, SMOKE, a * .8f, 0, g -> { for (int i = 0; i < 10; i++) { float t = (s.age * .06f + i / 10f) % 1f; g.sphere(0, t * 2.5f, -t * 2f, (.2f + t * .6f) * sz, 4); } });
        p.popPose();
    }

    private static void smokeScreen(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                    net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A dense column of swirling clouds that billow up, linger, and drift.
        float bloom = MoveFxRenderer.ease(Math.min(1, k / .3f));     // the cloud balloons up fast
        // One Random per frame from s.seed gives the 16 clouds stable places. Each cloud draws
        // angle, radius, height and scale, in that order.
        r.emitCol(c, p, s, SMOKE, a * .8f, 0, g -> { java.util.Random rng = new java.util.Random(s.seed);
            // Even-indexed clouds drift one way and odd-indexed clouds the other, at 0.004 per age
            // unit.
            for (int i = 0; i < 16; i++) { float ang = rng.nextFloat() * 6.2831855f + s.age * .004f * (i % 2 == 0 ? 1 : -1);
                // Radius 2..7 and height 0.6..4.1, both times sz, are scaled by bloom so the cloud
                // spreads from the centre. Height also bobs by ±0.3.
                float R = (2f + rng.nextFloat() * 5f) * sz * bloom, yy = (.6f + rng.nextFloat() * 3.5f) * sz * bloom + net.minecraft.util.Mth.sin(s.age * .05f + i) * .3f,
                        sc = (1.2f + rng.nextFloat() * 1.2f) * sz * (.6f + bloom * .4f);
                long sdeed = s.seed * 31L + i;                       // per-cloud shape seed
                // RigKit.cloud gets sc, the per-cloud seed and an s.age-based value, so each cloud
                // keeps its own shape while animating.
                g.push().tr(net.minecraft.util.Mth.cos(ang) * R, yy, net.minecraft.util.Mth.sin(ang) * R).ry(s.age * .01f + i)
                        .draw(c2 -> RigKit.cloud(c2, sc, sdeed, s.age * .03f)); g.pop(); } });
    }

    // --- VOLLEYBALL ---
    /** A seamed volleyball, scaled and spun. */
    static void volleyball(FxGeo g, float sc, float spin) {
        g.push().sc(sc).ry(spin).rx(spin * .7f);
        g.tint(0xF4F0E0); g.sphere(0, 0, 0, .5f, 7);
        // Three seam rings sit 1.047 (a sixth of a turn) apart. Each spans 0.49 to 0.52 around the
        // 0.5 sphere, so it shows just at and above the surface.
        g.tint(0x3A6AE8); for (int i = 0; i < 3; i++) { g.push().rx(i * 1.047f); g.ring(0, .49f, .52f, 20); g.pop(); } // seams
        g.untint(); g.pop();
    }

    private static void volleyServe(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                    net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // The ball is tossed up, then served forward with a streak trail.
        float y, z, x;
        // In the toss phase (k < .30), a sine arc peaks at 2.2 at k 0.15 while z stays 0.5.
        // Otherwise t's input reaches 1 at k 0.90. z runs out to 0.5 + 22 * sz, y goes from 1.5 to
        // -1.2, and x bows out to 1.8 halfway.
        if (k < .30f) { float t = k / .30f; y = net.minecraft.util.Mth.sin(t * 3.1415927f) * 2.2f; z = .5f; x = 0; }
        else { float t = MoveFxRenderer.ease((k - .3f) / .6f); z = .5f + t * 22f * sz; y = 1.5f * (1 - t) - t * 1.2f; x = net.minecraft.util.Mth.sin(t * 3.1415927f) * 1.8f; }                 // dive
        p.pushPose(); p.translate(x, y, z);
        r.emit(c, p, s, a, 0, g -> volleyball(g, .7f * sz, s.age * .6f));
        p.popPose();
        // Six streak lines ring the ball at radius 0.3. They run from 4 behind it, never below z
        // 0, up to 0.4 behind, using the x, y and z worked out above.
        if (k > .3f) r.emit(c, p, s, a * .6f, 0, g -> { for (int i = 0; i < 6; i++) { float ang = i * 1.047f; g.line(x + net.minecraft.util.Mth.cos(ang) * .3f, y + net.minecraft.util.Mth.sin(ang) * .3f, Math.max(0, z - 4f), x + net.minecraft.util.Mth.cos(ang) * .3f, y + net.minecraft.util.Mth.sin(ang) * .3f, z - .4f, .03f); } });
        // A short impact over k 0.28..0.42 at z 2 straddles the switch from toss to serve.
        if (k > .28f && k < .42f) r.impact(c, p, s, (k - .28f) / .14f, a, 0, 2, .5f, .6f);
    }

    private static void devilTeam(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                  net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Two rows of demons rise up behind a volleyball net.
        MoveFxRenderer.face(p, s);
        // Eight demons, four per row. i % 4 picks the column, at (col - 1.5) * 1.3 = -1.95 to
        // 1.95, and i / 4 picks the row, at z -1.5 or -2.9.
        for (int i = 0; i < 8; i++) {
            // Each demon starts 0.03 later in k and rises from y -1 toward 0 as t grows, plus a
            // hop of up to 0.25 from the absolute sine.
            float t = MoveFxRenderer.ease((k - i * .03f) / .2f);
            p.pushPose(); p.translate((i % 4 - 1.5f) * 1.3f, -1f + t + net.minecraft.util.Mth.abs(net.minecraft.util.Mth.sin(s.age * .3f + i)) * .25f, -1.5f - (i / 4) * 1.4f);
            p.scale(.5f * sz, .5f * sz, .5f * sz);
            final int fi = i;
            r.emitCol(c, p, s, 0x5A1A2A, a, 0, g -> FxShapes.figureShape(g, MoveFx.Shape.DEMON, s.age + fi * 5));
            p.popPose(); }
        // The net is placed at height 1.2 and z 2.5, scaled 2.4 by 1.2, and FxShapes.draw gets k
        // and s.age with it.
        p.pushPose(); p.translate(0, 1.2f, 2.5f); p.scale(2.4f, 1.2f, 1f);     // the net
        r.emitCol(c, p, s, 0xF4F4F4, a * .7f, 0, g -> FxShapes.draw(g, MoveFx.Shape.NET, k, s.age)); p.popPose();
    }

    private static void volleySpike(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                    net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // The ball plummets from high above and slams the ground with a shockwave.
        float Tk = .45f, hy = k < Tk ? 24f * (1f - (k / Tk) * (k / Tk)) : 0.6f;         // falls fast, then hits ground
        // hy = 24 * (1 - (k / .45)²) is a quadratic fall that is fastest near impact. At k 0.3,
        // (0.667)² = 0.444, so hy = 13.3. From k 0.45 it holds at 0.6.
        p.pushPose(); p.translate(0, hy + .6f, 0);
        r.emit(c, p, s, a, 0, g -> volleyball(g, 1.2f * sz, s.age));
        // The eight flame cones are drawn only while the ball falls, in the ball's own pushed
        // frame.
        if (k < Tk) r.emitCol(c, p, s, 0xFF8A3A, a, 0, g -> { for (int i = 0; i < 8; i++) { float ang = i * .785f; g.push().tr(net.minecraft.util.Mth.cos(ang) * .4f * sz, .3f, net.minecraft.util.Mth.sin(ang) * .4f * sz); g.cone(.25f * sz, (3f + net.minecraft.util.Mth.sin(s.age + i)) * sz, 4); g.pop(); } });
        p.popPose();
        // After impact, t's input reaches 1 at k 0.85. The shockwave's outer edge grows to 6 * sz
        // * t, with its inner edge at 85% of that, while a * (1 - t) fades it. The crater disc
        // stays at 2.2 * sz.
        if (k >= Tk) { float t = MoveFxRenderer.ease((k - Tk) / .4f);
            r.emit(c, p, s, a * (1f - t), 0, g -> g.ring(.1f, 6f * sz * t * .85f, 6f * sz * t, 36));     // shockwave
            r.emitCol(c, p, s, 0x2A2220, a * .7f, 0, g -> g.disc(.04f, 2.2f * sz, 20)); }               // crater
    }

    private static void volleyRally(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                    net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // The ball is rallied back and forth along an arc, speeding up.
        float L = 12f * sz, t = k * k * 6.0f % 2f;                   // accelerates across, bounces back
        // t = 6k² mod 2 speeds up as k grows, and u folds it into 0..1..0. Example: k 0.5 gives
        // 1.5, so u is 0.5, z is 6 * sz and height is 2.5. Example: k 0.7 gives 2.94, so t and u
        // are 0.94.
        float u = t < 1 ? t : 2f - t, z = u * L, hh = net.minecraft.util.Mth.sin(u * 3.1415927f) * 2.5f;
        p.pushPose(); p.translate(0, hh, z);
        r.emit(c, p, s, a, 0, g -> volleyball(g, .6f * sz, s.age * .8f));
        p.popPose();
        // The guide arc is 16 straight pieces along the same path as the ball: height sin(uπ) *
        // 2.5 over z from 0 to L.
        r.emit(c, p, s, a * .4f, 0, g -> { for (int i = 0; i < 16; i++) { float t0 = i / 16f, t1 = (i + 1) / 16f;
            g.line(0, net.minecraft.util.Mth.sin(t0 * 3.1415927f) * 2.5f, t0 * L, 0, net.minecraft.util.Mth.sin(t1 * 3.1415927f) * 2.5f, t1 * L, .025f); } });
        // The impact fires when u passes 0.95, at the far end z L. (u - .95) * 20 maps 0.95..1
        // onto 0..1.
        if (u > .95f) r.impact(c, p, s, (u - .95f) * 20f, a, 0, 0, L, .8f);
    }

    // --- DARKNESS ---
    private static void darkCloak(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                  net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A crescent of night sweeps as it is swung, leaving trailing shadow tendrils.
        float ang = MoveFxRenderer.lerp(1.3f, -1.3f, MoveFxRenderer.ease(k / .4f)), L = 2.6f * sz;
        // The swept shadow fills from the start angle 1.3 to the current ang in 14 slices, between
        // 0.4 and 1.2 of L. As ang moves toward -1.3, the fan widens to 2.6 radians.
        r.emitCol(c, p, s, INK, a * .6f, 0, g -> { for (int i = 0; i < 14; i++) { float a1 = MoveFxRenderer.lerp(1.3f, ang, i / 14f), a2 = MoveFxRenderer.lerp(1.3f, ang, (i + 1) / 14f);
            g.quad(new float[]{net.minecraft.util.Mth.sin(a1) * L * .4f, 0, net.minecraft.util.Mth.cos(a1) * L * .4f}, new float[]{net.minecraft.util.Mth.sin(a2) * L * .4f, 0, net.minecraft.util.Mth.cos(a2) * L * .4f},
                    new float[]{net.minecraft.util.Mth.sin(a2) * L * 1.2f, 0, net.minecraft.util.Mth.cos(a2) * L * 1.2f}, new float[]{net.minecraft.util.Mth.sin(a1) * L * 1.2f, 0, net.minecraft.util.Mth.cos(a1) * L * 1.2f}); } });
        // the cloak: a swung blade-plank with tatters trailing behind
        p.pushPose(); p.mulPose(Axis.YP.rotation(ang));
        // Two boxes form the blade plank, from z 0.2 to L, and a short grip from -0.3 to 0.2. Both
        // are yawed by ang.
        r.emitCol(c, p, s, INK, a, 1.1f, g -> { g.box(-.05f, -.03f, .2f, .05f, .03f, L); g.box(-.04f, -.04f, -.3f, .04f, .04f, .2f);
            // Nine tatters hang at even steps along the plank. Each droops 0.05..0.55 with s.age
            // and sways ±0.1 sideways.
            for (int i = 0; i < 9; i++) { float zz = .4f + i * L / 10f, drop = .3f + .25f * net.minecraft.util.Mth.sin(s.age * .3f + i); g.line(0, -.03f, zz, net.minecraft.util.Mth.sin(i + s.age * .1f) * .1f, -.03f - drop, zz - .15f, .025f); } });
        p.popPose();
    }

    private static void blackMoon(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                  net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A black moon with lunar halos expands while rays collapse inward.
        MoveFxRenderer.face(p, s);
        // R reaches 3 * sz once k / .2 reaches 1. The disc, rim and halo are all sized from R, so
        // they open together.
        float R = 3f * sz * MoveFxRenderer.ease(k / .2f);
        // The moon hangs 5 * sz up in the faced frame, and the rays are placed in this same frame.
        p.pushPose(); p.translate(0, 5f * sz, 0);
        r.emitCol(c, p, s, INK, a, 0, g -> g.ringXY(0, R, 40));                          // the black disc
        r.emitCol(c, p, s, 0xF4F0FF, a, 0, g -> g.ringXY(R, R * 1.05f, 40));             // cold rim
        r.emitCol(c, p, s, 0x6A4AA0, a * .5f, 0, g -> g.ringXY(R * 1.05f, R * 1.35f, 40)); // halo
        r.emitCol(c, p, s, 0xE8E0FF, a * .8f, 0, g -> { java.util.Random rng = new java.util.Random(s.seed); // gravity rays collapsing in
            // 24 rays keep fixed random angles and cycle through t. Each starts at R * (1 + 2.5(1
            // - t)), runs 1.2 inward, and its depth (1 - t) * 2 reaches 0 at the rim. Example: t
            // 0.6 gives a start of 2R and a depth of 0.8.
            for (int i = 0; i < 24; i++) { float ang = rng.nextFloat() * 6.2831855f, t = (s.age * .03f + rng.nextFloat()) % 1f, rr = R * (1f + (1f - t) * 2.5f);
                g.line(net.minecraft.util.Mth.cos(ang) * rr, net.minecraft.util.Mth.sin(ang) * rr, (1f - t) * 2f, net.minecraft.util.Mth.cos(ang) * (rr - 1.2f), net.minecraft.util.Mth.sin(ang) * (rr - 1.2f), (1f - t) * 2f, .03f); } });
        p.popPose();
    }

    private static void avidya(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                               net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // The horizontal crescent launches forward as a silent wave over the earth.
        float reach = 2f + 20f * sz * MoveFxRenderer.ease(k * 1.2f), half = 7f * sz;   // races along the ground
        // The ground strip is 2 * half wide and runs from z 2 to one unit short of the front at
        // reach. reach races from 2 to 2 + 20 * sz, and its input k * 1.2 passes 1 at k ≈ 0.83.
        r.emitCol(c, p, s, INK, a * .9f, 0, g -> g.box(-half, -.02f, 2f, half, .02f, reach - 1f)); // the dark strip laid on the earth
        // The translate comes before the 90-degree X turn, so the crescent is built at the front
        // in the turned frame. The pale edge's radius is 2% larger than the dark crescent's.
        p.pushPose(); p.translate(0, 0, reach); p.mulPose(Axis.XP.rotationDegrees(90));
        r.emitCol(c, p, s, INK, a, 0, g -> g.crescent(half, 2.2f * sz, -1f, 1f, 24));   // the crescent front
        r.emitCol(c, p, s, 0xFFFFFF, a, 0, g -> g.crescent(half * 1.02f, .25f * sz, -1f, 1f, 24)); // pale edge
        p.popPose();
    }

    private static void equinox(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A towering vertical blade slices forward with razor wind lines.
        float H = 14f * sz * MoveFxRenderer.ease(k / .3f), W = 1.2f * sz * (k > .6f ? (1 - k) / .4f : 1);
        // The blade stands 9 * sz ahead. H rises to 14 * sz once k / .3 reaches 1. W stays 1.2 *
        // sz until k 0.6, then shrinks linearly to 0 at k 1; k 0.8 gives 0.6 * sz.
        p.pushPose(); p.translate(0, 0, 9f * sz);
        // 16 slices with half-width W * sin(πi/n), which is zero at both tips and widest in the
        // middle. This gives a lens shape centred on y 0.
        r.emitCol(c, p, s, INK, a, 0, g -> { int n = 16; for (int i = 0; i < n; i++) { float y0 = -H / 2 + H * i / n, y1 = -H / 2 + H * (i + 1) / n, w0 = W * net.minecraft.util.Mth.sin(3.1415927f * i / n), w1 = W * net.minecraft.util.Mth.sin(3.1415927f * (i + 1) / n);
            g.quad(new float[]{-w0, y0, 0}, new float[]{w0, y0, 0}, new float[]{w1, y1, 0}, new float[]{-w1, y1, 0}); } }); // vertical blade
        // The white edges trace the same sine outline on both sides, set 0.02 forward of the
        // blade.
        r.emitCol(c, p, s, 0xFFFFFF, a, 1.05f, g -> { int n = 16; for (int side : new int[]{-1, 1}) for (int i = 0; i < n; i++) g.line(side * W * net.minecraft.util.Mth.sin(3.1415927f * i / n), -H / 2 + H * i / n, .02f, side * W * net.minecraft.util.Mth.sin(3.1415927f * (i + 1) / n), -H / 2 + H * (i + 1) / n, .02f, .05f); });
        // Each of the 16 flecks draws a height, a side and a phase, in that order. t cycles every
        // 20 age units and carries the fleck from the edge W out to W + 2.
        r.emitCol(c, p, s, 0xE0D8FF, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed); for (int i = 0; i < 16; i++) { float yy = (rng.nextFloat() - .5f) * H, side = rng.nextBoolean() ? 1 : -1, t = (s.age * .05f + rng.nextFloat()) % 1f;
            g.push().tr(side * (W + t * 2f), yy, 0).rz(s.age * .2f + i); g.box(-.08f, -.08f, -.01f, .08f, .08f, .01f); g.pop(); } }); // wind shear
        p.popPose();
    }

    // --- LIGHTNING ---
    private static void thunderGauntlet(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                        net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Spinning coil rings sit on the body with current arcing between them.
        MoveFxRenderer.face(p, s);
        // Four coil anchors: two at y 0.95 at either side, and two low near the centre. The arc
        // loop below indexes into this array.
        float[][] coil = {{-.42f, .95f, .15f}, {.42f, .95f, .15f}, {-.15f, .12f, 0}, {.15f, .12f, 0}};
        r.emitCol(c, p, s, ZAP, a, 0, g -> {
            for (float[] cl : coil) { g.push().tr(cl[0], cl[1], cl[2]);          // the coil rings spinning
                // Three rings per coil, turning with s.age and offset by index, make up each
                // spinning coil.
                for (int i = 0; i < 3; i++) { g.push().ry(s.age * .3f + i).rx(i * 1.0f); g.ring(0, .18f * sz, .22f * sz, 12); g.pop(); } g.pop(); }
            // The Random is reseeded whenever (int)(s.age / 2) changes, so the arcs hold their
            // shape for two age units.
            java.util.Random rng = new java.util.Random(s.seed + (int) (s.age / 2));
            for (int i = 0; i < 4; i++) {                                        // arcs between two random coils
                // The target index (i + 1 + nextInt(3)) % 4 is 1 to 3 steps from i, so an arc
                // never joins a coil to itself. Example: i 2 with nextInt 2 gives (2 + 1 + 2) % 4
                // = 1.
                float[] a0 = coil[i], b0 = coil[(i + 1 + rng.nextInt(3)) % 4];
                MoveFxRenderer.bolt(g, rng, a0[0], a0[1], a0[2], b0[0], b0[1], b0[2], 5, .4f, .025f);
            }
            // Two discharges, one per side, rise from 1.3 to 2.2 and flare 1.6 * sz sideways. They
            // draw from the same Random after the arcs, so their shapes depend on how much the
            // arcs drew.
            for (int side = -1; side <= 1; side += 2)                            // forked discharges rising overhead
                MoveFxRenderer.bolt(g, rng, side * .2f, 1.3f, -.2f, side * 1.6f * sz, 2.2f, -.8f, 5, .5f, .03f);
        });
    }

    private static void thunderFiend(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                     net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A jagged rush of lightning becomes a massive charged fist impact.
        float reach = 9f * sz * MoveFxRenderer.outBack(k, .2f);
        // Six side offsets make five segments. Each runs from dz[i] to dz[i + 1] times sz over an
        // equal fifth of reach, so the zigzag stretches as reach grows.
        float[] dz = {0, .8f, -.8f, .6f, -.4f, 0};           // a ragged zigzag travelling forward
        r.emitCol(c, p, s, ZAP, a, 0, g -> { int n = dz.length - 1; for (int i = 0; i < n; i++) g.line(dz[i] * sz, 0, reach * i / n, dz[i + 1] * sz, 0, reach * (i + 1) / n, .12f * sz); });
        p.pushPose(); p.translate(0, 0, reach);
        r.emitCol(c, p, s, ZAP, a, 1.3f, g -> { g.sc(.6f * sz); FxShapes.fist(g); });   // the fist at the end, bright
        // Six discharge bolts run from the fist to random points within ±1.5 sideways and 0.8..1.8
        // forward. They are reseeded every two age units.
        r.emitCol(c, p, s, 0xFFFFFF, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed + (int) (s.age / 2));
            for (int i = 0; i < 6; i++) { MoveFxRenderer.bolt(g, rng, 0, 0, .4f, (rng.nextFloat() - .5f) * 3f, (rng.nextFloat() - .5f) * 3f, .8f + rng.nextFloat(), 4, .4f, .03f); } }); // discharge
        p.popPose();
    }

    private static void thunderOrbs(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                    net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Orbiting lightning orbs circle close, then fan out and fire forward, crackling.
        int n = 6;
        for (int i = 0; i < n; i++) {
            // Orb i's launch runs from 0 at k 0.3 + 0.04i to 1 half a unit of k later, so the orbs
            // leave one after another. Orb 5 starts at 0.5 and finishes at 1.0.
            float ang = 6.2831855f * i / n + s.age * .3f, launch = net.minecraft.util.Mth.clamp((k - .3f - i * .04f) / .5f, 0f, 1f);
            // x and y blend the 0.9 orbit into a fixed spread of (i - 2.5) * 1.2 * sz, from -3 to
            // 3, as launch goes from 0 to 1. Meanwhile z travels out to 0.6 + 18 * sz.
            float x = net.minecraft.util.Mth.cos(ang) * .9f * (1f - launch) + (i - 2.5f) * 1.2f * launch * sz,
                  y = net.minecraft.util.Mth.sin(ang) * .9f * (1f - launch), z = .6f + MoveFxRenderer.ease(launch) * 18f * sz;
            final int ii = i;
            p.pushPose(); p.translate(x, y, z);
            r.emitCol(c, p, s, 0xFFFFE0, a, 1.3f, g -> g.sphere(0, 0, 0, .35f * sz, 6));      // the bright core
            // The seed mixes s.seed, the orb index times 131 and (int)(s.age / 2). Each orb's
            // forks therefore differ, and they re-roll every two age units.
            r.emitCol(c, p, s, ZAP, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed * 3L + ii * 131 + (int) (s.age / 2));
                for (int b = 0; b < 3; b++) MoveFxRenderer.bolt(g, rng, 0, 0, 0, (rng.nextFloat() - .5f) * 1.4f, (rng.nextFloat() - .5f) * 1.4f, (rng.nextFloat() - .5f) * 1.4f, 3, .3f, .02f); }); // forks of lightning
            p.popPose();
        }
    }

    private static void lightningDash(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                      net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Lightning blinks between stations in a zigzag path with afterimages.
        MoveFxRenderer.face(p, s);
        // Five stations as (x, z) pairs. The zigzag joins them in order, and after-images stand at
        // every station except the first.
        float[][] pts = {{0, 0}, {1.2f, -2f}, {-1.2f, -4f}, {1.2f, -6f}, {-.8f, -8f}};
        r.emitCol(c, p, s, ZAP, a, 0, g -> { for (int i = 0; i < pts.length - 1; i++)
            g.line(pts[i][0], .1f, pts[i][1], pts[i + 1][0], .1f, pts[i + 1][1], .15f); });
        for (int i = 1; i < pts.length; i++) { p.pushPose(); p.translate(pts[i][0], 0, pts[i][1]);
            // After-image i gets a * (0.6 - 0.1i), that is 0.5, 0.4, 0.3 and 0.2 for i 1 to 4, so
            // they fade along the path.
            r.emitCol(c, p, s, ZAP, a * (.6f - i * .1f), 0, g -> MoveFxRenderer.silhouette(g, .6f)); p.popPose(); } // after-images
    }

    // --- TREE ---
    private static void worldTree(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                  net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A colossal branching tree grows up with roots spreading out.
        float grow = MoveFxRenderer.ease(k / .4f), H = 22f * sz * grow, r0 = 2.2f * sz;
        // H reaches 22 * sz once k / .4 reaches 1. The trunk, roots and boughs all scale with
        // grow, so the tree expands as one.
        r.emitCol(c, p, s, BARK, a, 0, g -> {
            // Ten trunk pieces sway by sin(i * 0.7) * 0.6 in x. Each end radius shrinks by 5% of
            // r0 per step, so the top ends at half of r0.
            int n = 10; for (int i = 0; i < n; i++) {                   // winding trunk
                MoveFxRenderer.limb(g, net.minecraft.util.Mth.sin(i * .7f) * .6f, H * i / n, 0,
                        net.minecraft.util.Mth.sin((i + 1) * .7f) * .6f, H * (i + 1) / n, 0, r0 * (1 - i * .05f), r0 * (1 - (i + 1) * .05f), 9);
            }
            // Eight roots run from height 1.5 at the trunk out to 7 * sz * grow at y -0.3,
            // tapering from 0.6 r0 down to 0.15.
            for (int i = 0; i < 8; i++) {                       // great roots spreading out
                float ang = 6.2831855f * i / 8f;
                MoveFxRenderer.limb(g, 0, 1.5f, 0, net.minecraft.util.Mth.cos(ang) * 7f * sz * grow, -.3f, net.minecraft.util.Mth.sin(ang) * 7f * sz * grow, r0 * .6f, .15f, 6);
            }
            // branching boughs reaching out in every direction
            for (int i = 0; i < 7; i++) {
                // Seven boughs start at 55%, 67% or 79% of H, chosen by i % 3. Each rises 4 * sz
                // while reaching 8 * sz * grow outward.
                float ang = 6.2831855f * i / 7f + .4f, t = H * (.55f + (i % 3) * .12f);
                MoveFxRenderer.limb(g, 0, t, 0, net.minecraft.util.Mth.cos(ang) * 8f * sz * grow, t + 4f * sz, net.minecraft.util.Mth.sin(ang) * 8f * sz * grow, r0 * .45f, .2f, 6);
            }
        });
        r.emitCol(c, p, s, LEAF, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed); // the leafy canopy
            // 26 canopy spheres with radius up to 9 * sz, at heights around H + 2 * sz, from -1.5
            // to +3.5 times sz. The draws come in a fixed order, so the canopy holds still between
            // frames.
            for (int i = 0; i < 26; i++) { float ang = rng.nextFloat() * 6.2831855f, rr = rng.nextFloat() * 9f * sz, yy = H + 2f * sz + (rng.nextFloat() - .3f) * 5f * sz;
                g.sphere(net.minecraft.util.Mth.cos(ang) * rr * grow, yy, net.minecraft.util.Mth.sin(ang) * rr * grow, (2f + rng.nextFloat() * 1.5f) * sz * grow, 5); }
        });
    }

    private static void rootSpears(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                   net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Root spears shoot forward through the ground and stab upward.
        float push = -3f + 20f * sz * MoveFxRenderer.ease(k / .5f);
        // push runs from -3 to 17 * sz once k / .5 reaches 1. The spear slots sit at fixed z steps
        // of sz, starting from -3.
        r.emitCol(c, p, s, BARK, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed); // fixed spear positions get uncovered
            // The break test comes before any random draw, so each revealed spear takes the same
            // values from the seeded Random as before and keeps its look as push advances. hh
            // grows over the 2 units behind the front; a spear 1 unit behind it is at half height.
            for (int i = 0; i < 20; i++) { float z = -3f + i * 1f * sz; if (z > push) break; float x = (rng.nextFloat() - .5f) * 1.6f, hh = (1.5f + rng.nextFloat() * 2.5f) * sz * net.minecraft.util.Mth.clamp((push - z) / 2f, 0f, 1f), ang = rng.nextFloat() * 6.2831855f;
                int segs = 5; for (int j = 0; j < segs; j++) { float t0 = j / (float) segs, t1 = (j + 1) / (float) segs;
                    // Each spear is five limb pieces twisting by sin(ang + 4t) * 0.3 and leaning
                    // 0.6 forward. The radius tapers to 10% at the top.
                    MoveFxRenderer.limb(g, x + net.minecraft.util.Mth.sin(ang + t0 * 4) * .3f, hh * t0, z + t0 * .6f, x + net.minecraft.util.Mth.sin(ang + t1 * 4) * .3f, hh * t1, z + t1 * .6f, .35f * sz * (1 - t0 * .9f), .35f * sz * (1 - t1 * .9f), 5); } } });
    }

    private static void branchBind(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                   net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Wooden vines spiral upward, sprouting leaves as they grow.
        float grow = MoveFxRenderer.ease(k / .3f);
        // Five vines sit a fifth of a turn apart. Each is 14 pieces that climb 3 * sz and twist
        // 3.5 radians around a radius of 1.3 * sz.
        r.emitCol(c, p, s, BARK, a, 0, g -> { int n = 5, segs = 14; for (int i = 0; i < n; i++) { float a0 = 6.2831855f * i / n;
            // A piece is drawn only when its end fraction t1 is within grow, so the vines extend
            // upward. grow's input reaches 1 at k 0.3.
            for (int j = 0; j < segs; j++) { float t0 = j / (float) segs, t1 = (j + 1) / (float) segs; if (t1 > grow) break;
                float ang0 = a0 + t0 * 3.5f, ang1 = a0 + t1 * 3.5f, rr = 1.3f * sz;
                MoveFxRenderer.limb(g, net.minecraft.util.Mth.cos(ang0) * rr, t0 * 3f * sz, net.minecraft.util.Mth.sin(ang0) * rr, net.minecraft.util.Mth.cos(ang1) * rr, t1 * 3f * sz, net.minecraft.util.Mth.sin(ang1) * rr, .16f * sz, .14f * sz, 5); } } });
        // Leaves sit at j 2, 5, 8 and 11 (t = j/14), just outside the vines at radius 1.45, with
        // the same grow cutoff. The break ends only the current vine's leaves.
        r.emitCol(c, p, s, LEAF, a, 0, g -> { int n = 5; for (int i = 0; i < n; i++) for (int j = 2; j < 14; j += 3) { float t = j / 14f; if (t > grow) break; float ang = 6.2831855f * i / n + t * 3.5f;
            g.push().tr(net.minecraft.util.Mth.cos(ang) * 1.45f * sz, t * 3f * sz, net.minecraft.util.Mth.sin(ang) * 1.45f * sz).ry(ang).sc(.4f * sz); FxShapes.draw(g, MoveFx.Shape.LEAF, k, s.age); g.pop(); } });
    }

    private static void lifeDrain(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                  net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Green life motes stream along tightening spirals.
        MoveFxRenderer.face(p, s);
        r.emitCol(c, p, s, 0x8AFF6A, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed);
            // Each of the 40 motes draws a phase and an angle. t cycles every 1 / 0.03 ≈ 33 age
            // units and adds up to 6 radians of twist as it goes.
            for (int i = 0; i < 40; i++) { float t = (s.age * .03f + rng.nextFloat()) % 1f, ang = rng.nextFloat() * 6.2831855f + t * 6f;
                // The spiral tightens from radius 1.4 to 0.2 as t runs from 0 to 1. Meanwhile the
                // mote travels to z -10 * sz and arcs 3 higher at the midpoint.
                float rr = 1.2f * (1 - t) + .2f, zz = -t * 10f * sz, yy = 1f + net.minecraft.util.Mth.sin(t * 3.1415927f) * 3f;
                g.ball(net.minecraft.util.Mth.cos(ang) * rr, yy + net.minecraft.util.Mth.sin(ang) * rr * .5f, zz, .08f + .05f * (1 - t)); } });
        r.emitCol(c, p, s, 0x5A5A4A, a * .6f, 0, g -> g.ring(.05f, 1.4f * sz, 1.6f * sz, 24));   // a ring around the caster
    }

    // --- SHADOW & MIRROR ---
    private static void shadowGate(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                   net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A dark doorway opens and a shadow figure rises out of it.
        MoveFxRenderer.face(p, s);
        // g0 opens to 2 * sz once k / .2 reaches 1. It sizes the portal disc, the rim (6% wider)
        // and the ripple rings.
        float g0 = 2f * sz * MoveFxRenderer.ease(k / .2f);
        r.emitCol(c, p, s, SHADE, a, 0, g -> g.disc(.05f, g0, 32));          // a portal in space
        // Eight ripple rings share one cycle, offset by an eighth each. Each expands from the
        // centre out to g0 every 25 age units.
        r.emitCol(c, p, s, 0x6A3AA0, a, 0, g -> { g.ring(.07f, g0, g0 * 1.06f, 32); for (int i = 0; i < 8; i++) { float t = (s.age * .04f + i / 8f) % 1f; g.ring(.06f, g0 * t, g0 * t + .04f, 24); } }); // portal edge
        // out runs from 0 to 1 over k 0.2..0.55 and lifts the figure from 2 below up to the
        // portal's level.
        float out = net.minecraft.util.Mth.clamp((k - .2f) / .35f, 0f, 1f);
        p.pushPose(); p.translate(0, -2f + out * 2f, 0);      // stepping out of it
        r.emitCol(c, p, s, SHADE, a, 0, g -> MoveFxRenderer.silhouette(g, .1f));
        // The eyes sit at y 1.78, z 0.22 in the same lifted frame, so they rise with the
        // silhouette.
        r.emitCol(c, p, s, EYE, a, 0, g -> { g.ball(-.08f, 1.78f, .22f, .04f); g.ball(.08f, 1.78f, .22f, .04f); });
        p.popPose();
    }

    private static void shadowBeasts(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                     net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Four distinct shadow beasts rise from the ground.
        MoveFxRenderer.face(p, s);
        // pop lifts the beasts from 2 below to ground level once k / .25 reaches 1.
        float pop = MoveFxRenderer.ease(k / .25f);
        for (int i = 0; i < 4; i++) {
            // The four beasts stand at -1.2, -0.4, 0.4 and 1.2 radians, 3 * sz out, each turned by
            // its own angle.
            float ang = -1.2f + i * .8f;                      // their fixed ring positions
            p.pushPose();
            p.translate(net.minecraft.util.Mth.sin(ang) * 3f * sz, -2f * (1 - pop), net.minecraft.util.Mth.cos(ang) * 3f * sz);
            p.mulPose(Axis.YP.rotation(ang));
            p.scale(sz, sz, sz);
            final int kind = i;
            final float bob = net.minecraft.util.Mth.sin(s.age * .3f + i);
            r.emitCol(c, p, s, SHADE, a, 0, g -> {
                // kind picks the body: 0, 1 and 2 are built from boxes and limbs, and any other
                // index (here only 3) gets the blob. The eye table below must match these head
                // positions.
                switch (kind) {                                                            // each beast a different shape
                    case 0 -> {                                                            // low quadruped with a swinging tail
                        g.box(-.3f, .2f, -.8f, .3f, .5f, .8f); g.box(-.22f, .25f, .8f, .22f, .5f, 1.3f);   // body + head
                        MoveFxRenderer.limb(g, 0, .35f, -.8f, bob * .4f, .3f, -2.2f, .18f, .03f, 5);        // tail
                        for (int j = 0; j < 4; j++) MoveFxRenderer.limb(g, j % 2 == 0 ? -.3f : .3f, .3f, j < 2 ? .5f : -.5f, j % 2 == 0 ? -.7f : .7f, 0, j < 2 ? .6f : -.4f, .08f, .06f, 4);
                    }
                    case 1 -> {                                                            // winged, hunched predator
                        g.box(-.35f, .7f, -.6f, .35f, 1.2f, .6f); g.box(-.2f, 1.1f, .6f, .2f, 1.5f, 1.0f); // body + head
                        for (int side = -1; side <= 1; side += 2) {
                            for (int j = 0; j < 6; j++) { float t0 = j / 6f, t1 = (j + 1) / 6f; MoveFxRenderer.limb(g, side * (.15f + t0 * .3f), 1.5f + net.minecraft.util.Mth.sin(t0 * 3) * .3f, .7f - t0 * .6f, side * (.15f + t1 * .3f), 1.5f + net.minecraft.util.Mth.sin(t1 * 3) * .3f, .7f - t1 * .6f, .07f, .05f, 4); }
                            for (int zz : new int[]{-1, 1}) g.box(side * .25f - .06f, 0, zz * .4f - .06f, side * .25f + .06f, .7f, zz * .4f + .06f);
                        }
                    }
                    case 2 -> {                                                            // horned, long-necked beast
                        g.box(-.35f, .9f, -.8f, .35f, 1.5f, .7f); MoveFxRenderer.limb(g, 0, 1.4f, .7f, 0, 2.0f, 1.0f, .2f, .18f, 6); // torso + neck
                        g.box(-.18f, 1.85f, .95f, .18f, 2.15f, 1.5f); g.push().tr(0, 2.15f, 1.3f).rx(.6f); g.cone(.06f, .8f, 5); g.pop(); // head + horn
                        for (int j = 0; j < 4; j++) g.box(j % 2 == 0 ? -.25f : .15f, 0, j < 2 ? .45f : -.6f, j % 2 == 0 ? -.15f : .25f, .9f, j < 2 ? .55f : -.5f);
                    }
                    default -> {                                                           // hulking blob
                        g.push().sc(1, .6f, 1); g.sphere(0, .9f, 0, 1f, 7); g.pop();       // hulking mass
                        for (int side = -1; side <= 1; side += 2) g.sphere(side * .5f, 1.05f, .55f, .22f, 5);   // heavy fists
                    }
                }
            });
            r.emitCol(c, p, s, EYE, a, 0, g -> {                   // every one with glowing eyes
                // Eye height and depth follow each head. Example: kind 2's head box spans y
                // 1.85..2.15 and z 0.95..1.5, and its eyes are at y 2.05, z 1.4.
                float ey = kind == 0 ? .48f : kind == 1 ? 1.4f : kind == 2 ? 2.05f : 1.15f;
                float ez = kind == 0 ? 1.2f : kind == 1 ? .95f : kind == 2 ? 1.4f : .72f;
                g.ball(-.12f, ey, ez, .05f); g.ball(.12f, ey, ez, .05f);
            });
            p.popPose();
        }
    }

    private static void shadowGrip(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                   net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Shadow arms burst from a ground mass and reach in to grab one spot.
        float rise = MoveFxRenderer.ease(k / .3f);
        // The ground disc is 2 * sz wide, and six arms rise from points 1.8 * sz out on it.
        r.emitCol(c, p, s, SHADE, a, 0, g -> { g.disc(.04f, 2f * sz, 24); // the ground mass
            for (int i = 0; i < 6; i++) {
                // The grab points sit 0.35 from the centre, and their heights alternate between
                // 0.6 and 1.1 by i % 2.
                float ang = 6.2831855f * i / 6f, fx = net.minecraft.util.Mth.cos(ang) * 1.8f * sz, fz = net.minecraft.util.Mth.sin(ang) * 1.8f * sz,
                        px = net.minecraft.util.Mth.cos(ang) * .35f, pz = net.minecraft.util.Mth.sin(ang) * .35f, py = .6f + (i % 2) * .5f;
                // The elbow is at 80% of the base radius and rises to 1.6 as rise goes from 0 to
                // 1.
                float kx = fx * .8f, kz = fz * .8f, ky = 1.6f * rise;      // elbow point
                MoveFxRenderer.limb(g, fx, 0, fz, kx, ky, kz, .12f, .10f, 5);             // arm up from the mass
                // The forearm end and the hand both lerp from the elbow to the grab point by rise,
                // so at rise 0 the forearm has zero length.
                MoveFxRenderer.limb(g, kx, ky, kz, MoveFxRenderer.lerp(kx, px, rise), MoveFxRenderer.lerp(ky, py, rise), MoveFxRenderer.lerp(kz, pz, rise), .10f, .08f, 5); // reaching forearm
                g.push().tr(MoveFxRenderer.lerp(kx, px, rise), MoveFxRenderer.lerp(ky, py, rise), MoveFxRenderer.lerp(kz, pz, rise));
                // aim gets the elbow and grab points inside the push that sets the hand's
                // position. rise is also passed on to palm.
                MoveFxRenderer.aim(g, kx, ky, kz, px, py, pz); g.rx(1.5707964f).sc(.3f * sz); FxShapes.palm(g, rise); g.pop();
            } });
    }

    private static void shadowSpears(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                     net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Jagged shadow spikes tear through the ground in a sweeping arc ahead.
        float sweep = -3f + 16f * sz * MoveFxRenderer.ease(k / .4f);
        // Three fans at -0.35, 0 and 0.35 radians, each with up to 14 spikes 1.1 apart from d -3.
        r.emitCol(c, p, s, SHADE, a, 1.05f, g -> { for (int a2 = -1; a2 <= 1; a2++) { float ang = a2 * .35f;   // a fan of spikes
            // The first spike past the sweep front ends its fan's loop. sweep runs from -3 to 13 *
            // sz once k / .4 reaches 1.
            for (int j = 0; j < 14; j++) { float d = -3f + j * 1.1f; if (d > sweep) break;
                // Heights cycle through 1.2, 1.8 and 2.4 by j % 3, and grow over the 1.5 units
                // behind the front.
                float hh = (1.2f + (j % 3) * .6f) * sz * net.minecraft.util.Mth.clamp((sweep - d) / 1.5f, 0f, 1f);
                // d + 3 is the distance along the fan from the point (0, 0, -3), so all three fans
                // share that origin. Alternate spikes get rz values of ±0.2.
                g.push().tr(net.minecraft.util.Mth.sin(ang) * (d + 3f), 0, -3f + net.minecraft.util.Mth.cos(ang) * (d + 3f)).rz((j % 2 - .5f) * .4f);
                g.cone(.3f * sz, hh, 4); g.pop(); } } });
    }

    private static void mirrorRay(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                  net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // One beam bounces between mirrors before flying off.
        float[][] mirrors = {{2.5f, .5f, 4f}, {-2.5f, .8f, 9f}, {1.5f, .2f, 14f}};
        // Three fixed mirrors on alternating sides. x and z come from the table times sz; y is
        // used as given.
        for (float[] mir : mirrors) {
            // Each pane is turned 50 degrees, with the sign set by which side its x is on.
            p.pushPose(); p.translate(mir[0] * sz, mir[1], mir[2] * sz); p.mulPose(Axis.YP.rotationDegrees(mir[0] > 0 ? -50 : 50));
            mirrorPane(r, c, p, s, a, 1.4f * sz, 1.8f * sz); p.popPose();
        }
        // trail covers four legs: from the origin through each mirror, then from the last mirror
        // to z 22 * sz. Its input reaches 1 at k 0.35.
        float trail = MoveFxRenderer.ease(k / .35f) * 4f;               // fires along the bounce path
        r.emitCol(c, p, s, 0xF0F8FF, a, 1.5f, g -> {
            // Despite its name, src holds x coordinates. Indices 0 and 4 are the start and end on
            // the centre line.
            float[] src = {0, mirrors[0][0] * sz, mirrors[1][0] * sz, mirrors[2][0] * sz, 0},
                    dz  = {0, mirrors[0][2] * sz, mirrors[1][2] * sz, mirrors[2][2] * sz, 22f * sz},
                    dy  = {0, mirrors[0][1], mirrors[1][1], mirrors[2][1], 0.3f};
            // Leg i is drawn whole once trail reaches i + 1, and in part while trail is between i
            // and i + 1. Example: trail 2.5 draws legs 0 and 1 whole and leg 2 halfway, then
            // breaks at leg 3.
            for (int i = 0; i < 4; i++) { if (trail <= i) break; float t = Math.min(1, trail - i);
                g.line(src[i], dy[i], dz[i], MoveFxRenderer.lerp(src[i], src[i + 1], t), MoveFxRenderer.lerp(dy[i], dy[i + 1], t), MoveFxRenderer.lerp(dz[i], dz[i + 1], t), .12f * sz); }
        });
    }

    private static void mirrorGallery(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                      net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Mirror halls snap around your body with living reflections inside.
        float open = MoveFxRenderer.ease(k / .2f);
        for (int i = 0; i < 8; i++) {
            float ang = 6.2831855f * i / 8f + s.age * .03f;
            // Eight panes sit on a ring that turns with s.age. Its radius opens from 0 to 3 * sz
            // once k / .2 reaches 1.
            p.pushPose(); p.translate(net.minecraft.util.Mth.cos(ang) * 3f * sz * open, 1.2f, net.minecraft.util.Mth.sin(ang) * 3f * sz * open);
            p.mulPose(Axis.YP.rotation(-ang - 1.5707964f));
            mirrorPane(r, c, p, s, a, 1.1f * sz, 2.2f * sz);
            // These pose changes come after the pane, so only the reflection is moved down, set
            // 0.05 back and halved. popPose then undoes them all.
            p.translate(0, -1f * sz, -.05f); p.scale(.5f * sz, .5f * sz, .5f * sz);
            r.emitCol(c, p, s, 0x8AB8E8, a * .6f, 0, g -> MoveFxRenderer.silhouette(g, net.minecraft.util.Mth.sin(s.age * .2f) * .2f));   // reflection
            p.popPose();
        }
    }

    private static void mirrorShatter(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                      net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A huge mirror cracks and explodes into shards.
        MoveFxRenderer.face(p, s);
        // The mirror stands at height 1.4 and z -1.5 in the faced frame, for both phases.
        p.pushPose(); p.translate(0, 1.4f, -1.5f);
        // k 0.4 is the switch point: the whole pane with its cracks before, and flying shards
        // after.
        if (k < .4f) {                                       // stands whole, then cracks
            mirrorPane(r, c, p, s, a, 2.4f * sz, 2.8f * sz);
            // The cracks grow over k 0.15..0.35. Each runs from the centre, (0.5..1.5) * 1.3 * sz
            // times crack long.
            float crack = MoveFxRenderer.ease(net.minecraft.util.Mth.clamp((k - .15f) / .2f, 0f, 1f));
            r.emitCol(c, p, s, 0xFFFFFF, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed);
                for (int i = 0; i < 9; i++) { float ang = rng.nextFloat() * 6.2831855f, len = (.5f + rng.nextFloat()) * 1.3f * sz * crack;
                    g.line(0, 0, .05f, net.minecraft.util.Mth.cos(ang) * len, net.minecraft.util.Mth.sin(ang) * len, .05f, .03f); } });
        } else {                                             // exploding shards
            // ex's input reaches 1 at k 0.9. The shards start scattered across the pane's 2.4 by
            // 2.8 (times sz) area.
            float ex = MoveFxRenderer.ease((k - .4f) / .5f);
            r.emitCol(c, p, s, 0xCFE8FF, a, 1.1f, g -> { java.util.Random rng = new java.util.Random(s.seed);
                // Each shard flies outward along the line from the pane centre to its own start
                // point, atan2 of sy and sx, by 3..7 times ex.
                for (int i = 0; i < 26; i++) { float sx = (rng.nextFloat() - .5f) * 2.4f * sz, sy = (rng.nextFloat() - .5f) * 2.8f * sz,
                        ang = (float) Math.atan2(sy, sx), rr = ex * (3f + rng.nextFloat() * 4f);
                    // y also drops by 2ex², so the shards fall as they spread, and z pushes up to
                    // 2ex forward.
                    g.push().tr(sx + net.minecraft.util.Mth.cos(ang) * rr, sy + net.minecraft.util.Mth.sin(ang) * rr - ex * ex * 2f, ex * 2f * rng.nextFloat())
                            .rz(s.age * .4f + i).ry(s.age * .3f); g.tri(new float[]{0, 0, 0}, new float[]{.35f, .05f, 0}, new float[]{.1f, .4f, 0}); g.pop(); } });
        }
        p.popPose();
    }

    private static void mirrorTrap(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                   net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Six mirror panes close in around the target into a ring.
        float close = MoveFxRenderer.ease(k / .3f), R = (1.6f + (1f - close) * 5f) * sz;
        // R shrinks from 6.6 * sz at close 0 to 1.6 * sz at close 1. close's input reaches 1 at k
        // 0.3.
        for (int i = 0; i < 6; i++) {                        // six panes converging into a ring
            float ang = 6.2831855f * i / 6f;
            p.pushPose(); p.translate(net.minecraft.util.Mth.cos(ang) * R, 1.3f * sz, net.minecraft.util.Mth.sin(ang) * R);
            // The yaw here, -ang + π/2, is a half turn from mirrorGallery's -ang - π/2.
            p.mulPose(Axis.YP.rotation(-ang + 1.5707964f));
            mirrorPane(r, c, p, s, a, 1.85f * sz, 2.8f * sz);
            p.popPose();
        }
        // The rings appear once close passes 0.9. Five rings step in by 15% of R and up by 0.05
        // each, so the smallest is at 25% of R.
        if (close > .9f) {                                    // closed: stacked hexagon rings on top
            r.emitCol(c, p, s, 0xCFE8FF, a * .7f, 0, g -> { for (int i = 1; i <= 5; i++) { float rr = R * (1f - i * .15f), yy = 2.7f * sz + i * .05f;
                for (int j = 0; j < 6; j++) { float a0 = 6.2831855f * j / 6f, a1 = 6.2831855f * (j + 1) / 6f;
                    g.line(net.minecraft.util.Mth.cos(a0) * rr, yy, net.minecraft.util.Mth.sin(a0) * rr, net.minecraft.util.Mth.cos(a1) * rr, yy, net.minecraft.util.Mth.sin(a1) * rr, .03f); } } });
        }
    }

    // --- BRIAR ---
    private static void briarWhip(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                  net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A thorny whip sweeps outward with roses blooming along it.
        float L = 9f * sz, crack = k;                       // the whip flies out, roses opening along it
        // a flexible vine that unfurls: each segment follows the previous with a trailing delay
        int segs = 18; float[] xs = new float[segs + 1], zs = new float[segs + 1];
        // x and z walk along the whip. Each point is stored before the step, so xs[0], zs[0] is
        // the origin, and point i + 1 lies L / segs from point i.
        float x = 0, z = 0;
        for (int i = 0; i <= segs; i++) {
            // Each point lags 0.012 in k behind the one before, so the far end trails the handle;
            // the last of the 19 points lags 0.216. Each point's input reaches 1 at k 0.45 plus
            // its lag.
            float ang = MoveFxRenderer.lerp(1.3f, -1.3f, MoveFxRenderer.ease((k - i * .012f) / .45f));
            xs[i] = x; zs[i] = z; x += net.minecraft.util.Mth.sin(ang) * L / segs; z += net.minecraft.util.Mth.cos(ang) * L / segs;
        }
        // Each segment gets a thornyVine aimed along it. Its length comes from the two end points,
        // and its seed is s.seed + i.
        r.emitCol(c, p, s, THORN, a, 0, g -> { for (int i = 0; i < segs; i++) { g.push().tr(xs[i], 0, zs[i]); MoveFxRenderer.aim(g, xs[i], 0, zs[i], xs[i + 1], 0, zs[i + 1]);
            thornyVine(g, net.minecraft.util.Mth.sqrt((xs[i + 1] - xs[i]) * (xs[i + 1] - xs[i]) + (zs[i + 1] - zs[i]) * (zs[i + 1] - zs[i])), .12f * sz, s.seed + i); g.pop(); } });
        // Roses sit at points 3, 7, 11 and 15. b = clamp(3k - 0.05i), so the nearer roses open
        // first. Example: k 0.2 gives 0.45 at i 3 and 0.05 at i 11.
        r.emitCol(c, p, s, 0xFFFFFF, a, 0, g -> { for (int i = 3; i < segs; i += 4) { float b = net.minecraft.util.Mth.clamp(crack * 3 - i * .05f, 0f, 1f); g.push().tr(xs[i], .1f, zs[i]); rose(g, .8f * sz * b); g.pop(); } }); // roses strung along it
    }

    private static void roseGarden(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                   net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Thorn vines spread across the field and roses bloom among them.
        float R = 8f * sz * MoveFxRenderer.ease(k / .4f);
        // 12 vines radiate out to R, which reaches 8 * sz once k / .4 reaches 1. Each vine wanders
        // ±0.2 radians.
        r.emitCol(c, p, s, THORN, a, 0, g -> { int n = 12; for (int i = 0; i < n; i++) {
            float ang = 6.2831855f * i / n;
            // Each vine is eight pieces of length R / segs, joining the points at fractions t0 and
            // t1 of R.
            int segs = 8; for (int j = 0; j < segs; j++) { float t0 = j / (float) segs, t1 = (j + 1) / (float) segs;   // a winding vine line outward
                float a0 = ang + net.minecraft.util.Mth.sin(t0 * 5 + i) * .2f, a1 = ang + net.minecraft.util.Mth.sin(t1 * 5 + i) * .2f;
                g.push().tr(net.minecraft.util.Mth.cos(a0) * R * t0, .12f, net.minecraft.util.Mth.sin(a0) * R * t0);
                MoveFxRenderer.aim(g, net.minecraft.util.Mth.cos(a0) * R * t0, 0, net.minecraft.util.Mth.sin(a0) * R * t0, net.minecraft.util.Mth.cos(a1) * R * t1, 0, net.minecraft.util.Mth.sin(a1) * R * t1);
                // The seed is s.seed * 7 + i * 13 + j. With j below 8 and steps of 13 per vine, no
                // two pieces of one effect get the same seed.
                thornyVine(g, R / segs, .1f * sz, s.seed * 7L + i * 13 + j); g.pop(); } } });
        r.emitCol(c, p, s, 0xFFFFFF, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed);
            // Both draws happen before the rr > R test, so a skipped rose still uses up its values
            // and the others keep their places. A rose grows over the 1.5 units inside the vines'
            // edge. Example: R 6 and rr 5.25 give half size.
            for (int i = 0; i < 24; i++) { float ang = rng.nextFloat() * 6.2831855f, rr = rng.nextFloat() * 8f * sz; if (rr > R) continue;
                g.push().tr(net.minecraft.util.Mth.cos(ang) * rr, .5f, net.minecraft.util.Mth.sin(ang) * rr); rose(g, .9f * sz * net.minecraft.util.Mth.clamp((R - rr) / 1.5f, 0f, 1f)); g.pop(); } });
    }

    private static void briarCage(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                  net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Thorny vines weave a dome around you and bloom with roses.
        float wrap = MoveFxRenderer.ease(k / .35f), R = 3.4f * sz;
        // Nine meridians sit a ninth of a turn apart. Each is eight pieces from the ground to the
        // top, bent by sin(3 * lat) * 0.25.
        r.emitCol(c, p, s, THORN, a, 0, g -> { for (int i = 0; i < 9; i++) {
            float mer = 6.2831855f * i / 9f;
            // A piece is drawn only when t1 is within wrap, so the vines climb from the ground up.
            // wrap's input reaches 1 at k 0.35.
            int segs = 8; for (int j = 0; j < segs; j++) { float t0 = j / (float) segs, t1 = (j + 1) / (float) segs; if (t1 > wrap) break;
                // lat spans 0 to a quarter turn, so the positions run from the ground ring of
                // radius R up to the top at height R.
                float lat0 = 1.5707964f * t0, lat1 = 1.5707964f * t1, m0 = mer + net.minecraft.util.Mth.sin(lat0 * 3) * .25f, m1 = mer + net.minecraft.util.Mth.sin(lat1 * 3) * .25f;
                float x0 = R * net.minecraft.util.Mth.cos(lat0) * net.minecraft.util.Mth.cos(m0), y0 = R * net.minecraft.util.Mth.sin(lat0), z0 = R * net.minecraft.util.Mth.cos(lat0) * net.minecraft.util.Mth.sin(m0),
                        x1 = R * net.minecraft.util.Mth.cos(lat1) * net.minecraft.util.Mth.cos(m1), y1 = R * net.minecraft.util.Mth.sin(lat1), z1 = R * net.minecraft.util.Mth.cos(lat1) * net.minecraft.util.Mth.sin(m1);
                g.push().tr(x0, y0, z0); MoveFxRenderer.aim(g, x0, y0, z0, x1, y1, z1);
                thornyVine(g, net.minecraft.util.Mth.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0) + (z1 - z0) * (z1 - z0)), .13f * sz, s.seed + i * 31L + j); g.pop(); } } });
        // Roses appear only once wrap passes 0.8. Nine of them sit between the meridians (offset
        // 0.35), at latitudes 0.5, 0.8 and 1.1.
        if (wrap > .8f) r.emitCol(c, p, s, 0xFFFFFF, a, 0, g -> { for (int k2 = 0; k2 < 9; k2++) { float mer = 6.2831855f * k2 / 9f + .35f, lat = .5f + (k2 % 3) * .3f;
            g.push().tr(R * net.minecraft.util.Mth.cos(lat) * net.minecraft.util.Mth.cos(mer), R * net.minecraft.util.Mth.sin(lat), R * net.minecraft.util.Mth.cos(lat) * net.minecraft.util.Mth.sin(mer)); rose(g, .9f * sz); g.pop(); } });
    }

    private static void thornLance(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                   net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Briar weaves into a long thorn lance with barbs.
        float L = 14f * sz * MoveFxRenderer.outBack(k, .25f);
        // segs = (int)(L * 3). With L under 1/3 there are no braid pieces, though the tip and
        // barbs are still drawn.
        r.emitCol(c, p, s, THORN, a, 0, g -> { int segs = (int) (L * 3);   // a tight braid of three vines
            // Three strands are offset by 2.09, a third of a turn, and twist 1.5 radians per unit
            // of length. Their radius tapers to 40% at the tip. Math.max(1, L) keeps the divisor
            // at least 1 for short lances.
            for (int strand = 0; strand < 3; strand++) for (int i = 0; i < segs; i++) { float t0 = L * i / segs, t1 = L * (i + 1) / segs,
                    ang0 = t0 * 1.5f + strand * 2.09f + s.age * .2f, ang1 = t1 * 1.5f + strand * 2.09f + s.age * .2f, rr = .25f * sz * (1 - t0 / Math.max(1, L) * .6f);
                g.line(net.minecraft.util.Mth.cos(ang0) * rr, net.minecraft.util.Mth.sin(ang0) * rr, t0, net.minecraft.util.Mth.cos(ang1) * rr, net.minecraft.util.Mth.sin(ang1) * rr, t1, .07f * sz); }
            // The tip cone sits at z L, so it follows the lance's end as L eases out.
            g.push().tr(0, 0, L); g.coneZ(.3f * sz, 1.2f * sz, 5); g.pop();   // the thorn tip
            // 16 barbs at random points along 0..L and random angles around radius 0.3 * sz. Their
            // t values scale with L, so they spread out as the lance extends.
            java.util.Random rng = new java.util.Random(s.seed); for (int i = 0; i < 16; i++) { float t = rng.nextFloat() * L, ang = rng.nextFloat() * 6.2831855f;   // barbs stick out
                g.push().tr(net.minecraft.util.Mth.cos(ang) * .3f * sz, net.minecraft.util.Mth.sin(ang) * .3f * sz, t).rz(ang - 1.5707964f); g.cone(.05f, .3f * sz, 4); g.pop(); } });
    }

    private static void crystalField(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                     net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Crystal spikes erupt around you in rings.
        float grow = MoveFxRenderer.outBack(k, .15f);
        r.emitCol(c, p, s, GEM, a, 1.06f, g -> {                       // clusters of shards all around
            // Rings 0, 1 and 2 hold 6, 6 and 12 shards (6 * max(1, ring)). Ring 0 has radius 0 and
            // tilt 0, so its six shards share the centre.
            for (int ring = 0; ring < 3; ring++) { int cnt = 6 * Math.max(1, ring); for (int i = 0; i < cnt; i++) {
                // Height shrinks outward from 3.2 through 2.5 to 1.8 times sz, and the outer rings
                // start later. With sz 1, ring 2 shows once grow passes about 0.29.
                float ang = 6.2831855f * i / cnt + ring * .3f, rr = ring * 1.4f * sz,
                        h = (3.2f - ring * .7f) * sz * net.minecraft.util.Mth.clamp(grow * 1.5f - ring * .2f, 0f, 1f);       // shorter outward
                // Shards at 0.05 tall or less are skipped.
                if (h <= .05f) continue;
                g.push().tr(net.minecraft.util.Mth.cos(ang) * rr, 0, net.minecraft.util.Mth.sin(ang) * rr).rz(net.minecraft.util.Mth.cos(ang) * ring * .2f).rx(net.minecraft.util.Mth.sin(ang) * ring * .2f);
                crystal(g, .35f * sz, h); g.pop(); } } });
        // Ten sparkles at fixed random spots within a 5 by 3 by 5 (times sz) block. Each pulses in
        // size as t runs 0..1 with its own phase.
        r.emitCol(c, p, s, 0xFFFFFF, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed);   // twinkling sparkles
            for (int i = 0; i < 10; i++) { float t = net.minecraft.util.Mth.sin(s.age * .3f + i * 2) * .5f + .5f;
                g.push().tr((rng.nextFloat() - .5f) * 5f * sz, rng.nextFloat() * 3f * sz, (rng.nextFloat() - .5f) * 5f * sz).sc(t * .3f);
                g.box(-1f, -.08f, -.02f, 1f, .08f, .02f); g.box(-.08f, -1f, -.02f, .08f, 1f, .02f); g.pop(); } });
    }

    private static void diamondArmor(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                     net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // Crystal plates fly in and lock onto the body.
        float snap = MoveFxRenderer.ease(k / .35f);
        // Each of the 26 plates draws an angle, height, start radius and tilt, in that order. The
        // start radius of 3..5 closes to 0.42 as snap goes from 0 to 1.
        r.emitCol(c, p, s, GEM, a * .85f, 0, g -> { java.util.Random rng = new java.util.Random(s.seed);
            for (int i = 0; i < 26; i++) {                  // armour plates flying in and locking onto the body
                float ang = rng.nextFloat() * 6.2831855f, elev = .2f + rng.nextFloat() * 1.7f,
                      r0 = MoveFxRenderer.lerp(3f + rng.nextFloat() * 2f, .42f, snap);
                // Plates also come down from 2 above their final height while they close in.
                g.push().tr(net.minecraft.util.Mth.cos(ang) * r0, elev + (1 - snap) * 2f, net.minecraft.util.Mth.sin(ang) * r0).ry(-ang).rz(rng.nextFloat());
                g.push().rz(1.5707964f); g.column(-.03f, .03f, .22f * sz, .22f * sz, 6); g.pop(); g.pop();            // a crystal plate
            } });
        // Once snap passes 0.95, a ring is emitted whose first argument cycles from 0 to 2.5 every
        // 25 age units.
        if (snap > .95f) r.emitCol(c, p, s, 0xFFFFFF, a, 0, g -> g.ring((s.age * .1f) % 2.5f, .45f, .5f, 16));          // a shimmering ring
    }

    private static void crystalShot(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                    net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A spinning double-pointed crystal flies forward.
        float dash = 1f + 20f * sz * MoveFxRenderer.ease(k);
        // The gem travels from 1 to 1 + 20 * sz with ease(k), spinning about Z with s.age. The
        // trail cones share this frame.
        p.pushPose(); p.translate(0, 0, dash); p.mulPose(Axis.ZP.rotation(s.age * .4f));
        r.emitCol(c, p, s, GEM, a, 1.2f, g -> { g.rx(1.5707964f); g.cone(.5f * sz, 1.4f * sz, 6); g.rx(3.1415927f); g.cone(.5f * sz, .6f * sz, 6); }); // double-pointed gem
        // Five trail cones orbit at 1.1 * sz, a fifth of a turn apart and 0.5 behind the gem.
        r.emitCol(c, p, s, 0xE0F8FF, a, 0, g -> { for (int i = 0; i < 5; i++) { float ang = 6.2831855f * i / 5f + s.age * .5f; g.push().tr(net.minecraft.util.Mth.cos(ang) * 1.1f * sz, net.minecraft.util.Mth.sin(ang) * 1.1f * sz, -.5f).rx(1.5707964f); g.cone(.12f * sz, .5f * sz, 4); g.pop(); } });                  // shimmering trail
        p.popPose();
    }

    private static void prismBurst(MoveFxRenderer r, MoveFxRenderer.State s, com.mojang.blaze3d.vertex.PoseStack p,
                                    net.minecraft.client.renderer.SubmitNodeCollector c, float k, float a, float sz) {
        // A prism radiates rainbow rays, then bursts into crystal shards.
        float out = MoveFxRenderer.ease(k / .4f);
        // The prism shows only before k 0.3. It turns with s.age at height 1.2, the same height
        // the rays start from.
        if (k < .3f) { p.pushPose(); p.translate(0, 1.2f, 0); r.emitCol(c, p, s, GEM, a, 1.2f, g -> crystal(g.push().ry(s.age * .2f), .6f * sz, 2f * sz)); p.popPose(); } // the prism itself
        int[] cols = {0xFF3A3A, 0xFF9A3A, 0xFFE83A, 0x4AE84A, 0x3A9AFF, 0x9A4AFF}; // the rainbow rays
        // 12 rays sit a twelfth of a turn apart and reach 9 * sz once k / .4 reaches 1.
        for (int i = 0; i < 12; i++) {
            float ang = 6.2831855f * i / 12f, R = 9f * sz * out;
            // The colours cycle by i % 6, so each colour is used twice, by rays i and i + 6, which
            // are half a turn apart.
            int col = cols[i % 6];
            final int ray = i;
            // Odd rays end 0.8 * out higher, which staggers the fan. All rays thin to 40% of a at
            // k 1.
            r.emitCol(c, p, s, col, a * (1f - k * .6f), 0, g -> g.line(0, 1.2f, 0, net.minecraft.util.Mth.cos(ang) * R, 1.2f + (ray % 2) * .8f * out, net.minecraft.util.Mth.sin(ang) * R, .10f * sz));
        }
        // 16 shards fly out to (2..6) * sz * out, each with its own fixed random angle.
        r.emitCol(c, p, s, GEM, a, 0, g -> { java.util.Random rng = new java.util.Random(s.seed);   // the crystal burst that ends it
            // yy = 2 * rand * out - out² lifts the shards and then pulls them down as out grows.
            // At out 1, yy ranges from -1 to 1.
            for (int i = 0; i < 16; i++) { float ang = rng.nextFloat() * 6.2831855f, rr = out * (2f + rng.nextFloat() * 4f) * sz, yy = rng.nextFloat() * 2f * out - out * out;
                g.push().tr(net.minecraft.util.Mth.cos(ang) * rr, 1.2f + yy, net.minecraft.util.Mth.sin(ang) * rr).ry(s.age * .3f + i).rx(i);
                g.cone(.12f, .45f, 4); g.pop(); } });
    }
}
