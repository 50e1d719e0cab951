package com.obrivio.grandline.client.render;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.util.Mth;

public class MoveFxRenderer extends EntityRenderer<MoveFxEntity, MoveFxRenderer.State> {
	public static class State extends EntityRenderState {
		MoveFx.Kind kind = MoveFx.Kind.ORB;
		MoveFx.Shape shape = MoveFx.Shape.NONE;
		MoveFx.Style style = MoveFx.Style.NONE;
		int color = 0xFFFFFF;
		float size = 1F, age, life = 20F, yaw, pitch;
		int seed, variant;
		/** Form index, or -1 for none. */
		int form = -1;
		double ox, oy, oz;
		boolean mine;
	}

	private void flurry(SubmitNodeCollector out, PoseStack m, State s, float p, float i, float S) {
		// A flurry of small slashes or strikes around the target, then a finishing hit.
		java.util.Random r = new java.util.Random(s.seed);
		int n = 18;
		float span = 0.65F; // start times are staggered over this part of the move
		for (int k = 0; k < n; k++) {
			// Each strike lives for 0.25 of the move. Strike k starts at p = k/18·0.65, so the
			// last one (k = 17) starts near 0.614 and ends near 0.864.
			float t = (p - k / (float) n * span) / 0.25F;
			float dx = (r.nextFloat() - 0.5F) * 4.0F * S, dy = (r.nextFloat() - 0.5F) * 2.6F * S,
				dz = (3F + r.nextFloat() * 3F) * S, roll = r.nextFloat() * 360F;
			// The offsets and roll are drawn before this skip, so every strike keeps the same
			// numbers on every frame whether or not it is currently shown; moving the skip above
			// the draws would reshuffle them.
			if (t <= 0F || t >= 1F) continue;
			// Zero at both ends of a strike's life and full at its middle, so strikes fade in and
			// out.
			float pop = i * Mth.sin(t * 3.1415927F);
			m.pushPose();
			if (s.shape == MoveFx.Shape.NONE) {
				// Slash mark: a swept crescent.
				m.translate(dx, dy, dz); m.mulPose(Axis.ZP.rotationDegrees(roll));
				float L = 1.3F * S, w = 0.3F * S, a0 = -1.3F, a1 = -1.3F + ease(t * 1.5F) * 2.6F;
				emit(out, m, s, pop, 1.15F, g -> g.crescent(L, w, a0, a1, 14));
			} else {
				// The move's own shape flies outward and fades, with a white ring near its end.
				float grow = ease(t * 1.4F);
				m.translate(dx * grow, dy * grow, dz * grow * 1.6F);
				if (s.shape == MoveFx.Shape.FOOT) m.mulPose(Axis.XP.rotationDegrees(-90));
				shape(out, m, s, s.shape, (s.shape == MoveFx.Shape.FIST ? 0.7F : 0.6F) * S, pop, 1.2F, p);
				if (t > 0.6F) emitCol(out, m, s, 0xFFFFFF, pop, 0F, g -> g.ringXY(0.4F * S, 0.5F * S, 12));
			}
			m.popPose();
		}
		// The finishing hit.
		m.pushPose(); m.translate(0F, 0F, 4F * S);
		deco(out, m, s, i, 12, 2F * S, 0.8F, 29);
		m.popPose();
	}

