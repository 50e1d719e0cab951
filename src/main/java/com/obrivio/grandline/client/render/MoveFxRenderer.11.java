package com.obrivio.grandline.client.render;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFx.Shape;
import com.obrivio.grandline.fx.MoveFx.Style;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.util.Mth;

public class MoveFxRenderer extends EntityRenderer<MoveFxEntity, MoveFxRenderer.State> {

    /** Per-frame snapshot the effects draw from. */
    public static class State extends EntityRenderState {
        MoveFx.Kind kind = MoveFx.Kind.ORB;
        MoveFx.Shape shape = MoveFx.Shape.NONE;
        MoveFx.Style style = MoveFx.Style.NONE;
        int color = 0xFFFFFF;
        float size = 1f;
        float age, life = 20f;          // current time (ticks) + lifetime
        float yaw, pitch;               // facing used by face()
        int seed, variant;
        int form = -1;
        double ox, oy, oz;              // entity pos
        boolean mine;
    }

    /* ---------------- muster: figures form a line around you ---------------- */

    private void muster(SubmitNodeCollector col, PoseStack ps, State s, float t, float a, float k) {
        face(ps, s);
        // Five figures march up into an arc one after another; a deco burst
        // sits in front of the line.
        int n = 5;
        for (int i = 0; i < n; i++) {
            // Figures spread evenly over an arc from -1.1 to 1.1 rad, so with n = 5 they stand
            // 0.55 rad apart. Dividing by n - 1 needs n of at least 2.
            float ang = -1.1f + (2.2f * i / (n - 1));
            // Each figure starts 0.05 of the timeline after the previous one and takes 0.2 to
            // arrive. Figure 4 starts at t = 0.2.
            float arrive = ease((t - i * 0.05f) / 0.2f);
            if (arrive <= 0f) continue;
            float px = Mth.sin(ang) * 2.6f, pz = Mth.cos(ang) * 2.6f;
            // A copy of i, because the lambdas below can only capture effectively final locals.
            int idx = i;
            ps.pushPose();
            // An arriving figure rises from 2 blocks below its slot and reaches y = 0 when arrive
            // hits 1.
            ps.translate(px, -2.0f * (1f - arrive), pz);     // marching up into line
            float fs = 0.9f * k;
            switch (s.shape) {
                case WOLF -> {
                    emit(col, ps, s, a, 1.05f, sg -> {
                        sg.sc(fs * 1.2f);
                        FxShapes.wolf(sg, s.age + idx * 4);
                    });
                }
                case BISCUIT -> {
                    // Biscuit soldier with a smaller biscuit on top.
                    shape(col, ps, s, Shape.SOLDIER, fs, a, 1.05f, t);
                    // This offset stacks on the figure's pose, so the small biscuit sits up and to
                    // the side of the soldier. The popPose below undoes it.
                    ps.translate(-0.4f * fs, 1.0f * fs, 0.3f * fs);
                    shape(col, ps, s, Shape.BISCUIT, fs * 0.6f, a, 0f, t);
                }
                case MIRROR, NONE -> {
                    // Pulsing silhouette figures.
                    emit(col, ps, s, a * (0.5f + 0.2f * Mth.sin(s.age * 0.3f + i)),
                        1.05f, sg -> { sg.sc(fs); silhouette(sg, Mth.sin(s.age * 0.3f + idx) * 0.3f); });
                    if (s.shape == Shape.MIRROR) {
                        // with a mirror beside each figure
                        ps.translate(0f, 0f, 0.4f);
                        shape(col, ps, s, Shape.MIRROR, fs * 1.2f, a * 0.6f, 0f, t);
                    }
                }
                default -> {
                    float scale = (s.shape == Shape.DOOR) ? fs : fs;
                    shape(col, ps, s, s.shape, scale, a, 1.05f, t);
                }
            }
            ps.popPose();
        }
        ps.pushPose();
        ps.translate(0f, 1.0f, 2.0f);
        deco(col, ps, s, a, 16, 2.5f, 0.9f, 46);
        ps.popPose();
    }

