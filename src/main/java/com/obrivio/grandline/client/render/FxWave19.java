/*
 * Draws procedural 3D effects for one group of move kinds, built from FxGeo geometry. The entry
 * method switches on the state's kind and hands off to one private method per kind, or returns
 * false for kinds it does not handle. Each effect method turns the progress value p into phase
 * values with FxKit helpers, and uses s.age for looping motion. It then calls self.emitCol one or
 * more times with a colour, a scaled energy and a lambda that builds geometry with paired push/pop
 * transforms. Shared helpers such as tail, wolfMissile, stinger, top, wheel and bee draw reusable
 * parts inside the caller's current transform and leave the transform stack balanced.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Procedural move effects for one group of kinds, built from {@link FxGeo} geometry.
 */
final class FxWave19 {

  /**
   * Private so the class is never instantiated; every member is static and reached through draw.
   */
  private FxWave19() {
  }

  /**
   * Draws the effect for {@code s.kind}, scaled by {@code s.size}. Returns false
   * for kinds this class does not handle.
   */
  static boolean draw(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose,
                      SubmitNodeCollector nc, float progress, float energy) {
    // Size is read once here and passed to every effect, which multiplies reach, radius or scale
    // by it so the whole effect grows with it.
    float size = s.size;
    switch (s.kind) {
      case TAIL_LANCE -> tailLance(self, s, pose, nc, progress, energy, size);
      case AURA_SYNTH -> auraSynth(self, s, pose, nc, progress, energy, size);
      case ROYAL_DECREE -> royalDecree(self, s, pose, nc, progress, energy, size);
      case KINGS_WRATH -> kingsWrath(self, s, pose, nc, progress, energy, size);
      case FAKE_BLADES -> fakeBlades(self, s, pose, nc, progress, energy, size);
      case FAKE_CROWD -> fakeCrowd(self, s, pose, nc, progress, energy, size);
      case GALLERY_EYE -> galleryEye(self, s, pose, nc, progress, energy, size);
      case FAKE_RUBBLE -> fakeRubble(self, s, pose, nc, progress, energy, size);
      case BLACK_GORILLA -> blackGorilla(self, s, pose, nc, progress, energy, size);
      case GORILLA_SWAP -> gorillaSwap(self, s, pose, nc, progress, energy, size);
      case GORILLA_GUARD -> gorillaGuard(self, s, pose, nc, progress, energy, size);
      case GORILLA_TROOP -> gorillaTroop(self, s, pose, nc, progress, energy, size);
      case MISSILE_MAN -> missileMan(self, s, pose, nc, progress, energy, size);
      case MISSILE_MARK -> missileMark(self, s, pose, nc, progress, energy, size);
      case MISSILE_SWARM -> missileSwarm(self, s, pose, nc, progress, energy, size);
      case WOLF_SALVO -> wolfSalvo(self, s, pose, nc, progress, energy, size);
      case SCORPION_STING -> scorpionSting(self, s, pose, nc, progress, energy, size);
      case PINCER -> pincer(self, s, pose, nc, progress, energy, size);
      case QUEEN_SHOT -> queenShot(self, s, pose, nc, progress, energy, size);
      case SCORPION_STORM -> scorpionStorm(self, s, pose, nc, progress, energy, size);
      case CHEETAH_CLAW -> cheetahClaw(self, s, pose, nc, progress, energy, size);
      case CHAIR_RING -> chairRing(self, s, pose, nc, progress, energy, size);
      case CHEETAH_SPRINT -> cheetahSprint(self, s, pose, nc, progress, energy, size);
      case RAMPAGE -> rampage(self, s, pose, nc, progress, energy, size);
      case TONGUE_LASH -> tongueLash(self, s, pose, nc, progress, energy, size);
      case PERFECT_PLAN -> perfectPlan(self, s, pose, nc, progress, energy, size);
      case COLOR_FLASH -> colorFlash(self, s, pose, nc, progress, energy, size);
      case GODS_ACCOMPLICE -> godsAccomplice(self, s, pose, nc, progress, energy, size);
      case INK_SPRAY -> inkSpray(self, s, pose, nc, progress, energy, size);
      case TENTACLE_GRIP -> tentacleGrip(self, s, pose, nc, progress, energy, size);
      case SUCKER_SHOT -> suckerShot(self, s, pose, nc, progress, energy, size);
      case KRAKEN_ARMS -> krakenArms(self, s, pose, nc, progress, energy, size);
      case TOP_SHOT -> topShot(self, s, pose, nc, progress, energy, size);
      case TOP_SWARM -> topSwarm(self, s, pose, nc, progress, energy, size);
      case TOP_DANCE -> topDance(self, s, pose, nc, progress, energy, size);
      case GIANT_TOP -> giantTop(self, s, pose, nc, progress, energy, size);
      case TIGER_BITE -> tigerBite(self, s, pose, nc, progress, energy, size);
      case DOUBLE_SELF -> doubleSelf(self, s, pose, nc, progress, energy, size);
      case PHANTOM_STRIKE -> phantomStrike(self, s, pose, nc, progress, energy, size);
      case TWIN_TIGER -> twinTiger(self, s, pose, nc, progress, energy, size);
      case BIKE_RAM -> bikeRam(self, s, pose, nc, progress, energy, size);
      case THROTTLE -> throttle(self, s, pose, nc, progress, energy, size);
      case BURNOUT -> burnout(self, s, pose, nc, progress, energy, size);
      case MOTOR_CHARGE -> motorCharge(self, s, pose, nc, progress, energy, size);
      case BEE_SWARM -> beeSwarm(self, s, pose, nc, progress, energy, size);
      case HIVE_SHIELD -> hiveShield(self, s, pose, nc, progress, energy, size);
      case HONEY_POOL -> honeyPool(self, s, pose, nc, progress, energy, size);
      case KILLER_HIVE -> killerHive(self, s, pose, nc, progress, energy, size);
      case SCARLET_EYES -> scarletEyes(self, s, pose, nc, progress, energy, size);
      case STEAL_CHAIN -> stealChain(self, s, pose, nc, progress, energy, size);
      case FIVE_CHAINS -> fiveChains(self, s, pose, nc, progress, energy, size);
      case KURTA_VENGEANCE -> kurtaVengeance(self, s, pose, nc, progress, energy, size);
      case RAGE_FLARE -> rageFlare(self, s, pose, nc, progress, energy, size);
      case GROW_UP -> growUp(self, s, pose, nc, progress, energy, size);
      case BONE_CRUSHER -> boneCrusher(self, s, pose, nc, progress, energy, size);
      case FINAL_JAJANKEN -> finalJajanken(self, s, pose, nc, progress, energy, size);
      case WHIP_CRACK -> whipCrack(self, s, pose, nc, progress, energy, size);
      case AIR_CANNONBALL -> airCannonball(self, s, pose, nc, progress, energy, size);
      case WHIRL_WHIP -> whirlWhip(self, s, pose, nc, progress, energy, size);
      case CANNON_VOLLEY -> cannonVolley(self, s, pose, nc, progress, energy, size);
      // Any kind not listed falls through to here, so the caller learns that this group did not
      // draw anything and can try another group.
      default -> {
        return false;
      }
    }
    // Reached only after one of the listed cases has run its effect method.
    return true;
  }

  // ---- shared helpers ----

  // a tapering, waving tail from the local origin along +Z, ending in a cone tip
  private static void tail(FxGeo g, float length, float wave) {
    // Nine spheres sit at u = 0, 1/9 … 8/9, so the last sphere stops short of the full length, and
    // the cone below caps the tail at exactly z = length.
    final int n = 9;
    for (int i = 0; i < n; i++) {
      float u = (float) i / n;
      float x = 0.0F;
      // The sine lifts the middle of the tail most and leaves the root at y = 0. At u = 0.5 the
      // offset equals the full wave value.
      float y = Mth.sin(u * Mth.PI) * wave;
      float z = u * length;
      // Each sphere shrinks linearly with u, from scale 1 at the root to about 0.56 at the last
      // sphere (1 - 8/9 * 0.5), which gives the taper.
      g.push().tr(x, y, z).sc(1.0F - u * 0.5F)
        .sphere(0, 0, 0, 0.18F, 6).pop();
    }
    // Cone tip placed at the full length along +Z, after the loop has restored the stack to the
    // caller's transform.
    g.push().tr(0, 0, length).coneZ(0.18F, 0.7F, 5).pop();
  }

  /**
   * A waving tail that straightens and extends along the aim axis as it strikes.
   */
  private static void tailLance(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    // Grow drives three things at once. The tail lengthens from 0.5 to 9*size + 0.5, its wave
    // amplitude falls from 1.2 to 0 so it straightens, and its root drops from y 0.6 to 0.
    float grow = FxKit.ease(FxKit.out(p, 0f, .35f));
    self.emitCol(nc, pose, s, 0x3A6A4A, energy, 1.1f,
      g -> g.push().tr(0f, .6f - grow * .6f, -.5f)
        .draw(h -> tail(h, 9f * size * grow + .5f, 1.2f * (1f - grow)))
        .pop());
  }

  /**
   * Five wavering arcs fan out along the aim axis while sparkles stream along them.
   */
  private static void auraSynth(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    // Blast sets how far the arcs reach (up to 12*size), and the separate fade phase controls the
    // sparkle stream.
    float blast = FxKit.ease(FxKit.out(p, 0f, .25f));
    float reach = blast * 12f * size;
    float fade = FxKit.out(p, .3f, .6f);
    float spin = s.age * .1f;
    self.emitCol(nc, pose, s, 0x8AE8B0, energy, 1.15f, g -> {
      for (int i = 0; i < 5; i++) {
        // Five arcs spaced 2π/5 apart, all rotated together by age so the fan turns slowly. The
        // sine of age plus index makes each arc bend by a different amount.
        float a = spin + i * (float) Math.PI * 2f / 5f;
        FxKit.arc(g, 0f, 0f, 0f, Mth.cos(a) * .6f, Mth.sin(a) * .6f, reach, Mth.sin(s.age * .3f + i) * .8f, .04f, 12);
      }
    });
    self.emitCol(nc, pose, s, 0xFFE07A, energy * fade, 1.3f, g -> {
      for (int i = 0; i < 10; i++) {
        // The lateral offsets t and u depend only on the index, so each sparkle keeps a fixed lane
        // while it moves along z.
        float t = Mth.sin(i * 1.7f) * .3f, u = Mth.cos(i * 1.3f) * .3f;
        // The modulo wraps each sparkle's travel into 0..1, so sparkles cycle from the far end
        // back toward the caster. For example, with fade 0.5 and i = 3, (1 + 0.3) % 1 = 0.3, which
        // puts the sparkle at 0.7 of the reach.
        float d = reach * (1f - (fade * 2f + i * .1f) % 1f);
        g.push().tr(t, u, d).draw(h -> RigKit.star4(h, .324f)).pop();
      }
    });
  }

