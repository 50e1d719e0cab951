/*
 * Picks a drawing routine by the effect kind in the state and builds that effect's shapes through
 * MoveFxRenderer.emitCol callbacks. draw switches on s.kind, hands s.size to the routine as sz,
 * and returns false only for kinds it has no case for. Each routine computes stage values from t
 * with FxKit.out and FxKit.ease. It multiplies the incoming fade by the local fade(t) curve and
 * emits several coloured layers. Each layer is a lambda over an FxGeo builder that wraps each
 * placed shape in push and pop calls. sheep and rib are sub-shapes reused inside those lambdas.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

final class FxWave42 {

	/**
	 * The class has only static members, and the private constructor stops it from being
	 * instantiated.
	 */
	private FxWave42() {}

	/**
	 * Every case calls a void routine and then reaches return true. Only the default branch
	 * returns false, so the result says whether this class handles the kind. The fade argument
	 * arrives in each routine as fi and is multiplied into every layer's factor.
	 */
	static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fade) {
		// s.size is read once and passed to every routine as sz. Offsets written as n * sz scale
		// with it, so a size of 2 doubles those reaches.
		float sx = s.size;
		switch (s.kind) {
			case KLAUS_SPEARS -> klausSpears(r, s, pose, out, t, fade, sx);
			case KLAUS_WALL -> klausWall(r, s, pose, out, t, fade, sx);
			case KLAUS_ARMOR -> klausArmor(r, s, pose, out, t, fade, sx);
			case KLAUS_CANNON -> klausCannon(r, s, pose, out, t, fade, sx);
			case ZENON_SPEAR -> zenonSpear(r, s, pose, out, t, fade, sx);
			case ZENON_CAGE -> zenonCage(r, s, pose, out, t, fade, sx);
			case ZENON_WINGS -> zenonWings(r, s, pose, out, t, fade, sx);
			case ZENON_UNION -> zenonUnion(r, s, pose, out, t, fade, sx);
			case CHARMY_COOK -> charmyCook(r, s, pose, out, t, fade, sx);
			case CHARMY_BIND -> charmyBind(r, s, pose, out, t, fade, sx);
			case CHARMY_SHEEP -> charmySheep(r, s, pose, out, t, fade, sx);
			case CHARMY_WOLF -> charmyWolf(r, s, pose, out, t, fade, sx);
			case GREY_DISGUISE -> greyDisguise(r, s, pose, out, t, fade, sx);
			case GREY_MONSTER -> greyMonster(r, s, pose, out, t, fade, sx);
			case GREY_CHANGE -> greyChange(r, s, pose, out, t, fade, sx);
			case GREY_GIANT -> greyGiant(r, s, pose, out, t, fade, sx);
			case KAMUSARI -> kamusari(r, s, pose, out, t, fade, sx);
			case TOGEN_TOTSUKA -> togenTotsuka(r, s, pose, out, t, fade, sx);
			case BLACK_DIVIDER -> blackDivider(r, s, pose, out, t, fade, sx);
			case WIND_SPIRIT_STORM -> windSpiritStorm(r, s, pose, out, t, fade, sx);
			case RAIMEI_HAKKE -> raimeiHakke(r, s, pose, out, t, fade, sx);
			case SABO_FIRE_FIST -> saboFireFist(r, s, pose, out, t, fade, sx);
			case MOCHI_PUNCH -> mochiPunch(r, s, pose, out, t, fade, sx);
			default -> {
				return false;
			}
		}
		return true;
	}

	private static float fade(float t) {
		// Subtracts the FxKit.out value for start 0.75 and span 0.25 from 1. An out value of 0
		// leaves the factor at 1, and 0.4 gives 0.6.
		return 1f - FxKit.out(t, 0.75f, 0.25f);
	}

	/** 小羊：七团羊毛加四条腿 */
	private static void sheep(FxGeo g, float sz) {
		// Scaling by sz first puts every sphere and box below in units of sz. The closing pop
		// keeps that scale from reaching the caller's later shapes.
		g.push().sc(sz);
		for (int i = 0; i < 7; i++) {
			// Places seven spheres of radius 0.4 by cos and sin of i*0.9, spread 0.35 in x and
			// 0.25 in z, with heights of 0.75 plus or minus 0.15 set by sin(i*1.7). For i=0 the
			// sphere lands at (0.35, 0.75, 0).
			g.sphere(Mth.cos(i * 0.9f) * 0.35f, 0.75f + Mth.sin(i * 1.7f) * 0.15f,
					Mth.sin(i * 0.9f) * 0.25f, 0.4f, 7);
		}
		// The two sign loops visit the four corners (±0.25, ±0.2), and each corner gets a box 0.12
		// wide running from y 0 to 0.4.
		for (int sx2 = -1; sx2 <= 1; sx2 += 2) {
			for (int sz2 = -1; sz2 <= 1; sz2 += 2) {
				g.box(sx2 * 0.25f - 0.06f, 0f, sz2 * 0.2f - 0.06f,
						sx2 * 0.25f + 0.06f, 0.4f, sz2 * 0.2f + 0.06f);
			}
		}
		g.pop();
	}

	/** 肋骨/躯干条 */
	private static void rib(FxGeo g, float len, float amp, float droop) {
		// Builds eight segments. x runs from len down to len*(1-droop), and y rises as
		// amp*sin(fraction*HALF_PI), so y reaches amp at the end. For example, len 4 with droop
		// 0.9 ends at x 0.4. Width tapers from 0.216 on the first segment to 0.1215 on the last.
		for (int i = 0; i < 8; i++) {
			float a0 = i / 8f, a1 = (i + 1) / 8f;
			g.line(len * (1 - a0 * droop), amp * Mth.sin(a0 * Mth.HALF_PI), 0f,
					len * (1 - a1 * droop), amp * Mth.sin(a1 * Mth.HALF_PI), 0f, 0.18f * (1.2f - a0 * 0.6f));
		}
	}

	private static void klausSpears(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		r.emitCol(out, pose, s, 0xC8D0DC, fi * fade(t), 1.2f, g -> {
			for (int row = 0; row < 3; row++) {
				// Row starts are 0, 0.14 and 0.28, which staggers the three rows.
				float d = FxKit.out(t, row * 0.14f, 0.35f);
				// A row whose d is not positive emits nothing at all.
				if (d <= 0) {
					continue;
				}
				for (int i = 0; i < 5; i++) {
					// x spans -1.1 to 1.1 in steps of 0.55, and the rows sit at y 0.75, 1.2 and
					// 1.65.
					float sx2 = (i - 2) * 0.55f;
					float y = 1.2f + (row - 1) * 0.45f;
					// Each shaft travels along z from 1 to 1+20*sz as d goes from 0 to 1. With d
					// 0.5 and sz 1 it is at z 11.
					float zz = 1f + d * 20f * sz;
					// The box reaches 1.6 behind the shaft's point. The cone, turned a quarter
					// turn about x, sits at that same point.
					g.push().tr(sx2, y, zz).box(-0.05f, -0.05f, -1.6f, 0.05f, 0.05f, 0f).pop();
					g.push().tr(sx2, y, zz).rx(Mth.HALF_PI).cone(0.14f, 0.5f, 4).pop();
				}
			}
		});
		// A second layer at 0.6 of the main factor adds a fixed six-segment ring at height 1.2.
		r.emitCol(out, pose, s, 0x6A7484, fi * fade(t) * 0.6f, 1f, g -> {
			g.push().tr(0f, 1.2f, 0.8f).ring(0f, 0.4f, 1.6f, 6).pop();
		});
	}

	private static void klausWall(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		// rise scales the panel height, so the panels grow from flat to 3.2 tall.
		float rise = FxKit.ease(FxKit.out(t, 0f, 0.3f));
		r.emitCol(out, pose, s, 0xA8B0C0, fi * fade(t), 1.1f, g -> {
			for (int i = 0; i < 8; i++) {
				// Eight panels are spaced 45 degrees apart. ry(-a) followed by tr moves each one
				// 2.6 out along its rotated z, forming an octagon around the origin.
				float a = i * Mth.TWO_PI / 8;
				g.push().ry(-a).tr(0f, 0f, 2.6f).box(-1f, 0f, -0.15f, 1f, 3.2f * rise, 0.15f).pop();
			}
		});
		r.emitCol(out, pose, s, 0x5A6272, fi * fade(t), 1f, g -> {
			for (int i = 0; i < 8; i++) {
				float a = i * Mth.TWO_PI / 8;
				for (int k = -1; k <= 1; k++) {
					// Each panel gets three star4 marks at x -0.6, 0 and 0.6. They ride the top
					// edge at 3*rise and sit at z 2.78, just past the panel's outer face at 2.75.
					g.push().ry(-a).tr(k * 0.6f, 3f * rise, 2.78f)
							.draw(g2 -> RigKit.star4(g2, 0.144f)).pop();
				}
			}
		});
	}

	private static void klausArmor(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		// face(pose, s) runs before any layer is emitted, so both layers receive the pose as that
		// call leaves it.
		MoveFxRenderer.face(pose, s);
		float on = FxKit.ease(FxKit.out(t, 0f, 0.35f));
		r.emitCol(out, pose, s, 0xB8C0CC, fi * fade(t), 1.2f, g -> {
			// off starts every piece 3 units further out. on=0.5 leaves 1.5, and on=1 closes the
			// gap.
			float off = (1f - on) * 3f;
			// The sign loop mirrors the pieces. Upper boxes sit at x ±0.55 and height 1.55, lower
			// ones at ±0.2 and height 0.35, all pushed outward by off.
			for (int sx2 = -1; sx2 <= 1; sx2 += 2) {
				g.push().tr(sx2 * (0.55f + off), 1.55f, 0f).box(-0.25f, -0.12f, -0.3f, 0.25f, 0.12f, 0.3f).pop();
				g.push().tr(sx2 * (0.2f + off), 0.35f, 0f).box(-0.14f, -0.35f, -0.16f, 0.14f, 0.35f, 0.16f).pop();
			}
			// The front plate closes in along z instead of x, moving from 3.2 to 0.2.
			g.push().tr(0f, 1.1f, 0.2f + off).box(-0.4f, -0.4f, -0.05f, 0.4f, 0.4f, 0.05f).pop();
		});
		// The factor includes on*0.5, so this ring is absent at the start and at half the layer's
		// factor once settled. Its third argument grows from 0.9 to 1.9.
		r.emitCol(out, pose, s, 0xFFFFFF, fi * fade(t) * on * 0.5f, 1.6f, g -> {
			g.ring(1f, 0.6f, 0.9f + on, 18);
		});
	}

	private static void klausCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		// exp hands over between the two layers. The first layer's factor is multiplied by 1-exp
		// and the second's by exp, so one fades out as the other comes in.
		float exp = FxKit.out(t, 0.25f, 0.4f);
		r.emitCol(out, pose, s, 0x8A92A2, fi * (1f - exp), 1.1f, g -> {
			// lift falls from 12 to 0 over the first stage, bringing the sphere and the line above
			// it down to a base of y 0.6.
			float lift = 12f * (1f - FxKit.out(t, 0f, 0.25f));
			g.sphere(0f, lift + 0.6f, 0f, 0.7f * sz, 10);
			g.line(0f, lift + 0.6f, 0f, 0f, lift + 4f, 0f, 0.25f);
		});
		r.emitCol(out, pose, s, 0xE8E0D0, fi * fade(t) * exp, 1.8f, g -> {
			// The sphere's size uses eased exp, while the ring sizes and box distance use raw exp.
			g.sphere(0f, 0.5f, 0f, 6f * sz * FxKit.ease(exp), 14);
			g.ring(0.05f, 5f * sz * exp, 6.5f * sz * exp, 32);
			// Places twelve boxes at 0.52-radian steps, the last at 5.72 radians, each pushed
			// 3*sz*exp out along its rotated z.
			for (int i = 0; i < 12; i++) {
				g.push().ry(i * 0.52f).tr(0f, 0.2f, 3f * sz * exp)
						.box(-0.15f, -0.1f, 0f, 0.15f, 0.1f, 1.2f).pop();
			}
		});
	}

	private static void zenonSpear(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		// ext is the shaft length and eases up to 20*sz.
		float ext = 20f * sz * FxKit.ease(FxKit.out(t, 0f, 0.3f));
		r.emitCol(out, pose, s, 0xEDE6D2, fi * fade(t), 1.2f, g -> {
			g.push().tr(0f, 1.3f, 0.6f).box(-0.16f, -0.16f, 0f, 0.16f, 0.16f, ext).pop();
			// Knobs sit at odd integers below ext, and the cast truncates: ext 6.8 gives i = 1, 3
			// and 5. When ext is under 2, no knobs are drawn.
			for (int i = 1; i < (int) ext; i += 2) {
				g.push().tr(0f, 1.3f, 0.6f + i).sphere(0f, 0f, 0f, 0.24f, 5).pop();
				// i % 4 == 1 alternates the side. i = 1, 5, 9 put the barb at x 0.2 tilted -0.9,
				// and i = 3, 7 put it at -0.2 tilted 0.9.
				g.push().tr(i % 4 == 1 ? 0.2f : -0.2f, 1.3f, 0.6f + i)
						.rz(i % 4 == 1 ? -0.9f : 0.9f).cone(0.08f, 0.5f, 4).pop();
			}
			// The tip cone follows the shaft's far end at z 0.6+ext.
			g.push().tr(0f, 1.3f, 0.6f + ext).rx(Mth.HALF_PI).cone(0.3f, 1.2f, 5).pop();
		});
	}

	private static void zenonCage(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		float rise = FxKit.ease(FxKit.out(t, 0f, 0.35f));
		r.emitCol(out, pose, s, 0xEDE6D2, fi * fade(t), 1.2f, g -> {
			// Ten ribs are spaced 36 degrees apart. rise feeds both rib height and droop: at rise
			// 0 each rib is flat with length 4*sz. At rise 1 it arcs up to 5*sz and its end pulls
			// in to x 0.4*sz.
			for (int i = 0; i < 10; i++) {
				float a = i * Mth.TWO_PI / 10;
				float rr = 4.0f * sz;
				g.push().ry(a).draw(g2 -> rib(g2, rr, 5f * sz * rise, 0.9f * rise)).pop();
			}
			// A cube sits at the ribs' peak height of 5*sz*rise, above the pulled-in rib ends.
			g.push().tr(0f, 5f * sz * rise, 0f).box(-0.25f, -0.25f, -0.25f, 0.25f, 0.25f, 0.25f).pop();
		});
		r.emitCol(out, pose, s, 0x8A8270, fi * fade(t) * 0.6f, 1f, g -> {
			// The disc's radius of 4.3*sz reaches just past the ribs' 4*sz base.
			g.disc(0.03f, 4.3f * sz, 24);
		});
	}

	private static void zenonWings(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		MoveFxRenderer.face(pose, s);
		float open = FxKit.ease(FxKit.out(t, 0f, 0.3f));
		// flap depends on s.age, not t. It keeps swinging by ±0.25 as age advances, whatever the
		// effect's progress.
		float flap = Mth.sin(s.age * 0.5f) * 0.25f;
		r.emitCol(out, pose, s, 0xEDE6D2, fi * fade(t), 1.2f, g -> {
			for (int sx2 = -1; sx2 <= 1; sx2 += 2) {
				// This push stays open for the whole wing and is closed by the pop after the
				// feather loop. sx2 mirrors every rotation for the other side.
				g.push().tr(sx2 * 0.3f, 1.6f, -0.35f).rz(sx2 * (0.3f + flap)).ry(sx2 * 0.3f);
				// The bar runs outward only: from 0 to 2.4*open on the right, and from -2.4*open
				// to 0 on the left.
				g.box(sx2 > 0 ? 0f : -2.4f * open, -0.06f, -0.06f, sx2 > 0 ? 2.4f * open : 0f, 0.06f, 0.06f);
				for (int j = 0; j < 6; j++) {
					// Six feathers start 0.4 out and are spaced 0.38 apart. Each tilts 0.12 more
					// than the last and hangs 1.8*open down, shortened by 0.1 per step.
					g.push().tr(sx2 * (0.4f + j * 0.38f) * open, 0f, 0f).rz(sx2 * (0.2f + j * 0.12f))
							.box(-0.05f, -1.8f * open + j * 0.1f, -0.03f, 0.05f, 0f, 0.03f).pop();
				}
				g.pop();
			}
		});
	}

	private static void zenonUnion(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		// There are three stages. flash starts at 0, ride starts at 0.2 over 0.12, and boom starts
		// at 0.3 over 0.4. The first layer fades as boom grows, and the last two layers grow with
		// it.
		float flash = FxKit.ease(FxKit.out(t, 0f, 0.25f));
		float ride = FxKit.out(t, 0.2f, 0.12f);
		float boom = FxKit.out(t, 0.3f, 0.4f);
		r.emitCol(out, pose, s, 0x2A1A3A, fi * (1f - boom), 1.3f, g -> {
			g.push().tr(0f, 26f * sz, 0f).ring(0f, 2f * sz * flash, 6f * sz * flash, 32).pop();
			g.push().tr(0f, 26f * sz, 0f).disc(0f, 2f * sz * flash, 24).pop();
		});
		// This layer keeps 0.2 of its factor once boom reaches 1.
		r.emitCol(out, pose, s, 0xEDE6D2, fi * (1f - boom * 0.8f), 1.2f, g -> {
			// y falls from 26*sz to 0 as ride completes, so the column, cone and spheres come down
			// together.
			float y = 26f * sz * (1f - ride);
			g.push().tr(0f, y, 0f).column(0f, 22f * sz, 1.4f * sz, 2.2f * sz, 8).pop();
			g.push().tr(0f, y, 0f).rx(Mth.PI).cone(1.4f * sz, 4f * sz, 8).pop();
			// Eight spheres are stacked 2*sz apart, starting 6*sz above y.
			for (int i = 0; i < 8; i++) {
				g.push().tr(0f, y + 6f * sz + i * 2 * sz, 0f).sphere(0f, 0f, 0f, 2.4f * sz, 8).pop();
			}
		});
		r.emitCol(out, pose, s, 0xF8F0E0, fi * fade(t) * boom, 1.9f, g -> {
			g.sphere(0f, 1f, 0f, 18f * sz * FxKit.ease(boom), 20);
			g.ring(0.1f, 16f * sz * boom, 22f * sz * boom, 44);
			// Eighteen cones at 0.35-radian steps reach 5.95 radians, sitting 10*sz*boom out.
			// rz(sin(i)*0.4) gives each a fixed tilt between -0.4 and 0.4.
			for (int i = 0; i < 18; i++) {
				float a = i * 0.35f;
				g.push().tr(Mth.cos(a) * 10f * sz * boom, 0f, Mth.sin(a) * 10f * sz * boom)
						.rz(Mth.sin(i) * 0.4f).cone(0.5f * sz, 4f * sz * boom, 5).pop();
			}
		});
		r.emitCol(out, pose, s, 0x1A1410, fi * fade(t) * boom * 0.8f, 1.2f, g -> {
			g.disc(0.05f, 14f * sz * boom, 32);
		});
	}

	private static void charmyCook(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		MoveFxRenderer.face(pose, s);
		float grill = FxKit.ease(FxKit.out(t, 0f, 0.25f));
		r.emitCol(out, pose, s, 0xF8F4EC, fi * fade(t), 1.2f, g -> {
			// There are three slots at angles -0.9, 0 and 0.9. The next two layers reuse those
			// angles, so their columns and discs line up with each slot.
			for (int i = 0; i < 3; i++) {
				float ang = -0.9f + i * 0.9f;
				// abs(sin) of age plus i makes each slot bounce between 0 and 0.3, out of phase
				// with the others.
				float hop = 0.3f * Math.abs(Mth.sin(s.age * 0.4f + i));
				g.push().tr(Mth.sin(ang) * 1.8f, hop, Mth.cos(ang) * 1.8f)
						.draw(g2 -> sheep(g2, 0.9f * grill)).pop();
			}
			// Nine spheres at 0.7-radian steps sit on a ring of radius 1.6. Their size is
			// 0.45*grill, so they are zero at the start.
			for (int i = 0; i < 9; i++) {
				g.sphere(Mth.cos(i * 0.7f) * 1.6f, 0.2f, Mth.sin(i * 0.7f) * 1.6f, 0.45f * grill, 6);
			}
		});
		r.emitCol(out, pose, s, 0xFFFFFF, fi * fade(t), 1.4f, g -> {
			for (int i = 0; i < 3; i++) {
				float ang = -0.9f + i * 0.9f;
				g.push().tr(Mth.sin(ang) * 1.8f, 1.4f * grill, Mth.cos(ang) * 1.8f)
						.column(0f, 0.45f, 0.18f, 0.28f, 8).pop();
			}
		});
		r.emitCol(out, pose, s, 0xE8A05A, fi * fade(t), 1.3f, g -> {
			for (int i = 0; i < 3; i++) {
				float ang = -0.9f + i * 0.9f;
				g.push().tr(Mth.sin(ang) * 1.2f, 1f, Mth.cos(ang) * 1.2f).disc(0f, 0.35f * grill, 10).pop();
			}
		});
	}

	private static void charmyBind(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		float sw = FxKit.ease(FxKit.out(t, 0f, 0.3f));
		r.emitCol(out, pose, s, 0xFAF6EE, fi * fade(t), 1.1f, g -> {
			// Fourteen spheres step 2.4 radians each, which scatters them around the ring out of
			// order. i%5 picks heights from 0.4 to 2.4 and i%3 picks radii 0.6, 0.8 or 1.0, all
			// times sz*sw.
			for (int i = 0; i < 14; i++) {
				float a = i * 2.4f;
				float hgt = 0.4f + (i % 5) * 0.5f;
				g.sphere(Mth.cos(a) * 1.8f * sz * sw, hgt, Mth.sin(a) * 1.8f * sz * sw,
						(0.6f + (i % 3) * 0.2f) * sz * sw, 7);
			}
		});
		r.emitCol(out, pose, s, 0xE8DCC8, fi * fade(t) * 0.7f, 1f, g -> {
			// Six rings are spaced 0.4 apart, from y 0.3 to 2.3.
			for (int i = 0; i < 6; i++) {
				g.push().tr(0f, 0.3f + i * 0.4f, 0f).ring(0f, 1.6f * sz * sw, 1.9f * sz * sw, 18).pop();
			}
		});
	}

	private static void charmySheep(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		r.emitCol(out, pose, s, 0xF8F4EC, fi * fade(t), 1.2f, g -> {
			// Six figures start 0.08 apart in t. Each one is skipped until its d is positive.
			for (int i = 0; i < 6; i++) {
				float d = FxKit.out(t, i * 0.08f, 0.3f);
				if (d <= 0) {
					continue;
				}
				// A step of 1.05 is close to a sixth of a full turn, so the six figures are spread
				// evenly.
				float ang = i * 1.05f;
				// dist falls from 11 at d=0 to 2 at d=1, so the figures close in on the centre.
				float dist = 2f + (1f - FxKit.ease(d)) * 9f;
				// sin(d*PI*3) makes three half-waves, and abs turns them into three hops of up to
				// 1.2 over the approach.
				float hop = 1.2f * Math.abs(Mth.sin(d * Mth.PI * 3f));
				// ry(-ang) turns each figure to match its placement angle.
				g.push().tr(Mth.cos(ang) * dist, hop, Mth.sin(ang) * dist).ry(-ang)
						.draw(g2 -> sheep(g2, 1.1f * sz)).pop();
			}
		});
		r.emitCol(out, pose, s, 0xC8BCA8, fi * fade(t) * 0.5f, 1f, g -> {
			// The ring's third argument follows a separate stage that starts at 0.3.
			g.ring(0.05f, 1f, 3.5f * sz * FxKit.out(t, 0.3f, 0.3f), 20);
		});
	}

	private static void charmyWolf(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		float grow = FxKit.ease(FxKit.out(t, 0f, 0.3f));
		float jaw = FxKit.ease(FxKit.out(t, 0.25f, 0.15f));
		r.emitCol(out, pose, s, 0xF2EEE6, fi * fade(t), 1.2f, g -> {
			// base rises from 2 to 6 with grow. Each layer recomputes base, and jw where used,
			// from the same captured grow and jaw, so the layers stay aligned.
			float base = 2f + grow * 4f;
			g.push().tr(0f, base + 3f, -2f).sphere(0f, 0f, 0f, 3f * sz, 12).pop();
			for (int sx2 = -1; sx2 <= 1; sx2 += 2) {
				g.push().tr(sx2 * 1.6f * sz, base + 5.6f, -2f).rz(-sx2 * 0.3f)
						.cone(0.6f * sz, 1.6f * sz, 5).pop();
			}
			// jw is 1.2 while jaw is 0 and reaches 0 when jaw does. It lifts the upper box and
			// tilts it by -jw*0.6, and tilts the lower box by jw*0.4, so the two boxes close
			// together.
			float jw = (1f - jaw) * 1.2f;
			g.push().tr(0f, base + 1.6f + jw, 0.6f).rx(-jw * 0.6f).box(-2.2f * sz, -0.4f, -2.2f, 2.2f * sz, 0.4f, 2.2f).pop();
			g.push().tr(0f, 0.6f, 0.6f).rx(jw * 0.4f).box(-2.2f * sz, -0.4f, -2.2f, 2.2f * sz, 0.4f, 2.2f).pop();
		});
		r.emitCol(out, pose, s, 0xFFFFFF, fi * fade(t), 1.5f, g -> {
			float base = 2f + grow * 4f;
			float jw = (1f - jaw) * 1.2f;
			for (int i = 0; i < 8; i++) {
				// Eight cones run from x -1.925*sz to 1.925*sz. The upper row is flipped by rx(PI)
				// and follows the upper box through jw.
				float x = (i - 3.5f) * 0.55f * sz;
				g.push().tr(x, base + 1.2f + jw, 2.6f).rx(Mth.PI).cone(0.18f, 0.7f, 4).pop();
				g.push().tr(x, 1f, 2.6f).cone(0.18f, 0.6f, 4).pop();
			}
		});
		r.emitCol(out, pose, s, 0x2A1E1A, fi * fade(t), 1f, g -> {
			float base = 2f + grow * 4f;
			for (int sx2 = -1; sx2 <= 1; sx2 += 2) {
				// Two small spheres sit at ±1.1*sz, at height base+3.6.
				g.push().tr(sx2 * 1.1f * sz, base + 3.6f, 0.6f).sphere(0f, 0f, 0f, 0.35f, 6).pop();
			}
		});
	}

	private static void greyDisguise(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		// swirl both spreads the spheres and fades both layers, since each factor includes
		// 1-swirl.
		float swirl = FxKit.out(t, 0f, 0.5f);
		r.emitCol(out, pose, s, 0x9A9AB0, fi * (1f - swirl), 1.1f, g -> {
			// Twelve spheres at 2.1-radian steps sit at radius 0.7*(1+swirl). i%4 sets heights
			// from 0.3 to 1.8, and their size grows from 0.5 to 1.1.
			for (int i = 0; i < 12; i++) {
				float a = i * 2.1f;
				float hgt = 0.3f + (i % 4) * 0.5f;
				g.sphere(Mth.cos(a) * 0.7f * (1f + swirl), hgt + swirl,
						Mth.sin(a) * 0.7f * (1f + swirl), 0.5f + swirl * 0.6f, 7);
			}
		});
		r.emitCol(out, pose, s, 0xD8D8E8, fi * (1f - swirl) * 0.6f, 1.5f, g -> {
			for (int i = 0; i < 6; i++) {
				g.push().tr(0f, 0.4f + i * 0.3f, 0f).ring(0f, 0.8f + swirl, 0.9f + swirl, 14).pop();
			}
		});
	}

	private static void greyMonster(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		MoveFxRenderer.face(pose, s);
		// grow widens and lifts every piece. Many offsets use a (1+grow) multiplier, so they
		// double at grow 1.
		float grow = FxKit.ease(FxKit.out(t, 0f, 0.35f));
		r.emitCol(out, pose, s, 0x6A6A84, fi * fade(t) * 0.75f, 1.1f, g -> {
			// The scale 1+1.6*grow takes the 0.9 sphere up to 2.34 at grow 1.
			g.push().tr(0f, 1f + grow * 2.2f, -0.6f).sc(1f + grow * 1.6f)
					.sphere(0f, 0f, 0f, 0.9f, 10).pop();
			g.push().tr(0f, 0.2f + grow * 0.8f, -0.6f)
					.box(-1f * (1f + grow), 0f, -0.6f, 1f * (1f + grow), 1.8f * (1f + grow * 0.6f), 0.6f).pop();
		});
		r.emitCol(out, pose, s, 0xE8E4DC, fi * fade(t), 1.4f, g -> {
			for (int sx2 = -1; sx2 <= 1; sx2 += 2) {
				g.push().tr(sx2 * 0.7f * (1f + grow), 2.2f + grow * 3.2f, -0.6f).rz(-sx2 * 0.5f)
						.cone(0.25f, 1.1f * (1f + grow), 5).pop();
			}
			// Six cones are flipped by rx(PI) and spaced 0.3*(1+grow) apart around x 0.
			for (int i = 0; i < 6; i++) {
				g.push().tr((i - 2.5f) * 0.3f * (1f + grow), 0.6f + grow * 2f, 0.4f + grow * 0.9f)
						.rx(Mth.PI).cone(0.1f, 0.35f * (1f + grow), 4).pop();
			}
		});
		r.emitCol(out, pose, s, 0xE8D84A, fi * fade(t), 1.6f, g -> {
			for (int sx2 = -1; sx2 <= 1; sx2 += 2) {
				g.push().tr(sx2 * 0.4f * (1f + grow), 1.3f + grow * 2.6f, 0.4f + grow * 0.9f)
						.sphere(0f, 0f, 0f, 0.14f * (1f + grow), 5).pop();
			}
		});
	}

	private static void greyChange(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		// The first layer's factor has 1-shape, so it fades as the shape stage, starting at 0.35,
		// takes over.
		float spiral = FxKit.out(t, 0f, 0.4f);
		float shape = FxKit.ease(FxKit.out(t, 0.35f, 0.25f));
		r.emitCol(out, pose, s, 0x9A9AB0, fi * (1f - shape) * fade(t), 1.1f, g -> {
			// 24 spheres climb a spiral up to height 4. The angle is 12*u plus a spin driven by
			// age, and the radius narrows from 3.5*sz toward 1.4*sz. The 0.1 floor keeps them
			// visible at spiral 0.
			for (int i = 0; i < 24; i++) {
				float u = i / 24f;
				float a = u * 12f + s.age * 0.3f;
				float rr = 3.5f * sz * (1f - u * 0.6f);
				g.sphere(Mth.cos(a) * rr, u * 4f, Mth.sin(a) * rr, 0.35f * spiral + 0.1f, 6);
			}
		});
		r.emitCol(out, pose, s, 0x5AA84A, fi * fade(t) * shape, 1.3f, g -> {
			for (int i = 0; i < 5; i++) {
				float a = i * 1.26f;
				float bob = 0.5f * Math.abs(Mth.sin(s.age * 0.5f + i));
				// Five figures at 1.26-radian steps sit on a ring of radius 2*sz. sc(shape) grows
				// both of their spheres from nothing.
				g.push().tr(Mth.cos(a) * 2f * sz, bob, Mth.sin(a) * 2f * sz).sc(shape)
						.sphere(0f, 0.25f, 0f, 0.3f, 7).sphere(0f, 0.5f, 0.15f, 0.2f, 6).pop();
			}
		});
	}

	private static void greyGiant(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		// grow here is a fixed size of 12*sz handed to RigKit, not a progress value.
		float grow = 12f * sz;

		MoveFxRenderer.face(pose, s);
		float pushIn = FxKit.ease(FxKit.out(t, 0f, 0.3f));
		float raise = FxKit.ease(FxKit.out(t, 0.2f, 0.15f));
		float bring = FxKit.ease(FxKit.out(t, 0.36f, 0.1f));
		float burst = FxKit.out(t, 0.44f, 0.4f);
		// fadeAll stays at 1 until t passes 0.7, then falls linearly to 0 at t=1; t=0.85 gives
		// 0.5. It replaces fade(t) in the first three layers.
		float fadeAll = Math.min(1f, (1f - t) / 0.3f);

		RigKit.Pose pz = new RigKit.Pose();
		// armA moves toward -2.9 as raise completes, then toward -0.9 as bring completes. With
		// raise 1 and bring 0.5 it is -1.45-0.45 = -1.9. Both arms get the same values.
		float armA = -2.9f * raise * (1f - bring) - 0.9f * bring;
		pz.arms(armA, -0.5f * raise * (1f - bring), armA, -0.5f * raise * (1f - bring));
		pz.shR = 0.25f;
		pz.shL = 0.25f;
		pz.gripR = 1.0f;
		pz.gripL = 1.0f;
		// lean is -0.1 with raise 1 and bring 0, and 0.55 once bring reaches 1.
		pz.lean = 0.55f * bring - 0.10f * raise * (1f - bring);
		pz.head = 0f;
		pz.legs(-0.2f * bring, 0.3f * bring, 0.25f * bring, 0.1f);

		// drop starts 12*sz below and reaches 0 as pushIn completes. fz sets every giant layer at
		// z -5*sz.
		float drop = -grow * (1f - pushIn);
		float fz = -5f * sz;

		r.emitCol(out, pose, s, 0x7A7A94, fi * fadeAll, 1.05f, g -> {
			g.push().tr(0f, drop, fz).draw(g2 -> RigKit.giant(g2, grow, pz, 1.25f)).pop();
		});
		r.emitCol(out, pose, s, 0xF4F4FF, fi * fadeAll * pushIn, 1.6f, g -> {
			g.push().tr(0f, drop, fz).draw(g2 -> RigKit.giantEyes(g2, grow, pz)).pop();
		});

		r.emitCol(out, pose, s, 0x9A9AAC, fi * fadeAll * (1f - pushIn * 0.6f) * 0.6f, 0f, g -> {
			// Each puff draws four values in a fixed order: angle, distance from 1 to 4 times sz,
			// height up to 1.5*sz, and size from 0.8 to 1.8 times sz. Changing that order or count
			// changes every later puff.
			Random rr = FxKit.rnd(s, 42);
			for (int i = 0; i < 12; i++) {
				float a = rr.nextFloat() * Mth.TWO_PI;
				float d = (1f + rr.nextFloat() * 3f) * sz;
				g.sphere(Mth.cos(a) * d, rr.nextFloat() * 1.5f * sz, fz + Mth.sin(a) * d,
						(0.8f + rr.nextFloat()) * sz, 6);
			}
		});

		// The burst layer is skipped while burst is not positive. Its 1-burst factor fades it as
		// it spreads.
		if (burst > 0) {
			r.emitCol(out, pose, s, 0xC8C8D8, fi * (1f - burst), 1.5f, g -> {
				g.ring(0.05f, 6f * sz * burst, 7.5f * sz * burst, 32);
				for (int i = 0; i < 10; i++) {
					// Ten pieces at 0.63-radian steps rise on sin(burst*PI), peaking at burst 0.5
					// and landing at 1. i%3 sets height tiers of 0.3, about 0.63 and about 0.97,
					// and rx tumbles each piece.
					float a = i * 0.63f;
					g.push().ry(a).tr(0f, Mth.sin(burst * Mth.PI) * 2f * sz * (0.3f + (i % 3) / 3f), 4f * sz * burst)
							.rx(burst * 6f + i).cbox(0f, 0f, 0f, 0.4f * sz, 0.3f * sz, 0.35f * sz).pop();
				}
			});
		}
	}

	private static void kamusari(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		float gather = FxKit.out(t, 0f, 0.3f);
		float slam = FxKit.out(t, 0.3f, 0.1f);
		float shock = FxKit.out(t, 0.38f, 0.5f);
		r.emitCol(out, pose, s, 0x1A0A0E, fi * fade(t), 1.4f, g -> {
			for (int i = 0; i < 10; i++) {
				// Ten lines have bases that circle with age at radii of 3, 4 or 5 times sz. Each
				// runs up to a height of 3 to 6, toward a point at 0.6 of the base offset plus
				// fixed jitter. Their width scales with gather.
				float a = i * 0.63f + s.age * 0.2f;
				float rr = (3 + i % 3) * sz;
				float x = Mth.cos(a) * rr, z = Mth.sin(a) * rr;
				g.line(x, 0.3f, z, x * 0.6f + Mth.sin(i * 3.1f), 3 + i % 4, z * 0.6f + Mth.cos(i * 2.3f), 0.12f * gather);
			}
		});
		r.emitCol(out, pose, s, 0xC8262A, fi * fade(t), 1.8f, g -> {
			// The crescent starts 8*sz+1 high and drops to height 1 as slam completes.
			g.push().tr(0f, 8f * sz * (1f - slam) + 1f, 0f).rx(Mth.HALF_PI)
					.crescent(9f * sz, 1.4f * sz, -1.2f, 1.2f, 24).pop();
			g.ring(0.05f, 8f * sz * shock, 11f * sz * shock, 40);
			// At shock 1 the sphere's size is 6*sz*1*0.5 = 3*sz, half its eased peak.
			g.sphere(0f, 0.5f, 0f, 6f * sz * FxKit.ease(shock) * (1f - shock * 0.5f), 14);
		});
		// This line appears only as slam grows, because its factor includes slam.
		r.emitCol(out, pose, s, 0xF4F0E8, fi * fade(t) * slam, 1.9f, g -> {
			g.line(-12f * sz, 0.4f, 0f, 12f * sz, 0.4f, 0f, 0.6f);
		});
	}

	private static void togenTotsuka(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		float flip = FxKit.ease(FxKit.out(t, 0.05f, 0.3f));
		r.emitCol(out, pose, s, 0xE8E4DC, fi * fade(t), 1.6f, g -> {
			// rr moves both crescents from z 2 out to 2+10*sz, and rz ±0.78 crosses them.
			float rr = 2f + flip * 10f * sz;
			g.push().tr(0f, 1.3f, rr).rz(0.78f).crescent(2.6f * sz, 0.25f, -1.3f, 1.3f, 18).pop();
			g.push().tr(0f, 1.3f, rr).rz(-0.78f).crescent(2.6f * sz, 0.25f, -1.3f, 1.3f, 18).pop();
		});
		r.emitCol(out, pose, s, 0x7A4AA8, fi * fade(t) * 0.7f, 1.4f, g -> {
			for (int i = 0; i < 8; i++) {
				float u = i / 8f;
				// Eight stars trail from z 1 to 1+0.875*flip*10*sz, with fixed sideways jitter
				// from sin and cos of u.
				g.push().tr(Mth.sin(u * 9f) * 0.6f, 1.3f + Mth.cos(u * 7f) * 0.6f, 1f + u * flip * 10f * sz)
						.draw(g2 -> RigKit.star4(g2, 0.27f)).pop();
			}
		});
	}

	private static void blackDivider(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		float split = FxKit.ease(FxKit.out(t, 0.05f, 0.25f));
		r.emitCol(out, pose, s, 0x141414, fi * fade(t), 1.3f, g -> {
			// The box starts at z 0.6 with length 3+7*sz*split. The tip cone at 3.6+7*sz*split
			// sits exactly at the box's far end.
			g.push().tr(0f, 1.25f, 0.6f).box(-0.25f, -0.06f, 0f, 0.25f, 0.06f, 3f + split * 7f * sz).pop();
			g.push().tr(0f, 1.25f, 3.6f + split * 7f * sz).rx(Mth.HALF_PI).cone(0.25f, 0.8f, 4).pop();
			for (int i = 0; i < 10; i++) {
				float u = i / 10f;
				// Ten streaks placed at z up to 0.9*split*9 each run 1.5 back, and outward from
				// radius 0.6 to 1.2 around the blade height.
				g.line(Mth.sin(i * 2.1f) * 0.6f, 1.25f + Mth.cos(i * 1.7f) * 0.6f, u * split * 9f,
						Mth.sin(i * 2.1f) * 1.2f, 1.25f + Mth.cos(i * 1.7f) * 1.2f, u * split * 9f - 1.5f, 0.06f);
			}
		});
		r.emitCol(out, pose, s, 0x6A6A6A, fi * fade(t) * 0.5f, 1f, g -> {
			// The ring sits at 3+7*sz*split, 0.6 short of the tip.
			g.push().tr(0f, 1.25f, 3f + split * 7f * sz).ring(0f, 0.6f, 1.2f + split, 14).pop();
		});
	}

	private static void windSpiritStorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		float gale = FxKit.out(t, 0f, 0.5f);
		r.emitCol(out, pose, s, 0x9AF0C8, fi * fade(t) * 0.8f, 1.4f, g -> {
			// Twelve rings are stacked 0.9*sz apart and each is spun by age plus i*0.4. Each level
			// is 0.3 wider than the one below, and gale scales every radius from 0.
			for (int i = 0; i < 12; i++) {
				float h = i * 0.9f * sz;
				g.push().tr(0f, h, 0f).ry(s.age * 0.4f + i * 0.4f)
						.ring(0f, (1f + i * 0.3f) * sz * gale, (1.3f + i * 0.3f) * sz * gale, 16).pop();
			}
		});
		r.emitCol(out, pose, s, 0xE8FFF4, fi * fade(t), 1.6f, g -> {
			float sp = s.age * 0.3f;
			// One sphere orbits at radius 3*sz and climbs to 11*sz with gale.
			g.push().tr(Mth.cos(sp) * 3f * sz, 11f * sz * gale, Mth.sin(sp) * 3f * sz).sphere(0f, 0f, 0f, 0.4f, 7).pop();
			for (int i = 0; i < 6; i++) {
				// Six crescents at 1.05-radian steps orbit 1.3 times as fast as the sphere, at
				// heights 2 to 7.
				float a = sp * 1.3f + i * 1.05f;
				g.push().tr(Mth.cos(a) * 4f * sz * gale, 2 + i, Mth.sin(a) * 4f * sz * gale)
						.ry(-a).crescent(0.9f, 0.12f, -0.8f, 0.8f, 8).pop();
			}
		});
	}

	private static void raimeiHakke(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		// draw sweeps the box's yaw from -1.4 to 1.4.
		float draw = FxKit.ease(FxKit.out(t, 0.05f, 0.25f));
		float hit = FxKit.out(t, 0.25f, 0.4f);
		r.emitCol(out, pose, s, 0xBFE8FF, fi * fade(t), 1.4f, g -> {
			g.push().tr(0f, 1.3f, 0f).ry(-1.4f + draw * 2.8f).box(-0.25f, -0.25f, 0.6f, 0.25f, 0.25f, 3.8f * sz).pop();
			// The ring sits at z 2.6*sz and its sizes scale with hit, so it is absent until hit
			// grows.
			g.push().tr(0f, 1.3f, 2.6f * sz).ring(0f, 1.2f * hit, 2.4f * sz * hit, 18).pop();
		});
		r.emitCol(out, pose, s, 0xF4F4FF, fi * fade(t) * 0.9f, 1.8f, g -> {
			for (int i = 0; i < 7; i++) {
				float u = i / 7f;
				// Seven segments each start 3.2/7 apart and span 0.14*3.2 in x, covering -1.6 to
				// about 1.59. Each rises 0.4 in z, and its width is 0.07*hit.
				g.line(-1.6f + u * 3.2f, 1.3f + Mth.sin(i * 2.7f) * 0.8f, 2.6f * sz,
						-1.6f + (u + 0.14f) * 3.2f, 1.3f + Mth.sin(i * 2.7f + 1f) * 0.8f, 2.6f * sz + 0.4f, 0.07f * hit);
			}
		});
	}

	private static void saboFireFist(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		float reach = FxKit.ease(FxKit.out(t, 0.05f, 0.35f));
		r.emitCol(out, pose, s, 0xF0702A, fi * fade(t), 1.6f, g -> {
			// rr carries the main sphere from 1.5 out to 1.5+16*sz.
			float rr = 1.5f + reach * 16f * sz;
			g.push().tr(0f, 1.4f, rr).sphere(0f, 0f, 0f, 1.4f * sz, 12).pop();
			for (int i = 0; i < 4; i++) {
				// Four cones spaced 0.6*sz apart sit above and just beyond the main sphere, tilted
				// by rx(1.2).
				g.push().tr((i - 1.5f) * 0.6f * sz, 2.1f * sz, rr + 0.9f * sz)
						.rx(1.2f).cone(0.3f * sz, 0.9f * sz, 4).pop();
			}
			// Ten spheres trail from the origin toward rr, growing from 0.5*sz to 1.4*sz and
			// drifting outward as u rises.
			for (int i = 0; i < 10; i++) {
				float u = i / 10f;
				g.push().tr(Mth.sin(i * 2.3f) * 0.5f * u, 1.4f + Mth.cos(i * 1.9f) * 0.5f * u, rr * u)
						.sphere(0f, 0f, 0f, (0.5f + u) * sz, 6).pop();
			}
		});
		r.emitCol(out, pose, s, 0xFFE07A, fi * fade(t), 1.9f, g -> {
			// The inner sphere recomputes the same distance as rr in the previous layer, so it
			// stays centred in it.
			g.push().tr(0f, 1.4f, 1.5f + reach * 16f * sz).sphere(0f, 0f, 0f, 0.8f * sz, 8).pop();
		});
	}

	private static void mochiPunch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
			SubmitNodeCollector out, float t, float fi, float sz) {
		float reach = FxKit.ease(FxKit.out(t, 0.05f, 0.25f));
		// snap starts at 0.6 and multiplies the length by 1-snap, so the arm shrinks back to zero
		// when snap completes.
		float snap = FxKit.out(t, 0.6f, 0.3f);
		r.emitCol(out, pose, s, 0xF0E6D0, fi * fade(t), 1.2f, g -> {
			// With reach 1, snap 0.5 and sz 1, rr is (2+10)*0.5 = 6.
			float rr = (2f + reach * 10f * sz) * (1f - snap);
			g.push().tr(0f, 1.4f, 0.4f).box(-0.35f, -0.35f, 0f, 0.35f, 0.35f, rr).pop();
			g.push().tr(0f, 1.4f, 0.4f + rr).sphere(0f, 0f, 0f, 1f * sz, 10).pop();
		});
		r.emitCol(out, pose, s, 0x8A6A4A, fi * fade(t), 1.1f, g -> {
			// rr repeats the previous layer's formula, so this ring tracks the end sphere.
			float rr = (2f + reach * 10f * sz) * (1f - snap);
			for (int i = 0; i < 8; i++) {
				// Eight small spheres at 0.785-radian steps, about an eighth of a turn, ring the
				// end at radius 0.9*sz.
				g.push().tr(Mth.cos(i * 0.785f) * 0.9f * sz, 1.4f + Mth.sin(i * 0.785f) * 0.9f * sz, 0.4f + rr)
						.sphere(0f, 0f, 0f, 0.18f * sz, 5).pop();
			}
		});
	}
}
