/*
 * Renders a multi-block ship entity by replaying each of its parts as a moving block.
 * extractRenderState copies per-part block states, seed offsets and lighting sources into reusable
 * lists. submit rotates the pose by the interpolated yaw, adds a hurt wobble and places each block
 * at its relative offset. The blocks and rel lists line up by index; rel is rebuilt every frame
 * while blocks only grows, so submit walks rel's size.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.entity.BuiltShipEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.MovingBlockRenderState;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * The built ship's renderer: each constituent block is drawn as a real block at its offset inside one
 * entity transform, smoothly interpolated. Chests show as barrels.
 */
public class BuiltShipRenderer extends EntityRenderer<BuiltShipEntity, BuiltShipRenderer.State> {

	public static class State extends EntityRenderState {
		/**
		 * Reused across frames and never shrunk, so it can hold more entries than the ship
		 * currently has parts.
		 */
		final List<MovingBlockRenderState> blocks = new ArrayList<>();
		final List<BlockPos> rel = new ArrayList<>();
		/**
		 * delta is the yaw in degrees relative to baseYaw; hurt is the remaining hurt time minus
		 * the partial tick.
		 */
		float delta, yOffset, hurt;
	}

	public BuiltShipRenderer(EntityRendererProvider.Context ctx) {
		super(ctx);
		this.shadowRadius = 0.0F;
	}

	@Override public State createRenderState() { return new State(); }

	/**
	 * Skips the frustum test, so the ship is submitted even when the entity is out of view.
	 */
	@Override public boolean shouldRender(BuiltShipEntity ship, Frustum cull, double ax, double ay, double az) {
		return true;
	}

	@Override
	public void extractRenderState(BuiltShipEntity ship, State s, float pt) {
		super.extractRenderState(ship, s, pt);
		// rotLerp interpolates across the ±180° wrap before the base yaw is subtracted.
		s.delta = Mth.rotLerp(pt, ship.yRotO, ship.getYRot()) - ship.baseYaw();
		s.yOffset = ship.yOffset();
		s.hurt = ship.getHurtTime() - pt;

		List<BuiltShipEntity.Part> parts = ship.parts();
		while (s.blocks.size() < parts.size()) s.blocks.add(new MovingBlockRenderState());
		s.rel.clear();

		Vec3 center = ship.getPosition(pt);
		// The negated radians match the −delta rotation applied in submit, so each block's world
		// position agrees with where it is drawn.
		double yawRad = -s.delta * Mth.DEG_TO_RAD;
		for (int i = 0; i < parts.size(); i++) {
			BuiltShipEntity.Part part = parts.get(i);
			MovingBlockRenderState m = s.blocks.get(i);
			BlockState bs = part.state();
			if (bs.getRenderShape() != RenderShape.MODEL) {
				// Blocks without a block model: chests render as barrels, anything else is skipped.
				bs = bs.getBlock() instanceof ChestBlock
					? Blocks.BARREL.defaultBlockState()
					: Blocks.AIR.defaultBlockState();
			}
			// The world position serves only to pick the block position for biome and light
			// lookups; the seed uses rel so model variants stay fixed while the ship moves.
			Vec3 worldPos = center.add(new Vec3(part.rel().getX(), part.rel().getY() + s.yOffset, part.rel().getZ())
					.yRot((float) yawRad));
			m.blockState = bs;
			m.blockPos = BlockPos.containing(worldPos);
			m.randomSeedPos = part.rel();
			// Biome and lighting are set only for a ClientLevel.
			if (ship.level() instanceof ClientLevel cl) {
				m.biome = cl.getBiome(m.blockPos);
				m.cardinalLighting = cl.cardinalLighting();
				m.lightEngine = cl.getLightEngine();
			}
			s.rel.add(part.rel());
		}
	}

	@Override
	public void submit(State s, PoseStack pose, SubmitNodeCollector sink, CameraRenderState cam) {
		pose.pushPose();
		pose.mulPose(Axis.YP.rotationDegrees(-s.delta));
		// The wobble is sin(hurt)·hurt·0.2 degrees and shrinks as hurt nears zero; for example,
		// hurt 5 gives about −0.96°.
		if (s.hurt > 0.0F) pose.mulPose(Axis.XP.rotationDegrees(Mth.sin(s.hurt) * s.hurt * 0.2F));
		// This iterates over rel's size because blocks may keep extra entries from a larger
		// earlier ship.
		for (int i = 0; i < s.rel.size(); i++) {
			MovingBlockRenderState m = s.blocks.get(i);
			if (m.blockState.isAir()) continue;
			BlockPos r = s.rel.get(i);
			pose.pushPose();
			// Shifting x and z by −0.5 centres each block on its offset; the rotation applied
			// earlier makes blocks turn around the entity origin.
			pose.translate(r.getX() - 0.5D, r.getY() + s.yOffset, r.getZ() - 0.5D);
			sink.submitMovingBlock(pose, m, s.outlineColor);
			pose.popPose();
		}
		pose.popPose();
		// Called after the pop, so the base renderer uses the unrotated pose.
		super.submit(s, pose, sink, cam);
	}

}
