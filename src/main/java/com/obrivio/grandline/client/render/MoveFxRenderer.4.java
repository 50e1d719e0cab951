package com.obrivio.grandline.client.render;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.util.Mth;

/** Renders the technique effects of a MoveFxEntity; each effect has its own drawing routine. */
public class MoveFxRenderer extends EntityRenderer<MoveFxEntity, MoveFxRenderer.State>{
	
	/** Render-side state */
	public static class State extends EntityRenderState{
		
		MoveFx.Kind kind= MoveFx.Kind.ORB;
		
		MoveFx.Shape shape= MoveFx.Shape.NONE;
		
		MoveFx.Style style= MoveFx.Style.NONE;
		
		int color= 0xFFFFFF;
		
		float size= 1.0f;
		
		float age;
		
		float life= 20;
		
		float yaw, pitch;
		
		int seed, variant, form= -1;
		
		double ox, oy, oz;
		
		boolean mine;
	}
	
	/** Shatter: 9 jagged bursts with 8 rays each (crack lines outward) + ground ring. */
	private void shatter(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		face(pose, rs);
		float r= 6f * size, grow= ease(p / 0.25f);
		emitCol(
			collector, pose, rs, 0xFFFFFF, pow, 0f, m -> {
				// The fixed seed gives the same burst layout every frame, so the cracks hold
				// still. The draws must keep their order, since one added draw shifts every value
				// after it.
				Random rng= new Random(rs.seed);
				for(int b= 0; b < 9; b++){
					float az= (rng.nextFloat() - 0.5f) * Mth.PI * 1.6f;
					float el= rng.nextFloat() * 0.8f;
					float cx= r * Mth.cos(el) * Mth.sin(az);
					float cy= 1.5f + r * Mth.sin(el) * 0.6f;
					float cz= r * Mth.cos(el) * Mth.cos(az);
					for(int ray= 0; ray < 8; ray++){
						float ang= Mth.TWO_PI * ray / 8 + rng.nextFloat() * 0.4f;
						float len= (1.5f + rng.nextFloat() * 2.5f) * size * grow;
						// Zigzag towards outside
						float px= cx, py= cy, pz= cz;
						for(int seg= 1; seg <= 3; seg++){
							float f= len * seg / 3;
							// The offset vector (cos az, 0, -sin az) is perpendicular to the burst
							// direction, so each burst's rays fan out in a plane facing the
							// origin.
							float nx= cx + Mth.cos(ang) * f * Mth.cos(az) + (rng.nextFloat() - 0.5f) * 0.4f;
							float ny= cy + Mth.sin(ang) * f;
							float nz= cz - Mth.cos(ang) * f * Mth.sin(az) + (rng.nextFloat() - 0.5f) * 0.4f;
							m.line(px, py, pz, nx, ny, nz, 0.05f);
							px= nx;
							py= ny;
							pz= nz;
						}
					}
					// Fragment: small shard circle
					for(int ring= 1; ring <= 2; ring++){
						float f= ring * 0.9f * size * grow;
						// Only every other segment of the 10 is drawn, so each ring shows 5
						// dashes.
						for(int k= 0; k < 10; k+= 2){
							float a0= Mth.TWO_PI * k / 10;
							float a1= Mth.TWO_PI * (k + 1) / 10;
							m.line(
								cx + Mth.cos(a0) * f * Mth.cos(az), cy + Mth.sin(a0) * f,
								cz - Mth.cos(a0) * f * Mth.sin(az), cx + Mth.cos(a1) * f * Mth.cos(az),
								cy + Mth.sin(a1) * f, cz - Mth.cos(a1) * f * Mth.sin(az), 0.04f
							);
						}
					}
				}
			}
		);
		// Ground ring: a quick burst that then fades
		float ea= ease(p);
		pose.pushPose();
		pose.mulPose(Axis.ZP.rotationDegrees(6 * Mth.sin(p * Mth.PI)));
		emit(
			collector, pose, rs, pow * (1f - p), 0f,
			m -> m.ring(0.2f, r * 1.6f * ea * 0.9f, r * 1.6f * ea, 48)
		);
		pose.popPose();
	}
	
