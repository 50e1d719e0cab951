/*
 * Renders the visuals for one group of move kinds. draw switches on s.kind, hands the frame's
 * progress t, the overall fade and s.size to one helper per kind, and returns true; any kind it
 * does not list returns false. Most helpers first derive eased phase values from t with FxKit and
 * BleachKit. They then submit coloured geometry through r.emitCol lambdas or through shared kit
 * helpers, and many first turn the pose with MoveFxRenderer.face. Random placement comes from
 * Randoms seeded by the state, so every frame rebuilds the same layout unless age is mixed into
 * the seed.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holds only static members and is never instantiated. Its single entry point is draw, and the
 * private helpers below each build the shapes for one kind or for a family of kinds that share a
 * shape.
 */
final class FxCsm4 {
    /**
     * The metal colour is shared by gunRampage, gunBarrage and the PUBLIC_SAFETY_SHOT pistol, so
     * changing it recolours all three effects together.
     */
    static final int GUN = 0x4A4A4A;
    /**
     * Used only by heroRip for its ring of saws.
     */
    static final int HELL = 0x1A1A1A;
    /**
     * Flesh colour for the pulsing mass in eternityFlesh.
     */
    static final int ETERN = 0x8A5A5A;
    /**
     * Shared by typhoon's stacked rings and by gale's air blast.
     */
    static final int TY = 0x8AB8D8;
    /**
     * Colour of the dark sphere in sever. Its emitCol call passes 0f as the last argument, unlike
     * the coloured layers.
     */
    static final int DKC = 0x0A0A12;
    /**
     * Shared by the pillar in fallUp and by the descending rings in despair.
     */
    static final int FALL = 0x8A6AA8;
    /**
     * Crown colour in agingForest. The trunks use their own brown literal.
     */
    static final int AGE = 0x6A8A4A;
    /**
     * Body colour for every locust in locustSwarm.
     */
    static final int LOC = 0x8A8A3A;

    /**
     * The private constructor stops instantiation, because every member is static.
     */
    private FxCsm4() {}

    /**
     * Returns whether this class handled s.kind, so a caller can try other renderers when it gets
     * false. sc is read once from s.size and passed to every helper. Several kinds reuse a
     * parameterised helper: cut, thrust, gunBarrage and pistol take colours, angles, counts or
     * variant numbers, and these arguments make each kind look different.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                        SubmitNodeCollector col, float t, float fade) {
        float sc = s.size;
        switch (s.kind) {
            // The slash preset has a negative start angle of -1.2, so cut swings the blade from
            // -1.2 to +1.2. UNIFORM_SLASH passes +1.2 and swings the other way.
            case AKI_SLASH -> cut(r, s, p, col, t, fade, sc, 0xD8D8E0, -1.2f, 1.6f, 0);
            // The thrust sort codes are 0 for a katana, 1 for a knife and 2 for a spear. The sort
            // code also offsets the splatter seed, so the katana and the knife scatter blood
            // differently.
            case AKI_THRUST -> thrust(r, s, p, col, t, fade, sc, 0xE8E8F0, 0);
            case AKI_DRAW -> drawCut(r, s, p, col, t, fade, sc);
            case KISHIBE_THROW -> knivesThrown(r, s, p, col, t, fade, sc);
            case KISHIBE_STAB -> thrust(r, s, p, col, t, fade, sc, 0xD8D8E0, 1);
            case KISHIBE_FLURRY -> flurry(r, s, p, col, t, fade, sc);
            case UNIFORM_SLASH -> cut(r, s, p, col, t, fade, sc, 0x2A2A44, 1.2f, 2.0f, 1);
            case UNIFORM_LUNGE -> lunge(r, s, p, col, t, fade, sc);
            case UNIFORM_CLEAVE -> cleave(r, s, p, col, t, fade, sc);
            case AQUARIUM_THRUST -> thrust(r, s, p, col, t, fade, sc, 0x4AA8E8, 2);
            case AQUARIUM_HURL -> hurl(r, s, p, col, t, fade, sc);
            case AQUARIUM_SWEEP -> sweep(r, s, p, col, t, fade, sc);
            case GUN_DEVIL_RAMPAGE -> gunRampage(r, s, p, col, t, fade, sc);
            // rows sets both the number of barrel rows and the number of tracers. The barrage
            // passes 14 and the single fiend shot passes 6.
            case GUN_DEVIL_BARRAGE -> gunBarrage(r, s, p, col, t, fade, sc, 14);
            case GUN_FIEND_SHOT -> gunBarrage(r, s, p, col, t, fade, sc, 6);
            case HERO_OF_HELL_RIP -> heroRip(r, s, p, col, t, fade, sc);
            case HERO_OF_HELL_DEVOUR -> heroDevour(r, s, p, col, t, fade, sc);
            case POCHITA_NOSE -> pochita(r, s, p, col, t, fade, sc);
            case ZOMBIE_SWARM -> zombieSwarm(r, s, p, col, t, fade, sc);
            case BAT_SCREECH -> batScreech(r, s, p, col, t, fade, sc);
            case BAT_SWOOP -> batSwoop(r, s, p, col, t, fade, sc);
            case LEECH_DRAIN -> leech(r, s, p, col, t, fade, sc);
            case ETERNITY_FLESH -> eternityFlesh(r, s, p, col, t, fade, sc);
            case ETERNITY_LOOP -> eternityLoop(r, s, p, col, t, fade, sc);
            case TYPHOON_STORM -> typhoon(r, s, p, col, t, fade, sc);
            case TYPHOON_GALE -> gale(r, s, p, col, t, fade, sc);
            case DARKNESS_SEVER -> sever(r, s, p, col, t, fade, sc);
            case DARKNESS_PROCESSION -> procession(r, s, p, col, t, fade, sc);
            case FALLING_GRAVITY -> fallUp(r, s, p, col, t, fade, sc);
            case FALLING_DESPAIR -> despair(r, s, p, col, t, fade, sc);
            case AGING_TREE -> agingForest(r, s, p, col, t, fade, sc);
            case AGING_TOUCH -> agingTouch(r, s, p, col, t, fade, sc);
            case LOCUST_SWARM -> locustSwarm(r, s, p, col, t, fade, sc);
            case LOCUST_SKEWER -> locustSkewer(r, s, p, col, t, fade, sc);
            case DEATH_TOUCH -> deathTouch(r, s, p, col, t, fade, sc);
            case DEATH_DECREE -> deathDecree(r, s, p, col, t, fade, sc);
            case GUILLOTINE_DROP -> guillotineDrop(r, s, p, col, t, fade, sc);
            case JUSTICE_DEVOUR -> dinersMouth(r, s, p, col, t, fade, sc);
            case FIRE_CHAINSAW -> fireSaw(r, s, p, col, t, fade, sc);
            case NAIL_FIEND_PIERCE -> nails(r, s, p, col, t, fade, sc);
            // The last pistol argument picks the geometry. Variant 1 gets a shorter body plus an
            // extra tube. Variants 2 and 3 build the same shape and differ only in the metal
            // colour passed here.
            case PUBLIC_SAFETY_SHOT -> pistol(r, s, p, col, t, fade, sc, GUN, 1);
            case YAKUZA_PISTOL -> pistol(r, s, p, col, t, fade, sc, 0x3A3A3A, 2);
            case FUMIKO_SHOT -> pistol(r, s, p, col, t, fade, sc, 0x5A5A6A, 3);
            case KOBENI_DODGE -> kobeniDodge(r, s, p, col, t, fade, sc);
            case KOBENI_KNIFE -> kobeniKnife(r, s, p, col, t, fade, sc);
            case COSMO_HALLOWEEN -> halloween(r, s, p, col, t, fade, sc);
            case LONG_FIRE_BREATH -> fireBreath(r, s, p, col, t, fade, sc);
            case PINGTSI_PONYTAIL -> ponytail(r, s, p, col, t, fade, sc);
            case HUNTER_SLASH -> cut(r, s, p, col, t, fade, sc, 0xC8C8D0, -1f, 1.3f, 0);
            case DEVIL_CLAW -> devilClaw(r, s, p, col, t, fade, sc);
            case MAKIMA_DOMINATE -> dominion(r, s, p, col, t, fade, sc);
            case NAYUTA_COMMAND -> nayuta(r, s, p, col, t, fade, sc);
            case HELL_DOORS -> hellDoors(r, s, p, col, t, fade, sc);
            // Unknown kinds return false before the shared return true, so nothing is drawn for
            // them.
            default -> { return false; }
        }
        return true;
    }

    /**
     * Draws a swinging blade with a crescent trail behind it. from is the start angle, and the
     * swing ends at -from. For example, from = -1.2 gives ang = -1.2 + 2.4 * in, which runs from
     * -1.2 to +1.2. With from = 0, Math.signum gives 0, so the blade never moves and the trail
     * sweeps no angle. style 0 draws a katana with a white trail; any other value draws a broad
     * blade with a bluish trail.
     */
    private static void cut(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                            SubmitNodeCollector col, float t, float fade, float sc,
                            int color, float from, float arc, int style) {
        MoveFxRenderer.face(p, s);
        // The swing is eased and fills the first part of t. The fade value a controls when the
        // effect disappears.
        float in = FxKit.ease(FxKit.out(t, 0.0f, 0.3f));
        float a = BleachKit.fade(t, 0.5f);
        float ang = from - Math.signum(from) * in * Math.abs(from) * 2.0f;
        // The blade pivots about a point 1 unit up and is pushed 0.3 out and 0.2 forward from that
        // pivot. rx then lays it flat so that ry sweeps it horizontally. Only the blade length is
        // multiplied by sc.
        r.emitCol(col, p, s, color, fade * a, 1.25f, g -> g.push().tr(0, 1f, 0)
                .ry(ang).tr(0.3f, 0, 0.2f).rx((float) Math.PI / 2f)
                .draw(gg -> {
                    if (style == 0) BleachKit.katana(gg, arc * sc, 0.12f);
                    else BerserkKit.broad(gg, arc * sc, 0.14f);
                }).pop());
        // The trail's swept angle uses the same in * |from| * 2 as the blade, so the crescent
        // always spans from the start angle to where the blade currently is.
        r.emitCol(col, p, s, style == 0 ? 0xFFFFFF : 0x6A6A9A, fade * a * 0.5f, 1.3f,
                g -> g.push().tr(0, 1f, 0).ry(Math.max(from, ang) - (float) Math.PI / 2f)
                        .crescentFlat(0, (arc + 0.2f) * sc, 0.16f, in * Math.abs(from) * 2.0f).pop());
    }