    /* ---------------- portal: door or swirl ---------------- */

    private void portal(SubmitNodeCollector col, PoseStack ps, State s, float t, float a, float k) {
        face(ps, s);
        float open = ease(t / 0.2f);
        float r = 1.4f * k * open;
        // Raise the portal and offset it from the player.
        ps.pushPose();
        ps.translate(0f, 1.6f * k, -1.5f);
        if (s.shape == Shape.DOOR) {
            // Cancel the 1.6k raise so the door stands on the ground. Then lift 1.2k so the fist,
            // book and deco below sit at the same height as the door.
            ps.translate(0f, -1.6f * k, 0f);
            shape(col, ps, s, Shape.DOOR, 1.2f * k, a, 1.1f, t);
            ps.translate(0f, 1.20f * k, 0f);
        } else {
            // A nested pose, so the 0.8 x 1.1 squash only affects the swirl and not the fist, book
            // or deco.
            ps.pushPose();
            ps.scale(0.8f, 1.1f, 1f);
            // rim, dark core disc, swirling arms
            emit(col, ps, s, a, 1.15f, sg -> sg.ringXY(r * 0.85f, r, 32));
            emitCol(col, ps, s, 0x0A0614, a * 0.85f, 0f,
                sg -> sg.ringXY(0f, r * 0.85f, 32));
            emit(col, ps, s, a, 0f, sg -> {
                for (int arm = 0; arm < 4; arm++) {
                    // Four arms, a quarter turn (pi/2) apart, rotating 0.2 rad per tick.
                    float base = arm * 1.5707964f + s.age * 0.2f;
                    for (int seg = 0; seg < 8; seg++) {
                        float u0 = seg / 8f, u1 = (seg + 1) / 8f;
                        // Each arm sweeps 3 rad while its radius shrinks to zero at u = 1, so it
                        // spirals into the centre.
                        float ang0 = base + u0 * 3.0f, ang1 = base + u1 * 3.0f;
                        sg.line(Mth.cos(ang0) * r * 0.85f * (1 - u0),
                            Mth.sin(ang0) * r * 0.85f * (1 - u0), 0.02f,
                            Mth.cos(ang1) * r * 0.85f * (1 - u1),
                            Mth.sin(ang1) * r * 0.85f * (1 - u1), 0.02f, 0.05f);
                    }
                }
            });
            ps.popPose();
        }
        // the fist or book pushes out of the portal
        if (s.shape == Shape.FIST || s.shape == Shape.BOOK) {
            // The push starts at t = 0.15 and completes at t = 0.75.
            float onTrip = Mth.clamp((t - 0.15f) / 0.6f, 0f, 1f);
            ps.translate(0f, 0f, outBack(onTrip, 0.3f) * 1.8f * k);
            shape(col, ps, s, s.shape, (s.shape == Shape.FIST ? 1.1f : 0.8f) * k, a, 1.2f, t);
        }
        deco(col, ps, s, a, 16, r, 0.8f, 47);
        ps.popPose();
    }

    /* ---------------- cracks: ground fractures ---------------- */

