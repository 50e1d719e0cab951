/*
 * Draws one family of move effects. The shared draw method switches on the state's kind and hands
 * the pose stack, collector, progress p and outer fade to one private routine per kind; kinds with
 * no case fall to default and return false. Each routine turns p into phase values with FxKit
 * helpers and computes an alpha as BleachKit.fade(p, k) times fade. It then emits geometry through
 * MoveFxRenderer.emitCol, building shapes with FxGeo calls inside lambdas. Several routines reuse
 * the shared kit effects (shock rings, cracks, explosions, spirals).
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Part 3 of bespoke move FX. {@link #draw} returns true only for kinds owned
 * here.
 */
final class FxJjk3 {
  /**
   * Private, so the class is never instantiated; every member is static.
   */
  private FxJjk3() {
  }

  /**
   * Both branches of the switch decide the result. A matched case runs its routine and falls
   * through to return true, while default returns false at once. Kinds in the two granite cases
   * and the two constellation cases share one routine and differ only by the extra argument.
   */
  static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector out, float p,
      float fade) {
    // The size is read once and passed to every routine as sz.
    float sz = s.size;
    switch (s.kind) {
      case FRAME_FREEZE -> frameFreeze(r, s, pose, out, p, fade, sz);
      case PROJECTION_RUSH -> projectionRush(r, s, pose, out, p, fade, sz);
      case PROJECTION_DASH -> projectionDash(r, s, pose, out, p, fade, sz);
      case SUPERSONIC_STRIKE -> supersonic(r, s, pose, out, p, fade, sz);
      case JUDGEMAN -> judgeman(r, s, pose, out, p, fade, sz);
      case JUDGE_GAVEL -> gavel(r, s, pose, out, p, fade, sz);
      case CONFISCATION -> confiscation(r, s, pose, out, p, fade, sz);
      case EXECUTIONERS_SWORD -> executioner(r, s, pose, out, p, fade, sz);
      case ROUGH_ENERGY -> roughEnergy(r, s, pose, out, p, fade, sz);
      case SHUTTER_DOORS -> shutters(r, s, pose, out, p, fade, sz);
      case TRAIN_RUSH -> train(r, s, pose, out, p, fade, sz);
      case PACHINKO_SPIN -> pachinko(r, s, pose, out, p, fade, sz);
      case CE_KATANA -> ceKatana(r, s, pose, out, p, fade, sz);
      case PURE_LOVE -> pureLove(r, s, pose, out, p, fade, sz);
      case RIKA -> rikaManifest(r, s, pose, out, p, fade, sz);
      case COPY_SPEECH -> copySpeech(r, s, pose, out, p, fade, sz);
      case LIGHTNING_DISCHARGE -> discharge(r, s, pose, out, p, fade, sz);
      case NYOI_STAFF -> nyoi(r, s, pose, out, p, fade, sz);
      case ELECTROMAGNETIC_WAVE -> emWave(r, s, pose, out, p, fade, sz);
      case MYTHICAL_BEAST_AMBER -> amber(r, s, pose, out, p, fade, sz);
      case FROST_CALM -> frostCalm(r, s, pose, out, p, fade, sz);
      case ICEFALL -> icefall(r, s, pose, out, p, fade, sz);
      case ICE_PILLARS -> icePillars(r, s, pose, out, p, fade, sz);
      case ICE_BLADE -> iceBlade(r, s, pose, out, p, fade, sz);
      case CONSTRUCTED_BULLET -> bullet(r, s, pose, out, p, fade, sz);
      case TRUE_SPHERE -> trueSphere(r, s, pose, out, p, fade, sz);
      case INSECT_ARMOR -> insectArmor(r, s, pose, out, p, fade, sz);
      case LIQUID_METAL -> liquidMetal(r, s, pose, out, p, fade, sz);
      case BOM_BA_YE -> bombaye(r, s, pose, out, p, fade, sz);
      case GARUDA -> garuda(r, s, pose, out, p, fade, sz);
      case MASS_DROP_KICK -> dropKick(r, s, pose, out, p, fade, sz);
      case STAR_BLACK_HOLE -> blackHole(r, s, pose, out, p, fade, sz);
      case DEATH_SWARM -> deathSwarm(r, s, pose, out, p, fade, sz);
      case DAGON_TIDAL_WAVE -> tidalWave(r, s, pose, out, p, fade, sz);
      case SHARK_SHIKIGAMI -> shark(r, s, pose, out, p, fade, sz);
      case WATER_SPRAY -> waterSpray(r, s, pose, out, p, fade, sz);
      case ULTRA_CANNON -> ultraCannon(r, s, pose, out, p, fade, sz);
      case SWORD_FORMATION -> swordFormation(r, s, pose, out, p, fade, sz);
      case ABSOLUTE_MODE -> absolute(r, s, pose, out, p, fade, sz);
      case ROCKET_BARRAGE -> rockets(r, s, pose, out, p, fade, sz);
      case THIN_ICE_BREAKER -> thinIce(r, s, pose, out, p, fade, sz);
      case SKY_FLIP -> skyFlip(r, s, pose, out, p, fade, sz);
      case SKY_SURF -> skySurf(r, s, pose, out, p, fade, sz);
      case GRANITE_BLAST -> granite(r, s, pose, out, p, fade, sz, 1.0f);
      case POINT_BLANK_BLAST -> granite(r, s, pose, out, p, fade, sz, 0.5f);
      case GRANITE_VOLLEY -> graniteVolley(r, s, pose, out, p, fade, sz);
      case BIRD_STRIKE -> birdStrike(r, s, pose, out, p, fade, sz);
      case CROW_SWARM -> crows(r, s, pose, out, p, fade, sz);
      case BATTLE_AXE -> battleAxe(r, s, pose, out, p, fade, sz);
      case JACOBS_LADDER -> jacobsLadder(r, s, pose, out, p, fade, sz);
      case LIGHT_OF_EXTINCTION -> extinction(r, s, pose, out, p, fade, sz);
      case ANGEL_FLIGHT -> angelFlight(r, s, pose, out, p, fade, sz);
      case LOVE_RENDEZVOUS -> loveRendezvous(r, s, pose, out, p, fade, sz);
      case CONSTELLATION_REPEL -> constellation(r, s, pose, out, p, fade, sz, true);
      case CONSTELLATION_PULL -> constellation(r, s, pose, out, p, fade, sz, false);
      case KAICHI -> kaichi(r, s, pose, out, p, fade, sz);
      case REIKI -> reiki(r, s, pose, out, p, fade, sz);
      case KIRIN -> kirin(r, s, pose, out, p, fade, sz);
      case RYU -> ryu(r, s, pose, out, p, fade, sz);
      default -> {
        return false;
      }
    }
    // Reached only after a case has drawn, so a true result means this class rendered the kind.
    return true;
  }

  // ----- small shared renderers ----

  /** A panel frame (4 bars) of the given width and height at the local origin. */
  private static void frame(FxGeo g, float w, float h) {
    // Bar thickness, shared by all four bars so the corners overlap cleanly; each bar is .02 deep
    // in z, centred on the plane.
    float t = 0.04f;
    g.box(-w / 2, 0, -0.01f, w / 2, t, 0.01f)
        .box(-w / 2, h - t, -0.01f, w / 2, h, 0.01f)
        .box(-w / 2, 0, -0.01f, -w / 2 + t, h, 0.01f)
        .box(w / 2 - t, 0, -0.01f, w / 2, h, 0.01f);
    // a few interior rows of dim squares
    for (int i = 0; i < 6; i++) {
      // Rows sit at the centres of six equal bands. For h = 2.3 the first row is at 2.3 * 0.5 / 6,
      // about 0.19, and the last at about 2.11.
      float y = h * (i + 0.5f) / 6;
      // Each row places one small square .1 inside the left edge and one .1 inside the right edge,
      // mirrored about x = 0.
      g.cbox(-w / 2 + 0.1f, y, 0, 0.03f, 0.04f, 0.012f).cbox(w / 2 - 0.1f, y, 0, 0.03f, 0.04f, 0.012f);
    }
  }

  /** A frozen frame snapping open in front of the caster, struck by a bolt. */
  private static void frameFreeze(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // face reorients the pose itself, so every later emit in this routine uses the caster-facing
    // frame.
    MoveFxRenderer.face(pose, s);
    // freeze scales the frame from the local origin, so the panel grows out of its bottom centre
    // rather than its middle.
    float freeze = FxKit.ease(FxKit.out(p, 0f, .15f));
    // The bolt phase is tested against zero below, so the bolt appears only once this phase has
    // started.
    float trail = FxKit.out(p, .6f, .2f);
    float a = BleachKit.fade(p, .85f) * fade;
    // The outer push/pop keeps the translate and scale inside this emit; the translucent fill
    // below repeats the same .5 offset itself.
    r.emitCol(out, pose, s, 0xE8E8F0, a, 1.1f, g -> g.push().tr(0, 0, .5f).sc(freeze)
        .draw(x -> frame(x, 1.4f, 2.3f)).pop());
    // The pale fill uses a quarter of the frame's alpha and a zero final argument. Its box spans
    // .66 each side and .04 to 2.26 up, which is just inside the 1.4 by 2.3 frame, scaled by the
    // same freeze.
    r.emitCol(out, pose, s, 0xC8D8F0, a * .25f, 0f, g -> g.push().tr(0, 0, .5f)
        .box(-.66f * freeze, .04f, -.005f, .66f * freeze, 2.26f * freeze, .005f).pop());
    if (trail > 0) {
      // The bolt runs corner to corner across the panel, from (-.7, -1) to (.7, 1) around a centre
      // lifted 1.1. Seed 601 fixes its jag pattern for this state.
      r.emitCol(out, pose, s, 0xFFFFFF, a, 1.2f, g -> g.push().tr(0, 1.1f, .52f)
          .draw(x -> MoveFxRenderer.bolt(x, FxKit.rnd(s, 601), -.7f, -1, 0, .7f, 1, 0, 7, .4f, .02f)).pop());
    }
  }

  /** A rush of after-image silhouettes, each inside a frame. */
  private static void projectionRush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // All eight after-images share the facing frame set here.
    MoveFxRenderer.face(pose, s);
    // The shared alpha; each copy multiplies it again by its own fade.
    float a = BleachKit.fade(p, .6f) * fade;
    // Each of the eight copies gets its own window, starting .05 later than the one before.
    for (int i = 0; i < 8; i++) {
      float ip = FxKit.out(p, i * .05f, .4f);
      // A copy whose phase is still zero or less is skipped entirely, so copies pop in one by one.
      if (ip <= 0) {
        continue;
      }
      // Copies are spaced .45 * sz apart along z. For sz = 1 they sit at 0, .45, .9, 1.35 and so
      // on.
      float z = i * sz * .45f;
      // A copy fades as its own phase grows, so the oldest copies vanish first.
      float al = a * (1 - ip) * .6f;
      // ghost after-image frames
      r.emitCol(out, pose, s, 0x8AD8E8, al, 0, g -> g.push().tr(0, 0, z)
          .draw(x -> MoveFxRenderer.silhouette(x, .4f * (z > 1 ? 1 : -1))).pop());
      // Each frame sits .2 behind its silhouette.
      r.emitCol(out, pose, s, 0xE8E8F0, al * .6f, 1.05f, g -> g.push().tr(0, 0, z - .2f)
          .draw(x -> frame(x, 1.1f, 2.1f)).pop());
    }
  }

  /** A row of flat frames laid out ahead along the dash line. */
  private static void projectionDash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // d spreads the frames out, so at d = 0 all ten stack at the origin and at d = 1 they reach 9
    // * .6 * sz.
    float d = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha shared by the frames and the guide line.
    float a = BleachKit.fade(p, .5f) * fade;
    // One emit holds all ten frames, so each needs its own push/pop to keep transforms from
    // stacking.
    r.emitCol(out, pose, s, 0xE8E8F0, a, 1.08f, g -> {
      for (int i = 0; i < 10; i++) {
        // Spacing .6 * sz scaled by d. For sz = 1 and d = .5 the frames are .3 apart.
        float z = i * sz * .6f * d;
        // rx(-HALF_PI) lays each upright frame flat, and y = -1.3 puts it near the feet.
        g.push().tr(0, -1.3f, z).rx(-Mth.HALF_PI).draw(x -> frame(x, .8f, .55f)).pop();
      }
    });
    // The guide line runs .5 above the frames' height and its length grows to 6 * sz at d = 1,
    // further than the last frame at 5.4 * sz.
    r.emitCol(out, pose, s, 0x8AD8E8, a * .6f, 1.2f, g -> g.line(0, -0.8f, 0, 0, -0.8f, sz * 6f * d, .03f));
  }

  /** A sonic boom: shockwave cone plus rings. */
  private static void supersonic(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The pose push below nests inside this facing transform.
    MoveFxRenderer.face(pose, s);
    // boom drives both the cone and the ring radii, so all of them expand together.
    float boom = FxKit.ease(FxKit.out(p, 0f, .25f));
    // Alpha shared by the cone and the rings.
    float a = BleachKit.fade(p, .55f) * fade;
    // The translate must be undone by the matching popPose at the end, or it would shift whatever
    // the caller draws next.
    pose.pushPose();
    // Lifts the boom to chest height and sets it just behind the caster.
    pose.translate(0, 1.2f, -.6f);
    // expanding shock cone
    r.emitCol(out, pose, s, 0xF4F8FF, a * .7f, 1.2f, g -> g.push().rx((float) Math.PI)
        .coneZ(sz * .5f * boom, sz * 1.2f * boom, 18).pop());
    // Three rings step back along z while growing in radius, and each is dimmer than the one
    // before.
    for (int i = 0; i < 3; i++) {
      // Ring radius: for sz = 1 and boom = 1 the rings have outer radii .3, .6 and .9.
      float ringR = sz * (.3f + i * .3f) * boom;
      // z is 0, -.4 and -.8, so the widest ring sits furthest back.
      float z = -i * 0.4f;
      // Alpha falls as a times 1, .75 and .5 for rings 0, 1 and 2. Each ring is a band from 90 to
      // 100 percent of its radius.
      r.emitCol(out, pose, s, 0xE8F0FF, a * (1 - i * .25f), 1.1f,
          g -> g.push().tr(0, 0, z).ringXY(ringR * .9f, ringR, 24).pop());
    }
    // Restores the pose pushed above.
    pose.popPose();
  }

  /** A giant figure rising from below, holding a scale. */
  private static void judgemanBody(FxGeo g, float sz, float rise) {
    // A fresh pose per call, so the arm settings never leak between draws.
    RigKit.Pose t = new RigKit.Pose();
    t.arms(-1.4f, -.4f, -.4f, -.2f);
    // This push is left open on purpose. The scales below are drawn under the same rise offset,
    // and the final pop closes it.
    g.push().tr(0, rise, 0).draw(x -> RigKit.giant(x, sz, t, 1.1f));
    // the scales in hand
    g.push().tr(-sz * .25f, sz * .85f, sz * .15f)
        .line(-sz * .15f, 0, 0, sz * .15f, 0, 0, .03f).line(0, 0, 0, 0, -sz * .05f, 0, .02f)
        .ring(-sz * .08f, 0, sz * .06f, 10).pop();
    // Closes the rise push opened for the body.
    g.pop();
  }

  /**
   * Raises a dark giant from below ground behind the caster, adds a pale bar at its face and a
   * gold ground ring, with loom driving how far it has risen.
   */
  private static void judgeman(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // Makes the giant and the ring sit relative to where the caster faces.
    MoveFxRenderer.face(pose, s);
    // loom controls the rise; the figure is fully up when loom reaches 1.
    float loom = FxKit.ease(FxKit.out(p, 0f, .35f));
    // Alpha shared by all three layers.
    float a = BleachKit.fade(p, .8f) * fade;
    // The giant is drawn at 1.6 times the size, and the face bar is placed from this same value.
    float sc = sz * 1.6f;
    // The rise offset -sc * (1 - loom) starts a full figure height below and reaches zero when
    // loom = 1. The face bar repeats this offset so it stays on the head.
    r.emitCol(out, pose, s, 0x2A2A30, a, 1.08f,
        g -> g.push().tr(0, 0, -sz).draw(x -> judgemanBody(x, sc, -sc * (1 - loom))).pop());
    // a pale bar at the figure's face
    r.emitCol(out, pose, s, 0xF4F0E8, a, 1.1f, g -> g.push().tr(0, sc * .86f - sc * (1 - loom), -sz + sc * .06f)
        .box(-sc * .06f, 0, -.02f, sc * .06f, sc * .025f, .02f).pop());
    // The ground ring, with inner and outer radii of 1.4 and 1.5 times the size.
    r.emitCol(out, pose, s, 0xC8A040, a * .5f, 1.1f, g -> g.ring(.05f, sz * 1.4f, sz * 1.5f, 40));
  }

  /** A gavel swinging down, then a shockwave and cracks. */
  private static void gavel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The swing and the impact effects all share the facing frame.
    MoveFxRenderer.face(pose, s);
    // slam sweeps the swing angle; the impact begins at p = .3.
    float slam = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha shared by the gavel and the impact.
    float a = BleachKit.fade(p, .7f) * fade;
    // The first translate is the swing pivot above and behind. The second translate moves out
    // along the rotated z so the handle's back end sits at the pivot. The angle runs from about
    // -0.31 rad to about 0.99 rad as slam goes 0 to 1.
    r.emitCol(out, pose, s, 0xC8A040, a, 1.1f, g -> g.push().tr(0, sz * 1.6f, -sz * .6f)
        .rx(-0.31415927f + slam * 1.3f).tr(0, 0, sz * .6f)
        .box(-.06f, -.06f, -sz * .6f, .06f, .06f, 0) // handle
        .push().tr(0, 0, 0).sc(sz * .25f, sz * .25f, sz * .4f).column(-1, 1, 1, 1, 10).pop() // head
        .pop());
    // The impact begins at the same moment as the window the slam phase starts from.
    if (p > .3f) {
      // impact drives how far the shock has spread.
      float impact = FxKit.out(p, .3f, .4f);
      // The shock reaches 1.6 times the size as impact grows.
      BleachKit.shock(r, s, pose, out, a, 0xE8C860, impact, sz * 1.6f, .1f);
      // Seed 611 fixes the crack pattern; it draws 10 cracks out to 1.4 times the size.
      BleachKit.cracks(r, s, pose, out, a, 0x3A2A1A, 611, 10, sz * 1.4f);
    }
  }

  /** A wavering line reaching out to a star, over a ring of glyphs. */
  private static void confiscation(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The rope, star and glyph ring all use the facing frame.
    MoveFxRenderer.face(pose, s);
    // The rope waits until its window opens, then stretches out as drop rises.
    float drop = FxKit.ease(FxKit.out(p, .15f, .5f));
    // Alpha shared by all three layers.
    float a = BleachKit.fade(p, .8f) * fade;
    // the wavering rope
    r.emitCol(out, pose, s, 0xF4E8A0, a, 1.2f, g -> {
      // The previous point; each segment joins it to the new point, starting at (0, 1.2, 0).
      float px = 0, py = 1.2f, pz = 0;
      // Twelve segments. Each point's parameter is scaled by drop, so the whole rope lengthens as
      // one piece.
      for (int i = 1; i <= 12; i++) {
        // Parameter of this point; the last point is at tt = drop.
        float tt = i / 12f * drop;
        // The sideways wobble depends on both position and age, so it travels along the rope.
        // Height and depth rise linearly to 1.2 + drop * 1.4 * sz and -drop * sz.
        float x = Mth.sin(tt * 9 + s.age * .2f) * .2f, y = 1.2f + tt * sz * 1.4f, z = -tt * sz;
        g.line(px, py, pz, x, y, z, .04f);
        // Carries the end forward so the next segment starts here.
        px = x;
        py = y;
        pz = z;
      }
    });
    // the star at the rope's end
    r.emitCol(out, pose, s, 0xE8D070, a * FxKit.bump(p, .5f, .45f), 1.25f,
        g -> g.push().tr(0, 1.2f + sz * 1.4f, -sz).draw(x -> RigKit.star4(x, .4f)).pop());
    // A glyph ring of 8 marks, slowly rotating with age, set .4 up around the caster.
    r.emitCol(out, pose, s, 0xC8A040, a * .6f, 1.1f, g -> g.push().tr(0, .4f, 0)
        .draw(x -> JjkKit.glyphRing(x, .9f, 8, s.age * .05f, .25f)).pop());
  }

  /** A colossal executioner's blade. */
  private static void executioner(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The blade and the cut use the facing frame.
    MoveFxRenderer.face(pose, s);
    // rise grows both the blade's length and its alpha.
    float rise = FxKit.ease(FxKit.out(p, 0f, .3f));
    // fall starts at .35, after most of the rise, and drives the downward swing.
    float fall = FxKit.ease(FxKit.out(p, .35f, .15f));
    // Alpha shared by the blade and the cut.
    float a = BleachKit.fade(p, .8f) * fade;
    // The blade pivots at 1.8 * sz. Its tilt goes from -0.3 rad to 1.7 rad as fall goes 0 to 1,
    // and only the blade box uses rise for its length.
    r.emitCol(out, pose, s, 0xF4F4FF, a * rise, 1.25f, g -> g.push().tr(0, sz * 1.8f, -.4f)
        .rx(-0.3f + fall * 2f).tr(0, 0, 0)
        .box(-.05f, 0, -.02f, .05f, sz * 1.6f * rise, .02f) // blade
        .box(-.25f, -.03f, -.04f, .25f, .03f, .04f)      // guard
        .box(-.04f, -.4f, -.04f, .04f, 0, .04f)        // hilt
        .pop());
    // The cut line is drawn only once the swing has begun.
    if (fall > 0) {
      // The cut runs diagonally from high on one side to low on the other, drawn .2 forward at a
      // height of 1.2.
      r.emitCol(out, pose, s, 0xFFFFFF, a, 1.3f, g -> g.push().tr(0, 1.2f, .2f)
          .draw(x -> JjkKit.cut(x, -.2f, sz * .8f, 0, .2f, -sz * .5f, 0, .03f)).pop());
    }
  }

  /** Tumbling shards flung forward along a streak. */
  private static void roughEnergy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // surge drives how far the shards have travelled.
    float surge = FxKit.ease(FxKit.out(p, 0f, .45f));
    // Alpha shared by the shards and the streak.
    float a = BleachKit.fade(p, .7f) * fade;
    // Front of the volley along z, reaching 4 * sz.
    float z = surge * sz * 4f;
    r.emitCol(out, pose, s, 0x5AE88A, a, 1.25f, g -> {
      // Seed 621 fixes the random offsets. Each shard draws exactly two numbers in a fixed order,
      // so changing the count or order reshuffles every shard.
      Random rr = FxKit.rnd(s, 621);
      for (int i = 0; i < 5; i++) {
        // Offsets span ±.25 * sz sideways and ±.2 * sz vertically.
        float off = (rr.nextFloat() - .5f) * sz * .5f, off2 = (rr.nextFloat() - .5f) * sz * .4f;
        // Shards trail behind the front at .25 * sz steps. Each tumbles by age with its own phase
        // i.
        g.push().tr(off, off2, z - i * sz * .25f).rx(s.age * .4f + i)
            .draw(x -> RigKit.shard(x, sz * .18f, 7)).pop();
      }
    });
    // The streak's far end is held at no less than .6, so it keeps a length of at least .1 even
    // when z is 0 at the start.
    r.emitCol(out, pose, s, 0xC8FFD8, a * .5f, 1.1f,
        g -> g.line(0, 0, .5f, 0, 0, Math.max(.6f, z), .05f));
  }

  /** Three slatted shutters drop down, then a shockwave. */
  private static void shutters(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The three shutters use the facing frame.
    MoveFxRenderer.face(pose, s);
    // drop moves the shutters from 3 * sz down to their rest height.
    float drop = FxKit.ease(FxKit.out(p, 0f, .25f));
    // Alpha shared by the shutters and the shock.
    float a = BleachKit.fade(p, .75f) * fade;
    for (int i = 0; i < 3; i++) {
      // x is -.8, 0 and .8 times the size. y1 falls from y0 to 0, plus .2 for the middle shutter
      // (i % 2 = 1), so it rests slightly higher.
      float x = (i - 1) * sz * .8f, y0 = sz * 3f, y1 = y0 * (1 - drop) + i % 2 * .2f;
      // Each shutter gets its own emit, so its captured x and y1 stay fixed for its lambda.
      r.emitCol(out, pose, s, 0x8A9A8A, a, 1.05f, g -> {
        g.push().tr(x, y1, 0);
        // Eight slats at a .18 * sz pitch, each .15 * sz tall, leaving gaps of .03 * sz.
        for (int j = 0; j < 8; j++) {
          g.box(-sz * .38f, j * sz * .18f, -.06f, sz * .38f, j * sz * .18f + sz * .15f, .06f);
        }
        g.pop();
      });
    }
    // The shock fires only once the shutters have landed, with its own window starting at .25.
    if (drop >= 1) {
      BleachKit.shock(r, s, pose, out, a, 0x5AE88A, FxKit.out(p, .25f, .4f), sz * 1.6f, .1f);
    }
  }

  /** A train of three cars rushing forward. */
  private static void train(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // rush drives the train forward.
    float rush = FxKit.ease(FxKit.out(p, 0f, .55f));
    // Alpha shared by the cars, trim and lights.
    float a = BleachKit.fade(p, .8f) * fade;
    // Despite its name, this is the train's front position along z, reaching 5 * sz.
    float x = rush * sz * 5f;
    // car bodies
    r.emitCol(out, pose, s, 0xC8D8C8, a, 1.05f, g -> {
      // Cars sit 1.3 * sz apart and each is 1.2 * sz long, so consecutive cars leave a .1 * sz
      // gap.
      for (int i = 0; i < 3; i++) {
        float cx = x - i * sz * 1.3f, y = -sz * .35f;
        // Each car spans z from cx - 1.2 * sz to cx, so the lead car's nose is at x.
        g.box(-sz * .4f, y, cx - sz * 1.2f, sz * .4f, sz * .45f, cx);
      }
    });
    // accent line + front panel
    r.emitCol(out, pose, s, 0x5AE88A, a, 1.15f, g -> {
      // The trim uses the same spacing as the bodies, so each strip stays on its car.
      for (int i = 0; i < 3; i++) {
        float cx = x - i * sz * 1.3f, y = sz * .05f;
        // The strip is .01 * sz wider than the body on each side so it shows on the surface. It is
        // inset .1 * sz from each end of the car.
        g.box(-sz * .41f, y, cx - sz * 1.1f, sz * .41f, sz * .2f, cx - sz * .1f);
      }
      // the front panel
      g.box(-sz * .3f, -sz * .1f, x - .02f, sz * .3f, sz * .3f, x + .02f);
    });
    // headlights
    r.emitCol(out, pose, s, 0xFFF4C8, a, 1.3f, g -> g.sphere(-sz * .25f, -sz * .2f, x, sz * .07f, 5)
        .sphere(sz * .25f, -sz * .2f, x, sz * .07f, 5));
  }

  /** Spinning reels that stop one by one, with balls tumbling down. */
  private static void pachinko(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The reels and stars use the facing frame; the falling balls are drawn in it too.
    MoveFxRenderer.face(pose, s);
    // Alpha shared by all layers.
    float a = BleachKit.fade(p, .8f) * fade;
    // Each reel's stopping window starts .15 later than the previous, at .3, .45 and .6.
    for (int i = 0; i < 3; i++) {
      float op = FxKit.out(p, .3f + i * .15f, .1f);
      // spin is age scaled by (1 - op), so each reel turns freely and comes to rest at angle 0
      // once op reaches 1. Reels sit .55 * sz apart at a height of 1.6 * sz.
      float x = (i - 1) * sz * .55f, y = sz * 1.6f, spin = s.age * (1 - op) * 0.8f;
      // The inner rz turns the column's axis sideways, and the outer rx(spin) then rolls the reel
      // about x.
      r.emitCol(out, pose, s, 0xF4D040, a, 1.15f, g -> g.push().tr(x, y, .4f).rx(spin)
          .push().rz(Mth.HALF_PI).column(-sz * .22f, sz * .22f, sz * .25f, sz * .25f, 10).pop() // reel
          .pop());
      // a star on the reel's face
      r.emitCol(out, pose, s, 0xE83A5A, a, 1.2f, g -> g.push().tr(x, y, .4f + sz * .26f)
          .draw(xx -> RigKit.star5(xx, sz * .1f, sz * .04f)).pop());
    }
    // One emit holds all forty balls.
    r.emitCol(out, pose, s, 0xC8C8D0, a, 1.1f, g -> {
      // Seed 631 fixes where each ball falls. Each ball draws three numbers, one for its phase and
      // two for its position.
      Random rr = FxKit.rnd(s, 631);
      for (int i = 0; i < 40; i++) { // tumbling pinballs
        // tt loops twice over p from 0 to 1, offset per ball. For p = .2 and a random .7, tt = 1.1
        // % 1 = .1.
        float tt = (p * 2 + rr.nextFloat()) % 1f;
        // The height falls from 2.2 * sz at tt = 0 to 0 at tt = 1. In the example tt = .1 gives
        // 1.98 * sz.
        g.sphere((rr.nextFloat() - .5f) * sz * 2f, sz * 2.2f * (1 - tt), (rr.nextFloat() - .5f) * sz, 0.06f, 4);
      }
    });
  }

  /** A katana sweep with a forward arc and cursed flames. */
  private static void ceKatana(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // draw drives both the katana rotation and the arc's forward travel.
    float draw = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha shared by the blade and the arc; the flames use half of it.
    float a = BleachKit.fade(p, .6f) * fade;
    // The blade rotates from -0.6 rad to 0.8 rad about z as draw goes 0 to 1.
    r.emitCol(out, pose, s, 0xE8F0FF, a, 1.05f, g -> g.push().rz(-0.6f + draw * 1.4f)
        .draw(x -> BleachKit.katana(x, sz * .8f, .1f)).pop());
    // the keen arc
    r.emitCol(out, pose, s, 0xC8B8FF, a, 1.25f, g -> g.push().tr(0, 0, draw * sz * 1.5f).rz(-0.3f)
        .crescent(sz * 1.1f, sz * 0.1f, -1.3f, 1.3f, 18).pop());
    // Seed 641 fixes the flames; the numeric arguments set their count and extent.
    JjkKit.cursedFlame(r, s, pose, out, a * .5f, 0xB8A8FF, 641, 8, .3f, sz * .5f, s.age);
  }

  /** A charged orb between two hands, then a beam toward the target. */
  private static void pureLove(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // charge covers p up to .3 and fire starts at .3, so charging and firing run one after the
    // other.
    float charge = FxKit.ease(FxKit.out(p, 0f, .3f)), fire = FxKit.ease(FxKit.out(p, .3f, .2f));
    // Alpha for the hands, beam and burst; the orb uses fade directly.
    float a = BleachKit.fade(p, .85f) * fade;
    // The orb's alpha drops to half of fade as fire completes, and its radius grows to .3 * sz
    // with charge.
    r.emitCol(out, pose, s, 0xF4E8FF, fade * (1 - fire * .5f), 1.3f,
        g -> g.push().tr(0, 0, sz * .4f).sphere(0, 0, 0, sz * .3f * charge, 12).pop());
    // The spiralling motes dim to nothing once fire reaches 1, since the alpha is multiplied by (1
    // - fire).
    JjkKit.spiralIn(r, s, pose, out, fade * charge * (1 - fire), 0xE8D8FF, 651, 70, sz * 2f, p, 4f);
    // the two hands
    r.emitCol(out, pose, s, 0xE8E0F0, a * charge, 1.1f, g -> {
      // i = -1 and 1 mirror the two hands across x, including the sign of the rz tilt.
      for (int i = -1; i <= 1; i += 2) {
        g.push().tr(i * sz * .6f, sz * .3f, sz * .1f).rz(i * 1.3f).rx(Mth.HALF_PI)
            .draw(x -> RigKit.hand(x, sz * .35f, .5f)).pop();
      }
    });
    // The beam, core and burst appear only after firing has begun.
    if (fire > 0) {
      // The beam's length beyond its start, reaching 8 * sz.
      float reach = fire * sz * 8f;
      // Outer beam tube, starting at the orb's z of .4 * sz.
      r.emitCol(out, pose, s, 0xC8A8FF, a * .8f, 1.35f, g -> g.tube(sz * .4f, sz * .4f + reach, sz * .6f, sz * 1f, 18));
      // A narrower white core inside the outer beam.
      r.emitCol(out, pose, s, 0xFFFFFF, a, 1.05f, g -> g.tube(sz * .4f, sz * .4f + reach, sz * .25f, sz * .4f, 12));
      // Seed 652 fixes the burst particles; fire drives how far they have spread.
      JjkKit.burst(r, s, pose, out, a, 0xF4E8FF, 652, 50, sz * 3f, fire, .06f);
    }
  }

  /** A hulking figure leaning forward, arms reaching out. */
  static void rikaBody(FxGeo g, float sz, float age) {
    // A fresh pose per call, so the sway computed here never carries over to the next draw.
    RigKit.Pose t = new RigKit.Pose();
    t.lean = .4f;
    // The arms sway with sin and cos of age * .1, so they move a quarter cycle apart.
    t.arms(-.6f + Mth.sin(age * .1f) * .2f, -.8f, -.8f + Mth.cos(age * .1f) * .2f, -.9f); // swaying reach
    t.shR = .5f;
    t.shL = .5f;
    t.legs(-.4f, .8f, -.4f, .8f);
    // The body is stretched 1.2 in x and 1.1 in z inside its own push, so the strands below keep
    // their true size.
    g.push().sc(1.2f, 1f, 1.1f).draw(x -> RigKit.giant(x, sz, t, 1.6f)).pop();
    // strands fanning down from the head
    for (int i = 0; i < 10; i++) {
      // Ten strands at 36-degree steps around the head.
      float ang = i * Mth.TWO_PI / 10;
      // Each strand runs from a small ring of radius .06 * sz at the top of the head out to .09 *
      // sz and down to .72 * sz.
      g.line(Mth.cos(ang) * sz * .06f, sz * .88f, -sz * .02f + Mth.sin(ang) * sz * .04f,
          Mth.cos(ang) * sz * .09f, sz * .72f, -sz * .1f, sz * .008f);
    }
  }

  /**
   * Raises the figure from below, adds a dark ring at its face and surrounds it with flame, with
   * wake driving the rise.
   */
  private static void rikaManifest(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The figure, the face ring and the flames use the facing frame.
    MoveFxRenderer.face(pose, s);
    // wake drives the rise; the figure is fully up at wake = 1.
    float wake = FxKit.ease(FxKit.out(p, 0f, .4f));
    // Alpha shared by all three layers.
    float a = BleachKit.fade(p, .85f) * fade;
    // The figure is drawn at 1.2 times the size, and the face ring is placed from this same value.
    float sc = sz * 1.2f;
    // The figure starts a full sc below and rises to 0. Age is passed through so the arms sway.
    r.emitCol(out, pose, s, 0xE8E0F0, a, 1.12f,
        g -> g.push().tr(0, -sc * (1 - wake), -sz * .5f).draw(x -> rikaBody(x, sc, s.age)).pop());
    // The face ring uses the same -sc * (1 - wake) rise term, so it tracks the head while the
    // figure is still coming up.
    r.emitCol(out, pose, s, 0x2A1A2A, a, 0f, g -> g.push().tr(0, sc * .85f - sc * (1 - wake), -sz * .5f + sc * .12f)
        .ringXY(sc * .02f, sc * .05f, 16).pop());
    // Seed 661 fixes the flames; they are 30 in number around the figure.
    JjkKit.cursedFlame(r, s, pose, out, a, 0xC8B8FF, 661, 30, sz * .8f, sz * 1.2f, s.age);
  }

  /** Widening arcs sent forward from the mouth. */
  private static void copySpeech(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The mouth glow and the arcs use the facing frame.
    MoveFxRenderer.face(pose, s);
    // Alpha shared by the glow and the arcs.
    float a = BleachKit.fade(p, .7f) * fade;
    // lift drives all five arcs, each lagging the one before.
    float lift = FxKit.ease(FxKit.out(p, 0f, .6f));
    // a small glow at the mouth
    r.emitCol(out, pose, s, 0xC8B8FF, a, 1.15f, g -> g.push().tr(.15f, 1.55f, .28f).ringXY(.06f, .08f, 12).pop());
    // the arcs travelling forward
    for (int i = 0; i < 5; i++) {
      // Each arc lags the previous by .1 and stays at 0 until lift passes its lag. For lift = .5
      // the five arcs have seg .5, .4, .3, .2 and .1.
      float seg = Math.max(0f, lift - i * 0.1f);
      // The arc moves out from .4 to .4 + 3 * sz as seg goes 0 to 1.
      float zz = .4f + seg * sz * 3f;
      // The radius grows from .3 to .3 + 1.6 * sz as seg grows, and the thickness scales with it.
      float rr2 = .3f + seg * sz * 1.6f;
      // The alpha (1 - seg) fades the furthest arc most; an arc with seg = 1 is invisible.
      r.emitCol(out, pose, s, 0xC8B8FF, a * (1 - seg), 1.2f, g -> g.push().tr(0, 1.5f, zz)
          .crescent(rr2, .05f + rr2 * .05f, .2f, 2.9415927f, 14).pop());
    }
  }

  /** A jagged bolt line between two points, re-struck on a seeded cycle. */
  private static void lightning(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float a, int col, int seedBase, int strikes, float sx, float sy, float sz,
      float ex, float ey, float ez, float jag, float w) {
    // All strikes share one emit and one generator.
    r.emitCol(out, pose, s, col, a, 1.3f, g -> {
      // The seed moves up by one every two age units, so the bolt shapes hold still for two units
      // and then re-strike. For age 0 to 1.99 the seed is seedBase, and for age 2 to 3.99 it is
      // seedBase + 1.
      Random rr = FxKit.rnd(s, seedBase + (int) (s.age / 2f));
      // Strikes share the same generator, so each bolt takes the next random numbers and gets a
      // different jag.
      for (int i = 0; i < strikes; i++) {
        MoveFxRenderer.bolt(g, rr, sx, sy, sz, ex, ey, ez, 8, jag, w);
      }
    });
  }

  /** Lightning bolts discharged straight ahead. */
  private static void discharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // e stretches the bolts out to 4 * sz along z.
    float e = FxKit.ease(FxKit.out(p, 0f, .15f));
    // Alpha shared by both layers.
    float a = BleachKit.fade(p, .5f) * fade;
    // a thick bundle plus a thin white core
    lightning(r, s, pose, out, a, 0x8AE8FF, 671, 3, 0, 0, .2f, 0, 0, sz * 4f * e, sz * .4f, .04f);
    // The core uses its own seed, 672, so it does not share the bundle's bolt shapes.
    lightning(r, s, pose, out, a, 0xFFFFFF, 672, 1, 0, 0, .2f, 0, 0, sz * 4f * e, sz * .2f, .02f);
  }

  /** A staff held out, lightning striking down onto the caster. */
  private static void nyoi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The rod, bolts and shock use the facing frame.
    MoveFxRenderer.face(pose, s);
    // Alpha for the rod; the bolts scale it again by grow.
    float a = BleachKit.fade(p, .7f) * fade;
    // grow drives the bolts' alpha and the spread of the shock.
    float grow = FxKit.out(p, .2f, .3f);
    // the rod
    r.emitCol(out, pose, s, 0xD8C890, a, 1.05f, g -> g.push().tr(0, 1.2f, -sz * .6f).rx(0.8f)
        .column(0, sz * 1.2f, 0.06f, 0.06f, 6).pop());
    // bolts from above down to the origin
    lightning(r, s, pose, out, a * grow, 0x8AE8FF, 681, 4, 0, sz * 2f, 0, 0, 0, 0, sz * .4f, .04f);
    // The shock spreads to 1.3 * sz as grow rises.
    BleachKit.shock(r, s, pose, out, a, 0x8AE8FF, grow, sz * 1.3f, .1f);
  }

  /** An electromagnetic dome pulse-discharging down in all directions. */
  private static void emWave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // dome drives the dome's width, the reach of the bolts and the spread of the shock.
    float dome = FxKit.ease(FxKit.out(p, 0f, .4f));
    // Alpha shared by all three layers.
    float a = BleachKit.fade(p, .82f) * fade;
    // the dome
    r.emitCol(out, pose, s, 0x5AA8E8, a * .4f, 1.15f,
        g -> g.push().tr(0, sz * 2.6f, 0).sc(sz * 2f * dome, sz * .3f, sz * 2f * dome).sphere(0, 0, 0, 1f, 10).pop());
    // flickering discharges from the dome to the ground
    r.emitCol(out, pose, s, 0x8AE8FF, a, 1.3f, g -> {
      // Seed 691 advances every two age units, so the discharge pattern re-strikes on that cycle.
      Random rr = FxKit.rnd(s, 691 + (int) (s.age / 2f));
      // Nine bolts, each drawing its angle and radius from the same generator that then shapes the
      // bolt.
      for (int i = 0; i < 9; i++) {
        // rad is random up to the dome's current radius of 2 * sz * dome.
        float ang = rr.nextFloat() * Mth.TWO_PI, rad = sz * 2f * dome * rr.nextFloat();
        // Each bolt starts under the dome at 40 percent of its landing radius and lands at the
        // full radius on the ground, so the bolts splay outward.
        MoveFxRenderer.bolt(g, rr, Mth.cos(ang) * rad * .4f, sz * 2.6f,
            Mth.sin(ang) * rad * .4f, Mth.cos(ang) * rad, 0,
            Mth.sin(ang) * rad, 7, sz * .3f, .04f);
      }
    });
    // The ground shock spreads with dome out to 2.4 * sz.
    BleachKit.shock(r, s, pose, out, a, 0x8AE8FF, dome, sz * 2.4f, .1f);
  }

  /** A pale shell around the body with lightning bursting out of it. */
  private static void amber(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // form grows the shell and the bolt lengths together.
    float form = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha shared by all layers.
    float a = BleachKit.fade(p, .8f) * fade;
    // the shell around the body
    r.emitCol(out, pose, s, 0xE8F8FF, a * .6f, 1.25f,
        g -> g.push().tr(0, 1f, 0).sc(.5f, 1.05f, .5f).sphere(0, 0, 0, form, 10).pop());
    // bolts radiating from the chest
    r.emitCol(out, pose, s, 0x8AE8FF, a, 1.3f, g -> {
      // Seed 701 advances every two age units, so the radiating bolts re-strike on that cycle.
      Random rr = FxKit.rnd(s, 701 + (int) (s.age / 2f));
      // Twelve bolts, each using three random numbers and then the same generator for its jag.
      for (int i = 0; i < 12; i++) {
        // The elevation spans (-.3 to .7) * 1.6, about -0.48 to 1.12 rad, so more bolts point
        // upward. The length runs from .6 to 1.6 times the size, scaled by form.
        float ang = rr.nextFloat() * Mth.TWO_PI, el = (rr.nextFloat() - .3f) * 1.6f, l = sz * (.6f + rr.nextFloat()) * form;
        // Spherical direction from the chest at height 1 to a point l away; the jag is 30 percent
        // of the length.
        MoveFxRenderer.bolt(g, rr, 0, 1f, 0, Mth.cos(ang) * Mth.cos(el) * l,
            1f + Mth.sin(el) * l, Mth.sin(ang) * Mth.cos(el) * l, 6, l * .3f, .035f);
      }
    });
    // The shock has its own window over the first half of p.
    BleachKit.shock(r, s, pose, out, a, 0x8AE8FF, FxKit.out(p, 0f, .5f), sz * 2f, .1f);
  }

  /** A cone of cold sweeping forward, with snowflakes and ground crystals. */
  private static void frostCalm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // spread drives the cone's length and where the flakes and crystals can sit.
    float spread = FxKit.ease(FxKit.out(p, 0f, .5f));
    // Alpha shared by all three layers.
    float a = BleachKit.fade(p, .82f) * fade;
    // The cone's far end along z, reaching 3.5 * sz.
    float z = spread * sz * 3.5f;
    // the freezing wave
    r.emitCol(out, pose, s, 0xC8E8FF, a * .4f, 1.15f, g -> g.tube(0.2f, z, sz * .2f, sz * 1.1f, 16));
    // snowflakes drifting through the cone
    r.emitCol(out, pose, s, 0xE8F8FF, a, 1.08f, g -> {
      // Seed 711 fixes where the snowflakes sit along the cone.
      Random rr = FxKit.rnd(s, 711);
      for (int i = 0; i < 30; i++) {
        // A flake's depth is random between 0 and the current z, so flakes only appear inside the
        // cone's current length.
        float zz = rr.nextFloat() * z, ang = rr.nextFloat() * Mth.TWO_PI;
        // The radius grows linearly with depth, keeping flakes on the cone's widening surface. The
        // max(.1, z) keeps the division defined when z is 0.
        float rad = zz / Math.max(.1f, z) * sz;
        g.push().tr(Mth.cos(ang) * rad, Mth.sin(ang) * rad, zz).rx(i).ry(i * 2)
            .draw(x -> RigKit.snowflake(x, .2f)).pop();
      }
    });
    // crystals along the ground
    r.emitCol(out, pose, s, 0xA8D8FF, a, 1.05f, g -> {
      // Seed 712 is separate from the flakes' seed, so the two scatters are independent.
      Random rr = FxKit.rnd(s, 712);
      for (int i = 0; i < 18; i++) {
        // Crystals are spread along the cone's current length.
        float zz = rr.nextFloat() * z;
        // The sideways spread grows with depth, within ±.3 times the depth, matching the cone's
        // outline.
        float x = (rr.nextFloat() - .5f) * zz * .6f;
        g.push().tr(x, -1.3f, zz).draw(xx -> AotKit.crystal(xx, .3f + rr.nextFloat() * .6f, .1f)).pop();
      }
    });
  }

  /** A block of ice drops, then shatters into flying shards. */
  private static void icefall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // fall covers p up to .45, and the shatter starts exactly where fall ends.
    float fall = FxKit.ease(FxKit.out(p, 0f, .45f));
    // shock selects the branch below: while it is zero or less the block falls, and after that
    // only shards are drawn.
    float shock = FxKit.out(p, .45f, .45f);
    // Alpha for the shards and the shock; the falling block uses fade directly.
    float a = BleachKit.fade(p, .88f) * fade;
    if (shock <= 0) {
      // the falling mass
      r.emitCol(out, pose, s, 0xC8E8FF, fade, 1.15f, g -> {
        // The block falls from 6.6 * sz to .6 * sz, the same height where the shards start.
        float y = (1 - fall) * sz * 6f + sz * .6f;
        g.push().tr(0, y, 0).rx(0.15f).rz(0.1f)
            .cbox(0, 0, 0, sz * 1.2f, sz * .6f, sz * 1f).pop();
      });
    } else {
      // shards bursting outward
      r.emitCol(out, pose, s, 0xC8E8FF, a, 1.12f, g -> {
        // Seed 721 fixes each shard's direction and size.
        Random rr = FxKit.rnd(s, 721);
        for (int i = 0; i < 40; i++) {
          // The outward radius grows with shock, with random spread from 1 to 3 times the size.
          float ang = rr.nextFloat() * Mth.TWO_PI, rad = shock * sz * (1 + rr.nextFloat() * 2f);
          // shock * (1 - shock * 1.5) makes the shards rise and fall back as shock grows. For
          // shock = .5 the term is .125. The max keeps every shard at least .1 above the ground.
          float y = Math.max(.1f, sz * .6f + shock * sz * (1 - shock * 1.5f) * rr.nextFloat() * 2f);
          // Shard scale between .3 and .8.
          float s2 = .3f + rr.nextFloat() * .5f;
          g.push().tr(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad).rx(shock * 5f + i)
              .draw(x -> RigKit.shard(x, s2, 3)).pop();
        }
      });
      // The ground shock spreads with shock out to 3 * sz.
      BleachKit.shock(r, s, pose, out, a, 0xE8F8FF, shock, sz * 3f, .1f);
    }
  }

  /** A ring of ice pillars erupting from the ground. */
  private static void icePillars(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // grow drives both the height of the pillars and how far they close in.
    float grow = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha shared by the pillars and the ground disc.
    float a = BleachKit.fade(p, .82f) * fade;
    r.emitCol(out, pose, s, 0xB8E0FF, a, 1.12f, g -> {
      // Nine pillars at 40-degree steps around the caster.
      for (int i = 0; i < 9; i++) {
        // The ring tightens from 1.4 * sz to .9 * sz as grow reaches 1.
        float ang = i * Mth.TWO_PI / 9, rad = sz * (1.4f - grow * .5f);
        // Heights cycle through 1.5, 2.1 and 2.7 times the size by i % 3, all scaled by grow.
        float h = sz * (1.5f + (i % 3) * .6f) * grow;
        // The rz and rx terms tilt each pillar by .25 rad, using the cosine and sine of its angle.
        g.push().tr(Mth.cos(ang) * rad, 0, Mth.sin(ang) * rad)
            .rz(Mth.cos(ang) * .25f).rx(-Mth.sin(ang) * .25f)
            .draw(x -> AotKit.crystal(x, h, sz * .3f)).pop();
      }
    });
    // the ice ground
    r.emitCol(out, pose, s, 0xE8F8FF, a * .6f, 1.05f, g -> g.disc(0.04f, sz * 1.5f, 24));
  }

  /** An ice blade slash. */
  private static void iceBlade(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The blade and its arc use the facing frame.
    MoveFxRenderer.face(pose, s);
    // slash drives both the blade's rotation and the arc's end angle.
    float slash = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha shared by the blade and the arc.
    float a = BleachKit.fade(p, .65f) * fade;
    // the ice blade
    r.emitCol(out, pose, s, 0xC8E8FF, a, 1.15f, g -> g.push().tr(0, 1.2f, -0.4f)
        .rz(-1f + slash * 2f)
        .draw(x -> AotKit.crystal(x, sz * .9f, .08f)).pop());
    // arc trailing the blade
    r.emitCol(out, pose, s, 0xE8F8FF, a * .8f, 1.2f, g -> g.push().tr(0, 1.2f, 0)
        .crescent(sz * .8f, sz * .06f, -1f, -1f + slash * 2f, 14).pop());
  }

  /** A bullet fired forward with a trailing streak. */
  private static void bullet(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // launch drives the round down range.
    float launch = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha shared by the round and the streak.
    float a = BleachKit.fade(p, .5f) * fade;
    // The round's position along z, reaching 6 * sz.
    float z = launch * sz * 6f;
    // The casing runs from -.2 to 0 and the tip cone follows it, both moved together to z.
    r.emitCol(out, pose, s, 0xD8C890, a, 1.1f, g -> g.push().tr(0, 0, z)
        .tube(-0.2f, 0, 0.06f, 0.06f, 6) // the casing
        .coneZ(0.06f, 0.15f, 6).pop()); // the tip
    // trailing streak
    r.emitCol(out, pose, s, 0xFFF4C8, a * .5f, 1.15f, g -> g.line(0, 0, .3f, 0, 0, Math.max(.4f, z - .2f), .02f));
  }

  /** A sphere forming, then fired forward. */
  private static void trueSphere(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // form covers p up to .35, and fire starts where form ends.
    float form = FxKit.ease(FxKit.out(p, 0f, .35f));
    // fire drives the sphere forward and decides when the impact shows.
    float fire = FxKit.ease(FxKit.out(p, .35f, .4f));
    // Alpha for the sphere and the impact; the bands scale it by (1 - form).
    float a = BleachKit.fade(p, .85f) * fade;
    // The sphere starts .6 * sz ahead and travels a further 5 * sz.
    float z = sz * .6f + fire * sz * 5f;
    // The radius grows to .55 * sz with form.
    float r2 = sz * .55f * form;
    // the sphere
    r.emitCol(out, pose, s, 0xF4F4F8, a, 1.2f, g -> g.push().tr(0, 0, z).sphere(0, 0, 0, r2, 16).pop());
    // latitude bands, fading as the sphere fills in
    r.emitCol(out, pose, s, 0xC8C8D8, a * (1 - form), 1.1f, g -> {
      // Seven bands at latitudes i * pi / 8 from the bottom pole, skipping both poles.
      for (int i = 1; i < 8; i++) {
        // For i = 4, lat = 0 and the band is the equator, with radius .55 * sz.
        float lat = -Mth.HALF_PI + i * (float) Math.PI / 8;
        g.push().tr(0, Mth.sin(lat) * sz * .55f, z)
            .ring(0, Mth.cos(lat) * sz * .55f - .02f, Mth.cos(lat) * sz * .55f + .02f, 24).pop();
      }
    });
    // The impact shock is drawn only near the end of travel, with its own window from .75.
    if (fire > .95f) { // impact
      BleachKit.shock(r, s, pose, out, a, 0xF4F4F8, FxKit.out(p, .75f, .25f), sz * 2f, 0);
    }
  }

  /** Segmented armor plates with a pair of blade limbs. */
  private static void insectArmor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The plates and the blade-limbs use the facing frame.
    MoveFxRenderer.face(pose, s);
    // form grows the plates and the blade length.
    float form = FxKit.ease(FxKit.out(p, 0f, .4f));
    // Alpha shared by both layers.
    float a = BleachKit.fade(p, .8f) * fade;
    // The twitch of ±.3 rad oscillates with age and is added to both blade tilts.
    float twitch = Mth.sin(s.age * 1.2f) * .3f;
    r.emitCol(out, pose, s, 0x1A1A22, a, 1.08f, g -> {
      // segmented torso plates
      for (int i = 0; i < 6; i++) {
        // Six plates at .2 steps from .6 to 1.6 high, each a ring band from .3 * form to .38 *
        // form.
        g.push().tr(0, 0.6f + i * 0.2f, 0).ring(0, 0.3f * form, 0.38f * form, 12).pop();
      }
      // the twin blade-limbs
      for (int i = -1; i <= 1; i += 2) {
        // The glint loop below repeats this exact transform chain, so the two must change together
        // to keep the glint on the blade.
        g.push().tr(i * 0.2f, 1.4f, -0.2f).rz(i * (0.5f + twitch)).ry(i * 0.3f)
            .box(-0.02f, -0.1f, -sz * .8f * form, .02f, sz * .15f, 0.0f).pop();
      }
    });
    // blade edge glint
    r.emitCol(out, pose, s, 0x8AE8C8, a * .5f, 1.15f, g -> {
      for (int i = -1; i <= 1; i += 2) {
        // This repeats the blade transform, and its box sits just inside the blade box.
        g.push().tr(i * 0.2f, 1.4f, -0.2f).rz(i * (0.5f + twitch)).ry(i * 0.3f)
            .box(-.01f, -.08f, -sz * .78f * form, .01f, sz * .13f, -.02f).pop();
      }
    });
  }

  /** A pool of liquid metal with tendrils rising around it. */
  private static void liquidMetal(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // melt drives the tendrils' length.
    float melt = FxKit.ease(FxKit.out(p, 0f, .35f));
    // Alpha shared by the pool and the tendrils.
    float a = BleachKit.fade(p, .82f) * fade;
    // The pool's radius is fixed at 1.6 * sz and does not grow with melt.
    r.emitCol(out, pose, s, 0xC8CCD8, a, 1.1f, g -> g.disc(0.04f, sz * 1.6f, 28));
    r.emitCol(out, pose, s, 0xE8ECF4, a, 1.12f, g -> {
      for (int i = 0; i < 7; i++) {
        // Seven tendrils around a circle of radius sz that turns slowly with age. Lengths cycle
        // through 1, 1.5 and 2 times the size by i % 3, scaled by melt.
        float ang = i * Mth.TWO_PI / 7 + s.age * .05f, l = sz * (1 + (i % 3) * .5f) * melt;
        // The angle passed to the tentacle also drifts with age, at twice the rate of the ring.
        g.push().tr(Mth.cos(ang) * sz, 0, Mth.sin(ang) * sz)
            .draw(x -> FxKit.tentacle(x, l, sz * .15f, 2.5f, ang + s.age * .1f, 10)).pop();
      }
    });
  }

  /** A blow that explodes on contact. */
  private static void bombaye(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The fist, explosion, ring and cracks use the facing frame.
    MoveFxRenderer.face(pose, s);
    // impact starts at .1 and drives the fist's approach and the start of the explosion.
    float impact = FxKit.ease(FxKit.out(p, .1f, .15f));
    // Alpha for the explosion, ring and cracks; the fist uses fade directly.
    float a = BleachKit.fade(p, .82f) * fade;
    // the incoming fist
    r.emitCol(out, pose, s, 0xE8C860, fade * (1 - impact), 1.2f,
        g -> g.push().tr(0, 1.2f, -sz * (1 - impact)).sc(0.5f).sphere(0, 0, 0, 1f, 8).pop());
    // Everything after contact is gated on impact having started.
    if (impact > 0) {
      // Seed 731 fixes the explosion, and its own window starts at .25.
      AotKit.explosion(r, s, pose, out, a, 731, FxKit.out(p, .25f, .6f), sz * 2.2f);
      // The dark scorch ring's outer radius grows from .2 * sz toward 1.8 * sz over its window.
      r.emitCol(out, pose, s, 0x2A1A0A, a, 0f, g -> g.ring(.03f, sz * .2f, sz * 1.8f * FxKit.out(p, .25f, .4f), 32));
      // Seed 732 fixes 16 cracks out to 2.5 * sz.
      BleachKit.cracks(r, s, pose, out, a, 0x1A1A1A, 732, 16, sz * 2.5f);
    }
  }

  /** A serpent sweeping forward. */
  private static void garuda(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // sw drives the length of the serpent.
    float sw = FxKit.ease(FxKit.out(p, 0f, .45f));
    // Alpha shared by the body and the head.
    float a = BleachKit.fade(p, .7f) * fade;
    // The body's length is 4 * sz * sw + .5, so it is never shorter than .5.
    r.emitCol(out, pose, s, 0x8A6AE8, a, 1.15f,
        g -> g.draw(x -> FxKit.wiggle(x, sz * 4f * sw + .5f, sz * .6f, 2.5f, s.age * .4f, sz * .2f, sz * .05f, 24)));
    // The head uses the same length expression, so it rides the tip of the body.
    r.emitCol(out, pose, s, 0xE8D8FF, a, 1.2f,
        g -> g.push().tr(0, 0, sz * 4f * sw + .5f).sphere(0, 0, 0, sz * .25f, 8).pop()); // the head
  }

  /** A kick dropping from above, exploding on landing. */
  private static void dropKick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // impact covers p up to .35, and the burst starts where impact ends.
    float impact = FxKit.ease(FxKit.out(p, 0f, .35f));
    // burst both fades the falling kick and drives the explosion, shock and boulders.
    float burst = FxKit.out(p, .35f, .5f);
    // Alpha for the burst effects; the kick uses fade directly.
    float a = BleachKit.fade(p, .86f) * fade;
    // the falling kick
    r.emitCol(out, pose, s, 0xE8C860, fade * (1 - burst) * .7f, 1.25f, g -> g.push()
        .tr(0, (1 - impact) * sz * 5f + 1f, 0).column(0, sz * 2f, sz * .4f, .1f, 10).pop());
    // All landing effects wait until the burst has started.
    if (burst > 0) {
      // Seed 741 fixes the explosion, sized at 3 * sz.
      AotKit.explosion(r, s, pose, out, a, 741, burst, sz * 3f);
      BleachKit.shock(r, s, pose, out, a, 0xF4E8A0, burst, sz * 3.5f, .1f);
      // Seed 742 fixes 24 boulders.
      AotKit.boulders(r, s, pose, out, a, 742, 24, burst, sz * 3f, sz * 2f, .5f);
    }
  }

  /** A black hole with accretion rings, pulling motes in. */
  private static void blackHole(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // form grows the core and both rings.
    float form = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha shared by every layer.
    float a = BleachKit.fade(p, .85f) * fade;
    // the black core
    pose.pushPose();
    // Lifts the hole 1.4 * sz above the caster.
    pose.translate(0, sz * 1.4f, 0);
    // The core has a zero final argument, unlike the glowing layers.
    r.emitCol(out, pose, s, 0x050308, a, 0f, g -> g.sphere(0, 0, 0, sz * .6f * form, 14));
    // the accretion ring
    r.emitCol(out, pose, s, 0xE8A86A, a, 1.3f, g -> g.push().rx(0.25f).ry(s.age * .2f)
        .ring(0, sz * .75f * form, sz * 2.2f * form, 48).pop());
    // the bright inner edge
    r.emitCol(out, pose, s, 0xFFF4C8, a, 1.2f, g -> g.push().rx(0.25f).ry(s.age * .3f)
        .ring(.01f, sz * .7f * form, sz * .8f * form, 40).pop());
    // pull the motes in
    JjkKit.spiralIn(r, s, pose, out, a, 0xC88A5A, 751, 90, sz * 3f, p, 6f);
    // Restores the pose pushed for the lift, so the caller's pose is left unchanged.
    pose.popPose();
  }

  /** A swarm of small bodies streaming forward. */
  private static void deathSwarm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // rain drives the stagger and travel of every body.
    float rain = FxKit.out(p, 0f, .7f);
    // One emit draws all seventy bodies, with the alpha computed inline.
    r.emitCol(out, pose, s, 0x5A8AC8, fade * BleachKit.fade(p, .8f), 1.1f, g -> {
      // Seed 761 fixes each body's start offset, angle and radius.
      Random rr = FxKit.rnd(s, 761);
      for (int i = 0; i < 70; i++) {
        // Each body starts at a random point within the first part of rain and is capped at 1. For
        // rain = .5 the value falls between .3 and .7 depending on the draw.
        float ip = Math.min(1f, rain * 1.4f - rr.nextFloat() * .4f);
        // Bodies whose start has not been reached are skipped.
        if (ip <= 0) {
          continue;
        }
        // The angle turns with p so the swarm spirals. The radius narrows to half as ip reaches 1.
        float ang = rr.nextFloat() * Mth.TWO_PI + p * 6f, rad = sz * .6f * rr.nextFloat() * (1 - ip * .5f);
        // Bodies travel out to 4 * sz.
        float z = ip * sz * 4f;
        g.push().tr(Mth.cos(ang) * rad, Mth.sin(ang) * rad, z).sc(.08f, .1f, .25f)
            .sphere(0, 0, 0, 1f, 4).pop(); // the body
        // The fin sits .25 behind the body, at the same angle and radius.
        g.push().tr(Mth.cos(ang) * rad, Mth.sin(ang) * rad, z - .25f) // a thin fin behind
            .box(-.01f, -.1f, -.1f, .01f, .1f, 0).pop();
      }
    });
  }

  /** A tidal wave rising, then crashing forward. */
  private static void tidalWave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The wave, crest and shock use the facing frame.
    MoveFxRenderer.face(pose, s);
    // form covers p up to .4, and crash starts where form ends.
    float form = FxKit.ease(FxKit.out(p, 0f, .4f));
    // crash moves the wave forward, curls it over and shrinks its height.
    float crash = FxKit.ease(FxKit.out(p, .4f, .4f));
    // Alpha shared by all layers.
    float a = BleachKit.fade(p, .85f) * fade;
    // the pillared wave rising, then crashing
    r.emitCol(out, pose, s, 0x2A6AC8, a * .85f, 1.15f, g -> {
      // The height rises to 3 * sz with form, then drops to 15 percent of that as crash reaches 1.
      float rise = sz * 3f * form * (1 - crash * .85f);
      // This push starts behind the caster at -2 * sz and moves up to 0 as crash completes. The rx
      // curl reaches 1.2 rad, and the push is closed after the loop.
      g.push().tr(0, 0, -sz * 2f * (1 - crash)).rx(crash * 1.2f); // curling over
      // Thirteen pillars .4 * sz apart.
      for (int i = -6; i <= 6; i++) { // the water pillars
        // Heights taper by 4 percent per step from the centre, so the outermost pillars at |i| = 6
        // reach 76 percent.
        g.push().tr(i * sz * .4f, 0, 0).column(0, rise * (1 - Math.abs(i) * .04f), sz * .35f, sz * .2f, 8).pop();
      }
      // Closes the curl push opened before the loop.
      g.pop();
    });
    // The crest repeats the wave's translate, curl and height terms so it stays on top; changing
    // one without the other separates them.
    r.emitCol(out, pose, s, 0xE8F4FF, a, 1.1f, g -> g.push().tr(0, 0, -sz * 2f * (1 - crash))
        .rx(crash * 1.2f).tr(0, sz * 3f * form * (1 - crash * .85f), 0)
        .box(-sz * 2.6f, -.1f, -sz * .3f, sz * 2.6f, sz * .15f, sz * .3f).pop()); // the crest
    // The shock appears only once the wall starts crashing.
    if (crash > 0) {
      BleachKit.shock(r, s, pose, out, a, 0x8AC8FF, crash, sz * 3f, .1f); // the wall hitting
    }
  }

  /** A shark leaping in an arc. */
  private static void shark(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The shark and the wake use the facing frame.
    MoveFxRenderer.face(pose, s);
    // arc rises and falls over the leap and drives height, forward shift and pitch.
    float arc = FxKit.bump(p, 0f, .7f);
    // lunge closes the jaws from .5 rad open to shut.
    float lunge = FxKit.ease(FxKit.out(p, .3f, .2f));
    // Alpha for the shark; the wake uses half of it.
    float a = BleachKit.fade(p, .8f) * fade;
    r.emitCol(out, pose, s, 0x3A5A7A, a, 1.08f, g -> {
      // This push stays open for the body, fin and jaws and is closed at the end. The pitch goes
      // from -0.8 rad to 0.8 rad as arc goes 0 to 1.
      g.push().tr(0, arc * sz * 1.2f, -sz * .5f + arc * sz * .5f).rx(-0.8f + arc * 1.6f);
      // The body is a sphere stretched 2.7 times longer in z than across.
      g.push().sc(sz * .3f, sz * .3f, sz * .8f).sphere(0, 0, 0, 1f, 8).pop(); // body
      g.push().tr(0, sz * .3f, 0).rx(-0.3f).cone(sz * .1f, sz * .4f, 3).pop(); // dorsal
      g.push().tr(0, -sz * .1f, sz * .6f).rx(.5f * (1 - lunge)).sc(sz * .25f, sz * .1f, sz * .3f)
          .sphere(0, 0, 0, 1f, 6).pop(); // jaws
      // Closes the leap transform opened above.
      g.pop();
    });
    // Seed 771 fixes 10 steam puffs.
    AotKit.steam(r, s, pose, out, a * .5f, 771, 10, sz, sz * .5f, p); // water wake
  }

  /** A jet of water with droplets. */
  private static void waterSpray(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // shoot drives the jet's length and where the droplets can sit.
    float shoot = FxKit.ease(FxKit.out(p, 0f, .35f));
    // Alpha for the jet and the droplets.
    float a = BleachKit.fade(p, .7f) * fade;
    // The jet's far end along z, reaching 3.5 * sz.
    float z = shoot * sz * 3.5f;
    // The jet widens from .1 * sz at its start to .6 * sz at its end.
    r.emitCol(out, pose, s, 0x3A8AE8, a * .7f, 1.2f, g -> g.tube(0.2f, z, sz * .1f, sz * .6f, 12));
    r.emitCol(out, pose, s, 0xE8F4FF, a, 1.05f, g -> {
      // Seed 781 fixes the droplet positions.
      Random rr = FxKit.rnd(s, 781);
      for (int i = 0; i < 30; i++) { // the spray
        // Droplets scatter ±.4 * sz around the axis at random depths inside the current jet
        // length.
        g.push().tr((rr.nextFloat() - .5f) * sz * .8f, (rr.nextFloat() - .5f) * sz * .8f,
            rr.nextFloat() * z).draw(x -> RigKit.droplet(x, .08f)).pop();
      }
    });
  }

  /** A barrel charging, then firing a beam. */
  private static void ultraCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // charge covers p up to .25, and fire starts where charge ends.
    float charge = FxKit.ease(FxKit.out(p, 0f, .25f));
    // fire grows the beam and dims the muzzle charge.
    float fire = FxKit.ease(FxKit.out(p, .25f, .2f));
    // Alpha for the barrel and beam; the charge uses fade directly.
    float a = BleachKit.fade(p, .82f) * fade;
    // The barrel runs from 0 to .5 * sz and narrows slightly toward the muzzle.
    r.emitCol(out, pose, s, 0x5A6A7A, a, 1.05f, g -> g.tube(0, sz * .5f, sz * .3f, sz * .25f, 10)); // the barrel
    // the charge at the muzzle
    r.emitCol(out, pose, s, 0x8AE8FF, fade * (1 - fire * .5f), 1.3f,
        g -> g.push().tr(0, 0, sz * .5f).sphere(0, 0, 0, sz * .3f * charge, 10).pop());
    // The beam layers are drawn only once firing has begun.
    if (fire > 0) {
      // Beam length beyond the muzzle, reaching 7 * sz.
      float z = fire * sz * 7f;
      // the beam
      r.emitCol(out, pose, s, 0x5AC8FF, a * .8f, 1.3f, g -> g.tube(sz * .5f, sz * .5f + z, sz * .3f, sz * .5f, 16));
      r.emitCol(out, pose, s, 0xF4FCFF, a, 1.05f, g -> g.tube(sz * .5f, sz * .5f + z, sz * .12f, sz * .2f, 10));
    }
  }

  /** A ring of swords orbiting the caster. */
  private static void swordFormation(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // form draws the swords out to their orbit.
    float form = FxKit.ease(FxKit.out(p, 0f, .4f));
    // Alpha for the swords.
    float a = BleachKit.fade(p, .7f) * fade;
    r.emitCol(out, pose, s, 0xC8D0D8, a, 1.1f, g -> {
      // Ten swords at 36-degree steps, turning .15 rad per age unit.
      for (int i = 0; i < 10; i++) {
        // The orbit radius grows to 1.6 * sz with form.
        float ang = i * Mth.TWO_PI / 10 + s.age * .15f, rad = sz * 1.6f * form;
        // The swords orbit at a fixed height of 1.2; ry(-ang) turns each by its orbit angle.
        g.push().tr(Mth.cos(ang) * rad, 1.2f, Mth.sin(ang) * rad)
            .ry(-ang).rz(Mth.HALF_PI).draw(x -> FxKit.sword(x, sz * .6f)).pop();
      }
    });
  }

  /** A figure with twin jets at its back. */
  private static void absolute(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The figure and jets use the facing frame.
    MoveFxRenderer.face(pose, s);
    // open grows the figure, lifts it .2, and lengthens the jets.
    float open = FxKit.ease(FxKit.out(p, 0f, .4f));
    // Alpha shared by both layers.
    float a = BleachKit.fade(p, .8f) * fade;
    // the figure
    r.emitCol(out, pose, s, 0x5A6A7A, a, 1.08f,
        g -> g.push().tr(0, .2f * open, 0).draw(x -> JjkKit.figure(x, 2.4f * (.8f + open * .2f), 0, -.2f, -.2f, 1.6f)).pop());
    // the twin jets and a glowing point
    r.emitCol(out, pose, s, 0x8AE8FF, a, 1.3f, g -> {
      // i = -1 and 1 place the two jets .35 to each side of the back.
      for (int i = -1; i <= 1; i += 2) {
        // rx(PI) flips each cone. Its length of .8 * open flickers by ±.1 with sin(age).
        g.push().tr(i * .35f, 1.3f, -.35f).rx(Mth.PI).cone(.15f, .8f * open + Mth.sin(s.age) * .1f, 8).pop();
      }
      // A small bright point in front of the figure at a height of 1.75.
      g.sphere(0, 1.75f, .2f, .06f, 4);
    });
  }

  /** A barrage of rockets arcing out and exploding. */
  private static void rockets(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The rockets and explosions use the facing frame.
    MoveFxRenderer.face(pose, s);
    // Alpha for the explosions; rockets in flight use fade directly.
    float a = BleachKit.fade(p, .85f) * fade;
    // eight rockets launching in sequence
    for (int i = 0; i < 8; i++) {
      // Each rocket's window starts .05 later than the previous.
      float ip = FxKit.out(p, i * .05f, .4f);
      // Rockets not yet launched are skipped.
      if (ip <= 0) {
        continue;
      }
      // i % 4 gives four columns at -1.5 to 1.5 steps of .8 * sz. Integer division i / 4 gives two
      // rows at -.4 and .4 times the size.
      float x0 = (i % 4 - 1.5f) * sz * .8f, z0 = (i / 4 - .5f) * sz * .8f;
      // A sine arch peaking at 2 * sz mid-flight, plus a start height of 1.5 that drops away as ip
      // rises.
      float y = Mth.sin(ip * Mth.PI) * sz * 2f + (1 - ip) * 1.5f;
      // Each rocket starts at x = 0, 2 * sz behind, and ends at its grid point.
      float x = Mth.lerp(ip, 0, x0), z = Mth.lerp(ip, -sz * 2f, z0);
      // A rocket in flight is drawn as a body; once its phase reaches 1 it is replaced by its
      // explosion.
      if (ip < 1) {
        r.emitCol(out, pose, s, 0xE8E8F0, fade, 1.1f, g -> g.push().tr(x, y, z).sc(.08f, .08f, .3f)
            .sphere(0, 0, 0, 1f, 4).pop());
      } else {
        // impact
        pose.pushPose();
        // Explosions sit at each rocket's grid point, .5 above the ground.
        pose.translate(x0, 0.5f, z0);
        // The explosion window starts at i * .05 + .4, where the flight window ends. For i = 2 the
        // flight starts at .1 and the blast at .5. Each rocket has its own seed, 791 + i.
        AotKit.explosion(r, s, pose, out, a, 791 + i, FxKit.out(p, i * .05f + .4f, .3f), sz * .8f);
        // Pops this explosion's translate so the next rocket starts from the facing frame.
        pose.popPose();
      }
    }
  }

  /** A pane of ice cracking outward from a point. */
  private static void thinIce(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The cracks use the facing frame.
    MoveFxRenderer.face(pose, s);
    // shatter starts at .1 and grows the cracks and ring.
    float shatter = FxKit.ease(FxKit.out(p, .1f, .3f));
    // Alpha for the cracks.
    float a = BleachKit.fade(p, .75f) * fade;
    // cracks radiating from the impact point
    r.emitCol(out, pose, s, 0xE8F4FF, a, 1.2f, g -> {
      // Seed 801 fixes both the angle jitter and each crack's jag, drawn from the same generator.
      Random rr = FxKit.rnd(s, 801);
      // All cracks radiate from one point at a height of 1.3, .4 forward.
      g.push().tr(0, 1.3f, .4f);
      for (int i = 0; i < 12; i++) {
        // Twelve cracks at 30-degree steps, each jittered up to .3 rad. Their length grows to 1.4
        // * sz.
        float ang = i * Mth.TWO_PI / 12 + rr.nextFloat() * .3f, rad = sz * 1.4f * shatter;
        // Each crack is a 4-segment bolt in the local xy plane with a jag of 15 percent of its
        // length.
        MoveFxRenderer.bolt(g, rr, 0, 0, 0, Mth.cos(ang) * rad, Mth.sin(ang) * rad, 0,
            4, rad * .15f, .02f);
      }
      // A thin ring marks the impact point, growing with shatter.
      g.ringXY(sz * .4f * shatter, sz * .42f * shatter, 16);
      g.pop();
    });
  }

  /** A plane overhead flipping over. */
  private static void skyFlip(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // flip starts at .1 and turns the plane half over.
    float flip = FxKit.ease(FxKit.out(p, .1f, .5f));
    // Alpha for the plane and the grid; the plane's fill is at half.
    float a = BleachKit.fade(p, .85f) * fade;
    // the flipping plane
    r.emitCol(out, pose, s, 0x8AC8F0, a * .5f, 1.08f,
        g -> g.push().tr(0, sz * 1.5f, 0).rx(flip * Mth.PI).box(-sz * 2.5f, -.05f, -sz * 2.5f, sz * 2.5f, .05f, sz * 2.5f).pop());
    // grid lines on the plane
    r.emitCol(out, pose, s, 0xF4F8FF, a, 1.12f, g -> {
      // The grid repeats the plane's translate and rotation so it turns with it.
      g.push().tr(0, sz * 1.5f, 0).rx(flip * Mth.PI);
      // Nine lines .6 * sz apart, from -2.4 to 2.4 times the size.
      for (int i = -4; i <= 4; i++) {
        // Lines sit at .06, just above the plane's .05 half-thickness, so they show on its face.
        g.line(i * sz * .6f, .06f, -sz * 2.5f, i * sz * .6f, .06f, sz * 2.5f, .02f);
      }
      g.pop();
    });
    // The shock appears only near the end of the flip, with its own window from .6.
    if (flip > .95f) {
      BleachKit.shock(r, s, pose, out, a, 0x8AC8F0, FxKit.out(p, .6f, .3f), sz * 3f, .1f);
    }
  }

  /** A board gliding forward with a wavy trail. */
  private static void skySurf(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // ride moves the board forward.
    float ride = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha for the board and trail.
    float a = BleachKit.fade(p, .55f) * fade;
    // the board
    r.emitCol(out, pose, s, 0x8AC8F0, a * .7f, 1.12f,
        g -> g.push().tr(0, -1.4f, sz * 2f * ride).box(-0.5f, 0, -1f, 0.5f, .06f, 1f).pop());
    // the wavy trail
    r.emitCol(out, pose, s, 0xF4F8FF, a * .5f, 1.1f, g -> g.draw(x -> FxKit.wiggle(x, sz * 2f * ride, .3f, 2f,
        s.age * .3f, .12f, .02f, 16)));
  }

  /** A blast streaking forward; the point-blank variant is shorter and wider. */
  private static void granite(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz, float charge) {
    // launch starts at .05 for both variants.
    float launch = FxKit.ease(FxKit.out(p, .05f, .25f));
    // Alpha shared by all layers.
    float a = BleachKit.fade(p, .8f) * fade;
    // The length is halved for the point-blank variant: 6 * sz at charge 1, 3 * sz at .5.
    float z = launch * sz * 6f * charge;
    float girth = sz * (charge < 1 ? .8f : .5f); // the point-blank variant is thicker
    // Outer tube from .3 to z, widening from 60 percent to 100 percent of girth.
    r.emitCol(out, pose, s, 0xE8C860, a * .8f, 1.3f, g -> g.tube(0.3f, z, girth * 0.6f, girth, 16));
    // A brighter inner core at 25 to 40 percent of girth.
    r.emitCol(out, pose, s, 0xFFF4D8, a, 1.05f, g -> g.tube(0.3f, z, girth * 0.25f, girth * 0.4f, 10));
    r.emitCol(out, pose, s, 0xC89A3A, a * .6f, 1.2f, g -> {
      // Four rings evenly spaced along the blast from .5 at quarter steps of z.
      for (int i = 0; i < 4; i++) {
        g.push().tr(0, 0, .5f + i * z / 4).ringXY(girth * 1.1f, girth * 1.25f, 24).pop();
      }
    });
    // Only the point-blank variant adds a burst, with seed 811.
    if (charge < 1) {
      JjkKit.burst(r, s, pose, out, a, 0xE8C860, 811, 40, sz * 2f, launch, .06f);
    }
  }

  /** A volley of missiles slamming down across the field, then blasting. */
  private static void graniteVolley(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // Alpha for the missiles and blasts.
    float a = BleachKit.fade(p, .85f) * fade;
    // missiles slamming down across the zone
    for (int i = 0; i < 6; i++) {
      // Each missile's window starts .08 later and lasts .15.
      float ip = FxKit.out(p, i * .08f, .15f);
      // Missiles whose window has not opened are skipped.
      if (ip <= 0) {
        continue;
      }
      // The multiply-and-mod picks grid positions from -2 to 2 steps of .6 * sz. For i = 1, 37 % 5
      // = 2 gives x = 0 and 53 % 5 = 3 gives z = .6 * sz.
      float x = ((i * 37) % 5 - 2) * sz * .6f, z = ((i * 53) % 5 - 2) * sz * .6f;
      // Each missile falls from 4 * sz to the ground.
      float y = sz * 4f * (1 - ip);
      // A landed missile stays visible at 40 percent alpha beside its explosion.
      r.emitCol(out, pose, s, 0xE8C860, a * (ip < 1 ? 1 : .4f), 1.25f,
          g -> g.push().tr(x, y, z).column(0, sz * 1.2f, sz * .25f, sz * .3f, 10).pop());
      // The blast replaces nothing; it is added once the missile has landed.
      if (ip >= 1) {
        // The translate moves only this blast and is undone right after.
        pose.pushPose();
        pose.translate(x, 0, z);
        // The blast window opens where the missile's window ends, at i * .08 + .15. Each has its
        // own seed, 821 + i.
        AotKit.explosion(r, s, pose, out, a, 821 + i, FxKit.out(p, i * .08f + .15f, .3f), sz * .9f);
        pose.popPose();
      }
    }
  }

  /** A bird diving forward, then exploding. */
  private static void birdStrike(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // dive covers p up to .35, and the strike starts where dive ends.
    float dive = FxKit.ease(FxKit.out(p, 0f, .35f));
    // strike selects the branch: the bird dives until it starts, then only the explosion is drawn.
    float strike = FxKit.out(p, .35f, .4f);
    // Alpha for the explosion; the dive uses fade directly.
    float a = BleachKit.fade(p, .8f) * fade;
    // The bird's position along z, reaching 5 * sz.
    float z = dive * sz * 5f;
    if (strike <= 0) {
      // The bird is drawn dark, at .6 * sz, at its current z.
      r.emitCol(out, pose, s, 0x14141A, fade, 1.1f, g -> g.push().tr(0, 0, z).draw(x -> JjkKit.bird(x, sz * .6f, .2f, false)).pop());
      // The trailing cone sits .3 behind the bird and is flipped by rx(PI).
      r.emitCol(out, pose, s, 0xE8E8F0, fade * .5f, 1.15f, g -> g.push().tr(0, 0, z - .3f).rx(Mth.PI)
          .coneZ(sz * .2f, sz * 1.2f, 10).pop()); // trailing cone
    } else {
      // The translate moves only the explosion and is undone right after.
      pose.pushPose();
      // The explosion sits at 5 * sz, the bird's final z when dive is 1.
      pose.translate(0, 0, sz * 5f);
      // Seed 831 fixes the explosion, sized at 1.8 * sz.
      AotKit.explosion(r, s, pose, out, a, 831, strike, sz * 1.8f);
      pose.popPose();
    }
  }

  /** A flock of crows streaming forward. */
  private static void crows(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // descend drives the flock's staggered travel.
    float descend = FxKit.out(p, 0f, .7f);
    // Alpha for the flock.
    float a = BleachKit.fade(p, .75f) * fade;
    r.emitCol(out, pose, s, 0x14141A, a, 1.08f, g -> {
      // Seed 841 fixes each crow's lag, angle and radius.
      Random rr = FxKit.rnd(s, 841);
      for (int i = 0; i < 24; i++) {
        // Each crow lags by up to .3 and is rescaled by .7. For descend = 1 and a lag of .09, the
        // value is .91 / .7, about 1.3, clamped to 1.
        float ip = Mth.clamp((descend - rr.nextFloat() * .3f) / .7f, 0, 1);
        // The crows spread within .8 * sz of the axis.
        float ang = rr.nextFloat() * Mth.TWO_PI, rad = sz * .8f * rr.nextFloat();
        // Wing beats are offset by i so the crows do not flap in step.
        float wing = Mth.sin(s.age * 1.4f + i) * .6f;
        // The vertical spread is squashed to 60 percent, and each crow travels out to 4 * sz.
        g.push().tr(Mth.cos(ang) * rad, Mth.sin(ang) * rad * .6f, ip * sz * 4f)
            .draw(x -> JjkKit.bird(x, .6f, wing, false)).pop();
      }
    });
  }

  /** A battle axe swinging through an arc. */
  private static void battleAxe(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // fall drives both the axe's rotation and the start of the arc.
    float fall = FxKit.ease(FxKit.out(p, 0f, .35f));
    // Alpha for the axe and arc.
    float a = BleachKit.fade(p, .65f) * fade;
    // The axe swings from 1.2 rad to -1.2 rad about z. rx(-HALF_PI) stands it in the swing plane.
    r.emitCol(out, pose, s, 0xC8C8D0, a, 1.08f, g -> g.push().rz(1.2f - fall * 2.4f).rx(-Mth.HALF_PI)
        .draw(x -> RigKit.axe(x, sz * .9f)).pop());
    // The arc's start angle equals the axe's angle and its end stays at 1.2, so the arc covers the
    // path swept so far.
    r.emitCol(out, pose, s, 0xE8E8F0, a * .8f, 1.2f, g -> g.push().rz(.4f)
        .crescent(sz * 1.1f, sz * .14f, 1.2f - fall * 2.4f, 1.2f, 18).pop());
  }

  /** A pillar of light with a ladder descending inside it. */
  private static void jacobsLadder(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // form lowers the pillar and ladder from the top.
    float form = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha for every layer.
    float a = BleachKit.fade(p, .88f) * fade;
    // The pillar's total height.
    float h = sz * 8f;
    // The pillar's bottom starts at h and moves down to 0 as form reaches 1, so it grows downward
    // from the top.
    r.emitCol(out, pose, s, 0xFFFDE8, a * .6f, 1.3f, g -> g.column(h * (1 - form), h, sz * .9f, sz * 1.4f, 20)); // the pillar
    // The rails and rungs use the same lowered bottom as the pillar.
    r.emitCol(out, pose, s, 0xFFF4C8, a, 1.15f, g -> {
      for (int i = -1; i <= 1; i += 2) { // the two rails
        // The rails flare from .5 * sz apart at the bottom to .7 * sz at the top.
        g.line(i * sz * .5f, h * (1 - form), 0, i * sz * .7f, h, 0, .06f);
      }
      // Sixteen rungs spread evenly over the visible part of the ladder.
      for (int i = 0; i < 16; i++) { // the rungs
        // The first rung is at the current bottom and each is h * form / 16 higher.
        float y = h * (1 - form) + i * h * form / 16;
        g.line(-sz * .52f, y, 0, sz * .52f, y, 0, .04f);
      }
    });
    // The ground disc grows to 1.6 * sz with form.
    r.emitCol(out, pose, s, 0xFFFFFF, a * .6f, 1.1f, g -> g.disc(0.05f, sz * 1.6f * form, 32));
    for (int i = 0; i < 3; i++) { // drifting motes
      // A final copy of i so the lambda below can capture it.
      final int seed = i;
      r.emitCol(out, pose, s, 0xFFFFF0, a, 1.1f, g -> {
        // Each of the three emits uses its own seed, from 851 to 853.
        Random rr = FxKit.rnd(s, 851 + seed);
        for (int n = 0; n < 10; n++) {
          // tt loops over progress at .8 per unit p, with a random offset per mote.
          float tt = (p * .8f + rr.nextFloat()) % 1f;
          // Motes fall from the top of the pillar to the ground as tt goes 0 to 1, spreading ±1.2
          // * sz across.
          g.push().tr((rr.nextFloat() - .5f) * sz * 2.4f, h * (1 - tt), (rr.nextFloat() - .5f) * sz * 2.4f)
              .rz(tt * 6f + n).draw(x -> RigKit.leaf(x, .3f, .2f)).pop();
        }
      });
    }
  }

  /** A white lance of light with a pair of wing plates. */
  private static void extinction(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // charge drives the beam's length.
    float charge = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Alpha shared by the beam and wings.
    float a = BleachKit.fade(p, .75f) * fade;
    // The beam's end along z, reaching 5 * sz.
    float z = charge * sz * 5f;
    // The outer beam tapers from .25 * sz to .15 * sz.
    r.emitCol(out, pose, s, 0xFFF4C8, a * .8f, 1.3f, g -> g.tube(0.3f, z, sz * .25f, sz * .15f, 12)); // the beam
    // The white core inside tapers from .1 * sz to .06 * sz.
    r.emitCol(out, pose, s, 0xFFFFFF, a, 1.05f, g -> g.tube(0.3f, z, sz * .1f, sz * .06f, 8));
    for (int i = -1; i <= 1; i += 2) { // wings
      // A final copy of i so the lambda below can capture it.
      final int side = i;
      // side mirrors each plate's offset and both of its tilts across x.
      r.emitCol(out, pose, s, 0xFFFDE8, a * .6f, 1.1f, g -> g.push().tr(side * .3f, .3f, -.3f)
          .rz(side * .4f).ry(side * .8f)
          .box(-.02f, -sz * .3f, -sz * .6f, .02f, sz * .3f, 0).pop());
    }
  }

  /** A winged figure gliding forward, shedding feathers. */
  private static void angelFlight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // desc moves the figure forward and lengthens the feather scatter.
    float desc = FxKit.ease(FxKit.out(p, 0f, .35f));
    // Alpha for the figure; the feathers use 60 percent of it.
    float a = BleachKit.fade(p, .55f) * fade;
    // Wing beat of ±.4 from sin(age * .8).
    float wing = Mth.sin(s.age * .8f) * .4f;
    // The figure is drawn at 1.2 * sz, slightly below centre, and moves out to sz along z.
    r.emitCol(out, pose, s, 0xFFFDE8, a, 1.15f,
        g -> g.push().tr(0, -.2f, sz * desc).draw(x -> JjkKit.bird(x, sz * 1.2f, wing, false)).pop()); // the winged figure
    r.emitCol(out, pose, s, 0xFFFFF0, a * .6f, 1.1f, g -> {
      // Seed 861 fixes the feather positions.
      Random rr = FxKit.rnd(s, 861);
      for (int i = 0; i < 16; i++) { // feathers drifting
        // Feathers scatter ±.5 * sz sideways and ±.25 * sz vertically at random depths up to the
        // figure's current z.
        g.push().tr((rr.nextFloat() - .5f) * sz, (rr.nextFloat() - .5f) * sz * .5f, rr.nextFloat() * sz * desc)
            .rz(i).draw(x -> RigKit.leaf(x, .25f, .2f)).pop();
      }
    });
  }

  /** A star at the chest and a constellation traced around the caster. */
  private static void loveRendezvous(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The star and the constellation use the facing frame.
    MoveFxRenderer.face(pose, s);
    // bloom grows the star and spreads the constellation's x positions.
    float bloom = FxKit.ease(FxKit.out(p, 0f, .4f));
    // Alpha for the star; the constellation uses 70 percent of it.
    float a = BleachKit.fade(p, .8f) * fade;
    // the star at the chest
    r.emitCol(out, pose, s, 0xF4A8D8, a, 1.25f,
        g -> g.push().tr(0, 1.3f, .35f).draw(x -> RigKit.star5(x, .3f * bloom, .12f * bloom)).pop());
    // the constellation, each star linked to the previous one
    r.emitCol(out, pose, s, 0xE8C8F0, a * .7f, 1.15f, g -> {
      // Fixed (x, y) pairs in drawing order; only the x values are scaled by size and bloom.
      float[][] points = {{-1.5f, 2.2f}, {1.2f, 2.8f}, {2.0f, 1.0f}, {-1.8f, 0.6f}, {0.4f, 3.4f}};
      // The first link starts at the chest star's position.
      float px = 0, py = 1.3f;
      for (float[] pt : points) {
        // For sz = 1 and bloom = .5, the first star's x is -1.5 * .5 * .5 = -.375.
        float zx = pt[0] * sz * .5f * bloom;
        // The previous x is stored unscaled by bloom and scaled here, so both ends of each link
        // spread together.
        g.line(px * bloom, py, -.1f, zx, pt[1], -.1f, .02f);
        g.push().tr(zx, pt[1], -.1f).draw(x -> RigKit.star4(x, .15f)).pop();
        // Stores the x without bloom, which the next line applies.
        px = pt[0] * sz * .5f;
        py = pt[1];
      }
    });
  }

  /** A ring of linked stars spreading outward (repel) or closing in (pull). */
  private static void constellation(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz, boolean repel) {
    // form drives the ring's radius in either direction.
    float form = FxKit.ease(FxKit.out(p, 0f, .5f));
    // Alpha for the stars and the follow-up effect.
    float a = BleachKit.fade(p, .8f) * fade;
    r.emitCol(out, pose, s, 0xF4A8D8, a, 1.2f, g -> {
      // Seven stars at equal steps that turn slowly with age.
      for (int i = 0; i < 7; i++) { // each star linked to the next
        float ang = i * Mth.TWO_PI / 7 + s.age * .03f;
        // Repel grows the radius from .5 to 2.1 times the size, and pull shrinks it from 2.1 to
        // .5.
        float rad = sz * (repel ? .5f + form * 1.6f : 2.1f - form * 1.6f);
        // The height waves ±.4 around 1 with sin(3 * angle).
        g.push().tr(Mth.cos(ang) * rad, 1f + Mth.sin(ang * 3) * .4f, Mth.sin(ang) * rad)
            .draw(x -> RigKit.star5(x, .2f, .08f)).pop();
        // The next star's angle. For i = 6 this is a full turn, landing on star 0, which closes
        // the ring.
        float ang2 = (i + 1) * Mth.TWO_PI / 7 + s.age * .03f;
        // Each link repeats the position formula for both ends, so it meets the stars exactly.
        g.line(Mth.cos(ang) * rad, 1f + Mth.sin(ang * 3) * .4f, Mth.sin(ang) * rad,
            Mth.cos(ang2) * rad, 1f + Mth.sin(ang2 * 3) * .4f, Mth.sin(ang2) * rad, .015f);
      }
    });
    // Repel adds an outward shock, while pull adds inward motes instead.
    if (repel) {
      BleachKit.shock(r, s, pose, out, a, 0xF4A8D8, form, sz * 2.4f, .1f);
    } else {
      // motes drawn inward
      JjkKit.spiralIn(r, s, pose, out, a, 0xF4C8E8, 871, 30, sz * 2f, p, 2f);
    }
  }

  /** A horned lion charging in. */
  private static void kaichi(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The lion, horn and shock use the facing frame.
    MoveFxRenderer.face(pose, s);
    // manifest brings the lion forward from 2 * sz behind.
    float manifest = FxKit.ease(FxKit.out(p, 0f, .4f));
    // Alpha for the lion and shock.
    float a = BleachKit.fade(p, .75f) * fade;
    // The horn's translate follows the lion inside the same push, so its offset is relative to the
    // lion's position.
    r.emitCol(out, pose, s, 0xE8E0C8, a, 1.1f, g -> g.push().tr(0, 0, -sz * 2f * (1 - manifest))
        .draw(x -> RigKit.lion(x, sz * .9f, s.age * .6f, .2f)) // the lion
        .tr(0, sz * .55f, sz * .6f).rx(0.9f).draw(x -> RigKit.horn(x, sz * .4f, sz * .06f)) // the horn
        .pop());
    // The shock fires only once the lion has fully arrived, with its own window from .4.
    if (manifest >= 1) {
      BleachKit.shock(r, s, pose, out, a, 0xE8E0C8, FxKit.out(p, .4f, .4f), sz * 1.2f, .1f); // shock crash
    }
  }

  /** A shelled creature spraying a stream forward. */
  private static void reiki(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // pool starts at .1 and drives the stream's length.
    float pool = FxKit.ease(FxKit.out(p, .1f, .35f));
    // Alpha shared by all layers.
    float a = BleachKit.fade(p, .75f) * fade;
    // The shell is a hemisphere flattened to .25 * sz high and set .3 * sz forward.
    r.emitCol(out, pose, s, 0x4A6A4A, a, 1.08f, g -> g.push().tr(0, -0.4f, sz * .3f)
        .sc(sz * .5f, sz * .25f, sz * .6f).hemi(1f, 8).pop()); // the domed shell
    // The plate sits .1 above the shell's base.
    r.emitCol(out, pose, s, 0x8AA88A, a, 1.05f, g -> g.push().tr(0, -0.3f, sz * .3f) // a hex plate on top
        .draw(x -> RigKit.hexPlate(x, sz * .3f, .05f)).pop());
    // The stream's length beyond its start, reaching 3 * sz.
    float flow = pool * sz * 3f; // the stream flowing forward
    // The stream starts at .9 * sz, ahead of the shell, and widens from .1 * sz to .4 * sz.
    r.emitCol(out, pose, s, 0x3A8AE8, a * .8f, 1.2f, g -> g.tube(sz * .9f, sz * .9f + flow, sz * .1f, sz * .4f, 12));
  }

  /** A horned beast with motes spiralling in. */
  private static void kirin(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // The beast and motes use the facing frame.
    MoveFxRenderer.face(pose, s);
    // form grows the beast and moves its horn out with it.
    float form = FxKit.ease(FxKit.out(p, 0f, .4f));
    // Alpha for the motes; the beast uses 60 percent of it.
    float a = BleachKit.fade(p, .8f) * fade;
    // The horn's translate is scaled by form and chained after the beast, so it stays on the head
    // as the beast grows.
    r.emitCol(out, pose, s, 0xE8D890, a * .6f, 1.12f, g -> g.push().tr(0, 0, -sz * .8f)
        .draw(x -> RigKit.lion(x, sz * 1.1f * form, 0, .1f)) // the beast
        .tr(0, sz * .7f * form, sz * .6f * form).draw(x -> RigKit.horn(x, sz * .3f, sz * .05f)) // its single horn
        .pop());
    // Seed 881 fixes 30 motes spiralling in from 1.2 * sz.
    JjkKit.spiralIn(r, s, pose, out, a, 0xF4E8B8, 881, 30, sz * 1.2f, p, 2f); // motes spiralling in
  }

  /** A dragon surging forward. */
  private static void ryu(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
      SubmitNodeCollector out, float p, float fade, float sz) {
    // strike drives the length of the dragon.
    float strike = FxKit.ease(FxKit.out(p, 0f, .5f));
    // Alpha shared by the body and head.
    float a = BleachKit.fade(p, .8f) * fade;
    // The body's length is 4 * sz * strike + .5, so it is never shorter than .5.
    r.emitCol(out, pose, s, 0x5AA88A, a, 1.15f, g -> g.draw(x -> BleachKit.dragon(x, sz * 4f * strike + .5f, sz * .8f, s.age * .2f, sz * .2f)));
    // The head uses the same length expression, so it sits on the body's tip.
    r.emitCol(out, pose, s, 0xE8F4D8, a, 1.05f, g -> g.push().tr(0, 0, sz * 4f * strike + .5f).sphere(0, 0, 0, sz * .15f, 6).pop()); // the head
  }
}
