/*
 * One hostile humanoid class serves four entity types. Each instance reads its kind from a static
 * type-to-kind map that must be filled through bind before any such entity is built, because the
 * constructor already reads the kind for XP and the boss bar. The kind selects attributes, the
 * weapon, drop chances, sounds and fall damage. On each server tick a shared countdown gates one
 * special move per kind. The shogun adds a boss bar, a one-time guard summon below half health,
 * slowness on melee hits and a death broadcast to nearby players.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Wano-arc humanoids in four flavours:
 * <ul>
 *   <li>SAMURAI  — katana or shigure, slash attack</li>
 *   <li>NINJA    — tri-shuriken volleys or a smoke blink behind the target</li>
 *   <li>SHOGUN   — Boss Orochi: quake or fire tornado, calls guards at half health,
 *                  bossbar</li>
 *   <li>GERMA    — dash leap or laser beam</li>
 * </ul>
 */
public class WanoWarriorEntity extends Monster {
    public enum Kind2 { SAMURAI, NINJA, SHOGUN, GERMA }

    /**
     * Static and filled by bind. An unbound type falls back to SAMURAI in kind().
     */
    private static final Map<EntityType<?>, Kind2> BY_TYPE = new HashMap<>();

    /** Maps an entity type to the kind it spawns as. */
    public static void bind(EntityType<?> type, Kind2 v) { BY_TYPE.put(type, v); }

    public Kind2 kind() { return BY_TYPE.getOrDefault(getType(), Kind2.SAMURAI); }

    /**
     * This is created only for SHOGUN, so every use checks for null.
     */
    @Nullable private ServerBossEvent bossBar;
    /**
     * Ticks until the next special move. It is decremented only while a live target exists. A move
     * that does not fire leaves it at or below zero, so it is tried again the next tick.
     */
    private int special = 60;
    /**
     * This makes the guard call happen at most once per entity instance.
     */
    private boolean calledGuard;

