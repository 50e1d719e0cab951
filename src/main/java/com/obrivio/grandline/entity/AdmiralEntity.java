/*
 * Marine Admiral boss whose style picks its name, boss bar, element immunity, particles and
 * special attack. A style is either fixed by entity type through bind, or rolled once at spawn for
 * the generic admiral type, which then converts itself into the type bound to that style. The
 * style travels to clients as a synced ordinal and is saved as the same ordinal, so both depend on
 * the enum order. Each server AI step updates the boss bar, emits aura particles and counts down
 * to the next style-specific special attack against the current target.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.fruit.Destruction;
import com.obrivio.grandline.item.SeastoneSwordItem;
import com.obrivio.grandline.npc.SeaCurse;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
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
import net.minecraft.tags.DamageTypeTags;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Marine Admiral boss. Each style has its own element and special attack; hits without Haki
 * or a seastone weapon often pass through.
 */
public class AdmiralEntity extends MarineEntity {

    /**
     * Ordinals are saved and synced, and finalizeSpawn rolls the non-fleet styles with
     * nextInt(length - 1), so FLEET must stay last and reordering changes loaded admirals' styles;
     * title feeds the custom name and boss bar, bar sets the boss bar colour.
     */
    public enum Style {
        MAGMA("Admiral Akainu", 0xC8261A, BossEvent.BossBarColor.RED),
        LIGHT("Admiral Kizaru", 0xF2D23A, BossEvent.BossBarColor.YELLOW),
        ICE("Admiral Aokiji", 0x7AC8F0, BossEvent.BossBarColor.BLUE),
        GRAVITY("Admiral Fujitora", 0x6A3AA8, BossEvent.BossBarColor.PURPLE),
        FOREST("Admiral Ryokugyu", 0x3A8A3A, BossEvent.BossBarColor.GREEN),
        FLEET("Fleet Admiral Sengoku", 0xF2F2F2, BossEvent.BossBarColor.WHITE);

        public final String title;
        public final int color;
        public final BossEvent.BossBarColor bar;
        Style(String title, int color, BossEvent.BossBarColor bar) {
            this.title = title;
            this.color = color;
            this.bar = bar;
        }
    }

    /**
     * Holds the style ordinal for clients, which need it when the entity type has no entry in
     * FIXED; the default 0 means MAGMA until setStyle runs.
     */
    private static final EntityDataAccessor<Integer> STYLE =
            SynchedEntityData.defineId(AdmiralEntity.class, EntityDataSerializers.INT);

    /**
     * The placeholder name and colour are replaced by setStyle, and the name is refreshed again
     * every second in customServerAiStep.
     */
    private final ServerBossEvent bossBar =
            new ServerBossEvent(UUID.randomUUID(), Component.literal("Marine Admiral"),
                    BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_20);

