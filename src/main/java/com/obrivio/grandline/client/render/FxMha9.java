/*
 * Draws the client-side visuals for a family of move kinds, one private routine per kind, reached
 * through a single dispatch on the state's kind. Each routine turns progress p into sub-phases
 * with the FxKit and BleachKit helpers, multiplies those into the base alpha a, and submits
 * geometry through m.emitCol with a colour, alpha, a scale factor and a lambda that builds shapes
 * on an FxGeo. Inside those lambdas, every push is paired with a pop so a transform only affects
 * its own shape. Random layouts come from FxKit.rnd with a fixed number per effect, and most
 * routines scale their reach by the state's size.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;
import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Move effects for a group of MHA-themed move kinds. */
final class FxMha9 {
    private FxMha9() {}

    /**
     * Returns false for any kind not listed so the caller knows nothing was drawn; every listed
     * kind draws and returns true. MX_BEAST is the only case that gets no size and passes p into
     * beastHeld as a plain alpha multiplier.
     */
    static boolean draw(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a) {
        float sz = s.size;
        switch (s.kind) {
            case GYRATE_DRILL -> drill(m, s, ps, c, p, a, sz);
            case GYRATE_TOP -> top(m, s, ps, c, p, a, sz);
            case WELD -> weld(m, s, ps, c, p, a, sz);
            case WELD_TRAP -> weldTrap(m, s, ps, c, p, a, sz);
            case SIZE_THROW -> sizeThrow(m, s, ps, c, p, a, sz);
            case SIZE_CRUSH -> sizeCrush(m, s, ps, c, p, a, sz);
            case BEAST_FORM -> beastForm(m, s, ps, c, p, a, sz);
            case BEAST_MAUL -> beastMaul(m, s, ps, c, p, a, sz);
            case BEAST_ROAR -> beastRoar(m, s, ps, c, p, a, sz);
            case SOLID_AIR_WALL -> airWall(m, s, ps, c, p, a, sz);
            case SOLID_AIR_BULLET -> airBullet(m, s, ps, c, p, a, sz);
            case LIZARD_SPLIT -> lizardSplit(m, s, ps, c, p, a, sz);
            case LIZARD_REGROW -> lizardRegrow(m, s, ps, c, p, a, sz);
            case SOFTEN_GROUND -> softenGround(m, s, ps, c, p, a, sz);
            case SOFTEN_SINK -> softenSink(m, s, ps, c, p, a, sz);
            case BLACK_DIVE -> blackDive(m, s, ps, c, p, a, sz);
            case BLACK_AMBUSH -> blackAmbush(m, s, ps, c, p, a, sz);
            case BLADE_SPROUT -> bladeSprout(m, s, ps, c, p, a, sz);
            case BLADE_STORM -> bladeStorm(m, s, ps, c, p, a, sz);
            case TWIN_IMPACT -> twinImpact(m, s, ps, c, p, a, sz);
            case TWIN_IMPACT_FIRE -> twinFire(m, s, ps, c, p, a, sz);
            case COMIC_BOOM -> comicBoom(m, s, ps, c, p, a, sz);
            case COMIC_ZUDODODO -> comicZudo(m, s, ps, c, p, a, sz);
            case COMIC_GOGOGO -> comicGogo(m, s, ps, c, p, a, sz);
            case MUSHROOM_SPORES -> spores(m, s, ps, c, p, a, sz);
            case MUSHROOM_FOREST -> mushForest(m, s, ps, c, p, a, sz);
            case SCALE_SHOT -> scaleShot(m, s, ps, c, p, a, sz);
            case SCALE_ARMOR -> scaleArmor(m, s, ps, c, p, a, sz);
            case HORN_CANNON -> hornCannon(m, s, ps, c, p, a, sz);
            case HORN_RIDE -> hornRide(m, s, ps, c, p, a, sz);
            case POLTERGEIST -> poltergeist(m, s, ps, c, p, a, sz);
            case POLTERGEIST_HURL -> poltergeistHurl(m, s, ps, c, p, a, sz);
            case CEMEDINE_GLUE -> glue(m, s, ps, c, p, a, sz);
            case CEMEDINE_SPRAY -> glueSpray(m, s, ps, c, p, a, sz);
            case MX_BEAST -> beastHeld(m, s, ps, c, p, a);
            default -> { return false; }
        }
        return true;
    }

    /* --- twirling drill bit --- */
    private static void bit(FxGeo g, float len, float rad, float twist) {
        // Rotates the whole bit by twist around Z, then draws a 10-sided cone plus two helical
        // grooves offset by half a turn (t adds PI), so the grooves sit on opposite sides.
        g.push().rz(twist)
         .draw(f -> {
             f.coneZ(rad, len, 10);
             for (int t = 0; t < 2; t++) {
                 for (int i = 0; i < 10; i++) {
                     // Each groove has 10 segments; the angle runs from 0 to 9 radians, a little
                     // under one and a half turns, while the radius shrinks linearly with (1 - f),
                     // reaching 0 at the tip. For example, at f0 = 0.5 the point is at angle 4.5
                     // and half radius, halfway along the length.
                     float f0 = i / 10f, f1 = (i + 1) / 10f;
                     float a0 = f0 * 9f + t * (float) Math.PI, a1 = f1 * 9f + t * (float) Math.PI;
                     f.line(Mth.cos(a0) * rad * (1f - f0), Mth.sin(a0) * rad * (1f - f0), f0 * len,
                            Mth.cos(a1) * rad * (1f - f1), Mth.sin(a1) * rad * (1f - f1), f1 * len, rad * 0.12f);
                 }
             }
         }).pop();
    }

    private static void drill(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        // The bit moves forward from z -1.6 to -0.5 as ease goes from 0 to 1, and spin grows with
        // age, so the bit keeps turning even while p is held.
        MoveFxRenderer.face(ps, s);
        float ease = FxKit.ease(FxKit.out(p, 0, .3f));
        float ab = BleachKit.fade(p, .65f);
        float z = -1.6f + ease * 1.1f, spin = s.age * 1.6f;
        m.emitCol(c, ps, s, 0x8AA8C8, a * ab, 1.12f, g -> g.push().tr(0, 1.1f, z).draw(f -> bit(f, 0.9f * sz, 0.28f * sz, spin)).pop());
        m.emitCol(c, ps, s, 0xC8D8E8, a * ab * ease, 1.1f, g -> {
            Random r = FxKit.rnd(s, 2401);
            // Sixteen debris streaks radiate backward from around the bit. pr = (p*3 + random) % 1
            // restarts each streak three times over the move, and the random offset keeps the
            // streaks out of step.
            for (int i = 0; i < 16; i++) {
                float an = r.nextFloat() * (float) (Math.PI * 2) + spin * 0.2f, pr = (p * 3 + r.nextFloat()) % 1f;
                g.line(Mth.cos(an) * 0.2f, 1.1f + Mth.sin(an) * 0.2f, -0.3f, Mth.cos(an) * (0.4f + pr), 1.1f + Mth.sin(an) * (0.4f + pr), -0.3f - pr * 0.6f, 0.02f);
            }
        });
    }

