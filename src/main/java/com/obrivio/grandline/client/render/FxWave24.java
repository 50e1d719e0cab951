/*
 * Builds the animated geometry for a set of move effects. draw matches the kind of a
 * MoveFxRenderer.State and submits one or more coloured layers through owner.emitCol, each
 * described by a lambda that chains FxGeo calls such as push, translate, rotate, shape and pop.
 * Each case derives its motion from t through the FxKit ramps out, ease and bump, scales most
 * sizes by s.size, and uses s.age for steady spin or wobble. Some cases call owner.face before
 * emitting any layer. The private helpers at the end build repeated shapes and are passed into
 * those chains through draw(...).
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** Per-move renderers; {@link #draw} returns false for kinds it does not handle. */
final class FxWave24 {

    /**
     * Holds only static members, and the private constructor stops instances.
     */
    private FxWave24() {}

    /**
     * Returns true after emitting the layers for a recognised kind, and false from the default
     * branch without submitting anything to c. The timings assume t runs from 0 to 1: thresholds
     * such as 0.7 or 0.85 and fades such as 1 - t only make sense over that span. The value a
     * multiplies the first float passed after the colour in every emitCol call.
     */
    static boolean draw(MoveFxRenderer owner, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c, float t, float a) {
        // sc scales most lengths and radii. Offsets written without sc, such as the 0.3 trail
        // half-width, stay the same at any size.
        float sc = s.size;
        // The locals of each case are captured by lambdas, so Java requires each one to be
        // assigned exactly once.
        switch (s.kind) {
            case RYUMA_DRAW -> {
                // e completes over the first fifth of t. It turns the katana about Y from -0.4 rad
                // when e is 0 to 0.5 rad when e is 1.
                float e = FxKit.ease(FxKit.out(t, 0f, 0.2f));
                owner.emitCol(c, p, s, 0x2A2A3A, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.2f, g -> g.push().ry(-0.4f + e * 0.9f).draw(f -> katana(f, 2.2f * sc)).pop());
                // Both shapes sit inside the frame moved 6·sc forward. The crescent spans 0.9π to
                // 1.1π, a 36° sliver, and the line runs from (-5·sc, 0, 1) to (5·sc, 0, 12·sc) in
                // that frame.
                owner.emitCol(c, p, s, 0xF0F4FF, a * FxKit.bump(t, 0.1f, 0.5f), 1.5f, g -> g.push().tr(0f, 0f, 6f * sc).crescent(6f * sc, 0.25f, 0.9f * (float) Math.PI, 1.1f * (float) Math.PI, 6)
                        .line(-5f * sc, 0f, 1f, 5f * sc, 0f, 12f * sc, 0.03f).pop()); // haz frontal ancho
            }
            case RYUMA_DASH -> {
                float e = FxKit.ease(FxKit.out(t, 0f, 0.3f));
                // The trail has a fixed 0.6 by 1.6 cross-section and grows along +Z to 14·sc as e
                // reaches 1.
                owner.emitCol(c, p, s, 0x1A1A24, a * (1f - t), 0.3f, g -> g.box(-0.3f, -0.8f, 0f, 0.3f, 0.8f, e * 14f * sc)); // estela del avance
                owner.emitCol(c, p, s, 0xF0F4FF, a * FxKit.out(t, 0.25f, 0.1f) * (1f - FxKit.out(t, 0.7f, 0.3f)), 1.5f, g -> {
                    // The six cut bars sit 2·sc apart from z = 2·sc to 12·sc, and each is turned
                    // 1.1 rad further about Z than the one before. Their layer stays dark until
                    // the ramp starting at t = 0.25 rises.
                    for (int i = 0; i < 6; i++) g.push().tr(0f, 0f, (2f + i * 2f) * sc).rz(i * 1.1f).box(-1.2f, -0.02f, -0.02f, 1.2f, 0.02f, 0.02f).pop(); // lineas de corte
                });
            }
            case BLACK_NIGHT -> {
                float e = FxKit.ease(FxKit.out(t, 0f, 0.6f));
                // The arc runs from -0.6 to π + 0.6 (3.741593), a span of π + 1.2 centred on π/2.
                // -Mth.HALF_PI turns it by -π/2 about X. Both layers share the travel e·22·sc, so
                // the glow stays on the crescent.
                owner.emitCol(c, p, s, 0x0A0A14, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.2f, g -> g.push().tr(0f, 0f, e * 22f * sc).rx(-Mth.HALF_PI).crescent(3.5f * sc, 1.2f, -0.6f, 3.741593f, 16).pop()); // media luna oscura
                // The glow crescent has radius 3.8·sc against 3.5·sc for the dark band and is far
                // thinner (0.15 against 1.2). It fades with 1 - t instead of the late ramp.
                owner.emitCol(c, p, s, 0x8A8AE8, a * (1f - t), 1.4f, g -> g.push().tr(0f, 0f, e * 22f * sc).rx(-Mth.HALF_PI).crescent(3.8f * sc, 0.15f, -0.6f, 3.741593f, 16).pop()); // brillo
            }
            case DRAGON_FELL -> {
                // b shows the dragon over the first 0.7 of t, while e only starts at t = 0.35, so
                // the bright cut grows after the dragon has appeared.
                float b = FxKit.bump(t, 0f, 0.7f); float e = FxKit.ease(FxKit.out(t, 0.35f, 0.25f));
                owner.emitCol(c, p, s, 0x3A3A6A, a * b * 0.6f, 1.1f, g -> { // sombra del dragon en lo alto
                    // The chain starts at the head position (0, 6, 20·sc), where the cbox below is
                    // drawn. Each segment joins the previous point to the next one.
                    float px = 0f, py = 6f, pz = 20f * sc;
                    // Each of the 20 points lies 1.5·sc further along Z, y swings between 3 and 9,
                    // and x drifts with s.age so the body writhes. Line width tapers from 1.16 at
                    // i = 1 to 0.4 at i = 20.
                    for (int i = 1; i <= 20; i++) { float x = Mth.sin(i * 0.6f + s.age * 0.05f) * 4f * sc, y = 6f + Mth.cos(i * 0.4f) * 3f, z = 20f * sc + i * 1.5f * sc;
                        g.line(px, py, pz, x, y, z, 1.2f - i * 0.04f); px = x; py = y; pz = z; } // dragon sinuoso
                    g.push().tr(0f, 6f, 20f * sc).cbox(0f, 0f, 0f, 1.6f, 1.2f, 2f).pop(); // cabeza
                });
                // The cut is a slab 0.24 wide from y = -2 to 14, and its length reaches 64·sc when
                // e is 1.
                owner.emitCol(c, p, s, 0xF0F4FF, a * (1f - FxKit.out(t, 0.8f, 0.2f)), 1.6f, g -> g.box(-0.12f, -2f, 0f, 0.12f, 14f, e * 64f * sc)); // corte brillante
            }
            case SHARK_DARTS -> {
                float e = FxKit.ease(FxKit.out(t, 0f, 0.5f));
                // The shark advances to 16·sc while spinning 0.4 rad about Z per unit of s.age.
                // The value 0.2 is its jaw angle.
                owner.emitCol(c, p, s, 0x3A8AA8, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.6f, g -> g.push().tr(0f, 0f, e * 16f * sc).rz(s.age * 0.4f).sc(1.3f * sc).draw(f -> shark(f, 0.2f)).pop()); // tiburon girando hacia delante
                // Five rings trail 2 units apart behind the shark and widen by 0.2 each, so the
                // front ring is the smallest.
                owner.emitCol(c, p, s, 0xC8F0FF, a * (1f - t), 1.3f, g -> { for (int i = 0; i < 5; i++) g.push().tr(0f, 0f, e * 16f * sc - i * 2f).ringXY(0.4f + i * 0.2f, 0.55f + i * 0.2f, 14).pop(); }); // anillos de estela
            }
            case SHARK_TOOTH -> {
                // e starts at 1 and only falls after t = 0.2, so the jaws begin wide open.
                float e = 1f - FxKit.out(t, 0.2f, 0.2f); // las dos fauces cerrando
                // Rows d = -1 and d = 1 each hold nine cones spaced 0.35·sc along X. Their offset
                // from the axis is (0.2 + 1.6e)·sc: 1.8·sc when e is 1 and 0.2·sc when e is 0. The
                // upper row is turned π about Z so the two rows face each other.
                owner.emitCol(c, p, s, 0xF4F4F0, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 1.1f, g -> { for (int d = -1; d <= 1; d += 2) for (int i = -4; i <= 4; i++) g.push().tr(i * 0.35f * sc, d * (0.2f + e * 1.6f) * sc, 3f * sc).rz(d > 0 ? (float) Math.PI : 0f).cone(0.15f * sc, 0.55f * sc, 4).pop(); });
                owner.emitCol(c, p, s, 0x3A8AA8, a * FxKit.bump(t, 0.2f, 0.4f), 1.3f, g -> g.push().tr(0f, 0f, 3f * sc).rz(s.age * 0.5f).ringXY(0.5f, 2f * sc, 16).pop());
            }
            case KIRIBACHI_SAW -> {
                float e = FxKit.ease(FxKit.out(t, 0f, 0.6f));
                // The saw is laid flat by rx(-π/2) and spun 0.6 rad about Y per unit of age. Its
                // 17 teeth (i from -8 to 8) are spaced 0.3·sc along a blade spanning ±2.5·sc. Each
                // cone is turned -π/2 about Z so it sticks out from the x = 0.15 edge.
                owner.emitCol(c, p, s, 0xB8BCC8, a * (1f - FxKit.out(t, 0.75f, 0.25f)), 0.5f, g -> g.push().tr(0f, -0.5f, e * 18f * sc).rx(-Mth.HALF_PI).ry(s.age * 0.6f)
                        .draw(f -> { f.box(-0.15f, -0.02f, -2.5f * sc, 0.15f, 0.02f, 2.5f * sc); for (int i = -8; i <= 8; i++) f.push().tr(0.15f, 0f, i * 0.3f * sc).rz(-Mth.HALF_PI).cone(0.08f, 0.2f, 3).pop(); }).pop()); // la sierra cortando
                // The groove lies between y = -1.5 and -1.4 and stretches to 20·sc, slightly past
                // the saw's 18·sc reach.
                owner.emitCol(c, p, s, 0x6A3A2A, a * (1f - t) * 0.6f, 0.3f, g -> g.box(-1.5f, -1.5f, 0f, 1.5f, -1.4f, e * 20f * sc)); // surco en el suelo
            }
            case SHARK_TSUNAMI -> {
                owner.face(p, s);
                // e raises the wave over the first 0.4 of t. slash then takes over from 0.4 to
                // 0.8: it pushes the wave forward, tips it over, drops the shark and widens the
                // ring.
                float e = FxKit.ease(FxKit.out(t, 0f, 0.4f)); float slash = FxKit.out(t, 0.4f, 0.4f);
                // The wave moves from z = -6·sc to 0 and tips by up to 1.4 rad (about 80°). Its
                // height, e·14, carries no sc.
                owner.emitCol(c, p, s, 0x2A6AA8, a * (1f - FxKit.out(t, 0.85f, 0.15f)) * 0.75f, 1.1f, g -> g.push().tr(0f, 0f, -6f * sc + slash * 6f * sc).rx(-slash * 1.4f) // la ola que se alza y cae
                        .box(-12f * sc, 0f, -1f, 12f * sc, e * 14f, 1f).pop());
                // The shark falls from y = 10 to 0 and pitches from 0.6 to 1.6 rad, fading out as
                // slash reaches 1.
                owner.emitCol(c, p, s, 0x3A8AA8, a * (1f - slash), 0.6f, g -> g.push().tr(0f, 10f - slash * 10f, -2f).rx(0.6f + slash).sc(2.5f * sc).draw(f -> shark(f, 0.5f)).pop()); // tiburon cayendo con la ola
                // The alpha factor includes slash, so the ring stays dark until the wave starts to
                // fall. Its radius then grows to 14·sc.
                owner.emitCol(c, p, s, 0xE8F8FF, a * slash * (1f - FxKit.out(t, 0.85f, 0.15f)), 1.3f, g -> g.ring(0.3f, slash * 14f * sc, slash * 14f * sc + 0.6f, 36)); // onda al romper
            }
            case KYROS_CHARGE -> {
                float e = FxKit.ease(FxKit.out(t, 0f, 0.5f));
                owner.emitCol(c, p, s, 0xC8A040, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.6f, g -> g.push().tr(0f, 0f, e * 14f * sc).sc(1.2f * sc).draw(f -> shield(f, 0.9f)).pop()); // el escudo cargando
                // Eight footprints alternate between x = -0.7 and 0.7 and trail the shield in
                // 1.6-unit steps, the last one 11.2 units behind it.
                owner.emitCol(c, p, s, 0xE8D8A8, a * (1f - t), 0.4f, g -> { for (int i = 0; i < 8; i++) g.push().tr(i % 2 == 0 ? -0.7f : 0.7f, -1.2f, e * 14f * sc - i * 1.6f).sphere(0f, 0f, 0f, 0.4f, 4).pop(); }); // huellas de la carga
            }
            case SHIELD_BASH -> {
                // e reaches 1 by t = 0.25 and then loses up to 0.7 from t = 0.5. If both ramps end
                // at 1, the shield settles at z = 0.5 + 0.6·sc rather than back at 0.5.
                float e = FxKit.ease(FxKit.out(t, 0f, 0.25f)) - FxKit.out(t, 0.5f, 0.4f) * 0.7f; // sale y vuelve
                owner.emitCol(c, p, s, 0xC8A040, a, 0.6f, g -> g.push().tr(0f, 0f, 0.5f + e * 2f * sc).sc(1.5f * sc).draw(f -> shield(f, 0.9f)).pop());
                owner.emitCol(c, p, s, 0xFFFFFF, a * FxKit.bump(t, 0.2f, 0.3f), 1.4f, g -> g.push().tr(0f, 0f, 3f * sc).ringXY(0.5f, 2.5f * sc, 18).pop()); // el golpe seco
            }
            case KYROS_STAB -> {
                // The thrust starts only at t = 0.1 and is complete by t = 0.25.
                float e = FxKit.ease(FxKit.out(t, 0.1f, 0.15f));
                owner.emitCol(c, p, s, 0xD8DCE4, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.5f, g -> g.push().tr(0f, 0f, e * 3f * sc).rx(Mth.HALF_PI).draw(f -> FxKit.sword(f, 2.4f * sc)).pop());
                // The beam tube grows from z = 0 to 10·sc·e.
                owner.emitCol(c, p, s, 0xFFF0C0, a * FxKit.bump(t, 0.2f, 0.4f), 1.5f, g -> g.tube(0f, 10f * sc * e, 0.25f, 0.02f, 8));
            }
            case CHAMPION_RUIN -> {
                owner.face(p, s);
                float e = FxKit.ease(FxKit.out(t, 0f, 0.4f));
                // Sixteen posts 22.5° apart stand on a 12·sc circle and grow to a height of 6e.
                owner.emitCol(c, p, s, 0xC8A040, a * (1f - FxKit.out(t, 0.5f, 0.2f)), 1.2f, g -> { for (int i = 0; i < 16; i++) { var an = i * (float) Math.PI * 2f / 16f; g.push().tr(Mth.cos(an) * 12f * sc, 0f, Mth.sin(an) * 12f * sc).box(-0.1f, 0f, -0.1f, 0.1f, e * 6f, 0.1f).pop(); } }); // postes en circulo
                // d drops the sword between t = 0.35 and 0.5. From t = 0.5, cap fades the sword
                // and flash while the ring and sphere expand.
                float d = FxKit.ease(FxKit.out(t, 0.35f, 0.15f)); float cap = FxKit.out(t, 0.5f, 0.45f);
                // rx(π) flips the sword to point down, and it falls from y = 14 to 0.
                owner.emitCol(c, p, s, 0xD8DCE4, a * (1f - cap), 0.6f, g -> g.push().tr(0f, 14f - d * 14f, 0f).rx((float) Math.PI).draw(f -> FxKit.sword(f, 8f * sc)).pop());
                owner.emitCol(c, p, s, 0xFFE8A0, a * (1f - cap), 1.3f, g -> g.ring(0.2f, cap * 14f * sc, cap * 14f * sc + 0.8f, 36).sphere(0f, 0.5f, 0f, cap * 6f * sc, 7));
            }
            case YELLOW_CARD, RED_CARD -> {
                owner.face(p, s);
                float e = FxKit.ease(FxKit.out(t, 0f, 0.3f));
                // Only RED_CARD changes the colour and the spin. YELLOW_CARD gets flip = 0, so it
                // never turns about Y.
                int col = s.kind == MoveFx.Kind.RED_CARD ? 0xE83A3A : 0xF2D040;
                float flip = s.kind == MoveFx.Kind.RED_CARD ? FxKit.out(t, 0.4f, 0.3f) : 0f; // la roja gira sobre si misma
                // The 1.2·sc by 1.8·sc card rises from y = 2 to 4, makes one full turn about Y as
                // flip goes from 0 to 1, and is tilted 0.15 rad about Z.
                owner.emitCol(c, p, s, col, a * (1f - FxKit.out(t, 0.75f, 0.25f)), 1.2f, g -> g.push().tr(0f, 2f + e * 2f, 0f).ry(flip * (float) Math.PI * 2f).rz(0.15f)
                        .box(-0.6f * sc, -0.9f * sc, -0.02f, 0.6f * sc, 0.9f * sc, 0.02f).pop());
                // The outer radius 1.2 + 2t·sc grows with raw t, not with an eased value.
                owner.emitCol(c, p, s, 0xFFFFFF, a * FxKit.bump(t, 0.3f, 0.4f), 1.4f, g -> g.ring(0.1f, 0.5f, 1.2f + t * 2f * sc, 20)); // el flash
            }
            case MIZAI_COURT -> { // tribunal: columnas en circulo con un mazo oscilando
                float e = FxKit.ease(FxKit.out(t, 0f, 0.4f));
                // Twelve columns 30° apart stand on a 14·sc circle and rise to 5e. The next
                // layer's ring spans 13.6·sc to 14.2·sc, so it runs through them.
                owner.emitCol(c, p, s, 0x5A3A2A, a * (1f - FxKit.out(t, 0.85f, 0.15f)), 0.3f, g -> { for (int i = 0; i < 12; i++) { var an = i * (float) Math.PI * 2f / 12f; g.push().tr(Mth.cos(an) * 14f * sc, 0f, Mth.sin(an) * 14f * sc).box(-0.4f, 0f, -0.4f, 0.4f, e * 5f, 0.4f).pop(); } }); // columnas que se alzan
                // The gavel hangs at y = 4 + 3e and swings ±0.6 rad about Z following
                // sin(age·0.3). Its shaft reaches down to y = -1.5, with the head at -1.6.
                owner.emitCol(c, p, s, 0xE8D040, a * (1f - FxKit.out(t, 0.85f, 0.15f)), 1.2f, g -> g.ring(0.1f, 13.6f * sc, 14.2f * sc, 40).push().tr(0f, 4f + e * 3f, 0f).rz(Mth.sin(s.age * 0.3f) * 0.6f).box(-0.08f, -1.5f, -0.08f, 0.08f, 0f, 0.08f).cbox(0f, -1.6f, 0f, 0.5f, 0.25f, 0.25f).pop()); // anillo de juicio y mazo
            }
            case DEATH_SENTENCE -> { // la sentencia: cae el mazo gigante
                owner.face(p, s);
                // e runs from t = 0.1 to 0.45, the moment the impact ramp r begins.
                float e = FxKit.ease(FxKit.out(t, 0.1f, 0.35f));
                // The gavel drops from y = 26 to 2 while its tilt goes from -0.8 rad to 0, so it
                // lands upright.
                owner.emitCol(c, p, s, 0x5A3A2A, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.3f, g -> g.push().tr(0f, 26f - e * 24f, 0f).rz(-0.8f + e * 0.8f).box(-0.4f * sc, 0f, -0.4f * sc, 0.4f * sc, 10f * sc, 0.4f * sc).cbox(0f, 0f, 0f, 4f * sc, 2f * sc, 2f * sc).pop()); // el mazo golpeando
                owner.emitCol(c, p, s, 0xE8D040, a * (1f - FxKit.out(t, 0.5f, 0.2f)), 1.3f, g -> g.ring(0.1f, 9f * sc, 9.5f * sc, 36)); // anillo del tribunal
                // r runs from t = 0.45 to 0.95. The ring reaches 16·sc while 1 - r fades it.
                float r = FxKit.out(t, 0.45f, 0.5f); // onda del impacto
                owner.emitCol(c, p, s, 0xFFFFFF, a * (1f - r), 1.3f, g -> g.ring(0.3f, r * 16f * sc, r * 16f * sc + 0.7f, 40));
            }
            case STAFF_STRIKE -> { // golpe recto con el bastón
                // e goes out and back: it rises over t from 0 to 0.25, and the second factor pulls
                // it back from t = 0.6.
                float e = FxKit.ease(FxKit.out(t, 0f, 0.25f)) * (1f - FxKit.out(t, 0.6f, 0.4f));
                // The staff keeps a fixed length of 3 (z from -1 to 2) and slides forward by
                // 3e·sc.
                owner.emitCol(c, p, s, 0x5A3A2A, a, 0f, g -> g.box(-0.06f, -0.06f, -1f + e * 3f * sc, 0.06f, 0.06f, 2f + e * 3f * sc)); // el bastón de madera
                // The ring sits 0.2 past the staff tip at 2 + 3e·sc.
                owner.emitCol(c, p, s, 0xFFFFFF, a * FxKit.bump(t, 0.2f, 0.3f), 1.4f, g -> g.push().tr(0f, 0f, 2.2f + e * 3f * sc).ringXY(0.2f, 1.2f * sc, 14).pop()); // chispa del impacto
            }
            case GATE_GUARD -> { // una barrera se levanta al frente
                owner.face(p, s);
                // fade only starts at t = 0.3, when the ground line is fully open, and falls away
                // after t = 0.85.
                float e = FxKit.ease(FxKit.out(t, 0f, 0.3f)); float fade = FxKit.out(t, 0.3f, 0.3f) * (1f - FxKit.out(t, 0.85f, 0.15f));
                // The line opens from the centre to a half-width of 5·sc, 2.5 units ahead.
                owner.emitCol(c, p, s, 0xF0E0A0, a, 1.3f, g -> g.push().tr(0f, 0.05f, 2.5f).box(-e * 5f * sc, 0f, -0.08f, e * 5f * sc, 0.04f, 0.08f).pop()); // la línea en el suelo abriéndose
                // fade sets both the wall's alpha and its height (up to 3.5), so the wall rises as
                // it brightens and sinks as it dims.
                owner.emitCol(c, p, s, 0xF0E0A0, a * fade * 0.4f, 1.2f, g -> g.push().tr(0f, 0f, 2.5f).box(-5f * sc, 0f, -0.03f, 5f * sc, fade * 3.5f, 0.03f).pop()); // muro translúcido
            }
            case STAFF_SWEEP -> { // barrido giratorio con el bastón
                float e = FxKit.ease(FxKit.out(t, 0f, 0.6f));
                // The 6·sc staff makes one full turn about Y at height 0.6 as e goes from 0 to 1.
                owner.emitCol(c, p, s, 0x5A3A2A, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0f, g -> g.push().tr(0f, 0.6f, 0f).ry(e * (float) Math.PI * 2f).box(-0.06f, -0.06f, -3f * sc, 0.06f, 0.06f, 3f * sc).pop()); // bastón girando
                owner.emitCol(c, p, s, 0xF0E0A0, a * (1f - t), 1.2f, g -> g.ring(0.6f, 2.6f * sc, 3.1f * sc, 30)); // onda en el piso
            }
            case GATE_BREAKER -> { // un muro aparece, se rompe en pedazos y deja una grieta hacia delante
                // v brings the wall in over t from 0 to 0.2, r swaps it for fragments from 0.3 to
                // 0.6, and th lengthens the crack from 0.35 to 0.85.
                float v = FxKit.out(t, 0f, 0.2f), r = FxKit.out(t, 0.3f, 0.3f); float th = FxKit.ease(FxKit.out(t, 0.35f, 0.5f));
                // With r = 1 the whole wall's alpha a·v·(1 - r) is zero, while the fragment layer,
                // weighted by r, is at full strength.
                owner.emitCol(c, p, s, 0x4A4A52, a * v * (1f - r), 0.3f, g -> g.push().tr(0f, 0f, 4f * sc).box(-3f * sc, -1.5f, -0.3f, 3f * sc, 5f * sc, 0.3f).pop()); // el muro entero
                owner.emitCol(c, p, s, 0x4A4A52, a * r * (1f - FxKit.out(t, 0.75f, 0.25f)), 0.3f, g -> { // los pedazos saliendo despedidos
                    // Java evaluates arguments left to right, so each fragment takes four
                    // nextFloat values in the order x, height, distance, tumble. Reordering them
                    // moves every fragment. With r = 0 all pieces sit in the wall plane at z =
                    // 4·sc.
                    var rng = FxKit.rnd(s, 2); for (int i = 0; i < 16; i++) g.push().tr((rng.nextFloat() - 0.5f) * 6f * sc, r * 4f * rng.nextFloat(), 4f * sc + r * (6f + rng.nextFloat() * 10f)).rx(r * 5f * rng.nextFloat()).cbox(0f, 0f, 0f, 0.5f, 0.6f, 0.2f).pop();
                });
                // The crack starts at the wall's z = 4·sc and lengthens by up to 36·sc, lying at y
                // = -1.4.
                owner.emitCol(c, p, s, 0xF0E0A0, a * (1f - FxKit.out(t, 0.8f, 0.2f)), 1.3f, g -> g.push().tr(0f, -1.4f, 0f).box(-2f * sc, 0f, 4f * sc, 2f * sc, 0.4f, 4f * sc + th * 36f * sc).pop()); // grieta hacia delante
            }
            case HOUND_BITE -> { // mordida del sabueso
                float e = FxKit.ease(FxKit.out(t, 0f, 0.4f));
                // The hound leaps to 6·sc at y = -1, and its jaw tilt follows sin(age)·0.6.
                owner.emitCol(c, p, s, 0x8A6A4A, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.5f, g -> g.push().tr(0f, -1f, e * 6f * sc).sc(1.6f * sc).draw(f -> hound(f, Mth.sin(s.age) * 0.6f)).pop()); // el sabueso saltando
                owner.emitCol(c, p, s, 0xFFFFFF, a * FxKit.bump(t, 0.35f, 0.3f), 1.3f, g -> g.push().tr(0f, 0f, e * 6f * sc + 1.5f).ringXY(0.2f, 0.8f, 12).pop());
            }
            case PACK_HUNT -> { // partida de caza: 5 sabuesos girando y cerrando el cerco
                owner.face(p, s);
                // Five hounds 72° apart orbit at 0.12 rad per unit of age. Each radius shrinks
                // from 3.5·sc by 2.5·sc times its own bump, which starts 0.08 later per hound
                // (0.2, 0.28 … 0.52). i is copied to the final n because the lambda cannot capture
                // the changing loop variable.
                for (int i = 0; i < 5; i++) { final int n = i; float ang = i * (float) Math.PI * 2f / 5f + s.age * 0.12f, rad = (3.5f - FxKit.bump(t, 0.2f + i * 0.08f, 0.2f) * 2.5f) * sc;
                    // ry(-ang) turns each hound with its angle, and adding n to the leg phase
                    // keeps the five out of step.
                    owner.emitCol(c, p, s, 0x8A6A4A, a * (1f - FxKit.out(t, 0.85f, 0.15f)), 0.5f, g -> g.push().tr(Mth.cos(ang) * rad, 0f, Mth.sin(ang) * rad).ry(-ang).sc(1.2f * sc).draw(f -> hound(f, Mth.sin(s.age * 0.9f + n) * 0.6f)).pop()); }
            }
            case TRACKER_HOWL -> { // aullido de rastreo
                // The still hound (tilt 0) stands 1.5 to the side and lifts by up to 0.4 rad times
                // a bump over t from 0 to 0.6.
                owner.emitCol(c, p, s, 0x8A6A4A, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.5f, g -> g.push().tr(1.5f, 0f, 0f).sc(1.3f).rx(-0.4f * FxKit.bump(t, 0f, 0.6f)).draw(f -> hound(f, 0f)).pop()); // el sabueso aullando
                // k cycles at 1.5 times t, and the four rings are a quarter cycle apart. At t =
                // 0.5, k is 0.75, 0, 0.25 and 0.5, giving radii of 22.5, 0, 7.5 and 15 times sc.
                // The modulo restarts a ring at the centre after it reaches 30·sc.
                owner.emitCol(c, p, s, 0xE8D8B8, a * (1f - t), 1.25f, g -> { for (int i = 0; i < 4; i++) { float k = (t * 1.5f + i * 0.25f) % 1f; g.ring(0.2f, k * 30f * sc, k * 30f * sc + 0.3f, 40); } }); // el aullido expandiéndose en anillos
            }
            case HOUND_STAMPEDE -> { // estampida de sabuesos
                float e = FxKit.ease(FxKit.out(t, 0f, 0.85f));
                owner.emitCol(c, p, s, 0x8A6A4A, a * (1f - FxKit.out(t, 0.85f, 0.15f)), 0.4f, g -> { var rng = FxKit.rnd(s, 12); for (int i = 0; i < 22; i++) {
                    // x spreads the 22 hounds over ±5·sc, and z places each up to 6 units behind
                    // the front at e·44·sc.
                    float x = (rng.nextFloat() - 0.5f) * 10f * sc, z = rng.nextFloat() * 6f;
                    g.push().tr(x, -1.2f, e * 44f * sc - z).sc((1f + rng.nextFloat() * 0.5f) * sc).draw(f -> hound(f, Mth.sin(s.age * 1.1f + rng.nextFloat() * 6f) * 0.7f)).pop(); } });
                // Ten dust spheres span x from -4.5·sc to 4.5·sc, 6 units behind the front, which
                // is the back of the herd's depth.
                owner.emitCol(c, p, s, 0xB89A70, a * (1f - t) * 0.5f, 0.3f, g -> { for (int i = 0; i < 10; i++) g.push().tr((i - 4.5f) * sc, -0.8f, e * 44f * sc - 6f).sphere(0f, 0f, 0f, 1.4f, 5).pop(); }); // polvareda detrás de la manada
            }
            case FLAME_BALL_SHOT -> { // la bola de fuego vuela hacia el frente
                // The ball starts only at t = 0.15, once the arm's 0.18 swing is nearly done, and
                // flies to 1.5 + 22·sc.
                float e = FxKit.ease(FxKit.out(t, 0.15f, 0.6f));
                // The arm swings about Y from -1.2 rad to 1.0 rad.
                owner.emitCol(c, p, s, 0x8A5A2A, a * (1f - FxKit.out(t, 0.3f, 0.2f)), 0f, g -> g.push().ry(-1.2f + FxKit.out(t, 0f, 0.18f) * 2.2f).box(-0.08f, -0.08f, 0f, 0.08f, 0.08f, 1.6f).pop()); // brazo lanzando
                owner.emitCol(c, p, s, 0xFF6A1A, a * (1f - FxKit.out(t, 0.8f, 0.2f)), 1.4f, g -> g.push().tr(0f, 0f, 1.5f + e * 22f * sc).sphere(0f, 0f, 0f, 0.55f * sc, 6).pop());
                // The release flash sits at the ball's starting point, z = 1.5.
                owner.emitCol(c, p, s, 0xFFE070, a * FxKit.bump(t, 0.12f, 0.2f), 1.5f, g -> g.push().tr(0f, 0f, 1.5f).ringXY(0.2f, 0.9f, 12).pop());
            }
            case SOUL_CHAIN -> { // cadenas que atan y luego arden
                owner.face(p, s);
                float e = FxKit.ease(FxKit.out(t, 0f, 0.4f));
                owner.emitCol(c, p, s, 0x8A8A94, a * (1f - FxKit.out(t, 0.85f, 0.15f)), 0.6f, g -> { // las cadenas
                    // Three chains at x = -0.5, 0 and 0.5 run at height 1 from z = 0 backwards to
                    // -10·sc·e.
                    for (int i = -1; i <= 1; i++) FxKit.chain(g, i * 0.5f, 1f, 0f, i * 0.5f, 1f, -10f * sc * e, 10, 0.4f); });
                // The ring of ten flames, 36° apart on a 2.5·sc circle, appears only from t = 0.4,
                // after the chains have stretched out.
                owner.emitCol(c, p, s, 0xFF6A1A, a * FxKit.out(t, 0.4f, 0.2f) * (1f - FxKit.out(t, 0.85f, 0.15f)), 1.4f, g -> { for (int i = 0; i < 10; i++) { var an = i * (float) Math.PI * 2f / 10f; g.push().tr(Mth.cos(an) * 2.5f * sc, 0f, Mth.sin(an) * 2.5f * sc).draw(f -> flame(f, 1.2f, 0.25f)).pop(); } }); // círculo de llamas
            }
            case EXPLOSIVE_FLAME_BALL -> { // bola de fuego explosiva: llega desde atrás y estalla
                owner.face(p, s);
                float e = FxKit.ease(FxKit.out(t, 0f, 0.3f));
                float b = FxKit.out(t, 0.3f, 0.5f);
                // The ball arrives from z = -24 to 0 over t from 0 to 0.3, exactly when b starts
                // the blast.
                owner.emitCol(c, p, s, 0xFF6A1A, a * (1f - b), 1.4f, g -> g.push().tr(0f, 1f, -(1f - e) * 24f).sphere(0f, 0f, 0f, 0.8f * sc, 6).pop()); // bola volando
                owner.emitCol(c, p, s, 0xFFB040, a * (1f - b), 1.4f, g -> g.sphere(0f, 1f, 0f, b * 6f * sc, 8)); // onda de fuego
                // The flame ring spreads to 5·sc as b grows, while each flame's height 1.6(1 - b)
                // shrinks to 0.
                owner.emitCol(c, p, s, 0xFF4A1A, a * (1f - b), 1.3f, g -> { for (int i = 0; i < 10; i++) { var an = i * (float) Math.PI * 2f / 10f; g.push().tr(Mth.cos(an) * b * 5f * sc, 0f, Mth.sin(an) * b * 5f * sc).draw(f -> flame(f, 1.6f * (1f - b), 0.35f)).pop(); } }); // llamas al estallar
            }
            case FLAME_RODEO -> { // rodeo de llamas: una barra avanza dejando fuego detrás
                float e = FxKit.ease(FxKit.out(t, 0f, 0.6f));
                owner.emitCol(c, p, s, 0x8A5A2A, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.3f, g -> g.push().tr(0f, -0.5f, e * 30f * sc).box(-0.15f, -0.15f, -1.2f, 0.15f, 0.15f, 1.2f).pop()); // la barra avanzando
                // Flames stand every 2·sc behind the bar, and the loop stops at the first flame
                // past e·30·sc. With e = 0.5 the limit is 15·sc, so flames 0 to 7 are drawn (z
                // from 0 to 14·sc). They alternate between x = -0.8 and 0.8.
                owner.emitCol(c, p, s, 0xFF6A1A, a * (1f - FxKit.out(t, 0.85f, 0.15f)), 1.4f, g -> { for (int i = 0; i < 18; i++) { float z = i * 2f * sc; if (z > e * 30f * sc) break;
                    // The height flickers between 1.1 and 1.9, shifted in phase by i.
                    float h = 1.5f + Mth.sin(s.age * 0.5f + i) * 0.4f;
                    g.push().tr(i % 2 == 0 ? -0.8f : 0.8f, -1.5f, z).draw(f -> flame(f, h, 0.4f)).pop(); } }); // el rastro de llamas
            }
            case LEO_PALMA -> { // palma ardiente empujando un chorro de fuego
                float e = FxKit.ease(FxKit.out(t, 0f, 0.4f));
                // The fingers are built inside the palm's frame, so they travel with it to 1 +
                // 5e·sc. There are five of them, spaced 0.28·sc apart, and they rise from y =
                // 0.85·sc.
                owner.emitCol(c, p, s, 0xE83A1A, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 1.3f, g -> g.push().tr(0f, 0f, 1f + e * 5f * sc).cbox(0f, 0f, 0f, 0.7f * sc, 0.8f * sc, 0.15f).draw(f -> { for (int i = -2; i <= 2; i++) f.push().tr(i * 0.28f * sc, 0.85f * sc, 0f).box(-0.1f, 0f, -0.1f, 0.1f, 0.5f * sc, 0.1f).pop(); }).pop());
                owner.emitCol(c, p, s, 0xFFB040, a * (1f - t), 1.4f, g -> g.tube(1f, 1f + e * 12f * sc, 0.8f, 0.2f, 8));
            }
            case CRIMSON_ROAR -> { // rugido carmesí: cabeza de león de fuego
                float e = FxKit.ease(FxKit.out(t, 0f, 0.6f));
                // j opens and closes the jaw between 0.2 and 0.8 rad with s.age.
                float j = 0.5f + Mth.sin(s.age * 0.6f) * 0.3f;
                owner.emitCol(c, p, s, 0xE83A1A, a * (1f - FxKit.out(t, 0.75f, 0.25f)), 1.35f, g -> g.push().tr(0f, 0f, e * 20f * sc).sc(2.2f * sc).draw(f -> lionHead(f, j)).pop());
                // Eight flames trail 2 units apart behind the head, cycling x through -0.8, 0 and
                // 0.8.
                owner.emitCol(c, p, s, 0xFFB040, a * (1f - t), 1.4f, g -> { for (int i = 0; i < 8; i++) g.push().tr((i % 3 - 1) * 0.8f, -1f, e * 20f * sc - i * 2f).draw(f -> flame(f, 1.2f, 0.3f)).pop(); }); // el rugido ardiendo
            }
            case FLAME_RUSH -> { // embestida envuelta en llamas
                float e = FxKit.ease(FxKit.out(t, 0f, 0.5f));
                owner.emitCol(c, p, s, 0xFF6A1A, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 1.3f, g -> g.push().tr(0f, -1f, e * 16f * sc).draw(f -> MoveFxRenderer.silhouette(f, Mth.sin(s.age) * 0.6f)).pop());
                // The trail always covers the last 8 units behind the runner at e·16·sc.
                owner.emitCol(c, p, s, 0xE83A1A, a * (1f - t), 1.35f, g -> g.tube(e * 16f * sc - 8f, e * 16f * sc, 0.2f, 1.1f, 10)); // el rastro de ráfaga
            }
            case LION_SUPERNOVA -> { // supernova de león: carga y explosión solar
                owner.face(p, s);
                // e grows the orb from t = 0 to 0.3, d lowers it from 0.3 to 0.5, and b drives the
                // blast from 0.5 to 0.95.
                float e = FxKit.ease(FxKit.out(t, 0f, 0.3f)); float d = FxKit.ease(FxKit.out(t, 0.3f, 0.2f)); float b = FxKit.out(t, 0.5f, 0.45f);
                // The charge layers are emitted only while b is not positive. Once b rises, they
                // stop and the blast takes over.
                if (b <= 0f) { // carga: orbe y cabeza de león bajando desde lo alto
                    // The orb descends from y = 24 to 0 with radius 2.5e·sc, and the lion head
                    // sits 2.6·sc in front of it.
                    owner.emitCol(c, p, s, 0xFFB040, a, 1.5f, g -> g.push().tr(0f, 24f - d * 24f, 0f).sphere(0f, 0f, 0f, e * 2.5f * sc, 8).pop());
                    owner.emitCol(c, p, s, 0xE83A1A, a * e, 1.4f, g -> g.push().tr(0f, 24f - d * 24f, 2.6f * sc).sc(2f * sc).draw(f -> lionHead(f, 0.5f)).pop());
                }
                // The factor (b > 0 ? 1 : 0) zeroes both blast layers during the charge, even
                // though they are still emitted. The sphere then grows to 16·sc and the ring to
                // 20·sc.
                owner.emitCol(c, p, s, 0xFFF8E0, a * (1f - b) * (b > 0 ? 1 : 0), 1.6f, g -> g.sphere(0f, 1f, 0f, b * 16f * sc, 10));
                owner.emitCol(c, p, s, 0xE83A1A, a * (1f - b) * (b > 0 ? 1 : 0), 1.3f, g -> g.ring(0.3f, b * 20f * sc, b * 20f * sc + 1f, 40));
            }
            case HEAL_SPRING -> { // fuente de recuperación
                // A single bump over t from 0 to 0.9 drives the column height (up to 3.5) and
                // every alpha in this case.
                float b = FxKit.bump(t, 0f, 0.9f);
                owner.emitCol(c, p, s, 0x4AA8E8, a * b * 0.7f, 1.2f, g -> { // chorro y arcos de agua
                    g.column(0f, b * 3.5f, 0.6f, 0.2f, 10);
                    // Eight arcs leave the top of the column at (0, 3.5b, 0) and land on a 3·sc
                    // circle at y = 0.1. The set turns 0.05 rad per unit of age.
                    for (int i = 0; i < 8; i++) { var an = i * (float) Math.PI * 2f / 8f + s.age * 0.05f; FxKit.arc(g, 0f, b * 3.5f, 0f, Mth.cos(an) * 3f * sc, 0.1f, Mth.sin(an) * 3f * sc, 1.2f, 0.07f, 8); }
                });
                // The ring spans 2.8·sc to 3.1·sc, so it surrounds the arcs' 3·sc landing points.
                owner.emitCol(c, p, s, 0xC8FFE8, a * b, 1.4f, g -> g.ring(0.1f, 2.8f * sc, 3.1f * sc, 28)); // verde curativo
            }
            case WATER_DRAGON_LANCE -> { // lanza de agua en espiral
                float e = FxKit.ease(FxKit.out(t, 0f, 0.6f));
                owner.emitCol(c, p, s, 0x4AA8E8, a * (1f - FxKit.out(t, 0.75f, 0.25f)) * 0.8f, 1.2f, g -> { // estela serpenteante hacia el frente
                    float px = 0f, py = 0f, pz = 0f;
                    // Each of the 24 points uses u = i/24. z reaches e·24·sc at u = 1, the spiral
                    // radius 0.8u widens toward the tip, and s.age turns the twist.
                    for (int i = 1; i <= 24; i++) { float u = i / 24f, z = u * e * 24f * sc, x = Mth.sin(u * 10f - s.age * 0.3f) * 0.8f * u, y = Mth.cos(u * 10f - s.age * 0.3f) * 0.8f * u;
                        // The width 0.45(0.5 + 0.5u) goes from about 0.23 on the first segment to
                        // 0.45 at the tip.
                        g.line(px, py, pz, x, y, z, 0.45f * (0.5f + u * 0.5f)); px = x; py = y; pz = z; }
                    // After the loop, px, py and pz hold the last point, so the cone lands on the
                    // end of the spiral.
                    g.push().tr(px, py, pz).coneZ(0.4f, 1.2f, 6).pop(); }); // punta de la lanza
            }
            case HEART_WATER_PRISON -> { // prisión de agua: esfera que encierra al objetivo
                owner.face(p, s);
                float e = FxKit.ease(FxKit.out(t, 0f, 0.3f));
                owner.emitCol(c, p, s, 0x4AA8E8, a * (1f - FxKit.out(t, 0.85f, 0.15f)) * 0.55f, 1.15f, g -> g.sphere(0f, 1.1f, 0f, e * 1.6f * sc, 8)); // la esfera de agua
                // A bubble's height ((3t + rand) % 1)·2 + 0.3 loops from 0.3 to 2.3 three times as
                // t runs from 0 to 1. Each bubble draws x, phase and z in that fixed order.
                owner.emitCol(c, p, s, 0xC8F0FF, a * (1f - FxKit.out(t, 0.85f, 0.15f)), 1.3f, g -> { var rng = FxKit.rnd(s, 7); for (int i = 0; i < 8; i++) g.push().tr((rng.nextFloat() - 0.5f) * 2f, 0.3f + (t * 3f + rng.nextFloat()) % 1f * 2f, (rng.nextFloat() - 0.5f) * 2f).draw(f -> RigKit.droplet(f, 0.08f)).pop(); }); // burbujas subiendo
            }
            case GREAT_FLOOD -> { // la gran inundación: muros de agua abriéndose en círculo
                // b is the wall height, sin(min(1, 1.5t)·π)·5. It peaks at 5 when t = 1/3, is
                // about 3.54 at t = 0.5, and is back to zero from t = 2/3.
                float e = FxKit.ease(FxKit.out(t, 0f, 0.8f)); float b = Mth.sin(Math.min(1f, t * 1.5f) * (float) Math.PI) * 5f;
                owner.emitCol(c, p, s, 0x2A7AC8, a * (1f - FxKit.out(t, 0.85f, 0.15f)) * 0.7f, 1.1f, g -> g.push().draw(f -> { // muros radiales
                    // There are 36 walls, 10° apart, on a circle of radius e·20·sc.
                    for (int i = 0; i < 36; i++) { var an = i * (float) Math.PI * 2f / 36f; float r = e * 20f * sc;
                        f.push().tr(Mth.cos(an) * r, 0f, Mth.sin(an) * r).ry(-an).box(-0.3f, 0f, -2f, 0.3f, b, 2f).pop(); } }).pop());
                // The crest ring spans from 0.5 inside to 0.6 outside the walls' radius and takes
                // the wall height b as its first argument.
                owner.emitCol(c, p, s, 0xF0FAFF, a * (1f - FxKit.out(t, 0.85f, 0.15f)), 1.3f, g -> g.ring(b, e * 20f * sc - 0.5f, e * 20f * sc + 0.6f, 40)); // cresta de la ola
            }
            case KIRIBACHI_SAWING -> { // sierra en mano serruchando al frente
                float e = FxKit.ease(FxKit.out(t, 0f, 0.4f));
                // The blade jitters ±0.2 along X with sin(age·1.2) while sliding out to 0.5 + 4e,
                // with no sc.
                owner.emitCol(c, p, s, 0xB8BCC8, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0.5f, g -> g.push().tr(Mth.sin(s.age * 1.2f) * 0.2f, 0f, 0.5f + e * 4f).draw(f -> {
                    // Twelve teeth step 0.27 along the 3.2-long blade's x = -0.2 edge, the last
                    // one at 2.97.
                    f.box(-0.2f, -0.03f, 0f, 0.2f, 0.03f, 3.2f); for (int i = 0; i < 12; i++) f.push().tr(-0.2f, 0f, i * 0.27f).rz((float) Math.PI / 2f).cone(0.08f, 0.2f, 3).pop(); }).pop()); // hoja dentada oscilando
                // Six sparks run from x = -0.75 to 0.75, each 0.6 further out from z = 5.
                owner.emitCol(c, p, s, 0xC83A3A, a * FxKit.bump(t, 0.3f, 0.4f), 1.2f, g -> { for (int i = 0; i < 6; i++) g.push().tr((i - 2.5f) * 0.3f, -0.2f, 5f + i * 0.6f).draw(f -> RigKit.star4(f, 0.144f)).pop(); }); // chispas del corte
            }
            case CAT_CLAW_BLUR -> { // ráfaga de arañazos: grupos de 5 trazos que aparecen y desaparecen
                owner.emitCol(c, p, s, 0xE8E8F0, a * (1f - t), 1.4f, g -> { var rng = FxKit.rnd(s, 15);
                    for (int i = 0; i < 20; i++) { // trazos diagonales de garra
                        float st = rng.nextFloat() * 0.6f;
                        float ang = rng.nextFloat() * Mth.TWO_PI, len = 0.3f + rng.nextFloat() * 1.6f;
                        // All three nextFloat values are drawn before this check, so skipping a
                        // group does not shift the values of later groups. A group with st = 0.4
                        // shows only while t is between 0.4 and 0.65.
                        if (t < st || t > st + 0.25f) continue;
                        // Five parallel strokes 0.12 apart, each 1.4 long, are turned by ang about
                        // Y and tilted 0.6 rad about Z.
                        for (int k = 0; k < 5; k++) g.push().ry(ang).tr((k - 2) * 0.12f, len, 2.5f).rz(0.6f)
                                .box(-0.02f, -0.7f, -0.02f, 0.02f, 0.7f, 0.02f).pop(); }
                });
            }
            case NEEDLE_VOLLEY -> { // andanada de agujas al frente
                float e = FxKit.ease(FxKit.out(t, 0f, 0.5f));
                owner.emitCol(c, p, s, 0xC8CCD8, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 1.1f, g -> { for (int i = 0; i < 9; i++) {
                    // ox fans the nine needles about Y from -0.2 to 0.2 rad, and oy cycles them
                    // through the heights -0.12, 0 and 0.12.
                    float ox = (i - 4) * 0.05f, oy = (i % 3 - 1) * 0.12f;
                    g.push().ry(ox).tr(0f, oy, e * 20f * sc).box(-0.012f, -0.012f, -0.35f, 0.012f, 0.012f, 0.35f)
                            .cbox(0f, 0f, -0.38f, 0.04f, 0.04f, 0.03f).pop(); } });
            }
            case PAKU_MEMORY_BOMB -> { // disparo de pistola con retroceso
                // kick rocks the gun back by up to 0.4 rad within the first 0.2 of t. The bullet
                // ramp starts at t = 0.05.
                float kick = FxKit.bump(t, 0f, 0.2f) * 0.4f; float e = FxKit.ease(FxKit.out(t, 0.05f, 0.4f));
                // The inner push/pop holds the drum's offset and its spin of 0.5 rad per unit of
                // age. The outer pair holds the kick.
                owner.emitCol(c, p, s, 0x2A2A30, a * (1f - FxKit.out(t, 0.7f, 0.3f)), 0f, g -> g.push().rx(-kick).box(-0.07f, -0.07f, 0f, 0.07f, 0.07f, 0.7f)
                        .box(-0.06f, -0.4f, -0.1f, 0.06f, 0f, 0.1f).push().tr(0f, 0f, 0.25f).rz(s.age * 0.5f).ringXY(0.05f, 0.12f, 6).pop().pop()); // pistola con su tambor girando
                owner.emitCol(c, p, s, 0xE8C8A8, a * (1f - FxKit.out(t, 0.6f, 0.4f)), 1.4f, g -> g.push().tr(0f, 0f, 0.8f + e * 28f * sc).sphere(0f, 0f, 0f, 0.18f, 5).ringXY(0.25f, 0.35f, 10).pop()); // la bala volando
                // The impact flash is fixed at 28·sc, where the bullet path from 0.8 ends.
                owner.emitCol(c, p, s, 0xFFE0B0, a * FxKit.bump(t, 0.4f, 0.4f), 1.4f, g -> g.push().tr(0f, 0f, 28f * sc).sphere(0f, 0f, 0f, 1.2f, 6).pop()); // flash de impacto
            }
            case DEMON_SLASHER_CUT -> { // corte rápido con hoja oscura
                float e = FxKit.ease(FxKit.out(t, 0f, 0.3f));
                // The blade sweeps about Z from -1.2 to 1.2 rad over the first 0.3 of t.
                owner.emitCol(c, p, s, 0x1A1A1A, a * (1f - FxKit.out(t, 0.6f, 0.4f)), 0.2f, g -> g.push().rz(-1.2f + e * 2.4f).box(-0.06f, 0f, -0.01f, 0.06f, 1.2f, 0.01f).pop()); // hoja oscura barriendo
                owner.emitCol(c, p, s, 0x0A0A0A, a * FxKit.bump(t, 0.15f, 0.5f), 0.1f, g -> g.push().tr(0f, 0f, 3f).crescent(2.5f * sc, 0.5f, -0.9f, 0.9f, 12).pop()); // el corte al frente
                // The edge is a thin crescent (0.08) of radius 2.7·sc, 0.05 in front of the 2.5·sc
                // dark cut. It shares the cut's span and timing at half alpha.
                owner.emitCol(c, p, s, 0x3AE83A, a * FxKit.bump(t, 0.15f, 0.5f) * 0.5f, 1.3f, g -> g.push().tr(0f, 0f, 3.05f).crescent(2.7f * sc, 0.08f, -0.9f, 0.9f, 12).pop()); // filo brillante
            }
            case ZEPHYR_SLASH -> { // cortes de viento que se desplazan
                float e = FxKit.ease(FxKit.out(t, 0f, 0.6f));
                // Three crescents sit 1.2 apart and shrink by 0.3 each. Each is turned 1 rad more
                // about Z on top of a spin of 0.2 per unit of age.
                owner.emitCol(c, p, s, 0x8AE8B8, a * (1f - FxKit.out(t, 0.75f, 0.25f)), 1.3f, g -> { for (int i = 0; i < 3; i++)
                    g.push().tr(0f, 0f, e * 22f * sc - i * 1.2f).rz(s.age * 0.2f + i).crescent(1.6f * sc - i * 0.3f, 0.4f, -1f, 1f, 12).pop(); });
                owner.emitCol(c, p, s, 0xE8FFF4, a * (1f - t), 1.25f, g -> { for (int i = 0; i < 6; i++) {
                    // All six wiggles share the crescents' front z and differ only in their phase
                    // offset i.
                    float z = e * 22f * sc;
                    FxKit.wiggle(g, z, 0.6f, 2f, s.age * 0.4f + i, 0.04f, 0.02f, 14); } }); // el viento sinuoso
            }
            default -> { return false; }
        }
        return true;
    }

