/*
 * One Squid subclass plays two creatures, chosen per entity type through a static map that bind
 * fills, and any unbound type falls back to jellyfish. Bind must run before entities of a type are
 * built, because the constructor fixes experience and the boss bar from that kind. The server tick
 * in aiStep drives all behaviour. The jellyfish stings whatever touches it. The kraken picks the
 * nearest offshore player, enrages once below 30% health, glides after its prey, slaps nearby
 * entities and, on a random countdown, uses one of four special attacks. hurtServer caps each hit
 * and makes the attacker the prey.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.fx.MoveFx;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.squid.Squid;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * The deep-sea creatures: the Jellyfish, which stings and poisons anything that
 * touches it, and the Kraken boss, which hunts players in or over the water,
 * enrages below 30% health and periodically uses one of four special attacks.
 */
public class SeaBeastEntity extends Squid implements Enemy {

    public enum Beast { KRAKEN, JELLYFISH }

    /**
     * Filled only by bind; beast() reads any type never bound here as JELLYFISH.
     */
    private static final Map<EntityType<?>, Beast> BY_TYPE = new HashMap<>();

    /** Called by the registry to bind an entity type to a beast kind. */
    public static void bind(EntityType<?> type, Beast beast) {
        BY_TYPE.put(type, beast);
    }

    /**
     * Non-null only for the kraken, so every use checks for null; its progress is refreshed each
     * server tick in aiStep.
     */
    private final @Nullable ServerBossEvent bossBar;
    /**
     * Chosen in aiStep from nearby players, or set in hurtServer to whatever living entity last
     * hit the kraken, which need not be a player.
     */
    private @Nullable LivingEntity prey;
    /**
     * Ticks until the next special attack; it counts down only while there is prey, starts at 80
     * and is reset to 40–69 when enraged or 70–99 otherwise.
     */
    private int special = 80;
    /**
     * Set to 1 the first time health falls under 30% and never cleared, so the rage buff and
     * message happen once per life; only being above zero matters.
     */
    private int enraged;

    public SeaBeastEntity(EntityType<? extends Squid> type, Level level) {
        super(type, level);
        this.xpReward = beast() == Beast.KRAKEN ? 400 : 6;
        this.bossBar = beast() != Beast.KRAKEN ? null
                : new ServerBossEvent(UUID.randomUUID(),
                Component.literal("Kraken of the Deep").withStyle(ChatFormatting.DARK_AQUA),
                BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.NOTCHED_10);
    }

    public Beast beast() {
        return BY_TYPE.getOrDefault(getType(), Beast.JELLYFISH);
    }

