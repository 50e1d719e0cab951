/*
 * Builds the effect geometry for one group of move kinds. `draw` switches on `s.kind`, derives
 * timing factors from `t` through the `FxKit` curve helpers and `fade`, and passes one or more
 * layers to `r.emitCol`, each with a hex colour value, an alpha product and a lambda that adds
 * shapes to an `FxGeo` builder. The private figure builders at the end (`guardian`, `bell`,
 * `kiriko`, `web`, `dart` and others) are reached from those lambdas either through `draw` or
 * called directly between `push` and `pop`. Each `push` in the file is paired with a `pop`, so the
 * next sibling shape starts again from the enclosing transform.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/** FX definitions for one group of move kinds. */
final class FxWave30 {
  /**
   * Only static members are used, so the private constructor keeps the class from being
   * instantiated.
   */
  private FxWave30() {}

  /**
   * Returns true after a case has emitted its layers and false only from the default branch, so a
   * caller can tell that this group does not handle the kind. `sz` multiplies spreads and radii so
   * one timing curve serves every `s.size`.
   */
  static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float t, float a) {
    float sz = s.size;
    switch (s.kind) {
      // ── Brion ─────────────────────────────────────────────
      case BRION_BEAM -> {
        // `win` is eased from the `FxKit.out` window that opens at 0.10 of `t` with length 0.25;
        // the tube below scales its far end by it.
        float win = FxKit.ease(FxKit.out(t, 0.10f, 0.25f));
        // This layer's alpha is `a` times `fade(t)`, so it weakens only in the final window that
        // `fade` defines.
        r.emitCol(out, pose, s, 0x8A8A9A, a * fade(t), 0.4f,
            g -> g.push().tr(0, 1.6f, -0.6f).sc(0.8f).sphere(0, 0, 0, 0.5f, 6).pop());
        // The tube runs along z from 0.6 to 0.6 + win * 30 * sz; with win = 1 and sz = 1 it ends
        // at 30.6, and its alpha drops with the window opening at 0.6.
        r.emitCol(out, pose, s, 0xF0F8FF, a * (1f - FxKit.out(t, 0.6f, 0.4f)), 1.7f,
            g -> g.tube(0.6f, 0.6f + win * 30f * sz, 0.12f, 0.12f, 6));
      }
      case BRION_STANCE -> {
        // `in` drives the eight slabs inward: their z offset is 0.5 + (1 - in) * 2, so 2.5 when in
        // = 0 and 0.5 when in = 1.
        float in = FxKit.ease(FxKit.out(t, 0, 0.35f));
        r.emitCol(out, pose, s, 0x8A8A9A, a * fade(t), 0.4f, g -> {
          // Eight yaw steps of 0.785 rad add up to 6.28, one full turn, so the slabs ring the
          // origin at 45 degree spacing.
          for (int i = 0; i < 8; i++)
            g.push().ry(i * 0.785f).tr(0, 0, 0.5f + (1 - in) * 2.0f)
                .box(-0.25f, 0, -0.06f, 0.25f, 2.1f, 0.06f).pop();
        });
        // The ring's alpha follows `FxKit.bump` over the window from 0.3 with length 0.5, so it is
        // present only in that part of the timeline.
        r.emitCol(out, pose, s, 0xF0F8FF, a * FxKit.bump(t, 0.3f, 0.5f), 1.6f,
            g -> g.ring(1.05f, 0.5f, 0.56f, 16));
      }

      case BRION_SWARM -> {
        // `face` is called with the pose before any layer in this case is emitted, so every layer
        // here is built after whatever change it makes to the pose.
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0x8A8A9A, a * fade(t), 0.4f, g -> {
          // Six figures at 1.05 rad spacing (6.3 rad in total) orbit at radius 6 * sz, and `s.age
          // * 0.08` turns the whole ring as age grows.
          for (int i = 0; i < 6; i++) {
            // The same angle formula is repeated in the second layer so each line starts above its
            // figure.
            float ang = i * 1.05f + s.age * 0.08f;
            g.push().tr(Mth.cos(ang) * 6f * sz, 3f, Mth.sin(ang) * 6f * sz).sc(0.6f).draw(FxWave30::guardian).pop();
          }
        });
        r.emitCol(out, pose, s, 0xF0F8FF, a * fade(t), 1.6f, g -> {
          for (int i = 0; i < 6; i++) {
            // Only every third figure gets a line, and the set rotates every 3 age units: for age
            // 0 to just under 3, i = 0 and 3 draw; for 3 to 6, i = 2 and 5; for 6 to 9, i = 1 and
            // 4; then the cycle repeats.
            if (((int) (s.age / 3f) + i) % 3 != 0) continue;
            float ang = i * 1.05f + s.age * 0.08f;
            // Lines start at height 3.9 over each figure and end at a point near the origin set by
            // sin and cos of i * 2 times 2.
            g.line(Mth.cos(ang) * 6f * sz, 3.9f, Mth.sin(ang) * 6f * sz,
                Mth.sin(i * 2) * 2f, 0.2f, Mth.cos(i * 2) * 2f, 0.06f);
          }
        });
      }
      case BRION_PROTOCOL -> {
        MoveFxRenderer.face(pose, s);
        // Three factors split the timeline: `lin` raises the figures, `flash` gates the lines from
        // 0.40 onward, and `fade` from 0.62 drives both the final expansion and the fade-out of
        // everything.
        float lin = FxKit.ease(FxKit.out(t, 0f, 0.4f));
        float flash = FxKit.out(t, 0.40f, 0.20f);
        float fade = FxKit.out(t, 0.62f, 0.38f);
        r.emitCol(out, pose, s, 0x8A8A9A, a * (1f - fade), 0.4f, g -> {
          for (int i = 0; i < 12; i++) {
            // Twelve steps of 0.52 rad give 6.24 rad, just short of a full turn.
            float ang = i * 0.52f; // full ring
            // Figures sit on a circle of radius 22 * sz; their height is -8 + lin * 8, so they
            // start 8 units below and reach 0 when lin = 1. The yaw `-ang - HALF_PI` is derived
            // from each figure's own ring angle.
            g.push().tr(Mth.cos(ang) * 22f * sz, -8f + lin * 8f, Mth.sin(ang) * 22f * sz)
                .ry(-ang - Mth.HALF_PI).sc(3f)
                .draw(FxWave30::guardian).pop();
          }
        });
        // Alpha is the product of `flash` and (1 - fade), so the lines appear only after the flash
        // window opens and vanish as `fade` reaches 1.
        r.emitCol(out, pose, s, 0xF0F8FF, a * flash * (1f - fade), 1.7f, g -> {
          for (int i = 0; i < 12; i++) {
            float ang = i * 0.52f;
            // Each line goes from height 4.5 above a figure to the point (0, 1, 0).
            g.line(Mth.cos(ang) * 22f * sz, 4.5f, Mth.sin(ang) * 22f * sz, 0, 1f, 0, 0.30f);
          }
        });
        // The extra factor zeroes alpha while `fade` is not positive, so the sphere and ring, both
        // sized by `fade`, stay hidden until they have grown. Example: with fade = 0.5 and sz = 1,
        // the sphere argument is 13, the ring arguments are 15 and 17, and alpha is a * 0.5.
        r.emitCol(out, pose, s, 0xFFFFFF, a * (1f - fade) * (fade > 0 ? 1f : 0f), 1.7f,
            g -> g.sphere(0, 2f, 0, fade * 26f * sz, 12).ring(0.3f, fade * 30f * sz, fade * 30f * sz + 2f, 60));
      }

      // ── Hell ──────────────────────────────────────────────
      case HELL_TOLL -> {
        // The bell sits at height 3 and its swing is sin(t * 12) * 0.4, so it rocks through almost
        // two full oscillations over t from 0 to 1.
        r.emitCol(out, pose, s, 0xC83A6A, a * FxKit.bump(t, 0, 0.6f), 0.9f,
            g -> g.push().tr(0, 3f, 0).draw(geo -> bell(geo, 0.9f, Mth.sin(t * 12f) * 0.4f)).pop());
        // Three rings each follow their own `FxKit.out` window, starting at t = 0, 0.15 and 0.30,
        // so they go out one after another.
        r.emitCol(out, pose, s, 0xF0A0C0, a * (1f - t), 1.3f, g -> {
          for (int i = 0; i < 3; i++) {
            float p = FxKit.out(t, i * 0.15f, 0.5f);
            // A ring is drawn only while its p is strictly between 0 and 1, so no zero-size ring
            // and no finished ring is left behind; its two radius arguments are p * 10 * sz and
            // 0.3 more.
            if (p > 0 && p < 1) g.ring(0.3f, p * 10f * sz, p * 10f * sz + 0.3f, 30);
          }
        });
      }
      case HELL_CHIME -> {
        MoveFxRenderer.face(pose, s);
        // `scat` starts at t = 0.4: it fades the bell through (1 - scat) and at the same time
        // spreads and shows the eight shards.
        float scat = FxKit.out(t, 0.4f, 0.4f);
        r.emitCol(out, pose, s, 0xC83A6A, a * fade(t) * (1f - scat), 0.9f, g ->
            g.push().tr(0, 2.6f, 0).draw(geo -> bell(geo, 0.5f, Mth.sin(t * 20f) * 0.5f)).pop());
        r.emitCol(out, pose, s, 0x3A0A1A, a * scat * fade(t), 0.4f, g -> {
          for (int i = 0; i < 8; i++)
            g.push().tr(Mth.cos(i) * scat * 1.2f, 2.6f + Mth.sin(i * 2) * scat, Mth.sin(i) * scat * 1.2f)
                .rz(i).box(-0.1f, -0.04f, -0.02f, 0.1f, 0.04f, 0.02f).pop();
        });
      }
      case HELL_WARD -> {
        // The bump spans almost the whole timeline (0 to 0.95) and is scaled to 70 percent.
        r.emitCol(out, pose, s, 0xC83A6A, a * FxKit.bump(t, 0, 0.95f) * 0.7f, 1.2f, g -> {
          for (int i = 0; i < 3; i++)
            g.push().tr(0, 0.4f + i * 0.7f, 0).ry(s.age * 0.1f * (i % 2 == 0 ? 1 : -1))
                .ring(0, 1.0f + i * 0.2f, 1.1f + i * 0.2f, 20).pop();
          // Four small bells a quarter turn apart orbit at radius 1.3 and height 1.4, turning with
          // age at the same rate as the even rings.
          for (int i = 0; i < 4; i++)
            g.push().ry(s.age * 0.1f + i * Mth.HALF_PI).tr(1.3f, 1.4f, 0)
                .draw(geo -> bell(geo, 0.25f, 0)).pop();
        });
      }
      case HELL_KNELL -> {
        MoveFxRenderer.face(pose, s);
        // `drop` lowers the bell from height 50 to 0 as it goes from 0 to 1, while the bell is
        // sized 14 * sz.
        float drop = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float burst = FxKit.out(t, 0.60f, 0.40f);
        // Only the window from 0.45 with length 0.15 lets the swing through: its sin(t * 30) *
        // 0.15 is multiplied by that `FxKit.out` value.
        r.emitCol(out, pose, s, 0xC83A6A, a * (1f - burst), 0.9f, g ->
            g.push().tr(0, 50f - drop * 50f, 0)
                .draw(geo -> bell(geo, 14f * sz, FxKit.out(t, 0.45f, 0.15f) * Mth.sin(t * 30f) * 0.15f)).pop());
        // Gated like the other burst layers: alpha is zero until `burst` turns positive, then
        // falls with (1 - burst).
        r.emitCol(out, pose, s, 0xF0A0C0, a * (1f - burst) * (burst > 0 ? 1f : 0f), 1.4f, g -> {
          for (int i = 0; i < 4; i++) {
            // Later rings are pushed further: at burst = 1, p runs 1.0, 1.3, 1.6 and 1.9, so with
            // sz = 1 the outermost radius argument is 1.9 * 24 = 45.6.
            float p = burst * (1f + i * 0.3f);
            g.ring(0.3f + i * 0.1f, p * 24f * sz, p * 24f * sz + 1.0f, 60);
          }
        });
        r.emitCol(out, pose, s, 0x3A0A1A, a * (1f - burst) * (burst > 0 ? 1f : 0f), 0.4f, g -> {
          for (int i = 0; i < 16; i++) {
            // Sixteen lines at 0.39 rad steps (6.24 rad in total) go out from the centre to length
            // burst * 30 * sz at height 0.1.
            float ang = i * 0.39f;
            g.line(0, 0.1f, 0, Mth.cos(ang) * burst * 30f * sz, 0.1f, Mth.sin(ang) * burst * 30f * sz, 0.4f);
          }
        });
      }

      // ── Pap ───────────────────────────────────────────────
      case PAP_MIST -> {
        // The wiggle's length is rise * 18 * sz, so it reaches 18 * sz when rise = 1.
        float rise = FxKit.ease(FxKit.out(t, 0, 0.5f));
        r.emitCol(out, pose, s, 0xF0A8E8, a * fade(t) * 0.6f, 1.2f,
            g -> FxKit.wiggle(g, rise * 18f * sz, 0.6f, 2f, s.age * 0.2f, 0.6f, 1f, 16));
        r.emitCol(out, pose, s, 0xFFE0F8, a * fade(t), 1.4f, g -> {
          // The ten stars are spread along z at i * 1.7 * rise * sz, up to 15.3 * sz for i = 9,
          // with x swaying over age.
          for (int i = 0; i < 10; i++)
            g.push().tr(Mth.sin(i * 2.3f + s.age * 0.2f) * 0.8f, Mth.cos(i * 1.7f) * 0.6f, i * 1.7f * rise * sz)
                .sc(0.15f).draw(geo -> FxKit.star(geo, 1f, 0.3f)).pop();
        });
      }
      case PAP_SLEEP -> {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0xF0A8E8, a * fade(t), 1.3f, g -> {
          // All 14 hearts take their values from this one `Random`, in the order ox, oz, then the
          // rise offset, so reordering or adding a `nextFloat` call changes which number every
          // later value gets.
          Random rnd = FxKit.rnd(s, 3);
          for (int i = 0; i < 14; i++) {
            // x and z fall within plus or minus 5 * sz.
            float ox = (rnd.nextFloat() - 0.5f) * 10f * sz;
            float oz = (rnd.nextFloat() - 0.5f) * 10f * sz;
            // Each heart adds its own random offset to t before the modulo, so the hearts are at
            // different points of the same 0 to 5 cycle; height 5 - rise then runs from 5 down
            // toward 0 and jumps back.
            float rise = ((t + rnd.nextFloat()) % 1f) * 5f;
            g.push().tr(ox, 5f - rise, oz).ry(s.age * 0.1f + i).draw(geo -> heart(geo, 0.4f)).pop();
          }
        });
        r.emitCol(out, pose, s, 0xFFE0F8, a * fade(t) * 0.4f, 1.0f,
            g -> g.disc(0.05f, 6f * sz, 24));
      }
      case PAP_BLOOM -> {
        // The petals tilt further back as `open` grows: rx runs from -0.3 at open = 0 to -1.2 at
        // open = 1.
        float open = FxKit.ease(FxKit.out(t, 0, 0.4f));
        r.emitCol(out, pose, s, 0xF0A8E8, a * fade(t), 1.2f, g -> {
          // Eight petals 0.785 rad apart, each a sphere flattened to 0.5 by 1 by 0.12.
          for (int p = 0; p < 8; p++)
            g.push().ry(p * 0.785f).rx(-0.3f - open * 0.9f)
                .tr(0, 0.6f, 0).sc(0.5f, 1f, 0.12f).sphere(0, 0, 0, 0.9f, 5).pop();
        });
        r.emitCol(out, pose, s, 0xFFE070, a * fade(t), 1.4f, g ->
            g.sphere(0, 0.3f, 0, 0.35f, 5));
      }
      case PAP_PARADISE -> {
        float spread = FxKit.ease(FxKit.out(t, 0, 0.5f));
        // The dome is squashed to 0.35 of its height, its radius grows to 18 * sz with `spread`,
        // and its alpha is held at 35 percent.
        r.emitCol(out, pose, s, 0xF0A8E8, a * fade(t) * 0.35f, 1.1f,
            g -> g.push().sc(1, 0.35f, 1).sphere(0, 0, 0, spread * 18f * sz, 12).pop());
        r.emitCol(out, pose, s, 0xFFE0F8, a * fade(t), 1.3f, g -> {
          for (int i = 0; i < 20; i++) {
            float ang = i * 0.31f + s.age * 0.03f;
            // `i % 4` puts hearts on four orbit bands of 4, 8, 12 and 16 units times spread * sz.
            float rad = spread * (4 + (i % 4) * 4) * sz;
            // Height bobs 0.6 around 1.5, and adding i to the phase keeps neighbouring hearts from
            // moving in step.
            g.push().tr(Mth.cos(ang) * rad, 1.5f + Mth.sin(s.age * 0.2f + i) * 0.6f, Mth.sin(ang) * rad)
                .draw(geo -> heart(geo, 0.5f)).pop();
          }
        });
      }

      // ── Zobae ─────────────────────────────────────────────
      case ZOBAE_TOUCH -> {
        float spray = FxKit.ease(FxKit.out(t, 0, 0.35f));
        r.emitCol(out, pose, s, 0x6AA83A, a * fade(t), 1.1f, g -> {
          // This layer passes the constant 2 to `FxKit.rnd`, unlike the cases that pass a value
          // that changes with age.
          Random rnd = FxKit.rnd(s, 2);
          for (int i = 0; i < 16; i++)
            g.push().tr((rnd.nextFloat() - 0.5f) * 2f * spray, (rnd.nextFloat() - 0.5f) * 1.4f,
                0.5f + rnd.nextFloat() * 4f * spray)
                .draw(geo -> RigKit.cloud(geo, 0.15599999f, 7L, 0)).pop();
        });
        r.emitCol(out, pose, s, 0x3A5A1A, a * fade(t), 0.6f, g -> {
          // Three tendrils yawed -0.3, 0 and 0.3 rad; the loop index is the wiggle phase, so each
          // one bends differently.
          for (int i = 0; i < 3; i++) {
            g.push().ry((i - 1) * 0.3f);
            FxKit.wiggle(g, spray * 4f, 0.20f, 2.0f, i, 0.03f, 0.01f, 10);
            g.pop();
          }
        });
      }
      case ZOBAE_CLOUD -> {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0x6AA83A, a * FxKit.bump(t, 0, 0.95f) * 0.6f, 0.9f, g -> {
          Random rnd = FxKit.rnd(s, 5);
          for (int i = 0; i < 12; i++) {
            // The random base angle plus `s.age * 0.04` turns the whole cluster slowly while each
            // sphere keeps its place in it.
            float ang = rnd.nextFloat() * Mth.TWO_PI + s.age * 0.04f;
            float rad = rnd.nextFloat() * 5f * sz;
            g.sphere(Mth.cos(ang) * rad, 0.6f + rnd.nextFloat() * 1.6f, Mth.sin(ang) * rad,
                0.9f + rnd.nextFloat() * 0.7f, 5);
          }
        });
        r.emitCol(out, pose, s, 0xC8F070, a * FxKit.bump(t, 0, 0.95f), 1.3f, g -> {
          for (int i = 0; i < 20; i++) {
            // Each spore's height runs from 0 up to just under 3 and wraps, twice per unit of t,
            // with an offset of 0.05 per index.
            float fall = ((t * 2f + i * 0.05f) % 1f) * 3f;
            // `i % 5` sets the horizontal distance to 0 through 4 times sz, so every fifth spore
            // stays on the centre line.
            g.push().tr(Mth.cos(i * 2.7f) * (i % 5) * sz, fall, Mth.sin(i * 2.7f) * (i % 5) * sz)
                .draw(geo -> RigKit.cloud(geo, 0.07f * 1.3f, 7L, 0)).pop();
          }
        });
      }
      case ZOBAE_HOST -> {
        r.emitCol(out, pose, s, 0x6AA83A, a * FxKit.bump(t, 0, 0.95f), 1.0f, g -> {
          for (int i = 0; i < 8; i++) {
            float ang = i * 0.785f;
            // Eight tendrils on a circle of radius 0.42, each tilted by -HALF_PI about x before
            // the wiggle is drawn.
            g.push().tr(Mth.cos(ang) * 0.42f, 0, Mth.sin(ang) * 0.42f).rx(-Mth.HALF_PI);
            FxKit.wiggle(g, 2.1f, 0.06f, 3.0f, s.age * 0.2f + i, 0.04f, 0.02f, 10);
            g.pop();
          }
        });
        // The column's alpha also carries |sin(age * 0.2)|, so it pulses between zero and full.
        r.emitCol(out, pose, s, 0xC8F070, a * FxKit.bump(t, 0, 0.95f) * Mth.abs(Mth.sin(s.age * 0.2f)), 1.4f,
            g -> g.column(0, 2.1f, 0.48f, 0.42f, 10));
      }
      case ZOBAE_PANDEMIC -> {
        float spread = FxKit.ease(FxKit.out(t, 0, 0.6f));
        r.emitCol(out, pose, s, 0x6AA83A, a * fade(t) * 0.6f, 0.9f, g -> {
          for (int i = 0; i < 24; i++) {
            float ang = i * 0.26f;
            // All 24 blobs share one radius, spread * 20 * sz, so they move out together as a
            // ring; 24 steps of 0.26 rad give 6.24 rad.
            float rad = spread * 20f * sz;
            g.push().tr(Mth.cos(ang) * rad, 0.3f, Mth.sin(ang) * rad).sc(1, 0.5f, 1)
                .sphere(0, 0, 0, 1.5f, 5).pop();
          }
        });
        // The disc is sized with 19 rather than 20, so its edge stays just inside the ring of
        // blobs.
        r.emitCol(out, pose, s, 0x5A4A2A, a * fade(t), 0.4f,
            g -> g.disc(0.04f, spread * 19f * sz, 36));
      }

      // ── Queen ─────────────────────────────────────────────
      case QUEEN_BITE -> {
        // `snap` closes the mandibles: it is passed as `open`, and `mandibles` narrows the yaw
        // from 0.7 to 0.1 rad as it goes from 0 to 1.
        float snap = FxKit.ease(FxKit.out(t, 0.10f, 0.25f));
        r.emitCol(out, pose, s, 0x5A4A2A, a * fade(t), 0.5f, g ->
            g.push().tr(0, -0.3f, 0.8f).draw(geo -> mandibles(geo, snap)).pop());
        // The ring is placed 3 units ahead of the mandibles and shows only during the bump from
        // 0.25 with length 0.3.
        r.emitCol(out, pose, s, 0xE8D8A0, a * FxKit.bump(t, 0.25f, 0.3f), 1.3f, g ->
            g.push().tr(0, -0.3f, 3.0f).ringXY(0.2f, 1.0f, 12).pop());
      }
      case QUEEN_SPAWN -> {
        // `hatch` hands the scene from the eggs to the shards: the eggs fade with (1 - hatch)
        // while the shards appear and spread with it.
        float hatch = FxKit.out(t, 0.40f, 0.30f);
        r.emitCol(out, pose, s, 0xE8E0C8, a * (1f - hatch), 0.8f, g -> {
          // Three eggs 2.1 rad apart (6.3 rad in total) at distance 1.8.
          for (int i = 0; i < 3; i++)
            g.push().ry(i * 2.1f).tr(1.8f, 0, 0).draw(geo -> egg(geo, 0.45f)).pop();
        });
        r.emitCol(out, pose, s, 0x8A6A3A, a * hatch * fade(t), 0.6f, g -> {
          for (int i = 0; i < 3; i++)
            for (int b = 0; b < 6; b++)
              g.push().ry(i * 2.1f).tr(1.8f + Mth.cos(b) * hatch, 0.4f + hatch * Mth.abs(Mth.sin(b * 2)), Mth.sin(b) * hatch)
                  .rz(b).box(-0.15f, -0.02f, -0.10f, 0.15f, 0.02f, 0.10f).pop();
        });
      }
      case QUEEN_FEAST -> {
        MoveFxRenderer.face(pose, s);
        // The mandibles are turned by PI about y, and their `open` value is its own bump from 0.10
        // with length 0.3.
        r.emitCol(out, pose, s, 0x5A4A2A, a * FxKit.bump(t, 0, 0.5f), 0.5f, g ->
            g.push().tr(0, 1.0f, 1.5f).ry(Mth.PI).draw(geo -> mandibles(geo, FxKit.bump(t, 0.10f, 0.3f))).pop());
        // The particle layer is scaled by both `FxKit.out(t, 0.30f, 0.5f)` and (1 - t), so it
        // comes in after 0.30 and is gone at t = 1.
        r.emitCol(out, pose, s, 0x8AE86A, a * FxKit.out(t, 0.30f, 0.5f) * (1f - t), 1.4f, g -> {
          for (int i = 0; i < 8; i++) {
            // `pr` cycles twice per unit of t and is offset by i / 8 per particle, so the eight
            // are evenly spaced along the stream.
            float pr = (t * 2f + i / 8f) % 1f;
            // Each particle moves from z = 0 to -6 while its height goes from 1 to 2.
            g.push().tr(Mth.sin(i) * 0.3f, 1.0f + pr, -pr * 6f).draw(geo -> RigKit.star4(geo, 0.12f * 1.8f)).pop();
          }
        });
      }
      case QUEEN_BROOD -> {
        // Same hand-off as QUEEN_SPAWN, with six eggs at distance 3 and `burst` starting at 0.35.
        float burst = FxKit.out(t, 0.35f, 0.30f);
        r.emitCol(out, pose, s, 0xE8E0C8, a * (1f - burst), 0.8f, g -> {
          for (int i = 0; i < 6; i++)
            g.push().ry(i * 1.05f).tr(3.0f, 0, 0).draw(geo -> egg(geo, 0.8f)).pop();
        });
        r.emitCol(out, pose, s, 0x8A6A3A, a * burst * fade(t), 0.6f, g -> {
          for (int i = 0; i < 6; i++) {
            // Each figure is pushed out by `burst` and turned a quarter turn before `FxKit.beast`
            // is drawn under the pushed transform.
            g.push().ry(i * 1.05f).tr(3.0f + burst, 0, 0).ry(Mth.HALF_PI).sc(0.9f);
            FxKit.beast(g, Mth.sin(s.age * 0.6f + i), 0.2f);
            g.pop();
          }
          // The ring comes after the loop, so it is drawn in the untransformed frame of this
          // lambda, centred on the origin.
          g.ring(0.2f, burst * 10f * sz, burst * 10f * sz + 0.4f, 30);
        });
      }

      // ── Kiri ──────────────────────────────────────────────
      case KIRI_SLASH -> {
        // `lunge` grows the four strokes upward: each box's lower end goes from -1.2 to -0.8 and
        // its upper end from -0.8 to 1.2 as lunge goes from 0 to 1.
        float lunge = FxKit.ease(FxKit.out(t, 0, 0.3f));
        r.emitCol(out, pose, s, 0xE8E0D0, a * FxKit.bump(t, 0, 0.6f), 1.4f, g -> {
          for (int i = 0; i < 4; i++)
            g.push().tr(-0.45f + i * 0.3f, 0, 1.5f).rz(0.4f)
                .box(-0.02f, -1.2f + lunge * 0.4f, -0.02f, 0.02f, 1.2f - (1 - lunge) * 2f, 0.02f).pop();
        });
      }
      case KIRI_SHIFT -> {
        // `out2` cross-fades the two figures: the first layer uses (1 - out2) and the second uses
        // out2.
        float out2 = FxKit.ease(FxKit.out(t, 0, 0.6f));
        r.emitCol(out, pose, s, 0x8A6A3A, a * (1f - out2) * 0.6f, 0.6f,
            g -> g.push().sc(0.7f).draw(geo -> kiriko(geo, 0.3f)).pop());
        // The silhouette's alpha rises with out2 and is cut again by the window from 0.7, so it
        // appears only in the middle of the timeline.
        r.emitCol(out, pose, s, 0xE8D8B0, a * out2 * (1f - FxKit.out(t, 0.7f, 0.3f)) * 0.6f, 0.8f,
            g -> g.draw(geo -> MoveFxRenderer.silhouette(geo, 0)));
        r.emitCol(out, pose, s, 0xC8B8F8, a * FxKit.bump(t, 0.2f, 0.6f), 1.3f, g ->
            g.push().ry(s.age * 0.3f).draw(geo -> {
              // Three rings whose first arguments are 0.3, 1.0 and 1.7, all turned together by
              // `s.age * 0.3`.
              for (int i = 0; i < 3; i++) geo.ring(0.3f + i * 0.7f, 0.8f, 0.9f, 14);
            }).pop());
      }
      case KIRI_SNATCH -> {
        MoveFxRenderer.face(pose, s);
        // `snag` is linear and capped, so it reaches 1 at t = 0.4 and stays there.
        float snag = Math.min(1f, t * 2.5f);
        float flourish = FxKit.out(t, 0.40f, 0.50f);
        // The figure moves from (0, 6, -6) to (0, 2, 0) as snag reaches 1, then `flourish` lifts
        // it by up to 6 more, to height 8.
        r.emitCol(out, pose, s, 0x8A6A3A, a * fade(t), 0.6f, g ->
            g.push().tr(0, 6f - snag * 4f + flourish * 6f, -6f + snag * 6f)
                .draw(geo -> kiriko(geo, Mth.sin(s.age * 0.9f) * 0.6f)).pop());
      }
      case KIRI_FAMILY -> {
        r.emitCol(out, pose, s, 0x8A6A3A, a * fade(t), 0.6f, g -> {
          for (int i = 0; i < 4; i++) {
            // Four figures a quarter turn apart orbit at radius 7 * sz and turn with age.
            float ang = s.age * 0.12f + i * Mth.HALF_PI;
            // The lift is |sin| * 3, so it stays between 0 and 3, and adding i keeps the figures
            // out of step.
            float lift = Mth.abs(Mth.sin(s.age * 0.15f + i)) * 3f;
            g.push().tr(Mth.cos(ang) * 7f * sz, 2f + lift, Mth.sin(ang) * 7f * sz).ry(-ang);
            // `kiriko` is called directly on the pushed builder rather than through `draw`, so the
            // transform above applies and `pop` on the next line removes it.
            kiriko(g, Mth.sin(s.age * 0.8f + i) * 0.6f);
            g.pop();
          }
        });
      }

      // ── Mike ──────────────────────────────────────────────
      case MIKE_BITE -> {
        // `snap` closes the jaws: both the jaw tilt and the teeth gap are scaled by (0.8 - snap *
        // 0.8), which is 0.8 when open and 0 when shut.
        float snap = FxKit.ease(FxKit.out(t, 0.10f, 0.30f));
        r.emitCol(out, pose, s, 0xE8E8E8, a * fade(t), 0.6f, g -> {
          // i takes only -1 and 1, so the two jaws are mirror images about y.
          for (int i = -1; i <= 1; i += 2)
            g.push().tr(0, 0, 1.5f).rx(i * (0.8f - snap * 0.8f))
                .box(-1.2f, i * 0.05f, 0.0f, 1.2f, i * 0.6f, 2.4f).pop();
        });
        r.emitCol(out, pose, s, 0xFFFFFF, a * fade(t), 1.2f, g -> {
          // Eight teeth per row along x from -1 to 1.1; j picks the row, and the gap is 0.1 + 1.2
          // times the opening, so 1.06 when open and 0.1 when shut.
          for (int i = 0; i < 8; i++)
            for (int j = -1; j <= 1; j += 2)
              g.push().tr(-1f + i * 0.3f, j * (0.1f + (0.8f - snap * 0.8f) * 1.2f), 3.6f)
                  .rz(j < 0 ? 0 : Mth.PI).cone(0.08f, 0.35f, 3).pop();
        });
      }
      case MIKE_STARE -> {
        // The same bump is used as alpha and as the vertical scale, so the shapes grow in height
        // as they appear and shrink as they fade.
        float open = FxKit.bump(t, 0, 0.90f);
        r.emitCol(out, pose, s, 0xF8F8F8, a * open, 1.4f, g -> {
          for (int i = -1; i <= 1; i += 2)
            g.push().tr(i * 1.4f, 4f, -2f).sc(1, open, 0.3f).sphere(0, 0, 0, 0.9f, 7).pop();
        });
        r.emitCol(out, pose, s, 0x1A1A1A, a * open, 0.4f, g -> {
          // The inner shapes sit 0.3 nearer on z than the outer ones and use the same vertical
          // scale, so they open and close together.
          for (int i = -1; i <= 1; i += 2)
            g.push().tr(i * 1.4f, 4f, -1.7f).sc(1, open, 0.2f).sphere(0, 0, 0, 0.2f, 4).pop();
        });
      }
      case MIKE_PATROL -> r.emitCol(out, pose, s, 0xE8E8E8, a * FxKit.bump(t, 0, 0.95f) * 0.7f, 0.8f, g -> {
        for (int i = 0; i < 10; i++) {
          // Ten prints at 0.63 rad steps (6.3 rad in total) around a circle of radius 2.2,
          // drifting with age.
          float ang = i * 0.63f + s.age * 0.05f;
          // The print is flattened to 0.1 in height and stretched to 1.2 along z after its yaw, so
          // the stretch follows each print's own direction.
          g.push().tr(Mth.cos(ang) * 2.2f, 0.05f, Mth.sin(ang) * 2.2f).ry(-ang).sc(1, 0.1f, 1.2f)
              .draw(geo -> {
                geo.sphere(0, 0, 0, 0.3f, 4);
                // Three small spheres at x = -0.2, 0 and 0.2 sit 0.35 ahead of the main pad.
                for (int k = -1; k <= 1; k++) geo.sphere(k * 0.2f, 0, 0.35f, 0.12f, 3);
              }).pop();
        }
      });
      case MIKE_DEVOUR -> {
        MoveFxRenderer.face(pose, s);
        // `rise` is an arc: sin of a 0 to PI sweep over t from 0 to 0.4, times 6, so height 0 at t
        // = 0, 6 at t = 0.2 and 0 again from t = 0.4 on.
        float rise = Mth.sin(Math.min(1f, t / 0.40f) * Mth.PI) * 6f;
        float gulp = FxKit.out(t, 0.40f, 0.55f);
        // The figure is emitted only while `gulp` is zero or less; over the same span its z goes
        // from -8 to 0 through t / 0.40 * 8.
        if (gulp <= 0) r.emitCol(out, pose, s, 0xE8E8E8, a, 0.6f,
            g -> g.push().tr(0, rise, -8f + t / 0.40f * 8f).sc(3f)
                .draw(geo -> FxKit.beast(geo, 0.5f, 0.5f)).pop());
        // Gated on `gulp > 0`: the ring grows to 9 * sz while the flattened sphere shrinks from 3
        // to 0 through (1 - gulp) * 3.
        r.emitCol(out, pose, s, 0x5A4A3A, a * (1f - gulp) * (gulp > 0 ? 1f : 0f), 0.4f, g ->
            g.ring(0.1f, gulp * 9f * sz, gulp * 9f * sz + 0.6f, 30)
                .push().tr(0, 0.2f, 0).sc(1, 0.4f, 1).sphere(0, 0, 0, (1f - gulp) * 3f, 6).pop());
      }

      // ── Pike ──────────────────────────────────────────────
      case PIKE_WEB -> {
        // `cast` sets both the reach of the strands and the size of the web at their end.
        float cast = FxKit.ease(FxKit.out(t, 0, 0.45f));
        r.emitCol(out, pose, s, 0xF8F8F8, a * fade(t), 1.2f, g -> {
          for (int i = 0; i < 5; i++)
            g.line(0, 0, 0.4f, Mth.sin(i * 1.3f) * cast, Mth.cos(i * 1.7f) * cast * 0.6f, cast * 18f * sz, 0.025f);
          // The web sits at the strands' end and its radius is 0.6 + cast, so 1.6 when cast = 1.
          g.push().tr(0, 0, cast * 18f * sz).draw(geo -> web(geo, 0.6f + cast, 8)).pop();
        });
      }
      case PIKE_WALL -> {
        float lay = FxKit.ease(FxKit.out(t, 0, 0.35f));
        r.emitCol(out, pose, s, 0xF8F8F8, a * fade(t), 1.2f, g -> {
          // Six webs 1.05 rad apart, each 1.6 out and 1 up, scaled by `lay` so they grow from
          // nothing.
          for (int i = 0; i < 6; i++)
            g.push().ry(i * 1.05f).tr(0, 1f, 1.6f).sc(lay).draw(geo -> web(geo, 1.2f, 8)).pop();
        });
      }
      case PIKE_COCOON -> {
        MoveFxRenderer.face(pose, s);
        float wrap = FxKit.ease(FxKit.out(t, 0, 0.5f));
        r.emitCol(out, pose, s, 0xF8F8F8, a * fade(t), 1.1f, g -> {
          for (int i = 0; i < 14; i++) {
            // Bands are 0.17 apart, so the 14 bands reach at most y = 2.21.
            float y = i * 0.17f;
            // y rises with i, so the first band above wrap * 2.4 ends the loop; at wrap = 0.5 the
            // limit is 1.2 and bands 0 to 7 are drawn.
            if (y > wrap * 2.4f) break;
            // Alternate bands tilt 0.2 rad in opposite directions.
            g.push().tr(0, y, 0).rx(0.2f * (i % 2 == 0 ? 1 : -1))
                .ring(0, 0.62f - Mth.abs(y - 1.2f) * 0.15f, 0.70f - Mth.abs(y - 1.2f) * 0.15f, 14).pop();
          }
        });
      }
      case PIKE_DELUGE -> {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0xF8F8F8, a * fade(t), 1.2f, g -> {
          // The value passed to `FxKit.rnd` steps every 3 units of age, so the line pattern
          // changes in steps, not every frame.
          Random rnd = FxKit.rnd(s, (int) (s.age / 3f));
          for (int i = 0; i < 18; i++) {
            // Eighteen lines within a 20 * sz square, each 1.5 long, going from yv + 1.5 down to
            // yv.
            float x = (rnd.nextFloat() - 0.5f) * 20f * sz;
            float z = (rnd.nextFloat() - 0.5f) * 20f * sz;
            float yv = rnd.nextFloat() * 8f;
            g.line(x, yv + 1.5f, z, x, yv, z, 0.03f);
          }
          // The large web (radius 10 * sz, 14 spokes) is turned HALF_PI about x and raised to
          // 0.05.
          g.push().tr(0, 0.05f, 0).rx(Mth.HALF_PI).draw(geo -> web(geo, 10f * sz, 14)).pop();
        });
      }

      // ── Boki ──────────────────────────────────────────────
      case BOKI_JAB -> {
        MoveFxRenderer.face(pose, s);
        // `stab` is one full sine cycle over t from 0 to 1 with amplitude 0.6: 0.6 at t = 0.25 and
        // -0.6 at t = 0.75.
        float stab = Mth.sin(t * Mth.PI * 2f) * 0.6f;
        r.emitCol(out, pose, s, 0xE84A3A, a * fade(t), 1.1f, g ->
            g.push().tr(0, 3f, 0).sc(1.6f).draw(geo -> joystick(geo, stab)).pop());
        // The cone's yaw is twice the stick tilt, so the two move together.
        r.emitCol(out, pose, s, 0xF0F0F0, a * FxKit.bump(t, 0.30f, 0.4f), 1.3f, g ->
            g.push().ry(stab * 2f).tr(0, 1f, 0).coneZ(0.3f, 2f, 4).pop());
      }
      case BOKI_CONTROL -> {
        MoveFxRenderer.face(pose, s);
        // Here the tilt comes from age rather than t, so it keeps moving for as long as the effect
        // lasts.
        r.emitCol(out, pose, s, 0xE84A3A, a * fade(t), 1.1f, g ->
            g.push().tr(0, 2.6f, 0).draw(geo -> joystick(geo, Mth.sin(s.age * 0.4f) * 0.5f)).pop());
        // The arc runs from the stick at (0, 2.6, 0) to a point 6 units back on z.
        r.emitCol(out, pose, s, 0x3A3A3A, a * fade(t), 0.6f, g ->
            FxKit.arc(g, 0, 2.6f, 0, 0, 1.5f, -6f, 1f, 0.03f, 12));
      }
      case BOKI_MASH -> {
        MoveFxRenderer.face(pose, s);
        // Four colour values cycle through `i % 4`, so shapes 4 and 5 reuse the first two.
        int[] cols = {0xE84A3A, 0x3A8AE8, 0x5AC83A, 0xF2D040};
        for (int i = 0; i < 6; i++) {
          // Each of the six shapes gets its own bump, starting 0.14 apart with length 0.12.
          float p = FxKit.bump(t, i * 0.14f, 0.12f);
          if (p <= 0) continue;
          // The lambda needs an effectively final copy of the loop index, which `b` provides; `p`
          // is already a fresh local each pass.
          final int b = i;
          // `b % 3 - 1` gives columns at x = -0.6, 0 and 0.6, and `b / 3` gives two rows at
          // heights 1.2 and 1.8.
          r.emitCol(out, pose, s, cols[i % 4], a * p, 1.4f, g ->
              g.push().tr((b % 3 - 1) * 0.6f, 1.2f + (b / 3) * 0.6f, 0.6f)
                  .ringXY(0.05f, 0.3f * p + 0.1f, 10).pop());
        }
      }
      case BOKI_GAMEOVER -> {
        r.emitCol(out, pose, s, 0xE83A3A, a * FxKit.bump(t, 0, 0.9f), 1.5f, g -> {
          for (int row = 0; row < 8; row++)
            for (int cc = 0; cc < 5; cc++) {
              // Since 7 ≡ 3 (mod 4), the test holds when row + cc is a multiple of 4: rows 0 and 4
              // skip two cells (cc 0 and 4 for row 0, cc 0 and 4 for row 4), every other row skips
              // one, so 30 of the 40 cells are drawn.
              if ((row * 7 + cc * 3) % 4 == 0) continue;
              // Vertical position comes from `cc` and horizontal from `row`: x runs from -2.4 to
              // 2.15 plus 0.2 on odd cc, and y from 4 to 4.8.
              float py = 4f + cc * 0.2f;
              float px = -2.4f + row * 0.65f + (cc % 2) * 0.2f;
              g.push().tr(px, py, 0).draw(geo -> RigKit.star4(geo, 0.162f)).pop();
            }
        });
        // The ring's alpha drops linearly with t while its radius grows as t * 14 * sz.
        r.emitCol(out, pose, s, 0xE84A3A, a * (1f - t), 1.2f,
            g -> g.ring(0.2f, t * 14f * sz, t * 14f * sz + 0.4f, 30));
      }

      // ── Rammot ────────────────────────────────────────────
      case RAMMOT_DART -> {
        float flight = FxKit.ease(FxKit.out(t, 0, 0.4f));
        // The shape moves out to 20 * sz along z and spins about z by `s.age` radians.
        r.emitCol(out, pose, s, 0xE8E0C8, a * fade(t), 1.1f, g ->
            g.push().tr(0, 0, flight * 20f * sz).rz(s.age).draw(geo -> feather(geo, 0.9f)).pop());
      }
      case RAMMOT_FAN -> {
        float sweep = FxKit.ease(FxKit.out(t, 0, 0.4f));
        r.emitCol(out, pose, s, 0xE8E0C8, a * fade(t), 1.1f, g -> {
          // Nine shapes from i = -4 to 4 at 0.15 rad yaw steps cover plus or minus 0.6 rad, and
          // each moves out to 0.5 + 11 * sz.
          for (int i = -4; i <= 4; i++)
            g.push().ry(i * 0.15f).tr(0, 0, 0.5f + sweep * 11f * sz).draw(geo -> feather(geo, 0.7f)).pop();
        });
      }
      case RAMMOT_LEAP -> {
        r.emitCol(out, pose, s, 0xC8B890, a * (1f - t) * 0.6f, 0.5f, g -> {
          // Eight spheres on a circle whose radius grows from 0.5 to 2.5 over t.
          for (int i = 0; i < 8; i++)
            g.sphere(Mth.cos(i * 0.78f) * (0.5f + t * 2f), 0.2f, Mth.sin(i * 0.78f) * (0.5f + t * 2f), 0.3f, 4);
        });
        r.emitCol(out, pose, s, 0xF0F0F0, a * (1f - t), 1.2f, g -> {
          // Two shapes at x = -0.2 and 0.2, tilted in opposite directions by plus or minus 0.15,
          // rising from 1.8 to 2.8 over t.
          for (int h = 0; h < 2; h++)
            g.push().tr((h - 0.5f) * 0.4f + 0, 1.8f + t, 0)
                .rz((h - 0.5f) * 0.3f).sc(0.25f, 1f, 0.1f).sphere(0, 0.5f, 0, 0.6f, 5).pop();
        });
      }
      case RAMMOT_STORM -> {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0xE8E0C8, a * fade(t), 1.1f, g -> {
          for (int i = 0; i < 24; i++) {
            float ang = i * 0.26f + s.age * 0.2f;
            // `i % 4` gives four orbit radii, 1, 3, 5 and 7 times sz.
            float rad = (1 + (i % 4) * 2) * sz;
            // Height falls from 6 toward 0 and wraps, twice per unit of t, with an offset of 0.04
            // per index.
            float yv = 6f - ((t * 2f + i * 0.04f) % 1f) * 6f;
            g.push().tr(Mth.cos(ang) * rad, yv, Mth.sin(ang) * rad).rx(1.0f).ry(ang)
                .draw(geo -> feather(geo, 0.6f)).pop();
          }
        });
      }

      // ── Ortho ─────────────────────────────────────────────
      case ORTHO_TAG -> {
        MoveFxRenderer.face(pose, s);
        // The board's alpha bump and its added scale bump both start at 0, so it appears and grows
        // at the same moment; the scale rises from 0.6 by up to 0.2.
        float spin = FxKit.bump(t, 0, 0.9f);
        r.emitCol(out, pose, s, 0xE8C040, a * spin, 1.4f, g ->
            g.push().tr(0, 1.2f, 0.7f).sc(0.6f + 0.2f * FxKit.bump(t, 0, 0.3f))
                .draw(geo -> dartboard(geo, 1f)).pop());
      }
      case ORTHO_DART -> {
        float fly = FxKit.ease(FxKit.out(t, 0, 0.4f));
        // The dart flies from z = 0.4 to 0.4 + 20 * sz.
        r.emitCol(out, pose, s, 0xE8C040, a * fade(t), 1.1f, g ->
            g.push().tr(0, 0, 0.4f + fly * 20f * sz).draw(FxWave30::dart).pop());
        // The thin box stretches from the start point to the dart's z, so it follows the dart.
        r.emitCol(out, pose, s, 0xFFFFFF, a * fade(t) * 0.4f, 1.2f, g ->
            g.box(-0.01f, -0.01f, 0.4f, 0.01f, 0.01f, fly * 20f * sz));
      }
      case ORTHO_BULL -> {
        MoveFxRenderer.face(pose, s);
        // The spin winds down: 10 rad at the start and 0 once the eased window from 0 to 0.5 has
        // finished.
        float spin = (1f - FxKit.ease(FxKit.out(t, 0, 0.5f))) * 10f;
        float asm = FxKit.out(t, 0.50f, 0.20f);
        r.emitCol(out, pose, s, 0xE8C040, a * fade(t), 1.3f, g ->
            g.push().tr(0, 1.5f, 0.6f).rz(spin).sc(1.4f).draw(geo -> dartboard(geo, 1f)).pop());
        // The dart comes in from z = 6 to 0.6 as `asm` goes from 0 to 1, turned by PI to point
        // back toward the board.
        r.emitCol(out, pose, s, 0xC83A3A, a * fade(t), 1.2f, g ->
            g.push().tr(0, 1.5f, 6f - asm * 5.4f).ry(Mth.PI).draw(FxWave30::dart).pop());
      }
      case ORTHO_GAMES -> {
        // The board is raised to height 9, laid flat by HALF_PI about x, spun with age and scaled
        // 4 times.
        r.emitCol(out, pose, s, 0xE8C040, a * fade(t), 1.3f, g ->
            g.push().tr(0, 9f, 0).rx(Mth.HALF_PI).rz(s.age * 0.2f).sc(4f)
                .draw(geo -> dartboard(geo, 1f)).pop());
        r.emitCol(out, pose, s, 0xC83A3A, a * fade(t), 1.2f, g -> {
          for (int i = 0; i < 20; i++) {
            // `pr` runs 0 to 1 twice per unit of t, so each dart drops from height 9 to 0 while
            // moving out to its radius.
            float pr = ((t * 2f + i * 0.05f) % 1f);
            float ang = i * 1.9f;
            // `i % 5` gives radii of 0 to 20 times sz in steps of 5, so every fifth dart falls
            // straight down.
            float r2 = (i % 5) * 5f * sz;
            g.push().tr(Mth.cos(ang) * r2 * pr, 9f - pr * 9f, Mth.sin(ang) * r2 * pr)
                .rx(Mth.HALF_PI).draw(FxWave30::dart).pop();
          }
        });
      }

      // ── John ──────────────────────────────────────────────
      case JOHN_DISSECT -> {
        // `split` grows the five strokes upward from y = -1.2 to 1.2 as it goes from 0 to 1.
        float split = FxKit.ease(FxKit.out(t, 0, 0.3f));
        r.emitCol(out, pose, s, 0x8A2A2A, a * FxKit.bump(t, 0, 0.6f), 1.1f, g -> {
          for (int i = 0; i < 5; i++)
            g.push().tr(-0.6f + i * 0.3f, 0, 1.6f).rz(-0.6f)
                .box(-0.025f, -1.2f, -0.025f, 0.025f, -1.2f + split * 2.4f, 0.025f).pop();
        });
        // The small flattened sphere drops from height 0.6 to -0.6 as `split` completes.
        r.emitCol(out, pose, s, 0xD8B8A0, a * FxKit.bump(t, 0, 0.5f), 0.6f, g ->
            g.push().tr(0.6f, 0.6f - split * 1.2f, 1.2f).sc(1, 0.3f, 0.6f).sphere(0, 0, 0, 0.35f, 5).pop());
      }
      case JOHN_GRIP -> {
        MoveFxRenderer.face(pose, s);
        float cinch = FxKit.ease(FxKit.out(t, 0, 0.3f));
        r.emitCol(out, pose, s, 0xD8B8A0, a * fade(t), 0.6f, g -> {
          // Five shapes at yaw steps of 0.4 from -0.8 to 0.8; each is pushed 0.6 out and tilted
          // from -0.4 to -1.4 rad as `cinch` goes from 0 to 1.
          for (int i = 0; i < 5; i++) {
            g.push().tr(0, 1.2f, -1f).ry(-0.8f + i * 0.4f).tr(0, 0, 0.6f)
                .rx(-0.4f - cinch).column(0, 0.8f, 0.07f, 0.04f, 4).pop();
          }
        });
      }
      case JOHN_LUST -> r.emitCol(out, pose, s, 0x8A1A1A, a * FxKit.bump(t, 0, 0.9f) * 0.6f, 1.2f, g -> {
        // The central column is drawn first in the lambda's own frame, then six thin spheres
        // circle it at radius 0.7 and turn with age.
        g.column(0, 2.2f, 0.7f, 0.3f, 10);
        for (int i = 0; i < 6; i++)
          g.push().ry(i * 1.05f + s.age * 0.1f).tr(0.7f, 1.6f, 0).sc(0.15f, 0.6f, 0.15f)
              .sphere(0, 0, 0, 0.6f, 4).pop();
      });
      case JOHN_FRENZY -> r.emitCol(out, pose, s, 0xC83A3A, a * fade(t), 1.3f, g -> {
        // The value passed to `FxKit.rnd` steps every 2 units of age, so the scattered strokes
        // change in steps.
        Random rnd = FxKit.rnd(s, (int) (s.age / 2f));
        for (int i = 0; i < 10; i++) {
          float ang = rnd.nextFloat() * Mth.TWO_PI;
          // Distance from the centre is 1 plus up to 6 * sz, so nothing is placed within 1 unit of
          // the origin.
          float rad = 1f + rnd.nextFloat() * 6f * sz;
          g.push().tr(Mth.cos(ang) * rad, 0.5f + rnd.nextFloat() * 1.6f, Mth.sin(ang) * rad)
              .ry(ang).rz(rnd.nextFloat() * 3f)
              .box(-0.6f, -0.02f, -0.02f, 0.6f, 0.02f, 0.02f).pop();
        }
      });

      // ── Millu ─────────────────────────────────────────────
      case MILLU_WHIP -> {
        // `snap2` rises in the window from 0 to 0.35 and is then cut by the window from 0.55, so
        // the length goes out and back.
        float snap2 = FxKit.ease(FxKit.out(t, 0, 0.35f)) * (1f - FxKit.out(t, 0.55f, 0.45f));
        // `Math.max` keeps the length at 0.2 or more, so the wiggle never becomes zero length even
        // when snap2 is 0.
        r.emitCol(out, pose, s, 0x3A2A1A, a, 0.5f, g ->
            g.draw(geo -> FxKit.wiggle(geo, Math.max(0.2f, snap2 * 10f * sz), 0.4f, 1.5f, s.age * 0.6f, 0.05f, 0.02f, 16)));
        // The ring sits at the full reach of 10 * sz, independent of snap2, and shows only around
        // its bump from 0.30.
        r.emitCol(out, pose, s, 0xFFFFFF, a * FxKit.bump(t, 0.30f, 0.2f), 1.4f,
            g -> g.push().tr(0, 0, 10f * sz).ringXY(0.1f, 0.5f, 10).pop());
      }
      case MILLU_STUN -> {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0x8AC8FF, a * fade(t), 1.6f, g -> {
          // Each 2-unit step of age gives a new value for `FxKit.rnd`, so all six bolts change
          // together.
          Random rnd = FxKit.rnd(s, (int) (s.age / 2f));
          for (int a2 = 0; a2 < 6; a2++) {
            // Each bolt starts at (0, 1, -3) and the endpoint variables carry over, so the five
            // segments join end to end.
            float px = 0, py = 1f, pz = -3f;
            for (int seg = 1; seg <= 5; seg++) {
              // The sideways jitter is scaled by (5 - seg) / 5, so it is zero at seg = 5 and every
              // bolt ends at x = 0.
              float bx = (rnd.nextFloat() - 0.5f) * 0.8f * (5 - seg) / 5f;
              float by = 1f + (rnd.nextFloat() - 0.5f) * 0.6f;
              // z goes up by 0.6 per segment, so the fifth segment ends at z = 0.
              float bz = -3f + seg * 0.6f;
              g.line(px, py, pz, bx, by, bz, 0.03f);
              px = bx; py = by; pz = bz;
            }
          }
        });
      }
      case MILLU_DRONE -> {
        // All six drones and the ring share the radius fan * 20 * sz, so the ring passes through
        // the drones.
        float fan = FxKit.ease(FxKit.out(t, 0, 0.6f));
        r.emitCol(out, pose, s, 0x5A5A6A, a * fade(t), 0.6f, g -> {
          for (int i = 0; i < 6; i++) {
            // Six drones 1.05 rad apart (6.3 rad in total) at height 3, turning with age.
            float ang = i * 1.05f + s.age * 0.06f;
            float rad = fan * 20f * sz;
            g.push().tr(Mth.cos(ang) * rad, 3f, Mth.sin(ang) * rad)
                .cbox(0, 0, 0, 0.3f, 0.08f, 0.3f).ring(0.1f, 0.20f, 0.32f, 8).pop();
          }
        });
        r.emitCol(out, pose, s, 0x5AE85A, a * fade(t) * 0.5f, 1.3f,
            g -> g.ring(0.1f, fan * 20f * sz, fan * 20f * sz + 0.3f, 40));
      }
      case MILLU_ROBOTS -> {
        MoveFxRenderer.face(pose, s);
        // `walk` brings the four figures in from distance 14 to 8 (times sz) as it goes from 0 to
        // 1.
        float walk = FxKit.ease(FxKit.out(t, 0, 0.3f));
        r.emitCol(out, pose, s, 0x6A6A72, a * fade(t), 0.5f, g -> {
          for (int i = 0; i < 4; i++) {
            // The 0.4 rad offset moves the four figures off the axes.
            float ang = i * Mth.HALF_PI + 0.4f;
            float dist = 8f + (1f - walk) * 6f;
            // The yaw `-ang - HALF_PI` is derived from each figure's own angle.
            g.push().tr(Mth.cos(ang) * dist * sz, 0, Mth.sin(ang) * dist * sz).ry(-ang - Mth.HALF_PI)
                .draw(geo -> {
                  geo.box(-0.4f, 0, -0.3f, 0.4f, 1.2f, 0.3f); // body
                  geo.box(-0.3f, 1.2f, -0.25f, 0.3f, 1.7f, 0.25f); // head
                  geo.push().tr(0.5f, 0.9f, 0).tube(0, 0.6f, 0.08f, 0.08f, 4).pop(); // arm
                }).pop();
          }
        });
        r.emitCol(out, pose, s, 0xF0E060, a * fade(t), 1.5f, g -> {
          // Lines are drawn only while floor(age / 2) is even: for age 0 to just under 2, then 4
          // to 6, and so on.
          if ((int) (s.age / 2f) % 2 != 0) return;
          for (int i = 0; i < 4; i++) {
            float ang = i * Mth.HALF_PI + 0.4f;
            // Lines start at distance 8 * sz regardless of `walk`, which is the figures' end
            // position.
            g.line(Mth.cos(ang) * 8f * sz, 0.9f, Mth.sin(ang) * 8f * sz, 0, 0.5f, 0, 0.04f);
          }
        });
      }

      // ── Bodo ──────────────────────────────────────────────
      case BODO_PALM -> {
        // The plate moves forward from z = 0.6 to 2.1 as `push` goes from 0 to 1.
        float push = FxKit.ease(FxKit.out(t, 0, 0.3f));
        r.emitCol(out, pose, s, 0xC8A080, a * FxKit.bump(t, 0, 0.6f), 1.0f,
            g -> g.push().tr(0, 0, 0.6f + push * 1.5f).box(-0.35f, -0.45f, -0.05f, 0.35f, 0.45f, 0.05f).pop());
        r.emitCol(out, pose, s, 0xFFF0D0, a * (1f - t), 1.3f, g -> {
          for (int i = 0; i < 3; i++) {
            // Three rings start at t = 0.1, 0.2 and 0.3; each is drawn only while its p is
            // strictly between 0 and 1.
            float p = FxKit.out(t, 0.1f + i * 0.10f, 0.5f);
            if (p > 0 && p < 1)
              g.push().tr(0, 0, 1.0f + p * 6f * sz).ringXY(p * 1.2f, p * 1.2f + 0.15f, 16).pop();
          }
        });
      }
      case BODO_STANCE -> r.emitCol(out, pose, s, 0xC8A880, a * FxKit.bump(t, 0, 0.9f) * 0.6f, 0.6f, g -> {
        for (int i = 0; i < 2; i++)
          g.ring(0.05f, 0.8f + i * 0.6f + Mth.sin(s.age * 0.2f) * 0.1f, 0.95f + i * 0.6f, 20);
        // f takes only -1 and 1, giving two flattened spheres at x = plus or minus 0.5.
        for (int f = -1; f <= 1; f += 2)
          g.push().tr(f * 0.5f, 0.05f, 0).sc(1f, 0.1f, 1.3f).sphere(0, 0, 0, 0.3f, 4).pop();
      });
      case BODO_SWEEP -> {
        float sweep = FxKit.ease(FxKit.out(t, 0, 0.4f));
        r.emitCol(out, pose, s, 0xFFF0D0, a * FxKit.bump(t, 0, 0.6f), 1.2f,
            g -> g.push().tr(0, 0.3f, 0).ry(sweep * Mth.TWO_PI).crescent(4f * sz, 0.3f, 0, 2.5f, 16).pop());
        r.emitCol(out, pose, s, 0xC8A880, a * (1f - t) * 0.5f, 0.5f, g -> {
          // Eight spheres at 0.78 rad steps on a circle whose radius is 4 * sweep, so they spread
          // with the turn.
          for (int i = 0; i < 8; i++) g.sphere(Mth.cos(i * 0.78f) * 4f * sweep, 0.2f, Mth.sin(i * 0.78f) * 4f * sweep, 0.35f, 4);
        });
      }
      case BODO_HUNDRED -> {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0xC8A080, a * fade(t), 1.0f, g -> {
          // Both layers pass values that step every 2 units of age; the second adds 9, so the
          // rings take different random positions from the spheres.
          Random rnd = FxKit.rnd(s, (int) (s.age / 2f));
          for (int i = 0; i < 6; i++)
            g.push().tr((rnd.nextFloat() - 0.5f) * 1.6f, 0.6f + rnd.nextFloat() * 1.4f, -0.8f)
                .sc(0.35f).sphere(0, 0, 0, 0.6f, 4).pop();
        });
        r.emitCol(out, pose, s, 0xFFF0D0, a * fade(t), 1.3f, g -> {
          Random rnd = FxKit.rnd(s, (int) (s.age / 2f) + 9);
          for (int i = 0; i < 6; i++)
            g.push().tr((rnd.nextFloat() - 0.5f) * 1.6f, 0.6f + rnd.nextFloat() * 1.4f, -0.3f)
                .ringXY(0.05f, 0.30f, 8).pop();
        });
      }

      // ── Bour ──────────────────────────────────────────────
      case BOUR_BITE -> {
        // `lunge` extends the three bodies to full length and then pulls them back by half: at the
        // end the factor is 1 - 0.5 = 0.5, so the length is 2.5 * sz.
        float lunge = FxKit.ease(FxKit.out(t, 0, 0.35f)) * (1f - FxKit.out(t, 0.6f, 0.4f) * 0.5f);
        r.emitCol(out, pose, s, 0x5A8A3A, a * fade(t), 0.6f, g -> {
          // i = -1, 0 and 1 set x to -0.4, 0 and 0.4 and yaw to -0.25, 0 and 0.25, and adding i to
          // the phase keeps the three bodies from moving in step.
          for (int i = -1; i <= 1; i++) {
            g.push().tr(i * 0.4f, 0, 0.4f).ry(i * 0.25f);
            snake(g, lunge * 5f * sz, s.age * 0.6f + i);
            g.pop();
          }
        });
      }
      case BOUR_CHARM -> {
        MoveFxRenderer.face(pose, s);
        // The body is raised to vertical by -HALF_PI about x at z = -1, and its phase swings with
        // sin of age * 0.2.
        r.emitCol(out, pose, s, 0x5A8A3A, a * fade(t), 0.6f, g ->
            g.push().tr(0, 0, -1f).rx(-Mth.HALF_PI)
                .draw(geo -> snake(geo, 1.8f, Mth.sin(s.age * 0.2f) * 1.5f)).pop());
        r.emitCol(out, pose, s, 0xE8E040, a * fade(t), 1.4f, g -> {
          for (int notes = 0; notes < 3; notes++) {
            // Three markers each take a third of a cycle of a loop that runs twice per unit of t.
            float pr = ((t * 2f + notes / 3f) % 1f);
            // Each marker drifts from z = -1 to 0.5 while its ring widens by 0.6.
            g.push().tr(0, 1.9f, -1f + pr * 1.5f)
                .ringXY(0.1f + pr * 0.6f, 0.15f + pr * 0.6f, 12).pop();
          }
        });
      }
      case BOUR_PIT -> {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0x5A8A3A, a * fade(t), 0.6f, g -> {
          for (int i = 0; i < 9; i++) {
            float ang = i * 0.7f + s.age * 0.05f;
            // `i % 3` puts the nine bodies on three rings of radius 1.5, 3 and 4.5 times sz.
            float rad = (i % 3 + 1) * 1.5f * sz;
            // Each body's yaw adds its own ring angle to `s.age * 0.1`, so the bodies turn as the
            // ring turns.
            g.push().tr(Mth.cos(ang) * rad, 0.1f, Mth.sin(ang) * rad).ry(ang + s.age * 0.1f);
            snake(g, 1.6f, s.age * 0.4f + i);
            g.pop();
          }
        });
      }
      case BOUR_DEN -> {
        float surge = FxKit.ease(FxKit.out(t, 0, 0.6f));
        r.emitCol(out, pose, s, 0x4A7A2A, a * fade(t), 0.6f, g -> {
          for (int i = 0; i < 16; i++) {
            // Sixteen bodies at -0.39 rad steps starting from HALF_PI cover 6.24 rad, nearly the
            // full circle.
            float ang = -i * 0.39f + Mth.HALF_PI;
            g.push().tr(0, 0.1f, 0).ry(ang);
            // All lengths grow together to 14 * sz as `surge` goes from 0 to 1.
            snake(g, surge * 14f * sz, s.age * 0.5f + i);
            g.pop();
          }
        });
      }

      // ── Menchi ────────────────────────────────────────────
      case MENCHI_CHOP -> {
        // `chop` grows the two crossed strokes from zero to a half-length of 1.5 and tilts the
        // knife from -1 to 1 rad about x.
        float chop = FxKit.ease(FxKit.out(t, 0, 0.3f));
        r.emitCol(out, pose, s, 0xE8E8F0, a * FxKit.bump(t, 0, 0.6f), 1.4f, g -> {
          // The two strokes differ only in the sign of their z rotation, plus or minus 0.8, so
          // they cross at (0, 0, 1.5).
          g.push().tr(0, 0, 1.5f).rz(0.8f).box(-1.5f * chop, -0.02f, -0.02f, 1.5f * chop, 0.02f, 0.02f).pop();
          g.push().tr(0, 0, 1.5f).rz(-0.8f).box(-1.5f * chop, -0.02f, -0.02f, 1.5f * chop, 0.02f, 0.02f).pop();
        });
        r.emitCol(out, pose, s, 0xC8C8D0, a * fade(t), 0.8f, g ->
            g.push().tr(0.4f, 0.2f, 0.6f).rx(-1f + chop * 2f).draw(FxWave30::knife).pop());
      }
      case MENCHI_TASTE -> {
        // A sphere flattened to 0.15 of its height at (0, 1.1, 0.6).
        r.emitCol(out, pose, s, 0xF0F0F0, a * FxKit.bump(t, 0, 0.9f), 0.9f,
            g -> g.push().tr(0, 1.1f, 0.6f).sc(1, 0.15f, 1).sphere(0, 0, 0, 0.45f, 6).pop());
        r.emitCol(out, pose, s, 0xF0F0F8, a * FxKit.bump(t, 0, 0.9f) * 0.5f, 1.2f, g -> {
          for (int i = 0; i < 3; i++) {
            // Three strands at x = -0.2, 0 and 0.2 are tilted upright by -HALF_PI about x; their
            // length is 0.8 + t, so they grow by 1 over the timeline.
            g.push().tr(-0.2f + i * 0.2f, 1.3f, 0.6f).rx(-Mth.HALF_PI);
            FxKit.wiggle(g, 0.8f + t, 0.08f, 1.5f, s.age * 0.3f + i, 0.04f, 0.01f, 8);
            g.pop();
          }
        });
      }
      case MENCHI_WOK -> {
        MoveFxRenderer.face(pose, s);
        // `toss` is a single hump: 0 at t = 0, 1 at t = 0.25, 0 at t = 0.5, and held at 0 after
        // that because of the cap.
        float toss = Mth.sin(Math.min(1f, t * 2f) * Mth.PI);
        // The bowl tilts by up to 0.8 rad with the toss.
        r.emitCol(out, pose, s, 0x2A2A2A, a * fade(t), 0.4f, g ->
            g.push().tr(0, 0.4f, 0).rx(toss * 0.8f).sc(1, 0.4f, 1).hemi(1.4f, 6).pop());
        r.emitCol(out, pose, s, 0xFF7A1A, a * fade(t), 1.5f, g -> {
          for (int i = 0; i < 6; i++)
            g.push().tr(Mth.cos(i) * 0.6f, 0.8f + toss * 1.4f + (i % 2) * 0.3f, Mth.sin(i) * 0.6f)
                .cone(0.18f, 0.6f, 4).pop();
        });
      }
      case MENCHI_COURSE -> {
        float bloom = FxKit.ease(FxKit.out(t, 0, 0.5f));
        r.emitCol(out, pose, s, 0xC8C8D0, a * fade(t), 0.9f, g -> {
          for (int i = 0; i < 12; i++) {
            // Twelve knives at 0.52 rad steps turn quickly with age (0.3 per unit) on a circle of
            // radius bloom * 10 * sz.
            float ang = i * 0.52f + s.age * 0.3f;
            g.push().tr(Mth.cos(ang) * bloom * 10f * sz, 1f, Mth.sin(ang) * bloom * 10f * sz)
                .ry(-ang).draw(FxWave30::knife).pop();
          }
        });
        r.emitCol(out, pose, s, 0xFF7A1A, a * fade(t), 1.5f,
            g -> g.ring(0.2f, bloom * 9f * sz, bloom * 9f * sz + 0.6f, 30));
        r.emitCol(out, pose, s, 0xF0F0F0, a * fade(t), 0.9f, g -> {
          for (int i = 0; i < 6; i++)
            g.push().tr(Mth.cos(i + s.age * 0.1f) * bloom * 6f, 1.6f, Mth.sin(i + s.age * 0.1f) * bloom * 6f)
                .sc(1, 0.15f, 1).sphere(0, 0, 0, 0.4f, 5).pop();
        });
      }

      // ── Bisky ─────────────────────────────────────────────
      case BISKY_PUNCH -> {
        // `jab` goes out in the window from 0 to 0.25 and comes back in the window from 0.55, so
        // the fist goes out to z = 4.6 and back.
        float jab = FxKit.ease(FxKit.out(t, 0, 0.25f)) * (1f - FxKit.out(t, 0.55f, 0.45f));
        r.emitCol(out, pose, s, 0xE8B898, a, 0.7f, g ->
            g.push().tr(0, 0, 0.6f + jab * 4f).sc(1.3f).sphere(0, 0, 0, 0.6f, 6).pop()
                .tube(0.2f, 0.6f + jab * 4f, 0.45f, 0.5f, 8));
        // The ring is 5 units ahead and shows during the bump from 0.20 with length 0.4.
        r.emitCol(out, pose, s, 0xF878A8, a * FxKit.bump(t, 0.20f, 0.4f), 1.4f, g ->
            g.push().tr(0, 0, 5f).ringXY(0.4f, 2.2f, 18).pop());
      }
      case BISKY_FORM -> {
        float bulk = FxKit.ease(FxKit.out(t, 0, 0.5f));
        // At bulk = 1 the figure is scaled to 1.6 wide, 1.4 tall and 1.6 deep.
        r.emitCol(out, pose, s, 0xE8B898, a * fade(t) * 0.6f, 0.7f, g ->
            g.push().sc(1f + bulk * 0.6f, 1f + bulk * 0.4f, 1f + bulk * 0.6f)
                .draw(geo -> FxKit.gorilla(geo, 0f)).pop());
        r.emitCol(out, pose, s, 0xF878A8, a * (1f - t), 1.3f, g -> {
          // Eight stars spin with t * 3 rad and move out from radius 1.2 to 2.7 with bulk, stacked
          // 0.2 apart in height.
          for (int i = 0; i < 8; i++)
            g.push().ry(i * 0.785f + t * 3f).tr(1.2f + bulk * 1.5f, 1f + i * 0.2f, 0).sc(0.4f)
                .draw(geo -> FxKit.star(geo, 0.5f, 0.2f)).pop();
        });
      }
      case BISKY_ROCK -> {
        MoveFxRenderer.face(pose, s);
        float shake = FxKit.out(t, 0.15f, 0.60f);
        // The fist drops as 1.5 - t * 4, passing height 0 at t = 0.375; its alpha bump covers only
        // the first 0.30 of t.
        r.emitCol(out, pose, s, 0xE8B898, a * FxKit.bump(t, 0, 0.30f), 0.7f, g ->
            g.push().tr(0, 1.5f - t * 4f, 0).sc(1.4f).sphere(0, 0, 0, 0.6f, 6).pop());
        r.emitCol(out, pose, s, 0x8A7A6A, a * (1f - shake), 0.4f, g -> {
          Random rnd = FxKit.rnd(s, 5);
          for (int i = 0; i < 14; i++) {
            float ang = rnd.nextFloat() * Mth.TWO_PI;
            // The debris distance is `shake` times 2 to 5, so everything starts at the centre.
            float rad = shake * (2f + rnd.nextFloat() * 3f);
            // sin(shake * PI) is 0 at both ends of the window, so the debris rises and lands back
            // at height 0.
            g.push().tr(Mth.cos(ang) * rad, Mth.sin(shake * Mth.PI) * (1f + rnd.nextFloat() * 2f), Mth.sin(ang) * rad)
                .rx(i).cbox(0, 0, 0, 0.25f, 0.2f, 0.25f).pop();
          }
          // The ring comes after the debris loop and is drawn in the lambda's own frame.
          g.ring(0.1f, shake * 4f * sz, shake * 4f * sz + 0.4f, 24);
        });
      }
      case BISKY_WALLOP -> {
        MoveFxRenderer.face(pose, s);
        r.emitCol(out, pose, s, 0xF878A8, a * (1f - t), 1.5f, g -> {
          for (int i = 0; i < 5; i++) {
            // Five shockwaves start 0.06 apart; each is drawn only while its sh is strictly
            // between 0 and 1.
            float sh = FxKit.out(t, i * 0.06f, 0.4f);
            if (sh > 0 && sh < 1)
              g.push().tr(0, 1f, -1f + sh * 6f).ringXY(sh * (1f + i * 0.5f), sh * (1f + i * 0.5f) + 0.2f, 22).pop();
          }
        });
        // The sphere shows only during the first bump window from 0 to 0.3.
        r.emitCol(out, pose, s, 0xE8B898, a * FxKit.bump(t, 0, 0.3f), 0.7f, g ->
            g.push().tr(0, 1f, -1.2f).sphere(0, 0, 0, 0.7f, 6).pop());
      }

      // ── Gungi ─────────────────────────────────────────────
      case GUNGI_PIECE -> {
        MoveFxRenderer.face(pose, s);
        // `set` drops the piece from height 6 to 0 and turns it by up to 3 rad as it lands.
        float set = FxKit.ease(FxKit.out(t, 0, 0.35f));
        r.emitCol(out, pose, s, 0xC8A070, a * fade(t), 0.6f, g ->
            g.push().tr(0, 6f - set * 6f, 0).ry(set * 3f).draw(geo -> piece(geo, 2.4f)).pop());
        // The ring appears around the landing, in the bump from 0.30, with outer argument 3 * sz
        // and 5 segments.
        r.emitCol(out, pose, s, 0x3A2A1A, a * FxKit.bump(t, 0.30f, 0.5f), 0.6f,
            g -> g.ring(0.05f, 0.5f, 3f * sz, 5));
      }
      case GUNGI_READ -> {
        float lay = FxKit.ease(FxKit.out(t, 0, 0.5f));
        r.emitCol(out, pose, s, 0x3A2A1A, a * fade(t), 0.6f, g -> {
          // i from -4 to 4 gives nine lines each way at spacing 1.5 * lay * sz, so the outer lines
          // at plus or minus 6 meet the ends of the cross lines.
          for (int i = -4; i <= 4; i++) {
            // Each line is a thin box 0.04 wide lying at height 0.03 to 0.05.
            g.box(i * 1.5f * lay * sz - 0.02f, 0.03f, -6f * lay * sz, i * 1.5f * lay * sz + 0.02f, 0.05f, 6f * lay * sz);
            g.box(-6f * lay * sz, 0.03f, i * 1.5f * lay * sz - 0.02f, 6f * lay * sz, 0.05f, i * 1.5f * lay * sz + 0.02f);
          }
        });
        r.emitCol(out, pose, s, 0xF0E8C8, a * fade(t), 1.2f, g -> {
          for (int i = 0; i < 5; i++)
            g.push().tr((i - 2) * 1.5f * lay, 0.05f, ((i * 3) % 5 - 2) * 1.5f * lay)
                .draw(geo -> piece(geo, 0.6f)).pop();
        });
      }
      case GUNGI_FORT -> {
        float build = FxKit.ease(FxKit.out(t, 0, 0.4f));
        r.emitCol(out, pose, s, 0xC8A070, a * fade(t), 0.6f, g -> {
          // Odd-indexed pieces are stretched in height to 1 + build * 2, so they are 3 times as
          // tall when build = 1.
          for (int i = 0; i < 8; i++)
            g.push().ry(i * 0.785f).tr(0, 0, 2.2f).sc(1, 1f + (i % 2) * build * 2.0f, 1f)
                .draw(geo -> piece(geo, 0.9f)).pop();
        });
      }
      case GUNGI_MATE -> {
        MoveFxRenderer.face(pose, s);
        // `ring` brings the six pieces in from distance 6.2 to 1.2.
        float ring = FxKit.ease(FxKit.out(t, 0, 0.4f));
        // `klunk` starts at 0.55, after the pieces have arrived; it both shows the top shape and
        // lowers it from height 6 to 2.4.
        float klunk = FxKit.out(t, 0.55f, 0.30f);
        r.emitCol(out, pose, s, 0xC8A070, a * fade(t), 0.6f, g -> {
          for (int i = 0; i < 6; i++)
            g.push().ry(i * 1.05f).tr(0, 0, 1.2f + (1f - ring) * 5f).draw(geo -> piece(geo, 1f)).pop();
        });
        r.emitCol(out, pose, s, 0xF2D040, a * klunk * fade(t), 1.5f, g ->
            g.push().tr(0, 6f - klunk * 3.6f, 0).draw(geo -> {
              geo.ring(0f, 0.5f, 0.62f, 12);
              // Five cones at 1.26 rad steps (6.3 rad in total) stand around the ring at radius
              // 0.55.
              for (int i = 0; i < 5; i++)
                geo.push().ry(i * 1.26f).tr(0.55f, 0, 0).cone(0.08f, 0.4f, 3).pop();
            }).pop());
      }

      // ── Gona ──────────────────────────────────────────────
      case GONA_ROCK -> {
        MoveFxRenderer.face(pose, s);
        // `crush` brings the sphere down from height 8 to 1 by t = 0.3, where `burst` begins.
        float crush = FxKit.ease(FxKit.out(t, 0, 0.3f));
        float burst = FxKit.out(t, 0.30f, 0.60f);
        r.emitCol(out, pose, s, 0xF2D040, a * (1f - burst), 1.5f, g ->
            g.push().tr(0, 8f - crush * 7f, 0).sc(1.2f, 1f, 1.2f).sphere(0, 0, 0, 1.6f * sz, 7).pop());
        // Gated on `burst > 0`, so the expanding sphere and ring are hidden until they have size;
        // the sphere grows to 6 * sz and the ring to 7 * sz.
        r.emitCol(out, pose, s, 0xFFF8C0, a * (1f - burst) * (burst > 0 ? 1f : 0f), 1.6f, g ->
            g.sphere(0, 0.5f, 0, burst * 6f * sz, 8).ring(0.1f, burst * 7f * sz, burst * 7f * sz + 0.5f, 30));
      }
      case GONA_CONTRACT -> {
        float grow = FxKit.ease(FxKit.out(t, 0, 0.5f));
        r.emitCol(out, pose, s, 0xF2D040, a * fade(t), 1.6f, g -> {
          // The column's first size argument grows from 2.4 to 5.4 and its second from 0.9 to 1.9
          // as `grow` goes from 0 to 1.
          g.column(0, 2.4f + grow * 3f, 0.9f + grow * 1.0f, 0.3f, 12);
          // Twelve cones at 0.52 rad steps turn slowly with age; they lean out further and get
          // longer (1 to 3) as grow rises.
          for (int i = 0; i < 12; i++)
            g.push().ry(i * 0.52f + s.age * 0.05f).tr(0.4f, 2.1f, 0).rz(-0.3f - grow * 0.5f)
                .cone(0.12f, 1f + grow * 2f, 4).pop();
        });
      }
      case GONA_LEAP -> {
        // The tube's start goes from 0 to -10 over t, so it stretches backward while fading with
        // (1 - t).
        r.emitCol(out, pose, s, 0xF2D040, a * (1f - t), 1.6f, g -> g.tube(-t * 10f, 0, 0.6f, 0.1f, 8));
        r.emitCol(out, pose, s, 0xC8A880, a * (1f - t) * 0.6f, 0.5f, g -> {
          // Eight spheres on a circle whose radius grows from 0.6 to 3.6 over t.
          for (int i = 0; i < 8; i++)
            g.sphere(Mth.cos(i * 0.78f) * (0.6f + t * 3f), 0.2f, Mth.sin(i * 0.78f) * (0.6f + t * 3f), 0.35f, 4);
        });
      }
      case GONA_FINAL -> {
        MoveFxRenderer.face(pose, s);
        float rise = FxKit.ease(FxKit.out(t, 0, 0.45f));
        float mega = FxKit.out(t, 0.50f, 0.50f);
        // The orb sinks from height 26 to 18 and grows from radius 2 to 2 + 6 * sz as `rise` goes
        // from 0 to 1.
        r.emitCol(out, pose, s, 0xF2D040, a * (1f - mega), 1.6f, g ->
            g.push().tr(0, 26f - rise * 8f, 0).sphere(0, 0, 0, 2f + rise * 6f * sz, 10).pop());
        // This layer's alpha is multiplied by `rise`, so its particles are invisible until the orb
        // starts to move.
        r.emitCol(out, pose, s, 0xFFF8C0, a * (1f - mega) * rise, 1.7f, g -> {
          for (int i = 0; i < 16; i++) {
            float ang = i * 0.39f;
            float pr = ((t * 2f + i / 16f) % 1f);
            // Particles start 20 units out and 4 above the orb's height and move in as pr goes to
            // 1, reaching the orb's centre; pr runs twice per unit of t with offsets of i / 16.
            g.sphere(Mth.cos(ang) * 20f * (1f - pr), 26f - rise * 8f + (1f - pr) * 4f, Mth.sin(ang) * 20f * (1f - pr), 0.3f, 4);
          }
        });
        // Gated on `mega > 0`; the sphere is flattened to 0.6 of its height and grows to 22 * sz
        // while the ring grows to 24 * sz.
        r.emitCol(out, pose, s, 0xFFF8E0, a * (1f - mega) * (mega > 0 ? 1f : 0f), 1.7f, g ->
            g.push().sc(1, 0.6f, 1).sphere(0, 0, 0, mega * 22f * sz, 12).pop()
                .ring(0.3f, mega * 24f * sz, mega * 24f * sz + 1.6f, 50));
      }

      // ── Zushi ─────────────────────────────────────────────
      case ZUSHI_BURST -> {
        float puff = FxKit.ease(FxKit.out(t, 0, 0.5f));
        // The sphere's radius grows to 5 * sz with `puff` while alpha drops linearly with t.
        r.emitCol(out, pose, s, 0xF8F0D8, a * (1f - t), 1.4f,
            g -> g.sphere(0, 1.0f, 0, puff * 5f * sz, 8));
      }
      case ZUSHI_TEN -> r.emitCol(out, pose, s, 0xF8F0D8, a * FxKit.bump(t, 0, 0.95f) * 0.5f, 1.3f, g ->
          g.push().tr(0, 1f, 0).sc(0.7f, 1.3f, 0.7f).sphere(0, 0, 0, 0.9f + Mth.sin(s.age * 0.2f) * 0.04f, 8).pop());
      case ZUSHI_KATA -> {
        float stretch = FxKit.ease(FxKit.out(t, 0, 0.25f));
        r.emitCol(out, pose, s, 0xE8D8A8, a * FxKit.bump(t, 0, 0.6f), 1.2f,
            g -> g.tube(0.4f, 0.4f + stretch * 7f * sz, 0.25f, 0.02f, 8));
        r.emitCol(out, pose, s, 0xFFFFFF, a * FxKit.bump(t, 0.2f, 0.3f), 1.4f,
            g -> g.push().tr(0, 0, 0.4f + 7f * sz).ringXY(0.1f, 0.8f, 12).pop());
      }
      case ZUSHI_FULL -> {
        // `rise` grows the sphere from radius 1 to 4 until t = 0.6, where `cast` begins and fades
        // it.
        float rise = FxKit.ease(FxKit.out(t, 0, 0.6f));
        float cast = FxKit.out(t, 0.60f, 0.40f);
        r.emitCol(out, pose, s, 0xF8F0D8, a * (1f - cast) * 0.6f, 1.4f,
            g -> g.push().sc(1f, 0.7f, 1).sphere(0, 0, 0, 1f + rise * 3f, 10).pop());
        // Gated on `cast > 0`, so the ring appears only once it has a radius, growing to 10 * sz.
        r.emitCol(out, pose, s, 0xFFFFFF, a * (1f - cast) * (cast > 0 ? 1f : 0f), 1.5f,
            g -> g.ring(0.4f, cast * 10f * sz, cast * 10f * sz + 0.6f, 36));
      }
      // Any kind not listed above falls through to here and leaves the pose and output alone.
      default -> { return false; }
    }
    // Reached only from a handled case; every case above completes without returning.
    return true;
  }

  /**
   * One minus the `FxKit.out` value for the window from 0.75 with length 0.25: when that value is
   * 0 the multiplier is 1, and when it is 1 the layer is invisible.
   */
  private static float fade(float t) { return 1f - FxKit.out(t, 0.75f, 0.25f); }

  // ── signature pieces ──────────────────────────────────────

  private static void guardian(FxGeo g) { // floating guardian figure
    // The body box spans height 0 to 1.2, so the figure stands on its origin; the two side boxes
    // are at x = plus or minus 0.5 to 0.8.
    g.box(-0.5f, 0, -0.35f, 0.5f, 1.2f, 0.35f);
    g.sphere(0, 1.5f, 0, 0.42f, 5);
    g.box(-0.8f, 0.6f, -0.15f, -0.5f, 1.1f, 0.15f);
    g.box(0.5f, 0.6f, -0.15f, 0.8f, 1.1f, 0.15f);
  }

  /**
   * All dimensions are multiples of `r`, so a single argument sizes the whole shape; `swing`
   * rotates it about z around its origin.
   */
  private static void bell(FxGeo g, float r, float swing) {
    g.push().rz(swing).draw(gg -> {
      // Body column and rim ring; the rim uses 0.75r to 0.85r to match the column's 0.75r
      // argument.
      gg.column(0, r, r * 0.75f, r * 0.4f, 12);
      gg.ring(0, r * 0.75f, r * 0.85f, 14);
      // A small sphere sits just above the body at 1.1r.
      gg.sphere(0, r + r * 0.1f, 0, r * 0.15f, 4);
      // The lower sphere moves sideways by sin(swing * 3) * 0.3r, so it moves more than the body
      // for small swings.
      gg.sphere(Mth.sin(swing * 3f) * r * 0.3f, r * 0.1f, 0, r * 0.12f, 4);
    }).pop();
  }

  private static void heart(FxGeo g, float r) {
    // Two spheres of radius 0.38r at x = plus or minus 0.3r overlap at the centre.
    g.sphere(-r * 0.3f, 0, 0, r * 0.38f, 4);
    g.sphere(r * 0.3f, 0, 0, r * 0.38f, 4);
    // The cone sits 0.25r below the spheres and is turned by PI about z.
    g.push().tr(0, -r * 0.25f, 0).rz(Mth.PI).cone(r * 0.55f, r * 0.7f, 4).pop(); // point
  }

  private static void egg(FxGeo g, float r) {
    // The sphere is centred at height r with radius r, so its bottom touches the origin, and the y
    // scale of 1.1 keeps it there.
    g.push().sc(0.8f, 1.1f, 0.8f).sphere(0, r, 0, r, 6).pop();
  }

  private static void mandibles(FxGeo g, float open) {
    // s takes only -1 and 1, mirroring the two arcs; this local `s` is an int, separate from the
    // `draw` parameter.
    for (int s = -1; s <= 1; s += 2) {
      // The yaw is s * (0.7 - open * 0.6): plus or minus 0.7 rad at open = 0 and plus or minus 0.1
      // rad at open = 1.
      g.push().ry(s * (0.7f - open * 0.6f));
      // Each arc runs from x = s * 0.5 at the base to z = 2.2, with x = s * 0.5 as its third
      // point.
      FxKit.arc(g, s * 0.5f, 0, 0, 0, 0, 2.2f, s * 0.5f, 0.12f, 8);
      g.pop();
    }
  }

  private static void kiriko(FxGeo g, float armPhase) {
    g.push().sc(0.6f, 1f, 0.5f).sphere(0, 1.4f, 0, 0.6f, 5).pop(); // body
    g.sphere(0, 2.3f, 0.1f, 0.35f, 5); // head
    // The small cone points forward from the head's height, 0.45 out on z.
    g.push().tr(0, 2.3f, 0.45f).coneZ(0.10f, 0.4f, 4).pop();
    for (int side = -1; side <= 1; side += 2) {
      // Two thin columns from height 1.6, tilted plus or minus 1.2 rad about z.
      g.push().tr(side * 0.3f, 1.6f, 0).rz(side * 1.2f)
          .column(0, 1.4f, 0.06f, 0.05f, 4).pop();
      // Two flat boxes hinged at x = plus or minus 0.2, tilted by side * (0.5 + armPhase), so a
      // positive phase raises both together.
      g.push().tr(side * 0.2f, 1.8f, -0.3f).rz(side * (0.5f + armPhase))
          .box(side < 0 ? -1.6f : 0, -0.03f, -0.4f, side < 0 ? 0 : 1.6f, 0.03f, 0.4f).pop();
    }
    for (int side = -1; side <= 1; side += 2)
      g.push().tr(side * 0.2f, 0, 0).column(0, 0.9f, 0.08f, 0.06f, 4).pop();
  }

  private static void knife(FxGeo g) {
    g.box(-0.015f, -0.08f, 0, 0.015f, 0.08f, 0.5f); // blade
    // The second box runs from z = -0.25 to 0, right behind the blade, which starts at z = 0.
    g.box(-0.03f, -0.035f, -0.25f, 0.03f, 0.035f, 0);
  }

  private static void feather(FxGeo g, float len) {
    g.box(-0.01f, -0.01f, 0, 0.01f, 0.01f, len); // quill
    // Five barb pairs at len * s / 6 for s = 1 to 5, so neither end of the quill gets one.
    for (int s = 1; s < 6; s++) {
      // Between the two boxes the chain turns +0.5 then -1 rad, so the second barb sits at -0.5
      // rad; barb length falls from 0.11 at s = 1 to 0.07 at s = 5.
      g.push().tr(0, 0, len * s / 6f).ry(0.5f)
          .box(-0.12f + s * 0.01f, -0.005f, -0.02f, 0, 0.005f, 0.02f).ry(-1f)
          .box(0, -0.005f, -0.02f, 0.12f - s * 0.01f, 0.005f, 0.02f).pop();
    }
  }

  private static void dartboard(FxGeo g, float r) {
    // Four rings from r * k / 4 to r * (k + 0.5) / 4, so the first starts at the centre and each
    // leaves an equal gap before the next.
    for (int ring = 0; ring < 4; ring++)
      g.ringXY(r * ring / 4f, r * (ring + 0.5f) / 4f, 20);
    for (int sec = 0; sec < 10; sec++) {
      // Ten lines at 0.628 rad steps (6.28 rad in total) go out from the centre to radius r in the
      // xy plane.
      float ang = sec * 0.628f;
      g.line(0, 0, 0, Mth.cos(ang) * r, Mth.sin(ang) * r, 0, 0.015f);
    }
  }

  private static void dart(FxGeo g) {
    // The first `FxGeo.tube` argument (0) and the second (0.5) match the tip cone's 0.5 offset, so
    // the tip is placed at the tube's second coordinate.
    g.tube(0, 0.5f, 0.03f, 0.03f, 4); // shaft
    g.push().tr(0, 0, 0.5f).coneZ(0.03f, 0.15f, 3).pop(); // tip
    // The two boxes cross at right angles near the base of the shaft, one flat in y and one flat
    // in x.
    g.push().tr(0, 0, 0.05f).box(-0.08f, -0.005f, -0.05f, 0.08f, 0.005f, 0.05f)
        .box(-0.005f, -0.08f, -0.05f, 0.005f, 0.08f, 0.05f).pop(); // flights
  }

  private static void web(FxGeo g, float r, int spokes) {
    for (int s = 0; s < spokes; s++) {
      // Spokes are spread evenly by TWO_PI / spokes; with 8 spokes that is about 0.785 rad each.
      float ang = s * Mth.TWO_PI / spokes;
      g.line(0, 0, 0, Mth.cos(ang) * r, Mth.sin(ang) * r, 0, 0.02f);
    }
    for (int ring = 1; ring <= 4; ring++) // concentric rings
      g.ringXY(r * ring / 4.5f, r * ring / 4.5f + 0.03f, spokes * 2);
  }

  private static void joystick(FxGeo g, float tilt) {
    g.box(-0.4f, 0, -0.3f, 0.4f, 0.2f, 0.3f); // cabinet
    // The stick is rotated by `tilt` about z at the top of the box, 0.2 up, and the ball at 0.65
    // sits just above the column's 0.6 height, so both follow the tilt.
    g.push().tr(0, 0.2f, 0).rz(tilt).column(0, 0.6f, 0.04f, 0.04f, 4)
        .sphere(0, 0.65f, 0, 0.12f, 4).pop(); // stick + ball
    // The `RigKit.star4` shape is placed on top of the box, off to one corner at (0.25, 0.22,
    // 0.15).
    g.push().tr(0.25f, 0.22f, 0.15f).draw(gg -> RigKit.star4(gg, 0.107999995f)).pop(); // buttons
  }

  private static void snake(FxGeo g, float len, float phase) {
    // The body is a wiggle of length `len` with the given `phase`.
    FxKit.wiggle(g, len, 0.25f, 2.5f, phase, 0.09f, 0.04f, 18);
    // The head is placed at z = len, and its x uses the same `phase` with amplitude 0.25, matching
    // the wiggle's 0.25 second argument.
    g.push().tr(Mth.sin(15.707964f + phase) * 0.25f, 0, len)
        .sc(1.0f, 0.6f, 1.4f).sphere(0, 0, 0, 0.13f, 4).pop(); // head
  }

  private static void piece(FxGeo g, float s) { // gungi piece: blocky pentagon token
    // The column's height argument is s * 0.25, and its 5 segments give it five sides.
    g.column(0, s * 0.25f, s * 0.5f, s * 0.45f, 5);
    // The ring is raised to s * 0.25, the column's height, so it lies on the top face.
    g.push().tr(0, s * 0.25f, 0).ring(0, s * 0.1f, s * 0.3f, 5).pop();
  }
}