    /**
     * Pushes a weapon forward along z from -reach to 0 as in goes from 0 to 1. For example, a
     * spear at in = 0.5 sits at z = -1.3. An impact follows at the tip: a splash for the spear, or
     * seeded blood splatter for the katana or knife.
     */
    private static void thrust(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                               SubmitNodeCollector col, float t, float fade, float sc,
                               int color, int sort) {
        MoveFxRenderer.face(p, s);
        float in = FxKit.ease(FxKit.out(t, 0.0f, 0.22f));
        float a = BleachKit.fade(t, 0.5f);
        // The spear starts further back than the blades
        float reach = sort == 2 ? 2.6f : 1.6f;
        r.emitCol(col, p, s, color, fade * a, 1.3f,
                g -> g.push().tr(0, 0, -reach + in * reach).draw(gg -> {
                    // The katana and the knife are rotated a quarter turn about x so they point
                    // along the thrust. The spear helper is drawn unrotated and takes its own
                    // radius argument.
                    if (sort == 0) gg.rx((float) Math.PI / 2f).draw(g2 -> BleachKit.katana(g2, 1.4f * sc, 0.05f));
                    else if (sort == 1) gg.rx((float) Math.PI / 2f).draw(g2 ->
                            RigKit.knife(g2, 0.6f * sc));
                    else gg.draw(g2 -> RigKit.spear(g2, 2.4f * sc, 0.6f * sc));
                }).pop());
        // The impact uses a later window of t than the thrust, so the splash or splatter starts
        // after the weapon is already moving.
        if (sort == 2) r.emitCol(col, p, s, 0x8AD8FF, fade * a, 1.3f,
                g -> g.draw(gg -> RigKit.splash(gg, 1.2f * sc,
                        FxKit.out(t, 0.2f, 0.5f))));
        else CsmKit.splatter(r, s, p, col, fade * a, 0x1195 + sort, 10,
                FxKit.out(t, 0.2f, 0.5f), sc);
    }

    /**
     * Draws a fixed sheath plus a blade that sweeps from yaw -1 to +1 with un-eased progress.
     * Speed lines scale with sc, but the sheath and the blade are drawn at fixed size. There is no
     * face call here, unlike cut.
     */
    private static void drawCut(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                SubmitNodeCollector col, float t, float fade, float sc) {
        float in = FxKit.out(t, 0.0f, 0.3f);
        float a = BleachKit.fade(t, 0.5f);
        // The dark tube is tilted 1.3 rad about x at a fixed offset and does not depend on t.
        r.emitCol(col, p, s, 0x2A2A2A, fade * a, 1.1f,
                g -> g.push().tr(-0.3f, 0.9f, 0).rx(1.3f)
                        .tube(0, 0.9f, 0.04f, 0.04f, 6).pop());
        r.emitCol(col, p, s, 0xF4F4FF, fade * a, 1.3f,
                g -> g.push().tr(0, 1f, 0.3f).ry(-1f + in * 2.0f)
                        .tr(0.3f, 0, 0).rx((float) Math.PI / 2f)
                        .draw(gg -> BleachKit.katana(gg, 1.4f, 0.1f)).pop());
        // These speed lines use seed 0x119F. The other MhaKit.speed callers in this class each
        // pass their own seed.
        MhaKit.speed(r, s, p, col, fade * a, 0xFFFFFF, 0x119F, 16, sc * 5f, 0.8f);
    }

    /**
     * Throws three knives in a narrow fan, each one starting 0.1 of t after the previous. They all
     * run over the same length of t, so they land one after another.
     */
    private static void knivesThrown(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                     SubmitNodeCollector col, float t, float fade, float sc) {
        r.emitCol(col, p, s, 0xC8C8D0, fade * BleachKit.fade(t, 0.7f), 1.25f, g -> {
            for (int i = 0; i < 3; i++) {
                float k = FxKit.out(t, i * 0.1f, 0.35f);
                // Knives whose window has not started yet are skipped. Without this they would be
                // drawn sitting at the origin.
                if (k <= 0) continue;
                // The yaw offsets are -0.06, 0 and 0.06 for i = 0..2. Each knife travels k * sc *
                // 18 forward and spins k * 20 rad about its long axis while it flies.
                g.push().ry((i - 1) * 0.06f).tr(0, 0, k * sc * 18f)
                        .rx((float) Math.PI / 2f).rz(k * 20f)
                        .draw(gg -> RigKit.knife(gg, 0.4f)).pop();
            }
        });
    }

    /**
     * Draws a burst of short stab strokes that change shape in steps, plus looping blood. The
     * strokes do not use t, so they keep flickering for as long as a is above zero.
     */
    private static void flurry(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                               SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float a = BleachKit.fade(t, 0.7f);
        r.emitCol(col, p, s, 0xE8E8F0, fade * a, 1.3f, g -> {
            // age / 2 is cut down to a whole number, so the stroke pattern only changes every 2
            // age units. For example, age 5.9 and age 4.0 both add 2, while age 6.0 adds 3. The
            // seed times 11 keeps different states from sharing patterns.
            Random rnd = new Random(s.seed * 11L + (long) (s.age / 2f));
            for (int i = 0; i < 6; i++) {
                // Each stroke starts at x in [-0.6, 0.6) and y in [0.6, 1.6) and reaches forward
                // to a z of 0.6 to 1.2.
                float x = (rnd.nextFloat() - 0.5f) * 1.2f;
                float y = 0.6f + rnd.nextFloat() * 1.0f;
                g.line(x, y, 0, x, y, 0.6f + rnd.nextFloat() * 0.6f, 0.02f);
            }
        });
        // The splatter phase loops on age rather than t, wrapping every 1 / 0.06, about 16.7, age
        // units.
        CsmKit.splatter(r, s, p, col, fade * a, 0x11A9, 14,
                (s.age * 0.06f) % 1f, sc * 1.4f);
    }