	/** Room: sphere shell, faint dome + lattice + floor ring. */
	private void room(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		float r= 7f * size * ease(p / 0.15f);
		// Radius breathes by ±1%.
		float shim= 1f + Mth.sin(rs.age * 0.15f) * 0.01f;    // Breathing
		// Outer dome, faint
		emit(
			collector, pose, rs, pow * 0.16f, 0f,
			m -> m.sphere(0, 0, 0, r * shim, 14)
		);
		// Gridlines on the shell + floor ring
		emit(
			collector, pose, rs, pow * 0.9f, 0f, m -> {
				// Latitude rings, then longitude arcs over the dome
				for(int lon= 1; lon < 6; lon++){
					float toph= Mth.HALF_PI * lon / 6;
					float sy= r * Mth.sin(toph), ry= r * Mth.cos(toph);
					m.ring(sy, ry - 0.04f, ry + 0.04f, 48);
				}
				for(int lon= 0; lon < 16; lon++){
					float ang= Mth.TWO_PI * lon / 16;
					for(int k= 0; k < 8; k++){
						// Each longitude is a quarter arc from the floor to the top in 8 segments.
						float a0= Mth.HALF_PI * k / 8, a1= Mth.HALF_PI * (k + 1) / 8;
						m.line(
							r * Mth.cos(a0) * Mth.cos(ang), r * Mth.sin(a0), r * Mth.cos(a0) * Mth.sin(ang),
							r * Mth.cos(a1) * Mth.cos(ang), r * Mth.sin(a1), r * Mth.cos(a1) * Mth.sin(ang),
							0.03f
						);
					}
				}
				m.ring(0.05f, r - 0.15f, r + 0.15f, 64);
			}
		);
	}
	
	/** Shambles: spinning cube, then a flash with a diagonal cut line. */
	private void shambles(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		face(pose, rs);
		float h= 1.2f * size * (p < 0.3f ? ease(p / 0.3f) : 1f);
		pose.pushPose();
		pose.translate(0, 1.1f, 0);
		pose.mulPose(Axis.YP.rotationDegrees(rs.age * 8));
		emit(collector, pose, rs, pow, 0f, m -> FxShapes.edges(m, h, 0.04f));
		emit(
			collector, pose, rs, pow * 0.2f, 0f,
			m -> m.cbox(0, 0, 0, h, h, h)
		);
		pose.popPose();
		// Flash with a diagonal cut line
		if(p > 0.3f && p < 0.6f){
			// q runs 0 to 1 across the 0.3 to 0.6 window, fading the flash out.
			float q= (p - 0.3f) / 0.3f;
			emitCol(
				collector, pose, rs, 0xFFFFFF, pow * (1f - q), 0f, m -> {
					m.sphere(0, 1.1f, 0, 0.6f + q * 2.5f, 8);
					m.line(-2f * size, 1.1f - size, 0, 2f * size, 1.1f + size, 0, 0.05f);
				}
			);
		}
		// Ground ring
		emit(
			collector, pose, rs, pow * 0.7f, 0f,
			m -> m.ring(0.05f, 1.5f * size, 1.6f * size, 32)
		);
	}
	