  /**
   * A flat dome spreads over the area under a slowly turning crown.
   */
  private static void royalDecree(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                  float p, float energy, float size) {
    // The dome's width scales with size but its height (4 * grow) does not, so large sizes give a
    // flatter dome.
    float grow = FxKit.ease(FxKit.out(p, 0f, .4f));
    self.emitCol(nc, pose, s, 0x3A6A4A, energy * .35f, 0f,
      g -> g.push().sc(14f * size * grow, 4f * grow, 14f * size * grow)
        .hemi(1f, 10).pop());
    self.emitCol(nc, pose, s, 0x8AE8B0, energy, 1.2f, g -> {
      // The crown is raised to y 2.5 and turned with age; the matching pop at the end of the
      // lambda undoes both.
      g.push().tr(0, 2.5f, 0).ry(s.age * .05f);
      g.ring(0, .4f, .5f, 16);
      // Six cones spaced 60° apart on the ring's radius form the crown's points.
      for (int i = 0; i < 6; i++) {
        g.push().ry(i * (float) Math.PI * 2f / 6f).tr(.45f, 0, 0)
          .cone(.08f, .4f, 4).pop();
      }
      g.pop();
    });
  }

  /**
   * A rising column, a giant silhouette with a raised tail and an expanding
   * ground ring.
   */
  private static void kingsWrath(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    // Rise grows the column to 14 high, the silhouette to 4*size, and the ground ring to 12*size.
    float rise = FxKit.ease(FxKit.out(p, 0f, .4f));
    self.emitCol(nc, pose, s, 0x3A6A4A, energy * .6f, 1.1f,
      g -> g.column(0, 14f * rise, 3f * size, 1f * size, 16));
    self.emitCol(nc, pose, s, 0x8AE8B0, energy, 1.2f, g -> {
      g.push().tr(0, 1f, 0).sc(4f * size * rise).draw(h -> MoveFxRenderer.silhouette(h, 0)).pop();
      // The tail root climbs with the silhouette's height and is tilted by rx(-0.5) so it lifts
      // behind the figure.
      g.push().tr(0, 4f * size * rise, -1f).rx(-.5f)
        .draw(h -> tail(h, 4f * size * rise, 1f)).pop();
      // Ring width stays 0.6 at every radius because the outer edge is the inner radius plus 0.6.
      g.ring(.1f, rise * 12f * size, rise * 12f * size + .6f, 36);
    });
  }

  /**
   * Seven flickering swords fan out and fly forward in a staggered volley.
   */
  private static void fakeBlades(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    // Seven swords with integer n/2 = 3 give offsets i - 3 from -3 to 3. These become yaw angles
    // of -0.36 to +0.36 radians around the aim axis.
    int n = 7;
    for (int i = 0; i < n; i++) {
      float a = (i - n / 2) * .12f;
      // Each sword starts 0.03 later than the one before, which makes the volley staggered rather
      // than simultaneous.
      float travel = FxKit.ease(FxKit.out(p, i * .03f, .6f));
      float dist = 20f * size * travel;
      // Flick stays within 0..1, so the sword's energy pulses between zero and full at a per-sword
      // phase.
      float flick = .5f + .5f * Mth.sin(s.age * 1.5f + i * 2);
      self.emitCol(nc, pose, s, 0x7AA0C8, energy * flick, 1.15f,
        g -> g.push().ry(a).tr(0, 0, dist).rx((float) Math.PI / 2f)
          .draw(h -> FxKit.sword(h, 1.4f * size)).pop());
    }
  }

  /**
   * Six flickering decoy figures spread out in a circle around the caster.
   */
  private static void fakeCrowd(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    int n = 6;
    // Gather moves the figures from the centre out to radius 3; size does not affect this radius.
    float gather = FxKit.ease(FxKit.out(p, 0f, .3f));
    for (int i = 0; i < n; i++) {
      float a = i * (float) Math.PI * 2f / n;
      float x = Mth.cos(a) * 3f * gather, z = Mth.sin(a) * 3f * gather;
      // The absolute sine keeps mill within 0.4..1, so a decoy dims but never vanishes completely.
      float mill = .4f + .6f * Math.abs(Mth.sin(s.age * .5f + i));
      self.emitCol(nc, pose, s, 0x7AA0C8, energy * mill * .8f, 1.05f,
        g -> g.push().tr(x, 0, z).ry(-a)
          .draw(h -> MoveFxRenderer.silhouette(h, Mth.sin(s.age * .4f + a) * .5f)).pop());
    }
  }

  /**
   * A huge eye opens overhead, its pupil drifting, then closes at the end.
   */
  private static void galleryEye(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    // The pose is adjusted before any geometry is emitted, so every layer of the eye shares that
    // facing.
    MoveFxRenderer.face(pose, s);
    float open = FxKit.ease(FxKit.out(p, 0f, .25f));
    float gone = FxKit.out(p, 0.85f, .15f);
    // Fade opens with open and then closes as gone rises near the end. The eye appears only while
    // both allow it.
    float fade = open * (1f - gone);
    // The +0.02 keeps the eye white from collapsing to zero height even when fade is 0.
    self.emitCol(nc, pose, s, 0xF0F0F8, energy, 1.1f,
      g -> g.push().tr(0, 3.2f, 0).sc(1.6f * size, .9f * size * fade + .02f, .2f)
        .sphere(0, 0, 0, 1f, 10).pop());
    // The pupil drifts side to side by up to 0.2 with age, and its radius shrinks to 0 together
    // with fade.
    self.emitCol(nc, pose, s, 0x2A3A6A, energy * fade, 1.2f,
      g -> g.push().tr(Mth.sin(s.age * .1f) * .2f, 3.2f, .2f)
        .sphere(0, 0, 0, .5f * size * fade, 8).pop());
    self.emitCol(nc, pose, s, 0x7AA0C8, energy * .5f * fade, 0f,
      g -> g.ring(.1f, .9f, 1.1f, 20));
  }

  /**
   * Randomly placed rubble blocks fade in and fall from above onto the ground.
   */
  private static void fakeRubble(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    // All blocks take their values from one Random in a fixed order. Adding, removing or
    // reordering a nextFloat or nextBoolean call would change which value each block gets.
    Random r = FxKit.rnd(s, 20);
    int n = 30;
    for (int i = 0; i < n; i++) {
      float x = (r.nextFloat() - .5f) * 10f * size;
      float z = (r.nextFloat() - .5f) * 10f * size;
      // Start heights fall in 6..12, and delays fall in 0.2..0.6, so blocks land at different
      // times.
      float y = 6f + r.nextFloat() * 6f;
      float delay = .2f + r.nextFloat() * .4f;
      float drop = FxKit.ease(FxKit.out(p, delay, .25f));
      // Each block starts fading in 0.2 before its own drop begins, so it is visible before it
      // falls.
      float fade = FxKit.out(p, delay - .2f, .1f);
      float spin = r.nextFloat() * 3f;
      int col = r.nextBoolean() ? 0xA8A8B0 : 0x9A6A4A;
      self.emitCol(nc, pose, s, col, energy * fade, 1.02f,
        g -> g.push().tr(x, y * (1f - drop) + .5f, z).ry(spin)
          .cbox(0, 0, 0, .5f, .5f, .5f).pop());
    }
  }

  /**
   * A pounding gorilla in front of the caster with a shock ring on each beat.
   */
  private static void blackGorilla(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                   float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    // The absolute sine gives two beats per sine period. Fight stays within 0..1 and also poses
    // the gorilla.
    float fight = Math.abs(Mth.sin(s.age * .35f));
    float advance = -1.4f;
    self.emitCol(nc, pose, s, 0x3A3A44, energy, 1.05f,
      g -> g.push().tr(0, 0, advance).sc(1.4f * size)
        .draw(h -> FxKit.gorilla(h, fight)).pop());
    // The shock ring is brightest and widest (outer radius 3.5) when fight is near 0, which is
    // between punches.
    self.emitCol(nc, pose, s, 0xC8C8D0, energy * (1f - fight), 0f,
      g -> g.ring(.1f, 1.5f, 1.5f + (1f - fight) * 2f, 20));
  }

  /**
   * A gorilla beside the caster dissolves into a rising spiral of sparkles.
   */
  private static void gorillaSwap(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                  float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    // Ape poses the gorilla from 0.2 onward, and pop later fades it out while the sparkles fade
    // in.
    float ape = FxKit.out(p, .2f, .15f);
    float pop = FxKit.out(p, .4f, .4f);
    self.emitCol(nc, pose, s, 0xF4F4F4, energy * (1f - pop), 1.1f,
      g -> g.push().tr(1.2f, 0, 0).sc(1.2f * size)
        .draw(h -> FxKit.gorilla(h, ape)).pop());
    self.emitCol(nc, pose, s, 0xF4F4F4, energy * pop, 1.2f, g -> {
      for (int i = 0; i < 16; i++) {
        float a = i * .6f + s.age * .4f;
        // The spiral's radius shrinks as (1 - pop) * 1.2, so the sparkles close onto the axis.
        // Their heights step 0.13 up to about 1.95.
        g.push().tr(Mth.cos(a) * (1f - pop) * 1.2f, i * .13f, Mth.sin(a) * (1f - pop) * 1.2f)
          .draw(h -> RigKit.star4(h, .17999999f)).pop();
      }
    });
  }

  /**
   * Three gorillas circle the caster in a guarding stance.
   */
  private static void gorillaGuard(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                   float p, float energy, float size) {
    // One colour per gorilla. The array length of three must match the loop count.
    int[] cols = {0x3A3A44, 0xF4F4F4, 0x8A8A90};
    for (int i = 0; i < 3; i++) {
      // The three gorillas are 120° apart on a radius of 2.2 and orbit slowly together. The yaw
      // turns each one to face along its path.
      float a = s.age * .05f + i * Mth.TWO_PI / 3f;
      float x = Mth.cos(a) * 2.2f, z = Mth.sin(a) * 2.2f;
      self.emitCol(nc, pose, s, cols[i], energy * .85f, 1.05f,
        g -> g.push().tr(x, 0, z).ry(-a + (float) Math.PI / 2f)
          .draw(h -> FxKit.gorilla(h, -.6f)).pop());
    }
  }