    private static void top(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        // Three flat crescents are stacked at heights 0.3, 0.9 and 1.5 with radii 0.6, 0.75 and
        // 0.9, and each is turned by spin plus its index so they do not line up.
        float ab = BleachKit.fade(p, .8f), spin = s.age * 1.2f;
        m.emitCol(c, ps, s, 0x6A88A8, a * ab * 0.7f, 1.15f, g -> {
            for (int i = 0; i < 3; i++) {
                float hh = 0.3f + i * 0.6f, rr = 0.6f + i * 0.15f;
                // Dividing by 1.8 and then multiplying by 1.8 leaves rr * sz unchanged apart from
                // float rounding.
                g.push().tr(0, hh, 0).ry(spin + i).draw(f -> f.crescentFlat(0, rr * sz / 1.8f * 1.8f, .08f, 4)).pop();
            }
        });
        m.emitCol(c, ps, s, 0xC8D8E8, a * ab * 0.5f, 1.1f, g -> {
            // Ten wind streaks sit at evenly spread angles on radii 1.4, 2.0 or 2.6 (cycling with
            // i % 3), rise 0.15 per streak, and bend 0.6 radians outward along their length.
            for (int i = 0; i < 10; i++) {
                float an = spin * 0.7f + i * (float) (Math.PI * 2) / 10, r = 1.4f + (i % 3) * 0.6f;
                g.line(Mth.cos(an) * r, 0.2f + i * 0.15f, Mth.sin(an) * r, Mth.cos(an + 0.6f) * (r + 0.4f), 0.25f + i * 0.15f, Mth.sin(an + 0.6f) * (r + 0.4f), 0.03f);
            }
        });
    }

    /* --- weld ring and sparks --- */
    private static void weld(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        // The bead angle is scaled by open, so at open 0 all fourteen beads overlap at one point
        // and at open 0.5 they cover half a circle of radius 0.4. The ring only closes once open
        // reaches 1.
        MoveFxRenderer.face(ps, s);
        float open = FxKit.out(p, 0, .5f);
        float ab = BleachKit.fade(p, .75f);
        m.emitCol(c, ps, s, 0xFFF4C8, a * ab, 1.4f, g -> {
            for (int i = 0; i < 14; i++) {
                float an = i / 14f * (float) (Math.PI * 2) * open;
                g.sphere(Mth.cos(an) * 0.4f, 0.05f, Mth.sin(an) * 0.4f, 0.06f, 4);
            }
        });
        m.emitCol(c, ps, s, 0xE8A040, a * ab * 0.6f, 1.2f, g -> g.ring(0.03f, 0.34f, 0.48f, 20));
        // The spark phase p*4 % 1 repeats four times over the move.
        BleachKit.sparks(m, s, ps, c, a * ab, 0xFFD080, 2411, 14, p * 4 % 1, 0.8f);
    }

    /**
     * len is 4 when sz is 1.6 and grows in proportion to sz; the same length is passed to the
     * sparks so they spread as far as the cracks.
     */
    private static void weldTrap(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float reach = FxKit.ease(FxKit.out(p, 0, .5f)), ab = BleachKit.fade(p, .8f);
        float len = 4f * sz / 1.6f;
        m.emitCol(c, ps, s, 0xFFC860, a * ab, 1.35f, g -> {
            Random r = FxKit.rnd(s, 2421);
            // Nine branches are spread around the circle with up to 0.3 radians of random jitter.
            // Each branch is a chain of six segments whose start is the previous end, tracked in
            // px and pz, beginning at the origin.
            for (int i = 0; i < 9; i++) {
                float an = i * (float) (Math.PI * 2) / 9 + r.nextFloat() * 0.3f;
                float px = 0, pz = 0;
                for (int j = 1; j <= 6; j++) {
                    float f = j / 6f * reach;
                    // The wobble depends only on the segment index, so every branch bends in the
                    // same zigzag pattern, and reach shortens all segments together.
                    float wob = Mth.sin(j * 1.7f) * 0.25f;
                    float x = Mth.cos(an + wob) * len * f, z = Mth.sin(an + wob) * len * f;
                    g.line(px, 0.04f, pz, x, 0.04f, z, 0.06f);
                    px = x; pz = z;
                }
            }
        });
        BleachKit.sparks(m, s, ps, c, a * ab, 0xFFE0A0, 2422, 20, reach, len);
    }

    /* --- thrown shard --- */
    private static void sizeThrow(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        // out moves the shard forward; its height follows sin(out*PI)*1.5, which peaks at 1.5 when
        // out is 0.5 and lands again at out 1. ease grows the shard's scale from 0.1 to 0.1 +
        // 1.5*sz over the window starting at 0.15.
        float out = FxKit.out(p, 0, .6f), ease = FxKit.ease(FxKit.out(p, 0.15f, 0.25f)), ab = BleachKit.fade(p, .7f);
        // At sz 1.6 the shard travels 18 units at full out.
        float fly = out * 18f * sz / 1.6f;
        m.emitCol(c, ps, s, 0x8A8A82, a * ab, 1.04f, g -> g.push().tr(0, Mth.sin(out * (float) Math.PI) * 1.5f, fly).rx(out * 6).sc(0.1f + ease * 1.5f * sz)
            .draw(f -> RigKit.shard(f, 1, s.seed)).pop());
        // Four short streaks at 45° diagonals (PI/2 steps plus 0.78) move with the shard and flash
        // through the bump window that starts at 0.15.
        m.emitCol(c, ps, s, 0x8A6AC8, a * ab * FxKit.bump(p, 0.15f, 0.3f), 1.3f, g -> g.push().tr(0, Mth.sin(out * (float) Math.PI) * 1.5f, fly)
            .draw(f -> { for (int i = 0; i < 4; i++) f.push().rz(i * (float) (Math.PI / 2) + 0.78f).line(0.4f * ease * sz, 0, 0, 1.2f * ease * sz, 0, 0, 0.04f).pop(); }).pop());
    }

    /* --- falling blocks and crater --- */
    private static void sizeCrush(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        // foil grows the blocks first, then fall drops them. y = 9 - fall*(9 - w) starts at 9 and
        // ends at w. For example, with w = 1 and fall 0.5 the block sits at 5.
        float foil = FxKit.ease(FxKit.out(p, 0, .35f)), fall = FxKit.ease(FxKit.out(p, 0.35f, 0.25f)), ab = BleachKit.fade(p, .75f);
        m.emitCol(c, ps, s, 0x9A9A92, a * ab, 1.03f, g -> {
            Random r = FxKit.rnd(s, 2431);
            for (int i = 0; i < 4; i++) {
                float x = (r.nextFloat() - 0.5f) * 3f, z = (r.nextFloat() - 0.5f) * 3f;
                // The factor sz / 2.4 * 2 equals sz / 1.2, so at sz 2.4 block sizes double; the
                // random part gives 0.8 to 1.4 times foil on top of a 0.1 base.
                float w = (0.1f + foil * (0.8f + r.nextFloat() * 0.6f)) * sz / 2.4f * 2f;
                g.push().tr(x, 9 - fall * (9 - w), z).ry(r.nextFloat() * 3).cbox(0, 0, 0, w, w, w).pop();
            }
        });
        // The crater's alpha is multiplied by 0 until fall reaches 1, so it only appears once the
        // blocks have landed.
        MhaKit.crater(m, s, ps, c, a * ab * (fall >= 1 ? 1f : 0f), 0x6A4AA8, 2432, FxKit.out(p, 0.6f, 0.35f), 4f * sz / 2.4f * 2f);
    }