	/** Black hole: dark disc + horizon ring + spiral arms turning inwards + rock debris. */
	private void blackHole(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		float r= 5f * size * ease(p / 0.25f);
		// Event horizon (dark void)
		emitCol(
			collector, pose, rs, 0x07030A, pow, 0f, m -> m.disc(0.05f, r, 40)
		);
		// Horizon ring
		emitCol(
			collector, pose, rs, rs.style == MoveFx.Style.WIND ? rs.color : 0x7A2AC0, pow, 0f,
			m -> m.ring(0.07f, r * 0.96f, r * 1.04f, 48)
		);
		// Spiral arms, thinning towards the centre
		emitCol(
			collector, pose, rs, 0x1A0A24, pow, 0f, m -> {
				for(int a= 0; a < 6; a++){
					float base= a * Mth.TWO_PI / 6 - rs.age * 0.12f;
					for(int k= 0; k < 10; k++){
						float f0= k / 10f, f1= (k + 1) / 10f;
						// Radius shrinks linearly to 0 at f = 1 while the angle advances 3 rad.
						float x0= Mth.cos(base + f0 * 3.0f) * r * (1f - f0);
						float z0= Mth.sin(base + f0 * 3.0f) * r * (1f - f0);
						float x1= Mth.cos(base + f1 * 3.0f) * r * (1f - f1);
						float z1= Mth.sin(base + f1 * 3.0f) * r * (1f - f1);
						// Width tapers from 0.12 at the rim to 0.012 at the innermost segment.
						m.line(x0, 0.09f, z0, x1, 0.09f, z1, 0.12f * (1f - f0));
					}
				}
			}
		);
		// Rocks that spiral inwards into the void
		emitCol(
			collector, pose, rs, 0x5A4A40, pow, 0f, m -> {
				// Same seed every frame, with two draws per rock in fixed order: a phase offset,
				// then a base angle.
				Random r2= new Random(rs.seed);
				for(int i= 0; i < 12; i++){
					// t cycles 0 to 1 every 50 ticks (1 / 0.020). At 1 the rock reaches the
					// centre, then wraps back to the rim.
					float t= (rs.age * 0.020f + r2.nextFloat()) % 1f;
					float a= r2.nextFloat() * Mth.TWO_PI + t * 4f;
					float tr= r * (1f - t);
					m.push().tr(Mth.cos(a) * tr, 0.3f - t * 1.2f, Mth.sin(a) * tr)
						.ry(a * 2).sc(0.35f * size * (1f - t * 0.5f));
					FxShapes.draw(m, MoveFx.Shape.ROCK, 0, rs.age);
					m.pop();
				}
			}
		);
		deco(collector, pose, rs, pow, 18, r * 0.8f, 1.2f, 7);
	}
	
	/** Gravity: two square frames on the ground + falling streaks + field column + optional weight. */
	private void gravity(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		face(pose, rs);
		float w= 3.5f * size;
		float press= ease(p / 0.3f) * 0.6f;
		// Floor frames, the inner one pressed down
		emit(collector, pose, rs, pow, 0f, m -> {
			for(int e= 0; e < 2; e++){
				// The outer frame has half-width w and the inner one 0.75 w. The inner one sinks
				// by press, up to 0.6.
				float sz= w * (1f - e * 0.25f);
				float y= 0.05f - press * e;
				m.box(-sz, y, -sz, sz, y + 0.1f, -sz + 0.1f);
				m.box(-sz, y, sz - 0.1f, sz, y + 0.1f, sz);
				m.box(-sz, y, -sz, -sz + 0.1f, y + 0.1f, sz);
				m.box(sz - 0.1f, y, -sz, sz, y + 0.1f, sz);
			}
			// Streaks falling down
			Random rng= new Random(rs.seed);
			for(int par= 0; par < 30; par++){
				float x= (rng.nextFloat() * 2 - 1) * w, z= (rng.nextFloat() * 2 - 1) * w;
				// Streaks repeat every 12.5 ticks, falling from 9 down to 0.
				float t= (rs.age * 0.08f + rng.nextFloat()) % 1f;
				float y= 9f * (1f - t);
				m.line(x, y, z, x, y + 1.6f, z, 0.04f);
			}
		});
		// Field column + weight
		emit(
			collector, pose, rs, pow * 0.25f, 0f,
			m -> m.box(-w, 0, -w, w, 9f, w)
		);
		if(rs.shape == MoveFx.Shape.WEIGHT){
			// The weight drops from height 12 to 1.5 × size over the first 20%.
			float dy= p < 0.2f ? lerp(12f, 1.5f * size, ease(p / 0.2f)) : 1.5f * size;
			pose.pushPose();
			pose.translate(0, dy, 0);
			shape(collector, pose, rs, MoveFx.Shape.WEIGHT, 2.5f * size, pow, 1.1f, p);
			pose.popPose();
		}
		deco(collector, pose, rs, pow, 14, w, 1f, 8);
	}
	
