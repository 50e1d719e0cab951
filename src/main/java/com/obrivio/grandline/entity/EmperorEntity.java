/*
 * A boss mob that plays one of four styles, each with its own weapon, ambient particles, special
 * attack, boss bar colour and death drop. getStyle first looks the entity type up in FIXED, filled
 * by bind, and only falls back to the synced ordinal when the type is not bound. An emperor of the
 * generic EMPEROR type converts itself into the type bound to its style through TARGET, so bind
 * must have run for each style beforehand. Each server AI step updates the boss bar, counts down a
 * Conqueror's Haki pulse and a special-attack cooldown, and fires the style's special when a
 * target is within 24 blocks.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.registry.ModEntities;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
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
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/** The four Emperors of the Sea, each with its own special attack and boss bar.
 *  A style bound to the entity type takes precedence over the synced one. */
public class EmperorEntity extends PathfinderMob {
    /**
     * Bounty threshold for hunting players: the player target goal only picks non-creative players
     * whose bounty is at least this value.
     */
    public static final long HUNTS_BOUNTY = 1_000_000_000L;

    /**
     * The ordinal is what gets synced and saved, so reordering constants changes how existing
     * saved emperors load; a null fruit makes the death drop fall back to YORU.
     */
    public enum Style {
        QUAKE("Whitebeard", DevilFruit.GURA, BossEvent.BossBarColor.WHITE),
        SOUL("Big Mom", DevilFruit.SORU, BossEvent.BossBarColor.PINK),
        BEAST("Kaido", DevilFruit.SEIRYU, BossEvent.BossBarColor.BLUE),
        RED("Red-Haired Shanks", null, BossEvent.BossBarColor.RED); // no fruit to drop
        public final String title; public final DevilFruit fruit; public final BossEvent.BossBarColor bar;
        Style(String t, DevilFruit f, BossEvent.BossBarColor b) { title = t; fruit = f; bar = b; }
    }

    /**
     * Synced Style ordinal; defined as 0, so an emperor reads as QUAKE until setStyle runs, unless
     * its type is bound in FIXED.
     */
    private static final EntityDataAccessor<Integer> STYLE = SynchedEntityData.defineId(EmperorEntity.class, EntityDataSerializers.INT);
    /**
     * Starts purple with a generic title; setStyle recolours and renames it, and
     * customServerAiStep later replaces the name through BossNames once per second.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(UUID.randomUUID(), Component.literal("Emperor of the Sea"),
            BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_12);
    /**
     * Ticks until the next special attack; decremented only while a target exists, and if it
     * reaches zero with the target beyond 24 blocks it stays expired so the special fires as soon
     * as the target comes in range.
     */
    private int special = 60;
    /**
     * Countdown to the Conqueror's Haki pulse: the first pulse comes after 100 steps, later ones
     * every 120.
     */
    private int aura = 100;

