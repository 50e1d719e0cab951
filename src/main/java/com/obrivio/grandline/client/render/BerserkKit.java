package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Berserk hareket FX'leri için geo kitleri: kılıçlar, süpürme hilali, kan,
 * yumrular, boynuz, göz, kanat, tüy, mermiler, alevler ve işaretler.
 */
final class BerserkKit {

    private BerserkKit() {}

    /**
     * Packed 0xRRGGBB colours with no alpha; transparency is passed separately to emitCol.
     */
    static final int IRON = 0x5A5A62,
            IRON2 = 0x3A3A42,
            STEEL = 0xC8C8D0,
            BLOOD = 0xA8101A,
            DARK = 0x1A1A22,
            FLESH = 0xC88A7A,
            FLESH2 = 0x8A4A4A,
            BONE = 0xE8E0C8,
            FIRE = 0xFF6A2A,
            EMBER = 0xFFB04A,
            LIGHT = 0xFFF8E0,
            WIND = 0xC8FFE8,
            GOLD = 0xE8C040;

    // ===== SİLAH / TEÇHİZAT =====

    /** Kara Kent — iri düz kılıç: geniş gövde, uç, çapraz, sap ve pommel. */
    static void slayer(FxGeo g, float len) {
        g.box(-0.22F, 0F, -0.05F, 0.22F, len * 0.92F, 0.05F);          // geniş gövde
        // Unit box scaled to ±0.22 wide and len·0.08 tall, so body and tip together reach exactly
        // len.
        g.push().tr(0F, len * 0.92F, 0F).sc(0.22F, len * 0.08F, 0.05F)
                .box(-1, 0, -1, 1, 1, 1).pop();                          // uç
        g.box(-0.36F, -0.06F, -0.08F, 0.36F, 0.04F, 0.08F);            // devasa çapraz
        g.box(-0.05F, -0.75F, -0.05F, 0.05F, -0.06F, 0.05F);           // kabza sapı
        g.cbox(0F, -0.8F, 0F, 0.08F, 0.06F, 0.08F);                    // pommel
    }

    /** Geniş yassı kılıç: gövde, 45° dönük uç, geniş çapraz ve sap. */
    static void broad(FxGeo g, float len, float halfW) {
        g.box(-halfW, 0F, -0.03F, halfW, len, 0.03F);                  // yassı gövde
        // Rotating by π/4 turns the centred square into a diamond point.
        g.push().tr(0F, len, 0F).rz(0.7853982F)
                .cbox(0F, 0F, 0F, halfW * 0.7F, halfW * 0.7F, 0.03F).pop(); // 45° dönük uç
        g.box(-halfW * 2.2F, -0.05F, -0.05F, halfW * 2.2F, 0.04F, 0.05F); // geniş çapraz
        g.box(-0.04F, -0.5F, -0.04F, 0.04F, -0.05F, 0.04F);            // pommel sapı
    }

    // ===== TEKNİK SÜPÜRME / KAN =====

    /** Süpürme hilali — açı t ile a0'dan a1'e doğru ilerler; boş aralıkta çizilmez. */
    static void sweep(FxGeo g, float r, float thick, float a0, float a1, float t) {
        // t=0 or a0==a1 gives an empty arc, so nothing is drawn rather than a zero-width crescent.
        float end = a0 + (a1 - a0) * t;
        if (end == a0) return;
        // min/max keeps the range ascending, so a sweep from a larger angle to a smaller one draws
        // the same shape mirrored.
        g.crescent(r, thick, Math.min(a0, end), Math.max(a0, end), 22);
    }

    /** Kan — rastgele dağılan, fade ile yayılıp düşen damlalar + kuyruk izleri. */
    static void blood(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                      SubmitNodeCollector col, float amp, int salt, int droplets,
                      float fade, float spread, float dropY) {
        // Alpha falls as fade rises, down to 40% of amp when fade is 1.
        r.emitCol(col, pose, st, BLOOD, amp * (1 - fade * 0.6f), 1.05f, g -> {
            java.util.Random rd = FxKit.rnd(st, salt);
            for (int i = 0; i < droplets; i++) {
                float a = rd.nextFloat() * Mth.TWO_PI;
                float rr = spread * fade * (0.3f + rd.nextFloat());
                // Droplets sink by fade², so a fade of 1 lowers them by 1.5 below their spawn
                // height.
                float yy = dropY + rd.nextFloat() * 1.2f - fade * fade * 1.5f;
                float px = Mth.cos(a) * rr, pz = Mth.sin(a) * rr;
                float dr = 0.05f + rd.nextFloat() * 0.08f;
                g.sphere(px, yy, pz, dr, 4);
                g.line(px, yy, pz, px * 0.85f, yy + 0.2f, pz * 0.85f, dr * 0.6f);  // kuyruk
            }
        });
    }

