/*
 * Runs a boss mob built on MarineEntity whose server AI step does all of its work in a fixed order
 * each tick: boss-bar upkeep, ambient particles, regeneration, pending erasure resolution, the
 * one-time enrage and Elder Star checks, and then, only with a live target, the domain and
 * special-attack countdowns. The erasure attack spans ticks: the special-attack switch stores a
 * spot in erasureAt and erasureTicks, and tickErasure later warns and then detonates there. The
 * calledElders and enraged flags are saved and loaded so their one-time triggers do not repeat
 * after a reload. Boss-bar viewers follow the players who are tracking the entity.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * SOVEREIGN IMU — a boss with a boss bar. Immune to fire and its own
 * explosions, takes reduced damage from anything without Haki, and fights with
 * a wide domain of darkness, an erasure blast, a shockwave and a shadow step.
 * Calls two Elder Stars at half health and enrages below 30% health.
 */
public class SovereignEntity extends MarineEntity {

    /**
     * A fresh random UUID per instance; progress is refreshed every AI step, and viewers are added
     * and removed in startSeenByPlayer and stopSeenByPlayer.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(java.util.UUID.randomUUID(),
            Component.literal("Imu").withStyle(ChatFormatting.DARK_RED),
            BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_20);
    /**
     * Ticks until the next special attack; it counts down only on steps with a live target,
     * because the decrement sits after the target check.
     */
    private int special = 60;
    /**
     * Ticks until the next domain pulse; like special, it pauses while there is no live target.
     */
    private int domain = 160;
    /**
     * One-shot phase flags, persisted under "CalledElders" and "Enraged".
     */
    private boolean calledElders, enraged;
    /**
     * Non-null means an erasure is pending at this spot, and erasureTicks counts down to its
     * blast.
     */
    @Nullable private Vec3 erasureAt;
    private int erasureTicks;

