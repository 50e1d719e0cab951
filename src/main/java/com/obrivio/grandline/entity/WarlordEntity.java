/*
 * Defines a boss mob with four fighting styles stored as a synced int, each style fixing a display
 * title, a Devil Fruit and a boss-bar colour. The style comes from the entity type through the
 * FIXED and TARGET maps that bind fills, or else from a random pick at spawn. A generic WARLORD is
 * passed to Splits.convert after a few ticks, along with the type bound to its style. Each server
 * AI step updates the boss bar, emits style particles and counts down to a style-specific special
 * move, while hurtServer lets SAND and PAW shrug off certain hits. The style is saved by ordinal
 * and re-applied on load, and a player kill drops that style's fruit.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * A Warlord of the Sea: mini-boss with his own style and Devil Fruit —
 * Sir Crocodile (SUNA), Doflamingo (ITO), Bartholomew Kuma (NIKYU), Gecko Moria (KAGE). Each has a
 * signature special. Defeating him drops a copy of his fruit.
 */
public class WarlordEntity extends PathfinderMob {

    /**
     * Ordinal order matters, because both the synced STYLE value and the saved Style tag are
     * ordinals, so reordering or inserting constants changes what existing Warlords load as.
     */
    public enum Style {
        SAND("Sir Crocodile", DevilFruit.SUNA, BossEvent.BossBarColor.YELLOW),
        STRING("Donquixote Doflamingo", DevilFruit.ITO, BossEvent.BossBarColor.PINK),
        PAW("Bartholomew Kuma", DevilFruit.NIKYU, BossEvent.BossBarColor.WHITE),
        SHADOW("Gecko Moria", DevilFruit.KAGE, BossEvent.BossBarColor.PURPLE);
        public final String title; public final DevilFruit fruit; public final BossEvent.BossBarColor bar;
        Style(String t, DevilFruit f, BossEvent.BossBarColor b) { this.title = t; this.fruit = f; this.bar = b; }
    }

    /**
     * Carries the style ordinal to clients and starts at 0 in defineSynchedData, so an unstyled
     * Warlord whose type is not in FIXED reads as SAND.
     */
    private static final EntityDataAccessor<Integer> STYLE =
            SynchedEntityData.defineId(WarlordEntity.class, EntityDataSerializers.INT);
    /**
     * Starts with a generic purple title until setStyle renames and recolours it; players are
     * added and removed in startSeenByPlayer and stopSeenByPlayer.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(UUID.randomUUID(),
            Component.literal("Warlord of the Sea"), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_12);

    /**
     * Ticks left before the next special move; it only counts down while there is a target, so the
     * first special needs 60 AI steps with a target.
     */
    private int special = 60;

