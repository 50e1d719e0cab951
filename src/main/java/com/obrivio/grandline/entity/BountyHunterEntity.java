/*
 * Defines a persistent mob that fights in melee and also shoots. It targets players whose bounty
 * attachment is at least TARGET_BOUNTY, as well as pirates and anything that hurts it.
 * registerGoals sets up the movement and targeting goals. finalizeSpawn gives it a random blade in
 * the main hand and a flintlock in the off hand. customServerAiStep runs each server tick
 * alongside the melee goal and fires a lead shot at a target that is far enough away. The
 * shotCooldown field carries state between ticks and counts down only while a target exists.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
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
 * Bounty hunters ignore players below TARGET_BOUNTY and hunt those at or
 * above it (creative players excepted). They also attack pirates.
 */
public class BountyHunterEntity extends PathfinderMob {
    /**
     * The player predicate compares against this with >=, so a player with exactly 5,000,000
     * bounty is hunted.
     */
    public static final long TARGET_BOUNTY = 5_000_000L;

    /**
     * Counts ticks until the next shot. It starts at 30, so a new hunter waits 30 targeted ticks
     * before its first shot. It can drop below zero while the target is close or out of sight, and
     * then the shot fires on the first tick both checks pass.
     */
    private int shotCooldown = 30;

    public BountyHunterEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 12;
    }

    /**
     * Ignores the distance argument, so a hunter is never despawned for being far from players.
     */
    @Override
    public boolean removeWhenFarAway(double distance) {
        return false;
    }

    public static AttributeSupplier.Builder createBountyHunterAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 36.0)
                .add(Attributes.ATTACK_DAMAGE, 6.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.FOLLOW_RANGE, 40.0)
                .add(Attributes.ARMOR, 5.0);
    }

    /**
     * Lower priority numbers win, so floating in water comes before melee, and melee comes before
     * wandering and looking around.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.1, true));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // Retaliation has priority 1, ahead of bounty hunting, so a hunter hit by a low-bounty
        // player still fights back.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // On average this scans once every 10 ticks for the nearest visible player that passes the
        // predicate. Creative players and anyone below TARGET_BOUNTY are skipped. The bounty is
        // read fresh on every scan, so a player whose bounty rises past the threshold becomes a
        // target on a later scan.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (target, level) -> target instanceof Player player
                        && !player.isCreative()
                        && ModAttachments.get(player).bounty >= TARGET_BOUNTY));
        // Pirates are the lowest-priority target.
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, PirateEntity.class, true));
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData spawnData) {
        // The parent setup runs first, and its return value is passed back unchanged.
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnData);
        // A fair coin from the level's random source picks either the iron sword or the Wado
        // katana.
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(
                level.getRandom().nextBoolean() ? Items.IRON_SWORD : ModItems.WADO_KATANA));
        this.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.FLINTLOCK));
        // Base drop chances on death are 5% for the blade and 10% for the flintlock.
        this.setDropChance(EquipmentSlot.MAINHAND, 0.05F);
        this.setDropChance(EquipmentSlot.OFFHAND, 0.10F);
        return data;
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        // The parent AI update runs before the shot check.
        super.customServerAiStep(level);

        LivingEntity target = this.getTarget();
        if (target == null) return;
        // Fires a flintlock shot at targets out of close range once the cooldown runs out.
        if (--shotCooldown <= 0 && this.hasLineOfSight(target) && this.distanceToSqr(target) > 12.0) {
            // A shot needs a squared distance above 12, which is about 3.46 blocks. The cooldown
            // resets to 45 ticks only after a shot is actually fired.
            shotCooldown = 45;
            // setDamage returns the shot itself, which allows the chained assignment. The hunter
            // is passed in as the shooter.
            LeadShotEntity shot = new LeadShotEntity(level, this).setDamage(5.0f);
            // The direction vector points to 40% of the target's height, with the vertical part
            // measured from the shot's own Y. 2.6 is the speed and 3 is the spread.
            shot.shoot(target.getX() - this.getX(),
                    target.getY(0.4) - shot.getY(),
                    target.getZ() - this.getZ(), 2.6f, 3f);
            level.addFreshEntity(shot);
            // Passing null as the player means every nearby player hears the explosion sound,
            // played at half volume and pitched up.
            level.playSound(null, this.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(),
                    SoundSource.HOSTILE, 0.5f, 1.8f);
        }
    }
}