    public EmperorEntity(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); xpReward = 400; }

    /**
     * Knockback resistance 1.0 means full immunity to knockback; these values must be registered
     * for every entity type built on this class.
     */
    public static AttributeSupplier.Builder createWarlordAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 13000.0).add(Attributes.ATTACK_DAMAGE, 26.0)
                .add(Attributes.ARMOR, 20.0).add(Attributes.ARMOR_TOUGHNESS, 8.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.32).add(Attributes.FOLLOW_RANGE, 40.0);
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { super.defineSynchedData(builder); builder.define(STYLE, 0); }
    /**
     * A bound type always wins; otherwise the synced ordinal is clamped to 0..3, so 7 would read
     * as RED and -1 as QUAKE instead of throwing.
     */
    public Style getStyle() {
        Style fixed = FIXED.get(getType());
        if (fixed != null) return fixed;
        int i = entityData.get(STYLE);
        return Style.values()[Math.max(0, Math.min(i, Style.values().length - 1))];
    }

    /** Style bound to each entity type, and the entity type each style converts to. */
    public static final Map<EntityType<?>, Style> FIXED = new HashMap<>();
    /**
     * Holds one type per style, so a second bind of the same style replaces the earlier type here
     * while both types stay in FIXED.
     */
    public static final Map<Style, EntityType<? extends Mob>> TARGET = new EnumMap<>(Style.class);
    /**
     * Fills both maps at once; it has to run before entities of that type spawn or load, otherwise
     * getStyle falls back to the synced value and the generic emperor has no conversion target.
     */
    public static void bind(EntityType<?> type, Style style) { FIXED.put(type, style); TARGET.put(style, (EntityType<? extends Mob>) type); }

    @Override public void tick() {
        super.tick();
        // Only the generic EMPEROR type converts, on the server and from its third tick onward,
        // using the style that finalizeSpawn or loading has already set.
        if (tickCount > 2 && getType() == ModEntities.EMPEROR && level() instanceof ServerLevel sl)
            Splits.convert(this, sl, TARGET.get(getStyle()), null);
    }

    /**
     * Syncing the ordinal lets clients resolve the style; name and bar follow the argument even on
     * a bound type, where getStyle ignores the synced value.
     */
    public void setStyle(Style style) {
        entityData.set(STYLE, style.ordinal());
        setCustomName(Component.literal(style.title).withStyle(ChatFormatting.BOLD));
        bossBar.setName(Component.literal(style.title));
        bossBar.setColor(style.bar);
    }

    /**
     * Lower priority numbers win: retaliation comes first, then bounty-marked players, then
     * marines and any GrandFolkEntity that Rivals.enemies reports as an enemy.
     */
    @Override
    protected void registerGoals() {
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true));
        goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.7));
        goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 10.0F));
        goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Checks every 10 ticks for players it can see, without requiring a path to them.
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (e, le) -> e instanceof Player p && !p.isCreative()
                        && com.obrivio.grandline.registry.ModAttachments.get(p).bounty >= HUNTS_BOUNTY));
        targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, MarineEntity.class, true));
        targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, GrandFolkEntity.class, 10, true, false,
                (entity, level) -> Rivals.enemies(this, entity)));
    }

    /**
     * Picks the style and the matching weapon, sets persistence so the boss never despawns, and
     * sets the weapon's drop chance to zero so it is never dropped.
     */
    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty,
                                        net.minecraft.world.entity.EntitySpawnReason spawnType, @org.jetbrains.annotations.Nullable SpawnGroupData data) {
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, spawnType, data);
        // A bound type keeps its fixed style; an unbound one gets a uniformly random style from
        // the four.
        setStyle(FIXED.containsKey(getType()) ? FIXED.get(getType())
                : Style.values()[level.getRandom().nextInt(Style.values().length)]);
        // The switch covers every constant; SOUL and BEAST share the KANABO.
        setItemSlot(EquipmentSlot.MAINHAND, switch (getStyle()) {
            case QUAKE -> new net.minecraft.world.item.ItemStack(com.obrivio.grandline.registry.ModItems.BISENTO);
            case SOUL -> new net.minecraft.world.item.ItemStack(com.obrivio.grandline.registry.ModItems.KANABO);
            case BEAST -> new net.minecraft.world.item.ItemStack(com.obrivio.grandline.registry.ModItems.KANABO);
            case RED -> new net.minecraft.world.item.ItemStack(com.obrivio.grandline.registry.ModItems.BLACK_BLADE);
        });
        setPersistenceRequired();
        setDropChance(EquipmentSlot.MAINHAND, 0F);
        return result;
    }

    /**
     * Players count only while armamentActive is set; any living attacker, player or not, counts
     * when holding a SeastoneSwordItem in the main hand.
     */
    private static boolean hasHaki(Entity e) {
        if (e instanceof Player p && com.obrivio.grandline.registry.ModAttachments.get(p).armamentActive) return true;
        return e instanceof LivingEntity le && le.getMainHandItem().getItem() instanceof com.obrivio.grandline.item.SeastoneSwordItem;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Damage with no responsible entity, such as falling or drowning, is never halved; for
        // example, a 20-point hit from a player without haki becomes 10 before armour applies.
        Entity attacker = source.getEntity();
        if (attacker != null && !hasHaki(attacker) && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY))
            amount *= 0.5F; // halved unless the attacker has Armament Haki or a Seastone sword
        // This check comes after the halving but returns false, so fire never hurts a BEAST
        // emperor whoever caused it.
        if (getStyle() == Style.BEAST && source.is(DamageTypeTags.IS_FIRE))
            return false; // immune to fire
        return super.hurtServer(level, source, amount);
    }

    /**
     * Ambient particle per style, emitted every 12 ticks by customServerAiStep.
     */
    private static net.minecraft.core.particles.ParticleOptions particle(Style style) {
        return switch (style) {
            case QUAKE -> ParticleTypes.CLOUD;
            case SOUL -> ParticleTypes.SOUL_FIRE_FLAME;
            case BEAST -> ParticleTypes.FLAME;
            case RED -> new net.minecraft.core.particles.DustParticleOptions(0xB0101A, 1.2F);
        };
    }

    /**
     * Shared filter for every area attack and the aura, so other emperors and GifterEntity are
     * never hit, even when one of them is the current target.
     */
    private boolean foe(LivingEntity e) { return e != this && e.isAlive() && !(e instanceof EmperorEntity) && !(e instanceof GifterEntity); }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // An early return here skips the boss bar update, particles, the aura countdown and
        // specials, while super's goal processing has already run.
        if (com.obrivio.grandline.npc.SeaCurse.drenched(this)) return; // cursed waters freeze them too
        // Progress is the health fraction, for example 6500 of 13000 gives 0.5.
        bossBar.setProgress(getHealth() / getMaxHealth());
        // Runs on ticks 1, 21, 41 and so on, overriding the plain title that setStyle put on the
        // bar.
        if (bossBar != null && tickCount % 20 == 1) bossBar.setName(BossNames.of(this));
        if (tickCount % 12 == 0)
            level.sendParticles(particle(getStyle()), getX(), getY() + 1.2, getZ(), 2, 0.3, 0.5, 0.3, 0.01);
        if (--aura <= 0) { aura = 120; conquerorsHaki(level); }
        LivingEntity target = getTarget();
        // The short-circuit means the cooldown only ticks down when a target exists; 24 * 24
        // compares squared distance to avoid a square root.
        if (target == null || --special > 0 || distanceToSqr(target) > 24 * 24) return;
        // The new cooldown is 60 to 89 ticks.
        special = 60 + getRandom().nextInt(30);
        switch (getStyle()) {
            case QUAKE -> { // ground explosion ring + knockback
                // Six rings at radii 2 to 12 with 24 points each, 15 degrees apart, give 144
                // explosion particles; they are visual only.
                for (int r = 2; r <= 12; r += 2) for (int i = 0; i < 24; i++) {
                    double a = 2 * Math.PI * i / 24;
                    level.sendParticles(ParticleTypes.EXPLOSION, getX() + Math.cos(a) * r, getY() + 1, getZ() + Math.sin(a) * r, 1, 0, 0, 0, 0);
                }
                level.playSound(null, blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 3F, 0.4F);
                // The search is a box inflated by 12 blocks, so a foe near a corner can be farther
                // than 12 blocks horizontally and still be hit.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(12), this::foe)) {
                    e.hurtOrSimulate(damageSources().mobAttack(this), 16);
                    // Pushes each foe 2.5 blocks per tick of velocity straight away from the
                    // emperor plus 0.9 upward; hurtMarked makes the new velocity reach the client.
                    Vec3 out = e.position().subtract(position()).normalize().scale(2.5);
                    e.push(out.x, 0.9, out.z); e.hurtMarked = true;
                }
            }
            case SOUL -> { // burning ring + lightning on the target
                // Damage uses an 8-block box, while the flame ring drawn below has radius 6 and is
                // only visual.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(8), this::foe)) {
                    e.hurtOrSimulate(damageSources().mobAttack(this), 10); e.igniteForSeconds(6);
                }
                for (int i = 0; i < 40; i++) { double a = 2 * Math.PI * i / 40;
                    level.sendParticles(ParticleTypes.FLAME, getX() + Math.cos(a) * 6, getY() + 0.5, getZ() + Math.sin(a) * 6, 2, 0.1, 0.3, 0.1, 0); }
                // The lightning lands at the target's position even when the target is outside the
                // 8-block box; create can return null, hence the check.
                var bolt = net.minecraft.world.entity.EntityTypes.LIGHTNING_BOLT.create(level, net.minecraft.world.entity.EntitySpawnReason.TRIGGERED);
                if (bolt != null) { bolt.snapTo(target.position()); level.addFreshEntity(bolt); }
            }
            case BEAST -> { // fire breath cone toward the target
                // Aims feet to feet, but particles start at eye height.
                Vec3 dir = target.position().subtract(position()).normalize();
                for (int i = 1; i <= 14; i++) {
                    Vec3 p = getEyePosition().add(dir.scale(i));
                    // Particle spread grows by 0.08 per step, widening the drawn cone from 0.28 to
                    // 1.32 at step 14.
                    level.sendParticles(ParticleTypes.FLAME, p.x, p.y, p.z, 10, 0.2 + i * 0.08, 0.2 + i * 0.08, 0.2 + i * 0.08, 0.02);
                }
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(14), this::foe)) {
                    // A dot product of at least 0.75 keeps foes within about 41 degrees of the
                    // aim; one standing directly to the side has a dot of 0 and is spared.
                    if (e.position().subtract(position()).normalize().dot(dir) >= 0.75) { e.hurtOrSimulate(damageSources().mobAttack(this), 14); e.igniteForSeconds(8); }
                }
                level.playSound(null, blockPosition(), SoundEvents.ENDER_DRAGON_GROWL, SoundSource.HOSTILE, 2F, 0.8F);
            }
            case RED -> { // slash beam toward the target, hurting anyone along its path
                // The beam runs from 1.2 blocks above the feet toward 1.0 above the target's feet,
                // sampled at 20 points one block apart, so it ends 20 blocks out whatever the
                // target's distance.
                Vec3 from = position().add(0, 1.2, 0);
                Vec3 dir = target.position().add(0, 1.0, 0).subtract(from).normalize();
                for (int i = 1; i <= 20; i++) {
                    Vec3 p = from.add(dir.scale(i));
                    level.sendParticles(new net.minecraft.core.particles.DustParticleOptions(0x0A0A0A, 1.6F), p.x, p.y, p.z, 3, 0.2, 0.2, 0.2, 0);
                    level.sendParticles(new net.minecraft.core.particles.DustParticleOptions(0xB0101A, 1.0F), p.x, p.y, p.z, 2, 0.3, 0.3, 0.3, 0);
                    // Each sample hurts foes in a 2-block cube around the point, so one entity can
                    // be passed to hurtOrSimulate at several neighbouring samples.
                    for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, new net.minecraft.world.phys.AABB(p, p).inflate(1.0), this::foe))
                        e.hurtOrSimulate(damageSources().mobAttack(this), 18);
                }
                level.playSound(null, blockPosition(), SoundEvents.LIGHTNING_BOLT_IMPACT, SoundSource.HOSTILE, 2F, 0.6F);
            }
        }
    }

    /** Conqueror's Haki pulse: debuffs nearby players who lack Conqueror's Haki and strikes
     *  down weak mobs that aren't crewmates. */
    private void conquerorsHaki(ServerLevel level) {
        // Set only when someone was affected; the particle burst and sound play only then.
        boolean pulsed = false;
        for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(16), this::foe)) {
            if (e instanceof Player p) {
                // Creative players and players who have the conqueror flag are skipped entirely.
                if (p.isCreative() || com.obrivio.grandline.registry.ModAttachments.get(p).conqueror) continue;
                // Nausea for 5 seconds, Slowness III for 4 and Weakness II for 6.
                p.addEffect(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.NAUSEA, 100, 0));
                p.addEffect(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.SLOWNESS, 80, 2));
                p.addEffect(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.WEAKNESS, 120, 1));
                p.sendOverlayMessage(Component.literal("An overwhelming will presses down on you...").withStyle(ChatFormatting.DARK_RED));
                pulsed = true;
            } else if (e.getMaxHealth() <= 40 && !(e instanceof com.obrivio.grandline.entity.CrewmateEntity)) {
                e.hurtOrSimulate(damageSources().magic(), 40); pulsed = true;
            }
        }
        if (pulsed) {
            level.sendParticles(new net.minecraft.core.particles.DustParticleOptions(0xB0101A, 2.0F), getX(), getY() + 1, getZ(), 80, 6, 1, 6, 0);
            level.playSound(null, blockPosition(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.HOSTILE, 1F, 0.5F);
        }
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // Loot needs recentlyHit, so a boss killed without a recent player hit drops nothing
        // extra.
        if (!recentlyHit) return;
        // The fruit item is looked up in ModItems.FRUITS by the style's fruit; RED has none and
        // drops YORU.
        if (getStyle().fruit != null) spawnAtLocation(level, new net.minecraft.world.item.ItemStack(com.obrivio.grandline.registry.ModItems.FRUITS.get(getStyle().fruit)));
        else spawnAtLocation(level, new net.minecraft.world.item.ItemStack(com.obrivio.grandline.registry.ModItems.YORU));
    }

    @Override
    protected void addAdditionalSaveData(net.minecraft.world.level.storage.ValueOutput view) {
        // Saves the resolved style, so a bound type stores its fixed style rather than the raw
        // synced value.
        super.addAdditionalSaveData(view); view.putInt("Style", getStyle().ordinal()); }
    @Override
    protected void readAdditionalSaveData(net.minecraft.world.level.storage.ValueInput view) {
        super.readAdditionalSaveData(view);
        // Missing or out-of-range values clamp as in getStyle; calling setStyle also restores the
        // name and bar, which are not saved.
        setStyle(FIXED.getOrDefault(getType(), Style.values()[Math.max(0, Math.min(view.getIntOr("Style", 0), Style.values().length - 1))]));
    }

    /**
     * The bar is shown only to players currently tracking this entity and is removed when they
     * stop.
     */
    @Override public void startSeenByPlayer(ServerPlayer player) { super.startSeenByPlayer(player); bossBar.addPlayer(player); }
    @Override public void stopSeenByPlayer(ServerPlayer player) { super.stopSeenByPlayer(player); bossBar.removePlayer(player); }
}