	private void breath(SubmitNodeCollector out, PoseStack m, State s, float p, float i, float S) {
		// Breath is not ONE cone: it is a column of pieces in the move's style streaming
		// over its whole length, drifting sideways as it travels.
		float len = 12F * S;
		// While the breath still flows every puff is drawn; afterwards puffs emitted past the
		// cut-off are dropped so the stream clears out.
		boolean singleLife = p < 0.8F;
		MoveFx.Style st = s.style;
		emit(out, m, s, i, 0F, g -> {
			// Re-seeded inside the lambda, so each puff keeps its side and bloom on every frame.
			java.util.Random rr = new java.util.Random(s.seed);
			// Many little puffs along the stream, each one already on its way.
			int n = 36;
			for (int k = 0; k < n; k++) {
				// rel is the puff's position along the stream, wrapping 0..1. cell = lead − rel is
				// the lead value when the puff set out. At age 20, lead is 1.4, and puff 0 has rel
				// 0.4 and cell 1.0.
				float lead = 0.07F * s.age, rel = (lead + k / (float) n) % 1F;
				float cell = lead - rel;
				// Past the cut-off, drops puffs that set out after age reached 0.8·life, so the
				// tail drains away.
				if (!singleLife && cell > s.life * 0.8F * 0.07F) continue;
				float side = rr.nextFloat() * (float) Math.PI * 2F, bloom = rr.nextFloat();
				float z = rel * len, spread = bloom * z * 0.35F;
				float sz = (0.25F + rel * 1.1F) * S;
				g.push().tr(Mth.cos(side) * spread, Mth.sin(side) * spread, z);
				switch (st) {
					case ICE, SNOW -> { // frost shards
						g.ry(side).rz(side * 2F).sc(sz * 0.6F);
						FxShapes.draw(g, MoveFx.Shape.SHARD, p, s.age);
					}
					case FIRE, MAGMA -> g.rx(-1.5707964F).cone(sz * 0.5F, sz * 1.6F, 5);
					case WIND -> g.rz(side + s.age * 0.3F).crescent(sz, 0.08F, 0F, 2F, 8);
					case SOUND -> g.ringXY(sz * 0.8F, sz, 16);
					default -> g.sphere(0, 0, 0, sz * 0.55F, 5);
				}
				g.pop();
			}
		});
		if (st == MoveFx.Style.SOUND) { // sound travels: expanding rings
			for (int k = 0; k < 4; k++) {
				// rel loops three times over the move, and the four rings are a quarter loop
				// apart. Each fades as it travels.
				float rel = (p * 3F + k / 4F) % 1F;
				m.pushPose(); m.translate(0F, 0F, rel * len);
				float rr = (0.5F + rel * 4F) * S;
				emit(out, m, s, i * (1F - rel), 0F, g -> g.ringXY(rr * 0.85F, rr, 28));
				m.popPose();
			}
		}
		// Decoration partway along the stream.
		m.pushPose(); m.translate(0F, 0F, len * 0.6F);
		deco(out, m, s, i, 14, len * 0.25F, 0.9F, 30);
		m.popPose();
	}

