/*
 * Implements a Marine-based boss in one of five forms, each with its own title, boss-bar colour,
 * aura colour and special attack. A generic ELDER_STAR spawns first and, after two ticks, converts
 * into the entity type that bind() registered for its form. On a bound type, getForm() returns the
 * fixed form from FIXED whatever the synced value holds. Each server AI step updates the boss bar,
 * regenerates health and, while it has a living target, counts down a Conqueror's Haki pulse and a
 * timed form special. A dormant star has its AI off; tick() polls for players within 7 blocks, and
 * hurtServer() wakes it on any hit. Players see the boss bar while they are tracking the entity.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fruit.Destruction;
import com.obrivio.grandline.item.SeastoneSwordItem;
import com.obrivio.grandline.npc.SeaCurse;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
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
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Elder Star boss with one of five forms, each with its own special attack.
 *
 * Damage without Armament Haki or a seastone blade is cut to a quarter. The Roc form
 * ignores fire damage. It slowly regenerates, pulses Conqueror's Haki at nearby players
 * and can sit dormant until a player comes close or hits it.
 */
public class ElderStarEntity extends MarineEntity {

    /** The five forms with their name, boss bar colour and particle colour. */
    public enum Form {
        /**
         * Each constant holds a display title, a boss-bar colour and a packed 0xRRGGBB colour for
         * the dust aura. The ordinal is what FORM and save data store, so reordering the constants
         * changes the form of saved stars.
         */
        SPIDER(    "Saint Jaygarcia Saturn",   BossEvent.BossBarColor.WHITE,  0x7A6A8A),
        ROC(       "Saint Marcus Mars",       BossEvent.BossBarColor.RED,    0xC8461A),
        BOAR(      "Saint Topman Warcury",    BossEvent.BossBarColor.YELLOW, 0x8A5A2A),
        STEED(     "Saint Ethanbaron V. Nusjuro",   BossEvent.BossBarColor.BLUE,   0x6A8AC8),
        WYRM(      "Saint Shepherd Ju Peter",   BossEvent.BossBarColor.GREEN,  0x4A8A5A);

        public final String title;
        public final BossEvent.BossBarColor bar;
        public final int color;
        Form(String t, BossEvent.BossBarColor b, int c) { this.title = t; this.bar = b; this.color = c; }
    }

    /**
     * Synced form ordinal; only read for the generic type, since bound types answer from FIXED.
     */
    private static final EntityDataAccessor<Integer> FORM =
            SynchedEntityData.defineId(ElderStarEntity.class, EntityDataSerializers.INT);

    /**
     * Created per instance with a random UUID; setForm and BossNames later replace its name and
     * colour.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(
            UUID.randomUUID(), Component.literal("Elder Star"),
            BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.NOTCHED_10);

    /**
     * AI steps until the next special attack; it starts at 80 and is reset to 60–99 after each
     * use.
     */
    private int special = 80;
    /**
     * Reset to 300 after each pulse, so the first pulse comes after 200 counted steps and later
     * ones every 300; it only counts steps that have a living target.
     */
    private int conqueror = 200;   // ticks until the next Conqueror's Haki pulse
    /**
     * Set by setForm so finalizeSpawn keeps a form chosen earlier instead of rolling a new one.
     */
    private boolean formChosen = false;
    private boolean dormant = false; // statue until a player approaches within 7

