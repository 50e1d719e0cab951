/*
 * Defines a rebel mob that fights Marines and helps nearby players whose faction is
 * "revolutionary". Its goals handle melee, wandering and retaliation. Each server tick,
 * customServerAiStep may also take a target from a nearby faction player's fight. While it has a
 * target, it counts down the gust field and, within range, fires a cone of wind that damages and
 * knocks back Marines and the target.
 */
package com.obrivio.grandline.entity;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Anti-government rebels. They hunt Marines, back up nearby players of the revolutionary faction
 * and periodically blast a gust of wind at their target.
 */
public class RevolutionaryEntity extends net.minecraft.world.entity.PathfinderMob {

    private static final String[] LINES = {
            "The World Government's days are numbered.",
            "If the Marines come for you, we'll be there.",
            "Freedom isn't given. It's taken back.",
            "The winds of revolution are blowing, friend."};

    /**
     * Ticks left until the next gust. It starts at 80 and is reset to between 100 and 139 after
     * each gust.
     */
    private int gust = 80;

    public RevolutionaryEntity(EntityType<? extends net.minecraft.world.entity.PathfinderMob> type, Level world) {
        super(type, world);
        this.xpReward = 8;
    }

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createRevolutionaryAttributes() {
        return net.minecraft.world.entity.Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 50.0).add(Attributes.ATTACK_DAMAGE, 7.0)
                .add(Attributes.ARMOR, 5.0).add(Attributes.MOVEMENT_SPEED, 0.33)
                .add(Attributes.FOLLOW_RANGE, 32.0);
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true));
        goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // The class argument makes the goal ignore damage from other rebels. setAlertOthers lets
        // rebels nearby join in against the attacker.
        targetSelector.addGoal(1, new HurtByTargetGoal(this, RevolutionaryEntity.class).setAlertOthers());
        // The true flag means a Marine is only chosen if the rebel can see it.
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, MarineEntity.class, true));
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(net.minecraft.world.level.ServerLevelAccessor world,
                                        net.minecraft.world.DifficultyInstance difficulty,
                                        net.minecraft.world.entity.EntitySpawnReason spawnReason,
                                        @Nullable SpawnGroupData spawnData) {
        SpawnGroupData data = super.finalizeSpawn(world, difficulty, spawnReason, spawnData);
        setItemSlot(net.minecraft.world.entity.EquipmentSlot.MAINHAND,
                new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.IRON_SWORD));
        // A 5% chance to drop the sword on death.
        setDropChance(net.minecraft.world.entity.EquipmentSlot.MAINHAND, 0.05F);
        return data;
    }

    @Override
    protected InteractionResult mobInteract(Player player, net.minecraft.world.InteractionHand hand) {
        // The reply is only sent on the server. SUCCESS is still returned on both sides, so the
        // interaction counts as handled.
        if (!level().isClientSide()) {
            player.sendSystemMessage(net.minecraft.network.chat.Component.literal(
                    "Revolutionary: \"" + LINES[getRandom().nextInt(LINES.length)] + "\"")
                    .withStyle(net.minecraft.ChatFormatting.DARK_GREEN));
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void customServerAiStep(net.minecraft.server.level.ServerLevel level) {
        super.customServerAiStep(level);
        // back up nearby revolutionary players: lock onto whatever hurt them or they last hurt
        if (this.tickCount % 10 == 0 && (getTarget() == null || !getTarget().isAlive())) {
            for (Player p : level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(24),
                    x -> "revolutionary".equals(com.obrivio.grandline.registry.ModAttachments.get(x).faction))) {
                // The player's living last attacker is preferred. If there is none, the mob the
                // player last hurt is used.
                LivingEntity t = p.getLastHurtByMob() != null && p.getLastHurtByMob().isAlive()
                        ? p.getLastHurtByMob() : p.getLastHurtMob();
                if (t != null && t.isAlive() && t != this && !(t instanceof RevolutionaryEntity)
                        && !(t instanceof Player) && t.distanceToSqr(this) < 1024.0) {
                    setTarget(t); break;
                }
            }
        }
        net.minecraft.world.entity.LivingEntity target = getTarget();
        // A player target is cleared unless that player is the rebel's last attacker. Once it is
        // cleared, nothing more happens this tick.
        if (target instanceof Player && getLastHurtByMob() != target) { setTarget(null); return; }
        if (target == null) return;

        // gust is decremented before the distance check, so it keeps counting down while the
        // target is more than 10 blocks away (100 squared). For example, after 80 ticks with a far
        // target it is at 0 or below, and the gust fires on the first tick the target comes within
        // 10 blocks.
        if (--gust > 0 || distanceToSqr(target) > 100.0) return;
        gust = 100 + getRandom().nextInt(40);

        // wind knock-back: everything in the cone in front of the rebel (marines + targets)
        net.minecraft.world.phys.Vec3 look = target.position().subtract(position()).normalize();
        for (net.minecraft.world.entity.LivingEntity e : level.getEntitiesOfClass(
                net.minecraft.world.entity.LivingEntity.class, getBoundingBox().inflate(8.0),
                x -> x != this && x.isAlive() && (x instanceof MarineEntity || x == target))) {
            net.minecraft.world.phys.Vec3 to = e.position().subtract(position());
            // A dot below 0.5 means the entity lies more than 60 degrees from the aim line. For
            // example, an entity directly to the side has a dot of 0 and is skipped.
            if (to.normalize().dot(look) < 0.5) continue;
            e.hurtOrSimulate(damageSources().mobAttack(this), 8.0F);
            // Only the horizontal parts of the aim are used. They are scaled by 2, with a fixed
            // upward push of 0.6.
            e.push(look.x * 2.0, 0.6, look.z * 2.0);
            // Marks the entity so its changed velocity is sent to clients.
            e.hurtMarked = true;
        }
        for (int i = 1; i <= 8; i++) {
            // Puts eight particles one block apart along the aim, starting at head height.
            net.minecraft.world.phys.Vec3 p = position().add(0, 1, 0).add(look.scale(i));
            level.sendParticles(net.minecraft.core.particles.ParticleTypes.GUST, p.x, p.y, p.z, 1, 0.2, 0.2, 0.2, 0.0);
        }
        level.playSound(null, blockPosition(), net.minecraft.sounds.SoundEvents.BREEZE_WIND_CHARGE_BURST.value(),
                net.minecraft.sounds.SoundSource.NEUTRAL, 1.5F, 0.8F);
    }

    @Override
    public boolean removeWhenFarAway(double distance) { return false; }
}