    public SovereignEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 1500;
    }

    public static AttributeSupplier.Builder createSovereignAttributes() {
        return MarineEntity.createMarineAttributes()
                .add(Attributes.MAX_HEALTH, 15000.0)
                .add(Attributes.ATTACK_DAMAGE, 30.0)
                .add(Attributes.ARMOR, 20.0)
                .add(Attributes.ARMOR_TOUGHNESS, 8.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.30)
                .add(Attributes.FOLLOW_RANGE, 64.0);
    }

    /** Also hunts any player not in creative or spectator mode. */
    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Target priority 2, checked with a random interval of 5; the predicate skips creative and
        // spectator players, matching the player rule in foe.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 5,
                false, false, (p, l) -> p instanceof Player pl && !pl.isCreative() && !pl.isSpectator()));
    }

    @Nullable @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance diff, EntitySpawnReason reason,
                                        @Nullable SpawnGroupData data) {
        SpawnGroupData d = super.finalizeSpawn(level, diff, reason, data);
        setCustomName(Component.literal("Imu").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
        // Marks the boss as persistent so it is not despawned like an ordinary mob.
        setPersistenceRequired();
        // Announces to every player on the server, unlike broadcast, which reaches only players
        // within 128 blocks.
        if (level instanceof ServerLevel sl) sl.getServer().getPlayerList().broadcastSystemMessage(
                Component.literal("The Empty Throne is empty no longer. The Sovereign has descended...")
                        .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD), false);
        return d;
    }

    @Override
    protected void populateDefaultEquipmentSlots(net.minecraft.util.RandomSource r, DifficultyInstance d) {
        // Empties every equipment slot and sets each drop chance to 0, so the boss carries and
        // drops no gear.
        for (var s : EquipmentSlot.values()) {
            setItemSlot(s, net.minecraft.world.item.ItemStack.EMPTY);
            setDropChance(s, 0f);
        }
    }

    /** Immune to fire and its own explosions; without Haki, damage is cut to 15%. */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Returning false means no damage is taken.
        if (source.is(DamageTypeTags.IS_FIRE)) return false;
        // Only explosions caused by this entity are ignored; other explosions fall through to the
        // Haki check.
        if (source.is(DamageTypeTags.IS_EXPLOSION) && source.getEntity() == this) return false;
        Entity attacker = source.getEntity();
        // A null attacker counts as having no Haki. For example, 100 damage from a hit without
        // Haki becomes 15 before armor, while damage that bypasses invulnerability passes through
        // at full value.
        if (!source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)
                && !(attacker != null && ElderStarEntity.hasHaki(attacker))) {
            amount *= 0.15F;
            // Shown on about 30% of reduced player hits, so the hint does not appear on every
            // blow.
            if (attacker instanceof Player p && random.nextFloat() < 0.3F)
                p.sendOverlayMessage(Component.literal("Your blow sinks into shadow. "
                        + "Only Haki or seastone can reach it!").withStyle(ChatFormatting.DARK_PURPLE));
        }
        return super.hurtServer(level, source, amount);
    }

    private boolean foe(LivingEntity e) {
        // Excludes itself, dead entities, every MarineEntity and creative or spectator players;
        // the domain, shockwave and erasure all use this filter.
        return e != this && e.isAlive() && !(e instanceof MarineEntity)
                && !(e instanceof Player pl && (pl.isCreative() || pl.isSpectator()));
    }

    private static final net.minecraft.core.particles.DustParticleOptions SHADOW =
            new net.minecraft.core.particles.DustParticleOptions(0x120814, 2.2f);
    private static final net.minecraft.core.particles.DustParticleOptions EYES =
            new net.minecraft.core.particles.DustParticleOptions(0xE01020, 1.2f);

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // Purple tint only while it has a target.
        if (getTarget() != null) Visual.aura(this, 0x2A0838, 60);
        // For example, 7500 of 15000 health shows a half-full bar.
        bossBar.setProgress(getHealth() / getMaxHealth());
        // Once per second, any custom name starting with "Sovereign" is reset to "Imu", and the
        // bar title is restated.
        if (tickCount % 20 == 1) {
            if (hasCustomName() && getCustomName().getString().startsWith("Sovereign"))
                setCustomName(Component.literal("Imu").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
            bossBar.setName(Component.literal("Imu").withStyle(ChatFormatting.DARK_RED));
        }
        // Always-on Haki presence: dark aura drifting around it.
        if (tickCount % 4 == 0) {
            level.sendParticles(SHADOW, getX(), getY() + 1.4, getZ(), 6, 0.5, 0.9, 0.5, 0);
            level.sendParticles(EYES, getX(), getEyeY(), getZ(), 1, 0.15, 0.02, 0.15, 0);
        }
        // Regeneration of dominion.
        if (tickCount % 20 == 0) heal(enraged ? 6f : 3f);
        tickErasure(level);

        // PHASE 2 — below 30% health: enraged, faster, harder.
        if (!enraged && getHealth() < getMaxHealth() * 0.3f) {
            enraged = true;
            getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.38);
            getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(32.0);
            broadcast(level, "The Sovereign rises from the throne. Its true power awakens!");
        }
        // Call the Elder Stars once.
        if (!calledElders && getHealth() < getMaxHealth() * 0.5f) {
            calledElders = true;
            broadcast(level, "\"Kneel.\" The Elder Stars answer their master's call!");
            for (int i = 0; i < 2; i++) {
                // Stars spawn 4 blocks east and 4 blocks west; spawn can return null, and the
                // current target, which may be null, is handed on.
                ElderStarEntity star = ModEntities.ELDER_STAR.spawn(level,
                        blockPosition().offset(i == 0 ? 4 : -4, 0, 0), EntitySpawnReason.MOB_SUMMONED);
                if (star != null) star.setTarget(getTarget());
            }
        }

        LivingEntity target = getTarget();
        // Everything below needs a living target, so the domain and special timers freeze without
        // one.
        if (target == null || !target.isAlive()) return;

        // THE SOVEREIGN'S DOMAIN — darkness and wither on every foe nearby;
        // slowness on all but Conquerors.
        domain--;
        if (domain <= 0) {
            // Resets to 220 ticks, or 140 once enraged; the first pulse comes 160 target-ticks
            // after spawning.
            domain = enraged ? 140 : 220;
            level.playSound(null, blockPosition(), SoundEvents.WARDEN_EMERGE, SoundSource.HOSTILE, 2f, 0.5f);
            level.sendParticles(SHADOW, getX(), getY() + 1, getZ(), 400, 12, 2, 12, 0);
            for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
                    getBoundingBox().inflate(20), this::foe)) {
                e.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 160, 0));
                // Amplifier 1 is Wither II, lasting 100 ticks.
                e.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
                // Conquerors shrug off the slowness.
                if (!(e instanceof Player p && ModAttachments.get(p).conqueror))
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2));
            }
        }

        special--;
        // The counter keeps falling while the target is beyond 40 blocks, so an attack fires as
        // soon as the target comes within range.
        if (special > 0 || distanceToSqr(target) > 40 * 40) return;
        // The next delay is 70 to 99 ticks, or 45 to 74 once enraged.
        special = (enraged ? 45 : 70) + random.nextInt(30);

        // Rolls 0, 1 or 2; a roll of 2 takes the default branch.
        switch (random.nextInt(3)) {
            case 0 -> { // ERASURE — a beam from nowhere on the target's spot
                // The spot is fixed now, so the target can escape by moving during the 40-tick
                // warning.
                erasureAt = target.position();
                erasureTicks = 40;
                level.playSound(null, target.blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.HOSTILE, 2f, 0.5f);
                if (target instanceof Player p) p.sendOverlayMessage(Component.literal(
                        "The sky darkens above you... MOVE!").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
            }
            case 1 -> { // COLLAPSE SHOCKWAVE — hurl everything away from Imu
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
                        getBoundingBox().inflate(18), this::foe)) {
                    // An entity at exactly the same position gets a zero vector, and so receives
                    // only the upward 0.5 push.
                    Vec3 away = e.position().subtract(position()).normalize();
                    e.setDeltaMovement(away.x * 2.2, 0.5, away.z * 2.2);
                    // Flags the entity so the new velocity is sent to clients.
                    e.hurtMarked = true;
                    e.hurtOrSimulate(damageSources().mobAttack(this), 12);
                    // A tendril of darkness along each throw.
                    for (int k = 0; k < 12; k++) {
                        // Draws 12 points along the throw direction, from the entity out to 8.8
                        // blocks.
                        Vec3 pt = e.position().add(away.scale(k * 0.8));
                        level.sendParticles(SHADOW, pt.x, pt.y + 1, pt.z, 3, 0.1, 0.1, 0.1, 0);
                    }
                }
                level.playSound(null, blockPosition(), SoundEvents.WARDEN_ATTACK_IMPACT, SoundSource.HOSTILE, 2f, 0.5f);
            }
            default -> { // SHADOW STEP behind the target + blinding darkness
                // The look vector is flattened to horizontal; a target looking straight up or down
                // gives zero, and the step then lands on the target's own position.
                Vec3 look = target.getLookAngle().multiply(1, 0, 1).normalize();
                Vec3 behind = target.position().subtract(look.scale(2));
                level.sendParticles(SHADOW, getX(), getY() + 1, getZ(), 60, 0.4, 0.8, 0.4, 0);
                // Teleports only if its moved box collides with nothing; the 20 damage and
                // blindness land whether or not it moves.
                if (level.noCollision(this, getBoundingBox().move(behind.subtract(position()))))
                    teleportTo(behind.x, behind.y, behind.z);
                target.hurtOrSimulate(damageSources().mobAttack(this), 20);
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0));
                level.playSound(null, blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.HOSTILE, 1.5f, 0.5f);
            }
        }
    }

    /** The erasure beam: warning ring, then a blast dealing 30 damage (40 when enraged). */
    private void tickErasure(ServerLevel level) {
        // Called before the target check, so a pending erasure resolves even after the target is
        // lost.
        if (erasureAt == null) return;
        Vec3 at = erasureAt;
        // The switch sets 40 after this tick's call has already run, so the ring shows on the next
        // 39 steps and the blast comes on the 40th.
        if (--erasureTicks > 0) {
            for (int i = 0; i < 16; i++) {
                // Sixteen points spaced π/8 apart form a full ring of radius 6, rotating by 0.2
                // radians per tick.
                double a = tickCount * 0.2 + i * Math.PI / 8;
                level.sendParticles(EYES, at.x + Math.cos(a) * 6, at.y + 0.2, at.z + Math.sin(a) * 6, 1, 0, 0, 0, 0);
            }
            return;
        }
        erasureAt = null;
        // The erasure: a pillar of annihilation.
        for (int i = 0; i < 40; i++)
            level.sendParticles(SHADOW, at.x, at.y + 40 - i, at.z, 10, 1.2, 0.3, 1.2, 0);
        level.sendParticles(net.minecraft.core.particles.ParticleTypes.EXPLOSION_EMITTER, at.x, at.y, at.z, 2, 1, 0.5, 1, 0);
        level.playSound(null, net.minecraft.core.BlockPos.containing(at),
                SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 4f, 0.4f);
        if (com.obrivio.grandline.fruit.Destruction.enabled(level))
            com.obrivio.grandline.fruit.Destruction.crater(level, at, 6, Integer.MIN_VALUE);
        // The box is 12 wide and 16 tall, centred on the spot: ±6 horizontally and ±8 vertically.
        for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
                AABB.ofSize(at, 12, 16, 12), this::foe))
            e.hurtOrSimulate(damageSources().mobAttack(this), enraged ? 40 : 30);
    }

    private void broadcast(ServerLevel level, String line) {
        // Reaches only players in this level within 128 blocks.
        for (var p : level.players())
            if (p.distanceToSqr(this) < 128 * 128)
                p.sendSystemMessage(Component.literal(line)
                        .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
    }

    @Override
    public void die(DamageSource src) {
        if (level() instanceof ServerLevel sl) sl.getServer().getPlayerList().broadcastSystemMessage(
                Component.literal((src.getEntity() instanceof Player pl ? pl.getName().getString() : "Someone")
                        + " has toppled Imu! The world will never be the same.")
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), false);
        super.die(src);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput out) {
        super.addAdditionalSaveData(out);
        out.putBoolean("CalledElders", calledElders);
        out.putBoolean("Enraged", enraged);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput in) {
        super.readAdditionalSaveData(in);
        // Missing keys default to false, so older saves re-arm both one-time triggers.
        calledElders = in.getBooleanOr("CalledElders", false);
        enraged = in.getBooleanOr("Enraged", false);
    }

    /**
     * The boss bar is shown exactly to the players whose clients are tracking this entity.
     */
    @Override public void startSeenByPlayer(ServerPlayer p) { super.startSeenByPlayer(p); bossBar.addPlayer(p); }
    @Override public void stopSeenByPlayer(ServerPlayer p) { super.stopSeenByPlayer(p); bossBar.removePlayer(p); }
}
