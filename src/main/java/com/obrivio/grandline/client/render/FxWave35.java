/*
 * Draws one move's visual effect by picking a drawing routine from the effect kind in the state
 * and building shapes into geometry callbacks passed to the renderer's emitCol. Every routine
 * derives its timing curves from the progress value x, scales its alpha by w and its distances by
 * k, which is taken from st.size. Some routines also use st.age to add motion that keeps running,
 * or use a Random from FxKit.rnd to scatter pieces. The shape helpers rock, fish, waterDragon,
 * crown and bolt are shared between routines. Many routines call r.face before emitting, and the
 * rest draw without it.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class FxWave35 {
    private FxWave35() {
    }

    /**
     * Picks the routine from st.kind and returns true once it has drawn. For any kind not listed
     * it returns false without drawing, so the caller can tell that this class did not handle the
     * kind. The size from st.size is read once here and passed to every routine as k.
     */
    static boolean draw(
            MoveFxRenderer r,
            MoveFxRenderer.State st,
            PoseStack p,
            SubmitNodeCollector c,
            float x,
            float w) {
        float k = st.size;

        switch (st.kind) {
            case FOYAL_SPEAR -> foyalSpear(r, st, p, c, x, w, k);
            case FOYAL_FOG -> foyalFog(r, st, p, c, x, w, k);
            case FOYAL_STEP -> foyalStep(r, st, p, c, x, w, k);
            case FOYAL_DROWN -> foyalDrown(r, st, p, c, x, w, k);
            case SOLID_FISH -> solidFish(r, st, p, c, x, w, k);
            case SOLID_WOLVES -> solidWolves(r, st, p, c, x, w, k);
            case SOLID_PRIDE -> solidPride(r, st, p, c, x, w, k);
            case SOLID_FLOOD -> solidFlood(r, st, p, c, x, w, k);
            case GIO_WAVE -> gioWave(r, st, p, c, x, w, k);
            case GIO_GUARD -> gioGuard(r, st, p, c, x, w, k);
            case GIO_WHIRL -> gioWhirl(r, st, p, c, x, w, k);
            case GIO_HAMMER -> gioHammer(r, st, p, c, x, w, k);
            case ALLEN_LANCE -> allenLance(r, st, p, c, x, w, k);
            case ALLEN_CLOAK -> allenCloak(r, st, p, c, x, w, k);
            case ALLEN_WALL -> allenWall(r, st, p, c, x, w, k);
            case ALLEN_SPIRAL -> allenSpiral(r, st, p, c, x, w, k);
            case ROYAL_RAY -> royalRay(r, st, p, c, x, w, k);
            case ROYAL_KNEEL -> royalKneel(r, st, p, c, x, w, k);
            case ROYAL_GUARD -> royalGuard(r, st, p, c, x, w, k);
            case ROYAL_CROWN -> royalCrown(r, st, p, c, x, w, k);
            case SIREN_SHOT -> sirenShot(r, st, p, c, x, w, k);
            case SIREN_GOLEM -> sirenGolem(r, st, p, c, x, w, k);
            case SIREN_SKIN -> sirenSkin(r, st, p, c, x, w, k);
            case SIREN_AVALANCHE -> sirenAvalanche(r, st, p, c, x, w, k);
            case FUMI_BITE -> fumiBite(r, st, p, c, x, w, k);
            case FUMI_RAIN -> fumiRain(r, st, p, c, x, w, k);
            case FUMI_SPRING -> fumiSpring(r, st, p, c, x, w, k);
            case FUMI_CURRENT -> fumiCurrent(r, st, p, c, x, w, k);
            case GINN_BLADE -> ginnBlade(r, st, p, c, x, w, k);
            case GINN_FIELD -> ginnField(r, st, p, c, x, w, k);
            case GINN_ARMOR -> ginnArmor(r, st, p, c, x, w, k);
            case GINN_AVALANCHE -> ginnAvalanche(r, st, p, c, x, w, k);
            case FERE_SPIKE -> fereSpike(r, st, p, c, x, w, k);
            case FERE_WALL -> fereWall(r, st, p, c, x, w, k);
            case FERE_BOULDER -> fereBoulder(r, st, p, c, x, w, k);
            case FERE_FIELD -> fereField(r, st, p, c, x, w, k);
            case RAGUS_SPEAR -> ragusSpear(r, st, p, c, x, w, k);
            case RAGUS_STEP -> ragusStep(r, st, p, c, x, w, k);
            case RAGUS_ARMOR -> ragusArmor(r, st, p, c, x, w, k);
            case RAGUS_STORM -> ragusStorm(r, st, p, c, x, w, k);
            // Kinds with no routine here leave through this branch, which returns false before the
            // true below is reached.
            default -> {
                return false;
            }
        }

        return true;
    }

    /**
     * Multiplier for the final fade-out, used by most routines. It is one minus FxKit.out over the
     * window that starts at 0.75 of the progress and lasts 0.25, so only that last stretch of x
     * enters the result.
     */
    private static float fade(float x) {
        return 1.0F - FxKit.out(x, 0.75F, 0.25F);
    }

    /**
     * Draws a jagged line of n segments from (x, y, z) to (a, b, cz), with width w for each
     * segment. Point i sits at fraction i/n along the straight path, found with Mth.lerp. Every
     * interior point is moved on each axis by (nextFloat - 0.5) * z0, which falls within plus or
     * minus half of z0. The last point is not moved, so the line always ends exactly on the
     * target. Each interior point uses three floats from rg, so n = 12 uses 33 and n = 6 uses 15.
     * A caller that reseeds rg the same way gets the same shape.
     */
    private static void bolt(FxGeo o, Random rg, float x, float y, float z, float a, float b, float cz, int n, float w,
                             float z0) {
        float px = x;
        float py = y;
        float pz = z;

        for (int i = 1; i <= n; i++) {
            float u = i / (float) n;
            float qx = Mth.lerp(u, x, a);
            float qy = Mth.lerp(u, y, b);
            float qz = Mth.lerp(u, z, cz);

            // The endpoint is left unjittered so that shapes placed at the target, such as the
            // spear-tip cone, line up with the bolt's end.
            if (i < n) {
                qx += (rg.nextFloat() - 0.5F) * z0;
                qy += (rg.nextFloat() - 0.5F) * z0;
                qz += (rg.nextFloat() - 0.5F) * z0;
            }

            // Each segment starts where the previous one ended, which keeps the line unbroken.
            o.line(px, py, pz, qx, qy, qz, w);
            px = qx;
            py = qy;
            pz = qz;
        }
    }

    /**
     * A lumpy stone made of one sphere of radius r with uneven scaling and three smaller spheres
     * of radius 0.45 r. The angle of each lump is s * 1.7 + i * 2.1. For s = 3 this gives 5.1, 7.2
     * and 9.3, so different values of s give different lump layouts, and the same s always gives
     * the same layout.
     */
    private static void rock(FxGeo o, float r, int s) {
        o.push().sc(1.0F, 0.8F, 1.1F).sphere(0.0F, 0.0F, 0.0F, r, 6).pop();
        for (int i = 0; i < 3; i++) {
            float a = s * 1.7F + i * 2.1F;
            o.push().tr(Mth.cos(a) * r * 0.7F, Mth.sin(a * 1.3F) * r * 0.4F, Mth.sin(a) * r * 0.7F)
                    .sphere(0.0F, 0.0F, 0.0F, r * 0.45F, 4)
                    .pop();
        }
    }

    /**
     * Spear throw. The value a comes from the first quarter of progress. The forward distance g
     * starts at 0.8 and grows by up to 16 k during the window from 0.25 to 0.65. So the spear
     * first forms in place and then flies.
     */
    private static void foyalSpear(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        float a = FxKit.ease(FxKit.out(x, 0.0F, 0.25F));
        float g = 0.8F + FxKit.ease(FxKit.out(x, 0.25F, 0.4F)) * 16.0F * k;

        r.emitCol(c, p, st, 0xB8C0C8, w * fade(x) * 0.4F, 1.0F, o -> {
            // Six puffs trail behind the tip, 0.3 apart along z. Their sideways spread f = (1 - a)
            // * 0.6 shrinks to zero as a reaches 1, which pulls the cloud in toward the shaft.
            for (int i = 0; i < 6; i++) {
                float f = (1.0F - a) * 0.6F;
                o.push().tr(Mth.sin(i * 2.1F) * f, Mth.cos(i * 1.7F) * f, g - i * 0.3F)
                        .sphere(0.0F, 0.0F, 0.0F, 0.3F, 5)
                        .pop();
            }
        });

        // The shaft's alpha is multiplied by a, so it shows only as the gathering finishes. It is
        // drawn at the same distance g as the puffs.
        r.emitCol(c, p, st, 0xE8EEF2, w * a * fade(x), 1.4F, o -> {
            o.push().tr(0.0F, 0.0F, g)
                    .tube(-1.6F, 0.0F, 0.04F, 0.06F, 6)
                    .coneZ(0.12F, 0.5F, 5)
                    .pop();
        });
    }

    private static void foyalFog(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                 float x, float w, float k) {
        // Face the effect before building geometry, so every shape below uses that orientation.
        r.face(p, st);
        float a = FxKit.ease(FxKit.out(x, 0.0F, 0.6F));

        r.emitCol(c, p, st, 0xA8B0B8, w * fade(x) * 0.3F, 0.9F, o -> {
            // There are 18 puffs spaced 0.35 rad apart, which covers about 5.95 rad, just short of
            // a full circle. The term i % 3 puts them on three rings at 2, 4.5 and 7 times a*k.
            // The term i % 4 gives four heights from 0.3 to 1.35.
            for (int i = 0; i < 18; i++) {
                float an = i * 0.35F;
                float ri = a * (2.0F + (i % 3) * 2.5F) * k;
                o.push().tr(Mth.cos(an) * ri, 0.3F + (i % 4) * 0.35F, Mth.sin(an) * ri)
                        .sc(1.6F, 0.55F, 1.6F)
                        .sphere(0.0F, 0.0F, 0.0F, 1.0F, 6)
                        .pop();
            }
        });
    }

    private static void foyalStep(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        r.face(p, st);
        // This value is not eased, so both the fading and the growth below follow FxKit.out
        // directly.
        float a = FxKit.out(x, 0.0F, 0.5F);

        // The alpha falls as (1 - a) while each puff's radius grows from 0.3 to 0.9. The cloud
        // spreads as it thins.
        r.emitCol(c, p, st, 0xC8D0D8, w * (1.0F - a) * 0.6F, 1.0F, o -> {
            for (int i = 0; i < 7; i++) {
                // The integer products i * 2 and i * 3 are widened to float for Mth.sin and
                // Mth.cos. The seven puffs climb in steps of 0.28 from a height of 0.3.
                o.push().tr(Mth.sin(i * 2) * 0.4F, 0.3F + i * 0.28F, Mth.cos(i * 3) * 0.3F)
                        .sphere(0.0F, 0.0F, 0.0F, 0.3F + a * 0.6F, 5)
                        .pop();
            }
        });

        r.emitCol(c, p, st, 0xE8EEF2, w * (1.0F - a), 1.1F, o -> {
            // A scaled-down silhouette has the same (1 - a) fade, so it vanishes as the cloud
            // finishes spreading.
            o.push().sc(0.6F).draw(gg -> MoveFxRenderer.silhouette(gg, 0.0F)).pop();
        });
    }

    private static void foyalDrown(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        float a = FxKit.ease(FxKit.out(x, 0.0F, 0.5F));

        r.emitCol(c, p, st, 0x5A7A9A, w * fade(x) * 0.45F, 1.0F, o -> {
            for (int i = 0; i < 12; i++) {
                // Adding st.age * 0.08 to each puff's angle keeps the ring turning for as long as
                // the effect lives.
                float an = i * 0.52F + st.age * 0.08F;
                float ri = (0.5F + (i % 4) * 0.9F) * k;
                // The base height 4 - a * 3 lowers the cloud from 4 to 1 over the first half of
                // progress. The terms i % 3 and i % 4 vary the height and the ring radius of each
                // puff.
                o.push().tr(Mth.cos(an) * ri, 4.0F - a * 3.0F + (i % 3) * 0.4F, Mth.sin(an) * ri)
                        .sc(1.4F, 0.6F, 1.4F)
                        .sphere(0.0F, 0.0F, 0.0F, 0.9F, 6)
                        .pop();
            }
        });

        r.emitCol(c, p, st, 0xA8D8F8, w * fade(x) * 0.7F, 1.3F, o -> {
            for (int i = 0; i < 10; i++) {
                // Each droplet's phase loops through [0, 1) as age grows. The offset i * 0.11
                // staggers them, so for example at age 0 droplet 3 starts at 0.33 of the way up
                // its climb to height 3.
                float t = (st.age * 0.05F + i * 0.11F) % 1.0F;
                o.push().tr(Mth.sin(i * 3) * 2.0F * k, t * 3.0F, Mth.cos(i * 5) * 2.0F * k)
                        .draw(gg -> RigKit.droplet(gg, 0.08F))
                        .pop();
            }
        });
    }

    /**
     * The fish is built around its origin: a stretched body sphere, a thin tail box pushed back by
     * 0.6 s, and two fin boxes at 0.5 s forward. The fins take opposite rx angles of plus and
     * minus fl, so a larger fl opens them further apart.
     */
    private static void fish(FxGeo o, float s, float fl) {
        o.push().sc(0.6F, 0.8F, 1.6F).sphere(0.0F, 0.0F, 0.0F, s * 0.35F, 7).pop();
        o.push().tr(0.0F, 0.0F, -s * 0.6F)
                .ry(Mth.HALF_PI)
                .box(-0.02F, -s * 0.25F, -s * 0.15F, 0.02F, s * 0.25F, s * 0.15F)
                .pop();
        o.push().tr(0.0F, s * 0.05F, s * 0.5F)
                .rx(-fl)
                .box(-s * 0.15F, 0.0F, 0.0F, s * 0.15F, 0.03F, s * 0.3F)
                .pop();
        o.push().tr(0.0F, -s * 0.05F, s * 0.5F)
                .rx(fl)
                .box(-s * 0.15F, -0.03F, 0.0F, s * 0.15F, 0.0F, s * 0.3F)
                .pop();
    }

    private static void solidFish(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.5F));
        // The value fl stays within [0, 0.5] because it takes the absolute value of a sine, so the
        // fins flap between closed and half open.
        float fl = Mth.abs(Mth.sin(st.age * 0.8F)) * 0.5F;

        r.emitCol(c, p, st, 0x4A8AE8, w * fade(x) * 0.75F, 1.3F, o -> {
            // The fish travels forward 0.6 + 16 g k. It also weaves sideways, with both its x
            // offset and its heading driven by g * 8, so the weave stays in step with the distance
            // travelled.
            o.push().tr(Mth.sin(g * 8.0F) * 0.4F, 0.0F, 0.6F + g * 16.0F * k)
                    .ry(Mth.cos(g * 8.0F) * 0.3F)
                    .draw(gg -> fish(gg, 1.0F, fl))
                    .pop();
        });

        r.emitCol(c, p, st, 0xC8E8FF, w * fade(x) * 0.5F, 1.4F, o -> {
            // Seven bubbles trail behind the fish, 0.5 apart along z. Starting at i = 1 keeps the
            // first bubble off the fish body.
            for (int i = 1; i < 8; i++) {
                o.push().tr(0.0F, 0.0F, 0.6F + g * 16.0F * k - i * 0.5F).sphere(0.0F, 0.0F, 0.0F, 0.06F, 4).pop();
            }
        });
    }

    private static void solidWolves(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                    float x, float w, float k) {
        r.face(p, st);
        float a = FxKit.ease(FxKit.out(x, 0.0F, 0.4F));

        r.emitCol(c, p, st, 0x4A8AE8, w * fade(x) * 0.6F, 1.0F, o -> {
            o.ring(0.03F, 0.0F, 2.2F, 24);
        });

        // The loop runs only for i = -1 and i = 1, giving one beast on each side. The copy into s
        // is needed because the lambda may capture only an effectively final local.
        for (int i = -1; i <= 1; i += 2) {
            int s = i;
            r.emitCol(c, p, st, 0x6AA8F8, w * fade(x) * 0.75F, 1.3F, o -> {
                // Each beast rises from y = -0.8 to 0 as a goes from 0 to 1. The phase passed to
                // FxKit.beast is offset by s, so the two beasts do not move in lockstep.
                o.push().tr(s * 1.2F, -0.8F + a * 0.8F, 0.5F)
                        .sc(0.9F)
                        .draw(gg -> FxKit.beast(gg, st.age * 0.3F + s, 0.6F))
                        .pop();
            });
        }
    }

    private static void solidPride(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        r.face(p, st);

        // FxKit.bump over the first 0.6 of progress sets this pass's alpha on its own. The fade
        // helper is not used here.
        r.emitCol(c, p, st, 0xD8E0E8, w * FxKit.bump(x, 0.0F, 0.6F), 1.6F, o -> {
            // This push stays open while the fan loops below run, so every box is placed inside
            // this frame. The pop at the end of the lambda closes it.
            o.push().tr(0.0F, 1.6F, -0.5F).ringXY(0.9F, 1.05F, 24);
            // Two mirrored fans, with the side set by i = -1 or 1. Each fan has five boxes that
            // step outward by 0.12 and down by 0.08. Each step also turns them further by 0.15 and
            // shortens them from 0.45 to 0.25.
            for (int i = -1; i <= 1; i += 2) {
                for (int j = 0; j < 5; j++) {
                    o.push().tr(i * (0.15F + j * 0.12F), 0.1F - j * 0.08F, 0.0F)
                            .rz(i * (0.3F + j * 0.15F))
                            .box(-0.03F, 0.0F, -0.01F, 0.03F, 0.45F - j * 0.05F, 0.01F)
                            .pop();
                }
            }
            // This closes the frame opened before the ring; without it the push and pop calls
            // would not balance.
            o.pop();
        });
    }

    private static void solidFlood(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        // The value g raises the water during the first half of progress. The value d, from 0.5 to
        // 0.8, flattens it again and widens the ring below.
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.5F));
        float d = FxKit.out(x, 0.5F, 0.3F);

        for (int i = 0; i < 3; i++) {
            // Three arms are spaced a third of a turn apart, and age turns them slowly. Because an
            // is declared inside the loop, each lambda captures the angle for its own arm.
            float an = i * (Mth.TWO_PI / 3.0F) + st.age * 0.05F;

            r.emitCol(c, p, st, 0x4A8AE8, w * fade(x) * 0.75F, 1.2F, o -> {
                // The first point matches u = 0 in the loop below, at radius 4 k, so the arm
                // starts on the outer circle.
                float px = Mth.cos(an) * 4.0F * k;
                float py = 0.0F;
                float pz = Mth.sin(an) * 4.0F * k;

                for (int j = 1; j <= 16; j++) {
                    float u = j / 16.0F;
                    // The arch height peaks at u = 0.5 with value 5 g (1 - d), and is zero at both
                    // ends. It drops to zero once d reaches 1.
                    float yy = Mth.sin(u * Mth.PI) * 5.0F * g * (1.0F - d);
                    // The radius shrinks linearly from 4 k to 0 as the angle turns by 3 rad, which
                    // spirals the arm into the centre. The width passed to line narrows from 0.35
                    // to 0.2 along the way.
                    float rr = (1.0F - u) * 4.0F * k;
                    float qx = Mth.cos(an + u * 3.0F) * rr;
                    float qz = Mth.sin(an + u * 3.0F) * rr;
                    o.line(px, py, pz, qx, yy, qz, 0.35F - u * 0.15F);
                    px = qx;
                    py = yy;
                    pz = qz;
                }
            });
        }

        // The ring's alpha is multiplied by d, so it appears only as the arches collapse, and its
        // outer radius grows to 1 + 5 k.
        r.emitCol(c, p, st, 0xC8E8FF, w * d * fade(x), 1.3F, o -> {
            o.ring(0.05F, 1.0F, 1.0F + d * 5.0F * k, 32);
        });
    }

    private static void gioWave(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float x,
                                float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.6F));
        float s = k;

        r.emitCol(c, p, st, 0x2A6AC8, w * fade(x) * 0.75F, 1.1F, o -> {
            // Nine boxes run across the front for i = -4 to 4. Their heights are scaled by f = 1 -
            // |i| / 6, which gives 1 at the centre and about 0.33 at the edges. Each box is 0.54
            // wide on a spacing of 0.5, so neighbours overlap slightly.
            for (int i = -4; i <= 4; i++) {
                float f = 1.0F - Mth.abs(i) / 6.0F;
                // All boxes move forward to 1 + 10 g k together. The rx angle -0.5 - g changes
                // with g as they travel.
                o.push().tr(i * 0.5F, -1.0F, 1.0F + g * 10.0F * s)
                        .rx(-0.5F - g)
                        .box(-0.27F, 0.0F, -0.1F, 0.27F, 2.4F * f, 0.1F)
                        .pop();
            }
        });

        r.emitCol(c, p, st, 0xE8F8FF, w * fade(x), 1.4F, o -> {
            // The crest is placed at the same forward distance as the boxes, so it rides along on
            // top of the wave.
            o.push().tr(0.0F, 1.2F, 1.0F + g * 10.0F * s)
                    .ry(Mth.HALF_PI)
                    .crescent(2.2F, 0.12F, -1.2F, 1.2F, 14)
                    .pop();
        });
    }

    private static void gioGuard(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float x,
                                 float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.4F));

        r.emitCol(c, p, st, 0x2A6AC8, w * fade(x) * 0.35F, 1.0F, o -> {
            // The sphere's radius, 1.6 g, grows from zero over the first 0.4 of progress.
            o.push().tr(0.0F, 1.0F, 0.0F).sphere(0.0F, 0.0F, 0.0F, 1.6F * g, 12).pop();
        });

        r.emitCol(c, p, st, 0x8AC8F8, w * fade(x) * 0.8F, 1.3F, o -> {
            // Four rings share the sphere's centre. Each has its own fixed rx offset of i * 0.8
            // and an ry that grows with age at the rates 0.10, 0.13, 0.16 and 0.19, so they never
            // line up.
            for (int i = 0; i < 4; i++) {
                o.push().tr(0.0F, 1.0F, 0.0F)
                        .rx(i * 0.8F)
                        .ry(st.age * (0.1F + i * 0.03F))
                        .ring(0.0F, 1.55F * g, 1.7F * g, 24)
                        .pop();
            }
        });
    }

    private static void gioWhirl(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float x,
                                 float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.4F));

        r.emitCol(c, p, st, 0x2A6AC8, w * fade(x) * 0.7F, 1.1F, o -> {
            for (int i = 0; i < 8; i++) {
                // Eight crescents are stacked 0.35 apart. Their ry rates fall from 0.35 to 0.21
                // per unit of age going up the stack. Their radii grow from 0.5 to 3.65 times k g,
                // which widens the whirl toward the top.
                o.push().tr(0.0F, i * 0.35F, 0.0F)
                        .ry(st.age * (0.35F - i * 0.02F))
                        .crescent((0.5F + i * 0.45F) * k * g, 0.12F, 0.0F, 4.4F, 16)
                        .pop();
            }
        });

        r.emitCol(c, p, st, 0xE8F8FF, w * fade(x), 1.3F, o -> {
            o.ring(0.04F, 0.0F, 0.3F, 10);
        });
    }

    private static void gioHammer(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        // There are three overlapping phases: a builds the hammer up to 0.4, d swings it from 0.45
        // to 0.65, and q drives the shock from 0.62 to 0.92.
        float a = FxKit.ease(FxKit.out(x, 0.0F, 0.4F));
        float d = FxKit.out(x, 0.45F, 0.2F);
        float q = FxKit.out(x, 0.62F, 0.3F);

        r.emitCol(c, p, st, 0x2A6AC8, w * fade(x) * 0.8F, 1.1F, o -> {
            // This outer frame is shared by the column and the head, so the rz swing of -d * 1.4
            // moves both together. It is closed by the pop at the end of the lambda.
            o.push().tr(-16.0F * k, 0.0F, 0.0F).rz(-d * 1.4F);
            // The column's height 26 k a is the same value used to place the head below, so the
            // head always sits on top of it.
            o.push().tr(0.0F, 0.0F, 0.0F).column(0.0F, 26.0F * k * a, 1.2F * k, 1.2F * k, 10).pop();
            o.push().tr(0.0F, 26.0F * k * a, 0.0F)
                    .rz(Mth.HALF_PI)
                    .sc(1.0F, 1.0F, 1.0F)
                    .push()
                    .tr(0.0F, 0.0F, 0.0F)
                    .cbox(0.0F, 0.0F, 0.0F, 3.5F * k * a, 7.0F * k * a, 3.5F * k * a)
                    .pop()
                    .pop();
            o.pop();
        });

        r.emitCol(c, p, st, 0xE8F8FF, w * q * fade(x), 1.3F, o -> {
            // The ring's outer radius grows to 1 + 24 k. Its alpha uses q, so it appears only once
            // the swing lands.
            o.ring(0.05F, 1.0F, 1.0F + q * 24.0F * k, 40);
            // There are 16 chunks 0.39 rad apart, close to a full circle. They spread to radius 18
            // q k. Their height sin(q π) * 6 rises from 0 to 6 at q = 0.5 and falls back to 0 at q
            // = 1.
            for (int i = 0; i < 16; i++) {
                float an = i * 0.39F;
                float ri = q * 18.0F * k;
                o.push().tr(Mth.cos(an) * ri, Mth.sin(q * Mth.PI) * 6.0F, Mth.sin(an) * ri)
                        .sphere(0.0F, 0.0F, 0.0F, 0.6F, 4)
                        .pop();
            }
        });
    }

    private static void allenLance(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        // The lance tip moves from 0.8 to 0.8 + 18 k over the first 0.4 of progress.
        float g = 0.8F + FxKit.ease(FxKit.out(x, 0.0F, 0.4F)) * 18.0F * k;

        r.emitCol(c, p, st, 0xE8701A, w * fade(x), 1.6F, o -> {
            o.push().tr(0.0F, 0.0F, g)
                    .tube(-2.2F, 0.0F, 0.05F, 0.14F, 6)
                    .coneZ(0.2F, 0.8F, 6)
                    .pop();
        });

        r.emitCol(c, p, st, 0xFFD060, w * fade(x) * 0.6F, 1.8F, o -> {
            // Eight sparks trail behind the tip at 0.35 steps starting 0.4 back. Their radii
            // shrink from 0.12 to 0.05. Their small x and y wobble comes from age, with a
            // different phase per spark.
            for (int i = 0; i < 8; i++) {
                o.push()
                        .tr(
                                Mth.sin(st.age + i) * 0.15F,
                                Mth.cos(st.age * 1.3F + i) * 0.15F,
                                g - 0.4F - i * 0.35F
                        )
                        .sphere(0.0F, 0.0F, 0.0F, 0.12F - i * 0.01F, 4)
                        .pop();
            }
        });
    }

    private static void allenCloak(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.4F));

        r.emitCol(c, p, st, 0xE8701A, w * fade(x) * 0.8F, 1.5F, o -> {
            for (int i = 0; i < 9; i++) {
                // Nine strips run from x = -0.5 to 0.5 in steps of 0.125. Each hangs downward from
                // y = 1.5 over a length of 1.3 g, and an age-driven sine adds up to 0.12 to its rx
                // angle.
                float xx = -0.5F + i * 0.125F;
                float sw = Mth.sin(st.age * 0.4F + i) * 0.12F;
                o.push().tr(xx, 1.5F, -0.25F)
                        .rx(0.15F + sw)
                        .box(-0.06F, -1.3F * g, -0.02F, 0.06F, 0.0F, 0.02F)
                        .pop();
            }
        });

        r.emitCol(c, p, st, 0xFFD060, w * fade(x) * 0.6F, 1.8F, o -> {
            for (int i = 0; i < 9; i++) {
                float xx = -0.5F + i * 0.125F;
                // The tips are placed at the strips' lower ends, y = 1.5 - 1.3 g, and use the same
                // x spacing. The coneZ length is negative and flickers between -0.2 and -0.4.
                o.push().tr(xx, 1.5F - 1.3F * g, -0.3F)
                        .coneZ(0.05F, -0.2F - Mth.abs(Mth.sin(st.age * 0.6F + i)) * 0.2F, 4)
                        .pop();
            }
        });
    }

    private static void allenWall(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.4F));

        r.emitCol(c, p, st, 0xE8701A, w * fade(x) * 0.75F, 1.5F, o -> {
            // There are 21 cones from i = -10 to 10, spaced 0.4 k apart. Each height is (2.2 ±
            // 0.6) g, with its own age phase, so the wall ripples.
            for (int i = -10; i <= 10; i++) {
                float h = (2.2F + Mth.sin(st.age * 0.5F + i) * 0.6F) * g;
                o.push().tr(i * 0.4F * k, 0.0F, 0.0F).cone(0.3F, h, 5).pop();
            }
        });

        r.emitCol(c, p, st, 0xFFD060, w * fade(x) * 0.6F, 1.8F, o -> {
            // Stepping i by two puts 11 smaller cones on every second position, from -10 to 10,
            // slightly in front at z = 0.1.
            for (int i = -10; i <= 10; i += 2) {
                o.push().tr(i * 0.4F * k, 0.0F, 0.1F).cone(0.15F, 1.2F * g, 4).pop();
            }
        });
    }

    private static void allenSpiral(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                    float x, float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.6F));

        r.emitCol(c, p, st, 0xE8701A, w * fade(x) * 0.8F, 1.5F, o -> {
            for (int i = 0; i < 3; i++) {
                float px = 0.0F;
                float pz = 0.0F;

                for (int j = 1; j <= 20; j++) {
                    // Because u is scaled by g, the arms lengthen as g grows. At g = 0.5, for
                    // example, the last segment reaches only u = 0.5, or 4.5 k out.
                    float u = j / 20.0F * g;
                    // Three arms a third of a turn apart each wind by 6 rad over their full
                    // length, and age turns the whole spiral.
                    float an = i * (Mth.TWO_PI / 3.0F) + u * 6.0F + st.age * 0.1F;
                    float rr = u * 9.0F * k;
                    float qx = Mth.cos(an) * rr;
                    float qz = Mth.sin(an) * rr;
                    // Both ends of a segment get the same height 0.3 + u, so the arm climbs in
                    // small steps, one per segment. The width thins from 0.35 to 0.15 at full
                    // length.
                    o.line(px, 0.3F + u, pz, qx, 0.3F + u, qz, 0.35F - u * 0.2F);
                    px = qx;
                    pz = qz;
                }
            }
        });
    }

    /**
     * A band of radius s and height 0.4 s with five cones. Each cone's frame gets an ry of a fifth
     * of a turn times i, then a tr of s outward and 0.4 s up, which are the band's own radius and
     * height.
     */
    private static void crown(FxGeo o, float s) {
        o.column(0.0F, s * 0.4F, s, s, 16);
        for (int i = 0; i < 5; i++) {
            float an = i * (Mth.TWO_PI / 5.0F);
            o.push()
                    .ry(an)
                    .tr(s, s * 0.4F, 0.0F)
                    .cone(s * 0.18F, s * 0.5F, 4)
                    .pop();
        }
    }

    private static void royalRay(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float x,
                                 float w, float k) {
        // The beam is the quickest to extend of all the routines here. It reaches full length
        // within the first 0.2 of progress.
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.2F));

        r.emitCol(c, p, st, 0xF2E07A, w * fade(x), 1.8F, o -> {
            // The tube starts at 0.3 and ends at 0.3 + 24 g k. The star below sits at z = 0.3, the
            // start of the beam.
            o.tube(0.3F, 0.3F + g * 24.0F * k, 0.05F, 0.05F, 6);
        });

        // FxKit.bump over the first 0.3 of progress gives the flash its own alpha, separate from
        // the fade helper.
        r.emitCol(c, p, st, 0xFFFFFF, w * FxKit.bump(x, 0.0F, 0.3F), 1.9F, o -> {
            o.push().tr(0.0F, 0.0F, 0.3F).draw(gg -> FxKit.star(gg, 0.4F, 0.05F)).pop();
        });
    }

    private static void royalKneel(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float x,
                                   float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.5F));

        r.emitCol(c, p, st, 0xF2E07A, w * fade(x), 1.7F, o -> {
            // The crown bobs 0.05 above and below a height of 2.4 and turns slowly with age.
            o.push().tr(
                            0.0F,
                            2.4F + Mth.sin(st.age * 0.15F) * 0.05F,
                            0.0F
                    )
                    .ry(st.age * 0.05F)
                    .draw(gg -> crown(gg, 0.35F))
                    .pop();
        });

        r.emitCol(c, p, st, 0xFFF4C8, w * fade(x) * 0.5F, 1.5F, o -> {
            for (int i = 0; i < 3; i++) {
                // Three rings are offset by a third each and wrap with % 1. At g = 0.8 the
                // fractions are 0.8, 0.13 and 0.46, giving radii of 6.4 k, 1.04 k and 3.68 k, so a
                // new ring starts near the centre as an outer one leaves.
                float ri = ((g + i * 0.33F) % 1.0F) * 8.0F * k;
                o.ring(0.05F, ri, ri + 0.12F, 36);
            }
        });
    }

    private static void royalGuard(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.3F));

        r.emitCol(c, p, st, 0xF2E07A, w * fade(x) * 0.5F, 1.4F, o -> {
            // This disc and the symbol in the next pass are both scaled by g at almost the same
            // point. They grow together, with the symbol 0.05 further forward.
            o.push().tr(0.0F, 1.1F, 0.9F).sc(g).ringXY(0.0F, 1.1F, 24).pop();
        });

        r.emitCol(c, p, st, 0xFFFFFF, w * fade(x), 1.8F, o -> {
            // The push here stays open so that the four rings and the box are all scaled by g
            // together. The pop at the end of the lambda closes it.
            o.push().tr(0.0F, 1.1F, 0.95F).sc(g);
            for (int i = 0; i < 4; i++) {
                // Four small rings are placed a quarter turn apart by rz, each 0.22 from the
                // centre.
                o.push().rz(i * Mth.HALF_PI).tr(0.0F, 0.22F, 0.0F).ringXY(0.05F, 0.2F, 10).pop();
            }
            o.box(-0.02F, -0.5F, -0.01F, 0.02F, 0.0F, 0.01F);
            o.pop();
        });
    }

    private static void royalCrown(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        // The crown drops in over the first 0.35 of progress. After that, a grows the ring from
        // 0.35 to 0.75.
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.35F));
        float a = FxKit.out(x, 0.35F, 0.4F);

        r.emitCol(c, p, st, 0xF2E07A, w * fade(x), 1.8F, o -> {
            // Height 14 (1 - g) lowers the crown from 14 to 0. The column is drawn in the same
            // frame right after the crown, so it moves with it.
            o.push().tr(0.0F, 14.0F * (1.0F - g), 0.0F)
                    .draw(gg -> crown(gg, 3.0F * k))
                    .column(0.0F, 18.0F, 2.6F * k, 2.6F * k, 16)
                    .pop();
        });

        r.emitCol(c, p, st, 0xFFF8E0, w * a * fade(x), 1.9F, o -> {
            float ri = 2.0F;
            // The ring's inner radius stays at 2 while its outer edge grows by 8 a k.
            o.ring(0.05F, ri, ri + a * 8.0F * k, 32);
        });
    }

    private static void sirenShot(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float x,
                                  float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.5F));

        r.emitCol(c, p, st, 0x9A8A7A, w * fade(x), 1.0F, o -> {
            // The rock moves forward 0.8 + 16 g k and drops by g², which reaches 1 at the end. It
            // turns with age. The fixed seed 3 keeps its lump layout the same in every frame.
            o.push()
                    .tr(0.0F, -g * g, 0.8F + g * 16.0F * k)
                    .rx(st.age * 0.4F)
                    .draw(gg -> rock(gg, 0.6F, 3))
                    .pop();
        });
    }

    private static void sirenGolem(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.6F));

        r.emitCol(c, p, st, 0x9A8A7A, w * fade(x), 1.0F, o -> {
            // Both passes open a frame with the same offset and scale, so the small boxes drawn in
            // the second pass line up with the figure from the first. The offset -4 + 4 g raises
            // it from y = -4 to 0.
            o.push().tr(0.0F, -4.0F + g * 4.0F, 3.0F).sc(1.6F);
            o.cbox(0.0F, 2.2F, 0.0F, 0.9F, 0.9F, 0.6F);
            o.cbox(0.0F, 3.5F, 0.0F, 0.45F, 0.4F, 0.4F);
            o.cbox(-1.25F, 2.0F, 0.0F, 0.3F, 0.9F, 0.3F)
                    .cbox(1.25F, 2.0F, 0.0F, 0.3F, 0.9F, 0.3F);
            o.cbox(-0.45F, 0.65F, 0.0F, 0.3F, 0.65F, 0.3F)
                    .cbox(0.45F, 0.65F, 0.0F, 0.3F, 0.65F, 0.3F);
            o.pop();
        });

        // This pass's alpha is multiplied by g, so the two small boxes brighten as the figure
        // finishes rising.
        r.emitCol(c, p, st, 0xFFC860, w * g * fade(x), 1.6F, o -> {
            o.push().tr(0.0F, -4.0F + g * 4.0F, 3.0F).sc(1.6F);
            o.cbox(-0.18F, 3.55F, 0.4F, 0.08F, 0.05F, 0.02F)
                    .cbox(0.18F, 3.55F, 0.4F, 0.08F, 0.05F, 0.02F);
            o.pop();
        });
    }

    private static void sirenSkin(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.5F));

        r.emitCol(c, p, st, 0x8A7A6A, w * fade(x), 1.0F, o -> {
            for (int i = 0; i < 16; i++) {
                // The return leaves only this lambda and ends the loop. So only plates with i / 16
                // ≤ g are drawn. At g = 0.5, for example, plates 0 to 8 appear.
                if (i / 16.0F > g) {
                    return;
                }

                // Even plates go on the right and odd plates on the left, tilted to match. The
                // integer division i / 2 lowers each pair by 0.12 from a height of 1.6.
                float s = i % 2 == 0 ? 1.0F : -1.0F;
                float yy = 1.6F - (i / 2) * 0.12F;
                o.push().tr(s * 0.38F, yy, 0.05F)
                        .rz(s * 0.2F)
                        .cbox(0.0F, 0.0F, 0.0F, 0.1F, 0.06F, 0.12F)
                        .pop();
            }
        });
    }

    private static void sirenAvalanche(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                       float x, float w, float k) {
        // The seed 23 is fixed. Each rock takes three floats from rg in the same order, for its
        // delay, angle and radius.
        Random rg = FxKit.rnd(st, 23);

        r.emitCol(c, p, st, 0x9A8A7A, w * fade(x), 1.0F, o -> {
            for (int i = 0; i < 14; i++) {
                float de = rg.nextFloat() * 0.4F;
                // Each rock starts its fall after its own delay de in [0, 0.4) and takes 0.3 of
                // progress to land.
                float e = FxKit.out(x, de, 0.3F);
                float an = rg.nextFloat() * Mth.TWO_PI;
                float ri = rg.nextFloat() * 4.0F * k;
                // While e is below 1, the rock falls from 14 toward 0. From then on it bounces up
                // to 0.6 with |sin|, timed from its own delay.
                float yy = e < 1.0F ? 14.0F * (1.0F - e) : Mth.abs(Mth.sin((x - de) * 12.0F)) * 0.6F;
                // The index is copied so the inner draw lambda can capture it. It picks sizes 0.5,
                // 0.7 and 0.9 in turn and also serves as the rock's lump seed.
                final int idx = i;

                o.push()
                        .tr(Mth.cos(an) * ri, yy, Mth.sin(an) * ri)
                        .rx(st.age * 0.3F + i)
                        .draw(gg -> rock(gg, 0.5F + (idx % 3) * 0.2F, idx))
                        .pop();
            }
        });
    }

    /**
     * The body is 18 segments along z up to length s. Its x and y wave with amplitudes 0.6 and
     * 0.4, with the phase set by t. Segment width grows from half of r to the full r toward the
     * head.
     */
    private static void waterDragon(FxGeo o, float s, float t, float r) {
        float px = 0.0F;
        float py = 0.0F;
        float pz = 0.0F;

        for (int i = 1; i <= 18; i++) {
            float u = i / 18.0F;
            float x = Mth.sin(u * 7.0F + t) * 0.6F;
            float yy = Mth.cos(u * 5.0F + t) * 0.4F;
            float zz = u * s;
            o.line(px, py, pz, x, yy, zz, r * (0.5F + u * 0.5F));
            px = x;
            py = yy;
            pz = zz;
        }

        // The head cone and the fin are placed at the last body point, so they follow the tail's
        // wave and length.
        o.push()
                .tr(px, py, pz)
                .coneZ(r * 1.3F, r * 3.0F, 6)
                .push()
                .tr(0.0F, r, r)
                .rx(-0.5F)
                .box(-0.02F, 0.0F, 0.0F, 0.02F, r * 1.5F, r * 2.0F)
                .pop()
                .pop();
    }

    private static void fumiBite(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float x,
                                 float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.45F));

        r.emitCol(c, p, st, 0x5AA8E8, w * fade(x) * 0.8F, 1.3F, o -> {
            // The body length 12 g k grows from zero over the first 0.45 of progress. The
            // age-driven phase keeps it writhing.
            o.push().tr(0.0F, 0.0F, 0.5F)
                    .draw(gg -> waterDragon(gg, g * 12.0F * k, st.age * 0.3F, 0.2F))
                    .pop();
        });
    }

    private static void fumiRain(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float x,
                                 float w, float k) {
        Random rg = FxKit.rnd(st, 29);

        r.emitCol(c, p, st, 0x8AC8F8, w * fade(x), 1.4F, o -> {
            // There are 30 drops at random spots within radius 5 k. Each takes three floats from
            // rg, in the order angle, radius, phase.
            for (int i = 0; i < 30; i++) {
                float an = rg.nextFloat() * Mth.TWO_PI;
                float ri = rg.nextFloat() * 5.0F * k;
                // Each drop falls from 10 to 0 twice over the full progress, offset by its own
                // random phase. For example, a phase of 0.3 at x = 0.5 gives (1.3 % 1) = 0.3, so
                // the drop is at height 7.
                float yy = 10.0F - ((x * 2.0F + rg.nextFloat()) % 1.0F) * 10.0F;
                o.push()
                        .tr(Mth.cos(an) * ri, yy, Mth.sin(an) * ri)
                        .column(0.0F, 0.9F, 0.025F, 0.01F, 4)
                        .cone(0.05F, -0.15F, 4)
                        .pop();
            }
        });
    }

    private static void fumiSpring(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.4F));

        r.emitCol(c, p, st, 0x5AA8E8, w * fade(x) * 0.6F, 1.2F, o -> {
            // The disc's radius, 1.6 g, grows over the first 0.4 of progress.
            o.disc(0.03F, 1.6F * g, 20);
        });

        r.emitCol(c, p, st, 0xE8F8FF, w * fade(x), 1.4F, o -> {
            for (int i = 0; i < 10; i++) {
                // Each droplet loops through a phase in [0, 1) driven by age, with the ten spaced
                // 0.1 apart.
                float phase = (st.age * 0.06F + i * 0.1F) % 1.0F;
                float an = i * 0.63F;
                // The droplets move outward up to 0.4. Their height phase * 1.4 - phase² * 0.8
                // peaks at 0.6125 when the phase is 0.875, then wraps back to 0.
                o.push().tr(
                                Mth.cos(an) * 0.4F * phase,
                                phase * 1.4F - phase * phase * 0.8F,
                                Mth.sin(an) * 0.4F * phase
                        )
                        .draw(gg -> RigKit.droplet(gg, 0.07F))
                        .pop();
            }
        });
    }

    private static void fumiCurrent(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                    float x, float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.4F));
        // Once the body has grown, a sweeps it. The ry angle (a - 0.5) * 1.6 moves from -0.8 to
        // 0.8.
        float a = FxKit.out(x, 0.4F, 0.4F);

        r.emitCol(c, p, st, 0x5AA8E8, w * fade(x) * 0.8F, 1.3F, o -> {
            o.push().ry((a - 0.5F) * 1.6F)
                    .draw(gg -> waterDragon(gg, g * 22.0F * k, st.age * 0.25F, 0.6F))
                    .pop();
        });

        r.emitCol(c, p, st, 0xE8F8FF, w * fade(x) * 0.5F, 1.3F, o -> {
            // The wake uses the same ry sweep and is 1 lower. Its radius 20 g k is a little
            // shorter than the 22 g k body.
            o.push().tr(0.0F, -1.0F, 0.0F)
                    .ry((a - 0.5F) * 1.6F)
                    .crescent(g * 20.0F * k, 0.3F, -0.5F, 0.5F, 16)
                    .pop();
        });
    }

    private static void ginnBlade(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.35F));

        r.emitCol(c, p, st, 0xE8F0F8, w * fade(x), 1.5F, o -> {
            // The slash turns from ry 1.2 to -1.2 as g goes from 0 to 1, within the first 0.35 of
            // progress.
            o.push().tr(0.0F, 0.0F, 1.0F)
                    .ry(1.2F - g * 2.4F)
                    .crescent(3.5F * k, 0.3F, -0.6F, 0.6F, 16)
                    .pop();
        });

        r.emitCol(c, p, st, 0xFFFFFF, w * fade(x) * 0.7F, 1.6F, o -> {
            // Here rg is created inside the lambda, so it is built fresh with seed 31 each time
            // this pass runs.
            Random rg = FxKit.rnd(st, 31);
            for (int i = 0; i < 18; i++) {
                // The sparks follow the same sweep angle, spread by up to plus or minus 0.6 rad.
                // They sit at radius 1 to 1 + 3 k, and the same 1.0 z offset as the slash keeps
                // them on its arc.
                float an = 1.2F - g * 2.4F + (rg.nextFloat() - 0.5F) * 1.2F;
                float ri = 1.0F + rg.nextFloat() * 3.0F * k;
                o.push()
                        .tr(Mth.sin(an) * ri, (rg.nextFloat() - 0.5F) * 0.8F, 1.0F + Mth.cos(an) * ri)
                        .draw(gg -> RigKit.star4(gg, 0.072F))
                        .pop();
            }
        });
    }

    private static void ginnField(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.6F));

        r.emitCol(c, p, st, 0xF4F8FC, w * fade(x) * 0.8F, 1.2F, o -> {
            // There are 20 mounds 0.31 rad apart, about one full turn. The term i % 5 sets five
            // radius tiers from 2 to 6.8 times g k, and each mound is given an ry of -an.
            for (int i = 0; i < 20; i++) {
                float an = i * 0.31F;
                float ri = g * (2.0F + (i % 5) * 1.2F) * k;
                o.push()
                        .tr(Mth.cos(an) * ri, 0.0F, Mth.sin(an) * ri)
                        .ry(-an)
                        .sc(1.8F, 0.3F, 0.8F)
                        .hemi(0.6F, 6)
                        .pop();
            }
        });

        r.emitCol(c, p, st, 0xFFFFFF, w * fade(x), 1.5F, o -> {
            for (int i = 0; i < 16; i++) {
                float an = i * 0.4F + st.age * 0.02F;
                // Each flake falls from 2.5 to 0 and loops, driven by age, with the phases
                // staggered by 0.07.
                float yy = 2.5F - ((st.age * 0.03F + i * 0.07F) % 1.0F) * 2.5F;
                // The sum 1 + i % 4 is an integer, so the flakes circle on four radii of 1 to 4
                // times k.
                o.push()
                        .tr(Mth.cos(an) * (1 + i % 4) * k, yy, Mth.sin(an) * (1 + i % 4) * k)
                        .draw(gg -> FxKit.star(gg, 0.08F, 0.01F))
                        .pop();
            }
        });
    }

    private static void ginnArmor(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.5F));

        r.emitCol(c, p, st, 0xF4F8FC, w * fade(x), 1.4F, o -> {
            // Each piece has its own push, tr and sc, so it grows by g around its own position and
            // not around the origin.
            o.push().tr(0.0F, 1.25F, 0.0F).sc(g).cbox(0.0F, 0.0F, 0.0F, 0.32F, 0.38F, 0.2F).pop();
            o.push()
                    .tr(-0.42F, 1.5F, 0.0F)
                    .sc(g)
                    .cbox(0.0F, 0.0F, 0.0F, 0.14F, 0.1F, 0.18F)
                    .pop();
            o.push()
                    .tr(0.42F, 1.5F, 0.0F)
                    .sc(g)
                    .cbox(0.0F, 0.0F, 0.0F, 0.14F, 0.1F, 0.18F)
                    .pop();
            o.push().tr(0.0F, 1.95F, 0.0F).sc(g).hemi(0.28F, 8).pop();
        });

        r.emitCol(c, p, st, 0xC8E0F8, w * fade(x) * 0.6F, 1.3F, o -> {
            // Unlike the pieces, the ring does not use g, so it is shown at full size from the
            // start and changes only through alpha.
            o.ring(0.05F, 0.6F, 0.75F, 16);
        });
    }

    private static void ginnAvalanche(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                      float x, float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.6F));

        r.emitCol(c, p, st, 0xF4F8FC, w * fade(x) * 0.85F, 1.2F, o -> {
            // There are 13 lumps from i = -6 to 6, spaced 0.7. Each height factor hh is 2.5 ± 0.8
            // and stays fixed per lump because it depends only on i. An age-driven rx rocks each
            // lump.
            for (int i = -6; i <= 6; i++) {
                float hh = 2.5F + Mth.sin(i * 1.3F) * 0.8F;
                o.push()
                        .tr(i * 0.7F, -1.2F, 1.0F + g * 14.0F * k)
                        .rx(Mth.sin(st.age * 0.4F + i) * 0.3F)
                        .sc(0.6F, hh * 0.5F, 0.9F)
                        .sphere(0.0F, 1.0F, 0.0F, 1.0F, 6)
                        .pop();
            }
        });

        r.emitCol(c, p, st, 0xFFFFFF, w * fade(x) * 0.6F, 1.5F, o -> {
            for (int i = 0; i < 12; i++) {
                // There are 12 spray puffs, from x = -3.6 to 3.0. They sit 0.8 behind the front
                // and move forward with it.
                o.push().tr((i - 6) * 0.6F, 1.5F + Mth.sin(i) * 0.4F, 1.0F + g * 14.0F * k - 0.8F)
                        .sphere(0.0F, 0.0F, 0.0F, 0.3F, 4)
                        .pop();
            }
        });
    }

    private static void fereSpike(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        // The cone height uses this bump value doubled and clamped to 1. So the spike is full
        // height while e is at 0.5 or above, and rises and falls only below that.
        float e = FxKit.bump(x, 0.0F, 0.7F);

        r.emitCol(c, p, st, 0x8A6A4A, w * fade(x), 1.0F, o -> {
            o.push().rx(0.15F).cone(0.6F * k, 3.2F * k * FxKit.ease(Math.min(1.0F, e * 2.0F)), 6).pop();
        });

        r.emitCol(c, p, st, 0x6A4A2A, w * fade(x), 1.0F, o -> {
            // Six chunks are spaced 1.05 rad apart, a little over a full turn. Each one's ry is
            // applied before its tr of 0.8 k, and each gets the same rz.
            for (int i = 0; i < 6; i++) {
                o.push().ry(i * 1.05F)
                        .tr(0.8F * k, 0.0F, 0.0F)
                        .rz(0.6F)
                        .cbox(0.0F, 0.0F, 0.0F, 0.2F, 0.06F, 0.15F)
                        .pop();
            }
        });
    }

    private static void fereWall(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c, float x,
                                 float w, float k) {
        r.face(p, st);
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.4F));

        r.emitCol(c, p, st, 0x8A6A4A, w * fade(x), 1.0F, o -> {
            for (int i = 0; i < 8; i++) {
                // Eight slabs sit at eighth-turn steps offset by 0.4 rad, on a circle of radius
                // 2.4. Each is given an ry of -an.
                float an = i * (Mth.TWO_PI / 8.0F) + 0.4F;
                o.push()
                        .tr(Mth.cos(an) * 2.4F, 0.0F, Mth.sin(an) * 2.4F)
                        .ry(-an)
                        .rz((1.0F - g) * 1.4F)
                        .box(-0.25F, 0.0F, -0.9F, 0.25F, 2.6F, 0.9F)
                        .pop();
            }
        });
    }

    private static void fereBoulder(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                    float x, float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.7F));
        // The forward distance and the bounce both come from the same g. The height -0.4 + |sin(12
        // g)| * 0.8 bounces between -0.4 and 0.4 as the boulder travels.
        float zz = 1.0F + g * 18.0F * k;
        float yy = -0.4F + Mth.abs(Mth.sin(g * 12.0F)) * 0.8F;

        r.emitCol(c, p, st, 0x8A6A4A, w * fade(x), 1.0F, o -> {
            // The rx angle g * 20 rises with distance, turning the rock as it moves. Seed 7 fixes
            // the lump layout.
            o.push().tr(0.0F, yy, zz).rx(g * 20.0F).draw(gg -> rock(gg, 0.9F, 7)).pop();
        });

        r.emitCol(c, p, st, 0x6A5A4A, w * fade(x) * 0.5F, 0.9F, o -> {
            // Five dust puffs follow 0.9 apart below the boulder at y = -1.1. Their radii grow
            // from 0.35 to 0.55 with distance behind it.
            for (int i = 1; i < 6; i++) {
                o.push()
                        .tr(0.0F, -1.1F, zz - i * 0.9F)
                        .sphere(0.0F, 0.0F, 0.0F, 0.3F + i * 0.05F, 4)
                        .pop();
            }
        });
    }

    private static void fereField(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        Random rg = FxKit.rnd(st, 37);

        r.emitCol(c, p, st, 0x8A6A4A, w * fade(x), 1.0F, o -> {
            // There are 28 spikes. Each takes four floats from rg, in the order angle, radius,
            // phase, height scale. Java evaluates the expression for hh from left to right, which
            // keeps this order fixed.
            for (int i = 0; i < 28; i++) {
                float an = rg.nextFloat() * Mth.TWO_PI;
                float ri = rg.nextFloat() * 5.0F * k;
                // Each spike rises and falls three times over the full progress, shifted by its
                // phase. Its peak height ranges from 1.2 to 2.7.
                float hh = Mth.abs(Mth.sin((x * 3.0F + rg.nextFloat()) * Mth.PI))
                        * (1.2F + rg.nextFloat() * 1.5F);
                o.push()
                        .tr(Mth.cos(an) * ri, 0.0F, Mth.sin(an) * ri)
                        .cone(0.25F, hh, 5)
                        .pop();
            }
        });
    }

    private static void ragusSpear(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        float g = FxKit.ease(FxKit.out(x, 0.0F, 0.25F));
        // The integer part of st.age / 2 is added to the seed, so the argument changes only at
        // each new multiple of 2. For example, ages 0 to 1.99 give 41 and age 2 gives 42.
        Random rg = FxKit.rnd(st, 41 + (int) (st.age / 2.0F));

        r.emitCol(c, p, st, 0xF2F07A, w * fade(x), 1.9F, o -> {
            // The bolt runs along z from 0.3 to the tip in 12 segments, with jitter up to 0.6.
            // Since bolt leaves its endpoint unjittered, the cone in the next pass sits exactly on
            // the bolt's end.
            bolt(o, rg, 0.0F, 0.0F, 0.3F, 0.0F, 0.0F, 0.3F + g * 22.0F * k, 12, 0.07F, 0.6F);
        });

        r.emitCol(c, p, st, 0xFFFFFF, w * fade(x), 1.9F, o -> {
            o.push().tr(0.0F, 0.0F, 0.3F + g * 22.0F * k)
                    .coneZ(0.2F, 0.9F, 5)
                    .pop();
        });
    }

    private static void ragusStep(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                  float x, float w, float k) {
        r.face(p, st);
        Random rg = FxKit.rnd(st, 43 + (int) (st.age / 2.0F));
        // This value is not eased, and the bolts fade as (1 - d) over the first half of progress.
        float d = FxKit.out(x, 0.0F, 0.5F);

        r.emitCol(c, p, st, 0xF2F07A, w * (1.0F - d), 1.9F, o -> {
            for (int i = 0; i < 4; i++) {
                // There are four bolts stacked 0.4 apart, each climbing 0.2 over 8 units of z.
                // Java evaluates the start x and end x from left to right before bolt runs, so
                // each bolt takes 2 floats from rg and then 15 more inside bolt.
                bolt(o, rg, (rg.nextFloat() - 0.5F) * 0.6F, 0.2F + i * 0.4F, 0.0F,
                        (rg.nextFloat() - 0.5F) * 0.6F, 0.4F + i * 0.4F, 8.0F, 6, 0.04F, 0.5F);
            }
        });
    }

    private static void ragusArmor(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        r.face(p, st);
        Random rg = FxKit.rnd(st, 47 + (int) (st.age / 2.0F));

        r.emitCol(c, p, st, 0xF2F07A, w * fade(x), 1.9F, o -> {
            for (int i = 0; i < 7; i++) {
                // Each arc starts at a random angle an and ends 1 to 2 rad further around, both on
                // a radius of 0.45. Its two heights are picked separately from 0.2 to 1.8.
                float an = rg.nextFloat() * Mth.TWO_PI;
                float bn = an + 1.0F + rg.nextFloat();
                bolt(o, rg, Mth.cos(an) * 0.45F, 0.2F + rg.nextFloat() * 1.6F, Mth.sin(an) * 0.45F,
                        Mth.cos(bn) * 0.45F, 0.2F + rg.nextFloat() * 1.6F, Mth.sin(bn) * 0.45F,
                        4, 0.03F, 0.25F);
            }
        });

        // A faint glow surrounds the arcs at one quarter of the arc alpha.
        r.emitCol(c, p, st, 0xC8C850, w * fade(x) * 0.25F, 1.4F, o -> {
            o.push().tr(0.0F, 1.0F, 0.0F).sc(0.6F, 1.1F, 0.6F).sphere(0.0F, 0.0F, 0.0F, 1.0F, 10).pop();
        });
    }

    private static void ragusStorm(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack p, SubmitNodeCollector c,
                                   float x, float w, float k) {
        Random rg = FxKit.rnd(st, 53);

        r.emitCol(c, p, st, 0x3A3A4A, w * fade(x) * 0.5F, 0.6F, o -> {
            o.push().tr(0.0F, 16.0F, 0.0F)
                    .sc(1.0F, 0.3F, 1.0F)
                    .sphere(0.0F, 0.0F, 0.0F, 7.0F * k, 10)
                    .pop();
        });

        // Each strike starts 0.09 later than the one before, so the eight begin at 0.00 to 0.63 of
        // progress. Each lasts for the bump window of 0.15.
        for (int i = 0; i < 8; i++) {
            float de = i * 0.09F;
            // The angle and radius are drawn from rg before the skip check. So every strike uses
            // the same floats from rg whether or not earlier strikes are drawn in this frame.
            float an = rg.nextFloat() * Mth.TWO_PI;
            float ri = rg.nextFloat() * 5.0F * k;
            // The index is copied because the lambda may capture only effectively final locals. It
            // is needed to give each strike its own seed.
            int idx = i;
            float e = FxKit.bump(x, de, 0.15F);

            // Strikes whose bump value is zero or below are skipped, so no emitCol call is made
            // for them.
            if (e <= 0.0F) {
                continue;
            }

            r.emitCol(c, p, st, 0xF2F07A, w * e, 1.9F, o -> {
                // Each strike gets a seed of its own from 59 plus its index plus the stepped age
                // term. It runs from near the cloud at height 16 down to the ground at radius ri.
                // The top start point uses 0.3 of ri, so it lies closer to the centre than the
                // ground point.
                bolt(o, FxKit.rnd(st, 59 + idx + (int) (st.age / 2.0F)),
                        Mth.cos(an) * ri * 0.3F, 16.0F, Mth.sin(an) * ri * 0.3F,
                        Mth.cos(an) * ri, 0.0F, Mth.sin(an) * ri,
                        10, 0.12F, 1.4F);
            });
        }
    }
}