	/** Kannon: a giant figure rising with a fan of arms behind it; when won is set, it sits
	 * further back and fires a beam with rings running along it. */
	private void kannon(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size, boolean won
	){
		if(!won){
			face(pose, rs);
		}
		float pre= ease(p / 0.3f);
		float c= 4.5f * size;
		pose.pushPose();
		pose.translate(0, won ? -c * 0.2f : 0, won ? -5f * size : -3f * size);
		// The figure rises from c below its spot as pre goes to 1.
		pose.translate(0, -c * (1f - pre), 0);
		// Model units are scaled by c / 2. At size 1, c = 4.5 and a model height of about 2.16
		// becomes about 4.9 blocks.
		pose.scale(c / 2, c / 2, c / 2);
		emit(collector, pose, rs, pow * 0.85f, 1.05f, m -> {
			m.box(-0.9f, 0.0f, -0.5f, 0.9f, 0.35f, 0.5f);
			m.box(-0.55f, 0.35f, -0.3f, 0.55f, 1.4f, 0.3f);
			m.sphere(0f, 1.70f, 0f, 0.32f, 6);
			m.ball(0f, 2.02f, 0f, 0.14f);
			for(int side= -1; side <= 1; side+= 2){
				m.push().tr(side * 0.55f, 1.25f, 0.10f)
					.ry(side * -0.90f).rx(-1.20f);
				m.box(-0.10f, -0.55f, -0.10f, 0.10f, 0f, 0.10f);
				m.pop();
			}
			// Open palm in front
			m.push().tr(0f, 1.15f, 0.55f).sc(0.30f);
			FxShapes.palm(m, 0f);
			m.pop();
			// Fan of 14 arms behind, each ending in a swaying palm
			for(int finger= 0; finger < 14; finger++){
				m.push().tr(0f, 1.20f, -0.25f)
					.rz(-1.30f + 2.60f * finger / 13f).ry(0.20f);
				m.box(-0.06f, 0f, -0.06f, 0.06f, 1.50f, 0.06f);
				m.tr(0f, 1.60f, 0f).sc(0.22f);
				FxShapes.palm(
					m, 0.20f * Mth.sin(
						rs.age * 0.20f + finger
					)
				);
				m.pop();
			}
		});
		emit(collector, pose, rs, pow, 0f, m -> {
			m.push().tr(0, 1.7f, -0.45f);
			m.ringXY(0.75f, 0.90f, 32);
			m.ringXY(1.30f, 1.36f, 40);
			m.pop();
		});
		pose.popPose();
		// The beam exists only in the won variant, after 47% of the lifetime.
		if(!won || p <= 0.47f){
			return;
		}
		float f= ease((p - 0.47f) / 0.15f);
		// Size is capped at 4, so the beam is at most 120 long.
		float len= 30f * Math.min(size, 4f) * f;
		// Width falls linearly to 0 over the last 20% of the lifetime.
		float w= 1.5f * size * (p > 0.8f ? (1f - p) / 0.2f : 1f);
		pose.pushPose();
		// Uses the same won offset as the figure, raised to model height 1.6 at the c / 2 scale.
		pose.translate(0, -c * 0.2f + 1.6f * c / 2, -5f * size);
		emitCol(
			collector, pose, rs, 0xFFF4C0, pow, 1.8f, m -> m.tube(0, len, w * 0.8f, w, 14)
		);
		// Rings running down the beam
		for(int k= 0; k < 8; k++){
			// Math.max keeps the modulus at least 1, since len is 0 when the beam starts and a
			// float remainder by zero gives NaN. Rings sit 4 apart, move 1.2 per tick and wrap at
			// the beam end.
			float z= (rs.age * 1.2f + k * 4) % Math.max(1f, len);
			pose.pushPose();
			pose.translate(0, 0, z);
			emit(
				collector, pose, rs, pow * 0.8f, 0f,
				m -> m.ringXY(w * 1.4f, w * 1.8f, 24)
			);
			pose.popPose();
		}
		pose.popPose();
	}
	
	/** Hydra: 3 snake dragons, or 8 from size 1.25 on, fanned out and slightly staggered in time. */
	private void hydra(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		int heads= size >= 1.25f ? 8 : 3;
		for(int h= 0; h < heads; h++){
			// With 3 heads: -22, 0 and 22 degrees. With 8: -31.5 to 31.5 degrees in steps of 9.
			float yaw= heads == 3 ? (h - 1) * 22 : (h - 3.5f) * 9f;
			// Tilt cycles -10, 0, 10 degrees across heads.
			float tilt= heads == 3 ? 0f : (h % 3 - 1) * 10;
			pose.pushPose();
			pose.mulPose(Axis.YP.rotationDegrees(yaw * (1f - ease(p * 1.5f) * 0.5f)));
			pose.mulPose(Axis.XP.rotationDegrees(tilt));
			dragon(
				collector, pose, rs, Mth.clamp(p - h * 0.02f, 0f, 1f), pow, size * 0.7f, h * 1.3f, 0f,
				MoveFx.Shape.SNAKE
			);
			pose.popPose();
		}
	}
	
