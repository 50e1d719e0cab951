package com.obrivio.grandline.entity;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fruit.Technique;
import com.obrivio.grandline.item.SkillBookItem;
import com.obrivio.grandline.registry.ModItems;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class GrandFolkEntity extends Monster {

    /** Entity-type → folk mapping. */
    private static final Map<EntityType<?>, Folk> BY_TYPE = new HashMap<>();

    /** Per-folk data: title, stats, weapon, boss bar colour, guard type, cry and moves. */
    record Profile(String title, double hp, double dmg, double speed, double armor,
                   Supplier<ItemStack> weapon, BossEvent.BossBarColor bar,
                   Supplier<EntityType<? extends Mob>> guard, String cry, Move... moves) {}

    private static final Map<Folk, Profile> PROFILES = new EnumMap<>(Folk.class);


    /** Folks that never attack the player on their own. */
    static final Set<Folk> STRAW_HATS;

    // ── Per-folk signature devil fruits ──
    // An NPC of this folk may roll one of these fruits, with a per-folk chance.
    static final Map<Folk, DevilFruit[]> SIGNATURE;
    static final Map<Folk, Float> SIGNATURE_CHANCE;

    /**
     * A second call for the same folk replaces both its fruits and its chance.
     */
    private static void sig(Folk f, float chance, DevilFruit... fruits) {
        SIGNATURE.put(f, fruits);
        SIGNATURE_CHANCE.put(f, chance);
    }

    /**
     * Roll a folk's signature fruit. Returns null when the
     * folk has no signature or it doesn't roll this time.
     */
    @Nullable
    public static DevilFruit rollSignature(Entity e) {
        // Anything that isn't a GrandFolkEntity never gets a signature.
        if (!(e instanceof GrandFolkEntity g)) return null;
        DevilFruit[] pool = SIGNATURE.get(g.folk());
        if (pool == null) return null;
        // A folk with fruits but no recorded chance uses 0, and no float is below 0, so it never
        // rolls. With chance 0.25 only draws under 0.25 pass, about one spawn in four.
        if (g.getRandom().nextFloat() >= SIGNATURE_CHANCE.getOrDefault(g.folk(), 0f)) return null;
        // The pool must hold at least one fruit, since nextInt(0) throws.
        return pool[g.getRandom().nextInt(pool.length)];
    }

    /** True when this folk has signature fruits. */
    public static boolean hasSignature(Entity e) {
        // True even when the folk's chance is 0, so it can be true while rollSignature never
        // returns a fruit.
        return e instanceof GrandFolkEntity g && SIGNATURE.containsKey(g.folk());
    }

    public static Folk folkOf(EntityType<?> type) { return BY_TYPE.get(type); }
    /** The full data profile, or null if unknown. */
    @Nullable
    public static Profile profile(Folk f) { return PROFILES.get(f); }

    // ── NAMED CREW (see {@link NamedCrew}) ──────────────────────────────
    private int special = 60;
    /** Non-null = hired crew (owner UUID). */
    @Nullable UUID crewOwner;
    /** Crew order key, e.g. "follow" or "stay". */
    String crewOrder = "follow";
    /** Non-empty = this crew member is assigned a job. */
    String crewJob = "";
    /** Crew automation flag, managed by {@link NamedCrew}. */
    boolean crewAuto = true;
    /** If non-null, this folk yields to that player, who recruits it by interacting. */
    @Nullable UUID yieldTo;
    /** Ambient-chatter cadence (ticks) for hired crew. */
    int chatter = 1200;
    /** Cross-tick move cooldowns (ticks). */
    private final Map<String, Integer> moveReady = new HashMap<>();

    public GrandFolkEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // folk() reads getType(), so it only works after super(). A type missing from BY_TYPE is
        // treated as SAND_RAIDER.
        Folk f = folk();
        // Bosses reward 250 experience, others 15. Hired crew drop none; see shouldDropExperience.
        this.xpReward = f.boss ? 250 : 15;
        // Flying folks steer in three axes — wire the hover flight control.
        if (Beasts.flies(f)) this.moveControl = new FlyingMoveControl(this, 20, true);
        // Bosses carry a top-of-screen bar — colour from PROFILES where there
        // is one, with the enum overrides below.
        this.bossBar = f.boss ? new ServerBossEvent(
                UUID.randomUUID(),
                Component.literal(title(f)).withStyle(ChatFormatting.GOLD),
                switch (f) {
                    case DESERT_KING -> BossEvent.BossBarColor.YELLOW;
                    case SHADOW_LORD -> BossEvent.BossBarColor.PURPLE;
                    case CHAMPION -> BossEvent.BossBarColor.RED;
                    case THUNDER_LORD -> BossEvent.BossBarColor.YELLOW;
                    // FROST_TYRANT has no colour override here, so it takes its profile colour, or
                    // BLUE without one.
                    default -> PROFILES.containsKey(f)
                            ? PROFILES.get(f).bar() : BossEvent.BossBarColor.BLUE;
                }, BossEvent.BossBarOverlay.NOTCHED_10) : null;
    }

    /**
     * Set once in the constructor. It stays null for every non-boss, so callers must null-check.
     */
    @Nullable
    private final ServerBossEvent bossBar;

    /** The boss title for the bar — authored in PROFILES, with enum overrides
     *  for the original ones. */
    private static String title(Folk f) {
        return switch (f) {
            case DESERT_KING -> "Desert King";
            case FROST_TYRANT -> "Frost Tyrant";
            case SHADOW_LORD -> "Shadow Lord of the Haunted Mansion";
            case CHAMPION -> "Undefeated Colosseum Champion";
            case THUNDER_LORD -> "Thunder Lord of the Sky Kingdom";
            // A folk with no profile gets an empty title.
            default -> PROFILES.containsKey(f) ? PROFILES.get(f).title() : "";
        };
    }

    /** Balanced max HP for a profiled folk, or 0 if it has no profile. */
    public static double profileHp(Folk f) {
        Profile pr = PROFILES.get(f);
        // A profile's HP passes through Balance, the same scaling attributesBase applies.
        return pr == null ? 0 : Balance.hp(f, pr.hp());
    }

    public static boolean peaceful(Folk f) { return STRAW_HATS.contains(f); }

    public Folk folk() {
        // Unmapped types fall back to SAND_RAIDER, not null.
        return BY_TYPE.getOrDefault(getType(), Folk.SAND_RAIDER);
    }

    public static AttributeSupplier.Builder attributes(Folk f) {
        AttributeSupplier.Builder b = attributesBase(f);
        BossTuning.Easy easy = BossTuning.easy(f);
        // When the builder is built, the last add of an attribute is the one kept. So the
        // easy-mode HP replaces the base HP, and flying speed goes on top of whatever the base
        // set.
        if (easy != null) b.add(Attributes.MAX_HEALTH, easy.hp());
        if (Beasts.flies(f)) b.add(Attributes.FLYING_SPEED, 0.6);
        return b;
    }

    private static AttributeSupplier.Builder attributesBase(Folk f) {
        AttributeSupplier.Builder b = Monster.createMonsterAttributes().add(Attributes.FOLLOW_RANGE, 36.0);
        return switch (f) {
            case SAND_RAIDER -> b.add(Attributes.MAX_HEALTH, 32.0).add(Attributes.ATTACK_DAMAGE, 6.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.34).add(Attributes.ARMOR, 3.0);
            case DESERT_KING -> boss(b, 700.0, 16.0);
            case ZOMBIE_SOLDIER -> b.add(Attributes.MAX_HEALTH, 40.0).add(Attributes.ATTACK_DAMAGE, 7.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.26).add(Attributes.ARMOR, 4.0);
            case SHADOW_LORD -> boss(b, 750.0, 17.0);
            case GLADIATOR -> b.add(Attributes.MAX_HEALTH, 50.0).add(Attributes.ATTACK_DAMAGE, 8.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.ARMOR, 8.0);
            // This movement speed comes after boss(), so it replaces the shared 0.3.
            case CHAMPION -> boss(b, 800.0, 20.0).add(Attributes.MOVEMENT_SPEED, 0.33);
            case WINTER_GUARD -> b.add(Attributes.MAX_HEALTH, 38.0).add(Attributes.ATTACK_DAMAGE, 6.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.29).add(Attributes.ARMOR, 6.0);
            case FROST_TYRANT -> boss(b, 720.0, 16.0);
            case GHOST_PIRATE -> b.add(Attributes.MAX_HEALTH, 36.0).add(Attributes.ATTACK_DAMAGE, 7.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.ARMOR, 4.0);
            case THUNDER_LORD -> boss(b, 900.0, 18.0).add(Attributes.MOVEMENT_SPEED, 0.34);
            default -> {
                // Profiled folks: stats come from PROFILES, scaled by Balance.
                Profile pr = PROFILES.get(f);
                // Every folk not named above must have a PROFILES entry, or pr.hp() throws here.
                double hp = Balance.hp(f, pr.hp());
                double dmg = Balance.dmg(f, pr.dmg());
                yield f.boss
                        ? boss(b, hp, dmg).add(Attributes.MOVEMENT_SPEED, pr.speed())
                                .add(Attributes.ARMOR, pr.armor())
                        : b.add(Attributes.MAX_HEALTH, hp).add(Attributes.ATTACK_DAMAGE, dmg)
                                .add(Attributes.MOVEMENT_SPEED, pr.speed()).add(Attributes.ARMOR, pr.armor());
            }
        };
    }

    /** Shared boss stat block: heavy armor, knockback resistance and a long follow range. */
    private static AttributeSupplier.Builder boss(AttributeSupplier.Builder b, double hp, double dmg) {
        // The follow range of 48 replaces the base 36 added in attributesBase.
        return b.add(Attributes.MAX_HEALTH, hp).add(Attributes.ATTACK_DAMAGE, dmg)
                .add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.ARMOR, 16.0).add(Attributes.ARMOR_TOUGHNESS, 8.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.85).add(Attributes.FOLLOW_RANGE, 48.0);
    }

    /** Hostile to this player? Crew and yielded folks never are; beasts follow
     *  their own rules; everyone else attacks players unless friendly ({@code Rivals}). */
    public boolean hostileTo(Player p) {
        if (crewOwner != null || yieldTo != null) return false; // full stop
        // Crew and yielded checks come first, so a raid-tagged beast that is crew is still not
        // hostile.
        if (Beasts.is(folk())) return Beasts.attacksPlayers(folk()) || entityTags().contains("gl_raid");
        // Keep these exclusions in step with the player-targeting predicate in registerGoals. That
        // predicate also skips creative players.
        return !Rivals.friendlyTo(this, p)
                && folk() != Folk.DC_EXPEDITION_HUNTER && folk() != Folk.MAKINO
                && folk() != Folk.WOOP_SLAP
                && !STRAW_HATS.contains(folk());
    }

    // NamedCrew may veto a target before vanilla targeting accepts it.
    @Override
    public void setTarget(@Nullable LivingEntity t) {
        // A null target always gets through, so clearing a target can't be vetoed.
        if (t != null && NamedCrew.refuses(this, t)) return;
        super.setTarget(t);
    }

    @Override
    public void checkDespawn() {
        if (crewOwner != null || yieldTo != null) return; // never despawn crew or a surrendering folk
        super.checkDespawn();
    }

    @Override
    protected boolean shouldDropLoot(ServerLevel level) {
        if (crewOwner != null) return false; // don't farm loot via your pet
        return super.shouldDropLoot(level);
    }

    @Override
    public boolean shouldDropExperience() {
        if (crewOwner != null) return false; // don't farm XP via your pet
        return super.shouldDropExperience();
    }

    // ── Save/load crew state ────────────────────────────────────────────
    @Override
    protected void addAdditionalSaveData(ValueOutput tag) {
        super.addAdditionalSaveData(tag);
        // Crew state is written after the vanilla data, and read back in the same order below.
        NamedCrew.save(this, tag);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput tag) {
        super.readAdditionalSaveData(tag);
        NamedCrew.load(this, tag);
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // On the client, crew and yielded folks report SUCCESS without checking who clicked.
        // Ownership is only checked on the server below.
        if (level().isClientSide())
            return (crewOwner != null || yieldTo != null)
                    ? InteractionResult.SUCCESS
                    : super.mobInteract(player, hand);
        if (!(player instanceof ServerPlayer sp)) return super.mobInteract(player, hand);
        // A surrenderer: the player it yields to recruits it by interacting.
        if (yieldTo != null && yieldTo.equals(player.getUUID())) {
            NamedCrew.recruit(sp, this);
            return InteractionResult.CONSUME;
        }
        // Crew right-click: feed food, toggle stay/follow, or open the crew menu.
        if (crewOwner != null && crewOwner.equals(player.getUUID())) {
            ItemStack held = player.getItemInHand(hand);
            FoodProperties food = held.get(DataComponents.FOOD);
            // Anything edible heals a bit of HP.
            if (food != null && getHealth() < getMaxHealth()) {
                // Heal is nutrition × 4 with a floor of 4. Nutrition 1 heals 4, nutrition 6 heals
                // 24.
                heal(Math.max(4f, food.nutrition() * 4f));
                // Creative players keep the food.
                if (!player.getAbilities().instabuild) held.shrink(1);
                playSound(SoundEvents.GENERIC_EAT.value(), 1f, 1f);
                ((ServerLevel) level()).sendParticles(
                        ParticleTypes.HEART,
                        getX(), getY() + getBbHeight(), getZ(), 3, 0.3, 0.2, 0.3, 0);
                return InteractionResult.CONSUME;
            }
            // Sneak toggles stay/follow; otherwise open the crew menu.
            if (player.isShiftKeyDown()) {
                // Any order other than "stay" counts as moving, so "follow" or any other key flips
                // to "stay".
                boolean stay = !"stay".equals(crewOrder);
                NamedCrew.order(this, stay ? "stay" : "follow", blockPosition(), null);
                player.sendOverlayMessage(Component.literal(
                        getDisplayName().getString() + (stay ? " will wait here." : " is following you."))
                        .withStyle(ChatFormatting.GRAY));
            } else {
                NamedCrew.menu(sp, this);
            }
            // Every click by the owner is consumed, so default interaction never runs for them.
            return InteractionResult.CONSUME;
        }
        return super.mobInteract(player, hand);
    }

    // Hostility to players is resolved per-player (see hostileTo).
    protected void registerGoals() {
        // Crew goals (see {@link NamedCrew}): wait, follow, hold a post, defend.
        this.goalSelector.addGoal(1, new NamedCrew.WaitGoal(this));
        this.goalSelector.addGoal(3, new NamedCrew.FollowGoal(this));
        this.goalSelector.addGoal(4, new NamedCrew.PostGoal(this));
        // Priority 0 puts defending the owner ahead of every other target goal.
        this.targetSelector.addGoal(0, new NamedCrew.DefendGoal(this));
        // ── Beasts use their own AI instead of the humanoid goals ──
        if (Beasts.is(folk())) {
            // Beasts skip FloatGoal and all humanoid goals below.
            Beasts.goals(this, this.goalSelector, this.targetSelector);
            return;
        }
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Non-boss mages keep their distance to cast; everyone else closes to melee.
        if (MageCasting.isMage(folk()) && !folk().boss) {
            this.goalSelector.addGoal(2, new KeepDistanceGoal(this));
        } else {
            this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.15, true));
        }

        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 0.7));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));

        // Fight back, but ignore hits from other folks.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, GrandFolkEntity.class).setAlertOthers());
        // This checks one time in 10, needs line of sight, and does not require a reachable path.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (p, lvl) -> p instanceof Player pl && !pl.isCreative()
                        && !Rivals.friendlyTo(this, pl)
                        && folk() != Folk.DC_EXPEDITION_HUNTER && folk() != Folk.MAKINO
                        && folk() != Folk.WOOP_SLAP
                        && !STRAW_HATS.contains(folk())));
        // Rival factions ({@link Rivals}) target each other.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this,
                LivingEntity.class, 10, true, false,
                (e, lvl) -> e.isAlive() && Rivals.enemies(this, e)));
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance diff) {
        ItemStack weapon = switch (folk()) {
            case SAND_RAIDER      -> new ItemStack(ModItems.CUTLASS);
            case DESERT_KING      -> new ItemStack(Items.GOLDEN_SWORD);
            case ZOMBIE_SOLDIER   -> new ItemStack(random.nextBoolean() ? Items.IRON_SWORD : Items.STONE_AXE);
            case SHADOW_LORD      -> new ItemStack(Items.NETHERITE_SWORD);
            case GLADIATOR        -> new ItemStack(random.nextBoolean() ? Items.IRON_AXE : Items.IRON_SWORD);
            case CHAMPION         -> new ItemStack(Items.NETHERITE_AXE);
            case WINTER_GUARD     -> new ItemStack(Items.IRON_SWORD);
            case FROST_TYRANT     -> new ItemStack(Items.DIAMOND_SWORD);
            case GHOST_PIRATE     -> new ItemStack(ModItems.CUTLASS);
            case THUNDER_LORD     -> new ItemStack(Items.TRIDENT);
            // A folk with no fixed case and no profile throws here.
            default -> PROFILES.get(folk()).weapon().get();
        };
        // Mages pick a technique; anti-magic users get a demon sword.
        if (MageCasting.isMage(folk())) {
            Technique tech = MageCasting.pick(folk(), random);
            // Anti-magic replaces whatever weapon was chosen above.
            if (tech == Technique.ANTI_MAGIC) {
                weapon = new ItemStack(random.nextBoolean()
                        ? ModItems.DEMON_SLAYER_SWORD : ModItems.DEMON_DWELLER_SWORD);
            }
            // No weapon or a plain book: the technique book takes the main hand;
            // otherwise it goes in the off hand.
            if (weapon.isEmpty() || weapon.is(Items.BOOK)) weapon = MageCasting.book(tech);
            else setItemSlot(EquipmentSlot.OFFHAND, MageCasting.book(tech));
        }
        // Canon gear from NpcGear, where present, replaces the default weapon.
        ItemStack canon = gear(NpcGear.MAIN.get(folk()));
        // Canon gear replaces even a mage's demon sword or book. Its off-hand item overwrites a
        // technique book placed there. The off-hand entry is only used when a main-hand item
        // resolves.
        if (!canon.isEmpty()) {
            weapon = canon;
            ItemStack off = gear(NpcGear.OFF.get(folk()));
            if (!off.isEmpty()) setItemSlot(EquipmentSlot.OFFHAND, off);
        }
        setItemSlot(EquipmentSlot.MAINHAND, weapon);
        // Gladiators carry a shield.
        if (folk() == Folk.GLADIATOR) {
            setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.SHIELD));
        }
    }

    /** A registered item by path, or EMPTY if it is missing or doesn't look
     *  like something to wield (weapon/tool component, weapon-like class name, bow or crossbow). */
    private static ItemStack gear(String path) {
        // A folk with no gear entry gets nothing.
        if (path == null) return ItemStack.EMPTY;
        return BuiltInRegistries.ITEM.getOptional(GrandLine.id(path)).map(item -> {
            ItemStack s = new ItemStack(item);
            String cls = s.getItem().getClass().getSimpleName();
            // An item counts if it has a weapon or tool component, a wielding-style class name, or
            // is a bow or crossbow. Other items, such as food or blocks, are refused.
            boolean canon = s.has(DataComponents.WEAPON)
                    || s.has(DataComponents.TOOL)
                    || cls.contains("Weapon") || cls.contains("Sword") || cls.contains("Zanpakuto")
                    || cls.contains("Gun") || cls.contains("Blade") || s.getItem() instanceof BowItem
                    || s.getItem() instanceof CrossbowItem;
            return canon ? s : ItemStack.EMPTY;
        }).orElse(ItemStack.EMPTY);
    }

    /** Is this stack the folk's canon gear (NpcGear)? Those never drop. */
    private boolean canonGear(ItemStack s) {
        String main = NpcGear.MAIN.get(folk()), off = NpcGear.OFF.get(folk());
        // Only the path is compared, so an item from another namespace with the same path also
        // counts as canon. An empty slot matches only if "air" is listed.
        String id = BuiltInRegistries.ITEM.getKey(s.getItem()).getPath();
        return id.equals(main) || id.equals(off);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance diff,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData spawnData) {
        SpawnGroupData data = super.finalizeSpawn(level, diff, reason, spawnData);
        // Equipment must be set here, before drop chances, because the loop below reads the
        // equipped stacks.
        populateDefaultEquipmentSlots(level.getRandom(), diff);
        // Canon gear never drops; bosses always drop their gear; others 5%.
        for (EquipmentSlot slot : EquipmentSlot.values())
            setDropChance(slot, canonGear(getItemBySlot(slot)) ? 0f : (folk().boss ? 1f : 0.05f));
        // Skill books held by non-boss mages: 20% to drop.
        if (MageCasting.isMage(folk()) && !folk().boss) {
            // This runs after the loop so the 20% replaces the earlier 5% for hand-held skill
            // books.
            for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND})
                if (getItemBySlot(slot).getItem() instanceof SkillBookItem)
                    setDropChance(slot, 0.20f);
        }
        // This keeps bosses from despawning.
        if (folk().boss) setPersistenceRequired();
        return data;
    }

    /** True if this folk is hired crew. */
    public boolean isCrew() { return crewOwner != null; }

    @Nullable
    public UUID crewOwner() { return crewOwner; }

    /** True while this folk yields to a player. */
    public boolean isYielded() { return yieldTo != null; }

    /** Remove every player from the boss bar. */
    void hideBossBar() { if (bossBar != null) bossBar.removeAllPlayers(); }
    /** True if this folk is a boss. */
    static boolean isBoss(GrandFolkEntity g) { return g.folk().boss; }
    /** The profile's cry line, or "" if the folk has no profile. */
    static String cryOf(GrandFolkEntity g) {
        Profile p = PROFILES.get(g.folk());
        // Never null; a folk with no profile yields "".
        return p == null ? "" : p.cry();
    }
}