    /* --- beast silhouette --- */
    private static void beastBody(FxGeo g, float len, float limb, float girth) {
        // All four arm values are -0.6 plus or minus limb, so limb 0 gives a symmetric pose, and
        // larger values swing one arm forward and the other back, with the legs moving by 0.4
        // times limb.
        RigKit.Pose po = new RigKit.Pose();
        po.lean = 0.35f;
        po.arms(-0.6f - limb, -0.6f, -0.6f + limb, -0.6f);
        po.gripR = 0.5f; po.gripL = 0.5f;
        po.legs(limb * 0.4f, 0.4f, -limb * 0.4f, 0.4f);
        RigKit.giant(g, len, po, girth);
    }

    private static void beastForm(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // As bal goes from 0 to 1, the body length grows from 2 to 3.2 and its girth from 1.2 to
        // 2.0. The fur ring radius grows from 0.5 to 1.0 and its height band widens to match.
        float bal = FxKit.ease(FxKit.out(p, 0, .6f)), ab = BleachKit.fade(p, .75f);
        m.emitCol(c, ps, s, 0x6A4A2A, a * ab, 1.06f, g -> beastBody(g, 2f + bal * 1.2f, 0, 1.2f + bal * 0.8f));
        m.emitCol(c, ps, s, 0x8A6A4A, a * ab, 1.1f, g -> {
            Random r = FxKit.rnd(s, 2441);
            // Forty fur strokes at random angles and heights point outward 0.25 and upward 0.1
            // from the ring.
            for (int i = 0; i < 40; i++) {
                float ring = r.nextFloat() * (float) (Math.PI * 2), hh = 0.8f + r.nextFloat() * (1.2f + bal * 1.2f);
                float rr = 0.5f + bal * 0.5f;
                g.line(Mth.cos(ring) * rr, hh, Mth.sin(ring) * rr, Mth.cos(ring) * (rr + 0.25f), hh + 0.1f, Mth.sin(ring) * (rr + 0.25f), 0.04f);
            }
        });
    }

    /* --- held beast aura --- */
    private static void beastHeld(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float f, float a) {
        // breathe pulses the fur radius by 4% either way with age, independent of any progress
        // value.
        float breathe = 1f + Mth.sin(s.age * 0.2f) * 0.04f;
        m.emitCol(c, ps, s, s.color, a * f * 0.9f, 1.05f, g -> {
            Random r = FxKit.rnd(s, 2442);
            for (int i = 0; i < 36; i++) {
                float ring = r.nextFloat() * (float) (Math.PI * 2), hh = 0.7f + r.nextFloat() * 1.3f, rr = 0.42f * breathe;
                g.line(Mth.cos(ring) * rr, hh, Mth.sin(ring) * rr, Mth.cos(ring) * (rr + 0.18f), hh - 0.08f, Mth.sin(ring) * (rr + 0.18f), 0.04f);
            }
        });
        // The head glow's alpha uses a bump on age % 40 / 40, so it flashes once every 40 age
        // units.
        m.emitCol(c, ps, s, 0xE8E8E0, a * f * 0.3f * FxKit.bump(s.age % 40f / 40f, 0f, 0.5f), 1.05f, g -> g.push().tr(0, 1.65f, 0.4f).sphere(0, 0, 0, 0.15f, 5).pop());
    }

    /* --- beast tears through --- */
    private static void beastMaul(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float ab = BleachKit.fade(p, .8f);
        // Five bodies appear in turn: body i's bump window starts at i*0.14 and lasts 0.24, so the
        // windows overlap. Each one comes from a direction of i*2.5 radians and moves 0.8 closer
        // at the bump's peak.
        for (int i = 0; i < 5; i++) {
            float bel = FxKit.bump(p, i * 0.14f, 0.24f), side = i * 2.5f;
            // The trailing ry(PI) turns the body around after it is placed out at distance 2.6.
            // The same bump value also sets limb, so the arms swing wider as the body approaches.
            m.emitCol(c, ps, s, 0x5A3A1A, a * ab * bel, 1.06f, g -> g.push().ry(side).tr(0, 0, 2.6f - bel * 0.8f).ry((float) Math.PI)
                .draw(f -> beastBody(f, 2.6f, bel, 1.8f)).pop());
            m.emitCol(c, ps, s, 0xF4F0E8, a * ab * bel, 1.2f, g -> g.push().ry(side).tr(0, 1.2f, 0.7f).draw(f -> {
                for (int t = 0; t < 3; t++) f.line(-0.4f + t * 0.3f, 0.5f, 0, -0.6f + t * 0.3f, -0.5f, 0, 0.035f);
            }).pop());
        }
    }

    private static void beastRoar(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float ab = BleachKit.fade(p, .7f);
        for (int i = 0; i < 5; i++) {
            // The five crescents are a fifth of a cycle apart and loop twice over p. Each travels
            // up to 12 units at sz 1.6, widens from 0.3 to 3.3, and fades out as f reaches 1.
            float f = (p * 2 + i / 5f) % 1f;
            m.emitCol(c, ps, s, 0x7A5A3A, a * ab * (1 - f) * 0.8f, 1.15f, g -> g.push().tr(0, 0.2f, f * 12f * sz / 1.6f)
                .draw(fl -> fl.crescent(0.3f + f * 3f, 0.08f, -0.9f, 0.9f, 14)).pop());
        }
        m.emitCol(c, ps, s, 0xA88A6A, a * ab * 0.5f, 1.05f, g -> {
            Random r = FxKit.rnd(s, 2451);
            for (int i = 0; i < 20; i++) {
                // Twenty pebbles spread sideways by up to 3 as they travel, and bounce by
                // |sin(f*12)|*0.3 from a base of -1.4.
                float f = (p * 1.5f + r.nextFloat()) % 1f;
                g.sphere((r.nextFloat() - 0.5f) * f * 6f, -1.4f + Mth.abs(Mth.sin(f * 12f)) * 0.3f, f * 12f, 0.06f, 4);
            }
        });
    }

