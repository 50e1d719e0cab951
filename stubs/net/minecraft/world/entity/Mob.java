// Stand-in for Minecraft's net.minecraft.world.entity.Mob: an AI entity: goal and target selectors (ticked each server tick), target, navigation, controls, persistence, drop chances.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * The mod's MobGoalsAccessor mixin (an accessor for targetSelector) is implemented as the loader
 * would make it: see grandline$targetSelector.
 */
public abstract class Mob extends LivingEntity implements com.obrivio.grandline.mixin.MobGoalsAccessor {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    protected PathNavigation navigation;
    protected MoveControl moveControl;
    protected LookControl lookControl;
    protected JumpControl jumpControl;
    protected int xpReward;
    @Nullable private LivingEntity target;
    private boolean persistenceRequired;
    private boolean noAi;
    private boolean aggressive;
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private final Map<PathType, Float> pathfindingMalus = new HashMap<>();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.moveControl = new MoveControl(this);
        this.lookControl = new LookControl(this);
        this.jumpControl = new JumpControl(this);
        this.navigation = createNavigation(level);
        if (level != null && !level.isClientSide()) registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /** Spawners always pass; otherwise the block below must not be air. */
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, ServerLevelAccessor level,
                                             EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        return reason == EntitySpawnReason.SPAWNER || !level.getBlockState(pos.below()).isAir();
    }

    /** MobGoalsAccessor's accessor for the target selector. */
    public GoalSelector grandline$targetSelector() { return targetSelector; }

    protected void registerGoals() {}

    protected PathNavigation createNavigation(Level level) {
        return new PathNavigation(this, level);
    }

    /** One AI step: the target then goal selectors, the navigation, the mob's own step, then the controls. */
    @Override
    protected void serverAiStep(ServerLevel level) {
        if (noAi) return;
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
        customServerAiStep(level);
        moveControl.tick();
        lookControl.tick();
        jumpControl.tick();
    }

    protected void customServerAiStep(ServerLevel level) {}

    // ---- selectors, controls, navigation ----

    public GoalSelector getGoalSelector() { return goalSelector; }

    public GoalSelector getTargetSelector() { return targetSelector; }

    public PathNavigation getNavigation() { return navigation; }

    public MoveControl getMoveControl() { return moveControl; }

    public LookControl getLookControl() { return lookControl; }

    public JumpControl getJumpControl() { return jumpControl; }

    public void setPathfindingMalus(PathType type, float malus) { pathfindingMalus.put(type, malus); }

    public float getPathfindingMalus(PathType type) { return pathfindingMalus.getOrDefault(type, 0.0F); }

    public int getMaxHeadXRot() { return 40; }

    public int getMaxHeadYRot() { return 75; }

    // ---- target ----

    @Nullable public LivingEntity getTarget() { return target; }

    public void setTarget(@Nullable LivingEntity target) { this.target = target; }

    public boolean isAggressive() { return aggressive; }

    public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }

    /** Melee hit: hurts the target by the attack-damage attribute. */
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        boolean hit = target.hurtServer(level, damageSources().mobAttack(this), damage);
        if (hit) setLastHurtMob(target);
        return hit;
    }

    @Override
    public boolean canAttack(LivingEntity target) {
        return super.canAttack(target);
    }

    // ---- spawning and persistence ----

    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData spawnData) {
        return spawnData;
    }

    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {}

    public boolean isPersistenceRequired() { return persistenceRequired; }

    public void setPersistenceRequired() { this.persistenceRequired = true; }

    public boolean requiresCustomPersistence() { return isPassenger(); }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }

    /** Despawn check (the stand-in only removes mobs in peaceful that should not exist there). */
    public void checkDespawn() {}

    /** Only ageable mobs keep an age; for others this does nothing. */
    public void setBaby(boolean baby) {}

    public boolean isNoAi() { return noAi; }

    public void setNoAi(boolean noAi) { this.noAi = noAi; }

    public int getExperienceReward() { return xpReward; }

    public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

    public float getDropChance(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }

    /** Drops each worn or held item as its slot's drop chance allows (a chance above 1 drops even without a player's kill). */
    @Override
    protected void dropCustomDeathLoot(ServerLevel level, net.minecraft.world.damagesource.DamageSource source, boolean killedByPlayer) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            net.minecraft.world.item.ItemStack stack = getItemBySlot(slot);
            float chance = getDropChance(slot);
            if (!stack.isEmpty() && (killedByPlayer || chance > 1.0F) && random.nextFloat() < chance) {
                spawnAtLocation(level, stack);
                setItemSlot(slot, net.minecraft.world.item.ItemStack.EMPTY);
            }
        }
    }

    // ---- conversion ----

    /**
     * Replaces this mob by a new one of the given type at the same place, carrying name, persistence
     * and (when asked) equipment; runs the callback on the new mob, adds it and discards this one.
     */
    @Nullable
    public <T extends Mob> T convertTo(EntityType<T> type, ConversionParams params, ConversionParams.AfterConversion<T> after) {
        if (isRemoved()) return null;
        T mob = type.create(level(), EntitySpawnReason.CONVERSION);
        if (mob == null) return null;
        mob.snapTo(getX(), getY(), getZ(), getYRot(), getXRot());
        mob.setDeltaMovement(getDeltaMovement());
        if (hasCustomName()) mob.setCustomName(getCustomName());
        if (isPersistenceRequired()) mob.setPersistenceRequired();
        mob.setNoAi(isNoAi());
        mob.setInvulnerable(isInvulnerable());
        mob.setSilent(isSilent());
        if (params.keepEquipment()) {
            for (EquipmentSlot slot : EquipmentSlot.values()) mob.setItemSlot(slot, getItemBySlot(slot).copy());
        }
        for (String tag : entityTags()) mob.addTag(tag);
        after.finalizeConversion(mob);
        level().addFreshEntity(mob);
        discard();
        return mob;
    }

    // ---- interaction ----

    /** Player interaction: the mob's own handling (mobInteract). */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) {
        if (!isAlive()) return InteractionResult.PASS;
        return mobInteract(player, hand);
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // ---- sounds ----

    @Nullable
    protected SoundEvent getAmbientSound() { return null; }

    public int getAmbientSoundInterval() { return 80; }

    public void playAmbientSound() {
        SoundEvent s = getAmbientSound();
        if (s != null) playSound(s, 1.0F, getVoicePitch());
    }
}