	/** Goshikito: five coloured threads sweeping forward, each tied back to the origin. */
	private void goshikito(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		int[] colors= {0xFF6AB8, 0xFFFFFF, 0xFFD84A, 0x6AC8FF, 0xB070FF};
		float reach= 1.5f + 16f * size * ease(p * 0.9f);
		// The threads shift from -1 to +1 in z.
		float sweep= -1f + ease(p / 0.4f) * 2f;
		for(int s= 0; s < 5; s++){
			float x= (s - 2) * 0.55f * size;
			emitCol(
				collector, pose, rs, colors[s], pow, 0f, m -> {
					for(int k= 0; k < 10; k++){
						float f0= k / 10f, f1= (k + 1) / 10f;
						m.line(
							x + f0 * 0.6f, (2.5f - f0 * 5f) * size, reach - Mth.sin(f0 * Mth.PI) * 1.2f * size + sweep,
							x + f1 * 0.6f, (2.5f - f1 * 5f) * size, reach - Mth.sin(f1 * Mth.PI) * 1.2f * size + sweep,
							0.11f * size
						);
					}
					m.line(x, 2.5f * size, reach, 0, 0, 0, 0.025f);
				}
			);
		}
	}
	
	/** Fist: an arm stretching out along z with a shape at its end, deco at the end
	 * and an expanding impact ring. */
	private void fist(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size, float len, boolean wide
	){
		float ext= len * outBack(p, 0.22f);
		float rad= wide ? size * 0.38f : size * 0.32f;
		// Head shape: the state's shape, unless it only changes the arm or the impact
		MoveFx.Shape hit= rs.shape == MoveFx.Shape.NONE || rs.shape == MoveFx.Shape.SPRING
			|| rs.shape == MoveFx.Shape.PUFF || rs.shape == MoveFx.Shape.BOMB
				? MoveFx.Shape.FIST
				: rs.shape;
		emit(
			collector, pose, rs, pow, wide ? 1.25f : 0f, m -> {
				// Arm: smoke puffs, a spring or a tube
				switch(rs.shape){
					case PUFF -> {
						// One puff per 0.5 of length. The count is truncated, so an arm shorter
						// than 0.5 draws none.
						for(int k= 0; k < (int)(ext / 0.5f); k++){
							m.sphere(
								Mth.sin(k + rs.age * 0.3f) * 0.1f, 0, k * 0.5f,
								rad * (1.2f + 0.3f * Mth.sin(k * 1.7f)), 5
							);
						}
					}
					case SPRING -> {
						m.push().tr(0, 0, ext / 2);
						// At least 3 coils. For example, ext 5 gives 6.
						FxShapes.spring(m, ext, rad * 1.2f, Math.max(3, (int)(ext * 1.2f)));
						m.pop();
					}
					default -> m.tube(0, ext, rad * 0.8f, rad, 8);
				}
				// Heads other than the fist are drawn 1.6 times larger.
				m.push().tr(0, 0, ext).sc(hit == MoveFx.Shape.FIST ? size : size * 1.6f);
				FxShapes.draw(m, hit, p, rs.age);
				m.pop();
			}
		);
		// Deco at the fist; BOMB adds an explosion flash
		pose.pushPose();
		pose.translate(0, 0, ext + size);
		deco(collector, pose, rs, pow, 10, size * 1.3f, size * 0.7f, 9);
		if(rs.shape == MoveFx.Shape.BOMB && p > 0.2f && p < 0.6f){
			float q= (p - 0.2f) / 0.4f;
			emitCol(
				collector, pose, rs, 0xFFB040, pow * (1f - q), 1.3f,
				m -> m.sphere(0, 0, 0, size * (1f + q * 3f), 8)
			);
		}
		pose.popPose();
		// Expanding impact ring
		if(p > 0.18f && p < 0.5f){
			// q runs 0 to 1 across the 0.18 to 0.5 window.
			float q= (p - 0.18f) / 0.32f;
			pose.pushPose();
			pose.translate(0, 0, ext + size * 1.8f);
			float r= size * (1.2f + q * 3.0f);
			emit(
				collector, pose, rs, pow * (1f - q), 0f,
				m2 -> m2.ringXY(r * 0.8f, r, 24)
			);
			pose.popPose();
		}
	}
	
}