    /* --- four air walls --- */
    private static void airWall(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        float rise = FxKit.ease(FxKit.out(p, 0, .3f)), ab = BleachKit.fade(p, .85f);
        // The four panels are turned 90° apart and pushed out 2.4, so they form a square around
        // the origin, 4.8 wide and 3 tall at full rise. The outline is drawn 0.02 further out and
        // traces only the two sides and the top.
        for (int i = 0; i < 4; i++) {
            float side = i * (float) (Math.PI / 2);
            m.emitCol(c, ps, s, 0xD8E8F0, a * ab * 0.25f, 1.05f, g -> g.push().ry(side).tr(0, 0, 2.4f).draw(f -> f.box(-2.4f * rise, 0, -0.05f, 2.4f * rise, 3f * rise, 0.05f)).pop());
            m.emitCol(c, ps, s, 0xFFFFFF, a * ab * 0.6f, 1.2f, g -> g.push().ry(side).tr(0, 0, 2.42f)
                .draw(f -> f.line(-2.4f * rise, 0, 0, -2.4f * rise, 3f * rise, 0, 0.03f).line(2.4f * rise, 0, 0, 2.4f * rise, 3f * rise, 0, 0.03f).line(-2.4f * rise, 3f * rise, 0, 2.4f * rise, 3f * rise, 0, 0.03f)).pop());
        }
        // fr loops 2.5 times over p, expanding a ring on the front wall to radius 1.2 while it
        // fades.
        float fr = p * 2.5f % 1f;
        m.emitCol(c, ps, s, 0xE8F4FF, a * ab * (1 - fr) * 0.6f, 1.2f, g -> g.push().tr(0, 1.4f, 2.43f).ringXY(fr * 1.2f, fr * 1.2f + 0.05f, 20).pop());
    }

    /* --- air bullet with trailing rings --- */
    private static void airBullet(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        // The bullet is a sphere stretched 1.6 times along Z, travelling to 16 at full out, with a
        // white ring 0.3 behind it.
        float out = FxKit.ease(FxKit.out(p, 0, .4f)), ab = BleachKit.fade(p, .6f);
        float fly = out * 16f;
        m.emitCol(c, ps, s, 0xE8F4FF, a * ab * 0.5f, 1.1f, g -> g.push().tr(0, 0, fly).sc(1f, 1f, 1.6f).sphere(0, 0, 0, 0.25f * sz, 8).pop());
        m.emitCol(c, ps, s, 0xFFFFFF, a * ab, 1.2f, g -> g.push().tr(0, 0, fly - 0.3f).ringXY(0.28f, 0.33f, 16).pop());
        // Trailing rings sit 1, 2.2 and 3.4 behind the bullet, widen with each step back, and fade
        // from 0.5 to 0.2 alpha. Math.max keeps them at z 0 until the bullet has passed them.
        for (int i = 0; i < 3; i++) {
            float trail = fly - 1f - i * 1.2f;
            float rr = 0.15f + i * 0.08f;
            m.emitCol(c, ps, s, 0xD8E8F0, a * ab * (0.5f - i * 0.15f), 1.05f, g -> g.push().tr(0, 0, Math.max(0, trail)).ringXY(rr, rr + 0.04f, 14).pop());
        }
    }

    /* --- flying body pieces --- */
    private static void piece(FxGeo g, int i, float s) {
        // The index cycles fist, foot, sphere, so consecutive pieces differ.
        switch (i % 3) {
            case 0 -> MhaKit.fist(g, s);
            case 1 -> MhaKit.foot(g, s);
            default -> g.sphere(0, 0, 0, s * 1.1f, 7);
        }
    }

    private static void lizardSplit(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float ab = BleachKit.fade(p, .85f);
        m.emitCol(c, ps, s, 0x8AC86A, a * ab, 1.1f, g -> {
            Random r = FxKit.rnd(s, 2461);
            // Each of the fourteen pieces loops on (p*2.2 + random) % 1, flying inward from z 3 to
            // 0.6, rotating around Y with fly, and bobbing by sin(fly*7)*0.3.
            for (int i = 0; i < 14; i++) {
                float ang = r.nextFloat() * (float) (Math.PI * 2), dist = 0.6f + r.nextFloat() * 1.6f;
                float fly = (p * 2.2f + r.nextFloat()) % 1f;
                // k copies i because the lambda may only capture an effectively final local.
                final int k = i;
                g.push().ry(ang + fly).tr(0, dist + Mth.sin(fly * 7) * 0.3f, 3f - fly * 2.4f).ry((float) Math.PI)
                    .draw(f -> piece(f, k, 0.18f)).pop();
            }
        });
        m.emitCol(c, ps, s, 0xF8E8D8, a * ab * 0.5f, 1.05f, g -> {
            Random r = FxKit.rnd(s, 2462);
            for (int i = 0; i < 10; i++) {
                // The spray droplets use the same inward motion as the pieces but draw their
                // values from their own random sequence, so they do not line up with the pieces.
                float ang = r.nextFloat() * (float) (Math.PI * 2), fly = (p * 2.2f + r.nextFloat()) % 1f, dist = 3f - fly * 2.4f;
                g.sphere(Mth.cos(ang) * dist, 1f + r.nextFloat(), Mth.sin(ang) * dist, 0.05f, 4);
            }
        });
    }

    private static void lizardRegrow(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float come = FxKit.ease(FxKit.out(p, 0, .6f)), ab = BleachKit.fade(p, .8f);
        m.emitCol(c, ps, s, 0x6AA84A, a * ab, 1.1f, g -> {
            Random r = FxKit.rnd(s, 2471);
            for (int i = 0; i < 9; i++) {
                // dist shrinks from 2.8 to 0.3 and the extra height from 1.5 to 0 as come goes
                // from 0 to 1, so the pieces gather inward and down onto the body.
                float ang = r.nextFloat() * (float) (Math.PI * 2), dist = 2.5f * (1 - come) + 0.3f;
                float hh = 0.4f + r.nextFloat() * 1.4f;
                final int k = i;
                g.push().tr(Mth.cos(ang) * dist, hh + (1 - come) * 1.5f, Mth.sin(ang) * dist).draw(f -> piece(f, k, 0.14f)).pop();
            }
        });
        m.emitCol(c, ps, s, 0xC8F0A8, a * ab * come, 1.2f, g -> {
            // Four thin rings at heights 0.4 to 1.6, all fading in with come.
            for (int i = 0; i < 4; i++) g.ring(0.4f + i * 0.4f, 0.42f, 0.46f, 18);
        });
    }

    /* --- the ground turns soft --- */
    private static void softenGround(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float bal = FxKit.ease(FxKit.out(p, 0, .4f)), ab = BleachKit.fade(p, .85f);
        // The mud radius rr is 5 when sz is 2, and bal expands it from nothing to full.
        float rr = 5f * sz / 2f;
        m.emitCol(c, ps, s, 0x6A5A3A, a * ab, 1.02f, g -> g.push().tr(0, 0.03f, 0).disc(0, rr * bal, 28).pop());
        // Three ripples a third of a cycle apart shrink from the rim toward the centre while
        // fading, looping 1.4 times over p.
        for (int i = 0; i < 3; i++) {
            float f = (p * 1.4f + i / 3f) % 1f;
            m.emitCol(c, ps, s, 0xA88A6A, a * ab * (1 - f), 1.04f, g -> g.ring(0.05f, rr * bal * (1 - f), rr * bal * (1 - f) + 0.15f, 28));
        }
        m.emitCol(c, ps, s, 0x8A7A5A, a * ab, 1.05f, g -> {
            Random r = FxKit.rnd(s, 2481);
            for (int i = 0; i < 10; i++) {
                float ang = r.nextFloat() * (float) (Math.PI * 2), dist = r.nextFloat() * rr * bal;
                // The bubbles cycle on age rather than p. Each hemisphere's radius follows
                // sin(fly*PI), so it swells to 0.15 and shrinks back to nothing before restarting.
                float fly = (s.age * 0.05f + r.nextFloat()) % 1f;
                g.push().tr(Mth.cos(ang) * dist, 0.05f, Mth.sin(ang) * dist).hemi(0.15f * Mth.sin(fly * (float) Math.PI), 6).pop();
            }
        });
    }

