/*
 * A baton with two right-click modes chosen by sneaking, run only on the server. Sneaking toggles
 * world weather: rain is cleared for 12000 ticks, or rain starts for 6000 ticks with a 40% chance
 * of thunder, then a 600-tick cooldown. Otherwise a ray of up to 40 blocks finds a target point,
 * where it plays an effect and drops lightning, plus a second bolt for players whose style is
 * "weather". The cooldown depends on rain and style, and each use costs one durability.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Nami's Clima-Tact (One Piece): the weather baton.
 *  - Right-click: thunderbolt tempo - lightning where you're looking,
 *    with a shorter cooldown in rain.
 *  - Shift + right-click: start or clear a storm instead.
 */
public class ClimaTactItem extends Item {

    public ClimaTactItem(Properties props) { super(props); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (level instanceof ServerLevel sl) {
            if (player.isShiftKeyDown()) {
                boolean raining = sl.isRaining();
                // Parameters are clear time, rain time, raining and thundering: raining now gives
                // 12000 ticks of clear weather.
                if (raining) sl.getServer().setWeatherParameters(12000, 0, false, false);
                else sl.getServer().setWeatherParameters(0, 6000, true, sl.getRandom().nextFloat() < 0.4f);
                player.sendOverlayMessage(Component.literal(raining ? "Clear skies ahead." : "A storm rolls in...")
                        .withStyle(ChatFormatting.AQUA));
                level.playSound(null, player.blockPosition(), SoundEvents.TRIDENT_THUNDER.value(), SoundSource.PLAYERS, 1f, 1.4f);
                player.getCooldowns().addCooldown(player.getItemInHand(hand), 600);
            } else {
                // Thunderbolt tempo: strike the line of sight.
                Vec3 from = player.getEyePosition();
                Vec3 to = from.add(player.getLookAngle().scale(40));
                // Only block colliders stop the ray and fluids are ignored, so water surfaces do
                // not catch the strike.
                BlockHitResult hit = level.clip(new ClipContext(from, to, ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE, player));
                // With no block hit, the strike lands at the full 40-block end point, which can be
                // in mid-air.
                Vec3 strike = hit.getType() == HitResult.Type.BLOCK ? hit.getLocation() : to;
                MoveFx.spawn(player, MoveFx.Kind.TEMPO_CLOUD, 1.0f, 0x8AC8FF, strike, false);
                // create can return null, so both bolts are spawned only when it returns one.
                LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(sl, EntitySpawnReason.TRIGGERED);
                if (bolt != null) {
                    bolt.snapTo(strike);
                    // Only a server player is set as the bolt's cause.
                    if (player instanceof ServerPlayer sp) bolt.setCause(sp);
                    sl.addFreshEntity(bolt);
                }
                // Weather style: a second bolt on every strike.
                boolean myWeather = "weather".equals(ModAttachments.get(player).style);
                if (myWeather) {
                    LightningBolt extra = EntityTypes.LIGHTNING_BOLT.create(sl, EntitySpawnReason.TRIGGERED);
                    if (extra != null) {
                        // nextInt(5) - 2 gives -2 to 2 on x and z apart, so the extra bolt falls
                        // within a 5 by 5 area at the same height.
                        extra.snapTo(strike.add(player.getRandom().nextInt(5) - 2, 0, player.getRandom().nextInt(5) - 2));
                        if (player instanceof ServerPlayer sp) extra.setCause(sp);
                        sl.addFreshEntity(extra);
                    }
                }
                // Rain halves the base cooldown and the weather style halves it again: rain with
                // the style gives 25 ticks, clear skies without it 100.
                int cooldown = sl.isRaining() ? 50 : 100;
                if (myWeather) cooldown /= 2;
                player.getCooldowns().addCooldown(player.getItemInHand(hand), cooldown);
            }
            // Both modes cost one durability, on the server only.
            stack.hurtAndBreak(1, player, FlintlockItem.LivingEntityHelper.slot(hand));
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal("Right-click: Thunderbolt Tempo (faster in rain)")
                .withStyle(ChatFormatting.YELLOW));
        tooltip.accept(Component.literal("Sneak + right-click: summon or clear a storm")
                .withStyle(ChatFormatting.AQUA));
    }
}