    // ===== gramática compartida de la ola =====

    /** Katana: hoja ligeramente curva, guarda y mango. */
    private static void katana(FxGeo g, float len) {
        // Six segments of length len/6 follow sin(u·0.4)·0.25 in Y, so the tip rises about 0.097
        // above the base. The guard sits just behind z = 0, and the grip runs back to z = -0.6.
        for (int i = 0; i < 6; i++) { // hoja curva en 6 segmentos
            float y0 = Mth.sin(i / 6f * 0.4f) * 0.25f, y1 = Mth.sin(((i + 1) / 6f) * 0.4f) * 0.25f;
            g.line(0, y0, i * len / 6f, 0, y1, (i + 1) * len / 6f, 0.05f);
        }
        g.push().tr(0, 0, -0.05f).ringXY(0f, 0.16f, 10).pop(); // guarda
        g.box(-0.04f, -0.04f, -0.6f, 0.04f, 0.04f, -0.05f); // mango
    }

    /** Silueta de tiburon alargada hacia +Z: cuerpo, aleta dorsal, cola y mandibula. */
    private static void shark(FxGeo g, float sword) {
        // The two tubes meet at z = 0.6 with radius 0.45. The body widens from 0.15 at the tail
        // end, z = -1.2, and narrows to 0.1 at the nose, z = 1.3.
        g.tube(-1.2f, 0.6f, 0.15f, 0.45f, 8).tube(0.6f, 1.3f, 0.45f, 0.1f, 8); // cuerpo
        g.push().tr(0, 0.35f, 0.2f).rx(-0.4f).box(-0.04f, 0f, -0.3f, 0.04f, 0.6f, 0.1f).pop(); // dorsal
        g.push().tr(0, 0, -1.2f).box(-0.04f, -0.5f, -0.3f, 0.04f, 0.6f, 0f).pop(); // cola
        // sword pitches the jaw about X at z = 1. Callers pass 0.2 and 0.5.
        g.push().tr(0, -0.15f, 1f).rx(sword).box(-0.25f, -0.08f, 0f, 0.25f, 0f, 0.35f).pop(); // mandibula abierta
    }