    private static void softenSink(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        // sink raises the mound and the eight surrounding blobs. on starts at 0.4 and switches the
        // colour to grey while it is above 0; the cracks are drawn only in that stage.
        float sink = FxKit.ease(FxKit.out(p, 0, .35f)), on = FxKit.out(p, 0.4f, 0.3f), ab = BleachKit.fade(p, .8f);
        m.emitCol(c, ps, s, on > 0 ? 0x9A9A8A : 0x6A5A3A, a * ab, 1.03f, g -> {
            g.push().tr(0, 0, 0).column(0, 0.2f + sink * 0.7f, 1f, 0.7f, 16).pop();
            for (int i = 0; i < 8; i++) {
                float an = i * (float) (Math.PI * 2) / 8;
                g.push().tr(Mth.cos(an) * 0.9f, 0.4f + sink * 0.3f, Mth.sin(an) * 0.9f).sphere(0, 0, 0, 0.18f, 5).pop();
            }
        });
        if (on > 0) BleachKit.cracks(m, s, ps, c, a * ab * on, 0x4A4A3A, 2491, 8, 1.6f);
    }

    /* --- shadow dive --- */
    private static void blackDive(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // The shadow and figure move forward with t, from z 0 to 6. Before rise starts, the
        // figure's height scale is 1 - sink; afterwards it follows rise, and the 0.05 floor keeps
        // the scale from reaching zero.
        float sink = FxKit.ease(FxKit.out(p, 0, .3f)), rise = FxKit.ease(FxKit.out(p, 0.6f, 0.3f)), t = FxKit.out(p, 0.3f, 0.3f), ab = BleachKit.fade(p, .85f);
        m.emitCol(c, ps, s, 0x1A1A1E, a * ab, 1.05f, g -> g.push().tr(0, 0.02f, t * 6f).disc(0, 0.8f + Mth.sin(s.age * 0.5f) * 0.1f, 18).pop());
        m.emitCol(c, ps, s, 0x2A2A2E, a * ab * (1 - sink + rise), 1.06f, g -> g.push().tr(0, 0, t * 6f).sc(1f, Math.max(0.05f, rise > 0 ? rise : 1 - sink), 1f).column(0, 1.9f, 0.35f, 0.3f, 10).pop());
        // The eye alpha 1 - |t - 0.5|*2 is 0 at t 0 and 1 and peaks at 1 when t is 0.5, so the
        // eyes only show mid-travel.
        m.emitCol(c, ps, s, 0xF4F4F0, a * ab * (1 - Math.abs(t - 0.5f) * 2), 1.4f, g -> g.push().tr(0, 0.1f, t * 6f).sphere(-0.15f, 0, 0.3f, 0.05f, 4).sphere(0.15f, 0, 0.3f, 0.05f, 4).pop());
    }

    private static void blackAmbush(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float rise = FxKit.ease(FxKit.out(p, 0, .4f));
        m.emitCol(c, ps, s, 0x1A1A1E, a * BleachKit.fade(p, .75f), 1.05f, g -> {
            g.push().tr(0, 0.02f, 0).disc(0, 1.3f, 20).pop();
            // Four tendrils at right angles, turned 0.5 radians, arc from radius 1.1 on the ground
            // to radius 0.3 at height 1.2 times rise, each ending in a knob at its tip.
            for (int i = 0; i < 4; i++) {
                float an = i * (float) (Math.PI / 2) + 0.5f;
                FxKit.arc(g, Mth.cos(an) * 1.1f, 0, Mth.sin(an) * 1.1f, Mth.cos(an) * 0.3f, 1.2f * rise, Mth.sin(an) * 0.3f, 0.4f, 0.09f, 8);
                g.push().tr(Mth.cos(an) * 0.3f, 1.2f * rise, Mth.sin(an) * 0.3f).sphere(0, 0, 0, 0.12f, 5).pop();
            }
        });
    }

    /* --- blades --- */
    private static void mantis(FxGeo g, float sz) { g.push().rx(-(float) (Math.PI / 2)).draw(f -> BleachKit.katana(f, sz, 0.4f)).pop(); }

    private static void bladeSprout(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float unf = FxKit.ease(FxKit.out(p, 0.05f, 0.3f)), ab = BleachKit.fade(p, .6f);
        // i takes only -1 and 1, one blade per side. swipe = sd*(0.9 - 1.8*unf) runs from 0.9*sd
        // to -0.9*sd, so each blade sweeps across the centre to the mirrored angle.
        for (int i = -1; i <= 1; i += 2) {
            float sd = i, swipe = sd * (0.9f - unf * 1.8f);
            m.emitCol(c, ps, s, 0xC8C8D0, a * ab, 1.1f, g -> g.push().tr(0, 0, 0.5f).rz(sd * 0.8f).ry(swipe)
                .draw(f -> mantis(f, 1.6f * sz)).pop());
            m.emitCol(c, ps, s, 0xFFFFFF, a * ab * FxKit.bump(p, 0.1f, 0.4f), 1.3f, g -> g.push().tr(0, 0, 2f).rz(sd * 0.8f).draw(f -> f.crescentFlat(0, 2.2f * sz, 0.05f, 1.6f)).pop());
        }
    }

    private static void bladeStorm(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        // grow fills the ring of eight blades in during the first quarter of p, while spin turns
        // it with age.
        float ab = BleachKit.fade(p, .8f), spin = s.age * 0.9f, grow = FxKit.ease(FxKit.out(p, 0, .25f));
        m.emitCol(c, ps, s, 0xD8D8E0, a * ab, 1.1f, g -> {
            for (int i = 0; i < 8; i++) {
                // Blade heights cycle 0.6, 1.0, 1.4 with i % 3, and the Z tilt alternates sign
                // with i % 2.
                float an = spin + i * (float) (Math.PI * 2) / 8, hh = 0.6f + (i % 3) * 0.4f;
                g.push().tr(0, hh, 0).ry(an).tr(0, 0, 0.35f).rz(0.3f * (i % 2 == 0 ? 1 : -1))
                    .draw(f -> mantis(f, 1.2f * grow * sz / 1.8f * 1.8f)).pop();
            }
        });
        m.emitCol(c, ps, s, 0xFFFFFF, a * ab * 0.5f, 1.2f, g -> g.push().tr(0, 1f, 0).ry(spin).draw(f -> f.crescentFlat(0, 2f * sz, 0.05f, 5)).pop());
    }

    /* --- two-dot impact mark --- */
    private static void mark(FxGeo g, float sz) {
        g.ringXY(sz * 0.85f, sz, 20);            // ring with two dots inside
        g.sphere(-sz * 0.35f, 0, 0, sz * 0.18f, 5).sphere(sz * 0.35f, 0, 0, sz * 0.18f, 5);
    }