	private void wave(SubmitNodeCollector out, PoseStack m, State s, float p, float i, float S) {
		// One unified wall grows from nothing and rolls forward (ease-out crest build).
		float depth = 18F * S * ease(p * 1.15F) - 3F;
		// The height rises as a half sine that peaks at p ≈ 0.417. The clamp holds it at sin(π) =
		// 0 from p ≈ 0.833 on, so the wall has flattened by the end.
		float gap = 3.5F * S, amp = 2.8F * S * Mth.sin(3.1415927F * Math.min(1F, p * 1.2F));
		// Its own figure: members packed across the width (one net, a row of wolves, or rows of
		// slabs / bubbles), a hex ward, a row of blades, a pushing palm, or else a plain
		// cresting wall.
		switch (s.shape) {
			case HEX -> { // a hex ward with a faint backing panel
				m.pushPose(); m.translate(0F, 0F, depth);
				emit(out, m, s, i, 0F, g -> emitHexWall(g, gap, 3.5F * S));
				emit(out, m, s, i * 0.25F, 0F,
					g -> g.quad(new float[]{-gap, 0, 0}, new float[]{gap, 0, 0},
						new float[]{gap, 3.5F * S, 0}, new float[]{-gap, 3.5F * S, 0}));
				m.popPose();
			}
			case NET, ROCK, WOLF, BUBBLE -> emit(out, m, s, i, 1.1F, g -> {
				java.util.Random rr = new java.util.Random(s.seed);
				int n = s.shape == MoveFx.Shape.NET ? 1 : s.shape == MoveFx.Shape.WOLF ? 6 : 14;
				for (int k = 0; k < n; k++) {
					// A single member is centred; the n == 1 branch also avoids dividing by n − 1
					// = 0.
					float x = n == 1 ? 0F : -gap + gap * 2F * k / (n - 1);
					float y = s.shape == MoveFx.Shape.BUBBLE ? rr.nextFloat() * 3F * S : 0F;
					float z = depth - rr.nextFloat() * 1.5F;
					g.push().tr(x, y, z);
					switch (s.shape) {
						case NET -> { // one folding net
							g.tr(0F, 2F * S, 0F).sc(gap / 0.75F * (0.5F + p));
							FxShapes.draw(g, MoveFx.Shape.NET, p, s.age);
						}
						case ROCK -> { // stone slabs
							g.tr(0F, amp * 0.4F, 0F).rx(-0.4F).ry(k).sc(1.2F * S, amp * 0.9F, 1.2F * S);
							FxShapes.draw(g, MoveFx.Shape.ROCK, p, 0F);
						}
						case WOLF -> { // running wolves
							g.sc(1.4F * S);
							FxShapes.wolf(g, s.age + k * 3F);
						}
						default -> { // drifting bubbles
							g.sc((0.6F + rr.nextFloat() * 0.6F) * S);
							FxShapes.draw(g, MoveFx.Shape.BUBBLE, p, s.age);
						}
					}
					g.pop();
				}
			});
			case BLADE -> emit(out, m, s, i, 1.1F, g -> { // blades rising behind the front
				java.util.Random rr = new java.util.Random(s.seed);
				for (int k = 0; k < 26; k++) {
					float z = -3F + k * 0.8F;
					// z only grows with k, so once a blade would stand past the front, none of the
					// later ones can fit.
					if (z > depth) break;
					float x = (rr.nextFloat() - 0.5F) * 1.6F * S;
					// Full height 2 blocks behind the front, shrinking to nothing at the front
					// edge.
					float h = (1.5F + rr.nextFloat() * 1.5F) * S * Mth.clamp((depth - z) / 2F, 0F, 1F);
					g.push().tr(x, 0F, z).rx(-1.5707964F).sc(h / 1.2F);
					FxShapes.draw(g, MoveFx.Shape.BLADE, p, s.age);
					g.pop();
				}
			});
			case PALM -> { // a giant palm pushing forward, trailing rings
				m.pushPose(); m.translate(0F, 2F * S, depth);
				shape(out, m, s, MoveFx.Shape.PALM, 2.4F * S, i, 1.2F, p);
				for (int k = 0; k < 3; k++) {
					float r = (1.5F + k * 1.2F) * S * (1F + p);
					// The translations add up, so the rings sit 0.8, 1.6 and 2.4 behind the palm.
					m.translate(0F, 0F, -0.8F);
					// Strength falls off 0.7, 0.5, 0.3 for rings further back.
					emit(out, m, s, i * (0.7F - k * 0.2F), 0F, g -> g.ringXY(r * 0.9F, r, 28));
				}
				m.popPose();
			}
			default -> emit(out, m, s, i, 0F, g -> {
				// The wall: a row of segments cresting at staggered heights, each with a folded crest.
				int segs = 10; // segments on each side of the centre
				for (int k = -segs; k <= segs; k++) {
					float x = gap * k / segs;
					float crest = 0.85F + 0.15F * Mth.sin(k * 1.3F + s.age * 0.4F);
					// Tapers toward the ends. At k = ±10 the factor is 1 − 10/14 ≈ 0.29, so the
					// end segments never vanish.
					float h = amp * crest * (1F - Math.abs(k) / (segs + 4F));
					g.push().tr(x, 0F, depth);
					// Segments are gap/segs apart, but each box is twice that wide, so neighbours
					// overlap with no gaps.
					g.box(-gap / segs, 0F, -0.6F, gap / segs, h * 0.7F, 0.2F); // the wall
					g.tr(0F, h * 0.7F, 0F).rx(0.7F);
					g.box(-gap / segs, 0F, -0.3F, gap / segs, h * 0.4F, 0.15F); // the crest fold
					g.pop();
				}
			});
		}
		m.pushPose();
		m.translate(0F, 1F, depth);
		deco(out, m, s, i, 20, gap, 1F, 31); // crest spray
		m.popPose();
	}