    public AdmiralEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 250;
    }

    /**
     * The 7000 health matches the non-fleet value in setStyle, so only a Fleet Admiral changes its
     * base health there.
     */
    public static AttributeSupplier.Builder createAdmiralAttributes() {
        return MarineEntity.createMarineAttributes()
                .add(Attributes.MAX_HEALTH, 7000.0)
                .add(Attributes.ATTACK_DAMAGE, 19.0)
                .add(Attributes.ARMOR, 12.0)
                .add(Attributes.ARMOR_TOUGHNESS, 3.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.34)
                .add(Attributes.FOLLOW_RANGE, 48.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(STYLE, 0);
    }

    public Style getStyle() {
        // A fixed entity type always knows its own style, even client-side
        Style fixed = FIXED.get(getType());
        if (fixed != null) return fixed;
        // Out-of-range synced values are clamped rather than thrown on: 9 becomes min(9, 5) = 5
        // (FLEET) and -3 becomes 0 (MAGMA).
        int i = entityData.get(STYLE);
        return Style.values()[Math.max(0, Math.min(i, Style.values().length - 1))];
    }

    /**
     * Also called from readAdditionalSaveData, so styleChosen is set again after loading; health
     * is refilled only when the base value changes, e.g. a fresh Fleet Admiral going from 7000 to
     * 10000, while a matching base leaves current health untouched.
     */
    public void setStyle(Style style) {
        styleChosen = true;
        entityData.set(STYLE, style.ordinal());
        setCustomName(Component.literal(style.title).withStyle(ChatFormatting.BOLD));
        bossBar.setName(Component.literal(style.title));
        bossBar.setColor(style.bar);
        // The Fleet Admiral gets more health than the others
        AttributeInstance hp = getAttribute(Attributes.MAX_HEALTH);
        if (hp != null) {
            double want = style == Style.FLEET ? 10000.0 : 7000.0;
            if (hp.getBaseValue() != want) {
                hp.setBaseValue(want);
                setHealth(getMaxHealth());
            }
        }
    }

    /** Fixed style per entity type. */
    public static final Map<EntityType<?>, Style> FIXED = new HashMap<>();

    /** Entity type a generic admiral converts into for each style. */
    public static final Map<Style, EntityType<? extends Mob>> TARGET = new EnumMap<>(Style.class);

    /**
     * Fills both lookups at once: FIXED answers getStyle for that type, TARGET tells a generic
     * admiral what to become; a second bind for the same style replaces the earlier TARGET entry.
     */
    public static void bind(EntityType<?> type, Style style) {
        FIXED.put(type, style);
        TARGET.put(style, (EntityType<? extends Mob>) type);
    }

    /** True once a style has been set, so it is never re-rolled. */
    private boolean styleChosen;

    @Override protected long wantedThreshold() { return 1_000_000L; }

    @Override
    public void tick() {
        super.tick();
        // Only the generic ADMIRAL type converts, and only after its first two ticks, by which
        // time finalizeSpawn or loading has set the style that selects the target type.
        if (tickCount > 2 && getType() == ModEntities.ADMIRAL && level() instanceof ServerLevel sl) {
            Splits.convert(this, sl, TARGET.get(getStyle()), null);
        }
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData data) {
        SpawnGroupData out = super.finalizeSpawn(level, difficulty, reason, data);
        // A fixed type always takes its own style; otherwise the roll gives FLEET 8% of the time
        // and else nextInt(5) picks one of the first five styles, each about 0.92 / 5 = 18.4%, so
        // FLEET never comes from the second branch.
        if (FIXED.containsKey(getType())) setStyle(FIXED.get(getType()));
        else if (!styleChosen) {
            // Rolled only if no style was set yet; the Fleet Admiral is rare.
            setStyle(level.getRandom().nextFloat() < 0.08f ? Style.FLEET
                    : Style.values()[level.getRandom().nextInt(Style.values().length - 1)]);
        }
        // Keeps the boss from despawning when no player is near.
        setPersistenceRequired();
        return out;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // Empties the hand and head, so any earlier equipment from the parent is replaced; only
        // the coat is worn.
        setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        // The coat never drops
        setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.ADMIRAL_COAT));
        setDropChance(EquipmentSlot.CHEST, 0F);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // The style is read once and reused for both the immunity checks and the pass-through
        // particles.
        Style style = getStyle();
        // Immune to its own element.
        if (style == Style.MAGMA && source.is(DamageTypeTags.IS_FIRE)) return false;
        if (style == Style.ICE && source.is(DamageTypeTags.IS_FREEZING)) return false;

        // Without Haki or seastone, some hits pass through.
        Entity attacker = source.getEntity();
        // Damage with no attacking entity and damage that bypasses invulnerability always reach
        // the parent; otherwise an attacker without Haki has a 30% chance per hit to deal nothing,
        // e.g. roughly three in ten plain sword hits return false.
        if (attacker != null && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)
                && !hasHaki(attacker) && getRandom().nextFloat() < 0.3f) {
            level.sendParticles(particle(style), getX(), getY() + 1, getZ(), 30, 0.3, 0.6, 0.3, 0.05);
            if (attacker instanceof Player player) {
                player.sendOverlayMessage(Component.literal("Your attack passes through the Admiral! You need Haki or seastone.").withStyle(ChatFormatting.RED));
            }
            return false;
        }
        return super.hurtServer(level, source, amount);
    }

    /**
     * A player counts when armament is active; any living attacker, player or not, counts when
     * holding a seastone sword in the main hand.
     */
    private static boolean hasHaki(Entity attacker) {
        if (attacker instanceof Player player && ModAttachments.get(player).armamentActive) return true;
        return attacker instanceof LivingEntity living && living.getMainHandItem().getItem() instanceof SeastoneSwordItem;
    }

    /**
     * The switch covers every style, so adding a style without a case here fails to compile; LIGHT
     * and FLEET share the same particle.
     */
    private static ParticleOptions particle(Style style) {
        return switch (style) {
            case MAGMA -> ParticleTypes.LAVA;
            case LIGHT -> ParticleTypes.END_ROD;
            case ICE -> ParticleTypes.SNOWFLAKE;
            case GRAVITY -> ParticleTypes.REVERSE_PORTAL;
            case FOREST -> ParticleTypes.COMPOSTER;
            case FLEET -> ParticleTypes.END_ROD;
        };
    }

    /**
     * Ticks left until the next special attack; it only counts down while a target exists and the
     * admiral is not drenched.
     */
    private int special = 60;

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // A drenched admiral skips everything below, including boss bar progress, aura particles
        // and special attacks.
        if (SeaCurse.drenched(this)) return;
        // Progress is the health fraction, e.g. 3500 of 7000 shows a half-full bar.
        bossBar.setProgress(getHealth() / getMaxHealth());
        // Refresh the boss bar name once a second
        if (bossBar != null && tickCount % 20 == 1) bossBar.setName(BossNames.of(this));

        // Aura of the element.
        if (tickCount % 10 == 0) {
            // Ambient particles every ten ticks, using the same element particle as the
            // pass-through effect.
            level.sendParticles(particle(getStyle()), getX(), getY() + 1.2, getZ(), 2, 0.3, 0.5, 0.3, 0.01);
        }

        LivingEntity target = getTarget();
        if (target == null) return;
        // The pre-decrement runs before the range check, so once the counter hits zero a target
        // beyond 30 blocks (900 squared) only delays the attack: the counter keeps falling below
        // zero and the attack fires on the first tick the target is within range; the next wait is
        // 70 to 109 ticks.
        if (--special > 0 || distanceToSqr(target) > 30 * 30) return;
        special = 70 + getRandom().nextInt(40);

        switch (getStyle()) {
            case MAGMA -> {
                // Eruption: raining magma where the target stands.
                Vec3 at = target.position();
                // Sixteen particle bursts descend from 16 blocks above the target down to 1 block
                // above it, drawing a falling column.
                for (int i = 0; i < 16; i++) {
                    level.sendParticles(ParticleTypes.LAVA, at.x, at.y + 16 - i, at.z, 3, 0.4, 0.2, 0.4, 0.0);
                }
                // The explosion spares Marines.
                level.explode(this, damageSources().mobAttack(this),
                        new ExplosionDamageCalculator() {
                            @Override
                            public boolean shouldDamageEntity(Explosion e, Entity entity) {
                                // AdmiralEntity extends MarineEntity, so this check and the Marine
                                // filters below also spare the admiral itself and other admirals.
                                return !(entity instanceof com.obrivio.grandline.entity.MarineEntity);
                            }
                        },
                        at.x, at.y, at.z, 3.0F, false, Level.ExplosionInteraction.NONE);
                // Ignites non-Marines within 4 blocks of the target's box for eight seconds, on
                // top of the power-3 explosion, which neither breaks blocks nor starts fires.
                for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(4),
                        e -> !(e instanceof com.obrivio.grandline.entity.MarineEntity))) {
                    near.igniteForSeconds(8);
                }
            }
            case LIGHT -> {
                // Light-speed kick: blink to the target, hit, knock back.
                Vec3 from = target.position().subtract(position()).normalize();
                // from is the unit direction from admiral to target, so the admiral lands 1.5
                // blocks short of the target on that line, facing it.
                Vec3 to = target.position().subtract(from.scale(1.5));
                level.sendParticles(ParticleTypes.END_ROD, getX(), getY() + 1, getZ(), 40, 0.3, 0.6, 0.3, 0.2);
                teleportTo(to.x, to.y, to.z);
                level.playSound(null, blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.HOSTILE, 2.0F, 2.0F);
                target.hurtOrSimulate(damageSources().mobAttack(this), 14.0F);
                // Knocks the target away along the same direction; hurtMarked makes the new
                // velocity reach the client.
                target.push(from.x * 2.5, 0.8, from.z * 2.5);
                target.hurtMarked = true;
                // blind and highlight everything nearby
                for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(12),
                        e -> e != this && !(e instanceof com.obrivio.grandline.entity.MarineEntity) && e.isAlive())) {
                    near.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 0));
                    // Blindness lasts 30 ticks while glowing lasts 100, so targets stay
                    // highlighted after they can see again.
                    near.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 30, 0));
                }
            }
            case ICE -> {
                // Ice age: freeze everything around.
                level.playSound(null, blockPosition(), SoundEvents.GLASS_BREAK, SoundSource.HOSTILE, 2.0F, 0.5F);
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.PACKED_ICE.defaultBlockState()),
                        getX(), getY() + 1, getZ(), 200, 6.0, 1.0, 6.0, 0.1);
                level.sendParticles(ParticleTypes.SNOWFLAKE, getX(), getY() + 1, getZ(), 300, 8.0, 1.5, 8.0, 0.05);
                for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(10),
                        e -> e != this && !(e instanceof com.obrivio.grandline.entity.MarineEntity) && e.isAlive())) {
                    // Pushing frozen ticks 300 past the freezing threshold keeps targets in the
                    // fully frozen state for a while after the attack ends.
                    near.setTicksFrozen(near.getTicksRequiredToFreeze() + 300);
                    // Amplifier 4 is Slowness V for 140 ticks, stacked with 10 damage on every
                    // non-Marine within 10 blocks.
                    near.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 140, 4));
                    near.hurtOrSimulate(damageSources().mobAttack(this), 10.0F);
                }
            }
            case GRAVITY -> {
                // Gravity: pin and crush everything around the target.
                Vec3 at = target.position();
                level.sendParticles(ParticleTypes.REVERSE_PORTAL, at.x, at.y + 1, at.z, 150, 4.0, 0.5, 4.0, 0.05);
                for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(6),
                        e -> !(e instanceof com.obrivio.grandline.entity.MarineEntity) && e.isAlive())) {
                    // Replaces any current motion with a straight downward slam, sent to clients
                    // via hurtMarked.
                    near.setDeltaMovement(0, -2.5, 0);
                    near.hurtMarked = true;
                    near.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 4));
                    near.hurtOrSimulate(damageSources().mobAttack(this), 12.0F);
                }
                // ...and a meteor half of the time.
                if (getRandom().nextBoolean()) {
                    for (int i = 0; i < 24; i++) {
                        level.sendParticles(ParticleTypes.LARGE_SMOKE, at.x, at.y + 24 - i, at.z, 4, 0.6, 0.2, 0.6, 0.0);
                    }
                    level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, at.x, at.y, at.z, 1, 0, 0, 0, 0);
                    if (Destruction.enabled(level))
                        Destruction.crater(level, at, 4, Integer.MIN_VALUE);
                    // the impact spares Marines
                    for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(4),
                            e -> !(e instanceof com.obrivio.grandline.entity.MarineEntity) && e.isAlive())) {
                        // The meteor hits non-Marines within 4 blocks of the target's box, so
                        // those inside both areas take 12 then 14 damage.
                        near.hurtOrSimulate(damageSources().mobAttack(this), 14.0F);
                    }
                    level.playSound(null, target.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 3.0F, 0.5F);
                }
            }
            case FOREST -> {
                // Wood: slow and poison everything near, heal for each one hit.
                float healed = 0;
                for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(12),
                        e -> e != this && !(e instanceof com.obrivio.grandline.entity.MarineEntity) && e.isAlive())) {
                    // Amplifier 6 is Slowness VII for 80 ticks, plus Poison II for 100 ticks.
                    near.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 6));
                    near.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 1));
                    near.hurtOrSimulate(damageSources().mobAttack(this), 8.0F);
                    // Healing counts 8 per entity hit, not the damage actually dealt: three
                    // targets heal 24 even if armour absorbed part, and no targets heal 0.
                    healed += 8;
                    level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.OAK_LOG.defaultBlockState()),
                            near.getX(), near.getY() + 0.5, near.getZ(), 40, 0.4, 0.8, 0.4, 0.1);
                }
                heal(healed);
                level.playSound(null, blockPosition(), SoundEvents.ROOTED_DIRT_BREAK, SoundSource.HOSTILE, 2.0F, 0.5F);
            }
            case FLEET -> {
                // Shockwave: damage and knock back everything near.
                level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, getX(), getY() + 1, getZ(), 3, 2.0, 0.5, 2.0, 0.0);
                level.sendParticles(ParticleTypes.END_ROD, getX(), getY() + 1, getZ(), 200, 6.0, 1.0, 6.0, 0.3);
                for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(12),
                        e -> e != this && !(e instanceof com.obrivio.grandline.entity.MarineEntity) && e.isAlive())) {
                    // Each entity is pushed along its own direction from the admiral, so the
                    // shockwave spreads outward in every direction.
                    Vec3 from = near.position().subtract(position()).normalize();
                    near.hurtOrSimulate(damageSources().mobAttack(this), 18.0F);
                    near.push(from.x * 3.5, 1.0, from.z * 3.5);
                    near.hurtMarked = true;
                }
                // The crater is centred on the admiral with radius 5, passing its own block
                // height.
                if (Destruction.enabled(level))
                    Destruction.crater(level, position(), 5, getBlockY());
                level.playSound(null, blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 3.0F, 0.6F);
            }
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Saves the ordinal of the effective style, so a fixed type stores its bound style.
        output.putInt("Style", getStyle().ordinal());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A fixed type always keeps its own style, whatever the save says.
        setStyle(FIXED.getOrDefault(getType(), Style.values()[Math.max(0, Math.min(input.getIntOr("Style", 0), Style.values().length - 1))]));
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        // The boss bar is shown to exactly the players currently tracking this entity, and removed
        // when they stop.
        bossBar.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        bossBar.removePlayer(player);
    }
}
