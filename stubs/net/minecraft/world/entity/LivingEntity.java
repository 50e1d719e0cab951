// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health, effects, attributes (with those of the equipment worn or held), equipment, size (grown by the SCALE attribute), motion that fades by ground drag, damage and death of a living thing.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float absorptionAmount;
    protected boolean dead;
    protected float lastHurt;
    public int hurtTime;
    public int hurtDuration;
    public int deathTime;
    public float yBodyRot;
    public float yBodyRotO;
    public float yHeadRot;
    public float yHeadRotO;
    public float xxa;
    public float yya;
    public float zza;
    protected boolean jumping;
    public boolean swinging;
    public InteractionHand swingingArm = InteractionHand.MAIN_HAND;
    public int swingTime;
    private float speed;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    @Nullable private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    @Nullable protected Player lastHurtByPlayer;
    @Nullable private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.hasSupplier(type)
                ? DefaultAttributes.getSupplier(type) : createLivingAttributes().build();
        this.attributes = new AttributeMap(supplier);
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder()
                .add(Attributes.MAX_HEALTH)
                .add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.ARMOR)
                .add(Attributes.ARMOR_TOUGHNESS)
                .add(Attributes.SCALE)
                .add(Attributes.STEP_HEIGHT)
                .add(Attributes.SAFE_FALL_DISTANCE)
                .add(Attributes.JUMP_STRENGTH)
                .add(Attributes.CAMERA_DISTANCE);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    @Override
    protected void readAdditionalSaveData(ValueInput input) {}

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {}

    // ---- ticking ----

    /** Entity bookkeeping, equipment changes (server), effects counting down, hurt/swing timers, then aiStep. */
    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide()) detectEquipmentUpdates();
        tickEffects();
        if (health > getMaxHealth()) setHealth(getMaxHealth());
        if (hurtTime > 0) hurtTime--;
        if (isUsingItem() && --useItemRemaining <= 0) completeUsingItem();
        // A swing always lasts 6 ticks here. Minecraft shortens or lengthens it by Haste and
        // Mining Fatigue.
        if (swinging && ++swingTime >= 6) {
            swinging = false;
            swingTime = 0;
        }
        yBodyRotO = yBodyRot;
        yHeadRotO = yHeadRot;
        if (dead || isDeadOrDying()) tickDeath();
        else aiStep();
    }

    protected void tickDeath() {
        deathTime++;
        // Removes the entity on its first death tick. Minecraft waits until deathTime reaches 20
        // so the dying pose can play.
        if (!isRemoved() && !(this instanceof Player)) remove(RemovalReason.KILLED);
    }

    /** Server AI (when effective), then moves by the current motion; a player in the steering seat steers it. */
    public void aiStep() {
        if (isEffectiveAi() && level() instanceof ServerLevel sl) serverAiStep(sl);
        if (isPassenger()) return;
        if (getControllingPassenger() instanceof Player rider && isAlive()) travelRidden(rider, new Vec3(xxa, yya, zza));
        else travel(new Vec3(xxa, yya, zza));
    }

    /** Steered by its rider: the rider's input turned into this entity's own, at its ridden speed. */
    private void travelRidden(Player rider, Vec3 input) {
        Vec3 steered = getRiddenInput(rider, input);
        tickRidden(rider, steered);
        setSpeed(getRiddenSpeed(rider));
        travel(steered);
    }

    protected void serverAiStep(ServerLevel level) {}

    /** Moves by the entity's motion, then loses it to the game's ground drag (block friction 0.6 × 0.91 a tick); with no gravity or collision in the stand-in, the upward part fades the same way. */
    public void travel(Vec3 input) {
        move(MoverType.SELF, getDeltaMovement());
        setDeltaMovement(getDeltaMovement().scale(0.546));
    }

    /** For each slot whose stack changed: the old stack's attribute modifiers for that slot come off, the new one's go on. */
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack old = lastEquipment.getOrDefault(slot, ItemStack.EMPTY), now = getItemBySlot(slot);
            // Minecraft also sends each changed slot to the clients watching the entity. Nothing
            // is sent here.
            if (ItemStack.matches(old, now)) continue;
            lastEquipment.put(slot, now.copy());
            for (ItemStack stack : List.of(old, now)) {
                for (ItemAttributeModifiers.Entry e : stack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY).modifiers()) {
                    AttributeInstance instance = getAttribute(e.attribute());
                    if (instance == null || !e.slot().test(slot)) continue;
                    if (stack == old) instance.removeModifier(e.modifier().id());
                    else instance.addOrUpdateTransientModifier(e.modifier());
                }
            }
        }
    }

    protected void tickEffects() {
        // Over a snapshot: an effect's tick may change the effects (a death clears them).
        for (MobEffectInstance inst : List.copyOf(activeEffects.values())) {
            MobEffect effect = inst.getEffect().value();
            boolean keep = true;
            if (level() instanceof ServerLevel sl && effect.shouldApplyEffectTickThisTick(inst.getDuration(), inst.getAmplifier())) {
                keep = effect.applyEffectTick(sl, this, inst.getAmplifier());
            }
            if ((!keep || !inst.tickDown()) && activeEffects.get(inst.getEffect()) == inst) activeEffects.remove(inst.getEffect());
        }
    }

    // ---- health ----

    public float getHealth() { return health; }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public final float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    public void heal(float amount) {
        if (getHealth() > 0.0F) setHealth(getHealth() + amount);
    }

    public boolean isDeadOrDying() { return health <= 0.0F; }

    @Override
    public boolean isAlive() { return !isRemoved() && health > 0.0F; }

    public float getAbsorptionAmount() { return absorptionAmount; }

    public void setAbsorptionAmount(float amount) { this.absorptionAmount = Math.max(0.0F, amount); }

    public int getArmorValue() { return (int) Math.floor(getAttributeValue(Attributes.ARMOR)); }

    public float getScale() { return (float) getAttributeValue(Attributes.SCALE); }

    /** The type's size grown by the SCALE attribute (taken on refreshDimensions). */
    @Override
    public EntityDimensions getDimensions(Pose pose) { return super.getDimensions(pose).scale(getScale()); }

    public float getSpeed() { return speed; }

    public void setSpeed(float speed) { this.speed = speed; }

    public boolean isBaby() { return false; }

    @Override
    public boolean isPickable() { return !isRemoved(); }

    @Override
    public boolean isPushable() { return isAlive() && !isSpectator() && !onClimbable(); }

    public boolean isFallFlying() { return false; }

    public boolean onClimbable() { return false; }

    public boolean isInvertedHealAndHarm() { return false; }

    public boolean canBreatheUnderwater() { return false; }

    // ---- damage and death ----

    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        // Unlike Minecraft, an invulnerable entity here still takes damage that has no causing
        // entity. No damage type tag is read either: BYPASSES_INVULNERABILITY is not checked, and
        // fire or fall damage does not spare a fire-immune or fall-immune type.
        return isRemoved() || (isInvulnerable() && !source.isCreativePlayer() && source.getEntity() != null);
    }

    /**
     * Fires ALLOW_DAMAGE, then lowers absorption and health. Within the invulnerability window only
     * damage above the last hit counts. At zero health the entity dies (see {@link #die}).
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isInvulnerableTo(level, source) || isDeadOrDying() || dead) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        if (amount < 0.0F) amount = 0.0F;
        float dealt;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            dealt = amount - lastHurt;
            lastHurt = amount;
        } else {
            dealt = amount;
            lastHurt = amount;
            invulnerableTime = 20;
            hurtDuration = 10;
            hurtTime = hurtDuration;
        }
        // No knockback, hurt sound or hurt animation broadcast follows a hit here, unlike
        // Minecraft.
        if (source.getEntity() instanceof LivingEntity attacker) {
            setLastHurtByMob(attacker);
            attacker.setLastHurtMob(this);
            if (attacker instanceof Player p) lastHurtByPlayer = p;
        }
        lastDamageSource = source;
        actuallyHurt(level, source, dealt);
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, dealt, false);
        if (isDeadOrDying()) {
            if (!ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, dealt)) return true;
            if (isDeadOrDying()) {
                die(source);
                // Removal follows death at once here. Minecraft leaves the dying mob in the level
                // for tickDeath to remove; in both, a player is kept.
                if (!isRemoved() && !(this instanceof Player)) remove(RemovalReason.KILLED);
            }
        }
        return true;
    }

    /** Wears the worn armour pieces by a quarter of the damage (at least 1). */
    public void hurtArmor(DamageSource source, float damage) {
        int wear = (int) Math.max(1.0F, damage / 4.0F);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.getType() != EquipmentSlot.Type.HUMANOID_ARMOR) continue;
            ItemStack stack = getItemBySlot(slot);
            if (!stack.isEmpty() && stack.isDamageableItem()) stack.hurtAndBreak(wear, this, slot);
        }
    }

    /**
     * Only absorption and health are lowered here. Minecraft first reduces the amount by armour,
     * toughness, the Resistance effect and protection enchantments.
     */
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        float absorbed = Math.min(absorptionAmount, amount);
        setAbsorptionAmount(absorptionAmount - absorbed);
        amount -= absorbed;
        if (amount > 0.0F) setHealth(getHealth() - amount);
    }

    /**
     * Death: drops loot, fires AFTER_DEATH and the killer's AFTER_KILLED_OTHER_ENTITY. The caller of
     * hurtServer removes the entity from its level afterwards.
     */
    public void die(DamageSource source) {
        if (isRemoved() || dead) return;
        dead = true;
        if (level() instanceof ServerLevel sl) {
            if (shouldDropLoot(sl)) {
                // The type's loot table, where the mod ships one (data/<ns>/loot_table/entities/<path>.json).
                Identifier type = BuiltInRegistries.ENTITY_TYPE.getKey(getType());
                // Loot comes only from a table the mod ships, not from the game's loot-table
                // registry. No experience is dropped, unlike Minecraft.
                LootTable table = LootTable.shipped(Identifier.fromNamespaceAndPath(type.getNamespace(), "entities/" + type.getPath()));
                if (table != null) table.getRandomItems(random).forEach(stack -> spawnAtLocation(sl, stack));
                dropCustomDeathLoot(sl, source, lastHurtByPlayer != null);
            }
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
            Entity killer = source.getEntity();
            if (killer != null) {
                ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker()
                        .afterKilledOtherEntity(sl, killer, this, source);
            }
        }
    }

    @Override
    public void kill(ServerLevel level) {
        hurtServer(level, damageSources().genericKill(), Float.MAX_VALUE);
    }

    protected boolean shouldDropLoot(ServerLevel level) { return true; }

    protected boolean shouldDropExperience() { return true; }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean killedByPlayer) {}

    @Nullable public DamageSource getLastDamageSource() { return lastDamageSource; }

    @Nullable public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }

    public void setLastHurtByMob(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = tickCount;
    }

    @Nullable public LivingEntity getLastHurtMob() { return lastHurtMob; }

    public int getLastHurtMobTimestamp() { return lastHurtMobTimestamp; }

    public void setLastHurtMob(Entity entity) {
        if (entity instanceof LivingEntity living) this.lastHurtMob = living;
        this.lastHurtMobTimestamp = tickCount;
    }

    public boolean canAttack(LivingEntity target) {
        return !(target instanceof Player p && (p.isCreative() || p.isSpectator()));
    }

    /** Whether nothing stands between the eyes of both (the stand-in has no ray casts: same level). */
    public boolean hasLineOfSight(Entity other) {
        return other.level() == level();
    }

    /**
     * Null here. Minecraft's living entity defaults to the generic hurt sound.
     */
    protected SoundEvent getHurtSound(DamageSource source) { return null; }

    /**
     * Null here. Minecraft's living entity defaults to the generic death sound.
     */
    protected SoundEvent getDeathSound() { return null; }

    /**
     * Fixed at 1 here. Minecraft varies the pitch at random around 1 and raises it for babies.
     */
    public float getVoicePitch() { return 1.0F; }

    // ---- effects ----

    public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }

    /** Adds an effect or strengthens/extends the one already there. */
    public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
        MobEffectInstance old = activeEffects.get(effect.getEffect());
        // A weaker but longer effect is refused here. Minecraft keeps such an effect hidden under
        // the stronger one and resumes it when that one ends.
        if (old == null || effect.getAmplifier() > old.getAmplifier()
                || (effect.getAmplifier() == old.getAmplifier() && (effect.isInfiniteDuration()
                    || (!old.isInfiniteDuration() && effect.getDuration() > old.getDuration())))) {
            activeEffects.put(effect.getEffect(), new MobEffectInstance(effect));
            return true;
        }
        return false;
    }

    public void forceAddEffect(MobEffectInstance effect, @Nullable Entity source) {
        activeEffects.put(effect.getEffect(), new MobEffectInstance(effect));
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }

    @Nullable public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }

    public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect) != null; }

    public boolean removeAllEffects() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        return any;
    }

    public Collection<MobEffectInstance> getActiveEffects() { return List.copyOf(activeEffects.values()); }

    public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() { return activeEffects; }

    // ---- attributes ----

    public AttributeMap getAttributes() { return attributes; }

    @Nullable public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }

    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }

    public double getAttributeBaseValue(Holder<Attribute> attribute) { return attributes.getBaseValue(attribute); }

    // ---- equipment ----

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public boolean hasItemInSlot(EquipmentSlot slot) { return !getItemBySlot(slot).isEmpty(); }

    public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }

    // ---- actions ----

    public void swing(InteractionHand hand) { swing(hand, false); }

    public void swing(InteractionHand hand, boolean updateSelf) {
        swinging = true;
        swingTime = 0;
        swingingArm = hand;
    }

    /** Starts using (eating, drawing, ...) the item in the hand. */
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.getItem().getUseDuration(stack, this);
    }

    /** The use time ran out: the item finishes (e.g. is eaten) and its result goes into the hand. */
    protected void completeUsingItem() {
        ItemStack used = useItem;
        InteractionHand hand = usedHand;
        stopUsingItem();
        setItemInHand(hand, used.getItem().finishUsingItem(used, level(), this));
    }

    public ItemStack getUseItem() { return useItem; }

    public boolean isUsingItem() { return !useItem.isEmpty(); }

    public int getUseItemRemainingTicks() { return useItemRemaining; }

    public int getTicksUsingItem() {
        return isUsingItem() ? useItem.getItem().getUseDuration(useItem, this) - useItemRemaining : 0;
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    /**
     * The partial tick is ignored here. Minecraft blends the previous and current swing progress
     * with it.
     */
    public float getAttackAnim(float partialTick) { return swinging ? swingTime / 6.0F : 0.0F; }

    /** Walk animation bookkeeping (the stand-in draws nothing, so there is none to keep). */
    public void calculateEntityAnimation(boolean includeHeight) {}

    public void setJumping(boolean jumping) { this.jumping = jumping; }

    /** Knocks the entity away from (x, z) with the given strength, lessened by knockback resistance. */
    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength <= 0.0) return;
        hurtMarked = true;
        Vec3 old = getDeltaMovement();
        Vec3 push = new Vec3(x, 0.0, z).normalize().scale(strength);
        setDeltaMovement(old.x / 2.0 - push.x, onGround() ? Math.min(0.4, old.y / 2.0 + strength) : old.y,
                old.z / 2.0 - push.z);
    }

    @Override
    public float getYHeadRot() { return yHeadRot; }

    @Override
    public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }

    // ---- riding (a player steering this entity) ----

    protected void tickRidden(Player player, Vec3 input) {}

    protected Vec3 getRiddenInput(Player player, Vec3 input) { return input; }

    protected float getRiddenSpeed(Player player) { return getSpeed(); }
}
