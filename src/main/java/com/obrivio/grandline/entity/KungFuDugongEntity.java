/*
 * Kung-Fu Dugong crewmate that will not join when asked and is recruited by beating it instead.
 * finalizeSpawn sets its role, its name and empty equipment. Until it has an owner, mobInteract
 * only shows a challenge, and hurtServer turns the player hit that would take it below 30% health
 * into recruitment, restoring full health and clearing its target. Once recruited, clicks go on to
 * CrewmateEntity unless a book is held.
 */
package com.obrivio.grandline.entity;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

/**
 * Kung-Fu Dugong — a crewmate that has to be beaten in a fight before it joins the player's crew.
 */
public class KungFuDugongEntity extends CrewmateEntity {

    public KungFuDugongEntity(final EntityType<? extends PathfinderMob> type, final Level level) {
        super(type, level);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData data) {
        // super runs first, so the role, name and cleared slots set below overwrite anything the
        // parent spawn logic assigned.
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, reason, data);
        this.setRole(Role.HELMSMAN);
        this.setCustomName(Component.literal("Kung-Fu Dugong"));
        // Remove all equipment
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            this.setItemSlot(slot, ItemStack.EMPTY);
        }
        return result;
    }


    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Returning SUCCESS on both sides consumes the click, so an unrecruited dugong never
        // reaches the parent interaction. The message is sent only from the server.
        if (!this.isRecruited()) {
            if (!this.level().isClientSide()) {
                player.sendOverlayMessage(Component.literal("The Kung-Fu Dugong takes a fighting stance. Beat it to earn its respect!")
                        .withStyle(ChatFormatting.YELLOW));
            }
            return InteractionResult.SUCCESS;
        }
        // A held book is passed on instead of triggering the crewmate interaction
        if (player.getItemInHand(hand).is(Items.BOOK)) {
            return InteractionResult.PASS;
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Not yet recruited: a player's hit that would drop it below 30% health recruits it instead
        if (!this.isRecruited() && source.getEntity() instanceof Player player) {
            // Example: with max health 40 the threshold is 12, so at 20 health a 9-damage hit
            // would leave 11 and recruits it, while an 8-damage hit leaves 12 and lands normally.
            // Hits from creative players always go through.
            if (!player.isCreative() && (this.getHealth() - amount) < (this.getMaxHealth() * 0.3f)) {
                this.setOwner(player.getUUID());
                this.setHealth(this.getMaxHealth());
                this.setTarget(null);
                level.sendParticles(ParticleTypes.HEART, this.getX(), this.getY() + 1.5, this.getZ(), 8, 0.3, 0.3, 0.3, 0.0);
                player.sendSystemMessage(Component.literal("The Kung-Fu Dugong bows deeply. It joined your crew!")
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
                // Returning false without calling super means the recruiting blow deals no damage
                // at all.
                return false;
            }
        }
        return super.hurtServer(level, source, amount);
    }
}
