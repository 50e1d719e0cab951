/*
 * Runs the boss from the per-tick server AI step. Each tick it picks a hover anchor and blends its
 * velocity halfway toward it. While it has a live target, it also counts down the beam and dive
 * timers held in two fields and fires each attack when its timer runs out. Targets come from the
 * target selectors, which favour whoever hurt it, then pirates, then non-creative players who are
 * not marines and whose bounty reaches wantedThreshold. Spawning gives it a numbered name and
 * strips its equipment.
 */
package com.obrivio.grandline.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Flying marine boss: hovers in a circle above its target, fires a beam that
 * burns whatever it hits, and periodically dives at the target, setting nearby
 * entities alight. Immune to fire and fall damage.
 */
public class SeraphEntity extends MarineEntity {
    /**
     * Ticks until the next beam. It counts down only while a live target exists and may go below
     * zero while the target is out of sight or range, so the beam fires on the first tick both
     * checks pass. It resets to 50–79.
     */
    private int beam = 50;
    /**
     * Ticks until the next dive, also counted only while a target is alive. It resets to 140–179
     * after each dive.
     */
    private int dive = 120;

    public SeraphEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 120;
        // With gravity off, the anchor steering in customServerAiStep alone sets its height,
        // including sinking to the ground when idle.
        this.setNoGravity(true);
    }

    /**
     * Starts from the marine defaults and overrides them with boss-level values.
     */
    public static AttributeSupplier.Builder createSeraphAttributes() {
        return createMarineAttributes()
                .add(Attributes.MAX_HEALTH, 380.0)
                .add(Attributes.ATTACK_DAMAGE, 18.0)
                .add(Attributes.ARMOR, 14.0)
                .add(Attributes.ARMOR_TOUGHNESS, 4.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.8)
                .add(Attributes.MOVEMENT_SPEED, 0.32)
                .add(Attributes.FOLLOW_RANGE, 48.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 12f));
        // Damage from MarineEntity attackers is ignored for retaliation, and setAlertOthers pulls
        // nearby allies into the fight.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, MarineEntity.class).setAlertOthers());
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, PirateEntity.class, true));
        // Checks at random intervals and needs line of sight but no path. A player with a bounty
        // of 499,999,999 is skipped, while one with 500,000,000 qualifies, since the test is >=.
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (e, l) -> e instanceof Player pl && !pl.isCreative()
                        && !com.obrivio.grandline.registry.ModAttachments.get(pl).isMarine()
                        && com.obrivio.grandline.registry.ModAttachments.get(pl).bounty >= this.wantedThreshold()));
    }

    @Override
    protected long wantedThreshold() {
        // The bounty a non-marine player needs before the player-target goal will pick them.
        return 500_000_000L;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public net.minecraft.world.entity.SpawnGroupData finalizeSpawn(net.minecraft.world.level.ServerLevelAccessor level,
                                                                   net.minecraft.world.DifficultyInstance d,
                                                                   EntitySpawnReason r,
                                                                   @org.jetbrains.annotations.Nullable net.minecraft.world.entity.SpawnGroupData data) {
        // The parent's spawn setup runs first and its group data is passed through unchanged.
        net.minecraft.world.entity.SpawnGroupData out = super.finalizeSpawn(level, d, r, data);
        // Numbered designation, S-1 to S-9.
        this.setCustomName(net.minecraft.network.chat.Component.literal(
                "Seraph Unit S-" + (1 + level.getRandom().nextInt(9))));
        return out;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // Bare-handed: every slot cleared, nothing to drop.
        for (net.minecraft.world.entity.EquipmentSlot slot : net.minecraft.world.entity.EquipmentSlot.values()) {
            this.setItemSlot(slot, net.minecraft.world.item.ItemStack.EMPTY);
            this.setDropChance(slot, 0f);
        }
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Returning false before calling super refuses fire and fall damage entirely, so neither
        // the damage nor the parent's hurt handling happens.
        if (source.is(DamageTypeTags.IS_FIRE) || source.is(DamageTypeTags.IS_FALL)) return false;
        return super.hurtServer(level, source, amount);
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // Flame trail behind the body every third tick.
        if (this.tickCount % 3 == 0) {
            // A horizontal unit vector from the body yaw, negated and scaled, places the trail 0.4
            // blocks behind the body.
            net.minecraft.world.phys.Vec3 back = net.minecraft.world.phys.Vec3
                    .directionFromRotation(0, this.yBodyRot).scale(-0.4);
            level.sendParticles(ParticleTypes.FLAME, getX() + back.x, getY() + 1.6, getZ() + back.z,
                    3, 0.6, 0.3, 0.6, 0.01);
        }
        LivingEntity t = getTarget();

        // Hover behaviour: orbit above the quarry; otherwise settle just above the ground.
        net.minecraft.world.phys.Vec3 anchor;
        if (t != null && t.isAlive()) {
            // The angle grows 0.04 radians per tick, so one orbit takes about 157 ticks, at radius
            // 5 and 4.5 blocks above the target's feet.
            double ang = this.tickCount * 0.04;
            anchor = t.position().add(Math.cos(ang) * 5.0, 4.5, Math.sin(ang) * 5.0);
            this.getLookControl().setLookAt(t, 30f, 30f);
        } else {
            // The top motion-blocking block in its own column, ignoring leaves, so an idle Seraph
            // settles 0.1 above that surface.
            int gy = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, this.getBlockX(), this.getBlockZ());
            anchor = new net.minecraft.world.phys.Vec3(this.getX(), gy + 0.1, this.getZ());
        }
        net.minecraft.world.phys.Vec3 steer = anchor.subtract(this.position());
        double sl = steer.length();
        // The speed toward the anchor is capped at 0.35. Within 0.3 of the anchor the push is
        // zero: an anchor 2 blocks away gives 0.35, one 0.2 away gives nothing.
        net.minecraft.world.phys.Vec3 vel = sl > 0.3
                ? steer.scale(Math.min(0.35, sl) / sl) : net.minecraft.world.phys.Vec3.ZERO;
        // Half the old velocity plus half the new push. For example, an old speed of 0.2 and a
        // push of 0.35 in the same direction give 0.275.
        this.setDeltaMovement(this.getDeltaMovement().scale(0.5).add(vel.scale(0.5)));

        // Melee needs a squared distance under 4, meaning within 2 blocks, and happens only on
        // ticks divisible by 20.
        if (t != null && t.isAlive()) {
            // Close contact.
            if (this.distanceToSqr(t) < 4.0 && this.tickCount % 20 == 0) this.doHurtTarget(level, t);

            // Beam: traced block by block up to 30 blocks, stopping at the first
            // entity hit or non-air block.
            if (--beam <= 0 && this.hasLineOfSight(t) && this.distanceToSqr(t) < 30 * 30) {
                beam = 50 + this.getRandom().nextInt(30);
                net.minecraft.world.phys.Vec3 origin = this.getEyePosition();
                // A unit direction, so each step s moves the sample point exactly one block,
                // reaching 30 blocks at most.
                net.minecraft.world.phys.Vec3 dir = t.getEyePosition().subtract(origin).normalize();
                for (int s = 1; s <= 30; s++) {
                    net.minecraft.world.phys.Vec3 p = origin.add(dir.scale(s));
                    level.sendParticles(ParticleTypes.END_ROD, p.x, p.y, p.z, 2, 0.05, 0.05, 0.05, 0);
                    boolean struck = false;
                    // Every non-marine living entity within 0.8 of the sample point is hit, not
                    // just the first one.
                    for (LivingEntity en : level.getEntitiesOfClass(LivingEntity.class,
                            new net.minecraft.world.phys.AABB(p, p).inflate(0.8),
                            en -> en != this && !(en instanceof MarineEntity))) {
                        en.hurtOrSimulate(this.damageSources().mobAttack(this), 12.0f);
                        en.igniteForSeconds(3);
                        struck = true;
                    }
                    // Any non-air state, liquids included, ends the trace, as does any hit at this
                    // step.
                    if (struck || !level.getBlockState(BlockPos.containing(p)).isAir()) {
                        level.sendParticles(ParticleTypes.EXPLOSION, p.x, p.y, p.z, 1, 0, 0, 0, 0);
                        break;
                    }
                }
                // Played once per beam, whether or not anything was struck.
                level.playSound(null, this.blockPosition(), SoundEvents.BEACON_POWER_SELECT,
                        SoundSource.HOSTILE, 1.5f, 1.8f);
            }

            // Dive: launch at the quarry and burn everything around it.
            if (--dive <= 0) {
                dive = 140 + this.getRandom().nextInt(40);
                // This launch is halved by the next tick's steering blend, so the burst fades
                // within a few ticks. hurtMarked pushes the new velocity to clients.
                this.setDeltaMovement(t.position().subtract(this.position()).normalize().scale(2.2));
                this.hurtMarked = true;
                // The area damage lands at launch around the target's current box, not when the
                // Seraph arrives.
                for (LivingEntity en : level.getEntitiesOfClass(LivingEntity.class,
                        t.getBoundingBox().inflate(2.5),
                        en -> en != this && !(en instanceof MarineEntity))) {
                    en.hurtOrSimulate(this.damageSources().mobAttack(this), 14.0f);
                    en.igniteForSeconds(5);
                }
                level.sendParticles(ParticleTypes.FLAME, t.getX(), t.getY() + 1, t.getZ(),
                        80, 1.2, 0.8, 1.2, 0.05);
                level.playSound(null, this.blockPosition(), SoundEvents.BLAZE_SHOOT,
                        SoundSource.HOSTILE, 1.5f, 0.7f);
            }
        }
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Ignores the distance and despawns unless persistence is required.
        return !this.isPersistenceRequired();
    }
}