	private void drop(SubmitNodeCollector out, PoseStack m, State s, float p, float i, float S) {
		float land = 0.45F;
		MoveFx.Shape sh = s.shape == MoveFx.Shape.NONE ? MoveFx.Shape.ROCK : s.shape;
		float size = switch (sh) {
			case BOLT -> 3F * S; case SUN -> 2.2F * S; case MOON -> 2.2F * S;
			case FOOT -> 3F * S; case HAND -> 3F * S; case STAR -> 1.6F * S; case PALM -> 3F * S;
			case CLOUD -> 3.2F * S; default -> 2.2F * S;
		}; // the piece's size in world blocks
		// The fall accelerates: 28 blocks at p = 0, 21 at p = 0.225, and 0 at landing.
		float height = p < land ? 28F * (1F - (p / land) * (p / land)) : 0F; // accelerating fall
		// A cloud descends more slowly and stops hovering 3 blocks up.
		if (sh == MoveFx.Shape.CLOUD) height = p < land ? 18F * (1F - ease(p / land)) + 3F : 3F;
		float lift = sh == MoveFx.Shape.FOOT ? 0.1F
			: sh == MoveFx.Shape.HAND || sh == MoveFx.Shape.PALM ? size * 0.3F : size * 0.5F;
		if (sh == MoveFx.Shape.BOLT) {
			// Lightning: three jagged bolts from the sky down to the landing spot.
			if (p > 0.3F) emit(out, m, s, i, 1.4F, g -> {
				// The seed changes every 2 units of age, so the bolts re-jag and flicker.
				java.util.Random rr = new java.util.Random(s.seed + (int) (s.age / 2F));
				for (int b = 0; b < 3; b++) {
					float bx = rr.nextFloat() - 0.5F, sy = 26F, tz = rr.nextFloat() - 0.5F;
					bolt(g, rr, 0F, sy, 0F, bx, 0F, tz, 10, 2F * S, 0.12F * S);
				}
			});
		} else {
			m.pushPose();
			m.translate(0F, height + lift, 0F);
			face(m, s);
			// After landing, it flattens to 0.75 of its height over 0.4 of the move.
			float squash = p > land ? 1F - ease((p - land) / 0.4F) * 0.25F : 1F;
			// Pointed pieces, meteors, dragon heads, palms and hands are turned a quarter turn about X.
			emit(out, m, s, i * (sh == MoveFx.Shape.CLOUD ? 0.9F : 1F), 1.15F, g -> {
				if (FxShapes.pointy(sh) || sh == MoveFx.Shape.METEOR || sh == MoveFx.Shape.DRAGONHEAD)
					g.rx(1.5707964F);
				else if (sh == MoveFx.Shape.PALM || sh == MoveFx.Shape.HAND) g.rx(1.5707964F);
				g.sc(size, size * squash, size);
				FxShapes.draw(g, sh, sh == MoveFx.Shape.HAND
					? (p < land ? 0.2F : 0.5F + (p - land)) : p, s.age);
			});
			if (sh == MoveFx.Shape.CLOUD) emit(out, m, s, i, 0F, g -> { // internal lightning
				java.util.Random rr = new java.util.Random(s.seed + (int) (s.age / 2F));
				for (int b = 0; b < 4; b++)
					bolt(g, rr, (rr.nextFloat() - 0.5F) * size, 0F, (rr.nextFloat() - 0.5F) * size,
						(rr.nextFloat() - 0.5F) * size * 2F, -size, (rr.nextFloat() - 0.5F) * size * 2F,
						5, size * 0.4F, 0.06F);
			});
			deco(out, m, s, i, 14, size, 1F, 32);
			m.popPose();
		}
		// The landing impact: shockwave ring, scorched ground, scattered rock.
		if (p >= land) {
			float e = ease((p - land) / 0.35F);
			emit(out, m, s, i * (1F - e), 0F, g -> g.ring(0.15F, 7F * S * e * 0.85F, 7F * S * e, 40));
			// The scorch reaches full radius halfway through the impact easing and then stays.
			emitCol(out, m, s, 0x2A2220, i * 0.7F, 0F, g -> g.disc(0.04F, 3F * S * Math.min(1F, e * 2F), 24));
			emitCol(out, m, s, 0x8A7A68, i * (1F - e), 0F, g -> { // rock thrown out and settling
				java.util.Random rr = new java.util.Random(s.seed);
				for (int k = 0; k < 14; k++) {
					float w = rr.nextFloat() * (float) Math.PI * 2F,
						run = (3F + rr.nextFloat() * 4F) * e * S,
						rise = Mth.sin(e * 3.1415927F) * (1F + rr.nextFloat() * 3F);
					g.push().tr(Mth.cos(w) * run, rise, Mth.sin(w) * run)
						.ry(w * 3F + s.age * 0.3F).sc(0.3F * S);
					FxShapes.draw(g, MoveFx.Shape.ROCK, 0F, 0F);
					g.pop();
				}
			});
		}
	}

