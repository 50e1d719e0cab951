/*
 * A recruitable pathfinding mob that wanders until it is paid in emeralds or freed from captivity,
 * then belongs to a player by UUID and follows, works or fights for them. The goals set up in
 * registerGoals decide movement and targeting. customServerAiStep runs on each server AI step to
 * join the owner's fights, re-plan autonomously in think() every 40 ticks, hold a chunk ticket
 * during work, and fire the role ability in roleTick. The package-private work fields are shared
 * with CrewWork, which WorkGoal drives, and applyOrder resets them whenever an order is set from
 * here. Role and sitting live in synched data so clients see them, while level bonuses are
 * transient attribute modifiers that applyLevel rebuilds after a load.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.GrandLine;

import java.util.EnumSet;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * Recruitable crewmate. Unrecruited they wander and can be paid (10 emeralds)
 * to join; recruited they follow their owner and fight things that attack them
 * or the player. Each has a {@link Role} that shapes their loadout, stats and
 * a small support ability.
 */
public class CrewmateEntity extends PathfinderMob implements RangedAttackMob {

    /**
     * Emeralds taken from the held stack in mobInteract. Players in creative skip both the count
     * check and the shrink.
     */
    public static final int RECRUIT_COST = 10;

    /**
     * The ordinal of each constant is what the synched ROLE value and the saved "Role" int hold,
     * so reordering or inserting constants changes which role existing saves load as. The title
     * goes into the "Name the Title" custom name, and assignRole splits on " the " to swap it.
     */
    public enum Role {
        /**
         * Arguments are display title, base max health and base attack damage. For example,
         * SWORDSMAN gets 40 max health and 8 damage from setRole, before any level bonus.
         */
        SWORDSMAN("Swordsman", 40, 8),
        SNIPER("Sniper", 26, 3),
        COOK("Cook", 34, 7),
        NAVIGATOR("Navigator", 26, 4),
        DOCTOR("Doctor", 30, 3),
        SHIPWRIGHT("Shipwright", 48, 7),
        MUSICIAN("Musician", 28, 5),
        ARCHAEOLOGIST("Archaeologist", 28, 4),
        HELMSMAN("Helmsman", 44, 8),
        AURA_FIGHTER("Aura Fighter", 46, 9),
        CHAIN_USER("Chain User", 34, 5),
        GODSPEED("Godspeed Assassin", 34, 7),
        FLAME_MAGE("Flame Mage", 30, 5),
        WIND_MAGE("Wind Mage", 30, 5),
        ANTI_MAGIC_KNIGHT("Anti-Magic Knight", 44, 9),
        BEAST_HUNTER("Beast Hunter", 36, 6),
        ESTHETICIAN("Esthetician", 40, 7);

        public final String title;
        public final int health;
        public final int damage;

        Role(String title, int health, int damage) {
            this.title = title;
            this.health = health;
            this.damage = damage;
        }
    }

    // Short, pirate-crew-ish first names — combined with the role for the title.
    private static final String[] NAMES = {"Rook","Marlo","Tess","Bram","Ines","Kato","Juno",
            "Silas","Mira","Dax","Yara","Otto","Pell","Wren","Cato","Lio","Nessa","Hugo",
            "Ama","Quill","Rhea","Tobin","Esme","Garr"};

    /**
     * Holds the Role ordinal. getRole clamps it, so an out-of-range stored value still maps to a
     * real role.
     */
    private static final EntityDataAccessor<Integer> ROLE =
            SynchedEntityData.defineId(CrewmateEntity.class, EntityDataSerializers.INT);
    /**
     * Synched so clients see the sitting pose. applyOrder sets it true exactly when the order is
     * STAY, and WaitGoal reads it to freeze movement.
     */
    private static final EntityDataAccessor<Boolean> SITTING =
            SynchedEntityData.defineId(CrewmateEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * A null value means unrecruited, which is the only test isRecruited makes. Keeping a UUID
     * rather than a Player lets ownership outlive the owner logging off; getOwner resolves it
     * again on each call.
     */
    @Nullable private java.util.UUID ownerUuid;
    /**
     * Captives are made persistent, can be freed without payment in mobInteract, and are left out
     * of random strolling (unless ordered to WANDER), autonomous thinking and chunk tickets.
     */
    private boolean captive;
    /**
     * Ticks until the next combat skill, counted down once per roleTick. Neither cooldown is
     * saved, so a reload restarts them at 60 and 200.
     */
    private int skillCooldown = 60;
    /**
     * Ticks until the next owner-support ability. Roles with both a support and a combat skill use
     * the two counters independently.
     */
    private int supportCooldown = 200;

    // --- work system: what this crewmate is doing and where --------------
    CrewWork.Order order = CrewWork.Order.FOLLOW;
    /** Deciding their own work instead of following a captain's order. */
    boolean auto = true;
    /**
     * Owner position at the last think, used to tell whether the owner has moved more than 3
     * blocks. It is null when there is no anchor, which makes the next think restart the stillness
     * count.
     */
    private net.minecraft.world.phys.Vec3 ownerLast;
    /**
     * Roughly how many ticks the owner has stayed put, raised by 40 per think. Reaching 200
     * switches an autonomous crewmate from following to working.
     */
    private int ownerStill;
    /**
     * PASSIVE drops targets every AI step and disables both faction and hostile-mob targeting.
     * AGGRESSIVE is the only stance that enables the hostile-mob target goal.
     */
    CrewWork.Stance stance = CrewWork.Stance.AGGRESSIVE;
    /**
     * Anchor of the current order. applyOrder stores it immutably. The GUARD target filter keeps
     * chases within 20 blocks of it, and think compares it against newly chosen posts.
     */
    @Nullable BlockPos home;
    /**
     * Always horizontal when set by applyOrder, because vertical directions are replaced by NORTH
     * there.
     */
    Direction dir = Direction.NORTH;
    /**
     * Build plan for the current order. applyOrder turns a null plan into HUT.
     */
    CrewWork.Plan plan = CrewWork.Plan.HUT;
    /** Build steps completed for the current plan. */
    int step;
    /** Work done so far on the current order. */
    int workCount;
    /**
     * Work-state counters shared with CrewWork. applyOrder zeroes digProgress, stuck and
     * scanCooldown on every order change, but leaves lastWarn alone.
     */
    int digProgress, stuck, scanCooldown, lastWarn = -100000;
    int carried, pace;
    /** Direction changes made this run. */
    int turns;
    /**
     * Ticks until the chunk ticket is re-added. It is zeroed whenever the crewmate is not working,
     * so the first working step adds a ticket at once.
     */
    int ticketTimer;
    /**
     * Chunk that the last ticket was centred on. Moving into another chunk forces an immediate new
     * ticket there.
     */
    private net.minecraft.world.level.ChunkPos ticketChunk;
    /**
     * Block currently being dug. Whoever clears it also sends destroyBlockProgress with -1 under
     * this entity's id, so the crack overlay does not linger.
     */
    @Nullable BlockPos digPos;
    @Nullable BlockPos treeBase;
    /** Sapling of the tree currently being chopped. */
    @Nullable Block treeSapling;
    /**
     * Pending positions for the current order, emptied by applyOrder whenever the order changes.
     */
    final java.util.ArrayDeque<BlockPos> queue = new java.util.ArrayDeque<>();
    /** Queued jobs for the current order. */
    @Nullable java.util.List<CrewWork.Job> jobs;

    /** What they carry. Role-neutral storage. */
    public final SimpleContainer pack = new SimpleContainer(18);

    /** The city trade this one practices; empty when unset. */
    public String cityJob = "";

    // --- levelling --------------------------------------------------------
    // Levels add flat health, damage and armour on top of the role's stats,
    // so the crew visibly gets stronger.
    private int level = 1;
    /**
     * Progress within the current level only. addXp subtracts each level's cost as it levels, so
     * this is never a lifetime total.
     */
    private int xp;
    /**
     * Cap enforced by addXp and by clamping the saved level on load.
     */
    public static final int MAX_LEVEL = 50;
    /**
     * Fixed modifier ids let applyLevel remove the previous bonus by id before adding the new one,
     * so repeated calls replace rather than stack.
     */
    private static final Identifier LV_HP = GrandLine.id("crew_level_health");
    private static final Identifier LV_DMG = GrandLine.id("crew_level_damage");
    private static final Identifier LV_ARM = GrandLine.id("crew_level_armor");

    public int getLevel() { return level; }
    public int getXp() { return xp; }

    /** XP needed to advance from the given level. */
    public static int xpFor(int level) {
        // Quadratic cost per level. For example, level 1 needs 20+5=25, level 2 needs 40+20=60 and
        // level 10 needs 200+500=700; even level 49 (12985) stays far from int overflow.
        return 20 * level + 5 * level * level;
    }

    /**
     * Grants XP only to recruited crewmates below the cap; zero or negative amounts are ignored.
     * On any level gain it reapplies bonuses, refills health, shows effects and tells the owner if
     * they are online in this level.
     */
    public void addXp(int amount) {
        if (amount <= 0 || level >= MAX_LEVEL || !isRecruited()) return;
        xp += amount;
        boolean up = false;
        // The loop lets one large award cross several levels. For example, at level 1 with 90 XP
        // it pays 25 to reach level 2 with 65, then pays 60 to reach level 3 with 5 left. At
        // MAX_LEVEL any remainder simply stays in xp.
        while (level < MAX_LEVEL && xp >= xpFor(level)) {
            xp -= xpFor(level);
            level++;
            up = true;
        }
        if (!up) return;
        // Bonuses are applied before setHealth so the heal fills the new, higher maximum.
        applyLevel();
        setHealth(getMaxHealth());
        if (level() instanceof ServerLevel sl) {
            sl.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, getX(), getY() + 1, getZ(),
                    30, 0.4, 0.8, 0.4, 0.2);
            sl.playSound(null, blockPosition(), SoundEvents.PLAYER_LEVELUP,
                    SoundSource.NEUTRAL, 1.0f, 1.2f);
        }
        Player owner = getOwner();
        if (owner != null) {
            // Totals mirror applyLevel's 3 health and 0.4 damage per level above 1; for example,
            // level 5 reports +12 health and +1.6 damage. Locale.ROOT keeps the decimal point a
            // dot whatever the server locale.
            owner.sendSystemMessage(Component.literal(getName().getString()
                    + " reached level " + level + "! (+" + (level - 1) * 3
                    + " health, +" + String.format(java.util.Locale.ROOT, "%.1f",
                    (level - 1) * 0.4) + " damage in all)").withStyle(ChatFormatting.GREEN));
        }
    }

