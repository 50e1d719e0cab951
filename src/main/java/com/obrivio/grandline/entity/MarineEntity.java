/*
 * A hostile faction mob that melee-attacks rival folk, pirates, non-marine recruited crews, and
 * players whose bounty meets a threshold. The targeting goals call the overridable
 * wantedThreshold, so subclasses can change who counts as wanted. At spawn, finalizeSpawn gives it
 * gear through populateDefaultEquipmentSlots and then sets low drop chances. It spawns only on
 * solid, lit ground and is never despawned for being far away.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

/**
 * Marine, the world's police force. Hunts pirates, rival folk, recruited
 * non-marine crews and players whose bounty reaches the wanted threshold.
 */
public class MarineEntity extends PathfinderMob {

    /**
     * Default bounty at which a player becomes a target; subclasses can override wantedThreshold
     * instead of changing this value.
     */
    public static final long WANTED_BOUNTY = 30_000_000;

    public MarineEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 6;
    }

    public static AttributeSupplier.Builder createMarineAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.ATTACK_DAMAGE, 5.0)
                .add(Attributes.MOVEMENT_SPEED, 0.30)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.ARMOR, 4.0);
    }

    public static boolean canSpawn(EntityType<MarineEntity> type, ServerLevelAccessor level,
            EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // needs a solid block below and enough light
        return level.getBlockState(pos.below()).isSolidRender()
                && level.getRawBrightness(pos, 0) > 8;
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // The true flag keeps the marine chasing its target even when it can't see it.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));

        // Retaliates against whoever hurts it, except other marines, and alerts nearby marines to
        // the same attacker.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, MarineEntity.class).setAlertOthers());
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, GrandFolkEntity.class, 10, true, false,
                (entity, level) -> Rivals.enemies(this, entity)));
        // Pirates need no line of sight to be chosen, unlike the other priority-2 targets.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, com.obrivio.grandline.entity.PirateEntity.class, false));
        // Recruited crewmates count as targets only when they are not a marine crew; unrecruited
        // crewmates are left alone.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, com.obrivio.grandline.entity.CrewmateEntity.class, 10, false, false,
                (entity, level) -> entity instanceof com.obrivio.grandline.entity.CrewmateEntity crew
                        && crew.isRecruited() && !crew.isMarineCrew()));
        // wanted players attract attention
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (entity, level) -> entity instanceof Player player && !player.isCreative()
                        && !ModAttachments.get(player).isMarine()
                        && ModAttachments.get(player).bounty >= wantedThreshold()));
    }

    protected long wantedThreshold() {
        return WANTED_BOUNTY;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance diff) {
        // 15% chance of a seastone sword, otherwise an iron sword; the cap and coat are always
        // fitted.
        this.setItemSlot(EquipmentSlot.MAINHAND,
                new ItemStack(random.nextFloat() < 0.15F ? ModItems.SEASTONE_SWORD : Items.IRON_SWORD));
        this.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.MARINE_CAP));
        this.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.MARINE_COAT));
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance diff,
            EntitySpawnReason reason, @Nullable SpawnGroupData groupData) {
        SpawnGroupData data = super.finalizeSpawn(level, diff, reason, groupData);
        // Called here directly, on whatever subclass this is, so captains get their own weapon.
        // Drop chances are set afterwards and apply to the gear just fitted.
        this.populateDefaultEquipmentSlots(level.getRandom(), diff);
        // Equipment rarely drops: 8% for the cap, 6% for the coat and 5% for the weapon.
        this.setDropChance(EquipmentSlot.HEAD, 0.08F);
        this.setDropChance(EquipmentSlot.CHEST, 0.06F);
        this.setDropChance(EquipmentSlot.MAINHAND, 0.05F);
        return data;
    }

    @Override
    public boolean removeWhenFarAway(double distance) {
        return false;
    }
}
