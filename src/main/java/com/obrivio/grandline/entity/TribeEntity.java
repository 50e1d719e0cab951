/*
 * Runs every island-tribe mob through one PathfinderMob subclass whose behaviour depends on the
 * entity type: bind records which Tribe constant an EntityType stands for, and tribe() reads that
 * map on each query. Stats, goals, gear, damage rules, dialogue and spawn checks all branch on the
 * result. attributes supplies the stat block when types are registered, the constructor and
 * registerGoals set up movement and targeting, and finalizeSpawn equips the mob. While a live
 * target exists, customServerAiStep counts down a per-mob special timer and fires the tribe's move
 * when it reaches zero. Only the Kuja Chief carries a boss bar, which follows its health and the
 * players tracking it.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * One shared mob class for all island tribes. The tribe is looked up from the
 * entity type, and each tribe gets its own stats, gear, temper and a special
 * move that it busts out in combat.
 */
public class TribeEntity extends PathfinderMob {

    /**
     * Read only in registerGoals. NEUTRAL adds no player-seeking goal, so such mobs fight only
     * after being hurt. TERRITORIAL seeks players within a radius, and HOSTILE seeks them at any
     * range.
     */
    public enum Mood { NEUTRAL, TERRITORIAL, HOSTILE }

    /**
     * Per-tribe constants. health, damage and speed feed attributes; mood picks the targeting
     * goals; title prefixes the chat line in mobInteract.
     */
    public enum Tribe {
        //     enum         title                    hp    atk  spd     mood                   fruit  key
        MERFOLK   ("Merfolk",            30, 6, 0.30, Mood.NEUTRAL,     0.10f, "merfolk"),
        DWARF     ("Tontatta Dwarf",     18, 6, 0.42, Mood.NEUTRAL,     0.08f, "dwarf"),
        LONGARM   ("Longarm Warrior",    42, 8, 0.30, Mood.NEUTRAL,     0.10f, "longarm"),
        LONGLEG   ("Longleg Warrior",    40, 7, 0.38, Mood.NEUTRAL,     0.10f, "longleg"),
        THREE_EYE ("Three-Eye Seer",     36, 6, 0.30, Mood.NEUTRAL,     0.15f, "three_eye"),
        BUCCANEER ("Buccaneer",          90,12, 0.28, Mood.NEUTRAL,     0.10f, "buccaneer"),
        LUNARIAN  ("Lunarian",          140,12, 0.32, Mood.HOSTILE,     0.15f, "lunarian"),
        SHANDIAN  ("Shandian Warrior",   44, 8, 0.33, Mood.TERRITORIAL, 0.10f, "shandian"),
        KUJA      ("Kuja Warrior",       50, 9, 0.34, Mood.TERRITORIAL, 0.15f, "kuja"),
        KUJA_CHIEF("Kuja Chief",        220,14, 0.34, Mood.TERRITORIAL, 0.60f, "kuja_chief");

        public final String title;
        public final double health, damage, speed;
        public final Mood mood;
        public final float fruitChance;
        public final String key;
        Tribe(String title, double health, double damage, double speed, Mood mood, float fruitChance, String key) {
            this.title = title; this.health = health; this.damage = damage; this.speed = speed;
            this.mood = mood; this.fruitChance = fruitChance; this.key = key;
        }
    }

    /**
     * Filled only through bind and read by tribe(), createNavigation and canSpawn. A type must be
     * bound before its mobs are built; otherwise tribe() treats them as LONGARM.
     */
    private static final Map<EntityType<?>, Tribe> BY_TYPE = new HashMap<>();

    public static void bind(EntityType<?> type, Tribe tribe) {
        BY_TYPE.put(type, tribe);
    }