    // ===== YUMRU / BOYNUZ / GÖZ =====

    /** Et yığını — rastgele yerleştirilmiş, farklı boyutlu kürelerden yumrular. */
    static void mass(FxGeo g, java.util.Random rd, float spread, int lumps) {
        for (int i = 0; i < lumps; i++) {
            float a = rd.nextFloat() * Mth.TWO_PI, rr = spread * 0.6f * rd.nextFloat();
            // Lump heights are only 0 to 0.7·spread, so the pile grows upward from its base.
            g.sphere(Mth.cos(a) * rr, rd.nextFloat() * spread * 0.7f, Mth.sin(a) * rr,
                    spread * (0.35f + rd.nextFloat() * 0.4f), 7);
        }
    }

    /** Boynuz — art arda incelen, kavisli altı parçalı çizgi. */
    static void horn(FxGeo g, float len, float spread, float curl) {
        float px = 0, py = 0;
        for (int i = 0; i < 6; i++) {
            float t = (i + 1) / 6f, ax = Mth.sin(t * curl) * len * 0.4f, ay = t * len;
            // Width tapers each step; the last segment is 1 - 5/6·0.85 ≈ 0.29 of spread.
            g.line(px, py, 0, ax, ay, 0, spread * (1 - i / 6f * 0.85f));
            px = ax; py = ay;
        }
    }

    /** Göz — beyaz küre + renkli iris + koyu göz bebeği. */
    static void eye(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                      SubmitNodeCollector col, float alpha, float x, float y, float z,
                      float s, int irisCol) {
        r.emitCol(col, pose, st, BONE, alpha, 1.02f, g -> g.sphere(x, y, z, s, 7));
        // Iris and pupil sit progressively further along +z, so the eye faces +z.
        r.emitCol(col, pose, st, irisCol, alpha, 1.02f, g -> g.sphere(x, y, z + s * 0.7f, s * 0.5f, 6));
        r.emitCol(col, pose, st, DARK, alpha, 1.0f, g -> g.sphere(x, y, z + s * 0.95f, s * 0.22f, 5));
    }

    // ===== KANAT / TÜY =====

    /** Kanat — yelpaze şeklinde kollar ve komşu kollar arası üçgen zar dolgusu. */
    static void wing(FxGeo g, float span, float fade, int seg) {
        g.push().rz(fade);
        for (int i = 0; i < seg; i++) {
            // Arms fan from -0.6 to 0.6 rad; max(1, seg-1) avoids dividing by zero when seg is 1,
            // which leaves a single arm at -0.6.
            float a = -0.6f + i * 1.2f / Math.max(1, seg - 1);
            float ox = Mth.cos(a) * span, oy = Mth.sin(a) * span * 0.6f;
            g.line(0, 0, 0, ox, oy, 0, 0.05f);
            if (i > 0) {
                float a0 = -0.6f + (i - 1) * 1.2f / Math.max(1, seg - 1);
                float px = Mth.cos(a0) * span, py = Mth.sin(a0) * span * 0.6f;
                // Membrane between the previous arm and this one, pulled to 90% length and sagging
                // 0.2 below the arms.
                g.tri(new float[]{0, 0, 0},
                        new float[]{px * 0.9f, py * 0.9f - 0.2f, 0},
                        new float[]{ox * 0.9f, oy * 0.9f - 0.2f, 0});
            }
        }
        // Closes the rz push even when seg is 0 or negative and no arm is drawn.
        g.pop();
    }

    /** Tüyler — kavis boyunca dizilmiş eğik tüy kutuları + uzun ana tel. */
    static void feathers(FxGeo g, float power, float fade) {
        g.push().rz(fade);
        for (int i = 0; i < 9; i++) {
            float t = i / 8f;
            // sin(t·π) arches the row, peaking at 0.25·power for the middle feather.
            float x = power * (0.2f + t * 0.8f), y = Mth.sin(t * Mth.PI) * power * 0.25f;
            g.push().tr(x * 0.6f, y, 0).rz(-0.3f - t * 0.9f)
                    .box(-0.08f, -power * (0.25f + t * 0.25f), -0.02f, 0.08f, 0, 0.02f).pop();
        }
        g.line(0, 0, 0, power, power * 0.2f, 0, 0.07f);            // ana tel
        g.pop();
    }

    // ===== MERMİLER =====