  /**
   * A line of seven gorillas charges forward, the outer ones trailing behind.
   */
  private static void gorillaTroop(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                   float p, float energy, float size) {
    int n = 7;
    // With n = 7, i runs from -3 to 3, so the line is centred on the caster.
    for (int i = -n / 2; i <= n / 2; i++) {
      // The delay grows with |i|, so the centre gorilla sets off first and the outer ones trail
      // behind.
      float d = FxKit.ease(FxKit.out(p, Math.abs(i) * .03f, .85f));
      float x = i * 1.4f * size, z = 22f * size * d;
      float trot = s.age * .6f + i;
      float bob = Math.abs(Mth.sin(trot)) * .3f;
      // In Java, -1 % 2 is -1, not 1, so odd negative indices also take the second colour and the
      // pattern stays symmetric.
      self.emitCol(nc, pose, s, i % 2 == 0 ? 0x3A3A44 : 0x8A8A90, energy * .9f, 1.04f,
        g -> g.push().tr(x, -.5f + bob, z).rx(.5f)
          .draw(h -> FxKit.gorilla(h, Mth.sin(s.age * .6f + x) * .4f)).pop());
    }
  }

  private static void wolfMissile(FxGeo g, float s) {
    // Every part below is built in this scaled frame, so s sets the whole missile's size. The
    // final pop restores the caller's transform.
    g.push().sc(s);
    g.tube(-1.2f, .3f, .22f, .25f, 8);
    // front block
    g.push().tr(0, 0, .3f).box(-.25f, -.2f, 0, .25f, .25f, .5f).pop();
    // lower front block
    g.push().tr(0, -.15f, .55f).box(-.15f, -.08f, 0, .15f, .05f, .3f).pop();
    // twin cones on top
    for (int f = -1; f <= 1; f += 2) {
      g.push().tr(f * .15f, .3f, .45f).cone(.06f, .2f, 4).pop();
    }
    // four tail fins
    for (int i = 0; i < 4; i++) {
      // Four fins placed 90° apart around the Z axis near the tail end.
      g.push().rz(i * (float) Math.PI / 2f).tr(0, .25f, -1.1f)
        .box(-.02f, 0, 0, .02f, .25f, .3f).pop();
    }
    g.pop();
  }

  /**
   * A missile arcs in from behind with a smoke trail, then bursts at the caster.
   */
  private static void missileMan(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    // Fly drives the flight and boom drives the burst. The branch below picks the phase by whether
    // boom is still at or below zero.
    float fly = FxKit.out(p, 0f, .35f);
    float boom = FxKit.out(p, .35f, .5f);
    if (boom <= 0f) {
      // Height follows a sine arc that peaks at 6 when fly is 0.5. z runs from -10 behind up to 0.
      float y = 1f + Mth.sin(fly * Mth.PI) * 5f;
      float z = -10f * (1f - fly);
      self.emitCol(nc, pose, s, 0x8A9A6A, energy, 1.1f,
        g -> g.push().tr(0, y, z).rx(-Mth.cos(fly * Mth.PI) * 1f)
          .draw(h -> wolfMissile(h, size)).pop());
      // smoke puffs along the path already flown
      self.emitCol(nc, pose, s, 0xD8D8D0, energy * .4f, 0f, g -> {
        for (int i = 1; i < 8; i++) {
          // Each puff sits at the point the missile occupied i*0.04 earlier. Clamping at 0 stacks
          // puffs from before launch at the start point (0, 1, -10).
          float back = Math.max(0f, fly - i * .04f);
          g.push().tr(0, 1f + Mth.sin(back * Mth.PI) * 5f, -10f * (1f - back))
            .sphere(0, 0, 0, .2f + i * .05f, 4).pop();
        }
      });
    } else {
      // The burst grows from 0.4 to 3.4 times size while its energy falls to zero.
      self.emitCol(nc, pose, s, 0xFF8A3A, energy * (1f - boom), 1.25f,
        g -> g.push().tr(0, .6f, 0).sphere(0, 0, 0, (.4f + boom * 3f) * size, 9).pop());
    }
  }

  /**
   * A turning crosshair with a small missile circling it.
   */
  private static void missileMark(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                  float p, float energy, float size) {
    self.emitCol(nc, pose, s, 0xE83A3A, energy, 1.15f, g -> {
      // The crosshair is raised and turned as one group. The pop at the end of the lambda undoes
      // both.
      g.push().tr(0, 1f, 0).ry(s.age * .05f);
      g.push().ringXY(.9f, 1f, 24).pop();
      for (int i = 0; i < 4; i++) {
        // Four bars at 90° steps, each running from 0.6 to 1.2 out from the centre, form the
        // crosshair ticks.
        g.push().rz(i * (float) Math.PI / 2f).box(-.03f, .6f, -.03f, .03f, 1.2f, .03f).pop();
      }
      g.pop();
    });
    // The missile circles at radius 1.6 and height 1.6. ry(-a) turns it to follow the circle.
    float a = s.age * .2f;
    self.emitCol(nc, pose, s, 0x8A9A6A, energy, 1.05f,
      g -> g.push().tr(Mth.cos(a) * 1.6f, 1.6f, Mth.sin(a) * 1.6f).ry(-a)
        .draw(h -> wolfMissile(h, .4f)).pop());
  }

  /**
   * Eight missiles fan out and climb in arcs along the aim axis.
   */
  private static void missileSwarm(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                   float p, float energy, float size) {
    for (int i = 0; i < 8; i++) {
      // Each missile starts 0.04 after the previous one.
      float c = FxKit.ease(FxKit.out(p, i * .04f, .7f));
      // The side offset is zero at launch and at c = 1 and peaks mid-flight. Missile 0 swings to
      // -2.1 and missile 7 to +2.1, which gives the fan.
      float arc = Mth.sin(c * Mth.PI) * (i - 3.5f) * .6f;
      // The climb heights cycle through peaks of 1, 1.4 and 1.8 by i % 3.
      float climb = Mth.sin(c * Mth.PI) * (1f + i % 3 * .4f);
      // All missiles fade together over the last part of the effect.
      float out = 1f - FxKit.out(p, .85f, .15f);
      self.emitCol(nc, pose, s, 0x8A9A6A, energy * out, 1.08f,
        g -> g.push().tr(arc, climb, c * 22f * size).draw(h -> wolfMissile(h, .5f)).pop());
    }
  }

  /**
   * A giant missile falls from the sky onto the caster and explodes with a
   * ground ring.
   */
  private static void wolfSalvo(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    // Rise brings the missile down: fade = 1 - rise moves the height from 22 to 2.
    float rise = FxKit.ease(FxKit.out(p, 0f, .45f));
    float fade = 1f - rise;
    // The explosion begins only after boom turns positive. Until then only the falling phase is
    // drawn.
    float boom = FxKit.out(p, .45f, .5f);
    if (boom <= 0f) {
      // falling phase
      float h = 2f + fade * 20f;
      self.emitCol(nc, pose, s, 0x8A9A6A, energy, 1.1f, g -> g.push().tr(0, h, 0)
        .rx((float) Math.PI / 2f).draw(he -> wolfMissile(he, 3f * size)).pop());
    } else {
      // ground explosion
      float r = (1f + boom * 7f) * size;
      self.emitCol(nc, pose, s, 0xFF7A2A, energy * (1f - boom), 1.25f, g -> g.push().tr(0, 1, 0)
        .sphere(0, 0, 0, r, 10).pop());
      // The ground ring grows to 9*size with a constant width of 0.8.
      self.emitCol(nc, pose, s, 0x5A5A5A, energy * (1f - boom), 0f,
        g -> g.ring(.1f, boom * 9f * size, boom * 9f * size + .8f, 30));
    }
  }

  // a segmented tail curling forward; drive straightens it and tilts the tip
  private static void stinger(FxGeo g, float s, float drive) {
    // Segments are built in a frame scaled by s, and the pop at the end restores the caller's
    // transform.
    g.push().sc(s);
    int n = 7;
    // The previous joint starts at the origin, so the first link runs from the root to segment 1.
    float px = 0, py = 0, pz = 0;
    for (int i = 1; i <= n; i++) {
      float t = (float) i / n;
      // Drive reduces the total curl angle. At drive 1 the segments sweep half the angle they
      // sweep at drive 0, which uncurls the tail.
      float a = t * 2.8274333f * (1f - drive * .5f);
      // The added z term, 1.2*drive*t, pushes later segments forward as drive rises, so the tail
      // straightens toward +Z.
      float x = 0, y = Mth.sin(a) * 1.6f, z = -Mth.cos(a) * 1.2f + 1.2f * drive * t;
      // Segments shrink from about 0.21 to 0.13 toward the tip.
      g.push().tr(x, y, z).sphere(0, 0, 0, .22f * (1f - t * .4f), 5).pop();
      g.line(px, py, pz, x, y, z, .15f);
      px = x;
      py = y;
      pz = z;
    }
    // stinger tip
    g.push().tr(0, py, pz).rx((float) Math.PI / 2f + drive).cone(.12f, .5f, 5).pop();
    g.pop();
  }

  /**
   * A curled stinger thrusts forward with a venom drop at its reach.
   */
  private static void scorpionSting(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                    float p, float energy, float size) {
    // The thrust starts at 0.1 into the effect.
    float thrust = FxKit.ease(FxKit.out(p, .1f, .35f));
    // The stinger moves forward by 3*size while it straightens with the same thrust value.
    self.emitCol(nc, pose, s, 0xB06A3A, energy, 1.1f, g -> g.push()
      .tr(0, 0, thrust * 3f * size)
      .draw(h -> stinger(h, 1.2f * size, thrust)).pop());
    // The venom drop sits at a fixed 4.5*size. Only its energy follows thrust, so it appears as
    // the stinger arrives.
    self.emitCol(nc, pose, s, 0xA8E85A, energy * thrust, 1.2f,
      g -> g.push().tr(0, 0, 4.5f * size).sphere(0, 0, 0, .15f, 5).pop());
  }