    /**
     * Shows a static broad blade held forward, plus speed lines. The blade does not animate; only
     * the fade changes with t.
     */
    private static void lunge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                              SubmitNodeCollector col, float t, float fade, float sc) {
        float a = BleachKit.fade(t, 0.6f);
        r.emitCol(col, p, s, 0x2A2A44, fade * a, 1.25f, g -> g.push()
                .tr(0.3f, 1f, 0.5f).rx((float) Math.PI / 2f)
                .draw(gg -> BerserkKit.broad(gg, 1.6f, 0.14f)).pop());
        MhaKit.speed(r, s, p, col, fade * a, 0x6A6A9A, 0x11B3, 16, sc * 5f, 0.8f);
    }

    /**
     * Plays a two-step chop: a1 winds the blade back, then a2 brings it down. ang = -1.6 * a1 +
     * 3.0 * a2, so it goes from 0 to -1.6 during the windup and ends at +1.4 once both phases are
     * complete.
     */
    private static void cleave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                               SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float a1 = FxKit.ease(FxKit.out(t, 0.0f, 0.25f));
        float a2 = FxKit.ease(FxKit.out(t, 0.25f, 0.15f));
        float a = BleachKit.fade(t, 0.6f);
        float ang = -a1 * 1.6f + a2 * 3.0f;
        r.emitCol(col, p, s, 0x2A2A44, fade * a, 1.25f, g -> g.push().tr(0, 1.2f, -0.6f)
                .rx(ang).draw(gg -> BerserkKit.broad(gg, 1.8f * sc, 0.16f)).pop());
        // The ground crack and the shock ring only appear after the swing has landed, because c
        // stays at or below zero until its window starts.
        float c = FxKit.out(t, 0.4f, 0.4f);
        if (c > 0) {
            // The crack is a thin box along z whose length grows to c * sc * 5.
            r.emitCol(col, p, s, 0x1A1A2A, fade * a, 1.05f, g ->
                    g.box(-0.08f, 0.02f, 0, 0.08f, 0.04f, c * sc * 5f));
            BleachKit.shock(r, s, p, col, fade * a, 0x6A6A9A, c, sc * 2.5f, 0.1f);
        }
    }

    /**
     * Throws a spear forward, then shows an impact where it lands. z = k * sc * 22, and the impact
     * is translated to sc * 22, which is where the spear is when k reaches 1.
     */
    private static void hurl(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                             SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.out(t, 0.0f, 0.35f);
        float a = BleachKit.fade(t, 0.6f);
        float z = k * sc * 22f;
        // The spear's own opacity is 1 minus a short window starting at 0.35. That is the same
        // point where the impact window c begins, so the spear fades out as the impact starts.
        r.emitCol(col, p, s, 0x4AA8E8, fade * (1f - FxKit.out(t, 0.35f, 0.05f)), 1.3f,
                g -> g.push().tr(0, 0, z).draw(gg ->
                        RigKit.spear(gg, 2.6f * sc, 0.8f * sc)).pop());
        float c = FxKit.out(t, 0.35f, 0.5f);
        if (c > 0) {
            // The splash, the burst and the debris all share this translated origin. The push and
            // pop keep the translation away from the caller and from later calls.
            p.pushPose();
            p.translate(0, 0, sc * 22f);
            r.emitCol(col, p, s, 0x8AD8FF, fade * a, 1.3f,
                    g -> g.draw(gg -> RigKit.splash(gg, 3.0f * sc, c)));
            MhaKit.boom(r, s, p, col, fade * a * 0.6f, 0x6AC8F8, 0xE8F8FF, 0x11BD,
                    c, sc * 2.5f);
            r.emitCol(col, p, s, 0xF4A040, fade * a, 1.2f, g -> {
                // The debris uses a fixed seed per state, so each chunk keeps its direction across
                // frames. Only its distance and height follow c.
                Random rnd = FxKit.rnd(s, 0x11BE);
                for (int i = 0; i < 8; i++) {
                    float aa = rnd.nextFloat() * Mth.TWO_PI;
                    // The radius grows with c, scaled by a random factor from 0.5 to 1.5. The
                    // height is 1 + 2 * sin(c * PI), which rises to 3 at c = 0.5 and falls back to
                    // 1 when c reaches 1.
                    float d = c * sc * 3f * (0.5f + rnd.nextFloat());
                    g.push().tr(Mth.cos(aa) * d, 1f + Mth.sin(c * Mth.PI) * 2f,
                            Mth.sin(aa) * d).ry(aa).sc(0.12f, 0.08f, 0.2f)
                            .sphere(0, 0, 0, 1f, 6).pop();
                }
            });
            p.popPose();
        }
    }

    /**
     * Spins a spear one full turn around the state as k goes from 0 to 1. The crescent behind it
     * sweeps the same angle ang, so the trail covers exactly the part of the turn done so far.
     */
    private static void sweep(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                              SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.ease(FxKit.out(t, 0.0f, 0.5f));
        float a = BleachKit.fade(t, 0.65f);
        float ang = k * Mth.TWO_PI;
        r.emitCol(col, p, s, 0x4AA8E8, fade * a, 1.25f, g -> g.push().tr(0, 1f, 0)
                .ry(ang).draw(gg -> RigKit.spear(gg, 2.6f * sc, 0.4f)).pop());
        r.emitCol(col, p, s, 0x8AD8FF, fade * a * 0.5f, 1.25f, g -> g.push()
                .tr(0, 1f, 0).crescentFlat(0, 2.8f * sc, 0.3f, ang).pop());
    }

    /**
     * Draws a mass rising 2 * rise above the ground with ten clusters of barrels around it. Bullet
     * streaks radiate from that height, and a crater grows below.
     */
    private static void gunRampage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                   SubmitNodeCollector col, float t, float fade, float sc) {
        float a = BleachKit.fade(t, 0.8f);
        float rise = FxKit.ease(FxKit.out(t, 0.0f, 0.3f));
        r.emitCol(col, p, s, 0x6A4A4A, fade * a, 1.1f,
                g -> g.push().tr(0, 2f * rise, 0)
                        .draw(gg -> BerserkKit.mass(gg, FxKit.rnd(s, 0x11F9), 1.6f * sc, 10)).pop());
        r.emitCol(col, p, s, GUN, fade * a, 1.15f, g -> {
            // The yaw step of 0.63 spreads the ten clusters over 6.3 rad. The pitch cycles through
            // -0.3, -0.6 and -0.9 with i % 3. Each cluster seeds its own Random with 0x11FA + i,
            // so the barrel layouts differ.
            for (int i = 0; i < 10; i++) {
                float yaw = i * 0.63f;
                Random rnd = FxKit.rnd(s, 0x11FA + i);
                g.push().tr(0, 2f * rise, 0).ry(yaw)
                        .rx(-0.3f - (i % 3) * 0.3f).tr(0, 0, 1.4f * sc)
                        .draw(gg -> CsmKit.barrels(gg, rnd, 4, 1.2f, 0.2f)).pop();
            }
        });
        // Rain of bullets
        r.emitCol(col, p, s, 0xFFE0A0, fade * a, 1.5f, g -> {
            // The seed mixes in the whole part of age, so the bullet pattern is redrawn once per
            // age unit rather than every frame.
            Random rnd = new Random(s.seed * 5L + (long) s.age);
            for (int i = 0; i < 20; i++) {
                float yaw = rnd.nextFloat() * Mth.TWO_PI;
                // off is a slope from -0.2 to 0.4. Each streak goes from distance d to d + 2 along
                // its yaw with the same slope, so streaks point away from the centre, some tilted
                // up and some down. d ranges from 1.5 up to 1.5 + 10 * sc.
                float off = rnd.nextFloat() * 0.6f - 0.2f;
                float d = 1.5f + rnd.nextFloat() * sc * 10f;
                g.line(Mth.cos(yaw) * d, 2f * rise + off * d, Mth.sin(yaw) * d,
                        Mth.cos(yaw) * (d + 2f), 2f * rise + off * (d + 2f),
                        Mth.sin(yaw) * (d + 2f), 0.025f);
            }
        });
        MhaKit.crater(r, s, p, col, fade * a, 0x4A3A3A, 0x11FB,
                FxKit.out(t, 0.2f, 0.5f), sc * 6f);
    }

    /**
     * Draws a block of barrels, a flashing muzzle and a curtain of tracers. rows controls both the
     * barrel rows and the tracer count.
     */
    private static void gunBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                   SubmitNodeCollector col, float t, float fade, float sc, int rows) {
        float a = BleachKit.fade(t, 0.7f);
        r.emitCol(col, p, s, GUN, fade * a, 1.15f,
                g -> g.push().tr(0, -0.3f, 0.2f)
                        .draw(gg -> CsmKit.barrels(gg, FxKit.rnd(s, 0x1203), rows, 0.9f, 0.4f)).pop());
        // s.age % 2 < 1 switches the muzzle between full and half strength every age unit. For
        // example, age 4.5 is full strength and age 5.2 is half.
        AotKit.muzzle(r, s, p, col, fade * a * (s.age % 2 < 1 ? 1f : 0.5f), 0.5f);
        // Tracer curtain
        r.emitCol(col, p, s, 0xFFE0A0, fade * a, 1.5f, g -> {
            // The tracers are re-randomised once per whole age unit. Each has a small yaw of up to
            // ±0.25 rad and starts at a random z up to sc * 20, and each streak is 2 units long.
            Random rnd = new Random(s.seed * 3L + (long) s.age);
            for (int i = 0; i < rows; i++) {
                float sx = (rnd.nextFloat() - 0.5f) * 0.5f;
                float z = rnd.nextFloat() * sc * 20f;
                g.push().ry(sx).line(0, -0.3f, z, 0, -0.3f, z + 2f, 0.025f).pop();
            }
        });
    }

    /**
     * Draws six saws spinning around a point 1.2 up, a white ring at the same height, looping
     * splatter and two small eye spheres. It is driven mostly by age, with t only fading it out.
     */
    private static void heroRip(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                SubmitNodeCollector col, float t, float fade, float sc) {
        float a = BleachKit.fade(t, 0.8f);
        float spin = s.age * 0.6f;
        r.emitCol(col, p, s, HELL, fade * a, 1.15f, g -> {
            for (int i = 0; i < 6; i++) {
                // The saws are spaced 60 degrees apart and turn together at 0.6 rad per age unit.
                // Each one's pitch swings ±0.6 around -0.4 with a phase offset of i, so they bob
                // out of step.
                float yaw = spin + i * Mth.TWO_PI / 6;
                g.push().tr(0, 1.2f, 0).ry(yaw)
                        .rx(-0.4f + Mth.sin(s.age * 0.3f + i) * 0.6f)
                        .tr(0, 0, 0.4f)
                        .draw(gg -> CsmKit.saw(gg, 1.4f * sc, 1.2f, s.age * 1.2f)).pop();
            }
        });
        r.emitCol(col, p, s, 0xF4F4F4, fade * a, 1.3f, g -> g.push()
                .tr(0, 1.2f, 0).ring(0, 2.6f * sc, 2.75f * sc, 32).pop());
        // The splatter phase wraps every 20 age units (1 / 0.05).
        CsmKit.splatter(r, s, p, col, fade * a, 0x125D, 28, (s.age * 0.05f) % 1f, sc * 3.5f);
        r.emitCol(col, p, s, 0xF4F4F4, fade * a, 1.5f, g -> g.push().tr(0, 1.85f, 0.25f)
                .sphere(-0.1f, 0, 0, 0.04f, 4).sphere(0.1f, 0, 0, 0.04f, 4).pop());
    }

    /**
     * A mouth of fangs opens and closes with jaw, a black sphere fills the mouth at a size scaled
     * by jaw, and a spiral pulls inward later. Both the fangs and the sphere sit at (0, 1.6, 0.6).
     */
    private static void heroDevour(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                   SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float jaw = FxKit.bump(t, 0.0f, 0.5f);
        float a = BleachKit.fade(t, 0.7f);
        float grow = FxKit.out(t, 0.45f, 0.4f);
        r.emitCol(col, p, s, 0xF4F4F4, fade * a, 1.25f, g -> g.push().tr(0, 1.6f, 0.6f)
                .draw(gg -> CsmKit.fangs(gg, 0.8f * sc, 0.35f * sc, 14, jaw)).pop());
        r.emitCol(col, p, s, 0x000000, fade * a * 0.9f, 0f,
                g -> g.push().tr(0, 1.6f, 0.6f)
                        .sphere(0, 0, 0, 0.6f * sc * jaw, 10).pop());
        // The spiral's opacity is multiplied by grow, so it fades in from 0 as its window starting
        // at 0.45 opens, instead of popping in.
        JjkKit.spiralIn(r, s, p, col, fade * a * grow, 0x2A2A2A, 0x1267, 18,
                sc * 4f, grow, 3f);
    }

    /**
     * A small figure leaps forward from z = -1 to 0. The whole figure is scaled by 0.6, and its
     * parts are drawn at fixed sizes rather than scaled by sc. Sparks flare over the same window
     * that drives their spread.
     */
    private static void pochita(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float leap = FxKit.ease(FxKit.out(t, 0.0f, 0.35f));
        float a = BleachKit.fade(t, 0.6f);
        r.emitCol(col, p, s, 0xF08A2A, fade * a, 1.15f,
                g -> g.push().tr(0, 0.3f, -1f + leap)
                        .sc(0.6f).draw(gg -> {
                            // Dog head + chainsaw torso
                            gg.sphere(0, 0.3f, 0, 0.35f, 8);
                            gg.push().tr(0, 0.3f, 0.3f).rx((float) Math.PI / 2f)
                                    .draw(a2 -> CsmKit.saw(a2, 0.6f, 0.6f, s.age * 1.5f)).pop();
                            gg.push().tr(0, 0.3f, -0.4f).rx(-0.8f)
                                    .cone(0.05f, 0.3f, 4).pop();
                        }).pop());
        BleachKit.sparks(r, s, p, col, fade * FxKit.bump(t, 0.25f, 0.3f),
                0xFFD0A0, 0x1271, 10, FxKit.out(t, 0.25f, 0.3f), sc * 0.8f);
    }

    /**
     * Fourteen figures close in on the centre: each distance shrinks by the factor 1 - 0.8 * k.
     * For example, a figure starting at 3 ends at 0.6. The seed is fixed per state, so each figure
     * keeps its bearing while it moves in.
     */
    private static void zombieSwarm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                    SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.ease(FxKit.out(t, 0.0f, 0.6f));
        float a = BleachKit.fade(t, 0.8f);
        r.emitCol(col, p, s, 0x6A8A5A, fade * a, 1.1f,
                g -> {
                    Random rnd = FxKit.rnd(s, 0x12C1);
                    for (int i = 0; i < 14; i++) {
                        float yaw = rnd.nextFloat() * Mth.TWO_PI;
                        float d = sc * (1f + rnd.nextFloat() * 4f) * (1f - k * 0.8f);
                        // The bob phase is offset by i, so the figures do not sway in unison.
                        float bob = Mth.sin(s.age * 0.3f + i) * 0.4f;
                        g.push().tr(Mth.cos(yaw) * d, 0, Mth.sin(yaw) * d)
                                .ry(-yaw - (float) Math.PI / 2f)
                                .draw(a2 -> MhaKit.person(a2, 1.8f, bob, -1.3f, -1.2f, 0.8f)).pop();
                    }
                });
    }

    /**
     * The loop runs twice, with s = -1 and s = +1. Each pass turns a wing a quarter turn and
     * mirrors it on z with sc(1, 1, s), which gives a symmetric pair.
     */
    private static void batWings(FxGeo g, float span, float flap) {
        for (int s = -1; s <= 1; s += 2) g.push().ry(s * Mth.HALF_PI).sc(1, 1, s)
                .draw(a -> BerserkKit.wing(a, span, flap, 4)).pop();
    }

    /**
     * Shows fully open fangs in front of the state (openness 1f) and an expanding air blast whose
     * ring progress follows the early window of t.
     */
    private static void batScreech(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                   SubmitNodeCollector col, float t, float fade, float sc) {
        float ring = FxKit.out(t, 0.0f, 0.6f);
        float a = BleachKit.fade(t, 0.65f);
        r.emitCol(col, p, s, 0x2A1A1A, fade * a, 1.1f, g -> g.push()
                .tr(0, 0, 0.4f).draw(gg -> CsmKit.fangs(gg, 0.4f * sc, 0.15f, 10, 1f)).pop());
        MhaKit.airBlast(r, s, p, col, fade * a, 0xC8A8A8, 0x12CB, ring,
                sc * 12f, 0.4f, sc * 3f, 6);
    }

    private static void batSwoop(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                 SubmitNodeCollector col, float t, float fade, float sc) {
        float a = BleachKit.fade(t, 0.6f);
        // The flap is sin(age * 0.5) * 0.5, which stays in [-0.5, 0.5] and is independent of t.
        float flap = Mth.sin(s.age * 0.5f) * 0.5f;
        r.emitCol(col, p, s, 0x3A2A2A, fade * a, 1.1f,
                g -> g.push().tr(0, 1.2f, 0).draw(gg -> batWings(gg, 3f * sc, flap)).pop());
        MhaKit.speed(r, s, p, col, fade * a * 0.5f, 0xC8A8A8, 0x12D5, 14, sc * 6f, 1.4f);
    }

    /**
     * A wiggling tube grows out to length 1.5 * grow from z = -1.5. Six blood beads travel along z
     * at the same height.
     */
    private static void leech(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                              SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float grow = FxKit.ease(FxKit.out(t, 0.0f, 0.25f));
        float a = BleachKit.fade(t, 0.75f);
        r.emitCol(col, p, s, 0x6A2A3A, fade * a, 1.15f, g -> g.push().tr(0, 1.2f, -1.5f)
                .draw(gg -> FxKit.wiggle(gg, 1.5f * grow, 0.1f,
                        2f, s.age * 0.3f, 0.12f, 0.06f, 12)).pop());
        r.emitCol(col, p, s, 0xC81A2A, fade * a, 1.25f, g -> {
            for (int i = 0; i < 6; i++) {
                // The beads start evenly spaced, with phase offsets i / 6. Each moves from z = 0
                // back to -1.5 and then wraps, so the stream looks continuous. A full cycle takes
                // 20 age units.
                float z = -((s.age * 0.05f + i / 6f) % 1f) * 1.5f;
                g.sphere(0, 1.2f, z, 0.05f, 4);
            }
        });
    }

    /**
     * Draws a seeded flesh mass that grows and pulses by ±5%, with six eyes set into it. The eyes
     * are separate calls outside the scaled push, so they do not pulse.
     */
    private static void eternityFlesh(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                      SubmitNodeCollector col, float t, float fade, float sc) {
        float grow = FxKit.ease(FxKit.out(t, 0.0f, 0.5f));
        float a = BleachKit.fade(t, 0.8f);
        float pulse = 1f + 0.05f * Mth.sin(s.age * 0.2f);
        r.emitCol(col, p, s, ETERN, fade * a, 1.1f, g -> g.push().sc(pulse)
                .draw(gg -> BerserkKit.mass(gg, FxKit.rnd(s, 0x1325), 3f * sc * grow, 18)).pop());
        // Eyes embedded in flesh
        Random em = FxKit.rnd(s, 0x1326);
        for (int i = 0; i < 6; i++) {
            float yaw = em.nextFloat() * Mth.TWO_PI;
            float d = 2.4f * sc * grow;
            BerserkKit.eye(r, s, p, col, fade * a, Mth.cos(yaw) * d,
                    0.6f + em.nextFloat() * 1.5f * grow, Mth.sin(yaw) * d, 0.15f, 0x2A1A1A);
        }
    }

    /**
     * Draws three rings of eight upright panels, each ring turning at a speed that rises with its
     * index. A second pass adds a small box to each panel at height 1.
     */
    private static void eternityLoop(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                     SubmitNodeCollector col, float t, float fade, float sc) {
        float grow = FxKit.ease(FxKit.out(t, 0.0f, 0.4f));
        float a = BleachKit.fade(t, 0.85f);
        r.emitCol(col, p, s, 0xA87A7A, fade * a * 0.7f, 1.1f, g -> {
            // Three concentric rings of upright panels
            for (int ring = 1; ring <= 3; ring++) {
                for (int i = 0; i < 8; i++) {
                    // The ring offset of 0.2 * ring staggers the rings. The spin of 0.01 * ring
                    // makes outer rings turn faster. The radius is ring * 2.2 * sc * grow, so ring
                    // 3 reaches 6.6 at sc = 1 and grow = 1.
                    float yaw = i * Mth.TWO_PI / 8 + ring * 0.2f + s.age * 0.01f * ring;
                    float d = ring * 2.2f * sc * grow;
                    g.push().tr(Mth.cos(yaw) * d, 0, Mth.sin(yaw) * d)
                            .ry(-yaw)
                            .box(-0.45f, 0, -0.05f, 0.45f, 2f, 0.05f).pop();
                }
            }
        });
        r.emitCol(col, p, s, 0xE8C8A8, fade * a, 1.3f, g -> {
            for (int ring = 1; ring <= 3; ring++) {
                for (int i = 0; i < 8; i++) {
                    // This must keep the same yaw formula as the panel pass, or the small boxes
                    // drift off their panels. The radius is 0.06 smaller.
                    float yaw = i * Mth.TWO_PI / 8 + ring * 0.2f + s.age * 0.01f * ring;
                    float d = ring * 2.2f * sc * grow - 0.06f;
                    g.push().tr(Mth.cos(yaw) * d, 1f, Mth.sin(yaw) * d).ry(-yaw)
                            .box(0.28f, -0.03f, -0.03f, 0.34f, 0.03f, 0.03f).pop();
                }
            }
        });
    }

    /**
     * Draws eight spinning rings that widen as i rises, boulders carried around the centre, and
     * rain streaks that spiral downward. Everything scales with k except the streak heights.
     */
    private static void typhoon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.ease(FxKit.out(t, 0.0f, 0.35f));
        float a = BleachKit.fade(t, 0.8f);
        r.emitCol(col, p, s, TY, fade * a * 0.35f, 1.1f, g -> {
            // Ring i gets i as its first argument and a radius band of (1 + 0.5 * i) to (1.2 + 0.5
            // * i) times sc * k. Each ring also starts at a different rotation, offset by i * 0.8.
            for (int i = 0; i < 8; i++)
                g.push().ry(s.age * 0.3f + i * 0.8f)
                        .ring(i * 1f, sc * (1f + i * 0.5f) * k,
                                sc * (1.2f + i * 0.5f) * k, 24).pop();
        });
        AotKit.boulders(r, s, p, col, fade * a, 0x132F, 12, (s.age * 0.03f) % 1f,
                sc * 4f * k, sc * 6f, 0.3f);
        r.emitCol(col, p, s, 0xC8E0F8, fade * a * 0.5f, 1.2f, g -> {
            Random rnd = FxKit.rnd(s, 0x1330);
            for (int i = 0; i < 30; i++) {
                float yaw = rnd.nextFloat() * Mth.TWO_PI + s.age * 0.2f;
                float d = sc * 5f * k * rnd.nextFloat();
                // Heights loop within [0, 8) on age. Each streak drops 0.5 while its yaw moves on
                // by 0.2 rad, so it slants along the swirl.
                float y = (s.age * 0.3f + rnd.nextFloat() * 8f) % 8f;
                g.line(Mth.cos(yaw) * d, y, Mth.sin(yaw) * d,
                        Mth.cos(yaw + 0.2f) * d, y - 0.5f, Mth.sin(yaw + 0.2f) * d, 0.012f);
            }
        });
    }

    /**
     * Only an air blast, sized larger than batScreech's (14 instead of 12 times sc) and tinted
     * with the shared typhoon colour.
     */
    private static void gale(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                             SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.out(t, 0.0f, 0.5f);
        float a = BleachKit.fade(t, 0.65f);
        MhaKit.airBlast(r, s, p, col, fade * a, TY, 0x1339, k,
                sc * 14f, 0.5f, sc * 2.5f, 6);
    }

    /**
     * Draws a dark sphere, a single white cut line and blood splatter. The line fades as k rises
     * over a short early window.
     */
    private static void sever(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                              SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.out(t, 0.0f, 0.15f);
        float a = BleachKit.fade(t, 0.6f);
        r.emitCol(col, p, s, DKC, fade * a * 0.8f, 0f,
                g -> g.sphere(0, 1f, 0, 1.5f * sc, 10));
        // Blade cut
        r.emitCol(col, p, s, 0xFFFFFF, fade * (1f - k), 1.5f, g ->
                g.line(-sc * 1.5f, 0.6f, 0.4f, sc * 1.5f, 1.5f, 0.4f, 0.04f));
        // The splatter starts at 0.1, just after the cut, and runs much longer than the line does.
        CsmKit.splatter(r, s, p, col, fade * a, 0x1343, 24,
                FxKit.out(t, 0.1f, 0.6f), sc * 2f);
    }

    /**
     * A dark dome grows to radius sc * 7 * grow while ten figures stand on a circle of radius 4.5
     * * sc and turn slowly with age. Dark discs are drawn on their heads.
     */
    private static void procession(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                   SubmitNodeCollector col, float t, float fade, float sc) {
        float grow = FxKit.ease(FxKit.out(t, 0.0f, 0.4f));
        float a = BleachKit.fade(t, 0.85f);
        BleachKit.dome(r, s, p, col, fade * a * 0.7f, 0x000000, sc * 7f * grow);
        r.emitCol(col, p, s, 0xE8E8E8, fade * a * grow, 1.25f, g -> {
            for (int i = 0; i < 10; i++) {
                float yaw = i * Mth.TWO_PI / 10 + s.age * 0.01f;
                float d = 4.5f * sc;
                g.push().tr(Mth.cos(yaw) * d, 0, Mth.sin(yaw) * d).ry(-yaw - Mth.HALF_PI)
                        .draw(gg -> {
                            gg.push().tr(0, 0.5f, 0).sc(0.35f, 0.5f, 0.3f)
                                    .sphere(0, 0, 0, 1f, 8).pop();   // body
                            gg.sphere(0, 1.15f, 0, 0.28f, 8);         // head
                        }).pop();
            }
        });
        r.emitCol(col, p, s, 0x1A1A2A, fade * a * grow, 1.1f, g -> {
            for (int i = 0; i < 10; i++) {
                float yaw = i * Mth.TWO_PI / 10 + s.age * 0.01f;
                // This uses the same yaw formula as the figure pass, set 0.2 closer to the centre
                // and at head height 1.15, so each disc sits on the front of a head.
                float d = 4.5f * sc - 0.2f;
                g.push().tr(Mth.cos(yaw) * d, 1.15f, Mth.sin(yaw) * d).ry(-yaw - Mth.HALF_PI)
                        .disc(0, 0.18f, 10).pop();
            }
        });
    }

    /**
     * Everything here is driven by k rather than age, so once k stops changing the pillar, the
     * boulders and the streaks stop moving.
     */
    private static void fallUp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                               SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.out(t, 0.0f, 0.7f);
        float a = BleachKit.fade(t, 0.8f);
        BleachKit.pillar(r, s, p, col, fade * a * 0.4f, FALL, 20f * k,
                sc * 4f, sc * 3f);
        AotKit.boulders(r, s, p, col, fade * a, 0x1389, 14, k, sc * 4f, sc * 14f, 0.3f);
        r.emitCol(col, p, s, 0xC8A8E8, fade * a * 0.6f, 1.2f, g -> {
            Random rnd = FxKit.rnd(s, 0x138A);
            for (int i = 0; i < 20; i++) {
                float yaw = rnd.nextFloat() * Mth.TWO_PI;
                float d = rnd.nextFloat() * sc * 4f;
                // Streak heights wrap within [0, 16). Each vertical streak is 1.2 long, and the
                // random offset of up to 12 staggers them.
                float y = (k * 16f + rnd.nextFloat() * 12f) % 16f;
                g.line(Mth.cos(yaw) * d, y, Mth.sin(yaw) * d,
                        Mth.cos(yaw) * d, y + 1.2f, Mth.sin(yaw) * d, 0.02f);
            }
        });
    }

    /**
     * Draws a flat disc and four rings that move from height 4 down to 0, shrinking to half radius
     * and fading as they go. The rings cycle on age.
     */
    private static void despair(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                SubmitNodeCollector col, float t, float fade, float sc) {
        float grow = FxKit.ease(FxKit.out(t, 0.0f, 0.5f));
        float a = BleachKit.fade(t, 0.85f);
        r.emitCol(col, p, s, 0x6A4A8A, fade * a * 0.3f, 0.8f,
                g -> g.disc(0.05f, sc * 6f * grow, 24));
        for (int i = 0; i < 4; i++) {
            // The phases are offset by a quarter, so one ring is always part way through. For
            // example, at k = 0.5 a ring sits at height 2 with radius 0.75 * 6 * sc * grow and
            // half its peak opacity.
            float k = (s.age * 0.02f + i / 4f) % 1f;
            r.emitCol(col, p, s, FALL, fade * a * (1f - k) * 0.5f, 1.15f,
                    g -> g.ring(4f * (1f - k), sc * 6f * grow * (1f - k * 0.5f),
                            sc * 6f * grow * (1f - k * 0.5f) + 0.1f, 30));
        }
    }

    /**
     * Trunks with one tilted branch each are drawn in one pass and crowns in a second. Both passes
     * re-create the same Random, so the two match.
     */
    private static void agingForest(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                    SubmitNodeCollector col, float t, float fade, float sc) {
        float grow = FxKit.ease(FxKit.out(t, 0.0f, 0.45f));
        float a = BleachKit.fade(t, 0.8f);
        r.emitCol(col, p, s, 0x5A4A3A, fade * a, 1.1f, g -> {
            Random rnd = FxKit.rnd(s, 0x13ED);
            for (int i = 0; i < 12; i++) {
                // Each tree takes three draws (yaw, distance, height) in this exact order. Adding
                // or reordering a draw here without doing the same in the crown pass would move
                // the crowns off the trunks.
                float yaw = rnd.nextFloat() * Mth.TWO_PI;
                float d = sc * (1f + rnd.nextFloat() * 4f);
                float h = (2f + rnd.nextFloat() * 3f) * grow;
                // The branch is attached at 0.7 of the trunk height and tilted 0.7 rad. Its length
                // is 0.4 of the trunk height, so it grows along with grow.
                g.push().tr(Mth.cos(yaw) * d, 0, Mth.sin(yaw) * d)
                        .column(0, h, 0.2f, 0.1f, 6)
                        // Branches
                        .push().tr(0, h * 0.7f, 0).rz(0.7f)
                        .column(0, h * 0.4f, 0.08f, 0.03f, 5).pop()
                        .pop();
            }
        });
        // Tree crowns, same seed so they sit on the trunks
        r.emitCol(col, p, s, AGE, fade * a, 1.1f, g -> {
            Random rnd = FxKit.rnd(s, 0x13ED);
            for (int i = 0; i < 12; i++) {
                float yaw = rnd.nextFloat() * Mth.TWO_PI;
                float d = sc * (1f + rnd.nextFloat() * 4f);
                float h = (2f + rnd.nextFloat() * 3f) * grow;
                g.sphere(Mth.cos(yaw) * d, h, Mth.sin(yaw) * d, 0.6f * grow, 7);
            }
        });
    }

    /**
     * A hand is held out while ten leaves fall around it, and a ring at height 1 widens its outer
     * edge as rot rises.
     */
    private static void agingTouch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                   SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float rot = FxKit.out(t, 0.1f, 0.7f);
        float a = BleachKit.fade(t, 0.75f);
        r.emitCol(col, p, s, 0x8AA86A, fade * a, 1.15f,
                g -> g.push().tr(0, 1.1f, -0.6f).rx((float) Math.PI / 2f)
                        .draw(gg -> RigKit.hand(gg, 0.16f, 0.2f)).pop());
        r.emitCol(col, p, s, 0xA88A5A, fade * a, 1.1f, g -> {
            Random rnd = FxKit.rnd(s, 0x13F7);
            for (int i = 0; i < 10; i++) {
                // Each leaf's phase is rot plus a fixed random offset, wrapped to [0, 1). Height
                // runs 2 - 2k, so leaves fall from 2 to 0, wrap, and spin 5 rad over the fall.
                // Each leaf takes three draws in order: offset, x, then z.
                float k = (rot + rnd.nextFloat()) % 1f;
                float y = 2f - k * 2f;
                g.push().tr((rnd.nextFloat() - 0.5f) * 1.5f, y, (rnd.nextFloat() - 0.5f) * 1.5f)
                        .rz(k * 5f)
                        .draw(gg -> RigKit.leaf(gg, 0.15f, 0.6f)).pop();
            }
        });
        r.emitCol(col, p, s, 0x6A5A4A, fade * a * 0.6f, 1.1f, g ->
                g.ring(1.0f, 0.38f, 0.42f + rot * 0.2f, 14));
    }

    /**
     * Thirty-six locusts orbit the centre at 0.08 rad per age unit, spreading outward with k. Each
     * flaps with its own phase offset of i.
     */
    private static void locustSwarm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                    SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.out(t, 0.0f, 0.4f);
        float a = BleachKit.fade(t, 0.8f);
        r.emitCol(col, p, s, LOC, fade * a, 1.1f,
                g -> {
                    Random rnd = FxKit.rnd(s, 0x1451);
                    for (int i = 0; i < 36; i++) {
                        float yaw = rnd.nextFloat() * Mth.TWO_PI + s.age * 0.08f;
                        // The spread is k * sc * (0.5 to 4.5), so the whole swarm starts collapsed
                        // at the centre when k is 0.
                        float d = k * sc * (0.5f + rnd.nextFloat() * 4f);
                        float y = 0.3f + rnd.nextFloat() * 2.5f;
                        float wing = Mth.sin(s.age * 1.6f + i);
                        g.push().tr(Mth.cos(yaw) * d, y, Mth.sin(yaw) * d)
                                .ry(-yaw)
                                .draw(gg -> CsmKit.locust(gg, 0.14f, wing)).pop();
                    }
                });
    }

    /**
     * A barbed shaft drives forward from z = -2 to 0 at height 1.2, and splatter follows in a
     * later window.
     */
    private static void locustSkewer(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                     SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float in = FxKit.ease(FxKit.out(t, 0.0f, 0.25f));
        float a = BleachKit.fade(t, 0.55f);
        r.emitCol(col, p, s, 0x6A6A2A, fade * a, 1.15f,
                g -> g.push().tr(0, 1.2f, -2f + in * 2f).draw(gg -> {
                    gg.tube(0, 2f, 0.08f, 0.03f, 6);
                    // Barbs along the shaft
                    for (int i = 0; i < 5; i++)
                        gg.push().tr(0, 0.05f, 0.3f + i * 0.35f).rx(-0.6f)
                                .cone(0.02f, 0.12f, 3).pop();
                }).pop());
        CsmKit.splatter(r, s, p, col, fade * a, 0x145B, 12,
                FxKit.out(t, 0.2f, 0.5f), sc);
    }

    /**
     * A dark hand reaches out while a grey sphere grows from 0.1 to 1.0 in radius. A thin ring of
     * width 0.05 expands to 1.2 at the same height.
     */
    private static void deathTouch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                   SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float kill = FxKit.out(t, 0.1f, 0.7f);
        float a = BleachKit.fade(t, 0.75f);
        r.emitCol(col, p, s, 0x0A0A0E, fade * a, 1.1f,
                g -> g.push().tr(0, 1.2f, -0.5f).rx((float) Math.PI / 2f)
                        .draw(gg -> RigKit.hand(gg, 0.16f, 0.6f)).pop());
        r.emitCol(col, p, s, 0x3A3A3A, fade * a * 0.6f, 1.05f, g ->
                g.push().tr(0, 1.2f, 0).sphere(0, 0, 0, 0.1f + kill * 0.9f, 10).pop());
        r.emitCol(col, p, s, 0x0A0A0E, fade * a * 0.5f, 0f, g ->
                g.push().tr(0, 1.2f, 0).ringXY(kill * 1.2f, kill * 1.2f + 0.05f, 20).pop());
    }

    /**
     * Draws a dark disc on the ground, eight skulls that drift up and down, and cursed flames.
     * Everything widens with grow.
     */
    private static void deathDecree(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                    SubmitNodeCollector col, float t, float fade, float sc) {
        float grow = FxKit.ease(FxKit.out(t, 0.0f, 0.4f));
        float a = BleachKit.fade(t, 0.85f);
        r.emitCol(col, p, s, 0x0A0A0E, fade * a * 0.7f, 0f,
                g -> g.disc(0.04f, sc * 6f * grow, 28));
        // Floating skulls
        r.emitCol(col, p, s, 0xC8C8C8, fade * a * grow * 0.6f, 1.2f, g -> {
            Random rnd = FxKit.rnd(s, 0x14B5);
            for (int i = 0; i < 8; i++) {
                float yaw = rnd.nextFloat() * Mth.TWO_PI;
                float d = rnd.nextFloat() * sc * 5f;
                // Each skull bobs ±0.3 around height 0.4, phase-shifted by i so they move out of
                // step.
                float y = 0.4f + Mth.sin(s.age * 0.05f + i) * 0.3f;
                g.push().tr(Mth.cos(yaw) * d, y, Mth.sin(yaw) * d)
                        .draw(gg -> BerserkKit.skull(gg, 0.3f)).pop();
            }
        });
        JjkKit.cursedFlame(r, s, p, col, fade * a * 0.5f, 0x1A1A22, 0x14B6, 16,
                sc * 5f * grow, 1.2f, s.age);
    }

    /**
     * The whole guillotine is scaled by sc through the pose. The blade drop follows a short eased
     * window of t, and the impact effects only appear once c rises above zero.
     */
    private static void guillotineDrop(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                       SubmitNodeCollector col, float t, float fade, float sc) {
        float fall = FxKit.ease(FxKit.out(t, 0.1f, 0.2f));
        float a = BleachKit.fade(t, 0.65f);
        r.emitCol(col, p, s, 0x8A8A8A, fade * a, 1.2f,
                g -> g.push().sc(sc).draw(gg -> CsmKit.guillotine(gg, 4f, fall)).pop());
        float c = FxKit.out(t, 0.3f, 0.4f);
        if (c > 0) {
            CsmKit.splatter(r, s, p, col, fade * a, 0x1519, 20, c, sc * 1.6f);
            BleachKit.shock(r, s, p, col, fade * a, 0xC8C8C8, c, sc * 2.5f, 0.1f);
        }
    }

    /**
     * A mouth rushes forward from z = -1 to 0 while its fangs snap open and shut. A ring around
     * the mouth uses the same translation, so it stays around the fangs as they move.
     */
    private static void dinersMouth(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                    SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float snap = FxKit.bump(t, 0.0f, 0.5f);
        float a = BleachKit.fade(t, 0.6f);
        float rush = FxKit.ease(FxKit.out(t, 0.1f, 0.3f));
        r.emitCol(col, p, s, 0xF8F0E8, fade * a, 1.2f,
                g -> g.push().tr(0, 1.5f, -1f + rush)
                        .draw(gg -> CsmKit.fangs(gg, 0.55f * sc, 0.2f * sc, 16, snap)).pop());
        r.emitCol(col, p, s, 0xC85A6A, fade * a, 1.15f,
                g -> g.push().tr(0, 1.5f, -1f + rush).ringXY(0.5f * sc, 0.6f * sc, 20).pop());
        CsmKit.splatter(r, s, p, col, fade * a, 0x1523, 14,
                FxKit.out(t, 0.3f, 0.5f), sc * 1.2f);
    }

    /**
     * The chainsaw pivots about (0.3, 0.4, -0.6) and sweeps from -1.3 to 0.7 rad. The flames are
     * placed at that pivot with the same translation but without the rotation, so they stay at the
     * pivot rather than following the blade.
     */
    private static void fireSaw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float swipe = FxKit.ease(FxKit.out(t, 0.0f, 0.35f));
        float a = BleachKit.fade(t, 0.55f);
        float arc = -1.3f + swipe * 2.0f;
        r.emitCol(col, p, s, 0xC8C8D0, fade * a, 1.2f,
                g -> g.push().tr(0.3f, 0.4f, -0.6f).rx(arc)
                        .draw(gg -> CsmKit.chainsaw(gg, 1.2f * sc, sc, s.age * 0.6f)).pop());
        // Flames at the saw
        p.pushPose();
        p.translate(0.3f, 0.4f, -0.6f);
        BerserkKit.flames(r, s, p, col, fade * a, 0x157D, 10, 0.5f, 1.2f, s.age);
        p.popPose();
    }

    /**
     * Seven nails fly forward together in a fan of ±0.21 rad. Their heights follow i % 2, which in
     * Java keeps the sign: i = -3 and -1 give -0.1, i = 1 and 3 give +0.1, and even i give 0.
     */
    private static void nails(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                              SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.out(t, 0.0f, 0.35f);
        r.emitCol(col, p, s, 0x8A8A9A, fade * BleachKit.fade(t, 0.65f), 1.25f, g -> {
            for (int i = -3; i <= 3; i++)
                g.push().ry(i * 0.07f).tr(0, (i % 2) * 0.1f, k * sc * 14f)
                        .rx((float) Math.PI / 2f)
                        .draw(gg -> JjkKit.nail(gg, 0.5f)).pop();
        });
    }

    /**
     * Builds a small gun from boxes at a fixed offset, then shows a muzzle flash and a tracer
     * whose near and far ends are fire * sc * 16 and 1.5 beyond that.
     */
    private static void pistol(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                               SubmitNodeCollector col, float t, float fade, float sc,
                               int metal, int variant) {
        float a = BleachKit.fade(t, 0.5f);
        float fire = FxKit.out(t, 0.0f, 0.25f);
        r.emitCol(col, p, s, metal, fade * a, 1.1f, g -> g.push().tr(0.3f, -0.3f, 0.3f)
                .draw(gg -> {
                    gg.box(-0.03f, -0.03f, 0, 0.03f, 0.04f, variant == 1 ? 0.22f : 0.28f);
                    gg.push().tr(0, -0.03f, 0.04f).rx(0.3f)
                            .box(-0.025f, -0.14f, -0.03f, 0.025f, 0, 0.03f).pop();
                    // Only variant 1 adds this tube, and it is also the variant with the shorter
                    // body.
                    if (variant == 1) gg.push().tr(0, 0, 0.08f)
                            .tube(-0.04f, 0.04f, 0.045f, 0.045f, 8).pop();
                }).pop());
        // The muzzle opacity comes from a short bump at the start of t, so the flash appears only
        // briefly when the shot fires.
        AotKit.muzzle(r, s, p, col, fade * FxKit.bump(t, 0.0f, 0.15f), 0.25f);
        AotKit.tracer(r, s, p, col, fade * a, 0.3f, -0.3f, fire * sc * 16f, fire * sc * 16f + 1.5f);
    }

    /**
     * Four afterimages slide away one after another, each starting 0.06 later. The offset -k * (i
     * - 1.5) * 0.8 sends i = 0 to +1.2k and i = 3 to -1.2k, and each also moves back by 1.5k and
     * tilts by (i - 1.5) * 0.2.
     */
    private static void kobeniDodge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                    SubmitNodeCollector col, float t, float fade, float sc) {
        float a = BleachKit.fade(t, 0.5f);
        r.emitCol(col, p, s, 0xC8A8A8, fade * a * 0.35f, 1.1f, g -> {
            for (int i = 0; i < 4; i++) {
                float k = FxKit.out(t, i * 0.06f, 0.15f);
                g.push().tr(-k * (i - 1.5f) * 0.8f, 0, -k * 1.5f).rz((i - 1.5f) * 0.2f)
                        .draw(gg -> MhaKit.person(gg, 1.6f, 0.6f, 1.2f, 1.2f, 0.7f)).pop();
            }
        });
        MhaKit.speed(r, s, p, col, fade * a, 0xFFFFFF, 0x15E1, 10, sc * 3f, 0.8f);
    }

    /**
     * throwk is a bump, so the knife moves forward from z = -0.6 toward 0 and back again, not out
     * to a distance. The splatter starts at 0.15.
     */
    private static void kobeniKnife(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                    SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float throwk = FxKit.bump(t, 0.0f, 0.3f);
        float a = BleachKit.fade(t, 0.5f);
        r.emitCol(col, p, s, 0xD8C8C8, fade * a, 1.25f,
                g -> g.push().tr(0.1f, 1f, -0.6f + throwk * 0.6f)
                        .rx((float) Math.PI / 2f)
                        .draw(gg -> RigKit.knife(gg, 0.35f)).pop());
        CsmKit.splatter(r, s, p, col, fade * a, 0x15EB, 8,
                FxKit.out(t, 0.15f, 0.4f), sc * 0.8f);
    }

    /**
     * Four rings expand outward, and eighteen seeded pumpkins orbit outward with k. Each pumpkin
     * is a squashed sphere with a thin stem on top.
     */
    private static void halloween(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                  SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.out(t, 0.0f, 0.5f);
        float a = BleachKit.fade(t, 0.8f);
        for (int i = 0; i < 4; i++) {
            // Multiplying k by 2 makes each ring expand twice while k runs from 0 to 1. The i / 4
            // offsets keep the rings evenly spaced, and opacity falls as a ring widens.
            float kk = (k * 2f + i / 4f) % 1f;
            r.emitCol(col, p, s, 0xF4A040, fade * a * (1f - kk) * 0.6f, 1.25f,
                    g -> g.ring(1.5f, kk * sc * 6f, kk * sc * 6f + 0.2f, 30));
        }
        // Pumpkins
        r.emitCol(col, p, s, 0xF4A040, fade * a, 1.3f, g -> {
            Random rnd = FxKit.rnd(s, 0x1645);
            for (int i = 0; i < 18; i++) {
                float yaw = rnd.nextFloat() * Mth.TWO_PI + s.age * 0.05f;
                float d = (1f + rnd.nextFloat() * 4f) * sc * k;
                float y = 0.5f + rnd.nextFloat() * 2.5f;
                g.push().tr(Mth.cos(yaw) * d, y, Mth.sin(yaw) * d).ry(-yaw)
                        .draw(gg -> {
                            gg.push().sc(1.2f, 1f, 1.2f).sphere(0, 0, 0, 0.15f, 7).pop();
                            gg.push().tr(0, 0.15f, 0).box(-0.015f, 0, -0.015f, 0.015f, 0.06f, 0.015f).pop();
                        }).pop();
            }
        });
    }

    /**
     * Jaws held slightly open pulse with throb, which stays between 0.4 and 0.6. A flame jet grows
     * to length sc * 8 as grow rises.
     */
    private static void fireBreath(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                   SubmitNodeCollector col, float t, float fade, float sc) {
        float a = BleachKit.fade(t, 0.7f);
        float grow = FxKit.out(t, 0.0f, 0.25f);
        float throb = 0.5f + 0.1f * Mth.sin(s.age * 0.4f);
        // Open jaws
        r.emitCol(col, p, s, 0x8A3A2A, fade * a, 1.15f,
                g -> g.push().tr(0, 0, 0.2f).draw(gg -> CsmKit.fangs(gg, 0.3f * sc, 0.12f, 10, throb)).pop());
        MhaKit.flameJet(r, s, p, col, fade * a, 0xFF6A2A, 0xFFE0A0, 0x16A9,
                sc * 8f * grow, sc * 2f, s.age);
    }

    /**
     * A wiggling tail whips from angle -1 to 0.6 as snap rises and falls. Fangs are placed at a
     * point computed from that angle and length.
     */
    private static void ponytail(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                 SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float snap = FxKit.bump(t, 0.0f, 0.5f);
        float a = BleachKit.fade(t, 0.6f);
        // Ponytail whip
        r.emitCol(col, p, s, 0x2A2A2A, fade * a, 1.15f, g -> g.push()
                .tr(0, 1.8f, -0.3f).rx(-1f + snap * 1.6f)
                .draw(gg -> FxKit.wiggle(gg, 2.2f * sc * (0.4f + snap),
                        0.15f, 1.5f, s.age * 0.3f, 0.08f, 0.14f, 14)).pop());
        // Jaws at the tip
        r.emitCol(col, p, s, 0xF8F8F8, fade * a, 1.2f, g -> g.push()
                .tr(0, 1.8f + Mth.sin(-1f + snap * 1.6f) * 2.2f * sc * (0.4f + snap),
                        -0.3f + Mth.cos(-1f + snap * 1.6f) * 2.2f * sc * (0.4f + snap))
                .draw(gg -> CsmKit.fangs(gg, 0.2f, 0.08f, 8, snap)).pop());
    }

    /**
     * Three claw lines, 0.18 apart, stretch downward to 1.2 * strike from a tilted origin. The
     * splatter uses the same strike value as its progress.
     */
    private static void devilClaw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                  SubmitNodeCollector col, float t, float fade, float sc) {
        MoveFxRenderer.face(p, s);
        float strike = FxKit.ease(FxKit.out(t, 0.0f, 0.25f));
        float a = BleachKit.fade(t, 0.55f);
        r.emitCol(col, p, s, 0x6A2A2A, fade * a, 1.25f,
                g -> g.push().tr(0, 1.1f, 0.2f).rz(0.5f).draw(gg -> {
                    for (int i = -1; i <= 1; i++)
                        gg.line(i * 0.18f, 0.6f, 0, i * 0.18f, 0.6f - 1.2f * strike, 0, 0.04f);
                }).pop());
        CsmKit.splatter(r, s, p, col, fade * a, 0x170D, 8, strike, sc * 0.8f);
    }

    /**
     * Eight targets burst one after another, 0.07 of t apart. Four gold rings hang overhead at
     * height 6 with radii of 1 to 4 times sc.
     */
    private static void dominion(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                 SubmitNodeCollector col, float t, float fade, float sc) {
        float a = BleachKit.fade(t, 0.8f);
        Random rnd = FxKit.rnd(s, 0x1771);
        for (int i = 0; i < 8; i++) {
            // Both random draws happen before the skip check. This way, a skipped target does not
            // shift the positions of the ones after it.
            float yaw = rnd.nextFloat() * Mth.TWO_PI;
            float d = (1.5f + rnd.nextFloat() * 5f) * sc;
            float k = FxKit.out(t, i * 0.07f, 0.3f);
            // Targets whose window has not started, or has already finished, are skipped, so each
            // burst shows only while it is in progress.
            if (k <= 0 || k >= 1) continue;
            p.pushPose();
            p.translate(Mth.cos(yaw) * d, 0.8f, Mth.sin(yaw) * d);
            // Bursting targets
            r.emitCol(col, p, s, 0xC82A3A, fade * (1f - k), 1.3f,
                    g -> g.sphere(0, 0, 0, 0.3f + k * 1.6f * sc, 10));
            CsmKit.splatter(r, s, p, col, fade * (1f - k), 0x1772 + i, 14, k, sc * 1.8f);
            p.popPose();
        }
        // Rings overhead
        r.emitCol(col, p, s, 0xE8C040, fade * a * 0.6f, 1.4f, g -> {
            for (int i = 1; i <= 4; i++) g.push().tr(0, 6f, 0).ring(0, i * sc, i * sc + 0.1f, 30).pop();
        });
    }

    /**
     * Three rings contract toward the centre at staggered phases, and small concentric rings form
     * two eyes.
     */
    private static void nayuta(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                               SubmitNodeCollector col, float t, float fade, float sc) {
        float k = FxKit.out(t, 0.0f, 0.6f);
        float a = BleachKit.fade(t, 0.8f);
        // Contracting ground rings
        for (int i = 0; i < 3; i++) {
            // kk runs backwards from 1 to 0, so each ring shrinks and grows brighter as it closes
            // in. For example, at k = 0 the ring with i = 1 has kk = 2/3, a radius of about 3.33 *
            // sc, and opacity 1/3 of its peak.
            float kk = 1f - ((k + i / 3f) % 1f);
            r.emitCol(col, p, s, 0xE8C040, fade * a * (1f - kk) * 0.6f, 1.25f,
                    g -> g.ring(0.1f, kk * sc * 5f, kk * sc * 5f + 0.15f, 30));
        }
        // Ringed eyes
        r.emitCol(col, p, s, 0xE8C040, fade * a, 1.4f, g -> {
            for (int side = -1; side <= 1; side += 2)
                for (int i = 1; i <= 3; i++) g.push().tr(side * 0.06f, 1.25f, 0.22f)
                        .ringXY(0.01f * i, 0.01f * i + 0.005f, 12).pop();
        });
    }

    /**
     * Two doors hang at height 14 and swing open by up to 1.2 rad. Light fills the gap between
     * them, and six hands descend once unleash starts at 0.3.
     */
    private static void hellDoors(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p,
                                  SubmitNodeCollector col, float t, float fade, float sc) {
        float open = FxKit.ease(FxKit.out(t, 0.0f, 0.35f));
        float unleash = FxKit.ease(FxKit.out(t, 0.3f, 0.4f));
        float a = BleachKit.fade(t, 0.8f);
        // Two massive doors
        r.emitCol(col, p, s, 0x5A1A1A, fade * a, 1.15f, g -> {
            for (int side = -1; side <= 1; side += 2)
                g.push().tr(side * 0.2f, 14f, 0).ry(side * open * 1.2f)
                        .box(0, -4f * sc, -0.2f, side * 3 * sc, 4f * sc, 0.2f).pop();
        });
        // Light between the doors
        r.emitCol(col, p, s, 0xE84A2A, fade * a * open * 0.6f, 1.4f,
                g -> g.push().tr(0, 14f, 0).box(-3f * sc * open, -4f * sc, -0.1f,
                        3f * sc * open, 4f * sc, 0.1f).pop());
        // Hands reaching down from the doors
        r.emitCol(col, p, s, 0x8A2A2A, fade * a, 1.2f, g -> {
            Random rnd = FxKit.rnd(s, 0x17D5);
            for (int i = 0; i < 6; i++)
                g.push().tr((rnd.nextFloat() - 0.5f) * 5f * sc, 14f - unleash * 11f,
                                (rnd.nextFloat() - 0.5f) * 5f * sc)
                        .rx(Mth.PI)
                        .draw(gg -> CsmKit.hellHand(gg, 0.6f, unleash)).pop();
        });
    }
}
