package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.client.morph.GLVisuals;
import com.obrivio.grandline.data.Awakening;
import com.obrivio.grandline.data.Visual;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

/**
 * Draws the awakening markings over the parent model: a translucent mark
 * texture, then a full-brightness glow pass. Visual::awakening selects the
 * textures by index.
 */
public class AwakenLayer<S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M> {
	/**
	 * Indexed by ordinal, sized from the enum, so every awakening has a slot.
	 */
	private static final Identifier[] MARK = new Identifier[Awakening.values().length];
	private static final Identifier[] GLOW = new Identifier[Awakening.values().length];

	static {
		for (Awakening a : Awakening.values()) {
			MARK[a.ordinal()] = GrandLine.id("textures/entity/awaken/" + a.id + "_mark.png");
			GLOW[a.ordinal()] = GrandLine.id("textures/entity/awaken/" + a.id + "_glow.png");
		}
	}

	public AwakenLayer(RenderLayerParent<S, M> parent) {
		super(parent);
	}

	@Override
	public void submit(PoseStack pose, SubmitNodeCollector collector, int light, S state, float yawRot, float xRot) {
		if (state.isInvisible) return;
		Visual d = state.getData(GLVisuals.VISUAL);
		// Rejects indexes outside the enum before the arrays are used. The same index also goes to
		// Awakening.byIndex below, so it must agree with the ordinal.
		if (d == null || d.awakening() < 0 || d.awakening() >= MARK.length) return;
		int i = d.awakening();
		EntityModel model = this.getParentModel();
		int overlay = LivingEntityRenderer.getOverlayCoords(state, 0.0F);
		// The mark texture, lit normally, translucent over the skin.
		collector.order(2).submitModel(model, state, pose, RenderTypes.entityTranslucent(MARK[i]),
			light, overlay, 0xFFFFFFFF, null, state.outlineColor, null);

		// The glow pass at full brightness; the quirk awakening is tinted with the
		// saved aura color when one is set, the others keep their texture color.
		int glowColor = Awakening.byIndex(i) == Awakening.QUIRK_AWAKENING && d.auraColor() != 0
			? 0xFF000000 | d.auraColor() : 0xFFFFFFFF;
		// 15728880 is the packed full-bright light value (0xF000F0). Order 3 places this pass
		// after the mark pass at order 2. An aura color of 0 counts as unset, and OR-ing in
		// 0xFF000000 forces the tint opaque.
		collector.order(3).submitModel(model, state, pose, RenderTypes.eyes(GLOW[i]),
			15728880, overlay, glowColor, null, state.outlineColor, null);
	}
}