	private void rise(SubmitNodeCollector out, PoseStack m, State s, float p, float i, float S) {
		face(m, s);
		// A piece shoots up from below the ground and settles (ease-out back overshoot).
		float up = outBack(p, 0.25F);
		switch (s.shape) {
			case FIST, CROC, LION, DRAGONHEAD -> {
				// The head (or fist) rising out of the ground
				float sz = (s.shape == MoveFx.Shape.LION ? 2.4F : s.shape == MoveFx.Shape.FIST ? 2F
					: 2.2F) * S;
				float from = (s.shape == MoveFx.Shape.DRAGONHEAD ? 7F : 3F) * S;
				m.pushPose();
				// A lion is raised by 0.6 of its size so it emerges above the ground.
				m.translate(0F, -from + from * up + (s.shape == MoveFx.Shape.LION ? sz * 0.6F : 0F), 0F);
				if (s.shape != MoveFx.Shape.LION) m.mulPose(Axis.XP.rotationDegrees(-90));
				shape(out, m, s, s.shape, sz, i, 1.15F, p);
				m.popPose();
				if (s.shape == MoveFx.Shape.DRAGONHEAD) emit(out, m, s, i, 0F, g -> {
					// the body coiling up after it
					for (int k = 1; k < 10; k++) {
						float y = -from + from * up - k * 0.8F * S;
						// Body segments stop once they would sit more than a block below ground.
						if (y < -1F) break;
						g.sphere(Mth.sin(k * 0.8F + s.age * 0.3F) * 0.6F * S, y,
							Mth.cos(k * 0.8F) * 0.4F * S, (0.8F - k * 0.05F) * S, 6);
					}
				});
			}
			case HAND -> { // palm hands squeezing up
				float grip = p > 0.35F ? ease((p - 0.35F) / 0.15F) : 0F;
				// The hands close from 2.5·S apart to 0.9·S apart as the grip completes.
				float sz = 2.6F * S, span = (2.5F - grip * 1.6F) * S;
				for (int side = -1; side <= 1; side += 2) {
					m.pushPose();
					m.translate(side * span, -sz * 2.2F * (1F - up), 0F);
					m.mulPose(Axis.YP.rotationDegrees(side * 90));
					emit(out, m, s, i, 1.1F, g -> {
						g.box(-0.3F * sz, 0F, -0.3F * sz, 0.3F * sz, 1.2F * sz, 0.3F * sz);
						g.tr(0F, 1.75F * sz, 0F).sc(sz);
						FxShapes.palm(g, grip * 0.6F);
					});
					m.popPose();
				}
			}
			case TREE -> { // a tree growing upward
				float sz = 3.2F * S;
				m.pushPose();
				m.scale(sz, sz * up, sz);
				shape(out, m, s, MoveFx.Shape.TREE, 1F, i, 1.05F, p);
				m.popPose();
			}
			case SPEAR -> emit(out, m, s, i, 1.15F, g -> { // a ring of spears shooting upward
				for (int k = 0; k < 9; k++) {
					// Even spears stand on the inner circle and odd ones on the outer.
					float w = (float) Math.PI * 2F * k / 9F, r = (k % 2 == 0 ? 1.4F : 2.6F) * S;
					g.push().tr(Mth.cos(w) * r, -3F * S * (1F - up), Mth.sin(w) * r)
						.rz(Mth.cos(w) * 0.2F).rx(-1.5707964F + Mth.sin(w) * 0.2F)
						.sc(1.8F * S);
					FxShapes.draw(g, MoveFx.Shape.SPEAR, p, s.age); g.pop();
				}
			});
			default -> { // everything else just rises as its shape
				float sz = 2.0F * S;
				m.pushPose();
				m.translate(0F, -sz * 2F * (1F - up) + sz * 0.5F, 0F);
				shape(out, m, s, s.shape, sz, i, 1.15F, p);
				m.popPose();
			}
		}
		float emerge = ease(p / 0.3F);
		// Cracks radiating out where it breaks through the ground.
		emitCol(out, m, s, 0x5A4A3A, i, 0F, g -> {
			java.util.Random rr = new java.util.Random(s.seed);
			for (int k = 0; k < 10; k++) {
				float w = (float) Math.PI * 2F * k / 10F + rr.nextFloat() * 0.3F,
					r = (2F + rr.nextFloat() * 2F) * S * emerge;
				// The cracks are drawn a hair above y = 0 so they lie on the ground surface.
				g.line(0F, 0.06F, 0F, Mth.cos(w) * r, 0.06F, Mth.sin(w) * r, 0.1F);
			}
		});
		m.pushPose();
		m.translate(0F, 2F, 0F);
		deco(out, m, s, i, 16, 2.5F * S, 1F, 33);
		m.popPose();
	}

}
