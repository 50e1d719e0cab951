/*
 * Draws the geometry for one group of move effects; draw looks at the effect kind in the state and
 * hands off to one private helper, returning false only for kinds it has no case for. Each helper
 * gets the same arguments plus k, the state's size. It works out progress values from the t
 * argument through FxKit.out and FxKit.ease, and fade factors through BleachKit.fade, then sends
 * shapes through r.emitCol or through shared BerserkKit, BleachKit and AlchKit effects. Many
 * helpers call MoveFxRenderer.face on the pose first, so every shape they emit is placed after
 * that call.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.client.render.MoveFxRenderer.State;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** 一组招式特效的几何绘制；draw 对未处理的招式类型返回 false。 */
final class FxBerserk2 {
    private FxBerserk2() {}

    /**
     * Reads s.size once into k and passes it to every helper as the scale. Each listed kind runs
     * its helper and falls through to return true; any other kind returns false before anything is
     * emitted, so the caller can try another drawer. A new kind needs both a case here and a
     * helper, or it keeps returning false.
     */
    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc, float t, float a) {
        float k = s.size;
        switch (s.kind) {
            case CORKUS_SWORD -> corkus(r, s, pose, nc, t, a, k);
            case RICKERT_BLADE -> rickert(r, s, pose, nc, t, a, k);
            case GASTON_SPEAR -> gaston(r, s, pose, nc, t, a, k);
            case HAWK_SOLDIER -> hawkSoldier(r, s, pose, nc, t, a, k);
            case MIDLAND_PIKE -> midlandPike(r, s, pose, nc, t, a, k);
            case JULIUS_LANCE -> julius(r, s, pose, nc, t, a, k);
            case LABAN_MACE -> laban(r, s, pose, nc, t, a, k);
            case FOSS_POISON -> foss(r, s, pose, nc, t, a, k);
            case KING_DECREE -> king(r, s, pose, nc, t, a, k);
            case CHARLOTTE_PLEA -> charlotte(r, s, pose, nc, t, a, k);
            case BOSCOGN_AXE -> boscogn(r, s, pose, nc, t, a, k);
            case ADON_TRIDENT -> adon(r, s, pose, nc, t, a, k);
            case GENNON_ORDERS -> gennon(r, s, pose, nc, t, a, k);
            case TUDOR_SPEAR -> tudorSpear(r, s, pose, nc, t, a, k);
            case BAZUSO_SWORD -> bazuso(r, s, pose, nc, t, a, k);
            case BLACK_DOG_AXE -> blackDog(r, s, pose, nc, t, a, k);
            case GAMBINO_SWORD -> gambino(r, s, pose, nc, t, a, k);
            case PUCK_DUST -> puckDust(r, s, pose, nc, t, a, k);
            case PUCK_FLASH -> puckFlash(r, s, pose, nc, t, a, k);
            case VARGAS_CHARM -> vargas(r, s, pose, nc, t, a, k);
            case THERESIA_CURSE -> theresia(r, s, pose, nc, t, a, k);
            case JILL_STONE -> jill(r, s, pose, nc, t, a, k);
            case COUNT_SLIME -> countSlime(r, s, pose, nc, t, a, k);
            case COUNT_CRUSH -> countCrush(r, s, pose, nc, t, a, k);
            case SNAKE_BITE -> snakeBite(r, s, pose, nc, t, a, k);
            case ROSINE_DIVE -> rosineDive(r, s, pose, nc, t, a, k);
            case ROSINE_SPIRAL -> rosineSpiral(r, s, pose, nc, t, a, k);
            case ELF_SWARM -> elfSwarm(r, s, pose, nc, t, a, k);
            case TROLL_CLUB -> troll(r, s, pose, nc, t, a, k);
            case SPIRIT_GRASP -> spiritGrasp(r, s, pose, nc, t, a, k);
            case BEAST_OF_DARKNESS -> beastOfDarkness(r, s, pose, nc, t, a, k);
            case MOZGUS_FIST -> mozgusFist(r, s, pose, nc, t, a, k);
            case MOZGUS_PRAYER -> mozgusPrayer(r, s, pose, nc, t, a, k);
            case ANGEL_LIGHT -> angelLight(r, s, pose, nc, t, a, k);
            case ANGEL_WINGS -> angelWings(r, s, pose, nc, t, a, k);
            case CROW_CATCHER -> crow(r, s, pose, nc, t, a, k);
            case IMP_PLIERS -> imp(r, s, pose, nc, t, a, k);
            case ANGEL_FACE_WHEEL -> wheel(r, s, pose, nc, t, a, k);
            case BUBBLEHEAD_CHAIN -> bubblehead(r, s, pose, nc, t, a, k);
            case TWIN_SAWS -> twins(r, s, pose, nc, t, a, k);
            case IRON_CHAIN_SWORD -> ironChain(r, s, pose, nc, t, a, k);
            case LUCA_SHIELD -> luca(r, s, pose, nc, t, a, k);
            case NINA_PLEA -> nina(r, s, pose, nc, t, a, k);
            case JEROME_STAFF -> jerome(r, s, pose, nc, t, a, k);
            case EGG_SWALLOW -> egg(r, s, pose, nc, t, a, k);
            case FLORA_MAGIC -> flora(r, s, pose, nc, t, a, k);
            case IVALERA_POKE -> ivalera(r, s, pose, nc, t, a, k);
            case MAGNIFICO_COIN -> magnifico(r, s, pose, nc, t, a, k);
            case RODERICK_BROADSIDE -> roderick(r, s, pose, nc, t, a, k);
            case MULE_SWORD -> mule(r, s, pose, nc, t, a, k);
            case GODO_HAMMER -> godo(r, s, pose, nc, t, a, k);
            case ERICA_PAN -> erica(r, s, pose, nc, t, a, k);
            case SONIA_VISION -> sonia(r, s, pose, nc, t, a, k);
            case HANAFUBUKI_PETALS -> hanafubuki(r, s, pose, nc, t, a, k);
            case DANAN_LIGHT -> danan(r, s, pose, nc, t, a, k);
            default -> { return false; }
        }
        return true;
    }

    private static void corkus(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // sweep takes the eased progress of the first quarter window, so the crescent's end angle
        // -1 + sweep * 2 moves from -1.0 at sweep 0 to 1.0 at sweep 1 while the start stays at
        // -1.0, drawing the slash open along one arc.
        float sweep = FxKit.ease(FxKit.out(t, 0.0F, 0.25F));
        r.emitCol(nc, p, s, 0xD8D8E0, a * BleachKit.fade(t, 0.5F), 1.2F, g -> g.push().tr(0, 0, 1.8F)
                .rz(0.4F + Mth.sin(t * 20F) * 0.1F)
                .crescent(1.1F * k, 0.1F, -1.0F, -1.0F + sweep * 2.0F, 14).pop());
    }

    private static void rickert(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // st is computed once and shared by both emits below, so the knife and its trail both
        // reach st * 8 * k in z; with k = 1 and st = 0.5 both end at 4.0.
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.30F));
        float fade = BleachKit.fade(t, 0.5F);
        r.emitCol(nc, p, s, 0xD8D8E0, a * fade, 1.15F, g -> g.push().tr(0.2F, -0.4F, st * 8F * k)
                .draw(gg -> BerserkKit.knife(gg, 0)).pop());
        r.emitCol(nc, p, s, 0x4A6AA8, a * fade * 0.4F, 1.2F, g -> g.line(0, -0.6F, 0, 0, -0.6F, st * 8F * k, 0.12F));
    }

    private static void gaston(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // The shaft starts at z = st * 3 * k - 1.0 and its tube takes 3.2 as its second argument,
        // so the tip is placed at the same base plus 2.2 (-1.0 + 3.2). Changing the shaft length
        // needs the same change to the tip offset, or the two come apart.
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.20F));
        float fade = BleachKit.fade(t, 0.5F);
        r.emitCol(nc, p, s, 0x8A6A4A, a * fade, 1.02F, g -> g.push().tr(0.2F, -0.2F, st * 3.0F * k - 1.0F)
                .tube(0, 3.2F, 0.035F, 0.035F, 6).pop());
        r.emitCol(nc, p, s, 0xC8C8D0, a * fade, 1.15F, g -> g.push().tr(0.2F, -0.2F, st * 3.0F * k + 2.2F).coneZ(0.08F, 0.4F, 4).pop());
    }

    private static void hawkSoldier(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // tz is shared by the three figures, the two white shapes and the swarm, so the whole
        // charge advances together to 8 * k at full progress.
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.40F));
        float fade = BleachKit.fade(t, 0.6F);
        float tz = st * 8F * k;
        r.emitCol(nc, p, s, 0x6A5A4A, a * fade * 0.4F, 1.02F, g -> {
            // Indices -1, 0 and 1 give x offsets of -1.4, 0 and 1.4, and the outer two sit 0.8
            // further back because of Math.abs(i); adding i inside the sine phase makes each
            // figure bob out of step with the others.
            for (int i = -1; i <= 1; i++) {
                float off = Mth.sin(t * 24F + i) * 0.4F;
                g.push().tr(i * 1.4F, -1.4F, tz - 2.0F - Math.abs(i) * 0.8F).draw(gg -> FxKit.beast(gg, off, 0.45F)).pop();
            }
        });
        r.emitCol(nc, p, s, 0xFFFFFF, a * fade * 0.8F, 1.02F, g -> {
            // Stepping by 2 visits only -1 and 1, so the white boxes appear over the two outer
            // figures and not over the middle one.
            for (int i = -1; i <= 1; i += 2) {
                g.push().tr(i * 1.4F, 0.6F, tz - 2.5F).box(-0.01F, -0.3F, -0.6F, 0.01F, 0.1F, 0).pop();
            }
        });
        BleachKit.swarm(r, s, p, nc, a * fade * 0.5F, 0x9A8A7A, 70, 18, tz, 2.0F, 2.0F, t, 0.15F);
    }

    private static void midlandPike(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // Same layout as the other spears: shaft base st * 3.5 * k - 1.5, tube argument 4.5, tip
        // at base + 3.0. The banner box below sits at base + 2.6, just behind the tip, and its
        // height wobbles by 0.03 with sin(t * 30).
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.22F));
        float fade = BleachKit.fade(t, 0.5F);
        r.emitCol(nc, p, s, 0x6A5A4A, a * fade, 1.02F, g -> g.push().tr(0.25F, -0.25F, st * 3.5F * k - 1.5F)
                .tube(0, 4.5F, 0.03F, 0.03F, 6).pop());
        r.emitCol(nc, p, s, 0xC8C8D0, a * fade, 1.15F, g -> g.push().tr(0.25F, -0.25F, st * 3.5F * k + 3.0F).coneZ(0.07F, 0.45F, 4).pop());
        r.emitCol(nc, p, s, 0x3A5AA8, a * fade, 1.02F, g -> g.push().tr(0.25F, -0.1F, st * 3.5F * k + 2.6F)
                .box(-0.01F, 0, -0.5F, 0.01F, 0.25F + Mth.sin(t * 30F) * 0.03F, 0).pop());
    }

    private static void julius(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // tz reaches 12 * k at full progress; the lance is placed at tz - 1.5 and the ring at tz +
        // 1.5, which keeps them 3.0 apart, the same value passed as the lance argument.
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        float fade = BleachKit.fade(t, 0.55F);
        float tz = st * 12F * k;
        r.emitCol(nc, p, s, 0xE8E8F0, a * fade, 1.10F, g -> g.push().tr(0.3F, 0, tz - 1.5F)
                .draw(gg -> BerserkKit.lance(gg, 3.0F)).pop());
        r.emitCol(nc, p, s, 0xFFF0C0, a * fade * 0.6F, 1.35F, g -> g.push().tr(0.3F, 0, tz + 1.5F).ringXY(0.2F, 0.6F, 16).pop());
    }

    private static void laban(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        float fade = BleachKit.fade(t, 0.75F);
        // The handle box grows to 0.9 * st and the head sphere sits at 0.9 * st + 0.15, so the
        // head rides on the top of the growing handle instead of floating at full height from the
        // start.
        r.emitCol(nc, p, s, 0x8A8A92, a * fade, 1.02F, g -> g.push().tr(0.5F, 1.4F, 0.0F)
                .box(-0.03F, 0, -0.03F, 0.03F, 0.9F * st, 0.03F)
                .sphere(0, 0.9F * st + 0.15F, 0.0F, 0.17F, 6).pop());
        // The pole grows to 3.2 * st and the flag spans 2.2 * st to 3.1 * st, so the flag keeps
        // its position relative to the pole as both scale with the same progress.
        r.emitCol(nc, p, s, 0x3A5AA8, a * fade, 1.02F, g -> g.push().tr(-0.6F, 0, -0.3F)
                .box(-0.02F, 0, -0.02F, 0.02F, 3.2F * st, 0.02F).box(0, 2.2F * st, -0.01F, 0.9F, 3.1F * st, 0.01F).pop());
        // The shock wave uses its own window starting at 0.1, so it begins slightly after the mace
        // and banner start to grow.
        BleachKit.shock(r, s, p, nc, a * fade, 0xC8B898, FxKit.out(t, 0.1F, 0.6F), 6.0F * k, 0.05F);
    }

    private static void foss(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        // blowup and spray use back-to-back windows (0 to 0.25, then 0.25 to 0.85), so the flask
        // is thrown first and the cloud follows.
        float blowup = FxKit.out(t, 0.0F, 0.25F);
        float spray = FxKit.out(t, 0.25F, 0.6F);
        // While blowup is below 1 a single box flies on an arc whose height sin(blowup * PI) * 1.5
        // peaks at 1.5 when blowup is 0.5, as z moves from -3.0 to 0; after that the else branch
        // draws only the cloud.
        if (blowup < 1.0F) {
            r.emitCol(nc, p, s, 0x8AA86A, a, 1.1F, g -> g.push().tr(0, Mth.sin(blowup * Mth.PI) * 1.5F, -3.0F * (1.0F - blowup))
                    .box(-0.06F, -0.1F, -0.06F, 0.06F, 0.1F, 0.06F).pop());
        } else {
            r.emitCol(nc, p, s, 0x8AA86A, a * (1.0F - spray) * 0.6F, 1.1F, g -> {
                // The Random comes from AlchKit.roll with salt 71 and is created inside the
                // lambda, so each emit starts from the same call; the three nextFloat calls per
                // sphere must keep their order, since reordering them changes every following
                // position.
                Random rr = AlchKit.roll(s, 71);
                for (int i = 0; i < 10; i++) {
                    // Horizontal spread grows with spray * k and sphere radius with 0.3 + spray *
                    // 0.6, while the alpha above falls with 1 - spray, so the cloud widens as it
                    // thins out.
                    g.sphere((rr.nextFloat() - 0.5F) * 2 * spray * k, spray + rr.nextFloat() * 0.8F, (rr.nextFloat() - 0.5F) * 2 * spray * k, 0.3F + spray * 0.6F, 6);
                }
            });
        }
    }

    private static void king(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7F);
        // The crown is a ring 2.3 above the origin plus five cones placed at 72 degree steps on
        // radius 0.24, just inside the ring's 0.28 outer value.
        r.emitCol(nc, p, s, 0xE8C040, a * fade, 1.2F, g -> g.push().tr(0, 2.3F, 0).ring(0, 0.2F, 0.28F, 12).draw(gg -> {
            for (int i = 0; i < 5; i++) {
                float ang = i * Mth.TWO_PI / 5;
                gg.push().tr(Mth.cos(ang) * 0.24F, 0, Mth.sin(ang) * 0.24F).cone(0.05F, 0.18F, 4).pop();
            }
        }).pop());
        r.emitCol(nc, p, s, 0xE8C040, a * fade * 0.5F, 1.15F, g -> {
            // Each ring's phase is offset by 0.33 and wrapped with % 1, so the three ripples cycle
            // one after another; with out = 0.8, u is 0.8, 0.13 and 0.46. Larger u moves the ring
            // outward to u * 5 * k and lowers its first argument, 2.5 * (1 - u).
            for (int i = 0; i < 3; i++) {
                float u = (FxKit.out(t, 0.0F, 0.8F) + i * 0.33F) % 1.0F;
                g.ring(2.5F * (1 - u), u * 5.0F * k, u * 5.0F * k + 0.15F, 32);
            }
        });
    }

    private static void charlotte(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.75F);
        // The sphere pulses by 0.03 around radius 0.18 with sin(t * 10).
        r.emitCol(nc, p, s, 0xF8D8E8, a * fade, 1.3F, g -> g.sphere(0, 1.2F, 0.35F, 0.18F + Mth.sin(t * 10F) * 0.03F, 7));
        BleachKit.swarm(r, s, p, nc, a * fade, 0xF8C8D8, 72, 14, 0.1F, 2.0F, 3.0F, t, 0.08F);
        // The ring's outer value grows to 2.5 over the first half window, reading out(t, 0, 0.5)
        // directly without ease.
        r.emitCol(nc, p, s, 0xF8D8E8, a * fade * 0.4F, 1.15F, g -> g.ring(0.05F, 0, 2.5F * FxKit.out(t, 0, 0.5F), 24));
    }

    private static void boscogn(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.2F));
        float fade = BleachKit.fade(t, 0.75F);
        // The axe's own alpha uses a shorter fade (0.4) than the later effects (0.75), and sc(k)
        // scales the whole head and haft; rx goes from -1.7 at st 0 to 0 at st 1, so the swing
        // ends upright.
        r.emitCol(nc, p, s, 0x8A8E98, a * BleachKit.fade(t, 0.4F), 1.05F, g -> g.push().tr(0, 0, -1.8F).rx(-1.7F + st * 1.7F).sc(k)
                .draw(gg -> {
                    // The haft runs from 0 to 2.8 in y, and the two blade boxes at 2.6 stick out
                    // on both sides in z, from 0.05 to 0.8 and from -0.8 to -0.05.
                    gg.box(-0.05F, 0, -0.05F, 0.05F, 2.8F, 0.05F);
                    gg.push().tr(0, 2.6F, 0).box(-0.04F, -0.5F, 0.05F, 0.04F, 0.4F, 0.8F).box(-0.04F, -0.5F, -0.8F, 0.04F, 0.4F, -0.05F).pop();
                }).pop());
        // The cracks and the shock are gated on st reaching 1, so they start only once the swing
        // has finished; the shock's own window then starts at 0.2, the end of the swing window.
        if (st >= 1.0F) {
            BleachKit.cracks(r, s, p, nc, a * fade, 0x4A3A3A, 73, 6, 4.0F * k);
            BleachKit.shock(r, s, p, nc, a, 0x8A6AA8, FxKit.out(t, 0.2F, 0.4F), 4.0F * k, -0.9F);
        }
    }

    private static void adon(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // spin covers 0 to 0.4 and the thrust window starts at 0.4, so the trident first spins in
        // place, then moves forward to 4 * k.
        float spin = FxKit.out(t, 0.0F, 0.4F);
        float st = FxKit.ease(FxKit.out(t, 0.4F, 0.15F));
        r.emitCol(nc, p, s, 0xC8C8D0, a * BleachKit.fade(t, 0.6F), 1.05F, g -> g.push().tr(0.2F, -0.1F, st * 4F * k)
                .rz(spin * Mth.TWO_PI * 3.0F).draw(gg -> {
                    gg.tube(-1.0F, 2.5F, 0.03F, 0.03F, 6);
                    // Three prongs at x -0.12, 0 and 0.12 sit at z 2.5, the far end of the tube,
                    // and the thin crossbar box from -0.16 to 0.16 joins them there.
                    for (int i = -1; i <= 1; i++) {
                        gg.push().tr(i * 0.12F, 0, 2.5F).coneZ(0.035F, 0.35F, 4).pop();
                    }
                    gg.box(-0.16F, -0.02F, 2.45F, 0.16F, 0.02F, 2.5F);
                }).pop());
        // The ring's alpha is multiplied by 1 - spin, so it fades out as the spin finishes and is
        // already gone when the thrust starts.
        r.emitCol(nc, p, s, 0x3A5AA8, a * (1.0F - spin) * 0.5F, 1.3F, g -> g.push().tr(0.2F, -0.1F, 1.5F).ringXY(2.2F, 2.35F, 24).pop());
    }

    private static void gennon(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7F);
        // The small figure bobs by 0.05 with sin(t * 30); the shock below spreads to 7 * k over a
        // 0.7 window.
        r.emitCol(nc, p, s, 0xE8C040, a * fade, 1.02F, g -> g.push().tr(0.4F, 1.5F + Mth.sin(t * 30F) * 0.05F, 0.2F)
                .cone(0.15F, 0.25F, 8).sphere(0, -0.02F, 0, 0.04F, 4).pop());
        BleachKit.shock(r, s, p, nc, a * fade, 0x8A6AA8, FxKit.out(t, 0, 0.7F), 7.0F * k, 0.05F);
    }

    private static void tudorSpear(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // Same spear layout as gaston: base st * 3 * k - 1.2, tube argument 3.6, tip at base +
        // 2.4, banner at base + 2.0 just behind the tip.
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.22F));
        float fade = BleachKit.fade(t, 0.5F);
        r.emitCol(nc, p, s, 0x5A4A3A, a * fade, 1.02F, g -> g.push().tr(0.25F, -0.25F, st * 3.0F * k - 1.2F)
                .tube(0, 3.6F, 0.03F, 0.03F, 6).pop());
        r.emitCol(nc, p, s, 0xC8C8D0, a * fade, 1.15F, g -> g.push().tr(0.25F, -0.25F, st * 3.0F * k + 2.4F).coneZ(0.07F, 0.4F, 4).pop());
        r.emitCol(nc, p, s, 0x6A3A8A, a * fade, 1.02F, g -> g.push().tr(0.25F, -0.1F, st * 3.0F * k + 2.0F).box(-0.01F, 0, -0.45F, 0.01F, 0.2F, 0).pop());
    }

    private static void bazuso(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // Both crescents are turned by HALF_PI around x and use the same swept span, -1.4 to -1.4
        // + st * 2.8, so the thin outer band follows the main blade's edge exactly.
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.30F));
        float fade = BleachKit.fade(t, 0.55F);
        r.emitCol(nc, p, s, 0xC8C8D0, a * fade, 1.2F, g -> g.push().tr(0, 0, 2.2F).rx(Mth.HALF_PI)
                .crescent(2.0F * k, 0.35F, -1.4F, -1.4F + st * 2.8F, 22).pop());
        // The edge crescent uses radius 2.2 * k against 2.0 * k, thickness 0.08 and a 0.05 lift in
        // y, so it traces just outside the main arc.
        r.emitCol(nc, p, s, 0xA8303A, a * fade * 0.5F, 1.3F, g -> g.push().tr(0, 0.05F, 2.2F).rx(Mth.HALF_PI)
                .crescent(2.2F * k, 0.08F, -1.4F, -1.4F + st * 2.8F, 22).pop());
    }

    private static void blackDog(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.2F));
        float fade = BleachKit.fade(t, 0.55F);
        // rx moves from -1.5 to 0.1 as st goes from 0 to 1, so the axe swings slightly past
        // upright; the head box sits at 1.4 near the top of the 1.5 haft.
        r.emitCol(nc, p, s, 0x2A2A2A, a * fade, 1.1F, g -> g.push().tr(0, 0, -1.0F).rx(-1.5F + st * 1.6F).draw(gg -> {
            gg.box(-0.03F, 0, -0.03F, 0.03F, 1.5F, 0.03F);
            gg.push().tr(0, 1.4F, 0).box(-0.03F, -0.35F, 0.03F, 0.03F, 0.2F, 0.45F).pop();
        }).pop());
        // Blood is drawn only after the swing completes, and its window starts at 0.2, the end of
        // the swing window.
        if (st >= 1.0F) BerserkKit.blood(r, s, p, nc, a * fade, 74, 10, FxKit.out(t, 0.2F, 0.4F), 1.4F, 0.0F);
    }

    private static void gambino(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.22F));
        float fade = BleachKit.fade(t, 0.5F);
        // The slash is tilted by rz(-0.3) and its end angle sweeps from -1.2 to 1.2.
        r.emitCol(nc, p, s, 0xC8C8D0, a * fade, 1.2F, g -> g.push().tr(0, 0, 1.6F).rz(-0.3F)
                .crescent(1.3F * k, 0.14F, -1.2F, -1.2F + st * 2.4F, 16).pop());
        r.emitCol(nc, p, s, 0x8A8480, a * fade * 0.5F, 1.05F, g -> {
            // Smoke puff i rises at 0.4 + i * 0.25 * t * 3 and gets bigger with i; puff 0 never
            // rises, since its height term is multiplied by zero.
            for (int i = 0; i < 4; i++) {
                g.sphere(-0.3F + Mth.sin(t * 6F + i) * 0.1F, 0.4F + i * 0.25F * t * 3.0F, 0.3F, 0.06F + i * 0.03F, 5);
            }
        });
    }

    private static void puckDust(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.75F);
        // 主体：圆体 + 拍动小翼
        r.emitCol(nc, p, s, 0xC8FFC8, a * fade, 1.4F, g -> {
            // hx and hy are worked out once per emit and used by the body sphere and the wing
            // group, so the wings stay attached as the body sways by 0.6 in x.
            float hx = Mth.sin(t * 6F) * 0.6F, hy = 2.2F + Mth.sin(t * 15F) * 0.1F;
            g.sphere(hx, hy, 0, 0.08F, 5);
            g.push().tr(hx, hy, 0).draw(gg -> {
                // Both wings use the same angle f with opposite signs, so they flap as a mirrored
                // pair; the flap rate is sin(t * 60).
                float f = Mth.sin(t * 60F) * 0.4F;
                gg.push().rz(f).tri(new float[]{0, 0, 0}, new float[]{0.2F, 0.12F, 0}, new float[]{0.18F, -0.08F, 0}); gg.pop();
                gg.push().rz(-f).tri(new float[]{0, 0, 0}, new float[]{-0.2F, 0.12F, 0}, new float[]{-0.18F, -0.08F, 0}); gg.pop();
            }).pop();
        });
        r.emitCol(nc, p, s, 0xF0FFB0, a * fade, 1.3F, g -> {
            // Each dust star pulls three floats in a fixed order from a Random made with salt 75.
            Random rr = AlchKit.roll(s, 75);
            for (int i = 0; i < 26; i++) {
                // fr = (random + t * 2) % 1 wraps in [0, 1), so each star falls from y 2.1 to 0.1
                // and then starts again at the top; ox adds the body's sway sin(t * 6) * 0.6, so
                // the dust trails under the moving body.
                float fr = (rr.nextFloat() + t * 2.0F) % 1.0F, ox = Mth.sin(t * 6F) * 0.6F + (rr.nextFloat() - 0.5F) * 1.2F, oz = (rr.nextFloat() - 0.5F) * 1.2F;
                g.push().tr(ox, 2.1F - fr * 2.0F, oz).rz(t * 5F + i).draw(gg -> RigKit.star4(gg, 0.07F)).pop();
            }
        });
    }

    private static void puckFlash(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        // The flash and the star both use alpha a * (1 - st) and grow with st, so they expand and
        // vanish together over the 0.4 window; the sphere's radius reaches 0.2 + 3.5 * k.
        float st = FxKit.out(t, 0.0F, 0.4F);
        r.emitCol(nc, p, s, 0xFFFFE0, a * (1.0F - st), 1.5F, g -> g.sphere(0, 1.6F, 0.4F, 0.2F + st * 3.5F * k, 10));
        r.emitCol(nc, p, s, 0xFFFFFF, a * (1.0F - st), 1.6F, g -> g.push().tr(0, 1.6F, 0.4F).draw(gg -> FxKit.star(gg, 0.6F + st * 2.0F, 0.05F)).pop());
    }

    private static void vargas(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7F), st = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        // Two crossed lines of 0.4 length form a small spinning cross at (0, 1.2, 1.2), turned by
        // rz(t * 2).
        r.emitCol(nc, p, s, 0xE8E0C8, a * fade, 1.05F, g -> g.push().tr(0, 1.2F, 1.2F).rz(t * 2F).line(-0.2F, 0, 0, 0.2F, 0, 0, 0.03F).line(0, -0.2F, 0, 0, 0.2F, 0, 0.03F).pop());
        // The whole figure group is scaled by st, so it grows from nothing over the 0.4 window;
        // four posts are spaced 0.2 apart from x -0.3 to 0.3 and tilted by rx(-0.4).
        r.emitCol(nc, p, s, 0xC8A86A, a * fade * 0.5F, 1.1F, g -> g.push().tr(0, 0.5F, 0).sc(st).draw(gg -> {
            gg.cbox(0, 0.4F, 0, 0.4F, 0.3F, 0.2F);
            for (int i = 0; i < 4; i++) gg.push().tr(-0.3F + i * 0.2F, 0.7F, 0).rx(-0.4F).box(-0.06F, 0, -0.06F, 0.06F, 0.5F, 0.06F).pop();
        }).pop());
    }

    private static void theresia(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7F);
        r.emitCol(nc, p, s, 0xD8C8E8, a * fade * 0.6F, 1.15F, g -> {
            // Twelve wiggles are spaced 30 degrees apart and the whole ring turns by -t * 3; each
            // radius wobbles 1.5 ± 0.2, and ry(-ang) turns each wiggle to match its angle.
            for (int i = 0; i < 12; i++) {
                float ang = i * Mth.TWO_PI / 12 - t * 3F, rr = 1.5F + Mth.sin(t * 10F + i) * 0.2F;
                g.push().tr(Mth.cos(ang) * rr, 1.2F + Mth.sin(i * 1.3F) * 0.3F, Mth.sin(ang) * rr).ry(-ang)
                        .draw(gg -> FxKit.wiggle(gg, 0.5F, 0.06F, 2.0F, t * 20F, 0.02F, 0.005F, 6)).pop();
            }
        });
    }

    private static void jill(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // b moves the stone forward to 10 * k while its height sin(b * PI) * 0.6 rises and falls,
        // peaking at 0.6 when b is 0.5 and returning to 0 at b = 1.
        float b = FxKit.out(t, 0.0F, 0.5F);
        r.emitCol(nc, p, s, 0x9A9488, a * BleachKit.fade(t, 0.6F), 1.02F, g ->
                g.sphere(0, Mth.sin(b * Mth.PI) * 0.6F, b * 10F * k, 0.08F, 5));
    }

    private static void countSlime(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.45F));
        float fade = BleachKit.fade(t, 0.7F);
        // tz is both the cone's length and the reach of the three tendrils, so the body and
        // tendrils end at the same depth; the cone's base grows with st * 2.4 * k.
        float tz = st * 8F * k;
        r.emitCol(nc, p, s, 0x8A7A5A, a * fade * 0.85F, 1.15F, g -> g.coneZ(st * 2.4F * k, tz, 14));
        r.emitCol(nc, p, s, 0xB89A6A, a * fade, 1.05F, g -> {
            // Yaw (i - 1) * 0.3 fans the tendrils to -0.3, 0 and 0.3, and the phase step of 2
            // keeps them from waving in sync.
            for (int i = 0; i < 3; i++) {
                float ph = t * 8F + i * 2;
                g.push().ry((i - 1) * 0.3F).draw(gg -> FxKit.wiggle(gg, tz, 0.5F, 2.0F, ph, 0.25F, 0.06F, 18)).pop();
            }
        });
    }

    private static void countCrush(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.75F), st = FxKit.out(t, 0.15F, 0.4F);
        // The mass uses a short 0.35 fade and falls from y 4.0 to 0 over the first 0.15 window;
        // sc(1, 0.5, 1) halves its height, so it looks flattened.
        r.emitCol(nc, p, s, 0x6A5A3A, a * BleachKit.fade(t, 0.35F), 1.05F, g -> g.push()
                .tr(0, 4.0F * (1.0F - FxKit.ease(FxKit.out(t, 0, 0.15F))), 0).sc(1, 0.5F, 1).sphere(0, 1.5F, 0, 2.5F * k, 12).pop());
        r.emitCol(nc, p, s, 0x8A7A5A, a * fade, 1.05F, g -> {
            // The debris window, st, starts at 0.15 when the fall ends, so sixteen fragments fly
            // out only after landing, each to a distance of st * (2 to 5) * k; lift sin(st * PI) *
            // 1.2 * random peaks halfway and lands back at 0.
            Random rr = AlchKit.roll(s, 76);
            for (int i = 0; i < 16; i++) {
                float ang = AlchKit.ang(rr), d = st * (2.0F + rr.nextFloat() * 3.0F) * k;
                float lx = Mth.cos(ang) * d, ly = Mth.sin(st * Mth.PI) * 1.2F * rr.nextFloat(), lz = Mth.sin(ang) * d, sz = 0.2F + rr.nextFloat() * 0.2F;
                g.push().tr(lx, ly, lz).draw(gg -> RigKit.droplet(gg, sz)).pop();
            }
        });
        BleachKit.shock(r, s, p, nc, a, 0x6A5A3A, st, 5.0F * k, 0.05F);
    }

    private static void snakeBite(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        float fade = BleachKit.fade(t, 0.65F);
        for (int i = 0; i < 5; i++) {
            // Five heads fan out at yaw (i - 2) * 0.22, from -0.44 to 0.44; reach is st * 6 * k
            // for even i and st * 8 * k for odd i, because i % 2 * 2 adds 2 only for odd indices.
            float yaw = (i - 2) * 0.22F, reach = st * (6 + i % 2 * 2) * k, ph = t * 10F + i;
            r.emitCol(nc, p, s, 0x4A6A3A, a * fade, 1.05F, g -> g.push().ry(yaw)
                    .draw(gg -> FxKit.wiggle(gg, reach, 0.35F, 2.5F, ph, 0.18F, 0.12F, 18)).pop());
            // Head and eyes use the same yaw and reach as the body, so each head stays on the end
            // of its own wiggle.
            r.emitCol(nc, p, s, 0x6A8A4A, a * fade, 1.05F, g -> g.push().ry(yaw).tr(0, 0, reach).sc(1, 0.7F, 1.4F).sphere(0, 0, 0, 0.25F, 6).pop());
            r.emitCol(nc, p, s, 0xE8E0A0, a * fade, 1.3F, g -> g.push().ry(yaw).tr(0.1F, 0.1F, reach + 0.2F).sphere(0, 0, 0, 0.04F, 3).tr(-0.2F, 0, 0).sphere(0, 0, 0, 0.04F, 3).pop());
        }
    }

    private static void rosineDive(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        float fade = BleachKit.fade(t, 0.6F);
        // tz reaches 16 * k; both wings are drawn at tz, and the left wing mirrors the right by a
        // negative x scale.
        float tz = st * 16F * k;
        r.emitCol(nc, p, s, 0xE8E0A0, a * fade, 1.1F, g -> g.push().tr(0, 0, tz).rx(-0.3F).draw(gg -> {
            gg.push().tr(0.1F, 0, 0).sc(0.6F).draw(x -> BerserkKit.wing(x, 2.0F, 1.3F, 4)).pop();
            gg.push().tr(-0.1F, 0, 0).sc(-0.6F, 0.6F, 0.6F).draw(x -> BerserkKit.wing(x, 2.0F, 1.3F, 4)).pop();
        }).pop());
        // Each streak runs from max(0, tz - 6) to tz, so it is never longer than 6 and never
        // starts behind the origin.
        r.emitCol(nc, p, s, 0xC8E8A0, a * fade * 0.5F, 1.3F, g -> g.line(-0.6F, 0.3F, Math.max(0, tz - 6), -0.2F, 0, tz, 0.06F)
                .line(0.6F, 0.3F, Math.max(0, tz - 6), 0.2F, 0, tz, 0.06F));
    }

    private static void rosineSpiral(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7F), st = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        r.emitCol(nc, p, s, 0xE8E0A0, a * fade, 1.05F, g -> {
            // The wings are scaled by k * st from zero; the left copy uses -k * st on x to mirror,
            // and both flap with the same sin(t * 20) term.
            g.push().tr(0.2F, 1.6F, -0.2F).sc(k * st).draw(x -> BerserkKit.wing(x, 2.4F, 0.3F + Mth.sin(t * 20F) * 0.3F, 5)).pop();
            g.push().tr(-0.2F, 1.6F, -0.2F).sc(-k * st, k * st, k * st).draw(x -> BerserkKit.wing(x, 2.4F, 0.3F + Mth.sin(t * 20F) * 0.3F, 5)).pop();
        });
        r.emitCol(nc, p, s, 0xC8C0A0, a * fade * 0.7F, 1.2F, g -> {
            // Forty petals lie on a spiral: u = i / 40 sets radius u * 6 * k and angle u * 12 + t
            // * 8, so petal 0 sits at the centre and petal 39 at 5.85 * k, and the whole spiral
            // turns over time.
            for (int i = 0; i < 40; i++) {
                float u = i / 40.0F, ang = u * 12F + t * 8F, rr = u * 6.0F * k;
                g.push().tr(Mth.cos(ang) * rr, 1.5F + Mth.sin(u * 20F) * 0.3F, Mth.sin(ang) * rr).ry(ang).rx(t * 12F + i)
                        .draw(x -> RigKit.bladePetal(x, 0.16F)).pop();
            }
        });
        BleachKit.shock(r, s, p, nc, a * fade, 0xE8E0A0, FxKit.out(t, 0.1F, 0.6F), 6.0F * k, 1.5F);
    }

    private static void elfSwarm(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7F);
        r.emitCol(nc, p, s, 0xC8A880, a * fade, 1.05F, g -> {
            // Each elf draws five floats in a fixed order from salt 77: base angle, speed,
            // distance, height and nothing else, so changing the loop order reshuffles the whole
            // swarm.
            Random rr = AlchKit.roll(s, 77);
            for (int i = 0; i < 7; i++) {
                // Each elf circles at its own speed of 3 to 6 times t on a radius of 0.6 to 2.0 at
                // height 0.5 to 2.0.
                float ang = AlchKit.ang(rr) + t * (3 + rr.nextFloat() * 3), d = 0.6F + rr.nextFloat() * 1.4F, hy = 0.5F + rr.nextFloat() * 1.5F;
                // wfl adds i to the phase, so the elves flap out of step; both wings below use
                // ±wfl to mirror.
                float ox = Mth.cos(ang) * d, oz = Mth.sin(ang) * d, wfl = Mth.sin(t * 70F + i) * 0.5F;
                g.sphere(ox, hy, oz, 0.12F, 5);
                g.push().tr(ox, hy, oz).rz(wfl).tri(new float[]{0, 0, 0}, new float[]{0.25F, 0.15F, 0}, new float[]{0.22F, -0.1F, 0}); g.pop();
                g.push().tr(ox, hy, oz).rz(-wfl).tri(new float[]{0, 0, 0}, new float[]{-0.25F, 0.15F, 0}, new float[]{-0.22F, -0.1F, 0}); g.pop();
            }
        });
    }

    private static void troll(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.2F));
        float fade = BleachKit.fade(t, 0.5F);
        r.emitCol(nc, p, s, 0x5A6A4A, a * fade, 1.2F, g -> {
            // Three claw slashes sit side by side at x -0.25, 0 and 0.25, all tilted by rz(0.8)
            // and swept with the same st.
            for (int i = -1; i <= 1; i++) {
                g.push().tr(i * 0.25F, 0, -0.4F).rz(0.8F).crescent(1.0F, 0.06F, -0.9F, -0.9F + st * 1.8F, 12).pop();
            }
        });
        // Unlike the gated blood in other helpers, this blood is not gated on st; its own window
        // starts at 0.15, shortly before the slash window ends at 0.2.
        BerserkKit.blood(r, s, p, nc, a * fade, 78, 6, FxKit.out(t, 0.15F, 0.4F), 0.9F, 0.0F);
    }

    private static void spiritGrasp(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.35F));
        float fade = BleachKit.fade(t, 0.65F);
        r.emitCol(nc, p, s, 0x8A8AA8, a * fade * 0.55F, 1.15F, g -> {
            // Five spirits take angle then distance in that order from salt 79; the arc starts on
            // the ground ring and its end is pulled inward by st * 0.8 and lifted by st * 0.5.
            Random rr = AlchKit.roll(s, 79);
            for (int i = 0; i < 5; i++) {
                float ang = AlchKit.ang(rr), d = 1.2F + rr.nextFloat(), sx = Mth.cos(ang) * d, sz = Mth.sin(ang) * d;
                FxKit.arc(g, sx, 0.3F, sz, sx * (1.0F - st * 0.8F), 0.6F + st * 0.5F, sz * (1.0F - st * 0.8F), 0.6F, 0.1F, 8);
                g.sphere(sx, 1.4F + Mth.sin(t * 8F + i) * 0.2F, sz, 0.22F, 6);
            }
        });
        r.emitCol(nc, p, s, 0x1A1A22, a * fade, 1.0F, g -> {
            // This pass calls roll with the same salt 79 and draws angle and distance in the same
            // order, so the small dark spheres line up with the spirit heads above only if roll
            // returns equal sequences for equal arguments; the radius is pushed out by 1.05 and
            // the height set 0.05 lower.
            Random rr = AlchKit.roll(s, 79);
            for (int i = 0; i < 5; i++) {
                float ang = AlchKit.ang(rr), d = 1.2F + rr.nextFloat();
                g.sphere(Mth.cos(ang) * d * 1.05F, 1.35F + Mth.sin(t * 8F + i) * 0.2F, Mth.sin(ang) * d * 1.05F, 0.07F, 4);
            }
        });
    }

    private static void beastOfDarkness(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        float fade = BleachKit.fade(t, 0.65F);
        // tz reaches 11 * k; body and eyes use the same tr and sc(1.6 * k), so the eyes stay on
        // the head as it moves.
        float tz = st * 11F * k;
        r.emitCol(nc, p, s, 0x1A1A22, a * fade, 1.3F, g -> g.push().tr(0, -1.3F, tz).sc(1.6F * k)
                .draw(gg -> FxKit.beast(gg, Mth.sin(t * 24F) * 0.5F, 0.2F)).pop());
        r.emitCol(nc, p, s, 0xFF2A2A, a * fade, 1.5F, g -> g.push().tr(0, -1.3F, tz).sc(1.6F * k)
                .sphere(0.12F, 1.05F, 0.95F, 0.05F, 4).sphere(-0.12F, 1.05F, 0.95F, 0.05F, 4).pop());
        // The trail box is centred at tz / 2 and spans -tz / 2 to tz / 2 in z, so it covers the
        // whole path from the origin to the beast.
        r.emitCol(nc, p, s, 0x2A1A1E, a * fade * 0.5F, 1.2F, g -> g.push().tr(0, -0.6F, tz / 2).box(-0.6F, -0.6F, -tz / 2, 0.6F, 0.6F, tz / 2).pop());
    }

    private static void mozgusFist(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        // The fist moves from z -2.5 to -0.5 over a short 0.18 window, and its box is scaled by k.
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.18F));
        r.emitCol(nc, p, s, 0xE8C8A8, a * BleachKit.fade(t, 0.55F), 1.05F, g -> g.push().tr(0, 0, -2.5F + st * 2.0F)
                .cbox(0, 0, 0, 0.3F * k, 0.3F * k, 0.35F * k).pop());
        // The ring flash and shock wave only appear once the punch has landed; the flash uses
        // FxKit.bump over a window starting at 0.15 instead of the fade.
        if (st >= 1.0F) {
            r.emitCol(nc, p, s, 0xFFF4C0, a * FxKit.bump(t, 0.15F, 0.3F), 1.4F, g -> g.push().tr(0, 0, -0.4F).ringXY(0.2F, 1.0F * k, 20).pop());
            BleachKit.shock(r, s, p, nc, a, 0xE8E0C8, FxKit.out(t, 0.18F, 0.4F), 2.5F * k, -1.0F);
        }
    }

    private static void mozgusPrayer(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        float fade = BleachKit.fade(t, 0.8F);
        // The upright grows to a height of 3.0 * st and the crossbar spans ±0.9 * st at 2.4 * st,
        // so the cross keeps its shape as it grows.
        r.emitCol(nc, p, s, 0xFFF4C0, a * fade * 0.7F, 1.3F, g -> g.push().tr(0, 0, -0.6F)
                .box(-0.08F, 0.3F, -0.05F, 0.08F, 0.3F + 3.0F * st, 0.05F)
                .box(-0.9F * st, 2.4F * st, -0.05F, 0.9F * st, 2.6F * st, 0.05F).pop());
        // The pillar's height, 3.5 * st, follows the same progress as the cross.
        BleachKit.pillar(r, s, p, nc, a * fade * 0.3F, 0xFFF4C0, 3.5F * st, 1.0F, 0.6F);
    }

    private static void angelLight(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        float fade = BleachKit.fade(t, 0.7F);
        // The beam, the tube and the random light streaks all use the length st * 24 * k, so they
        // extend together.
        BleachKit.beam(r, s, p, nc, a * fade, 0xFFF8E0, 0xFFFFFF, st * 24F * k, 0.9F * k);
        r.emitCol(nc, p, s, 0xFFE8A0, a * fade * 0.5F, 1.4F, g -> g.tube(0, st * 24F * k, 1.4F * k, 1.6F * k, 16));
        r.emitCol(nc, p, s, 0xFFFFFF, a * fade, 1.3F, g -> {
            Random rr = AlchKit.roll(s, 80);
            for (int i = 0; i < 10; i++) {
                // Each streak's z is a random fraction of the current beam length and its angle
                // around z is random, so streaks only appear along the part of the beam already
                // drawn.
                g.push().tr(0, 0, rr.nextFloat() * st * 24F * k).rz(AlchKit.ang(rr)).line(0, 0, 0, 2.2F * k, 0, 0, 0.04F).pop();
            }
        });
    }

    private static void angelWings(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        float flap = Mth.sin(t * 10F) * 0.35F;
        float fade = BleachKit.fade(t, 0.75F);
        r.emitCol(nc, p, s, 0xFFFFFF, a * fade, 1.2F, g -> {
            // The wings are scaled by k * st * 1.4, and the left copy mirrors with a negative x;
            // both use flap, sin(t * 10) * 0.35, so they beat together.
            g.push().tr(0.4F, 2.6F, -0.4F).sc(k * st * 1.4F).draw(gg -> BerserkKit.feathers(gg, 3.4F, 0.3F + flap)).pop();
            g.push().tr(-0.4F, 2.6F, -0.4F).sc(-k * st * 1.4F, k * st * 1.4F, k * st * 1.4F).draw(gg -> BerserkKit.feathers(gg, 3.4F, 0.3F + flap)).pop();
        });
        // The feathers swarm spreads to 7.0 * k, the same reach as the shock wave after it.
        BleachKit.swarm(r, s, p, nc, a * fade, 0xFFFFFF, 81, 30, 0.1F, 7.0F * k, 2.0F, t, 0.14F);
        BleachKit.shock(r, s, p, nc, a * fade, 0xFFF8E0, FxKit.out(t, 0.1F, 0.6F), 7.0F * k, 0.1F);
    }

    private static void crow(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        // throwing and dash use back-to-back windows (0 to 0.25, then 0.25 to 0.4), so the line is
        // thrown out first and the catcher then closes.
        float throwing = FxKit.ease(FxKit.out(t, 0.0F, 0.25F)), dash = FxKit.ease(FxKit.out(t, 0.25F, 0.15F));
        float fade = BleachKit.fade(t, 0.65F);
        // The shaft moves from z -4.0 to -0.8 as throwing goes from 0 to 1.
        r.emitCol(nc, p, s, 0x5A4A3A, a * fade, 1.02F, g -> g.push().tr(0, 0.4F, -4.0F + throwing * 3.2F)
                .tube(-3.0F, 0, 0.03F, 0.03F, 6).pop());
        r.emitCol(nc, p, s, 0x8A8A92, a * fade, 1.05F, g -> g.push().tr(0, 0.4F, -0.8F + throwing * 0.0F).draw(gg -> {
            // The jaw ring shrinks from radius 0.5 to 0.25 as dash completes; eight inward cones
            // sit at 45 degree steps on that same radius, so they close with it.
            float rr = 0.5F - dash * 0.25F;
            gg.ringXY(rr, rr + 0.04F, 16);
            for (int i = 0; i < 8; i++) {
                float ang = i * Mth.TWO_PI / 8;
                gg.push().tr(Mth.cos(ang) * rr, Mth.sin(ang) * rr, 0).rz(ang + Mth.HALF_PI).cone(0.03F, -0.15F, 3).pop();
            }
        }).pop());
    }

    private static void imp(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        // The pincers' window starts at 0.1 and lasts 0.15, so they start closing a little after
        // the effect begins.
        float st = FxKit.ease(FxKit.out(t, 0.1F, 0.15F));
        float fade = BleachKit.fade(t, 0.5F);
        // 钳刃合拢
        r.emitCol(nc, p, s, 0x8A8A92, a * fade, 1.05F, g -> g.push().tr(0, 1.4F, -0.4F).draw(gg -> {
            // The two blades open by ±0.4 * (1 - st) and meet at 0 when st reaches 1.
            gg.push().rz(0.4F * (1 - st)).box(-0.02F, 0, -0.02F, 0.02F, 0.02F, 0.5F).pop();
            gg.push().rz(-0.4F * (1 - st)).box(-0.02F, -0.02F, -0.02F, 0.02F, 0, 0.5F).pop();
        }).pop());
        // Blood appears only once the pincers have closed; its window starts at 0.25, the end of
        // the closing window.
        if (st >= 1.0F) BerserkKit.blood(r, s, p, nc, a * fade, 82, 5, FxKit.out(t, 0.25F, 0.3F), 0.5F, 1.4F);
    }

    private static void wheel(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        float fade = BleachKit.fade(t, 0.7F);
        float height = 4.0F - st * 4.0F; // 从高处砸下
        r.emitCol(nc, p, s, 0x6A5A4A, a * fade, 1.02F, g -> g.push().tr(0, height + 0.8F, 0).rz(t * 8F).draw(gg -> {
            // The wheel has an outer ring between 0.7 * k and 0.85 * k and a hub ring up to 0.15;
            // eight spokes reach 0.75 * k and eight cones sit on the 0.85 * k rim.
            gg.ringXY(0.7F * k, 0.85F * k, 20).ringXY(0, 0.15F, 8);
            for (int i = 0; i < 8; i++) {
                float ang = i * Mth.TWO_PI / 8;
                gg.line(0, 0, 0, Mth.cos(ang) * 0.75F * k, Mth.sin(ang) * 0.75F * k, 0, 0.04F);
                gg.push().tr(Mth.cos(ang) * 0.85F * k, Mth.sin(ang) * 0.85F * k, 0).rz(ang - Mth.HALF_PI).cone(0.05F, 0.2F, 4).pop();
            }
        }).pop());
        // Shock and cracks only start after the wheel has landed; the shock window starts at 0.3,
        // the end of the fall.
        if (st >= 1.0F) {
            BleachKit.shock(r, s, p, nc, a, 0x8A7A6A, FxKit.out(t, 0.3F, 0.4F), 3.0F * k, 0.05F);
            BleachKit.cracks(r, s, p, nc, a * fade, 0x4A3A2A, 83, 6, 2.0F * k);
        }
    }

    private static void bubblehead(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        // b comes from FxKit.bump over 0.8, so the chain reaches out to rx = b * 10 * k and is
        // pulled back with it.
        float b = FxKit.bump(t, 0.0F, 0.8F);
        float fade = BleachKit.fade(t, 0.7F);
        float rx = b * 10F * k;
        // j = |sin(t * 20)| keeps the jaw angle non-negative, so the two jaw boxes open by ±0.5 *
        // j and close again twice per sine period.
        float j = Mth.abs(Mth.sin(t * 20F));
        r.emitCol(nc, p, s, 0x8A8A92, a * fade, 1.05F, g -> {
            // The link count is (int)(rx * 2) with a minimum of 2, so with k = 1 and b = 0.5, rx
            // is 5 and the chain has 10 links; the last argument, 0.3 * (1 - b), gets smaller as b
            // rises.
            g.draw(gg -> FxKit.chain(gg, 0, 0, 0, 0, 0, rx, Math.max(2, (int) (rx * 2)), 0.3F * (1 - b)));
            g.push().tr(0, 0, rx).draw(gg -> {
                gg.push().rx(-0.5F * j).box(-0.2F, 0, 0, 0.2F, 0.06F, 0.45F).pop();
                gg.push().rx(0.5F * j).box(-0.2F, -0.06F, 0, 0.2F, 0, 0.45F).pop();
            }).pop();
        });
    }

    private static void twins(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.3F));
        float fade = BleachKit.fade(t, 0.6F);
        float wob = Mth.sin(t * 30F) * 0.5F;
        // The saw moves forward from z 1.5 to 1.5 + 3 * k and wobbles by ±0.5 in x.
        r.emitCol(nc, p, s, 0xC8C8D0, a * fade, 1.05F, g -> g.push().tr(wob, 0, 1.5F + st * 3.0F * k).draw(gg -> {
            gg.box(-2.2F, -0.12F, -0.01F, 2.2F, 0.12F, 0.01F);
            // Twenty-two teeth start at x -2.1 and step by 0.2, so the last one sits at 2.1, just
            // inside the 2.2 half-length of the blade box; rz(PI) flips the cones to point
            // downward off the lower edge.
            for (int i = 0; i < 22; i++) gg.push().tr(-2.1F + i * 0.2F, -0.12F, 0).rz(Mth.PI).cone(0.05F, 0.1F, 3).pop();
            // The two small boxes extend the blade to ±2.5 on both ends.
            gg.box(-2.5F, -0.04F, -0.04F, -2.2F, 0.04F, 0.04F).box(2.2F, -0.04F, -0.04F, 2.5F, 0.04F, 0.04F);
        }).pop());
        BleachKit.sparks(r, s, p, nc, a * fade, 0xFFB04A, 84, 12, FxKit.out(t, 0.1F, 0.5F), 2.0F);
    }

    private static void ironChain(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.25F));
        float fade = BleachKit.fade(t, 0.5F);
        // The slash is tilted by rz(0.8) and its end angle sweeps from -1.1 to 1.1.
        r.emitCol(nc, p, s, 0xD8D8E0, a * fade, 1.2F, g -> g.push().tr(0, 0, 1.6F).rz(0.8F)
                .crescent(1.2F * k, 0.12F, -1.1F, -1.1F + st * 2.2F, 14).pop());
        r.emitCol(nc, p, s, 0x8A8A92, a * fade, 1.05F, g -> {
            // 一段铁链悬挂摇摆
            g.draw(gg -> FxKit.chain(gg, 0.2F, -0.2F, 0.3F, 0.2F + Mth.sin(t * 10F) * 0.4F, -0.8F, 0.6F, 4, 0.1F));
        });
    }

    private static void luca(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.75F), st = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        // The dome grows to a radius of 2.0 * st over 0.4 with no k scale.
        r.emitCol(nc, p, s, 0xF4D8C8, a * fade * 0.5F, 1.2F, g -> g.hemi(2.0F * st, 14));
        // The flame sphere pulses by 0.02 with sin(t * 20), and the box below it sits just under
        // it.
        r.emitCol(nc, p, s, 0xFFB04A, a * fade, 1.3F, g -> g.push().tr(0.4F, 1.0F, 0.3F).sphere(0, 0, 0, 0.1F + Mth.sin(t * 20F) * 0.02F, 5).box(-0.07F, -0.2F, -0.07F, 0.07F, -0.1F, 0.07F).pop());
    }

    private static void nina(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7F);
        r.emitCol(nc, p, s, 0xE8D8E8, a * fade * 0.5F, 1.15F, g -> {
            // Five rings at radii 0.4, 1.0, 1.6, 2.2 and 2.8, each with a small shimmer of 0.05;
            // the first argument climbs from 0.8 by 0.15 per ring.
            for (int i = 0; i < 5; i++) {
                float rr = 0.4F + i * 0.6F + Mth.sin(t * 40F + i) * 0.05F;
                g.ring(0.8F + i * 0.15F, rr, rr + 0.04F, 24);
            }
        });
    }

    private static void jerome(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.25F));
        float fade = BleachKit.fade(t, 0.5F);
        // The staff swings from rz(1.2) to rz(-1.2) as st goes from 0 to 1, a total of 2.4.
        r.emitCol(nc, p, s, 0x6A5A4A, a * fade, 1.02F, g -> g.push().tr(0, 1.2F, -1.2F).rz(1.2F - st * 2.4F).box(-0.03F, 0, -0.03F, 0.03F, 1.6F, 0.03F).pop());
        // The crescent's span grows by st * 2.4, the same amount as the staff's swing.
        r.emitCol(nc, p, s, 0xC8B898, a * fade * 0.4F, 1.2F, g -> g.push().tr(0, 1.2F, -1.2F).crescent(1.6F, 0.06F, 0.37079632F, 0.37079632F + st * 2.4F, 12).pop());
    }

    private static void egg(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.8F);
        // pulse varies by ±0.06 around 1, and the y scale is 1.3 times that, so the shape stays
        // taller than it is wide while it pulses.
        float pulse = 1.0F + Mth.sin(t * 14F) * 0.06F;
        r.emitCol(nc, p, s, 0xF4ECD8, a * fade, 1.05F, g -> g.push().tr(0, 1.4F, 0.0F).sc(pulse, pulse * 1.3F, pulse).sphere(0, 0, 0, 1.1F * k, 12).pop());
        // The mouth's height scale is 0.5 + |sin(t * 6)| * 0.6, from 0.5 to 1.1, so it never
        // closes fully.
        r.emitCol(nc, p, s, 0x8A4A4A, a * fade, 1.0F, g -> g.push().tr(0, 1.2F, 1.0F * k).sc(1.0F, 0.5F + Mth.abs(Mth.sin(t * 6F)) * 0.6F, 0.3F).sphere(0, 0, 0, 0.6F * k, 10).pop()); // 张开小口
        r.emitCol(nc, p, s, 0xF4ECD8, a * fade * 0.5F, 1.2F, g -> {
            for (int i = 0; i < 3; i++) {
                // Taking 1 minus the wrapped phase makes u shrink over time, so the three rings
                // travel inward from 6 * k toward the centre, the reverse of king's outward rings.
                float u = 1.0F - (FxKit.out(t, 0.0F, 0.9F) + i * 0.33F) % 1.0F; // 向内吸
                g.ring(0.1F, u * 6.0F * k, u * 6.0F * k + 0.15F, 32);
            }
        });
    }

    private static void flora(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.8F), st = FxKit.ease(FxKit.out(t, 0.0F, 0.4F));
        // 从地面钻出的触须群
        r.emitCol(nc, p, s, 0x4A8A4A, a * fade, 1.05F, g -> {
            // Ten tentacles each draw angle, distance and wave phase in that order from salt 85;
            // distance is 1 to 4 times k, and their length 2.4 * st grows with the same progress.
            Random rr = AlchKit.roll(s, 85);
            for (int i = 0; i < 10; i++) {
                float ang = AlchKit.ang(rr), d = (1.0F + rr.nextFloat() * 3.0F) * k, wph = rr.nextFloat() * 6.0F;
                g.push().tr(Mth.cos(ang) * d, 0, Mth.sin(ang) * d)
                        .draw(gg -> FxKit.tentacle(gg, 2.4F * st, 0.08F, 1.5F, Mth.sin(t * 4.0F + wph) * 0.4F, 10)).pop();
            }
        });
        r.emitCol(nc, p, s, 0x8AE8B8, a * fade, 1.4F, g -> {
            // The fourteen sparkles use a separate salt, 86, so their placement does not depend on
            // the tentacles; they orbit with t * 2 and rise to up to 2.5 * st above 0.5.
            Random rr = AlchKit.roll(s, 86);
            for (int i = 0; i < 14; i++) {
                float ang = AlchKit.ang(rr) + t * 2.0F, d = (0.5F + rr.nextFloat() * 3.5F) * k;
                float lx = Mth.cos(ang) * d, ly = 0.5F + rr.nextFloat() * 2.5F * st, lz = Mth.sin(ang) * d;
                float sz = 0.08F;
                g.push().tr(lx, ly, lz).draw(gg -> RigKit.star4(gg, sz * 1.8F)).pop();
            }
        });
        // The circle's radius, 4.0 * k, matches the outer tentacle ring, and it takes t as the
        // last time-like value.
        AlchKit.circle(r, s, p, nc, a * fade * 0.6F, 0x8AE8B8, 4.0F * k, 0.05F, t, 6);
    }

    private static void ivalera(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7F);
        r.emitCol(nc, p, s, 0xFFC8E0, a * fade, 1.35F, g -> {
            // Twenty spheres follow the same path as the head, each 0.03 behind in f; the radius
            // falls from 0.07 at i = 0 to about 0.013 at i = 19, so the tail tapers.
            for (int i = 0; i < 20; i++) {
                float f = t * 4.0F - i * 0.03F; // 螺旋尾迹
                g.sphere(Mth.sin(f * 3F) * 1.2F, 1.5F + Mth.sin(f * 5F) * 0.4F, Mth.cos(f * 3F) * 1.2F,
                        0.06F * (1.0F - i / 20.0F) + 0.01F, 4);
            }
        });
    }

    private static void magnifico(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.7F);
        r.emitCol(nc, p, s, 0xE8C040, a * fade, 1.25F, g -> {
            // Twenty-four coins each draw angle, distance and start delay in that order from salt
            // 87; the start delay is random from 0 to 0.3, so coins fly out at staggered times.
            Random rr = AlchKit.roll(s, 87);
            for (int i = 0; i < 24; i++) {
                float ang = AlchKit.ang(rr), d = 1.0F + rr.nextFloat() * 2.0F;
                float sx = Mth.cos(ang) * d, sz = Mth.sin(ang) * d;
                float out = FxKit.out(t, rr.nextFloat() * 0.3F, 0.5F);
                // Height rises by sin(out * PI) * 1.5 and then drops by out * 1.2, so a coin ends
                // at 1.2 - 1.2 = 0 when out reaches 1 while moving outward to its full distance.
                float hy = 1.2F + Mth.sin(out * Mth.PI) * 1.5F;
                g.push().tr(sx * out, hy - out * 1.2F, sz * out).rx(t * 20F + i).ringXY(0, 0.08F, 8).pop(); // 金币翻飞
            }
        });
    }

    private static void roderick(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        float fade = BleachKit.fade(t, 0.65F);
        // Five cannon shots at i -2 to 2 are spaced 1.2 apart in x, from -2.4 to 2.4; del = (i +
        // 2) * 0.06 fires them 0.06 apart, from 0 to 0.24.
        for (int i = -2; i <= 2; i++) {
            float del = (i + 2) * 0.06F, b = FxKit.out(t, del, 0.4F);
            float sx = i * 1.2F;
            // The muzzle flash uses bump over 0.15 from each shot's own delay, so it flares and
            // goes out before the next shot fires.
            r.emitCol(nc, p, s, 0xFFE0A0, a * FxKit.bump(t, del, 0.15F), 1.4F, g -> g.sphere(sx, 0, 0.8F, 0.5F, 7));
            r.emitCol(nc, p, s, 0x5A5450, a * fade * 0.6F, 1.05F, g -> g.sphere(sx, 0.3F + b * 0.6F, 1.0F + b * 0.8F, 0.4F + b * 0.6F, 7));
            // Each cannonball travels to b * 20 * k with an arc height of sin(b * PI) * 1.5, which
            // peaks at b = 0.5 and returns to 0.
            r.emitCol(nc, p, s, 0x1A1A22, a * fade, 1.05F, g -> g.sphere(sx, Mth.sin(b * Mth.PI) * 1.5F, b * 20F * k, 0.15F, 6));
        }
    }

    private static void mule(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.24F));
        float fade = BleachKit.fade(t, 0.5F);
        // Both crescents use the same tilt rz(-1.1) and the same swept span -1.2 to 1.2; the
        // second is a thin band at radius 1.32 * k just outside the blade's 1.2 * k.
        r.emitCol(nc, p, s, 0xD8D8E0, a * fade, 1.2F, g -> g.push().tr(0, 0, 1.7F).rz(-1.1F)
                .crescent(1.2F * k, 0.12F, -1.2F, -1.2F + st * 2.4F, 16).pop());
        r.emitCol(nc, p, s, 0x3A5AA8, a * fade * 0.4F, 1.3F, g -> g.push().tr(0, 0, 1.7F).rz(-1.1F)
                .crescent(1.32F * k, 0.04F, -1.2F, -1.2F + st * 2.4F, 16).pop());
    }

    private static void godo(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float st = FxKit.ease(FxKit.out(t, 0.0F, 0.2F));
        float fade = BleachKit.fade(t, 0.6F);
        // The hammer swings from rx(-1.2) to upright over the 0.2 window; the inner push and pop
        // place the head box at the top of the 0.8 handle, and the outer pop undoes the first
        // push.
        r.emitCol(nc, p, s, 0x8A8A96, a * fade, 1.05F, g -> g.push().tr(0, 0.2F, -0.8F).rx(-1.2F + st * 1.2F)
                .box(-0.03F, 0, -0.03F, 0.03F, 0.8F, 0.03F)
                .push().tr(0, 0.8F, 0).cbox(0, 0, 0, 0.08F, 0.08F, 0.18F).pop().pop());
        // Twenty sparks start at 0.2, the end of the swing window.
        BleachKit.sparks(r, s, p, nc, a * fade, 0xFFB04A, 88, 20, FxKit.out(t, 0.2F, 0.5F), 1.4F);
    }

    private static void erica(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.6F);
        // The pan uses its own short 0.3 fade and swings from rx(-1.0) to 0 over the first 0.15.
        r.emitCol(nc, p, s, 0xC8C8D0, a * BleachKit.fade(t, 0.3F), 1.05F, g -> g.push().tr(0, 2.2F, -0.2F).rx(-1.0F + FxKit.ease(FxKit.out(t, 0, 0.15F)))
                .box(-0.02F, 0, -0.02F, 0.02F, 0.6F, 0.02F).sphere(0, 0.7F, 0, 0.12F, 6).pop());
        r.emitCol(nc, p, s, 0xFFF0A0, a * fade, 1.35F, g -> {
            for (int i = 0; i < 3; i++) {
                // Three small stars spaced 120 degrees apart circle at radius 0.4 and height 2.0,
                // turning with t * 8.
                float ang = t * 8F + i * Mth.TWO_PI / 3;
                g.push().tr(Mth.cos(ang) * 0.4F, 2.0F, Mth.sin(ang) * 0.4F).draw(gg -> FxKit.star(gg, 0.1F, 0.02F)).pop();
            }
        });
    }

    private static void sonia(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.75F);
        // The eye is placed at (0, 2.2, 0.4) with size 0.25, and the panels below circle at radius
        // 2.2.
        BerserkKit.eye(r, s, p, nc, a * fade, 0.0F, 2.2F, 0.4F, 0.25F, 0x8A6AE8);
        r.emitCol(nc, p, s, 0xC8B8FF, a * fade * 0.4F, 1.15F, g -> {
            for (int i = 0; i < 6; i++) {
                // Six panels spaced 60 degrees apart orbit with t * 2; ry(-ang) turns each one to
                // match its position on the circle.
                float ang = t * 2F + i * Mth.TWO_PI / 6;
                g.push().tr(Mth.cos(ang) * 2.2F, 1.5F, Mth.sin(ang) * 2.2F).ry(-ang).box(-0.3F, -0.4F, -0.01F, 0.3F, 0.4F, 0.01F).pop();
            }
        });
    }

    private static void hanafubuki(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.8F), grow = FxKit.out(t, 0.0F, 0.4F);
        // Two petal layers are drawn with different colours, petal sizes and third emitCol
        // arguments; both build their Random from the same salt 89 inside the lambda.
        for (int i = 0; i < 2; i++) {
            int col = i == 0 ? 0xF8C8E0 : 0xFFF0F6;
            float sz = i == 0 ? 1.0F : 0.6F;
            r.emitCol(nc, p, s, col, a * fade, i == 0 ? 1.12F : 0.0F, g -> {
                Random rr = AlchKit.roll(s, 89);
                for (int n = 0; n < 44; n++) {
                    // sqrt of a uniform float puts petals evenly across the area of a disc of
                    // radius 6 * k instead of bunching them at the centre; each petal orbits at
                    // its own speed of 4 to 8 times t.
                    float ang = AlchKit.ang(rr) + t * (4 + rr.nextFloat() * 4), d = (float) Math.sqrt(rr.nextFloat()) * 6.0F * k;
                    // Height is a random fraction of 5 * grow, so the petal column rises over the
                    // 0.4 grow window.
                    float hy = rr.nextFloat() * 5.0F * grow, lsz = 0.5F + rr.nextFloat() * 0.5F;
                    g.push().tr(Mth.cos(ang) * d, hy, Mth.sin(ang) * d).ry(-ang).rx(t * 10F + n).rz(n)
                            .draw(gg -> RigKit.leaf(gg, 0.32F * sz, lsz)).pop();
                }
            });
        }
        r.emitCol(nc, p, s, 0xFFFFFF, a * fade * 0.35F, 0.0F, g -> {
            // Three crescent bands at heights 0.6, 2.1 and 3.6 have radii that shrink by 0.6 * k
            // per level, and each turns at its own phase offset n * 2.
            for (int n = 0; n < 3; n++) {
                g.push().tr(0, 0.6F + n * 1.5F, 0).ry(t * 6F + n * 2).rx(Mth.HALF_PI)
                        .crescent(5.5F * k - n * 0.6F * k, 0.18F, 0, 4.4F, 30).pop();
            }
        });
    }

    private static void danan(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector nc, float t, float a, float k) {
        MoveFxRenderer.face(p, s);
        float fade = BleachKit.fade(t, 0.8F);
        // The pillar's height grows to 6.0 over 0.4 with ease, and its width is 1.4 * k.
        BleachKit.pillar(r, s, p, nc, a * fade * 0.5F, 0xFFE8F8, 6.0F * FxKit.ease(FxKit.out(t, 0.0F, 0.4F)), 1.4F * k, 0.4F);
        r.emitCol(nc, p, s, 0xC8FFF0, a * fade, 1.35F, g -> {
            Random rr = AlchKit.roll(s, 90);
            for (int i = 0; i < 24; i++) {
                // Twenty-four stars draw angle, distance and height seed in that order from salt
                // 90; they orbit with t * 2 within a radius of 3 * k.
                float ang = AlchKit.ang(rr) + t * 2.0F, d = rr.nextFloat() * 3.0F * k;
                // Adding t and wrapping with % 1 makes each star rise through heights 0 to 4 and
                // start again from the bottom.
                float hy = (rr.nextFloat() + t) % 1.0F * 4.0F;
                g.push().tr(Mth.cos(ang) * d, hy, Mth.sin(ang) * d).rz(t * 4F + i).draw(gg -> RigKit.star4(gg, 0.1F)).pop();
            }
        });
        // Passing -t instead of t to the circle, with 5 as the last argument, sets it apart from
        // flora's circle, which receives t and 6.
        AlchKit.circle(r, s, p, nc, a * fade * 0.6F, 0xFFE8F8, 3.0F * k, 0.05F, -t, 5);
    }
}