  /**
   * Two claws rise and close together in front of the caster.
   */
  private static void pincer(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                             float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    // Bolt raises the claws and clap then closes them. Clap starts only after bolt has had its 0.3
    // window.
    float bolt = FxKit.ease(FxKit.out(p, 0f, .3f));
    float clap = FxKit.ease(FxKit.out(p, .3f, .2f));
    self.emitCol(nc, pose, s, 0xB06A3A, energy, 1.05f, g -> {
      for (int side = -1; side <= 1; side += 2) {
        // Claws move in from x = ±1.6*size to ±0.7*size and rise from y -1.5 to 1.
        float cx = side * (1.6f - clap * .9f) * size, cy = -1.5f + bolt * 2.5f;
        // The arm tilt of side*0.5 relaxes to 0 as clap reaches 1.
        g.push().tr(cx, cy, 0).rz(side * (.5f - clap * .5f));
        g.box(-.3f * size, -1f, -.3f * size, .3f * size, 0f, .3f * size);
        // The pincer finger tilts the opposite way and also straightens to 0 at full clap.
        g.push().tr(0, 0, 0).rz(-side * (.6f - clap * .6f))
          .box(-.15f * size, 0f, -.2f * size, .15f * size, 1.2f * size, .2f * size).pop();
        g.pop();
      }
    });
  }

  /**
   * A spinning crown overhead while a glow at chest height swells and fades.
   */
  private static void queenShot(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    // Shoot lifts the crown by 0.4 and at the same time swells and fades the chest glow.
    float shoot = FxKit.ease(FxKit.out(p, 0f, .3f));
    self.emitCol(nc, pose, s, 0xF0C030, energy, 1.2f, g -> g.push()
      .tr(0, 2.4f + shoot * .4f, 0).ry(s.age * .08f)
      .ring(0, .35f, .45f, 14)
      .draw(h -> {
        for (int i = 0; i < 5; i++) {
          // Five points spaced 72° apart around the crown ring.
          h.push().ry(i * Mth.TWO_PI / 5f).tr(.4f, 0, 0).cone(.07f, .35f, 4).pop();
        }
      }).pop());
    // The glow radius goes from 0.3 to 1.3 while its energy drops to zero.
    self.emitCol(nc, pose, s, 0xA8E85A, energy * (1f - shoot), 1.2f,
      g -> g.push().tr(0, 1.1f, 0).sphere(0, 0, 0, .3f + shoot, 7).pop());
  }

  /**
   * Ground rings and stingers bursting up at random spots around the caster.
   */
  private static void scorpionStorm(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                    float p, float energy, float size) {
    self.emitCol(nc, pose, s, 0xD8B878, energy * .6f, 0f, g -> {
      for (int i = 0; i < 4; i++) {
        // Four concentric rings, from radius 0 to 5.4*size, each 0.6 wide, at heights rising by
        // 0.01.
        g.ring(.06f + i * .01f, i * 1.8f * size, i * 1.8f * size + .6f, 28);
      }
    });
    // Each stinger draws three floats in order (x, z, then the bump start), so the count and order
    // of calls fix its spot and timing.
    Random r = FxKit.rnd(s, 21);
    int n = 10;
    for (int i = 0; i < n; i++) {
      float x = (r.nextFloat() - .5f) * 10f * size;
      float z = (r.nextFloat() - .5f) * 10f * size;
      // The bump start is random in 0..0.6, and e drives three things: energy, the rise from y -2,
      // and the stinger's straightening.
      float e = FxKit.bump(p, r.nextFloat() * .6f, .35f);
      self.emitCol(nc, pose, s, 0xB06A3A, energy * e, 1.05f,
        g -> g.push().tr(x, -2f + e * 2f, z)
          .draw(h -> stinger(h, .9f * size, e)).pop());
    }
  }

  /**
   * Three claw slashes ahead, with speed lines streaking forward.
   */
  private static void cheetahClaw(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                  float p, float energy, float size) {
    self.emitCol(nc, pose, s, 0xE8B83A, energy, 1.15f, g -> {
      for (int i = 0; i < 3; i++) {
        // Three parallel slashes at x -0.35, 0 and 0.35, all slanted by the same rz(-0.8).
        g.push().tr((i - 1) * .35f, 0, 2.5f * size).rz(-.8f)
          .box(-.04f, -1.3f * size, -.02f, .04f, 1.3f * size, .02f).pop();
      }
      // The Random is created inside the geometry lambda, and each line draws y before x.
      Random r = FxKit.rnd(s, 22);
      for (int i = 0; i < 14; i++) {
        float y = (r.nextFloat() - .5f) * 1.6f, x = (r.nextFloat() - .5f) * 1.6f;
        // Every streak starts at z 0 and extends to 3.5*size as the 0.3 window progresses.
        g.line(x, y, 0, x, y, 3.5f * size * FxKit.out(p, 0f, .3f), .015f);
      }
    });
  }

  /**
   * Eight chairs drop into a ring around the caster beneath a spinning dial
   * whose hand shrinks as the effect runs out.
   */
  private static void chairRing(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    // Ghost falls linearly from 1 to 0 over the whole effect and shortens the dial hand to
    // nothing.
    float ghost = 1f - p;
    // The chairs start at height 4 and settle to the ground within the first 0.1 of progress.
    float rise = 1f - FxKit.ease(FxKit.out(p, 0f, .1f));
    // eight chairs circling the caster
    self.emitCol(nc, pose, s, 0xC89A5A, energy, 1.03f, g -> {
      int n = 8;
      for (int i = 0; i < n; i++) {
        // Eight chairs 45° apart, radius 3*size, orbiting slowly. ry turns each one to face along
        // the circle.
        float a = i * Mth.TWO_PI / n + s.age * .02f;
        float x = Mth.cos(a) * 3f * size, z = Mth.sin(a) * 3f * size;
        g.push().tr(x, rise * 4f, z).ry(-a + (float) Math.PI / 2f);
        // seat, back and four legs
        g.box(-.3f, .45f, -.3f, .3f, .55f, .3f);
        g.box(-.3f, .55f, .22f, .3f, 1.2f, .3f);
        for (int l = 0; l < 4; l++) {
          // l % 2 picks the x side and l < 2 picks the z side, so legs 0 to 3 land at (-x,-z),
          // (+x,-z), (-x,+z) and (+x,+z).
          g.box(l % 2 == 0 ? -.28f : .22f, 0, l < 2 ? -.28f : .22f,
            l % 2 == 0 ? -.22f : .28f, .45f, l < 2 ? -.22f : .28f);
        }
        g.pop();
      }
    });
    // dial overhead
    self.emitCol(nc, pose, s, 0xE8B83A, energy, 1.2f, g -> g.push()
      .tr(0, 3.2f, 0).ry(s.age * .1f)
      .ringXY(.4f, .48f, 18)
      .box(-.03f, 0, -.01f, .03f, .38f * ghost, .01f).pop());
  }

  /**
   * Three running beasts in a trailing line, with dust puffs behind.
   */
  private static void cheetahSprint(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                    float p, float energy, float size) {
    self.emitCol(nc, pose, s, 0xE8B83A, energy * .6f, 1.05f, g -> {
      for (int i = 1; i <= 3; i++) {
        // The beasts trail the caster at z -0.9, -1.8 and -2.7.
        float off = -i * .9f;
        g.push().tr(0, 0, off).sc(1.4f);
        // Subtracting i offsets each beast's gallop phase so they do not move in step.
        float gallop = Mth.sin(s.age * 1.2f - i) * .9f;
        FxKit.beast(g, gallop, .1f);
        g.pop();
      }
    });
    self.emitCol(nc, pose, s, 0x3A2A1A, energy * .8f, 0f, g -> {
      for (int i = 0; i < 10; i++) {
        // The puffs trail back to z -2.7, with small fixed side and height jitter per index.
        g.push().tr(Mth.sin(i * 2f) * .25f, .7f + Mth.cos(i) * .15f, -i * .3f)
          .draw(h -> RigKit.cloud(h, .065f, 7L, 0f)).pop();
      }
    });
  }

  /**
   * A zigzag line drawn forward segment by segment.
   */
  private static void rampage(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                              float p, float energy, float size) {
    // Progress is scaled by 1.3 before easing. The loop below draws only the segments whose share
    // of the path is within run.
    float run = FxKit.ease(p * 1.3f);
    self.emitCol(nc, pose, s, 0xE8B83A, energy, 1.15f, g -> {
      float px = 0, pz = 0;
      int segs = 8;
      // The loop stops at the first segment past run. For run 0.5 it draws segments 1 to 4.
      for (int i = 1; i <= segs && i / (float) segs <= run; i++) {
        // Odd segments end at x = +3*size and even ones at -3*size, which makes the zigzag. Each
        // segment advances 2.2*size in z.
        float x = (i % 2 == 0 ? -1 : 1) * 3 * size;
        float z = i * 2.2f * size;
        g.line(px, .5f, pz, x, .5f, z, .12f);
        px = x;
        pz = z;
      }
    });
  }

  /**
   * A wiggling tongue shoots out and retracts, a ball at its tip.
   */
  private static void tongueLash(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    float whip = FxKit.out(p, 0f, .9f);
    // The sine of whip*π rises to 10*size at whip 0.5 and falls back to 0, so the tongue extends
    // and then retracts.
    float reach = 10f * size * Mth.sin(whip * Mth.PI);
    // The tip ball is placed at the same reach that sets the tongue's length.
    self.emitCol(nc, pose, s, 0xF07AA8, energy, 1.1f, g -> g
      .draw(h -> FxKit.wiggle(h, reach, .3f, 1.5f, s.age * .8f, .09f, .06f, 16))
      .push().tr(0, 0, reach).sphere(0, 0, 0, .18f, 6).pop());
  }

  /**
   * A cylinder of small tiles in twelve tiers that clears from the bottom up as
   * it fades.
   */
  private static void perfectPlan(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                  float p, float energy, float size) {
    // Up both dims the whole cylinder (energy down to 20%) and sets the clearing height.
    float up = FxKit.ease(FxKit.out(p, 0f, .8f));
    self.emitCol(nc, pose, s, 0x6AC86A, energy * (1f - up * .8f), 1.05f, g -> {
      for (int tier = 0; tier < 12; tier++) {
        float y = tier * .17f;
        // Tiers below up*2 are skipped. With up 0.5, tiers 0 to 5 (y up to 0.85) are hidden and
        // tiers 6 to 11 remain.
        if (y < up * 2f) {
          continue;
        }
        for (int i = 0; i < 10; i++) {
          // Each tier's ten tiles are rotated by tier*0.3 so the tiers are offset.
          float a = i * Mth.TWO_PI / 10f + tier * .3f;
          g.push().tr(Mth.cos(a) * .38f, y, Mth.sin(a) * .38f)
            .ry(-a).box(-.06f, -.06f, -.01f, .06f, .06f, .01f).pop();
        }
      }
    });
  }