    public static AttributeSupplier.Builder attributes(Beast beast) {
        // The kraken gets 900 health, heavy armour, full knockback resistance and a 48-block
        // follow range; every other kind gets 24 health and a 16-block range.
        return beast == Beast.KRAKEN ? Squid.createAttributes()
                .add(Attributes.MAX_HEALTH, 900.0).add(Attributes.ARMOR, 14.0)
                .add(Attributes.ARMOR_TOUGHNESS, 8.0).add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
                .add(Attributes.FOLLOW_RANGE, 48.0)
                : Squid.createAttributes().add(Attributes.MAX_HEALTH, 24.0)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    public static boolean canSpawn(EntityType<? extends SeaBeastEntity> type, LevelAccessor level,
                                   EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // The block must be water more than two blocks below sea level; with sea level 63,
        // pos.getY() must be 60 or lower.
        return level.getFluidState(pos).is(FluidTags.WATER) && pos.getY() < level.getSeaLevel() - 2;
    }

    public boolean canBreed() {
        return false;
    }

    @Override
    public boolean removeWhenFarAway(double dist) {
        return beast() == Beast.KRAKEN ? false : super.removeWhenFarAway(dist);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData spawnData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnData);
        this.setBaby(false);
        // Persistence here, together with removeWhenFarAway, keeps a spawned kraken from ever
        // despawning.
        if (beast() == Beast.KRAKEN) this.setPersistenceRequired();
        return data;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Everything below runs only on the server; the client stops after the inherited squid
        // logic.
        if (!(level() instanceof ServerLevel level)) return;
        // Health over max health, so 450 of 900 shows a half-full bar.
        if (bossBar != null) bossBar.setProgress(getHealth() / getMaxHealth());
        if (beast() == Beast.JELLYFISH) {
            // Stings and poisons anything that touches it.
            if (tickCount % 10 == 0) {
                // Every 10 ticks, each living non-sea-beast within 0.6 blocks of the box takes 4
                // damage, 5 s of Poison II and 3 s of Slowness II; creative players are skipped.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
                        getBoundingBox().inflate(0.6),
                        en -> !(en instanceof SeaBeastEntity) && en.isAlive())) {
                    if (e instanceof Player p && p.isCreative()) continue;
                    e.hurtServer(level, damageSources().mobAttack(this), 4.0f);
                    e.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 1));
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 1));
                }
            }
            if (tickCount % 20 == 0)
                level.sendParticles(ParticleTypes.GLOW, getX(), getY() + 0.5, getZ(), 2, 0.5, 0.5, 0.5, 0);
            // The jellyfish never reaches the kraken logic below.
            return;
        }
        // ---- Kraken brain ----
        if (prey == null || !prey.isAlive() || prey.distanceTo(this) > 48 || tickCount % 40 == 0) {
            // The target is re-picked when it is missing, dead or beyond 48 blocks, and also every
            // 40 ticks, so a closer offshore player can take over or an attacker set by hurtServer
            // can be dropped.
            prey = null;
            // 1600 is 40 squared and is compared with squared distances, so only players truly
            // within 40 blocks can win, not ones in the corners of the search box.
            double best = 1600;
            for (Player p : level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(40),
                    p -> !p.isCreative() && !p.isSpectator())) {
                // only the closest player in, on or over the water
                boolean offshore = p.isInWater() || (p.getVehicle() != null && p.getVehicle().isInWater())
                        || level.getFluidState(p.blockPosition().below()).is(FluidTags.WATER);
                double d = p.distanceToSqr(this);
                if (offshore && d < best) {
                    best = d;
                    prey = p;
                }
            }
        }
        if (getHealth() < getMaxHealth() * 0.3f && enraged == 0) {
            enraged = 1;
            // Speed II for 999999 ticks, which lasts for any practical fight.
            addEffect(new MobEffectInstance(MobEffects.SPEED, 999999, 1));
            for (Player p : level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(48)))
                p.sendSystemMessage(Component.literal("The Kraken thrashes in fury!")
                        .withStyle(ChatFormatting.DARK_AQUA, ChatFormatting.BOLD));
        }
        // With no prey, the kraken heals 5 health every 40 ticks and skips movement and attacks.
        if (prey == null) {
            if (tickCount % 40 == 0 && getHealth() < getMaxHealth()) heal(5.0f);
            return;
        }
        // Stalk the prey under water (slow glide, faster when enraged)
        if (isInWater()) {
            // It aims three blocks below the prey and sets a fixed speed of 0.24, or 0.32 when
            // enraged; a target 10 blocks away scales the vector by 0.024. Within 4 blocks
            // steering stops.
            Vec3 to = prey.position().add(0, -3, 0).subtract(position());
            double len = to.length();
            if (len > 4) setDeltaMovement(to.scale((enraged > 0 ? 0.32 : 0.24) / len));
        }
        // Idle tentacle slaps
        if (tickCount % 20 == 0)
            for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
                    getBoundingBox().inflate(3), en -> en != this && en.isAlive()
                            && !(en instanceof SeaBeastEntity))) {
                if (e instanceof Player p && p.isCreative()) continue;
                // Every 20 ticks, each living entity within 3 blocks except sea beasts and
                // creative players takes 13 damage, or 18 when enraged.
                e.hurtServer(level, damageSources().mobAttack(this), enraged > 0 ? 18.0f : 13.0f);
            }
        // The countdown runs only here, after a prey has been found.
        if (--special > 0) return;
        // Out of range, special stays at zero or below, so an attack fires on the first tick the
        // prey is within 32 blocks.
        if (distanceTo(prey) > 32) return;
        switch (random.nextInt(4)) {
            case 0 -> { // Chain — snatched to the depths
                if (prey.getVehicle() != null) prey.stopRiding();
                // The prey is flung toward the kraken at speed 1.6, and its vertical speed is at
                // most -0.4, so it always sinks; hurtMarked makes the server send the new velocity
                // to the client.
                Vec3 pull = position().subtract(prey.position()).normalize().scale(1.6);
                prey.setDeltaMovement(pull.x, Math.min(pull.y, -0.4), pull.z);
                prey.hurtMarked = true;
                prey.hurtServer(level, damageSources().mobAttack(this), 10.0f);
                MoveFx.spawn(this, MoveFx.Kind.CHAIN, 1.6f, 0x7A2A4A, prey.position().add(0, 1, 0));
                level.playSound(null, blockPosition(), SoundEvents.ELDER_GUARDIAN_CURSE, SoundSource.HOSTILE, 3f, 0.6f);
            }
            case 1 -> { // Ink cloud + blindness
                level.sendParticles(ParticleTypes.SQUID_INK, getX(), getY() + 1, getZ(), 300, 6, 4, 6, 0.05);
                // Every player within 14 blocks, creative ones included, gets 5 s of blindness and
                // 7 s of darkness.
                for (LivingEntity e : level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(14))) {
                    e.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
                    e.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 140, 0));
                }
                level.playSound(null, blockPosition(), SoundEvents.SQUID_SQUIRT, SoundSource.HOSTILE, 3f, 0.5f);
            }
            case 2 -> { // A vortex that drags everything around the prey in
                MoveFx.spawn(this, MoveFx.Kind.VORTEX, 1.8f, 0x2A6AA8, prey.position());
                // Every entity within 8 blocks of the prey except the kraken is pulled sideways
                // toward the prey at 0.8 and pushed down at 0.5; living ones also take 8 damage.
                for (Entity e : level.getEntities(this,
                        new AABB(prey.position(), prey.position()).inflate(8))) {
                    if (e instanceof Player p && p.isCreative()) continue;
                    Vec3 pull = prey.position().subtract(e.position()).normalize().scale(0.8);
                    e.setDeltaMovement(pull.x, -0.5, pull.z);
                    e.hurtMarked = true;
                    if (e instanceof LivingEntity l)
                        l.hurtServer(level, damageSources().mobAttack(this), 8.0f);
                }
                level.playSound(null, prey.blockPosition(), SoundEvents.BUBBLE_COLUMN_WHIRLPOOL_INSIDE, SoundSource.HOSTILE, 3f, 0.6f);
            }
            default -> { // Tentacle slam — wrecks nearby boats, hits harder if any were wrecked
                boolean hitBoat = false;
                // Each ordinary boat within 12 blocks loses its passengers and is destroyed, while
                // BuiltShipEntity boats are spared; the prey then takes 14 damage if any boat was
                // wrecked, otherwise 9.
                for (AbstractBoat b : level.getEntitiesOfClass(AbstractBoat.class,
                        getBoundingBox().inflate(12), b -> !(b instanceof BuiltShipEntity))) {
                    b.ejectPassengers();
                    b.kill(level);
                    hitBoat = true;
                }
                MoveFx.spawn(this, MoveFx.Kind.SPIKES, 1.8f, 0x7A2A4A, prey.position());
                prey.hurtServer(level, damageSources().mobAttack(this), hitBoat ? 14.0f : 9.0f);
                level.playSound(null, prey.blockPosition(), SoundEvents.ZOMBIE_BREAK_WOODEN_DOOR, SoundSource.HOSTILE, 3f, 0.5f);
            }
        }
        // The countdown restarts only after a special attack has fired.
        special = (enraged > 0 ? 40 : 70) + random.nextInt(30);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Kraken: each hit is capped at 5% of max health, and the attacker becomes the prey
        if (beast() == Beast.KRAKEN) {
            // Each hit is capped at 45 when max health is 900, so the kraken takes at least 20
            // hits to kill from full health.
            amount = Math.min(amount, getMaxHealth() * 0.05f);
            if (source.getEntity() instanceof LivingEntity attacker) prey = attacker;
        }
        return super.hurtServer(level, source, amount);
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        // Players within 64 blocks of where it died get the closing message.
        if (beast() == Beast.KRAKEN && level() instanceof ServerLevel level)
            for (Player p : level.getEntitiesOfClass(Player.class, new AABB(blockPosition()).inflate(64)))
                p.sendSystemMessage(Component.literal("The Kraken sinks into the deep. The sea is calm.")
                        .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        if (bossBar != null) bossBar.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        if (bossBar != null) bossBar.removePlayer(player);
    }

    @Override
    protected ParticleOptions getInkParticle() {
        // The jellyfish releases glow particles in place of the squid's ink.
        return beast() == Beast.JELLYFISH ? ParticleTypes.GLOW : ParticleTypes.SQUID_INK;
    }
}