    private static void twinImpact(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // The fist moves in and fades with prep, without the end fade ab. The mark stays solid
        // until inv starts at 0.45, then fades while the shock ring expands to 1.4.
        float prep = FxKit.ease(FxKit.out(p, 0, .2f)), inv = FxKit.out(p, 0.45f, 0.3f), ab = BleachKit.fade(p, .75f);
        m.emitCol(c, ps, s, 0xE8C04A, a * (1 - prep), 1.1f, g -> g.push().tr(0, 1.1f, -1.4f + prep * 0.9f).draw(f -> MhaKit.fist(f, 0.25f)).pop());
        m.emitCol(c, ps, s, 0xF8D86A, a * ab * (inv > 0 ? 1 - inv : 1), 1.3f, g -> g.push().tr(0, 1.1f, -0.42f).draw(f -> mark(f, 0.35f)).pop());
        if (inv > 0) {
            m.emitCol(c, ps, s, 0xFFF0A0, a * ab * (1 - inv), 1.4f, g -> g.push().tr(0, 1.1f, -0.4f).ringXY(inv * 1.4f, inv * 1.4f + 0.12f, 24).pop());
            BleachKit.shock(m, s, ps, c, a * ab, 0xE8C04A, inv, 2.5f, 1.1f);
        }
    }

    private static void twinFire(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float ab = BleachKit.fade(p, .85f);
        // The seven marks sit on a circle of radius rr, which is 3.5 at sz 2.2, each turned by -an
        // + PI/2 to face along the circle.
        float rr = 3.5f * sz / 2.2f;
        for (int i = 0; i < 7; i++) {
            // Each mark bursts in turn: mark i's window starts at 0.2 + i*0.07, so the last one
            // starts at 0.62, and its sphere grows to radius 1.4 as its mark fades.
            float an = i * (float) (Math.PI * 2) / 7, inv = FxKit.out(p, 0.2f + i * 0.07f, 0.2f);
            float px = Mth.cos(an) * rr, pz = Mth.sin(an) * rr;
            m.emitCol(c, ps, s, 0xF8D86A, a * ab * (1 - inv), 1.3f, g -> g.push().tr(px, 1.0f, pz).ry(-an + (float) (Math.PI / 2)).draw(f -> mark(f, 0.4f)).pop());
            if (inv > 0) m.emitCol(c, ps, s, 0xFFF0A0, a * ab * (1 - inv), 1.3f, g -> g.push().tr(px, 1.0f, pz).sphere(0, 0, 0, inv * 1.4f, 8).pop());
        }
        BleachKit.shock(m, s, ps, c, a * ab, 0xE8C04A, FxKit.out(p, 0.4f, 0.5f), rr * 1.6f, 0.1f);
    }

    /* --- a stamped comic word --- */
    private static final Map<Character, String[]> GLYPH = Map.of(
        'B', new String[]{"##.", "#.#", "##.", "#.#", "##."},
        'O', new String[]{"###", "#.#", "#.#", "#.#", "###"},
        'M', new String[]{"#.#", "###", "###", "#.#", "#.#"},
        'Z', new String[]{"###", "..#", ".#.", "#..", "###"},
        'U', new String[]{"#.#", "#.#", "#.#", "#.#", "###"},
        'D', new String[]{"##.", "#.#", "#.#", "#.#", "##."},
        'G', new String[]{"###", "#..", "#.#", "#.#", "###"},
        '!', new String[]{".#.", ".#.", ".#.", "...", ".#."});

    /**
     * Each glyph is a 5-row by 3-column grid in which '#' becomes a cube of side size. Characters
     * are 4 cells apart, so the word is len*4 - 1 cells wide and startX centres it. A character
     * missing from GLYPH is skipped but still keeps its slot.
     */
    private static void word(FxGeo g, String w, float scale) {
        float size = scale;
        float startX = -(w.length() * 4 - 1) * size / 2f;
        for (int i = 0; i < w.length(); i++) {
            String[] fo = GLYPH.get(w.charAt(i));
            if (fo == null) continue;
            for (int row = 0; row < 5; row++)
                for (int col = 0; col < 3; col++) {
                    if (fo[row].charAt(col) != '#') continue;
                    // Character i is placed from the right: for "BOOM!" at size 0.22, startX is
                    // -2.09, so the first column of 'B' lands at -2.09 + 18*0.22 = 1.87 and the
                    // last column of '!' at -2.09. Callers turn the word with ry(PI).
                    float x = startX + ((w.length() - 1 - i) * 4 + 2 - col) * size;   // mirrored so it reads forward
                    float y = (4 - row) * size;
                    g.box(x - size / 2f, y, -size / 2f, x + size / 2f, y + size, size / 2f);
                }
        }
    }

    private static void comicBoom(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        // pop scales the word in; once wane starts at 0.35, the word keeps growing while it fades
        // and the explosion begins.
        float pop = FxKit.ease(FxKit.out(p, 0, .2f)), wane = FxKit.out(p, 0.35f, 0.4f), ab = BleachKit.fade(p, .7f);
        m.emitCol(c, ps, s, 0xF4F4F0, a * (1 - wane), 1.1f, g -> g.push().tr(0, 2.5f, 0).sc(pop * (1 + wane)).ry((float) Math.PI).draw(f -> word(f, "BOOM!", 0.22f)).pop());
        // A dark copy, slightly larger and 0.12 behind the white one, sits around the letters.
        m.emitCol(c, ps, s, 0x1A1A1E, a * (1 - wane), 1.0f, g -> g.push().tr(0, 2.5f, 0.12f).sc(pop * (1 + wane)).ry((float) Math.PI).draw(f -> word(f, "BOOM!", 0.24f)).pop());
        if (wane > 0) MhaKit.boom(m, s, ps, c, a * ab, 0xFF8A2A, 0xFFF4C0, 2501, wane, 3f * sz / 2f);
    }

    private static void comicZudo(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float reveal = FxKit.out(p, 0, .7f), ab = BleachKit.fade(p, .75f);
        String str = "ZUDODODO";
        for (int i = 0; i < str.length(); i++) {
            String ch = String.valueOf(str.charAt(i));
            // Letter i appears once reveal*16 passes i, and born is also its distance, so earlier
            // letters lead. At reveal 1, 'Z' is at 16 and the last 'O' at 9. Each letter is its
            // own one-character word, centred on its position.
            float born = reveal * 16f - i * 1f;
            float drift = Mth.sin(s.age * 0.8f + i) * 0.15f;
            float lean = Mth.sin(i * 1.3f) * 0.2f;
            if (born < 0) continue;
            m.emitCol(c, ps, s, 0xE8E8E0, a * ab, 1.1f,
                g -> g.push().tr(0, drift - 0.4f, born).ry((float) Math.PI).rz(lean).draw(f -> word(f, ch, 0.18f)).pop());
        }
        MhaKit.speed(m, s, ps, c, a * ab * 0.6f, 0xD8D8D0, 2511, 14, 6f, 1.2f);
    }