  /**
   * Five coloured rings of spinning tiles burst outward at different heights.
   */
  private static void colorFlash(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    int[] hues = {0xE83A3A, 0xF0C030, 0x6AC86A, 0x3A8AE8, 0xC86AE8};
    float flare = FxKit.ease(FxKit.out(p, 0f, .6f));
    for (int i = 0; i < hues.length; i++) {
      // Final copies of the colour and index are needed because the lambda cannot capture the loop
      // variable i.
      final int col = hues[i];
      final int band = i;
      self.emitCol(nc, pose, s, col, energy * (1f - flare * .6f), 1.15f, g -> {
        // one expanding ring of tiles per colour
        for (int k = 0; k < 10; k++) {
          float a = k * Mth.TWO_PI / 10f + band * .13f;
          // Bands 0 to 4 get elevations of -0.5 to +0.5 radians, which spreads the rings above and
          // below the centre line.
          float elev = (band - 2) * .25f;
          float r = flare * 8f * size;
          // Each tile sits on a sphere of radius r (squashed by half in height) around y 1, and it
          // spins with age.
          g.push().tr(Mth.cos(a) * Mth.cos(elev) * r, 1f + Mth.sin(elev) * r * .5f,
              Mth.sin(a) * Mth.cos(elev) * r).ry(s.age * .3f)
            .box(-.12f, -.12f, -.02f, .12f, .12f, .02f).pop();
        }
      });
    }
  }

  /**
   * A dome spreads with tiles scattered over its surface, then fades.
   */
  private static void godsAccomplice(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                     float p, float energy, float size) {
    float dome = FxKit.ease(FxKit.out(p, 0f, .4f));
    // Banish fades the dome and its tiles from 0.6 onward.
    float banish = FxKit.out(p, .6f, .4f);
    self.emitCol(nc, pose, s, 0x6AC86A, energy * .4f * (1f - banish), 1.03f,
      g -> g.push().sc(6f * size * dome, 3f * size * dome, 6f * size * dome)
        .hemi(1f, 10).pop());
    self.emitCol(nc, pose, s, 0xA8F0A8, energy * (1f - banish), 0f,
      g -> {
        for (int i = 0; i < 24; i++) {
          float a = i * .7f + s.age * .05f;
          // Six elevation steps (0 to 1.25 radians) repeat across the 24 tiles.
          float el = (i % 6) * .25f;
          // The tile positions use the same 6 and 3 radii, times size and dome, as the dome's
          // scale, so the tiles track the dome as it grows.
          g.push().tr(Mth.cos(a) * Mth.cos(el) * 6f * size * dome, Mth.sin(el) * 3f * size * dome,
              Mth.sin(a) * Mth.cos(el) * 6f * size * dome).box(-.15f, -.15f, -.02f, .15f, .15f, .02f).pop();
        }
      });
  }

  /**
   * A cone of ink blobs sprays forward.
   */
  private static void inkSpray(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                               float p, float energy, float size) {
    // The Random is made outside the lambda and consumed inside it, three floats per blob.
    Random r = FxKit.rnd(s, 23);
    float reach = 9f * size * FxKit.ease(FxKit.out(p, 0f, .5f));
    self.emitCol(nc, pose, s, 0x1A1A24, energy, 0f, g -> {
      int n = 24;
      for (int i = 0; i < n; i++) {
        // The single draw u sets both the blob's distance and its radius, so far blobs are larger
        // (0.25 up to 0.85).
        float u = r.nextFloat();
        float d = u * reach;
        // The lateral spread equals half the distance, so blobs fan out into a cone that widens
        // with reach.
        float cone = d * .5f;
        g.push().tr((r.nextFloat() - .5f) * cone, (r.nextFloat() - .5f) * cone, d)
          .sphere(0, 0, 0, .25f + u * .6f, 5).pop();
      }
    });
  }

  /**
   * Eight tentacles rise in a ring and close inward.
   */
  private static void tentacleGrip(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                   float p, float energy, float size) {
    float rise = FxKit.ease(FxKit.out(p, 0f, .3f));
    // Wind starts at 0.2, while rise is still going on. It pulls the arms inward and adds curl.
    float wind = FxKit.ease(FxKit.out(p, .2f, .4f));
    self.emitCol(nc, pose, s, 0xE86A5A, energy, 1.05f, g -> {
      int arms = 8;
      for (int i = 0; i < arms; i++) {
        float a = i * Mth.TWO_PI / arms;
        // The ring radius shrinks from 1.6 to 0.6 times size as wind goes from 0 to 1.
        float x = Mth.cos(a) * (1.6f - wind) * size, z = Mth.sin(a) * (1.6f - wind) * size;
        g.push().tr(x, -1f + rise, z).ry(-a - (float) Math.PI / 2f);
        // The curl argument grows from 1.5 to 3.5 with wind, and each arm's sway is phased by its
        // index.
        FxKit.tentacle(g, 2.6f * size, .18f, 1.5f + wind * 2f, s.age * .1f + i, 8);
        g.pop();
      }
    });
  }

  /**
   * Four sucker rings fired forward one after another.
   */
  private static void suckerShot(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    int n = 4;
    for (int i = 0; i < n; i++) {
      // Each ring leaves 0.08 after the previous one and travels up to 22*size.
      float l = FxKit.ease(FxKit.out(p, i * .08f, .5f));
      float dist = 22f * size * l;
      self.emitCol(nc, pose, s, 0xF0A8A0, energy, 1.1f,
        g -> g.push().tr(0, 0, dist).ringXY(.12f, .28f, 12)
          .sphere(0, 0, -.05f, .1f, 5).pop());
    }
  }

  /**
   * Six giant tentacles rise and sink at random spots around the caster.
   */
  private static void krakenArms(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    Random r = FxKit.rnd(s, 24);
    int arms = 6;
    for (int i = 0; i < arms; i++) {
      // Six arms at 60° steps, each nudged by a random angle in 0..1 radians.
      float a = i * Mth.TWO_PI / arms + r.nextFloat();
      // Each arm stands 2 to 5 times size from the caster.
      float d = (2f + r.nextFloat() * 3f) * size;
      float rise = FxKit.bump(p, i * .08f, .6f);
      self.emitCol(nc, pose, s, 0xC84A3A, energy, 1.05f,
        g -> g.push().tr(Mth.cos(a) * d, -1f, Mth.sin(a) * d).ry(-a)
          .draw(h -> FxKit.tentacle(h, 6f * size * rise + .1f, .5f * size, 2.5f, s.age * .05f + a, 10)).pop());
    }
  }

  // a spinning top of scale s, turned by spin
  private static void top(FxGeo g, float s, float spin) {
    // Spin turns the whole top about its vertical axis, and the matching pop restores the caller's
    // transform.
    g.push().sc(s).ry(spin);
    g.cone(.4f, -.5f, 8);
    g.column(0, .2f, .4f, .35f, 8);
    g.box(-.04f, .2f, -.04f, .04f, .45f, .04f);
    for (int i = 0; i < 4; i++) {
      // Four side tabs spaced 90° apart around the body.
      g.push().ry(i * (float) Math.PI / 2f).box(.33f, .02f, -.03f, .42f, .18f, .03f).pop();
    }
    g.pop();
  }

  /**
   * Four spinning tops shot forward side by side.
   */
  private static void topShot(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                              float p, float energy, float size) {
    for (int i = 0; i < 4; i++) {
      // Each top launches 0.06 after the previous one.
      float l = FxKit.ease(FxKit.out(p, i * .06f, .6f));
      float dist = 20f * size * l;
      float spin = s.age * 1.5f;
      float bob = Mth.sin(s.age * .5f + i) * .2f;
      // The tops sit side by side at x -0.75, -0.25, 0.25 and 0.75.
      float offx = (i - 1.5f) * .5f;
      self.emitCol(nc, pose, s, 0xC86AE8, energy, 1.1f,
        g -> g.push().tr(offx, bob, dist).rx(-(float) Math.PI / 2f)
          .draw(h -> top(h, .7f * size, spin)).pop());
    }
  }

  /**
   * Twelve tops circling the caster on two counter-rotating orbits.
   */
  private static void topSwarm(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                               float p, float energy, float size) {
    int n = 12;
    for (int i = 0; i < n; i++) {
      // Even-indexed tops orbit one way at 0.15 and odd ones the other way at -0.12, each starting
      // from its own 30° slot.
      float a = s.age * (i % 2 == 0 ? .15f : -.12f) + i * Mth.TWO_PI / n;
      // Even tops use radius 2.5*size and odd ones 1.6*size, each bobbing in and out by 0.3.
      float r = (i % 2 == 0 ? 2.5f : 1.6f) * size + Mth.sin(s.age * .2f + i) * .3f;
      float x = Mth.cos(a) * r, z = Mth.sin(a) * r;
      // Every third top (i = 0, 3, 6, 9) is drawn in the second colour.
      self.emitCol(nc, pose, s, i % 3 == 0 ? 0xF0C030 : 0xC86AE8, energy, 1.08f,
        g -> g.push().tr(x, .5f, z)
          .draw(h -> top(h, .6f, s.age * 1.8f)).pop());
    }
  }

  /**
   * A spinning cone of strings rising to a ring overhead.
   */
  private static void topDance(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                               float p, float energy, float size) {
    self.emitCol(nc, pose, s, 0xC86AE8, energy * .7f, 1.05f, g -> {
      g.push().ry(s.age * 1.2f);
      // strings
      int n = 12;
      for (int i = 0; i < n; i++) {
        float a = i * Mth.TWO_PI / n;
        // Each string runs from radius 0.2 at the base to radius 1.4 at height 2.2, twisted 0.6
        // radians, so the set forms a twisted cone.
        g.line(Mth.cos(a) * .2f, 0, Mth.sin(a) * .2f,
          Mth.cos(a + .6f) * 1.4f, 2.2f, Mth.sin(a + .6f) * 1.4f, .03f);
      }
      // The ring sits at the strings' top height of 2.2 and spans radii 1.3 to 1.45, close to
      // where the strings end.
      g.ring(2.2f, 1.3f, 1.45f, 24);
      g.pop();
    });
  }

