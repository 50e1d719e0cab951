/*
 * Draws the procedural visual effects for 44 move kinds. The static draw entry switches on the
 * state's kind and hands the renderer, state, pose stack, collector, timing value t, strength e
 * and the state's size w to one private routine per move. Each routine turns t into progress
 * values with the FxKit helpers and submits one or more geometry batches through r.emitCol,
 * building the shapes with FxGeo calls inside lambdas. Several moves reuse the shared builders
 * clock, trunk, batWing, seaKingHead, lance, glove, heel and letterG. Within each chain every push
 * is paired with a pop, so each transform only affects its own piece.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * 44 个招式——时钟 / 长鼻 / 蝙蝠翼 / 海王类头 / 枪 /
 * 拳套 / 鞋跟 / 字母 G。局部坐标自身旋转到位。
 */
final class FxWave33 {
	private FxWave33() {}

	/**
	 * Returns true after drawing one of the 44 listed kinds and false for any other kind, drawing
	 * nothing in that case. w is read once from s.size and used by the routines to scale reach
	 * distances such as 14f * w, while many local offsets stay fixed.
	 */
	static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q,
			float t, float e) {
		float w = s.size;
		switch (s.kind) {
			case AIN_TOUCH -> ainTouch(r, s, m, q, t, e, w);
			case AIN_WAVE -> ainWave(r, s, m, q, t, e, w);
			case AIN_YOUTH -> ainYouth(r, s, m, q, t, e, w);
			case AIN_INFANT -> ainInfant(r, s, m, q, t, e, w);
			case ELE_SLAP -> eleSlap(r, s, m, q, t, e, w);
			case ELE_CANNON -> eleCannon(r, s, m, q, t, e, w);
			case ELE_GUARD -> eleGuard(r, s, m, q, t, e, w);
			case ELE_STAMPEDE -> eleStampede(r, s, m, q, t, e, w);
			case HIPPO_CHOMP -> hippoChomp(r, s, m, q, t, e, w);
			case HIPPO_FLOP -> hippoFlop(r, s, m, q, t, e, w);
			case HIPPO_MUD -> hippoMud(r, s, m, q, t, e, w);
			case HIPPO_CHARGE -> hippoCharge(r, s, m, q, t, e, w);
			case BATS_DIVE -> batsDive(r, s, m, q, t, e, w);
			case BATS_SCREECH -> batsScreech(r, s, m, q, t, e, w);
			case BATS_GLIDE -> batsGlide(r, s, m, q, t, e, w);
			case BATS_SWARM -> batsSwarm(r, s, m, q, t, e, w);
			case GAZ_KICK -> gazKick(r, s, m, q, t, e, w);
			case GAZ_LEAP -> gazLeap(r, s, m, q, t, e, w);
			case GAZ_RUSH -> gazRush(r, s, m, q, t, e, w);
			case GAZ_STORM -> gazStorm(r, s, m, q, t, e, w);

			case POSE_BITE -> poseBite(r, s, m, q, t, e, w);
			case POSE_SONG -> poseSong(r, s, m, q, t, e, w);
			case POSE_TEARS -> poseTears(r, s, m, q, t, e, w);
			case POSE_ANCIENT -> poseAncient(r, s, m, q, t, e, w);
			case KOALA_SPEAR -> koalaSpear(r, s, m, q, t, e, w);
			case KOALA_HEART -> koalaHeart(r, s, m, q, t, e, w);
			case KOALA_SPIRIT -> koalaSpirit(r, s, m, q, t, e, w);
			case KOALA_BRICK -> koalaBrick(r, s, m, q, t, e, w);
			case GANF_LANCE -> ganfLance(r, s, m, q, t, e, w);
			case GANF_CHARGE -> ganfCharge(r, s, m, q, t, e, w);
			case GANF_SHIELD -> ganfShield(r, s, m, q, t, e, w);
			case GANF_JUDGE -> ganfJudge(r, s, m, q, t, e, w);
			case IDEO_CANNON -> ideoCannon(r, s, m, q, t, e, w);
			case IDEO_JABS -> ideoJabs(r, s, m, q, t, e, w);
			case IDEO_GUARD -> ideoGuard(r, s, m, q, t, e, w);
			case IDEO_BIGBANG -> ideoBigBang(r, s, m, q, t, e, w);
			case DELL_HEEL -> dellHeel(r, s, m, q, t, e, w);
			case DELL_LEAP -> dellLeap(r, s, m, q, t, e, w);
			case DELL_HORN -> dellHorn(r, s, m, q, t, e, w);
			case DELL_FRENZY -> dellFrenzy(r, s, m, q, t, e, w);
			case LAOG_UPPER -> laogUpper(r, s, m, q, t, e, w);
			case LAOG_KICK -> laogKick(r, s, m, q, t, e, w);
			case LAOG_BREATH -> laogBreath(r, s, m, q, t, e, w);
			case LAOG_QUAKE -> laogQuake(r, s, m, q, t, e, w);
			default -> { return false; }
		}
		return true;
	}

	/**
	 * Shared fade multiplier: one minus the FxKit.out value for start 0.75 and span 0.25. Most
	 * routines multiply e by it, so the effects it is applied to share this late fade.
	 */
	private static float fade(float t) { return 1f - FxKit.out(t, 0.75f, 0.25f); }

	// 通用小时钟（局部 XY 平面）：表壳 + 12 个刻度 + 时针/分针。
	private static void clock(FxGeo g, float R, float ang) {
		g.ringXY(R * 0.92f, R, 28);                                        // 表壳（低面数圆环）
		for (int i = 0; i < 12; i++) {                                     // 12 个刻度小方
			// Twelve ticks spaced 2π/12 apart on a circle of radius 0.82R, which sits just inside
			// the case's inner edge at 0.92R.
			float a = i * Mth.TWO_PI / 12f;
			g.push().tr(Mth.cos(a) * R * 0.82f, Mth.sin(a) * R * 0.82f, 0)
					.cbox(0, 0, 0, R * 0.03f, R * 0.03f, 0.01f).pop();
		}
		// 时针（长条）+ 分针（细长条），朝向 +Y
		g.push().rz(-ang).box(-R * 0.02f, 0, -0.01f, R * 0.02f, R * 0.75f, 0.01f).pop();
		// The shorter hand turns 12 times as fast as the longer one. In ainTouch, for example, ang
		// reaches -4π at full progress, so the long hand makes two full turns and the short hand
		// makes twenty-four.
		g.push().rz(-ang * 12f).box(-R * 0.015f, 0, -0.01f, R * 0.015f, R * 0.55f, 0.01f).pop();
	}

	// ============ 阿恩 4 ============
	// AIN_TOUCH · 触钟——前方大钟转动+震波
	private static void ainTouch(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		// o eases the progress for start 0.10 and span 0.6. It drives two full clock turns through
		// the angle -o * 2π * 2 passed to clock below.
		float o = FxKit.ease(FxKit.out(t, 0.10f, 0.6f));
		r.emitCol(q, m, s, 0xE8A8C8, e * fade(t), 1.4f, g -> g.push().tr(0, 0, 3.5f).draw(gg -> clock(gg, 0.9f, -o * Mth.TWO_PI * 2f)).pop());
		// f is a bump over the first 0.3 of the timing and gives the flash sphere at z 0.6 near
		// the caster.
		float f = FxKit.bump(t, 0.0f, 0.3f);
		r.emitCol(q, m, s, 0xFFE0F0, e * f, 1.6f, g -> g.push().tr(0, 0, 0.6f).sphere(0, 0, 0, 0.18f, 6).pop());
		r.emitCol(q, m, s, 0xF0C8E0, e * fade(t) * 0.6f, 1.2f, g -> {
			// Six rings step forward 0.5 apart, from z 0.6 to z 3.1, and shrink by 0.02 each. They
			// form a tapering tunnel toward the clock at z 3.5.
			for (int i = 0; i < 6; i++)
				g.push().tr(0, 0, 0.6f + i * 0.5f).ringXY(0.25f - i * 0.02f, 0.3f - i * 0.02f, 10).pop();
		});
	}

	// AIN_WAVE · 时之波——一排时钟指针波向前推
	private static void ainWave(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.6f));
		r.emitCol(q, m, s, 0xE8A8C8, e * fade(t), 1.3f, g -> {
			// Seven bars, for i from -3 to 3, are each yawed by i * 0.12 rad, which fans them over
			// ±0.36 rad. They are then pushed out to the same distance 1 + o * 14w, so the row
			// advances as one arc.
			for (int i = -3; i <= 3; i++) {
				g.push().ry(i * 0.12f).tr(0, 0, 1f + o * 14f * w).box(-0.03f, -0.4f, -0.01f, 0.03f, 0.4f, 0.01f).pop();
			}
		});
		// The crescent starts at z 1 with radius o * 14w, the same travel as the bars. The -0.38
		// to 0.38 arguments span a little wider than the bars' ±0.36 rad fan.
		r.emitCol(q, m, s, 0xFFE0F0, e * fade(t) * 0.5f, 1.2f, g -> g.push().tr(0, 0, 1f).crescent(o * 14f * w, 0.12f, -0.38f, 0.38f, 16).pop());
	}

	// AIN_YOUTH · 倒流——朝上飘的小方片群 + 头顶小时钟
	private static void ainYouth(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		// face receives the pose stack before any emit, so every emitCol below uses whatever
		// transform it leaves on m. The routines that skip this call emit with m as they receive
		// it.
		MoveFxRenderer.face(m, s);
		r.emitCol(q, m, s, 0xF8C8E0, e * fade(t), 1.4f, g -> {
			for (int i = 0; i < 18; i++) {
				// The angle advances by 0.05 rad per unit of s.age, so the flakes orbit slowly.
				// Their base angles are spaced 0.9 rad apart.
				float a = i * 0.9f + s.age * 0.05f;
				// i % 4 gives four orbit radii: 0.6, 0.85, 1.1 and 1.35.
				float R = 0.6f + (i % 4) * 0.25f;
				// (t * 3 + i * 0.17) % 1 completes a cycle every third of t. Each flake therefore
				// climbs to 2.6 and restarts at 0 three times as t goes from 0 to 1, with the i *
				// 0.17 phase keeping the flakes out of step.
				float y = (t * 3f + i * 0.17f) % 1f * 2.6f;
				g.push().tr(Mth.cos(a) * R, y, Mth.sin(a) * R).ry(a).box(-0.08f, -0.02f, -0.04f, 0.08f, 0.02f, 0.04f).pop();
			}
		});
		// rx(HALF_PI) turns the XY-plane clock flat. It sits at height 2.8 and spins with s.age
		// rather than t, so its speed does not depend on the move's length.
		r.emitCol(q, m, s, 0xE8A8C8, e * fade(t) * 0.6f, 1.2f, g -> g.push().tr(0, 2.8f, 0).rx(Mth.HALF_PI).draw(gg -> clock(gg, 0.5f, -s.age * 0.3f)).pop());
	}

	// AIN_INFANT · 婴儿大时钟——地面大钟展开并转动
	private static void ainInfant(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		// grow covers only the first 0.3 of the timing. After that the clock keeps its full radius
		// of 12w while rot keeps turning it.
		float grow = FxKit.ease(FxKit.out(t, 0.0f, 0.3f)); // 长
		// rot starts at 0.2, so the clock is already growing before it turns. At full progress it
		// has turned -3 full turns through -rot * 2π * 3.
		float rot = FxKit.out(t, 0.2f, 0.8f);
		r.emitCol(q, m, s, 0xE8A8C8, e * fade(t), 1.4f, g -> g.push().tr(0, 0.05f, 0).rx(Mth.HALF_PI).draw(gg -> clock(gg, 12f * w * grow, -rot * Mth.TWO_PI * 3f)).pop());
		r.emitCol(q, m, s, 0xFFE0F0, e * fade(t) * 0.4f, 1.2f, g -> {
			// Three rings are stacked at heights 0.05, 0.45 and 0.85. Their inner radii are 0.3,
			// 0.6 and 0.9 of the clock's current radius, and each is 0.08 wide.
			for (int i = 0; i < 3; i++) g.ring(0.05f + i * 0.4f, 12f * w * grow * (0.3f + i * 0.3f), 12f * w * grow * (0.3f + i * 0.3f) + 0.08f, 36);
		});
	}

	// ============ 伊莱 4 ============
	// 长鼻——10 段线串成，逐段变细
	private static void trunk(FxGeo g, float L, float curl) {
		// The chain starts at the local origin, and each segment begins where the previous one
		// ended.
		float px = 0, py = 0, pz = 0;
		for (int i = 1; i <= 10; i++) {
			float t = i / 10f;
			// With t = i/10 the tip reaches z = L. The droop y = -sin(t * curl) * L * 0.3 grows
			// with curl: for L 2.4 and curl 0.4 the tip ends about 0.28 below the base.
			float x = 0, y = -Mth.sin(t * curl) * L * 0.3f, z = t * L;
			// The width tapers from 0.22 * (1 - 0.06) for the first segment to 0.22 * 0.4 = 0.088
			// for the last.
			g.line(px, py, pz, x, y, z, 0.22f * (1 - t * 0.6f));
			px = x; py = y; pz = z;
		}
	}

	// ELE_SLAP · 长鼻拍打——鼻子摆动式抽
	private static void eleSlap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.4f));
		// ry(1.2 - o * 2.4) swings the trunk from +1.2 rad to -1.2 rad as o runs 0 to 1, a sweep
		// whose ends match the crescent's -1.2 to 1.2 arguments below.
		r.emitCol(q, m, s, 0x8A8A9A, e * fade(t), 0.8f, g -> g.push().tr(0, -0.6f, 0.3f).ry(1.2f - o * 2.4f).draw(gg -> trunk(gg, 4f * w, 1.5f)).pop());
		r.emitCol(q, m, s, 0xE8E8F0, e * FxKit.bump(t, 0.1f, 0.4f) * 0.6f, 1.2f, g -> g.push().tr(0, -0.6f, 0.3f).crescent(4f * w, 0.15f, -1.2f, 1.2f, 16).pop());
	}

	// ELE_CANNON · 长鼻炮——鼻前伸+射
	private static void eleCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		// The ring travel starts at 0.15. Before that only the trunk's upward flick, driven by the
		// bump over 0 to 0.2, is visible.
		float o = FxKit.ease(FxKit.out(t, 0.15f, 0.5f));
		r.emitCol(q, m, s, 0x8A8A9A, e * fade(t), 0.8f, g -> g.push().tr(0, -0.5f, 0.3f).rx(-0.4f * FxKit.bump(t, 0, 0.2f)).draw(gg -> trunk(gg, 2.4f, 0.4f)).pop());
		r.emitCol(q, m, s, 0xF0F8FF, e * fade(t) * 0.7f, 1.3f, g -> {
			for (int i = 0; i < 3; i++)
				g.push().tr(0, -0.5f, 2.8f + o * 20f * w - i * 1.5f).ringXY(0.4f + i * 0.15f, 0.55f + i * 0.15f, 16).pop();
		});
	}

	// ELE_GUARD · 双耳盾——两大耳向前
	private static void eleGuard(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.3f));
		r.emitCol(q, m, s, 0xF4F0E0, e * fade(t), 1.2f, g -> {
			for (int side = -1; side <= 1; side += 2) {
				// side changes in the loop, so the lambda below captures this copy instead. A Java
				// lambda needs an effectively final variable.
				int sd = side;
				// sd mirrors the translation, the roll and the arc's offset, so the two ears are
				// left-right copies. o drives both the roll and the arc height 1.2 * o, so the
				// ears open as they grow.
				g.push().tr(sd * 0.3f, 0.9f, 0.5f).rz(-sd * 0.5f * o).draw(gg -> FxKit.arc(gg, 0, 0, 0, sd * 0.2f, 1.2f * o, 0.8f, 0.4f, 0.08f, 8)).pop();
			}
		});
		r.emitCol(q, m, s, 0x8A8A9A, e * fade(t) * 0.35f, 1.0f, g -> g.push().tr(0, 1f, 0).sphere(0, 0, 0, 1.3f * o, 10).pop());
	}

	// ELE_STAMPEDE · 长鼻冲锋——鼻摆+连撞
	private static void eleStampede(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		// The swing depends only on s.age. It oscillates ±0.15 rad throughout the move.
		float sw = Mth.sin(s.age * 1.2f) * 0.15f;
		r.emitCol(q, m, s, 0x8A8A9A, e * fade(t), 0.8f, g -> g.push().tr(0, -0.5f, 0.3f).rx(sw).draw(gg -> trunk(gg, 2.2f, 0.3f)).pop());
		for (int i = 0; i < 6; i++) {
			// The six rings get start offsets i * 0.12 with span 0.35. Rings whose progress is at
			// or below 0 or at or above 1 are skipped, so only the rings in flight are emitted,
			// and each ring fades as 1 - o.
			float o = FxKit.out(t, i * 0.12f, 0.35f);
			if (o <= 0 || o >= 1) continue;
			r.emitCol(q, m, s, 0xF0F8FF, e * (1 - o) * 0.7f, 1.3f, g -> g.push().tr(0, -0.5f, 2.6f + o * 18f * w).ringXY(0.45f, 0.6f, 14).pop());
		}
	}

	// ============ 河马 4 ============
	// HIPPO_CHOMP · 咬杀
	private static void hippoChomp(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		// snap starts at 0.15 with span 0.25. jaw falls from 0.9 rad open to 0 closed as snap
		// reaches 1.
		float snap = FxKit.ease(FxKit.out(t, 0.15f, 0.25f));
		float jaw = 0.9f * (1 - snap);
		r.emitCol(q, m, s, 0x9A7A8A, e * fade(t), 0.9f, g -> {
			// Both jaws hinge at z 1.5 and rotate in opposite directions by jaw. The upper box
			// sits above the hinge and the lower box below it, so they meet when jaw is 0.
			g.push().tr(0, 0, 1.5f).rx(-jaw).box(-0.9f, 0, 0, 0.9f, 0.25f, 1.6f).pop();
			g.push().tr(0, 0, 1.5f).rx(jaw).box(-0.9f, -0.25f, 0, 0.9f, 0, 1.6f).pop();
		});
		r.emitCol(q, m, s, 0xF4F0E0, e * fade(t), 1.1f, g -> {
			for (int side = -1; side <= 1; side += 2) {
				// Each tooth repeats its jaw's rotation before moving 1.4 along it, so it stays
				// attached as the jaw closes. The upper teeth are flipped with rx(PI) so they
				// point toward the lower jaw.
				g.push().tr(side * 0.6f, 0, 1.5f).rx(-jaw).tr(0, 0, 1.4f).rx(Mth.PI).cone(0.1f, 0.35f, 4).pop();
				g.push().tr(side * 0.6f, 0, 1.5f).rx(jaw).tr(0, 0, 1.4f).cone(0.1f, 0.35f, 4).pop();
			}
		});
	}

	// HIPPO_FLOP · 身体砸──扁平放射云+地面环
	private static void hippoFlop(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		// o starts late at 0.4, so the ring of clouds and the ground ring both appear after the
		// slam.
		float o = FxKit.out(t, 0.4f, 0.5f);
		r.emitCol(q, m, s, 0x6A4A2A, e * (1 - o) * 0.8f, 1.0f, g -> {
			for (int i = 0; i < 14; i++) {
				// Fourteen clouds 0.45 rad apart cover 6.3 rad, about one full circle, at radius o
				// * 7w.
				float a = i * 0.45f, R = o * 7f * w;
				// The height 0.3 + sin(o * π) * 1.2 rises to 1.5 at o 0.5 and comes back down to
				// 0.3 at o 1, so the clouds arc up and then land.
				g.push().tr(Mth.cos(a) * R, 0.3f + Mth.sin(o * Mth.PI) * 1.2f, Mth.sin(a) * R)
						.draw(gg -> RigKit.cloud(gg, 0.26f, 7L, 0f)).pop();
			}
		});
		r.emitCol(q, m, s, 0x9A7A8A, e * FxKit.bump(t, 0.35f, 0.4f) * 0.5f, 1.1f, g -> g.ring(0.05f, o * 7f * w, o * 7f * w + 0.3f, 32));
	}

	// HIPPO_MUD · 泥浆爆——棕云扩散
	private static void hippoMud(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.4f));
		// The mud disc grows to radius 6w, while the clouds below only reach 4w, so they stay over
		// the disc.
		r.emitCol(q, m, s, 0x5A3E22, e * fade(t) * 0.8f, 0.9f, g -> g.disc(0.04f, o * 6f * w, 24));
		r.emitCol(q, m, s, 0x7A5A3A, e * fade(t), 1.0f, g -> {
			for (int i = 0; i < 10; i++) {
				// Ten clouds 0.63 rad apart, about one full circle, drift around at 0.05 rad per
				// age unit.
				float a = i * 0.63f + s.age * 0.05f;
				// Each cloud bobs between 0 and 0.8 following |sin(age * 0.3 + i)|. The i phase
				// keeps neighbouring clouds out of sync.
				float u = Mth.abs(Mth.sin(s.age * 0.3f + i)) * 0.8f;
				g.push().tr(Mth.cos(a) * o * 4f * w, u, Mth.sin(a) * o * 4f * w).draw(gg -> RigKit.cloud(gg, 0.182f, 7L, 0f)).pop();
			}
		});
	}

	// HIPPO_CHARGE · 蛮冲——猛冲撞+星碎
	private static void hippoCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.6f));
		// The body is a radius-0.7 sphere stretched by 1.6, 1.1 and 2.2. It rushes forward to o *
		// 14w, and the stars below use the same travel.
		r.emitCol(q, m, s, 0x9A7A8A, e * fade(t) * 0.7f, 0.9f, g -> g.push().tr(0, -0.4f, o * 14f * w).sc(1.6f, 1.1f, 2.2f).sphere(0, 0, 0, 0.7f, 8).pop());
		r.emitCol(q, m, s, 0xC8E8FF, e * fade(t) * 0.6f, 1.2f, g -> {
			for (int i = 0; i < 12; i++) {
				// Even indices go left and odd indices go right. i % 3 widens the offset from 1 to
				// 1.6, i % 4 varies the height, and each star trails 0.6 further behind the body.
				int side = i % 2 == 0 ? -1 : 1;
				g.push().tr(side * (1 + i % 3 * 0.3f), -0.8f + i % 4 * 0.2f, o * 14f * w - i * 0.6f).draw(gg -> RigKit.star4(gg, 0.17999999f)).pop();
			}
		});
	}

	// ============ 蝙蝠 4 ============
	// 蝙蝠翼片——3 根放射骨 + 膜
	private static void batWing(FxGeo g, float L, float flap) {
		for (int i = 0; i < 3; i++) { // 3 根骨
			// The three bones spread at 0.3, 0.75 and 1.2 rad. flap, which callers keep within -1
			// to 1 by passing a sine, shifts all three by up to ±0.3 rad together.
			float a = 0.3f + i * 0.45f - flap * 0.3f;
			g.line(0, 0, 0, Mth.cos(a) * L, Mth.sin(a) * L * 0.6f, 0, 0.04f);
		}
		for (int i = 0; i < 6; i++) { // 翼片块
			float x = i / 6f;
			// Six membrane panels are set along 0.8 of the wing length, and sin(x * π) * L * 0.25
			// bows their row upward in the middle.
			g.push().tr(x * L * 0.8f, -0.05f + Mth.sin(x * Mth.PI) * L * 0.25f, 0).box(0, -0.15f, -0.005f, L * 0.15f, 0.15f, 0.005f).pop();
		}
	}

	// BATS_DIVE · 俯冲扑——领袖双翼前扑
	private static void batsDive(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.4f));
		// The pair descends from height 4 to height 1 as o reaches 1. flap comes from sin(s.age),
		// so the wings beat for the whole move.
		r.emitCol(q, m, s, 0x3A2A4A, e * fade(t), 0.9f, g -> g.push().tr(0, 4f - o * 3f, 0).draw(gg -> {
			gg.push().draw(ggg -> batWing(ggg, 1.6f, Mth.sin(s.age))).pop();
			// A negative x scale mirrors the same wing to make the other side, instead of a second
			// wing builder.
			gg.push().sc(-1, 1, 1).draw(ggg -> batWing(ggg, 1.6f, Mth.sin(s.age))).pop();
		}).pop());
		r.emitCol(q, m, s, 0xE83A5A, e * FxKit.bump(t, 0.35f, 0.3f), 1.5f, g -> { // 双尖牙
			g.push().tr(-0.15f, 1.2f, 0.4f).rx(Mth.PI).cone(0.05f, 0.35f, 4).pop();
			g.push().tr(0.15f, 1.2f, 0.4f).rx(Mth.PI).cone(0.05f, 0.35f, 4).pop();
		});
	}

	// BATS_SCREECH · 超音波——扁平声波球
	private static void batsScreech(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		for (int i = 0; i < 4; i++) {
			// The four pulses get start offsets i * 0.12. Only the pulses with progress strictly
			// between 0 and 1 are emitted, each fading as 1 - o.
			float o = FxKit.out(t, i * 0.12f, 0.5f);
			if (o <= 0 || o >= 1) continue;
			// A y scale of 0.4 flattens each sphere into a disc-like wave at height 1.6, with
			// radius o * 12w.
			r.emitCol(q, m, s, 0x8A5AC8, e * (1 - o) * 0.7f, 1.3f, g -> g.push().tr(0, 1.6f, 0).sc(1, 0.4f, 1).sphere(0, 0, 0, o * 12f * w, 14).pop());
		}
	}

	// BATS_GLIDE · 滑翔——双翼展开滑行
	private static void batsGlide(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		// Only the wing length grows with o, over the first 0.25. flap is fixed at 0, so the glide
		// wings hold still.
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.25f));
		r.emitCol(q, m, s, 0x3A2A4A, e * fade(t), 0.9f, g -> g.push().tr(0, 1.4f, -0.2f).draw(gg -> {
			gg.push().tr(0.2f, 0, 0).draw(ggg -> batWing(ggg, 1.8f * o, 0.0f)).pop();
			gg.push().tr(-0.2f, 0, 0).sc(-1, 1, 1).draw(ggg -> batWing(ggg, 1.8f * o, 0.0f)).pop();
		}).pop());
	}

	// BATS_SWARM · 群蝠——大群蝙蝠绕飞
	private static void batsSwarm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		// rr is built from FxKit.rnd with s and 23, and the lambda below draws all 26 bats' values
		// from it in sequence.
		Random rr = FxKit.rnd(s, 23);
		r.emitCol(q, m, s, 0x2A2030, e * fade(t), 0.8f, g -> {
			for (int i = 0; i < 26; i++) {
				// Each bat takes four floats from rr in a fixed order: base angle, extra orbit
				// speed, radius and height. Adding or reordering a draw shifts every later bat's
				// values. The orbit speed ranges from 0.15 to 0.25 rad per age unit.
				float a = rr.nextFloat() * Mth.TWO_PI + s.age * (0.15f + rr.nextFloat() * 0.1f);
				// The orbit radius ranges from 2 to 2 + 5w, and the next draw puts the height
				// between 0.5 and 3.5.
				float R = 2f + rr.nextFloat() * 5f * w;
				float y = 0.5f + rr.nextFloat() * 3f;
				// The i phase offsets each bat's flap, so the swarm does not beat in unison.
				float flap = Mth.sin(s.age * 1.5f + i);
				g.push().tr(Mth.cos(a) * R, y, Mth.sin(a) * R).ry(-a).draw(gg -> {
					gg.push().sc(0.25f).draw(ggg -> batWing(ggg, 1f, flap)).pop();
					// The negative x scale of -0.25 mirrors the second wing at the same quarter
					// size as the first.
					gg.push().sc(-0.25f, 0.25f, 0.25f).draw(ggg -> batWing(ggg, 1f, flap)).pop();
				}).pop();
			}
		});
	}

	// ============ 盖斯 4 ============
	// GAZ_KICK · 飞踢——双腿前踢
	private static void gazKick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.25f));
		r.emitCol(q, m, s, 0xC8A060, e * fade(t), 1.0f, g -> {
			for (int side = -1; side <= 1; side += 2) {
				// Each leg is a column of length 1.8, pitched forward by up to 1.4 rad. The hoof
				// box is pushed to the column's tip inside the same transform, so it follows the
				// leg's swing.
				g.push().tr(side * 0.25f, -0.8f, 0).rx(-1.4f * o).column(0, 1.8f, 0.07f, 0.05f, 6).push().tr(0, 1.8f, 0).cbox(0, 0.08f, 0, 0.09f, 0.08f, 0.09f).pop().pop();
			}
		});
		r.emitCol(q, m, s, 0xF0E0C0, e * FxKit.bump(t, 0.1f, 0.4f) * 0.6f, 1.2f, g -> g.push().tr(0, -0.8f, 1.4f).ringXY(0.6f, 0.8f, 14).pop());
	}

	// GAZ_LEAP · 飞跳——弧形轨迹
	private static void gazLeap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		r.emitCol(q, m, s, 0xC8A060, e * fade(t) * 0.7f, 1.0f, g -> {
			for (int i = 0; i < 10; i++) {
				float u = i / 10f;
				// Ten beads trace an arch from z 0 to z 9 with peak height 3 and shrink to nothing
				// toward the far end. This arc does not scale with w.
				g.push().tr(0, Mth.sin(u * Mth.PI) * 3f, u * 10f).sphere(0, 0, 0, 0.12f * (1 - u), 4).pop();
			}
		});
		// A dust ring between radii 0.4 and 1.4 flashes over the first 0.3 of the timing.
		r.emitCol(q, m, s, 0xB89870, e * FxKit.bump(t, 0, 0.3f) * 0.6f, 1.0f, g -> g.ring(0.05f, 0.4f, 1.4f, 16));
	}

	// GAZ_RUSH · 疾冲——双蹄前冲+扬尘
	private static void gazRush(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.5f));
		r.emitCol(q, m, s, 0x5A4A3A, e * fade(t), 1.0f, g -> {
			for (int side = -1; side <= 1; side += 2) {
				// side changes in the loop, so the nested lambda captures this copy.
				int sd = side;
				g.push().tr(sd * 0.25f, 0.4f, o * 12f * w).draw(gg -> {
					// Each hoof is a chain of five small rings rising and moving forward, and the
					// sd term leans the chain outward on both sides.
					for (int i = 0; i < 5; i++) gg.push().tr(sd * i * 0.03f, i * 0.12f, 0.2f + i * 0.08f).ringXY(0.05f, 0.08f, 6).pop();
				}).pop();
			}
		});
		r.emitCol(q, m, s, 0xC8B090, e * fade(t) * 0.5f, 0.9f, g -> {
			// Ten dust puffs trail 0.8 apart behind the hooves' travel. sin(i * 2) scatters them
			// up to ±0.6 sideways.
			for (int i = 0; i < 10; i++) g.push().tr(Mth.sin(i * 2) * 0.6f, -0.8f, o * 12f * w - i * 0.8f).sphere(0, 0, 0, 0.25f, 4).pop();
		});
	}

	// GAZ_STORM · 腿战暴——连续跳踏+冲击环
	private static void gazStorm(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		for (int i = 0; i < 5; i++) {
			// Five rings get start offsets i * 0.18 with span 0.18. Only those with progress
			// strictly between 0 and 1 are drawn.
			float o = FxKit.out(t, i * 0.18f, 0.18f);
			if (o <= 0 || o >= 1) continue;
			r.emitCol(q, m, s, 0xC8B090, e * (1 - o), 1.0f, g -> g.ring(0.05f, o * 6f * w, o * 6f * w + 0.35f, 28));
		}
		// |sin(5πt)| repeats every 0.2 of t, so the block makes five hops up to height 2 as t goes
		// from 0 to 1.
		r.emitCol(q, m, s, 0xC8A060, e * fade(t), 1.0f, g -> g.push().tr(0, Mth.abs(Mth.sin(t * 5f * Mth.PI)) * 2f, 0).cbox(0, 0.2f, 0, 0.15f, 0.2f, 0.15f).pop());
	}

	// ============ POSE 4 ============
	// 海王类头——颈+上下颚+两根尖牙
	private static void seaKingHead(FxGeo g, float s, float bite) {
		// s scales the whole head, so the heights inside stay in unscaled units. The neck is 2.2
		// tall, and both jaws hinge at its top.
		g.push().sc(s).draw(gg -> {
			gg.column(0, 2.2f, 0.55f, 0.45f, 8); // 脖
			// The upper jaw pitches by -(0.4 + bite) while the lower jaw stays at 0.2. The mouth
			// opening is therefore 0.6 + bite rad.
			gg.push().tr(0, 2.2f, 0).rx(-0.4f - bite).tr(0, 0, 0).box(-0.4f, 0, 0, 0.4f, 0.15f, 1.2f).pop(); // 上颚
			gg.push().tr(0, 2.2f, 0).rx(0.2f).box(-0.38f, -0.15f, 0, 0.38f, 0, 1.1f).pop(); // 下颚
			gg.push().tr(-0.3f, 2.5f, -0.2f).rz(0.4f).cone(0.08f, 0.6f, 4).pop(); // 左牙
			gg.push().tr(0.3f, 2.5f, -0.2f).rz(-0.4f).cone(0.08f, 0.6f, 4).pop();
		}).pop();
	}

	// POSE_BITE · 海王咬——巨头升起张口
	private static void poseBite(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.3f));
		// bite starts at 0.8 and falls to 0 over the span starting at 0.35, which closes the mouth
		// after the head has risen.
		float bite = 0.8f * (1 - FxKit.out(t, 0.35f, 0.15f));
		// The head rises from -2 to ground level over the first 0.3.
		r.emitCol(q, m, s, 0x3A8A6A, e * fade(t), 0.9f, g -> g.push().tr(0, -2f + o * 2f, 0).draw(gg -> seaKingHead(gg, 1.2f * w, bite)).pop());
		r.emitCol(q, m, s, 0x8A6A4A, e * FxKit.bump(t, 0, 0.3f), 0.9f, g -> g.ring(0.05f, 0.4f, 2.2f, 20));
	}

	// POSE_SONG · 海之歌——声波环+飘浮音符
	private static void poseSong(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		for (int i = 0; i < 3; i++) { // 声波环
			// Three rings are phased a third of a cycle apart and repeat 1.5 times per unit of t.
			// Each rises to 0.1 + o in height and widens to o * 12w as it fades by 1 - o.
			float o = (t * 1.5f + i * 0.33f) % 1f;
			r.emitCol(q, m, s, 0xF0A8C8, e * fade(t) * (1 - o) * 0.7f, 1.3f, g -> g.ring(0.1f + o, o * 12f * w, o * 12f * w + 0.12f, 36));
		}
		r.emitCol(q, m, s, 0xFFE0F0, e * fade(t), 1.4f, g -> { // 飘浮音符
			for (int i = 0; i < 8; i++) {
				// Eight notes spaced 0.785 rad, about an eighth of a turn, circle at radius 2 and
				// bob ±0.6 around height 1.5.
				float a = i * 0.785f + s.age * 0.06f;
				float y = 1.5f + (Mth.sin(s.age * 0.2f + i)) * 0.6f;
				// The stem column is added after the sphere in the same transform, so each note
				// keeps its stem attached.
				g.push().tr(Mth.cos(a) * 2f, y, Mth.sin(a) * 2f).sphere(0, 0, 0, 0.1f, 4).column(0, 0.35f, 0.02f, 0.02f, 4).pop();
			}
		});
	}

	// POSE_TEARS · 人鱼之泪——环绕水球+落泪珠
	private static void poseTears(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.35f));
		r.emitCol(q, m, s, 0x3A8A6A, e * fade(t), 0.9f, g -> {
			for (int i = 0; i < 24; i++) {
				// Twenty-four water orbs spaced 0.26 rad, about one full circle, orbit at radius
				// 2.4.
				float a = i * 0.26f + s.age * 0.08f;
				// The orbs' height combines a ±0.4 wave with a rise of o * 1.2, so the ring lifts
				// as it keeps bobbing.
				float u = Mth.sin(i * 0.5f + s.age * 0.1f) * 0.4f + o * 1.2f;
				g.push().tr(Mth.cos(a) * 2.4f, u, Mth.sin(a) * 2.4f).sphere(0, 0, 0, 0.3f, 5).pop();
			}
		});
		r.emitCol(q, m, s, 0xB8F0FF, e * fade(t) * 0.8f, 1.5f, g -> {
			for (int i = 0; i < 3; i++) {
				// Three droplets fall from height 1.6 to 0.2. Each repeats twice per unit of t,
				// and they are offset by 0.3 of a cycle.
				float fall = (t * 2f + i * 0.3f) % 1f;
				g.push().tr(0.1f * i - 0.1f, 1.6f - fall * 1.4f, 0.25f).draw(gg -> RigKit.droplet(gg, 0.05f)).pop();
			}
		});
	}

	// POSE_ANCIENT · 太古海王——巨头环形升起
	private static void poseAncient(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.45f));
		// bite starts at 0.55, after the heads finish rising at 0.45. The heads' forward tip and
		// both the size and the alpha of the water disc depend on it, so the disc is absent until
		// then.
		float bite = FxKit.ease(FxKit.out(t, 0.55f, 0.25f));
		r.emitCol(q, m, s, 0x2A6A5A, e * fade(t), 0.9f, g -> {
			for (int i = 0; i < 6; i++) { // 六个巨头环形——各旋转对齐切向
				// The angle step 1.047 is close to π/3, so six heads fill the circle of radius
				// 14w. The heads rise from -6 to 0 with o.
				float a = i * 1.047f;
				g.push().tr(Mth.cos(a) * 14f * w, -6f + o * 6f, Mth.sin(a) * 14f * w).ry(-a - Mth.HALF_PI).rx(bite * 1.2f)
						.draw(gg -> seaKingHead(gg, 4f * w, 0.5f)).pop();
			}
		});
		r.emitCol(q, m, s, 0xB8E8FF, e * bite * fade(t) * 0.6f, 1.3f, g -> g.disc(0.1f, 26f * w * bite, 40));
		// The ring's radius runs from 13w to 14.5w, bracketing the heads' circle at 14w.
		r.emitCol(q, m, s, 0xF0A8C8, e * FxKit.bump(t, 0, 0.4f) * 0.6f, 1.5f, g -> g.ring(0.05f, 13f * w, 14.5f * w, 48));
	}

	// ============ KOALA 4 ============
	// KOALA_SPEAR · 掌击——向前推出的环
	private static void koalaSpear(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.5f));
		r.emitCol(q, m, s, 0x5AB8E8, e * fade(t) * 0.7f, 1.3f, g -> {
			// Four rings trail 0.7 apart behind the forward travel o * 14w, and each further ring
			// is 0.12 wider.
			for (int i = 0; i < 4; i++) g.push().tr(0, 0, 0.8f + o * 14f * w - i * 0.7f).ringXY(0.2f + i * 0.12f, 0.28f + i * 0.12f, 14).pop();
		});
		r.emitCol(q, m, s, 0xE89A5A, e * FxKit.bump(t, 0, 0.25f), 1.2f, g -> g.push().tr(0, 0, 0.5f).box(-0.2f, -0.25f, -0.05f, 0.2f, 0.25f, 0.1f).pop()); // 掌
	}

	// KOALA_HEART · 心音——脉冲球
	private static void koalaHeart(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		for (int i = 0; i < 4; i++) {
			float o = FxKit.out(t, i * 0.1f, 0.5f);
			if (o <= 0 || o >= 1) continue;
			// The four pulses get start offsets 0.1 apart. The y scale of 1.4 makes each pulse
			// taller than it is wide, and its radius goes from 0.2 to 1.4.
			r.emitCol(q, m, s, 0x5AB8E8, e * (1 - o), 1.3f, g -> g.push().tr(0, 1.1f, 0).sc(1, 1.4f, 1).sphere(0, 0, 0, 0.2f + o * 1.2f, 10).pop());
		}
	}

	// KOALA_SPIRIT · 旗帜——旗杆升起+飘动旗面
	private static void koalaSpirit(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.35f));
		// sway follows s.age and stays within ±0.15 rad.
		float sway = Mth.sin(s.age * 0.4f) * 0.15f;
		r.emitCol(q, m, s, 0x3A3A3A, e * fade(t), 1.0f, g -> g.push().tr(-0.9f, 0, -0.6f).column(0, 3f * o, 0.04f, 0.04f, 4).pop());
		r.emitCol(q, m, s, 0xC83A2A, e * fade(t), 1.1f, g -> {
			// Six flag strips hang 0.18 apart from just below the rising pole tip. Strip i yaws by
			// sway * i, so lower strips swing further, with the sixth (i 5) reaching up to 0.75
			// rad.
			for (int i = 0; i < 6; i++) g.push().tr(-0.9f, 3f * o - 0.1f - i * 0.18f, -0.6f).ry(sway * i).box(0, -0.09f, -0.01f, 1.2f, 0.09f, 0.01f).pop();
		});
	}

	// KOALA_BRICK · 震击——扩散环+核心方块
	private static void koalaBrick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		for (int i = 0; i < 3; i++) {
			// Three rings get start offsets 0.08 apart. Only those with progress strictly between
			// 0 and 1 expand, to o * 12w at height 0.8.
			float o = FxKit.out(t, i * 0.08f, 0.5f);
			if (o <= 0 || o >= 1) continue;
			r.emitCol(q, m, s, 0x5AB8E8, e * (1 - o) * 0.8f, 1.3f, g -> g.ring(0.8f, o * 12f * w, o * 12f * w + 0.25f, 40));
		}
		r.emitCol(q, m, s, 0xE89A5A, e * FxKit.bump(t, 0, 0.3f), 1.2f, g -> g.push().tr(0, 1f, 0.6f).cbox(0, 0, 0, 0.25f, 0.25f, 0.25f).pop()); // 核心
	}

	// ============ 甘夫 4 ============
	// 枪——枪身+枪尖+护手
	private static void lance(FxGeo g, float L) {
		// The shaft runs along z from -0.5 to 0.75L, and the tip cone adds 0.25L. For L 3, the
		// shaft ends at 2.25 and the tip at 3.
		g.tube(-0.5f, L * 0.75f, 0.05f, 0.04f, 6); // 枪身
		g.push().tr(0, 0, L * 0.75f).coneZ(0.14f, L * 0.25f, 6).pop(); // 枪尖
		g.push().tr(0, 0, -0.1f).coneZ(0.22f, 0.4f, 8).pop(); // 护手
	}

	// GANF_LANCE · 神枪前刺
	private static void ganfLance(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		// pull and stab overlap: pull eases the lance 0.8 forward over the first 0.25, and stab
		// starts at 0.1. Together they drive the flash cone fixed at z 3.6, which widens from 0.3
		// to 0.7 and lengthens to 10w.
		float pull = FxKit.ease(FxKit.out(t, 0.0f, 0.25f));
		float stab = FxKit.ease(FxKit.out(t, 0.1f, 0.5f));
		float L = 3f;
		r.emitCol(q, m, s, 0xC8C8D8, e * fade(t), 1.0f, g -> g.push().tr(0, 0, pull * 0.8f).draw(gg -> lance(gg, L)).pop());
		r.emitCol(q, m, s, 0xFF8A2A, e * fade(t), 1.6f, g -> g.push().tr(0, 0, 3.6f).coneZ(0.3f + stab * 0.4f, stab * 10f * w, 8).pop()); // 命中闪
	}

	// GANF_CHARGE · 神枪冲锋——枪前置+疾冲
	private static void ganfCharge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.5f));
		// wob follows s.age and flaps the two plates by ±0.3 rad around their base roll of 0.5.
		float wob = Mth.sin(s.age * 0.8f) * 0.3f;
		r.emitCol(q, m, s, 0xF0F0F8, e * fade(t) * 0.8f, 1.2f, g -> g.push().tr(0, 0.3f, o * 14f * w).draw(gg -> {
			// The two plates are mirrored by hand, with offsets ±0.7 and rolls of opposite sign.
			// Their boxes extend away from the middle, so any change must be made to both lines.
			gg.push().tr(0.7f, 0, -0.6f).rz(0.5f + wob).box(0, -0.03f, -0.4f, 1.6f, 0.03f, 0.4f).pop();
			gg.push().tr(-0.7f, 0, -0.6f).rz(-0.5f - wob).box(-1.6f, -0.03f, -0.4f, 0, 0.03f, 0.4f).pop();
		}).pop());
		// The main lance uses the same forward travel o * 14w as the plates and is offset 0.3 to
		// the side.
		r.emitCol(q, m, s, 0xC8C8D8, e * fade(t), 1.0f, g -> g.push().tr(0.3f, 0, o * 14f * w).draw(gg -> lance(gg, 3f)).pop()); // 主枪前
	}

	// GANF_SHIELD · 神枪盾——圆形大壁
	private static void ganfShield(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.3f));
		// ringXY with an inner radius of 0 draws a filled face of radius 0.9 * o at z 0.7.
		r.emitCol(q, m, s, 0xC8D8F0, e * fade(t), 1.1f, g -> g.push().tr(0, 1.2f, 0.7f).disc(0, 0, 4).ringXY(0, 0.9f * o, 24).pop()); // 圆壁
		// 壁前三颗小球 + 外圈
		r.emitCol(q, m, s, 0xF0F8FF, e * fade(t), 1.4f, g -> {
			// Three spheres sit at z 0.72, just in front of the wall at 0.7. The middle one, i ==
			// 1, is raised by 0.15, and all grow with o.
			for (int i = 0; i < 3; i++) g.push().tr(-0.25f + i * 0.25f, 1.2f + (i == 1 ? 0.15f : 0), 0.72f).sphere(0, 0, 0, 0.22f * o, 6).pop();
			g.push().tr(0, 1.2f, 0.72f).ringXY(0.85f * o, 0.95f * o, 24).pop();
		});
	}

	// GANF_JUDGE · 神枪雷击——从天坠落重劈
	private static void ganfJudge(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.35f));
		float f = FxKit.bump(t, 0.35f, 0.4f);
		// The lance is pitched by HALF_PI and drops from height 14 to 1 over the first 0.35.
		r.emitCol(q, m, s, 0xC8C8D8, e * fade(t), 1.0f, g -> g.push().tr(0, 14f - o * 13f, 0).rx(Mth.HALF_PI).draw(gg -> lance(gg, 4f)).pop());
		// f starts at 0.35, when the drop finishes, so the crater only appears on impact. It grows
		// and shrinks with the bump as a hemisphere of radius 9w * f, flattened to half height.
		r.emitCol(q, m, s, 0xFF8A2A, e * f, 1.5f, g -> g.push().sc(1, 0.5f, 1).hemi(9f * w * f, 14).pop()); // 地炸坑
	}

	// ============ 迪欧西 4 ============
	// 拳套——拳球+拇指+护腕
	private static void glove(FxGeo g, float s) {
		// The whole glove is scaled by s. The thumb's push/pop is nested inside the outer one, so
		// its offset does not move the cuff tube, which runs from z -0.5 to -0.2 behind the fist.
		g.push().sc(s).sphere(0, 0, 0, 0.35f, 8).push().tr(0, 0.1f, -0.1f).sphere(0.25f, 0f, 0, 0.14f, 5).pop().tube(-0.5f, -0.2f, 0.18f, 0.22f, 8).pop();
	}

	// IDEO_CANNON · 力之大炮
	private static void ideoCannon(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.45f));
		// The glove and the beam below both use the travel o * 22w from z 0.6, so the far end of
		// the beam stays at the glove.
		r.emitCol(q, m, s, 0xC85A3A, e * fade(t), 1.3f, g -> g.push().tr(0, 0, 0.6f + o * 22f * w).draw(gg -> glove(gg, 1.4f)).pop());
		r.emitCol(q, m, s, 0xFFC8A0, e * fade(t) * 0.5f, 1.2f, g -> g.push().tr(0, 0, 0.6f).tube(0, o * 22f * w, 0.15f, 0.35f, 8).pop());
	}

	// IDEO_JABS · 连刺——多拳连刺
	private static void ideoJabs(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		for (int i = 0; i < 5; i++) {
			int jab = i;
			// Five jabs get start offsets 0.1 apart with span 0.3. Only those with progress
			// strictly between 0 and 1 are drawn, and each fades as 1 - o.
			float o = FxKit.out(t, i * 0.10f, 0.3f);
			if (o <= 0 || o >= 1) continue;
			// jab parity alternates the sides -0.3 and 0.3, and jab % 3 cycles the heights -0.15,
			// 0 and 0.15.
			r.emitCol(q, m, s, 0xC85A3A, e * (1 - o), 1.3f, g -> g.push().tr(jab % 2 == 0 ? -0.3f : 0.3f, (jab % 3) * 0.15f - 0.15f, 0.5f + o * 10f * w).draw(gg -> glove(gg, 0.7f)).pop());
		}
	}

	// IDEO_GUARD · 拳盾——双拳举起+护罩
	private static void ideoGuard(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		// Both gloves rise 0.6 and the shield sphere grows to 0.8. Both changes use o over the
		// first 0.25.
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.25f));
		r.emitCol(q, m, s, 0xC85A3A, e * fade(t), 1.3f, g -> {
			g.push().tr(-0.3f, 0.9f + o * 0.6f, 0.45f).draw(gg -> glove(gg, 0.9f)).pop();
			g.push().tr(0.3f, 0.9f + o * 0.6f, 0.45f).draw(gg -> glove(gg, 0.9f)).pop();
		});
		r.emitCol(q, m, s, 0xFF7A4A, e * fade(t) * 0.35f, 1.4f, g -> g.push().tr(0, 1.5f, 0.5f).sphere(0, 0, 0, 0.8f * o, 8).pop());
	}

	// IDEO_BIGBANG · 大爆发——巨拳前冲+击波
	private static void ideoBigBang(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		// The travel starts at 0.1 and reaches 28w, which both the giant glove and the shock tube
		// follow.
		float o = FxKit.ease(FxKit.out(t, 0.1f, 0.55f));
		r.emitCol(q, m, s, 0xC85A3A, e * fade(t), 1.4f, g -> g.push().tr(0, 0, 1f + o * 28f * w).draw(gg -> glove(gg, 4f)).pop());
		r.emitCol(q, m, s, 0xFFB080, e * fade(t) * 0.6f, 1.3f, g -> {
			g.push().tr(0, 0, 1f).tube(0, o * 28f * w, 0.6f, 2.2f, 12).pop();
			// Six debris slabs sit at fractions i/6 of the current travel, so they spread as the
			// fist advances. rz(i) rolls slab i by i radians, from 0 to 5.
			for (int i = 0; i < 6; i++) g.push().tr(0, -1.5f, 1f + o * 28f * w * i / 6f).rz(i).box(-1f, 0, -0.2f, 1f, 0.3f, 0.2f).pop();
		});
	}

	// ============ 戴尔 4 ============
	// 鞋跟
	private static void heel(FxGeo g) {
		g.box(-0.12f, -0.05f, 0, 0.12f, 0.05f, 0.6f);
		// The spike hangs under the front of the sole, flipped by rx(PI) so it points away from
		// the sole.
		g.push().tr(0, -0.05f, 0.05f).rx(Mth.PI).cone(0.04f, 0.4f, 4).pop(); // 鞋跟尖
	}

	// DELL_HEEL · 鞋跟踢——横扫
	private static void dellHeel(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.3f));
		// The heel pivots about (0, -0.4, 0.8) at a distance of 1.4 and sweeps from +1 to -1 rad
		// over the first 0.3.
		r.emitCol(q, m, s, 0xE8C8D8, e * fade(t), 1.2f, g -> g.push().tr(0, -0.4f, 0.8f).ry(1f - o * 2f).tr(0, 0, 1.4f).draw(FxWave33::heel).pop());
		// The crescent shares the heel's pivot, and its -1 to 1 arguments match the heel's ±1 rad
		// sweep.
		r.emitCol(q, m, s, 0xF8E8F0, e * FxKit.bump(t, 0.05f, 0.35f) * 0.6f, 1.4f, g -> g.push().tr(0, -0.4f, 0.8f).crescent(2.2f, 0.1f, -1f, 1f, 14).pop());
	}

	// DELL_LEAP · 飞跃——弧形残影
	private static void dellLeap(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		r.emitCol(q, m, s, 0xE8A8C8, e * fade(t) * 0.8f, 1.2f, g -> {
			for (int i = 0; i < 6; i++) {
				// Six afterimages lie at z u * 6 along an arch whose peak height is 0.8 + 1.5.
				// Their sideways wobble follows s.age.
				float u = i / 6f;
				g.push().tr(Mth.sin(u * 6f + s.age * 0.3f) * 0.3f, 0.8f + Mth.sin(u * Mth.PI) * 1.5f, u * 6f)
						.sc(0.3f, 0.6f, 0.08f).sphere(0, 0, 0, 1f, 5).pop();
			}
		});
	}

	// DELL_HORN · 角——角刺出+闪光
	private static void dellHorn(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		// The horn starts moving at 0.1 and slides from z -1.2 to -0.2 over span 0.25. The flash
		// follows it at 0.3, at z -0.2.
		float o = FxKit.ease(FxKit.out(t, 0.1f, 0.25f));
		r.emitCol(q, m, s, 0xF4F0E0, e * fade(t), 1.3f, g -> g.push().tr(0, 1.7f, -1.2f + o * 1f).rx(Mth.HALF_PI).cone(0.12f, 0.7f, 5).pop());
		r.emitCol(q, m, s, 0xE83A5A, e * FxKit.bump(t, 0.3f, 0.3f), 1.4f, g -> g.push().tr(0, 1.4f, -0.2f).sphere(0, 0, 0, 0.3f, 6).pop());
	}

	// DELL_FRENZY · 狂踢——鞋跟环绕连踢
	private static void dellFrenzy(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		r.emitCol(q, m, s, 0xE8A8C8, e * fade(t) * 0.6f, 1.2f, g -> g.ring(0.8f, 1.4f, 1.6f, 24)); // 环
		r.emitCol(q, m, s, 0xE8C8D8, e * fade(t), 1.2f, g -> { // 环绕的鞋跟
			for (int i = 0; i < 6; i++) {
				// Six heels 1.05 rad apart, about a sixth of a turn, orbit at 0.6 rad per age unit
				// on radius 1.5. That radius lies inside the ring drawn between 1.4 and 1.6.
				float a = i * 1.05f + s.age * 0.6f;
				float d = 1.5f;
				// ry(-a) turns each heel by its own orbit angle, and i % 3 staggers the heels at
				// heights 0.6, 1.0 and 1.4.
				g.push().tr(Mth.cos(a) * d, 0.6f + (i % 3) * 0.4f, Mth.sin(a) * d).ry(-a).draw(FxWave33::heel).pop();
			}
		});
	}

	// ============ 拉欧格 4 ============
	// 字母 G
	private static void letterG(FxGeo g, float R) {
		for (int i = 0; i < 9; i++) { // 圈
			// Nine arcs of 0.62 rad cover 0.6 to 6.18 rad. The circle is left open between 6.18
			// and 0.6 + 2π, about 0.7 rad, and that gap forms the mouth of the G.
			float a0 = 0.6f + i * 0.62f, a1 = a0 + 0.62f;
			g.line(Mth.cos(a0) * R, Mth.sin(a0) * R, 0, Mth.cos(a1) * R, Mth.sin(a1) * R, 0, R * 0.12f);
		}
		// The crossbar runs inward from 0.83R to 0.2R at height -0.2R, below the opening. All
		// strokes are R * 0.12 thick, so the letter scales as one piece.
		g.line(R * 0.83f, -R * 0.2f, 0, R * 0.2f, -R * 0.2f, 0, R * 0.12f); // 横
	}

	// LAOG_UPPER · 上勾拳——G 字上升
	private static void laogUpper(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.4f));
		// The G and the core cube below both rise from -1 to 2 through the shared term -1 + o * 3.
		r.emitCol(q, m, s, 0xC8C8A0, e * fade(t), 1.3f, g -> g.push().tr(0, -1f + o * 3f, 1.2f).draw(gg -> letterG(gg, 0.6f)).pop());
		r.emitCol(q, m, s, 0x8A8A5A, e * FxKit.bump(t, 0, 0.3f), 1.1f, g -> g.push().tr(0, -1f + o * 3f, 1.2f).cbox(0, 0, 0, 0.2f, 0.2f, 0.2f).pop()); // 拳核
	}

	// LAOG_KICK · 踢——腿伸出+G 字飞出
	private static void laogKick(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		float o = FxKit.ease(FxKit.out(t, 0.0f, 0.4f));
		// The leg column, pitched by -1.2 rad, lengthens from 1.5 to 1.5 + 6w as the G flies out
		// to 1 + 8w.
		r.emitCol(q, m, s, 0x8A8A5A, e * fade(t), 1.0f, g -> g.push().tr(0, -0.5f, 0.5f).rx(-1.2f).column(0, 1.5f + o * 6f * w, 0.08f, 0.06f, 6).pop());
		r.emitCol(q, m, s, 0xC8C8A0, e * fade(t) * 0.8f, 1.3f, g -> g.push().tr(0, -0.2f, 1f + o * 8f * w).draw(gg -> letterG(gg, 0.5f)).pop());
	}

	// LAOG_BREATH · 吐息——上飘的气团
	private static void laogBreath(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		r.emitCol(q, m, s, 0xF0F0F0, e * fade(t) * 0.6f, 1.2f, g -> {
			for (int i = 0; i < 10; i++) {
				// Ten puffs, phased 0.1 apart, repeat 1.5 times per unit of t. Each rises from 1.6
				// to 2.8, drifts forward 0.5 and grows from 0.08 to 0.23.
				float u = (t * 1.5f + i * 0.1f) % 1f;
				// The sideways wobble is multiplied by u, so each puff starts centred and sways
				// more as it rises.
				g.push().tr(Mth.sin(u * 8f + i) * 0.3f * u, 1.6f + u * 1.2f, 0.4f + u * 0.5f).sphere(0, 0, 0, 0.08f + u * 0.15f, 5).pop();
			}
		});
	}

	// LAOG_QUAKE · 地震——地面大 G 字+扩散环
	private static void laogQuake(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack m, SubmitNodeCollector q, float t, float e, float w) {
		MoveFxRenderer.face(m, s);
		// Growth starts at 0.15. The ground G lies flat at height 0.05 with radius o * 6w, and the
		// ring spreads to twice that, o * 12w.
		float o = FxKit.ease(FxKit.out(t, 0.15f, 0.5f));
		r.emitCol(q, m, s, 0x6A5A3A, e * fade(t), 1.0f, g -> g.push().tr(0, 0.05f, 0).rx(-Mth.HALF_PI).draw(gg -> letterG(gg, o * 6f * w)).pop());
		r.emitCol(q, m, s, 0xC8C8A0, e * fade(t) * 0.5f, 1.1f, g -> g.ring(0.05f, o * 12f * w, o * 12f * w + 0.3f, 40));
	}
}