    /** Escudo redondo: disco, borde y umbo central. */
    private static void shield(FxGeo g, float r) {
        // The ring from 0 to r fills the disc. The rim (0.85r to r) and the boss (radius 0.2r) sit
        // 0.03 and 0.05 in front of it.
        g.ringXY(0f, r, 18);
        g.push().tr(0, 0, 0.03f).ringXY(r * 0.85f, r, 18).sphere(0, 0, 0.05f, r * 0.2f, 5).pop();
    }

    /** Perfil de sabueso con la mandibula inclinada. */
    private static void hound(FxGeo g, float tilt) {
        // tilt goes to FxKit.beast together with 0.2, and the snout and ears are added at fixed
        // positions.
        FxKit.beast(g, tilt, 0.2f); // cuerpo + patas animadas
        g.push().tr(0, 0.75f, 0.85f).box(-0.08f, -0.08f, 0f, 0.08f, 0f, 0.18f).pop(); // hocico
        // Both ears share one push, so the second tr(0.24) adds to the first and moves from x =
        // -0.12 to 0.12, making the ears symmetric.
        g.push().tr(-0.12f, 0.95f, 0.6f).cone(0.05f, 0.15f, 4).tr(0.24f, 0, 0).cone(0.05f, 0.15f, 4).pop(); // orejas puntiagudas
    }