  /**
   * A giant top drops in and wanders over the ground, leaving marks along its
   * path.
   */
  private static void giantTop(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                               float p, float energy, float size) {
    float throwt = FxKit.ease(FxKit.out(p, 0f, .15f));
    // Drag covers the rest of the effect after the 0.15 throw window.
    float drag = FxKit.out(p, .15f, .85f);
    float orbit = drag;
    float r = 2.5f * size;
    // The sine and cosine use different rates (9 and 7), so the top traces a looping path inside a
    // square of half-width 2.5*size.
    float x = Mth.sin(orbit * 9f) * 2.5f * size, z = Mth.cos(orbit * 7f) * 2.5f * size;
    // Lift drops the top from 8 above its resting height to 0 during the throw.
    float lift = 1f - throwt;
    self.emitCol(nc, pose, s, 0xC86AE8, energy, 1.06f,
      g -> g.push().tr(x, 2.5f * size + lift * 8f, z)
        .rz(Mth.sin(s.age * .3f) * .1f)
        .draw(h -> top(h, 5f * size, s.age * 2f)).pop());
    // ground marks along the path travelled so far
    self.emitCol(nc, pose, s, 0x8A6A4A, energy * .6f, 0f, g -> {
      for (int i = 0; i < 30; i++) {
        // The marks sample the path from 0 up to 29/30 of the current orbit, so they cover only
        // the ground already travelled.
        float tt = orbit * i / 30f;
        g.push().tr(Mth.sin(tt * 9f) * 2.5f * size, .06f, Mth.cos(tt * 7f) * 2.5f * size)
          .box(-.5f, 0, -.5f, .5f, .03f, .5f).pop();
      }
    });
  }

  /**
   * Jaws lunge forward and snap shut, with stripes along the bite.
   */
  private static void tigerBite(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    float lurch = FxKit.ease(FxKit.out(p, 0f, .3f));
    float snap = FxKit.out(p, .3f, .2f);
    self.emitCol(nc, pose, s, 0xF0A040, energy, 1.15f, g -> {
      // The whole jaw lunges 3*size forward, and the matching pop closes this group.
      g.push().tr(0, 0, 3f * size * lurch);
      // The upper and lower jaws open by ±0.6 radians and both rotate to 0 as snap reaches 1.
      g.push().rx(-.6f + snap * .6f).box(-.5f, 0, 0, .5f, .15f, 1f).pop();
      g.push().rx(.6f - snap * .6f).box(-.5f, -.15f, 0, .5f, 0, 1f).pop();
      for (int i = 0; i < 4; i++) {
        // Four teeth spaced 0.25 apart, flipped by rx(π) near the front of the jaw.
        g.push().tr((i - 1.5f) * .25f, 0, .9f).rx((float) Math.PI)
          .cone(.05f, .25f, 4).pop();
      }
      g.pop();
    });
    // dark stripes on top of the jaw
    self.emitCol(nc, pose, s, 0x2A1A0A, energy, 0f, g -> {
      for (int i = 0; i < 4; i++) {
        // The stripes follow the jaw's lunge and are spaced 0.2 apart just above its top.
        g.push().tr(0, .16f, 3f * size * lurch + .2f * i).box(-.45f, 0, -.03f, .45f, .01f, .03f).pop();
      }
    });
  }

  /**
   * A double steps out beside the caster and sways.
   */
  private static void doubleSelf(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    float step = FxKit.ease(FxKit.out(p, 0f, .1f));
    // The double slides out 1.4 sideways and then sways by up to 0.1.
    float x = 1.4f * step + Mth.sin(s.age * .1f) * .1f;
    self.emitCol(nc, pose, s, 0xC8C8E8, energy * .75f, 1.08f,
      g -> g.push().tr(x, 0, .3f)
        .draw(h -> MoveFxRenderer.silhouette(h, Mth.sin(s.age * .2f) * .3f)).pop());
  }

  /**
   * A mirrored figure fades in ahead while three blades drop down.
   */
  private static void phantomStrike(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                    float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    // Flash fades the figure in early, and arrive brings the blades in from 0.25.
    float flash = FxKit.out(p, 0f, .2f);
    float arrive = FxKit.ease(FxKit.out(p, .25f, .3f));
    // the figure, turned to face the caster
    self.emitCol(nc, pose, s, 0xC8C8E8, energy * flash, 1.08f,
      g -> g.push().tr(0, 0, 1.2f).ry((float) Math.PI)
        .draw(h -> MoveFxRenderer.silhouette(h, .3f)).pop());
    // the blades, descending
    self.emitCol(nc, pose, s, 0xF0A040, energy * arrive, 1.2f,
      g -> {
        for (int i = 0; i < 3; i++) {
          // Three blades at x -0.3, 0 and 0.3 descend from y 2.2 to 0.6.
          g.push().tr((i - 1) * .3f, 2.2f - arrive * 1.6f, .6f)
            .rz(.3f).box(-.03f, -.6f, -.03f, .03f, .6f, .03f).pop();
        }
      });
  }

  /**
   * Two beasts leap across each other in front of the caster, leaving a
   * crossed slash.
   */
  private static void twinTiger(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    float run = FxKit.ease(FxKit.out(p, 0f, .6f));
    for (int side = -1; side <= 1; side += 2) {
      // The two beasts run from opposite corners. Side -1 goes from (-4,-4) to (4,4) and side +1
      // from (4,-4) to (-4,4), times size, and they cross at the centre when run is 0.5.
      float x = side * (4f - run * 8f) * size, z = (run * 8f - 4f) * size;
      // The leap height peaks at 2 at the crossing.
      float lp = Mth.sin(run * Mth.PI) * 2f;
      float yaw = side > 0 ? -2.3561945f : 2.3561945f;
      final float ax = x, az = z;
      self.emitCol(nc, pose, s, side > 0 ? 0xF0A040 : 0xC8C8E8, energy, 1.15f,
        g -> g.push().tr(ax, .5f + lp, az).ry(yaw)
          .sc(2f * size)
          .draw(h -> FxKit.beast(h, 1f, -.3f)).pop());
    }
    // The two lines make an X at height 1 along the beasts' diagonals, shown only while the bump
    // is above zero.
    self.emitCol(nc, pose, s, 0xF0A040, energy * FxKit.bump(p, .4f, .4f), 0f, g -> g
      .line(-2f * size, 1f, -2f * size, 2f * size, 1f, 2f * size, .08f)
      .line(2f * size, 1f, -2f * size, -2f * size, 1f, 2f * size, .08f));
  }

  // a spoked wheel of radius r, rolled by spin
  private static void wheel(FxGeo g, float r, float spin) {
    // Spin rolls the wheel about X. The inner push turns the rim ring to stand in the rolling
    // plane.
    g.push().rx(spin)
      .push().ry((float) Math.PI / 2f).ringXY(r * .8f, r, 16).pop();
    for (int i = 0; i < 4; i++) {
      // Four bars at 45° steps, each spanning the full diameter, give eight spokes.
      g.push().rx(i * (float) Math.PI / 2f / 2f).box(-.02f, -r * .8f, -.02f, .02f, r * .8f, .02f).pop();
    }
    g.pop();
  }

  /**
   * Tyre tracks stretch forward behind a rolling wheel.
   */
  private static void bikeRam(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                              float p, float energy, float size) {
    // Progress is scaled by 1.4, and the same distance sets both the track length and the wheel
    // position, so the wheel sits at the end of its tracks.
    float drive = FxKit.ease(p * 1.4f);
    float dist = 14f * size * drive;
    self.emitCol(nc, pose, s, 0x1A1A1A, energy, 0f, g -> {
      for (int i = 0; i < 2; i++) {
        // Two tracks at x -0.3 and +0.3, just below the origin.
        g.push().tr((i * 2 - 1) * .3f, -.48f, 0).box(-.12f, 0, 0, .12f, .02f, dist).pop();
      }
    });
    self.emitCol(nc, pose, s, 0x8A3A6A, energy, 1.1f, g -> g.push()
      .tr(0, .1f, dist).draw(h -> wheel(h, .6f * size, -s.age * .8f)).pop());
  }

  /**
   * Exhaust flames pulse behind two spinning wheels.
   */
  private static void throttle(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                               float p, float energy, float size) {
    // Flare keeps the flame length within 0.8 to 1.2 of its base length.
    float flare = 1f + Mth.sin(s.age * 1.3f) * .2f;
    self.emitCol(nc, pose, s, 0xFF8A3A, energy * .8f, 1.2f,
      g -> {
        for (int i = 0; i < 2; i++) {
          // The two exhaust cones sit at x ±0.25, behind the origin.
          g.push().tr((i * 2 - 1) * .25f, .7f, -.4f).rx(-1.9707963f)
            .cone(.12f, .9f * flare, 5).pop();
        }
      });
    self.emitCol(nc, pose, s, 0x8A3A6A, energy * .7f, 1.05f, g -> {
      g.push().tr(0, .3f, .5f).draw(h -> wheel(h, .35f, -s.age)).pop();
      g.push().tr(0, .3f, -.5f).draw(h -> wheel(h, .35f, -s.age)).pop();
    });
  }

  /**
   * Skid rings and a circle of smoke puffs spread around the caster.
   */
  private static void burnout(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                              float p, float energy, float size) {
    float grow = FxKit.ease(FxKit.out(p, 0f, .5f));
    self.emitCol(nc, pose, s, 0x1A1A1A, energy, 0f, g -> {
      for (int i = 0; i < 3; i++) {
        // Three skid rings with inner radii 1, 2.5 and 4 times size*grow, each 0.2*size*grow wide.
        g.ring(.03f + i * .005f, (1f + i * 1.5f) * size * grow, (1.2f + i * 1.5f) * size * grow, 28);
      }
    });
    self.emitCol(nc, pose, s, 0xC8C8C8, energy * .4f, 0f, g -> {
      for (int i = 0; i < 16; i++) {
        float a = i * Mth.TWO_PI / 16f + s.age * .2f;
        // Sixteen puffs orbit on a radius of 5*size*grow while they rise and swell with grow.
        g.push().tr(Mth.cos(a) * 5f * size * grow, .5f + grow, Mth.sin(a) * 5f * size * grow)
          .sphere(0, 0, 0, .5f + grow * .4f, 5).pop();
      }
    });
  }

  /**
   * A motorbike rushes forward with a glowing cone ahead of it.
   */
  private static void motorCharge(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                  float p, float energy, float size) {
    // Progress is scaled by 1.2, and the same z places both the bike and the glowing cone 2*size
    // ahead of it.
    float top = FxKit.ease(p * 1.2f);
    float z = 28f * size * top;
    self.emitCol(nc, pose, s, 0x8A3A6A, energy, 1.05f, g -> {
      // All the bike parts are built in this moved and scaled frame, so the final pop must come
      // after the second wheel.
      g.push().tr(0, 0, z).sc(2.2f * size);
      // body
      g.box(-.2f, .4f, -.8f, .2f, .75f, .8f);
      g.box(-.25f, .75f, -.4f, .25f, .95f, .3f);
      // handlebar
      g.push().tr(0, .9f, .7f).rx(-.4f).box(-.4f, 0, -.03f, .4f, .04f, .03f).pop();
      // wheels
      g.push().tr(0, .4f, .85f).draw(h -> wheel(h, .4f, -s.age)).pop();
      // Two wheels at z ±0.85, both rolling with age.
      g.push().tr(0, .4f, -.85f).draw(h -> wheel(h, .4f, -s.age)).pop();
      g.pop();
    });
    self.emitCol(nc, pose, s, 0xFFF0A0, energy, 1.4f,
      g -> g.push().tr(0, 1.6f * size, z + 2f * size).coneZ(1.2f, 4f, 8).pop());
  }

