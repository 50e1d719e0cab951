/*
 * Builds a tougher pirate variant on top of the base pirate. It stacks larger stats over the
 * pirate defaults, gives a fixed blade-and-flintlock loadout, and adds a server AI step that
 * updates a red notched boss bar and fires lead shot at the current target on a countdown. Players
 * are added to the boss bar in startSeenByPlayer and removed in stopSeenByPlayer, so its viewers
 * follow entity tracking. Goals and targeting are inherited unchanged from the parent.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModItems;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Elite pirate enemy: a tougher captain with their own boss bar who wields a
 * named blade and fires lead shot from range.
 */
public class PirateCaptainEntity extends PirateEntity {

    /**
     * Each captain gets its own bar with a fresh random UUID; its progress and name are refreshed
     * from customServerAiStep.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(
            UUID.randomUUID(), Component.literal("Pirate Captain"), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_10);
    /**
     * Counts down only while a target exists, because the decrement sits after the null check. It
     * starts at 40 and resets to 50 after each shot.
     */
    private int shotCooldown = 40;

    public PirateCaptainEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.xpReward = 40;
    }

    /**
     * Later add calls for the same attribute replace the pirate values, so max health goes from 26
     * to 90 while follow range 32 carries over.
     */
    public static AttributeSupplier.Builder createCaptainAttributes() {
        return PirateEntity.createPirateAttributes()
                .add(Attributes.MAX_HEALTH, 90.0)
                .add(Attributes.ATTACK_DAMAGE, 8.0)
                .add(Attributes.ARMOR, 8.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.6)
                .add(Attributes.MOVEMENT_SPEED, 0.30);
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // Overrides the parent roll entirely: a coin flip between the two blades, no axe and no
        // straw-hat chance, and the offhand is always the flintlock.
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(
                random.nextBoolean() ? ModItems.KITETSU : ModItems.WADO_KATANA));
        this.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.FLINTLOCK));
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // Health fraction for the bar, e.g. 45 of 90 gives 0.5.
        bossBar.setProgress(this.getHealth() / this.getMaxHealth());
        // The custom name is copied only every 40 ticks, so a rename shows on the bar after up to
        // two seconds.
        if (hasCustomName() && this.tickCount % 40 == 0) {
            bossBar.setName(getCustomName());
        }

        LivingEntity target = getTarget();
        // The cooldown keeps dropping while the target is hidden or close, so a shot fires as soon
        // as sight returns. The squared distance above 16 means more than 4 blocks away, leaving
        // close range to melee.
        if (target != null && --shotCooldown <= 0 && hasLineOfSight(target) && distanceToSqr(target) > 16) {
            shotCooldown = 50;
            LeadShotEntity shot = new LeadShotEntity(level(), this).setDamage(6.0f);
            // Aims from the shot's spawn height to 40% of the target's height, with power 2.6 and
            // spread 4.
            shot.shoot(target.getX() - getX(), target.getY(0.4) - shot.getY(), target.getZ() - getZ(), 2.6f, 4f);
            level().addFreshEntity(shot);
            // A null player means every nearby client hears the shot, played at pitch 1.8.
            level().playSound(null, blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 0.5f, 1.8f);
        }
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        bossBar.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        bossBar.removePlayer(player);
    }

    @Override
    public boolean requiresCustomPersistence() {
        // Returning true keeps the captain from despawning like ordinary monsters.
        return true;
    }
}