    public ElderStarEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 400;
    }

    /**
     * Adds to the Marine attributes; a knockback resistance of 1.0 cancels all knockback.
     */
    public static AttributeSupplier.Builder createElderAttributes() {
        return createMarineAttributes()
                .add(Attributes.MAX_HEALTH, 9000.0)
                .add(Attributes.ATTACK_DAMAGE, 23.0)
                .add(Attributes.ARMOR, 16.0)
                .add(Attributes.ARMOR_TOUGHNESS, 6.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.33)
                .add(Attributes.FOLLOW_RANGE, 48.0);
    }

    @Override
    protected void registerGoals() {
        // The added goal runs at priority 3, has a random interval of 10 and needs line of sight.
        super.registerGoals();
        // Hunt only players who aren't Marines themselves.
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, 10,
                true, false, (t, l) -> t instanceof Player p
                        && !p.isCreative() && !p.isSpectator()
                        && !ModAttachments.get(p).isMarine()));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Default 0 is SPIDER.
        builder.define(FORM, 0);
    }

    public Form getForm() {
        // A bound type always wins; the generic type clamps the synced ordinal into 0–4.
        Form fixed = FIXED.get(this.getType());
        if (fixed != null) return fixed;
        return Form.values()[Math.max(0, Math.min(this.entityData.get(FORM), Form.values().length - 1))];
    }

    /** While dormant the star is a statue with its AI switched off. */
    public void setDormant(boolean dormant) { this.dormant = dormant; this.setNoAi(dormant); }
    public boolean isDormant() { return dormant; }

    /** Wakes from statue, targets the player that awakened it. */
    private void wake(@Nullable Player p) {
        // Does nothing when already awake, so repeated hits don't repeat the message or the sound.
        if (!dormant) return;
        setDormant(false);
        if (p != null) {
            this.setTarget(p);
            p.sendSystemMessage(Component.literal(getForm().title + " rises from its seat: \"You dare enter the Holy Citadel?\"")
                    .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
        }
        this.playSound(SoundEvents.WARDEN_EMERGE, 1.5F, 0.7F);
    }

    @Override
    public void tick() {
        super.tick();
        // The generic star converts into the entity type bound to its form, keeping dormancy.
        if (this.tickCount > 2 && this.getType() == ModEntities.ELDER_STAR && this.level() instanceof ServerLevel) {
            // Conversion creates a new entity, so the dormant flag is captured here and set again
            // on the new mob in the callback. The early return skips the proximity check on that
            // tick.
            boolean was = this.dormant;
            Splits.convert(this, (ServerLevel) this.level(), TARGET.get(getForm()), m -> {
                if (was && m instanceof ElderStarEntity nes) nes.setDormant(true);
            });
            return;
        }
        // Proximity waking only happens on the server and only while dormant.
        if (!this.dormant || this.level().isClientSide()) return;
        // Checks every tenth tick, for example ticks 30 and 40, and skips the ticks in between.
        if (this.tickCount % 10 != 0) return;
        Player near = this.level().getNearestPlayer(this, 7.0);
        // Creative and spectator players can walk up without waking it.
        if (near != null && !near.isCreative() && !near.isSpectator()) wake(near);
    }

    /** The fixed form of each bound entity type. */
    public static final Map<EntityType<?>, Form> FIXED = new HashMap<>();
    /** Reverse of FIXED: the entity type for each form (for convert-on-tick). */
    public static final Map<Form, EntityType<? extends Mob>> TARGET = new EnumMap<>(Form.class);
    /**
     * The only place that fills both maps, keeping them inverse; every form needs a binding before
     * a generic star of that form tries to convert through TARGET.
     */
    public static void bind(EntityType<?> type, Form form) { FIXED.put(type, form); TARGET.put(form, (EntityType<? extends Mob>) type); }

    /**
     * Updates the synced ordinal, the bold custom name and the boss bar together, so all three
     * stay consistent.
     */
    public void setForm(Form form) {
        this.formChosen = true;
        this.entityData.set(FORM, form.ordinal());
        this.setCustomName(Component.literal(form.title).withStyle(ChatFormatting.BOLD));
        this.bossBar.setName(Component.literal(form.title));
        this.bossBar.setColor(form.bar);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level,
            DifficultyInstance difficulty,
            EntitySpawnReason reason,
            @Nullable SpawnGroupData data) {
        // Bound types take their fixed form; otherwise an earlier setForm is kept, else one of the
        // five is rolled.
        if (FIXED.containsKey(this.getType())) setForm(FIXED.get(this.getType()));
        else if (!this.formChosen) setForm(Form.values()[level.getRandom().nextInt(Form.values().length)]);
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, reason, data);
        this.setPersistenceRequired(); // never despawns
        return result;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // Unarmored, unarmed by default. The Steed gets the Black Blade; nothing is dropped.
        for (EquipmentSlot slot : EquipmentSlot.values()) this.setItemSlot(slot, ItemStack.EMPTY);
        // Only the Steed carries a weapon.
        if (this.getForm() == Form.STEED) this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.BLACK_BLADE));
        // A drop chance of 0 for every slot means equipment is never dropped.
        for (EquipmentSlot slot : EquipmentSlot.values()) this.setDropChance(slot, 0.0F);
    }

    /** Armament Haki or a seastone blade — the only things that hit this being at full strength. */
    static boolean hasHaki(Entity e) {
        // True for a player with armamentActive or for any living entity holding a
        // SeastoneSwordItem in the main hand, so a mob with such a sword also deals full damage.
        if (e instanceof Player p) {
            if (ModAttachments.get(p).armamentActive) return true;
        }
        return e instanceof LivingEntity le && le.getMainHandItem().getItem() instanceof SeastoneSwordItem;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Statue: any hit wakes it, then it fights normally.
        if (this.dormant) wake(source.getEntity() instanceof Player p ? p : null);
        // The Roc form ignores fire damage.
        if (this.getForm() == Form.ROC && source.is(DamageTypeTags.IS_FIRE)) return false;
        // Without Haki or seastone, damage is cut to a quarter unless it bypasses invulnerability.
        Entity src = source.getEntity();
        // Damage that bypasses invulnerability always passes in full. Damage with no source
        // entity, such as a fall, is always quartered: 40 becomes 10. The dormant wake above runs
        // first, so even fire wakes the Roc before the hit is refused.
        if (!source.is(DamageTypeTags.BYPASSES_INVULNERABILITY) && (src == null || !hasHaki(src))) {
            amount *= 0.25F;
            // A 30% chance per reduced player hit to explain the reduction, so the hint doesn't
            // show on every swing.
            if (src instanceof Player pp && this.getRandom().nextFloat() < 0.3F) {
                pp.sendOverlayMessage(Component.literal("The wound closes instantly... you need Haki or seastone!").withStyle(ChatFormatting.DARK_RED));
            }
        }
        return super.hurtServer(level, source, amount);
    }

    private DustParticleOptions dust() {
        // Dust at scale 1.8 in the form's packed RGB colour.
        return new DustParticleOptions(getForm().color, 1.8F);
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);

        // Drenched: skip the rest of the step.
        if (SeaCurse.drenched(this)) return;

        // Updated every step before the target check, so the bar also shows regeneration: 4500 of
        // 9000 health gives 0.5.
        bossBar.setProgress(this.getHealth() / this.getMaxHealth());
        // Runs on ticks 1, 21, 41 and so on, one tick after each heal tick.
        if (bossBar != null && this.tickCount % 20 == 1) bossBar.setName(BossNames.of(this));
        // Heals 2 health every 20 ticks, so healing from 0 to 9000 would take 4500 heals.
        if (this.tickCount % 20 == 0 && this.getHealth() < this.getMaxHealth()) this.heal(2.0F);

        // A faint aura in the form's colour.
        if (this.tickCount % 6 == 0) {
            level.sendParticles(dust(), this.getX(), this.getY() + 1.2, this.getZ(), 2, 0.4, 0.6, 0.4, 0.0);
        }

        LivingEntity t = this.getTarget();
        // Everything below, including both countdowns, only runs while there is a living target.
        if (t == null || !t.isAlive()) return;

        // Applies the morph key for the current form on every step with a target; the switch
        // covers all five forms, so a key is always chosen.
        Visual.morph(this, switch (getForm()) {
            case SPIDER -> "elder_spider";
            case ROC -> "elder_roc";
            case BOAR -> "elder_boar";
            case STEED -> "elder_steed";
            case WYRM -> "elder_wyrm";
        }, 200);

        // Conqueror's Haki pulse on nearby players without Conqueror's Haki.
        conqueror--;
        // The pulse sound and particles play even if no player is affected.
        if (conqueror <= 0) {
            conqueror = 300;
            level.playSound(null, this.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.HOSTILE, 1.2F, 0.6F);
            level.sendParticles(ParticleTypes.SONIC_BOOM, this.getX(), this.getY() + 1.5, this.getZ(), 1, 0, 0, 0, 0);
            // Searches a box 14 blocks wider on each side; creative players are left out.
            for (Player p : level.getEntitiesOfClass(
                    Player.class, this.getBoundingBox().inflate(14),
                    pl -> !pl.isCreative())) {
                // Players with Conqueror's Haki are immune to the pulse.
                if (ModAttachments.get(p).conqueror) continue;
                p.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
                // Amplifier 2 is Slowness III for 80 ticks; the Nausea and Weakness II effects
                // last 120 ticks.
                p.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 2));
                p.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
            }
        }

        // Counts down first; once it reaches zero it stays there until the target comes within
        // range, so the special fires at the first in-range step.
        if (--special > 0) return;
        // Compares squared distances, 1024, to avoid a square root; this is a 32-block limit.
        if (distanceToSqr(t) > 32 * 32) return;
        // nextInt(40) adds 0–39, giving a delay of 60 to 99 steps.
        special = 60 + this.getRandom().nextInt(40);

        switch (getForm()) {
            case SPIDER -> {
                // Web the ground around the target and poison it.
                BlockPos c = t.blockPosition();
                // A 3×3 area, two blocks high, around the target's feet; only air blocks become
                // cobweb, so nothing solid is replaced.
                for (BlockPos p : BlockPos.betweenClosed(c.offset(-1, 0, -1), c.offset(1, 1, 1))) {
                    if (level.getBlockState(p).isAir()) level.setBlockAndUpdate(p, Blocks.COBWEB.defaultBlockState());
                }
                t.addEffect(new MobEffectInstance(MobEffects.POISON, 120, 2));
                t.hurtOrSimulate(this.damageSources().mobAttack(this), 10.0F);
                level.sendParticles(ParticleTypes.ITEM_SLIME, t.getX(), t.getY() + 1, t.getZ(), 40, 0.6, 0.6, 0.6, 0.1);
                level.playSound(null, c, SoundEvents.SPIDER_AMBIENT, SoundSource.HOSTILE, 2.0F, 0.5F);
            }
            case ROC -> {
                // Dive from above the target, burning everything around it.
                Vec3 above = t.position().add(0, 10, 0);
                // Moves 10 blocks above the target and sets a downward speed of 3. hurtMarked
                // makes clients receive the new velocity. The damage below lands at once, not when
                // the star touches down.
                this.teleportTo(above.x, above.y, above.z);
                this.setDeltaMovement(0, -3.0, 0);
                this.hurtMarked = true;
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, t.getBoundingBox().inflate(4),
                        e -> e != this && !(e instanceof MarineEntity))) {
                    e.hurtOrSimulate(this.damageSources().mobAttack(this), 16.0F);
                    e.igniteForSeconds(6);
                }
                level.sendParticles(ParticleTypes.FLAME, t.getX(), t.getY() + 5, t.getZ(), 120, 1.0, 5.0, 1.0, 0.05);
                level.playSound(null, t.blockPosition(), SoundEvents.ENDER_DRAGON_GROWL, SoundSource.HOSTILE, 1.5F, 1.4F);
            }
            case BOAR -> {
                // Charge straight at the target, flinging anything in the path.
                Vec3 dir = t.position().subtract(this.position()).multiply(1, 0, 1).normalize();
                this.setDeltaMovement(dir.x * 2.6, 0.3, dir.z * 2.6);
                this.hurtMarked = true;
                // The box is stretched 8 blocks along the charge and widened by 1.5, so everything
                // in the path is hit in the same step the charge starts.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
                        this.getBoundingBox().expandTowards(dir.scale(8)).inflate(1.5),
                        e -> e != this && !(e instanceof MarineEntity))) {
                    e.hurtOrSimulate(this.damageSources().mobAttack(this), 18.0F);
                    e.push(dir.x * 3.0, 1.0, dir.z * 3.0);
                    e.hurtMarked = true;
                }
                level.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY() + 0.5, this.getZ(), 40, 1, 0.3, 1, 0.1);
                level.playSound(null, this.blockPosition(), SoundEvents.HOGLIN_ANGRY, SoundSource.HOSTILE, 2.0F, 0.5F);
            }
            case STEED -> {
                // A withering sweep around himself.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(7),
                        e -> e != this && !(e instanceof MarineEntity))) {
                    e.hurtOrSimulate(this.damageSources().mobAttack(this), 14.0F);
                    e.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
                }
                // 24 sweep particles spaced PI/12 apart make a full circle of radius 5.
                for (int i = 0; i < 24; i++) {
                    double a = i * Math.PI / 12;
                    level.sendParticles(ParticleTypes.SWEEP_ATTACK,
                            this.getX() + Math.cos(a) * 5, this.getY() + 1, this.getZ() + Math.sin(a) * 5, 1, 0, 0, 0, 0);
                }
                level.playSound(null, this.blockPosition(), SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.HOSTILE, 2.0F, 0.4F);
            }
            case WYRM -> {
                // Teleport onto the target and blast the ground.
                Vec3 at = t.position();
                level.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, this.getX(), this.getY(), this.getZ(), 30, 0.5, 0.2, 0.5, 0.05);
                // Smoke marks the spot it leaves; it then teleports onto the target's position.
                this.teleportTo(at.x, at.y, at.z);
                // Terrain crater at the impact, only when destruction is enabled.
                if (Destruction.enabled(level)) {
                    Destruction.crater(level, at.add(0, -1, 0), 3, (int) at.y - 3);
                }
                // The box is taken after the teleport, so it is centred on where the target stood.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(4),
                        e -> e != this && !(e instanceof MarineEntity))) {
                    e.hurtOrSimulate(this.damageSources().mobAttack(this), 15.0F);
                    e.push(0, 1.4, 0);
                    e.hurtMarked = true;
                }
                level.playSound(null, this.blockPosition(), SoundEvents.RAVAGER_ROAR, SoundSource.HOSTILE, 2.0F, 0.6F);
            }
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Saves getForm(), so a bound type stores its fixed form rather than the raw synced value.
        output.putInt("Form", this.getForm().ordinal());
        output.putBoolean("Dormant", this.dormant);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // Bound types ignore the saved value; otherwise the saved ordinal is clamped, and setForm
        // rebuilds the name and boss bar.
        setForm(FIXED.getOrDefault(this.getType(),
                Form.values()[Math.max(0, Math.min(input.getIntOr("Form", 0), Form.values().length - 1))]));
        // Sets the field directly instead of calling setDormant, so setNoAi is not called here.
        this.dormant = input.getBooleanOr("Dormant", false);
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        // The bar is shown only to players tracking this entity and is removed when they stop
        // tracking it.
        bossBar.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        bossBar.removePlayer(player);
    }
}