    private void cracks(SubmitNodeCollector col, PoseStack ps, State s, float t, float a, float k) {
        float reach = 8.0f * k * ease(t / 0.3f);
        // Deterministic crack geometry from the seed — same every tick.
        emitCol(col, ps, s, s.style == Style.NONE ? 0xFFFFFF : s.color, a, 0f, sg -> {
            // A fresh Random from the seed each frame replays the same sequence. Adding or
            // reordering nextFloat calls reshapes every later crack.
            Random rng = new Random(s.seed);
            int cracks = 11;
            for (int c = 0; c < cracks; c++) {
                // Eleven cracks, spaced 2*pi/11 apart, each jittered by up to 0.3 rad.
                float ang = 6.2831855f * c / cracks + rng.nextFloat() * 0.3f;
                float px = 0f, pz = 0f;
                for (int seg = 1; seg <= 6; seg++) {
                    float d = reach * seg / 6f;
                    float segAng = ang + (rng.nextFloat() - 0.5f) * 0.35f;
                    float nx = Mth.cos(segAng) * d, nz = Mth.sin(segAng) * d;
                    // Width tapers from 0.09 at seg 1 to 0.018 at seg 6.
                    sg.line(px, 0.07f, pz, nx, 0.07f, nz, 0.09f * (1.2f - seg / 6f));
                    // sub-branches
                    if (rng.nextFloat() < 0.4f) {
                        float ba = segAng + (rng.nextFloat() - 0.5f) * 1.2f;
                        sg.line(nx, 0.07f, nz, nx + Mth.cos(ba) * reach * 0.15f, 0.07f,
                            nz + Mth.sin(ba) * reach * 0.15f, 0.05f);
                    }
                    px = nx; pz = nz;
                }
            }
        });
        // debris flecks around the fracture line
        emitCol(col, ps, s, 0x7A6A58, a, 0f, sg -> {
            // A separate stream from the cracks. The 3L keeps the multiply in long arithmetic.
            Random rng = new Random(s.seed * 3L);
            for (int d = 0; d < 18; d++) {
                float ang = rng.nextFloat() * 6.2831855f;
                float rr = rng.nextFloat() * reach;
                // Nearer flecks hop first, with a sine arc peaking at 0.8k. The max(1, reach)
                // avoids dividing by zero while reach is still 0.
                float lift = Mth.sin(Mth.clamp(t * 2f - rr / Math.max(1f, reach), 0f, 1f) * 3.1415927f) * 0.8f * k;
                sg.push().tr(Mth.cos(ang) * rr, lift * 0.5f, Mth.sin(ang) * rr)
                    .ry(ang).rz((rng.nextFloat() - 0.5f) * 0.8f);
                sg.cbox(0, 0, 0, 0.5f * k, 0.15f * k, 0.4f * k);
                sg.pop();
            }
        });
        emit(col, ps, s, a * (1f - t), 0f, sg -> sg.ring(0.1f, reach * 0.95f, reach, 40));
        ps.pushPose();
        ps.translate(0f, 0.5f, 0f);
        // Radius floors at 1 while the cracks are still short.
        deco(col, ps, s, a, 18, Math.max(1f, reach * 0.6f), 1.0f, 48);
        ps.popPose();
    }

