/*
 * Defines a horse-based mount with its own attribute ranges, wheat-type food, parrot sounds and no
 * fall damage. Plain right-clicks on the server tame the mount if needed, give it a saddle if its
 * slot is empty, and seat the player. Sneaking, babies, mounts that are already ridden, or a food
 * item in hand hand the click back to the normal horse handling.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** Super Duck, a horse-based mount: right-click tames, saddles and mounts it; takes no fall damage. */
public class SuperDuckEntity extends Horse {
    public SuperDuckEntity(EntityType<? extends Horse> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createDuckAttributes() {
        return createBaseHorseAttributes()
                .add(Attributes.MAX_HEALTH, 26.0)
                .add(Attributes.MOVEMENT_SPEED, 0.36)
                .add(Attributes.JUMP_STRENGTH, 0.8);
    }

    @Override
    protected void randomizeAttributes(net.minecraft.util.RandomSource random) {
        // Rolls 24 to 31 max health, 0.34 to just under 0.40 speed, and 0.75 to just under 0.90
        // jump strength, replacing the horse's own rolls.
        getAttribute(Attributes.MAX_HEALTH).setBaseValue(24 + random.nextInt(8));
        getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.34 + random.nextDouble() * 0.06);
        getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.75 + random.nextDouble() * 0.15);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Wheat, wheat seeds and bread count as food, so holding any of them sends a click to
        // horse feeding instead of mounting.
        return stack.is(Items.WHEAT) || stack.is(Items.WHEAT_SEEDS) || stack.is(Items.BREAD);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob mate) {
        // The mate is ignored; each foal is a new Super Duck created as a breeding spawn, and this
        // may be null.
        return ModEntities.SUPER_DUCK.create(level, EntitySpawnReason.BREEDING);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // These cases fall back to normal horse handling, such as opening the inventory or
        // feeding.
        if (player.isSecondaryUseActive() || isBaby() || isVehicle() || isFood(player.getItemInHand(hand)))
            return super.mobInteract(player, hand);
        // Only the server changes state; the client still returns SUCCESS so the click is consumed
        // on both sides.
        if (!level().isClientSide()) {
            if (!isTamed()) tameWithName(player);
            // Puts a new saddle in the slot only when it is empty, so an existing saddle is kept.
            if (getItemBySlot(net.minecraft.world.entity.EquipmentSlot.SADDLE).isEmpty())
                setItemSlot(net.minecraft.world.entity.EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
            player.startRiding(this);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean causeFallDamage(double fall, float multiplier, DamageSource source) { return false; }

    @Override protected SoundEvent getAmbientSound() { return SoundEvents.PARROT_AMBIENT; }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.PARROT_HURT; }
    @Override protected SoundEvent getDeathSound() { return SoundEvents.PARROT_DEATH; }
}