    /** Ok — ince sap, sivri uç ve iki çapraz kanat. */
    static void arrow(FxGeo g, float len) {
        g.box(-0.02f, -0.02f, 0, 0.02f, 0.02f, len);               // sap
        g.push().tr(0, 0, len).coneZ(0.06f, 0.2f, 4).pop();        // sivri uç
        g.box(-0.08f, -0.005f, 0.02f, 0.08f, 0.005f, 0.22f);       // kanat 1
        g.box(-0.005f, -0.08f, 0.02f, 0.005f, 0.08f, 0.22f);       // kanat 2
    }

    /** Mızrak — incelen tüp sap + uç + geride ters koni. */
    static void lance(FxGeo g, float len) {
        g.tube(0, len, 0.06f, 0.03f, 6);
        g.push().tr(0, 0, len).coneZ(0.05f, 0.3f, 4).pop();        // mızrak ucu
        g.push().tr(0, 0, 0.6f).coneZ(0.22f, -0.4f, 8).pop();      // geride koni
    }

    // ===== ALEVLER =====

    /** İki katlı alev yığını — zamanla salınan dış alev dilleri + daha küçük iç köz dilleri. */
    static void flames(MoveFxRenderer r, MoveFxRenderer.State st, PoseStack pose,
                       SubmitNodeCollector col, float life, int salt, int tongues,
                       float spread, float h, float time) {
        r.emitCol(col, pose, st, FIRE, life, 1.25f, g -> {
            java.util.Random rd = FxKit.rnd(st, salt);
            for (int i = 0; i < tongues; i++) {
                float a = rd.nextFloat() * Mth.TWO_PI;
                // sqrt of a uniform value spreads tongues evenly over the disc area instead of
                // bunching them at the centre.
                float rr = spread * (float) Math.sqrt(rd.nextFloat());
                // |sin| keeps the height between 0.4h and h, so a tongue never shrinks to zero.
                float ly = h * (0.4f + 0.6f * Math.abs(Mth.sin(time * 9 + i)));
                float yaw = time * 8 + i;
                g.push().tr(Mth.cos(a) * rr, 0, Mth.sin(a) * rr)
                        .draw(gg -> RigKit.flameTongue(gg, ly, 0.12f + ly * 0.12f, yaw)).pop();
            }
        });
        r.emitCol(col, pose, st, EMBER, life * 0.8f, 1.05f, g -> {
            // salt+1 gives the ember layer its own random stream instead of reusing the outer
            // tongues' positions.
            java.util.Random rd = FxKit.rnd(st, salt + 1);
            // Integer division means one tongue gets no inner embers, and five get two.
            for (int i = 0; i < tongues / 2; i++) {
                float a = rd.nextFloat() * Mth.TWO_PI;
                float rr = spread * 0.7f * (float) Math.sqrt(rd.nextFloat());
                float yaw = time * 10 + i * 2;
                g.push().tr(Mth.cos(a) * rr, 0, Mth.sin(a) * rr)
                        .draw(gg -> RigKit.flameTongue(gg, h * 0.5f, 0.08f, yaw)).pop();
            }
        });
    }

    // ===== İŞARETLER =====

    /** Damga — dikey sap, alt ok kanatları ve üst yan çizgiler. */
    static void brand(FxGeo g, float s) {
        g.line(0, s, 0, 0, -s * 0.6f, 0, s * 0.12f);              // düşey sap
        g.line(0, -s * 0.6f, 0, -s * 0.45f, -s, 0, s * 0.1f);     // ok kanadı
        g.line(0, -s * 0.6f, 0, s * 0.45f, -s, 0, s * 0.1f);
        g.line(-s * 0.4f, s * 0.2f, 0, 0, s * 0.55f, 0, s * 0.1f); // yan damgalar
        g.line(s * 0.4f, s * 0.2f, 0, 0, s * 0.55f, 0, s * 0.1f);
        g.line(-s * 0.4f, s * 0.2f, 0, -s * 0.55f, s * 0.75f, 0, s * 0.08f);
        g.line(s * 0.4f, s * 0.2f, 0, s * 0.55f, s * 0.75f, 0, s * 0.08f);
    }

    /** Kafatası — küre kafa + altta çene kutusu. */
    static void skull(FxGeo g, float s) {
        g.sphere(0, s * 0.2f, 0, s, 8);
        g.cbox(0, -s * 0.7f, s * 0.2f, s * 0.55f, s * 0.3f, s * 0.6f);
    }

    /** Fırlatılmış bıçak — x ekseni etrafında dönen ince gövde + uç. */
    static void knife(FxGeo g, float spin) {
        // The tip is pushed inside the rx frame so it spins with the blade; both pushes are
        // popped.
        g.push().rx(spin).box(-0.02f, -0.01f, -0.18f, 0.02f, 0.01f, 0.18f)
                .push().tr(0, 0, 0.18f).coneZ(0.03f, 0.1f, 4).pop().pop();
    }
}