    private static void comicGogo(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float blink = FxKit.ease(FxKit.out(p, 0, .4f)), ab = BleachKit.fade(p, .85f);
        float swirl = Mth.sin(s.age * 2.5f) * 0.08f;
        // Three copies of the word, 120° apart, rise from -1 to 0.2 with blink and sway sideways
        // together.
        for (int i = 0; i < 3; i++) {
            float an = i * (float) (Math.PI * 2) / 3;
            m.emitCol(c, ps, s, 0xD8D8D0, a * ab, 1.1f, g -> g.push().ry(an).tr(swirl, -1f + blink * 1.2f, 2.6f).ry((float) Math.PI).draw(f -> word(f, "GOGOGO", 0.16f)).pop());
        }
        // Three shock rings a third of a cycle apart loop twice over p.
        for (int i = 0; i < 3; i++) BleachKit.shock(m, s, ps, c, a * ab * 0.6f, 0xA8A8A0, (p * 2 + i / 3f) % 1f, 5f, 0.05f);
    }

    /* --- mushrooms and spores --- */
    private static void shroom(FxGeo g, float s) {
        // A thin stalk of height s, with a cap squashed to 0.6 of its height on top.
        g.column(0, s, s * 0.12f, s * 0.1f, 6);
        g.push().tr(0, s, 0).sc(1, 0.6f, 1).hemi(s * 0.45f, 8).pop();
    }

    private static void spores(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float ab = BleachKit.fade(p, .85f), bloom = FxKit.out(p, 0, .6f);
        // rr is 4 at sz 1.8. Bloom spreads the forty spores outward, and each spore also bobs by
        // 0.2 with age.
        float rr = 4f * sz / 1.8f;
        m.emitCol(c, ps, s, 0xE8C8A8, a * ab * 0.5f, 1.1f, g -> {
            Random r = FxKit.rnd(s, 2521);
            for (int i = 0; i < 40; i++) {
                float an = r.nextFloat() * (float) (Math.PI * 2), dist = r.nextFloat() * rr * bloom;
                float y = 0.3f + r.nextFloat() * 2f + Mth.sin(s.age * 0.05f + i) * 0.2f;
                g.sphere(Mth.cos(an) * dist, y, Mth.sin(an) * dist, 0.04f, 3);
            }
        });
        m.emitCol(c, ps, s, 0xC86A4A, a * ab, 1.08f, g -> {
            Random r = FxKit.rnd(s, 2522);
            for (int i = 0; i < 12; i++) {
                float an = r.nextFloat() * (float) (Math.PI * 2), dist = r.nextFloat() * rr;
                // Each mushroom gets its own start between 0.3 and 0.6 and is skipped until its
                // grow value is above 0.
                float grow = FxKit.out(p, 0.3f + r.nextFloat() * 0.3f, 0.2f);
                if (grow <= 0) continue;
                g.push().tr(Mth.cos(an) * dist, 0, Mth.sin(an) * dist).draw(f -> shroom(f, 0.3f * grow)).pop();
            }
        });
    }

    private static void mushForest(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float ab = BleachKit.fade(p, .85f);
        float rr = 5f * sz / 2.4f;
        m.emitCol(c, ps, s, 0xE88A6A, a * ab, 1.06f, g -> {
            Random r = FxKit.rnd(s, 2531);
            for (int i = 0; i < 26; i++) {
                // Taking the square root of a uniform value for the radius spreads the mushrooms
                // evenly over the disc's area instead of crowding the centre.
                float an = r.nextFloat() * (float) (Math.PI * 2), dist = (float) Math.sqrt(r.nextFloat()) * rr;
                float grow = FxKit.ease(FxKit.out(p, r.nextFloat() * 0.4f, 0.25f));
                float hgt = 0.6f + r.nextFloat() * 1.6f;
                float tilt = (r.nextFloat() - 0.5f) * 0.5f;
                if (grow <= 0) continue;
                g.push().tr(Mth.cos(an) * dist, 0, Mth.sin(an) * dist).rz(tilt).draw(f -> shroom(f, hgt * grow)).pop();
            }
        });
        m.emitCol(c, ps, s, 0xF4E8D8, a * ab, 1.06f, g -> {
            // The cap pass uses the same random number as the stalk pass. The extra r.nextFloat()
            // after hgt matches the tilt draw in the stalk pass, so both loops take five values
            // per mushroom and each cap lands on top of its own stalk.
            Random r = FxKit.rnd(s, 2531);
            for (int i = 0; i < 26; i++) {
                float an = r.nextFloat() * (float) (Math.PI * 2), dist = (float) Math.sqrt(r.nextFloat()) * rr;
                float grow = FxKit.ease(FxKit.out(p, r.nextFloat() * 0.4f, 0.25f));
                float hgt = 0.6f + r.nextFloat() * 1.6f; r.nextFloat();
                if (grow <= 0) continue;
                // The cap height is 1.2 times the grown stalk height, and its radius is 0.06 times
                // hgt.
                g.push().tr(Mth.cos(an) * dist, hgt * grow * 1.2f, Mth.sin(an) * dist).sphere(0, 0, 0, 0.06f * hgt, 4).pop();
            }
        });
    }

    /* --- flat scale --- */
    private static void scale(FxGeo g, float s) { g.push().sc(1f, 0.25f, 1.4f).sphere(0, 0, 0, s, 6).pop(); }

    private static void scaleShot(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float fly = FxKit.ease(FxKit.out(p, 0, .5f));
        // The projectile lambda spins each flat scale about Z with age; its range of 14 at sz 1.4
        // grows with sz.
        MhaKit.volley(m, s, ps, c, a * BleachKit.fade(p, .65f), 0x4A8A6A, 2541, 18, fly, 14f * sz / 1.4f, 3.5f,
            f -> f.push().rz(s.age).draw(g -> scale(g, 0.12f)).pop());
    }

    private static void scaleArmor(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float grow = FxKit.ease(FxKit.out(p, 0, .6f));
        m.emitCol(c, ps, s, 0x3A7A5A, a * BleachKit.fade(p, .8f), 1.08f, g -> {
            for (int row = 0; row < 8; row++)
                for (int i = 0; i < 12; i++) {
                    // Row r appears once grow reaches r/8, so the bottom row shows at once and the
                    // top row at 0.875. Odd rows are shifted 0.26 radians, about half the 30°
                    // spacing, so the scales overlap like a staggered pattern.
                    if (row / 8f > grow) continue;
                    float an = i * (float) (Math.PI * 2) / 12 + (row % 2) * 0.26f;
                    float hh = 0.2f + row * 0.21f;
                    g.push().tr(Mth.cos(an) * 0.42f, hh, Mth.sin(an) * 0.42f).ry(-an + (float) (Math.PI / 2)).rx(-0.4f)
                        .draw(f -> scale(f, 0.1f)).pop();
                }
        });
    }

    /* --- horn --- */
    private static void horn(FxGeo g, float len) {
        g.push().rx((float) (Math.PI / 2)).draw(f -> BerserkKit.horn(f, len, len * 0.22f, 0.5f)).pop();
    }