    /**
     * Builds the attribute set for one tribe from its table values plus fixed extras. BUCCANEER,
     * LUNARIAN and KUJA_CHIEF get 10 armour and the rest get 4. Only BUCCANEER (0.8) and LUNARIAN
     * (0.5) resist knockback. LONGLEG jumps at 0.7 and steps up 1.5 blocks instead of 0.42 and
     * 0.6.
     */
    public static AttributeSupplier.Builder attributes(Tribe t) {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, t.health)
                .add(Attributes.ATTACK_DAMAGE, t.damage)
                .add(Attributes.MOVEMENT_SPEED, t.speed)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.ARMOR, t == Tribe.BUCCANEER || t == Tribe.LUNARIAN || t == Tribe.KUJA_CHIEF ? 10.0 : 4.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, t == Tribe.BUCCANEER ? 0.8 : t == Tribe.LUNARIAN ? 0.5 : 0.0)
                .add(Attributes.JUMP_STRENGTH, t == Tribe.LONGLEG ? 0.7 : 0.42)
                .add(Attributes.STEP_HEIGHT, t == Tribe.LONGLEG ? 1.5 : 0.6);
    }

    /**
     * Ticks until the next special move. It counts down only while a live target exists, so the
     * first move comes 60 AI steps into a fight. Later waits come from customServerAiStep.
     */
    private int special = 60;
    @Nullable
    private ServerBossEvent bossBar;

    /**
     * Only the Kuja Chief gets a boss bar, and the null check on bossBar elsewhere is what limits
     * bar updates to that tribe. Merfolk get a water path cost of 0, so the pathfinder treats
     * water as ordinary ground for them.
     */
    public TribeEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 10;
        if (tribe() == Tribe.KUJA_CHIEF) bossBar = new ServerBossEvent(java.util.UUID.randomUUID(), net.minecraft.network.chat.Component.literal("Boa Hancock"), BossEvent.BossBarColor.PINK, BossEvent.BossBarOverlay.PROGRESS);
        if (tribe() == Tribe.MERFOLK) this.setPathfindingMalus(PathType.WATER, 0f);
    }

    /**
     * Falls back to LONGARM for any unbound type, so callers never get null here.
     */
    public Tribe tribe() {
        return BY_TYPE.getOrDefault(this.getType(), Tribe.LONGARM);
    }

    /**
     * Merfolk get amphibious navigation so their paths can run through water as well as over land.
     * This reads the map directly and does not use the LONGARM fallback.
     */
    @Override
    protected PathNavigation createNavigation(Level level) {
        if (BY_TYPE.get(this.getType()) == Tribe.MERFOLK) return new AmphibiousPathNavigation(this, level);
        return super.createNavigation(level);
    }

    /**
     * Lower numbers win when goals compete. Merfolk skip FloatGoal so they are not forced to the
     * surface, and they swim at random where others stroll while avoiding water. HurtByTargetGoal
     * with setAlertOthers makes nearby TribeEntity mobs join in once one is hit.
     */
    @Override
    protected void registerGoals() {
        Tribe t = tribe();
        if (t != Tribe.MERFOLK) this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true));
        this.goalSelector.addGoal(5, t == Tribe.MERFOLK ? new RandomSwimmingGoal(this, 1.0, 20) : new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, TribeEntity.class).setAlertOthers());
        if (t.mood == Mood.HOSTILE) {
            // The arguments 10, true, false set the random check interval, require line of sight
            // and skip the reachability check. The predicate drops creative-mode players.
            this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                    (e, l) -> e instanceof Player p && !p.isCreative()));
        } else if (t.mood == Mood.TERRITORIAL) {
            // Same as the hostile goal, but the player must also be closer than 10 blocks: a
            // squared distance under 100 (for example 9.9 blocks gives 98.01).
            this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                    (e, l) -> e instanceof Player p && !p.isCreative() && e.distanceToSqr(this) < 100));
        }
    }

    /** Only merfolk can breathe underwater. */
    public boolean canBreatheUnderwater() {
        return tribe() == Tribe.MERFOLK;
    }

    /**
     * Runs the base spawn setup first, then equips the mob. The Kuja Chief is also named and
     * marked persistent so it is not despawned.
     */
    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData groupData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, groupData);
        this.populateDefaultEquipmentSlots(level.getRandom(), difficulty);
        if (tribe() == Tribe.KUJA_CHIEF) {
            this.setCustomName(net.minecraft.network.chat.Component.literal("Boa Hancock").withStyle(net.minecraft.ChatFormatting.LIGHT_PURPLE, net.minecraft.ChatFormatting.BOLD));
            this.setPersistenceRequired();
        }
        return data;
    }

    /**
     * Each Tribe value has a switch case, so the main hand is always set; LONGLEG gets an empty
     * hand but boots in the feet slot. Every slot then drops at 8%, or at 50% for the Kuja Chief.
     */
    @Override
    protected void populateDefaultEquipmentSlots(RandomSource r, DifficultyInstance d) {
        ItemStack weapon = switch (tribe()) {
            case MERFOLK -> new ItemStack(ModItems.CORAL_TRIDENT);
            case DWARF -> new ItemStack(ModItems.DWARF_LANCE);
            case LONGARM -> new ItemStack(ModItems.LONGARM_HALBERD);
            case LONGLEG -> ItemStack.EMPTY;
            case THREE_EYE -> new ItemStack(ModItems.SEERS_STAFF);
            case BUCCANEER -> new ItemStack(ModItems.BUCCANEER_GAUNTLETS);
            case LUNARIAN -> new ItemStack(ModItems.LUNARIAN_BLADE);
            case SHANDIAN -> new ItemStack(ModItems.BURN_BAZOOKA);
            case KUJA, KUJA_CHIEF -> new ItemStack(ModItems.SNAKE_BOW);
        };
        this.setItemSlot(EquipmentSlot.MAINHAND, weapon);
        if (tribe() == Tribe.LONGLEG) this.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.LONGLEG_GREAVES));
        for (EquipmentSlot slot : EquipmentSlot.values()) this.setDropChance(slot, tribe() == Tribe.KUJA_CHIEF ? 0.5f : 0.08f);
    }

    /**
     * The line is sent only on the server and only while the mob has no target, so angry mobs stay
     * silent. SUCCESS is returned on both sides either way, and it consumes the interaction.
     */
    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (!level().isClientSide() && this.getTarget() == null) {
            Tribe t = tribe();
            String line = switch (t) {
                case MERFOLK -> "\"The sea is our home. Leave the coral be, surface-dweller.\"";
                case DWARF -> "\"Yes! You look like a good person! Probably!\"";
                case LONGARM -> "\"Our arms have two elbows. Want to see what they can do?\"";
                case LONGLEG -> "\"From up here, everything looks small.\"";
                case THREE_EYE -> "\"My third eye sees your future... it's full of trouble.\"";
                case BUCCANEER -> "\"The world hunts my people. Don't give me a reason.\"";
                case LUNARIAN -> "\"...\"";
                case SHANDIAN -> "\"This land is ours. Turn back.\"";
                case KUJA, KUJA_CHIEF -> "\"Outsiders aren't welcome on our island!\"";
            };
            player.sendSystemMessage(net.minecraft.network.chat.Component.literal(t.title + ": " + line)
                    .withStyle(net.minecraft.ChatFormatting.GRAY));
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Returning false cancels the hit entirely. Lunarians ignore fire, and Longlegs and Dwarfs
     * ignore fall damage.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        Tribe t = tribe();
        if (t == Tribe.LUNARIAN && source.is(DamageTypeTags.IS_FIRE)) return false;
        if ((t == Tribe.LONGLEG || t == Tribe.DWARF) && source.is(DamageTypeTags.IS_FALL)) return false;
        Entity attacker = source.getEntity();
        // A Three-Eye dodges 35% of hits that have a source entity. The dodge is skipped when the
        // attacker is a player whose ModAttachments armamentActive flag is set.
        if (t == Tribe.THREE_EYE && attacker != null && this.getRandom().nextFloat() < 0.35f
                && !(attacker instanceof Player p && ModAttachments.get(p).armamentActive)) {
            level.sendParticles(ParticleTypes.ENCHANT, this.getX(), this.getY() + 1.5, this.getZ(), 20, 0.4, 0.4, 0.4, 0.4);
            if (attacker instanceof Player p) p.sendOverlayMessage(net.minecraft.network.chat.Component.literal("The Three-Eye saw that coming.").withStyle(net.minecraft.ChatFormatting.LIGHT_PURPLE));
            return false;
        }
        // The Lunarian burns its attacker for 4 seconds only when the attacker hit directly. For a
        // projectile hit the direct entity is the projectile, so shooters are not burned.
        if (t == Tribe.LUNARIAN && attacker instanceof LivingEntity le && source.getDirectEntity() == attacker) le.igniteForSeconds(4f);
        return super.hurtServer(level, source, amount);
    }

    // ---------------------------------------------------------------- special move

    private boolean foe(LivingEntity e, LivingEntity target) {
        // Decides who a special move's area damage can hit. It excludes dead mobs, the caster
        // itself and members of its own tribe. It includes the current target, any Enemy and any
        // player, so other tribes' mobs are hit only when they are the target.
        if (!e.isAlive() || e == this) return false;
        if (e instanceof TribeEntity t && t.tribe() == this.tribe()) return false;
        return e == target || e instanceof Enemy || e instanceof Player;
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        Tribe t = tribe();
        // Progress is the health fraction; for example, 110 of 220 health shows a half-full bar.
        if (bossBar != null) bossBar.setProgress(this.getHealth() / this.getMaxHealth());
        // Once a second, a chief whose custom name reads exactly "Kuja Chief" is renamed back to
        // the styled Boa Hancock name.
        if (bossBar != null && this.tickCount % 20 == 1 && this.hasCustomName() && this.getCustomName().getString().equals("Kuja Chief")) this.setCustomName(net.minecraft.network.chat.Component.literal("Boa Hancock").withStyle(net.minecraft.ChatFormatting.LIGHT_PURPLE, net.minecraft.ChatFormatting.BOLD));
        if (t == Tribe.MERFOLK && this.isInWater() && this.tickCount % 20 == 0) {
            // Renewed every 20 ticks with a 40-tick duration, so the effect never lapses while the
            // merfolk stays in water. It is ambient and shows no particles.
            this.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 40, 0, true, false));
        }
        if (t == Tribe.LUNARIAN && this.tickCount % 4 == 0) {
            // Puts two flame particles 0.3 blocks opposite the body's facing at shoulder height,
            // every fourth tick.
            level.sendParticles(ParticleTypes.FLAME, this.getX() - Math.sin(Math.toRadians(this.yBodyRot)) * -0.3, this.getY() + 1.5, this.getZ() + Math.cos(Math.toRadians(this.yBodyRot)) * -0.3, 2, 0.3, 0.2, 0.3, 0.01);
        }
        LivingEntity target = this.getTarget();
        if (target == null || !target.isAlive()) return;
        // The pre-decrement means the move fires on the step where the counter reaches 0.
        if (--special > 0) return;

        double dist = Math.sqrt(this.distanceToSqr(target));
        Vec3 toT = target.position().subtract(this.position()).normalize();
        // The next wait, 50 to 79 ticks, is set before the switch, so a move that breaks out for
        // being out of range still spends its turn. The Kuja volley overrides this with 30.
        special = 50 + this.getRandom().nextInt(30);

        switch (t) {
            case MERFOLK -> {
                if (dist > 14) break;
                // Draws a splash trail at each whole block between the two mobs; at 5.7 blocks,
                // (int) dist is 5, giving points 1 to 4.
                for (int i = 1; i < (int) dist; i++) level.sendParticles(ParticleTypes.SPLASH, this.getX() + toT.x * i, this.getEyeY() + toT.y * i, this.getZ() + toT.z * i, 6, 0.1, 0.1, 0.1, 0);
                // Deals 9 damage if the target is in water, otherwise 6. The push then follows the
                // horizontal aim direction.
                target.hurtOrSimulate(this.damageSources().mobAttack(this), target.isInWater() ? 9f : 6f);
                target.push(toT.x * 1.5, 0.3, toT.z * 1.5);
                // hurtMarked flags the changed velocity so clients receive the knockback; the
                // other pushes set it for the same reason.
                target.hurtMarked = true;
                level.playSound(null, this.blockPosition(), SoundEvents.PLAYER_SPLASH_HIGH_SPEED, SoundSource.HOSTILE, 1.0f, 1.3f);
            }
            case DWARF -> {
                if (dist > 3) break;
                target.hurtOrSimulate(this.damageSources().mobAttack(this), 7f);
                // A small horizontal push with a strong upward 1.3 launches the target into the
                // air.
                target.push(toT.x * 0.5, 1.3, toT.z * 0.5);
                target.hurtMarked = true;
                level.sendParticles(ParticleTypes.CRIT, target.getX(), target.getY() + 1, target.getZ(), 15, 0.3, 0.5, 0.3, 0.2);
            }
            case LONGARM -> {
                if (dist > 6) break;
                this.swing(InteractionHand.MAIN_HAND);
                target.hurtOrSimulate(this.damageSources().mobAttack(this), 9f);
                target.push(toT.x * 1.2, 0.3, toT.z * 1.2);
                target.hurtMarked = true;
                level.playSound(null, this.blockPosition(), SoundEvents.PLAYER_ATTACK_STRONG, SoundSource.HOSTILE, 1.0f, 0.8f);
            }
            case LONGLEG -> {
                if (dist > 12) break;
                // The Longleg leaps toward the target, then damages every foe within 2.5 blocks of
                // the target's box, target included, right away rather than on landing.
                this.setDeltaMovement(toT.x * 1.2, 1.3, toT.z * 1.2);
                this.hurtMarked = true;
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(2.5), en -> foe(en, target))) {
                    e.hurtOrSimulate(this.damageSources().mobAttack(this), 10f);
                }
                level.sendParticles(ParticleTypes.CLOUD, target.getX(), target.getY(), target.getZ(), 20, 1.0, 0.2, 1.0, 0.05);
            }
            case THREE_EYE -> {
                // Makes the target glow for 100 ticks at any range, and adds 9 damage only inside
                // 5 blocks.
                target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 0));
                if (dist < 5) target.hurtOrSimulate(this.damageSources().mobAttack(this), 9f);
                level.sendParticles(ParticleTypes.ENCHANT, target.getX(), target.getY() + 1, target.getZ(), 30, 0.4, 0.6, 0.4, 0.5);
            }
            case BUCCANEER -> {
                if (dist > 6) break;
                // Each foe within 5 blocks is pushed straight away from the Buccaneer. The
                // direction is worked out per entity, so the blast spreads outward in all
                // directions.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(5.0), en -> foe(en, target))) {
                    Vec3 away = e.position().subtract(this.position()).normalize();
                    e.hurtOrSimulate(this.damageSources().mobAttack(this), 12f);
                    e.push(away.x * 2.4, 0.8, away.z * 2.4);
                    e.hurtMarked = true;
                }
                level.sendParticles(ParticleTypes.EXPLOSION, this.getX(), this.getY() + 0.2, this.getZ(), 6, 2.0, 0.2, 2.0, 0);
                level.playSound(null, this.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 1.0f, 0.6f);
            }
            case LUNARIAN -> {
                if (dist > 14) break;
                for (int i = -1; i <= 1; i++) {
                    // Fires three fireballs: the centre one straight at the target, and two side
                    // ones with x shifted by ±0.15 and z by ∓0.15, renormalised into a narrow fan.
                    SmallFireball fb = new SmallFireball(level, this, new Vec3(toT.x + i * 0.15, toT.y, toT.z - i * 0.15).normalize());
                    fb.setPos(this.getX(), this.getEyeY(), this.getZ());
                    level.addFreshEntity(fb);
                }
                level.playSound(null, this.blockPosition(), SoundEvents.BLAZE_SHOOT, SoundSource.HOSTILE, 1.0f, 0.6f);
            }
            case SHANDIAN -> {
                if (dist > 8) break;
                for (int i = 1; i <= 8; i++) level.sendParticles(ParticleTypes.FLAME, this.getX() + toT.x * i, this.getEyeY() + toT.y * i - 0.3, this.getZ() + toT.z * i, 6, 0.2 * i / 3.0, 0.2, 0.2 * i / 3.0, 0.02);
                // The burn zone is the mob's box stretched 8 blocks toward the target and widened
                // by 1.5, which matches the 8-step flame trail. Each foe inside takes 8 damage and
                // burns for 5 seconds.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().expandTowards(toT.scale(8)).inflate(1.5), en -> foe(en, target))) {
                    e.hurtOrSimulate(this.damageSources().mobAttack(this), 8f);
                    e.igniteForSeconds(5f);
                }
                level.playSound(null, this.blockPosition(), SoundEvents.BLAZE_SHOOT, SoundSource.HOSTILE, 1.2f, 0.5f);
            }
            case KUJA, KUJA_CHIEF -> {
                // Beyond 4 blocks it fires arrows: one for a Kuja, three for the chief. Each
                // carries Poison II for 80 ticks and has base damage 4, or 6 for the chief. Arrows
                // are aimed at 40% of the target's height with speed 2.4 and spread 4. Inside 4
                // blocks an ordinary Kuja does nothing.
                if (dist > 4) {
                    for (int k = 0; k < (t == Tribe.KUJA_CHIEF ? 3 : 1); k++) {
                        Arrow arrow = new Arrow(level, this, new ItemStack(Items.ARROW), null);
                        arrow.addEffect(new MobEffectInstance(MobEffects.POISON, 80, 1));
                        arrow.setBaseDamage(t == Tribe.KUJA_CHIEF ? 6 : 4);
                        arrow.shoot(target.getX() - this.getX(), target.getY(0.4) - arrow.getY(), target.getZ() - this.getZ(), 2.4f, 4f);
                        level.addFreshEntity(arrow);
                    }
                    level.playSound(null, this.blockPosition(), SoundEvents.ARROW_SHOOT, SoundSource.HOSTILE, 1.0f, 1.0f);
                    special = 30;
                } else if (t == Tribe.KUJA_CHIEF) {
                    // the Hancock whirlwind
                    for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(4.0), en -> foe(en, target))) {
                        // Each foe within 4 blocks takes 14 damage and gets Slowness at amplifier
                        // 4 for 60 ticks.
                        e.hurtOrSimulate(this.damageSources().mobAttack(this), 14f);
                        e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 4));
                    }
                    level.sendParticles(new DustParticleOptions(0xF06AA8, 1.5f), this.getX(), this.getY() + 1, this.getZ(), 60, 2.0, 0.5, 2.0, 0);
                }
            }
        }
    }

    // ---------------------------------------------------------------- persistence

    /** Boa Hancock stays; regular tribe folk can despawn when far away. */
    public boolean removeWhenFarAway(double dist) {
        // The Kuja Chief never despawns, nor does a persistent mob. Others can despawn only when
        // dist is above 128 * 128 = 16384.
        return tribe() != Tribe.KUJA_CHIEF && !this.isPersistenceRequired() && dist > 128 * 128;
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        // The boss bar is shown to players as they begin tracking the chief and hidden when they
        // stop, so only nearby players see it.
        if (bossBar != null) bossBar.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        if (bossBar != null) bossBar.removePlayer(player);
    }

    /** Merfolk need water at and below the spot; others need solid ground, and Lunarians pass only 40% of the time. */
    public static boolean canSpawn(EntityType<? extends TribeEntity> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // An unbound type yields null here and so falls through to the solid-ground rule with no
        // Lunarian roll.
        Tribe t = BY_TYPE.get(type);
        // Merfolk need water both at the spawn block and directly below it, so one-block puddles
        // are rejected.
        if (t == Tribe.MERFOLK) return level.getFluidState(pos).is(FluidTags.WATER) && level.getFluidState(pos.below()).is(FluidTags.WATER);
        // The block below must render as solid. Lunarians then pass a 40% random roll on top of
        // that.
        return level.getBlockState(pos.below()).isSolidRender() && (t != Tribe.LUNARIAN || random.nextFloat() < 0.4f);
    }
}
