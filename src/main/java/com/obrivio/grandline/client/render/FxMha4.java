/*
 * Draws the visual effect for one move by looking up `s.kind` and calling the matching private
 * routine. Each routine builds its shapes in `MoveFxRenderer.emitCol` lambdas on an `FxGeo`
 * builder, or hands them to the shared kits (FxKit, BleachKit, MhaKit, JjkKit, BerserkKit, AotKit,
 * RigKit). The routines all draw into the same `PoseStack`. The ones that push a pose on it pop it
 * again before returning, so the next caller sees the pose it passed in. Timing comes from `t`
 * through `FxKit.out`/`ease`/`bump` and `BleachKit.fade`, looping motion comes from `s.age`, and
 * scattered layouts come from `FxKit.rnd` seeded with a per-routine constant.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Holder for static drawing routines only; the private constructor keeps it from being
 * instantiated.
 */
final class FxMha4 {
  private FxMha4() {
  }

  /**
   * `s.size` is handed to every routine as its `z` scale. The method returns false through
   * `default` for any kind without a case here, so the caller can tell the kind was not drawn, and
   * returns true after any listed case.
   */
  static boolean draw(final MoveFxRenderer r, final MoveFxRenderer.State s, final PoseStack p, final SubmitNodeCollector q,
                      final float t, final float i) {
    final float zz = s.size;
    switch (s.kind) {
      case CEMENT_WALL -> cementWall(r, s, p, q, t, i, zz);
      case CEMENT_WAVE -> cementWave(r, s, p, q, t, i, zz);
      case CEMENT_PILLARS -> cementPillars(r, s, p, q, t, i, zz);
      case ECTOPLASM_CLONES -> clones(r, s, p, q, t, i, zz);
      case CLONE_KICK -> pegKick(r, s, p, q, t, i, zz);
      case GIANT_CLONE -> giantClone(r, s, p, q, t, i, zz);
      case THIRTEEN_BLACK_HOLE -> blackHole(r, s, p, q, t, i, zz);
      case BLACK_HOLE_SHIELD -> blackHoleGuard(r, s, p, q, t, i, zz);
      case BLACK_HOLE_BREAK -> blackHoleDust(r, s, p, q, t, i, zz);
      case HOMING_SHOT -> homingShot(r, s, p, q, t, i, zz);
      case HOMING_VOLLEY -> homingVolley(r, s, p, q, t, i, zz);
      case QUICK_DRAW -> quickDraw(r, s, p, q, t, i, zz);
      case BLOOD_CONTROL -> bloodControl(r, s, p, q, t, i, zz);
      case BLOOD_NET -> bloodNet(r, s, p, q, t, i, zz);
      case BLOOD_FIST -> bloodFist(r, s, p, q, t, i, zz);
      case HELLFLAME -> hellflame(r, s, p, q, t, i, zz);
      case HELL_SPIDER -> hellSpider(r, s, p, q, t, i, zz);
      case JET_BURN -> jetBurn(r, s, p, q, t, i, zz);
      case PROMINENCE_BURN -> prominence(r, s, p, q, t, i, zz);
      case VANISHING_FIST -> vanishingFist(r, s, p, q, t, i, zz);
      case FLAME_JET -> flameJetDash(r, s, p, q, t, i, zz);
      case FEATHER_BLADES -> featherBlades(r, s, p, q, t, i, zz);
      case FEATHER_STORM -> featherStorm(r, s, p, q, t, i, zz);
      case HAWKS_FLIGHT -> hawksFlight(r, s, p, q, t, i, zz);
      case FEATHER_SWORD -> featherSword(r, s, p, q, t, i, zz);
      case FEATHER_RESCUE -> featherRescue(r, s, p, q, t, i, zz);
      case LUNA_ARC -> lunaArc(r, s, p, q, t, i, zz);
      case LUNA_TIJERAS -> lunaTijeras(r, s, p, q, t, i, zz);
      case LUNA_FALL -> lunaFall(r, s, p, q, t, i, zz);
      case LUNA_RING -> lunaRing(r, s, p, q, t, i, zz);
      case RABBIT_HOP -> rabbitHop(r, s, p, q, t, i, zz);
      case FIBER_BIND -> fiberBind(r, s, p, q, t, i, zz);
      case FIBER_LASH -> fiberLash(r, s, p, q, t, i, zz);
      case FIBER_STITCH -> fiberStitch(r, s, p, q, t, i, zz);
      case NEW_ORDER -> newOrder(r, s, p, q, t, i, zz);
      case NEW_ORDER_FLIGHT -> newOrderFlight(r, s, p, q, t, i, zz);
      case NEW_ORDER_STRIKE -> newOrderStrike(r, s, p, q, t, i, zz);
      case DRAGON_FORM -> dragonForm(r, s, p, q, t, i, zz);
      case DRAGON_CLAW -> dragonClaw(r, s, p, q, t, i, zz);
      case DRAGON_DIVE -> dragonDive(r, s, p, q, t, i, zz);
      case NIGHTEYE_FORESIGHT -> foresight(r, s, p, q, t, i, zz);
      case SEAL_STAMP -> sealStamp(r, s, p, q, t, i, zz);
      case STAMP_BARRAGE -> stampBarrage(r, s, p, q, t, i, zz);
      case GIGANTIFICATION -> gigantification(r, s, p, q, t, i, zz);
      case CANYON_CANNON -> canyonCannon(r, s, p, q, t, i, zz);
      case GIANT_STOMP -> giantStomp(r, s, p, q, t, i, zz);
      case LACQUERED_CHAIN_PRISON -> chainPrison(r, s, p, q, t, i, zz);
      case BRANCH_SPEAR -> branchSpear(r, s, p, q, t, i, zz);
      case BRANCH_SWING -> branchSwing(r, s, p, q, t, i, zz);
      case JET_BOUNCE -> jetBounce(r, s, p, q, t, i, zz);
      case JET_KICK -> jetKick(r, s, p, q, t, i, zz);
      case JET_DASH -> jetDash(r, s, p, q, t, i, zz);
      default -> { return false; }
    }
    return true;
  }