    /** (Re)apply the flat level bonuses; safe to call any time. */
    void applyLevel() {
        // Only levels above 1 count, so at level 1 the old modifiers are just removed. At level
        // 11, for example, the bonus is +30 max health, +4.0 damage and +2.5 armour. The modifiers
        // are transient, which is why readAdditionalSaveData calls this again after a load.
        int add = level - 1;
        AttributeInstance hp = getAttribute(Attributes.MAX_HEALTH);
        AttributeInstance dmg = getAttribute(Attributes.ATTACK_DAMAGE);
        AttributeInstance arm = getAttribute(Attributes.ARMOR);
        if (hp != null) {
            // Removing by id first makes the method idempotent, so a later call with a lower level
            // shrinks the bonus instead of adding to it.
            hp.removeModifier(LV_HP);
            if (add > 0) hp.addTransientModifier(new AttributeModifier(LV_HP,
                    add * 3.0, AttributeModifier.Operation.ADD_VALUE));
        }
        if (dmg != null) {
            dmg.removeModifier(LV_DMG);
            if (add > 0) dmg.addTransientModifier(new AttributeModifier(LV_DMG,
                    add * 0.4, AttributeModifier.Operation.ADD_VALUE));
        }
        if (arm != null) {
            arm.removeModifier(LV_ARM);
            if (add > 0) arm.addTransientModifier(new AttributeModifier(LV_ARM,
                    add * 0.25, AttributeModifier.Operation.ADD_VALUE));
        }
    }