    private static void hornCannon(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float lunge = FxKit.ease(FxKit.out(p, 0, .55f)), ab = BleachKit.fade(p, .65f);
        float z = lunge * 18f * sz / 1.6f;
        for (int i = -1; i <= 1; i += 2) {
            float dir = i;
            // The two horns are mirrored through dir. Each swings out sideways by sin(lunge*PI)*2
            // and rises by up to 0.8, both peaking mid-lunge and returning to centre at the end,
            // while its inward yaw fades to 0.
            float side = dir * Mth.sin(lunge * (float) Math.PI) * 2f;
            m.emitCol(c, ps, s, 0xE8D8A0, a * ab, 1.1f, g -> g.push().tr(side, 0.6f + Mth.sin(lunge * (float) Math.PI) * 0.8f, z)
                .ry(dir * -0.4f * (1 - lunge)).draw(f -> horn(f, 0.6f * sz)).pop());
            m.emitCol(c, ps, s, 0xF8F0D0, a * ab * 0.5f, 1.05f, g -> {
                // Seven trail spheres follow each horn along the same path at lunge minus 0.04
                // steps. Steps before the start are skipped, and the spheres shrink with distance
                // behind the horn.
                for (int j = 1; j < 8; j++) {
                    float f = lunge - j * 0.04f;
                    if (f <= 0) continue;
                    g.sphere(dir * Mth.sin(f * (float) Math.PI) * 2f, 0.6f + Mth.sin(f * (float) Math.PI) * 0.8f, f * 18f * sz / 1.6f, 0.08f * (1 - j / 8f), 4);
                }
            });
        }
    }

    private static void hornRide(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float lunge = FxKit.ease(FxKit.out(p, 0, .6f)), ab = BleachKit.fade(p, .7f);
        // The horn rises from -1.1 to -0.1 mid-lunge and back, while moving forward 10 and
        // stretched 1.3 times along Z.
        m.emitCol(c, ps, s, 0xD8C890, a * ab, 1.1f, g -> g.push().tr(0, -1.1f + Mth.sin(lunge * (float) Math.PI), lunge * 10f).sc(1, 1, 1.3f)
            .draw(f -> horn(f, 1.4f)).pop());
        MhaKit.speed(m, s, ps, c, a * ab, 0xF8F0D0, 2551, 14, 6f, 0.8f);
    }

    /* --- spirit hand and wisps --- */
    private static void poltergeist(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float rise = FxKit.ease(FxKit.out(p, 0, .5f)), ab = BleachKit.fade(p, .8f);
        m.emitCol(c, ps, s, 0x9AA8B8, a * ab * 0.6f, 1.2f, g -> g.push().tr(0, 1.4f * rise, 0).rx((float) Math.PI)
            .draw(f -> MhaKit.palm(f, 0.7f)).pop());
        m.emitCol(c, ps, s, 0xD8E0E8, a * ab * 0.5f, 1.15f, g -> {
            for (int i = 0; i < 6; i++) {
                // Six wisps circle slowly at radius 0.8 with age; each gets its own sway phase
                // from its index.
                float an = i * (float) (Math.PI * 2) / 6 + s.age * 0.05f;
                float sway = s.age * 0.2f + i;
                g.push().tr(Mth.cos(an) * 0.8f, 0.3f + rise, Mth.sin(an) * 0.8f).draw(f -> FxKit.wiggle(f, 1.2f, 0.2f, 1.5f, sway, 0.04f, 0.005f, 8)).pop();
            }
        });
    }

    private static void poltergeistHurl(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float gather = FxKit.ease(FxKit.out(p, 0, .3f)), fling = FxKit.ease(FxKit.out(p, 0.3f, 0.4f)), ab = BleachKit.fade(p, .75f);
        m.emitCol(c, ps, s, 0x7A8898, a * ab, 1.04f, g -> {
            Random r = FxKit.rnd(s, 2561);
            for (int i = 0; i < 6; i++) {
                // Six debris boxes are pulled up by gather to 1.2 plus up to 0.6. fling then
                // drives them forward 16, 0.5 apart. Their sideways offset shrinks to 0 as fling
                // completes, and Math.max keeps the trailing boxes at z 0 or beyond.
                float ang = (r.nextFloat() - 0.5f) * 2.4f, z = fling * 16f - i * 0.5f;
                float sp = 0.2f + r.nextFloat() * 0.2f;
                g.push().tr(ang * (1 - fling), gather * 1.2f + r.nextFloat() * 0.6f, Math.max(0, z)).rx(s.age * 0.2f + i)
                    .cbox(0, 0, 0, sp, sp, sp).pop();
            }
        });
        m.emitCol(c, ps, s, 0xC8D0D8, a * ab * 0.4f, 1.2f, g -> g.push().tr(0, gather * 1.2f, fling * 16f).ringXY(0.6f, 0.68f, 16).pop());
    }

    /* --- glue gobs --- */
    private static void glue(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        MoveFxRenderer.face(ps, s);
        float fly = FxKit.ease(FxKit.out(p, 0, .3f)), t = FxKit.out(p, 0.3f, 0.3f), ab = BleachKit.fade(p, .8f);
        // The glue strand's anchor travels from z -6 to 0 with fly, and its length -fly*6 + 0.01
        // is 0.01 at the start.
        float z = -6f + fly * 6f;
        m.emitCol(c, ps, s, 0xE8E8C8, a * ab * (1 - t), 1.1f,
            g -> g.push().tr(0, 1.2f, z).draw(f -> FxKit.wiggle(f, -fly * 6f + 0.01f, 0.1f, 2f, s.age * 0.3f, 0.05f, 0.08f, 12)).pop());
        m.emitCol(c, ps, s, 0xF4F4E0, a * ab, 1.05f, g -> {
            Random r = FxKit.rnd(s, 2571);
            for (int i = 0; i < 8; i++) {
                // Eight blobs around the target grow to radius 0.15 with fly and then to 0.25 with
                // t.
                g.sphere((r.nextFloat() - 0.5f) * 0.8f, 0.6f + r.nextFloat() * 1f, (r.nextFloat() - 0.5f) * 0.8f,
                    0.15f * fly + 0.1f * t, 6);
            }
        });
    }

    private static void glueSpray(MoveFxRenderer m, MoveFxRenderer.State s, PoseStack ps, SubmitNodeCollector c, float p, float a, float sz) {
        float blast = FxKit.ease(FxKit.out(p, 0, .4f));
        m.emitCol(c, ps, s, 0xD8D8B8, a * BleachKit.fade(p, .8f), 1.08f, g -> {
            Random r = FxKit.rnd(s, 2581);
            for (int i = 0; i < 14; i++) {
                // Each of the fourteen gobs has a random side spread of up to ±3 times blast, a
                // random height, and a reach of 6 to 10 times blast. A sagging arc is drawn from
                // the origin to the gob.
                float ox = (r.nextFloat() - 0.5f) * 6f * blast, oy = (r.nextFloat() - 0.5f) * 2f, oz = blast * 10f * (0.6f + r.nextFloat() * 0.4f);
                FxKit.arc(g, 0, 0, 0, ox, oy - blast * 0.6f, oz, -0.5f * blast, 0.04f, 8);
                g.push().tr(ox, oy - blast * 0.6f, oz).sphere(0, 0, 0, 0.1f, 5).pop();
            }
        });
    }
}
