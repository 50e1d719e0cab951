// Stand-in for Minecraft's net.minecraft.client.renderer.entity.HumanoidMobRenderer: the mob renderer for humanoid models; fills crouch, swing and held items.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, S extends HumanoidRenderState, M extends HumanoidModel<S>> extends MobRenderer<T, S, M> {
    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        extractHumanoidRenderState(entity, state, partialTick);
    }

    /** Fills what a humanoid shows: crouch, swing, held items, swimming and gliding (the player renderer too). */
    public static void extractHumanoidRenderState(LivingEntity entity, HumanoidRenderState state, float partialTick) {
        state.isCrouching = entity.isShiftKeyDown();
        state.attackTime = entity.getAttackAnim(partialTick);
        state.attackArm = HumanoidArm.RIGHT;
        state.rightHandItemStack = entity.getMainHandItem();
        state.leftHandItemStack = entity.getOffhandItem();
        state.isVisuallySwimming = entity.isSwimming();
        state.isFallFlying = entity.isFallFlying();
    }
}