  // a bee of scale s: body and two wings, wing sets the flap angle
  private static void bee(FxGeo g, float s, float wing) {
    g.push().sc(s);
    // The body is a sphere squashed in x and y so it is longer than it is wide.
    g.push().sc(.6f, .6f, 1f).sphere(0, 0, 0, .15f, 5).pop();
    for (int side = -1; side <= 1; side += 2) {
      // Each wing is mirrored by side, both in its tilt and in its box extent, so one box
      // definition gives a pair.
      g.push().tr(side * .06f, .08f, 0).rz(side * (.4f + wing))
        .box(0, -.01f, -.06f, side * .18f, .01f, .06f).pop();
    }
    g.pop();
  }

  /**
   * A spreading swarm of bees pouring forward.
   */
  private static void beeSwarm(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                               float p, float energy, float size) {
    // Each bee draws three floats: u, then the x jitter, then the y jitter.
    Random r = FxKit.rnd(s, 25);
    float reach = 16f * size * FxKit.ease(FxKit.out(p, 0f, .6f));
    self.emitCol(nc, pose, s, 0xF0C030, energy, 1.05f, g -> {
      int n = 40;
      for (int i = 0; i < n; i++) {
        // u sets the bee's distance and also scales its sway and jitter, so bees near the caster
        // stay tight and far ones spread out.
        float u = r.nextFloat();
        float z = u * reach;
        float x = Mth.sin(s.age * .9f + i) * .6f * u, y = Mth.cos(s.age * .8f + i * 2) * .5f * u;
        g.push().tr(x + (r.nextFloat() - .5f) * u * 2f, y + (r.nextFloat() - .5f) * u * 2f, z)
          .draw(h -> bee(h, 1f, Mth.sin(s.age * 4f) * .5f)).pop();
      }
    });
  }

  /**
   * A honeycomb cylinder around the caster with bees circling it.
   */
  private static void hiveShield(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    self.emitCol(nc, pose, s, 0xF0C030, energy * .35f, 1.02f, g -> {
      // honeycomb cells stacked in a cylinder
      int layers = 6;
      for (int layer = 0; layer < layers; layer++) {
        for (int i = 0; i < 12; i++) {
          // Alternate layers shift by 0.26 radians, about half the 30° cell spacing, so the cells
          // stagger like a honeycomb.
          float a = i * Mth.TWO_PI / 12f + layer % 2 * .26f;
          float rad = 1.3f;
          // Six layers of twelve cells at radius 1.3, each turned to face outward.
          g.push().tr(Mth.cos(a) * rad, .2f + layer * .38f, Mth.sin(a) * rad)
            .ry(-a + (float) Math.PI / 2f)
            .ringXY(.12f, .17f, 6).pop();
        }
      }
    });
    self.emitCol(nc, pose, s, 0x3A2A10, energy, 1.0f, g -> {
      for (int i = 0; i < 12; i++) {
        float a = s.age * .2f + i * Mth.TWO_PI / 12f;
        // The twelve bees orbit at radius 1.8 and bob by 0.6 around height 1, each with its own
        // phase.
        float y = 1f + Mth.sin(s.age * .3f + i) * .6f;
        g.push().tr(Mth.cos(a) * 1.8f, y, Mth.sin(a) * 1.8f)
          .ry(-a).draw(h -> bee(h, 1f, Mth.sin(s.age * 4f) * .5f)).pop();
      }
    });
  }

  /**
   * A honey pool spreading out with hexagon cells on top.
   */
  private static void honeyPool(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    // Spread reaches full within the first 0.1 of progress, and the disc and the cell culling
    // share the same radius of 5*size*spread.
    float spread = FxKit.ease(FxKit.out(p, 0f, .1f));
    self.emitCol(nc, pose, s, 0xE8A82A, energy * .8f, 1.02f,
      g -> g.disc(.05f, 5f * size * spread, 24));
    self.emitCol(nc, pose, s, 0xF0D060, energy, 0f, g -> {
      // A 7 by 7 grid from -3 to 3 on each axis, which is 49 candidate cells.
      int r = 3;
      for (int x = -r; x <= r; x++) {
        for (int z = -r; z <= r; z++) {
          // Odd rows shift half a cell in x. In Java, z % 2 is -1 for negative odd z, so those
          // rows shift the other way.
          float px = (x + (z % 2) * .5f) * 1.2f * size, pz = z * 1.05f * size;
          // Cells outside the disc's current radius are skipped. The test compares squared
          // distances, so no square root is needed.
          if (px * px + pz * pz > 25f * size * size * spread * spread) {
            continue;
          }
          g.push().tr(px, .07f, pz).push().rx(-(float) Math.PI / 2f)
            .ringXY(.45f, .55f, 6).pop().pop();
        }
      }
    });
  }

  /**
   * A hive drops onto the caster and releases a swarm of bees.
   */
  private static void killerHive(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    // the hive dropping in
    float taken = FxKit.ease(FxKit.out(p, 0f, .14f));
    // Storm starts once the drop window ends. It fades the hive to 40% and brings in the swarm.
    float storm = FxKit.out(p, .14f, .2f);
    // Hive moves the hive's height from 11.5 down to 1.5 as taken goes from 0 to 1.
    float hive = 1f - taken;
    self.emitCol(nc, pose, s, 0xC89A3A, energy * (1f - storm * .6f), 1.03f, g -> {
      g.push().tr(0, 1.5f + hive * 10f, 0);
      int layers = 5;
      for (int i = 0; i < layers; i++) {
        // Layer scales of 0.64, 0.82, 1, 0.82 and 0.64 bulge the hive in the middle.
        g.push().tr(0, i * .5f * size, 0).sc(1f - Math.abs(i - 2) * .18f)
          .column(0, .5f * size, 1.4f * size, 1.4f * size, 12).pop();
      }
      g.pop();
    });
    // the swarm
    Random r = FxKit.rnd(s, 26);
    self.emitCol(nc, pose, s, 0xF0C030, energy * storm, 1.05f, g -> {
      int n = 60;
      for (int i = 0; i < n; i++) {
        // Each bee draws three floats in order: angle, radius (1 to 7 times size) and height (0.5
        // to 3.5).
        float a = r.nextFloat() * Mth.TWO_PI, rad = (1f + r.nextFloat() * 6f) * size;
        float y = .5f + r.nextFloat() * 3f;
        // Every bee keeps its random angle and turns with age, so the whole swarm orbits together.
        float orbit = a + s.age * .1f;
        g.push().tr(Mth.cos(orbit) * rad, y, Mth.sin(orbit) * rad)
          .ry(-orbit).draw(h -> bee(h, 1f, Mth.sin(s.age * 4f) * .5f)).pop();
      }
    });
  }

  /**
   * Glowing red eyes and red streaks rising around the body.
   */
  private static void scarletEyes(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                  float p, float energy, float size) {
    self.emitCol(nc, pose, s, 0xE83A3A, energy, 1.3f, g -> {
      for (int i = -1; i <= 1; i += 2) {
        // Two eyes at x ±0.12, at head height.
        g.push().tr(i * .12f, 1.65f, .28f)
          .sphere(0, 0, 0, .05f, 5).pop();
      }
    });
    // rising streaks that shrink as they climb
    self.emitCol(nc, pose, s, 0xC81A2A, energy * .5f, 1.05f, g -> {
      for (int i = 0; i < 12; i++) {
        float a = i * Mth.TWO_PI / 12f;
        // The modulo loops each streak from 0 to 1 with its own offset. At t = 0.75 a streak is at
        // y 1.8 and 0.125 long.
        float t = (s.age * .05f + i * .08f) % 1f;
        g.push().tr(Mth.cos(a) * .5f, t * 2.4f, Mth.sin(a) * .5f).ry(-a)
          .box(-.08f, 0, -.01f, .08f, .5f * (1f - t), .01f).pop();
      }
    });
  }

  /**
   * A chain shoots out and back, then coils around the caster over a red glow.
   */
  private static void stealChain(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    // Shoot brings the chain in, and bite then grows the coil and the red glow.
    float shoot = FxKit.ease(FxKit.out(p, 0f, .3f));
    float bite = FxKit.out(p, .3f, .4f);
    self.emitCol(nc, pose, s, 0xD8D8E0, energy, 1.1f, g -> {
      // The chain's end stays at z -8 while its start moves from -9 to -1 as shoot reaches 1.
      g.draw(h -> FxKit.chain(h, 0, 1.2f, -8f * (1f - shoot) - 1f, 0, 1.2f, -8f, 10, .4f));
      // links coiling up the body
      if (bite > 0f) {
        // The float bound draws as many links as fit under 12*bite. For bite 0.5, links 0 to 5 are
        // drawn.
        for (int i = 0; i < 12f * bite; i++) {
          // Each link is 0.9 radians around from the last and 0.13 higher, which makes a coil up
          // the body.
          float a = i * .9f;
          g.push().tr(Mth.cos(a) * .6f, .4f + i * .13f, Mth.sin(a) * .6f)
            .ry(-a).ringXY(.07f, .11f, 8).pop();
        }
      }
    });
    self.emitCol(nc, pose, s, 0xE83A3A, energy * bite, 1.2f,
      g -> g.push().tr(0, 1.1f, 0).sphere(0, 0, 0, .3f + Mth.sin(s.age * .5f) * .05f, 6).pop());
  }

