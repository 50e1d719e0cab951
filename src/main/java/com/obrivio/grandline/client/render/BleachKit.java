/*
 * Builds reusable effect shapes for move renderers: most methods hand MoveFxRenderer.emitCol a
 * color, an alpha, a float factor and a lambda that draws into an FxGeo builder, while katana and
 * dragon draw straight into a caller's FxGeo. Randomized effects take a Random from FxKit.rnd with
 * the render state and a seed, created inside the lambda, so the draws restart from that seed each
 * time the geometry is built. Transforms are kept local with push/pop pairs, and each push in this
 * file is matched by a pop in the same chain.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class BleachKit {
	private BleachKit() {}

	/**
	 * Inverts FxKit.out called with the same age and life and a third argument of 1 - life; for
	 * example, life 0.3 passes 0.7.
	 */
	static float fade(float age, float life) {
		return 1f - FxKit.out(age, life, 1f - life);
	}

	/** A two-tone crescent slash-wave. */
	static void crescent(MoveFxRenderer r, MoveFxRenderer.State s,
			PoseStack pose, SubmitNodeCollector sink,
			float a, int inner, int outer, float span, float radius, float width, float roll) {
		// The inner band is drawn at full width between ±1.25; the outer band sits 0.02 further
		// along z at 97% radius, 45% width and ±1.15, so it lies just in front of the inner one.
		r.emitCol(sink, pose, s, inner, a, 1.2f, g ->
				g.push().tr(0, 0, span).rz(roll).crescent(radius, width, -1.25f, 1.25f, 18).pop());
		r.emitCol(sink, pose, s, outer, a, 1.05f, g ->
				g.push().tr(0, 0, span + 0.02f).rz(roll).crescent(radius * 0.97f, width * 0.45f, -1.15f, 1.15f, 16).pop());
	}

	/** A beam: outer tube, inner core and a glow sphere at its origin. */
	static void beam(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector sink, float a, int outer, int core, float len, float rad) {
		// Outer tube at 80% alpha tapers from rad to 0.85·rad, the core is thinner (45% to 40% of
		// rad) at full alpha, and the origin sphere is 1.5·rad at 70% alpha.
		r.emitCol(sink, pose, s, outer, a * 0.8f, 1.25f, g -> g.tube(0, len, rad, rad * 0.85f, 14));
		r.emitCol(sink, pose, s, core, a, 1.05f, g -> g.tube(0, len, rad * 0.45f, rad * 0.4f, 10));
		r.emitCol(sink, pose, s, outer, a * 0.7f, 1.3f, g -> g.sphere(0, 0, 0, rad * 1.5f, 8));
	}

	/** A cloud of leaves swirling around the origin. */
	static void swarm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector sink, float a, int color, int seed, int count, float spread, float orbit, float spin, float swirl, float sizeK) {
		r.emitCol(sink, pose, s, color, a, 1.1f, g -> {
			// Creating the Random inside the lambda restarts its sequence each time the geometry
			// is built.
			Random rr = FxKit.rnd(s, seed);
			// Count is capped at 120; zero or negative draws no leaves.
			for (int i = 0; i < Math.min(count, 120); i++) {
				float h = rr.nextFloat();
				// swirl·spin is added to every leaf's random angle, so the whole cloud turns
				// together.
				float ang = rr.nextFloat() * Mth.TWO_PI + swirl * spin;
				// Orbit distance spans 0.2 to 1.0 of orbit; for example, h = 0.5 gives 0.6·orbit.
				float o = orbit * (0.2f + h * 0.8f);
				// Passed as the third translation component, between 15% and 100% of spread.
				float y = spread * (0.15f + 0.85f * rr.nextFloat());
				float sc = 0.4f + rr.nextFloat() * 0.6f;
				g.push().tr(Mth.cos(ang) * o, Mth.sin(ang) * o, y).rx(rr.nextFloat() * 6f + swirl * 9f).rz(rr.nextFloat() * 6f).draw(gg -> RigKit.leaf(gg, sizeK * 2.2f, sc)).pop();
			}
		});
	}

	/** An expanding ground shock-ring. One of several ground wave-patterns (plain ring, vented
	 *  crescents, a double ring, a spoked ring, a zig-zag front, a leading-edge rim), picked
	 *  deterministically from the geometry's cut so it is stable. */
	static void shock(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector sink, float a, int color, float p, float radius, float y) {
		// Alpha falls linearly to zero as p reaches 1.
		r.emitCol(sink, pose, s, color, a * (1f - p), 1.15f, g -> {
			// The front radius grows with p; the band width is 0.25 plus 4% of radius, so radius
			// 10 gives w = 0.65.
			float r0 = p * radius;
			float w = 0.25f + radius * 0.04f;
			// floorMod keeps the index in 0..5 even for a negative cut, and default covers 0; for
			// example, cut 1 gives 20 mod 6 = 2, the double ring.
			switch (Math.floorMod(g.cutOf() * 17 + 3, 6)) {
				default -> g.ring(y, r0, r0 + w, 32);
				// Stepping by 2 over 16 slots gives 8 crescents 45° apart, each spanning π/8,
				// leaving equal gaps.
				case 1 -> { for (int i = 0; i < 16; i += 2) g.push().ry(i * Mth.TWO_PI / 16f).crescentFlat(y, r0, w, Mth.PI / 8f).pop(); }
				case 2 -> { g.ring(y, r0, r0 + w * 0.6f, 32); g.ring(y, r0 * 0.8f, r0 * 0.8f + w * 0.4f, 32); }
				// Twelve spokes run from the ring out to r0 + 4w while rising 2w.
				case 3 -> { g.ring(y, r0, r0 + w * 0.6f, 32); for (int i = 0; i < 12; i++) { float ang = i * Mth.TWO_PI / 12f; g.line(Mth.cos(ang) * r0, y, Mth.sin(ang) * r0, Mth.cos(ang) * (r0 + w * 4f), y + w * 2f, Mth.sin(ang) * (r0 + w * 4f), w * 0.25f); } }
				// The height offset sin(6θ + 8p)·w gives six waves around the circle that shift as
				// p grows.
				case 4 -> { for (int i = 0; i < 32; i++) { float ang = i * Mth.TWO_PI / 32f, nx = (i + 1) * Mth.TWO_PI / 32f; float zig = Mth.sin(ang * 6f + p * 8f) * w, zng = Mth.sin(nx * 6f + p * 8f) * w; g.line(Mth.cos(ang) * r0, y + zig, Mth.sin(ang) * r0, Mth.cos(nx) * r0, y + zng, Mth.sin(nx) * r0, w * 0.5f); } }
				// The main band straddles r0 starting at r0 − w, and a thin rim sits 0.02 higher
				// at its outer edge.
				case 5 -> { g.ring(y, r0 - w, r0 + w * 0.3f, 32); g.ring(y + 0.02f, r0 + w * 0.3f, r0 + w * 0.6f, 32); }
			}
		});
	}

	/** Upward crystal spikes rising from the ground. */
	static void spikes(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector sink, float a, int color, int seed, int count, float spread, float height, float sizeK) {
		r.emitCol(sink, pose, s, color, a, 1.08f, g -> {
			Random rr = FxKit.rnd(s, seed);
			// Unlike swarm, count is not capped here.
			for (int i = 0; i < count; i++) {
				float ang = rr.nextFloat() * Mth.TWO_PI;
				// The square root of a uniform value spreads spikes evenly over the disc area
				// instead of bunching them near the center.
				float d = spread * (float) Math.sqrt(rr.nextFloat());
				// Height runs from 0.5 to 1.1 of height, scaled by sizeK, and the crystal's width
				// grows with it.
				float hh = height * (0.5f + rr.nextFloat() * 0.6f) * sizeK;
				// Tilts are up to ±0.25 rad about x and z.
				float tx = (rr.nextFloat() - 0.5f) * 0.5f, tz = (rr.nextFloat() - 0.5f) * 0.5f;
				g.push().tr(Mth.cos(ang) * d, 0, Mth.sin(ang) * d).rx(tx).rz(tz).draw(gg -> AotKit.crystal(gg, hh, 0.12f + hh * 0.07f)).pop();
			}
		});
	}

	/**
	 * A vertical column/pillar of light.
	 */
	static void pillar(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector sink, float a, int color, float height, float radius, float topFrac) {
		r.emitCol(sink, pose, s, color, a, 1.2f, g -> g.column(0, height, radius, topFrac, 16));
	}

	/**
	 * A magical seal / summoning circle laid on the ground around the user. A wide double ring, radial
	 * spokes, plus one of several symmetric patterns (pentagram, four-point square with inner ring,
	 * rune crosses) or none.
	 */
	static void seal(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector sink, float a, int color, float radius, float y, float spin, int spokes) {
		r.emitCol(sink, pose, s, color, a, 1.15f, g -> {
			// The whole seal is lifted to y and turned by spin; the matching pop is after the
			// spokes.
			g.push().tr(0, y, 0).ry(spin);
			// floorMod keeps form in 0..3, and form 0 adds no pattern; for example, cut 0 gives 1,
			// the pentagram.
			int form = Math.floorMod(g.cutOf() * 13 + 1, 4);
			g.ring(0, radius * 0.92f, radius, 40).ring(0, radius * 0.55f, radius * 0.6f, 32);
			// Each line advances 2·2π/5 (144°), joining every second of five points to trace a
			// five-pointed star.
			if (form == 1) { for (int i = 0; i < 5; i++) { float a1 = i * Mth.TWO_PI * 2 / 5, a2 = (i + 1) * Mth.TWO_PI * 2 / 5; g.line(Mth.cos(a1) * radius * 0.9f, 0, Mth.sin(a1) * radius * 0.9f, Mth.cos(a2) * radius * 0.9f, 0, Mth.sin(a2) * radius * 0.9f, 0.04f); } }
			else if (form == 2) { for (int i = 0; i < 4; i++) { float a1 = i * Mth.HALF_PI + 0.7853982f, a2 = a1 + Mth.HALF_PI; g.line(Mth.cos(a1) * radius * 0.9f, 0, Mth.sin(a1) * radius * 0.9f, Mth.cos(a2) * radius * 0.9f, 0, Mth.sin(a2) * radius * 0.9f, 0.04f); } g.ring(0, radius * 0.3f, radius * 0.34f, 24); }
			else if (form == 3) { for (int i = 0; i < 12; i++) { float ang = i * Mth.TWO_PI / 12; g.push().tr(Mth.cos(ang) * radius * 0.76f, 0, Mth.sin(ang) * radius * 0.76f).ry(-ang).box(-0.04f, 0, -0.12f, 0.04f, 0.02f, 0.12f).box(-0.12f, 0, -0.03f, 0.12f, 0.02f, 0.03f).pop(); } }
			// Spokes bridge the inner ring (0.58) to near the outer ring (0.94); spokes ≤ 0 skips
			// the loop, so there is no division by zero.
			for (int i = 0; i < spokes; i++) { float ang = i * Mth.TWO_PI / spokes; g.line(Mth.cos(ang) * radius * 0.58f, 0, Mth.sin(ang) * radius * 0.58f, Mth.cos(ang) * radius * 0.94f, 0, Mth.sin(ang) * radius * 0.94f, 0.05f); }
			g.pop();
		});
	}

	/** Crackling sparks erupting outward. */
	static void sparks(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector sink, float a, int color, int seed, int count, float p, float length) {
		// Alpha fades to zero as p reaches 1.
		r.emitCol(sink, pose, s, color, a * (1f - p), 1.2f, g -> {
			Random rr = FxKit.rnd(s, seed);
			for (int i = 0; i < count; i++) {
				// Pitch spans −π/2 to π/2.
				float yaw = rr.nextFloat() * Mth.TWO_PI, pit = rr.nextFloat() * Mth.PI - Mth.HALF_PI;
				// Ray length grows with p, from 0.6 to 1.1 of length.
				float len = p * length * (0.6f + rr.nextFloat() * 0.5f);
				// The absolute sine keeps every spark above the origin, and the extra 0.5 lifts
				// them further.
				float tx = Mth.cos(yaw) * Mth.cos(pit) * len, ty = Math.abs(Mth.sin(pit)) * len + 0.5f, tz = Mth.sin(yaw) * Mth.cos(pit) * len;
				// Only the outer 20% of each ray is drawn, from 0.8 of the tip out to the tip.
				g.line(tx * 0.8f, ty * 0.8f, tz * 0.8f, tx, ty, tz, 0.05f);
			}
		});
	}

	/* ---------- pointed weapon silhouettes ---------- */

	/**
	 * A katana: a fine tapered blade along +Z (tip forward) with a gentle sideways sweep, a small
	 * hilt disc at the wielder and a grip stub.
	 */
	static void katana(FxGeo g, float len, float bow) {
		// The blade is 8 segments; the sideways offset bow·sin(1.6t) bends more toward the tip,
		// and thickness narrows from about 0.073 at the first segment to 0.042 at the last.
		int segs = 8;
		for (int i = 0; i < segs; i++) {
			float t0 = i / (float)segs, t1 = (i + 1) / (float)segs;
			g.line(bow * Mth.sin(t0 * 1.6f), 0, len * t0, bow * Mth.sin(t1 * 1.6f), 0, len * t1, 0.07f * (1.1f - t1 * 0.5f));
		}
		g.push().tr(0, 0, -0.02f).ringXY(0.05f, 0.2f, 10).pop();          // hilt disc
		g.box(-0.035f, -0.035f, -0.45f, 0.035f, 0.035f, -0.03f);          // grip stub
	}

	/** A serpentine dragon: a winding spine of tapered segments with a horned head. */
	static void dragon(FxGeo g, float len, float wind, float s, float segT) {
		int segs = 14;
		float px = 0, py = 0, pz = 0;
		// z runs from len·13/14 down to 0, and the first point only seeds the previous position,
		// so 13 segments are drawn.
		for (int i = 1; i <= segs; i++) {
			float t = i / (float)segs;
			float z = len * (1 - t);
			// Sway and lift scale with t, so the body winds more toward z = 0 and hardly at all
			// near the head; s shifts the wave phase.
			float sway = Mth.sin(t * 7f + s) * wind * t;
			float lift = Mth.cos(t * 5f + s) * wind * 0.5f * t;
			// Segment thickness shrinks from 1.1·segT toward 0.4·segT as t grows.
			if (i > 1) g.line(px, py, pz, sway, lift, z, segT * (1.1f - t * 0.7f));
			px = sway; py = lift; pz = z;
		}
		g.push().tr(0, 0, len).sc(segT * 4f).coneZ(0.6f, 1.6f, 6).pop(); // head
		g.push().tr(0, 0, len - segT * 2f).sc(segT * 3f).sphere(0, 0, 0, 0.9f, 6).pop();
		// side takes −1 and +1, mirroring one horn on each side of the head.
		for (int side = -1; side <= 1; side += 2) g.push().tr(side * segT * 2.2f, segT * 2.5f, len - segT * 3f).rx(-0.6f).cone(segT * 0.5f, segT * 5f, 4).pop();
	}

	/** A hemispherical dome. */
	static void dome(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector sink, float a, int color, float radius) {
		r.emitCol(sink, pose, s, color, a, 1.1f, g -> g.push().sc(radius).hemi(1f, 10).pop());
	}

	/**
	 * Ground cracks splitting outward from the origin.
	 */
	static void cracks(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector sink, float a, int color, int seed, int count, float reach) {
		r.emitCol(sink, pose, s, color, a, 1.05f, g -> {
			// Each crack is 4 segments of reach/4 that start at the origin and sit 0.05 above it.
			Random rr = FxKit.rnd(s, seed);
			for (int i = 0; i < count; i++) {
				float yaw = rr.nextFloat() * Mth.TWO_PI;
				float x = 0, z = 0;
				for (int seg = 0; seg < 4; seg++) {
					// The yaw += inside the cosine runs first, so nz uses the same jittered yaw
					// (±0.4 rad per segment).
					float nx = x + Mth.cos(yaw += (rr.nextFloat() - 0.5f) * 0.8f) * reach / 4f, nz = z + Mth.sin(yaw) * reach / 4f;
					// Thickness drops by 20% of 0.08 per segment: 0.08, 0.064, 0.048, 0.032.
					g.line(x, 0.05f, z, nx, 0.05f, nz, 0.08f * (1 - seg * 0.2f));
					x = nx; z = nz;
				}
			}
		});
	}
}