    /** Cabeza de leon vista de frente: melena en rayos y mandibula que se abre. */
    private static void lionHead(FxGeo g, float jaw) {
        // Twelve mane cones, 30° apart about Z, are pushed 0.55 out from the centre and 0.1 behind
        // the face.
        for (int i = 0; i < 12; i++) g.push().rz(i * ((float) Math.PI * 2f) / 12f).tr(0, 0.55f, -0.1f).cone(0.18f, 0.5f, 4).pop();
        g.cbox(0, 0, 0, 0.4f, 0.38f, 0.35f); // cara
        g.push().tr(0, -0.1f, 0.35f).box(-0.2f, 0f, 0f, 0.2f, 0.16f, 0.3f).pop(); // hocico
        // The jaw shares the snout's anchor at (0, -0.1, 0.35) but hangs below it and opens by jaw
        // radians about X.
        g.push().tr(0, -0.1f, 0.35f).rx(jaw).box(-0.18f, -0.14f, 0f, 0.18f, 0f, 0.28f).pop(); // mandibula
    }

    /** Flama facetada plantada al origen apuntando +Y: cono central + dos satelites. */
    private static void flame(FxGeo g, float h, float r) {
        // The side cones have 0.6 and 0.55 of the radius and 0.7 and 0.6 of the height. They are
        // offset ±0.4r in X, and the second is also moved 0.2r along Z.
        g.cone(r, h, 5).push().tr(r * 0.4f, 0, 0).cone(r * 0.6f, h * 0.7f, 5).pop()
                .push().tr(-r * 0.4f, 0, r * 0.2f).cone(r * 0.55f, h * 0.6f, 5).pop();
    }
}