    /**
     * With xpReward at zero, killing a crewmate drops no experience.
     */
    public CrewmateEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 0;
    }

    /**
     * Base attributes for the type. setRole overwrites max health and attack damage per role,
     * while speed, follow range and armour stay the same for every role apart from the level
     * bonus.
     */
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createCrewmateAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 34.0)
                .add(Attributes.ATTACK_DAMAGE, 5.0)
                .add(Attributes.MOVEMENT_SPEED, 0.33)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.ARMOR, 4.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // Defaults are ordinal 0 (SWORDSMAN) and not sitting, until setRole or a loaded save
        // changes them.
        super.defineSynchedData(builder);
        builder.define(ROLE, 0);
        builder.define(SITTING, false);
    }

    public Role getRole() {
        // The index is clamped into range. For example, a stored 99 yields the last role and a
        // negative value yields the first, instead of throwing.
        int i = entityData.get(ROLE);
        return Role.values()[Math.max(0, Math.min(i, Role.values().length - 1))];
    }

    /**
     * Only base values change, so level modifiers keep sitting on top, and health is refilled to
     * the new maximum. COOK gets 1.5 knockback; every other role is reset to the attribute's
     * default so that switching away from COOK removes it.
     */
    public void setRole(Role role) {
        entityData.set(ROLE, role.ordinal());
        AttributeInstance maxHealth = getAttribute(Attributes.MAX_HEALTH);
        if (maxHealth != null) maxHealth.setBaseValue(role.health);
        AttributeInstance damage = getAttribute(Attributes.ATTACK_DAMAGE);
        if (damage != null) damage.setBaseValue(role.damage);
        setHealth(getMaxHealth());
        AttributeInstance kb = getAttribute(Attributes.ATTACK_KNOCKBACK);
        if (kb != null) {
            kb.setBaseValue(role == Role.COOK ? 1.5 : kb.getAttribute().value().getDefaultValue());
        }
    }

    @Nullable public java.util.UUID getOwnerUuid() { return ownerUuid; }
    /**
     * Only the stored UUID is checked, so a crewmate still counts as recruited while its owner is
     * offline.
     */
    public boolean isRecruited() { return getOwnerUuid() != null; }

    @Nullable public Player getOwner() {
        java.util.UUID id = getOwnerUuid();
        // The lookup only covers players in this entity's own level, so it returns null when the
        // owner is offline or in another dimension.
        return id == null ? null : level().getPlayerByUUID(id);
    }

    public boolean isSitting() { return entityData.get(SITTING); }

    public CrewWork.Order getOrder() { return order; }
    public CrewWork.Stance getStance() { return stance; }
    public boolean isFollowing() { return order == CrewWork.Order.FOLLOW; }

    /** Captain's order: work from here, facing this way. An explicit order
        ends autonomy; only a recall brings it back. */
    public void setOrder(CrewWork.Order order, BlockPos home, Direction dir, CrewWork.Plan plan) {
        // Clearing auto first means the periodic think() call no longer replaces this order.
        auto = false;
        applyOrder(order, home, dir, plan);
    }

    /** Chain a follow-up order without clearing autonomy. */
    void nextOrder(CrewWork.Order order, BlockPos home, Direction dir, CrewWork.Plan plan) {
        // Leaves auto as it is, so for an autonomous crewmate the next think may still replace the
        // order.
        applyOrder(order, home, dir, plan);
    }

    public boolean isAuto() { return auto; }

    /** Recall: drop the captain's order and go back to choosing for yourself. */
    public void setAuto() {
        auto = true;
        ownerStill = 200; // read the mood right away, not in ten seconds
        // Taking the owner's current position as the anchor means that, if they stay within 3
        // blocks, the think below adds 40 to the preset 200 and gives 240. That is not under 200,
        // so work is chosen at once instead of FOLLOW. Off the server only the flags change.
        ownerLast = null;
        if (level() instanceof ServerLevel sl) {
            Player owner = getOwner();
            if (owner != null) ownerLast = owner.position();
            think(sl, owner);
        }
    }

    /**
     * Single reset point for per-order progress: it cancels any dig overlay, may dismount, stores
     * the new order, home, direction and plan, zeroes counters and queues, and syncs the sitting
     * flag.
     */
    private void applyOrder(CrewWork.Order order, BlockPos home, Direction dir, CrewWork.Plan plan) {
        // The overlay must be cleared before digPos is nulled below, or nothing would remove the
        // crack on that block later.
        if (digPos != null && level() instanceof ServerLevel sl) {
            sl.destroyBlockProgress(getId(), digPos, -1);
        }
        // Anyone given a non-sail order leaves a boat nobody is steering.
        if (order != CrewWork.Order.SAIL && getVehicle() instanceof SwiftBoatEntity b
                && !(b.getControllingPassenger() instanceof Player)) {
            stopRiding();
        }
        this.order = order;
        // immutable() stores a position that the caller cannot change afterwards. It also means
        // home must not be null here.
        this.home = home.immutable();
        // Vertical facings such as UP become NORTH, so the stored dir is always horizontal.
        this.dir = dir.getAxis().isHorizontal() ? dir : Direction.NORTH;
        this.plan = plan == null ? CrewWork.Plan.HUT : plan;
        this.scanCooldown = 0;
        this.stuck = 0;
        this.digProgress = 0;
        this.workCount = 0;
        this.step = 0;
        this.treeBase = null;
        this.digPos = null;
        this.queue.clear();
        this.jobs = null;
        // Sitting is kept equal to the STAY order, which is what lets WaitGoal halt movement.
        entityData.set(SITTING, order == CrewWork.Order.STAY);
        getNavigation().stop();
        // Work and STAY orders drop the current target; FOLLOW, GUARD and WANDER keep whatever
        // they were fighting.
        if (order.isWork() || order == CrewWork.Order.STAY) setTarget(null);
        // STAY and FOLLOW leave persistence as it is; every other order marks the mob persistent.
        if (order != CrewWork.Order.STAY && order != CrewWork.Order.FOLLOW) setPersistenceRequired();
    }

    public void setStance(CrewWork.Stance stance) {
        this.stance = stance;
        if (stance == CrewWork.Stance.PASSIVE) setTarget(null);
    }

    @Override
    protected void registerGoals() {
        // A lower number means higher priority. WaitGoal claims MOVE and JUMP, so lower-priority
        // walking goals cannot run while sitting. Combat at 2 and 3 outranks following and work at
        // 4. FollowOwnerGoal needs order FOLLOW and WorkGoal needs a work, GUARD or WANDER order.
        // The priority-2 target goal, set up below, picks rivals without line of sight, and only
        // for recruited, non-passive crews.
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(1, new WaitGoal());
        // Speed 1.0, one shot per 30 ticks, range 18 blocks. Both canUse and canContinueToUse
        // check the role, so switching a sniper's role ends a running ranged attack.
        goalSelector.addGoal(2, new RangedAttackGoal(this, 1.0, 30, 18.0f) {
            @Override public boolean canUse() { return getRole() == Role.SNIPER && super.canUse(); }
            @Override public boolean canContinueToUse() { return getRole() == Role.SNIPER && super.canContinueToUse(); }
        });
        // Speed 1.25 for every role except SNIPER. The true argument keeps chasing a target that
        // is out of sight. Only canUse checks the role, so a melee attack already running
        // continues after a switch to SNIPER until its own end conditions.
        goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.25, true) {
            @Override public boolean canUse() { return getRole() != Role.SNIPER && super.canUse(); }
        });
        goalSelector.addGoal(4, new FollowOwnerGoal());
        goalSelector.addGoal(4, new WorkGoal());
        goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 0.8) {
            // Precedence makes this (free, non-captive and unrecruited) or (ordered to WANDER), so
            // a recruited crewmate strolls only under a WANDER order.
            @Override public boolean canUse() { return (!isRecruited() && !captive || order == CrewWork.Order.WANDER) && super.canUse(); }
        });
        goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 8.0f));
        goalSelector.addGoal(8, new RandomLookAroundGoal(this));

        // Retaliates against whoever hurt it, ignoring attackers that are crewmates.
        targetSelector.addGoal(1, new HurtByTargetGoal(this, CrewmateEntity.class));
        // Rival factions: pirate crews fight Marines, marine crews fight pirates.
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, net.minecraft.world.entity.Mob.class, 10,
                false, false, (e, l) -> isRecruited()
                // Passive crews don't pick fights with rivals.
                && stance != CrewWork.Stance.PASSIVE
                && (isMarineCrew() ? e instanceof PirateEntity && !(e instanceof MarineEntity)
                : e instanceof MarineEntity)));
        // Chance 10 per tick and mustSee true. Recruited aggressive crew pick hostile mobs, never
        // creepers or other crewmates. Guards skip anything 20 blocks or more (400 squared) from
        // the centre of their post.
        targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, net.minecraft.world.entity.Mob.class, 10,
                true, false, (e, l) -> isRecruited() && stance == CrewWork.Stance.AGGRESSIVE
                        && e instanceof Enemy && !(e instanceof net.minecraft.world.entity.monster.Creeper)
                        && !(e instanceof CrewmateEntity)
                        && !NamedCrew.sameCrew(this, e)
                        // Grand folk are only fought if they haven't yielded and
                        // are hostile to the owner (or there is no owner around).
                        && (!(e instanceof GrandFolkEntity s)
                            || (!s.isYielded() && (getOwner() == null
                                || s.hostileTo(getOwner()))))
                        // Don't let guards chase things far from their post.
                        && (order != CrewWork.Order.GUARD || home == null
                            || e.distanceToSqr(net.minecraft.world.phys.Vec3.atCenterOf(home)) < 400)));
    }

    /** True if the owner is a Marine, so this crew fights pirates instead. */
    public boolean isMarineCrew() {
        // Resolved through the server's player list, so unlike getOwner it finds the owner in any
        // dimension. It is false on the client and whenever the owner is offline.
        if (!isRecruited() || getOwnerUuid() == null || !(level() instanceof ServerLevel sl)) return false;
        net.minecraft.server.level.ServerPlayer p = sl.getServer().getPlayerList().getPlayer(getOwnerUuid());
        // The rival choice rests on the owner's attachment flag, so changing that flag flips every
        // crewmate they own on the next target scan.
        return p != null && com.obrivio.grandline.registry.ModAttachments.get(p).isMarine();
    }

    /** Sitting as an order: don't move or jump. */
    private class WaitGoal extends Goal {
        /**
         * Claiming MOVE and JUMP blocks the stroll, follow and work goals, which share the MOVE
         * flag. There is no canContinueToUse override, so the goal ends as soon as isSitting turns
         * false.
         */
        WaitGoal() { setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP)); }
        @Override public boolean canUse() { return isSitting(); }
        @Override public void start() { getNavigation().stop(); }
    }

    /** Carries out the current work order, guard post or wander area. */
    private class WorkGoal extends Goal {
        WorkGoal() { setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

        /**
         * Passengers never run it. Combat pauses work unless the order is SAIL, which carries on
         * even with a target.
         */
        @Override public boolean canUse() {
            return isRecruited() && !isPassenger()
                    && (getTarget() == null || order == CrewWork.Order.SAIL)
                    && (order.isWork() || order == CrewWork.Order.GUARD
                        || order == CrewWork.Order.WANDER);
        }

        /**
         * Without this, the goal selector would tick the goal only every other tick, halving the
         * work rate.
         */
        @Override public boolean requiresUpdateEveryTick() { return true; }

        @Override public void tick() {
            if (!(level() instanceof ServerLevel sl)) return;
            // keepNearHome is given 2.5 for guards and 16 for wanderers. Guards call the full
            // CrewWork.tick only every 20 ticks, wanderers never do, and all other orders call it
            // every tick.
            switch (order) {
                case GUARD -> {
                    CrewWork.keepNearHome(CrewmateEntity.this, 2.5);
                    if (tickCount % 20 == 0) CrewWork.tick(CrewmateEntity.this, sl);
                }
                case WANDER -> CrewWork.keepNearHome(CrewmateEntity.this, 16.0);
                default -> CrewWork.tick(CrewmateEntity.this, sl);
            }
        }

        /**
         * Clears the dig overlay and digPos when combat or an order change interrupts work, so the
         * next run chooses a fresh block. digProgress is left as it is.
         */
        @Override public void stop() {
            getNavigation().stop();
            if (digPos != null && level() instanceof ServerLevel sl) {
                sl.destroyBlockProgress(getId(), digPos, -1);
            }
            digPos = null;
        }
    }

    /** Keep up with their owner: start moving when they drift away, stop close in. */
    private class FollowOwnerGoal extends Goal {
        /**
         * Ticks until the next path or teleport decision. It starts at 0, so the first tick
         * decides at once.
         */
        private int recalc;

        FollowOwnerGoal() { setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

        @Override
        public boolean canUse() {
            // Starts only beyond 6 blocks, and while fighting only beyond 20 blocks (400 squared).
            // It never starts while the crewmate rides or the owner is a spectator.
            Player owner = getOwner();
            return owner != null && order == CrewWork.Order.FOLLOW && !isPassenger()
                    && !owner.isSpectator()
                    && distanceToSqr(owner) > 6 * 6
                    // Don't break off a fight to trot after them.
                    && (getTarget() == null || distanceToSqr(owner) > 400);
        }

        @Override
        public boolean canContinueToUse() {
            Player owner = getOwner();
            // Continues until within 3 blocks (9 squared). The gap between 3 and 6 blocks keeps
            // the goal from starting and stopping every tick. The spectator, riding and target
            // checks apply only to starting.
            return owner != null && order == CrewWork.Order.FOLLOW && distanceToSqr(owner) > 9;
        }

        @Override
        public void tick() {
            Player owner = getOwner();
            if (owner == null) return;
            // The look target updates every tick, while pathing is redone only every 10 ticks to
            // limit path searches.
            getLookControl().setLookAt(owner, 10.0f, getMaxHeadXRot());
            if (--recalc > 0) return;
            recalc = 10;
            // Too far to walk: teleport next to the owner.
            if (distanceToSqr(owner) > 24 * 24) {
                // Beyond 24 blocks walking is abandoned for a teleport. If no spot is found, the
                // next try comes 10 ticks later.
                teleportNear(owner);
            } else {
                // Speed 1.2 runs a little faster than the 1.0 base so the crewmate catches up.
                getNavigation().moveTo(owner, 1.2);
            }
        }

        @Override
        public void stop() { getNavigation().stop(); }
    }

    /** Teleport onto a free spot on solid ground near the player, if one is found. */
    private void teleportNear(Player owner) {
        if (isPassenger()) return; // never while riding
        // Up to 12 random tries in a 5x3x5 box around the player's block: x and z from -2 to 2, y
        // from -1 to 1.
        BlockPos base = owner.blockPosition();
        for (int i = 0; i < 12; i++) {
            BlockPos pos = base.offset(random.nextInt(5) - 2, random.nextInt(3) - 1,
                    random.nextInt(5) - 2);
            // The block below must be a redisone-conducting solid block, which rejects spots above
            // air, water and similar non-solid blocks.
            if (!level().getBlockState(pos.below()).isRedstoneConductor(level(), pos.below())) continue;
            // The bounding box is shifted to the candidate's bottom centre and must collide with
            // nothing there.
            if (!level().noCollision(this, getBoundingBox()
                    .move(net.minecraft.world.phys.Vec3.atBottomCenterOf(pos)
                    .subtract(position())))) continue;
            // snapTo keeps the current yaw and pitch. Stopping navigation discards a path planned
            // from the old position.
            snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, getYRot(), getXRot());
            getNavigation().stop();
            return;
        }
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        // Runs after the goal selectors each server AI step. The order below matters: target fixes
        // and re-planning come before roleTick, so abilities see this step's target.
        super.customServerAiStep(level);

        // Called on every step, recruited or not; its own checks are its own business.
        CrewCity.train(this);

        // Join the owner's fights: whoever hurt them, or whoever they hurt.
        Player owner = getOwner();
        // A passive crew drops any target.
        if (stance == CrewWork.Stance.PASSIVE) {
            if (getTarget() != null) setTarget(null);
        } else if (owner != null && tickCount % 10 == 0
                // Only while following or within 24 blocks of the owner.
                && (order == CrewWork.Order.FOLLOW
                    || distanceToSqr(owner) < 24 * 24)) {
            // Prefers whoever last hurt the owner and falls back to whoever the owner last hurt. A
            // live existing target is never overridden, and anything 32 blocks or more away is
            // ignored.
            LivingEntity fight = owner.getLastHurtByMob();
            if (fight == null || !fight.isAlive()) fight = owner.getLastHurtMob();
            if (fight != null && fight.isAlive() && fight != this
                    && !isCrewOf(fight, owner) && fight != owner
                    && distanceToSqr(fight) < 32 * 32
                    && (getTarget() == null || !getTarget().isAlive())) {
                setTarget(fight);
            }
        }
        // Never target the owner, even if they hit us by accident.
        if (getTarget() instanceof Player p && owner != null && p.getUUID().equals(owner.getUUID())) {
            // Covers the owner picked by any path, including HurtByTargetGoal.
            setTarget(null);
        }

        // Autonomous crew re-decide what to do every 40 ticks.
        if (auto && isRecruited() && !captive && !isPassenger() && tickCount % 40 == 0) {
            // Captives, passengers and crewmates under an explicit order skip this. Because the
            // check uses tickCount, each crewmate re-plans every 40 ticks of its own age.
            think(level, owner);
        }

        // While working, hold a chunk ticket around them so the work area stays
        // loaded; renewed every 100 ticks or when they change chunk.
        if (isRecruited() && !captive && order.isWork() && order != CrewWork.Order.SAIL) {
            // SAIL is excluded from work tickets even though it counts as work.
            net.minecraft.world.level.ChunkPos c = chunkPosition();
            if (--ticketTimer <= 0 || !c.equals(ticketChunk)) {
                // Radius 3 around the current chunk. The ticket is re-added, not removed, every
                // 100 ticks or on entering another chunk.
                level.getChunkSource().addTicketWithRadius(net.minecraft.server.level.TicketType.PORTAL, c, 3);
                level.resetEmptyTime(); // keep the level from idling
                ticketTimer = 100;
                ticketChunk = c;
            }
        } else {
            // Zeroing means the first AI step of the next work order adds a ticket straight away.
            ticketTimer = 0;
        }

        // Runs last so skills use the target settled above; cooldowns only tick here.
        roleTick(owner);
    }

    /** Self-directed behaviour when no captain told them otherwise: deal with
     *  whatever hostile is near, otherwise pick work around them. */
    private void think(ServerLevel level, @Nullable Player owner) {
        // Unprompted defence: target the nearest visible hostile, or anything
        // targeting us or the owner; creepers close to the owner are left alone.
        if (stance != CrewWork.Stance.PASSIVE
                && (getTarget() == null || !getTarget().isAlive())) {
            // Scans a box stretched 16 blocks horizontally and 6 vertically. It keeps the closest
            // visible mob that is hostile by Rivals or is targeting this crewmate or the owner.
            // Creepers within 5 blocks of the owner are skipped.
            Mob nearest = null;
            double best = Double.MAX_VALUE;
            for (Mob m : level.getEntitiesOfClass(Mob.class,
                    getBoundingBox().inflate(16, 6, 16),
                    m -> m.isAlive() && !(m instanceof CrewmateEntity)
                            && !(m instanceof net.minecraft.world.entity.monster.Creeper
                                && owner != null && m.distanceToSqr(owner) < 5 * 5)
                            && (Rivals.vanillaHostile(m)
                                || m.getTarget() == this
                                || (owner != null && m.getTarget() == owner)))) {
                double d = m.distanceToSqr(this);
                if (d < best && hasLineOfSight(m)) {
                    best = d;
                    nearest = m;
                }
            }
            // Finding a foe ends this think, so no order change happens in the same call.
            if (nearest != null) {
                setTarget(nearest);
                return;
            }
        }
        // Already committed to a real fight: don't pick up new work on top of it.
        if (getTarget() != null && getTarget().isAlive()) return;

        // These locals shadow the fields. this.order and this.home still hold the current
        // assignment for comparison.
        CrewWork.Order order;
        BlockPos home;
        // The owner counts as nearby only within 64 blocks in the same level; otherwise the
        // no-owner branch runs.
        if (owner != null && owner.level() == level && distanceToSqr(owner) <= 64 * 64) {
            // Owner nearby: follow them while they move; once they've stood
            // still a while, work near them. City work and chopping or farming
            // near the owner are kept going.
            net.minecraft.world.phys.Vec3 pos = owner.position();
            // Count how long the owner has stayed put.
            if (ownerLast == null || ownerLast.distanceToSqr(pos) > 3 * 3) {
                // A move of more than 3 blocks between thinks restarts the count. Starting from 0,
                // five still thinks give 40, 80, 120, 160, 200, and at 200 work is chosen, about
                // ten seconds after the owner stops.
                ownerStill = 0;
            } else {
                ownerStill += 40;
            }
            ownerLast = pos;
            // Ongoing city work is kept as long as CrewCity still wants workers, before any
            // stillness check.
            if (this.order == CrewWork.Order.CITY
                    && CrewCity.wantsWork(owner, this)) return;
            // Chopping or farming continues while the owner stands within 32 blocks of that work's
            // home, even while they walk around.
            if ((this.order == CrewWork.Order.CHOP || this.order == CrewWork.Order.FARM)
                    && this.home != null
                    && owner.blockPosition().distSqr(this.home) < 32 * 32) return;
            // Owner still moving: follow. Stood still long enough: guard at
            // night, otherwise city work or work suited to the role.
            if (ownerStill < 200) {
                // For FOLLOW the home is just the crewmate's own block.
                order = CrewWork.Order.FOLLOW;
                home = blockPosition();
            } else if (level.isDarkOutside()) {
                // At night everyone guards on a ring of radius 4 around the owner. The entity id
                // picks one of 8 slots 45° apart. For example, id 10 gives slot 2, which is 90°,
                // so the offset is (0, 0, 4); id 3 gives 135°, so the offset is (-3, 0, 3).
                order = CrewWork.Order.GUARD;
                double a = (getId() % 8) * Math.PI / 4;
                home = owner.blockPosition().offset(
                        (int) Math.round(Math.cos(a) * 4), 0, (int) Math.round(Math.sin(a) * 4));
            } else if (CrewCity.wantsWork(owner, this)) {
                // City work takes priority over chopping and farming.
                order = CrewWork.Order.CITY;
                // City work is anchored at CrewCity's centre for the owner, not at the owner's
                // feet.
                home = CrewCity.center(owner);
            } else {
                BlockPos at = owner.blockPosition();
                // Trees are looked for within 12 blocks and crops within 10, both around the
                // owner's block.
                boolean trees = CrewWork.treeNear(level, at, 12);
                boolean crops = CrewWork.cropsNear(level, at, 10);
                // Pick work by role and what's nearby.
                order = switch (getRole()) {
                    // Heavy fighters chop first, then farm, and otherwise guard.
                    case SWORDSMAN, SHIPWRIGHT, HELMSMAN, AURA_FIGHTER,
                         ANTI_MAGIC_KNIGHT, BEAST_HUNTER -> trees ? CrewWork.Order.CHOP : crops ? CrewWork.Order.FARM : CrewWork.Order.GUARD;
                    // These roles always guard.
                    case SNIPER, NAVIGATOR, CHAIN_USER, GODSPEED -> CrewWork.Order.GUARD;
                    // Support roles farm if crops are near, otherwise wander.
                    case COOK, DOCTOR, MUSICIAN, ESTHETICIAN -> crops ? CrewWork.Order.FARM : CrewWork.Order.WANDER;
                    // The remaining roles, ARCHAEOLOGIST, FLAME_MAGE and WIND_MAGE, prefer
                    // farming, then chopping, then wandering.
                    default -> crops ? CrewWork.Order.FARM : trees ? CrewWork.Order.CHOP : CrewWork.Order.WANDER;
                };
                if (order == CrewWork.Order.GUARD) {
                    // Daytime guard posts use the same id-based 8-slot ring at radius 6. For
                    // example, slot 0 gives the offset (6, 0, 0).
                    double a = (getId() % 8) * Math.PI / 4;
                    home = at.offset((int) Math.round(Math.cos(a) * 6), 0, (int) Math.round(Math.sin(a) * 6));
                } else {
                    home = at;
                }
            }
        } else {
            ownerLast = null; // no anchor to still be near
            // No owner nearby: keep any work in progress; otherwise farm
            // nearby crops or wander.
            if (this.order == CrewWork.Order.CHOP || this.order == CrewWork.Order.FARM
                    || this.order == CrewWork.Order.GUARD || this.order == CrewWork.Order.WANDER
                    || this.order == CrewWork.Order.MINE || this.order == CrewWork.Order.STAIRS
                    || this.order == CrewWork.Order.BUILD || this.order == CrewWork.Order.CITY) return;
            // Reached when the current order is not among those kept, such as FOLLOW, STAY or
            // SAIL. It picks farming if crops are within 10 blocks of the crewmate, or else
            // wandering around where it stands.
            order = CrewWork.cropsNear(level, blockPosition(), 10) ? CrewWork.Order.FARM : CrewWork.Order.WANDER;
            home = blockPosition();
        }
        // Reapplying the same order would zero its progress through applyOrder. So a re-chosen
        // post less than 8 blocks (64 squared) from the current home keeps the old one. For
        // example, a guard whose newly computed post is 5 blocks away stays put.
        if (order == this.order) {
            // Same order: keep following, or keep a post that hasn't moved far.
            if (order == CrewWork.Order.FOLLOW) return;
            if (this.home != null && this.home.distSqr(home) < 8 * 8) return;
        }
        // Uses applyOrder, not setOrder, so auto stays true; the crewmate's current facing and the
        // existing plan carry over.
        applyOrder(order, home, getDirection(), plan);
        // Announces only work orders, and only when the owner is within 32 blocks to read it.
        if (owner != null && distanceToSqr(owner) < 32 * 32 && order != CrewWork.Order.FOLLOW) {
            String what = getName().getString();
            String job = switch (order) {
                case CHOP -> "chop some trees";
                case FARM -> "tend the crops";
                case GUARD -> level.isDarkOutside() ? "keep watch tonight" : "stand guard";
                case WANDER -> "look around";
                case CITY -> "work on the city";
                default -> "help out";
            };
            // Shown on the action bar to keep chat clear.
            owner.sendOverlayMessage(Component.literal(what + " decides to " + job + ".")
                    .withStyle(ChatFormatting.GRAY));
        }
    }

    private static boolean isCrewOf(LivingEntity entity, Player owner) {
        // True only for a crewmate whose owner UUID matches. Non-crewmates and unowned crewmates
        // are never crew.
        return entity instanceof CrewmateEntity c && owner.getUUID().equals(c.getOwnerUuid());
    }

    /**
     * Runs once per server AI step for the current role. Combat skills need a target within range
     * and skillCooldown at 0; support abilities need the owner nearby and supportCooldown at 0.
     * SNIPER has no case and falls to the empty default.
     */
    private void roleTick(@Nullable Player owner) {
        // Cooldowns only count down on the server, since nothing else calls this on the client.
        if (!(level() instanceof ServerLevel sl)) return;
        if (skillCooldown > 0) skillCooldown--;
        if (supportCooldown > 0) supportCooldown--;
        LivingEntity target = getTarget();
        switch (getRole()) {
            case SWORDSMAN -> {
                // Quick turning sweep cleaving nearby foes.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 16) {
                    // Triggers within 4 blocks (16 squared) and then rests 100 ticks. Each victim
                    // in the 3.5-block box takes 9 damage. The owner and the owner's crew are
                    // spared, and players are spared only while an owner exists.
                    skillCooldown = 100;
                    for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class,
                            getBoundingBox().inflate(3.5), e -> e != this && e.isAlive()
                                    && e != owner && (owner == null || !isCrewOf(e, owner))
                                    && (!(e instanceof Player) || owner == null))) {
                        e.hurtOrSimulate(damageSources().mobAttack(this), 9.0f);
                    }
                    for (int i = 0; i < 3; i++) {
                        sl.sendParticles(ParticleTypes.SWEEP_ATTACK, getX(), getY() + 0.5 + i * 0.5, getZ(), 4, 1.5, 0.1, 1.5, 0);
                    }
                    sl.playSound(null, blockPosition(), SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.NEUTRAL, 1.5f, 0.7f);
                }
            }
            case COOK -> {
                // Serve the captain a hot meal when they look peckish.
                if (owner != null && supportCooldown <= 0 && distanceToSqr(owner) < 10 * 10
                        && (owner.getFoodData().getFoodLevel() < 16 || owner.getHealth() < owner.getMaxHealth() - 6)) {
                    // Triggers when the owner's food is below 16 or health is more than 6 below
                    // maximum, within 10 blocks. It feeds 8 food with 0.8 saturation, heals 4, and
                    // rests 600 ticks.
                    supportCooldown = 600;
                    owner.getFoodData().eat(8, 0.8f);
                    owner.heal(4.0f);
                    sl.sendParticles(ParticleTypes.HEART, owner.getX(), owner.getY() + 2, owner.getZ(), 5, 0.4, 0.2, 0.4, 0);
                    sl.playSound(null, owner.blockPosition(), SoundEvents.GENERIC_EAT.value(), SoundSource.NEUTRAL, 1.0f, 1.0f);
                    owner.sendOverlayMessage(Component.literal(getName().getString() + " serves you a hot meal!")
                            .withStyle(ChatFormatting.GOLD));
                }
            }
            case NAVIGATOR -> {
                // Call lightning down on the current target.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 24 * 24
                        && hasLineOfSight(target)) {
                    // Within 24 blocks with line of sight, every 160 ticks. The bolt has no
                    // attacker, which is exactly the case hurtServer ignores for navigators.
                    skillCooldown = 160;
                    // create can return null, in which case the cooldown is still spent.
                    LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(sl, EntitySpawnReason.TRIGGERED);
                    if (bolt != null) { bolt.snapTo(target.position()); sl.addFreshEntity(bolt); }
                }
            }
            case DOCTOR -> {
                // Patch up the captain and any nearby crew.
                if (owner != null && supportCooldown <= 0 && distanceToSqr(owner) < 12 * 12) {
                    // Acts only when the owner is hurt or poisoned, withered or nauseous.
                    // Otherwise supportCooldown stays at 0 and is checked again next step.
                    boolean hurt = owner.getHealth() < owner.getMaxHealth();
                    boolean sick = owner.hasEffect(MobEffects.POISON) || owner.hasEffect(MobEffects.WITHER)
                            || owner.hasEffect(MobEffects.NAUSEA);
                    if (hurt || sick) {
                        supportCooldown = 120;
                        owner.heal(4.0f);
                        owner.removeEffect(MobEffects.POISON);
                        owner.removeEffect(MobEffects.WITHER);
                        owner.removeEffect(MobEffects.NAUSEA);
                        owner.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0));
                        // The 10-block search around the doctor includes the doctor itself, since
                        // it shares the owner, so it heals 6 too.
                        for (CrewmateEntity c : sl.getEntitiesOfClass(CrewmateEntity.class,
                                getBoundingBox().inflate(10), c -> isCrewOf(c, owner))) {
                            c.heal(6.0f);
                        }
                        sl.sendParticles(ParticleTypes.HAPPY_VILLAGER, owner.getX(), owner.getY() + 1, owner.getZ(), 12, 0.4, 0.6, 0.4, 0);
                        sl.playSound(null, owner.blockPosition(), SoundEvents.BREWING_STAND_BREW, SoundSource.NEUTRAL, 1.0f, 1.4f);
                    }
                }
            }
            case SHIPWRIGHT -> {
                // Heavy blow that knocks the target back.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 3 * 3) {
                    // Within 3 blocks, every 100 ticks: 12 damage, then a push of 2.2 along the
                    // horizontal away-direction plus 0.6 upward. Setting hurtMarked makes the new
                    // motion reach clients.
                    skillCooldown = 100;
                    target.hurtOrSimulate(damageSources().mobAttack(this), 12.0f);
                    net.minecraft.world.phys.Vec3 push = target.position().subtract(position()).normalize();
                    target.push(push.x * 2.2, 0.6, push.z * 2.2);
                    target.hurtMarked = true;
                    sl.sendParticles(ParticleTypes.EXPLOSION, target.getX(), target.getY() + 1, target.getZ(), 1, 0, 0, 0, 0);
                    sl.playSound(null, blockPosition(), SoundEvents.ANVIL_LAND, SoundSource.NEUTRAL, 0.6f, 1.4f);
                }
                // Repair every damaged item the captain wears or holds.
                if (owner != null && supportCooldown <= 0 && distanceToSqr(owner) < 12 * 12) {
                    boolean done = false;
                    for (net.minecraft.world.entity.EquipmentSlot slot : net.minecraft.world.entity.EquipmentSlot.values()) {
                        ItemStack item = owner.getItemBySlot(slot);
                        if (item.isDamageableItem() && item.isDamaged()) {
                            // Each damaged slot regains at least 8 durability or a quarter of its
                            // maximum. For example, max 250 gives 62 and max 20 gives 8, never
                            // below zero damage.
                            item.setDamageValue(Math.max(0, item.getDamageValue() - Math.max(8, item.getMaxDamage() / 4)));
                            done = true;
                        }
                    }
                    if (done) {
                        supportCooldown = 600;
                        sl.sendParticles(ParticleTypes.WAX_OFF, owner.getX(), owner.getY() + 1, owner.getZ(), 15, 0.4, 0.6, 0.4, 0);
                        sl.playSound(null, owner.blockPosition(), SoundEvents.ANVIL_USE, SoundSource.NEUTRAL, 0.6f, 1.2f);
                        owner.sendOverlayMessage(Component.literal(getName().getString() + " patched up your gear!")
                                .withStyle(ChatFormatting.GOLD));
                    } else {
                        supportCooldown = 100; // retry soon, nothing to fix yet
                    }
                }
            }
            case MUSICIAN -> {
                // A tune speeds up the captain and regenerates them and the crew nearby.
                if (owner != null && supportCooldown <= 0 && distanceToSqr(owner) < 12 * 12) {
                    // Fires every 400 ticks whenever the owner is within 12 blocks, hurt or not.
                    // Speed lasts 300 ticks and regeneration 100.
                    supportCooldown = 400;
                    owner.addEffect(new MobEffectInstance(MobEffects.SPEED, 300, 0));
                    owner.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0));
                    for (CrewmateEntity c : sl.getEntitiesOfClass(CrewmateEntity.class,
                            getBoundingBox().inflate(12), x -> isCrewOf(x, owner))) {
                        c.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0));
                    }
                    sl.sendParticles(ParticleTypes.NOTE, getX(), getY() + 2.2, getZ(), 8, 0.6, 0.3, 0.6, 1);
                    sl.playSound(null, blockPosition(), SoundEvents.NOTE_BLOCK_HARP.value(), SoundSource.NEUTRAL, 1.0f, 0.8f + random.nextFloat() * 0.6f);
                }
                // A booming note slows, weakens and hurts nearby enemies.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 8 * 8) {
                    // Triggers with the target within 8 blocks. It hits enemies or the target
                    // inside a 6-block box, but never players, crewmates or the owner, with
                    // Slowness II, Weakness and 4 damage.
                    skillCooldown = 140;
                    for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class,
                            getBoundingBox().inflate(6), e -> e != this && e.isAlive() && e != owner
                                    && !(e instanceof Player) && !(e instanceof CrewmateEntity)
                                    && (e instanceof Enemy || e == target))) {
                        e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 1));
                        e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 0));
                        e.hurtOrSimulate(damageSources().mobAttack(this), 4.0f);
                    }
                    sl.sendParticles(ParticleTypes.NOTE, getX(), getY() + 1.5, getZ(), 30, 3, 1, 3, 1);
                    sl.playSound(null, blockPosition(), SoundEvents.NOTE_BLOCK_BASS.value(), SoundSource.NEUTRAL, 1.5f, 0.5f);
                }
            }
            case ARCHAEOLOGIST -> {
                // Slows, weakens and hurts the target.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 16 * 16 && hasLineOfSight(target)) {
                    // Within 16 blocks with line of sight, every 120 ticks. Amplifier 5 is
                    // Slowness VI for 60 ticks, which nearly roots the target.
                    skillCooldown = 120;
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 5));
                    target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 1));
                    target.hurtOrSimulate(damageSources().mobAttack(this), 5.0f);
                    sl.sendParticles(ParticleTypes.CHERRY_LEAVES, target.getX(), target.getY() + 1, target.getZ(), 30, 0.4, 0.7, 0.4, 0);
                    sl.playSound(null, target.blockPosition(), SoundEvents.CHERRY_LEAVES_BREAK, SoundSource.NEUTRAL, 1.2f, 0.8f);
                }
            }
            case HELMSMAN -> {
                // Dolphin's grace and conduit power for the captain in water or
                // riding; dolphin's grace for themself when swimming.
                if (owner != null && tickCount % 40 == 0 && distanceToSqr(owner) < 24 * 24
                        && (owner.isInWater() || owner.isPassenger())) {
                    // Refreshed every 40 ticks with 60-tick effects, so the buffs overlap and do
                    // not lapse while the owner is in water or riding within 24 blocks.
                    owner.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 60, 0));
                    owner.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 60, 0));
                }
                if (isInWater() && tickCount % 20 == 0) {
                    // A 40-tick grace renewed every 20 ticks stays on continuously while swimming.
                    addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 40, 0));
                }
                // A kick that knocks the target back.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 3 * 3) {
                    // Within 3 blocks, every 100 ticks: 10 damage, and a harder shove than the
                    // shipwright's (2.6 sideways, 0.7 up).
                    skillCooldown = 100;
                    target.hurtOrSimulate(damageSources().mobAttack(this), 10.0f);
                    net.minecraft.world.phys.Vec3 push = target.position().subtract(position()).normalize();
                    target.push(push.x * 2.6, 0.7, push.z * 2.6);
                    target.hurtMarked = true;
                    sl.sendParticles(ParticleTypes.SPLASH, target.getX(), target.getY() + 1, target.getZ(), 40, 0.5, 0.6, 0.5, 0.2);
                    sl.playSound(null, blockPosition(), SoundEvents.PLAYER_SPLASH_HIGH_SPEED, SoundSource.NEUTRAL, 1.0f, 1.2f);
                }
            }
            case AURA_FIGHTER -> {
                // Big punch that knocks the target back.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 3 * 3) {
                    // Within 3 blocks, every 100 ticks: the heaviest shown hit at 14 damage, with
                    // a push of 2.0 sideways and 0.5 up.
                    skillCooldown = 100;
                    com.obrivio.grandline.fx.MoveFx.spawn(this, com.obrivio.grandline.fx.MoveFx.Kind.BIGFIST,
                            1.0f, 0xF0C030, target.position().add(0, 1, 0), false);
                    target.hurtOrSimulate(damageSources().mobAttack(this), 14.0f);
                    net.minecraft.world.phys.Vec3 push = target.position().subtract(position()).normalize();
                    target.push(push.x * 2.0, 0.5, push.z * 2.0);
                    target.hurtMarked = true;
                    sl.playSound(null, blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.NEUTRAL, 1.0f, 1.2f);
                }
            }
            case CHAIN_USER -> {
                // Chains the target, slowing it heavily.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 16 * 16 && hasLineOfSight(target)) {
                    // Within 16 blocks with line of sight, every 140 ticks: 5 damage plus Slowness
                    // VII for 80 ticks.
                    skillCooldown = 140;
                    com.obrivio.grandline.fx.MoveFx.spawn(this, com.obrivio.grandline.fx.MoveFx.Kind.CHAIN,
                            0.9f, 0xD8D8E0, target.position().add(0, 1, 0), false);
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 6));
                    target.hurtOrSimulate(damageSources().mobAttack(this), 5.0f);
                    sl.playSound(null, blockPosition(), SoundEvents.CHAIN_PLACE, SoundSource.NEUTRAL, 1.2f, 0.8f);
                }
                // Heals the captain when badly hurt.
                if (owner != null && supportCooldown <= 0 && distanceToSqr(owner) < 10 * 10
                        && owner.getHealth() < owner.getMaxHealth() * 0.6f) {
                    // Heals 8 when the owner is under 60% of maximum health (for example, below 12
                    // of 20), at most every 300 ticks.
                    supportCooldown = 300;
                    owner.heal(8.0f);
                    sl.sendParticles(ParticleTypes.END_ROD, owner.getX(), owner.getY() + 1, owner.getZ(),
                            15, 0.3, 0.6, 0.3, 0.02);
                }
            }
            case GODSPEED -> {
                // He moves quickly even in normal strides, and blinks to the target.
                if (tickCount % 40 == 0) {
                    // A 60-tick Speed III refreshed every 40 ticks keeps the buff on without a
                    // gap.
                    addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 2));
                }
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 10 * 10) {
                    // Within 10 blocks, every 80 ticks. The destination is 1.5 blocks opposite the
                    // target's horizontal facing. If that spot collides, the crewmate stays put
                    // but the 9-damage hit still lands.
                    skillCooldown = 80;
                    // Teleport behind the target (one flash step).
                    net.minecraft.world.phys.Vec3 behind = target.position()
                            .subtract(target.getLookAngle().multiply(1, 0, 1).normalize().scale(1.5));
                    if (sl.noCollision(this, getBoundingBox().move(behind.subtract(position())))) {
                        teleportTo(behind.x, behind.y, behind.z);
                    }
                    target.hurtOrSimulate(damageSources().mobAttack(this), 9.0f);
                    sl.sendParticles(ParticleTypes.ELECTRIC_SPARK, getX(), getY() + 1, getZ(), 20, 0.3, 0.6, 0.3, 0.2);
                    sl.playSound(null, blockPosition(), SoundEvents.TRIDENT_THUNDER.value(), SoundSource.NEUTRAL, 0.6f, 1.8f);
                }
            }
            case FLAME_MAGE -> {
                // Fireball that burns a foe in sight.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 20 * 20 && hasLineOfSight(target)) {
                    // Within 20 blocks with line of sight, every 90 ticks: 8 damage and five
                    // seconds of burning.
                    skillCooldown = 90;
                    com.obrivio.grandline.fx.MoveFx.spawn(this, com.obrivio.grandline.fx.MoveFx.Kind.ORB,
                            0.8f, 0xFF5A1A, target.position().add(0, 1, 0), false);
                    target.hurtOrSimulate(damageSources().mobAttack(this), 8.0f);
                    target.igniteForSeconds(5.0f);
                    sl.playSound(null, blockPosition(), SoundEvents.FIRECHARGE_USE, SoundSource.NEUTRAL, 1.0f, 1.0f);
                }
            }
            case WIND_MAGE -> {
                // Favourable winds speed the captain on their way.
                if (owner != null && tickCount % 40 == 0 && distanceToSqr(owner) < 20 * 20) {
                    owner.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0));
                }
                // A gust sends a foe flying upward.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 20 * 20 && hasLineOfSight(target)) {
                    // Within 20 blocks with line of sight, every 100 ticks: 7 damage and an upward
                    // push of 1.0.
                    skillCooldown = 100;
                    com.obrivio.grandline.fx.MoveFx.spawn(this, com.obrivio.grandline.fx.MoveFx.Kind.TORNADO,
                            0.6f, 0x9AF0C8, target.position(), false);
                    target.hurtOrSimulate(damageSources().mobAttack(this), 7.0f);
                    target.push(0, 1.0, 0);
                    target.hurtMarked = true;
                    sl.playSound(null, blockPosition(), SoundEvents.BREEZE_SHOOT, SoundSource.NEUTRAL, 1.0f, 1.0f);
                }
            }
            case ANTI_MAGIC_KNIGHT -> {
                // His blade strips a foe of its status effects.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 5 * 5) {
                    // Within 5 blocks, every 110 ticks. Effects are stripped before SEASTONE_DRAIN
                    // is added, so the new effect is not removed with the rest.
                    skillCooldown = 110;
                    com.obrivio.grandline.fx.MoveFx.spawn(this, com.obrivio.grandline.fx.MoveFx.Kind.SLASH,
                            1.0f, 0x15121A, target.position().add(0, 1, 0), false);
                    target.hurtOrSimulate(damageSources().mobAttack(this), 12.0f);
                    target.removeAllEffects();
                    target.addEffect(new MobEffectInstance(com.obrivio.grandline.registry.ModEffects.SEASTONE_DRAIN, 100, 0));
                    sl.playSound(null, blockPosition(), SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.NEUTRAL, 1.2f, 0.5f);
                }
            }
            case BEAST_HUNTER -> {
                // Reels a foe in on a hooked line.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 20 * 20 && hasLineOfSight(target)) {
                    // Within 20 blocks with line of sight, every 110 ticks. The push points from
                    // the target toward this crewmate, pulling rather than repelling.
                    skillCooldown = 110;
                    com.obrivio.grandline.fx.MoveFx.spawn(this, com.obrivio.grandline.fx.MoveFx.Kind.CHAIN,
                            0.8f, 0x8AE83A, target.position().add(0, 1, 0), false);
                    target.hurtOrSimulate(damageSources().mobAttack(this), 8.0f);
                    net.minecraft.world.phys.Vec3 pull = this.position().subtract(target.position()).normalize();
                    target.push(pull.x * 1.4, 0.3, pull.z * 1.4);
                    target.hurtMarked = true;
                    sl.playSound(null, blockPosition(), SoundEvents.FISHING_BOBBER_RETRIEVE, SoundSource.NEUTRAL, 1.2f, 1.0f);
                }
            }
            case ESTHETICIAN -> {
                // His treatments mend the captain's wounds.
                if (owner != null && supportCooldown <= 0 && distanceToSqr(owner) < 10 * 10
                        && owner.getHealth() < owner.getMaxHealth() * 0.7f) {
                    // Heals 10 and adds Regeneration II when the owner is under 70% of maximum
                    // health, at most every 240 ticks.
                    supportCooldown = 240;
                    owner.heal(10.0f);
                    owner.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1));
                    sl.sendParticles(ParticleTypes.HEART, owner.getX(), owner.getY() + 1.5, owner.getZ(), 6, 0.4, 0.4, 0.4, 0);
                }
                // A heavy strike that knocks the target back.
                if (target != null && skillCooldown <= 0 && distanceToSqr(target) < 3 * 3) {
                    // Within 3 blocks, every 120 ticks: 13 damage with the same shove as the
                    // shipwright.
                    skillCooldown = 120;
                    com.obrivio.grandline.fx.MoveFx.spawn(this, com.obrivio.grandline.fx.MoveFx.Kind.BIGFIST,
                            1.1f, 0xFFB0D8, target.position().add(0, 1, 0), false);
                    target.hurtOrSimulate(damageSources().mobAttack(this), 13.0f);
                    net.minecraft.world.phys.Vec3 push = target.position().subtract(position()).normalize();
                    target.push(push.x * 2.2, 0.6, push.z * 2.2);
                    target.hurtMarked = true;
                }
            }
            default -> {
            }
        }
    }

    /** True if the player has a living Archaeologist crewmate within 24 blocks. */
    public static boolean hasArchaeologist(Player player) {
        // Searches a cube 24 blocks out from the player's box in the player's level, so corners
        // reach farther than 24 blocks. Ownership is matched by UUID.
        return !player.level().getEntitiesOfClass(CrewmateEntity.class,
                        player.getBoundingBox().inflate(24),
                        c -> c.getRole() == Role.ARCHAEOLOGIST && player.getUUID().equals(c.getOwnerUuid())
                                && c.isAlive())
                .isEmpty();
    }

    // --- setters used when spawning / recruiting ------------------------

    public void setOwner(@Nullable java.util.UUID owner) {
        // Setting an owner makes the mob persistent. Passing null removes ownership but does not
        // undo persistence.
        this.ownerUuid = owner;
        if (owner != null) setPersistenceRequired();
    }
    public boolean isCaptive() { return captive; }

    public void setCaptive(boolean captive) {
        // Only true sets persistence; clearing captive leaves it as it was.
        this.captive = captive;
        if (captive) setPersistenceRequired();
    }
    public void becomeRole(Role role, RandomSource random) {
        // Same setup as finalizeSpawn, but with a chosen role and the caller's RandomSource
        // picking the first name.
        setRole(role);
        setCustomName(Component.literal(NAMES[random.nextInt(NAMES.length)] + " the " + role.title));
        equipForRole(role);
    }

    /** Snap back to the captain's side and start following. */
    public void recallTo(Player player) {
        // Goes through setOrder, so auto ends up false, and the current plan is kept.
        setOrder(CrewWork.Order.FOLLOW, player.blockPosition(), player.getDirection(), plan);
        setTarget(null);
        teleportNear(player);
    }

    // Snipers fire lead shot.
    @Override
    public void performRangedAttack(LivingEntity target, float distanceFactor) {
        // Each shot deals 7 damage. It is aimed at 40% of the target's height, with velocity 3.0
        // and inaccuracy 1.5.
        var bullet = new com.obrivio.grandline.entity.LeadShotEntity(level(), this).setDamage(7f);
        bullet.shoot(target.getX() - getX(), target.getY(0.4) - bullet.getY(),
                target.getZ() - getZ(), 3.0f, 1.5f);
        level().addFreshEntity(bullet);
        level().playSound(null, blockPosition(), SoundEvents.GENERIC_EXPLODE.value(),
                SoundSource.NEUTRAL, 0.4f, 1.9f);
    }

    // --- interaction: recruit with emeralds or free a captive; owner orders --

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        // Clients answer SUCCESS without acting, so every decision and side effect happens on the
        // server.
        if (level().isClientSide()) return InteractionResult.SUCCESS;

        if (!isRecruited()) {
            boolean freed = captive;
            // Precedence makes this captive, or (holding emeralds and (at least RECRUIT_COST of
            // them or creative)).
            if (freed || held.is(Items.EMERALD)
                    && (held.getCount() >= RECRUIT_COST || player.getAbilities().instabuild)) {
                // Freed captives pay nothing and creative players keep their emeralds.
                if (!freed && !player.getAbilities().instabuild) held.shrink(RECRUIT_COST);
                if (freed) {
                    player.sendSystemMessage(Component.literal(getName().getString()
                            + ": \"You broke me out! I owe you my life, captain.\"")
                            .withStyle(ChatFormatting.YELLOW));
                }
                // Captive is cleared before setOwner, so only ownership's persistence remains.
                captive = false;
                setOwner(player.getUUID());
                setTarget(null);
                ((ServerLevel) level()).sendParticles(ParticleTypes.HEART, getX(), getY() + 2, getZ(), 8, 0.4, 0.3, 0.4, 0);
                level().playSound(null, blockPosition(), SoundEvents.VILLAGER_YES, SoundSource.NEUTRAL, 1.0f, 1.0f);
                player.sendSystemMessage(Component.literal(getName().getString() + " joined your crew!")
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
                player.sendSystemMessage(Component.literal("Sneak + right-click to tell them to wait or follow.")
                        .withStyle(ChatFormatting.GRAY));
            } else {
                if (getRole() == Role.ARCHAEOLOGIST) {
                    player.sendSystemMessage(Component.literal(getName().getString()
                            + ": \"I can read the ancient Poneglyph script. Take me with you.\"")
                            .withStyle(ChatFormatting.GRAY));
                }
                player.sendSystemMessage(Component.literal(getName().getString()
                        + ": \"Pay me " + RECRUIT_COST + " emeralds and I'll sail with you, captain.\"")
                        .withStyle(ChatFormatting.YELLOW));
            }
            // CONSUME is returned whether or not recruiting succeeded, so a refusal still counts
            // as handled.
            return InteractionResult.CONSUME;
        }
        // Players other than the owner get PASS on recruited crew.
        if (player.getUUID().equals(getOwnerUuid())) {
            // A book teaches the crewmate a fighting style.
            if (held.is(Items.BOOK)) {
                // The book is used up only when tryLearn reports success and the player is not in
                // creative. The player is synced either way.
                if (com.obrivio.grandline.fruit.FightingStyle.tryLearn(player, this)
                        && !player.getAbilities().instabuild) {
                    held.shrink(1);
                }
                if (player instanceof net.minecraft.server.level.ServerPlayer sp) {
                    com.obrivio.grandline.net.ModNetworking.sync(sp);
                }
                return InteractionResult.CONSUME;
            }
            // Sneak + right-click toggles sit/follow quickly; a plain right-click
            // with an empty hand opens the order menu.
            if (player.isShiftKeyDown()) {
                // Toggles between STAY and FOLLOW through setOrder, so this also ends autonomy.
                boolean sit = order != CrewWork.Order.STAY;
                setOrder(sit ? CrewWork.Order.STAY : CrewWork.Order.FOLLOW, blockPosition(), getDirection(), plan);
                player.sendOverlayMessage(Component.literal(getName().getString()
                        + (sit ? " will wait here." : " is following you.")).withStyle(ChatFormatting.GRAY));
            } else if (held.isEmpty()) {
                if (player instanceof net.minecraft.server.level.ServerPlayer sp) {
                    // Direction from the player to the crewmate; the pending
                    // order starts at the block on that side.
                    Direction dir = Direction.getApproximateNearest(getX() - player.getX(), 0, getZ() - player.getZ());
                    // The pending order starts one block from the crewmate, on the side facing
                    // away from the player, before the menu opens.
                    com.obrivio.grandline.event.CrewCommands.setPending(sp, blockPosition().relative(dir), dir);
                    com.obrivio.grandline.event.CrewCommands.menu(sp, this);
                }
            } else {
                // Anything else: feed, equip or stow it.
                giveItem(player, held);
            }
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    /** Hand an item to this crewmate: feed them, equip it, or stash it. */
    private void giveItem(Player player, ItemStack held) {
        // Order of checks: food while hurt, then a tool or weapon, then anything else to the pack.
        // Food given at full health therefore falls through and is stored.
        boolean creative = player.getAbilities().instabuild;
        FoodProperties food = held.get(DataComponents.FOOD);
        if (food != null && getHealth() < getMaxHealth()) {
            // Heals 1.5 health per nutrition point, with a floor of 2. For example, nutrition 5
            // heals 7.5 and nutrition 1 heals 2.
            heal(Math.max(2f, food.nutrition() * 1.5f));
            if (!creative) held.shrink(1);
            playSound(SoundEvents.GENERIC_EAT.value(), 1f, 1f);
            ((ServerLevel) level()).sendParticles(ParticleTypes.HEART,
                    getX(), getY() + 2, getZ(), 3, 0.3, 0.2, 0.3, 0);
        } else if (held.has(DataComponents.TOOL) || held.has(DataComponents.WEAPON)) {
            ItemStack previous = getMainHandItem();
            // Exactly one item is equipped: split(1) takes it from the stack, while creative
            // equips a copy.
            setItemSlot(EquipmentSlot.MAINHAND, creative ? held.copyWithCount(1) : held.split(1));
            // The replaced item goes back to the player, dropped if the inventory is full. The
            // role's default item type is not returned, and nothing is returned in creative.
            if (!previous.isEmpty() && !previous.is(defaultItem(getRole()).getItem()) && !creative) {
                if (!player.getInventory().add(previous)) player.drop(previous, false);
            }
            player.sendOverlayMessage(Component.literal(getName().getString() + " now uses the "
                    + getMainHandItem().getHoverName().getString() + ".").withStyle(ChatFormatting.GRAY));
            playSound(SoundEvents.ARMOR_EQUIP_IRON.value(), 1f, 1f);
        } else {
            // copyAndClear empties the player's stack. Whatever the 18-slot pack cannot hold is
            // handed back.
            ItemStack leftover = pack.addItem(creative ? held.copy() : held.copyAndClear());
            if (!leftover.isEmpty() && !creative) player.getInventory().add(leftover);
            player.sendOverlayMessage(Component.literal(getName().getString()
                    + " stows it in their pack.").withStyle(ChatFormatting.GRAY));
            playSound(SoundEvents.BUNDLE_INSERT, 1f, 1f);
        }
    }

    // --- damage and death -------------------------------------------------

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // The owner and fellow crew can't hurt them.
        if (source.getEntity() instanceof Player p && p.getUUID().equals(getOwnerUuid())) return false;
        // Both UUIDs must be set and equal, so unowned crewmates can still hurt each other.
        if (source.getEntity() instanceof CrewmateEntity c
                && c.getOwnerUuid() != null && c.getOwnerUuid().equals(getOwnerUuid())) return false;
        // Navigators are immune to lightning that has no attacker.
        if (source.getEntity() == null && source.typeHolder().is(net.minecraft.world.damagesource.DamageTypes.LIGHTNING_BOLT)
                && getRole() == Role.NAVIGATOR) return false;
        // Everything not filtered above takes normal damage.
        return super.hurtServer(level, source, amount);
    }

    @Override
    public void die(DamageSource source) {
        // Tell the captain of the loss.
        Player owner = getOwner();
        // The message is sent only on the server and only if the owner is in this level.
        if (owner != null && !level().isClientSide()) {
            owner.sendSystemMessage(Component.literal(getName().getString() + " has fallen...")
                    .withStyle(ChatFormatting.RED));
        }
        // Spill their pack.
        if (level() instanceof ServerLevel sl) {
            // Every pack slot is emptied into item entities before the base death logic runs.
            for (int i = 0; i < pack.getContainerSize(); i++) {
                ItemStack s = pack.removeItemNoUpdate(i);
                if (!s.isEmpty()) {
                    sl.addFreshEntity(new net.minecraft.world.entity.item.ItemEntity(sl, getX(), getY() + 0.5, getZ(), s));
                }
            }
        }
        super.die(source);
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // The role is picked uniformly among all Role constants, then named and equipped like
        // becomeRole.
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
        Role role = Role.values()[level.getRandom().nextInt(Role.values().length)];
        setRole(role);
        setCustomName(Component.literal(NAMES[level.getRandom().nextInt(NAMES.length)] + " the " + role.title));
        equipForRole(role);
        return data;
    }

    /** Re-role an existing crewmate, keeping their first name. */
    public void assignRole(Role role) {
        setRole(role);
        // Keeps the text before the first " the ". For example, "Tess the Sniper" becomes "Tess
        // the Cook", and an unnamed crewmate becomes "Crewmate the Cook". The idx > 0 check keeps
        // a name that begins with " the " whole.
        String base = getCustomName() == null ? "Crewmate" : getCustomName().getString();
        int idx = base.indexOf(" the ");
        setCustomName(Component.literal((idx > 0 ? base.substring(0, idx) : base) + " the " + role.title));
        equipForRole(role);
    }

    public void equipForRole(Role role) {
        // The main hand is overwritten without returning what it held. The offhand changes only
        // for SWORDSMAN; other roles keep what is there.
        setItemSlot(EquipmentSlot.MAINHAND, defaultItem(role));
        if (role == Role.SWORDSMAN) setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(com.obrivio.grandline.registry.ModItems.KITETSU));
        // Their equipment never drops on death.
        for (EquipmentSlot slot : EquipmentSlot.values()) setDropChance(slot, 0f);
    }

    /**
     * Also used by giveItem to recognise starter gear. The switch is exhaustive, so each new Role
     * constant needs a case here to compile.
     */
    static ItemStack defaultItem(Role role) {
        return switch (role) {
            case SWORDSMAN -> new ItemStack(com.obrivio.grandline.registry.ModItems.WADO_KATANA);
            case SNIPER -> new ItemStack(com.obrivio.grandline.registry.ModItems.SLINGSHOT);
            case MUSICIAN -> new ItemStack(net.minecraft.world.item.Items.GOAT_HORN);
            case NAVIGATOR -> new ItemStack(com.obrivio.grandline.registry.ModItems.CLIMA_TACT);
            case DOCTOR -> new ItemStack(net.minecraft.world.item.Items.POTION);
            case SHIPWRIGHT -> new ItemStack(net.minecraft.world.item.Items.IRON_AXE);
            case ARCHAEOLOGIST -> new ItemStack(net.minecraft.world.item.Items.BOOK);
            case COOK -> ItemStack.EMPTY;
            case CHAIN_USER -> new ItemStack(net.minecraft.world.item.Items.LEAD);
            case GODSPEED -> new ItemStack(net.minecraft.world.item.Items.IRON_SWORD);
            case FLAME_MAGE, WIND_MAGE -> new ItemStack(net.minecraft.world.item.Items.BOOK);
            case ANTI_MAGIC_KNIGHT -> new ItemStack(net.minecraft.world.item.Items.NETHERITE_SWORD);
            case BEAST_HUNTER -> new ItemStack(net.minecraft.world.item.Items.FISHING_ROD);
            case HELMSMAN, AURA_FIGHTER, ESTHETICIAN -> ItemStack.EMPTY;
        };
    }

    // --- persistence ------------------------------------------------------

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Enum fields are stored by key strings, except Role, which is stored by ordinal.
        // Transient work state such as queue, jobs, digPos and the cooldowns is not written.
        output.putInt("Role", getRole().ordinal());
        output.storeNullable("Owner", net.minecraft.core.UUIDUtil.CODEC, ownerUuid);
        output.putBoolean("Sitting", isSitting());
        output.putBoolean("Captive", captive);
        output.putString("Order", order.key);
        output.putBoolean("Auto", auto);
        output.putString("Stance", stance.key());
        output.putString("Plan", plan.key());
        output.putInt("Dir", dir.get3DDataValue());
        output.putInt("Step", step);
        output.putInt("WorkCount", workCount);
        output.putInt("Level", level);
        output.putInt("Xp", xp);
        output.putString("CityJob", cityJob);
        output.storeNullable("Home", BlockPos.CODEC, home);
        pack.storeAsItemList(output.list("Pack", ItemStack.CODEC));
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // The raw ordinal is written back without setRole; getRole clamps it when read.
        entityData.set(ROLE, input.getIntOr("Role", 0));
        ownerUuid = input.read("Owner", net.minecraft.core.UUIDUtil.CODEC).orElse(null);
        entityData.set(SITTING, input.getBooleanOr("Sitting", false));
        captive = input.getBooleanOr("Captive", false);
        CrewWork.Order loaded = CrewWork.Order.byKey(input.getStringOr("Order", ""));
        // A missing or unknown order key falls back to STAY if the sitting flag was saved, or else
        // to FOLLOW.
        order = loaded != null ? loaded : (isSitting() ? CrewWork.Order.STAY : CrewWork.Order.FOLLOW);
        // Saves without the flag are autonomous only when following.
        auto = input.getBooleanOr("Auto", order == CrewWork.Order.FOLLOW);
        // An unknown or absent stance key leaves the field's current value.
        for (CrewWork.Stance s : CrewWork.Stance.values()) {
            if (s.key().equals(input.getStringOr("Stance", ""))) stance = s;
        }
        CrewWork.Plan rp = CrewWork.Plan.byKey(input.getStringOr("Plan", ""));
        if (rp != null) plan = rp;
        dir = Direction.from3DDataValue(input.getIntOr("Dir", Direction.NORTH.get3DDataValue()));
        step = input.getIntOr("Step", 0);
        workCount = input.getIntOr("WorkCount", 0);
        // A saved level is clamped to 1..MAX_LEVEL before the bonuses are built from it.
        level = Math.max(1, Math.min(MAX_LEVEL, input.getIntOr("Level", 1)));
        xp = input.getIntOr("Xp", 0);
        cityJob = input.getStringOr("CityJob", "");
        // Must come after the level is read, because the transient level modifiers were not saved
        // with the attributes.
        applyLevel();
        home = input.read("Home", BlockPos.CODEC).orElse(null);
        // The pack is only overwritten when a "Pack" list is present.
        input.list("Pack", ItemStack.CODEC).ifPresent(pack::fromItemList);
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return false; }

    @Override
    public boolean canAttack(LivingEntity target) {
        // Blocks the owner as an attack target for every goal that checks canAttack, on top of the
        // target clearing in customServerAiStep.
        if (target instanceof Player p && isRecruited() && p.getUUID().equals(getOwnerUuid())) return false;
        return super.canAttack(target);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // Recruited crew make no ambient sound; unrecruited ones sound like villagers.
        return isRecruited() ? null : SoundEvents.VILLAGER_AMBIENT;
    }
}