    public WanoWarriorEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.xpReward = kind() == Kind2.SHOGUN ? 120 : 12;
        if (kind() == Kind2.SHOGUN) {
            this.bossBar = new ServerBossEvent(UUID.randomUUID(),
                    Component.literal("Kurozumi Orochi").withStyle(ChatFormatting.GOLD),
                    BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.NOTCHED_10);
        }
    }

    /**
     * The switch covers every kind, so each type gets its own health, damage, speed, follow range
     * and armor. Only the shogun adds knockback resistance.
     */
    public static AttributeSupplier.Builder attributes(Kind2 v) {
        var b = Monster.createMonsterAttributes();
        return switch (v) {
            case SAMURAI -> b.add(Attributes.MAX_HEALTH, 40).add(Attributes.ATTACK_DAMAGE, 7)
                    .add(Attributes.MOVEMENT_SPEED, 0.30).add(Attributes.FOLLOW_RANGE, 32).add(Attributes.ARMOR, 6);
            case NINJA -> b.add(Attributes.MAX_HEALTH, 28).add(Attributes.ATTACK_DAMAGE, 5)
                    .add(Attributes.MOVEMENT_SPEED, 0.38).add(Attributes.FOLLOW_RANGE, 32).add(Attributes.ARMOR, 2);
            case SHOGUN -> b.add(Attributes.MAX_HEALTH, 640).add(Attributes.ATTACK_DAMAGE, 18)
                    .add(Attributes.MOVEMENT_SPEED, 0.30).add(Attributes.FOLLOW_RANGE, 40).add(Attributes.ARMOR, 14)
                    .add(Attributes.KNOCKBACK_RESISTANCE, 0.8);
            case GERMA -> b.add(Attributes.MAX_HEALTH, 34).add(Attributes.ATTACK_DAMAGE, 6)
                    .add(Attributes.MOVEMENT_SPEED, 0.30).add(Attributes.FOLLOW_RANGE, 36).add(Attributes.ARMOR, 8);
        };
    }

    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.15, true));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.7));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 10f));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // Damage from another warrior is ignored for retaliation, and setAlertOthers draws nearby
        // warriors onto whoever hit this one.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, WanoWarriorEntity.class).setAlertOthers());
        // Hostile to non-creative players and to pirates.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (le, lvl) -> le instanceof Player p && !p.isCreative()));
        // Pirates have a lower target priority (3) than players (2).
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, PirateEntity.class, true));
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource rnd, DifficultyInstance d) {
        switch (kind()) {
            case SAMURAI -> setItemSlot(EquipmentSlot.MAINHAND,
                    new ItemStack(rnd.nextBoolean() ? ModItems.WADO_KATANA : ModItems.SHIGURE));
            case NINJA -> setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
            case SHOGUN -> {
                setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MURAKUMOGIRI));
            }
            case GERMA -> setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_AXE));
        }
    }

    @Nullable @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData data) {
        SpawnGroupData d = super.finalizeSpawn(world, difficulty, reason, data);
        // Equipment is set explicitly after the superclass call, so each kind gets its weapon.
        populateDefaultEquipmentSlots(world.getRandom(), difficulty);
        // Every slot is set, including empty ones. A shogun always drops its gear, while the
        // others drop it 5% of the time.
        for (EquipmentSlot s : EquipmentSlot.values()) setDropChance(s, kind() == Kind2.SHOGUN ? 1f : 0.05f);
        // This keeps the boss from despawning when players move away.
        if (kind() == Kind2.SHOGUN) setPersistenceRequired();
        return d;
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        if (bossBar != null) bossBar.setProgress(getHealth() / getMaxHealth());
        // The name is refreshed from BossNames.of once a second, at ticks 1, 21, 41 and so on.
        if (bossBar != null && this.tickCount % 20 == 1) bossBar.setName(BossNames.of(this));
        LivingEntity t = getTarget();
        // The decrement sits after the target checks, so the countdown pauses while there is no
        // live target.
        if (t == null || !t.isAlive() || --special > 0) return;
        // This is the real distance, not the squared distance, so the thresholds below are in
        // plain blocks.
        double d = distanceTo(t);
        switch (kind()) {
            case NINJA -> {
                // The volley needs 4 to 18 blocks and a coin flip. Any other case, including out
                // of range, falls through to the blink.
                if (d > 4 && d < 18 && random.nextBoolean()) {
                    face(t);
                    // All three shurikens share one aim vector. Spread comes only from the
                    // inaccuracy of 6.
                    for (int i = 0; i < 3; i++) {
                        ShurikenEntity s = new ShurikenEntity(level, this);
                        s.setDamage(4f);
                        Vec3 dir = t.getEyePosition().subtract(getEyePosition()).normalize();
                        s.shoot(dir.x, dir.y, dir.z, 1.8f, 6f);
                        level.addFreshEntity(s);
                    }
                    play(SoundEvents.TRIDENT_THROW.value());
                } else {
                    level.sendParticles(ParticleTypes.LARGE_SMOKE, getX(), getY() + 1, getZ(), 30, 0.4, 0.8, 0.4, 0.02);
                    // The point is 2 blocks opposite the target's horizontal facing. For example,
                    // a target at the origin looking toward +Z puts it at z = -2.
                    Vec3 behind = t.position().subtract(t.getLookAngle().multiply(1, 0, 1).normalize().scale(2));
                    // The box is moved to the destination and checked first. If it is blocked, no
                    // teleport happens, but both smoke bursts and the sound still play.
                    if (level.noCollision(this, getBoundingBox().move(behind.subtract(position()))))
                        teleportTo(behind.x, behind.y, behind.z);
                    level.sendParticles(ParticleTypes.LARGE_SMOKE, getX(), getY() + 1, getZ(), 30, 0.4, 0.8, 0.4, 0.02);
                    play(SoundEvents.FIRE_EXTINGUISH);
                }
                special = 60 + random.nextInt(40);
            }
            case SHOGUN -> {
                // With 640 max health, this triggers once health drops below 320.
                if (!calledGuard && getHealth() < getMaxHealth() * 0.5f) {
                    calledGuard = true;
                    for (int i = 0; i < 3; i++) {
                        // Indices 0 and 1 make samurai and index 2 makes a ninja. A failed create
                        // skips only that guard.
                        WanoWarriorEntity g = (i == 2 ? ModEntities.NINJA : ModEntities.SAMURAI).create(level, EntitySpawnReason.MOB_SUMMONED);
                        if (g == null) continue;
                        // The x offsets are -2, 0 and +2, all 2 blocks further along z.
                        g.snapTo(getX() + (i - 1) * 2, getY(), getZ() + 2, getYRot(), 0);
                        // finalizeSpawn is called on each guard so it gets its weapon and drop
                        // chances like a natural spawn.
                        g.finalizeSpawn(level, level.getCurrentDifficultyAt(blockPosition()), EntitySpawnReason.MOB_SUMMONED, null);
                        g.setTarget(t);
                        level.addFreshEntity(g);
                    }
                    // This reaches players within 30 blocks of the shogun's bounding box.
                    for (Player p : level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(30)))
                        p.sendSystemMessage(Component.literal("The Shogun: \"Guards! To me!\"").withStyle(ChatFormatting.GOLD));
                }
                face(t);
                // The quake needs a coin flip and a target within 16 blocks. Otherwise the tornado
                // is used at any range.
                if (random.nextBoolean() && d < 16) {
                    // Ground quake at the target
                    Visual.pose(this, "slash");
                    MoveFx.spawn(this, MoveFx.Kind.QUAKE, 1.6f, 0xFFD040, t.position().add(0, 1, 0));
                    play(SoundEvents.GENERIC_EXPLODE.value());
                } else {
                    // Fire tornado that sets the target alight
                    Visual.pose(this, "roar");
                    MoveFx.spawn(this, MoveFx.Kind.TORNADO, 1.0f, 0xFF7A1A, t.position());
                    // Only the tornado branch sets the target on fire, for 4 seconds.
                    t.igniteForSeconds(4);
                    play(SoundEvents.BLAZE_SHOOT);
                }
                Visual.aura(this, 0xFFB030, 60);
                special = 70 + random.nextInt(30);
            }
            case GERMA -> {
                // The dash needs 6 to 20 blocks and a coin flip. Otherwise the beam fires under 22
                // blocks. Beyond that nothing happens, but the cooldown still resets.
                if (d > 6 && d < 20 && random.nextBoolean()) {
                    Vec3 vel = t.position().subtract(position()).normalize();
                    // The horizontal speed is 1.6 along the line to the target, with a fixed
                    // upward 0.5 for the leap.
                    setDeltaMovement(vel.x * 1.6, 0.5, vel.z * 1.6);
                    // This sends the new velocity to clients so the dash is shown.
                    hurtMarked = true;
                    MoveFx.spawn(this, MoveFx.Kind.SHOCK, 0.3f, 0x50C8FF, null, false);
                    play(SoundEvents.FIREWORK_ROCKET_LAUNCH);
                } else if (d < 22) {
                    face(t);
                    Visual.pose(this, "blast");
                    MoveFx.spawn(this, MoveFx.Kind.BEAM, 0.6f, 0x50C8FF, t.position().add(0, 1, 0));
                    play(SoundEvents.BEACON_POWER_SELECT);
                }
                special = 70 + random.nextInt(40);
            }
            case SAMURAI -> {
                // Returning here leaves special unreset, so the slash is retried every tick until
                // the target is within 14 blocks.
                if (d > 14) return;
                face(t);
                Visual.pose(this, "slash");
                MoveFx.spawn(this, MoveFx.Kind.SLASH, 1.3f, 0xE8F0FF, t.position().add(0, 1, 0));
                special = 90 + random.nextInt(40);
                play(SoundEvents.PLAYER_ATTACK_SWEEP);
            }
        }
    }

    private void face(LivingEntity t) {
        getLookControl().setLookAt(t, 90, 90);
        // Turn body and head toward the target on the horizontal plane.
        Vec3 v = t.position().subtract(position());
        // atan2(-x, z) in degrees matches the game's yaw convention. A target due +Z gives 0, and
        // a target due -X gives 90.
        setYRot((float) (Math.atan2(-v.x, v.z) * 180.0 / Math.PI));
        setYHeadRot(getYRot());
        yBodyRot = getYRot();
    }
    private void play(net.minecraft.sounds.SoundEvent s) {
        // The pitch varies randomly between 0.9 and 1.1.
        level().playSound(null, blockPosition(), s, SoundSource.HOSTILE, 1.5f, 0.9f + random.nextFloat() * 0.2f);
    }

    @Override public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        // Only a landed hit applies the effect: Slowness II (amplifier 1) for 40 ticks, or 2
        // seconds.
        if (hit && kind() == Kind2.SHOGUN && target instanceof LivingEntity le)
            le.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 1));
        return hit;
    }

    @Override public void startSeenByPlayer(ServerPlayer p) { super.startSeenByPlayer(p); if (bossBar != null) bossBar.addPlayer(p); }
    @Override public void stopSeenByPlayer(ServerPlayer p) { super.stopSeenByPlayer(p); if (bossBar != null) bossBar.removePlayer(p); }

    @Override protected SoundEvent getAmbientSound() { return kind() == Kind2.GERMA ? SoundEvents.IRON_GOLEM_STEP : SoundEvents.VINDICATOR_AMBIENT; }
    @Override protected SoundEvent getHurtSound(DamageSource s) { return SoundEvents.VINDICATOR_HURT; }
    @Override protected SoundEvent getDeathSound() { return SoundEvents.VINDICATOR_DEATH; }
    @Override public boolean causeFallDamage(double fall, float mult, DamageSource src) {
        // Ninjas and Germa never take fall damage. The other kinds use the normal handling.
        return kind() == Kind2.NINJA || kind() == Kind2.GERMA ? false : super.causeFallDamage(fall, mult, src);
    }
    @Override public void die(DamageSource source) {
        super.die(source);
        // The message goes to players within 40 blocks of the block the shogun died in.
        if (kind() == Kind2.SHOGUN && level() instanceof ServerLevel sl)
            for (Player p : sl.getEntitiesOfClass(Player.class, new AABB(blockPosition()).inflate(40)))
                p.sendSystemMessage(Component.literal("The Shogun has fallen! The castle is yours.").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
    }
}
