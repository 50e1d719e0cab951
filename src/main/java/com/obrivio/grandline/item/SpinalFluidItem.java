/*
 * Converts a right-clicked villager, or an entity whose registry path is eldian_civilian or
 * eldian_unit, into a TITAN_MOUNT vehicle at the same spot. It consumes one fluid outside creative
 * mode. interactLivingEntity first filters the target and, on the server, messages the player when
 * the target is rejected. On the server it then creates the titan and plays a visual-only
 * lightning strike, particles and sounds. Finally it discards the target and adds the titan in its
 * place.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.VehicleEntity;
import com.obrivio.grandline.registry.ModEntities;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * Spinal Fluid. Use it on an Eldian (villager, Eldian Civilian or Eldian
 * Unit) to turn them into a Pure Titan under your command.
 */
public class SpinalFluidItem extends Item {

    public SpinalFluidItem(Properties props) { super(props); }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Accept villagers AND the mod's Eldian units.
        String id = BuiltInRegistries.ENTITY_TYPE.getKey(target.getType()).getPath();
        // Only the registry path is compared, so an entity from any namespace whose path is
        // eldian_civilian or eldian_unit also qualifies.
        boolean isEldian = target instanceof Villager
                || id.equals("eldian_civilian") || id.equals("eldian_unit");
        if (!isEldian) {
            // The rejection message is sent only on the server, as an action-bar line (the true
            // flag); FAIL is still returned on both sides.
            if (!player.level().isClientSide() && player instanceof ServerPlayer sp) {
                sp.sendSystemMessage(Component.literal(
                        "It only works on an Eldian: a villager, or one of Paradis' or Liberio's people.")
                        .withStyle(ChatFormatting.GRAY), true);
            }
            return InteractionResult.FAIL;
        }

        // All changes happen on the server only; on the client the call falls through to SUCCESS
        // with no effect.
        if (player.level() instanceof ServerLevel sl) {
            // If creation returns null, the target stays alive and the fluid is not used.
            VehicleEntity titan = ModEntities.TITAN_MOUNT.create(sl, EntitySpawnReason.CONVERSION);
            if (titan == null) return InteractionResult.FAIL;
            // The titan takes the target's position and yaw, with pitch set to 0.
            titan.snapTo(target.getX(), target.getY(), target.getZ(), target.getYRot(), 0);

            // thunderstrike & burst of smoke
            LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(sl, EntitySpawnReason.TRIGGERED);
            // The bolt is visual-only, so it shows a strike at the target's feet without harming
            // anything; if its creation fails, the conversion goes ahead without it.
            if (bolt != null) { bolt.snapTo(target.getX(), target.getY(), target.getZ()); bolt.setVisualOnly(true); sl.addFreshEntity(bolt); }
            // Both bursts are centered 2 blocks above the target's feet: 60 cloud particles here
            // and 40 end-rod particles next, spread over the given x/y/z offsets.
            sl.sendParticles(ParticleTypes.CLOUD, target.getX(), target.getY() + 2, target.getZ(), 60, 1.2, 2.5, 1.2, 0.08);
            sl.sendParticles(ParticleTypes.END_ROD, target.getX(), target.getY() + 2, target.getZ(), 40, 0.8, 2.0, 0.8, 0.2);
            sl.playSound(null, target.blockPosition(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.HOSTILE, 1.6f, 0.7f);
            sl.playSound(null, target.blockPosition(), SoundEvents.RAVAGER_ROAR, SoundSource.HOSTILE, 1.4f, 0.6f);

            // The target is removed only after the titan was created successfully, so a failed
            // creation above leaves the target alive.
            target.discard();
            sl.addFreshEntity(titan);  // right-click to climb
            // Creative players keep the fluid.
            if (!player.getAbilities().instabuild) stack.shrink(1);
            if (player instanceof ServerPlayer sp)
                sp.sendSystemMessage(Component.literal("A Pure Titan rises, and it obeys you. Right-click it to climb on its shoulder.")
                        .withStyle(ChatFormatting.GOLD), true);
        }
        return InteractionResult.SUCCESS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal("Use on a villager or an Eldian: they become a Pure Titan under your command, to ride.")
                .withStyle(ChatFormatting.GRAY));
    }
}