    public WarlordEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 150;
    }

    public static AttributeSupplier.Builder createWarlordAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 4500.0)
                .add(Attributes.ATTACK_DAMAGE, 17.0)
                .add(Attributes.ARMOR, 14.0)
                .add(Attributes.ARMOR_TOUGHNESS, 4.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.9)
                .add(Attributes.MOVEMENT_SPEED, 0.32)
                .add(Attributes.FOLLOW_RANGE, 40.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(STYLE, 0);
    }

    /**
     * The type's fixed style wins over the synced value; otherwise the ordinal is clamped into
     * range, so 7 gives SHADOW and -2 gives SAND instead of throwing.
     */
    public Style getStyle() {
        Style fixed = FIXED.get(getType());
        if (fixed != null) return fixed;
        int id = this.entityData.get(STYLE);
        return Style.values()[Math.max(0, Math.min(id, Style.values().length - 1))];
    }

    /** Entity types locked to one style, and the type a generic Warlord of each style turns into
     *  a moment after spawning. */
    public static final java.util.Map<net.minecraft.world.entity.EntityType<?>, Style> FIXED = new java.util.HashMap<>();
    public static final java.util.Map<Style, net.minecraft.world.entity.EntityType<? extends net.minecraft.world.entity.Mob>> TARGET =
            new java.util.EnumMap<>(Style.class);

    /** Binds a style to a Warlord entity type, both ways. */
    public static void bind(net.minecraft.world.entity.EntityType<?> type, Style style) {
        // tick later calls TARGET.get(getStyle()), so a style must be bound before a generic
        // Warlord of that style ticks. Binding a second type to the same style replaces its TARGET
        // entry while both types stay in FIXED.
        FIXED.put(type, style);
        TARGET.put(style, (EntityType<? extends Mob>) type);
    }

    @Override
    public void tick() {
        super.tick();
        // Runs on the server from tickCount 3 on, after finalizeSpawn has chosen a style, and only
        // for the generic WARLORD type, not for the bound types.
        if (this.tickCount > 2 && getType() == com.obrivio.grandline.registry.ModEntities.WARLORD && this.level() instanceof net.minecraft.server.level.ServerLevel sl) {
            com.obrivio.grandline.entity.Splits.convert(this, sl, TARGET.get(getStyle()), null);
        }
    }

    /**
     * Sets the synced ordinal as well as the bold custom name and the boss-bar title and colour,
     * which is why spawn and load both go through here.
     */
    public void setStyle(Style s) {
        entityData.set(STYLE, s.ordinal());
        setCustomName(Component.literal(s.title).withStyle(ChatFormatting.BOLD));
        bossBar.setName(Component.literal(s.title));
        bossBar.setColor(s.bar);
    }

    /**
     * Lower numbers take priority, so floating beats melee and melee beats wandering. Targets come
     * first from whoever hurt him, then from visible non-creative players whose bounty reaches
     * HUNTS_BOUNTY, checked on a random interval of 10, then from any pirate captain.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.7));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (e, l) -> e instanceof Player p && !p.isCreative()
                        && ModAttachments.get(p).bounty >= HUNTS_BOUNTY));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this,
                com.obrivio.grandline.entity.PirateCaptainEntity.class, true));
    }

    /**
     * Bounty read from the player's attachment at or above which the player-targeting goal accepts
     * a player: 300,000,000 qualifies, 299,999,999 does not.
     */
    public static final long HUNTS_BOUNTY = 300_000_000L;

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(net.minecraft.world.level.ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData groupData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, groupData);
        // A type bound in FIXED gets its bound style; a generic Warlord picks one of the four
        // uniformly from the level's random.
        setStyle(FIXED.containsKey(getType()) ? FIXED.get(getType()) : Style.values()[level.getRandom().nextInt(Style.values().length)]);
        // Doflamingo fights bare-handed; Crocodile carries Kitetsu. Neither weapon drops.
        if (getStyle() == Style.STRING) setItemSlot(net.minecraft.world.entity.EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        if (getStyle() == Style.SAND) setItemSlot(net.minecraft.world.entity.EquipmentSlot.MAINHAND, new ItemStack(ModItems.KITETSU));
        // The zero drop chance covers the main hand for every style, not only the two set above.
        setDropChance(net.minecraft.world.entity.EquipmentSlot.MAINHAND, 0.0F);
        return data;
    }

    /** Active armament haki, or a seastone sword in hand, lets an attack land on the sand body. */
    private static boolean hasHaki(net.minecraft.world.entity.Entity attacker) {
        // Either check is enough: a player's armamentActive attachment flag, or any living
        // attacker, player or mob, holding a SeastoneSwordItem in the main hand.
        if (attacker instanceof Player p && ModAttachments.get(p).armamentActive) return true;
        if (attacker instanceof net.minecraft.world.entity.LivingEntity le
                && le.getMainHandItem().getItem() instanceof com.obrivio.grandline.item.SeastoneSwordItem) return true;
        return false;
    }

    @Override
    public boolean hurtServer(net.minecraft.server.level.ServerLevel level, net.minecraft.world.damagesource.DamageSource source, float amount) {
        Style style = getStyle();
        net.minecraft.world.entity.Entity attacker = source.getEntity();
        // Damage with no source entity, or tagged to bypass invulnerability, is never dodged;
        // otherwise 35% of hits from attackers without haki are cancelled.
        if (style == Style.SAND && attacker != null && !hasHaki(attacker) && !source.is(net.minecraft.tags.DamageTypeTags.BYPASSES_INVULNERABILITY)
                && getRandom().nextFloat() < 0.35f) {
            level.sendParticles(particle(style), getX(), getY() + 1.0, getZ(), 30, 0.3, 0.6, 0.3, 0.05);
            if (attacker instanceof Player p) p.sendOverlayMessage(Component.literal("Your attack passes through the sand!").withStyle(ChatFormatting.GOLD));
            // Returning false means super.hurtServer is never reached, so no health is lost.
            return false;
        }
        // Any projectile that is the direct source is turned back at 1.2 times its speed, whoever
        // shot it, so an arrow moving (0, 0, 2) leaves at (0, 0, -2.4); melee hits fall through to
        // super.
        if (style == Style.PAW && source.getDirectEntity() instanceof net.minecraft.world.entity.projectile.Projectile proj) {
            proj.setDeltaMovement(proj.getDeltaMovement().scale(-1.2));
            level.sendParticles(net.minecraft.core.particles.ParticleTypes.CLOUD, getX(), getY() + 1.0, getZ(), 8, 0.3, 0.5, 0.3, 0.05);
            return false;
        }
        return super.hurtServer(level, source, amount);
    }

    /**
     * The switch expression has no default, so adding a Style constant needs a case here or the
     * class stops compiling. It serves the aura, the sand dodge and the sandstorm.
     */
    private static net.minecraft.core.particles.ParticleOptions particle(Style s) {
        return switch (s) {
            case SAND -> new net.minecraft.core.particles.BlockParticleOption(net.minecraft.core.particles.ParticleTypes.BLOCK, net.minecraft.world.level.block.Blocks.SAND.defaultBlockState());
            case STRING -> net.minecraft.core.particles.ParticleTypes.CRIT;
            case PAW -> net.minecraft.core.particles.ParticleTypes.CLOUD;
            case SHADOW -> net.minecraft.core.particles.ParticleTypes.SQUID_INK;
        };
    }

    /** Special moves spare the Warlord himself, other Warlords, Marines and World Nobles. */
    private boolean foe(net.minecraft.world.entity.LivingEntity e) {
        // Used as the filter only for the area hits of SAND and STRING; PAW and SHADOW strike
        // getTarget directly without this check.
        if (e == this || !e.isAlive()) return false;
        if (e instanceof WarlordEntity) return false;
        if (e instanceof MarineEntity || e instanceof WorldNobleEntity) return false;
        return true;
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // A drenched Warlord skips his boss-bar update, aura and special move.
        if (com.obrivio.grandline.npc.SeaCurse.drenched(this)) return;
        // Progress is the health fraction, e.g. 2250 of 4500 gives 0.5. The title set by setStyle
        // is replaced once every 20 ticks by BossNames.of.
        bossBar.setProgress(getHealth() / getMaxHealth());
        if (bossBar != null && tickCount % 20 == 1) bossBar.setName(BossNames.of(this));
        // A two-particle aura every 12 ticks, using the style's particle.
        if (tickCount % 12 == 0) level.sendParticles(particle(getStyle()), getX(), getY() + 1.2, getZ(), 2, 0.3, 0.5, 0.3, 0.01);
        LivingEntity t = getTarget();
        // Short-circuit order matters: with no target the counter is not decremented. Beyond 24
        // blocks (squared distance over 576) it keeps falling below zero, so once it has run down
        // the special fires on the first in-range step.
        if (t == null || --special > 0 || this.distanceToSqr(t) > 576) return;
        // The next special comes in 60 to 89 ticks.
        special = 60 + getRandom().nextInt(30);
        switch (getStyle()) {
            case SAND -> {
                // Sir Crocodile — Vortex of Sand: a thick desert sandstorm (big radius).
                level.sendParticles(particle(Style.SAND), getX(), getY() + 1.0, getZ(), 300, 6.0, 1.5, 6.0, 0.2);
                level.playSound(null, blockPosition(), SoundEvents.SAND_BREAK, SoundSource.HOSTILE, 2.0F, 0.5F);
                // Every living thing within 8 blocks of his box that passes foe gets blindness for
                // 60 ticks, wither II for 80 ticks and 6 damage.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(8.0), this::foe)) {
                    e.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0));
                    e.addEffect(new MobEffectInstance(MobEffects.WITHER, 80, 1));
                    e.hurtOrSimulate(damageSources().mobAttack(this), 6F);
                }
            }
            case STRING -> {
                // Doflamingo — a fire string shot at the target: everything along its line is cut
                // and set alight, and the target is left tangled.
                Vec3 eye = position().add(0, 1.2, 0);
                // A unit vector from 1.2 above his feet to 1.0 above the target's feet. Stepping i
                // from 1 to 18 places points one block apart out to 18 blocks, whatever the
                // target's real distance.
                Vec3 dir = t.position().add(0, 1.0, 0).subtract(eye).normalize();
                for (int i = 1; i <= 18; i++) {
                    Vec3 point = eye.add(dir.scale(i));
                    level.sendParticles(ParticleTypes.FLAME, point.x, point.y, point.z, 2, 0.05, 0.05, 0.05, 0.0);
                    // Each point's box is 1.8 blocks wide, so neighbouring boxes overlap and an
                    // entity near the line can reach hurtOrSimulate at more than one point in one
                    // shot.
                    for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, new AABB(point, point).inflate(0.9), this::foe)) {
                        e.hurtOrSimulate(damageSources().mobAttack(this), 11F);
                        e.igniteForSeconds(3.0F);
                    }
                }
                // Slowness amplifier 5 (level VI) for 50 ticks, applied to the target even if the
                // line never touched it.
                t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 50, 5));
                level.playSound(null, blockPosition(), SoundEvents.CROSSBOW_SHOOT, SoundSource.HOSTILE, 1.5F, 0.6F);
            }
            case PAW -> {
                // Bartholomew Kuma — Repulsing Palm: hurls the target away.
                Vec3 push = t.position().subtract(position()).normalize();
                t.hurtOrSimulate(damageSources().mobAttack(this), 10F);
                t.push(push.x * 3.5, 1.2, push.z * 3.5);
                // Flags the velocity change to be sent to the client, so a pushed player actually
                // moves on their own screen.
                t.hurtMarked = true;
                level.sendParticles(net.minecraft.core.particles.ParticleTypes.EXPLOSION, t.getX(), t.getY() + 1, t.getZ(), 2, 0.2, 0.2, 0.2, 0.0);
                level.playSound(null, blockPosition(), SoundEvents.SLIME_BLOCK_FALL, SoundSource.HOSTILE, 2.0F, 0.5F);
            }
            case SHADOW -> {
                // Gecko Moria — shadows sap the target while he strengthens himself.
                t.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 140, 1));
                t.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 100, 0));
                t.hurtOrSimulate(damageSources().mobAttack(this), 8F);
                // His buffs last 140 ticks, as long as the target's weakness.
                addEffect(new MobEffectInstance(MobEffects.STRENGTH, 140, 0));
                addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 140, 0));
                level.sendParticles(net.minecraft.core.particles.ParticleTypes.SQUID_INK, t.getX(), t.getY() + 0.2, t.getZ(), 40, 0.6, 0.1, 0.6, 0.02);
                level.playSound(null, blockPosition(), SoundEvents.BAT_TAKEOFF, SoundSource.HOSTILE, 1.5F, 0.6F);
            }
        }
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, net.minecraft.world.damagesource.DamageSource source, boolean playerKill) {
        super.dropCustomDeathLoot(level, source, playerKill);
        // Only a player kill drops the fruit, looked up in ModItems.FRUITS by the style's fruit.
        if (playerKill) spawnAtLocation(level, new ItemStack(ModItems.FRUITS.get(getStyle().fruit))); // copy
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput out) {
        super.addAdditionalSaveData(out);
        // Saves the resolved style, so a bound type writes its FIXED style's ordinal.
        out.putInt("Style", getStyle().ordinal());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput in) {
        super.readAdditionalSaveData(in);
        // FIXED wins over the tag; otherwise the tag is clamped as in getStyle, and a missing tag
        // gives 0, SAND. Going through setStyle also restores the title and colour, since the boss
        // bar is rebuilt with its defaults.
        setStyle(FIXED.getOrDefault(getType(), Style.values()[Math.max(0, Math.min(in.getIntOr("Style", 0), Style.values().length - 1))]));
    }

    /**
     * Players are shown the bar when they start tracking him and removed when they stop, so only
     * tracking players see it.
     */
    @Override public void startSeenByPlayer(ServerPlayer p) { super.startSeenByPlayer(p); bossBar.addPlayer(p); }
    @Override public void stopSeenByPlayer(ServerPlayer p) { super.stopSeenByPlayer(p); bossBar.removePlayer(p); }
}