  /**
   * Five coloured chains fan out forward, each swaying.
   */
  private static void fiveChains(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                 float p, float energy, float size) {
    int[] cols = {0xE8E8F0, 0x5AA8E0, 0xF0D040, 0xE83A3A, 0x8A5AC8};
    float spread = FxKit.ease(FxKit.out(p, 0f, .35f));
    int n = cols.length;
    for (int i = 0; i < n; i++) {
      // Chains fan at yaws of -0.32 to +0.32, centred on the middle one.
      float yaw = (i - (n - 1) / 2f) * .16f;
      float len = 16f * size * spread;
      float phase = i * 1.3f;
      float sing = Mth.sin(s.age * .3f + phase) * .5f;
      // Final copies for capture in the lambda, since the lambda also reads the loop-derived
      // phase.
      final float ya = yaw, thr = len;
      self.emitCol(nc, pose, s, cols[i], energy, 1.1f,
        g -> g.push().ry(ya)
          .draw(h -> FxKit.chain(h, 0, 0, 0,
            Mth.sin(s.age * .2f + phase) * .6f, 0, thr, (int) (thr * 2.5f) + 2, sing))
          .pop());
    }
  }

  /**
   * A red column with a ring of chains spreading around it.
   */
  private static void kurtaVengeance(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                     float p, float energy, float size) {
    float rise = FxKit.ease(FxKit.out(p, 0f, .4f));
    // a tall red column
    self.emitCol(nc, pose, s, 0xE83A3A, energy * .7f, 1.2f,
      g -> g.column(0, 10f * rise, 1.5f, .3f, 14));
    // the ring of chains
    self.emitCol(nc, pose, s, 0xD8D8E0, energy, 1.05f, g -> {
      int n = 10;
      for (int i = 0; i < n; i++) {
        // Each chain joins two neighbouring points 36° apart on the circle, so ten chains close
        // the ring.
        float a0 = i * Mth.TWO_PI / n, a1 = (i + 1) * Mth.TWO_PI / n;
        float r = 12f * size * rise;
        g.draw(h -> FxKit.chain(h, Mth.cos(a0) * r, .3f, Mth.sin(a0) * r,
          Mth.cos(a1) * r, .3f, Mth.sin(a1) * r, 6, -.2f));
      }
    });
  }

  /**
   * A crown of spikes bursts from the caster with an expanding ring.
   */
  private static void rageFlare(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    float bloom = FxKit.ease(FxKit.out(p, 0f, .5f));
    self.emitCol(nc, pose, s, 0x2A4A2A, energy, 1.15f, g -> {
      int rays = 14;
      for (int i = 0; i < rays; i++) {
        // Fourteen spikes around a 0.6 circle, each tilted by its own angle.
        float a = i * Mth.TWO_PI / rays, pitch = Mth.sin(a) * .3f;
        // Spike length pulses with age and scales with bloom. The +0.3 below keeps each spike
        // visible at bloom 0.
        float len = (1.5f + Mth.sin(s.age * .8f + i) * .6f) * bloom;
        g.push().tr(Mth.cos(a) * .6f, 0, Mth.sin(a) * .6f)
          .rz(Mth.cos(a) * .3f).rx(pitch).cone(.15f, len + .3f, 4).pop();
      }
    });
    // The ring grows to 6*size and fades out as bloom rises.
    self.emitCol(nc, pose, s, 0x4AA83A, energy * (1f - bloom), 0f, g -> g
      .ring(.1f, bloom * 6f * size, bloom * 6f * size + .5f, 28));
  }

  /**
   * A column of light while the silhouette swells.
   */
  private static void growUp(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                             float p, float energy, float size) {
    float swell = FxKit.ease(FxKit.out(p, 0f, .6f));
    self.emitCol(nc, pose, s, 0x4AA83A, energy * .5f, 1.1f,
      g -> g.column(0, 3f + swell * 2f, 1.2f, .6f, 14));
    // The silhouette grows to 1.6 times its scale and fades out over the final 0.3 of progress.
    self.emitCol(nc, pose, s, 0x1A2A1A, energy * (1f - FxKit.out(p, .7f, .3f)), 1.05f,
      g -> g.push().sc(1f + swell * .6f).draw(h -> MoveFxRenderer.silhouette(h, 0)).pop());
  }

  /**
   * A fist drives forward with a trail of spheres behind it.
   */
  private static void boneCrusher(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                  float p, float energy, float size) {
    float drive = FxKit.ease(FxKit.out(p, 0f, .3f));
    // The fist travels up to 9*size, and the trail below is placed relative to that distance.
    float dist = 9f * size * drive;
    self.emitCol(nc, pose, s, 0x4AA83A, energy, 1.3f, g -> {
      g.push().tr(0, 0, dist).sc(1.5f * size)
        .draw(h -> FxShapes.draw(h, MoveFx.Shape.FIST, p, s.age)).pop();
      // the trail behind the fist
      for (int i = 1; i < 8; i++) {
        // Seven spheres trail 0.7 apart behind the fist, shrinking from 0.54 to 0.18 and wiggling
        // sideways.
        g.push().tr(Mth.sin(i + s.age * .3f) * .2f, 0, dist - i * .7f)
          .sphere(0, 0, 0, .6f - i * .06f, 5).pop();
      }
    });
  }

  /**
   * A giant fist drops from above, then explodes with a ground ring.
   */
  private static void finalJajanken(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                    float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    // Drop grows the fist during the first 0.3. Land then moves it down from 16 to 2, and boom
    // takes over after 0.45.
    float drop = FxKit.ease(FxKit.out(p, 0f, .3f));
    float land = FxKit.ease(FxKit.out(p, .3f, .15f));
    float boom = FxKit.out(p, .45f, .5f);
    if (boom <= 0f) {
      // the fist growing overhead, then falling, turned upside down
      float h = 16f - land * 14f;
      // rx(π) turns the fist upside down above the caster, and its scale comes from the earlier
      // drop phase.
      self.emitCol(nc, pose, s, 0x4AA83A, energy, 1.2f,
        g -> g.push().tr(0, h, 0).rx((float) Math.PI).sc(4f * size * drop)
          .draw(he -> FxShapes.draw(he, MoveFx.Shape.FIST, p, s.age)).pop());
    } else {
      // impact burst and ground ring
      float r = (2f + boom * 8f) * size;
      self.emitCol(nc, pose, s, 0x4AA83A, energy * (1f - boom), 1.25f, g -> g.push().tr(0, 1, 0)
        .sphere(0, 0, 0, r, 10).pop());
      self.emitCol(nc, pose, s, 0x1A2A1A, energy * (1f - boom), 0f,
        g -> g.ring(.1f, boom * 10f * size, boom * 10f * size + 1f, 32));
    }
  }

  /**
   * A whip lashes out with a ring snapping at its tip.
   */
  private static void whipCrack(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    float snap = FxKit.out(p, 0f, .8f);
    // A quarter sine gives a fast outward crack with no return. The +0.01 keeps the reach just
    // above zero at snap 0.
    float reach = 10f * size * Mth.sin(snap * Mth.PI * .5f + .01f);
    self.emitCol(nc, pose, s, 0x6A3A1A, energy, 1.05f,
      g -> g.draw(h -> FxKit.wiggle(h, reach, .6f, 1.5f, s.age * 1.2f, .05f, .02f, 20)));
    // the crack at the tip
    self.emitCol(nc, pose, s, 0xE8F0FF, energy * FxKit.bump(p, .2f, .4f), 1.2f,
      g -> g.push().tr(0, 0, reach).ringXY(.2f, .7f, 14).pop());
  }

  /**
   * A ball of air arcs in from behind and bursts into rings at the caster.
   */
  private static void airCannonball(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                    float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    // The two phases use the same 0.35 split as missileMan, with a lower arc that peaks at 3.
    float fly = FxKit.out(p, 0f, .35f);
    float boom = FxKit.out(p, .35f, .5f);
    if (boom <= 0f) {
      self.emitCol(nc, pose, s, 0xE8F0FF, energy * .6f, 1.15f,
        g -> g.push().tr(0, 1f + Mth.sin(fly * Mth.PI) * 2f, -10f * (1f - fly))
          .sphere(0, 0, 0, .7f * size, 8)
          // the speed ring
          .ringXY(.8f, .9f, 16).pop());
    } else {
      self.emitCol(nc, pose, s, 0xE8F0FF, energy * (1f - boom), 1.2f, g -> {
        for (int i = 0; i < 3; i++) {
          // Three rings, each turned 1.05 radians further about X and 0.3 larger, expand with
          // boom.
          g.push().tr(0, 1, 0).rx(i * 1.05f)
            .ring(0, boom * 4f * size + i * .3f, boom * 4f * size + i * .3f + .2f, 24).pop();
        }
      });
    }
  }

  /**
   * A whip spinning around the caster over a faint disc.
   */
  private static void whirlWhip(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                float p, float energy, float size) {
    self.emitCol(nc, pose, s, 0x6A3A1A, energy, 1.05f, g -> {
      // The whip spins about the vertical axis at height 1.1, and the pop below undoes this.
      g.push().tr(0, 1.1f, 0).ry(s.age * .9f);
      g.draw(h -> FxKit.wiggle(h, 5.5f * size, .4f, 2f, s.age, .05f, .02f, 14));
      g.pop();
    });
    // the spin blur disc
    self.emitCol(nc, pose, s, 0xA8462A, energy * .3f, 0f,
      g -> g.ring(1.1f, 1f, 5.5f * size, 30));
  }

  /**
   * Four cannonballs fall around the caster one after another and burst.
   */
  private static void cannonVolley(MoveFxRenderer self, MoveFxRenderer.State s, PoseStack pose, SubmitNodeCollector nc,
                                   float p, float energy, float size) {
    MoveFxRenderer.face(pose, s);
    for (int i = 0; i < 4; i++) {
      // The four balls start 0.12 apart. Each falls over 0.2 and then bursts over 0.3.
      float delay = i * .12f;
      float fall = FxKit.out(p, delay, .2f);
      float burst = FxKit.out(p, delay + .2f, .3f);
      // i % 2 picks the x side and i < 2 picks the z side, so the balls fall at the four corners
      // (±2, ±2) times size.
      float x = (i % 2 == 0 ? -2f : 2f) * size, z = (i < 2 ? -2f : 2f) * size;
      // Balls whose fall has not begun are skipped entirely.
      if (fall <= 0f) {
        continue;
      }
      // The ball drops from height 10 until its own burst phase starts. The ring and sphere then
      // replace it.
      if (burst <= 0f) {
        self.emitCol(nc, pose, s, 0xE8F0FF, energy * .6f, 1.1f,
          g -> g.push().tr(x, 10f * (1f - fall), z).sphere(0, 0, 0, .6f * size, 7).pop());
      } else {
        self.emitCol(nc, pose, s, 0xE8F0FF, energy * (1f - burst), 1.15f,
          g -> g.push().tr(x, .3f, z).ring(0, burst * 3f * size, burst * 3f * size + .3f, 20)
            .sphere(0, 0, 0, burst * 1.5f, 6).pop());
      }
    }
  }
}