    /* ================= NUKE: flash -> blast rings -> mushroom -> fallout =================
       Built from runs of spheres and thick rings: a white flash, ground blast rings,
       a rising column that rolls into a cap, fallout puffs and a late shockwave. */
    private void nuke(SubmitNodeCollector col, PoseStack ps, State s, float t, float a) {
        float cur = s.age;
        // P1 FLASH — a white sphere swells and fades
        if (t < 0.05f) {
            // The flash spans the first 5% of the timeline, with radius growing from 20 to 110.
            float g = (t / 0.05f);
            emitCol(col, ps, s, 0xFFFFFF, 1f - g, 0f,
                    sg -> sg.sphere(0f, 10f, 0f, 20f + g * 90f, 12));
        }

        // P2 BLAST — ground rings race outward, plus a brief pale dome
        float flood = ease(t / 0.18f);
        // At flood = 1 the blast ring reaches radius 180.
        float R = 10f + flood * 170f;
        emitCol(col, ps, s, 0xFFE0B0, a * (1f - flood) * 0.9f, 0f, sg -> {
            sg.ring(1f, R * 0.93f, R, 96);
            sg.ring(3f, R * 0.8f, R * 0.84f, 96);
        });
        if (t < 0.2f) {
            emitCol(col, ps, s, 0xF4F8FF, a * (1f - t / 0.2f) * 0.25f, 0f,
                    sg -> sg.hemi(R * 0.75f, 12));
        }

        // P3/P4 MUSHROOM — the column rises and rolls into a cap; colours
        // cool from white-hot to smoke as it ages.
        float sat = Mth.clamp(1f - t * 2.2f, 0f, 1f);
        // Hotter colours give way as sat falls. sat reaches 0 at t of about 0.45.
        int fire = sat > 0.6f ? 0xFFF0C0 : sat > 0.25f ? 0xFF8A2A : sat > 0.05f ? 0xC03A1A : 0x6A5A50;
        int dark = 0x7A6A60;
        float grow = ease(t / 0.45f);
        float capY = 25f + grow * 125f;          // climbs as the column rises
        float capR = 22f + grow * 48f;           // cap spreads

        // the rising COLUMN — layered knot tube from the ground to the cap
        emitCol(col, ps, s, sat > 0.25f ? fire : dark, a, 0f, sg -> {
            int seg = 18;
            for (int i = 0; i < seg; i++) {
                float f = i / (float) seg;
                float y = f * capY;
                // The radius goes from 14 at the base toward 9 at the top, with a wobble of up to
                // 1.2.
                float rr = 14f - f * 5f + Mth.sin(cur * 0.05f + i) * 1.2f;   // column narrows toward the cap
                int knots = 6;
                for (int k2 = 0; k2 < knots; k2++) {
                    float ang = k2 * 6.2831855f / knots + cur * 0.03f + i * 0.7f;
                    sg.sphere(Mth.cos(ang) * rr * 0.6f, y, Mth.sin(ang) * rr * 0.6f, rr * 0.55f, 5);
                }
            }
        });
        // the CAP — a rolling torus of knots around the column top
        emitCol(col, ps, s, fire, a, 0f, sg -> {
            int arc = 26;
            int rings = 7;
            float spread = capR * 0.42f;
            for (int a2 = 0; a2 < arc; a2++) {
                float th = a2 * 6.2831855f / arc;
                for (int r2 = 0; r2 < rings; r2++) {
                    // Knots circle the tube cross-section. Their angle advances with age, which
                    // makes the cap roll.
                    float w = r2 * 6.2831855f / rings + cur * 0.04f;
                    float rr = capR + Mth.cos(w) * spread;
                    float y = capY + Mth.sin(w) * spread * 0.8f;
                    sg.sphere(Mth.cos(th) * rr, y, Mth.sin(th) * rr, spread * 0.55f, 5);
                }
            }
        });
        // flattened inner dome so the cap is filled, not a hollow ring
        emitCol(col, ps, s, sat > 0.3f ? 0xFFD080 : dark, a, 0f, sg -> {
            sg.push().tr(0f, capY + capR * 0.25f, 0f).sc(1f, 0.55f, 1f);
            sg.sphere(0f, 0f, 0f, capR * 0.9f, 10);
            sg.pop();
        });

        // P5 AFTERGLOW — a hot glow in the cap while it is still bright
        if (sat > 0.0f) {
            emitCol(col, ps, s, 0xFFFFE0, a * sat, 1.15f,
                sg -> sg.sphere(0f, capY, 0f, capR * 0.5f, 8));
        }

        // P6 FALLOUT — dust puffs spreading across the field
        emitCol(col, ps, s, 0x8A7A68, a * 0.85f, 0f, sg -> {
            int puffs = 40;
            float fieldR = 20f + ease(t / 0.30f) * 75f;
            for (int i = 0; i < puffs; i++) {
                float pa = i * 6.2831855f / puffs + cur * 0.005f;
                // The puff radius varies between 0.7 and 1.0 of fieldR.
                float pr = fieldR * (0.85f + 0.15f * Mth.sin(i * 2.3f));
                float py = 4f + Mth.sin(i * 1.7f) * 3f;
                sg.sphere(Mth.cos(pa) * pr, py, Mth.sin(pa) * pr, 7 + (i % 3) * 2, 5);
            }
        });

        // P7 Shockwave ring spreading at mid-height
        if (t > 0.1f && t < 0.6f) {
            // tt runs 0 to 1 over t from 0.1 to 0.6. The ring widens from 30 to 70 and fades out.
            float tt = (t - 0.1f) / 0.5f;
            emitCol(col, ps, s, 0xFFFFFF, a * (1f - tt) * 0.6f, 0f, sg -> {
                sg.ring(capY * 0.55f, 30 + tt * 40, 34 + tt * 46, 64);
            });
        }
    }

}