  private static void cementWall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    // `rise` shapes the wall's height and `f` scales the strength of both layers, so the slabs and
    // their strip lines fade together.
    final float rise = FxKit.ease(FxKit.out(t, 0, 0.35f)), f = BleachKit.fade(t, 0.85f);
    r.emitCol(q, p, s, 0xA8A8A0, i * f, 1.02f, g -> {
      // Eleven slabs, k from -5 to 5, each 0.4 wide at 0.4 spacing, so they touch and span x -2.2
      // to 2.2. Height tapers from the centre: with z and rise at 1, k=0 is 3 tall and k=±5 is
      // 3*(1-5/8)=1.125, plus an age-driven wobble of at most 0.08.
      for (int k = -5; k <= 5; k++)
        g.box(k * 0.4f - 0.2f, 0, 1.4f, k * 0.4f + 0.2f, 3 * z * rise * (1 - Math.abs(k) / 8f) + Mth.sin(k * 1.3f + s.age * 0.05f) * 0.08f, 1.9f);
    });
    // Four thin strips in a darker shade at heights 0, 0.7, 1.4 and 2.1 (times z*rise). They sit
    // in the 0.02 just before the slabs' near face at 1.4, and their x span matches the slab row's
    // -2.2 to 2.2.
    r.emitCol(q, p, s, 0x6A6A62, i * f * 0.5f, 1.02f, g -> {
      for (int k = 0; k < 4; k++) g.box(-2.2f, k * 0.7f * z * rise, 1.38f, 2.2f, k * 0.7f * z * rise + 0.04f, 1.4f);
    });
  }

  private static void cementWave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float prog = FxKit.ease(FxKit.out(t, 0, 0.5f)), f = BleachKit.fade(t, 0.75f);
    r.emitCol(q, p, s, 0x9A9A92, i * f, 1.02f, g -> {
      for (int k = 0; k < 14; k++) {
        // `u` places segment k at `u*z*10` along +z. Height is 0.2 plus a peak of up to 2.4z that
        // falls to zero once `u` is more than 0.2 from `prog`, so a crest travels outward. Each
        // box is 0.75z deep against a spacing of about 0.714z, so neighbours overlap slightly.
        final float u = k / 14f, ahead = u * z * 10, h = 0.2f + Mth.clamp(1 - Math.abs(u - prog) * 5, 0, 1) * 2.4f * z;
        // Segments more than 0.15 past the crest are not drawn, so the wave lays ground as it
        // goes. With prog 0.5, k=9 (u≈0.643) is the last one drawn and k=10 (u≈0.714) stops the
        // loop.
        if (u > prog + 0.15f) break;
        g.box(-1.6f * z, -1.5f, ahead, 1.6f * z, -1.5f + h, ahead + z * 0.75f);
      }
    });
  }

  private static void cementPillars(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float f = BleachKit.fade(t, 0.85f);
    r.emitCol(q, p, s, 0xB8B8B0, i * f, 1.02f, g -> {
      final Random rd = FxKit.rnd(s, 901);
      for (int k = 0; k < 9; k++) {
        // Nine pillars spaced 2π/9 apart with up to 0.3 rad of random jitter, standing z to 2.5z
        // out, each starting its rise 0.04 later than the one before. The `nextFloat` calls are
        // consumed in a fixed order, so adding or reordering a draw shifts every later pillar.
        final float a = k * Mth.TWO_PI / 9 + rd.nextFloat() * 0.3f, dist = z * (1 + rd.nextFloat() * 1.5f), e = FxKit.ease(FxKit.out(t, k * 0.04f, 0.25f));
        final float h = (1.5f + rd.nextFloat() * 2.5f) * z * e, wd = 0.3f + rd.nextFloat() * 0.25f;
        // Each pillar is moved out along its angle, turned to face that angle and leaned up to
        // ±0.2 rad sideways before its box is drawn from the ground up.
        g.push().tr(Mth.cos(a) * dist, 0, Mth.sin(a) * dist).ry(a).rz((rd.nextFloat() - .5f) * 0.4f)
            .box(-wd, 0, -wd, wd, h, wd).pop();
      }
    });
    // Ground cracks share the fade and a 2.5z reach with the pillars.
    BleachKit.cracks(r, s, p, q, i * f, 0x3A3A36, 902, 8, z * 2.5f);
  }

  private static void clones(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float out = FxKit.out(t, 0, 0.6f), f = BleachKit.fade(t, 0.6f);
    // Puffs use a strength factor of 0.55 of `i*f`, so they stay softer than solid shapes.
    r.emitCol(q, p, s, 0xE8E8E0, i * f * 0.55f, 0, g -> {
      final Random rd = FxKit.rnd(s, 901);
      for (int k = 0; k < 16; k++) {
        // Each puff's random angle stays fixed, and its distance grows from 0.3 by up to 2.4 times
        // `out`.
        final float a = rd.nextFloat() * Mth.TWO_PI, dist = 0.3f + out * 2.4f * rd.nextFloat();
        // The puffs sink from a height of 1.6 by up to 1.2 and swell from a radius of 0.3 to 0.7
        // as `out` goes to 1.
        g.sphere(Mth.cos(a) * dist, 1.6f - out * rd.nextFloat() * 1.2f, Mth.sin(a) * dist, 0.3f + out * 0.4f, 6);
      }
    });
  }

  private static void pegKick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    final float rise = FxKit.ease(FxKit.out(t, 0, 0.3f)), f = BleachKit.fade(t, 0.55f);
    r.emitCol(q, p, s, 0xE8E8E0, i * f * 0.6f, 1.1f, g -> {
      // The figure starts 2.2 in front at -z, slides forward by `rise` and spins up to 3 rad about
      // y while it does.
      g.push().tr(0, -0.9f, -2.2f + rise).ry(rise * 3).draw(gg -> MhaKit.person(gg, 1.9f, 0.7f, 0.5f, -0.5f, 1.0f)).pop();
    });
    // The dark tube is offset from the figure (-1.5 plus 1.2*rise) so it leads it slightly as both
    // advance.
    r.emitCol(q, p, s, 0x2A2A30, i * f, 1.02f, g -> g.push().tr(0, 0, -1.5f + rise * 1.2f).tube(0, 0.9f, 0.06f, 0.05f, 6).pop());
    // Sparks are timed by their own `out(t, 0.25, 0.4)`, starting after most of the rise.
    BleachKit.sparks(r, s, p, q, i, 0xFFFFFF, 911, 8, FxKit.out(t, 0.25f, 0.4f), 1);
  }

  private static void giantClone(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    // `stiffen` begins at t 0.4, where `grow` stops, so the pose only changes once the figure is
    // full size.
    final float grow = FxKit.ease(FxKit.out(t, 0, 0.4f)), stiffen = FxKit.out(t, 0.4f, 0.3f), f = BleachKit.fade(t, 0.8f);
    r.emitCol(q, p, s, 0xD8D8D0, i * f * 0.75f, 1.1f, g -> {
      // The figure's height is 7z*grow; the last three pose values drop from 1.2 to 0.6 as
      // `stiffen` reaches 1.
      g.push().tr(0, 0, -1.2f)
          .draw(gg -> MhaKit.person(gg, 7 * z * grow, 0, 1.2f - stiffen * 0.6f, 1.2f - stiffen * 0.6f, 1.2f)).pop();
    });
    r.emitCol(q, p, s, 0x2A2A30, i * f, 1.02f, g -> {
      // The dark sphere sits at 92% of the figure's height and scales with `grow`, so it stays
      // attached while the figure grows.
      g.push().tr(0, 7 * z * grow * 0.92f, -1.2f + 0.3f * z).sphere(0, 0, 0, 0.45f * z * grow, 7).pop();
    });
  }

  private static void blackHole(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    final float f = BleachKit.fade(t, 0.75f), bloom = FxKit.out(t, 0, 0.3f);
    // Every part of this effect is drawn around one point 0.5 up and 2 forward. The pushed pose
    // keeps that translate from reaching the caller, and the pop comes after `spiralIn` so the
    // spiral shares the centre.
    p.pushPose();
    p.translate(0, 0.5f, -2);
    // The core sphere's radius opens to 0.35z over the first 0.3 of `t`.
    r.emitCol(q, p, s, 0x05050A, i * f, 0, g -> g.sphere(0, 0, 0, 0.35f * z * bloom, 10));
    // `rx(HALF_PI)` lays the crescents flat around the core, and `s.age` turns them continuously.
    r.emitCol(q, p, s, 0x4A4A6A, i * f, 1.2f, g -> g.push().rx(Mth.HALF_PI).ry(s.age * 0.3f).draw(gg -> {
      // Four crescents 90° apart, with radii growing 0.2 each from 0.5z, form a swirl.
      for (int k = 0; k < 4; k++) gg.push().ry(k * Mth.HALF_PI).crescentFlat(0, 0.5f * z + k * 0.2f, 0.06f, 1.2f).pop();
    }).pop());
    JjkKit.spiralIn(r, s, p, q, i * f, 0x8A8AA8, 921, 30, z * 4, t, 4);
    p.popPose();
  }

  private static void blackHoleGuard(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float f = BleachKit.fade(t, 0.85f);
    // `side` takes only -1 and 1, so two small cores are drawn 0.35 either side of centre.
    for (int side = -1; side <= 1; side += 2) {
      p.pushPose();
      p.translate(side * 0.35f, 1.2f, 0.6f);
      r.emitCol(q, p, s, 0x05050A, i * f, 0, g -> g.sphere(0, 0, 0, 0.12f, 7));
      // Seeds 930 and 932 give each core its own spiral, drawn while that core's translate is
      // still on the stack.
      JjkKit.spiralIn(r, s, p, q, i * f * 0.8f, 0x6A6A8A, 931 + side, 12, 1.4f, t, 3);
      p.popPose();
    }
    // A faint ring at the same height and depth is centred between the two cores.
    r.emitCol(q, p, s, 0xE8E8F0, i * f * 0.25f, 1.1f, g -> g.push().tr(0, 1.2f, 0.6f).ringXY(0.8f, 0.85f, 24).pop());
  }

  private static void blackHoleDust(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float f = BleachKit.fade(t, 0.75f);
    r.emitCol(q, p, s, 0x14141E, i * f, 1.04f, g -> {
      final Random rd = FxKit.rnd(s, 941);
      for (int k = 0; k < 30; k++) {
        // `ph` advances 1.5 per unit of `t` from a random start and wraps at 1, so each grain
        // loops on its own phase.
        final float ph = (t * 1.5f + rd.nextFloat()) % 1, ang = rd.nextFloat() * Mth.TWO_PI, rr = rd.nextFloat() * 1.8f - 0.9f;
        // The swirl radius is `(0.4+2*ph)*(1-ph)`: for example ph 0.25 gives 0.9*0.75=0.675. The
        // angle also turns by 2*ph, and both the radius and the vertical spread shrink to 0 at ph
        // 1.
        final float out2 = 0.4f + ph * 2, ax = Mth.cos(ang + ph * 2) * out2 * (1 - ph), ay = rr * (1 - ph), az = Mth.sin(ang + ph * 2) * out2 * (1 - ph);
        // The extra `-ph*2` along z means each grain ends at (0, 0, -2) when ph reaches 1, which
        // is exactly where the dark sphere below is drawn.
        g.push().tr(ax, ay, az - ph * 2).cbox(0, 0, 0, 0.05f, 0.05f, 0.05f).pop();
      }
    });
    r.emitCol(q, p, s, 0x05050A, i * f, 0, g -> g.sphere(0, 0, -2, 0.3f, 8));
  }

  private static void bullet(FxGeo g, float len) {
    // The body tube is 0.12 long and the cone is placed on its front end at z 0.12.
    g.tube(0, 0.12f, 0.035f, 0.035f, 6).push().tr(0, 0, 0.12f).coneZ(0.035f, 0.06f, 6).pop();
    // The trail line runs `len` back along -z from the bullet's base.
    g.line(0, 0, -len, 0, 0, 0, 0.012f);
  }

  private static void homingShot(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float out = FxKit.out(t, 0, 0.6f), f = BleachKit.fade(t, 0.7f);
    // `bump(t, 0, 0.15)` limits the muzzle flash to the opening of the shot.
    AotKit.muzzle(r, s, p, q, i * FxKit.bump(t, 0, 0.15f), 1);
    r.emitCol(q, p, s, 0xF4E0A0, i * f, 1.3f, g -> {
      float px = 0, pz = 0;
      // The trail is at most 20 straight segments along the arc, ending at the last sample `u`
      // that does not pass `out`. With out 0.5, k runs to 10, ending at x 3z, z 6z.
      for (int k = 1; k <= 20; k++) {
        final float u = k / 20f;
        if (u > out) break;
        // The path bends sideways by `sin(uπ)*3z` while moving forward 12z, so it is off-centre
        // most at u 0.5 and back on the centre line at u 1.
        final float cx = Mth.sin(u * Mth.PI) * 3 * z, cz = u * z * 12;
        g.line(px, 0, pz, cx, 0, cz, 0.025f);
        px = cx;
        pz = cz;
      }
      final float tx = Mth.sin(out * Mth.PI) * 3 * z;
      // The head is placed at the exact `out` position, not the last sample, and its yaw follows
      // `-cos(outπ)`. That yaw is 0 at the arc's widest point and ±1 rad at either end.
      g.push().tr(tx, 0, out * z * 12).ry(Mth.cos(out * Mth.PI) * -1).draw(gg -> bullet(gg, 0.40f)).pop();
    });
  }

  private static void homingVolley(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float out = FxKit.out(t, 0, 0.5f), f = BleachKit.fade(t, 0.7f);
    r.emitCol(q, p, s, 0xE8D080, i * f, 1.3f, g -> {
      for (int k = 0; k < 6; k++) {
        // Six bullets sit on a ring whose radius `sin(outπ)*3z` opens and then closes back to 0.
        // Their height falls from 8 at out 0, to 6 at out 0.5, to 0 at out 1, so they converge as
        // they land.
        final float a = k * Mth.TWO_PI / 6, rr = Mth.sin(out * Mth.PI) * z * 3, h = (1 - out) * 8 + Mth.sin(out * Mth.PI) * 2;
        // `rx(HALF_PI)` turns each bullet from its +z build axis before drawing.
        g.push().tr(Mth.cos(a) * rr, h, Mth.sin(a) * rr).rx(Mth.HALF_PI).draw(gg -> bullet(gg, 0.60f)).pop();
      }
    });
    // The spark burst's strength uses a 0.05-long ramp from t 0.5, and its spread uses its own
    // ramp from the same point.
    BleachKit.sparks(r, s, p, q, i * FxKit.out(t, 0.5f, 0.05f), 0xFFF0C0, 951, 14, FxKit.out(t, 0.5f, 0.4f), z * 1.5f);
  }

  private static void quickDraw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    final float f = BleachKit.fade(t, 0.5f);
    // The flash is drawn 3 forward and 0.3 low, and `bump(t, 0, 0.25)` limits it to the start.
    r.emitCol(q, p, s, 0xFFF0C0, i * FxKit.bump(t, 0, 0.25f), 1.4f, g -> g.push().tr(0, -0.3f, -3).draw(gg -> {
      gg.sphere(0, 0, 0, 0.15f, 6);
      // Five short rays, each rotated 1.25 rad further about z, radiate from the flash sphere.
      for (int k = 0; k < 5; k++) gg.push().rz(k * 1.25f).line(0, 0, 0, 0, 0.3f, 0.3f, 0.04f).pop();
    }).pop());
    // A thin line links the flash point back to the origin.
    r.emitCol(q, p, s, 0xC8A86A, i * f, 1.2f, g -> g.line(0, -0.3f, -3, 0, 0, 0, 0.02f));
    BleachKit.sparks(r, s, p, q, i, 0xF4E0A0, 961, 8, FxKit.out(t, 0.1f, 0.4f), 0.8f);
  }

  private static void bloodControl(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.3f)), f = BleachKit.fade(t, 0.6f);
    // `tip` is computed once so the cone and the trailing beads share the same reach of up to 12z.
    final float tip = e * z * 12;
    r.emitCol(q, p, s, 0xA81A2A, i * f, 1.15f, g -> {
      g.push().tr(0, 0, tip).coneZ(0.12f * z, 0.9f * z, 6).pop();
      // Six beads trail the tip 0.4 apart, each jittered up to 0.1 on x (moving with age) and on y
      // (fixed per bead).
      for (int k = 0; k < 6; k++)
        g.sphere(Mth.sin(k * 2.0f + s.age * 0.3f) * 0.1f, Mth.cos(k * 2.0f) * 0.1f, tip - k * 0.4f, 0.06f, 4);
    });
    // The blood spray gets its strength from a bump over the opening 0.3 of `t` rather than from
    // `f`.
    BerserkKit.blood(r, s, p, q, i * FxKit.bump(t, 0, 0.3f), 971, 8, FxKit.out(t, 0, 0.3f), 0.5f, 0);
  }

  private static void bloodNet(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.4f)), f = BleachKit.fade(t, 0.85f);
    // `R` is the net radius, growing to 3z as `e` reaches 1. The spokes, rings and posts below all
    // read it.
    final float R = 3 * z * e;
    r.emitCol(q, p, s, 0x8A0A1A, i * f, 1.15f, g -> {
      // Ten full diameters at π/10 steps make twenty spokes over the whole circle at height 0.3.
      for (int k = 0; k < 10; k++)
        g.push().ry(k * Mth.PI / 10).line(-R, 0.3f, 0, R, 0.3f, 0, 0.05f).pop();
      // Four rings at a quarter, half, three quarters and all of R, each 0.04 wide, are drawn at
      // height 0.3.
      for (int k = 1; k <= 4; k++) g.ring(0.3f, R * k / 4 - 0.04f, R * k / 4, 24);
      // Ten short posts stand on the rim at 2π/10 steps.
      for (int k = 0; k < 10; k++)
        g.push().ry(k * Mth.TWO_PI / 10).tr(R, 0, 0).column(0, 0.3f, 0.05f, 0.04f, 5).pop();
    });
  }

  private static void bloodFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    final float e = FxKit.ease(FxKit.out(t, 0, 0.3f)), f = BleachKit.fade(t, 0.55f);
    // As `e` goes to 1 the fist drops from y 1 to 0, moves from z -1.4 to -0.5 and pitches 0.8
    // rad.
    r.emitCol(q, p, s, 0xC81A2A, i * f, 1.15f, g -> g.push().tr(0, 1 - e, -1.4f + e * 0.9f).rx(e * 0.8f).draw(gg -> MhaKit.fist(gg, 0.42f * z)).pop());
    // The blood spray's strength switches on over t 0.25 to 0.30 and is also multiplied by `f`.
    BerserkKit.blood(r, s, p, q, i * FxKit.out(t, 0.25f, 0.05f) * f, 981, 14, FxKit.out(t, 0.25f, 0.4f), 1.3f, 0);
  }

  private static void hellflame(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    // `ign` ramps over the first 0.15 of `t`, so the jet and the core sphere ignite together.
    final float f = BleachKit.fade(t, 0.65f), ign = FxKit.out(t, 0, 0.15f);
    MhaKit.flameJet(r, s, p, q, i * f * ign, 0xFF5A1A, 0xFFE080, 991, z * 7, z * 1.4f, s.age * 1.5f);
    r.emitCol(q, p, s, 0xFFA040, i * f * ign, 1.3f, g -> g.sphere(0, 0, 0, 0.35f, 7));
  }

  private static void hellSpider(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.25f)), f = BleachKit.fade(t, 0.6f);
    r.emitCol(q, p, s, 0xFF8A2A, i * f, 1.4f, g -> {
      // Five threads fan from points 0.04 apart. At e 1 their ends reach x ±2.1 at the outer
      // threads, y alternates -0.3 (even k) and 0.6 (odd k), and they extend forward 12z.
      for (int k = 0; k < 5; k++)
        g.line((k - 2) * 0.04f, 0, 0, (k - 2) * 0.35f * e * 3, (k % 2 * 0.3f - 0.1f) * e * 3, e * z * 12, 0.04f);
    });
    // The same five threads are redrawn thinner in a pale colour to form bright cores inside the
    // orange ones.
    r.emitCol(q, p, s, 0xFFFFE0, i * f, 1.1f, g -> {
      for (int k = 0; k < 5; k++)
        g.line((k - 2) * 0.04f, 0, 0, (k - 2) * 0.35f * e * 3, (k % 2 * 0.3f - 0.1f) * e * 3, e * z * 12, 0.012f);
    });
  }

  private static void jetBurn(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    final float e = FxKit.ease(FxKit.out(t, 0, 0.25f)), f = BleachKit.fade(t, 0.55f);
    // The fist moves from z -1.6 to -0.4 as `e` reaches 1.
    r.emitCol(q, p, s, 0xFFA040, i * f, 1.3f, g -> g.push().tr(0, 0, -1.6f + e * 1.2f).draw(gg -> MhaKit.fist(gg, 0.3f * z)).pop());
    p.pushPose();
    // The jet's origin is kept 0.8 behind the fist (-2.4 against -1.6, both plus 1.2e), so it
    // trails the fist.
    p.translate(0, 0, -2.4f + e * 1.2f);
    // The 180° yaw points the jet back, away from the fist; the pop afterwards keeps this turn off
    // the boom.
    p.mulPose(Axis.YP.rotationDegrees(180));
    MhaKit.flameJet(r, s, p, q, i * f, 0xFF6A1A, 0xFFE080, 1001, z * 3, 0.5f, s.age * 2);
    p.popPose();
    // The explosion starts at t 0.20, and its strength ramp is only 0.05 long while its spread
    // ramp lasts 0.5.
    MhaKit.boom(r, s, p, q, i * FxKit.out(t, 0.20f, 0.05f), 0xFF8A2A, 0xFFF0C0, 1002, FxKit.out(t, 0.20f, 0.5f), z * 1.5f);
  }

  private static void prominence(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.4f)), f = BleachKit.fade(t, 0.65f);
    // The flames' radius and height both scale with `e`, reaching 1.2z and 5z.
    BerserkKit.flames(r, s, p, q, i * f, 1011, 18, z * 1.2f * e, z * 5 * e, s.age * 0.05f);
    // The pillar rises to 9z at 0.6 of the flame strength.
    BleachKit.pillar(r, s, p, q, i * f * 0.6f, 0xFFF0A0, 9 * z * e, 0.8f * z, 0.3f * z);
    // The shock ring's spread is timed from t 0.2, out to 6z.
    BleachKit.shock(r, s, p, q, i * f, 0xFF8A2A, FxKit.out(t, 0.2f, 0.6f), 6 * z, 0.1f);
    // `bump(t, 0.1, 0.4)` gives the central glow its own strength curve, independent of `f`.
    r.emitCol(q, p, s, 0xFFFFE8, i * FxKit.bump(t, 0.1f, 0.4f), 1.6f, g -> g.sphere(0, 1.2f, 0, 1.4f * z * e, 10));
  }

  private static void vanishingFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    // The fist's advance `e` is over by t 0.2, and `out` starts at 0.18, so the beam begins just
    // before the fist lands.
    final float e = FxKit.ease(FxKit.out(t, 0, 0.2f)), out = FxKit.out(t, 0.18f, 0.5f), f = BleachKit.fade(t, 0.6f);
    // The fist and its sphere fade as `1 - out`, handing over to the beam.
    r.emitCol(q, p, s, 0xFFF8D0, i * (1 - out), 1.5f, g -> g.push().tr(0, 0, -1.4f + e).draw(gg -> MhaKit.fist(gg, 0.34f * z)).sphere(0, 0, 0.3f, 0.18f, 6).pop());
    p.pushPose();
    // The beam's length is 10z*out, so it extends as the fist fades.
    BleachKit.beam(r, s, p, q, i * f * FxKit.bump(t, 0.15f, 0.4f), 0xFFE0A0, 0xFFFFFF, 10 * z * out, 0.4f * z);
    p.popPose();
    // The burst's spread follows the same `out` as the beam.
    JjkKit.burst(r, s, p, q, i * f, 0xFFF8D0, 1021, 30, 3 * z, out, 0.1f);
  }

  private static void flameJetDash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float f = BleachKit.fade(t, 0.6f);
    p.pushPose();
    // The jet's origin is set 1.3 below and 0.3 behind the pose, then turned 180° and pitched 25°,
    // so it blows backward and down.
    p.translate(0, -1.3f, -0.3f);
    p.mulPose(Axis.YP.rotationDegrees(180));
    p.mulPose(Axis.XP.rotationDegrees(25));
    MhaKit.flameJet(r, s, p, q, i * f, 0xFF8A2A, 0xFFE080, 1031, z * 4, 0.6f, s.age * 2);
    p.popPose();
    // The speed lines are drawn after the pop, so none of the jet's transforms reach them.
    MhaKit.speed(r, s, p, q, i * f, 0xFFB060, 1032, 14, z * 5, 0.8f);
  }

  static void feather(FxGeo g, float len) {
    // The shaft is a 0.024-square box running `len` along +z.
    g.box(-0.012f, -0.012f, 0, 0.012f, 0.012f, len);
    // The vane is a sphere squashed to 0.35 wide and 0.05 thick, centred 55% along the shaft with
    // radius `0.45*len`.
    g.push().tr(0, 0, len * 0.55f).sc(0.35f, 0.05f, 1).sphere(0, 0, 0, len * 0.45f, 6).pop();
  }

  private static void featherBlades(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float out = FxKit.out(t, 0, 0.45f);
    // Fourteen feathers of length 0.5, over a range of 12z, with the volley's spread progress
    // given by `out`.
    MhaKit.volley(r, s, p, q, i * BleachKit.fade(t, 0.65f), 0xE82A2A, 1041, 14, out, z * 12, 2.5f, g -> feather(g, 0.50f));
  }

  private static void featherStorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.3f)), f = BleachKit.fade(t, 0.8f);
    r.emitCol(q, p, s, 0xC81A1A, i * f, 1.1f, g -> {
      final Random rd = FxKit.rnd(s, 1051);
      for (int k = 0; k < 46; k++) {
        // Each of the 46 feathers circles at its own rate of 0.15 to 0.25 rad per age unit. Its
        // radius is 0.6z to 2.4z times `e` and its height is 0 to 3, all drawn from the seeded
        // generator.
        float ang = rd.nextFloat() * Mth.TWO_PI + s.age * (0.15f + rd.nextFloat() * 0.1f), dist = z * (0.6f + rd.nextFloat() * 1.8f) * e, h = rd.nextFloat() * 3;
        // `ry(-ang)` turns each feather by its orbit angle before drawing.
        g.push().tr(Mth.cos(ang) * dist, h, Mth.sin(ang) * dist).ry(-ang).draw(gg -> feather(gg, 0.40f)).pop();
      }
    });
  }

  private static void hawksFlight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    // `flap` is a sine of age in -1..1, shared by the wing roll and the feather pose.
    final float f = BleachKit.fade(t, 0.55f), flap = Mth.sin(s.age * 0.7f);
    r.emitCol(q, p, s, 0xE84A3A, i * f, 1.15f, g -> {
      // `sc(side,1,1)` mirrors the wing for side -1, so one builder call makes both wings.
      for (int side = -1; side <= 1; side += 2)
        g.push().tr(side * 0.2f, 0.2f, -0.5f).rz(side * flap * 0.3f).sc(side, 1, 1)
            .draw(gg -> BerserkKit.feathers(gg, 2.2f * z, flap)).pop();
    });
    MhaKit.speed(r, s, p, q, i * f, 0xFF8A7A, 1061, 22, z * 8, 1.0f);
  }

  private static void featherSword(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    final float f = BleachKit.fade(t, 0.55f);
    for (int k = 0; k < 2; k++) {
      // The second swing starts 0.15 later than the first, and `off` rolls the two cuts ±0.8 rad
      // apart.
      final float sw = FxKit.ease(FxKit.out(t, k * 0.15f, 0.25f)), off = k == 0 ? 0.8f : -0.8f;
      // The feather blade yaws from -1.2 to 1.2 rad as `sw` reaches 1.
      r.emitCol(q, p, s, 0xE82A2A, i * f, 1.1f, g -> g.push().tr(0, 0.2f, -1).rz(off).ry(-1.2f + sw * 2.4f).draw(gg -> feather(gg, 1.4f * z)).pop());
      // Each slash arc peaks 0.1 after its swing begins and uses the same roll `off` as its blade.
      BleachKit.crescent(r, s, p, q, i * FxKit.bump(t, k * 0.15f + 0.1f, 0.3f), 0xF4F4F0, 0xFFFFFF, -0.4f, 1.3f * z, 0.15f, off);
    }
  }

  private static void featherRescue(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.5f)), f = BleachKit.fade(t, 0.8f);
    r.emitCol(q, p, s, 0xF46A5A, i * f, 1.1f, g -> {
      final Random rd = FxKit.rnd(s, 1071);
      for (int k = 0; k < 40; k++) {
        // Forty feathers spread out to 2z to 8z as `e` grows, at heights 1 to 4, each bobbing 0.2
        // with age and offset by k.
        float ang = rd.nextFloat() * Mth.TWO_PI, dist = e * z * (2 + rd.nextFloat() * 6), h = 1 + rd.nextFloat() * 3 + Mth.sin(s.age * 0.2f + k) * 0.2f;
        // Each feather's own sine of age rocks it up to 0.4 rad in x, so the feathers drift out of
        // step.
        g.push().tr(Mth.cos(ang) * dist, h, Mth.sin(ang) * dist).ry(-ang).rx(Mth.sin(s.age * 0.3f + k) * 0.4f)
            .draw(gg -> feather(gg, 0.22f)).pop();
      }
    });
  }

  private static void lunaArc(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    final float swing = FxKit.ease(FxKit.out(t, 0, 0.35f)), f = BleachKit.fade(t, 0.55f);
    // The crescent's sweep runs from -0.5 to -0.5+swing*π, so it covers half a turn once `swing`
    // is 1.
    r.emitCol(q, p, s, 0xF4F4F0, i * f, 1.3f, g -> g.push().tr(0, 0.6f, -0.6f).ry(Mth.HALF_PI)
        .crescent(1.5f * z, 0.3f, -0.5f, -0.5f + swing * Mth.PI, 20).pop());
    // The foot is turned by the same angle as the crescent's leading end and pushed out by the
    // 1.5z crescent radius, so it rides the tip of the arc.
    r.emitCol(q, p, s, 0xE8D8C8, i * f, 1.05f, g -> g.push().tr(0, 0.6f, -0.6f).rx(-0.5f - swing * Mth.PI).tr(0, 1.5f * z, 0).draw(gg -> MhaKit.foot(gg, 0.2f)).pop());
    // The crater's strength switches on over t 0.30 to 0.35, near the end of the swing.
    MhaKit.crater(r, s, p, q, i * FxKit.out(t, 0.30f, 0.05f) * f, 0xF4F4F0, 1081, FxKit.out(t, 0.30f, 0.5f), z * 1.4f);
  }

  private static void lunaTijeras(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    final float e = FxKit.ease(FxKit.out(t, 0, 0.3f)), f = BleachKit.fade(t, 0.55f);
    for (int side = -1; side <= 1; side += 2) {
      // `side` is changed by the loop, so the lambdas below need this effectively final copy.
      final float sg = side;
      // The two crescents centre at `sg*(1.4-1.4e)`, each 0.8 rad long. At e 0 they sit ±1.4 rad
      // apart and at e 1 both centre on 0, closing like scissors.
      r.emitCol(q, p, s, 0xE8E8E0, i * f, 1.3f, g -> g.push().tr(0, 0.3f, -0.4f).rz(sg * 0.7f)
          .crescent(1.2f * z, 0.2f, sg * (1.4f - e * 1.4f) - 0.4f, sg * (1.4f - e * 1.4f) + 0.4f, 12).pop());
      // The foot follows its crescent's centre angle with a 1.3 factor instead of 1.4, so at e 1
      // it stops 0.1 rad short of the crescent.
      r.emitCol(q, p, s, 0xE8D8C8, i * f, 1.05f, g -> g.push().tr(0, 0.3f, -0.4f).rz(sg * 0.7f).ry(sg * (1.4f - e * 1.3f)).tr(0, 0, 1.2f).ry(Mth.HALF_PI).draw(gg -> MhaKit.foot(gg, 0.18f)).pop());
    }
  }

  private static void lunaFall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    // `e` starts at t 0.1 and `out` at t 0.35, so the foot drops before the impact effects begin.
    final float e = FxKit.ease(FxKit.out(t, 0.1f, 0.25f)), out = FxKit.out(t, 0.35f, 0.5f), f = BleachKit.fade(t, 0.65f);
    // The falling foot fades as `1 - out`, gone once the crater has fully spread.
    r.emitCol(q, p, s, 0xF8F8F0, i * (1 - out), 1.3f, g -> {
      // The foot drops from a height of 16 at e 0 to 1 at e 1.
      final float top = 16 - e * 15;
      g.push().tr(0, top, 0).rx(Mth.HALF_PI).draw(gg -> MhaKit.foot(gg, 0.30f * z)).pop();
      // A streak runs from 0.5 to 8 above the foot, the part of its path it has just crossed.
      g.line(0, top + 0.5f, 0, 0, top + 8, 0, 0.08f * z);
    });
    // The crater's strength switches on over t 0.35 to 0.40, and both it and the shock spread with
    // `out`.
    MhaKit.crater(r, s, p, q, i * f * FxKit.out(t, 0.35f, 0.05f), 0xF8F8F0, 1091, out, 3 * z);
    BleachKit.shock(r, s, p, q, i * f, 0xFFFFFF, out, 5 * z, 0.1f);
  }

  private static void lunaRing(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.4f)), f = BleachKit.fade(t, 0.6f);
    // `crescentFlat` sweeps from 0 to `e*2π`, closing into a full ring at e 1.
    r.emitCol(q, p, s, 0xF4F0E8, i * f, 1.3f, g -> g.push().tr(0, 0.9f, 0).crescentFlat(0, 1.8f * z, 0.35f, e * Mth.TWO_PI).pop());
    // The foot turns by `-e*2π` at a radius of 1.6z, just inside the 1.8z ring, tracing the ring
    // as it closes.
    r.emitCol(q, p, s, 0xE8D8C8, i * f, 1.05f, g -> g.push().tr(0, 0.9f, 0).ry(-e * Mth.TWO_PI).tr(0, 0, 1.6f * z).ry(Mth.HALF_PI).draw(gg -> MhaKit.foot(gg, 0.2f)).pop());
  }

  private static void rabbitHop(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float out = FxKit.out(t, 0, 0.5f), f = BleachKit.fade(t, 0.6f);
    // Ten dust puffs spread to a radius of 1.6 and swell from 0.25 to 0.45 as `out` reaches 1.
    r.emitCol(q, p, s, 0x9A8A6A, i * f * 0.5f, 0, g -> {
      for (int k = 0; k < 10; k++) {
        float a = k * Mth.TWO_PI / 10;
        g.sphere(Mth.cos(a) * out * 1.6f, 0.15f, Mth.sin(a) * out * 1.6f, 0.25f + out * 0.2f, 5);
      }
    });
    // Two ears 0.1 either side of centre, tilted ±0.15 rad and squashed to 0.4 by 0.25, rise 0.2
    // with `out`.
    r.emitCol(q, p, s, 0xF4F4F0, i * f, 1.1f, g -> {
      for (int side = -1; side <= 1; side += 2)
        g.push().tr(side * 0.1f, 2.1f + out * 0.2f, 0).rz(side * 0.15f).sc(0.4f, 1, 0.25f).sphere(0, 0.25f, 0, 0.25f, 6).pop();
    });
  }

  private static void fiberBind(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.4f)), f = BleachKit.fade(t, 0.85f);
    r.emitCol(q, p, s, 0x3A5AA8, i * f, 1.08f, g -> {
      final Random rd = FxKit.rnd(s, 1101);
      for (int k = 0; k < 24; k++) {
        // The radius shrinks from 3z to 0.9z as `e` reaches 1 (`1 - e*0.7`), pulling the threads
        // in.
        final float a = rd.nextFloat() * Mth.TWO_PI, dist = z * 3 * (1 - e * 0.7f), h = 0.5f + rd.nextFloat() * 1.2f;
        // Every thread runs from its point on the shrinking circle, 0.5 to 1.7 high, to one shared
        // point at (0, 1, 0).
        g.line(Mth.cos(a) * dist, h, Mth.sin(a) * dist, 0, 1.0f, 0, 0.02f);
      }
      // Four rings at heights 0.4, 0.75, 1.1 and 1.45 repeat the same shrinking radius, each 0.03
      // wide.
      for (int k = 0; k < 4; k++) g.ring(0.4f + k * 0.35f, z * 3 * (1 - e * 0.7f) - 0.03f, z * 3 * (1 - e * 0.7f), 24);
    });
  }

  private static void fiberLash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.3f)), f = BleachKit.fade(t, 0.6f);
    r.emitCol(q, p, s, 0x4A6AB8, i * f, 1.08f, g -> {
      for (int k = 0; k < 4; k++) {
        // `ph` offsets each strand's wave by 0.8, so the four lashes ripple out of step.
        final float ph = s.age * 0.4f + k * 0.8f;
        // Each strand is rolled 0.3 rad further about z, and its length grows to 7z with `e`.
        g.push().rz(k * 0.3f).draw(gg -> FxKit.wiggle(gg, z * 7 * e, 0.25f, 2, ph, 0.025f, 0.015f, 18)).pop();
      }
    });
  }

  private static void fiberStitch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    final float grow = FxKit.out(t, 0, 0.5f), f = BleachKit.fade(t, 0.85f);
    r.emitCol(q, p, s, 0x2A4A98, i * f, 1.1f, g -> {
      // The number of finished stitches is the whole part of grow*12, from 0 to 12.
      final int n = (int) (grow * 12);
      for (int k = 0; k < n; k++) {
        // Each stitch climbs 0.14 from -0.8, starting at x -0.4 on even k and 0.4 on odd k.
        final float y = -0.8f + k * 0.14f, x = k % 2 == 0 ? -0.4f : 0.4f;
        // Each line crosses to the opposite side as it climbs one step, so the stitches zigzag.
        g.line(x, y, -0.45f, -x, y + 0.14f, -0.45f, 0.025f);
      }
    });
    // The needle sits at x 0.4 while the whole part of grow*12 is even and at -0.4 when it is odd,
    // and climbs 1.6 over `grow`. For example, grow 0.5 gives 6, so x is 0.4 and y is 0.
    r.emitCol(q, p, s, 0xC8C8D0, i * f, 1.1f, g -> g.push().tr(grow * 12 % 2 < 1 ? 0.4f : -0.4f, -0.8f + grow * 1.6f, -0.5f).coneZ(0.015f, 0.15f, 4).pop());
  }

  private static void newOrder(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.4f)), f = BleachKit.fade(t, 0.8f);
    // `rad` is shared by the star orbit, the rings and the disc, so all three open together to 5z.
    final float rad = z * 5 * e;
    r.emitCol(q, p, s, 0xF4F0F0, i * f, 1.3f, g -> {
      for (int k = 0; k < 12; k++) {
        // Twelve stars are spaced 2π/12 apart and drift around the circle slowly with age.
        float ang = k * Mth.TWO_PI / 12 + s.age * 0.02f;
        // The stars float at a height of 4 and bob up to 0.3, with each star's bob offset by its
        // index.
        g.push().tr(Mth.cos(ang) * rad, 4 + Mth.sin(s.age * 0.1f + k) * 0.3f, Mth.sin(ang) * rad).ry(ang)
            .draw(gg -> RigKit.star5(gg, 0.4f, 0.16f)).pop();
      }
    });
    r.emitCol(q, p, s, 0xE84A3A, i * f, 1.2f, g -> {
      // Five rings sit at 0.4 to 0.88 of `rad`, each 0.15 wide, with heights stepping from 0.1 by
      // 0.04.
      for (int k = 0; k < 5; k++) g.ring(0.1f + k * 0.04f, rad * (0.4f + k * 0.12f), rad * (0.4f + k * 0.12f) + 0.15f, 32);
    });
    // A faint disc of radius `rad` is drawn at the same height of 4 as the stars.
    r.emitCol(q, p, s, 0x3A6AE8, i * f * 0.4f, 1.1f, g -> g.push().tr(0, 4, 0).disc(0, rad, 28).pop());
  }

  private static void newOrderFlight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float f = BleachKit.fade(t, 0.8f);
    r.emitCol(q, p, s, 0x3A6AE8, i * f, 1.25f, g -> {
      for (int k = 0; k < 6; k++) {
        // Six small stars circle at a radius of 0.7, 0.2 below the pose, turning faster with age
        // than the New Order ring.
        float ang = k * Mth.TWO_PI / 6 + s.age * 0.1f;
        g.push().tr(Mth.cos(ang) * 0.7f, -0.2f, Mth.sin(ang) * 0.7f).ry(ang).draw(gg -> RigKit.star5(gg, 0.18f, 0.07f)).pop();
      }
    });
    // The speed lines use a fixed length of 3, not scaled by `z`.
    MhaKit.speed(r, s, p, q, i * f * 0.6f, 0xF4F0F0, 1111, 10, 3, 0.6f);
  }

  private static void newOrderStrike(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    // `e` starts at t 0.1, so the fist holds still briefly before moving from z -1.6 to -0.3.
    final float e = FxKit.ease(FxKit.out(t, 0.1f, 0.25f)), f = BleachKit.fade(t, 0.6f);
    r.emitCol(q, p, s, 0xF4F0F0, i * f, 1.35f, g -> g.push().tr(0, 0, -1.6f + e * 1.3f).draw(gg -> MhaKit.fist(gg, 0.35f * z)).pop());
    r.emitCol(q, p, s, 0xE84A3A, i * FxKit.bump(t, 0, 0.4f), 1.2f, g -> g.push().tr(0, 1.2f, -0.6f).draw(gg -> {
      // Seven thin bars stacked 0.12 apart; `bump(t, 0, 0.4)` shows them only early in the move.
      for (int k = 0; k < 7; k++) gg.box(-1, k * 0.12f, 0, 1, k * 0.12f + 0.05f, 0.01f);
    }).pop());
    // The burst's spread starts at t 0.3, reaching out to 2.5z.
    JjkKit.burst(r, s, p, q, i * f, 0x3A6AE8, 1121, 20, z * 2.5f, FxKit.out(t, 0.3f, 0.5f), 0.08f);
  }

  static void dragonHead(FxGeo g, float s, float open) {
    // The skull is a sphere of radius `0.3*s` stretched 1.6 times along z and flattened to 0.8 in
    // y.
    g.push().sc(1, 0.8f, 1.6f).sphere(0, 0, 0, s * 0.30f, 8).pop();
    // The jaw is hinged at the front of the skull and opens by `open*0.6` rad.
    g.push().tr(0, -s * 0.05f, s * 0.30f).rx(open * 0.6f).box(-s * 0.15f, -s * 0.15f, 0, s * 0.15f, 0, s * 0.4f).pop();
    // Two horns, mirrored by `side`, are tilted back 0.9 rad and splayed ±0.3 rad.
    for (int side = -1; side <= 1; side += 2) g.push().tr(side * s * 0.15f, s * 0.2f, -s * 0.2f).rx(-0.9f).rz(side * 0.3f).draw(gg -> RigKit.horn(gg, s * 0.4f, s * 0.05f)).pop();
  }

  private static void dragonForm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float form = FxKit.out(t, 0, 0.5f), f = BleachKit.fade(t, 0.55f);
    // The pillar's height tracks `form` up to 6, at 0.6 of the effect's strength.
    BleachKit.pillar(r, s, p, q, i * f * 0.6f, 0x4AA86A, 6 * form, 1.2f, 0.4f);
    r.emitCol(q, p, s, 0x5AB87A, i * f, 1.15f, g -> {
      final Random rd = FxKit.rnd(s, 1121);
      for (int k = 0; k < 20; k++) {
        // Twenty scale plates circle at a radius of `3*form` with random heights of 0.5 to 3.5,
        // each turned to its angle.
        float a = rd.nextFloat() * Mth.TWO_PI, dist = form * 3, h = 0.5f + rd.nextFloat() * 3;
        g.push().tr(Mth.cos(a) * dist, h, Mth.sin(a) * dist).ry(a).draw(gg -> RigKit.hexPlate(gg, 0.12f, 0.02f)).pop();
      }
    });
  }

  private static void dragonClaw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.35f)), f = BleachKit.fade(t, 0.6f);
    for (int k = 0; k < 4; k++) {
      // Four slashes are offset in x from -0.525z to 0.525z in 0.35z steps.
      final float off = (k - 1.5f) * 0.35f * z;
      // Each crescent is placed 1.5 forward, rolled 0.4 rad, and sweeps from -1.2 to -1.2+2.4e.
      r.emitCol(q, p, s, 0x5AB87A, i * f, 1.25f, g -> g.push().tr(off, 0, 1.5f).rz(0.4f).crescent(2.4f * z, 0.12f, -1.2f, -1.2f + e * 2.4f, 16).pop());
    }
  }

  private static void dragonDive(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.5f)), f = BleachKit.fade(t, 0.65f);
    // The dragon moves from a height of 3 down to 0 while travelling 10z forward, and its 0.5 rad
    // nose-up pitch flattens out as `e` reaches 1.
    r.emitCol(q, p, s, 0x3A986A, i * f, 1.05f, g -> g.push().tr(0, 3 * (1 - e), e * z * 10).rx(0.5f * (1 - e)).draw(gg -> {
      // The body is a unit sphere stretched to 2 along z and squashed to 0.8 by 0.7.
      gg.push().sc(0.8f, 0.7f, 2).sphere(0, 0, 0, 1, 9).pop();
      // The head is built at a scale of 1.6 with its jaw opening 0.8, placed at the body's front
      // end at z 2.
      gg.push().tr(0, 0.3f, 2).draw(g2 -> dragonHead(g2, 1.6f, 0.8f)).pop();
    }).pop());
    MhaKit.speed(r, s, p, q, i * f, 0x8AD8A8, 1131, 20, z * 8, 1.4f);
  }

  private static void foresight(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float f = BleachKit.fade(t, 0.8f);
    r.emitCol(q, p, s, 0xE8E8F0, i * f, 1.15f, g -> {
      for (int k = 0; k < 6; k++) {
        // Each panel's x is a wrapping phase mapped to -2..2. It slides from left to right and
        // jumps back, one full pass every 12.5 age units, with the six panels spaced a sixth of a
        // pass apart.
        float fx = ((s.age * 0.08f + k / 6f) % 1) * 4 - 2;
        g.push().tr(fx, 1.7f, 1.4f).box(-0.3f, -0.22f, 0, 0.3f, 0.22f, 0.01f).pop();
        // Four small marks, 0.16 apart, are drawn above each panel and move with it.
        for (int r1 = 0; r1 < 4; r1++)
          g.push().tr(fx - 0.25f + r1 * 0.16f, 1.95f, 1.39f).box(-0.03f, -0.02f, 0, 0.03f, 0.02f, 0.01f).pop();
      }
    });
    // A small ring is drawn near head height in front of the pose.
    r.emitCol(q, p, s, 0xF4E8A0, i * f, 1.3f, g -> g.push().tr(0.12f, 1.65f, 0.3f).ringXY(0.06f, 0.09f, 12).pop());
  }

  private static void stamp(FxGeo g, float s) {
    // The stamp face is a box 2s wide, 1.4s tall and 0.6s deep.
    g.box(-s, -s * 0.7f, 0, s, s * 0.7f, s * 0.6f);
    // The handle is a tube starting 0.8s behind the face.
    g.push().tr(0, 0, -s * 0.8f).tube(0, s * 0.8f, s * 0.25f, s * 0.3f, 8).pop();
  }

  private static void sealStamp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.3f)), f = BleachKit.fade(t, 0.6f);
    // `px` is the stamp's forward distance, up to 12z, shared by the stamp and its trail.
    final float px = e * z * 12;
    // The stamp tumbles about x at 0.6 rad per age unit.
    r.emitCol(q, p, s, 0xC8C8D0, i * f, 1.05f, g -> g.push().tr(0, 0, px).rx(s.age * 0.6f)
        .draw(gg -> stamp(gg, 0.25f * z)).pop());
    // The trail covers the last 3z behind the stamp and is clamped at 0, so it never reaches
    // behind the origin.
    r.emitCol(q, p, s, 0xFFFFFF, i * f * 0.5f, 1.1f, g -> g.line(0, 0, Math.max(0, px - z * 3), 0, 0, px, 0.04f));
  }

  private static void stampBarrage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float f = BleachKit.fade(t, 0.75f);
    r.emitCol(q, p, s, 0xB8B8C0, i * f, 1.05f, g -> {
      final Random rd = FxKit.rnd(s, 1141);
      for (int k = 0; k < 8; k++) {
        float a = rd.nextFloat() * Mth.TWO_PI, dist = rd.nextFloat() * z * 2;
        // Each of the eight stamps starts falling 0.06 later than the previous one and takes 0.2
        // of `t` to land.
        final float fall = FxKit.out(t, k * 0.06f, 0.2f);
        // Each stamp drops from 6.2 to 0.2 and spins 4 rad less as it falls, ending face-down at
        // `HALF_PI`.
        g.push().tr(Mth.cos(a) * dist, 6 * (1 - fall) + 0.2f, Mth.sin(a) * dist).rx(Mth.HALF_PI + (1 - fall) * 4).draw(gg -> stamp(gg, 0.25f)).pop();
      }
    });
    // The cracks fade in over t 0.2 to 0.4, as the first stamps land.
    BleachKit.cracks(r, s, p, q, i * f * FxKit.out(t, 0.2f, 0.2f), 0x3A3A36, 1142, 8, z * 2);
  }

  private static void gigantification(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    // The column's strength is forced to 0 from age 40 on, whatever `t` is.
    final float f = FxKit.bump(t, 0, 0.3f) * (s.age < 40 ? 1 : 0);
    r.emitCol(q, p, s, 0xC8A8E8, i * f, 1.4f, g -> g.column(0, 12, 1.2f, 0.4f, 14));
    // The rings' strength is `t` itself, scaled by 0.4, so they grow brighter through the move.
    r.emitCol(q, p, s, 0xD8B8F0, i * t * 0.4f, 1.1f, g -> {
      // Three rings start at radii 2, 2.6 and 3.2, each 0.1 wide, and move out slightly with age.
      for (int k = 0; k < 3; k++) g.ring(0.05f, 2 + k * 0.6f + s.age * 0.02f % 0.6f, 2.1f + k * 0.6f + s.age * 0.02f % 0.6f, 32);
    });
    // The cracks' strength also follows `t` directly, over a fixed radius of 4.
    BleachKit.cracks(r, s, p, q, i * t, 0x3A3A36, 1151, 10, 4);
  }

  private static void canyonCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    // `e` ends and `out` starts at t 0.35, so the impact begins as the foot arrives.
    final float e = FxKit.ease(FxKit.out(t, 0, 0.35f)), out = FxKit.out(t, 0.35f, 0.5f), f = BleachKit.fade(t, 0.65f);
    // The foot descends from (y 10, z -8) to (y 1, z 0) and fades as `1 - out`.
    r.emitCol(q, p, s, 0xB898D8, i * (1 - out), 1.05f, g -> g.push().tr(0, 10 - e * 9, -8 + e * 8).rx(0.6f).draw(gg -> MhaKit.foot(gg, 1.4f * z)).pop());
    // The crater's strength switches on at t 0.33, just before `out` starts at 0.35.
    MhaKit.crater(r, s, p, q, i * f * FxKit.out(t, 0.33f, 0.05f), 0xD8B8F0, 1161, out, z * 4);
    // The boulders are flung with the same `out` and a 4z reach as the crater.
    AotKit.boulders(r, s, p, q, i * f, 1162, 14, out, z * 4, 3, 0.4f);
  }

  private static void giantStomp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.3f)), out = FxKit.out(t, 0.3f, 0.55f), f = BleachKit.fade(t, 0.7f);
    // The foot drops from 6 to 0.5 high, pointed down by `rx(HALF_PI)`, and fades as `out` grows.
    r.emitCol(q, p, s, 0xB898D8, i * (1 - out), 1.05f, g -> g.push().tr(0, 6 - e * 5.5f, 0).rx(Mth.HALF_PI).draw(gg -> MhaKit.foot(gg, 1.2f * z)).pop());
    // Three shock rings start 0.08 apart in `t` and reach out to 3z, 4.5z and 6z.
    for (int k = 0; k < 3; k++)
      BleachKit.shock(r, s, p, q, i * f, 0xD8B8F0, FxKit.out(t, 0.3f + k * 0.08f, 0.5f), (3 + k * 1.5f) * z, 0.1f);
  }

  private static void branch(FxGeo g, float len, float r) {
    // The main shaft tapers from radius `r` to 35% of it over `len`.
    g.tube(0, len, r, r * 0.35f, 7);
    // Four twigs sit at 1/5 to 4/5 of the length, alternating ±0.6 rad of yaw and tipped 0.3 rad,
    // each a fifth of `len` long.
    for (int k = 1; k < 5; k++)
      g.push().tr(0, 0, len * k / 5).ry(k % 2 == 0 ? 0.6f : -0.6f).rx(0.3f).tube(0, len * 0.2f, r * 0.3f, r * 0.1f, 5).pop();
  }

  private static void chainPrison(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.45f)), f = BleachKit.fade(t, 0.85f);
    r.emitCol(q, p, s, 0x8A6A3A, i * f, 1.03f, g -> {
      for (int k = 0; k < 8; k++) {
        // The ring radius shrinks from 2.5z+0.5 to 0.5 as `e` reaches 1, tightening the cage.
        float a = k * Mth.TWO_PI / 8, rr = z * 2.5f * (1 - e) + 0.5f;
        // Branch heights cycle through 0.2, 0.7 and 1.2 by k%3. The yaw of -a-HALF_PI lays each
        // branch along the circle rather than across it.
        g.push().tr(Mth.cos(a) * rr, 0.2f + (k % 3) * 0.5f, Mth.sin(a) * rr).ry(-a - Mth.HALF_PI)
            .draw(gg -> branch(gg, Mth.TWO_PI * rr / 8 + 0.4f, 0.12f)).pop();
      }
      // Four rings of radius 0.55 to 0.65 are stacked 0.45 apart and turned k rad each.
      for (int k = 0; k < 4; k++) g.push().tr(0, 0.3f + k * 0.45f, 0).ry(k).ring(0, 0.55f, 0.65f, 14).pop();
    });
  }

  private static void branchSpear(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.3f)), f = BleachKit.fade(t, 0.65f);
    // The spear grows out to 10z along +z as `e` reaches 1.
    r.emitCol(q, p, s, 0x9A7A4A, i * f, 1.03f, g -> g.draw(gg -> branch(gg, e * z * 10, 0.2f * z)));
    r.emitCol(q, p, s, 0x5A9A3A, i * f, 1.04f, g -> {
      // Four leaves sit at 20%, 40%, 60% and 80% of the current spear length, so they move out as
      // it grows.
      for (int k = 0; k < 4; k++) g.push().tr(0.15f, 0.1f, e * z * 10 * (0.2f + k * 0.2f)).ry(k).draw(gg -> RigKit.leaf(gg, 0.18f, 0.5f)).pop();
    });
  }

  private static void branchSwing(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float e = FxKit.ease(FxKit.out(t, 0, 0.5f)), f = BleachKit.fade(t, 0.7f);
    // A fixed 7z branch is pitched 0.6 rad; only the swing arc is animated.
    r.emitCol(q, p, s, 0x7A5A2A, i * f, 1.03f, g -> g.push().rx(-0.6f).draw(gg -> branch(gg, 7 * z, 0.1f)).pop());
    // The arc of radius 5 is flipped and turned, and sweeps from -0.5 to 0.7 rad as `e` reaches 1.
    r.emitCol(q, p, s, 0xFFFFFF, i * f * 0.5f, 1.1f, g -> g.push().tr(0, 4, 5).rx(Mth.PI).ry(Mth.HALF_PI).crescent(5, 0.08f, -0.5f, -0.5f + e * 1.2f, 12).pop());
  }

  private static void jetBounce(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float f = BleachKit.fade(t, 0.8f);
    r.emitCol(q, p, s, 0xF4E840, i * f, 1.25f, g -> {
      // Six points give five legs, and the last point repeats the first, so the path closes into a
      // loop.
      final float[][] path = {{0, 0.2f, 0}, {2, 2, 1}, {-1.5f, 3, 2}, {-2, 0.5f, -1}, {1.5f, 2.5f, -2}, {0, 0.2f, 0}};
      // `ph` runs five times faster than `t`, so each leg takes 0.2 of `t`.
      final float ph = t * 5;
      for (int k = 0; k < 5; k++) {
        // Legs whose start time has not come yet end the loop, since every later leg starts later
        // still.
        if (ph < k) break;
        // Finished legs clamp to 1. With t 0.3, ph is 1.5: leg 0 is drawn in full, leg 1 reaches
        // halfway to (0.25, 2.5, 1.5), and leg 2 stops the loop.
        final float u = Math.min(1, ph - k);
        g.line(path[k][0], path[k][1], path[k][2], Mth.lerp(u, path[k][0], path[k + 1][0]), Mth.lerp(u, path[k][1], path[k + 1][1]), Mth.lerp(u, path[k][2], path[k + 1][2]), 0.04f);
        // A ring marks each bounce point. Its outer radius falls from 0.45 to the 0.15 inner
        // radius as its leg completes, so the ring closes up.
        g.push().tr(path[k][0], path[k][1], path[k][2]).ringXY(0.15f, 0.3f * (1 - u) + 0.15f, 12).pop();
      }
    });
  }

  private static void jetKick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    MoveFxRenderer.face(p, s);
    final float e = FxKit.ease(FxKit.out(t, 0, 0.25f)), f = BleachKit.fade(t, 0.55f);
    // The boot advances from z -2 to -0.3 as `e` reaches 1.
    r.emitCol(q, p, s, 0x3A3A42, i * f, 1.05f, g -> g.push().tr(0, 0, -2 + e * 1.7f).draw(gg -> MhaKit.foot(gg, 0.20f)).pop());
    // The cone stays 0.4 behind the boot and moves with it.
    r.emitCol(q, p, s, 0xF8F080, i * f, 1.3f, g -> g.push().tr(0, 0, -2.4f + e * 1.7f).coneZ(0.3f, -0.9f, 8).pop());
    // The shock ring's spread starts at t 0.2, out to 1.4z.
    BleachKit.shock(r, s, p, q, i * f, 0xF8F080, FxKit.out(t, 0.2f, 0.4f), z * 1.4f, 0);
  }

  private static void jetDash(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector q, float t, float i, float z) {
    final float f = BleachKit.fade(t, 0.5f);
    for (int k = 0; k < 2; k++) {
      // Two afterimages, the second starting 0.15 later in `t`.
      final float sw = FxKit.out(t, k * 0.15f, 0.3f);
      // An afterimage is skipped before its phase starts and after it ends, so only active ones
      // are drawn.
      if (sw <= 0 || sw >= 1) continue;
      // The second afterimage sits 1.5 behind the first.
      final float dz = -k * 1.5f;
      // Each afterimage sphere grows from a radius of 0.2 to 0.8 while its strength falls as `1 -
      // sw`.
      r.emitCol(q, p, s, 0xF4E840, i * f * (1 - sw), 1.25f, g -> g.push().tr(0, -1.3f, dz).sphere(0, 0, 0, 0.2f + sw * 0.6f, 7).pop());
    }
    // The speed lines are drawn whether or not an afterimage is active.
    MhaKit.speed(r, s, p, q, i * f, 0xF8F0A0, 1171, 14, z * 5, 0.6f);
  }
}
